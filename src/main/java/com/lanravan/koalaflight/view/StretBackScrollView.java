package com.lanravan.koalaflight.view;

import android.content.Context;
import android.util.AttributeSet;

import org.daldalia.common.widget.ElScrollView;

/**
 * The pull-back scroll view of the question screens: tells its listener of each scroll and whether it
 * has reached the bottom, where the screens load the notes.
 */
public class StretBackScrollView extends ElScrollView {
    private ScrollViewListener scrollViewListener;

    public StretBackScrollView(Context context) {
        super(context);
    }

    public StretBackScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    /**
     * True when the content's bottom is in view, so nothing is left to scroll up.
     */
    public boolean isCanPullUp() {
        return getChildCount() > 0 && getChildAt(0).getHeight() <= getHeight() + getScrollY();
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
