/*
 * Read-only serializable pair of strings, addTime and title; the time is not parsed.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class ProjectBuiedInfo implements Serializable {
    private String addTime;
    private String title;

    public String getAddTime() {
        return addTime;
    }

    public String getTitle() {
        return title;
    }
}
