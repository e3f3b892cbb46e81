/*
 * Shows a paged set of practice questions fetched from the server for the isValue, isType and
 * isClass extras, with one CommonTestQuestionFragment per question in a ViewPager. initData loads
 * the list and picks a starting page, then initLxFragment builds the pager and initOtherView fills
 * in the counter and the collect icon. listFragment runs parallel to lists and may hold null
 * slots: setCurrentPos builds fragments within two pages of the visible one, and releaseView drops
 * those farther away. Bottom popups set text size, brightness and auto-advance, show an
 * answer-sheet grid and clear records, while EventBus events (size, analysis, clear, delete) pass
 * changes between this activity and the question pages.
 */
package com.lanravan.koalaflight.local_activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import androidx.fragment.app.FragmentManager;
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
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_fragment.CommonTestQuestionFragment;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ScreenUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * 一般试题训练页面
 */
public class CommonTestQuestionActivity extends BaseActivity {

    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.head_title)
    TextView headTitle;
    /**
     * Pages come from listFragment through fragmentPagerAdapter; onDestroy sets this to null,
     * which is why late network callbacks check it first.
     */
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.yc)
    ImageView yc;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.index)
    TextView index;
    /**
     * Placeholder panel with an image and a text; shown while loading or when there is nothing to
     * show, and hidden once questions arrive.
     */
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    /**
     * Mirrors whether the current question's isCollection equals "1"; it picks the icon for sc and
     * for ss in the answer-sheet popup.
     */
    private boolean collected = false;
    public boolean fyStart = false;
    /**
     * Toggled by the jx button and reset to false by clear(); the jx icon shows sq_wrong while it
     * is true.
     */
    public boolean jxStart = false;
    private MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Index of the highlighted size button in the settings popup: 0, 1 and 2 map to s, m and l,
     * which send scales of 0.5, 1 and 1.5.
     */
    private int textSize = 1;
    /**
     * Zero-based index into lists of the question on screen; onPageSelected and the answer-sheet
     * grid keep it in step with the pager.
     */
    public int currentPosition = 0;

    /**
     * Last text scale posted with NOTIFYSIZE; starts at 1, matching textSize 1.
     */
    public double dimension = 1;

    /**
     * Seek bar progress kept between popups; changeAppBrightness divides it by 255, so 125 gives
     * about 0.49 window brightness.
     */
    public int screenBrightness = 125;
    /**
     * Parallel to lists, one slot per question; a null slot is a page not built yet or released by
     * releaseView.
     */
    ArrayList<Fragment> listFragment = new ArrayList<>();
    /**
     * Questions from the server; notifyAllData replaces the whole list after a deletion.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists;

    /**
     * Auto-advance switch toggled in the settings popup; the popup shows R.mipmap.off while it is
     * true and R.mipmap.on while it is false.
     */
    public boolean selfNext;
    public ArrayList<ProblemAndAnswerSheet.ListsBean> thisTimelists=new ArrayList<>();
    /**
     * Summary for the answer-sheet grid: totals as strings plus per-question copies of answer,
     * answerId and option, in the same order as lists.
     */
    public LXinfoBean lXinfoBean;
    /**
     * isType, isValue and isClass come from the launching intent and are forwarded as-is to the
     * load, clear and reload requests.
     */
    public String isType;
    public String isValue;
    private String isClass;
    /**
     * Collect icon of the latest answer-sheet popup, kept so collection() can update it; it keeps
     * pointing at that popup after it closes.
     */
    private ImageView ss;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @BindView fields stay null until ButterKnife.bind runs, and binding comes after
        // super.onCreate.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_common_test_question;
    }

    @Override
    public void initData() {
        // Reads the three filters, shows the wait dialog and requests the questions; every result
        // path closes the dialog before touching views.
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        isClass = getIntent().getStringExtra("isClass");
        Tools.showDialog(this);
        NetUtils.getInstance().getNewTestQuestionData(isValue, isType,isClass,DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorStatus, String errorCode, String alertStr) {
                // On failure the empty-state panel is shown and any server message is toasted.
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(alertStr)) {
                    ToastUtil.showToast(getApplicationContext(), alertStr);
                }
                // For errorStatus 2, 4 or 5 the saved user is cleared, LOGIN_OUT is posted, this
                // screen closes and the login screen opens; every other status leaves the empty
                // state on screen.
                if (TextUtils.equals("2", errorStatus) || TextUtils.equals("4", errorStatus) ||
                        TextUtils.equals("5", errorStatus)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    CommonTestQuestionActivity.this.finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorStatus)) {

                }

            }

            @Override
            public void onSuccess(String errorStatus, String errorCode, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                // The cast depends on ProblemAndAnswerSheet.class, passed as the last argument,
                // being the type the callback parses into.
                ProblemAndAnswerSheet model = (ProblemAndAnswerSheet) resultModel.getModel();
                if (model != null) {
                    // The cast assumes the parsed list is an ArrayList; the same list object is
                    // then shared by the pager, the grid summary and the event handlers.
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) model.getLists();
                    lXinfoBean=new LXinfoBean();
                    lXinfoBean.setTotal(model.getTotal());
                    lXinfoBean.setTotalNo(model.getTotalNo());
                    lXinfoBean.setTotalYes(model.getTotalYes());
                    // Builds the grid copies and at the same time finds the resume page in a
                    // single pass over the list.
                    List<LXinfoBean.ListsBean> listsBeanList=new ArrayList<>();
                    if (lists != null && lists.size() > 0) {
                        locatedRe.setVisibility(View.GONE);
                        for (int i = 0; i < lists.size(); i++) {
                            LXinfoBean.ListsBean listsBean=new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            listsBeanList.add(listsBean);
                            // currentPosition ends one past the last question that has an option,
                            // even if earlier ones are blank; with options at indexes 0 and 2 of
                            // five questions it becomes 3.
                            if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                currentPosition = i + 1;
                            }
                        }
                        lXinfoBean.setLists(listsBeanList);
                        // If the last question is answered the index equals the size, so it falls
                        // back to the first unanswered question; with four questions where only
                        // index 1 is blank, the first pass gives 4 and this loop gives 1.
                        if (currentPosition >= lists.size()) {
                            for (int i = 0; i < lists.size(); i++) {
                                if (TextUtils.isEmpty(lists.get(i).getOption())) {
                                    currentPosition = i;
                                    break;
                                }
                            }
                            // If every question is answered no blank is found and the index stays
                            // at the size, so it restarts at the first question.
                            if (currentPosition >= lists.size()) {
                                currentPosition = 0;
                            }
                        }


                        // Both calls need the final currentPosition: the pager opens on it and the
                        // counter shows it.
                        initLxFragment();
                        initOtherView();

                    } else {
                        // The server answered but with an empty list: toast the zero count and
                        // show the empty panel.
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
        },  ProblemAndAnswerSheet .class);
    }

    private void initLxFragment() {
        // Only slots up to currentPosition + 1 get a fragment; later slots stay null until
        // setCurrentPos fills them, e.g. with currentPosition 3, slots 0 to 4 are built.
        for (int i = 0; i < lists.size(); i++) {
            CommonTestQuestionFragment testQuestionFragment = null;
            if (i <= currentPosition+1) {
                testQuestionFragment = new CommonTestQuestionFragment();
                // The second argument is the 1-based question number as a string, so index 0 is
                // labelled "1".
                testQuestionFragment.setCurrentProblem(lists.get(i), (i + 1) + "");
            }
            listFragment.add(testQuestionFragment);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentPagerAdapter = new MyFragmentAdapter(fragmentManager, listFragment, null);
        // Keeps one page on each side alive in the pager, inside the two-page window that
        // setCurrentPos keeps in listFragment.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setAdapter(fragmentPagerAdapter);
        // The jump happens before the listener is added, so onPageSelected does not run for the
        // first page; initOtherView sets the counter and icon for it instead.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("||||||||||||||||||||||||||||||||||||||||||||||||||", "onPageSelected : position = " + position + "，"+listFragment.size());
                // releaseView nulls slots two or more pages away, then setCurrentPos refills
                // position - 2 to position + 2; for position 5 of 10, slots 3 to 7 end up built
                // and the rest null.
                releaseView(position);
                setCurrentPos(position);
                currentPosition = position;
                index.setText(currentPosition+1+"/"+lists.size());
                // Reads the collection flag of the newly selected question, since each question
                // keeps its own state.
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                // Toasts once the reader reaches the final question, where currentPosition + 1
                // equals the size.
                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }

                // The update runs again and sets sc to the collected_wrong / collect_wrong pair,
                // the pair also used by initOtherView and collection(), and that is what stays on
                // screen.
                currentPosition = position;
                index.setText(currentPosition+1+"/"+lists.size());
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.collected_wrong : R.mipmap.collect_wrong);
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
        // The guard covers a list replaced by notifyAllData while currentPosition is unchanged,
        // e.g. index 4 after the list shrinks to four questions, in which case nothing is updated.
        if(lists!=null&&lists.size()>currentPosition){
            index.setText(currentPosition+1+"/"+lists.size());
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.collected_wrong : R.mipmap.collect_wrong);
        }
    }

    private void initView(boolean isDarkTheme) {
        // Applies the dark or light palette to the title bar, bottom bar, counter and placeholder,
        // and sets matching status and navigation bar colours; setViews calls it once with the
        // app's theme flag.
        if (isDarkTheme) {
            titleRe.setBackgroundResource(R.color.text);
            headTitle.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            titleRe.setBackgroundResource(R.color.white);
            headTitle.setTextColor(getResources().getColor(R.color.dark));
            backImage.setBackgroundResource(R.mipmap.material_back);
            index.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.NOTIFYDELECT) {
            Log.e("delectCurrentQuestion", "EventBuss");
            // NOTIFYDELECT carries an answerId string; the current question is removed only when
            // its id matches, so a notice for another question is ignored.
            String answerId = (String) event.getMessage();
            if (TextUtils.equals(lists.get(currentPosition).getAnswerId(), answerId)) {
                delectCurrentQuestion();
            }
        }else if(event.getState()==EventBuss.NOTIFYCLEAR){
            // Slots around page 0 are built before the jump so the pager finds fragments there;
            // false skips the scroll animation.
            setCurrentPos(0);
            viewpager.setCurrentItem(0,false);
        }
    }

    @Override
    public void setViews() {
        // The remove button starts hidden, and the screen opens in the loading state until
        // initData's request answers.
        yc.setVisibility(View.GONE);
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        headTitle.setText(getIntent().getStringExtra("title"));
        // Registration here is undone in onDestroy, which checks isRegistered first.
        EventBus.getDefault().register(this);
        initView(MyApplication.getInstance().isDarkTheme());
    }

    public void backgroundAlpha(float bgAlpha) {
        // Dims the whole window behind a popup: 0.25 while a popup is open and 1 again from its
        // dismiss listener.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Light status bar with dark icons and a primary-coloured navigation bar, with
        // keyboardEnable so the layout reacts to the soft keyboard.
        ImmersionBar.with(this).statusBarColor(R.color.white)
                //接着设置其他需要的
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so events posted after this screen closes are not delivered to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Detaching the adapter and listeners lets the pager release its pages; the null is what
        // delete callbacks check afterwards.
        if (viewpager != null) {
            viewpager.setAdapter(null);
            viewpager.removeAllViews();
            viewpager.clearOnPageChangeListeners();
            viewpager = null;
        }
    }

    @OnClick({R.id.back_img,  R.id.jx,R.id.yc,R.id.more_ll,R.id.sc,R.id.index})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index:
                showPop1();
                break;
            case R.id.back_img:
                finish();
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.jx:
                // The event carries no message; the new on/off state exists only in jxStart.
                jxStart = !jxStart;
                jx.setBackgroundResource(jxStart ? R.mipmap.sq_wrong : R.mipmap.jx_wrong);
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYJX));
                break;
            case R.id.yc:
                // The button stays disabled until the request finishes: it is re-enabled on the
                // early return, on failure and when the follow-up reload ends.
                yc.setClickable(false);
                delectCurrentQuestion();
                break;
        }
    }

    private void notifyTextSize(TextView s, TextView m, TextView l) {
        // Resets all three buttons, then highlights the one at index textSize; a value outside 0
        // to 2 would leave none highlighted.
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

    private void changeTextSize(double dimension) {
        // Stores the scale and posts it as the message of a NOTIFYSIZE event, so it travels boxed
        // as a Double.
        this.dimension = dimension;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(dimension);
        EventBus.getDefault().post(eventBuss);
    }

    private void showPop() {
        // Builds a fresh settings popup on each open; the local ll shadows the field, so the popup
        // is anchored on this.ll.
        View popView = View.inflate(getApplicationContext(), R.layout.set_lx_size, null);
        ImageView nextImage = (ImageView) popView.findViewById(R.id.nextImage);
        ImageView ldImage = (ImageView) popView.findViewById(R.id.ld_image);
        SeekBar seekBar = (SeekBar) popView.findViewById(R.id.seekBar);
        TextView s = (TextView) popView.findViewById(R.id.s);
        TextView m = (TextView) popView.findViewById(R.id.m);
        TextView l = (TextView) popView.findViewById(R.id.l);
        LinearLayout ll = (LinearLayout) popView.findViewById(R.id.ll);
        TextView title = (TextView) popView.findViewById(R.id.title);
        TextView text = (TextView) popView.findViewById(R.id.text);
        TextView text1 = (TextView) popView.findViewById(R.id.text1);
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

        // Restores the auto-advance icon, size highlight and brightness from the fields so the
        // popup reopens as it was left.
        nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
        notifyTextSize(s, m, l);

        // Full-width popup sliding up at the bottom of the screen.
        PopupWindow popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set so touches outside the popup close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        // Brings the window back to full opacity however the popup closes, whether by an outside
        // touch or the back key.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);

            }
        });

        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selfNext = !selfNext;
                nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
            }
        });

        // Progress is set before the listener is attached, so restoring it does not apply the
        // brightness again.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each move stores the value for the next popup and applies it to this window at
                // once.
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
                // Each button updates the index, repaints the three buttons and sends its scale: s
                // 0.5, m 1, l 1.5.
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

    private void changeAppBrightness(int brightness) {
        // Changes only this window's brightness, not the system setting.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 hands brightness back to the system.
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Values of 0 or below are raised to 1 so the window is never set fully dark; 255
            // gives 1.0 and 1 gives about 0.004.
            if (brightness <= 0) {
                brightness = 1;
            }
            lp.screenBrightness = brightness / 255f;

        }
        window.setAttributes(lp);
    }

    /**
     * 显示全部的练习题
     */
    private void showPop1() {
        // Answer-sheet popup: totals, a five-column grid of all questions with the current one
        // marked, a collect toggle and a clear action.
        View popView = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView recyclerview = (RecyclerView) popView.findViewById(R.id.recyclerview);
        LinearLayout ll = (LinearLayout) popView.findViewById(R.id.ll);
        // Kept in a field so a collect response can update this icon while the popup is open.
        ss = (ImageView) popView.findViewById(R.id.ss);
        TextView rightNum = (TextView) popView.findViewById(R.id.rightNum);
        TextView wrongNum = (TextView) popView.findViewById(R.id.wrongNum);
        TextView checkAll = (TextView) popView.findViewById(R.id.checkAll);
        TextView clear = (TextView) popView.findViewById(R.id.clear);
        ss.setBackgroundResource(collected ? R.mipmap.collected_wrong : R.mipmap.collect_wrong);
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
        PopupWindow popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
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
        // The adapter starts with no data and gets the summary list below only when one exists.
        LXNumAdapter lxNumAdapter = new LXNumAdapter(this, null);
        recyclerview.setAdapter(lxNumAdapter);

        // Five cells per row, laid out top to bottom.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(5, LinearLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(staggeredGridLayoutManager);
        if(lXinfoBean!=null){
            rightNum.setText(lXinfoBean.getTotalYes());
            wrongNum.setText(lXinfoBean.getTotalNo());
            // The counter uses the server's total, not lists.size(), as the denominator.
            checkAll.setText(currentPosition+1+"/"+lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> list = lXinfoBean.getLists();
            if (list != null && list.size() > 0) {
                lxNumAdapter.appendAll(list);
                lxNumAdapter.setCurrentPosition(currentPosition);
            }
        }


        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collection();
            }
        });
        lxNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int position) {
                // The grid position indexes lXinfoBean's list, which is in the same order as
                // lists, so it can be used as a page index directly.
                currentPosition = position;
                checkAll.setText(currentPosition+1+"/"+lXinfoBean.getTotal());
                popupWindow.dismiss();
                // Slots around the target are built before the jump; if the page changes,
                // onPageSelected then updates the counter, the icon and the released slots.
                setCurrentPos(currentPosition);
                viewpager.setCurrentItem(currentPosition, false);

            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes first; without a summary there is nothing to count, so no
                // dialog is shown.
                popupWindow.dismiss();
                if (lXinfoBean == null) {
                    return;
                }
                View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.high_opinion_dialog_layout, null, false);
                AlertDialog dialog = new AlertDialog.Builder(CommonTestQuestionActivity.this).setView(inflate).create();
                TextView content = (TextView) inflate.findViewById(R.id.content);
                TextView cancle = (TextView) inflate.findViewById(R.id.cancle);
                TextView sure = (TextView) inflate.findViewById(R.id.sure);
                // The totals must be numeric strings or parseInt throws; with totalYes 3, totalNo
                // 2 and total 10 the dialog reports 5 done and 5 left.
                int answered = Integer.parseInt(lXinfoBean.getTotalYes()) + Integer.parseInt(lXinfoBean.getTotalNo());
                content.setText("您一共做了" + answered + "道题,未做" + (Integer.parseInt(lXinfoBean.getTotal()) - answered) + "道题，确认要清空学习记录吗？");
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the confirm button starts the server clear; cancel just closes the
                        // dialog.
                        dialog.dismiss();
                        clear();
                    }
                });
                dialog.show();
                // Background and size are applied after show() so they act on the dialog's created
                // window; width is three quarters of the screen, e.g. 1080 / 4 * 3 = 810.
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getApplicationContext()) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }

    private void clear() {
        // Asks the server to drop the answer records for this class, category, type and the
        // current project; local state changes only on success.
        NetUtils.getInstance().newTestQuestionClearLog(isClass,isValue,isType,MyApplication.getInstance().getCurrentProject().getCatId(),DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorStatus, String errorCode, String alertStr) {
                if (!TextUtils.isEmpty(alertStr)) {
                    ToastUtil.showToast(getApplicationContext(), alertStr);
                }
                if (TextUtils.equals("2", errorStatus) || TextUtils.equals("4", errorStatus) ||
                        TextUtils.equals("5", errorStatus)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    CommonTestQuestionActivity.this.finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorStatus)) {

                }
            }

            @Override
            public void onSuccess(String errorStatus, String errorCode, ResultModel resultModel) {
                // Local reset needs both the question list and the summary; if either is missing
                // the server is cleared but the screen is not.
                if (lists != null && lists.size() > 0) {
                    if (lXinfoBean != null) {
                        // Totals are rewritten locally instead of reloaded: total becomes the list
                        // size and both counts go to zero.
                        lXinfoBean.setTotal(lists.size()+"");
                        lXinfoBean.setTotalNo("0");
                        lXinfoBean.setTotalYes("0");
                        // Built fragments get their problem's options and selections cleared and
                        // are handed it again to redraw; null slots are skipped because
                        // getScrollItemView builds them later from lists.
                        for (int i = 0; i < lists.size(); i++) {
                            CommonTestQuestionFragment fragment = (CommonTestQuestionFragment) listFragment.get(i);
                            if (fragment != null) {
                                ProblemAndAnswerSheet.ListsBean currentProblem = fragment.getCurrentProblem();
                                currentProblem.setOption_temp("");
                                currentProblem.setOption("");
                                for (int j=0;j<currentProblem.getOptions().size();j++){
                                    OptionsBean optionsBean = currentProblem.getOptions().get(j);
                                    optionsBean.setSelect(false);
                                }
                                fragment.setCurrentProblem(currentProblem, (i + 1) + "");
                            }
                        }
                        // Clears the option in the summary and in lists at the same index, which
                        // assumes both lists have the same length; jxStart and the jx icon are
                        // reset too.
                        for(int i=0;i<lists.size();i++){
                            lXinfoBean.getLists().get(i).setOption("");
                            lists.get(i).setOption("");
                            lists.get(i).setOption_temp("");
                            jxStart = false;
                            jx.setBackgroundResource(R.mipmap.jx_wrong);
                        }

                        // Handled by onDataSynEvent, which moves the pager back to the first
                        // question.
                        EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCLEAR));
                    }
                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * 释放距离当前位置两页及以上的Fragment
     */
    private void releaseView(int position) {
        // Nulls every slot two or more pages away from position; for position 4 of 8 this clears
        // slots 0 to 2 and 6 to 7.
        int prePosition = position - 2;
        if (prePosition >= 0) {
            for (int i = prePosition; i >= 0; i--) {
                if (listFragment.get(i) != null) {
                    CommonTestQuestionFragment fragment = (CommonTestQuestionFragment) listFragment.get(i);
                    listFragment.set(i, null);
                }
            }
        }
        int nextPosition = position + 2;
        // Only references in listFragment are dropped; setCurrentPos rebuilds any slot it needs
        // later.
        if (nextPosition < listFragment.size()) {
            for (int i = nextPosition; i < listFragment.size(); i++) {
                if (listFragment.get(i) != null) {
                    CommonTestQuestionFragment fragment = (CommonTestQuestionFragment) listFragment.get(i);
                    listFragment.set(i, null);
                }
            }
        }
    }

    /**
     * 加载当前位置及前后各两个Fragment
     */
    public void setCurrentPos(int position) {
        // Fills slots position - 2 to position + 2 that are in range and null, keeping any
        // existing fragment; for position 0 of 3 it fills 0, 1 and 2.
        if (position < listFragment.size()) {
            if (listFragment.get(position) == null) {
                listFragment.set(position, getScrollItemView(position));
            }
        }
        int nextPosition = position + 1;
        if (nextPosition < listFragment.size()) {
            if (listFragment.get(nextPosition) == null) {
                listFragment.set(nextPosition, getScrollItemView(nextPosition));
            }
        }
        int nextNextPosition = position + 2;
        if (nextNextPosition < listFragment.size()) {
            if (listFragment.get(nextNextPosition) == null) {
                listFragment.set(nextNextPosition, getScrollItemView(nextNextPosition));
            }
        }
        int prePosition = position - 1;
        if (prePosition >= 0) {
            if (listFragment.get(prePosition) == null) {
                listFragment.set(prePosition, getScrollItemView(prePosition));
            }
        }
        int prePrePosition = position - 2;
        if (prePrePosition >= 0) {
            if (listFragment.get(prePrePosition) == null) {
                listFragment.set(prePrePosition, getScrollItemView(prePrePosition));
            }
        }
    }

    /**
     * 获得fragment
     */
    private CommonTestQuestionFragment getScrollItemView(int position) {
        // Returns the existing fragment if there is one, otherwise builds one from lists with its
        // 1-based number, e.g. position 4 is labelled "5".
        CommonTestQuestionFragment fragment = (CommonTestQuestionFragment) listFragment.get(position);
        if (fragment == null) {
            fragment = new CommonTestQuestionFragment();
            fragment
                    .setCurrentProblem(lists.get(position), (position + 1) + "");
        }
        return fragment;
    }

    /**
     * 收藏或取消收藏
     */
    private void collection() {
        // Nothing to collect before questions load or when the list is empty.
        if (lists == null || lists.isEmpty()) {
            return;
        }
        ArrayList<String> objects = new ArrayList<>();
        // The bean is captured so the response applies to the question tapped, even if the reader
        // has moved on by then.
        final ProblemAndAnswerSheet.ListsBean bean = lists.get(currentPosition);
        objects.add(bean.getAnswerId());
        // The same request is used both to collect and to uncollect; the local flag is flipped
        // only after the server accepts.
        NetUtils.getInstance().collected(objects, "0", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorStatus, String errorCode, String alertStr) {
                if (!TextUtils.isEmpty(alertStr)) {
                    ToastUtil.showToast(getApplicationContext(), alertStr);
                }
                if (TextUtils.equals("2", errorStatus) || TextUtils.equals("4", errorStatus) ||
                        TextUtils.equals("5", errorStatus)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    CommonTestQuestionActivity.this.finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorStatus)) {

                }
            }

            @Override
            public void onSuccess(String errorStatus, String errorCode, ResultModel resultModel) {
                // Flips the stored flag: "1" becomes "0", and any other value becomes "1".
                boolean nowCollected = !TextUtils.equals(bean.getIsCollection(), "1");
                bean.setIsCollection(nowCollected ? "1" : "0");
                // Icons change only if the question on screen is still the same object as the one
                // sent; otherwise just its stored flag changes.
                if (lists != null && currentPosition < lists.size() && lists.get(currentPosition) == bean) {
                    collected = nowCollected;
                    sc.setBackgroundResource(collected ? R.mipmap.collected_wrong : R.mipmap.collect_wrong);
                    if (ss != null) {
                        ss.setBackgroundResource(collected ? R.mipmap.collected_wrong : R.mipmap.collect_wrong);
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

    /**
     * 删除当前题目
     */
    private void delectCurrentQuestion() {
        // Guard for a missing list or an index past its end; the remove button is enabled again so
        // it is not left disabled.
        if (lists == null || currentPosition >= lists.size()) {
            yc.setClickable(true);
            return;
        }
        // Removes the current question by its answerId on the server, then updates the pager and
        // reloads on success.
        NetUtils.getInstance().actCancelErrorAnswer(lists.get(currentPosition).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorStatus, String errorCode, String alertStr) {
                yc.setClickable(true);
                if (!TextUtils.isEmpty(alertStr)) {
                    ToastUtil.showToast(getApplicationContext(), alertStr);
                }
                if (TextUtils.equals("2", errorStatus) || TextUtils.equals("4", errorStatus) ||
                        TextUtils.equals("5", errorStatus)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    CommonTestQuestionActivity.this.finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorStatus)) {

                }
            }

            @Override
            public void onSuccess(String errorStatus, String errorCode, ResultModel resultModel) {
                ToastUtil.showToast(getApplicationContext(), "题目已移除");
                // The screen may have been destroyed while the request ran.
                if (viewpager == null) {
                    return;
                }
                //更新数据
                if (listFragment != null && listFragment.size() > 0) {
                    // The index comes from the pager, and the same index is removed from
                    // listFragment and lists so they stay parallel.
                    int removed = viewpager.getCurrentItem();
                    listFragment.remove(removed);
                    lists.remove(removed);
                    // Creates an adapter over listFragment if none exists yet, before notifying it
                    // of the change.
                    if (fragmentPagerAdapter == null) {
                        FragmentManager fm = getSupportFragmentManager();
                        fragmentPagerAdapter = new MyFragmentAdapter(fm,listFragment, null);
                    }
                    // The pager is told about the removal, then notifyAllData refetches totals and
                    // the list from the server.
                    fragmentPagerAdapter.notifyDataSetChanged();
                    notifyAllData();
                }
                Log.e("delectCurrentQuestion", listFragment.size() + "删除后");

            }
        }, LXAnswerInfo.class);
    }

    private void notifyAllData() {
        // Reloads the list after a removal using getWrongLXData with the same filters and the
        // project's category id.
        NetUtils.getInstance().getWrongLXData(isValue, isType,isClass,MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorStatus, String errorCode, String alertStr) {
                yc.setClickable(true);
                if (!TextUtils.isEmpty(alertStr)) {
                    ToastUtil.showToast(getApplicationContext(), alertStr);
                }
                if (TextUtils.equals("2", errorStatus) || TextUtils.equals("4", errorStatus) ||
                        TextUtils.equals("5", errorStatus)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    CommonTestQuestionActivity.this.finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorStatus)) {

                }
            }

            @Override
            public void onSuccess(String errorStatus, String errorCode, ResultModel resultModel) {
                // Enables the remove button again and closes any wait dialog on success.
                yc.setClickable(true);
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet model = (ProblemAndAnswerSheet) resultModel.getModel();
                if (model != null) {
                    // Replaces lists and rebuilds the summary, but listFragment and
                    // currentPosition are not rebuilt from it.
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) model.getLists();
                    lXinfoBean=new LXinfoBean();
                    lXinfoBean.setTotal(model.getTotal());
                    lXinfoBean.setTotalNo(model.getTotalNo());
                    lXinfoBean.setTotalYes(model.getTotalYes());
                    List<LXinfoBean.ListsBean> listsBeanList=new ArrayList<>();
                    if (lists != null && lists.size() > 0) {
                        // initOtherView reads only lists and currentPosition, so it can run before
                        // the summary is rebuilt; its range check covers a shorter list.
                        initOtherView();
                        for (int i = 0; i < lists.size(); i++) {
                            LXinfoBean.ListsBean listsBean=new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            listsBeanList.add(listsBean);
                        }
                        lXinfoBean.setLists(listsBeanList);
                    } else {
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                        finish();
                    }
                } else {
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                    finish();
                }
            }
        }, ProblemAndAnswerSheet .class);
    }
}
