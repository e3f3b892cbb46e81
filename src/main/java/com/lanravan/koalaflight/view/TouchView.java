package com.lanravan.koalaflight.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lanravan.koalaflight.html.ZoomImageView;

/**
 * An image that zooms with two fingers and moves with one, as ZoomImageView.
 */
public class TouchView extends ZoomImageView {

    public TouchView(Context context) {
        super(context);
    }

    public TouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
