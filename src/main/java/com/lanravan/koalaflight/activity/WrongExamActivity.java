/*
 * Shows the questions from a list of wrong answers passed in the launching Intent, one at a time,
 * and fetches each question's full detail from the server to render into WebViews, an option list
 * and note lists. currentPostion picks the entry in lists, and currentData loads it. On success
 * currentData records loadedPostion; on failure it rolls currentPostion back, so swipes and the
 * question grid only need to change currentPostion and call currentData. Collecting, writing or
 * liking a note and marking a question as passed each send a request and then refetch the same
 * question to refresh only the affected section. The popups for the question grid, text size and
 * brightness, note editing and the large image dim the window while they are open. Every request's
 * failure path handles codes 2, 4 and 5 the same way: it clears the stored user and returns to
 * LoginActivity.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.BJAdapter;
import com.lanravan.koalaflight.adapter.ExamTjNumAdapter;
import com.lanravan.koalaflight.adapter.LXQuesitonAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ExamBean;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.NotesBean;
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

public class WrongExamActivity extends BaseActivity {
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.imageRe)
    RelativeLayout imageRe;
    @BindView(R.id.mMineHeadImg)
    SimpleDraweeView mMineHeadImg;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.webviewEn)
    WebView webviewEn;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.jx_text)
    WebView jxText;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.db_text)
    WebView dbText;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.checkBig)
    TextView checkBig;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    /**
     * Option list for the current question; it is told the correct answer, the user's recorded
     * choice and whether explanation and translation are on.
     */
    private LXQuesitonAdapter lxQuesitonAdapter;
    /**
     * Wrong-answer entries from the Intent extra "wrongList"; null or empty means nothing is ever
     * loaded and currentQuestioninfo stays null.
     */
    private ArrayList<ExamBean> lists;
    /**
     * Detail of the question last fetched successfully; stays null until the first load succeeds,
     * which is why several click cases check it first.
     */
    private LXAnswerInfo currentQuestioninfo;
    /**
     * Index into lists of the question being shown or being requested; it is changed before
     * currentData is called and is restored from loadedPostion if that request fails.
     */
    private int currentPostion = 0;
    /**
     * Index of the last question that loaded successfully; it is the rollback target for
     * currentPostion.
     */
    private int loadedPostion = 0;
    /**
     * Collection state of the current question, taken from the server's isCollection on each load
     * and flipped after a successful collection request.
     */
    private boolean collected = false;
    /**
     * Whether the answer, explanation, teacher comment and note sections are shown; it survives
     * moving between questions.
     */
    private boolean showJX = true;
    /**
     * Whether the English translation is switched on; it survives moving between questions, and
     * currentData reapplies it to each new question.
     */
    private boolean fyStart = false;
    /**
     * True while the window brightness follows the system; it drives the switch icon in the
     * settings popup.
     */
    private boolean ldSystem = true;

    private BJAdapter bjAdapter;
    /**
     * Collect icon inside the question-grid popup; it is kept so collection can update it too, and
     * it still points at the last popup after that popup closes.
     */
    private ImageView ss;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons, content not fitted to system windows, and
        // keyboardEnable so the soft keyboard resizes the layout, such as the note editor.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below to the views of the layout
        // from getRootViewId.
        ButterKnife.bind(this);

    }

    @Override
    public int getRootViewId() {
        // Layout that BaseActivity inflates for this screen.
        return R.layout.activity_tj_wrong;
    }

    @OnClick({R.id.back_img,R.id.index,R.id.more_ll,R.id.sc, R.id.editBj,R.id.checkBig,R.id.jx,R.id.type,R.id.fy_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.type:
                setAnswerState();
                break;
            case R.id.back_img:
                finish();
                break;
            case R.id.index:
                showPop1();
                break;
            case R.id.jx:
                // The explanation toggle needs loaded question data, because notifyJX reads its
                // answer and teacher content.
                if (currentQuestioninfo == null) {
                    break;
                }
                showJX=!showJX;
                jx.setBackgroundResource(showJX?R.mipmap.jx_on:R.mipmap.jx);
                notifyJX();
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.editBj:
                showWrite();
                break;
            case R.id.checkBig:
                if (currentQuestioninfo == null) {
                    break;
                }
                showBigImage();
                break;

            case R.id.fy_button:
                if (currentQuestioninfo == null) {
                    break;
                }
                // Flips translation. The English panel is shown only when translation is on and
                // the English title is non-empty; the icon is fy_off while translation is on. The
                // option adapter is told as well and redrawn.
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
            default:
                break;
        }
    }

    @Override
    public void setViews() {
        // The located panel stays visible until the first question loads successfully.
        locatedRe.setVisibility(View.VISIBLE);
        String title = getIntent().getStringExtra("title");
        titleTv.setText(title);
        jx.setBackgroundResource(showJX?R.mipmap.jx_on:R.mipmap.jx);
        initList();
        // The detector is fed every touch from dispatchTouchEvent, so horizontal flings anywhere
        // on the screen move between questions.
        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {

            //手指离开屏幕时会调用onFling方法
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) { //e1:滑动前的定点的事件   e2:滑动停止后的事件A
                //事件坐标方法
                //getRawX/getRawY代表距离屏幕左/上边缘的距离
                //getX/getY代表距离父布局左边缘/上边缘的距离

                if (Math.abs(e1.getRawY() - e2.getRawY()) > 100) {
                    // A fling with more than 100 px of vertical travel is taken as scrolling: it
                    // is consumed but does not change the question.
                    return true;
                }
                //排除移动幅度过小
                if (Math.abs(velocityX) < 150) {
                    return true;
                }
                // Finger moved left by more than 100 px: advance. Example: with 5 questions at
                // index 3, the check 3 + 1 < 5 passes, the index becomes 4, the load starts, and 4
                // + 1 == 5 shows the last-question toast. At index 4 nothing happens.
                if (e1.getRawX() - e2.getRawX() > 100) {

                    if (currentPostion + 1 < lists.size()) {
                        currentPostion++;
                        currentData();
                        if (currentPostion + 1 == lists.size()) {
                            ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                        }
                    }
                    return true;
                } else if (e2.getRawX() - e1.getRawX() > 100) {

                    // Finger moved right by more than 100 px: go back, and show the first-question
                    // toast on reaching index 0. At index 0 nothing happens.
                    if (currentPostion - 1 >= 0) {
                        currentPostion--;
                        currentData();
                        if (currentPostion == 0) {
                            ToastUtil.showToast(getApplicationContext(), "当前是第一题");
                        }
                    }
                    return true;
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });


    }

    private void initList() {
        // Notes list, nested inside the scroll view, so its own nested scrolling is turned off; a
        // tap on a note likes it.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        bjAdapter = new BJAdapter(this, null);

        allRecyclerview.setAdapter(bjAdapter);
        // A one-column staggered grid, so it lays out as a plain vertical list.
        StaggeredGridLayoutManager layoutManager2 = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);
        // 设置排列方向,VERTICAL是按从上到下的顺序排列
        layoutManager2.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(layoutManager2);
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object item) {
                NotesBean object = (NotesBean) item;
                giveOtherZan(object);
            }

            @Override
            public void onItemClick(int position, Object item, Object filePath) {

            }
        });


        // Option list for the current question, starting with no data; currentData fills it after
        // each load.
        lxQuesitonAdapter = new LXQuesitonAdapter(this, null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);
        // 设置排列方向,VERTICAL是按从上到下的顺序排列
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(layoutManager);

    }


    /**
     * Applies showJX to the adapter and to the four answer-related sections. Each of the
     * explanation and teacher sections is shown only when its content is non-empty. Requires
     * currentQuestioninfo to be non-null.
     */
    private void notifyJX() {
        lxQuesitonAdapter.setJxButton(showJX);
        if (showJX) {
            jxLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getAnswerContent()) ? View.GONE : View.VISIBLE);
            answerLl.setVisibility(View.VISIBLE);
            dbLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getTeacherContent()) ? View.GONE : View.VISIBLE);
            bjLl.setVisibility(View.VISIBLE);
        } else {
            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            dbLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);
        }
        // Re-marks the user's recorded choice for the current question by matching answerId
        // against lists, so the options still show it after the toggle.
        if (lists != null && lists.size() > 0) {
            for (int i = 0; i < lists.size(); i++) {
                ExamBean bean = lists.get(i);
                if (TextUtils.equals(bean.getAnswerId(), currentQuestioninfo.getAnswerId())) {
                    lxQuesitonAdapter.setAnswered(true, bean.getOption());
                    lxQuesitonAdapter.notifyDataSetChanged();
                }

            }
        }
    }

    @Override
    public void initData() {
        // The list comes in the Intent as a Serializable ArrayList; initData starts at the first
        // entry and shows its index as, for example, "1/12".
        ArrayList<ExamBean> list = (ArrayList<ExamBean>) getIntent().getSerializableExtra("wrongList");
        this.lists = list;
        if (lists != null && lists.size() > 0) {
            currentPostion = 0;
            index.setText((currentPostion + 1) + "/" + lists.size());
            currentData();
        }
    }

    /**
     * 收藏
     */
    private void collection() {
        // Guards against a missing list or an index past its end before the answerId is read.
        if (lists == null || currentPostion >= lists.size()) {
            return;
        }
        // Captures the index and the intended new state now, because the response comes back
        // asynchronously and the user may have moved to another question by then.
        final int position = currentPostion;
        final boolean newCollected = !collected;
        ArrayList<String> ansIds = new ArrayList<>();
        ansIds.add(lists.get(currentPostion).getAnswerId());
        // The request carries a one-element list holding the current answerId.
        NetUtils.getInstance().collected(ansIds, "0", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String eCode, String url, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Codes 2, 4 and 5 clear the saved user, broadcast LOGIN_OUT, close this screen
                // and open the login screen; other codes only show the message.
                if (TextUtils.equals("2", eCode) || TextUtils.equals("4", eCode) || TextUtils.equals("5", eCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));

                } else if (TextUtils.equals("404", eCode)) {

                }
            }

            @Override
            public void onSuccess(String eCode, String url, ResultModel model) {
                // Flips the icon only if the same question is still shown; otherwise the next load
                // has already set collected from the server. The toast still reports the captured
                // new state.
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
        }, LXAnswerInfo.class);
    }



    /**
     * 获取当前数据
     */
    private void currentData() {
        // Shows a wait dialog, fetches full detail for lists[currentPostion], and renders it; both
        // callbacks dismiss the dialog.
        Tools.showDialog(this);
        NetUtils.getInstance().getLXCurrentData(lists.get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String eCode, String url, String msg) {
                Tools.dismissWaitDialog();
                // Restores the index of the question still on screen, so a failed swipe or grid
                // pick leaves currentPostion matching what is displayed, and shows the located
                // panel again.
                currentPostion = loadedPostion;
                locatedRe.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", eCode) || TextUtils.equals("4", eCode) || TextUtils.equals("5", eCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));

                } else if (TextUtils.equals("404", eCode)) {

                }
            }

            @Override
            public void onSuccess(String eCode, String url, ResultModel model) {
                // Scrolls back to the top so each new question starts at its title.
                stretbackscrollview.scrollTo(0, 0);
                locatedRe.setVisibility(View.GONE);
                Tools.dismissWaitDialog();
                currentQuestioninfo = (LXAnswerInfo) model.getModel();
                if (currentQuestioninfo != null) {
                    // loadedPostion and the index label are updated only for a non-null model, so
                    // a null model leaves the previous question's state in place.
                    loadedPostion = currentPostion;
                    index.setText((currentPostion + 1) + "/" + lists.size());
                    // Resets the answered state, then marks the user's recorded choice from the
                    // matching lists entry, so the option list can show the correct and chosen
                    // options.
                    lxQuesitonAdapter.setAnswered(false, "");
                    lxQuesitonAdapter.setTrueAnsAnswer(currentQuestioninfo.getAnswer());
                    List<OptionsBean> options = currentQuestioninfo.getOptions();
                    lxQuesitonAdapter.appendAll(options);
                    for (int i = 0; i < lists.size(); i++) {
                        ExamBean bean = lists.get(i);
                        if (TextUtils.equals(bean.getAnswerId(), currentQuestioninfo.getAnswerId())) {
                            lxQuesitonAdapter.setAnswered(true, bean.getOption());
                            lxQuesitonAdapter.notifyDataSetChanged();
                        }

                    }
                    LXAnswerInfo.MyNotesBean myNotes = currentQuestioninfo.getMyNotes();
                    // A non-empty own note shows the note section and the edit icon; otherwise the
                    // write icon is shown and the section is hidden.
                    if (myNotes != null && !TextUtils.isEmpty(myNotes.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotes.getContent());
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
                    if (!TextUtils.isEmpty(currentQuestioninfo.getThumb())) {
                        imageRe.setVisibility(View.VISIBLE);
                        mMineHeadImg.setImageURI(currentQuestioninfo.getThumb());
                    } else {
                        imageRe.setVisibility(View.GONE);
                    }
                    // Adds an inline style to every img tag so pictures are scaled down to the
                    // WebView's width instead of overflowing it; the same rewrite is applied to
                    // each HTML field below.
                    String replace = currentQuestioninfo.getTitle().replace("<img", "<img style='max-width:100%;height:auto;'");
                    webview.loadDataWithBaseURL(null, replace, "text/html", "UTF-8", null);
                    String replaceEn = currentQuestioninfo.getTitleEn().replace("<img", "<img style='max-width:100%;height:auto;'");
                    webviewEn.setBackgroundColor(Color.TRANSPARENT);
                    webviewEn.loadDataWithBaseURL(null, replaceEn, "text/html", "UTF-8", null);

                    rightText.setText(currentQuestioninfo.getAnswer());
                    wrongLv.setText(currentQuestioninfo.getErrorRate());

                    // isCollection equal to "1" means collected, and any other value means not;
                    // this resets collected for every question.
                    if (TextUtils.equals(currentQuestioninfo.getIsCollection(), "1")) {
                        sc.setBackgroundResource(R.mipmap.lx_collected);
                        collected = true;
                    } else {
                        sc.setBackgroundResource(R.mipmap.sc);
                        collected = false;
                    }
                    // A provisional visibility from the English title; the isOnEn block below sets
                    // it again.
                    if (TextUtils.isEmpty(currentQuestioninfo.getTitleEn())) {
                        fyRe.setVisibility(View.GONE);
                    } else {
                        fyRe.setVisibility(View.VISIBLE);
                    }
                    // Translation controls appear only when isOnEn is "1". In that case the
                    // English panel follows fyStart and needs a non-empty English title; otherwise
                    // the controls and the panel are hidden and the adapter is told that
                    // translation is off.
                    if (TextUtils.equals(currentQuestioninfo.getIsOnEn(), "1")) {
                        fyText.setVisibility(View.VISIBLE);
                        fyButton.setVisibility(View.VISIBLE);
                        if (fyStart) {
                            lxQuesitonAdapter.setFYButton(true);
                            fyRe.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getTitleEn())?View.GONE:View.VISIBLE);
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
                    // Both branches show the same pass count; isPass "1" only switches to the
                    // filled background with white text.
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
                    String replaceJx = currentQuestioninfo.getAnswerContent().replace("<img", "<img style='max-width:100%;height:auto;'");
                    jxText.loadDataWithBaseURL(null, replaceJx, "text/html", "UTF-8", null);

                    String replaceTeacher = currentQuestioninfo.getTeacherContent().replace("<img", "<img style='max-width:100%;height:auto;'");
                    dbText.loadDataWithBaseURL(null, replaceTeacher, "text/html", "UTF-8", null);
                    // Applies the current showJX to the freshly loaded sections, with the same
                    // rules as notifyJX.
                    if (showJX) {
                        jxLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getAnswerContent()) ? View.GONE : View.VISIBLE);
                        answerLl.setVisibility(View.VISIBLE);
                        dbLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getTeacherContent()) ? View.GONE : View.VISIBLE);
                        bjLl.setVisibility(View.VISIBLE);
                    }else{
                        jxLl.setVisibility(View.GONE);
                        answerLl.setVisibility(View.GONE);
                        dbLl.setVisibility(View.GONE);
                        bjLl.setVisibility(View.GONE);
                    }


                }
            }
        }, LXAnswerInfo.class);
    }




    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch goes to the gesture detector first and then to normal dispatch, so child
        // views still get their clicks and scrolls while flings are detected.
        mGestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the activity itself are also handed to the detector.
        return mGestureDetector.onTouchEvent(event);
    }

    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    private GestureDetector mGestureDetector;

    /**
     * 设置当前窗口亮度，-1 为跟随系统
     */
    private void changeAppBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;
        }
        window.setAttributes(lp);
    }

    /**
     * 设置字体大小
     *
     * @param scale
     */
    private void changeTextSize(double scale) {
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (scale * 11));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11.0 * scale));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (scale * 15));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (scale * 15));
        type.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (scale * 15));
        wrongText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (scale * 12));
        wrongLv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (scale * 12));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (scale * 14));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (scale * 15));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (scale * 15));


        lxQuesitonAdapter.setTextSize(scale);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(scale);
        bjAdapter.notifyDataSetChanged();

    }


    /**
     * Bottom popup with a five-column grid of all questions, the current one highlighted, plus a
     * collect button tied to collection.
     */
    private void showPop1() {
        View bottomView = View.inflate(getApplicationContext(), R.layout.all_lx, null);//加载布局
        RecyclerView recyclerview = bottomView.findViewById(R.id.recyclerview);
        ss = bottomView.findViewById(R.id.ss);
        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        TextView rightNum = bottomView.findViewById(R.id.rightNum);
        TextView wrongNum = bottomView.findViewById(R.id.wrongNum);
        // The right and wrong counts are hidden in this popup, and so is the clear button.
        wrongNum.setVisibility(View.INVISIBLE);
        rightNum.setVisibility(View.INVISIBLE);
        TextView checkAll = bottomView.findViewById(R.id.checkAll);
        TextView clear = bottomView.findViewById(R.id.clear);
        clear.setVisibility(View.GONE);

        //设置框的样式
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        final PopupWindow bottomPopWinodw = new PopupWindow(bottomView, width, height);//弹出框
        bottomPopWinodw.setAnimationStyle(R.style.Animation_Bottom);
        bottomPopWinodw.setOutsideTouchable(true);
        bottomPopWinodw.setFocusable(true);
        // A background drawable is set along with outside-touchable and focusable so that tapping
        // outside or pressing back dismisses the popup.
        bottomPopWinodw.setBackgroundDrawable(new BitmapDrawable());
        bottomPopWinodw.showAtLocation(ll, Gravity.BOTTOM,
                0, 0);
        // Dims the window to 25 % while the popup is open; the dismiss listener restores full
        // opacity.
        backgroundAlpha(0.25f);
        bottomPopWinodw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        ExamTjNumAdapter adapter = new ExamTjNumAdapter(this, null);
        recyclerview.setAdapter(adapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(5,
                StaggeredGridLayoutManager.VERTICAL);
        // 设置排列方向,VERTICAL是按从上到下的顺序排列
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        if (lists != null && lists.size() > 0) {
            rightNum.setText("0");
            wrongNum.setText(lists.size() + "");
            checkAll.setText((currentPostion + 1) + "/" + lists.size());
            if (lists != null && lists.size() > 0) {
                adapter.appendAll(lists);
                adapter.setCurrentPosition(currentPostion);
            }
        }
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();
            }
        });

        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int pos) {
                // Choosing a grid cell jumps straight to that question; if its load fails,
                // currentData puts currentPostion back.
                currentPostion = pos;
                checkAll.setText((currentPostion + 1) + "/" + lists.size());
                bottomPopWinodw.dismiss();
                currentData();
            }
        });
    }

    /**
     * Bottom popup for text size (0.5, 1 and 1.5 times) and the brightness switch, whose icon
     * starts from ldSystem.
     */
    private void showPop() {
        View bottomView = View.inflate(getApplicationContext(), R.layout.set_wrong_size, null);//加载布局
        TextView s = bottomView.findViewById(R.id.s);
        TextView m = bottomView.findViewById(R.id.m);
        TextView l = bottomView.findViewById(R.id.l);
        ImageView ldImage = bottomView.findViewById(R.id.ld_image);
        if (ldSystem) {
            ldImage.setBackgroundResource(R.mipmap.on);
        } else {
            ldImage.setBackgroundResource(R.mipmap.off);
        }

        //设置框的样式
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        final PopupWindow bottomPopWinodw = new PopupWindow(bottomView, width, height);//弹出框
        bottomPopWinodw.setAnimationStyle(R.style.Animation_Bottom);
        bottomPopWinodw.setOutsideTouchable(true);
        bottomPopWinodw.setFocusable(true);
        bottomPopWinodw.setBackgroundDrawable(new BitmapDrawable());
        bottomPopWinodw.showAtLocation(ll, Gravity.BOTTOM,
                0, 0);
        backgroundAlpha(0.25f);
        bottomPopWinodw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTextSize(0.5);
            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTextSize(1);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTextSize(1.5);
            }
        });
        // The switch either follows the system brightness (-1) or sets the minimum (1).
        ldImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ldSystem = !ldSystem;
                if (ldSystem) {
                    ldImage.setBackgroundResource(R.mipmap.on);
                    changeAppBrightness(-1);

                } else {
                    ldImage.setBackgroundResource(R.mipmap.off);
                    changeAppBrightness(1);
                }
            }
        });
    }

    /**
     * Centered popup that loads the question's thumbnail into a large image with Glide; tapping
     * the image closes the popup. The window is dimmed to 10 %.
     */
    private void showBigImage() {
        View bottomView = View.inflate(getApplicationContext(), R.layout.big_image, null);//加载布局
        ImageView image = bottomView.findViewById(R.id.image);
        Glide.with(getApplicationContext()).load(currentQuestioninfo.getThumb()).into(image);
        //设置框的样式
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        final PopupWindow bottomPopWinodw = new PopupWindow(bottomView, width, height);//弹出框
        bottomPopWinodw.setAnimationStyle(R.style.Animation_Center);
        bottomPopWinodw.setOutsideTouchable(true);
        bottomPopWinodw.setFocusable(true);
        bottomPopWinodw.setBackgroundDrawable(new BitmapDrawable());
        bottomPopWinodw.showAtLocation(ll, Gravity.CENTER,
                0, 0);
        backgroundAlpha(0.1f);
        bottomPopWinodw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });


        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomPopWinodw.dismiss();

            }
        });

    }

    /**
     * Sets the alpha of the whole activity window: below 1 dims it behind a popup, 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void showWrite() {
        View bottomView = View.inflate(getApplicationContext(), R.layout.write_bj, null);//加载布局
        EditText edit = bottomView.findViewById(R.id.edit);
        TextView num = bottomView.findViewById(R.id.num);
        TextView yes = bottomView.findViewById(R.id.yes);
        TextView no = bottomView.findViewById(R.id.no);
        RelativeLayout ll = bottomView.findViewById(R.id.ll);
        // The editor background depends on the application's dark-theme flag.
        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        //设置框的样式
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        final PopupWindow bottomPopWinodw = new PopupWindow(bottomView, width, height);//弹出框
        bottomPopWinodw.setAnimationStyle(R.style.Animation_Bottom);
        bottomPopWinodw.setOutsideTouchable(true);
        bottomPopWinodw.setFocusable(true);
        bottomPopWinodw.setBackgroundDrawable(new BitmapDrawable());
        // this.ll is the activity's root anchor; the local ll is the editor's own layout.
        bottomPopWinodw.showAtLocation(this.ll, Gravity.BOTTOM,
                0, 0);
        backgroundAlpha(0.25f);
        bottomPopWinodw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the remaining characters out of 200: for example, 35 typed characters give
                // 165. The count can go negative.
                int length = editable.length();
                num.setText("剩余" + (200 - length) + "字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace-only input is rejected with a toast and keeps the popup open;
                // otherwise the trimmed text is saved.
                if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                    ToastUtil.showToast(getApplicationContext(), "请输入您的笔记");
                } else {
                    bottomPopWinodw.dismiss();
                    String string = edit.getText().toString().trim();
                    writeBj(string);
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomPopWinodw.dismiss();
            }
        });
    }

    /**
     * Saves the note against the current answerId and the noteId from myNotes, or an empty noteId
     * when the last load returned no myNotes object. On success only the notes are reloaded, not
     * the whole page.
     */
    private void writeBj(String string) {
        // Reads currentPostion and currentQuestioninfo at call time, so the note goes to the
        // question on screen when the user confirms.
        NetUtils.getInstance().write(
                "0",
                lists.get(currentPostion).getAnswerId(),
                currentQuestioninfo.getMyNotes() != null ? currentQuestioninfo.getMyNotes().getNoteId() : "",
                currentQuestioninfo.getChapterId(),
                "", string,
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String eCode, String url, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getApplicationContext(), msg);
                        }
                        if (TextUtils.equals("2", eCode) || TextUtils.equals("4", eCode) || TextUtils.equals("5", eCode)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));

                        } else if (TextUtils.equals("404", eCode)) {

                        }
                    }

                    @Override
                    public void onSuccess(String eCode, String url, ResultModel model) {
                        notyfybj();
                    }
                }, LXAnswerInfo.class
        );

    }

    /**
     * Likes another user's note, sending the current answerId and that note's noteId; on success
     * only the note sections are refreshed.
     */
    private void giveOtherZan(NotesBean object) {
        NetUtils.getInstance().zan(
                lists.get(currentPostion).getAnswerId(),
                object.getNoteId(),
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String eCode, String url, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getApplicationContext(), msg);
                        }
                        if (TextUtils.equals("2", eCode) || TextUtils.equals("4", eCode) || TextUtils.equals("5", eCode)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));

                        } else if (TextUtils.equals("404", eCode)) {

                        }
                    }

                    @Override
                    public void onSuccess(String eCode, String url, ResultModel model) {
                        notyfybj();
                    }
                }, LXAnswerInfo.class
        );
    }

    /**
     * Refetches the current question without a wait dialog and redraws only the own-note and
     * all-notes sections. It replaces currentQuestioninfo with the fresh model, and on failure it
     * leaves the position unchanged.
     */
    private void notyfybj() {
        NetUtils.getInstance().getLXCurrentData(lists.get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String eCode, String url, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", eCode) || TextUtils.equals("4", eCode) || TextUtils.equals("5", eCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));

                } else if (TextUtils.equals("404", eCode)) {

                }
            }

            @Override
            public void onSuccess(String eCode, String url, ResultModel model) {
                currentQuestioninfo = (LXAnswerInfo) model.getModel();
                if (currentQuestioninfo != null) {
                    LXAnswerInfo.MyNotesBean myNotes = currentQuestioninfo.getMyNotes();
                    if (myNotes != null && !TextUtils.isEmpty(myNotes.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotes.getContent());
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
        }, LXAnswerInfo.class);
    }

    /**
     * Records the current question as passed on the server, then refetches it so the pass label
     * reflects the server's state.
     */
    private void setAnswerState(){
        NetUtils.getInstance().actSavePass(lists.get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String eCode, String url, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", eCode) || TextUtils.equals("4", eCode) || TextUtils.equals("5", eCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));

                } else if (TextUtils.equals("404", eCode)) {

                }
            }

            @Override
            public void onSuccess(String eCode, String url, ResultModel model) {
              notifyAnerState();
            }
        }, LXinfoBean.class);
    }
    /**
     * Refetches the current question and updates only the pass label, with the same isPass rule as
     * currentData. It also replaces currentQuestioninfo when the model is non-null.
     */
    private void notifyAnerState() {
        NetUtils.getInstance().getLXCurrentData(lists.get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String eCode, String url, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", eCode) || TextUtils.equals("4", eCode) || TextUtils.equals("5", eCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));

                } else if (TextUtils.equals("404", eCode)) {

                }
            }

            @Override
            public void onSuccess(String eCode, String url, ResultModel model) {
                currentQuestioninfo = (LXAnswerInfo) model.getModel();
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
        }, LXAnswerInfo.class);
    }
    }
