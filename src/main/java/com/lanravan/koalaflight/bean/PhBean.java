package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class PhBean implements Serializable {
    private PhBean.BannerBean banner;
    private List<PhBean.ListsBean> lists;

    public PhBean.BannerBean getBanner() {
        return banner;
    }

    public List<PhBean.ListsBean> getLists() {
        return lists;
    }

    public static class BannerBean implements Serializable {
    }

    public static class ListsBean implements Serializable {
    }
}
