/*
 * Runs a one-question-per-page quiz screen for a video category. It loads the question sheet from
 * the server, builds an LXinfoBean summary from it, and opens a ViewPager of
 * VideoKQCCDetailFragment pages at the first unanswered question. The fields currentPosition,
 * lists and lXinfoBean are shared state: the network callback sets them, the page listener and the
 * question-grid popup move currentPosition, and the exit, submit and grid popups read the totals.
 * Popups dim the window while they are open. Text-size choices go out to other components as
 * EventBus events, and brightness and the auto-next flag are held in fields.
 */
package com.lanravan.koalaflight.local_activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.adapter.TestNumAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_fragment.VideoKQCCDetailFragment;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoKQCCDetailActivity extends BaseActivity {


    /**
     * ButterKnife.bind in onCreate injects these views, which stay null until that call returns
     * after super.onCreate.
     */
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.updata)
    ImageView updata;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    private String titleStr;

    /**
     * Question items from the server response, null until a successful load; page i of the pager
     * shows lists.get(i).
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    /**
     * Summary copied from the response; it is set even when the list is empty, and a non-null
     * value makes back and the back arrow ask before leaving.
     */
    public LXinfoBean lXinfoBean;
    public MyFragmentAdapter fragmentPagerAdapter;
    public String videoTypeId;
    public String classifyId;
    public String isValue;
    /**
     * Zero-based index of the visible question; the load callback, onPageSelected and the grid
     * popup all write it.
     */
    public int currentPosition = 0;
    public boolean fyStart = false;
    /**
     * Public flag flipped by the toggle in the settings popup; the toggle's icon is drawn from it
     * each time the popup opens.
     */
    public boolean selfNext;


    /**
     * Precondition: lists is non-null and non-empty, which only the success branch of initData
     * guarantees. It builds one fragment per question, in list order, so pager position equals
     * list index.
     */
    private void initLxFragment() {
        ArrayList<Fragment> fragmentArrayList = new ArrayList<Fragment>();
        for (int i = 0; i < lists.size(); i++) {
            VideoKQCCDetailFragment videoKQCCDetailFragment = new VideoKQCCDetailFragment();
            videoKQCCDetailFragment.setCurrentProblem(lists.get(i));
            fragmentArrayList.add(videoKQCCDetailFragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), (List<Fragment>) fragmentArrayList,null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeps one page on each side of the visible page alive, so neighbouring fragments are not
        // rebuilt on every swipe.
        viewpager.setOffscreenPageLimit(1);
        // currentPosition was already set by initData, so the pager opens on the resume question
        // instead of page 0.
        viewpager.setCurrentItem(currentPosition);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition = i;
                // Integer addition runs before string concatenation here, so page index 4 of 10
                // questions shows "5/10", not "41/10".
                index.setText(currentPosition + 1 + "/" + lists.size());
                // The toast fires each time the last page is selected, whether by swipe or by a
                // jump from the grid.
                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }


    /**
     * This runs right after initLxFragment to show the counter for the starting page, because
     * setCurrentItem on a freshly set adapter may not fire onPageSelected. The size check keeps
     * the text from pointing past the list.
     */
    private void initOtherView() {
        if (lists != null && lists.size() > currentPosition) {
            index.setText(currentPosition + 1 + "/" + lists.size());

        }
    }


    /**
     * Reads the screen's parameters from the launching intent, then shows the wait dialog until
     * the request reports success or failure. Every result branch dismisses the dialog first.
     */
    @Override
    public void initData() {
        // The title is kept in titleStr so the submit flow can pass it on to the result screen.
        String title = (titleStr = getIntent().getStringExtra("title"));
        headTitle.setText(title);
        videoTypeId = getIntent().getStringExtra("videoTypeId");
        classifyId = getIntent().getStringExtra("classifyId");
        isValue = getIntent().getStringExtra("isValue");
        Tools.showDialog(this);
        NetUtils.getInstance().kqccVideoAnswerGlobal(videoTypeId, isValue, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String s, String s1, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet problemAndAnswerSheet = (ProblemAndAnswerSheet) resultModel.getModel();
                if (problemAndAnswerSheet != null) {
                    // The cast needs the model's list to be an ArrayList instance.
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) problemAndAnswerSheet.getLists();
                    lXinfoBean = new LXinfoBean();
                    lXinfoBean.setTotal(problemAndAnswerSheet.getTotal());
                    lXinfoBean.setTotalNo(problemAndAnswerSheet.getTotalNo());
                    lXinfoBean.setTotalYes(problemAndAnswerSheet.getTotalYes());
                    // An empty or null list falls to the else branch and keeps the placeholder
                    // visible.
                    if (lists != null && lists.size() > 0) {
                        locatedRe.setVisibility(View.GONE);
                        // Each summary entry copies answer, answerId and option from the question,
                        // so the grid popup can draw the answered state per index.
                        List<LXinfoBean.ListsBean> listsBeans = new ArrayList<>();
                        for (int i = 0; i < lists.size(); i++) {
                            LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            listsBeans.add(listsBean);
                            // After this loop, currentPosition is one past the last question with
                            // a non-empty option. With options [a, "", b, ""] it ends at 3. If
                            // none are answered it keeps its prior value, 0 on first load.
                            if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                currentPosition = i + 1;
                            }
                        }
                        lXinfoBean.setLists(listsBeans);
                        // This case happens when the last question is answered. With [a, "", b]
                        // the first loop gives 3, which equals the size, so this scan picks the
                        // first empty option at index 1.
                        if (currentPosition >= lists.size()) {
                            for (int i = 0; i < lists.size(); i++) {
                                if (TextUtils.isEmpty(lists.get(i).getOption())) {
                                    currentPosition = i;
                                    break;
                                }
                            }
                            // Every question was answered, so the quiz restarts at the first
                            // question.
                            if (currentPosition >= lists.size()) {
                                currentPosition = 0;
                            }
                        }

                        // The pager must be built after currentPosition is final, because
                        // initLxFragment opens on that index.
                        initLxFragment();
                        initOtherView();
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                    }
                } else {
                    // A null model is treated like an empty sheet: the "no data" placeholder is
                    // shown.
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                }


            }

            @Override
            public void onFail(String s, String s1, String s2) {
                // On any failure the placeholder switches to "no data" and the server message, if
                // present, is toasted.
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(s2)) {
                    ToastUtil.showToast(getApplicationContext(), s2);
                }
                //需要处理几种重要的错误
                if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)) {
                    //登录状态异常或者其他地方已经登录
                    MyApplication.getInstance().saveUser(null);
                    //通知首页更改登录状态
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    //跳转到登录页面
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                } else if (TextUtils.equals("404", s)) {
                }

            }
        }, ProblemAndAnswerSheet.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Light theme status bar: white with dark icons. initView later overrides these colours
        // when the dark theme is on.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true).init();
    }

    /**
     * Applies dark (true) or light (false) colours to the title bar, bottom bar, placeholder and
     * root layout, and recolours the system bars to match. setViews calls it with the app's
     * current theme flag.
     */
    private void initView(boolean b) {
        if (b) {
            titleRe.setBackgroundResource(R.color.text);
            headTitle.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            this.ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            titleRe.setBackgroundResource(R.color.white);
            headTitle.setTextColor(getResources().getColor(R.color.dark));
            backImage.setBackgroundResource(R.mipmap.material_back);
            index.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            this.ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // REFRESH is posted on the way out. Unregistering pairs with the register call in
        // setViews.
        super.onDestroy();
        EventBus.getDefault().post(new EventBuss(EventBuss.REFRESH));
        EventBus.getDefault().unregister(this);
    }


    /**
     * Last seek-bar value, kept so the settings popup reopens at it. changeAppBrightness maps it
     * over 255, so 125 gives about 0.49.
     */
    public int screenBrightness = 125;

    /**
     * The back arrow asks for confirmation only once a sheet summary exists; before data arrives
     * it just closes.
     */
    @OnClick({R.id.back_img, R.id.index, R.id.more_ll, R.id.updata})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                if (lXinfoBean != null) {
                    showExitPop();
                } else {
                    finish();
                }
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.index:
                showPop1();
                break;
            case R.id.updata:
                showJJPop();
                break;
        }
    }


    /**
     * Precondition: lXinfoBean is non-null and its total fields are numeric strings, since
     * Integer.parseInt throws on null or non-numeric text. Unanswered count = total - (no + yes);
     * for total 20, yes 8, no 4 it is 20 - 12 = 8.
     */
    private void showExitPop() {
        final View view = View.inflate(getApplicationContext(), R.layout.exit_kqcc_pop, null);
        TextView continueText = view.findViewById(R.id.continueText);
        TextView noSaveText = view.findViewById(R.id.noSave);
        TextView content = view.findViewById(R.id.content);
        int alD = Integer.parseInt(lXinfoBean.getTotalNo()) + Integer.parseInt(lXinfoBean.getTotalYes());
        int noDD = Integer.parseInt(lXinfoBean.getTotal()) - alD;
        // "0%" multiplies by 100 and rounds to a whole percent, so 8/20 gives "40%".
        DecimalFormat df = new DecimalFormat("0%"); // "0%", 进行乘以100 返回整型数字 然后拼接%
        String trueRate = df.format((float) Integer.parseInt(lXinfoBean.getTotalYes()) / Integer.parseInt(lXinfoBean.getTotal()));
        content.setText("本次测试" + Integer.parseInt(lXinfoBean.getTotal()) + "题，未做" + noDD + "题,是否退出?");
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // On older platform versions a PopupWindow only dismisses on outside touch or back when it
        // has a background drawable, so an empty one is set.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dims the whole activity window behind the popup. The dismiss listener below restores
        // full opacity for every way the popup can close.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        noSaveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Leaving this way does not submit, and the summary is not passed on.
                finish();
            }
        });

        TextView title = view.findViewById(R.id.title);
        LinearLayout popLl = view.findViewById(R.id.ll);
        // The popup is inflated from layout, so its colours are set here by hand to follow the
        // dark or light theme.
        if (MyApplication.getInstance().isDarkTheme()) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            content.setTextColor(getResources().getColor(R.color.searchhead));
            popLl.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            content.setTextColor(getResources().getColor(R.color.dark));
            popLl.setBackgroundResource(R.drawable.corner20);
        }


    }

    /**
     * Submit confirmation. It does nothing before a summary exists, so nothing can be submitted
     * while loading or after a failed load.
     */
    private void showJJPop() {
        if (lXinfoBean == null) {
            return;
        }
        final View view = View.inflate(getApplicationContext(), R.layout.jj_pop, null);
        TextView sureText = view.findViewById(R.id.sure);
        TextView clearText = view.findViewById(R.id.clear);
        TextView content = view.findViewById(R.id.content);
        int alD = Integer.parseInt(lXinfoBean.getTotalNo()) + Integer.parseInt(lXinfoBean.getTotalYes());
        int noDD = Integer.parseInt(lXinfoBean.getTotal()) - alD;
        DecimalFormat df = new DecimalFormat("0%"); // "0%", 进行乘以100 返回整型数字 然后拼接%
        String trueRate = df.format((float) Integer.parseInt(lXinfoBean.getTotalYes()) / Integer.parseInt(lXinfoBean.getTotal()));
        // Shows answered (yes + no) and unanswered counts; for total 20, yes 8, no 4 it shows 12
        // done and 8 not done.
        content.setText("本次测试已做" +alD+ "题  未做" +noDD+ "题,现在交卷吗？");

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        clearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // The summary travels in the intent, so LXinfoBean must be Serializable or
                // Parcelable. The full question list goes through MyApplication.setLists instead,
                // and the result screen reads it there.
                Intent intent = new Intent(getApplicationContext(), VideoTJKqccActivity.class);
                intent.putExtra("LXinfoBean", lXinfoBean);
                MyApplication.getInstance().setLists(lists);
                intent.putExtra("isValue", isValue);
                intent.putExtra("title", titleStr);
                // The result screen receives the video type id under the extra key "isType".
                intent.putExtra("isType", videoTypeId);
                startActivity(intent);
                // Finishing means back from the result screen does not return to this quiz.
                finish();
            }
        });
    }

    /**
     * Bottom sheet with a five-column grid of all questions, answered and unanswered counts, and a
     * shortcut to submit.
     */
    private void showPop1() {
        final View view = View.inflate(getApplicationContext(), R.layout.all_test, null);
        LinearLayout linearLayout = view.findViewById(R.id.ll);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        final ImageView updata = view.findViewById(R.id.pop_updata);
        TextView overNum = view.findViewById(R.id.overNum);
        TextView noNum = view.findViewById(R.id.noNum);
        final TextView checkAll = view.findViewById(R.id.checkAll);
        if (MyApplication.getInstance().isDarkTheme()) {
            overNum.setTextColor(getResources().getColor(R.color.searchhead));
            noNum.setTextColor(getResources().getColor(R.color.searchhead));
            checkAll.setTextColor(getResources().getColor(R.color.searchhead));
            linearLayout.setBackgroundResource(R.drawable.corner100);
        } else {
            overNum.setTextColor(getResources().getColor(R.color.dark));
            noNum.setTextColor(getResources().getColor(R.color.dark));
            checkAll.setTextColor(getResources().getColor(R.color.dark));
            linearLayout.setBackgroundResource(R.drawable.corner20);
        }
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        final TestNumAdapter testNumAdapter = new TestNumAdapter(this, null);
        recyclerView.setAdapter(testNumAdapter);
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        mLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        // The grid is filled only when a summary exists; otherwise it stays empty and no item can
        // be clicked.
        if (lXinfoBean != null) {
            overNum.setText("已做题 " + (Integer.parseInt(lXinfoBean.getTotalYes()) + Integer.parseInt(lXinfoBean.getTotalNo())));
            noNum.setText("未做题 " + (Integer.parseInt(lXinfoBean.getTotal()) - (Integer.parseInt(lXinfoBean.getTotalYes()) + Integer.parseInt(lXinfoBean.getTotalNo()))));
            checkAll.setText(currentPosition + 1 + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> listsBeans = lXinfoBean.getLists();
            if (listsBeans != null && listsBeans.size() > 0) {
                testNumAdapter.appendAll(listsBeans);
                // Lets the adapter mark the question currently on screen.
                testNumAdapter.setCurrentPosition(currentPosition);
            }
        }

        updata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The grid is dismissed before the submit popup opens. Its dismiss listener resets
                // the window alpha to 1 first, and then showJJPop dims the window again.
                popupWindow.dismiss();
                showJJPop();
            }
        });

        testNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List datas, int position) {
                // This can run only after items were appended inside the non-null block, so
                // lXinfoBean is non-null here. The jump is not animated, and the pager's listener
                // then updates the page counter.
                currentPosition = position;
                checkAll.setText(currentPosition + 1 + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                viewpager.setCurrentItem(currentPosition, false);
            }
        });

    }

    /**
     * Settings sheet for auto-next, brightness and text size. Its choices live in this activity's
     * fields, so they survive closing and reopening the sheet.
     */
    private void showPop() {
        final View view = View.inflate(getApplicationContext(), R.layout.set_lx_size, null);
        ImageView selfNextImage = view.findViewById(R.id.nextImage);
        ImageView ld_image = view.findViewById(R.id.ld_image);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        // This local ll is the sheet's own root and shadows the activity field, which is why
        // showAtLocation below uses this.ll.
        LinearLayout ll = view.findViewById(R.id.ll);
        TextView title = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.text);
        TextView text1 = view.findViewById(R.id.text1);
        text.setText("自动下一题");
        TextView s = view.findViewById(R.id.s);
        TextView m = view.findViewById(R.id.m);
        TextView l = view.findViewById(R.id.l);
        if (selfNext) {
            selfNextImage.setBackgroundResource(R.mipmap.off);
        } else {
            selfNextImage.setBackgroundResource(R.mipmap.on);
        }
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
        // Highlights whichever size button matches the remembered textSize.
        notifyTextSize(s, m, l);

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        selfNextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the shared flag and redraws the icon at once, while the sheet stays open.
                selfNext = !selfNext;
                if (selfNext) {
                    selfNextImage.setBackgroundResource(R.mipmap.off);
                } else {
                    selfNextImage.setBackgroundResource(R.mipmap.on);
                }
            }
        });

        // Restores the last brightness. onProgressChanged then stores every move and applies it to
        // this window immediately.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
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
        // The small, medium and large buttons map to indices 0, 1, 2 and scale factors 0.5, 1 and
        // 1.5. Each updates the highlight, then broadcasts the factor.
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
     * Index of the selected size button: 0 small, 1 medium, 2 large; it defaults to medium.
     */
    private int textSize = 1;
    /**
     * Scale factor from the last size choice, matching textSize; 1.0 while textSize is at its
     * default of 1.
     */
    public double dimension = 1.0d;

    /**
     * All three buttons are reset to the unselected style first, so exactly one is highlighted for
     * 0 to 2. Any other textSize leaves none highlighted.
     */
    private void notifyTextSize(TextView v1, TextView v2, TextView v3) {
        v1.setBackgroundResource(R.drawable.corner21);
        v1.setTextColor(getResources().getColor(R.color.home_title));
        v2.setBackgroundResource(R.drawable.corner21);
        v2.setTextColor(getResources().getColor(R.color.home_title));
        v3.setBackgroundResource(R.drawable.corner21);
        v3.setTextColor(getResources().getColor(R.color.home_title));

        switch (textSize) {
            case 0:
                v1.setBackgroundResource(R.drawable.corner40);
                v1.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                v2.setBackgroundResource(R.drawable.corner40);
                v2.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                v3.setBackgroundResource(R.drawable.corner40);
                v3.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * Sets brightness for this window only, not the system setting. -1 hands control back to the
     * system via BRIGHTNESS_OVERRIDE_NONE.
     */
    private void changeAppBrightness(int brightness) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        if (brightness == -1) {

            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Values of 0 or below are raised to 1, so the lowest slider position gives 1/255
            // instead of zero brightness.
            if (brightness <= 0) {
                brightness = 1;
            }
            lp.screenBrightness = (brightness < 0 ? -1f : (float) brightness) / 255f;
        }

        window.setAttributes(lp);
    }

    /**
     * Sets window-wide alpha from 0.0 to 1.0. The popups use 0.25 to dim and 1 to restore.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.alpha = f;//0.0-1.0
        this.getWindow().setAttributes(layoutParams);
    }

    /**
     * Stores the factor and posts NOTIFYSIZE carrying it on the default bus, where any registered
     * EventBuss subscriber can apply it.
     */
    private void changeTextSize(double i) {
        dimension = i;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(i);

        EventBus.getDefault().post(eventBuss);
    }


    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBuss) {
        switch (eventBuss.getState()) {
            case EventBuss.CLOSELASTACTIVITY:
                break;
        }
    }


    /**
     * The isRegistered check is needed because EventBus throws if the same object registers twice.
     * The placeholder shows "loading" until initData's callback hides it or switches it to "no
     * data".
     */
    @Override
    public void setViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");

        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Uses reflection to replace ViewPager's private mScroller with a FixedSpeedScroller, which
     * changes page-change animation timing. If the field is missing or inaccessible, the exception
     * is swallowed and the default scroller stays.
     */
    private void setViewPagerScrollSpeed() {
        try {
            Field Filed_mScroller = ViewPager.class.getDeclaredField("mScroller");
            Filed_mScroller.setAccessible(true);

            FixedSpeedScroller scroller3 = new FixedSpeedScroller(viewpager.getContext());
            Filed_mScroller.set(viewpager, scroller3);
        } catch (NoSuchFieldException e) {

        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {

        }
    }


    /**
     * Layout resource this activity's base class uses for its content view.
     */
    @Override
    public int getRootViewId() {
        return R.layout.activity_kqcc__local_detail;
    }

    /**
     * The back key gets the same confirmation as the back arrow. super is skipped for it, so the
     * default back handling does not also close the screen; other keys pass through unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (lXinfoBean != null) {
                showExitPop();
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
