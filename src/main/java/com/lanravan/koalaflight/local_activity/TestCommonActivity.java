/*
 * Runs a one-question-per-page exercise or wrong-answer review screen. Questions are loaded from
 * the server by getAllExercisesList, or, for test_type 2, 4, 24, 25 and 26, by initErrorData,
 * which filters wrongly answered items out of lists held by MyApplication; the result feeds a
 * ViewPager of TestCommonFragment pages. The fields lists, lXinfoBean.getLists() and listFragment
 * are parallel by index, and currentPosition is the one cursor that paging, the answer-sheet
 * popup, collecting and the fee checks all read and move. Only a small window of fragments around
 * the current page is kept; setCurrentPos and releaseView grow and shrink it on every page change.
 * Paid questions start at feeIndex, and doFee and onViewClicked keep a user without a purchase
 * from going past it, while exit() hands the results to a web statistics page.
 */
package com.lanravan.koalaflight.local_activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.LXNumV1Adapter;
import com.lanravan.koalaflight.adapter.TestCommonAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.FullScreenCommonWebV3Activity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ExamBean;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_fragment.TestCommonFragment;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.RSAUtils;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.FixedSpeedScroller;
import com.lanravan.koalaflight.view.VerticalDragImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * 通用考试 拆分
 */
public class TestCommonActivity extends BaseActivity {
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    /**
     * Set to null in onDestroy; initLxFragment checks for that null before touching the pager, so
     * a load that finishes after destruction shows a toast instead of using a dead view.
     */
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    /**
     * The two fee banners are mutually exclusive: doFee shows panel1 when the current project's
     * question type is "1" and panel2 otherwise, and showPop1 copies their visibility into the
     * answer-sheet header.
     */
    @BindView(R.id.tip_level_panel1)
    RelativeLayout tip_level_panel1;
    @BindView(R.id.tip_level_panel2)
    RelativeLayout tip_level_panel2;
    @BindView(R.id.tp2_text)
    TextView tp2_text;
    @BindView(R.id.tp1_text)
    TextView tp1_text;

    /**
     * Shown only when the current question has a non-empty English title and isOnEn "1" (see
     * ifShowSingleTrans); initLxFragment passes it the content panel height once layout has run.
     */
    @BindView(R.id.float_trans_btn)
    VerticalDragImageView float_trans_btn;
    @BindView(R.id.content_panel)
    RelativeLayout content_panel;

    /**
     * Chooses the data source in initData, whether clear() may reset answers, and which statistics
     * path and titleFlag exit() builds.
     */
    public String test_type;
    /**
     * Sent to getCommonTestData when loading and appended as the last quoted value of
     * iniScript_para in exit().
     */
    private String extra;
    /**
     * Together with isType, sent by getSomeExercisesList and forwarded as extras to the statistics
     * page in exit().
     */
    public String isValue;
    public String isType;
    /**
     * Answer-sheet summary built alongside lists: totals as numeric strings plus one ListsBean per
     * question at the same index, which showPop1, clear() and collection() all assume.
     */
    public LXinfoBean lXinfoBean;

    //判断是否收藏
    private boolean collected;
    /**
     * Recreated every time showPop1 opens; collection() refreshes it only when it is non-null,
     * that is, after the answer sheet has been opened at least once.
     */
    private LXNumV1Adapter examAdapter;
    public TestCommonAdapter fragmentPagerAdapter;
    /**
     * The question list the pager shows; index i here is page i and the question numbered i + 1.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();
    /**
     * Cleared by clear(); its size is reported as the answered count in exit() and it is handed to
     * MyApplication.setThisTimelists2 there.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> thisTimelists = new ArrayList<>();

    /**
     * One slot per question, same length as lists; slots outside the live window around the
     * current page hold null and are created on demand by getScrollItemView.
     */
    ArrayList<TestCommonFragment> listFragment = new ArrayList<>();
    /**
     * Page cursor. After loading it points one past the last answered question; if that runs off
     * the end it moves to the first unanswered one, or 0 when all are answered.
     */
    public int currentPosition = 0;
    /**
     * Taken when a non-empty question list arrives and sent as the "time" extra by exit().
     */
    private long timeStamp;
    /**
     * Selected size button in the settings popup: 0 small, 1 medium, 2 large, matching the cases
     * in notifyTextSize.
     */
    private int textSize = 1;
    /**
     * Last text scale passed to changeTextSize (0.5, 1 or 1.5); public so other code can read the
     * current scale.
     */
    public double dimension = 1.0;
    /**
     * Initial seek-bar progress for the brightness control; each change is stored here so
     * reopening the popup restores the slider.
     */
    public int screenBrightness = 125;
    //画翻译，画解析
    public boolean fyStart;

    /**
     * Index of the first question whose isFree is "0", or -1 while none is found. initData sets it
     * to 100000 for the wrong-answer modes, so the scan never replaces it there.
     */
    public int feeIndex = -1;
    /**
     * Questions after the first paid one, computed as lists.size() - feeIndex - 1 and shown in
     * both fee banners.
     */
    private int totalFeeNums = 0;
    /**
     * Set in initData; exit() turns the elapsed time since then into whole seconds.
     */
    private long pageStartTime;
    public boolean selfNext;
    public boolean isDark;
    /**
     * Refreshed from the current project on every onStart; when true all fee gating is skipped.
     */
    public boolean isHasBought;
    /**
     * Toggled by the jx button and reset to false by clear(); its icon switches between jx_on and
     * jx.
     */
    public boolean jxStart;
    /**
     * Last position handed to setCurrentPos or set by initLxFragment; showPop1 scrolls the
     * answer-sheet grid to it.
     */
    private int g_position = 0;


    /**
     * super.onCreate runs first so the layout from getRootViewId is in place before ButterKnife
     * binds the view fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Receives EventBuss events on the main thread; priority 100 places it ahead of lower-priority
     * main-thread subscribers for the same event. Only NOTIFYCLEAR is acted on here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBuss) {
        if (eventBuss.getState() == EventBuss.NOTIFYFY) {

        } else if (eventBuss.getState() == EventBuss.NOTIFYCLEAR) {
            // Rebuilds the fragment window around page 0 before the jump, so the pager finds
            // non-null fragments at 0, 1 and 2; false makes the jump immediate.
            setCurrentPos(0);
            viewpager.setCurrentItem(0, false);
        }
    }

    /**
     * Because super.onSaveInstanceState is not called, neither view nor fragment-manager state is
     * written to the bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // state is intentionally not saved
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // initView(false) later repeats i1, B0 and w1 with the same light-theme arguments but
        // without the x0 and M calls made here.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_local_lx_detail_v2;
    }

    /**
     * Page counter for the server loaders: getSomeExercisesList advances it after every non-empty
     * page, while getAllExercisesList sends its current value.
     */
    private int pageNum = 1;
    /**
     * Pages gathered by getSomeExercisesList until an empty page arrives; they are merged only
     * after that.
     */
    private List<ProblemAndAnswerSheet> list = new ArrayList<>();

