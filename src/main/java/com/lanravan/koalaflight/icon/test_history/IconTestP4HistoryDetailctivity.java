/*
 * Shows a read-only history of one test's answered questions as a swipeable pager with one
 * fragment per question. initData reads the intent extras and calls getP2TestLists, whose success
 * callback fills the shared `lists`, builds the `lXinfoBean` summary for the question-number
 * popup, and creates the pages. The fields `currentPosition`, `collected` and `ss` are kept in
 * step by onPageSelected, initOtherView, the number popup and collection(). A settings popup
 * changes window brightness and broadcasts a text scale over EventBus. The activity is registered
 * on EventBus in setViews and unregistered in onDestroy.
 */
package com.lanravan.koalaflight.icon.test_history;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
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
import com.lanravan.koalaflight.bean.HistoryQuestionBean;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.FixedSpeedScroller;
import com.lanravan.koalaflight.view.NoScrollViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity hosting the history pager, its title bar with counter and collect star, and two bottom
 * popups for question numbers and for display settings.
 */
public class IconTestP4HistoryDetailctivity extends BaseActivity {

    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Whether the item at currentPosition has isCollection "1"; chooses the star icon on `sc` and
     * on the popup's `ss`.
     */
    private boolean collected;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    private MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Passed unchanged from the "isValue" extra to the history request as its second argument.
     */
    private String isValue;
    /**
     * Index shared by `lists`, the pager page and the number popup; it starts at 0 and is changed
     * by onPageSelected and by taps in the number popup.
     */
    public int currentPosition = 0;
    private String FileName = null;
    private MediaPlayer mPlayer = null;
    private MediaRecorder mRecorder = null;


    /**
     * Last text scale chosen in the settings popup (0.5, 1.0 or 1.5); the default 1 matches the
     * medium button selected by textSize 1.
     */
    public double dimension = 1;

    @Override
    public int getRootViewId() {
        return R.layout.activity_test_history_p2;
    }

