/*
 * Shows the result screen after a test round, uploads the round's answers as a history record, and
 * lets the user either spend a remaining manual-scoring use or buy more. initData pulls the
 * answered items from MyApplication, collects their answer IDs into ids and calls upResult. The
 * reply to upResult fills bean, which later decides whether a tap on re_people calls upPF or opens
 * the purchase popup. Buying goes through two popups, showBuyPop and then showPayMentType, whose
 * final tap calls createOrder with the chosen payment and hands the reply to Alipay or WeChat Pay.
 * An EventBus event with state RED_DOT_PAY also triggers upPF, and leaving by back or either
 * button first asks the server to clear the answers.
 */
package com.lanravan.koalaflight.icon.zxtest.p4;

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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Shared state: initData fills lists and ids, the upResult reply sets bean later, and the payment
 * popup sets payment; upPF reads both lists and bean, so both must be set before it runs.
 */
public class IconZxTestP4ResultActivity extends BaseActivity {

    /**
     * 标题状态栏
     */
    @BindView(R.id.mMineHeadRv)
    RelativeLayout mMineHeadRv;
    /**
     * 考试结果显示
     */
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;

    /**
     * 标题栏
     */
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;

    /**
     * 按钮
     */
    @BindView(R.id.re_continue)
    RelativeLayout reContinue;
    @BindView(R.id.pfText)
    TextView pfText;
    @BindView(R.id.re_people)
    RelativeLayout rePeople;

    /**
     * 主View
     */
    @BindView(R.id.ll)
    RelativeLayout ll;

    /**
     * Comes from the launching Intent's "isValue" extra and is null when that extra is absent; it
     * is sent as the history typeId and in the clear-answers request.
     */
    private String isValue;
    /**
     * Answered items taken from MyApplication; their count is what upResult and upPF send.
     */
    private ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    /**
     * Answer IDs in list order, filled once in initData; upResult sends the list itself and
     * createOrder sends only its size.
     */
    private ArrayList<String> ids = new ArrayList<>();
    /**
     * Reply from the history upload; it stays null until that request succeeds, and while it is
     * null a tap on re_people opens the purchase popup.
     */
    private ExamResultBean bean;

    /**
     * 选择的什么方式购买
     * 1 微信， 2，支付宝
     */

    private String payment = "1";

    /**
     * Picks the main view's rounded background by theme, corner107 for dark and corner69
     * otherwise, using the app-wide flag passed from setViews.
     */
    private void initView(boolean isDark) {
        if (isDark) {
            ll.setBackgroundResource(R.drawable.corner107);
        } else {
            ll.setBackgroundResource(R.drawable.corner69);
        }
    }

