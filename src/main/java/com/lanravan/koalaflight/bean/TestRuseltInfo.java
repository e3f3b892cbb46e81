package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class TestRuseltInfo implements Serializable {
    private List<TestRuseltInfo.ChapterChildBean> chapterChild;
    private List<TestRuseltInfo.ChapterChildErroBean> chapterChildErro;

    public List<TestRuseltInfo.ChapterChildBean> getChapterChild() {
        return chapterChild;
    }

    public List<TestRuseltInfo.ChapterChildErroBean> getChapterChildErro() {
        return chapterChildErro;
    }

    public static class ChapterChildBean implements Serializable {
    }

    public static class ChapterChildErroBean implements Serializable {
    }
}
