/*
 * Shows the result screen of a finished test set: it scores the answer sheet handed over through
 * MyApplication and uploads that sheet once. initData reads the shared list and the LXinfoBean
 * extra, fills in the count, score and level views, and builds wrongList and wronglXinfoBean for
 * the wrong-answer review. It then clears the shared list and calls upResult. The two review
 * buttons put either wrongList or the full list into MyApplication.setWrongList before opening
 * IconTestCheckWrongDetailActivity. Back, the back bar and the continue button all go through
 * clearTofinsh, which closes the screen only when the server confirms the clear, and both network
 * callbacks log the user out on codes 2, 4 or 5.
 */
package com.lanravan.koalaflight.icon.zxtest.p1;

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
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.ExamResultBean;
import com.lanravan.koalaflight.bean.HistoryBean;
import com.lanravan.koalaflight.bean.IconHomeBean;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.OptionBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.bean.User;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.test.p1.IconTestCheckWrongDetailActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class IconZxTestP1ResultActivity extends BaseActivity {
    private String isValue;//分类id
    private String typeId;//分类id
    @BindView(R.id.num)
    TextView num;//评级等级
    @BindView(R.id.gradeNum)
    TextView gradeNum;//总分
    @BindView(R.id.mMineHeadRv)
    RelativeLayout mMineHeadRv;


    @BindView(R.id.totalNum)
    TextView totalNum;//题目总数
    @BindView(R.id.rihtNum)
    TextView rihtNum;//正确个数
    @BindView(R.id.errorNum)
    TextView errorNum;//错误个数
    @BindView(R.id.re_checkWrong)
    RelativeLayout reCheckWrong;//查看错题
    @BindView(R.id.checkAgain)
    RelativeLayout checkAgain;//查看本次考试
    @BindView(R.id.re_continue)
    RelativeLayout reContinue;//再来一组


    /**
     * Answer sheet taken from MyApplication in initData; each item carries the chosen option, the
     * correct answer, a score string and an answer id. It is null when the application held no
     * list.
     */
    private ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    private LXinfoBean info;//提交当前完成的题目信息


    private String currentLevel;//评级等级对应的等级名称
    /**
     * Answer ids of every question, sent with the history upload; filled only when initData takes
     * its scoring branch, otherwise sent empty.
     */
    private ArrayList<String> ids = new ArrayList<>();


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

    @BindView(R.id.ll)
    LinearLayout ll;

    @Override
    public void initData() {
        isValue = getIntent().getStringExtra("isValue");
        // Holds the shared list by reference; the application's copy is set to null at the end of
        // this method, so this field is the only holder afterwards.
        lists = MyApplication.getInstance().getLists();
        info = (LXinfoBean) getIntent().getSerializableExtra("LXinfoBean");

        if (info != null) {
            // Counts are shown only when the info extra has at least one item and the shared list
            // is non-empty; otherwise the views keep their layout defaults, yet the upload below
            // still runs.
            if (info.getLists().size() > 0 && lists != null && lists.size() > 0) {
                totalNum.setText("" + lists.size());
                rihtNum.setText("" + caculerRightNum(lists));
                errorNum.setText("" + caculerWrongNum(lists));
                // The literal "score" is joined to the summed points, e.g. "score30".
                gradeNum.setText("score" + caculerGradeNum(lists));
                // The sum is computed again here to find the level band; caculerLevelName also
                // stores the band name in currentLevel.
                num.setText(caculerLevelName(caculerGradeNum(lists)));

                // INVISIBLE rather than GONE keeps the wrong-answer entry's space in the layout
                // when there is nothing to review.
                if (caculerWrongNum(lists) > 0) {
                    reCheckWrong.setVisibility(View.VISIBLE);
                } else {
                    reCheckWrong.setVisibility(View.INVISIBLE);
                }

                // The wrong-only summary describes just the wrong questions, so correct is zero
                // and the wrong count serves as both total and wrong count.
                wronglXinfoBean.setTotalYes("0");
                wronglXinfoBean.setTotalNo("" + caculerWrongNum(lists));
                wronglXinfoBean.setTotal("" + caculerWrongNum(lists));
                List<LXinfoBean.ListsBean> wrongLists = new ArrayList<>();
                // One pass collects every answer id and, for each question whose option differs
                // from its answer, adds the question to wrongList and an option/answer pair to
                // wrongLists, so both lists keep the same order.
                for (int i = 0; i < lists.size(); i++) {
                    ids.add(lists.get(i).getAnswerId());
                    if (lists.get(i).getOption() != null && !TextUtils.equals(lists.get(i).getAnswer(), lists.get(i).getOption())) {
                        wrongList.add(lists.get(i));

                        LXinfoBean.ListsBean wrongListsBean = new LXinfoBean.ListsBean();
                        wrongListsBean.setOption(lists.get(i).getOption());//选择的答案
                        wrongListsBean.setAnswer(lists.get(i).getAnswer());//正确答案
                        wrongLists.add(wrongListsBean);
                    }

                }
                wronglXinfoBean.setLists(wrongLists);
            }
        }


        // Clears the shared list so a later screen does not pick up this finished sheet; the local
        // field keeps it for the review buttons and the upload.
        MyApplication.getInstance().setLists(null);

        //上传测试结果
        upResult(lists);


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to clearTofinsh instead of the default handling, so the screen closes only
        // after the server clear succeeds.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearTofinsh();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.re_checkWrong, R.id.checkAgain, R.id.re_continue, R.id.ly_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                clearTofinsh();
                break;
            case R.id.re_checkWrong:
                // Wrong-answer review: the question list travels through
                // MyApplication.setWrongList, while the summary built in initData goes as a
                // serializable extra.
                Intent intent = new Intent(getApplicationContext(), IconTestCheckWrongDetailActivity.class);
                intent.putExtra("title", "我的错题");
                intent.putExtra("isValue", isValue);
                intent.putExtra("LXinfoBean", wronglXinfoBean);
                MyApplication.getInstance().setWrongList(wrongList);
                startActivity(intent);
                break;
            case R.id.checkAgain:
                // Full review sends the whole sheet and the original info extra instead of the
                // wrong-only versions.
                Intent intent2 = new Intent(getApplicationContext(), IconTestCheckWrongDetailActivity.class);
                intent2.putExtra("title", "回顾本次测试");
                intent2.putExtra("isValue", isValue);
                intent2.putExtra("LXinfoBean", info);
                MyApplication.getInstance().setWrongList(lists);
                startActivity(intent2);
                break;
            case R.id.re_continue://再测一组
                //再测一组走的是这里的代码
                clearTofinsh();
                break;

        }
    }


    /**
     * Counts questions whose option equals the answer; TextUtils.equals treats two nulls as equal.
     * Returns 0 for null or empty input.
     */
    private int caculerRightNum(ArrayList<ProblemAndAnswerSheet.ListsBean> datas) {
        int num = 0;
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                if (TextUtils.equals(datas.get(i).getOption(), datas.get(i).getAnswer())) {
                    num++;
                }
            }

        }
        return num;
    }

    /**
     * Counts answered questions, meaning those with a non-null, non-empty option; caculerNoNum
     * counts the rest, so the two always add up to the list size.
     */
    private int caculerDoneNum(ArrayList<ProblemAndAnswerSheet.ListsBean> datas) {
        int num = 0;
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                if (!TextUtils.isEmpty(datas.get(i).getOption())) {
                    num++;
                }

            }

        }
        return num;
    }

    /**
     * An option that is null or empty counts as unanswered.
     */
    private int caculerNoNum(ArrayList<ProblemAndAnswerSheet.ListsBean> datas) {
        int num = 0;
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                if (TextUtils.isEmpty(datas.get(i).getOption())) {
                    num++;
                }

            }

        }
        return num;
    }

    /**
     * Counts questions with a non-null option that differs from the answer, so a null option is
     * never counted as wrong, while an empty one is. Example: options A, null, C against answers
     * A, B, D gives 1.
     */
    private int caculerWrongNum(ArrayList<ProblemAndAnswerSheet.ListsBean> datas) {
        int num = 0;
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).getOption() != null) {
                    if ( !TextUtils.equals(datas.get(i).getOption(), datas.get(i).getAnswer())) {
                        num++;
                    }
                }

            }

        }
        return num;
    }

    /**
     * Sums the score of each correctly answered question. Scores are strings parsed with
     * Integer.parseInt, so a null or non-numeric score throws NumberFormatException. Example:
     * scores "10", "10", "20" with the first and third right gives 30.
     */
    private int caculerGradeNum(ArrayList<ProblemAndAnswerSheet.ListsBean> datas) {
        int num = 0;
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                if (TextUtils.equals(datas.get(i).getOption(), datas.get(i).getAnswer())) {
                    num = num + Integer.parseInt(datas.get(i).getScore());
                }

            }

        }
        return num;
    }

    /**
     * Finds the user's score band whose min and max, both inclusive, contain the score. If bands
     * overlap, the last match wins; with no match it returns an empty string and leaves
     * currentLevel unchanged. Example: 30 falls into a band with min "21" and max "40".
     */
    private String caculerLevelName(int num) {
        List<User.IcaoScoreLevelBean> levels = MyApplication.getInstance().user.getIcaoScoreLevel();
        String level = "";
        for (int i = 0; i < levels.size(); i++) {
            if (num >= Integer.parseInt(levels.get(i).getMin()) && num <= Integer.parseInt(levels.get(i).getMax())) {
                level = levels.get(i).getName();
                currentLevel = level;
            }
        }

        return level;

    }


    /**
     * Wraps each question's chosen option and answer id into an OptionBean inside a single
     * HistoryBean tagged with isValue, then sends it with the total, answered and unanswered
     * counts. A null list becomes an empty one, so the request still goes out with zero counts.
     */
    private void upResult(ArrayList<ProblemAndAnswerSheet.ListsBean> datas) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        ArrayList<com.lanravan.koalaflight.bean.OptionBean> list = new ArrayList<>();
        ArrayList<HistoryBean> historyBeans = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            OptionBean optionBean = new OptionBean();
            optionBean.setExt_option(datas.get(i).getOption());
            optionBean.setAnswerId(datas.get(i).getAnswerId());
            list.add(optionBean);

        }
        HistoryBean historyBean = new HistoryBean();
        historyBean.setList(list);
        historyBean.setTypeId(isValue);
        historyBeans.add(historyBean);

        Date date = new Date();
        // End time is formatted in the device's default time zone as yyyy-MM-dd HH:mm:ss, with a
        // new formatter made on each call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String endTime = simpleDateFormat.format(date);
        NetUtils.getInstance().icaoActSaveTestHistoryLog("1", getCurrentTypeName(isValue), isValue, MyApplication.getInstance().getCurrentProject().getCatId(), "0", endTime, "" + datas.size(), "" + caculerDoneNum(datas), "" + caculerNoNum(datas), historyBeans, DateUtil.getCurrentTime(), ids, new NetCallBack() {
            // On success the screen stays as it is and the response is not read.
            @Override
            public void onSuccess(String code, String msg, ResultModel data) {


            }

            @Override
            public void onFail(String code, String msg, String info) {
                if (!TextUtils.isEmpty(info)) {
                    ToastUtil.showToast(getApplicationContext(), info);
                }

                // For codes 2, 4 and 5 the stored user is cleared and this screen finishes before
                // the login screen opens, so back does not return here. Code 404 and all other
                // codes only show the toast above.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {//强制退出登录状态
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                } else {

                }
            }

        }, ExamResultBean.class);

    }

    /**
     * Returns the name of the first type entry whose id equals typeId. It returns an empty string
     * when the list is null or has no match; a null typeId matches only an entry whose id is also
     * null.
     */
    private String getCurrentTypeName(String typeId) {
        List<IconHomeBean.CountArrBean> typeList = MyApplication.getInstance().getTypeList();
        if (typeList == null) {
            return "";
        }
        String typeName = "";
        for (int i = 0; i < typeList.size(); i++) {
            if (TextUtils.equals(typeId, typeList.get(i).getTypeId())) {
                typeName = typeList.get(i).getCtName();
                return typeName;
            }

        }
        return typeName;
    }


    /**
     * Wrongly answered questions, filled in initData and handed to the review screen through
     * MyApplication.setWrongList.
     */
    private ArrayList<ProblemAndAnswerSheet.ListsBean> wrongList = new ArrayList<>();

    /**
     * Summary for the wrong-only review; it stays empty if initData skipped its scoring branch.
     */
    private LXinfoBean wronglXinfoBean = new LXinfoBean();

    @Override
    public int getRootViewId() {
        return R.layout.icon_test_result_p1_activity;

    }


    /**
     * Main-thread subscriber with priority 100; it receives EventBuss events but takes no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {


    }

    @Override
    public void setViews() {
        EventBus.getDefault().register(this);

        ImmersionBar.with(this).statusBarDarkFont(  false, 0.2f)
                .fitsSystemWindows(  false)
                .navigationBarColor(R.color.transparent).init();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    private void initView(boolean theme) {

        if (theme) {
            ll.setBackgroundResource(R.drawable.corner107);
        } else {
            ll.setBackgroundResource(R.drawable.corner69);

        }

    }


    /**
     * Asks the server to clear the saved answers for this category and type, and finishes only in
     * onSuccess. On failure with codes other than 2, 4 or 5, the screen stays open after the
     * toast, so back or continue can retry.
     */
    private void clearTofinsh() {

        NetUtils.getInstance().actCleanZxTestAnswer(MyApplication.getInstance().getCurrentProject().getCatId(), isValue, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String msg, ResultModel data) {
                finish();

            }

            @Override
            public void onFail(String code, String msg, String info) {

                if (!TextUtils.isEmpty(info)) {
                    ToastUtil.showToast(getApplicationContext(), info);
                }

                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {//强制退出登录状态
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                } else {

                }

            }

        }, String.class);

    }

}
