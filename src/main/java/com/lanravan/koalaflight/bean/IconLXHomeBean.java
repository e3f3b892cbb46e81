/*
 * Three-level tree. Each top entry has a tab id, a value, a chapter title and childs. Each child
 * has a chapter title, type, value, speed, total count and a child2 list of type and value pairs.
 * The top entry's isSelect and a child's isShow are the only writable fields.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class IconLXHomeBean implements Serializable {
    private List<IconLXHomeBean.ChildsBean> childs;
    private String isValue;
    private String tabId;
    /**
     * Selection state of the top entry; it is false until setSelect is called and does not change
     * any child's isShow.
     */
    private boolean isSelect;
    private String chapterTitle;

    public List<IconLXHomeBean.ChildsBean> getChilds() {
        return childs;
    }

    public String getIsValue() {
        return isValue;
    }

    public String getTabId() {
        return tabId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public static class Child2Bean implements Serializable {
        private String isType;
        private String isValue;

        public String getIsType() {
            return isType;
        }

        public String getIsValue() {
            return isValue;
        }
    }

    public static class ChildsBean implements Serializable {
        private String chapterTitle;
        private List<IconLXHomeBean.Child2Bean> child2;
        private String isType;
        private String isValue;
        /**
         * speed and totalNum are strings, so any arithmetic on them needs parsing first.
         */
        private String speed;
        private String totalNum;
        /**
         * Show state of this child; it is false at the start and changed only through setShow.
         */
        private boolean isShow;

        public String getChapterTitle() {
            return chapterTitle;
        }

        public List<IconLXHomeBean.Child2Bean> getChild2() {
            return child2;
        }

        public String getIsType() {
            return isType;
        }

        public String getIsValue() {
            return isValue;
        }

        public String getSpeed() {
            return speed;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean isShow) {
            this.isShow = isShow;
        }
    }
}