    /**
     * Centered purchase popup whose texts come from bean.getExt(); a buy price of 30 makes the
     * price line read 仅需30元. Buying dismisses this popup before opening the payment chooser, so
     * its dismiss handler resets the window alpha to 1 and the chooser then dims it to 0.25 again.
     */
    private void showBuyPop(ExamResultBean bean) {
        View rootView = View.inflate(getApplicationContext(), R.layout.exam_result_buy, null);
        TextView desText = (TextView) rootView.findViewById(R.id.desText);
        TextView content = (TextView) rootView.findViewById(R.id.content);
        TextView priceText = (TextView) rootView.findViewById(R.id.priceText);
        RelativeLayout buyRe = (RelativeLayout) rootView.findViewById(R.id.buyRe);
        ImageView closeImage = (ImageView) rootView.findViewById(R.id.closeImage);
        desText.setText(bean.getExt().getBuyDescs());
        content.setText(bean.getExt().getBuyTitle());
        priceText.setText("仅需" + bean.getExt().getBuyPrice() + "元");
        final PopupWindow popupWindow = new PopupWindow(rootView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dims the activity window while the popup is up; the dismiss listener restores it however
        // the popup closes.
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
     * Bottom payment chooser in which a tap on either row sets payment to "1" or "2" and swaps the
     * selected icon. payment is not reset here, so it keeps the last choice (starting at "1")
     * across openings, while the icons start as the layout defines them.
     */
    private void showPayMentType(ExamResultBean bean) {
        View rootView = View.inflate(getApplicationContext(), R.layout.payment_buy, null);
        RelativeLayout wxPay = (RelativeLayout) rootView.findViewById(R.id.payWX);
        RelativeLayout payAl = (RelativeLayout) rootView.findViewById(R.id.payAL);
        RelativeLayout buyRe = (RelativeLayout) rootView.findViewById(R.id.buyRe);
        ImageView wxImge = (ImageView) rootView.findViewById(R.id.wxImage);
        ImageView alImage = (ImageView) rootView.findViewById(R.id.alImage);
        wxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment = "1";
                wxImge.setBackgroundResource(R.mipmap.pay_select);
                alImage.setBackgroundResource(R.mipmap.pay_noselect);

            }
        });
        payAl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment = "2";
                wxImge.setBackgroundResource(R.mipmap.pay_noselect);
                alImage.setBackgroundResource(R.mipmap.pay_select);
            }
        });
        final PopupWindow popupWindow = new PopupWindow(rootView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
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
                // Dismissing first lifts the dim before createOrder shows its wait dialog.
                popupWindow.dismiss();
                createOrder(bean);
            }
        });

    }

    /**
     * Asks the server for a payment order and starts the chosen payment app with the reply. The
     * count sent is ids.size(), so 5 answered items send "5", together with the buy ID from
     * bean.getExt(). Both callbacks dismiss the wait dialog before doing anything else.
     */
    private void createOrder(ExamResultBean bean) {
        Tools.showDialog(IconZxTestP4ResultActivity.this);
        NetUtils.getInstance().actDoneIcaoNums("" + ids.size(), bean.getExt().getBuyId(), payment, DateUtil.getCurrentTime(), new NetCallBack() {


            @Override
            public void onFail(String code, String extra, String message) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }

                // Codes 2, 4 and 5 end the session: the stored user is cleared, LOGIN_OUT is
                // broadcast, this screen closes and the login screen opens. The other requests
                // below handle these codes the same way.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String code, String extra, ResultModel model) {
                Tools.dismissWaitDialog();
                PayInfo payInfo = (PayInfo) model.getModel();

                // A null payload starts no payment and shows nothing.
                if (payInfo != null) {

                    // Only "2" selects Alipay; any other value, including the default "1", goes to
                    // WeChat Pay.
                    if (TextUtils.equals(payment, "2")) {
                        //支付宝支付
                        AliPayUtil aliPayUtil = new AliPayUtil(IconZxTestP4ResultActivity.this);
                        aliPayUtil.payV2(payInfo.getOrderInfo(), payInfo.getOut_trade_no());
                    } else {
                        //微信支付
                        WXPayHelper.getInstance(IconZxTestP4ResultActivity.this, null).directPay(payInfo);
                    }


                }
            }

        }, PayInfo.class);
    }

    /**
     * Sets the whole window's alpha: 0.25 dims it while a popup shows, and 1 restores full
     * opacity.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public int getRootViewId() {
        return R.layout.icon_testp4_result_activity;
    }

    @Override
    public void initData() {
        isValue = getIntent().getStringExtra("isValue");
        lists = MyApplication.getInstance().getLists();
        // With a null or empty list, nothing is uploaded and ids stays empty.
        if (lists != null && lists.size() > 0) {

            // 点过的题目的答案ID拿出来
            for (int i = 0; i < lists.size(); i++) {
                ProblemAndAnswerSheet.ListsBean bean = lists.get(i);
                ids.add(bean.getAnswerId());
            }

            // Runs only after ids is complete, because the upload sends ids along with the items.
            upResult(lists);


        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields and the click handler through
        // IconZxTestP4ResultActivity_ViewBinding, which searches this activity's decor view; each
        // field is null before this call.
        ButterKnife.bind(this);
    }

    /**
     * Priority 100 delivers the event here ahead of lower-priority subscribers, on the main
     * thread. Because upPF reads bean and lists, both must already be set when RED_DOT_PAY
     * arrives.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss bus) {
        if (bus.getState() == EventBuss.RED_DOT_PAY) {
            upPF();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to clearTofinsh instead of super.onKeyDown, and clearTofinsh finishes
        // the screen once the clear request succeeds.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearTofinsh();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ly_back, R.id.re_continue, R.id.re_people})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back and continue behave the same way: both clear the answers before closing.
            case R.id.ly_back:
                clearTofinsh();
                break;
            case R.id.re_continue:
                clearTofinsh();
                break;
            case R.id.re_people:
                //评分
                if (bean != null && Integer.parseInt(bean.getExt().getUseNums()) > 0) {
                    upPF();
                } else {
                    showBuyPop(bean);
                }
                break;
        }
    }

    /**
     * 历史记录存储
     */
    private void upResult(List<ProblemAndAnswerSheet.ListsBean> lists) {
        // Packs every item into one HistoryBean: each OptionBean carries the item's getLogMp3Url
        // value in ext_option and its answer ID, and the bean's typeId is isValue.
        ArrayList<HistoryBean> historyBeanList = new ArrayList<>();
        ArrayList<OptionBean> optionBeanList = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            OptionBean optionBean = new OptionBean();
            optionBean.setExt_option(lists.get(i).getLogMp3Url());
            optionBean.setAnswerId(lists.get(i).getAnswerId());
            optionBeanList.add(optionBean);
        }
        HistoryBean historyBean = new HistoryBean();
        historyBean.setList(optionBeanList);
        historyBean.setTypeId(isValue);
        historyBeanList.add(historyBean);

        Date date = new Date();
        // Local clock time formatted down to the second, sent alongside DateUtil.getCurrentTime(),
        // which is passed separately.
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        String time = sdf.format(date);

        // lists.size() is sent twice, so 3 items send "3" and "3"; the other literal arguments
        // never vary here.
        NetUtils.getInstance().icaoActSaveTestHistoryLog("1", "故事复述", isValue, MyApplication.getInstance().getCurrentProject().getCatId(),
                "14", time, lists.size() + "",
                lists.size() + "", "0", historyBeanList, DateUtil.getCurrentTime(), ids, new NetCallBack() {
                    @Override
                    public void onFail(String errorCode, String extra, String message) {
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.showToast(getApplicationContext(), message);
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
                    public void onSuccess(String errorCode, String extra, ResultModel model) {
                        // The reply becomes bean, which decides what a re_people tap does; a
                        // useNums of "3" shows 人工评分(剩余3次).
                        bean = (ExamResultBean) model.getModel();
                        if (bean != null) {

                            pfText.setText("人工评分" + "(剩余" + bean.getExt().getUseNums() + "次)");
                        }

                    }
                }, ExamResultBean.class);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setViews, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setViews() {
        // Registration happens here rather than in onCreate, and onDestroy unregisters.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2F)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.transparent)
                .init();
        initView(MyApplication.getInstance().isDarkTheme());

    }

    /**
     * Asks the server to clear this test's answers for the current project category. The screen
     * closes only when this succeeds or a session-ending code arrives; any other failure shows its
     * message and keeps the screen open.
     */
    private void clearTofinsh() {
        //清除刷题答题记录

        NetUtils.getInstance().actCleanZxTestAnswer(MyApplication.getInstance().getCurrentProject().getCatId(), isValue, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String extra, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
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
            public void onSuccess(String errorCode, String extra, ResultModel model) {
                finish();
            }
        }, String.class);
    }

    /**
     * 提交人工评分
     */

    private void upPF() {
        // Submits for manual scoring with lists.size() and bean.getIsValue(), so lists and bean
        // must both be non-null. Success shows a confirmation toast and closes the screen, while
        // other failures leave it open.
        NetUtils.getInstance().actSaveExamBuyTest("" + lists.size(), "故事复述", MyApplication.getInstance().getCurrentProject().getCatId(),
                bean.getIsValue() + "", "0", DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String errorCode, String extra, String message) {
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.showToast(getApplicationContext(), message);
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
                    public void onSuccess(String errorCode, String extra, ResultModel model) {
                        ToastUtil.showToast(getApplicationContext(), "已提交人工评分，请在考试记录中关注评分进度");

                        finish();
                    }
                }, String.class);
    }


}
