/*
 * Serializable pair of the user's own note, as a MyNotesBean with four strings, and a list of
 * other NotesBean entries. Everything is read-only here, and getters return the stored objects.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class NotesInfo implements Serializable {
    /**
     * Null when unset, so read its fields only after a null check.
     */
    private NotesInfo.MyNotesBean myNotes;
    private List<NotesBean> notes;

    public NotesInfo.MyNotesBean getMyNotes() {
        return myNotes;
    }

    public List<NotesBean> getNotes() {
        return notes;
    }

    public static class MyNotesBean implements Serializable {
        private String content;
        private String isStatus;
        private String noteId;
        private String zan;

        public String getContent() {
            return content;
        }

        public String getIsStatus() {
            return isStatus;
        }

        public String getNoteId() {
            return noteId;
        }

        public String getZan() {
            return zan;
        }
    }
}
