/*
 * Read-only goods record: id, name, type name, and the tc-prefixed date, key, market price and
 * price. Unlike in GoodsBean and CarInfo, key and the prices here are all strings.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class Goods implements Serializable {
    private String goodsId;
    private String goodsName;
    private String goodsTypeName;
    private String tcDate;
    private String tcKey;
    private String tcMarkePrice;
    private String tcPrice;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public String getTcDate() {
        return tcDate;
    }

    public String getTcKey() {
        return tcKey;
    }

    public String getTcMarkePrice() {
        return tcMarkePrice;
    }

    public String getTcPrice() {
        return tcPrice;
    }
}
