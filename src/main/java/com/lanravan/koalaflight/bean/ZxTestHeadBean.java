/*
 * Serializable chapter heading with a list of child chapters one level deep. The heading carries a
 * mutable selection flag, while each child holds only its own id and title, with setters.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class ZxTestHeadBean implements Serializable {
    private String chapterId;
    private String chapterTitle;
    /**
     * Children have no list of their own, so the tree ends at this level. The list stays null when
     * nothing filled it.
     */
    private List<ZxTestHeadBean.ChildsBean> childs;
    private boolean isSelect;

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public List<ZxTestHeadBean.ChildsBean> getChilds() {
        return childs;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public static class ChildsBean implements Serializable {
        private String chapterId;
        private String chapterTitle;

        public String getChapterId() {
            return chapterId;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public String getChapterTitle() {
            return chapterTitle;
        }

        public void setChapterTitle(String chapterTitle) {
            this.chapterTitle = chapterTitle;
        }
    }
}
