/*
 * Shows the result screen for an oral retelling test. On start it reads the answered questions
 * from the application object, fills the total, completed and missed counts, and uploads each
 * answer's recording URL as one history record. The server reply, an ExamResultBean, drives the
 * manual-scoring button: with uses left it submits for scoring; otherwise it opens a purchase
 * popup, then a payment-method popup, then creates an order and hands it to Alipay or WeChat Pay.
 * Leaving by the back arrow, the continue button or the back key first asks the server to clear
 * the test answers.
 */
package com.lanravan.koalaflight.icon.zxtest.p5;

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
 * class note： 口语复述结果页
 */
public class IconZxTestP5ResultActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.re_continue)
    RelativeLayout reContinue;
    @BindView(R.id.pfText)
    TextView pfText;
    @BindView(R.id.re_people)
    RelativeLayout rePeople;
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
    @BindView(R.id.ll)
    RelativeLayout ll;
    /**
     * Test id read from the launching Intent under "isValue". It is sent with the history upload
     * and the clear-answers call, and it is used as the history record's type id.
     */
    private String isValue;
    /**
     * Answered questions taken from MyApplication in initData. Its size is the question count
     * shown on screen and sent to the server.
     */
    private ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    /**
     * Answer ids, collected in the same order as lists and sent with the history upload.
     */
    private ArrayList<String> ids = new ArrayList<>();
    private String payment = "1";//默认微信支付
    /**
     * Server reply to the history upload. It stays null until that upload succeeds, so
     * onViewClicked checks it before reading the remaining-use count.
     */
    private ExamResultBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views through the generated _ViewBinding class, which also attaches
        // the click handlers.
        ButterKnife.bind(this);
    }

    @Override
    public int getRootViewId() {
        return R.layout.icon_testp5_result_activity;
    }


    @Override
    public void initData() {
        isValue = getIntent().getStringExtra("isValue");

        this.lists = MyApplication.getInstance().getLists();

        // Every question is counted as completed, so with 5 questions total and complete both show
        // 5 and missed shows 0. Nothing is uploaded when the list is null or empty, and then bean
        // stays null.
        if (lists != null && lists.size() > 0) {
            totalNum.setText("" + lists.size());
            complectNum.setText("" + lists.size());
            missNum.setText("0");

            // Ids are collected before upResult so the upload can send them alongside the history
            // record.
            for (int i = 0; i < lists.size(); i++) {
                ProblemAndAnswerSheet.ListsBean listsBean = lists.get(i);
                ids.add(listsBean.getAnswerId());
            }
            //上传
            upResult(lists);
        }
    }

    @OnClick({R.id.ly_back, R.id.re_continue, R.id.re_people})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back arrow and the continue button both clear the saved answers before closing.
            case R.id.ly_back:
                clearTofinsh();
                break;
            case R.id.re_continue:
                clearTofinsh();
                break;
            case R.id.re_people:
                //购买或者提交
                if (bean != null && Integer.parseInt(bean.getExt().getUseNums()) > 0) {
                    upPF();
                } else {
                    //购买
                    showBuyPop(bean);
                }

                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.transparent)
                .init();

        initView(MyApplication.getInstance().isDarkTheme());
    }


    /**
     * Asks the server to clear this test's answers for the current project's category and test id.
     * The activity closes only when the call succeeds or on a session error, so any other failure
     * leaves the user on this screen.
     */
    private void clearTofinsh() {
        //清空答案返回考试页面-重新加载页面
        NetUtils.getInstance()
                .actCleanZxTestAnswer(MyApplication.getInstance().getCurrentProject().getCatId(), isValue, DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String errorCode, String errorMsg, String ext) {
                        if (!TextUtils.isEmpty(ext)) {
                            ToastUtil.showToast(getApplicationContext(), ext);
                        }

                        // Codes 2, 4 and 5 are treated as a lost session. The stored user is
                        // cleared, a LOGIN_OUT event is posted, this screen closes and the login
                        // screen opens. The other callbacks below handle these codes the same way.
                        if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", errorCode)) {

                        }
                    }

                    @Override
                    public void onSuccess(String code, String msg, ResultModel resultModel) {
                        finish();
                    }
                }, String.class);
    }

    /**
     * Submits the recorded answers for manual scoring. It sends the question count, the category,
     * the test id taken from the server reply and a "0" flag. On success it tells the user to
     * follow progress in the exam records and then closes.
     */
    private void upPF() {
        NetUtils.getInstance()
                .actSaveExamBuyTest("" + lists.size(), "口语复述", MyApplication.getInstance().getCurrentProject().getCatId(), ""+bean.getIsValue(), "0", DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String errorCode, String errorMsg, String ext) {

                        if (!TextUtils.isEmpty(ext)) {
                            ToastUtil.showToast(getApplicationContext(), ext);
                        }

                        if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", errorCode)) {

                        }
                    }

                    @Override
                    public void onSuccess(String code, String msg, ResultModel resultModel) {
                        ToastUtil.showToast(getApplicationContext(), "已提交人工评分，请在考试记录中关注评分进度");
                        finish();
                    }
                }, String.class);
    }

    private void initView(boolean isDayTheme) {

        // A true flag selects the corner107 background and false selects corner69.
        if (isDayTheme) {
            ll.setBackgroundResource(R.drawable.corner107);
        } else {
            ll.setBackgroundResource(R.drawable.corner69);
        }


    }

    /**
     * 上传结果
     */
    private void upResult(List<ProblemAndAnswerSheet.ListsBean> list) {


        // One HistoryBean is built holding one OptionBean per answer; for example, three answers
        // give three options inside a single record.
        ArrayList<HistoryBean> historyBeans = new ArrayList<>();
        ArrayList<OptionBean> optionBeans = new ArrayList<>();

        //封装选项数据
        for (int i = 0; i < list.size(); i++) {

            OptionBean optionBean = new OptionBean();
            // Each option pairs an answer id with its recording URL.
            optionBean.setExt_option(list.get(i).getLogMp3Url());
            optionBean.setAnswerId(list.get(i).getAnswerId());
            optionBeans.add(optionBean);
        }

        HistoryBean historyBean = new HistoryBean();
        historyBean.setList(optionBeans);
        //测试id
        historyBean.setTypeId(isValue);
        historyBeans.add(historyBean);


        // The finish time is formatted here as yyyy-MM-dd HH:mm:ss. It is separate from
        // DateUtil.getCurrentTime(), which is passed as another argument.
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = format.format(date);

        // Both the total and completed counts are the list size and the missed count is "0",
        // matching what initData shows. The reply is parsed as ExamResultBean.
        NetUtils.getInstance()
                .icaoActSaveTestHistoryLog("1", "口语复述", isValue, MyApplication.getInstance().getCurrentProject().getCatId(), "15", time, "" + list.size(), "" + list.size(), "0", historyBeans, DateUtil.getCurrentTime(), ids, new NetCallBack() {
                    @Override
                    public void onFail(String errorCode, String errorMsg, String ext) {

                        if (!TextUtils.isEmpty(ext)) {
                            ToastUtil.showToast(getApplicationContext(), ext);
                        }

                        if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", errorCode)) {

                        }
                    }

                    @Override
                    public void onSuccess(String code, String msg, ResultModel resultModel) {

                        // Keeps the reply for the scoring button and shows the remaining uses on
                        // its label; for example, useNums "3" gives 人工评分(剩余3次).
                        bean = (ExamResultBean) resultModel.getModel();
                        if (bean != null) {
                            pfText.setText("人工评分(剩余" + bean.getExt().getUseNums() + "次)");
                        }
                    }
                }, ExamResultBean.class);


    }


    /**
     * Fills the purchase popup from the reply's buy title, description and price, and centres it
     * over ll. Buying dismisses it and opens the payment-method popup; the close icon only
     * dismisses it.
     */
    private void showBuyPop(ExamResultBean bean) {
        View inflate = View.inflate(getApplicationContext(), R.layout.exam_result_buy, null);
        RelativeLayout buyRe = (RelativeLayout) inflate.findViewById(R.id.buyRe);
        TextView content = (TextView) inflate.findViewById(R.id.content);
        TextView desText = (TextView) inflate.findViewById(R.id.desText);
        TextView priceText = (TextView) inflate.findViewById(R.id.priceText);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.closeImage);

        String buyDescs = bean.getExt().getBuyDescs();
        String buyPrice = bean.getExt().getBuyPrice();
        String buyTitle = bean.getExt().getBuyTitle();

        desText.setText(buyDescs);
        content.setText(buyTitle);
        // For example, a price of "9.9" is shown as 仅需9.9元.
        priceText.setText("仅需" + buyPrice + "元");


        final PopupWindow popupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);//设置弹窗动画
        // Because the popup is outside-touchable and focusable, a tap outside dismisses it. Every
        // dismissal runs the listener below, which undoes the dimming.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);//设置popWindow位置

        backgroundAlpha(0.25f);//设置背景阴影

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);//设置背景阴影
            }
        });
        buyRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                showPayMentType(bean);
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Dims or restores the whole activity window through its alpha: 0.25 while a popup is open and
     * 1 after it is dismissed.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Lets the user choose WeChat ("1") or Alipay ("2"). Each choice writes the payment field and
     * swaps the selected and unselected icons. Confirming dismisses the popup and creates the
     * order with the current payment value.
     */
    private void showPayMentType(ExamResultBean bean) {
        View inflate = View.inflate(getApplicationContext(), R.layout.payment_buy, null);
        RelativeLayout payWX = (RelativeLayout) inflate.findViewById(R.id.payWX);
        RelativeLayout payAL = (RelativeLayout) inflate.findViewById(R.id.payAL);
        RelativeLayout buyRe = (RelativeLayout) inflate.findViewById(R.id.buyRe);

        ImageView wxImage = (ImageView) inflate.findViewById(R.id.wxImage);
        ImageView alImage = (ImageView) inflate.findViewById(R.id.alImage);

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


        final PopupWindow popupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);//设置弹窗动画
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);//设置popWindow位置

        backgroundAlpha(0.25f);//设置背景阴影

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);//设置背景阴影
            }
        });
        buyRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                createOrder(bean);
            }
        });

    }


    /**
     * Receives EventBuss events on the main thread at priority 100. Only the RED_DOT_PAY state
     * acts, by calling upPF; all other states are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBuss) {
        if (eventBuss.getState() == EventBuss.RED_DOT_PAY) {
            upPF();
        }
    }

    /**
     * 创建订单
     */
    private void createOrder(ExamResultBean bean) {
        // A wait dialog covers the order request, and both callbacks close it before doing
        // anything else.
        Tools.showDialog(this);
        NetUtils.getInstance()
                .actDoneIcaoNums(totalNum.getText().toString().trim(), bean.getExt().getBuyId(), payment, DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String errorCode, String errorMsg, String ext) {
                        Tools.dismissWaitDialog();
                        if (!TextUtils.isEmpty(ext)) {
                            ToastUtil.showToast(getApplicationContext(), ext);
                        }

                        if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        }
                    }

                    @Override
                    public void onSuccess(String code, String msg, ResultModel resultModel) {
                        Tools.dismissWaitDialog();
                        PayInfo payInfo = (PayInfo) resultModel.getModel();
                        // A null model ends the flow without starting any payment.
                        if (payInfo != null) {
                            // A payment of "2" goes to Alipay with the order info and trade
                            // number. Any other value, including the default "1", goes to WeChat
                            // Pay with the whole PayInfo.
                            if (TextUtils.equals(payment,"2")) {
                                AliPayUtil aliPayUtil = new AliPayUtil(IconZxTestP5ResultActivity.this);
                                aliPayUtil.payV2(payInfo.getOrderInfo(), payInfo.getOut_trade_no());
                            } else {
                                WXPayHelper.getInstance(IconZxTestP5ResultActivity.this, null).directPay(payInfo);
                            }
                        }
                    }
                }, PayInfo.class);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key super is never called, so the default back handling is skipped and
        // closing is left to the clear-answers request.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearTofinsh();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
