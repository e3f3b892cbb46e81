/*
 * Shows a page in a ProgressWebView with JavaScript, DOM storage and page-width scaling enabled.
 * The back key steps back through the page history before leaving the screen.
 */
package com.lanravan.koalaflight.base;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;

/**
 * 网页页面：extra "url" 为加载地址，"title" 为标题（协议、资讯、直播等）。
 */
public class BaseWebActivity extends BaseActivity {

    @BindView(R.id.baseweb_webview)
    ProgressWebView basewebWebview;

    @Override
    public int getRootViewId() {
        return R.layout.activity_web;
    }

    @Override
    public void setViews() {
        setTitleTv(getIntent().getStringExtra("title"));
        findViewById(R.id.ly_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back(view);
            }
        });
        // Only the dark theme replaces the background; otherwise the layout's own background shows
        // until the page draws.
        if (MyApplication.getInstance().isDarkTheme()) {
            basewebWebview.setBackgroundColor(getColor(R.color.darkback));
        }
        WebSettings webSettings = basewebWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        basewebWebview.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        basewebWebview.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // e.g. after following two links, two back presses return within the page and the third
        // goes to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && basewebWebview.canGoBack()) {
            basewebWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
