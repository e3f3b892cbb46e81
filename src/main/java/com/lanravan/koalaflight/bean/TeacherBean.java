/*
 * Groups data into three parts: top-level isDone, banner and an int typeId; an ExtBean of buy- and
 * use-prefixed strings; and a list of TestListBean rows. There is no logic, only getters and
 * setters, so every reference stays null and typeId stays 0 until set. None of these classes
 * implements Serializable, so unlike ProblemAndAnswerSheet they cannot go through Java
 * serialization as they stand.
 */
package com.lanravan.koalaflight.bean;

import java.util.List;

public class TeacherBean {
    /**
     * ext may be null, so callers must check it before calling any ExtBean getter.
     */
    private ExtBean ext;

    public String getIsDone() {
        return isDone;
    }

    public void setIsDone(String isDone) {
        this.isDone = isDone;
    }

    private String isDone;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    private String banner;

    /**
     * typeId is an int at this level but a String in TestListBean. Code comparing the two must
     * convert one side, for example String.valueOf(typeId).equals(row.getTypeId()).
     */
    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    private int typeId;

    public ExtBean getExt() {
        return ext;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public List<TestListBean> getTestList() {
        return testList;
    }

    public void setTestList(List<TestListBean> testList) {
        this.testList = testList;
    }

    private List<TestListBean> testList;

    /**
     * A static nested class of ten string fields. Price, count and commission values are kept as
     * text, so arithmetic on them needs parsing and a null check.
     */
    public static class ExtBean {
        private String buyNums;
        private String buyIco;
        private String buyPrice;
        private String buyDescs;
        private String buyTitle;
        private String buyId;
        private String buyThumb;
        private String useCommission;
        private String useNums;
        private String useId;

        public String getBuyNums() {
            return buyNums;
        }

        public String getBuyIco() {
            return buyIco;
        }

        public String getBuyPrice() {
            return buyPrice;
        }

        public String getBuyDescs() {
            return buyDescs;
        }

        public String getBuyTitle() {
            return buyTitle;
        }

        public String getBuyId() {
            return buyId;
        }

        public String getBuyThumb() {
            return buyThumb;
        }

        public String getUseCommission() {
            return useCommission;
        }

        public String getUseNums() {
            return useNums;
        }

        public String getUseId() {
            return useId;
        }

        public void setBuyNums(String buyNums) {
            this.buyNums = buyNums;
        }

        public void setBuyIco(String buyIco) {
            this.buyIco = buyIco;
        }

        public void setBuyPrice(String buyPrice) {
            this.buyPrice = buyPrice;
        }

        public void setBuyDescs(String buyDescs) {
            this.buyDescs = buyDescs;
        }

        public void setBuyTitle(String buyTitle) {
            this.buyTitle = buyTitle;
        }

        public void setBuyId(String buyId) {
            this.buyId = buyId;
        }

        public void setBuyThumb(String buyThumb) {
            this.buyThumb = buyThumb;
        }

        public void setUseCommission(String useCommission) {
            this.useCommission = useCommission;
        }

        public void setUseNums(String useNums) {
            this.useNums = useNums;
        }

        public void setUseId(String useId) {
            this.useId = useId;
        }
    }

    /**
     * One row of testList. Its isDone is a separate field from the outer isDone, so setting one
     * never changes the other.
     */
    public static class TestListBean {
        private String totalNums;
        private String title;
        /**
         * typeId and totalNums are strings here, so an unset value reads null, not 0.
         */
        private String typeId;
        private String isValue;
        private String zhpj;
        private String isDone;

        public String getIsDone() {
            return isDone;
        }

        public void setIsDone(String isDone) {
            this.isDone = isDone;
        }

        public String getZhpj() {
            return zhpj;
        }

        public void setZhpj(String zhpj) {
            this.zhpj = zhpj;
        }

        public String getTotalNums() {
            return totalNums;
        }

        public String getTitle() {
            return title;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getIsValue() {
            return isValue;
        }

        public void setTotalNums(String totalNums) {
            this.totalNums = totalNums;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setIsValue(String isValue) {
            this.isValue = isValue;
        }
    }
}
