/*
 * Shows the result of a finished test held in the application-wide answer list, uploads it as a
 * test history log as soon as the screen loads, and then offers a paid manual-scoring step.
 * initData copies the answer IDs, fills the three counters and calls upResult. The server's reply
 * is stored in bean, which both the remaining-count label and the scoring button depend on. When
 * no scoring uses remain, showBuyPop leads to showPayMentType and then createOrder, which starts
 * the payment chosen in payment. An EventBuss with state RED_DOT_PAY triggers upPF. Every request
 * treats failure codes 2, 4 and 5 alike: it clears the saved user, builds a LOGIN_OUT EventBuss,
 * closes this screen and opens LoginActivity.
 */
package com.lanravan.koalaflight.icon.test.p3;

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

/**
 * 考试完成后的列表
 */
public class IconTestP3ResultActivity extends BaseActivity {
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
    /**
     * Answer IDs collected in initData in the same order as lists; the whole list goes to the
     * server with the history log.
     */
    private ArrayList<String> ids=new ArrayList<>();
    /**
     * Taken from MyApplication rather than the intent; its size is reported as both the total and
     * the completed count, and upPF reads the size again.
     */
    private ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    private String typeId;
    /**
     * Reply to upResult; it stays null until that request succeeds, and the re_people click is
     * ignored while it is null.
     */
    private ExamResultBean bean;
    private String isValue;
    private String isGroup;
    /**
     * createOrder treats "2" as AliPayUtil and any other value as WXPayHelper; it starts at "1"
     * and changes only through the two choices in showPayMentType, keeping the last choice across
     * popups.
     */
    private String payment="1";
    @Override
    public int getRootViewId() {
        return R.layout.icon_testp3_result_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind instantiates IconTestP3ResultActivity_ViewBinding against the window's
        // decor view, so the layout must already be set by super.onCreate or the required-view
        // lookups throw.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).statusBarDarkFont(false,0.2f).fitsSystemWindows(false).navigationBarColor(R.color.transparent).init();
            initView(MyApplication.getInstance().isDarkTheme());
    }
    /**
     * true picks corner107 and false picks corner69 for the ll background; setViews passes the
     * value of isDarkTheme() here.
     */
    private void initView(boolean isLight){
        if(isLight){
            ll.setBackgroundResource(R.drawable.corner107);
        }else {
            ll.setBackgroundResource(R.drawable.corner69);
        }
    }

