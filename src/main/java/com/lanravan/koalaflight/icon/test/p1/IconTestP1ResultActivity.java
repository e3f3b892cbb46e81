/*
 * Shows the outcome of a finished practice test and reports it to the server. initData takes the
 * answered items from the MyApplication holder and fills the counters, the score and the level
 * name. It also gathers every answer id and builds a separate list and LXinfoBean of wrongly
 * answered items, and upResult then posts the whole sheet. Both review buttons hand a list to
 * IconTestCheckWrongDetailActivity through MyApplication. The back arrow, the back key and the
 * continue button all go through clearTofinsh, which asks the server to clear the stored answers
 * and finishes the page only on success.
 */
package com.lanravan.koalaflight.icon.test.p1;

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
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IconTestP1ResultActivity extends BaseActivity {


    /**
     * Test type value from the intent; it is sent as the upload's type, used as the clean-up key
     * and passed to every screen opened from here.
     */
    private String isValue;
    /**
     * Answered items read from MyApplication in initData; each carries the chosen option, the
     * correct answer, a score and an answer id.
     */
    private ArrayList<ProblemAndAnswerSheet.ListsBean> lists;

    /**
     * Last level name matched by caculerLevelName; it stays null if no band matches.
     */
    private String currentLevel;

    @Override
    public void initData() {
        typeId = getIntent().getStringExtra("typeId");
        isValue = getIntent().getStringExtra("isValue");
        isGroup = getIntent().getStringExtra("isGroup");

        // Read from the application-wide holder, not from the intent; a null here means no sheet
        // is waiting, so nothing is shown or uploaded.
        lists = MyApplication.getInstance().getLists();
        if (lists == null) {
            ToastUtil.showToast(this, "数据问题，请重返回新进入！");
            return;
        }
        info = (LXinfoBean) getIntent().getSerializableExtra("LXinfoBean");
        // Counters and wrong-item data are built only when the intent carried a non-empty
        // LXinfoBean; otherwise the views keep their layout text, ids stays empty and upResult
        // still uploads the sheet.
        if (info != null && info.getLists().size() > 0) {
            if (lists != null && lists.size() > 0) {
                totalNum.setText(lists.size() + "");
                // For three items (A/A, B/C and one with no option), right is 1, wrong is 1 and
                // total is 3, and the grade adds only the score of the A/A item.
                rihtNum.setText(caculerRightNum(lists) + "");
                errorNum.setText(caculerWrongNum(lists) + "");
                gradeNum.setText("score" + caculerGradeNum(lists));
                // The grade is computed a second time here only to look up the level name.
                num.setText(caculerLevelName(caculerGradeNum(lists)));
                int wrongNum = caculerWrongNum(lists);
                // When nothing is wrong, the wrong-answers button is hidden but still keeps its
                // space in the layout.
                if (wrongNum > 0) {
                    reCheckWrong.setVisibility(View.VISIBLE);
                } else {
                    reCheckWrong.setVisibility(View.INVISIBLE);
                }

                // wronglXinfoBean mirrors only the wrong items as its own LXinfoBean with zero
                // right; it is the bean sent with the wrong-answer review.
                wronglXinfoBean.setTotalYes("0");
                wronglXinfoBean.setTotalNo(caculerWrongNum(lists) + "");
                wronglXinfoBean.setTotal(caculerWrongNum(lists) + "");
                List<LXinfoBean.ListsBean> wronList = new ArrayList<>();
                for (int i = 0; i < lists.size(); i++) {
                    // Every item's answer id is collected, right or wrong, for the upload.
                    ids.add(lists.get(i).getAnswerId());
                    // This test matches caculerWrongNum: an item with a null option is left out,
                    // so wrongList holds as many entries as the TotalNo set above.
                    if (lists.get(i).getOption() != null && !TextUtils.equals(lists.get(i).getAnswer(), lists.get(i).getOption())) {
                        wrongList.add(lists.get(i));
                        LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                        listsBean.setOption(lists.get(i).getOption());
                        listsBean.setAnswer(lists.get(i).getAnswer());
                        wronList.add(listsBean);
                    }
                }
                wronglXinfoBean.setLists(wronList);
            }

        }
        // The holder is cleared right after reading, so re-entering without a fresh sheet hits the
        // null check above.
        MyApplication.getInstance().setLists(null);
        //上传结果
        upResult(lists);

    }


    /**
     * Both review buttons open the same detail screen. The wrong-answers one sends wronglXinfoBean
     * with wrongList, and the review one sends the intent's info with the full list; each list is
     * stored through setWrongList before the start. Continue and back both clear the stored
     * answers first, and continue then reopens the detail screen.
     */
    @OnClick({R.id.re_checkWrong, R.id.checkAgain, R.id.re_continue, R.id.ly_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_checkWrong:
                Intent errorIntent = new Intent(getApplicationContext(), IconTestCheckWrongDetailActivity.class);
                errorIntent.putExtra("title", "我的错题");
                errorIntent.putExtra("isValue", isValue);
                errorIntent.putExtra("LXinfoBean", wronglXinfoBean);
                MyApplication.getInstance().setWrongList(wrongList);
                startActivity(errorIntent);

                break;
            case R.id.checkAgain:
                Intent checkIntent = new Intent(getApplicationContext(), IconTestCheckWrongDetailActivity.class);
                checkIntent.putExtra("title", "回顾本次测试");
                checkIntent.putExtra("isValue", isValue);
                checkIntent.putExtra("LXinfoBean", info);
                MyApplication.getInstance().setWrongList(lists);
                startActivity(checkIntent);
                break;
            case R.id.re_continue:
                clearTofinsh(true);
                break;
            case R.id.ly_back:
                clearTofinsh(false);
                break;
        }
    }


    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the click handler to this window; the view fields stay
        // null until this has run.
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
        // The back key goes to clearTofinsh(false) instead of super.onKeyDown, so the page closes
        // only when the clean-up call succeeds.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearTofinsh(false);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void upResult(ArrayList<ProblemAndAnswerSheet.ListsBean> questionNumList) {

        // Raw list holding one HistoryBean for the whole test.
        ArrayList uploadList = new ArrayList<>();

        ArrayList<OptionBean> numList = new ArrayList<>();
        // One OptionBean per item, copying the chosen option as it is (null when unanswered)
        // together with its answer id.
        for (int i = 0; i < questionNumList.size(); i++) {
            OptionBean optionBean = new OptionBean();
            optionBean.setExt_option(questionNumList.get(i).getOption());
            optionBean.setAnswerId(questionNumList.get(i).getAnswerId());
            numList.add(optionBean);
        }
        HistoryBean historyBean = new HistoryBean();
        historyBean.setList(numList);
        historyBean.setTypeId(isValue);
        uploadList.add(historyBean);
        Date date = new Date();
        // HH gives a 24-hour clock and mm gives minutes, so five past two in the afternoon formats
        // as 14:05:00.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//小写的mm表示的是分钟  24小时制查看时间
        String startTime = simpleDateFormat.format(date);
        // Sends the type name found for isValue, the current project's category id, the total,
        // answered and unanswered counts, the history list and the collected ids;
        // getCurrentProject() must not be null here.
        NetUtils.getInstance().icaoActSaveTestHistoryLog("0", getCurrentTypeName(isValue), isValue, MyApplication.getInstance().getCurrentProject().getCatId(), typeId, startTime, questionNumList.size() + "", caculerDoneNum(questionNumList) + "", caculerNoNum(questionNumList) + "", uploadList, DateUtil.getCurrentTime(), ids, new NetCallBack() {
            @Override
            public void onSuccess(String code, String msg, ResultModel bean) {


            }

            @Override
            public void onFail(String code, String msg, String err) {
                if (!TextUtils.isEmpty(err)) {
                    ToastUtil.showToast(getApplicationContext(), err);
                }
                // Codes 2, 4 and 5 drop the saved user, post LOGIN_OUT, close this page and open
                // the login screen; any other failure only shows the error text.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                } else if (TextUtils.equals("404", code)) {

                }
            }
        }, ExamResultBean.class);

    }

    /**
     * Asks the server to clear this type's stored answers for the current project and group. With
     * isCheck true, a success then reopens IconTestP1DetailActivity with isType "1" and the same
     * type and group. A failure keeps the page open and follows the same logout rule as upResult.
     */
    private void clearTofinsh(boolean isCheck) {

        NetUtils.getInstance().actCleanIconTestp1Answer(MyApplication.getInstance().getCurrentProject().getCatId(), isValue, isGroup, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String msg, ResultModel bean) {
                finish();
                if (isCheck) {
                    Intent intent = new Intent(getApplicationContext(), IconTestP1DetailActivity.class);
                    intent.putExtra("isValue", isValue);
                    intent.putExtra("isType", "1");
                    intent.putExtra("isGroup", isGroup);
                    startActivity(intent);
                }

            }

            @Override
            public void onFail(String code, String msg, String err) {
                if (!TextUtils.isEmpty(err)) {
                    ToastUtil.showToast(getApplicationContext(), err);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                } else if (TextUtils.equals("404", code)) {

                }
            }
        }, String.class);
    }

    /**
     * Matching uses TextUtils.equals, so an item whose option and answer are both null also counts
     * as right.
     */
    private int caculerRightNum(ArrayList<ProblemAndAnswerSheet.ListsBean> questionNumList) {
        int rightNum = 0;
        if (questionNumList != null && questionNumList.size() > 0) {
            for (int i = 0; i < questionNumList.size(); i++) {
                if (TextUtils.equals(questionNumList.get(i).getOption(), questionNumList.get(i).getAnswer())) {
                    rightNum += 1;
                }
            }
        }
        return rightNum;
    }

    /**
     * Adds up the score of each right item, using the same match test as caculerRightNum; a score
     * that is not a whole number makes parseInt throw.
     */
    private int caculerGradeNum(ArrayList<ProblemAndAnswerSheet.ListsBean> questionNumList) {
        int gradeNum = 0;
        if (questionNumList != null && questionNumList.size() > 0) {
            for (int i = 0; i < questionNumList.size(); i++) {
                if (TextUtils.equals(questionNumList.get(i).getOption(), questionNumList.get(i).getAnswer())) {
                    gradeNum += Integer.parseInt(questionNumList.get(i).getScore());
                }
            }
        }
        return gradeNum;
    }

    /**
     * Scans every band in the user's score levels and keeps the last one whose inclusive min..max
     * holds the grade. For example, a grade of 80 falls in a band of 80..89 but not in one of
     * 70..79. No match gives an empty string, and a logged-in user with a level list is required.
     */
    private String caculerLevelName(int grade) {
        //根据当前评分找出对应的等级名称
        List<User.IcaoScoreLevelBean> levellist = MyApplication.getInstance().user.getIcaoScoreLevel();
        String levelName = "";
        for (int i = 0; i < levellist.size(); i++) {
            if (grade >= Integer.parseInt(levellist.get(i).getMin()) && grade <= Integer.parseInt(levellist.get(i).getMax())) {
                levelName = levellist.get(i).getName();
                currentLevel = levelName;
            }
        }
        return levelName;
    }

    /**
     * A null option is skipped, but an empty option string counts here as wrong and also as
     * unanswered in caculerNoNum.
     */
    private int caculerWrongNum(ArrayList<ProblemAndAnswerSheet.ListsBean> questionNumList) {
        int wrongNum = 0;
        if (questionNumList != null && questionNumList.size() > 0) {
            for (int i = 0; i < questionNumList.size(); i++) {
                if (questionNumList.get(i).getOption() != null && !TextUtils.equals(questionNumList.get(i).getOption(), questionNumList.get(i).getAnswer())) {
                    wrongNum += 1;
                }
            }
        }
        return wrongNum;
    }

    private int caculerDoneNum(ArrayList<ProblemAndAnswerSheet.ListsBean> questionNumList) {
        int doneNum = 0;
        if (questionNumList != null && questionNumList.size() > 0) {
            for (int i = 0; i < questionNumList.size(); i++) {
                if (!TextUtils.isEmpty(questionNumList.get(i).getOption())) {
                    doneNum += 1;
                }
            }
        }
        return doneNum;
    }

    /**
     * Unanswered means a null or empty option, the exact opposite of caculerDoneNum, so the two
     * counts always add up to the list size.
     */
    private int caculerNoNum(ArrayList<ProblemAndAnswerSheet.ListsBean> questionNumList) {
        int doneNum = 0;
        if (questionNumList != null && questionNumList.size() > 0) {
            for (int i = 0; i < questionNumList.size(); i++) {
                if (TextUtils.isEmpty(questionNumList.get(i).getOption())) {
                    doneNum += 1;
                }
            }
        }
        return doneNum;
    }

    /**
     * Bean from the intent; its presence decides whether results are shown, and it is reused for
     * the full review.
     */
    private LXinfoBean info;
    private LXinfoBean wronglXinfoBean = new LXinfoBean();
    /**
     * Wrong items, handed to the review screen through MyApplication.
     */
    private ArrayList<ProblemAndAnswerSheet.ListsBean> wrongList = new ArrayList<>();
    private String typeId;

    /**
     * Returns the name of the first entry in the app's type list whose type id equals the given
     * value, or an empty string when the list is null or nothing matches.
     */
    private String getCurrentTypeName(String typeId) {

        List<IconHomeBean.CountArrBean> list = MyApplication.getInstance().getTypeList();
        if (list == null) {
            return "";
        }
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(typeId, list.get(i).getTypeId())) {
                return list.get(i).getCtName();
            }

        }
        return "";
    }

    @Override
    public int getRootViewId() {
        return R.layout.icon_test_result_p1_activity;
    }

    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.transparent).init();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Answer ids of every item, filled in initData and sent with the upload.
     */
    private ArrayList<String> ids = new ArrayList<>();


    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.gradeNum)
    TextView gradeNum;
    @BindView(R.id.mMineHeadRv)
    RelativeLayout mMineHeadRv;
    @BindView(R.id.totalNum)
    TextView totalNum;
    @BindView(R.id.rihtNum)
    TextView rihtNum;
    @BindView(R.id.errorNum)
    TextView errorNum;
    @BindView(R.id.re_checkWrong)
    RelativeLayout reCheckWrong;
    @BindView(R.id.checkAgain)
    RelativeLayout checkAgain;
    @BindView(R.id.re_continue)
    RelativeLayout reContinue;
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
    private String isGroup;

    /**
     * Chooses the background of the ll container for the dark or the light theme.
     */
    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
            ll.setBackgroundResource(R.drawable.corner107);
        } else {
            ll.setBackgroundResource(R.drawable.corner69);
        }
    }
}
