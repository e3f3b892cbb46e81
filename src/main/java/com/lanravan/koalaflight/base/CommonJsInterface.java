/*
 * Connects JavaScript in the app's WebViews to native Android screens. Page scripts call the
 * @JavascriptInterface methods with string arguments, and most of these methods branch on a key
 * string to open an activity, show a purchase dialog, write to the clipboard, post an EventBus
 * event or adjust the host UI. Many web routes build a param string from the current project's
 * category id and question type, the current time and the user token, sign it with RSAUtils.sign,
 * and append both to an H5 URL. Shared state lives in the MyApplication statics (curShowActivity,
 * curShowView, gPopWindow, no_pop_buy) and in this object's fields. Bridge calls run off the main
 * thread, so UI work goes through runOnUiThread or mainHandler.
 */
package com.lanravan.koalaflight.base;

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
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.bugly.crashreport.CrashReport;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.activity.SuggestQuestionActivity;
import com.lanravan.koalaflight.activity.SureOrderV1Activity;
import com.lanravan.koalaflight.activity.TeamListActivity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.GoodsBean;
import com.lanravan.koalaflight.bean.Project;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.fragment.HomeFragment;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.jw_p6.IconJWLXDetailActivity;
import com.lanravan.koalaflight.icon.lx_p1.IconLXDetail_V2Activity;
import com.lanravan.koalaflight.icon.lx_p2.IconLXp2Detail_V2Activity;
import com.lanravan.koalaflight.icon.lx_p3.IconLXp3DetailV2Activity;
import com.lanravan.koalaflight.icon.lx_p4.IconLXp4DetailV1Activity;
import com.lanravan.koalaflight.icon.lx_p5.IconLXp5DetailV2Activity;
import com.lanravan.koalaflight.local_activity.ClassCJListActivity;
import com.lanravan.koalaflight.local_activity.CommonTestQuestionActivity;
import com.lanravan.koalaflight.local_activity.ExamFirstActivity;
import com.lanravan.koalaflight.local_activity.FreeDetailActivity;
import com.lanravan.koalaflight.local_activity.MyHesitateCollectionActivity;
import com.lanravan.koalaflight.local_activity.MySingleCollectionActivity;
import com.lanravan.koalaflight.local_activity.PaperCommonActivity;
import com.lanravan.koalaflight.local_activity.PractiseListActivityV1;
import com.lanravan.koalaflight.local_activity.PractiseListActivityV2;
import com.lanravan.koalaflight.local_activity.WrongListActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.RSAUtils;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * There are three constructors, each taking a different set of host views. The optional views
 * (fragment, rootView, swipe layout) may stay null, and every place in the class that uses them
 * checks for null first.
 */
public class CommonJsInterface {

    /**
     * Activity used to start screens, run UI work and get system services. setContext replaces it,
     * so any later bridge call uses the new activity.
     */
    private Activity context;

    /**
     * Target of WebView height updates from mainHandler and executeScriptBySelf. When it is null,
     * those updates are dropped.
     */
    private HomeFragment mHomeFragment;

    /**
     * Anchor view for the global buy dialog in the doNewTestQuestion branch. Only the three- and
     * four-argument constructors set it.
     */
    private View rootView;
    private final static int STORAGE_PERMISSION = 10001;
    /**
     * Pull-to-refresh container that setTopStatus enables or disables. Only the four-argument
     * constructor sets it, so with the other constructors setTopStatus has no visible effect.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private WebView webView;


    /**
     * Handler bound to the main looper. It carries height strings from the bridge thread to the
     * fragment on the UI thread. It reads bundle key "s", which is the key setWebViewHeight
     * writes.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Only message code 1 is handled; any other what value is ignored.
            if (msg.what == 1) {
                Bundle bundle = msg.getData();
                if (mHomeFragment != null) {
                    //设置webview高度
                    mHomeFragment.updateHeightByWebView(bundle.getString("s"));
                }
            }
        }
    };


    /**
     * With this constructor rootView and the swipe layout stay null. The doNewTestQuestion dialog
     * branch then does nothing, and setTopStatus toggles nothing.
     */
    public CommonJsInterface(Activity context, HomeFragment homeFragment) {
        this.context = context;
        this.mHomeFragment = homeFragment;
    }

    /**
     * Adds the dialog anchor for doNewTestQuestion, but setTopStatus still has no layout to
     * toggle.
     */
    public CommonJsInterface(Activity context, HomeFragment homeFragment, View rootView) {
        this.context = context;
        this.mHomeFragment = homeFragment;
        this.rootView = rootView;
    }

    /**
     * Full form: it also gives setTopStatus a refresh layout to enable or disable.
     */
    public CommonJsInterface(Activity context, HomeFragment homeFragment, View rootView, SwipeRefreshLayout swipeRefreshLayout) {
        this.context = context;
        this.mHomeFragment = homeFragment;
        this.rootView = rootView;
        this.mSwipeRefreshLayout = swipeRefreshLayout;
    }


