/*
 * Shows the user's collected questions for the current project as swipeable pages and lets the
 * user uncollect questions before leaving. initData fetches the list, builds a parallel list of
 * collected flags (sureList) with every entry true, picks a start page, then creates one fragment
 * per question in the ViewPager. The bottom collect button, the question-grid popup and page
 * changes all read and write sureList at currentPosition. Text size and the jx toggle are posted
 * over EventBus, and brightness is applied to this window. In onDestroy the answer ids whose flag
 * is false are passed to collectedKQCC in one call, and a REFRESH event is posted.
 */
package com.lanravan.koalaflight.local_activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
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
import com.lanravan.koalaflight.local_fragment.CheckCollectionDetailFragment;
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
 * Views are bound through ButterKnife in onCreate, and the layout comes from getRootViewId.
 */
public class CheckCollectionDetailActivity extends BaseActivity {

    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Index of the question page being shown, and also the index used into sureList and lists, so
     * it must be below their size whenever they are read.
     */
    private int currentPosition = 0;
    public MyFragmentAdapter fragmentPagerAdapter;
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    public LXinfoBean lXinfoBean;
    /**
     * One flag per loaded question, in the same order as lists; true means the question is still
     * collected. Every entry starts true, and only entries turned false are reported by
     * collection().
     */
    ArrayList<Boolean> sureList = new ArrayList<>();
    /**
     * Toggled by the jx button. The button image follows it, and each toggle posts NOTIFYJX.
     */
    public boolean jxStart = true;
    /**
     * Selected text size button: 0 small, 1 medium, 2 large. notifyTextSize highlights the
     * matching button from this value.
     */
    private int textSize = 1;
    /**
     * Last scale posted with NOTIFYSIZE: 0.5, 1.0 or 1.5.
     */
    public double dimension = 1 ;
    /**
     * Last seek bar progress. It is restored into the seek bar each time the settings popup opens,
     * and stays 125 until the user moves it.
     */
    public int screenBrightness = 125;
    private String isType;
    private String isValue;
    public boolean fyStart;
    public String isClass;
    public boolean selfNext;
    /**
     * Collect icon inside the question-grid popup. It is null until showPop1 first runs, and it is
     * kept so that a tap on the bottom collect button updates both icons.
     */
    private ImageView ss;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_check_local_collection;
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
    public void initData() {
        // The same isType goes with the list request here and with the uncollect call in
        // collection(), so both calls cover the same category.
        isType = getIntent().getStringExtra("isType");
        //加载数据
        Tools.showDialog(this);

        // The wait dialog opened above is dismissed in both callbacks.
        NetUtils.getInstance().collectionLists(MyApplication.getInstance().getCurrentProject().getCatId(), isType, DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onSuccess(String msg, String info, ResultModel result) {
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet model = (ProblemAndAnswerSheet) result.getModel();
                if (model != null) {
                    // totalYes and totalNo are fixed at "0" here, and the grid popup shows them as
                    // they are.
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) model.getLists();
                    lXinfoBean = new LXinfoBean();
                    lXinfoBean.setTotal(model.getTotal());
                    lXinfoBean.setTotalNo("0");
                    lXinfoBean.setTotalYes("0");
                    List<LXinfoBean.ListsBean> listsBeans = new ArrayList<>();
                    if (lists != null && lists.size() > 0) {
                        locatedRe.setVisibility(View.GONE);
                        // Flags, grid entries and questions are filled in one pass, so sureList,
                        // listsBeans and lists share indices.
                        for (int i = 0; i < lists.size(); i++) {
                            sureList.add(true);
                            LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            listsBeans.add(listsBean);

                            // The start page is the one after the last question with a non-empty
                            // option. For example, 5 questions with options at indices 0 and 2
                            // give currentPosition 3.
                            if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                currentPosition = i + 1;
                            }
                        }

                        lXinfoBean.setLists(listsBeans);

                        // If the last question has an option, the rule yields lists.size(), which
                        // is past the end, so the view starts over at page 0. For example, 5
                        // questions with an option at index 4 give 5, which is reset to 0.
                        if (currentPosition >= lists.size()) {
                            currentPosition = 0;
                        }
                        initLxFragment();
                        // The pager's start page was set before its page listener was attached, so
                        // onPageSelected did not fire for it; initOtherView fills in the counter
                        // and the collect icon for that first page.
                        initOtherView();
                    } else {
                        // An empty list and a null model both show the no-data placeholder over
                        // the pager.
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
            public void onFail(String msg, String info, String errorMsg) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showToast(getApplicationContext(), errorMsg);
                }
                // Messages "2", "4" and "5" clear the saved user, broadcast LOGIN_OUT, close this
                // screen and open the login screen.
                if (TextUtils.equals("2", msg) || TextUtils.equals("4", msg) || TextUtils.equals("5", msg)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", msg)) {

                }
            }
        }, ProblemAndAnswerSheet.class);
    }

    /**
     * Builds one CheckCollectionDetailFragment per question, in list order, so pager position i
     * shows lists.get(i).
     */
    private void initLxFragment() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            CheckCollectionDetailFragment checkCollectionDetailFragment = new CheckCollectionDetailFragment();
            checkCollectionDetailFragment.setCurrentProblem(lists.get(i));
            fragments.add(checkCollectionDetailFragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeps one page on each side of the visible page alive.
        viewpager.setOffscreenPageLimit(1);
        //跳转到上次所记录的题目位置
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both swipes and taps in the grid popup arrive here, so the counter and collect
                // icon follow currentPosition. For example, index 2 of 10 questions shows "3/10".
                currentPosition = position;

                index.setText(currentPosition + 1 + "/" + lists.size());

                Boolean aBoolean = sureList.get(currentPosition);
                //初始化收藏按钮
                sc.setBackgroundResource(aBoolean ? R.mipmap.lx_collected : R.mipmap.sc);
                // Shows a toast when the final question is reached.
                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * The size check skips labelling when sureList has no entry at currentPosition.
     */
    private void initOtherView() {
        if (sureList != null && sureList.size() > currentPosition) {
            index.setText(currentPosition + 1 + "/" + lists.size());

            Boolean aBoolean = sureList.get(currentPosition);
            //初始化收藏按钮
            sc.setBackgroundResource(aBoolean ? R.mipmap.lx_collected : R.mipmap.sc);
        }
    }

    @Override
    public void setViews() {
        // The loading placeholder stays until initData's callback hides it or replaces it with the
        // no-data text.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        //初始化背景页
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // The register check keeps setViews from registering twice. onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The jx image is set from jxStart before any tap, so it starts in the "on" state.
        jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
        headTitle.setText(getIntent().getStringExtra("title"));

        boolean darkTheme = MyApplication.getInstance().isDarkTheme();
        initView(darkTheme);
    }

    /**
     * Applies dark or light colors to the title bar, counter, bottom bar, placeholder and divider,
     * and initializes the status and navigation bars again; in dark mode this replaces the light
     * bar setup from initImmersionBar.
     */
    private void initView(boolean nightMode) {
        if (nightMode) {
            //标题背景色
            titleRe.setBackgroundResource(R.color.text);
            //标题字色
            headTitle.setTextColor(getResources().getColor(R.color.white));
            //返回箭头
            backImage.setBackgroundResource(R.mipmap.tj_finish);

            //题目数
            index.setTextColor(getResources().getColor(R.color.searchhead));
            //底部背景色
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));

            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            //分割线颜色
            ll.setBackgroundResource(R.color.text_black);

            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            //标题背景色
            titleRe.setBackgroundResource(R.color.white);
            //标题字色
            headTitle.setTextColor(getResources().getColor(R.color.dark));
            //返回箭头
            backImage.setBackgroundResource(R.mipmap.material_back);
            //题目数
            index.setTextColor(getResources().getColor(R.color.dark));
            //底部背景色
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));

            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));

            //分割线颜色
            ll.setBackgroundResource(R.color.line_color);


            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }

    @OnClick({R.id.back_img, R.id.index, R.id.jx, R.id.more_ll, R.id.sc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index:
                //弹出题目列表
                showPop1();
                break;
            case R.id.back_img:
                finish();
                break;
            case R.id.more_ll:
                //弹出更多设置
                showPop();
                break;
            case R.id.jx:
                // Other listeners read the new state from NOTIFYJX; this screen only keeps the
                // flag and the icon.
                jxStart = !jxStart;
                jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYJX));
                break;
            case R.id.sc:
                //收藏题目
                if (sureList.size() <= currentPosition) {
                    break;
                }
                Boolean aBoolean = sureList.get(currentPosition);
                sureList.set(currentPosition, !aBoolean);
                // The icons and the toast use the value from before the toggle: a question that
                // was collected (true) now shows the uncollected sc image and the cancel message.
                sc.setBackgroundResource(aBoolean ? R.mipmap.sc : R.mipmap.lx_collected);
                // ss is non-null only after the grid popup has been opened once.
                if (ss != null) {
                    ss.setBackgroundResource(aBoolean ? R.mipmap.sc : R.mipmap.lx_collected);
                }
                ToastUtil.showToast(getApplicationContext(), aBoolean ? "已取消收藏" : "已收藏");
                break;
        }
    }

    /**
     * Builds the bottom settings popup with three text size buttons and a brightness seek bar,
     * styled for the current theme.
     */
    private void showPop() {
        View view = View.inflate(getApplicationContext(), R.layout.set_wrong_size, null);
        TextView s = view.findViewById(R.id.s);
        TextView m = view.findViewById(R.id.m);
        TextView l = view.findViewById(R.id.l);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        LinearLayout ll = view.findViewById(R.id.ll);
        TextView title = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.text);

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
        //修改textView
        notifyTextSize(s, m, l);

        PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        // 设置点击外部可以消失
        popupWindow.setOutsideTouchable(true);
        // 获得焦点
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        // Dims the activity window to 25% alpha while the popup is open. The dismiss listener
        // restores full opacity.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        //修改进度
        seekBar.setProgress(screenBrightness);
        // Each progress change is stored in screenBrightness and applied to this window at once.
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

        //字体点击事件
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //小size
                textSize = 0;
                notifyTextSize(s, m, l);
                // The small, medium and large buttons post scales 0.5, 1.0 and 1.5.
                changeTextSize(0.5);
            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //中size
                textSize = 1;
                notifyTextSize(s, m, l);
                changeTextSize(1.0);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //大size
                textSize = 2;
                notifyTextSize(s, m, l);
                changeTextSize(1.5);
            }
        });
    }

    /**
     * Builds the question-grid popup: a five-column grid of all questions, a collect icon for the
     * current question, and a tap on any cell jumps the pager to it.
     */
    private void showPop1() {
        // Returns without a popup when no questions are loaded, since sureList would have no entry
        // at currentPosition.
        if (sureList.size() <= currentPosition) {
            return;
        }
        View view = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        // Kept in the field so that the bottom collect button can keep this icon in sync.
        ss = view.findViewById(R.id.ss);
        TextView rightNum = view.findViewById(R.id.rightNum);
        TextView wrongNum = view.findViewById(R.id.wrongNum);
        TextView checkAll = view.findViewById(R.id.checkAll);
        TextView clear = view.findViewById(R.id.clear);
        clear.setVisibility(View.GONE);
        //初始化收藏按钮
        Boolean aBoolean1 = sureList.get(currentPosition);
        ss.setBackgroundResource(aBoolean1 ? R.mipmap.lx_collected : R.mipmap.sc);
        LinearLayout ll = view.findViewById(R.id.ll);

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

        PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        // 设置点击外部可以消失
        popupWindow.setOutsideTouchable(true);
        // 获得焦点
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

        LXNumAdapter lxNumAdapter = new LXNumAdapter(this, null);
        recyclerview.setAdapter(lxNumAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(staggeredGridLayoutManager);

        if (lXinfoBean != null) {
            // These show the "0" values set in initData, since nothing in this class updates them.
            rightNum.setText(lXinfoBean.getTotalYes());
            wrongNum.setText(lXinfoBean.getTotalNo());
            // The counter here uses the total from the server model, not lists.size().
            checkAll.setText(currentPosition + 1 + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> lists = lXinfoBean.getLists();
            if (lists != null && lists.size() > 0) {
                lxNumAdapter.appendAll(lists);
                lxNumAdapter.setCurrentPosition(currentPosition);
            }
        }

        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the same flag as the bottom collect button and updates both icons from
                // the value before the toggle.
                Boolean aBoolean1 = sureList.get(currentPosition);
                sureList.set(currentPosition, !aBoolean1);
                sc.setBackgroundResource(aBoolean1 ? R.mipmap.sc : R.mipmap.lx_collected);

                if (ss != null) {
                    ss.setBackgroundResource(aBoolean1 ? R.mipmap.sc : R.mipmap.lx_collected);
                }
                ToastUtil.showToast(getApplicationContext(), aBoolean1 ? "已取消收藏" : "已收藏");
            }
        });

        //列表item点击事件
        lxNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                // Jumps without a smooth scroll. If the page changes, onPageSelected refreshes the
                // bottom counter and the collect icon.
                currentPosition = position;
                checkAll.setText(currentPosition + 1 + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                //跳转到所选题目位置
                viewpager.setCurrentItem(currentPosition, false);
            }
        });
    }

    /**
     * 修改textView
     */
    private void notifyTextSize(TextView size0, TextView size1, TextView size2) {
        size0.setBackgroundResource(R.drawable.corner21);
        size0.setTextColor(getResources().getColor(R.color.home_title));

        size1.setBackgroundResource(R.drawable.corner21);
        size1.setTextColor(getResources().getColor(R.color.home_title));

        size2.setBackgroundResource(R.drawable.corner21);
        size2.setTextColor(getResources().getColor(R.color.home_title));
        switch (textSize) {
            case 0:
                //小字体
                size0.setBackgroundResource(R.drawable.corner40);
                size0.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                //中字体
                size1.setBackgroundResource(R.drawable.corner40);
                size1.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                //大字体
                size2.setBackgroundResource(R.drawable.corner40);
                size2.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }


    /**
     * 改变页面透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        this.getWindow().setAttributes(lp);
    }


    /**
     * 通知答题fragment修改字体
     */
    private void changeTextSize(double dimension) {
        this.dimension = dimension;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(dimension);
        EventBus.getDefault().post(eventBuss);
    }


    /**
     * A value of -1 clears the override, so the system brightness applies. Any other value is
     * raised to at least 1 and divided by 255: for example, progress 125 gives about 0.49, and
     * progress 0 gives 1/255.
     */
    private void changeAppBrightness(int progress) {
        int brightness = progress;
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            if (brightness <= 0) {
                brightness = 1;
            }
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;
        }
        window.setAttributes(lp);
    }


    /**
     * Finishes this screen whenever a CLOSELASTACTIVITY event is posted. The handler runs on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBus) {
        if (eventBus.getState() == EventBuss.CLOSELASTACTIVITY) {
            Log.e("MineFragment", "REFRESH_USER ----MineFragment--我的接口");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in setViews; the uncollect call and the
        // REFRESH post follow it.
        EventBus.getDefault().unregister(this);
        collection();
        EventBus.getDefault().post(new EventBuss(EventBuss.REFRESH));
    }

    /**
     * Gathers the answer id of each question whose flag is false and sends them in one call; if no
     * flag is false, no request is made. For example, flags [true, false, false] send the answer
     * ids at indices 1 and 2.
     */
    private void collection() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < sureList.size(); i++) {
            if (!sureList.get(i)) {
                arrayList.add(lists.get(i).getAnswerId());
            }
        }
        if (arrayList.size() <= 0) {
            return;
        }
        NetUtils.getInstance().collectedKQCC(arrayList, isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String msg, String info, ResultModel result) {

            }

            @Override
            public void onFail(String msg, String info, String errorMsg) {
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showToast(getApplicationContext(), errorMsg);
                }
                // Uses the same logout handling as the list request in initData.
                if (TextUtils.equals("2", msg) || TextUtils.equals("4", msg) || TextUtils.equals("5", msg)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", msg)) {

                }
            }
        }, LXAnswerInfo.class);

    }
}
