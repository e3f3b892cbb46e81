package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsInfo implements Serializable {
    private String isPassDesc;
    private List<GoodsInfo.ListsBean> lists;
    private String unPassDesc;

    public String getIsPassDesc() {
        return isPassDesc;
    }

    public List<GoodsInfo.ListsBean> getLists() {
        return lists;
    }

    public String getUnPassDesc() {
        return unPassDesc;
    }

    public static class ListsBean implements Serializable {
    }
}
