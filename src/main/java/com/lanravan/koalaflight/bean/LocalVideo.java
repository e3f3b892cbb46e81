/*
 * Write-only serializable record of three strings, id, tid and title, filled through setters; the
 * class itself offers no getters.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class LocalVideo implements Serializable {
    private String id;
    private String tid;
    private String title;

    public void setId(String id) {
        this.id = id;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
