/*
 * Shows one web page full screen in a WebView. The page URL, an exam-check flag and a script to
 * run after loading all come from intent extras. setViews sets up the WebView, its page and
 * progress clients, pull-to-refresh and the back key, then loads the page. File inputs on the page
 * hand a pending callback to openFileChooserCallBack or openFileChooserCallBackAndroid5, which
 * store it and offer album or camera; the callback is later answered by onActivityResult or
 * released with null by restoreUploadMsg. onPause sets isReturnedFromAnotherActivity, and activity
 * or permission results clear it, so onResume reloads the page only when the user comes back from
 * some other screen. When validate_order is "1", an exam check runs against the server and may log
 * the user out or open a pop-up that closes this screen.
 */
package com.lanravan.koalaflight.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.activity.ProjectListActivity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.ExamBean;
import com.lanravan.koalaflight.bean.ExamFirstInfo;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_activity.WrongExamActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ImageUtil;
import com.lanravan.koalaflight.utils.PermissionUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the file-chooser callback interface so a chrome client can pass pending upload
 * callbacks to this activity; at most one of the two stored callbacks is released per call to
 * restoreUploadMsg.
 */
public class FullScreenCommonWebV1Activity extends BaseActivity implements MyWebChomeClient.OpenFileChooserCallBack, cn.finalteam.galleryfinal.permission.EasyPermissions.PermissionCallbacks {

    /**
     * Filled by ButterKnife in onCreate; mWebView is looked up by the same id in setViews, so both
     * refer to one view.
     */
    @BindView(R.id.baseweb_webview_v1)
    ProgressCommonWebView basewebWebview;

    /**
     * The spinner follows page load progress and a pull gesture reloads the page; it is also
     * passed twice to CommonJsInterface.
     */
    @BindView(R.id.full_screen_rootView_v1)
    SwipeRefreshLayout rootView;

    /**
     * Anchor for every pop-up window and also published as MyApplication.curShowView.
     */
    @BindView(R.id.full_screen_ll_v1)
    LinearLayout ll;

    protected ProgressCommonWebView mWebView;

    /**
     * Array-style callback from the page's file input; it is answered with a one-file array on
     * success or with null on cancel or failure.
     */
    public ValueCallback<Uri[]> mUploadMsgForAndroid5;

    /**
     * Single-Uri callback; on the success paths of onActivityResult only the array callback
     * receives a file.
     */
    private ValueCallback<Uri> mUploadMsg;
    /**
     * Intent that launched the album or camera, kept so ImageUtil.retrievePath can resolve the
     * result file from it together with the returned data.
     */
    private Intent mSourceIntent;

    /**
     * Request codes that tell onActivityResult whether the result came from the album or the
     * camera.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 0;
    private static final int REQUEST_CODE_IMAGE_CAPTURE = 1;

    /**
     * Request code for the combined storage and camera permission request, routed in
     * onRequestPermissionsResult.
     */
    private static final int P_CODE_PERMISSIONS = 101;
    /**
     * Set in onPause and cleared on activity and permission results, so a round trip to the picker
     * or a permission dialog does not reload the page and drop the file just handed to it.
     */
    private boolean isReturnedFromAnotherActivity = false;

    /**
     * Replaced by the "url" extra in setViews; if that extra is absent the value becomes null and
     * no page is loaded.
     */
    private String url = "https://www.baidu.com/";

    private String title = "";
    /**
     * Becomes null when the extra is missing; "1".equals(null) is false, so the exam check is
     * skipped in that case.
     */
    private String validate_order = "0";
    /**
     * Name and argument of a script that CommonJsInterface.executeScript runs after each finished
     * page load.
     */
    private String iniScript_name = "";
    private String iniScript_para = "";

    /**
     * Changes the alpha of the whole window: the pop-ups dim it to 0.25 and their dismiss
     * listeners restore it to 1.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_full_screen_common_web_v1;
    }


    /**
     * Last exam-history list fetched by reviewExam, passed on through the application object
     * rather than the intent.
     */
    List<ExamBean> examBeanList = null;

