/*
 * Contact entries: a list of QQ entries, each a title with its qqAndroidKey, and one WeChat entry
 * with a title, url and image simg. Every field is read-only.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class HomeQuestionInfo implements Serializable {
    private List<HomeQuestionInfo.QqBean> qq;
    private WechatBean wechat;

    public List<HomeQuestionInfo.QqBean> getQq() {
        return qq;
    }

    public WechatBean getWechat() {
        return wechat;
    }

    public static class QqBean implements Serializable {
        private String qqAndroidKey;
        private String title;

        public String getTitle() {
            return title;
        }

        public String getQqAndroidKey() {
            return qqAndroidKey;
        }
    }

    /**
     * WeChat is a single entry, not a list like qq.
     */
    public static class WechatBean implements Serializable {
        private String title;
        private String url;
        private String simg;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getSimg() {
            return simg;
        }
    }
}
