/*
 * Shows a set of previously wrong questions one at a time. initData fetches the list for the ids
 * passed in the intent, and currentData fetches and renders the detail of the question at
 * currentPostion. Swipes, caught by a GestureDetector fed from dispatchTouchEvent, and taps in the
 * numbered grid popup change currentPostion and reload. The toggle fields collected, jxStart,
 * fyStart and ldSystem outlive each question and are re-applied on every load. Note writing, zan
 * and pass marking each call the server and then refetch the current question to refresh only
 * their part of the screen.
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

import androidx.annotation.Nullable;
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
import com.lanravan.koalaflight.bean.LXQuestionInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.NotesBean;
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Several views below are toggled together: the answerLl, jxLl, dbLl and bjLl sections follow
 * jxStart, and fyRe, fyText and fyButton follow the question's isOnEn flag and fyStart.
 */
public class WrongOverActivity extends BaseActivity {

    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.webviewEn)
    WebView webviewEn;
    @BindView(R.id.mMineHeadImg)
    SimpleDraweeView mMineHeadImg;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.imageRe)
    RelativeLayout imageRe;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.checkBig)
    TextView checkBig;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.jx_text)
    WebView jxText;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.db_text)
    WebView dbText;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    /**
     * Renders the options of the current question. It also carries the answered state, the correct
     * answer, the text scale and the jx and fy switches read from this activity.
     */
    private LXQuesitonAdapter lxQuesitonAdapter;
    /**
     * Built in setViews and fed from both dispatchTouchEvent and onTouchEvent, so a horizontal
     * fling anywhere on the screen can change question.
     */
    private GestureDetector mGestureDetector;
    /**
     * Copied from the launching intent in initData and passed unchanged to getWrongList.
     */
    private String isValue, isType;
    /**
     * The collect icon inside the grid popup. It stays null until showPop1 has run once; after
     * that, collection() updates it together with sc.
     */
    private ImageView ss;
    /**
     * Zero-based index into info.getLists(); the header shows it as currentPostion + 1 over
     * info.getTotal(), for example index 4 of 20 shows "5/20".
     */
    private int currentPostion = 0;
    private BJAdapter bjAdapter;
    /**
     * Mirrors the collect state of the current question. currentData sets it from getIsCollection,
     * and a successful collection() call flips it.
     */
    private boolean collected = false;
    /**
     * Starts true, so the analysis sections show by default. The jx button flips it, and
     * currentData re-applies it to each newly loaded question.
     */
    private boolean jxStart = true;
    /**
     * State of the brightness switch in the settings popup. It starts true, and toggling it sets
     * full or minimum window brightness.
     */
    private boolean ldSystem = true;


    /**
     * The list response from getWrongList. Its getLists() entries supply the answer id for every
     * per-question call, so nothing but initData may run before it is set.
     */
    private LXinfoBean info;
    /**
     * Detail of the question on screen. currentData, notifyAnerState and notyfybj each replace it
     * with their fetched result.
     */
    private LXAnswerInfo currentQuestioninfo;
    /**
     * Starts false, so translation content stays hidden until the fy button is pressed. The value
     * carries over to later questions.
     */
    private boolean fyStart;
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    /**
     * 设置页面亮度
     */
    private void changeAppBrightness(int brightness) {
        // Brightness is changed only for this activity's window through its layout params; system
        // settings are not touched.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 clears the override, so the window follows the system brightness again.
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            //原理就是将自己的输入（0-255）的百分比转为 (0-1)之间
            if (brightness <= 0) {
                // Clamps zero and negative input to 1, so the smallest override is 1/255 (about
                // 0.004) and never fully black.
                brightness = 1;
            }
            // Maps 0-255 onto the 0-1 range the window expects: 255 gives 1.0, and 1 gives roughly
            // 0.0039.
            lp.screenBrightness = brightness / 255f;

        }
        window.setAttributes(lp);
    }

    /**
     * 控制字体大小
     */
    private void changeTextSize(double i) {
        // Each view keeps its own base size times the factor i. With i = 1.5, an 11 sp label
        // becomes 16.5 sp and a 15 sp one 22.5 sp; with i = 0.5, they become 5.5 sp and 7.5 sp.
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * i));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * i));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * i));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * i));
        type.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * i));
        wrongText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * i));
        wrongLv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * i));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * i));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * i));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * i));
        // Both adapters must already exist, so this depends on initList having run. Each adapter
        // is told the same factor and redrawn so its list rows resize too.
        lxQuesitonAdapter.setTextSize(i);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(i);
        bjAdapter.notifyDataSetChanged();
    }

    /**
     * Sends a single-item list holding the current question's answer id, with "0" and the current
     * time, to the collect call.
     */
    private void collection() {
        if (info == null || info.getLists() == null || currentPostion >= info.getLists().size()) {
            return;
        }
        final int position = currentPostion;
        final boolean newCollected = !collected;
        ArrayList<String> answerIds = new ArrayList<>();
        answerIds.add(info.getLists().get(currentPostion).getAnswerId());
        NetUtils.getInstance().collected(answerIds, "0",
                DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String errorCode, String errorMag, String originalJsonString) {
                        // Any raw error body from the server is shown as a toast before the error
                        // code is checked.
                        if (!TextUtils.isEmpty(originalJsonString)) {
                            ToastUtil.showToast(getApplicationContext(), originalJsonString);
                        }
                        // Codes 2, 4 and 5 clear the stored user, post a LOGIN_OUT event, close
                        // this screen and open LoginActivity. The same handling is repeated in
                        // every network callback in this class.
                        if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", errorCode)) {

                        }


                    }

                    @Override
                    public void onSuccess(String originalJsonString, String data, ResultModel resultModel) {

                        // The new state comes from flipping the local flag, not from the response,
                        // so it stays correct only while collected matched the server before the
                        // call.
                        if (position == currentPostion) {
                            collected = !collected;
                            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                            // ss is non-null only after the grid popup has been opened, so its icon
                            // is updated only in that case.
                            if (ss != null)
                                ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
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
     * Loads and renders the question at currentPostion. Callers set currentPostion first; this
     * method reads it again inside the callback to build the header label.
     */
    private void currentData() {
        // With an empty list, the method returns before any request, so no dialog is shown and the
        // screen keeps its previous content.
        if (info.getLists().size() > 0) {
            Tools.showDialog(this);
        }else{
            return;
        }
        NetUtils.getInstance().getLXCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String errorMag, String originalJsonString) {
                // On failure the wait dialog is closed and locatedRe is shown in place of the
                // question.
                Tools.dismissWaitDialog();
                locatedRe.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(originalJsonString)) {
                    ToastUtil.showToast(getApplicationContext(), originalJsonString);
                }
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {

                }


            }

            @Override
            public void onSuccess(String originalJsonString, String data, ResultModel resultModel) {
                // Scrolls back to the top so a new question does not open at the scroll position
                // of the previous one.
                stretbackscrollview.scrollTo(0, 0);
                locatedRe.setVisibility(View.GONE);
                Tools.dismissWaitDialog();

                currentQuestioninfo = (LXAnswerInfo) resultModel.getModel();

                if (currentQuestioninfo != null) {

                    index.setText((currentPostion + 1) + "/" + info.getTotal());


                    // Resets the answered state first. A question answered earlier gets it back in
                    // the cache check below, and any other question starts unanswered.
                    lxQuesitonAdapter.setAnswered(false, "");

                    // The correct answer is passed to the adapter before the options, so rows can
                    // be drawn against it.
                    lxQuesitonAdapter.setTrueAnsAnswer(currentQuestioninfo.getAnswer());

                    List<OptionsBean> options = currentQuestioninfo.getOptions();

                    lxQuesitonAdapter.appendAll(options);

                    /**
                     * 我的笔记
                     */

                    LXAnswerInfo.MyNotesBean myNotesBean = currentQuestioninfo.getMyNotes();

                    // A note counts as present only with non-empty content. The edit icon then
                    // changes and the note block appears; otherwise the write icon shows and the
                    // block hides.
                    if (myNotesBean != null && !TextUtils.isEmpty(myNotesBean.getContent())) {

                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotesBean.getContent());
                    } else {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);

                    }


                    /**
                     * 网友笔记
                     */


                    List<NotesBean> notesBeans = currentQuestioninfo.getNotes();


                    // With no notes, the container is hidden but bjAdapter is not called, so it
                    // still holds whatever was appended earlier.
                    if (notesBeans != null && notesBeans.size() > 0) {
                        allBjLl.setVisibility(View.VISIBLE);
                        bjAdapter.appendAll(notesBeans);

                    } else {
                        allBjLl.setVisibility(View.GONE);
                    }


                    /**
                     * 判断是否存在缓存
                     */

                    List<LXQuestionInfo> lxQuestionInfos = SpUtil.getDataList(getApplicationContext(), "LXQestionList", LXQuestionInfo.class);

                    // Looks up the locally saved list under "LXQestionList" for this answer id. A
                    // match marks the options answered with the stored answer, so earlier choices
                    // survive reloads.
                    if (lxQuestionInfos != null && lxQuestionInfos.size() > 0) {
                        for (int i = 0; i < lxQuestionInfos.size(); i++) {
                            if (TextUtils.equals(lxQuestionInfos.get(i).getAnswerId(), currentQuestioninfo.getAnswerId())) {

                                lxQuesitonAdapter.setAnswered(true, lxQuestionInfos.get(i).getMyAnswer());
                                lxQuesitonAdapter.notifyDataSetChanged();

                            }

                        }

                    }


                    /**
                     * 配图
                     */


                    if (!TextUtils.isEmpty(currentQuestioninfo.getThumb())) {


                        // The image block shows only when a thumb URL is present; the checkBig tap
                        // then opens the same URL enlarged.
                        imageRe.setVisibility(View.VISIBLE);
                        mMineHeadImg.setImageURI(currentQuestioninfo.getThumb());


                    } else {
                        imageRe.setVisibility(View.GONE);
                    }

                    /**
                     * 中文题目
                     */

                    String s = currentQuestioninfo.getTitle().replace("<img", "<img style='max-width:100%;height:auto;'");

                    // Every "<img" tag gets an inline max-width of 100% and auto height, so images
                    // in the HTML scale down to the WebView width. The same rewrite is used for
                    // each HTML field below.
                    webview.loadDataWithBaseURL(null, s, "text/html", "UTF-8", null);


                    /**
                     * 英文题目
                     */

                    String english = currentQuestioninfo.getTitleEn().replace("<img", "<img style='max-width:100%;height:auto;'");
                    // A transparent background lets the English WebView show the layout colour
                    // behind it.
                    webviewEn.setBackgroundColor(Color.TRANSPARENT);
                    webviewEn.loadDataWithBaseURL(null, english, "text/html", "UTF-8", null);


                    /**
                     * 答案
                     */

                    rightText.setText(currentQuestioninfo.getAnswer());


                    /**
                     * 错误率
                     */
                    wrongLv.setText(currentQuestioninfo.getErrorRate() );

                    /**
                     * 收藏按钮
                     */
                    if (TextUtils.equals(currentQuestioninfo.getIsCollection(), "1")) {
                        // Only the exact string "1" counts as collected; any other value,
                        // including null, shows the plain icon.
                        sc.setBackgroundResource(R.mipmap.lx_collected);
                        collected = true;
                    } else {

                        sc.setBackgroundResource(R.mipmap.sc);
                        collected = false;
                    }


                    // This first visibility for fyRe is overwritten by the isOnEn block just
                    // below, which runs on every load; the later assignment is the one that
                    // sticks.
                    if (TextUtils.isEmpty(currentQuestioninfo.getTitleEn())) {
                        fyRe.setVisibility(View.GONE);
                    } else {
                        fyRe.setVisibility(View.VISIBLE);

                    }


                    /**
                     * 翻译按钮
                     */

                    if (TextUtils.equals(currentQuestioninfo.getIsOnEn(), "1")) {

                        fyText.setVisibility(View.VISIBLE);
                        fyButton.setVisibility(View.VISIBLE);
                        // When translation is switched on, fyRe is shown only if there is English
                        // text, and the button shows the fy_off image. When it is off, fyRe is
                        // hidden and the button shows fy_on.
                        if(fyStart){
                            lxQuesitonAdapter.setFYButton(true);
                            fyRe.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getTitleEn())?View.GONE:View.VISIBLE);
                            fyButton.setBackgroundResource(R.mipmap.fy_off);
                        }else{
                            lxQuesitonAdapter.setFYButton(false);
                            fyRe.setVisibility(View.GONE);
                            fyButton.setBackgroundResource(R.mipmap.fy_on);
                        }

                    } else {
                        // If the question does not enable translation, the whole translation area
                        // and its button are hidden and the adapter is told translation is off,
                        // whatever fyStart holds.
                        fyRe.setVisibility(View.GONE);
                        fyText.setVisibility(View.GONE);
                        fyButton.setVisibility(View.GONE);
                        lxQuesitonAdapter.setFYButton(false);
                    }

                    /**
                     * 已考过
                     */


                    if (TextUtils.equals(currentQuestioninfo.getIsPass(), "1")) {
                        type.setText("我考过" + currentQuestioninfo.getPassNums());
                        type.setBackgroundResource(R.drawable.corner40);
                        type.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        type.setText("我考过" + currentQuestioninfo.getPassNums());
                        type.setBackgroundResource(R.drawable.corner44);
                        type.setTextColor(getResources().getColor(R.color.colorgrytext));
                    }





                    /**
                     * 类型题目
                     */
                    addrPlace.setText(currentQuestioninfo.getTypeTitle());


                    /**
                     * 解析

                     */
                    String jxUrl = currentQuestioninfo.getAnswerContent().replace("<img", "<img style='max-width:100%;height:auto;'");
                    // Loaded even when the section will be hidden, so flipping jxStart later shows
                    // it without a new request.
                    jxText.loadDataWithBaseURL(null, jxUrl, "text/html", "UTF-8", null);


                    /**
                     * 老师讲解

                     */
                    String dsUrl = currentQuestioninfo.getTeacherContent().replace("<img", "<img style='max-width:100%;height:auto;'");
                    dbText.loadDataWithBaseURL(null, dsUrl, "text/html", "UTF-8", null);


                    /**
                     * 判断是否隐藏解析


                     */

                    if (jxStart) {
                        // With jxStart on, the jx and db sections still hide when their HTML is
                        // empty, while the answer and note sections always show.
                        jxLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getAnswerContent())?View.GONE:View.VISIBLE);
                        answerLl.setVisibility(View.VISIBLE);
                        dbLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getTeacherContent())?View.GONE:View.VISIBLE);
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

    private void initList() {
        // Both adapters start with null data and are filled later through appendAll.
        bjAdapter = new BJAdapter(this, null);
        allRecyclerview.setAdapter(bjAdapter);
        // A single-span vertical StaggeredGridLayoutManager makes the note list a plain vertical
        // column; the orientation call repeats what the constructor already set.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int type, Object result) {
                // The first onItemClick overload receives the tapped NotesBean as result and sends
                // its note id to giveOtherZan. The three-argument overload does nothing.
                NotesBean bean = (NotesBean) result;

                giveOtherZan(bean);
            }

            @Override
            public void onItemClick(int position, Object data, Object object) {

            }
        });

        lxQuesitonAdapter = new LXQuesitonAdapter(this, null);
        questionList.setAdapter(lxQuesitonAdapter);

        StaggeredGridLayoutManager s = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        s.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(s);

    }

    /**
     * Re-applies jxStart to the adapter and the sections after the jx button flips it. It reads
     * currentQuestioninfo, so a question must already have loaded.
     */
    private void notifyJX() {

        lxQuesitonAdapter.setJxButton(jxStart);

        if (jxStart) {
            jxLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getAnswerContent())?View.GONE:View.VISIBLE);
            answerLl.setVisibility(View.VISIBLE);
            dbLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getTeacherContent())?View.GONE:View.VISIBLE);
            bjLl.setVisibility(View.VISIBLE);
        } else {

            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            dbLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);
        }

        /**
         * 判断是否已经缓存
         */
        boolean addQuestion = true;
        List<LXQuestionInfo> lxQuestionInfos = SpUtil.getDataList(getApplicationContext(), "LXQestionList", LXQuestionInfo.class);

        if (lxQuestionInfos != null && lxQuestionInfos.size() > 0) {
            for (int i = 0; i < lxQuestionInfos.size(); i++) {
                if (TextUtils.equals(lxQuestionInfos.get(i).getAnswerId(), currentQuestioninfo.getAnswerId())) {

                    /**
                     * 设置已作答及我的答案
                     */



                    lxQuesitonAdapter.setAnswered(true,lxQuestionInfos.get(i).getMyAnswer());
                    lxQuesitonAdapter.notifyDataSetChanged();
                    addQuestion = false;
                }

            }

        }


        // With no saved entry, the options are reset to unanswered with an empty answer.
        if (addQuestion) {

            lxQuesitonAdapter.setAnswered(false, "");
            lxQuesitonAdapter.notifyDataSetChanged();

        }

    }

    private void showBigImage() {
        View inflate = View.inflate(getApplicationContext(), R.layout.big_image, null);
        ImageView image = inflate.findViewById(R.id.image);
        // Loads the same thumb URL that currentData showed through the SimpleDraweeView, here via
        // Glide into the popup's image.
        Glide.with(getApplicationContext()).load(currentQuestioninfo.getThumb()).into(image);
        PopupWindow popupWindow = new PopupWindow(inflate,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each popup in this class follows the same pattern: it is focusable and closes on outside
        // touch, and the empty BitmapDrawable background lets outside touches dismiss it.
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);

        // Dims the window to 0.1 while the image is open; the dismiss listener restores 1.0
        // however the popup closes.
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                backgroundAlpha(1.0f);
            }
        });
        // A tap on the enlarged image closes the popup.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    private void showPop() {
        View inflate = View.inflate(getApplicationContext(), R.layout.set_wrong_size, null);

        TextView s = inflate.findViewById(R.id.s);
        TextView m = inflate.findViewById(R.id.m);
        TextView l = inflate.findViewById(R.id.l);
        ImageView ld = inflate.findViewById(R.id.ld_image);
        // The switch icon is set from ldSystem each time the popup opens, so it reflects the last
        // choice made.
        if (ldSystem) {
            ld.setBackgroundResource(R.mipmap.on);
        } else {
            ld.setBackgroundResource(R.mipmap.off);
        }
        PopupWindow popupWindow = new PopupWindow(inflate,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);

        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                backgroundAlpha(1.0f);
            }
        });
        // The three size buttons apply factors 0.5, 1 and 1.5. Each call scales from fixed base
        // sizes, so the choices do not compound.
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
        ld.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping ldSystem switches between the system brightness (-1) and 1 (about
                // 0.004).
                ldSystem = !ldSystem;

                if (ldSystem) {
                    ld.setBackgroundResource(R.mipmap.on);


                    changeAppBrightness(-1);

                } else {
                    ld.setBackgroundResource(R.mipmap.off);


                    changeAppBrightness(1);

                }
            }
        });

    }

    private void showPop1() {
        final View inflate = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView r = inflate.findViewById(R.id.recyclerview);
        // Keeps the popup's collect icon in a field so collection() can update it, and sets it
        // from the current collected state.
        ss = inflate.findViewById(R.id.ss);
        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        TextView rightNum = inflate.findViewById(R.id.rightNum);
        TextView wrongNum = inflate.findViewById(R.id.wrongNum);

        // The right and wrong counts are hidden here but are still filled in below; INVISIBLE
        // keeps their space in the layout.
        wrongNum.setVisibility(View.INVISIBLE);
        rightNum.setVisibility(View.INVISIBLE);

        TextView checkAll = inflate.findViewById(R.id.checkAll);
        TextView clear = inflate.findViewById(R.id.clear);

        // GONE removes the clear button from the layout entirely.
        clear.setVisibility(View.GONE);

        PopupWindow popupWindow = new PopupWindow(inflate,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());


        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);

        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                backgroundAlpha(1.0f);
            }
        });

        LXNumAdapter maps = new LXNumAdapter(this, null);
        r.setAdapter(maps);

        // Five columns give a numbered grid with one cell per question in info.getLists().
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);

        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);

        r.setLayoutManager(staggeredGridLayoutManager);


        // When info is null, the grid stays empty and the label keeps its layout text.
        if (info != null) {


            rightNum.setText(info.getTotalYes());
            wrongNum.setText(info.getTotalNo());
            checkAll.setText((currentPostion + 1) + "/" + info.getTotal());
            List<LXinfoBean.ListsBean> beans = info.getLists();


            // Every entry in the shared list is set to status "2" before display. This changes the
            // same objects that info holds.
            for (int i = 0; i < beans.size(); i++) {
                beans.get(i).setIsStatus("2");
            }


            if (beans.size() > 0) {

                maps.appendAll(beans);
                // The current index is passed so the adapter can mark the cell of the question on
                // screen.
                maps.setCurrentPosition(currentPostion);
            }

        }


        // Collect from inside the popup goes through the same collection() call as the sc button,
        // so both icons update together.
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();
            }
        });

        maps.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int position) {


                // A tapped cell's position becomes the new currentPostion. The popup closes before
                // currentData loads that question.
                currentPostion = position;
                checkAll.setText((currentPostion + 1) + "/" + info.getTotal());
                popupWindow.dismiss();
                currentData();
            }
        });
    }

    private void showWrite() {
        View inflate = View.inflate(getApplicationContext(), R.layout.write_bj, null);
        EditText bjEditText = inflate.findViewById(R.id.edit);
        TextView num = inflate.findViewById(R.id.num);
        TextView yes = inflate.findViewById(R.id.yes);
        TextView no = inflate.findViewById(R.id.no);

        RelativeLayout wLL = inflate.findViewById(R.id.ll);

        // The panel background follows the app's dark-theme setting.
        if (MyApplication.getInstance().isDarkTheme()) {

            wLL.setBackgroundResource(R.drawable.corner100);


        } else {
            wLL.setBackgroundResource(R.drawable.corner20);

        }

        PopupWindow popupWindow = new PopupWindow(inflate,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);

        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                backgroundAlpha(1.0f);
            }
        });
        // Only afterTextChanged does work. It shows 200 minus the current length, so 15 typed
        // characters show "剩余185字".
        bjEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                num.setText("剩余" + (200 - s.length()) + "字");
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Input that is empty after trimming is rejected with a toast and the popup stays
                // open. Otherwise the trimmed text is sent and the popup closes first.
                if (TextUtils.isEmpty(bjEditText.getText().toString().trim())) {
                    ToastUtil.showToast(getApplicationContext(), "请输入您的笔记");
                    return;
                }

                popupWindow.dismiss();

                writeBj(bjEditText.getText().toString().trim());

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
     * Sends the note for the current answer id together with the existing note id from
     * getMyNotes() (an empty id when the question has no my-notes object yet) and the chapter id.
     * It needs a loaded question.
     */
    private void writeBj(String note) {


        NetUtils.getInstance().write("0", info.getLists().get(currentPostion).getAnswerId(), currentQuestioninfo.getMyNotes() == null ? "" : currentQuestioninfo.getMyNotes().getNoteId(), currentQuestioninfo.getChapterId(), "",
                note, DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String errorCode, String errorMag, String originalJsonString) {
                        if (!TextUtils.isEmpty(originalJsonString)) {
                            ToastUtil.showToast(getApplicationContext(), originalJsonString);
                        }
                        if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", errorCode)) {

                        }


                    }

                    @Override
                    public void onSuccess(String originalJsonString, String data, ResultModel resultModel) {


                        // On success, notyfybj refetches the question so the new note appears
                        // without reloading the rest of the screen.
                        notyfybj();


                    }
                }, LXAnswerInfo.class);


    }

    /**
     * Sets the alpha of the whole window from 0.0 (clear) to 1.0 (opaque). Popups use it to dim
     * the screen behind them and reset it to 1.0 on dismiss.
     */
    public void backgroundAlpha(float alpha) {
        //0.0-1.0
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Every touch goes to the gesture detector before normal dispatch, so flings are seen even
     * when child views such as the WebViews or lists consume the event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        mGestureDetector.onTouchEvent(event);
        super.dispatchTouchEvent(event);
        // Always returns false, whatever super.dispatchTouchEvent reported.
        return false;
    }

    @Override
    public void initData() {
        // The wrong-question ids arrive as a serializable list under "wrongIds" and are passed on
        // as they are.
        ArrayList intArrayExtra = (ArrayList) getIntent().getSerializableExtra("wrongIds");

        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");


        // The request needs the current project's cat id; without an application instance or
        // project, only a toast is shown and nothing loads.
        if (MyApplication.getInstance() != null && MyApplication.getInstance().getCurrentProject() != null) {


            NetUtils.getInstance().getWrongList( intArrayExtra,
                    isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
                        @Override
                        public void onFail(String errorCode, String errorMag, String originalJsonString) {
                            if (!TextUtils.isEmpty(originalJsonString)) {
                                ToastUtil.showToast(getApplicationContext(), originalJsonString);
                            }
                            if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                                MyApplication.getInstance().saveUser(null);
                                EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                                finish();
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            } else if (TextUtils.equals("404", errorCode)) {

                            }


                        }

                        @Override
                        public void onSuccess(String originalJsonString, String data, ResultModel resultModel) {

                            info = (LXinfoBean) resultModel.getModel();

                            // Only a non-empty list starts display. The first question is loaded
                            // from index 0 and the header is set before the detail arrives.
                            if(info!=null&&info.getLists()!=null&&info.getLists().size()>0){

                                currentPostion=0;
                                index.setText((currentPostion + 1) + "/" + info.getTotal());

                                currentData();

                            }

                        }
                    }, LXinfoBean.class);


        } else {
            ToastUtil.showToast(getApplicationContext(), "获取当前课程失败请返回重新加载");
        }


    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The @BindView fields stay null until ButterKnife.bind runs after super.onCreate, so no
        // view field may be used before this call.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all bound click targets and routes them by view id.
     */
    @OnClick({R.id.back_img, R.id.editBj, R.id.checkBig, R.id.index, R.id.more_ll, R.id.type, R.id.sc, R.id.fy_button, R.id.jx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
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

                // The toggle shows fyRe only when the question has English text, sets the button
                // image and redraws the options so the adapter shows or hides its translated text.
                fyStart = !fyStart;

                if(fyStart){
                    if(!TextUtils.isEmpty(currentQuestioninfo.getTitleEn())){
                        fyRe.setVisibility(View.VISIBLE);
                    }else{
                        fyRe.setVisibility(View.GONE);
                    }

                }else{
                    fyRe.setVisibility(View.GONE);
                }

                fyButton.setBackgroundResource(fyStart ? R.mipmap.fy_off : R.mipmap.fy_on);
                lxQuesitonAdapter.setFYButton(fyStart);
                lxQuesitonAdapter.notifyDataSetChanged();
                break;
            case R.id.jx:
                if (currentQuestioninfo == null) {
                    break;
                }
                // The jx icon is set directly from the new value, and notifyJX applies it to the
                // sections and options.
                jxStart = !jxStart;
                jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
                notifyJX();
                break;
            case R.id.index:
                showPop1();
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.type:
                // A tap on the pass label sends the pass call for the current question;
                // setAnswerState then refreshes only that label.
                setAnswerState();
                break;

            case R.id.back_img:
                this.finish();
                break;
        }
    }


    @Override
    public void setViews() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        // locatedRe starts visible; currentData hides it once a question loads successfully.
        locatedRe.setVisibility(View.VISIBLE);

        // Sets the jx icon from its initial true value so it matches the sections shown on the
        // first load.
        jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);

        // The adapters are created here; changeTextSize, currentData and notifyJX all depend on
        // them.
        initList();

        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {


            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {


                // A fling that moves more than 100 px vertically counts as a scroll. It is
                // consumed with no change of question.
                if (Math.abs(e1.getRawY() - e2.getRawY()) > 100) {
                    return true;
                }


                // Horizontal speed under 150 px per second is also consumed without effect, which
                // filters slow drags.
                if (Math.abs(velocityX) < 150) {
                    return true;
                }


                // Start x minus end x over 100 means a leftward swipe, which moves to the next
                // question; for example, from x 600 to x 420 the difference is 180. At the last
                // question nothing loads, but the fling is still consumed.
                if (e1.getRawX() - e2.getRawX() > 100) {


                    if (info != null && info.getLists() != null && currentPostion + 1 < info.getLists().size()) {

                        currentPostion++;
                        currentData();
                        // The toast fires when the move has just reached the last index; for a
                        // 20-item list, that is after moving to index 19.
                        if (currentPostion + 1 == info.getLists().size()) {
                            ToastUtil.showToast(getApplicationContext(), "当前是最后一题");

                        }


                    }

                    return true;
                }


                // A rightward swipe of over 100 px moves back one question, and a toast fires on
                // reaching index 0. At index 0 already, nothing happens.
                if (e2.getRawX() - e1.getRawX() > 100) {

                    if (currentPostion - 1 >= 0) {

                        currentPostion--;
                        currentData();

                        if (currentPostion == 0) {
                            ToastUtil.showToast(getApplicationContext(), "当前是第一题");

                        }
                    }


                    return true;

                }

                // Flings that pass the filters but travel 100 px or less horizontally fall through
                // to the default handling.
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });

    }

    private void giveOtherZan(NotesBean bean) {
        // Sends the current answer id and the chosen note's id; on success the notes are refetched
        // so the change shows.
        NetUtils.getInstance().zan(info.getLists().get(currentPostion).getAnswerId(), bean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String errorMag, String originalJsonString) {
                if (!TextUtils.isEmpty(originalJsonString)) {
                    ToastUtil.showToast(getApplicationContext(), originalJsonString);
                }
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {

                }


            }

            @Override
            public void onSuccess(String originalJsonString, String data, ResultModel resultModel) {


                notyfybj();

            }
        }, LXAnswerInfo.class);

    }

    /**
     * Refetches the current question only to redraw the pass label. It still replaces
     * currentQuestioninfo with the new result.
     */
    private void notifyAnerState() {


        NetUtils.getInstance().getLXCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String errorMag, String originalJsonString) {
                if (!TextUtils.isEmpty(originalJsonString)) {
                    ToastUtil.showToast(getApplicationContext(), originalJsonString);
                }
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {

                }


            }

            @Override
            public void onSuccess(String originalJsonString, String data, ResultModel resultModel) {


                currentQuestioninfo = (LXAnswerInfo) resultModel.getModel();

                if (currentQuestioninfo != null) {


                    // A value of "1" gives the corner40 background with white text; anything else
                    // gives corner44 with grey text. The label text is the same in both cases.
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
     * Refetches the current question and redraws only the two note sections; options, HTML and
     * toggles are left as they are.
     */
    private void notyfybj() {

        NetUtils.getInstance().getLXCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String errorMag, String originalJsonString) {
                if (!TextUtils.isEmpty(originalJsonString)) {
                    ToastUtil.showToast(getApplicationContext(), originalJsonString);
                }
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {

                }


            }

            @Override
            public void onSuccess(String originalJsonString, String data, ResultModel resultModel) {


                currentQuestioninfo = (LXAnswerInfo) resultModel.getModel();

                if (currentQuestioninfo != null) {


                    /**
                     * 我的笔记
                     */

                    LXAnswerInfo.MyNotesBean myNotesBean = currentQuestioninfo.getMyNotes();

                    if (myNotesBean != null && !TextUtils.isEmpty(myNotesBean.getContent())) {

                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotesBean.getContent());
                    } else {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);

                    }


                    /**
                     * 网友笔记
                     */


                    List<NotesBean> notesBeans = currentQuestioninfo.getNotes();


                    if (notesBeans != null && notesBeans.size() > 0) {
                        allBjLl.setVisibility(View.VISIBLE);
                        // As in currentData, an empty note list only hides the container and
                        // leaves the adapter's earlier rows in place.
                        bjAdapter.appendAll(notesBeans);

                    } else {
                        allBjLl.setVisibility(View.GONE);
                    }


                }

            }
        }, LXAnswerInfo.class);

    }

    /**
     * Sends the pass mark for the current answer id; on success, notifyAnerState redraws the label
     * from fresh data.
     */
    private void setAnswerState() {


        NetUtils.getInstance().actSavePass(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String errorCode, String errorMag, String originalJsonString) {
                        if (!TextUtils.isEmpty(originalJsonString)) {
                            ToastUtil.showToast(getApplicationContext(), originalJsonString);
                        }
                        if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", errorCode)) {

                        }


                    }

                    @Override
                    public void onSuccess(String originalJsonString, String data, ResultModel resultModel) {


                        notifyAnerState();


                    }
                }, LXinfoBean.class);

    }


    @Override
    public int getRootViewId() {
        // The layout inflated for this screen, which supplies every @BindView id above.
        return R.layout.activity_tj_wrong;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the activity itself also go to the gesture detector, and its result
        // is returned.
        return mGestureDetector.onTouchEvent(event);
    }

}
