/*
 * Sizes a LinearLayout or RelativeLayout to a fixed height chosen from the screen's pixel height.
 * adjustLayoutHeight reads the display metrics and maps the height through calculateHeight's
 * bands. It then hands the result to the matching setLayoutHeight, which replaces the view's
 * layout params.
 */
package com.lanravan.koalaflight.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class ScreenSizeHeightUtil {

    public static void adjustLayoutHeight(Activity activity, LinearLayout etFrame) {
        // 获取屏幕的尺寸信息
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int heightPixels = displayMetrics.heightPixels;

        // 打印屏幕尺寸信息
        Log.e("Screen Dimensions", "Height: " + heightPixels);

        // 根据屏幕高度计算 etFrame 的高度
        int layoutHeight = calculateHeight(heightPixels);

        // 设置 etFrame 的高度
        setLayoutHeight(etFrame, layoutHeight);
    }

    /**
     * The value goes straight into LayoutParams, which take pixels, so heightDp is applied as
     * pixels without density conversion. The new params also drop any existing margins or weight.
     */
    public static void setLayoutHeight(LinearLayout etFrame, int heightDp) {
        // 设置 etFrame 的高度
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                heightDp
        );
        etFrame.setLayoutParams(layoutParams);
    }

    /**
     * LinearLayout.LayoutParams are used here as well, so the height is honored as intended when
     * this view sits inside a LinearLayout.
     */
    public static void setLayoutHeight(RelativeLayout etFrame, int heightDp) {
        // 设置 etFrame 的高度
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                heightDp
        );
        etFrame.setLayoutParams(layoutParams);
    }

    public static void adjustLayoutHeight(Activity activity, RelativeLayout etFrame) {
        // 获取屏幕的尺寸信息
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int heightPixels = displayMetrics.heightPixels;

        // 打印屏幕尺寸信息
        Log.e("---------------------------- Screen Dimensions", "Height: " + heightPixels);

        // 根据屏幕高度计算 etFrame 的高度
        int layoutHeight = calculateHeight(heightPixels);

        Log.e("----------------------------- Screen Dimensions", "Height   ----------> : " + layoutHeight);

        // 设置 etFrame 的高度
        setLayoutHeight(etFrame, layoutHeight);
    }

    /**
     * The bands are half-open: below 600 gives 200, 600-1199 gives 400, 1200-1299 gives 440,
     * 1300-1399 gives 500, 1400-2099 gives 600, and 2100 or more gives 800. A 2400 px screen
     * therefore gets 800.
     */
    public static int calculateHeight(int screenHeight) {
        // 根据屏幕高度分档返回高度（单位： pixel）
        int layoutHeight;
        if (screenHeight<600){
            layoutHeight=200;
        }else if(screenHeight<1200){
            layoutHeight=400;
        }else if(screenHeight<1300&&screenHeight>=1200){
            layoutHeight=440;
        }else if(screenHeight<1400&&screenHeight>=1300){
            layoutHeight=500;
        }else if(screenHeight<2100&&screenHeight>=1400){
            layoutHeight=600;
        }else {
            layoutHeight=800;
        }

        return layoutHeight;
    }
}
