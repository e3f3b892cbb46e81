/*
 * Mutable serializable price entry. date, markePrice and price are strings with getters and
 * setters. It also has an int key, an isSelect flag, and iosMarkePrice and iosPrice, which can be
 * set but not read here.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class TcBean implements Serializable {
    private String date;
    /**
     * Primitive int, 0 until setKey runs, so a key of 0 cannot be told apart from an unset key.
     */
    private int key;
    private String markePrice;
    private String price;
    /**
     * Starts false. setSelect changes only this entry, so keeping a single selected entry across a
     * list is left to callers.
     */
    private boolean isSelect;
    private String iosMarkePrice;
    private String iosPrice;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getMarkePrice() {
        return markePrice;
    }

    public void setMarkePrice(String markePrice) {
        this.markePrice = markePrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setIosMarkePrice(String iosMarkePrice) {
        this.iosMarkePrice = iosMarkePrice;
    }

    public void setIosPrice(String iosPrice) {
        this.iosPrice = iosPrice;
    }
}
