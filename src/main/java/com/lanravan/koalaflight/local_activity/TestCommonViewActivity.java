/*
 * Runs a paged practice screen for one set of questions: each question is a fragment in a
 * ViewPager, and the screen tracks answers, collection marks and a paywall. initData reads the
 * intent extras and calls initErrorData, which takes the question list from the application object
 * and builds the lXinfoBean summary. It then calls initLxFragment to build the pager and
 * initOtherView to fill the counter. The list lists, the parallel slot list listFragment,
 * currentPosition, feeIndex and isHasBought are shared by every handler. Settings, answer-sheet
 * and confirm popups, EventBus messages and the exit summary screen all read and change that
 * state.
 */
package com.lanravan.koalaflight.local_activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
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
import com.lanravan.koalaflight.adapter.TestCommonViewAdapter;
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
import com.lanravan.koalaflight.local_fragment.TestCommonViewFragment;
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

public class TestCommonViewActivity extends BaseActivity {


    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.back_img)
    LinearLayout backImg;

    @BindView(R.id.titleRe)
    RelativeLayout titleRe;



    private String extra;
    /**
     * The questions in display order. A position indexes this list, listFragment and lXinfoBean's
     * list alike, so all three must keep the same length and order.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();
    /**
     * Questions counted for this session. clear() empties it, and exit() passes it on and reports
     * its size as thisTimeCount.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> thisTimelists = new ArrayList<>();
    /**
     * One slot per question. A slot holds a fragment only inside a small window around the current
     * page and is null elsewhere; setCurrentPos fills the window and releaseView empties what lies
     * outside it.
     */
    ArrayList<TestCommonViewFragment> listFragment = new ArrayList<>();
    public TestCommonViewAdapter fragmentPagerAdapter;

    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Zero-based index of the question on screen. The paging listener, the answer-sheet popup and
     * the paywall checks all rewrite it.
     */
    public int currentPosition = 0;

    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.jx)
    ImageView explainButton;

    @BindView(R.id.sc)
    ImageView collectButton;
    private ImageView collectIcon;

    @BindView(R.id.head_title)
    TextView headTitle;




    @BindView(R.id.ll)
    LinearLayout ll;

    @BindView(R.id.more_ll)
    LinearLayout moreLl;


    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;

    @BindView(R.id.float_trans_btn)
    VerticalDragImageView float_trans_btn;
    @BindView(R.id.content_panel)
    RelativeLayout content_panel;

    @BindView(R.id.tip_level_panel1)
    RelativeLayout tip_level_panel1;
    @BindView(R.id.tip_level_panel2)
    RelativeLayout tip_level_panel2;

    @BindView(R.id.tp1_text)
    TextView tp1_text;
    @BindView(R.id.tp2_text)
    TextView tp2_text;

    /**
     * Whether explanations are shown. initData sets it to true, the jx button flips it and clear()
     * turns it off.
     */
    public boolean jxStart;
    public boolean isDark;

    /**
     * 字体大小类型
     */
    private int textSize = 1;
    /**
     * 字体大小
     */
    public double dimension = 1.0d;
    /**
     * 背景亮度
     */
    public int screenBrightness = 125;
    public boolean selfNext;
    /**
     * Whether the current question is collected. It mirrors isCollection "1" of
     * lists[currentPosition] and is flipped locally after a successful collection request.
     */
    private boolean collected;
    /**
     * Summary shown in the answer sheet. Totals are kept as numeric strings and parsed with
     * Integer.parseInt, and its list holds one light copy per entry of lists.
     */
    public LXinfoBean lXinfoBean;

    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.textReshre)
    TextView textReshre;

    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;

    /**
     * Guards the floating-translate button: the translate event is posted only while this is
     * false.
     */
    public boolean fyStart;

    public String test_type;
    public String isValue;
    public String isType;


    /**
     * Set when initData runs. exit() subtracts it from the current time to report whole seconds
     * spent on the screen.
     */
    private long pageStartTime;
    /**
     * Time at which a non-empty question list was loaded, sent to the summary screen as the "time"
     * extra.
     */
    private long timeStamp;

    private LXNumV1Adapter examAdapter;
    private ArrayList<ExamBean> examlists;

    @Override
    public void initData() {
        // Captured first so the elapsed time in exit() covers loading as well as answering.
        pageStartTime = System.currentTimeMillis();
        isDark = MyApplication.getInstance().isDarkTheme();
        test_type = getIntent().getStringExtra("test_type");
        extra = getIntent().getStringExtra("extra");

        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        String title = getIntent().getStringExtra("title");
        headTitle.setText(title);
        jxStart = true;
        // Either branch loads from the shared list through initErrorData, so test_type only
        // matters later, in the filtering inside initErrorData and in clear() and exit().
        if (test_type!=null && test_type.equals("1")){
            initErrorData();
        }else {
            initErrorData();
        }

    }

    private void getAllExercisesList() {
        // Without a current project the catId for the request is unavailable, so the screen shows
        // a weak-network toast and closes.
        if (MyApplication.getInstance().getCurrentProject()==null){
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
        }else {
            Tools.showDialog(TestCommonViewActivity.this);
            // Asks for one page (pageNum) of questions for this test_type and extra in the current
            // project's category.
            NetUtils.getInstance().getCommonTestData(pageNum, test_type, extra, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack<ProblemAndAnswerSheet>(){


                @Override
                public void onFail(String failCode, String failReason, String msg) {
                    Tools.dismissWaitDialog();
                    // 无法连接服务器层面的失败
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                    if (!TextUtils.isEmpty(msg)) ToastUtil.showToast(getApplicationContext(), msg);
                    // Fail codes "2", "4" and "5" end the session: the stored user is cleared, a
                    // LOGIN_OUT event is broadcast and the login screen replaces this one.
                    if (TextUtils.equals("2", failCode)||TextUtils.equals("4", failCode)||TextUtils.equals("5", failCode)) {
                        MyApplication.getInstance().saveUser(null);
                        EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                        finish();
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        return;
                    }
                    if (TextUtils.equals("404", failCode)) {

                    }
                }

                @Override
                public void onSuccess(String code, String returnCode, ResultModel<ProblemAndAnswerSheet> result) {
                    // The reply can arrive after the activity is gone; returning early keeps the
                    // handler away from views that no longer exist.
                    if (!Tools.isValidActivity(TestCommonViewActivity.this)) {
                        return;
                    }
                    Tools.dismissWaitDialog();
                    ProblemAndAnswerSheet responseBean = result.getModel();
                    if (responseBean != null) {
                        lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) responseBean.getLists();
                        lXinfoBean = new LXinfoBean();
                        lXinfoBean.setTotal(responseBean.getTotal());
                        lXinfoBean.setTotalNo(responseBean.getTotalNo());
                        lXinfoBean.setTotalYes(responseBean.getTotalYes());
                        List<LXinfoBean.ListsBean> lists1 = new ArrayList<>();
                        if (lists != null && lists.size() > 0) {
                            timeStamp = System.currentTimeMillis();
                            locatedRe.setVisibility(View.GONE);
                            // One pass copies each question into the summary list. Because
                            // currentPosition is set to i + 1 whenever a question has an option,
                            // it ends just after the last answered question. Example: answers at
                            // indices 0, 1 and 4 of 10 give currentPosition 5.
                            for (int i = 0; i < lists.size(); i++) {
                                LXinfoBean.ListsBean dataGeneral = new LXinfoBean.ListsBean();
                                dataGeneral.setAnswer(lists.get(i).getAnswer());
                                dataGeneral.setAnswerId(lists.get(i).getAnswerId());
                                dataGeneral.setOption(lists.get(i).getOption());
                                dataGeneral.setIsNew(lists.get(i).getIsNew());
                                dataGeneral.setIsCollection(lists.get(i).getIsCollection());
                                dataGeneral.setIsFree(lists.get(i).getIsFree());
                                lists1.add(dataGeneral);
                                if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                    currentPosition = i + 1;
                                }
                                // Records the first question whose isFree is "0" as feeIndex. Only
                                // the first match counts, since the test requires feeIndex still
                                // to be -1.
                                if (feeIndex==-1&&lists.get(i).getIsFree().equals("0")){
                                    feeIndex = i;
                                }
                            }
                            // Counts the questions after the first locked one. Example: 20
                            // questions with feeIndex 12 give 20 - 12 - 1 = 7.
                            totalFeeNums = lists.size() - feeIndex - 1;
                            SpannableString sb = new SpannableString("前方还有"+totalFeeNums+"道题目待解锁");
                            ForegroundColorSpan fc = new ForegroundColorSpan(Color.BLUE);
                            // The colour span starts at offset 4, just after the four-character
                            // prefix, and covers as many characters as the number has. Example: 7
                            // gives the span [4, 5); 12 gives [4, 6).
                            sb.setSpan(fc,4,4+(totalFeeNums+"").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tp1_text.setText(sb);
                            SpannableString sb1 = new SpannableString("前方还有"+totalFeeNums+"道考前冲刺题");
                            ForegroundColorSpan fc1 = new ForegroundColorSpan(Color.RED);
                            sb1.setSpan(fc1,4,4+(totalFeeNums+"").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tp2_text.setText(sb1);
                            // A user who has not bought may not resume past the first locked
                            // question. Example: feeIndex 12 and currentPosition 15 become 12.
                            if (!isHasBought&&feeIndex>=0&&currentPosition>feeIndex){
                                currentPosition = feeIndex;
                            }
                            // doFee is called only while currentPosition points at a real
                            // question. When every question was answered, currentPosition equals
                            // the list size and the call is skipped.
                            if (currentPosition < lists.size()) {
                                doFee(lists.get(currentPosition).getIsFree(), currentPosition);
                            }
                            lXinfoBean.setLists(lists1);
                            // When every question up to the end carries an option, the screen
                            // falls back to the first unanswered question. If none exists it falls
                            // back to question 0.
                            if (currentPosition>=lists.size()){
                                for (int i = 0; i < lists.size(); i++) {
                                    if (TextUtils.isEmpty(lists.get(i).getOption())){
                                        currentPosition = i;
                                        break;
                                    }

                                }
                                if (currentPosition>=lists.size()){
                                    currentPosition=0;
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
                    } else {
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                    }
                }
            }, ProblemAndAnswerSheet.class);
        }


    }
    /**
     * 检测该题是否收费
     */
    public int feeIndex = -1;
    private int totalFeeNums = 0;
    /**
     * Updates the paywall panels for one question. It returns false only when it has pulled the
     * pager back to feeIndex, and true otherwise. A null isFree returns true at once and leaves
     * the panels as they are. The checks read the field this.currentPosition, which the parameter
     * of the same name shadows.
     */
    private boolean doFee(String isFree, int currentPosition){
        if (isFree==null){
            return true;
        }
        // Both panels are hidden first, so at most one becomes visible: panel 1 when the project's
        // question type is "1", panel 2 for any other type.
        if (!isHasBought){
            tip_level_panel1.setVisibility(View.GONE);
            tip_level_panel2.setVisibility(View.GONE);
            if (isFree.equals("0")){// 未付费
                if (MyApplication.getInstance().getCurrentProject().getQuestionType().equals("1")){
                    tip_level_panel1.setVisibility(View.VISIBLE);
                }else {
                    tip_level_panel2.setVisibility(View.VISIBLE);
                }
                // The purchase dialog opens at the first locked question as well as beyond it,
                // whereas the snap-back below applies only beyond it.
                if (this.currentPosition>=feeIndex){
                    Tools.showAppDialogOfCommon(ll, TestCommonViewActivity.this, "", "100");
                }
                // Example: feeIndex 12 with the user on 14 moves the slots, the pager (animated)
                // and currentPosition back to 12, and reports false.
                if (this.currentPosition>feeIndex&&feeIndex!=-1){
                    this.currentPosition = feeIndex;
                    setCurrentPos(this.currentPosition);
                    viewpager.setCurrentItem(this.currentPosition,true);
                    return false;
                }
            }
        }else {
            tip_level_panel1.setVisibility(View.GONE);
            tip_level_panel2.setVisibility(View.GONE);
        }
        return true;
    }

    public boolean isHasBought;
    private int g_position = 0;
    /**
     * One-based page counter for the paged loader. Each non-empty page advances it.
     */
    private int pageNum = 1;
    /**
     * Pages gathered by getSomeExercisesList before they are merged.
     */
    private List<ProblemAndAnswerSheet> list = new ArrayList<>();
    /**
     * Loads every page by calling itself again from each successful non-empty reply. The first
     * empty or null page ends the chain; that reply merges all gathered pages into lists and
     * builds the pager. A failure on any page shows the empty state and keeps no partial result.
     */
    private void getSomeExercisesList() {
        Log.e("时间",""+System.currentTimeMillis());
        Tools.showDialog(TestCommonViewActivity.this);
        NetUtils.getInstance().getLXData(pageNum, isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack<ProblemAndAnswerSheet>(){


            @Override
            public void onFail(String failCode, String failReason, String msg) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(msg)) ToastUtil.showToast(getApplicationContext(), msg);
                if (TextUtils.equals("2", failCode)||TextUtils.equals("4", failCode)||TextUtils.equals("5", failCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    return;
                }
                if (TextUtils.equals("404", failCode)) {

                }
            }

            @Override
            public void onSuccess(String code, String returnCode, ResultModel<ProblemAndAnswerSheet> result) {
                Log.e("时间",""+System.currentTimeMillis());
                ProblemAndAnswerSheet responseBean = result.getModel();
                if (responseBean != null&&responseBean.getLists()!=null&&responseBean.getLists().size()>0) {// 正常的数据
                    pageNum++;
                    list.add(responseBean);
                    // 递归加载下一页
                    getSomeExercisesList();
                }else {
                    Tools.dismissWaitDialog();
                    if (list!=null&&list.size()>0){
                        ProblemAndAnswerSheet originalSheet = new ProblemAndAnswerSheet();
                        int total = 0;
                        int yes = 0;
                        int no = 0;
                        for (int z=0;z<list.size();z++){
                            ArrayList<ProblemAndAnswerSheet.ListsBean> peaceLists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) list.get(z).getLists();
                            // Pages are appended to whatever lists already holds, in page order.
                            // Their totals are summed and each must parse as an integer. Example:
                            // pages reporting totals "30" and "12" give "42".
                            lists.addAll(peaceLists);
                            total+=Integer.parseInt(list.get(z).getTotal());
                            no+=Integer.parseInt(list.get(z).getTotalNo());
                            yes+=Integer.parseInt(list.get(z).getTotalYes());
                        }
                        originalSheet.setTotal(total+"");
                        originalSheet.setTotalYes(yes+"");
                        originalSheet.setTotalNo(no+"");
                        originalSheet.setLists(lists);
                        lXinfoBean = new LXinfoBean();
                        lXinfoBean.setTotal(originalSheet.getTotal());
                        lXinfoBean.setTotalNo(originalSheet.getTotalNo());
                        lXinfoBean.setTotalYes(originalSheet.getTotalYes());
                        List<LXinfoBean.ListsBean> lists1 = new ArrayList<>();
                        if (lists != null && lists.size() > 0) {
                            timeStamp = System.currentTimeMillis();
                            locatedRe.setVisibility(View.GONE);
                            for (int i = 0; i < lists.size(); i++) {
                                LXinfoBean.ListsBean dataGeneral = new LXinfoBean.ListsBean();
                                dataGeneral.setAnswer(lists.get(i).getAnswer());
                                dataGeneral.setAnswerId(lists.get(i).getAnswerId());
                                dataGeneral.setOption(lists.get(i).getOption());
                                lists1.add(dataGeneral);
                                // As in the single-page loader, currentPosition ends one past the
                                // last answered question. This loader sets no feeIndex and calls
                                // no doFee.
                                if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                    currentPosition = i + 1;
                                }
                            }
                            lXinfoBean.setLists(lists1);
                            if (currentPosition>=lists.size()){
                                for (int i = 0; i < lists.size(); i++) {
                                    if (TextUtils.isEmpty(lists.get(i).getOption())){
                                        currentPosition = i;
                                        break;
                                    }

                                }
                                if (currentPosition>=lists.size()){
                                    currentPosition=0;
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
                        ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                    }

                }
            }
        }, ProblemAndAnswerSheet.class);
    }

    /**
     * Builds the question list from the application's shared lists. test_type "4" takes getLists()
     * whole, "14" and "36" keep only its entries with an empty option, and any other value takes
     * getLists2(). An empty or null result leaves the screen through onBackPressed.
     */
    private void initErrorData() {
        // Because feeIndex starts at 100000, the -1 test in the loop below never matches. feeIndex
        // therefore stays 100000, and every index below it counts as unlocked for the paywall
        // checks.
        feeIndex = 100000;
        lists.clear();
        ArrayList<ProblemAndAnswerSheet.ListsBean> lists1 = new ArrayList<>();
        if (test_type!=null&&test_type.equals("4")){
            lists1 = MyApplication.getInstance().getLists();
        }else {
            if (test_type!=null&&test_type.equals("14")){
                ArrayList<ProblemAndAnswerSheet.ListsBean> listsBeans = MyApplication.getInstance().getLists();
                for (int l=0;l<listsBeans.size();l++)   {
                    ProblemAndAnswerSheet.ListsBean listsBean = listsBeans.get(l);
                    if (TextUtils.isEmpty(listsBean.getOption())){
                        lists1.add(listsBean);
                    }
                }
            }else {
                if (test_type!=null&&test_type.equals("36")){
                    ArrayList<ProblemAndAnswerSheet.ListsBean> listsBeans = MyApplication.getInstance().getLists();
                    for (int l=0;l<listsBeans.size();l++)   {
                        ProblemAndAnswerSheet.ListsBean listsBean = listsBeans.get(l);
                        if (TextUtils.isEmpty(listsBean.getOption())){
                            lists1.add(listsBean);
                        }
                    }
                }else {
                    lists1 = MyApplication.getInstance().getLists2();
                }
            }
        }
        lists = lists1;
        if (lists1==null||lists1.isEmpty()){
            onBackPressed();
            return;
        }
        lXinfoBean = new LXinfoBean();
        // Totals begin as the list size with zero right and zero wrong, since this list carries no
        // server statistics.
        lXinfoBean.setTotal(""+lists.size());
        lXinfoBean.setTotalNo("0");
        lXinfoBean.setTotalYes("0");
        List<LXinfoBean.ListsBean> lists2 = new ArrayList<>();
        if (lists != null && lists.size() > 0) {
            timeStamp = System.currentTimeMillis();
            locatedRe.setVisibility(View.GONE);
            for (int i = 0; i < lists.size(); i++) {
                LXinfoBean.ListsBean dataGeneral = new LXinfoBean.ListsBean();
                dataGeneral.setAnswer(lists.get(i).getAnswer());
                dataGeneral.setAnswerId(lists.get(i).getAnswerId());
                dataGeneral.setOption(lists.get(i).getOption());
                dataGeneral.setIsNew(lists.get(i).getIsNew());
                dataGeneral.setIsCollection(lists.get(i).getIsCollection());
                dataGeneral.setIsFree(lists.get(i).getIsFree());
                lists2.add(dataGeneral);
                if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                    currentPosition = i + 1;
                }
                if (feeIndex==-1&&lists.get(i).getIsFree()!=null&&lists.get(i).getIsFree().equals("0")){
                    feeIndex = i;
                }
            }
            // With feeIndex at 100000 this is negative. Example: 30 questions give 30 - 100000 - 1
            // = -99971, and the span below still covers every character of the number, minus sign
            // included.
            totalFeeNums = lists.size() - feeIndex - 1;
            SpannableString sb = new SpannableString("前方还有"+totalFeeNums+"道题目待解锁");
            ForegroundColorSpan fc = new ForegroundColorSpan(Color.BLUE);
            sb.setSpan(fc,4,4+(totalFeeNums+"").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tp1_text.setText(sb);
            SpannableString sb1 = new SpannableString("前方还有"+totalFeeNums+"道考前冲刺题");
            ForegroundColorSpan fc1 = new ForegroundColorSpan(Color.RED);
            sb1.setSpan(fc1,4,4+(totalFeeNums+"").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tp2_text.setText(sb1);

            if (!isHasBought&&feeIndex>=0&&currentPosition>feeIndex){
                currentPosition = feeIndex;
            }
            // doFee sees the resume position computed above, before currentPosition is reset to 0
            // further down.
            if (currentPosition < lists.size()) {
                doFee(lists.get(currentPosition).getIsFree(), currentPosition);
            }
            lXinfoBean.setLists(lists2);
            if (currentPosition>=lists.size()){
                for (int i = 0; i < lists.size(); i++) {
                    if (TextUtils.isEmpty(lists.get(i).getOption())){
                        currentPosition = i;
                        break;
                    }

                }
                if (currentPosition>=lists.size()){
                    currentPosition=0;
                }
            }
            // Whatever the scan found, the pager always opens on the first question of this list.
            currentPosition = 0;
            initLxFragment();
            initOtherView();

        } else {
            ToastUtil.showToast(getApplicationContext(), "题目数量为0");
            homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
            locatedRe.setVisibility(View.VISIBLE);
            homeTextRefresh.setText("当前无数据");
        }
    }

    /**
     * Creates a fragment only for indices from currentPosition - 2 to currentPosition + 1 and
     * leaves null in every other slot. Example: currentPosition 5 builds 3, 4, 5 and 6. The
     * adapter is given the same listFragment instance that the paging helpers later fill and
     * clear.
     */
    private void initLxFragment() {
        Log.e("|||||||||||||||||||||||||||||||||||||||||||||||||||||||||", "currentPosition == "+currentPosition);
        for (int i=0;i<lists.size();i++){
            TestCommonViewFragment fLxDetail = null;
            if (i <= currentPosition+1 && !(i<= currentPosition-3)) {
                fLxDetail = new TestCommonViewFragment();
                fLxDetail.setCurrentProblem(lists.get(i), (1+i) + "");
            }
            listFragment.add(fLxDetail);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // 构件viewpager的适配器
        fragmentPagerAdapter = new TestCommonViewAdapter(this, supportFragmentManager, listFragment, null,null);
        // The adapter is built before this check. With no bound pager the method stops after a
        // toast, and no listener is attached.
        if (viewpager==null){
            ToastUtil.showToast(this, "网络问题，请返回重新开始！");
            return;
        }
        // 设置缓存的页面数量
        viewpager.setOffscreenPageLimit(1);
        viewpager.setAdapter(fragmentPagerAdapter);

        viewpager.setCurrentItem(currentPosition);
        // g_position follows the page on screen and decides where the answer-sheet popup scrolls
        // to.
        g_position = currentPosition;
        if (g_position>=0){
            ifShowSingleTrans(g_position);
        }
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("||||||||||||||||||||||||||||||||||||||||||||||||||", "onPageSelected : position = " + position + "，" + listFragment.size());
                // The order matters. releaseView first nulls every slot at or below position - 2
                // and at or above position + 2, then setCurrentPos rebuilds slots position - 2 to
                // position + 2. Example: position 5 keeps 4, 5 and 6, and rebuilds 3 and 7.
                releaseView(position);
                setCurrentPos(position);
                currentPosition = position;
                // The paywall check runs after currentPosition is updated, because doFee reads the
                // field; it may move the pager back to feeIndex.
                doFee(lists.get(currentPosition).getIsFree(), currentPosition);
                index.setText("" + (currentPosition + 1) + "/" + lists.size());
                collected = TextUtils.equals("1", lists.get(currentPosition).getIsCollection());
                collectButton.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);

                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(TestCommonViewActivity.this.getApplicationContext(), "当前是最后一题");
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                int totalYes = Integer.parseInt(lXinfoBean.getTotalYes());
                int totalNo = Integer.parseInt(lXinfoBean.getTotalNo());
                if (i == ViewPager.SCROLL_STATE_IDLE) {
                    if (currentPosition+1==Integer.parseInt(lXinfoBean.getTotal())) {
                    } else if (totalYes + totalNo >= Integer.parseInt(lXinfoBean.getTotal())) {
                    }
                }
            }
        });

        // The content panel has a height only after layout, so the drag bounds of the floating
        // button are set in a posted runnable.
        viewpager.post(new Runnable() {
            @Override
            public void run() {
                float_trans_btn.setContentPanelHeight(content_panel.getHeight());
            }
        });

    }



    private void initOtherView() {
        // Guards against an empty list or a position past the end, for example when the pager
        // setup returned early.
        if (lists==null||lists.size()<=currentPosition){
            return;
        }
        index.setText("" + (currentPosition + 1) + "/" + lists.size());
        collected = TextUtils.equals("1", lists.get(currentPosition).getIsCollection());
        collectButton.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);

    }


    /**
     * Returns the slot's fragment or builds a new one numbered position + 1. The new fragment is
     * not stored here; callers put it in listFragment. position must be a valid index into both
     * lists.
     */
    public TestCommonViewFragment getScrollItemView(int position) {
        TestCommonViewFragment fragment = listFragment.get(position);
        if (fragment == null) {
            fragment = new TestCommonViewFragment();
            fragment.setCurrentProblem(lists.get(position), "" + (1 + position));
        }
        return fragment;
    }

    /**
     * 更新设置界面
     */
    private void notifyTextSize(TextView tv_small, TextView tv_mid, TextView tv_big) {
        // Every option is reset to the unselected look first, so only the one matching textSize
        // ends up highlighted.
        tv_small.setBackgroundResource(R.drawable.corner21);
        tv_small.setTextColor(getResources().getColor(R.color.home_title));
        tv_mid.setBackgroundResource(R.drawable.corner21);
        tv_mid.setTextColor(getResources().getColor(R.color.home_title));
        tv_big.setBackgroundResource(R.drawable.corner21);
        tv_big.setTextColor(getResources().getColor(R.color.home_title));
        switch (textSize) {
            case 0:
                // 最小
                tv_small.setBackgroundResource(R.drawable.corner40);
                tv_small.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                // 常规
                tv_mid.setBackgroundResource(R.drawable.corner40);
                tv_mid.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                // 最大
                tv_big.setBackgroundResource(R.drawable.corner40);
                tv_big.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * 设置字体大小
     */
    private void changeTextSize(double dimension) {
        // Stores the factor and broadcasts it as a NOTIFYSIZE event, so every subscriber rescales
        // its text.
        this.dimension = dimension;
        EventBuss ist = new EventBuss(EventBuss.NOTIFYSIZE);
        ist.setMessage(dimension);
        EventBus.getDefault().post(ist);
    }

    /**
     * 改变背景亮度
     */
    private void changeAppBrightness(int lightness) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 hands brightness back to the system. Any other value is read on a 0–255 scale, with 0
        // raised to 1 so the window is never fully dark. Example: 125 becomes 125 / 255 ≈ 0.49.
        if (lightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;

        } else {
            lightness = lightness <= 0 ? 1 : lightness;
            lp.screenBrightness = lightness / 255f;
        }
        window.setAttributes(lp);
    }

    /**
     * Shows or hides the translate button for position, records it in g_position, and fills any
     * null slots from position - 2 to position + 2 using getScrollItemView. Slots that already
     * hold a fragment are kept.
     */
    public void setCurrentPos(int position){
        ifShowSingleTrans(position);
        g_position = position;
        // Upper neighbours are bounds-checked against listFragment and lower neighbours against 0,
        // so positions near either end fill only the slots that exist.
        if (position<listFragment.size()){
            if (listFragment.get(position)==null){
                TestCommonViewFragment scrollItemView = getScrollItemView(position);
                listFragment.set(position, scrollItemView);
            }
        }
        if (position+1<listFragment.size()){
            if (listFragment.get(position+1)==null){
                TestCommonViewFragment scrollItemView = getScrollItemView(position+1);
                listFragment.set(position+1, scrollItemView);
            }

        }
        if (position+2<listFragment.size()){
            if (listFragment.get(position+2)==null){
                TestCommonViewFragment scrollItemView = getScrollItemView(position+2);
                listFragment.set(position+2, scrollItemView);
            }
        }

        if (position-1>=0){
            if (listFragment.get(position-1)==null){
                TestCommonViewFragment scrollItemView = getScrollItemView(position-1);
                listFragment.set(position-1, scrollItemView);
            }
        }

        if (position-2>=0){
            if (listFragment.get(position-2)==null){
                TestCommonViewFragment scrollItemView = getScrollItemView(position-2);
                listFragment.set(position-2, scrollItemView);
            }

        }
    }

    /**
     * Drops references outside the window: every slot from position - 2 down to 0 and from
     * position + 2 up to the end. The fragment read into f is not used after its slot is cleared.
     */
    private void releaseView(int position){
        if (position-2>=0){
            for (int i=position-2;i>=0;i--){
                if (listFragment.get(i)!=null){
                    TestCommonViewFragment f = listFragment.get(i);
                    listFragment.set(i,null);
                }
            }
        }
        if (position+2<listFragment.size()){
            for (int i=position+2;i<listFragment.size();i++){
                if (listFragment.get(i)!=null){
                    TestCommonViewFragment f = listFragment.get(i);
                    listFragment.set(i,null);
                }
            }
        }
    }


    /**
     * Debug helper that logs each slot index with its fragment or null.
     */
    private void printList() {
        String log = "";
        for (int i=0;i<listFragment.size();i++){
            log = log+"("+i+"="+listFragment.get(i)+")\t";
        }
        Log.e("||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||", "activity -- printList: "+log);
    }

    /**
     * 设置ViewPager的滑动速度
     */
    private void setViewPagerScrollSpeed() {
        // Uses reflection to swap the ViewPager's private mScroller field for a
        // FixedSpeedScroller. If the field is missing or cannot be set, the exception is swallowed
        // and the default scroller remains.
        try {
            Field mScroller = null;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
            // 通过反射把自定义的Scroller注入到ViewPager中
            mScroller.set(viewpager, scroller);
        } catch (NoSuchFieldException e) {

        } catch (IllegalArgumentException e) {

        } catch (IllegalAccessException e) {

        }


    }

    /**
     * 设置界面
     */
    private void showPop() {
        // 设置二级选择弹框
        View contentView = View.inflate(this, com.lanravan.koalaflight.R.layout.set_lx_size, null);
        ImageView nextImage = contentView.findViewById(com.lanravan.koalaflight.R.id.nextImage);

        ImageView theme_on = contentView.findViewById(com.lanravan.koalaflight.R.id.theme_on);
        ImageView ld_image = contentView.findViewById(com.lanravan.koalaflight.R.id.ld_image);
        SeekBar seekBar = contentView.findViewById(com.lanravan.koalaflight.R.id.seekBar);
        LinearLayout ll = contentView.findViewById(com.lanravan.koalaflight.R.id.ll);
        TextView title = contentView.findViewById(com.lanravan.koalaflight.R.id.title);
        TextView text = contentView.findViewById(com.lanravan.koalaflight.R.id.text);
        TextView text1 = contentView.findViewById(com.lanravan.koalaflight.R.id.text1);
        TextView theme_text = contentView.findViewById(com.lanravan.koalaflight.R.id.theme_text);
        TextView tv_small = contentView.findViewById(com.lanravan.koalaflight.R.id.s);
        TextView tv_mid = contentView.findViewById(com.lanravan.koalaflight.R.id.m);
        TextView tv_big = contentView.findViewById(com.lanravan.koalaflight.R.id.l);

        // The popup is coloured from the application's current theme setting, not from the
        // activity's isDark field.
        if (MyApplication.getInstance().isDarkTheme()) {
            // 深色主题
            theme_text.setTextColor(getResources().getColor(com.lanravan.koalaflight.R.color.searchhead));
            text.setTextColor(getResources().getColor(com.lanravan.koalaflight.R.color.searchhead));
            text1.setTextColor(getResources().getColor(com.lanravan.koalaflight.R.color.searchhead));
            title.setTextColor(getResources().getColor(com.lanravan.koalaflight.R.color.searchhead));
            tv_small.setTextColor(getResources().getColor(com.lanravan.koalaflight.R.color.searchhead));
            tv_mid.setTextColor(getResources().getColor(com.lanravan.koalaflight.R.color.searchhead));
            tv_big.setTextColor(getResources().getColor(com.lanravan.koalaflight.R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            // 浅色主题
            theme_text.setTextColor(getResources().getColor(com.lanravan.koalaflight.R.color.dark));
            text.setTextColor(getResources().getColor(com.lanravan.koalaflight.R.color.dark));
            text1.setTextColor(getResources().getColor(com.lanravan.koalaflight.R.color.dark));
            title.setTextColor(getResources().getColor(com.lanravan.koalaflight.R.color.dark));
            tv_small.setTextColor(getResources().getColor(com.lanravan.koalaflight.R.color.dark));
            tv_mid.setTextColor(getResources().getColor(com.lanravan.koalaflight.R.color.dark));
            tv_big.setTextColor(getResources().getColor(com.lanravan.koalaflight.R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }

        // The image mapping is the same for both toggles: a true flag shows R.mipmap.off and a
        // false flag shows R.mipmap.on.
        nextImage.setBackgroundResource(selfNext ? com.lanravan.koalaflight.R.mipmap.off : com.lanravan.koalaflight.R.mipmap.on);
        theme_on.setBackgroundResource(isDark ? com.lanravan.koalaflight.R.mipmap.off : com.lanravan.koalaflight.R.mipmap.on);
        notifyTextSize(tv_small,tv_mid,tv_big);

        // -1 is MATCH_PARENT, so the sheet spans the screen width and wraps its content in height.
        PopupWindow pop = new PopupWindow(contentView, -1, WindowManager.LayoutParams.WRAP_CONTENT);
        pop.setAnimationStyle(com.lanravan.koalaflight.R.style.Animation_Bottom);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // 控制点击空白退出pop
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAtLocation(TestCommonViewActivity.this.ll, Gravity.BOTTOM
                , 0, 0);
        // 出现窗口背景变暗效果
        backgroundAlpha(0.25f);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selfNext = !selfNext;
                nextImage.setBackgroundResource(selfNext ? com.lanravan.koalaflight.R.mipmap.off : com.lanravan.koalaflight.R.mipmap.on);
            }
        });
        theme_on.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDark = !isDark;
                theme_on.setBackgroundResource(isDark ? com.lanravan.koalaflight.R.mipmap.off : com.lanravan.koalaflight.R.mipmap.on);
                // Turning the theme on or off saves the "DarkTheme" flag, updates the application
                // object and its static isDark, reskins this screen, and then broadcasts
                // GLOBAL_THEME_UPDATE so other subscribers follow.
                if (isDark){
                    SpUtil.saveBooleanToSP(getApplicationContext(), "DarkTheme",true);
                    MyApplication.getInstance().setDarkTheme(true);
                    MyApplication.isDark = true;
                    initView(true);
                }else {
                    SpUtil.saveBooleanToSP(getApplicationContext(), "DarkTheme",false);
                    MyApplication.getInstance().setDarkTheme(false);
                    MyApplication.isDark = false;
                    initView(false);
                }
                EventBus.getDefault().post(new EventBuss(EventBuss.GLOBAL_THEME_UPDATE));

            }
        });

        // The slider starts at the last saved value. Each change goes straight to
        // changeAppBrightness, which divides it by 255.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                screenBrightness = progress;
                changeAppBrightness(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        tv_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 0;
                notifyTextSize(tv_small,tv_mid,tv_big);
                // Small text halves the size factor. Normal and large use 1.0 and 1.5.
                changeTextSize(1 / 2.0d);
            }
        });

        tv_mid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 1;
                notifyTextSize(tv_small,tv_mid,tv_big);
                changeTextSize(1d);
            }
        });

        tv_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 2;
                notifyTextSize(tv_small,tv_mid,tv_big);
                changeTextSize(1.5d);
            }
        });

    }
    /**
     * Recolours the title bar, counter, bottom bar, loading panel and root layout for the theme,
     * sets the static MyApplication.isDark, and restyles the system bars through ImmersionBar.
     */
    private void initView(boolean isDark) {
        if (isDark) {
            // 深色
            MyApplication.isDark = true;
            titleRe.setBackgroundResource(R.color.text);
            headTitle.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            // 浅色
            MyApplication.isDark = false;
            titleRe.setBackgroundResource(R.color.white);
            headTitle.setTextColor(getResources().getColor(R.color.dark));
            backImage.setBackgroundResource(R.mipmap.material_back);
            index.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();


        }

    }


    /**
     * Opens the answer sheet: paywall banners, right and wrong counts, a collect button and a
     * five-column grid of question numbers. Tapping a number jumps the pager to that question.
     */
    private void showPop1() {
        // 菜单弹框
        View contentView = getLayoutInflater().inflate(com.lanravan.koalaflight.R.layout.all_lx_v1, null);
        RecyclerView recyclerview = contentView.findViewById(com.lanravan.koalaflight.R.id.recyclerview);
        // Kept in a field so that collection() can update this popup's icon when a request
        // finishes.
        collectIcon = contentView.findViewById(com.lanravan.koalaflight.R.id.ss);
        TextView rightNum = contentView.findViewById(com.lanravan.koalaflight.R.id.rightNum);
        TextView wrongNum = contentView.findViewById(com.lanravan.koalaflight.R.id.wrongNum);
        TextView checkAll = contentView.findViewById(com.lanravan.koalaflight.R.id.checkAll);
        TextView clear = contentView.findViewById(com.lanravan.koalaflight.R.id.clear);
        // 屏蔽清空记录功能
        clear.setVisibility(View.GONE);
        LinearLayout ll = contentView.findViewById(com.lanravan.koalaflight.R.id.ll);

        RelativeLayout top_tip_level_panel1 = contentView.findViewById(com.lanravan.koalaflight.R.id.top_tip_level_panel1);
        RelativeLayout top_tip_level_panel2 = contentView.findViewById(com.lanravan.koalaflight.R.id.top_tip_level_panel2);
        TextView top_tp1_text = contentView.findViewById(com.lanravan.koalaflight.R.id.top_tp1_text);
        TextView top_tp2_text = contentView.findViewById(com.lanravan.koalaflight.R.id.top_tp2_text);
        // The popup's banners copy whatever the on-screen tip panels currently show, as last
        // decided by doFee.
        if (tip_level_panel1.getVisibility()==View.VISIBLE){
            top_tip_level_panel1.setVisibility(View.VISIBLE);
        }else {
            top_tip_level_panel1.setVisibility(View.GONE);
        }
        if (tip_level_panel2.getVisibility()==View.VISIBLE){
            top_tip_level_panel2.setVisibility(View.VISIBLE);
        }else {
            top_tip_level_panel2.setVisibility(View.GONE);
        }
        SpannableString sb = new SpannableString("前方还有"+totalFeeNums+"道题目待解锁");
        ForegroundColorSpan fc = new ForegroundColorSpan(Color.BLUE);
        sb.setSpan(fc,4,4+(totalFeeNums+"").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        top_tp1_text.setText(sb);
        SpannableString sb1 = new SpannableString("前方还有"+totalFeeNums+"道考前冲刺题");
        ForegroundColorSpan fc1 = new ForegroundColorSpan(Color.RED);
        sb1.setSpan(fc1,4,4+(totalFeeNums+"").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        top_tp2_text.setText(sb1);

        if (MyApplication.getInstance().isDarkTheme()) {
            // 深色主题
            rightNum.setTextColor(getResources().getColor(R.color.searchhead));
            wrongNum.setTextColor(getResources().getColor(R.color.searchhead));
            checkAll.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            // 浅色主题
            rightNum.setTextColor(getResources().getColor(R.color.dark));
            wrongNum.setTextColor(getResources().getColor(R.color.dark));
            checkAll.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        collectIcon.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        PopupWindow pop = new PopupWindow(contentView, -1, WindowManager.LayoutParams.WRAP_CONTENT);
        pop.setAnimationStyle(R.style.Animation_Bottom);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // 控制点击空白退出pop
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAtLocation(TestCommonViewActivity.this.ll, Gravity.BOTTOM
                , 0, 0);
        // 出现窗口背景变暗效果
        backgroundAlpha(0.25f);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        examAdapter = new LXNumV1Adapter(this, null);
        recyclerview.setAdapter(examAdapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        //设置布局管理器
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        // With no summary yet, the grid stays empty and the count fields keep their layout text.
        if (lXinfoBean != null) {
            rightNum.setText(lXinfoBean.getTotalYes());
            wrongNum.setText(lXinfoBean.getTotalNo());
            checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> lists = lXinfoBean.getLists();
            if (lists != null && lists.size() > 0) {
                examAdapter.appendAll(lists);
                examAdapter.setCurrentPosition(currentPosition);
            }
        }


        collectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();
            }
        });

        examAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int currentPosition) {
                // The adapter's index becomes currentPosition straight away. An unpaid user who
                // picks a question beyond feeIndex is then clamped back to it without animation
                // and shown the purchase dialog.
                TestCommonViewActivity.this.currentPosition = currentPosition;
                checkAll.setText((TestCommonViewActivity.this.currentPosition + 1) + "/" + lXinfoBean.getTotal());
                pop.dismiss();
                if (!isHasBought&&feeIndex>=0&&TestCommonViewActivity.this.currentPosition>feeIndex){
                    TestCommonViewActivity.this.currentPosition = feeIndex;
                    setCurrentPos(TestCommonViewActivity.this.currentPosition);
                    viewpager.setCurrentItem(TestCommonViewActivity.this.currentPosition, false);
                    Tools.showAppDialogOfCommon(TestCommonViewActivity.this.ll, TestCommonViewActivity.this, "", "100");
                    return;
                }

                // Slots around the target are filled before the jump, so the adapter can hand out
                // a real fragment for the chosen page.
                setCurrentPos(TestCommonViewActivity.this.currentPosition);
                viewpager.setCurrentItem(TestCommonViewActivity.this.currentPosition, false);
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                showConfirmDialog("是否清空学习记录？");
            }
        });

        top_tip_level_panel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                Tools.showAppDialogOfCommon(TestCommonViewActivity.this.ll, TestCommonViewActivity.this, "", "100");
            }
        });
        top_tip_level_panel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                Tools.showAppDialogOfCommon(TestCommonViewActivity.this.ll, TestCommonViewActivity.this, "", "100");
            }
        });

        // On long lists the grid scrolls to the current question after layout. Up to index 10 the
        // start of the grid is assumed to be visible already.
        if (g_position > 10) {
            recyclerview.post(new Runnable() {
                @Override
                public void run() {
                    if (layoutManager != null) {
                        layoutManager.scrollToPositionWithOffset(g_position, 0);
                    }
                }
            });
        }

    }


    /**
     * Sends the current question's answerId with type "0" to the collection endpoint. On success
     * the tapped question's flag is flipped rather than read from the reply, and the change is
     * copied to lists, to the matching lXinfoBean entry (found by answerId), and, while that
     * question is still shown, to both icons.
     */
    private void collection() {
        ArrayList<String> list = new ArrayList<>();
        list.add(lists.get(currentPosition).getAnswerId());
        final int position = currentPosition;
        NetUtils.getInstance().collected(list, "0", DateUtil.getCurrentTime(), new NetCallBack<LXAnswerInfo>() {
            @Override
            public void onFail(String failCode, String failReason, String msg) {

                if (!TextUtils.isEmpty(msg)) ToastUtil.showToast(getApplicationContext(), msg);
                if (TextUtils.equals("2", failCode)||TextUtils.equals("4", failCode)||TextUtils.equals("5", failCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    return;
                }
                if (TextUtils.equals("404", failCode)) {

                }
            }

            @Override
            public void onSuccess(String code, String returnCode, ResultModel<LXAnswerInfo> result) {
                boolean nowCollected = !TextUtils.equals("1", lists.get(position).getIsCollection());
                if (position == currentPosition) {
                    collected = nowCollected;
                    collectButton.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                }
                // The stored flag is written as "1" or "0" so that later page changes restore the
                // right icon through TextUtils.equals("1", ...).
                lists.get(position).setIsCollection(nowCollected ? "1" : "0");
                List<LXinfoBean.ListsBean> list = lXinfoBean.getLists();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        LXinfoBean.ListsBean bean = list.get(i);
                        if (bean.getAnswerId().equals(lists.get(position).getAnswerId())) {
                            bean.setIsCollection(lists.get(position).getIsCollection());
                            list.set(i, bean);
                            break;
                        }
                    }
                    lXinfoBean.setLists(list);
                    if (examAdapter != null) {
                        examAdapter.notifyDataSetChanged();
                    }
                }
                if (collectIcon != null && position == currentPosition) {
                    collectIcon.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                }
                if (nowCollected) {
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                } else {
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");
                }

            }
        }, LXAnswerInfo.class);
    }

    /**
     * 提示弹框
     */
    private void showConfirmDialog(String msg) {
        // Centred yes/no dialog. Only "sure" goes on to clear(); "no", the close icon and a tap
        // outside just dismiss it.
        View contentView = getLayoutInflater().inflate(R.layout.common_dialog, null);
        ImageView close = contentView.findViewById(R.id.close);
        TextView title = contentView.findViewById(R.id.title);
        TextView no = contentView.findViewById(R.id.no);
        TextView sure = contentView.findViewById(R.id.sure);
        title.setText(msg);
        PopupWindow pop = new PopupWindow(contentView, -1, WindowManager.LayoutParams.WRAP_CONTENT);
        pop.setAnimationStyle(R.style.Animation_Center);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // 控制点击空白退出pop
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // 出现窗口背景变暗效果
        backgroundAlpha(0.25f);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);

            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                clear();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
    }

    /**
     * Resets all answer records. Types "1", "2", "14", "15" and "11" reset only locally; any other
     * type first asks the server to clear the log for isValue and isType and resets only on
     * success. Both paths end with a NOTIFYCLEAR event, which returns the pager to the first
     * question.
     */
    private void clear() {
        if (test_type!=null&&(test_type.equals("1")||test_type.equals("2")||test_type.equals("14")||test_type.equals("15")||test_type.equals("11"))){
            Log.e("-------------------------------------------- 111", "clear");
            if (lists==null||lists.size()<=0||lXinfoBean==null){
                return;
            }
            thisTimelists.clear();
            lXinfoBean.setTotal(""+lists.size());
            lXinfoBean.setTotalNo("0");
            lXinfoBean.setTotalYes("0");
            // Only fragments that exist have their problem's option wiped; null slots are rebuilt
            // later from lists, which the next loop also wipes.
            for (int f=0; f<listFragment.size(); f++){
                TestCommonViewFragment f1 = listFragment.get(f);
                if (f1!=null){
                    ProblemAndAnswerSheet.ListsBean currentProblem = f1.getCurrentProblem();
                    currentProblem.setOption("");
                    f1.setCurrentProblem(currentProblem);
                }
            }
            for (int i=0;i<lists.size();i++){
                // Indexing lXinfoBean's list with i relies on it having been built one entry per
                // question from lists.
                lXinfoBean.getLists().get(i).setOption("");
                lists.get(i).setOption("");
                lists.get(i).setIsStatus("0");
                jxStart = false;
                explainButton.setBackgroundResource(R.mipmap.jx);
                lists.get(i).setOption("");
                lists.get(i).setLogMp3Url("");
            }
            EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCLEAR));
        }else {
            NetUtils.getInstance().exercisesClearLog(isValue,isType, MyApplication.getInstance().getCurrentProject().getCatId(),DateUtil.getCurrentTime(), new NetCallBack<LXAnswerInfo>() {

                @Override
                public void onFail(String failCode, String failReason, String msg) {

                    if (!TextUtils.isEmpty(msg)) ToastUtil.showToast(getApplicationContext(), msg);
                    if (TextUtils.equals("2", failCode)||TextUtils.equals("4", failCode)||TextUtils.equals("5", failCode)) {
                        MyApplication.getInstance().saveUser(null);
                        EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                        finish();
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        return;
                    }
                    if (TextUtils.equals("404", failCode)) {

                    }
                }

                @Override
                public void onSuccess(String code, String returnCode, ResultModel<LXAnswerInfo> result) {

                    if (lists==null||lists.size()<=0||lXinfoBean==null){
                        return;
                    }
                    thisTimelists.clear();
                    lXinfoBean.setTotal(""+lists.size());
                    lXinfoBean.setTotalNo("0");
                    lXinfoBean.setTotalYes("0");
                    for (int f=0; f<listFragment.size(); f++){
                        TestCommonViewFragment f1 = listFragment.get(f);
                        if (f1!=null){
                            ProblemAndAnswerSheet.ListsBean currentProblem = f1.getCurrentProblem();
                            currentProblem.setOption("");
                            f1.setCurrentProblem(currentProblem);
                        }
                    }

                    for (int i=0;i<lists.size();i++){
                        lXinfoBean.getLists().get(i).setOption("");
                        lists.get(i).setOption("");
                        lists.get(i).setIsStatus("0");
                        jxStart = false;
                        explainButton.setBackgroundResource(R.mipmap.jx);
                        lists.get(i).setOption("");
                        lists.get(i).setLogMp3Url("");
                    }
                    EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCLEAR));
                }
            }, LXAnswerInfo.class);
        }
    }

    /**
     * Runs on the main thread with priority 100, ahead of lower-priority subscribers. On
     * NOTIFYCLEAR it fills the slots around 0 before moving the pager there.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss bus) {
        if (bus.getState() == EventBuss.NOTIFYFY) {

        } else if (bus.getState() == EventBuss.NOTIFYCLEAR) {
            setCurrentPos(0);
            viewpager.setCurrentItem(0, false);
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha applies to the whole activity window: 0.25 while a popup is open, 1 once it
        // closes.
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_local_lx_detail_v2;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    @Override
    public void setViews() {
        // Registration is checked first so that calling this again does not register the activity
        // twice. onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The root layout is published on the application object and set back to null in
        // onDestroy.
        MyApplication.curShowView = ll;

        // Starts in a loading state; a successful load hides locatedRe again.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");

        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }
    @OnClick({R.id.sc, R.id.jx, R.id.more_ll, R.id.index, R.id.back_img,R.id.float_trans_btn , R.id.tip_level_panel1, R.id.tip_level_panel2})
    public void onViewClicked(View view) {
        // An unpaid user at or past the first locked question can still open the answer sheet and
        // go back; every other button shows the purchase dialog instead. Example: feeIndex 12 and
        // currentPosition 12 make the collect button open the dialog.
        if (!isHasBought&&currentPosition>=feeIndex){
            if (view.getId()==R.id.index||view.getId()==R.id.back_img){

            }else {
                Tools.showAppDialogOfCommon(ll, TestCommonViewActivity.this, "", "100");
                return;
            }
        }
        switch (view.getId()) {
            case R.id.sc:
                // 收藏
                collection();
                break;
            case R.id.jx:
                // 解析
                jxStart = !jxStart;
                explainButton.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);


                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYJX));

                break;
            case R.id.more_ll:
                // 设置
                showPop();
                break;
            case R.id.index:
                // 菜单
                showPop1();
                break;
            case R.id.back_img:
                // 返回退出
                showExitPop();
                break;
            case R.id.float_trans_btn:
                //悬浮翻译
                Log.e("cccccccccccccccccccccccccccccccccccccc ", "fy="+fyStart+", pos="+currentPosition+", si="+lists.size());
                // Posts NOTIFYFY_SINGLE with the current answerId only if the position is valid,
                // getTitleEn() is neither null nor empty and isOnEn is "1". Otherwise it only logs.
                if (!fyStart){
                    if (currentPosition>=0&&currentPosition<lists.size()){
                        ProblemAndAnswerSheet.ListsBean listsBean = lists.get(currentPosition);
                        if (listsBean!=null) {
                            if (listsBean.getTitleEn() != null && !listsBean.getTitleEn().isEmpty() && TextUtils.equals(listsBean.getIsOnEn(), "1") ){
                                EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYFY_SINGLE);
                                eventBuss.setMessage(lists.get(currentPosition).getAnswerId());
                                EventBus.getDefault().post(eventBuss);
                            }else {
                                Log.e("cccccccccccccccccccccccccccccccccccccc ", "翻译为空！ "+listsBean.getAnswerId());
                            }
                        }else {
                            Log.e("cccccccccccccccccccccccccccccccccccccc ", "数据为空！ "+listsBean);
                        }
                    }
                }
                break;
            case R.id.tip_level_panel1:
            case R.id.tip_level_panel2:
                Tools.showAppDialogOfCommon(ll, TestCommonViewActivity.this, "", "100");
                break;
            default:
                break;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Purchase status is read again on every start, so a purchase made on another screen takes
        // effect on return. The panels are hidden until doFee shows them again.
        isHasBought = MyApplication.getInstance().getCurrentProject().isHasBought();
        tip_level_panel1.setVisibility(View.GONE);
        tip_level_panel2.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // These one-shot flags are reset to false before acting, so a clear or a close runs once
        // per flag setting.
        if (MyApplication.getInstance().is_test_repeat){
            MyApplication.getInstance().is_test_repeat = false;
            clear();
        }
        if (MyApplication.getInstance().is_second_back){
            MyApplication.getInstance().is_second_back = false;
            onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binding follows super.onCreate, so the annotated views exist only from this
        // point on.
        ButterKnife.bind(this);

    }
    /**
     * Because super is not called, the framework saves no view or fragment state for this
     * activity.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    private void showExitPop() {
        exit();
    }

    /**
     * For types "4", "1", "14", "25" and "36" the screen simply closes. For any other type it
     * opens a full-screen web summary and hands over lists and thisTimelists through the
     * application object. The summary gets the elapsed seconds and the totals, with "0" for each
     * total when no summary exists.
     */
    private void exit() {
        Log.e("---------------------------------------------- exit", test_type+":"+thisTimelists.size()+":"+lists.size());
        if (test_type!=null&&(test_type.equals("4")||test_type.equals("1")||test_type.equals("14")||test_type.equals("25")||test_type.equals("36"))){
            // 直接退出
            onBackPressed();
            return;
        }
        long usedTime = System.currentTimeMillis() - pageStartTime;
        long usedTime1 = 0;
        // Integer division drops the fractional seconds. Example: 95,400 ms becomes 95.
        usedTime1 = usedTime / 1000;

        String total = "0";
        if (lXinfoBean!=null){
            total = lXinfoBean.getTotal();
        }
        String totalYes = "0";
        if (lXinfoBean!=null){
            totalYes = lXinfoBean.getTotalYes();
        }
        String totalNo = "0";
        if (lXinfoBean!=null){
            totalNo = lXinfoBean.getTotalNo();
        }
        String thisTimeCount = "0";
        if (thisTimelists!=null){
            thisTimeCount = (""+thisTimelists.size());
        }

        Intent intent = new Intent(this, FullScreenCommonWebV3Activity.class);
        MyApplication.getInstance().setLists2(lists);
        MyApplication.getInstance().setThisTimelists2(thisTimelists);
        intent.putExtra("isValue",isValue);
        intent.putExtra("isType",isType);
        intent.putExtra("time", "" + timeStamp);
        intent.putExtra("stat_type", this.test_type);
        String token = "";
        if (MyApplication.getInstance().user != null) {
            token = MyApplication.getInstance().user.getToken();
        }

        // The parameter JSON holds the category, question type, current time and token, with an
        // empty token when no user is stored. The JSON is signed with RSAUtils, and the page
        // receives both the JSON and the signature.
        String json = NetUtils.getInstance().MapToJsonMixedH5(MyApplication.getInstance().getCurrentProject().getCatId(), MyApplication.getInstance().getCurrentProject().getQuestionType(), "", DateUtil.getCurrentTime(), token);
        String de = RSAUtils.sign(json);
        // The mode parameter is "2" for the light theme and "1" for the dark theme.
        intent.putExtra("url", NetUtils.getInstance().h5Url("api/my_center/error_statistic") + "?param=" + json + "&sign=" + de + "&mode=" + (!MyApplication.getInstance().isDarkTheme() ? "2" : "1"));
        intent.putExtra("title", "");
        intent.putExtra("validate_order", "0");
        intent.putExtra("iniScript_name", "themeChange");
        if (MyApplication.getInstance().isDarkTheme()) {
            // The script parameters are eight single-quoted values separated by commas. The third
            // is "1" under the dark theme and empty otherwise; the rest are category, type, the
            // three totals, the session count and the seconds.
            intent.putExtra("iniScript_para", "'" + MyApplication.getInstance().getCurrentProject().getCatId() + "','" + MyApplication.getInstance().getCurrentProject().getQuestionType() + "','" + "1" + "','" + total + "','" + totalYes + "','" + totalNo + "','" + thisTimeCount + "','" + usedTime1 + "'");
        } else {
            intent.putExtra("iniScript_para", "'" + MyApplication.getInstance().getCurrentProject().getCatId() + "','" + MyApplication.getInstance().getCurrentProject().getQuestionType() + "','" + "" + "','" + total + "','" + totalYes + "','" + totalNo + "','" + thisTimeCount + "','" + usedTime1 + "'");
        }
        intent.putExtra("ini_bg", true);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key calls onBackPressed and consumes the key, so it never reaches
        // exit() and its summary screen.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            onBackPressed();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus before the views are released, so no event is delivered to a
        // destroyed screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Detaching the adapter and listeners and nulling the pager lets the fragments and the
        // screen be released; later code must not assume viewpager is bound.
        if (viewpager!=null){
            viewpager.setAdapter(null);
            viewpager.removeAllViews();
            viewpager.clearOnPageChangeListeners();
            viewpager = null;
        }
        if (listFragment!=null&&!listFragment.isEmpty()){
            for (int i=0;i<listFragment.size();i++){
                TestCommonViewFragment f1 = listFragment.get(i);
                if (listFragment.get(i)!=null){
                    listFragment.set(i,null);
                }
            }
            listFragment.clear();
        }
        MyApplication.curShowView = null;
    }


    /**
     * Shows the floating translate button only when the question at position has a non-empty
     * English title and isOnEn is "1", and hides it otherwise. An out-of-range position or a null
     * entry leaves the button as it was.
     */
    private void ifShowSingleTrans(int position) {
        if (position <0 || position>=lists.size()) return;
        ProblemAndAnswerSheet.ListsBean listsBean = lists.get(position);
        if (listsBean!=null){
            if ( listsBean.getTitleEn() != null && !listsBean.getTitleEn().isEmpty() && TextUtils.equals(listsBean.getIsOnEn(), "1") ){
                float_trans_btn.setVisibility(View.VISIBLE);
            }else {
                float_trans_btn.setVisibility(View.GONE);
            }
        }
    }
}
