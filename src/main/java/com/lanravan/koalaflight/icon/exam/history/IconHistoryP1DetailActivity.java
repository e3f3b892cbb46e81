/*
 * Shows the type "1" questions of a past exam, one per page, and lets the user page through them,
 * jump to a question from an answer-sheet popup, toggle a question's collected flag and change
 * text size and screen brightness. initData reads the "isValue" extra and requests the history
 * log. On success the type "1" list becomes lists, is summarised into lXinfoBean, and one fragment
 * per question goes into the ViewPager. currentPosition is the shared index that the pager
 * listener, the header counter, the collect icons and the answer-sheet popup all read and write.
 * Server failures with codes "2", "4" or "5" clear the saved user and open the login screen.
 */
package com.lanravan.koalaflight.icon.exam.history;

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
import androidx.recyclerview.widget.OrientationHelper;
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

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IconHistoryP1DetailActivity extends BaseActivity {

    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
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
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Pager adapter built by initLxFragment with one fragment per question; it stays null until
     * the history has loaded with at least one question.
     */
    public MyFragmentAdapter fragmentPagerAdapter;

    /**
     * True when the question at currentPosition has isCollection equal to "1". initOtherView and
     * each page change refresh it, and the answer-sheet popup reads it to pick its icon.
     */
    private boolean collected;
    /**
     * isValue comes from the launching Intent's "isValue" extra and is sent as a parameter of the
     * history request.
     */
    public String isValue, isType;
    public boolean ywStart, fyStart, jxStart = true;
    private String currentFirstIsVaule;
    /**
     * Zero-based index of the question on screen. The pager listener and the answer-sheet item
     * click both write it, the collect action reads it, and the header shows it plus one.
     */
    public int currentPosition = 0;
    /**
     * Selected text-size option. In showPop the values 0, 1 and 2 map to scales 0.5, 1 and 1.5,
     * and notifyTextSize highlights the matching button.
     */
    private int textSize = 1;
    /**
     * Last text scale posted in a NOTIFYSIZE event; it is public, so other classes can read the
     * current value.
     */
    public double dimension = 1.0f;
    /**
     * Last brightness chosen on the seek bar, used to restore the bar's position when the settings
     * popup opens again.
     */
    public int screenBrightness = 125;
    /**
     * Collect icon inside the most recently opened answer-sheet popup. It is null until that popup
     * is first shown, and collection() updates it after a successful toggle.
     */
    private ImageView ss;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2F)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_history_lx_p1_detail;
    }

    @Override
    public void setViews() {
        // The guard stops a repeated setViews call from registering twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Shows the loading placeholder until getAllExercisesList replaces it with either the
        // pager or the no-data state.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        boolean darkTheme = MyApplication.getInstance().isDarkTheme();
        initView(darkTheme);
    }

    @Override
    public void initData() {
        // isValue must be set before the request, because the request sends it.
        isValue = getIntent().getStringExtra("isValue");
        getAllExercisesList();
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        int state = event.getState();
        if (state == EventBuss.NOTIFYFY) {

        }
    }

    @OnClick({R.id.back_img, R.id.index, R.id.sc, R.id.more_ll})
    public void onViewClicked(View view) {
        // The counter opens the answer sheet, the star toggles the current question's collected
        // flag and the more button opens the text-size and brightness popup.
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

    /**
     * Answer-sheet summary that cauleRightAndWrongList builds from lists and showPop1 displays.
     */
    private LXinfoBean lXinfoBean;
    /**
     * Questions of the current history entry; the server's type "1" list replaces this whole list,
     * and that list may be null.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();

    // Builds the answer-sheet summary: total, unanswered and correctly answered counts.
    private void cauleRightAndWrongList(ArrayList<ProblemAndAnswerSheet.ListsBean> lists) {
        // Example: three questions with ext_option "", "A" (answer "A") and "B" (answer "C") give
        // total 3, totalNo 1 and totalYes 1, because the third question counts in neither bucket.
        int num = 0;
        int wrong = 0;
        int yes = 0;

        lXinfoBean = new LXinfoBean();
        List<LXinfoBean.ListsBean> lists1 = new ArrayList<>();
        // With null or empty input the new bean gets no totals or list, yet lXinfoBean is still
        // non-null.
        if (lists != null && lists.size() > 0) {
            for (int i = 0; i < lists.size(); i++) {
                num++;
                ProblemAndAnswerSheet.ListsBean listsBean = lists.get(i);
                if (TextUtils.isEmpty(listsBean.getExt_option())) {
                    wrong++;
                } else {
                    if (TextUtils.equals(listsBean.getExt_option(), listsBean.getAnswer())) {
                        yes++;
                    }
                }
                // One sheet entry per question, in the same order as lists, so an adapter position
                // equals a pager index.
                LXinfoBean.ListsBean listsBean1 = new LXinfoBean.ListsBean();
                listsBean1.setAnswer(listsBean.getAnswer());
                listsBean1.setAnswerId(listsBean.getAnswerId());
                listsBean1.setOption(listsBean.getExt_option());
                lists1.add(listsBean1);
            }
            lXinfoBean.setTotal(num + "");
            lXinfoBean.setTotalNo(wrong + "");
            lXinfoBean.setTotalYes(yes + "");
            lXinfoBean.setLists(lists1);
        }
    }


    /**
     * Acts on the question at currentPosition, and does nothing until lists holds it. It can be reached from
     * the header icon and from the answer-sheet popup.
     */
    private void collection() {
        if (lists == null || lists.size() <= currentPosition) {
            return;
        }
        // The bean is captured as final, so the callback flips the flag on the question that was
        // current when the request was sent.
        final ProblemAndAnswerSheet.ListsBean bean = lists.get(currentPosition);
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(bean.getAnswerId());
        // Sends a one-element id list together with the question's chapter id and the current
        // time.
        NetUtils.getInstance().iconCollected(arrayList, bean.getChapterId(),DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String tag, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Codes "2", "4" and "5" clear the saved user, broadcast LOGIN_OUT, close this
                // screen and open the login activity.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBuss eventBuss1 = new EventBuss(EventBuss.LOGIN_OUT);
                    EventBus.getDefault().post(eventBuss1);
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {
                }
            }

            @Override
            public void onSuccess(String code, String tag, ResultModel resultModel) {
                // Toggles locally: "1" becomes "0", and any other value, null included, becomes
                // "1".
                boolean nowCollected = !TextUtils.equals(bean.getIsCollection(), "1");
                bean.setIsCollection(nowCollected ? "1" : "0");
                // initOtherView recomputes collected and the header icon before the popup icon
                // below reads collected, so this order matters.
                initOtherView();
                if (ss != null) {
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


    private void getAllExercisesList() {
        // Without a current project there is no category id to query, so the screen closes with a
        // toast.
        if(MyApplication.getInstance().getCurrentProject()==null){
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        // Both callbacks dismiss this wait dialog as their first step.
        Tools.showDialog(this);

        NetUtils.getInstance().iconGetExamHistoryLogLists(MyApplication.getInstance().getCurrentProject().getCatId(), isValue, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String tag, String msg) {
                // Any failure switches the placeholder to the no-data state before the login-code
                // check runs.
                Tools.dismissWaitDialog( );
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBuss eventBuss1 = new EventBuss(EventBuss.LOGIN_OUT);
                    EventBus.getDefault().post(eventBuss1);
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {
                }
            }

            @Override
            public void onSuccess(String code, String tag, ResultModel resultModel) {
               Tools.dismissWaitDialog( );
                // Only entries with typeId "1" are used; if several entries carry it, the list of
                // the last one wins.
                ArrayList<HistoryQuestionBean> modelList = (ArrayList<HistoryQuestionBean>) resultModel.getModelList();
                if (modelList != null && modelList.size() > 0) {
                    for (int j = 0; j < modelList.size(); j++) {
                        HistoryQuestionBean historyQuestionBean = modelList.get(j);
                        String typeId = historyQuestionBean.getTypeId();
                        switch (typeId) {
                            case "1":
                                lists = historyQuestionBean.getList();
                                cauleRightAndWrongList(lists);
                                break;
                        }
                    }


                    // lists may still be the initial empty list, or null from the server, so the
                    // pager is built only when at least one question exists.
                    if (lists != null && lists.size() > 0) {
                        locatedRe.setVisibility(View.GONE);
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

    /**
     * Refreshes the header counter and collect icon for currentPosition; for example, position 0
     * of 20 questions shows "1/20". Nothing happens if the index is out of range.
     */
    private void initOtherView() {
        if (lists != null && lists.size() > currentPosition) {
            index.setText((currentPosition + 1) + "/" + lists.size());
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }
    }


    private void initLxFragment() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Each fragment receives its question and its zero-based index as a string.
        for (int i = 0; i < lists.size(); i++) {
            IconHistoryP1DetailFragment myFragment = new IconHistoryP1DetailFragment();
            myFragment.setCurrentProblem(lists.get(i), i + "");
            fragments.add(myFragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeps one page on each side of the current one alive.
        viewpager.setOffscreenPageLimit(1);
        // This is set before the listener is added, so the first page does not trigger
        // onPageSelected; initOtherView does that first update.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stops any audio started on the page being left.
                Mp3PlayerUtils.stop();
                currentPosition = position;
                index.setText((currentPosition + 1) + "/" + lists.size());
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                // Shows a toast when the last page is reached, for example index 19 of 20
                // questions.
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
     * Applies theme colours to the header, bottom bar, placeholder and container, and
     * re-initialises the system bars to match.
     */
    private void initView(boolean isDark) {
        if (isDark) {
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
                    .statusBarDarkFont(false, 0.2F)
                    .init();
        } else {
            titleRe.setBackgroundResource(R.color.white);
            backImage.setBackgroundResource(R.mipmap.material_back);
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            index.setTextColor(getResources().getColor(R.color.dark));
            headTitle.setTextColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2F)
                    .init();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);

    }

    /**
     * Builds the answer-sheet popup: correct and unanswered counts, the position counter, a grid
     * of question numbers and a collect icon that calls collection().
     */
    private void showPop1() {
        View inflate = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView recyclerview = (RecyclerView) inflate.findViewById(R.id.recyclerview);
        // Kept in a field so that collection()'s success callback can update this icon.
        ss = inflate.findViewById(R.id.ss);
        TextView right = inflate.findViewById(R.id.rightNum);
        TextView wrong = inflate.findViewById(R.id.wrongNum);
        TextView checkAll = inflate.findViewById(R.id.checkAll);
        LinearLayout ll = inflate.findViewById(R.id.ll);
        boolean darkTheme = MyApplication.getInstance().isDarkTheme();
        if (darkTheme) {
            right.setTextColor(getResources().getColor(R.color.searchhead));
            wrong.setTextColor(getResources().getColor(R.color.searchhead));
            checkAll.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            right.setTextColor(getResources().getColor(R.color.dark));
            wrong.setTextColor(getResources().getColor(R.color.dark));
            checkAll.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }

        TextView textView = inflate.findViewById(R.id.clear);
        // The clear action is hidden on this screen.
        textView.setVisibility(View.GONE);
        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        PopupWindow mPopWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopWindow.setAnimationStyle(R.style.Animation_Bottom);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // Anchored at the bottom of the activity's own ll container, not the popup's inner ll.
        mPopWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        //控制屏幕背景及item的包裹层透明度
        backgroundAlpha(0.25f);   //0.0-1.0
        //添加pop窗口关闭事件
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity however the popup closes, whether by an outside
                // touch, back or an item click.
                backgroundAlpha(1f);
            }
        });
        LXNumAdapter lxNumAdapter = new LXNumAdapter(this, null);
        recyclerview.setAdapter(lxNumAdapter);
        // Five columns of question numbers, laid out vertically.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(5, OrientationHelper.VERTICAL);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(manager);
        // Counts and numbers are filled in only after the history has loaded and been summarised.
        if (lists != null && lXinfoBean != null) {
            right.setText(lXinfoBean.getTotalYes());
            wrong.setText(lXinfoBean.getTotalNo());
            checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> lists1 = lXinfoBean.getLists();
            if (lists1 != null && lists1.size() > 0) {
                lxNumAdapter.appendAll(lists1);
                // Marks the current question in the grid.
                lxNumAdapter.setCurrentPosition(currentPosition);
            }
        }
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IconHistoryP1DetailActivity.this.collection();
            }
        });

        lxNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int posi) {
                // Updates the shared index and moves the pager without animation; onPageSelected
                // then refreshes the header when the page actually changes.
                currentPosition = posi;
                checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
                mPopWindow.dismiss();
                viewpager.setCurrentItem(currentPosition, false);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber registered in setViews and stops any playing audio.
        EventBus.getDefault().unregister(this);
        Mp3PlayerUtils.stop();
    }

    /**
     * Builds the settings popup for text size and screen brightness, with the same dimming and
     * bottom placement as the answer-sheet popup.
     */
    private void showPop() {
        View inflate = View.inflate(getApplicationContext(), R.layout.set_wrong_size, null);
        TextView s = (TextView) inflate.findViewById(R.id.s);
        TextView m = (TextView) inflate.findViewById(R.id.m);
        TextView l = (TextView) inflate.findViewById(R.id.l);
        SeekBar seekBar = (SeekBar) inflate.findViewById(R.id.seekBar);
        TextView title = inflate.findViewById(R.id.title);
        TextView text = inflate.findViewById(R.id.text);
        LinearLayout ll = (LinearLayout) inflate.findViewById(R.id.ll);
        boolean darkTheme = MyApplication.getInstance().isDarkTheme();
        if (darkTheme) {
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

        // Highlights the option saved in textSize before the popup appears.
        notifyTextSize(s, m, l);
        PopupWindow mPopWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopWindow.setAnimationStyle(R.style.Animation_Bottom);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        //控制屏幕背景及item的包裹层透明度
        backgroundAlpha(0.25f);   //0.0-1.0
        //添加pop窗口关闭事件
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        // Restores the last brightness; the listener is attached only afterwards, so this restore
        // does not apply it again.
        seekBar.setProgress(screenBrightness);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every change is saved and applied at once, whether or not the user made it.
                screenBrightness=progress;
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
                // Each option saves its index, re-highlights the three buttons and posts its
                // scale.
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

    /**
     * Stores the scale and broadcasts it in a NOTIFYSIZE event so that subscribers can resize
     * their text.
     */
    private void changeTextSize(double demension) {
        this.dimension = demension;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(demension);
        EventBus.getDefault().post(eventBuss);
    }

    /**
     * Sets the alpha of the whole window: 0.25 dims the screen behind a popup and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Resets all three options to the unselected style, then highlights only the one matching
     * textSize; a value outside 0 to 2 leaves none highlighted.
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

    private void changeAppBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        // -1 hands brightness control back to the system setting.
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Values at or below zero are raised to 1, which keeps a small non-zero window
            // brightness.
            if (brightness <= 0) {
                brightness = 1;
            }
            // Scales the value to the 0 to 1 range the window expects; for example, the default
            // 125 gives about 0.49.
            lp.screenBrightness = brightness / 255f;
        }
        window.setAttributes(lp);
    }
}
