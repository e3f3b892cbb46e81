/*
 * Read-only chapter summary: its id and title, total and totalNum, and a nextId string. Because
 * every value is a string, comparing totals needs parsing first.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class CjBean implements Serializable {
    private String chapterId;
    private String chapterTitle;
    private String total;
    private String totalNum;
    private String nextId;

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public String getTotal() {
        return total;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getNextId() {
        return nextId;
    }
}
