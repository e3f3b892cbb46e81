/*
 * Shows the result of a finished practice paper and uploads it. initData reads the paper's totals
 * from the intent and the answered questions from the application. It fills the three counters and
 * the chart, sorts each answered question into correct or wrong, builds a wrong-question summary,
 * and sends the whole attempt to the server. A NOTIFYDATA event can later replace the wrong list,
 * and whichever list is current is handed over through the application when the wrong-question row
 * is tapped. The other rows open review and diagnosis screens, passing on the same isValue, isType
 * and title extras.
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
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.PaperCommonDiagnosisActivity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.AnswerChartView;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class StatPaperCommonActivity extends BaseActivity {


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
     * Both come from the launching intent and are passed unchanged to the upload and to every
     * screen opened from here.
     */
    private String isValue;
    private String isType;
    /**
     * Answered questions taken from the application in initData. When this is null, no question is
     * classified and all three id lists go up empty.
     */
    private ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    /**
     * Questions judged wrong in initData, or the list delivered by the last NOTIFYDATA event; this
     * is what the wrong-question row publishes.
     */
    private ArrayList<ProblemAndAnswerSheet.ListsBean> wrongList = new ArrayList<>();
    /**
     * Taken from the paper's totalNo, not from the size of wrongList.
     */
    private int wrong = 0;

    /**
     * Summary handed to the wrong-detail screen: no correct answers, totalNo and total both equal
     * to wrong, and one entry per wrong question with its chosen option and right answer.
     */
    private LXinfoBean wronglXinfoBean = new LXinfoBean();
    @BindView(R.id.ll)
    RelativeLayout ll;

    /**
     * The dark theme uses text_black as the background, otherwise line_color.
     */
    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
            ll.setBackgroundResource(R.color.text_black);
        } else {
            ll.setBackgroundResource(R.color.line_color);
        }

    }

    @Override
    public int getRootViewId() {
        return R.layout.tj_kqcc_activity;
    }

    private LXinfoBean info;
    /**
     * Maps each answerId to the option the user chose, empty options included; it is sent as it
     * stands with the upload.
     */
    private Map<String, String> options = new HashMap<>();

    /**
     * Sends one history record for this attempt with the current project's catId and the current
     * time. Both callbacks are empty, so neither success nor failure changes the screen.
     */
    private void upDataExam(String title, int progress, int total, int yes, int no, ArrayList<String> lists, ArrayList<String> correctIdList, ArrayList<String> cuoIdList) {
        NetUtils.getInstance().actSaveExamHistoryLog_v1(
                "1",
                title,
                options,
                MyApplication.getInstance().getCurrentProject().getCatId(),
                progress + "",
                total + "",
                yes + "",
                no + "",
                lists,
                correctIdList,
                cuoIdList,
                DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String message, String Result) {

            }

            @Override
            public void onSuccess(String code, String message, ResultModel resultModel) {

            }
        }, String.class);
    }

    @Override
    public void initData() {
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        info = (LXinfoBean) getIntent().getSerializableExtra("LXinfoBean");
        // The list is read and then the application's copy is set to null, so it is only taken on
        // this read.
        lists = MyApplication.getInstance().getLists();
        MyApplication.getInstance().setLists(null);
        // Without a LXinfoBean extra, the counters, chart and upload are all skipped and only the
        // theme is applied.
        if (info != null) {
            ArrayList<String> answerIds = new ArrayList<>();
            ArrayList<String> correctAnswerIds = new ArrayList<>();
            ArrayList<String> cuoyAnswerIds = new ArrayList<>();
            // Example: total 40, totalYes 30 and totalNo 6 give 36 answered here, 4 unanswered on
            // the next line and 40 as the total.
            num.setText(Integer.parseInt(info.getTotalYes()) + Integer.parseInt(info.getTotalNo()) + "");
            num1.setText(Integer.parseInt(info.getTotal()) - (Integer.parseInt(info.getTotalYes()) + Integer.parseInt(info.getTotalNo())) + "");
            num2.setText(info.getTotal());
            DecimalFormat df = new DecimalFormat("0%");
            // This local String hides the num2 field, which was already set above. The correct
            // ratio is formatted as a whole percent: 30 of 40 is 0.75, formatted as "75%", then
            // stripped to "75". A total of "0" gives an accuracy of 0.
            String num2 = Integer.parseInt(info.getTotal()) == 0 ? "0" : df.format((float) Integer.parseInt(info.getTotalYes()) / Integer.parseInt(info.getTotal()));
            num2 = num2.replace("%", "");
            int yes = Integer.parseInt(info.getTotalYes());
            // no counts every question not answered correctly, unanswered ones included: 40 - 30 =
            // 10 in the example, while totalNo is 6.
            int no = Integer.parseInt(info.getTotal()) - yes;
            int progress = Integer.parseInt(num2);
            int total = Integer.parseInt(info.getTotal());


            // The inner ring is capped at 100 in case totalYes exceeds total; the outer ring is
            // always full.
            if (Integer.parseInt(num2) >= 100) {
                answerchartview.setInnerProgress(100);
            } else {
                answerchartview.setInnerProgress(Integer.parseInt(num2));
            }
            answerchartview.setOutProgress(100);
            // The wrong-question row is shown only when the paper reports at least one wrong
            // answer.
            if (Integer.parseInt(info.getTotalNo()) > 0) {
                wrongRe.setVisibility(View.VISIBLE);
            } else {
                wrongRe.setVisibility(View.GONE);
            }
            wrong = Integer.parseInt(info.getTotalNo());
            wronglXinfoBean.setTotalYes("0");
            wronglXinfoBean.setTotalNo(wrong + "");
            wronglXinfoBean.setTotal(wrong + "");
            List<LXinfoBean.ListsBean> listsBeans = new ArrayList<>();
            if (lists != null) {
                for (int i = 0; i < lists.size(); i++) {
                    // Every question is recorded in options and answerIds, even unanswered ones.
                    // Only those with a non-empty option are then judged correct or wrong.
                    options.put(lists.get(i).getAnswerId(), lists.get(i).getOption());
                    // 答对答错都得保存
                    answerIds.add(lists.get(i).getAnswerId());
                    if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                        // A comma in the correct answer marks a multi-choice question, which is
                        // judged by Tools.validExamCorrect. Otherwise the option must equal the
                        // answer exactly.
                        if (lists.get(i).getAnswer().contains(",")) {
                            //答案是有多选的情况
                            if (!Tools.validExamCorrect(lists.get(i).getOption(), lists.get(i).getAnswer())) {
                                // A wrong question feeds three places: wrongList for the detail
                                // screen, listsBeans for the summary, and the wrong-id list for
                                // the upload.
                                wrongList.add(lists.get(i));
                                LXinfoBean.ListsBean info2 = new LXinfoBean.ListsBean();
                                info2.setOption(lists.get(i).getOption());
                                info2.setAnswer(lists.get(i).getAnswer());
                                listsBeans.add(info2);
                                // 保存我的错题
                                cuoyAnswerIds.add(lists.get(i).getAnswerId());
                            } else {
                                correctAnswerIds.add(lists.get(i).getAnswerId());
                            }
                        } else {
                            if (!TextUtils.equals(lists.get(i).getAnswer(), lists.get(i).getOption())) {
                                wrongList.add(lists.get(i));
                                LXinfoBean.ListsBean info2 = new LXinfoBean.ListsBean();
                                info2.setOption(lists.get(i).getOption());
                                info2.setAnswer(lists.get(i).getAnswer());
                                listsBeans.add(info2);
                                // 保存我的错题
                                cuoyAnswerIds.add(lists.get(i).getAnswerId());
                            } else {
                                correctAnswerIds.add(lists.get(i).getAnswerId());
                            }
                        }
                    }


                }
            }

            wronglXinfoBean.setLists(listsBeans);
            // progress and no are the values derived above (the percent, and total minus yes), not
            // the raw totals from the bean.
            upDataExam(isValue, progress, total, yes, no, answerIds, correctAnswerIds, cuoyAnswerIds);
        }
        initView(MyApplication.getInstance().isDarkTheme());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the click handler declared in this class to the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Runs on the main thread with priority 100. A NOTIFYDATA event replaces wrongList with the
     * list carried in its message; other states are ignored.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBus) {
        switch (eventBus.getState()) {
            case EventBuss.NOTIFYDATA:
                wrongList = (ArrayList<ProblemAndAnswerSheet.ListsBean>) eventBus.getMessage();
                break;
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes this screen directly and reports the key as not handled, so the
        // superclass never sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 修改系统返回键的实现，替换父类的方法,禁止执行父类的方法
            finish();
            return false;

        }
        return super.onKeyDown(keyCode, event);

    }


    /**
     * Every row builds its intent with the application context and copies the title extra from the
     * launching intent.
     */
    @OnClick({R.id.hgText, R.id.ly_back, R.id.re_zd, R.id.wrongRe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hgText:
                    Intent intent = new Intent(this.getApplicationContext(), PaperCommonReviewActivity.class);
                    intent.putExtra("isValue", isValue);
                    intent.putExtra("title", getIntent().getStringExtra("title"));
                    intent.putExtra("isType", isType);
                    startActivity(intent);
                break;
            case R.id.ly_back:
                finish();
                break;
            case R.id.wrongRe:
                Intent  intent1;
                    intent1= new Intent(this.getApplicationContext(), PaperCommonWrongDetailActivity.class);
                    // The title gets a fixed suffix, and wronglXinfoBean goes as a serializable
                    // extra.
                    intent1.putExtra("title", getIntent().getStringExtra("title") + "-" + "我的错题");
                    intent1.putExtra("isValue", isValue);
                    intent1.putExtra("isType", isType);
                    intent1.putExtra("LXinfoBean", wronglXinfoBean);
                // The current wrongList, possibly replaced by a NOTIFYDATA event, is set on the
                // application before the detail screen is started.
                MyApplication.getInstance().setWrongList(wrongList);
                    startActivity(intent1);
                break;
            case R.id.re_zd:
                    intent1 = new Intent(this.getApplicationContext(), PaperCommonDiagnosisActivity.class);
                    intent1.putExtra("title", getIntent().getStringExtra("title"));
                    intent1.putExtra("isValue", isValue);
                    intent1.putExtra("isType", isType);
                    startActivity(intent1);
                break;
            default:
                break;
        }
    }

    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.transparent).init();
    }

    private void clearTofinsh() {
        NetUtils.getInstance().actCleanTestAnswer(MyApplication.getInstance().getCurrentProject().getCatId(), isValue, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String message, String Result) {
                if (!TextUtils.isEmpty(Result)) {
                    ToastUtil.showToast(getApplicationContext(), Result);
                }
                if (TextUtils.equals("2", code)
                        || TextUtils.equals("4", code)
                        || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String code, String message, ResultModel resultModel) {
                finish();
            }
        }, String.class);
    }

}
