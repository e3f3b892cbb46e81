/*
 * Stand-in for the app's WeChat Pay helper (it wraps the WeChat open SDK's PayReq and WXPayEntryActivity), a billing
 * service that can't be reached from here. Like the Alipay stand-in (AliPayUtil) it pays nothing: the payment
 * service's stand-in answers unpaid unless test code set the server stand-in's State.paid, and the app hears
 * EventBuss RED_DOT_PAY when paid, RED_DOT_NOT_PAY otherwise.
 */
package com.lanravan.koalaflight.wxpay;

import android.app.Activity;

import com.lanravan.koalaflight.alipay.AliPayUtil;
import com.lanravan.koalaflight.bean.PayInfo;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WXPayHelper {

    private final Activity activity;

    private WXPayHelper(Activity activity) {
        this.activity = activity;
    }

    /** api: the WeChat API to pay through; the stand-in reaches no WeChat app, so it is not used. */
    public static WXPayHelper getInstance(Activity activity, IWXAPI api) {
        return new WXPayHelper(activity);
    }

    public void directPay(PayInfo payInfo) {
        AliPayUtil.pay(activity, "wxpay", payInfo.getOrderInfo(), payInfo.getOut_trade_no());
    }
}
