/*
 * Stand-in for SLog of Umeng share (com.umeng.umsdk:share-core), which no registry serves: the SDK's
 * logger, used by its cache cleaner com.umeng.socialize.b.b.a of the first commit.
 */
package com.umeng.socialize.utils;

import android.util.Log;

public class SLog {

    public static void error(Throwable throwable) {
        Log.e("umengsocial", throwable.toString(), throwable);
    }
}
