/*
 * Polls a heartbeat endpoint on a repeating delay through a Handler, and separately shows a logout
 * dialog when the account is signed in on several devices. start sets the delay and schedules the
 * first tick. Each tick sends the current time, and the reply schedules the next tick only while
 * running is true. The reply can also change the delay: status 7 doubles it, time_out sets it in
 * seconds, and a non-empty extra_data list drops it to 10 seconds.
 */
package com.lanravan.koalaflight.utils;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.TokenResult;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class GlobalTimer {
    /**
     * Default is 120000 ms (2 minutes); start replaces it.
     */
    private long INTERVAL = 2 * 60 * 1000;
    /**
     * Without a Looper argument, the Handler binds to the creating thread's Looper, so the timer
     * must be built on a thread that has one, such as the main thread.
     */
    private Handler handler = new Handler();
    /**
     * volatile because start and stop write it while the network callbacks read it.
     */
    private volatile boolean running;
    private Runnable runnable=new Runnable() {
        @Override
        public void run() {
            System.out.println("|||||||||||||||||||||||||||||||||||||| Timer tick: " + SystemClock.elapsedRealtime());
            Log.e("|||||||||||||||||||||||||||||||||||||||||||", SpUtil.getBooleanSP(MyApplication.getInstance().getApplicationContext(), "multiple1", false) + "");
            // The next tick is posted only from inside these callbacks, so ticks never overlap,
            // and the chain ends if neither callback runs.
            NetUtils.getInstance().heartbeat(DateUtil.getCurrentTime(), new NetCallBack() {
                @Override
                public void onFail(String status, String msg, String data) {
                    Log.e("onFail --- ||||||||||||||||||||||||||||", status + ":" + msg + ":" + data + ":" + INTERVAL);

                    // Status "7" doubles the delay each time: 120000 becomes 240000, then 480000.
                    if (status.equals("7")) {
                        INTERVAL = 2 * INTERVAL;
                    }

                    if (running) {
                        handler.postDelayed(runnable, INTERVAL);
                    }
                }

                @Override
                public void onSuccess(String s, String msg, ResultModel result) {
                    try {
                        String str = SpUtil.getStringSP(MyApplication.getInstance().getApplicationContext(),
                                "cache_para", "");
                        if (str != null || !str.equals("")) {
                            SpUtil.saveStringToSP(MyApplication.getInstance().getApplicationContext(),
                                    "cache_para", s);
                        }
                        JSONObject jsonObject = new JSONObject(s);
                        Log.e("onSuccess --- ||||||||||||||||||||||||||||", s + ":" + msg + ":" + jsonObject.optString("time_out")+ ":" + INTERVAL);
                        // time_out is in seconds, so "30" gives 30000 ms; a missing or empty value
                        // keeps the current delay.
                        if (!jsonObject.optString("time_out").equals("")) {
                           INTERVAL = jsonObject.optInt("time_out") * 1000;
                        }
                        JSONArray extra_data = jsonObject.optJSONArray("extra_data");
                        // A non-empty extra_data list posts GLOBAL_COIN_DIALOG and polls again
                        // after 10 s, overriding time_out.
                        if (extra_data != null && extra_data.length() > 0) {
                            EventBus.getDefault().post(new EventBuss(EventBuss.GLOBAL_COIN_DIALOG));
                            INTERVAL = 10*1000;
                        }
                    } catch (Exception e) {
                        // Parse errors are only logged; the next tick is still posted below with
                        // the current delay.
                        Log.e("GlobalTimer", "heartbeat response handling failed", e);
                    }
                    if (running) {
                        handler.postDelayed(runnable, INTERVAL);
                    }
                }
            }, TokenResult.class);
        }
    };

    /**
     * 多点登陆提示
     */
    public static void showMultipleLoginTips() {

        // Static, so it does not depend on any timer instance; the dialog is built on
        // MyApplication.curActivity, which must be a live activity.
        Mp3PlayerUtils.stop();

        // 自定义dialog
        //加载布局文件
        View dialogView = LayoutInflater.from(MyApplication.getInstance().getApplicationContext()).inflate(R.layout.high_opinion_dialog_layout, null, false);
        //对象
        AlertDialog alertDialog2 = new AlertDialog.Builder(MyApplication.getInstance().curActivity).setView(dialogView).create();
        //得到布局文件中的控件
        TextView content = dialogView.findViewById(R.id.content);
        TextView ok = dialogView.findViewById(R.id.sure);
        TextView cancle = dialogView.findViewById(R.id.cancle);

        // With the dialog not cancelable and the cancel button hidden, the only way out is the OK
        // button, which logs the user out.
        alertDialog2.setCancelable(false);
        cancle.setVisibility(View.GONE);
        content.setText("检测到账号多端登录，为确保您的学习记录正常，本设备账号将自动退出登录！");

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog2.dismiss();
            }
        });
        //确定
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog2.dismiss();
                // Clears the multiple1 flag and the saved user, broadcasts LOGIN_OUT, and then
                // opens LoginActivity from the current activity.
                SpUtil.saveBooleanToSP(MyApplication.getInstance().getApplicationContext(), "multiple1", false);
                MyApplication.getInstance().saveUser(null);
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                MyApplication.getInstance().curActivity.startActivity(new Intent(MyApplication.getInstance().curActivity, LoginActivity.class));
            }
        });

        alertDialog2.show();
        alertDialog2.getWindow().setBackgroundDrawableResource(R.drawable.corner2);
        // Set after show so the size takes effect: it is three quarters of the screen width, for
        // example (1080 / 4) * 3 = 810 px.
        alertDialog2.getWindow().setLayout((ScreenUtils.getScreenWidth(MyApplication.getInstance().getApplicationContext()) / 4) * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * time is both the first delay and the stored delay for the ticks after it.
     */
    public void start(long time) {
        INTERVAL = time;
        running = true;
        handler.postDelayed(runnable, time);
    }

    /**
     * Affects only the next scheduling; a tick that is already pending keeps its original time.
     */
    public void setInterval(long l) {
        this.INTERVAL = l;
    }

    /**
     * Removes any pending tick; a request already in flight sees running false and does not
     * schedule another.
     */
    public void stop() {
        running = false;
        handler.removeCallbacks(runnable);
    }
}
