/*
 * Shows the result screen for a finished practice session and handles buying and requesting manual
 * scoring for it. initData reads the answered items from the MyApplication singleton, collects
 * their answer ids and uploads a history log. That response fills bean and the label showing the
 * remaining manual-scoring uses. Tapping re_people sends a manual-scoring request when uses
 * remain; otherwise it opens a purchase popup, then a payment-method popup, then an order request
 * handed to Alipay or WeChat Pay. A RED_DOT_PAY event on EventBus also sends the scoring request.
 * Failure callbacks with token codes 2, 4 or 5 log the user out and open the login screen.
 */
package com.lanravan.koalaflight.icon.test.p4;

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
import com.lanravan.koalaflight.bean.IconHomeBean;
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

public class IconTestP4ResultActivity extends BaseActivity {
    @BindView(R.id.mMineHeadRv)
    RelativeLayout mMineHeadRv;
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
    /**
     * Answered items taken from MyApplication in initData; their count is sent as the item count
     * by both upload requests.
     */
    private ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    private String typeId;
    private String isGroup;
    private String isValue;
    /**
     * Answer ids in the same order as lists, filled only in initData and sent with the history
     * upload.
     */
    private ArrayList<String> ids = new ArrayList<>();
    @BindView(R.id.pfText)
    TextView pfText;
    @BindView(R.id.re_people)
    RelativeLayout rePeople;
    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    /**
     * Selected payment method read by createOrder: "2" means Alipay and anything else WeChat Pay.
     * It defaults to "1" and, being a field, keeps the last choice across popups.
     */
    private String payment = "1";
    /**
     * Response of the history upload; null until that request succeeds, and it gates the re_people
     * tap.
     */
    private ExamResultBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers against this activity's window.
        ButterKnife.bind(this);
    }

    /**
     * Runs on the main thread; priority 100 puts this subscriber ahead of lower-priority
     * subscribers of the same event in the same thread mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        // Only RED_DOT_PAY is handled; other states are ignored.
        switch (event.getState()) {
            case EventBuss.RED_DOT_PAY:
                upPF();
                break;
        }
    }


    @Override
    public int getRootViewId() {
        return R.layout.icon_testp4_result_activity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setViews() {
        // Registers for EventBus; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Light status-bar icons, content laid out under the system bars, transparent navigation
        // bar.
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.transparent).init();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void initData() {
        // isValue is used for the type-name lookup and uploads, and typeId is forwarded unchanged;
        // a missing extra comes back as null.
        typeId = getIntent().getStringExtra("typeId");
        isValue = getIntent().getStringExtra("isValue");
        isGroup = getIntent().getStringExtra("isGroup");
        lists = MyApplication.getInstance().getLists();
        // With an empty or null list, nothing is uploaded and bean stays null. Tapping re_people
        // then does nothing.
        if (lists != null && lists.size() > 0) {
            for (int i = 0; i < lists.size(); i++) {
                ids.add(lists.get(i).getAnswerId());
            }
            upResult(lists);
        }
    }


    /**
     * Picks the card background for the dark or light theme.
     */
    private void initView(boolean night) {
        if (night) {
            ll.setBackgroundResource(R.drawable.corner107);
        } else {
            ll.setBackgroundResource(R.drawable.corner69);
        }
    }

    @OnClick({R.id.ly_back, R.id.re_continue, R.id.re_people})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.re_continue:
                // finish only schedules destruction, so the next screen still starts. typeId is
                // fixed to "9" and isType to "0" here rather than forwarding this screen's typeId.
                finish();
                //继续
                Intent intent = new Intent(getApplicationContext(), IconTestP4Detailctivity.class);
                intent.putExtra("isValue", isValue);
                intent.putExtra("isType", "0");
                intent.putExtra("isGroup", isGroup);//模考
                intent.putExtra("typeId", "9");
                startActivity(intent);
                break;
            case R.id.re_people:
                // parseInt throws NumberFormatException if getUseNums() is not a plain integer.
                // When bean is null, the tap does nothing.
                if (bean != null && Integer.parseInt(bean.getExt().getUseNums()) > 0) {
                    // Example: useNums "3" parses to 3, which is above 0, so scoring is requested
                    // at once without a purchase.
                    upPF();
                } else if (bean != null) {
                    // Example: useNums "0" parses to 0, so the purchase popup is offered instead.
                    showBuyPop(bean);
                }
                break;
        }
    }

    /**
     * Requests manual scoring for this session, sending item count, type name, current project's
     * category id, bean's isValue, typeId and a timestamp. It reads lists and bean, which initData
     * and upResult fill; on success it shows a toast and closes the screen.
     */
    private void upPF() {
        NetUtils.getInstance().actSaveExamBuyTest("" + lists.size(), getCurrentTypeName(isValue), MyApplication.getInstance().getCurrentProject().getCatId(), bean.getIsValue() + "",
                typeId, DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String tokenCode, String backMsg, String bodyString) {
                        if (!TextUtils.isEmpty(bodyString))
                            ToastUtil.showToast(getApplicationContext(), bodyString);
                        // Token codes 2, 4 and 5 clear the stored user, broadcast LOGIN_OUT, close
                        // this screen and open login; 404 and other codes only show the body text.
                        if (TextUtils.equals("2", tokenCode) || TextUtils.equals("4", tokenCode) || TextUtils.equals("5", tokenCode)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), com.lanravan.koalaflight.activity.LoginActivity.class));
                        } else if (TextUtils.equals("404", tokenCode)) {

                        }
                    }

                    @Override
                    public void onSuccess(String tokenCode, String backMsg, ResultModel resultModel) {
                        ToastUtil.showToast(getApplicationContext(), "已提交人工评分，请在考试记录中关注评分进度");
                        finish();
                    }
                }, String.class);
    }


    /**
     * Returns the ctName of the first type-list entry whose typeId equals the argument, or "" when
     * none matches. The parameter hides the typeId field; callers pass isValue.
     */
    private String getCurrentTypeName(String typeId) {
        String name = "";
        List<IconHomeBean.CountArrBean> list = MyApplication.getInstance().getTypeList();
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(typeId, list.get(i).getTypeId())) {
                name = list.get(i).getCtName();
                break;
            }
        }
        return name;
    }

    /**
     * Wraps one OptionBean per item (recording URL as the option, plus answer id) in a single
     * HistoryBean tagged with isValue and uploads it with the ids. Both count arguments use the
     * list size, e.g. 5 items sends "5" and "5".
     */
    private void upResult(List<ProblemAndAnswerSheet.ListsBean> listsBeans) {
        //提交结果上传
        ArrayList<HistoryBean> data = new ArrayList<>();
        ArrayList<OptionBean> list = new ArrayList<>();
        for (int i = 0; i < listsBeans.size(); i++) {
            OptionBean optionBean = new OptionBean();
            optionBean.setExt_option(listsBeans.get(i).getLogMp3Url());
            optionBean.setAnswerId(listsBeans.get(i).getAnswerId());
            list.add(optionBean);
        }
        HistoryBean historyBean = new HistoryBean();
        historyBean.setList(list);
        historyBean.setTypeId(isValue);
        data.add(historyBean);
        // Wall-clock time formatted in the device's default time zone; DateUtil.getCurrentTime is
        // sent as a separate argument.
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateNowStr = sdf.format(d);
        NetUtils.getInstance().icaoActSaveTestHistoryLog("0", getCurrentTypeName(isValue), isValue, MyApplication.getInstance().getCurrentProject().getCatId(),
                typeId, dateNowStr, "" + listsBeans.size(), "" + listsBeans.size(), "0", data, DateUtil.getCurrentTime(), ids, new NetCallBack() {
                    @Override
                    public void onFail(String tokenCode, String backMsg, String bodyString) {
                        if (!TextUtils.isEmpty(bodyString))
                            ToastUtil.showToast(getApplicationContext(), bodyString);
                        if (TextUtils.equals("2", tokenCode) || TextUtils.equals("4", tokenCode) || TextUtils.equals("5", tokenCode)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), com.lanravan.koalaflight.activity.LoginActivity.class));
                        } else if (TextUtils.equals("404", tokenCode)) {

                        }
                    }

                    @Override
                    public void onSuccess(String tokenCode, String backMsg, ResultModel resultModel) {
                        // The cast holds because ExamResultBean.class is passed below as the
                        // response type.
                        bean = (ExamResultBean) resultModel.getModel();
                        if (bean != null) {
                            // Example: useNums "3" gives a label with 3 remaining uses.
                            pfText.setText("人工评分(剩余" + bean.getExt().getUseNums() + "次)");
                        }
                    }
                }, ExamResultBean.class);
    }

    /**
     * Fills the purchase popup from bean's ext title, description and price, and dims the window
     * while it is open.
     */
    private void showBuyPop(ExamResultBean bean) {
        View view = View.inflate(getApplicationContext(), R.layout.exam_result_buy, null);
        RelativeLayout buyRe = (RelativeLayout) view.findViewById(R.id.buyRe);
        TextView content = (TextView) view.findViewById(R.id.content);
        TextView desText = (TextView) view.findViewById(R.id.desText);
        TextView priceText = (TextView) view.findViewById(R.id.priceText);
        ImageView closeImage = (ImageView) view.findViewById(R.id.closeImage);
        desText.setText(bean.getExt().getBuyDescs());
        content.setText(bean.getExt().getBuyTitle());
        priceText.setText("仅需" + bean.getExt().getBuyPrice() + "元");
        //创建PopupWindow
        PopupWindow pw = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹窗动画
        pw.setAnimationStyle(R.style.Animation_Center);
        pw.setOutsideTouchable(true);
        pw.setFocusable(true);
        // A non-null background drawable lets outside touches and the back key dismiss the popup
        // on older platform versions.
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Only the dismiss listener undoes this dim, so each way of closing the popup restores
        // full brightness.
        backgroundAlpha(0.25f);
        //关闭时恢复屏幕亮度
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        //确定
        buyRe.setOnClickListener(new View.OnClickListener() {
            // Dismissing first restores brightness through onDismiss before the payment popup dims
            // the window again.
            @Override
            public void onClick(View v) {
                //dissmiss
                pw.dismiss();
                //打开支付方式弹窗
                showPayMentType(bean);
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pw.dismiss();
            }
        });
    }

    /**
     * Lets the user choose WeChat Pay (payment "1") or Alipay ("2") and swaps the selection icons.
     * The choice goes into the shared payment field that createOrder reads.
     */
    private void showPayMentType(ExamResultBean bean) {
        View view = View.inflate(getApplicationContext(), R.layout.payment_buy, null);
        //微信支付
        RelativeLayout payWX = (RelativeLayout) view.findViewById(R.id.payWX);
        //支付宝
        RelativeLayout payAL = (RelativeLayout) view.findViewById(R.id.payAL);
        //立即支付
        RelativeLayout buyRe = (RelativeLayout) view.findViewById(R.id.buyRe);
        //wximage
        ImageView wxImage = (ImageView) view.findViewById(R.id.wxImage);
        ImageView alImage = (ImageView) view.findViewById(R.id.alImage);
        payWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payment = "1";
                wxImage.setBackgroundResource(R.mipmap.pay_select);
                alImage.setBackgroundResource(R.mipmap.pay_noselect);
            }
        });
        payAL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payment = "2";
                wxImage.setBackgroundResource(R.mipmap.pay_noselect);
                alImage.setBackgroundResource(R.mipmap.pay_select);
            }
        });
        //创建PopupWindow
        PopupWindow pw = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹窗动画
        pw.setAnimationStyle(R.style.Animation_Bottom);
        pw.setOutsideTouchable(true);
        pw.setFocusable(true);
        pw.setBackgroundDrawable(new BitmapDrawable());
        // Anchored to the bottom, unlike the centred purchase popup.
        pw.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        //关闭时恢复屏幕亮度
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        //立即购买
        buyRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss before ordering so the dim is cleared before createOrder shows its wait
                // dialog.
                pw.dismiss();
                createOrder(bean);

            }
        });
    }


    /**
     * Orders bean's ext buyId with the chosen payment method and shows a wait dialog that both
     * callbacks dismiss. A null PayInfo in the response starts no payment.
     */
    private void createOrder(ExamResultBean bean) {
        Tools.showDialog(IconTestP4ResultActivity.this);
        NetUtils.getInstance().actDoneIcaoNums("0", bean.getExt().getBuyId(), payment, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String tokenCode, String backMsg, String bodyString) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(bodyString))
                    ToastUtil.showToast(getApplicationContext(), bodyString);
                if (TextUtils.equals("2", tokenCode) || TextUtils.equals("4", tokenCode) || TextUtils.equals("5", tokenCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), com.lanravan.koalaflight.activity.LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String tokenCode, String backMsg, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                PayInfo payInfo = (PayInfo) resultModel.getModel();
                if (payInfo != null) {
                    // payment is read when the response arrives, so a change made after sending
                    // would pick the payment SDK.
                    if (TextUtils.equals(payment, "2")) {
                        AliPayUtil aliPayUtil = new AliPayUtil(IconTestP4ResultActivity.this);
                        aliPayUtil.payV2(payInfo.getOrderInfo(), payInfo.getOut_trade_no());
                    } else {
                        WXPayHelper.getInstance(IconTestP4ResultActivity.this, null).directPay(payInfo);
                    }
                }
            }
        }, PayInfo.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly; returning false reports the key as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sets the whole window's alpha: 0.25 while a popup is shown, 1 to restore it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        //0.0-1.0
        getWindow().setAttributes(lp);
    }
}
