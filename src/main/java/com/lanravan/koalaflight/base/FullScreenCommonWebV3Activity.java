/*
 * Hosts a full-screen web page and bridges it to the native quiz data and screens. setViews reads
 * the launch extras and the question lists held in MyApplication, configures the WebView and loads
 * the page. Each time a page finishes, it runs an optional init script, then sends the chapter ids
 * of wrongly answered questions to the page's initKeyPoint function. JavaScript alerts, confirms
 * and file-upload requests are answered with native dialogs, the photo picker or the camera, with
 * results returned through onActivityResult. onPause sets a flag that makes onResume reload the
 * page, unless an EventBus event has switched reloads off. The back key steps back through web
 * history first, then leaves according to stat_type.
 */
package com.lanravan.koalaflight.base;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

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
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_activity.PractiseListActivityV1;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cn.finalteam.galleryfinal.permission.EasyPermissions;

/**
 * The file-chooser callbacks store the WebView's pending ValueCallback and open the source dialog.
 * The pending callback must later be answered, either by onActivityResult or by restoreUploadMsg.
 */
public class FullScreenCommonWebV3Activity extends BaseActivity implements MyWebChomeClient.OpenFileChooserCallBack, EasyPermissions.PermissionCallbacks {

    /**
     * Passed to CommonJsInterface as its root view in setViews.
     */
    @BindView(R.id.full_screen_rootView)
    LinearLayout rootView;
    /**
     * Bound to the same view id that setViews looks up for mWebView, so both fields reach one
     * WebView.
     */
    @BindView(R.id.baseweb_webview)
    ProgressCommonWebView basewebWebview;
    @BindView(R.id.full_screen_ll)
    LinearLayout ll;
    /**
     * Set by reviewExam's success callback before the list is handed to MyApplication.
     */
    List<ExamBean> examBeanList = null;
    /**
     * Pending single-Uri upload callback from openFileChooserCallBack. restoreUploadMsg answers it
     * with null and clears it.
     */
    private ValueCallback<Uri> mUploadMsg;
    /**
     * Pending multi-Uri upload callback. It is the only one that receives a real file in
     * onActivityResult.
     */
    public ValueCallback<Uri[]> mUploadMsgForAndroid5;
    /**
     * Set on every onPause and read by onResume to decide on a reload. onActivityResult and the
     * permission result reset it, so coming back from the picker, camera or permission dialog does
     * not reload the page.
     */
    private boolean isReturnedFromAnotherActivity = false;
    /**
     * Kept so ImageUtil.retrievePath can resolve the picked or captured file from the launching
     * intent as well as from the result data.
     */
    private Intent mSourceIntent;
    protected ProgressCommonWebView mWebView;
    /**
     * Bound to the main looper; the JavaScript alert and confirm dialogs are posted through it.
     */
    private Handler mMainHandler;
    /**
     * The two request codes must stay distinct; onActivityResult accepts only these two for file
     * delivery.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 0;//相册
    private static final int REQUEST_CODE_IMAGE_CAPTURE = 1;//拍照
    /**
     * Matched in onRequestPermissionsResult; any other request code is passed to the superclass.
     */
    private static final int P_CODE_PERMISSIONS = 101;
    /**
     * Replaced by the "url" extra in setViews, which is null when the extra is missing, so the
     * load is then skipped.
     */
    private String url = "https://www.baidu.com/";
    private String title = "";
    /**
     * Chooses which MyApplication lists are read, which initKeyPoint branch runs and what the back
     * key does.
     */
    private String stat_type;

    /**
     * The current session's answer list; initOtherData scans it for stat_type 1, 4, 24 and 26.
     */
    private ArrayList<ProblemAndAnswerSheet.ListsBean> thisLists;
    /**
     * The full answer list; initOtherData scans it for stat_type 2, 25 and 6, and every list-based
     * branch requires it to be non-empty.
     */
    private ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    /**
     * Filled only when stat_type is "5".
     */
    private ArrayList<ExamBean> examlists;
    /**
     * getExamFirstData runs only when this equals "1". The extra may set it to null, which the
     * check in setViews allows for.
     */
    private String validate_order = "0";
    /**
     * Name of a page script run after each page finish; null skips it.
     */
    private String iniScript_name = "";
    private String iniScript_para = "";
    /**
     * Once an EventBus event sets it true, nothing resets it, so onResume never reloads for the
     * rest of this activity's life.
     */
    private boolean no_load_falg=false;

