package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class HistoryQuestionBean implements Serializable {
    private List<ProblemAndAnswerSheet.ListsBean> list;
    private String typeId;

    public List<ProblemAndAnswerSheet.ListsBean> getList() {
        return list;
    }

    public String getTypeId() {
        return typeId;
    }
}
