/*
 * Loads a list of question items for the type passed in the "isValue" extra and shows one item per
 * ViewPager page, with a collect toggle, an answer-sheet popup for jumping between items, a
 * settings popup for brightness, text size and auto-next, and an action that clears the answer
 * record. initData starts getNoteDetailData, whose success callback fills lists and the lXinfoBean
 * summary and then calls initLxFragment and initOtherView. The two network loads and the popups
 * share currentPosition, lists, lXinfoBean and collected. The activity talks to its page fragments
 * through the default EventBus: it posts the selected index, text-size changes and clear notices,
 * and setViews registers it while onDestroy unregisters it.
 */
package com.lanravan.koalaflight.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.LXNumAdapter;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.ScreenUtils;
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

/**
 * Keeps the index of the shown page in currentPosition and mirrors the shown item's collection
 * flag into the collected field and the sc icon.
 */
public class IconP1NotesDetailActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.backImage)
    ImageView backImage;

    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    public boolean ywStart;
    public boolean fyStart;
    /**
     * When true, showPop hides the auto-next row of the settings popup; clear() sets it back to
     * false.
     */
    public boolean jxStart;
    /**
     * Summary built from each successful load: total, right and wrong counts held as strings, and
     * per item its answer, answerId and option; showPop1 reads it and clear() resets it.
     */
    public LXinfoBean lXinfoBean;
    /**
     * Replaced as a whole by the cast result of getLists() on each load, so after a load it can be
     * null.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();
    public ArrayList<ProblemAndAnswerSheet.ListsBean> thisTimelists = new ArrayList<>();
    public MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Index of the page being shown; updated by the page listener and by taps in the answer sheet,
     * and chosen from the answers in getAllExercisesList.
     */
    public int currentPosition = 0;
    /**
     * Collect icon inside the answer-sheet popup, kept so the collection callback can update it;
     * it is not reset when that popup closes.
     */
    private ImageView ss;
    /**
     * Toggled in the settings popup; true shows the off icon and false shows the on icon.
     */
    public boolean selfNext;
    /**
     * Index of the highlighted size button, 0 small, 1 medium, 2 large; the start value 1 matches
     * the start scale in dimension.
     */
    private int textSize = 1;
    public String isValue;
    /**
     * Text scale last sent to the pages: 0.5, 1 or 1.5.
     */
    public double dimension = 1;
    private boolean collected;
    /**
     * Last brightness slider value; the start value only seeds the slider, and the window keeps
     * its brightness until the slider moves.
     */
    public int screenBrightness = 125;
    /**
     * Set to the current time when getAllExercisesList loads a non-empty list.
     */
    private long timeStamp;

    @Override
    public int getRootViewId() {
        return R.layout.activity_icon_collect_p1_detail;
    }

    /**
     * Turns a 0 to 255 value into a window brightness fraction; -1 hands brightness back to the
     * system setting. Example: 128 becomes 128 / 255f, about 0.50.
     */
    private void changeAppBrightness(int brightness) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Values of 0 or below are raised to 1, giving about 0.004 instead of 0.
            if (brightness <= 0) {
                brightness = 1;
            }
            lp.screenBrightness = brightness / 255f;
        }

        // The edited attributes apply only once they are set back on the window.
        window.setAttributes(lp);
    }

    /**
     * Stores the scale and posts it as a NOTIFYSIZE event; the activity's own views are not
     * resized here, only subscribers that handle the event react.
     */
    private void changeTextSize(double dimen) {
        dimension = dimen;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(dimension);
        EventBus.getDefault().post(eventBuss);
    }

    /**
     * 收藏
     */
    private void collection() {
        // Does nothing when there is no list or the index is past its end, for example after an
        // empty load.
        if (lists == null || currentPosition >= lists.size()) {
            return;
        }
        // The position and item are captured before the async call, so the reply updates the item
        // that was tapped even if the user has swiped away since.
        final int position = currentPosition;
        final ProblemAndAnswerSheet.ListsBean item = lists.get(currentPosition);
        ArrayList<String> answerIds = new ArrayList<>();
        answerIds.add(item.getAnswerId());
        // The same request is used to collect and to uncollect; it sends a one-element id list
        // with the item's chapter id and the current time.
        NetUtils.getInstance().iconCollected(answerIds, item.getChapterId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String s, String s1, ResultModel resultModel) {
                // The new state is worked out by flipping the local flag, not read from the reply:
                // "1" becomes "0", and any other value, null included, becomes "1".
                boolean itemCollected = !TextUtils.equals(item.getIsCollection(), "1");
                item.setIsCollection(itemCollected ? "1" : "0");
                // Icons change only if the user is still on the same page; otherwise
                // onPageSelected reads the updated flag when that page is shown again.
                if (position == currentPosition) {
                    collected = itemCollected;
                    sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    // ss is null until the answer-sheet popup has been opened once.
                    if (ss != null) {
                        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    }
                }
                if (itemCollected) {
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                } else {
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");
                }

            }

            @Override
            public void onFail(String s, String s1, String s2) {
                if (!TextUtils.isEmpty(s2)) {
                    ToastUtil.showToast(getApplicationContext(), s2);
                }
                // Status 2, 4 or 5 clears the saved user, posts LOGIN_OUT, closes this screen and
                // opens the login screen; a 404 status takes no action.
                if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)) {//账号被踢
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", s)) {
                }
            }

        }, LXAnswerInfo.class);
    }

    /**
     * 获取全部练习列表
     */
    private void getAllExercisesList() {
        // The request needs the current project's catId, so without a project the screen shows a
        // toast and closes instead of loading.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        // The wait dialog opened here is dismissed first in both callbacks.
        Tools.showDialog(this);
        NetUtils.getInstance().getIconCollectionData(isValue, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String s, String s1, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet problemAndAnswerSheet= (ProblemAndAnswerSheet) resultModel.getModel();
                if (problemAndAnswerSheet!=null){
                    // The cast assumes the model returns its items as an ArrayList.
                    lists= (ArrayList<ProblemAndAnswerSheet.ListsBean>) problemAndAnswerSheet.getLists();
                    // A fresh summary is built on every load, so counts from a previous load are
                    // dropped.
                    lXinfoBean = new LXinfoBean();
                    lXinfoBean.setTotal(problemAndAnswerSheet.getTotal());
                    lXinfoBean.setTotalNo(problemAndAnswerSheet.getTotalNo());
                    lXinfoBean.setTotalYes(problemAndAnswerSheet.getTotalYes());
                    List<LXinfoBean.ListsBean> listsBeans = new ArrayList<>();
                    if (lists!=null&&lists.size()>0){
                        timeStamp= System.currentTimeMillis();
                        locatedRe.setVisibility(View.GONE);
                        // Copies each item into the summary and leaves currentPosition one past
                        // the last item that has an option. Example: options "A", "", "B", "" end
                        // with currentPosition 3.
                        for (int i=0;i<lists.size();i++){
                            LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            listsBeans.add(listsBean);
                            if (!TextUtils.isEmpty(lists.get(i).getOption())){
                                currentPosition=i+1;
                            }
                        }
                        lXinfoBean.setLists(listsBeans);
                        // When that index is past the end, the first item without an option is
                        // used, else 0. Example: "A", "", "B" gives 3, then index 1; "A", "B"
                        // gives 2, no empty option, then 0.
                        if (currentPosition>=lists.size()){
                            for (int i=0;i<lists.size();i++){
                                if (TextUtils.isEmpty(lists.get(i).getOption())){
                                    currentPosition=i;
                                    break;
                                }
                            }

                            if (currentPosition>=lists.size()){
                                currentPosition=0;
                            }
                        }
                        // Pages are built and opened at currentPosition first, then the collect
                        // icon is set for that same item.
                        initLxFragment();
                        initOtherView();
                    }else {
                        // An empty list shows a toast and the no-data panel, and no pages are
                        // built.
                        ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                    }

                }else {
                    // A reply without a model shows the no-data panel without a toast.
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                }

            }

            @Override
            public void onFail(String s, String s1, String s2) {
                // The no-data panel is shown on any failure before the status-specific handling
                // below.
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(s2)) {
                    ToastUtil.showToast(getApplicationContext(), s2);
                }
                // Status 2, 4 or 5 clears the saved user, posts LOGIN_OUT and opens the login
                // screen; 404 takes no action.
                if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)) {//账号被踢
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", s)) {
                } else if (TextUtils.equals("200001", s)) {
                    // Status 200001 opens showPop(String) with the server message; that popup
                    // closes the screen when it is dismissed.
                    locatedRe.setVisibility(View.VISIBLE);
                    showPop(s2);
                } else if (TextUtils.equals("200002", s)) {
                    // Status 200002 opens showStartPop with the server message; that popup also
                    // closes the screen when dismissed.
                    locatedRe.setVisibility(View.VISIBLE);
                    showStartPop(s2);
                }
            }
        }, ProblemAndAnswerSheet.class);
    }

    /**
     * Creates one fragment per item in list order, passing the item and its index as a string.
     */
    private void initLxFragment() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            IconP1NotesDetailFragment lxExercisesFragment = new IconP1NotesDetailFragment() ;
            lxExercisesFragment.setCurrentProblem(lists.get(i), i + "");
            fragments.add(lxExercisesFragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeps every page's fragment attached instead of rebuilding pages away from the current
        // one; for an empty list the value 0 is below ViewPager's minimum of 1, so it uses 1.
        viewpager.setOffscreenPageLimit(fragments.size());
        // The current item is set before the listener below is added, so this first selection does
        // not reach onPageSelected.
        viewpager.setCurrentItem(currentPosition);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The new page becomes currentPosition and drives the counter text, the collect
                // icon, the last-item toast and the index event.
                currentPosition = position;
                // Counter is one-based, for example position 4 of 10 items gives "5/10".
                index.setText((currentPosition + 1) + "/" + lists.size());
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                // Fires when the last page is reached, for example position 9 of 10 items.
                if ((currentPosition + 1) == lists.size()) {//最后一题
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
                // Posts the selected index so subscribers can react to the page change.
                EventBuss eventBuss = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
                eventBuss.setMessage(currentPosition);
                EventBus.getDefault().post(eventBuss);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Posts the start index by hand because the selection made above happened before the
        // listener existed.
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
        eventBuss.setMessage(currentPosition);
        Log.e("当前播放音频",currentPosition+"----currentPosition");
        EventBus.getDefault().post(eventBuss);
    }

    /**
     * Hides the page counter and sets the collect icon from the item at currentPosition; an empty
     * or null list skips both.
     */
    private void initOtherView() {
        if (lists != null && lists.size() > currentPosition) {
            index.setVisibility(View.GONE);
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }
    }

    /**
     * Dims or restores the whole activity window; the popups use 0.25 while open and restore 1 on
     * dismiss.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * The superclass is not called, so no view or fragment state is written into the bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Reads the "isValue" extra and loads with it; fyStart and ywStart are set to true here.
     */
    @Override
    public void initData() {
        fyStart = true;
        ywStart = true;
        isValue = getIntent().getStringExtra("isValue");

        getNoteDetailData(isValue);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // These bar colors are set again by initView according to the theme.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    /**
     * Loads items for the given type; unlike getAllExercisesList it does not choose a start item,
     * so currentPosition keeps its value, 0 on the first load.
     */
    public void getNoteDetailData(String type) {
        Tools.showDialog(this);
        NetUtils.getInstance().getLXCurrentData(type, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String s, String s1, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet problemAndAnswerSheet= (ProblemAndAnswerSheet) resultModel.getModel();
                if (problemAndAnswerSheet!=null){
                    // The previous list is replaced even if the new one is empty.
                    lists= (ArrayList<ProblemAndAnswerSheet.ListsBean>) problemAndAnswerSheet.getLists();
                    lXinfoBean = new LXinfoBean();
                    lXinfoBean.setTotal(problemAndAnswerSheet.getTotal());
                    lXinfoBean.setTotalNo(problemAndAnswerSheet.getTotalNo());
                    lXinfoBean.setTotalYes(problemAndAnswerSheet.getTotalYes());
                    List<LXinfoBean.ListsBean> listsBeans = new ArrayList<>();
                    if (lists!=null&&lists.size()>0){
                        // The loading panel set up in setViews is hidden only when the list has
                        // items; for an empty list it stays visible.
                        locatedRe.setVisibility(View.GONE);
                        for (int i=0;i<lists.size();i++){
                            LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            listsBeans.add(listsBean);
                        }
                        lXinfoBean.setLists(listsBeans);
                    }
                    // Called even when the list is empty, but skipped when there is no list,
                    // because initLxFragment reads lists.size().
                    if (lists != null) {
                        initLxFragment();
                        initOtherView();
                    }
                }
            }

            @Override
            public void onFail(String s, String s1, String s2) {
                Tools.dismissWaitDialog();
                // The panel shown here keeps whatever text it already had, such as the loading
                // text from setViews.
                locatedRe.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(s2)) {
                    ToastUtil.showToast(getApplicationContext(), s2);
                }
                // Status 2, 4 or 5 clears the saved user, posts LOGIN_OUT and opens the login
                // screen; 404 takes no action.
                if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)) {//账号被踢
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", s)) {

                }
            }
        }, ProblemAndAnswerSheet.class);
    }

    @Override
    public void setViews() {
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        title.setText("题目详情");
        // The loading panel stays up until a load with items hides it.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // Swaps in the custom scroller before any page is shown.
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Replaces ViewPager's private mScroller field through reflection with a FixedSpeedScroller;
     * if the field is missing or cannot be set, the exception is swallowed and the pager keeps its
     * default scroller.
     */
    private void setViewPagerScrollSpeed() {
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
     * Colors the title bar, counter, bottom bar and panels for the dark or light theme and sets
     * the system bars to match, replacing the colors from initImmersionBar.
     */
    private void initView(boolean isDark) {
        if (isDark) {
            titleRe.setBackgroundResource(R.color.text);
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            titleRe.setBackgroundResource(R.color.white);
            backImage.setBackgroundResource(R.mipmap.material_back);
            title.setTextColor(getResources().getColor(R.color.dark));
            index.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }

    }

    /**
     * Runs on the main thread at priority 100 for each EventBuss posted while registered,
     * including the ones this activity posts; the one listed state, NOTIFYFY, takes no action.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
        switch (eventBuss.getState()) {
            case EventBuss.NOTIFYFY:
                break;
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers; those fields are null before this
        // call.
        ButterKnife.bind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                // Back opens the exit confirmation instead of closing the screen, and returning
                // false skips the default back handling.
                showExitPop();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and stops the shared audio player when the screen is
        // destroyed.
        EventBus.getDefault().unregister(this);
        Mp3PlayerUtils.stop();
    }

    /**
     * Back, counter, collect icon and more button lead to the exit popup, answer sheet, collection
     * toggle and settings popup.
     */
    @OnClick({R.id.back_img, R.id.index, R.id.sc, R.id.more_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                showExitPop();
                break;
            case R.id.index:
                showPop1();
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
     * Centered confirmation popup: the confirm button closes the screen, the other button only
     * closes the popup, and any dismissal restores full window opacity.
     */
    private void showExitPop() {
        View contentView = View.inflate(getApplicationContext(), R.layout.lx_exit_pop, null);
        TextView sure = contentView.findViewById(R.id.sure);
        TextView clear = contentView.findViewById(R.id.clear);
        PopupWindow popupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A non-null background lets an outside touch or back dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // ll here is still the activity's field, because the local ll of the same name is declared
        // further down.
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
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
                finish();
            }
        });

        // These locals hide the activity's title and ll fields for the rest of the method and only
        // style the popup.
        TextView title = contentView.findViewById(R.id.title);
        LinearLayout ll = contentView.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
    }

    /**
     * Centered popup that shows the server message; confirm opens the project list, the other
     * button opens MainActivity with id 2, and any dismissal closes this screen.
     */
    private void showStartPop(String contents) {
        View contentView = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sure = contentView.findViewById(R.id.sure);
        TextView clear = contentView.findViewById(R.id.clear);
        TextView content = contentView.findViewById(R.id.content);
        content.setText(contents);
        PopupWindow popupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Dismissing by any route, outside taps included, ends the screen.
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() runs the dismiss listener first, so finish has already been called
                // when the new screen starts; starting it still works.
                popupWindow.dismiss();
                startActivity(new Intent(getApplicationContext(),ProjectListActivity.class));
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Centered popup that shows the server message; confirm opens MainActivity with id 2, the
     * other button only closes, and any dismissal closes this screen.
     */
    private void showPop(String contents) {
        View contentView = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure = contentView.findViewById(R.id.sure);
        TextView clear = contentView.findViewById(R.id.clear);
        TextView content = contentView.findViewById(R.id.content);
        content.setText(contents);

        PopupWindow popupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                finish();
            }
        });
    }

    /**
     * Bottom answer-sheet popup with right and wrong counts, the current index over the total, a
     * five-column grid of items, a collect icon and a button that clears the record after a
     * confirm dialog.
     */
    private void showPop1() {
        View contentView = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerview);
        // Stored in the field so collection() can update this icon while the popup is open.
        ss = contentView.findViewById(R.id.ss);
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
        // Starts from the collected flag of the current page.
        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        PopupWindow popupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // this.ll names the activity's layout because a local ll now hides it.
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        LXNumAdapter lxNumAdapter = new LXNumAdapter(this, null);
        recyclerView.setAdapter(lxNumAdapter);

        // Five columns of item numbers, laid out vertically.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        // Before any load lXinfoBean is null, so the counts and the grid stay empty.
        if (lXinfoBean != null) {
            rightNum.setText(lXinfoBean.getTotalYes());
            wrongNum.setText(lXinfoBean.getTotalNo());
            // The total here comes from the server summary, not from lists.size().
            checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> listsBeans = lXinfoBean.getLists();
            if (listsBeans != null && listsBeans.size() > 0) {
                lxNumAdapter.appendAll(listsBeans);
                // Marks the current item in the grid.
                lxNumAdapter.setCurrentPosition(currentPosition);
            }
        }
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();
            }
        });
        lxNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, List datas, int position) {
                // Tapping a number jumps straight to that page; setCurrentItem with false skips
                // the animation, and onPageSelected then runs for a changed page.
                currentPosition = position;
                checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                viewpager.setCurrentItem(currentPosition, false);
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.high_opinion_dialog_layout, null, false);
                final AlertDialog dialog = new AlertDialog.Builder(IconP1NotesDetailActivity.this).setView(view)
                        .create();
                TextView content = view.findViewById(R.id.content);
                TextView cancle = view.findViewById(R.id.cancle);
                TextView sure = view.findViewById(R.id.sure);
                // Answered count is right plus wrong. Example: right "3", wrong "2", total "10"
                // gives 5 answered and 5 unanswered; a non-numeric count makes parseInt throw.
                int jdt = Integer.parseInt(lXinfoBean.getTotalYes()) + Integer.parseInt(lXinfoBean.getTotalNo());
                content.setText("您一共做了" + jdt + "道题,未做" + (Integer.parseInt(lXinfoBean.getTotal()) - jdt) + "道题，确认要清空学习记录吗？");
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The server clear starts only after the user confirms.
                        clear();
                    }
                });

                dialog.show();
                // Background and size are set after show() so the shown dialog keeps them; the
                // width is three quarters of the screen, for example 1080 / 4 * 3 = 810 pixels.
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getApplicationContext()) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);

            }
        });

    }

    /**
     * Bottom settings popup: the auto-next toggle row, hidden when jxStart is true, a brightness
     * slider and three text-size buttons.
     */
    private void showPop() {
        View contentView = View.inflate(getApplicationContext(), R.layout.set_lx_size, null);
        View view = contentView.findViewById(R.id.view);
        LinearLayout ll_next = contentView.findViewById(R.id.ll_next);
        if (jxStart) {
            view.setVisibility(View.GONE);
            ll_next.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            ll_next.setVisibility(View.VISIBLE);
        }

        ImageView nextImage = contentView.findViewById(R.id.nextImage);
        ImageView ldImage = contentView.findViewById(R.id.ld_image);
        SeekBar seekbar = contentView.findViewById(R.id.seekBar);
        TextView s = contentView.findViewById(R.id.s);
        TextView m = contentView.findViewById(R.id.m);
        TextView l = contentView.findViewById(R.id.l);
        TextView title = contentView.findViewById(R.id.title);
        TextView text = contentView.findViewById(R.id.text);
        TextView text1 = contentView.findViewById(R.id.text1);
        LinearLayout ll = contentView.findViewById(R.id.ll);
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
        nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
        // Highlights the button matching the stored textSize.
        notifyTextSize(s, m, l);
        PopupWindow popupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selfNext = !selfNext;
                nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
            }
        });
        // The slider is seeded before its listener is added, so seeding does not change the window
        // brightness.
        seekbar.setProgress(screenBrightness);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each move is stored and applied at once; changeAppBrightness scales it by 255.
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
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buttons map index 0, 1 and 2 to scales 0.5, 1 and 1.5 and update the highlight
                // before posting the new scale.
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
     * Sets all three buttons to the unselected look, then highlights the one matching textSize; a
     * value outside 0 to 2 leaves none highlighted.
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
     * 清空练习
     */
    private void clear() {
        // Asks the server to clear the record for this type and the current project; the current
        // project must be set, and failures are handled like those in collection().
        NetUtils.getInstance().iconUsersCollectionClearLog(isValue, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String s, String s1, ResultModel resultModel) {
                // Local reset happens only when items and a summary are loaded.
                if (lists != null && lists.size() > 0 && lXinfoBean != null) {
                    thisTimelists.clear();
                    // The total becomes the item count as a string and both counts become "0".
                    lXinfoBean.setTotal(lists.size() + "");
                    lXinfoBean.setTotalNo("0");
                    lXinfoBean.setTotalYes("0");
                    for (int i = 0; i < lists.size(); i++) {
                        // The summary list was built from lists index by index, so the same index
                        // clears both copies.
                        lXinfoBean.getLists().get(i).setOption("");
                        lists.get(i).setOption("");
                        jxStart = false;
                        // The post sits inside the loop, so one NOTIFYCLEAR goes out per item, ten
                        // for ten items.
                        EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCLEAR));
                    }
                }
            }

            @Override
            public void onFail(String s, String s1, String s2) {
                if (!TextUtils.isEmpty(s2)) {
                    ToastUtil.showToast(getApplicationContext(), s2);
                }
                if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)) {//账号被踢
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", s)) {
                }
            }

        }, LXAnswerInfo.class);
    }
}
