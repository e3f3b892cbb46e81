/*
 * Runs a listening-practice screen for a set of exercise items fetched from the server. It has two
 * modes: a paged mode, with one fragment per item in the ViewPager, and a continuous-listening
 * mode, with the sound list, a progress bar and a started AudioService. Both modes share `lists`,
 * `currentPosition` and the playback settings `curRate`, `curTimeDown` and `curPlayType`.
 * `initData` starts the fetch, and a successful response builds the pager, the title and the sound
 * list. Settings changes arrive as ICAO_PLAY_DO EventBus events, and position changes are
 * exchanged with the service by broadcasts in `onStop`, `onStart` and `dataReceiver`.
 */
package com.lanravan.koalaflight.icon.lx_p3;

import android.Manifest;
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
import androidx.recyclerview.widget.LinearLayoutManager;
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

/**
 * 陆空精听
 * */
public class IconLXp3DetailV1Activity extends BaseActivity {

    /**
     * Read from the launching intent in initData. currentFirstIsVaule and isValue are joined with
     * a hyphen to form the exercise key for both the fetch and the clear request, isType goes
     * along with them, and isValue, isType and currentFirstIsVaule are forwarded to the result
     * screen by exit().
     */
    public String currentFirstIsVaule;
    public String isValue;
    public String isType;
    public String pValue;

    /**
     * Summary built in the fetch success handler: a copy of each item's answer, answerId, option
     * and title, plus the server total and the answered and unanswered counts as strings. It stays
     * null until a fetch returns items, and exit() and the clear button treat null as meaning
     * there is nothing to report.
     */
    public LXinfoBean lXinfoBean;
    public MyFragmentAdapter fragmentPagerAdapter;

    /**
     * The fetched items. It is indexed by currentPosition everywhere and is replaced wholesale by
     * each successful fetch. The same list object is appended into the sound adapter and handed to
     * the service through MyApplication.icao_audio_lists.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();
    /**
     * Public list that clear() empties and exit() checks: a non-empty list sends the user to the
     * result screen, an empty one just finishes.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> thisTimelists = new ArrayList<>();

    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.nextRe)
    RelativeLayout nextRe;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;

    /**
     * Index of the current item in lists, shared by both modes. The resume logic sets it after a
     * fetch, and page selection, row taps, the previous and next buttons, the completion callback
     * and the service broadcast all move it, so each writer must keep it within 0..lists.size()-1.
     */
    public int currentPosition = 0;

    @BindView(R.id.viewpager_panel)
    RelativeLayout viewpager_panel;
    @BindView(R.id.progress_text)
    TextView progress_text;//进度

    @BindView(R.id.jx)
    TextView jx;

    @BindView(R.id.nojx)
    TextView nojx;

    @BindView(R.id.btll)
    LinearLayout btll;//精听布局

    @BindView(R.id.arrow_image_view)
    ImageView arrowImageView;// 滑动箭头
    @BindView(R.id.sc)
    ImageView sc;

    @BindView(R.id.soundRecyclerView)
    RecyclerView soundRecyclerView;

    @BindView(R.id.playImage)
    ImageView playImage;

    /**
     * Selects which of the three size buttons notifyTextSize highlights. The popup maps 0, 1 and 2
     * to the scales 0.5, 1 and 1.5 passed to changeTextSize.
     */
    private int textSize = 1;//0小 1中 2大
    /**
     * Current text scale, stored by changeTextSize and multiplied into the 15sp base size of the
     * detail popup texts.
     */
    public double dimension = 1.0;

    /**
     * Seek bar value last applied by changeAppBrightness, which divides it by 255. The default 125
     * gives about 0.49 of full brightness.
     */
    public int screenBrightness = 125;//默认亮度

    @BindView(R.id.lastImage)
    ImageView lastImage;

    @BindView(R.id.nextImage)
    ImageView nextImage;

    @BindView(R.id.more_ll)
    LinearLayout moreLl;

    @BindView(R.id.ll)
    LinearLayout ll;

    @BindView(R.id.op_panel)
    LinearLayout op_panel;

    @BindView(R.id.btn_op)
    ImageView btn_op;

    @BindView(R.id.btn_translate)
    ImageView btn_translate;

    @BindView(R.id.btn_rate)
    ImageView btn_rate;

    @BindView(R.id.btn_timer)
    ImageView btn_timer;

    @BindView(R.id.btn_circle)
    ImageView btn_circle;
    /**
     * These views belong to the most recently opened detail popup. changeTextSize treats a
     * non-null ll_db as the sign that they have been assigned.
     */
    private LinearLayout ll_db;//解析/答案布局
    private TextView content;//解析英译文
    private TextView fyText;//解析文本
    private TextView jsdbText;//解析答案
    /**
     * jxStart is true while the continuous-listening mode is shown, and showPop then hides the
     * next-item toggle. clear() resets fyStart and ywStart to false.
     */
    public boolean fyStart;
    public boolean ywStart;
    public boolean jxStart;
    private boolean isTranslate = false;//是否显示中文
    /**
     * Collect icon inside the question-number sheet. It is null until showPop1 first runs, and
     * collection() repaints it when it is set.
     */
    private ImageView ss;
    private boolean collected;
    private IconSoundV2Adapter iconSoundAdapter;
    private CenterLayoutManager centerLayoutManager;
    /**
     * Set when a fetch returns items, and passed to the result screen as the "time" extra.
     */
    public long timeStamp;
    /**
     * Toggled from the settings popup. The toggle shows the off image when this is true and the on
     * image when it is false.
     */
    public boolean selfNext;
    private CountDownTimer countDownTimer;

    /**
     * Playback settings kept as strings, because they are passed that way to the service, to the
     * settings dialogs and in the background broadcasts. curPlayType "2" advances through the list
     * and wraps around. Any other value keeps the same index on completion and stops after the
     * last item.
     */
    private String curRate = "1.0";
    private String curTimeDown = "0";
    private String curPlayType = "2";
    /**
     * Non-null while a service started from this screen has not been stopped. The jx button starts
     * the service only when this is null, and leaving the mode or a finished timer stops it and
     * sets it back to null.
     */
    private Intent serviceIntent = null;
    /**
     * True only in continuous-listening mode. It gates dataReceiver and the position broadcasts
     * sent from onStop and onStart.
     */
    private boolean isRequireService = false;
    private final static int REQUEST_PERMISSION_CODE = 100;
    private final static int REQUEST_PERMISSION_CODE_1 = 101;
    private int arrowOriginalMarginLeft;

