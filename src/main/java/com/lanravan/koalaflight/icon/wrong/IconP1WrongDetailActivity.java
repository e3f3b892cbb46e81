/*
 * Loads a list of questions for the current project's category through getIconWrongData and shows
 * each one as an IconP1WrongDetailFragment page in a ViewPager, starting on the page after the
 * last answered question. The successful fetch fills lists and builds lXinfoBean, an answer-sheet
 * summary with totals and one entry per question; the pager, the answer-sheet popup, removal and
 * collection all read and write the shared currentPosition index. Page changes are broadcast on
 * the default EventBus as NOTIFY_CHANGE_SELECT_TESTNUM, and text-scale changes as NOTIFYSIZE.
 * Toolbar actions call the server to toggle collection, remove the current question and then
 * reload, or clear the study record and reset the local answers. A settings popup also changes
 * window brightness, and every network failure carrying code 2, 4 or 5 logs the user out.
 */
package com.lanravan.koalaflight.icon.wrong;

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
import com.lanravan.koalaflight.activity.LoginActivity;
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
 * Views are bound by ButterKnife in onCreate; the question list, the summary and the current page
 * index are plain fields that the network callbacks, the pager listener and the popups all read
 * and write.
 */
public class IconP1WrongDetailActivity extends BaseActivity {

    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.yc)
    ImageView yc;
    public boolean fyStart;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    /**
     * Text scale last chosen in the settings popup: 0.5, 1 or 1.5, matching textSize 0, 1 and 2.
     */
    public double dimension=1;
    /**
     * Seek bar progress for window brightness; it is only the bar's starting position until the
     * bar is moved, and then 125 maps to 125 / 255, about 0.49.
     */
    public int screenBrightness=125;
    /**
     * Collect icon inside the answer-sheet popup; it stays null until showPop1 has run, which is
     * why collection checks it before updating it.
     */
    private ImageView ss;
    /**
     * Collection state of the question at currentPosition, recomputed by initOtherView and
     * onPageSelected; only an isCollection value of "1" counts as collected.
     */
    private boolean collected;
    /**
     * Answer-sheet summary rebuilt on each load: the totals are copied as strings from the
     * response, plus one entry per question holding its answer, answer id and chosen option.
     */
    public LXinfoBean lXinfoBean;
    public MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Pages given to the pager adapter, one per question, built in lists order.
     */
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Questions from the latest getIconWrongData response; replaced as a whole on every load and
     * used for the header text, the collection state and the ids sent when removing or collecting.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();
    /**
     * Emptied when the study record is cleared.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> thisTimelists = new ArrayList<>();
    /**
     * Index of the page being shown; set from the loaded answers, the pager listener and taps in
     * the answer sheet, and read by removal, collection and both popups.
     */
    public int currentPosition = 0;
    /**
     * Selected size button, 0 to 2; notifyTextSize highlights the matching button and the click
     * handlers map it to a scale.
     */
    private int textSize=1;
    /**
     * Set to the wall-clock time when a non-empty question list arrives in getAllExercisesList.
     */
    private long timeStamp;
    /**
     * When true, showPop hides the ll_next row and its divider view; a successful clear sets it
     * back to false.
     */
    public boolean jxStart;
    public boolean ywStart;
    /**
     * Toggled by nextImage in the settings popup; true shows the off icon and false the on icon.
     */
    public boolean selfNext;
    /**
     * Extra read from the launching Intent and passed unchanged to both the list fetch and the
     * clear-record call; it is null if the extra is absent.
     */
    public String isValue;

    @Override
    public int getRootViewId() {
        // Layout that supplies every @BindView id above.
        return R.layout.activity_icon_wrong_p1_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field; those views are null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Light status bar with dark icons and a primary-coloured navigation bar; initView
        // re-inits ImmersionBar with colours that depend on the theme.
        ImmersionBar.with(IconP1WrongDetailActivity.this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false).
                navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void setViews() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // setViews call from failing; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Shows the loading placeholder until a fetch callback hides it or swaps in the no-data
        // image.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    private void setViewPagerScrollSpeed() {
        try {
            Field mScroller = null;
            // Reaches into ViewPager's private mScroller field by reflection and puts a
            // FixedSpeedScroller in its place; each failure is caught and ignored, so the pager
            // keeps its own scroller if the field cannot be set.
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
     * Applies dark or light colours to the title bar, bottom bar, placeholder and divider, then
     * re-inits the system bars to match; the dark theme uses light status-bar icons.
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

            ImmersionBar.with(IconP1WrongDetailActivity.this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();

        } else {
            titleRe.setBackgroundResource(R.color.white);
            backImage.setBackgroundResource(R.mipmap.material_back);
            title.setTextColor(getResources().getColor(R.color.dark));
            index.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(IconP1WrongDetailActivity.this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }

    @Override
    public void initData() {
        // Read before the fetch because getAllExercisesList sends it with the request.
        isValue=getIntent().getStringExtra("isValue");
        getAllExercisesList();
    }

    private void getAllExercisesList() {
        // Without a current project there is no category id to request, so the activity shows a
        // toast and closes at once.
        if (MyApplication.getInstance().getCurrentProject()==null){
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        // The wait dialog stays up until one of the callbacks dismisses it.
        Tools.showDialog(IconP1WrongDetailActivity.this);
        NetUtils.getInstance().getIconWrongData(isValue,
                MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String errorCode, String url, String errorMessage) {
                        Tools.dismissWaitDialog();
                        // On failure the placeholder stays visible and shows the no-data image.
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                        if (!TextUtils.isEmpty(errorMessage)) {
                            ToastUtil.showToast(getApplicationContext(), errorMessage);
                        }
                        // Codes 2, 4 and 5 clear the stored user, broadcast LOGIN_OUT, close this
                        // screen and open LoginActivity; any other code, 404 included, only shows
                        // the message. Every network callback in this class repeats this block.
                        if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) ||
                                TextUtils.equals("5", errorCode)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", errorCode)) {

                        }

                    }

                    @Override
                    public void onSuccess(String key, String code, ResultModel data) {
                        Tools.dismissWaitDialog();
                        // The response is parsed as ProblemAndAnswerSheet, the class passed as the
                        // last argument of the request.
                        ProblemAndAnswerSheet model = (ProblemAndAnswerSheet) data.getModel();
                        if (model != null) {
                            // Unchecked cast: getLists must hand back an ArrayList, or this line
                            // throws ClassCastException.
                            lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) model.getLists();

                            lXinfoBean = new LXinfoBean();
                            lXinfoBean.setTotal(model.getTotal());
                            lXinfoBean.setTotalNo(model.getTotalNo());
                            lXinfoBean.setTotalYes(model.getTotalYes());
                            List<LXinfoBean.ListsBean> info = new ArrayList<>();
                            if (lists != null && lists.size() > 0) {
                                timeStamp = System.currentTimeMillis();
                                // The placeholder is hidden only when there is at least one
                                // question.
                                locatedRe.setVisibility(View.GONE);
                                for (int i = 0; i < lists.size(); i++) {
                                    LXinfoBean.ListsBean infoBean = new LXinfoBean.ListsBean();
                                    infoBean.setAnswer(lists.get(i).getAnswer());
                                    infoBean.setAnswerId(lists.get(i).getAnswerId());
                                    infoBean.setOption(lists.get(i).getOption());
                                    info.add(infoBean);
                                    // Tracks the page after the last question with a chosen
                                    // option. With five questions answered at 0, 1 and 3, the loop
                                    // ends with currentPosition 4; with none answered it keeps its
                                    // previous value.
                                    if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                        currentPosition=i+1;
                                    }
                                }
                                lXinfoBean.setLists(info);
                                // If the last question is answered the index runs past the end, so
                                // it falls back to the first unanswered question: with answers at
                                // 0, 1, 3 and 4 the value is 5, and the search lands on 2.
                                if (currentPosition>=lists.size()){
                                    for (int i = 0; i < lists.size(); i++) {
                                        if (TextUtils.isEmpty(lists.get(i).getOption())){
                                            currentPosition=i;
                                            break;
                                        }
                                    }
                                    // Every question is answered, so no gap was found and the
                                    // pager starts over at page 0.
                                    if (currentPosition>=lists.size()){
                                        currentPosition=0;
                                    }
                                }
                                // currentPosition is final by now, and initLxFragment opens the
                                // pager on that page before initOtherView writes the header for
                                // it.
                                initLxFragment();
                                initOtherView();
                            } else {
                                // The response parsed but held no questions, so the no-data
                                // placeholder is shown.
                                ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                                locatedRe.setVisibility(View.VISIBLE);
                                homeTextRefresh.setText("当前无数据");
                            }

                        } else {
                            // No model was parsed, so the no-data placeholder is shown.
                            homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                            locatedRe.setVisibility(View.VISIBLE);
                            homeTextRefresh.setText("当前无数据");
                        }
                    }
                }, ProblemAndAnswerSheet.class);
    }

    /**
     * Builds one fragment per question, giving each its question and its index as a string, and
     * hands them all to a new adapter.
     */
    private void initLxFragment() {
        fragmentList.clear();
        for (int i = 0; i < lists.size(); i++) {
            IconP1WrongDetailFragment fragment3 = new IconP1WrongDetailFragment();
            fragment3.setCurrentProblem(lists.get(i),"" + i);
            fragmentList.add(fragment3);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeps every page alive instead of the default single page on each side, so each
        // fragment's state survives paging at the cost of holding all of them in memory.
        viewpager.setOffscreenPageLimit(lists.size());
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the shared index, the "(n+1)/size" header and the collect icon in step
                // with the visible page, then broadcasts the zero-based index; page 2 of 10 reads
                // "3/10".
                currentPosition = position;
                index.setText(currentPosition + 1 + "/" + lists.size());
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                // The toast fires on the highest index, for example position 9 of 10.
                if (currentPosition+1==lists.size()){
                    ToastUtil.showToast(getApplicationContext(),"当前是最后一题");
                }
                EventBuss eventBuss = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
                eventBuss.setMessage(currentPosition);
                EventBus.getDefault().post(eventBuss);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener was added after setCurrentItem, so it never saw the starting page; this
        // post gives subscribers the initial index once.
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
        eventBuss.setMessage(currentPosition);
        EventBus.getDefault().post(eventBuss);
    }

    private void initOtherView() {
        // Guards against an index past the end, which can happen when a reload after a removal
        // leaves lists shorter than before.
        if (lists != null && lists.size() > currentPosition) {
            index.setText(currentPosition + 1 + "/" + lists.size());
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
        eventBuss.getState();
    }

    /**
     * Does not call super, so no view or fragment state is written into outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void onDestroy() {
        // Unregisters so the bus drops its reference to this activity, and stops any playback
        // started through Mp3PlayerUtils.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Mp3PlayerUtils.stop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the exit popup and the method returns without calling super, so the
        // default back handling that would finish the activity does not run.
        if (keyCode == event.KEYCODE_BACK) //表示按返回键 时的操作
        {
            showExitPop();
            //终止按键事件继续执行
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * One handler for the toolbar: back_img and index open popups, more_ll opens the settings, sc
     * toggles collection and yc removes the current question.
     */
    @OnClick({R.id.back_img, R.id.index, R.id.more_ll, R.id.sc, R.id.yc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                showExitPop();
                break;
            case R.id.index:
                showPop1();

                break;
            case R.id.more_ll:
                showPop();
                break;

            case R.id.sc:
                collection();
                break;
            case R.id.yc:
                delectCurrentQuestion();
                break;
            default:
                break;
        }
    }

    private void delectCurrentQuestion() {
        // There is nothing to remove when the list is empty or the index is past its end.
        if (lists == null || lists.size() <= currentPosition) {
            return;
        }
        // Sends the current question's answer id; unlike the list fetch, no wait dialog is shown
        // for this call.
        NetUtils.getInstance().icaoActCancelErrorAnswer(
                lists.get(currentPosition).getAnswerId(), DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String errorCode, String url, String errorMessage) {
                        if (!TextUtils.isEmpty(errorMessage)) {
                            ToastUtil.showToast(getApplicationContext(), errorMessage);
                        }
                        if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) ||
                                TextUtils.equals("5", errorCode)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", errorCode)) {

                        }
                    }

                    @Override
                    public void onSuccess(String key, String code, ResultModel data) {
                        ToastUtil.showToast(getApplicationContext(), "题目已移除");
                        // Drops the fragment at the pager's visible index, not at currentPosition,
                        // then notifies the adapter; lists itself is not edited here but reloaded
                        // from the server by notifyAllData.
                        fragmentList.remove(viewpager.getCurrentItem());
                        // Falls back to a new adapter over fragmentList when none was built yet.
                        if (fragmentPagerAdapter == null) {
                            fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList, null);
                        }
                        fragmentPagerAdapter.notifyDataSetChanged();
                        Log.e("删除后", fragmentList.size() + "");

                        // Reloads the list so lists, lXinfoBean and the header reflect the
                        // removal.
                        notifyAllData();
                    }
                }, LXAnswerInfo.class);
    }
    /**
     * Fetches the list again after a removal and rebuilds lists and lXinfoBean, without recreating
     * fragments or moving the pager; an empty or null result closes the activity.
     */
    private void notifyAllData() {
        NetUtils.getInstance().getIconWrongData(isValue,
                MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String errorCode, String url, String errorMessage) {
                        if (!TextUtils.isEmpty(errorMessage)) {
                            ToastUtil.showToast(getApplicationContext(), errorMessage);
                        }
                        if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) ||
                                TextUtils.equals("5", errorCode)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", errorCode)) {

                        }

                    }

                    @Override
                    public void onSuccess(String key, String code, ResultModel data) {
                        Tools.dismissWaitDialog();
                        ProblemAndAnswerSheet model = (ProblemAndAnswerSheet) data.getModel();
                        if (model != null) {
                            lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) model.getLists();

                            lXinfoBean = new LXinfoBean();
                            lXinfoBean.setTotal(model.getTotal());
                            lXinfoBean.setTotalNo(model.getTotalNo());
                            lXinfoBean.setTotalYes(model.getTotalYes());
                            List<LXinfoBean.ListsBean> info = new ArrayList<>();
                            if (lists != null && lists.size() > 0) {
                                // initOtherView runs before lXinfoBean.setLists, so the header and
                                // icon use the new lists while the summary entries are filled
                                // right after.
                                initOtherView();
                                for (int i = 0; i < lists.size(); i++) {
                                    LXinfoBean.ListsBean infoBean = new LXinfoBean.ListsBean();
                                    infoBean.setAnswer(lists.get(i).getAnswer());
                                    infoBean.setAnswerId(lists.get(i).getAnswerId());
                                    infoBean.setOption(lists.get(i).getOption());
                                    info.add(infoBean);
                                }
                                lXinfoBean.setLists(info);
                            } else {
                                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                                locatedRe.setVisibility(View.VISIBLE);
                                homeTextRefresh.setText("当前无数据");
                                // With every question removed there is nothing left to review, so
                                // the screen closes.
                                finish();
                            }
                        } else {
                            homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                            locatedRe.setVisibility(View.VISIBLE);
                            homeTextRefresh.setText("当前无数据");
                            finish();
                        }
                    }
                }, ProblemAndAnswerSheet.class);

    }
    /**
     * Toggles collection of the current question on the server; the request carries a one-element
     * list of answer ids together with the item's chapter id.
     */
    private void collection() {
        if (lists == null || currentPosition >= lists.size()) {
            return;
        }
        // Captured as final so the callback flips the tapped item even if the user pages away
        // before the reply arrives.
        final ProblemAndAnswerSheet.ListsBean item = lists.get(currentPosition);
        ArrayList<String> AnswerId = new ArrayList<>();
        AnswerId.add(item.getAnswerId());

        NetUtils.getInstance().iconCollected(
                AnswerId, item.getChapterId(),DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String errorCode, String url, String errorMessage) {
                        if (!TextUtils.isEmpty(errorMessage)) {
                            ToastUtil.showToast(getApplicationContext(), errorMessage);
                        }
                        if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) ||
                                TextUtils.equals("5", errorCode)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", errorCode)) {

                        }

                    }

                    @Override
                    public void onSuccess(String key, String code, ResultModel data) {
                        // Inverts the state held before the request: "1" becomes "0", and anything
                        // else, null included, becomes "1".
                        boolean itemCollected = !TextUtils.equals(item.getIsCollection(), "1");
                        // Writes the new state back into the tapped item so the icon stays correct
                        // when the user pages away and returns.
                        item.setIsCollection(itemCollected ? "1" : "0");
                        // Refreshes the header and the sc icon, which also recomputes collected
                        // for the current page.
                        initOtherView();
                        // The popup icon exists only after showPop1 has run; it follows collected
                        // as just recomputed by initOtherView.
                        if (ss != null)
                            ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                        if (itemCollected) {
                            ToastUtil.showToast(getApplicationContext(), "已收藏");
                        } else {
                            ToastUtil.showToast(getApplicationContext(), "取消收藏");
                        }
                    }
                }, LXAnswerInfo.class);
    }

    /**
     * Opens the answer sheet as a bottom popup: totals, a five-column grid of question numbers
     * built from lXinfoBean, a collect button and a clear-record action.
     */
    private void showPop1() {
        View popView = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView recyclerView = popView.findViewById(R.id.recyclerview);
        ss = (ImageView) popView.findViewById(R.id.ss);
        TextView checkError = (TextView) popView.findViewById(R.id.rightNum);
        TextView checkErrorOnly = (TextView) popView.findViewById(R.id.wrongNum);
        TextView checkAll = (TextView) popView.findViewById(R.id.checkAll);
        TextView clear = (TextView) popView.findViewById(R.id.clear);
        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        PopupWindow popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        // Dims the activity window while the popup shows; the dismiss listener restores full
        // opacity.
        backgroundAlpha(0.25f);//设置屏幕透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {//popupWindow消失屏幕变为不透明
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        LXNumAdapter adapter = new LXNumAdapter(IconP1WrongDetailActivity.this, null);
        recyclerView.setAdapter(adapter);
        // Five cells per row, laid out top to bottom.
        StaggeredGridLayoutManager layoutmanager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        layoutmanager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutmanager);
        if (lXinfoBean != null) {
            // The totals are strings (the clear handler parses them with Integer.parseInt), so
            // these calls set text rather than looking up a resource id.
            checkError.setText(lXinfoBean.getTotalYes());
            checkErrorOnly.setText(lXinfoBean.getTotalNo());
            // Shows the current page over the total, for example "4/20" on the fourth page.
            checkAll.setText(currentPosition + 1 + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> lists = lXinfoBean.getLists();
            if (lists != null && lists.size() > 0) {
                adapter.appendAll(lists);
                adapter.setCurrentPosition(currentPosition);
            }
        }
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();

            }
        });
        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List datas, int position) {
                // A tapped cell jumps the pager without animation; onPageSelected then updates the
                // header and icon and broadcasts the index.
                currentPosition = position;
                checkAll.setText(currentPosition + 1 + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                viewpager.setCurrentItem(currentPosition, false);
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The sheet closes first; with no summary loaded there are no totals to show, so
                // nothing more happens.
                if (lXinfoBean == null) {
                    return;
                }
                LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
                View showTipView = inflater.inflate(R.layout.high_opinion_dialog_layout, null, false);
                final AlertDialog alertDialog = new AlertDialog.Builder(IconP1WrongDetailActivity.this).setView(showTipView).create();
                TextView content = showTipView.findViewById(R.id.content);
                TextView cancle = showTipView.findViewById(R.id.cancle);
                TextView sure = showTipView.findViewById(R.id.sure);
                // Answered count is right plus wrong: with total "20", yes "3" and no "2" the text
                // reports 5 done and 15 not done. Each total must parse as an int, or parseInt
                // throws NumberFormatException.
                int all = Integer.parseInt(lXinfoBean.getTotalYes()) + Integer.parseInt(lXinfoBean.getTotalNo());
                content.setText("您一共做了" + all + "道题,未做" + (Integer.parseInt(lXinfoBean.getTotal()) - all) + "道题，确认要清空学习记录吗？");
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                        clear();
                    }
                });
                alertDialog.show();
                alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                // Width is three quarters of the screen, with integer division done first: 1080 /
                // 4 * 3 = 810.
                alertDialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getApplicationContext()) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }

    /**
     * Asks the server to clear the study record for the same isValue and category as the list
     * fetch; on success it wipes the local options and totals instead of reloading.
     */
    private void clear() {
        NetUtils.getInstance().iconerrorAnswerClearLog(isValue,MyApplication.getInstance()
                        .getCurrentProject().getCatId(), DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String errorCode, String url, String errorMessage) {
                        if (!TextUtils.isEmpty(errorMessage)) {
                            ToastUtil.showToast(getApplicationContext(), errorMessage);
                        }
                        if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) ||
                                TextUtils.equals("5", errorCode)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", errorCode)) {

                        }
                    }

                    @Override
                    public void onSuccess(String key, String code, ResultModel data) {
                        if (lists != null && lists.size() > 0 && lXinfoBean != null) {
                            thisTimelists.clear();
                            // The total becomes the current list size, and both answer counts drop
                            // to zero.
                            lXinfoBean.setTotal("" + lists.size());
                            lXinfoBean.setTotalNo("0");
                            lXinfoBean.setTotalYes("0");
                            for (int i = 0; i < lists.size(); i++) {
                               // Indexes lXinfoBean's entries with the same i, so that list must
                               // be at least as long as lists; each load builds it from lists with
                               // one entry per question.
                               lXinfoBean.getLists().get(i).setOption("");
                                lists.get(i).setOption("");
                                jxStart=false;
                                // Posted inside the loop, so subscribers receive NOTIFYCLEAR once
                                // per question.
                                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCLEAR));
                            }
                        }
                    }
                }, LXAnswerInfo.class);
    }

    /**
     * Settings popup at the bottom of the screen: the nextImage toggle, a brightness seek bar and
     * three text-scale buttons, with the window dimmed while it shows.
     */
    private void showPop() {
        View popView = View.inflate(getApplicationContext(), R.layout.set_lx_size, null);
        View line = popView.findViewById(R.id.view);
        LinearLayout ll_next = popView.findViewById(R.id.ll_next);
        // jxStart hides the ll_next row along with the view whose id is view.
        if (jxStart) {
            line.setVisibility(View.GONE);
            ll_next.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
            ll_next.setVisibility(View.VISIBLE);
        }
        ImageView nextImage = (ImageView) popView.findViewById(R.id.nextImage);
        ImageView ld_image = (ImageView) popView.findViewById(R.id.ld_image);
        SeekBar seekBar = (SeekBar) popView.findViewById(R.id.seekBar);
        TextView s = (TextView) popView.findViewById(R.id.s);
        TextView m = (TextView) popView.findViewById(R.id.m);
        TextView l = (TextView) popView.findViewById(R.id.l);
        // The icon is inverted relative to the flag: selfNext true shows off.
        nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
        // Highlights the button for the stored textSize before the popup appears.
        notifyTextSize(s, m, l);
        PopupWindow popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);//设置屏幕透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {//popupWindow消失屏幕变为不透明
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
        // Starts the bar at the last chosen brightness; the window brightness only changes once
        // the bar moves.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each move stores the progress and applies it to this window only.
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
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Indexes 0, 1 and 2 select scales 0.5, 1 and 1.5, which changeTextSize then
                // broadcasts.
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
     * Resets all three buttons to the unselected style, then restyles the one matching textSize; a
     * value outside 0 to 2 leaves all three unselected.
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
     * Stores the scale in dimension and posts it as a NOTIFYSIZE event with the scale as its
     * message.
     */
    private void changeTextSize(double d) {
        dimension=d;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(d);
        EventBus.getDefault().post(eventBuss);
    }

    /**
     * Window-only brightness: -1 hands control back to the system setting, and any value of 0 or
     * below is raised to 1, giving about 0.004 instead of 0. Other values are divided by 255, so
     * 125 gives about 0.49 and 255 gives 1.0.
     */
    private void changeAppBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness = -1f;
        } else {
            if (brightness <= 0) {
                brightness = 1;
            }
            lp.screenBrightness = brightness / 255.0f;
        }
        window.setAttributes(lp);
    }

    /**
     * Centred confirmation popup used by both the back key and back_img: sure closes the activity,
     * clear only closes the popup, and the colours follow the dark-theme flag.
     */
    private void showExitPop() {
        View popView = View.inflate(getApplicationContext(), R.layout.lx_exit_pop, null);
        TextView sure = (TextView) popView.findViewById(R.id.sure);
        TextView clear = (TextView) popView.findViewById(R.id.clear);
        PopupWindow popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);//设置屏幕透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {//popupWindow消失屏幕变为不透明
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
        TextView title = (TextView) popView.findViewById(R.id.title);
        // This local ll shadows the bound field; it is the popup's own container, not the
        // activity's divider.
        LinearLayout ll = (LinearLayout) popView.findViewById(R.id.ll);

        boolean darkTheme = MyApplication.getInstance().isDarkTheme();
        if (darkTheme) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);

        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of this activity's window: 0.25 while a popup shows and 1 to restore
        // it; the value is not clamped here.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
}
