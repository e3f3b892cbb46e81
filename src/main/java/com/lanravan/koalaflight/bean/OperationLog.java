/*
 * Carries one logged user action as a plain serializable record. It holds when the action
 * happened, the action type and key, screen size and scroll offset, the page stack, view and
 * memory details, and whether a leak was found along with its detail. Every field is set and read
 * only through the paired accessors, and nothing here validates or derives a value.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets a whole record, page stack included, be written out with Java serialization.
 * The runtime class of the stored list must also be serializable for that to succeed.
 */
public class OperationLog implements Serializable {
    /**
     * The numeric time of the action. dateTime keeps a separate text form, and nothing here keeps
     * the two in step.
     */
    private long timeStamp;
    private String key;
    private String actionType;
    private String dateTime;
    private int screenWidth;
    private int screenHeight;
    private int scrollX;
    private int scrollY;
    private String logId;
    private String appStatus;
    private List<String> pageStack;
    private String viewInfo;
    private String memInfo;
    /**
     * Defaults to false until setHasLeak is called. Nothing here ties it to whether leakDetail is
     * set.
     */
    private boolean hasLeak;
    private String leakDetail;

    public String getActionType() {
        return actionType;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getKey() {
        return key;
    }

    public String getLeakDetail() {
        return leakDetail;
    }

    public String getLogId() {
        return logId;
    }

    public String getMemInfo() {
        return memInfo;
    }

    public List<String> getPageStack() {
        return pageStack;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScrollX() {
        return scrollX;
    }

    public int getScrollY() {
        return scrollY;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getViewInfo() {
        return viewInfo;
    }

    public boolean isHasLeak() {
        return hasLeak;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setHasLeak(boolean hasLeak) {
        this.hasLeak = hasLeak;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLeakDetail(String leakDetail) {
        this.leakDetail = leakDetail;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public void setMemInfo(String memInfo) {
        this.memInfo = memInfo;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in this record and in
     * what getPageStack returns.
     */
    public void setPageStack(List<String> pageStack) {
        this.pageStack = pageStack;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScrollX(int scrollX) {
        this.scrollX = scrollX;
    }

    public void setScrollY(int scrollY) {
        this.scrollY = scrollY;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setViewInfo(String viewInfo) {
        this.viewInfo = viewInfo;
    }
}
