package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class WrongQuestionListInfo implements Serializable {
    private String allTotal;
    private String lists;
    private String setOption;
    private String todayTotal;
    private String userSet;

    public String getAllTotal() {
        return allTotal;
    }

    public String getLists() {
        return lists;
    }

    public String getSetOption() {
        return setOption;
    }

    public String getTodayTotal() {
        return todayTotal;
    }

    public String getUserSet() {
        return userSet;
    }

    public static class SetOptionBean implements Serializable {
    }
}
