/*
 * Read-only pair of a classify id and its title, both strings.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class ClassifyArr implements Serializable {
    private String classifyId;
    private String classifyTitle;

    public String getClassifyId() {
        return classifyId;
    }

    public String getClassifyTitle() {
        return classifyTitle;
    }
}
