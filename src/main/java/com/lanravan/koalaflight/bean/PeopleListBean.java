package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class PeopleListBean implements Serializable {
    private List<PeopleListBean.ListBean> lists;
    private int typeId;
    private String typeName;

    public List<PeopleListBean.ListBean> getLists() {
        return lists;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public static class ListBean implements Serializable {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
