/*
 * Collects a teacher's suggestion (free text, up to three uploaded images and any number of
 * uploaded voice clips) and hands it back through EventBus. Images come from the camera or gallery
 * via GalleryFinal, and voice clips come from a MediaRecorder started by save_sound and stopped by
 * record. Each file is uploaded to OSS with a freshly fetched STS token on a background thread,
 * and the resulting URL is sent to the main-thread handler, which appends it to storeImageList or
 * soundList and to the matching adapter. Pressing updata packs the text and both URL lists into a
 * TeacherSuggesstionBean, posts it as NOTIFY_UP_TEACHER_SUGGESS_P5 and closes the screen.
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

public class RecordSuggestionP5Activity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Request codes passed to EasyPermissions; they must stay distinct so each grant reruns only
     * its own annotated method.
     */
    private static final int STORAGE_PERMISSION = 10001;
    private static final int RECORD_PERMISSION = 10003;
    public static final int CAMERA_PERMISSION = 10002;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.updata)
    TextView updata;
    @BindView(R.id.suggestEt)
    EditText suggestEt;
    @BindView(R.id.imageRecyclerview)
    RecyclerView imageRecyclerview;
    @BindView(R.id.soundRecyclerview)
    RecyclerView soundRecyclerview;
    private MyUpImageAdapter adapter;
    private PhotoInfo photoInfo;
    private int currentPosition;
    /**
     * URLs of uploaded images, appended by the handler in the same order as adapter.appendOne, so
     * positions here line up with the image adapter's items.
     */
    private List<String> storeImageList = new ArrayList<>();
    /**
     * URLs of uploaded recordings, kept in the same order as soundAdapter's items so a delete
     * position from the adapter removes the matching URL.
     */
    private List<String> soundList = new ArrayList<>();
    @BindView(R.id.record)
    ImageView record;
    @BindView(R.id.save_sound)
    ImageView saveSound;
    @BindView(R.id.ll_play)
    LinearLayout llPlay;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;
    /**
     * Both codes are handed to GalleryFinal, but mOnHanlderResultCallback ignores requestCode, so
     * camera and gallery results are handled the same way.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_GALLERY = 1001;
    private String imgs = "";
    private Project project;
    /**
     * recordVideo gives each recording its own file, so an upload still running does not read the
     * newer audio. Uploads are keyed by time, so earlier uploads are unaffected.
     */
    private String FileName = null;
    private MediaPlayer mPlayer = null;
    /**
     * Set by recordVideo and put back to null by stopRecord, onDestroy or a failed prepare or
     * start; onDestroy uses a non-null value to know a recording may still be running.
     */
    private MediaRecorder mRecorder = null;
    private SoundAdapter soundAdapter;
    /**
     * URL of the clip last tapped for playback; compared with the next tap to tell a new row from
     * a repeat tap on the same row.
     */
    private String playingUrl = null;
    private String fragment = "";
    @BindView(R.id.fytsText)
    TextView fytsText;

    /**
     * Sets up the image strip as a single horizontal row; tapping an item offers the
     * camera/gallery chooser and the delete callback keeps storeImageList in step with the
     * adapter.
     */
    private void initRecy() {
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
            public void onItemClick(View view, List list, int position) {
                // The limit counts finished uploads only, so the chooser stops opening once three
                // image URLs are stored.
                if (storeImageList.size() < 3) {
                    showAlertChooser();
                }
            }
        });
        adapter.setOnItemDelectClick(new OnItemDelectClick() {
            @Override
            public void onItemDelectClick(int pos) {
                // Removes by the adapter position, relying on the list and the adapter holding the
                // same items in the same order.
                if (storeImageList.size() > 0) {
                    storeImageList.remove(pos);
                }
            }
        });
    }

    /**
     * Sets up the voice-clip list as one column in edit mode, and routes its item callback to
     * either deletion or playback.
     */
    private void initSoundRecy() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        soundRecyclerview.setLayoutManager(layoutManager);
        soundAdapter = new SoundAdapter(this, null);
        soundRecyclerview.setAdapter(soundAdapter);
        soundAdapter.setEdit(true);
        soundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int posotion, Object state) {
            }

            @Override
            public void onItemClick(int posotion, Object object, Object state) {
                // The first argument is an action code rather than a row: 0 means delete, with
                // state holding the row index as an Integer; 1 means play, with state holding the
                // row's ImageView.
                String url = (String) object;
                switch (posotion) {
                    case 0:
                        int position = ((Integer) state).intValue();
                        if (soundList.size() > 0) {
                            soundList.remove(position);
                        }
                        break;
                    case 1:
                        final ImageView imageView = (ImageView) state;
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        // Computed before playingUrl is overwritten. For example, with clip A
                        // playing and clip B tapped, otherRow is true, A is stopped and B is
                        // prepared from scratch.
                        boolean otherRow = !url.equals(playingUrl);
                        playingUrl = url;
                        // Only states 1 and 2 are stopped here, so switching rows never leaves the
                        // previous clip active before the new one starts.
                        if (otherRow && (Mp3PlayerUtils.state == 1 || Mp3PlayerUtils.state == 2)) {
                            Mp3PlayerUtils.stop();
                        }
                        // A new row, or state 0, always starts a fresh prepareAndplay; the same
                        // row in state 1 pauses, in state 2 resumes, and in state 3 is prepared
                        // again.
                        if (Mp3PlayerUtils.state == 0 || otherRow) {
                            Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, imageView, url, false);
                            imageView.setBackgroundResource(R.drawable.sound_animal5);
                            // After 200 ms the ImageView background, set to sound_animal5 just
                            // above, is cast to AnimationDrawable and started; the cast depends on
                            // that background still being an animation drawable.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    // 通过ImageView或获取到AnimationDrawable
                                    AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
                                    animationDrawable.start();
                                }
                            }, 200);
                        } else if (Mp3PlayerUtils.state == 1) {
                            // A repeat tap on the same row while Mp3PlayerUtils.state is 1 pauses
                            // playback and switches the icon to sound_animal4.
                            Mp3PlayerUtils.pause(R.drawable.sound_animal4, imageView);
                        } else if (Mp3PlayerUtils.state == 2) {
                            Mp3PlayerUtils.play(R.drawable.sound_animal5, imageView);
                        } else if (Mp3PlayerUtils.state == 3) {
                            // State 3 goes through the same prepare-and-animate steps as a new
                            // row.
                            Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, imageView, url, false);
                            imageView.setBackgroundResource(R.drawable.sound_animal5);
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    // 通过ImageView或获取到AnimationDrawable
                                    AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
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
     * Single click handler for the four bound views; the keyboard is hidden before leaving the
     * screen so it does not stay open over the previous activity.
     */
    @OnClick({R.id.back_img, R.id.updata, R.id.save_sound, R.id.record})
    public void onViewClicked(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (view.getId()) {
            case R.id.back_img:
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                finish();
                break;
            case R.id.updata: {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                // Text is trimmed, so a suggestion of only spaces is sent as an empty string.
                String content = suggestEt.getText().toString().trim();
                TeacherSuggesstionBean teacherSuggesstionBean = new TeacherSuggesstionBean();
                teacherSuggesstionBean.setContent(content);
                // The bean receives whatever URLs have been stored so far; uploads still in
                // progress at this moment are not waited for.
                teacherSuggesstionBean.setImages(storeImageList);
                teacherSuggesstionBean.setSounds(soundList);
                EventBuss buss = new EventBuss(EventBuss.NOTIFY_UP_TEACHER_SUGGESS_P5);
                buss.setMessage(teacherSuggesstionBean);
                // Subscribers elsewhere read the bean from the event message; the activity
                // finishes right after posting.
                EventBus.getDefault().post(buss);
                finish();
                break;
            }
            case R.id.save_sound:
                // Stops any clip playback before recording starts.
                Mp3PlayerUtils.stop();
                recordVideo();
                break;
            case R.id.record:
                // The record view is the stop button shown while recording; stopRecord also starts
                // the upload of the finished file.
                stopRecord();
                break;
        }
    }

    /**
     * Starts a new microphone recording when record-audio and both storage permissions are
     * granted; if any is missing, the else branch asks for all three under RECORD_PERMISSION, and
     * the button has to be pressed again after a grant.
     */
    private void recordVideo() {

        if (EasyPermissions.hasPermissions(getApplicationContext(), Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // MediaRecorder requires this order: audio source, then output format, then encoder,
            // then output file, then prepare, then start.
            mRecorder = new MediaRecorder();
            //设置音频录入源
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            //设置录制完成后的封装格式THREE_GPP为3gp.MPEG_4为mp4
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            //设置录制的音频编码
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            //设置输出文件
            FileName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/audio_" + System.currentTimeMillis() + ".mp3";
            // FileName is overwritten here for every recording; stopRecord later uploads or
            // deletes whatever path FileName holds.
            mRecorder.setOutputFile(FileName);

            // A failed prepare frees the recorder, tells the user and returns, so the recording
            // UI is never shown.
            try {
                mRecorder.prepare();
            } catch (IOException e) {
                Log.e("Audio Tag", "prepare() failed");
                e.printStackTrace();
                mRecorder.release();
                mRecorder = null;
                ToastUtil.showToast(getApplicationContext(), "录音失败");
                return;
            }
            try {
                // The layout switch to the recording panel and the animation sit after start, so
                // they are reached only if start did not throw.
                mRecorder.start();
                llPlay.setVisibility(View.GONE);
                llRecord.setVisibility(View.VISIBLE);
                record.setBackgroundResource(R.drawable.record_animal);
                AnimationDrawable animationDrawable = (AnimationDrawable) record.getBackground();
                animationDrawable.start();
            } catch (Exception e) {
                Log.e("Audio Tag", "start() failed");
                e.printStackTrace();
                mRecorder.release();
                mRecorder = null;
                ToastUtil.showToast(getApplicationContext(), "录音失败");
            }
        } else
            EasyPermissions.requestPermissions(this, "是否开启权限", RECORD_PERMISSION, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Also runs again by EasyPermissions once CAMERA_PERMISSION is granted. The check and the
     * request both cover CAMERA and storage access.
     */
    @AfterPermissionGranted(CAMERA_PERMISSION)
    public void requestCameraStorage() {
        Log.e("info","================111===================");
        // Both branches log; on success the captured photo reaches mOnHanlderResultCallback just
        // like a gallery pick.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Log.e("info","================222===================");
            GalleryFinal.openCamera(REQUEST_CODE_CAMERA, mOnHanlderResultCallback);
        } else {
            Log.e("info","================333===================");
            EasyPermissions.requestPermissions(this, "是否开启权限", CAMERA_PERMISSION, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Opens the gallery for a single pick when storage access is granted, otherwise shows a tip
     * dialog that asks for it.
     */
    @AfterPermissionGranted(STORAGE_PERMISSION)
    public void requestExternalStorage() {
        // Camera is disabled in the picker because the camera path goes through
        // requestCameraStorage instead; crop is forced to a square.
        FunctionConfig cfg = new FunctionConfig.Builder()
                .setEnableCamera(false)
                .setEnableEdit(true)
                .setEnableCrop(true)
                .setEnableRotate(true)
                .setCropSquare(true)
                .setForceCrop(true)
                .setMutiSelect(true)
                .setEnablePreview(true)
                .build();
        if (EasyPermissions.hasPermissions(this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, cfg, mOnHanlderResultCallback);
        } else {
            // Passes STORAGE_PERMISSION, the code this method's annotation listens on.
            showTipDialog(this, "为了上传图片，请同意存储权限", STORAGE_PERMISSION, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    /**
     * Receives photos from both the camera and the gallery, fetches an OSS token, then uploads the
     * photo and reports its URL to the handler with what = 1.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, final List<PhotoInfo> resultList) {
            if (resultList != null) {
                // Only the first photo of the result is uploaded.
                photoInfo = resultList.get(0);
                if (photoInfo != null) {
                    // The wait dialog opened here is closed in both the success and the failure
                    // callback of the token request.
                    Tools.showDialog(RecordSuggestionP5Activity.this);
                    NetUtils.getInstance().getOSSToken(new NetCallBack() {
                        @Override
                        public void onSuccess(String code, String msg, ResultModel result) {
                            // 成功
                            Tools.dismissWaitDialog();
                            OSStoken tokenBean = (OSStoken) result.getModel();
                            // With no token model the upload is silently skipped.
                            if (tokenBean != null) {
                                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(tokenBean.getAccessKeyId(), tokenBean.getAccessKeySecret(), tokenBean.getSecurityToken());
                                ClientConfiguration conf = new ClientConfiguration();
                                conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
                                conf.setSocketTimeout(15 * 1000); // socket超时，15秒
                                conf.setMaxConcurrentRequest(5); // 最大并发请求数
                                conf.setMaxErrorRetry(2); // 失败后最大重试次数
                                String endpoint = NetUtils.getInstance().h5Url("");
                                final OSS oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
                                OSSLog.enableLog();
                                // The same timestamp builds both the object key and the URL sent
                                // to the handler. With currentTime 123456 the key is
                                // android/123456.jpg and the URL ends in /android/123456.jpg.
                                long currentTime = System.currentTimeMillis();
                                final PutObjectRequest put = new PutObjectRequest("media-bucket", "android/" + currentTime + ".jpg", photoInfo.getPhotoPath());
                                new Thread() {
                                    @Override
                                    public void run() {
                                        // 异步上传时可以设置进度回调
                                        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                            @Override
                                            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                                Log.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                                            }
                                        });
                                        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                            @Override
                                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                                Log.e("PutObject", "" + result.toString());
                                                Log.e("PutObject", "UploadSuccess");
                                                Log.e("ETag", result.getETag());
                                                Log.e("RequestId", result.getRequestId());
                                                Log.e("storeImageList的size", "" + oss.toString());
                                                // The URL is handed to the main thread through
                                                // handler, because this callback may run off the UI
                                                // thread and the list and adapter must only be
                                                // changed there.
                                                String url = "http://media-bucket.example/android/" + currentTime + ".jpg";
                                                Log.i("url......", ">>>>1111" + url);
                                                Message msg = new Message();
                                                msg.obj = url;
                                                msg.what = 1;
                                                handler.sendMessage(msg);

                                            }

                                            // A failed upload adds no URL, and a toast tells the
                                            // user.
                                            @Override
                                            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                                // The toast is posted with runOnUiThread because
                                                // this failure callback may run on a worker thread.
                                                RecordSuggestionP5Activity.this.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ToastUtil.showToast(getApplicationContext(), "图片上传失败");
                                                    }
                                                });
                                                // 请求异常
                                                if (clientExcepion != null) {
                                                    // 本地异常如网络异常等
                                                    clientExcepion.printStackTrace();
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
                        public void onFail(String code, String msg, String tag) {
                            Tools.dismissWaitDialog();
                        }
                    }, OSStoken.class);
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            Toast.makeText(RecordSuggestionP5Activity.this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Offers camera, gallery or cancel; each choice dismisses the dialog after starting its
     * action.
     */
    private void showAlertChooser() {
        new AlertChooser.Builder(this).setTitle("更换头像")
                .addItem("拍照", new AlertChooser.OnItemClickListener() {
                    @Override
                    public void OnItemClick(AlertChooser dialog) {
                        requestCameraStorage();
                        dialog.dismiss();
                    }
                }).addItem("从相册选择", new AlertChooser.OnItemClickListener() {
            @Override
            public void OnItemClick(AlertChooser dialog) {
                requestExternalStorage();
                dialog.dismiss();
            }
        }).setNegativeItem("取消", new AlertChooser.OnItemClickListener() {
            @Override
            public void OnItemClick(AlertChooser dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    private void startVideo(final String url, final ImageView click) {
        Log.e("录音：", "StartPlayListener");
        mPlayer = new MediaPlayer();
        try {
            //设置要播放的文件
            mPlayer.setDataSource(url);
            mPlayer.prepare();
            mPlayer.start();
            click.setBackgroundResource(R.mipmap.teacher_pasue);
        } catch (IOException e) {
            Log.e("Audio Tag", "播放失败");
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there;
     * upload callbacks use it to change the lists and adapters safely.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // what = 1 carries an image URL and what = 2 a recording URL, matching the values set
            // by the two upload paths.
            switch (msg.what) {
                case 1:
                    String url = (String) msg.obj;
                    // Adding to the list and the adapter together keeps their positions aligned
                    // for later deletes.
                    storeImageList.add(url);
                    adapter.appendOne(url);
                    break;
                case 2:
                    String soundUrl = (String) msg.obj;
                    Log.e("录音音频地址：", soundUrl);
                    // A null sound URL is logged but never added.
                    if (soundUrl != null) {
                        soundList.add(soundUrl);
                        soundAdapter.appendOne(soundUrl);
                    }
                    break;
            }
        }
    };

    /**
     * Uploads the recording at path to OSS under android_mp3/ with an audio/mpeg content type,
     * then reports its URL to the handler with what = 2; a null path only shows a toast.
     */
    private void updateVideo(String path) {
        if (path == null) {
            ToastUtil.showToast(getApplicationContext(), "录音存储异常");
            return;
        }
        NetUtils.getInstance().getOSSToken(new NetCallBack() {
            @Override
            public void onSuccess(String code, String msg, ResultModel result) {
                // 成功
                Tools.dismissWaitDialog();
                // Without a token model nothing is uploaded and no message is sent.
                OSStoken tokenBean = (OSStoken) result.getModel();
                if (tokenBean != null) {
                    OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(tokenBean.getAccessKeyId(), tokenBean.getAccessKeySecret(), tokenBean.getSecurityToken());
                    ClientConfiguration conf = new ClientConfiguration();
                    conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
                    conf.setSocketTimeout(15 * 1000); // socket超时，15秒
                    conf.setMaxConcurrentRequest(5); // 最大并发请求数
                    conf.setMaxErrorRetry(2); // 失败后最大重试次数
                    // The content type is stored on the object through the metadata attached to
                    // the request below.
                    ObjectMetadata objectMetadata = new ObjectMetadata();
                    objectMetadata.setContentType("audio/mpeg");
                    String endpoint = NetUtils.getInstance().h5Url("");
                    final OSS oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
                    OSSLog.enableLog();
                    long currentTime = System.currentTimeMillis();
                    // The key and the later URL share currentTime, as in the image upload. With
                    // currentTime 123456 the key is android_mp3/123456.mp3.
                    final PutObjectRequest put = new PutObjectRequest("media-bucket", "android_mp3/" + currentTime + ".mp3", path);
                    put.setMetadata(objectMetadata);
                    new Thread() {
                        @Override
                        public void run() {
                            // 异步上传时可以设置进度回调
                            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                @Override
                                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                    Log.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                                }
                            });
                            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    Log.e("PutObject", "" + result.toString());
                                    Log.e("PutObject", "UploadSuccess");
                                    Log.e("ETag", result.getETag());
                                    Log.e("RequestId", result.getRequestId());
                                    Log.e("storeImageList的size", "" + oss.toString());
                                    // Built from the same timestamp as the key, so the stored URL
                                    // points at the object just written.
                                    String url = "http://media-bucket.example/android_mp3/" + currentTime + ".mp3";
                                    Log.i("url......", ">>>>1111" + url);
                                    Message msg = new Message();
                                    msg.obj = url;
                                    msg.what = 2;
                                    handler.sendMessage(msg);
                                }

                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                    // Runs the toast on the UI thread because the OSS failure
                                    // callback may arrive on a worker thread.
                                    RecordSuggestionP5Activity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showToast(getApplicationContext(), "录音上传失败");
                                        }
                                    });
                                    // 请求异常
                                    if (clientExcepion != null) {
                                        // 本地异常如网络异常等
                                        clientExcepion.printStackTrace();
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
            public void onFail(String code, String msg, String tag) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(tag)) {
                    ToastUtil.showToast(getApplicationContext(), tag);
                }
                // For these three codes the saved user is cleared, a LOGIN_OUT event is posted,
                // this screen finishes and the login screen opens.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }
        }, OSStoken.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons; keyboardEnable lets the bar library adjust the layout
        // when the keyboard is shown.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked to the four ids in its @OnClick list.
        ButterKnife.bind(this);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_record;
    }

    @Override
    protected void onDestroy() {
        // A recording still running when the screen closes is stopped and released here, so the
        // microphone is not kept busy.
        if (mRecorder != null) {
            try {
                // MediaRecorder.stop throws a RuntimeException when no valid audio was captured;
                // catching it lets release still run.
                mRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mRecorder.release();
            mRecorder = null;
        }
        // Pairs with the register call in setViews.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initData() {
        // Default path used until recordVideo replaces FileName with a timestamped file.
        FileName = Environment.getExternalStorageDirectory().getAbsolutePath();
        FileName += "/audio.mp3";
        currentPosition = getIntent().getIntExtra("currentPosition", 10000);
        fragment = getIntent().getStringExtra("fragment");
    }

    @Override
    public void setViews() {
        // Registered here; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Keeps the keyboard hidden when the screen opens, even though suggestEt is present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Both lists are set up here, so the adapters exist before any upload result reaches the
        // handler.
        initRecy();
        initSoundRecy();
    }

    /**
     * Stops the running recording, switches back to the play panel and uploads the file; if
     * stopping throws, the recorder is reset and released, the file at FileName is deleted and
     * nothing is uploaded.
     */
    public void stopRecord() {
        try {
            // If no recorder exists, the NullPointerException thrown here is also a
            // RuntimeException and takes the same catch path.
            mRecorder.stop();
            mRecorder.release();
            mRecorder = null;
            llPlay.setVisibility(View.VISIBLE);
            llRecord.setVisibility(View.GONE);
        } catch (RuntimeException e) {
            // 停止失败时释放录音器并删除残留的录音文件
            if (mRecorder != null) {
                mRecorder.reset();
                mRecorder.release();
                mRecorder = null;
            }
            // Deletes the partial file at the current FileName so an unusable recording is not
            // left in external storage.
            File file = new File(FileName);
            if (file.exists()) {
                file.delete();
            }
            return;
        }
        // Runs only after a successful stop; the failure path above returns before the upload.
        updateVideo(FileName);
    }

    @Override
    public void onPermissionsGranted(List<String> perms) {
        Log.e("info","================444===================");
    }

    @Override
    public void onPermissionsDenied(List<String> perms) {
        Log.e("info","================555===================");
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        int num = event.getState();
        switch (num) {
            case EventBuss.SELECT_PROJECT:
                break;
        }
    }
}
