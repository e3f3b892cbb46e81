/*
 * Serializable group of ListBean entries under typeId and typeName. Each ListBean row carries id,
 * title, price, nums, startTime and endTime strings. Nothing here can be set, and getLists()
 * returns the stored list.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class PeopleListBean implements Serializable {
    private List<PeopleListBean.ListBean> lists;
    /**
     * Primitive int, so it reads 0 when unset.
     */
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
        /**
         * Price is text. Converting it with new BigDecimal("19.90") keeps the exact value, while
         * Double.parseDouble may not.
         */
        private String price;
        private String nums;
        private String startTime;
        private String endTime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getNums() {
            return nums;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
