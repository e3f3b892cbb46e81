/*
 * Shows one past exam's answered questions of a single type as a pager with one fragment per
 * question. initData reads the "isValue" extra and requests the exam history log for the current
 * project's category. On success it keeps the question list from the entry whose typeId is "3",
 * builds a summary of totals into lXinfoBean, then builds the pager and the counter and collect
 * icon. The page listener, the collect button and the question-jump popup all read and write
 * currentPosition, collected and lists, so each path refreshes the counter and icon after changing
 * them. A settings popup changes window brightness and broadcasts a text scale through EventBuss.
 */
package com.lanravan.koalaflight.icon.exam.history;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.LXNumP2Adapter;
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
import com.lanravan.koalaflight.view.CenterLayoutManager;
import com.lanravan.koalaflight.view.FixedSpeedScroller;
import com.lanravan.koalaflight.view.NoScrollViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Activity screen for reviewing one exam record; the pager, summary and popups are filled only
 * after the history request succeeds.
 */
public class IconHistoryP3Detailctivity extends BaseActivity {

    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.textReshre)
    TextView textReshre;

    /**
     * Zero-based index of the question on screen; the counter shows it plus one, so 0 on a
     * 12-question list reads "1/12". Both onPageSelected and the jump popup set it.
     */
    public int currentPosition = 0;

    private MyFragmentAdapter fragmentPagerAdapter;


    /**
     * Mirrors whether the current question's isCollection is "1"; it is flipped locally only after
     * the collect request succeeds.
     */
    private boolean collected;
    /**
     * Last scale sent by changeTextSize: 0.5, 1.0 or 1.5.
     */
    public double dimension = 1.0;
    /**
     * Seek bar progress, kept so the settings popup reopens at the last value; changeAppBrightness
     * divides it by 255, so 125 gives about 0.49.
     */
    public int screenBrightness = 125;
    /**
     * Collect icon inside the question-jump popup, kept so a successful collect request can update
     * it as well; it stays set after that popup closes.
     */
    private ImageView popupCollectIcon;
    /**
     * Summary built by cauleRightAndWrongList; it is null until data arrives, which is why
     * showPop1 checks it.
     */
    public LXinfoBean lXinfoBean;
    private long timeStamp = 1000 * 15;
    public boolean state;
    private String FileName = null;    //文件名字
    private MediaPlayer mPlayer = null;   //播放工具类
    private MediaRecorder mRecorder = null;
    private static final int STORAGE_PERMISSION = 10001;
    /**
     * Replaced by the server's list for typeId "3"; if no such entry arrives it stays empty and
     * the no-data view is shown.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();
    public boolean fyStart = true;
    public boolean ywStart = true;
    /**
     * Index of the highlighted size button: 0 small, 1 medium, 2 large. It starts at 1 to match
     * dimension 1.0.
     */
    private int textSize = 1;

    private String isValue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the views of this activity.
        ButterKnife.bind(this);
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
    }


    @OnClick({R.id.back_img, R.id.sc, R.id.more_ll, R.id.index})
    public void onViewClicked(View view) {
        // Routes clicks: back closes the screen, the star toggles collection, "more" opens the
        // display settings, and the counter opens the question-jump list.
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.index:
                showPop1();

                break;
        }
    }


    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        // Shows the loading placeholder until the request result hides it or switches it to the
        // no-data image.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // Swaps the pager's scroller here, before any adapter is set in initLxFragment.
        setViewPagerScrollSpeed();
        title.setText("陆空通话");
        boolean isDarkTheme = MyApplication.getInstance().isDarkTheme();
        // Theme colours are applied once at setup and are not reapplied if the theme changes while
        // this screen is open.
        initView(isDarkTheme);

    }

    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
            titleRe.setBackgroundResource(R.color.text);
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this)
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
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }


    //处理答题
    private void cauleRightAndWrongList(ArrayList<ProblemAndAnswerSheet.ListsBean> lists) {
        // Builds the summary for the jump popup. Every question adds to the total, a blank
        // ext_option counts as unanswered, and an ext_option equal to the answer counts as
        // correct. For example, 5 questions with 1 blank and 3 matching give total "5", no "1" and
        // yes "3". Wrong answers are not stored; they equal total minus no minus yes, here 1.
        lXinfoBean = new LXinfoBean();
        List<LXinfoBean.ListsBean> mlXinfoBeanLists = new ArrayList<>();
        int size = 0;
        int noAnswerCount = 0;
        int answerRight = 0;
        // For a null or empty list the fresh bean keeps no totals and no list.
        if (lists != null && lists.size() > 0) {
            for (int i = 0; i < lists.size(); i++) {
                size++;
                ProblemAndAnswerSheet.ListsBean listsBean = lists.get(i);
                if (TextUtils.isEmpty(listsBean.getExt_option())) {
                    noAnswerCount++;
                } else {
                    //有选项
                    if (TextUtils.equals(listsBean.getExt_option(), listsBean.getAnswer())) {
                        answerRight++;
                    }
                }

                // Copies only answer, answerId, chosen option and title, which are the fields
                // handed to the numbering adapter.
                LXinfoBean.ListsBean listsBean1 = new LXinfoBean.ListsBean();
                listsBean1.setAnswer(listsBean.getAnswer());
                listsBean1.setAnswerId(listsBean.getAnswerId());
                listsBean1.setOption(listsBean.getExt_option());
                listsBean1.setTitle(listsBean.getTitle());
                mlXinfoBeanLists.add(listsBean1);
            }
            // The counts are stored as strings; showPop1 prints getTotal directly after the slash.
            lXinfoBean.setTotal("" + size);
            lXinfoBean.setTotalNo("" + noAnswerCount);
            lXinfoBean.setTotalYes("" + answerRight);
            lXinfoBean.setLists(mlXinfoBeanLists);
        }

    }


    @Override
    public void initData() {
        isValue = getIntent().getStringExtra("isValue");
        // Audio path under the external storage root.
        FileName = Environment.getExternalStorageDirectory().getAbsolutePath();
        FileName += "/audio.mp3";
        // The request needs isValue, so it has to be read before this call.
        getP2TestLists();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();

    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_test_history_p2;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Mp3PlayerUtils.stop();
    }

    //执行更新数据列表的操作
    private void getP2TestLists() {
        // Without a current project there is no category id to send, so the screen shows a toast
        // and closes instead of requesting.
        if(MyApplication.getInstance().getCurrentProject()==null){
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        // Every callback branch dismisses this wait dialog first.
        Tools.showDialog(this);
        NetUtils.getInstance().iconGetExamHistoryLogLists(MyApplication.getInstance().getCurrentProject().getCatId(), isValue,DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String resultCode, String resultMsg, String errorMsg) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showToast(getApplicationContext(), errorMsg);
                }
                // Result codes "2", "4" and "5" are handled as a lost session: the stored user is
                // cleared, LOGIN_OUT is posted, this screen closes and the login screen opens.
                if (TextUtils.equals("2", resultCode) || TextUtils.equals("4", resultCode) || TextUtils.equals("5", resultCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));

                }
            }

            @Override
            public void onSuccess(String resultCode, String resultMsg, ResultModel model) {
                Tools.dismissWaitDialog();
                // The callback is given HistoryQuestionBean.class, so the model list is cast to
                // that element type.
                ArrayList<HistoryQuestionBean> mTestSubjProjectChildList = (ArrayList<HistoryQuestionBean>) model.getModelList();
                if (mTestSubjProjectChildList != null && mTestSubjProjectChildList.size() > 0) {

                    for (int i = 0; i < mTestSubjProjectChildList.size(); i++) {
                        HistoryQuestionBean historyQuestionBean = mTestSubjProjectChildList.get(i);

                        String id = historyQuestionBean.getTypeId();
                        // Only typeId "3" entries are used and other types are ignored. If several
                        // arrive, the last one wins for both lists and the summary.
                        switch (id){
                            case "3":
                                lists = historyQuestionBean.getList();
                                cauleRightAndWrongList(lists);

                                break;
                        }

                    }


                    // An empty typeId "3" list, or no such entry, ends in the "practice count is
                    // 0" toast with the no-data view.
                    if (lists != null && lists.size() > 0) {
                        locatedRe.setVisibility(View.GONE);

                        // Fragments are built before the counter and icon are set from
                        // currentPosition.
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
        }, HistoryQuestionBean.class);


    }


    private void initLxFragment() {

        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            // Each fragment gets its question and its index in lists.
            IconHistoryP3DetailFragment fragment = new IconHistoryP3DetailFragment();
            fragment.setCurrentProblem(lists.get(i), i);
            fragments.add(fragment);
        }

        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        viewpager.setNoScroll(false);
        // Keeps one page on each side of the current one in memory.
        viewpager.setOffscreenPageLimit(1);
        // currentPosition is still 0 here on first load, so the pager opens on the first question.
        viewpager.setCurrentItem(currentPosition);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Stops any audio started on the previous page so it does not keep playing after
                // the swipe.
                Mp3PlayerUtils.stop();

                currentPosition = i;
                index.setText((currentPosition + 1) + "/" + lists.size());
                // Collection state is read from the question itself, so a toggle saved into lists
                // earlier shows again when the user returns to that page.
                collected = TextUtils.equals("1", lists.get(currentPosition).getIsCollection());
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                if ((currentPosition + 1) == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
                // Broadcasts that the visible item changed.
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFY_CHANGE_ITEM));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * des:文本信息
     */
    private void initOtherView() {
        // The size check keeps get(currentPosition) inside the list.
        if (lists != null && lists.size() > currentPosition) {
            index.setText((currentPosition + 1) + "/" + lists.size());
            collected = TextUtils.equals("1", lists.get(currentPosition).getIsCollection());
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }

    }


    /**
     * des:设置弹窗
     */
    private void showPop() {
        // Display settings popup: brightness slider and three text-size buttons, styled for the
        // current theme.
        View mView = View.inflate(getApplicationContext(), R.layout.setting_size, null);
        ImageView ldImage = (ImageView) mView.findViewById(R.id.ld_image);
        SeekBar seekBar = (SeekBar) mView.findViewById(R.id.seekBar);
        final TextView s = (TextView) mView.findViewById(R.id.s);
        final TextView m = (TextView) mView.findViewById(R.id.m);
        final TextView l = (TextView) mView.findViewById(R.id.l);
        LinearLayout llss = (LinearLayout) mView.findViewById(R.id.ll);
        TextView title = (TextView) mView.findViewById(R.id.title);
        TextView text = (TextView) mView.findViewById(R.id.text);
        boolean isDarkTheme = MyApplication.getInstance().isDarkTheme();
        if (isDarkTheme) {
            text.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            llss.setBackgroundResource(R.drawable.corner100);
        } else {
            text.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            llss.setBackgroundResource(R.drawable.corner20);
        }
        // Highlights the stored size before the popup shows.
        notifyTextSize(s, m, l);
        PopupWindow popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        // Dims the whole window while the popup is open; the dismiss listener restores full
        // opacity.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        // Restored before the listener is attached, so restoring the value does not call
        // changeAppBrightness again.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each slider move is stored and applied at once, so the window brightness follows
                // the drag.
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
                // Each size button records its index, re-highlights the three buttons, then
                // broadcasts scale 0.5, 1.0 or 1.5.
                textSize = 0;
                notifyTextSize(s, m, l);
                changeTextSize(1 * 0.5);
            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 1;
                notifyTextSize(s, m, l);
                changeTextSize(1 * 1.0);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 2;
                notifyTextSize(s, m, l);
                changeTextSize(1 * 1.5);
            }
        });

    }

    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the activity's own window; 0.25 dims it behind a popup and 1 restores
        // it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    private void changeAppBrightness(int brightness) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 hands brightness back to the system setting. Zero or negative values are raised to 1,
        // so 0 becomes 1/255 rather than a fully dark screen, and 125 becomes 125/255, about 0.49.
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;
        }
        window.setAttributes(lp);
    }


    /**
     * 改变文字大小
     *
     * @param dimension
     */
    private void changeTextSize(double dimension) {
        // Stores the scale and sends it as the message of a NOTIFYSIZE event for listeners to
        // apply.
        this.dimension = dimension;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(dimension);
        EventBus.getDefault().post(eventBuss);

    }

    private void notifyTextSize(final TextView s, final TextView m, final TextView l) {


        // Resets all three buttons to the unselected style, then highlights the one matching
        // textSize; any other value leaves all three unselected.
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
     * des:收藏题目
     */
    private void collection() {
        // Sends the current question's answerId as a one-item list together with its chapter id.
        // The same call is used whether the question is being collected or uncollected.
        if (lists == null || currentPosition >= lists.size()) {
            return;
        }
        final ProblemAndAnswerSheet.ListsBean question = lists.get(currentPosition);
        ArrayList<String> arr = new ArrayList<>();
        arr.add(question.getAnswerId());
        NetUtils.getInstance().iconCollected(arr,question.getChapterId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String resultCode, String resultMsg, String errorMsg) {
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showToast(getApplicationContext(), errorMsg);
                }
                if (TextUtils.equals("2", resultCode) || TextUtils.equals("4", resultCode) || TextUtils.equals("5", resultCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));

                }
            }

            @Override
            public void onSuccess(String resultCode, String resultMsg, ResultModel model) {
                // On success the sent question's state flips; the flag, the main icon and the
                // popup icon then show the question now on screen, so all three agree.
                boolean nowCollected = !TextUtils.equals("1", question.getIsCollection());
                question.setIsCollection(nowCollected ? "1" : "0");
                initOtherView();
                if (popupCollectIcon != null) {
                    popupCollectIcon.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                }
                // The toast text follows the new state: collected or collection removed.
                if (nowCollected) {
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                } else {
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");
                }

            }
        }, LXAnswerInfo.class);

    }

    /**
     * Question-jump popup: lists every question from the summary, marks the current one, and
     * offers a collect icon that calls the same collection method as the main star.
     */
    private void showPop1() {
        View mView = View.inflate(getApplicationContext(), R.layout.other_lx, null);
        final RecyclerView recyclerView = (RecyclerView) mView.findViewById(R.id.recyclerview);
        // Stored in the field so collection success can update this icon while the popup is
        // showing.
        popupCollectIcon = (ImageView) mView.findViewById(R.id.ss);
        final TextView checkAll = (TextView) mView.findViewById(R.id.checkAll);
        // This local ll shadows the field, so the anchor below uses this.ll to reach the
        // activity's layout.
        final LinearLayout ll = (LinearLayout) mView.findViewById(R.id.ll);
        boolean darkTheme = MyApplication.getInstance().isDarkTheme();
        if (darkTheme) {
            checkAll.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            checkAll.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        popupCollectIcon.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        final PopupWindow popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Anchored to the bottom of the activity's layout and spanning its width.
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        LXNumP2Adapter lxNumP2Adapter = new LXNumP2Adapter(this, null);
        recyclerView.setAdapter(lxNumP2Adapter);
        CenterLayoutManager layoutManager = new CenterLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        if (lXinfoBean != null) {

            // The counter uses the summary's total, which equals lists.size() when both came from
            // the same response.
            checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> lists = lXinfoBean.getLists();
            if (lists != null && lists.size() > 0) {
                lxNumP2Adapter.appendAll(lists);
                // Tells the adapter which row is current so it can mark it.
                lxNumP2Adapter.setCurrentPosition(currentPosition);
            }
        }
        popupCollectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collection();
            }
        });
        lxNumP2Adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int position) {
                // Jumps without animation. setCurrentItem fires onPageSelected when the page
                // differs, and that refreshes the main counter and star; picking the page already
                // shown fires nothing.
                currentPosition = position;
                checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                viewpager.setCurrentItem(currentPosition, false);
            }
        });


    }

    /**
     * 通过反射修改ViewPager的滑动和翻页
     */
    private void setViewPagerScrollSpeed() {
        // Uses reflection to replace ViewPager's private mScroller with a FixedSpeedScroller. If
        // the field is missing or cannot be set, the exception is swallowed and the default
        // scroller stays.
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


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly and returns false instead of passing the key on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
