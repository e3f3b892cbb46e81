/*
 * Holds one answer option together with the teacher's answer text and a list of
 * TeacherSuggesstionBean entries, as plain mutable fields behind getters and setters with no
 * validation, so every field stays null until its setter is called.
 */
package com.lanravan.koalaflight.bean;

import java.util.List;

public class AllOptionBean {


    /**
     * ext_option : 正确
     * answerId : 10
     */

    private String ext_option;
    private String answerId;
    private String teacher_answer;
    public String getTeacher_answer() {
        return teacher_answer;
    }

    public void setTeacher_answer(String teacher_answer) {
        this.teacher_answer = teacher_answer;
    }


    /**
     * The setter keeps the caller's own list reference, so later changes to that list show through
     * the getter.
     */
    private List<TeacherSuggesstionBean> teacherSuggessList;

    public List<TeacherSuggesstionBean> getTeacherSuggessList() {
        return teacherSuggessList;
    }

    public void setTeacherSuggessList(List<TeacherSuggesstionBean> teacherSuggessList) {
        this.teacherSuggessList = teacherSuggessList;
    }




    public String getExt_option() {
        return ext_option;
    }

    public void setExt_option(String ext_option) {
        this.ext_option = ext_option;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    @Override
    public String toString() {
        return "OptionBean{" +
                "ext_option='" + ext_option + '\'' +
                ", answerId='" + answerId + '\'' +
                '}';
    }


}
