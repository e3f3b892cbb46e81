/*
 * One exam entry: address, classify id and name, date, exam id and extend id. Only address has a
 * setter, so it is the one field callers can replace after the entry is filled.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class ExamListInfo implements Serializable {
    private String address;
    private String classifyId;
    private String classifyName;
    private String date;
    private String examId;
    private String extendId;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public String getDate() {
        return date;
    }

    public String getExamId() {
        return examId;
    }

    public String getExtendId() {
        return extendId;
    }
}
