/*
 * Holds a single p2Number string, null until set; callers parse it if they need a number.
 */
package com.lanravan.koalaflight.bean;

public class TestResultBean {
    private String p2Number;

    public String getP2Number() {
        return p2Number;
    }

    public void setP2Number(String p2Number) {
        this.p2Number = p2Number;
    }
}