    /**
     * Shows msg as a short toast. doGoodsBuy also calls it to report a content string that fails
     * to parse.
     */
    @JavascriptInterface
    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * One-argument dispatcher that maps a page key to a screen. Keys it does not match do nothing.
     * A null path throws NullPointerException, because equals is called on it. The two-argument
     * jumpTo(id, para) handles a separate set of keys.
     */
    @JavascriptInterface
    public void jumpTo(String path) {
        if (path.equals("exercise")) {
            context.startActivity(new Intent(context, PractiseListActivityV1.class));
        } else if (path.equals("exercise_mac")) {
            context.startActivity(new Intent(context, PractiseListActivityV2.class));
        } else if (path.equals("exam")) {
            context.startActivity(new Intent(context, ExamFirstActivity.class));
        } else if (path.equals("wrongTestQuestion")) {
            context.startActivity(new Intent(context, WrongListActivity.class));
        } else if (path.equals("collectionTestQuestion")) {
            context.startActivity(new Intent(context, MySingleCollectionActivity.class));
        } else if (path.equals("doubtTestQuestion")) {
            context.startActivity(new Intent(context, MyHesitateCollectionActivity.class));
        } else if (path.equals("examHistory")) {
            // The token stays empty when no user is logged in, so the signed param is still built.
            String token = "";
            if (MyApplication.getInstance().user != null) {
                token = MyApplication.getInstance().user.getToken();
            }
            // The param is built from the current project's category id and question type, an
            // empty third field, the current time and the token.
            String param = NetUtils.getInstance().MapToJsonMixedH5(MyApplication.getInstance().getCurrentProject().getCatId(), MyApplication.getInstance().getCurrentProject().getQuestionType(), "", DateUtil.getCurrentTime(), token);
            // The signature is computed over the same param string that is placed in the URL
            // beside it.
            String sign = RSAUtils.sign(param);
            Intent intent = new Intent(context, CommonWebActivity.class);
            String url = NetUtils.getInstance().h5Url("api/tool/exam_history") + "?param=" + param + "&sign=" + sign;

            intent.putExtra("url", url);
            intent.putExtra("title", "考试记录");
            // Only the newTestQuestion route passes validate_order "1". Every other web route in
            // this class passes "0".
            intent.putExtra("validate_order", "0");
            context.startActivity(intent);
        } else if (path.equals("newTestQuestion")) {
            String token = "";
            if (MyApplication.getInstance().user != null) {
                token = MyApplication.getInstance().user.getToken();
            }

            String param = NetUtils.getInstance().MapToJsonMixedH5(MyApplication.getInstance().getCurrentProject().getCatId(), MyApplication.getInstance().getCurrentProject().getQuestionType(), "", DateUtil.getCurrentTime(), token);
            String sign = RSAUtils.sign(param);
            Intent intent = new Intent(context, NewCommonWebActivity.class);
            String url = NetUtils.getInstance().h5Url("api/test_question_web/index") + "?param=" + param + "&sign=" + sign;
            intent.putExtra("url", url);
            intent.putExtra("title", "新题速递");
            intent.putExtra("validate_order", "1");

            // The iniScript_name and iniScript_para pair names a page function and its argument
            // text. This is the same name/para shape that executeScript and executeScriptBySelf
            // accept.
            intent.putExtra("iniScript_name", "themeChange");


            // The arguments are a colour literal, the category id, the question type and a dark
            // flag. For example, dark theme with catId 12 and type 1 gives '#39393B','12','1','1'.
            // The light theme uses '#F7F8FA' and an empty last flag.
            if (MyApplication.getInstance().isDarkTheme()) {
                intent.putExtra("iniScript_para", "'#39393B'," + "'" + MyApplication.getInstance().getCurrentProject().getCatId() + "'," + "'" + MyApplication.getInstance().getCurrentProject().getQuestionType() + "'," + "'1'");
            } else {
                intent.putExtra("iniScript_para", "'#F7F8FA'," + "'" + MyApplication.getInstance().getCurrentProject().getCatId() + "'," + "'" + MyApplication.getInstance().getCurrentProject().getQuestionType() + "'," + "''");
            }
            intent.putExtra("ini_bg", true);

            context.startActivity(intent);
        } else if (path.equals("paperCommon")) {
            context.startActivity(new Intent(context, PaperCommonActivity.class));
        } else if (path.equals("freeBtn")) {
            context.startActivity(new Intent(context, FreeDetailActivity.class));
        }

    }

