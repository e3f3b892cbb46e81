/*
 * Stand-in for IWXAPI of the WeChat open SDK (com.tencent.mm.opensdk:wechat-sdk-android), a sign-in
 * and payment service that must not be reached from here.
 */
package com.tencent.mm.opensdk.openapi;

public interface IWXAPI {

    boolean registerApp(String appId);
}
