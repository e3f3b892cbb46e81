/*
 * Read-only serializable pair of strings, title and videoUrl, with no setters or checks.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class PXbean implements Serializable {
    private String title;
    private String videoUrl;

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
