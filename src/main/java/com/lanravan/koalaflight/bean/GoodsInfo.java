/*
 * Goods catalogue in three levels. The top holds pass and un-pass description texts and a list of
 * goods. Each goods entry holds its ad text, category, id, name, thumb, type and a tc list of
 * price options. Each option holds a date, an int key, a market price and a price. Goods entries
 * and price options each carry their own selection flag.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsInfo implements Serializable {
    private String isPassDesc;
    private List<GoodsInfo.ListsBean> lists;
    private String unPassDesc;

    public String getIsPassDesc() {
        return isPassDesc;
    }

    public List<GoodsInfo.ListsBean> getLists() {
        return lists;
    }

    public String getUnPassDesc() {
        return unPassDesc;
    }

    public static class ListsBean implements Serializable {
        private String adsDesc;
        private String catName;
        private String goodsId;
        private String goodsName;
        private String goodsThumb;
        private String goodsType;
        private List<GoodsInfo.ListsBean.TcBean> tc;
        /**
         * This is the goods entry's own selection flag, separate from the flags of its tc options.
         * Setting one changes none of the others, so code that needs a single choice must clear
         * the rest itself.
         */
        private boolean isSelect;

        public String getAdsDesc() {
            return adsDesc;
        }

        public String getCatName() {
            return catName;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsThumb() {
            return goodsThumb;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public List<GoodsInfo.ListsBean.TcBean> getTc() {
            return tc;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        /**
         * One price option of a goods entry; only its selection flag is writable.
         */
        public static class TcBean implements Serializable {
            private String date;
            /**
             * Because key is an int, it reads 0 when not filled.
             */
            private int key;
            private String markePrice;
            private String price;
            private boolean isSelect;

            public String getDate() {
                return date;
            }

            public int getKey() {
                return key;
            }

            public String getMarkePrice() {
                return markePrice;
            }

            public String getPrice() {
                return price;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }
        }
    }
}