    /**
     * Loads every page of practice questions by recursion: each non-empty page is stored and the
     * next page is requested, and only the first empty, null or failed page ends the chain. The
     * wait dialog is shown before every request and dismissed only at the end.
     */
    private void getSomeExercisesList() {
        Log.e("时间", System.currentTimeMillis() + "");
        Tools.showDialog(this);
        NetUtils.getInstance().getLXData(pageNum, isValue, isType, MyApplication.getInstance().getCurrentProject()
                .getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String method, String url, ResultModel resultModel) {
                Log.e("时间", System.currentTimeMillis() + "");
                ProblemAndAnswerSheet lxBean = (ProblemAndAnswerSheet) resultModel.getModel();
                // A page counts as data only when it carries at least one item; anything else ends
                // paging and triggers the merge below.
                if (lxBean != null && lxBean.getLists() != null && lxBean.getLists().size() > 0) {
                    // pageNum is advanced before the next request, so pages 1, 2, 3 and so on are
                    // fetched in strict order, one at a time.
                    pageNum++;
                    list.add(lxBean);
                    getSomeExercisesList();
                } else {
                    Tools.dismissWaitDialog();
                    if (list != null && list.size() > 0) {
                        ProblemAndAnswerSheet lbean = new ProblemAndAnswerSheet();
                        int total = 0;
                        int zs = 0;
                        int ys = 0;
                        // Concatenates the pages' items into the field lists and sums their
                        // counters, e.g. page totals "30", "30", "12" give total 72.
                        // Integer.parseInt throws on a null or non-numeric count, so every page
                        // must carry numeric strings.
                        for (int i = 0; i < list.size(); i++) {
                            ArrayList<ProblemAndAnswerSheet.ListsBean> lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) list.get(i).getLists();
                            TestCommonActivity.this.lists.addAll(lists);
                            total = total + Integer.parseInt(list.get(i).getTotal());
                            // ys accumulates getTotalNo and zs accumulates getTotalYes, and they
                            // are stored back in that pairing just below.
                            ys = ys + Integer.parseInt(list.get(i).getTotalNo());
                            zs = zs + Integer.parseInt(list.get(i).getTotalYes());
                        }
                        lbean.setTotal(total + "");
                        lbean.setTotalYes(zs + "");
                        lbean.setTotalNo(ys + "");
                        // The loop's local lists is out of scope here, so this is the activity
                        // field that now holds all merged items.
                        lbean.setLists(lists);
                        lXinfoBean = new LXinfoBean();
                        lXinfoBean.setTotal(lbean.getTotal());
                        lXinfoBean.setTotalNo(lbean.getTotalNo());
                        lXinfoBean.setTotalYes(lbean.getTotalYes());
                        List<LXinfoBean.ListsBean> listsBeans = new ArrayList<>();
                        if (TestCommonActivity.this.lists != null && TestCommonActivity.this.lists.size() > 0) {
                            timeStamp = System.currentTimeMillis();
                            locatedRe.setVisibility(View.GONE);
                            for (int i = 0; i < TestCommonActivity.this.lists.size(); i++) {
                                LXinfoBean.ListsBean list1 = new LXinfoBean.ListsBean();
                                list1.setAnswer(TestCommonActivity.this.lists.get(i).getAnswer());
                                list1.setAnswerId(TestCommonActivity.this.lists.get(i).getAnswerId());
                                list1.setOption(TestCommonActivity.this.lists.get(i).getOption());
                                listsBeans.add(list1);
                                // Each answered item moves the cursor just past itself. Example:
                                // five items with options on 0, 1 and 3 leave currentPosition at
                                // 4, the first page after the last answer.
                                if (!TextUtils.isEmpty(TestCommonActivity.this.lists.get(i).getOption())) {
                                    currentPosition = i + 1;
                                }
                            }
                            lXinfoBean.setLists(listsBeans);
                            // Only when every item up to the end was answered does the cursor
                            // reach size; then it takes the first blank item, and with none blank
                            // it falls back to 0.
                            if (currentPosition >= TestCommonActivity.this.lists.size()) {
                                for (int i = 0; i < TestCommonActivity.this.lists.size(); i++) {
                                    if (TextUtils.isEmpty(TestCommonActivity.this.lists.get(i).getOption())) {
                                        currentPosition = i;
                                        break;
                                    }
                                }

                                if (currentPosition >= TestCommonActivity.this.lists.size()) {
                                    currentPosition = 0;
                                }
                            }
                            // The fragments and pager must exist before initOtherView fills the
                            // counter and collect icon for currentPosition.
                            initLxFragment();
                            initOtherView();
                        } else {
                            // Pages arrived but together held no items: show the empty-state
                            // placeholder instead of the pager.
                            ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                            homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                            locatedRe.setVisibility(View.VISIBLE);
                            homeTextRefresh.setText("当前无数据");
                        }
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                    }
                }
            }

