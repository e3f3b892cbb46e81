package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class HomeQuestionInfo implements Serializable {
    private List<HomeQuestionInfo.QqBean> qq;
    private String wechat;

    public List<HomeQuestionInfo.QqBean> getQq() {
        return qq;
    }

    public String getWechat() {
        return wechat;
    }

    public static class QqBean implements Serializable {
        private String qqAndroidKey;

        public String getQqAndroidKey() {
            return qqAndroidKey;
        }
    }
}
