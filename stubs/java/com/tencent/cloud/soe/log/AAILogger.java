/*
 * Stand-in for AAILogger of the Tencent SOE (smart oral evaluation) Android SDK, which no registry serves; its other classes are in the first commit (com.tencent.cloud.soe), and no app class uses the package: the SDK's log.
 */
package com.tencent.cloud.soe.log;

import android.util.Log;

public class AAILogger {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
