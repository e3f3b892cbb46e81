/*
 * Two-level wrapper: getData() gives a DataBean, whose own getData() gives the list of
 * SubDataBean, each with one question string. Reading one question therefore takes
 * getData().getData().get(i).getQuestion(), and either level may be null.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class AnwerInfo implements Serializable {
    private AnwerInfo.DataBean data;

    public AnwerInfo.DataBean getData() {
        return data;
    }

    /**
     * Unlike most beans in this package, every level has setters, so the tree can be built in
     * code.
     */
    public void setData(AnwerInfo.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<AnwerInfo.DataBean.SubDataBean> data;

        public List<AnwerInfo.DataBean.SubDataBean> getData() {
            return data;
        }

        public void setData(List<AnwerInfo.DataBean.SubDataBean> data) {
            this.data = data;
        }

        public static class SubDataBean implements Serializable {
            private String question;

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }
        }
    }
}
