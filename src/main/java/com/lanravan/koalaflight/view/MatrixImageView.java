package com.lanravan.koalaflight.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lanravan.koalaflight.html.ZoomImageView;

/**
 * An image that zooms with two fingers and moves with one, as ZoomImageView.
 */
public class MatrixImageView extends ZoomImageView {

    public MatrixImageView(Context context) {
        super(context);
    }

    public MatrixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
