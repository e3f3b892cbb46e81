/*
 * Serializable, read-only note record that ties a note (notesId, content, zan, isStatus, type) to
 * a question by answerId and to its chapter and classify titles. All ten fields are strings with
 * getters only, so they are null unless set by serialization or reflection.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class NoteInfo implements Serializable {
    /**
     * Kept as text exactly as received; the class neither parses nor formats it.
     */
    private String addtime;
    private String answerId;
    private String chapterTitle;
    private String classifyTitle;
    private String content;
    private String isStatus;
    private String notesId;
    private String title;
    private String type;
    private String zan;

    public String getAddtime() {
        return addtime;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public String getClassifyTitle() {
        return classifyTitle;
    }

    public String getContent() {
        return content;
    }

    public String getIsStatus() {
        return isStatus;
    }

    public String getNotesId() {
        return notesId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getZan() {
        return zan;
    }
}
