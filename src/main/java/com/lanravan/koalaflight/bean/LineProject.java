/*
 * Read-only, serializable tree of a titled list: each ListsBean row carries a type string, a
 * thumbnail and a title, and an ExtBean of further strings. No class here has setters or a
 * constructor beyond the default, so values arrive only by serialization or reflection. Getters
 * return the stored objects, not copies.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class LineProject implements Serializable {
    private String title;
    private List<LineProject.ListsBean> lists;

    public String getTitle() {
        return title;
    }

    public List<LineProject.ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean implements Serializable {
        /**
         * Null when the row has no ext data. Its count fields are strings, so parse them before
         * comparing.
         */
        private ExtBean ext;
        private String isType;
        private String videoTypeThumb;
        private String videoTypeTitle;

        public ExtBean getExt() {
            return ext;
        }

        public String getIsType() {
            return isType;
        }

        public String getVideoTypeThumb() {
            return videoTypeThumb;
        }

        public String getVideoTypeTitle() {
            return videoTypeTitle;
        }
    }

    public static class ExtBean implements Serializable {
        private String videoTitle;
        private String speed;
        private String totalNum;
        private String doneNum;
        private String isLive;

        public String getVideoTitle() {
            return videoTitle;
        }

        public String getSpeed() {
            return speed;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public String getDoneNum() {
            return doneNum;
        }

        public String getIsLive() {
            return isLive;
        }
    }
}
