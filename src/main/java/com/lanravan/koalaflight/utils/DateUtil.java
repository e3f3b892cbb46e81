/*
 * The request time sent with each server call.
 */
package com.lanravan.koalaflight.utils;

public class DateUtil {

    /**
     * 当前时间（秒）
     */
    public static String getCurrentTime() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
