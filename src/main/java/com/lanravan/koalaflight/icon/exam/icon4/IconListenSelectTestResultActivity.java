/*
 * Turns the stored part-one answers into a listening score screen. initData reads the exam bean
 * from MyApplication and runs the count helpers over its question list, and each helper compares
 * the chosen option with the answer. The summed score is then matched against the user's
 * getIcaoScoreLevel ranges. caculerLevelName also stores the matched name in currentLevel, which
 * initData and the continue button both read afterward, so it must run before either one checks
 * for "level2".
 */
package com.lanravan.koalaflight.icon.exam.icon4;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.ExamProblemBean;
import com.lanravan.koalaflight.bean.User;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the listening-part result from the stored part-one exam: totals, right and wrong counts,
 * score and level name, then continues to ExamP2Activity, or ends the exam on a failing level.
 */
public class IconListenSelectTestResultActivity extends BaseActivity {


    @BindView(R.id.mMineHeadRv)
    RelativeLayout mMineHeadRv;
    @BindView(R.id.num)
    TextView num;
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
    @BindView(R.id.totalNum)
    TextView totalNum;
    @BindView(R.id.rihtNum)
    TextView rihtNum;
    @BindView(R.id.errorNum)
    TextView errorNum;
    @BindView(R.id.gradeNum)
    TextView gradeNum;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.imageText)
    TextView imageText;
    @BindView(R.id.continueText)
    TextView continueText;
    @BindView(R.id.re_continue)
    RelativeLayout reContinue;
    /**
     * Name of the level matched by the last caculerLevelName call. It stays null when there is no
     * exam or no range matched.
     */
    private String currentLevel;
    private String typeId;

    /**
     * Counts questions whose option equals the answer. TextUtils.equals treats two nulls as equal,
     * so a question with neither an option nor an answer counts as right. Example: options A, B,
     * null against answers A, C, D give 1.
     */
    private int caculerRightNum(ExamProblemBean examProblemBean)
    {
        int rightNum = 0;
        List<ExamProblemBean.ListsBean.AllBean> allBeans = examProblemBean.getLists().getAll();
        if (allBeans!=null)
        {
            if (allBeans.size()>0)
            {
                for (int i=0;i<allBeans.size();i++)
                {
                    if (TextUtils.equals(allBeans.get(i).getOption(),allBeans.get(i).getAnswer()))
                    {
                        rightNum++;
                    }
                }
            }
        }
        return rightNum;
    }

    /**
     * Counts answered questions whose option differs from the answer. Unanswered ones (null
     * option) are skipped, so right plus wrong can be less than the total: options A, B, null
     * against answers A, C, D give 1, and the third question counts as neither.
     */
    private int caculerWrongNum(ExamProblemBean examProblemBean)
    {
        int wrongNum = 0;
        List<ExamProblemBean.ListsBean.AllBean> allBeans = examProblemBean.getLists().getAll();
        if (allBeans!=null)
        {
            if (allBeans.size()>0)
            {
                for (int i=0;i<allBeans.size();i++)
                {
                    if (allBeans.get(i).getOption()!=null)
                    {
                        if (!TextUtils.equals(allBeans.get(i).getOption(),allBeans.get(i).getAnswer()))
                        {
                            wrongNum++;
                        }
                    }

                }
            }
        }
        return wrongNum;
    }

    /**
     * Sums the score of every right question, using the same match rule as caculerRightNum. Scores
     * are strings parsed with Integer.parseInt, so a non-numeric or empty score throws
     * NumberFormatException. Example: right answers scored "5" and "10" give 15.
     */
    private int caculerGradeNum(ExamProblemBean examProblemBean)
    {
        int gradeNum = 0;
        List<ExamProblemBean.ListsBean.AllBean> allBeans = examProblemBean.getLists().getAll();
        if (allBeans!=null)
        {
            if (allBeans.size()>0)
            {
                for (int i=0;i<allBeans.size();i++)
                {
                    if (TextUtils.equals(allBeans.get(i).getOption(),allBeans.get(i).getAnswer()))
                    {
                        gradeNum += Integer.parseInt(allBeans.get(i).getScore());
                    }

                }
            }
        }
        return gradeNum;
    }

    /**
     * Checks every level against an inclusive min..max range, and if ranges overlap the last
     * matching entry wins. Example: a grade of 15 with a level whose min is "10" and max is "19"
     * returns that level's name. With no match it returns an empty string and leaves currentLevel
     * as it was.
     */
    private String caculerLevelName(int grade)
    {
        String levelName = "";
        List<User.IcaoScoreLevelBean> icaoScoreLevelBeans= MyApplication.getInstance().user.getIcaoScoreLevel();
        for (int i=0;i<icaoScoreLevelBeans.size();i++)
        {
            if (grade>=Integer.parseInt(icaoScoreLevelBeans.get(i).getMin())&&grade<=Integer.parseInt(icaoScoreLevelBeans.get(i).getMax()))
            {
                levelName = icaoScoreLevelBeans.get(i).getName();
                currentLevel = levelName;
            }
        }
        return levelName;
    }

    @Override
    public void initData() {
        typeId = getIntent().getStringExtra("typeId");

        ExamProblemBean examProblemBeanP1 = MyApplication.getInstance().getExamProblemBeanP1();

        // With no stored exam or an empty list, the labels keep their layout text and currentLevel
        // stays null, so the continue button goes on to ExamP2Activity.
        if (examProblemBeanP1!=null)
        {
            if (examProblemBeanP1.getLists().getAll().size()>0)
            {
                totalNum.setText(""+examProblemBeanP1.getLists().getAll().size());
                rihtNum.setText(""+caculerRightNum(examProblemBeanP1));
                errorNum.setText(""+caculerWrongNum(examProblemBeanP1));
                // The score is computed twice, once for this label and again for the level lookup
                // below; both calls return the same sum.
                gradeNum.setText("score"+caculerGradeNum(examProblemBeanP1));

                // Sets currentLevel as a side effect, so this call must come before the "level2"
                // check.
                num.setText(caculerLevelName(caculerGradeNum(examProblemBeanP1)));

                // Only the exact name "level2" is treated as failing: the screen shows the fail
                // image and relabels the button to exit.
                if (TextUtils.equals(currentLevel,"level2"))
                {
                    imageText.setTextColor(getResources().getColor(R.color.red_color));
                    imageText.setText("对不起，您的听力测试成绩不合格\n" +
                            "系统将自动终止本次考试");
                    image.setBackgroundResource(R.drawable.icon_exam_fail);
                    continueText.setText("Exit Exam");

                }else
                {
                    imageText.setTextColor(getResources().getColor(R.color.right));
                    imageText.setText("please click the button to Continue the Exam");
                    image.setBackgroundResource(R.drawable.icon_exam_success);
                    continueText.setText("Continue Exam");
                }


            }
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
        // Pairs with the register call in setViews.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back closes this screen without going on to part two.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return false;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ly_back, R.id.re_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.re_continue:
                // A failing level ("level2") ends the exam here; any other goes on to ExamP2Activity.
                if (TextUtils.equals(currentLevel,"level2"))
                {
                    finish();
                }else
                {
                    Intent intent1 = new Intent(getApplicationContext(), ExamP2Activity.class);
                    intent1.putExtra("typeId",typeId);
                    startActivity(intent1);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2F)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.transparent)
                .init();
    }

    @Override
    public int getRootViewId() {
        return R.layout.icon_listen_test_result_activity;
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
    }
}
