package com.lanravan.koalaflight.base;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of the honour roll tab.
 */
public class ObservableScrollWebView extends WebView {

    public ObservableScrollWebView(Context context) {
        super(context);
    }

    public ObservableScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
