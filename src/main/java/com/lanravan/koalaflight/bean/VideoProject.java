/*
 * Serializable category holding a name and a list of goods entries, each entry carrying an id, a
 * name, a thumbnail and a list of TcBean. Most fields have setters, but the outer list can only be
 * read, not replaced.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class VideoProject implements Serializable {
    private String catName;
    private List<VideoProject.ListsBean> lists;

    public List<VideoProject.ListsBean> getLists() {
        return lists;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public static class ListsBean implements Serializable {
        private String goodsId;
        private String goodsName;
        private String goodsThumb;
        /**
         * Java serialization of a ListsBean also serializes this list's elements, so TcBean has to
         * be Serializable for that to succeed. A null list is written as null.
         */
        private List<TcBean> tc;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsThumb() {
            return goodsThumb;
        }

        public void setGoodsThumb(String goodsThumb) {
            this.goodsThumb = goodsThumb;
        }

        public List<TcBean> getTc() {
            return tc;
        }

        public void setTc(List<TcBean> tc) {
            this.tc = tc;
        }
    }
}
