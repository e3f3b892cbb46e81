/*
 * Runs a paged practice session: it loads one set of questions, shows each question in a ViewPager
 * page, and tracks the current position, answer counts and favourite state. getAllExercisesList
 * fetches the questions and resumes at the first unanswered one, then builds a summary in
 * lXinfoBean, after which initLxFragment and initOtherView set up the pager. lists, listFragment
 * and currentPosition share indexes: page i shows lists.get(i), and listFragment keeps real
 * fragments only in a small window around the current page, with null elsewhere. Popups handle
 * exit, display settings, the answer sheet and clearing the record. EventBus events tell the
 * fragments about explanation, text-size and clear changes.
 */
package com.lanravan.koalaflight.local_activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lanravan.koalaflight.adapter.MyFragment_V1Adapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_fragment.LxDetail_V1Fragment;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class LXDetail_V1Activity extends BaseActivity {

    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    /**
     * Public toggle flipped by the jx button. Each flip posts NOTIFYJX so subscribers can read the
     * new value, and a successful clear() resets it to false.
     */
    public boolean jxStart;
    @BindView(R.id.jx)
    ImageView jx;
    public boolean fyStart;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.index)
    TextView index;
    /**
     * Summary of the loaded set. The counts are kept as strings and read with Integer.parseInt, so
     * they must hold plain integers. It stays null until a load succeeds, and exit() and showPop1
     * check for that null.
     */
    public LXinfoBean lXinfoBean;
    /**
     * Read from the launching Intent. They are sent with every request and passed on to the result
     * screens.
     */
    public String isValue, isType;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.ll)
    LinearLayout ll;
    //当前选择的收藏
    private boolean collected;
    /**
     * Created once in initLxFragment over listFragment. Later changes to listFragment's slots
     * reach the pager through this adapter's reference to that list.
     */
    public MyFragment_V1Adapter fragmentPagerAdapter;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    /**
     * getAllExercisesList replaces this list with the loaded one rather than adding to it. Its
     * indexes are page positions, and they match listFragment one to one.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();//本地包全部题目
    /**
     * Handed to LXAnswerThisTimeActivity by exit() only when non-empty. Within this file it is
     * only read there and cleared by clear(), so any additions happen through this public field.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> thisTimelists = new ArrayList<>();//做过的题的答案
     /**
      * Always the same length as lists once built. A null slot is a page whose fragment has not
      * been created yet or has been released by releaseView.
      */
     ArrayList<LxDetail_V1Fragment> listFragment = new ArrayList<>();
    /**
     * Zero-based index of the visible question. Worked example: 3 means the pager shows
     * lists.get(3) and the index label reads "4/size".
     */
    public int currentPosition = 0;
    //字体大小
    private int textSize = 1;
    //字体缩放
    public double dimension = 1;
    //屏幕亮度
    public int screenBrightness = 125;
    /**
     * Toggled in the settings popup. The icon shows off when this is true and on when it is false.
     */
    public boolean selfNext;
    //pop页面的收藏图标
    private ImageView collectImage;
    //题目加载成功时记录的时间戳，退出时传给本次答题页面
    private long timeStamp;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    //分页加载的页码
    private int pageNum = 1;
    private List<ProblemAndAnswerSheet> list = new ArrayList<>();


    @Override
    public int getRootViewId() {
        return R.layout.activity_local_lx_detail;
    }

    @Override
    public void setViews() {
        // The isRegistered guard stops a second registration, because EventBus throws when the
        // same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        // Placeholder stays visible until a load succeeds. A successful load hides locatedRe, and
        // each failure path shows it again with the no-data image.
        homeTextRefresh.setText("数据加载中...");
        // Swaps the pager's scroller before any page change happens, so every later switch uses
        // FixedSpeedScroller.
        setViewPagerScrollSpeed();//设置页面切换速度
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Routes the title-bar and bottom-bar buttons. The sc button and the collect icon in the
     * answer-sheet popup both end in collection().
     */
    @OnClick({R.id.back_img, R.id.jx, R.id.more_ll, R.id.sc, R.id.index})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                showExitPop();
                break;
            case R.id.index:
                showPop1();
                break;
            case R.id.jx:
                // Flips the explanation flag and swaps the icon before posting NOTIFYJX, so any
                // subscriber that reads jxStart sees the new value.
                jxStart = !jxStart;
                jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYJX));
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.more_ll:
                showPop();
                break;
        }
    }

    /**
     * 收藏
     */
    private void collection() {
        ArrayList<String> ids = new ArrayList<>();
        // Acts on the question at currentPosition only. lists must already be loaded, otherwise
        // nothing is sent.
        if (lists == null || lists.size() <= currentPosition) {
            return;
        }
        // Capturing the position and bean here means the async reply updates the question that was
        // tapped, even if the user has swiped to another page meanwhile.
        final int position = currentPosition;
        final ProblemAndAnswerSheet.ListsBean bean = lists.get(position);
        ids.add(bean.getAnswerId());
        // Sends a one-element id list. The reply is parsed as LXAnswerInfo, but only the success
        // or failure outcome is used here.
        NetUtils.getInstance().collected(ids, "0", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String hdCode, String hdMsg, String bdMsg) {
                if (!TextUtils.isEmpty(bdMsg))
                    ToastUtil.showToast(getApplicationContext(), bdMsg);
                // Codes 2, 4 and 5 are handled as a lost session: the stored user is cleared,
                // LOGIN_OUT is broadcast, and this screen is replaced by LoginActivity. The same
                // branch appears in every request callback in this class.
                if (TextUtils.equals("2", hdCode) || TextUtils.equals("4", hdCode) || TextUtils.equals("5", hdCode)) {
                    MyApplication.getInstance().saveUser(null);//清空用户信息
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", hdCode)) {
                    //404不在此处理
                }
            }

            @Override
            public void onSuccess(String hdCode, String hdMsg, ResultModel result) {
                // The new state is worked out locally by flipping the bean's previous flag, not
                // read from the reply. Worked example: "1" becomes "0" and shows 取消收藏, while any
                // other value, null included, becomes "1" and shows 已收藏.
                boolean nowCollected = !TextUtils.equals(bean.getIsCollection(), "1");
                bean.setIsCollection(nowCollected ? "1" : "0");
                // The icons change only if the user is still on that question. Otherwise only the
                // bean is updated, and onPageSelected reads it when the user returns.
                if (position == currentPosition) {
                    collected = nowCollected;
                    sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    if (collectImage != null)
                        collectImage.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                }
                if (nowCollected) {
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                } else {
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");

                }
            }
        }, LXAnswerInfo.class);
    }


    @Override
    public void initData() {
        // isValue, isType and title are expected as String extras. A missing extra arrives as null
        // and is passed on as is.
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        String title = getIntent().getStringExtra("title");
        headTitle.setText(title);
        getAllExercisesList();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Light status bar with dark icons. initView also configures ImmersionBar according to the
        // theme.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }
    /**
     * 获取全部题
     */
    private void getAllExercisesList() {
        // Without a current project there is no catId to request with, so the screen closes
        // instead of loading.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        // The wait dialog is dismissed in onFail, and in onSuccess only after the
        // activity-validity check passes.
        Tools.showDialog(this);
        NetUtils.getInstance().getLXData(pageNum, isValue, isType,
                MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String hdCode, String hdMsg, String bdMsg) {
                        Tools.dismissWaitDialog();
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                        if (!TextUtils.isEmpty(bdMsg))
                            ToastUtil.showToast(getApplicationContext(), bdMsg);
                        if (TextUtils.equals("2", hdCode) || TextUtils.equals("4", hdCode) || TextUtils.equals("5", hdCode)) {
                            //清空用户信息
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", hdCode)) {
                            //404不在此处理
                        }
                    }

                    @Override
                    public void onSuccess(String hdCode, String hdMsg, ResultModel result) {
                        // Ignores a reply that arrives after the activity has become invalid, so
                        // no views are touched on a dead screen.
                        if (!Tools.isValidActivity(LXDetail_V1Activity.this)) {
                            return;
                        }
                        Tools.dismissWaitDialog();
                        // When MyApplication.no_pop_buy is set, Tools.showAppDialogOfGlobalBuy is
                        // shown anchored on ll and loading stops. The placeholder stays up and no
                        // pager is built.
                        if (MyApplication.no_pop_buy){
                            Tools.showAppDialogOfGlobalBuy(ll,LXDetail_V1Activity.this);
                            return;
                        }
                        // Casts the model to ProblemAndAnswerSheet, the class passed as the last
                        // argument of getLXData.
                        ProblemAndAnswerSheet problemAndAnswerSheet = (ProblemAndAnswerSheet) result.getModel();
                        if (problemAndAnswerSheet != null) {
                            // Replaces lists with the server list, so lists and the pager always
                            // hold exactly this one response.
                            lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) problemAndAnswerSheet.getLists();
                            //练习记录所需数据
                            lXinfoBean = new LXinfoBean();
                            lXinfoBean.setTotal(problemAndAnswerSheet.getTotal());
                            lXinfoBean.setTotalNo(problemAndAnswerSheet.getTotalNo());
                            lXinfoBean.setTotalYes(problemAndAnswerSheet.getTotalYes());
                            List<LXinfoBean.ListsBean> toneList = new ArrayList<>();
                            if (lists != null && lists.size() > 0) {
                                //加载成功后记录当前时间戳
                                timeStamp = System.currentTimeMillis();
                                locatedRe.setVisibility(View.GONE);
                                for (int i = 0; i < lists.size(); i++) {
                                    LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                                    listsBean.setAnswer(lists.get(i).getAnswer());
                                    listsBean.setAnswerId(lists.get(i).getAnswerId());
                                    listsBean.setOption(lists.get(i).getOption());
                                    listsBean.setIsNew(lists.get(i).getIsNew());
                                    toneList.add(listsBean);
                                    //保存答案，继续答题时的当前位置
                                    if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                        // Ends one past the last answered question. Worked
                                        // example: options ["A","","B",""] set 1 at i=0 and 3 at
                                        // i=2, so the pager resumes at index 3. currentPosition is
                                        // not reset first; it starts from its field value of 0.
                                        currentPosition = i + 1;
                                    }
                                }
                                lXinfoBean.setLists(toneList);
                                // If the last question is answered, the index runs past the end,
                                // so it wraps to the first unanswered question, or to 0 if all are
                                // answered. Worked example: ["A","","C"] gives 3, which is at
                                // least size 3, and the scan picks 1.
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
                                // The fragments must exist before initOtherView reads lists at
                                // currentPosition to fill the index label and the favourite icon.
                                initLxFragment();
                                initOtherView();
                            } else {
                                // A response with an empty or null list is treated like a failed
                                // load: toast, then the no-data placeholder.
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


    /**
     * 初始化其他依赖于Fragment的控件
     */
    private void initOtherView() {
        // Needed because initLxFragment sets the first page before the page-change listener is
        // attached, so onPageSelected does not fill the label and icon for it.
        if (lists != null && lists.size() > currentPosition) {
            index.setText((currentPosition + 1) + "/" + lists.size());
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }
    }

    /**
     * 初始化Fragment
     */
    private void initLxFragment() {
        LxDetail_V1Fragment lxDetail_v1Fragment;
        Log.e("|||||||||||||||||||||||||||||||||||||||||||||||||||||||||", "currentPosition == " + currentPosition);
        // Builds fragments only up to one page past the start and leaves null placeholders after
        // that. Worked example: currentPosition 3 with 10 questions builds slots 0 to 4 and sets 5
        // to 9 to null.
        for (int i = 0; i < lists.size(); i++) {
            //只创建当前位置及下一题之前的Fragment，其余先占位为null
            if (i <= currentPosition + 1) {
                lxDetail_v1Fragment = new LxDetail_V1Fragment();
                lxDetail_v1Fragment.setCurrentProblem(lists.get(i), (i + 1) + "");
            } else {
                lxDetail_v1Fragment = null;
            }
            listFragment.add(lxDetail_v1Fragment);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The adapter gets listFragment itself, so later changes to its slots by setCurrentPos and
        // releaseView affect what the adapter sees.
        fragmentPagerAdapter = new MyFragment_V1Adapter(fragmentManager, listFragment, null, null);
        // This null check runs after the adapter is created but before it is attached. If
        // viewpager has already been cleared, the pager is never set up.
        if (null == viewpager) {
            ToastUtil.showToast(this, "网络问题，请返回重新开始！");
            return;
        }
        // Keeps one page on each side alive in the pager. setCurrentPos fills a wider window of
        // two pages each side in listFragment.
        viewpager.setOffscreenPageLimit(1);//设置预加载
        viewpager.setAdapter(fragmentPagerAdapter);
        // Set before the listener is added, so the starting page does not trigger onPageSelected's
        // bookkeeping.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("||||||||||||||||||||||||||||||||||||||||||||||||||", "onPageSelected : position = " + position + "，" + listFragment.size());
                // Releases first, then refills, so listFragment ends with real fragments only from
                // position-2 to position+2. Worked example: position 5 of 10 nulls 0-3 and 7-9,
                // then fills 5, 6, 7, 4 and 3.
                releaseView(position);
                setCurrentPos(position);
                currentPosition = position;
                index.setText((currentPosition + 1) + "/" + lists.size());
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                // Reaching the last index shows a toast. The finish screen is opened in
                // onPageScrollStateChanged.
                if ((currentPosition + 1) == lists.size())
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                Log.e("||||||||||||||||||||||||||||||||||||||||||||||||||", "onPageScrollStateChanged : state = " + i + ", currentPosition=" + currentPosition + ":" + listFragment.size());
                // Runs on every scroll-state change, not only when idle, so all three counters
                // must parse as integers even when nothing is done with them.
                int answerNum = Integer.parseInt(lXinfoBean.getTotalYes()) + Integer.parseInt(lXinfoBean.getTotalNo());
                if (i == ViewPager.SCROLL_STATE_IDLE) {
                    // Compares against the server total, not lists.size(). Worked example: total
                    // 20, with 12 right and 5 wrong, gives 17 answered, so landing on page 20
                    // shows 还有3题未做. With 20 answered it opens LXAnswerOverActivity instead.
                    if ((currentPosition + 1) == Integer.parseInt(lXinfoBean.getTotal())) {
                        if (answerNum >= Integer.parseInt(lXinfoBean.getTotal())) {
                            Intent intent = new Intent(getApplicationContext(), LXAnswerOverActivity.class);
                            intent.putExtra("isValue", isValue);
                            intent.putExtra("isType", isType);
                            intent.putExtra("LXinfoBean", lXinfoBean);
                            // The full question list goes through MyApplication and not through
                            // Intent extras. Only the ids and the summary bean are sent as extras.
                            MyApplication.getInstance().setLists(lists);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtil.showToast(getApplicationContext(), "还有" + (Integer.parseInt(lXinfoBean.getTotal()) - answerNum) + "题未做，请检查答题卡");
                        }
                    }
                }
            }
        });
    }

    /**
     * Runs on the main thread with priority 100, so it is delivered before lower-priority
     * subscribers of the same event.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
        if (eventBuss.getState() == EventBuss.NOTIFYFY) {

        } else if (eventBuss.getState() == EventBuss.NOTIFYCLEAR) {
            // Rebuilds the fragment window around the first question before jumping there without
            // animation.
            setCurrentPos(0);
            viewpager.setCurrentItem(0, false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters first, so no further events can reach onDataSynEvent after viewpager is
        // nulled below.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        if (null != viewpager) {
            // Detaches the adapter and listeners and drops the pager reference. Code that later
            // reads viewpager, such as the null check in initLxFragment, will find null.
            viewpager.setAdapter(null);
            viewpager.removeAllViews();
            viewpager.clearOnPageChangeListeners();
            viewpager = null;
        }
    }

    /**
     * Fills any null slots from pos-2 to pos+2 with new fragments. Worked example: pos 0 fills 0,
     * 1 and 2, while pos 9 of 10 fills 9, 8 and 7. Each neighbour is bounds-checked, so both ends
     * of the list are safe.
     */
    public void setCurrentPos(int pos) {
        if (pos < listFragment.size() && listFragment.get(pos) == null) {
            listFragment.set(pos, getScrollItemView(pos));
        }
        if (pos + 1 < listFragment.size() && listFragment.get(pos + 1) == null) {
            listFragment.set(pos + 1, getScrollItemView(pos + 1));
        }
        if (pos + 2 < listFragment.size() && listFragment.get(pos + 2) == null) {
            listFragment.set(pos + 2, getScrollItemView(pos + 2));
        }
        if (pos - 1 >= 0 && listFragment.get(pos - 1) == null) {
            listFragment.set(pos - 1, getScrollItemView(pos - 1));
        }
        if (pos - 2 >= 0 && listFragment.get(pos - 2) == null) {
            listFragment.set(pos - 2, getScrollItemView(pos - 2));
        }
    }

    /**
     * Returns the existing fragment or creates one bound to lists.get(position) with a 1-based
     * number label. setCurrentPos calls it only for null slots, so those calls always create a new
     * fragment.
     */
    private LxDetail_V1Fragment getScrollItemView(int position) {
        LxDetail_V1Fragment fragment = listFragment.get(position);
        if (fragment == null) {
            fragment = new LxDetail_V1Fragment();
            fragment.setCurrentProblem(lists.get(position), (position + 1) + "");
        }
        return fragment;
    }

    private void printList() {
        String str = "";
        for (int i = 0; i < listFragment.size(); i++) {
            str += ("(" + i + "=" + listFragment.get(i) + ")\t");
        }
        Log.e("||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||", "activity -- printList: " + str);
    }

    /**
     * Nulls every slot at pos-2 or lower and at pos+2 or higher. Worked example: pos 1 of 5 clears
     * only slots 3 and 4, since pos-2 is negative.
     */
    private void releaseView(int pos) {
        if (pos - 2 >= 0) {
            for (int i = pos - 2; i >= 0; i--) {
                if (listFragment.get(i) != null) {
                    LxDetail_V1Fragment fragment = listFragment.get(i);
                    listFragment.set(i, null);
                }
            }
        }
        if (pos + 2 < listFragment.size()) {
            for (int i = pos + 2; i < listFragment.size(); i++) {
                if (listFragment.get(i) != null) {
                    LxDetail_V1Fragment fragment = listFragment.get(i);
                    listFragment.set(i, null);
                }
            }
        }
    }

    /**
     * 初始化视图
     * 设置背景颜色
     */
    private void initView(boolean isBlack) {
        // Applies dark or light colours to the title bar, index label, bottom bar, placeholder and
        // root layout, and sets the matching ImmersionBar style.
        if (isBlack) {
            // Also sets the static MyApplication.isDark flag, so other code that reads it follows
            // the theme chosen here.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here, after super.onCreate, makes all the @BindView fields usable.
        ButterKnife.bind(this);
    }

    /**
     * 更换字体缩放并通知界面
     */
    private void changeTextSize(double size) {
        // Keeps the scale in dimension and broadcasts it in a NOTIFYSIZE event. This activity does
        // not resize text itself.
        this.dimension = size;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(size);
        EventBus.getDefault().post(eventBuss);
    }

    /**
     * 更换app亮度
     */
    private void changeAppBrightness(int brightness) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 hands brightness back to the system. Any other value at or below zero is raised to 1,
        // so the window is never fully dark.
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            if (brightness <= 0) {
                brightness = 1;
            }
            // Maps the 0-255 scale to the window's 0-1 range. Worked example: 125 gives about
            // 0.49.
            lp.screenBrightness = brightness / 255f;
        }
        window.setAttributes(lp);
    }


    /**
     * 退出
     */
    private void exit() {
        // With no summary loaded, the screen simply closes.
        if (lXinfoBean != null) {
            int answerNum = Integer.parseInt(lXinfoBean.getTotalYes()) + Integer.parseInt(lXinfoBean.getTotalNo());
            // Once every question is answered, exit goes to the final result screen with the
            // summary bean, as when the user swipes past the last page.
            if (answerNum >= Integer.parseInt(lXinfoBean.getTotal())) {
                Intent intent = new Intent(getApplicationContext(), LXAnswerOverActivity.class);
                intent.putExtra("isValue", isValue);
                intent.putExtra("isType", isType);
                intent.putExtra("LXinfoBean", lXinfoBean);
                MyApplication.getInstance().setLists(lists);
                startActivity(intent);
                finish();
            } else {
                // With some answers this session, exit opens the this-time result screen, which
                // gets the load timestamp. With none, the screen just closes.
                if (thisTimelists.size() > 0) {
                    Intent intent = new Intent(getApplicationContext(), LXAnswerThisTimeActivity.class);
                    MyApplication.getInstance().setLists(lists);
                    MyApplication.getInstance().setThisTimelists(thisTimelists);
                    intent.putExtra("isValue", isValue);
                    intent.putExtra("isType", isType);
                    intent.putExtra("time", timeStamp + "");//传出加载题目时的时间戳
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


    /**
     * 退出页面弹出框
     */
    private void showExitPop() {
        // Confirm-exit popup. The sure button ends in exit(), and the clear button and outside
        // taps only dismiss the popup.
        View contentView = View.inflate(getApplicationContext(), R.layout.lx_exit_pop, null);
        TextView sure = contentView.findViewById(R.id.sure);
        TextView clear = contentView.findViewById(R.id.clear);
        final PopupWindow popWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setAnimationStyle(R.style.Animation_Center);//设置动画
        popWindow.setOutsideTouchable(true); // 设置可允许在外点击消失
        popWindow.setFocusable(true);
        // A non-null background lets outside taps and the back key close the PopupWindow.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);// 显示popWindow
        // Dims the activity window while the popup is open. The dismiss listener brings it back to
        // full opacity on every way of closing.
        backgroundAlpha(0.25f);//设置屏幕透明度
        //在dismiss中恢复透明度
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);//设置屏幕透明度
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
                exit();

            }
        });
        TextView title = contentView.findViewById(R.id.title);
        LinearLayout ll = contentView.findViewById(R.id.ll);
        // The local ll is the popup's own layout and hides the activity field of the same name,
        // which is used above as the anchor.
        if (MyApplication.getInstance().isDarkTheme()) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the exit confirmation and skips super, so the default back handling does not
        // close the screen directly.
        if (keyCode == event.KEYCODE_BACK) { // 按下的如果是BACK
            showExitPop();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 设置ViewPager切换速度
     */
    private void setViewPagerScrollSpeed() {
        // Reflection swaps ViewPager's private mScroller for a FixedSpeedScroller. If the field is
        // missing or not writable, the exception is ignored and the default scroller stays.
        try {
            Field mScroller = null;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
            mScroller.set(viewpager, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * Changes the alpha of the whole activity window, which the popups use to dim the screen
     * behind them.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * pop弹出框
     */
    private void showPop() {
        // Settings popup for auto-next, brightness and text size. Its controls start from
        // selfNext, screenBrightness and textSize, so the popup reflects earlier choices.
        View contentView = View.inflate(getApplicationContext(), R.layout.set_lx_size, null);
        ImageView next = contentView.findViewById(R.id.nextImage);
        ImageView ld = contentView.findViewById(R.id.ld_image);
        SeekBar seekBar = contentView.findViewById(R.id.seekBar);
        LinearLayout ll = contentView.findViewById(R.id.ll);
        TextView title = contentView.findViewById(R.id.title);
        TextView text = contentView.findViewById(R.id.text);
        TextView text1 = contentView.findViewById(R.id.text1);
        TextView s = contentView.findViewById(R.id.s);
        TextView m = contentView.findViewById(R.id.m);
        TextView l = contentView.findViewById(R.id.l);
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
        // The icon is inverted: off when selfNext is true and on when it is false.
        next.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
        notifyTextSize(s, m, l);
        final PopupWindow pop = new PopupWindow(contentView,
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setAnimationStyle(R.style.Animation_Bottom);//设置动画
        pop.setOutsideTouchable(true); // 设置可允许在外点击消失
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);// 显示popWindow
        backgroundAlpha(0.25f);//设置屏幕透明度
        //在dismiss中恢复透明度
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);//设置屏幕透明度
            }
        });
        //下一题
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selfNext = !selfNext;
                next.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
            }
        });
        //调整亮度
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Every progress change is applied to the window at once and saved for the next
                // time the popup opens.
                screenBrightness = i;
                changeAppBrightness(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //切换字体大小
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The small, medium and large buttons map to textSize 0, 1 and 2 and to scales
                // 0.5, 1 and 1.5.
                textSize = 0;
                notifyTextSize(s, m, l);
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

    /**
     * 字体大小切换，包括背景和字体颜色
     */
    private void notifyTextSize(TextView s, TextView m, TextView l) {
        // Resets all three buttons to the plain style, then highlights only the one matching
        // textSize. A value other than 0, 1 or 2 leaves none highlighted.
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
     * 练习记录
     */
    private void showPop1() {
        // Answer-sheet popup showing the right and wrong counts, the favourite icon and a grid of
        // every question that jumps to the tapped one.
        View contentView = View.inflate(getApplicationContext(), R.layout.all_lx_v1, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerview);
        // Stored in a field so that collection()'s callback can also update this icon while the
        // popup is open.
        collectImage = contentView.findViewById(R.id.ss);
        TextView rightNum = contentView.findViewById(R.id.rightNum);
        TextView wrongNum = contentView.findViewById(R.id.wrongNum);
        TextView checkAll = contentView.findViewById(R.id.checkAll);
        TextView clear = contentView.findViewById(R.id.clear);
        LinearLayout ll = contentView.findViewById(R.id.ll);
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
        collectImage.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        final PopupWindow pop = new PopupWindow(contentView,
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setAnimationStyle(R.style.Animation_Bottom);//设置动画
        pop.setOutsideTouchable(true); // 设置可允许在外点击消失
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);// 显示popWindow
        backgroundAlpha(0.25f);//设置屏幕透明度
        //在dismiss中恢复透明度
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);//设置屏幕透明度
            }
        });
        LXNumV1Adapter numAdapter;
        numAdapter = new LXNumV1Adapter(LXDetail_V1Activity.this, null);
        recyclerView.setAdapter(numAdapter);
        // Five columns of question numbers, filled from lXinfoBean's per-question list.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(5,
                StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // If no set is loaded yet, the grid stays empty and the counters keep their layout
        // defaults.
        if (lXinfoBean != null) {
            rightNum.setText(lXinfoBean.getTotalYes());
            wrongNum.setText(lXinfoBean.getTotalNo());
            checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> list = lXinfoBean.getLists();
            if (list != null && list.size() > 0) {
                numAdapter.appendAll(list);
                numAdapter.setCurrentPosition(currentPosition);
            }
        }
        //Pop页面收藏
        collectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collection();
            }
        });
        numAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List o, int position) {
                // Tapping a number moves to that question. The popup closes, and the fragment
                // window is built before the pager jumps without animation.
                currentPosition = position;
                checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
                pop.dismiss();
                // setCurrentPos must run before setCurrentItem, so the target slot and its
                // neighbours hold real fragments rather than null.
                setCurrentPos(currentPosition);
                viewpager.setCurrentItem(currentPosition, false);
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
                // Clearing always goes through the confirmation dialog. Only its sure button calls
                // clear().
                showConfirmDialog("是否清空学习记录？");
            }
        });
    }

    /**
     * 是否清空学习记录对话框
     */
    private void showConfirmDialog(String full) {
        // Generic yes/no dialog anchored on the activity root. The no button, the close button and
        // outside taps all dismiss without action.
        View contentView = getLayoutInflater().inflate(R.layout.common_dialog, null);
        ImageView close = contentView.findViewById(R.id.close);
        TextView title = contentView.findViewById(R.id.title);
        TextView no = contentView.findViewById(R.id.no);
        TextView sure = contentView.findViewById(R.id.sure);
        title.setText(full);
        final PopupWindow popWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setAnimationStyle(R.style.Animation_Center);//设置动画
        popWindow.setOutsideTouchable(true); // 设置可允许在外点击消失
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);// 显示popWindow
        backgroundAlpha(0.25f);//设置屏幕透明度
        //在dismiss中恢复透明度
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);//设置屏幕透明度
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
                // Dismisses the dialog before starting the request, so the window alpha is
                // restored even while the request is in flight.
                clear();

            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });

    }

    /**
     * 清空刷题记录
     */
    private void clear() {
        // Asks the server to clear the record for this set. Local state is reset only after
        // success, and failures go through the shared session-code handling.
        NetUtils.getInstance().exercisesClearLog(isValue, isType,
                MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String hdCode, String hdMsg, String bdMsg) {
                if (!TextUtils.isEmpty(bdMsg))
                    ToastUtil.showToast(getApplicationContext(), bdMsg);
                if (TextUtils.equals("2", hdCode) || TextUtils.equals("4", hdCode) || TextUtils.equals("5", hdCode)) {
                    MyApplication.getInstance().saveUser(null);//清空用户信息
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", hdCode)) {
                    //404不在此处理
                }
            }

            @Override
            public void onSuccess(String hdCode, String hdMsg, ResultModel model) {
                // Local reset needs both the list and the summary. Otherwise the server-side clear
                // still happened but the screen is left unchanged.
                if (lists != null && lists.size() > 0 && lXinfoBean != null) {
                    thisTimelists.clear();
                    // Total becomes the local question count and both counters drop to 0, which
                    // restarts the checks in exit() and onPageScrollStateChanged.
                    lXinfoBean.setTotal("" + lists.size());
                    lXinfoBean.setTotalNo("0");
                    lXinfoBean.setTotalYes("0");
                    // Live fragments get their own problem bean with the option cleared and are
                    // rebound through setCurrentProblem. Null slots pick up the cleared lists data
                    // when they are created later.
                    for (int i = 0; i < listFragment.size(); i++) {
                        LxDetail_V1Fragment fragment = listFragment.get(i);
                        if (fragment != null) {
                            ProblemAndAnswerSheet.ListsBean bean = fragment.getCurrentProblem();
                            bean.setOption("");
                            fragment.setCurrentProblem(bean);
                        }
                    }
                    // Clears the chosen option, status and recording URL of every question, in
                    // both the summary and lists, so resume and the grid both start from scratch.
                    for (int i = 0; i < lists.size(); i++) {
                        lXinfoBean.getLists().get(i).setOption("");
                        lists.get(i).setOption("");
                        lists.get(i).setIsStatus("0");
                        jxStart = false;
                        jx.setBackgroundResource(R.mipmap.jx);
                        lists.get(i).setOption("");
                        lists.get(i).setLogMp3Url("");
                        // Posted inside the loop, so one NOTIFYCLEAR goes out per question. Each
                        // delivery runs onDataSynEvent, which returns the pager to the first page.
                        EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCLEAR));
                    }
                }

            }
        }, LXAnswerInfo.class);
    }


    /**
     * 分页加载全部题
     */
    private void getSomeExercisesList() {
        Log.e("时间",System.currentTimeMillis()+"");
        Tools.showDialog(this);
        NetUtils.getInstance().getLXData(pageNum, isValue, isType,
                MyApplication.getInstance().getCurrentProject().getCatId(),DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String hdCode, String hdMsg, String bdMsg) {
                        Tools.dismissWaitDialog();
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                        if (!TextUtils.isEmpty(bdMsg))
                            ToastUtil.showToast(getApplicationContext(), bdMsg);
                        if (TextUtils.equals("2", hdCode) || TextUtils.equals("4", hdCode) || TextUtils.equals("5", hdCode)) {
                            //清空用户信息
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", hdCode)) {
                            //404不在此处理
                        }
                    }

                    @Override
                    public void onSuccess(String hdCode, String hdMsg, ResultModel result) {
                        Log.e("时间",System.currentTimeMillis()+"");
                        ProblemAndAnswerSheet problemAndAnswerSheet = (ProblemAndAnswerSheet) result.getModel();
                        if (problemAndAnswerSheet != null && problemAndAnswerSheet.getLists() != null && problemAndAnswerSheet.getLists().size() > 0) {
                            pageNum++;
                            list.add(problemAndAnswerSheet);
                            getSomeExercisesList();
                        } else {
                            Tools.dismissWaitDialog();
                            if (list != null && list.size() > 0) {
                                ProblemAndAnswerSheet toneLH = new ProblemAndAnswerSheet();
                                int total = 0, totalYes = 0, totalNo = 0;
                                for (int i = 0; i < list.size(); i++) {
                                    ArrayList<ProblemAndAnswerSheet.ListsBean> tList = (ArrayList<ProblemAndAnswerSheet.ListsBean>) list.get(i).getLists();
                                    lists.addAll(tList);
                                    total += Integer.parseInt(list.get(i).getTotal());
                                    totalNo += Integer.parseInt(list.get(i).getTotalNo());
                                    totalYes += Integer.parseInt(list.get(i).getTotalYes());
                                }
                                toneLH.setTotal(total + "");
                                toneLH.setTotalYes(totalYes + "");
                                toneLH.setTotalNo(totalNo + "");
                                toneLH.setLists(lists);
                                //练习记录所需数据
                                ProblemAndAnswerSheet o1 = toneLH;
                                lXinfoBean = new LXinfoBean();
                                lXinfoBean.setTotal(o1.getTotal());
                                lXinfoBean.setTotalNo(o1.getTotalNo());
                                lXinfoBean.setTotalYes(o1.getTotalYes());
                                List<LXinfoBean.ListsBean> toneList = new ArrayList<>();
                                if (lists != null && lists.size() > 0) {
                                    //加载成功后记录当前时间戳
                                    timeStamp = System.currentTimeMillis();
                                    locatedRe.setVisibility(View.GONE);
                                    for (int i = 0; i < lists.size(); i++) {
                                        LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                                        listsBean.setAnswer(lists.get(i).getAnswer());
                                        listsBean.setAnswerId(lists.get(i).getAnswerId());
                                        listsBean.setOption(lists.get(i).getOption());
                                        toneList.add(listsBean);
                                        //保存答案，继续答题时的当前位置
                                        if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                            currentPosition = i + 1;
                                        }
                                    }
                                    lXinfoBean.setLists(toneList);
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


}
