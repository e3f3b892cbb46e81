/*
 * Shows an order confirmation screen for the goods passed in the launching intent, lets the user
 * pick one of two purchase options and WeChat Pay or Alipay, and submits the order before handing
 * the returned payment info to the chosen payment library. setViews registers with EventBus,
 * creates the goods adapter and applies the light or dark theme; initData reads the intent extras
 * into that adapter and sums the total price, so setViews has to run before initData. Clicks
 * update isPass and payment, which createOrder sends along with the goods list serialized as JSON.
 * A RED_DOT_PAY event closes the screen, and onDestroy unregisters from EventBus.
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

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

import java.util.ArrayList;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SureOrderActivity extends BaseActivity{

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

    /**
     * Goods from the intent's "Goods" extra; when null or empty, the confirm click submits nothing
     * and no price is shown.
     */
    private ArrayList<GoodsBean> goods;
    private OrderGoodsAdapter orderGoodsAdapter;
    /**
     * Purchase option sent to the server: "1" for the buyNew choice, "2" for buyLater; the default
     * matches buyNew, so an untouched screen submits "1".
     */
    private String isPass = "1";
    /**
     * Payment method: "2" takes the Alipay path in createOrder, any other value the WeChat path;
     * defaults to WeChat.
     */
    private String payment = "1";
    /**
     * Sum of every good's price, computed in initData and sent in string form, e.g. 15.5 is sent
     * as "15.5".
     */
    private double price = 0.0d;
    /**
     * Hint texts from the intent shown in tsText for the buyNew and buyLater options respectively;
     * null if the extra is missing.
     */
    private String isPassDesc;
    private String unPassDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds all @BindView fields and @OnClick handlers after super.onCreate; the view fields
        // stay null until this returns.
        ButterKnife.bind(this);
    }

    /**
     * Priority 100 delivers this ahead of lower-priority main-thread subscribers of the same
     * event; a RED_DOT_PAY event closes the order screen, and any other state is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,priority=100)
    public void onDataSynEvent(EventBuss buss){
        switch (buss.getState()){
            case EventBuss.RED_DOT_PAY:
                finish();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setViews; without it EventBus would keep a reference to
        // this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        isPassDesc = getIntent().getStringExtra("isPassDesc");

        tsText.setText(isPassDesc);
        unPassDesc = getIntent().getStringExtra("unPassDesc");
        // The extra must be an ArrayList or the cast throws; element types are not checked here.
        goods = (ArrayList<GoodsBean>) getIntent().getSerializableExtra("Goods");
        if(goods != null && goods.size()>0){
            // Reset before summing so the total covers only this list.
            price = 0;
            orderGoodsAdapter.appendAll(goods);
            for (int i = 0; i < goods.size(); i++) {
                // Each price string is parsed as a double, and a non-numeric or null price throws
                // and stops initData. For prices "12.5" and "3" the total is 15.5.
                price += Double.parseDouble(goods.get(i).getGoodsPrice());
            }
            // Java's default double formatting is used, so 15.5 shows as ￥15.5元 and a whole total
            // of 15 shows as ￥15.0元.
            priceText.setText("￥"+price+"元");
        }
    }

    @Override
    public void setViews() {
        // Registration happens here, so RED_DOT_PAY events posted before setViews runs are not
        // received.
        EventBus.getDefault().register(this);
        setTitleTv("确认订单");
        initGoodList();
        // The theme is read once; changing it later does not restyle this screen.
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Default bars: white status bar with dark icons and keyboard-aware layout; initView
        // re-applies bar colors for the current theme, and its light branch matches these
        // settings.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();

    }

    /**
     * Recolors the header, labels, cards and system bars for the dark or light theme taken from
     * the application-wide setting.
     */
    private void initView(boolean isDark) {
        if (isDark) {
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
            // The dark theme uses light status bar icons (statusBarDarkFont false) so they stay
            // visible on the dark color.
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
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
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }

    private void initGoodList() {
        // Starts with no data; initData later appends the goods, so the adapter must exist before
        // then.
        orderGoodsAdapter = new OrderGoodsAdapter(this,null);
        mRecyclerview.setAdapter(orderGoodsAdapter);

        // One span in vertical orientation gives a plain single-column list; the setOrientation
        // call repeats the vertical setting.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerview.setLayoutManager(staggeredGridLayoutManager);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_sure_order;
    }

    @OnClick({R.id.buyNew, R.id.buyLater, R.id.sure, R.id.payAL, R.id.payWX})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buyNew:
                isPass = "1";
                buyNew.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.select), null, null, null);
                buyLater.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.pay_noselect), null, null, null);
                // The hint follows the selected option, so tsText shows the description matching
                // the current isPass.
                tsText.setText(isPassDesc);
                break;
            case R.id.buyLater:
                isPass = "2";
                buyNew.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.pay_noselect), null, null, null);
                buyLater.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.select), null, null, null);
                tsText.setText(unPassDesc);
                break;
            case R.id.sure:
                // Submits only when there is something to buy; with no goods the click does
                // nothing beyond refreshing the payment label below.
                if(goods != null && goods.size()>0){
                    this.createOrder();
                }
                break;
            case R.id.payAL:
                payment = "2";
                wxImage.setBackgroundResource(R.mipmap.pay_noselect);
                alImage.setBackgroundResource(R.mipmap.pay_select);
                break;
            case R.id.payWX:
                payment = "1";
                wxImage.setBackgroundResource(R.mipmap.pay_select);
                alImage.setBackgroundResource(R.mipmap.pay_noselect);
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
        }
        // Runs after every click, so the label reflects payment: "1" shows the WeChat Pay label
        // and any other value the Alipay label.
        payType.setText(TextUtils.equals("1",payment)?"微信支付：":"支付宝支付：");
    }


    private void createOrder() {
        // The wait dialog is dismissed in both callbacks, so it stays up until the server answers.
        Tools.showDialog(this);
        // Sends the fixed "2" first argument, the goods as a JSON array string, isPass, payment,
        // the price as its decimal string and the current time; the response model is parsed as
        // PayInfo.
        NetUtils.getInstance().actDone("2", com.alibaba.fastjson.JSON.toJSON(goods).toString(),isPass, payment, price + "", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String extra, String message) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                // Error codes "2", "4" and "5" are treated as an invalid session: the saved user
                // is cleared, a LOGIN_OUT event is posted, this screen closes and the login screen
                // opens.
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    //retLogin
                    MyApplication.getInstance().saveUser(null);
                    // Notifies other EventBus subscribers of the sign-out.
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));

                }
            }

            @Override
            public void onSuccess(String code, String extra, ResultModel result) {
                Tools.dismissWaitDialog();

                // The model is cast to PayInfo as requested by the PayInfo.class argument; a null
                // model only dismisses the dialog, and no payment starts.
                PayInfo payInfo = (PayInfo) result.getModel();
                if (payInfo != null) {
                    // Reads payment at callback time, so the method selected when the response
                    // arrives decides: "2" starts Alipay with the order info and out_trade_no, and
                    // any other value starts WeChat Pay with the whole PayInfo.
                    if(TextUtils.equals(payment,"2")){
                        new AliPayUtil(SureOrderActivity.this).payV2(payInfo.getOrderInfo(),payInfo.getOut_trade_no());
                    }else{
                        WXPayHelper.getInstance(SureOrderActivity.this,null).directPay(payInfo);
                    }
                }
            }
        }, PayInfo.class);

    }
}
