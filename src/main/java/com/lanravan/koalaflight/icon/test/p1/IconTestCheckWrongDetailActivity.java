/*
 * Pages through a list of wrongly answered questions, one fragment per question, with a header
 * counter and a collect toggle for the question on screen. initData reads the intent extras and
 * takes the list from the application singleton, then either builds the pager or shows an
 * empty-state overlay. The page listener, the grid popup and the collect callback all read and
 * write currentPosition and collected, so the header always reflects one shared current question.
 * A settings popup changes window brightness and broadcasts a text scale over EventBus. onDestroy
 * posts the list, with any collect changes, back over EventBus.
 */
package com.lanravan.koalaflight.icon.test.p1;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 查看答错的题目详情
 */

public class IconTestCheckWrongDetailActivity extends BaseActivity {
    public boolean jxStart = true;
    public boolean fyStart;
    public boolean ywStart;
    /**
     * Text scale last chosen in the settings popup: 0.5, 1.0 or 1.5. It starts at 1.0, which
     * matches the middle button that textSize selects by default.
     */
    public double dimension = 1.0;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    /**
     * Raw string extras read in initData; they are stored but not otherwise read here.
     */
    public String isType, isValue;
    /**
     * Index of the highlighted size button: 0 small, 1 medium, 2 large. It is kept in step with
     * dimension by the three click handlers in showPop.
     */
    private int textSize = 1;
    /**
     * Collect state of the question at currentPosition, derived from its isCollection string. It
     * is flipped locally when the server call succeeds.
     */
    private boolean collected;
    /**
     * One entry per pager page, in page order. Entries are mutated by collection() and the whole
     * list is posted back in onDestroy.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> wronglists;
    /**
     * Supplies the right and wrong counts, the total and the numbered grid in showPop1. It may be
     * null if the extra was absent.
     */
    public LXinfoBean wronglXinfoBean;
    public MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Collect icon inside the most recently opened grid popup. It stays null until showPop1 runs,
     * and collection() refreshes it when it is set.
     */
    private ImageView ss;
    /**
     * Seek bar progress reused as window brightness: 125 maps to 125 / 255f, about 0.49. It
     * persists between popup openings.
     */
    public int screenBrightness = 125;
    /**
     * Index of the question on screen, shared by the page listener, the grid click handler and
     * collection().
     */
    public int currentPosition = 0;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;

    /**
     * Dims or restores the whole activity window: 0.25 while a popup is shown, 1 on dismiss.
     */
    public void backgroundAlpha(float bgAlpha) {

        // 设置透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);

    }

