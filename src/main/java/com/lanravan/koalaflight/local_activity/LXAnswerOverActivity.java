/*
 * Shows the result screen after a practice session and lets the user review wrong answers or clear
 * the session's record on the server. initData reads the session summary from the intent and the
 * answered questions from the shared application object. It fills in the wrong count, the correct
 * count and a rounded percentage, and builds wronglXinfoBean and wrongList from the questions
 * whose chosen option differs from the answer. onViewClicked then opens LXWrongDetailActivity with
 * that data, closes the screen, or calls clear, whose callback either finishes the screen or sends
 * the user to login.
 */
package com.lanravan.koalaflight.local_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class LXAnswerOverActivity extends BaseActivity {
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    /**
     * 返回按钮
     */
    @BindView(R.id.back_img)
    TextView backImg;
    @BindView(R.id.mMineHeadRv)
    RelativeLayout mMineHeadRv;
    @BindView(R.id.time)
    TextView time;
    /**
     * 错题数
     */
    @BindView(R.id.wrongNum)
    TextView wrongNum;
    /**
     * 正确率
     */
    @BindView(R.id.rightNum)
    TextView rightNum;
    /**
     * 查看错题按钮
     */
    @BindView(R.id.seeWrong)
    ImageView seeWrong;
    @BindView(R.id.clearAll)
    ImageView clearAll;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.backll)
    LinearLayout backll;
    @BindView(R.id.text)
    TextView text;

    /**
     * Questions of the finished session, taken from MyApplication in initData; if this is null or
     * empty, nothing is filled in.
     */
    private ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    /**
     * lXinfoBean comes from the intent. wronglXinfoBean is built here with only the wrong entries
     * and passed to the detail screen.
     */
    private LXinfoBean lXinfoBean, wronglXinfoBean = new LXinfoBean();
    /**
     * Parsed from the summary's totalNo rather than counted from lists.
     */
    private int wrong = 0;
    /**
     * Read from the intent and passed unchanged to both the clear request and the wrong-detail
     * screen.
     */
    private String isValue, isType;
    /**
     * Starts empty, so seeWrong always has a list to hand on, even when initData returns early.
     */
    private ArrayList<ProblemAndAnswerSheet.ListsBean> wrongList = new ArrayList<>();

    /**
     * Both branches set the same views, so calling this again with the other flag fully switches
     * between the dark and light colours.
     */
    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            time.setTextColor(getResources().getColor(R.color.searchhead));
            text.setTextColor(getResources().getColor(R.color.searchhead));
            backll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(LXAnswerOverActivity.this).statusBarColor(R.color.transparent).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
            ll.setBackgroundResource(R.drawable.corner97);
        } else {
            ll.setBackgroundResource(R.drawable.corner33);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            time.setTextColor(getResources().getColor(R.color.dark));
            text.setTextColor(getResources().getColor(R.color.dark));
            backll.setBackgroundResource(R.color.white);
            ImmersionBar.with(LXAnswerOverActivity.this).statusBarColor(R.color.transparent).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }

    @Override
    public void initData() {
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        lXinfoBean = (LXinfoBean) getIntent().getSerializableExtra("LXinfoBean");
        // The shared list is read and then set to null, so each hand-off is used once. A later
        // instance that receives no new list returns early below.
        lists = MyApplication.getInstance().getLists();
        MyApplication.getInstance().setLists(null);

        // Both sources must be non-empty. If either is missing, the method returns before touching
        // any view and the layout's default texts stay in place.
        if (lXinfoBean == null || lXinfoBean.getLists() == null || lXinfoBean.getLists().size() <= 0) {
            return;
        } else {
            if (lists == null || lists.size() <= 0) {
                return;
            }

            // Integer.parseInt throws NumberFormatException on a null or non-numeric totalNo.
            wrong = Integer.parseInt(lXinfoBean.getTotalNo());
            // With zero wrong answers, the button keeps its place in the layout but is hidden, so
            // there is nothing to open.
            if (wrong == 0) {
                seeWrong.setVisibility(View.INVISIBLE);
            } else {
                seeWrong.setVisibility(View.VISIBLE);
            }
            wrongNum.setText(wrong + "");
            // The time view shows the summary list's size minus wrong; for example, 20 entries
            // with 3 wrong shows 17.
            time.setText((lXinfoBean.getLists().size() - wrong) + "");
            DecimalFormat df = new DecimalFormat("0%");//格式化为百分比
            // The "0%" pattern multiplies by 100 and rounds to a whole percent: 20 questions with
            // 3 wrong gives 17 / 20 = 0.85, shown as "85%". The size check above keeps the divisor
            // above zero.
            String filesize = df.format((float) ((lists.size() - wrong)) / lists.size());//返回的是String类型的
            rightNum.setText(filesize);

            // Summary for the wrong-only set: every entry counts as wrong and none as right.
            wronglXinfoBean.setTotalYes("0");
            wronglXinfoBean.setTotalNo(wrong + "");
            wronglXinfoBean.setTotal(wrong + "");
            List<LXinfoBean.ListsBean> list = new ArrayList<>();
            for (int i = 0; i < lists.size(); i++) {
                // An answer containing a comma is checked against the chosen option by
                // Tools.validExamCorrect. Any other answer must equal the option exactly, and
                // TextUtils.equals also treats two nulls as equal.
                if (lists.get(i).getAnswer().contains(",")) {
                    if (!Tools.validExamCorrect(lists.get(i).getOption(), lists.get(i).getAnswer())) {
                        wrongList.add(lists.get(i));

                        // Each wrong question is recorded twice: the full item goes into
                        // wrongList, and a copy holding only its option and answer goes into the
                        // list stored on wronglXinfoBean.
                        LXinfoBean.ListsBean lXinfoBean1 = new LXinfoBean.ListsBean();
                        lXinfoBean1.setOption(lists.get(i).getOption());
                        lXinfoBean1.setAnswer(lists.get(i).getAnswer());
                        list.add(lXinfoBean1);
                    }
                } else {
                    if (!TextUtils.equals(lists.get(i).getAnswer(), lists.get(i).getOption())) {
                        wrongList.add(lists.get(i));

                        LXinfoBean.ListsBean lXinfoBean1 = new LXinfoBean.ListsBean();
                        lXinfoBean1.setOption(lists.get(i).getOption());
                        lXinfoBean1.setAnswer(lists.get(i).getAnswer());
                        list.add(lXinfoBean1);
                    }
                }
            }
            wronglXinfoBean.setLists(list);

        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(LXAnswerOverActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * ThreadMode.MAIN runs this on the main thread, so replacing wrongList cannot race a click
     * handler. Only NOTIFYDATA events are used, and their message must be an ArrayList of
     * ListsBean or the cast throws.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
        if (eventBuss.getState() == EventBuss.NOTIFYDATA) {
            wrongList = (ArrayList<ProblemAndAnswerSheet.ListsBean>) eventBuss.getMessage();
        }
    }

    /**
     * back_img, seeWrong and clearAll share this handler and are told apart by id.
     */
    @OnClick({R.id.back_img, R.id.seeWrong, R.id.clearAll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clearAll://清除本部分学习记录
                clear();
                break;
            case R.id.back_img://返回
                finish();
                break;
            case R.id.seeWrong://查看错题
                Intent intent = new Intent(getApplicationContext(), LXWrongDetailActivity.class);
                intent.putExtra("title", "我的错题");
                intent.putExtra("isValue", isValue);
                intent.putExtra("isType", isType);
                // wronglXinfoBean travels in the intent, while wrongList goes through
                // MyApplication. It is set just before startActivity so the next screen can find
                // it.
                intent.putExtra("LXinfoBean", wronglXinfoBean);
                MyApplication.getInstance().setWrongList(wrongList);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setViews() {
        EventBus.getDefault().register(this);

        ImmersionBar.with(LXAnswerOverActivity.this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .init();

        // initView runs after the chain above and ends with its own ImmersionBar chain for the
        // chosen theme.
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Sends the clear request with isValue, isType, the current project's catId and the current
     * time. The screen closes only on success or on a state that ends the login.
     */
    private void clear() {
        //清除本部分学习记录
        NetUtils.getInstance().exercisesClearLog(isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String state, String type, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // States "2", "4" and "5" log the user out: the saved user is cleared, a LOGIN_OUT
                // EventBuss is handed to EventBus, this screen finishes and the login screen
                // opens. Any other state, including "404", only shows the message if one is
                // present.
                if (TextUtils.equals("2", state) || TextUtils.equals("4", state) || TextUtils.equals("5", state)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", state)) {
                    //404 不做处理
                }
            }

            @Override
            public void onSuccess(String state, String msg, ResultModel resultModel) {
                // On success a fixed confirmation is shown and the screen closes; the result model
                // is not read.
                ToastUtil.showToast(getApplicationContext(), "本部分学习记录已清除");
                finish();
            }
        }, LXAnswerInfo.class);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_over_lx_answer;
    }
}
