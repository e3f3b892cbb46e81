/*
 * Drives a test-choice screen: each onResume calls getData and initLevelData, and getData fills
 * chapterArr and p2GroupArr, which both entry buttons need before they react. The self-chosen
 * entry opens a bottom list of chapters; picking one calls a progress check whose reply leads to
 * the chapter list, a resume prompt, a global buy dialog or a notice that ends the screen. Tapping
 * a history row either opens a P1–P5 detail screen or runs the row's action by status. A
 * manual-scoring request that fails with code "0" starts a chain: checkBuyNum, showBuyPop,
 * showPayMentType, createOrder, then Alipay or WeChat pay, with the shared payment field carrying
 * the chosen method. Each popup dims the window with backgroundAlpha(0.25f), and its dismiss
 * listener sets it back to 1.
 */
package com.lanravan.koalaflight.icon.test;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.permission.EasyPermissions;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.activity.ProjectListActivity;
import com.lanravan.koalaflight.adapter.IconTestHistoryAdapter;
import com.lanravan.koalaflight.adapter.IconZXTestListTypeAdapter;
import com.lanravan.koalaflight.alipay.AliPayUtil;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ExamResultBean;
import com.lanravan.koalaflight.bean.PayInfo;
import com.lanravan.koalaflight.bean.ProgressInfo;
import com.lanravan.koalaflight.bean.IconHomeBean;
import com.lanravan.koalaflight.bean.TestFirstInfoBean;
import com.lanravan.koalaflight.bean.TestFirstInfoBean.ChapterArrBean;
import com.lanravan.koalaflight.bean.TestFirstInfoBean.TestHistoryLogBean;
import com.lanravan.koalaflight.bean.User;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.teacher.TeacherResultActivity;
import com.lanravan.koalaflight.icon.test_history.IconTestP1HistoryDetailActivity;
import com.lanravan.koalaflight.icon.test_history.IconTestP2HistoryDetailctivity;
import com.lanravan.koalaflight.icon.test_history.IconTestP3HistoryDetailctivity;
import com.lanravan.koalaflight.icon.test_history.IconTestP4HistoryDetailctivity;
import com.lanravan.koalaflight.icon.test_history.IconTestP5HistoryDetailctivity;
import com.lanravan.koalaflight.icon.zxtest.ZXtestListActivity;
import com.lanravan.koalaflight.icon.zxtest.p1.IconzxTestP1DetailActivity;
import com.lanravan.koalaflight.icon.zxtest.p2.IconZxTestP2DetailActivity;
import com.lanravan.koalaflight.icon.zxtest.p3.IconZxTestP3DetailActivity;
import com.lanravan.koalaflight.icon.zxtest.p4.IconZxTestP4DetailActivity;
import com.lanravan.koalaflight.icon.zxtest.p5.IconZxTestP5DetailActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.wxpay.WXPayHelper;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ICON 测试类别选择
 */
public class IconTestFirstActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {


