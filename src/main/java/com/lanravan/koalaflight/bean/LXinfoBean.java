/*
 * A mutable, serializable holder for a page of answered questions: a list of ListsBean rows plus
 * three count fields, each read and written through plain getters and setters with no checks.
 * Every value, counts included, is kept as a String. The getters hand back the stored list itself
 * rather than a copy, so changes made through getLists() show up in the bean.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class LXinfoBean implements Serializable {
    /**
     * Null until setLists is called. When the bean is serialized, the list's runtime class and
     * every ListsBean in it must be serializable; ArrayList and ListsBean both are.
     */
    private List<LXinfoBean.ListsBean> lists;
    /**
     * Counts are text, so a caller doing arithmetic must parse them: Integer.parseInt("12") gives
     * 12, while null or an empty string throws NumberFormatException.
     */
    private String total;
    private String totalNo;
    private String totalYes;

    public List<LXinfoBean.ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<LXinfoBean.ListsBean> lists) {
        this.lists = lists;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalNo() {
        return totalNo;
    }

    public void setTotalNo(String totalNo) {
        this.totalNo = totalNo;
    }

    public String getTotalYes() {
        return totalYes;
    }

    public void setTotalYes(String totalYes) {
        this.totalYes = totalYes;
    }

    /**
     * One question row. Every field, the is-prefixed ones included, is a free-form String, so no
     * flag value is enforced here.
     */
    public static class ListsBean implements Serializable {
        private String answer;
        private String answerId;
        private String isCollection;
        private String isFree;
        private String isNew;
        private String isStatus;
        private String option;
        private String title;

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getAnswerId() {
            return answerId;
        }

        public void setAnswerId(String answerId) {
            this.answerId = answerId;
        }

        public String getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(String isCollection) {
            this.isCollection = isCollection;
        }

        public String getIsFree() {
            return isFree;
        }

        public void setIsFree(String isFree) {
            this.isFree = isFree;
        }

        public String getIsNew() {
            return isNew;
        }

        public void setIsNew(String isNew) {
            this.isNew = isNew;
        }

        public String getIsStatus() {
            return isStatus;
        }

        public void setIsStatus(String isStatus) {
            this.isStatus = isStatus;
        }

        public String getOption() {
            return option;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
