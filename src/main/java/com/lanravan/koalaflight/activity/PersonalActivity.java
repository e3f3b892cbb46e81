/*
 * Shows and edits the signed-in user's account screen: avatar, nickname and phone, plus links to
 * change phone or password. On start it applies a light or dark palette, then fetches the profile,
 * fills the fields and keeps the avatar URL in imgUrl. A new avatar goes through a permission
 * check, a camera-or-gallery chooser and the GalleryFinal picker. It then needs a temporary-token
 * request and an OSS upload, whose success hands the public URL to a main-thread Handler that
 * replaces imgUrl and the image. Saving sends the nickname and imgUrl, updates the cached user,
 * broadcasts a refresh event and closes the screen.
 */
package com.lanravan.koalaflight.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.permission.AfterPermissionGranted;
import cn.finalteam.galleryfinal.permission.EasyPermissions;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.bugly.crashreport.CrashReport;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.OSStoken;
import com.lanravan.koalaflight.bean.User;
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
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.io.File;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * getRootViewId, setViews and initData override BaseActivity hooks. The EasyPermissions callbacks
 * are implemented here so that permission denials can reset the camera retry state kept in
 * requestCameraCount and the "per_camera" preference.
 */
public class PersonalActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    public static final int CAMERA_PERMISSION = 10002;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.next_img)
    ImageView nextImg;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.searh_next_img)
    ImageView searhNextImg;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.txText)
    TextView txText;
    @BindView(R.id.head_image)
    SimpleDraweeView headImage;
    @BindView(R.id.imageAndText)
    TextView imageAndText;
    @BindView(R.id.mNameRv)
    RelativeLayout mNameRv;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.mNickName)
    EditText mNickName;
    @BindView(R.id.ncText)
    TextView ncText;

    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.phoneText)
    TextView phoneText;
    @BindView(R.id.changePhone)
    LinearLayout changePhone;
    @BindView(R.id.passwordText)
    TextView passwordText;
    @BindView(R.id.changePassword)
    RelativeLayout changePassword;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Avatar URL sent by saveData. It starts empty, is seeded from the profile in loadDatas and is
     * replaced by handler after an upload; if neither happens, an empty string is saved.
     */
    private String imgUrl = "";

    /**
     * Request codes handed to GalleryFinal; the shared result callback receives them but does not
     * branch on them.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_GALLERY = 1001;
    /**
     * Same value as the literal 10001 used in showSdkPop, so granting storage from that popup
     * makes EasyPermissions call requestExternalStorage directly, skipping the chooser.
     */
    private static final int STORAGE_PERMISSION = 10001;
    /**
     * Counts camera requests made while the camera permission is missing; it reaches 2 only if no
     * denial callback resets it in between, and that sets the "per_camera" preference.
     */
    private int requestCameraCount = 0;
    /**
     * Set when a picked file is missing on disk; once true, later gallery openings use the reduced
     * picker config. Nothing in this class sets it back to false.
     */
    private boolean isError = false;

    /**
     * Both branches give the labels and nickname field the same searchhead colour. They differ
     * only in header background, title colour, back icon, the ll container background and the
     * status and navigation bar colours, with dark status-bar icons only in the light theme.
     */
    private void initView(boolean isDark) {
        if (isDark) {
            headViewRe.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            txText.setTextColor(getResources().getColor(R.color.searchhead));
            ncText.setTextColor(getResources().getColor(R.color.searchhead));
            mNickName.setTextColor(getResources().getColor(R.color.searchhead));
            phoneText.setTextColor(getResources().getColor(R.color.searchhead));
            phone.setTextColor(getResources().getColor(R.color.searchhead));
            passwordText.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);

            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            headViewRe.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            txText.setTextColor(getResources().getColor(R.color.searchhead));
            ncText.setTextColor(getResources().getColor(R.color.searchhead));
            mNickName.setTextColor(getResources().getColor(R.color.searchhead));
            phoneText.setTextColor(getResources().getColor(R.color.searchhead));
            phone.setTextColor(getResources().getColor(R.color.searchhead));
            passwordText.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }

    }

    /**
     * Validates before any network call: a nickname that is empty after trimming, or a birthday
     * label still showing its placeholder text, stops with a toast. Otherwise it shows the wait
     * dialog and calls saveMyData with the nickname, imgUrl and DateUtil.getCurrentTime().
     */
    private void saveData() {
        final String nickName = mNickName.getText().toString().trim();
        if (TextUtils.isEmpty(nickName))
        {
            ToastUtil.showToast(getApplicationContext(),"请输入昵称");
            return;
        }
        // Compares against the exact placeholder string, so any other label text passes this
        // check.
        if (TextUtils.equals(birthday.getText().toString().trim(),"选择日期")) {
            ToastUtil.showToast(getApplicationContext(),"请选择出生日期");
            return;
        }
        Tools.showDialog(this);

        NetUtils.getInstance().saveMyData(nickName, imgUrl, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String errorCode, String msg, ResultModel model) {
                Tools.dismissWaitDialog();
                MyApplication.getInstance().user.setFaces(imgUrl);
                MyApplication.getInstance().user.setUserName(nickName);
                MyApplication.getInstance().saveUser(MyApplication.getInstance().user);
                EventBus.getDefault().post(new EventBuss(EventBuss.REFRESH_USER));
                finish();
                ToastUtil.showToast(getApplicationContext(),"保存成功");
            }
            @Override
            public void onFail(String errorCode, String data, String msg) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode)||TextUtils.equals("5",errorCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }
        }, String.class);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler; the views are null until this runs.
        ButterKnife.bind(this);
    }
    /**
     * Shared by camera and gallery picks. Only the first photo is used, matching the single-select
     * picker. The file must exist on disk; if not, isError is set and the flow stops. Otherwise a
     * token request starts the upload chain.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (resultList != null) {
                final PhotoInfo photoInfo = resultList.get(0);
                Log.e("aaaaaaaaaaaaa -------------- ", "" + resultList.size());
                if (photoInfo != null) {
                    Log.e("aaaaaaaaaaaaa -------------- ", photoInfo.getPhotoPath());
                    final File file = new File(photoInfo.getPhotoPath());
                    if (!file.exists()) {
                        isError = true;
                        ToastUtil.showToast(PersonalActivity.this, "图片读取失败，请重试！");
                        return;
                    }
                    //请求中
                    Tools.showDialog(PersonalActivity.this);
                    // Fetches temporary storage credentials; onFail uses the same session-ended
                    // handling as saveData.
                    NetUtils.getInstance().getOSSToken(new NetCallBack() {
                        @Override
                        public void onFail(String errorCode, String data, String msg) {
                            Tools.dismissWaitDialog();
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtil.showToast(getApplicationContext(), msg);
                            }
                            if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode)||TextUtils.equals("5",errorCode)) {
                                MyApplication.getInstance().saveUser(null);
                                EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                                finish();
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            }
                        }

                        @Override
                        public void onSuccess(String errorCode, String msg, ResultModel model) {
                            Tools.dismissWaitDialog();
                            // The model is an OSStoken because OSStoken.class is passed as the
                            // result type; a null token ends the flow with the dialog dismissed
                            // and nothing uploaded.
                            final OSStoken tokenBean = (OSStoken) model.getModel();
                            if (tokenBean != null) {
                                // The STS provider signs the upload with the access key id, secret
                                // and security token from the server.
                                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(tokenBean.getAccessKeyId(), tokenBean.getAccessKeySecret(), tokenBean.getSecurityToken());
                                ClientConfiguration conf = new ClientConfiguration();
                                conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
                                conf.setSocketTimeout(15 * 1000); // socket超时15秒
                                conf.setMaxConcurrentRequest(5); // 最大并发请求数
                                conf.setMaxErrorRetry(2); // 失败后最大重试次数
                                // The endpoint comes from the system property named by
                                // NetUtils.SERVER_PROPERTY when it is set, and otherwise from the
                                // literal default.
                                final OSS oss = new OSSClient(PersonalActivity.this.getApplicationContext(), System.getProperty(NetUtils.SERVER_PROPERTY, "https://oss-cn-beijing.aliyuncs.com"), credentialProvider, conf);

                                OSSLog.enableLog();

                                // One timestamp forms the object key and, later, the public URL:
                                // for example 123456 gives the key "android/123456.jpg". The final
                                // copy lets the callback reuse it.
                                long currentTimeMillis = System.currentTimeMillis();

                                final PutObjectRequest putObjectRequest = new PutObjectRequest("avatar-bucket", "android/" + currentTimeMillis + ".jpg", photoInfo.getPhotoPath());
                                final long finalCurrentTimeMillis = currentTimeMillis;
                                // asyncPutObject itself returns at once; the thread only issues
                                // the call. The completion callback does not touch views, it hands
                                // the URL to handler.
                                new Thread() {
                                    public void run() {
                                        // The progress callback is empty, so no upload progress is
                                        // shown.
                                        putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                            @Override
                                            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                            }
                                        });
                                        oss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                            @Override
                                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                                Log.e("PutObject", "" + result.toString());
                                                Log.e("PutObject", "UploadSuccess");

                                                Log.e("ETag", result.getETag());
                                                Log.e("RequestId", result.getRequestId());

                                                Log.e("storeImageList的size" , oss.toString()+"");
                                                // Built from a fixed host plus the same key as the
                                                // upload, so it points at the object just written.
                                                // Message what 1 is the only code handler acts on.
                                                String url = "http://avatar-bucket.oss.example/"+"android/" +finalCurrentTimeMillis+".jpg";
                                                Log.i("url......", ">>>>1111" + url);
                                                Message message = new Message();
                                                message.obj = url;
                                                message.what = 1;
                                                handler.sendMessage(message);
                                            }

                                            @Override
                                            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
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
                    }, OSStoken.class);
                }
            }
        }

        // Picker failures from camera or gallery show the library's error text as a toast.
        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            Toast.makeText(PersonalActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Hides the keyboard on entry, turns the header's right-hand text into a save button wired to
     * saveData, and applies the theme read from MyApplication.
     */
    @Override
    public void setViews() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setNextTvColor("保存", getResources().getColor(R.color.app_color));
        setTitleTv("账号信息");
        setNextOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });
        // Moves the cursor to the end of whatever text the field holds now; loadDatas sets it
        // again after the profile arrives.
        mNickName.setSelection(mNickName.getText().toString().length());

        initView(MyApplication.getInstance().isDarkTheme());
    }
    @Override
    public void initData() {
        loadDatas();
    }


    /**
     * Requests the profile with DateUtil.getCurrentTime(); success fills the avatar, nickname and
     * phone, and failure uses the same session-ended handling as saveData.
     */
    private void loadDatas() {
        NetUtils.getInstance().getMineData(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String data, String msg) {

                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode)||TextUtils.equals("5",errorCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String errorCode, String msg, ResultModel model) {
                Tools.dismissWaitDialog();
                // Empty name or mobile values leave the current field text in place.
                User userInfos = (User) model.getModel();
                if (userInfos != null) {
                    headImage.setImageURI(userInfos.getFaces());
                    if (!TextUtils.isEmpty(userInfos.getUserName())) {

                        mNickName.setText(userInfos.getUserName());
                        // The cursor moves to the end only for names shorter than 26 characters: a
                        // 10-character name puts it at 10, while a 30-character name keeps the
                        // cursor where setText left it.
                        if (userInfos.getUserName().length() < 26 )
                        {
                            mNickName.setSelection(userInfos.getUserName().length());
                        }
                    }
                    if (!TextUtils.isEmpty(userInfos.getMobile())) {
                        phone.setText(userInfos.getMobile());
                    }
                    // Seeding imgUrl here means a save without a new upload resends the current
                    // avatar URL.
                    imgUrl = userInfos.getFaces();
                }
            }

        }, User.class);

    }

    /**
     * Avatar row: with both storage permissions granted the chooser opens; otherwise the
     * explanation popup asks for them. The other two rows each open their own screen.
     */
    @OnClick({R.id.mNameRv, R.id.changePhone, R.id.changePassword})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mNameRv:
                //更换头像
                //检查权限
                if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showAlertChooser();
                } else {
                    //申请权限
                    showSdkPop();
                }
                break;
            case R.id.changePhone:
                //更换手机号
                Intent changePhone = new Intent(getApplicationContext(), SurePhoneActivity.class);
                startActivity(changePhone);
                break;
            case R.id.changePassword:
                //修改密码
                Intent changePassword = new Intent(getApplicationContext(), ChangePasswordActivity.class);
                startActivity(changePassword);
                break;
        }
    }

    /**
     * Camera leads to requestCameraStorage and gallery leads to requestExternalStorage. Each
     * option dismisses the chooser after starting its action.
     */
    private void showAlertChooser() {
        new AlertChooser.Builder(this)
                .setTitle("更换头像")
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
     * Created during activity construction, so the no-argument Handler is tied to the main
     * thread's looper, and that is where imgUrl and the avatar view are updated.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                imgUrl = (String) msg.obj;

                headImage.setImageURI(imgUrl);
            }
        }
    };
    /**
     * Opens the camera only when CAMERA is granted, though the request also covers both storage
     * permissions. Without it, the "per_camera" flag decides: if set, a toast and the app settings
     * page appear. If not, a second request sets it. Trace: tap 1 gives count 1 and a request; tap
     * 2 with no denial gives count 2 and sets the flag; tap 3 opens settings. Each path ends in a
     * permission request.
     */
    @AfterPermissionGranted(CAMERA_PERMISSION)
    public void requestCameraStorage() {
        Log.e("info","================111===================");
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            Log.e("info","================222===================");
            GalleryFinal.openCamera(REQUEST_CODE_CAMERA, mOnHanlderResultCallback);
        } else {
            Log.e("info","================333===================");
            requestCameraCount++;
            if (SpUtil.getBooleanSP(this, "per_camera", false)) {
                ToastUtil.showToast(this, "请开启相机权限！");
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            } else {
                if (requestCameraCount >= 2) {
                    SpUtil.saveBooleanToSP(this, "per_camera", true);
                }
            }
            EasyPermissions.requestPermissions(this, "为了更换头像，请同意开启权限", CAMERA_PERMISSION, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * The default config allows camera, edit, rotate and forced square crop with single select.
     * When isError is set or the API level is above 32 (Android 13 and later), a plain
     * preview-only config replaces it.
     */
    @AfterPermissionGranted(STORAGE_PERMISSION)
    public void requestExternalStorage() {
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setEnableCamera(true)
                .setEnableEdit(true)
                .setEnableCrop(true)
                .setEnableRotate(true)
                .setCropSquare(true)
                .setForceCrop(true)
                .setMutiSelect(false)
                .setEnablePreview(true)
                .build();
        if (isError || android.os.Build.VERSION.SDK_INT > 32){
            functionConfig = new FunctionConfig.Builder()
                    .setEnableCamera(false)
                    .setEnableEdit(false)
                    .setEnableCrop(false)
                    .setEnableRotate(false)
                    .setCropSquare(false)
                    .setForceCrop(false)
                    .setMutiSelect(false)
                    .setEnablePreview(true)
                    .build();
        }
        // If the picker throws, GalleryFinal.cleanCacheFile is called first. The error is then reported and
        // logged, and the user is asked to restart the app.
        try {
            GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, functionConfig, mOnHanlderResultCallback);
        } catch (Exception e) {
            GalleryFinal.cleanCacheFile();
            CrashReport.postCatchedException(e);
            Tools.commonUploadlog("头像更换失败：" +e.getMessage());
            ToastUtil.showToast(this, "请关闭应用后重新运行！");
        }

    }

    /**
     * Sets the light-theme bar defaults: white status bar with dark icons, primary-coloured
     * navigation bar, content not fitted to system windows, and keyboardEnable so the layout
     * adjusts when the keyboard opens.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();

    }

    @Override
    public void onPermissionsGranted(List<String> perms) {
        Log.e("info","================444===================");
    }

    /**
     * A denial from either request clears the counter and the "per_camera" flag, so the settings
     * redirect needs two camera requests with no denial in between.
     */
    @Override
    public void onPermissionsDenied(List<String> perms) {
        Log.e("info","================555===================");
        requestCameraCount = 0;
        SpUtil.saveBooleanToSP(this, "per_camera", false);
    }

    /**
     * Sets the app-wide showPop flag, which this class never clears. The view with id sure is
     * labelled cancel and only dismisses, and the view with id clear is labelled confirm and
     * requests both storage permissions. The popup is not focusable and ignores outside touches,
     * so it closes only through its two buttons.
     */
    private void showSdkPop() {
        MyApplication.getInstance().setShowPop(true);
        View view = View.inflate(getApplicationContext(), R.layout.ys_pop, null);
        final TextView sure = view.findViewById(R.id.sure);
        final TextView clear = view.findViewById(R.id.clear);
        TextView text = view.findViewById(R.id.content);
        TextView titleText = view.findViewById(R.id.title);
        titleText.setText("提示");
        text.setText("为了更换头像，请同意获取存储、相册、摄像头权限。");
        sure.setText("取消");
        clear.setText("确定");
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // 设置popupWindow的背景颜色为半透明
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        //当PoPupWindow消失时，恢复其为原来的颜色
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                EasyPermissions.requestPermissions(PersonalActivity.this, "为了更换头像，请同意开启权限", 10001, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });

    }
}
