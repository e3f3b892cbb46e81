/*
 * Stand-in for WXAPIFactory of the WeChat open SDK (com.tencent.mm.opensdk:wechat-sdk-android), a
 * sign-in and payment service that must not be reached from here: the API it makes registers with no
 * WeChat app, so registerApp answers false.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }
        };
    }
}
