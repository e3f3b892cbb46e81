/*
 * Shows the results of one practice session. initData takes the session's answered questions and
 * the full question list from the MyApplication singleton and clears both there. It then counts
 * wrong answers, builds a summary of them, and writes the counts, the accuracy and completion
 * percentages and the elapsed time into the bound views. setViews registers for EventBus events,
 * which can replace the wrong-answer list, and onDestroy unregisters. Tapping seeWrong hands that
 * list and the summary to LXWrongDetailActivity.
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
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class LXAnswerThisTimeActivity extends BaseActivity {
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
    @BindView(R.id.mMineHeadRv)
    RelativeLayout mMineHeadRv;
    /**
     * Session start time in milliseconds, kept as the string from the "time" extra; getTime parses
     * it with Long.parseLong, so a missing or non-numeric extra throws there.
     */
    private String thisTime;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.wrongNum)
    TextView wrongNum;
    @BindView(R.id.rightNum)
    TextView rightNum;
    /**
     * thisLists holds the questions answered in this session, each with its correct answer and
     * chosen option; lists is the full question set, used only for the completion counts.
     */
    private ArrayList<ProblemAndAnswerSheet.ListsBean> thisLists,lists;
    @BindView(R.id.seeWrong)
    ImageView seeWrong;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Both are read from the intent and passed on unchanged to LXWrongDetailActivity.
     */
    private String isType, isValue;
    /**
     * Summary of wrong answers only, filled in initData and sent as the "LXinfoBean" extra.
     */
    private LXinfoBean wronglXinfoBean = new LXinfoBean();
    /**
     * Wrong questions handed to LXWrongDetailActivity through the application object;
     * onDataSynEvent can replace it.
     */
    private ArrayList<ProblemAndAnswerSheet.ListsBean> wrongList = new ArrayList<ProblemAndAnswerSheet.ListsBean>();
    @BindView(R.id.allNum)
    TextView allNum;
    @BindView(R.id.noNum)
    TextView noNum;
    @BindView(R.id.overNum)
    TextView overNum;
    @BindView(R.id.back_img)
    TextView backImg;
    @BindView(R.id.backll)
    LinearLayout backll;
    @BindView(R.id.lll)
    RelativeLayout lll;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.text6)
    TextView text6;
    @BindView(R.id.text7)
    TextView text7;
    @BindView(R.id.text8)
    TextView text8;

    @Override
    public int getRootViewId() {
        return R.layout.activity_this_answer;
    }


    @Override
    public void initData() {
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        thisTime = getIntent().getStringExtra("time");
        // Both lists are cleared in the application right after reading, so they are consumed
        // once; a later read gets null unless they are set again, which leads to the failure
        // toast.
        thisLists = MyApplication.getInstance().getThisTimelists();
        lists = MyApplication.getInstance().getLists();
        MyApplication.getInstance().setLists(null);
        MyApplication.getInstance().setThisTimelists(null);
        if (thisLists != null && lists != null) {
            int wrongnum = 0;
            for (int i = 0; i < thisLists.size(); i++) {
                // An answer containing a comma is treated as multi-choice and checked by
                // Tools.validExamCorrect; any other answer must equal the chosen option exactly,
                // and TextUtils.equals treats two nulls as equal. getAnswer() must not be null
                // here.
                if (thisLists.get(i).getAnswer().contains(",")) {
                    if (!Tools.validExamCorrect(thisLists.get(i).getAnswer(), thisLists.get(i).getOption())) {
                        wrongnum++;
                    }
                } else {
                    if (!TextUtils.equals(thisLists.get(i).getAnswer(), thisLists.get(i).getOption())) {
                        wrongnum++;
                    }
                }

            }
            // The bean holds only wrong items, so TotalYes is fixed at "0" and both TotalNo and
            // Total are the wrong count.
            wronglXinfoBean.setTotalYes("0");
            wronglXinfoBean.setTotalNo(wrongnum + "");
            wronglXinfoBean.setTotal(wrongnum + "");
            List<LXinfoBean.ListsBean> list = new ArrayList<LXinfoBean.ListsBean>();
            // A second pass over the same questions copies each wrong one into wrongList and into
            // a LXinfoBean.ListsBean that keeps its option and answer.
            for (int i = 0; i < thisLists.size(); i++) {
                if (thisLists.get(i).getAnswer().contains(",")) {
                    if (!Tools.validExamCorrect(thisLists.get(i).getOption(), thisLists.get(i).getAnswer())) {
                        wrongList.add(thisLists.get(i));
                        LXinfoBean.ListsBean li = new LXinfoBean.ListsBean();
                        li.setOption(thisLists.get(i).getOption());
                        li.setAnswer(thisLists.get(i).getAnswer());
                        list.add(li);
                    }
                } else {
                    if (!TextUtils.equals(thisLists.get(i).getAnswer(), thisLists.get(i).getOption())) {
                        wrongList.add(thisLists.get(i));
                        LXinfoBean.ListsBean li = new LXinfoBean.ListsBean();
                        li.setOption(thisLists.get(i).getOption());
                        li.setAnswer(thisLists.get(i).getAnswer());
                        list.add(li);
                    }
                }

            }
            wronglXinfoBean.setLists(list);
            num.setText(thisLists.size() + "");
            wrongNum.setText(wrongnum + "");
            // The button to review mistakes is shown only when there is at least one wrong answer.
            if (wrongnum == 0) {
                seeWrong.setVisibility(View.GONE);
            } else {
                seeWrong.setVisibility(View.VISIBLE);
            }
            // Accuracy is (total − wrong) / total, and the "0%" pattern multiplies by 100 and
            // rounds to a whole percent. For example, 10 questions with 3 wrong gives 0.7, shown
            // as "70%".
            rightNum.setText(new DecimalFormat("0%").format((float) (thisLists.size() - wrongnum) / thisLists.size()));
            time.setText(getTime());
            // Counts questions in the full list with a non-empty option, meaning answered. For
            // example, 40 questions with 30 answered shows 30 answered, 10 unanswered and "75%".
            int yesnum = 0;
            for (int i = 0; i < lists.size(); i++) {
                if (!TextUtils.isEmpty(lists.get(i).getOption()))
                    yesnum++;
            }
            allNum.setText(yesnum + "");
            noNum.setText(lists.size() - yesnum + "");
            overNum.setText(new DecimalFormat("0%").format((float) yesnum / lists.size()));
        } else {
            // Shown when either list was missing; in that case none of the result views are
            // filled.
            ToastUtil.showToast(this, "数据获取失败，请返回重试！");
        }
    }

    /**
     * 将秒转换成时间
     */
    public String change(int miao) {
        // Formats a number of seconds. Under an hour it gives minutes''seconds; from one hour up
        // it gives hours'minutes and drops the seconds. Every part is padded to two digits. For
        // example, 125 gives "02''05" and 3725 gives "01'02".
        String fen = "0";
        String shi = "0";
        String miao1 = "0";
        // Seconds left over after removing whole hours. For example, 3725 % 3600 = 125, which
        // splits into 2 minutes and 5 seconds.
        int fenzhong = miao % 3600;
        //大于1小时
        if (miao >= 3600) {
            shi = miao / 3600 + "";
            if (fenzhong != 0) {
                if (fenzhong >= 60) {
                    fen = fenzhong / 60 + "";
                    if (fenzhong % 60 != 0) {
                        miao1 = fenzhong % 60 + "";
                    }
                } else {
                    miao1 = fenzhong + "";
                }
            }
        } else {
            //不超过一小时
            fen = miao / 60 + "";
            if (miao % 60 != 0) {
                miao1 = miao % 60 + "";
            }
        }
        // Each part is a decimal string, so it is parsed back to an int and prefixed with "0" when
        // it is a single digit.
        if (Integer.parseInt(shi) < 10) {
            shi = "0" + shi;
        }
        if (Integer.parseInt(fen) < 10) {
            fen = "0" + fen;
        }
        if (Integer.parseInt(miao1) < 10) {
            miao1 = "0" + miao1;
        }
        // The hour part picks the format: zero hours shows minutes and seconds, and any other
        // value shows hours and minutes.
        if (Integer.parseInt(shi) == 0) {
            return fen + "''" + miao1;
        } else if (Integer.parseInt(shi) != 0) {
            return shi + "'" + fen;
        } else {
            return shi + "'" + fen + "''" + miao1;
        }
    }

    /**
     * Elapsed time is the current clock minus the start stamp from the intent, formatted by
     * stampToDate.
     */
    private String getTime() {
        return stampToDate(System.currentTimeMillis() - Long.parseLong(thisTime));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up in the window's decor view and throws if a required one is
        // absent, so the layout from getRootViewId has to be in place before this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check lets onDestroy run even if setViews never registered this
        // instance.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void setViews() {
        // greenrobot EventBus throws if the same subscriber is registered twice, so setViews must
        // run only once per instance.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(false, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).init();
        boolean value = MyApplication.getInstance().isDarkTheme();
        initView(value);
    }

    /**
     * Applies either the dark or the light colour set to the backgrounds, the texts and the system
     * bars; the dark branch switches the navigation bar to text_black, and the light branch turns
     * on dark status-bar icons.
     */
    private void initView(boolean b) {
        if (b) {
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            textView3.setTextColor(getResources().getColor(R.color.searchhead));
            text4.setTextColor(getResources().getColor(R.color.searchhead));
            text5.setTextColor(getResources().getColor(R.color.searchhead));
            text6.setTextColor(getResources().getColor(R.color.searchhead));
            text7.setTextColor(getResources().getColor(R.color.searchhead));
            text8.setTextColor(getResources().getColor(R.color.searchhead));
            num.setTextColor(getResources().getColor(R.color.searchhead));
            time.setTextColor(getResources().getColor(R.color.searchhead));
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            backll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.transparent).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
            ll.setBackgroundResource(R.drawable.corner97);
            lll.setBackgroundResource(R.drawable.corner97);
        } else {
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner33);
            lll.setBackgroundResource(R.drawable.corner33);
            textView3.setTextColor(getResources().getColor(R.color.dark));
            text4.setTextColor(getResources().getColor(R.color.dark));
            text5.setTextColor(getResources().getColor(R.color.dark));
            text6.setTextColor(getResources().getColor(R.color.dark));
            text7.setTextColor(getResources().getColor(R.color.dark));
            text8.setTextColor(getResources().getColor(R.color.dark));
            num.setTextColor(getResources().getColor(R.color.dark));
            time.setTextColor(getResources().getColor(R.color.dark));
            backll.setBackgroundResource(R.color.white);
            ImmersionBar.with(this).statusBarColor(R.color.transparent).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }

    /**
     * Priority 100 runs this handler before lower-priority subscribers, on the main thread. Only
     * NOTIFYDATA events are used: their message replaces wrongList, while wronglXinfoBean keeps
     * the summary built in initData.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.NOTIFYDATA) {
            // The unchecked cast throws ClassCastException if the message is not an ArrayList.
            wrongList = (ArrayList<ProblemAndAnswerSheet.ListsBean>) event.getMessage();
        }

    }


    /**
     * Both ids are wired to this method by the binding class, through a listener that ignores
     * rapid repeat clicks.
     */
    @OnClick({R.id.back_img, R.id.seeWrong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.seeWrong:
                Intent intent3 = new Intent(getApplicationContext(), LXWrongDetailActivity.class);
                intent3.putExtra("title", "我的错题");
                intent3.putExtra("isValue", isValue);
                intent3.putExtra("isType", isType);
                intent3.putExtra("LXinfoBean", wronglXinfoBean);
                // The wrong list is set in the application before startActivity so the detail
                // screen can read it once it starts.
                MyApplication.getInstance().setWrongList(wrongList);
                startActivity(intent3);
                break;
        }
    }

    /**
     * 将毫秒时长转换成时间
     */
    public String stampToDate(long s) {
        // Milliseconds are truncated to whole seconds before formatting. For example, 125 999 ms
        // becomes 125 s and then "02''05".
        String res;
        res = change((int) (s / 1000));
        return res;
    }
}
