/*
 * Shows a review of one finished test set: it fetches the question-and-answer sheet from the
 * server and pages through one detail fragment per question. The user can toggle analysis, collect
 * a question, jump to a question from an answer-sheet grid, and change font size and screen
 * brightness. initData starts the request, and on success it fills lists and lXinfoBean, then
 * calls initLxFragment to build the pager and initOtherView to sync the header. The pager
 * listener, the collect call and both popups share currentPosition, collected and lists, so every
 * path that changes the page or the collection state also refreshes the index text and the collect
 * icon.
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
import com.lanravan.koalaflight.local_fragment.CheckKQCChgDetailFragment;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Review screen for one test set; the layout and view binding come from BaseActivity's hooks and
 * ButterKnife.
 */
public class WrongKQCChgActivity extends BaseActivity {

    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    /**
     * Built in initLxFragment once data arrives, so it stays null while loading or when the sheet
     * is empty.
     */
    public MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Collect icon inside the answer-sheet popup; showPop1 assigns it, and collection() also
     * repaints it when it is non-null, so both icons show the same state.
     */
    private ImageView ss;
    /**
     * Mirrors isCollection of the question at currentPosition; it is resynced on every page change
     * and flipped locally after a successful collect call.
     */
    private boolean collected = false;
    /**
     * Both come from the intent and are sent with the fetch; isType is also sent when collecting.
     */
    private String isValue;
    private String isType;
    /**
     * Analysis toggle, on at start; the jx button flips it and posts NOTIFYJX.
     */
    public boolean jxStart = true;
    public boolean fyStart = false;
    /**
     * Zero-based index into lists of the page on screen; every "n/total" text shows it plus one.
     */
    public int currentPosition = 0;
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    /**
     * Summary rebuilt from each response: the three totals plus answer, answerId and option per
     * question, which feeds the answer-sheet grid in showPop1.
     */
    public LXinfoBean lXinfoBean;

    /**
     * 0 小号字体
     * 1 中号字体
     * 2 大号字体
     */
    private int textSize = 1;

    /**
     * Font scale last chosen in showPop: 0.5, 1 or 1.5; it starts at 1, matching the medium
     * textSize.
     */
    public double dimension = 1;

    @Override
    public int getRootViewId() {
        return R.layout.activity_kqcc_hg_wrong_local;
    }

