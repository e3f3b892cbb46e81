/*
 * Turns the handed-in question list into a score card. initData takes the list, wipes the saved
 * progress under the "Last" or "LastWrong" keys, and sorts each question into unanswered, wrong or
 * right, with unsure tracked separately. It then fills in the score, the pass verdict, the counts
 * and the time. The sorted lists stay in fields for the click handler, which passes the chosen one
 * to the next screen through MyApplication's shared exam slot.
 */
package com.lanravan.koalaflight.local_activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.ExamZDActivity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.ExamBean;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.NoPaddingTextView;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.ArrayList;

/**
 * Score screen of a handed-in mock exam ("Exam" true) or wrong-question exam ("Exam" false). The
 * questions come through MyApplication; the extras carry the full credit, the pass mark and the
 * seconds of each sitting. The exam is over, so its saved progress is deleted here, and the
 * wrong, unanswered, unsure and all questions open in WrongExamActivity.
 */
public class TJExamActivity extends BaseActivity {

    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.mMineHeadRv)
    RelativeLayout mMineHeadRv;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.fText)
    NoPaddingTextView fText;
    @BindView(R.id.hText)
    TextView hText;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.num1)
    TextView num1;
    @BindView(R.id.num2)
    TextView num2;
    @BindView(R.id.re_zd)
    RelativeLayout reZd;
    @BindView(R.id.wrongRe)
    RelativeLayout wrongRe;
    @BindView(R.id.noDoRe)
    RelativeLayout noDoRe;
    @BindView(R.id.noSureRe)
    RelativeLayout noSureRe;
    @BindView(R.id.hgText)
    RelativeLayout hgText;
    @BindView(R.id.againRe)
    RelativeLayout againRe;

    /**
     * Null until initData runs; it is taken from MyApplication, or else from the "LastExamList"
     * extra, and may stay null or empty.
     */
    private ArrayList<ExamBean> examList;
    /**
     * These lists start empty and are filled only in initData; an unsure question is also counted
     * in its answer group.
     */
    private ArrayList<ExamBean> wrongList = new ArrayList<>();
    private ArrayList<ExamBean> noDoList = new ArrayList<>();
    private ArrayList<ExamBean> noSureList = new ArrayList<>();

    @Override
    public int getRootViewId() {
        return R.layout.tj_exam_activity;
    }

    @Override
    public void setViews() {
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.transparent).init();
        ll.setBackgroundResource(MyApplication.getInstance().isDarkTheme() ? R.color.text_black : R.color.line_color);
    }

    @Override
    public void initData() {
        // A missing extra counts as a mock exam.
        boolean exam = getIntent().getBooleanExtra("Exam", true);
        titleTv.setText(exam ? "模拟考试" : "错题考试");
        examList = MyApplication.getInstance().getExamlists();
        // The shared slot is cleared once read, so a later screen does not pick up this list.
        MyApplication.getInstance().setExamlists(null);
        if (examList == null) {
            examList = (ArrayList<ExamBean>) getIntent().getSerializableExtra("LastExamList");
        }
        // This runs before the empty check, so progress is wiped even when there is nothing to
        // score; for example, a wrong-question exam deletes "LastWrongExamList" plus
        // prefix_cache_key.
        clearLastExam(exam ? "Last" : "LastWrong");
        // Returning here leaves the layout's default texts and keeps the score line below from
        // dividing by zero.
        if (examList == null || examList.size() == 0) {
            return;
        }
        int rightNum = 0;
        for (ExamBean bean : examList) {
            // A question with no chosen option is unanswered; it counts as neither right nor
            // wrong.
            if (TextUtils.isEmpty(bean.getOption())) {
                noDoList.add(bean);
            } else if (isRight(bean)) {
                rightNum++;
            } else {
                wrongList.add(bean);
            }
            // Unsure is a separate flag, checked for every question whatever its answer.
            if (TextUtils.equals(bean.getIsCollection2(), "1")) {
                noSureList.add(bean);
            }
        }
        // The same rule as the exam screen: right answers scaled to the full credit, and reaching
        // the pass mark exactly passes.
        int score = rightNum * Integer.parseInt(getIntent().getStringExtra("LastFullCredit")) / examList.size();
        fText.setText("" + score);
        // For example, 45 right out of 50 with full credit "100" gives 45 * 100 / 50 = 90, and a
        // pass mark of "90" passes. Integer division drops fractions, so 33 right gives 66. If
        // either extra is missing or not a number, NumberFormatException is thrown.
        hText.setText(score >= Integer.parseInt(getIntent().getStringExtra("LastPass")) ? "合格" : "不合格");
        // Answered means right plus wrong.
        num.setText("" + (examList.size() - noDoList.size()));
        num1.setText("" + noDoList.size());
        num2.setText("" + examList.size());
        long seconds = 0;
        // Each entry is a string of whole seconds for one sitting; the entries are summed, and a
        // missing list shows zero time.
        ArrayList<String> timeList = (ArrayList<String>) getIntent().getSerializableExtra("LastTotalExamTime");
        if (timeList != null) {
            for (String s : timeList) {
                seconds += Long.parseLong(s);
            }
        }
        // For example, 125 seconds shows as 用时2分5秒.
        time.setText("用时" + seconds / 60 + "分" + seconds % 60 + "秒");
        // Rows with no questions are hidden, so their clicks cannot fire.
        wrongRe.setVisibility(wrongList.size() > 0 ? View.VISIBLE : View.GONE);
        noDoRe.setVisibility(noDoList.size() > 0 ? View.VISIBLE : View.GONE);
        noSureRe.setVisibility(noSureList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private boolean isRight(ExamBean bean) {
        // An answer containing a comma has several options and is judged by
        // Tools.validExamCorrect; otherwise the chosen option must equal the answer exactly.
        return bean.getAnswer().contains(",") ? Tools.validExamCorrect(bean.getOption(), bean.getAnswer())
                : TextUtils.equals(bean.getOption(), bean.getAnswer());
    }

    /**
     * Deletes the saved progress of the handed-in exam, so the first page starts a new paper.
     */
    private void clearLastExam(String prefix) {
        // Five keys are built as prefix + name + prefix_cache_key, for example "LastPass" plus the
        // cache key.
        SpUtil.delete(getApplicationContext(), prefix + "ExamList" + prefix_cache_key);
        SpUtil.delete(getApplicationContext(), prefix + "ExamTime" + prefix_cache_key);
        SpUtil.delete(getApplicationContext(), prefix + "TotalExamTime" + prefix_cache_key);
        SpUtil.delete(getApplicationContext(), prefix + "FullCredit" + prefix_cache_key);
        SpUtil.delete(getApplicationContext(), prefix + "Pass" + prefix_cache_key);
    }

    @OnClick({R.id.ly_back, R.id.re_zd, R.id.wrongRe, R.id.noDoRe, R.id.noSureRe, R.id.hgText, R.id.againRe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.re_zd:
                // ExamZDActivity receives the full list through the same shared slot.
                MyApplication.getInstance().setExamlists(examList);
                startActivity(new Intent(getApplicationContext(), ExamZDActivity.class));
                break;
            case R.id.wrongRe:
                showList("我的错题", wrongList);
                break;
            case R.id.noDoRe:
                showList("我的未做题", noDoList);
                break;
            case R.id.noSureRe:
                showList("不确定题", noSureList);
                break;
            case R.id.hgText:
                showList("回顾本次考试", examList);
                break;
            case R.id.againRe:
                startActivity(new Intent(getApplicationContext(), ExamFirstActivity.class));
                // This card closes, so going back from the new exam skips the old score.
                finish();
                break;
        }
    }

    private void showList(String title, ArrayList<ExamBean> list) {
        // An empty list opens nothing; this also covers 回顾本次考试 when initData returned early.
        if (list == null || list.size() == 0) {
            return;
        }
        Intent intent = new Intent(getApplicationContext(), WrongExamActivity.class);
        intent.putExtra("title", title);
        // The list travels through MyApplication's shared slot, not as an intent extra.
        MyApplication.getInstance().setExamlists(list);
        startActivity(intent);
    }
}
