package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class CcQuestionListInfo implements Serializable {
    private String descs;
    private List<CcQuestionListInfo.ListsBean> lists;

    public String getDescs() {
        return descs;
    }

    public List<CcQuestionListInfo.ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean implements Serializable {
    }
}
