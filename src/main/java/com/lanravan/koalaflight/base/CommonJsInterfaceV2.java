/*
 * Bridges JavaScript running in a WebView to native actions: the page calls the
 * @JavascriptInterface methods to show toasts, copy text, close the global popup, log out, open
 * the order screen and move to practice, exam and web screens. Web destinations get a JSON
 * parameter built from the current project's category id, question type, current time and user
 * token, signed with RSAUtils and put in the URL with a themeChange script name and arguments.
 * Page height reports pass from the bridge thread through mainHandler to the home fragment on the
 * main thread. The held activity, optional home fragment and optional root view are shared by
 * every call.
 */
package com.lanravan.koalaflight.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.SureOrderActivity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.GoodsBean;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.fragment.HomeFragment;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.collect.IconCoolectAndWrongFirstActivity;
import com.lanravan.koalaflight.icon.exam.IconMNExamActivity;
import com.lanravan.koalaflight.icon.teacher.IconTeacherFirstActivity;
import com.lanravan.koalaflight.icon.test.IconTestFirstActivity;
import com.lanravan.koalaflight.icon.test.TestEnglishPTListActivity;
import com.lanravan.koalaflight.local_activity.ClassCJListActivity;
import com.lanravan.koalaflight.local_activity.CommonTestQuestionActivity;
import com.lanravan.koalaflight.local_activity.ExamFirstActivity;
import com.lanravan.koalaflight.local_activity.MyHesitateCollectionActivity;
import com.lanravan.koalaflight.local_activity.MySingleCollectionActivity;
import com.lanravan.koalaflight.local_activity.PractiseListActivityV1;
import com.lanravan.koalaflight.local_activity.PractiseListActivityV2;
import com.lanravan.koalaflight.local_activity.WrongListActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.RSAUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CommonJsInterfaceV2 {

    /**
     * Used for toasts, the clipboard, starting screens and posting work to the UI thread;
     * setContext can replace it after construction.
     */
    private Activity context = null;
    /**
     * May be null when the bridge serves a page outside the home screen; mainHandler and
     * executeScriptBySelf then skip the height update.
     */
    private HomeFragment mHomeFragment;
    /**
     * Only the three-argument constructor sets this; the doNewTestQuestion buy dialog is anchored
     * on it and is not shown while it is null.
     */
    private View rootView;


    public CommonJsInterfaceV2(Activity context,HomeFragment mHomeFragment) {
        this.context = context;
        this.mHomeFragment = mHomeFragment;
    }

    public CommonJsInterfaceV2(Activity context,HomeFragment mHomeFragment,View rootView) {
        this.context = context;
        this.mHomeFragment = mHomeFragment;
        this.rootView = rootView;

    }

    public Activity getContext() {
        return context;
    }

    public void setContext(Activity context) {
        this.context = context;
    }

    //一个参数
    public static void executeScript(WebView webView,String function,String para){
        // Wraps a bare value in single quotes, e.g. "abc" becomes "'abc'" and the script becomes
        // "javascript: f('abc',1);". A value that already starts with a quote, such as a prepared
        // list "'#F7F8FA','12','3',''", is passed through unchanged so several arguments can be
        // sent.
        if(!para.equals("") && !para.startsWith("'"))
            para = "'"+para+"'";

        // A trailing 1 is appended as the last argument of every call made this way.
        String fullJavaScript = "javascript: " + function + "(" + para + ",1);";


        Log.e("|||||||||||||||||||||","executeScript ---" + function + "，para == " + para  +"，javascript: " + function + "(" + para + ");");
        // The callback receives the script's result as a JSON-encoded string; here it is only
        // logged.
        webView.evaluateJavascript(fullJavaScript, new ValueCallback<String>() {

            @Override
            public void onReceiveValue(String value) { // 看一下有无返回值
                Log.e("|||||||||||||||||||||","executeScript ---" + function + "，return == " + value);


            }

        });
    }

    @SuppressLint("HandlerLeak")
    public Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                Bundle bundle = msg.getData();
                if(mHomeFragment!=null)
                    mHomeFragment.updateHeightByWebViewV2(bundle.getString("s"),
                            bundle.getString("url"));
            }
        }
    };

    /**
     * Drops the alpha byte and prints six uppercase hex digits, e.g. 0xFF39393B gives "#39393B"
     * and 0x0000FF gives "#0000FF".
     */
    public static String getColorHex(int color) {
        return "#" + String.format("%06X", (0xFFFFFF & color));
    }

    @JavascriptInterface
    public void reviewExam(String data) {
    }

    @JavascriptInterface
    public void showToast(String toast) {
        Toast.makeText(context , toast,  Toast.LENGTH_SHORT ).show();
    }

    /**
     * Clears the stored user, posts LOGIN_OUT on EventBus so subscribed screens can react, then
     * finishes the host activity and opens the login screen.
     */
    @JavascriptInterface
    public void loginInvalid(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        MyApplication.getInstance().saveUser(null);
        EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
        context.finish();
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @JavascriptInterface
    public void setWebViewHeight(String height, String url) {
        // The keys "s" and "url" and what 1 must match what mainHandler reads, or the height
        // update is silently dropped.
        Bundle bundle = new Bundle();
        Message msg = new Message();
        msg.what = 1;
        bundle.putString("s", height);
        bundle.putString("url", url);
        msg.setData(bundle);
        mainHandler.sendMessage(msg);
    }

    @JavascriptInterface
    public void doGoodsBuy(String json, String codes) {
        try {
            // Page keys map to differently named bean fields: goodsTypeName to catName, date to
            // goodsDay and price to goodsPrice. optString without a fallback yields "" for a
            // missing key and optInt yields 0. Malformed JSON lands in the catch and shows a
            // parse-error toast.
            JSONObject jsonObject = new JSONObject(json);
            ArrayList<GoodsBean> goodsList = new ArrayList<>();
            GoodsBean goodsBean = new GoodsBean();
            goodsBean.setGoodsThumb(jsonObject.optString("goodsThumb", ""));
            goodsBean.setCatName(jsonObject.optString("goodsTypeName"));
            goodsBean.setGoodsDay(jsonObject.optString("date"));
            goodsBean.setKey(jsonObject.optInt("key"));
            goodsBean.setGoodsId(jsonObject.optString("goodsId"));
            goodsBean.setGoodsName(jsonObject.optString("goodsName"));
            goodsBean.setMarkePrice(jsonObject.optString("markePrice"));
            goodsBean.setGoodsPrice(jsonObject.optString("price"));
            // The order screen reads a list under "Goods", so the single item is wrapped in one.
            goodsList.add(goodsBean);
            Log.e("json -------------- ", json);

            // The bridge thread cannot start the screen directly, so the intent is built and
            // started on the UI thread.
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, SureOrderActivity.class);
                    intent.putExtra("Goods", goodsList);
                    intent.putExtra("isPassDesc", MyApplication.getInstance().getIsPassDesc());
                    intent.putExtra("unPassDesc", MyApplication.getInstance().getUnPassDesc());
                    context.startActivity(intent);
                }
            });
        }
        catch (Exception e){
            e.printStackTrace();
            showToast("数据解析异常！");
        }
    }


    @JavascriptInterface
    public void jumpTo(String codes,String param,String extraParam) {

        // Only the "icao" code is handled; other codes do nothing. param picks the title: "1" to
        // "4" map to the four fixed names, and any other value, including empty, gets the OPI
        // title.
        if(codes.equals("icao")){
            String manageName = "";
            if(param.equals("1"))
                manageName = "听力理解";
            else if(param.equals("2"))
                manageName = "语句复诵";
            else if(param.equals("3"))
                manageName = "陆空通话";
            else if(param.equals("4"))
                manageName = "故事复述";
            else
                manageName = "OPI口语面试";

            // Stays empty when no user is logged in, so the page still opens but with an empty
            // token in the signed JSON.
            String token = "";

            if(MyApplication.getInstance().user!=null)
                token = MyApplication.getInstance().user.getToken();



            String json = NetUtils.getInstance().MapToJsonMixedH5V2(MyApplication.getInstance().getCurrentProject().getCatId(),
                    MyApplication.getInstance().getCurrentProject().getQuestionType(),
                    param,DateUtil.getCurrentTime(),token,extraParam);

            // The signature is computed over the exact JSON string, and both are appended to the
            // URL as they are, so the JSON must not change between signing and use.
            String sign = RSAUtils.sign(json);

            Intent intent = new Intent();
            intent.setClass(context,NewCommonWebActivity.class);
            intent.putExtra("url",NetUtils.getInstance().h5Url("icao/icao_web/web_list")+"?param="+json+"&sign="+sign);
            intent.putExtra("title",manageName);
            intent.putExtra("validate_order","0");
            intent.putExtra("iniScript_name","themeChange");
            // The script arguments are the background colour, category id, question type and a
            // dark flag ("'1'" dark, "''" light). Because the string starts with a quote,
            // executeScript leaves it as is, giving e.g. themeChange('#39393B','12','3','1',1).
            if (MyApplication.getInstance().isDarkTheme()) {
                intent.putExtra("iniScript_para",
                        "'#39393B','" + MyApplication.getInstance().getCurrentProject().getCatId() + "','" +
                                MyApplication.getInstance().getCurrentProject().getQuestionType() + "','1'");
            }
            else {
                intent.putExtra("iniScript_para",
                        "'#F7F8FA','" + MyApplication.getInstance().getCurrentProject().getCatId() + "','" +
                                MyApplication.getInstance().getCurrentProject().getQuestionType() + "',''");
            }
            intent.putExtra("ini_bg",false);


            context.startActivity(intent);

        }
    }


    @JavascriptInterface
    public void doCopy(String WeichatCode, String codes) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("label", WeichatCode);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);

        ToastUtil.showToast(context,"微信号已复制到剪贴板");

    }


    @JavascriptInterface
    public void closeAppDialog(String codes, String params) {
        // Visibility is checked on the bridge thread, but the dismiss is posted to the UI thread
        // because the popup window must be changed there.
        if (MyApplication.gPopWindow != null && MyApplication.gPopWindow.isShowing()){

            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MyApplication.gPopWindow.dismiss();
                }
            });
        }
    }

    // 执行脚本；themeChange 返回数值时按其更新首页 WebView 高度
    public void executeScriptBySelf(WebView webView,String function,String para){
        // Same quoting rule as executeScript. As an instance method it can reach mHomeFragment,
        // which the static version cannot.
        if(!para.equals("") && !para.startsWith("'"))
            para = "'"+para+"'";

        String fullJavaScript = "javascript: " + function + "(" + para + ",1);";


        Log.e("||||||||||||||||||||| commonJsInterfaceV2","executeScript ---" + function + "，para == " + para  +"，javascript: " + function + "(" + para + ");");
        webView.evaluateJavascript(fullJavaScript, new ValueCallback<String>() {

            @Override
            public void onReceiveValue(String value) { // 看一下有无返回值
                Log.e("||||||||||||||||||||| commonJsInterfaceV2","executeScript ---" + function + "，return == " + value);
                // The result is used only for themeChange and only when Tools.isNumeric accepts
                // it, so results such as "null" cause no height change. The callback runs on the
                // UI thread, so the fragment is called directly without mainHandler.
                if(function.equals("themeChange"))
                {
                    if(null!=mHomeFragment)
                    {
                        Log.e("||||||||||||||||||||| commonJsInterfaceV2","executeScript updateHeightByWebViewV2 ---" + function + "，return == " + value);

                        if(Tools.isNumeric(value))
                            mHomeFragment.updateHeightByWebViewV2(value,webView.getUrl());

                    }
                }

            }

        });
    }


    @JavascriptInterface
    public void jumpTo(String functionName) {
        // Maps a page action name to a native screen; unknown names do nothing.
        if (functionName.equals("exercise")) {//练习
            context.startActivity(new Intent(context, PractiseListActivityV1.class));
        } else if (functionName.equals("exercise_mac")) {//练习
            context.startActivity(new Intent(context, PractiseListActivityV2.class));
        } else if (functionName.equals("exam")) {//考试
            context.startActivity(new Intent(context, ExamFirstActivity.class));
        } else if (functionName.equals("wrongTestQuestion")) {//我的错题
            context.startActivity(new Intent(context, WrongListActivity.class));
        } else if (functionName.equals("collectionTestQuestion")) {//我的收藏
            context.startActivity(new Intent(context, MySingleCollectionActivity.class));
        } else if (functionName.equals("doubtTestQuestion")) {//我的疑问
            context.startActivity(new Intent(context, MyHesitateCollectionActivity.class));
        } else if (functionName.equals("examHistory")) {//考试记录

            String token = "";
            if(MyApplication.getInstance().user!=null)
                token = MyApplication.getInstance().user.getToken();



            // Unlike the icao path, this uses MapToJsonMixedH5 with an empty third field and opens
            // CommonWebActivity without a theme script.
            String json = NetUtils.getInstance().MapToJsonMixedH5(MyApplication.getInstance().getCurrentProject().getCatId(),
                    MyApplication.getInstance().getCurrentProject().getQuestionType(),
                    "",DateUtil.getCurrentTime(),token);

            String sign = RSAUtils.sign(json);

            Intent intent = new Intent();
            intent.setClass(context,CommonWebActivity.class);
            intent.putExtra("url",NetUtils.getInstance().h5Url("api/tool/exam_history")+"?param="+json+"&sign="+sign);
            intent.putExtra("title","考试记录");
            intent.putExtra("validate_order","1");


            context.startActivity(intent);

        }
        else if (functionName.equals("newTestQuestion")) {//新题速递
            String token = "";
            if(MyApplication.getInstance().user!=null)
                token = MyApplication.getInstance().user.getToken();



            String json = NetUtils.getInstance().MapToJsonMixedH5(MyApplication.getInstance().getCurrentProject().getCatId(),
                    MyApplication.getInstance().getCurrentProject().getQuestionType(),
                    "",DateUtil.getCurrentTime(),token);

            String sign = RSAUtils.sign(json);

            // Opens NewCommonWebActivity with the same theme-script arguments as the icao path,
            // but with ini_bg set to true.
            Intent intent = new Intent();
            intent.setClass(context,NewCommonWebActivity.class);
            intent.putExtra("url",NetUtils.getInstance().h5Url("api/test_question_web/index")+"?param="+json+"&sign="+sign);
            intent.putExtra("title","新题速递");
            intent.putExtra("validate_order","1");
            intent.putExtra("iniScript_name","themeChange");
            if (MyApplication.getInstance().isDarkTheme()) {
                intent.putExtra("iniScript_para",
                        "'#39393B','" + MyApplication.getInstance().getCurrentProject().getCatId() + "','" +
                                MyApplication.getInstance().getCurrentProject().getQuestionType() + "','1'");
            }
            else {
                intent.putExtra("iniScript_para",
                        "'#F7F8FA','" + MyApplication.getInstance().getCurrentProject().getCatId() + "','" +
                                MyApplication.getInstance().getCurrentProject().getQuestionType() + "',''");
            }
            intent.putExtra("ini_bg",true);


            context.startActivity(intent);
        }

        else if (functionName.equals("wrongIcaoTestQuestion")) {//我的错题
            context.startActivity(new Intent(context, IconCoolectAndWrongFirstActivity.class));
        } else if (functionName.equals("mockExam")) {//模拟考试
            context.startActivity(new Intent(context, IconMNExamActivity.class));
        } else if (functionName.equals("freeSelectTestQuestion")) {//随意选题
            // TextUtils.equals is null-safe, so a project without a category name falls through to
            // IconTestFirstActivity.
            if (TextUtils.equals(MyApplication.getInstance().getCurrentProject().getCatName(), "机务英语")) {
                context.startActivity(new Intent(context, TestEnglishPTListActivity.class));
            } else {
                context.startActivity(new Intent(context, IconTestFirstActivity.class));
            }
        }

        else if (functionName.equals("opi")) {// OPI口语面试
            context.startActivity(new Intent(context, IconTeacherFirstActivity.class));
        }
    }


    @JavascriptInterface
    public void jumpTo(String codes,String params) {

        // params must be JSON with "id" and "title"; a missing key becomes "". A parse failure is
        // only logged and no screen opens.
        if(codes.equals("videoCourse")){

            try{

                JSONObject jsonObject = new JSONObject(params);

                Intent intent = new Intent(context, ClassCJListActivity.class);
                intent.putExtra("classifyId", "" + MyApplication.getInstance().getCurrentProject().getCatId());
                intent.putExtra("videoTypeId", "" + jsonObject.optString("id",""));
                intent.putExtra("title", "" + jsonObject.optString("title",""));
                context.startActivity(intent);
            }
            catch (Exception e){
                Log.e("|||||||||||||||||||||||||||||||| ",e.getMessage());
            }

        }
        else if(codes.equals("doNewTestQuestion")){

            // While the no_pop_buy flag is set, the global buy dialog is shown instead of the
            // question screen, and only if rootView was given. Otherwise params is passed through
            // unparsed as "isValue".
            if(MyApplication.no_pop_buy){
                if(rootView!=null){
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Tools.showAppDialogOfGlobalBuy(rootView,context);
                        }
                    });
                }
            }
            else{

                Intent intent = new Intent(context,CommonTestQuestionActivity.class);
                intent.putExtra("title","新题速递");
                intent.putExtra("isValue",params);
                intent.putExtra("isType","1");
                intent.putExtra("isClass","3");
                context.startActivity(intent);
            }

        }
        else if(codes.equals("pre")){

            // Acts only while the global popup is showing. When curShowActivity is null, neither
            // the back press nor the dismiss happens.
            if (MyApplication.gPopWindow != null && MyApplication.gPopWindow.isShowing()){

                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if(MyApplication.curShowActivity!=null)
                        {
                            //这个要比弹出的activity早执行
                            MyApplication.curShowActivity.onBackPressed();

                            MyApplication.gPopWindow.dismiss();
                        }


                    }
                });
            }

        }
        else if(codes.equals("toggleQuestion")){

            // The dialog is anchored on the home fragment's root view, so this branch needs
            // mHomeFragment to be set.
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Tools.showAppDialogOfCommon(mHomeFragment.rootView,context,"icao_index","5");
                }
            });
        }


    }
}
