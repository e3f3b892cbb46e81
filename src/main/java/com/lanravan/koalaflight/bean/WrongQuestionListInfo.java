/*
 * Serializable reply holding two totals kept as strings, a list of ExercisesInfo items, a list of
 * name/count option pairs and a userSet string. Every outer field is read-only, and the totals
 * must be parsed by the reader before any arithmetic.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class WrongQuestionListInfo implements Serializable {
    private String allTotal;
    private List<ExercisesInfo> lists;
    private List<WrongQuestionListInfo.SetOptionBean> setOption;
    private String todayTotal;
    private String userSet;

    public String getAllTotal() {
        return allTotal;
    }

    public List<ExercisesInfo> getLists() {
        return lists;
    }

    public List<WrongQuestionListInfo.SetOptionBean> getSetOption() {
        return setOption;
    }

    public String getTodayTotal() {
        return todayTotal;
    }

    public String getUserSet() {
        return userSet;
    }

    /**
     * Option pair whose count is also a string; unlike the outer fields, both values have setters,
     * so a caller can build or change options locally.
     */
    public static class SetOptionBean implements Serializable {
        private String name;
        private String nums;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNums() {
            return nums;
        }

        public void setNums(String nums) {
            this.nums = nums;
        }
    }
}
