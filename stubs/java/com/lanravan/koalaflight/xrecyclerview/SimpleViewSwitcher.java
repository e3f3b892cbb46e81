/*
 * Stand-in for SimpleViewSwitcher of the XRecyclerView library (com.jcodecraeer:xrecyclerview), which the
 * app had copied into its own package and which no registry serves: a box that shows one view at a time,
 * used by the refresh header for its progress indicator.
 */
package com.lanravan.koalaflight.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SimpleViewSwitcher extends FrameLayout {

    public SimpleViewSwitcher(Context context) {
        super(context);
    }

    public SimpleViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setView(View view) {
        removeAllViews();
        addView(view);
    }
}
