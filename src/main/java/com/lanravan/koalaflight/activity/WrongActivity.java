/*
 * Shows the questions named in the launching intent one at a time, with each question's options,
 * answer, explanations and notes. getWrongList fetches the question list into info, and
 * currentData then fetches the detail for info's entry at currentPostion and fills every section
 * from it. The index moves by a horizontal fling or by choosing a number in a popup grid, and each
 * move calls currentData again. Collecting, liking a note, writing a note and marking a question
 * as passed each call the server and then re-fetch the parts they change. Most failure callbacks
 * treat error codes 2, 4 and 5 by clearing the stored user and opening LoginActivity.
 */
package com.lanravan.koalaflight.activity;

import android.app.ActionBar;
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
import androidx.recyclerview.widget.SimpleItemAnimator;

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
 * Screen state lives in the fields: info holds the list, currentPostion indexes it, and
 * currentQuestioninfo holds the detail last fetched. The boolean toggles carry over from one
 * question to the next.
 */
public class WrongActivity extends BaseActivity {
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.index)
    TextView index;
    /**
     * Scrolled back to the top whenever a question's detail arrives, so each new question starts
     * at its beginning.
     */
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Lists the answer options of the current question through lxQuesitonAdapter.
     */
    @BindView(R.id.questionList)
    RecyclerView questionList;
    /**
     * Lists other users' notes through bjAdapter. Tapping a row sends a like for that note.
     */
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    /**
     * Renders the explanation HTML. Its section is hidden when jxStart is off or the content is
     * empty.
     */
    @BindView(R.id.jx_text)
    WebView jxText;
    @BindView(R.id.db_text)
    WebView dbText;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.imageRe)
    RelativeLayout imageRe;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.editBj)
    ImageView editBj;
    /**
     * Renders the question title as HTML. webviewEn below renders the English title, which is
     * shown only when translation is on.
     */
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
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.checkBig)
    TextView checkBig;
    /**
     * Shows the question's thumbnail. checkBig opens the same image full-width in a popup.
     */
    @BindView(R.id.mMineHeadImg)
    SimpleDraweeView mMineHeadImg;

    /**
     * Index into info.getLists(). Flings, the number grid and initData keep it within 0..size-1,
     * and every per-question request reads the answer id at this index.
     */
    private int currentPostion = 0;//当前题目的position
    private LXQuesitonAdapter lxQuesitonAdapter;
    private BJAdapter bjAdapter;
    /**
     * Null until the number popup first opens. It then keeps pointing at that popup's collect
     * icon, so collection() can update the icon while the popup is showing.
     */
    private ImageView collectPopImage;
    /**
     * Mirrors the server's isCollection flag for the question on screen. It is reset on every
     * detail load and flipped only after a collect request succeeds.
     */
    private boolean collected = false;
    /**
     * Starts true, so the answer, explanation, teacher and note sections show until the user
     * switches them off.
     */
    private boolean jxStart=true;
    /**
     * Starts false, so English titles stay hidden until the translate button is pressed. The value
     * carries over to later questions.
     */
    private boolean fyStart;
    /**
     * True while the window follows the system brightness. The brightness switch in showPop flips
     * it.
     */
    private boolean ldSystem =true;
    float x1 = 0.0F;
    float x2 = 0.0F;
    float y1 = 0.0F;
    float y2 = 0.0F;
    /**
     * Null until getWrongList succeeds. Navigation and popups check it first, but the note, like
     * and pass actions read it without a check.
     */
    private LXinfoBean info;
    /**
     * Null until the first detail load succeeds. It is replaced after each later fetch, including
     * the refreshes after writing notes or marking a question as passed.
     */
    private LXAnswerInfo currentQuestioninfo;
    /**
     * Made visible in setViews and on a failed detail load, and hidden when a detail load
     * succeeds.
     */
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
     * Both values come from the intent and are passed unchanged to getWrongList together with the
     * question list.
     */
    private String isValue;
    private String isType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills every @BindView field from the activity's content view, so it must run
        // after the layout is set. The fields stay null until then.
        ButterKnife.bind(this);
    }

    /**
     * Reads the launch extras and requests the question list. On success it resets the index to
     * the first question and loads that question's detail.
     */
    @Override
    public void initData() {



        ArrayList list = (ArrayList) getIntent().getSerializableExtra("wrongList");
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        // The current project's catId and the current time go with the request, and the reply is
        // parsed into LXinfoBean.
        NetUtils.getInstance().getWrongList(list,isValue,isType,MyApplication.getInstance().getCurrentProject().getCatId(),DateUtil.getCurrentTime(),new NetCallBack() {
            @Override
            public void onFail(String error_code, String reason, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    com.lanravan.koalaflight.utils.ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Error codes 2, 4 and 5 all end the session the same way: the stored user is set
                // to null, a LOGIN_OUT event is posted, this screen finishes and the login screen
                // starts. Any non-empty server message is toasted first.
                if (TextUtils.equals("2", error_code) || TextUtils.equals("4", error_code) || TextUtils.equals("5", error_code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", error_code)) {

                }

            }

            @Override
            public void onSuccess(String error_code, String reason, ResultModel result) {
                 info = (LXinfoBean) result.getModel();
                // An empty or missing list loads nothing, so the overlay set in setViews stays
                // visible.
                if (info!=null&&info.getLists()!=null&&info.getLists().size()>0) {
                    currentPostion = 0;
                    // The counter uses info.getTotal(), not the list size. For example, a total of
                    // 12 shows "1/12" here.
                    index.setText((currentPostion + 1) + "/" + info.getTotal());
                    currentData();

                }

            }
        },LXinfoBean.class);
    }

    /**
     * Loads and renders the question at currentPostion. The caller must have set info, and
     * currentPostion must be a valid index. A wait dialog covers the request and is dismissed on
     * both success and failure.
     */
    private void currentData() {


        if (info.getLists().size() > 0) {
            Tools.showDialog(this);


            // Only the answer id is sent, and the whole screen is rebuilt from the returned
            // LXAnswerInfo.
            NetUtils.getInstance().getLXCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {

                @Override
                public void onFail(String error_code, String reason, String msg) {
                    Tools.dismissWaitDialog();
                    // On failure the overlay is shown, and the previous question's content stays
                    // underneath it.
                    locatedRe.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(msg)) {
                        com.lanravan.koalaflight.utils.ToastUtil.showToast(getApplicationContext(), msg);
                    }
                    if (TextUtils.equals("2", error_code) || TextUtils.equals("4", error_code) || TextUtils.equals("5", error_code)) {
                        MyApplication.getInstance().saveUser(null);
                        EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                        finish();
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    }

                }

                @Override
                public void onSuccess(String error_code, String reason, ResultModel result) {
                    stretbackscrollview.scrollTo(0, 0);
                    locatedRe.setVisibility(View.GONE);
                    Tools.dismissWaitDialog();

                    currentQuestioninfo = (LXAnswerInfo) result.getModel();
                    if (currentQuestioninfo !=null){
                        index.setText((currentPostion+1)+"/"+info.getTotal());
                        // Clears any answered state left over from the previous question before
                        // the new options are added. The saved-answer lookup below can then
                        // restore it.
                        lxQuesitonAdapter.setAnswered(false,"");
                        lxQuesitonAdapter.setTrueAnsAnswer(currentQuestioninfo.getAnswer());
                        List<OptionsBean> options = currentQuestioninfo.getOptions();
                        lxQuesitonAdapter.appendAll(options);
                        LXAnswerInfo.MyNotesBean myNotes = currentQuestioninfo.getMyNotes();
                        // A non-empty note of the user's own shows the edit icon and the note
                        // text. Otherwise the write icon shows and the note block is hidden.
                        if (myNotes!=null&&!TextUtils.isEmpty(myNotes.getContent())) {
                            editBj.setBackgroundResource(R.mipmap.editbj);
                            myBjLl.setVisibility(View.VISIBLE);
                            myBjText.setText(myNotes.getContent());
                        }else {
                            editBj.setBackgroundResource(R.mipmap.write);
                            myBjLl.setVisibility(View.GONE);
                        }


                        List<NotesBean> notes = currentQuestioninfo.getNotes();

                        if (notes!=null&&notes.size()>0){
                            allBjLl.setVisibility(View.VISIBLE);
                            bjAdapter.appendAll(notes);
                        }else {
                            allBjLl.setVisibility(View.GONE);
                        }


                        // Locally saved answers live under the "LXQestionList" key. An entry whose
                        // answerId matches this question marks the options as answered with the
                        // stored choice. If several entries match, the last one wins.
                        List<LXQuestionInfo> dataList = SpUtil.getDataList(getApplicationContext(), "LXQestionList", LXQuestionInfo.class);
                        if (dataList!=null&&dataList.size()>0) {
                            for (int i = 0; i < dataList.size(); i++) {
                                if (TextUtils.equals(dataList.get(i).getAnswerId(),currentQuestioninfo.getAnswerId())) {
                                    lxQuesitonAdapter.setAnswered(true, dataList.get(i).getMyAnswer());
                                    lxQuesitonAdapter.notifyDataSetChanged();
                                }
                            }

                        }

                        if (!TextUtils.isEmpty(currentQuestioninfo.getThumb())){
                            imageRe.setVisibility(View.VISIBLE);
                            mMineHeadImg.setImageURI(currentQuestioninfo.getThumb());
                        }else {
                            imageRe.setVisibility(View.GONE);
                        }




                        String htmlSource = currentQuestioninfo.getTitle();
                        // Adds an inline style to every img tag so images scale down to the
                        // WebView's width. For example, "<img src=a.png>" becomes "<img
                        // style='max-width:100%;height:auto;' src=a.png>".
                        htmlSource = htmlSource.replace("<img","<img style='max-width:100%;height:auto;'");

                        // A null base URL means the HTML is loaded as plain data, with no page
                        // origin.
                        webview.loadDataWithBaseURL(null, htmlSource , "text/html", "UTF-8",null);
                        String htmlSource1 = currentQuestioninfo.getTitleEn();
                        htmlSource1 = htmlSource1.replace("<img","<img style='max-width:100%;height:auto;'");
                        webviewEn.setBackgroundColor(Color.TRANSPARENT);
                        webviewEn.loadDataWithBaseURL(null, htmlSource1 , "text/html", "UTF-8",null);
                            rightText.setText(currentQuestioninfo.getAnswer());
                            wrongLv.setText(currentQuestioninfo.getErrorRate());
                        // Only the exact string "1" counts as collected. Any other value, null
                        // included, shows the plain icon.
                        if (TextUtils.equals(currentQuestioninfo.getIsCollection(),"1")){
                            sc.setBackgroundResource(R.mipmap.lx_collected);
                            collected=true;
                        }else {
                            sc.setBackgroundResource(R.mipmap.sc);
                            collected=false;

                        }

                        // The isOnEn block that follows sets fyRe again on every path, so its
                        // choice is the one that shows.
                        if (TextUtils.isEmpty(currentQuestioninfo.getTitleEn())){
                            fyRe.setVisibility( View.GONE);
                        }else {
                            fyRe.setVisibility( View.VISIBLE);
                        }

                        // The translate button appears only when isOnEn is "1". The English title
                        // and the adapter's translated rows then depend on fyStart, which is kept
                        // from earlier questions.
                        if (TextUtils.equals(currentQuestioninfo.getIsOnEn(),"1")){
                            fyText.setVisibility(View.VISIBLE);
                            fyButton.setVisibility(View.VISIBLE);
                            if(fyStart){
                                lxQuesitonAdapter.setFYButton(true);
                                fyRe.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getTitleEn()) ? View.GONE : View.VISIBLE);
                                fyButton.setBackgroundResource(R.mipmap.fy_off);
                            }else {
                                lxQuesitonAdapter.setFYButton(false);
                                fyRe.setVisibility(View.GONE);
                                fyButton.setBackgroundResource(R.mipmap.fy_on);
                            }


                        }else {
                            fyRe.setVisibility(View.GONE);
                            fyText.setVisibility(View.GONE);
                            fyButton.setVisibility(View.GONE);
                            lxQuesitonAdapter.setFYButton(false);
                        }






                            // Both branches show the same pass-count text and differ only in
                            // background and text colour, depending on whether isPass is "1".
                            if (TextUtils.equals(currentQuestioninfo.getIsPass(),"1")){
                                type.setText("我考过 "+currentQuestioninfo.getPassNums());
                                type.setBackgroundResource(R.drawable.corner40);
                                type.setTextColor(getResources().getColor(R.color.white));
                            }else {
                                type.setText("我考过 "+currentQuestioninfo.getPassNums());
                                type.setBackgroundResource(R.drawable.corner44);
                                type.setTextColor(getResources().getColor(R.color.colorgrytext));
                            }

                        addrPlace.setText(currentQuestioninfo.getTypeTitle());
                        String htmlSource2 = currentQuestioninfo.getAnswerContent();
                        htmlSource2 = htmlSource2.replace("<img","<img style='max-width:100%;height:auto;'");
                        jxText.loadDataWithBaseURL(null, htmlSource2 , "text/html", "UTF-8",null);
                        String htmlSource3 = currentQuestioninfo.getTeacherContent();
                        htmlSource3 = htmlSource3.replace("<img","<img style='max-width:100%;height:auto;'");
                        dbText.loadDataWithBaseURL(null, htmlSource3 , "text/html", "UTF-8",null);

                        // When jxStart is on, the explanation and teacher sections still hide if
                        // their HTML is empty. The answer and note sections always show.
                        if (jxStart){
                            jxLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getAnswerContent()) ? View.GONE : View.VISIBLE);
                            answerLl.setVisibility(View.VISIBLE);
                            dbLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getTeacherContent()) ? View.GONE : View.VISIBLE);
                            bjLl.setVisibility(View.VISIBLE);
                        }else  {
                            jxLl.setVisibility(View.GONE);
                            answerLl.setVisibility(View.GONE);
                            dbLl.setVisibility(View.GONE);
                            bjLl.setVisibility(View.GONE);

                        }


                    }

                }
            },LXAnswerInfo.class);
        }



    }

    /**
     * Every touch goes to the gesture detector first, so a fling over the scroll view or the
     * WebViews still changes the question. Normal dispatch then runs, and false is returned
     * whatever the children did.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mGestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return false;
    }

    @Override
    protected void initImmersionBar() {
        // Gives the status bar a white background with dark icons and the navigation bar the
        // primary colour. keyboardEnable lets the layout adjust when the keyboard opens.
        super.initImmersionBar();
        //设置共同沉浸式样式
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true).init();
    }

    @Override
    public void setViews() {

        // Nested scrolling is turned off so the notes list scrolls with the outer scroll view and
        // does not scroll on its own.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        locatedRe.setVisibility(View.VISIBLE);
        jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
        // currentData's success path uses both adapters created here, so this must run before any
        // detail response arrives.
        initList();
        // A swipe counts only when it is mostly horizontal and fast. For example, a start at
        // x=500, an end at x=300, a vertical drift of 40 and a velocityX of -900 passes the first
        // two checks, and the 200 px leftward move opens the next question.
        mGestureDetector = new GestureDetector(this, new  GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onFling( MotionEvent e1,  MotionEvent e2,float velocityX,
                                    float velocityY) {
                // A vertical move of more than 100 px is consumed without changing the question,
                // so vertical scrolling is not read as a swipe.
                if (Math.abs(e1.getRawY() - e2.getRawY()) > 100) {
                    return true;

                } else if (Math.abs(velocityX) < 150) {
                    return true;
                } else if (e1.getRawX() - e2.getRawX() > 100) {


                    // At the last index, currentPostion+1 equals the size and nothing happens.
                    // Moving onto the last question triggers the toast right away, before its
                    // detail has loaded.
                    if (info != null && info.getLists() != null && currentPostion +1< info.getLists().size()) {
                        currentPostion++;

                        currentData();
                        if (currentPostion + 1==info.getLists().size()) {

                            com.lanravan.koalaflight.utils.ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                        }
                    }



                    return true;
                } else if (e2.getRawX() - e1.getRawX() > 100) {
                    // 向右滑动
                    if (currentPostion - 1>=0) {
                        // At index 0 the guard fails and nothing happens. Arriving at 0 toasts
                        // that this is the first question.
                        currentPostion--;

                        currentData();
                        if (currentPostion == 0) {

                            com.lanravan.koalaflight.utils.ToastUtil.showToast(getApplicationContext(), "当前是第一题");
                        }
                    }




                    return true;
                }
                // Reached when the swipe is fast but moves 100 px or less sideways. It is left to
                // the default listener.
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });
    }

    private GestureDetector mGestureDetector;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the activity itself go only to the detector, and its result is
        // returned.
        return mGestureDetector.onTouchEvent(event);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_tj_wrong;
    }



    private void initList() {
        // Both adapters start with no data and get their rows from appendAll once a detail
        // response arrives.
        bjAdapter = new BJAdapter(this,null);
        allRecyclerview.setAdapter(bjAdapter);
        // A one-column vertical staggered grid lays the rows out like a plain vertical list.
        StaggeredGridLayoutManager layoutManager=new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        allRecyclerview.setLayoutManager(layoutManager);
        // A tap on a note row passes that NotesBean to giveOtherZan, which likes it on the server
        // and then refreshes the notes.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object) {
                NotesBean bean = (NotesBean) object;
                giveOtherZan(bean);
            }

            @Override
            public void onItemClick(int position, Object t, Object flag) {

            }
        });


        ((SimpleItemAnimator)questionList.getItemAnimator()).setSupportsChangeAnimations(false);

        // Turning off change animations above stops the option rows from cross-fading when they
        // are redrawn after answered or translation changes.
        lxQuesitonAdapter = new LXQuesitonAdapter(this,null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager layoutManager1=new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        questionList.setLayoutManager(layoutManager1);

    }

    /**
     * Routes taps on the toolbar and question controls. The image, translate and explanation cases
     * do nothing until a detail has loaded.
     */
    @OnClick({R.id.back_img,  R.id.index,  R.id.more_ll, R.id.sc, R.id.jx,R.id.fy_button,R.id.editBj,R.id.type,R.id.checkBig})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkBig:
                if (currentQuestioninfo == null) {
                    break;
                }
                showBigImage();
                break;
            case R.id.back_img:
                finish();
                break;
            case R.id.more_ll:
                showPop();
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
                // The English title appears only when translation is on and the title is not
                // empty. The adapter is told the new state and redraws its options.
                fyStart=!fyStart;
                if (fyStart) {
                    if(!TextUtils.isEmpty(currentQuestioninfo.getTitleEn())){
                        fyRe.setVisibility(View.VISIBLE);
                    }else {
                        fyRe.setVisibility(View.GONE);
                    }
                }else {
                    fyRe.setVisibility(View.GONE);
                }
                fyButton.setBackgroundResource(fyStart ? R.mipmap.fy_off : R.mipmap.fy_on);
                lxQuesitonAdapter.setFYButton(fyStart);
                lxQuesitonAdapter.notifyDataSetChanged();
                break;
            case R.id.type:
                setAnswerState();
                break;
            case R.id.index:
                showPop1();
                break;
            case R.id.jx:
                if (currentQuestioninfo == null) {
                    break;
                }
                // Flips the section toggle and its icon, then notifyJX reapplies section
                // visibility and the saved answer for the current question.
                jxStart=!jxStart;
                jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
                notifyJX();

                break;
        }
    }

    /**
     * Shows the current thumbnail centred in a popup and dims the window to 0.1 while it is open.
     * Tapping the image or outside it closes the popup and restores full brightness.
     */
    private void showBigImage() {
        View view = View.inflate(getApplicationContext(), R.layout.big_image, null);
        ImageView image = (ImageView) view.findViewById(R.id.image);
        Glide.with(getApplicationContext()).load(currentQuestioninfo.getThumb()).into(image);

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);


        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Some older Android versions dismiss a PopupWindow on an outside touch or back press only
        // when it has a background drawable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        //设置背景色
        backgroundAlpha(0.1f);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);//恢复屏幕正常亮度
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
     * Opens a bottom sheet with a five-column grid of question numbers, the current position and a
     * collect icon. Choosing a number jumps to that question and closes the sheet.
     */
    private void showPop1() {
        View view = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        collectPopImage = (ImageView) view.findViewById(R.id.ss);
        collectPopImage.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        TextView rightNum = (TextView) view.findViewById(R.id.rightNum);
        TextView wrongNum = (TextView) view.findViewById(R.id.wrongNum);
        // The right and wrong counts and the clear button are hidden on this screen, although the
        // counts are still filled in below.
        wrongNum.setVisibility(View.INVISIBLE);
        rightNum.setVisibility(View.INVISIBLE);
        TextView checkAll = (TextView) view.findViewById(R.id.checkAll);
        TextView clear = (TextView) view.findViewById(R.id.clear);
        clear.setVisibility(View.GONE);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);


        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        //设置背景色
        backgroundAlpha(0.25f);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);//恢复屏幕正常亮度
            }
        });

        LXNumAdapter adapter = new LXNumAdapter(this, null);
        recyclerview.setAdapter(adapter);
        // Five numbers per row. For example, 23 questions give five rows, and the last row holds
        // three numbers.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);

        if (info!=null){
            rightNum.setText(info.getTotalYes());
            wrongNum.setText(info.getTotalNo());
            checkAll.setText((currentPostion+1)+"/"+info.getTotal());
            List<LXinfoBean.ListsBean> lists = info.getLists();
            // Every entry in the shared list is set to status "2" before being shown. This changes
            // the objects in info itself, not copies.
            for (int i = 0; i < lists.size(); i++) {
                lists.get(i).setIsStatus("2");
            }

            if (lists.size()>0){
                adapter.appendAll(lists);
                adapter.setCurrentPosition(currentPostion);
            }

        }



        collectPopImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();
            }
        });


        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int position) {
                // The grid holds the same list as info, so the tapped position is also an index
                // into info.getLists().
                currentPostion=position;
                checkAll.setText((currentPostion+1)+"/"+info.getTotal());
                popupWindow.dismiss();
                currentData();
            }
        });


    }

    /**
     * Toggles the current question's collected state on the server. The index and the intended new
     * state are captured at tap time, because the reply may arrive after the user has moved on.
     */
    private void collection() {
        // Does nothing until the list has loaded with a valid current index.
        if (info == null || info.getLists() == null || currentPostion >= info.getLists().size()) {
            return;
        }
        final int position = currentPostion;
        final boolean newCollected = !collected;
        // The request takes a list of answer ids, and here it holds just the current one.
        ArrayList<String> list = new ArrayList<>();
        list.add(info.getLists().get(currentPostion).getAnswerId());
        NetUtils.getInstance().collected(list,"0", DateUtil.getCurrentTime(),new NetCallBack() {
            @Override
            public void onFail(String error_code, String reason, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", error_code) || TextUtils.equals("4", error_code) || TextUtils.equals("5", error_code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", error_code)) {

                }


            }

            @Override
            public void onSuccess(String error_code, String reason, ResultModel result) {

                // The icons flip only if the same question is still on screen. For example, if the
                // user taps collect on question 3 and swipes to 4 before the reply, question 4's
                // icons stay as they are, but the toast still reports the change made to question
                // 3.
                if (position == currentPostion) {
                    collected = !collected;
                    sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    if (collectPopImage!=null)
                    collectPopImage.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                }

                if (newCollected) {
                    ToastUtil.showToast(getApplicationContext(), "已收藏");

                }else {
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");

                }

            }
        },LXAnswerInfo.class);
    }

    /**
     * Opens a bottom sheet with small, medium and large text choices and a brightness switch.
     * Choosing an option applies it at once and leaves the sheet open.
     */
    private void showPop() {

        View view = View.inflate(getApplicationContext(), R.layout.set_wrong_size, null);
        TextView s = (TextView) view.findViewById(R.id.s);
        TextView m = (TextView) view.findViewById(R.id.m);
        TextView l = (TextView) view.findViewById(R.id.l);
        ImageView ldImage = (ImageView) view.findViewById(R.id.ld_image);
        if (ldSystem){
            ldImage.setBackgroundResource(R.mipmap.on);
        }else {
            // The switch icon reflects ldSystem from earlier choices, because the sheet is rebuilt
            // each time it opens.
            ldImage.setBackgroundResource(R.mipmap.off);
        }

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);

        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        //设置背景色
        backgroundAlpha(0.25f);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);//恢复屏幕正常亮度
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
        ldImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch only changes this window's brightness: the system's when on, the
                // lowest non-zero level when off. The system setting is not touched.
                ldSystem=!ldSystem;
                if (ldSystem){
                    ldImage.setBackgroundResource(R.mipmap.on);
                    changeAppBrightness(-1);
                }else {
                    ldImage.setBackgroundResource(R.mipmap.off);
                    changeAppBrightness(1);
                }

            }
        });

    }

    /**
     * Multiplies each view's base size in sp by the factor. For example, 15 sp becomes 22.5 sp at
     * 1.5 and 11 sp becomes 5.5 sp at 0.5. Both adapters get the same factor and redraw their
     * rows.
     */
    private void changeTextSize(double zoomFactor){
        addrPlace.setTextSize (TypedValue.COMPLEX_UNIT_SP, (float) (11 * zoomFactor));
        rightText.setTextSize (TypedValue.COMPLEX_UNIT_SP, (float) (15 * zoomFactor));
        dnText.setTextSize (TypedValue.COMPLEX_UNIT_SP, (float) (15 * zoomFactor));
        fyText.setTextSize (TypedValue.COMPLEX_UNIT_SP, (float) (11 * zoomFactor));
        type.setTextSize (TypedValue.COMPLEX_UNIT_SP, (float) (15 * zoomFactor));
        wrongText.setTextSize (TypedValue.COMPLEX_UNIT_SP, (float) (12 * zoomFactor));
        wrongLv.setTextSize (TypedValue.COMPLEX_UNIT_SP, (float) (12 * zoomFactor));
        myBjText.setTextSize (TypedValue.COMPLEX_UNIT_SP, (float) (14 * zoomFactor));
        usBj.setTextSize (TypedValue.COMPLEX_UNIT_SP, (float) (15 * zoomFactor));
        bjText.setTextSize (TypedValue.COMPLEX_UNIT_SP, (float) (15 * zoomFactor));
        lxQuesitonAdapter.setTextSize(zoomFactor);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(zoomFactor);
        bjAdapter.notifyDataSetChanged();

    }




    /**
     * -1 makes the window follow the system brightness again. Any other value is read on a 0 to
     * 255 scale, and values of zero or less become 1. For example, 1 gives 1/255, about 0.004, and
     * 255 gives full brightness.
     */
    private void changeAppBrightness(int brightness) {
        Window window = WrongActivity.this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;
        }
        window.setAttributes(lp);
    }

    /**
     * Likes another user's note on the current question. On success it re-fetches the detail so
     * the notes list shows the new state.
     */
    private void giveOtherZan(NotesBean bean) {

        NetUtils.getInstance().zan(info.getLists().get(currentPostion).getAnswerId(),bean.getNoteId(),DateUtil.getCurrentTime(),new NetCallBack() {
            @Override
            public void onFail(String error_code, String reason, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    com.lanravan.koalaflight.utils.ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", error_code) || TextUtils.equals("4", error_code) || TextUtils.equals("5", error_code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", error_code)) {

                }

            }

            @Override
            public void onSuccess(String error_code, String reason, ResultModel result) {
                notyfybj();
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Reapplies the section toggle to the current question without a new request.
     * currentQuestioninfo must not be null, which the jx click handler checks before calling here.
     */
    private void notifyJX() {
        lxQuesitonAdapter.setJxButton(jxStart);

        if (jxStart){
            jxLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getAnswerContent()) ? View.GONE : View.VISIBLE);
            answerLl.setVisibility(View.VISIBLE);
            dbLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getTeacherContent()) ? View.GONE : View.VISIBLE);
            bjLl.setVisibility(View.VISIBLE);
        }else  {
            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            dbLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);

        }

        // Unlike currentData, this clears the answered state when no saved answer matches, so the
        // options never keep a stale choice.
        boolean nofind=true;
        List<LXQuestionInfo> dataList = SpUtil.getDataList(getApplicationContext(), "LXQestionList", LXQuestionInfo.class);
        if (dataList!=null&&dataList.size()>0) {
            for (int i = 0; i < dataList.size(); i++) {
                if (TextUtils.equals(dataList.get(i).getAnswerId(),currentQuestioninfo.getAnswerId())) {
                    lxQuesitonAdapter.setAnswered(true, dataList.get(i).getMyAnswer());
                    lxQuesitonAdapter.notifyDataSetChanged();
                    nofind =false;
                }
            }


        }
        if (nofind){
            lxQuesitonAdapter.setAnswered(false,"");
            lxQuesitonAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Re-fetches the current question after it is marked as passed and redraws only the pass badge
     * from the server's new isPass and pass count. It shows no wait dialog.
     */
    private void notifyAnerState() {
        NetUtils.getInstance().getLXCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onFail(String error_code, String reason, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    com.lanravan.koalaflight.utils.ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", error_code) || TextUtils.equals("4", error_code) || TextUtils.equals("5", error_code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", error_code)) {

                }

            }

            @Override
            public void onSuccess(String error_code, String reason, ResultModel result) {

                // Replaces the whole cached detail, so later actions use the refreshed fields too.
                currentQuestioninfo = (LXAnswerInfo) result.getModel();
                if (currentQuestioninfo !=null){

                    if (TextUtils.equals(currentQuestioninfo.getIsPass(),"1")){
                        type.setText("我考过 "+currentQuestioninfo.getPassNums());
                        type.setBackgroundResource(R.drawable.corner40);
                        type.setTextColor(getResources().getColor(R.color.white));
                    }else {
                        type.setText("我考过 "+currentQuestioninfo.getPassNums());
                        type.setBackgroundResource(R.drawable.corner44);
                        type.setTextColor(getResources().getColor(R.color.colorgrytext));
                    }

                }
            }
        },LXAnswerInfo.class);
    }

    /**
     * Re-fetches the current question after a note is written or liked and redraws only the user's
     * own note and the others' notes list. It uses currentPostion as it stands when the call is
     * made.
     */
    private void notyfybj() {
        NetUtils.getInstance().getLXCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onFail(String error_code, String reason, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    com.lanravan.koalaflight.utils.ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", error_code) || TextUtils.equals("4", error_code) || TextUtils.equals("5", error_code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", error_code)) {

                }

            }

            @Override
            public void onSuccess(String error_code, String reason, ResultModel result) {

                currentQuestioninfo = (LXAnswerInfo) result.getModel();
                if (currentQuestioninfo !=null){
                    LXAnswerInfo.MyNotesBean myNotes = currentQuestioninfo.getMyNotes();
                    if (myNotes!=null&&!TextUtils.isEmpty(myNotes.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotes.getContent());
                    }else {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    }


                    List<NotesBean> notes = currentQuestioninfo.getNotes();

                    if (notes!=null&&notes.size()>0){
                        allBjLl.setVisibility(View.VISIBLE);
                        // The notes list replaces the adapter's rows after the refresh.
                        bjAdapter.appendAll(notes);
                    }else {
                        allBjLl.setVisibility(View.GONE);
                    }
                }
            }
        },LXAnswerInfo.class);
    }

    /**
     * Opens the note editor as a bottom sheet, with a background chosen for the dark or light
     * theme. Confirming a non-blank, trimmed text closes the sheet and sends the note.
     */
    private void showWrite() {
        View view = View.inflate(getApplicationContext(), R.layout.write_bj, null);
        final EditText edit = (EditText) view.findViewById(R.id.edit);
        final TextView num = (TextView) view.findViewById(R.id.num);
        final TextView yes = (TextView) view.findViewById(R.id.yes);
        final TextView no = (TextView) view.findViewById(R.id.no);
        // This local ll shadows the field of the same name, so the popup's anchor below is taken
        // from this.ll.
        final RelativeLayout ll = (RelativeLayout) view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()){
            ll.setBackgroundResource(R.drawable.corner100);
        }else {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);


        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        //设置背景色
        backgroundAlpha(0.25f);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);//恢复屏幕正常亮度
            }
        });

        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter counts down from 200 by characters. For example, 35 typed characters
                // show 165 remaining.
                num.setText("剩余" + (200 - s.length()) + "字");

            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input that is blank after trimming keeps the sheet open and shows a toast.
                if (TextUtils.isEmpty(edit.getText().toString().trim()) ){
                    ToastUtil.showToast(getApplicationContext(),"请输入您的笔记");
                }else{
                    popupWindow.dismiss();
                    writeBj(edit.getText().toString().trim());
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
     * Saves the note text for the current question, together with its chapter id. On success
     * notyfybj refreshes the note sections.
     */
    private void writeBj(String s) {
        // 还没有笔记时不传笔记id
        String noteId = currentQuestioninfo.getMyNotes() != null ? currentQuestioninfo.getMyNotes().getNoteId() : "";
        NetUtils.getInstance().write("0",info.getLists().get(currentPostion).getAnswerId(),noteId,currentQuestioninfo.getChapterId(),"",s,DateUtil.getCurrentTime(),new NetCallBack() {
            @Override
            public void onFail(String error_code, String reason, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", error_code) || TextUtils.equals("4", error_code) || TextUtils.equals("5", error_code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", error_code)) {

                }


            }

            @Override
            public void onSuccess(String error_code, String reason, ResultModel result) {

                notyfybj();

            }
        },LXAnswerInfo.class);
    }

    /**
     * Marks the current question as passed on the server. The reply body is not used;
     * notifyAnerState fetches the updated badge values instead.
     */
    private void setAnswerState() {
        NetUtils.getInstance().actSavePass(info.getLists().get(currentPostion).getAnswerId(),DateUtil.getCurrentTime(),new NetCallBack() {
            @Override
            public void onFail(String error_code, String reason, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    com.lanravan.koalaflight.utils.ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", error_code) || TextUtils.equals("4", error_code) || TextUtils.equals("5", error_code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", error_code)) {

                }

            }

            @Override
            public void onSuccess(String error_code, String reason, ResultModel result) {
                notifyAnerState();
            }
        }, LXinfoBean.class);
    }
    /**
     * Sets the activity window's alpha. A popup runs in its own window, so only the screen behind
     * it fades. Each popup sets 0.1 or 0.25 when shown and 1 when dismissed.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