    @Override
    public void initData() {
        // typeId is sent to the server by upResult and upPF; isValue is the type id of the history
        // entry and the key for getCurrentTypeName; isGroup is only forwarded to the next test
        // screen.
        typeId = getIntent().getStringExtra("typeId");
        isValue = getIntent().getStringExtra("isValue");
        isGroup = getIntent().getStringExtra("isGroup");
        lists = MyApplication.getInstance().getLists();
        // A null or empty shared list leaves the counters untouched and skips the upload, so bean
        // stays null and the scoring button does nothing.
        if(lists!=null){
            if(lists.size()>0){
                // Every answer counts as completed and missed is fixed at 0; for example 12
                // answers show 12, 12 and 0.
                totalNum.setText(""+lists.size());
                complectNum.setText(""+lists.size());
                missNum.setText("0");
                for (int i = 0; i <lists.size() ; i++) {
                    ProblemAndAnswerSheet.ListsBean listsBean = lists.get(i);
                    ids.add(listsBean.getAnswerId());
                }
                upResult(lists);
            }
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN,priority = 100)
    public void onDataSynEvent(EventBuss eventBus){

        // Only the RED_DOT_PAY state acts here; any other state is ignored.
        if(eventBus.getState()==EventBuss.RED_DOT_PAY){
            upPF();
        }
    }

    @OnClick({R.id.ly_back,R.id.re_people,R.id.re_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.re_people:
                // 结果未返回时不做处理
                if(bean!=null){
                    // The remaining-use count arrives as a string and is parsed here: a positive
                    // count submits for scoring right away, while zero or less opens the purchase
                    // popup.
                    if(Integer.parseInt(bean.getExt().getUseNums())>0){
                        upPF();
                    }else {
                        showBuyPop(bean);
                    }
                }
                break;
            // Closes this screen and opens the detail screen with isType "1" and a fixed typeId of
            // "8" instead of the typeId received, passing isValue and isGroup through unchanged.
            case R.id.re_continue:
                finish();
                Intent intent = new Intent(getApplicationContext(), IconTestP3Detailctivity.class);
                intent.putExtra("isValue", isValue);
                intent.putExtra("isType", "1");
                intent.putExtra("isGroup", isGroup);
                intent.putExtra("typeId", "8");
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super means the back key only finishes this activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 提交
    private void upResult(List<ProblemAndAnswerSheet.ListsBean> lists){

        // Builds a single HistoryBean whose list has one OptionBean per answer, holding that
        // answer's recording URL in ext_option and its answer ID.
        ArrayList<HistoryBean> datas = new ArrayList<>();
        ArrayList<OptionBean> beans = new ArrayList<>();
        for (int i = 0; i <lists.size() ; i++) {
            OptionBean bean = new OptionBean();
            bean.setExt_option(lists.get(i).getLogMp3Url());
            bean.setAnswerId(lists.get(i).getAnswerId());
            beans.add(bean);
        }
        HistoryBean bean1 = new HistoryBean();
        bean1.setList(beans);
        bean1.setTypeId(isValue);
        datas.add(bean1);


        Date date = new Date();
        // Local time, to the second, goes into the request alongside DateUtil.getCurrentTime().
        SimpleDateFormat sd=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String s = sd.format(date);
        // Arguments in order: "0", type name, isValue, catId of the current project, typeId,
        // formatted time, answer count twice (total and completed), "0" missed, the history list,
        // current time and the answer IDs; the reply is parsed as ExamResultBean.
        NetUtils.getInstance().icaoActSaveTestHistoryLog("0", getCurrentTypeName(isValue), isValue, MyApplication.getInstance().getCurrentProject().getCatId(), typeId, s, ""+lists.size(),""+lists.size(),"0", datas, DateUtil.getCurrentTime(), ids, new NetCallBack() {
            @Override
            public void onFail(String code, String data, String msg) {
                if(!TextUtils.isEmpty(msg)){
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Codes 2, 4 and 5 end the session; any other failure, 404 included, only shows
                // the message.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if(TextUtils.equals("404",code)){

                }
            }

            @Override
            public void onSuccess(String code, String data, ResultModel model) {
                bean=  ((ExamResultBean) model.getModel());
                if(bean!=null){
                    // Shows the remaining manual-scoring uses, e.g. a use count of "3" gives
                    // "人工评分(剩余3次)".
                    pfText.setText("人工评分(剩余"+bean.getExt().getUseNums()+"次)");
                }
            }
        },ExamResultBean.class);
    }
    /**
     * Fills the purchase popup's title, description and price text (price "9.9" gives "仅需9.9元")
     * from bean.getExt(), centers it over ll and dims the window to 0.25 until it is dismissed.
     */
    private void showBuyPop(ExamResultBean bean) {
        View inflate = View.inflate(getApplicationContext(), R.layout.exam_result_buy, null);
        RelativeLayout re = inflate.findViewById(R.id.buyRe);
        TextView content = (TextView) inflate.findViewById(R.id.content);
        TextView desText = (TextView) inflate.findViewById(R.id.desText);
        TextView priceText = (TextView) inflate.findViewById(R.id.priceText);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.closeImage);
        desText.setText(bean.getExt().getBuyDescs());
        content.setText(bean.getExt().getBuyTitle());
        priceText.setText("仅需"+bean.getExt().getBuyPrice() +"元");
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // A non-null background together with outside touch and focus lets taps outside the popup
        // or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //显示PopupWindow
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                backgroundAlpha(1f);

            }
        });
        re.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first runs the dismiss listener, which restores alpha to 1 before the
                // payment popup dims the window again.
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
    private void showPayMentType(ExamResultBean bean) {
        View inflate = View.inflate(getApplicationContext(), R.layout.payment_buy, null);
        RelativeLayout payWX = inflate.findViewById(R.id.payWX);
        RelativeLayout payAL = inflate.findViewById(R.id.payAL);
        RelativeLayout buyRe = inflate.findViewById(R.id.buyRe);
        ImageView wxImage = (ImageView) inflate.findViewById(R.id.wxImage);
        ImageView alImage = (ImageView) inflate.findViewById(R.id.alImage);
        // The two handlers keep payment and the selected and unselected icons in step; only the
        // latest tap counts.
        payWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment="1";
                wxImage.setBackgroundResource(R.mipmap.pay_select);
                alImage.setBackgroundResource(R.mipmap.pay_noselect);
            }
        });
        payAL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment="2";
                wxImage.setBackgroundResource(R.mipmap.pay_noselect);
                alImage.setBackgroundResource(R.mipmap.pay_select);
            }
        });
        // Anchored to the bottom of ll, with the same dim-and-restore pattern and outside-tap
        // dismissal as the purchase popup.
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //显示PopupWindow
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        // The order is created with whatever payment holds at the moment of this tap.
        buyRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                createOrder(bean);
            }
        });
    }
    private void createOrder(ExamResultBean bean) {
        // The wait dialog is dismissed in both callbacks, so every outcome clears it.
        Tools.showDialog(this);
        // Requests an order for the package ID from bean's ext with the chosen payment; the reply
        // is parsed as PayInfo.
        NetUtils.getInstance().actDoneIcaoNums("0", bean.getExt().getBuyId(), payment, DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String data, String msg) {
                        Tools.dismissWaitDialog();
                        if(!TextUtils.isEmpty(msg)){
                            ToastUtil.showToast(getApplicationContext(),msg);
                        }
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        }
                    }

                    @Override
                    public void onSuccess(String code, String data, ResultModel model) {
                        Tools.dismissWaitDialog();
                        PayInfo payInfo = (PayInfo) model.getModel();
                        // A null PayInfo only closes the dialog; otherwise "2" runs
                        // AliPayUtil.payV2 with the order info and out_trade_no, and anything else
                        // hands the whole PayInfo to WXPayHelper.directPay.
                        if (payInfo != null) {
                            if (TextUtils.equals(payment, "2")) {
                                AliPayUtil aliPayUtil = new AliPayUtil(IconTestP3ResultActivity.this);
                                aliPayUtil.payV2(payInfo.getOrderInfo(), payInfo.getOut_trade_no());
                            } else {

                                WXPayHelper.getInstance(IconTestP3ResultActivity.this, null).directPay(payInfo);

                            }
                        }
                    }



                },
                PayInfo.class);
    }
    /**
     * Linear search of the shared type list for the first entry whose typeId equals s; it returns
     * that entry's ctName, or "" when the list is null or nothing matches.
     */
    private String getCurrentTypeName(String s){
        List<IconHomeBean.CountArrBean> typeList = MyApplication.getInstance().getTypeList();
        if(typeList!=null){
            for (int i = 0; i <typeList.size() ; i++) {
                if(TextUtils.equals(s,typeList.get(i).getTypeId())){
                    return typeList.get(i).getCtName();
                }
            }
        }
        return "";
    }
    /**
     * Sets the alpha of the whole activity window: showBuyPop and showPayMentType dim it to 0.25
     * and their dismiss listeners restore it to 1.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
    /**
     * Reads both bean and lists without null checks, so callers must have both set; on success it
     * shows a notice to follow scoring progress in the test records and closes the screen.
     */
    private void upPF(){
        //人工评分
        NetUtils.getInstance().actSaveExamBuyTest(""+lists.size(),getCurrentTypeName(isValue), MyApplication.getInstance().getCurrentProject().getCatId(),""+bean.getIsValue(),typeId, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String data, String msg) {
                if(!TextUtils.isEmpty(msg)){
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if(TextUtils.equals("404",code)){

                }
            }

            @Override
            public void onSuccess(String code, String data, ResultModel model) {
                ToastUtil.showToast(getApplicationContext(),"已提交人工评分，请在考试记录中关注评分进度");
                finish();
            }
        },String.class);

    }
}
