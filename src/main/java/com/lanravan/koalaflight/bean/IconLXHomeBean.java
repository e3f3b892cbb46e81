package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class IconLXHomeBean implements Serializable {
    private List<IconLXHomeBean.ChildsBean> childs;
    private String isValue;
    private String tabId;
    private boolean isSelect;

    public List<IconLXHomeBean.ChildsBean> getChilds() {
        return childs;
    }

    public String getIsValue() {
        return isValue;
    }

    public String getTabId() {
        return tabId;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public static class Child2Bean implements Serializable {
    }

    public static class ChildsBean implements Serializable {
    }
}
