/*
 * Serializable phone entry with a settable phone string and a write-only isSelect flag that starts
 * false.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class PhoneInfo implements Serializable {
    private String phone;
    private boolean isSelect;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
