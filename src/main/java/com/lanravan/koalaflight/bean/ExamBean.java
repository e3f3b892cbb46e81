/*
 * Models one exam question as a flat, Serializable record. It holds identifiers placing the
 * question under a classify id, a chapter and a child chapter, along with its type and its title
 * text in two languages. It also holds answer and explanation text, image references, the user's
 * option text, collection and pass flags, and a list of OptionsBean choices. Every field is
 * reached only through a plain getter and setter with no checks, so reference fields start null
 * and passNums starts at 0.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the fields and methods, and changing
 * them makes earlier serialized copies unreadable.
 */
public class ExamBean implements Serializable {

    private String classifyId;
    private String answerId;
    private String chapterId;
    private String chapterCode;
    private String chapterTopId;
    private String chapterChildId;
    private String chapterChildTitle;
    private String chapterChildCode;
    private String typeId;
    private String typeTitle;
    private String title;
    private String titleEn;
    private String answer;
    private String teacherContent;
    /**
     * isCollection and isCollection2 are separate String flags with separate accessors; setting
     * one leaves the other unchanged, and neither setter checks that the value is 0 or 1.
     */
    private String isCollection;
    private String isCollection2;    // 0没收藏  1收藏
    /**
     * option and option_temp are two independent strings declared on one line; nothing here copies
     * one into the other, so callers must keep them in step themselves.
     */
    private String option, option_temp;
    private List<OptionsBean> options;
    private String answerContent;
    /**
     * isPass is a String flag while passNums is an int, so an unset passNums reads as 0 rather
     * than null.
     */
    private String isPass;
    private int passNums;
    private String isOnEn;//听一听按钮
    /**
     * errorRate is text, so any numeric use needs explicit parsing and handling of null or
     * non-numeric values.
     */
    private String errorRate;
    /**
     * thumb holds a list of image references, while thumbTeacher and thumbAnswer each hold a
     * single string.
     */
    private List<String> thumb;//题目图片
    private String thumbTeacher;//教师图片
    private String thumbAnswer;//解析图片
    /**
     * Returns the stored list itself, so callers that modify it change this object's state.
     */
    public List<String> getThumb() {
        return this.thumb;
    }

    public void setThumb(List<String> thumb) {
        this.thumb = thumb;
    }

    /**
     * Options come back as the same list that was set, not a copy.
     */
    public List<OptionsBean> getOptions() {
        return options;
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    public String getThumbTeacher() {
        return thumbTeacher;
    }

    public void setThumbTeacher(String thumbTeacher) {
        this.thumbTeacher = thumbTeacher;
    }

    public String getThumbAnswer() {
        return thumbAnswer;
    }

    public void setThumbAnswer(String thumbAnswer) {
        this.thumbAnswer = thumbAnswer;
    }

    public String getIsOnEn() {
        return isOnEn;
    }

    public void setIsOnEn(String isOnEn) {
        this.isOnEn = isOnEn;
    }

    public String getErrorRate() {
        return errorRate;
    }

    public void setErrorRate(String errorRate) {
        this.errorRate = errorRate;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getTeacherContent() {
        return teacherContent;
    }

    public void setTeacherContent(String teacherContent) {
        this.teacherContent = teacherContent;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getOption() {
        return option;
    }

    /**
     * The setter accepts null or any text; no check ties option to the entries in options.
     */
    public void setOption(String option) {
        this.option = option;
    }

    public String getOption_temp() {
        return option_temp;
    }

    public void setOption_temp(String option_temp) {
        this.option_temp = option_temp;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public String getIsCollection2() {
        return isCollection2;
    }

    public void setIsCollection2(String isCollection2) {
        this.isCollection2 = isCollection2;
    }

    public String getIsPass() {
        return isPass;
    }

    public void setIsPass(String isPass) {
        this.isPass = isPass;
    }

    public int getPassNums() {
        return passNums;
    }

    public void setPassNums(int passNums) {
        this.passNums = passNums;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterCode() {
        return chapterCode;
    }

    public void setChapterCode(String chapterCode) {
        this.chapterCode = chapterCode;
    }

    public String getChapterTopId() {
        return chapterTopId;
    }

    public void setChapterTopId(String chapterTopId) {
        this.chapterTopId = chapterTopId;
    }

    public String getChapterChildId() {
        return chapterChildId;
    }

    public void setChapterChildId(String chapterChildId) {
        this.chapterChildId = chapterChildId;
    }

    public String getChapterChildTitle() {
        return chapterChildTitle;
    }

    public void setChapterChildTitle(String chapterChildTitle) {
        this.chapterChildTitle = chapterChildTitle;
    }

    public String getChapterChildCode() {
        return chapterChildCode;
    }

    public void setChapterChildCode(String chapterChildCode) {
        this.chapterChildCode = chapterChildCode;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    /**
     * toString prints only the identifiers, typeTitle and title, leaving out answers, options,
     * flags and images, so log lines built from it won't show those values.
     */
    @Override
    public String toString() {
        return "ExamBean{" +
                "classifyId='" + classifyId + '\'' +
                ", answerId='" + answerId + '\'' +
                ", chapterId='" + chapterId + '\'' +
                ", chapterCode='" + chapterCode + '\'' +
                ", chapterTopId='" + chapterTopId + '\'' +
                ", chapterChildId='" + chapterChildId + '\'' +
                ", typeTitle='" + typeTitle + '\'' +
                ", title='" + title + '\'' +
                '}';
    }


}
