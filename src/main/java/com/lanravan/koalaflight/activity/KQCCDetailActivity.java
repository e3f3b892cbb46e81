/*
 * Runs a question-by-question test screen. initData fetches the answer sheet into info, using the
 * current project's category and the isValue/isType extras from the launching intent, and picks a
 * resume position. currentData then loads the full question at currentPostion into the two HTML
 * title views and the option list. Tapping an option posts the choice with a correct or wrong
 * flag, marks it selected, may advance, and re-fetches the sheet. Swipes, auto-next and the
 * answer-card popup all move currentPostion and then call currentData. Popups cover settings, exit
 * and submit; submitting hands the sheet to TJKqccActivity.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.lanravan.koalaflight.adapter.TestNumAdapter;
import com.lanravan.koalaflight.adapter.TestQuesitonAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.text.DecimalFormat;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Screen state lives in plain fields shared by the network callbacks, gesture listener and popups.
 * info is the answer sheet and currentPostion is an index into info.getLists().
 * currentQuestioninfo holds the detail of the question at that index.
 */
public class KQCCDetailActivity extends BaseActivity {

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
    @BindView(R.id.checkBig)
    TextView checkBig;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.updata)
    ImageView updata;
    @BindView(R.id.mMineHeadImg)
    SimpleDraweeView mMineHeadImg;
    @BindView(R.id.imageRe)
    RelativeLayout imageRe;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.webviewEn)
    WebView webviewEn;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;

    /**
     * Option list adapter built in initList. Its select flags, English toggle and text-size
     * multiplier are set from this activity.
     */
    private TestQuesitonAdapter lxQuesitonAdapter;

    /**
     * Detail of the question at currentPostion, replaced on each successful currentData. Option
     * taps, isAnswered, getCurrentMyAnswer, the translate toggle and showBigImage all read it.
     */
    private LXAnswerInfo currentQuestioninfo;
    /**
     * Answer sheet with per-question ids, statuses, chosen options and the total/yes/no counts as
     * strings. It stays null until the first successful fetch. The back key, submit and exit
     * handlers check it before building their popups.
     */
    private LXinfoBean info;
    /**
     * Zero-based index into info.getLists(). It only rises above zero after a sheet has loaded, so
     * the swipe-back branch cannot reach currentData without one.
     */
    private int currentPostion = 0;

    /**
     * Whether English titles and translations are shown. It persists across questions and is
     * reapplied by currentData when a question allows English.
     */
    private boolean fyShow = false;

    /**
     * Auto-advance after a successful answer, toggled in the settings popup.
     */
    private boolean startNext = false;
    /**
     * Answer-card popup. The constructor gives it an empty instance so notifyBottom can call
     * isShowing before showPop1 has ever run. Each showPop1 replaces it.
     */
    private PopupWindow popWindow;
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    /**
     * isValue and isType come from the launching intent. They are sent with every sheet, answer
     * and click request and forwarded to the result screen.
     */
    private String isValue;
    private String titleStr;//标题
    private String isType;//类型

    private GestureDetector mGestureDetector;//手势

    /**
     * True while screen brightness follows the system setting. It is flipped by the brightness
     * switch in showPop.
     */
    private boolean ldSystem = true;

    /**
     * Receives EventBuss posts on the main thread at priority 100 while registered, which lasts
     * from setViews until onDestroy. Only the CLOSELASTACTIVITY state is matched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.CLOSELASTACTIVITY) {
        }
    }

    /**
     * Layout that BaseActivity inflates for this screen.
     */
    @Override
    public int getRootViewId() {
        return R.layout.activity_kqcc_detail;
    }

    /**
     * Pre-creates popWindow so the isShowing check in notifyBottom has an object to call on.
     */
    public KQCCDetailActivity() {

        popWindow = new PopupWindow();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(KQCCDetailActivity.this);
    }

    /**
     * Reads the title and the isValue/isType extras, then requests the sheet. On success it
     * resumes just past the last entry whose status is "1" or "2". The bottom label and the first
     * question load follow from that position.
     */
    @Override
    public void initData() {

        titleStr = getIntent().getStringExtra("title");
        headTitle.setText(titleStr);
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        //获取答题卡
        NetUtils.getInstance().kqccAnswerGlobal(MyApplication.getInstance().getCurrentProject().getCatId(), isValue, isType, DateUtil.getCurrentTime(), new NetCallBack() {
            // Failure handling shared by every request here. Any non-empty message is toasted.
            // Codes "2", "4" and "5" clear the saved user, broadcast LOGIN_OUT, close this screen
            // and open LoginActivity. Other codes only produce the toast.
            @Override
            public void onFail(String code, String extra, String message) {

                if (TextUtils.isEmpty(message)) {
                } else {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                if (
                        TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)
                ) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (
                        TextUtils.equals("404", code)
                ) {

                }
            }

            @Override
            public void onSuccess(String code, String extra, ResultModel resultModel) {
                // An empty or missing list leaves the screen as it is, with locatedRe still
                // visible from setViews.
                info = (LXinfoBean) resultModel.getModel();
                //刷新题目
                if (info != null && info.getLists() != null && info.getLists().size() > 0) {
                    // The last matching index wins. For statuses [1, 2, 0, 1, 0], i=3 is the last
                    // match, so currentPostion becomes 4 and the label shows "5/total". If i=4
                    // matched instead, currentPostion would be 5, which is at least the size of 5,
                    // so the check below resets it to 0.
                    for (int i = 0; i < info.getLists().size(); i++) {
                        if (TextUtils.equals(info.getLists().get(i).getIsStatus(), "1") ||
                                TextUtils.equals(info.getLists().get(i).getIsStatus(), "2")) {
                            currentPostion = i + 1;
                        }
                    }
                    //如果上次做的是最后一题，从第一题开始
                    if (currentPostion >= info.getLists().size()) {
                        currentPostion = 0;
                    }
                    // The label is one-based and uses the sheet's total string, not the list size.
                    index.setText((currentPostion + 1) + "/" + info.getTotal());
                    currentData();
                }
            }
        }, LXinfoBean.class);
    }

    /**
     * Disabling change animations keeps the row refresh after an answer from cross-fading. The
     * option click compares the tapped option with the question's answer and passes "1" for a
     * match or "2" otherwise to selectAnswerUp.
     */
    private void initList() {
        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        lxQuesitonAdapter = new TestQuesitonAdapter(KQCCDetailActivity.this, null);
        questionList.setAdapter(lxQuesitonAdapter);
        // A single-span StaggeredGridLayoutManager lays the options out as a plain vertical list.
        // The next line sets the same orientation again.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        questionList.setLayoutManager(staggeredGridLayoutManager);
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object) {
                // The adapter hands back its option list, and position indexes into it.
                final List<OptionsBean> list = (List<OptionsBean>) object;
                if (TextUtils.equals(currentQuestioninfo.getAnswer(), list.get(position).getOption())) {
                    //选对了
                    selectAnswerUp("1",list.get(position), list, position);
                } else {
                    //选错了
                    selectAnswerUp("2",list.get(position), list, position);
                }
            }

            @Override
            public void onItemClick(int position, Object object, Object object1) {

            }
        });
    }

    /**
     * Re-fetches the sheet after each submitted answer. isAnswered, getCurrentMyAnswer, the answer
     * card and the exit/submit counts then work from fresh options and totals. Only info is
     * replaced; no views change.
     */
    private void getAnswerCards() {

        NetUtils.getInstance().kqccAnswerGlobal(MyApplication.getInstance().getCurrentProject().getCatId(), isValue,
                isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String extra, String message) {

                if (TextUtils.isEmpty(message)) {
                } else {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                if (
                        TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)
                ) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (
                        TextUtils.equals("404", code)
                ) {

                }
            }

            @Override
            public void onSuccess(String code, String extra, ResultModel resultModel) {

                info = (LXinfoBean) resultModel.getModel();

            }
        }, LXinfoBean.class);
    }

    /**
     * Bound to a tap on the position label. It refreshes the sheet first so the answer card opens
     * with current counts, then shows it unless one is already on screen.
     */
    private void notifyBottom() {

        NetUtils.getInstance().kqccAnswerGlobal(MyApplication.getInstance().getCurrentProject().getCatId(), isValue,
                isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String extra, String message) {

                if (TextUtils.isEmpty(message)) {
                } else {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                if (
                        TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)
                ) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (
                        TextUtils.equals("404", code)
                ) {

                }
            }

            @Override
            public void onSuccess(String code, String extra, ResultModel resultModel) {

                info = (LXinfoBean) resultModel.getModel();
                // Focus is set before the showing check. A new card from showPop1 sets its own
                // focus anyway.
                if (popWindow != null) {
                    popWindow.setFocusable(true);
                }
                //答题卡弹窗未显示时才弹出
                if (!popWindow.isShowing()) {
                    showPop1();
                }
            }
        }, LXinfoBean.class);
    }

    /**
     * Posts the chosen option with the answer id of the sheet entry at currentPostion, taken when
     * the request is made, and the "1"/"2" flag from the caller. Selection, auto-advance and the
     * sheet refresh happen only once the server accepts the answer.
     */
    private void selectAnswerUp(String answerType,OptionsBean bean, final List<OptionsBean> list, final int position) {
        NetUtils.getInstance().kqccAnswerClickOption(isType, bean.getOption(),
                info.getLists().get(currentPostion).getAnswerId(), answerType, isValue,
                MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String code, String extra, String message) {

                        if (TextUtils.isEmpty(message)) {
                        } else {
                            ToastUtil.showToast(getApplicationContext(), message);
                        }
                        if (
                                TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)
                        ) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (
                                TextUtils.equals("404", code)
                        ) {

                        }
                    }

                    @Override
                    public void onSuccess(String code, String extra, ResultModel resultModel) {
                        // All flags are cleared first so exactly one option shows as selected,
                        // even if an earlier choice was marked.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(false);
                        }
                        list.get(position).setSelect(true);
                        // Every row is refreshed because the previously selected row can be
                        // anywhere in the list.
                        lxQuesitonAdapter.notifyItemRangeChanged(0, list.size());
                        //设置是否自动跳转到下一题
                        if (startNext) {
                            // Auto-advance moves only when another question exists. With 10
                            // questions and currentPostion 8, it moves to 9, and since 9 + 1 == 10
                            // the last-question toast appears.
                            if (currentPostion + 1 < info.getLists().size()) {
                                currentPostion++;
                                currentData();
                                if (currentPostion + 1 == info.getLists().size()) {
                                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                                }
                            }

                        }
                        // Runs whether or not the screen advanced, so the sheet reflects this
                        // answer.
                        getAnswerCards();
                    }
                }, LXAnswerInfo.class);
    }

    /**
     * Loads the question detail for the sheet entry at currentPostion behind a wait dialog. It
     * needs info to be non-null, which every caller ensures. A failure shows locatedRe again. A
     * success hides it and fills the image, both titles, the options and the type title.
     */
    private void currentData() {
        if (info.getLists().size() > 0) {
            //加载当前题目
            Tools.showDialog(KQCCDetailActivity.this);
            NetUtils.getInstance().getKqccCurrentData(info.getLists().get(currentPostion).getAnswerId(),
                    DateUtil.getCurrentTime(), new NetCallBack() {
                        @Override
                        public void onFail(String code, String extra, String message) {
                            Tools.dismissWaitDialog();
                            locatedRe.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(message)) {
                                ToastUtil.showToast(getApplicationContext(), message);
                            }
                            if (
                                    TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)
                            ) {
                                MyApplication.getInstance().saveUser(null);
                                EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                                finish();
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            } else if (
                                    TextUtils.equals("404", code)
                            ) {

                            }
                        }

                        @Override
                        public void onSuccess(String code, String extra, ResultModel resultModel) {
                            // A newly loaded question starts from the top of the scroll view.
                            stretbackscrollview.scrollTo(0, 0);
                            locatedRe.setVisibility(View.GONE);
                            Tools.dismissWaitDialog();
                            currentQuestioninfo = (LXAnswerInfo) resultModel.getModel();
                            if (currentQuestioninfo != null) {
                                index.setText((currentPostion + 1) + "/" + info.getTotal());

                                // Options arrive unselected. If the sheet holds a stored choice
                                // for this answer id, the matching option is flagged before the
                                // list is handed to the adapter.
                                List<OptionsBean> options = currentQuestioninfo.getOptions();
                                //初始默认选中已做的答案
                                if (isAnswered()) {
                                    String myAnswer = getCurrentMyAnswer();
                                    for (int i = 0; i < options.size(); i++) {
                                        if (TextUtils.equals(options.get(i).getOption(), myAnswer)) {
                                            options.get(i).setSelect(true);
                                        }
                                    }
                                }
                                lxQuesitonAdapter.appendAll(options);

                                //判断图片
                                if (!TextUtils.isEmpty(currentQuestioninfo.getThumb())) {
                                    // The image block appears only when the question has a
                                    // thumbnail URL.
                                    imageRe.setVisibility(View.VISIBLE);
                                    mMineHeadImg.setImageURI(currentQuestioninfo.getThumb());
                                } else {
                                    imageRe.setVisibility(View.GONE);
                                }
                                //中文题目
                                String data = currentQuestioninfo.getTitle().replace("<img", "<img style='max-width:100%;height:auto;'");

                                // Each "<img" tag gets an inline max-width of 100% with auto
                                // height so pictures scale to the WebView width. The HTML is
                                // loaded as UTF-8 with no base URL.
                                webview.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                                //英文题目
                                String dataEn = currentQuestioninfo.getTitleEn().replace("<img", "<img style='max-width:100%;height:auto;'");

                                // Transparent background so the English block sits on the layout
                                // behind it.
                                webviewEn.setBackgroundColor(Color.TRANSPARENT);
                                webviewEn.loadDataWithBaseURL(null, dataEn, "text/html", "UTF-8", null);
                                //判断中英转换
                                if (TextUtils.isEmpty(currentQuestioninfo.getTitleEn())) {
                                    // This first visibility pass depends only on whether an
                                    // English title exists. The isOnEn branch below then overrides
                                    // it.
                                    fyRe.setVisibility(View.GONE);
                                } else {
                                    fyRe.setVisibility(View.VISIBLE);
                                }
                                // Only questions with isOnEn equal to "1" show the translate text
                                // and button. For them, the saved fyShow choice decides
                                // visibility, the adapter mode and the icon. fy_off is shown while
                                // English is visible and fy_on while it is hidden. Other questions
                                // hide everything English.
                                if (TextUtils.equals(currentQuestioninfo.getIsOnEn(), "1")) {
                                    fyText.setVisibility(View.VISIBLE);
                                    fyButton.setVisibility(View.VISIBLE);
                                    //判断中英呈现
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
    }

    /**
     * locatedRe stays visible until a question loads. EventBus registration here is paired with
     * the unregister in onDestroy.
     */
    @Override
    public void setViews() {
        locatedRe.setVisibility(View.VISIBLE);
        EventBus.getDefault().register(KQCCDetailActivity.this);
        initList();
        // Flings with more than 100 px of vertical travel, or horizontal speed under 150 px/s, are
        // consumed and ignored. A leftward travel over 100 px moves to the next question and a
        // rightward one to the previous. For example, x from 500 to 350 with 20 px vertical drift
        // and velocityX -900 gives 150 > 100, so the screen moves forward.
        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

                //垂直方向滑动的话，不处理
                if (Math.abs(e1.getRawY() - e2.getRawY()) > 100) {
                    return true;
                }
                //Fling太慢了，也不处理
                if (Math.abs(velocityX) < 150) {
                    return true;
                }
                // e1 minus e2 being positive means the finger moved left.
                if ((e1.getRawX() - e2.getRawX()) > 100) {
                    // info is null until the answer sheet arrives, so a fling before then does
                    // nothing.
                    if (info != null && currentPostion + 1 < info.getLists().size()) {
                        currentPostion++;
                        currentData();
                        if (currentPostion + 1 == info.getLists().size()) {
                            ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                        }
                    }
                    return true;
                } else if ((e2.getRawX() - e1.getRawX()) > 100) {
                    // Stops at index 0 and toasts when the first question is reached.
                    if (currentPostion - 1 >= 0) {
                        currentPostion--;
                        currentData();
                        if (currentPostion == 0) {
                            ToastUtil.showToast(getApplicationContext(), "当前是第一题");
                        }
                    }
                    return true;
                }

                // Flings under 100 px of horizontal travel fall through to the default listener,
                // which returns false.
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });
    }

    /**
     * Scans the whole sheet for the entry sharing the current question's answer id. It reports
     * true if that entry holds a non-empty option. It is called only after currentQuestioninfo has
     * been checked for null.
     */
    private boolean isAnswered() {
        boolean answered = false;
        if (info != null) {
            List<LXinfoBean.ListsBean> lists = info.getLists();
            if (lists != null && lists.size() > 0) {
                for (int i = 0; i < lists.size(); i++) {
                    if (TextUtils.equals(lists.get(i).getAnswerId(), currentQuestioninfo.getAnswerId())) {
                        if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                            answered = true;
                        }
                    }
                }
            }
        }
        return answered;
    }

    /**
     * Same scan as isAnswered, but returns the stored option, or "" when none is found. If ids
     * repeat, the last match wins.
     */
    private String getCurrentMyAnswer() {
        String myAnswer = "";
        if (info != null) {
            List<LXinfoBean.ListsBean> lists = info.getLists();
            if (lists != null && lists.size() > 0) {
                for (int i = 0; i < lists.size(); i++) {
                    if (TextUtils.equals(lists.get(i).getAnswerId(), currentQuestioninfo.getAnswerId())) {
                        if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                            myAnswer = lists.get(i).getOption();
                        }
                    }
                }
            }
        }
        return myAnswer;
    }

    /**
     * Back asks for confirmation once a sheet exists and otherwise just finishes. Returning false
     * without calling super keeps the default back handling from also closing the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (info != null) {
                showExitPop();
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every touch goes to the gesture detector before normal dispatch, so swipes register even
     * over the WebViews and the option list. The method returns false whatever the children did.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mGestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return false;
    }

    /**
     * Touches that no child consumed are also fed to the detector.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    /**
     * Submit and back_img act only once a sheet exists. Tapping the position label refreshes the
     * sheet before the answer card opens.
     */
    @OnClick({R.id.index, R.id.fy_button, R.id.more_ll, R.id.updata, R.id.checkBig, R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkBig:
                showBigImage();
                break;
            case R.id.index:
                notifyBottom();
                break;
            case R.id.updata:
                //交卷
                if (info != null) {
                    showJJPop();
                }
                break;
            case R.id.back_img:
                if (info != null) {
                    showExitPop();
                }
                break;
            case R.id.more_ll:
                //设置弹窗
                showPop();
                break;
            case R.id.fy_button:
                //中英文呈现
                fyShow = !fyShow;
                //判断中英呈现
                if (fyShow && !TextUtils.isEmpty(currentQuestioninfo.getTitleEn())) {
                    // The English block appears only when the toggle is on and the current
                    // question has an English title. The adapter is then told the mode and fully
                    // redrawn.
                    fyRe.setVisibility(View.VISIBLE);
                } else {
                    fyRe.setVisibility(View.GONE);
                }
                fyButton.setBackgroundResource(fyShow ? R.mipmap.fy_off : R.mipmap.fy_on);
                lxQuesitonAdapter.setFYButton(fyShow);
                lxQuesitonAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Shows the question thumbnail, loaded by Glide, centred over a window dimmed to 0.1. Tapping
     * the picture closes it, and dismissal restores full alpha.
     */
    private void showBigImage() {
        View inflate = View.inflate(getApplicationContext(), R.layout.big_image, null);
        final ImageView image = inflate.findViewById(R.id.image);
        Glide.with(getApplicationContext()).load(currentQuestioninfo.getThumb()).into(image);

        final PopupWindow popupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置弹出窗体的动画效果
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // A background drawable is set together with outside-touchable so taps outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);

        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Builds the exit summary from the sheet's count strings. Integer.parseInt throws
     * NumberFormatException if any of them is not a number. Continue only closes the popup; the
     * other button closes the popup and the screen.
     */
    private void showExitPop() {
        View inflate = View.inflate(getApplicationContext(), R.layout.exit_kqcc_pop, null);
        TextView continueText = inflate.findViewById(R.id.continueText);
        TextView noSave = inflate.findViewById(R.id.noSave);
        TextView content = inflate.findViewById(R.id.content);

        int totalyes = Integer.parseInt(info.getTotalYes());
        int totalNo = Integer.parseInt(info.getTotalNo());
        int total = Integer.parseInt(info.getTotal());
        //做的题
        int overNum = totalyes + totalNo;
        //未做的题
        int noNum = total - overNum;

        //正确的题
        int yes = Integer.parseInt(info.getTotalYes());
        // The rate is correct over total, not over answered. With total 20, yes 8 and no 4: 12
        // done, 8 undone, and 8/20 = 0.4, which "0%" formats as "40%".
        float rate = (float) yes / total;
        DecimalFormat df = new DecimalFormat("0%");
        String rateText = df.format(rate);//返回的是String类型的

        String text = "本次测试" + total + "题，未做" + noNum + "题，正确率" + rateText + ",是否退出?";

        content.setText(text);

        final PopupWindow popupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置弹出窗体的动画效果
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);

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
        noSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                finish();
            }
        });

        // The local ll is the popup's own container. It is declared after showAtLocation has
        // already used the activity's ll field as the anchor.
        TextView title = inflate.findViewById(R.id.title);

        LinearLayout ll = inflate.findViewById(R.id.ll);
        // The popup's title, text colour and background follow the app's dark-theme flag.
        if (MyApplication.getInstance().isDarkTheme()) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            content.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            content.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
    }

    /**
     * Bottom sheet for auto-next, brightness and text size. The auto-next icon shows off while
     * auto-next is enabled and on while it is disabled. The brightness icon shows on while
     * following the system.
     */
    private void showPop() {
        View inflate = View.inflate(getApplicationContext(), R.layout.set_lx_size, null);

        final ImageView nextImage = inflate.findViewById(R.id.nextImage);
        final ImageView ldImage = inflate.findViewById(R.id.ld_image);
        final TextView text = inflate.findViewById(R.id.text);
        final TextView textSmall = inflate.findViewById(R.id.s);
        final TextView textMedium = inflate.findViewById(R.id.m);
        final TextView textLarge = inflate.findViewById(R.id.l);
        text.setText("自动下一题");
        if (startNext) {
            nextImage.setBackgroundResource(R.mipmap.off);
        } else {
            nextImage.setBackgroundResource(R.mipmap.on);
        }
        if (ldSystem) {
            ldImage.setBackgroundResource(R.mipmap.on);
        } else {
            ldImage.setBackgroundResource(R.mipmap.off);
        }
        final PopupWindow popupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置弹出窗体的动画效果
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体显示的位置
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);

        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Only the flag and the icon change here. selectAnswerUp reads startNext on the next
        // successful answer.
        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNext = !startNext;
                nextImage.setBackgroundResource(startNext ? R.mipmap.off : R.mipmap.on);
            }
        });
        ldImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ldSystem = !ldSystem;
                if (ldSystem) {
                    ldImage.setBackgroundResource(R.mipmap.on);
                    // -1 follows the system brightness. 1 gives the lowest non-zero level, about
                    // 0.004.
                    changeAppBrightness(-1);
                } else {
                    ldImage.setBackgroundResource(R.mipmap.off);
                    changeAppBrightness(1);
                }
            }
        });

        // Small, medium and large map to multipliers 0.5, 1 and 1.5.
        textSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTextSize(0.5);
            }
        });
        textMedium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTextSize(1);
            }
        });
        textLarge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTextSize(1.5);
            }
        });
    }

    /**
     * Scales the type title and translate label from an 11 sp base, so 1.5 gives 16.5 sp and 0.5
     * gives 5.5 sp. The same multiplier goes to the adapter, and all rows are redrawn.
     */
    private void changeTextSize(double size) {
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (size * 11));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (size * 11));
        lxQuesitonAdapter.setTextSize(size);
        lxQuesitonAdapter.notifyDataSetChanged();
    }

    /**
     * 调整屏幕亮度
     */
    private void changeAppBrightness(int value) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 clears the window override so the system level applies. Other values are clamped up
        // to at least 1 and divided by 255, so 128 gives about 0.502.
        if (value == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            if (value <= 0) {
                value = 1;
            }
            lp.screenBrightness = value / 255f;
        }
        window.setAttributes(lp);
    }

    /**
     * Answer-card popup. It shows done and undone counts, the current position, and a five-column
     * grid of question numbers with the current one marked. It assigns the popWindow field so
     * notifyBottom can tell whether a card is already open.
     */
    private void showPop1() {
        View inflate = View.inflate(getApplicationContext(), R.layout.all_test, null);
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerview);
        ImageView image = inflate.findViewById(R.id.pop_updata);
        final TextView overNum = inflate.findViewById(R.id.overNum);
        final TextView noNum = inflate.findViewById(R.id.noNum);
        final TextView checkAll = inflate.findViewById(R.id.checkAll);

        popWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置弹出窗体的动画效果
        popWindow.setAnimationStyle(R.style.Animation_Bottom);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);

        popWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体显示的位置
        popWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);

        backgroundAlpha(0.25f);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        TestNumAdapter testNumAdapter = new TestNumAdapter(KQCCDetailActivity.this, null);
        recyclerView.setAdapter(testNumAdapter);
        // Five spans give five question numbers per row.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        // With no sheet, the card opens with empty labels and an empty grid.
        if (info != null) {
            int totalyes = Integer.parseInt(info.getTotalYes());
            int totalNo = Integer.parseInt(info.getTotalNo());
            int total = Integer.parseInt(info.getTotal());
            //做的题
            int overNum1 = totalyes + totalNo;
            //未做的题
            int noNum1 = total - overNum1;
            overNum.setText("已做题 " + overNum1);
            noNum.setText("未做题 " + noNum1);
            checkAll.setText((currentPostion + 1) + "/" + info.getTotal());
            List<LXinfoBean.ListsBean> lists = info.getLists();
            if (lists != null && lists.size() > 0) {
                testNumAdapter.appendAll(lists);
                testNumAdapter.setCurrentPosition(currentPostion);
            }
        }
        // The card's submit icon closes the card before opening the submit confirmation.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                if (info != null) {
                    showJJPop();
                }
            }
        });
        testNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int position) {

                // The adapter was filled from info.getLists(), so the tapped position is used
                // directly as the sheet index before loading that question.
                currentPostion = position;
                checkAll.setText((currentPostion + 1) + "/" + info.getTotal());
                popWindow.dismiss();
                currentData();
            }
        });
    }

    /**
     * Submit confirmation with the same count arithmetic as showExitPop. For total 20, yes 8 and
     * no 4, it reads 12 done, 8 undone, 40%. Confirming opens TJKqccActivity with the sheet,
     * isValue, title and isType, then finishes this screen.
     */
    private void showJJPop() {
        View inflate = View.inflate(getApplicationContext(), R.layout.jj_pop, null);
        TextView sure = inflate.findViewById(R.id.sure);
        TextView clear = inflate.findViewById(R.id.clear);
        TextView content = inflate.findViewById(R.id.content);
        int totalyes = Integer.parseInt(info.getTotalYes());
        int totalNo = Integer.parseInt(info.getTotalNo());
        int total = Integer.parseInt(info.getTotal());
        //做的题
        int overNum = totalyes + totalNo;
        //未做的题
        int noNum = total - overNum;

        //正确的题
        int yes = Integer.parseInt(info.getTotalYes());
        float rate = (float) yes / total;
        DecimalFormat df = new DecimalFormat("0%");
        String rateText = df.format(rate);//返回的是String类型的

        String text = "本次测试已做" + overNum + "题  未做" + noNum + "题，正确率" + rateText + ",现在交卷吗？";
        content.setText(text);

        final PopupWindow popupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置弹出窗体的动画效果
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);

        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), TJKqccActivity.class);
                intent.putExtra("LXinfoBean", info);
                intent.putExtra("isValue", isValue);
                intent.putExtra("title", titleStr);
                intent.putExtra("isType", isType);
                startActivity(intent);
                // Finishing after the launch means back from the result screen does not return to
                // this test.
                finish();
            }
        });
    }

    /**
     * REFRESH is posted before unregistering, so other subscribers can reload. This activity's own
     * handler still receives it but only reacts to CLOSELASTACTIVITY.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new EventBuss(EventBuss.REFRESH));
        EventBus.getDefault().unregister(KQCCDetailActivity.this);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Popups dim the screen by lowering the whole activity window's alpha, to 0.1 or 0.25, and
        // each dismiss listener sets it back to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Configures ImmersionBar with a white status bar and dark icons, no system-window fitting,
     * and the primary colour on the navigation bar. keyboardEnable is turned on.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar mImersionBar = ImmersionBar.with(this);
        mImersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }
}
