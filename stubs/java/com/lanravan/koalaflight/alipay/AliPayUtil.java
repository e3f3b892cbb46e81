/*
 * Stand-in for the app's Alipay helper (it wraps the Alipay SDK, com.alipay.sdk PayTask), a billing service that
 * can't be reached from here. It pays nothing: it asks the payment service's stand-in (endpoint "pay" of the server
 * stand-in) for the order's outcome, which is unpaid unless test code set the server stand-in's State.paid; then the
 * server marks the order paid and the project bought. The app hears the outcome as the SDK's result handler would
 * tell it: EventBuss RED_DOT_PAY when paid, RED_DOT_NOT_PAY otherwise.
 */
package com.lanravan.koalaflight.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AliPayUtil {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Activity activity;

    public AliPayUtil(Activity activity) {
        this.activity = activity;
    }

    public void payV2(String orderInfo, String outTradeNo) {
        pay(activity, "alipay", orderInfo, outTradeNo);
    }

    /** Asks the payment service's stand-in about the order and posts the outcome (also used by WXPayHelper). */
    public static void pay(final Activity activity, String channel, String orderInfo, String outTradeNo) {
        String server = System.getProperty("koalaflight.server");
        if (server == null || outTradeNo == null) {
            result(activity, false);
            return;
        }
        FormBody body = new FormBody.Builder().add("channel", channel).add("orderInfo", orderInfo == null ? "" : orderInfo)
                .add("out_trade_no", outTradeNo).build();
        CLIENT.newCall(new Request.Builder().url(server + "pay").post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                result(activity, false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                result(activity, text.contains("\"paid\":\"1\""));
            }
        });
    }

    private static void result(final Activity activity, final boolean paid) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(activity.getApplicationContext(), paid ? "支付成功！" : "支付未完成");
                EventBus.getDefault().post(new EventBuss(paid ? EventBuss.RED_DOT_PAY : EventBuss.RED_DOT_NOT_PAY));
            }
        });
    }
}