    /**
     * Dismisses the wait dialog only while the activity is still valid; onDestroy cancels it so it
     * cannot run against a destroyed screen.
     */
    private TimerTask task = new TimerTask() {
        @Override
        public void run() {
            if (Tools.isValidActivity(FullScreenCommonWebV1Activity.this))
                Tools.dismissWaitDialog();
        }
    };

    class FullScreenWebJsBridge {
        @JavascriptInterface
        public void loginInvalid(String message) {
            // Ends the session: it clears the stored user, posts LOGIN_OUT so other screens can
            // react, closes this screen and opens login. finish only queues the close, so
            // startActivity after it still takes effect.
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
            MyApplication.getInstance().saveUser(null);
            EventBuss buss = new EventBuss(EventBuss.LOGIN_OUT);
            EventBus.getDefault().post(buss);
            finish();
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void showToast(String mes) {
            Toast.makeText(getApplicationContext(), mes, Toast.LENGTH_SHORT).show();
        }

        /**
         * Shows a wait dialog and asks for the exam history of the given chapter in the current
         * project's category; on success it opens WrongExamActivity.
         */
        @JavascriptInterface
        public void reviewExam(String chapter_id) {
            Tools.showDialog(FullScreenCommonWebV1Activity.this);

            NetUtils.getInstance().exam_history(
                    DateUtil.getCurrentTime(),
                    MyApplication.getInstance().getCurrentProject().getCatId(),
                    chapter_id,
                    new NetCallBack() {
                        @Override
                        public void onSuccess(String statusCode, String msg, ResultModel resultModel) {
                            Tools.dismissWaitDialog();
                            // Unchecked cast; it relies on NetCallBack parsing the list as
                            // ExamBean, the class passed as the last argument.
                            examBeanList = (List<ExamBean>) resultModel.getModelList();
                            // A null list opens nothing; it is only logged.
                            if (examBeanList != null) {
                                Log.e("11111111111111111111111", "11111111111");
                                Intent intent = new Intent(getApplicationContext(), WrongExamActivity.class);
                                intent.putExtra("title", "回顾本套试卷");
                                MyApplication.getInstance().setExamlists((ArrayList<ExamBean>) examBeanList);
                                startActivity(intent);
                            } else {
                                Log.e("11111111111111111111111", "2222222222222222222" + examBeanList);
                            }
                        }

                        @Override
                        public void onFail(String statusCode, String msg, String detail) {
                            Tools.dismissWaitDialog();
                            if (!TextUtils.isEmpty(detail)) {
                                ToastUtil.showToast(getApplicationContext(), detail);
                            }
                            // Status codes "2", "4" and "5" mean the session has ended and run the
                            // same logout sequence as loginInvalid. For "404", nothing happens
                            // beyond the detail toast shown above.
                            if (TextUtils.equals("2", statusCode) || TextUtils.equals("4", statusCode) || TextUtils.equals("5", statusCode)) {
                                MyApplication.getInstance().saveUser(null);
                                EventBuss buss = new EventBuss(EventBuss.LOGIN_OUT);
                                EventBus.getDefault().post(buss);
                                finish();
                                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                startActivity(intent);
                            } else if (TextUtils.equals("404", statusCode)) {
                            }
                        }
                    }, ExamBean.class
            );
        }
    }

