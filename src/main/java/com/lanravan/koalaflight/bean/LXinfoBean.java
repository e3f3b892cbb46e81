package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class LXinfoBean implements Serializable {
    private List<LXinfoBean.ListsBean> lists;
    private String total;
    private String totalNo;
    private String totalYes;

    public List<LXinfoBean.ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<LXinfoBean.ListsBean> lists) {
        this.lists = lists;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalNo() {
        return totalNo;
    }

    public void setTotalNo(String totalNo) {
        this.totalNo = totalNo;
    }

    public String getTotalYes() {
        return totalYes;
    }

    public void setTotalYes(String totalYes) {
        this.totalYes = totalYes;
    }

    public static class ListsBean implements Serializable {
    }
}
