/*
 * Hosts a web page that talks to the app through a JavaScript bridge, can run a start-up script
 * after each page load, and can check whether the current course has been bought. setViews reads
 * the extras, registers this page as the host for global popups, wires the bridge and a
 * WebViewClient, then loads the URL and starts the check. The check's result is left in
 * MyApplication.no_pop_buy for other code to read, or it ends the session when the server answers
 * with code 2, 4 or 5.
 */
package com.lanravan.koalaflight.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.ExamFirstInfo;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 带标题栏的通用网页（考试记录等）。页面通过 CommonJsInterface（"android"）调用原生界面。
 * extras：url、title、validate_order（"1" 时先校验当前课程是否已购买）、
 * iniScript_name / iniScript_para（页面加载完后执行的脚本及参数）。
 */
public class CommonWebActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.next_img)
    ImageView nextImg;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.baseweb_webview)
    ProgressCommonWebView basewebWebview;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * These defaults are overwritten in setViews by getStringExtra, which returns null for a
     * missing extra; the code below therefore tests with TextUtils.isEmpty and "1".equals rather
     * than relying on the defaults.
     */
    private String url = "";
    private String title = "";
    private String validate_order = "0";
    private String iniScript_name = "";
    private String iniScript_para = "";

    @Override
    public int getRootViewId() {
        return R.layout.activity_common_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    public void setViews() {
        // Registered as the popup host here and again in onResume, since another page may have
        // taken over these statics while this one was hidden.
        MyApplication.curShowActivity = this;
        MyApplication.curShowView = ll;
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        validate_order = intent.getStringExtra("validate_order");
        iniScript_name = intent.getStringExtra("iniScript_name");
        iniScript_para = intent.getStringExtra("iniScript_para");
        if (titleTv != null) { //全屏网页没有标题栏
            titleTv.setText(title);
        }

        // Added before loadUrl, so the first page already sees the bridge as window.android.
        basewebWebview.addJavascriptInterface(new CommonJsInterface(this, null, ll), "android");
        basewebWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished fires for every page loaded in this WebView, so the start-up
                // script runs again after each navigation, with a missing parameter passed as an
                // empty string.
                if (!TextUtils.isEmpty(iniScript_name)) {
                    CommonJsInterface.executeScript(basewebWebview, iniScript_name, iniScript_para == null ? "" : iniScript_para);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = String.valueOf(request.getUrl());
                try {
                    // Payment, mail and phone links go to the system, which opens whichever app
                    // handles the scheme; all other links load in this WebView.
                    if (url.startsWith("weixin://") || url.startsWith("alipays://")
                            || url.startsWith("mailto:") || url.startsWith("tel:")) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }
                } catch (Exception e) { //防止没有能处理该 scheme 的应用时崩溃
                    // Returning false lets the WebView try the link itself.
                    return false;
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops loading any page whose certificate fails verification.
                handler.cancel();
            }
        });

        WebSettings settings = basewebWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // No cache: every load goes to the network, so server-side changes show at once but
        // nothing loads offline.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDefaultTextEncodingName("UTF-8");

        if (!TextUtils.isEmpty(url)) {
            basewebWebview.loadUrl(url);
        }
        // A missing validate_order extra is null and skips the check.
        if ("1".equals(validate_order)) {
            getExamFirstData();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication.curShowActivity = this;
        MyApplication.curShowView = ll;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //网页能回退时先回到上一页面
        if (keyCode == KeyEvent.KEYCODE_BACK && basewebWebview.canGoBack()) {
            basewebWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 校验当前课程：未购买（200001）时记下 no_pop_buy，页面里的做题入口改为弹出购买弹窗。
     */
    private void getExamFirstData() {
        // Needs a current project, because its catId is read immediately.
        NetUtils.getInstance().examFirstData(MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {
                // Success clears a true value left by an earlier check.
                MyApplication.no_pop_buy = false;
            }

            @Override
            public void onFail(String code, String extra, String msg) {
                // Codes 2, 4 and 5 end the session: the user is cleared before LOGIN_OUT is posted
                // so subscribers already see no user, then this page closes and the login screen
                // opens.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showToast(getApplicationContext(), msg);
                    }
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("200001", code)) {
                    MyApplication.no_pop_buy = true;
                } else if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
            }
        }, ExamFirstInfo.class);
    }
}