    /**
     * Dismisses the wait dialog only while the activity is still valid. onDestroy cancels it.
     */
    private TimerTask task = new TimerTask() {
        @Override
        public void run() {
            if (Tools.isValidActivity(FullScreenCommonWebV3Activity.this)) {
                Tools.dismissWaitDialog();
            }
        }
    };

    @Override
    public int getRootViewId() {
        return R.layout.activity_full_screen_common_web;
    }


    /**
     * 初始化控件
     */
    @Override
    public void setViews() {
        // All extras and list lookups below run only when an intent is present. Otherwise url
        // keeps its default and stat_type stays null.
        Intent mIntent = getIntent();
        // Publishes this screen and its container view app-wide. onResume repeats this because
        // another screen may have replaced them meanwhile.
        MyApplication.curShowActivity = this;
        MyApplication.curShowView = ll;

        mMainHandler = new Handler(Looper.getMainLooper());
        mWebView = (ProgressCommonWebView) findViewById(R.id.baseweb_webview);
        if (mIntent != null) {
            stat_type = mIntent.getStringExtra("stat_type");


            // Picks the list source by stat_type: "1", "4" and "6" read the first pair of lists,
            // "5" reads the exam list, and any other value, including null, reads the second pair.
            // For example, "24" reads getThisTimelists2 and getLists2.
            if (stat_type != null && (stat_type.equals("1") || stat_type.equals("4") || stat_type.equals("6"))) {
                thisLists = MyApplication.getInstance().getThisTimelists();
                lists = MyApplication.getInstance().getLists();
            } else if (stat_type != null && stat_type.equals("5")) {
                examlists = MyApplication.getInstance().getExamlists();
            } else {
                thisLists = MyApplication.getInstance().getThisTimelists2();
                lists = MyApplication.getInstance().getLists2();
            }

            // Each missing extra becomes null here and overwrites the field's default. Later null
            // checks on iniScript_name, validate_order and url depend on this.
            url = mIntent.getStringExtra("url");
            title = mIntent.getStringExtra("title");
            validate_order = mIntent.getStringExtra("validate_order");
            iniScript_para = mIntent.getStringExtra("iniScript_para");
            iniScript_name = mIntent.getStringExtra("iniScript_name");

        }


        Log.e("-------------------------------------------------------------- web view ", String.valueOf(stat_type));
        // Under the dark theme, the WebView's own background takes R.color.darkback.
        if (MyApplication.getInstance().isDarkTheme()) {
            mWebView.setBackgroundColor(getColor(R.color.darkback));

        }

        // Exposed to page JavaScript under the name "android". The interface is given the WebView
        // so its executeScript calls can reach the same page.
        CommonJsInterface cji = new CommonJsInterface(FullScreenCommonWebV3Activity.this, null, rootView);
        cji.setWebView(mWebView);
        mWebView.addJavascriptInterface(cji, "android");


        /**
         * 步骤一：创建我们需要的WebViewClient对象
         */
        mWebView.setWebViewClient(new WebViewClient() {

            // Runs for every finished load, including reloads and the offline asset page. It
            // dismisses the wait dialog that onCreate showed, then runs the init script before
            // computing key points, so initKeyPoint is sent again on each load.
            @Override
            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);
                Tools.dismissWaitDialog();


                // Runs only when an init script name was passed in the intent.
                if (iniScript_name != null) {
                    CommonJsInterface.executeScript(mWebView, iniScript_name, iniScript_para);
                }
                initOtherData();


            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.e("|||||||||||||||| onReceivedError", request.getUrl() + ":" + error.getDescription() + ":" + error.getErrorCode());
                // Only main-frame failures of the listed network, SSL and file kinds replace the
                // page with the bundled offline page and show a toast. Failures of sub-resources
                // leave the page as it is.
                if (request.isForMainFrame() && (error.getErrorCode() == ERROR_HOST_LOOKUP || error.getErrorCode() == ERROR_TIMEOUT
                        || error.getErrorCode() == ERROR_CONNECT || error.getErrorCode() == ERROR_IO
                        || error.getErrorCode() == ERROR_FAILED_SSL_HANDSHAKE || error.getErrorCode() == ERROR_FILE_NOT_FOUND)) {
                    view.loadUrl("file:///android_asset/no_network.html");
                    Toast.makeText(FullScreenCommonWebV3Activity.this, "网络不可用，请检查网络连接", Toast.LENGTH_SHORT).show();
                }

                // Checked separately from the block above, for any frame. A timeout, connect or
                // host-lookup failure on a URL containing "/shop_v1/" loads Tools.errorHTML. For a
                // main-frame failure both loads can be issued, and this one is issued second.
                int errorCode = error.getErrorCode();
                if (errorCode == ERROR_TIMEOUT || errorCode == ERROR_CONNECT || errorCode == ERROR_HOST_LOOKUP) {
                    String urlNow = request.getUrl() != null ? request.getUrl().toString() : "";
                    if (urlNow.contains("/shop_v1/")) {
                        view.loadData(Tools.errorHTML, "text/html", "UTF-8");
                    }
                }

            }

            /**
             * 步骤二：重写shouldOverrideUrlLoading方法
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The listed external schemes open through ACTION_VIEW in another app. Every other
                // URL is loaded into this same WebView, and true tells the WebView the request was
                // handled.
                String url = String.valueOf(request.getUrl());
                try {
                    //处理各种拨号，短信问题
                    if (url.startsWith("weixin://")
                            || url.startsWith("alipays://")
                            || url.startsWith("mailto:")
                            || url.startsWith("tel:")) {
                        //Intent 方式处理
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    return false;
                }
                mWebView.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Cancelling makes every certificate error stop the request without showing a
                // prompt.
                handler.cancel();
            }
        });

        WebSettings webSettings = mWebView.getSettings();

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setBuiltInZoomControls(false);
        // Geolocation data is stored under the app's private "database" directory.
        webSettings.setGeolocationDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationEnabled(true);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Replaces the WebView's chrome client, so progress updates here do nothing and alerts and
        // confirms get native dialogs.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Returning true makes the page wait until result.confirm is called. The dialog
                // cannot be cancelled, so its single button is the only way out and always answers
                // the page.
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        AlertDialog alertDialog = new AlertDialog.Builder(FullScreenCommonWebV3Activity.this)
                                .setTitle("系统提示")
                                .setMessage(message)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        result.confirm();
                                        dialog.dismiss();
                                    }
                                })
                                .setCancelable(false)
                                .create();
                        alertDialog.show();
                        // The button is recoloured only after show(), because AlertDialog creates
                        // its buttons when it is shown.
                        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
                    }
                });
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, final String message, final JsResult result) {
                // Returning true leaves the page blocked until showConfirm's dialog confirms or
                // cancels the JsResult.
                mMainHandler.post(()-> showConfirm(message, result));
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                // Prompts keep the WebView's default handling.
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

        });
        // Clears the memory and disk cache before the first load, so each opening of this screen
        // fetches the page again.
        mWebView.clearCache(true);



        mWebView.getSettings().setJavaScriptEnabled(true);
        // gb2312 is used only for pages that declare no charset of their own.
        mWebView.getSettings().setDefaultTextEncodingName("gb2312");
        mWebView.getSettings().setDomStorageEnabled(true);
        // Lets HTTPS pages load HTTP sub-resources.
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // An empty or missing URL leaves the WebView blank, and the wait dialog from onCreate
        // stays up until some other path dismisses it.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
        // Only the exact string "1" starts the exam pre-check; null and other values skip it.
        if (validate_order != null && validate_order.equals("1")) {
            getExamFirstData();
        }
    }

    /**
     * Asks the server about the current project's exam before the user proceeds. Success only
     * closes the wait dialog. Failure codes decide whether the user is logged out, told, or sent
     * elsewhere by a popup.
     */
    private void getExamFirstData() {
        Tools.showDialog(this);
        NetUtils.getInstance().examFirstData(
                MyApplication.getInstance().getCurrentProject().getCatId(),
                DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String code, String detail, String message) {
                        if (Tools.isValidActivity(FullScreenCommonWebV3Activity.this)) {
                            Tools.dismissWaitDialog();
                        }
                        // Codes "2", "4" and "5" clear the saved user, broadcast LOGIN_OUT, close
                        // this screen and open login. Unknown codes only dismiss the wait dialog.
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            if (!TextUtils.isEmpty(message)) {
                                ToastUtil.showToast(getApplicationContext(), message);
                            }
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", code)) {
                            if (!TextUtils.isEmpty(message)) {
                                ToastUtil.showToast(getApplicationContext(), message);
                            }
                        } else if (TextUtils.equals("200001", code)) {
                            // This code sets the application-wide no_pop_buy flag and shows
                            // nothing.
                            MyApplication.no_pop_buy = true;
                        } else if (TextUtils.equals("0", code)) {
                            // The finish popup closes this activity however it is dismissed.
                            showPop(code, message);
                        } else if (TextUtils.equals("200002", code)) {
                            showStartPop(message);
                        }

                    }

                    @Override
                    public void onSuccess(String code, String detail, ResultModel model2) {
                        if (Tools.isValidActivity(FullScreenCommonWebV3Activity.this)) {
                            Tools.dismissWaitDialog();
                        }
                    }
                }, ExamFirstInfo.class);
    }

    /**
     * Sends the page a comma-joined list of chapter ids for wrongly answered questions, or "0"
     * when there are none. A question counts only when it has a non-empty option. Multi-answer
     * keys containing a comma are judged by Tools.validExamCorrect, single ones by plain string
     * equality. For example, answer "A" with option "B" adds its id, while option "" is skipped.
     * Ids are not de-duplicated.
     */
    private void initOtherData() {
        Log.e("--------------------------------------- webview  type", String.valueOf(stat_type));
        // These types scan the current session list, but the guard tests the full list. For "24"
        // and "26", setViews loaded the lists from the second pair.
        if (stat_type != null && lists != null && !lists.isEmpty() && (stat_type.equals("1") || stat_type.equals("4") || stat_type.equals("24") || stat_type.equals("26"))) {
            ArrayList<String> ids = new ArrayList<>();
            for (int i = 0; i < thisLists.size(); i++) {
                ProblemAndAnswerSheet.ListsBean listsBean = thisLists.get(i);
                if (listsBean.getAnswer().contains(",")) {
                    if (!TextUtils.isEmpty(listsBean.getOption()) && !Tools.validExamCorrect(listsBean.getAnswer(), listsBean.getOption())) {
                        ids.add(listsBean.getChapterId());
                    }
                } else if (!TextUtils.isEmpty(listsBean.getOption()) && !TextUtils.equals(listsBean.getAnswer(), listsBean.getOption())) {
                    ids.add(listsBean.getChapterId());
                }
            }

            // Example: wrong answers in chapters "12" and "15" send "12,15". If every answer is
            // right or left blank, "0" is sent instead.
            if (!ids.isEmpty()) {
                CommonJsInterface.executeScript(mWebView, "initKeyPoint", TextUtils.join(",", ids));
            } else {
                CommonJsInterface.executeScript(mWebView, "initKeyPoint", "0");
            }
        } else if (stat_type != null && lists != null && !lists.isEmpty() && (stat_type.equals("2") || stat_type.equals("25") || stat_type.equals("6"))) {
            ArrayList<String> ids = new ArrayList<>();
            for (int i = 0; i < lists.size(); i++) {
                ProblemAndAnswerSheet.ListsBean listsBean = lists.get(i);
                if (listsBean.getAnswer().contains(",")) {
                    if (!TextUtils.isEmpty(listsBean.getOption()) && !Tools.validExamCorrect(listsBean.getAnswer(), listsBean.getOption())) {
                        ids.add(listsBean.getChapterId());
                    }
                } else if (!TextUtils.isEmpty(listsBean.getOption()) && !TextUtils.equals(listsBean.getAnswer(), listsBean.getOption())) {
                    ids.add(listsBean.getChapterId());
                }
            }

            if (!ids.isEmpty()) {
                CommonJsInterface.executeScript(mWebView, "initKeyPoint", TextUtils.join(",", ids));
            } else {
                CommonJsInterface.executeScript(mWebView, "initKeyPoint", "0");
            }


        } else if (stat_type != null && lists != null && !lists.isEmpty()) {
            // 其他类型不设置重点
        } else if (examlists != null && !examlists.isEmpty() && stat_type != null && stat_type.equals("5")) {
            ArrayList<String> ids = new ArrayList<>();
            for (int i = 0; i < examlists.size(); i++) {
                ExamBean listsBean = examlists.get(i);

                if (listsBean.getAnswer().contains(",")) {
                    if (!TextUtils.isEmpty(listsBean.getOption()) && !Tools.validExamCorrect(listsBean.getAnswer(), listsBean.getOption())) {
                        ids.add(listsBean.getChapterId());
                    }
                } else if (!TextUtils.isEmpty(listsBean.getOption()) && !TextUtils.equals(listsBean.getAnswer(), listsBean.getOption())) {
                    ids.add(listsBean.getChapterId());
                }
            }

            if (!ids.isEmpty()) {
                CommonJsInterface.executeScript(mWebView, "initKeyPoint", TextUtils.join(",", ids));
            } else {
                CommonJsInterface.executeScript(mWebView, "initKeyPoint", "0");
            }


        } else {
            // No usable list, or a null stat_type, still sends "0" so the page receives an answer.
            CommonJsInterface.executeScript(mWebView, "initKeyPoint", "0");
        }
    }

    @Override
    public void initData() {
    }


    /**
     * Page-callable methods annotated for JavaScript: a toast, exam review and a forced logout.
     */
    class WebJsInterface {
        @JavascriptInterface
        public void showToast(String content) {
            Toast.makeText(getApplicationContext(), content, Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void reviewExam(String exam_id) {

            Tools.showDialog(FullScreenCommonWebV3Activity.this);
            NetUtils.getInstance().exam_history(DateUtil.getCurrentTime(), MyApplication.getInstance().getCurrentProject().getCatId(), exam_id, new NetCallBack() {
                @Override
                public void onFail(String code, String detail, String message) {
                    Tools.dismissWaitDialog();
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtil.showToast(getApplicationContext(), message);
                    }
                    if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                        MyApplication.getInstance().saveUser(null);
                        EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                        finish();
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    } else if (TextUtils.equals("404", code)) {
                    }
                }

                @Override
                public void onSuccess(String code, String detail, ResultModel model2) {
                    Tools.dismissWaitDialog();
                    // The model list holds ExamBean items because ExamBean.class is passed as the
                    // result type.
                    examBeanList = (List<ExamBean>) model2.getModelList();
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
            }, ExamBean.class);

        }

        /**
         * Follows the same logout sequence as the server failure codes: clear the user, broadcast
         * LOGIN_OUT, close this screen, open login.
         */
        @JavascriptInterface
        public void loginInvalid(String content) {
            Toast.makeText(getApplicationContext(), content, Toast.LENGTH_LONG).show();
            MyApplication.getInstance().saveUser(null);
            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
            finish();
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the picker or camera: the page is not reloaded, so it keeps the file handed to it.
        isReturnedFromAnotherActivity = false;
        // Any non-OK result, such as the picker being backed out of, answers each pending upload
        // callback with null so the page's file input is released.
        if (resultCode != RESULT_OK) {
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(null);
            }
            if (mUploadMsgForAndroid5 != null) {
                mUploadMsgForAndroid5.onReceiveValue(null);
            }
            return;
        }
        if (requestCode == REQUEST_CODE_PICK_IMAGE || requestCode == REQUEST_CODE_IMAGE_CAPTURE) {
            try {
                // Without a pending multi-Uri callback there is nothing to deliver the file to.
                if (mUploadMsgForAndroid5 == null) return;

                String path = ImageUtil.retrievePath(this, mSourceIntent, data);

                if (!TextUtils.isEmpty(path) && (new File(path)).exists()) {
                    Uri imageUri = Uri.fromFile(new File(path));
                    mUploadMsgForAndroid5.onReceiveValue(new Uri[]{imageUri});
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both landscape and portrait reload the page. Any other orientation value leaves it as it
        // is.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mWebView.reload();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mWebView.reload();
        }
    }

    /**
     * Sets the whole window's alpha. The popups use 0.25 to dim the screen and restore 1.0 when
     * dismissed.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 请求权限
     */
    private void requestPermissionsAndroidM() {

        // Storage read, storage write and camera are requested together under P_CODE_PERMISSIONS,
        // whichever one was missing.
        final List<String> permList = new ArrayList<>();
        permList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permList.add(Manifest.permission.CAMERA);


        PermissionUtil.requestPermissions(this, P_CODE_PERMISSIONS, permList);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case P_CODE_PERMISSIONS:
                // Clearing the flag stops the onResume that follows the system permission dialog
                // from reloading the page. Any upload still pending is then answered with null, so
                // the page must start a new file choice.
                isReturnedFromAnotherActivity = false;
                requestResult(permissions, grantResults);
                restoreUploadMsg();
                break;
            default:

                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Collects the denied permissions, only on Marshmallow and later, and names them in one toast.
     * Each name is appended with a leading comma, which substring(1) drops. For example, denied
     * WRITE and CAMERA give ",storage,camera", shown as "storage,camera". Denied READ and WRITE
     * both add the storage name, so it appears twice.
     */
    public void requestResult(String[] permissions, int[] grantResults) {
        List<String> needPermissions = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            //对权限处理
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED &&
                    PermissionUtil.isOverMarshmallow()) {
                needPermissions.add(permissions[i]);
            }
        }
        //有权限没有通过
        if (needPermissions.size() > 0) {
            StringBuilder premissionDes = new StringBuilder();
            for (int i = 0; i < needPermissions.size(); i++) {
                String permStr = needPermissions.get(i);
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permStr)) {
                    premissionDes.append("," + getString(R.string.permission_storage));
                } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permStr)) {
                    premissionDes.append("," + getString(R.string.permission_storage));
                } else if (Manifest.permission.CAMERA.equals(permStr)) {
                    premissionDes.append("," + getString(R.string.permission_camera));
                }
            }
            //用户拒绝权限申请
            Toast.makeText(this, "请允许使用\"" + premissionDes.substring(1).toString() + "\"权限, 以正常使用APP的所有功能.", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Views are bound after super.onCreate, and setViews relies on rootView and ll.
        ButterKnife.bind(this);
        // Registration is guarded because EventBus throws when the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // This wait dialog is dismissed when a page finishes loading or by the exam pre-check
        // callbacks.
        Tools.showDialog(this);

    }

    /**
     * Runs on the main thread at priority 100. GLOBAL_WEBVIEW_UPDATE calls the page's forceReload
     * with the event message, and GLOBAL_WEBVIEW_NO_LOAD permanently switches off the reload in
     * onResume.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {

        if (event.getState() == EventBuss.GLOBAL_WEBVIEW_UPDATE) {
            CommonJsInterface.executeScript(mWebView, "forceReload", event.getMessage().toString());
        } else if (event.getState() == EventBuss.GLOBAL_WEBVIEW_NO_LOAD){
            no_load_falg=true;
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling the task keeps it from touching the wait dialog after the activity is gone.
        if (task != null) {
            task.cancel();
        }

        // Pairs with the registration in onCreate, so events stop arriving after destruction.
        EventBus.getDefault().unregister(this);
    }

    private void initView(boolean canGoBack) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics session tracking; it must be paired with the MobclickAgent.onPause call in
        // onPause.
        MobclickAgent.onResume(this);
        MyApplication.curShowActivity = this;
        MyApplication.curShowView = ll;

        // The flag is cleared before the reload, so a single return reloads once. The picker,
        // camera and permission paths cleared it earlier, so they never reach this reload.
        if (isReturnedFromAnotherActivity) {
            isReturnedFromAnotherActivity = false;
            if(!no_load_falg)
                mWebView.reload();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Set on every pause. Whatever resumes this screen next decides whether the page reloads.
        isReturnedFromAnotherActivity = true;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (event.getAction() == KeyEvent.ACTION_DOWN) {

            Log.e("-------------------------------------- ", "kkkkkkkkkkkkkkkkkkkkkkkkkk  == " + keyCode);
            // Back with web history only moves the WebView back a page; the native navigation
            // below is reached once history runs out.
            if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                mWebView.goBack(); //后退
                return true;
            } else {
                Log.e("------------------------------ view type = ", String.valueOf(stat_type));
                // Practice type "1" resets the shared practice timer, info bean and both first
                // lists, then returns to the existing practice list screen with CLEAR_TOP and
                // closes this one.
                if (stat_type != null && stat_type.equals("1")) {
                    Intent intent = new Intent(this, PractiseListActivityV1.class);
                    MyApplication.getInstance().lxTime = 0;
                    MyApplication.getInstance().lXinfoBean = null;
                    MyApplication.getInstance().setLists(null);
                    MyApplication.getInstance().setThisTimelists(null);


                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    return true;
                } else if (stat_type != null && (stat_type.equals("2") || stat_type.equals("4") || stat_type.equals("14")
                        || stat_type.equals("15") || stat_type.equals("25")
                        || stat_type.equals("26") || stat_type.equals("11"))) {
                    long time = MyApplication.getInstance().lxTime;

                    LXinfoBean lXinfoBean = MyApplication.getInstance().lXinfoBean;
                    ArrayList<ProblemAndAnswerSheet.ListsBean> thisTimelists = MyApplication.getInstance().getThisTimelists();


                    // These types discard the second pair of lists before leaving.
                    MyApplication.getInstance().setLists2(null);
                    MyApplication.getInstance().setThisTimelists2(null);

                    if (lXinfoBean != null) {
                        lXinfoBean.getTotal();
                    }
                    if (lXinfoBean != null) {
                        lXinfoBean.getTotalYes();
                    }
                    if (lXinfoBean != null) {
                        lXinfoBean.getTotalNo();
                    }
                    if (thisTimelists != null) {
                        thisTimelists.size();
                    }
                    Intent intent = new Intent(this, FullScreenCommonWebV3Activity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("isValue", "0");
                    intent.putExtra("isType", "0");
                    intent.putExtra("time", "" + time);
                    intent.putExtra("stat_type", "1");
                    if (thisTimelists != null && !thisTimelists.isEmpty()) {

                        for (int i = 0; i < thisTimelists.size(); i++) {
                            ProblemAndAnswerSheet.ListsBean listsBean = thisTimelists.get(i);

                            if (listsBean.getAnswer().contains(",")) {
                                if ((TextUtils.isEmpty(listsBean.getOption()) || !Tools.validExamCorrect(listsBean.getAnswer(), listsBean.getOption()))
                                        && !TextUtils.isEmpty(listsBean.getOption())) {
                                    Tools.validExamCorrect(listsBean.getAnswer(), listsBean.getOption());
                                }
                            } else {
                                if ((TextUtils.isEmpty(listsBean.getOption()) || !TextUtils.equals(listsBean.getAnswer(), listsBean.getOption())) &&
                                        !TextUtils.isEmpty(listsBean.getOption())) {

                                    TextUtils.equals(listsBean.getAnswer(), listsBean.getOption());
                                }
                            }

                        }
                    }

                    // The flag is set before onBackPressed so the screen returned to can read it.
                    MyApplication.getInstance().is_second_back = true;
                    onBackPressed();
                    return true;
                }
            }
        }
        // Other keys, and back for types not listed, get the default handling.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        // Pre-Lollipop path: keeps the single-Uri callback and asks the user for a source.
        mUploadMsg = uploadMsg;
        showOptions();
    }

    @Override
    public boolean openFileChooserCallBackAndroid5(WebView webView, final ValueCallback<Uri[]> filePathCallBack, WebChromeClient.FileChooserParams fileChooserParams) {
        // Returning true claims the request, so the callback must later be answered by
        // onActivityResult or restoreUploadMsg.
        mUploadMsgForAndroid5 = filePathCallBack;
        showOptions();
        return true;
    }

    /**
     * Backing out of the source dialog answers the pending upload with null, which lets the page
     * open the chooser again.
     */
    private class UploadCancelListener implements DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialog) {
            restoreUploadMsg();
        }
    }

    /**
     * Answers at most one callback, checking the single-Uri one first. When both are set, the
     * multi-Uri callback is left pending.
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

    /**
     * Creates the image directory from ImageUtil.getDirPath, with any missing parents, when it
     * does not exist yet.
     */
    private void fixDirPath() {
        String dirPath = ImageUtil.getDirPath();
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Offers two sources: index 0 is the album, and any other index is the camera. A missing
     * permission shows a toast, answers the upload with null and requests all three permissions,
     * so the user must start the upload again after granting.
     */
    public void showOptions() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setOnCancelListener(new UploadCancelListener());
        builder.setTitle("请选择操作");
        final String[] options = {"相册", "拍照"};
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (which == 0) {
                    // Before Marshmallow the runtime checks are skipped and the picker starts
                    // directly.
                    if (PermissionUtil.isOverMarshmallow()) {
                        if (!PermissionUtil.isPermissionValid(FullScreenCommonWebV3Activity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            Toast.makeText(FullScreenCommonWebV3Activity.this, "请去\"设置\"中开启本应用的图片媒体访问权限", Toast.LENGTH_SHORT).show();
                            restoreUploadMsg();
                            requestPermissionsAndroidM();
                            return;
                        }
                    }
                    try {
                        // The intent is kept in mSourceIntent so onActivityResult can resolve the
                        // chosen file's path.
                        mSourceIntent = ImageUtil.choosePicture();
                        startActivityForResult(mSourceIntent, REQUEST_CODE_PICK_IMAGE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(FullScreenCommonWebV3Activity.this, "请去\"设置\"中开启本应用的图片媒体访问权限", Toast.LENGTH_SHORT).show();
                        restoreUploadMsg();
                    }

                } else {
                    // The camera needs storage write before camera; each missing one stops here
                    // with its own toast.
                    if (PermissionUtil.isOverMarshmallow()) {
                        if (!PermissionUtil.isPermissionValid(FullScreenCommonWebV3Activity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            Toast.makeText(FullScreenCommonWebV3Activity.this, "请去\"设置\"中开启本应用的图片媒体访问权限", Toast.LENGTH_SHORT).show();
                            restoreUploadMsg();
                            requestPermissionsAndroidM();
                            return;
                        }

                        if (!PermissionUtil.isPermissionValid(FullScreenCommonWebV3Activity.this, Manifest.permission.CAMERA)) {
                            Toast.makeText(FullScreenCommonWebV3Activity.this, "请去\"设置\"中开启本应用的相机权限", Toast.LENGTH_SHORT).show();
                            restoreUploadMsg();
                            requestPermissionsAndroidM();
                            return;
                        }
                    }
                    try {
                        // A failure to launch the camera answers the upload with null, so the page
                        // is not left waiting.
                        mSourceIntent = ImageUtil.takeBigPicture();
                        startActivityForResult(mSourceIntent, REQUEST_CODE_IMAGE_CAPTURE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(FullScreenCommonWebV3Activity.this, "请去\"设置\"中开启本应用的相机和图片媒体访问权限", Toast.LENGTH_SHORT).show();
                        restoreUploadMsg();
                    }
                }
            }
        });
        builder.show();
    }

    /**
     * Dimmed centre popup with two buttons. Its dismiss listener finishes the activity, so tapping
     * outside also closes this screen. "sure" opens MainActivity with id 2; "clear" only closes.
     */
    private void showPop(String message) {
        View view = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView mTextView = view.findViewById(R.id.sure);
        TextView mTextView2 = view.findViewById(R.id.clear);
        TextView textView = view.findViewById(R.id.content);
        textView.setText(message);
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.Animation_Center);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        //添加pop窗口关闭事件
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                finish();
            }
        });
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                Intent intent = new Intent(getApplicationContext(),
                        MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });

        mTextView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                finish();
            }
        });
    }

    /**
     * Single-button variant used for server code "0". Every way of closing it finishes this
     * activity.
     */
    private void showPop(String code, String message) {
        View view = View.inflate(getApplicationContext(), R.layout.finish_pop, null);
        TextView mTextView = view.findViewById(R.id.sure);
        TextView textView = view.findViewById(R.id.content);
        textView.setText(message);
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.Animation_Center);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        //添加pop窗口关闭事件
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                finish();
            }
        });
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                finish();
            }
        });
    }

    /**
     * Popup for server code "200002". "sure" opens the project list and "clear" opens MainActivity
     * with id 2; any dismissal finishes this screen.
     */
    private void showStartPop(String messgae) {
        View view = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView mTextView = view.findViewById(R.id.sure);
        TextView mTextView2 = view.findViewById(R.id.clear);
        TextView textView = view.findViewById(R.id.content);
        textView.setText(messgae);
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.Animation_Center);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        //添加pop窗口关闭事件
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                finish();
            }
        });
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                startActivity(new Intent(getApplicationContext(),
                        ProjectListActivity.class));
                finish();

            }
        });

        mTextView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                Intent intent = new Intent(getApplicationContext(),
                        MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Confirm and cancel map directly onto the JsResult, and the dialog cannot be dismissed
     * otherwise, so the waiting page always gets exactly one answer.
     */
    private void showConfirm(String message, final JsResult jsResult){
        new android.app.AlertDialog.Builder(FullScreenCommonWebV3Activity.this).setTitle("操作确认").setMessage(message)
            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    jsResult.confirm();
                    dialog.dismiss();
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    jsResult.cancel();
                    dialog.dismiss();
                }
            }).setCancelable(false).show();
    }

    @Override
    public void onPermissionsGranted(List<String> permissions) {

    }

    @Override
    public void onPermissionsDenied(List<String> permissions) {

    }
}
