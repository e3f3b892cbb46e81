/*
 * Exam overview record: score totals, exam count and time, pass and total counts, user name,
 * faces, and per-chapter settings. Every field is a read-only string except the settings list.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class ExamFirstInfo implements Serializable {
    private String allScore;
    private String examNums;
    private String examScore;
    private String examTime;
    private String faces;
    private String newScore;
    private String passNums;
    /**
     * Each SettingsBean pairs a chapterId with a num string. The list stays null when not filled,
     * so check it before iterating.
     */
    private List<ExamFirstInfo.SettingsBean> settings;
    private String totalNums;
    private String userName;

    public String getAllScore() {
        return allScore;
    }

    public String getExamNums() {
        return examNums;
    }

    public String getExamScore() {
        return examScore;
    }

    public String getExamTime() {
        return examTime;
    }

    public String getFaces() {
        return faces;
    }

    public String getNewScore() {
        return newScore;
    }

    public String getPassNums() {
        return passNums;
    }

    public List<ExamFirstInfo.SettingsBean> getSettings() {
        return settings;
    }

    public String getTotalNums() {
        return totalNums;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * One chapter's setting, made of a chapterId and a num string.
     */
    public static class SettingsBean implements Serializable {
        private String chapterId;
        private String num;

        public String getChapterId() {
            return chapterId;
        }

        public String getNum() {
            return num;
        }
    }
}
