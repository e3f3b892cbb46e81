package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class ZxTestHeadBean implements Serializable {
    private String chapterId;
    private String chapterTitle;
    private String childs;
    private boolean isSelect;

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public String getChilds() {
        return childs;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public static class ChildsBean implements Serializable {
    }
}
