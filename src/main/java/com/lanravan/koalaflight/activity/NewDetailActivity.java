/*
 * Shows one practice question at a time from a server-supplied list and records the user's
 * answers. initData fetches the list into info and picks a starting index in currentPostion.
 * currentData then loads that question's detail into currentQuestioninfo and fills the web views,
 * the option list, the notes and the status labels. Answers are saved in preferences under two
 * keys: "LXQestionListCollection" is kept across openings, while "currentLXQestionListCollection"
 * is deleted on back, on destroy and after a clear. Horizontal flings, the answer-card popup and
 * auto-advance all move currentPostion and then call currentData. Every server callback treats
 * result codes "2", "4" and "5" as a logout.
 */
package com.lanravan.koalaflight.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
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

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

/**
 * A single activity holds all state, and each handler reads or changes the shared fields
 * currentPostion, currentQuestioninfo, collected, jxStart, fyStart and selfNext. Most network
 * methods read info.getLists().get(currentPostion), so they rely on info being loaded and on
 * currentPostion being inside the list.
 */
public class NewDetailActivity extends BaseActivity {

    /**
     * True while the window brightness follows the system setting. It starts true because no
     * override is applied at first. showPop reads it to pick the icon and flips it when the icon
     * is tapped.
     */
    private boolean ldSystem = true;

    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.webviewEn)
    WebView webviewEn;
    @BindView(R.id.mMineHeadImg)
    SimpleDraweeView mMineHeadImg;
    @BindView(R.id.imageRe)
    RelativeLayout imageRe;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.db_text)
    WebView dbText;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.jx_text)
    WebView jxText;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.checkBig)
    TextView checkBig;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.wrongText)
    TextView wrongText;
    /**
     * Assigned only when showPop1 builds the answer card, and null until then. collection() checks
     * it for null so that a successful collect also updates the icon inside an open card.
     */
    private ImageView popCollectIcon;

    /**
     * Starts as an empty PopupWindow rather than null, so notifyBottom can call isShowing() before
     * any card has been built. Each showPop1 call replaces it with the new card.
     */
    private PopupWindow popWindow = new PopupWindow();

    /**
     * The question list with its totals, from getNewLXData. It stays null until the first
     * successful load. notifyBottom replaces it with a fresh copy each time the card is opened.
     */
    private LXinfoBean info;
    /**
     * Detail of the question at currentPostion. currentData, notifyAnerState and notifyBj each
     * replace it when their response arrives. Click handlers dereference it, so they assume a
     * question has already loaded.
     */
    private LXAnswerInfo currentQuestioninfo;

    /**
     * Zero-based index into info.getLists(). Flings, auto-advance, card taps and the
     * start-position scan in initData all change it.
     */
    private int currentPostion = 0;
    private boolean collected = false;

    /**
     * Both are read from the launching intent and passed unchanged to getNewLXData,
     * versionClearLog and versionClickOption.
     */
    private String isValue;
    private String isType;

    /**
     * Built in setViews. dispatchTouchEvent calls it on every touch, so it must exist before the
     * first touch arrives.
     */
    private GestureDetector mGestureDetector;
    /**
     * When true, a correct answer moves on to the next question by itself. It is false until it is
     * toggled in showPop.
     */
    private boolean selfNext;

    /**
     * Fetches the detail of the question at currentPostion and renders all of it. It does nothing
     * when the list is empty. The wait dialog is dismissed on both the success path and the
     * failure path.
     */
    private void currentData() {
        if (info.getLists().size() > 0) {
            Tools.showDialog(NewDetailActivity.this);
            NetUtils.getInstance().getLXCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
                @Override
                public void onFail(String resultCode, String message, String desc) {
                    Tools.dismissWaitDialog();
                    // On failure the refresh area is shown again. It is also shown in setViews and
                    // is hidden only by a successful load.
                    locatedRe.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(desc)) {
                        ToastUtil.showToast(getApplicationContext(), desc);
                    }
                    // Codes "2", "4" and "5" clear the saved user, broadcast LOGIN_OUT, close this
                    // screen and open LoginActivity. The same branch appears in every callback
                    // below.
                    if (TextUtils.equals("2", resultCode) || TextUtils.equals("4", resultCode) || TextUtils.equals("5", resultCode)) {
                        MyApplication.getInstance().saveUser(null);
                        EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                        finish();
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    } else if (TextUtils.equals("404", resultCode)) {

                    }
                }

                @Override
                public void onSuccess(String resultCode, String message, ResultModel resultModel) {
                    // Scrolls back to the top so each newly loaded question starts at its top.
                    stretbackscrollview.scrollTo(0, 0);
                    locatedRe.setVisibility(View.GONE);
                    Tools.dismissWaitDialog();
                    currentQuestioninfo = (LXAnswerInfo) resultModel.getModel();
                    if (currentQuestioninfo != null) {
                        // One-based position over the server total. For example, currentPostion 4
                        // with total "20" shows "5/20".
                        index.setText((currentPostion + 1) + "/" + info.getTotal());
                        // Clears the answered mark before the new options arrive, so the previous
                        // question's state does not carry over. The session-list loop below sets
                        // it again if this question was answered during this opening.
                        lxQuesitonAdapter.setAnswered(false,"");
                        lxQuesitonAdapter.setTrueAnsAnswer(currentQuestioninfo.getAnswer());
                        List<OptionsBean> list = currentQuestioninfo.getOptions();
                        lxQuesitonAdapter.appendAll(list);
                        LXAnswerInfo.MyNotesBean myNotesBean = currentQuestioninfo.getMyNotes();
                        if (myNotesBean != null && !TextUtils.isEmpty(myNotesBean.getContent())) {
                            editBj.setBackgroundResource(R.mipmap.editbj);
                            myBjLl.setVisibility(View.VISIBLE);
                            myBjText.setText(myNotesBean.getContent());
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
                        // Answered state is restored only from the session key. A question
                        // answered in an earlier opening, which is stored only under the
                        // persistent key, is not marked answered here.
                        List<LXQuestionInfo> currentLXQestionListCollection = SpUtil.getDataList(getApplicationContext(), "currentLXQestionListCollection", LXQuestionInfo.class);
                        if (currentLXQestionListCollection != null && currentLXQestionListCollection.size() > 0) {
                            for (int i = 0; i < currentLXQestionListCollection.size(); i++) {
                                if (TextUtils.equals(currentLXQestionListCollection.get(i).getAnswerId(), currentQuestioninfo.getAnswerId())) {
                                    lxQuesitonAdapter.setAnswered(true, currentLXQestionListCollection.get(i).getMyAnswer());
                                    lxQuesitonAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(currentQuestioninfo.getThumb())) {
                            imageRe.setVisibility(View.VISIBLE);
                            mMineHeadImg.setImageURI(currentQuestioninfo.getThumb());
                        } else {
                            imageRe.setVisibility(View.GONE);
                        }
                        // getTitle, getTitleEn, getAnswerContent and getTeacherContent are all
                        // dereferenced without a null check, so the model must supply each of them
                        // as a string.
                        String data = currentQuestioninfo.getTitle();
                        data = data.replace("<img", "<img style='max-width:100%;height:auto;'");//设置高度自适应的
                        webview.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                        String dataEn = currentQuestioninfo.getTitleEn();
                        dataEn = dataEn.replace("<img", "<img style='max-width:100%;height:auto;'");//设置高度自适应的
                        webviewEn.setBackgroundColor(Color.TRANSPARENT);
                        webviewEn.loadDataWithBaseURL(null, dataEn, "text/html", "UTF-8", null);
                        rightText.setText(currentQuestioninfo.getAnswer());
                        wrongLv.setText(currentQuestioninfo.getErrorRate());

                        // The icon and the collected flag are always set together, because
                        // collection() derives the requested new state from the flag.
                        if (TextUtils.equals(currentQuestioninfo.getIsCollection(), "1")) {
                            sc.setBackgroundResource(R.mipmap.lx_collected);
                            collected = true;
                        } else {
                            sc.setBackgroundResource(R.mipmap.sc);
                            collected = false;
                        }
                        // This first visibility choice is overridden by the isOnEn block below.
                        // The final result: when isOnEn is "1" and fyStart is on, the area is
                        // visible only if an English title exists; otherwise it is gone.
                        if (TextUtils.isEmpty(currentQuestioninfo.getTitleEn())) {
                            fyRe.setVisibility(View.GONE);
                        } else {
                            fyRe.setVisibility(View.VISIBLE);
                        }

                        if (TextUtils.equals(currentQuestioninfo.getIsOnEn(), "1")) {
                            fyText.setVisibility(View.VISIBLE);
                            fyButton.setVisibility(View.VISIBLE);
                            // fyStart persists across questions, so a user who turned it on sees
                            // it applied to each question that allows it.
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

                        // Both branches set the same text from getPassNums. Only the background
                        // and the text colour depend on isPass being "1".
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
                        String answerContent = currentQuestioninfo.getAnswerContent();
                        answerContent = answerContent.replace("<img", "<img style='max-width:100%;height:auto;'");//设置高度自适应的
                        jxText.loadDataWithBaseURL(null, answerContent, "text/html", "UTF-8", null);
                        String teacherContent = currentQuestioninfo.getTeacherContent();
                        teacherContent = teacherContent.replace("<img", "<img style='max-width:100%;height:auto;'");//设置高度自适应的
                        dbText.loadDataWithBaseURL(null, teacherContent, "text/html", "UTF-8", null);

                        // The panels follow jxStart at load time, so while it is on every new
                        // question opens with them shown. The answer-content and teacher-content
                        // panels stay hidden when their HTML is empty.
                        if (jxStart) {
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
                    }

                }
            }, LXAnswerInfo.class);
        }

    }

    /**
     * Builds the answer card, a bottom popup with a five-column grid of every question, the right
     * and wrong totals, and the current position highlighted. Tapping a cell jumps to that
     * question. The card also offers the collect toggle and a clear-record action.
     */
    private void showPop1() {
        View view = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView lenLx = view.findViewById(R.id.recyclerview);
        popCollectIcon = view.findViewById(R.id.ss);
        TextView rightNum = view.findViewById(R.id.rightNum);
        TextView wrongNum = view.findViewById(R.id.wrongNum);
        TextView checkAll = view.findViewById(R.id.checkAll);
        TextView clear = view.findViewById(R.id.clear);

        // The icon is taken from collected when the card opens, so it matches the main screen at
        // that moment.
        popCollectIcon.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        // Replaces the popWindow field, which notifyBottom checks before opening another card.
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setAnimationStyle(R.style.Animation_Bottom);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        // A non-null background drawable is what lets outside touches dismiss a PopupWindow on
        // older Android versions.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        // Dims the activity window to 25% alpha while the card is up. The dismiss listener below
        // restores full alpha.
        backgroundAlpha(0.25f);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        LXNumAdapter adapter1 = new LXNumAdapter(this, null);
        lenLx.setAdapter(adapter1);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        lenLx.setLayoutManager(staggeredGridLayoutManager);
        // When info is null the card still opens, showing an empty grid and the layout's default
        // texts.
        if (info != null) {
            rightNum.setText(info.getTotalYes());
            wrongNum.setText(info.getTotalNo());
            // Uses the same one-based "n/total" format as the index label.
            checkAll.setText((currentPostion + 1) + "/" + info.getTotal());
            List<LXinfoBean.ListsBean> listsBeanList = info.getLists();
            if (listsBeanList != null && listsBeanList.size() > 0) {
                adapter1.appendAll(listsBeanList);
                adapter1.setCurrentPosition(currentPostion);
            }
        }
        popCollectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();
            }
        });
        adapter1.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, List datas, int position) {
                // The tapped grid index becomes the current question. The card closes before
                // currentData loads it.
                currentPostion = position;
                checkAll.setText((currentPostion + 1) + "/" + info.getTotal());
                popWindow.dismiss();
                currentData();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card is closed first, so the confirm dialog is the only popup on screen.
                popWindow.dismiss();
                View dia_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.high_opinion_dialog_layout, null, false);
                AlertDialog alertDialog = new AlertDialog.Builder(NewDetailActivity.this).setView(dia_view).create();
                TextView content = dia_view.findViewById(R.id.content);
                TextView cancle = dia_view.findViewById(R.id.cancle);
                TextView sure = dia_view.findViewById(R.id.sure);
                // The three totals must be numeric strings, because Integer.parseInt throws
                // otherwise. Example: totalYes "12", totalNo "3" and total "40" give done 15, so
                // the message shows 15 done and 25 not done.
                int done = Integer.parseInt(info.getTotalYes()) + Integer.parseInt(info.getTotalNo());
                content.setText("您一共做了" + done + "道题,未做" + (Integer.parseInt(info.getTotal()) - done) + "道题，确认要清空学习记录吗？");
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        // clear() runs only after the user confirms in this dialog. Cancel just
                        // closes the dialog.
                        clear();
                    }
                });
                alertDialog.show();
                alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);//自定义宽高
                // Width is three quarters of the screen with integer division first. For example,
                // 1080 / 4 * 3 = 810 pixels.
                alertDialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getApplicationContext()) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }

    /**
     * Sets up the notes list and the option list. The notes list is a single column with nested
     * scrolling off so it scrolls with the page, and tapping a note calls giveOtherZan. The option
     * list has change animations disabled so that notifyItemRangeChanged redraws rows without a
     * cross-fade.
     */
    private void initList() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        bjAdapter = new BJAdapter(this, null);
        allRecyclerview.setAdapter(bjAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object o) {
                NotesBean notesBean = (NotesBean) o;
                giveOtherZan(notesBean);
            }

            @Override
            public void onItemClick(int position, Object o, Object o2) {

            }
        });
        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        lxQuesitonAdapter = new LXQuesitonAdapter(this, null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager sm = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        sm.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(sm);
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object o) {
                // While jxStart is on, option taps are rejected with a toast, so answers cannot be
                // given while the explanation is showing.
                if (jxStart) {
                    ToastUtil.showToast(getApplication(), "解析状态、不能答题");
                    return;
                }
                // A question already in the session list cannot be answered again until the
                // session key is deleted.
                List<LXQuestionInfo> currentLXQestionListCollection = SpUtil.getDataList(getApplicationContext(), "currentLXQestionListCollection", LXQuestionInfo.class);
                if (currentLXQestionListCollection != null && currentLXQestionListCollection.size() > 0) {
                    for (int i = 0; i < currentLXQestionListCollection.size(); i++) {
                        if (TextUtils.equals(currentLXQestionListCollection.get(i).getAnswerId(), currentQuestioninfo.getAnswerId())) {
                            return;
                        }
                    }
                }
                // o is the adapter's option list. If any option is already selected the tap is
                // ignored, which allows one answer per question.
                List<OptionsBean> list = (List<OptionsBean>) o;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {//判断是否选中
                        return;
                    }
                }
                OptionsBean optionsBean = list.get(position);
                optionsBean.setSelect(true);
                // Marks the tapped option, tells the adapter to show correctness, and redraws
                // every row.
                lxQuesitonAdapter.showRight(true);
                lxQuesitonAdapter.notifyItemRangeChanged(0, list.size());
                // Correctness compares the model's answer string with the tapped option's letter.
                // "1" is uploaded for a match and "2" otherwise.
                if (TextUtils.equals(currentQuestioninfo.getAnswer(), optionsBean.getOption())) {
                    selectAnswerUp("1");
                } else {
                    selectAnswerUp("2");
                }
                // In the persistent list, an entry with the same answerId has its myAnswer
                // updated; otherwise a new entry is appended. The session list always gets a new
                // entry, and both lists are saved.
                List<LXQuestionInfo> LXQestionListCollection = SpUtil.getDataList(getApplicationContext(), "LXQestionListCollection", LXQuestionInfo.class);
                List<LXQuestionInfo> currentLXQestionListCollection1 = SpUtil.getDataList(getApplicationContext(), "currentLXQestionListCollection", LXQuestionInfo.class);
                if (LXQestionListCollection == null || LXQestionListCollection.size() <= 0) {
                    LXQestionListCollection = new ArrayList<>();
                }
                boolean isShow = false;
                for (int i = 0; i < LXQestionListCollection.size(); i++) {
                    if (TextUtils.equals(LXQestionListCollection.get(i).getAnswerId(), currentQuestioninfo.getAnswerId())) {
                        LXQestionListCollection.get(i).setMyAnswer(optionsBean.getOption());
                        SpUtil.saveDataList(getApplicationContext(), "LXQestionListCollection", LXQestionListCollection);
                        isShow = true;
                    }
                }
                LXQuestionInfo lxQuestionInfo = new LXQuestionInfo();
                lxQuestionInfo.setAnswer(currentQuestioninfo.getAnswer());
                lxQuestionInfo.setAnswerId(currentQuestioninfo.getAnswerId());
                lxQuestionInfo.setMyAnswer(optionsBean.getOption());
                if (!isShow) {
                    LXQestionListCollection.add(lxQuestionInfo);
                }
                currentLXQestionListCollection1.add(lxQuestionInfo);
                SpUtil.saveDataList(getApplicationContext(), "LXQestionListCollection", LXQestionListCollection);
                SpUtil.saveDataList(getApplicationContext(), "currentLXQestionListCollection", currentLXQestionListCollection1);
                // Re-reads the persistent list after saving, so the undone count below includes
                // the answer just given.
                List<LXQuestionInfo> LXQestionListCollection1 = SpUtil.getDataList(getApplicationContext(), "LXQestionListCollection", LXQuestionInfo.class);
                // Auto-advance happens only for a correct answer and only when selfNext is on. A
                // wrong answer stays on the question.
                if (TextUtils.equals(currentQuestioninfo.getAnswer(), optionsBean.getOption())) {
                    if (selfNext) {//这里要做出相应的处理 就是自己去跳转
                        //这里要分两种情况一种是已经全部做完了，一种还有没做的题目 2.已经全部做完的题目
                        if (currentPostion + 1 < info.getLists().size()) {
                            currentPostion++;
                            currentData();
                            if (currentPostion + 1 == info.getLists().size()) {
                                ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                            }
                        } else {
                            // Example: 10 questions and 7 saved entries give 3, which is reported
                            // as unanswered. With 10 or more entries it reports that all are done.
                            int undone = info.getLists().size() - LXQestionListCollection1.size();
                            if (undone > 0) {
                                ToastUtil.showToast(getApplicationContext(), "还有" + undone + "题未做，请检查答题卡");
                            } else {
                                ToastUtil.showToast(getApplicationContext(), "已全部答完");
                            }
                        }
                    }
                }
            }

            @Override
            public void onItemClick(int position, Object o, Object o2) {

            }
        });

    }

    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    /**
     * Every touch goes to the gesture detector before the views get it, so a fling over the web
     * views or lists still changes the question. super still delivers the event to the views, and
     * the return value does not depend on either call.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mGestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return false;
    }

    /**
     * Loads the question list for the isValue/isType pair and the current project's category, then
     * picks the starting question and loads it.
     */
    @Override
    public void initData() {
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        NetUtils.getInstance().getNewLXData(isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String resultCode, String message, String desc) {
                if (!TextUtils.isEmpty(desc)) {
                    ToastUtil.showToast(getApplicationContext(), desc);
                }
                if (TextUtils.equals("2", resultCode) || TextUtils.equals("4", resultCode) || TextUtils.equals("5", resultCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", resultCode)) {

                }
            }

            @Override
            public void onSuccess(String resultCode, String message, ResultModel resultModel) {
                info = (LXinfoBean) resultModel.getModel();
                if (info != null && info.getLists() != null && info.getLists().size() > 0) {
                    // Starts one past the last entry whose isStatus is "1" or "2". Example:
                    // statuses [1, 2, 0, 1, 0] give a last match at index 3, so position 4 is
                    // chosen.
                    for (int i = 0; i < info.getLists().size(); i++) {
                        if (TextUtils.equals("1", info.getLists().get(i).getIsStatus()) || TextUtils.equals("2", info.getLists().get(i).getIsStatus())) {
                            currentPostion = i + 1;
                        }
                    }
                    // If the last match is the final item, the position equals the list size and
                    // wraps to 0. Example: 5 items with a match at index 4 give 5, which resets to
                    // 0.
                    if (currentPostion >= info.getLists().size()) {
                        currentPostion = 0;
                    }
                    // The index label is set before the detail request, so it is correct even
                    // while the detail is loading.
                    index.setText((currentPostion + 1) + "/" + info.getTotal());
                    currentData();
                }

            }
        }, LXinfoBean.class);
    }

    /**
     * Changes the alpha of the whole activity window. Popups use 0.25 or 0.1 while open and
     * restore 1 on dismiss.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * White status bar with dark icons, no system-window fitting, and keyboard-aware insets.
     */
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

    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;

    /**
     * Both adapters are created in initList. currentData, changeTextSize and the click handlers
     * fill them or call them, so initList must run before any of these.
     */
    private BJAdapter bjAdapter;
    private LXQuesitonAdapter lxQuesitonAdapter;

    /**
     * Shows the refresh area until the first successful load, registers for bus events
     * (unregistered in onDestroy), builds both lists, and creates the gesture detector that
     * dispatchTouchEvent feeds.
     */
    @Override
    public void setViews() {
        locatedRe.setVisibility(View.VISIBLE);
        EventBus.getDefault().register(this);
        initList();
        mGestureDetector = new GestureDetector(this,
                new GestureDetector.SimpleOnGestureListener() {

                    // A leftward swipe, where the start x minus the end x is over 100 pixels,
                    // moves forward. A rightward swipe moves back.
                    @Override
                    public boolean onFling(MotionEvent e1, MotionEvent e2,
                                           float velocityX, float velocityY) {

                        // A fling is ignored as a page swipe when it drifts more than 100px
                        // vertically or is slower than 150px/s horizontally. This keeps vertical
                        // scrolls of the question from changing the page. Before the list has
                        // loaded there is no page to change to.
                        if (Math.abs(e1.getRawY() - e2.getRawY()) > 100) {
                            return true;
                        }
                        if ((Math.abs(velocityX)) < 150 || info == null || info.getLists() == null) {
                            return true;
                        }
                        // Example: start x 600 and end x 300 differ by 300, which is over 100, so
                        // it moves to the next question.
                        if ((e1.getRawX() - e2.getRawX()) > 100) {
                            if (currentPostion + 1 < info.getLists().size()) {
                                currentPostion++;
                                currentData();
                                if (currentPostion + 1 == info.getLists().size()) {
                                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                                }
                            } else {
                                // At the last question it counts unanswered questions from the
                                // persistent list, in the same way as auto-advance.
                                List<LXQuestionInfo> LXQestionListCollection1 = SpUtil.getDataList(getApplicationContext(), "LXQestionListCollection", LXQuestionInfo.class);
                                int undone = info.getLists().size() - LXQestionListCollection1.size();
                                if (undone > 0) {
                                    ToastUtil.showToast(getApplicationContext(), "还有" + undone + "题未做，请检查答题卡");
                                } else {
                                    ToastUtil.showToast(getApplicationContext(), "已全部答完");
                                }
                            }
                            return true;
                        } else if ((e2.getRawX() - e1.getRawX()) > 100) {
                            // There is no wrap-around: at index 0 a right swipe changes nothing.
                            if (currentPostion - 1 >= 0) {
                                currentPostion--;
                                currentData();
                                if (currentPostion == 0) {
                                    ToastUtil.showToast(getApplicationContext(), "当前是第一题");
                                }
                            }
                            return true;
                        }
                        // Flings that are fast and level but move under 100 pixels fall through to
                        // the default handler.
                        return super.onFling(e1, e2, velocityX, velocityY);

                    }

                });

    }

    /**
     * Closes this screen when a CLOSELASTACTIVITY event is posted. It runs on the main thread at
     * priority 100, ahead of lower-priority subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.CLOSELASTACTIVITY) {
            Log.e("MineFragment", "REFRESH_USER ----MineFragment--我的接口");
            finish();
        }
    }

    /**
     * Touches that no child view consumes reach here and are also passed to the gesture detector.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return mGestureDetector.onTouchEvent(event);

    }

    /**
     * Called after an answer is uploaded. It reveals the answer area regardless of jxStart and
     * hides a panel when its HTML is empty. currentQuestioninfo must be loaded.
     */
    public void showAnswerAndJX() {
        answerLl.setVisibility(View.VISIBLE);
        jxLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getAnswerContent()) ? View.GONE : View.VISIBLE);
        dbLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getTeacherContent()) ? View.GONE : View.VISIBLE);
        bjLl.setVisibility(View.VISIBLE);
    }

    /**
     * Asks the server to clear the record for this isValue/isType set. On success it deletes both
     * preference keys and reloads the current question, so its answered mark disappears while
     * currentPostion stays the same.
     */
    private void clear() {
        NetUtils.getInstance().versionClearLog(isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String resultCode, String message, String desc) {
                if (!TextUtils.isEmpty(desc)) {
                    ToastUtil.showToast(getApplicationContext(), desc);
                }
                if (TextUtils.equals("2", resultCode) || TextUtils.equals("4", resultCode) || TextUtils.equals("5", resultCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", resultCode)) {

                }
            }

            @Override
            public void onSuccess(String resultCode, String message, ResultModel resultModel) {
                SpUtil.delete(getApplicationContext(), "LXQestionListCollection");
                SpUtil.delete(getApplicationContext(), "currentLXQestionListCollection");
                currentData();
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Both flags persist across questions. currentData and notifyJX read them whenever a question
     * is shown or refreshed.
     */
    private boolean fyStart = false;
    private boolean jxStart = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and the @OnClick handler below to this activity.
        ButterKnife.bind(this);
    }

    /**
     * Sends the current question's id and the tapped note's id. On success notifyBj re-fetches the
     * notes so the list shows the new state.
     */
    private void giveOtherZan(NotesBean notesBean) {
        NetUtils.getInstance().zan(info.getLists().get(currentPostion).getAnswerId(), notesBean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String resultCode, String message, String desc) {
                if (!TextUtils.isEmpty(desc)) {
                    ToastUtil.showToast(getApplicationContext(), desc);
                }
                if (TextUtils.equals("2", resultCode) || TextUtils.equals("4", resultCode) || TextUtils.equals("5", resultCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", resultCode)) {

                }
            }

            @Override
            public void onSuccess(String resultCode, String message, ResultModel resultModel) {
                notifyBj();
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Deletes the session list, so the next opening starts with no answers marked from this one.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        SpUtil.delete(getApplicationContext(), "currentLXQestionListCollection");
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_new_detail;
    }

    @OnClick({R.id.back_img, R.id.more_ll, R.id.type, R.id.jx, R.id.sc, R.id.fy_button, R.id.index, R.id.checkBig, R.id.editBj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                // Back clears the session list before finishing, the same as onDestroy.
                SpUtil.delete(getApplicationContext(), "currentLXQestionListCollection");
                finish();
                break;
            case R.id.more_ll://更多设置
                showPop();
                break;
            case R.id.index://底部
                // Opens the answer card through notifyBottom, which refreshes info first so the
                // totals are current.
                notifyBottom();
                break;
            case R.id.type:
                setAnswerState();
                break;
            case R.id.jx:
                // Flips the flag and the icon, then notifyJX re-applies the panels and the
                // adapter's answered state.
                jxStart = !jxStart;
                jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
                //解析显示
                notifyJX();
                break;
            case R.id.fy_button:
                // The translation area appears only when the flag is on and the question has an
                // English title. The adapter is told to switch and then redraws.
                // currentQuestioninfo must already be loaded.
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
            case R.id.sc:
                collection();
                break;
            case R.id.checkBig:
                showBigImage();
                break;
            case R.id.editBj:
                showWrite();
                break;
            default:
                break;
        }
    }

    /**
     * Passes jxStart to the adapter first, even when no question is loaded, then returns if
     * currentQuestioninfo is null. Otherwise it sets the panels to match jxStart and restores the
     * answered state from the session list.
     */
    private void notifyJX() {
        lxQuesitonAdapter.setJxButton(jxStart);
        if (currentQuestioninfo == null) {
            return;
        }
        if (jxStart) {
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
        // Stays true only when the current question is absent from the session list. In that case
        // the adapter is reset to unanswered.
        boolean isHave = true;
        List<LXQuestionInfo> currentLXQestionListCollection = SpUtil.getDataList(getApplicationContext(), "currentLXQestionListCollection", LXQuestionInfo.class);
        if (currentLXQestionListCollection != null && currentLXQestionListCollection.size() > 0) {
            for (int i = 0; i < currentLXQestionListCollection.size(); i++) {
                if (TextUtils.equals(currentLXQestionListCollection.get(i).getAnswerId(), currentQuestioninfo.getAnswerId())) {
                    lxQuesitonAdapter.setAnswered(true, currentLXQestionListCollection.get(i).getMyAnswer());
                    lxQuesitonAdapter.notifyDataSetChanged();
                    isHave = false;
                }
            }
        }

        if (isHave) {
            lxQuesitonAdapter.setAnswered(false,"");
            lxQuesitonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the question's thumbnail, loaded with Glide, in a centred popup. The window is dimmed
     * to 0.1 alpha, and tapping the image closes the popup.
     */
    private void showBigImage() {
        View view = View.inflate(getApplicationContext(), R.layout.big_image, null);
        ImageView imageView = view.findViewById(R.id.image);
        Glide.with(getApplicationContext()).load(currentQuestioninfo.getThumb()).into(imageView);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Bottom settings popup with the auto-advance toggle, the brightness toggle and three text
     * sizes. nextImage shows the off icon when selfNext is true, and ld shows the on icon when
     * ldSystem is true. The S, M and L choices pass multipliers 0.5, 1.0 and 1.5.
     */
    private void showPop() {
        View view = View.inflate(getApplicationContext(), R.layout.set_lx_size, null);
        ImageView nextImage = view.findViewById(R.id.nextImage);
        ImageView ld = view.findViewById(R.id.ld_image);
        TextView s = view.findViewById(R.id.s);
        TextView m = view.findViewById(R.id.m);
        TextView l = view.findViewById(R.id.l);
        if (selfNext) {
            nextImage.setBackgroundResource(R.mipmap.off);
        } else {
            nextImage.setBackgroundResource(R.mipmap.on);
        }
        if (ldSystem) {
            ld.setBackgroundResource(R.mipmap.on);
        } else {
            ld.setBackgroundResource(R.mipmap.off);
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


        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the flag and icon change here. The new value is read the next time a
                // correct answer is given.
                selfNext = !selfNext;
                if (selfNext) {
                    nextImage.setBackgroundResource(R.mipmap.off);
                } else {
                    nextImage.setBackgroundResource(R.mipmap.on);
                }
            }
        });
        ld.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ldSystem = !ldSystem;
                if (ldSystem) {
                    ld.setBackgroundResource(R.mipmap.on);
                    // -1 follows the system brightness. 1 maps to the dimmest override, 1/255.
                    changeAppBrightness(-1);
                } else {
                    ld.setBackgroundResource(R.mipmap.off);
                    changeAppBrightness(1);
                }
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
                changeTextSize(1.0);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTextSize(1.5);
            }
        });
    }

    /**
     * -1 clears the window's brightness override. Any other value is clamped up to 1 when it is 0
     * or less, then divided by 255. Example: 128 gives about 0.502. Only this window is affected.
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
     * Each view gets a fixed base size in sp times the multiplier, so repeated taps never
     * compound. Example: 0.5 turns 11sp into 5.5sp and 15sp into 7.5sp. The adapters receive the
     * same multiplier and redraw.
     */
    private void changeTextSize(double multiply) {
        addrPlace.setTextSize(COMPLEX_UNIT_SP, (float) (11 * multiply));
        fyText.setTextSize(COMPLEX_UNIT_SP, (float) (11 * multiply));
        rightText.setTextSize(COMPLEX_UNIT_SP, (float) (15 * multiply));
        dnText.setTextSize(COMPLEX_UNIT_SP, (float) (15 * multiply));
        type.setTextSize(COMPLEX_UNIT_SP, (float) (15 * multiply));
        wrongText.setTextSize(COMPLEX_UNIT_SP, (float) (12 * multiply));
        wrongLv.setTextSize(COMPLEX_UNIT_SP, (float) (12 * multiply));
        myBjText.setTextSize(COMPLEX_UNIT_SP, (float) (14 * multiply));
        usBj.setTextSize(COMPLEX_UNIT_SP, (float) (15 * multiply));
        bjText.setTextSize(COMPLEX_UNIT_SP, (float) (15 * multiply));
        lxQuesitonAdapter.setTextSize(multiply);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(multiply);
        bjAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the pass mark for the current question. On success notifyAnerState re-fetches the
     * detail to refresh the pass label.
     */
    private void setAnswerState() {
        NetUtils.getInstance().actSavePass(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String resultCode, String message, String desc) {
                if (!TextUtils.isEmpty(desc)) {
                    ToastUtil.showToast(getApplicationContext(), desc);
                }
                if (TextUtils.equals("2", resultCode) || TextUtils.equals("4", resultCode) || TextUtils.equals("5", resultCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", resultCode)) {

                }
            }

            @Override
            public void onSuccess(String resultCode, String message, ResultModel resultModel) {
                notifyAnerState();
            }
        }, LXinfoBean.class);
    }

    /**
     * Returns early when no list is loaded or the index is out of range. The position and the
     * requested state are captured before sending, so the response is applied only to the question
     * it was sent for.
     */
    private void collection() {
        if (info == null || info.getLists() == null || currentPostion >= info.getLists().size()) {
            return;
        }
        final int position = currentPostion;
        final boolean newCollected = !collected;
        List<String> ids = new ArrayList<>();
        ids.add(info.getLists().get(currentPostion).getAnswerId());
        NetUtils.getInstance().collected(ids, "0", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String resultCode, String message, String desc) {
                if (!TextUtils.isEmpty(desc)) {
                    ToastUtil.showToast(getApplicationContext(), desc);
                }
                if (TextUtils.equals("2", resultCode) || TextUtils.equals("4", resultCode) || TextUtils.equals("5", resultCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", resultCode)) {

                }
            }

            @Override
            public void onSuccess(String resultCode, String message, ResultModel resultModel) {
                // Example: a request sent at index 3, with the user flinging to 4 before the
                // reply, leaves the new question's flag and icon unchanged. The toast still
                // reports the captured state.
                if (position == currentPostion) {
                    collected = !collected;
                    sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    if (popCollectIcon != null)
                        popCollectIcon.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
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
     * Re-fetches the current question and replaces currentQuestioninfo, but redraws only the pass
     * label. All other views keep the earlier render.
     */
    private void notifyAnerState() {
        NetUtils.getInstance().getLXCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String resultCode, String message, String desc) {
                if (!TextUtils.isEmpty(desc)) {
                    ToastUtil.showToast(getApplicationContext(), desc);
                }
                if (TextUtils.equals("2", resultCode) || TextUtils.equals("4", resultCode) || TextUtils.equals("5", resultCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", resultCode)) {

                }
            }

            @Override
            public void onSuccess(String resultCode, String message, ResultModel resultModel) {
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
        }, LXAnswerInfo.class);
    }

    /**
     * Reloads the list so the card shows fresh totals and statuses. It then opens the card only if
     * one is not already showing.
     */
    private void notifyBottom() {
        NetUtils.getInstance().getNewLXData(isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String resultCode, String message, String desc) {
                if (!TextUtils.isEmpty(desc)) {
                    ToastUtil.showToast(getApplicationContext(), desc);
                }
                if (TextUtils.equals("2", resultCode) || TextUtils.equals("4", resultCode) || TextUtils.equals("5", resultCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", resultCode)) {

                }
            }

            @Override
            public void onSuccess(String resultCode, String message, ResultModel resultModel) {
                // info is replaced before the card is built, so the grid and counts come from this
                // response.
                info = (LXinfoBean) resultModel.getModel();
                if (popWindow != null) {
                    popWindow.setFocusable(true);
                }
                if (!popWindow.isShowing()) {
                    showPop1();
                }
            }
        }, LXinfoBean.class);
    }

    /**
     * Captures the answer id when sending. On success the answer area is revealed only if the user
     * is still on that question.
     */
    private void selectAnswerUp(String result) {
        final String answerId = info.getLists().get(currentPostion).getAnswerId();
        NetUtils.getInstance().versionClickOption("", answerId, result, isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String resultCode, String message, String desc) {
                if (!TextUtils.isEmpty(desc)) {
                    ToastUtil.showToast(getApplicationContext(), desc);
                }
                if (TextUtils.equals("2", resultCode) || TextUtils.equals("4", resultCode) || TextUtils.equals("5", resultCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", resultCode)) {

                }
            }

            @Override
            public void onSuccess(String resultCode, String message, ResultModel resultModel) {
                if (TextUtils.equals(answerId, info.getLists().get(currentPostion).getAnswerId())) {
                    showAnswerAndJX();
                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Re-fetches the current question and refreshes only the user's own note and the list of all
     * notes. The options and web views are left as they are.
     */
    private void notifyBj() {
        NetUtils.getInstance().getLXCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String resultCode, String message, String desc) {
                if (!TextUtils.isEmpty(desc)) {
                    ToastUtil.showToast(getApplicationContext(), desc);
                }
                if (TextUtils.equals("2", resultCode) || TextUtils.equals("4", resultCode) || TextUtils.equals("5", resultCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", resultCode)) {

                }
            }

            @Override
            public void onSuccess(String resultCode, String message, ResultModel resultModel) {
                currentQuestioninfo = (LXAnswerInfo) resultModel.getModel();
                if (currentQuestioninfo != null) {
                    LXAnswerInfo.MyNotesBean myNotesBean = currentQuestioninfo.getMyNotes();
                    if (myNotesBean != null && !TextUtils.isEmpty(myNotesBean.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotesBean.getContent());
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
     * Bottom popup for writing a note, with a background chosen by the dark theme. Confirm sends
     * the trimmed text through writeBj, and cancel just closes the popup.
     */
    private void showWrite() {
        View view = View.inflate(getApplicationContext(), R.layout.write_bj, null);
        EditText editText = view.findViewById(R.id.edit);
        TextView num = view.findViewById(R.id.num);
        TextView yes = view.findViewById(R.id.yes);
        TextView no = view.findViewById(R.id.no);
        RelativeLayout rootll = view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            rootll.setBackgroundResource(R.drawable.corner100);
        } else {
            rootll.setBackgroundResource(R.drawable.corner20);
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
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows 200 minus the current length. Example: 35 characters shows 165 remaining.
                num.setText("剩余" + (200 - editable.length()) + "字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input is refused with a toast, and the popup stays
                // open.
                if(TextUtils.isEmpty(editText.getText().toString().trim())){
                    ToastUtil.showToast(getApplicationContext(),"请输入您的笔记");
                    return;
                }
                popupWindow.dismiss();
                writeBj(editText.getText().toString().trim());
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    private void writeBj(String content) {
        // Saves the note for the current question. It passes the existing note id from myNotes, if
        // any, so a note written again overwrites the earlier one.
        NetUtils.getInstance().write("0", info.getLists().get(currentPostion).getAnswerId(), currentQuestioninfo.getMyNotes() == null ? "" : currentQuestioninfo.getMyNotes().getNoteId(), currentQuestioninfo.getChapterId(), "", content, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String resultCode, String message, String desc) {
                if (!TextUtils.isEmpty(desc)) {
                    ToastUtil.showToast(getApplicationContext(), desc);
                }
                if (TextUtils.equals("2", resultCode) || TextUtils.equals("4", resultCode) || TextUtils.equals("5", resultCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", resultCode)) {

                }
            }

            @Override
            public void onSuccess(String resultCode, String message, ResultModel resultModel) {
                // Re-fetches the notes so the saved text appears in the user's own note panel.
                notifyBj();

            }
        }, LXAnswerInfo.class);
    }
}
