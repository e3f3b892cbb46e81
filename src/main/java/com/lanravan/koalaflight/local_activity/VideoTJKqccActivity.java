/*
 * Shows a result summary built from the yes/no/total counts and the question list handed over by
 * the caller. It fills three counters and an accuracy ring, and it collects the questions whose
 * chosen option differs from the answer. Clicks open one of three follow-up screens and pass on
 * the title, isValue and isType. The wrong-answer screen also receives a summary bean and the
 * wrong-question list. While the activity is alive it listens on EventBus, and a NOTIFYDATA event
 * can replace that list.
 */
package com.lanravan.koalaflight.local_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.lanravan.koalaflight.activity.VideoKqccZDActivity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.view.AnswerChartView;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoTJKqccActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.re_zd)
    RelativeLayout reZd;
    @BindView(R.id.wrongRe)
    RelativeLayout wrongRe;
    @BindView(R.id.answerchartview)
    AnswerChartView answerchartview;
    @BindView(R.id.hgText)
    RelativeLayout hgText;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    private ArrayList<ProblemAndAnswerSheet.ListsBean> lists;//全部考题
    private String isValue;
    private String isType;
    //    下面这些错误数据的
    private ArrayList<ProblemAndAnswerSheet.ListsBean> wrongList = new ArrayList<>();
    /**
     * This value comes from the info bean's no-count. It, not the size of the collected list, sets
     * the totals in the wrong-answer bean.
     */
    private int wrong = 0;
    /**
     * Summary for the wrong-answer screen: the yes count is fixed at "0", the no count and total
     * both equal wrong, and there is one option/answer pair per wrongly answered question.
     */
    private LXinfoBean wronglXinfoBean = new LXinfoBean();
    /**
     * Null when the intent carries no LXinfoBean extra. In that case initData leaves every view at
     * its layout default, and both wrong-answer fields stay empty.
     */
    private LXinfoBean info;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.num1)
    TextView num1;
    @BindView(R.id.num2)
    TextView num2;
    @BindView(R.id.mMineHeadRv)
    RelativeLayout mMineHeadRv;

    @Override
    public void initData() {
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        info = (LXinfoBean) getIntent().getSerializableExtra("LXinfoBean");
        // Read before the singleton copy is cleared on the next line, so this is the only point
        // where the list can be taken.
        lists = MyApplication.getInstance().getLists();
        //清除数据以免缓存
        MyApplication.getInstance().setLists(null);
        if (info != null) {
            // Answered count is yes + no. For example, totalYes "7", totalNo "3" and total "12"
            // show 10 here, 12 − 10 = 2 in num1 and 12 in num2. Each count must be an integer
            // string, or parseInt throws NumberFormatException.
            num.setText("" + (Integer.parseInt(info.getTotalYes()) + Integer.parseInt(info.getTotalNo())));

            num1.setText("" + ((Integer.parseInt(info.getTotal()) - (Integer.parseInt(info.getTotalYes()) + Integer.parseInt(info.getTotalNo())))));

            num2.setText(info.getTotal());
            // A total of "0" gives an accuracy of 0.
            String value = Integer.parseInt(info.getTotal()) == 0 ? "0" : new DecimalFormat("0%").format((float) Integer.parseInt(info.getTotalYes()) / Integer.parseInt(info.getTotal()));
            // With the numbers above, 7/12 ≈ 0.583 formats as "58%". Removing the percent sign
            // leaves "58" for parseInt.
            value = value.replace("%", "");
            // Keeps the inner progress at or below 100, the value given to the outer progress. A
            // yes count larger than the total would otherwise push it past that.
            if (Integer.parseInt(value) >= 100){
                answerchartview.setInnerProgress(100);
            }else {
                answerchartview.setInnerProgress(Integer.parseInt(value));
            }
            answerchartview.setOutProgress(100);

            // The wrong-answer entry is shown only when the no count is positive, so a result with
            // no wrong answers hides it.
            if (Integer.parseInt(info.getTotalNo()) > 0) {
                wrongRe.setVisibility(View.VISIBLE);
            } else {
                wrongRe.setVisibility(View.GONE);
            }
            wrong = Integer.parseInt(info.getTotalNo());
            wronglXinfoBean.setTotalYes("0");
            wronglXinfoBean.setTotalNo(wrong + "");
            wronglXinfoBean.setTotal(wrong + "");
            List<LXinfoBean.ListsBean> list = new ArrayList<>();
            // lists is null when the singleton copy was already cleared; the loop is then skipped.
            for (int i = 0; lists != null && i < lists.size(); i++) {
                // Entries with a null or empty option are skipped, so an unanswered question is
                // never collected as wrong.
                if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                    if (!TextUtils.equals(lists.get(i).getAnswer(), lists.get(i).getOption())) {
                        // The full question object goes into wrongList for the next screen, while
                        // the summary bean keeps only the option/answer pair.
                        wrongList.add(lists.get(i));
                        LXinfoBean.ListsBean bean = new LXinfoBean.ListsBean();
                        bean.setOption(lists.get(i).getOption());
                        bean.setAnswer(lists.get(i).getAnswer());
                        list.add(bean);
                    }
                }

            }
            wronglXinfoBean.setLists(list);


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns, so the @BindView fields are still null while
        // super.onCreate runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checks registration first, since setViews is the only place that registers this
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread with priority 100, ahead of lower-priority subscribers to the
     * same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.NOTIFYDATA) {
            // Replaces the list built in initData rather than adding to it, and a later wrongRe
            // click passes on this replacement. The message must be an ArrayList, or the cast
            // throws ClassCastException.
            wrongList = (ArrayList<ProblemAndAnswerSheet.ListsBean>) event.getMessage();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly and returns false. Other keys fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ly_back, R.id.re_zd, R.id.wrongRe, R.id.hgText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.re_zd:
                Intent intent1 = new Intent(getApplicationContext(), VideoKqccZDActivity.class);
                // Each target screen receives the incoming title extra unchanged, plus the isValue
                // and isType values read in initData.
                intent1.putExtra("title", getIntent().getStringExtra("title"));
                intent1.putExtra("isValue", isValue);
                intent1.putExtra("isType", isType);
                startActivity(intent1);
                break;
            case R.id.wrongRe:
                Intent intent2 = new Intent(getApplicationContext(), VideoKQCCWrongDetailActivity.class);
                // Adds a fixed suffix to the title for the wrong-answer screen.
                intent2.putExtra("title", getIntent().getStringExtra("title") + "-我的错题");
                intent2.putExtra("isValue", isValue);
                intent2.putExtra("isType", isType);
                intent2.putExtra("LXinfoBean", wronglXinfoBean);
                // The wrong-question list travels through the MyApplication singleton instead of
                // the intent. It is set right before startActivity so the new screen finds the
                // current list.
                MyApplication.getInstance().setWrongList(wrongList);
                startActivity(intent2);
                break;
            case R.id.hgText:
                Intent intent3 = new Intent(getApplicationContext(), VideoWrongKQCChgActivity.class);
                intent3.putExtra("isValue", isValue);
                intent3.putExtra("title",  getIntent().getStringExtra("title"));
                intent3.putExtra("isType",  isType);
                startActivity(intent3);
                break;
        }
    }

    @Override
    public void setViews() {
        // Paired with the unregister in onDestroy. The bar setup keeps a light status-bar font,
        // does not fit content to the system windows and makes the navigation bar transparent.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f)
                .fitsSystemWindows(false).navigationBarColor(R.color.transparent).init();
    }

    @Override
    public int getRootViewId() {
        return R.layout.tj_kqcc_activity;
    }
}
