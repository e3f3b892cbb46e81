/*
 * Exam history record: the whole-exam comment, a list of HistoryBean and the user name. The
 * comment and the list can be set, but uname can only be read.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class ExamHistoryBean implements Serializable {
    /**
     * The field is typed as ExamAllSuggessBean, so a plain AllSuggessBean can't be stored here;
     * only that subtype fits.
     */
    private ExamAllSuggessBean examAllSuggessBean;
    private List<HistoryBean> historyBeanList;
    private String uname;

    public ExamAllSuggessBean getExamAllSuggessBean() {
        return examAllSuggessBean;
    }

    public void setExamAllSuggessBean(ExamAllSuggessBean examAllSuggessBean) {
        this.examAllSuggessBean = examAllSuggessBean;
    }

    public List<HistoryBean> getHistoryBeanList() {
        return historyBeanList;
    }

    public void setHistoryBeanList(List<HistoryBean> historyBeanList) {
        this.historyBeanList = historyBeanList;
    }

    public String getUname() {
        return uname;
    }
}
