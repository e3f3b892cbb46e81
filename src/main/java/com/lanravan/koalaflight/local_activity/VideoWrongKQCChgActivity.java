/*
 * Shows a review of one finished question set: it fetches the answered questions for the
 * isType/isValue pair taken from the launching Intent and pages through them with one detail
 * fragment per question. The network reply fills lists (the raw questions) and lXinfoBean (totals
 * plus per-question answers for the answer-sheet grid). currentPosition indexes both lists and the
 * ViewPager pages, and collected mirrors the current question's isCollection flag. Pager swipes,
 * grid taps and collect requests all read and update these shared fields, and they stay null until
 * the fetch succeeds. Two bottom popups adjust text size and brightness, or show the answer sheet;
 * toggles for text size and the jx icon are broadcast on the default EventBus.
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
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.lanravan.koalaflight.local_fragment.VideoCheckKQCChgDetailFragment;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

public class VideoWrongKQCChgActivity extends BaseActivity {


    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    /**
     * Mirrors whether the question at currentPosition has isCollection equal to "1". It drives the
     * sc icon, and the ss icon while the answer-sheet popup exists.
     */
    private boolean collected = false;
    /**
     * Starts true, so setViews first shows the jx_on icon. Each tap on jx flips it.
     */
    public boolean jxStart = true;
    public boolean fyStart = false;
    /**
     * The collect icon inside the answer-sheet popup. It stays null until showPop1 first runs, and
     * collection() updates it alongside sc.
     */
    private ImageView ss;

    /**
     * Totals and per-question answer data copied from the reply for the answer-sheet grid. It is
     * null until onSuccess builds it, and showPop1 checks for that.
     */
    public LXinfoBean lXinfoBean;
    /**
     * Questions in pager order. It is null before the fetch succeeds, so every reader checks it or
     * runs only after initLxFragment.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    /**
     * 存放fragment的适配器
     */
    public MyFragmentAdapter fragmentPagerAdapter;
    /**
     * 当前显示的fragment的位置
     */
    public int currentPosition = 0;

    /**
     * Both values come from Intent extras in initData. isType is also sent with each collect
     * request.
     */
    private String isType;
    private String isValue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Applies the light status and navigation bar colours. initView later calls ImmersionBar
        // again with colours that depend on the theme.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_kqcc_hg_wrong_local;
    }

    @Override
    public void setViews() {
        // Shows the loading placeholder until the fetch replaces it with the pager or the empty
        // state.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
        initView(MyApplication.getInstance().isDarkTheme());

    }
    /**
     * Sets dark or light colours on the title bar, bottom bar and placeholder. It also re-inits
     * ImmersionBar, so the bar colours follow the app theme rather than only the defaults from
     * initImmersionBar.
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
    @OnClick({R.id.back_img,R.id.sc, R.id.index, R.id.more_ll, R.id.jx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.jx:
                // The NOTIFYJX event carries no payload, so the new state is held only in jxStart.
                jxStart = !jxStart;
                jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYJX));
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

        }
    }
    @Override
    public void initData() {
        // Java string concatenation turns a missing "title" extra into the literal text "null"
        // ahead of the suffix.
        headTitle.setText(getIntent().getStringExtra("title")+"-回顾本套测试");
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        // The wait dialog opened here is dismissed at the start of both onFail and onSuccess.
        Tools.showDialog(this);
        NetUtils.getInstance().kqccVideoAnswerGlobal(isType,isValue, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String tip) {

                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(tip)) {
                    ToastUtil.showToast(getApplicationContext(), tip);
                }
                // Codes "2", "4" and "5" clear the saved user and broadcast LOGIN_OUT. The
                // activity is then finished and replaced by LoginActivity.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                // The cast relies on ProblemAndAnswerSheet.class being passed as the response type
                // in the last argument below.
                ProblemAndAnswerSheet model = (ProblemAndAnswerSheet) resultModel.getModel();
                if(model != null){
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) model.getLists();
                    if (lists != null && lists.size() > 0) {
                        Log.e("kqccAnswerGlobal", lists.get(lists.size() - 1).toString());
                    }
                    // Copies the totals and, per question, the answer, answerId and option into
                    // the shape the LXNumAdapter grid consumes. Item i here matches item i in
                    // lists and pager page i.
                    lXinfoBean = new LXinfoBean();
                    lXinfoBean.setTotal(model.getTotal());
                    lXinfoBean.setTotalNo(model.getTotalNo());
                    lXinfoBean.setTotalYes(model.getTotalYes());
                    List<LXinfoBean.ListsBean> lists7 = new ArrayList<>();
                    if (lists != null && lists.size() > 0) {
                        locatedRe.setVisibility(View.GONE);

                        //重新加载数据
                        for (int i = 0; i < lists.size(); i++) {
                            LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            lists7.add(listsBean);

                            // Any question with a non-empty option sets currentPosition to 0.
                            // Together with the range check below, a fresh load therefore opens on
                            // the first page.
                            if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                currentPosition = 0;
                            }
                        }
                        lXinfoBean.setLists(lists7);
                        // Guards against a position left over from earlier that is past the end of
                        // a shorter list. For example, a value of 7 with 5 questions becomes 0.
                        if (currentPosition >= lists.size()) {
                            currentPosition = 0;
                        }

                        // The fragments must exist before initOtherView fills the index label and
                        // collect icon for the starting page.
                        initLxFragment();
                        initOtherView();

                    } else {
                        // A reply with an empty or null list keeps the placeholder visible with
                        // the no-data image, and no pager is built.
                        ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");

                    }
                }else{
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                }


            }
        }, ProblemAndAnswerSheet.class);

    }
    /**
     * Builds one VideoCheckKQCChgDetailFragment per element of lists, in the same order, so a
     * pager position is also an index into lists.
     */
    private void initLxFragment() {
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();

        //重新加载数据
        for (int i = 0; i < lists.size(); i++) {
            VideoCheckKQCChgDetailFragment fragment = new VideoCheckKQCChgDetailFragment();
            fragment.setCurrentProblem(lists.get(i));
            fragments.add(fragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeps one page on each side of the visible page alive.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setCurrentItem(currentPosition);
        //页卡切换监听
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // Shows a 1-based position over the count. For example, position 2 of 10 questions
                // reads "3/10".
                index.setText((currentPosition + 1) + "/" + lists.size());
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                // Fires when the last page is selected. For 10 questions that is position 9, since
                // 9 + 1 == 10.
                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

/**
 * Fills the index label and collect icon for the page chosen by setCurrentItem, because
 * onPageSelected does not report it. The size check skips this when the list is empty or the
 * position is out of range.
 */
private void initOtherView() {

    if (lists != null && lists.size() > currentPosition) {

        index.setText((currentPosition + 1) + "/" + lists.size());
        collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
        sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);

    }


}
/**
 * Sends the answer id of the current question as a single-element list; before data arrives,
 * lists is null and nothing is sent.
 */
private void collection() {
    // Also returns when currentPosition is past the end. With an empty list, for example, 0 >= 0
    // holds.
    if (lists == null || currentPosition >= lists.size()) {
        return;
    }
    ArrayList<String> rightAnswerIds = new ArrayList<>();
    rightAnswerIds.add(lists.get(currentPosition).getAnswerId());
    // Captures the page the request was made for. A reply that arrives after the user has paged
    // away then updates that question, not the newly visible one.
    final int position = currentPosition;
    NetUtils.getInstance().collectedKQCCVideo(rightAnswerIds,isType, DateUtil.getCurrentTime(), new NetCallBack() {
        @Override
        public void onFail(String code, String msg, String tip) {
            if (!TextUtils.isEmpty(tip)) {
                ToastUtil.showToast(getApplicationContext(), tip);
            }
            if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                MyApplication.getInstance().saveUser(null);
                EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                finish();
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            } else if (TextUtils.equals("404", code)) {
            }
        }

        @Override
        public void onSuccess(String code, String msg, ResultModel resultModel) {
            // The new state is derived by flipping the local flag; the reply body is not read. For
            // example, "0" becomes "1" and the toast says 已收藏, while "1" becomes "0" and it says
            // 取消收藏.
            boolean nowCollected = !TextUtils.equals(lists.get(position).getIsCollection(), "1");
            lists.get(position).setIsCollection(nowCollected ? "1" : "0");
            // Icons are refreshed only when the user is still on the question that was toggled.
            // Otherwise they would show another question's state.
            if (position == currentPosition) {
                collected = nowCollected;
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                // ss is null until the answer-sheet popup has been opened once.
                if (ss != null)
                    ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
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
     * Builds the bottom settings popup, which has three text-size buttons and a brightness
     * SeekBar. Its colours follow the dark or light theme.
     */
    private void showPop() {
        View v = View.inflate(getApplicationContext(), R.layout.set_wrong_size, null);
        LinearLayout ll = v.findViewById(R.id.ll);
        TextView title = v.findViewById(R.id.title);
        TextView text = v.findViewById(R.id.text);
        TextView s = v.findViewById(R.id.s);
        TextView m = v.findViewById(R.id.m);
        TextView l = v.findViewById(R.id.l);
        SeekBar seekBar = v.findViewById(R.id.seekBar);

        if (MyApplication.getInstance().isDarkTheme()) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            text.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            text.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }

        // Highlights the button matching the last chosen textSize, so reopening the popup shows
        // the current choice.
        notifyTextSize(s, m, l);
        PopupWindow popWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setAnimationStyle(R.style.Animation_Bottom);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        // A non-null background lets outside touches dismiss the window on older Android versions
        // that require one.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        // this.ll is the activity's bound layout, used as the anchor. The local ll shadows it and
        // belongs to the popup view.
        popWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        /**
         * 环境变暗
         */
        backgroundAlpha(0.25f);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);

            }
        });
        // Restores the last brightness chosen in this activity instance, which starts at 125. Each
        // move applies the new value at once through changeAppBrightness.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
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
                // textSize codes 0, 1 and 2 map to scale factors 0.5, 1 and 1.5 respectively.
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
     * The last text scale posted with NOTIFYSIZE. It starts at 1.0, which matches textSize 1.
     */
    public double dimension = 1.0;

    /**
     * Index of the highlighted size button: 0 small, 1 medium, 2 large.
     */
    private int textSize = 1;

    /**
     * Records the scale and posts it as the message of a NOTIFYSIZE event on the default EventBus.
     */
    private void changeTextSize(double dimension) {

        this.dimension = dimension;
        EventBuss buss = new EventBuss(EventBuss.NOTIFYSIZE);
        buss.setMessage(dimension);
        EventBus.getDefault().post(buss);
    }

    /**
     * Resets all three buttons to the unselected style, then highlights only the one matching
     * textSize. A value outside 0 to 2 leaves none highlighted.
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
     * 背景变暗
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets alpha on the activity window's attributes, so the whole window fades, not a single
        // view.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 调节Bright
     *
     * @param progress
     */
    private void changeAppBrightness(int progress) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (progress == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            float mightChange = 0;
            mightChange = (float) (progress <= 0 ? 1 : progress) / 255;

            lp.screenBrightness = mightChange;
        }
        window.setAttributes(lp);
    }

    /**
     * Current brightness progress shared by the SeekBar and changeAppBrightness. It starts at 125.
     */
    public int screenBrightness = 125;

    /**
     * Builds the answer-sheet popup: right and wrong counts, the current position over the total,
     * a five-column grid of question numbers, and a collect icon. Tapping a number jumps the pager
     * to that question.
     */
    private void showPop1() {
        View v = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView recyclerview = v.findViewById(R.id.recyclerview);
        LinearLayout ll = v.findViewById(R.id.ll);
        // Stored in the field so that collection(), when its request succeeds, also updates this
        // icon while the popup is shown.
        ss = v.findViewById(R.id.ss);
        TextView rightNum = v.findViewById(R.id.rightNum);
        TextView wrongNum = v.findViewById(R.id.wrongNum);
        TextView checkAll = v.findViewById(R.id.checkAll);
        TextView clear = v.findViewById(R.id.clear);
        clear.setVisibility(View.GONE);
        if (MyApplication.getInstance().isDarkTheme()) {
            //背景// 字色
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


        // Starts from the collected state of the current page, the same state shown by the sc
        // icon.
        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);

        PopupWindow popWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setAnimationStyle(R.style.Animation_Bottom);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        /**
         * 环境变暗
         */
        backgroundAlpha(0.25f);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);

            }
        });

        LXNumAdapter adapter = new LXNumAdapter(VideoWrongKQCChgActivity.this, null);
        recyclerview.setAdapter(adapter);
        // Lays the grid out as five vertical columns.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(5, GridLayoutManager.VERTICAL);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);

        if (lXinfoBean != null) {
            rightNum.setText(lXinfoBean.getTotalYes());
            wrongNum.setText(lXinfoBean.getTotalNo());
            // Shows a 1-based current position over the reported total. For example,
            // currentPosition 0 with a total of 12 reads "1/12".
            checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());

            List<LXinfoBean.ListsBean> goals = lXinfoBean.getLists();
            if (goals != null && goals.size() > 0) {
                // The grid is filled only when the reply produced questions. An empty grid has no
                // items, so the click handler below never runs with a null lXinfoBean.
                adapter.appendAll(goals);
                adapter.setCurrentPosition(currentPosition);
            }
        }

        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the same collect request as the title-bar icon. On success it updates
                // both sc and ss.
                collection();
            }
        });
        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View v, List data, int pos) {

                // Grid index pos equals the pager index, because both were built from lists in the
                // same order. Jumping without animation triggers onPageSelected when the page
                // changes, and that refreshes the index label and collect icon.
                currentPosition = pos;
                checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
                popWindow.dismiss();
                viewpager.setCurrentItem(currentPosition, false);

            }
        });


    }
}
