/*
 * Read-only serializable record of five strings: isStatus, isValue, title, nums and otherNums.
 * nums and otherNums stay text, so Integer.parseInt("5") gives 5, but null or empty throws
 * NumberFormatException.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class PxMProjectBean implements Serializable {
    private String isStatus;
    private String isValue;
    private String title;
    private String nums;
    private String otherNums;

    public String getIsStatus() {
        return isStatus;
    }

    public String getIsValue() {
        return isValue;
    }

    public String getTitle() {
        return title;
    }

    public String getNums() {
        return nums;
    }

    public String getOtherNums() {
        return otherNums;
    }
}
