/*
 * Shows a view for a fixed time. The view is added straight to the window manager as a
 * non-focusable, non-touchable toast window at the bottom center, and a delayed main-looper task
 * removes it. makeText builds a padded dark text view, while makeView accepts any view. Duration
 * is reduced to one of two lengths when the toast is made.
 */
package org.daldalia.common.utils;

import android.app.Application;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast for when the system hides the app's toasts (notifications turned off): the view is
 * added to the window manager as a toast window and removed after the duration. Where the system
 * refuses the window, the plain Toast is shown.
 */
public class CustomToast {
    private static final long SHORT_MS = 2000;
    private static final long LONG_MS = 3500;

    private final Application app;
    private final View view;
    private final long durationMs;

    private CustomToast(Application app, View view, long duration) {
        this.app = app;
        this.view = view;
        // Any value other than Toast.LENGTH_LONG, raw milliseconds included, gives the short 2000
        // ms; for example, passing 5000 still gives 2000.
        this.durationMs = duration == Toast.LENGTH_LONG ? LONG_MS : SHORT_MS;
    }

    public static CustomToast makeView(Application app, View view, long duration) {
        return new CustomToast(app, view, duration);
    }

    public static CustomToast makeText(Application app, CharSequence text, long duration) {
        TextView tv = new TextView(app);
        tv.setText(text);
        tv.setBackgroundColor(0xCC333333);
        tv.setTextColor(0xFFFFFFFF);
        // Sets 12 dp of padding converted to pixels, halved for top and bottom; at density 2.0
        // that is 24 px at the sides and 12 px at top and bottom.
        int p = (int) (12 * app.getResources().getDisplayMetrics().density);
        tv.setPadding(p, p / 2, p, p / 2);
        return new CustomToast(app, tv, duration);
    }

    @SuppressWarnings("deprecation")
    public void show() {
        WindowManager wm = (WindowManager) app.getSystemService(Application.WINDOW_SERVICE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_TOAST,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // Lifts the window 64 dp above the bottom edge, for example 192 px at density 3.0.
        lp.y = (int) (64 * app.getResources().getDisplayMetrics().density);
        try {
            wm.addView(view, lp);
        } catch (RuntimeException e) {
            // The same view goes to the Toast instead; durationMs maps back to LENGTH_LONG only
            // for 3500 ms, so a long request stays long.
            Toast toast = new Toast(app);
            toast.setView(view);
            toast.setDuration(durationMs == LONG_MS ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Skips removal once the view is no longer attached, so removeViewImmediate is only
            // called on a view still in the window manager.
            if (view.getParent() != null) {
                wm.removeViewImmediate(view);
            }
        }, durationMs);
    }
}
