/*
 * Runs a practice-question session. It fetches the questions and the user's saved answers, shows
 * one LxDetail_V3Fragment per question in a ViewPager, and lets the user collect questions, open
 * an answer card, change brightness and text size, clear the record or leave. getAllExercisesList
 * fills lists and the lXinfoBean summary, finds the first paid question (feeIndex) and the resume
 * position, then calls initLxFragment and initOtherView. listFragment is a sparse cache that
 * releaseView and setCurrentPos keep in step with the pager, so only pages near the current one
 * hold a fragment. lists, currentPosition, feeIndex and isHasBought are shared by the loading,
 * paging, popup and fee-gating code, and settings changes are posted on the default EventBus.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.lanravan.koalaflight.adapter.MyFragment_V3Adapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_fragment.LxDetail_V3Fragment;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LXDetail_V3Activity extends BaseActivity {

    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    /**
     * Public so other code can reach the pager. onDestroy detaches it and sets it to null, and
     * initLxFragment checks for null before using it.
     */
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    /**
     * Collect icon inside the answer-card popup. It stays null until showPop1 first runs, so
     * collection() checks it before updating it.
     */
    private ImageView ss;
    /**
     * Mirrors whether the question at currentPosition has isCollection equal to "1". It picks the
     * icon for both the bottom collect button and the answer-card icon.
     */
    private boolean collected;

    /**
     * Adapter of the answer-card grid. It is created anew by every showPop1, and collection()
     * refreshes it after a change when it exists.
     */
    private LXNumV1Adapter examAdapter;


    /**
     * Question list in pager order. Index i here, page i in the ViewPager and slot i in
     * listFragment all refer to the same question. A successful load replaces it with the list
     * returned by the server.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();
    /**
     * exit() only reads its size to choose the "this time" summary screen, and clear() empties it.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> thisTimelists = new ArrayList<>();//当前做题
    /**
     * Holds exactly one slot per entry of lists. A null slot means no fragment is cached for that
     * page yet, and getScrollItemView creates one on demand.
     */
    ArrayList<LxDetail_V3Fragment> listFragment = new ArrayList<LxDetail_V3Fragment>();//fragment列表 缓存
    /**
     * Zero-based index of the question on screen. It is set by loading, page selection, the answer
     * card and the fee clamp in doFee, and is compared against feeIndex to gate paid questions.
     */
    public int currentPosition = 0;
    public MyFragment_V3Adapter fragmentPagerAdapter;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * isValue and isType come from the launching intent. They are passed unchanged to every
     * request and to the summary screens started by exit() and the last-page check.
     */
    public String isValue;
    public boolean isHasBought;
    public String isType;
    /**
     * State of the analysis toggle behind the jx button. clear() forces it back to false and
     * resets its icon.
     */
    public boolean jxStart;
    /**
     * Summary used by the answer card and the finish checks: totals as numeric strings plus a
     * light copy of each question. Built in the load callbacks, so it is null until a load
     * succeeds.
     */
    public LXinfoBean lXinfoBean;
    /**
     * Set to the current time when a non-empty question list arrives. exit() passes it as the
     * "time" extra to the this-time summary.
     */
    private long timeStamp;
    private int textSize = 1;//0 小 1中  2大
    @BindView(R.id.tip_level_panel1)
    RelativeLayout tip_level_panel1;
    @BindView(R.id.tip_level_panel2)
    RelativeLayout tip_level_panel2;
    @BindView(R.id.tp1_text)
    TextView tp1_text;
    @BindView(R.id.tp2_text)
    TextView tp2_text;
    /**
     * Flag toggled in the settings popup. It is true when the off icon is shown.
     */
    public boolean selfNext;
    /**
     * changeTextSize stores 0.5, 1 or 1.5 here, matching textSize 0, 1 and 2.
     */
    public double dimension = 1;//字体大小比例
    /**
     * Last brightness picked on the seek bar, kept so the next settings popup starts at the same
     * position.
     */
    public int screenBrightness = 125;

    public boolean fyStart;


    /**
     * 调节app 的亮度
     */
    private void changeAppBrightness(int brightness) {
        // Sketch of the mapping: -1 restores the system brightness. Any other value is divided by
        // 255, with values at or below 0 raised to 1 so the window never goes fully black; for
        // example 125 gives about 0.49.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;
        }
        window.setAttributes(lp);
    }

    /**
     * 改变 字体大小
     */
    private void changeTextSize(double dimension) {
        // Stores the scale and posts it as the message of a NOTIFYSIZE event on the default
        // EventBus. This activity does nothing else to resize text.
        this.dimension = dimension;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(dimension);
        EventBus.getDefault().post(eventBuss);
    }

    /***
     * 收藏或者取消收藏
     */
    private void collection() {
        // Returns when there is no list or currentPosition points past its end, for example before
        // the first load has finished.
        if (lists == null || lists.size() <= currentPosition) {
            return;
        }
        // The position is captured before the request, so the callback updates the question that
        // was tapped even if the user has paged away. The icon is only touched when that question
        // is still on screen.
        final int position = currentPosition;
        ArrayList<String> ids = new ArrayList<>();
        ids.add(lists.get(position).getAnswerId());
        NetUtils.getInstance().collected(ids, "0", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorcode, String nextstep, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Error codes "2", "4" and "5" clear the saved user, post LOGIN_OUT, close this
                // screen and open LoginActivity. The other request callbacks in this class repeat
                // this block.
                if (TextUtils.equals("2", errorcode) || TextUtils.equals("4", errorcode) || TextUtils.equals("5", errorcode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorcode)) {

                }
            }

            @Override
            public void onSuccess(String errorcode, String nextstep, ResultModel info) {

                //如果收藏
                boolean itemCollected = !TextUtils.equals("1", lists.get(position).getIsCollection());
                // The new state is the inverse of the stored flag. Stored "1" becomes uncollected;
                // anything else, including null, becomes collected.
                if (position == currentPosition) {
                    collected = itemCollected;
                    sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                }

                //记录收藏状态
                lists.get(position).setIsCollection(itemCollected ? "1" : "0");
                // Copies the new flag into the matching lXinfoBean entry, found by answerId, so
                // the answer-card grid shows it after notifyDataSetChanged.
                List<LXinfoBean.ListsBean> lists2 = lXinfoBean.getLists();
                if (lists2 != null) {
                    for (int i = 0; i < lists2.size(); i++) {
                        LXinfoBean.ListsBean listsBean = lists2.get(i);
                        if (listsBean.getAnswerId().equals(lists.get(position).getAnswerId())) {
                            listsBean.setIsCollection(lists.get(position).getIsCollection());
                            lists2.set(i, listsBean);
                            break;
                        }
                    }
                    lXinfoBean.setLists(lists2);
                    if (examAdapter != null) {
                        examAdapter.notifyDataSetChanged();
                    }
                }


                // Reuses the collected field, which was updated above only under the same position
                // check, so both icons agree.
                if (ss != null && position == currentPosition)
                    ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                if (itemCollected) {
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                } else {
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");
                }
            }
        }, LXAnswerInfo.class);
    }

    /***
     * 用户试用效果
     *
     * @return 如果购买过 不会存在限制操作 如果没购买 会出现以下状况：
     * 1、如果当前浏览的题目不是免费题，有弹框文案界面提示用户购买
     * 2、允许浏览试用题目 ，跳转或者刷题时，不允许直接跳过试用题
     */
    private boolean doFee(String isFree, int currentPosition) {
        // Runs only for users who have not bought. Both banners are hidden first, so at most one
        // is visible afterward. Buyers always get true and no banners.
        if (!isHasBought) {
            tip_level_panel1.setVisibility(View.GONE);
            tip_level_panel2.setVisibility(View.GONE);
            // isFree "0" marks a paid question. The project's question type "1" chooses the first
            // banner style; any other type chooses the second.
            if (isFree.equals("0")) {
                if (MyApplication.getInstance().getCurrentProject().getQuestionType().equals("1"))
                    tip_level_panel1.setVisibility(View.VISIBLE);
                else  tip_level_panel2.setVisibility(View.VISIBLE);
                // Compares the field, not the parameter. Reaching the first paid question or
                // beyond opens the purchase dialog.
                if (this.currentPosition >= feeIndex) {//如果当前不是免费题目
                    Tools.showAppDialogOfCommon(ll, this,"","100");
                }
                // Past the first paid question, for example currentPosition 7 with feeIndex 5, the
                // pager is sent back to 5 with animation. Returning false tells the caller the
                // move was refused.
                if (this.currentPosition > feeIndex && feeIndex!=-1) {//如果当前不是免费题目 还有继续往下滑动
                    this.currentPosition = feeIndex;
                    setCurrentPos(this.currentPosition);
                    viewpager.setCurrentItem(this.currentPosition, true);
                    return false;
                }
            }
        }else {
            tip_level_panel1.setVisibility(View.GONE);
            tip_level_panel2.setVisibility(View.GONE);
        }

        return true;
    }

    private void exit() {

        // Picks where to go on leaving. If every question is answered (yes plus no at least
        // total), it opens the overall result screen. Otherwise, if this session has entries, it
        // opens the session result screen. Otherwise it just closes. Lists travel through
        // MyApplication instead of the intent.
        if (lXinfoBean != null) {
            // Totals are numeric strings, and Integer.parseInt throws NumberFormatException on
            // anything else, including null. Example: total 20, yes 12, no 8 gives 20 ≥ 20, so the
            // overall result screen opens.
            if ((Integer.parseInt(lXinfoBean.getTotalYes()) + Integer.parseInt(lXinfoBean.getTotalNo())) >= Integer.parseInt(lXinfoBean.getTotal())) {

                Intent intent = new Intent(getApplicationContext(), LXAnswerOverActivity.class);
                intent.putExtra("isValue", isValue);
                intent.putExtra("isType", isType);
                intent.putExtra("LXinfoBean", lXinfoBean);
                MyApplication.getInstance().setLists(lists);
                startActivity(intent);
                finish();
            } else {

                if (thisTimelists.size() > 0) {
                    Intent intent = new Intent(getApplicationContext(), LXAnswerThisTimeActivity.class);
                    MyApplication.getInstance().setLists(lists);
                    MyApplication.getInstance().setThisTimelists(thisTimelists);
                    intent.putExtra("isValue", isValue);
                    intent.putExtra("isType", isType);
                    intent.putExtra("time", "" + timeStamp);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        } else {
            finish();
        }

    }


    /***
     * 获取所有的类型的练习
     */
    private void getAllExercisesList() {
        // Without a current project there is no category id to request, so the screen shows a
        // toast and closes at once.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        // Wait dialog shown for the request. Both callbacks dismiss it through
        // Tools.dismissWaitDialog.
        Tools.showDialog(this);

        //获取试题和答案列表
        NetUtils.getInstance().getLXData(pageNum, isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorcode, String nextstep, String msg) {
                Tools.dismissWaitDialog();


                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");

                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", errorcode) || TextUtils.equals("4", errorcode) || TextUtils.equals("5", errorcode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorcode)) {

                }


            }

            @Override
            public void onSuccess(String errorcode, String nextstep, ResultModel info) {
                // Skips all handling, including dismissing the dialog, when Tools.isValidActivity
                // rejects this activity.
                if (!Tools.isValidActivity(LXDetail_V3Activity.this))
                    return;
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet sheet = (ProblemAndAnswerSheet) info.getModel();
                if (sheet != null) {
                    // The server list replaces the field. lXinfoBean is rebuilt from the same
                    // sheet, so both stay aligned by index.
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) sheet.getLists();
                    lXinfoBean = new LXinfoBean();
                    lXinfoBean.setTotal(sheet.getTotal());
                    lXinfoBean.setTotalNo(sheet.getTotalNo());
                    lXinfoBean.setTotalYes(sheet.getTotalYes());
                    List<LXinfoBean.ListsBean> listsBeans = new ArrayList<LXinfoBean.ListsBean>();
                    if (lists != null && lists.size() > 0) {
                        // The session start time is set only when there is at least one question.
                        // The loading placeholder is hidden here.
                        timeStamp = System.currentTimeMillis();
                        locatedRe.setVisibility(View.GONE);
                        for (int i = 0; i < lists.size(); i++) {
                            LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            listsBean.setIsNew(lists.get(i).getIsNew());
                            listsBean.setIsCollection(lists.get(i).getIsCollection());
                            listsBean.setIsFree(lists.get(i).getIsFree());//是否免费
                            listsBeans.add(listsBean);
                            //已经做题
                            if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                // The resume point becomes one past the last answered question.
                                // With answers at indexes 0, 1 and 4, currentPosition ends at 5.
                                currentPosition = i + 1;
                            }
                            // Records only the first index whose isFree is "0". feeIndex stays -1
                            // when every question is free.
                            if (feeIndex == -1) {//第一个收费题的位置
                                if (lists.get(i).getIsFree().equals("0"))
                                    feeIndex = i;
                            }
                        }
                        // Number of questions after the first paid one. For 20 questions with
                        // feeIndex 5 this is 20 - 5 - 1 = 14.
                        totalFeeNums = lists.size() - feeIndex - 1;

                        SpannableString s = new SpannableString("前方还有" + totalFeeNums + "道题目待解锁");
                        // The prefix before the count is four characters long, so the span starts
                        // at 4 and covers exactly the digits of the count. For 14 that is
                        // characters 4 to 6.
                        s.setSpan(new ForegroundColorSpan(Color.BLUE), 4, ("" + totalFeeNums).length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tp1_text.setText(s);
                        SpannableString s2 = new SpannableString("前方还有" + totalFeeNums + "道考前冲刺题");
                        s2.setSpan(new ForegroundColorSpan(Color.RED), 4, ("" + totalFeeNums).length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tp2_text.setText(s2);

                        // Non-buyers cannot resume beyond the first paid question. With feeIndex 5
                        // and a resume point of 9, they start at 5.
                        if (!isHasBought) {
                            if (feeIndex >= 0 && currentPosition > feeIndex)
                                currentPosition = feeIndex;
                        }

                        // doFee is only called while the resume point is inside the list. The
                        // wrap-around below handles the case where every question so far is
                        // answered.
                        if (currentPosition < lists.size()) {
                            doFee(lists.get(currentPosition).getIsFree(), currentPosition);
                        }

                        lXinfoBean.setLists(listsBeans);
                        // If the resume point ran off the end because the last question was
                        // answered, it moves to the first unanswered question. If there is none,
                        // it moves back to the first question.
                        if (currentPosition >= lists.size()) {
                            for (int i = 0; i < lists.size(); i++) {
                                if (TextUtils.isEmpty(lists.get(i).getOption())) {
                                    currentPosition = i;
                                    break;
                                }
                            }
                            if (currentPosition >= lists.size())
                                currentPosition = 0;
                        }
                        // Fragments and the pager are built only after lists, lXinfoBean and
                        // currentPosition are final, because initLxFragment and its page listener
                        // read all three.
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

    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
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


    private void setViewPagerScrollSpeed() {
        try {
            Field mField;

            // Uses reflection to swap ViewPager's private scroller for a FixedSpeedScroller, which
            // changes the page-change animation. If the field cannot be found or set, the
            // exception is swallowed and the default scroller stays.
            mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            FixedSpeedScroller mScroller = new FixedSpeedScroller(viewpager.getContext());
            mField.set(viewpager, mScroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Default light bars. setViews then calls initView, which applies the bar colors for the
        // chosen theme.
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void initData() {
        // All three extras may be null. isValue and isType are sent to the server as they are.
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        String title = getIntent().getStringExtra("title");
        headTitle.setText(title);
        getAllExercisesList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers declared in this class to the layout.
        ButterKnife.bind(this);
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        // Priority 100 runs this before lower-priority subscribers of the same event, on the main
        // thread. NOTIFYCLEAR, which clear() posts, refills the fragment window around page 0 and
        // jumps there without animation.
        if (event.getState() == EventBuss.NOTIFYFY) {

        } else if (event.getState() == EventBuss.NOTIFYCLEAR) {
            setCurrentPos(0);
            viewpager.setCurrentItem(0, false);
        }

    }


    public int feeIndex = -1;
    private int totalFeeNums = 0;
    private int pageNum = 1;
    private List<ProblemAndAnswerSheet> list = new ArrayList<ProblemAndAnswerSheet>();

    /**
     * 获取更多题目
     */
    private void getSomeExercisesList() {
        // Fetches every page recursively. Each non-empty page is kept in list and pageNum is
        // incremented before the next request. The first empty or missing page ends the loop and
        // triggers the merge, so the wait dialog stays up until then.
        Log.e("时间", "" + System.currentTimeMillis());
        Tools.showDialog(this);
        NetUtils.getInstance().getLXData(pageNum, isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorcode, String nextstep, String msg) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", errorcode) || TextUtils.equals("4", errorcode) || TextUtils.equals("5", errorcode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorcode)) {

                }
            }

            @Override
            public void onSuccess(String errorcode, String nextstep, ResultModel info) {

                Log.e("时间", "" + System.currentTimeMillis());
                ProblemAndAnswerSheet sheet = (ProblemAndAnswerSheet) info.getModel();
                // An empty page counts as the end. With pages 1 and 2 non-empty and page 3 empty,
                // three requests are made and pageNum ends at 3.
                if (sheet != null && sheet.getLists() != null && sheet.getLists().size() > 0) {
                    pageNum++;
                    list.add(sheet);
                    getSomeExercisesList();
                } else {
                    Tools.dismissWaitDialog();
                    if (list != null && list.size() > 0) {

                        ProblemAndAnswerSheet sheet1 = new ProblemAndAnswerSheet();
                        int total = 0, totalYes = 0, totalNo = 0;
                        // Appends every page's questions to lists and sums the string totals.
                        // Pages with totals "10", "10", "5" give total 25.
                        for (int i = 0; i < list.size(); i++) {
                            ArrayList<ProblemAndAnswerSheet.ListsBean> tem = (ArrayList<ProblemAndAnswerSheet.ListsBean>) list.get(i).getLists();
                            lists.addAll(tem);
                            total += Integer.parseInt(list.get(i).getTotal());
                            totalNo += Integer.parseInt(list.get(i).getTotalNo());
                            totalYes += Integer.parseInt(list.get(i).getTotalYes());

                        }
                        sheet1.setTotal("" + total);
                        sheet1.setTotalYes("" + totalYes);
                        sheet1.setTotalNo("" + totalNo);
                        sheet1.setLists(lists);
                        lXinfoBean = new LXinfoBean();
                        lXinfoBean.setTotal(sheet1.getTotal());
                        lXinfoBean.setTotalNo(sheet1.getTotalNo());
                        lXinfoBean.setTotalYes(sheet1.getTotalYes());
                        List<LXinfoBean.ListsBean> listsBeans = new ArrayList<LXinfoBean.ListsBean>();
                        // Same resume rule as getAllExercisesList: one past the last answered
                        // question, then the first unanswered one, then 0. The copied summary
                        // entries here carry only answer, id and option.
                        if (lists != null && lists.size() > 0) {
                            timeStamp = System.currentTimeMillis();
                            locatedRe.setVisibility(View.GONE);
                            for (int i = 0; i < lists.size(); i++) {
                                LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                                listsBean.setAnswer(lists.get(i).getAnswer());
                                listsBean.setAnswerId(lists.get(i).getAnswerId());
                                listsBean.setOption(lists.get(i).getOption());
                                listsBeans.add(listsBean);
                                //已经做题
                                if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                    currentPosition = i + 1;
                                }
                            }

                            lXinfoBean.setLists(listsBeans);
                            if (currentPosition >= lists.size()) {
                                for (int i = 0; i < lists.size(); i++) {
                                    if (TextUtils.isEmpty(lists.get(i).getOption())) {
                                        currentPosition = i;
                                        break;
                                    }
                                }
                                if (currentPosition >= lists.size())
                                    currentPosition = 0;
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
                        ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                    }
                }

            }
        }, ProblemAndAnswerSheet.class);
    }

    private void initLxFragment() {
        Log.e("|||||||||||||||||||||||||||||||||||||||||||||||||||||||||", "currentPosition == " + currentPosition);
        //只预先创建到当前位置的下一题，其余位置先留空
        for (int i = 0; i < lists.size(); i++) {

            LxDetail_V3Fragment fragment = null;
            // Only slots up to one past the resume point get a fragment. With currentPosition 3
            // and 10 questions, slots 0–4 are filled and 5–9 stay null until setCurrentPos fills
            // them.
            if (i <= currentPosition+1) {
                fragment = new LxDetail_V3Fragment();
                fragment.setCurrentProblem(lists.get(i), (i + 1) + "");
            }
            listFragment.add(fragment);
        }

        //获取Fragment管理器
        FragmentManager manager = getSupportFragmentManager();

        // The adapter receives the same listFragment object. Later set() calls on it change what
        // the adapter sees without replacing the list.
        fragmentPagerAdapter = new MyFragment_V3Adapter(this, manager, listFragment, null, null);
        if (viewpager == null) {
            ToastUtil.showToast(this, "网络问题，请返回重新开始！");
            return;
        }
        //加载Adapt
        viewpager.setOffscreenPageLimit(1);
        // The pager is positioned on the resume question without a page-selected callback for the
        // initial item, so initOtherView sets the counter and collect icon separately.
        viewpager.setAdapter(fragmentPagerAdapter);
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(final int currentPositin) {
                Log.e("||||||||||||||||||||||||||||||||||||||||||||||||||",
                        "onPageSelected : position = " + currentPositin+"，"+ listFragment.size());
                // Release runs before refill. For page 5, releaseView nulls slots 0–3 and 7
                // onward, then setCurrentPos refills 3–7, leaving fragments only for pages 3 to 7.
                LXDetail_V3Activity.this.releaseView(currentPositin);
                LXDetail_V3Activity.this.setCurrentPos(currentPositin);
                LXDetail_V3Activity.this.currentPosition = currentPositin;
                // doFee may move the pager back to feeIndex. That move selects a page again, and
                // this callback then runs for the clamped position.
                doFee(LXDetail_V3Activity.this.lists.get(currentPositin).getIsFree(), LXDetail_V3Activity.this.currentPosition);
                index.setText((LXDetail_V3Activity.this.currentPosition + 1) + "/" + LXDetail_V3Activity.this.lists.size());
                collected = TextUtils.equals(LXDetail_V3Activity.this.lists.get(LXDetail_V3Activity.this.currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(LXDetail_V3Activity.this.collected ? R.mipmap.lx_collected : R.mipmap.sc);

                if (LXDetail_V3Activity.this.currentPosition + 1 == LXDetail_V3Activity.this.lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e("||||||||||||||||||||||||||||||||||||||||||||||||||",
                        "onPageScrollStateChanged : state = " + state + ", currentPosition="+currentPosition+":"+ listFragment.size());

                // Parsed on every scroll-state change, so lXinfoBean must already be set.
                // initLxFragment is only reached after it is built.
                int total = Integer.parseInt(lXinfoBean.getTotalYes()) + Integer.parseInt(lXinfoBean.getTotalNo());
                if (state == ViewPager.SCROLL_STATE_IDLE) {//state 有三种状态（0，1，2） 0:空闲，1:正在拖动，2:正在自动滑动
                    // Acts only when the pager comes to rest on the last page, meaning the 1-based
                    // page number equals total.
                    if (currentPosition + 1 == Integer.parseInt(lXinfoBean.getTotal())) {

                        if (total >= Integer.parseInt(lXinfoBean.getTotal())) {
                            Intent intent = new Intent(getApplicationContext(), LXAnswerOverActivity.class);
                            intent.putExtra("isValue", isValue);
                            intent.putExtra("isType", isType);
                            intent.putExtra("LXinfoBean", lXinfoBean);
                            MyApplication.getInstance().setLists(lists);
                            startActivity(intent);
                            finish();
                        } else {
                            // Example: total 20 with 12 right and 5 wrong gives the message that 3
                            // questions are left, and the user stays on the page.
                            ToastUtil.showToast(getApplicationContext(), "还有" + (Integer.parseInt(lXinfoBean.getTotal()) - total) + "题未做，请检查答题卡");
                        }

                    }
                }
            }


        });
    }

    public void backgroundAlpha(float bgAlpha) {
        // Fades the whole activity window. The popups call it with 0.25 when shown and with 1 from
        // their dismiss listeners.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    /**
     * 取得指定位置的fragment，为空时新建
     */
    public LxDetail_V3Fragment getScrollItemView(int position) {
        // A missing fragment is created for the question at that position with its 1-based number
        // as a string. It is not stored here; setCurrentPos puts it into listFragment.
        LxDetail_V3Fragment qd = listFragment.get(position);
        if (qd == null) {
            qd = new LxDetail_V3Fragment();
            qd.setCurrentProblem(this.lists.get(position), (position + 1) + "");
        }
        return qd;
    }

    /***
     * 题目切换，补齐前后两题的fragment
     */
    public void setCurrentPos(int position) {

        // Fills any null slot from two before to two after the position, bounded by 0 and the list
        // size. Existing fragments are kept. At position 0 of 10, slots 0, 1 and 2 are checked.
        if (position < listFragment.size()) {
            if (listFragment.get(position) == null) {
                listFragment.set(position, getScrollItemView(position));
            }
        }
        if (position + 1 < listFragment.size()) {
            if (listFragment.get(position + 1) == null) {
                listFragment.set(position + 1, getScrollItemView(position + 1));
            }
        }
        if (position + 2 < listFragment.size()) {
            if (listFragment.get(position + 2) == null) {
                listFragment.set(position + 2, getScrollItemView(position + 2));
            }
        }
        if (position - 1 >= 0) {
            if (listFragment.get(position - 1) == null) {
                listFragment.set(position - 1, getScrollItemView(position - 1));
            }
        }
        if (position - 2 >= 0) {
            if (listFragment.get(position - 2) == null) {
                listFragment.set(position - 2, getScrollItemView(position - 2));
            }
        }

    }

    /***
     * 其他与题目无关的状态
     */
    private void initOtherView() {

        if (lists != null && lists.size() > currentPosition) {
            index.setText((currentPosition + 1) + "/" + lists.size());
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }
    }

    private void printList() {
        String s = "";
        for (int i = 0; i < listFragment.size(); i++) {
            s = s + "(" + i + "=" + String.valueOf(listFragment.get(i)) + ")\t";
        }
        Log.e("||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||", "activity -- printList: " + s);
    }


    /***
     * 释放与当前位置相距两题及以上的fragment
     *
     * @param nowPosition 当前题目的位置
     */
    private void releaseView(int nowPosition) {
        // Sets to null every slot at distance two or more on either side. For position 4 of 10,
        // slots 0–2 and 6–9 are cleared, and slots 3–5 are left untouched.
        int prePosition = nowPosition - 2;
        if (prePosition >= 0) {
            for (int a = prePosition; a >= 0; a--) {
                if (listFragment.get(a) != null) {
                    LxDetail_V3Fragment addf = listFragment.get(a);
                    listFragment.set(a, null);
                }
            }
        }
        int rearPosition = nowPosition + 2;
        if (rearPosition < listFragment.size()) {
            for (int a = rearPosition; a < listFragment.size(); a++) {
                if (listFragment.get(a) != null) {
                    LxDetail_V3Fragment addf = listFragment.get(a);
                    listFragment.set(a, null);
                }
            }
        }

    }


    @Override
    public void setViews() {

        // The registration check avoids registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");


        // The scroller is replaced before an adapter is set, so every later page change uses it.
        setViewPagerScrollSpeed();

        //日夜切换
        initView(MyApplication.getInstance().isDarkTheme());

    }


    @Override
    public int getRootViewId() {
        return R.layout.activity_local_lx_detail_v1;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters so no NOTIFYCLEAR event reaches a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Detaches the adapter and listeners and drops the pager reference. Code that runs later
        // must check viewpager for null.
        if (viewpager != null) {
            viewpager.setAdapter(null);
            viewpager.removeAllViews();
            viewpager.clearOnPageChangeListeners();
            viewpager = null;
        }



    }

    /**
     * Skips super and writes nothing, so no view or fragment state is put into the bundle by this
     * activity.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back opens the exit confirmation instead of closing. The key is not passed to super, so
        // leaving goes through the popup's confirm button and exit().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitPop();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void showExitPop() {
        View v = View.inflate(getApplicationContext(), R.layout.lx_exit_pop, null);
        TextView sure = v.findViewById(R.id.sure);
        TextView clear = v.findViewById(R.id.clear);
        // The popup is focusable with a background drawable, so it takes key input and a touch
        // outside closes it. The dismiss listener restores the window alpha.
        final PopupWindow popupWindow = new PopupWindow(v, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // The dim stays until the popup is dismissed by either button or by a touch outside.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                exit();
            }
        });
        TextView title = v.findViewById(R.id.title);
        LinearLayout ll = v.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Re-read on every start, so a change in purchase state is seen when the user comes back
        // to this screen. Both banners are reset, and doFee shows the right one again on the next
        // page change.
        isHasBought = MyApplication.getInstance().getCurrentProject().isHasBought();
        tip_level_panel1.setVisibility(View.GONE);
        tip_level_panel2.setVisibility(View.GONE);
    }


    @OnClick({R.id.back_img, R.id.sc, R.id.jx, R.id.more_ll, R.id.index,R.id.tip_level_panel1,R.id.tip_level_panel2})
    public void onViewClicked(View view) {
        // Non-buyers on or past the first paid question get the purchase dialog for every button
        // except the counter and back. With feeIndex 5 and currentPosition 5, tapping collect
        // shows the dialog and does nothing else.
        if (!isHasBought && currentPosition >= feeIndex && view.getId() != R.id.index && view.getId() != R.id.back_img) {
            Tools.showAppDialogOfCommon(ll, this,"","100");
            return;
        }
        switch (view.getId()) {
            case R.id.back_img:
                showExitPop();
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.jx:
                // The new state is posted as NOTIFYJX with no payload. Listeners must read jxStart
                // themselves.
                jxStart = !jxStart;
                jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYJX));
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.index:
                showPop1();
                break;
            case R.id.tip_level_panel1:
            case R.id.tip_level_panel2:
                Tools.showAppDialogOfCommon(ll, this,"","100");
                break;
        }
    }

    private void notifyTextSize(TextView s, TextView m, TextView l) {
        s.setBackgroundResource(R.drawable.corner21);
        s.setTextColor(getResources().getColor(R.color.home_title));
        m.setBackgroundResource(R.drawable.corner21);
        m.setTextColor(getResources().getColor(R.color.home_title));
        l.setBackgroundResource(R.drawable.corner21);
        l.setTextColor(getResources().getColor(R.color.home_title));
        // All three buttons are reset to the plain style first, then the one matching textSize (0,
        // 1 or 2) is highlighted. Any other value leaves none highlighted.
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

    /***
     * 弹出设置
     */
    private void showPop() {
        View v = View.inflate(getApplicationContext(), R.layout.set_lx_size, null);
        ImageView next = v.findViewById(R.id.nextImage);
        ImageView sun = v.findViewById(R.id.ld_image);
        SeekBar seekBar = v.findViewById(R.id.seekBar);
        LinearLayout ll = v.findViewById(R.id.ll);
        TextView title = v.findViewById(R.id.title);
        TextView text = v.findViewById(R.id.text);
        TextView text1 = v.findViewById(R.id.text1);
        TextView s = v.findViewById(R.id.s);
        TextView m = v.findViewById(R.id.m);
        TextView l = v.findViewById(R.id.l);

        if (MyApplication.getInstance().isDarkTheme()) {
            text.setTextColor(getResources().getColor(R.color.searchhead));
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            text.setTextColor(getResources().getColor(R.color.dark));
            text1.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }


        // The icon is set from selfNext before the popup opens, so it reflects the last toggle.
        next.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
        notifyTextSize(s, m, l);
        PopupWindow popupWindow = new PopupWindow(v, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selfNext = !selfNext;
                next.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
            }
        });
        // The seek bar starts at the stored brightness. Every change, including the initial
        // setProgress when it differs from the bar's current value, is stored and applied to the
        // window.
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

        // 0 小  1中 2大

        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize = 0;
                notifyTextSize(s, m, l);
                // Small, medium and large map to scales 0.5, 1 and 1.5, posted through
                // changeTextSize.
                changeTextSize(0.5);
            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize = 1;
                notifyTextSize(s, m, l);
                changeTextSize(1);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize = 2;
                notifyTextSize(s, m, l);
                changeTextSize(1.5);
            }
        });
    }

    /***
     * 做题卡
     */
    private void showPop1() {
        View v = getLayoutInflater().inflate(R.layout.all_lx_v1, null);
        RecyclerView recyclerView = v.findViewById(R.id.recyclerview);
        ss = v.findViewById(R.id.ss);
        TextView rightNum = v.findViewById(R.id.rightNum);
        TextView wrongNum = v.findViewById(R.id.wrongNum);
        TextView checkAll = v.findViewById(R.id.checkAll);
        TextView clear = v.findViewById(R.id.clear);
        LinearLayout ll = v.findViewById(R.id.ll);
        RelativeLayout tip_level_panel1 = v.findViewById(R.id.top_tip_level_panel1);
        RelativeLayout tip_level_panel2 = v.findViewById(R.id.top_tip_level_panel2);
        TextView tp1_text = v.findViewById(R.id.top_tp1_text);
        TextView tp2_text = v.findViewById(R.id.top_tp2_text);
        // The answer card copies the visibility of the activity's banners, so it shows the same
        // fee message as the page below.
        if (this.tip_level_panel1.getVisibility() == View.VISIBLE)
            tip_level_panel1.setVisibility(View.VISIBLE);
        else tip_level_panel1.setVisibility(View.GONE);
        if (this.tip_level_panel2.getVisibility() == View.VISIBLE)
            tip_level_panel2.setVisibility(View.VISIBLE);
        else tip_level_panel2.setVisibility(View.GONE);

        // Same counted message as the loader builds, with the span over the digits starting after
        // the four-character prefix.
        SpannableString s = new SpannableString("前方还有" + totalFeeNums + "道题目待解锁");
        s.setSpan(new ForegroundColorSpan(Color.BLUE), 4, ("" + totalFeeNums).length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tp1_text.setText(s);
        SpannableString s2 = new SpannableString("前方还有" + totalFeeNums + "道考前冲刺题");
        s2.setSpan(new ForegroundColorSpan(Color.RED), 4, ("" + totalFeeNums).length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tp2_text.setText(s2);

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
        PopupWindow popupWindow = new PopupWindow(v, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // The grid adapter is rebuilt on each open and stored in the field, so collection()
        // refreshes this popup's grid.
        examAdapter = new LXNumV1Adapter(this, null);
        recyclerView.setAdapter(examAdapter);
        StaggeredGridLayoutManager decoration = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        decoration.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(decoration);
        // Without a loaded summary the card opens with an empty grid and default texts.
        if (lXinfoBean != null) {
            rightNum.setText(lXinfoBean.getTotalYes());
            wrongNum.setText(lXinfoBean.getTotalNo());
            checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> list = lXinfoBean.getLists();

            if (list != null && list.size() > 0) {
                examAdapter.appendAll(list);
                examAdapter.setCurrentPosition(currentPosition);
            }

        }
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collection();

            }
        });

        examAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, List dataSource, int position) {

                // The tapped cell's index becomes the current question before any fee check.
                currentPosition = position;

                checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                // Non-buyers tapping a cell past the first paid question are taken to feeIndex
                // instead and shown the purchase dialog. Tapping cell 9 with feeIndex 5 lands on
                // page 5.
                if (!isHasBought && currentPosition > feeIndex && feeIndex >= 0) {
                    currentPosition = feeIndex;
                    setCurrentPos(currentPosition);
                    viewpager.setCurrentItem(currentPosition, false);
                    Tools.showAppDialogOfCommon(LXDetail_V3Activity.this.ll, LXDetail_V3Activity.this,"","100");
                } else {
                    // The fragment window is filled before the jump, so slots around the target
                    // are non-null when the pager shows them.
                    setCurrentPos(currentPosition);
                    viewpager.setCurrentItem(currentPosition, false);
                }
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The answer card is closed before the confirmation opens, so only one dimmed
                // popup is shown at a time.
                showConfirmDialog("是否清空学习记录？");
            }
        });


        tip_level_panel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Tools.showAppDialogOfCommon(LXDetail_V3Activity.this.ll, LXDetail_V3Activity.this,"","100");
            }
        });
        tip_level_panel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Tools.showAppDialogOfCommon(LXDetail_V3Activity.this.ll, LXDetail_V3Activity.this,"","100");
            }
        });

    }

    /***
     * 清空弹框
     */
    private void showConfirmDialog(String s) {
        View v = getLayoutInflater().inflate(R.layout.common_dialog, null);
        ImageView close = v.findViewById(R.id.close);
        TextView title = v.findViewById(R.id.title);
        TextView no = v.findViewById(R.id.no);
        TextView sure = v.findViewById(R.id.sure);
        title.setText(s);
        PopupWindow popupWindow = new PopupWindow(v, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                // clear() sends the request. Nothing changes locally until it succeeds.
                clear();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /***
     * 清空记录
     */
    private void clear() {

        // Asks the server to clear this category's practice record. Local data is reset only in
        // onSuccess; failures only show the message and may log the user out.
        NetUtils.getInstance().exercisesClearLog(isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorcode, String nextstep, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", errorcode) || TextUtils.equals("4", errorcode) || TextUtils.equals("5", errorcode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorcode)) {

                }
            }

            @Override
            public void onSuccess(String errorcode, String nextstep, ResultModel info) {

                // Resets the session. total becomes the question count and both the right and
                // wrong counts become "0", so a later exit() opens no result screen until the user
                // answers again.
                if (lists != null && lists.size() > 0 && LXDetail_V3Activity.this.lXinfoBean != null) {
                    thisTimelists.clear();
                    lXinfoBean.setTotal("" + lists.size());
                    lXinfoBean.setTotalNo("0");
                    lXinfoBean.setTotalYes("0");


                    // Cached fragments have their question's options cleared and are handed the
                    // question again through setCurrentProblem. Null slots get the cleared
                    // question when they are next created.
                    for (int i = 0; i < listFragment.size(); i++) {
                        LxDetail_V3Fragment temp = listFragment.get(i);
                        if (temp != null) {
                            ProblemAndAnswerSheet.ListsBean problem = temp.getCurrentProblem();
                            problem.setOption_temp("");
                            problem.setOption("");
                            temp.setCurrentProblem(problem);
                        }
                    }

                    //更新list
                    for (int i = 0; i < lists.size(); i++) {
                        // Assumes lXinfoBean's list is at least as long as lists, since it is
                        // indexed by the same i.
                        lXinfoBean.getLists().get(i).setOption("");
                        lists.get(i).setOption("");
                        lists.get(i).setOption_temp("");
                        lists.get(i).setIsStatus("0");
                        jx.setBackgroundResource(R.mipmap.jx);
                        LXDetail_V3Activity.this.jxStart = false;
                        lists.get(i).setOption("");
                        lists.get(i).setLogMp3Url("");
                    }

                    // This activity receives NOTIFYCLEAR itself and moves to page 0 through
                    // onDataSynEvent.
                    EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCLEAR));
                }
            }
        }, LXAnswerInfo.class);
    }

}
