/*
 * Serializable answer option. option, title and titleEn are read-only strings. The boolean
 * isSelect, false by default, is the only field setSelect can change.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class OptionsBean implements Serializable {
    private String option;
    private String title;
    private String titleEn;
    private boolean isSelect;

    public String getOption() {
        return option;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
