/*
 * Runs a timed exam over the question list passed in the launching intent. Each question's detail
 * is fetched by currentData and shown: HTML titles go into the two WebViews and options go into a
 * RecyclerView. A tapped option is written back into the matching examList entry and saved at once
 * under keys ending in prefix_cache_key. Navigation by fling, by the number-grid popup or by
 * auto-advance all move currentPostion and then call currentData. The first successful load starts
 * a CountDownTimer. On timeout, or on submit from the exit popup, the elapsed seconds are appended
 * to a stored list and TJExamActivity shows the result; submit also uploads the score and the
 * wrong answers first.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.ExamNumAdapter;
import com.lanravan.koalaflight.adapter.TestQuesitonAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ExamBean;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_activity.TJExamActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Exam screen; relies on BaseActivity calling initData, setViews, initImmersionBar and
 * getRootViewId, with the views bound by ButterKnife in onCreate.
 */
public class ExamDetailActivity extends BaseActivity {
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.updata)
    ImageView updata;
    @BindView(R.id.time)
    TextView time;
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
    @BindView(R.id.mMineHeadImg)
    SimpleDraweeView mMineHeadImg;
    @BindView(R.id.imageRe)
    RelativeLayout imageRe;
    @BindView(R.id.noSureImage)
    ImageView noSureImage;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.webviewEn)
    WebView webviewEn;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.checkBig)
    TextView checkBig;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;

    /**
     * Created only by startTimmer and cancelled and nulled on save, submit and destroy, so
     * onFinish cannot fire after the user has left.
     */
    private CountDownTimer mTimer;
    /**
     * Detail of the question on screen; null until the first currentData succeeds, and replaced on
     * each later success. The translation toggle and big-image popup read it, so they need a
     * loaded question.
     */
    private LXAnswerInfo currentQuestioninfo;
    /**
     * The entry's option field holds the user's answer; an empty option means the question is
     * unanswered. getNoNum, getRightNum and initData all rely on that.
     */
    private ArrayList<ExamBean> examList;
    private TestQuesitonAdapter lxQuesitonAdapter;
    /**
     * Zero-based index into examList; the index label shows it plus one.
     */
    private int currentPostion = 0;
    /**
     * Translation toggle; it stays set across questions and currentData re-applies it to each new
     * one.
     */
    private boolean fyShow = false;
    /**
     * Auto-advance after answering; when true the settings popup shows the off image.
     */
    private boolean startNext = false;
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
    private GestureDetector mGestureDetector;
    /**
     * True means the window follows system brightness.
     */
    private boolean ldSystem = true;
    /**
     * Field rather than local so the grid's item listener and its submit button can dismiss the
     * same popup.
     */
    private PopupWindow popWindow = new PopupWindow();
    /**
     * Mirrors whether the current question is marked not sure, meaning its isCollection2 is "1".
     */
    private boolean isNoSure = false;
    /**
     * Exam length in seconds; startTimmer multiplies it by 1000 for the countdown.
     */
    private int timeExam;
    /**
     * Guards startTimmer so only the first successful question load starts the countdown.
     */
    private boolean isFirst = true;
    /**
     * Incremented once per timer tick, so it holds the seconds spent; it is appended to the stored
     * time list on save, submit or timeout.
     */
    private long useTime = 0;
    /**
     * Set by showExitPop: "1" when the computed score reaches pass, otherwise "0"; it is sent to
     * the server with the score.
     */
    private String isType = "0";
    //通过分数
    private String pass;
    //总分数
    private String fullCredit;

    /**
     * Feeds every touch to the gesture detector before normal dispatch, so a fling is seen even
     * when the scroll view or list consumes it. It returns false whatever super returned.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Fling detection must happen before children handle the event.
        mGestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return false;
    }

    /**
     * Reads the exam parameters, saves the credit and pass values for the result screen, and
     * positions the exam at its resume point before loading the first question.
     */
    @Override
    public void initData() {
        // Seconds; the default 120 * 60 gives a 7200-second, two-hour exam.
        timeExam = getIntent().getIntExtra("time", 120 * 60);
        fullCredit = getIntent().getStringExtra("fullCredit");
        pass = getIntent().getStringExtra("pass");
        SpUtil.saveStringToSP(getApplicationContext(), "LastFullCredit" + prefix_cache_key, fullCredit);
        SpUtil.saveStringToSP(getApplicationContext(), "LastPass" + prefix_cache_key, pass);
        examList = (ArrayList<ExamBean>) getIntent().getSerializableExtra("ExamList");
        // An empty list loads nothing, so no question appears and the timer never starts.
        if (examList != null && examList.size() > 0) {
            // Resume point is one past the last answered question. With 10 questions answered at
            // indices 0, 1 and 4, the loop leaves 5; with none answered it stays 0.
            for (int i = 0; i < examList.size(); i++) {
                if (!TextUtils.isEmpty(examList.get(i).getOption())) {
                    currentPostion = i + 1;
                }
            }
            // If the last question was answered, the loop gives size(), for example 10; that is
            // out of range, so the exam restarts at the first question.
            if (currentPostion >= examList.size()) {
                currentPostion = 0;
            }
            index.setText((currentPostion + 1) + "/" + examList.size());
            currentData();
        }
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns every BindView field; the views are null before this call.
        ButterKnife.bind(this);
    }

    /**
     * Both back_img and updata open the exit popup; index opens the number grid and more_ll the
     * settings sheet.
     */
    @OnClick({R.id.back_img, R.id.updata, R.id.checkBig, R.id.noSureImage, R.id.fy_button, R.id.index, R.id.more_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index:
                showPop1();
                break;
            case R.id.back_img:
                showExitPop();
                break;
            case R.id.updata:
                showExitPop();
                break;
            case R.id.checkBig:
                showBigImage();
                break;
            case R.id.noSureImage:
                collectNoSureQuestion();
                break;
            case R.id.fy_button:
                // The panel shows only when the toggle is on and the current question has English
                // text; the adapter is told too, so option rows re-render in the matching language
                // mode.
                fyShow = !fyShow;
                if (fyShow && !TextUtils.isEmpty(currentQuestioninfo.getTitleEn())) {
                    fyRe.setVisibility(View.VISIBLE);
                } else {
                    fyRe.setVisibility(View.GONE);
                }
                fyButton.setBackgroundResource(fyShow ? R.mipmap.fy_off : R.mipmap.fy_on);
                lxQuesitonAdapter.setFYButton(fyShow);
                lxQuesitonAdapter.notifyDataSetChanged();
                break;
            case R.id.more_ll:
                showPop();
                break;
        }
    }

    @Override
    public void setViews() {
        locatedRe.setVisibility(View.VISIBLE);
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initList();
        // Built here; dispatchTouchEvent and onTouchEvent use it, so both need setViews to have
        // run first.
        mGestureDetector = new GestureDetector(this, new SimpleOnGestureListener() {

            // Vertical drift over 100 px or horizontal speed under 150 is swallowed without
            // moving. Otherwise a leftward drag of over 100 px goes to the next question and a
            // rightward one to the previous. Example: start x 500, end x 300, drift 40, speed 800
            // moves next.
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                //1.滑动不要斜着走
                if (Math.abs((e1.getRawY() - e2.getRawY())) > 100) {
                    return true;
                }
                //2.判断方向，两点之间必须大于多少才可以
                //  e1.getRawX() 开始滑动X的点
                //  e2.getRawX() 结束滑动X的点

                //如果x轴滑动的速度太慢
                if (Math.abs(velocityX) < 150) {
                    return true;
                }

                if ((e1.getRawX() - e2.getRawX()) > 100) {
                    // At the last question a next-swipe is consumed but does nothing; the toast
                    // fires on arriving at the last one.
                    if (currentPostion + 1 < examList.size()) {
                        currentPostion++;
                        if (currentPostion + 1 == examList.size()) {
                            ToastUtil.showToast(ExamDetailActivity.this.getApplicationContext(), "当前是最后一题");
                        }
                        currentData();
                    }
                    return true;
                } else if ((e2.getRawX() - e1.getRawX()) > 100) {
                    // At the first question a back-swipe is consumed without change.
                    if (currentPostion - 1 >= 0) {
                        currentPostion--;
                        currentData();
                        if (currentPostion == 0) {
                            ToastUtil.showToast(ExamDetailActivity.this.getApplicationContext(), "当前是第一题");
                        }
                    }
                    return true;
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });

    }

    /**
     * Shows the current question's thumbnail, loaded by Glide, in a centred popup and dims the
     * activity window to 0.1. Tapping the image or outside closes it, and the dismiss listener
     * restores full alpha.
     */
    private void showBigImage() {
        View view = View.inflate(getApplicationContext(), R.layout.big_image, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        Glide.with(getApplicationContext()).load(currentQuestioninfo.getThumb()).into(imageView);
        final PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setAnimationStyle(R.style.Animation_Center);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // A non-null background lets outside touches dismiss the popup.
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });

    }

    //退出弹出框
    private void showExitPop() {
        // Builds the exit dialog with the score, pass mark and done/undone counts; the dialog
        // offers continue, save-and-leave, and submit.
        View view = View.inflate(getApplicationContext(), R.layout.exit_exam_pop, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView title1 = (TextView) view.findViewById(R.id.title1);
        TextView continueText = (TextView) view.findViewById(R.id.continueText);
        TextView save = (TextView) view.findViewById(R.id.save);
        TextView jj = (TextView) view.findViewById(R.id.jj);
        TextView content = (TextView) view.findViewById(R.id.content);
        int right_count = getRightNum();
        int no_num = getNoNum();
        // The popup's first title line shows the pass mark.
        title.setText("本次成绩" + pass + "分合格");

        // Multiplies before the integer division, so the score is truncated, not rounded. With 30
        // questions, fullCredit 100 and 20 right, it gives 2000 / 30 = 66. Both fullCredit and
        // pass must be integer strings, or parseInt throws.
        int sore = right_count * Integer.parseInt(fullCredit) / examList.size();
        if (sore >= Integer.parseInt(pass)) {
            title1.setText("本次成绩" + sore + "合格");
            // Read later by the submit listener, which passes it to upDataFs along with sore.
            isType = "1";
        } else {
            title1.setText("本次成绩" + sore + "不合格");
            isType = "0";
        }
        // Done count is total minus unanswered; for example 30 questions with 4 unanswered shows
        // 26 done and 4 not done.
        content.setText("已做" + (examList.size() - no_num) + "题  " + "未做" + (no_num) + "题");
        final PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setAnimationStyle(R.style.Animation_Center);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        continueText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        // Save keeps progress for a later resume: it stops the timer, stores the answers and time
        // list, and leaves without uploading anything.
        save.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                popup.dismiss();
                if (mTimer != null) {
                    mTimer.cancel();
                }
                mTimer = null;
                // A later launch can resume from this stored copy of examList.
                SpUtil.saveDataList(getApplicationContext(), "LastExamList" + prefix_cache_key, examList);
                List<String> time_list = SpUtil.getStrListValue(getApplicationContext(), "LastTotalExamTime" + prefix_cache_key);
                // An absent or empty stored list is replaced by a new one; either way this
                // session's seconds are appended at the end.
                if (time_list != null && time_list.size() > 0) {
                    time_list.add("" + useTime);
                } else {
                    time_list = new ArrayList<>();
                    time_list.add("" + useTime);
                }
                SpUtil.saveStrListValue(getApplicationContext(), "LastTotalExamTime" + prefix_cache_key, time_list);
                finish();
            }
        });
        // Submit stops the timer, records the time, then uploads the score and the wrong answers;
        // only upDataFs's success opens the result screen.
        jj.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mTimer != null) {
                    mTimer.cancel();
                }
                mTimer = null;
                popup.dismiss();
                //交卷
                List<String> time_list = SpUtil.getStrListValue(getApplicationContext(), "LastTotalExamTime" + prefix_cache_key);
                if (time_list != null && time_list.size() > 0) {
                    time_list.add("" + useTime);
                } else {
                    time_list = new ArrayList<>();
                    time_list.add("" + useTime);
                }
                SpUtil.saveStrListValue(getApplicationContext(), "LastTotalExamTime" + prefix_cache_key, time_list);
                //更新服务器
                upDataFs(sore, isType);
                upDataWrong();
            }
        });
        // This ll is the popup's own root and hides the activity's ll field inside this method.
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
        // Picks the text colour and rounded background to match the app's dark or light theme.
        if (MyApplication.getInstance().isDarkTheme()) {
            content.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            content.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }

    }

    //获取未做题数
    private int getNoNum() {
        // Counts questions whose option is empty; a null list counts as zero.
        if (examList == null) return 0;
        int num = 0;
        for (int i = 0; i < examList.size(); i++) {
            if (TextUtils.isEmpty(examList.get(i).getOption())) {
                num++;
            }
        }
        return num;
    }

    /**
     * Counts entries whose chosen option equals the stored answer, by exact string comparison.
     */
    private int getRightNum() {
        int num = 0;
        for (int i = 0; i < examList.size(); i++) {
            if (TextUtils.equals(examList.get(i).getOption(), examList.get(i).getAnswer())) {
                num++;
            }
        }
        return num;
    }

    /**
     * Bottom settings sheet for auto-next, brightness and text size; each change takes effect at
     * once and is kept only in this activity's fields.
     */
    private void showPop() {
        View view = View.inflate(getApplicationContext(), R.layout.set_lx_size, null);
        ImageView nextImage = (ImageView) view.findViewById(R.id.nextImage);
        ImageView ld_image = (ImageView) view.findViewById(R.id.ld_image);
        TextView text = (TextView) view.findViewById(R.id.text);
        text.setText("自动下一题");
        TextView smallText = (TextView) view.findViewById(R.id.s);
        TextView mediumText = (TextView) view.findViewById(R.id.m);
        TextView largeText = (TextView) view.findViewById(R.id.l);
        // Auto-next on shows the off image, while brightness-follows-system on shows the on image.
        if (startNext) {
            nextImage.setBackgroundResource(R.mipmap.off);
        } else {
            nextImage.setBackgroundResource(R.mipmap.on);
        }
        if (ldSystem) {
            ld_image.setBackgroundResource(R.mipmap.on);
        } else {
            ld_image.setBackgroundResource(R.mipmap.off);
        }
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        nextImage.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Flips the field the answer listener in initList checks before advancing.
                startNext = !startNext;
                nextImage.setBackgroundResource(startNext ? R.mipmap.off : R.mipmap.on);
            }
        });
        ld_image.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ldSystem = !ldSystem;
                if (ldSystem) {
                    ld_image.setBackgroundResource(R.mipmap.on);
                    // -1 follows the system brightness and 1 is the dimmest non-zero level.
                    // Neither changes the system setting.
                    changeAppBrightness(-1);
                } else {
                    ld_image.setBackgroundResource(R.mipmap.off);
                    changeAppBrightness(1);
                }
            }
        });
        // The three sizes pass multipliers 0.5, 1.0 and 1.5 to changeTextSize.
        smallText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                changeTextSize(0.5);
            }
        });
        mediumText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                changeTextSize(1.0);
            }
        });
        largeText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                changeTextSize(1.5);
            }
        });
    }

    /**
     * Bottom sheet with a 5-column grid of question numbers plus done and undone counts. Tapping a
     * number jumps to that question and reloads it; the sheet's submit icon closes it and opens
     * the exit popup.
     */
    private void showPop1() {
        View view = View.inflate(getApplicationContext(), R.layout.all_test, null);
        RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        ImageView updata = (ImageView) view.findViewById(R.id.pop_updata);
        TextView overNum = (TextView) view.findViewById(R.id.overNum);
        TextView noNum = (TextView) view.findViewById(R.id.noNum);
        final TextView checkAll = (TextView) view.findViewById(R.id.checkAll);
        // Stored in the field so both listeners below can close this exact popup.
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setAnimationStyle(R.style.Animation_Bottom);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        ExamNumAdapter examNumAdapter = new ExamNumAdapter(this, null);
        recyclerview.setAdapter(examNumAdapter);
        StaggeredGridLayoutManager lm = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        lm.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(lm);
        if (examList != null) {
            overNum.setText("已做题 " + (examList.size() - getNoNum()));
            noNum.setText("未做题 " + getNoNum());
            checkAll.setText((currentPostion + 1) + "/" + examList.size());
            if (examList != null && examList.size() > 0) {
                examNumAdapter.appendAll(examList);
                // Lets the grid highlight the question now on screen.
                examNumAdapter.setCurrentPosition(currentPostion);
            }
        }
        updata.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                showExitPop();
            }
        });
        examNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, List data, int position) {
                // The grid position equals the examList index, since the adapter received examList
                // in order.
                currentPostion = position;
                checkAll.setText((currentPostion + 1) + "/" + examList.size());
                popWindow.dismiss();
                if (currentPostion + 1 == examList.size()) {
                    ToastUtil.showToast(ExamDetailActivity.this.getApplicationContext(), "当前是最后一题");
                }
                currentData();
            }

        });

    }

    /**
     * Multiplier on an 11 sp base for addrPlace, giving 5.5, 11 or 16.5 sp; the adapter applies
     * the same multiplier to option rows after the full rebind.
     */
    private void changeTextSize(double i) {
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * i));
        lxQuesitonAdapter.setTextSize(i);
        lxQuesitonAdapter.notifyDataSetChanged();
    }

    /**
     * -1 clears the window override. Other values are clamped to at least 1 and scaled by 1/255,
     * so 1 gives about 0.0039 and 255 gives 1.0.
     */
    private void changeAppBrightness(int brightness) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            if (brightness <= 0) {
                brightness = 1;
            }
            lp.screenBrightness = (brightness / 255.0f);
        }
        window.setAttributes(lp);
    }

    /**
     * Changes the whole activity window's alpha to dim it behind a popup; every popup here
     * restores 1 on dismiss.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void initList() {
        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        lxQuesitonAdapter = new TestQuesitonAdapter(this, null);
        questionList.setAdapter(lxQuesitonAdapter);
        // One column makes the staggered grid a plain vertical list.
        StaggeredGridLayoutManager lm = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        lm.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(lm);
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int postion, Object data) {
                List<OptionsBean> dataList = (List<OptionsBean>) data;
                OptionsBean optionsBean = dataList.get(postion);
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setSelect(false);
                }
                if (examList != null && examList.size() > 0) {
                    for (int i = 0; i < examList.size(); i++) {
                        // Matches by answerId rather than currentPostion, so every examList entry
                        // for the shown question receives the option, for example "B".
                        if (TextUtils.equals(examList.get(i).getAnswerId(), currentQuestioninfo.getAnswerId())) {
                            examList.get(i).setOption(optionsBean.getOption());
                        }
                    }
                    // Saved on every answer, so initData can resume from the stored list even if
                    // the exam ends without save.
                    SpUtil.saveDataList(getApplicationContext(), "LastExamList" + prefix_cache_key, examList);
                }

                dataList.get(postion).setSelect(true);
                lxQuesitonAdapter.notifyItemRangeChanged(0, dataList.size());
                if (startNext) {
                    if (currentPostion + 1 < examList.size()) {
                        currentPostion++;
                        currentData();
                        if (currentPostion + 1 == examList.size()) {
                            ToastUtil.showToast(ExamDetailActivity.this.getApplicationContext(), "当前是最后一题");
                        }
                    }
                }
            }

            @Override
            public void onItemClick(int position, Object data, Object extra) {

            }
        });
    }

    private void collectNoSureQuestion() {
        // Captured before the request so the result applies to the question that was tapped, even
        // if the user has moved on by the time the reply arrives.
        final int position = currentPostion;
        final ExamBean item = examList.get(currentPostion);
        ArrayList<String> chooseList = new ArrayList<>();
        chooseList.add(item.getAnswerId());
        NetUtils.getInstance().collected(chooseList, "1", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String errorType, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Codes 2, 4 and 5 clear the stored user, broadcast LOGIN_OUT, close the exam and
                // open the login screen; 404 and other codes only show the message.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(),LoginActivity.class));

                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String msg, String reason, ResultModel data) {
                // The new state is the inverse of the item's flag: "1" becomes "0", and anything
                // else becomes "1".
                boolean itemNoSure = !TextUtils.equals(item.getIsCollection2(), "1");
                // The icon is updated only if the user is still on that question; the item's flag
                // is updated either way.
                if (position == currentPostion) {
                    isNoSure = itemNoSure;
                    noSureImage.setBackgroundResource(isNoSure ? R.mipmap.nosure_logo : R.mipmap.sure_logo);
                }
                ToastUtil.showToast(getApplicationContext(), itemNoSure ? "已加入不确定题" : "取消成功");
                item.setIsCollection2(itemNoSure ? "1" : "0");
            }

        }, LXAnswerInfo.class);
    }

    /**
     * Returns the option recorded for the shown question, with the last matching non-empty entry
     * winning, or "" when the question is unanswered.
     */
    private String getCurrentMyAnswer() {
        String myAnswer = "";
        if (examList != null && examList.size() > 0) {
            for (int i = 0; i < examList.size(); i++) {
                if (TextUtils.equals(examList.get(i).getAnswerId(), currentQuestioninfo.getAnswerId())) {
                    if (!TextUtils.isEmpty(examList.get(i).getOption())) {
                        myAnswer = examList.get(i).getOption();
                    }
                }
            }
        }
        return myAnswer;
    }

    /**
     * True when any examList entry with the shown question's answerId has a non-empty option.
     */
    private boolean isAnswered() {
        boolean isDone = false;
        if (examList != null && examList.size() > 0) {
            for (int i = 0; i < examList.size(); i++) {
                if (TextUtils.equals(examList.get(i).getAnswerId(), currentQuestioninfo.getAnswerId())) {
                    if (!TextUtils.isEmpty(examList.get(i).getOption())) {
                        isDone = true;
                    }
                }
            }
        }
        return isDone;
    }

    /**
     * Fetches the detail for examList[currentPostion] and rebuilds the screen from it; every
     * navigation path sets currentPostion first and then calls this.
     */
    private void currentData() {
        Tools.showDialog(this);
        NetUtils.getInstance().getLXCurrentData(examList.get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String errorType, String msg) {
                Tools.dismissWaitDialog();
                // Failure shows locatedRe; success hides it again.
                locatedRe.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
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
            public void onSuccess(String msg, String reason, ResultModel data) {
                locatedRe.setVisibility(View.GONE);
                stretbackscrollview.scrollTo(0, 0);
                Tools.dismissWaitDialog();
                // The countdown starts on the first successful load, not on screen open, so a slow
                // or failed first request does not use up exam time.
                if (isFirst) {
                    startTimmer();
                }
                isFirst = false;
                currentQuestioninfo = (LXAnswerInfo) data.getModel();
                if (currentQuestioninfo != null) {
                    index.setText((currentPostion + 1) + "/" + examList.size());
                    List<OptionsBean> dataList = currentQuestioninfo.getOptions();
                    // Restores a previous answer by matching option strings, so revisiting a
                    // question shows the saved choice.
                    if (isAnswered()) {
                        String answer = getCurrentMyAnswer();
                        for (int i = 0; i < dataList.size(); i++) {
                            if (TextUtils.equals(dataList.get(i).getOption(), answer)) {
                                dataList.get(i).setSelect(true);
                            }
                        }
                    }
                    lxQuesitonAdapter.appendAll(dataList);
                    if (!TextUtils.isEmpty(currentQuestioninfo.getThumb())) {
                        imageRe.setVisibility(View.VISIBLE);
                        mMineHeadImg.setImageURI(currentQuestioninfo.getThumb());
                    } else {
                        imageRe.setVisibility(View.GONE);
                    }
                    String questionHtml = currentQuestioninfo.getTitle();
                    // Adds a style to every img tag so images scale down to the WebView width,
                    // keeping their aspect ratio.
                    String newQuestionHtml = questionHtml.replace("<img", "<img style='max-width:100%;height:auto;'");
                    webview.loadDataWithBaseURL(null, newQuestionHtml, "text/html", "UTF-8", null);
                    String questionHtmlEn = currentQuestioninfo.getTitleEn();
                    String newQuestionHtmlEn = questionHtmlEn.replace("<img", "<img style='max-width:100%;height:auto;'");
                    webviewEn.setBackgroundColor(Color.TRANSPARENT);
                    webviewEn.loadDataWithBaseURL(null, newQuestionHtmlEn, "text/html", "UTF-8", null);
                    // Provisional; the isOnEn block below sets fyRe again, and that setting is
                    // what stays.
                    if (TextUtils.isEmpty(currentQuestioninfo.getTitleEn())) {
                        fyRe.setVisibility(View.GONE);
                    } else {
                        fyRe.setVisibility(View.VISIBLE);
                    }
                    // The not-sure state comes from the examList entry, which
                    // collectNoSureQuestion updates, not from the fetched detail.
                    if (TextUtils.equals(examList.get(currentPostion).getIsCollection2(), "1")) {
                        isNoSure = true;
                        noSureImage.setBackgroundResource(R.mipmap.nosure_logo);
                    } else {
                        isNoSure = false;
                        noSureImage.setBackgroundResource(R.mipmap.sure_logo);
                    }

                    // Translation controls appear only when isOnEn is "1"; the panel also needs
                    // fyShow on and non-empty English text.
                    if (TextUtils.equals(currentQuestioninfo.getIsOnEn(), "1")) {
                        fyText.setVisibility(View.VISIBLE);
                        fyButton.setVisibility(View.VISIBLE);
                        if (fyShow) {
                            lxQuesitonAdapter.setFYButton(true);
                            fyRe.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getTitleEn()) ? View.GONE : View.VISIBLE);
                            fyButton.setBackgroundResource(R.mipmap.fy_off);
                        } else {
                            lxQuesitonAdapter.setFYButton(false);
                            fyRe.setVisibility(View.GONE);
                            fyButton.setBackgroundResource(R.mipmap.fy_on);
                        }
                    } else {
                        fyRe.setVisibility(View.GONE);
                        fyText.setVisibility(View.GONE);
                        fyButton.setVisibility(View.GONE);
                        lxQuesitonAdapter.setFYButton(false);
                    }
                    addrPlace.setText(currentQuestioninfo.getTypeTitle());

                }
            }
        }, LXAnswerInfo.class);
    }

    //开启计时器
    private void startTimmer() {
        // Counts down timeExam seconds, ticking once per second, so useTime ends up as the number
        // of ticks seen.
        mTimer = new CountDownTimer(timeExam * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                useTime++;
                long secondsLeft = millisUntilFinished / 1000;
                // Stores the seconds left on every tick for the result screen and later resumes.
                SpUtil.saveStringToSP(getApplicationContext(), "LastExamTime" + prefix_cache_key, secondsLeft + "");
                // Formats as minutes:seconds with no hours part. For example, 7199 s left shows
                // 剩余119:59, and 65 s shows 剩余01:05.
                long min = secondsLeft / 60;
                long sec = secondsLeft % 60;
                if (sec < 10) {
                    if (min < 10) {
                        time.setText("剩余0" + min + ":" + "0" + sec);
                    } else {
                        time.setText("剩余" + min + ":" + "0" + sec);
                    }
                } else {
                    if (min < 10) {
                        time.setText("剩余0" + min + ":" + sec);
                    } else {
                        time.setText("剩余" + min + ":" + sec);
                    }
                }

            }

            @Override
            public void onFinish() {
                SpUtil.saveDataList(getApplicationContext(), "LastExamList" + prefix_cache_key, examList);
                ArrayList<String> time_list = (ArrayList<String>) SpUtil.getStrListValue(getApplicationContext(), "LastTotalExamTime" + prefix_cache_key);
                if (time_list != null && time_list.size() > 0) {
                    time_list.add("" + useTime);
                } else {
                    time_list = new ArrayList<>();
                    time_list.add("" + useTime);
                }
                SpUtil.saveStrListValue(getApplicationContext(), "LastTotalExamTime" + prefix_cache_key, time_list);
                Intent toResult = new Intent(getApplicationContext(), TJExamActivity.class);
                toResult.putExtra("LastExamList", examList);
                toResult.putExtra("LastTotalExamTime", time_list);
                toResult.putExtra("LastFullCredit",fullCredit);
                toResult.putExtra("LastPass",pass);
                toResult.putExtra("Exam",true);
                startActivity(toResult);
                finish();
            }
        };
        mTimer.start();
    }

    //上传错题
    private void upDataWrong() {
        ArrayList<String> chooseList = new ArrayList<>();
        for (int i = 0; i < examList.size(); i++) {
            // An answered question counts as wrong when its option differs from its answer.
            if (!TextUtils.isEmpty(examList.get(i).getOption()) && !TextUtils.equals(examList.get(i).getOption(), examList.get(i).getAnswer())) {
                chooseList.add(examList.get(i).getAnswerId());
            }
        }
        NetUtils.getInstance().actSaveExamErrorAnswer(chooseList, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String errorType, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(),LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String msg, String reason, ResultModel data) {

            }
        }, String.class);
    }

    //跟新统计
    private void upDataFs(int finalSore, String isType) {
        NetUtils.getInstance().actSaveExamLog(MyApplication.getInstance().getCurrentProject().getCatId(),
                finalSore + "", isType, DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String errorType, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getApplicationContext(), msg);
                        }
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(),LoginActivity.class));
                        } else if (TextUtils.equals("404", code)) {

                        }
                    }

                    @Override
                    public void onSuccess(String msg, String reason, ResultModel data) {
                        Intent toResult = new Intent(getApplicationContext(), TJExamActivity.class);
                        toResult.putExtra("LastExamList", examList);
                        // Re-reads the list the submit listener has just saved, so it already
                        // holds this session's time.
                        ArrayList<String> time_list = (ArrayList<String>) SpUtil.getStrListValue(getApplicationContext(), "LastTotalExamTime" + prefix_cache_key);
                        toResult.putExtra("LastTotalExamTime", time_list);
                        toResult.putExtra("LastFullCredit",fullCredit);
                        toResult.putExtra("LastPass",pass);
                        toResult.putExtra("Exam",true);
                        startActivity(toResult);
                        finish();
                    }
                }, String.class);
    }


    @Override
    public int getRootViewId() {
        return R.layout.activity_exam_detail;
    }

    /**
     * Cancelling here keeps onFinish from starting the result screen after this activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus register throws for a class with no subscriber method; this empty one lets the
     * register call in setViews succeed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss buss) {
    }

    /**
     * Touches that reach the activity itself also feed the fling detector.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    /**
     * Back opens the exit popup instead; super is skipped for that key, so the default back
     * handling does not close the exam.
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
