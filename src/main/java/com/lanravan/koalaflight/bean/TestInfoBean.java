/*
 * Serializable selectable item. answerId and title are read-only strings, and isSelect, false by
 * default, is the only field setSelect changes.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class TestInfoBean implements Serializable {
    private String answerId;
    private String title;
    private boolean isSelect;

    public String getAnswerId() {
        return answerId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
