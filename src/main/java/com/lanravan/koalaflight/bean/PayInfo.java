/*
 * Read-only serializable record of three strings, coin_fin, orderInfo and out_trade_no, returned
 * unchanged by their getters. Nothing here parses or validates them.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class PayInfo implements Serializable {
    private String coin_fin;
    private String orderInfo;
    private String out_trade_no;

    public String getCoin_fin() {
        return coin_fin;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }
}
