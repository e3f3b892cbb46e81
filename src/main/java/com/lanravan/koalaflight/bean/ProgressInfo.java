/*
 * Holds three progress values as strings (hasFree, total and unDone), each null until its setter
 * runs; callers parse the numeric ones themselves.
 */
package com.lanravan.koalaflight.bean;

public class ProgressInfo {
    private String hasFree;
    private String total;
    private String unDone;

    public String getHasFree() {
        return hasFree;
    }

    public String getTotal() {
        return total;
    }

    public String getUnDone() {
        return unDone;
    }

    public void setHasFree(String hasFree) {
        this.hasFree = hasFree;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUnDone(String unDone) {
        this.unDone = unDone;
    }
}
