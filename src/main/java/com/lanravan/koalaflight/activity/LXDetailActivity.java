/*
 * Drives a one-question-at-a-time practice screen: it loads the exercise list, fetches each
 * question's detail from the server, and records answers both remotely and in two
 * SharedPreferences lists. "LXQestionList" holds every answered question, and
 * "currentLXQestionList" holds only this visit's answers and is deleted when the screen is left.
 * Navigation by horizontal fling, the answer-card popup or auto-advance changes currentPostion and
 * then calls currentData(), which redraws the whole page from the new detail. Leaving the screen
 * routes to AnswerLXOverActivity when no question is left unanswered, otherwise to
 * AnswerThisTimeActivity when this visit produced answers. Three server failure codes log the user
 * out and open the login screen.
 */
package com.lanravan.koalaflight.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.BJAdapter;
import com.lanravan.koalaflight.adapter.LXNumAdapter;
import com.lanravan.koalaflight.adapter.LXQuesitonAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXQuestionInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.NotesBean;
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ScreenUtils;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Holds the practice state in fields shared by the gesture listener, the adapter callbacks and the
 * network callbacks. Everything runs on the main thread, so navigation always means changing
 * currentPostion and then calling currentData() to refetch and redraw.
 */
public class LXDetailActivity extends BaseActivity {

    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.mMineHeadImg)
    ImageView mMineHeadImg;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.db_text)
    ImageView dbText;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.imageRe)
    RelativeLayout imageRe;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.jx_text)
    ImageView jxText;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    /**
     * Zero-based index into info.getLists() of the question on screen. initData seeds it to the
     * first question after the last answered one, and fling, auto-advance and the answer card then
     * move it.
     */
    private int currentPostion = 0;
    /**
     * Exercise list with its totals, from getLXData. It stays null until the first load succeeds,
     * so back handling and the fling listener test for null; notifyBottom replaces it each time
     * the answer card opens.
     */
    private LXinfoBean info;
    //判断当前题是否被收藏
    private boolean collected = false;
    //手势监听
    private GestureDetector mGestureDetector;
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
    /**
     * isValue and isType come from the launching intent and are passed unchanged to every list,
     * answer and clear request and to the summary activities this screen opens.
     */
    private String isValue;
    private String isType;
    /**
     * Translation toggle. It persists across questions, so currentData() re-applies it each time a
     * question with translation support is shown.
     */
    private boolean fyStart = false;
    /**
     * Analysis mode. While true the option click handler refuses new answers and the analysis,
     * commentary and notes panels stay visible.
     */
    private boolean jxStart = false;
    /**
     * Starts as an empty PopupWindow rather than null, so notifyBottom can call isShowing() before
     * the answer card has ever been opened; showPop1 replaces it.
     */
    private PopupWindow popWindow = new PopupWindow();
    /**
     * Collection icon inside the answer-card popup. It is kept so collection() can update it
     * together with the page's own icon; it is null until the card is first shown.
     */
    private ImageView ss;
    private LXQuesitonAdapter lxQuesitonAdapter;
    /**
     * Auto-advance switch, flipped in the settings popup. When true, a correct answer moves
     * straight to the next question.
     */
    private boolean selfNext;
    /**
     * This tracks the brightness switch. It starts true, which matches the default of following
     * the system brightness.
     */
    private boolean ldSystem = true;
    /**
     * Adapter for other users' notes; clicking a note sends a like.
     */
    private BJAdapter bjAdapter;
    /**
     * Detail of the question on screen, from getLXCurrentData. It is null until the first detail
     * load, and most click handlers read it without a check.
     */
    private LXAnswerInfo currentQuestioninfo;

    /**
     * Finishes this activity when another screen posts CLOSELASTACTIVITY. It is delivered on the
     * main thread, and priority 100 places it ahead of lower-priority subscribers for the same
     * event.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss loginEventBuss) {
        if (loginEventBuss.getState() == EventBuss.CLOSELASTACTIVITY) {//close
            Log.e("MineFragment", "REFRESH_USER ----MineFragment--我的接口");
            finish();
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_lx_detail;
    }

    /**
     * Runs the setup that needs no data: shows the loading placeholder, registers for EventBus
     * (paired with the unregister in onDestroy), builds both lists and installs the swipe
     * detector.
     */
    @Override
    public void setViews() {
        locatedRe.setVisibility(View.VISIBLE);
        EventBus.getDefault().register(this);
        long startTime = System.currentTimeMillis();
        // Saves the opening time in milliseconds as a string under "startTime" for other screens
        // to read.
        SpUtil.saveStringToSP(getApplicationContext(), "startTime", startTime + "");
        initList();
        // The detector receives every touch through dispatchTouchEvent, so a swipe is recognised
        // even when it starts over a list or the scroll view.
        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                                   float velocityY) {

                // A fling that drifts more than 100 px vertically is treated as a scroll. It is
                // consumed but changes nothing.
                if (Math.abs(e1.getRawY() - e2.getRawY()) > 100) {
                    return true;
                }
                // Slow flings under 150 px/s are ignored, so a gentle drag does not switch
                // questions.
                if (Math.abs(velocityX) < 150) {
                    return true;
                }
                // No swipe navigation before the exercise list has loaded.
                if (info == null) {
                    return true;
                }
                // A finger moving right to left by more than 100 px goes to the next question; for
                // example, a start x of 600 and an end x of 400 give 200. The mirror test below
                // goes back.
                if ((e1.getRawX() - e2.getRawX()) > 100) {
                    // Advances only while a next question exists, and warns once the new position
                    // is the last. With 10 questions, moving to index 9 gives 9 + 1 == 10, so the
                    // toast appears.
                    if (currentPostion + 1 < info.getLists().size()) {
                        currentPostion++;
                        currentData();
                        if (currentPostion + 1 == info.getLists().size()) {
                            ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                        }
                    } else {
                        // Swiping past the last question checks completeness against the stored
                        // list of answered questions. For example, 20 questions and 18 stored
                        // answers leave 2, so a toast points to the answer card; when none are
                        // left, the summary screen opens and this one finishes.
                        List<LXQuestionInfo> lxQuesitons = SpUtil.getDataList(getApplicationContext(), "LXQestionList", LXQuestionInfo.class);
                        int i = info.getLists().size() - lxQuesitons.size();
                        if (i > 0) {
                            ToastUtil.showToast(getApplicationContext(), "还有" + i + "题未做，请检查答题卡");
                        } else {
                            Intent intent = new Intent(getApplicationContext(), AnswerLXOverActivity.class);
                            intent.putExtra("isValue", isValue);
                            intent.putExtra("isType", isType);
                            startActivity(intent);
                            finish();
                        }
                    }
                } else if ((e2.getRawX() - e1.getRawX()) > 100) {
                    // Going back stops at index 0, with a toast once the first question is
                    // reached.
                    if (currentPostion - 1 >= 0) {
                        currentPostion--;
                        currentData();
                        if (currentPostion == 0) {
                            ToastUtil.showToast(getApplicationContext(), "当前是第一题");
                        }
                    }
                } else {
                    return super.onFling(e1, e2, velocityX, velocityY);
                }
                return true;
            }

        });
    }

    /**
     * Wires the notes list and the options list. Both adapters start without data and are filled
     * later by currentData() and notifyBj().
     */
    private void initList() {
        bjAdapter = new BJAdapter(this, null);
        allRecyclerview.setAdapter(bjAdapter);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(manager);
        // A tap on another user's note sends a like for it. giveOtherZan then reloads the notes.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                NotesBean bean= (NotesBean) data;
                giveOtherZan(bean);
            }

            @Override
            public void onItemClick(int position, Object data, Object data1) {
            }
        });
        // Turning off change animations stops the options from cross-fading when
        // notifyItemRangeChanged marks the chosen option after an answer.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) questionList.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        lxQuesitonAdapter = new LXQuesitonAdapter(this, null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(manager1);
        // Handles a tap on an option: it grades the answer, reports it, stores it locally and may
        // auto-advance. The checks that follow decide whether the tap may count at all.
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                // Answering is blocked in analysis mode, because the correct answer is already
                // shown there.
                if (jxStart) {
                    ToastUtil.showToast(getApplication(), "解析状态、不能答题");
                } else {
                    // A question already answered during this visit cannot be answered again. The
                    // match is by answer id against the per-visit list.
                    List<LXQuestionInfo> currentQuestionfos = SpUtil.getDataList(getApplicationContext(), "currentLXQestionList",
                            LXQuestionInfo.class);
                    if (currentQuestionfos != null && currentQuestionfos.size() > 0) {
                        for (int i = 0; i < currentQuestionfos.size(); i++) {
                            if (TextUtils.equals(currentQuestionfos.get(i).getAnswerId(
                            ), currentQuestioninfo.getAnswerId())) {
                                return;
                            }
                        }
                    }
                    // If any option already carries a selection, the tap is ignored, so only the
                    // first choice counts.
                    List<OptionsBean> questions = (List<OptionsBean>) data;
                    for (int i = 0; i < questions.size(); i++) {
                        if (questions.get(i).isSelect()) {
                            return;
                        }
                    }
                    // Marks the chosen option and tells the adapter to reveal right and wrong,
                    // then redraws every option row so the new state shows at once.
                    OptionsBean bean = questions.get(position);
                    bean.setSelect(true);
                    lxQuesitonAdapter.showRight(true);
                    // Grading compares the correct answer with the chosen option by string
                    // equality. A match is reported to the server with type "1" and a mismatch
                    // with "2".
                    lxQuesitonAdapter.notifyItemRangeChanged(0, questions.size());
                    //调用答题接口
                    if (TextUtils.equals(currentQuestioninfo.getAnswer(), bean.getOption())) {
                        //答对了
                        selectAnswerUp("1", bean.getOption());
                    } else {
                        //答错了
                        selectAnswerUp("2", bean.getOption());
                    }
                    //保存对应题的myanswer
                    List<LXQuestionInfo> questionfos = SpUtil.getDataList(getApplicationContext(), "LXQestionList",
                            LXQuestionInfo.class);
                    List<LXQuestionInfo> currentLXQestionList = SpUtil.getDataList(getApplicationContext(), "currentLXQestionList",
                            LXQuestionInfo.class);
                    // Updates the persistent list: an existing entry with the same answer id gets
                    // the new choice, otherwise a new entry is appended. The per-visit list always
                    // gets the new entry appended.
                    boolean has = false;
                    if (questionfos == null || questionfos.size() <= 0) {
                        questionfos = new ArrayList<>();
                    }
                    for (int j = 0; j < questionfos.size(); j++) {
                        if (TextUtils.equals(questionfos.get(j).getAnswerId(), currentQuestioninfo.getAnswerId())) {
                            has = true;
                            questionfos.get(j).setMyAnswer(bean.getOption());
                            SpUtil.saveDataList(getApplicationContext(), "LXQestionList", questionfos);
                        }
                    }
                    // The stored record keeps only the correct answer, the answer id and the
                    // chosen option, which is all the completeness count and the restore in
                    // currentData() use.
                    LXQuestionInfo info = new LXQuestionInfo();
                    info.setAnswer(currentQuestioninfo.getAnswer());
                    info.setAnswerId(currentQuestioninfo.getAnswerId());
                    info.setMyAnswer(bean.getOption());
                    if (!has) {
                        questionfos.add(info);
                    }
                    //保存单次答题
                    currentLXQestionList.add(info);
                    // Both lists are written back before the completeness check below, which
                    // re-reads the persistent list and so includes this answer in its count.
                    SpUtil.saveDataList(getApplicationContext(), "LXQestionList", questionfos);
                    SpUtil.saveDataList(getApplicationContext(), "currentLXQestionList", currentLXQestionList);
                    //本地保存
                    List<LXQuestionInfo> currentQuestionInfos = SpUtil.getDataList(getApplicationContext(), "LXQestionList",
                            LXQuestionInfo.class);
                    //自动下一题
                    if (TextUtils.equals(currentQuestioninfo.getAnswer(), bean.getOption())) {
                        // Auto-advance happens only after a correct answer with auto-advance on.
                        // It uses the same rules as a forward swipe, counting unanswered questions
                        // from the list just saved.
                        if (selfNext) {
                            if (currentPostion + 1 < LXDetailActivity.this.info.getLists().size()) {
                                currentPostion++;
                                currentData();
                                if (currentPostion + 1 == LXDetailActivity.this.info.getLists().size()) {
                                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                                }
                            } else {
                                int i = LXDetailActivity.this.info.getLists().size() - currentQuestionInfos.size();
                                if (i > 0) {
                                    ToastUtil.showToast(getApplicationContext(), "还有" + i + "题未做，请检查答题卡");
                                } else {
                                    Intent intent = new Intent(getApplicationContext(), AnswerLXOverActivity.class);
                                    intent.putExtra("isValue", isValue);
                                    intent.putExtra("isType", isType);
                                    startActivity(intent);
                                    finish();
                                }
                            }

                        }
                    }
                }
            }

            @Override
            public void onItemClick(int position, Object data, Object data1) {
            }
        });
    }

    /**
     * Styles the bars: a white status bar with dark icons and a primary-coloured navigation bar;
     * keyboardEnable lets the layout adjust when the soft keyboard opens.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    /**
     * One click handler for the header, toolbar and image controls; each case hands off to the
     * matching helper or flips a toggle.
     */
    @OnClick({R.id.more_ll, R.id.fy_button, R.id.back_img, R.id.checkBig, R.id.type, R.id.index, R.id.editBj,
            R.id.sc, R.id.jx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.more_ll:
                showPop();
                break;
            case R.id.back_img:
                // Remaining-question count, taken as 1 when the list never loaded so the exit
                // still takes the "not finished" path.
                List<LXQuestionInfo> quest = SpUtil.getDataList(getApplicationContext(), "LXQestionList", LXQuestionInfo.class);
                int i = info == null ? 1 : info.getLists().size() - quest.size();
                if (i > 0) {
                    // With questions left, a visit that produced answers opens the per-visit
                    // result screen with those answers attached. The per-visit list is deleted
                    // either way before finishing, so the next visit starts empty.
                    ArrayList<LXQuestionInfo> currentData = (ArrayList<LXQuestionInfo>) SpUtil.getDataList(getApplicationContext(), "currentLXQestionList", LXQuestionInfo.class);
                    if (currentData != null && currentData.size() > 0) {
                        Intent intent = new Intent(getApplicationContext(), AnswerThisTimeActivity.class);
                        intent.putExtra("currentLXQestionList", (Serializable) currentData);
                        intent.putExtra("isValue", isValue);
                        intent.putExtra("isType", isType);
                        startActivity(intent);
                        SpUtil.delete(getApplicationContext(), "currentLXQestionList");
                        finish();
                    } else {
                        SpUtil.delete(getApplicationContext(), "currentLXQestionList");
                        finish();
                    }
                } else {
                    // When nothing is left unanswered, leaving opens the overall summary screen
                    // instead.
                    Intent intent = new Intent(getApplicationContext(), AnswerLXOverActivity.class);
                    intent.putExtra("isValue", isValue);
                    intent.putExtra("isType", isType);
                    startActivity(intent);
                    finish();
                }

                break;
            case R.id.fy_button:
                // Shows the translated title only when translation is on and the question has one.
                // The adapter is told too so options can show their translations, and all rows are
                // redrawn.
                fyStart = !fyStart;
                if (fyStart && !TextUtils.isEmpty(currentQuestioninfo.getTitleEn())) {
                    fyRe.setVisibility(View.VISIBLE);
                } else {
                    fyRe.setVisibility(View.GONE);
                }
                fyButton.setBackgroundResource(fyStart ? R.mipmap.fy_off : R.mipmap.fy_on);
                lxQuesitonAdapter.setFYButton(fyStart);
                lxQuesitonAdapter.notifyDataSetChanged();
                break;
            case R.id.checkBig:
                showBigImage();
                break;
            case R.id.type:
                setAnswerState();
                break;
            case R.id.editBj:
                showWrite();
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.jx:
                // Flips analysis mode, swaps its icon and re-applies panel visibility and answered
                // state through notifyJX.
                jxStart = !jxStart;
                jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
                notifyJX();
                break;
            case R.id.index:
                notifyBottom();
                break;
        }
    }

    /**
     * Re-applies analysis mode to the current question. It shows or hides the answer, analysis,
     * commentary and notes panels, and it tells the adapter whether the question was already
     * answered this visit, and with which option.
     */
    private void notifyJX() {
        lxQuesitonAdapter.setJxButton(jxStart);
        // The adapter flag is set even before any question is loaded; the panel and answered-state
        // updates need a loaded question.
        if (currentQuestioninfo == null) {
            return;
        }
        // In analysis mode the analysis and commentary panels appear only when their image URL is
        // non-empty, while the answer and notes panels always appear.
        if (jxStart) {
            jxLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getThumbAnswer()) ? View.GONE : View.VISIBLE);
            answerLl.setVisibility(View.VISIBLE);
            dbLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getThumbTeacher()) ? View.GONE : View.VISIBLE);
            bjLl.setVisibility(View.VISIBLE);
        } else {
            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            dbLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);
        }
        // Looks up the current question in the per-visit list. A match restores the stored choice;
        // otherwise the adapter is reset to unanswered with an empty choice.
        List<LXQuestionInfo> currentQuestionfos = SpUtil.getDataList(getApplicationContext(), "currentLXQestionList",
                LXQuestionInfo.class);
        boolean allow = true;
        if (currentQuestionfos != null && currentQuestionfos.size() > 0) {
            for (int i = 0; i < currentQuestionfos.size(); i++) {
                if (TextUtils.equals(currentQuestionfos.get(i).getAnswerId(), currentQuestioninfo.getAnswerId())) {
                    allow = false;
                    lxQuesitonAdapter.setAnswered(true, currentQuestionfos.get(i).getMyAnswer());
                    lxQuesitonAdapter.notifyDataSetChanged();
                }
            }
        }
        if (allow) {
            lxQuesitonAdapter.setAnswered(false, "");
            lxQuesitonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens a bottom sheet for writing a note. Confirming with non-blank text closes the sheet and
     * sends the trimmed text through writeBj.
     */
    private void showWrite() {
        View view = View.inflate(getApplicationContext(), R.layout.write_bj, null);

        EditText text = (EditText) view.findViewById(R.id.edit);
        TextView num = (TextView) view.findViewById(R.id.num);
        TextView yes = (TextView) view.findViewById(R.id.yes);
        TextView no = (TextView) view.findViewById(R.id.no);
        // Full width and wrap height. An outside touch, together with the background drawable,
        // lets the sheet be dismissed, and focusable lets the EditText take keyboard input.
        PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        // The window is dimmed while the sheet is open and restored to full opacity by the dismiss
        // listener, whichever way the sheet closes.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        //监听输入字数
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows how many characters remain from 200; for example, 35 typed characters give
                // "剩余165字". The count is not clamped, so it goes negative past 200.
                num.setText("剩余" + (200 - s.length()) + "字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank or whitespace-only input keeps the sheet open with a prompt instead of
                // sending.
                if (TextUtils.isEmpty(text.getText().toString().trim())) {
                    ToastUtil.showToast(getApplicationContext(), "请输入您的笔记");
                } else {
                    popupWindow.dismiss();
                    writeBj(text.getText().toString().trim());
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Reads the launch extras and loads the exercise list. The first detail fetch happens only
     * after this request succeeds, so info is set before currentData() runs.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        isValue = intent.getStringExtra("isValue");
        isType = intent.getStringExtra("isType");
        //加载数据
        NetUtils.getInstance().getLXData(isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil
                .getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String message, ResultModel resultModel) {
                // Resumes after the last question whose status is "1" or "2". For example, with 10
                // questions where indices 3 and 6 have such a status, the position becomes 7.
                info = (LXinfoBean) resultModel.getModel();
                if (info != null && info.getLists() != null && info.getLists().size() > 0) {
                    for (int i = 0; i < info.getLists().size(); i++) {
                        if (TextUtils.equals(info.getLists().get(i).getIsStatus(), "1") || TextUtils.equals(info.getLists().get(i).getIsStatus(), "2")) {
                            currentPostion = i + 1;
                        }
                    }
                    // If the last question already has a status, the position would be 10 of 10.
                    // It wraps to 0 and both stored answer lists are deleted, so the whole set
                    // starts fresh.
                    if (currentPostion >= info.getLists().size()) {
                        currentPostion = 0;
                        SpUtil.delete(getApplicationContext(), "currentLXQestionList");
                        SpUtil.delete(getApplicationContext(), "LXQestionList");
                    }
                    // Shows a one-based counter against the server total, for example "8/10" for
                    // index 7.
                    index.setText(currentPostion + 1 + "/" + info.getTotal());
                    currentData();
                }
            }

            @Override
            public void onFail(String code, String message, String errorMsg) {
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showToast(getApplicationContext(), errorMsg);
                }
                // Codes "2", "4" and "5" log the user out: the push alias is cleared, the saved
                // user is removed, LOGIN_OUT is posted on EventBus, this screen finishes and the
                // login screen opens.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    //被踢下线
                    JPushInterface.setAlias(getApplicationContext(),1,"");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }
        }, LXinfoBean.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Unregisters the EventBus subscriber that setViews registered, so the bus keeps no reference
     * to the finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the reading-settings sheet with the auto-advance switch, the system-brightness switch
     * and three text-size choices. Both switch icons are set from the current fields before the
     * sheet shows.
     */
    private void showPop() {
        View view = View.inflate(getApplicationContext(), R.layout.set_lx_size, null);

        ImageView next = (ImageView) view.findViewById(R.id.nextImage);
        ImageView ld = (ImageView) view.findViewById(R.id.ld_image);
        TextView s = (TextView) view.findViewById(R.id.s);
        TextView m = (TextView) view.findViewById(R.id.m);
        TextView l = (TextView) view.findViewById(R.id.l);

        // The auto-advance icon uses R.mipmap.off when selfNext is true and R.mipmap.on when it is
        // false; the click handler below keeps the same mapping.
        next.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
        if (ldSystem) {
            ld.setBackgroundResource(R.mipmap.on);
        } else {
            ld.setBackgroundResource(R.mipmap.off);
        }

        PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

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
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the field and icon change here; the option click handler reads selfNext
                // when the next correct answer arrives.
                selfNext = !selfNext;
                next.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
            }
        });
        ld.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ldSystem = !ldSystem;
                if (ldSystem) {
                    ld.setBackgroundResource(R.mipmap.on);
                    // The "system brightness" switch toggles between the system setting (-1) and
                    // the dimmest level (1).
                    changeAppBrightness(-1);
                } else {
                    ld.setBackgroundResource(R.mipmap.off);
                    changeAppBrightness(1);
                }
            }
        });
        // The three size buttons scale every base size by 0.5, 1 or 1.5 through changeTextSize.
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeTextSize(0.5);
            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeTextSize(1);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeTextSize(1.5);
            }
        });
    }

    /**
     * 设置当前页面亮度
     *
     * @param brightness
     */
    private void changeAppBrightness(int brightness) {
        // Changes only this window's brightness, leaving the system setting untouched.
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The value -1 clears the override so the window follows the system brightness again.
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Other values map from 0 to 255 onto 0 to 1, with 0 and below raised to 1; for
            // example, 1 gives about 0.0039 and 255 gives 1.0.
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;
        }
        window.setAttributes(lp);
    }

    /**
     * 改变text大小
     *
     * @param size
     */
    private void changeTextSize(double size) {
        // Each view has its own base size in sp multiplied by the factor; for example, 0.5 turns
        // 11sp into 5.5sp and 15sp into 7.5sp, and 1.5 gives 16.5sp and 22.5sp. Both adapters get
        // the factor and redraw all rows.
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * size));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * size));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        type.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        wrongText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * size));
        wrongLv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * size));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * size));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        lxQuesitonAdapter.setTextSize(size);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(size);
        bjAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the question image full width in a centred popup; tapping the image or outside it
     * closes the popup.
     */
    private void showBigImage() {
        View view = View.inflate(getApplicationContext(), R.layout.big_image, null);
        ImageView image = (ImageView) view.findViewById(R.id.image);
        //加载图片
        Glide.with(getApplicationContext()).load(currentQuestioninfo.getThumb()).into(image);
        PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // The window is dimmed harder than for the bottom sheets (0.1 instead of 0.25) and
        // restored on dismiss.
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Builds the answer-card popup: a five-column grid of all questions with the current one
     * marked, the correct and wrong totals, a collection toggle and a clear-history action. It is
     * stored in popWindow so notifyBottom can tell whether it is already showing.
     */
    private void showPop1() {

        View view = View.inflate(getApplicationContext(), R.layout.all_lx, null);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        // Kept in the ss field so a successful collection() updates this icon as well as the
        // page's own.
        ss = (ImageView) view.findViewById(R.id.ss);
        TextView rightNum = (TextView) view.findViewById(R.id.rightNum);
        TextView wrongNum = (TextView) view.findViewById(R.id.wrongNum);
        TextView checkAllText = (TextView) view.findViewById(R.id.checkAll);
        TextView clearText = (TextView) view.findViewById(R.id.clear);

        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);

        popWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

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
        //题目list
        LXNumAdapter adapter = new LXNumAdapter(this, null);
        recyclerView.setAdapter(adapter);
        // Five columns; the same setOrientation call follows the constructor's VERTICAL.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        // Totals are shown as the strings the server sent. Grid items are added only when the list
        // is non-empty.
        if (info != null) {
            rightNum.setText(info.getTotalYes());
            wrongNum.setText(info.getTotalNo());
            checkAllText.setText(currentPostion + 1 + "/" + info.getTotal());
            List<LXinfoBean.ListsBean> lists = info.getLists();
            if (lists != null && lists.size() > 0) {
                adapter.appendAll(lists);
                adapter.setCurrentPosition(currentPostion);
            }
        }
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collection();
            }
        });
        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                // Picking a grid cell jumps straight to that question: it sets the position,
                // closes the card and refetches the detail.
                currentPostion = position;
                checkAllText.setText(currentPostion + 1 + "/" + info.getTotal());
                popWindow.dismiss();
                currentData();
            }
        });
        clearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示对话框
                popWindow.dismiss();
                // Confirmation dialog for clearing history. The card is closed first so the dialog
                // is not stacked on it.
                View dialogView;
                TextView top1ok;
                TextView top1cancle;
                TextView center;
                dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.high_opinion_dialog_layout, null, false);
                final AlertDialog dialog = new AlertDialog.Builder(LXDetailActivity.this)
                        .setView(dialogView)
                        .create();
                center = (TextView) dialogView.findViewById(R.id.content);
                top1cancle = (TextView) dialogView.findViewById(R.id.cancle);
                top1ok = (TextView) dialogView.findViewById(R.id.sure);

                // Done equals correct plus wrong, and undone equals total minus done; for example,
                // total "50", correct "12" and wrong "3" give 15 and 35. Integer.parseInt throws
                // NumberFormatException if any of these strings is not an integer.
                int j = Integer.parseInt(info.getTotalYes()) + Integer.parseInt(info.getTotalNo());

                int i = Integer.parseInt(info.getTotal()) - j;

                center.setText("您一共做了" + j + "道题,未做" + i + "道题，确认要清空学习记录吗？");
                //取消按钮点击事件
                top1cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //直接关闭对话框
                        dialog.dismiss();
                    }
                });
                //确认按钮点击事件
                top1ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        //清空学习记录，调用接口
                        clear();
                    }
                });
                dialog.show();
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                // The dialog width is three quarters of the screen using integer division; for
                // example, a 1080 px screen gives 270 * 3 = 810 px. The background and size are
                // set after show() so they apply to the dialog's window.
                dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getApplicationContext()) / 4 * 3, WindowManager.LayoutParams
                        .WRAP_CONTENT);
            }
        });
    }


    /**
     * 设置屏幕背景透明效果
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, which is how every popup here dims the
        // page behind it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Hardware back follows the same exit routing as the header back button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Pressing back before the first list load finishes is handled as if questions remain.
            List<LXQuestionInfo> quest = SpUtil.getDataList(getApplicationContext(), "LXQestionList", LXQuestionInfo.class);
            // Remaining-question count: the list size minus the stored answered entries.
            int i = info == null ? 1 : info.getLists().size() - quest.size();
            if (i > 0) {
                ArrayList<LXQuestionInfo> currentData = (ArrayList<LXQuestionInfo>) SpUtil.getDataList(getApplicationContext(), "currentLXQestionList", LXQuestionInfo.class);
                if (currentData != null && currentData.size() > 0) {
                    Intent intent = new Intent(getApplicationContext(), AnswerThisTimeActivity.class);
                    intent.putExtra("currentLXQestionList", (Serializable) currentData);
                    intent.putExtra("isValue", isValue);
                    intent.putExtra("isType", isType);
                    startActivity(intent);
                    SpUtil.delete(getApplicationContext(), "currentLXQestionList");
                    finish();
                } else {
                    SpUtil.delete(getApplicationContext(), "currentLXQestionList");
                    finish();
                }
            } else {
                Intent intent = new Intent(getApplicationContext(), AnswerLXOverActivity.class);
                intent.putExtra("isValue", isValue);
                intent.putExtra("isType", isType);
                startActivity(intent);
                finish();
            }
            // The activity has already finished or moved on above; the key is not passed to the
            // default back handling.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Touches that reach the activity itself also go to the swipe detector.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return mGestureDetector.onTouchEvent(motionEvent);
    }

    /**
     * Passes every event to the swipe detector before normal dispatch, so children such as the
     * scroll view and lists still get their touches while flings over them are still recognised.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mGestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        // Returns false whatever the children did with the event.
        return false;
    }

    /**
     * Fetches and renders the question at currentPostion. It needs info loaded and the position in
     * range, and it refreshes every part of the page: options, notes, image, titles, collection
     * and pass state, translation and analysis panels.
     */
    private void currentData() {
        if (info.getLists().size() > 0) {
            // A blocking wait dialog covers the request; both callbacks dismiss it.
            Tools.showDialog(this);
            NetUtils.getInstance().getLXCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(),
                    new NetCallBack() {
                        @Override
                        public void onSuccess(String code, String message, ResultModel resultModel) {
                            // A new question starts scrolled to the top, and the loading
                            // placeholder is hidden once any detail has arrived.
                            stretbackscrollview.scrollTo(0, 0);
                            locatedRe.setVisibility(View.GONE);
                            Tools.dismissWaitDialog();
                            currentQuestioninfo = (LXAnswerInfo) resultModel.getModel();
                            if (currentQuestioninfo != null) {
                                index.setText((currentPostion + 1) + "/" + info.getTotal());
                                // The adapter is reset to unanswered and given the correct answer
                                // before the new options are handed to it.
                                lxQuesitonAdapter.setAnswered(false, "");
                                lxQuesitonAdapter.setTrueAnsAnswer(currentQuestioninfo.getAnswer());
                                List<OptionsBean> options = currentQuestioninfo.getOptions();
                                lxQuesitonAdapter.appendAll(options);
                                LXAnswerInfo.MyNotesBean mynotes = currentQuestioninfo.getMyNotes();
                                if (mynotes != null && !TextUtils.isEmpty(mynotes.getContent())) {
                                    editBj.setBackgroundResource(R.mipmap.editbj);
                                    myBjLl.setVisibility(View.VISIBLE);
                                    myBjText.setText(mynotes.getContent());
                                } else {
                                    editBj.setBackgroundResource(R.mipmap.write);
                                    myBjLl.setVisibility(View.GONE);
                                }

                                List<NotesBean> notes = currentQuestioninfo.getNotes();
                                if (notes != null && notes.size() > 0) {
                                    allBjLl.setVisibility(View.VISIBLE);
                                    bjAdapter.appendAll(notes);
                                } else {
                                    allBjLl.setVisibility(View.GONE);
                                }

                                // If the question was answered during this visit, the stored
                                // choice is restored so the options show it as already answered.
                                List<LXQuestionInfo> currentQuestionfos = SpUtil.getDataList(getApplicationContext(), "currentLXQestionList",
                                        LXQuestionInfo.class);
                                if (currentQuestionfos != null && currentQuestionfos.size() > 0) {
                                    for (int i = 0; i < currentQuestionfos.size(); i++) {
                                        if (TextUtils.equals(currentQuestionfos.get(i).getAnswerId(), currentQuestioninfo.getAnswerId())) {
                                            lxQuesitonAdapter.setAnswered(true, currentQuestionfos.get(i).getMyAnswer());
                                            lxQuesitonAdapter.notifyItemRangeChanged(0, options.size());
                                        }
                                    }
                                }
                                // The image block appears only when the question has an image URL;
                                // Glide shows the logo while loading and on error.
                                if (!TextUtils.isEmpty(currentQuestioninfo.getThumb())) {
                                    imageRe.setVisibility(View.VISIBLE);
                                    Glide.with(getApplicationContext()).load(currentQuestioninfo.getThumb()).placeholder(R.mipmap.logo_sim).error(R
                                            .mipmap
                                            .logo_sim).into
                                            (mMineHeadImg);
                                } else {
                                    imageRe.setVisibility(View.GONE);
                                }

                                String string = currentQuestioninfo.getTitle();
                                string = string.replace("<img", "<img style='max-width:100%;height:auto;'");
                                webview.setText(currentQuestioninfo.getTitle());
                                webviewEn.setText(currentQuestioninfo.getTitleEn());
                                rightText.setText(currentQuestioninfo.getAnswer());
                                wrongLv.setText(currentQuestioninfo.getErrorRate());
                                // The collection flag is reset from the server for each question,
                                // so the toggle in collection() starts from the server's state.
                                if (TextUtils.equals(currentQuestioninfo.getIsCollection(), "1")) {
                                    sc.setBackgroundResource(R.mipmap.lx_collected);
                                    collected = true;
                                } else {
                                    sc.setBackgroundResource(R.mipmap.sc);
                                    collected = false;
                                }
                                if (TextUtils.isEmpty(currentQuestioninfo.getTitleEn())) {
                                    fyRe.setVisibility(View.GONE);
                                } else {
                                    fyRe.setVisibility(View.VISIBLE);
                                }
                                // Translation controls exist only when isOnEn is "1". In that case
                                // the saved fyStart decides whether the translated title and
                                // option translations show; otherwise everything
                                // translation-related is hidden and the adapter flag is cleared.
                                if (TextUtils.equals(currentQuestioninfo.getIsOnEn(), "1")) {
                                    fyText.setVisibility(View.VISIBLE);
                                    fyButton.setVisibility(View.VISIBLE);
                                    if (fyStart) {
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
                                // Both branches show the same "我考过" label and count; only the
                                // background and text colour differ with the pass flag.
                                if (TextUtils.equals(currentQuestioninfo.getIsPass(), "1")) {
                                    type.setText("我考过 " + currentQuestioninfo.getPassNums());
                                    type.setBackgroundResource(R.drawable.corner40);
                                    type.setTextColor(getResources().getColor(R.color.white));
                                } else {
                                    type.setText("我考过 " + currentQuestioninfo.getPassNums());
                                    type.setBackgroundResource(R.drawable.corner44);
                                    type.setTextColor(getResources().getColor(R.color.colorgrytext));
                                }
                                addrPlace.setText(currentQuestioninfo.getTypeTitle());
                                //解析
                                //答案解析图片
                                Glide.with(getApplicationContext()).load(currentQuestioninfo.getThumbAnswer()).placeholder(R.mipmap.logo_sim).error
                                        (R.mipmap.logo_sim).into(jxText);
                                //答案点评
                                Glide.with(getApplicationContext()).load(currentQuestioninfo.getThumbTeacher()).placeholder(R.mipmap.logo_sim).error
                                        (R.mipmap.logo_sim).into(dbText);

                                // Analysis mode carries over between questions with the same panel
                                // rules as notifyJX.
                                if (jxStart) {
                                    jxLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getThumbAnswer()) ? View.GONE : View.VISIBLE);
                                    answerLl.setVisibility(View.VISIBLE);
                                    dbLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getThumbTeacher()) ? View.GONE : View.VISIBLE);
                                    bjLl.setVisibility(View.VISIBLE);
                                } else {
                                    jxLl.setVisibility(View.GONE);
                                    answerLl.setVisibility(View.GONE);
                                    dbLl.setVisibility(View.GONE);
                                    bjLl.setVisibility(View.GONE);
                                }
                            }
                        }

                        // On failure the loading placeholder reappears, the wait dialog closes,
                        // and the logout codes are handled as in initData.
                        @Override
                        public void onFail(String code, String message, String errorMsg) {
                            Tools.dismissWaitDialog();
                            locatedRe.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(errorMsg)) {
                                ToastUtil.showToast(getApplicationContext(), errorMsg);
                            }
                            if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                                //被踢下线
                                JPushInterface.setAlias(getApplicationContext(),1,"");
                                MyApplication.getInstance().saveUser(null);
                                EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                                finish();
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            } else if (TextUtils.equals("404", code)) {

                            }
                        }
                    }, LXAnswerInfo.class);
        }
    }

    /**
     * 答题接口
     */
    private void selectAnswerUp(String type, String option) {

        // Reports the chosen option with its grade type. On success the answer panels open even
        // outside analysis mode, so the correct answer shows right after answering.
        NetUtils.getInstance().exercisesClickOption(option, info.getLists().get(currentPostion).getAnswerId(), type, isValue, isType,
                MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onSuccess(String code, String message, ResultModel resultModel) {
                        showAnswerAndJX();
                    }

                    @Override
                    public void onFail(String code, String message, String errorMsg) {
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtil.showToast(getApplicationContext(), errorMsg);
                        }
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            //被踢下线
                            JPushInterface.setAlias(getApplicationContext(),1,"");
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", code)) {

                        }

                    }
                }, LXAnswerInfo.class);
    }

    /**
     * Reveals the answer panel and notes. The analysis and commentary panels appear only when
     * their image URL is non-empty.
     */
    public void showAnswerAndJX() {
        answerLl.setVisibility(View.VISIBLE);
        jxLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getThumbAnswer()) ? View.GONE : View.VISIBLE);
        dbLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getThumbTeacher()) ? View.GONE : View.VISIBLE);
        bjLl.setVisibility(View.VISIBLE);
    }

    /**
     * Toggles collection of the current question on the server and updates both collection icons
     * on success.
     */
    private void collection() {
        // Does nothing before the list loads or when the position is out of range.
        if (info == null || info.getLists() == null || currentPostion >= info.getLists().size()) {
            return;
        }
        // The position and intended new state are captured before the request, so a reply that
        // arrives after the user moved on still shows the right toast.
        final int position = currentPostion;
        final boolean newCollected = !collected;
        ArrayList<String> list = new ArrayList<>();
        list.add(
                info.getLists().get(currentPostion).getAnswerId());
        NetUtils.getInstance().collected(list, "0", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String message, ResultModel resultModel) {
                // The icons and flag change only if the same question is still on screen, so a
                // late reply does not mark a different question.
                if (position == currentPostion) {
                    collected = !collected;
                    sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    if (ss != null) {
                        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    }
                }
                if (newCollected) {
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                } else {
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");
                }
            }

            @Override
            public void onFail(String code, String message, String errorMsg) {
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showToast(getApplicationContext(), errorMsg);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    //被踢下线
                    JPushInterface.setAlias(getApplicationContext(),1,"");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }

            }
        }, LXAnswerInfo.class);
    }

    /**
     * Saves a note for the current question. On success notifyBj reloads the note panels.
     */
    private void writeBj(String s) {
        // The note is saved against the current note id, or an empty id when the question has no
        // note yet.
        NetUtils.getInstance().write("0", info.getLists().get(currentPostion).getAnswerId(), currentQuestioninfo.getMyNotes() == null ? "" : currentQuestioninfo.getMyNotes()
                .getNoteId(), currentQuestioninfo.getChapterId(), "", s, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String message, ResultModel resultModel) {
                notifyBj();
            }

            @Override
            public void onFail(String code, String message, String errorMsg) {
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showToast(getApplicationContext(), errorMsg);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    //被踢下线
                    JPushInterface.setAlias(getApplicationContext(),1,"");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Refetches the current question's detail but redraws only the user's own note and the notes
     * list, leaving the options and answer state alone.
     */
    private void notifyBj() {
        NetUtils.getInstance().getLXCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onSuccess(String code, String message, ResultModel resultModel) {
                        currentQuestioninfo = (LXAnswerInfo) resultModel.getModel();
                        if (currentQuestioninfo != null) {
                            LXAnswerInfo.MyNotesBean mynotes = currentQuestioninfo.getMyNotes();
                            if (mynotes != null && !TextUtils.isEmpty(mynotes.getContent())) {
                                editBj.setBackgroundResource(R.mipmap.editbj);
                                myBjLl.setVisibility(View.VISIBLE);
                                myBjText.setText(mynotes.getContent());
                            } else {
                                editBj.setBackgroundResource(R.mipmap.write);
                                myBjLl.setVisibility(View.GONE);
                            }

                            List<NotesBean> notes = currentQuestioninfo.getNotes();
                            if (notes != null && notes.size() > 0) {
                                allBjLl.setVisibility(View.VISIBLE);
                                bjAdapter.appendAll(notes);
                            } else {
                                allBjLl.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFail(String code, String message, String errorMsg) {
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtil.showToast(getApplicationContext(), errorMsg);
                        }
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            //被踢下线
                            JPushInterface.setAlias(getApplicationContext(),1,"");
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", code)) {

                        }
                    }
                }, LXAnswerInfo.class);
    }

    /**
     * 清除
     */
    private void clear() {
        // Clears the practice history on the server for this set, then deletes both local answer
        // lists and reloads the current question so it shows as unanswered.
        NetUtils.getInstance().exercisesClearLog(isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil
                .getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String message, ResultModel resultModel) {
                //清楚本地
                SpUtil.delete(getApplicationContext(), "currentLXQestionList");
                // Both local lists must go with the server record; otherwise the completeness
                // counts and answered-state restore would still see the old answers.
                SpUtil.delete(getApplicationContext(), "LXQestionList");
                currentData();
            }

            @Override
            public void onFail(String code, String message, String errorMsg) {
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showToast(getApplicationContext(), errorMsg);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    //被踢下线
                    JPushInterface.setAlias(getApplicationContext(),1,"");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * 通知底部列表
     */
    private void notifyBottom() {
        //需要刷新
        NetUtils.getInstance().getLXData(isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil
                .getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String message, ResultModel resultModel) {
                // Reloads the list so the answer card shows up-to-date totals and states, then
                // opens the card only if it is not already showing.
                info = (LXinfoBean) resultModel.getModel();
                if (popWindow != null) {
                    popWindow.setFocusable(true);
                }
                if (!popWindow.isShowing()) {
                    showPop1();
                }
            }

            @Override
            public void onFail(String code, String message, String errorMsg) {
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showToast(getApplicationContext(), errorMsg);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    //被踢下线
                    JPushInterface.setAlias(getApplicationContext(),1,"");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }
        }, LXinfoBean.class);
    }

    /**
     * 给别人点赞
     */
    private void giveOtherZan(NotesBean bean) {
        // Likes another user's note for the current question, then reloads the notes to show the
        // new count.
        NetUtils.getInstance().zan(info.getLists().get(currentPostion).getAnswerId(), bean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack
                () {
            @Override
            public void onSuccess(String code, String message, ResultModel resultModel) {
                //刷新列表
                notifyBj();

            }

            @Override
            public void onFail(String code, String message, String errorMsg) {
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showToast(getApplicationContext(), errorMsg);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    //被踢下线
                    JPushInterface.setAlias(getApplicationContext(),1,"");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * 掌握状态点击
     */
    private void setAnswerState() {
        // Sends the pass-state action for the current question, then refetches the detail to
        // restyle the "我考过" badge.
        NetUtils.getInstance().actSavePass(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new
                NetCallBack() {
                    @Override
                    public void onSuccess(String code, String message, ResultModel resultModel) {
                        notifyAnerState();
                    }

                    @Override
                    public void onFail(String code, String message, String errorMsg) {
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtil.showToast(getApplicationContext(), errorMsg);
                        }
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            //被踢下线
                            JPushInterface.setAlias(getApplicationContext(),1,"");
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", code)) {

                        }
                    }
                }, LXinfoBean.class);
    }

    /**
     * 刷新掌握状态
     */
    private void notifyAnerState() {
        // Refetches the current detail but updates only the pass badge text, background and
        // colour.
        NetUtils.getInstance().getLXCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onSuccess(String code, String message, ResultModel resultModel) {
                        currentQuestioninfo = (LXAnswerInfo) resultModel.getModel();
                        if (currentQuestioninfo != null) {
                            if (TextUtils.equals(currentQuestioninfo.getIsPass(), "1")) {
                                type.setText("我考过 " + currentQuestioninfo.getPassNums());
                                type.setBackgroundResource(R.drawable.corner40);
                                type.setTextColor(getResources().getColor(R.color.white));
                            } else {
                                type.setText("我考过 " + currentQuestioninfo.getPassNums());
                                type.setBackgroundResource(R.drawable.corner44);
                                type.setTextColor(getResources().getColor(R.color.colorgrytext));
                            }
                        }
                    }

                    @Override
                    public void onFail(String code, String message, String errorMsg) {
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtil.showToast(getApplicationContext(), errorMsg);
                        }
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            //被踢下线
                            JPushInterface.setAlias(getApplicationContext(),1,"");
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", code)) {

                        }
                    }
                }, LXAnswerInfo.class);
    }


}
