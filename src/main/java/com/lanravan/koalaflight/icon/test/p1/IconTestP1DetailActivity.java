/*
 * Runs a timed listening test: initData reads the test parameters from the launching Intent, and
 * getP1ExamLists loads the question sheet into lists and lXinfoBean and picks where to resume.
 * initLxFragment puts one IconTestp1DetailFragment per question into the pager, plays the current
 * question's audio and starts an elapsed-seconds counter. When a question's audio ends,
 * startTimmer runs a 20-second countdown that either moves to the next page or, after the last
 * question, opens IconTestP1ResultActivity. currentPosition is shared by the pager, the countdown
 * and the next button, so all three must agree on it. The back key opens a dialog that saves the
 * elapsed time or clears the answers on the server, and a settings popup changes window brightness
 * and text size.
 */
package com.lanravan.koalaflight.icon.test.p1;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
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
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.activity.ProjectListActivity;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.callback.Mp3Complect;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.FixedSpeedScroller;
import com.lanravan.koalaflight.view.NoScrollViewPager;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IconTestP1DetailActivity extends BaseActivity {
    @BindView(R.id.backImage)
    ImageView backImage;

    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;

    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.next)
    public TextView next;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;

    /**
     * Index of the question on screen. It is seeded from the server's saved answers, advanced by
     * the next button and by the countdown's onFinish, and read by the countdown tick to find the
     * fragment to update.
     */
    public int currentPosition = 0;
    private MyFragmentAdapter fragmentPagerAdapter;
    /**
     * The "0" default only lasts until initData, which overwrites it with the "isType" extra, or
     * null if that extra is missing.
     */
    private String isType = "0";
    /**
     * This class only sets it to true, in the countdown's onFinish; it never resets it.
     */
    public boolean isTimeOver;
    /**
     * Gates the next button: the pager advances only while this is true. This class never assigns
     * it.
     */
    public boolean state;
    /**
     * Last scale passed to changeTextSize; the settings buttons use 0.5, 1 or 1.5.
     */
    public double dimension = 1;//字体大小
    /**
     * Brightness on a 0 to 255 scale, later divided by 255. It seeds the seek bar each time the
     * settings popup opens.
     */
    public int screenBrightness = 125;//屏幕亮度
    /**
     * Countdown length in milliseconds: 20000 gives a 20-second answer window per question,
     * ticking once a second.
     */
    private long timeStamp = 20000l;
    private String typeId;
    /**
     * isValue and isGroup come from the Intent. They are forwarded unchanged to every server call
     * and to the result screen.
     */
    public String isValue;
    public String isGroup;

    /**
     * Replaced as a whole by a successful load. Its order matches the pager pages one to one, so
     * index i is both the question and the page.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();
    /**
     * Null until a load succeeds. Whether it is null decides if back shows the exit dialog or just
     * finishes. Its totals are strings that showExitPop parses as ints.
     */
    public LXinfoBean lXinfoBean;

    /**
     * -1 restores the system brightness. Any other value is mapped to a 0 to 1 fraction, with zero
     * or negative values raised to 1 first. For example, 0 becomes 1/255 ≈ 0.0039 and 255 becomes
     * 1.0.
     */
    private void changeAppBrightness(int brightness) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            if(brightness<=0){
                brightness = 1;
            }
            lp.screenBrightness = (brightness / 255f);
        }
        window.setAttributes(lp);
    }

    /**
     * Records the scale, then hands an EventBuss of type NOTIFYSIZE carrying it to EventBus.getDefault().post.
     * No view in this class is resized directly.
     */
    private void changeTextSize(double s){
        dimension = s;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(s);
        EventBus.getDefault().post(eventBuss);
    }

    /**
     * Loads the question sheet and chooses the start page. If there is no current project it
     * toasts and finishes instead of dereferencing null. The wait dialog shown here is dismissed
     * in both callbacks.
     */
    private void getP1ExamLists() {
        if(MyApplication.getInstance().getCurrentProject()==null){
            ToastUtil.showToast(getApplicationContext(),"网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        Tools.showDialog(IconTestP1DetailActivity.this);
        NetUtils.getInstance().getP1TestLists(MyApplication.getInstance().getCurrentProject().getCatId(), isValue,isType, isGroup,
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String data, String message) {
                        Tools.dismissWaitDialog();
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.showToast(getApplicationContext(), message);
                        }
                        // Codes 2, 4 and 5 clear the stored user, emit a LOGIN_OUT event and
                        // replace this screen with LoginActivity.
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", code)) {

                        } else if (TextUtils.equals("200001", code)) {
                            locatedRe.setVisibility(View.VISIBLE);
                            showPop(message);
                        } else if (TextUtils.equals("200002", code)) {
                            locatedRe.setVisibility(View.VISIBLE);
                            showStartPop(message);
                        }
                    }

                    @Override
                    public void onSuccess(String code, String data, ResultModel model) {
                        Tools.dismissWaitDialog();
                        ProblemAndAnswerSheet info = (ProblemAndAnswerSheet) model.getModel();
                        if (info != null) {
                            lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) info.getLists();
                            String outtime = info.getOuttime();
                            // Resumes the elapsed counter from the server's outtime in seconds.
                            // For example, "95" sets mCount to 95, and the counter's first run
                            // shows 01:36.
                            if (outtime != null && !TextUtils.isEmpty(outtime)) {
                                mCount = Integer.parseInt(outtime);
                            }
                            // Copies the totals and each question's answer fields into a new
                            // LXinfoBean, which is later passed to the result screen.
                            lXinfoBean = new LXinfoBean();
                            lXinfoBean.setTotal(info.getTotal());
                            lXinfoBean.setTotalNo(info.getTotalNo());
                            lXinfoBean.setTotalYes(info.getTotalYes());
                            List<LXinfoBean.ListsBean> list1 = new ArrayList<>();
                            if (lists != null && lists.size() > 0) {
                                locatedRe.setVisibility(View.GONE);

                                for (int i = 0; i < lists.size(); i++) {
                                    LXinfoBean.ListsBean bean = new LXinfoBean.ListsBean();
                                    bean.setAnswer(lists.get(i).getAnswer());
                                    bean.setAnswerId(lists.get(i).getAnswerId());
                                    bean.setOption(lists.get(i).getOption());
                                    list1.add(bean);
                                    // After the loop, currentPosition is one past the last
                                    // question that has a non-empty option. For example, with 5
                                    // questions answered at indexes 0, 1 and 3 it becomes 4. If
                                    // none are answered it keeps its earlier value, initially 0.
                                    if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                        currentPosition = i+1;
                                    }
                                }
                                lXinfoBean.setLists(list1);

                                // Reached when the final question is answered: the page moves to
                                // the first unanswered question instead. For example, 5 questions
                                // answered at 0, 1, 2 and 4 give 5, then 3. If every question is
                                // answered, it starts at 0.
                                if(currentPosition>=lists.size()){
                                    for (int i = 0; i < lists.size(); i++) {
                                        String option = lists.get(i).getOption();
                                        if (TextUtils.isEmpty(option)) {
                                            currentPosition = i;
                                            break;
                                        }
                                    }
                                    if(currentPosition>=lists.size()){
                                        currentPosition = 0;
                                    }
                                }
                                initLxFragment();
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
     * mCount counts elapsed seconds for the whole session. It is displayed by mCounter and
     * uploaded by saveTime.
     */
    private Handler mHander = new Handler();
    private int mCount = 0;
    private Runnable mCounter = new Runnable() {

        // Increments before formatting, so the first run displays mCount + 1. Minutes and seconds
        // are zero-padded to two digits, but minutes do not wrap at 60: 3725 shows "62:05". It
        // reposts itself every second until onDestroy removes it.
        public void run() {
            mCount++;
            long min = mCount / 60;
            long sec = mCount % 60;
            if(sec<10){
                if(min<10){
                    time.setText("0"+min+":"+"0"+sec);
                }else {
                    time.setText(min +":"+"0"+ sec);
                }
            }else {
                if(min<10){
                    time.setText("0"+min +":"+sec);
                }else {
                    time.setText(min+":"+sec);
                }
            }
            mHander.postDelayed(this, 1000);
        }
    };

    /**
     * Builds the pages and starts the audio and counter. It is called once per successful load,
     * and posting mCounter again would double the counting speed.
     */
    private void initLxFragment() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            IconTestp1DetailFragment fragments = new IconTestp1DetailFragment();
            fragments.setCurrentProblem(lists.get(i), i);
            fragmentList.add(fragments);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        viewpager.setNoScroll(true);
        // Keeps one page on each side alive. The pager only moves through setCurrentItem in
        // onViewClicked and in the countdown's onFinish.
        viewpager.setOffscreenPageLimit(1);
        // The start page is set before the listener is added, so it does not fire onPageSelected.
        // That is why its audio is started explicitly below.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFY_CHANGE_ITEM));
                Mp3PlayerUtils.playOnlineMp3(getApplicationContext(), lists.get(position).getMp3Url());
                mTimer.cancel();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        Mp3PlayerUtils.playOnlineMp3(getApplicationContext(), lists.get(currentPosition).getMp3Url());
        // When the audio finishes, a NOTIFY_SOUND_FINSH event is emitted and the answer countdown
        // starts. Together with onPageSelected this gives the loop: audio, then countdown, then
        // next page.
        Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
            @Override
            public void Mp3ComplectNotify() {
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFY_SOUND_FINSH));
                startTimmer();
            }
        });
        mHander.post(mCounter);
    }

    /**
     * true applies the dark colours to the title bar, background and system bars; false applies
     * the light set.
     */
    private void initView(boolean state) {
        if (state) {
            titleRe.setBackgroundResource(R.color.text);
            backImage.setBackgroundResource(R.mipmap.tj_finish);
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
            backImage.setBackgroundResource(R.mipmap.material_back);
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

    /**
     * Resets all three buttons to the unselected style, then highlights the one matching textSize
     * (0 small, 1 middle, 2 big). Any other value leaves none highlighted.
     */
    private void notifyTextSize(TextView small, TextView middle, TextView big) {
        small.setBackgroundResource(R.drawable.corner21);
        small.setTextColor(getResources().getColor(R.color.home_title));
        middle.setBackgroundResource(R.drawable.corner21);
        middle.setTextColor(getResources().getColor(R.color.home_title));
        big.setBackgroundResource(R.drawable.corner21);
        big.setTextColor(getResources().getColor(R.color.home_title));
        switch (textSize) {
            case 0:
                small.setBackgroundResource(R.drawable.corner40);
                small.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                middle.setBackgroundResource(R.drawable.corner40);
                middle.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                big.setBackgroundResource(R.drawable.corner40);
                big.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * Uses reflection to replace ViewPager's private mScroller with a FixedSpeedScroller. If the
     * field is missing or cannot be set, the exception is ignored and the default scroller stays.
     * viewpager must already be bound, which is why setViews calls this.
     */
    private void setViewPagerScrollSpeed() {
        Field mField;
        try {
            mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            FixedSpeedScroller mScroller = new FixedSpeedScroller(viewpager.getContext());
            mField.set(viewpager, mScroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
        }
    }

    /**
     * Needs a non-null lXinfoBean whose totals parse as ints; both callers check for null first.
     */
    private void showExitPop() {
        View view = View.inflate(getApplicationContext(),R.layout.exit_test_pop,null);
        TextView continueText = view.findViewById(R.id.continueText);
        TextView save = view.findViewById(R.id.save);
        TextView noSave = view.findViewById(R.id.noSave);
        TextView contentText = view.findViewById(R.id.content);
        // Untouched questions = total - (wrong + right). For example, total 30, right 12 and wrong
        // 5 gives did 17 and noDo 13, so the text reads 30 questions with 13 undone.
        int did = Integer.parseInt(lXinfoBean.getTotalNo()) + Integer.parseInt(lXinfoBean.getTotalYes());
        int noDo = Integer.parseInt(lXinfoBean.getTotal()) - did;

        DecimalFormat df = new DecimalFormat("0%");//格式化，显示形式
        float lvl = Integer.parseInt(lXinfoBean.getTotalYes());
        float lv2 = Integer.parseInt(lXinfoBean.getTotal());
        String lv = df.format(lvl / lv2);
        contentText.setText("本次测试" + Integer.parseInt(lXinfoBean.getTotal()) + "题，未做" + noDo + "题,是否保存本次测试进度?");
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0,
                0);
        // Dims the activity window to 25% while the dialog is open. The dismiss listener restores
        // it to full opacity.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Save uploads the elapsed seconds and finishes only when the upload succeeds.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                saveTime();
            }
        });

        // Discard asks the server to clear this test's answers and finishes only when that call
        // succeeds.
        noSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                exit();
            }
        });

        TextView title = view.findViewById(R.id.title);
        LinearLayout linearLayout = view.findViewById(R.id.ll);

        if (MyApplication.getInstance().isDarkTheme()) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            contentText.setTextColor(getResources().getColor(R.color.searchhead));
            linearLayout.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            contentText.setTextColor(getResources().getColor(R.color.dark));
            linearLayout.setBackgroundResource(R.drawable.corner20);
        }
    }

    /**
     * Shown for code 200001. Any dismissal, including a touch outside, ends in finish() through
     * the dismiss listener. "sure" also opens MainActivity with extra id 2.
     */
    private void showPop(String info) {
        View view = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure = view.findViewById(R.id.sure);
        TextView clear = view.findViewById(R.id.clear);
        TextView content = view.findViewById(R.id.content);
        content.setText(info);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0,
                0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                finish();
            }
        });
    }

    /**
     * Shown for code 200002. As with showPop(String), every dismissal finishes this activity.
     * "sure" opens ProjectListActivity, while "clear" opens MainActivity with extra id 2.
     */
    private void showStartPop(String info) {
        View view = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sure = view.findViewById(R.id.sure);
        TextView clear = view.findViewById(R.id.clear);
        TextView content = view.findViewById(R.id.content);
        content.setText(info);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0,
                0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                intent.putExtra("id",2);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        typeId = getIntent().getStringExtra("typeId");
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        isGroup = getIntent().getStringExtra("isGroup");
        getP1ExamLists();
    }

    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_test_p1;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    /**
     * Null until the first question's audio completes. Each completion replaces it with a new
     * timer; page changes and onDestroy cancel it.
     */
    public CountDownTimer mTimer;

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
    }

    private void startTimmer() {
        // Each tick shows the whole seconds left, for example 19400 ms gives 19, in the tsText of
        // the fragment at currentPosition.
        mTimer = new CountDownTimer(timeStamp, 1000) {
            public void onTick(long millisUntilFinished) {
                long time = millisUntilFinished / 1000;
                IconTestp1DetailFragment p1DetailFragment = (IconTestp1DetailFragment) fragmentPagerAdapter.getItem(currentPosition);
                p1DetailFragment.tsText.setText("please choose the best answer remain " + time + " seconds");
            }

            // On the last question it stores lists in MyApplication and opens the result screen
            // with the parameters and lXinfoBean. Otherwise it advances the page, which starts the
            // next audio through onPageSelected.
            public void onFinish() {
                isTimeOver = true;
                if (currentPosition >= lists.size() - 1) {
                    Intent intent = new Intent(getApplicationContext(), IconTestP1ResultActivity.class);
                    MyApplication.getInstance().setLists(lists);
                    intent.putExtra("LXinfoBean", lXinfoBean);
                    intent.putExtra("typeId", typeId);
                    intent.putExtra("isGroup", isGroup);
                    intent.putExtra("isValue", isValue);
                    startActivity(intent);
                    finish();
                } else {
                    viewpager.setCurrentItem(++currentPosition);
                }
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        Mp3PlayerUtils.stop();
        if(mTimer!=null){
            mTimer.cancel();
            mTimer = null;
        }
        if(mHander!=null){
            mHander.removeCallbacks(mCounter);
        }
    }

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

    @OnClick({R.id.more_ll, R.id.next, R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.more_ll:
                showPop();
                break;
            case R.id.next:
                // With an empty list, size - 1 is -1, so currentPosition 0 passes this test and
                // the button opens the result screen. Otherwise, before the last question it only
                // advances while state is true.
                if (currentPosition >= lists.size() - 1) {
                    Intent intent = new Intent(getApplicationContext(), IconTestP1ResultActivity.class);
                    MyApplication.getInstance().setLists(lists);
                    intent.putExtra("LXinfoBean", lXinfoBean);
                    intent.putExtra("typeId", typeId);
                    intent.putExtra("isValue", isValue);
                    intent.putExtra("isGroup", isGroup);
                    startActivity(intent);
                    finish();
                } else {
                    if (state) {
                        viewpager.setCurrentItem(++currentPosition);
                    }
                }
                break;
            case R.id.back_img:
                if (lXinfoBean != null) {
                    showExitPop();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Settings sheet anchored at the bottom. Its colours follow the theme, and the size buttons
     * start out reflecting textSize.
     */
    private void showPop() {
        View view = View.inflate(getApplicationContext(), R.layout.setting_size, null);
        ImageView changeTheme = view.findViewById(R.id.ld_image);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        TextView s = view.findViewById(R.id.s);
        TextView m = view.findViewById(R.id.m);
        TextView l = view.findViewById(R.id.l);
        TextView title = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.text);
        LinearLayout linearLayout = view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            text.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            linearLayout.setBackgroundResource(R.drawable.corner100);
        } else {
            text.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            linearLayout.setBackgroundResource(R.drawable.corner20);
        }
        notifyTextSize(s, m, l);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0,
                0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        // The seek bar starts at the stored brightness. Each change is stored and applied at once
        // through changeAppBrightness.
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

        // The three buttons set textSize to 0, 1 or 2, refresh the highlight, and broadcast the
        // matching scale: 0.5, 1 or 1.5.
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
     * Index of the highlighted size button. It starts at 1, matching the initial dimension of 1.
     */
    private int textSize = 1;//字体大小

    //放弃测试
    private void exit() {
        NetUtils.getInstance().actCleanIconTestp1Answer(MyApplication.getInstance().getCurrentProject().getCatId(), isValue, isGroup, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String data, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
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
            public void onSuccess(String code, String data, ResultModel model) {
                finish();
            }
        }, String.class);
    }

    /**
     * Sends mCount as a decimal string of seconds, for example 96 becomes "96". It finishes only
     * on success, and failure codes are handled as in exit().
     */
    private void saveTime() {
        NetUtils.getInstance().actSaveTestTime(MyApplication.getInstance().getCurrentProject().getCatId(), isValue, isGroup, mCount+"", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String data, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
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
            public void onSuccess(String code, String data, ResultModel model) {
                finish();
            }
        }, String.class);
    }
}
