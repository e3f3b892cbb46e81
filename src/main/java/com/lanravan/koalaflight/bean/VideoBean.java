/*
 * Serializable record of one video entry: id, tid, title and video URL can only be read, and the
 * selection flag is the single field a caller can change afterwards.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class VideoBean implements Serializable {
    private String id;
    private String tid;
    private String title;
    private String videoUrl;
    private boolean isSelect;

    public String getId() {
        return id;
    }

    public String getTid() {
        return tid;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
