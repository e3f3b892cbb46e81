/*
 * Shows the outcome of a finished exam. initData tallies answered and unanswered items from the
 * exam data held by MyApplication, fills the three count labels and calls upResult. upResult
 * uploads the answer log, and its reply is stored in bean, which drives the manual-scoring row:
 * upPF submits when uses remain, and otherwise a purchase popup leads to a payment-method popup
 * and createOrder. A second popup collects a name and a school and submits them through
 * becameTeacher. On every network failure, codes 2, 4 and 5 end the session and open
 * LoginActivity, and a RED_DOT_PAY event also triggers upPF.
 */
package com.lanravan.koalaflight.icon.exam.icon4;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.lanravan.koalaflight.adapter.SchoolAdapter;
import com.lanravan.koalaflight.alipay.AliPayUtil;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ExamProblemBean;
import com.lanravan.koalaflight.bean.ExamResultBean;
import com.lanravan.koalaflight.bean.ExtendBean;
import com.lanravan.koalaflight.bean.PayInfo;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.SingBeanPicker;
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

public class Icao4ExamResultActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.mMineHeadRv)
    RelativeLayout mMineHeadRv;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.totalNum)
    TextView totalNumText;
    @BindView(R.id.completedNum)
    TextView completedNum;
    @BindView(R.id.missNum)
    TextView missNum;
    @BindView(R.id.re_pf)
    RelativeLayout rePf;
    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.pfText)
    TextView pfText;
    @BindView(R.id.smText)
    TextView smText;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.re_continue)
    RelativeLayout reContinue;
    @BindView(R.id.continueText)
    TextView continueText;

    /**
     * Holds the rows from getList's latest successful reply; initAddressListPicker and
     * showWorkSortPop read it, so it must be non-empty before they run.
     */
    private List<ExtendBean> list;
    private SingBeanPicker singStringPicker;
    /**
     * Set only by the picker's result handler in initAddressListPicker.
     */
    private ExtendBean currentAddress;
    /**
     * Read from the intent; "1" and "3" make initData subtract 2 from the displayed total and
     * completed counts.
     */
    private String typeId;
    /**
     * Read from the intent extra of the same name and sent with the upResult, becameTeacher and
     * upPF uploads.
     */
    private String tilte;
    /**
     * Answer ids in the order initData walks them: per section, the all, continueStr and level3
     * lists; upResult sends them with the log.
     */
    private ArrayList<String> ids = new ArrayList<>();
    /**
     * Both start at zero and only grow in initData, so a second initData call would add onto the
     * first totals.
     */
    int totalNum, noDoneNum;
    /**
     * Written by the payment-type popup and read by createOrder; it is not reset when that popup
     * is inflated again, so the last choice is kept.
     */
    private String payment = "1";//1微信2.支付宝
    /**
     * Null until upResult succeeds; showPFDesPop returns early and the re_pf click opens nothing
     * useful while it is null.
     */
    private ExamResultBean bean;

    /**
     * Checks the trimmed name and school text, then sends the free-scoring request; it sends the
     * displayed total from totalNumText, so with typeId "1" and 40 items it sends "38", while upPF
     * sends 40.
     */
    private void becameTeacher(String name, String extend, PopupWindow popupWindow) {
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(getApplicationContext(), "请输入你的真实姓名");
            return;
        }
        String schoolText = extend;
        if (TextUtils.isEmpty(schoolText)) {
            ToastUtil.showToast(getApplicationContext(), "请选择你所在的航校/学校");
            return;
        }

        NetUtils.getInstance().actSaveExamFreeTest(totalNumText.getText().toString().trim(), tilte,
                MyApplication.getInstance().getCurrentProject().getCatId(),
                bean.getIsValue() + "", typeId,
                name, schoolText, DateUtil.getCurrentTime(), new NetCallBack<String>() {
                    @Override
                    public void onFail(String code, String status, String request) {
                        if (!TextUtils.isEmpty(request)) {
                            ToastUtil.showToast(getApplicationContext(), request);
                        }
                        // Codes 2, 4 and 5 mean the session is over: the saved user is cleared,
                        // LOGIN_OUT is posted, this screen closes and the login screen opens. The
                        // other request callbacks repeat this.
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", code)) {
                        }
                    }

                    @Override
                    public void onSuccess(String code, String request, ResultModel<String> result) {
                        // The form popup closes only on success, so after a failure the user keeps
                        // the typed name and school and can retry.
                        popupWindow.dismiss();

                        showSuccessPop();
                    }
                }, String.class);
    }

    /**
     * A wait dialog covers the request, and both callbacks close it. If the reply has no model,
     * nothing else happens.
     */
    private void createOrder(ExamResultBean bean) {
        Tools.showDialog(this);
        NetUtils.getInstance().actDoneIcaoNums("0", bean.getExt().getBuyId(), payment,DateUtil.getCurrentTime(), new NetCallBack<PayInfo>() {
            @Override
            public void onFail(String code, String status, String request) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(request)) {
                    ToastUtil.showToast(getApplicationContext(), request);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String code, String request, ResultModel<PayInfo> result) {
                Tools.dismissWaitDialog();
                PayInfo info = result.getModel();
                if (info != null) {
                    // Only "2" takes the AliPayUtil path, using the order string and trade number;
                    // any other value, including the default "1", goes to WXPayHelper.
                    if (TextUtils.equals(payment, "2")) {
                        AliPayUtil util = new AliPayUtil(Icao4ExamResultActivity.this);
                        util.payV2(info.getOrderInfo(), info.getOut_trade_no());
                    } else {
                        WXPayHelper.getInstance(Icao4ExamResultActivity.this, null).directPay(info);
                    }
                }
            }
        }, PayInfo.class);
    }

    /**
     * Builds a picker over list. A choice darkens the text of the given view, shows the choice's
     * name in it and stores it in currentAddress.
     */
    private void initAddressListPicker(TextView view) {
        singStringPicker = new SingBeanPicker(this, new SingBeanPicker.ResultHandler() {
            @Override
            public void handle(ExtendBean value) {
                view.setTextColor(getResources().getColor(R.color.text_black));
                view.setText(value.getExtendName());
                currentAddress = value;
            }
        }, list);
        singStringPicker.setIsLoop(false);
        showWorkSortPop(singStringPicker, view, list);
    }

    /**
     * Shows the purchase offer from bean's ext data, centred over ll. The buy row closes it and
     * opens showPayMentType; the close icon only dismisses.
     */
    private void showBuyPop(ExamResultBean bean) {
        if (bean == null) {
            return;
        }
        View contentView = View.inflate(getApplicationContext(), R.layout.exam_result_buy, null);
        RelativeLayout buy = contentView.findViewById(R.id.buyRe);
        TextView contentText = contentView.findViewById(R.id.content);
        TextView desText = contentView.findViewById(R.id.desText);
        TextView priceText = contentView.findViewById(R.id.priceText);
        ImageView closeImage = contentView.findViewById(R.id.closeImage);
        desText.setText(bean.getExt().getBuyDescs());
        contentText.setText(bean.getExt().getBuyTitle());

        // For example, a buyPrice of "9.9" is shown between the two fixed text pieces as "仅需9.9元".
        priceText.setText("仅需" + bean.getExt().getBuyPrice() + "元");
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable lets the popup receive outside touches, so tapping outside
        // dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dims the whole activity window while the popup shows; the dismiss listener restores
        // alpha 1 for every way the popup closes.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    /**
     * A form popup for manual scoring by name and school. The school list stays empty until the
     * school field is tapped, picking a row fills the field and hides the list, and the submit row
     * hands the popup to becameTeacher so it closes only on success.
     */
    private void showPFDesPop() {
        if (bean == null) {
            return;
        }
        View contentView = View.inflate(getApplicationContext(), R.layout.exam_result_pf_des, null);
        RelativeLayout buy = contentView.findViewById(R.id.buyRe);
        TextView desText = contentView.findViewById(R.id.tsText);
        desText.setText(bean.getExt().getBuyDescs());
        EditText nameEdit = contentView.findViewById(R.id.name);
        TextView schoolText = contentView.findViewById(R.id.schoolText);
        RecyclerView schoolList = contentView.findViewById(R.id.schoolList);
        // Starts with no data; getList fills it later.
        SchoolAdapter schoolAdapter = new SchoolAdapter(this, null);
        schoolList.setAdapter(schoolAdapter);
        // A single-column vertical staggered grid, which lays the rows out as a plain vertical
        // list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        schoolList.setLayoutManager(layoutManager);

        ImageView closeImage = contentView.findViewById(R.id.closeImage);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Every tap on the school field fetches the list again, which replaces the adapter's rows.
        schoolText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getList(schoolList, schoolAdapter);
            }
        });
        schoolAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int position) {
                // The rows come from getList's ExtendBean reply, which is why the cast holds.
                ExtendBean extendBean = (ExtendBean) data.get(position);
                schoolText.setText(extendBean.getExtendName());
                schoolList.setVisibility(View.GONE);
            }
        });
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                becameTeacher(nameEdit.getText().toString().trim(), schoolText.getText().toString().trim(), popupWindow);
            }
        });

    }

    /**
     * A bottom sheet for choosing how to pay. Each option row writes payment and swaps the two
     * select icons, and the buy row closes the sheet before createOrder runs with the chosen
     * value.
     */
    private void showPayMentType(ExamResultBean bean) {
        View contentView = View.inflate(getApplicationContext(), R.layout.payment_buy, null);

        RelativeLayout wxlayout = contentView.findViewById(R.id.payWX);
        RelativeLayout alLayout = contentView.findViewById(R.id.payAL);
        RelativeLayout buyLayout = contentView.findViewById(R.id.buyRe);
        ImageView wxImage = contentView.findViewById(R.id.wxImage);
        ImageView alImage = contentView.findViewById(R.id.alImage);
        wxlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payment = "1";
                wxImage.setBackgroundResource(R.mipmap.pay_select);
                alImage.setBackgroundResource(R.mipmap.pay_noselect);
            }
        });
        alLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payment = "2";
                wxImage.setBackgroundResource(R.mipmap.pay_noselect);
                alImage.setBackgroundResource(R.mipmap.pay_select);
            }
        });

        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        buyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                createOrder(bean);
            }
        });


    }

    /**
     * The confirm row closes the popup and finishes the activity; a tap outside only dismisses it
     * and leaves the result screen open.
     */
    private void showSuccessPop() {
        View contentView = View.inflate(getApplicationContext(), R.layout.exam_updata_success, null);

        RelativeLayout layout = contentView.findViewById(R.id.sureRe);

        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                finish();
            }
        });
    }

    /**
     * With placeholder text, the first entry is shown, so list must be non-empty. Otherwise every
     * entry whose name equals the text is shown: text "B" with list [A, B] shows B, and no match
     * shows nothing.
     */
    private void showWorkSortPop(SingBeanPicker menu, TextView view, List<ExtendBean> list) {
        if (!TextUtils.equals(view.getText().toString(), "请选择您所在的航校名称")) {
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(view.getText().toString(), list.get(i).getExtendName())) {
                    menu.show(list.get(i));
                }
            }
        } else {
            menu.show(list.get(0));
        }
    }

    /**
     * Runs only when the stored exam history is non-empty. It sends raw counts, not the adjusted
     * ones: totalNum 40 and noDoneNum 5 send "40", "35" and "5", with the time in the default
     * zone.
     */
    private void upResult() {
        ArrayList logs = (ArrayList) MyApplication.getInstance().getExamHistory();
        if (logs != null && logs.size() > 0) {

            //获取当前时间
            Date date = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = dateFormat.format(date);


            NetUtils.getInstance().icaoActSaveExamHistoryLog(tilte, "0",
                    MyApplication.getInstance().getCurrentProject().getCatId(), typeId, time,
                    totalNum + "",
                    (totalNum - noDoneNum) + "", noDoneNum + "", logs, DateUtil.getCurrentTime(), ids, new NetCallBack<ExamResultBean>() {
                        @Override
                        public void onFail(String code, String status, String request) {
                            if (!TextUtils.isEmpty(request)) {
                                ToastUtil.showToast(getApplicationContext(), request);
                            }
                            if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                                MyApplication.getInstance().saveUser(null);
                                EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                                finish();
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            } else if (TextUtils.equals("404", code)) {
                            }
                        }

                        @Override
                        public void onSuccess(String code, String request, ResultModel<ExamResultBean> result) {
                            // The history is cleared only after success, so a failed upload keeps
                            // it. The returned bean then fills the remaining-uses label and the
                            // description.
                            MyApplication.getInstance().setExamHistory(null);
                            bean = result.getModel();
                            if (bean != null) {
                                pfText.setText("人工评分(剩余" + bean.getExt().getUseNums() + "次)");
                                smText.setText(bean.getExt().getBuyDescs());
                            }
                        }
                    }, ExamResultBean.class);
        } else {
            // With no history nothing is sent, so bean stays null and the scoring row does
            // nothing.
            ToastUtil.showToast(getApplicationContext(), "保存试题失败");
        }
    }

    /**
     * Sets the alpha of the activity window itself: 0.25 while a popup is open and 1 once it
     * closes.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * Reads the intent extras, then walks every section of the stored exam. Each item adds its
     * answer id to ids, and each item with an empty option counts as undone. If the stored data is
     * null or empty, the counts stay zero but upResult still runs.
     */
    @Override
    public void initData() {

        typeId = getIntent().getStringExtra("typeId");
        tilte = getIntent().getStringExtra("tilte");
        List<ExamProblemBean> data = MyApplication.getInstance().getCurrentExamProblemBeanIcao4Result();
        if (data != null && data.size() > 0) {
            for (int j = 0; j < data.size(); j++) {
                ExamProblemBean.ListsBean bean = data.get(j).getLists();
                // The three lists are dereferenced with size(), so each section must supply all
                // three as non-null.
                List<ExamProblemBean.ListsBean.AllBean> questions = bean.getAll();
                List<ExamProblemBean.ListsBean.AllBean> blank = bean.getContinueStr();
                List<ExamProblemBean.ListsBean.AllBean> check = bean.getLevel3();
                // Example: a section with 30, 8 and 2 items, 5 of them without an option, gives
                // totalNum 40 and noDoneNum 5.
                totalNum = totalNum + questions.size() + blank.size() + check.size();
                if (questions.size() > 0) {
                    for (int k = 0; k < questions.size(); k++) {
                        ExamProblemBean.ListsBean.AllBean question = questions.get(k);
                        ids.add(question.getAnswerId());
                        if (TextUtils.isEmpty(question.getOption())) {
                            noDoneNum++;
                        }
                    }
                }
                if (blank.size() > 0) {
                    for (int k = 0; k < blank.size(); k++) {
                        ExamProblemBean.ListsBean.AllBean question = blank.get(k);
                        ids.add(question.getAnswerId());
                        if (TextUtils.isEmpty(question.getOption())) {
                            noDoneNum++;
                        }
                    }
                }
                if (check.size() > 0) {
                    for (int k = 0; k < check.size(); k++) {
                        ExamProblemBean.ListsBean.AllBean question = check.get(k);
                        ids.add(question.getAnswerId());
                        if (TextUtils.isEmpty(question.getOption())) {
                            noDoneNum++;
                        }
                    }
                }
            }
        }

        // With typeId "1" and those counts, the labels show 38 total, 33 completed and 5 missed;
        // other types show 40, 35 and 5. The missed count is never adjusted.
        if (TextUtils.equals("1", typeId) || TextUtils.equals("3", typeId)) {
            totalNumText.setText((totalNum - 2) + "");
            completedNum.setText((totalNum - 2 - noDoneNum) + "");
        } else {
            totalNumText.setText(totalNum + "");
            completedNum.setText((totalNum - noDoneNum) + "");
        }
        missNum.setText(noDoneNum + "");
        upResult();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; they are null until this runs.
        ButterKnife.bind(this);


    }

    /**
     * Delivered on the main thread with priority 100 while the activity is registered, from
     * setViews until onDestroy; only RED_DOT_PAY is acted on.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
        switch (eventBuss.getState()) {

            case EventBuss.RED_DOT_PAY:

                upPF();

                break;

        }
    }

    /**
     * Back closes the screen directly instead of going through the superclass handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * The re_pf case parses useNums as an int, so a non-numeric value throws. With useNums "2" it
     * submits through upPF, and with "0" or a null bean it goes to showBuyPop, which returns at
     * once for null.
     */
    @OnClick({R.id.ly_back, R.id.re_pf, R.id.reTeacher,R.id.re_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.reTeacher:
                showPFDesPop();
                break;
            case R.id.re_continue:
                finish();
                break;
            case R.id.re_pf:
                if (bean != null && Integer.parseInt(bean.getExt().getUseNums()) > 0) {
                    upPF();
                } else {
                    showBuyPop(bean);
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setViews.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Registers for events and sets a light status-bar font, no system-window fitting and a
     * transparent navigation bar.
     */
    @Override
    public void setViews() {
        EventBus.getDefault().register(this);

        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).fitsSystemWindows(false)
                .navigationBarColor(R.color.transparent).init();
    }


    /**
     * Requests the extend list of kind "2". A non-empty reply is stored in list, appended to the
     * adapter and made visible; an empty one only shows a toast.
     */
    private void getList(RecyclerView recyclerView, SchoolAdapter adapter) {
        NetUtils.getInstance().getExtendLists("2", DateUtil.getCurrentTime(), new NetCallBack<ExtendBean>() {
            @Override
            public void onFail(String code, String status, String request) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(request)) {
                    ToastUtil.showToast(getApplicationContext(), request);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String code, String request, ResultModel<ExtendBean> result) {
                list = result.getModelList();
                if (list != null && list.size() > 0) {
                    adapter.appendAll(list);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {

                    ToastUtil.showToast(getApplicationContext(), "暂无航校/学校");
                }
            }
        }, ExtendBean.class);
    }

    /**
     * Sends the raw totalNum with bean's isValue, so bean must be set before this runs. On success
     * it shows a toast and closes the screen.
     */
    private void upPF() {
        NetUtils.getInstance().actSaveExamBuyTest(totalNum + "", tilte,
                MyApplication.getInstance().getCurrentProject().getCatId(), bean.getIsValue() + "", typeId, DateUtil.getCurrentTime(), new NetCallBack<String>() {
            @Override
            public void onFail(String code, String status, String request) {
                if (!TextUtils.isEmpty(request)) {
                    ToastUtil.showToast(getApplicationContext(), request);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {


                }
            }

            @Override
            public void onSuccess(String code, String request, ResultModel<String> result) {
                ToastUtil.showToast(getApplicationContext(), "已提交人工评分，请在考试记录中关注评分进度");
                finish();
            }
        }, String.class);
    }

    @Override
    public int getRootViewId() {
        // The layout that ButterKnife binds the fields above against.
        return R.layout.icon_exam_p4_result_activity;
    }
}
