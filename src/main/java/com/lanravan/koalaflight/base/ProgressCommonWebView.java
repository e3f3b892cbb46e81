package com.lanravan.koalaflight.base;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * A WebView with a thin loading bar along its top, shown while a page loads and hidden at 100.
 * MyWebChomeClient keeps the bar moving when a screen sets it as the chrome client.
 */
public class ProgressCommonWebView extends WebView {
    private final ProgressBar progressBar;

    public ProgressCommonWebView(Context context) {
        this(context, null);
    }

    public ProgressCommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        addView(progressBar, new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, height, 0, 0));
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                showProgress(newProgress);
            }
        });
    }

    void showProgress(int newProgress) {
        progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        progressBar.setProgress(newProgress);
    }
}