    /**
     * True between onStart and onStop. dataReceiver restarts local playback only while the screen
     * is visible.
     */
    private boolean isShowing = true;

    @Override
    public int getRootViewId() {
        return R.layout.activity_icon_local_lx_detail_v1;
    }

    /**
     * The isRegistered check prevents a second registration, which greenrobot EventBus rejects
     * with an exception. The loading placeholder stays visible until the fetch callbacks replace
     * or hide it.
     */
    @Override
    public void setViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");

        /**
         * 使 ViewPager 的滑动变慢
         */
        setViewPagerScrollSpeed();

        initView(MyApplication.getInstance().isDarkTheme());

    }

    /**
     * Builds the service intent from the current settings and position, with "type" set to "3".
     * The item list itself is not an extra: it is assigned to the static
     * MyApplication.icao_audio_lists field just before the start call.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startForegroundService() {
        serviceIntent = new Intent(this, AudioService.class);
        serviceIntent.putExtra("curTimeDown", curTimeDown);//默认关闭
        serviceIntent.putExtra("curPlayType", curPlayType);//默认顺序
        serviceIntent.putExtra("curRate", curRate);
        serviceIntent.putExtra("type", "3");
        MyApplication.icao_audio_lists = lists;
        serviceIntent.putExtra("curPos", currentPosition);
        ContextCompat.startForegroundService(this, serviceIntent);
    }

    /**
     * Chooses the start call by API level: foreground start from O onwards, plain startService
     * below. Both branches put the same extras. Any exception thrown while starting is printed and
     * the screen carries on.
     */
    private void startService() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService();
            } else {
                serviceIntent = new Intent(this, AudioService.class);
                serviceIntent.putExtra("curTimeDown", curTimeDown);//默认关闭
                serviceIntent.putExtra("curPlayType", curPlayType);//默认顺序
                serviceIntent.putExtra("curRate", curRate);
                serviceIntent.putExtra("type", "3");
                MyApplication.icao_audio_lists = lists;
                serviceIntent.putExtra("curPos", currentPosition);
                startService(serviceIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the defaults every time continuous mode is entered: list loop "2", timer "0", rate
     * "1.0", the options panel collapsed, and each button image matching its value.
     */
    private void initPlayPara() {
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
     * Applies the night or day palette to the title bar, the bottom bars, the placeholder and the
     * sound list. It also resets the status and navigation bar colours through ImmersionBar, using
     * light font on the dark status bar and dark font on the white one.
     */
    private void initView(boolean isDarkTheme) {

        if (isDarkTheme) {//夜间模式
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

        } else {//日常模式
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
     * 使 ViewPager 的滑动变慢
     */
    private void setViewPagerScrollSpeed() {
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
            mScroller.set(viewpager, scroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
        }
    }


    /**
     * The intent extras must be read before getAllExercisesList, because the request key is built
     * from currentFirstIsVaule and isValue.
     */
    @Override
    public void initData() {
        currentFirstIsVaule = getIntent().getStringExtra("currentFirstIsVaule");
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        pValue = getIntent().getStringExtra("pValue");
        getAllExercisesList();
    }

    /**
     * The audio receiver is registered here and unregistered in onDestroy, so the two calls must
     * stay paired across the activity's lifetime.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        //动态注册广播
        IntentFilter filter = new IntentFilter("com.ntj.ACTION_DATA_AUDIO");
        // Not exported: only AudioService, in this app, sends the position broadcast. Android 14 requires the flag
        // (the platform's: the androidx.core built here predates ContextCompat's).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(dataReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(dataReceiver, filter);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    /**
     * 精听模式时显示的进度
     */
    public void initProgress(int currentPosition) {
        ViewGroup.MarginLayoutParams arrowParams = (ViewGroup.MarginLayoutParams) arrowImageView.getLayoutParams();
        arrowOriginalMarginLeft = arrowParams.leftMargin;
        updateArrowPosition(currentPosition);
    }

    /**
     * 画箭头
     */
    private void updateArrowPosition(int currentPosition) {
        int progressBarWidth = progressBar.getWidth();
        int progressMax = progressBar.getMax();
        int leftMargin = (int) (((double) progressBarWidth * currentPosition / progressMax) - (arrowImageView.getWidth() / 2));
        ViewGroup.MarginLayoutParams arrowParams = (ViewGroup.MarginLayoutParams) arrowImageView.getLayoutParams();
        arrowParams.leftMargin = leftMargin;
        Log.e("||||||||||||||||||||||||||||||| aaa", progressBarWidth + ":" + progressMax + ":" + currentPosition + ":" + leftMargin + ":" + arrowOriginalMarginLeft);
        arrowImageView.setLayoutParams(arrowParams);
    }

    /**
     * 并获取题目
     */
    private void getAllExercisesList() {
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        Tools.showDialog(this);
        NetUtils.getInstance().getIconLXData(currentFirstIsVaule + "-" + isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String errorMsg, String msg) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");

                if (!TextUtils.isEmpty(msg) && !TextUtils.equals("200001", errorCode)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Codes "2", "4" and "5" are handled as an invalid login: the saved user is
                // cleared, a LOGIN_OUT event is posted, and the login screen replaces this one.
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    //token错误请重新登录
                    MyApplication.getInstance().saveUser(null);//清除当前用户
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));//退出登录
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {


                } else if (TextUtils.equals("200001", errorCode)) {//未购买或者余额不足
                    // Sets the global no_pop_buy flag before showing the shared purchase dialog
                    // anchored on the root layout.
                    MyApplication.no_pop_buy = true;
                    Tools.showAppDialogOfGlobalBuy(ll, IconLXp3DetailV1Activity.this);
                } else if (TextUtils.equals("200002", errorCode)) {//自定义弹框提示 当前使用话模式 没有购买的提示

                    locatedRe.setVisibility(View.VISIBLE);
                    // Code "200002" shows the server message in a popup, and dismissing that popup
                    // in any way closes this screen.
                    showStartPop(msg);
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel result) {
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet problemAndAnswerSheet = (ProblemAndAnswerSheet) result.getModel();
                if (problemAndAnswerSheet != null) {
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) problemAndAnswerSheet.getLists();

                    lXinfoBean = new LXinfoBean();
                    List<LXinfoBean.ListsBean> listsBeansList = new ArrayList<>();

                    if (lists != null && lists.size() > 0) {

                        // Marks the start of this practice session. exit() passes it on to the
                        // result screen.
                        timeStamp = System.currentTimeMillis();

                        locatedRe.setVisibility(View.GONE);


                        // Copies every item into the summary and counts answered items (non-empty
                        // option) against unanswered ones. currentPosition ends one past the last
                        // answered item, which is the resume point. For options [A, "", B, ""]
                        // this gives totalYes 2, totalNo 2 and currentPosition 3. If nothing is
                        // answered, currentPosition keeps its prior value, which is 0 on first
                        // load.
                        int totalYes = 0;
                        int totalNo = 0;
                        for (int i = 0; i < lists.size(); i++) {
                            LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            listsBean.setTitle(lists.get(i).getTitle());
                            listsBeansList.add(listsBean);

                            if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                totalYes++;
                                currentPosition = i + 1;
                            } else {
                                totalNo++;
                            }
                        }

                        lXinfoBean.setTotal(problemAndAnswerSheet.getTotal());
                        lXinfoBean.setTotalNo(totalNo + "");
                        lXinfoBean.setTotalYes(totalYes + "");
                        lXinfoBean.setLists(listsBeansList);
                        Log.e("lXinfoBean", lXinfoBean.toString());

                        // If the resume point ran past the end because the last item was answered,
                        // fall back to the first unanswered item. Otherwise use 0 when every item
                        // is answered. For [A, "", C] the loop leaves 3, and the fallback picks
                        // index 1. For [A, B, C] the result is 0.
                        if (currentPosition >= lists.size()) {
                            for (int i = 0; i < lists.size(); i++) {
                                ProblemAndAnswerSheet.ListsBean listsBean = lists.get(i);
                                String option = listsBean.getOption();
                                if (TextUtils.isEmpty(option)) {
                                    currentPosition = i;
                                    break;
                                }
                            }
                            if (currentPosition >= lists.size()) {
                                currentPosition = 0;
                            }
                        }

                        // The pager is built before initOtherView reads currentPosition for the
                        // title and collect icon, so both use the same resolved index.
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
     * Every way of dismissing this popup ends in finish(), including a tap outside it, since it is
     * outside-touchable. The confirm button opens the project list, and the other button opens the
     * main screen with "id" 2. The window is dimmed to 0.25 while it shows.
     */
    private void showStartPop(String buyMessage) {
        View view = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sure_text = (TextView) view.findViewById(R.id.sure);
        TextView clear_text = (TextView) view.findViewById(R.id.clear);
        TextView content = (TextView) view .findViewById(R.id.content);
        content.setText(buyMessage);
        PopupWindow pw = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setAnimationStyle(R.style.Animation_Center);
        pw.setOutsideTouchable(true);
        pw.setFocusable(true);
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        sure_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pw.dismiss();
                startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
                finish();
            }
        });
        clear_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pw.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
    }


    /**
     * Creates one fragment per item and passes it the item and its index as a string. The
     * offscreen limit equals the item count, so the ViewPager keeps every fragment alive instead
     * of recreating them while paging.
     */
    private void initLxFragment() {

        ArrayList<Fragment> fragments = new ArrayList<>();

        for (int i = 0; i < lists.size(); i++) {
            IconLxP3DetailV1Fragment detailV1Fragment = new IconLxP3DetailV1Fragment();
            detailV1Fragment.setCurrentProblem(lists.get(i), "" + i);
            fragments.add(detailV1Fragment);
        }

        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        viewpager.setOffscreenPageLimit(lists.size());

        // The start page is set before the listener is added, so onPageSelected does not fire for
        // it. The post at the end of this method sends the initial position instead.
        viewpager.setCurrentItem(currentPosition);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                index.setText((currentPosition + 1) + "/" + lists.size());
                // An item counts as collected only when isCollection is exactly "1". Any other
                // value, including null, shows the uncollected icon.
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);

                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }

                EventBuss message = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
                message.setMessage(currentPosition);
                EventBus.getDefault().post(message);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        EventBuss message = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
        message.setMessage(currentPosition);
        EventBus.getDefault().post(message);
    }


    /**
     * Sets the title and collect icon for the starting item only when the index is within the
     * list, then builds the sound list and asks for the foreground-service and overlay
     * permissions.
     */
    private void initOtherView() {

        if (lists != null && currentPosition < lists.size()) {//题数未完成，继续做
            index.setText((currentPosition + 1) + "/" + lists.size());
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }

        initSoundList();


        //请求前台服务与悬浮窗权限
        requestPermissionsTo();

    }

    /**
     * The adapter starts empty and receives the fetched list through appendAll. Two callbacks are
     * attached: a row tap that selects and plays that row, and a type-0 click that toggles
     * playback and opens the detail popup.
     */
    private void initSoundList() {
        iconSoundAdapter = new IconSoundV2Adapter(IconLXp3DetailV1Activity.this, null);
        soundRecyclerView.setAdapter(iconSoundAdapter);
        centerLayoutManager = new CenterLayoutManager(getApplicationContext(), CenterLayoutManager.VERTICAL, false);
        soundRecyclerView.setLayoutManager(centerLayoutManager);

        if (lists != null && lists.size() > 0) {
            iconSoundAdapter.appendAll(lists);
        }

        iconSoundAdapter.setOnItemClick2(new OnItemClick2() {
            @Override
            public void onItemClick(int type, Object object, Object lo, Object ss) {
                if (type == 0) {

                    // The tapped index comes in as object and the row list as lo. Every row is
                    // unselected and stamped with the current rate before the tapped row is
                    // selected, so exactly one row is highlighted and all rows show the same
                    // speed.
                    ArrayList<ProblemAndAnswerSheet.ListsBean> listsBeans = (ArrayList<ProblemAndAnswerSheet.ListsBean>) lo;
                    for (int i = 0; i < listsBeans.size(); i++) {
                        listsBeans.get(i).setSelect(false);
                        listsBeans.get(i).setPlayRate(curRate);
                    }

                    currentPosition = (Integer) object;
                    listsBeans.get(currentPosition).setSelect(true);
                    iconSoundAdapter.notifyDataSetChanged();
                    centerLayoutManager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);

                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, listsBeans.get(currentPosition).getMp3Url(), true);
                    // Half a second later the play button's background is set to sound_animal_v1
                    // and started. The cast requires that drawable to be an AnimationDrawable.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            playImage.setBackgroundResource(R.drawable.sound_animal_v1);
                            final AnimationDrawable background = (AnimationDrawable) playImage.getBackground();
                            background.start();
                        }
                    }, 500);
                    playNext(currentPosition, listsBeans.size());
                }
            }
        });
        iconSoundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int type, Object lo) {
                if (type == 0) {
                    // Dispatches on the player's state value for currentPosition (not the tapped
                    // row): states 0 and 3 load and play the current URL, 1 pauses and 2 resumes.
                    // Any other value leaves playback alone. The tapped row's bean is then shown
                    // in the detail popup.
                    if (Mp3PlayerUtils.state == 0) {
                        Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);
                    } else if (Mp3PlayerUtils.state == 1) {
                        Mp3PlayerUtils.pause(R.drawable.sound_animal2_v1, playImage);
                    } else if (Mp3PlayerUtils.state == 2) {
                        Mp3PlayerUtils.play(R.drawable.sound_animal_v1, playImage);
                    } else if (Mp3PlayerUtils.state == 3) {
                        Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);
                    }

                    ProblemAndAnswerSheet.ListsBean listsBean = (ProblemAndAnswerSheet.ListsBean) lo;
                    showDetailPop(listsBean);
                }
            }

            @Override
            public void onItemClick(int type, Object lo, Object lo1) {

            }
        });
    }

    /**
     * One handler for all bound buttons, switched on view id.
     */
    @OnClick({R.id.back_img, R.id.more_ll, R.id.sc, R.id.index, R.id.nextImage, R.id.lastImage, R.id.playImage,
            R.id.jx, R.id.nojx, R.id.btn_op, R.id.btn_translate, R.id.btn_rate, R.id.btn_timer, R.id.btn_circle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                showExitPop();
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
            case R.id.lastImage:
                // The previous button moves back one item, reselects that row, refreshes the list,
                // centres it and starts its audio. It only shows a toast on the first item, so
                // currentPosition never goes below 0.
                if (currentPosition > 0) {
                    currentPosition--;
                    for (int i = 0; i < lists.size(); i++) {
                        lists.get(i).setSelect(false);
                        lists.get(i).setPlayRate(curRate);
                    }
                    lists.get(currentPosition).setSelect(true);
                    iconSoundAdapter.appendAll(lists);
                    centerLayoutManager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);
                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            playImage.setBackgroundResource(R.drawable.sound_animal_v1);
                            final AnimationDrawable background = (AnimationDrawable) playImage.getBackground();
                            background.start();
                        }
                    }, 500);

                    playNext(currentPosition, lists.size());
                } else {
                    ToastUtil.showToast(getApplicationContext(), "当前第一题");
                }
                break;
            case R.id.nextImage:
                // Mirrors the previous button: it advances only while a next item exists, so
                // currentPosition never reaches lists.size().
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

                    playNext(currentPosition, lists.size());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            playImage.setBackgroundResource(R.drawable.sound_animal_v1);
                            final AnimationDrawable background = (AnimationDrawable) playImage.getBackground();
                            background.start();
                        }
                    }, 500);
                } else {
                    ToastUtil.showToast(getApplicationContext(), "当前最后一题");
                }
                break;
            case R.id.playImage:
                // The guard protects against tapping play before a fetch has filled the list.
                // After the same state dispatch as the row click, the pause and resume branches
                // also clear or set the current item's select flag.
                if (lists == null || currentPosition >= lists.size()) {
                    break;
                }
                //切换准备  播放  暂停 ，直接判断状态
                if (Mp3PlayerUtils.state == 0) {
                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);
                } else if (Mp3PlayerUtils.state == 1) {
                    Mp3PlayerUtils.pause(R.drawable.sound_animal2_v1, playImage);
                    lists.get(currentPosition).setSelect(false);
                } else if (Mp3PlayerUtils.state == 2) {
                    Mp3PlayerUtils.play(R.drawable.sound_animal_v1, playImage);
                    lists.get(currentPosition).setSelect(true);
                } else if (Mp3PlayerUtils.state == 3) {
                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);
                }
                break;
            case R.id.jx://精听
                //切换到播放界面
                initPlayPara();

                // Entering continuous mode resets the settings, swaps the pager for the listening
                // layout and stops both players. notifybt then starts playback from
                // currentPosition, and the service is started only if none is running from here.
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

                Mp3PlayerUtilsV2.stop();
                Mp3PlayerUtils.stop();

                notifybt();
                if (serviceIntent == null) {
                    startService();
                }
                progressBar.setProgress(0);
                // The arrow is placed on the first layout after the listening layout becomes
                // visible, since widths read before that are zero. The listener removes itself so
                // it runs once.
                progressBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        progressBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        initProgress(0);
                    }
                });
                break;
            case R.id.nojx://普通
                Mp3PlayerUtils.stop();
                isRequireService = false;
                viewpager_panel.setVisibility(View.VISIBLE);

                // Leaving continuous mode stops the service and sets serviceIntent back to null,
                // so the next jx tap starts a fresh service.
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
                // The pager jumps to wherever listening left currentPosition, and the index is
                // posted explicitly because setCurrentItem to the page already shown would not
                // fire onPageSelected.
                viewpager.setCurrentItem(currentPosition);

                EventBuss message = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
                message.setMessage(currentPosition);
                EventBus.getDefault().post(message);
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
            case R.id.btn_translate:
                if (isTranslate) {
                    isTranslate = false;
                    btn_translate.setImageResource(R.mipmap.koalafly_icao_practice_listen_translate_translate_btn);
                } else {
                    isTranslate = true;
                    btn_translate.setImageResource(R.mipmap.koalafly_icao_practice_listen_translate_english_btn);
                }

                // Every item gets the translate flag and the current rate, but only a window of 15
                // rows is rebound, starting 5 rows before the current one. currentPosition 12
                // rebinds rows 7–21, and currentPosition 2 rebinds rows 0–14.
                for (int i = 0; i < lists.size(); i++) {
                    lists.get(i).setTranslate(isTranslate);
                    lists.get(i).setPlayRate(curRate);
                }


                int position = Math.max(currentPosition - 5, 0);
                iconSoundAdapter.notifyItemRangeChanged(position, 15);
                break;

            case R.id.btn_rate:
                // The last argument picks which settings dialog opens: "6" rate, "7" timer, "8"
                // loop. The current value is passed in, and onDataSynEvent applies new values
                // arriving as ICAO_PLAY_DO events.
                Tools.showAppDialogOfCommon(ll, IconLXp3DetailV1Activity.this, curRate, "6");

                break;
            case R.id.btn_timer:
                Tools.showAppDialogOfCommon(ll, IconLXp3DetailV1Activity.this, curTimeDown, "7");

                break;

            case R.id.btn_circle:
                Tools.showAppDialogOfCommon(ll, IconLXp3DetailV1Activity.this, curPlayType, "8");
                break;
        }
    }

    /**
     * 更改菜单栏的选中和亮度以及字体大小
     */
    private void showPop() {
        View view = View.inflate(getApplicationContext(), R.layout.set_lx_p2_size, null);


        View vie = view.findViewById(R.id.view);
        LinearLayout ll_next = view.findViewById(R.id.ll_next);
        if (jxStart) {
            vie.setVisibility(View.GONE);
            ll_next.setVisibility(View.GONE);
        } else {
            vie.setVisibility(View.VISIBLE);
            ll_next.setVisibility(View.VISIBLE);
        }

        TextView text1 = (TextView) view.findViewById(R.id.text);
        TextView text2 = (TextView) view.findViewById(R.id.text1);

        ImageView nextImage = (ImageView) view.findViewById(R.id.nextImage);

        ImageView ld_image = (ImageView) view.findViewById(R.id.ld_image);
        SeekBar seekBar = (SeekBar) view.findViewById(R.id.seekBar);
        TextView s = (TextView) view.findViewById(R.id.s);
        TextView m = (TextView) view.findViewById(R.id.m);
        TextView l = (TextView) view.findViewById(R.id.l);
        // This local ll shadows the field of the same name, which is why the popup is anchored
        // with the qualified IconLXp3DetailV1Activity.this.ll.
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
        TextView title = (TextView) view.findViewById(R.id.title);
        if (MyApplication.getInstance().isDarkTheme()) {//夜间模式
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            text2.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            text1.setTextColor(getResources().getColor(R.color.dark));
            text2.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
        notifyTextSize(s, m, l);
        PopupWindow pw = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setAnimationStyle(R.style.Animation_Bottom);
        pw.setOutsideTouchable(true);
        pw.setFocusable(true);
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.showAtLocation(IconLXp3DetailV1Activity.this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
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
        // The stored brightness is set before the listener is attached, so opening the sheet does
        // not re-apply it. Each later drag applies the value at once and stores it for the next
        // opening.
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
        // Each size button stores its index, repaints the three buttons and applies the matching
        // scale: small 0.5, medium 1, large 1.5.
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
     * 改变app亮度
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
     * 处理字体大小
     */
    private void notifyTextSize(TextView s, TextView m, TextView l) {
//        0-小  1-中  2-大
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
     * 修改app的字体大小
     */
    private void changeTextSize(double scale) {
        dimension = scale;
        EventBuss new_message = new EventBuss(EventBuss.NOTIFYSIZE);
        new_message.setMessage(scale);
        EventBus.getDefault().post(new_message);

        if (iconSoundAdapter != null) {
            iconSoundAdapter.setTextSize(dimension);
            iconSoundAdapter.notifyDataSetChanged();
        }

        if (ll_db != null) {
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));//解析英译文
            fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));//解析文本
            jsdbText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));//解析答案
        }
    }

    /**
     * 退出时出现的弹框
     */
    private void showExitPop() {
        View view = View.inflate(getApplicationContext(), R.layout.lx_exit_pop, null);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        TextView clear = (TextView) view.findViewById(R.id.clear);
        PopupWindow pw = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setAnimationStyle(R.style.Animation_Center);
        pw.setOutsideTouchable(true);
        pw.setFocusable(true);
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);

            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pw.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pw.dismiss();
                exit();
            }
        });

        TextView title = (TextView) view.findViewById(R.id.title);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);


        if (MyApplication.getInstance().isDarkTheme()) {//夜间模式
            title.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }

    }

    /**
     * 点击收藏执行的逻辑
     */
    private void collection() {
        if (lists == null || currentPosition >= lists.size()) {
            return;
        }
        ArrayList<String> problemIds = new ArrayList<>();
        problemIds.add(lists.get(currentPosition).getAnswerId());
        NetUtils.getInstance().iconCollected(problemIds, lists.get(currentPosition).getChapterId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                // Same invalid-login handling as the fetch: codes "2", "4" and "5" clear the user
                // and go to the login screen.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    //token错误请重新登录
                    MyApplication.getInstance().saveUser(null);//清除当前用户
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));//退出登录
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel result) {
                // The new state is the inverse of the item's stored flag, not a value read from
                // the response. Stored "1" becomes collected = false, is saved as "0" and shows
                // the uncollected icon.
                collected = !TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                lists.get(currentPosition).setIsCollection(collected ? "1" : "0");

                // The sheet's icon is updated too when showPop1 has created it, so both icons
                // agree.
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
     * 显示详情的弹框
     */
    private void showDetailPop(ProblemAndAnswerSheet.ListsBean listsBean) {
        View view = View.inflate(getApplicationContext(), R.layout.show_detail, null);
        ImageView close = (ImageView) view.findViewById(R.id.close);
        ImageView db_text = (ImageView) view.findViewById(R.id.db_text);
        ll_db = (LinearLayout) view.findViewById(R.id.ll_db);

        TextView daEnText = (TextView) view.findViewById(R.id.daEnText);// 答案英译文
        TextView daChText = (TextView) view.findViewById(R.id.daChText);// 答案中译文
        LinearLayout llda = (LinearLayout) view.findViewById(R.id.llda);
        llda.setVisibility(View.VISIBLE);

        content = (TextView) view.findViewById(R.id.content);//解析英译文
        fyText = (TextView) view.findViewById(R.id.fyText);//解析文本
        jsdbText = (TextView) view.findViewById(R.id.jsdbText);//解析答案

        // The English and Chinese answers and both titles pass through RSADataUtils.signData
        // before display. The answer content is shown as stored.
        daEnText.setText(RSADataUtils.signData(listsBean.getP3AnswerEn()));// 答案英译文
        daChText.setText(RSADataUtils.signData(listsBean.getP3AnswerCn()));// 答案中译文


        fyText.setText(RSADataUtils.signData(listsBean.getTitleEn()));//解析内容
        content.setText(RSADataUtils.signData(listsBean.getTitle()));//解析英译文
        jsdbText.setText(listsBean.getAnswerContent());//解析答案
        // The image view shows only when thumbAnswer is non-empty. Its container shows when either
        // thumbAnswer or thumbTeacher is non-empty.
        db_text.setVisibility(!TextUtils.isEmpty(listsBean.getThumbAnswer()) ? View.VISIBLE : View.GONE);

        ll_db.setVisibility((!TextUtils.isEmpty(listsBean.getThumbAnswer()) || !TextUtils.isEmpty(listsBean.getThumbTeacher())) ? View.VISIBLE : View.GONE);//判断是否有图

//        解析
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
        TextView text = (TextView) view.findViewById(R.id.text);
        TextView text1 = (TextView) view.findViewById(R.id.text1);
        TextView text2 = (TextView) view.findViewById(R.id.text2);
        TextView text3 = (TextView) view.findViewById(R.id.text3);


        if (MyApplication.getInstance().isDarkTheme()) {//夜间模式
            text.setTextColor(getResources().getColor(R.color.searchhead));
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            text2.setTextColor(getResources().getColor(R.color.searchhead));
            text3.setTextColor(getResources().getColor(R.color.searchhead));
            content.setTextColor(getResources().getColor(R.color.searchhead));
            fyText.setTextColor(getResources().getColor(R.color.searchhead));
            daEnText.setTextColor(getResources().getColor(R.color.searchhead));
            daChText.setTextColor(getResources().getColor(R.color.searchhead));
            jsdbText.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            text.setTextColor(getResources().getColor(R.color.dark));
            text1.setTextColor(getResources().getColor(R.color.dark));
            text2.setTextColor(getResources().getColor(R.color.dark));
            text3.setTextColor(getResources().getColor(R.color.dark));
            content.setTextColor(getResources().getColor(R.color.dark));
            fyText.setTextColor(getResources().getColor(R.color.dark));
            daEnText.setTextColor(getResources().getColor(R.color.dark));
            daChText.setTextColor(getResources().getColor(R.color.dark));
            jsdbText.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }

        Glide.with(this).load(listsBean.getThumbAnswer())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Resizes the image view to the loaded drawable's aspect ratio at the
                        // view's current width. Returning false in every path leaves Glide to put
                        // the drawable into the view itself.
                        if (db_text == null) return false;
                        if (db_text.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            db_text.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // When ImageUtil.waitForWidth returns true, this pass stops. The lambda
                        // handed to it repeats this same handler with the same arguments.
                        if (ImageUtil.waitForWidth(db_text, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = db_text.getLayoutParams();
                        // The height keeps the drawable's ratio at the padded width: scale =
                        // content width / intrinsic width, and height = round(intrinsic height ×
                        // scale) + vertical padding. A 1000px content width and a 500×300 image
                        // give scale 2 and height 600, plus padding.
                        int vw = db_text.getWidth() - db_text.getPaddingLeft() - db_text.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale) + db_text.getPaddingTop() + db_text.getPaddingBottom();
                        params.height = vh;
                        db_text.setLayoutParams(params);
                        return false;
                    }
                })
                .into(db_text);


        PopupWindow pw = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setAnimationStyle(R.style.Animation_Bottom);
        pw.setOutsideTouchable(true);
        pw.setFocusable(true);
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.showAtLocation(IconLXp3DetailV1Activity.this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);

            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pw.dismiss();
            }
        });

        // A PopupWindow holds one dismiss listener, so this one replaces the listener set above.
        // On close it undims the window and runs the usual state dispatch for the current item
        // again.
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);

                int state = Mp3PlayerUtils.state;

                if (state == 0) {
                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);
                } else if (state == 1) {
                    Mp3PlayerUtils.pause(R.drawable.sound_animal2_v1, playImage);
                } else if (state == 2) {
                    Mp3PlayerUtils.play(R.drawable.sound_animal_v1, playImage);
                } else if (state == 3) {
                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);
                }
            }
        });
    }

    /**
     * Question-number sheet listing every item from the summary, with the current one marked. It
     * has a collect icon and a button to clear the practice record.
     */
    private void showPop1() {
        View view = View.inflate(getApplicationContext(), R.layout.icon_all_lx, null);
        RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        ss = (ImageView) view.findViewById(R.id.ss);
        TextView checkAll = (TextView) view.findViewById(R.id.checkAll);
        TextView clear = (TextView) view.findViewById(R.id.clear);

        // The sheet's icon starts from the collected field, which page selection and collection()
        // keep up to date.
        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);

        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);

        if (MyApplication.getInstance().isDarkTheme()) {//夜间模式
            checkAll.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            checkAll.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }

        PopupWindow pw = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setAnimationStyle(R.style.Animation_Bottom);
        pw.setOutsideTouchable(true);
        pw.setFocusable(true);
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.showAtLocation(IconLXp3DetailV1Activity.this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);

            }
        });
        LXNumTitleAdapter lxNumAdapterV1 = new LXNumTitleAdapter(IconLXp3DetailV1Activity.this, null);
        recyclerview.setAdapter(lxNumAdapterV1);
        CenterLayoutManager manager = new CenterLayoutManager(getApplicationContext(), CenterLayoutManager.VERTICAL, false);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);

        // The counter uses the server total from the summary rather than lists.size().
        if (lXinfoBean != null) {
            checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> listsBeans = lXinfoBean.getLists();
            if (listsBeans != null && listsBeans.size() > 0) {
                lxNumAdapterV1.appendAll(listsBeans);
                lxNumAdapterV1.setCurrentPosition(currentPosition);
                manager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);
            }
        }


        //收藏
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();
            }
        });

        lxNumAdapterV1.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, List data, int position) {
                currentPosition = position;
                checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
                pw.dismiss();
                // Jumping without animation still fires onPageSelected, which updates the title,
                // the collect icon and the posted index.
                viewpager.setCurrentItem(currentPosition, false);
            }
        });
        // The sheet is closed first. The confirmation dialog then states the answered and
        // unanswered counts, and only its confirm button calls clear().
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pw.dismiss();
                if (lXinfoBean == null) {
                    return;
                }

                View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.high_opinion_dialog_layout, null, false);
                final AlertDialog dialog = new AlertDialog.Builder(IconLXp3DetailV1Activity.this)
                        .setView(view)
                        .create();
                TextView content = (TextView) view.findViewById(R.id.content);
                TextView cancle = (TextView) view.findViewById(R.id.cancle);
                TextView sure = (TextView) view.findViewById(R.id.sure);
                // Both counts are stored as integer strings by the fetch and by clear(), so the
                // parses succeed. After a clear, both read 0.
                content.setText("您一共做了" + Integer.parseInt(lXinfoBean.getTotalYes()) + "道题,未做" + Integer.parseInt(lXinfoBean.getTotalNo()) + "道题，确认要清空学习记录吗？");
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        clear();
                    }
                });
                dialog.show();
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                // The width is computed as screen width / 4 × 3 in integer math, so both 1080px
                // and 1081px give 810px.
                dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getApplicationContext()) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });

    }

    /**
     * 清空 陆空精听记录
     */
    private void clear() {
        NetUtils.getInstance().iconExercisesClearLog(currentFirstIsVaule + "-" + isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    //token错误请重新登录
                    MyApplication.getInstance().saveUser(null);//清除当前用户
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));//退出登录
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel result) {
                if (lists != null && lists.size() > 0 && lXinfoBean != null) {
                    // Emptying thisTimelists means exit() will just finish instead of opening the
                    // result screen.
                    thisTimelists.clear();
                    lXinfoBean.setTotal(lists.size() + "");
                    lXinfoBean.setTotalNo("0");
                    lXinfoBean.setTotalYes("0");
                    for (int i = 0; i < lists.size(); i++) {
                        // The summary and lists are indexed together here, relying on the fetch
                        // having built one summary entry per item in the same order. The
                        // NOTIFYCLEAR post sits inside the loop, so subscribers receive it once
                        // per item.
                        lXinfoBean.getLists().get(i).setOption("");
                        lists.get(i).setOption("");
                        lists.get(i).setLogMp3Url("");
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
     * 请求前台服务与悬浮窗权限
     */
    private void requestPermissionsTo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.FOREGROUND_SERVICE) != PackageManager.PERMISSION_GRANTED) {
//            权限没有开通，请求权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.FOREGROUND_SERVICE}, REQUEST_PERMISSION_CODE);
            }
        }

        if (!Settings.canDrawOverlays(getApplicationContext())) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            startActivityForResult(intent, REQUEST_PERMISSION_CODE_1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CODE) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.showToast(this, "未授权后台播放，当应用切换到后台后将不会继续播放。");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PERMISSION_CODE_1) {
            if (!Settings.canDrawOverlays(this)) {
                ToastUtil.showToast(this, "未授权后台播放，当应用切换到后台后将不会继续播放。");
            }
        }
    }


    /**
     * 退出 此页面回到结果页面或者首页
     */
    private void exit() {
        if (lXinfoBean == null) {
            finish();
        } else if (thisTimelists.size() > 0) {
            Intent intent = new Intent(getApplicationContext(), IconLXp2ResultActivity.class);
            MyApplication.getInstance().setLists(lists);
            MyApplication.getInstance().setThisTimelists(thisTimelists);
            intent.putExtra("isValue", isValue);
            intent.putExtra("isType", isType);
            intent.putExtra("time", timeStamp + "");
            intent.putExtra("title", "陆空通话练习结果");
            intent.putExtra("currentFirstIsVaule", currentFirstIsVaule);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }


    /**
     * Dims or restores the whole activity window. Each popup sets 0.25 while it shows and 1 when
     * it is dismissed.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * The parameter shadows the field, so incrementing it leaves currentPosition unchanged. It
     * turns the zero-based index into a one-based count and a truncated percentage: index 2 of 7
     * gives count 3 and 300/7 = 42.8, stored as 42. The count is capped at 100% once it reaches
     * the size.
     */
    private void playNext(int currentPosition, int size) {
        currentPosition++;
        int i = (int) ((double) currentPosition / size * 100);
        if (currentPosition >= size) {
            i = 100;
        }
        progress_text.setText("进度" + currentPosition + "/" + size);

        progressBar.setProgress(i);
        // The percentage, not the index, is passed to initProgress, where updateArrowPosition
        // divides it by the bar's max.
        initProgress(i);
    }

    /**
     * Selects and plays the item at currentPosition, updates the progress, and installs the
     * completion callback that moves through the list. It does nothing when the list is empty.
     */
    private void notifybt() {

        if (lists != null && lists.size() > 0) {
            for (int i = 0; i < lists.size(); i++) {
                lists.get(i).setSelect(false);
                lists.get(i).setPlayRate(curRate);
            }

            //选中并播放当前小节
            lists.get(currentPosition).setSelect(true);
            iconSoundAdapter.appendAll(lists);


            Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    playImage.setBackgroundResource(R.drawable.sound_animal_v1);
                    final AnimationDrawable background = (AnimationDrawable) playImage.getBackground();
                    background.start();
                }
            }, 500);

            playNext(currentPosition, lists.size());

            // Registered again on each call. On completion, mode "2" moves to the next index,
            // while other modes keep the same index. The callback only updates the selection,
            // scroll and progress here.
            Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
                @Override
                public void Mp3ComplectNotify() {
                    if (currentPosition + 1 < lists.size()) {
                        if (curPlayType.equals("2")) {
                            currentPosition++;
                        }
                        for (int i = 0; i < lists.size(); i++) {
                            lists.get(i).setSelect(false);
                            lists.get(i).setPlayRate(curRate);
                        }
                        lists.get(currentPosition).setSelect(true);
                        iconSoundAdapter.appendAll(lists);
                        centerLayoutManager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);

                        playNext(currentPosition, lists.size());
                    } else {
                        // After the last item, mode "2" wraps to the first (5 items at index 4 →
                        // index 0). Other modes pause, stop the player and show the ended toast.
                        if (curPlayType.equals("2")) {
                            currentPosition = 0;
                            //顺序

                            for (int i = 0; i < lists.size(); i++) {
                                lists.get(i).setSelect(false);
                                lists.get(i).setPlayRate(curRate);
                            }
                            lists.get(currentPosition).setSelect(true);
                            iconSoundAdapter.appendAll(lists);
                            centerLayoutManager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);


                            playNext(currentPosition, lists.size());
                        } else {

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
     * Cancels the timer, unregisters the receiver registered in onCreate, stops any started
     * service and both players, and removes the EventBus subscription added in setViews.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("|||||||||||||||||||||||||||||||||||||||| aaa", "onDestroy");
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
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
     * The back key opens the exit confirmation instead of reaching the superclass, so leaving
     * always goes through exit() or the popup.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 判断用户是否点击了“返回键”
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //退出
            showExitPop();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on the main thread with priority 100. ICAO_PLAY_DO carries a map with "type" and "data"
     * strings. The type "rate" changes speed, "time" sets the sleep timer, and any other type sets
     * the loop mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss message) {
        if (message.getState() == EventBuss.NOTIFYFY) {

        } else if (message.getState() == EventBuss.ICAO_PLAY_DO) {
            HashMap<String, Object> dataMap = (HashMap<String, Object>) message.getMessage();
            String type = dataMap.get("type").toString();
            String data = dataMap.get("data").toString();

            // The rate is applied to the player at once and stored for rows and the service. Only
            // 0.8, 1.0, 1.25 and 1.5 have button images, so other values leave the previous image.
            if (type.equals("rate")) {
                Mp3PlayerUtils.setPlayerRate(Float.parseFloat(data));
                curRate = data;
                if (data.equals("0.8")) {
                    btn_rate.setImageResource(R.mipmap.koalafly_icao_practice_listen_playspeed08_btn);
                } else if (data.equals("1.0")) {
                    btn_rate.setImageResource(R.mipmap.koalafly_icao_practice_listen_playspeed10_btn);
                } else if (data.equals("1.25")) {
                    btn_rate.setImageResource(R.mipmap.koalafly_icao_practice_listen_playspeed125_btn);
                } else if (data.equals("1.5")) {
                    btn_rate.setImageResource(R.mipmap.koalafly_icao_practice_listen_playspeed15_btn);
                }


            } else if (type.equals("time")) {
                // Only 15, 30 and 45 have timer images.
                curTimeDown = data;
                if (data.equals("15")) {
                    btn_timer.setImageResource(R.mipmap.koalafly_icao_practice_listen_timing_15min_btn);
                } else if (data.equals("30")) {
                    btn_timer.setImageResource(R.mipmap.koalafly_icao_practice_listen_timing_30min_btn);
                } else if (data.equals("45")) {
                    btn_timer.setImageResource(R.mipmap.koalafly_icao_practice_listen_timing_45min_btn);
                }

                // This guards the timer so it is not started for an empty value. The value "0"
                // only cancels the running timer.
                if (!StringUtils.isEmpty(curTimeDown)) {
                    // The previous countdown is cancelled first, so at most one timer runs at a
                    // time.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    if (curTimeDown.equals("0")) {
                        btn_timer.setImageResource(R.mipmap.koalafly_icao_practice_listen_timing_close_btn);
                        return;
                    }
                    // Minutes are converted to milliseconds in long arithmetic: "15" gives
                    // 900,000ms, ticking once a second. When it finishes, the service is stopped,
                    // playback paused and the timer shown as off with curTimeDown "0".
                    countDownTimer = new CountDownTimer(Integer.parseInt(curTimeDown) * 60L * 1000L, 1000) {
                        @Override
                        public void onTick(long time) {
                            Log.e("||||||||||||||||||||||||||||||||||||||||||| aaa 倒计时", time + "");
                        }

                        @Override
                        public void onFinish() {
                            Log.e("||||||||||||||||||||||||||||||||||||||||||| aaa 倒计时", "onFinish");
                            if (serviceIntent != null) {
                                stopService(serviceIntent);
                                serviceIntent = null;
                            }
                            stopPlay();
                            curTimeDown = "0";
                            btn_timer.setImageResource(R.mipmap.koalafly_icao_practice_listen_timing_close_btn);
                        }
                    }.start();
                }
            } else {
                // The loop mode is stored as given. Only "1" (single) and "2" (list) change the
                // button image.
                curPlayType = data;
                if (data.equals("1")) {
                    btn_circle.setImageResource(R.mipmap.koalafly_icao_practice_listen_loop_single_btn);
                } else if (data.equals("2")) {
                    btn_circle.setImageResource(R.mipmap.koalafly_icao_practice_listen_loop_list_btn);
                }
            }
        }
    }

    /**
     * Pauses local playback and clears the current item's select flag, then issues the same pause
     * once more half a second later.
     */
    private void stopPlay() {
        Mp3PlayerUtils.pause(R.drawable.sound_animal2_v1, playImage);
        lists.get(currentPosition).setSelect(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Mp3PlayerUtils.pause(R.drawable.sound_animal2_v1, playImage);
            }
        }, 500);
    }

    /**
     * Handles position updates broadcast under the audio action. They are ignored outside
     * continuous mode and when the index falls outside the list.
     */
    private final BroadcastReceiver dataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 接收到广播数据
            // 在此处理接收到的数据
            Log.e("|||||||||||||||||||||||| aaa level2 ", "广播接收");
            if ("com.ntj.ACTION_DATA_AUDIO".equals(intent.getAction())) {

                if (isRequireService) {

                    // The index defaults to 0 when the extra is missing.
                    int data = intent.getIntExtra("data", 0);
                    if (lists == null || data < 0 || data >= lists.size()) {
                        return;
                    }
                    currentPosition = data;
                    // While visible, the local player is stopped and restarted at the reported
                    // item. While hidden, only the index is stored, and onStart sends it back.
                    if (isShowing) {
                        Mp3PlayerUtils.stop();
                        notifybt();
                    }
                }
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        Log.e("|||||||||||||||||||||||||||||||||||||||| aaa", "onPause");
    }

    /**
     * On leaving the foreground in continuous mode, local playback is paused. The position and
     * settings are then broadcast under the background audio action. isDestroyed() excludes a stop
     * that comes while the activity is being torn down.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Log.e("|||||||||||||||||||||||||||||||||||||||| aaa", "stop");

        isShowing = false;
        if (!isDestroyed()) {
            if (isRequireService) {
                stopPlay();
                Intent sendIntent = new Intent("com.ntj.ACTION_DATA_AUDIO_BG");
                sendIntent.putExtra("data", currentPosition);
                sendIntent.putExtra("curTimeDown", curTimeDown);
                sendIntent.putExtra("curRate", curRate);
                sendIntent.putExtra("curPlayType", curPlayType);
                sendBroadcast(sendIntent);
            }
        }
    }

    /**
     * When returning with a running service, the same position and settings broadcast is sent with
     * "type" 1 added, which sets it apart from the onStop broadcast, which has no type.
     */
    @Override
    protected void onStart() {
        super.onStart();
        isShowing = true;
        Log.e("|||||||||||||||||||||||||||||||||||||||| aaa", "onStart");
        if (isRequireService && serviceIntent != null) {
            Intent sendIntent = new Intent("com.ntj.ACTION_DATA_AUDIO_BG");
            sendIntent.putExtra("data", currentPosition);
            sendIntent.putExtra("curTimeDown", curTimeDown);
            sendIntent.putExtra("curRate", curRate);
            sendIntent.putExtra("curPlayType", curPlayType);
            sendIntent.putExtra("type", 1);
            sendBroadcast(sendIntent);
        }
    }

    /**
     * The new intent is only logged and not stored, so getIntent() still returns the one that
     * started the activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("|||||||||||||||||||||||||||||||||||||||| aaa", "onNewIntent");

    }


    /**
     * The body is empty and does not call super, so no view or fragment state is written into
     * outState.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }
}