    /**
     * Creates the image directory and any missing parents; the result of mkdirs is not checked.
     */
    private void fixDirPath() {
        String path = ImageUtil.getDirPath();
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * 申请存储和相机权限
     */
    private void requestPermissionsAndroidM() {
        // All three permissions are requested together under P_CODE_PERMISSIONS, even when only
        // one was found missing.
        List<String> requestPermission = new ArrayList<>();
        // 读写权限
        requestPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        requestPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        // 相机权限
        requestPermission.add(Manifest.permission.CAMERA);
        PermissionUtil.requestPermissions(this, P_CODE_PERMISSIONS, requestPermission);
    }

    /**
     * Gathers the denied permissions (only on Marshmallow or later), maps each to a readable label
     * and shows one toast. Both storage permissions map to the same label, so it can appear twice.
     */
    public void requestResult(String[] permissions, int[] grantResults) {
        List<String> notGranted = new ArrayList<>();  //拒绝授权的权限集合
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (PermissionUtil.isOverMarshmallow()) {
                    notGranted.add(permissions[i]);  //把拒绝授权的权限加入集合中
                }
            }
        }
        if (notGranted.size() > 0) {  //当有权限被拒绝时才会有此处理
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < notGranted.size(); i++) {
                String permission = notGranted.get(i);
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                    sb.append("," + getString(R.string.permission_storage));
                } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
                    sb.append("," + getString(R.string.permission_storage));
                } else if (Manifest.permission.CAMERA.equals(permission)) {
                    sb.append("," + getString(R.string.permission_camera));
                }
            }
            // Each label is added with a leading comma. For labels A and B the builder holds
            // ",A,B", and substring(1) turns that into "A,B".
            Toast.makeText(this, "请允许使用\"" + sb.substring(1).toString() + "\"权限, " + "以正常使用APP的所有功能.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the picker or camera: the page is not reloaded, so it keeps the file handed to it.
        isReturnedFromAnotherActivity = false;
        if (resultCode != Activity.RESULT_OK) {
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(null);
            }
            if (mUploadMsgForAndroid5 != null) {
                mUploadMsgForAndroid5.onReceiveValue(null);
            }
            return;
        }

        // Only the array callback is served. When the resolved path is empty or the file does not
        // exist, no value is delivered at all.
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            try {
                if (null == mUploadMsgForAndroid5) {
                    return;
                }
                String sourcePath = ImageUtil.retrievePath(this, mSourceIntent, data);
                if (!TextUtils.isEmpty(sourcePath) && new File(sourcePath).exists()) {
                    Uri uri = Uri.fromFile(new File(sourcePath));
                    mUploadMsgForAndroid5.onReceiveValue(new Uri[]{uri});
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_CODE_IMAGE_CAPTURE) {
            try {
                if (null == mUploadMsgForAndroid5) {
                    return;
                }
                String sourcePath = ImageUtil.retrievePath(this, mSourceIntent, data);
                if (!TextUtils.isEmpty(sourcePath) && new File(sourcePath).exists()) {
                    Uri uri = Uri.fromFile(new File(sourcePath));
                    mUploadMsgForAndroid5.onReceiveValue(new Uri[]{uri});
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the @BindView fields are usable only from this
        // point.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (task != null) {
            // Keeps the wait-dialog task from running after the activity is gone.
            task.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Any move away from this screen marks it for a reload when it comes back; the result
        // callbacks undo this for the picker and permission flows.
        isReturnedFromAnotherActivity = true;
    }

    @Override
    public void onPermissionsDenied(List<String> strings) {

    }

    @Override
    public void onPermissionsGranted(List<String> strings) {

    }

    @Override
    public void onRequestPermissionsResult(int paramInt, String[] paramArrayOfString, int[] paramArrayOfInt) {
        // Only the storage and camera request is handled here. It clears the reload flag, reports
        // any denials, then releases any upload callback still pending, because showOptions gave
        // up on the chooser when it asked for permissions.
        switch (paramInt) {
            case P_CODE_PERMISSIONS:
                isReturnedFromAnotherActivity = false;
                requestResult(paramArrayOfString, paramArrayOfInt);
                restoreUploadMsg();
                break;
            default:
                super.onRequestPermissionsResult(paramInt, paramArrayOfString, paramArrayOfInt);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // The current activity and view are stored in static application fields each time this
        // screen comes to the front.
        MyApplication.curShowActivity = this;
        MyApplication.curShowView = ll;

        if (isReturnedFromAnotherActivity) {
            isReturnedFromAnotherActivity = false;
            mWebView.reload();
        }
    }

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        // acceptType is not checked; album and camera are both offered whatever the input accepts.
        mUploadMsg = uploadMsg;
        showOptions();
    }

    @Override
    public boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> uploadMsg, WebChromeClient.FileChooserParams fileChooserParams) {
        mUploadMsgForAndroid5 = uploadMsg;
        showOptions();
        // Returns true to report that the chooser is handled here and the callback will be
        // answered later.
        return true;
    }

    /**
     * A WebView file input stays blocked until its callback gets a value, so every abandoned
     * upload path ends here. Because of the else-if, when both callbacks are set only the
     * single-Uri one is released.
     */
    private void restoreUploadMsg() {
        if (mUploadMsg != null) {
            mUploadMsg.onReceiveValue(null);
            mUploadMsg = null;
        } else if (mUploadMsgForAndroid5 != null) {
            mUploadMsgForAndroid5.onReceiveValue(null);
            mUploadMsgForAndroid5 = null;
        }
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void setViews() {
        // The application statics are set here as well as in onResume, so they are ready before
        // the first resume.
        MyApplication.curShowActivity = this;
        MyApplication.curShowView = ll;
        mWebView = (ProgressCommonWebView) findViewById(R.id.baseweb_webview_v1);

        // Missing extras become null. The null url is guarded before loading, and a null
        // iniScript_name is guarded in onPageFinished.
        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
            title = getIntent().getStringExtra("title");
            validate_order = getIntent().getStringExtra("validate_order");
            iniScript_para = getIntent().getStringExtra("iniScript_para");

            iniScript_name = getIntent().getStringExtra("iniScript_name");
        }
        // Page script reaches this bridge as the global object "android".
        mWebView.addJavascriptInterface(
                new CommonJsInterface(FullScreenCommonWebV1Activity.this, null, rootView, rootView),
                "android");

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every page finish, including reloads and in-page navigation. An empty
                // script name still passes this null check.
                if (iniScript_name != null) {
                    CommonJsInterface.executeScript(mWebView, iniScript_name, iniScript_para);
                }

            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = String.valueOf(request.getUrl());
                try {
                    // These schemes go to whichever app handles them. If no installed app does,
                    // startActivity throws, and returning false lets the WebView try the URL
                    // itself.
                    if (url.startsWith("weixin://") //微信
                            || url.startsWith("alipays://") //支付宝
                            || url.startsWith("mailto:") //邮箱
                            || url.startsWith("tel:")//电话
                    ) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP,会导致crash)
                    return false;
                }
                // All other URLs load in this same WebView, and returning true marks the
                // navigation as already handled.
                mWebView.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so the page does not appear.
                handler.cancel();
            }
        });

        WebSettings settings = mWebView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setBuiltInZoomControls(false);
        // Geolocation data is kept in the app-private "database" directory.
        settings.setGeolocationDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        settings.setAppCacheEnabled(true);
        settings.setGeolocationEnabled(true);
        // LOAD_NO_CACHE makes every load fetch from the network; the clearCache(true) call below
        // also empties the disk cache before the first load.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // A pull gesture reloads the page; the spinner then follows progress through the chrome
        // client below.
        rootView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mWebView.reload();
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The spinner shows while progress is below 100 and stops at 100. For example, a
                // load reporting 30 then 100 turns it on once and then off.
                if (progress == 100) {
                    //网页加载完毕，停止刷新动画
                    rootView.setRefreshing(false);
                } else {
                    //网页正在加载，显示刷新动画
                    if (!rootView.isRefreshing()) {
                        rootView.setRefreshing(true);
                    }
                }
            }
        });

        mWebView.clearCache(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // This encoding is used only for pages that do not declare their own charset.
        mWebView.getSettings().setDefaultTextEncodingName("gb2312");

        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setMixedContentMode(WebSettings.LOAD_NORMAL);

        // A null or empty URL leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }

        //拦截返回键，WebView能回退时先回到上一页面
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of back is consumed while the WebView has history. With no
                // history, back falls through to the activity and closes it as usual.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                        mWebView.goBack(); // goBack()表示返回webView的上一页面
                        return true;
                    }
                }
                return false;
            }
        });

        // Only the exact string "1" starts the server-side exam check.
        if ("1".equals(validate_order)) {
            getExamFirstData();
        }
    }

    /**
     * Cancelling the chooser dialog with back or an outside touch releases the pending callback.
     * Picking an item is not a cancel, so each option handles its own failures.
     */
    private class UploadCancelListener implements DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialog) {
            restoreUploadMsg();
        }
    }

    /**
     * Item 0 is the album; any other index is the camera. A failed permission check or launch
     * releases the upload before returning.
     */
    public void showOptions() {
        AlertDialog.Builder builder = new AlertDialog.Builder(FullScreenCommonWebV1Activity.this);
        builder.setOnCancelListener(new UploadCancelListener());
        String[] options = {"相册", "拍照"};
        AlertDialog.OnClickListener listener = new AlertDialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    // The album needs READ_EXTERNAL_STORAGE on Marshmallow or later. If it is
                    // missing, the upload is abandoned and all three permissions are requested, so
                    // the user has to open the chooser again.
                    if (PermissionUtil.isOverMarshmallow() && !PermissionUtil.isPermissionValid(FullScreenCommonWebV1Activity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Toast.makeText(FullScreenCommonWebV1Activity.this, "请去\"设置\"中开启本应用的图片媒体访问权限", Toast.LENGTH_SHORT).show();
                        restoreUploadMsg();
                        requestPermissionsAndroidM();
                    } else {
                        try {
                            // If the intent cannot be built or launched, for example when no app
                            // can handle it, the upload is abandoned.
                            mSourceIntent = ImageUtil.choosePicture();
                            startActivityForResult(mSourceIntent, REQUEST_CODE_PICK_IMAGE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(FullScreenCommonWebV1Activity.this, "请去\"设置\"中开启本应用的图片媒体访问权限", Toast.LENGTH_SHORT).show();
                            restoreUploadMsg();
                        }
                    }
                } else {
                    // The camera path checks storage before camera, and the first one missing
                    // aborts. For example, with storage granted and camera denied, the camera
                    // message is shown and the permissions are requested again.
                    if (PermissionUtil.isOverMarshmallow()) {
                        if (!PermissionUtil.isPermissionValid(FullScreenCommonWebV1Activity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            Toast.makeText(FullScreenCommonWebV1Activity.this, "请去\"设置\"中开启本应用的图片媒体访问权限", Toast.LENGTH_SHORT).show();
                            restoreUploadMsg();
                            requestPermissionsAndroidM();
                            return;
                        }
                        if (!PermissionUtil.isPermissionValid(FullScreenCommonWebV1Activity.this, Manifest.permission.CAMERA)) {
                            Toast.makeText(FullScreenCommonWebV1Activity.this, "请去\"设置\"中开启本应用的相机权限", Toast.LENGTH_SHORT).show();
                            restoreUploadMsg();
                            requestPermissionsAndroidM();
                            return;
                        }
                    }

                    try {
                        // The capture intent is kept in mSourceIntent so retrievePath can find the
                        // photo when the result arrives.
                        mSourceIntent = ImageUtil.takeBigPicture();
                        startActivityForResult(mSourceIntent, REQUEST_CODE_IMAGE_CAPTURE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(FullScreenCommonWebV1Activity.this, "请去\"设置\"中开启本应用的相机和图片媒体访问权限", Toast.LENGTH_SHORT).show();
                        restoreUploadMsg();
                    }
                }
            }
        };
        builder.setTitle("请选择操作");
        builder.setItems(options, listener);
        builder.show();
    }

    /**
     * Asks whether the current project's exam may start. Success only closes the wait dialog;
     * every decision is made in onFail from the status code.
     */
    private void getExamFirstData() {
        Tools.showDialog(FullScreenCommonWebV1Activity.this);

        NetUtils.getInstance().examFirstData(MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onSuccess(String statusCode, String msg, ResultModel resultModel) {
                        if (Tools.isValidActivity(FullScreenCommonWebV1Activity.this))
                            Tools.dismissWaitDialog();
                    }

                    @Override
                    public void onFail(String statusCode, String msg, String detail) {
                        if (Tools.isValidActivity(FullScreenCommonWebV1Activity.this))
                            Tools.dismissWaitDialog();
                        // Status codes: "2", "4" and "5" toast the detail and log out; "404" only
                        // toasts; "200001" sets MyApplication.no_pop_buy; "0" opens the finish
                        // pop-up; "200002" opens the start pop-up. Any other code does nothing.
                        if (TextUtils.equals("2", statusCode) || TextUtils.equals("4", statusCode) || TextUtils.equals("5", statusCode)) {
                            if (!TextUtils.isEmpty(detail)) {
                                ToastUtil.showToast(getApplicationContext(), detail);
                            }
                            MyApplication.getInstance().saveUser(null);
                            EventBuss buss = new EventBuss(EventBuss.LOGIN_OUT);
                            EventBus.getDefault().post(buss);
                            finish();
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intent);
                        } else if (TextUtils.equals("404", statusCode)) {
                            if (!TextUtils.isEmpty(detail)) {
                                ToastUtil.showToast(getApplicationContext(), detail);
                            }
                        } else if (TextUtils.equals("200001", statusCode)) {
                            MyApplication.no_pop_buy = true;
                        } else if (TextUtils.equals("0", statusCode)) {
                            showPop(statusCode, detail);
                        } else if (TextUtils.equals("200002", statusCode)) {
                            showStartPop(detail);
                        }
                    }
                }, ExamFirstInfo.class);

    }

    /**
     * Shows a centered pop-up with the server message over a dimmed window. Every way out,
     * including back or an outside touch, ends this screen; the buttons first open the project
     * list or MainActivity with id 2.
     */
    private void showStartPop(String msg) {
        View popview = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView tv_sure = popview.findViewById(R.id.sure);
        TextView tv_clear = popview.findViewById(R.id.clear);
        TextView content = popview.findViewById(R.id.content);
        content.setText(msg);
        final PopupWindow popupWindow = new PopupWindow(popview,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set because on older Android versions a PopupWindow only closes
        // on an outside touch or back when it has one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss runs the dismiss listener first, which restores alpha and calls finish.
                // Starting the next screen afterwards still works because finish only queues the
                // close.
                popupWindow.dismiss();
                Intent intent2 = new Intent(getApplicationContext(), ProjectListActivity.class);
                startActivity(intent2);
                finish();
            }
        });

        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

                Intent intent2 = new Intent(getApplicationContext(), MainActivity.class);
                intent2.putExtra("id", 2);
                startActivity(intent2);
                finish();
            }
        });
    }

    /**
     * Single-button pop-up using the finish layout; the button, back or an outside touch all end
     * this screen.
     */
    private void showPop(String state, String msg) {
        View popview = View.inflate(getApplicationContext(), R.layout.finish_pop, null);
        TextView tv_sure = popview.findViewById(R.id.sure);
        TextView content = popview.findViewById(R.id.content);
        content.setText(msg);
        final PopupWindow popupWindow = new PopupWindow(popview,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                finish();
            }
        });

    }

    /**
     * Two-button pop-up using the can_use layout: "sure" opens MainActivity with id 2 and "clear"
     * only closes this screen; either way the activity finishes.
     */
    private void showPop(String msg) {
        View popview = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView tv_sure = popview.findViewById(R.id.sure);
        TextView tv_clear = popview.findViewById(R.id.clear);
        TextView content = popview.findViewById(R.id.content);
        content.setText(msg);
        final PopupWindow popupWindow = new PopupWindow(popview,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent2 = new Intent(getApplicationContext(), MainActivity.class);
                intent2.putExtra("id", 2);
                startActivity(intent2);
                finish();
            }
        });

        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                finish();
            }
        });

    }

    private void initView(boolean savedInstances) {

    }
}
