/*
 * Mutable serializable entry with type and title strings and an isSelect flag, all set through
 * setters. isSelect is a primitive boolean, so it starts false and is never null.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class PeopleHeadBean implements Serializable {
    private String type;
    private boolean isSelect;
    private String title;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public String getTitle() {
        return title;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
