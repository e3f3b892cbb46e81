/*
 * Read-only detail of a chapter: its code, title and content text, each a string.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class ChapterDetailInfo implements Serializable {
    private String code;
    private String content;
    private String title;

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
