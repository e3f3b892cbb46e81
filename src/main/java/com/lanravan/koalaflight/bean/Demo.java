/*
 * Holds a title and a selection flag, each written through its setter; the class exposes no
 * getters.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class Demo implements Serializable {
    private boolean isSelect;
    private String title;

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
