package com.lanravan.koalaflight.bean;

import java.io.Serializable;

/**
 * A course (subject) the user studies: id, name, question type, the water-mark text and whether
 * it is bought or has free questions. The current one is kept by MyApplication.
 */
public class Project implements Serializable {
    private String catId;
    private String catName;
    private String courseClassifyType;
    private String exercisesType;
    private String questionType;
    private String waterMark;
    private boolean hasBought;
    private boolean hasFree;

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getCourseClassifyType() {
        return courseClassifyType;
    }

    public String getExercisesType() {
        return exercisesType;
    }

    public void setExercisesType(String exercisesType) {
        this.exercisesType = exercisesType;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getWaterMark() {
        return waterMark;
    }

    public boolean isHasBought() {
        return hasBought;
    }

    public boolean isHasFree() {
        return hasFree;
    }
}
