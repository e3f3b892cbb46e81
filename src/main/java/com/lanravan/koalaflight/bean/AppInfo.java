package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class AppInfo implements Serializable {
    private String copyright;
    private String mobile;
    private String qq;
    private String weixin;

    public String getCopyright() {
        return copyright;
    }

    public String getMobile() {
        return mobile;
    }

    public String getQq() {
        return qq;
    }

    public String getWeixin() {
        return weixin;
    }
}