    /**
     * Views below are injected by ButterKnife.bind(this) in onCreate, so they stay null until that
     * call has run.
     */
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.next_img)
    ImageView nextImg;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.searh_next_img)
    ImageView searhNextImg;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.cardLL)
    LinearLayout cardLL;
    @BindView(R.id.imageAndText)
    TextView imageAndText;
    /**
     * Root layout; every popup in this class is anchored to it through showAtLocation, and
     * initView recolours it by theme.
     */
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Hosts the test-history row; initRecyclerView gives it a single-row horizontal layout.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerview;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ptTest)
    TextView ptTest;
    @BindView(R.id.zxTest)
    TextView zxTest;
    @BindView(R.id.ptText)
    TextView ptText;
    @BindView(R.id.zxText)
    TextView zxText;
    @BindView(R.id.cardLLL)
    LinearLayout cardLLL;
    /**
     * Created once in initRecyclerView; getData feeds it the history list on each successful load.
     */
    private IconTestHistoryAdapter iconTestHistoryAdapter;
    /**
     * Null until the first getData success; both entry buttons do nothing while it is null or
     * empty.
     */
    private ArrayList<TestFirstInfoBean.ChapterArrBean> chapterArr;
    /**
     * Also set by getData; it is only passed on to TestPTListActivity as an extra.
     */
    private ArrayList<TestFirstInfoBean.P2GroupArrBean> p2GroupArr;
    /**
     * Made visible when the loaded history list has at least one entry and hidden otherwise.
     */
    @BindView(R.id.historyLL)
    LinearLayout historyLL;
    /**
     * Shared by the all-files settings request and the runtime permission request, so
     * onActivityResult and onRequestPermissionsResult both filter on it.
     */
    public static final int REQUEST_CODE = 2222;
    private static final int STORAGE_PERMISSION = 10001;


    /**
     * Both branches need a non-empty chapterArr, so a tap before getData has succeeded is ignored
     * without any message.
     */
    @OnClick({R.id.zxTest, R.id.ptTest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ptTest:
                if (chapterArr != null && chapterArr.size() > 0) {
                    Intent intent = new Intent(getApplicationContext(), TestPTListActivity.class);
                    // The two ArrayList extras go through Intent's Serializable overload, so the
                    // receiving screen must read them back as Serializable lists.
                    intent.putExtra("chapterArr", chapterArr);
                    intent.putExtra("p2GroupArr", p2GroupArr);
                    startActivity(intent);
                }
                break;
            case R.id.zxTest:
                if (chapterArr != null && chapterArr.size() > 0) {
                    // The ArrayList overload of showPop is chosen here: the bottom chapter
                    // chooser, not the String confirmation dialog.
                    showPop(chapterArr);
                }
                break;
        }
    }

    /**
     * Payment method sent to createOrder: "1" selects WeChat and "2" selects Alipay, and any value
     * other than "2" goes to WeChat. It is never reset, so a later payment popup starts with the
     * last choice, while the icons in the new popup show their layout defaults.
     */
    private String payment = "1";
    /**
     * Holds the last chapter passed to getDataToShowPop.
     */
    private ChapterArrBean g_groupbean;

    /**
     * 显示buy信息
     */
    private void showBuyPop(ExamResultBean bean, TestHistoryLogBean testHistoryLogBean) {


        // Builds a centred purchase prompt from bean.getExt(); a price of 30 gives "仅需30元". buyRe
        // opens the payment chooser with the same two beans, and closeImage only closes the
        // prompt. bean.getExt() must be non-null, because each setText call dereferences it.
        View view = View.inflate(getApplicationContext(), R.layout.exam_result_buy, null);

        RelativeLayout buyRe = view.findViewById(R.id.buyRe);
        TextView tvCon = view.findViewById(R.id.content);
        TextView desText = view.findViewById(R.id.desText);
        TextView priceText = view.findViewById(R.id.priceText);

        ImageView closeImage = view.findViewById(R.id.closeImage);
        desText.setText(bean.getExt().getBuyDescs());
        tvCon.setText(bean.getExt().getBuyTitle());
        priceText.setText("仅需" + bean.getExt().getBuyPrice() + "元");


        // Full-width popup with wrap-content height; focusable plus outside-touchable plus a
        // background drawable lets outside taps and the back key dismiss it.
        PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);

        // Dims the whole window behind the popup; popupDismissListener sets alpha back to 1
        // however the popup is closed.
        backgroundAlpha(0.25f);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new popupDismissListener());
        buyRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs first so its listener's backgroundAlpha(1f) happens before the next
                // popup dims again; in the other order the listener would undo the new dimming.
                popupWindow.dismiss();
                showPayMentType(bean, testHistoryLogBean);
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Bottom sheet with two payment rows. Tapping a row stores the choice in the payment field and
     * swaps the selected and unselected icons, and buyRe moves on to createOrder with whatever
     * payment holds at that moment.
     */
    private void showPayMentType(ExamResultBean bean, TestHistoryLogBean testHistoryLogBean) {
        View view = View.inflate(getApplicationContext(), R.layout.payment_buy, null);
        RelativeLayout payWX = view.findViewById(R.id.payWX);
        RelativeLayout payAL = view.findViewById(R.id.payAL);
        RelativeLayout buyRe = view.findViewById(R.id.buyRe);

        ImageView wxImage = view.findViewById(R.id.wxImage);
        ImageView alImage = view.findViewById(R.id.alImage);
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
        PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Bottom popup opened right after the purchase prompt was dismissed, so the window is
        // dimmed again here.
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);

        backgroundAlpha(0.25f);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new popupDismissListener());
        buyRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same ordering as the purchase prompt: dismiss, and with it the alpha reset,
                // comes before createOrder shows its wait dialog.
                popupWindow.dismiss();
                createOrder(bean, testHistoryLogBean);
            }
        });
    }


    /**
     * 创建订单接口
     */
    private void createOrder(ExamResultBean bean, TestHistoryLogBean testHistoryLogBean) {
        // The wait dialog is closed in both callbacks. The order is created from the history
        // entry's totalNums, the server's buyId, the payment choice and the current time, and the
        // reply is parsed as PayInfo.
        Tools.showDialog(this);
        NetUtils.getInstance().actDoneIcaoNums(testHistoryLogBean.getTotalNums(), bean.getExt().getBuyId(), payment, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String data, String message) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                // Codes "2", "4" and "5" end the session: the saved user is cleared, LOGIN_OUT is
                // posted, this screen finishes and the login screen opens. The same block appears
                // in every callback here except initLevelData.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {

                    MyApplication.getInstance().saveUser(null);
                    // 表示退出登录
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String code, String data, ResultModel m) {
                Tools.dismissWaitDialog();
                PayInfo payInfo = (PayInfo) m.getModel();
                if (payInfo != null) {
                    // With payment "2", Alipay gets the order string and trade number; any other
                    // value hands the whole PayInfo to the WeChat helper. A null model only closes
                    // the wait dialog.
                    if (TextUtils.equals(payment, "2")) {
                        AliPayUtil aliPayUtil = new AliPayUtil(IconTestFirstActivity.this);
                        aliPayUtil.payV2(payInfo.getOrderInfo(), payInfo.getOut_trade_no());
                    } else {
                        WXPayHelper.getInstance(IconTestFirstActivity.this, null).directPay(payInfo);
                    }
                }
            }
        }, PayInfo.class);
    }


    /**
     * 先获取答题进度 然后进行跳转
     */
    private void getDataToShowPop(ChapterArrBean groupbean) {
        //保存数据
        g_groupbean = groupbean;

        // Sends the current project's catId, the chapter's isValue and a timestamp; the reply is
        // parsed as ProgressInfo. Failures are routed by code below.
        NetUtils.getInstance().iconZxTestAnswerCheckStep(MyApplication.getInstance().getCurrentProject().getCatId(),
                groupbean.getIsValue(), DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String data, String message) {
                        Tools.dismissWaitDialog();
                        // For "200001" the toast is skipped because the global buy dialog is shown
                        // instead.
                        if (!TextUtils.isEmpty(message) && !TextUtils.equals("200001", code)) {
                            ToastUtil.showToast(getApplicationContext(), message);
                        }
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {

                            MyApplication.getInstance().saveUser(null);
                            // 表示退出登录
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        }
                        // "404" does nothing. "200001" sets the global no_pop_buy flag and shows
                        // the app-wide buy dialog. "200002" shows showStartPop with the server
                        // message, and dismissing that popup finishes this activity.
                        if (TextUtils.equals("404", code)) {
                        } else if (TextUtils.equals("200001", code)) {
                            //因为未购买，所以出现购买弹窗
                            MyApplication.no_pop_buy = true;
                            Tools.showAppDialogOfGlobalBuy(ll, IconTestFirstActivity.this, "");
                        } else if (TextUtils.equals("200002", code)) {
                            showStartPop(message);
                        }
                    }

                    @Override
                    public void onSuccess(String code, String data, ResultModel m) {

                        ProgressInfo info = (ProgressInfo) m.getModel();
                        //先弹窗是否使用部分开始 然后决定是跳转还是继续学习
                        if (info != null) {

                            // total and unDone arrive as strings and are parsed here; a
                            // non-numeric value throws NumberFormatException. total "20", unDone
                            // "0" goes straight to the list, total "0" does too, and total "20",
                            // unDone "8" shows the resume prompt.
                            if (Integer.parseInt(info.getTotal()) == 0 || Integer.parseInt(info.getUnDone()) == 0) {
                                //因为不存在答题历史所以直接进行跳转
                                Intent intent = new Intent(getApplicationContext(), ZXtestListActivity.class);
                                // The list screen gets the chapter's isValue and typeId as extras.
                                intent.putExtra("isValue", groupbean.getIsValue());
                                intent.putExtra("typeId", groupbean.getTypeId());
                                startActivity(intent);
                            } else {
                                //存在答题历史 需要再弹窗
                                showLastPop(groupbean, info);
                            }

                        }

                    }
                }, ProgressInfo.class);

    }


    /**
     * 提示弹窗，确认后跳转到主页面
     */
    private void showPop(String show) {

        // Centred confirmation that shows the given text. sure dismisses, opens MainActivity with
        // int extra id 2 and finishes this screen; clear only dismisses.
        View view = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure = view.findViewById(R.id.sure);
        TextView clear = view.findViewById(R.id.clear);
        TextView content = view.findViewById(R.id.content);
        content.setText(show);
        PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);

        backgroundAlpha(0.25f);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new popupDismissListener());
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // Passed as an int extra, so the receiver must read it with getIntExtra.
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //仅仅取消弹窗
                popupWindow.dismiss();

            }
        });
    }


    private void checkBuyNum(TestHistoryLogBean testHistoryLogBean) {

        // Reached only from upPF's failure with code "0". It asks for the purchase offer using the
        // entry's totalNums, the project catId and the entry's typeId, and on a non-null
        // ExamResultBean opens showBuyPop with the same history entry, whose totalNums later goes
        // into createOrder.
        NetUtils.getInstance().getBuyNums(testHistoryLogBean.getTotalNums(),
                MyApplication.getInstance().getCurrentProject().getCatId(),
                testHistoryLogBean.getTypeId(),
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String data, String message) {
                        // Code "0" produces no toast here, and the branches further down do
                        // nothing for "404" or "0".
                        if (!TextUtils.isEmpty(message) && !TextUtils.equals("0", code)) {
                            ToastUtil.showToast(getApplicationContext(), message);
                        }
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {

                            MyApplication.getInstance().saveUser(null);
                            // 表示退出登录
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        }
                        if (TextUtils.equals("404", code)) {
                        } else if (TextUtils.equals("0", code)) {
                        }
                    }

                    @Override
                    public void onSuccess(String code, String data, ResultModel m) {
                        ExamResultBean examResultBean = (ExamResultBean) m.getModel();
                        if (examResultBean != null) {
                            showBuyPop(examResultBean, testHistoryLogBean);
                        }


                    }
                }, ExamResultBean.class);
    }

    /**
     * 提交人工评分
     */
    private void upPF(TestHistoryLogBean testHistoryLogBean) {

        // Submits a history entry for manual scoring. isValue is turned into a String by
        // concatenation, so a null becomes "null". The reply is parsed as a plain String, and
        // success needs no model.
        NetUtils.getInstance().actSaveExamBuyTest(testHistoryLogBean.getTotalNums(), testHistoryLogBean.getExtTitle(), MyApplication.getInstance().getCurrentProject().getCatId(),
                "" + testHistoryLogBean.getIsValue(), testHistoryLogBean.getTypeId(), DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String data, String message) {
                        if (!TextUtils.isEmpty(message) && !TextUtils.equals("0", code)) {
                            ToastUtil.showToast(getApplicationContext(), message);
                        }
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            MyApplication.getInstance().saveUser(null);
                            // 表示退出登录
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));

                        }
                        // Code "0" means scoring could not start without a purchase, so the
                        // purchase chain begins with checkBuyNum for this entry.
                        if (TextUtils.equals("404", code)) {
                        } else if (TextUtils.equals("0", code)) {
                            // 去请求购买内容
                            checkBuyNum(testHistoryLogBean);
                        }
                    }

                    @Override
                    public void onSuccess(String code, String data, ResultModel m) {
                        // After a successful submission, both loaders run again so the history
                        // list and the stored user reflect the new state.
                        ToastUtil.showToast(getApplicationContext(), "已提交人工评分，请在考试记录中关注评分进度");
                        //刷新考试记录
                        loadDatas();
                        initLevelData();
                    }
                }, String.class);

    }


    /**
     * 学习进度的弹窗信息
     */
    private void showLastPop(ChapterArrBean groupbean, ProgressInfo info) {
        // Resume-or-restart prompt for a chapter with unfinished questions; both buttons dismiss
        // it first.
        View view = View.inflate(getApplicationContext(), R.layout.last_pop, null);
        TextView next = view.findViewById(R.id.continueText);
        TextView start = view.findViewById(R.id.againText);
        TextView content = view.findViewById(R.id.content);
        // The completed count is total minus unDone: total "20" and unDone "8" give "上次测试已完成12题
        // 还有8题未完成是否继续上次学习？".
        content.setText("上次测试已完成" + (Integer.parseInt(info.getTotal()) - Integer.parseInt(info.getUnDone())) + "题" + " " +
                "还有" + info.getUnDone() + "题未完成" + "是否继续上次学习？");
        PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new popupDismissListener());

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // typeId "1" to "5" opens the matching P1–P5 answer screen to continue. Any other
                // typeId only closes the prompt and opens nothing.
                switch (groupbean.getTypeId()) {
                    case "1":
                        Intent intent = new Intent(getApplicationContext(), IconzxTestP1DetailActivity.class);
                        intent.putExtra("isValue", groupbean.getIsValue());
                        // ""+0 makes isType the String "0", not an int, so the detail screens must
                        // read it with getStringExtra.
                        intent.putExtra("isType", "" + 0);
                        startActivity(intent);
                        break;
                    case "2":
                        intent = new Intent(getApplicationContext(), IconZxTestP2DetailActivity.class);
                        intent.putExtra("isValue", groupbean.getIsValue());
                        intent.putExtra("isType", "" + 0);
                        startActivity(intent);
                        break;
                    case "3":
                        intent = new Intent(getApplicationContext(), IconZxTestP3DetailActivity.class);
                        intent.putExtra("isValue", groupbean.getIsValue());
                        intent.putExtra("isType", "" + 0);
                        startActivity(intent);
                        break;
                    case "4":
                        intent = new Intent(getApplicationContext(), IconZxTestP4DetailActivity.class);
                        intent.putExtra("isValue", groupbean.getIsValue());
                        intent.putExtra("isType", "" + 0);
                        startActivity(intent);
                        break;
                    case "5":
                        intent = new Intent(getApplicationContext(), IconZxTestP5DetailActivity.class);
                        intent.putExtra("isValue", groupbean.getIsValue());
                        intent.putExtra("isType", "" + 0);
                        startActivity(intent);
                        break;
                }
            }
        });

        // Restart opens the same chapter list screen as the no-history path in getDataToShowPop.
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), ZXtestListActivity.class);
                intent.putExtra("isValue", groupbean.getIsValue());
                intent.putExtra("typeId", groupbean.getTypeId());
                startActivity(intent);
            }
        });

    }


    /**
     * 居中显示提示弹窗，关闭时结束当前页面
     */
    private void showStartPop(String messages) {

        // Centred notice for progress-check code "200002"; its text is the server message.
        View view = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sureTv = view.findViewById(R.id.sure);
        TextView clearTv = view.findViewById(R.id.clear);
        TextView content = view.findViewById(R.id.content);
        content.setText(messages);
        PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        // Unlike the other popups, this dismiss listener also finishes the activity, so an outside
        // tap or the back key closes the whole screen as well.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });

        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // sure opens the project list and clear opens MainActivity with id 2; both dismiss
                // first, which already triggers the finish above.
                startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
                finish();
            }
        });
        clearTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
    }


    /**
     * 底部展示pop
     */
    private void showPop(ArrayList<TestFirstInfoBean.ChapterArrBean> chapterArr) {


        // Bottom chooser listing every chapter in chapterArr; picking one hands it to
        // getDataToShowPop.
        View popupView = View.inflate(getApplicationContext(), R.layout.zxtest_list_bottom, null);
        RecyclerView recyclerview = popupView.findViewById(R.id.recyclerview);
        TextView cancle = popupView.findViewById(R.id.cancle);
        PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // ll here is still the activity's root field, because the local ll is only declared below,
        // so the popup is anchored to the activity layout.
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new popupDismissListener());
        // These locals hide the fields ll and text; from here on both names refer to views inside
        // the popup, which are recoloured by theme.
        LinearLayout ll = popupView.findViewById(R.id.ll);
        TextView text = popupView.findViewById(R.id.text);
        if (MyApplication.getInstance().isDarkTheme()) {
            text.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            text.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        // Adapter starts with a null list and is filled with appendAll; a one-span vertical
        // staggered grid lays items out as a plain vertical list.
        MyBaseAdapter testCenterAdapter = new IconZXTestListTypeAdapter(this, null);
        recyclerview.setAdapter(testCenterAdapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        testCenterAdapter.appendAll(chapterArr);
        testCenterAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int postion) {
                // Items are cast to ChapterArrBean, which matches what appendAll received. The
                // chooser is closed right after the progress check is sent, whatever its outcome.
                TestFirstInfoBean.ChapterArrBean chapterArrBean = (TestFirstInfoBean.ChapterArrBean) data.get(postion);
                //现在全部使用新的答题方式
                getDataToShowPop(chapterArrBean);
                popupWindow.dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }


    private void initRecyclerView() {

        // One-span horizontal staggered grid, so the history entries form a single row that
        // scrolls sideways.
        iconTestHistoryAdapter = new IconTestHistoryAdapter(this, null);
        recyclerview.setAdapter(iconTestHistoryAdapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(layoutManager);

        /**
         上面分为两个大的类别  这里主要点击以下两个
         1， 当前点击的有立即评估进行人工评估否则显示
         2， 查看报告直接进行跳转
         */

        iconTestHistoryAdapter.setOnItemClick(new OnItemClick() {
            // The three-argument callback has no effect on this screen.
            @Override
            public void onItemClick(int itemPosition, Object data, Object object) {

            }


            /**
             * 点击测试历史跳转进去
             */
            @Override
            public void onItemClick(int itemPosition, Object data) {
                // itemPosition is used as an action selector, not a row index: 0 opens the entry's
                // detail screen and 1 runs the entry's action by isStatus. data must be a
                // TestHistoryLogBean.
                TestHistoryLogBean bean = (TestHistoryLogBean) data;
                switch (itemPosition) {
                    case 0:
                        //跳转至历史记录
                        String extValue = bean.getExtValue();
                        if (extValue != null) {
                            // An extValue above 5 is mapped by typeId: "9" to "4", "8" to "3",
                            // "10" to "5", "12" to "1", any other to "2". For example "7" with
                            // typeId "8" becomes "3" and opens P3. The bean is changed in place,
                            // so later taps on the same row see the mapped value. A non-numeric
                            // extValue throws NumberFormatException, and a null typeId leaves the
                            // value above 5.
                            if (Integer.parseInt(extValue) > 5) {
                                if (bean.getTypeId() != null) {
                                    if (bean.getTypeId().equals("9")) {
                                        bean.setExtValue("4");
                                    } else if (bean.getTypeId().equals("8")) {
                                        bean.setExtValue("3");
                                    } else if (bean.getTypeId().equals("10")) {
                                        bean.setExtValue("5");
                                    } else if (bean.getTypeId().equals("12")) {
                                        bean.setExtValue("1");
                                    } else {
                                        bean.setExtValue("2");
                                    }
                                }
                            }
                        }
                        // Values outside "1".."5" fall through with no screen opened. A null
                        // extValue also opens nothing.
                        if (bean.getExtValue() == null) {
                            break;
                        }
                        // Each of P1–P4 receives isValue and the entry title.
                        switch (bean.getExtValue()) {
                            case "1":
                                //p1
                                Intent wordIntent = new Intent(getApplicationContext(), IconTestP1HistoryDetailActivity.class);
                                wordIntent.putExtra("isValue", bean.getIsValue());
                                wordIntent.putExtra("title", bean.getExtTitle());
                                startActivity(wordIntent);
                                break;
                            case "2":
                                //p2
                                wordIntent = new Intent(getApplicationContext(), IconTestP2HistoryDetailctivity.class);
                                wordIntent.putExtra("isValue", bean.getIsValue());
                                wordIntent.putExtra("title", bean.getExtTitle());
                                startActivity(wordIntent);
                                break;
                            case "3":
                                //p3
                                wordIntent = new Intent(getApplicationContext(), IconTestP3HistoryDetailctivity.class);
                                wordIntent.putExtra("isValue", bean.getIsValue());
                                wordIntent.putExtra("title", bean.getExtTitle());
                                startActivity(wordIntent);
                                break;
                            case "4":
                                //p4
                                wordIntent = new Intent(getApplicationContext(), IconTestP4HistoryDetailctivity.class);
                                wordIntent.putExtra("isValue", bean.getIsValue());
                                wordIntent.putExtra("title", bean.getExtTitle());
                                startActivity(wordIntent);
                                break;
                            case "5":
                                //p5
                                wordIntent = new Intent(getApplicationContext(), IconTestP5HistoryDetailctivity.class);
                                // P5 is given only isValue; it gets no title extra.
                                wordIntent.putExtra("isValue", bean.getIsValue());
                                startActivity(wordIntent);
                                break;
                        }


                        break;
                    // isStatus "0" submits the entry for manual scoring through upPF, and "2"
                    // opens the teacher result screen for the entry's testId. Any other status
                    // does nothing.
                    case 1:
                        //操作按钮
                        if (TextUtils.equals(bean.getIsStatus(), "0")) {
                            //代表需要人工评分
                            upPF(bean);
                        } else if (TextUtils.equals(bean.getIsStatus(), "2")) {
                            //查看报告--操作
                            Intent reportIntent = new Intent(getApplicationContext(), TeacherResultActivity.class);
                            // The result screen finds the report by this testId under the key
                            // "id".
                            reportIntent.putExtra("id", bean.getTestId());
                            startActivity(reportIntent);
                        }
                        break;
                }
            }
        });
    }


    /**
     * 初始化控件
     */
    private void initView(boolean isBlackTheme) {

        // Recolours the header, labels, cards and root by theme, then applies theme-specific
        // ImmersionBar colours. These replace whatever initImmersionBar set earlier.
        if (isBlackTheme) {

            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            text.setTextColor(getResources().getColor(R.color.searchhead));
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            text2.setTextColor(getResources().getColor(R.color.searchhead));
            zxText.setTextColor(getResources().getColor(R.color.searchhead));
            ptText.setTextColor(getResources().getColor(R.color.searchhead));
            headViewRe.setBackgroundResource(R.color.text);
            cardLL.setBackgroundResource(R.drawable.corner99);
            cardLLL.setBackgroundResource(R.drawable.corner99);

            ll.setBackgroundResource(R.color.text_black);


            ImmersionBar.with(this)
                    .statusBarColor((R.color.text))
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();

        } else {
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            text.setTextColor(getResources().getColor(R.color.dark));
            text1.setTextColor(getResources().getColor(R.color.dark));
            text2.setTextColor(getResources().getColor(R.color.dark));

            zxText.setTextColor(getResources().getColor(R.color.dark));
            ptText.setTextColor(getResources().getColor(R.color.dark));

            headViewRe.setBackgroundResource(R.color.white);
            cardLL.setBackgroundResource(R.drawable.corner70);
            cardLLL.setBackgroundResource(R.drawable.corner70);


            ll.setBackgroundResource(R.color.line_color);

            ImmersionBar.with(this)
                    .statusBarColor((R.color.white))
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }


    /**
     * 申请文件读取权限
     */
    private void requestPermission() {
        //先判断是否大于11 因为11的存储机制不同
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //由于11的存储权限问题，获取存储权限分为两种情况：
            //1.申请访问应用专属目录
            // 2. 申请特殊权限MANAGE_EXTERNAL_STORAGE
            // 申请访问应用专属目录主要适用于特定类型的文件，比如照片、视频、音频等。此类文件可以将其放入由 getExternalFilesDir() 或 getExternalCacheDir()，
            // 在删除应用时这些文件会被一起删除。
            // 申请真正意义上的读写权限请使用MANAGE_EXTERNAL_STORAGE特殊权限。
            if (!Environment.isExternalStorageManager()) {
                // On Android 11 and above, opens the system all-files-access page for this
                // package; the outcome is read back in onActivityResult under REQUEST_CODE.
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + MyApplication.context.getPackageName()));
                startActivityForResult(intent, REQUEST_CODE);
            }
        } else {
            int readPermission1 = ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE);
            int writePermission2 = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
            // Below Android 11, the read, write and storage-group checks must all pass; otherwise
            // all three are requested together. onRequestPermissionsResult then checks only read
            // and write.
            int myPermission3 = ContextCompat.checkSelfPermission(this, Manifest.permission_group.STORAGE);

            if (readPermission1 == PackageManager.PERMISSION_GRANTED
                    && writePermission2 == PackageManager.PERMISSION_GRANTED &&
                    myPermission3 == PackageManager.PERMISSION_GRANTED) {
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission_group.STORAGE, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a denied all-files access produces a reaction, a toast; a grant changes nothing on
        // this screen.
        if (requestCode == REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    //Environment.isExternalStorageManager() 是否可以访问完整的外部存储空间

                } else {
                    ToastUtil.showToast(this, "存储权限获取失败");
                }
            }
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Default bar style: white status bar, dark icons, content not fitted to system windows,
        // and keyboard handling enabled.
        ImmersionBar.with(this)
                .statusBarColor((R.color.white))
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate so that the content view exists when the @BindView
        // fields are looked up.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setViews.
        EventBus.getDefault().unregister(this);

    }

    /**
     * EasyPermissions callbacks do nothing; storage results are handled in
     * onRequestPermissionsResult.
     */
    @Override
    public void onPermissionsDenied(List<String> list) {

    }


    @Override
    public void onPermissionsGranted(List<String> list) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Success is judged by checking read and write again, not from grantResults.
        if (requestCode == REQUEST_CODE) {
            //存储权限
            int readPermission = ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE);
            int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED) {

            } else {
                ToastUtil.showToast(this, "存储权限获取失败");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both loaders run on every return to this screen, such as after a test, payment or
        // scoring screen, so descriptions, history, chapters and the stored user are reloaded each
        // time.
        loadDatas();
        initLevelData();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_icon_test_first;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setViews() {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        setTitleTv("自选测试");
        initRecyclerView();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    private void loadDatas() {
        // Only delegates to getData; initLevelData is always called separately next to it.
        getData();
    }

    /**
     * 获取测试首页数据
     */
    public void getData() {
        // Loads the screen's data for the current project's catId. The session-ended codes also
        // delete the "showPlayer" and "showHomePop" preferences before the usual logout steps.
        NetUtils.getInstance().getTestChange(MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String data, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    SpUtil.delete(getApplicationContext(), "showPlayer");
                    SpUtil.delete(getApplicationContext(), "showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    // 表示退出登录
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {
                } else {
                }
            }

            @Override
            public void onSuccess(String code, String data, ResultModel m) {
                TestFirstInfoBean testFirstInfoBean = (TestFirstInfoBean) m.getModel();
                if (testFirstInfoBean != null) {
                    // Fills both entry descriptions, then shows the history row only when there
                    // are entries.
                    zxText.setText(testFirstInfoBean.getZxTestDesc());
                    ptText.setText(testFirstInfoBean.getPtTestDesc());
                    List<TestHistoryLogBean> testHistoryLog = testFirstInfoBean.getTestHistoryLog();
                    if (testHistoryLog != null && testHistoryLog.size() > 0) {
                        historyLL.setVisibility(View.VISIBLE);
                        // This runs on every onResume, and the rows are replaced each time.
                        iconTestHistoryAdapter.appendAll(testHistoryLog);
                    } else {
                        historyLL.setVisibility(View.GONE);
                    }
                    // The cast needs getChapterArr to return an ArrayList or null, or it throws
                    // ClassCastException; keepTypes handles the null case.
                    chapterArr = (ArrayList<TestFirstInfoBean.ChapterArrBean>) testFirstInfoBean.getChapterArr();
                    // Publishes each chapter's isValue and title to the application-wide type
                    // list.
                    keepTypes(chapterArr);

                    //p2分组
                    p2GroupArr = (ArrayList<TestFirstInfoBean.P2GroupArrBean>) testFirstInfoBean.getP2GroupArr();
                }
            }
        }, TestFirstInfoBean.class);
    }

    public void initLevelData() {
        // Refreshes the stored profile. Failures are ignored, including the session-ended codes
        // the other calls react to.
        NetUtils.getInstance().getMineData(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String data, String message) {

            }

            @Override
            public void onSuccess(String code, String data, ResultModel m) {
                User user = (User) m.getModel();
                // Skipped when the model is null or no user is stored.
                if (user == null || MyApplication.getInstance().user == null) {
                    return;
                }
                // The saved user keeps the token it already had, which is copied onto the freshly
                // fetched profile before saveUser replaces it.
                user.setToken(MyApplication.getInstance().user.getToken());
                MyApplication.getInstance().saveUser(user);
            }
        }, User.class);
    }

    /**
     * 背景变黑
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window: 0.25 while a popup is open and 1 after it
        // closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        // EventBus needs a public @Subscribe method on any class passed to register, so this
        // main-thread handler with priority 100 lets the register call in setViews go through;
        // RED_DOT_PAY matches but triggers nothing here.
        if (event.getState() == EventBuss.RED_DOT_PAY) {
        }
    }

    /**
     * Inner, non-static class, so it can call the activity's backgroundAlpha; every popup except
     * showStartPop uses it to undim the window.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * The test types (isValue and title) name the records the result screens keep.
     */
    static void keepTypes(List<TestFirstInfoBean.ChapterArrBean> chapterArr) {
        // A null list returns early and leaves the application's type list as it was.
        if (chapterArr == null) {
            return;
        }
        ArrayList<IconHomeBean.CountArrBean> types = new ArrayList<>();
        // One CountArrBean per chapter, in chapter order: two chapters give a two-entry list of
        // (isValue, chapterTitle) pairs.
        for (TestFirstInfoBean.ChapterArrBean chapter : chapterArr) {
            types.add(new IconHomeBean.CountArrBean(chapter.getIsValue(), chapter.getChapterTitle()));
        }
        MyApplication.getInstance().setTypeList(types);
    }
}
