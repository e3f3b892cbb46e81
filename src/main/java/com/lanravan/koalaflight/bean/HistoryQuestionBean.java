/*
 * Read-only pair of a typeId and a list of ProblemAndAnswerSheet.ListsBean; the list is typed as
 * ArrayList, not List.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class HistoryQuestionBean implements Serializable {
    private ArrayList<ProblemAndAnswerSheet.ListsBean> list;
    private String typeId;

    public ArrayList<ProblemAndAnswerSheet.ListsBean> getList() {
        return list;
    }

    public String getTypeId() {
        return typeId;
    }
}
