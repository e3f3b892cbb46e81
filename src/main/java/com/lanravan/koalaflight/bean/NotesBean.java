/*
 * Serializable note entry with author, content, time and status strings, a reply count, and a
 * nested note of the same type. Most fields can be changed through setters, while noteId, addtime
 * and isStatus have getters only.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class NotesBean implements Serializable {
    private String noteId;
    /**
     * Primitive int, so it reads 0 until set and is never null.
     */
    private int resNoteCount;
    private String zan;
    private String content;
    private String isZan;
    /**
     * Self-typed field, so serializing a note also serializes the note it holds, and so on down
     * the chain. Java serialization handles a cycle back to an earlier note without looping.
     */
    private NotesBean res_note;
    private String userName;
    private String addtime;
    private String isStatus;

    public String getNoteId() {
        return noteId;
    }

    public int getResNoteCount() {
        return resNoteCount;
    }

    public void setResNoteCount(int resNoteCount) {
        this.resNoteCount = resNoteCount;
    }

    public String getZan() {
        return zan;
    }

    public void setZan(String zan) {
        this.zan = zan;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIsZan() {
        return isZan;
    }

    public void setIsZan(String isZan) {
        this.isZan = isZan;
    }

    public void setRes_note(NotesBean res_note) {
        this.res_note = res_note;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getIsStatus() {
        return isStatus;
    }
}
