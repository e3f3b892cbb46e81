/*
 * A category entry with content and an id. spanCount is held as a string, so it must be parsed
 * before it is used as a number.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class ClassificationGroup implements Serializable {
    private String category;
    private String content;
    private String id;
    private String spanCount;

    public String getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getSpanCount() {
        return spanCount;
    }
}
