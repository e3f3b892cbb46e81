/*
 * Serializable video entry with the same fields as VideoBean, plus a time length and a nested ext
 * block of four string fields. Apart from the selection flag, every field is read-only, so values
 * come only from direct field filling, such as Gson's reflective parsing.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class VideoCjBean implements Serializable {
    private ExtBean ext;
    private String id;
    private String tid;
    private String timeLength;
    private String title;
    private String videoUrl;
    private boolean isSelect;

    public ExtBean getExt() {
        return ext;
    }

    public String getId() {
        return id;
    }

    public String getTid() {
        return tid;
    }

    public String getTimeLength() {
        return timeLength;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    /**
     * Static and Serializable because it is held in the ext field: serializing the outer bean
     * walks into it and would throw NotSerializableException otherwise. A null ext is simply
     * written as null.
     */
    public static class ExtBean implements Serializable {
        private String totalNum;
        private String courseSpeed;
        private String studySpeed;
        private String yesCourse;

        public String getTotalNum() {
            return totalNum;
        }

        public String getCourseSpeed() {
            return courseSpeed;
        }

        public String getStudySpeed() {
            return studySpeed;
        }

        public String getYesCourse() {
            return yesCourse;
        }
    }
}
