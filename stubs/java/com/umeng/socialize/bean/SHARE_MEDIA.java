/*
 * Stand-in for SHARE_MEDIA of Umeng share (com.umeng.umsdk:share-core), which no registry serves: the
 * platforms a share goes to.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA
}
