/*
 * Pages through a list of wrongly answered questions that reaches this screen through the
 * application singleton, with one PaperCommonCheckWrongDetailFragment per question in a ViewPager.
 * setViews shows a loading placeholder and applies the theme. initData reads the intent extras,
 * takes the shared list and clears it, then either builds the pages and the counter or shows an
 * empty state. A collect request flips the current question's collection flag when it succeeds. A
 * bottom question-grid popup jumps the pager, and a settings popup changes window brightness and
 * posts a text-size multiplier over EventBus. On destroy the possibly updated list is posted back
 * over EventBus.
 */
package com.lanravan.koalaflight.local_activity;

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
import com.lanravan.koalaflight.local_fragment.PaperCommonCheckWrongDetailFragment;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaperCommonWrongDetailActivity extends BaseActivity {

    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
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
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * This list holds one entry per pager page, in the same order. currentPosition indexes into
     * it, and the page listener reads it with no bounds check.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> wronglists;

    /**
     * Mirrors whether the shown question's isCollection equals "1", and picks the icon drawn on
     * both sc and the grid popup's star.
     */
    private boolean collected;
    /**
     * Star icon inside the question-grid popup, set again each time showPop1 runs, so a successful
     * collect can update it while the popup is open. After dismissal it still points at the last
     * popup's view.
     */
    private ImageView ss;
    public MyFragmentAdapter fragmentPagerAdapter;
    public boolean fyStart;
    public boolean jxStart = true;

    /**
     * Zero-based index of the shown page, kept in step by the page listener and the grid popup's
     * item click, and read by collection() to pick the answer id.
     */
    public int currentPosition = 0;
    /**
     * Taken from the "LXinfoBean" extra and used only by the grid popup for its counts and
     * entries. It may be null, and then the grid stays empty.
     */
    public LXinfoBean wronglXinfoBean;
    public String isType;
    /**
     * Passed unchanged to the collect request together with the answer id.
     */
    public String isValue;

    /**
     * Selects which of the small, medium and large buttons notifyTextSize highlights: 0, 1 or 2.
     * It starts at 1, medium.
     */
    private int textSize = 1;
    /**
     * Last multiplier handed to changeTextSize, one of 0.5, 1 or 1.5.
     */
    public double dimension = 1.0f;    //字体倍数
    /**
     * Seek bar progress, and changeAppBrightness maps it to the window brightness as value / 255;
     * for example the starting 125 gives about 0.49.
     */
    public int screenBrightness = 125;    //屏幕亮度;


    /**
     * The isRegistered guard matters because EventBus throws if the same subscriber registers
     * twice. The placeholder stays visible as "loading" until initData decides between the pages
     * and the empty state.
     */
    @Override
    public void setViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Chooses title bar, bottom bar, placeholder and status or navigation bar colours for the dark
     * or light theme. It reads the theme once, so a later theme change does not recolour this
     * screen.
     */
    private void initView(boolean nightTheme) {
        if (nightTheme) {
            titleRe.setBackgroundResource(R.color.text);
            headTitle.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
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
            headTitle.setTextColor(getResources().getColor(R.color.dark));
            backImage.setBackgroundResource(R.mipmap.material_back);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Sets light-theme bar colours; initView sets its own bar colours, so in dark theme whichever
     * of the two runs later decides what the bars show.
     */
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

    /**
     * Clearing the singleton slot right after reading it leaves this activity as the only holder
     * of the list. A second screen opened later would therefore find null and show "当前无数据". On the
     * empty path no adapter is set, so the counter and the star keep their layout defaults.
     */
    @Override
    public void initData() {
        headTitle.setText(getIntent().getStringExtra("title"));
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");

        wronglXinfoBean = (LXinfoBean) getIntent().getSerializableExtra("LXinfoBean");
        wronglists = MyApplication.getInstance().getWrongList();
        MyApplication.getInstance().setWrongList(null);
        if (wronglists != null && wronglists.size() > 0) {
            locatedRe.setVisibility(View.GONE);
            initLxFragment();
            initOtherView();
        } else {
            homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
            locatedRe.setVisibility(View.VISIBLE);
            homeTextRefresh.setText("当前无数据");
        }
    }

    //初始化全部练习fragment
    private void initLxFragment() {

        // All pages are built up front, one fragment per list entry, so 30 questions give 30
        // fragments handed to the adapter with null titles.
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < wronglists.size(); i++) {
            PaperCommonCheckWrongDetailFragment problemDetailsFragment = new PaperCommonCheckWrongDetailFragment();
            problemDetailsFragment.setCurrentProblem(wronglists.get(i));
            fragments.add(problemDetailsFragment);
        }
        //针对Fragment页面的适配器
        fragmentPagerAdapter =
                new MyFragmentAdapter(getSupportFragmentManager(), fragments, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeps one page on each side of the shown one alive, so swiping to a neighbour does not
        // rebuild it.
        viewpager.setOffscreenPageLimit(1);
        // The listener is attached after this call, so the first page never reaches
        // onPageSelected. initOtherView fills the counter and star for it instead.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int currentPosition) {
                // The parameter shadows the field, so the field is written through the qualified
                // this.
                PaperCommonWrongDetailActivity.this.currentPosition = currentPosition;
                index.setText((PaperCommonWrongDetailActivity.this.currentPosition + 1) + "/" + wronglists.size());

                // The star is recomputed from the list entry, which collection() may have flipped
                // while the user was on another page.
                collected = TextUtils.equals(wronglists.get(PaperCommonWrongDetailActivity.this.currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);

                // Fires when the last page is selected; for example with 10 questions, page index
                // 9 shows "10/10" and the toast.
                if ((PaperCommonWrongDetailActivity.this.currentPosition + 1) == wronglists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    //初始化其它控件
    private void initOtherView() {
        // The size check stops get() from going out of range when currentPosition is not a valid
        // index for the list.
        if (wronglists != null && wronglists.size() > currentPosition) {
            index.setText((currentPosition + 1) + "/" + wronglists.size());
            collected = TextUtils.equals(wronglists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_local_lx_wrong_detail;
    }

    /**
     * The star and the counter text double as buttons: sc sends a collect request, index opens the
     * question grid, and more_ll opens the font and brightness popup.
     */
    @OnClick({R.id.back_img, R.id.more_ll, R.id.sc, R.id.index})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.index:
                showPop1();
                break;
            case R.id.more_ll:
                showPop();
                break;
            default:
                break;
        }
    }

    //设置背景透明度
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    private void collection() {
        // Nothing is sent in the no-data state, where wronglists is null or empty.
        if (wronglists == null || currentPosition >= wronglists.size()) {
            return;
        }
        // The request carries a one-element list holding the current entry's answer id, plus
        // isValue and the current time.
        ArrayList<String> ids = new ArrayList<>();
        ids.add(wronglists.get(currentPosition).getAnswerId());
        // The index is captured so that a reply arriving after a page swipe still updates the
        // question that was tapped, not the one now shown.
        final int position = currentPosition;
        NetUtils.getInstance().collectedByPaperCommon(ids, isValue, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String errorMsg, String reMsg) {
                if (!TextUtils.isEmpty(reMsg)) {
                    ToastUtil.showToast(getApplicationContext(), reMsg);
                }
                // Codes 2, 4 and 5 are treated as a lost session: the stored user is cleared,
                // LOGIN_OUT is broadcast, this screen closes and the login screen opens. Code 404
                // and other codes only show the toast above.
                if (TextUtils.equals("2", errorCode) ||
                        TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {
                }
            }

            @Override
            public void onSuccess(String data, String dataTwo, ResultModel resultModel) {
                // The new state is the reverse of the tapped question's entry, not a value read
                // from the server's reply. The icon, the list entry and the popup icon therefore
                // stay in step only if the entry already matched the server.
                boolean nowCollected = !TextUtils.equals(wronglists.get(position).getIsCollection(), "1");
                wronglists.get(position).setIsCollection(nowCollected ? "1" : "0");
                // If the user has already moved on, only the list entry changes; onPageSelected
                // reads that entry when its page comes back into view.
                if (position == currentPosition) {
                    collected = nowCollected;
                    sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    if (ss != null) {
                        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    }
                }
                if (nowCollected) {
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                } else {
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");
                }
            }

        }, LXAnswerInfo.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {// 主线程
        switch (event.getState()) {
            case EventBuss.NOTIFYFY:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYDATA);
        eventBuss.setMessage(wronglists);
        EventBus.getDefault().post(eventBuss);
    }

    //全部练习Pop
    private void showPop1() {
        View popView = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView recyclerview = popView.findViewById(R.id.recyclerview);
        ss = popView.findViewById(R.id.ss);
        LinearLayout ll = popView.findViewById(R.id.ll);
        TextView rightNum = popView.findViewById(R.id.rightNum);
        TextView wrongNum = popView.findViewById(R.id.wrongNum);
        TextView checkAll = popView.findViewById(R.id.checkAll);

        TextView clear = popView.findViewById(R.id.clear);
        clear.setVisibility(View.GONE);
        // The popup star starts from the collected flag of the shown question.
        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);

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

        //创建popupWindow
        //参数1 : 自定义的布局
        //参数2 ,参数3 : 宽和高
        PopupWindow popupWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置手机屏幕按下返回键,popupWindow消失
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);  //0.0-1.0

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);  //0.0-1.0
            }
        });
        LXNumAdapter lxNumAdapter = new LXNumAdapter(this, null);
        recyclerview.setAdapter(lxNumAdapter);

        // Five columns per row; for example 12 questions fill two full rows and two cells of a
        // third.
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(5,
                LinearLayoutManager.VERTICAL);
        staggeredGridLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(staggeredGridLayoutManager1);


        if (wronglXinfoBean != null) {
            rightNum.setText(wronglXinfoBean.getTotalYes());
            wrongNum.setText(wronglXinfoBean.getTotalNo());
            // Shows a one-based position over the bean's total; for example currentPosition 3 with
            // total "20" reads "4/20".
            checkAll.setText((currentPosition + 1) + "/" + wronglXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> wronglists = wronglXinfoBean.getLists();
            if (wronglists != null && wronglists.size() > 0) {
                // The adapter gets the current index so it can mark the shown question among the
                // cells.
                lxNumAdapter.appendAll(wronglists);
                lxNumAdapter.setCurrentPosition(currentPosition);
            }
        }

        // Behaves like the title-bar star, and a successful reply updates both icons through ss.
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();
            }
        });

        lxNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int position) {
                // Grid cells exist only when wronglXinfoBean was non-null, so getTotal below
                // always has a bean.
                currentPosition = position;
                checkAll.setText((currentPosition + 1) + "/" + wronglXinfoBean.getTotal());
                popupWindow.dismiss();
                // Jumps without animation; the page listener then updates the counter, the star
                // and, on the last page, the toast.
                viewpager.setCurrentItem(currentPosition, false);
            }
        });
    }


    //字体大小与屏幕亮度设置弹框
    private void showPop() {
        View popView = View.inflate(getApplicationContext(), R.layout.set_wrong_size, null);
        TextView s = popView.findViewById(R.id.s);
        TextView m = popView.findViewById(R.id.m);
        TextView l = popView.findViewById(R.id.l);
        SeekBar seekBar = popView.findViewById(R.id.seekBar);
        LinearLayout ll = popView.findViewById(R.id.ll);

        TextView title = popView.findViewById(R.id.title);
        TextView text = popView.findViewById(R.id.text);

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
        notifyTextSize(s, m, l);

        PopupWindow popupWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置手机屏幕按下返回键,popupWindow消失
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);

        backgroundAlpha(0.25f);  //0.0-1.0

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);  //0.0-1.0
            }
        });
        // Set before the listener is attached, so restoring the last value does not call
        // changeAppBrightness again.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            //进度发生改变时触发
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every progress change, from the user or not, is stored and applied at once, so
                // the brightness follows the drag.
                screenBrightness = progress;
                changeAppBrightness(progress);
            }

            //开始拖动时触发
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // 停止拖动时触发
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Small, medium and large map to textSize 0, 1 and 2 and to multipliers 0.5, 1 and 1.5, in
        // that order.
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 0;
                notifyTextSize(s, m, l);
                changeTextSize(0.5f);
            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 1;
                notifyTextSize(s, m, l);
                changeTextSize(1f);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 2;
                notifyTextSize(s, m, l);
                changeTextSize(1.5f);
            }
        });
    }

    //调整屏幕亮度
    private void changeAppBrightness(int birghtness) {
        // -1 hands brightness back to the system setting. Values of 0 or below are raised to 1 so
        // the window never goes fully dark: 0 becomes 1 / 255, about 0.004, and 255 gives 1.0. The
        // change applies only to this activity's window.
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (birghtness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            if (birghtness <= 0) {
                birghtness = 1;
            }
            lp.screenBrightness = (birghtness) / 255.0f;
        }
        window.setAttributes(lp);
    }

    //调整字体大小;
    private void changeTextSize(double dimension) {
        // Keeps the multiplier in the public dimension field and posts it as a NOTIFYSIZE event,
        // which reaches whoever is registered at that moment.
        this.dimension = dimension;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(dimension);
        EventBus.getDefault().post(eventBuss);
    }

    /**
     * Resets all three buttons to the unselected look, then highlights the one matching textSize.
     * A value outside 0 to 2 leaves none highlighted.
     */
    private void notifyTextSize(TextView s, TextView m, TextView l) {
        //修改背景色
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

}
