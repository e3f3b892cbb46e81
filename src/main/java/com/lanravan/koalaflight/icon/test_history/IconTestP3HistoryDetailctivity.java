/*
 * Shows a saved test history as a pager of questions, one IconTestP3HistoryDetailFragment per
 * question. setViews registers with EventBus and shows a loading placeholder. initData reads the
 * intent extras and calls getP2TestLists, which requests the history for the current project's
 * category; on success it builds the pager and an LXinfoBean summary that feeds the
 * question-number popup. The fields lists, currentPosition and collected are shared by the pager
 * listener, the title-bar star, the popup star and both bottom popups. The settings popup changes
 * window brightness directly and posts the chosen text scale over EventBus.
 */
package com.lanravan.koalaflight.icon.test_history;

import android.annotation.SuppressLint;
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
 * Description: 练习
 */

public class IconTestP3HistoryDetailctivity extends BaseActivity {
    private static final int STORAGE_PERMISSION = 10001;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.sc)
    ImageView sc;

    @BindView(R.id.backImage)
    ImageView backImage;
    /**
     * Index of the question on screen, starting at 0. The pager listener, initOtherView,
     * collection() and the number popup all read it, so it must stay within lists.
     */
    public int currentPosition = 0;
    /**
     * Last text scale passed to changeTextSize: 0.5, 1.0 or 1.5.
     */
    public double dimension = 1.0;
    /**
     * Seek bar progress for brightness, 125 at start. It is written back into the seek bar each
     * time the settings popup opens, so the bar shows the last chosen value.
     */
    public int screenBrightness = 125;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;

    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.title)
    TextView title;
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
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    /**
     * Collection star inside the number popup. It stays null until showPop1 first runs and then
     * keeps pointing at the star of the last popup opened.
     */
    private ImageView ss;
    /**
     * Summary built from lists after a successful load: the total and one entry per question for
     * the number grid. It stays null until then.
     */
    public LXinfoBean lXinfoBean;
    /**
     * Whether the question on screen is collected, read from its isCollection value ("1" means
     * collected). initOtherView and onPageSelected refresh it before the star icons are drawn from
     * it.
     */
    private boolean collected;
    private MyFragmentAdapter fragmentPagerAdapter;

    //录音
    private long timeStamp = 15 * 1000;
    private String FileName = null;
    private MediaPlayer mPlayer = null;
    private MediaRecorder mRecorder = null;
    /**
     * Questions returned by the server. getP2TestLists replaces this list and may set it to null
     * when the response holds no history.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();
    public boolean fyStart = true;
    public boolean ywStart = true;
    /**
     * Index of the selected size button: 0 small, 1 medium (the default), 2 large. notifyTextSize
     * highlights the matching button.
     */
    private int textSize = 1;

    /**
     * Sets only this window's brightness. -1 hands control back to the system setting; any other
     * value is read on a 0-255 scale and turned into the 0-1 fraction the window expects.
     */
    private void changeAppBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // A value of 0 or below is raised to 1, giving 1/255 ≈ 0.004. For example, the
            // starting value 125 gives 125/255 ≈ 0.49.
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;
        }
        window.setAttributes(lp);
    }

    //设置字体大小
    private void changeTextSize(double dimension) {
        // The scale is stored and posted as the message of a NOTIFYSIZE event, so any subscriber
        // can resize its text. This activity's own subscriber ignores the event.
        this.dimension = dimension;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(dimension);
        EventBus.getDefault().post(eventBuss);
    }


    //收藏
    private void collection() {
        // Does nothing before a load has succeeded, or when the list is null or shorter than the
        // current index.
        if (lists == null || lists.size() <= currentPosition)
            return;
        final ProblemAndAnswerSheet.ListsBean question = lists.get(currentPosition);
        ArrayList<String> strings = new ArrayList<>();
        // Sends a one-element list holding the current question's answer id, along with its
        // chapter id and the current time.
        strings.add(question.getAnswerId());
        NetUtils.getInstance().iconCollected(strings, question.getChapterId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String s) {
                if (!TextUtils.isEmpty(s))
                    ToastUtil.showToast(getApplicationContext(), s);
                // Codes "2", "4" and "5" end the session: the saved user is cleared, LOGIN_OUT is
                // posted, this screen closes and the login screen opens. Other codes only show the
                // message.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String s, String s1, ResultModel resultModel) {
                // The state is flipped only after the server confirms, so a failed request leaves
                // both star icons and the list item unchanged.
                boolean nowCollected = !TextUtils.equals(question.getIsCollection(), "1");
                // The state is stored back on the question that was sent, so that onPageSelected
                // shows the right star when the user returns to it. The value is "1" when collected
                // and "0" otherwise, matching the "1" test used when reading it.
                question.setIsCollection(nowCollected ? "1" : "0");
                // The flag and the stars then show the question now on screen. ss is only set
                // once the number popup has been opened, so before that only the title-bar star is
                // updated.
                initOtherView();
                if (ss != null)
                    ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                if (nowCollected)
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                else
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");
            }
        }, LXAnswerInfo.class);
    }

    //获取数据
    private void getP2TestLists() {
        // The category id comes from the current project. Without a project there is nothing to
        // request, so a toast is shown and the screen closes.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        // The wait dialog is dismissed in both callbacks, so it closes whether the request
        // succeeds or fails.
        Tools.showDialog(IconTestP3HistoryDetailctivity.this);
        // The request is filtered by the project's category id and by isValue, which is taken from
        // the launching intent.
        NetUtils.getInstance().iconGetTestHistoryLogLists(MyApplication.getInstance().getCurrentProject().getCatId(), isValue, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String s) {
                Tools.dismissWaitDialog();
                // On failure the placeholder switches from its loading state to the no-data image
                // and text, and stays visible.
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(s))
                    ToastUtil.showToast(getApplicationContext(), s);
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String s, String s1, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                // Only the first element of the model list is read; an empty model list leaves
                // lists null and reaches the no-data branch below.
                ArrayList modelList = (ArrayList) resultModel.getModelList();
                HistoryQuestionBean iconBaseBean = modelList.isEmpty() ? null : (HistoryQuestionBean) modelList.get(0);
                lists = iconBaseBean == null ? null : iconBaseBean.getList();
                if (lists != null) {
                    if (lists.size() > 0) {
                        // Every question is counted as answered correctly. With 12 questions,
                        // total and totalYes are both "12" and totalNo is "0".
                        lXinfoBean = new LXinfoBean();
                        lXinfoBean.setTotal(lists.size() + "");
                        lXinfoBean.setTotalNo("0");
                        lXinfoBean.setTotalYes(lists.size() + "");
                        ArrayList<LXinfoBean.ListsBean> lists1 = new ArrayList<>();
                        // Entries are copied in the same order as lists, so position i in the
                        // number grid matches page i of the pager.
                        for (int i = 0; i < lists.size(); i++) {
                            LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            lists1.add(listsBean);
                        }
                        lXinfoBean.setLists(lists1);
                        // The placeholder is hidden first. initOtherView then fills in the index
                        // and star for the opening page, which the pager listener does not report.
                        locatedRe.setVisibility(View.GONE);
                        initLxFragment();
                        initOtherView();
                    } else {
                        // An empty list and a null list both end on the same no-data placeholder.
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

    /**
     * 初始化练习类Fragment
     */
    private void initLxFragment() {
        // Each fragment receives its question and its index in lists.
        ArrayList<Fragment> testFragments = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            IconTestP3HistoryDetailFragment fragment = new IconTestP3HistoryDetailFragment();
            fragment.setCurrentProblem(lists.get(i), i);
            testFragments.add(fragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), testFragments, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        viewpager.setNoScroll(false);
        // Keeps one page on each side of the current page alive.
        viewpager.setOffscreenPageLimit(1);
        // The first page is chosen before the listener is added, so onPageSelected does not fire
        // for it. initOtherView covers that page instead.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Audio started on the page being left is stopped before the new page takes over.
                Mp3PlayerUtils.stop();
                currentPosition = i;
                // The index is shown counting from 1: position 4 of 10 questions reads "5/10".
                index.setText(currentPosition + 1 + "/" + lists.size());
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                // A toast marks the last question, for example when position 9 of 10 is selected.
                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
                // NOTIFY_CHANGE_ITEM tells any subscriber that the page changed. The event carries
                // no position, so subscribers must read it elsewhere.
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFY_CHANGE_ITEM));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * 初始化练习类其他数据
     */
    private void initOtherView() {
        // Skipped when no list is loaded or the index is out of range, which leaves the header as
        // it was.
        if (lists != null && lists.size() > currentPosition) {
            index.setText(currentPosition + 1 + "/" + lists.size());
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }
    }

    /**
     * 界面切换
     *
     * @param isNight
     */
    private void initView(boolean isNight) {
        // Sets the colours of the title bar, bottom bar, placeholder and status bar for night or
        // day. setViews calls it with the app's theme flag.
        if (isNight) {
            titleRe.setBackgroundResource(R.color.text);
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            // In night mode, dark status-bar fonts are turned off so the light text shows on the
            // dark bar.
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
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }

    @SuppressLint("ResourceAsColor")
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
     * Uses reflection to replace the private mScroller of ViewPager with a FixedSpeedScroller, so
     * page changes animate with that scroller. If the field is missing or cannot be set, the pager
     * keeps its own scroller.
     */
    private void setViewPagerScrollSpeed() {
        try {
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
            mScroller.set(viewpager, scroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
        }
    }

    /**
     * Opens the bottom settings sheet, which holds a brightness seek bar and three text-size
     * buttons. Its colours follow the app's dark-theme flag.
     */
    private void showPop() {
        View v = View.inflate(getApplicationContext(), R.layout.setting_size, null);
        ImageView ldImage = v.findViewById(R.id.ld_image);
        SeekBar seekBar = v.findViewById(R.id.seekBar);
        TextView s = v.findViewById(R.id.s);
        TextView m = v.findViewById(R.id.m);
        TextView l = v.findViewById(R.id.l);
        LinearLayout linearLayout = v.findViewById(R.id.ll);
        TextView title1 = v.findViewById(R.id.title);
        TextView text = v.findViewById(R.id.text);
        if (MyApplication.getInstance().isDarkTheme()) {
            text.setTextColor(getResources().getColor(R.color.searchhead));
            title1.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            linearLayout.setBackgroundResource(R.drawable.corner100);
        } else {
            text.setTextColor(getResources().getColor(R.color.dark));
            title1.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            linearLayout.setBackgroundResource(R.drawable.corner20);
        }
        // The button for the current size is highlighted before the sheet appears.
        notifyTextSize(s, m, l);
        final PopupWindow popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Together with the outside-touchable and focusable flags, the background drawable lets a
        // touch outside the sheet or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        // The window is dimmed to a quarter of its opacity while the sheet is open. The dismiss
        // listener restores full opacity.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // The progress is set before the listener is attached, so reopening the sheet does not
        // apply the brightness again.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The progress is stored so the next sheet opens at the same position, then
                // applied to the window at once.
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
        // The buttons map to scales 0.5, 1.0 and 1.5. Tapping "s", for example, sets textSize to
        // 0, moves the highlight, then posts 0.5.
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                changeTextSize(1.0);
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
     * Opens the bottom sheet with a grid of question numbers and a second collection star. Tapping
     * a number jumps the pager to that question.
     */
    private void showPop1() {
        View v = View.inflate(getApplicationContext(), R.layout.other_lx, null);
        final RecyclerView recyclerView = v.findViewById(R.id.recyclerview);
        // The field is reassigned each time the sheet opens, so collection() always updates the
        // star in the newest sheet.
        ss = v.findViewById(R.id.ss);
        final TextView checkAll = v.findViewById(R.id.checkAll);
        // The star starts from the collected flag of the question on screen.
        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        LinearLayout linearLayout = v.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            checkAll.setTextColor(getResources().getColor(R.color.searchhead));
            linearLayout.setBackgroundResource(R.drawable.corner100);
        } else {
            checkAll.setTextColor(getResources().getColor(R.color.dark));
            linearLayout.setBackgroundResource(R.drawable.corner20);
        }
        final PopupWindow popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        // The adapter starts with no data and is filled from lXinfoBean below.
        LXNumAdapter adapter = new LXNumAdapter(this, null);
        recyclerView.setAdapter(adapter);
        // A five-column grid, so 12 questions fill two full rows and two cells of a third.
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        linearLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        if (lXinfoBean != null) {
            // The header counts from 1. At position 2 of 20 it reads "3/20".
            checkAll.setText(currentPosition + 1 + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> lXinfos = lXinfoBean.getLists();
            // The grid is filled only when the summary has entries, and the current question is
            // marked in it.
            if (lXinfos != null && lXinfos.size() > 0) {
                adapter.appendAll(lXinfos);
                adapter.setCurrentPosition(currentPosition);
            }
        }
        // The sheet's star calls the same collection() as the title-bar star, so both act on the
        // question at currentPosition.
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collection();
            }
        });
        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List p1, int position) {
                // Jumps without animation. When the position changes, onPageSelected then updates
                // the header and the title-bar star.
                currentPosition = position;
                checkAll.setText(currentPosition + 1 + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                viewpager.setCurrentItem(currentPosition, false);
            }
        });
    }

    /**
     * Changes the opacity of the whole window. 0.25 dims it behind a popup and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    @Override
    public void initData() {
        // isValue is kept for the history request, and the title extra is shown in the title bar.
        isValue = getIntent().getStringExtra("isValue");
        FileName = Environment.getExternalStorageDirectory().getAbsolutePath();
        FileName += "/audio.mp3";
        title.setText(getIntent().getStringExtra("title"));
        getP2TestLists();
    }

    @Override
    protected void initImmersionBar() {
        // Applies light status-bar defaults. initView applies the colours for the chosen theme.
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }


    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss mag) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field. Those fields stay null until this call returns.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops audio when the screen closes, and unregisters to match the register call in
        // setViews.
        Mp3PlayerUtils.stop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen at once.
        if (keyCode == event.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles the back button, the title-bar star, the more button (settings sheet) and the index
     * text (number sheet).
     */
    @OnClick({R.id.back_img, R.id.sc, R.id.more_ll, R.id.index})
    public void onViewClicked(View view) {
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

    /**
     * Filter value taken from the launching intent and sent with the history request.
     */
    private String isValue;


    @Override
    public void setViews() {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // The loading state of the placeholder stays until the request ends in success or failure.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // The scroller is replaced before the adapter is set in initLxFragment.
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public int getRootViewId() {
        // Layout inflated for this screen.
        return R.layout.activity_test_history_p2;
    }
}
