/*
 * Holds the result sent back for a chapter-access request: two description strings, a list of
 * ChapterArrBean chapters, a list of P2GroupArrBean id and name pairs, and a list of
 * TestHistoryLogBean records. Every member is a plain field with a getter and a setter, so each
 * list stays null, not empty, until set. Only ChapterArrBean and P2GroupArrBean implement
 * Serializable, so those rows can be written on their own, but the outer class and
 * TestHistoryLogBean cannot go through Java serialization.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 询问章节权限返回
 */

public class TestFirstInfoBean {
    private String ptTestDesc;//普通测试列表描述
    private String zxTestDesc;//真题测试列表描述
    private List<ChapterArrBean> chapterArr;//练习章节数组
    /**
     * Each list getter returns the stored list itself, so edits through it change this object.
     */
    private List<P2GroupArrBean> p2GroupArr;
    private List<TestHistoryLogBean> testHistoryLog;

    public List<ChapterArrBean> getChapterArr() {
        return chapterArr;
    }

    public void setChapterArr(List<ChapterArrBean> chapterArr) {
        this.chapterArr = chapterArr;
    }

    public List<P2GroupArrBean> getP2GroupArr() {
        return p2GroupArr;
    }

    public void setP2GroupArr(List<P2GroupArrBean> p2GroupArr) {
        this.p2GroupArr = p2GroupArr;
    }

    public String getPtTestDesc() {
        return ptTestDesc;
    }

    public void setPtTestDesc(String ptTestDesc) {
        this.ptTestDesc = ptTestDesc;
    }

    public String getZxTestDesc() {
        return zxTestDesc;
    }

    public void setZxTestDesc(String zxTestDesc) {
        this.zxTestDesc = zxTestDesc;
    }

    public List<TestHistoryLogBean> getTestHistoryLog() {
        return testHistoryLog;
    }

    public void setTestHistoryLog(List<TestHistoryLogBean> testHistoryLog) {
        this.testHistoryLog = testHistoryLog;
    }

    /**
     * A history row of string fields; totalNums and speed are text, so any numeric use needs
     * parsing and a null check.
     */
    public static class TestHistoryLogBean {
        private String totalNums;
        private String title;
        private String typeId;
        private String isValue;
        private String doneTime;
        private String speed;
        private String isStatus;
        private String isGroup;//是否团购  N否
        /**
         * testId, extTitle and extValue have accessors like the rest; an unset one reads null.
         */
        private String testId;

        private String extTitle;
        private String extValue;

        public String getExtTitle() {
            return extTitle;
        }

        public void setExtTitle(String extTitle) {
            this.extTitle = extTitle;
        }

        public String getExtValue() {
            return extValue;
        }

        public void setExtValue(String extValue) {
            this.extValue = extValue;
        }

        public String getTestId() {
            return testId;
        }

        public void setTestId(String testId) {
            this.testId = testId;
        }

        public String getTotalNums() {
            return totalNums;
        }

        public void setTotalNums(String totalNums) {
            this.totalNums = totalNums;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getIsValue() {
            return isValue;
        }

        public void setIsValue(String isValue) {
            this.isValue = isValue;
        }

        public String getDoneTime() {
            return doneTime;
        }

        public void setDoneTime(String doneTime) {
            this.doneTime = doneTime;
        }

        public String getSpeed() {
            return speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public String getIsStatus() {
            return isStatus;
        }

        public void setIsStatus(String isStatus) {
            this.isStatus = isStatus;
        }

        public String getIsGroup() {
            return isGroup;
        }

        public void setIsGroup(String isGroup) {
            this.isGroup = isGroup;
        }
    }

    /**
     * Implements Serializable, so a single chapter row can be serialized even though its enclosing
     * class does not implement it; being a static nested class, it carries no reference to an
     * outer instance.
     */
    public static class ChapterArrBean implements Serializable{
        private String isValue;
        private String chapterTitle;
        private String typeId;


        public String getIsValue() {
            return isValue;
        }

        public void setIsValue(String isValue) {
            this.isValue = isValue;
        }

        public String getChapterTitle() {
            return chapterTitle;
        }

        public void setChapterTitle(String chapterTitle) {
            this.chapterTitle = chapterTitle;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }
    }

    /**
     * Also Serializable and static; id and name are both strings and null until set.
     */
    public static class P2GroupArrBean implements Serializable{

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