    @Override
    public void setViews() {
        // Registration here is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // The placeholder shows a loading logo and text until the request settles; onSuccess hides
        // it only when items exist.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // The scroller is swapped before any adapter is set, so every page change uses the
        // replaced scroller.
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());

    }

    @Override
    public void initData() {
        isValue = getIntent().getStringExtra("isValue");
        // Builds an "audio.mp3" path under the external storage root and keeps it in FileName.
        FileName = Environment.getExternalStorageDirectory().getAbsolutePath();
        FileName = FileName + "/audio.mp3";
        title.setText(getIntent().getStringExtra("title"));
        // Starts the request that fills `lists`; nothing in the pager exists until it succeeds.
        getP2TestLists();

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Sets light-theme bar colours; initView also calls ImmersionBar with colours chosen by
        // the theme.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to views of this activity's layout.
        ButterKnife.bind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBus) {


    }

    private void getP2TestLists() {
        // Without a current project there is no category id to request, so the screen shows a
        // toast and closes.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        // The wait dialog is dismissed as the first step of both callbacks.
        Tools.showDialog(this);
        // Requests the history for the current project's category id, the isValue extra and the
        // current time, and parses each model as HistoryQuestionBean.
        NetUtils.getInstance().iconGetTestHistoryLogLists(MyApplication.getInstance().getCurrentProject().getCatId(), isValue, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String s, String s1, String s2) {
                Tools.dismissWaitDialog();
                // On failure the loading placeholder becomes the "no data" image and text.
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(s2)) {
                    ToastUtil.showToast(getApplicationContext(), s2);
                }
                // Codes "2", "4" and "5" end the session: the stored user is cleared, LOGIN_OUT is
                // broadcast, this screen closes and the login screen opens. "404" and all other
                // codes only show the toast above.
                if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", s)) {

                }
            }

            @Override
            public void onSuccess(String s, String s1, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                // Only the first element of the model list is read. An empty model list leaves no
                // items, so the empty-data placeholder below is shown.
                ArrayList<HistoryQuestionBean> models = (ArrayList<HistoryQuestionBean>) resultModel.getModelList();
                lists = models.isEmpty() ? null : models.get(0).getList();
                // A null list in the first model and an empty list both lead to the placeholder
                // branch.
                if (lists != null && lists.size() > 0) {
                    lXinfoBean = new LXinfoBean();
                    // Every item is counted as answered "yes": for 12 items total is "12", totalNo
                    // "0" and totalYes "12".
                    lXinfoBean.setTotal(lists.size() + "");
                    lXinfoBean.setTotalNo(0 + "");
                    lXinfoBean.setTotalYes(lists.size() + "");
                    ArrayList<LXinfoBean.ListsBean> list = new ArrayList<>();
                    // Copies answer, answerId and option item by item, so index i in the popup
                    // grid matches page i of the pager.
                    for (int index = 0; index < lists.size(); index++) {
                        LXinfoBean.ListsBean listsBean1 = new LXinfoBean.ListsBean();
                        listsBean1.setAnswer(lists.get(index).getAnswer());
                        listsBean1.setAnswerId(lists.get(index).getAnswerId());
                        listsBean1.setOption(lists.get(index).getOption());
                        list.add(listsBean1);
                    }
                    lXinfoBean.setLists(list);
                    //有数据时 隐藏占位图
                    locatedRe.setVisibility(View.GONE);
                    // Pages are built before initOtherView, which reads the item at
                    // currentPosition (0 on first load) to set the counter and star.
                    initLxFragment();
                    initOtherView();
                } else {
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                }
            }
        }, HistoryQuestionBean.class);

    }

    public boolean state;


    /**
     * Replaced wholesale in onSuccess and set to null when the response has no models, which is
     * why the readers below check for null.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();


    /**
     * Creates one fragment per item, giving each its item and index, then wires the pager.
     */
    private void initLxFragment() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            IconTestP4HistoryDetailFragment currentFragmentWithL = new IconTestP4HistoryDetailFragment();
            currentFragmentWithL.setCurrentProblem(lists.get(i), i);
            fragments.add(currentFragmentWithL);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Swiping is allowed here.
        viewpager.setNoScroll(false);
        // Keeps one page on each side of the current one alive.
        viewpager.setOffscreenPageLimit(1);
        // The listener is added after this call, so the initial page does not fire onPageSelected;
        // initOtherView sets the initial counter and star instead.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int i, final float v, final int i1) {

            }

            @Override
            public void onPageSelected(final int i) {

                // Stops any playing audio so sound from the previous page does not keep playing.
                Mp3PlayerUtils.stop();
                currentPosition = i;
                // Shows a 1-based counter, e.g. index 4 of 10 items gives "5/10".
                index.setText((currentPosition + 1) + "/" + lists.size());
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                // The toast appears each time the last page is selected.
                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
                // Broadcasts that the visible item changed.
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFY_CHANGE_ITEM));
            }

            @Override
            public void onPageScrollStateChanged(final int i) {

            }
        });

    }

    /**
     * Star icon of the most recently opened number popup; null until showPop1 runs and still set
     * after that popup is dismissed.
     */
    private ImageView ss;

    /**
     * Summary built in onSuccess; null until data loads, so showPop1 checks it before filling the
     * grid.
     */
    public LXinfoBean lXinfoBean;

    private void initOtherView() {
        // The size check keeps `get` in range when the list is empty or shorter than
        // currentPosition.
        if (lists != null && lists.size() > currentPosition) {
            index.setText((currentPosition + 1) + "/" + lists.size());
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }
    }


    @OnClick({R.id.back_img, R.id.index, R.id.sc, R.id.more_ll})
    public void onViewClicked(View view) {
        // Back closes the screen, the counter opens the number popup, the star toggles collection
        // and "more" opens the settings popup.
        switch (view.getId()) {
            case R.id.back_img:
                finish();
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

    private static final int STORAGE_PERMISSION = 10001;


    private void collection() {
        // 无题目时不可收藏
        if (lists == null || lists.size() <= currentPosition) {
            return;
        }
        // The item is captured now, so a reply arriving after a swipe still toggles the item that
        // was sent.
        final ProblemAndAnswerSheet.ListsBean question = lists.get(currentPosition);
        ArrayList<String> ids = new ArrayList<>();
        ids.add(question.getAnswerId());
        // Sends a one-element id list with the item's chapter id and the current time; the reply
        // is parsed as LXAnswerInfo.
        NetUtils.getInstance().iconCollected(ids, question.getChapterId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String s, String s1, String s2) {
                if (!TextUtils.isEmpty(s2)) {
                    ToastUtil.showToast(getApplicationContext(), s2);
                }
                // The same three codes end the session as in the history request.
                if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", s)) {

                }
            }

            @Override
            public void onSuccess(String s, String s1, ResultModel resultModel) {
                // The state is toggled locally only after the server accepts. It is written to
                // the item that was sent, so revisiting the page via onPageSelected shows the
                // same icon; the flag and icons then show the item now on screen.
                boolean nowCollected = !TextUtils.equals(question.getIsCollection(), "1");
                question.setIsCollection(nowCollected ? "1" : "0");
                initOtherView();
                // Updates the star inside the number popup as well, using the `collected` value
                // initOtherView has just refreshed.
                if (ss != null) {
                    ss.setBackgroundResource(!collected ? R.mipmap.sc : R.mipmap.lx_collected);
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
     * Opens the settings sheet: colours follow the theme, the current size button is highlighted,
     * the brightness bar starts at screenBrightness, and the size buttons set textSize 0, 1 or 2,
     * which map to scales 0.5, 1.0 and 1.5.
     */
    private void showPop() {
        final ImageView ldImage;
        final SeekBar seekBar;
        View view = View.inflate(getApplicationContext(), R.layout.setting_size, null);
        ldImage = (ImageView) view.findViewById(R.id.ld_image);
        seekBar = (SeekBar) view.findViewById(R.id.seekBar);
        final TextView s = (TextView) view.findViewById(R.id.s);
        final TextView m = (TextView) view.findViewById(R.id.m);
        final TextView l = (TextView) view.findViewById(R.id.l);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView text = (TextView) view.findViewById(R.id.text);
        TextView text1 = (TextView) view.findViewById(R.id.text1);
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
        notifyTextSize(s, m, l);
        // Full width and content height, placed at the bottom of the activity's `ll`; `this.ll` is
        // needed because a local `ll` hides the field.
        PopupWindow mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setAnimationStyle(R.style.Animation_Bottom);//进出动画

        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        // Focusable, outside-touchable and a non-null background together let a tap outside close
        // the popup.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        // The window is dimmed while the popup is open and restored to full opacity when it is
        // dismissed.
        backgroundAlpha(0.25f);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Starting from the stored value makes a reopened popup show the last brightness.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, final int i, final boolean b) {
                // Stored first so the next popup starts from this value, then applied to the
                // window.
                screenBrightness = i;
                changeAppBrightness(i);

            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {

            }
        });
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Each size button updates textSize, re-highlights the three buttons, then
                // broadcasts the new scale.
                textSize = 0;
                notifyTextSize(s, m, l);
                changeTextSize(0.5);
            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                textSize = 1;
                notifyTextSize(s, m, l);
                changeTextSize(1.0);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                textSize = 2;
                notifyTextSize(s, m, l);
                changeTextSize(1.5);
            }
        });
    }

    /**
     * Index of the selected size button: 0 small, 1 medium, 2 large.
     */
    private int textSize = 1;

    private void notifyTextSize(final TextView s, final TextView m, final TextView l) {
        // All three buttons are first reset to the unselected style; only the matching one is then
        // highlighted, and any other value leaves none highlighted.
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

    private void changeTextSize(final double size) {
        // Stores the scale and posts NOTIFYSIZE with the scale as its message, so subscribers can
        // resize their text.
        dimension = size;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(size);
        EventBus.getDefault().post(eventBuss);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops audio and unregisters, so no events are delivered to the destroyed activity.
        Mp3PlayerUtils.stop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Brightness on the 0–255 scale that changeAppBrightness divides by 255.
     */
    public int screenBrightness = 125;//初始亮度

    /**
     * 设置app当前亮度
     */
    private void changeAppBrightness(final int brightness) {
        // Changes only this window's brightness, not the system setting.
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            // -1 hands brightness back to the system setting.
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Values at or below 0 are raised to 1 so the screen is never set fully dark: 125
            // gives about 0.49, 0 gives 1/255, about 0.004.
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;

        }
        window.setAttributes(lp);
    }

    private void showPop1() {
        // Builds the number-grid popup: a 5-column grid of every item, a counter, and a star that
        // calls collection().
        View view = View.inflate(getApplicationContext(), R.layout.other_lx, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        // Kept in a field so collection() can update this star after the server replies.
        ss = (ImageView) view.findViewById(R.id.ss);
        final TextView checkAll = (TextView) view.findViewById(R.id.checkAll);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            checkAll.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            checkAll.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        final PopupWindow mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setAnimationStyle(R.style.Animation_Bottom);//进出动画

        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        LXNumAdapter lxNumAdapter = new LXNumAdapter(this, null);
        recyclerView.setAdapter(lxNumAdapter);
        // Five columns laid out top to bottom.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The grid stays empty until data has loaded.
        if (lXinfoBean != null) {
            // Same 1-based counter, e.g. position 2 of 12 gives "3/12".
            checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> lists = lXinfoBean.getLists();
            if (lists != null && lists.size() > 0) {
                lxNumAdapter.appendAll(lists);
                lxNumAdapter.setCurrentPosition(currentPosition);
            }
        }

        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                collection();
            }
        });
        lxNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(final View view, final List list, final int position) {
                // Items are only in the grid when lXinfoBean is set, so the getTotal call here is
                // reached only with a non-null summary.
                currentPosition = position;
                checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
                mPopWindow.dismiss();
                // Jumps without animation; when the page changes, onPageSelected then updates the
                // title counter and star.
                viewpager.setCurrentItem(currentPosition, false);
            }
        });


    }


    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets window opacity from 0.0 to 1.0: 0.25 while a popup is open, 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 获取viewpage，定义滑动速度
     */
    private void setViewPagerScrollSpeed() {
        // viewPager的滑动速度
        try {
            // Replaces ViewPager's private "mScroller" field by reflection with a
            // FixedSpeedScroller; if the field is missing or cannot be set, the default scroller
            // is kept.
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            FixedSpeedScroller mScroller = new FixedSpeedScroller(viewpager.getContext());
            mField.set(viewpager, mScroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
            // 失败时保留默认滑动速度
        }
    }

    private void initView(boolean isDark) {
        // Dark and light branches set the same views, so a view added to one branch needs a
        // matching line in the other.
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
            index.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();

        }
    }

    /**
     * Back finishes the activity directly and returns false, so the base handling of the back key
     * is skipped; other keys go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, final KeyEvent event) {

        // 返回键直接关闭当前页面
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean fyStart = true;
    public boolean ywStart = true;
    private long timeStamp = 15000;

}
