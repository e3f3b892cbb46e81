/*
 * Runs one practice screen that fetches a question set from the server, shows one fragment page
 * per question in a ViewPager, and offers a second mode that plays the questions' MP3s one after
 * another in a list with a progress bar. The lists field and the currentPosition cursor are shared
 * by every path: the page listener, the previous and next buttons, the sound-list taps, the
 * playback-completion callback, the broadcast receiver and the popups all read and move them.
 * initData starts the fetch, and only a non-empty result builds the pager and then the sound list.
 * While list playback is on, onStop and onStart broadcast the position and play settings to
 * AudioService, and dataReceiver takes a position back from it. Popups for text size and
 * brightness, the question index, the answer detail and exit each dim the window while they are
 * open.
 */
package com.lanravan.koalaflight.icon.lx_p5;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.toolsfinal.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.activity.ProjectListActivity;
import com.lanravan.koalaflight.adapter.IconSoundV2Adapter;
import com.lanravan.koalaflight.adapter.LXNumTitleAdapter;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.callback.Mp3Complect;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.callback.OnItemClick2;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.lx_p2.IconLXp2ResultActivity;
import com.lanravan.koalaflight.service.AudioService;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ImageUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.Mp3PlayerUtilsV2;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.utils.ScreenUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.CenterLayoutManager;
import com.lanravan.koalaflight.view.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IconLXp5DetailV1Activity extends BaseActivity {

    @BindView(R.id.back_img)
    LinearLayout backImg;

    @BindView(R.id.index)
    TextView index;

    @BindView(R.id.more_ll)
    LinearLayout moreLl;

    @BindView(R.id.backImage)
    ImageView backImage;

    /**
     * Holds the fetched questions and is replaced whole in onSuccess. The pager fragments, the
     * sound adapter and, through MyApplication.icao_audio_lists, the audio service all work from
     * this list. Nearly every handler indexes it with currentPosition, so the cursor must stay
     * within [0, size).
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();
    /**
     * exit() opens the result screen only when this list is non-empty, and clear() empties it
     * after a successful reset.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> thisTimelists = new ArrayList<>();

    /**
     * The single cursor into lists that both modes share. onSuccess sets it to just after the last
     * answered question, and the page listener, the buttons, the completion callback and the
     * receiver all move it.
     */
    public int currentPosition = 0;

    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    @BindView(R.id.titleRe)
    RelativeLayout titleRe;

    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;

    @BindView(R.id.lastImage)
    ImageView lastImage;

    @BindView(R.id.playImage)
    ImageView playImage;

    @BindView(R.id.nextImage)
    ImageView nextImage;

    @BindView(R.id.nextRe)
    RelativeLayout nextRe;

    @BindView(R.id.located_re)
    LinearLayout locatedRe;

    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;

    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;

    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;

    @BindView(R.id.textReshre)
    TextView textReshre;

    @BindView(R.id.ll)
    LinearLayout ll;

    @BindView(R.id.viewpager_panel)
    RelativeLayout viewpager_panel;

    @BindView(R.id.btll)
    LinearLayout btll;

    @BindView(R.id.sc)
    ImageView sc;

    @BindView(R.id.jx)
    TextView jx;

    @BindView(R.id.nojx)
    TextView nojx;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.progress_text)
    TextView progress_text;

    /**
     * Created only in initSoundList, which runs after a non-empty load. notifybt, changeTextSize
     * and the button handlers call it.
     */
    private IconSoundV2Adapter iconSoundAdapter;

    private CenterLayoutManager centerLayoutManager;

    @BindView(R.id.soundRecyclerView)
    RecyclerView soundRecyclerView;

    /**
     * These point into the detail popup that showDetailPop built most recently. They stay null
     * until that popup first opens, which is why changeTextSize checks ll_db before resizing them.
     */
    private LinearLayout ll_db;
    private TextView content;
    private TextView fyText;

    private TextView jsdbText;

    public MyFragmentAdapter fragmentPagerAdapter;

    /**
     * jxStart is true while the list-playback mode is shown, and showPop reads it to hide the
     * auto-next row. The shown code sets ywStart and fyStart back to false only in clear().
     */
    public boolean ywStart;
    public boolean fyStart;
    public boolean jxStart;

    /**
     * An index of 0, 1 or 2 that the size buttons map to scale factors 0.5, 1.0 and 1.5.
     * notifyTextSize highlights the matching button.
     */
    private int textSize = 1;

    /**
     * Holds the scale factor passed to changeTextSize most recently, starting at 1.0.
     */
    public double dimension = 1.0d;

    /**
     * The seek bar value on a 0–255 scale. changeAppBrightness divides it by 255, so the default
     * of 125 gives a window brightness of about 0.49.
     */
    public int screenBrightness = 125;
    private boolean isTranslate = false;

    /**
     * Play settings kept as strings. curRate is parsed as a float speed, curTimeDown counts
     * minutes for the sleep timer with "0" meaning off, and curPlayType is "1" for single loop or
     * "2" for list loop. initPlayPara resets all three, and they travel to the service in its
     * intent and in the broadcasts.
     */
    private String curRate = "1.0";
    private String curTimeDown = "0";
    private String curPlayType = "2";

    @BindView(R.id.btn_translate)
    ImageView btn_translate;
    @BindView(R.id.btn_op)
    ImageView btn_op;

    @BindView(R.id.btn_timer)
    ImageView btn_timer;

    @BindView(R.id.btn_rate)
    ImageView btn_rate;

    @BindView(R.id.btn_circle)
    ImageView btn_circle;

    @BindView(R.id.op_panel)
    LinearLayout op_panel;

    /**
     * The sleep timer. A new one cancels the old one first, and onDestroy cancels it too.
     */
    private CountDownTimer countDownTimer;

    /**
     * Non-null only while this activity has started AudioService, so the jx, nojx, onStart and
     * onDestroy paths use it as the "service running" flag.
     */
    private Intent serviceIntent = null;

    /**
     * Set only when list-playback mode is entered and cleared when it is left. It gates
     * dataReceiver and the background broadcasts in onStart and onStop.
     */
    private boolean isRequireService = false;

    /**
     * Joined as currentFirstIsVaule + "-" + isValue to build the set id sent in both the fetch
     * request and the clear request.
     */
    public String currentFirstIsVaule;

    /**
     * A summary built from lists, with total and answered or unanswered counts stored as strings.
     * It stays null until a load succeeds, and exit() and showPop1 check it.
     */
    public LXinfoBean lXinfoBean;

    /**
     * The wall-clock milliseconds when a non-empty list arrived, passed on to the result screen as
     * a string.
     */
    public long timeStamp;

    public String isValue, isType;

    public String pValue;

    /**
     * Mirrors the current question's isCollection value. It flips only after the collect request
     * succeeds.
     */
    private boolean collected;

    @BindView(R.id.arrow_image_view)
    ImageView arrowImageView;
    private int arrowOriginalMarginLeft;

    /**
     * 100 tags the runtime foreground-service permission request, and 101 tags the overlay
     * settings screen opened with startActivityForResult.
     */
    private static final int REQUEST_PERMISSION_CODE = 100;
    private static final int REQUEST_PERMISSION_CODE_1 = 101;

    /**
     * True from onStart until onStop, so dataReceiver restarts playback inside the activity only
     * while it is visible.
     */
    private boolean isShowing = true;

    /**
     * Public so other classes can read it. The shown code only toggles it and shows it in showPop,
     * where true displays the "off" image.
     */
    public boolean selfNext;

    /**
     * Receives the position that playback elsewhere has reached. With data=7 in list mode,
     * currentPosition becomes 7, and notifybt selects and plays item 7 if the screen is visible. A
     * missing extra gives position 0.
     */
    private final BroadcastReceiver dataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("|||||||||||||||||||||||| aaa level2 ", "广播接收");
            // Both the action and isRequireService must match, so broadcasts that arrive while the
            // pager mode is shown leave the cursor untouched.
            if (TextUtils.equals(intent.getAction(), "com.ntj.ACTION_DATA_AUDIO") && isRequireService) {
                int data = intent.getIntExtra("data", 0);
                currentPosition = data;
                if (isShowing) {
                    // Stops the current track before notifybt prepares the new one, so two tracks
                    // never overlap.
                    Mp3PlayerUtils.stop();
                    notifybt();
                }
            }
        }
    };

    /**
     * Reads the four launch extras and then starts the fetch. A missing extra reads as null, and
     * Java string concatenation turns the id into "null-null".
     */
    @Override
    public void initData() {
        currentFirstIsVaule = getIntent().getStringExtra("currentFirstIsVaule");
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        pValue = getIntent().getStringExtra("pValue");

        getAllExercisesList();
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }


    @Override
    public void setViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Shows the placeholder with loading text. onSuccess hides it only when at least one
        // question arrives.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // Swaps the scroller before any adapter is attached, so every later page change uses the
        // fixed speed.
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Requires a current project from MyApplication, because its category id is part of the
     * request. Without one it shows a toast and finishes before any request is sent.
     */
    private void getAllExercisesList() {
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        // The wait dialog opened here is dismissed first thing in both onFail and onSuccess.
        Tools.showDialog(this);
        // With currentFirstIsVaule "3" and isValue "2", the request id is "3-2". The response is
        // parsed as ProblemAndAnswerSheet, the class passed as the last argument.
        NetUtils.getInstance().getIconLXData(currentFirstIsVaule + "-" + isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onFail(String code, String data, String msg) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                // Code 200001 shows no toast because that branch opens the purchase dialog
                // instead.
                if (!TextUtils.isEmpty(msg) && !TextUtils.equals("200001", code)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Codes 2, 4 and 5 end the session: the saved user is cleared, a LOGIN_OUT event
                // goes out, this screen finishes and the login screen opens. Code 404 keeps only
                // the no-data placeholder.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                } else if (TextUtils.equals("200001", code)) {
                    // Sets the no_pop_buy flag on MyApplication before the purchase dialog is
                    // shown.
                    MyApplication.no_pop_buy = true;
                    Tools.showAppDialogOfGlobalBuy(ll, IconLXp5DetailV1Activity.this);
                } else if (TextUtils.equals("200002", code)) {
                    locatedRe.setVisibility(View.VISIBLE);
                    showStartPop(msg);
                }
            }

            @Override
            public void onSuccess(String code, String data, ResultModel model) {
                Tools.dismissWaitDialog();
                // The cast matches the class given to the request. A null model falls through to
                // the no-data placeholder.
                ProblemAndAnswerSheet problemAndAnswerSheet = (ProblemAndAnswerSheet) model.getModel();
                if (problemAndAnswerSheet != null) {
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) problemAndAnswerSheet.getLists();
                    lXinfoBean = new LXinfoBean();
                    List<LXinfoBean.ListsBean> list = new ArrayList<>();
                    //遍历做到了哪道题
                    if (lists != null && lists.size() > 0) {
                        timeStamp = System.currentTimeMillis();
                        int yesCount = 0;
                        int noCount = 0;
                        locatedRe.setVisibility(View.GONE);
                        for (int i = 0; i < lists.size(); i++) {
                            LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            listsBean.setTitle(lists.get(i).getTitle());
                            list.add(listsBean);
                            // The copy in lXinfoBean carries only answer, answerId, option and
                            // title, which is all the index popup needs.
                            if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                yesCount++;
                                currentPosition = i + 1;
                            } else {
                                noCount++;
                            }
                        }
                        lXinfoBean.setTotal(problemAndAnswerSheet.getTotal());
                        lXinfoBean.setTotalNo(noCount + "");
                        lXinfoBean.setTotalYes(yesCount + "");
                        lXinfoBean.setLists(list);
                        Log.e("lXinfoBean", lXinfoBean.toString());

                        // When the last answered question is the final one, the cursor equals
                        // size. It then moves to the first unanswered question: options [A, "", B]
                        // give 1. When every question is answered, the cursor falls back to 0.
                        if (currentPosition >= lists.size()) {
                            for (int i = 0; i < lists.size(); i++) {
                                if (TextUtils.isEmpty(lists.get(i).getOption())) {
                                    currentPosition = i;
                                    break;
                                }
                            }
                            if (currentPosition >= lists.size()) {
                                currentPosition = 0;
                            }
                        }
                        // The pager must exist before initOtherView, and initOtherView builds the
                        // sound adapter that notifybt and the buttons use later.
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
        }, ProblemAndAnswerSheet.class);
    }

    /**
     * Builds one fragment per question and hands each its item and its index as a string.
     */
    private void initLxFragment() {

        ArrayList<Fragment> list = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            IconLxP5DetailV1Fragment navigationFragment = new IconLxP5DetailV1Fragment();
            navigationFragment.setCurrentProblem(lists.get(i), "" + i);
            list.add(navigationFragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), list, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeps every page alive on both sides of the current one, so no fragment is destroyed and
        // rebuilt while the user swipes.
        viewpager.setOffscreenPageLimit(lists.size());
        // This call runs before the listener is attached, so onPageSelected does not fire for the
        // first page. initOtherView sets the counter and the block below posts the event by hand
        // instead.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stops any playing track, moves the cursor, and refreshes the counter, the
                // collect icon and a last-question toast. It then posts
                // NOTIFY_CHANGE_SELECT_TESTNUM with the new index.
                Mp3PlayerUtils.stop();
                currentPosition = position;
                index.setText((currentPosition + 1) + "/" + lists.size());
                // Only the string "1" counts as collected. Any other value, null included, shows
                // the uncollected icon.
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1") ? true : false;
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);

                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
                EventBuss eventBus = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
                eventBus.setMessage(currentPosition);
                EventBus.getDefault().post(eventBus);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Posts the starting index once, because the initial setCurrentItem ran before the
        // listener existed.
        EventBuss eventBus = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
        eventBus.setMessage(currentPosition);
        EventBus.getDefault().post(eventBus);
    }

    /**
     * The size check keeps the counter and icon from indexing past the end. The sound list is
     * built afterwards, and then the permissions are requested.
     */
    private void initOtherView() {
        if (lists != null && lists.size() > currentPosition) {
            index.setText((currentPosition + 1) + "/" + lists.size());
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1") ? true : false;
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }

        initSoundList();
        requestPermissionsTo();
    }

    /**
     *初始化播放
     */
    private void initPlayPara() {
        // Resets to list loop, no timer and 1.0 speed, collapses the options panel and puts back
        // the matching default icons. Entering list mode calls it first.
        curPlayType = "2";
        curTimeDown = "0";
        curRate = "1.0";

        op_panel.setVisibility(View.GONE);
        btn_op.setImageResource(R.mipmap.koalafly_icao_practice_listen_more_open_btn);
        btn_timer.setImageResource(R.mipmap.koalafly_icao_practice_listen_timing_close_btn);
        btn_rate.setImageResource(R.mipmap.koalafly_icao_practice_listen_playspeed10_btn);
        btn_circle.setImageResource(R.mipmap.koalafly_icao_practice_listen_loop_list_btn);
    }

    /**
     * Uses reflection to replace ViewPager's private mScroller with a FixedSpeedScroller. If any
     * of the three exceptions is thrown, it is ignored and the default scroller stays.
     */
    private void setViewPagerScrollSpeed() {
        try {
            // The field name must match ViewPager's private member; if it does not,
            // NoSuchFieldException is thrown and ignored.
            Field f = ViewPager.class.getDeclaredField("mScroller");
            f.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
            f.set(viewpager, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }

    }

    /**
     * Applies dark or light colors to the title bar, the bottom bars, the placeholder, the
     * container and the sound list, and sets the status and navigation bar colors to match.
     */
    private void initView(boolean isdark) {
        if (isdark) {
            titleRe.setBackgroundResource(R.color.text);
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            nextRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
            soundRecyclerView.setBackgroundResource(R.color.text);
        } else {
            titleRe.setBackgroundResource(R.color.white);
            backImage.setBackgroundResource(R.mipmap.material_back);
            index.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            nextRe.setBackgroundColor(getResources().getColor(R.color.white));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
            soundRecyclerView.setBackgroundResource(R.color.white);
        }
    }

    /**
     * Builds the sound list from a copy-free append of lists and installs two tap handlers. The
     * first moves playback to a tapped row, and the second toggles playback and opens that row's
     * detail popup.
     */
    private void initSoundList() {
        iconSoundAdapter = new IconSoundV2Adapter(this, null);
        soundRecyclerView.setAdapter(iconSoundAdapter);
        centerLayoutManager = new CenterLayoutManager(getApplicationContext(), 1, false);
        soundRecyclerView.setLayoutManager(centerLayoutManager);
        if (lists != null && lists.size() > 0) {
            iconSoundAdapter.appendAll(lists);
        }
        // Acts only when position is 0. Here o is the tapped row index and o1 is the adapter's
        // list.
        iconSoundAdapter.setOnItemClick2(new OnItemClick2() {
            @Override
            public void onItemClick(int position, Object o, Object o1, Object o2) {
                // Clears every row's selection and stamps the current speed, selects the tapped
                // row and makes it the cursor, then refreshes, centers it and plays it. The
                // progress bar is updated last.
                if (position == 0) {
                    ArrayList<ProblemAndAnswerSheet.ListsBean> list = (ArrayList<ProblemAndAnswerSheet.ListsBean>) o1;

                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(false);
                        list.get(i).setPlayRate(curRate);
                    }
                    int type = (int) o;
                    list.get(type).setSelect(true);

                    currentPosition = type;

                    iconSoundAdapter.notifyDataSetChanged();

                    centerLayoutManager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);

                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, list.get(currentPosition).getMp3Url(), true);

                    // Half a second after playback starts, the frame animation is restarted on the
                    // play button. The cast requires sound_animal_v1 to be an animation drawable,
                    // or it throws ClassCastException.
                    new Handler().postDelayed(() -> {
                        playImage.setBackgroundResource(R.drawable.sound_animal_v1);
                        AnimationDrawable aDrawable = (AnimationDrawable) playImage.getBackground();
                        aDrawable.start();
                    }, 500);

                    playNext(currentPosition, list.size());
                }
            }
        });

        // Acts only for position 0. It switches on the player state (0 and 3 prepare the current
        // track again, 1 pauses, 2 resumes) and then opens the tapped item's detail popup.
        iconSoundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object o) {
                if (position == 0) {

                    switch (Mp3PlayerUtils.state) {
                        case 0:
                            Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);
                            break;
                        case 1:
                            Mp3PlayerUtils.pause(R.drawable.sound_animal2_v1, playImage);
                            break;
                        case 2:
                            Mp3PlayerUtils.play(R.drawable.sound_animal_v1, playImage);
                            break;
                        case 3:
                            Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);
                            break;
                    }
                    ProblemAndAnswerSheet.ListsBean listsBean = (ProblemAndAnswerSheet.ListsBean) o;
                    showDetailPop(listsBean);
                }
            }

            @Override
            public void onItemClick(int position, Object o, Object o1) {

            }
        });
    }


    @OnClick({R.id.back_img, R.id.index, R.id.more_ll, R.id.lastImage,
            R.id.playImage, R.id.nextImage, R.id.sc, R.id.jx, R.id.nojx,
            R.id.btn_translate, R.id.btn_op, R.id.btn_rate, R.id.btn_timer, R.id.btn_circle})
    public void onViewClicked(View view) {
        // One handler for every bound click, dispatched by view id.
        switch (view.getId()) {
            case R.id.back_img:
                showExitPop();
                break;
            case R.id.index:
                showPop1();
                break;
            case R.id.more_ll:
                showPop();
                break;
            // Steps back only while the cursor is above 0, so at index 0 it shows the
            // first-question toast. Otherwise it follows the same select, scroll, play, animate
            // and progress sequence as a sound-list tap.
            case R.id.lastImage:
                if (currentPosition > 0) {
                    currentPosition--;
                    for (int i = 0; i < lists.size(); i++) {
                        lists.get(i).setSelect(false);
                        lists.get(i).setPlayRate(curRate);
                    }
                    lists.get(currentPosition).setSelect(true);
                    // Hands the same list back to the adapter, which makes the changed selection
                    // flags appear.
                    iconSoundAdapter.appendAll(lists);

                    centerLayoutManager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);

                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);

                    new Handler().postDelayed(() -> {
                        playImage.setBackgroundResource(R.drawable.sound_animal_v1);
                        AnimationDrawable aDrawable = (AnimationDrawable) playImage.getBackground();
                        aDrawable.start();
                    }, 500);

                    playNext(currentPosition, lists.size());
                } else {
                    ToastUtil.showToast(getApplicationContext(), "当前第一题");
                }
                break;
            // The select flag follows pause and resume, so the highlighted row matches playback.
            // The adapter is not refreshed here.
            case R.id.playImage:
                if (lists == null || currentPosition >= lists.size()) {
                    break;
                }
                switch (Mp3PlayerUtils.state) {
                    case 0:
                        Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);
                        break;
                    case 1:
                        Mp3PlayerUtils.pause(R.drawable.sound_animal2_v1, playImage);
                        lists.get(currentPosition).setSelect(false);
                        break;
                    case 2:
                        Mp3PlayerUtils.play(R.drawable.sound_animal_v1, playImage);
                        lists.get(currentPosition).setSelect(true);
                        break;
                    case 3:
                        Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);
                        break;
                }
                break;
            case R.id.nextImage:
                // Steps forward only while cursor + 1 < size, so with 10 items index 9 shows the
                // last-question toast.
                if (currentPosition + 1 < lists.size()) {
                    currentPosition++;
                    for (int i = 0; i < lists.size(); i++) {
                        lists.get(i).setSelect(false);
                        lists.get(i).setPlayRate(curRate);
                    }
                    lists.get(currentPosition).setSelect(true);
                    iconSoundAdapter.appendAll(lists);

                    centerLayoutManager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);

                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);

                    new Handler().postDelayed(() -> {
                        playImage.setBackgroundResource(R.drawable.sound_animal_v1);
                        AnimationDrawable aDrawable = (AnimationDrawable) playImage.getBackground();
                        aDrawable.start();
                    }, 500);

                    playNext(currentPosition, lists.size());
                } else {
                    ToastUtil.showToast(getApplicationContext(), "当前最后一题");
                }
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.jx:
                // Enters list-playback mode. It resets the play settings, hides the pager and
                // bottom bar, stops both players and starts playback at the cursor. The service is
                // started once, because the null check skips it when serviceIntent already exists.
                initPlayPara();
                isRequireService = true;
                viewpager_panel.setVisibility(View.GONE);
                jxStart = true;
                jx.setBackgroundResource(R.drawable.corner78);
                jx.setTextColor(getResources().getColor(R.color.white));
                nojx.setBackgroundResource(R.drawable.corner79);
                nojx.setTextColor(getResources().getColor(R.color.colorgrytext));
                btll.setVisibility(View.VISIBLE);
                viewpager.setVisibility(View.GONE);
                bottomRe.setVisibility(View.GONE);
                Mp3PlayerUtils.stop();
                Mp3PlayerUtilsV2.stop();
                notifybt();
                if (serviceIntent == null) {
                    startService();
                }
                progressBar.setProgress(0);
                // The progress bar has no width until layout, so the arrow is placed on the first
                // layout pass. The listener removes itself so it runs only once.
                progressBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        progressBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        initProgress(0);
                    }
                });
                break;
            case R.id.nojx:
                Mp3PlayerUtils.stop();
                // Leaving list mode clears the flag and stops the service. serviceIntent is set to
                // null so that the next entry starts the service again.
                isRequireService = false;
                viewpager_panel.setVisibility(View.VISIBLE);
                if (serviceIntent != null) {
                    stopService(serviceIntent);
                    serviceIntent = null;
                }
                jxStart = false;
                jx.setBackgroundResource(R.drawable.corner28);
                jx.setTextColor(getResources().getColor(R.color.colorgrytext));
                nojx.setBackgroundResource(R.drawable.corner27);
                nojx.setTextColor(getResources().getColor(R.color.white));
                bottomRe.setVisibility(View.VISIBLE);
                btll.setVisibility(View.GONE);
                viewpager.setVisibility(View.VISIBLE);
                // Moves the pager to wherever list playback left the cursor.
                viewpager.setCurrentItem(currentPosition);

                // setCurrentItem to the page already showing does not fire onPageSelected, so the
                // index event is posted here directly.
                EventBuss eventBus = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
                eventBus.setMessage(currentPosition);
                EventBus.getDefault().post(eventBus);
                break;
            case R.id.btn_translate:
                //英文模式
                if (isTranslate) {
                    isTranslate = false;
                    btn_translate.setImageResource(R.mipmap.koalafly_icao_practice_listen_translate_translate_btn);
                } else {
                    isTranslate = true;
                    btn_translate.setImageResource(R.mipmap.koalafly_icao_practice_listen_translate_english_btn);
                }
                // Marks every item with the new translate flag and the current speed.
                for (int i = 0; i < lists.size(); i++) {
                    lists.get(i).setTranslate(isTranslate);
                    lists.get(i).setPlayRate(curRate);
                }
                // Refreshes only a window of 15 rows that starts 5 before the cursor, clamped at
                // 0. A cursor of 3 refreshes rows 0–14, and 20 refreshes 15–29.
                int index = Math.max(currentPosition - 5, 0);
                iconSoundAdapter.notifyItemRangeChanged(index, 15);
                break;
            case R.id.btn_op:
                if (op_panel.isShown()) {
                    op_panel.setVisibility(View.GONE);
                    btn_op.setImageResource(R.mipmap.koalafly_icao_practice_listen_more_open_btn);
                } else {
                    op_panel.setVisibility(View.VISIBLE);
                    btn_op.setImageResource(R.mipmap.koalafly_icao_practice_listen_more_close_btn);
                }
                break;
            case R.id.btn_rate:
                // Codes "6", "7" and "8" pick the speed, timer and loop dialogs, each opened with
                // the current value. onDataSynEvent applies chosen values when ICAO_PLAY_DO events
                // arrive.
                Tools.showAppDialogOfCommon(ll, this, curRate, "6");
                break;
            case R.id.btn_timer:
                Tools.showAppDialogOfCommon(ll, this, curTimeDown, "7");
                break;
            case R.id.btn_circle:
                Tools.showAppDialogOfCommon(ll, this, curPlayType, "8");
                break;
        }
    }


    /**
     * Goes to the result screen only when a set was loaded and thisTimelists has entries. In every
     * other case it just finishes.
     */
    private void exit() {
        if (lXinfoBean != null) {
            // The two lists go through the MyApplication singleton rather than intent extras, and
            // the result screen gets only ids, the time and the title.
            if (thisTimelists.size() > 0) {
                Intent intent = new Intent(getApplicationContext(), IconLXp2ResultActivity.class);
                MyApplication.getInstance().setLists(lists);
                MyApplication.getInstance().setThisTimelists(thisTimelists);
                intent.putExtra("isValue", isValue);
                intent.putExtra("isType", isType);
                intent.putExtra("time", timeStamp + "");
                intent.putExtra("title", "OPI口语练习结果");
                intent.putExtra("currentFirstIsVaule", currentFirstIsVaule);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Builds the answer detail sheet for one item. Its text views are kept in fields so that
     * changeTextSize can resize them while the sheet is open.
     */
    private void showDetailPop(ProblemAndAnswerSheet.ListsBean listsBean) {
        View view = View.inflate(getApplicationContext(), R.layout.show_detail, null);
        ImageView close = (ImageView) view.findViewById(R.id.close);
        ImageView db = (ImageView) view.findViewById(R.id.db_text);
        TextView daEnText = (TextView) view.findViewById(R.id.daEnText);
        TextView daChText = (TextView) view.findViewById(R.id.daChText);
        LinearLayout llda = (LinearLayout) view.findViewById(R.id.llda);
        llda.setVisibility(View.VISIBLE);
        // The question and answer texts pass through RSADataUtils.signData before display, but
        // answerContent at jsdbText is shown as stored.
        daEnText.setText(RSADataUtils.signData(listsBean.getP3AnswerEn()));
        daChText.setText(RSADataUtils.signData(listsBean.getP3AnswerCn()));
        ll_db = (LinearLayout) view.findViewById(R.id.ll_db);
        content = (TextView) view.findViewById(R.id.content);
        fyText = (TextView) view.findViewById(R.id.fyText);
        jsdbText = (TextView) view.findViewById(R.id.jsdbText);
        fyText.setText(RSADataUtils.signData(listsBean.getTitleEn()));

        content.setText(RSADataUtils.signData(listsBean.getTitle()));

        jsdbText.setText(listsBean.getAnswerContent());

        // The image shows only when an answer thumbnail exists. The whole block shows when either
        // the answer or the teacher thumbnail exists.
        db.setVisibility(!TextUtils.isEmpty(listsBean.getThumbAnswer()) ? View.VISIBLE : View.GONE);
        ll_db.setVisibility(!TextUtils.isEmpty(listsBean.getThumbAnswer()) || !TextUtils.isEmpty(listsBean.getThumbTeacher()) ? View.VISIBLE : View.GONE);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
        TextView text = (TextView) view.findViewById(R.id.text);
        TextView textView = (TextView) view.findViewById(R.id.text1);
        TextView textView1 = (TextView) view.findViewById(R.id.text2);
        TextView textView2 = (TextView) view.findViewById(R.id.text3);
        if (MyApplication.getInstance().isDarkTheme()) {
            text.setTextColor(getResources().getColor(R.color.searchhead));
            textView.setTextColor(getResources().getColor(R.color.searchhead));
            textView1.setTextColor(getResources().getColor(R.color.searchhead));
            textView2.setTextColor(getResources().getColor(R.color.searchhead));
            content.setTextColor(getResources().getColor(R.color.searchhead));
            fyText.setTextColor(getResources().getColor(R.color.searchhead));
            daEnText.setTextColor(getResources().getColor(R.color.searchhead));
            daChText.setTextColor(getResources().getColor(R.color.searchhead));
            jsdbText.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            text.setTextColor(getResources().getColor(R.color.dark));
            textView.setTextColor(getResources().getColor(R.color.dark));
            textView1.setTextColor(getResources().getColor(R.color.dark));
            textView2.setTextColor(getResources().getColor(R.color.dark));
            content.setTextColor(getResources().getColor(R.color.dark));
            fyText.setTextColor(getResources().getColor(R.color.dark));
            daEnText.setTextColor(getResources().getColor(R.color.dark));
            daChText.setTextColor(getResources().getColor(R.color.dark));
            jsdbText.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        Glide.with(this).load(listsBean.getThumbAnswer()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Scales the view's height to the image's aspect ratio at the view's
                        // current width. A 300 px wide view with no padding and a 600×400 image
                        // gives scale 0.5 and a height of 200. Returning false lets Glide set the
                        // drawable itself.
                        if (db == null) {
                            return false;
                        }
                        if (db.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            db.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        if (ImageUtil.waitForWidth(db, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = db.getLayoutParams();
                        int vw = db.getWidth() - db.getPaddingLeft() - db.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale) + db.getPaddingTop() + db.getPaddingBottom();
                        params.height = vh;
                        db.setLayoutParams(params);
                        return false;
                    }
                }).into(db);

        // All popups here are full width and wrap their content, and they are anchored to the
        // bottom or center of the activity's root ll.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // A non-null background lets outside touches dismiss the window on older platform
        // versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //第一个参数是view ,就是那个父布局
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);

        // Dims the activity to 25% while the sheet is open, and the dismiss listener restores 1.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // A PopupWindow keeps only one dismiss listener, so this one replaces the listener set
        // above. It restores the alpha and then runs the playback-state switch again.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                // State 0 or 3 starts the current track over, 1 pauses and 2 resumes, all chosen
                // from the state at the moment of dismissal.
                switch (Mp3PlayerUtils.state) {
                    case 0:
                        Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);
                        break;
                    case 1:
                        Mp3PlayerUtils.pause(R.drawable.sound_animal2_v1, playImage);
                        break;
                    case 2:
                        Mp3PlayerUtils.play(R.drawable.sound_animal_v1, playImage);
                        break;
                    case 3:
                        Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);
                        break;
                }
            }
        });

    }


    /**
     * Views are bound before the receiver is registered. onDestroy unregisters the receiver, so
     * each activity instance registers it exactly once.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        IntentFilter filter = new IntentFilter("com.ntj.ACTION_DATA_AUDIO");
        // Listens for the audio position action that dataReceiver handles.
        // Not exported: only AudioService, in this app, sends the position broadcast. Android 14 requires the flag
        // (the platform's: the androidx.core built here predates ContextCompat's).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(dataReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(dataReceiver, filter);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("|||||||||||||||||||||||||||||||||||||||| aaa", "onNewIntent");
    }


    private void notifybt() {
        // Does nothing on an empty list. Otherwise it selects and plays the cursor's track,
        // updates the progress bar and installs the completion callback.
        if (lists != null && lists.size() > 0) {
            for (int i = 0; i < lists.size(); i++) {
                lists.get(i).setSelect(false);
                lists.get(i).setPlayRate(curRate);
            }

            //顺序播放
            lists.get(currentPosition).setSelect(true);
            iconSoundAdapter.appendAll(lists);

            Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);

            new Handler().postDelayed(() -> {
                playImage.setBackgroundResource(R.drawable.sound_animal_v1);
                AnimationDrawable aDrawable = (AnimationDrawable) playImage.getBackground();
                aDrawable.start();
            }, 500);

            playNext(currentPosition, lists.size());

            // Each call replaces the completion callback. The callback reads curPlayType and the
            // cursor when a track finishes, not when it was installed.
            Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
                @Override
                public void Mp3ComplectNotify() {

                    // Before the last item, only list loop ("2") advances the cursor. The other
                    // mode keeps the same index, and either way the row is reselected, centered
                    // and shown on the progress bar.
                    if (currentPosition + 1 < lists.size()) {
                        //列表循环
                        if (curPlayType.equals("2")) {
                            currentPosition++;
                        }
                        //顺序播放
                        for (int i = 0; i < lists.size(); i++) {
                            lists.get(i).setSelect(false);
                            lists.get(i).setPlayRate(curRate);
                        }
                        lists.get(currentPosition).setSelect(true);
                        iconSoundAdapter.appendAll(lists);
                        centerLayoutManager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);

                        playNext(currentPosition, lists.size());
                    } else {
                        // At the last item, list loop wraps to 0: with 10 items, index 9 goes to
                        // 0. Any other mode stops playback and shows the ended toast.
                        if (curPlayType.equals("2")) {
                            currentPosition = 0;
                            //顺序播放
                            for (int i = 0; i < lists.size(); i++) {
                                lists.get(i).setSelect(false);
                                lists.get(i).setPlayRate(curRate);
                            }
                            lists.get(currentPosition).setSelect(true);
                            iconSoundAdapter.appendAll(lists);
                            centerLayoutManager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);
                            playNext(currentPosition, lists.size());
                        } else {
                            // Progress is redrawn before the stop, so the bar stays at 100% for
                            // the final item.
                            playNext(currentPosition, lists.size());
                            Mp3PlayerUtils.pause(R.drawable.sound_animal2_v1, playImage);
                            Mp3PlayerUtils.stop();
                            ToastUtil.showToast(getApplicationContext(), "已结束");
                        }
                    }
                }
            });
        }
    }

    /**
     * Sets the whole window's alpha, from 0 to 1. Every popup uses 0.25 while open and 1 on
     * dismiss.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        this.getWindow().setAttributes(lp);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_icon_local_lx_detail_v1;
    }

    /**
     * Opens the display settings sheet with auto-next, brightness and text size. Every control
     * writes straight into fields and applies at once.
     */
    private void showPop() {
        View view = View.inflate(getApplicationContext(), R.layout.set_lx_p2_size, null);
        View view1 = view.findViewById(R.id.view);
        LinearLayout ll_next = (LinearLayout) view.findViewById(R.id.ll_next);
        // The auto-next row and its divider are hidden in list-playback mode.
        if (jxStart) {
            view1.setVisibility(View.GONE);
            ll_next.setVisibility(View.GONE);
        } else {
            view1.setVisibility(View.VISIBLE);
            ll_next.setVisibility(View.VISIBLE);
        }

        ImageView nextImage = (ImageView) view.findViewById(R.id.nextImage);
        ImageView ldImage = (ImageView) view.findViewById(R.id.ld_image);
        SeekBar seekBar = (SeekBar) view.findViewById(R.id.seekBar);
        TextView s = (TextView) view.findViewById(R.id.s);
        TextView m = (TextView) view.findViewById(R.id.m);
        TextView l = (TextView) view.findViewById(R.id.l);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);

        TextView title = (TextView) view.findViewById(R.id.title);
        TextView text = (TextView) view.findViewById(R.id.text);
        TextView textView = (TextView) view.findViewById(R.id.text1);

        if (MyApplication.getInstance().isDarkTheme()) {
            text.setTextColor(getResources().getColor(R.color.searchhead));
            textView.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            text.setTextColor(getResources().getColor(R.color.dark));
            textView.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }

        // selfNext true shows the off image and false shows the on image, here and in the toggle
        // below.
        nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);

        notifyTextSize(s, m, l);

        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //点击外部可以取消消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        //第一个参数是view ,就是那个父布局
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);

        backgroundAlpha(0.25f);
        //设置点击外部透明变化
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selfNext = !selfNext;
                nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);

            }
        });

        // The bar starts at the stored value. Each move is saved and applied at once, so 51 gives
        // 51/255 = 0.2 window brightness.
        seekBar.setProgress(screenBrightness);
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

        // Small, medium and large set index 0, 1 and 2 with factors 0.5, 1.0 and 1.5. That gives
        // the detail texts 7.5, 15 and 22.5 sp.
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
     * Resets all three buttons to the unselected style first, then highlights the one matching
     * textSize. Any value outside 0–2 leaves none highlighted.
     */
    private void notifyTextSize(TextView s, TextView m, TextView l) {
        s.setBackgroundResource(R.drawable.corner21);
        s.setTextColor(getResources().getColor(R.color.home_title));
        m.setBackgroundResource(R.drawable.corner21);
        m.setTextColor(getResources().getColor(R.color.home_title));
        l.setBackgroundResource(R.drawable.corner21);
        l.setTextColor(getResources().getColor(R.color.home_title));
        // The highlight depends only on textSize, so the buttons have to be reset first or an
        // earlier choice would stay highlighted.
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
     * Sends the current question's answerId, in a one-item list, with its chapterId. The collected
     * flag, the item's isCollection and both icons change only after the server succeeds.
     */
    private void collection() {
        if (lists == null || currentPosition >= lists.size()) {
            return;
        }
        ArrayList<String> list = new ArrayList<>();
        list.add(lists.get(currentPosition).getAnswerId());
        NetUtils.getInstance().iconCollected(list, lists.get(currentPosition).getChapterId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String data, String msg) {
                if (!TextUtils.isEmpty(msg))
                    ToastUtil.showToast(getApplicationContext(), msg);
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String code, String data, ResultModel model) {
                // Flipping the local flag assumes the request toggled the server state.
                collected = !collected;
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                lists.get(currentPosition).setIsCollection(collected ? "1" : "0");
                // ss is the collect icon in the question-index popup. It is set only once that
                // popup has opened, and afterwards it points at the last popup's view.
                if (ss != null) {
                    ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                }
                if (collected) {
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                } else {
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");
                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Assigned in showPop1 and updated by collection().
     */
    private ImageView ss;

    /**
     * Opens the question-index sheet, which lists every question from lXinfoBean with the current
     * one marked. A tap jumps the pager there, and "clear" asks to confirm wiping progress.
     */
    private void showPop1() {
        View view = View.inflate(getApplicationContext(), R.layout.icon_all_lx, null);
        RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        ss = (ImageView) view.findViewById(R.id.ss);
        TextView checkAll = (TextView) view.findViewById(R.id.checkAll);
        TextView clear = (TextView) view.findViewById(R.id.clear);

        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);

        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            checkAll.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            checkAll.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }

        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //点击外部可以取消消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //第一个参数是view ,就是那个父布局
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);

        backgroundAlpha(0.25f);
        //设置点击外部透明变化
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        LXNumTitleAdapter adapter = new LXNumTitleAdapter(this, null);
        recyclerview.setAdapter(adapter);
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(getApplicationContext(), 1, false);
        centerLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(centerLayoutManager);
        // A sheet opened before any load succeeds shows an empty list and no counter.
        if (lXinfoBean != null) {
            checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());

            List<LXinfoBean.ListsBean> list = lXinfoBean.getLists();
            if (list != null && list.size() > 0) {
                adapter.appendAll(list);
                adapter.setCurrentPosition(currentPosition);
                centerLayoutManager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);
            }
        }

        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collection();
            }
        });

        // Tapping row pos moves the cursor first, then jumps without animation. The page listener
        // then fires only if pos differs from the page that was showing.
        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List lists, int pos) {
                currentPosition = pos;
                checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                viewpager.setCurrentItem(currentPosition, false);
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Closes the sheet first, so the confirm dialog stands alone.
                if (lXinfoBean == null) {
                    return;
                }
                View view1 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.high_opinion_dialog_layout, null, false);
                AlertDialog dialog = new AlertDialog.Builder(IconLXp5DetailV1Activity.this).setView(view1).create();
                TextView content = (TextView) view1.findViewById(R.id.content);
                TextView cancle = (TextView) view1.findViewById(R.id.cancle);
                TextView sure = (TextView) view1.findViewById(R.id.sure);
                // The counts are strings built from int + "" or set to "0", so parseInt reads them
                // back as plain numbers.
                content.setText("您一共做了" + Integer.parseInt(lXinfoBean.getTotalYes()) + "道题,未做" + Integer.parseInt(lXinfoBean.getTotalNo()) + "道题，确认要清空学习记录吗？");
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        clear();
                    }
                });

                dialog.show();
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                // Sets the dialog width to three quarters of the screen, with the division done
                // first in integers: 1080 / 4 * 3 = 810.
                dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getApplicationContext()) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);

            }
        });
    }

    /**
     * Centered confirm popup, also opened by the back key. Confirm dismisses it and runs exit(),
     * and cancel only dismisses it.
     */
    private void showExitPop() {
        View view = View.inflate(getApplicationContext(), R.layout.lx_exit_pop, null);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        TextView clear = (TextView) view.findViewById(R.id.clear);

        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //点击外部可以取消消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //第一个参数是view ,就是那个父布局
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);

        backgroundAlpha(0.25f);
        //设置点击外部透明变化
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                exit();
            }
        });

        TextView title = (TextView) view.findViewById(R.id.title);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
    }

    /**
     * Asks the server to clear the same set id that was fetched. Local state is reset only on
     * success, and the auth-failure codes follow the same logout path as the fetch.
     */
    private void clear() {
        NetUtils.getInstance().iconExercisesClearLog(currentFirstIsVaule + "-" + isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String data, String msg) {
                if (!TextUtils.isEmpty(msg))
                    ToastUtil.showToast(getApplicationContext(), msg);
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String code, String data, ResultModel model) {
                // On success it empties thisTimelists, sets both counts to "0" and clears every
                // option in both lists. It restores the mode buttons to their pager style and
                // posts NOTIFYCLEAR.
                if (lists != null && lists.size() > 0 && lXinfoBean != null) {
                    thisTimelists.clear();
                    // The total is reset to the local list size rather than the server's total.
                    lXinfoBean.setTotal(lists.size() + "");
                    lXinfoBean.setTotalNo("0");
                    lXinfoBean.setTotalYes("0");
                    for (int i = 0; i < lists.size(); i++) {
                        lXinfoBean.getLists().get(i).setOption("");
                        lists.get(i).setOption("");
                        fyStart = false;
                        ywStart = false;
                        jx.setBackgroundResource(R.drawable.corner28);
                        jx.setTextColor(getResources().getColor(R.color.colorgrytext));
                        nojx.setBackgroundResource(R.drawable.corner27);
                        nojx.setTextColor(getResources().getColor(R.color.white));
                        EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCLEAR));
                    }
                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Every close path ends this activity: the dismiss listener finishes it, "sure" first opens
     * MainActivity with id 2, and "clear" only dismisses.
     */
    private void showPop(String content) {
        View view = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        TextView clear = (TextView) view.findViewById(R.id.clear);
        TextView content1 = (TextView) view.findViewById(R.id.content);
        content1.setText(content);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //点击外部可以取消消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //第一个参数是view ,就是那个父布局
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);

        backgroundAlpha(0.25f);
        //设置点击外部透明变化
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Because finish() also runs here, the outside-touch dismiss ends the screen too.
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                finish();
            }
        });

    }

    /**
     * Shown for code 200002 with the server's message. "sure" opens the project list, "clear"
     * opens MainActivity with id 2, and the dismiss listener finishes this activity on every path.
     */
    private void showStartPop(String content) {
        View view = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        TextView clear = (TextView) view.findViewById(R.id.clear);
        TextView content1 = (TextView) view.findViewById(R.id.content);
        content1.setText(content);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //点击外部可以取消消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //第一个参数是view ,就是那个父布局
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);

        backgroundAlpha(0.25f);
        //设置点击外部透明变化
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
                finish();
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * Cancels the timer, unregisters the receiver, stops the service if it is running and stops
     * both players. The event-bus registration taken in setViews is undone at the end.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("|||||||||||||||||||||||||||||||||||||||| aaa", "onDestroy");
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Balances the registerReceiver call in onCreate.
        unregisterReceiver(dataReceiver);
        if (serviceIntent != null) {
            stopService(serviceIntent);
        }
        Mp3PlayerUtils.stop();
        Mp3PlayerUtilsV2.stop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Marks the screen visible again. When list mode and the service are active, it sends the
     * cursor and play settings back over the background action.
     */
    @Override
    protected void onStart() {
        super.onStart();
        isShowing = true;
        Log.e("|||||||||||||||||||||||||||||||||||||||| aaa", "onStart");
        // Same extras as onStop plus "type" = 1, which is the only difference between the return
        // and leave broadcasts.
        if (isRequireService && serviceIntent != null) {
            Intent intent = new Intent("com.ntj.ACTION_DATA_AUDIO_BG");
            intent.putExtra("data", currentPosition);
            intent.putExtra("curTimeDown", curTimeDown);
            intent.putExtra("curRate", curRate);
            intent.putExtra("curPlayType", curPlayType);
            intent.putExtra("type", 1);
            sendBroadcast(intent);
        }
    }

    /**
     * Runs on leaving the foreground. It clears isShowing first so dataReceiver stops replaying
     * in-activity audio, then pauses local playback and broadcasts the state without "type".
     */
    @Override
    protected void onStop() {
        super.onStop();
        Log.e("|||||||||||||||||||||||||||||||||||||||| aaa", "stop");
        isShowing = false;
        // The isDestroyed check skips the handoff when onStop comes from a finishing teardown.
        if (!isDestroyed() && isRequireService) {
            stopPlay();
            Intent intent = new Intent("com.ntj.ACTION_DATA_AUDIO_BG");
            intent.putExtra("data", currentPosition);
            intent.putExtra("curTimeDown", curTimeDown);
            intent.putExtra("curRate", curRate);
            intent.putExtra("curPlayType", curPlayType);
            sendBroadcast(intent);
        }

    }

    /**
     * Picks the foreground-service path on Android O and later and plain startService below. Both
     * send the same extras, and any exception is only printed.
     */
    private void startService() {
        try {
            // Android O and later needs the foreground-service path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService();
            } else {
                serviceIntent = new Intent(this, AudioService.class);
                serviceIntent.putExtra("curTimeDown", curTimeDown);
                serviceIntent.putExtra("curPlayType", curPlayType);
                serviceIntent.putExtra("curRate", curRate);
                serviceIntent.putExtra("type", "5");
                // The list goes to the service through a static field on MyApplication, not the
                // intent. The intent carries only the start index, the settings and type "5".
                MyApplication.icao_audio_lists = lists;
                serviceIntent.putExtra("curPos", currentPosition);
                startService(serviceIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the same intent as the older-version branch and starts it through ContextCompat,
     * within this method's API O requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startForegroundService() {
        serviceIntent = new Intent(this, AudioService.class);
        serviceIntent.putExtra("curTimeDown", curTimeDown);
        serviceIntent.putExtra("curPlayType", curPlayType);
        serviceIntent.putExtra("curRate", curRate);
        serviceIntent.putExtra("type", "5");
        MyApplication.icao_audio_lists = lists;
        serviceIntent.putExtra("curPos", currentPosition);
        ContextCompat.startForegroundService(IconLXp5DetailV1Activity.this, serviceIntent);
    }

    /**
     * Runs on the main thread at priority 100. NOTIFYFY is ignored, and ICAO_PLAY_DO carries a
     * HashMap with "type" and "data" strings.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBus) {
        if (eventBus.getState() == EventBuss.NOTIFYFY) {
        } else if (eventBus.getState() == EventBuss.ICAO_PLAY_DO) {
            // Both keys must be present, because toString() is called on each value.
            HashMap<String, String> map = (HashMap<String, String>) eventBus.getMessage();
            String stype = map.get("type").toString();
            String msg = map.get("data").toString();

            if (stype.equals("rate")) {
                // The speed goes to the player and into curRate even when it matches none of the
                // four icons, and then the button keeps its old image.
                Mp3PlayerUtils.setPlayerRate(Float.parseFloat(msg));
                curRate = msg;
                if (msg.equals("0.8")) {
                    btn_rate.setImageResource(R.mipmap.koalafly_icao_practice_listen_playspeed08_btn);
                } else if (msg.equals("1.0")) {
                    btn_rate.setImageResource(R.mipmap.koalafly_icao_practice_listen_playspeed10_btn);
                } else if (msg.equals("1.25")) {
                    btn_rate.setImageResource(R.mipmap.koalafly_icao_practice_listen_playspeed125_btn);
                } else if (msg.equals("1.5")) {
                    btn_rate.setImageResource(R.mipmap.koalafly_icao_practice_listen_playspeed15_btn);
                }
            } else if (stype.equals("time")) {
                curTimeDown = msg;
                if (msg.equals("15")) {
                    btn_timer.setImageResource(R.mipmap.koalafly_icao_practice_listen_timing_15min_btn);
                } else if (msg.equals("30")) {
                    btn_timer.setImageResource(R.mipmap.koalafly_icao_practice_listen_timing_30min_btn);
                } else if (msg.equals("45")) {
                    btn_timer.setImageResource(R.mipmap.koalafly_icao_practice_listen_timing_45min_btn);
                }

                // A new timer replaces any running one. It lasts curTimeDown minutes: "15" gives
                // 1000 × (15 × 60) = 900,000 ms.
                if (!StringUtils.isEmpty(curTimeDown)) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    if (curTimeDown.equals("0")) {
                        btn_timer.setImageResource(R.mipmap.koalafly_icao_practice_listen_timing_close_btn);
                        return;
                    }
                    // The 60L keeps the multiplication in long arithmetic. Each one-second tick
                    // only writes a log line.
                    countDownTimer = new CountDownTimer(1000L * (Integer.parseInt(curTimeDown) * 60L), 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            Log.e("||||||||||||||||||||||||||||||||||||||||||| aaa 倒计时", millisUntilFinished + "");
                        }

                        @Override
                        public void onFinish() {
                            Log.e("||||||||||||||||||||||||||||||||||||||||||| aaa 倒计时", "onFinish");
                            //停止播放
                            //关掉前台唤醒服务
                            if (serviceIntent != null) {
                                // When time runs out, the service is stopped, local playback
                                // pauses, and the setting and icon return to "off".
                                stopService(serviceIntent);
                                serviceIntent = null;
                            }
                            stopPlay();
                            curTimeDown = "0";
                            btn_timer.setImageResource(R.mipmap.koalafly_icao_practice_listen_timing_close_btn);
                        }
                    };
                    countDownTimer.start();
                }
            } else {
                // Any other type sets the loop mode that notifybt's completion callback checks.
                // "1" shows the single-loop icon and "2" the list-loop icon.
                curPlayType = msg;
                if (msg.equals("1")) {
                    btn_circle.setImageResource(R.mipmap.koalafly_icao_practice_listen_loop_single_btn);
                } else if (msg.equals("2")) {
                    btn_circle.setImageResource(R.mipmap.koalafly_icao_practice_listen_loop_list_btn);
                }
            }
        }
    }

    //停止播放
    private void stopPlay() {
        // Guards only against a null list. An empty list would still fail at the get below.
        if (lists == null) {
            return;
        }
        Mp3PlayerUtils.pause(R.drawable.sound_animal2_v1, playImage);
        lists.get(currentPosition).setSelect(false);
        // Pauses again after 500 ms, the same delay the play paths use before restarting the
        // button animation.
        new Handler().postDelayed(() -> {
            Mp3PlayerUtils.pause(R.drawable.sound_animal2_v1, playImage);
        }, 500);
    }

    /**
     * Shows 1-based progress as a whole percent. Index 2 of 8 gives a=3 and 3/8 → 37. The last
     * index is forced to 100. The parameter currentPosition hides the field.
     */
    private void playNext(int currentPosition, int size) {
        int a = currentPosition + 1;
        // The double division and truncation round down, so 37.5 becomes 37.
        int p = (int) (((double) a / (double) size) * 100);
        if (a >= size) {
            p = 100;
        }
        progress_text.setText("进度" + a + "/" + size);
        progressBar.setProgress(p);
        initProgress(p);
    }

    /**
     * Records the arrow's current left margin and then moves the arrow to match p.
     */
    public void initProgress(int p) {
        arrowOriginalMarginLeft = ((ViewGroup.MarginLayoutParams) arrowImageView.getLayoutParams()).leftMargin;
        updateArrowPosition(p);
    }

    /**
     * Centers the arrow over the filled end of the bar. With width 600, max 100 and progress 37,
     * the end is 222 px, and a 20 px arrow gets a left margin of 212. Before layout the width is
     * 0, so the margin is about zero.
     */
    private void updateArrowPosition(int progress) {
        int progressBarWidth = progressBar.getWidth();
        int max = progressBar.getMax();
        // arrowImageView.getWidth() / 2 is integer division, so an odd width loses half a pixel.
        int p = (int) ((double) progressBarWidth * (double) progress / max - arrowImageView.getWidth() / 2);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) arrowImageView.getLayoutParams();
        layoutParams.leftMargin = p;
        Log.e("||||||||||||||||||||||||||||||| aaa", progressBarWidth + ":" + max + ":" + progress + ":" + p + ":" + arrowOriginalMarginLeft);
        arrowImageView.setLayoutParams(layoutParams);
    }

    /**
     * 改变app亮度
     */
    private void changeAppBrightness(int brightness) {
        // -1 goes back to the system brightness. Any other value is scaled from 0–255 to 0–1, so
        // 255 gives full brightness.
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;

        } else {
            // Values of 0 or below become 1, the floor of 1/255 ≈ 0.004.
            if (brightness <= 0) {
                brightness = 1;
            }
            lp.screenBrightness = brightness / 255.0f;
        }
        window.setAttributes(lp);
    }

    /**
     * Saves the factor, posts NOTIFYSIZE for the pager fragments and resizes the sound list. If a
     * detail sheet has been built, its three texts are also set to 15 sp times the factor.
     */
    private void changeTextSize(double d) {
        dimension = d;
        EventBuss eventBus = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBus.setMessage(d);
        EventBus.getDefault().post(eventBus);
        if (iconSoundAdapter != null) {
            iconSoundAdapter.setTextSize(d);
            iconSoundAdapter.notifyDataSetChanged();
        }
        if (ll_db != null) {
            // Sets the text size in sp, so a factor of 1.5 gives 22.5 sp.
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0d * d));
            fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0d * d));
            jsdbText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0d * d));
        }
    }

    /**
     * super is not called and nothing is written to outState, so no instance state, including
     * fragment state, is saved.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    /**
     * On Android P and later, asks for the foreground-service permission if it is missing. It
     * opens the overlay settings screen whenever this app cannot draw overlays.
     */
    private void requestPermissionsTo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.FOREGROUND_SERVICE") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.FOREGROUND_SERVICE"}, REQUEST_PERMISSION_CODE);
            }
        }

        // The overlay setting is granted in system settings, so the result comes back through
        // onActivityResult with code 101.
        if (!Settings.canDrawOverlays(getApplicationContext())) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            startActivityForResult(intent, REQUEST_PERMISSION_CODE_1);
        }
    }

    /**
     * A denied or cancelled request (an empty result array) shows the warning that playback stops
     * in the background.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CODE) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.showToast(this, "未授权后台播放，当应用切换到后台后将不会继续播放。");
            }
        }
    }

    /**
     * The settings screen returns no grant result, so the overlay permission is checked again
     * here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PERMISSION_CODE_1) {
            if (!Settings.canDrawOverlays(this)) {
                ToastUtil.showToast(this, "未授权后台播放，当应用切换到后台后将不会继续播放。");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("|||||||||||||||||||||||||||||||||||||||| aaa", "onPause");
    }

    /**
     * The back key opens the exit popup instead of the default handling, so only that popup's
     * confirm can finish the screen. Other keys go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitPop();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
