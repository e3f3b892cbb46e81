/*
 * Shows the examiner-interview home screen: on creation and on every resume it fetches a
 * TeacherBean for the current project's category. It lists the bean's past test records in a
 * horizontal strip and loads its banner scaled to the view's width. Tapping yyTest opens
 * AppointmentTestResultActivity when uses remain, otherwise starts a purchase chain: showBuyPop,
 * then showPayMentType, which records the choice in payment, then createOrder, which hands the
 * PayInfo to AliPayUtil or WXPayHelper. The bean field written by getData is what the tap handler
 * and popups read. Failure codes 2, 4 and 5 from either request log the user out.
 */
package com.lanravan.koalaflight.icon.teacher;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.IconTeacherTestResultAdapter;
import com.lanravan.koalaflight.alipay.AliPayUtil;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.PayInfo;
import com.lanravan.koalaflight.bean.TeacherBean;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ImageUtil;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.wxpay.WXPayHelper;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * OPI考试员首页
 */
public class IconTeacherFirstActivity extends BaseActivity {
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
    @BindView(R.id.yyTest)
    TextView yyTest;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerview;
    @BindView(R.id.historyLL)
    LinearLayout historyLL;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.cardLL)
    LinearLayout cardLL;
    @BindView(R.id.text)
    TextView text;
    private IconTeacherTestResultAdapter iconTeacherTestResultAdapter;
    /**
     * Payment method read by createOrder: "1" (the default, also set by payWX) routes the result
     * to WXPayHelper, "2" (set by payAL) to AliPayUtil; it keeps the last choice for the life of
     * the activity.
     */
    private String payment = "1";
    /**
     * Latest TeacherBean from getData; null until the first success, and null again if a later
     * response carries no model.
     */
    private TeacherBean bean;

    /**
     * Light status bar with dark icons; initView re-inits ImmersionBar with theme-specific
     * colours, so whichever runs last decides the bar colours.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    /**
     * The binding searches the window's decor view, so the layout must already be set when
     * ButterKnife.bind runs after super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss buss) {
    }

    /**
     * Matches the EventBus register in setViews.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_icon_teacher_first;
    }

    @Override
    public void initData() {
        getData();
    }

    /**
     * Refetches on every resume so the records and remaining uses reflect a purchase or test
     * finished elsewhere; with initData, first display can issue two requests.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    /**
     * With a bean whose isDone is not "1", useNums "2" opens AppointmentTestResultActivity and "0"
     * opens the buy popup; useNums must parse as an integer, since parseInt throws otherwise. No
     * bean yet, or isDone "1", only shows the toast.
     */
    @OnClick(R.id.yyTest)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yyTest:
                if (bean != null && !TextUtils.equals("1", bean.getIsDone())) {
                    bean.getExt();
                    if (bean != null && Integer.parseInt(bean.getExt().getUseNums()) > 0) {
                        startActivity(new Intent(getApplicationContext(), AppointmentTestResultActivity.class));
                    } else {

                        //跳转购买
                        showBuyPop(bean);
                    }
                } else {
                    ToastUtil.showToast(getApplicationContext(), "您有未完成的测评报告");
                }


                break;
        }
    }

    /**
     * Registers with EventBus, which onDestroy undoes; the adapter is created here and must exist
     * before getData's onSuccess calls appendAll.
     */
    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        setTitleTv("OPI考试员面试");
        initRecyclerView();
        initView(MyApplication.getInstance().isDarkTheme());
    }


    /**
     * One-row horizontal staggered grid whose adapter starts with null data until getData supplies
     * records. A tapped record opens TeacherWorkerResultActivity with its isValue as the "id"
     * extra, but only when its isDone is "1"; other records do nothing.
     */
    private void initRecyclerView() {
        iconTeacherTestResultAdapter = new IconTeacherTestResultAdapter(this, null);
        recyclerview.setAdapter(iconTeacherTestResultAdapter);
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);//添加布局样式
        layoutManager1.setOrientation(StaggeredGridLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(layoutManager1);
        iconTeacherTestResultAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List mDatas, int position) {
                TeacherBean.TestListBean model = (TeacherBean.TestListBean) mDatas.get(position);
                if (model != null && TextUtils.equals("1", model.getIsDone())) {
                    Intent intent = new Intent(getApplicationContext(), TeacherWorkerResultActivity.class);
                    intent.putExtra("id", model.getIsValue());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Requests data for the current project's category id and current time, parsed as TeacherBean.
     */
    public void getData() {
        NetUtils.getInstance().iconOpiBuyTest(MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onFail(String code, String data, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Codes 2, 4 and 5 mean a lost session: stored popup flags are removed, the user
                // is cleared, LOGIN_OUT is posted and LoginActivity replaces this screen. Code 404
                // and any other code only show the message.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    SpUtil.delete(getApplicationContext(), "showPlayer");
                    SpUtil.delete(getApplicationContext(), "showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel model) {
                TeacherBean teacherBean = (TeacherBean) model.getModel();
                // Assigned before the null check, so a response without a model resets bean and a
                // later yyTest tap falls back to the toast.
                bean = teacherBean;
                if (teacherBean != null) {
                    List<TeacherBean.TestListBean> list = teacherBean.getTestList();
                    // An empty or missing list only hides the history section; the adapter keeps
                    // whatever items it held.
                    if (list != null && list.size() > 0) {
                        historyLL.setVisibility(View.VISIBLE);

                        // getData runs from both initData and onResume; appendAll replaces the records each time.
                        iconTeacherTestResultAdapter.appendAll(list);
                    } else {
                        historyLL.setVisibility(View.GONE);
                    }
                    // The response can arrive after the activity is destroyed, and Glide.with
                    // throws for a destroyed activity, so the banner load is skipped.
                    if (isDestroyed()) {
                        return;
                    }
                    Log.e("|||||||||||||||||||||||||||||||||| IconTeacherFirstActivity", isDestroyed() + "");
                    // Both listener methods return false, so Glide still sets the drawable, or the
                    // error image, into banner.
                    Glide.with(IconTeacherFirstActivity.this).load(teacherBean.getBanner()).placeholder(R.mipmap.icon_teacher_head_first).error(R.mipmap.icon_teacher_head_first).listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            // banner is null once the bindings are cleared; nothing is resized
                            // then.
                            if (banner == null) {
                                return false;
                            }

                            // FIT_XY stretches the drawable to the view, so the height set below
                            // is what preserves its aspect ratio.
                            if (banner.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                banner.setScaleType(ImageView.ScaleType.FIT_XY);

                            }
                            // When waitForWidth returns true the sizing is skipped here; the
                            // lambda given to it repeats this method with the same arguments.
                            if (ImageUtil.waitForWidth(banner, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                                return false;
                            }
                            ViewGroup.LayoutParams params = banner.getLayoutParams();
                            // Example: a 1080 px view with 20 px side padding gives vw 1040; a
                            // 750x300 drawable gives scale 1040/750 ≈ 1.387, so vh = round(416.0)
                            // plus top and bottom padding.
                            int vw = banner.getWidth() - banner.getPaddingLeft() - banner.getPaddingRight();
                            float scale = (float) vw / (float) resource.getIntrinsicWidth();
                            int vh = Math.round(resource.getIntrinsicHeight() * scale) + banner.getPaddingTop() + banner.getPaddingBottom();
                            params.height = vh;
                            banner.setLayoutParams(params);
                            return false;
                        }
                    }).into(banner);
                }
            }

        }, TeacherBean.class);
    }

    /**
     * Dark theme uses dark backgrounds and light status-bar icons (statusBarDarkFont false); light
     * theme the reverse. Both re-init ImmersionBar so the bars match the content.
     */
    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            text.setTextColor(getResources().getColor(R.color.searchhead));
            cardLL.setBackgroundResource(R.drawable.corner99);
            headViewRe.setBackgroundResource(R.color.text);
            ll.setBackgroundResource(R.color.text_black);

            ImmersionBar.with(this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();
        } else {
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            text.setTextColor(getResources().getColor(R.color.dark));

            headViewRe.setBackgroundResource(R.color.white);
            cardLL.setBackgroundResource(R.drawable.corner70);
            ll.setBackgroundResource(R.color.line_color);

            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }

    }

    /**
     * Fills the popup from bean.getExt(): title, description and price as "仅需" + price + "元"
     * (price 9.9 gives 仅需9.9元). Focusable with a background drawable, so an outside tap or back
     * dismisses it. The dismiss listener undoes the 0.25 dim; buyRe closes it and opens the
     * payment choice.
     */
    private void showBuyPop(TeacherBean bean) {
        final View popLayout = View.inflate(getApplicationContext(), R.layout.exam_result_buy, null);
        RelativeLayout buyRe = popLayout.findViewById(R.id.buyRe);
        TextView content = popLayout.findViewById(R.id.content);
        TextView desText = popLayout.findViewById(R.id.desText);
        TextView priceText = popLayout.findViewById(R.id.priceText);
        ImageView closeImage = popLayout.findViewById(R.id.closeImage);
        desText.setText(bean.getExt().getBuyDescs());
        content.setText(bean.getExt().getBuyTitle());
        priceText.setText("仅需" + bean.getExt().getBuyPrice() + "元");
        final PopupWindow window = new PopupWindow(popLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.Animation_Center);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setBackgroundDrawable(new BitmapDrawable());

        window.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        buyRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                showPayMentType(bean);
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
    }

    /**
     * Bottom popup where payWX and payAL set payment to "1" or "2" and swap the selected icons.
     * buyRe dismisses it and calls createOrder with whatever payment holds then; dismissing it any
     * other way places no order.
     */
    private void showPayMentType(TeacherBean bean) {
        final View popLayout = View.inflate(getApplicationContext(), R.layout.payment_buy, null);
        RelativeLayout payWX = popLayout.findViewById(R.id.payWX);
        RelativeLayout payAL = popLayout.findViewById(R.id.payAL);
        RelativeLayout buyRe = popLayout.findViewById(R.id.buyRe);
        ImageView wxImage = popLayout.findViewById(R.id.wxImage);
        ImageView alImage = popLayout.findViewById(R.id.alImage);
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

        final PopupWindow window = new PopupWindow(popLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.Animation_Bottom);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setBackgroundDrawable(new BitmapDrawable());

        window.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        buyRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                createOrder(bean);
            }
        });
    }


    /**
     * Sets the alpha of the whole activity window: 0.25 while a popup shows, 1 from each popup's
     * dismiss listener.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Requests an order for ext's buyId with the chosen payment, passing "0" and the current time
     * as given; both callbacks dismiss the wait dialog first. On success a non-null PayInfo goes
     * to AliPayUtil.payV2 with order info and trade number when payment is "2", otherwise to
     * WXPayHelper.directPay. Codes 2, 4 and 5 log out as in getData but keep the stored popup
     * flags.
     */
    private void createOrder(TeacherBean bean) {
        Tools.showDialog(this);
        NetUtils.getInstance().actDoneIcaoNums("0", bean.getExt().getBuyId(), payment, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String data, String msg) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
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
                if (payInfo != null) {
                    if (TextUtils.equals(payment, "2")) {
                        //调用支付宝支付
                        AliPayUtil aliPayUtil = new AliPayUtil(IconTeacherFirstActivity.this);
                        aliPayUtil.payV2(payInfo.getOrderInfo(), payInfo.getOut_trade_no());
                    } else {
                        //调用微信支付
                        WXPayHelper.getInstance(IconTeacherFirstActivity.this, null).directPay(payInfo);
                    }
                }
            }
        }, PayInfo.class);
    }
}
