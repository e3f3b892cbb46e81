/*
 * Lets a user compose a suggestion from text, up to three images and recorded audio clips, then
 * hands it back through an EventBus event. A picked photo or a finished recording is uploaded the
 * same way: NetUtils fetches an OSS token, a new OSS client puts the file under a
 * millisecond-named key, and a URL built from that key reaches the main-thread handler. The
 * handler appends the URL both to the list used on submit and to the adapter of the matching
 * RecyclerView. setViews must build both adapters and register with EventBus before any upload can
 * post. onDestroy releases any running MediaRecorder and unregisters. Recording starts from the
 * save_sound button and stops from the animated record view, and only a clean stop leads to an
 * upload.
 */
package com.lanravan.koalaflight.icon.teacher;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.permission.AfterPermissionGranted;
import cn.finalteam.galleryfinal.permission.EasyPermissions;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.MyUpImageAdapter;
import com.lanravan.koalaflight.adapter.SoundAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.OSStoken;
import com.lanravan.koalaflight.bean.Project;
import com.lanravan.koalaflight.bean.TeacherSuggesstionBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.callback.OnItemDelectClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lanravan.koalaflight.utils.AlertChooser;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordSuggestionActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.headView)
    RelativeLayout headView;
    @BindView(R.id.suggestEt)
    EditText suggestEt;
    @BindView(R.id.imageRecyclerview)
    RecyclerView imageRecyclerview;
    @BindView(R.id.soundRecyclerview)
    RecyclerView soundRecyclerview;
    @BindView(R.id.updata)
    TextView updata;
    @BindView(R.id.fytsText)
    TextView fytsText;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.save_sound)
    ImageView saveSound;
    @BindView(R.id.record)
    ImageView record;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;
    @BindView(R.id.ll_play)
    LinearLayout llPlay;
    private Project project;
    private MyUpImageAdapter adapter;
    /**
     * URLs of uploaded images, in upload order. The handler appends on what 1 and the tile delete
     * callback removes by position, so index i matches tile i.
     */
    private List<String> storeImageList = new ArrayList<>();
    /**
     * URLs of uploaded clips, kept in step with the sound adapter the same way: appended on what 2
     * and removed on a type 0 item click.
     */
    private List<String> soundList = new ArrayList<>();
    public static final int CAMERA_PERMISSION = 10002;
    private static final int STORAGE_PERMISSION = 10001;
    private static final int RECORD_PERMISSION = 10003;
    /**
     * GalleryFinal request codes. The shared result callback never reads them, so camera and
     * gallery results go down the same upload path.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_GALLERY = 1001;
    private int currentPosition;
    /**
     * First photo of the latest pick. It is set in the gallery callback and read later, inside the
     * token callback, for the local file path to upload.
     */
    private PhotoInfo photoInfo;
    private String imgs = "";
    /**
     * Path of the current or latest recording. initData seeds it, each recordVideo replaces it,
     * and stopRecord either deletes or uploads the file it names.
     */
    private String FileName = null;  //文件名
    /**
     * Non-null from the moment recordVideo creates it until stopRecord or onDestroy releases it. A
     * failed start releases it at once.
     */
    private MediaRecorder mRecorder = null;
    private String fragment = "";

    @Override
    public int getRootViewId() {
        return R.layout.activity_record;
    }

    @Override
    protected void onDestroy() {
        // A recording still running when the screen closes is stopped here. stop throws a
        // RuntimeException when little or no audio was captured, so it is caught and release still
        // runs.
        if (mRecorder != null) {
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mRecorder.release();
            mRecorder = null;
        }
        // Pairs with the register call in setViews. Without it, the destroyed activity would stay
        // registered and could still receive onDataSynEvent.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initData() {
        // recordVideo gives each recording its own file in the root of external storage, so an
        // upload still running does not read the newer audio.
        FileName = Environment.getExternalStorageDirectory().getAbsolutePath();
        FileName += "/audio.mp3";  //录音文件保存路径
        // Missing extra falls back to 10000. The value is only echoed into the submitted bean.
        currentPosition = getIntent().getIntExtra("currentPosition", 10000);
        // getStringExtra returns null when the extra is absent, which replaces the empty default,
        // so the bean then carries null.
        fragment = getIntent().getStringExtra("fragment");
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons and no fitting to system windows. initView later sets
        // the bar colours again according to the theme.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Handles the four bound clicks. Both exits, back and submit, hide the soft keyboard first.
     */
    @OnClick({R.id.back_img, R.id.record, R.id.save_sound, R.id.updata})
    public void onViewClicked(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        switch (view.getId()) {
            case R.id.back_img:
                imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
                finish();
                break;
            // The record view is the animated indicator shown only while recording, so tapping it
            // ends the recording and, if the stop succeeds, starts the upload.
            case R.id.record:
                stopRecord();
                break;
            case R.id.save_sound:   //录音
                // Any clip playing in the list is stopped before the microphone is opened.
                Mp3PlayerUtils.stop();
                recordVideo();
                break;
            case R.id.updata:
                imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
                // Trimming means whitespace-only input is submitted as an empty string. The lists
                // contain only URLs whose uploads have already reached the handler.
                String content = suggestEt.getText().toString().trim();
                TeacherSuggesstionBean teacherSuggesstionBean = new TeacherSuggesstionBean();
                teacherSuggesstionBean.setContent(content);
                teacherSuggesstionBean.setImages(storeImageList);
                teacherSuggesstionBean.setSounds(soundList);
                teacherSuggesstionBean.setCurrentPosition(currentPosition);
                teacherSuggesstionBean.setFragment(fragment);
                // The suggestion leaves this screen only through this event; no activity result is
                // set before finish.
                EventBuss eventBuss = new EventBuss(EventBuss.NOTIFY_UP_TEACHER_SUGGESS);
                eventBuss.setMessage(teacherSuggesstionBean);
                EventBus.getDefault().post(eventBuss);
                finish();
                break;
        }
    }

    /**
     * Opens the camera only when camera and both storage permissions are held; otherwise it asks
     * for all three under CAMERA_PERMISSION. The annotation links the method to that code, so
     * EasyPermissions can call it again after the grant, and it then takes the first branch.
     */
    @AfterPermissionGranted(CAMERA_PERMISSION)
    public void requestCameraStorage() {
        Log.e("info", "================111===================");
        //启动相机
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Log.e("info", "================222===================");
            GalleryFinal.openCamera(REQUEST_CODE_CAMERA, mOnHanlderResultCallback);
        } else {
            Log.e("info", "================333===================");
            EasyPermissions.requestPermissions(this, "是否开启权限", CAMERA_PERMISSION, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Re-invoked after STORAGE_PERMISSION is granted.
     */
    @AfterPermissionGranted(STORAGE_PERMISSION)
    public void requestExternalStorage() {

        // The config enables multi-select, but openGallerySingle is used and the callback uploads
        // only the first result, so each pick adds one image. Cropping is forced and square.
        FunctionConfig galleryConfig = new FunctionConfig.Builder()
                .setEnableCamera(false)
                .setEnableEdit(true)
                .setEnableCrop(true)
                .setEnableRotate(true)
                .setCropSquare(true)
                .setForceCrop(true)
                .setMutiSelect(true)
                .setEnablePreview(true)
                .build();
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, galleryConfig, mOnHanlderResultCallback);
        } else {
            // Without storage permission, the base class tip dialog is given STORAGE_PERMISSION
            // and both storage permissions, instead of a direct request.
            showTipDialog(this, "为了上传图片，请同意存储权限", STORAGE_PERMISSION,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        // Keeps the keyboard closed on entry even though suggestEt can take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Both adapters must exist before any upload completes, because handleMessage appends to
        // them directly.
        initRecy();
        initSoundRecy();
        initView(MyApplication.getInstance().isDarkTheme());


    }

    private void initRecy() {

        // A single horizontal row of image tiles. Vertical scrolling is turned off, so the strip
        // moves only sideways.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, LinearLayoutManager.HORIZONTAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        imageRecyclerview.setLayoutManager(manager);
        // Starts empty; tiles arrive one at a time from the handler after each successful upload.
        adapter = new MyUpImageAdapter(this, null);
        imageRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                // Camera or gallery is offered only while fewer than three URLs are stored. With
                // three stored, a tap does nothing, which caps the images at three.
                if (storeImageList.size() < 3) {
                    showAlertChooser();
                }
            }
        });

        adapter.setOnItemDelectClick(new OnItemDelectClick() {
            @Override
            public void onItemDelectClick(int position) {
                // Keeps storeImageList in step with the tile deleted at the same position. The
                // size check skips removal when the list is already empty.
                if (storeImageList.size() > 0) {
                    storeImageList.remove(position);
                }
            }
        });
    }

    private void initSoundRecy() {
        // One vertical column of clips with vertical scrolling off, so rows stack in place rather
        // than scrolling inside the page.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, LinearLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        soundRecyclerview.setLayoutManager(manager);
        soundAdapter = new SoundAdapter(this, null);
        soundRecyclerview.setAdapter(soundAdapter);
        soundAdapter.setEdit(true);
        soundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int type, Object mData, Object imageView) {
                // The adapter reuses the arguments by type. For type 0 the third argument is the
                // row position to delete; for type 1 it is the row's icon and mData is the clip
                // URL.
                if (type == 0) {
                    int position = (int) imageView;

                    if (soundList.size() > 0) {
                        soundList.remove(position);
                    }
                } else if (type == 1) {

                    ImageView mData1 = (ImageView) imageView;
                    String voiceNodeContentBean = (String) mData;
                    if (!TextUtils.isEmpty(voiceNodeContentBean)) {
                        // Another clip played last: it is stopped, so this one starts rather than
                        // pausing or resuming that one.
                        if (!TextUtils.equals(Mp3PlayerUtils.getPlayingUrl(), voiceNodeContentBean)) {
                            Mp3PlayerUtils.stop();
                        }
                        // Mp3PlayerUtils.state is shared by all rows, so a tap on the same clip
                        // moves that one player through start, pause and resume.
                        if (Mp3PlayerUtils.state == 0) {//初始化状态，，点击则播放
                            Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, mData1, voiceNodeContentBean, false);
                            mData1.setBackgroundResource(R.drawable.sound_animal5);
                            // The playing background is set first, and its frame animation starts
                            // 200 ms later on this thread's looper. The cast requires
                            // sound_animal5 to be an AnimationDrawable.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ((AnimationDrawable) mData1.getBackground()).start();
                                }
                            }, 200);
                        } else if (Mp3PlayerUtils.state == 1) {//正在播放，，点击暂停
                            Mp3PlayerUtils.pause(R.drawable.sound_animal4, mData1);
                        } else if (Mp3PlayerUtils.state == 2) {//正在暂停，，点击播放
                            Mp3PlayerUtils.play(R.drawable.sound_animal5, mData1);
                        } else if (Mp3PlayerUtils.state == 3) {//播放结束，，点击播放，，改变背景，重新播放
                            Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, mData1, voiceNodeContentBean, false);
                            mData1.setBackgroundResource(R.drawable.sound_animal5);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ((AnimationDrawable) mData1.getBackground()).start();
                                }
                            }, 200);
                        }


                    }


                }

            }

            @Override
            public void onItemClick(int position, Object imgs) {

            }
        });
    }

    /**
     * Shared by camera and gallery results. An upload takes three hops: the token request, a
     * worker thread that starts the asynchronous OSS put, and the handler that receives the URL on
     * the main thread.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
            // A null list does nothing. Otherwise only element 0 is uploaded.
            if (resultList != null) {
                photoInfo = resultList.get(0);
                if (photoInfo != null) {
                    // The wait dialog covers only the token request. Both token callbacks dismiss
                    // it before the upload itself runs.
                    Tools.showDialog(RecordSuggestionActivity.this);
                    NetUtils.getInstance().getOSSToken(new NetCallBack() {
                        @Override
                        public void onSuccess(String code, String message, ResultModel baseModel) {
                            Tools.dismissWaitDialog();
                            OSStoken osStoken = (OSStoken) baseModel.getModel();
                            if (osStoken != null) {
                                // The credentials from the token response sign this client's
                                // requests. A new client is built for each upload, with 15000 ms
                                // connect and socket timeouts, at most 5 concurrent requests and 2
                                // retries after a failure.
                                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(osStoken.getAccessKeyId(), osStoken.getAccessKeySecret(), osStoken.getSecurityToken());
                                ClientConfiguration conf = new ClientConfiguration();
                                conf.setConnectionTimeout(15 * 1000); // 连接超时
                                conf.setSocketTimeout(15 * 1000); // socket超时
                                conf.setMaxConcurrentRequest(5); // 最大并发请求数
                                conf.setMaxErrorRetry(2); // 失败后最大重试次数
                                OSS oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
                                OSSLog.enableLog();
                                long time = System.currentTimeMillis();
                                // The key uses the current millisecond time, e.g. 1234 gives
                                // android/1234.jpg. onSuccess rebuilds the URL from the same time
                                // value, so the key and the URL match.
                                final PutObjectRequest request = new PutObjectRequest("upload-bucket", "android/" + time + ".jpg", photoInfo.getPhotoPath());
                                new Thread() {

                                    @Override
                                    public void run() {

                                        // 异步上传时可以设置进度回调
                                        request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                            @Override
                                            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                                Log.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                                            }
                                        });
                                        // Results cross to the main thread before touching lists
                                        // or views: success through the handler, failure through
                                        // runOnUiThread.
                                        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                            @Override
                                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                                Log.e("PutObject", "" + result.toString());
                                                Log.e("PutObject", "UploadSuccess");
                                                Log.e("ETag", result.getETag());
                                                Log.e("RequestId", result.getRequestId());
                                                Log.e("storeImageList的size", "" + oss.toString());
                                                String url = "http://upload-bucket.example/android/" + time + ".jpg";
                                                Log.i("url......", ">>>>1111" + url);
                                                // 通知主线程更新图片列表
                                                Message message = new Message();
                                                message.obj = url;
                                                // what 1 routes the URL to the image branch of
                                                // handleMessage; clip uploads use 2.
                                                message.what = 1;
                                                handler.sendMessage(message);
                                            }

                                            @Override
                                            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                                RecordSuggestionActivity.this.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ToastUtil.showToast(getApplicationContext(), "图片上传失败");
                                                    }
                                                });
                                                // 请求异常
                                                if (clientException != null) {
                                                    // 本地异常如网络异常等
                                                    clientException.printStackTrace();
                                                }
                                                if (serviceException != null) {
                                                    // 服务异常
                                                    Log.e("ErrorCode", serviceException.getErrorCode());
                                                    Log.e("RequestId", serviceException.getRequestId());
                                                    Log.e("HostId", String.valueOf(serviceException.getHostId()));
                                                    Log.e("RawMessage", String.valueOf(serviceException.getRawMessage()));
                                                }
                                            }
                                        });
                                    }
                                }.start();
                            }
                        }

                        // A token failure here only shows a toast, whereas updateVideo also signs
                        // the user out for certain codes.
                        @Override
                        public void onFail(String code, String message, String errorMsg) {
                            Tools.dismissWaitDialog();
                            ToastUtil.showToast(getApplicationContext(), "图片上传失败");
                        }
                    }, OSStoken.class);
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            Toast.makeText(RecordSuggestionActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Ends the recording started by recordVideo. On success it hides the recording controls, shows
     * the play row and uploads the file.
     */
    public void stopRecord() {
        try{
            mRecorder.stop();  //停止刻录
            mRecorder.release();  //刻录完成一定要释放资源
            mRecorder = null;   //将MediaRecorder置空
            llPlay.setVisibility(View.VISIBLE);
            llRecord.setVisibility(View.GONE);
        }
        catch(RuntimeException stopException){
            //当点击了开始又立马点击停止时会出现runtimeException，捕获后释放录音器并删除文件
            if (mRecorder != null){
                mRecorder.reset();
                mRecorder.release();
                mRecorder = null;
            }
            File file = new File(FileName);//file对象
            if(file.exists())
                file.delete();
            return;
        }
        // updateVideo runs only after a normal stop; the failure path deletes the file at FileName
        // and returns before any upload. A stop call while mRecorder is still null throws a
        // NullPointerException, which is a RuntimeException, so it also lands in the catch block.
        updateVideo(FileName);
    }

    /**
     * 显示功能选择
     */
    private void showAlertChooser() {
        // Each item runs its request method and then dismisses the dialog. That method either
        // opens a picker or asks for permission, and picks return through
        // mOnHanlderResultCallback.
        new AlertChooser.Builder(this)
                .setTitle("更换头像")
                .addItem("拍照", new AlertChooser.OnItemClickListener() {
                    @Override
                    public void OnItemClick(AlertChooser dialog) {
                        requestCameraStorage();
                        dialog.dismiss();
                    }
                })
                .addItem("从相册选择", new AlertChooser.OnItemClickListener() {
                    @Override
                    public void OnItemClick(AlertChooser dialog) {
                        requestExternalStorage();
                        dialog.dismiss();
                    }
                })
                .setNegativeItem("取消", new AlertChooser.OnItemClickListener() {
                    @Override
                    public void OnItemClick(AlertChooser dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


    /**
     * Receives events on the main thread with priority 100. The SELECT_PROJECT branch is empty, so
     * no event changes anything here.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss buss) {
        if (buss.getState() == EventBuss.SELECT_PROJECT) {
        }
    }

    /**
     * Assigned only by startVideo, which creates a new MediaPlayer on every call.
     */
    private MediaPlayer mPlayer = null;

    /**
     * 封装播放操作
     *
     * @param view 用于显示播放状态的图标
     */
    private void startVideo(String path, final ImageView view) {
        Log.e("录音：", "StartPlayListener");
        mPlayer = new MediaPlayer();
        try {
            // prepare is synchronous on the calling thread. If the source cannot be read, the
            // IOException is only logged and the icon keeps its old background.
            mPlayer.setDataSource(path);
            mPlayer.prepare();
            mPlayer.start();
            view.setBackgroundResource(R.mipmap.teacher_pasue);
        } catch (IOException e) {
            Log.e("Audio Tag", "播放失败");
        }
    }

    /**
     * Starts recording from the microphone into FileName. Recording only begins once microphone
     * and storage permissions are all held; otherwise they are requested under RECORD_PERMISSION.
     */
    private void recordVideo() {

        // Recording needs the microphone and both storage permissions together. If any one is
        // missing, all three are requested again.
        if (EasyPermissions.hasPermissions(getApplicationContext(), Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            mRecorder = new MediaRecorder();  //创建MediaRecorder
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);  //从麦克采集音频信息
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);  //保存文件为MPEG_4格式
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);  //设置编码
            // Each recording gets a new name such as audio_<millis>.mp3 under the external storage
            // root. The data written is MPEG-4 with AAC, whatever the extension says.
            FileName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/audio_" + System.currentTimeMillis() + ".mp3";
            mRecorder.setOutputFile(FileName);   //设置保存路径
            try {
                // A prepare failure is only logged. The start call below then throws on the
                // unprepared recorder, and its catch releases it.
                mRecorder.prepare();
            } catch (IOException e) {
                Log.e("Audio Tag", "prepare() failed");
                e.printStackTrace();
            }
            // The UI switches to the recording state only when start succeeds. On failure the
            // recording controls stay hidden and the unstarted recorder is released.
            try {
                mRecorder.start();  //开始刻录
                llPlay.setVisibility(View.GONE);
                llRecord.setVisibility(View.VISIBLE);
                record.setBackgroundResource(R.drawable.record_animal);
                ((AnimationDrawable) record.getBackground()).start();
            } catch (Exception e) {
                Log.e("Audio Tag", "start() failed");
                e.printStackTrace();
                mRecorder.release();
                mRecorder = null;
            }

        } else {
            // Microphone permission is requested under its own code, so a grant does not open the
            // gallery; the user taps record again.
            EasyPermissions.requestPermissions(this, "是否开启权限", RECORD_PERMISSION,
                    Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onPermissionsDenied(List<String> perms) {
        Log.e("info", "================555===================");
    }

    @Override
    public void onPermissionsGranted(List<String> perms) {
        Log.e("info", "================444===================");
    }

    /**
     * Built in initSoundRecy and appended to by the handler on what 2.
     */
    private SoundAdapter soundAdapter;

    /**
     * oss上传操作
     *
     * @param filePath 文件所在路径
     */
    private void updateVideo(String filePath) {
        // A null path shows a storage-error toast and starts no token request.
        if (filePath == null) {
            ToastUtil.showToast(getApplicationContext(), "录音存储异常");
            return;
        }

        // Same token-then-client sequence as the image upload. Only the key prefix, the file
        // source and the handler code differ.
        NetUtils.getInstance().getOSSToken(new NetCallBack() {
            @Override
            public void onSuccess(String code, String message, ResultModel baseModel) {
                Tools.dismissWaitDialog();
                OSStoken osStoken = (OSStoken) baseModel.getModel();
                if (osStoken != null) {
                    OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(osStoken.getAccessKeyId(), osStoken.getAccessKeySecret(), osStoken.getSecurityToken());
                    ClientConfiguration conf = new ClientConfiguration();
                    conf.setConnectionTimeout(15 * 1000); // 连接超时
                    conf.setSocketTimeout(15 * 1000); // socket超时
                    conf.setMaxConcurrentRequest(5); // 最大并发请求数
                    conf.setMaxErrorRetry(2); // 失败后最大重试次数
                    OSS oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
                    OSSLog.enableLog();
                    long time = System.currentTimeMillis();
                    // With time 1234 the key is android_mp3/1234.mp3. The recorded file stays at
                    // filePath after upload, since nothing here deletes it.
                    final PutObjectRequest request = new PutObjectRequest("upload-bucket", "android_mp3/" + time + ".mp3", filePath);

                    new Thread() {
                        @Override
                        public void run() {

                            // 异步上传时可以设置进度回调
                            request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                @Override
                                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                    Log.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                                }
                            });
                            oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    Log.e("PutObject", "" + result.toString());
                                    Log.e("PutObject", "UploadSuccess");
                                    Log.e("ETag", result.getETag());
                                    Log.e("RequestId", result.getRequestId());
                                    Log.e("storeImageList的size", "" + oss.toString());
                                    String url = "http://upload-bucket.example/android_mp3/" + time + ".mp3";
                                    Log.i("url......", ">>>>1111" + url);
                                    // 通知主线程更新录音列表
                                    Message message = new Message();
                                    message.obj = url;
                                    // what 2 routes the URL to the sound branch of handleMessage.
                                    message.what = 2;
                                    handler.sendMessage(message);
                                }

                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                    RecordSuggestionActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showToast(getApplicationContext(), "录音上传失败");
                                        }
                                    });
                                    // 请求异常
                                    if (clientException != null) {
                                        // 本地异常如网络异常等
                                        clientException.printStackTrace();
                                    }
                                    if (serviceException != null) {
                                        // 服务异常
                                        Log.e("ErrorCode", serviceException.getErrorCode());
                                        Log.e("RequestId", serviceException.getRequestId());
                                        Log.e("HostId", String.valueOf(serviceException.getHostId()));
                                        Log.e("RawMessage", String.valueOf(serviceException.getRawMessage()));
                                    }
                                }
                            });
                        }
                    }.start();
                }
            }

            @Override
            public void onFail(String code, String message, String errorMsg) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showToast(getApplicationContext(), errorMsg);
                }
                // For codes 2, 4 and 5, the stored user is cleared, LOGIN_OUT is posted, this
                // screen closes and the login screen opens. Other codes show only the error text,
                // and only when it is non-empty.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    Intent intent1 = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent1);
                }
            }
        }, OSStoken.class);
    }

    /**
     * OSS入口
     */
    private final String endpoint = NetUtils.getInstance().h5Url("");

    /**
     * Created as the activity is constructed on the main thread, so it is bound to the main looper
     * and handleMessage runs there. Worker threads may therefore post URLs to it safely.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    String imgData = (String) msg.obj;
                    // Adds to both the list sent on submit and the adapter, keeping their indices
                    // aligned for later deletes.
                    storeImageList.add(imgData);
                    adapter.appendOne(imgData);
                    break;
                case 2:
                    String sound = (String) msg.obj;
                    Log.e("录音音频地址：", sound);
                    // A null sound URL is skipped, so neither the list nor the adapter gains an
                    // entry.
                    if (sound != null) {
                        soundList.add(sound);
                        soundAdapter.appendOne(sound);
                    }
                    break;
            }

        }
    };

    /**
     * Applies the dark or light colours to the header, title, back icon, input text and the bottom
     * bar ll. It then sets up ImmersionBar again, with light bar icons for the dark theme and dark
     * icons for the light one.
     */
    private void initView(boolean darkTheme) {
        if (darkTheme) {
            headView.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            suggestEt.setTextColor(getResources().getColor(R.color.white));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();

        } else {
            headView.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            suggestEt.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }


}
