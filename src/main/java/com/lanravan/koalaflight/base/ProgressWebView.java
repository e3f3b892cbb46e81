package com.lanravan.koalaflight.base;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The web view of the plain web page layout: a ProgressCommonWebView under its older name.
 */
public class ProgressWebView extends ProgressCommonWebView {

    public ProgressWebView(Context context) {
        super(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
