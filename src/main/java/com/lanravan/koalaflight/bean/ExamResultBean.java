/*
 * Holds an exam result reply: integer typeId and isValue, a teacher description string, and an
 * ExtBean of string fields whose names start with buy or use. Unlike several other beans in this
 * package it is not Serializable. Its nested ExtBean is static, so it can be built on its own, and
 * all fields use plain accessors with no checks.
 */
package com.lanravan.koalaflight.bean;

public class ExamResultBean {


    /**
     * ext : {"buyId":"4","useId":"6","buyPrice":"1","useCommission":"600","useNums":"10000","buyTitle":"通话习题500","buyDescs":"通话总量8000，已更新 1000","buyNums":"8000","buyThumb":""}
     * typeId : 3
     * mySchoolTeacherDesc :
     * isValue : 1
     */

    private ExtBean ext;
    /**
     * typeId and isValue are primitive ints, so when never set they read as 0 rather than null,
     * and an absent value can't be told apart from a real 0.
     */
    private int typeId;
    private String mySchoolTeacherDesc;
    private int isValue;

    /**
     * Returns null until setExt is called, so callers reaching into the ExtBean must check it
     * first.
     */
    public ExtBean getExt() {
        return ext;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getMySchoolTeacherDesc() {
        return mySchoolTeacherDesc;
    }

    public void setMySchoolTeacherDesc(String mySchoolTeacherDesc) {
        this.mySchoolTeacherDesc = mySchoolTeacherDesc;
    }

    public int getIsValue() {
        return isValue;
    }

    public void setIsValue(int isValue) {
        this.isValue = isValue;
    }

    /**
     * Every ExtBean field is a String even where the sample holds numbers, such as buyPrice 1 or
     * buyNums 8000, so arithmetic needs parsing and string comparison orders "10000" before
     * "8000".
     */
    public static class ExtBean {
        /**
         * buyId : 4
         * useId : 6
         * buyPrice : 1
         * useCommission : 600
         * useNums : 10000
         * buyTitle : 通话习题500
         * buyDescs : 通话总量8000，已更新 1000
         * buyNums : 8000
         * buyThumb :
         */

        private String buyId;
        private String useId;
        private String buyPrice;
        private String useCommission;
        private String useNums;
        /**
         * buyIco has no entry in the sample above and stays null unless its setter is called.
         */
        private String buyIco;
        private String buyTitle;
        private String buyDescs;
        private String buyNums;
        private String buyThumb;

        public String getBuyId() {
            return buyId;
        }

        public void setBuyId(String buyId) {
            this.buyId = buyId;
        }

        public String getUseId() {
            return useId;
        }

        public void setUseId(String useId) {
            this.useId = useId;
        }

        public String getBuyPrice() {
            return buyPrice;
        }

        public void setBuyPrice(String buyPrice) {
            this.buyPrice = buyPrice;
        }

        public String getUseCommission() {
            return useCommission;
        }

        public void setUseCommission(String useCommission) {
            this.useCommission = useCommission;
        }

        public String getUseNums() {
            return useNums;
        }

        public void setUseNums(String useNums) {
            this.useNums = useNums;
        }

        public String getBuyIco() {
            return buyIco;
        }

        public void setBuyIco(String buyIco) {
            this.buyIco = buyIco;
        }

        public String getBuyTitle() {
            return buyTitle;
        }

        public void setBuyTitle(String buyTitle) {
            this.buyTitle = buyTitle;
        }

        public String getBuyDescs() {
            return buyDescs;
        }

        public void setBuyDescs(String buyDescs) {
            this.buyDescs = buyDescs;
        }

        public String getBuyNums() {
            return buyNums;
        }

        public void setBuyNums(String buyNums) {
            this.buyNums = buyNums;
        }

        public String getBuyThumb() {
            return buyThumb;
        }

        public void setBuyThumb(String buyThumb) {
            this.buyThumb = buyThumb;
        }
    }
}
