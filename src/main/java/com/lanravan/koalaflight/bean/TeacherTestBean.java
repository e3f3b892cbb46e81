/*
 * Holds one flat record of string fields: the title pair, answer and teacher content, image links,
 * audio links, chapter text and ext values. Each field has a getter and a setter and is null until
 * set. Many names match ProblemAndAnswerSheet.ListsBean, but thumb is a single String here, not a
 * list, and there are no options list, score fields or Serializable interface.
 */
package com.lanravan.koalaflight.bean;

/**
 * 教师考试界面所需要数据
 */

public class TeacherTestBean {
    private String title;//内容
    private String titleEn;
    private String isOnEn;
    private String p3AnswerEn;
    private String thumbTeacher;
    /**
     * A single string here, while ListsBean.thumb is a List<String>, so copying between the two
     * needs an element choice or a join.
     */
    private String thumb;
    private String thumbAnswer;
    private String teacherMp3;
    private String remark;
    private String p3AnswerCn;
    private String answerId;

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

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    /**
     * Field declarations are scattered among the accessors; their order has no effect in Java.
     */
    private String answerContent;
    private String chapterId;

    public String getTeacherContent() {
        return teacherContent;
    }

    public void setTeacherContent(String teacherContent) {
        this.teacherContent = teacherContent;
    }

    private String teacherContent;
    private String p3AnswerMp3;

    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public String getIsOnEn() {
        return isOnEn;
    }

    public void setIsOnEn(String isOnEn) {
        this.isOnEn = isOnEn;
    }

    public String getP3AnswerEn() {
        return p3AnswerEn;
    }

    public void setP3AnswerEn(String p3AnswerEn) {
        this.p3AnswerEn = p3AnswerEn;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTeacherMp3() {
        return teacherMp3;
    }

    public void setTeacherMp3(String teacherMp3) {
        this.teacherMp3 = teacherMp3;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getP3AnswerCn() {
        return p3AnswerCn;
    }

    public void setP3AnswerCn(String p3AnswerCn) {
        this.p3AnswerCn = p3AnswerCn;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    private String chapterThumb;
    /**
     * extValue and extOption are independent strings with separate accessors; neither is derived
     * from the other.
     */
    private String extValue;
    private String extOption;//特殊说明

    public String getChapterThumb() {
        return chapterThumb;
    }

    public void setChapterThumb(String chapterThumb) {
        this.chapterThumb = chapterThumb;
    }

    public String getChapterContent() {
        return chapterContent;
    }

    public void setChapterContent(String chapterContent) {
        this.chapterContent = chapterContent;
    }

    private String chapterContent;

    public String getExtValue() {
        return extValue;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public String getExtOption() {
        return extOption;
    }

    public void setExtOption(String extOption) {
        this.extOption = extOption;
    }

    public String getP3AnswerMp3() {
        return p3AnswerMp3;
    }

    public void setP3AnswerMp3(String p3AnswerMp3) {
        this.p3AnswerMp3 = p3AnswerMp3;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMp3Url() {
        return mp3Url;
    }

    public void setMp3Url(String mp3Url) {
        this.mp3Url = mp3Url;
    }

    /**
     * Declared last but an ordinary field like the others, null until setMp3Url runs.
     */
    private String mp3Url;//印刷大项音频

}
