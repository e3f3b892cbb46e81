/*
 * Runs an order confirmation screen. It lists the goods passed in the launching Intent and totals
 * their prices. The user picks a pass option and a payment channel, and can cover part of the
 * total with koala coins, capped by the account balance. setViews must run before initData,
 * because initData fills the adapter that initGoodList creates; initData then sums prices and
 * calls getCurData, whose reply sets the coin cap used by the coin field's listeners. Pressing
 * sure calls createOrder, which either starts a payment SDK or finishes at once when coins cover
 * the order. Later EventBuss states reach onDataSynEvent, which closes the screen or cancels the
 * pending order through cancelOrder using cur_payInfo.
 */
package com.lanravan.koalaflight.activity;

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

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SureOrderV1Activity extends BaseActivity {

    /**
     * ButterKnife.bind fills the fields below from the layout returned by getRootViewId, so each
     * id must exist in that layout.
     */
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.next_img)
    ImageView nextImg;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.searh_next_img)
    ImageView searhNextImg;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.buyNew)
    TextView buyNew;
    @BindView(R.id.buyLater)
    TextView buyLater;
    @BindView(R.id.imageAndText)
    TextView imageAndText;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.cardLL)
    LinearLayout cardLL;
    @BindView(R.id.cardLLL)
    LinearLayout cardLLL;
    @BindView(R.id.coin_num)
    EditText coinNum;
    @BindView(R.id.coin_text)
    TextView coin_text;
    @BindView(R.id.coin_total_num)
    TextView coin_total_num;
    @BindView(R.id.money_total_num)
    TextView money_total_num;
    @BindView(R.id.payWX)
    RelativeLayout payWX;
    @BindView(R.id.payAL)
    RelativeLayout payAL;
    @BindView(R.id.wxImage)
    ImageView wxImage;
    @BindView(R.id.alImage)
    ImageView alImage;
    @BindView(R.id.bottomLL)
    LinearLayout bottomLL;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.tsText)
    TextView tsText;
    @BindView(R.id.payType)
    TextView payType;
    @BindView(R.id.priceText)
    TextView priceText;
    /**
     * Created in initGoodList with a null list and filled only in initData through appendAll.
     */
    private OrderGoodsAdapter orderGoodsAdapter;
    /**
     * Goods from the "Goods" Intent extra; serialized to JSON for the order request, and
     * createOrder is skipped while this is null or empty.
     */
    private ArrayList<GoodsBean> goods;
    /**
     * isPass "1" or "2" follows buyNew/buyLater and picks which of the two Intent texts tsText
     * shows; payment "1" selects WXPayHelper and "2" AliPayUtil. Both start at "1" and are sent
     * as-is by createOrder.
     */
    private String isPass = "1", payment = "1",isPassDesc,unPassDesc;
    /**
     * total_price is the plain goods sum and stays fixed after initData; price is what remains to
     * pay after coins and is rewritten by the coin field; total_pay_coin is the coin amount typed.
     * All three go to actDone_v1 as strings.
     */
    private double price = 0.00,total_price=0.00,total_pay_coin = 0.00;
    /**
     * payRate comes from the user's baseNum; totalCoin is the most coins usable this time, zero
     * until getCurData answers, and while it is zero the cap check in onTextChanged is skipped.
     */
    private BigDecimal payRate = BigDecimal.ZERO,totalCoin = BigDecimal.ZERO;
    /**
     * Last order reply from createOrder; cancelOrder reads its out_trade_no, so it must be set
     * before a not-paid event can cancel anything.
     */
    private PayInfo cur_payInfo;

    @Override
    public void initData() {
        // Either text is null when its extra is absent; tsText starts with the buyNew text because
        // isPass starts at "1".
        isPassDesc = getIntent().getStringExtra("isPassDesc");
        tsText.setText(isPassDesc);
        unPassDesc = getIntent().getStringExtra("unPassDesc");
        goods = (ArrayList<GoodsBean>) getIntent().getSerializableExtra("Goods");
        // Each getGoodsPrice string is parsed as a double and summed, so "10.5" and "20" give
        // 30.5, shown in both priceText and money_total_num; a non-numeric price throws
        // NumberFormatException out of initData.
        if (goods != null && goods.size()>0){
            price = 0.00;
            orderGoodsAdapter.appendAll(goods);
            for(int i=0; i<goods.size(); i++){
                price += Double.parseDouble(goods.get(i).getGoodsPrice());
            }
            total_price = price;
            priceText.setText("￥" + price + "元");
            money_total_num.setText("￥" + price + "元");
        }
        // Runs even with no goods, in which case the coin cap is computed from a price of zero.
        getCurData();
    }

    private void initGoodList() {
        // Starts with a null list; rows are added later by appendAll in initData.
        orderGoodsAdapter = new OrderGoodsAdapter(this, null);
        mRecyclerview.setAdapter(orderGoodsAdapter);
        // A single-span staggered grid lays the goods out as one vertical column.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(RecyclerView.VERTICAL);

        //设置布局管理器
        mRecyclerview.setLayoutManager(staggeredGridLayoutManager);
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(false).statusBarDarkFont(true,0.2f).keyboardEnable(true).navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and wires onViewClicked to the ids in its annotation.
        ButterKnife.bind(this);
    }

    @Subscribe(priority = 100,threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
        // RED_DOT_PAY closes the screen; RED_DOT_NOT_PAY cancels the order created by the last
        // createOrder call.
        if (eventBuss.getState()==EventBuss.RED_DOT_PAY){
            //支付成功，关闭页面
           finish();
        }else if (eventBuss.getState()==EventBuss.RED_DOT_NOT_PAY){
            //支付未成功，取消订单
            Log.e("aaaa |||| ",cur_payInfo != null ? cur_payInfo.getOut_trade_no() + "" : "null");
            cancelOrder();
        }
    }

    /**
     * Asks the server to cancel the order whose number cur_payInfo holds; on success nothing on
     * screen changes.
     */
    private void cancelOrder(){
        // Does nothing unless an order number exists, so a failure before any order was created
        // sends no cancel request.
        if (cur_payInfo != null && cur_payInfo.getOut_trade_no() != null){
            NetUtils.getInstance().getOrderCancelData(DateUtil.getCurrentTime(), cur_payInfo.getOut_trade_no(), new NetCallBack() {
                @Override
                public void onSuccess(String s, String s1, ResultModel resultModel) {
                    User user = (User) resultModel.getModel();
                }

                @Override
                public void onFail(String error, String err, String statusMessage) {
                    if (!TextUtils.isEmpty(statusMessage)) {
                        ToastUtil.showToast(SureOrderV1Activity.this,statusMessage);
                    }

                    // Error codes "2", "4" and "5" are handled as a lost login: the saved user is
                    // cleared, a LOGIN_OUT EventBuss is passed to EventBus, this screen closes and
                    // LoginActivity opens. getCurData and createOrder repeat the same branch.
                    if (TextUtils.equals("2",error) || TextUtils.equals("4",error) ||
                            TextUtils.equals("5",error)){
                        MyApplication.getInstance().saveUser(null);
                        EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                        finish();
                        startActivity(new Intent(SureOrderV1Activity.this, LoginActivity.class));
                        ImmersionBar.with(SureOrderV1Activity.this).transparentStatusBar().keyboardEnable(false).navigationBarColor(R.color.colorPrimary).fitsSystemWindows(false).init();
                    }
                }
            },User.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.buyNew, R.id.buyLater, R.id.payWX,R.id.payAL,R.id.sure})
    public void onViewClicked(View view) {
        // Each selection case only updates state and icons; the payType label after the switch is
        // refreshed on every click, including sure.
        switch (view.getId()) {
            case R.id.buyNew:
                // isPass "1" shows the isPassDesc text in tsText, and "2" shows the unPassDesc
                // text.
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
            case R.id.wxImage:
                payment = "1";
                wxImage.setBackgroundResource(R.mipmap.pay_select);
                alImage.setBackgroundResource(R.mipmap.pay_noselect);

                break;
            case R.id.alImage:
                payment = "2";
                wxImage.setBackgroundResource(R.mipmap.pay_noselect);
                alImage.setBackgroundResource(R.mipmap.pay_select);
                break;
            case R.id.sure:
                // A missing or empty goods list leaves sure without effect.
                if (goods != null && goods.size() > 0) {
                    createOrder();
                }
                break;
        }

        // payment "1" labels the amount as WeChat Pay, and any other value labels it as Alipay.
        payType.setText(TextUtils.equals("1",payment) ? "微信支付：":"支付宝支付：");
    }

    private void createOrder() {
        // The wait dialog stays up until one of the two callbacks dismisses it.
        Tools.showDialog(SureOrderV1Activity.this);
        // Sends the goods JSON, isPass, payment, the undiscounted total, the amount left to pay
        // and the coins used, all as strings; a total of 30.5 with 5 coins sends "30.5", "25.0"
        // and "5.0".
        NetUtils.getInstance().actDone_v1("2", JSON.toJSON(goods).toString(), isPass, payment, total_price+"", price+"", total_pay_coin+"",
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onSuccess(String s, String s1, ResultModel resultModel) {
                        Tools.dismissWaitDialog();
                        final PayInfo payInfo = (PayInfo) resultModel.getModel();
                        // Stored before any check so that a later RED_DOT_NOT_PAY event can cancel
                        // this order.
                        cur_payInfo = payInfo;
                        // An order number means money is still owed, so the chosen SDK is launched
                        // and its outcome comes back through onDataSynEvent.
                        if (payInfo != null && payInfo.getOut_trade_no() != null) {
                            if (TextUtils.equals(payment, "2")) {
                                //支付宝支付
                                AliPayUtil aliPayUtil = new AliPayUtil(SureOrderV1Activity.this);
                                aliPayUtil.payV2(payInfo.getOrderInfo(),payInfo.getOut_trade_no());
                            } else {
                                //微信支付
                                WXPayHelper.getInstance(SureOrderV1Activity.this, null).directPay(payInfo);
                                Log.e("aaaaa |||||| " , "wepay");
                            }
                        }else   if (payInfo != null && payInfo.getCoin_fin() != null && payInfo.getCoin_fin().equals("1")){
                            ToastUtil.showToast(SureOrderV1Activity.this,"支付成功！");
                            finish();
                        }
                    }

                    @Override
                    public void onFail(String s, String s1, String s2) {
                        Tools.dismissWaitDialog();



                        // Cancels whatever order cur_payInfo still holds from an earlier attempt;
                        // with none stored this does nothing.
                        cancelOrder();
                        if (!TextUtils.isEmpty(s2)) {
                            ToastUtil.showToast(getApplicationContext(),s2);
                        }

                        if (TextUtils.equals("2",s) || TextUtils.equals("4",s) ||
                                TextUtils.equals("5",s)){
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        }
                    }
                }, PayInfo.class);
    }

    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        setTitleTv("确认订单");
        // Creates the adapter here, which initData fills later.
        initGoodList();
        boolean dark = MyApplication.getInstance().isDarkTheme();
        initView(dark);
    }

    private void initView(boolean dark){
        // The dark set swaps the header, card and bottom backgrounds and the text colors; the else
        // branch applies the light set.
        if (dark) {
            headViewRe.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            text.setTextColor(getResources().getColor(R.color.searchhead));
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            text2.setTextColor(getResources().getColor(R.color.searchhead));
            buyNew.setTextColor(getResources().getColor(R.color.searchhead));
            buyLater.setTextColor(getResources().getColor(R.color.searchhead));
            payType.setTextColor(getResources().getColor(R.color.searchhead));

            cardLL.setBackgroundResource(R.color.text);
            cardLLL.setBackgroundResource(R.color.text);
            bottomLL.setBackgroundResource(R.color.text);
            ll.setBackgroundResource(R.color.text_black);

            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false,0.2f).init();
        } else {
            headViewRe.setBackgroundResource(R.color.white);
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

            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true,0.2f).init();
        }

        // Done, or an Enter key-down, closes the keyboard and consumes the action; any other
        // action returns false and gets default handling.
        coinNum.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                if ((actionId == EditorInfo.IME_ACTION_DONE)
                        || (event != null && (event.getAction() == KeyEvent.ACTION_DOWN) && (event
                        .getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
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
                // Empty text is left to afterTextChanged, which restores the full price.
                if (TextUtils.isEmpty(charSequence)) return;
                try {
                    // Only checks the format; text such as "abc" jumps to the catch, which clears
                    // the field.
                    Double.parseDouble(charSequence.toString());
                    // Rejects amounts above a known cap: with totalCoin 100, typing 150 shows a
                    // not-enough-coins toast and clears the field. Clearing re-runs the watcher
                    // with empty text, so afterTextChanged restores the full price (and skips the
                    // old text of this change).
                    if (totalCoin.compareTo(BigDecimal.ZERO) > 0 && totalCoin.compareTo(new BigDecimal(charSequence.toString())) < 0) {
                        ToastUtil.showToast(SureOrderV1Activity.this, "账户考拉币数量不足！");
                        coinNum.setText("");
                    }
                } catch (NumberFormatException e) {
                    ToastUtil.showToast(SureOrderV1Activity.this, "请按提示输入正确的考拉币数量！");
                    coinNum.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != coinNum.getText()) return;
                try {
                    Log.e("aaa afterTextChanged ||| =", editable.toString() + ":" + total_price+":"+price);
                    // Typed coins are subtracted from the fixed total_price rather than from
                    // price, so repeated edits never compound.
                    if (!TextUtils.isEmpty(editable.toString().trim())) {
                        // The remainder is rounded to a whole number with HALF_DOWN: a total of
                        // 30.5 minus 5 coins gives 25.5, which becomes 25.0.
                        price = new BigDecimal(total_price + "").subtract(new BigDecimal(editable.toString())).setScale(0, RoundingMode.HALF_DOWN).doubleValue();
                        priceText.setText("￥" + price + "元");//实际支付价格
                        coin_total_num.setText("-￥" + editable.toString() + "元");
                        total_pay_coin = new BigDecimal(editable.toString()).doubleValue();
                    }else {
                        price = total_price ;
                        priceText.setText("￥" + price + "元");//实际支付价格
                        coin_total_num.setText("-￥0元");
                        total_pay_coin = 0.00;
                    }
                } catch (Exception e1) {
                    ToastUtil.showToast(SureOrderV1Activity.this, "考拉币数量输入错误！请检查！");
                }
            }
        });

    }

    public void hideKeyboard(View v) {
        // Works on the view holding focus: an EditText loses focus, and the soft keyboard is
        // hidden for that view's window.
        View view = getCurrentFocus();
        if (view != null && view instanceof EditText) {
            EditText text = (EditText) view;
            text.clearFocus();
        }
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Fetches the user's balance and rate, then sets the coin cap and the hint shown in coinNum.
     */
    public void getCurData() {

        NetUtils.getInstance().getMineData(DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onSuccess(String s, String s1, ResultModel resultModel) {
                User user = (User) resultModel.getModel();

                Log.e("aaaaa |||||||||| ",user.getBaseNum() + ":" + user.getSuppMoney());
                // baseNum is parsed as the coins-per-price rate; a non-numeric value throws
                // NumberFormatException here.
                payRate = new BigDecimal(user.getBaseNum());

                // The cap is set only when the balance is present; otherwise totalCoin stays zero
                // and no cap is enforced.
                if (coin_text != null && user.getSuppMoney() != null) {
                    coin_text.setText("使用考拉币(账户剩余" + user.getSuppMoney() + ")");
                    // The cap is price times rate, rounded down, then lowered to the balance. A
                    // price of 30.5 and a rate of 10 give 305, and a balance of 100 lowers it to
                    // 100, shown in the hint. This uses price at reply time, which already
                    // reflects any coins typed.
                    totalCoin = new BigDecimal(price + "").multiply(payRate).setScale(0, RoundingMode.FLOOR);
                    if (new BigDecimal(user.getSuppMoney()).compareTo(totalCoin) < 0) {
                        totalCoin = new BigDecimal(user.getSuppMoney());
                    }
                    coinNum.setHint("本次可用" + String.valueOf(totalCoin) + "个");
                }
            }

            @Override
            public void onFail(String errorCode, String errorMsg, String statusMessage) {
                if (!TextUtils.isEmpty(statusMessage)) {
                    ToastUtil.showToast(SureOrderV1Activity.this,statusMessage);
                }

                if (TextUtils.equals("2",errorCode) || TextUtils.equals("4",errorCode) ||
                        TextUtils.equals("5",errorCode)){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(SureOrderV1Activity.this, LoginActivity.class));
                    ImmersionBar.with(SureOrderV1Activity.this).transparentStatusBar().keyboardEnable(false).navigationBarColor(R.color.colorPrimary).fitsSystemWindows(false).init();
                }
            }
        },User.class);
    }

    @Override
    public int getRootViewId() {
        // Layout inflated for this screen; it must contain every id bound above.
        return R.layout.activity_sure_order_v1;
    }

}
