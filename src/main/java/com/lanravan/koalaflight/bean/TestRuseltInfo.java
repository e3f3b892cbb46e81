/*
 * Serializable result summary with two lists. chapterChild rows hold code, rate, title, totalNo
 * and totalYes strings, and chapterChildErro rows hold code, content and title strings. All fields
 * are read-only, and getters return the stored lists, which stay null if absent.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class TestRuseltInfo implements Serializable {
    private List<TestRuseltInfo.ChapterChildBean> chapterChild;
    private List<TestRuseltInfo.ChapterChildErroBean> chapterChildErro;

    public List<TestRuseltInfo.ChapterChildBean> getChapterChild() {
        return chapterChild;
    }

    public List<TestRuseltInfo.ChapterChildErroBean> getChapterChildErro() {
        return chapterChildErro;
    }

    public static class ChapterChildBean implements Serializable {
        private String code;
        /**
         * Rate and the totals are text and are not checked against each other, so any figure
         * derived from them must be parsed first.
         */
        private String rate;
        private String title;
        private String totalNo;
        private String totalYes;

        public String getCode() {
            return code;
        }

        public String getRate() {
            return rate;
        }

        public String getTitle() {
            return title;
        }

        public String getTotalNo() {
            return totalNo;
        }

        public String getTotalYes() {
            return totalYes;
        }
    }

    public static class ChapterChildErroBean implements Serializable {
        private String code;
        private String content;
        private String title;

        public String getCode() {
            return code;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }
    }
}