    @Override
    public void setViews() {
        // Shows the loading placeholder; every branch of the request callback either hides it or
        // swaps in the no-data image and text.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // jxStart starts true, so the analysis icon starts in its on state.
        jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void initData() {
        headTitle.setText(getIntent().getStringExtra("title") + "-回顾本套测试");
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        // Every callback path below dismisses this wait dialog first, so it never stays up after a
        // reply.
        Tools.showDialog(this);
        // Needs an intent carrying title, isValue and isType, and a current project whose catId
        // scopes the request; the trailing class tells NetUtils what model to build.
        NetUtils.getInstance().kqccAnswerGlobal(MyApplication.getInstance().getCurrentProject().getCatId(), isValue, isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String url) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                // The third callback argument is the text shown in the toast whenever it is
                // non-empty.
                if (!TextUtils.isEmpty(url))
                    ToastUtil.showToast(getApplicationContext(), url);
                // Codes 2, 4 and 5 end the session: clear the saved user, announce LOGIN_OUT,
                // close this screen and open the login screen.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                // Safe to cast because ProblemAndAnswerSheet.class is passed as the model type at
                // the end of the call.
                ProblemAndAnswerSheet problemAndAnswerSheet = (ProblemAndAnswerSheet) resultModel.getModel();
                if (problemAndAnswerSheet != null) {
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) problemAndAnswerSheet.getLists();
                    if (lists != null && !lists.isEmpty())
                        Log.e("kqccAnswerGlobal", lists.get(lists.size() - 1).toString());
                    // Totals are copied unchanged from the response; showPop1 displays them in the
                    // answer sheet.
                    lXinfoBean = new LXinfoBean();
                    lXinfoBean.setTotal(problemAndAnswerSheet.getTotal());//总共
                    lXinfoBean.setTotalNo(problemAndAnswerSheet.getTotalNo());
                    lXinfoBean.setTotalYes(problemAndAnswerSheet.getTotalYes());
                    List<LXinfoBean.ListsBean> listsBeans = new ArrayList<>();
                    if (lists != null && lists.size() > 0) {
                        locatedRe.setVisibility(View.GONE);
                        // Builds one LXinfoBean.ListsBean per question in the same order, so a
                        // grid position matches a pager position.
                        for (int i = 0; i < lists.size(); i++) {
                            LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            listsBeans.add(listsBean);
                            if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                // The start position stays 0 here, so the review always opens on
                                // the first question.
                                currentPosition = 0;
                            }
                        }
                        lXinfoBean.setLists(listsBeans);
                        // Clamp so currentPosition is a valid page index before the pager is
                        // built.
                        currentPosition = currentPosition >= lists.size() ? 0 : currentPosition;
                        // Order matters: the pager must exist and sit on currentPosition before
                        // initOtherView fills the header for that page.
                        initLxFragment();
                        initOtherView();
                    } else {
                        // An empty list keeps the placeholder visible with the no-data image
                        // instead of building an empty pager.
                        ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                    }
                } else {
                    // A null model is shown the same way as an empty list, but without the toast.
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                }
            }
        }, ProblemAndAnswerSheet.class);
    }

    /**
     * 收藏
     */
    private void collection() {
        // Sends a one-element list holding the current question's answerId; nothing is sent before
        // lists has loaded.
        if (lists == null || currentPosition >= lists.size()) {
            return;
        }
        ArrayList<String> answerIds = new ArrayList<>();
        answerIds.add(lists.get(currentPosition).getAnswerId());
        final int position = currentPosition;
        NetUtils.getInstance().collectedKQCC(answerIds, isType, DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String msg, String url) {
                        if (!TextUtils.isEmpty(url))
                            ToastUtil.showToast(getApplicationContext(), url);
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        }
                    }

                    @Override
                    public void onSuccess(String code, String msg, ResultModel resultModel) {
                        // The new state is derived by flipping the tapped question's flag, not read
                        // from the reply. It is also written back into the question's isCollection
                        // so onPageSelected reads the updated value later.
                        boolean nowCollected = !TextUtils.equals(lists.get(position).getIsCollection(), "1");
                        lists.get(position).setIsCollection(nowCollected ? "1" : "0");
                        if (position == currentPosition) {
                            collected = nowCollected;
                            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                            if (ss != null)
                                ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                        }
                        if (nowCollected) {
                            ToastUtil.showToast(getApplicationContext(), "已收藏");
                        } else {
                            ToastUtil.showToast(getApplicationContext(), "取消收藏");
                        }
                    }
                }
                , LXAnswerInfo.class);
    }


    private void initLxFragment() {
        // One CheckKQCChgDetailFragment per question, each handed its own ListsBean, so page j
        // shows lists.get(j).
        List<Fragment> fragmentList = new ArrayList<>();
        for (int j = 0; j < lists.size(); j++) {
            CheckKQCChgDetailFragment checkKQCDetailFragment = new CheckKQCChgDetailFragment();
            checkKQCDetailFragment.setCurrentProblem(lists.get(j));
            fragmentList.add(checkKQCDetailFragment);
        }

        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeps one neighbouring page on each side alive while swiping.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setCurrentItem(currentPosition);
        // The listener is added after setCurrentItem, so the starting page never triggers it;
        // initOtherView covers that first page.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any page change, whether from a swipe or from the answer-sheet grid, resyncs the
                // index text and the collect icon.
                currentPosition = position;
                index.setText(currentPosition + 1 + "/" + lists.size());
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                // For example, with 10 questions, position 9 shows "10/10" and the last-question
                // toast.
                if (currentPosition + 1 == lists.size())
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initOtherView() {
        // Guard so the header is only filled when currentPosition points inside a loaded list.
        if (lists != null && lists.size() > currentPosition) {
            index.setText(currentPosition + 1 + "/" + lists.size());
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }
    }

    @OnClick({R.id.back_img, R.id.index, R.id.jx, R.id.sc, R.id.more_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jx:
                // Only flips the flag and its icon; NOTIFYJX is announced so listeners can react
                // to the new jxStart value.
                jxStart = !jxStart;
                jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYJX));
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.more_ll:
                // more_ll opens the font-size and brightness popup, while the index text opens the
                // answer-sheet grid.
                showPop();
                break;
            case R.id.index:
                showPop1();
                break;
            case R.id.back_img:
                finish();
                break;
        }
    }

    /**
     * Applies the dark or light palette once, chosen in setViews from the app-wide theme flag.
     */
    private void initView(boolean isDark) {
        if (isDark) {
            titleRe.setBackgroundResource(R.color.text);
            headTitle.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            // Colors the system bars with the dark palette; the light branch below uses white and
            // colorPrimary with a dark-icon flag instead.
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            titleRe.setBackgroundResource(R.color.white);
            headTitle.setTextColor(getResources().getColor(R.color.dark));
            backImage.setBackgroundResource(R.mipmap.material_back);
            index.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Default bar styling from BaseActivity's hook; setViews later restyles the bars through
        // initView for the chosen theme.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    /**
     * Last slider value, reused as the slider's starting position each time the popup opens; it is
     * kept only in memory, starting at 125.
     */
    public int screenBrightness = 125;

    /**
     * 显示窗口
     */
    private void showPop() {
        // Builds the font-size and brightness sheet; its own views are themed here because they
        // are not bound by ButterKnife.
        View inflate = View.inflate(getApplicationContext(), R.layout.set_wrong_size, null);
        TextView s = inflate.findViewById(R.id.s);
        TextView m = inflate.findViewById(R.id.m);
        TextView l = inflate.findViewById(R.id.l);
        SeekBar seekBar = inflate.findViewById(R.id.seekBar);
        LinearLayout ll = inflate.findViewById(R.id.ll);
        TextView title = inflate.findViewById(R.id.title);
        TextView text = inflate.findViewById(R.id.text);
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
        // Highlights the size button for the current textSize before the popup appears.
        notifyTextSize(s, m, l);
        final PopupWindow threeCodePop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        threeCodePop.setAnimationStyle(R.style.Animation_Bottom);
        threeCodePop.setOutsideTouchable(true);
        // Focusable plus outside-touchable lets a tap outside the sheet close it, which fires the
        // dismiss listener.
        threeCodePop.setFocusable(true);
        threeCodePop.setBackgroundDrawable(new BitmapDrawable());
        // this.ll is the activity's bound layout used as the anchor; the local ll is the popup's
        // own container and shadows the field.
        threeCodePop.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        backgroundAlpha(0.25f);
        // Undoes the 0.25 dimming when the sheet closes; the same listener type is used by the
        // answer-sheet popup.
        threeCodePop.setOnDismissListener(new poponDismissListener());
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each slider move is stored and applied at once; for example, progress 125 gives
                // a window brightness of 125/255, about 0.49.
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
        // The small, medium and large buttons map textSize 0, 1 and 2 to scales 0.5, 1 and 1.5,
        // and re-highlight before broadcasting.
        s.setOnClickListener(v -> {
            textSize = 0;
            notifyTextSize(s, m, l);
            changeTextSize(0.5);
        });
        m.setOnClickListener(v -> {
            textSize = 1;
            notifyTextSize(s, m, l);
            changeTextSize(1);
        });
        l.setOnClickListener(v -> {
            textSize = 2;
            notifyTextSize(s, m, l);
            changeTextSize(1.5);
        });
    }


    /**
     * Resets all three buttons to the unselected look, then highlights the one matching textSize;
     * any other value leaves none highlighted.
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
            default:
                break;
        }
    }


    /**
     * Stores the scale in dimension and sends it as the message of a NOTIFYSIZE event so anything
     * listening can resize its text.
     */
    private void changeTextSize(double d) {
        dimension = d;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(d);
        EventBus.getDefault().post(eventBuss);
    }

    /**
     * Builds the answer-sheet popup, a grid of every question, from lXinfoBean rather than from
     * lists.
     */
    private void showPop1() {
        View inflate = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        LinearLayout ll = inflate.findViewById(R.id.ll);
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerview);
        // Kept in the field so a later collect success can repaint this popup's icon too; it
        // starts from the current collected state.
        ss = inflate.findViewById(R.id.ss);
        TextView rightNum = inflate.findViewById(R.id.rightNum);
        TextView wrongNum = inflate.findViewById(R.id.wrongNum);
        TextView checkAll = inflate.findViewById(R.id.checkAll);
        TextView clear = inflate.findViewById(R.id.clear);
        // The clear action is hidden because a review only shows answers.
        clear.setVisibility(View.GONE);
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
        final PopupWindow threeCodePop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        threeCodePop.setAnimationStyle(R.style.Animation_Bottom);
        threeCodePop.setOutsideTouchable(true);
        threeCodePop.setFocusable(true);
        threeCodePop.setBackgroundDrawable(new BitmapDrawable());
        threeCodePop.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        backgroundAlpha(0.25f);
        threeCodePop.setOnDismissListener(new poponDismissListener());
        LXNumAdapter adapter = new LXNumAdapter(this, null);
        recyclerView.setAdapter(adapter);
        // Five columns per row in the question grid.
        StaggeredGridLayoutManager managers = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        managers.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(managers);

        // If data never loaded, lXinfoBean is null and the popup opens with an empty grid and
        // default texts.
        if (lXinfoBean != null) {
            rightNum.setText(lXinfoBean.getTotalYes());
            wrongNum.setText(lXinfoBean.getTotalNo());
            // The denominator is the server's total, not lists.size().
            checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());

            List<LXinfoBean.ListsBean> listsBeans = lXinfoBean.getLists();
            if (listsBeans != null && listsBeans.size() > 0) {
                adapter.appendAll(listsBeans);
                // Tells the adapter which cell is the question on screen.
                adapter.setCurrentPosition(currentPosition);
            }
        }

        // Same action as the bottom collect icon; collection() then updates both icons.
        ss.setOnClickListener(v -> {
            collection();
        });
        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int currentPosition) {
                WrongKQCChgActivity.this.currentPosition = currentPosition;
                checkAll.setText(WrongKQCChgActivity.this.currentPosition + 1 + "/" + lXinfoBean.getTotal());
                threeCodePop.dismiss();
                // Jumps without animation; if the page changes, onPageSelected then refreshes the
                // index text and the collect icon.
                viewpager.setCurrentItem(WrongKQCChgActivity.this.currentPosition, false);
            }
        });
    }

    // 改变背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // Dims the whole activity window; 0.25 while a popup is open, and back to 1 when it
        // closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0~1.0
        getWindow().setAttributes(lp);
    }

    // 设置屏幕的亮度
    private void changeAppBrightness(int brightness) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 clears the override so the window follows the system brightness again.
        if (brightness == -1) {
            lp.screenBrightness = -1.0f;
        } else {
            // Zero or below is raised to 1 so the window never goes fully dark; for example, 0
            // gives 1/255, about 0.004, and 255 gives 1.0.
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;
        }
        window.setAttributes(lp);
    }

    //pop窗口关闭监听
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Shared by both popups: whichever one closes, full window opacity returns.
            backgroundAlpha(1f);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills the @BindView fields and wires onViewClicked to this activity's views.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


}
