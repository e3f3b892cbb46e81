/*
 * Collects a teacher's suggestion made of free text, uploaded photos and recorded audio clips,
 * then hands the whole bundle to another screen as an EventBus event and closes. Picked photos and
 * finished recordings are each uploaded to object storage with a freshly fetched STS token. The
 * upload callbacks post the resulting public URL to a main-thread Handler, which appends it to
 * storeImageList or soundList and to the matching adapter. Those two lists are the shared state
 * that the submit button packs into a TeacherSuggesstionBean. Recording is a two-tap sequence:
 * recordVideo opens the microphone into one fixed file, and stopRecord closes it and starts the
 * upload.
 */
package com.lanravan.koalaflight.icon.teacher.exam;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import android.Manifest;
import android.app.Activity;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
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
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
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

public class RecordSuggestionP2Activity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.imageRecyclerview)
    RecyclerView imageRecyclerview;
    @BindView(R.id.suggestEt)
    EditText suggestEt;
    @BindView(R.id.record)
    ImageView record;
    @BindView(R.id.updata)
    TextView updata;
    @BindView(R.id.ll_play)
    LinearLayout llPlay;
    @BindView(R.id.fytsText)
    TextView fytsText;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;
    @BindView(R.id.save_sound)
    ImageView saveSound;
    @BindView(R.id.soundRecyclerview)
    RecyclerView soundRecyclerview;
    /**
     * Read from the launching intent in initData; when the extra is missing it falls back to
     * 10000.
     */
    private int currentPosition;
    /**
     * Starts as an empty string, but initData overwrites it with getStringExtra, which yields null
     * when the launching intent has no "fragment" extra.
     */
    private String fragment = "";

    public static final int CAMERA_PERMISSION = 10002;
    /**
     * Passed by the gallery flow through showTipDialog, and used as the key that reruns
     * requestExternalStorage; recordVideo asks under RECORD_PERMISSION.
     */
    private static final int STORAGE_PERMISSION = 10001;
    private static final int RECORD_PERMISSION = 10003;
    /**
     * Request codes handed to GalleryFinal together with mOnHanlderResultCallback, which receives
     * them back as requestCode.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_GALLERY = 1001;
    /**
     * Holds the latest picked photo; the gallery callback sets it before the token request, and
     * the upload reads its photo path once the token arrives.
     */
    private PhotoInfo photoInfo;
    /**
     * Public URLs of uploaded images, appended only by handler case 1 and removed by position from
     * the adapter's delete callback, so its order has to match the adapter's items.
     */
    private List<String> storeImageList = new ArrayList<>();
    /**
     * Entries are URLs built after a successful upload rather than local file paths; handler case
     * 2 appends them and the sound adapter's delete action removes them by index.
     */
    private List<String> soundList = new ArrayList<>();//录制的音频地址
    private MyUpImageAdapter adapter;
    private SoundAdapter soundAdapter;
    private Project project;
    private String imgs = "";

    /**
     * Absolute path of the recording file; recordVideo gives each recording its own file, and
     * stopRecord uploads from it.
     */
    private String FileName = null;
    /**
     * Created anew on each startVideo call.
     */
    private MediaPlayer mPlayer = null;
    /**
     * Non-null only between a successful recordVideo and stopRecord or onDestroy, which release
     * the recorder and clear the field.
     */
    private MediaRecorder mRecorder = null;
    @Override
    public int getRootViewId() {
        return R.layout.activity_record;
    }

    @Override
    protected void onDestroy() {
        if (mRecorder != null) {
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mRecorder.release();
            mRecorder = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initData() {
        // The file sits at the root of external storage, which is why recordVideo also insists on
        // the storage permissions before it opens the recorder.
        FileName = Environment.getExternalStorageDirectory().getAbsolutePath();
        FileName += "/audio.mp3";
        // Reads the launch extras here because initData runs with the launching intent already
        // available.
        currentPosition = getIntent().getIntExtra("currentPosition", 10000);
        fragment=getIntent().getStringExtra("fragment");

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler; every view field stays null until
        // this has run.
        ButterKnife.bind(this);
    }

    /**
     * Delivered on the main thread with priority 100; it reads the event state and checks it only
     * against SELECT_PROJECT.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        int state = event.getState();
        if (state == EventBuss.SELECT_PROJECT) {
        }
    }

    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        // Keeps the soft keyboard hidden when the screen opens, even though suggestEt is an
        // editable field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initRecy();
        initSoundRecy();

    }

    /**
     * Builds the image strip: a single-row horizontal StaggeredGridLayoutManager, so thumbnails
     * line up sideways and the list never scrolls vertically.
     */
    private void initRecy() {

        StaggeredGridLayoutManager so2 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL) {

            @Override
            public boolean canScrollVertically() {
//垂直是否可以滑动
                return false;
            }
        };
        imageRecyclerview.setLayoutManager(so2);
        // The adapter starts with null data; thumbnails arrive one at a time through appendOne in
        // the handler once each upload has succeeded.
        adapter = new MyUpImageAdapter(RecordSuggestionP2Activity.this, null);
        imageRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                // Opens the photo chooser only while fewer than three image URLs are held; with
                // three stored, taps on the strip do nothing.
                if (storeImageList.size()<3){
                    showAlertChooser();
                }

            }
        });
        adapter.setOnItemDelectClick(new OnItemDelectClick() {
            @Override
            public void onItemDelectClick(int position) {
                // The guard only covers an empty list; position must still be a valid index, or
                // remove throws IndexOutOfBoundsException.
                if (storeImageList.size() > 0) {
                    storeImageList.remove(position);
                }
            }
        });

    }

    /**
     * Builds the audio clip list as a single-column vertical layout, with vertical scrolling
     * switched off so the rows are laid out inside the page.
     */
    private void initSoundRecy() {
        StaggeredGridLayoutManager so2 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL) {

            @Override
            public boolean canScrollVertically() {
//垂直是否可以滑动
                return false;
            }
        };
        soundRecyclerview.setLayoutManager(so2);

        soundAdapter = new SoundAdapter(RecordSuggestionP2Activity.this, null);
        soundRecyclerview.setAdapter(soundAdapter);
        soundAdapter.setEdit(true);
        soundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int type, Object obj) {

            }

            @Override
            public void onItemClick(int type, Object obj, Object obj2) {
                String url = (String) obj;
                switch (type) {
                    case 0: //删除
                        // Unboxes obj2 to an int, so the adapter must pass an Integer here or the
                        // cast throws ClassCastException.
                        int index = (int) obj2;
                        if (soundList.size() > 0) {
                            soundList.remove(index);
                        }
                        break;
                    case 1: //播放 暂停

                        ImageView img= (ImageView) obj2;

                        if (!TextUtils.isEmpty(url)) {
                            // Another clip played last: it is stopped, so this one starts rather
                            // than pausing or resuming that one.
                            if (!TextUtils.equals(Mp3PlayerUtils.getPlayingUrl(), url)) {
                                Mp3PlayerUtils.stop();
                            }
                            // Mp3PlayerUtils.state drives a small cycle: idle or finished loads
                            // and plays url from scratch, playing pauses, paused resumes; any
                            // other value does nothing.
                            int state = Mp3PlayerUtils.state;
                            if (state == 0) { //空闲
                                Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal5,R.drawable.sound_animal4,img, url, false);
                                img.setBackgroundResource(R.drawable.sound_animal5);
                                // The background is cast to AnimationDrawable after 200 ms, so
                                // sound_animal5 has to be an animation-list drawable or the
                                // Runnable throws ClassCastException.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        AnimationDrawable smileAnimationDrawable = (AnimationDrawable) img.getBackground();
                                        smileAnimationDrawable.start();
                                    }
                                }, 200);
                            } else if (state == 1) { //播放中
                                Mp3PlayerUtils.pause(R.drawable.sound_animal4,img);
                            } else if (state == 2) { //已暂停
                                Mp3PlayerUtils.play(R.drawable.sound_animal5,img);
                            } else if (state == 3) { //播放结束
                                Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal5,R.drawable.sound_animal4,img, url, false);
                                img.setBackgroundResource(R.drawable.sound_animal5);
                                // Same restart as the idle case: a clip that has finished is
                                // prepared again from its URL rather than resumed.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        AnimationDrawable smileAnimationDrawable = (AnimationDrawable) img.getBackground();
                                        smileAnimationDrawable.start();
                                    }
                                }, 200);
                            }

                        }

                        break;

                }
            }
        });

    }

    @OnClick({R.id.back_img, R.id.record, R.id.save_sound,R.id.updata})
    public void onViewClicked(View view) {
        // Fetched for every click, but only the back and submit branches use it, to hide the
        // keyboard before the window goes away.
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        switch (view.getId()) {

            case R.id.back_img:
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                finish();
                break;
            case R.id.record://停止录制
                stopRecord();
                break;
            case R.id.save_sound://录制音频
                // Stops any clip that is playing before the microphone is opened, so playback and
                // recording never run together from this screen.
                Mp3PlayerUtils.stop();
                recordVideo();
                break;
            case R.id.updata:
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                // The trimmed text is not checked, so an empty suggestion is sent as it is.
                String suggestDetails=suggestEt.getText().toString().trim();
                TeacherSuggesstionBean teacherSuggesstionBean=new TeacherSuggesstionBean();
                teacherSuggesstionBean.setContent(suggestDetails);
                teacherSuggesstionBean.setImages(storeImageList);
                teacherSuggesstionBean.setSounds(soundList);
                // The bean travels as the event message with state NOTIFY_UP_TEACHER_SUGGESS_P2;
                // the event is posted first and the screen finishes afterwards.
                EventBuss eventBuss=new EventBuss(EventBuss.NOTIFY_UP_TEACHER_SUGGESS_P2);
                eventBuss.setMessage(teacherSuggesstionBean);
                EventBus.getDefault().post(eventBuss);
                this.finish();
                break;

        }
    }

    @AfterPermissionGranted(CAMERA_PERMISSION)
    public void requestCameraStorage() {
        Log.e("info", "================111===================");
        if (EasyPermissions.hasPermissions(RecordSuggestionP2Activity.this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Log.e("info", "================222===================");
            // Hands REQUEST_CODE_CAMERA and the shared result callback to GalleryFinal, so camera
            // shots reach the same upload path as gallery picks.
            GalleryFinal.openCamera(REQUEST_CODE_CAMERA, mOnHanlderResultCallback);
        } else {
            Log.e("info", "================333===================");
            EasyPermissions.requestPermissions(RecordSuggestionP2Activity.this, "是否开启权限", CAMERA_PERMISSION, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @AfterPermissionGranted(STORAGE_PERMISSION)
    public void requestExternalStorage() {
        FunctionConfig config = new FunctionConfig.Builder()
                .setEnableCamera(false)
                .setEnableEdit(true)
                .setEnableCrop(true)
                .setEnableRotate(true)
                .setCropSquare(true)
                .setForceCrop(true)
                .setMutiSelect(true)
                .setEnablePreview(true)
                .build();
        // Both storage permissions must be held before the gallery is opened with config;
        // otherwise showTipDialog is given the message, STORAGE_PERMISSION and the two permissions
        // to ask for.
        if (EasyPermissions.hasPermissions(RecordSuggestionP2Activity.this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, config, mOnHanlderResultCallback);
        } else {
            showTipDialog(RecordSuggestionP2Activity.this, "为了上传图片，请同意存储权限", STORAGE_PERMISSION, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    /**
     * 拍照或者选择图片
     */
    private void showAlertChooser() {
        // Each option starts its own permission-gated request and then dismisses the dialog, and
        // the cancel item only dismisses it.
        new AlertChooser.Builder(RecordSuggestionP2Activity.this)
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
     * 照片选择后的回调
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        // Only the first picked photo is used; a non-null but empty resultList makes get(0) throw
        // IndexOutOfBoundsException.
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
            if (resultList != null) {
                PhotoInfo info = resultList.get(0);
                photoInfo = info;
                if (photoInfo != null) {
                    // The wait dialog covers only the token request; both token callbacks dismiss
                    // it, so the upload itself runs without a dialog.
                    Tools.showDialog(RecordSuggestionP2Activity.this);
                    NetUtils.getInstance().getOSSToken(new NetCallBack() {
                        @Override
                        public void onSuccess(String s, String s1, ResultModel model) {
                            Tools.dismissWaitDialog();
                            // The model is cast to OSStoken, matching the class passed as the last
                            // argument of getOSSToken.
                            OSStoken stoken = (OSStoken) model.getModel();

                            if (stoken != null) {
                                // Builds the client from the temporary key id, secret and security
                                // token in the response, and a new client is made for every
                                // upload.
                                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(stoken.getAccessKeyId(), stoken.getAccessKeySecret(), stoken.getSecurityToken());
                                ClientConfiguration conf = new ClientConfiguration();
                                conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
                                conf.setSocketTimeout(15 * 1000); // socket超时，15秒
                                conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
                                conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
                                final ObjectMetadata meta = new ObjectMetadata();
                                // 指定Content-Type。
                                meta.setContentType("audio/mpeg");
                                final OSS oss = new OSSClient(getApplicationContext(), NetUtils.getInstance().h5Url(""), credentialProvider, conf);


                                OSSLog.enableLog();

                                // The millisecond timestamp names the stored object; with temp =
                                // 123 the key becomes "android/123.jpg" and the URL built later
                                // ends with "/android/123.jpg".
                                final long temp = System.currentTimeMillis();
                                final PutObjectRequest put = new PutObjectRequest("example-bucket", "android/" + temp + ".jpg", photoInfo.getPhotoPath());
                                put.setMetadata(meta);
                                PutObjectRequest request = put;

                                // The thread only registers callbacks and calls asyncPutObject;
                                // the results arrive on the upload library's threads, which is why
                                // they go through the handler.
                                new Thread() {


                                    @Override
                                    public void run() {
                                        //上传进度回调
                                        request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                            @Override
                                            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                                Log.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                                            }
                                        });


                                        //异步上传回调函数
                                        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                            @Override
                                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                                Log.e("PutObject", "" + result.toString());
                                                Log.e("PutObject", "UploadSuccess");

                                                Log.e("ETag", result.getETag());
                                                Log.e("RequestId", result.getRequestId());
                                                Log.e("storeImageList的size", "" + oss.toString());
                                                // The URL is put together from the same temp as the
                                                // upload key rather than read from the result, so
                                                // both must change together.
                                                final String url = "http://example-bucket.oss.example/android/" + temp + ".jpg";
                                                Log.i("url......", ">>>>1111" + url);
                                                Message msg = new Message();
                                                msg.obj = url;
                                                msg.what = 1;
                                                // what = 1 sends the URL to the image branch of the
                                                // main-thread handler, the only place storeImageList
                                                // and the image adapter change after an upload.
                                                handler.sendMessage(msg);
                                            }

                                            @Override
                                            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                                RecordSuggestionP2Activity.this.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ToastUtil.showToast(getApplicationContext(), "图片上传失败");
                                                    }
                                                });
                                                // 请求异常。
                                                if (clientException != null) {
                                                    // 本地异常如网络异常等。
                                                    clientException.printStackTrace();
                                                }
                                                if (serviceException != null) {
                                                    // 服务异常。
                                                    Log.e("ErrorCode", serviceException.getErrorCode());
                                                    Log.e("RequestId", serviceException.getRequestId());
                                                    Log.e("HostId", String.valueOf(serviceException.getHostId()));
                                                    Log.e("RawMessage", String.valueOf(serviceException.getRawMessage()));
                                                }
                                            }
                                        });
                                    }
                                }.

                                        start();

                            }
                        }

                        @Override
                        public void onFail(String s, String s1, String s2) {
                            Tools.dismissWaitDialog();
                        }
                    }, OSStoken.class);
                }

            }

        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            Toast.makeText(RecordSuggestionP2Activity.this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    };
    /**
     * Built during construction on the main thread, so handleMessage runs there and can touch the
     * lists and adapters, which the upload callbacks must not do directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Case 1 adds an image URL and case 2 an audio URL, each to its list and adapter
                // in the same order; other what values are ignored.
                case 1:
                    String url = (String) msg.obj;
                    storeImageList.add(url);
                    adapter.appendOne(url);
                    break;
                case 2:
                    String mp3Url = (String) msg.obj;
                    Log.e("录音音频地址：", mp3Url);
                    // Only the audio branch checks for null; a null URL is logged and dropped.
                    if (mp3Url != null) {
                        soundList.add(mp3Url);
                        soundAdapter.appendOne(mp3Url);
                    }
                    break;
            }
        }
    };

    /**
     * Plays a local or remote path through a new MediaPlayer with a blocking prepare, and switches
     * the icon to teacher_pasue only if start succeeds; an IOException is only logged.
     */
    private void startVideo(String path, final ImageView img) {
        Log.e("录音：", "StartPlayListener");

        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(path);
            mPlayer.prepare();
            mPlayer.start();
            img.setBackgroundResource(R.mipmap.teacher_pasue);
        } catch (IOException e) {
            Log.e("Audio Tag", "播放失败");

        }
    }

    /**
     * Uploads the finished recording: a null path shows a toast and stops; otherwise it fetches a
     * token and uploads the file under the android_mp3 folder.
     */
    private void updateVideo(final String mp3Path) {

        if (mp3Path == null) {
            ToastUtil.showToast(getApplicationContext(), "录音存储异常");
            return;
        }

        NetUtils.getInstance().getOSSToken(new NetCallBack() {
            @Override
            public void onFail(String s, String s1, String message) {
                Tools.dismissWaitDialog();
                if(!TextUtils.isEmpty(message)){
                    ToastUtil.showToast(getApplicationContext(),message);
                }
                // Result codes "2", "4" and "5" force a logout: the stored user is cleared,
                // LOGIN_OUT is posted, this screen finishes and the login screen opens.
                if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)){
                    //强制退出登录

                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    RecordSuggestionP2Activity.this.finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String s, String s1, ResultModel model) {
                Tools.dismissWaitDialog();
                OSStoken stoken = (OSStoken) model.getModel();

                if (stoken != null) {
                    OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(stoken.getAccessKeyId(), stoken.getAccessKeySecret(), stoken.getSecurityToken());
                    ClientConfiguration conf = new ClientConfiguration();
                    conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
                    conf.setSocketTimeout(15 * 1000); // socket超时，15秒
                    conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
                    conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
                    final OSS oss = new OSSClient(getApplicationContext(), NetUtils.getInstance().h5Url(""), credentialProvider, conf);

                    OSSLog.enableLog();

                    // With temp = 123 the object key is "android_mp3/123.mp3" and handler case 2
                    // receives a URL ending "/android_mp3/123.mp3".
                    final long temp = System.currentTimeMillis();
                    final PutObjectRequest put = new PutObjectRequest("example-bucket", "android_mp3/" + temp + ".mp3", mp3Path);
                    PutObjectRequest request = put;

                    new Thread() {


                        @Override
                        public void run() {
                            //上传进度回调
                            request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                @Override
                                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                    Log.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                                }
                            });


                            //异步上传回调函数
                            oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    Log.e("PutObject", "" + result.toString());
                                    Log.e("PutObject", "UploadSuccess");

                                    Log.e("ETag", result.getETag());
                                    Log.e("RequestId", result.getRequestId());
                                    Log.e("storeImageList的size", "" + oss.toString());
                                    final String url = "http://example-bucket.oss.example/android_mp3/" + temp + ".mp3";
                                    Log.i("url......", ">>>>1111" + url);
                                    Message msg = new Message();
                                    msg.obj = url;
                                    msg.what = 2;
                                    // what = 2 sends the URL to the audio branch of the handler,
                                    // which appends it to soundList and to the sound adapter.
                                    handler.sendMessage(msg);
                                }

                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                    RecordSuggestionP2Activity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showToast(getApplicationContext(), "录音上传失败");
                                        }
                                    });
                                    // 请求异常。
                                    if (clientException != null) {
                                        // 本地异常如网络异常等。
                                        clientException.printStackTrace();
                                    }
                                    if (serviceException != null) {
                                        // 服务异常。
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
        }, OSStoken.class);

    }

    /**
     * 录制音频
     */
    private void recordVideo() {
        // Recording needs the microphone plus both storage permissions, because the output file
        // lives on external storage.
        if (EasyPermissions.hasPermissions(getApplicationContext(), Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            mRecorder = new MediaRecorder();
            // MediaRecorder needs this exact order of source, format, encoder, output file,
            // prepare and start, or it throws IllegalStateException.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            FileName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/audio_" + System.currentTimeMillis() + ".mp3";
            mRecorder.setOutputFile(FileName);
            // A prepare failure is only logged; the following start then throws and is caught, so
            // the screen stays on its current panel.
            try {
                mRecorder.prepare();
            } catch (IOException e) {
                Log.e("Audio Tag", "prepare() failed");
                e.printStackTrace();
            }

            try {
                mRecorder.start();
                // The recording panel and its animation appear only after start has succeeded.
                llPlay.setVisibility(View.GONE);
                llRecord.setVisibility(View.VISIBLE);
                record.setBackgroundResource(R.drawable.record_animal);
                AnimationDrawable smileAnimationDrawable = (AnimationDrawable) record.getBackground();
                smileAnimationDrawable.start();
            } catch (Exception e) {
                Log.e("Audio Tag", "start() failed");
                e.printStackTrace();
                mRecorder.release();
                mRecorder = null;
            }


        } else {
            // Without all three permissions, nothing is recorded and the request goes out under
            // RECORD_PERMISSION.
            EasyPermissions.requestPermissions(RecordSuggestionP2Activity.this,
                    "是否开启权限",
                    RECORD_PERMISSION, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * 停止录制
     */
    public void stopRecord() {
        // Stops and releases the recorder and swaps the panels back; MediaRecorder.stop throws a
        // RuntimeException when no valid audio was captured, and a null mRecorder fails the same
        // way.
        try {
            mRecorder.stop();

            mRecorder.release();
            mRecorder = null;
            llPlay.setVisibility(View.VISIBLE);
            llRecord.setVisibility(View.GONE);
        } catch (RuntimeException e) {
            // The error path resets and releases any recorder still held and deletes the partial
            // file, but it leaves the recording panel showing.
            if (mRecorder != null) {
                mRecorder.reset();
                mRecorder.release();
                mRecorder = null;
            }
            File file = new File(FileName);
            if (file.exists()) {
                file.delete();
            }
            return;
        }

        // Runs only after a normal stop, with FileName, which recordVideo has set.
        updateVideo(FileName);

    }

    @Override
    public void onPermissionsGranted(List<String> perms) {
        Log.e("info", "================444===================");
    }

    @Override
    public void onPermissionsDenied(List<String> perms) {
        Log.e("info", "================555===================");
    }
}
