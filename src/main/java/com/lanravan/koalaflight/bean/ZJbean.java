/*
 * Serializable chapter record with id, title and total, all strings and readable only through
 * getters.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class ZJbean implements Serializable {
    private String chapterId;
    private String chapterTitle;
    private String total;

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public String getTotal() {
        return total;
    }
}
