/*
 * Stand-in for UMShareAPI of Umeng share (com.umeng.umsdk:share-core), which no registry serves: it
 * receives the results of platform screens, and no platform screen is started here. Its WeChat/QQ sign-in
 * (getPlatformInfo) stands in for the platform's sign-in: it hands the app the signed-in user's access_token,
 * openid and unionid; the openid of a platform stays the same on this device, the access token is new each time.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        SharedPreferences sp = activity.getSharedPreferences("umeng_sign_in", Context.MODE_PRIVATE);
        String openid = sp.getString(platform.name(), null);
        if (openid == null) {
            openid = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(platform.name(), openid).apply();
        }
        final Map<String, String> data = new HashMap<>();
        data.put("access_token", UUID.randomUUID().toString().replace("-", ""));
        data.put("openid", openid);
        data.put("unionid", "u" + openid);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, 2, data);
            }
        });
    }
}
