/*
 * Runs a timed retake of previously wrong exam questions and scores it. initData takes the
 * question list from the MyApplication singleton and clears it there. It picks a starting
 * question, builds one ExamDetailWrongFragment per question inside the ViewPager, and starts a
 * countdown. currentPosition, examList and useTime are shared by the page listener, the
 * answer-sheet grid, the exit dialog and the timer. A session ends in one of three ways:
 * save-and-leave persists the list and elapsed time; submit uploads the score and wrong-question
 * ids and opens TJExamActivity on success; timer expiry persists both and opens TJExamActivity
 * directly.
 */
package com.lanravan.koalaflight.local_activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.lanravan.koalaflight.adapter.ExamNumAdapter;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ExamBean;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_fragment.ExamDetailWrongFragment;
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

/**
 * Answers live inside the ExamBean objects of examList, via getOption. Scoring, the counters and
 * persistence all read them from there rather than from the fragments.
 */
public class ExamWrongDetailActivity extends BaseActivity {
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.updata)
    ImageView updata;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.noSureImage)
    ImageView noSureImage;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Index into examList of the question on screen. The page listener and the grid popup move it,
     * and initData computes its first value.
     */
    public int currentPosition = 0;
    private MyFragmentAdapter fragmentPagerAdapter;
    private boolean startNext = false;
    private CountDownTimer mTimer;
    private boolean isFirst = true;
    /**
     * Incremented once per timer tick, so it counts elapsed seconds of this session. It is
     * appended to the stored time list when the session ends.
     */
    private long useTime = 0;
    /**
     * "1" when the computed score reaches the pass mark and "0" otherwise. showExitPop sets it and
     * submit sends it.
     */
    private String isType = "0";
    /**
     * Exam length in seconds, read from the intent with a default of 7200.
     */
    private int timeExam;//时间
    /**
     * fullCredit and pass arrive as strings and are parsed with Integer.parseInt when scoring, so
     * they must hold integers.
     */
    private String fullCredit;
    private String pass;

    /**
     * A value of -1 hands brightness back to the system. Any other value is treated as 0..255 and
     * scaled to a 0..1 window fraction; 0 or below is raised to 1 so the screen never goes fully
     * dark. For example, the default 125 gives about 0.49.
     */
    private void changeAppBrightness(int brightness) {
        int bh = brightness;
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (bh == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            bh = bh <= 0 ? 1 : bh;
            lp.screenBrightness = bh / 255f;
        }
        window.setAttributes(lp);
    }


    /**
     * Last text scale chosen in the settings popup: 0.5, 1.0 or 1.5.
     */
    public double dimension = 1.0;

    /**
     * 改变文字大小
     *
     * @param d
     */
    private void changeTextSize(double d) {
        // The scale is posted on the default EventBus as a NOTIFYSIZE event. This activity's own
        // subscriber does nothing with it.
        dimension = d;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(d);
        EventBus.getDefault().post(eventBuss);
    }

    /**
     * Toggles the "unsure" mark of the current question on the server. The flag is read before the
     * request so that the callback knows which way the toggle went.
     */
    private void collectNoSureQuestion() {
        if (examList == null || currentPosition >= examList.size()) return;
        ArrayList<String> qid = new ArrayList<>();//收藏的题目id
        // The position is captured now because the user may page away before the reply arrives.
        // The flag is written to that question, and the icon is changed only if it is still on
        // screen.
        final int position = currentPosition;
        qid.add(examList.get(position).getAnswerId());
        String isCollection = examList.get(position).getIsCollection2();
        NetUtils.getInstance().collected(qid, "1", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String extra, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
                if (TextUtils.equals("404", code)) {
                    return;
                }
            }

            @Override
            public void onSuccess(String code, String extra, ResultModel result) {
                // On success the stored flag flips: "1" becomes "0" (unmarked), and anything else
                // becomes "1" (marked). The toast and the icon follow the new state.
                if (TextUtils.equals(isCollection, "1")) {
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
            }
        }, LXAnswerInfo.class);

    }

    /**
     * Counts unanswered questions, meaning those with an empty or null option. For example,
     * options "A", "", "B" give 1.
     */
    private int getNoNum() {
        if (examList == null)
            return 0;
        int num = 0;
        for (int i = 0; i < examList.size(); i++) {
            if (TextUtils.isEmpty(examList.get(i).getOption())) {
                num++;
            }
        }
        return num;
    }

    /**
     * A question is right when its chosen option matches its answer. Answers containing a comma
     * are multi-choice and are checked by Tools.validExamCorrect; all others need exact string
     * equality. Unanswered questions therefore count as wrong.
     */
    private int getRightNum() {
        if (examList == null)
            return 0;
        int num = 0;
        for (int i = 0; i < examList.size(); i++) {
            if (examList.get(i).getAnswer().contains(",")) {
                if (Tools.validExamCorrect(examList.get(i).getOption(), examList.get(i).getAnswer())) {
                    num++;
                }

            } else {
                if (TextUtils.equals(examList.get(i).getOption(), examList.get(i).getAnswer())) {
                    num++;
                }
            }

        }
        return num;
    }

    /**
     * One fragment is made per question, in list order, so a page index equals an examList index.
     * The offscreen limit of 1 keeps only the neighbouring pages alive.
     */
    private void initLxFragment() {
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        for (int i = 0; i < examList.size(); i++) {
            ExamDetailWrongFragment fragment = new ExamDetailWrongFragment();
            fragment.setCurrentProblem(examList.get(i));
            fragmentArrayList.add(fragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentArrayList, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        viewpager.setOffscreenPageLimit(1);
        // The starting page is set before the listener is attached, so this jump does not fire
        // onPageSelected. initData calls initOtherView itself for that reason.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page change updates the shared position and refreshes the counter and the
                // unsure icon. On the last question, a toast tells the user so.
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

    /**
     * Redraws the "n/total" counter and the unsure icon from the current question's flag. It is
     * skipped when the position is outside the list.
     */
    private void initOtherView() {
        if (examList == null || examList.size() <= currentPosition) {
            return;
        }
        index.setText((currentPosition + 1) + "/" + examList.size());
        if (TextUtils.equals(examList.get(currentPosition).getIsCollection2(), "1")) {
            noSureImage.setBackgroundResource(R.mipmap.nosure_logo);
        } else {
            noSureImage.setBackgroundResource(R.mipmap.sure_logo);
        }
    }

    /**
     * Applies the dark or light colour set to the title bar, the bottom bar, the loading overlay
     * and the system bars.
     */
    private void initView(boolean isDark) {
        if (isDark) {
            titleRe.setBackgroundResource(R.color.text);
            headTitle.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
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
    }

    /**
     * Owned by this activity after initData takes it from MyApplication. It is handed back to
     * MyApplication only just before TJExamActivity is started.
     */
    public ArrayList<ExamBean> examList;
    /**
     * Toggled by the switch in the settings popup; while true the switch shows the "off" image.
     */
    public boolean selfNext;
    /**
     * Current seek bar progress and the last brightness applied; it starts at 125.
     */
    public int screenBrightness = 125;
    /**
     * Index of the highlighted size button: 0 small, 1 medium, 2 large. It starts at 1 to match
     * dimension 1.0.
     */
    private int textSize = 1;

    /**
     * Shows the result dialog, or simply finishes when there are no questions. The score is
     * computed here and captured by the submit button.
     */
    private void showExitPop() {
        if (examList == null || examList.isEmpty()) {
            finish();
            return;
        }
        View view = View.inflate(getApplicationContext(), R.layout.exit_exam_pop, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView title1 = (TextView) view.findViewById(R.id.title1);
        TextView continueText = (TextView) view.findViewById(R.id.continueText);
        TextView save = (TextView) view.findViewById(R.id.save);
        TextView jj = (TextView) view.findViewById(R.id.jj);
        TextView content = (TextView) view.findViewById(R.id.content);
        int rightNum = getRightNum();
        int noNum = getNoNum();
        title.setText("本次成绩" + pass + "分合格");
        // Multiplying before dividing keeps integer precision; the result is truncated. For
        // example, 2 right of 3 with fullCredit 100 gives 200/3 = 66, which fails a pass mark of
        // 70.
        int score = rightNum * Integer.parseInt(fullCredit) / examList.size();
        if (score >= Integer.parseInt(pass)) {
            title1.setText("本次成绩" + score + "合格");
            isType = "1";
        } else {
            title1.setText("本次成绩" + score + "不合格");
            isType = "0";
        }
        // Answered count is total minus unanswered. For example, 10 questions with 3 blank shows 7
        // done and 3 not done.
        content.setText("已做" + (examList.size() - noNum) + "题  未做" + noNum + "题");
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dims the activity window while the dialog is up. The dismiss listener restores full
        // opacity, and every popup here uses the same pattern.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save-and-leave: stops the timer and stores the answered list under the
                // LastWrongExamList key. It appends this session's seconds to the time list and
                // closes without uploading anything.
                popupWindow.dismiss();
                // The timer is cancelled and nulled if it is still running.
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                SpUtil.saveDataList(getApplicationContext(), "LastWrongExamList" + prefix_cache_key, examList);
                // The time list grows by one entry per ended session. A missing or empty list is
                // replaced by a new one holding just this entry.
                List<String> timeList = SpUtil.getStrListValue(getApplicationContext(), "LastWrongTotalExamTime" + prefix_cache_key);
                if (timeList != null && timeList.size() > 0) {
                    timeList.add(useTime + "");
                } else {
                    timeList = new ArrayList<>();
                    timeList.add(useTime + "");

                }
                SpUtil.saveStrListValue(getApplicationContext(), "LastWrongTotalExamTime" + prefix_cache_key, timeList);
                finish();

            }
        });
        jj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submit: the timer is cancelled first so that its onFinish cannot also fire and
                // open the result screen a second time.
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                popupWindow.dismiss();
                List<String> timeList = SpUtil.getStrListValue(getApplicationContext(), "LastWrongTotalExamTime" + prefix_cache_key);
                if (timeList != null && timeList.size() > 0) {
                    timeList.add(useTime + "");
                } else {
                    timeList = new ArrayList<>();
                    timeList.add(useTime + "");

                }
                SpUtil.saveStrListValue(getApplicationContext(), "LastWrongTotalExamTime" + prefix_cache_key, timeList);
                // Both uploads start together. Only upDataFs navigates on success, while
                // upDataWrong ignores its success reply.
                upDataFs(score, isType);
                upDataWrong();
            }
        });
        // This local ll is the dialog's own container and shadows the activity field of the same
        // name.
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
     * Collects the answer ids of questions that were answered but got wrong, using the same rules
     * as getRightNum; blank questions are left out. For example, options "A", "", "C" against
     * answers "A", "B", "D" send only the third id.
     */
    private void upDataWrong() {
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < examList.size(); i++) {
            if (!TextUtils.isEmpty(examList.get(i).getOption())) {
                if (examList.get(i).getAnswer().contains(",")) {
                    if (!Tools.validExamCorrect(examList.get(i).getOption(), examList.get(i).getAnswer())) {
                        ids.add(examList.get(i).getAnswerId());
                    }
                } else {
                    if (!TextUtils.equals(examList.get(i).getOption(), examList.get(i).getAnswer())) {
                        ids.add(examList.get(i).getAnswerId());
                    }
                }
            }
        }
        NetUtils.getInstance().actSaveExamErrorAnswer(ids, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String extra, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
                if (TextUtils.equals("404", code)) {
                    return;
                }
            }

            @Override
            public void onSuccess(String code, String extra, ResultModel result) {

            }
        }, String.class);
    }

    /**
     * Shows the answer-sheet popup: a five-column grid of all questions with done and not-done
     * counts. Tapping a cell jumps straight to that question.
     */
    private void showPop1() {
        View view = View.inflate(getApplicationContext(), R.layout.all_test, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        LinearLayout ll = view.findViewById(R.id.ll);
        ImageView pop_updata = view.findViewById(R.id.pop_updata);
        TextView overNum = view.findViewById(R.id.overNum);
        TextView noNum = view.findViewById(R.id.noNum);
        TextView checkAll = view.findViewById(R.id.checkAll);
        if (MyApplication.getInstance().isDarkTheme()) {
            overNum.setTextColor(getResources().getColor(R.color.searchhead));
            noNum.setTextColor(getResources().getColor(R.color.searchhead));
            checkAll.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            overNum.setTextColor(getResources().getColor(R.color.dark));
            noNum.setTextColor(getResources().getColor(R.color.dark));
            checkAll.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // this.ll is used because the local ll above shadows the activity's container, which
        // serves as the anchor.
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        final ExamNumAdapter adapter = new ExamNumAdapter(this, null);
        recyclerView.setAdapter(adapter);
        StaggeredGridLayoutManager mGridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        mGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mGridLayoutManager);
        // The list is handed to the adapter together with the current position, presumably so the
        // adapter can mark it.
        if (examList != null) {
            overNum.setText("已做题 " + (examList.size() - getNoNum()));
            noNum.setText("未做题 " + getNoNum());
            checkAll.setText((currentPosition + 1) + "/" + examList.size());
            if (examList != null && examList.size() > 0) {
                adapter.appendAll(examList);
                adapter.setCurrentPosition(currentPosition);
            }
        }
        // Opens the same result dialog as the back key, after closing this popup.
        pop_updata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                showExitPop();
            }
        });
        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List t, int position) {
                // setCurrentItem without smooth scroll still fires onPageSelected when the page
                // changes. The position is set here as well so the grid label is right before that
                // happens.
                currentPosition = position;
                checkAll.setText((currentPosition + 1) + "/" + examList.size());
                popupWindow.dismiss();
                viewpager.setCurrentItem(currentPosition, false);
                if (currentPosition + 1 == examList.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
            }
        });

    }

    /**
     * Shows the settings popup: auto-next switch, brightness seek bar and three text-size buttons.
     * Every change takes effect at once, without a confirm step.
     */
    private void showPop() {
        View view = View.inflate(getApplicationContext(), R.layout.set_lx_size, null);
        ImageView nextImage = view.findViewById(R.id.nextImage);
        ImageView ldImage = view.findViewById(R.id.ld_image);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        LinearLayout ll = view.findViewById(R.id.ll);
        TextView title = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.text);
        TextView text1 = view.findViewById(R.id.text1);
        text.setText("自动下一题");
        TextView s = view.findViewById(R.id.s);
        TextView m = view.findViewById(R.id.m);
        TextView l = view.findViewById(R.id.l);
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
        nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
        // Highlights the size button matching textSize before the popup is shown.
        notifyTextSize(s, m, l);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selfNext = !selfNext;
                nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
            }
        });
        // The seek bar starts at the last chosen brightness. Each move is both remembered and
        // applied to the window immediately.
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
        // Each size button sets the highlight index and posts its scale: s gives 0.5, m gives 1
        // and l gives 1.5.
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
     * Resets all three buttons to the unselected style, then highlights only the one matching
     * textSize. A value outside 0..2 leaves none highlighted.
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


    @Override
    public void initData() {
        // The limits arrive through the intent. fullCredit and pass are also stored under the
        // LastWrong keys, apparently for the later result screen.
        timeExam = getIntent().getIntExtra("time", 2 * 60 * 60);
        fullCredit = getIntent().getStringExtra("fullCredit");
        pass = getIntent().getStringExtra("pass");
        SpUtil.saveStringToSP(getApplicationContext(), "LastWrongFullCredit" + prefix_cache_key, fullCredit);
        SpUtil.saveStringToSP(getApplicationContext(), "LastWrongPass" + prefix_cache_key, pass);
        // The list is taken and then cleared in the singleton, so a later screen cannot pick up
        // this same list by mistake.
        examList = MyApplication.getInstance().getExamlists();
        MyApplication.getInstance().setExamlists(null);
        // The loading overlay that setViews shows is hidden only when questions exist. The timer
        // also starts only in that case, so an empty list leaves the overlay showing.
        if (examList != null && examList.size() > 0) {
            locatedRe.setVisibility(View.GONE);
            startTimmer();
            // Clears every unsure flag and moves the position to just after the last answered
            // question. For example, with questions 0, 1 and 3 answered out of 5, it lands on 4.
            for (int i = 0; i < examList.size(); i++) {
                examList.get(i).setIsCollection2("0");
                if (!TextUtils.isEmpty(examList.get(i).getOption())) {
                    currentPosition = i + 1;
                }
            }
            // If the last question is answered, the position equals the size. The first blank
            // question is used instead, or 0 if all are answered. For example, with 1..4 answered
            // out of 5, it goes to 0.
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
            initLxFragment();
            initOtherView();

        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //设置共同沉浸式样式
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Cancelling the timer stops ticks from writing the remaining time to SharedPreferences after
     * the screen is gone. The EventBus unregister pairs with the register in setViews.
     */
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
    public void setViews() {
        // Registers for EventBus and shows the loading overlay, which initData hides once
        // questions are present.
        EventBus.getDefault().register(this);
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {

    }

    /**
     * Uses reflection to replace ViewPager's private mScroller with a FixedSpeedScroller so page
     * changes run at its speed. Any reflection failure is swallowed, and the default scroller
     * stays in place.
     */
    private void setViewPagerScrollSpeed() {
        try {
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
            mScroller.set(viewpager, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_exam_detail_local;
    }

    /**
     * Sets the whole window's alpha; 0.25 dims it behind a popup and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Back shows the result dialog instead of closing. Returning false without calling super stops
     * the default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitPop();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Back and upload both open the result dialog. The counter opens the answer sheet, "more"
     * opens settings, and the icon toggles the unsure mark.
     */
    @OnClick({R.id.back_img, R.id.index, R.id.more_ll, R.id.noSureImage, R.id.updata})
    public void onViewClicked(View view) {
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
            case R.id.noSureImage:
                collectNoSureQuestion();
                break;
            case R.id.updata:
                showExitPop();
                break;
        }
    }

    /**
     * Counts down timeExam seconds in one-second ticks. The default 7200 s gives 7,200,000 ms,
     * which fits in an int.
     */
    private void startTimmer() {
        mTimer = new CountDownTimer(timeExam * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                useTime++;
                // Each tick saves the remaining seconds and shows them as minutes and seconds,
                // zero-padded below 10. For example, 125 s shows 02:05, and 7200 s shows 120:00.
                long time = millisUntilFinished / 1000;
                SpUtil.saveStringToSP(getApplicationContext(), "LastWrongExamTime" + prefix_cache_key, time + "");
                long minutes = time / 60;
                long second = time % 60;
                if (second < 10) {
                    if (minutes < 10) {
                        ExamWrongDetailActivity.this.time.setText("剩余0" + minutes + ":0" + second);
                    } else {
                        ExamWrongDetailActivity.this.time.setText("剩余" + minutes + ":0" + second);
                    }

                } else {
                    if (minutes < 10) {
                        ExamWrongDetailActivity.this.time.setText("剩余0" + minutes + ":" + second);
                    } else {
                        ExamWrongDetailActivity.this.time.setText("剩余" + minutes + ":" + second);
                    }

                }
            }

            @Override
            public void onFinish() {
                SpUtil.saveDataList(getApplicationContext(), "LastWrongExamList" + prefix_cache_key, examList);
                ArrayList<String> timeList = (ArrayList<String>) SpUtil.getStrListValue(getApplicationContext(), "LastWrongTotalExamTime" + prefix_cache_key);
                if (timeList != null && timeList.size() > 0) {
                    timeList.add(useTime + "");
                } else {
                    timeList = new ArrayList<>();
                    timeList.add(useTime + "");
                }
                SpUtil.saveStrListValue(getApplicationContext(), "LastWrongTotalExamTime" + prefix_cache_key, timeList);
                Intent intent = new Intent(getApplicationContext(), TJExamActivity.class);
                MyApplication.getInstance().setExamlists(examList);
                intent.putExtra("LastTotalExamTime", (ArrayList<String>) SpUtil.getStrListValue(getApplicationContext(), "LastWrongTotalExamTime" + prefix_cache_key));
                intent.putExtra("LastFullCredit", fullCredit);
                intent.putExtra("LastPass", pass);
                intent.putExtra("Exam", false);
                startActivity(intent);
                finish();
            }
        };
        mTimer.start();
    }

    /**
     * Uploads the score and the pass flag for the current project's category. The result screen
     * opens only on success. On failure the dialog is already closed and the timer stopped, so the
     * screen stays with no running countdown.
     */
    private void upDataFs(int fs, String isType) {
        NetUtils.getInstance().actSaveExamLog(MyApplication.getInstance().getCurrentProject().getCatId(), "" + fs, isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String extra, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
                if (TextUtils.equals("404", code)) {
                    return;
                }
            }

            @Override
            public void onSuccess(String code, String extra, ResultModel result) {
                Intent intent = new Intent(getApplicationContext(), TJExamActivity.class);
                MyApplication.getInstance().setExamlists(examList);
                intent.putExtra("LastTotalExamTime", (ArrayList<String>) SpUtil.getStrListValue(getApplicationContext(), "LastWrongTotalExamTime" + prefix_cache_key));
                intent.putExtra("LastFullCredit", fullCredit);
                intent.putExtra("LastPass", pass);
                intent.putExtra("Exam", false);
                startActivity(intent);
                finish();
            }
        }, String.class);
    }
}
