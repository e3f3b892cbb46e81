/*
 * A RecyclerView that reports its own measured width and height to an optional listener after
 * every measure pass.
 */
package com.lanravan.koalaflight.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MeasureWatchRecyclerView extends RecyclerView {
    public MeasureWatchRecyclerView(Context context) {
        super(context);
    }

    public MeasureWatchRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private OnRvMeasureListener listener;

    public void setOnRvMeasureListener(OnRvMeasureListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Fires on every pass, after the superclass has set the measured size. The listener can
        // receive the same values many times and runs in the middle of layout.
        if (listener != null) {
            // 获取实际测量的宽高
            listener.onMeasured(getMeasuredWidth(), getMeasuredHeight());
        }
    }

    // 测量完成后的回调，上报自身测量的宽高
    public interface OnRvMeasureListener {
        void onMeasured(int width, int height);
    }
}
