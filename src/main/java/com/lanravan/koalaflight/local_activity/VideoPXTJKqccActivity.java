/*
 * Shows the statistics screen after a practice round. It reads counts from an LXinfoBean intent
 * extra and takes a question list once from MyApplication, then fills the three counters and the
 * accuracy chart and collects the questions that were answered wrongly. initData builds wrongList
 * and wronglXinfoBean, and a NOTIFYDATA event can replace wrongList. A click on wrongRe hands the
 * bean to VideoPXWrongDetailActivity as an extra and wrongList through MyApplication. The EventBus
 * registration made in setViews is undone in onDestroy.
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
import com.lanravan.koalaflight.activity.VideoPXZDActivity;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * 刷题，练习统计
 */

public class VideoPXTJKqccActivity extends BaseActivity {
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.num1)
    TextView num1;
    @BindView(R.id.num2)
    TextView num2;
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
    @BindView(R.id.re_zd)
    RelativeLayout reZd;
    @BindView(R.id.wrongRe)
    RelativeLayout wrongRe;
    @BindView(R.id.answerchartview)
    AnswerChartView answerchartview;
    @BindView(R.id.hgText)
    RelativeLayout hgText;
    /**
     * Copied from the intent extras and passed on unchanged to each screen opened from
     * onViewClicked.
     */
    private String isType;
    private String isValue;
    private LXinfoBean info;
    /**
     * Question list taken from the application holder in initData; it may be null.
     */
    private ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    /**
     * Questions whose chosen option differs from the answer; a NOTIFYDATA event replaces the whole
     * list.
     */
    private ArrayList<ProblemAndAnswerSheet.ListsBean> wrongList = new ArrayList<>();
    /**
     * Wrong count taken from the bean's TotalNo, not from the size of wrongList.
     */
    private int wrong=0;
    /**
     * Summary for the wrong-answer screen: TotalYes is "0", and TotalNo and Total are both the
     * wrong count.
     */
    private LXinfoBean wronglXinfoBean = new LXinfoBean();

    @Override
    public int getRootViewId() {
        return R.layout.tj_kqcc_activity;
    }

    @Override
    public void initData() {
        //练习
        isValue = getIntent().getStringExtra("isValue");
        isType=getIntent().getStringExtra("isType");

        info = (LXinfoBean) getIntent().getSerializableExtra("LXinfoBean");
        // The list is read and the application field is then cleared, so the shared holder stops
        // holding this round's questions while the local reference keeps them.
        lists = MyApplication.getInstance().getLists();
        MyApplication.getInstance().setLists(null);//刷完清空
        if (info != null) {
            // Answered = correct + wrong, e.g. TotalYes "12" and TotalNo "3" give 15; every count
            // string must parse as an int or parseInt throws NumberFormatException.
            int answered = Integer.parseInt(info.getTotalYes()) + Integer.parseInt(info.getTotalNo());
            num.setText(answered + "");
            // Unanswered = total minus answered, e.g. 20 - 15 = 5.
            num1.setText((Integer.parseInt(info.getTotal()) - (Integer.parseInt(info.getTotalYes()) + Integer.parseInt(info.getTotalNo()))) + "");
            num2.setText(info.getTotal());
            DecimalFormat df = new DecimalFormat("0%");
            // Accuracy as a whole percent with the sign stripped, e.g. 7 of 20 formats as "35" and
            // becomes 35. A total of "0" gives an accuracy of 0.
            String sl = Integer.parseInt(info.getTotal()) == 0 ? "0" : df.format((float) Integer.parseInt(info.getTotalYes()) / Integer.parseInt(info.getTotal())).replace("%", "");
            // Caps the inner ring at 100 when TotalYes exceeds Total and the ratio goes above one.
            if (Integer.parseInt(sl) >= 100) {
                answerchartview.setInnerProgress(100);
            } else {
                answerchartview.setInnerProgress(Integer.parseInt(sl));//正确率
            }
            // The outer ring is always drawn full.
            answerchartview.setOutProgress(100);
            // The wrong-answer entry is shown only when TotalNo is positive.
            if (Integer.parseInt(info.getTotalNo()) > 0) {
                wrongRe.setVisibility(View.VISIBLE);
            } else {
                wrongRe.setVisibility(View.GONE);
            }
            wrong=Integer.parseInt(info.getTotalNo());
            wronglXinfoBean.setTotalYes("0");
            wronglXinfoBean.setTotalNo(wrong+"");
            wronglXinfoBean.setTotal(wrong+"");
            List<LXinfoBean.ListsBean> list=new ArrayList<>();
            // lists comes from the application and was just cleared there; if it was already null
            // this loop is skipped.
            for (int i = 0; lists != null && i < lists.size(); i++) {
                // Unanswered questions (null or empty option) are skipped; TextUtils.equals treats
                // two nulls as equal, so only a differing option counts as wrong.
                if(!TextUtils.isEmpty(lists.get(i).getOption())){//选择了答案
                    if(!TextUtils.equals(lists.get(i).getAnswer(),lists.get(i).getOption())){
                        wrongList.add(lists.get(i));
                        // Only option and answer go into the bean's list; the full question stays
                        // in wrongList.
                        LXinfoBean.ListsBean bean=new LXinfoBean.ListsBean();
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
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if setViews registered this activity, so EventBus does not keep the
        // destroyed activity as a subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * Runs on the main thread at priority 100; the message of a NOTIFYDATA event must be an
     * ArrayList of ListsBean, or the cast throws ClassCastException.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.NOTIFYDATA) {
            wrongList= (ArrayList<ProblemAndAnswerSheet.ListsBean>) event.getMessage();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and returns false without passing the key to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        ImmersionBar.with(VideoPXTJKqccActivity.this).statusBarDarkFont(false, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.transparent).init();

    }

    @OnClick({R.id.ly_back, R.id.re_zd,R.id.wrongRe,R.id.hgText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            // The ZD and review screens receive only the title, isValue and isType.
            case R.id.re_zd:
                Intent intent = new Intent(getApplicationContext(), VideoPXZDActivity.class);
                intent.putExtra("title", getIntent().getStringExtra("title"));
                intent.putExtra("isValue", isValue);
                intent.putExtra("isType", isType);
                startActivity(intent);
                break;
            case R.id.wrongRe:
                Intent intent1 = new Intent(getApplicationContext(), VideoPXWrongDetailActivity.class);
                // The forwarded title gets a suffix for the wrong-answer screen.
                intent1.putExtra("title", getIntent().getStringExtra("title")+"-我的错题");
                intent1.putExtra("isValue", isValue);
                intent1.putExtra("isType",isType);
                intent1.putExtra("LXinfoBean", wronglXinfoBean);
                // wrongList travels through the application holder, while the summary bean travels
                // as a serializable extra.
                MyApplication.getInstance().setWrongList(wrongList);//传入错题信息
                startActivity(intent1);
                break;
            case R.id.hgText:
                    Intent intent2 = new Intent(getApplicationContext(), VideoWrongPXhgActivity.class);
                    intent2.putExtra("isValue", isValue);
                    intent2.putExtra("title", getIntent().getStringExtra("title"));
                    intent2.putExtra("isType", isType);
                    startActivity(intent2);
                break;
        }
    }
}
