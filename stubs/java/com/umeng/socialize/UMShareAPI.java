/*
 * Stand-in for UMShareAPI of Umeng share (com.umeng.umsdk:share-core), which no registry serves: it
 * receives the results of platform screens, and no platform screen is started here.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
