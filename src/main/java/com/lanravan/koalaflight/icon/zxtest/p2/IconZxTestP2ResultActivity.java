/*
 * Shows the result screen for a finished test and lets the user submit it for manual scoring,
 * buying more scoring uses when none remain. initData reads the answered items from the
 * MyApplication singleton, fills the three counters and the list adapter, and then uploads a
 * history log. The response to that upload fills the shared bean field, which the score button,
 * the purchase popups and upPF all read. The score button either submits for scoring directly or
 * opens a buy popup, then a payment-method popup, then creates an order that is handed to Alipay
 * or WeChat Pay. A RED_DOT_PAY event also triggers the scoring request, and every exit path goes
 * through clearTofinsh, which finishes the activity only after the server call returns.
 */
package com.lanravan.koalaflight.icon.zxtest.p2;

import android.annotation.SuppressLint;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IconZxTestP2ResultActivity extends BaseActivity {

    /**
     * Test type identifier read from the launching Intent in initData. It is sent with the history
     * upload and the answer-clearing call, and becomes the history entry's type id; it is null
     * when the extra is absent.
     */
    private String isValue;


    /**
     * Items taken from MyApplication in initData. upPF reads its size, so upPF needs this list to
     * be non-null.
     */
    private ArrayList<ProblemAndAnswerSheet.ListsBean> lists;


    @BindView(R.id.back_img)
    ImageView backImg;//返回键
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.title_tv)
    TextView titleTv;//标题
    @BindView(R.id.mMineHeadRv)
    RelativeLayout mMineHeadRv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.re_people)
    RelativeLayout rePeople;
    @BindView(R.id.re_continue)
    RelativeLayout reContinue;
    @BindView(R.id.totalNum)
    TextView totalNum;
    @BindView(R.id.complectNum)
    TextView complectNum;
    @BindView(R.id.missNum)
    TextView missNum;
    @BindView(R.id.bottomLL)
    LinearLayout bottomLL;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.pfText)
    TextView pfText;
    @BindView(R.id.text)
    TextView text;

    /**
     * Created empty in initRecyler and filled by initData through appendAll, so initRecyler must
     * have run before initData.
     */
    private QuestionResultAdapter questionResultAdapter;
    /**
     * Answer ids in the same order as lists, sent with the history upload. Entries are only added,
     * so a second initData call would duplicate them.
     */
    private ArrayList<String> ids = new ArrayList<>();

    /**
     * ButterKnife.bind fills the BindView fields and wires the OnClick handler. Any code that
     * touches those views depends on this bind having happened first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getRootViewId() {
        return R.layout.icon_testp2_result_activity;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void setViews() {

        EventBus.getDefault().register(this);
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.transparent).init();
        initRecyler();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @SuppressLint("ResourceAsColor")
    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
            ll.setBackgroundResource(R.drawable.corner107);
            text.setTextColor(getResources().getColor(R.color.white));
            bottomLL.setBackgroundColor(getResources().getColor(R.color.dark));
        } else {
            ll.setBackgroundResource(R.drawable.corner69);
            text.setTextColor(getResources().getColor(R.color.dark));
            bottomLL.setBackgroundColor(getResources().getColor(R.color.login_line));
        }
    }

    private void initRecyler() {


        questionResultAdapter = new QuestionResultAdapter(this, null);

        recyclerView.setAdapter(questionResultAdapter);

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        // The two-argument callback is left empty, so every adapter click this screen reacts to
        // arrives through the three-argument form.
        questionResultAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int type, Object data) {

            }

            @SuppressLint("NewApi")
            @Override
            public void onItemClick(int type, Object Data, Object in) {
                // Type 0 carries the adapter's list as Data and the item position as in. The
                // item's ShowFy flag is flipped and the whole list is rebound with
                // notifyDataSetChanged.
                if (type == 0) {
                    List<ProblemAndAnswerSheet.ListsBean> list =  (List<ProblemAndAnswerSheet.ListsBean>) Data;
                    int in1 = (int) in;

                    list.get(in1).setShowFy(!list.get(in1).isShowFy());
                    questionResultAdapter.notifyDataSetChanged();
                } else  if (type == 1){
                    // Type 1 carries an audio url as Data and the speaker ImageView as in. The
                    // icon is reset to the static drawable and playback is stopped before anything
                    // else, so an empty url ends here with the icon reset and nothing playing.
                    String url = (String) Data;
                    ImageView     imageView = (ImageView) in;
                    imageView.setBackgroundResource(R.drawable.sound_animal4);
                    Mp3PlayerUtils.stop();
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    // The player state is read after stop(). State 1 pauses and state 2 resumes,
                    // while 0 and 3 prepare the url anew; any other value leaves only the reset
                    // icon.
                    int state = Mp3PlayerUtils.state;
                    if (state == 0) {
                        Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, imageView, url, false);
                        // The animated background is set here, but it is started 200 ms later
                        // through a Handler on the main thread. The cast in run() requires
                        // sound_animal5 to be an AnimationDrawable and the view to still hold it
                        // at that moment.
                        imageView.setBackgroundResource(R.drawable.sound_animal5);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AnimationDrawable drawable = (AnimationDrawable)
                                        imageView.getBackground();

                                drawable.start();
                            }
                        }, 200);


                    } else if (state == 1) {//如果在播放中，就停止
                        Mp3PlayerUtils.pause(R.drawable.sound_animal4, imageView);

                    } else if (state == 2) {//如果在暂停中，就播放
                        Mp3PlayerUtils.play(R.drawable.sound_animal5, imageView);

                    } else if (state == 3) {
                        Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, imageView, url, false);
                        imageView.setBackgroundResource(R.drawable.sound_animal5);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AnimationDrawable drawable = (AnimationDrawable)
                                        imageView.getBackground();

                                drawable.start();
                            }
                        }, 200);

                    }
                }else  if (type == 2){
                    String url = (String) Data;
                    ImageView     imageView = (ImageView) in;
                    imageView.setBackgroundResource(R.drawable.sound_animal4);
                    Mp3PlayerUtils.stop();
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    int state = Mp3PlayerUtils.state;
                    if (state == 0) {
                        Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, imageView, url, false);
                        imageView.setBackgroundResource(R.drawable.sound_animal5);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AnimationDrawable drawable = (AnimationDrawable)
                                        imageView.getBackground();

                                drawable.start();
                            }
                        }, 200);


                    } else if (state == 1) {//如果在播放中，就停止
                        Mp3PlayerUtils.pause(R.drawable.sound_animal4, imageView);

                    } else if (state == 2) {//如果在暂停中，就播放
                        Mp3PlayerUtils.play(R.drawable.sound_animal5, imageView);

                    } else if (state == 3) {
                        Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, imageView, url, false);
                        imageView.setBackgroundResource(R.drawable.sound_animal5);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AnimationDrawable drawable = (AnimationDrawable)
                                        imageView.getBackground();

                                drawable.start();
                            }
                        }, 200);

                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        isValue = getIntent().getStringExtra("isValue");

        lists = MyApplication.getInstance().getLists();

        if (lists != null && lists.size() > 0) {



            // Every item counts as completed. For example, with 12 items the total shows 12,
            // completed shows 12 and missed shows 0.
            totalNum.setText("" + lists.size());
            complectNum.setText("" + lists.size());
            missNum.setText("" + 0);

            questionResultAdapter.appendAll(lists);
            for (int i = 0; i < lists.size(); i++) {
                ProblemAndAnswerSheet.ListsBean listsBean = lists.get(i);
                ids.add(listsBean.getAnswerId());
            }

            // The upload starts as soon as the screen has data, so bean is filled only after the
            // network reply arrives.
            upResult(lists);
        }
    }

    @OnClick({R.id.ly_back, R.id.re_people, R.id.re_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                clearTofinsh();
                break;
            case R.id.re_people:
                // Scoring is submitted directly only when bean exists and its use count parses to
                // more than 0; in every other case the buy popup opens. Integer.parseInt throws
                // NumberFormatException when the use count is not a plain integer.
                if (bean != null && Integer.parseInt(bean.getExt().getUseNums()) > 0) {
                    upPF();
                } else {
                    showBuyPop(bean);
                }

                break;
            case R.id.re_continue:
                clearTofinsh();

                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            clearTofinsh();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Asks the server to clear the saved answers for the current project category and isValue. On
     * success the activity finishes. On failure the message is toasted, and the screen stays open
     * unless the failure type forces a logout.
     */
    private void clearTofinsh() {
        NetUtils.getInstance().actCleanZxTestAnswer(MyApplication.getInstance().getCurrentProject().getCatId(),
                isValue, DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String type, String code, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getApplicationContext(), msg);
                        }
                        // Failure types "2", "4" and "5" clear the saved user, post LOGIN_OUT,
                        // finish this screen and open LoginActivity. The "404" branch and any
                        // other type do nothing beyond the toast.
                        if (TextUtils.equals("2", type) || TextUtils.equals("4", type) || TextUtils.equals("5", type)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intent);
                        } else if (TextUtils.equals("404", type)) {

                        }
                    }

                    @Override
                    public void onSuccess(String type, String code, ResultModel resultModel) {
                        finish();

                    }
                }, String.class);
    }

    /**
     * Filled by the success callback of upResult; it stays null until then or when the reply has
     * no model.
     */
    private ExamResultBean bean;
    //上传结果
    private void upResult(List<ProblemAndAnswerSheet.ListsBean> list) {
        ArrayList<HistoryBean> historyList = new ArrayList<>();
        ArrayList<OptionBean> optionList = new ArrayList<>();


        for (int i = 0; i < list.size(); i++) {
            OptionBean optionBean = new OptionBean();
            optionBean.setExt_option(list.get(i).getLogMp3Url());
            optionBean.setAnswerId(list.get(i).getAnswerId());
            optionList.add(optionBean);
        }
        HistoryBean historyBean = new HistoryBean();
        historyBean.setList(optionList);
        historyBean.setTypeId(isValue);

        historyList.add(historyBean);


        Date date = new Date();
        // The timestamp uses the device's default time zone and locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String     dateString = formatter.format(date);

        // The count arguments pass the list size twice and then "0", matching the total, completed
        // and missed values shown in initData.
        NetUtils.getInstance().icaoActSaveTestHistoryLog("1",
                "语句复述", isValue, MyApplication.getInstance().getCurrentProject().getCatId(), "0",
                dateString, "" + list.size(),
                "" + list.size(), "0", historyList, DateUtil.getCurrentTime(),ids,
                new NetCallBack() {
                    @Override
                    public void onFail(String type, String code, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getApplicationContext(), msg);

                        }
                        if (TextUtils.equals("2", type) || TextUtils.equals("4", type) || TextUtils.equals("5", type)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intent);
                        } else if (TextUtils.equals("404", type)) {

                        }
                    }

                    @Override
                    public void onSuccess(String type, String code, ResultModel resultModel) {

                        // The model is cast to ExamResultBean, the class passed as the last
                        // argument. When it is non-null, its remaining use count is shown on the
                        // manual-scoring button; a null model leaves the label unchanged.
                        bean = (ExamResultBean) resultModel.getModel();

                        if (bean != null) {
                            pfText.setText("人工评分" + "(" + "剩余" + bean.getExt().getUseNums() + "次" + ")");

                        }
                    }
                }, ExamResultBean.class);
    }

    @SuppressLint("InflateParams")
    private void showBuyPop(ExamResultBean bean) {

        View inflate = View.inflate(getApplicationContext(), R.layout.exam_result_buy, null);


        RelativeLayout buyRe = (RelativeLayout) inflate.findViewById(R.id.buyRe);

        TextView content = (TextView) inflate.findViewById(R.id.content);
        TextView desText = (TextView) inflate.findViewById(R.id.desText);
        TextView priceText = (TextView) inflate.findViewById(R.id.priceText);

        ImageView closeImage = (ImageView) inflate.findViewById(R.id.closeImage);

        desText.setText(bean.getExt().getBuyDescs());
        content.setText(bean.getExt().getBuyTitle());

        priceText.setText("仅需" + bean.getExt().getBuyPrice() + "元");

        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        //PopupWindow可获得焦点
        popupWindow.setFocusable(true);
        // Giving the popup a background drawable, even an empty one, lets outside touches dismiss
        // it on older Android versions together with setOutsideTouchable.
        BitmapDrawable dw = new BitmapDrawable();
        //设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);

        // Dims the window to 25 percent. The dismiss listener restores full opacity, so every way
        // of closing the popup undoes the dim: close, buy, outside touch or back key.
        backgroundAlpha(0.25f);


        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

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

    /**
     * Payment method code: "2" routes the order to Alipay in createOrder, and any other value goes
     * to WeChat Pay. As a field it keeps the last choice across popups and starts as "1".
     */
    private String payment = "1";


    /**
     * Shows a bottom popup in which tapping a row stores the payment code and swaps the selected
     * and unselected icons. The confirm button dismisses the popup and creates the order with the
     * chosen code.
     */
    private void showPayMentType(ExamResultBean bean) {
        View inflate = View.inflate(getApplicationContext(), R.layout.payment_buy, null);


        RelativeLayout payWX = (RelativeLayout) inflate.findViewById(R.id.payWX);
        RelativeLayout payAL = (RelativeLayout) inflate.findViewById(R.id.payAL);
        RelativeLayout buyRe = (RelativeLayout) inflate.findViewById(R.id.buyRe);

        ImageView wxImage = (ImageView) inflate.findViewById(R.id.wxImage);
        ImageView alImage = (ImageView) inflate.findViewById(R.id.alImage);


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


        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        //PopupWindow可获得焦点
        popupWindow.setFocusable(true);
        BitmapDrawable dw = new BitmapDrawable();
        //设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);

        backgroundAlpha(0.25f);


        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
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
     * Changes the alpha of this activity's whole window, from 0 for transparent to 1 for opaque,
     * to dim or undim it behind popups.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    private void createOrder(ExamResultBean bean) {
        Tools.showDialog(this);


        NetUtils.getInstance().actDoneIcaoNums

                (totalNum.getText().toString().trim(), bean.getExt().getBuyId(), payment,
                        DateUtil.getCurrentTime(), new NetCallBack() {
                            @Override
                            public void onFail(String type, String code, String msg) {
                                Tools.dismissWaitDialog();

                                if (!TextUtils.isEmpty(msg)) {

                                    ToastUtil.showToast(getApplicationContext(), msg);
                                }

                                if (TextUtils.equals("2", type) || TextUtils.equals("4", type) || TextUtils.equals("5", type)) {
                                    MyApplication.getInstance().saveUser(null);
                                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                                    finish();
                                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onSuccess(String type, String code, ResultModel resultModel) {

                                Tools.dismissWaitDialog();
                                // A null PayInfo ends the flow silently after the dialog closes.
                                // Otherwise Alipay receives the order string and trade number,
                                // while WeChat receives the whole PayInfo.
                                PayInfo payInfo = (PayInfo) resultModel.getModel();

                                if (payInfo != null) {
                                    if (TextUtils.equals(payment, "2")) {
                                        AliPayUtil aliPayUtil = new AliPayUtil(IconZxTestP2ResultActivity.this);
                                        aliPayUtil.payV2(payInfo.getOrderInfo(), payInfo.getOut_trade_no());

                                    } else {
                                        WXPayHelper.getInstance(IconZxTestP2ResultActivity.this, null).directPay(payInfo);
                                    }
                                }

                            }
                        }, PayInfo.class);
    }


    /**
     * Runs on the main thread with priority 100, so it is called before lower-priority subscribers
     * of EventBuss posted on the same thread. Only the RED_DOT_PAY state starts the scoring
     * request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.RED_DOT_PAY) {

            upPF();


        }
    }

    /**
     * Sends the item count, the fixed category label, the current category id and the isValue held
     * by bean, so both lists and bean must be non-null. On success it toasts a confirmation and
     * calls clearTofinsh, which closes the screen once clearing succeeds.
     */
    private void upPF() {
        NetUtils.getInstance().
                actSaveExamBuyTest("" + lists.size(), "语句复述",
                        MyApplication.getInstance().getCurrentProject().getCatId(), "" + bean.getIsValue(), "0", DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String type, String code, String msg) {


                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getApplicationContext(), msg);
                        }
                        if (TextUtils.equals("2", type) || TextUtils.equals("4", type) || TextUtils.equals("5", type)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intent);
                        } else if (TextUtils.equals("404", type)) {

                        }
                    }

                    @Override
                    public void onSuccess(String type, String code, ResultModel resultModel) {


                        ToastUtil.showToast(getApplicationContext(), "已提交人工评分，请在考试记录中关注评分进度");
                        clearTofinsh();

                    }
                }, String.class);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Mp3PlayerUtils.stop();
    }

}
