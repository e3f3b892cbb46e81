/*
 * Shows, one at a time, the questions a user answered wrongly. initData fetches the list into
 * info, and currentData fetches the detail for currentPostion and fills every panel from it:
 * options, HTML title and English title, explanation, teacher text, image, notes, and the
 * collected and passed markers. Swipes, the number-grid popup and the toolbar buttons change
 * currentPostion or send a request, then redraw through currentData or the narrower refreshers
 * notyfybj and notifyAnerState. These share info, currentPostion and currentQuestioninfo, plus the
 * UI flags collected, fyStart, showJX and ldSystem. Every failure callback treats status "2", "4"
 * or "5" as a lost login: it clears the saved user, broadcasts LOGIN_OUT and opens LoginActivity.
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
import com.lanravan.koalaflight.adapter.LXNumAdapter;
import com.lanravan.koalaflight.adapter.LXQuesitonAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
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

public class WrongKQCCActivity extends BaseActivity {


    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.checkBig)
    TextView checkBig;
    @BindView(R.id.imageRe)
    RelativeLayout imageRe;
    @BindView(R.id.mMineHeadImg)
    SimpleDraweeView mMineHeadImg;
    @BindView(R.id.jx_text)
    WebView jxText;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.webviewEn)
    WebView webviewEn;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    /**
     * Index into info.getLists() of the question on screen. Swipes, the number grid and initData
     * change it, and each request reads it when it is sent.
     */
    private int currentPostion = 0;
    /**
     * Question list from getWrongKQCCList; null until initData succeeds, so swipe, grid and
     * collect handlers check it first.
     */
    private LXinfoBean info;
    /**
     * Mirrors the server's isCollection flag for the current question. currentData resets it, and
     * collection flips it after a successful request.
     */
    private boolean collected = false;
    /**
     * Star icon inside the number-grid popup; null until showPop1 first runs, so collection checks
     * it before updating.
     */
    private ImageView ss;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.db_text)
    WebView dbText;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    /**
     * When false, currentData hides the explanation, answer, teacher and notes sections.
     */
    private boolean showJX = true;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    private BJAdapter bjAdapter;
    /**
     * Translation toggle. It persists across questions and is applied to each new question in
     * currentData when that question allows English.
     */
    private boolean fyStart = false;
    /**
     * Detail of the current question. It is replaced on every successful detail fetch, and
     * notyfybj and notifyAnerState also overwrite it.
     */
    private LXAnswerInfo currentQuestioninfo;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    private LXQuesitonAdapter lxQuesitonAdapter;
    private String isType, isValue;
    /**
     * Brightness switch state in the settings popup; true means the window follows the system
     * brightness.
     */
    private boolean ldSystem = true;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;

    /**
     * One ButterKnife handler for nine views, dispatched on the clicked view's id.
     */
    @OnClick({R.id.fy_button, R.id.sc, R.id.jx, R.id.index, R.id.back_img, R.id.checkBig, R.id.editBj, R.id.more_ll, R.id.type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fy_button:
                // Ignored until a question detail has loaded, since the English title is read from
                // currentQuestioninfo.
                if (currentQuestioninfo == null) {
                    break;
                }
                fyStart = !fyStart;
                // The English panel opens only when switching on and the question has an English
                // title; switching off always hides it.
                if (fyStart && !TextUtils.isEmpty(currentQuestioninfo.getTitleEn())) {
                    fyRe.setVisibility(View.VISIBLE);
                } else {
                    fyRe.setVisibility(View.GONE);
                }
                // The icon shows the opposite action: fy_off while translation is on, fy_on while
                // it is off.
                fyButton.setBackgroundResource(fyStart ? R.mipmap.fy_off : R.mipmap.fy_on);
                // The option rows depend on the same flag, so the adapter is told and fully
                // redrawn.
                lxQuesitonAdapter.setFYButton(fyStart);
                lxQuesitonAdapter.notifyDataSetChanged();
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.type:
                // Tapping the "我考过" label sends the pass request for the current question, which
                // then refreshes that label.
                setAnswerState();
                break;
            case R.id.jx:
                // Re-running currentData fetches the question again and applies showJX to the
                // section visibility at its end.
                showJX = !showJX;
                jx.setBackgroundResource(showJX ? R.mipmap.jx_on : R.mipmap.jx);
                currentData();
                break;
            case R.id.index:
                showPop1();
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.back_img:
                this.finish();
                break;
            case R.id.checkBig:
                // The enlarged image is the question's thumb, so this needs a loaded detail.
                if (currentQuestioninfo == null) {
                    break;
                }
                showBigImage();
                break;
            case R.id.editBj:
                showWrite();
                break;

        }
    }

    float x1 = 0, x2 = 0, y1 = 0, y2 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to the views of this activity.
        ButterKnife.bind(this);
    }

    @Override
    public int getRootViewId() {
        // Layout supplying every view id bound above.
        return R.layout.activity_tj_wrong;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons, content drawn without fitting system windows, and
        // keyboard handling enabled.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    @Override
    public void setViews() {
        // Nested scrolling is off so the notes list moves with the outer StretBackScrollView
        // rather than scrolling on its own.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        // Shown from the start; currentData hides it after a successful load and shows it again on
        // failure.
        locatedRe.setVisibility(View.VISIBLE);
        titleTv.setText(getIntent().getStringExtra("title"));
        jx.setBackgroundResource(showJX ? R.mipmap.jx_on : R.mipmap.jx);

        // Creates both adapters; it must run before any currentData callback, which uses them.
        initList();
        // The detector receives every touch from dispatchTouchEvent, so horizontal flings anywhere
        // on the screen switch questions.
        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling that drifts more than 100 px vertically or moves slower than 150 px/s is
                // consumed without switching.
                if (Math.abs(e1.getRawY() - e2.getRawY()) > 100) {
                    return true;
                }
                if (Math.abs(velocityX) < 150) {
                    return true;
                }
                // Fling left
                if (e1.getRawX() - e2.getRawX() > 100) {
                    // The bound check stops at the last index; with 10 questions, position 9
                    // cannot advance.
                    if (info != null && info.getLists() != null && currentPostion + 1 < info.getLists().size()) {
                        currentPostion = currentPostion + 1;
                        currentData();
                        // Warns when the move reached the last question, e.g. position 9 of 10.
                        if (currentPostion + 1 == info.getLists().size()) {
                            ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                        }
                    }
                    return true;
                }
                // Fling right
                else if (e2.getRawX() - e1.getRawX() > 100) {
                    // Right fling goes back one question, never below index 0, and warns on
                    // reaching the first.
                    if (currentPostion - 1 >= 0) {
                        currentPostion = currentPostion - 1;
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

    /**
     * Likes another user's note on the current question, sending the list entry's answer id and
     * the note's id. On success it reloads the notes through notyfybj.
     */
    private void giveOtherZan(NotesBean data) {
        NetUtils.getInstance().zanKQCC(info.getLists().get(currentPostion).getAnswerId(), data.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onFail(String status, String tips, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }

                // Statuses "2", "4" and "5" end the session: the saved user is cleared, LOGIN_OUT
                // is broadcast, and this screen closes before login opens. "404" does nothing more
                // than the toast above.
                if (TextUtils.equals("2", status) || TextUtils.equals("4", status) || TextUtils.equals("5", status)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", status)) {

                }
            }

            @Override
            public void onSuccess(String status, String tips, ResultModel model) {
                notyfybj();
            }

        }, LXAnswerInfo.class);
    }

    /**
     * Sends the current question's answer id to actSavePassKQCC. The visible state is not changed
     * locally; notifyAnerState fetches the question again and restyles the label from the server's
     * answer.
     */
    private void setAnswerState() {
        String currentTime = DateUtil.getCurrentTime();

        String id = info.getLists().get(currentPostion).getAnswerId();

        NetUtils.getInstance().actSavePassKQCC(id, currentTime, new NetCallBack() {

            @Override
            public void onFail(String status, String tips, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }

                if (TextUtils.equals("2", status) || TextUtils.equals("4", status) || TextUtils.equals("5", status)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", status)) {

                }
            }

            @Override
            public void onSuccess(String status, String tips, ResultModel model) {
                notifyAnerState();

            }

        }, LXinfoBean.class);
    }


    /**
     * Toggles the collected state of the current question on the server, sending isType from the
     * intent with a one-element id list.
     */
    private void collection() {
        if (info == null || info.getLists() == null || info.getLists().isEmpty()) {
            return;
        }
        // Position and target state are captured at send time because the user may swipe before
        // the reply arrives.
        final int position = currentPostion;
        final boolean newCollected = !collected;
        ArrayList<String> objects = new ArrayList<>();
        objects.add(info.getLists().get(currentPostion).getAnswerId());
        NetUtils.getInstance().collectedKQCC(objects, isType, DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onFail(String status, String tips, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }

                if (TextUtils.equals("2", status) || TextUtils.equals("4", status) || TextUtils.equals("5", status)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", status)) {

                }
            }

            @Override
            public void onSuccess(String status, String tips, ResultModel model) {
                // Icons flip only if the same question is still shown. Example: collect at 3,
                // swipe to 4 before the reply; 3 != 4, so the icons keep the state currentData
                // loaded for question 4.
                if (position == currentPostion) {
                    collected = !collected;
                    sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    // Keeps the grid popup's star in step with the toolbar star.
                    if (ss != null) {
                        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    }
                }

                // The toast uses the state requested at send time, so it is right even when the
                // icons were left alone.
                if (newCollected) {
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                } else {
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");
                }

            }
        }, LXAnswerInfo.class);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Passes touches that reach the activity itself to the fling detector.
        return mGestureDetector.onTouchEvent(event);
    }

    /**
     * Created in setViews; both touch handlers dereference it.
     */
    private GestureDetector mGestureDetector;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event goes to the detector first and then through normal dispatch, so a fling
        // registers even over child views that consume touches. The method returns false whatever
        // the children did.
        mGestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return false;
    }


    @Override
    public void initData() {
        // Wrong-question ids, value and type come from the launching intent. They are sent with
        // the current project's category id to fetch the list.
        ArrayList wrongList = (ArrayList) getIntent().getSerializableExtra("wrongList");
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        NetUtils.getInstance().getWrongKQCCList(wrongList, isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onFail(String status, String tips, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }

                if (TextUtils.equals("2", status) || TextUtils.equals("4", status) || TextUtils.equals("5", status)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", status)) {

                }
            }

            @Override
            public void onSuccess(String status, String tips, ResultModel model) {
                // On success the list replaces info, the position resets to 0, and the label reads
                // e.g. "1/25", using the server's total.
                info = (LXinfoBean) model.getModel();
                if (info != null && info.getLists() != null && info.getLists().size() > 0) {
                    currentPostion = 0;
                    index.setText((currentPostion + 1) + "/" + info.getTotal());
                    currentData();
                }

            }

        }, LXinfoBean.class);
    }

    private void currentData() {
        // Does nothing until a non-empty list has been loaded.
        if (info != null && info.getLists() != null && info.getLists().size() > 0) {
            // The wait dialog is dismissed in both callbacks below.
            Tools.showDialog(this);
            String currentTime = DateUtil.getCurrentTime();
            NetUtils.getInstance().getKqccCurrentData(info.getLists().get(currentPostion).getAnswerId(), currentTime, new NetCallBack() {

                @Override
                public void onFail(String status, String tips, String message) {
                    Tools.dismissWaitDialog();
                    // On failure the retry area is shown again.
                    locatedRe.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtil.showToast(getApplicationContext(), message);
                    }

                    if (TextUtils.equals("2", status) || TextUtils.equals("4", status) || TextUtils.equals("5", status)) {
                        MyApplication.getInstance().saveUser(null);
                        EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                        finish();
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    } else if (TextUtils.equals("404", status)) {

                    }
                }

                @Override
                public void onSuccess(String status, String tips, ResultModel model) {
                    // Each new question starts scrolled to the top.
                    stretbackscrollview.scrollTo(0, 0);
                    locatedRe.setVisibility(View.GONE);
                    Tools.dismissWaitDialog();
                    currentQuestioninfo = (LXAnswerInfo) model.getModel();
                    if (currentQuestioninfo == null) {
                        return;
                    }
                    index.setText((currentPostion + 1) + "/" + info.getTotal());
                    // Resets the answered state and sets the correct answer before the new options
                    // are given to the adapter.
                    lxQuesitonAdapter.setAnswered(false, "");
                    lxQuesitonAdapter.setTrueAnsAnswer(currentQuestioninfo.getAnswer());
                    List<OptionsBean> optionsBeans = currentQuestioninfo.getOptions();
                    // The options replace the adapter's items; the answered flags set above apply to them.
                    lxQuesitonAdapter.appendAll(optionsBeans);


                    // Looks up the current answer id in the loaded list. On a match the adapter is
                    // marked answered with that entry's stored option, e.g. "B", and redrawn; if
                    // several entries match, the last one wins.
                    for (int h = 0; h < info.getLists().size(); h++) {
                        LXinfoBean.ListsBean s = info.getLists().get(h);
                        if (TextUtils.equals(s.getAnswerId(), currentQuestioninfo.getAnswerId())) {
                            lxQuesitonAdapter.setAnswered(true, s.getOption());
                            lxQuesitonAdapter.notifyDataSetChanged();


                        }
                    }
                    // The edit icon shows editbj and the user's note is shown when a non-empty
                    // note exists; otherwise the write icon is shown and the box is hidden.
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
                    // Other users' notes. When there are none the section is hidden and the
                    // adapter keeps its previous items.
                    if (notes != null && notes.size() > 0) {
                        allBjLl.setVisibility(View.VISIBLE);
                        bjAdapter.appendAll(notes);
                    } else {
                        allBjLl.setVisibility(View.GONE);
                    }

                    // The image block appears only when the question has a thumb URL, which the
                    // Fresco view loads.
                    if (!TextUtils.isEmpty(currentQuestioninfo.getThumb())) {
                        imageRe.setVisibility(View.VISIBLE);
                        mMineHeadImg.setImageURI(currentQuestioninfo.getThumb());
                    } else {
                        imageRe.setVisibility(View.GONE);
                    }
                    // Injects a style into every image tag so images fit the WebView width.
                    // Example: "<img src=a>" becomes "<img style='max-width:100%;height:auto;'
                    // src=a>". The same rewrite is used for the English title, the explanation and
                    // the teacher text.
                    String title = currentQuestioninfo.getTitle().replace("<img", "<img style='max-width:100%;height:auto;'");
                    webview.loadDataWithBaseURL(null, title, "text/html", "UTF-8", null);
                    String titleEn = currentQuestioninfo.getTitleEn().replace("<img", "<img style='max-width:100%;height:auto;'");
                    // Transparent so the English panel shows the layout's background behind it.
                    webviewEn.setBackgroundColor(Color.TRANSPARENT);
                    webviewEn.loadDataWithBaseURL(null, titleEn, "text/html", "UTF-8", null);

                    rightText.setText(currentQuestioninfo.getAnswer());
                    wrongLv.setText(currentQuestioninfo.getErrorRate());


                    // The collected flag and star come from the server's "1" value, overriding any
                    // earlier local toggle.
                    if (TextUtils.equals(currentQuestioninfo.getIsCollection(), "1")) {
                        sc.setBackgroundResource(R.mipmap.lx_collected);
                        collected = true;
                    } else {
                        sc.setBackgroundResource(R.mipmap.sc);
                        collected = false;
                    }
                    // First shows or hides the English panel by whether an English title exists;
                    // the isOnEn check below can override this.
                    if (TextUtils.isEmpty(currentQuestioninfo.getTitleEn())) {
                        fyRe.setVisibility(View.GONE);
                    } else {
                        fyRe.setVisibility(View.VISIBLE);
                    }
                    // When English is allowed, the user's fyStart choice carries over to this
                    // question. Otherwise every translation control is hidden and the adapter is
                    // switched off, while fyStart itself is kept.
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

                    // Both branches show the same text with the pass count; only the style
                    // differs, with corner40 and white text when passed and corner44 and grey text
                    // otherwise.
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
                    String answerContent = currentQuestioninfo.getAnswerContent().replace("<img", "<img style='max-width:100%;height:auto;'");
                    jxText.loadDataWithBaseURL(null, answerContent, "text/html", "UTF-8", null);

                    String teacherContent = currentQuestioninfo.getTeacherContent().replace("<img", "<img style='max-width:100%;height:auto;'");
                    dbText.loadDataWithBaseURL(null, teacherContent, "text/html", "UTF-8", null);

                    // With showJX on, the explanation and teacher blocks still stay hidden when
                    // their content is empty; the answer and notes blocks are always shown.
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

                }

            }, LXAnswerInfo.class);
        }
    }



    private void initList() {
        // Others' notes are shown as a one-column vertical staggered grid, which lays out like a
        // plain list.
        bjAdapter = new BJAdapter(this, null);
        allRecyclerview.setAdapter(bjAdapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(layoutManager);
        // Only the two-argument click is used: it likes the tapped note.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data1, Object data2) {

            }

            @Override
            public void onItemClick(int position, Object data) {
                NotesBean notesBean = (NotesBean) data;

                giveOtherZan(notesBean);


            }
        });

        // Adapter for the answer options of the current question; currentData fills it and
        // changeTextSize rescales it.
        lxQuesitonAdapter = new LXQuesitonAdapter(this, null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(layoutManager1);
    }

    /**
     * Shows the question thumb, loaded with Glide, in a centered popup. The window dims to 0.10
     * while it is open, and tapping the image closes it.
     */
    private void showBigImage() {
        View viewMenu = View.inflate(getApplicationContext(), R.layout.big_image, null);
        ImageView image = viewMenu.findViewById(R.id.image);
        Glide.with(getApplicationContext())
                .load(currentQuestioninfo.getThumb())
                .into(image);
        final PopupWindow popupWindow = new PopupWindow(viewMenu, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);//点击外部关闭
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.10f);
        // The dismiss listener restores full window alpha however the popup closes.
        popupWindow.setOnDismissListener(new WindowDismissListener());


        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


    }

    /**
     * Settings popup. The small, medium and large buttons scale text by 0.5, 1 and 1.5, and a
     * switch toggles brightness. The switch icon starts from ldSystem, so it reflects the last
     * choice when the popup is reopened.
     */
    private void showPop() {
        View viewMenu = View.inflate(getApplicationContext(), R.layout.set_wrong_size, null);
        TextView s = viewMenu.findViewById(R.id.s);
        TextView m = viewMenu.findViewById(R.id.m);
        TextView l = viewMenu.findViewById(R.id.l);
        final ImageView ldImag = viewMenu.findViewById(R.id.ld_image);

        if (ldSystem) {
            ldImag.setBackgroundResource(R.mipmap.on);
        } else {
            ldImag.setBackgroundResource(R.mipmap.off);
        }

        final PopupWindow popupWindow = new PopupWindow(viewMenu, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);//点击外部关闭
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new WindowDismissListener());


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

        ldImag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Switching on returns to system brightness; switching off sets brightness to 1.
                ldSystem = !ldSystem;
                if (ldSystem) {
                    ldImag.setBackgroundResource(R.mipmap.on);
                    // -1 follows the system brightness; 1 maps to the minimum, 1/255 ≈ 0.004.
                    changeAppBrightness(-1);
                } else {
                    ldImag.setBackgroundResource(R.mipmap.off);
                    changeAppBrightness(1);
                }
            }
        });
    }

    /**
     * Each text view keeps a fixed base size in sp multiplied by the scale. For example, large
     * gives 15 × 1.5 = 22.5 sp and small gives 11 × 0.5 = 5.5 sp. Both adapters get the same scale
     * and are redrawn. Switching questions does not reset the sizes.
     */
    private void changeTextSize(double scaling) {
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * scaling));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * scaling));

        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * scaling));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * scaling));
        type.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * scaling));

        wrongText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * scaling));
        wrongLv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * scaling));

        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * scaling));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * scaling));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * scaling));
        lxQuesitonAdapter.setTextSize(scaling);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(scaling);
        bjAdapter.notifyDataSetChanged();
    }


    /**
     * Number-grid popup listing every loaded question in five columns, with "position/total" in
     * checkAll. The right and wrong counts are filled but kept invisible, and the clear button is
     * hidden. Its star toggles collection the same way the toolbar star does.
     */
    private void showPop1() {
        View viewMenu = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView view = viewMenu.findViewById(R.id.recyclerview);
        ss = viewMenu.findViewById(R.id.ss);
        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        TextView rightNum = viewMenu.findViewById(R.id.rightNum);
        TextView wrongNum = viewMenu.findViewById(R.id.wrongNum);
        wrongNum.setVisibility(View.INVISIBLE);
        rightNum.setVisibility(View.INVISIBLE);
        TextView checkAll = viewMenu.findViewById(R.id.checkAll);
        TextView clear = viewMenu.findViewById(R.id.clear);
        clear.setVisibility(View.GONE);

        final PopupWindow popupWindow = new PopupWindow(viewMenu, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);//点击外部关闭
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new WindowDismissListener());

        final LXNumAdapter lxNumAdapter = new LXNumAdapter(this, null);
        view.setAdapter(lxNumAdapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        view.setLayoutManager(layoutManager);
        // With no list loaded the grid stays empty and checkAll keeps its layout text.
        if (info != null) {
            rightNum.setText(info.getTotalYes());
            wrongNum.setText(info.getTotalNo());
            checkAll.setText((currentPostion + 1) + "/" + info.getTotal());
            List<LXinfoBean.ListsBean> infoList = info.getLists();
            if (infoList != null && infoList.size() > 0) {
                lxNumAdapter.appendAll(infoList);
                // Highlights the cell of the question on screen.
                lxNumAdapter.setCurrentPosition(currentPostion);
            }
        }
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();
            }
        });
        // Tapping a cell jumps straight to that question: the label updates, the popup closes, and
        // currentData loads it.
        lxNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int position) {
                currentPostion = position;
                checkAll.setText((currentPostion + 1) + "/" + info.getTotal());
                popupWindow.dismiss();
                currentData();
            }
        });

    }

    /**
     * Popup for writing the user's own note, with a dark or light background by theme. The counter
     * shows how many of 200 characters are left, e.g. 35 typed gives "剩余165字".
     */
    private void showWrite() {
        View viewMenu = View.inflate(getApplicationContext(), R.layout.write_bj, null);
        final EditText editText = viewMenu.findViewById(R.id.edit);
        final TextView numText = viewMenu.findViewById(R.id.num);
        TextView yes = viewMenu.findViewById(R.id.yes);
        TextView no = viewMenu.findViewById(R.id.no);
        RelativeLayout ll = viewMenu.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        final PopupWindow popupWindow = new PopupWindow(viewMenu, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);//点击外部关闭
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // this.ll is the activity's anchor layout; the local ll is the popup's own container.
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new WindowDismissListener());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                String num = 200 - length + "";
                numText.setText("剩余" + num + "字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input is rejected with a toast; otherwise the trimmed
                // text is saved and the popup closes.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtil.showToast(getApplicationContext(), "请输入您的笔记");
                } else {
                    popupWindow.dismiss();
                    writeBj(editText.getText().toString().trim());
                }
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Saves the note under the current question. It passes the existing note id from getMyNotes(),
     * or an empty id when there is no note yet.
     */
    private void writeBj(String content) {
        String answerId = info.getLists().get(currentPostion).getAnswerId();
        // Also sends the question's chapter id and the current time; on success the note sections
        // reload through notyfybj.
        NetUtils.getInstance().write("1", answerId, currentQuestioninfo.getMyNotes() != null ? currentQuestioninfo.getMyNotes().getNoteId() : "", currentQuestioninfo.getChapterId(), "", content, DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onFail(String status, String tips, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }

                if (TextUtils.equals("2", status) || TextUtils.equals("4", status) || TextUtils.equals("5", status)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", status)) {

                }
            }

            @Override
            public void onSuccess(String status, String tips, ResultModel model) {


                //更新笔记：
                notyfybj();
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Fetches the current question's detail again but redraws only the user's note and the others'
     * notes. It shows no wait dialog and leaves the retry area alone. The fresh detail replaces
     * currentQuestioninfo.
     */
    private void notyfybj() {
        String currentTime = DateUtil.getCurrentTime();
        NetUtils.getInstance().getKqccCurrentData(info.getLists().get(currentPostion).getAnswerId(), currentTime, new NetCallBack() {

            @Override
            public void onFail(String status, String tips, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }

                if (TextUtils.equals("2", status) || TextUtils.equals("4", status) || TextUtils.equals("5", status)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", status)) {

                }
            }

            @Override
            public void onSuccess(String status, String tips, ResultModel model) {
                currentQuestioninfo = (LXAnswerInfo) model.getModel();
                if (currentQuestioninfo == null) {
                    return;
                }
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

        }, LXAnswerInfo.class);
    }

    /**
     * Fetches the current question again and restyles only the "我考过" label, the same way
     * currentData does.
     */
    private void notifyAnerState() {
        String currentTime = DateUtil.getCurrentTime();
        NetUtils.getInstance().getKqccCurrentData(info.getLists().get(currentPostion).getAnswerId(), currentTime, new NetCallBack() {

            @Override
            public void onFail(String status, String tips, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }

                if (TextUtils.equals("2", status) || TextUtils.equals("4", status) || TextUtils.equals("5", status)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", status)) {

                }
            }

            @Override
            public void onSuccess(String status, String tips, ResultModel model) {
                currentQuestioninfo = (LXAnswerInfo) model.getModel();

                if (currentQuestioninfo == null) {
                    return;
                }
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
        }, LXAnswerInfo.class);
    }



    /**
     * Dims the whole activity window behind a popup; 1 restores it.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Attached to each popup so that dismissing it restores window alpha to 1.
     */
    private class WindowDismissListener implements PopupWindow.OnDismissListener {
        public WindowDismissListener() {
        }

        @Override
        public void onDismiss() {
            backgroundAlpha(1);
        }
    }


    /**
     * -1 clears the override so the window follows the system setting. Any other value is raised
     * to at least 1 and divided by 255 into the 0–1 range the window expects, e.g. 255 gives 1.0
     * and 128 gives about 0.5.
     */
    private void changeAppBrightness(int brightness) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Zero or negative values other than -1 become 1, the dimmest level.
            if (brightness <= 0) {
                brightness = 1;
            }
            lp.screenBrightness = (brightness < 1 ? 1 : brightness) / 255f;
        }
        window.setAttributes(lp);
    }
}
