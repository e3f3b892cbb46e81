/*
 * Runs a timed, locally stored exam as a swipeable list of question pages. The question list
 * arrives through MyApplication and is cleared there, and the screen reopens at the question after
 * the last answered one. A CountDownTimer stores the remaining seconds under keys ending in
 * prefix_cache_key and counts elapsed seconds in useTime. When time runs out, or the user submits
 * from the exit dialog, the list and elapsed times go to TJExamActivity. Submitting also uploads
 * the score and the wrongly answered question ids. Popups change the question, the brightness, the
 * text size and the auto-next flag, and they dim the window while they are open.
 */
package com.lanravan.koalaflight.local_activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.ExamNumAdapter;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ExamBean;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_fragment.ExamDetailFragment;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamDetailActivity extends BaseActivity {
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.updata)
    ImageView updata;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.noSureImage)
    ImageView noSureImage;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.time)
    TextView time;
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
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.back_img)
    LinearLayout backImg;


    /**
     * Holds the questions for this session, taken from MyApplication in initData. Each ExamBean's
     * option is the user's answer, and an empty option means the question is still unanswered.
     */
    public ArrayList<ExamBean> examList;
    /**
     * Zero-based index of the page on screen. The pager listener, the answer-sheet popup and
     * initData keep it in step with the ViewPager.
     */
    public int currentPosition = 0;//当前的序号
    private MyFragmentAdapter fragmentPagerAdapter;
    private CountDownTimer mTimer;
    private boolean startNext = false;
    private String fullCredit;
    private String pass;
    private boolean isFirst = true;

    /**
     * Seconds used in this session. onTick adds one for each tick of the one-second countdown, and
     * the total is appended to the LastTotalExamTime list when the session ends.
     */
    private long useTime = 0;
    /**
     * Set by showExitPop to "1" when the score reaches the pass mark and to "0" otherwise, then
     * sent with the score in upDataFs.
     */
    private String isType = "0";

    /**
     * Last text-size factor chosen in the settings popup: 0.5, 1 or 1.5.
     */
    public double dimension = 1;//字体大小
    /**
     * Seek bar progress in the range 0 to 255. It is kept so the settings popup reopens at the
     * brightness last chosen; 125 is the starting position.
     */
    public int screenBrightness = 125;//屏幕亮度
    /**
     * Exam length in seconds, read from the "time" extra. It defaults to 7200, which is two hours.
     */
    private int timeExam;
    /**
     * Index of the highlighted size button: 0 small, 1 medium, 2 large. notifyTextSize reads it to
     * decide which button to highlight.
     */
    private int textSize = 1;//字体大小

    /**
     * The handler body is empty, so EventBuss events delivered here on the main thread are
     * ignored.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
    }


    @Override
    public int getRootViewId() {
        return R.layout.activity_exam_detail_local;
    }

    /**
     * Auto-next setting, flipped by the switch in the settings popup. The switch shows the "off"
     * icon while this is true.
     */
    public boolean selfNext;

    @Override
    public void initData() {
        // fullCredit and pass are later passed to Integer.parseInt in showExitPop, so the caller
        // must supply them as integer text.
        timeExam = getIntent().getIntExtra("time", 7200);
        fullCredit = getIntent().getStringExtra("fullCredit");
        pass = getIntent().getStringExtra("pass");

        // The full credit and pass mark are saved under per-key names so the results screen can
        // show them after this screen closes.
        SpUtil.saveStringToSP(getApplicationContext(), "LastFullCredit" + prefix_cache_key, fullCredit);
        SpUtil.saveStringToSP(getApplicationContext(), "LastPass" + prefix_cache_key, pass);
        examList = MyApplication.getInstance().getExamlists();
        // Clears the shared copy right after taking it, so this activity alone now owns the list.
        // If the list is null or empty, the loading overlay stays up and no timer starts.
        MyApplication.getInstance().setExamlists(null);
        if (examList != null && examList.size() > 0) {
            locatedRe.setVisibility(View.GONE);
            startTimmer();
            // Resumes after the highest-indexed answered question. For example, with answers at
            // indexes 2 and 5 the loop ends with currentPosition at 6.
            for (int i = 0; i < examList.size(); i++) {
                if (!TextUtils.isEmpty(examList.get(i).getOption())) {
                    currentPosition = i + 1;
                }
            }

            // When the last question is answered, the position runs past the end. For example, in
            // 10 questions with every one answered except index 3, it would be 10, so this falls
            // back to the first unanswered index, 3. If all questions are answered, it falls back
            // to 0.
            if (currentPosition >= examList.size()) {
                for (int i = 0; i < examList.size(); i++) {
                    if (TextUtils.isEmpty(examList.get(i).getOption())) {
                        currentPosition = i;
                        break;
                    }
                }
                if (currentPosition >= examList.size()) {
                    currentPosition = 0;
                }
            }

            index.setText((currentPosition + 1) + "/" + examList.size());

            // Builds the pages before initOtherView, which reads currentPosition to draw the
            // header count and the not-sure icon.
            initLxFragment();
            initOtherView();
        }
    }

    /**
     * Counts down from timeExam seconds in steps of one second. Each tick stores the remaining
     * seconds so the time left is still saved if the screen closes.
     */
    private void startTimmer() {
        mTimer = new CountDownTimer(timeExam * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                useTime++;
                long seconds = millisUntilFinished / 1000;
                SpUtil.saveStringToSP(getApplicationContext(), "LastExamTime" + prefix_cache_key, seconds + "");
                long maxSeconds = 60;
                // Minutes are not wrapped into hours. For example, 7199 seconds shows as 119:59
                // and 125 seconds as 02:05, with a zero padded on when the minutes or seconds are
                // below 10.
                long minute = seconds / maxSeconds;
                long second = seconds % maxSeconds;

                if (second < 10) {
                    if (minute < 10) {

                        time.setText("剩余0" + minute + ":0" + second);
                    } else
                        time.setText("剩余" + minute + ":0" + second);
                } else {
                    if (minute < 10) {

                        time.setText("剩余0" + minute + ":" + second);
                    } else
                        time.setText("剩余" + minute + ":" + second);
                }
            }

            @Override
            public void onFinish() {
                // On timeout, saves the answers, appends useTime to the stored list of session
                // times, passes the list to the results screen through MyApplication and closes
                // this screen. This matches what a submit from the exit dialog does, but without
                // any upload.
                SpUtil.saveDataList(getApplicationContext(), "LastExamList" + prefix_cache_key, examList);
                ArrayList<String> totalTimeDate = (ArrayList<String>) SpUtil.getStrListValue(getApplicationContext(), "LastTotalExamTime" + prefix_cache_key);
                // A stored list that is missing or empty is replaced by a new one-element list.
                // Otherwise this session's seconds are appended to the history.
                if (totalTimeDate != null && totalTimeDate.size() > 0) {
                    totalTimeDate.add("" + useTime);
                } else {
                    totalTimeDate = new ArrayList<>();
                    totalTimeDate.add("" + useTime);
                }
                SpUtil.saveStrListValue(getApplicationContext(), "LastTotalExamTime" + prefix_cache_key, totalTimeDate);

                Intent intent = new Intent(getApplicationContext(), TJExamActivity.class);
                MyApplication.getInstance().setExamlists(examList);
                intent.putExtra("LastTotalExamTime", totalTimeDate);
                intent.putExtra("LastFullCredit", fullCredit);
                intent.putExtra("LastPass", pass);
                intent.putExtra("Exam", true);
                startActivity(intent);
                finish();
            }
        };
        mTimer.start();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to the inflated layout. Until this runs
        // the view fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f).fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true).init();
    }

    @Override
    public void setViews() {
        //注册EventBus
        EventBus.getDefault().register(this);

        // Shows the loading overlay. initData hides it again once a non-empty question list is
        // present.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");


        // Swaps the pager's scroller before any page is shown, so every page change uses
        // FixedSpeedScroller.
        setViewPagerScrollSpeed();

        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * 初始化View
     */
    private void initView(boolean isDarkTheme) {
        // Picks the colours once from the app-wide theme flag. The popups check the same flag
        // again each time they open.
        if (isDarkTheme)
            changeDarkTheme();
        else
            changeLightTheme();
    }

    /**
     * 切换日间样式
     */
    private void changeLightTheme() {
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

    /**
     * 切换夜间样式
     */
    private void changeDarkTheme() {
        titleRe.setBackgroundResource(R.color.text);
        headTitle.setTextColor(getResources().getColor(R.color.white));
        backImage.setBackgroundResource(R.mipmap.tj_finish);
        index.setTextColor(getResources().getColor(R.color.searchhead));
        bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
        locatedRe.setBackgroundResource(R.color.text);
        homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
        ll.setBackgroundResource(R.color.text_black);
        ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
    }

    /**
     * Creates one ExamDetailFragment per question, in list order, so page index equals list index.
     * Only one page is kept on each side of the current page.
     */
    private void initLxFragment() {
        ArrayList<Fragment> list = new ArrayList<>();
        for (int i = 0; i < examList.size(); i++) {
            ExamDetailFragment lxFragment = new ExamDetailFragment();
            lxFragment.setCurrentProblem(examList.get(i));
            list.add(lxFragment);
        }

        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), list, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        viewpager.setOffscreenPageLimit(1);
        // Jumps to the resume position before the listener is attached, so no onPageSelected fires
        // for it. That is why initData calls initOtherView itself.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Updates the shared index first, because initOtherView and the last-question
                // toast both read it.
                currentPosition = position;
                initOtherView();
                if (currentPosition + 1 == examList.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick({R.id.back_img, R.id.index, R.id.updata, R.id.noSureImage, R.id.more_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The upload button and the back button both open the same exit dialog, so the user
            // cannot leave or submit without it.
            case R.id.updata:
                showExitPop();
                break;
            case R.id.index:
                showPop1();
                break;
            case R.id.back_img:
                showExitPop();
                break;
            case R.id.noSureImage:
                collectNoSureQuestion();
                break;
            case R.id.more_ll:
                showPop();
                break;
        }
    }

    /**
     * Toggles the current question's "not sure" mark on the server, then flips isCollection2
     * locally between "1" (marked) and "0". The value before the request is captured in temp, and
     * onSuccess uses it to decide which way the flag goes.
     */
    private void collectNoSureQuestion() {
        if (examList == null || currentPosition >= examList.size()) return;
        ArrayList<String> questions = new ArrayList<>();
        final int position = currentPosition;
        questions.add(examList.get(position).getAnswerId());
        String temp = examList.get(position).getIsCollection2();

        NetUtils.getInstance().collected(questions, "1", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String errorMsg, String url) {
                if (!TextUtils.isEmpty(url))
                    ToastUtil.showToast(getApplicationContext(), url);
                // Error codes 2, 4 and 5 clear the saved user, close this screen and open
                // LoginActivity. Code 404 and any other code only show the toast text, if one came
                // back.
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    //退到登录
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {
                }
            }

            @Override
            public void onSuccess(String responseCode, String result, ResultModel model) {
                if (TextUtils.equals(temp, "1")) {
                    ToastUtil.showToast(getApplicationContext(), "取消成功");
                    examList.get(position).setIsCollection2("0");
                    if (position == currentPosition)
                        noSureImage.setBackgroundResource(R.mipmap.sure_logo);
                } else {
                    ToastUtil.showToast(getApplicationContext(), "已加入不确定题");
                    examList.get(position).setIsCollection2("1");
                    if (position == currentPosition)
                        noSureImage.setBackgroundResource(R.mipmap.nosure_logo);
                }
                Log.e("||||||||||||||||||||||||||||||||||||||||||||||||||||||||| no suer aaa ", examList.size() + ":" + position + ":" + examList.get(position).getIsCollection2() + ":LastExamList" + prefix_cache_key);
                // Saves the whole list after every mark change, so the mark survives if the
                // session is left and restored from LastExamList.
                SpUtil.saveDataList(getApplicationContext(), "LastExamList" + prefix_cache_key, examList);

            }
        }, LXAnswerInfo.class);
    }

    /**
     * Bottom sheet holding the auto-next switch, a brightness seek bar and three text-size
     * buttons. Its changes act on the window and on the fields here straight away, and nothing is
     * applied on dismiss except restoring the window alpha.
     */
    private void showPop() {
        View popView = View.inflate(getApplicationContext(), R.layout.set_lx_size, null);
        ImageView next = popView.findViewById(R.id.nextImage);
        //设置亮度的
        ImageView ld_image = popView.findViewById(R.id.ld_image);
        SeekBar seekBar = popView.findViewById(R.id.seekBar);
        LinearLayout linearLayout = popView.findViewById(R.id.ll);
        TextView title = popView.findViewById(R.id.title);
        TextView text = popView.findViewById(R.id.text);
        TextView text1 = popView.findViewById(R.id.text1);
        text.setText("自动下一题");
        TextView s = popView.findViewById(R.id.s);
        TextView m = popView.findViewById(R.id.m);
        TextView l = popView.findViewById(R.id.l);

        next.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
        if (MyApplication.getInstance().isDarkTheme()) {
            text.setTextColor(getResources().getColor(R.color.searchhead));
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            linearLayout.setBackgroundResource(R.drawable.corner100);

        } else {
            text.setTextColor(getResources().getColor(R.color.dark));
            text1.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            linearLayout.setBackgroundResource(R.drawable.corner20);

        }
        // Highlights the button matching the saved textSize before any click, so the sheet opens
        // showing the current choice.
        notifyTextSize(s, m, l);

        PopupWindow pop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setAnimationStyle(R.style.Animation_Bottom);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // A background drawable is set so that outside touches reach the PopupWindow and can
        // dismiss it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAtLocation(ll, Gravity.BOTTOM, 0, 0);


        // Dims the whole window to a quarter alpha while the sheet is open, and the dismiss
        // listener restores full alpha.
        backgroundAlpha(0.25f);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });


        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selfNext = !selfNext;
                next.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
            }
        });

        // Moving the bar changes the window brightness at once and remembers the progress for the
        // next time the sheet opens.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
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

        // Each size button stores its index, redraws the highlight and broadcasts its factor.
        // Small maps to 0.5, medium to 1 and large to 1.5.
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
                changeTextSize(1);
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
     * 通知字体大小
     */
    private void notifyTextSize(TextView s, TextView m, TextView l) {
        // Resets all three buttons to the plain style, then highlights only the one whose index
        // equals textSize. Any other value leaves none highlighted.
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
     * 调整屏幕亮度
     */
    private void changeAppBrightness(int i) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A value of -1 hands brightness back to the system setting. Any other value is divided by
        // 255, so the progress 125 gives about 0.49.
        if (i == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Zero or a negative value is raised to 1 before dividing, giving 1/255. The window is
            // therefore never set to zero brightness by the seek bar.
            lp.screenBrightness = (i <= 0 ? 1 : i) / 255f;
        }
        window.setAttributes(lp);
    }

    private void changeTextSize(double poss) {
        // Stores the factor on the activity, then sends an EventBuss of type NOTIFYSIZE carrying
        // it through EventBus.getDefault().post.
        this.dimension = poss;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(poss);
        EventBus.getDefault().post(eventBuss);
    }

    /**
     * 初始化其他View.
     */
    private void initOtherView() {
        // Returns early while there is no list or the index is out of range, for example when
        // initData found no questions.
        if (examList == null || examList.size() <= currentPosition) return;
        index.setText((currentPosition + 1) + "/" + examList.size());

        String temp = examList.get(currentPosition).getIsCollection2();
        // Shows the marked icon only when isCollection2 is exactly "1". Null or any other value
        // shows the unmarked icon.
        noSureImage.setBackgroundResource(TextUtils.equals(temp, "1") ? R.mipmap.nosure_logo : R.mipmap.sure_logo);

    }


    /**
     * 弹出Pop
     */
    private void showPop1() {
        View popView = View.inflate(getApplicationContext(), R.layout.all_test, null);
        RecyclerView recyclerView = popView.findViewById(R.id.recyclerview);
        LinearLayout linearLayout = popView.findViewById(R.id.ll);
        ImageView pop_updata = popView.findViewById(R.id.pop_updata);

        TextView overNum = popView.findViewById(R.id.overNum);
        TextView noNum = popView.findViewById(R.id.noNum);
        TextView checkAll = popView.findViewById(R.id.checkAll);
        if (MyApplication.getInstance().isDarkTheme()) {
            overNum.setTextColor(getResources().getColor(R.color.searchhead));
            noNum.setTextColor(getResources().getColor(R.color.searchhead));
            checkAll.setTextColor(getResources().getColor(R.color.searchhead));
            linearLayout.setBackgroundResource(R.drawable.corner100);

        } else {
            overNum.setTextColor(getResources().getColor(R.color.dark));
            noNum.setTextColor(getResources().getColor(R.color.dark));
            checkAll.setTextColor(getResources().getColor(R.color.dark));
            linearLayout.setBackgroundResource(R.drawable.corner20);

        }
        PopupWindow pop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setAnimationStyle(R.style.Animation_Bottom);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAtLocation(ll, Gravity.BOTTOM, 0, 0);


        backgroundAlpha(0.25f);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        ExamNumAdapter adapter = new ExamNumAdapter(this, null);
        recyclerView.setAdapter(adapter);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        if (examList != null) {

            // The done count is the list size minus the questions that have an empty option.
            overNum.setText("已做题 " + (examList.size() - getNoNum()));
            noNum.setText("未做题 " + getNoNum());
            checkAll.setText((currentPosition + 1) + "/" + examList.size());
            if (examList != null && examList.size() > 0) {
                adapter.appendAll(examList);
                adapter.setCurrentPosition(currentPosition);
            }
        }

        // The sheet's upload button closes the sheet first, so that only the exit dialog's window
        // dimming stays active.
        pop_updata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
                showExitPop();
            }
        });

        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List listmData, int postion) {
                currentPosition = postion;
                checkAll.setText((currentPosition + 1) + "/" + examList.size());
                pop.dismiss();
                // Jumps without animation. The pager still calls onPageSelected when the page
                // changes, which redraws the header.
                viewpager.setCurrentItem(currentPosition, false);
                if (currentPosition + 1 == examList.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
            }
        });
    }

    /**
     * 更改透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole window. Every popup here sets 0.25 when it opens and 1 when
        // it is dismissed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * Uploads the score and the pass flag for the current project's catId. On success it opens
     * TJExamActivity with the stored time history, which the submit button has already appended
     * to.
     */
    private void upDataFs(int score, String isType) {
        String city_id = MyApplication.getInstance().getCurrentProject().getCatId();
        NetUtils.getInstance().actSaveExamLog(city_id, "" + score, isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String errorMsg, String url) {
                //弹吐
                if (!TextUtils.isEmpty(url))
                    ToastUtil.showToast(getApplicationContext(), url);
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    //退到登录
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {
                }
            }

            @Override
            public void onSuccess(String responseCode, String result, ResultModel model) {
                // Reads LastTotalExamTime after the submit handler has saved it, so the intent
                // carries this session's seconds as the last entry.
                Log.e("LastTotalExamTime", SpUtil.getStrListValue(getApplicationContext(), "LastTotalExamTime" + prefix_cache_key).toString());
                Intent intent = new Intent(getApplicationContext(), TJExamActivity.class);
                MyApplication.getInstance().setExamlists(examList);
                intent.putExtra("LastTotalExamTime", (ArrayList<String>) SpUtil.getStrListValue(getApplicationContext(), "LastTotalExamTime" + prefix_cache_key));
                intent.putExtra("LastFullCredit", fullCredit);
                intent.putExtra("LastPass", pass);
                intent.putExtra("Exam", true);
                startActivity(intent);
                finish();
            }
        }, String.class);

    }

    /**
     * 退出提示弹窗
     */
    private void showExitPop() {
        if (examList == null || examList.isEmpty()) {
            ToastUtil.showToast(this, "数据问题，请重新进入！");
            finish();
            return;
        }
        View popView = View.inflate(getApplicationContext(), R.layout.exit_exam_pop, null);
        TextView title = popView.findViewById(R.id.title);
        TextView title1 = popView.findViewById(R.id.title1);
        TextView continueText = popView.findViewById(R.id.continueText);
        TextView save = popView.findViewById(R.id.save);
        TextView jj = popView.findViewById(R.id.jj);
        TextView content = popView.findViewById(R.id.content);
        LinearLayout ll = popView.findViewById(R.id.ll);
        int rightNum = getRightNum();
        int noNum = getNoNum();

        title.setText("返回提示");
        // Integer division scales the correct answers to the full credit. For example, 30 correct
        // out of 50 with a full credit of 100 gives 60, and 29 gives 58. The list must not be
        // empty, and fullCredit and pass must be integer text.
        int score = rightNum * Integer.parseInt(fullCredit) / examList.size();
        // Reaching the pass mark exactly counts as a pass. With pass 60, a score of 60 sets isType
        // to "1".
        if (score >= Integer.parseInt(pass)) {
            title1.setText("本次成绩" + score + "合格");
            isType = "1";
        } else {
            title1.setText("本次成绩" + score + "不合格");
            isType = "0";
        }
        content.setText("已做" + (examList.size() - noNum) + "题  " + "未做" + noNum + "题");
        PopupWindow pop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setAnimationStyle(R.style.Animation_Center);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAtLocation(this.ll, Gravity.CENTER, 0, 0);


        backgroundAlpha(0.25f);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
            }
        });

        // Save stops the timer, stores the answers and the elapsed time, and closes the screen
        // with nothing uploaded.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
                //直接跳转
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                SpUtil.saveDataList(getApplicationContext(), "LastExamList" + prefix_cache_key, examList);
                ArrayList<String> totalTimeDate = (ArrayList<String>) SpUtil.getStrListValue(getApplicationContext(), "LastTotalExamTime" + prefix_cache_key);
                if (totalTimeDate != null && totalTimeDate.size() > 0) {
                    totalTimeDate.add("" + useTime);
                } else {
                    totalTimeDate = new ArrayList<>();
                    totalTimeDate.add("" + useTime);
                }
                SpUtil.saveStrListValue(getApplicationContext(), "LastTotalExamTime" + prefix_cache_key, totalTimeDate);

                finish();
            }
        });

        jj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submit stops the timer, records the elapsed time, then starts two uploads. The
                // score upload opens the results screen, and the wrong-answer upload only reacts
                // to failures.
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                pop.dismiss();

                //上传
                //提交
                ArrayList<String> totalTimeDate = (ArrayList<String>) SpUtil.getStrListValue(getApplicationContext(), "LastTotalExamTime" + prefix_cache_key);
                if (totalTimeDate != null && totalTimeDate.size() > 0) {
                    totalTimeDate.add("" + useTime);
                } else {
                    totalTimeDate = new ArrayList<>();
                    totalTimeDate.add("" + useTime);
                }
                SpUtil.saveStrListValue(getApplicationContext(), "LastTotalExamTime" + prefix_cache_key, totalTimeDate);

                upDataFs(score, isType);
                upDataWrong();
            }
        });

        if (MyApplication.getInstance().isDarkTheme()) {
            content.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            content.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
    }

    /**
     * Collects the answerId of every answered question whose option does not match its answer.
     * Answers containing a comma are checked with Tools.validExamCorrect, and the others by exact
     * string equality. Unanswered questions are left out, and the list is sent even when it is
     * empty.
     */
    private void upDataWrong() {
        ArrayList<String> examIds = new ArrayList<>();
        for (int i = 0; i < examList.size(); i++) {
            if (!TextUtils.isEmpty(examList.get(i).getOption())) {
                if (examList.get(i).getAnswer().contains(",")) {
                    if (!Tools.validExamCorrect(examList.get(i).getOption(), examList.get(i).getAnswer())) {
                        examIds.add(examList.get(i).getAnswerId());
                    }
                } else if (!TextUtils.equals(examList.get(i).getOption(), examList.get(i).getAnswer())) {
                    examIds.add(examList.get(i).getAnswerId());
                }
            }
        }
        NetUtils.getInstance().actSaveExamErrorAnswer(examIds, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String errorMsg, String url) {
                //弹吐
                if (!TextUtils.isEmpty(url))
                    ToastUtil.showToast(getApplicationContext(), url);
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    //退到登录
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {
                }
            }

            @Override
            public void onSuccess(String responseCode, String result, ResultModel model) {
            }
        }, String.class);

    }

    /**
     * Counts correct questions using the same rule as upDataWrong. For single-answer questions, an
     * empty option never equals a non-empty answer, so unanswered ones count as wrong.
     */
    private int getRightNum() {
        int rightNum = 0;
        if (examList != null) {
            rightNum = 0;
            for (int i = 0; i < examList.size(); i++) {
                if (examList.get(i).getAnswer().contains(",") ? Tools.validExamCorrect(examList.get(i).getOption(), examList.get(i).getAnswer()) : TextUtils.equals(examList.get(i).getOption(), examList.get(i).getAnswer()))
                    rightNum++;
            }
        }
        return rightNum;
    }

    /**
     * Counts questions whose option is null or empty. It returns 0 when there is no list.
     */
    private int getNoNum() {
        int noNum = 0;
        if (examList == null) return noNum;
        noNum = 0;
        for (int i = 0; i < examList.size(); i++) {
            if (TextUtils.isEmpty(examList.get(i).getOption())) {
                noNum++;
            }
        }
        return noNum;
    }


    /**
     * activity事件监听器
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the exit dialog instead. super is skipped for this key, so the default Back
        // handling does not close the screen from here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitPop();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设置viewpager
     */
    private void setViewPagerScrollSpeed() {
        // Uses reflection to replace ViewPager's private mScroller field with a
        // FixedSpeedScroller. If the field is missing or cannot be set, the exception is swallowed
        // and the pager keeps its own scroller.
        try {
            Field scroller = null;
            scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            FixedSpeedScroller scrollerInstace = new FixedSpeedScroller(viewpager.getContext());
            scroller.set(viewpager, scrollerInstace);

        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

}