    @Override
    public void initData() {
        headTitle.setText(getIntent().getStringExtra("title"));
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        wronglXinfoBean = (LXinfoBean) getIntent().getSerializableExtra("LXinfoBean");
        // The list is read once from the application and its slot there is cleared, so the shared
        // slot no longer holds it after this screen has taken it.
        wronglists = MyApplication.getInstance().getWrongList();
        MyApplication.getInstance().setWrongList(null);
        // A non-empty list hides the loading overlay and builds the pages. A null or empty list
        // keeps the overlay and turns it into a no-data state.
        if (wronglists != null && wronglists.size() > 0) {//解析 进行初始化赋值并操作
            locatedRe.setVisibility(View.GONE);
            initLxFragment();
            initOtherView();
        } else {
            homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
            locatedRe.setVisibility(View.VISIBLE);
            homeTextRefresh.setText("当前无数据");
        }

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // initView applies its own theme-specific bar colors, which replace these light-theme
        // values whenever it runs afterwards.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    /**
     * 初始化其它控件
     */
    private void initOtherView() {
        // Guards against an index past the end. With 5 items at position 0 the counter reads
        // "1/5".
        if (wronglists != null && wronglists.size() > currentPosition) {
            index.setText((currentPosition + 1) + "/" + wronglists.size());
            // Only the exact string "1" counts as collected; null or any other value gives false.
            collected = TextUtils.equals(wronglists.get(currentPosition).getIsCollection(), "1") ? true : false;
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void initLxFragment() {
        // Builds one fragment per item and passes the item's index as a string, so page 0 gets
        // "0", page 1 gets "1", and so on.
        ArrayList<Fragment> lxFragmentDetailFragments = new ArrayList<>();
        IconTestCheckWrongDetailFragment fragment;
        for (int i = 0; i < wronglists.size(); i++) {
            fragment = new IconTestCheckWrongDetailFragment();
            fragment.setCurrentProblem(wronglists.get(i), i + "");
            lxFragmentDetailFragments.add(fragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), lxFragmentDetailFragments, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeps one page on each side of the current one attached.
        viewpager.setOffscreenPageLimit(1);
        // Opens at currentPosition, which is 0 on first build.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Stops any playing audio so a clip does not continue onto the next question.
                Mp3PlayerUtils.stop();
                currentPosition = i;
                index.setText((currentPosition + 1) + "/" + wronglists.size());
                collected = TextUtils.equals(wronglists.get(currentPosition).getIsCollection(), "1") ? true : false;
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                // Fires when the last page is selected. With 5 items, selecting index 4 gives 4 +
                // 1 == 5.
                if (currentPosition + 1 == wronglists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_local_lx_wrong_detail;
    }

    /**
     * Single click dispatcher bound by ButterKnife. The counter opens the question grid, more_ll
     * opens display settings, and sc toggles collect.
     */
    @OnClick({R.id.back_img, R.id.index, R.id.more_ll, R.id.sc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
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
        }
    }

    /**
     * 收藏或取消
     */
    private void collection() {
        // Nothing is sent in the no-data state, where wronglists is null or empty.
        if (wronglists == null || currentPosition >= wronglists.size()) {
            return;
        }
        // The request takes a list of answer ids but sends just the current question's id,
        // together with its chapter id and the current time.
        ArrayList<String> answerIds = new ArrayList<>();
        answerIds.add(wronglists.get(currentPosition).getAnswerId());
        NetUtils.getInstance().iconCollected(answerIds, wronglists
                        .get(currentPosition).getChapterId(),
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onSuccess(String method, String tag, ResultModel
                            resultModel) {
                        // State is flipped locally instead of being read from the response. The
                        // header icon, the list entry and the popup icon are all updated from this
                        // one flag.
                        collected = !collected;
                        sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                        wronglists.get(currentPosition).setIsCollection
                                (collected ? "1" : "0");
                        // ss is non-null only after the grid popup has been opened at least once.
                        if (ss != null) {
                            ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R
                                    .mipmap.sc);
                        }
                        if (collected) {
                            ToastUtil.showToast(getApplicationContext(), "已收藏");
                        } else {
                            ToastUtil.showToast(getApplicationContext(),
                                    "取消收藏");
                        }


                    }

                    @Override
                    public void onFail(String code, String tag, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getApplicationContext(), msg);
                        }

                        // Error codes "2", "4" and "5" clear the saved user, broadcast LOGIN_OUT,
                        // close this screen and open the login screen. Any non-empty message is
                        // toasted first.
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils
                                .equals("5", code)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity
                                    .class));
                        } else if (TextUtils.equals("404", code)) {

                        }
                    }

                }, LXAnswerInfo.class);
    }

    //底部弹窗
    private void showPop() {
        // Inflates the display-settings sheet and colors its labels and background for the current
        // theme before showing it.
        final View contentview = View.inflate(getApplicationContext(), R.layout.set_wrong_size,
                null);
        final TextView s = contentview.findViewById(R.id.s);
        final TextView m = contentview.findViewById(R.id.m);
        final TextView l = contentview.findViewById(R.id.l);
        final SeekBar seekBar = contentview.findViewById(R.id.seekBar);
        TextView title = contentview.findViewById(R.id.title);
        TextView text = contentview.findViewById(R.id.text);
        LinearLayout ll = contentview.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            text.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            text.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        // Highlights the stored size choice so a reopened sheet shows the previous selection.
        notifyTextSize(s, m, l);
        //创建PopupWindow实例,宽度铺满,高度自适应
        final PopupWindow popupWindow = new PopupWindow(contentview, ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set together with outside touch, so tapping outside the window
        // dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(IconTestCheckWrongDetailActivity.this.ll, Gravity.BOTTOM, 0, 0);
        // Dims the activity behind the sheet. The dismiss listener below restores alpha 1, so the
        // screen also returns to normal after an outside tap.
        backgroundAlpha(0.25f);
        /**
         * 解决Android PopupWindow 点击PopupWindow外取消PopupWindow后，背景依旧暗淡的问题；
         */
        //设置PopupWindow关闭的事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //在dismiss中恢复透明度
                backgroundAlpha(1f);
            }
        });
        // Starts the bar at the last chosen brightness rather than at the system value.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every progress change is stored and applied at once, not only when the drag
                // ends.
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
        // Each size button sets textSize, refreshes the highlight and broadcasts its scale: small
        // 0.5, medium 1.0, large 1.5.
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
                changeTextSize(1.0);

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
     * 字体大小
     *
     * @param s
     * @param m
     * @param l
     */
    private void notifyTextSize(TextView s, TextView m, TextView l) {
        // All three buttons are first reset to the unselected style, then the one matching
        // textSize is highlighted. A value outside 0 to 2 leaves none highlighted.
        s.setBackgroundResource(R.drawable.corner21);
        s.setTextColor(getResources().getColor(R.color.home_title));
        m.setBackgroundResource(R.drawable.corner21);
        m.setTextColor(getResources().getColor(R.color.home_title));
        l.setBackgroundResource(R.drawable.corner21);
        l.setTextColor(getResources().getColor(R.color.home_title));
        switch (textSize) {
            case 0:    //小
                s.setBackgroundResource(R.drawable.corner40);
                s.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:    //中
                m.setBackgroundResource(R.drawable.corner40);
                m.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:   //大
                l.setBackgroundResource(R.drawable.corner40);
                l.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * Stores the scale and broadcasts it as the message of a NOTIFYSIZE event, so subscribers
     * receive the numeric factor.
     */
    private void changeTextSize(double v) {
        dimension = v;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(v);
        EventBus.getDefault().post(eventBuss);
    }

    /**
     * 设置app的亮度
     *
     * @param value
     */
    private void changeAppBrightness(int value) {
        // Overrides brightness for this window only. A value of -1 hands control back to the
        // system setting.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (value == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Values of 0 or less are raised to 1, so the override becomes 1 / 255f rather than 0.
            // For example, 255 gives 1.0 and 0 gives about 0.004.
            if (value <= 0) {
                value = 1;
            }
            lp.screenBrightness = value / 255f;
        }
        window.setAttributes(lp);
    }


    /**
     * Opens a bottom sheet with right and wrong counts, a collect icon and a five-column grid of
     * question numbers that jumps the pager.
     */
    private void showPop1() {
        final View contentview = View.inflate(getApplicationContext(), R.layout.all_lx,
                null);

        RecyclerView recyclerView = contentview.findViewById(R.id.recyclerview);
        // Stored in the field rather than a local, so a later successful collect call can update
        // this icon too.
        ss = contentview.findViewById(R.id.ss);
        TextView rightNum = contentview.findViewById(R.id.rightNum);
        TextView wrongNum = contentview.findViewById(R.id.wrongNum);
        TextView checkAll = contentview.findViewById(R.id.checkAll);
        TextView clear = contentview.findViewById(R.id
                .clear);
        LinearLayout ll = contentview.findViewById(R.id.ll);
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
        clear.setVisibility(View.GONE);
        // Reflects the collect state of the question currently on screen.
        ss.setBackgroundResource(collected?R.mipmap.lx_collected:R.mipmap.sc);
        //创建PopupWindow实例,宽度铺满,高度自适应
        final PopupWindow popupWindow = new PopupWindow(contentview, ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(IconTestCheckWrongDetailActivity.this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        /**
         * 解决Android PopupWindow 点击PopupWindow外取消PopupWindow后，背景依旧暗淡的问题；
         */
        //设置PopupWindow关闭的事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //在dismiss中恢复透明度
                backgroundAlpha(1f);
            }
        });
        LXNumAdapter lxNumAdapter = new LXNumAdapter(this, null);
        recyclerView.setAdapter(lxNumAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new
                StaggeredGridLayoutManager(5, StaggeredGridLayoutManager
                .VERTICAL);
        staggeredGridLayoutManager.setOrientation(RecyclerView
                .VERTICAL);
        recyclerView
                .setLayoutManager(staggeredGridLayoutManager);
        // Counts, total and grid come from wronglXinfoBean, not from wronglists. Without that bean
        // the grid stays empty and the labels keep their layout text.
        if (wronglXinfoBean != null) {
            rightNum.setText(wronglXinfoBean.getTotalYes());
            wrongNum.setText(wronglXinfoBean.getTotalNo());
            checkAll.setText((currentPosition + 1) + "/" + (wronglXinfoBean.getTotal()));
            List<LXinfoBean.ListsBean> fyListsBeanList = wronglXinfoBean
                    .getLists();
            //添加数据
            if (fyListsBeanList != null && fyListsBeanList
                    .size() > 0) {
                lxNumAdapter.appendAll(fyListsBeanList);
                // Marks the current question in the grid after its data has been appended.
                lxNumAdapter.setCurrentPosition(currentPosition);
            }
        }
        // Uses the same collection() path as the header icon, so both icons change together on
        // success.
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();
            }
        });
        lxNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List List, int position) {

                // The grid position is used directly as the pager index. setCurrentItem without
                // animation then triggers onPageSelected, which refreshes the counter and header
                // icon when the page changes.
                currentPosition = position;
                checkAll.setText((currentPosition + 1) + "/" + (wronglXinfoBean.getTotal()));
                popupWindow.dismiss();
                viewpager.setCurrentItem(currentPosition,false);
            }
        });

    }

    /**
     * Registers for EventBus only once, because a second register call for the same subscriber
     * would throw.
     */
    @Override
    public void setViews() {
        if (!EventBus.getDefault().isRegistered(this)) {//未注册时注册EventBus监听
            EventBus.getDefault().register(this);//注册
        }
        // Shows a loading overlay, which initData hides or turns into a no-data state.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * 根据主题展示View样式
     *
     * @param darkTheme
     */
    private void initView(boolean darkTheme) {
        // Picks the dark or light palette for the title bar, bottom bar and overlay, and
        // re-initialises the system bars to match.
        if (darkTheme) {
            titleRe.setBackgroundResource(R.color.text);
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            headTitle.setTextColor(getResources().getColor(R.color.searchhead));
            index.setTextColor(getResources().getColor(R.color.searchhead));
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
            headTitle.setTextColor(getResources().getColor(R.color.dark));
            index.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }


    /**
     * Runs on the main thread at priority 100, so it is called before lower-priority subscribers
     * to the same event.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)//接受EventBus的Main为主线程，必须要同步，否则不能改变UI。
    public void onDataSynEvent(EventBuss event) {//收到事件触发的方法。
        int state = event.getState();//在EventBuss事件类中有用于判断需要执行哪些方法
        if (state == EventBuss.NOTIFYFY) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops audio so playback does not outlive the screen.
        Mp3PlayerUtils.stop();
        // Returns the list, including any isCollection values changed here, through a NOTIFYDATA
        // event. Posting comes before unregistering, so this activity's own handler also receives
        // it, and that handler takes no action on any state.
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYDATA);
        eventBuss.setMessage(wronglists);
        EventBus.getDefault().post(eventBuss);
        EventBus.getDefault().unregister(this);
    }
}
