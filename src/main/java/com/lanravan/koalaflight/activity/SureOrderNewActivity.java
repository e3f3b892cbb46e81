/*
 * Shows an order confirmation screen for a list of goods passed in the launching Intent and lets
 * the user pick a payment channel and a purchase option. setViews builds the list adapter and
 * applies the theme, and initData then fills the list, sums the prices and shows the matching
 * description, so setViews must run first. Clicks change the payment and isPass codes. The confirm
 * click sends them with the encoded goods and the total to NetUtils.actDone2, and a successful
 * reply is handed to either the Alipay or the WeChat payment helper. The screen closes itself on a
 * RED_DOT_PAY event, or when the server reports status 2, 4 or 5 and the user is sent to the login
 * screen.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.wxpay.WXPayHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SureOrderNewActivity extends BaseActivity {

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
    @BindView(R.id.imageAndText)
    TextView imageAndText;
    @BindView(R.id.searh_next_img)
    ImageView searhNextImg;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.wxImage)
    ImageView wxImage;
    @BindView(R.id.payWX)
    RelativeLayout payWX;
    @BindView(R.id.alImage)
    ImageView alImage;
    @BindView(R.id.payAL)
    RelativeLayout payAL;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.buyNew)
    TextView buyNew;
    @BindView(R.id.buyLater)
    TextView buyLater;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.payType)
    TextView payType;
    @BindView(R.id.priceText)
    TextView priceText;
    @BindView(R.id.tsText)
    TextView tsText;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.cardLL)
    LinearLayout cardLL;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.cardLLL)
    LinearLayout cardLLL;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.bottomLL)
    LinearLayout bottomLL;



    private OrderGoodsAdapter orderGoodsAdapter;
    /**
     * Purchase option code: "1" after a buyNew click and "2" after a buyLater click. It is sent
     * unchanged to the server, and the same click switches tsText between isPassDesc and
     * unPassDesc.
     */
    private String isPass = "1";
    //支付方式
    private String payment = "1";
    /**
     * Goods read from the Intent extra "Goods". It stays null when the extra is missing, so every
     * reader checks for null and size before looping over it.
     */
    private ArrayList<GoodsBean> goods;
    //价格
    private double price = 0;
    /**
     * Both descriptions come from the Intent, and onViewClicked swaps them into tsText. Either one
     * may be null if the launcher did not pass it.
     */
    private String isPassDesc;
    private String unPassDesc;

    /**
     * Reads the Intent extras and fills the list and total. It relies on orderGoodsAdapter already
     * having been created by initGoodList, called from setViews. With no goods, the list stays
     * empty and priceText keeps its layout text.
     */
    @Override
    public void initData() {
        isPassDesc=getIntent().getStringExtra("isPassDesc");
        tsText.setText(isPassDesc);
        unPassDesc=getIntent().getStringExtra("unPassDesc");
        goods = (ArrayList<GoodsBean>) getIntent().getSerializableExtra("Goods");
        if (goods != null && goods.size() > 0) {
            BigDecimal sum = BigDecimal.ZERO;
            orderGoodsAdapter.appendAll(goods);
            for (int i = 0; i < goods.size(); i++) {
                // Each price is parsed with Double.parseDouble, which throws on a null or
                // non-numeric string. For example, "10.5" and "20" give 30.5, shown as "￥30.5元".
                sum = sum.add(BigDecimal.valueOf(Double.parseDouble(goods.get(i).getGoodsPrice())));
            }
            price = sum.doubleValue();
            priceText.setText("￥" + price + "元");
        }
    }



    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true,0.2f)
                .keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick listeners through
        // SureOrderNewActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread. Of all the event states,
     * only RED_DOT_PAY is acted on, and all others are ignored.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        switch (event.getState()) {
            case EventBuss.RED_DOT_PAY:
                finish();
                break;
        }
    }

    /**
     * 创建订单
     */
    private void createOrder() {
        // Each item is encoded as goodsId + "_" + key. For example, id 12 with key 3 becomes
        // "12_3", and the list is sent as the JSON array ["12_3"].
        List<String> list = new ArrayList<>();
        for (int i = 0; i < goods.size(); i++) {
            list.add(goods.get(i).getGoodsId() + "_" + goods.get(i).getKey());
        }
        // The wait dialog is dismissed first thing in both onFail and onSuccess, so it closes
        // whichever way the request ends.
        Tools.showDialog(this);
        // Argument order: the literal "2", the JSON goods list, isPass, payment, the total as text
        // (30.5 becomes "30.5") and the current time. isPass and payment are read when the request
        // is sent, not when the choices are clicked.
        NetUtils.getInstance().actDone2("2", JSON.toJSON(list).toString(),
                isPass, payment, price + "", DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String status, String msgCode, String msgInfo) {
                        Tools.dismissWaitDialog();
                        if (!TextUtils.isEmpty(msgInfo)) {
                            ToastUtil.showToast(getApplicationContext(), msgInfo);
                        }
                        // These three statuses clear the saved user, post LOGIN_OUT, close this
                        // screen and open LoginActivity. Any other failure only shows msgInfo,
                        // when there is one.
                        if (TextUtils.equals("2", status) || TextUtils.equals("4", status) || TextUtils.equals("5", status)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        }
                    }

                    @Override
                    public void onSuccess(String code, String msg, ResultModel model) {
                        Tools.dismissWaitDialog();
                        PayInfo payInfo = (PayInfo) model.getModel();
                        // A null model ends the flow silently, and no payment is started.
                        if (payInfo != null) {
                            EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCARNUM));
                            // Only payment "2" goes to Alipay, using the order string and trade
                            // number. Every other value, including the default "1", goes to WeChat
                            // with the whole PayInfo.
                            if (TextUtils.equals(payment, "2")) {
                                new AliPayUtil(SureOrderNewActivity.this).payV2(payInfo.getOrderInfo(), payInfo.getOut_trade_no());
                            } else {
                                WXPayHelper.getInstance(SureOrderNewActivity.this, null).directPay(payInfo);
                            }
                        }
                    }
                }, PayInfo.class);

    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_sure_order;
    }

    /**
     * Runs the EventBus call, sets the title, builds the adapter and applies the theme. Building
     * the adapter here is what lets initData append goods.
     */
    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        setTitleTv("确认订单");
        initGoodList();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Both branches set the same header, text and card views, so whichever mode is active fully
     * replaces the other's colours and back icon.
     */
    private void initView(boolean isDarkMode) {
        if (isDarkMode){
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
            ImmersionBar.with(this).statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();
        }else {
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
            ImmersionBar.with(this).statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }

    /**
     * 初始化列表
     */
    private void initGoodList() {
        // The adapter starts with no data, and initData adds the goods later through appendAll.
        orderGoodsAdapter = new OrderGoodsAdapter(this, null);
        mRecyclerview.setAdapter(orderGoodsAdapter);
        // A staggered grid with one column lays the items out as a plain vertical list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager
                (1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(staggeredGridLayoutManager);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Selection clicks only update fields and icons, and their effect is sent only on the next
     * sure click. After any handled click, including sure, the payment label is recomputed.
     */
    @OnClick({R.id.payWX, R.id.payAL, R.id.sure, R.id.buyNew, R.id.buyLater})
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
                // With no goods, the confirm click does nothing: no dialog and no request.
                if (null != goods && goods.size() > 0) {
                    createOrder();
                }
                break;
            case R.id.buyNew:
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
        // payment "1" shows the WeChat label, and any other value shows the Alipay label.
        payType.setText(TextUtils.equals("1", payment) ? "微信支付：" : "支付宝支付：");

    }
}
