/*
 * Bundles the data shown before an exam: a list of past exam records, a list of exam types with
 * scores, and a description string. The two nested classes are static, so each can be created
 * without an outer instance. Every value, including counts, codes and scores, is kept as a String
 * with plain accessors and no checks.
 */
package com.lanravan.koalaflight.bean;

import java.util.List;

public class ExamFirstInfoBean {


    /**
     * Both lists are stored and returned by reference and stay null until set, so callers should
     * check for null before iterating.
     */
    private List<ExamHistoryLogBean> examHistoryLog;
    private List<ExamTypeArrBean> examTypeArr;

    private String examDescs;  //空中领航考试说明

    public String getExamDescs() {
        return examDescs;
    }

    public void setExamDescs(String examDescs) {
        this.examDescs = examDescs;
    }

    public List<ExamHistoryLogBean> getExamHistoryLog() {
        return examHistoryLog;
    }

    public void setExamHistoryLog(List<ExamHistoryLogBean> examHistoryLog) {
        this.examHistoryLog = examHistoryLog;
    }

    public List<ExamTypeArrBean> getExamTypeArr() {
        return examTypeArr;
    }

    public void setExamTypeArr(List<ExamTypeArrBean> examTypeArr) {
        this.examTypeArr = examTypeArr;
    }

    /**
     * One past exam record. isStatus, isValue and is_group hold numeric codes as Strings, so
     * comparisons must use equals with the text form, such as "1", because == on Strings compares
     * references.
     */
    public static class ExamHistoryLogBean {
        private String title;
        private String typeId;
        private String isStatus; //是否及格：1通过，2不通过  0待考
        private String isValue; // 0待考、1 普通考试、2随机考试、3陆空通话 、4 报告单、5气象练习、6地区习题、7.空中领航
        /**
         * totalNums, speed and doneTime are text as well, so sorting or summing them needs parsing
         * first; plain string order puts "10" before "9".
         */
        private String totalNums;
        private String speed; //速率
        private String doneTime;  // 做题时间
        private String extValue;
        private String extTitle;
        private String testId;

        public String getIsStatus() {
            return isStatus;
        }

        public void setIsStatus(String isStatus) {
            this.isStatus = isStatus;
        }

        public String getIsValue() {
            return isValue;
        }

        public void setIsValue(String isValue) {
            this.isValue = isValue;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTestId() {
            return testId;
        }

        public void setTestId(String testId) {
            this.testId = testId;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getTotalNums() {
            return totalNums;
        }

        public void setTotalNums(String totalNums) {
            this.totalNums = totalNums;
        }

        public String getSpeed() {
            return speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public String getDoneTime() {
            return doneTime;
        }

        public void setDoneTime(String doneTime) {
            this.doneTime = doneTime;
        }

        public String getExtValue() {
            return extValue;
        }

        public void setExtValue(String extValue) {
            this.extValue = extValue;
        }

        public String getExtTitle() {
            return extTitle;
        }

        public void setExtTitle(String extTitle) {
            this.extTitle = extTitle;
        }

        /**
         * 0 待考
         *  3 报告单模拟考
         * 4 登机考试
         * 5 气象资料考试
         * 6 地区习题考试
         * 7 空中领航
         */
        private String is_group;

        /**
         * The code table for is_group differs from the one beside isValue at 3 and 4, so a value
         * from one field cannot be read with the other's table.
         */
        public String getIs_group() {
            return is_group;
        }

        public void setIs_group(String is_group) {
            this.is_group = is_group;
        }
    }

    /**
     * One exam type with its score; score is a String, so an absent score stays null rather than
     * 0.
     */
    public static class ExamTypeArrBean {

        private String typeId;
        private String typeName;
        private String score;

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }


}
