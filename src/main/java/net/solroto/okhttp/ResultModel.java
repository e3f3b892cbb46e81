/*
 * A plain holder with two separate slots, one for a single object and one for a list; nothing
 * keeps them in step, so either may stay null.
 */
package net.solroto.okhttp;

import java.util.List;

/**
 * 服务器返回的 model：对象解析到 getModel()，数组解析到 getModelList()。
 */
public class ResultModel<T> {

    private T model;
    private List<T> modelList;

    public T getModel() {
        return model;
    }

    public void setModel(T model) {
        this.model = model;
    }

    public List<T> getModelList() {
        return modelList;
    }

    public void setModelList(List<T> modelList) {
        this.modelList = modelList;
    }
}
