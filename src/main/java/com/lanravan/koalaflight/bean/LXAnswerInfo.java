/*
 * Read-only record of one answered question: the answer and its explanation, answerId, chapterId,
 * error rate, pass count, the isCollection, isOnEn and isPass flags, the teacher explanation,
 * thumb strings, the user's note, other notes and the options. Compared with AnswerInfo, it adds
 * answerId, holds thumb as a single string, has no option or tabs fields, and its note has no zan.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class LXAnswerInfo implements Serializable {
    private String answer;
    private String answerContent;
    private String answerId;
    private String chapterId;
    private String errorRate;
    private String isCollection;
    private String isOnEn;
    private String isPass;
    private LXAnswerInfo.MyNotesBean myNotes;
    private List<NotesBean> notes;
    /**
     * Serializing this object also writes notes, options and myNotes, so their element types must
     * be Serializable too.
     */
    private List<OptionsBean> options;
    private String passNums;
    private String teacherContent;
    private String thumb;
    private String thumbAnswer;
    private String thumbTeacher;
    private String title;
    private String titleEn;
    private String typeTitle;

    public String getAnswer() {
        return answer;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getErrorRate() {
        return errorRate;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public String getIsOnEn() {
        return isOnEn;
    }

    public String getIsPass() {
        return isPass;
    }

    public LXAnswerInfo.MyNotesBean getMyNotes() {
        return myNotes;
    }

    public List<NotesBean> getNotes() {
        return notes;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public String getPassNums() {
        return passNums;
    }

    public String getTeacherContent() {
        return teacherContent;
    }

    public String getThumb() {
        return thumb;
    }

    public String getThumbAnswer() {
        return thumbAnswer;
    }

    public String getThumbTeacher() {
        return thumbTeacher;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleEn() {
        // Returns "" in place of null, so callers can use the English title without a null check;
        // a record whose titleEn was never filled gives "".
        return titleEn == null ? "" : titleEn;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    /**
     * This note holds content and noteId only.
     */
    public static class MyNotesBean implements Serializable {
        private String content;
        private String noteId;

        public String getContent() {
            return content;
        }

        public String getNoteId() {
            return noteId;
        }
    }
}
