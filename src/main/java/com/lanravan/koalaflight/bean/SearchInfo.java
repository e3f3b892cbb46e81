/*
 * Read-only serializable search hit that ties a title to answerId, classifyId and the chapter and
 * classify titles. All five are strings, null unless filled by serialization or reflection.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class SearchInfo implements Serializable {
    private String answerId;
    private String chapterTitle;
    private String classifyId;
    private String classifyTitle;
    private String title;

    public String getAnswerId() {
        return answerId;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public String getClassifyTitle() {
        return classifyTitle;
    }

    public String getTitle() {
        return title;
    }
}