    /**
     * Only type "1" does anything. It builds a Project whose question type is fixed to "1" and
     * stores it under g_class_type_v1 before showing the global buy dialog. The work is posted to
     * MyApplication.curShowActivity's UI thread, so that activity must be non-null when the bridge
     * call arrives.
     */
    @JavascriptInterface
    public void showAppDialog(String type, final String catId, final String catName) {
        if (type.equals("1")) {

            MyApplication.curShowActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // curShowView is read when the runnable runs on the UI thread. If it is null,
                    // an error toast is shown instead of the dialog.
                    if (MyApplication.curShowView != null){

                        Project project = new Project();
                        project.setCatId(catId);
                        project.setQuestionType("1");
                        project.setCatName(catName);

                        SpUtil.saveBean(context, "g_class_type_v1", project);
                        Tools.showAppDialogOfGlobalBuy(MyApplication.curShowView,context, project);
                    }else{
                        ToastUtil.showToast(context, "系统错误，请重新打开！");
                    }
                }

            });
        }
    }
    /**
     * Instance version of executeScript. For themeChange only, a numeric return value is also
     * passed to HomeFragment as the WebView height. A non-empty para that does not start with a
     * quote is wrapped in single quotes: "abc" becomes 'abc', while "'a','b'" is left as it is.
     */
    public void executeScriptBySelf(WebView webView, String name, String para) {
        if (!para.equals("") && !para.startsWith("'")) {
            para = "'" + para + "'";
        }
        Log.e("|||||||||||||||||||||", "executeScript ---" + name + "，para == " + para + "，javascript: " + name + "(" + para + "); url = " + webView.getUrl());
        // A trailing argument 1 is always added after para. The callback receives the result as
        // JSON text: a number arrives as 640, a string arrives with its quotes as "640".
        // Tools.isNumeric is the check that decides whether the value is used as a height.
        webView.evaluateJavascript("javascript: " + name + "(" + para + ",1);", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.e("|||||||||||||||||||||", "executeScript ---" + name + "，return == " + value);
                // Return values of every other function are only logged.
                if (name.equals("themeChange")) {
                    if (mHomeFragment != null){

                        Log.e("|||||||||||||||||||||", "executeScript updateHeightByWebView ---" + name + "，return == " + value);
                        if (Tools.isNumeric(value)){
                            //设置webview高度
                            mHomeFragment.updateHeightByWebView(value);
                        }

                    }
                }
            }
        });

    }
    /**
     * Two-argument dispatcher. id picks the action and para carries that action's data, whose
     * format differs per branch. Unknown ids do nothing. Some branches start activities from
     * context and others from MyApplication.curShowActivity, the activity currently in front.
     */
    @JavascriptInterface
    public void jumpTo(final String id, String para) {
        if (id.equals("videoCourse")) {
            try {
                // para is JSON with id and title fields; id becomes videoTypeId. If parsing fails,
                // the exception is logged and no screen opens.
                JSONObject jsonObject = new JSONObject(para);
                Intent intent = new Intent(context, ClassCJListActivity.class);
                intent.putExtra("classifyId",  "" + MyApplication.getInstance().getCurrentProject().getCatId());
                intent.putExtra("videoTypeId", "" + jsonObject.optString("id", ""));
                intent.putExtra("title", jsonObject.optString("title", ""));
                context.startActivity(intent);
            } catch (Exception ex) {
                Log.e("|||||||||||||||||||||||||||||||| ", ex.getMessage());
            }
        } else if (id.equals("mechanical")) {
            context.startActivity(new Intent(context, TeamListActivity.class));
        } else if (id.equals("doNewTestQuestion")) {

            // While no_pop_buy is set, the buy dialog is shown on rootView instead of opening the
            // question screen. Without a rootView, this branch does nothing.
            if (MyApplication.no_pop_buy == true){
                if (rootView != null){
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Tools.showAppDialogOfGlobalBuy(rootView, context);
                        }
                    });
                }
            }else{
                //新题速递
                Intent intent = new Intent(context, CommonTestQuestionActivity.class);
                // para is passed through unchanged as isValue, next to the fixed isType "1" and
                // isClass "3".
                intent.putExtra("title", "新题速递");
                intent.putExtra("isValue", para);
                intent.putExtra("isType", "1");
                intent.putExtra("isClass", "3");
                context.startActivity(intent);
            }
        } else if (id.equals("pre")) {
            // The popup is checked here on the bridge thread and again inside the runnable,
            // because the UI thread runs the runnable later and the shared static may have changed
            // by then.
            if (MyApplication.gPopWindow != null && MyApplication.gPopWindow.isShowing()) {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (MyApplication.gPopWindow != null) {
                                MyApplication.gPopWindow.dismiss();
                            }

                            // Back is pressed on the current activity after the popup is
                            // dismissed. Any failure shows a toast and reports both a wrapping
                            // exception and the original one to CrashReport.
                            if (MyApplication.curShowActivity != null) {
                                MyApplication.curShowActivity.onBackPressed();
                            }
                        } catch (Exception ex) {
                            ToastUtil.showToast(context, "弹窗关闭异常，请重启APP！");
                            CrashReport.postCatchedException(new Exception("返回上一页面并关闭弹窗异常：" + ex.getMessage()));
                            CrashReport.postCatchedException(ex);
                        }
                    }
                });
            }
        } else if (id.equals("icaoExercises")) {
            // para is the JSON that doIcaoExercises reads. A JSONException, or a
            // NullPointerException from a missing nested object, is only logged.
            try {
                Log.e("|||||||||||||||| para " , para);
                doIcaoExercises(para);
            } catch (Exception ex) {
                Log.e("||||||||||||||||||||||||||||||| icaoExercises", ex.getMessage(), ex);
            }
        } else if (id.equals("back")) {
            // The activity is checked on the bridge thread and again on the UI thread before
            // onBackPressed is called.
            if (MyApplication.curShowActivity != null) {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (MyApplication.curShowActivity != null) {
                            try {
                                MyApplication.curShowActivity.onBackPressed();

                            } catch (Exception e) {
                                ToastUtil.showToast(context, "返回异常，请重启APP！");
                                CrashReport.postCatchedException(new Exception("返回上一页异常：" + e.getMessage()));
                                CrashReport.postCatchedException(e);
                            }
                        }
                    }
                });
            }
        } else if (id.equals("coinDetails")) {
            // Same signed-URL pattern as the web routes of the one-argument jumpTo. Here the
            // launch goes from curShowActivity to the coin list endpoint.
            String token = "";
            if (MyApplication.getInstance().user != null) {
                token = MyApplication.getInstance().user.getToken();
            }
            String param = NetUtils.getInstance().MapToJsonMixedH5(MyApplication.getInstance().getCurrentProject().getCatId(), MyApplication.getInstance().getCurrentProject().getQuestionType(), "", DateUtil.getCurrentTime(), token);
            String sign = RSAUtils.sign(param);
            Intent intent = new Intent(MyApplication.curShowActivity, NewCommonWebActivity.class);
            String url = NetUtils.getInstance().h5Url("api/coin/m_coin_list") + "?param=" + param + "&sign=" + sign;
            intent.putExtra("url", url);
            intent.putExtra("title", "考拉币明细");
            intent.putExtra("validate_order", "0");
            intent.putExtra("iniScript_name", "themeChange");
            if (MyApplication.getInstance().isDarkTheme()) {
                intent.putExtra("iniScript_para", "'#39393B'," + "'" + MyApplication.getInstance().getCurrentProject().getCatId() + "'," + "'" + MyApplication.getInstance().getCurrentProject().getQuestionType() + "'," + "'1'");
            } else {
                intent.putExtra("iniScript_para", "'#F7F8FA'," + "'" + MyApplication.getInstance().getCurrentProject().getCatId() + "'," + "'" + MyApplication.getInstance().getCurrentProject().getQuestionType() + "'," + "''");
            }
            intent.putExtra("ini_bg", true);

            MyApplication.curShowActivity.startActivity(intent);
        } else if (id.equals("transfer")) {
            String token = "";
            if (MyApplication.getInstance().user != null) {
                token = MyApplication.getInstance().user.getToken();
            }
            String param = NetUtils.getInstance().MapToJsonMixedH5(MyApplication.getInstance().getCurrentProject().getCatId(), MyApplication.getInstance().getCurrentProject().getQuestionType(), "", DateUtil.getCurrentTime(), token);
            String sign = RSAUtils.sign(param);
            Intent intent = new Intent(MyApplication.curShowActivity, NewCommonWebActivity.class);
            String url = NetUtils.getInstance().h5Url("api/coin/m_coin_transfer") + "?param=" + param + "&sign=" + sign;
            intent.putExtra("url", url);
            intent.putExtra("title", "考拉币转赠给师弟");
            intent.putExtra("validate_order", "0");
            intent.putExtra("iniScript_name", "themeChange");
            if (MyApplication.getInstance().isDarkTheme()) {
                // Unlike coinDetails, the script arguments here have no colour literal. For
                // example, the light theme with catId 12 and type 1 gives '12','1',''.
                intent.putExtra("iniScript_para", "'" + MyApplication.getInstance().getCurrentProject().getCatId() + "'," + "'" + MyApplication.getInstance().getCurrentProject().getQuestionType() + "'," + "'1'");
            } else {
                intent.putExtra("iniScript_para", "'" + MyApplication.getInstance().getCurrentProject().getCatId() + "'," + "'" + MyApplication.getInstance().getCurrentProject().getQuestionType() + "'," + "''");
            }
            intent.putExtra("ini_bg", true);

            MyApplication.curShowActivity.startActivity(intent);
        } else if (id.equals("newTestPage")) {
            if (MyApplication.curShowActivity != null) {
                // With no para, the current project is saved. Otherwise para is "name:id":
                // "Math:7" gives catName Math and catId 7. A para with no colon throws
                // ArrayIndexOutOfBoundsException at strs[1].
                Project project = new Project();
                if (para == null || para.equals("")) {
                    project = MyApplication.getInstance().getCurrentProject();
                } else {
                    String [] strs = para.split(":");
                    project.setCatName(strs[0]);
                    project.setCatId(strs[1]);
                }

                // The project is saved under g_class_type before SuggestQuestionActivity starts.
                SpUtil.saveBean(MyApplication.curShowActivity.getApplicationContext(), "g_class_type", project);
                MyApplication.curShowActivity.startActivity(new Intent(MyApplication.curShowActivity, SuggestQuestionActivity.class));
            }
        } else if (id.equals("shopPage")) {
            if (MyApplication.curShowActivity != null) {
                Intent intent = new Intent(MyApplication.curShowActivity, MainActivity.class);
                // Extra id 2 goes to MainActivity; showToastAndJump sends id 1 to the same
                // activity.
                intent.putExtra("id", 2);
                MyApplication.curShowActivity.startActivity(intent);
            }
        } else if (id.equals("coinTask")) {
            String token = "";
            if (MyApplication.getInstance().user != null) {
                token = MyApplication.getInstance().user.getToken();
            }
            String param = NetUtils.getInstance().MapToJsonMixedH5(MyApplication.getInstance().getCurrentProject().getCatId(), MyApplication.getInstance().getCurrentProject().getQuestionType(), "", DateUtil.getCurrentTime(), token);
            String sign = RSAUtils.sign(param);
            // The coin task page opens in FullScreenCommonWebActivity with an empty title.
            Intent intent = new Intent(MyApplication.curShowActivity, FullScreenCommonWebActivity.class);
            String url = NetUtils.getInstance().h5Url("api/honor_roll/m_coin_task_index") + "?param=" + param + "&sign=" + sign;
            intent.putExtra("url", url);
            intent.putExtra("title", "");
            intent.putExtra("validate_order", "0");
            intent.putExtra("iniScript_name", "themeChange");
            if (MyApplication.getInstance().isDarkTheme()) {
                intent.putExtra("iniScript_para", "'"  + MyApplication.getInstance().getCurrentProject().getCatId() + "'," + "'" + MyApplication.getInstance().getCurrentProject().getQuestionType() + "'," + "'1'");
            } else {
                intent.putExtra("iniScript_para", "'"  + MyApplication.getInstance().getCurrentProject().getCatId() + "'," + "'" + MyApplication.getInstance().getCurrentProject().getQuestionType() + "'," + "''");
            }
            intent.putExtra("ini_bg", true);

            MyApplication.curShowActivity.startActivity(intent);
        } else if (id.equals("post_level")) {

            // The part of para before the first colon becomes the title prefix. If para contains
            // "icao" in any letter case, or contains "英语", it uses the m_post_level_icao endpoint,
            // otherwise m_post_level. For example, "ICAO:3" gives the icao endpoint with title
            // prefix "ICAO".
            String [] strs = para.split(":");
            if (para.toLowerCase().contains("icao") || para.contains("英语")){
                String token = "";
                if (MyApplication.getInstance().user != null) {
                    token = MyApplication.getInstance().user.getToken();
                }
                String param = NetUtils.getInstance().MapToJsonMixedH5(MyApplication.getInstance().getCurrentProject().getCatId(), MyApplication.getInstance().getCurrentProject().getQuestionType(), "", DateUtil.getCurrentTime(), token);
                String sign = RSAUtils.sign(param);
                Intent intent = new Intent(MyApplication.curShowActivity, NewCommonWebActivity.class);
                String url = NetUtils.getInstance().h5Url("api/honor_roll/m_post_level_icao") + "?param=" + param + "&sign=" + sign;
                intent.putExtra("url", url);
                intent.putExtra("title", strs[0] + "晒成绩");
                intent.putExtra("validate_order", "0");
                intent.putExtra("iniScript_name", "themeChange");
                if (MyApplication.getInstance().isDarkTheme()) {
                    // para comes from the page and is placed inside script text, so it is passed
                    // through toJsString. That makes it one single-quoted literal followed by the
                    // question type and the dark flag.
                    intent.putExtra("iniScript_para", toJsString(para) + "," + "'" + MyApplication.getInstance().getCurrentProject().getQuestionType() + "'," + "'1'");
                } else {
                    intent.putExtra("iniScript_para", toJsString(para) + "," + "'" + MyApplication.getInstance().getCurrentProject().getQuestionType() + "'," + "''");
                }
                intent.putExtra("ini_bg", true);

                MyApplication.curShowActivity.startActivity(intent);
            }else{
                String token = "";
                if (MyApplication.getInstance().user != null) {
                    token = MyApplication.getInstance().user.getToken();
                }
                String param = NetUtils.getInstance().MapToJsonMixedH5(MyApplication.getInstance().getCurrentProject().getCatId(), MyApplication.getInstance().getCurrentProject().getQuestionType(), "", DateUtil.getCurrentTime(), token);
                String sign = RSAUtils.sign(param);
                Intent intent = new Intent(MyApplication.curShowActivity, NewCommonWebActivity.class);
                String url = NetUtils.getInstance().h5Url("api/honor_roll/m_post_level") + "?param=" + param + "&sign=" + sign;
                intent.putExtra("url", url);
                intent.putExtra("title", strs[0] + "晒成绩");
                intent.putExtra("validate_order", "0");
                intent.putExtra("iniScript_name", "themeChange");
                if (MyApplication.getInstance().isDarkTheme()) {
                    intent.putExtra("iniScript_para", toJsString(para) + "," + "'" + MyApplication.getInstance().getCurrentProject().getQuestionType() + "'," + "'1'");
                } else {
                    intent.putExtra("iniScript_para", toJsString(para) + "," + "'" + MyApplication.getInstance().getCurrentProject().getQuestionType() + "'," + "''");
                }
                intent.putExtra("ini_bg", true);

                MyApplication.curShowActivity.startActivity(intent);
            }
        } else if (id.equals("webview")) {
            // para is "path|title". The pipe is escaped because split takes a regex. For example,
            // "api/foo/bar|Rank" opens h5Url("") + "api/foo/bar" with title Rank. A para without a
            // pipe throws ArrayIndexOutOfBoundsException at strs[1] before anything starts.
            String [] strs = para.split("\\|");
            String token = "";
            if (MyApplication.getInstance().user != null) {
                token = MyApplication.getInstance().user.getToken();
            }
            String param = NetUtils.getInstance().MapToJsonMixedH5(MyApplication.getInstance().getCurrentProject().getCatId(), MyApplication.getInstance().getCurrentProject().getQuestionType(), "", DateUtil.getCurrentTime(), token);
            String sign = RSAUtils.sign(param);
            Intent intent = new Intent(MyApplication.curShowActivity, NewCommonWebActivity.class);
            String url = NetUtils.getInstance().h5Url("") + strs[0] + "?param=" + param + "&sign=" + sign;
            Log.e("aaaaaaaaaaaaaaaa", url);
            intent.putExtra("url", url);
            intent.putExtra("title", strs[1]);
            intent.putExtra("validate_order", "0");
            intent.putExtra("iniScript_name", "themeChange");
            if (MyApplication.getInstance().isDarkTheme()) {
                intent.putExtra("iniScript_para", "'" + MyApplication.getInstance().getCurrentProject().getCatId() + "'," + "'" + MyApplication.getInstance().getCurrentProject().getQuestionType() + "'," + "'1'");
            } else {
                intent.putExtra("iniScript_para", "'" + MyApplication.getInstance().getCurrentProject().getCatId() + "'," + "'" + MyApplication.getInstance().getCurrentProject().getQuestionType() + "'," + "''");
            }
            intent.putExtra("ini_bg", true);

            MyApplication.curShowActivity.startActivity(intent);
        }
    }

    @JavascriptInterface
    public void showToastAndJump(String msg, String catId) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        // Only catId "2", with a current activity present, goes on to MainActivity. It sets the
        // index_refresh_1 flag before the launch; any other catId only shows the toast.
        if (catId != null && catId.equals("2") && MyApplication.curShowActivity != null) {
            Intent intent = new Intent(MyApplication.curShowActivity, MainActivity.class);
            intent.putExtra("id", 1);
            SpUtil.saveBooleanToSP(MyApplication.curShowActivity, "index_refresh_1", true);
            MyApplication.curShowActivity.startActivity(intent);

        }
    }

    /**
     * Clears the saved user and posts LOGIN_OUT. It then finishes the host activity and opens
     * LoginActivity from it.
     */
    @JavascriptInterface
    public void loginInvalid(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        MyApplication.getInstance().saveUser(null);
        EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));

        context.finish();
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @JavascriptInterface
    public void reviewExam(String examResultId) {

    }

    /**
     * Does not touch the fragment directly. It wraps s under key "s" in a what == 1 message, which
     * mainHandler delivers to updateHeightByWebView on the main thread.
     */
    @JavascriptInterface
    public void setWebViewHeight(String s) {
        Bundle bundle = new Bundle();
        Message message = new Message();
        message.what = 1;
        bundle.putString("s", s);
        message.setData(bundle);
        mainHandler.sendMessage(message);
    }

    /**
     * status is parsed as a BigDecimal, so a non-numeric value throws NumberFormatException. A
     * value above 5 disables pull-to-refresh and 5 or less enables it. For example, "12.5"
     * disables, while "5" and "-1" enable.
     */
    @JavascriptInterface
    public void setTopStatus(String status) {
        Log.e("aaaa ||||||||||||||| setTopStatus ", status);
        BigDecimal mStatus = new BigDecimal(status);
        BigDecimal compare5 = new BigDecimal("5");
        if (mStatus.compareTo(compare5) > 0) {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The state is only changed when it differs, so repeated calls with the same
                    // side of 5 leave the layout alone.
                    if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isEnabled()) {
                        mSwipeRefreshLayout.setEnabled(false);
                    }

                }
            });
        } else {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isEnabled()) {
                        mSwipeRefreshLayout.setEnabled(true);
                    }
                }
            });
        }
    }

    /**
     * dataType picks one of six detail screens; any other value opens nothing. type is passed as
     * isType, dic.isValue as currentFirstIsVaule and listDic.isValue as isValue. optJSONObject
     * returns null for a missing key, so a missing dic or listDic throws NullPointerException,
     * which the caller's catch logs.
     */
    private void doIcaoExercises(String para) throws JSONException {
        JSONObject jsonObject = new JSONObject(para);
        String pValue = jsonObject.optString("dataType");
        String isType = jsonObject.optString("type");

        String pCurrentVaule = jsonObject.optJSONObject("dic").optString("isValue");
        String isValue = jsonObject.optJSONObject("listDic").optString("isValue");
        // rowList and row are used only by the dataType "2" branch.
        JSONArray rows = jsonObject.optJSONArray("rowList");
        int row = jsonObject.optInt("row");
        Intent intent;
        switch (pValue) {
            case "1":

                intent = new Intent(context, IconLXDetail_V2Activity.class);
                intent.putExtra("pValue", pValue);
                intent.putExtra("isValue", isValue);
                intent.putExtra("currentFirstIsVaule", pCurrentVaule);
                intent.putExtra("isType", isType);
                context.startActivity(intent);

                break;
            case "2":
                // sum of totalNum over the rows before the selected one
                int currentprogress = 0;
                // Example: with row 2 and totalNum values 10, 5 and 8, rows 0 and 1 are added,
                // giving 15. A non-numeric totalNum throws NumberFormatException, and a missing
                // rowList throws NullPointerException here.
                for (int i = 0; i <rows.length() ; i++) {
                    if (row > i){
                        currentprogress = currentprogress + Integer.parseInt(rows.getJSONObject(i).optString("totalNum", "0"));
                    }
                }
                // The running total is passed as a string in firstCurrentPosition.
                Intent i2 = new Intent(context, IconLXp2Detail_V2Activity.class);
                i2.putExtra("pValue", pValue);
                i2.putExtra("firstCurrentPosition", "" + currentprogress);
                Log.e("firstCurrentPosition", currentprogress + "----");
                i2.putExtra("isValue", isValue);
                i2.putExtra("currentFirstIsVaule", pCurrentVaule);
                i2.putExtra("isType", isType);
                context.startActivity(i2);

                break;
            case "3":
                if (!(TextUtils.equals("2","2") || TextUtils.equals(MyApplication.getInstance().getCurrentProject().getCatName(), "机务英语")) ){
                    break;
                }

                intent = new Intent(context, IconLXp3DetailV2Activity.class);
                intent.putExtra("pValue", pValue);
                intent.putExtra("isValue", isValue);
                intent.putExtra("currentFirstIsVaule", pCurrentVaule);
                intent.putExtra("isType", isType);

                context.startActivity(intent);

                break;
            case "4":
                intent = new Intent(context, IconLXp4DetailV1Activity.class);
                intent.putExtra("pValue", pValue);
                intent.putExtra("isValue", isValue);
                intent.putExtra("currentFirstIsVaule", pCurrentVaule);
                intent.putExtra("isType", isType);
                context.startActivity(intent);

                break;
            case "5":
                if (!(TextUtils.equals("2","2") || TextUtils.equals(MyApplication.getInstance().getCurrentProject().getCatName(), "机务英语")) ){
                    break;
                }

                intent = new Intent(context, IconLXp5DetailV2Activity.class);
                intent.putExtra("pValue", pValue);
                intent.putExtra("isValue", isValue);
                intent.putExtra("currentFirstIsVaule", pCurrentVaule);
                intent.putExtra("isType", isType);

                context.startActivity(intent);
                break;
            case "6":
                intent = new Intent(context, IconJWLXDetailActivity.class);
                intent.putExtra("pValue", pValue);
                intent.putExtra("isValue", isValue);
                intent.putExtra("currentFirstIsVaule", pCurrentVaule);
                intent.putExtra("isType", isType);
                context.startActivity(intent);

                break;
        }
    }

    /**
     * Masks off the alpha byte and formats six uppercase hex digits. For example, 0xFF39393B gives
     * "#39393B" and 0x0A gives "#00000A".
     */
    public static String getColorHex(int color) {
        String toColor = String.format("%06X", (0xFFFFFF & color));
        return "#" + toColor;
    }

    private static String toJsString(String value) {
        StringBuilder sb = new StringBuilder("'");
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < 0x20 || c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>'
                    || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('\'').toString();
    }


    /**
     * Static version of executeScriptBySelf that needs no instance. It applies the same para
     * quoting and the same trailing argument 1, but only logs the returned value.
     */
    public static void executeScript(WebView webView, final String name, String para) {
        if (!para.equals("") && !para.startsWith("'")) {
            para = "'" + para + "'";
        }
        Log.e("|||||||||||||||||||||", "executeScript ---" + name + "，para == " + para + "，javascript: " + name + "(" + para + ");");
        webView.evaluateJavascript("javascript: " + name + "(" + para + ",1);", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.e("|||||||||||||||||||||", "executeScript ---" + name + "，return == " + value);
            }
        });
    }

    /**
     * Copies txt to the system clipboard as plain text and shows a fixed toast; doCopy2 does the
     * same but shows msg instead.
     */
    @JavascriptInterface
    public void doCopy(String txt, String msg) {

        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器
        ClipData mClipData = ClipData.newPlainText("label", txt); // 创建普通字符型ClipData
        clip.setPrimaryClip(mClipData); // 将ClipData内容放到系统剪贴板里。

        ToastUtil.showToast(context, "微信号已复制到剪贴板");

    }

    @JavascriptInterface
    public void doCopy2(String txt, String msg) {

        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器
        ClipData mClipData = ClipData.newPlainText("label", txt); // 创建普通字符型ClipData
        clip.setPrimaryClip(mClipData); // 将ClipData内容放到系统剪贴板里。

        ToastUtil.showToast(context, msg);

    }

    /**
     * Builds a one-item GoodsBean list from the content JSON and opens SureOrderV1Activity on the
     * UI thread. The pass and fail descriptions come from MyApplication. Parse errors are printed
     * and reported through showToast.
     */
    @JavascriptInterface
    public void doGoodsBuy(String content, String para) {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(content);
            ArrayList<GoodsBean> goodsList = new ArrayList<>();

            GoodsBean goodsBean = new GoodsBean();
            goodsBean.setGoodsThumb(jsonObject.optString("goodsThumb", ""));
            goodsBean.setCatName(jsonObject.optString("goodsTypeName"));
            goodsBean.setGoodsDay(jsonObject.optString("date"));
            // optInt returns 0 when key is missing or not a number.
            goodsBean.setKey(jsonObject.optInt("key"));
            goodsBean.setGoodsId(jsonObject.optString("goodsId"));
            goodsBean.setGoodsName(jsonObject.optString("goodsName"));
            goodsBean.setMarkePrice(jsonObject.optString("markePrice"));
            goodsBean.setGoodsPrice(jsonObject.optString("price"));

            goodsList.add(goodsBean);


            Log.e("json -------------- ", content);


            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, SureOrderV1Activity.class);
                    intent.putExtra("Goods", goodsList);
                    intent.putExtra("isPassDesc",MyApplication.getInstance().getIsPassDesc());
                    intent.putExtra("unPassDesc",MyApplication.getInstance().getUnPassDesc());
                    context.startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据解析异常！");
        }
    }


    public Activity getContext() {
        return context;
    }

    /** The page's WebView (FullScreenCommonWebV3Activity hands it in). */
    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    /**
     * Bridge calls made after this use the new activity for launches, toasts and runOnUiThread.
     */
    public void setContext(Activity context) {
        this.context = context;
    }

    /**
     * Dismisses the shared popup on the UI thread, but only if it is showing when this call
     * arrives.
     */
    @JavascriptInterface
    public void closeAppDialog(String catId, String msg) {
        if (MyApplication.gPopWindow != null && MyApplication.gPopWindow.isShowing()) {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MyApplication.gPopWindow.dismiss();
                }
            });
        }
    }

    /**
     * Casts the current activity to the practise list that matches courseClassifyType: "2" selects
     * V2, anything else selects V1. If a different activity is in front, the cast throws
     * ClassCastException.
     */
    @JavascriptInterface
    public void doExercisesType(String content) {

        if (MyApplication.getInstance().getCurrentProject().getCourseClassifyType().equals("2")) {
            PractiseListActivityV2 p2 = (PractiseListActivityV2) MyApplication.curShowActivity;
            p2.updateExercisesType(content);
        } else {
            PractiseListActivityV1 v1 = (PractiseListActivityV1) MyApplication.curShowActivity;
            v1.updateExercisesType(content);
        }
    }

    @JavascriptInterface
    public void selectIcaoType(String type) {
        // The type is stored on the application instance before ICAO_INDEX_TEST is posted. After
        // that, the shared popup is closed if it is showing.
        MyApplication.getInstance().icaoType = type;

        EventBus.getDefault().post(new EventBuss(EventBuss.ICAO_INDEX_TEST));
        if (MyApplication.gPopWindow != null && MyApplication.gPopWindow.isShowing()) {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MyApplication.gPopWindow.dismiss();
                }
            });
        }
    }


    @JavascriptInterface
    public void selectPlay(String type, String exam_id_list) {
        // The event carries a map with type under "type" and exam_id_list under "data". It is
        // posted before the shared popup is dismissed.
        EventBuss eventBuss = new EventBuss(EventBuss.ICAO_PLAY_DO);
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("data", exam_id_list);
        eventBuss.setMessage(map);

        EventBus.getDefault().post(eventBuss);

        if (MyApplication.gPopWindow != null && MyApplication.gPopWindow.isShowing()) {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MyApplication.gPopWindow.dismiss();
                }
            });
        }
    }
}
