/*
 * Shows the summary of a finished practice test and sends the user on to review screens. initData
 * reads the test summary from the intent and the answer sheet from MyApplication, fills the three
 * counters and the score ring, and splits the sheet into unanswered and wrong questions, each with
 * its own summary bean. Each review button in onViewClicked stores the chosen list in
 * MyApplication, records which list it was in notyfyWrongList and opens LXWrongDetailActivity;
 * onDataSynEvent later puts an updated list back into that same field. Every way out of the screen
 * goes through clearTofinsh, and the activity closes only from that request's callback.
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
import com.lanravan.koalaflight.activity.TestZDActivity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.view.AnswerChartView;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Fields marked with BindView stay non-private because TJTestActivity_ViewBinding writes them
 * directly when ButterKnife.bind runs in onCreate.
 */
public class TJTestActivity extends BaseActivity {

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
    @BindView(R.id.noRe)
    RelativeLayout noRe;
    @BindView(R.id.answerchartview)
    AnswerChartView answerchartview;
    @BindView(R.id.hgText)
    RelativeLayout hgText;
    @BindView(R.id.againRe)
    RelativeLayout againRe;
    @BindView(R.id.ll)
    RelativeLayout ll;
    /**
     * Test summary from the intent extra "LXinfoBean"; its totals are numeric strings.
     */
    private LXinfoBean info;
    private String isValue;
    /**
     * Full answer sheet, read once from MyApplication in initData; onDataSynEvent replaces it
     * while code 3 is active.
     */
    private ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    /**
     * Summary for the wrong-answer review: totalYes is "0", and totalNo and total both hold the
     * wrong count. The unanswered bean below follows the same pattern with the unanswered count.
     */
    private LXinfoBean wronglXinfoBean = new LXinfoBean();
    private LXinfoBean noDolXinfoBean = new LXinfoBean();
    /**
     * Questions whose option is set but differs from the answer; the list below holds the
     * questions left blank.
     */
    private ArrayList<ProblemAndAnswerSheet.ListsBean> wrongList = new ArrayList<>();
    private ArrayList<ProblemAndAnswerSheet.ListsBean> noDoList = new ArrayList<>();
    // which list the detail screen was opened with: 1 wrong, 2 not done, 3 all
    private int notyfyWrongList = 1;
    private int wrong = 0;

    @Override
    public int getRootViewId() {
        return R.layout.tj_activity;
    }

