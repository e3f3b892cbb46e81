package com.lanravan.koalaflight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view that tells whether its content's bottom is in view.
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCanPullUp() {
        return getChildCount() > 0 && getChildAt(0).getHeight() <= getHeight() + getScrollY();
    }
}
