/*
 * Shows a user's collected video-check questions one page per question and lets the user uncollect
 * them before leaving. initData fetches the list by classifyId and isType, builds the parallel
 * collected-state list, the grid summary and the pager, and picks the page after the last item
 * whose option is filled. The collect button, the grid popup and the page listener all read and
 * write the shared currentPosition and sureList. Text-size and explanation toggles go to the page
 * fragments as EventBus events. onDestroy sends every question still marked uncollected in one
 * request and then posts a refresh event.
 */
package com.lanravan.koalaflight.local_activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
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
import com.lanravan.koalaflight.local_fragment.VideoCheckCollectionDetailFragment;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频收藏题目详情界面
 */

public class VideoCheckCollectionDetailActivity extends BaseActivity {

    @BindView(R.id.back_img)
    LinearLayout backImg;

    @BindView(R.id.head_title)
    TextView headTitle;

    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    /**
     * Question type read from the intent extra "isType" and passed to both the list request and
     * the uncollect request.
     */
    private String isType;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Index of the shown page, shared by the pager listener, the collect buttons and the grid
     * popup. It is set from the loaded data before the pager exists.
     */
    private int currentPosition = 0;

    public MyFragmentAdapter fragmentPagerAdapter;

    /**
     * Collected state per question, kept index-for-index with lists. true means still collected;
     * an entry turned false is sent for removal in onDestroy.
     */
    ArrayList<Boolean> sureList = new ArrayList<>();
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.index)
    TextView index;
    /**
     * Summary for the question-grid popup: total from the response, both counts fixed at "0", and
     * one entry per question with answer, answerId and option.
     */
    public LXinfoBean lXinfoBean;
    /**
     * Whether explanations are switched on. It starts on, and each tap on jx flips it and posts
     * NOTIFYJX.
     */
    public boolean jxStart = true;
    public boolean fyStart;
    @BindView(R.id.jx)
    ImageView jx;
    /**
     * Collect icon inside the grid popup. It stays assigned after the popup closes, so later taps
     * on sc also update it.
     */
    private ImageView ss;
    /**
     * Selected size button: 0 small, 1 medium, 2 large. notifyTextSize highlights the button
     * matching this value.
     */
    private int textSize = 1;
    /**
     * Scale factor last sent with NOTIFYSIZE (0.5, 1 or 1.5).
     */
    public double dimension = 1;
    /**
     * Last brightness chosen in the settings popup, used as the seek bar's starting progress. The
     * window brightness only changes once the bar is moved.
     */
    public int screenBrightness = 125;
    public String isClass;

    private String classifyId;

    @Override
    public void setViews() {

        // Shows the loading panel until initData's callback hides it or switches it to the no-data
        // state.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // The guard avoids registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
        headTitle.setText(getIntent().getStringExtra("title"));

    }

    /**
     * Gathers the answerIds whose sureList entry is false and sends them in one uncollect request.
     * Index i of sureList matches index i of lists because initData adds one entry per question.
     * When nothing was uncollected, no request is made.
     */
    private void collection() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < sureList.size(); i++) {
            if (!sureList.get(i)) {
                list.add(lists.get(i).getAnswerId());
            }
        }

        if (list.size() <= 0) {
            return;
        }
        NetUtils.getInstance().collectedKQCCVideo(list, isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String netMsg, String tag, ResultModel model) {
            }

            @Override
            public void onFail(String errorStatus, String tag, String errorMsg) {
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showToast(getApplicationContext(), errorMsg);
                }
                // Statuses "2", "4" and "5" clear the saved user, broadcast LOGIN_OUT, close this
                // screen and open the login screen.
                if (TextUtils.equals("2", errorStatus) || TextUtils.equals("4", errorStatus) || TextUtils.equals("5", errorStatus)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorStatus)) {

                }

            }
        }, LXAnswerInfo.class);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_check_local_collection;
    }

    @Override
    public void initData() {

        // Both extras must be set before the request below reads them.
        isType = getIntent().getStringExtra("isType");
        classifyId = getIntent().getStringExtra("classifyId");

        Tools.showDialog(this);
        NetUtils.getInstance().videoCollectionLists(classifyId, isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String netMsg, String tag, ResultModel model) {
                Tools.dismissWaitDialog();
                // The response is parsed into ProblemAndAnswerSheet because that class is passed
                // as the last argument of the request.
                ProblemAndAnswerSheet zjlxInfo = (ProblemAndAnswerSheet) model.getModel();
                if (zjlxInfo != null) {
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) zjlxInfo.getLists();
                    lXinfoBean = new LXinfoBean();
                    lXinfoBean.setTotal(zjlxInfo.getTotal());
                    // Correct and wrong counts start at "0" and are not changed anywhere in this
                    // class, so the grid popup always shows "0" for both.
                    lXinfoBean.setTotalNo("0");
                    lXinfoBean.setTotalYes("0");
                    List<LXinfoBean.ListsBean> listsBeans = new ArrayList<>();
                    if (lists != null && lists.size() > 0) {
                        locatedRe.setVisibility(View.GONE);
                        for (int i = 0; i < lists.size(); i++) {
                            // Every loaded question starts as collected.
                            sureList.add(true);
                            LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            listsBeans.add(listsBean);

                            // Leaves currentPosition one past the last question whose option is
                            // filled. With five questions and options at indexes 0 and 2, it ends
                            // at 3.
                            if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                currentPosition = i + 1;
                            }
                        }
                        lXinfoBean.setLists(listsBeans);

                        // When the last question has an option, the position would equal size (for
                        // five questions, 5), so it wraps back to the first page.
                        if (currentPosition >= lists.size()) {
                            currentPosition = 0;
                        }
                        // The pager must exist before initOtherView fills in the index label and
                        // collect icon for the starting page.
                        initLxFragment();
                        initOtherView();

                    } else {
                        // An empty list shows a toast and the no-data panel; a null response only
                        // shows the no-data panel.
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

            @Override
            public void onFail(String errorStatus, String tag, String errorMsg) {
                Tools.dismissWaitDialog();
                // Any failure shows the no-data panel and any server message, then applies the
                // same logout rule as collection.
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showToast(getApplicationContext(), errorMsg);
                }
                if (TextUtils.equals("2", errorStatus) || TextUtils.equals("4", errorStatus) || TextUtils.equals("5", errorStatus)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorStatus)) {

                }

            }
        }, ProblemAndAnswerSheet.class);

    }

    /**
     * Builds one fragment per question and hands each its question object. The pager then opens at
     * currentPosition.
     */
    private void initLxFragment() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            VideoCheckCollectionDetailFragment videoCheckCollectionDetailFragment = new VideoCheckCollectionDetailFragment();
            videoCheckCollectionDetailFragment.setCurrentProblem(lists.get(i));
            fragments.add(videoCheckCollectionDetailFragment);
        }

        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeps one page on each side of the current page alive.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setCurrentItem(currentPosition);
        // The listener is added after setCurrentItem, so the starting page is not reported through
        // it; initOtherView sets that page's label and icon instead.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // The label is one-based, so page index 2 of 10 shows "3/10".
                index.setText(currentPosition + 1 + "/" + lists.size());
                Boolean isCollected = sureList.get(currentPosition);
                sc.setBackgroundResource(isCollected ? R.mipmap.lx_collected : R.mipmap.sc);
                // Shows a toast whenever the last page is selected.
                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initOtherView() {
        // Only fills the label and icon when sureList has an entry for currentPosition.
        if (sureList != null && sureList.size() > currentPosition) {
            index.setText(currentPosition + 1 + "/" + lists.size());
            Boolean isCollected = sureList.get(currentPosition);
            sc.setBackgroundResource(isCollected ? R.mipmap.lx_collected : R.mipmap.sc);
        }

    }

    /**
     * High priority lets this screen handle the close request ahead of lower-priority subscribers
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)    //在ui线程执行
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.CLOSELASTACTIVITY) {
            Log.e("MineFragment", "REFRESH_USER ----MineFragment--我的接口");
            finish();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler.
        ButterKnife.bind(this);

    }


    @OnClick({R.id.back_img, R.id.more_ll, R.id.index, R.id.sc, R.id.jx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            // The icon is chosen from the state before the toggle: a collected question now shows
            // the uncollected icon and the "已取消收藏" toast. The size check skips the tap when no
            // data was loaded.
            case R.id.sc:
                if (sureList.size() <= currentPosition) {
                    break;
                }
                Boolean isCollected = sureList.get(currentPosition);
                sureList.set(currentPosition, !isCollected);
                sc.setBackgroundResource(isCollected ? R.mipmap.sc : R.mipmap.lx_collected);
                if (ss != null) {
                    ss.setBackgroundResource(isCollected ? R.mipmap.sc : R.mipmap.lx_collected);
                }
                ToastUtil.showToast(getApplicationContext(), isCollected ? "已取消收藏" : "已收藏");
                break;
            case R.id.index:
                // Opens the grid popup only when there is a state for the current page, because
                // showPop1 reads sureList at currentPosition.
                if (sureList.size() <= currentPosition) {
                    break;
                }
                showPop1();
                break;
            case R.id.jx:
                jxStart = !jxStart;
                jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYJX));
                break;
            case R.id.more_ll:
                showPop();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Uncollect changes are only sent here, after unregistering, so every toggle made while
        // the screen was open goes out in one request. REFRESH is posted afterwards.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        collection();
        EventBus.getDefault().post(new EventBuss(EventBuss.REFRESH));
    }

    /**
     * Bottom popup with a 5-column grid of all questions. The collect icon in it works like sc.
     * Tapping a cell jumps the pager to that question.
     */
    private void showPop1() {
        final View contentView = View.inflate(getApplicationContext(), R.layout.all_lx, null);

        final RecyclerView recyclerview = (RecyclerView) contentView.findViewById(R.id.recyclerview);
        ss = (ImageView) contentView.findViewById(R.id.ss);
        TextView rightNum = (TextView) contentView.findViewById(R.id.rightNum);
        TextView wrongNum = (TextView) contentView.findViewById(R.id.wrongNum);
        final TextView checkAll = (TextView) contentView.findViewById(R.id.checkAll);
        TextView clear = (TextView) contentView.findViewById(R.id.clear);
        clear.setVisibility(View.GONE);
        Boolean b = sureList.get(currentPosition);
        // The popup icon starts with the current page's state so it matches sc.
        ss.setBackgroundResource(b ? R.mipmap.lx_collected : R.mipmap.sc);

        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);// 设置动画
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0,
                0);
        // Dims the window to a quarter opacity while the popup is open; the dismiss listener sets
        // it back to full.
        backgroundAlpha(0.25f);
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        popupWindow.setOnDismissListener(new poponDismissListener());
        final LXNumAdapter lxNumAdapter = new LXNumAdapter(VideoCheckCollectionDetailActivity.this, null);

        recyclerview.setAdapter(lxNumAdapter);
        final StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(gridLayoutManager);
        if (lXinfoBean != null) {
            rightNum.setText(lXinfoBean.getTotalYes());
            wrongNum.setText(lXinfoBean.getTotalNo());
            // The denominator comes from the response's total, not from lists.size(), so it can
            // differ from the pager's "n/size" label.
            checkAll.setText(currentPosition + 1 + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> list = lXinfoBean.getLists();
            if (list != null && list.size() > 0) {
                lxNumAdapter.appendAll(list);
                lxNumAdapter.setCurrentPosition(currentPosition);
            }

        }
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle as the sc button. Both icons change so the popup and the screen stay
                // in step.
                Boolean b = sureList.get(currentPosition);
                sureList.set(currentPosition, !b);
                sc.setBackgroundResource(b ? R.mipmap.sc : R.mipmap.lx_collected);
                if (ss != null) {
                    ss.setBackgroundResource(b ? R.mipmap.sc : R.mipmap.lx_collected);
                }
                ToastUtil.showToast(getApplicationContext(), b ? "已取消收藏" : "已收藏");
            }
        });

        lxNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                currentPosition = position;
                checkAll.setText(currentPosition + 1 + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();


                // Switching without animation still calls onPageSelected when the page changes,
                // which updates the index label and the collect icon.
                viewpager.setCurrentItem(currentPosition, false);
            }
        });
    }

    /**
     * Restores full window opacity when either popup closes.
     */
    private class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, so the popup is shown over a dimmed
        // screen.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Bottom settings popup for brightness and text size. Choices are stored in fields so the
     * popup opens with them selected next time.
     */
    private void showPop() {
        final View contentView = View.inflate(getApplicationContext(), R.layout.set_wrong_size, null);

        final TextView small = (TextView) contentView.findViewById(R.id.s);
        final TextView medium = (TextView) contentView.findViewById(R.id.m);
        final TextView large = (TextView) contentView.findViewById(R.id.l);
        final SeekBar seekBar = (SeekBar) contentView.findViewById(R.id.seekBar);
        notifyTextSize(small, medium, large);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);// 设置动画
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0,
                0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new poponDismissListener());

        // The bar starts at the last chosen brightness, 125 before any change.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Each move applies straight away and is kept in screenBrightness for the next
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
        // Each size button stores its index, moves the highlight and sends its factor: small 0.5,
        // medium 1, large 1.5.
        small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize = 0;
                notifyTextSize(small, medium, large);
                changeTextSize(0.5);

            }
        });
        medium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize = 1;
                notifyTextSize(small, medium, large);
                changeTextSize(1);

            }
        });
        large.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize = 2;
                notifyTextSize(small, medium, large);
                changeTextSize(1.5);

            }
        });

    }

    /**
     * Keeps the factor in dimension and posts NOTIFYSIZE carrying it as the message.
     */
    private void changeTextSize(double i) {
        dimension = i;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(i);
        EventBus.getDefault().post(eventBuss);

    }

    /**
     * Resets all three buttons to the plain style, then highlights only the one matching textSize.
     * Any other value leaves none highlighted.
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
     * 设置亮度
     *
     * @param value 当value == -1的时候表示跟随系统亮度
     */
    private void changeAppBrightness(int value) {
        // Sets brightness for this window only, not the system setting.
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (value == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Values of 0 or less become 1 so the window is never set to zero brightness.
            if (value <= 0) {
                value = 1;
            }
            // Maps 0–255 onto the window's 0.0–1.0 scale, so 125 becomes about 0.49.
            lp.screenBrightness = value / 255.0f;
        }
        window.setAttributes(lp);
    }

}
