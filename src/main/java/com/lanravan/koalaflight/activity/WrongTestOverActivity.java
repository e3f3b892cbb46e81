/*
 * Shows a set of previously wrong questions one at a time, with each question's options, answer,
 * analysis, notes, collection state and pass badge. initData sends the question list from the
 * intent to the server and stores the reply in info. currentData then fetches the details for the
 * entry at currentPostion and fills every panel from currentQuestioninfo. Horizontal flings and
 * picks in the numbered popup change currentPostion and call currentData again. Collecting, liking
 * notes, writing notes and marking a pass each send a request, and on success refetch the question
 * or update the icons. Every failure handler logs the user out on codes 2, 4 or 5.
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
import android.widget.RadioGroup;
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

/**
 * 错题本
 */
public class WrongTestOverActivity extends BaseActivity {
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.imageRe)
    RelativeLayout imageRe;
    @BindView(R.id.mMineHeadImg)
    SimpleDraweeView mMineHeadImg;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.checkBig)
    TextView checkBig;
    @BindView(R.id.webviewEn)
    WebView webviewEn;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.jx_text)
    WebView jxText;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.db_text)
    WebView dbText;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;

    /**
     * Adapter for the current question's options. currentData gives it the true answer, the
     * options and the answered state, and the translate toggle and text-size popup adjust it
     * later; initList creates it before any of these run.
     */
    private LXQuesitonAdapter lxQuesitonAdapter;
    /**
     * Question list returned by getWrongTestList; it stays null until that call succeeds, which is
     * why currentData, collection and the fling handler check it before indexing into getLists().
     */
    private LXinfoBean info;
    /**
     * Index into info.getLists(); it is kept within 0..size-1 by the fling checks and the popup
     * pick, and shown one-based, so index 0 of 12 reads "1/12".
     */
    private int currentPostion=0;//当前的位置
    /**
     * Details of the shown question from the latest getLXCurrentData reply; currentData,
     * notifyAnerState and notyfybj each replace it, and it is null until the first reply arrives.
     */
    private LXAnswerInfo currentQuestioninfo;
    /**
     * Reset from getIsCollection on every currentData load and flipped by a confirmed collection
     * request; both collect icons are drawn from it.
     */
    private boolean collected=false;//是否已收藏
    /**
     * When true, currentData shows the answer, analysis, tip and notes panels under the question;
     * the jx button flips it and reloads.
     */
    private boolean showJX=true;//是否把解析也放到答案下面
    /**
     * Translate toggle; it persists across question changes, so currentData reapplies it to each
     * newly loaded question.
     */
    private boolean fyStart=false;
    /**
     * Collect icon inside the number popup, kept here so a collection reply can update it too; it
     * still points at the last popup's view after that popup closes.
     */
    private ImageView ss;
    /**
     * Adapter for other users' notes, created in initList; its item click sends a like for the
     * tapped note.
     */
    private BJAdapter bjAdapter;
    /**
     * True while the window follows the system brightness; the popup's brightness switch flips it.
     */
    private boolean ldSystem=true;
    /**
     * Passed unchanged with isType to getWrongTestList; both come from intent extras read in
     * initData.
     */
    private String isValue;
    private String isType;
    /**
     * -1 clears the override so the system brightness applies; any other value is read on a 0–255
     * scale and divided by 255, with zero or negatives raised to 1. Example: 1 gives 1/255 ≈
     * 0.0039 (near darkest), 255 gives 1.0.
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

    // 改变文字大小
    private void changeTextSize(double size) {

        // Each view's base size in sp is multiplied by the factor; with 1.5 the 11sp labels become
        // 16.5sp, 15sp become 22.5sp, 12sp become 18sp and 14sp become 21sp. With 0.5 the 11sp
        // labels become 5.5sp.
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(11*size));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(11*size));

        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(15*size));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(15*size));
        type.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(15*size));

        wrongText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(12*size));
        wrongLv.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(12*size));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(14*size));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(15*size));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(15*size));


        // Rows already bound keep their old size until the adapter rebinds, so each adapter is
        // given the factor and then told to redraw.
        lxQuesitonAdapter.setTextSize(size);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(size);
        bjAdapter.notifyDataSetChanged();



  }
    //  收藏
    private void collection() {
        // Nothing is sent before the list has loaded or when it came back empty.
        if (info == null || info.getLists() == null || info.getLists().isEmpty()) {
            return;
        }
        // Snapshots of the position and the requested state are taken now, because the reply
        // arrives later, when the user may have swiped to another question.
        final int position = currentPostion;
        final boolean newCollected = !collected;
        ArrayList<String> strings = new ArrayList<>();
        // Only the shown question's answerId goes into the one-element list sent to the server.
        strings.add(info.getLists().get(currentPostion).getAnswerId());
        NetUtils.getInstance().collected(strings, "0", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String message) {
                if (!TextUtils.isEmpty(message)) ToastUtil.showToast(getApplicationContext(), message);
                // Codes 2, 4 and 5 end the session: the saved user is cleared, LOGIN_OUT is posted
                // for other subscribers, this screen closes and the login screen opens. A 404 and
                // any other code only show the message.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code)|| TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404", code)){
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel model) {
                // The local flag is flipped only after the server confirms, and only while the
                // question sent is still shown, so the toggle and both icons stay in step with the
                // server. Two quick taps send two requests that each flip the flag.
                if (position == currentPostion) {
                    collected=!collected;
                    sc.setBackgroundResource(collected?R.mipmap.lx_collected:R.mipmap.sc);
                    if(ss!=null)    ss.setBackgroundResource(collected?R.mipmap.lx_collected:R.mipmap.sc);
                }
                // The toast follows the action requested at tap time, not the current flag, so it
                // stays correct even if the icons were not updated because the user moved on.
                if (newCollected) {
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                } else {
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");
                }
            }
        }, LXAnswerInfo.class);
    }

    @Override
    public void initData() {
        // The id list, the value and type extras and the current project's catId all go to
        // getWrongTestList; getSerializableExtra and getStringExtra return null when an extra is
        // absent, and that null is passed as is.
        ArrayList wrongList = (ArrayList) getIntent().getSerializableExtra("wrongList");
         isValue = getIntent().getStringExtra("isValue");
         isType = getIntent().getStringExtra("isType");
        NetUtils.getInstance().getWrongTestList(wrongList,isValue,isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String message) {
                if (!TextUtils.isEmpty(message)) ToastUtil.showToast(getApplicationContext(), message);
                // Same session handling as the other requests: codes 2, 4 and 5 log out and open
                // the login screen.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code)|| TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404", code)){
                }

            }

            @Override
            public void onSuccess(String code, String msg, ResultModel model) {
                // The list replaces any earlier one and the view jumps back to the first question.
                // The counter uses the server's total, not the list size. An empty or missing list
                // leaves the screen as set up in setViews.
                info = (LXinfoBean) model.getModel();
                if(info!=null&&info.getLists()!=null&&info.getLists().size()>0){
                    currentPostion=0;
                    index.setText(currentPostion + 1 + "/" + info.getTotal());
                    //展示当前选项
                    currentData();
                }
            }
        }, LXinfoBean.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onViewClicked handler to this activity's views;
        // they stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons, the primary color on the navigation bar, and
        // keyboardEnable so the layout adjusts when the soft keyboard opens.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    @Override
    public int getRootViewId() {
        // Layout inflated for this screen; it holds every view bound above.
        return R.layout.activity_tj_wrong;
    }

    @OnClick({R.id.back_img, R.id.checkBig, R.id.editBj,R.id.type, R.id.sc, R.id.fy_button, R.id.more_ll, R.id.index, R.id.jx})
    public void onViewClicked(View view) {
        // checkBig and fy_button both read currentQuestioninfo, so they do nothing before a
        // question has loaded; collection() checks the list itself.
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.checkBig:
                if (currentQuestioninfo == null) {
                    break;
                }
                showBigImage();
                break;
            case R.id.editBj:
                showWrite();
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.fy_button:
                if (currentQuestioninfo == null) {
                    break;
                }
                fyStart = !fyStart;
                // The English panel opens only when the toggle is on and the current question has
                // an English title. This reads currentQuestioninfo, so a tap before a question has
                // loaded does nothing.
                if (fyStart && !TextUtils.isEmpty(currentQuestioninfo.getTitleEn())) {
                    fyRe.setVisibility(View.VISIBLE);
                } else {
                    fyRe.setVisibility(View.GONE);
                }
                // The resource names are swapped against the state: translation on shows fy_off,
                // off shows fy_on, matching what currentData sets.
                fyButton.setBackgroundResource(fyStart ? R.mipmap.fy_off : R.mipmap.fy_on);
                // The options adapter is told the toggle too, so the option rows redraw with or
                // without their translations.
                lxQuesitonAdapter.setFYButton(fyStart);
                lxQuesitonAdapter.notifyDataSetChanged();
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.index:
                showPop1();
                break;
            case R.id.jx:
                // The panels are only recomputed inside currentData, so the toggle refetches the
                // current question instead of just changing visibility.
                showJX = !showJX;
                jx.setBackgroundResource(showJX ? R.mipmap.jx_on : R.mipmap.jx);
                currentData();
                break;

            case R.id.type:
                // Sends the pass request for the current question; the badge changes only after
                // the server replies.
                setAnswerState();
                break;
        }
    }


    @Override
    public void setViews() {
        // Stays visible until the first question loads; currentData hides it on success and shows
        // it again on failure.
        locatedRe.setVisibility(View.VISIBLE);
        titleTv.setText(getIntent().getStringExtra("title"));
        // Draws the analysis icon for the starting value of showJX, the same mapping the jx click
        // uses.
        jx.setBackgroundResource(showJX ? R.mipmap.jx_on : R.mipmap.jx);
        // Creates both adapters before any reply can reach currentData or the text-size popup.
        initList();
        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling that travels more than 100 px vertically counts as a scroll: it is
                // consumed without changing the question.
                if (Math.abs((e1.getRawY() - e2.getRawY())) > 100) {
                    return true;
                }
                // Slow flings under 150 px/s horizontally are also consumed and ignored.
                if (Math.abs(velocityX) < 150) {
                    return true;
                }
                // Finger moving left by more than 100 px goes to the next question. Example: start
                // x=500, end x=300, vertical drift 40, speed -800 → 500-300=200 > 100, so the
                // position goes from 3 to 4 in a list of 10.
                if ((e1.getRawX() - e2.getRawX()) > 100) {
                    // A fling before the list has loaded does nothing.
                    if (info != null && info.getLists() != null && currentPostion+1 < info.getLists().size()) {
                        currentPostion += 1;
                        currentData();

                        // Warns once the position reaches the last entry, e.g. index 9 of 10.
                        if (currentPostion+1 == info.getLists().size()) {
                            ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                        }
                    }
                    return true;
                } else if ((e2.getRawX() - e1.getRawX()) > 100) {
                    // Finger moving right by more than 100 px goes back one question; at index 0
                    // nothing changes.
                    if (currentPostion-1 >= 0) {
                        currentPostion -= 1;
                        currentData();

                        if (currentPostion == 0) {
                            ToastUtil.showToast(getApplicationContext(), "当前是第一题");
                        }
                    }
                    return true;
                }
                // Horizontal travel of 100 px or less in both directions falls through to the
                // default handler.
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });
    }

    /**
     * Sends a like for another user's note, identified by its noteId, on the current question; on
     * success notyfybj refetches the question so the notes list shows the new state.
     */
    private void giveOtherZan(NotesBean bean) {
        // Reads info.getLists() at currentPostion, so it relies on the list having loaded, which
        // is the case once notes are shown.
        NetUtils.getInstance().zan(info.getLists().get(currentPostion).getAnswerId(), bean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String message) {
                if (!TextUtils.isEmpty(message)) ToastUtil.showToast(getApplicationContext(), message);
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code)|| TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404", code)){
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel model) {
                notyfybj();
            }
        }, LXAnswerInfo.class);
    }

    //刷新改答案状态
    private void notifyAnerState() {
        // Refetches the current question after a pass change and updates only the pass badge; the
        // rest of the screen keeps what currentData drew.
        NetUtils.getInstance().getLXCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String message) {
                if (!TextUtils.isEmpty(message)) ToastUtil.showToast(getApplicationContext(), message);
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code)|| TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404", code)){
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel model) {
                //收到当前题目信息
                currentQuestioninfo = (LXAnswerInfo) model.getModel();
                if (currentQuestioninfo != null) {
                    // isPass "1" gives the filled badge with white text; anything else, including
                    // null, gives the grey outline. Both show the pass count.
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

    private void notyfybj() {
        // Refetches the current question after a note was written or liked and redraws only the
        // two notes sections.
        NetUtils.getInstance().getLXCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String message) {
                if (!TextUtils.isEmpty(message)) ToastUtil.showToast(getApplicationContext(), message);
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code)|| TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404", code)){
                }

            }

            @Override
            public void onSuccess(String code, String msg, ResultModel model) {
                //收到当前题目信息
                currentQuestioninfo = (LXAnswerInfo) model.getModel();
                if (currentQuestioninfo != null) {




                    //个人笔记
                    LXAnswerInfo.MyNotesBean notes = currentQuestioninfo.getMyNotes();
                    // Own note present: show it and switch the edit icon; absent or empty: hide
                    // the section and show the write icon.
                    if (notes != null && !TextUtils.isEmpty(notes.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(notes.getContent());
                    } else {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    }
                    //大家笔记
                    List<NotesBean> notes1 = currentQuestioninfo.getNotes();
                    // Other users' notes go into the notes adapter; an empty or null list hides
                    // the whole section.
                    if (notes1 != null && notes1.size() > 0) {
                        allBjLl.setVisibility(View.VISIBLE);
                        bjAdapter.appendAll(notes1);
                    } else {
                        allBjLl.setVisibility(View.GONE);
                    }





                }
            }
        }, LXAnswerInfo.class);
    }

    //重点在此
    private void currentData() {
        // Called on first load, on every question change, and when the analysis toggle flips. It
        // does nothing before the list has loaded, and it shows a wait dialog that both callbacks
        // dismiss.
        if (info != null && info.getLists() != null && info.getLists().size() > 0) {
            Tools.showDialog(this);
            // Details are fetched by the answerId of the list entry at currentPostion.
            NetUtils.getInstance().getLXCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
                @Override
                public void onFail(String code, String msg, String message) {
                    Tools.dismissWaitDialog();
                    // On failure the panel hidden by a successful load is shown again.
                    locatedRe.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(message)) ToastUtil.showToast(getApplicationContext(), message);
                    if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                        MyApplication.getInstance().saveUser(null);
                        EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                        finish();
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    } else if (TextUtils.equals("404", code)) {
                    }
                }

                @Override
                public void onSuccess(String code, String msg, ResultModel model) {
                    // Scrolls the long page back to the top so a new question does not open
                    // mid-way down.
                    stretbackscrollview.scrollTo(0, 0);
                    locatedRe.setVisibility(View.GONE);
                    Tools.dismissWaitDialog();
                    currentQuestioninfo = (LXAnswerInfo) model.getModel();
                    if (currentQuestioninfo != null) {
                        index.setText(currentPostion + 1 + "/" + info.getTotal());
                        //题目切换的时候要把选择题状态初始化
                        lxQuesitonAdapter.setAnswered(false, "");

                        // The true answer is given before the options, so the adapter can mark the
                        // correct choice when rows bind.
                        lxQuesitonAdapter.setTrueAnsAnswer(currentQuestioninfo.getAnswer());
                        List<OptionsBean> options = currentQuestioninfo.getOptions();
                        lxQuesitonAdapter.appendAll(options);
                        //刷新当前选择过的状态
                        for (int i = 0; i < info.getLists().size(); i++) {
                            LXinfoBean.ListsBean listsBean = info.getLists().get(i);
                            if (TextUtils.equals(listsBean.getAnswerId(), currentQuestioninfo.getAnswerId())) {
                                lxQuesitonAdapter.setAnswered(true, listsBean.getOption());
                                lxQuesitonAdapter.notifyDataSetChanged();
                            }
                        }
                        //个人笔记
                        LXAnswerInfo.MyNotesBean notes = currentQuestioninfo.getMyNotes();
                        if (notes != null && !TextUtils.isEmpty(notes.getContent())) {
                            editBj.setBackgroundResource(R.mipmap.editbj);
                            myBjLl.setVisibility(View.VISIBLE);
                            myBjText.setText(notes.getContent());
                        } else {
                            editBj.setBackgroundResource(R.mipmap.write);
                            myBjLl.setVisibility(View.GONE);
                        }
                        //大家笔记
                        List<NotesBean> notes1 = currentQuestioninfo.getNotes();
                        if (notes1 != null && notes1.size() > 0) {
                            allBjLl.setVisibility(View.VISIBLE);
                            bjAdapter.appendAll(notes1);
                        } else {
                            allBjLl.setVisibility(View.GONE);
                        }

                        // A thumbnail URL shows the image block (tappable via checkBig); an empty
                        // one hides it.
                        if (!TextUtils.isEmpty(currentQuestioninfo.getThumb())) {
                            imageRe.setVisibility(View.VISIBLE);
                            mMineHeadImg.setImageURI(currentQuestioninfo.getThumb());
                        } else {
                            imageRe.setVisibility(View.GONE);
                        }
                        //标题
                        String data = currentQuestioninfo.getTitle().replace("<img", "<img style='max-width:100%;height:auto;'");
                        // A null base URL and explicit text/html and UTF-8 make the title's HTML
                        // render as given, with the Chinese text intact.
                        webview.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                        // 英文
                        String enText = currentQuestioninfo.getTitleEn().replace("<img", "<img style='max-width:100%;height:auto;'");
                        // Transparent background so the English panel shows whatever is behind it.
                        webviewEn.setBackgroundColor(Color.TRANSPARENT);
                        webviewEn.loadDataWithBaseURL(null, enText, "text/html", "UTF-8", null);
                        //正确答案等等
                        rightText.setText(currentQuestioninfo.getAnswer());
                        wrongLv.setText(currentQuestioninfo.getErrorRate());
                        // The collect flag is reset from the server on each load, so a flip for
                        // another question does not carry over.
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
                        // Final rule for the English panel: visible only when isOnEn is "1", the
                        // translate toggle is on, and the English title is not empty. If isOnEn is
                        // not "1", the translate label and button are hidden as well and the
                        // options adapter is told translation is off.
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
                        // Same badge rule as in notifyAnerState.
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
                        // The analysis and tip HTML get the same image scaling as the title and
                        // are loaded even when their panels are hidden, so toggling showJX only
                        // needs visibility changes after the fetch.
                        String jxData = currentQuestioninfo.getAnswerContent().replace("<img", "<img style='max-width:100%;height:auto;'");//解析
                        jxText.loadDataWithBaseURL(null, jxData, "text/html", "UTF-8", null);
                        String dbData = currentQuestioninfo.getTeacherContent().replace("<img", "<img style='max-width:100%;height:auto;'");//点拨
                        dbText.loadDataWithBaseURL(null, dbData, "text/html", "UTF-8", null);

                        // With showJX on, the answer and notes panels show, while analysis and tip
                        // appear only if their HTML is not empty; with it off, all four are
                        // hidden.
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

                }
            }, LXAnswerInfo.class);
        }

    }

    private void initList() {
        // Both lists are single-column vertical staggered grids; the notes list has nested
        // scrolling off so it scrolls with the outer scroll view.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        bjAdapter = new BJAdapter(this, null);
        allRecyclerview.setAdapter(bjAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        // A tap on a note passes that NotesBean to giveOtherZan, so the adapter's item object must
        // be a NotesBean.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int pos, Object o) {
                NotesBean zan= (NotesBean) o;
                giveOtherZan(zan);

            }

            @Override
            public void onItemClick(int pos, Object o, Object o1) {

            }

        });
        // Starts with no data; currentData fills it with appendAll for each loaded question.
        lxQuesitonAdapter = new LXQuesitonAdapter(this, null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(staggeredGridLayoutManager1);


    }

    /**
     * Set in setViews and read by both touch handlers below, so setViews must run before the first
     * touch reaches this activity.
     */
    private GestureDetector mGestureDetector;

    /**
     * Dims the whole activity window behind a popup; every popup here passes 0.25 or 0.1 when it
     * opens and its dismiss listener restores 1.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    /**
     * 执行监听到的事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each event goes to the gesture detector first, before normal dispatch, so flings are
        // seen even when the scroll view or the WebViews consume the touches.
        mGestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);

        return false;

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches that no child handled also reach the detector.
        return mGestureDetector.onTouchEvent(ev);
    }



    //单独添加对话框
    private void showWrite() {

        // Bottom sheet for writing or editing the user's own note; the background drawable follows
        // the app's dark theme setting.
        View popView = View.inflate(getApplicationContext(), R.layout.write_bj, null);
        final EditText edit = popView.findViewById(R.id.edit);
        final TextView numText = popView.findViewById(R.id.num);
        TextView yes = popView.findViewById(R.id.yes);
        TextView no = popView.findViewById(R.id.no);
        RelativeLayout show_ll= popView.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            show_ll.setBackgroundResource(R.drawable.corner100);
        } else {
            show_ll.setBackgroundResource(R.drawable.corner20);
        }
        // Full width and as tall as its content; focusable so the EditText can get the keyboard,
        // and tapping outside closes it.
        PopupWindow mPopupWindow = new PopupWindow(popView, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        mPopupWindow.setAnimationStyle(R.style.Animation_Bottom);
        // 设置可以获取焦点
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        //必须设置BackgroundDrawable后setOutsideTouchable(true)才会有效
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 底部显示
        mPopupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        // Dims the screen while the sheet is open; the dismiss listener restores full opacity
        // however the sheet closes.
        backgroundAlpha(0.25f);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度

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
                // Remaining count is 200 minus the current length; typing 35 characters shows
                // "剩余165字".
                int length = editable.length();

                numText.setText("剩余" + (200 - length) + "字");

            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed text is checked, so a note of only spaces is rejected and the sheet
                // stays open.
                if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                    ToastUtil.showToast(getApplicationContext(), "请输入您的笔记");
                    return;
                } else {
                    // The sheet closes before the request starts, and the trimmed text is what
                    // gets saved.
                    mPopupWindow.dismiss();
                    //网络请求保存笔记
                    writeBj(edit.getText().toString().trim());
                }

            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

    }

    private void writeBj(String trim) {

        // This reads the noteId from getMyNotes(); when the question has no notes object, an empty
        // noteId is sent.
        LXAnswerInfo.MyNotesBean myNotes = currentQuestioninfo.getMyNotes();
        // Sends the note for the current question with its chapterId; the existing noteId goes
        // along when there is one. On success notyfybj redraws the notes sections.
        NetUtils.getInstance().write("0", info.getLists().get(currentPostion).getAnswerId(), myNotes != null ? myNotes.getNoteId() : "", currentQuestioninfo.getChapterId(), "", trim, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String message) {
                if (!TextUtils.isEmpty(message)) ToastUtil.showToast(getApplicationContext(), message);
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code)|| TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404", code)){
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel model) {
                //请求接口刷新页面
                notyfybj();
            }
        }, LXAnswerInfo.class);

    }

    //设置状态
    private void setAnswerState() {
        // Asks the server to change the pass state of the current question; the new state is not
        // set locally but read back by notifyAnerState.
        NetUtils.getInstance().actSavePass(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String message) {
                if (!TextUtils.isEmpty(message)) ToastUtil.showToast(getApplicationContext(), message);
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code)|| TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404", code)){
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel model) {
                //本页面刷新自己答案状态
                notifyAnerState();

            }
        }, LXinfoBean.class);
    }

    //展示列表
    private void showPop1() {
        // Popup with a five-column grid of numbered questions; the right and wrong counts are
        // hidden and the clear button is removed, but the collect icon works and is stored in ss.
        View popView = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView recyclerview = popView.findViewById(R.id.recyclerview);
        ss = popView.findViewById(R.id.ss);
        ss.setBackgroundResource(collected?R.mipmap.lx_collected:R.mipmap.sc);
        TextView rightNum = popView.findViewById(R.id.rightNum);
        TextView wrongNum = popView.findViewById((R.id.wrongNum));
        wrongNum.setVisibility(View.INVISIBLE);
        rightNum.setVisibility(View.INVISIBLE);
        TextView checkAll = popView.findViewById(R.id.checkAll);
        popView.findViewById((R.id.clear)).setVisibility(View.GONE);
        PopupWindow mPopupWindow = new PopupWindow(popView, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        mPopupWindow.setAnimationStyle(R.style.Animation_Bottom);
        // 设置可以获取焦点
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        //必须设置BackgroundDrawable后setOutsideTouchable(true)才会有效
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 底部显示
        mPopupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度

                backgroundAlpha(1f);
            }
        });
        LXNumAdapter lxNumAdapter = new LXNumAdapter(this, null);
        recyclerview.setAdapter(lxNumAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(staggeredGridLayoutManager);
        // Without a loaded list the grid stays empty and the counter keeps its layout text.
        if (info != null) {
            rightNum.setText(info.getTotalYes());
            wrongNum.setText(info.getTotalNo());
            checkAll.setText(currentPostion + 1 + "/" + info.getTotal());

            // Every entry's status is set to "2" before display; this writes into the shared list
            // held by info, not a copy.
            List<LXinfoBean.ListsBean> lists = info.getLists();
            for (int i = 0; i < lists.size(); i++) {
                lists.get(i).setIsStatus("2");

            }
            if (lists.size() > 0) {
                lxNumAdapter.appendAll(lists);
                // Highlights the grid cell of the question now shown.
                lxNumAdapter.setCurrentPosition(currentPostion);

            }

        }
        // The popup's collect icon toggles the current question; the reply updates both this icon
        // and the main one.
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collection();
            }
        });
        lxNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int pos) {
                // A tapped cell becomes the current question: the counter updates, the popup
                // closes and currentData loads it. The index comes from the adapter, which holds
                // the same list as info.
                currentPostion = pos;
                checkAll.setText(currentPostion + 1 + "/" + info.getTotal());
                mPopupWindow.dismiss();
                currentData();

            }
        });

    }

    private void showPop() {
        // Bottom sheet with three text sizes and a brightness switch; its icon starts from
        // ldSystem so it matches the current mode.
        View popView = View.inflate(getApplicationContext(), R.layout.set_wrong_size, null);
        TextView s = popView.findViewById(R.id.s);
        TextView m = popView.findViewById(R.id.m);
        TextView l = popView.findViewById(R.id.l);
        ImageView ld_image=popView.findViewById(R.id.ld_image);
        if (ldSystem){
            ld_image.setBackgroundResource(R.mipmap.on);
        }else {
            ld_image.setBackgroundResource(R.mipmap.off);
        }
        PopupWindow mPopupWindow = new PopupWindow(popView, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        mPopupWindow.setAnimationStyle(R.style.Animation_Bottom);
        // 设置可以获取焦点
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        //必须设置BackgroundDrawable后setOutsideTouchable(true)才会有效
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 底部显示
        mPopupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度

                backgroundAlpha(1f);
            }
        });
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The small, medium and large buttons scale every text view by 0.5, 1 and 1.5;
                // each choice is applied from the base sizes, so choices do not compound.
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
        ld_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling follows the system brightness (-1) or sets the lowest override (1).
                ldSystem=!ldSystem;
                if (ldSystem){
                    ld_image.setBackgroundResource(R.mipmap.on);
                    changeAppBrightness(-1);
                }else {
                    ld_image.setBackgroundResource(R.mipmap.off);
                    changeAppBrightness(1);
                }
            }
        });
    }

    //查看大图
    private void showBigImage() {
        // Centered popup showing the question's thumbnail at full width via Glide; the screen dims
        // to 0.1 behind it and tapping the image closes it.
        View popView = View.inflate(getApplicationContext(), R.layout.big_image, null);
        ImageView image = popView.findViewById(R.id.image);
        Glide.with(getApplicationContext()).load(currentQuestioninfo.getThumb()).into(image);
        PopupWindow mPopupWindow = new PopupWindow(popView, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        mPopupWindow.setAnimationStyle(R.style.Animation_Center);
        // 设置可以获取焦点
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        //必须设置BackgroundDrawable后setOutsideTouchable(true)才会有效
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 居中显示
        mPopupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
                backgroundAlpha(1f);
            }
        });
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }
    }
