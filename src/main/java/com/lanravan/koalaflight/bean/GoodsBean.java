/*
 * Mutable goods record with id, price, int key, category name, day count, name, thumb, market
 * price and type, filled through its setters. It shares most field names with CarInfo, but has
 * catName and goodsType where CarInfo has goodsTypeName and a selection flag.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class GoodsBean implements Serializable {
    private String goodsId;
    private String goodsPrice;
    /**
     * Because key is an int, an unset key reads 0.
     */
    private int key;
    private String catName;
    private String goodsDay;
    private String goodsName;
    private String goodsThumb;
    /**
     * markePrice and goodsType have setters but no getters, so values set into them can't be read
     * back through this class.
     */
    private String markePrice;
    private String goodsType;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public void setGoodsDay(String goodsDay) {
        this.goodsDay = goodsDay;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsThumb(String goodsThumb) {
        this.goodsThumb = goodsThumb;
    }

    public void setMarkePrice(String markePrice) {
        this.markePrice = markePrice;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getCatName() {
        return catName;
    }

    public String getGoodsDay() {
        return goodsDay;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsThumb() {
        return goodsThumb;
    }
}
