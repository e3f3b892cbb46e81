/*
 * Lets the user write a text suggestion, attach photos and record voice clips, then hands all of
 * it back to another screen through EventBus. Each picked photo or finished recording is uploaded
 * to Alibaba Cloud OSS on a worker thread, using STS credentials fetched from the backend just
 * before. The resulting public URL travels as a Message to the main-thread handler, which appends
 * it to storeImageList or soundList and to the matching adapter. The submit button wraps the
 * trimmed text and both URL lists in a TeacherSuggesstionBean, posts it and closes. Recording
 * keeps one MediaRecorder in a field between the start tap and the stop tap.
 */
package com.lanravan.koalaflight.icon.teacher.exam;

import android.Manifest;
import android.content.Context;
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

public class RecordSuggestionP3Activity extends BaseActivity implements EasyPermissions.PermissionCallbacks{
    public static final int CAMERA_PERMISSION = 10002;
    private static final int STORAGE_PERMISSION = 10001;
    private static final int RECORD_PERMISSION = 10003;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.fytsText)
    TextView fytsText;
    @BindView(R.id.suggestEt)
    EditText suggestEt;
    @BindView(R.id.imageRecyclerview)
    RecyclerView imageRecyclerview;
    @BindView(R.id.updata)
    TextView updata;
    /**
     * Adapter for the horizontal row of uploaded images; it only ever receives URLs that have
     * finished uploading.
     */
    private MyUpImageAdapter adapter;
    /**
     * URLs of uploaded photos in upload-completion order, filled by the handler on what == 1 and
     * sent out unchanged on submit.
     */
    private List<String> storeImageList = new ArrayList<>();
    /**
     * URLs of uploaded recordings in upload-completion order, filled by the handler on what == 2
     * and sent out on submit.
     */
    private List<String> soundList = new ArrayList<>();
    /**
     * Request codes passed to GalleryFinal; they come back as requestCode in the result callback,
     * which does not check them.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_GALLERY = 1001;
    /**
     * Photo chosen most recently; the upload request reads its path, so it must be set before the
     * token call returns.
     */
    private PhotoInfo photoInfo;
    private String imgs = "";
    /**
     * Local recording path; recordVideo gives each recording its own file, so an upload still
     * running does not read the newer audio.
     */
    private String FileName = null;
    private MediaPlayer mPlayer = null;//录音播放
    /**
     * Non-null only from a successful start in recordVideo until stopRecord, a failed start or
     * onDestroy releases it.
     */
    private MediaRecorder mRecorder = null;//录音音频
    private SoundAdapter soundAdapter;
    private int currentPosition;
    private Project project;
    private String fragment = "";
    @BindView(R.id.soundRecyclerview)
    RecyclerView soundRecyclerview;
    @BindView(R.id.record)
    ImageView record;
    @BindView(R.id.save_sound)
    ImageView saveSound;
    @BindView(R.id.ll_play)
    LinearLayout llPlay;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;

    /**
     * Shared by camera and gallery: takes the picked photo, fetches an OSS token, then uploads on
     * a worker thread, with the URL reaching the UI through the handler.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
            // Only the first entry is used, so the list is expected to hold at least one photo
            // when non-null.
            if (resultList != null) {
                RecordSuggestionP3Activity.this.photoInfo = resultList.get(0);
                if (RecordSuggestionP3Activity.this.photoInfo != null) {
                    //上传图片
                    Tools.showDialog(RecordSuggestionP3Activity.this);
                    NetUtils.getInstance().getOSSToken(new NetCallBack() {
                        @Override
                        public void onFail(String code, String message, String error) {
                            Tools.dismissWaitDialog();
                        }

                        @Override
                        public void onSuccess(String code, String message, ResultModel resultModel) {
                            // The wait dialog closes as soon as the token reply arrives, before
                            // the upload, so the upload runs with no dialog shown.
                            Tools.dismissWaitDialog();
                            OSStoken bean = (OSStoken) resultModel.getModel();
                            if (bean!=null) {
                                // Temporary STS key id, secret and token from the backend sign the
                                // upload instead of a fixed account key.
                                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getSecurityToken());
                                ClientConfiguration conf = new ClientConfiguration();
                                // 15 * 1000 = 15000 ms for both connection and socket timeouts; at
                                // most 5 parallel requests and 2 retries after a failure.
                                conf.setConnectionTimeout(15 * 1000); // 连接超时
                                conf.setSocketTimeout(15 * 1000); // socket超时
                                conf.setMaxConcurrentRequest(5); // 最大并发请求数
                                conf.setMaxErrorRetry(2); // 失败后最大重试次数
                                // Endpoint comes from NetUtils.h5Url("") and the client is built
                                // per upload, so each photo uses the credentials just fetched.
                                OSS oss = new OSSClient(RecordSuggestionP3Activity.this.getApplicationContext(), NetUtils.getInstance().h5Url(""), credentialProvider, conf);

                                OSSLog.enableLog(); //开启日志
                                // The same timestamp names the object key and builds the public
                                // URL later, so both stay in step; with 123456 the key is
                                // android/123456.jpg and the URL ends in /android/123456.jpg.
                                final long timestamp = System.currentTimeMillis();
                                // 构造上传请求
                                final PutObjectRequest put = new PutObjectRequest("your-bucket-name", "android/" + timestamp + ".jpg", RecordSuggestionP3Activity.this.photoInfo.getPhotoPath());

                                // asyncPutObject is started from a fresh thread; its callbacks are
                                // not on the main thread, so results go through handler or
                                // runOnUiThread.
                                new Thread() {
                                    @Override
                                    public void run() {
                                        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                            @Override
                                            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                                Log.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                                            }
                                        });
                                        // On success no UI is touched here; the URL is posted as
                                        // what == 1 for the handler to add on the main thread.
                                        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                            @Override
                                            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                                                Log.e("PutObject", "" + putObjectResult.toString());
                                                Log.e("PutObject", "UploadSuccess");
                                                Log.e("ETag", putObjectResult.getETag());
                                                Log.e("RequestId", putObjectResult.getRequestId());
                                                Log.e("storeImageList的size", "" + oss.toString());
                                                // The URL is rebuilt from the timestamp captured
                                                // before the upload, not read from putObjectResult.
                                                String url = "http://oss-bucket.example/android/" + timestamp + ".jpg";
                                                Log.i("url......", ">>>>1111" + url);
                                                Message message = new Message();
                                                message.obj = url;
                                                message.what = 1;
                                                handler.sendMessage(message);
                                            }

                                            @Override
                                            public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
                                                // 请求异常
                                                if (e != null) {
                                                    e.printStackTrace();
                                                }
                                                if (e1 != null) {
                                                    // 服务异常
                                                    Log.e("ErrorCode", e1.getErrorCode());
                                                    Log.e("RequestId", e1.getRequestId());
                                                    Log.e("HostId", String.valueOf(e1.getHostId()));
                                                    Log.e("RawMessage", String.valueOf(e1.getRawMessage()));
                                                }
                                                // Failure toast is posted to the UI thread because
                                                // this callback runs off the main thread; the photo
                                                // is not added to any list.
                                                RecordSuggestionP3Activity.this.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ToastUtil.showToast(getApplicationContext(), "图片上传失败");
                                                    }
                                                });
                                            }
                                        });
                                    }
                                }.start();

                            }
                        }
                    }, OSStoken.class);
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // GalleryFinal's error text is shown as is; no upload or list change happens.
            Toast.makeText(RecordSuggestionP3Activity.this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Sets up the image row: tapping an item opens the photo chooser while fewer than three photos
     * are stored, and deleting drops the same index from storeImageList.
     */
    private void initRecy() {
        // One-row horizontal grid; vertical scrolling is turned off so the row does not compete
        // with the page scroll.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL) {
            @Override
            public boolean canScrollVertically() {
                return false;

            }
        };
        imageRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        adapter = new MyUpImageAdapter(this, null);
        imageRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int position) {
                // With three URLs stored, taps do nothing, which caps attachments at three.
                if (storeImageList.size() < 3) {
                    showAlertChooser();
                }
            }
        });
        adapter.setOnItemDelectClick(new OnItemDelectClick() {
            @Override
            public void onItemDelectClick(int position) {
                // Removes the index the adapter reports; the size check only guards the empty
                // case, so indices must match between adapter and list.
                if (storeImageList.size() > 0) {
                    storeImageList.remove(position);
                }
            }
        });
    }

    /**
     * Sets up the recorded-clip list: adapter events with type 0 delete a clip and type 1 toggle
     * its playback.
     */
    private void initSoundRecy() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;

            }
        };
        soundRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        soundAdapter = new SoundAdapter(this, null);
        soundRecyclerview.setAdapter(soundAdapter);
        soundAdapter.setEdit(true);
        soundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int type, Object value, Object value2) {

                // For both event types value carries the clip URL; value2 carries an Integer
                // position for delete and the tapped ImageView for play.
                final String url = (String) value;
                switch (type) {
                    // Deletes by position from soundList only when it has items; the same index
                    // must line up with the adapter's rows.
                    case 0:
                        //删除当前列表
                        int position = (int) value2;
                        if (soundList.size() > 0) {
                            soundList.remove(position);
                        }
                        break;
                    case 1:
                        //播放
                        final ImageView imageView = (ImageView) value2;
                        // A clip with no URL is ignored, so nothing is stopped or started.
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        // Another clip played last: it is stopped, so this one starts rather than
                        // pausing or resuming that one.
                        if (!TextUtils.equals(Mp3PlayerUtils.getPlayingUrl(), url)) {
                            Mp3PlayerUtils.stop();
                        }
                        // Branches on the shared player state: 0 and 3 load and start the URL, 1
                        // calls pause, 2 calls play.
                        switch (Mp3PlayerUtils.state) {
                            // Sets the animation background, then starts it 200 ms later on the
                            // main thread; the cast needs sound_animal5 to be an AnimationDrawable
                            // or it throws.
                            case 0:
                                Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, imageView, url, false);
                                imageView.setBackgroundResource(R.drawable.sound_animal5);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
                                        animationDrawable.start();
                                    }
                                }, 200);

                                break;

                            // Pause swaps the icon to sound_animal4; a later tap takes the state 2
                            // branch to resume.
                            case 1:
                                Mp3PlayerUtils.pause(R.drawable.sound_animal4, imageView);
                                break;

                            case 2:
                                Mp3PlayerUtils.play(R.drawable.sound_animal5, imageView);
                                break;

                            // Same load-and-play path as state 0, including the delayed animation
                            // start.
                            case 3:
                                Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, imageView, url, false);
                                imageView.setBackgroundResource(R.drawable.sound_animal5);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
                                        animationDrawable.start();
                                    }
                                }, 200);
                                break;

                        }
                        break;
                }

            }

            @Override
            public void onItemClick(int type, Object value) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_record;
    }

    /**
     * Releases a recorder left running when the screen closes and removes the EventBus
     * subscription added in setViews.
     */
    @Override
    protected void onDestroy() {
        if (mRecorder != null) {
            try {
                // stop() throws a RuntimeException when no audio has been captured yet; it is
                // caught so release still runs.
                mRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mRecorder.release();
            mRecorder = null;
        }
        // Pairs with the register call in setViews; leaving it out keeps this activity as a
        // subscriber after it is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void setViews() {
        // Registration happens here and unregistration in onDestroy, so onDataSynEvent gets events
        // only while the activity exists.
        EventBus.getDefault().register(this);
        // Keeps the keyboard hidden on entry even though the suggestion box is an EditText.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);//隐藏软键盘
        initRecy();
        initSoundRecy();
    }

    @Override
    public void initData() {
        // Default path on external storage; recordVideo replaces it with a timestamped path before
        // each recording.
        FileName = Environment.getExternalStorageDirectory().getAbsolutePath();
        FileName += "/audio.mp3";
        // 10000 is used when the caller passed no currentPosition; getStringExtra yields null for
        // a missing fragment extra.
        currentPosition = getIntent().getIntExtra("currentPosition", 10000);
        fragment = getIntent().getStringExtra("fragment");
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons (0.2 alpha fallback) and keyboard handling enabled so
        // input stays visible above the soft keyboard.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    /**
     * Priority 100 on the main thread; only SELECT_PROJECT is matched and it performs no action,
     * so incoming events change nothing here.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
        switch (eventBuss.getState()) {

            case EventBuss.SELECT_PROJECT:

                break;
        }
    }

    /**
     * Note the wiring by behavior: save_sound starts a recording, record stops it; both back and
     * submit hide the keyboard before finishing.
     */
    @OnClick({R.id.back_img,R.id.record, R.id.save_sound,R.id.updata})
    public void onViewClicked(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (view.getId()) {
            case R.id.back_img:
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                finish();
                break;
            case R.id.updata:
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                // Text is trimmed, so whitespace-only input is sent as an empty string; images and
                // sounds may be empty lists.
                String content = suggestEt.getText().toString().trim();
                TeacherSuggesstionBean suggesstionBean = new TeacherSuggesstionBean();
                suggesstionBean.setContent(content);
                suggesstionBean.setImages(storeImageList);
                suggesstionBean.setSounds(soundList);
                // The receiving screen picks this up by the NOTIFY_UP_TEACHER_SUGGESS_P3 state,
                // and the activity closes right after posting.
                EventBuss eventBuss = new EventBuss(EventBuss.NOTIFY_UP_TEACHER_SUGGESS_P3);
                eventBuss.setMessage(suggesstionBean);
                EventBus.getDefault().post(eventBuss);
                finish();
                break;
            // Tapping the recording animation ends the recording and starts its upload.
            case R.id.record:
                stopRecord();
                break;
            case R.id.save_sound:
                // Any clip playing is stopped first so playback and the microphone are not used
                // together.
                Mp3PlayerUtils.stop();
                recordVideo();
                break;
        }
    }

    /**
     * Starts a microphone recording into a new timestamped file and swaps the play panel for the
     * recording panel; without all three permissions it asks for them under RECORD_PERMISSION and
     * records nothing.
     */
    private void recordVideo() {
        //录音
        if (EasyPermissions.hasPermissions(getApplicationContext(), Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // MediaRecorder needs this order: source, then format, then encoder, then output file,
            // then prepare and start; a different order throws IllegalStateException.
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);  //音频输入源
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);   //设置输出格式
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);   //设置音频编码
            // With time 123456 the file is audio_123456.mp3 in the storage root, so every
            // recording gets a distinct name.
            FileName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/audio_" + System.currentTimeMillis() + ".mp3";
            mRecorder.setOutputFile(FileName);  //音频文件存放路径
            try {
                // A failed prepare is only logged; start is still attempted and its failure is
                // handled below.
                mRecorder.prepare();
            } catch (IOException e) {
                Log.e("Audio Tag", "prepare() failed");
                e.printStackTrace();
            }
            try {
                // Panels switch only after start succeeds, so a failed start leaves the play panel
                // showing.
                mRecorder.start();
                llPlay.setVisibility(View.GONE);
                llRecord.setVisibility(View.VISIBLE);
                // The cast requires record_animal to be an AnimationDrawable, otherwise it throws
                // and the catch below releases the recorder.
                record.setBackgroundResource(R.drawable.record_animal);
                final AnimationDrawable animationDrawable = (AnimationDrawable) record.getBackground();
                animationDrawable.start();
            } catch (Exception e) {
                Log.e("Audio Tag", "start() failed");
                e.printStackTrace();
                mRecorder.release();
                mRecorder = null;
            }

        } else {
            // RECORD_PERMISSION is the request code used for the microphone and storage prompt.
            EasyPermissions.requestPermissions(this, "是否开启权限", RECORD_PERMISSION, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Stops and releases the recorder, then uploads FileName. A RuntimeException from stop, such
     * as stopping with nothing recorded, resets and releases the recorder, deletes the file and
     * uploads nothing.
     */
    public void stopRecord() {
        // On the normal path the recorder is freed before the panels swap back, and the upload of
        // FileName follows after the try block.
        try {
            mRecorder.stop();
            mRecorder.release();
            mRecorder = null;
            llPlay.setVisibility(View.VISIBLE);
            llRecord.setVisibility(View.GONE);
        } catch (RuntimeException e) {
            // The null check covers a failure after the field was already cleared.
            if (mRecorder != null) {
                mRecorder.reset();
                mRecorder.release();
                mRecorder = null;
            }
            // The partial file is removed so nothing incomplete remains on storage.
            File file = new File(FileName);
            if (file.exists())
                file.delete();
            return;
        }
        //更新上传
        updateVideo(FileName);
    }

    /**
     * EasyPermissions calls this again once CAMERA_PERMISSION is granted, so the camera opens
     * without a second tap.
     */
    @AfterPermissionGranted(CAMERA_PERMISSION)
    public void requestCameraStorage() {

        Log.e("info", "================111===================");
        // Opens the camera only with camera and both storage permissions; the result arrives in
        // mOnHanlderResultCallback.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Log.e("info", "================222===================");
            GalleryFinal.openCamera(REQUEST_CODE_CAMERA, mOnHanlderResultCallback);
        } else {
            Log.e("info", "================333===================");
            EasyPermissions.requestPermissions(this, "是否开启权限", CAMERA_PERMISSION, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onPermissionsGranted(List<String> perms) {
        Log.e("info", "================444===================");
    }

    @Override
    public void onPermissionsDenied(List<String> perms) {
        Log.e("info", "================555===================");
    }

    /**
     * Re-run by EasyPermissions after STORAGE_PERMISSION is granted, then opens the gallery.
     */
    @AfterPermissionGranted(STORAGE_PERMISSION)
    public void requestExternalStorage() {

        // Gallery without its own camera button, with editing, rotating and a forced square crop;
        // openGallerySingle below returns one photo.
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

        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, config, mOnHanlderResultCallback);
        } else {
            // Without storage permission, a tip dialog from the base class is shown with
            // STORAGE_PERMISSION as the request code.
            showTipDialog(this, "为了上传图片，请同意存储权限", STORAGE_PERMISSION, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    /**
     * Offers camera, gallery or cancel; each choice dismisses the sheet after its permission check
     * starts.
     */
    private void showAlertChooser() {

        new AlertChooser.Builder(this).setTitle("更换头像")
                .addItem("拍照", new AlertChooser.OnItemClickListener() {
                    @Override
                    public void OnItemClick(AlertChooser chooser) {
                        requestCameraStorage();
                        chooser.dismiss();
                    }
                })
                .addItem("从相册选择", new AlertChooser.OnItemClickListener() {
                    @Override
                    public void OnItemClick(AlertChooser chooser) {
                        requestExternalStorage();
                        chooser.dismiss();
                    }
                })
                .setNegativeItem("取消", new AlertChooser.OnItemClickListener() {
                    @Override
                    public void OnItemClick(AlertChooser chooser) {
                        chooser.dismiss();
                    }
                }).show();
    }

    /**
     * Plays url with a new MediaPlayer and switches the view to the pause icon; prepare() is
     * synchronous and blocks the calling thread until the source is ready.
     */
    private void startVideo(String url, ImageView view) {
        Log.e("录音：", "StartPlayListener");
        mPlayer = new MediaPlayer();
        try {
            // Only IOException is caught; on it the icon stays unchanged and the failure is
            // logged.
            mPlayer.setDataSource(url);
            mPlayer.prepare();
            mPlayer.start();
            view.setBackgroundResource(R.mipmap.teacher_pasue);
        } catch (IOException e) {
            Log.e("Audio Tag", "播放失败");
        }
    }

    /**
     * Created on the main thread with the default constructor, so messages sent from upload
     * callbacks run on the main looper, where lists and adapters may be changed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            // what == 1 carries an uploaded photo URL; it is added to the list and the adapter
            // together so both keep the same order.
            if (what == 1) {
                //上传图片回调
                String obj = (String) msg.obj;
                RecordSuggestionP3Activity.this.storeImageList.add(obj);
                RecordSuggestionP3Activity.this.adapter.appendOne(obj);
            } else if (what == 2) {
                String url = (String) msg.obj;
                Log.e("录音音频地址：", url);
                if (url != null) {
                    RecordSuggestionP3Activity.this.soundList.add(url);
                    RecordSuggestionP3Activity.this.soundAdapter.appendOne(url);
                }
            }
        }

    };

    /**
     * Uploads a local recording to OSS under android_mp3/ and reports the public URL to the
     * handler with what == 2; a null path shows a toast and skips the token call.
     */
    private void updateVideo(String url) {

        if (url == null) {
            ToastUtil.showToast(getApplicationContext(), "录音存储异常");
            return;
        }
        // Credentials are fetched fresh for each recording, as with photos.
        NetUtils.getInstance().getOSSToken(new NetCallBack() {
            @Override
            public void onFail(String code, String message, String error) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(error)) {
                    ToastUtil.showToast(RecordSuggestionP3Activity.this.getApplicationContext(), error);
                }
                // Codes 2, 4 and 5 are handled as a lost session: the saved user is cleared,
                // LOGIN_OUT is posted, this screen closes and the login screen opens.
                if(TextUtils.equals("2",code)||
                        TextUtils.equals("4",code)||
                        TextUtils.equals("5",code)){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    RecordSuggestionP3Activity.this.finish();
                    RecordSuggestionP3Activity.this.startActivity(new Intent(RecordSuggestionP3Activity.this.getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String code, String message, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                // With no token in the reply nothing is uploaded and the recording is not added.
                OSStoken bean = (OSStoken) resultModel.getModel();
                if (bean==null) {
                    return;
                }
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getSecurityToken());
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(15 * 1000); // 连接超时
                conf.setSocketTimeout(15 * 1000); // socket超时
                conf.setMaxConcurrentRequest(5); // 最大并发请求数
                conf.setMaxErrorRetry(2); // 失败后最大重试次数

                //上传音频
                ObjectMetadata metadata = new ObjectMetadata();
                //文件上传
                metadata.setContentType("audio/mpeg");
                // Built with the same endpoint and client settings as the photo upload.
                OSS oss = new OSSClient(RecordSuggestionP3Activity.this.getApplicationContext(), NetUtils.getInstance().h5Url(""), credentialProvider, conf);
                OSSLog.enableLog(); //开启日志

                // With timestamp 123456 the key is android_mp3/123456.mp3 and the URL sent to the
                // handler ends in /android_mp3/123456.mp3.
                final long timestamp = System.currentTimeMillis();
                // 构造上传请求
                final PutObjectRequest put = new PutObjectRequest("your-bucket-name", "android_mp3/" + timestamp + ".mp3", url);
                // The content type set above goes with the object so OSS stores it as audio/mpeg.
                put.setMetadata(metadata);
                new Thread() {
                    @Override
                    public void run() {
                        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                            @Override
                            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                Log.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                            }
                        });
                        // Callbacks run off the main thread; success posts the URL as what == 2
                        // and failure toasts through runOnUiThread.
                        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                                Log.e("PutObject", "" + putObjectResult.toString());
                                Log.e("PutObject", "UploadSuccess");
                                Log.e("ETag", putObjectResult.getETag());
                                Log.e("RequestId", putObjectResult.getRequestId());
                                Log.e("storeImageList的size", "" + oss.toString());
                                //更新音频
                                String url = "http://oss-bucket.example/android_mp3/" + timestamp + ".mp3";
                                Log.i("url......", ">>>>1111" + url);
                                android.os.Message message = new android.os.Message();
                                message.obj = url;
                                message.what = 2;
                                handler.sendMessage(message);
                            }

                            @Override
                            public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
                                // The failure toast is queued first, then the client and service
                                // errors are logged; the recording stays out of soundList.
                                RecordSuggestionP3Activity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showToast(getApplicationContext(), "录音上传失败");
                                    }
                                });
                                // 请求异常
                                if (e != null) {
                                    e.printStackTrace();
                                }
                                if (e1 != null) {
                                    // 服务异常
                                    Log.e("ErrorCode", e1.getErrorCode());
                                    Log.e("RequestId", e1.getRequestId());
                                    Log.e("HostId", String.valueOf(e1.getHostId()));
                                    Log.e("RawMessage", String.valueOf(e1.getRawMessage()));
                                }
                            }
                        });
                    }
                }.start();

            }
        }, OSStoken.class);
    }

}
