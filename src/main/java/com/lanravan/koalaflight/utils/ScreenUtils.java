/*
 * Screen sizes in pixels. The forms without a Context use the application's display.
 */
package com.lanravan.koalaflight.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

import com.lanravan.koalaflight.application.MyApplication;

public class ScreenUtils {

    /**
     * 屏幕宽度（含系统栏）
     */
    public static int getScreenWidth(Context context) {
        return realSize(context).x;
    }

    public static int getScreenWidth() {
        return getScreenWidth(MyApplication.getInstance());
    }

    /**
     * Uses the application context, so no activity is needed; the size is read again on every
     * call.
     */
    public static int getScreenHeight() {
        return realSize(MyApplication.getInstance()).y;
    }

    /**
     * 应用可用区域宽度（不含系统栏）
     */
    public static int getAppScreenWidth() {
        return appSize(MyApplication.getInstance()).x;
    }

    public static int getAppScreenHeight() {
        return appSize(MyApplication.getInstance()).y;
    }

    public static int getStatusBarHeight() {
        return systemDimen("status_bar_height");
    }

    public static int getNavBarHeight() {
        return systemDimen("navigation_bar_height");
    }

    /**
     * getRealSize reports the full physical display in its current rotation, so width and height
     * swap when the device turns.
     */
    private static Point realSize(Context context) {
        Point point = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealSize(point);
        return point;
    }

    /**
     * getSize leaves out some system decor such as the navigation bar, so it can be smaller than
     * realSize on that side.
     */
    private static Point appSize(Context context) {
        Point point = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getSize(point);
        return point;
    }

    private static int systemDimen(String name) {
        Resources res = Resources.getSystem();
        // Looks the dimension up by name in the framework's own resources. getIdentifier returns 0
        // for an unknown name, and the height is then reported as 0 instead of throwing.
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
