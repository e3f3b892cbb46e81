/*
 * Pairs a LocalVideo object with two string identifiers, tid and videoId; all three start as null
 * and change only through their setters.
 */
package com.lanravan.koalaflight.bean;

public class VideoHistoryBean {
    /**
     * The setter stores the reference it is given without copying, so changes made elsewhere to
     * that LocalVideo object show through getLocalVideo.
     */
    private LocalVideo localVideo;
    private String tid ;
    private String videoId ;

    public VideoHistoryBean() {
    }

    public LocalVideo getLocalVideo() {
        return localVideo;
    }

    public String getTid() {
        return tid;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setLocalVideo(LocalVideo localVideo) {
        this.localVideo = localVideo;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