    /**
     * b true gives a black root background, a black navigation bar and light status-bar icons;
     * false gives the line colour, a primary-colour navigation bar and dark icons; the status bar
     * is transparent in both cases.
     */
    private void initView(boolean b) {
        if (b) {
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.transparent)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();

        } else {
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.transparent)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();

        }


    }

    /**
     * The screen is filled only when the summary has questions and the shared sheet is non-empty;
     * otherwise the counters keep their layout values and both sub-lists stay empty.
     * Integer.parseInt requires every total to be a decimal integer string.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        isValue = intent.getStringExtra("isValue");
        info = (LXinfoBean) getIntent().getSerializableExtra("LXinfoBean");
        lists = MyApplication.getInstance().getLists();
        // The shared slot is set to null right after reading, so the sheet is taken from it once.
        MyApplication.getInstance().setLists(null);
        if (info != null && info.getLists().size() > 0 && lists != null && lists.size() > 0) {
            // Example: totalYes 6, totalNo 3 and total 12 give 9 answered here, 12 - 9 = 3
            // unanswered on num1, and 12 on num2.
            num.setText("" + (Integer.parseInt(info.getTotalYes()) + Integer.parseInt(info.getTotalNo())));
            num1.setText("" + (Integer.parseInt(info.getTotal()) - (Integer.parseInt(info.getTotalYes()) + Integer.parseInt(info.getTotalNo()))));
            num2.setText(info.getTotal());
            DecimalFormat decimalFormat = new DecimalFormat("0%");
            // The float cast avoids integer division: 6 / 12 becomes 0.5, which "0%" renders as
            // "50%"; the pattern rounds to whole percents, so 2 of 3 gives "67%".
            String format = decimalFormat.format((float) Integer.parseInt(info.getTotalYes()) / Integer.parseInt(info.getTotal()));//format 返回的是字符串
            // Removing the sign leaves "50", which becomes the inner ring's progress; the outer
            // ring is always full.
            String replace = format.replace("%", "");
            answerchartview.setInnerProgress(Integer.parseInt(replace));
            answerchartview.setOutProgress(100);
            // Each review entry is shown only when its count is above zero: wrong uses totalNo,
            // unanswered uses total minus answered.
            if (Integer.parseInt(info.getTotalNo()) > 0) {
                wrongRe.setVisibility(View.VISIBLE);
            } else {
                wrongRe.setVisibility(View.GONE);
            }

            if ((Integer.parseInt(info.getTotal()) - (Integer.parseInt(info.getTotalYes()) + Integer.parseInt(info.getTotalNo()))) > 0) {
                noRe.setVisibility(View.VISIBLE);
            } else {
                noRe.setVisibility(View.GONE);
            }
            wrong = Integer.parseInt(info.getTotalNo());
            wronglXinfoBean.setTotalYes("0");
            wronglXinfoBean.setTotalNo("" + wrong);
            wronglXinfoBean.setTotal("" + wrong);

            int noDoNum = (Integer.parseInt(info.getTotal()) - (Integer.parseInt(info.getTotalYes()) + Integer.parseInt(info.getTotalNo())));
            noDolXinfoBean.setTotalYes("0");
            noDolXinfoBean.setTotalNo("" + noDoNum);
            noDolXinfoBean.setTotal("" + noDoNum);

            List<LXinfoBean.ListsBean> nolist = new ArrayList<>();
            List<LXinfoBean.ListsBean> wrongsbeanList = new ArrayList<>();
            // An empty or null option counts as unanswered, and an option that differs from the
            // answer counts as wrong. A matching option is correct and goes into neither list.
            // Each collected entry is also copied, option and answer only, into the list of the
            // matching summary bean.
            for (int i = 0; i < lists.size(); i++) {
                if (TextUtils.isEmpty(lists.get(i).getOption())) {
                    noDoList.add(lists.get(i));
                    LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                    listsBean.setOption(lists.get(i).getOption());
                    listsBean.setAnswer(lists.get(i).getAnswer());
                    nolist.add(listsBean);
                } else if (!TextUtils.equals(lists.get(i).getAnswer(), lists.get(i).getOption())) {
                    wrongList.add(lists.get(i));
                    LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                    listsBean.setOption(lists.get(i).getOption());
                    listsBean.setAnswer(lists.get(i).getAnswer());
                    wrongsbeanList.add(listsBean);
                }
            }

            noDolXinfoBean.setLists(nolist);
            wronglXinfoBean.setLists(wrongsbeanList);
        }

    }

    /**
     * ButterKnife.bind looks views up under the window's decor view, so the layout must already be
     * set when it runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps teardown correct even if setViews never registered this subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread, and priority 100 puts it ahead of lower-priority subscribers. The
     * NOTIFYDATA payload replaces whichever list notyfyWrongList says was last handed out, so
     * reopening that entry passes the updated list. The cast requires the message to be an
     * ArrayList of sheet entries.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.NOTIFYDATA) {
            if (notyfyWrongList == 1) {
                wrongList = (ArrayList<ProblemAndAnswerSheet.ListsBean>) event.getMessage();
            } else if (notyfyWrongList == 2) {
                noDoList = (ArrayList<ProblemAndAnswerSheet.ListsBean>) event.getMessage();
            } else if (notyfyWrongList == 3) {
                lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) event.getMessage();

            }
        }
    }

    /**
     * Back calls clearTofinsh and skips super, so the default back handling is not started here.
     * Other keys go to the default handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                //点击了返回键
                clearTofinsh();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each review entry sets notyfyWrongList first and stores its list in MyApplication before
     * startActivity. It passes a title, isValue, an isType code (2 wrong, 0 unanswered, 3 full
     * review) and the matching summary bean.
     */
    @OnClick({R.id.ly_back, R.id.re_zd, R.id.wrongRe, R.id.noRe, R.id.hgText, R.id.againRe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                clearTofinsh();
                break;
            case R.id.re_zd:
                Intent zdIntent = new Intent(getApplicationContext(), TestZDActivity.class);
                zdIntent.putExtra("isValue", isValue);
                startActivity(zdIntent);
                break;
            case R.id.wrongRe:
                notyfyWrongList = 1;
                Intent wrongintent = new Intent(getApplicationContext(), LXWrongDetailActivity.class);
                wrongintent.putExtra("title", "我的错题");
                wrongintent.putExtra("isValue", isValue);
                wrongintent.putExtra("isType", "2");
                wrongintent.putExtra("LXinfoBean", wronglXinfoBean);
                MyApplication.getInstance().setWrongList(wrongList);
                startActivity(wrongintent);
                break;
            case R.id.noRe:
                notyfyWrongList = 2;
                Intent nointent = new Intent(getApplicationContext(), LXWrongDetailActivity.class);
                nointent.putExtra("title", "我的未做题");
                nointent.putExtra("isValue", isValue);
                nointent.putExtra("isType", "0");
                nointent.putExtra("LXinfoBean", noDolXinfoBean);
                MyApplication.getInstance().setWrongList(noDoList);
                startActivity(nointent);
                break;
            case R.id.hgText:
                notyfyWrongList = 3;
                Intent hgintent = new Intent(getApplicationContext(), LXWrongDetailActivity.class);
                hgintent.putExtra("title", "回顾本次测试");
                hgintent.putExtra("isValue", isValue);
                hgintent.putExtra("isType", "3");
                hgintent.putExtra("LXinfoBean", info);
                MyApplication.getInstance().setWrongList(lists);
                startActivity(hgintent);
                break;
            case R.id.againRe:
                clearTofinsh();
                break;
        }
    }

    /**
     * Registration here pairs with the check in onDestroy. initView re-initialises ImmersionBar
     * after the first call, so its navigation colour replaces the transparent one. Course classify
     * type "2" hides the re_zd entry.
     */
    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.transparent).init();
        initView(MyApplication.getInstance().isDarkTheme());
        if (MyApplication.getInstance().getCurrentProject().getCourseClassifyType().equals("2")) {
            reZd.setVisibility(View.GONE);
        }

    }

    /**
     * Sends the project's catId, isValue and the current time through actCleanTestAnswer. Success
     * only finishes. Codes 2, 4 or 5 clear the saved user, post LOGIN_OUT, finish and open
     * LoginActivity. Any other failure, 404 included, leaves the screen open after showing etc1 if
     * it is non-empty.
     */
    private void clearTofinsh() {
        NetUtils.getInstance().actCleanTestAnswer(MyApplication.getInstance().getCurrentProject().getCatId(), isValue, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String message, String etc1) {
                if (!TextUtils.isEmpty(etc1)) {
                    ToastUtil.showToast(getApplicationContext(), etc1);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {
                }

            }

            @Override
            public void onSuccess(String s, String s1, ResultModel resultModel) {
                finish();

            }
        }, String.class);
    }
}
