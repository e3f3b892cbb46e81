/*
 * Lets a teacher compose a suggestion from text, photos and recorded voice clips, then hands it
 * back to the caller over EventBus. Photos come from GalleryFinal's camera or gallery. Voice clips
 * come from a MediaRecorder that the save_sound button starts and the record button stops. Each
 * file is uploaded to OSS with temporary credentials fetched through NetUtils. A successful upload
 * posts its public URL to the main-thread handler, which appends it both to storeImageList or
 * soundList and to the matching adapter. The updata button wraps the trimmed text and both URL
 * lists in a TeacherSuggesstionBean, posts it as NOTIFY_UP_TEACHER_SUGGESS_P4 and finishes.
 */
package com.lanravan.koalaflight.icon.teacher.exam;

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

import cn.finalteam.galleryfinal.model.PhotoInfo;

public class RecordSuggestionP4Activity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.updata)
    TextView updata;
    @BindView(R.id.suggestEt)
    EditText suggestEt;
    @BindView(R.id.imageRecyclerview)
    RecyclerView imageRecyclerview;
    /**
     * Adapter for the horizontal photo strip; the handler appends to it in step with
     * storeImageList, so their positions line up.
     */
    private MyUpImageAdapter adapter;
    private static final int STORAGE_PERMISSION = 10001;
    public static final int CAMERA_PERMISSION = 10002;
    private static final int RECORD_PERMISSION = 10003;
    /**
     * Public URLs of photos whose upload succeeded, in completion order; the updata button sends
     * this list, not the adapter's contents.
     */
    private List<String> storeImageList= new ArrayList<>();
    /**
     * Public URLs of uploaded voice clips, filled the same way as storeImageList but from handler
     * message code 2.
     */
    private List<String> soundList= new ArrayList<>();
    /**
     * Passed to GalleryFinal and echoed back as requestCode in mOnHanlderResultCallback, which
     * does not check it, so camera and gallery results take the same path.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_GALLERY = 1001;
    @BindView(R.id.soundRecyclerview)
    RecyclerView soundRecyclerview;
    /**
     * Holds the first photo of the latest GalleryFinal result; the token callback reads its path
     * later, after the network call returns.
     */
    private PhotoInfo photoInfo;
    private Project project;
    private SoundAdapter soundAdapter;
    private String imgs = "";
    @BindView(R.id.record)
    ImageView record;
    @BindView(R.id.fytsText)
    TextView fytsText;
    @BindView(R.id.save_sound)
    ImageView saveSound;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;
    @BindView(R.id.ll_play)
    LinearLayout llPlay;
    /**
     * recordVideo gives each recording its own file, so an upload still running does not read the
     * newer audio. Each recording is uploaded under its own object key.
     */
    private String FileName = null;//文件名
    /**
     * Read from the launching Intent in initData, with 10000 when the extra is absent.
     */
    private int currentPosition;
    /**
     * Replaced in initData by the Intent's fragment extra, which is null when that extra is
     * missing.
     */
    private String fragment = ""; //fragment片段
    /**
     * Only startVideo creates this player; clips in the sound list are played through
     * Mp3PlayerUtils instead.
     */
    private MediaPlayer mPlayer = null;//播放器
    /**
     * Non-null only between a successful start in recordVideo and the release in stopRecord or
     * onDestroy; a failed start sets it back to null.
     */
    private MediaRecorder mRecorder = null;//录音

    @Override
    public void initData() {
        // Default output path under external storage; recordVideo replaces it with a per-recording
        // name before each start.
        FileName = Environment.getExternalStorageDirectory().getAbsolutePath();
        FileName += "/audio.mp3";
        currentPosition = getIntent().getIntExtra("currentPosition", 10000);
        fragment = getIntent().getStringExtra("fragment");

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons, navigation bar in the primary colour, and
        // keyboardEnable so the bar library adjusts the layout when the soft keyboard opens over
        // suggestEt.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and routes the four clicks listed on onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_img, R.id.updata, R.id.save_sound, R.id.record})
    public void onViewClicked(View view) {
        // Fetched on every click, though only the back and updata branches use it to hide the
        // keyboard before leaving.
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        switch (view.getId()) {
            case R.id.back_img:
                mInputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                finish();
                break;
            case R.id.updata:
                mInputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                // Trimmed, so text of only spaces is sent as an empty string; nothing here stops a
                // send with no text, photos or sounds.
                String suggest = suggestEt.getText().toString().trim();
                TeacherSuggesstionBean suggestion = new TeacherSuggesstionBean();
                suggestion.setContent(suggest);
                // No step waits for uploads still running; only URLs the handler has already
                // appended are in the lists at this point.
                suggestion.setImages(storeImageList);
                suggestion.setSounds(soundList);

                EventBuss eventBuss = new EventBuss(EventBuss.NOTIFY_UP_TEACHER_SUGGESS_P4);
                eventBuss.setMessage(suggestion);
                // Every EventBuss subscriber receives this, including this activity's own
                // onDataSynEvent, which ignores it; finish then returns control to the caller.
                EventBus.getDefault().post(eventBuss);
                finish();
                break;

            case R.id.save_sound:
                // Stops any clip playing through Mp3PlayerUtils so playback does not overlap the
                // new recording.
                Mp3PlayerUtils.stop();
                // save_sound starts recording and the record button stops it; between the two, the
                // record ImageView shows the recording animation.
                recordVideo();
                break;
            case R.id.record:
                stopRecord();
                break;
            default:
                break;
        }
    }

    /**
     * 开始录音
     */
    @AfterPermissionGranted(RECORD_PERMISSION)
    private void recordVideo() {
        // All three permissions must already be granted. If not, they are requested under
        // RECORD_PERMISSION, and this method runs again once they are granted.
        if (EasyPermissions.hasPermissions(getApplicationContext(), Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //创建MediaRecorder对象
            mRecorder = new MediaRecorder();
            //设置录音的声音来源
            mRecorder.setAudioSource(
                    MediaRecorder.AudioSource.MIC);

            //设置录制的声音的输出格式（必须在设置声音编码格式之前设置）
            mRecorder.setOutputFormat(
                    MediaRecorder.OutputFormat.MPEG_4);

            //设置声音的编码格式
            mRecorder.setAudioEncoder(
                    MediaRecorder.AudioEncoder.AAC);

            //设置录音保存的文件
            FileName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/audio_" + System.currentTimeMillis() + ".mp3";
            // MediaRecorder needs this order: source, output format, encoder and file, then
            // prepare, then start; calling them out of order throws IllegalStateException.
            mRecorder.setOutputFile(FileName);
            try {
                // If prepare fails the code still goes on to start, which then throws and is
                // caught below, where the recorder is released.
                mRecorder.prepare();
            } catch (IOException e) {
                Log.e("Audio Tag", "prepare() failed");
                e.printStackTrace();
            }
            //开始錄音
            try {
                mRecorder.start();
                // The play area hides and the recording area shows only after start succeeds, so a
                // failed start leaves the layout unchanged.
                llPlay.setVisibility(View.GONE);
                llRecord.setVisibility(View.VISIBLE);

                record.setBackgroundResource(R.drawable.record_animal);
                // getBackground returns the drawable set on the line above, which must be an
                // animation list for this cast to succeed.
                AnimationDrawable animationDrawable = (AnimationDrawable) record.getBackground();
                animationDrawable.start();

            } catch (Exception e) {
                Log.e("Audio Tag", "start() failed");
                e.printStackTrace();
                // With the recorder released and the field nulled, a later stop press finds no
                // recorder and goes to the failure path in stopRecord.
                mRecorder.release();
                mRecorder = null;
            }
        } else {
            // The string is the rationale EasyPermissions may show before asking; after a full
            // grant the library calls recordVideo again through its annotation.
            EasyPermissions.requestPermissions(this, "是否开启权限", RECORD_PERMISSION, Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Receives camera and gallery picks alike; only the first PhotoInfo is uploaded, and a null
     * list or null first entry is dropped without a message.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
            if (resultList != null) {
                photoInfo = resultList.get(0);
                if (photoInfo != null) {
                    // The wait dialog covers only the token request and is closed in both
                    // callbacks, before the upload starts, so the upload itself runs with no
                    // dialog.
                    Tools.showDialog(RecordSuggestionP4Activity.this);
                    NetUtils.getInstance().getOSSToken(new NetCallBack() {
                        @Override
                        public void onSuccess(String code, String msg, ResultModel model) {
                            Tools.dismissWaitDialog();
                            // The token call was made with OSStoken.class, so the model is cast to
                            // that type; a null token ends here with no upload and no message.
                            OSStoken ossStoken = (OSStoken) model.getModel();
                            if (ossStoken != null) {
                                // The STS key id, secret and security token from the server sign
                                // each request of this client; a new client is built for every
                                // pick.
                                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossStoken.getAccessKeyId(), ossStoken.getAccessKeySecret(), ossStoken.getSecurityToken());
                                ClientConfiguration conf = new ClientConfiguration();
                                conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
                                conf.setSocketTimeout(15 * 1000); // socket超时15秒
                                conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
                                conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

                                // The endpoint comes from NetUtils.h5Url called with an empty
                                // path.
                                final OSS oss = new OSSClient(getApplicationContext(), NetUtils.getInstance().h5Url(""), credentialProvider, conf);
                                //开启SDK日志
                                OSSLog.enableLog();
                                final long currentTimeMillis = System.currentTimeMillis();
                                // The key is built from the current millisecond: a value of 1234
                                // gives android/1234.jpg, and the same value builds the public URL
                                // in onSuccess.
                                final PutObjectRequest put = new PutObjectRequest("example-bucket", "android/" + currentTimeMillis + ".jpg", photoInfo.getPhotoPath());

                                // The callbacks do no UI work directly: the URL goes through
                                // handler and the failure toast through runOnUiThread, so they may
                                // run off the main thread.
                                new Thread() {
                                    @Override
                                    public void run() {
                                        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                            @Override
                                            public void onProgress(PutObjectRequest request, long currentSize,
                                                                   long totalSize) {
                                                Log.e("PutObject",
                                                        "currentSize: " + currentSize + " totalSize: " + totalSize);
                                            }
                                        });
                                        oss.asyncPutObject(put,
                                                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                                    @Override
                                                    public void onSuccess(PutObjectRequest request,
                                                                          PutObjectResult result) {
                                                        Log.e("PutObject", "" + result.toString());
                                                        Log.e("PutObject", "UploadSuccess");

                                                        Log.e("ETag", result.getETag());
                                                        Log.e("RequestId", result.getRequestId());
                                                        Log.e("storeImageList的size", "" + oss.toString());
                                                        // Built from the same path and millisecond as the
                                                        // request's key rather than read from result, so it
                                                        // must stay in step with the key set above.
                                                        String url = "http://example-bucket.oss.example/android/" + currentTimeMillis + ".jpg";
                                                        Log.i("url......", ">>>>1111" + url);
                                                        Message msg = new Message();
                                                        msg.obj = url;
                                                        msg.what = 1;
                                                        // Code 1 marks a photo URL for the handler; the
                                                        // voice upload uses 2.
                                                        handler.sendMessage(msg);
                                                    }

                                                    @Override
                                                    public void onFailure(PutObjectRequest request,
                                                                          ClientException clientException, ServiceException serviceException) {
                                                        // Request exception
                                                        if (clientException != null) {
                                                            // Local exception, such as a network exception
                                                            clientException.printStackTrace();
                                                        }
                                                        // On failure nothing is posted to the handler. The
                                                        // image is not added, and a toast tells the user.
                                                        RecordSuggestionP4Activity.this.runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                ToastUtil.showToast(getApplicationContext(), "图片上传失败");
                                                            }
                                                        });
                                                        if (serviceException != null) {
                                                            // Service exception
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
                        public void onFail(String code, String msg, String errorMsg) {
                            // A token failure here only closes the wait dialog; unlike
                            // updateVideo, it shows no toast and does no logout handling.
                            Tools.dismissWaitDialog();
                        }
                    }, OSStoken.class);
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // Shows GalleryFinal's own error text.
            Toast.makeText(RecordSuggestionP4Activity.this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Created while the activity is built, so it uses the main Looper and handleMessage can touch
     * adapters and lists directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both URL lists change only here and in the delete listeners, all on the main thread.
            if (msg.what == 1) {
                String judgeImgUrl = (String) msg.obj;
                // Appending to the sent list and to the displayed adapter together keeps positions
                // aligned, which the delete listener's index relies on.
                storeImageList.add(judgeImgUrl);
                adapter.appendOne(judgeImgUrl);
            } else if (msg.what == 2) {
                String url = (String) msg.obj;
                Log.e("录音音频地址：", url);
                // A null URL is skipped so soundList never holds null.
                if (url != null) {
                    soundList.add(url);
                    soundAdapter.appendOne(url);
                }
            }
        }
    };

    /**
     * Public because the chooser calls it directly; after a full grant under CAMERA_PERMISSION,
     * EasyPermissions calls it again and the camera opens.
     */
    @AfterPermissionGranted(CAMERA_PERMISSION)
    public void requestCameraStorage() {
        Log.e("info", "================111===================");
        // CAMERA and the two storage permissions are checked and requested together.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Log.e("info", "================222===================");
            // The camera result comes back through mOnHanlderResultCallback with
            // REQUEST_CODE_CAMERA.
            GalleryFinal.openCamera(REQUEST_CODE_CAMERA, mOnHanlderResultCallback);
        } else {
            Log.e("info", "================333===================");
            EasyPermissions.requestPermissions(this, "是否开启权限", CAMERA_PERMISSION, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }


    /**
     * Runs directly from the chooser, and again through EasyPermissions once STORAGE_PERMISSION is
     * granted.
     */
    @AfterPermissionGranted(STORAGE_PERMISSION)
    public void requestExternalStorage() {
        // Single gallery pick with a forced square crop and with rotate, edit and preview on; the
        // in-gallery camera is off because the chooser offers the camera as its own entry.
        FunctionConfig config = new FunctionConfig.Builder()
                .setEnableCamera(false)
                .setEnableEdit(true)
                .setEnableCrop(true)
                .setEnableRotate(true)
                .setCropSquare(true).setForceCrop(true)
                .setMutiSelect(true).setEnablePreview(true)
                .build();
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, config, mOnHanlderResultCallback);
        } else {
            // Without storage permission it asks through BaseActivity's showTipDialog under
            // STORAGE_PERMISSION instead of opening the gallery.
            showTipDialog(this, "为了上传图片，请同意存储权限",
                    STORAGE_PERMISSION, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    @Override
    public void setViews() {
        // Registers for EventBus events; onDestroy unregisters. The handler below currently
        // reacts to no state.
        EventBus.getDefault().register(this);
        // Keeps the keyboard closed on entry even though suggestEt is on screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Both lists start with null data; the handler fills them as uploads finish.
        initRecy();
        initSoundRecy();
    }

    /**
     * 停止录音
     */
    public void stopRecord() {
        try {
            //停止录音
            mRecorder.stop();
            // stop is followed by release and a null field, so a second stop press falls into the
            // catch below.
            mRecorder.release();
            mRecorder = null;
            // The layout flips back to the play area only on a clean stop.
            llPlay.setVisibility(View.VISIBLE);
            llRecord.setVisibility(View.GONE);
        } catch (RuntimeException e) {
            // Stopping a recording that is too short, or that never started, throws. The partial
            // file is then deleted and nothing is uploaded.
            if (mRecorder != null) {
                mRecorder.reset();
                mRecorder.release();
                mRecorder = null;
            }
            // A press with no active recorder also lands here, because stop on the null field
            // throws a NullPointerException; FileName then still names the file of the latest
            // recordVideo call, or the default path from initData.
            File file = new File(FileName);
            if (file.exists()) {         //当文件存在的时候
                file.delete();       //删除所生成的文件
            }
            ToastUtil.showToast(getApplicationContext(), "录音失败");
            return;
        }
        // Runs only when the recorder stopped cleanly. FileName only holds a path, and it
        // is never null once initData has run.
        updateVideo(FileName);
    }

    /**
     * 上传录音
     */
    private void updateVideo(String url) {
        // A null path shows a storage-error toast and skips the token request.
        if (url == null) {
            ToastUtil.showToast(getApplicationContext(), "录音存储异常");
            return;
        }
        // Temporary OSS credentials are fetched again for every clip; the callbacks below either
        // start the upload or report the failure.
        NetUtils.getInstance().getOSSToken(new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String errorMsg) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showToast(getApplicationContext(), errorMsg);
                }
                // Codes 2, 4 and 5 clear the saved user, broadcast LOGIN_OUT, finish this screen
                // and open LoginActivity; any other code only shows errorMsg when it is non-empty.
                if (TextUtils.equals("2", code) || TextUtils.equals("4",
                        code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel model) {
                Tools.dismissWaitDialog();
                OSStoken ossStoken = (OSStoken) model.getModel();
                if (ossStoken != null) {
                    OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossStoken.getAccessKeyId(), ossStoken.getAccessKeySecret(), ossStoken.getSecurityToken());
                    ClientConfiguration conf = new ClientConfiguration();
                    conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
                    conf.setSocketTimeout(15 * 1000); // socket超时15秒
                    conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
                    conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
                    ObjectMetadata metadata = new ObjectMetadata();
                    // Sent with the object so the stored clip carries the audio/mpeg content type.
                    metadata.setContentType("audio/mpeg");

                    final OSS oss = new OSSClient(getApplicationContext(), NetUtils.getInstance().h5Url(""), credentialProvider, conf);
                    //开启SDK日志
                    OSSLog.enableLog();
                    final long currentTimeMillis = System.currentTimeMillis();
                    // Same key scheme as photos but under android_mp3: a millisecond value of 1234
                    // gives android_mp3/1234.mp3, uploaded from the local file at url.
                    final PutObjectRequest put = new PutObjectRequest("example-bucket", "android_mp3/" + currentTimeMillis + ".mp3", url);
                    put.setMetadata(metadata);

                    new Thread() {
                        @Override
                        public void run() {
                            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                @Override
                                public void onProgress(PutObjectRequest request, long currentSize,
                                                       long totalSize) {
                                    Log.e("PutObject",
                                            "currentSize: " + currentSize + " totalSize: " + totalSize);
                                }
                            });
                            oss.asyncPutObject(put,
                                    new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                        @Override
                                        public void onSuccess(PutObjectRequest request,
                                                              PutObjectResult result) {
                                            Log.e("PutObject", "" + result.toString());
                                            Log.e("PutObject", "UploadSuccess");

                                            Log.e("ETag", result.getETag());
                                            Log.e("RequestId", result.getRequestId());
                                            Log.e("storeImageList的size", "" + oss.toString());
                                            // Shadows the outer parameter: this is the public
                                            // address, while the outer url was the local recording
                                            // path.
                                            String url = "http://example-bucket.oss.example/android_mp3/" + currentTimeMillis + ".mp3";
                                            Log.i("url......", ">>>>1111" + url);
                                            Message msg = new Message();
                                            msg.obj = url;
                                            // Code 2 tells the handler to add a sound rather than
                                            // an image.
                                            msg.what = 2;
                                            handler.sendMessage(msg);
                                        }

                                        @Override
                                        public void onFailure(PutObjectRequest request,
                                                              ClientException clientException, ServiceException serviceException) {
                                            // Request exception
                                            if (clientException != null) {
                                                // Local exception, such as a network exception
                                                clientException.printStackTrace();
                                            }
                                            if (serviceException != null) {
                                                // Service exception
                                                Log.e("ErrorCode", serviceException.getErrorCode());
                                                Log.e("RequestId", serviceException.getRequestId());
                                                Log.e("HostId", String.valueOf(serviceException.getHostId()));
                                                Log.e("RawMessage", String.valueOf(serviceException.getRawMessage()));
                                            }
                                            // On failure the clip is not added to soundList, and
                                            // nothing here removes the local recording.
                                            RecordSuggestionP4Activity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastUtil.showToast(getApplicationContext(), "录音上传失败");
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


    @Override
    public int getRootViewId() {
        // Layout that BaseActivity inflates for this screen.
        return R.layout.activity_record;
    }

    @Override
    protected void onDestroy() {
        // Stops a recording still running when the screen closes; stop can throw when nothing was
        // captured, so it is caught and release still runs.
        if (mRecorder != null) {
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mRecorder.release();
            mRecorder = null;
        }
        // Matches the register in setViews; without it the bus would keep delivering to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initRecy() {
        // A single row scrolling sideways; canScrollVertically returns false so the strip takes no
        // vertical drags.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.HORIZONTAL) {
            @Override
            public boolean canScrollVertically() {
                //禁止recyclerview竖直滑动
                return false;
            }
        };
        imageRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        adapter = new MyUpImageAdapter(this, null);
        imageRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int pos) {
                // The chooser opens only below three stored photos: with two it opens, with three
                // a tap does nothing.
                if (storeImageList.size() < 3) {
                    showAlertChooser();
                }
            }
        });
        adapter.setOnItemDelectClick(new OnItemDelectClick() {
            @Override
            public void onItemDelectClick(int pos) {
                // Removes the same position from storeImageList; on an empty list the removal is
                // skipped.
                if (storeImageList.size() > 0) {
                    storeImageList.remove(pos);
                }
            }
        });
    }

    /*
     * 录音
     * */
    private void initSoundRecy() {
        // A single column whose canScrollVertically returns false, so the list does no vertical
        // scrolling of its own.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                //禁止recyclerview竖直滑动
                return false;
            }
        };
        soundRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        soundAdapter = new SoundAdapter(this, null);
        soundRecyclerview.setAdapter(soundAdapter);
        soundAdapter.setEdit(true);
        // The three-argument callback carries an action code in i, the clip URL in o, and in o1 a
        // value whose type depends on i.
        soundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int i, Object o) {

            }

            @Override
            public void onItemClick(int i, Object o, Object o1) {
                final String url;
                final ImageView img;
                int position;
                url = (String) o;
                switch (i) {
                    // Action 0 deletes: o1 is the Integer position, removed from soundList only
                    // when the list is non-empty.
                    case 0:
                        position = (Integer) o1;
                        if (soundList.size() > 0) {
                            soundList.remove(position);
                        }
                        break;
                    // Action 1 toggles playback: o1 is the row's ImageView, used for the animated
                    // icon.
                    case 1:
                        img = (ImageView) o1;
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        // Another clip played last: it is stopped, so this one starts rather than
                        // pausing or resuming that one.
                        if (!TextUtils.equals(Mp3PlayerUtils.getPlayingUrl(), url)) {
                            Mp3PlayerUtils.stop();
                        }
                        //播放
                        int state = Mp3PlayerUtils.state;
                        // The shared player state chooses the action: 0 or 3 prepares and plays
                        // url, 1 pauses, 2 resumes; any other value does nothing.
                        if (state == 0) {
                            Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal5,
                                    R.drawable.sound_animal4, img, url, false);
                            img.setBackgroundResource(R.drawable.sound_animal5);
                            //start开启了定时器开始动画
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    AnimationDrawable animationDrawable = (AnimationDrawable) img.getBackground();
                                    animationDrawable.start();
                                }
                            }, 200);
                        } else if (state == 1) {
                            Mp3PlayerUtils.pause(R.drawable.sound_animal4, img);
                        } else if (state == 2) {
                            Mp3PlayerUtils.play(R.drawable.sound_animal5, img);
                        } else if (state == 3) {
                            Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal5,
                                    R.drawable.sound_animal4, img, url, false);
                            //并更换按钮暂停的背景drawable对象
                            img.setBackgroundResource(R.drawable.sound_animal5);
                            //start开启了定时器开始动画
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    AnimationDrawable animationDrawable = (AnimationDrawable) img.getBackground();
                                    animationDrawable.start();
                                }
                            }, 200);

                        }
                        break;
                }
            }
        });
    }

    /**
     * prepare is synchronous, so the calling thread waits until the source is ready; only
     * IOException is caught and logged, and the pause icon is set only on success.
     */
    private void startVideo(String url, ImageView img) {
        Log.e("录音：", "StartPlayListener");
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(url);
            mPlayer.prepare();
            mPlayer.start();
            img.setBackgroundResource(R.mipmap.teacher_pasue);
        } catch (IOException e) {
            Log.e("Audio Tag", "播放失败");
        }
    }

    private void showAlertChooser() {
        // Camera, gallery and cancel entries; each one dismisses the chooser after its action.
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
                })
                .show();
    }

    /**
     * Priority 100 gets this subscriber served before lower-priority subscribers of the same
     * event, and ThreadMode.MAIN runs it on the main thread.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
        int state = eventBuss.getState();
        switch (state) {
            case EventBuss.SELECT_PROJECT:
                break;
            default:
                break;
        }

    }

    @Override
    public void onPermissionsGranted(List<String> list) {
        // Only logs; granted requests are carried on by the @AfterPermissionGranted methods.
        Log.e("info", "================444===================");
    }

    @Override
    public void onPermissionsDenied(List<String> list) {
        // Only logs; a denial leaves the screen as it was, with no camera, gallery or recording
        // started.
        Log.e("info", "================555===================");
    }

}
