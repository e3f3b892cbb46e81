/*
 * Runs the first, listening-and-choosing part of a timed exam. It loads the exam either from a
 * saved resume cache or from the network, keeps the part whose typeId is "1", and shows one
 * ExamP1DetailFragment per question in a pager that only code moves. Each question plays its
 * audio, and when that audio finishes a 20-second countdown starts. When the countdown ends it
 * advances to the next question; on the last question it stores results and history in
 * MyApplication and opens IconListenSelectTestResultActivity. A one-second Handler loop counts
 * elapsed seconds in mCount, which feeds the clock, the resume cache and the result time, while
 * popups handle leaving, display settings and server refusals.
 */
package com.lanravan.koalaflight.icon.exam.icon4;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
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
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.activity.ProjectListActivity;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.ExamProblemBean;
import com.lanravan.koalaflight.bean.HistoryBean;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.OptionBean;
import com.lanravan.koalaflight.callback.Mp3Complect;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.FixedSpeedScroller;
import com.lanravan.koalaflight.view.NoScrollViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class ExamP1Activity extends BaseActivity {


    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.next)
    public TextView next;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Index of the shown question in both allProblems and the pager. It is restored from the
     * resume cache, advanced by the countdown end or the next button, and saved by "save and
     * exit".
     */
    public int currentPosition = 0;
    private MyFragmentAdapter fragmentPagerAdapter;

    private boolean isFirst = true;//判断是否是第一次进入该页面
    private long useTime = 0;//答题用时
    private String isType = "0";
    /**
     * Gate for the next button: onViewClicked only advances a non-final question while this is
     * true. This class reads it but never assigns it.
     */
    public boolean state;
    private String fullCredit;
    private String pass;
    private String typeId;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;

    /**
     * Text scale last chosen in the settings popup: 0.5, 1 or 1.5, matching the small, medium and
     * large buttons.
     */
    public double dimension = 1.0;
    /**
     * Seek bar position for brightness, kept so the settings popup reopens where it was left. The
     * initial 125 maps to 125/255 ≈ 0.49 once changeAppBrightness runs.
     */
    public int screenBrightness = 125;

    public ExamProblemBean examProblemBeanP1;
    public ExamProblemBean examProblemBeanP2;
    public ExamProblemBean examProblemBeanP3;
    public ExamProblemBean examProblemBeanP4;
    public ExamProblemBean examProblemBeanP5;
    public LXinfoBean lXinfoBean;

    /**
     * Answer window per question in milliseconds; each countdown runs 20 ticks of one second.
     */
    private long timeStamp = 20 * 1000;
    public CountDownTimer mTimer;

    /**
     * Position, in the loaded exam list, of the part whose typeId is "1". If several parts match,
     * the last one wins.
     */
    public int curAnswerIndex = 0;
    /**
     * Questions of part 1, taken from examProblemBeanP1 when the exam loads. One fragment is built
     * per entry.
     */
    public List<ExamProblemBean.ListsBean.AllBean> allProblems;

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss mMessageEvent) {


    }


    @Override
    public int getRootViewId() {
        return R.layout.activity_exam_p1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    private Handler mHander = new Handler();
    /**
     * Elapsed exam time in whole seconds. It is shown as mm:ss, saved in the resume cache and
     * passed to the result screen.
     */
    private int mCount = 0;
    /**
     * Advances mCount once per second and formats it. For example, mCount 95 gives 95/60 = 1 and
     * 95%60 = 35, so "01:35"; mCount 605 gives "10:05". Each run re-posts itself, so the loop
     * keeps going until onDestroy removes it.
     */
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            // 定时器执行的代码逻辑
            mCount++;
            //  1:30 --> 90/60=1:30/60=30
            long hs = mCount / 60;
            long ss = mCount % 60;
            // Pads single-digit parts with a leading zero so the clock keeps a fixed mm:ss width.
            // Minutes of 100 or more are printed in full.
            if (ss < 10) {
                if (hs < 10) {
                    time.setText("0" + hs + ":0" + ss);
                } else {
                    time.setText(hs + ":0" + ss);
                }
            } else {
                if (hs < 10) {
                    time.setText("0" + hs + ":" + ss);
                } else {
                    time.setText(hs + ":" + ss);
                }
            }
            // 1秒后调用该方法，循环调用
            mHander.postDelayed(this, 1000);
        }
    };

    @Override
    public void initData() {
        // Part identifier sent with the network request and forwarded to the result screen.
        typeId = getIntent().getStringExtra("typeId");
        // With the "cache" extra, the exam resumes from SharedPreferences written by the exit
        // popup's save button; otherwise a fresh exam is fetched.
        if (getIntent().getBooleanExtra("cache", false)) {
            List<ExamProblemBean> cachedExam = SpUtil.getDataList(getApplicationContext(), "icao4_first_cache", ExamProblemBean.class);
            // Time and position are stored as strings and parsed back here. Any non-numeric stored
            // value would throw NumberFormatException, while a missing key falls back to 0 or the
            // current position.
            mCount = Integer.parseInt(SpUtil.getStringSP(getApplicationContext(), "icao4_first_cache_time", "0"));
            currentPosition = Integer.parseInt(SpUtil.getStringSP(getApplicationContext(), "icao4_first_index_cache", "" + currentPosition));
            // The cached list goes back into MyApplication because the save button later writes
            // MyApplication's list, not the per-part fields, back to the cache.
            MyApplication.getInstance().setCurrentExamProblemBeanIcao4(cachedExam);
            if (cachedExam != null && cachedExam.size() > 0) {
                Gson gson = new Gson();
                for (int i = 0; i < cachedExam.size(); i++) {
                    // The Gson round trip rebuilds each element as a new ExamProblemBean object,
                    // separate from the list just handed to MyApplication.
                    ExamProblemBean icao4Info = gson.fromJson(gson.toJson(cachedExam.get(i)), ExamProblemBean.class);
                    // Sorts parts by typeId "1" to "5"; unknown typeIds are ignored.
                    if (TextUtils.equals("1", icao4Info.getTypeId())) {
                        examProblemBeanP1 = icao4Info;
                        curAnswerIndex = i;
                    } else if (TextUtils.equals("2", icao4Info.getTypeId())) {
                        examProblemBeanP2 = icao4Info;
                    } else if (TextUtils.equals("3", icao4Info.getTypeId())) {
                        examProblemBeanP3 = icao4Info;
                    } else if (TextUtils.equals("4", icao4Info.getTypeId())) {
                        examProblemBeanP4 = icao4Info;
                    } else if (TextUtils.equals("5", icao4Info.getTypeId())) {
                        examProblemBeanP5 = icao4Info;
                    }
                }

                // Only part 1 drives this screen. Without a typeId "1" part, nothing is shown or
                // started here.
                if (examProblemBeanP1 != null) {
                    ExamProblemBean.ListsBean lists = examProblemBeanP1.getLists();
                    allProblems = lists.getAll();
                    Log.e(" nums ---- |||||||||||||||||||||||||||||| ", "考试数量：" + cachedExam.size() + "，p1 题目数量：" + (allProblems == null ? 0 : allProblems.size()));
                    if (allProblems != null && allProblems.size() > 0) {
                        locatedRe.setVisibility(View.GONE);
                        initLxFragment();
                        // A resumed exam skips the intro popup and goes straight to the restored
                        // question.
                        startExam(examProblemBeanP1);
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                    }
                }
            }

        } else {
            // Fresh exams load from the server, and the intro popup runs after the questions
            // arrive.
            getP1ExamLists();
        }
    }


    private void startTimmer() {
        // Creates a new 20-second countdown for the current question each time a question's audio
        // finishes.
        mTimer = new CountDownTimer(timeStamp, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Whole seconds left, rounded down. For example, 14,600 ms left shows "remain 14
                // seconds".
                long second = millisUntilFinished / 1000;
                // Writes the remaining time into the current page's fragment, so currentPosition
                // must match the shown page.
                ExamP1DetailFragment items = (ExamP1DetailFragment) fragmentPagerAdapter.getItem(currentPosition);
                items.tsText.setText("please choose the best answer remain " + second + " seconds");
            }


            @Override
            public void onFinish() {
                //再次刷新界面
                isTimeOver = true;
                // On the last question (index size-1), time running out ends the part just like
                // the next button does.
                if (currentPosition >= examProblemBeanP1.getLists().getAll().size() - 1) {
                    MyApplication.getInstance().setIcaoExamTime(mCount);
                    Intent intent = new Intent(getApplicationContext(), IconListenSelectTestResultActivity.class);
                    List<ExamProblemBean> results = new ArrayList<>();
                    results.add(examProblemBeanP1);
                    // The result list holds only part 1, and the same bean is also set as the
                    // single current exam.
                    MyApplication.getInstance().setCurrentExamProblemBeanIcao4Result(results);
                    MyApplication.getInstance().setExamProblemBean(examProblemBeanP1);

                    // Runs before the result screen opens, so history is ready and the resume
                    // cache is cleared first.
                    createHistory();
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                    finish();
                } else {
                    // Otherwise the unanswered question is left and the pager moves on.
                    // onPageSelected then plays the next question's audio.
                    currentPosition++;
                    viewpager.setCurrentItem(currentPosition);
                }
            }
        };
        mTimer.start();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    @Override
    public void setViews() {
        // Registration is undone in onDestroy.
        EventBus.getDefault().register(this);
        // Shows a loading placeholder until data arrives; it is hidden once questions are ready.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");

        //设置ViewPager的滚动速度
        setViewPagerScrollSpeed();
        // 主题适配
        initView(MyApplication.getInstance().isDarkTheme());

    }

    /**
     * Applies the dark (true) or light colour set to the title bar, placeholder, root layout and
     * system bars.
     */
    private void initView(boolean b) {
        if (b) {
            titleRe.setBackgroundResource(R.color.text);
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            titleRe.setBackgroundResource(R.color.white);
            backImage.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            //白色状态栏改成白色
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }

    }


    /**
     * Uses reflection to swap ViewPager's private mScroller for a FixedSpeedScroller, which sets
     * the page-change animation speed.
     */
    private void setViewPagerScrollSpeed() {
        try {
            Class<?> mClass = ViewPager.class;
            Field mField = mClass.getDeclaredField("mScroller");
            mField.setAccessible(true);
            FixedSpeedScroller mPagerScroller = new FixedSpeedScroller(viewpager.getContext());
            mField.set(viewpager, mPagerScroller);
        } catch (NoSuchFieldException e) {

        } catch (IllegalArgumentException e) {

        } catch (IllegalAccessException e) {

        }
    }

    /**
     * 初始化fragment
     */
    private void initLxFragment() {
        // Builds one fragment per question, passing each its question and index, then configures
        // the pager.
        ArrayList<Fragment> list = new ArrayList<>();

        for (int i = 0; i < allProblems.size(); i++) {
            ExamP1DetailFragment listenSelectTestDetailFragment = new ExamP1DetailFragment();
            listenSelectTestDetailFragment.setCurrentProblem(allProblems.get(i), i);

            list.add(listenSelectTestDetailFragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), list, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Swiping is turned off so the user can't skip ahead; pages change only through
        // setCurrentItem calls in this class.
        viewpager.setNoScroll(true);
        viewpager.setOffscreenPageLimit(1);
        // Jumps to the restored position before the page listener is attached, so this first
        // selection doesn't replay audio or cancel a timer.
        viewpager.setCurrentItem(currentPosition);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On each page change it notifies subscribers, starts the new question's audio,
                // and stops the previous question's countdown.
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFY_CHANGE_ITEM));
                Mp3PlayerUtils.playOnlineMp3(getApplicationContext(), examProblemBeanP1.getLists().getAll().get(position).getMp3Url());
                mTimer.cancel();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops any playing audio so it doesn't outlive the screen.
        Mp3PlayerUtils.stop();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mHander != null) {
            // Removing mCounter ends the self-reposting clock loop, which would otherwise keep
            // touching the time view.
            mHander.removeCallbacks(mCounter);
        }
    }

    /**
     * 监听back按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back opens the exit confirmation popup instead of closing the screen.
            // super.onKeyDown isn't reached for this key.
            case KeyEvent.KEYCODE_BACK:
                showExitPop();
                return false;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.back_img, R.id.more_ll, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                showExitPop();
                break;
            // 设置页面
            case R.id.more_ll:
                showPop();
                break;

            // 下一首
            case R.id.next:
                // On the last question, the next button finishes the part. Earlier questions
                // advance only when state is true.
                if (currentPosition >= examProblemBeanP1.getLists().getAll().size() - 1) {
                    MyApplication.getInstance().setIcaoExamTime(mCount);
                    // Also saves the elapsed time under its own key. The three resume-cache keys
                    // are then removed by createHistory.
                    SpUtil.saveStringToSP(getApplicationContext(), "icao4考试时间", "" + mCount);
                    Intent intent = new Intent(getApplicationContext(), IconListenSelectTestResultActivity.class);
                    List<ExamProblemBean> results = new ArrayList<>();
                    results.add(examProblemBeanP1);
                    MyApplication.getInstance().setCurrentExamProblemBeanIcao4Result(results);
                    MyApplication.getInstance().setExamProblemBean(examProblemBeanP1);

                    createHistory();
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                    finish();
                } else if (state) {
                    currentPosition++;
                    viewpager.setCurrentItem(currentPosition);
                }
                break;
        }
    }

    /**
     * Clears the resume cache so a finished part can't be resumed. It then records each question's
     * chosen option and answerId as one history entry of type "1" in MyApplication.
     */
    private void createHistory() {
        SpUtil.delete(getApplicationContext(), "icao4_first_cache");
        SpUtil.delete(getApplicationContext(), "icao4_first_index_cache");
        SpUtil.delete(getApplicationContext(), "icao4_first_cache_time");

        List<ExamProblemBean.ListsBean.AllBean> all = examProblemBeanP1.getLists().getAll();
        ArrayList<HistoryBean> list = new ArrayList<>();
        ArrayList<OptionBean> optionBeans = new ArrayList<>();

        for (int i = 0; i < all.size(); i++) {
            OptionBean optionBean = new OptionBean();
            // Unanswered questions are recorded with an empty string rather than null.
            optionBean.setExt_option(TextUtils.isEmpty(all.get(i).getOption()) ? "" : all.get(i).getOption());
            optionBean.setAnswerId(all.get(i).getAnswerId());
            optionBeans.add(optionBean);
        }

        HistoryBean historyBean = new HistoryBean();
        historyBean.setList(optionBeans);
        historyBean.setTypeId("1");
        list.add(historyBean);

        Log.e("p1考试记录", list.toString());
        MyApplication.getInstance().setExamHistory(list);

    }

    /**
     * 考试确认
     */
    private void showExitPop() {
        // Exit confirmation with three choices: continue (just close), save (write the resume
        // cache and leave), or leave without saving (delete stored exam keys).
        View popupView = View.inflate(getApplicationContext(), R.layout.teacher_exit_pop, null);
        TextView continueText = (TextView) popupView.findViewById(R.id.continueText);
        TextView save = (TextView) popupView.findViewById(R.id.save);
        TextView noSave = (TextView) popupView.findViewById(R.id.noSave);
        final PopupWindow mPopWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setAnimationStyle(R.style.Animation_Center);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dims the window behind the popup; poponDismissListener restores full opacity on any
        // dismissal.
        backgroundAlpha(0.25f);

        mPopWindow.setOnDismissListener(new poponDismissListener());
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存缓存试卷-试题
                mPopWindow.dismiss();
                // Writes the same three keys that initData reads when started with the "cache"
                // extra: the exam list, current position and elapsed seconds.
                SpUtil.saveDataList(getApplicationContext(), "icao4_first_cache", MyApplication.getInstance().getCurrentExamProblemBeanIcao4());
                SpUtil.saveStringToSP(getApplicationContext(), "icao4_first_index_cache", "" + currentPosition);
                SpUtil.saveStringToSP(getApplicationContext(), "icao4_first_cache_time", "" + mCount);

                Mp3PlayerUtils.stop();
                finish();
            }
        });


        noSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the cached exam list and the other stored exam keys listed below before
                // closing the screen.
                SpUtil.delete(getApplicationContext(), "icao4_first_cache");
                SpUtil.delete(getApplicationContext(), "icao4考试时间");
                SpUtil.delete(getApplicationContext(), "icao4考试题");
                SpUtil.delete(getApplicationContext(), "icao4考试记录");
                SpUtil.delete(getApplicationContext(), "icao4考试记录1");
                mPopWindow.dismiss();
                // 不保存直接关闭页面
                finish();
            }
        });
        TextView title = (TextView) popupView.findViewById(R.id.title);
        LinearLayout ll = (LinearLayout) popupView.findViewById(R.id.ll);
        // Colours the popup to match the current theme.
        boolean darkTheme = MyApplication.getInstance().isDarkTheme();
        if (darkTheme) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
    }

    /**
     * Restores window opacity after a popup closes and does nothing else, unlike
     * poponDismissListener2.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1.0f);
        }
    }

    // 设置页面
    private void showPop() {
        // Settings popup for brightness and text size. Theme colours are applied first and the
        // popup is then shown at the bottom of the screen.
        View popupView = View.inflate(getApplicationContext(), R.layout.setting_size, null);
        ImageView ld_image = (ImageView) popupView.findViewById(R.id.ld_image);
        SeekBar feedback_progress = (SeekBar) popupView.findViewById(R.id.seekBar);

        TextView s = (TextView) popupView.findViewById(R.id.s);
        TextView m = (TextView) popupView.findViewById(R.id.m);
        TextView l = (TextView) popupView.findViewById(R.id.l);
        TextView text1 = (TextView) popupView.findViewById(R.id.text);
        TextView title1 = (TextView) popupView.findViewById(R.id.title);
        LinearLayout ll = (LinearLayout) popupView.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            title1.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            text1.setTextColor(getResources().getColor(R.color.dark));
            title1.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        // Runs after the theme colouring, so its unselected and selected colours replace the text
        // colours just set on s, m and l.
        notifyTextSize(s, m, l);
        final PopupWindow mPopWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setAnimationStyle(R.style.Animation_Bottom);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);

        mPopWindow.setOnDismissListener(new poponDismissListener());

        // Starts the seek bar at the last chosen brightness. Every change is applied to this
        // window at once.
        feedback_progress.setProgress(screenBrightness);
        feedback_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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

        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 小字体
                textSize = 0;
                // Each size button updates textSize first, because notifyTextSize reads it to
                // highlight the chosen button, and then broadcasts the new scale.
                notifyTextSize(s, m, l);
                changeTextSize(0.5);
            }
        });

        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 中字体
                textSize = 1;
                notifyTextSize(s, m, l);
                changeTextSize(1);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 大字体
                textSize = 2;
                notifyTextSize(s, m, l);
                changeTextSize(1.5);
            }
        });
    }

    /**
     * Selected size index: 0 small, 1 medium, 2 large. Any other value leaves all three buttons
     * unselected.
     */
    private int textSize = 1;

    /**
     * Resets all three buttons to the unselected style, then highlights only the one matching
     * textSize.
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
     * Stores the scale and posts a NOTIFYSIZE event carrying it for subscribers to resize their
     * text.
     */
    private void changeTextSize(double dimension) {
        this.dimension = dimension;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(dimension);
        EventBus.getDefault().post(eventBuss);
    }

    private void changeAppBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 hands brightness back to the system setting.
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Maps progress to the 0–1 window range. For example, 125 gives 125/255 ≈ 0.49, and 0
            // or below is raised to 1 (≈ 0.004) so the value stays above zero.
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;
        }
        window.setAttributes(lp);
    }

    /**
     * Set when a question's countdown runs out.
     */
    public boolean isTimeOver;

    /**
     * Starts the resumed exam: the clock loop, the start timestamp and the current question's
     * audio. The countdown begins only after the audio finishes.
     */
    private void startExam(ExamProblemBean examProblemBeanP1) {
        mHander.post(mCounter);
        MyApplication.getInstance().setCurrentExamStartTime(System.currentTimeMillis());
        // Mp3播放回调
        Mp3PlayerUtils.playOnlineMp3(getApplicationContext(), examProblemBeanP1.getLists().getAll().get(currentPosition).getMp3Url());
        Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
            @Override
            public void Mp3ComplectNotify() {
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFY_SOUND_FINSH));
                startTimmer();
            }
        });

        // This replaces the listener ButterKnife bound to next: tapping next stops the audio and
        // the running countdown and replays the current question's audio instead of calling
        // onViewClicked; the replay's end starts a fresh countdown. onCreate's own
        // ButterKnife.bind, which runs after initData, binds next to onViewClicked again.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Mp3PlayerUtils.stop();
                if (mTimer != null) {
                    mTimer.cancel();
                }
                MyApplication.getInstance().setCurrentExamStartTime(System.currentTimeMillis());
                // Mp3播放回调
                Mp3PlayerUtils.playOnlineMp3(getApplicationContext(), examProblemBeanP1.getLists().getAll().get(currentPosition).getMp3Url());
                Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
                    @Override
                    public void Mp3ComplectNotify() {
                        EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFY_SOUND_FINSH));
                        startTimmer();
                    }
                });
            }
        });
    }

    /**
     * Counts questions whose chosen option equals the answer. TextUtils.equals treats two nulls as
     * equal, so a null option and a null answer count as right.
     */
    private int getRightNum() {
        int rightNum = 0;
        if (allProblems != null) {
            for (int i = 0; i < allProblems.size(); i++) {
                if (TextUtils.equals(allProblems.get(i).getOption(), allProblems.get(i).getAnswer())) {
                    rightNum++;
                }
            }
        }
        return rightNum;
    }

    /**
     * Counts questions whose option is null or empty, meaning unanswered.
     */
    private int getNoNum() {
        int noNum = 0;
        for (int i = 0; i < allProblems.size(); i++) {
            if (TextUtils.isEmpty(allProblems.get(i).getOption())) {
                noNum++;
            }
        }
        return noNum;
    }

    private void getP1ExamLists() {
        // The request needs the current project's catId. Without it the screen shows a toast and
        // closes.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }

        // The wait dialog is dismissed in both callbacks before any other handling.
        Tools.showDialog(this);
        NetUtils.getInstance().getP1ExamLists(MyApplication.getInstance().getCurrentProject().getCatId(),
                typeId, DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String exception, String msg) {
                        Tools.dismissWaitDialog();
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");

                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getApplicationContext(), msg);
                        }

                        // Codes 2, 4 and 5 end the session: the saved user is cleared, a logout
                        // event is posted, and the login screen opens.
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            MyApplication.getInstance().saveUser(null);
                            // 通知退出登录
                            EventBuss eventBuss = new EventBuss(EventBuss.LOGIN_OUT);
                            EventBus.getDefault().post(eventBuss);
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", code)) {

                        } else if (TextUtils.equals("200001", code)) {
                            // 200001 and 200002 show popups that close this screen on dismissal.
                            locatedRe.setVisibility(View.VISIBLE);
                            showPop(msg);
                        } else if (TextUtils.equals("200002", code)) {
                            locatedRe.setVisibility(View.VISIBLE);
                            showStartPop(msg);
                        }
                    }

                    @Override
                    public void onSuccess(String code, String msg, ResultModel result) {
                        Tools.dismissWaitDialog();
                        // Unchecked cast; the list elements are ExamProblemBean because that class
                        // is passed to the request below.
                        List<ExamProblemBean> exam = (List<ExamProblemBean>) result.getModelList();

                        MyApplication.getInstance().setCurrentExamProblemBeanIcao4(exam);
                        if (exam != null && exam.size() > 0) {

                            // Same typeId sorting as the cache path, except that these parts are
                            // the same objects held in MyApplication's list.
                            for (int i = 0; i < exam.size(); i++) {
                                ExamProblemBean examProblemBean = exam.get(i);
                                Log.e("icon4考试数据", examProblemBean.toString());
                                if (TextUtils.equals("1", examProblemBean.getTypeId())) {
                                    examProblemBeanP1 = exam.get(i);
                                    curAnswerIndex = i;
                                } else if (TextUtils.equals("2", examProblemBean.getTypeId())) {
                                    examProblemBeanP2 = exam.get(i);
                                } else if (TextUtils.equals("3", examProblemBean.getTypeId())) {
                                    examProblemBeanP3 = exam.get(i);
                                } else if (TextUtils.equals("4", examProblemBean.getTypeId())) {
                                    examProblemBeanP4 = exam.get(i);
                                } else if (TextUtils.equals("5", examProblemBean.getTypeId())) {
                                    examProblemBeanP5 = exam.get(i);
                                }
                            }

                            if (examProblemBeanP1 != null) {
                                ExamProblemBean.ListsBean lists = examProblemBeanP1.getLists();
                                allProblems = lists.getAll();
                                if (allProblems != null && allProblems.size() > 0) {
                                    locatedRe.setVisibility(View.GONE);
                                    initLxFragment();
                                    // Fresh exams show the intro popup, which starts audio, the
                                    // clock and the countdown.
                                    showTSPop(examProblemBeanP1);
                                } else {
                                    ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                                    locatedRe.setVisibility(View.VISIBLE);
                                    homeTextRefresh.setText("当前无数据");
                                }
                            }
                        } else {
                            homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                            locatedRe.setVisibility(View.VISIBLE);
                            homeTextRefresh.setText("当前无数据");
                        }
                    }
                }, ExamProblemBean.class);

    }

    /**
     * Intro popup for the part, showing its title, description and continue text. It plays a local
     * prompt sound; when that sound ends, or when its next button is tapped, the popup closes and
     * the current question's audio starts. The countdown begins when the question audio finishes.
     */
    private void showTSPop(ExamProblemBean ts) {
        View popupView = View.inflate(getApplicationContext(), R.layout.exam_ts, null);

        TextView title = (TextView) popupView.findViewById(R.id.title);
        TextView next = (TextView) popupView.findViewById(R.id.next);
        TextView content = (TextView) popupView.findViewById(R.id.content);
        TextView tsText = (TextView) popupView.findViewById(R.id.tsText);

        title.setText(ts.getExamDescsArr().getTitle());
        content.setText(ts.getExamDescsArr().getDescs());
        tsText.setText(ts.getExamDescsArr().getContinueStr());

        final PopupWindow mPopWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setAnimationStyle(R.style.Animation_Center);
        // This popup isn't made focusable or outside-touchable here; it is closed by the dismiss
        // calls in this method.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                // The elapsed-time clock starts only when the intro closes, so time spent on the
                // intro isn't counted.
                mHander.post(mCounter);
            }
        });

        // 播放提示音，监听播放完成
        Mp3PlayerUtils.playLocalMp3(this, R.raw.part1);
        Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
            @Override
            public void Mp3ComplectNotify() {
                mPopWindow.dismiss();
                MyApplication.getInstance().setCurrentExamStartTime(System.currentTimeMillis());
                // Mp3播放回调
                Mp3PlayerUtils.playOnlineMp3(getApplicationContext(), ts.getLists().getAll().get(currentPosition).getMp3Url());
                Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
                    @Override
                    public void Mp3ComplectNotify() {
                        EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFY_SOUND_FINSH));
                        startTimmer();
                    }
                });
            }
        });

        // Skipping the intro stops the prompt sound first so it doesn't overlap the question
        // audio.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Mp3PlayerUtils.stop();
                mPopWindow.dismiss();
                MyApplication.getInstance().setCurrentExamStartTime(System.currentTimeMillis());
                // Mp3播放回调
                Mp3PlayerUtils.playOnlineMp3(getApplicationContext(), ts.getLists().getAll().get(currentPosition).getMp3Url());
                Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
                    @Override
                    public void Mp3ComplectNotify() {
                        EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFY_SOUND_FINSH));
                        startTimmer();
                    }
                });

            }
        });
    }

    /**
     * Popup for server code 200001. Confirm opens MainActivity with id 2, and cancel just closes
     * this screen.
     */
    private void showPop(String s) {
        View popupView = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure = (TextView) popupView.findViewById(R.id.sure);
        TextView clear = (TextView) popupView.findViewById(R.id.clear);
        TextView content = (TextView) popupView.findViewById(R.id.content);
        content.setText(s);
        final PopupWindow mPopWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setAnimationStyle(R.style.Animation_Center);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);

        // This listener also finishes the activity, so closing the popup any way, including an
        // outside touch, leaves the screen.
        mPopWindow.setOnDismissListener(new poponDismissListener2());
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                finish();
            }
        });

    }

    /**
     * Restores opacity and closes the activity whenever its popup is dismissed.
     */
    class poponDismissListener2 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1.0f);
            finish();
        }
    }

    /**
     * Popup for server code 200002. Confirm opens ProjectListActivity, and cancel opens
     * MainActivity with id 2; both then finish this screen.
     */
    private void showStartPop(String s) {
        View popupView = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sure = (TextView) popupView.findViewById(R.id.sure);
        TextView clear = (TextView) popupView.findViewById(R.id.clear);
        TextView content = (TextView) popupView.findViewById(R.id.content);
        content.setText(s);
        final PopupWindow mPopWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setAnimationStyle(R.style.Animation_Center);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);

        mPopWindow.setOnDismissListener(new poponDismissListener2());

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
                finish();
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });

    }

}
