/*
 * Saved record with a title, an id and four HistoryBean slots named P2 to P5. The P2 to P4 slots
 * have getters and setters, but P5 has only a getter and id only a setter. As a result, P5 stays
 * null unless something fills it outside these methods, and id can't be read back here.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class HistorySaveBean implements Serializable {
    /**
     * Serializing this record also writes every non-null slot, so HistoryBean and everything it
     * holds must be Serializable.
     */
    private HistoryBean singeTeacherTestP2HistoryBean;
    private HistoryBean singeTeacherTestP3HistoryBean;
    private HistoryBean singeTeacherTestP4HistoryBean;
    private HistoryBean singeTeacherTestP5HistoryBean;
    private String title;
    private String id;

    public HistoryBean getSingeTeacherTestP2HistoryBean() {
        return singeTeacherTestP2HistoryBean;
    }

    public void setSingeTeacherTestP2HistoryBean(HistoryBean singeTeacherTestP2HistoryBean) {
        this.singeTeacherTestP2HistoryBean = singeTeacherTestP2HistoryBean;
    }

    public HistoryBean getSingeTeacherTestP3HistoryBean() {
        return singeTeacherTestP3HistoryBean;
    }

    public void setSingeTeacherTestP3HistoryBean(HistoryBean singeTeacherTestP3HistoryBean) {
        this.singeTeacherTestP3HistoryBean = singeTeacherTestP3HistoryBean;
    }

    public HistoryBean getSingeTeacherTestP4HistoryBean() {
        return singeTeacherTestP4HistoryBean;
    }

    public void setSingeTeacherTestP4HistoryBean(HistoryBean singeTeacherTestP4HistoryBean) {
        this.singeTeacherTestP4HistoryBean = singeTeacherTestP4HistoryBean;
    }

    public HistoryBean getSingeTeacherTestP5HistoryBean() {
        return singeTeacherTestP5HistoryBean;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(String id) {
        this.id = id;
    }
}
