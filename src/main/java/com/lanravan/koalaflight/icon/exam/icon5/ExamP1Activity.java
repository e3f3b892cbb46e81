/*
 * Runs the first part of a timed listening exam. It loads the question set either from the server
 * or from a cache saved in SharedPreferences, then shows one ExamP1DetailFragment per question in
 * a pager the user cannot swipe. Each question plays its audio, and when the audio ends a
 * 20-second countdown starts; when the countdown finishes the pager moves to the next question, or
 * on the last question the result screen opens. Running alongside is an elapsed-seconds clock
 * (mCounter), and currentPosition, mTimer and mCount are the state the pager, the timers and the
 * exit popups all share. The exit popups either write the whole exam, the index and the clock to
 * storage for resuming, or delete those keys.
 */
package com.lanravan.koalaflight.icon.exam.icon5;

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
import androidx.fragment.app.FragmentManager;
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
import com.lanravan.koalaflight.icon.exam.icon4.IconListenSelectTestResultActivity;
import com.lanravan.koalaflight.local_activity.TJExamActivity;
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

/**
 * Screen for the typeId "1" section of a multi-part exam; the beans for sections "2" to "5" are
 * only kept in fields here.
 */
public class ExamP1Activity extends BaseActivity {

    /**
     * Gates the manual advance in onViewClicked. A next press on a question that is not the last
     * moves the pager only while this is true. It is public and false by default.
     */
    public  boolean state;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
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
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.next)
    public TextView next;
    /**
     * Each field is filled from the bean whose typeId matches its number. Only examProblemBeanP1
     * feeds the pager, timers, history and results.
     */
    public ExamProblemBean examProblemBeanP1;
    public ExamProblemBean examProblemBeanP2;
    public ExamProblemBean examProblemBeanP3;
    public ExamProblemBean examProblemBeanP4;
    public ExamProblemBean examProblemBeanP5;
    public LXinfoBean lXinfoBean;
    /**
     * Index of the question on screen. It is restored from "icao5_first_index_cache" when resuming
     * and saved back by the save choice in showExitPopV1. Both the countdown and the next button
     * read it to pick audio and decide between advancing and finishing.
     */
    public int currentPosition = 0;


    private boolean isFirst = true;
    /**
     * Built in initLxFragment. startTimmer's onTick uses it to fetch the fragment at
     * currentPosition, so the countdown must never start before initLxFragment has run.
     */
    private MyFragmentAdapter fragmentPagerAdapter;

    //考试专用的计时
    private long useTime = 0;
    /**
     * Set to "1" when the computed score reaches pass and "0" otherwise. upDataFs sends it as the
     * pass flag.
     */
    private String isType = "0";

    /**
     * Current text scale factor (0.5, 1 or 1.5), set through changeTextSize.
     */
    public double dimension = 1;


    /**
     * Changes only this window's brightness, not the system setting.
     */
    private void changeAppBrightness(int brightness) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 hands brightness back to the system value.
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Maps a 0–255 level to the 0–1 range the window expects, with 0 and negatives raised
            // to 1 so the screen never goes fully black. For example, 125 becomes 125/255 ≈ 0.49.
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;
        }
        window.setAttributes(lp);
    }

    /**
     * Stores the new factor and broadcasts it in a NOTIFYSIZE event, so any registered subscriber
     * can rescale its text.
     */
    private void changeTextSize(double dimension) {
        this.dimension = dimension;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(dimension);
        EventBus.getDefault().post(eventBuss);
    }

    /**
     * Called when the exam finishes normally.
     */
    private void createHistory() {
        // Clears the three resume keys first, so a finished attempt is no longer offered for
        // resuming.
        SpUtil.delete(getApplicationContext(), "icao5_first_cache");
        SpUtil.delete(getApplicationContext(), "icao5_first_index_cache");
        SpUtil.delete(getApplicationContext(), "icao5_first_cache_time");
        // Builds a single HistoryBean tagged typeId "1" with one OptionBean per P1 question, in
        // question order, and stores the list in the application singleton.
        List<ExamProblemBean.ListsBean.AllBean> datas = examProblemBeanP1.getLists().getAll();
        List<HistoryBean> historyBeans = new ArrayList<>();
        List<OptionBean> optionBeans = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            OptionBean optionBean = new OptionBean();
            // An unanswered question is recorded with an empty option string rather than null.
            optionBean.setExt_option(TextUtils.isEmpty(datas.get(i).getOption()) ? "" : datas.get(i).getOption());
            optionBean.setAnswerId(datas.get(i).getAnswerId());
            optionBeans.add(optionBean);
        }
        HistoryBean historyBean = new HistoryBean();
        historyBean.setList(optionBeans);
        historyBean.setTypeId("1");
        historyBeans.add(historyBean);
        MyApplication.getInstance().setExamHistory(historyBeans);
    }

    /**
     * Counts questions whose option is null or empty. For example, 10 questions with 3 left blank
     * gives 3.
     */
    private int getNoNum() {
        int num = 0;
        for (int i = 0; i < allProblems.size(); i++) {
            if (TextUtils.isEmpty(allProblems.get(i).getOption())) {
                num = num + 1;
            }
        }
        return num;
    }

    private void getP1ExamLists() {
        // Without a current project there is no category id to request, so the screen shows a
        // toast and closes.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(),
                    "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        // The wait dialog is dismissed in both callbacks, so it never outlives the request.
        Tools.showDialog(ExamP1Activity.this);
        NetUtils.getInstance().getP1ExamLists(MyApplication.getInstance().getCurrentProject().getCatId(), typeId, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String desc, String msg) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Codes "2", "4" and "5" end the session: the stored user is cleared, LOGIN_OUT is
                // broadcast, and the login screen opens.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                } else if (TextUtils.equals("200001", code)) {
                    // "200001" and "200002" each show a popup carrying the server message. Both
                    // popups close this screen however they are dismissed.
                    locatedRe.setVisibility(View.VISIBLE);
                    showPop(msg);
                } else if (TextUtils.equals("200002", code)) {
                    locatedRe.setVisibility(View.VISIBLE);
                    showStartPop(msg);
                }
            }

            @Override
            public void onSuccess(String code, String desc, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                // The full list, with every section, is kept in the application singleton. This is
                // what showExitPopV1's save choice later writes to the cache.
                List<ExamProblemBean> examProblemBeans = resultModel.getModelList();
                MyApplication.getInstance().setCurrentExamProblemBeanIcao4(examProblemBeans);
                // An empty or null list leaves only the no-data placeholder.
                if (examProblemBeans != null && examProblemBeans.size() > 0) {
                    for (int i = 0; i < examProblemBeans.size(); i++) {
                        ExamProblemBean examProblemBean = examProblemBeans.get(i);
                        Log.e("icon4考试数据", examProblemBean.toString());
                        // When several beans share a typeId, the last one in the list wins.
                        if (TextUtils.equals("1", examProblemBean.getTypeId())) {
                            examProblemBeanP1 = examProblemBeans.get(i);
                            // Remembers where the section "1" bean sits in the full list.
                            curAnswerIndex = i;
                        } else if (TextUtils.equals("2", examProblemBean.getTypeId())) {
                            examProblemBeanP2 = examProblemBeans.get(i);
                        } else if (TextUtils.equals("3", examProblemBean.getTypeId())) {
                            examProblemBeanP3 = examProblemBeans.get(i);
                        } else if (TextUtils.equals("4", examProblemBean.getTypeId())) {
                            examProblemBeanP4 = examProblemBeans.get(i);
                        } else if (TextUtils.equals("5", examProblemBean.getTypeId())) {
                            examProblemBeanP5 = examProblemBeans.get(i);
                        }
                    }
                    // If no bean has typeId "1", nothing further happens here, and the loading
                    // placeholder set in setViews stays visible.
                    if (examProblemBeanP1 != null) {
                        ExamProblemBean.ListsBean listsBean = examProblemBeanP1.getLists();
                        allProblems = listsBean.getAll();
                        if (allProblems != null && allProblems.size() > 0) {
                            locatedRe.setVisibility(View.GONE);
                            // The pager and adapter must exist before showTSPop, because its audio
                            // chain ends by starting the countdown, and the countdown looks up
                            // fragments through the adapter.
                            initLxFragment();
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

    /*
     * 获取当前用户作答的正确数量
     * */
    private int getRightNum() {
        // Counts questions whose chosen option equals the answer. A blank option never matches a
        // non-empty answer.
        int rightNum = 0;
        if (allProblems != null) {
            for (int i = 0; i < allProblems.size(); i++) {
                if (TextUtils.equals(allProblems.get(i).getOption(), allProblems.get(i).getAnswer())) {
                    rightNum = rightNum + 1;
                }
            }
        }
        return rightNum;
    }

    /**
     * Creates one fragment per question, each told its problem and its index.
     */
    private void initLxFragment() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < allProblems.size(); i++) {
            ExamP1DetailFragment listenQuestionDetailFragment = new ExamP1DetailFragment();
            listenQuestionDetailFragment.setCurrentProblem(allProblems.get(i), i);
            fragments.add(listenQuestionDetailFragment);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Passes null as the adapter's third argument.
        fragmentPagerAdapter = new MyFragmentAdapter(fragmentManager, fragments, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Disables swiping, so the page changes only through setCurrentItem in the countdown's
        // onFinish or the next button.
        viewpager.setNoScroll(true);
        // Keeps one page on each side alive.
        viewpager.setOffscreenPageLimit(1);
        // Jumps to the restored index. The listener is added after this call, so this jump does
        // not trigger onPageSelected; when resuming, startExam plays the first audio instead.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFY_CHANGE_ITEM));
                Mp3PlayerUtils.playOnlineMp3(getApplicationContext(), examProblemBeanP1.getLists().getAll().get(i).getMp3Url());
                // Stops the previous question's countdown, so it cannot fire onFinish again and
                // skip a further page.
                mTimer.cancel();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /*
     * 设置页面的日间/夜间样式
     *
     * */
    private void initView(boolean isNight) {
        // Night mode uses the dark colours with light status-bar icons (dark font false). Day mode
        // uses white bars with dark icons so they stay readable.
        if (isNight) {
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
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }

    /**
     * First resets all three buttons to the unselected style, then highlights the one matching
     * textSize: 0 small, 1 middle, 2 big. Any other value leaves all three unselected.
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
     * Question list of section "1". Scoring, counting, wrong-answer upload and the saved exam list
     * all read each item's option from here.
     */
    public List<ExamProblemBean.ListsBean.AllBean> allProblems;

    /**
     * Dims the whole window behind a popup. Callers pass 0.25 when showing and restore 1 from
     * onDismiss.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Both are parsed with Integer.parseInt in showExitPop, so they must hold integer strings by
     * then, or a NumberFormatException is thrown. They are also forwarded to TJExamActivity.
     */
    private String fullCredit;
    private String pass;

    /**
     * Uses reflection to swap ViewPager's private mScroller for a FixedSpeedScroller, which
     * changes how fast setCurrentItem animates a page change.
     */
    private void setViewPagerScrollSpeed() {
        {
            try {
                Field mScroller = null;
                // If the field is missing or cannot be set, the exception is swallowed and the
                // pager keeps its default scroller.
                mScroller = ViewPager.class.getDeclaredField("mScroller");
                mScroller.setAccessible(true);
                FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
                mScroller.set(viewpager, scroller);
            } catch (NoSuchFieldException e) {
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            }
        }
    }

    /**
     * Countdown for the current question. startTimmer replaces it each time; a page change, a
     * replay, the exit popups and onDestroy cancel it.
     */
    public CountDownTimer mTimer;

    /**
     * Score summary popup with continue, save and submit choices.
     */
    private void showExitPop() {
        View view = View.inflate(getApplicationContext(), R.layout.exit_exam_pop, null);
        TextView title = view.findViewById(R.id.title);
        TextView title1 = view.findViewById(R.id.title1);
        TextView continueText = view.findViewById(R.id.continueText);
        TextView save = view.findViewById(R.id.save);
        TextView jj = view.findViewById(R.id.jj);
        TextView content = view.findViewById(R.id.content);
        int rightNum = getRightNum();
        int noNum = getNoNum();
        title.setText("本次成绩" + pass + "分合格");
        // Integer arithmetic, with multiplication before division, so there is no fractional loss
        // until the end. For example, 7 right × 100 / 10 questions = 70, while 2 right × 100 / 3
        // questions = 66. An empty allProblems would divide by zero.
        int myCredit = rightNum * Integer.parseInt(fullCredit) / (allProblems.size());
        // A score equal to pass counts as passing. For example, with pass 60, a score of 60 sets
        // isType to "1".
        if (myCredit >= Integer.parseInt(pass)) {
            title1.setText("本次成绩" + myCredit + "合格");
            isType = "1";
        } else {
            title1.setText("本次成绩" + myCredit + "不合格");
            isType = "0";
        }

        // Answered count is the total minus the blanks: 10 questions with 3 blank shows 7 done and
        // 3 not done.
        content.setText("已做" + (allProblems.size() - noNum) + "题  " + "未做" + noNum + "题");
        PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);//这行是设置在界面的位置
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
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save stops the countdown, stores the answered list under "LastExamList" plus the
                // key suffix, appends this attempt's time, and closes the screen.
                popupWindow.dismiss();
                mTimer.cancel();
                mTimer = null;
                SpUtil.saveDataList(getApplicationContext(), "LastExamList" + prefix_cache_key, allProblems);
                // Appends to the existing time list, or starts a new one when it is null or empty,
                // so the list gains one entry per save or submit.
                List<String> useTimes = SpUtil.getStrListValue(getApplicationContext(), "LastTotalExamTime" + prefix_cache_key);
                if (useTimes != null && useTimes.size() > 0) {
                    useTimes.add(useTime + "");
                } else {
                    useTimes = new ArrayList();
                    useTimes.add(useTime + "");
                }
                SpUtil.saveStrListValue(getApplicationContext(), "LastTotalExamTime" + prefix_cache_key, useTimes);
                finish();
            }
        });
        jj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit cancels the countdown only if it still exists, then records the time and
                // makes two independent uploads.
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                popupWindow.dismiss();
                List<String> useTimes = SpUtil.getStrListValue(getApplicationContext(), "LastTotalExamTime" + prefix_cache_key);
                if (useTimes != null && useTimes.size() > 0) {
                    useTimes.add(useTime + "");
                } else {
                    useTimes = new ArrayList();
                    useTimes.add(useTime + "");
                }
                SpUtil.saveStrListValue(getApplicationContext(), "LastTotalExamTime" + prefix_cache_key, useTimes);
                // Score and wrong answers are sent in parallel. Only the score upload's success
                // navigates away, to TJExamActivity.
                upDataFs(myCredit, isType);
                upDataWrong();
            }
        });
        // This local ll is the popup's own container and shadows the activity's ll field. The
        // anchor used in showAtLocation above is still the activity field, because it comes before
        // this declaration.
        LinearLayout ll = view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            content.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            content.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
    }

    /**
     * Exit popup shown by the back key and the back image. Continue only dismisses it.
     */
    private void showExitPopV1() {
        View view = View.inflate(getApplicationContext(), R.layout.teacher_exit_pop, null);
        TextView continueText = view.findViewById(R.id.continueText);
        TextView save = view.findViewById(R.id.save);
        TextView noSave = view.findViewById(R.id.noSave);
        PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);//这行是设置在界面的位置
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
        // Save writes everything needed to resume: the full multi-section bean list, the current
        // index and the elapsed seconds, the last two as strings. It then closes the screen, and
        // onDestroy stops the countdown and clock.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Saves the list held by the application singleton rather than the beans built
                // here. initData re-reads it through Gson when the cache flag is set.
                SpUtil.saveDataList(getApplicationContext(), "icao5_first_cache", MyApplication.getInstance().getCurrentExamProblemBeanIcao4());
                SpUtil.saveStringToSP(getApplicationContext(), "icao5_first_index_cache", currentPosition + "");
                SpUtil.saveStringToSP(getApplicationContext(), "icao5_first_cache_time", mCount + "");
                finish();
            }
        });
        // Not saving deletes the cached exam and the other exam keys listed below, then closes the
        // screen.
        noSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpUtil.delete(getApplicationContext(), "icao5_first_cache");
                SpUtil.delete(getApplicationContext(), "icao5考试时间");
                SpUtil.delete(getApplicationContext(), "icao5考试题");
                SpUtil.delete(getApplicationContext(), "icao5考试记录");
                SpUtil.delete(getApplicationContext(), "icao5考试记录1");
                popupWindow.dismiss();
                finish();
            }
        });
        TextView title = view.findViewById(R.id.title);
        LinearLayout ll = view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
    }

    /**
     * Position of the typeId "1" bean within the full list from the server or cache.
     */
    public int curAnswerIndex = 0;

    /**
     * Popup for failure code "200001".
     */
    private void showPop(String msg) {
        View view = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure = view.findViewById(R.id.sure);
        TextView clear = view.findViewById(R.id.clear);
        TextView content = view.findViewById(R.id.content);
        content.setText(msg);
        PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);//这行是设置在界面的位置
        backgroundAlpha(0.25f);
        // onDismiss calls finish, so every way out of this popup closes the screen, including an
        // outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        // Sure opens MainActivity with id 2 before closing; clear only closes.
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
     * Popup for failure code "200002". Like showPop(String), any dismissal finishes the screen.
     */
    private void showStartPop(String msg) {
        View view = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sure = view.findViewById(R.id.sure);
        TextView clear = view.findViewById(R.id.clear);
        TextView content = view.findViewById(R.id.content);
        content.setText(msg);
        PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);//这行是设置在界面的位置
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        // Sure goes to the project list; clear goes to MainActivity with id 2.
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
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Intro popup for a fresh exam. The elapsed clock, the exam start time and the first
     * question's audio all wait until it closes.
     */
    private void showTSPop(ExamProblemBean examProblemBean) {
        View view = View.inflate(getApplicationContext(), R.layout.exam_ts, null);
        TextView next = view.findViewById(R.id.next);
        TextView title = view.findViewById(R.id.title);
        TextView content = view.findViewById(R.id.content);
        TextView tsText = view.findViewById(R.id.tsText);
        // Title, description and continue hint come from the section bean's exam description.
        title.setText(examProblemBean.getExamDescsArr().getTitle());
        content.setText(examProblemBean.getExamDescsArr().getDescs());
        tsText.setText(examProblemBean.getExamDescsArr().getContinueStr());
        PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        // Neither outside-touch nor focus is enabled here, unlike the other popups. It closes
        // through the intro audio ending or its own next button.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);//这行是设置在界面的位置
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                // The elapsed clock starts only when the intro closes, by either path, so intro
                // time is not counted.
                mHander.post(mCounter);
            }
        });
        // Plays the bundled part1 intro audio.
        Mp3PlayerUtils.playLocalMp3(this, R.raw.part1);
        // When the intro audio completes, the popup closes, the start time is stamped, and the
        // current question's audio plays. When that audio completes, NOTIFY_SOUND_FINSH is posted
        // and the 20-second countdown begins.
        Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
            @Override
            public void Mp3ComplectNotify() {
                popupWindow.dismiss();
                MyApplication.getInstance().setCurrentExamStartTime(System.currentTimeMillis());
                Mp3PlayerUtils.playOnlineMp3(getApplicationContext(), examProblemBean.getLists().getAll().get(currentPosition).getMp3Url());
                Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
                    @Override
                    public void Mp3ComplectNotify() {
                        EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFY_SOUND_FINSH));
                        startTimmer();
                    }
                });
            }
        });
        // This next is the popup's own button, shadowing the activity field. It stops the intro
        // audio early and starts the same question-audio-then-countdown chain.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Mp3PlayerUtils.stop();
                popupWindow.dismiss();
                MyApplication.getInstance().setCurrentExamStartTime(System.currentTimeMillis());
                Mp3PlayerUtils.playOnlineMp3(getApplicationContext(), examProblemBean.getLists().getAll().get(currentPosition).getMp3Url());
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
     * Resume path from initData: no intro, so the clock starts at once from the restored mCount,
     * and the restored question's audio plays.
     */
    private void startExam(ExamProblemBean examProblemBean) {
        // Posting mCounter again while it is already running would make the clock count twice per
        // second. It is only posted here or in showTSPop's onDismiss.
        mHander.post(mCounter);
        MyApplication.getInstance().setCurrentExamStartTime(System.currentTimeMillis());
        Mp3PlayerUtils.playOnlineMp3(getApplicationContext(), examProblemBean.getLists().getAll().get(currentPosition).getMp3Url());
        Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
            @Override
            public void Mp3ComplectNotify() {
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFY_SOUND_FINSH));
                startTimmer();
            }
        });
        // Replaces the listener ButterKnife bound to the next button, so after a resume a press no
        // longer reaches onViewClicked. Instead it replays the current question's audio and
        // restarts its countdown.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Mp3PlayerUtils.stop();
                // The replay's end starts a fresh countdown, so the running one stops here.
                if (mTimer != null) {
                    mTimer.cancel();
                }
                // Stamps a new start time for the replay.
                MyApplication.getInstance().setCurrentExamStartTime(System.currentTimeMillis());
                Mp3PlayerUtils.playOnlineMp3(getApplicationContext(), examProblemBean.getLists().getAll().get(currentPosition).getMp3Url());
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
     * Counts timeStamp (20000 ms) down in 1000 ms steps on the main thread.
     */
    private void startTimmer() {
        mTimer = new CountDownTimer(timeStamp, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds remaining, truncated. For example, 19999 ms shows 19.
                long millis = millisUntilFinished / 1000;
                // Writes the remaining time into the tsText view of the fragment the adapter
                // returns for currentPosition.
                ExamP1DetailFragment listenQuestionDetailFragment = (ExamP1DetailFragment) fragmentPagerAdapter.getItem(currentPosition);
                listenQuestionDetailFragment.tsText.setText("please choose the best answer remain " + (millis) + " seconds");
            }

            @Override
            public void onFinish() {
                // Public flag for other components to see that a countdown expired.
                isTimeOver = true;
                // With 5 questions the positions run 0 to 4. At 4, 4 >= 4 holds, so the result
                // screen opens with only the P1 bean and the history is built; otherwise the pager
                // moves on.
                if (currentPosition >= examProblemBeanP1.getLists().getAll().size() - 1) {
                    Intent intent = new Intent(getApplicationContext(), IconListenSelectTestResultActivity.class);
                    List<ExamProblemBean> examProblemBeans = new ArrayList<>();
                    examProblemBeans.add(examProblemBeanP1);
                    MyApplication.getInstance().setCurrentExamProblemBeanIcao4Result(examProblemBeans);
                    MyApplication.getInstance().setExamProblemBean(examProblemBeanP1);
                    createHistory();
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                    finish();
                } else {
                    // Moving the pager triggers onPageSelected, which cancels this finished timer
                    // and plays the next question's audio.
                    currentPosition = currentPosition + 1;
                    viewpager.setCurrentItem(currentPosition);
                }
            }
        };
        mTimer.start();
    }

    /**
     * Created when the activity is constructed, so it posts to the main thread, where the clock
     * may touch views.
     */
    private Handler mHander = new Handler();
    private int mCount = 0;
    /**
     * Elapsed-seconds clock. Each run adds one second, shows mm:ss and reposts itself after 1000
     * ms until onDestroy removes it.
     */
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            mCount++;
            // Minutes are not wrapped at 60. For example, mCount 65 shows "01:05", 605 shows
            // "10:05", and 3700 shows "61:40".
            long minute = mCount / 60;
            long second = mCount % 60;
            if (second < 10) {
                if (minute < 10) {
                    time.setText("0" + minute + ":0" + second);
                } else {
                    time.setText(minute + ":0" + second);
                }
            } else {
                if (minute < 10) {
                    time.setText("0" + minute + ":" + second);
                } else {
                    time.setText(minute + ":" + second);
                }
            }
            // Self-reposting keeps the clock running without a Timer thread.
            mHander.postDelayed(this, 1000);
        }
    };

    /**
     * Section type from the launching intent. It is sent with the question request and passed on
     * to the result screen.
     */
    private String typeId;
    /**
     * Starting progress of the brightness seek bar; it is updated as the user drags it.
     */
    public int screenBrightness = 125;
    /**
     * Selected text-size button: 0 small, 1 middle, 2 big.
     */
    private int textSize = 1;
    /**
     * Per-question answer window: 20 × 1000 = 20000 ms.
     */
    private long timeStamp = 20 * 1000;
    /**
     * Set to true when any question's countdown runs out.
     */
    public boolean isTimeOver;

    @Override
    public int getRootViewId() {
        return R.layout.activity_exam_p1;
    }

    @Override
    public void initData() {
        typeId = getIntent().getStringExtra("typeId");
        Intent intent = getIntent();
        boolean cache = intent.getBooleanExtra("cache", false);
        // The resume path reads the list, elapsed seconds and index written by showExitPopV1's
        // save choice.
        if (cache) {
            List<ExamProblemBean> examProblemLists = SpUtil.getDataList(getApplicationContext(), "icao5_first_cache");
            String time = SpUtil.getStringSP(getApplicationContext(), "icao5_first_cache_time", "0");
            // The stored time defaults to "0". Any non-integer string would make parseInt throw.
            mCount = Integer.parseInt(time);
            String index = SpUtil.getStringSP(getApplicationContext(), "icao5_first_index_cache", currentPosition + "");
            // Falls back to the current index (0) when no index was stored.
            currentPosition = Integer.parseInt(index);
            MyApplication.getInstance().setCurrentExamProblemBeanIcao4(examProblemLists);
            if (examProblemLists != null && examProblemLists.size() > 0) {
                // Re-serialises each stored entry and parses it back as ExamProblemBean, so the
                // loop always works with typed beans, whatever element type the stored list was
                // read back as.
                Gson gson = new Gson();
                for (int i = 0; i < examProblemLists.size(); i++) {
                    ExamProblemBean examProblemBean = gson.fromJson(gson.toJson(examProblemLists.get(i)), ExamProblemBean.class);
                    if (TextUtils.equals("1", examProblemBean.getTypeId())) {
                        examProblemBeanP1 = examProblemBean;
                        curAnswerIndex = i;
                    } else if (TextUtils.equals("2", examProblemBean.getTypeId())) {
                        examProblemBeanP2 = examProblemBean;
                    } else if (TextUtils.equals("3", examProblemBean.getTypeId())) {
                        examProblemBeanP3 = examProblemBean;
                    } else if (TextUtils.equals("4", examProblemBean.getTypeId())) {
                        examProblemBeanP4 = examProblemBean;
                    } else if (TextUtils.equals("5", examProblemBean.getTypeId())) {
                        examProblemBeanP5 = examProblemBean;
                    }
                }
                if (examProblemBeanP1 != null) {
                    allProblems = examProblemBeanP1.getLists().getAll();
                    Log.e(" nums ---- |||||||||||||||||||||||||||||| ", "考试数量：" + examProblemLists.size() + "，p1 题目数量：" + allProblems.size());
                    if (allProblems != null && allProblems.size() > 0) {
                        locatedRe.setVisibility(View.GONE);
                        initLxFragment();
                        // The resume path skips the intro popup, which would otherwise start the
                        // clock and audio.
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
            getP1ExamLists();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in setViews.
        EventBus.getDefault().unregister(this);
        Mp3PlayerUtils.stop();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // Without this, mCounter would keep reposting itself and updating the time view after the
        // activity is gone.
        if (mHander != null)
            mHander.removeCallbacks(mCounter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitPopV1();
            // super is not called for the back key, so the default back handling does not start
            // from this press; the popup decides whether to finish.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick({R.id.next, R.id.back_img, R.id.more_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next:
                // On the last question a next press ends the section instead of advancing.
                if (currentPosition >= examProblemBeanP1.getLists().getAll().size() - 1) {
                    // Records the elapsed seconds both in the application singleton and under
                    // "icao5考试时间" before building history and opening the results.
                    MyApplication.getInstance().setIcaoExamTime(mCount);
                    SpUtil.saveStringToSP(getApplicationContext(), "icao5考试时间", mCount + "");
                    Intent intent = new Intent(getApplicationContext(), IconListenSelectTestResultActivity.class);
                    List<ExamProblemBean> p1s = new ArrayList<>();
                    p1s.add(examProblemBeanP1);
                    Log.e("p1答题记录", examProblemBeanP1.toString());
                    createHistory();
                    MyApplication.getInstance().setCurrentExamProblemBeanIcao4Result(p1s);
                    MyApplication.getInstance().setExamProblemBean(examProblemBeanP1);
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                    finish();
                } else {
                    // Advances only when state is true, and the page change then plays the next
                    // audio.
                    if (state) {
                        currentPosition = currentPosition + 1;
                        viewpager.setCurrentItem(currentPosition);
                    }
                }
                break;
            case R.id.back_img:
                showExitPopV1();
                break;
            // Opens the display settings sheet, the no-argument overload, not the failure popup.
            case R.id.more_ll:
                showPop();
                break;
        }
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
    }

    @Override
    public void setViews() {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // Must run before the pager first animates a page change, or the default scroller is used.
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Bottom sheet for brightness and text size. Changes apply immediately and are kept in fields,
     * so reopening shows the current values.
     */
    private void showPop() {
        View view = View.inflate(getApplicationContext(), R.layout.setting_size, null);
        ImageView imageView = view.findViewById(R.id.ld_image);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        TextView s = view.findViewById(R.id.s);
        TextView m = view.findViewById(R.id.m);
        TextView l = view.findViewById(R.id.l);
        LinearLayout ll = view.findViewById(R.id.ll);
        TextView title = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.text);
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
        // Highlights the button for the current textSize before showing the sheet.
        notifyTextSize(s, m, l);
        PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // this.ll names the activity's layout, because the local ll here is the sheet's container.
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);//这行是设置在界面的位置
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Seeds the seek bar with the last chosen brightness, 125 on first opening.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                screenBrightness = progress;
                // Every progress change, including the one from setProgress, is applied to the
                // window at once.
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
                textSize = 0;
                notifyTextSize(s, m, l);
                // Small, middle and large map to factors 0.5, 1 and 1.5.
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
     * Uploads the score and pass flag for the current project's category.
     */
    private void upDataFs(int fs, String isType) {
        // Session-ending codes "2", "4" and "5" are handled as in the question request.
        NetUtils.getInstance().actSaveExamLog(MyApplication.getInstance().getCurrentProject().getCatId(), fs + "", isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String desc, String msg) {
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
            public void onSuccess(String code, String desc, ResultModel resultModel) {
                // Logs the stored time list before passing it on.
                Log.e("LastTotalExamTime", SpUtil.getStrListValue(getApplicationContext(), "LastTotalExamTime" + prefix_cache_key).toString());
                // On success, the answered questions go into the application singleton, and the
                // time list, full credit, pass mark and an Exam flag go to TJExamActivity through
                // intent extras, before this screen closes.
                Intent intent = new Intent(getApplicationContext(), TJExamActivity.class);
                MyApplication.getInstance().setIcaoExamProblemlists(allProblems);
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
     * Collects the answer ids of questions that were answered but wrong, and uploads them.
     */
    private void upDataWrong() {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < allProblems.size(); i++) {
            // Blank answers are skipped, so they are not reported as errors.
            if (TextUtils.isEmpty(allProblems.get(i).getOption()))
                continue;
            // For example, options A, blank and C against answers A, B and D give only the third
            // question's id.
            if (!TextUtils.equals(allProblems.get(i).getOption(), allProblems.get(i).getAnswer())) {
                strings.add(allProblems.get(i).getAnswerId());
            }
        }
        // The upload result is not used except for error handling; success does nothing.
        NetUtils.getInstance().actSaveExamErrorAnswer(strings, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String desc, String msg) {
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

            // Nothing follows a successful upload; navigation is driven by upDataFs.
            @Override
            public void onSuccess(String code, String desc, ResultModel resultModel) {

            }
        }, String.class);
    }
}
