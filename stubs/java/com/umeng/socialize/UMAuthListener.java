/*
 * Stand-in for UMAuthListener of Umeng share (com.umeng.umsdk:share-core), which no registry serves:
 * what a WeChat/QQ sign-in (UMShareAPI.getPlatformInfo) reports back.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {

    void onStart(SHARE_MEDIA platform);

    /** data holds "access_token", "openid" and "unionid" of the signed-in WeChat/QQ user. */
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
