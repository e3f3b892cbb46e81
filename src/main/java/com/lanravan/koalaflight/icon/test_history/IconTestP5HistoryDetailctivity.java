/*
 * Loads a stored test history for the current project's category and shows each returned question
 * as its own page in a pager. getP2TestLists fetches the list and, on success, builds a summary
 * bean, the pages, then the header labels. The page listener, the number-grid popup and the
 * collection request all share lists, currentPosition and collected, and each refreshes the
 * question counter and the collection icon from them. The settings popup changes window brightness
 * directly and broadcasts a text-size factor over EventBus for the question pages to apply.
 */
package com.lanravan.koalaflight.icon.test_history;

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

public class IconTestP5HistoryDetailctivity extends BaseActivity {


    @BindView(R.id.back_img)
    LinearLayout backImg;  //返回
    @BindView(R.id.title)
    TextView title; //页面标题
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Collection state of the question at currentPosition; true only when its isCollection is "1".
     * It is recomputed whenever the page changes or a collection request succeeds.
     */
    private boolean collected;
    private MyFragmentAdapter fragmentPagerAdapter;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.backImage)
    ImageView backImage;

    /**
     * Summary built from a successful load: total and totalYes equal the question count and
     * totalNo is 0. It only feeds the number grid in showPop1 and is null until data arrives.
     */
    public LXinfoBean lXinfoBean;

    /**
     * Zero-based index of the page on screen; the counter shows it plus one, so index 2 of 10
     * questions reads "3/10".
     */
    public int currentPosition = 0;


    /**
     * 获取当前的显示的字体的大小
     */
    public double dimension = 1;
    /**
     * 获取当前的亮度
     */
    public int screenBrightness = 125;
    /**
     * Starting progress for the brightness SeekBar; each drag stores the new value here, so
     * reopening the popup resumes from it.
     */
    public boolean state;
    private long timeStamp = 1000 * 15;

    private static final int STORAGE_PERMISSION = 10001;
    private String FileName = null;
    private MediaPlayer mPlayer = null;
    private MediaRecorder mRecorder = null;

    /**
     * Replaced wholesale by the response; set to null when the response has no entries, so readers
     * must check for null before indexing.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();//题目数据

    public boolean fyStart = true;
    public boolean ywStart = true;
    private int textSize = 1;
    private String isValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any question audio still playing so it does not outlive the screen.
        Mp3PlayerUtils.stop();
        // Pairs with the register call in setViews.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen at once instead of going to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_test_history_p2;
    }

    @Override
    public void initData() {
        // Passed unchanged to the history request, so it selects which history is fetched.
        isValue = getIntent().getStringExtra("isValue");

        FileName = Environment.getExternalStorageDirectory().getAbsolutePath();
        FileName += "/audio.mp3";

        title.setText(getIntent().getStringExtra("title"));

        // Starts the network load; the pager and counter are only built in its success callback.
        getP2TestLists();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Applies the light-theme bars first; initView re-initialises them for the dark theme.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    @Override
    public void setViews() {
        // Registration must happen before any event is posted to this screen, and onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        // The placeholder stays visible as a loading state until the request either fills the
        // pager or swaps it for the no-data message.
        homeTextRefresh.setText("数据加载中...");

        setViewPagerScrollSpeed();

        initView(MyApplication.getInstance().isDarkTheme());

    }

    /**
     * Switches every themed view between a dark and a light palette and re-inits the system bars
     * to match, so both branches must set the same set of views.
     */
    private void initView(boolean isDark) {
        if (isDark == true) {
            titleRe.setBackgroundResource(R.color.text);
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            titleRe.setBackgroundResource(R.color.white);
            backImage.setBackgroundResource(R.mipmap.material_back);
            index.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }

    /**
     * 获取题目的列表
     */
    private void getP2TestLists() {
        // Without a current project there is no category id to send, so the screen shows a toast
        // and closes instead of issuing the request.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        Tools.showDialog(this);
        // The request carries the category id, the isValue extra and the current time; the wait
        // dialog opened above is dismissed in both callbacks.
        NetUtils.getInstance().iconGetTestHistoryLogLists(MyApplication.getInstance().getCurrentProject().getCatId(), isValue, DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onFail(String code, String method, String msg) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Codes 2, 4 and 5 are treated as a lost session: the saved user is cleared,
                // LOGIN_OUT is broadcast, and the login screen replaces this one.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String msg, String method, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                // Only the first element of the model list is used; its list holds the questions,
                // so a response with an empty model list becomes null here.
                ArrayList<HistoryQuestionBean> modelList = (ArrayList<HistoryQuestionBean>) resultModel.getModelList();
                lists = modelList.isEmpty() ? null : modelList.get(0).getList();

                if (lists != null && lists.size() > 0) {

                    lXinfoBean = new LXinfoBean();
                    lXinfoBean.setTotal(lists.size() + "");
                    lXinfoBean.setTotalNo(0 + "");
                    lXinfoBean.setTotalYes(lists.size() + "");
                    ArrayList<LXinfoBean.ListsBean> lists1 = new ArrayList<>();

                    // Copies answer, answerId and option of each question into the grid summary,
                    // keeping the same order so grid position i matches pager page i.
                    for (int i = 0; i < lists.size(); i++) {
                        LXinfoBean.ListsBean list = new LXinfoBean.ListsBean();
                        list.setAnswer(lists.get(i).getAnswer());
                        list.setAnswerId(lists.get(i).getAnswerId());
                        list.setOption(lists.get(i).getOption());
                        lists1.add(list);
                    }


                    lXinfoBean.setLists(lists1);
                    locatedRe.setVisibility(View.GONE);
                    // The pager is built before initOtherView, because initOtherView reads
                    // currentPosition against the list the pages were made from.
                    initLxFragment();
                    initOtherView();
                } else {
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                    return;
                }
            }
        }, HistoryQuestionBean.class);

    }


    /**
     * 初始化试题内容的fragment
     */
    private void initLxFragment() {
        // One fragment per question, each told its own index so it can match the pager position.
        ArrayList<Fragment> fragmentTestListsLists = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            IconTestP5HistoryDetailFragment iconTestP5DetailFragment = new IconTestP5HistoryDetailFragment();
            iconTestP5DetailFragment.setCurrentProblem(lists.get(i), i);
            fragmentTestListsLists.add(iconTestP5DetailFragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentTestListsLists, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        viewpager.setNoScroll(false);
        // Keeps one page on each side alive, so moving to a neighbour reuses an already created
        // fragment.
        viewpager.setOffscreenPageLimit(1);
        // This runs before the listener is attached, so onPageSelected does not fire for the first
        // page; initOtherView sets the first labels instead.
        viewpager.setCurrentItem(currentPosition);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stops audio from the page being left, then updates the counter and the
                // collection icon for the new page and posts NOTIFY_CHANGE_ITEM for the question
                // pages.
                Mp3PlayerUtils.stop();
                currentPosition = position;
                index.setText((currentPosition + 1) + "/" + lists.size());
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                // Reaching the final page, for example index 9 of 10, shows a last-question toast.
                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFY_CHANGE_ITEM));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * 显示当前题号和收藏状态
     */
    private void initOtherView() {
        // Guards against a missing list or a position past its end, so it is safe to call after a
        // failed or empty load.
        if (lists == null || lists.size() <= currentPosition) {
            return;
        }
        index.setText((currentPosition + 1) + "/" + lists.size());
        collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
        sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss buss) {

    }

   /**
    * Uses reflection to put a FixedSpeedScroller in place of ViewPager's private mScroller so page
    * changes run at that scroller's speed; any reflection error is swallowed and the default
    * scroller stays.
    */
   private void setViewPagerScrollSpeed() {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            FixedSpeedScroller scrollerInstance = new FixedSpeedScroller(viewpager.getContext());
            scroller.set(viewpager, scrollerInstance);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * Handles the header and toolbar taps: back closes, the counter opens the number grid, more
     * opens the size and brightness popup, and the star toggles collection.
     */
    @OnClick({R.id.back_img, R.id.index,R.id.more_ll,R.id.sc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.index:  //顶部显示题目数量
                showPop1();
                break;
            case R.id.more_ll: //设置题目字号和亮度
                showPop();
                break;
            case R.id.sc://收藏
                collection();
                break;
        }
    }


    /**
     * 添加收藏列表--单个删除--单个添加
     */
    private void collection() {
        // Same bounds guard as initOtherView, so a tap before data loads does nothing.
        if (lists == null || lists.size() <= currentPosition) {
            return;
        }
        // Captured as final so the callback updates the question that was sent, even if the user
        // has paged away before the reply arrives.
        final ProblemAndAnswerSheet.ListsBean question = lists.get(currentPosition);
        ArrayList<String> answerIds = new ArrayList<>();
        // The request takes a list of answer ids but only ever carries the current one, together
        // with its chapter id.
        answerIds.add(question.getAnswerId());
        NetUtils.getInstance().iconCollected(answerIds,question.getChapterId(),DateUtil.getCurrentTime(),new NetCallBack() {
            @Override
            public void onFail(String code, String method, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Same session-loss handling as the list request: clear the user, broadcast
                // LOGIN_OUT and open the login screen.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String msg, String method, ResultModel resultModel) {
                // Local state flips only after the server confirms the change. The sent
                // question's isCollection flips, so revisiting the page shows the new state; the
                // flag and the toolbar icon then show the question now on screen.
                boolean nowCollected = !TextUtils.equals(question.getIsCollection(), "1");
                question.setIsCollection(nowCollected ? "1" : "0");
                initOtherView();
                // ss is the star in the number-grid popup; it stays null until showPop1 has run,
                // so it is checked first.
                if (ss != null) {
                    ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                }
                if (nowCollected) {
                    ToastUtil.showToast(getApplicationContext(),"已收藏");
                }else{
                    ToastUtil.showToast(getApplicationContext(),"取消收藏");
                }
            }
        },LXAnswerInfo.class);
    }

    /**
     * A value of -1 hands brightness back to the system; any other value is clamped to at least 1
     * and divided by 255, so 0 gives about 0.004, 125 about 0.49 and 255 gives 1.0.
     */
    private void changeAppBrightness(int brightness) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;
        }
        window.setAttributes(lp);
    }
    /**
     * 改变字号的的大小
     *
     * @param dimension
     */
    private void changeTextSize(double dimension) {
        // Stores the factor and broadcasts it as NOTIFYSIZE; the question pages react to the
        // event, this activity does not resize anything itself.
        this.dimension = dimension;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(dimension);
        EventBus.getDefault().post(eventBuss);
    }

    /**
     * 展示字号的PopupWindows
     */
    private void showPop() {
        // Builds the settings popup each time it opens, themed like initView, with the current
        // size button highlighted from textSize.
        View inflate = View.inflate(getApplicationContext(), R.layout.setting_size, null);
        ImageView ld_image = (ImageView) inflate.findViewById(R.id.ld_image);
        SeekBar seekBar = (SeekBar) inflate.findViewById(R.id.seekBar);
        TextView s = (TextView) inflate.findViewById(R.id.s);
        TextView m = (TextView) inflate.findViewById(R.id.m);
        TextView l = (TextView) inflate.findViewById(R.id.l);
        LinearLayout ll = (LinearLayout) inflate.findViewById(R.id.ll);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        TextView text = (TextView) inflate.findViewById(R.id.text);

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

        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        //当PopupWindow消失时，恢复其为原来的颜色
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Starts the bar at the last chosen brightness; each change is applied live through
        // changeAppBrightness.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                screenBrightness = i;
                changeAppBrightness(i);
            }
        });
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Size buttons map index 0, 1, 2 to factors 0.5, 1.0 and 1.5; the index drives the
                // highlight and the factor is what gets broadcast.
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
     * Resets all three buttons to the unselected style, then highlights the one matching textSize;
     * a value outside 0 to 2 leaves none highlighted.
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
     * Sets the alpha of this activity's window, used to dim the screen behind a popup and to undo
     * that.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * The star inside the number-grid popup, kept as a field so a collection reply can update it.
     */
    private ImageView ss;

    /**
     * Opens a popup grid of question numbers in five columns, filled from lXinfoBean, with its own
     * star wired to collection.
     */
    private void showPop1() {
        View inflate = View.inflate(getApplicationContext(), R.layout.other_lx, null);
        RecyclerView recyclerview = (RecyclerView) inflate.findViewById(R.id.recyclerview);
        ss = (ImageView) inflate.findViewById(R.id.ss);
        TextView checkAll = (TextView) inflate.findViewById(R.id.checkAll);
        LinearLayout ll = (LinearLayout) inflate.findViewById(R.id.ll);

        if (MyApplication.getInstance().isDarkTheme()) {
            checkAll.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            checkAll.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }

        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        //当PopupWindow消失时，恢复其为原来的颜色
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
        // With no loaded data the grid stays empty and the counter text is left as laid out.
        if (lXinfoBean != null) {
            checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
            // This local list is the grid summary and hides the lists field of questions, though
            // both hold the same count in the same order.
            List<LXinfoBean.ListsBean> lists = lXinfoBean.getLists();
            if (lists != null && lists.size() > 0) {
                lxNumAdapter.appendAll(lists);
                lxNumAdapter.setCurrentPosition(currentPosition);
            }
        }

        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();
            }
        });
        lxNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List mdataList, int pos) {
                // Jumping without animation still fires onPageSelected when the position changes,
                // which updates the header counter, the star and the audio; the popup is dismissed
                // first.
                currentPosition = pos;
                checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                viewpager.setCurrentItem(currentPosition, false);
            }
        });

    }


}
