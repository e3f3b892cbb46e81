/*
 * One history entry: an AllSuggessBean comment, a list of OptionBean and a typeId string, each
 * with a getter and a setter. HistorySaveBean holds up to four of these.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class HistoryBean implements Serializable {
    private AllSuggessBean allSuggessBean;
    private List<OptionBean> list;
    private String typeId;

    public AllSuggessBean getAllSuggessBean() {
        return allSuggessBean;
    }

    public void setAllSuggessBean(AllSuggessBean allSuggessBean) {
        this.allSuggessBean = allSuggessBean;
    }

    public List<OptionBean> getList() {
        return list;
    }

    public void setList(List<OptionBean> list) {
        this.list = list;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
