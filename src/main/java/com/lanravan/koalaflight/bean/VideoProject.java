package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class VideoProject implements Serializable {
    private String catName;

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public static class ListsBean implements Serializable {
    }
}
