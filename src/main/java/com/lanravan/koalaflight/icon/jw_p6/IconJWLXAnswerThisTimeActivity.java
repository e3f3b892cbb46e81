/*
 * Shows the result of one practice run: how many items were in this run, how many were wrong and
 * right, how long it took, and how many of the whole set are answered or still open. initData
 * takes two lists that the app object holds for the handoff, clears that handoff, and builds a
 * bean holding only the wrong items. The wrong-items button sends that bean, plus the wrong list,
 * to the wrong-detail screen. An EventBus subscription registered in setViews and released in
 * onDestroy can replace the wrong list before that happens.
 */
package com.lanravan.koalaflight.icon.jw_p6;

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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class IconJWLXAnswerThisTimeActivity extends BaseActivity {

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
     * Start time in milliseconds, kept as the string from the "time" extra; getTime subtracts it
     * from the current clock.
     */
    private String thisTime;
    /**
     * Items of this run only; an item counts as wrong when its answer and option strings differ.
     */
    private ArrayList<ProblemAndAnswerSheet.ListsBean> thisLists;
    /**
     * The whole item set; an item counts as answered when its option is non-empty.
     */
    private ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    private String currentFirstIsVaule;
    private String isValue;
    private String isType;
    /**
     * Summary sent to the detail screen: no correct items, and the wrong count as both the wrong
     * total and the overall total.
     */
    private LXinfoBean wronglXinfoBean = new LXinfoBean();
    /**
     * Wrong items of this run in list order; onDataSynEvent may replace it, and it is handed to
     * the app object on click.
     */
    private ArrayList<ProblemAndAnswerSheet.ListsBean> wrongList = new ArrayList<>();

    @Override
    public int getRootViewId() {
        return R.layout.activity_this_answer_icon_jw_lx_result;
    }

    /**
     * The "time" extra must parse as a long, or Long.parseLong throws NumberFormatException; for
     * example, 125000 ms elapsed gives "02''05".
     */
    private String getTime() {
        return stampToDate(System.currentTimeMillis() - Long.parseLong(thisTime));
    }

    /**
     * Switches the container background between the dark and light colours to match the app theme
     * flag.
     */
    private void initView(boolean isNight) {
        if (isNight) {
            ll.setBackgroundResource(R.color.text_black);
        } else {
            ll.setBackgroundResource(R.color.line_color);
        }
    }

    // Formats seconds as mm''ss, or as hh'mm once the hour part is non-zero.
    public String change(int second) {
        int h = 0;
        int d = 0;
        int s = 0;
        // Seconds left after whole hours; they are split into minutes and seconds only when at
        // least one hour has passed, for example 3725 gives h=1, d=2, s=5.
        int temp = second % 3600;
        if (second >= 3600) {
            h = second / 3600;
            if (temp != 0) {
                if (temp >= 60) {
                    d = temp / 60;
                    if (temp % 60 != 0) {
                        s = temp % 60;
                    }
                } else {
                    s = temp;
                }
            }
        } else {
            d = second / 60;
            if (second % 60 != 0) {
                s = second % 60;
            }
        }
        String sh, sd, ss;

        if (h < 10) {
            sh = 0 + "" + h;
        } else {
            sh = h + "";
        }
        if (d < 10) {
            sd = 0 + "" + d;
        } else {
            sd = d + "";
        }
        if (s < 10) {
            ss = 0 + "" + s;
        } else {
            ss = s + "";
        }
        // With no hours, 125 seconds gives "02''05"; with hours, 3725 gives "01'02", and the
        // seconds are dropped.
        if (Integer.parseInt(sh) == 0) {
            return sd + "''" + ss;
        } else if (Integer.parseInt(sh) != 0) {
            return sh + "'" + sd;
        }
        return sh + "'" + sd + "''" + ss;
    }

    @Override
    public void initData() {
        currentFirstIsVaule = getIntent().getStringExtra("currentFirstIsVaule");
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        thisTime = getIntent().getStringExtra("time");

        // Both lists are read and then cleared on the app object, so each handoff is used once; a
        // recreated activity finds null and finishes.
        thisLists = MyApplication.getInstance().getThisTimelists();
        lists = MyApplication.getInstance().getLists();
        MyApplication.getInstance().setLists(null);
        MyApplication.getInstance().setThisTimelists(null);
        if (thisLists == null || lists == null) {
            finish();
            return;
        }

        int size = 0;
        // TextUtils.equals treats two nulls as equal, so an item with a null answer and a null
        // option counts as right, while a null against a value counts as wrong.
        for (int i = 0; i < thisLists.size(); i++) {
            if (!TextUtils.equals(thisLists.get(i).getAnswer(), thisLists.get(i).getOption())) {
                size++;

            }
        }
        wronglXinfoBean.setTotalYes("0");
        wronglXinfoBean.setTotalNo("" + size);
        wronglXinfoBean.setTotal("" + size);


        List<LXinfoBean.ListsBean> wronglists = new ArrayList<>();
        // Second pass over the same list, so wrongList and wronglists keep matching order and
        // their length equals size.
        for (int i = 0; i < thisLists.size(); i++) {
            if (!TextUtils.equals(thisLists.get(i).getAnswer(), thisLists.get(i).getOption())) {
                wrongList.add(thisLists.get(i));
                LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                listsBean.setOption(thisLists.get(i).getOption());
                listsBean.setAnswer(thisLists.get(i).getAnswer());
                wronglists.add(listsBean);
            }
        }
        wronglXinfoBean.setLists(wronglists);



        num.setText(thisLists.size()+"");
        wrongNum.setText(size+"");
        // With no wrong items there is nothing to show, so the button that opens the wrong-detail
        // screen is hidden.
        if (size == 0) {
            seeWrong.setVisibility(View.GONE);
        } else {
            seeWrong.setVisibility(View.VISIBLE);

        }
        rightNum.setText((thisLists.size() - size)+"");
        time.setText(getTime());

        // Counts the answered items of the whole set; the rest are shown as unanswered.
        int yongshi = 0;
        for (int i = 0; i < lists.size(); i++) {
            if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                yongshi ++;
            }
        }
        allNum.setText(""+yongshi);
        noNum.setText(""+(lists.size() - yongshi));
        // DecimalFormat "0%" multiplies by 100 and rounds to a whole number, so 7 answered out of
        // 9 shows "78%".
        overNum.setText(new DecimalFormat("0%").format(((float)yongshi / (float)lists.size())));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Binds the annotated fields against the window's decor view, so the layout must already
        // be in the window; a missing view makes the binding throw.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setViews so that the bus does not keep delivering to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread; priority 100 puts it ahead of lower-priority subscribers to the
     * same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.NOTIFYDATA) {
            // Only NOTIFYDATA events replace the wrong list, with an unchecked cast of the event
            // message; other states are ignored.
            wrongList = (ArrayList<ProblemAndAnswerSheet.ListsBean>) event.getMessage();
        }
    }
    @OnClick({R.id.seeWrong,R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.seeWrong:
                // The detail screen gets the title, the three intent values passed through from
                // the caller, and the serialised wrong summary bean.
                Intent intent = new Intent(getApplicationContext(),IconJWLXCheckWrongDetailActivity.class);
                intent.putExtra("title","我的错题");
                intent.putExtra("isValue",isValue);
                intent.putExtra("currentFirstIsVaule",currentFirstIsVaule);
                intent.putExtra("isType",isType);
                intent.putExtra("LXinfoBean",wronglXinfoBean);
                // The full wrong items go through the app object rather than the intent, and are
                // set just before the screen starts.
                MyApplication.getInstance().setWrongList(wrongList);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(false, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).init();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    public String stampToDate(long time) {
        // Integer division truncates, so 125999 ms becomes 125 seconds.
        int second = (int) (time / 1000);
        return change(second);
    }
}
