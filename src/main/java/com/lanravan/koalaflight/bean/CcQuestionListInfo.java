/*
 * A description text followed by a list of items, each with a status, a value, two counts, a
 * time-out text and a title; every field is a read-only string.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class CcQuestionListInfo implements Serializable {
    private String descs;
    private List<CcQuestionListInfo.ListsBean> lists;

    public String getDescs() {
        return descs;
    }

    public List<CcQuestionListInfo.ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean implements Serializable {
        private String isStatus;
        private String isValue;
        /**
         * nums and otherNums are counts held as strings, so any arithmetic needs parsing first,
         * and Integer.parseInt throws on null or non-digit text.
         */
        private String nums;
        private String otherNums;
        private String timeOutText;
        private String title;

        public String getIsStatus() {
            return isStatus;
        }

        public String getIsValue() {
            return isValue;
        }

        public String getNums() {
            return nums;
        }

        public String getOtherNums() {
            return otherNums;
        }

        public String getTimeOutText() {
            return timeOutText;
        }

        public String getTitle() {
            return title;
        }
    }
}
