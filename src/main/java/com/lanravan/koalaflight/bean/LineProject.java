package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class LineProject implements Serializable {

    public static class ListsBean implements Serializable {
        private String ext;
        private String isType;
        private String videoTypeThumb;
        private String videoTypeTitle;

        public String getExt() {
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
}
