/*
 * Shows an order-confirmation screen for the goods passed in the Intent. The user picks an option
 * (isPass), a payment channel and a number of coins, then places the order and hands it to a
 * payment helper. initData sums the goods prices into total_price, and getCurData fetches the
 * user's coin balance and rate to cap how many coins may be entered. The coin field's watcher
 * keeps price and total_pay_coin in step with what is typed. createOrder sends these shared fields
 * to the server, stores the reply in cur_payInfo and launches AliPayUtil or WXPayHelper; EventBus
 * events later either close the screen or cancel that stored order.
 */
package com.lanravan.koalaflight.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.OrderGoodsAdapter;
import com.lanravan.koalaflight.alipay.AliPayUtil;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.GoodsBean;
import com.lanravan.koalaflight.bean.PayInfo;
import com.lanravan.koalaflight.bean.User;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.wxpay.WXPayHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SureOrderNewV1Activity extends BaseActivity {


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.next_img)
    ImageView nextImg;
    @BindView(R.id.searh_next_img)
    ImageView searhNextImg;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.buyLater)
    TextView buyLater;
    @BindView(R.id.buyNew)
    TextView buyNew;
    @BindView(R.id.cardLL)
    LinearLayout cardLL;
    @BindView(R.id.tsText)
    TextView tsText;
    @BindView(R.id.cardLLL)
    LinearLayout cardLLL;
    @BindView(R.id.payWX)
    RelativeLayout payWX;
    @BindView(R.id.wxImage)
    ImageView wxImage;
    @BindView(R.id.payAL)
    RelativeLayout payAL;
    @BindView(R.id.alImage)
    ImageView alImage;
    @BindView(R.id.bottomLL)
    LinearLayout bottomLL;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.priceText)
    TextView priceText;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.payType)
    TextView payType;
    @BindView(R.id.coin_text)
    TextView coin_text;
    @BindView(R.id.coin_num)
    EditText coinNum;
    @BindView(R.id.coin_total_num)
    TextView coin_total_num;
    @BindView(R.id.money_total_num)
    TextView money_total_num;
    /**
     * Created in initGoodList and filled in initData, so initData needs setViews to have run first
     * or appendAll hits a null adapter.
     */
    private OrderGoodsAdapter orderGoodsAdapter;
    private ArrayList<GoodsBean> goods;
    /**
     * Option sent with the order: "1" when buyNew is chosen, "2" for buyLater; it also picks which
     * description tsText shows.
     */
    private String isPass = "1";
    /**
     * Payment channel: "1" routes a successful order to WXPayHelper, "2" to AliPayUtil, and it
     * sets the payType label after every click.
     */
    private String payment = "1";
    /**
     * Amount still to pay after coins; starts equal to total_price and is recomputed by the coin
     * watcher.
     */
    private double price = 0;
    /**
     * Sum of all goods prices, set once in initData; the watcher subtracts coins from this, never
     * from price, so repeated edits don't compound.
     */
    private double total_price = 0;
    /**
     * Coins the user entered, sent with the order; 0 when the field is empty.
     */
    private double total_pay_coin = 0;
    /**
     * Coins per unit of price, taken from the user's baseNum in getCurData.
     */
    private BigDecimal payRate = BigDecimal.ZERO;
    /**
     * Most coins usable on this order; stays zero until getCurData's reply arrives, and while zero
     * the watcher enforces no upper bound.
     */
    private BigDecimal totalCoin = BigDecimal.ZERO;

    /**
     * Reply of the last createOrder call; cancelOrder reads its trade number, so it must be set
     * before a cancel can do anything.
     */
    private PayInfo cur_payInfo;
    private String isPassDesc;
    private String unPassDesc;

    /**
     * Asks the server to cancel the order held in cur_payInfo; it does nothing when no order with
     * a trade number has been created yet.
     */
    private void cancelOrder() {
        if (cur_payInfo == null || cur_payInfo.getOut_trade_no() == null) {
            return;
        }
        NetUtils.getInstance().getOrderCancelData(DateUtil.getCurrentTime(), cur_payInfo.getOut_trade_no(),new NetCallBack() {
            @Override
            public void onFail(String code, String extra, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(SureOrderNewV1Activity.this, message);
                }
                // Codes "2", "4" and "5" are handled as a lost session: the saved user is cleared,
                // LOGIN_OUT is broadcast and the login screen opens.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(SureOrderNewV1Activity.this, LoginActivity.class));
                    ImmersionBar.with(SureOrderNewV1Activity.this).transparentStatusBar().keyboardEnable(false).navigationBarColor(R.color.colorPrimary).fitsSystemWindows(false).init();
                } else if (TextUtils.equals("404", code)) {
                }
            }

            @Override
            public void onSuccess(String code, String extra, ResultModel model) {
                User user = (User) model.getModel();
            }
        }, User.class);
    }

    /**
     * Places the order for every item in goods; callers check that the list is non-empty, since
     * the loop would otherwise send an empty array.
     */
    private void createOrder() {
        List<String> goodsId = new ArrayList<>();
        for (int i = 0; i < goods.size(); i++) {
            // Each entry is "goodsId_key", so two items with ids 12 and 15 and keys a and b become
            // ["12_a","15_b"] after JSON.toJSON.
            goodsId.add(goods.get(i).getGoodsId() + "_" + goods.get(i).getKey());
        }
        Tools.showDialog(this);
        // Amounts go out as plain double text, so a price of 90 is sent as "90.0".
        NetUtils.getInstance().actDone2_v1("2", JSON.toJSON(goodsId).toString(), isPass, payment,
                total_price + "", price + "", total_pay_coin + "", DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String extra, String message) {
                        Tools.dismissWaitDialog();
                        // Cancels whatever earlier order is still stored in cur_payInfo, since a
                        // failed attempt leaves that one unpaid.
                        cancelOrder();
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.showToast(getApplicationContext(), message);
                        }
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
                        // Stored even when null, so a later cancel targets only this reply.
                        cur_payInfo = payInfo;
                        // A trade number means an external payment is needed; NOTIFYCARNUM is
                        // posted before the payment helper starts.
                        if (payInfo != null && payInfo.getOut_trade_no() != null) {
                            EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCARNUM));
                            if (TextUtils.equals(payment, "2")) {
                                AliPayUtil aliPayUtil = new AliPayUtil(SureOrderNewV1Activity.this);
                                aliPayUtil.payV2(payInfo.getOrderInfo(), payInfo.getOut_trade_no());
                            } else {
                                WXPayHelper wxPayHelper = WXPayHelper.getInstance(SureOrderNewV1Activity.this, null);
                                wxPayHelper.directPay(payInfo);
                            }
                        } else if (payInfo != null && payInfo.getCoin_fin() != null && payInfo.getCoin_fin().equals("1")) {
                            ToastUtil.showToast(SureOrderNewV1Activity.this,"支付成功！");
                            finish();
                        }
                    }
                }, PayInfo.class);

    }

    /**
     * A one-column vertical staggered grid, which lays the goods out as a simple list.
     */
    private void initGoodList() {
        orderGoodsAdapter = new OrderGoodsAdapter(this, null);
        mRecyclerview.setAdapter(orderGoodsAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(staggeredGridLayoutManager);
    }

    /**
     * Applies the dark or light palette to the header, labels, cards and system bars, then wires
     * the coin field's keyboard and text listeners.
     */
    private void initView(boolean isDark) {
        if (isDark) {
            headView.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            text.setTextColor(getResources().getColor(R.color.searchhead));
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            text2.setTextColor(getResources().getColor(R.color.searchhead));
            buyNew.setTextColor(getResources().getColor(R.color.searchhead));
            buyLater.setTextColor(getResources().getColor(R.color.searchhead));
            buyNew.setTextColor(getResources().getColor(R.color.searchhead));
            payType.setTextColor(getResources().getColor(R.color.searchhead));

            cardLL.setBackgroundResource(R.color.text_black);
            cardLLL.setBackgroundResource(R.color.text_black);
            bottomLL.setBackgroundResource(R.color.text_black);
            ll.setBackgroundResource(R.color.text_black);

            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            headView.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            text.setTextColor(getResources().getColor(R.color.dark));
            text1.setTextColor(getResources().getColor(R.color.dark));
            text2.setTextColor(getResources().getColor(R.color.dark));
            buyNew.setTextColor(getResources().getColor(R.color.dark));
            buyLater.setTextColor(getResources().getColor(R.color.dark));
            payType.setTextColor(getResources().getColor(R.color.dark));


            cardLL.setBackgroundResource(R.color.white);
            cardLLL.setBackgroundResource(R.color.white);
            bottomLL.setBackgroundResource(R.color.white);
            ll.setBackgroundResource(R.color.line_color);

            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }

        coinNum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Pressing Done, or an Enter key-down from a hardware keyboard, hides the keyboard
                // and consumes the event; other actions fall through.
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN
                        && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    hideKeyboard(null);
                    return true;
                }
                return false;
            }
        });

        coinNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty text is let through here, and afterTextChanged then resets the price to
                // total_price.
                if (TextUtils.isEmpty(charSequence)) {
                    return;
                }
                try {
                    // Parsing as a double rejects non-numeric input, such as a lone "." or "-", by
                    // throwing NumberFormatException, which clears the field below.
                    Double d = Double.parseDouble(charSequence.toString());
                    if (totalCoin.compareTo(BigDecimal.ZERO) > 0) {
                        // Entering more than totalCoin clears the field; with totalCoin 500,
                        // typing 501 is refused.
                        if (totalCoin.compareTo(new BigDecimal(charSequence.toString())) < 0) {
                            ToastUtil.showToast(SureOrderNewV1Activity.this, "账户考拉币数量不足！");
                            // Clearing the field fires this watcher again with empty text, which
                            // returns early here and resets the price in afterTextChanged; this
                            // change's own afterTextChanged then sees the old text and is skipped.
                            coinNum.setText("");
                        }
                    }
                } catch (NumberFormatException ex) {
                    ToastUtil.showToast(SureOrderNewV1Activity.this, "请按提示输入正确的考拉币数量！");
                    coinNum.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.e("aaa afterTextChanged ||| ", editable.toString());
                // Only the field's current text is acted on, so a watcher call left behind by a
                // nested setText does not overwrite the reset values.
                if (editable != coinNum.getText()) return;
                if (!TextUtils.isEmpty(editable.toString())) {
                    // Price is total_price minus the coins, rounded to a whole number with
                    // HALF_DOWN: 120.5 minus 30 gives 90.5, which becomes 90.0.
                    price = new BigDecimal(total_price + "").subtract(new BigDecimal(editable.toString())).setScale(0, RoundingMode.HALF_DOWN).doubleValue();
                    priceText.setText("￥" + price + "元");
                    coin_total_num.setText("-￥" + editable.toString() + "元");
                    total_pay_coin = new BigDecimal(editable.toString()).doubleValue();
                } else {
                    price = total_price;
                    priceText.setText("￥" + price + "元");
                    coin_total_num.setText("-￥" + 0 + "元");
                    total_pay_coin = 0;
                }
            }
        });
    }

    /**
     * Clears focus from an EditText and hides the soft keyboard for the focused view's window; the
     * argument is not read, and callers pass null.
     */
    public void hideKeyboard(View v) {
        View view = getCurrentFocus();
        if (view != null && (view instanceof EditText)) {
            view.clearFocus();
        }
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void initData() {
        // Both descriptions come from the Intent; isPassDesc is shown first because isPass starts
        // at "1".
        isPassDesc = getIntent().getStringExtra("isPassDesc");
        tsText.setText(isPassDesc);
        unPassDesc = getIntent().getStringExtra("unPassDesc");

        // The "Goods" extra must be a serialized ArrayList of GoodsBean; if it is missing or
        // empty, prices stay 0 and the order button does nothing.
        goods = (ArrayList<GoodsBean>) getIntent().getSerializableExtra("Goods");
        if (goods != null && goods.size() > 0) {
            orderGoodsAdapter.appendAll(goods);
            BigDecimal sum = BigDecimal.ZERO;
            for (int i = 0; i < goods.size(); i++) {
                // Prices are summed as BigDecimal built from each double's shortest text, so
                // adding several prices does not pile up binary rounding; any non-numeric price
                // throws here.
                sum = sum.add(BigDecimal.valueOf(Double.parseDouble(goods.get(i).getGoodsPrice())));
            }
            price = sum.doubleValue();
            total_price = price;
            priceText.setText("￥" + price + "元");
            money_total_num.setText("￥" + price + "元");
        }

        // Fetched after the prices are known, because the coin limit in getCurData is computed
        // from price.
        getCurData();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Default light bars with keyboardEnable on, so the layout can shift for the keyboard
        // while the coin field is edited.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(false).statusBarDarkFont(true, 0.2f).keyboardEnable(true).navigationBarColor(R.color.colorPrimary).init();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked to the listed view ids.
        ButterKnife.bind(this);
    }

    /**
     * Runs on the main thread with priority 100. RED_DOT_PAY closes the screen after payment, and
     * RED_DOT_NOT_PAY cancels the stored order.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventData) {
        if (eventData.getState() == EventBuss.RED_DOT_PAY) {
            finish();
        } else if (eventData.getState() == EventBuss.RED_DOT_NOT_PAY) {
            // This logs the trade number of the current order, if any, before cancelling it.
            Log.e("aaaa |||| ", "" + (cur_payInfo == null ? null : cur_payInfo.getOut_trade_no()));
            cancelOrder();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in setViews, so this activity stops receiving events once
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getRootViewId() {
        // Layout that BaseActivity inflates for this screen.
        return R.layout.activity_sure_order_v1;
    }

    @Override
    public void setViews() {
        // Registered here and unregistered in onDestroy; payment results arrive through
        // onDataSynEvent.
        EventBus.getDefault().register(this);
        setTitleTv("确认订单");
        initGoodList();

        boolean isDark = MyApplication.getInstance().isDarkTheme();
        initView(isDark);
    }

    /**
     * Handles the payment-channel rows, the two option buttons and the confirm button; after any
     * click the payType label is rebuilt from payment.
     */
    @OnClick({R.id.buyNew, R.id.payAL, R.id.payWX, R.id.sure, R.id.buyLater})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.payWX:
                payment = "1";
                wxImage.setBackgroundResource(R.mipmap.pay_select);
                alImage.setBackgroundResource(R.mipmap.pay_noselect);
                break;
            case R.id.payAL:
                payment = "2";
                wxImage.setBackgroundResource(R.mipmap.pay_noselect);
                alImage.setBackgroundResource(R.mipmap.pay_select);
                break;
            case R.id.alImage:
                payment = "2";
                wxImage.setBackgroundResource(R.mipmap.pay_noselect);
                alImage.setBackgroundResource(R.mipmap.pay_select);
                break;
            case R.id.wxImage:
                payment = "1";
                wxImage.setBackgroundResource(R.mipmap.pay_select);
                alImage.setBackgroundResource(R.mipmap.pay_noselect);
                break;
            case R.id.sure:
                if (goods != null && goods.size() > 0) {
                    createOrder();
                }
                break;
            case R.id.buyNew:
                // The option buttons swap their left icons and show the matching description from
                // the Intent.
                isPass = "1";

                buyNew.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.select), null, null, null);
                buyLater.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.pay_noselect), null, null, null);
                tsText.setText(isPassDesc);
                break;
            case R.id.buyLater:
                isPass = "2";

                buyNew.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.pay_noselect), null, null, null);
                buyLater.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.select), null, null, null);
                tsText.setText(unPassDesc);
                break;
        }
        payType.setText(TextUtils.equals("1", payment) ? "微信支付：" : "支付宝支付：");
    }

    /**
     * Loads the current user to show the coin balance and to work out totalCoin, the hint and
     * limit for the coin field.
     */
    public void getCurData() {
        NetUtils.getInstance().getMineData(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String extra, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(SureOrderNewV1Activity.this, message);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(SureOrderNewV1Activity.this, LoginActivity.class));
                    ImmersionBar.with(SureOrderNewV1Activity.this).transparentStatusBar().keyboardEnable(false).navigationBarColor(R.color.colorPrimary).fitsSystemWindows(false).init();
                } else if (TextUtils.equals("404", code)) {
                }
            }

            @Override
            public void onSuccess(String code, String extra, ResultModel model) {
                User user = (User) model.getModel();
                Log.e("aaaaa |||||||||| ", user.getBaseNum() + ":" + user.getSuppMoney());
                // baseNum is parsed as a BigDecimal, so a non-numeric value throws here before the
                // views are touched.
                payRate = new BigDecimal(user.getBaseNum());
                // Returns early when the view binding is gone or no balance was sent, leaving
                // totalCoin at zero.
                if (coin_text == null || user.getSuppMoney() == null) {
                    return;
                }
                coin_text.setText("使用考拉币(账户剩余" + user.getSuppMoney() + ")");

                // The limit is price times payRate rounded down, then capped by the balance: price
                // 99.9 at rate 10 gives 999, and a balance of 500 lowers it to 500.
                totalCoin = new BigDecimal(price + "").multiply(payRate).setScale(0, RoundingMode.FLOOR);
                if (new BigDecimal(user.getSuppMoney()).compareTo(totalCoin) < 0) {
                    totalCoin = new BigDecimal(user.getSuppMoney());
                }
                coinNum.setHint("本次可用" + totalCoin + "个");
            }
        }, User.class);
    }


}
