/*
 * Estimates the soft keyboard height by listening to layout passes on the window's content view.
 * Each pass compares the full root view height with the visible display frame. The constructor
 * registers the listener, so callbacks start at once. A result is reported only when the filtered
 * height differs from the last one, which starts at 0. release() must be called to unregister the
 * listener.
 */
package com.lanravan.koalaflight.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

public class KeyboardHeightListener {

    // 键盘高度变化回调接口
    public interface OnKeyboardHeightChangedListener {
        void onKeyboardHeightChanged(int heightPx);
    }

    private final View rootView;
    private final OnKeyboardHeightChangedListener listener;
    private int lastKeyboardHeight = 0;
    /**
     * Computed once, in pixels, at construction; any smaller difference is reported as 0.
     */
    private final int minKeyboardHeight;
    // 已注册的布局监听，释放时移除
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    /**
     * 构造方法（适配传入Activity的情况）
     * @param activity 当前Activity
     * @param listener 结果回调
     */
    public KeyboardHeightListener(Activity activity, OnKeyboardHeightChangedListener listener) {
        this(activity.getWindow(), listener);
    }
    // 释放监听（可选）
    public void release() {
        Log.e("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa","移除键盘监听！");
        ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
        // An observer that is no longer alive throws on removal, so this check must pass before
        // the listener can be removed.
        if (viewTreeObserver.isAlive() && globalLayoutListener != null) {
            viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    /**
     * 构造方法（适配传入Window的情况）
     * @param window 当前窗口
     * @param listener 结果回调
     */
    public KeyboardHeightListener(Window window, OnKeyboardHeightChangedListener listener) {
        // 获取不含ActionBar和StatusBar的根视图
        this.rootView = window.getDecorView().findViewById(android.R.id.content);
        this.listener = listener;
        // 最小键盘高度阈值（避免误判）
        this.minKeyboardHeight = dp2px(150);
        initListener();
    }

    // dp转px工具
    private int dp2px(int dp) {
        final float scale = rootView.getContext().getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel; for example, 150 dp at density 2.75 gives 412.5 + 0.5,
        // which truncates to 413.
        return (int) (dp * scale + 0.5f);
    }

    private void initListener() {
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取根视图可视区域
                Rect rootViewVisibleRect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rootViewVisibleRect);

                // 计算键盘高度：根视图高度 - 可视区域高度
                int rootViewHeight = rootView.getRootView().getHeight();
                int visibleHeight = rootViewVisibleRect.bottom - rootViewVisibleRect.top;
                // The root height includes the status bar but the visible frame does not. For
                // example, with root 2400, top 80 and bottom 2400, the difference is 80 and
                // filters to 0. With bottom 1500, it is 2400 − 1420 = 980.
                int keyboardHeight = rootViewHeight - visibleHeight;

                // 过滤非键盘导致的微小高度变化（如导航栏高度变化）
                if (keyboardHeight < 0 || keyboardHeight < minKeyboardHeight) {
                    // Status bar, navigation bar and negative differences all fall below the
                    // threshold and count as no keyboard.
                    keyboardHeight = 0; // 键盘未显示
                }

                // 仅高度变化时回调
                if (keyboardHeight != lastKeyboardHeight) {
                    Log.e("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa",keyboardHeight+":"+rootViewHeight+":"+visibleHeight+":"+rootView.getHeight());
                    lastKeyboardHeight = keyboardHeight;
                    if (listener != null) {
                        listener.onKeyboardHeightChanged(keyboardHeight);
                    }
                }
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }
}
