/*
 * One goods entry in the cart list: id, name, type name, price and market price as strings, plus a
 * day count, a thumb, an int key and a selection flag.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class CarInfo implements Serializable {
    private String goodsDay;
    private String goodsId;
    private String goodsName;
    private String goodsPrice;
    private String goodsThumb;
    private String goodsTypeName;
    /**
     * Because key is an int, it reads 0 when not filled.
     */
    private int key;
    private String markePrice;
    /**
     * The selection state is the only mutable field, written through setSelect; it starts false.
     */
    private boolean isSelect;

    public String getGoodsDay() {
        return goodsDay;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsThumb() {
        return goodsThumb;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public int getKey() {
        return key;
    }

    public String getMarkePrice() {
        return markePrice;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
