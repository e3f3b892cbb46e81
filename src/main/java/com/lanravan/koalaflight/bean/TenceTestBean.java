/*
 * Serializable holder of one audioUrl string, with a getter and setter and no checks.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class TenceTestBean implements Serializable {
    private String audioUrl;

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }
}
