/*
 * Shows the result of a finished practice set held in MyApplication, saves it to the server as
 * history, and offers paid manual scoring. initData reads the shared answer list, counts every
 * question as complete, collects the answer ids and calls upResult; the server reply is kept in
 * bean and drives the manual-scoring label and button. Tapping the manual-scoring row submits
 * through upPF when uses remain, or else opens a buy popup, then a payment-method popup, then
 * createOrder, which hands the order to the chosen payment helper. A RED_DOT_PAY event arriving on
 * EventBus also triggers upPF. Back, the header back row and the continue row all go through
 * clearTofinsh, which clears the server-side answers and finishes only on success.
 */
package com.lanravan.koalaflight.icon.zxtest.p3;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.alipay.AliPayUtil;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.ExamResultBean;
import com.lanravan.koalaflight.bean.HistoryBean;
import com.lanravan.koalaflight.bean.OptionBean;
import com.lanravan.koalaflight.bean.PayInfo;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.StretBackScrollView;
import com.lanravan.koalaflight.wxpay.WXPayHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fields annotated with BindView are filled from the content layout when onCreate calls
 * ButterKnife.bind.
 */
public class IconZxTestP3ResultActivity extends BaseActivity {


    @BindView(R.id.totalNum)
    TextView totalNum;
    @BindView(R.id.complectNum)
    TextView complectNum;
    @BindView(R.id.missNum)
    TextView missNum;
    @BindView(R.id.mMineHeadRv)
    RelativeLayout mMineHeadRv;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    /**
     * Test type key taken from the launching Intent's "isValue" extra; upResult sends it as the
     * history type id and clearTofinsh sends it with the clear request, and it is null when the
     * extra is absent.
     */
    private String isValue;
    /**
     * Answer list shared through MyApplication; upPF reads its size, so it must be non-null by the
     * time manual scoring is submitted.
     */
    private ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    /**
     * Answer ids in list order, filled in initData and sent along with the history save.
     */
    private ArrayList<String> ids = new ArrayList<>();
    @BindView(R.id.re_continue)
    RelativeLayout reContinue;
    @BindView(R.id.pfText)
    TextView pfText;
    @BindView(R.id.re_people)
    RelativeLayout rePeople;
    @BindView(R.id.ll)
    RelativeLayout ll;
    /**
     * Server result of the history save; it stays null until upResult succeeds, and both the
     * manual-scoring click and upPF read it.
     */
    private ExamResultBean bean;
    /**
     * Payment method code: "1" by default and after tapping payWX, "2" after tapping payAL;
     * createOrder sends it and uses "2" to choose AliPayUtil, any other value WXPayHelper.
     */
    private String payment = "1";

    @Override
    public int getRootViewId() {
        return R.layout.icon_testp3_result_activity;
    }

