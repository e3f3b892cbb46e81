/*
 * Shows the outcome of a finished practice run and lets the user either submit it for manual
 * scoring, pay for scoring credits, or start another run. initData reads the answered items kept
 * on MyApplication, fills the three counters, and uploads a history record through upResult, whose
 * reply is stored in the shared bean field. That bean then decides what tapping the scoring row
 * does: with credits left it calls upPF; otherwise it opens a buy popup, then a payment-method
 * popup, then createOrder. The payment field is shared by those popups and createOrder, and an
 * incoming RED_DOT_PAY event also triggers upPF.
 */
package com.lanravan.koalaflight.icon.test.p5;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class IconTestP5ResultActivity extends BaseActivity {

    /**
     * Answer ids of every item in lists, filled once in initData and sent along with the history
     * upload.
     */
    private ArrayList<String> ids = new ArrayList<>();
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
    @BindView(R.id.re_continue)
    RelativeLayout reContinue;
    @BindView(R.id.pfText)
    TextView pfText;
    @BindView(R.id.re_people)
    RelativeLayout rePeople;
    @BindView(R.id.ll)
    RelativeLayout ll;
    private String isValue;
    private String isGroup;
    /**
     * Chosen payment channel, starting at "1"; createOrder treats "2" as AliPay and any other
     * value as WeChat Pay, and the value carries over if the payment popup is opened again.
     */
    private String payment = "1";
    /**
     * Same list object MyApplication returns, read in initData and used by upPF for its item
     * count.
     */
    private ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    /**
     * Taken from the intent and passed to both server calls; the "continue" action sends a fixed
     * "10" instead of this value.
     */
    private String typeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getRootViewId() {
        return R.layout.icon_testp5_result_activity;
    }


    /**
     * Priority 100 makes EventBus deliver this ahead of lower-priority subscribers on the main
     * thread. Only RED_DOT_PAY is handled: it sends the manual-scoring request, and every other
     * state is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss bussiness) {
        switch (bussiness.getState()) {
            case EventBuss.RED_DOT_PAY:
                upPF();
                break;
        }
    }

    @Override
    public void initData() {
        // All three extras may be null if the starting intent lacks them; isValue is then used
        // both as the type tag and as the key for getCurrentTypeName.
        typeId = getIntent().getStringExtra("typeId");
        isValue = getIntent().getStringExtra("isValue");
        isGroup = getIntent().getStringExtra("isGroup");
        lists = MyApplication.getInstance().getLists();
        // With a null or empty list no counters are set and nothing is uploaded, so bean stays
        // null. Example with 5 items: total 5, completed 5, missed 0, five answer ids collected,
        // then one upload.
        if (lists != null && lists.size() > 0) {
            totalNum.setText(lists.size() + "");
            complectNum.setText(lists.size() + "");
            missNum.setText("0");
            for (int i = 0; i < lists.size(); i++) {
                ProblemAndAnswerSheet.ListsBean listsBean = lists.get(i);
                ids.add(listsBean.getAnswerId());
            }
            // Starts the upload; its success callback is the only place bean is assigned.
            upResult(lists);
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
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).fitsSystemWindows(false)
                .navigationBarColor(R.color.transparent).init();
        // Picks one of two background drawables for ll based on the app-wide dark theme flag.
        boolean darkTheme = MyApplication.getInstance().isDarkTheme();
        initView(darkTheme);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes this screen directly instead of passing the key on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void initView(boolean darkTheme) {
        if (darkTheme) {
            ll.setBackgroundResource(R.drawable.corner107);
        } else {
            ll.setBackgroundResource(R.drawable.corner69);
        }
    }

    @OnClick({R.id.re_people, R.id.re_continue, R.id.ly_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_people:
                // A credit count above zero submits straight away. Example: useNums "3" leads to
                // upPF, while "0" opens the buy popup and a missing bean does nothing. useNums must
                // be a decimal integer string, because Integer.parseInt throws otherwise.
                if (bean != null && Integer.parseInt(bean.getExt().getUseNums()) > 0) {
                    upPF();
                } else if (bean != null) {
                    showBuyPop(bean);
                }
                break;
            case R.id.re_continue:
                // This result screen is closed before the next run starts, so going back from the
                // new run does not return here.
                finish();
                Intent intent = new Intent(getApplicationContext(), IconTestP5Detailctivity.class);
                intent.putExtra("isValue", isValue);
                intent.putExtra("isType", "1");
                intent.putExtra("isGroup", isGroup);
                intent.putExtra("typeId", "10");
                startActivity(intent);
                break;
            case R.id.ly_back:
                finish();
                break;
        }
    }

    private ExamResultBean bean;

    /**
     * Builds one HistoryBean that holds one OptionBean per answered item, pairing the item's
     * recording URL with its answer id. It is tagged with isValue and sent together with a
     * formatted local timestamp.
     */
    private void upResult(List<ProblemAndAnswerSheet.ListsBean> listsBeans) {
        ArrayList<HistoryBean> datas = new ArrayList<>();
        ArrayList<OptionBean> options = new ArrayList<>();
        for (int i = 0; i < listsBeans.size(); i++) {
            OptionBean ext_option = new OptionBean();
            ext_option.setExt_option(listsBeans.get(i).getLogMp3Url());
            ext_option.setAnswerId(listsBeans.get(i).getAnswerId());
            options.add(ext_option);
        }
        HistoryBean historyBean = new HistoryBean();
        historyBean.setList(options);
        historyBean.setTypeId(isValue);
        datas.add(historyBean);
        Date date = new Date();
        SimpleDateFormat sj = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = sj.format(date);
        // The list size is sent twice, followed by "0": the same three values that initData shows
        // for total, completed and missed.
        NetUtils.getInstance().icaoActSaveTestHistoryLog("0", getCurrentTypeName(isValue), isValue, MyApplication.getInstance().getCurrentProject().getCatId(), typeId, format, listsBeans.size() + "", listsBeans.size() + "", "0", datas, DateUtil.getCurrentTime(), ids, new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String message) {
                if (!TextUtils.isEmpty(message))
                    ToastUtil.showToast(getApplicationContext(), message);
                // Codes 2, 4 and 5 clear the stored user, pass a LOGIN_OUT event to EventBus,
                // close this screen and open LoginActivity. Every other code only shows the server
                // message, if there is one.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String json, String code, ResultModel model) {
                // Stores the result for the scoring row and the buy popups, and shows the
                // remaining credit count on pfText. A null model leaves both unchanged.
                bean = (ExamResultBean) model.getModel();
                if (bean != null) {
                    pfText.setText("人工评分(剩余" + bean.getExt().getUseNums() + "次)");
                }
            }
        }, ExamResultBean.class);
    }

    private void createOrder(ExamResultBean bean) {
        // The wait dialog opened here is closed in both callbacks, so it is dismissed whether the
        // order succeeds or fails.
        Tools.showDialog(this);

        // Asks the server for an order for the package in getBuyId, paid through the current
        // payment channel; the reply is parsed as PayInfo.
        NetUtils.getInstance().actDoneIcaoNums("0", bean.getExt().getBuyId(), payment, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String message) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(message))
                    ToastUtil.showToast(getApplicationContext(), message);
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String json, String code, ResultModel model) {
                Tools.dismissWaitDialog();
                PayInfo payInfo = (PayInfo) model.getModel();
                if (payInfo != null) {
                    // "2" hands the order string and trade number to AliPayUtil; any other value,
                    // including the default "1", passes the whole PayInfo to WXPayHelper. A null
                    // PayInfo starts no payment.
                    if (TextUtils.equals(payment, "2")) {
                        AliPayUtil aliPayUtil = new AliPayUtil(IconTestP5ResultActivity.this);
                        aliPayUtil.payV2(payInfo.getOrderInfo(), payInfo.getOut_trade_no());
                    } else {
                        WXPayHelper wxPayHelpe = WXPayHelper.getInstance(IconTestP5ResultActivity.this, null);
                        wxPayHelpe.directPay(payInfo);
                    }
                }
            }
        }, PayInfo.class);
    }

    private void upPF() {
        // Submits the run for manual scoring, using the list size, the type name looked up from
        // isValue, the current project's category, and the isValue that came back from the upload.
        NetUtils.getInstance().actSaveExamBuyTest(lists.size() + "", getCurrentTypeName(isValue), MyApplication.getInstance().getCurrentProject().getCatId(), bean.getIsValue() + "", typeId, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String message) {
                if (!TextUtils.isEmpty(message))
                    ToastUtil.showToast(getApplicationContext(), message);
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String json, String code, ResultModel model) {
                // On success it shows a confirmation toast and closes the screen; the reply body
                // is not read.
                ToastUtil.showToast(getApplicationContext(), "已提交人工评分，请在考试记录中关注评分进度");
                finish();
            }
        }, String.class);
    }

    /**
     * Linear search of the app's type list, matching the argument against each entry's getTypeId.
     * Example: "3" returns the getCtName of the first entry whose id is "3". The result is an
     * empty string when nothing matches, or when the list is null, in which case a toast is also
     * shown.
     */
    private String getCurrentTypeName(String typeId) {
        List<IconHomeBean.CountArrBean> typeList = MyApplication.getInstance().getTypeList();
        if (typeList == null) {
            ToastUtil.showToast(this, "数据问题，请退出重试！");
            return "";
        }
        for (int i = 0; i < typeList.size(); i++) {
            if (TextUtils.equals(typeId, typeList.get(i).getTypeId()))
                return typeList.get(i).getCtName();
        }
        return "";
    }

    /**
     * The popup slides up from the bottom. Each channel row sets the shared payment field and
     * swaps the two selection icons, and the buy row closes the popup and calls createOrder with
     * the same bean.
     */
    private void showPayMentType(ExamResultBean bean) {
        View view = View.inflate(this.getApplicationContext(), R.layout.payment_buy, null);
        RelativeLayout payWx = view.findViewById(R.id.payWX);
        RelativeLayout payAL = view.findViewById(R.id.payAL);
        RelativeLayout buyRe = view.findViewById(R.id.buyRe);
        ImageView wxImage = view.findViewById(R.id.wxImage);
        ImageView alImage = view.findViewById(R.id.alImage);

        payWx.setOnClickListener(new View.OnClickListener() {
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
        PopupWindow popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);//设置动画
        // Outside touches, focus and a background drawable together let a tap outside the popup or
        // the back key dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        // Dims the whole window while the popup is open; the dismiss listener sets it back to
        // fully opaque, whichever way the popup closes.
        backgroundAlpha(0.25f);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() //popWind消失的时候调用
        {

            @Override

            public void onDismiss() {

                backgroundAlpha(1f);/*取消添加的阴影效果*/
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
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of this activity's whole window, not just one view, so every call must
        // be paired with a later call that passes 1f.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Centered offer popup whose title, description and price come from bean.getExt(). Its buy row
     * chains into the payment-method popup, and the close icon just dismisses it.
     */
    private void showBuyPop(ExamResultBean bean) {
        View view = View.inflate(this.getApplicationContext(), R.layout.exam_result_buy, null);
        RelativeLayout buyRe = view.findViewById(R.id.buyRe);
        TextView content = view.findViewById(R.id.content);
        TextView desText = view.findViewById(R.id.desText);
        TextView priceText = view.findViewById(R.id.priceText);
        ImageView closeImage = view.findViewById(R.id.closeImage);
        desText.setText(bean.getExt().getBuyDescs());
        content.setText(bean.getExt().getBuyTitle());
        // The price text is shown exactly as the server sent it, wrapped in a fixed prefix and
        // suffix.
        priceText.setText("仅需" + bean.getExt().getBuyPrice() + "元");
        PopupWindow popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);//设置动画
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() //popWind消失的时候调用
        {

            @Override

            public void onDismiss() {

                backgroundAlpha(1f);/*取消添加的阴影效果*/
            }

        });
        // Dismissing first runs the dismiss listener, which restores full opacity; showPayMentType
        // then dims the window again for its own popup.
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
}
