/*
 * Shows the result of a finished round of recorded answers and lets the user ask for manual
 * grading, buying more gradings when none are left. On start it reads the answered questions from
 * the application-wide list, fills the counters and a single-column list, and posts the attempt to
 * the server. The ExamResultBean that comes back is kept in bean and drives the grading button.
 * That button either submits for grading at once or opens a buy popup, then a payment-method
 * popup, then an order request handed to AliPayUtil or WXPayHelper. A RED_DOT_PAY event submits
 * grading again, and the continue button reopens the question screen.
 */
package com.lanravan.koalaflight.icon.test.p2;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.QuestionResultAdapter;
import com.lanravan.koalaflight.alipay.AliPayUtil;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.ExamResultBean;
import com.lanravan.koalaflight.bean.HistoryBean;
import com.lanravan.koalaflight.bean.IconHomeBean;
import com.lanravan.koalaflight.bean.OptionBean;
import com.lanravan.koalaflight.bean.PayInfo;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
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

public class IconTestP2ResultActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.pfText)
    TextView pfText;
    @BindView(R.id.re_people)
    RelativeLayout rePeople;
    @BindView(R.id.mMineHeadRv)
    RelativeLayout mMineHeadRv;
    @BindView(R.id.totalNum)
    TextView totalNum;
    @BindView(R.id.complectNum)
    TextView complectNum;
    @BindView(R.id.missNum)
    TextView missNum;
    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.re_continue)
    RelativeLayout reContinue;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.bottomLL)
    LinearLayout bottomLL;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    private QuestionResultAdapter questionResultAdapter;
    /**
     * Shared list taken from MyApplication rather than from the intent, so it holds whatever the
     * question screen stored there last; it is read again by upPF for the question count.
     */
    private ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    private String typeId;
    private String isValue;
    private String isGroup;
    /**
     * Answer ids collected in the same order as lists; sent with the history upload in upResult.
     */
    private ArrayList<String> ids = new ArrayList<>();
    /**
     * Stays null until upResult succeeds, so a tap on the grading button before then does nothing;
     * upPF reads getIsValue from it and so needs it set.
     */
    private ExamResultBean bean;
    /**
     * Payment method chosen in the payment popup and read by createOrder when the order comes
     * back: "2" takes the AliPayUtil path and any other value the WXPayHelper path. It is not
     * reset between popups, so a later popup starts with the last choice.
     */
    private String payment = "1";

    @Override
    public int getRootViewId() {
        return R.layout.icon_testp2_result_activity;
    }

    @Override
    public void initData() {
        // typeId, isValue and isGroup arrive as string extras and may be null if the caller left
        // them out; they are passed on unchanged to the server calls and to the next screen.
        Intent intent = getIntent();
        typeId = intent.getStringExtra("typeId");
        isValue = intent.getStringExtra("isValue");
        isGroup = intent.getStringExtra("isGroup");
        lists = MyApplication.getInstance().getLists();
        // With a null or empty list nothing is shown and nothing is uploaded, so bean stays null
        // and the grading button stays inert.
        if (lists != null && lists.size() > 0) {
            // Every question in the list counts as completed, so total and completed are equal and
            // missed is fixed at zero; for 8 questions the screen shows 8, 8 and 0.
            totalNum.setText("" + lists.size());
            complectNum.setText("" + lists.size());
            missNum.setText("0");
            // Relies on setViews having already run initRecyler, since questionResultAdapter is
            // created there.
            questionResultAdapter.appendAll(lists);
            for (int i = 0; i < lists.size(); i++) {
                ProblemAndAnswerSheet.ListsBean listsBean = lists.get(i);
                ids.add(listsBean.getAnswerId());
            }
            upResult(lists);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ly_back, R.id.re_people, R.id.re_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.re_people:
                if (bean != null) {
                    // Remaining grading count from the server, as a string; above zero the attempt
                    // is submitted, otherwise the buy flow starts.
                    int useNums = Integer.parseInt(bean.getExt().getUseNums());
                    if (useNums > 0) {
                        upPF();
                    } else { //购买
                        showBuyPop(bean);
                    }
                }

                break;
            case R.id.re_continue:
                // The current screen is closed before the next one starts, so back from the
                // question screen does not return here.
                finish();
                Intent intent = new Intent(getApplicationContext(), IconTestP2Detailctivity.class);
                intent.putExtra("isValue", isValue);
                intent.putExtra("isType", "1");
                intent.putExtra("isGroup", isGroup);
                // isGroup "1" maps to typeId "5", while "2" and "3" both map to "6"; any other
                // value starts the screen with no typeId extra.
                switch (isGroup) {
                    case "1":
                        intent.putExtra("typeId", "5");
                        break;
                    case "2":
                        intent.putExtra("typeId", "6");
                        break;
                    case "3":
                        intent.putExtra("typeId", "6");
                        break;
                }

                startActivity(intent);
                break;
        }
    }

    private void initRecyler() {
        questionResultAdapter = new QuestionResultAdapter(IconTestP2ResultActivity.this, null);
        recyclerView.setAdapter(questionResultAdapter);
        // One span in a vertical staggered grid, so the items lay out as a plain single-column
        // list.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);

        questionResultAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object o) {

            }

            @Override
            public void onItemClick(int position, Object o, Object value1) {
                // The adapter reuses position as an action code, not a row index: 0 toggles a
                // question's flag, while 1 and 2 play audio, with o carrying the URL and value1
                // the icon to animate.
                switch (position) {
                    case 0:
                        List<ProblemAndAnswerSheet.ListsBean> lists1 = (List<ProblemAndAnswerSheet.ListsBean>) o;//题目
                        // Here value1 is the row index and o the adapter's list; the flag is
                        // flipped in place and the whole list is redrawn.
                        int index = (int) value1;
                        lists1.get(index).setShowFy(!lists1.get(index).isShowFy());
                        questionResultAdapter.notifyDataSetChanged();

                        break;
                    case 1:

                        final ImageView imageView2 = (ImageView) value1; //声音
                        String uri = (String) o;
                        // The icon is reset and any earlier clip stopped before the URL is
                        // checked, so an empty URL still silences the last clip.
                        imageView2.setBackgroundResource(R.drawable.sound_animal4);
                        Mp3PlayerUtils.stop(); // 暂停之前的

                        if (TextUtils.isEmpty(uri)) {

                        } else {

                            // States 0 and 3 prepare and play the clip afresh, 1 pauses it and 2
                            // resumes it; other values do nothing beyond the stop above.
                            if (Mp3PlayerUtils.state == 0) {
                                Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, imageView2, uri, false);
                                imageView2.setBackgroundResource(R.drawable.sound_animal5);
                                // The animation starts 200 ms later on the background set just
                                // above; the cast expects that drawable to be an
                                // AnimationDrawable.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        AnimationDrawable _el = (AnimationDrawable) imageView2.getBackground(); //动画
                                        _el.start();
                                    }
                                }, 200);

                            } else if (Mp3PlayerUtils.state == 1) {
                                Mp3PlayerUtils.pause(R.drawable.sound_animal4, imageView2);
                            } else if (Mp3PlayerUtils.state == 2) {
                                Mp3PlayerUtils.play(R.drawable.sound_animal5, imageView2);
                            } else if (Mp3PlayerUtils.state == 3) {
                                Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, imageView2, uri, false);
                                imageView2.setBackgroundResource(R.drawable.sound_animal5);
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        AnimationDrawable _el = (AnimationDrawable) imageView2.getBackground(); //动画
                                        _el.start();
                                    }
                                }, 200);
                            }


                        }
                        break;
                    case 2:

                        // Same handling as action 1, for a second audio button on the item.
                        final ImageView imageView = (ImageView) value1; //声音
                        String url = (String) o;
                        imageView.setBackgroundResource(R.drawable.sound_animal4);
                        Mp3PlayerUtils.stop(); // 暂停之前的

                        if (TextUtils.isEmpty(url)) {

                        } else {

                            if (Mp3PlayerUtils.state == 0) {
                                Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, imageView, url, false);
                                imageView.setBackgroundResource(R.drawable.sound_animal5);
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        AnimationDrawable _el = (AnimationDrawable) imageView.getBackground(); //动画
                                        _el.start();
                                    }
                                }, 200);

                            } else if (Mp3PlayerUtils.state == 1) {
                                Mp3PlayerUtils.pause(R.drawable.sound_animal4, imageView);
                            } else if (Mp3PlayerUtils.state == 2) {
                                Mp3PlayerUtils.play(R.drawable.sound_animal5, imageView);
                            } else if (Mp3PlayerUtils.state == 3) {
                                Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, imageView, url, false);
                                imageView.setBackgroundResource(R.drawable.sound_animal5);
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        AnimationDrawable _el = (AnimationDrawable) imageView.getBackground(); //动画
                                        _el.start();
                                    }
                                }, 200);
                            }


                        }
                        break;
                }
            }
        });


    }

    private void initView(boolean istheme) {
        // Dark theme uses the corner107 card with a dark bottom bar and white text, the light
        // theme corner69 with login_line and dark text.
        if (istheme) {
            ll.setBackgroundResource(R.drawable.corner107);
            bottomLL.setBackgroundColor(getResources().getColor(R.color.dark));
            text.setTextColor(getResources().getColor(R.color.white));

        } else {
            ll.setBackgroundResource(R.drawable.corner69);
            bottomLL.setBackgroundColor(getResources().getColor(R.color.login_line));
            text.setTextColor(getResources().getColor(R.color.dark));

        }
    }

    //提交做题记录
    private void upResult(List<ProblemAndAnswerSheet.ListsBean> lists) {
        ArrayList<HistoryBean> histories = new ArrayList<>();
        ArrayList<OptionBean> optionBeans = new ArrayList<>();

        // Each question becomes one option holding its recorded clip URL as ext_option and its
        // answer id, all packed into a single HistoryBean tagged with isValue.
        for (int i = 0; i < lists.size(); i++) {
            OptionBean optionBean = new OptionBean();
            optionBean.setExt_option(lists.get(i).getLogMp3Url());
            optionBean.setAnswerId(lists.get(i).getAnswerId());
            optionBeans.add(optionBean);
        }
        HistoryBean historyBean = new HistoryBean();
        historyBean.setList(optionBeans);
        historyBean.setTypeId(isValue);
        histories.add(historyBean);

        Date date = new Date();
        // Local time with seconds, for example 2 minutes past 3 pm reads like 15:02:00 after the
        // date.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = simpleDateFormat.format(date);

        // The question count is sent twice, as total and as completed, with "0" after them, in
        // line with the counters shown on screen; 12 questions sends "12", "12", "0".
        NetUtils.getInstance().icaoActSaveTestHistoryLog("0", getCurrentTypeName(isValue), isValue,
                MyApplication.getInstance().getCurrentProject().getCatId(),
                typeId, format, lists.size() + "", lists.size() + "", "0", histories, DateUtil.getCurrentTime(), ids,
                new NetCallBack() {
                    @Override
                    public void onFail(String detail, String content, String message) {
                        if (!TextUtils.isEmpty(message))
                            ToastUtil.showToast(getApplicationContext(), message);
                        // For detail 2, 4 or 5 the stored user is cleared, a LOGIN_OUT event is
                        // posted, and this screen is swapped for LoginActivity; other failures
                        // only show the message.
                        if (TextUtils.equals("2", detail) || TextUtils.equals("4", detail) || TextUtils.equals("5", detail)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", detail)) {

                        }

                    }

                    @Override
                    public void onSuccess(String detail, String content, ResultModel model) {
                        // Kept for the grading button; the label shows the remaining count
                        // returned by the server.
                        bean = (ExamResultBean) model.getModel();
                        if (bean != null) {
                            pfText.setText("人工评分(剩余" + bean.getExt().getUseNums() + "次)");
                        }

                    }
                }, ExamResultBean.class);
    }


    private String getCurrentTypeName(String isValue) {
        // Linear search returning the ctName of the first entry whose typeId equals isValue; with
        // no list it shows a toast and returns "", and with no match it returns "" silently.
        List<IconHomeBean.CountArrBean> typeList = MyApplication.getInstance().getTypeList();
        if (typeList == null) {
            ToastUtil.showToast(this, "数据获取失败，请重试！");
            return "";
        }
        for (int i = 0; i < typeList.size(); i++) {
            String typeId = typeList.get(i).getTypeId();
            if (TextUtils.equals(isValue, typeId)) {
                return typeList.get(i).getCtName();
            }
        }
        return "";
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window: 0.25f dims it behind a popup and 1f
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    private void showBuyPop(ExamResultBean bean) {
        View contentView = View.inflate(getApplicationContext(), R.layout.exam_result_buy, null);

        RelativeLayout buyRe = (RelativeLayout) contentView.findViewById(R.id.buyRe);
        TextView content = (TextView) contentView.findViewById(R.id.content);
        TextView desText = (TextView) contentView.findViewById(R.id.desText);
        TextView priceText = (TextView) contentView.findViewById(R.id.priceText);
        ImageView closeImage = (ImageView) contentView.findViewById(R.id.closeImage);


        // Title, description and price all come from the server's ext block; a price of 9.9 reads
        // as 仅需9.9元.
        desText.setText(bean.getExt().getBuyDescs());
        content.setText(bean.getExt().getBuyTitle());
        priceText.setText("仅需" + bean.getExt().getBuyPrice() + "元");


        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置pop关闭监听，用于改变背景透明度
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable together with outside-touchable and focusable lets an outside tap
        // or back dismiss the popup, which then runs the dismiss listener below.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // Anchored to ll only to reach the window; Gravity.CENTER places it in the middle of the
        // screen.
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        buyRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first restores full alpha; the payment popup then dims the window
                // again.
                popupWindow.dismiss();
                showPayMentType(bean);
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

    }

    private void showPayMentType(ExamResultBean bean) {
        View contentView = View.inflate(getApplicationContext(), R.layout.payment_buy, null);

        RelativeLayout payWX = (RelativeLayout) contentView.findViewById(R.id.payWX);
        RelativeLayout payAL = (RelativeLayout) contentView.findViewById(R.id.payAL);
        RelativeLayout buyRe = (RelativeLayout) contentView.findViewById(R.id.buyRe);

        ImageView wxImage = (ImageView) contentView.findViewById(R.id.wxImage);
        ImageView alImage = (ImageView) contentView.findViewById(R.id.alImage);


        payWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the field and the two check icons change here; nothing is sent until the
                // confirm button is pressed.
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


        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置pop关闭监听，用于改变背景透明度
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // Slides in from the bottom edge, unlike the centred buy popup.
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
            public void onClick(View view) {
                popupWindow.dismiss();
                // The order is created with whatever payment holds at this moment.
                createOrder(bean);
            }
        });


    }

    private void createOrder(ExamResultBean bean) {
        // The wait dialog is closed on both the success and the failure path.
        Tools.showDialog(this);
        NetUtils.getInstance().actDoneIcaoNums("0",
                bean.getExt().getBuyId(), payment, DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String detail, String content, String message) {
                        Tools.dismissWaitDialog();
                        if (!TextUtils.isEmpty(message))
                            ToastUtil.showToast(getApplicationContext(), message);
                        if (TextUtils.equals("2", detail) || TextUtils.equals("4", detail) || TextUtils.equals("5", detail)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        }

                    }

                    @Override
                    public void onSuccess(String detail, String content, ResultModel model) {
                        Tools.dismissWaitDialog();
                        PayInfo infos = (PayInfo) model.getModel();
                        if (infos != null) {
                            // A null PayInfo ends the flow silently; otherwise "2" pays through
                            // AliPayUtil with the order string and trade number, and every other
                            // value through WXPayHelper with the whole PayInfo.
                            if (TextUtils.equals(payment, "2")) {
                                AliPayUtil aliPayUtil = new AliPayUtil(IconTestP2ResultActivity.this);
                                aliPayUtil.payV2(infos.getOrderInfo(), infos.getOut_trade_no());
                            } else {
                                WXPayHelper.getInstance(IconTestP2ResultActivity.this, null).directPay(infos);
                            }

                        }

                    }
                }, PayInfo.class);
    }

    private void upPF() {
        // Sends the question count, the type name from getCurrentTypeName, the project category,
        // bean's isValue and typeId; it dereferences both lists and bean, so both must already be
        // set.
        NetUtils.getInstance().actSaveExamBuyTest(lists.size()+"",
                getCurrentTypeName(isValue),
                MyApplication.getInstance().getCurrentProject().getCatId(),
                bean.getIsValue()+"",
                typeId,
                DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String detail, String content, String message) {
                        if (!TextUtils.isEmpty(message))
                            ToastUtil.showToast(getApplicationContext(), message);
                        if (TextUtils.equals("2", detail) || TextUtils.equals("4", detail) || TextUtils.equals("5", detail)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", detail)) {
                        }
                    }

                    @Override
                    public void onSuccess(String detail, String content, ResultModel model) {

                        // On success the user is told to follow progress in the exam records, and
                        // the screen closes.
                        ToastUtil.showToast(getApplicationContext(),"已提交人工评分，请在考试记录中关注评分进度");
                        finish();
                    }
                }, String.class);
    }

    @Override
    public void setViews() {
        // Registers this activity for onDataSynEvent; the list and adapter are built before the
        // theme colours are applied.
        EventBus.getDefault().register(this);

        ImmersionBar
                .with(this)
                .statusBarDarkFont(false, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.transparent)
                .init();

        // Must run before initData, which fills the adapter created here.
        initRecyler();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Priority 100, delivered on the main thread: a RED_DOT_PAY event submits the attempt for
     * grading with no further tap, so a finished payment leads straight to grading.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        int typeState = event.getState();
        switch (typeState) {
            case EventBuss.RED_DOT_PAY:
                upPF();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops any clip still playing so audio does not outlive the screen.
        Mp3PlayerUtils.stop();//关闭音频播放
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back closes the screen directly and returns false instead of passing the key on to
            // the superclass.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