            @Override
            public void onFail(String errorCode, String errorType, String errorMsg) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showToast(getApplicationContext(), errorMsg);
                }
                // Error codes "2", "4" and "5" clear the saved user, hand a LOGIN_OUT EventBuss to
                // EventBus.getDefault().post, close this screen and open LoginActivity.
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {

                }
            }
        }, ProblemAndAnswerSheet.class);
    }

    /**
     * Loads the whole question set in one request for the current test_type and extra, then
     * computes the resume position, the fee boundary and the banner counts before building the
     * pager.
     */
    private void getAllExercisesList() {
        // getCatId below needs the current project; without one the screen cannot load, so it
        // closes after a toast.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        Tools.showDialog(this);
        NetUtils.getInstance().getCommonTestData(pageNum, test_type, extra, MyApplication.getInstance().getCurrentProject()
                .getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String method, String url, ResultModel resultModel) {
                // The response can arrive after the user has left; touching views of a finished
                // activity is avoided by returning early.
                if (!Tools.isValidActivity(TestCommonActivity.this)) {
                    return;
                }
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet lbean = (ProblemAndAnswerSheet) resultModel.getModel();
                if (lbean != null) {
                    // Replaces the list object rather than appending to it, so any earlier
                    // contents are dropped.
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) lbean.getLists();
                    lXinfoBean = new LXinfoBean();
                    lXinfoBean.setTotal(lbean.getTotal());
                    lXinfoBean.setTotalNo(lbean.getTotalNo());
                    lXinfoBean.setTotalYes(lbean.getTotalYes());
                    List<LXinfoBean.ListsBean> listsBeans = new ArrayList<>();
                    if (lists != null && lists.size() > 0) {
                        timeStamp = System.currentTimeMillis();
                        locatedRe.setVisibility(View.GONE);
                        for (int i = 0; i < lists.size(); i++) {
                            LXinfoBean.ListsBean list = new LXinfoBean.ListsBean();
                            list.setAnswer(lists.get(i).getAnswer());
                            list.setAnswerId(lists.get(i).getAnswerId());
                            list.setOption(lists.get(i).getOption());
                            // Unlike getSomeExercisesList, the sheet entries also carry isNew,
                            // isCollection and isFree, which the answer-sheet adapter and
                            // collection() read.
                            list.setIsNew(lists.get(i).getIsNew());
                            list.setIsCollection(lists.get(i).getIsCollection());
                            list.setIsFree(lists.get(i).getIsFree());
                            listsBeans.add(list);
                            if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                currentPosition = i + 1;
                            }

                            // Keeps the index of the first item whose isFree is "0"; later items
                            // do not move it. getIsFree() must be non-null here for every item,
                            // since equals is called on it directly.
                            if (feeIndex == -1 && lists.get(i).getIsFree().equals("0")) {
                                feeIndex = i;
                            }
                        }
                        // Example: 20 questions with the first paid one at index 5 give 20 - 5 - 1
                        // = 14 in the banners.
                        totalFeeNums = lists.size() - feeIndex - 1;
                        SpannableString ss = new SpannableString("前方还有" + totalFeeNums + "道题目待解锁");
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLUE);
                        // The span starts at index 4, right after the four leading characters, and
                        // covers exactly the digits of the count, e.g. 4 to 6 for "14".
                        ss.setSpan(colorSpan, 4, ("" + totalFeeNums).length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tp1_text.setText(ss);
                        SpannableString ss1 = new SpannableString("前方还有" + totalFeeNums + "道考前冲刺题");
                        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.RED);
                        ss1.setSpan(colorSpan1, 4, ("" + totalFeeNums).length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tp2_text.setText(ss1);

                        // A user without a purchase never resumes past the first paid question;
                        // e.g. resume 9 with feeIndex 5 becomes 5.
                        if (!isHasBought && feeIndex >= 0 && currentPosition > feeIndex) {
                            currentPosition = feeIndex;
                        }
                        // Run only while the cursor is inside the list, since it reads that item's
                        // isFree; the wrap step below handles the case where it is not.
                        if (currentPosition < lists.size()) {
                            doFee(lists.get(currentPosition).getIsFree(), currentPosition);
                        }

                        lXinfoBean.setLists(listsBeans);
                        // When every question is answered the cursor equals size; it then moves to
                        // the first unanswered item, or to 0.
                        if (currentPosition >= lists.size()) {
                            for (int i = 0; i < lists.size(); i++) {
                                if (TextUtils.isEmpty(lists.get(i).getOption())) {
                                    currentPosition = i;
                                    break;
                                }
                            }

                            if (currentPosition >= lists.size()) {
                                currentPosition = 0;
                            }
                        }
                        initLxFragment();
                        initOtherView();
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                    }
                }else {
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                }
            }

            @Override
            public void onFail(String errorCode, String errorType, String errorMsg) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showToast(getApplicationContext(), errorMsg);
                }
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {

                }
            }
        }, ProblemAndAnswerSheet.class);
    }

    /**
     * Applies the fee rule for the current page: both banners are hidden first, then for an item
     * with isFree "0" one banner is shown, the purchase dialog opens once the cursor has reached
     * feeIndex, and a cursor beyond feeIndex is pulled back to it with the pager moved there.
     * Returns false only when it moved the pager.
     */
    private boolean doFee(String isFree, int currentPosition) {
        //付费判断
        if (isHasBought || isFree == null) {
            tip_level_panel1.setVisibility(View.GONE);
            tip_level_panel2.setVisibility(View.GONE);
        } else {
            tip_level_panel1.setVisibility(View.GONE);
            tip_level_panel2.setVisibility(View.GONE);
            if (isFree.equals("0")) {
                if (MyApplication.getInstance().getCurrentProject().getQuestionType().equals("1")) {
                    tip_level_panel1.setVisibility(View.VISIBLE);
                } else {
                    tip_level_panel2.setVisibility(View.VISIBLE);
                }
                // The comparisons read the field this.currentPosition, which the callers set
                // before calling.
                if (this.currentPosition >= feeIndex) {
                    Tools.showAppDialogOfCommon(ll, this, "", "100");
                }
                // Snaps back to the boundary, e.g. cursor 7 with feeIndex 5 moves to page 5 with
                // animation; the feeIndex != -1 check keeps a list with no paid item from jumping
                // to -1.
                if (this.currentPosition > feeIndex && feeIndex != -1) {
                    this.currentPosition = feeIndex;
                    setCurrentPos(this.currentPosition);
                    viewpager.setCurrentItem(this.currentPosition, true);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns the live fragment at position or builds a new one for lists.get(position), numbered
     * position + 1 as a string. Nothing is stored here; setCurrentPos writes the result back into
     * listFragment.
     */
    public TestCommonFragment getScrollItemView(int position) {
        TestCommonFragment fragment = listFragment.get(position);
        if (fragment == null) {
            fragment = new TestCommonFragment();
            fragment.setCurrentProblem(lists.get(position), position + 1 + "");
        }
        return fragment;
    }

    /**
     * Fills listFragment with one slot per question but creates fragments only near the cursor,
     * then wires the pager, its page listener and the floating button height.
     */
    private void initLxFragment() {
        for (int i = 0; i < lists.size(); i++) {
            TestCommonFragment fragment = null;
            // The window is currentPosition - 2 through currentPosition + 1. Example: cursor 5
            // creates fragments 3, 4, 5 and 6; every other slot stays null.
            if ((i > currentPosition - 3) && i <= currentPosition + 1) {
                fragment = new TestCommonFragment();
                fragment.setCurrentProblem(lists.get(i), i + 1 + "");
            }
            listFragment.add(fragment);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The same listFragment object is handed to the adapter, so later set() calls in
        // setCurrentPos and releaseView change what the adapter returns.
        fragmentPagerAdapter = new TestCommonAdapter(this, fragmentManager, listFragment, null, null);
        if (viewpager == null) {
            ToastUtil.showToast(this, "网络问题，请返回重新开始！");
            return;
        }
        // Keeps one page on each side attached.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setAdapter(fragmentPagerAdapter);
        // The page listener is attached only after this jump, so it does not fire for the first
        // page; the translate button is therefore set directly just below.
        viewpager.setCurrentItem(currentPosition);
        g_position = currentPosition;
        if (g_position >= 0) {
            ifShowSingleTrans(g_position);
        }
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Release runs before rebuild, so the slots at position - 2 and position + 2 are
                // nulled and then recreated. Example: selecting page 7 clears 0 to 5 and 9 onward,
                // then setCurrentPos fills 5 to 9.
                releaseView(position);
                setCurrentPos(position);
                currentPosition = position;
                // May move the pager back to feeIndex; when that happens this callback runs again
                // for the new page.
                doFee(lists.get(position).getIsFree(), currentPosition);

                index.setText(currentPosition + 1 + "/" + lists.size());
                // Collect state and icon are taken from the newly selected question.
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Counts are parsed on every state change and must be numeric strings. Once
                // scrolling stops (idle) on the last question, a fully answered set opens
                // exit(), otherwise a toast reports how many are left, e.g. total 10 with 6 right
                // and 2 wrong reports 2.
                int answered = Integer.parseInt(lXinfoBean.getTotalYes()) + Integer.parseInt(lXinfoBean.getTotalNo());
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (currentPosition + 1 == Integer.parseInt(lXinfoBean.getTotal())) {
                        if (answered >= Integer.parseInt(lXinfoBean.getTotal())) {
                            exit();
                        } else {
                            ToastUtil.showToast(getApplicationContext(), "还有" + (Integer.parseInt(lXinfoBean.getTotal()) - answered) + "题未做，请检查答题卡");

                        }
                    }
                }
            }
        });
        // Posted so content_panel has been laid out and reports its real height.
        viewpager.post(new Runnable() {
            @Override
            public void run() {
                float_trans_btn.setContentPanelHeight(content_panel.getHeight());
            }
        });
    }

    /**
     * Logs every listFragment slot as index=value, with null for slots outside the live window.
     */
    private void printList() {
        String str = "";
        for (int i = 0; i < listFragment.size(); i++) {
            String ii = listFragment.get(i) + "";
            str = str + "(" + i + "=" + ii + ")\t";
        }
        Log.e("||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||",
                "activity -- printList: " + str);
    }


    /**
     * Creates any missing fragments from position - 2 to position + 2, skipping indexes outside
     * the list, and updates the translate button and g_position. It never removes fragments;
     * releaseView does that.
     */
    public void setCurrentPos(int position) {
        ifShowSingleTrans(position);
        g_position = position;
        if (position < listFragment.size()) {
            if (listFragment.get(position) == null) {
                listFragment.set(position, getScrollItemView(position));
            }
        }
        if ((position + 1) < listFragment.size()) {
            if (listFragment.get(position + 1) == null) {
                listFragment.set(position + 1, getScrollItemView(position + 1));
            }
        }
        if ((position + 2) < listFragment.size()) {
            if (listFragment.get(position + 2) == null) {
                listFragment.set(position + 2, getScrollItemView(position + 2));
            }
        }

        if ((position - 1) >= 0) {
            if (listFragment.get(position - 1) == null) {
                listFragment.set(position - 1, getScrollItemView(position - 1));
            }
        }
        if ((position - 2) >= 0) {
            if (listFragment.get(position - 2) == null) {
                listFragment.set(position - 2, getScrollItemView(position - 2));
            }
        }
    }

    /**
     * Nulls every slot at or before position - 2 and at or after position + 2, leaving only
     * position - 1 through position + 1. Both ends are nulled, and setCurrentPos recreates them
     * right after.
     */
    private void releaseView(int position) {

        if ((position - 2) >= 0) {
            for (int i = position - 2; i >= 0; i--) {
                if (listFragment.get(i) != null) {
                    TestCommonFragment lx = listFragment.get(i);
                    listFragment.set(i, null);
                }
            }
        }

        if ((position + 2) < listFragment.size()) {
            for (int i = position + 2; i < listFragment.size(); i++) {
                if (listFragment.get(i) != null) {
                    TestCommonFragment lx = listFragment.get(i);
                    listFragment.set(i, null);
                }
            }
        }

    }


    /**
     * Only fills the counter and collect icon when the cursor is inside the list, e.g. "4/20" for
     * cursor 3.
     */
    private void initOtherView() {
        if (lists != null && lists.size() > currentPosition) {
            index.setText(currentPosition + 1 + "/" + lists.size());
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }

    }

    @Override
    public void initData() {
        pageStartTime = System.currentTimeMillis();
        isDark = MyApplication.getInstance().isDarkTheme();

        test_type = getIntent().getStringExtra("test_type");
        extra = getIntent().getStringExtra("extra");
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        String title = getIntent().getStringExtra("title");
        headTitle.setText(title);

        if (test_type != null && (
                test_type.equals("2") || test_type.equals("4") || test_type.equals("24") || test_type.equals("25") || test_type.equals("26")
        )) {
            // Setting feeIndex before initErrorData keeps its -1 check from ever choosing a paid
            // index, so with fewer than 100000 questions no page reaches the fee boundary.
            feeIndex = 100000;
            initErrorData();
        } else
            getAllExercisesList();
    }

    /**
     * Builds a review list from answers already given: the source depends on test_type, each item
     * is copied into a new ListsBean, and only wrongly answered items are kept, with their answer
     * cleared. The copies are then loaded exactly like a server result.
     */
    private void initErrorData() {
        lists.clear();
        ArrayList<ProblemAndAnswerSheet.ListsBean> templist = new ArrayList<>();

        // test_type 25 reads MyApplication's ExamBean list, 26 its getLists(), and every other
        // value its getThisTimelists().
        if (test_type != null && test_type.equals("25")) {
            ArrayList<ExamBean> lists2 = MyApplication.getInstance().getExamlists();

            Log.e("----------------------------------------- 1111 test_type=" + this.test_type, lists2.size() + "");

            for (int i = 0; i < lists2.size(); i++) {
                ExamBean bean = lists2.get(i);

                ProblemAndAnswerSheet.ListsBean bean1 = new ProblemAndAnswerSheet.ListsBean();
                bean1.setAnswer(bean.getAnswer());
                // ExamBean supplies fewer fields, so text, audio and fee fields not taken from it
                // are set to empty strings; isFree "" means doFee never gates these items.
                bean1.setCh("");
                bean1.setAnswerId(bean.getAnswerId());
                bean1.setChapterId(bean.getChapterId());
                bean1.setChapterContent("");
                bean1.setAnswerContent(bean.getAnswerContent());
                bean1.setChapterThumb("");
                bean1.setErrorRate(bean.getErrorRate());
                bean1.setExt_option("");
                bean1.setFy("");
                bean1.setIsCollection(bean.getIsCollection());
                bean1.setIsCollection2(bean.getIsCollection2());
                bean1.setIsFree("");
                bean1.setIsNew("");
                bean1.setIsOnEn(bean.getIsOnEn());
                bean1.setIsPass(bean.getIsPass());
                bean1.setPronCompletionStr("");
                bean1.setP3AnswerCn("");
                bean1.setP3AnswerEn("");
                bean1.setMp3Url("");
                bean1.setLogMp3Url("");
                bean1.setP3AnswerMp3("");
                bean1.setOptions(bean.getOptions());
                bean1.setOption_temp(bean.getOption_temp());
                bean1.setJg("");
                bean1.setTranslate(false);
                bean1.setTeacherMp3("");
                bean1.setTitle(bean.getTitle());
                bean1.setTitleEn(bean.getTitleEn());
                bean1.setTypeTitle(bean.getTypeTitle());
                bean1.setTeacherSuggessList(null);
                bean1.setTeacher_answer("");
                bean1.setTeacherContent(bean.getTeacherContent());
                bean1.setThumbTeacher(bean.getThumbTeacher());
                bean1.setThumbAnswer(bean.getThumbAnswer());
                bean1.setThumb(bean.getThumb());
                bean1.setThumbOne("");
                bean1.setShowFy(false);
                bean1.setPronFluencyStr("");
                bean1.setLcd("");
                bean1.setLjnl("");
                bean1.setNums("");
                bean1.setPassNums(bean.getPassNums());
                bean1.setRemark("");
                bean1.setScore("");
                bean1.setPronAccuracyStr("");
                bean1.setYdnl("");
                // An answer containing a comma goes through Tools.validExamCorrect; any other is
                // compared as plain text. Unanswered items (empty option) are skipped, and
                // getAnswer() must not be null for any source item.
                if (bean.getAnswer().contains(",")) {
                    if (!TextUtils.isEmpty(bean.getOption())
                            && !Tools.validExamCorrect(bean.getAnswer(), bean.getOption())
                    ) {
                        // The kept copy starts unanswered so the question can be retried; the
                        // source item itself keeps its option.
                        bean1.setOption("");
                        bean1.setSelect(false);
                        bean1.setIsStatus("0");
                        templist.add(bean1);
                    }
                } else if (!TextUtils.isEmpty(bean.getOption()) && !TextUtils.equals(bean.getAnswer(), bean.getOption())) {
                    bean1.setOption("");
                    bean1.setSelect(false);
                    bean1.setIsStatus("0");
                    templist.add(bean1);
                }
            }

        }else if (test_type != null && test_type.equals("26")) {

        // Copies every field of the source item, so a new bean is built rather than the stored one
        // being altered, then keeps it only if it was answered wrongly.
        ArrayList<ProblemAndAnswerSheet.ListsBean> lists2 = MyApplication.getInstance().getLists();

        Log.e("----------------------------------------- 1111 test_type=" + this.test_type, lists2.size() + "");

        for (int i = 0; i < lists2.size(); i++) {
            ProblemAndAnswerSheet.ListsBean bean = lists2.get(i);

            ProblemAndAnswerSheet.ListsBean bean1 = new ProblemAndAnswerSheet.ListsBean();
            bean1.setPlayRate(bean.getPlayRate());
            bean1.setAnswer(bean.getAnswer());
            bean1.setCh(bean.getCh());
            bean1.setAnswerId(bean.getAnswerId());
            bean1.setChapterId(bean.getChapterId());
            bean1.setChapterContent(bean.getChapterContent());
            bean1.setAnswerContent(bean.getAnswerContent());
            bean1.setChapterThumb(bean.getChapterThumb());
            bean1.setErrorRate(bean.getErrorRate());
            bean1.setExt_option(bean.getExt_option());
            bean1.setFy(bean.getFy());
            bean1.setIsCollection(bean.getIsCollection());
            bean1.setIsCollection2(bean.getIsCollection2());
            bean1.setIsFree(bean.getIsFree());
            bean1.setIsNew(bean.getIsNew());
            bean1.setIsOnEn(bean.getIsOnEn());
            bean1.setIsPass(bean.getIsPass());
            bean1.setPronCompletionStr(bean.getPronCompletionStr());
            bean1.setP3AnswerCn(bean.getP3AnswerCn());
            bean1.setP3AnswerEn(bean.getP3AnswerEn());
            bean1.setMp3Url(bean.getMp3Url());
            bean1.setLogMp3Url(bean.getLogMp3Url());
            bean1.setP3AnswerMp3(bean.getP3AnswerMp3());
            bean1.setOptions(bean.getOptions());
            bean1.setOption_temp(bean.getOption_temp());
            bean1.setJg(bean.getJg());
            bean1.setTranslate(bean.isTranslate());
            bean1.setTeacherMp3(bean.getTeacherMp3());
            bean1.setTitle(bean.getTitle());
            bean1.setTitleEn(bean.getTitleEn());
            bean1.setTypeTitle(bean.getTypeTitle());
            bean1.setTeacherSuggessList(bean.getTeacherSuggessList());
            bean1.setTeacher_answer(bean.getTeacher_answer());
            bean1.setTeacherContent(bean.getTeacherContent());
            bean1.setThumbTeacher(bean.getThumbTeacher());
            bean1.setThumbAnswer(bean.getThumbAnswer());
            bean1.setThumb(bean.getThumb());
            bean1.setThumbOne(bean.getThumbOne());
            bean1.setShowFy(bean.isShowFy());
            bean1.setPronFluencyStr(bean.getPronFluencyStr());
            bean1.setLcd(bean.getLcd());
            bean1.setLjnl(bean.getLjnl());
            bean1.setNums(bean.getNums());
            bean1.setPassNums(bean.getPassNums());
            bean1.setRemark(bean.getRemark());
            bean1.setScore(bean.getScore());
            bean1.setPronAccuracyStr(bean.getPronAccuracyStr());
            bean1.setYdnl(bean.getYdnl());
            // Same keep rule as the test_type 25 branch: multi-answer items via validExamCorrect,
            // single answers by plain text.
            if (bean.getAnswer().contains(",")) {
                if (!TextUtils.isEmpty(bean.getOption())
                        && !Tools.validExamCorrect(bean.getAnswer(), bean.getOption())
                ) {
                    bean1.setOption("");
                    bean1.setSelect(false);
                    bean1.setIsStatus("0");
                    templist.add(bean1);
                }
            } else if (!TextUtils.isEmpty(bean.getOption()) && !TextUtils.equals(bean.getAnswer(), bean.getOption())) {
                bean1.setOption("");
                bean1.setSelect(false);
                bean1.setIsStatus("0");
                templist.add(bean1);
            }
        }
    } else {
        // Default source for test_type 2, 4 and 24; same copy and filter as the 26 branch.
        ArrayList<ProblemAndAnswerSheet.ListsBean> lists2 = MyApplication.getInstance().getThisTimelists();

        Log.e("----------------------------------------- 1111 test_type=" + this.test_type, lists2.size() + "");

        for (int i = 0; i < lists2.size(); i++) {
            ProblemAndAnswerSheet.ListsBean bean = lists2.get(i);

            ProblemAndAnswerSheet.ListsBean bean1 = new ProblemAndAnswerSheet.ListsBean();
            bean1.setPlayRate(bean.getPlayRate());
            bean1.setAnswer(bean.getAnswer());
            bean1.setCh(bean.getCh());
            bean1.setAnswerId(bean.getAnswerId());
            bean1.setChapterId(bean.getChapterId());
            bean1.setChapterContent(bean.getChapterContent());
            bean1.setAnswerContent(bean.getAnswerContent());
            bean1.setChapterThumb(bean.getChapterThumb());
            bean1.setErrorRate(bean.getErrorRate());
            bean1.setExt_option(bean.getExt_option());
            bean1.setFy(bean.getFy());
            bean1.setIsCollection(bean.getIsCollection());
            bean1.setIsCollection2(bean.getIsCollection2());
            bean1.setIsFree(bean.getIsFree());
            bean1.setIsNew(bean.getIsNew());
            bean1.setIsOnEn(bean.getIsOnEn());
            bean1.setIsPass(bean.getIsPass());
            bean1.setPronCompletionStr(bean.getPronCompletionStr());
            bean1.setP3AnswerCn(bean.getP3AnswerCn());
            bean1.setP3AnswerEn(bean.getP3AnswerEn());
            bean1.setMp3Url(bean.getMp3Url());
            bean1.setLogMp3Url(bean.getLogMp3Url());
            bean1.setP3AnswerMp3(bean.getP3AnswerMp3());
            bean1.setOptions(bean.getOptions());
            bean1.setOption_temp(bean.getOption_temp());
            bean1.setJg(bean.getJg());
            bean1.setTranslate(bean.isTranslate());
            bean1.setTeacherMp3(bean.getTeacherMp3());
            bean1.setTitle(bean.getTitle());
            bean1.setTitleEn(bean.getTitleEn());
            bean1.setTypeTitle(bean.getTypeTitle());
            bean1.setTeacherSuggessList(bean.getTeacherSuggessList());
            bean1.setTeacher_answer(bean.getTeacher_answer());
            bean1.setTeacherContent(bean.getTeacherContent());
            bean1.setThumbTeacher(bean.getThumbTeacher());
            bean1.setThumbAnswer(bean.getThumbAnswer());
            bean1.setThumb(bean.getThumb());
            bean1.setThumbOne(bean.getThumbOne());
            bean1.setShowFy(bean.isShowFy());
            bean1.setPronFluencyStr(bean.getPronFluencyStr());
            bean1.setLcd(bean.getLcd());
            bean1.setLjnl(bean.getLjnl());
            bean1.setNums(bean.getNums());
            bean1.setPassNums(bean.getPassNums());
            bean1.setRemark(bean.getRemark());
            bean1.setScore(bean.getScore());
            bean1.setPronAccuracyStr(bean.getPronAccuracyStr());
            bean1.setYdnl(bean.getYdnl());
            if (bean.getAnswer().contains(",")) {
                if (!TextUtils.isEmpty(bean.getOption())
                        && !Tools.validExamCorrect(bean.getAnswer(), bean.getOption())
                ) {
                    bean1.setOption("");
                    bean1.setSelect(false);
                    bean1.setIsStatus("0");
                    templist.add(bean1);
                }
            } else if (!TextUtils.isEmpty(bean.getOption()) && !TextUtils.equals(bean.getAnswer(), bean.getOption())) {
                bean1.setOption("");
                bean1.setSelect(false);
                bean1.setIsStatus("0");
                templist.add(bean1);
            }

        }
    }

        Log.e("----------------------------------------- 22222 ", "" + templist.size());

        //------------- 重新初始化
        lists = templist;
        // The sheet counts start fresh: total is the number of kept questions and both right and
        // wrong are "0".
        lXinfoBean = new LXinfoBean();
        lXinfoBean.setTotal("" + lists.size());
        lXinfoBean.setTotalNo("0");
        lXinfoBean.setTotalYes("0");
        List<LXinfoBean.ListsBean> listsBeans = new ArrayList<>();

        if (lists != null && lists.size() > 0) {
            timeStamp = System.currentTimeMillis();
            locatedRe.setVisibility(View.GONE);
            for (int i = 0; i < lists.size(); i++) {
                LXinfoBean.ListsBean list = new LXinfoBean.ListsBean();
                list.setAnswer(lists.get(i).getAnswer());
                list.setAnswerId(lists.get(i).getAnswerId());
                list.setOption("");
                list.setIsNew(lists.get(i).getIsNew());
                list.setIsCollection(lists.get(i).getIsCollection());
                list.setIsFree(lists.get(i).getIsFree());
                listsBeans.add(list);
                // Every kept item had its option cleared, so this never fires and the cursor keeps
                // its current value, 0 on a first load.
                if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                    currentPosition = i + 1;
                }

                // Unlike the server loader this tolerates a null isFree; with feeIndex preset to
                // 100000 the condition is never met.
                if (feeIndex == -1 && lists.get(i).getIsFree() != null && lists.get(i).getIsFree().equals("0")) {
                    feeIndex = i;
                }
            }

            totalFeeNums = lists.size() - feeIndex - 1;
            SpannableString ss = new SpannableString("前方还有" + totalFeeNums + "道题目待解锁");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLUE);
            ss.setSpan(colorSpan, 4, ("" + totalFeeNums).length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tp1_text.setText(ss);
            SpannableString ss1 = new SpannableString("前方还有" + totalFeeNums + "道考前冲刺题");
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.RED);
            ss1.setSpan(colorSpan1, 4, ("" + totalFeeNums).length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tp2_text.setText(ss1);


            // With feeIndex 100000 this clamp applies only to lists longer than 100000 items.
            if (!isHasBought && feeIndex >= 0 && currentPosition > feeIndex) {
                currentPosition = feeIndex;
            }
            if (currentPosition < lists.size()) {
                doFee(lists.get(currentPosition).getIsFree(), currentPosition);
            }

            lXinfoBean.setLists(listsBeans);
            if (currentPosition >= lists.size()) {
                for (int i = 0; i < lists.size(); i++) {
                    if (TextUtils.isEmpty(lists.get(i).getOption())) {
                        currentPosition = i;
                        break;
                    }
                }

                if (currentPosition >= lists.size()) {
                    currentPosition = 0;
                }
            }
            initLxFragment();
            initOtherView();
        } else {
            // No wrong answers remain in the chosen source, so the empty placeholder is shown.
            ToastUtil.showToast(getApplicationContext(), "错题数量为0");
            homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
            locatedRe.setVisibility(View.VISIBLE);
            homeTextRefresh.setText("当前无数据");
        }
    }

    /**
     * Shows the floating translate button only for an in-range question with a non-empty English
     * title and isOnEn "1"; an out-of-range position or a null item leaves it as it was.
     */
    private void ifShowSingleTrans(int position) {
        if (position >= 0 && position < lists.size()) {
            ProblemAndAnswerSheet.ListsBean currentProblem = lists.get(position);
            if (currentProblem != null) {
                boolean hasEn = false;
                if ((currentProblem.getTitleEn() != null && !currentProblem.getTitleEn().isEmpty())
                        && TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
                    hasEn = true;
                }
                // 翻译
                if (hasEn) {
                    float_trans_btn.setVisibility(View.VISIBLE);
                } else {
                    float_trans_btn.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Click dispatcher for the toolbar buttons. Without a purchase and at or past feeIndex, every
     * button except the counter (answer sheet) and back opens the purchase dialog instead.
     */
    @OnClick({R.id.more_ll, R.id.sc, R.id.jx, R.id.back_img, R.id.index, R.id.float_trans_btn, R.id.tip_level_panel1, R.id.tip_level_panel2})
    public void onViewClicked(View view) {
        if (!isHasBought && currentPosition >= feeIndex) {
            if (view.getId() != R.id.index && view.getId() != R.id.back_img) {
                Tools.showAppDialogOfCommon(ll, this, "", "100");
                return;
            }
        }
        switch (view.getId()) {
            case R.id.more_ll:
                showPop();
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.jx:
                // Flips the explanation toggle and its icon, then hands a NOTIFYJX EventBuss to
                // EventBus.getDefault().post.
                jxStart = !jxStart;
                jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYJX));
                break;
            case R.id.back_img:
                showExitPop();
                break;
            case R.id.index:
                showPop1();
                break;
            // Requests a translation of the current question only: the message carries its
            // answerId so the matching page can react.
            case R.id.float_trans_btn: {
                Log.e("cccccccccccccccccccccccccccccccccccccc ", "fy=" + fyStart + ", pos=" + currentPosition + ", si=" + lists.size());
                boolean hasEn = false;
                if (!fyStart) {
                    if (currentPosition >= 0 && currentPosition < lists.size()) {
                        ProblemAndAnswerSheet.ListsBean currentProblem = lists.get(currentPosition);
                        if (currentProblem != null) {
                            if ((currentProblem.getTitleEn() != null && !currentProblem.getTitleEn().isEmpty())
                                    && TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
                                hasEn = true;
                            }

                            // 翻译
                            if (hasEn) {
                                EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYFY_SINGLE);
                                eventBuss.setMessage(lists.get(currentPosition).getAnswerId());
                                EventBus.getDefault().post(eventBuss);
                            } else {
                                Log.e("cccccccccccccccccccccccccccccccccccccc ", "翻译为空！ " + currentProblem.getAnswerId());
                            }
                        } else {
                            Log.e("cccccccccccccccccccccccccccccccccccccc ", "数据为空！ " + currentProblem);
                        }
                    }
                }
            }
            break;
            // Tapping either fee banner opens the same purchase dialog as the gate above.
            case R.id.tip_level_panel1:
            case R.id.tip_level_panel2:
                Tools.showAppDialogOfCommon(ll, this, "", "100");
                break;
        }
    }

    //显示答题卡
    private void showPop1() {

        // Builds the answer-sheet popup: it copies the fee banners, shows right, wrong and
        // position counts from lXinfoBean, lists every question in a five-column grid, and jumps
        // the pager to a tapped cell.
        View inflate = getLayoutInflater().inflate(R.layout.all_lx_v1, null);
        RecyclerView recyclerview = inflate.findViewById(R.id.recyclerview);
        // Kept in a field so collection() can update this popup's collect icon while the sheet is
        // open.
        ss = inflate.findViewById(R.id.ss);
        TextView rightNum = inflate.findViewById(R.id.rightNum);
        TextView wrongNum = inflate.findViewById(R.id.wrongNum);
        TextView checkAll = inflate.findViewById(R.id.checkAll);
        TextView clear = inflate.findViewById(R.id.clear);
        // The clear button is hidden here; its listener below still leads to showConfirmDialog.
        clear.setVisibility(View.GONE);
        LinearLayout ll = inflate.findViewById(R.id.ll);
        RelativeLayout top_tip_level_panel1 = inflate.findViewById(R.id.top_tip_level_panel1);
        RelativeLayout top_tip_level_panel2 = inflate.findViewById(R.id.top_tip_level_panel2);
        TextView top_tp1_text = inflate.findViewById(R.id.top_tp1_text);
        TextView top_tp2_text = inflate.findViewById(R.id.top_tp2_text);
        // The header banners copy the main banners' current visibility, so the popup shows the
        // same fee state as the page.
        if (tip_level_panel1.getVisibility() == View.VISIBLE) {
            top_tip_level_panel1.setVisibility(View.VISIBLE);
        } else {
            top_tip_level_panel1.setVisibility(View.GONE);
        }
        if (tip_level_panel2.getVisibility() == View.VISIBLE) {
            top_tip_level_panel2.setVisibility(View.VISIBLE);
        } else {
            top_tip_level_panel2.setVisibility(View.GONE);
        }
        SpannableString span = new SpannableString("前方还有" + totalFeeNums + "道题目待解锁");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLUE);
        span.setSpan(colorSpan, 4, ("" + totalFeeNums).length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        top_tp1_text.setText(span);

        SpannableString span1 = new SpannableString("前方还有" + totalFeeNums + "道考前冲刺题");
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.RED);
        span1.setSpan(colorSpan1, 4, ("" + totalFeeNums).length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        top_tp2_text.setText(span1);

        if (MyApplication.getInstance().isDarkTheme()) {
            rightNum.setTextColor(getResources().getColor(R.color.searchhead));
            wrongNum.setTextColor(getResources().getColor(R.color.searchhead));
            checkAll.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            rightNum.setTextColor(getResources().getColor(R.color.dark));
            wrongNum.setTextColor(getResources().getColor(R.color.dark));
            checkAll.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        // Full width, height of its content.
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        // Dims the activity window while the popup is open; the dismiss listener restores full
        // opacity.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        examAdapter = new LXNumV1Adapter(this, null);
        recyclerview.setAdapter(examAdapter);
        // Five cells per row, scrolling vertically.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        //加载初始化数据
        if (lXinfoBean != null) {
            rightNum.setText(lXinfoBean.getTotalYes());
            wrongNum.setText(lXinfoBean.getTotalNo());
            checkAll.setText(currentPosition + 1 + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> lists = lXinfoBean.getLists();
            if (lists != null && lists.size() > 0) {
                examAdapter.appendAll(lists);
                examAdapter.setCurrentPosition(currentPosition);
            }
        }
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();
            }
        });
        // The tapped cell index is the question index, since the sheet entries are parallel to
        // lists.
        examAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List adapterData, int position) {
                currentPosition = position;
                checkAll.setText(currentPosition + 1 + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                // A user without a purchase tapping past the boundary lands on feeIndex with the
                // purchase dialog, e.g. tapping 12 with feeIndex 5 shows page 5.
                if (!isHasBought && feeIndex >= 0 && currentPosition > feeIndex) {
                    currentPosition = feeIndex;
                    setCurrentPos(currentPosition);
                    viewpager.setCurrentItem(currentPosition, false);

                    Tools.showAppDialogOfCommon(TestCommonActivity.this.ll, TestCommonActivity.this, "", "100");
                    return;
                }
                setCurrentPos(currentPosition);
                viewpager.setCurrentItem(currentPosition, false);
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                showConfirmDialog("是否清空学习记录？");
            }
        });

        top_tip_level_panel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Tools.showAppDialogOfCommon(TestCommonActivity.this.ll, TestCommonActivity.this, "", "100");
            }
        });
        top_tip_level_panel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Tools.showAppDialogOfCommon(TestCommonActivity.this.ll, TestCommonActivity.this, "", "100");
            }
        });
        // Only long sheets are scrolled; the post waits for the grid to lay out so the offset
        // scroll takes effect.
        if (g_position> 10) {
            recyclerview.post(new Runnable() {
                @Override
                public void run() {
                    if(layoutManager!=null)
                        layoutManager.scrollToPositionWithOffset(g_position, 0);
                }
            });
        }
    }

    /**
     * Collect icon of the most recent answer-sheet popup; null until showPop1 has run once.
     */
    private ImageView ss;

    /**
     * Centered confirm popup with the same dimming as the other popups; only the confirm button
     * calls clear(), while the other button and close just dismiss it.
     */
    private void showConfirmDialog(String tip) {
        View inflate = getLayoutInflater().inflate(R.layout.common_dialog, null);
        ImageView close = inflate.findViewById(R.id.close);
        TextView title = inflate.findViewById(R.id.title);
        TextView no = inflate.findViewById(R.id.no);
        TextView sure = inflate.findViewById(R.id.sure);
        title.setText(tip);
        PopupWindow popupDialog = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupDialog.setAnimationStyle(R.style.Animation_Center);
        popupDialog.setOutsideTouchable(true);
        popupDialog.setFocusable(true);
        popupDialog.setBackgroundDrawable(new BitmapDrawable());
        popupDialog.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
                clear();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
            }
        });
    }

    /**
     * Erases every recorded answer for the listed test_type values so the set can be redone.
     * Counts reset, live fragments get blank problems, every item loses its option, status and
     * recording, and a NOTIFYCLEAR EventBuss then brings this screen back to page 0 through
     * onDataSynEvent.
     */
    private void clear() {
        Log.e("-------------------------------------------- 111", "clear ： " + test_type);
        if (test_type != null && (
                test_type.equals("1") || test_type.equals("2") || test_type.equals("26")
                        || test_type.equals("4") || test_type.equals("14") || test_type.equals("24")
                        || test_type.equals("15") || test_type.equals("25") || test_type.equals("11")
        )) {
            // Needs both a loaded list and a sheet; before loading finishes nothing happens.
            if (lists != null && lists.size() > 0 && lXinfoBean != null) {
                thisTimelists.clear();

                lXinfoBean.setTotal("" + lists.size());
                lXinfoBean.setTotalNo("0");
                lXinfoBean.setTotalYes("0");
                // Only non-null slots are live fragments; released ones pick up the cleared items
                // from lists when recreated.
                for (int i = 0; i < listFragment.size(); i++) {
                    TestCommonFragment fragment = listFragment.get(i);
                    if (fragment != null) {
                        ProblemAndAnswerSheet.ListsBean problem = fragment.getCurrentProblem();
                        problem.setOption("");
                        fragment.setCurrentProblem(problem);
                    }

                }
                // lXinfoBean.getLists() must be at least as long as lists, as every loader builds
                // it.
                for (int i = 0; i < lists.size(); i++) {
                    lXinfoBean.getLists().get(i).setOption("");
                    lists.get(i).setOption("");
                    lists.get(i).setIsStatus("0");
                    jxStart = false;
                    jx.setBackgroundResource(R.mipmap.jx);
                    //清空答案
                    lists.get(i).setOption("");
                    lists.get(i).setLogMp3Url("");
                }
                // Sent after the data is reset, so handlers see blank answers when they react.
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCLEAR));
            }
        }
    }

    /**
     * Sends the current question's answerId to the server collect call and, only after success,
     * flips the local collected state and every place that shows it. Nothing is sent before lists
     * has loaded.
     */
    private void collection() {
        if (lists == null || currentPosition >= lists.size()) {
            return;
        }
        ArrayList<String> answerIds = new ArrayList<>();
        answerIds.add(lists.get(currentPosition).getAnswerId());
        final int position = currentPosition;
        NetUtils.getInstance().collected(answerIds, "0", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String method, String url, ResultModel resultModel) {
                // Local state changes only after the server confirms, so a failed call leaves the
                // icon as it was.
                boolean nowCollected = !TextUtils.equals(lists.get(position).getIsCollection(), "1");
                if (position == currentPosition) {
                    collected = nowCollected;
                    sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                }
                lists.get(position).setIsCollection(nowCollected ? "1" : "0");
                List<LXinfoBean.ListsBean> lists1 = lXinfoBean.getLists();
                if (lists1 != null) {
                    for (int i = 0; i < lists1.size(); i++) {
                        LXinfoBean.ListsBean listsBean = lists1.get(i);
                        // The sheet entry is found by answerId, so every sheet entry needs a
                        // non-null answerId.
                        if (listsBean.getAnswerId().equals(lists.get(position).getAnswerId())) {
                            listsBean.setIsCollection(lists.get(position).getIsCollection());
                            lists1.set(i, listsBean);
                            break;
                        }
                    }
                    lXinfoBean.setLists(lists1);
                    if (examAdapter != null) {
                        examAdapter.notifyDataSetChanged();
                    }
                }
                // Keeps an open answer sheet's icon in step with the toolbar icon.
                if (ss != null && position == currentPosition) {
                    ss.setBackgroundResource(!collected ? R.mipmap.sc : R.mipmap.lx_collected);
                }
                if (nowCollected) {
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                } else {
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");
                }
            }

            @Override
            public void onFail(String errorCode, String errorType, String errorMsg) {
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showToast(getApplicationContext(), errorMsg);
                }
                // Same session handling as the loaders: codes "2", "4" and "5" log out and open
                // LoginActivity.
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {

                }
            }
        }, LXAnswerInfo.class);
    }


    /**
     * Replaces ViewPager's private mScroller through reflection with a FixedSpeedScroller, which
     * then drives page animations. Any reflection failure is swallowed and the pager keeps its own
     * scroller.
     */
    private void setViewPagerScrollSpeed() {
        try {
            //获取ViewPager的私有变量mScroller
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            //创建FixedSpeedScroller对象
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
            //将FixedSpeedScroller对象传给mScroller
            mScroller.set(viewpager, scroller);

        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * Collects the session results and opens FullScreenCommonWebV3Activity with a signed
     * statistics URL and a script argument string for the page.
     */
    private void exit() {
        // Whole seconds since initData, e.g. 95400 ms gives "95".
        String cost = ((System.currentTimeMillis() - pageStartTime) / 1000) + "";
        String totalNum = "" + (lXinfoBean != null ? lXinfoBean.getTotal() : "0");
        String correct = "" + (lXinfoBean != null ? lXinfoBean.getTotalYes() : "0");
        String wrong = "" + (lXinfoBean != null ? lXinfoBean.getTotalNo() : "0");
        // The answered figure is the size of thisTimelists, not the right plus wrong counts from
        // lXinfoBean.
        String answered = "" + (thisTimelists != null ? thisTimelists.size() : "0");

        Intent intent = new Intent(this, FullScreenCommonWebV3Activity.class);

        // Both lists go through MyApplication rather than through the intent.
        MyApplication.getInstance().setLists2(lists);
        MyApplication.getInstance().setThisTimelists2(thisTimelists);

        intent.putExtra("isValue", isValue);
        intent.putExtra("isType", isType);
        intent.putExtra("time", timeStamp + "");
        intent.putExtra("stat_type", test_type);

        String token = "";
        if (MyApplication.getInstance().user != null) {
            token = MyApplication.getInstance().user.getToken();
        }
        // The parameter string is built from the project's catId, question type, time and user
        // token (empty when logged out) and signed with RSAUtils.sign; both go into the query,
        // along with mode 1 for the dark theme and 2 for the light one.
        String param = NetUtils.getInstance().MapToJsonMixedH5(MyApplication.getInstance().getCurrentProject().getCatId(), MyApplication.getInstance().getCurrentProject().getQuestionType(),
                "", DateUtil.getCurrentTime(), token);
        String sign = RSAUtils.sign(param);
        String url = NetUtils.getInstance().h5Url("api/my_center/error_statistic") + "?param=" + param + "&sign=" + sign + "&mode=" + ((MyApplication.getInstance().isDarkTheme()) ? 1 : 2);

        // test_type 1, 11, 14 and 15 use the point statistics path; every other value keeps the
        // error statistics path.
        if(test_type!=null&&(test_type.equals("1")||test_type.equals("14")||test_type.equals("15")||test_type.equals("11")))
            url = NetUtils.getInstance().h5Url("api/my_center/point_statistic") + "?param=" + param + "&sign=" + sign + "&mode=" + ((MyApplication.getInstance().isDarkTheme()) ? 1 : 2);
        // titleFlag=1 is added for 24 and 14, and titleFlag=2 for 25, 26 and 15; other types get
        // none.
        if("24".equals(test_type))
            url = url+"&titleFlag=1";
        if("14".equals(test_type))
            url = url+"&titleFlag=1";

        if("25".equals(test_type)||"26".equals(test_type)||"15".equals(test_type))
            url = url+"&titleFlag=2";
        intent.putExtra("url", url);
        intent.putExtra("title", "");
        intent.putExtra("validate_order","0");
        intent.putExtra("iniScript_name","themeChange");

        // Nine single-quoted, comma-separated values: catId, question type, a theme flag ('1'
        // dark, empty light), total, right, wrong, answered, seconds and extra.
        if (MyApplication.getInstance().isDarkTheme()) {
            intent.putExtra("iniScript_para","'"+MyApplication.getInstance().getCurrentProject().getCatId()+"','"+MyApplication.getInstance().getCurrentProject().getQuestionType()
                    +"','1','" + totalNum + "','" + correct + "','" + wrong + "','" + answered + "','" + cost + "','"+extra+"'");
        }else{
            intent.putExtra("iniScript_para","'"+MyApplication.getInstance().getCurrentProject().getCatId()+"','"+MyApplication.getInstance().getCurrentProject().getQuestionType()+"','','" + totalNum + "','" + correct + "','" + wrong + "','" + answered + "','" +
                    cost + "','"+extra+"'");
        }
        intent.putExtra("ini_bg",true);
        // finish() is not called, so this screen stays in the back stack behind the statistics
        // page.
        startActivity(intent);
    }


    /**
     * Back from the toolbar and the system back key both go straight to exit().
     */
    private void showExitPop() {
        exit();
    }

    /**
     * Builds the settings popup: auto-next toggle, theme toggle, brightness slider and three
     * text-size buttons. The popup's text colors and background follow the current theme when it
     * opens.
     */
    private void showPop() {

        View view = View.inflate(this, R.layout.set_lx_size, null);
        ImageView nextImage = view.findViewById(R.id.nextImage);
        ImageView next = view.findViewById(R.id.theme_on);
        ImageView ld = view.findViewById(R.id.ld_image);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        LinearLayout ll = view.findViewById(R.id.ll);
        TextView title = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.text);
        TextView text1 = view.findViewById(R.id.text1);
        TextView theme_text = view.findViewById(R.id.theme_text);
        TextView s = view.findViewById(R.id.s);
        TextView m = view.findViewById(R.id.m);
        TextView l = view.findViewById(R.id.l);

        if (MyApplication.getInstance().isDarkTheme()) {
            theme_text.setTextColor(getResources().getColor(R.color.searchhead));
            text.setTextColor(getResources().getColor(R.color.searchhead));
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            theme_text.setTextColor(getResources().getColor(R.color.dark));
            text.setTextColor(getResources().getColor(R.color.dark));
            text1.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }

        // Both toggles show the off icon while their flag is true and the on icon while it is
        // false.
        nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
        next.setBackgroundResource(isDark ? R.mipmap.off : R.mipmap.on);
        notifyTextSize(s, m, l);
        final PopupWindow pup2 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pup2.setAnimationStyle(R.style.Animation_Bottom);
        pup2.setOutsideTouchable(true);
        pup2.setFocusable(true);
        pup2.setBackgroundDrawable(new BitmapDrawable());
        pup2.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        pup2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selfNext = !selfNext;
                nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
            }
        });

        // Switching the theme saves the "DarkTheme" preference, updates MyApplication, restyles
        // this screen with initView and hands a GLOBAL_THEME_UPDATE EventBuss to EventBus.getDefault().post.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDark = !isDark;
                next.setBackgroundResource(isDark ? R.mipmap.off : R.mipmap.on);
                if (isDark) {
                    SpUtil.saveBooleanToSP(getApplicationContext(), "DarkTheme", true);
                    MyApplication.getInstance().setDarkTheme(true);
                    MyApplication.isDark = true;
                    //日间改夜间
                    initView(true);
                } else {
                    SpUtil.saveBooleanToSP(getApplicationContext(), "DarkTheme", false);
                    MyApplication.getInstance().setDarkTheme(false);
                    MyApplication.isDark = false;
                    //夜间改日间模式
                    initView(false);
                }
                EventBus.getDefault().post(new EventBuss(EventBuss.GLOBAL_THEME_UPDATE));
            }
        });

        // The slider starts from the remembered value; each change is applied to the window at
        // once.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                screenBrightness = progress;
                changeAppBrightness(screenBrightness);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Each size button stores its choice, refreshes the three buttons and passes its scale
        // (0.5, 1 or 1.5) to changeTextSize.
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 0;
                notifyTextSize(s, m, l);
                changeTextSize(0.5);
            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 1;
                notifyTextSize(s, m, l);
                changeTextSize(1);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 2;
                notifyTextSize(s, m, l);
                changeTextSize(1.5);
            }
        });
    }

    /**
     * Restyles the title bar, counter, bottom bar, placeholder, root layout and system bars for
     * dark (true) or light (false), and sets MyApplication.isDark to match.
     */
    private void initView(boolean b) {
        if (b) {
            MyApplication.isDark = true;
            titleRe.setBackgroundResource(R.color.text);
            headTitle.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            //答题卡
            index.setTextColor(getResources().getColor(R.color.searchhead));
            //设置
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));

            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));

            ll.setBackgroundResource(R.color.text_black);

            //沉浸式
            ImmersionBar.with(this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();
        } else {
            MyApplication.isDark = false;
            titleRe.setBackgroundResource(R.color.white);
            headTitle.setTextColor(getResources().getColor(R.color.dark));
            backImage.setBackgroundResource(R.mipmap.material_back);
            //答题卡
            index.setTextColor(getResources().getColor(R.color.dark));
            //设置
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));

            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));

            ll.setBackgroundResource(R.color.line_color);

            //沉浸式
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }

    /**
     * Reads the purchase state each time the screen becomes visible; both banners are hidden until
     * the next doFee call shows the right one.
     */
    @Override
    protected void onStart() {
        super.onStart();
        isHasBought = MyApplication.getInstance().getCurrentProject().isHasBought();
        tip_level_panel1.setVisibility(View.GONE);
        tip_level_panel2.setVisibility(View.GONE);
    }

    /**
     * Prepares the screen before data arrives: shows the loading placeholder, installs the
     * fixed-speed scroller and applies the saved theme. The EventBus.getDefault().isRegistered check keeps t(this)
     * from being called twice.
     */
    @Override
    public void setViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Published through MyApplication.curShowView and cleared again in onDestroy.
        MyApplication.curShowView = ll;

        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");

        setViewPagerScrollSpeed();

        initView(MyApplication.getInstance().isDarkTheme());
    }


    /**
     * Resets all three buttons to the unselected look, then highlights only the one matching
     * textSize; any other value leaves none highlighted.
     */
    private void notifyTextSize(TextView s, TextView m, TextView l) {
        s.setBackgroundResource(R.drawable.corner21);
        s.setTextColor(getResources().getColor(R.color.home_title));
        m.setBackgroundResource(R.drawable.corner21);
        m.setTextColor(getResources().getColor(R.color.home_title));
        l.setBackgroundResource(R.drawable.corner21);
        l.setTextColor(getResources().getColor(R.color.home_title));
        switch (textSize) {
            case 0:
                s.setBackgroundResource(R.drawable.corner40);
                s.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                m.setBackgroundResource(R.drawable.corner40);
                m.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                l.setBackgroundResource(R.drawable.corner40);
                l.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * Stores the scale and hands a NOTIFYSIZE EventBuss carrying it to EventBus.getDefault().post.
     */
    private void changeTextSize(double dimension) {
        this.dimension = dimension;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(dimension);
        EventBus.getDefault().post(eventBuss);
    }

    /**
     * Overrides the window brightness only: -1 hands control back to the system, values at or
     * below 0 are raised to 1 so the screen never goes fully dark, and the rest are divided by
     * 255, e.g. 125 gives about 0.49.
     */
    private void changeAppBrightness(final int brightness) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            int br = brightness;
            if (br <= 0) {
                br = 1;
            }
            lp.screenBrightness = br / 255.0f;
        }
        window.setAttributes(lp);
    }

    /**
     * Changes the whole window's alpha; popups call it with 0.25 on open and 1 on dismiss.
     */
    public void backgroundAlpha(float alpha) { //添加黑色半透明背景
        WindowManager.LayoutParams layoutParams = this.getWindow()
                .getAttributes();
        layoutParams.alpha = alpha;
        this.getWindow().setAttributes(layoutParams);
    }

    /**
     * Takes this activity out of EventBus when it is registered, detaches the pager and its
     * listeners, and empties the fragment slots so the pager and list no longer hold fragments.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // viewpager is nulled last; initLxFragment checks for this null.
        if (viewpager != null) {
            viewpager.setAdapter(null);
            viewpager.removeAllViews();
            viewpager.clearOnPageChangeListeners();
            viewpager = null;
        }

        if (listFragment != null && !listFragment.isEmpty()) {
            for (int i = 0; i < listFragment.size(); i++) {
                TestCommonFragment lx = listFragment.get(i);
                if (listFragment.get(i) != null) {
                    listFragment.set(i, null);
                }
            }
            listFragment.clear();
        }

        MyApplication.curShowView = null;
    }

    /**
     * The back key opens exit() and is marked unhandled; every other key uses the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitPop();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Each MyApplication flag is reset before it is acted on, so each request runs once.
     * is_test_repeat clears all answers; is_second_back calls onBackPressed directly, which does
     * not pass through onKeyDown and so does not open exit().
     */
    @Override
    public void onResume() {
        super.onResume();
        if (MyApplication.getInstance().is_test_repeat) {
            MyApplication.getInstance().is_test_repeat = false;
            clear();
        }
        if (MyApplication.getInstance().is_second_back) {
            MyApplication.getInstance().is_second_back = false;
            onBackPressed();
        }
    }
}
