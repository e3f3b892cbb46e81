/*
 * Shows the score of a set of answered questions and lets the user open the wrong ones. initData
 * reads a start time and three forwarding keys from the intent, and takes two question lists from
 * the MyApplication singleton: thisLists, which is scored, and lists, the whole set whose
 * completion is measured. From thisLists it counts mismatches between answer and option, builds
 * wrongList and a summary LXinfoBean, and fills the total, wrong, right and elapsed-time views.
 * From lists it fills the answered, unanswered and percentage views. The seeWrong click hands
 * wrongList and the summary to IconLXCheckWrongDetailActivity.
 */
package com.lanravan.koalaflight.icon.lx_p1;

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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * 刷题结果
 */
public class IconLXAnswerThisTimeActivity extends BaseActivity {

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
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.wrongNum)
    TextView wrongNum;
    @BindView(R.id.rightNum)
    TextView rightNum;
    @BindView(R.id.seeWrong)
    ImageView seeWrong;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.allNum)
    TextView allNum;
    @BindView(R.id.noNum)
    TextView noNum;
    @BindView(R.id.overNum)
    TextView overNum;
    /**
     * Start time in epoch milliseconds as a decimal string, taken from the "time" extra; getTime
     * subtracts it from the current time.
     */
    private String thisTime;
    private ArrayList<ProblemAndAnswerSheet.ListsBean> thisLists;
    /**
     * Items of thisLists whose option differs from the answer. It starts empty, so the seeWrong
     * click never passes null, and a NOTIFYDATA event may replace it.
     */
    private ArrayList<ProblemAndAnswerSheet.ListsBean> wrongList = new ArrayList<>();
    private ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    /**
     * currentFirstIsVaule, isValue and isType are only read from the incoming intent and passed on
     * unchanged to the wrong-answer screen.
     */
    private String currentFirstIsVaule;
    private String isValue;
    private String isType;
    /**
     * Summary for the wrong-answer screen: its totals count only wrong items, and each entry
     * copies just option and answer.
     */
    private LXinfoBean wronglXinfoBean=new LXinfoBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.seeWrong, R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seeWrong:
                Intent intent = new Intent(getApplicationContext(), IconLXCheckWrongDetailActivity.class);
                intent.putExtra("title", "我的错题");
                intent.putExtra("isValue", isValue);
                intent.putExtra("currentFirstIsVaule", currentFirstIsVaule);
                intent.putExtra("isType", isType);
                intent.putExtra("LXinfoBean",wronglXinfoBean);
                // The list travels through the MyApplication singleton rather than the intent,
                // while the summary bean goes as an extra and so must be Serializable or
                // Parcelable for this putExtra to compile.
                MyApplication.getInstance().setWrongList(wrongList);
                startActivity(intent);
                break;
            case R.id.back_img:
                this.finish();
                break;

        }
    }

    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .init();
        boolean b = MyApplication.getInstance().isDarkTheme();
        initView(b);
    }


    /**
     * Only the background of ll follows the theme flag: text_black when b is true, line_color
     * otherwise.
     */
    private void initView(boolean b) {
        if (b) {
            ll.setBackgroundResource(R.color.text_black);
        } else {
            ll.setBackgroundResource(R.color.line_color);
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_this_answer_icon_lx_result;
    }

    @Override
    public void initData() {
        currentFirstIsVaule = getIntent().getStringExtra("currentFirstIsVaule");
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        thisTime = getIntent().getStringExtra("time");
        // Both shared references are set to null right after reading; if either list was null, no
        // view is filled and only a toast appears.
        thisLists = MyApplication.getInstance().getThisTimelists();
        lists = MyApplication.getInstance().getLists();
        MyApplication.getInstance().setLists(null);
        MyApplication.getInstance().setThisTimelists(null);

        if (thisLists!=null&&lists!=null) {
            int wrongSize = 0;
            // TextUtils.equals is null-safe, so an item whose option is null counts as wrong
            // unless its answer is also null.
            for (int i = 0; i < thisLists.size(); i++) {
                if (!TextUtils.equals(thisLists.get(i).getAnswer(), thisLists.get(i).getOption())) {
                    wrongSize++;
                }
            }
            wronglXinfoBean.setTotalYes("0");
            wronglXinfoBean.setTotalNo(wrongSize+"");
            wronglXinfoBean.setTotal(wrongSize+"");
            List<LXinfoBean.ListsBean> wrongLists=new ArrayList<>();
            // A second pass over the same items keeps wrongList and the bean entries in the order
            // of thisLists.
            for (int i = 0; i < thisLists.size(); i++) {
                if (!TextUtils.equals(thisLists.get(i).getAnswer(), thisLists.get(i).getOption())) {
                    wrongList.add(thisLists.get(i));
                    LXinfoBean.ListsBean listsBean=new LXinfoBean.ListsBean();
                    listsBean.setOption(thisLists.get(i).getOption());
                    listsBean.setAnswer(thisLists.get(i).getAnswer());
                    wrongLists.add(listsBean);
                }
            }
            wronglXinfoBean.setLists(wrongLists);
            num.setText(thisLists.size() + "");
            wrongNum.setText(wrongSize + "");
            // Hides the way into the wrong-answer screen when there is nothing to show.
            if (wrongSize == 0) {
                seeWrong.setVisibility(View.GONE);
            } else {
                seeWrong.setVisibility(View.VISIBLE);
            }
            rightNum.setText((thisLists.size() - wrongSize) + "");
            time.setText(getTime());

            // Answered means a non-empty option, counted over the whole set; for example, 10
            // questions with 4 options filled give allNum 4 and noNum 6.
            int allNumInt = 0;
            for (int i = 0; i < lists.size(); i++) {
                if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                    allNumInt++;
                }
            }
            allNum.setText(allNumInt + "");
            noNum.setText((lists.size() - allNumInt) + "");
            // The 0% pattern multiplies by 100 and rounds to a whole percent: 1 answered out of 3
            // gives 0.333 and shows 33%.
            DecimalFormat df = new DecimalFormat("0%");
            String format = df.format((float) (allNumInt) / (float) lists.size());
            overNum.setText(format);
        }else {
            ToastUtil.showToast(this,"数据获取失败，请返回重试！");
        }

    }

    private String getTime() {
        long l = System.currentTimeMillis();
        // A missing or non-numeric "time" extra makes parseLong throw here.
        l = l - Long.parseLong(thisTime);
        return stampToDate(l);
    }

    /*
     * 将时间戳转换为时间
     */
    public String stampToDate(long s) {
        // Milliseconds are truncated to whole seconds, so 75999 becomes 75.
        int time = (int) (s / 1000);
        String res;
        res = change(time);
        return res;
    }

    /**
     * Formats seconds as minutes''seconds below 3600, and as hours'minutes
     * from there on, with each part zero-padded to two digits. For example, 75 gives 01''15. For
     * 3725, hours are 1 and the remainder 125 gives minutes 2 and seconds 5, so the result is
     * 01'02 and the seconds are dropped. Exactly 3600 gives 01'00.
     */
    public String change(int time) {
        int hour = 0;
        String hour1 = "";
        String min = "";
        String second = "";
        if (time >= 3600) {
            hour = time / 3600;
            hour1 = hour + "";
            if (time % 3600 != 0) {
                int i = time % 3600;
                if (i >= 60) {
                    int min2 = i / 60;
                    min = min2 + "";
                    if (i % 60 != 0) {
                        int second1 = i % 60;
                        second = second1 + "";
                    } else {
                        second = "0";
                    }
                } else if (i < 60) {
                    min = "0";
                    second = i + "";
                }
            } else {
                min = "0";
                second = "0";
            }

        } else if (time < 3600) {
            hour1 = "0";
            min = time / 60 + "";
            if (time % 60 != 0) {
                int second1 = (time % 60);
                second = second1 + "";
            } else {
                second = "0";
            }
        }

        if (Integer.parseInt(hour1) < 10) {

            hour1 = "0" + hour1;

        }
        if (Integer.parseInt(min) < 10) {

            min = "0" + min;

        }
        if (Integer.parseInt(second) < 10) {


            second = "0" + second;


        }

        if (Integer.parseInt(hour1) == 0) {


            return min + "''" + second;


        } else if (Integer.parseInt(hour1) != 0) {

            return hour1 + "'" + min;
        }

        return hour1 + "'" + min + "''" + second;
    }

    /**
     * On a NOTIFYDATA event, delivered on the main thread, the message replaces wrongList
     * wholesale, so the next seeWrong click sends that list instead of the one built in initData;
     * other states are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        switch (event.getState()) {
            case EventBuss.NOTIFYDATA:
                wrongList = (ArrayList<ProblemAndAnswerSheet.ListsBean>) event.getMessage();
                break;
            default:
                break;
        }
    }
}