    @Override
    public void initData() {
        isValue=getIntent().getStringExtra("isValue");
        lists = MyApplication.getInstance().getLists();
        // When the shared list is null or empty nothing is saved and the counts keep their layout
        // text.
        if (lists != null && lists.size() > 0) {
            // All three counts treat every question as answered, e.g. 12 questions show total 12,
            // complete 12, missed 0.
            totalNum.setText(lists.size() + "");
            complectNum.setText(lists.size() + "");
            missNum.setText("0");
            for (int i = 0; i < lists.size(); i++) {
                ProblemAndAnswerSheet.ListsBean listsBean1 = lists.get(i);
                ids.add(listsBean1.getAnswerId());
            }
            // The save runs only after ids is filled, because upResult sends ids together with the
            // list.
            upResult(lists);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Priority 100 delivers this before lower-priority subscribers on the main thread; only the
     * RED_DOT_PAY state submits manual scoring.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.RED_DOT_PAY) {
            upPF();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is not called for the back key, so leaving waits for clearTofinsh to succeed;
        // returning false reports the key as not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearTofinsh();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setViews so no events reach a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setViews() {
        // Registering here lets onDataSynEvent receive payment events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.transparent)
                .init();

        initView(MyApplication.getInstance().isDarkTheme());
    }


    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
            ll.setBackgroundResource(R.drawable.corner107);
        } else {
            ll.setBackgroundResource(R.drawable.corner69);
        }
    }

    /**
     * 更新结果
     */
    private void upResult(List<ProblemAndAnswerSheet.ListsBean> lists) {

        // Builds one HistoryBean holding one OptionBean per answer, each carrying the answer's
        // getLogMp3Url value as its ext option and its answer id.
        ArrayList<HistoryBean> listsj = new ArrayList<>();
        ArrayList<OptionBean> list = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            OptionBean optionBean = new OptionBean();
            optionBean.setExt_option(lists.get(i).getLogMp3Url());
            optionBean.setAnswerId(lists.get(i).getAnswerId());
            list.add(optionBean);
        }
        HistoryBean historyBean = new HistoryBean();
        historyBean.setList(list);
        historyBean.setTypeId(isValue);
        listsj.add(historyBean);

        Date dt = new Date();
        // Local save time formatted to the second in the device's default time zone.
        SimpleDateFormat matter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String d = matter1.format(dt);
        // The three count strings are lists.size(), lists.size() and "0", the same counts initData
        // shows.
        NetUtils.getInstance().icaoActSaveTestHistoryLog("1", "模拟陆空通话", isValue,
                MyApplication.getInstance().getCurrentProject().getCatId(), "13", d, lists.size() + "", lists.size() + "", "0", listsj, DateUtil.getCurrentTime(), ids, new NetCallBack<ExamResultBean>() {
                    @Override
                    public void onFail(String s, String s1, String s2) {
                        if (!TextUtils.isEmpty(s2)) {
                            ToastUtil.showToast(getApplicationContext(), s2);
                        }
                        // States 2, 4 and 5 log the user out: the stored user is cleared,
                        // LOGIN_OUT is posted, this screen closes and the login screen opens; a
                        // 404 state does nothing further.
                        if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", s)) {
                        }
                    }

                    @Override
                    public void onSuccess(String s, String s1, ResultModel<ExamResultBean> examResultBeanResultModel) {
                        // The label shows the remaining manual-scoring uses from the reply's ext,
                        // e.g. a count of 3 gives "人工评分(剩余3次)".
                        bean = examResultBeanResultModel.getModel();
                        if (bean != null) {
                            pfText.setText("人工评分(剩余" + bean.getExt().getUseNums() + "次)");
                        }
                    }
                }, ExamResultBean.class);
    }


    @OnClick({R.id.ly_back, R.id.re_continue, R.id.re_people})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                clearTofinsh();
                break;
            // Continue behaves like back: both clear the answers and close.
            case R.id.re_continue:
                clearTofinsh();
                break;
            case R.id.re_people:
                // Taps before the history save returns, or after it failed, are ignored because
                // bean is still null.
                if (bean != null) {
                    // The use count arrives as a string and is parsed; e.g. "2" submits at once,
                    // "0" opens the buy popup.
                    if (Integer.parseInt(bean.getExt().getUseNums()) > 0) {
                        upPF();
                    } else {
                        showBuyPop(bean);
                    }
                }

                break;
        }
    }

    private void clearTofinsh() {
        // Clears this project's saved answers for the test type on the server; the activity
        // finishes only on success, so a failed clear keeps the user here unless the state forces
        // logout.
        NetUtils.getInstance().actCleanZxTestAnswer(MyApplication.getInstance().getCurrentProject().getCatId(),isValue, DateUtil.getCurrentTime(),
                new NetCallBack<String>() {
                    @Override
                    public void onFail(String state, String modeName, String error) {
                        if (!TextUtils.isEmpty(error)) {
                            ToastUtil.showToast(getApplicationContext(), error);
                        }
                        // Same logout handling as the failure path in upResult.
                        if (TextUtils.equals("2", state) || TextUtils.equals("4", state) || TextUtils.equals("5", state)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", state)) {

                        }
                    }

                    @Override
                    public void onSuccess(String state, String modeName, ResultModel<String> s) {
                        finish();
                    }
                }, String.class);
    }

    private void upPF() {
        // Submits for manual scoring with the question count and the test type from the server
        // result, not the intent's isValue; on success a toast confirms and the screen closes
        // without clearing answers.
        NetUtils.getInstance().actSaveExamBuyTest(lists.size() + "", "模拟陆空通话", MyApplication.getInstance().getCurrentProject().getCatId(),
                bean.getIsValue() + "", "0", DateUtil.getCurrentTime(),
                new NetCallBack<String>() {
                    @Override
                    public void onFail(String state, String modeName, String error) {
                        if (!TextUtils.isEmpty(error)) {
                            ToastUtil.showToast(getApplicationContext(), error);
                        }
                        if (TextUtils.equals("2", state) || TextUtils.equals("4", state) || TextUtils.equals("5", state)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", state)) {
                        }
                    }


                    @Override
                    public void onSuccess(String state, String modeName, ResultModel<String> s) {
                        ToastUtil.showToast(getApplicationContext(), "已提交人工评分，请在考试记录中关注评分进度");
                        finish();
                    }
                }, String.class);
    }


    private void showBuyPop(ExamResultBean bean) {
        // The popup shows the buy title, description and price from the result's ext; e.g. a price
        // of 9.9 reads "仅需9.9元".
        View view = View.inflate(getApplicationContext(), R.layout.exam_result_buy, null);
        RelativeLayout buyRe = view.findViewById(R.id.buyRe);
        TextView content = view.findViewById(R.id.content);
        TextView desText = view.findViewById(R.id.desText);
        TextView priceText = view.findViewById(R.id.priceText);
        ImageView closeImage = view.findViewById(R.id.closeImage);
        desText.setText(bean.getExt().getBuyDescs());
        content.setText(bean.getExt().getBuyTitle());
        priceText.setText("仅需" + bean.getExt().getBuyPrice() + "元");
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable together with outside-touchable lets taps outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dims the window to 25% while the popup is open; the dismiss listener restores full
        // opacity however the popup is closed.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        buyRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first resets the dimming before the payment popup dims the window
                // again.
                popupWindow.dismiss();
                showPayMentType(bean);
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window: 0.25 while a popup is open, 1 otherwise.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }

    private void showPayMentType(ExamResultBean bean) {
        View popView = View.inflate(getApplicationContext(), R.layout.payment_buy, null);
        RelativeLayout payWX = popView.findViewById(R.id.payWX);
        RelativeLayout payAL = popView.findViewById(R.id.payAL);
        RelativeLayout buyRe = popView.findViewById(R.id.buyRe);
        ImageView wxImage = popView.findViewById(R.id.wxImage);
        ImageView alImage = popView.findViewById(R.id.alImage);
        // Each row click stores its method code in payment and swaps the selected and unselected
        // icons.
        payWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment = "1";
                wxImage.setBackgroundResource(R.mipmap.pay_select);
                alImage.setBackgroundResource(R.mipmap.pay_noselect);

            }
        });
        payAL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment = "2";
                wxImage.setBackgroundResource(R.mipmap.pay_noselect);
                alImage.setBackgroundResource(R.mipmap.pay_select);

            }
        });
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        buyRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before ordering restores the window and removes the popup while the
                // wait dialog shows.
                popupWindow.dismiss();

                createOrder(bean);
            }
        });
    }

    /**
     * 创建订单
     */
    private void createOrder(ExamResultBean bean) {
        // A wait dialog covers the request; both callbacks dismiss it.
        Tools.showDialog(this);
        // The quantity sent is the on-screen total text, trimmed (e.g. "12"), together with the
        // buy id from the result's ext and the chosen payment code.
        NetUtils.getInstance().actDoneIcaoNums(totalNum.getText().toString().trim(), bean.getExt().getBuyId(), payment, DateUtil.getCurrentTime(),
                new NetCallBack<PayInfo>() {

                    @Override
                    public void onFail(String state, String modeName, String error) {
                        Tools.dismissWaitDialog();
                        if (!TextUtils.isEmpty(error)) {
                            ToastUtil.showToast(getApplicationContext(), error);
                        }
                        // Same logout handling as the other requests; there is no 404 branch here.
                        if (TextUtils.equals("2", state) || TextUtils.equals("4", state) || TextUtils.equals("5", state)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        }
                    }

                    @Override
                    public void onSuccess(String state, String modeName, ResultModel<PayInfo> response) {
                        Tools.dismissWaitDialog();
                        PayInfo payInfo = response.getModel();
                        if (payInfo != null) {
                            // Without order info nothing opens; otherwise "2" goes to AliPayUtil
                            // with the order string and trade number, and any other code goes to
                            // WXPayHelper with the whole PayInfo.
                            if (TextUtils.equals(payment, "2")) {
                                //支付宝支付
                                AliPayUtil aLiPayUtil = new AliPayUtil(IconZxTestP3ResultActivity.this);
                                aLiPayUtil.payV2(payInfo.getOrderInfo(), payInfo.getOut_trade_no());
                            } else {
                                WXPayHelper.getInstance(IconZxTestP3ResultActivity.this, null).directPay(payInfo);
                            }

                        }
                    }
                }, PayInfo.class);
    }

}
