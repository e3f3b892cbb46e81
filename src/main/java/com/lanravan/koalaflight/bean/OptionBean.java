/*
 * Serializable question record: title, answer, an options list, a teacher suggestion list, an
 * audio URL, an image, chapter content and several short-named text fields. Some fields, such as
 * ch, fy, jg, lcd, ljnl and ydnl, have both getter and setter. Others, such as answer, options,
 * title and mp3Url, are read-only, and answerId can only be set. Getters return stored lists
 * directly, so edits to getOptions() entries, such as OptionsBean.setSelect, change this bean's
 * state.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class OptionBean implements Serializable {
    private String answer;
    private String ch;
    private String chapterContent;
    private String ext_option;
    private String fy;
    private String jg;
    private String lcd;
    private String ljnl;
    private String mp3Url;
    /**
     * OptionsBean is Serializable, so the whole option list goes along when this bean is
     * serialized. The field stays null until filled, since no setter exists.
     */
    private List<OptionsBean> options;
    /**
     * Replaced wholesale by setTeacherSuggessList. The bean keeps the passed list reference, so
     * later changes to that list are visible here.
     */
    private List<TeacherSuggesstionBean> teacherSuggessList;
    private String teacher_answer;
    private String thumbOne;
    private String title;
    private String ydnl;
    private String answerId;

    public String getAnswer() {
        return answer;
    }

    public String getCh() {
        return ch;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public String getChapterContent() {
        return chapterContent;
    }

    public String getExt_option() {
        return ext_option;
    }

    public void setExt_option(String ext_option) {
        this.ext_option = ext_option;
    }

    public String getFy() {
        return fy;
    }

    public void setFy(String fy) {
        this.fy = fy;
    }

    public String getJg() {
        return jg;
    }

    public void setJg(String jg) {
        this.jg = jg;
    }

    public String getLcd() {
        return lcd;
    }

    public void setLcd(String lcd) {
        this.lcd = lcd;
    }

    public String getLjnl() {
        return ljnl;
    }

    public void setLjnl(String ljnl) {
        this.ljnl = ljnl;
    }

    public String getMp3Url() {
        return mp3Url;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public List<TeacherSuggesstionBean> getTeacherSuggessList() {
        return teacherSuggessList;
    }

    public void setTeacherSuggessList(List<TeacherSuggesstionBean> teacherSuggessList) {
        this.teacherSuggessList = teacherSuggessList;
    }

    public String getTeacher_answer() {
        return teacher_answer;
    }

    public void setTeacher_answer(String teacher_answer) {
        this.teacher_answer = teacher_answer;
    }

    public String getThumbOne() {
        return thumbOne;
    }

    public String getTitle() {
        return title;
    }

    public String getYdnl() {
        return ydnl;
    }

    public void setYdnl(String ydnl) {
        this.ydnl = ydnl;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }
}
