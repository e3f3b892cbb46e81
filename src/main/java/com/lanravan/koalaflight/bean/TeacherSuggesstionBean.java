/*
 * Mutable serializable suggestion: content and fragment strings, a sounds list, an images list and
 * an int currentPosition. All fields have setters; images has no getter.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class TeacherSuggesstionBean implements Serializable {
    private String content;
    /**
     * Primitive int that starts at 0. No range check ties it to the size of sounds or to anything
     * else.
     */
    private int currentPosition;
    private String fragment;
    private List<String> sounds;
    private List<String> images;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public String getFragment() {
        return fragment;
    }

    public void setFragment(String fragment) {
        this.fragment = fragment;
    }

    public List<String> getSounds() {
        return sounds;
    }

    public void setSounds(List<String> sounds) {
        this.sounds = sounds;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
