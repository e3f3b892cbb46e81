/*
 * Holds thirteen string fields, each exposed by a getter and setter pair with no checks or
 * conversion. Values such as isForce, isAndroidOpen and isIosOpen are kept as strings, not
 * booleans, so callers compare text rather than test truth, and a field that was never set reads
 * as null.
 */
package com.lanravan.koalaflight.bean;

/**
 * The class declares no constructor, so only the implicit no-argument one exists, and every field
 * starts as null until its setter runs.
 */
public class TokenResult{
    private String    appAndroidUrl;
    private String    guideImage;
    private String    isAndroidOpen;
    private String    isForce;
    private String    isIosOpen;
    private String    isPassDesc;
    private String    msg;
    /**
     * No fixed set of values is enforced for status or msg here; whatever text a setter receives
     * is stored as it is, including null or an empty string.
     */
    private String    status;
    private String    unPassDesc;
    private String    version;
    private String    versionCont;
    private String    versionIOS;
    private String    versionShow;

    public String getAppAndroidUrl() {
        return appAndroidUrl;
    }

    public String getGuideImage() {
        return guideImage;
    }

    public String getIsAndroidOpen() {
        return isAndroidOpen;
    }

    public String getIsForce() {
        return isForce;
    }

    public String getIsIosOpen() {
        return isIosOpen;
    }

    public String getIsPassDesc() {
        return isPassDesc;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public String getUnPassDesc() {
        return unPassDesc;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionCont() {
        return versionCont;
    }

    public String getVersionIOS() {
        return versionIOS;
    }

    public String getVersionShow() {
        return versionShow;
    }

    public void setAppAndroidUrl(String appAndroidUrl) {
        this.appAndroidUrl = appAndroidUrl;
    }

    public void setGuideImage(String guideImage) {
        this.guideImage = guideImage;
    }

    public void setIsAndroidOpen(String isAndroidOpen) {
        this.isAndroidOpen = isAndroidOpen;
    }

    public void setIsForce(String isForce) {
        this.isForce = isForce;
    }

    public void setIsIosOpen(String isIosOpen) {
        this.isIosOpen = isIosOpen;
    }

    public void setIsPassDesc(String isPassDesc) {
        this.isPassDesc = isPassDesc;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnPassDesc(String unPassDesc) {
        this.unPassDesc = unPassDesc;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCont(String versionCont) {
        this.versionCont = versionCont;
    }

    public void setVersionIOS(String versionIOS) {
        this.versionIOS = versionIOS;
    }

    public void setVersionShow(String versionShow) {
        this.versionShow = versionShow;
    }
}
