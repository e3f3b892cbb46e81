/*
 * Shows one question at a time from a server-fetched list chosen by the "isValue", "isType" and
 * "isClass" intent extras. The user can answer it, open its analysis, translation and notes, and
 * mark it. initData loads the list into info and picks a start index. currentData then loads the
 * question at currentPostion into currentQuestioninfo and fills every view from it. Swipes, the
 * answer-sheet popup and auto-advance after a correct answer all change currentPostion and call
 * currentData again. Picked answers are cached in two SpUtil lists: "LXQestionListNoSure" lasts
 * until the records are cleared, and "currentLXQestionListNoSure" lasts only for this visit. On
 * destroy, the ids of marked questions are sent to the server through collected.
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
import android.util.TypedValue;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity for one question session. currentPostion indexes info.getLists(), sureList and the
 * answer-sheet grid in parallel, so all three must describe the same question order.
 */
public class NoSureDetailActivity extends BaseActivity {




    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.webviewEn)
    WebView webviewEn;
    @BindView(R.id.checkBig)
    TextView checkBig;
    @BindView(R.id.mMineHeadImg)
    SimpleDraweeView mMineHeadImg;
    @BindView(R.id.imageRe)
    RelativeLayout imageRe;
    @BindView(R.id.jx_text)
    WebView jxText;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.db_text)
    WebView dbText;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    /**
     * Adapter for other users' notes on the current question. Each currentData or notifyBj success
     * appends that question's notes to it, and tapping an item sends a like through giveOtherZan.
     */
    private BJAdapter bjAdapter;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    /**
     * Index into info.getLists() of the question on screen. Swipes, auto-advance and the answer
     * sheet move it, and every server call for "the current question" reads its answerId from this
     * slot.
     */
    private int currentPostion = 0;
    /**
     * Question list with its totals (getTotal, getTotalYes, getTotalNo). It is null until the
     * first list request succeeds, and notifyBottom replaces it.
     */
    private LXinfoBean info;
    /**
     * One flag per question, filled with true in initData. The sc and ss buttons flip the flag at
     * currentPostion, and collection() uploads the answerIds whose flag is false.
     */
    ArrayList<Boolean> sureList = new ArrayList<>();
    /**
     * Full detail of the question on screen: options, answer, analysis, notes and translation.
     * currentData, notifyAnerState and notifyBj each replace it with a fresh server copy.
     */
    private LXAnswerInfo currentQuestioninfo;
    /**
     * Adapter for the current question's options. It also carries the answered, analysis,
     * translation and text-size state that the views it draws depend on.
     */
    private LXQuesitonAdapter lxQuesitonAdapter;
    //上一次的x,y
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
    /**
     * This and the next two intent extras are passed unchanged to getCollectionLXData. isClass is
     * also sent when clearing records and when uploading an answer.
     */
    private String isValue;
    private String isType;
    private String isClass;
    /**
     * Holds the answer-sheet popup built by showPop1. notifyBottom checks isShowing() on it so the
     * sheet is not opened twice, and sheet callbacks dismiss it.
     */
    private PopupWindow popWindow = new PopupWindow();
    /**
     * Marker button inside the answer sheet. It stays null until showPop1 first runs, which is why
     * the sc handler checks it before updating its icon.
     */
    private ImageView ss;


    /**
     * Sets a white status bar with dark icons. keyboardEnable(true) lets the bar library adjust
     * the layout when the soft keyboard opens, for example while writing a note.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate so every @BindView field is set before the rest of the
        // activity touches them.
        ButterKnife.bind(this);
    }


    @Override
    public int getRootViewId() {
        return R.layout.activity_sure_detail;
    }

    /**
     * Built in setViews and fed from dispatchTouchEvent and onTouchEvent. It turns horizontal
     * flings into previous and next question moves.
     */
    private GestureDetector mGestureDetector;
    /**
     * Auto-advance switch from the settings popup. When true, a correct answer moves straight to
     * the next question.
     */
    private boolean selfNext;
    /**
     * Translation toggle. It is kept across questions, so currentData re-applies it to each newly
     * loaded question.
     */
    private boolean fyStart = false;
    /**
     * Analysis mode. While true, options can't be answered and the analysis, guide and note
     * sections are shown for every question loaded.
     */
    private boolean jxStart = false;
    /**
     * Whether screen brightness follows the system. It starts true and is flipped by the settings
     * popup, which then calls changeAppBrightness.
     */
    private boolean ldSystem = true;

    /**
     * Dims or restores the whole window by setting its alpha. Popups call it with 0.10 or 0.25
     * when they open and with 1 from their dismiss listeners, so the screen lights up again
     * however the popup closes.
     */
    public void backgroundAlpha( float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Reads the three filter extras and loads the question list. Only a successful load sets info
     * and triggers currentData, so until then swipes and taps that need info do nothing or must
     * not be reached.
     */
    @Override
    public void initData() {
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        isClass = getIntent().getStringExtra("isClass");
        // The current project's catId and the current time go with the filters. The response is
        // parsed as LXinfoBean and returned through model.getModel().
        NetUtils.getInstance().getCollectionLXData(isValue, isType, isClass, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String status, String message) {

                if (!TextUtils.isEmpty(message)){
                    ToastUtil.showToast(getApplicationContext(),message);

                }
                // Codes 2, 4 and 5 are handled as a lost session: the saved user is cleared,
                // LOGIN_OUT is broadcast, this screen closes and LoginActivity opens. Code 404 and
                // any other code only show the message, if there is one. Every other request
                // callback in this activity repeats this handling.
                if (TextUtils.equals("2",code)||TextUtils.equals("4",code)|| TextUtils.equals("5",code)) {

                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404",code)){

                }
            }

            @Override
            public void onSuccess(String code, String status, ResultModel model) {
                info = (LXinfoBean) model.getModel();
                // An empty or missing list leaves the screen unchanged, with the reload layout
                // still visible and no question loaded.
                if (info!=null&&info.getLists()!=null&&info.getLists().size()>0) {

                    for (int i = 0; i < info.getLists().size(); i++) {
                        sureList.add(true);
                        // Starts after the last question whose isStatus is "1" or "2". For
                        // example, with five questions where only indexes 0 and 2 have status "1",
                        // the loop leaves currentPostion at 3.
                        if (TextUtils.equals(info.getLists().get(i).getIsStatus(),"1")||TextUtils.equals(info.getLists().get(i).getIsStatus(),"2")){
                            currentPostion=i+1;
                        }
                    }
                    // If the last question has a status, the loop leaves currentPostion equal to
                    // the list size, one past the end. That case wraps to the first question
                    // instead of failing in currentData.
                    if (currentPostion>=info.getLists().size()){
                        currentPostion=0;
                    }
                    // Shows a one-based position against the server total. For example, index 3
                    // with a total of 20 shows "4/20".
                    index.setText(currentPostion+1+"/"+info.getTotal());
                    currentData();}
            }
        }, LXinfoBean.class);
    }


    /**
     * Prepares the views before data arrives. The reload layout starts visible and is hidden only
     * once a question loads successfully.
     */
    @Override
    public void setViews() {

        // The notes list sits inside a scroll view, so its own nested scrolling is turned off and
        // the outer view scrolls it.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        locatedRe.setVisibility(View.VISIBLE);
        // Subscribes for onDataSynEvent. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        //list 设置
        initList();
        // A fling counts as a page turn only if it moves at most 100 pixels vertically, has a
        // horizontal speed of at least 150 and travels more than 100 pixels horizontally.
        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener(){
            // 三个条件必须满足（手指上下滑动的距离、左右快速滑动的速度、左右滑动的距离）
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

                //手指上下滑动的距离
                if (Math.abs(e1.getRawY() - e2.getRawY()) > 100) {
                    // Returning true here consumes the fling without moving, so mostly vertical
                    // gestures still scroll the page.
                    return true;
                }
                // 限制X轴滑动的速度
                if (Math.abs(velocityX) < 150 || info == null || info.getLists() == null){
                    // Slow flings, and flings before the list has loaded, are consumed with no
                    // action. The null checks keep currentPostion from being compared with a
                    // missing list.
                    return true;
                }

                // The finger moved left by more than 100 pixels, so the code advances to the next
                // question.
                if (e1.getRawX() - e2.getRawX() > 100) {
//                    如果当前位置+1小于列表长度
                    if (currentPostion+1<info.getLists().size()) {
                        currentPostion++;
                        currentData();
//                    如果当前位置+1等于列表长度
                        if (currentPostion + 1 == info.getLists().size()) {
                            ToastUtil.showToast(getApplicationContext(),"当前是最后一题");

                        }
//                    否
                    } else {

                        // Already on the last question. The unanswered count compares the list
                        // size with the long-lived answer cache, which also holds answers from
                        // earlier visits.
                        List<LXQuestionInfo> listAll = SpUtil.getDataList(getApplicationContext(), "LXQestionListNoSure", LXQuestionInfo.class);

                        // For example, 10 questions with 7 cached answers gives noDo = 3 and a "3
                        // not done" toast. Equal counts give the "all answered" toast.
                        int noDo = info.getLists().size() - listAll.size();
//                    如果相减后list列表>0
                        if (noDo>0){
//                        提醒弹窗
                            ToastUtil.showToast(getApplicationContext(),"还有"+noDo+"题未做"+"，请检查答题卡");


                        }else {
//                        否
//                        "已全部答完"弹窗
                            ToastUtil.showToast(getApplicationContext(),"已全部答完");


                        }

                    }



                    return true;
                }

                // The finger moved right by more than 100 pixels, so the code steps back one
                // question. On the first question nothing happens.
                if (e2.getRawX() - e1.getRawX() > 100) {

                    //左滑
                    if (currentPostion - 1 >= 0) {
                        currentPostion--;
                        currentData();
//                    如果当前是第一题
                        if (currentPostion == 0) {
                            ToastUtil.showToast(getApplicationContext(),"当前是第一题");

                        }
                    }


                    return true;
                }
                // Reached only when neither horizontal distance is above 100 pixels.
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });
    }

    /**
     * Every touch goes to the gesture detector before normal dispatch, so swipes are seen even
     * when a child view, such as a WebView or RecyclerView, handles the touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        mGestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        // The result of super.dispatchTouchEvent is ignored and false is returned for every event.
        return false;

    }

    /**
     * Touches that no child consumes also reach the gesture detector here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return  mGestureDetector.onTouchEvent(event);
    }

    /**
     * Creates both adapters with no data and sets up the click handling. currentData and notifyBj
     * later fill these adapters, so this must run before any question loads.
     */
    private void initList() {
        bjAdapter = new BJAdapter(this, null);
        allRecyclerview.setAdapter(bjAdapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(layoutManager);
        // A tap on someone else's note sends a like for that note.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object o) {
                //other点赞
                NotesBean notesBean= (NotesBean) o;
                giveOtherZan(notesBean);
            }

            @Override
            public void onItemClick(int position, Object o, Object o2) {

            }
        });
        ((SimpleItemAnimator)questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations were turned off on the line above, so the range refreshes after an
        // answer redraw the options in place without a flash.
        lxQuesitonAdapter = new LXQuesitonAdapter(this, null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(layoutManager1);
        // Handles a tap on an option. It checks whether answering is allowed, records the choice,
        // uploads whether it was right, caches it and may auto-advance.
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object o) {
                //做题
                if (jxStart){
                    ToastUtil.showToast(getApplication(),"解析状态、不能答题");
                    return;
                }
                // Already answered in this visit, according to the session cache, means the tap is
                // ignored. That cache is cleared on back, on destroy and after clearing records,
                // so a later visit can answer again.
                List<LXQuestionInfo> listAllcurrent = SpUtil.getDataList(getApplicationContext(), "currentLXQestionListNoSure", LXQuestionInfo.class);

                if (listAllcurrent != null && listAllcurrent.size() > 0) {
                    for (int i = 0; i < listAllcurrent.size(); i++) {
                        if (TextUtils.equals(listAllcurrent.get(i).getAnswerId(), currentQuestioninfo.getAnswerId())) {
                            return;
                        }
                    }
                }

                // Any option already selected also blocks the tap, so a question gets at most one
                // pick while it is on screen.
                List<OptionsBean> optionsBeans= (List<OptionsBean>) o;
                for (int i=0;i<optionsBeans.size();i++){
                    if (optionsBeans.get(i).isSelect()){
                        return;
                    }
                }

                // position is the tapped option's index within the list passed as o.
                OptionsBean optionsBean=optionsBeans.get(position);
                optionsBean.setSelect(true);
                lxQuesitonAdapter.showRight(true);
                lxQuesitonAdapter.notifyItemRangeChanged(0,optionsBeans.size());
                // Correct means the option's letter equals the question's answer string. The
                // upload sends "1" for correct and "2" for wrong, and on success the answer
                // sections open through showAnswerAndJX.
                if (TextUtils.equals(currentQuestioninfo.getAnswer(),optionsBean.getOption())){
//                    正确
                    selectAnswerUp("1");

                }else {
//                    错误
                    selectAnswerUp("2");

                }
               //缓存所有错题id，问题id,我的答案两次，支持继续答题
                List<LXQuestionInfo> listAll = SpUtil.getDataList(getApplicationContext(), "LXQestionListNoSure", LXQuestionInfo.class);
                List<LXQuestionInfo> listAllcurrentWrong = SpUtil.getDataList(getApplicationContext(), "currentLXQestionListNoSure", LXQuestionInfo.class);
                boolean isHasId=false;
                // A missing or empty long-lived cache starts as a new list, so the loop below and
                // the add afterwards always have a list to work on.
                if (listAll==null||listAll.size()<=0) {
                    listAll=new ArrayList<>();

                }
                // If this question is already in the long-lived cache, its stored answer is
                // replaced with the new pick instead of adding a second entry.
                for (int i=0;i<listAll.size();i++){
                    if (TextUtils.equals(listAll.get(i).getAnswerId(),currentQuestioninfo.getAnswerId())){
                        listAll.get(i).setMyAnswer(optionsBean.getOption());
                        SpUtil.saveDataList(getApplicationContext(), "LXQestionListNoSure", listAll);
                        isHasId=true;

                    }
                }
                // New cache entry holding the correct answer, the question id and the user's pick.
                // The code below reuses this one object for both caches.
                LXQuestionInfo lxQuestionInfo=new LXQuestionInfo();
                lxQuestionInfo.setAnswer(currentQuestioninfo.getAnswer());
                lxQuestionInfo.setAnswerId(currentQuestioninfo.getAnswerId());
                lxQuestionInfo.setMyAnswer(optionsBean.getOption());
                // Added to the long-lived cache only when no entry for this question was found.
                // The session cache always gets it, since the check at the top rejects questions
                // already in it.
                if (!isHasId){
                    listAll.add(lxQuestionInfo);

                }
                listAllcurrentWrong.add(lxQuestionInfo);
                SpUtil.saveDataList(getApplicationContext(), "LXQestionListNoSure", listAll);
                SpUtil.saveDataList(getApplicationContext(), "currentLXQestionListNoSure", listAllcurrentWrong);

                // Re-read after saving, so the unanswered count below includes the answer just
                // given. For example, 10 questions with 9 earlier answers plus this one gives noDo
                // = 0, which shows "all answered".
                List<LXQuestionInfo> listAll1 = SpUtil.getDataList(getApplicationContext(), "LXQestionListNoSure", LXQuestionInfo.class);
//                下一题
                if (TextUtils.equals(currentQuestioninfo.getAnswer(),optionsBean.getOption())) {

//                    如果开启自动下一题
                    if (selfNext) {
//                    如果当前位置+1小于列表长度
                        if (currentPostion + 1 < info.getLists().size()) {
                            // Auto-advance happens only after a correct pick with selfNext on. A
                            // wrong pick stays on the question so its analysis can be read.
                            currentPostion++;
                            currentData();
//                    如果当前位置+1等于列表长度
                            if (currentPostion + 1 == info.getLists().size()) {
                                ToastUtil.showToast(getApplicationContext(), "当前是最后一题");

                            }
//                    否
                        } else {
                            // Reached when a correct answer comes on the last question. The same
                            // count and toasts are used as for a swipe past the end.
                            int noDo = info.getLists().size() - listAll1.size();
//                    如果相减后list列表>0
                            if (noDo > 0) {
//                        提醒弹窗
                                ToastUtil.showToast(getApplicationContext(), "还有" + noDo + "题未做" + "，请检查答题卡");


                            } else {
//                        否
//                        "已全部答完"弹窗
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

    /**
     * One handler for every header and toolbar button, dispatched on the view id.
     */
    @OnClick({R.id.back_img,R.id.checkBig,R.id.jx,R.id.index,R.id.sc,R.id.type,R.id.more_ll,R.id.fy_button,R.id.editBj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //编写笔记
            case R.id.editBj:
                showWrite();
                break;
            case R.id.fy_button:
                // When the toggle is on, the English block appears only if the question has
                // English text. The options adapter is told so it can show or hide its own
                // translated text.
                fyStart=!fyStart;
                if (fyStart&&!TextUtils.isEmpty(currentQuestioninfo.getTitleEn())){
                    fyRe.setVisibility(View.VISIBLE);
                }else {
                    fyRe.setVisibility(View.GONE);

                }
                // The fy_off image is the one shown while translation is on.
                fyButton.setBackgroundResource(fyStart?R.mipmap.fy_off:R.mipmap.fy_on);
                lxQuesitonAdapter.setFYButton(fyStart);
                lxQuesitonAdapter.notifyDataSetChanged();
                break;
            //加入不确定
            case R.id.sc:
                // Before the list loads, sureList is empty, so the toggle has no flag to flip.
                if (currentPostion >= sureList.size()) {
                    break;
                }
                // aBoolean holds the value before the flip. The icons and the added or removed
                // toast are chosen from that old value. The answer-sheet icon is updated too when
                // that sheet has been built.
                Boolean aBoolean = sureList.get(currentPostion);
                sureList.set(currentPostion, !aBoolean);
                sc.setBackgroundResource(aBoolean?R.mipmap.sure_logo:R.mipmap.nosure_logo);
                if (ss!=null){
                    ss.setBackgroundResource(aBoolean?R.mipmap.sure_logo:R.mipmap.nosure_logo);

                }
                ToastUtil.showToast(getApplicationContext(),aBoolean?"已移出\uf967确定":"已加入\uf967确定");
                break;
            //更多
            case R.id.more_ll:
                showPop();
                break;
            //答案解析
            case R.id.jx:
                if (currentQuestioninfo == null){
                    break;
                }
                // Ignored until a question has loaded, because notifyJX reads currentQuestioninfo.
                jxStart=!jxStart;
                jx.setBackgroundResource(jxStart?R.mipmap.jx_on:R.mipmap.jx);
                notifyJX();
                break;
            //切换详情／答题卡
            case R.id.index:
                // Refreshes the list first, so the answer sheet opens with up-to-date counts.
                notifyBottom();
                break;
                //试题类型
            case R.id.type:
                // Sends the "taken it" update for the current question, then refreshes its badge.
                setAnswerState();
                break;
            case R.id.back_img:
                //清空缓存
                SpUtil.delete(getApplicationContext(),"currentLXQestionListNoSure");
                // The session cache is dropped before leaving, so answers from this visit no
                // longer block new answers on the next visit.
                finish();
                break;
            //查看大图
            case R.id.checkBig:
                showBigImage();
                break;
        }
    }

    /**
     * Shows the question's picture full width in a centered popup, dimmed to 0.10 behind it.
     * Tapping the picture or anywhere outside closes it.
     */
    private void showBigImage() {
        View inflate = View.inflate(getApplicationContext(), R.layout.big_image, null);
        ImageView imageView=inflate.findViewById(R.id.image);
        Glide.with(getApplicationContext()).load(currentQuestioninfo.getThumb()).into(imageView);
        // This local popup hides the popWindow field, so opening it does not replace the answer
        // sheet that notifyBottom checks.
        PopupWindow popWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setAnimationStyle(R.style.Animation_Center);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);

        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        backgroundAlpha(0.10f);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        //点击后收起
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });

    }

    /**
     * Settings sheet for auto-advance, follow-system brightness and text size. Its icons start
     * from the current flags, and changes apply at once.
     */
    private void showPop() {
        View inflate = View.inflate(getApplicationContext(), R.layout.set_lx_size, null);
        //自动下一题
        ImageView nextImage=inflate.findViewById(R.id.nextImage);
        ImageView dl_image=inflate.findViewById(R.id.ld_image);
//     字体大小
        TextView s=inflate.findViewById(R.id.s);
        TextView m=inflate.findViewById(R.id.m);
        TextView l=inflate.findViewById(R.id.l);

        // The nextImage icon shows off while auto-advance is enabled. The click handler below uses
        // the same mapping.
        if (selfNext){
            nextImage.setBackgroundResource(R.mipmap.off);
        }else {
            nextImage.setBackgroundResource(R.mipmap.on);

        }
        if (ldSystem){
            dl_image.setBackgroundResource(R.mipmap.on);

        }else {
            dl_image.setBackgroundResource(R.mipmap.off);

        }

        // Setting a background drawable together with outside-touchable and focusable lets a tap
        // outside close the popup.
        PopupWindow popWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setAnimationStyle(R.style.Animation_Bottom);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);

        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        backgroundAlpha(0.25f);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        //自动下一题
        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the flag and its icon change. The flag is read the next time a correct
                // answer is picked.
                selfNext=!selfNext;
                if (selfNext){
                    nextImage.setBackgroundResource(R.mipmap.off);
                }else {
                    nextImage.setBackgroundResource(R.mipmap.on);

                }

            }
        });
        //跟随系统亮度
        dl_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ldSystem=!ldSystem;
                if (ldSystem){
                    dl_image.setBackgroundResource(R.mipmap.on);
                    // -1 clears the window override, so the system brightness applies.
                    changeAppBrightness(-1);


                }else {
                    // Turning follow-system off sets the lowest manual level: 1/255 of full
                    // brightness.
                    changeAppBrightness(1);
                    dl_image.setBackgroundResource(R.mipmap.off);

                }

            }
        });
        //字体大小
        //小
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three sizes scale every base size by 0.5, 1 or 1.5. The scale is not stored,
                // so it lasts only while these views exist.
                changeTextSize(0.5);
            }
        });
        //中
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeTextSize(1);


            }
        });
        //大
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeTextSize(1.5);

            }
        });


    }

    //修改字体大小
    private void changeTextSize(double rate) {
        // Each view has a fixed base size in sp multiplied by rate. For example, rate 1.5 turns 11
        // sp into 16.5 sp and 15 sp into 22.5 sp, and both adapters redraw with the same rate.
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * rate));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * rate));

        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * rate));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * rate));
        type.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * rate));

        wrongText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * rate));
        wrongLv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * rate));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * rate));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * rate));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * rate));

        lxQuesitonAdapter.setTextSize(rate);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(rate);
        bjAdapter.notifyDataSetChanged();

    }

    /**
     * Sets a brightness override for this window only. -1 gives control back to the system, and
     * any other value is read on a 0 to 255 scale.
     */
    private void changeAppBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness=-1;
        } else {
            // Values of zero or below become 1, so the window is never fully black. For example, 1
            // gives 1/255.0, about 0.004, and 255 gives 1.0.
            int bright = brightness <= 0 ? 1 : brightness;
            lp.screenBrightness = (float)bright / 255.0F;
        }
        window.setAttributes(lp);
    }

    /**
     * Builds the answer sheet: counts of right and wrong answers, the position, a five-column grid
     * of all questions, a marker toggle and a clear-records button.
     */
    private void showPop1() {
        View inflate=View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView recyclerView=inflate.findViewById(R.id.recyclerview);
        // Kept in the field so that the toolbar's sc button can update this icon while the sheet
        // is open.
        ss=inflate.findViewById(R.id.ss);
        TextView rightNum=inflate.findViewById(R.id.rightNum);
        TextView wrongNum=inflate.findViewById(R.id.wrongNum);
        TextView checkAll=inflate.findViewById(R.id.checkAll);
        TextView clear=inflate.findViewById(R.id.clear);

        // Out-of-range positions, such as an empty sureList, are read as false instead of calling
        // get.
        Boolean aBoolean = currentPostion < sureList.size() && sureList.get(currentPostion);
        ss.setBackgroundResource(aBoolean?R.mipmap.nosure_logo:R.mipmap.sure_logo);

         // Stored in the field rather than a local, so notifyBottom and the callbacks below refer
         // to this same popup.
         popWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setAnimationStyle(R.style.Animation_Bottom);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);

        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        backgroundAlpha(0.25f);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        LXNumAdapter lxNumAdapter=new LXNumAdapter(this,null);
        recyclerView.setAdapter(lxNumAdapter);
        // Five columns, so 23 questions fill four full rows and a fifth row of three.
        StaggeredGridLayoutManager layoutManager=new StaggeredGridLayoutManager(5,StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // With info still null, the sheet opens with empty counts and grid.
        if (info!=null){
            rightNum.setText(info.getTotalYes());
            wrongNum.setText(info.getTotalNo());
            checkAll.setText(currentPostion+1+"/"+info.getTotal());
            List<LXinfoBean.ListsBean> lists = info.getLists();

            if (lists!=null&&lists.size()>0){
                lxNumAdapter.appendAll(lists);
                lxNumAdapter.setCurrentPosition(currentPostion);

            }
        }
        //确定
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //加入不确定
                if (currentPostion >= sureList.size()) {
                    return;
                }
                // Same toggle as the toolbar sc button. It keeps both marker icons in step and
                // shows the toast based on the value before the flip.
                Boolean aBoolean = sureList.get(currentPostion);
                sureList.set(currentPostion, !aBoolean);
                ss.setBackgroundResource(aBoolean?R.mipmap.sure_logo:R.mipmap.nosure_logo);
                sc.setBackgroundResource(aBoolean?R.mipmap.sure_logo:R.mipmap.nosure_logo);

                ToastUtil.showToast(getApplicationContext(),aBoolean?"已移出\uf967确定":"已加入\uf967确定");

            }
        });

        lxNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                // Jumps to the tapped question. The grid index equals the list index, so the new
                // position also matches sureList.
                currentPostion=position;
                checkAll.setText(currentPostion+1+"/"+info.getTotal());
                popWindow.dismiss();
                currentData();
            }
        });
//        清除记录
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet closes before the confirmation dialog opens.
                popWindow.dismiss();
                View dialogLayout=LayoutInflater.from(getApplicationContext()).inflate(R.layout.high_opinion_dialog_layout,null,false);
                AlertDialog dialog= new AlertDialog.Builder(NoSureDetailActivity.this).setView(dialogLayout).create();
                TextView content=dialogLayout.findViewById(R.id.content);
                TextView cancle=dialogLayout.findViewById(R.id.cancle);
                TextView sure=dialogLayout.findViewById(R.id.sure);
                // Done count is right plus wrong, and not-done is the total minus that. For
                // example, 12 right, 3 wrong and a total of 20 gives 15 done and 5 not done. A
                // count string that is not a plain integer makes parseInt throw
                // NumberFormatException.
                int dida=Integer.parseInt(info.getTotalYes())+Integer.parseInt(info.getTotalNo());
                content.setText("您一共做了"+dida+"道题,未做"+ (Integer.parseInt(info.getTotal()) -dida)+"道题，确认要清空学习记录吗？");
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        clear();

                    }
                });
                // The window background and size are set after show(), once the dialog has created
                // its window.
                dialog.show();

                dialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                // Integer division comes first. For example, a 1080-pixel-wide screen gives
                // 1080/4*3 = 810, and 1081 also gives 810.
                dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getApplicationContext())/4*3,
                        ViewGroup.LayoutParams.WRAP_CONTENT);


            }
        });

    }

    /**
     * Asks the server to clear this isClass's records for the current project. Only on success are
     * both local caches deleted and the current question reloaded.
     */
    private void clear() {
        NetUtils.getInstance().usersCollectionClearLog( isClass,MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String status, String message) {

                if (!TextUtils.isEmpty(message)){
                    ToastUtil.showToast(getApplicationContext(),message);

                }
                if (TextUtils.equals("2",code)||TextUtils.equals("4",code)|| TextUtils.equals("5",code)) {

                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404",code)){

                }
            }

            @Override
            public void onSuccess(String code, String status, ResultModel model) {
//                清空记录
//                    本地清空当前本地缓存、所有缓存、再请求一次
//                    清空到本地
                SpUtil.delete(getApplicationContext(),"LXQestionListNoSure");
                // With both caches gone, the reload below shows the question unanswered. info is
                // not requested again here.
                SpUtil.delete(getApplicationContext(),"currentLXQestionListNoSure");
//                重新获取一次
                currentData();
            }
        },LXAnswerInfo.class);
    }

    /**
     * Requests the list again, with the same filters as initData, so the answer sheet shows
     * current totals. A failure leaves the sheet closed.
     */
    private void notifyBottom() {
        NetUtils.getInstance().getCollectionLXData(isValue, isType, isClass, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String status, String message) {
                if (!TextUtils.isEmpty(message)){
                    ToastUtil.showToast(getApplicationContext(),message);

                }
                if (TextUtils.equals("2",code)||TextUtils.equals("4",code)|| TextUtils.equals("5",code)) {

                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404",code)){

                }
            }

            @Override
            public void onSuccess(String code, String status, ResultModel model) {

                // info is replaced but sureList is not rebuilt, so its flags still follow the list
                // order from the first load.
                info = (LXinfoBean) model.getModel();
                if (popWindow != null) {
                    popWindow.setFocusable(true);

                }
                // Opens the sheet only when it is not already showing, so repeated taps on the
                // index don't stack popups.
                if (!popWindow.isShowing()) {

                    showPop1();
                }

            }
        },LXinfoBean.class);


    }

    /**
     * Applies the analysis toggle. The analysis and guide sections appear only when they have
     * content, then the session cache decides whether the options show an earlier answer.
     */
    private void notifyJX() {
        lxQuesitonAdapter.setJxButton(jxStart);
        // The answer block and the notes block open whenever the mode is on. The analysis and
        // guide blocks open only when their text is non-empty.
        if (jxStart){
            jxLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getAnswerContent())?View.GONE:View.VISIBLE);
            answerLl.setVisibility(View.VISIBLE);
            dbLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getTeacherContent())?View.GONE:View.VISIBLE);
            bjLl.setVisibility(View.VISIBLE);


        }else {
            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            dbLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);

        }
        // Only answers from this visit are restored. Answers kept only in the long-lived cache
        // leave the options unanswered.
        List<LXQuestionInfo> listAll = SpUtil.getDataList(getApplicationContext(), "currentLXQestionListNoSure", LXQuestionInfo.class);

        boolean isNotDown=true;
        if (listAll!=null&&listAll.size()>0){
            for (int i=0;i<listAll.size();i++){
                if (TextUtils.equals(listAll.get(i).getAnswerId(),currentQuestioninfo.getAnswerId())){
                    lxQuesitonAdapter.setAnswered(true,listAll.get(i).getMyAnswer());
                    lxQuesitonAdapter.notifyDataSetChanged();
                    isNotDown=false;
                }
            }
        }
        // No session entry for this question resets the adapter to unanswered, so an answer from
        // another question is not carried over.
        if (isNotDown){
            lxQuesitonAdapter.setAnswered(false,"");
            lxQuesitonAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Loads and shows the question at currentPostion. Callers must have a loaded info, and the
     * index must be within its list, because both are read with no null or range check.
     */
    private void currentData() {
        if (info.getLists().size() > 0) {
            Tools.showDialog(this);

            // A wait dialog covers the request. Both callbacks dismiss it, whether the load
            // succeeds or fails.
            NetUtils.getInstance().getLXCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
                @Override
                public void onFail(String code, String status, String message) {
                    Tools.dismissWaitDialog();
                    //显示重新加载
                    locatedRe.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(message)){
                        ToastUtil.showToast(getApplicationContext(),message);

                    }
                    if (TextUtils.equals("2",code)||TextUtils.equals("4",code)|| TextUtils.equals("5",code)) {

                        MyApplication.getInstance().saveUser(null);
                        EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                        finish();
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    }else if (TextUtils.equals("404",code)){

                    }
                }

                @Override
                public void onSuccess(String code, String status, ResultModel model) {
                    // A new question starts at the top of the scroll view. Hiding the reload
                    // layout marks the load as successful.
                    stretbackscrollview.scrollTo(0, 0);
                    locatedRe.setVisibility(View.GONE);

                    Tools.dismissWaitDialog();


                    currentQuestioninfo = (LXAnswerInfo) model.getModel();
//                    结果设置
                    if (currentQuestioninfo != null) {
//                        //题目编号
                        index.setText((currentPostion + 1)+"/"+info.getTotal());
//                        //列表答过忽略、、、、
                        lxQuesitonAdapter.setAnswered(false,"");
                        // Answered state is reset before the new options go in, so the previous
                        // question's pick is not drawn on this one. It is set again below if this
                        // visit's cache has an entry for the question.
                        lxQuesitonAdapter.setTrueAnsAnswer(currentQuestioninfo.getAnswer());
                        List<OptionsBean> options = currentQuestioninfo.getOptions();

                        lxQuesitonAdapter.appendAll(options);

//显示笔记状态logo，以及笔记布局，用户笔记主内容笔记布局
                        LXAnswerInfo.MyNotesBean myNotes = currentQuestioninfo.getMyNotes();
                        // A note with empty content counts as no note, so the editor icon shows
                        // "write" and the note block stays hidden.
                        if (myNotes != null&&!TextUtils.isEmpty(myNotes.getContent())) {
//                            //显示我的笔记
                            editBj.setBackgroundResource(R.mipmap.editbj);
                            myBjLl.setVisibility(View.VISIBLE);
                            myBjText.setText(myNotes.getContent());
                        } else {
                            editBj.setBackgroundResource(R.mipmap.write);
                            myBjLl.setVisibility(View.GONE);
                        }
//显示所有笔记
                        List<NotesBean> notes = currentQuestioninfo.getNotes();
                        // A question without notes hides the whole block instead of showing an
                        // empty list.
                        if (notes != null && notes.size() > 0) {

                            allBjLl.setVisibility(View.VISIBLE);
                            bjAdapter.appendAll(notes);
                        } else {
                            //显示无笔记
                            allBjLl.setVisibility(View.GONE);
                        }
//                        答过显示
                        List<LXQuestionInfo> listAll = SpUtil.getDataList(getApplicationContext(), "currentLXQestionListNoSure", LXQuestionInfo.class);

                        if (listAll != null && listAll.size() > 0) {
                            for (int i = 0; i < listAll.size(); i++) {
                                if (TextUtils.equals(listAll.get(i).getAnswerId(), currentQuestioninfo.getAnswerId())) {
                                    lxQuesitonAdapter.setAnswered(true, listAll.get(i).getMyAnswer());
                                    lxQuesitonAdapter.notifyDataSetChanged();
                                }
                            }
                        }
//                        显示图片
                        if (!TextUtils.isEmpty(currentQuestioninfo.getThumb())){
                            // The picture is shown only when the question has a thumb URL.
                            // checkBig later loads the same URL into the large view.
                            imageRe.setVisibility(View.VISIBLE);
                            mMineHeadImg.setImageURI(currentQuestioninfo.getThumb());

                        }else {
                            imageRe.setVisibility(View.GONE);

                        }
//                        //题目主要内容
                        String title=currentQuestioninfo.getTitle().replace("<img","<img style='max-width:100%;height:auto;'");
                        // Every <img tag gets a max-width of 100% and auto height, so pictures in
                        // the HTML fit the WebView width. A null base URL loads the string as
                        // plain inline HTML.
                        webview.loadDataWithBaseURL(null, title, "text/html", "UTF-8", null);

//                        //英文内容
                        String titleEn=currentQuestioninfo.getTitleEn().replace("<img","<img style='max-width:100%;height:auto;'");
                        //设置透明主题
                        webviewEn.setBackgroundColor(Color.TRANSPARENT);
                        // The transparent background lets the English block take the surrounding
                        // layout's colour.
                        webviewEn.loadDataWithBaseURL(null, titleEn, "text/html", "UTF-8", null);

//                        //对错结果
                        rightText.setText(currentQuestioninfo.getAnswer());
                        wrongLv.setText(currentQuestioninfo.getErrorRate());
//                        收藏状态
                        Boolean aBoolean = sureList.get(currentPostion);
                        // The marker icon is taken from this question's sureList flag, so the flag
                        // follows the question when moving back and forth.
                        sc.setBackgroundResource(aBoolean?R.mipmap.nosure_logo:R.mipmap.sure_logo);
                        //显示隐藏英文解析按钮英文解析内容、、、、
                        if (TextUtils.isEmpty(currentQuestioninfo.getTitleEn())){
                            // This visibility is provisional. The isOnEn block below sets fyRe
                            // again on every path, so that block decides the result.
                            fyRe.setVisibility(View.GONE);
                        }else {
                            fyRe.setVisibility(View.VISIBLE);
                        }
//                        显示隐藏翻译按钮
                        if (TextUtils.equals(currentQuestioninfo.getIsOnEn(),"1")){
                            // Translation controls appear only when isOnEn is "1". The fyStart
                            // toggle carried over from earlier questions then decides whether the
                            // English text shows.
                            fyText.setVisibility(View.VISIBLE);
                            fyButton.setVisibility(View.VISIBLE);
                            if (fyStart){
                                lxQuesitonAdapter.setFYButton(true);
                                fyRe.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getTitleEn())?View.GONE:View.VISIBLE);
                                fyButton.setBackgroundResource(R.mipmap.fy_off);
                            }else {
                                lxQuesitonAdapter.setFYButton(false);
                                fyRe.setVisibility(View.GONE);
                            fyButton.setBackgroundResource(R.mipmap.fy_on);

                        }}else {
                            fyRe.setVisibility(View.GONE);
                            fyText.setVisibility(View.GONE);
                            fyButton.setVisibility(View.GONE);
                            lxQuesitonAdapter.setFYButton(false);
                        }

                        //是否做过
                        if (TextUtils.equals("1",currentQuestioninfo.getIsPass())){
                            // Both branches show the same text with the pass count. Only the badge
                            // background and text colour show whether isPass is "1".
                            type.setText("我考过 "+currentQuestioninfo.getPassNums());
                            type.setBackgroundResource(R.drawable.corner40);
                            type.setTextColor(getResources().getColor(R.color.white));
                        }else {
                            type.setText("我考过 "+currentQuestioninfo.getPassNums());
                            type.setBackgroundResource(R.drawable.corner44);
                            type.setTextColor(getResources().getColor(R.color.colorgrytext));

                        }
                        addrPlace.setText(currentQuestioninfo.getTypeTitle());
//                        //解析内容
                        String answerContent=currentQuestioninfo.getAnswerContent().replace("<img","<img style='max-width:100%;height:auto;'");
                        jxText.loadDataWithBaseURL(null,answerContent,"text/html","UTF-8",null);
//                        导读
                        String teacherContent=currentQuestioninfo.getTeacherContent().replace("<img","<img style='max-width:100%;height:auto;'");
                        dbText.loadDataWithBaseURL(null,teacherContent,"text/html","UTF-8",null);
//                        显示或隐藏解析
                        if (jxStart){
                            // In analysis mode each new question opens with its sections already
                            // visible, using the same rules as notifyJX.
                            jxLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getAnswerContent())?View.GONE:View.VISIBLE);
                            answerLl.setVisibility(View.VISIBLE);
                        dbLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getTeacherContent())?View.GONE:View.VISIBLE);
                            bjLl.setVisibility(View.VISIBLE);


                        }else {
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
//刷新是否做过
    private void notifyAnerState() {
        // Reloads the current question only to redraw the "taken it" badge after setAnswerState.
        // It replaces currentQuestioninfo but leaves the other views as they are.
        NetUtils.getInstance().getLXCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String status, String message) {

                if (!TextUtils.isEmpty(message)){
                    ToastUtil.showToast(getApplicationContext(),message);

                }
                if (TextUtils.equals("2",code)||TextUtils.equals("4",code)|| TextUtils.equals("5",code)) {

                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404",code)){

                }


            }

            @Override
            public void onSuccess(String code, String status, ResultModel model) {

                // A null model leaves the badge unchanged.
                currentQuestioninfo = (LXAnswerInfo) model.getModel();
//                    结果设置
                if (currentQuestioninfo != null) {

//                        是否做过
                    if (TextUtils.equals("1",currentQuestioninfo.getIsPass())){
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
        }, LXAnswerInfo.class);
    }
//刷新全部笔记
    private void notifyBj() {
        // Reloads the current question to redraw the user's own note and the list of all notes
        // after a note is saved or liked.
        NetUtils.getInstance().getLXCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String status, String message) {

                if (!TextUtils.isEmpty(message)){
                    ToastUtil.showToast(getApplicationContext(),message);

                }
                if (TextUtils.equals("2",code)||TextUtils.equals("4",code)|| TextUtils.equals("5",code)) {

                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404",code)){

                }
            }

            @Override
            public void onSuccess(String code, String status, ResultModel model) {
                currentQuestioninfo = (LXAnswerInfo) model.getModel();
//                    结果设置
                if (currentQuestioninfo != null) {
//显示笔记状态logo，以及笔记布局，用户笔记主内容笔记布局
                    LXAnswerInfo.MyNotesBean myNotes = currentQuestioninfo.getMyNotes();
                    if (myNotes != null&&!TextUtils.isEmpty(myNotes.getContent())) {
//                            //显示我的笔记
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotes.getContent());
                    } else {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    }
//显示所有笔记
                    List<NotesBean> notes = currentQuestioninfo.getNotes();
                    if (notes != null && notes.size() > 0) {

                        allBjLl.setVisibility(View.VISIBLE);
                        // The fresh notes go to the adapter the same way as in currentData.
                        bjAdapter.appendAll(notes);
                    } else {
                        //显示无笔记
                        allBjLl.setVisibility(View.GONE);
                    }}

            }
        }, LXAnswerInfo.class);
    }
    /**
     * Records "taken it" for the current question on the server. Only a successful call refreshes
     * the badge.
     */
    private void setAnswerState() {
//        答题状态更新
        NetUtils.getInstance().actSavePass(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String status, String message) {
                if (!TextUtils.isEmpty(message)){
                    ToastUtil.showToast(getApplicationContext(),message);

                }
                if (TextUtils.equals("2",code)||TextUtils.equals("4",code)|| TextUtils.equals("5",code)) {

                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404",code)){

                }
            }

            @Override
            public void onSuccess(String code, String status, ResultModel model) {

                notifyAnerState();
            }
        }, LXinfoBean.class);
    }

    //写笔记
    private void showWrite() {
        // Opens a bottom sheet for writing a note on the current question. Empty or
        // whitespace-only text is refused, and anything else is trimmed and sent through writeBj.
        View inflate = View.inflate(getApplicationContext(), R.layout.write_bj, null);
        EditText editText=inflate.findViewById(R.id.edit);
        TextView num=inflate.findViewById(R.id.num);
        TextView yes=inflate.findViewById(R.id.yes);
        TextView no=inflate.findViewById(R.id.no);
        // This local ll is the sheet's own root and hides the activity's ll field. The popup is
        // anchored with NoSureDetailActivity.this.ll for that reason.
        RelativeLayout ll=inflate.findViewById(R.id.ll);

        if (MyApplication.getInstance().isDarkTheme()){
            ll.setBackgroundResource(R.drawable.corner100);
        }else {
            ll.setBackgroundResource(R.drawable.corner20);
        }

        PopupWindow popWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setAnimationStyle(R.style.Animation_Bottom);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(NoSureDetailActivity.this.ll, Gravity.BOTTOM, 0, 0);

        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        backgroundAlpha(0.25f);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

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
                // The counter counts down from 200 characters. For example, 35 typed characters
                // show 165 left.
                num.setText("剩余"+(200-editable.length())+"字");
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is trimmed both for the emptiness check and for the value sent, so leading
                // and trailing spaces are never saved.
                if (TextUtils.isEmpty(editText.getText().toString().trim())){
                    ToastUtil.showToast(getApplicationContext(),"请输入您的笔记");

                }else {
                    popWindow.dismiss();
                    writeBj(editText.getText().toString().trim());
                }
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
    }

    private void writeBj( String content) {
        // Saves the note against the current question's note id (empty when there is none yet) and
        // chapter, then reloads the notes.
        NetUtils.getInstance().write("0",info.getLists().get(currentPostion).getAnswerId(),currentQuestioninfo.getMyNotes()==null?"":currentQuestioninfo.getMyNotes().getNoteId(), currentQuestioninfo.getChapterId(), "", content, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String status, String message) {
                if (!TextUtils.isEmpty(message)){
                    ToastUtil.showToast(getApplicationContext(),message);

                }
                if (TextUtils.equals("2",code)||TextUtils.equals("4",code)|| TextUtils.equals("5",code)) {

                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404",code)){

                }
            }

            @Override
            public void onSuccess(String code, String status, ResultModel model) {
                // Refreshes the notes so the saved note appears in the user's note block.
                notifyBj();
            }
        }, LXAnswerInfo.class);
    }


    /**
     * Runs on the main thread with priority 100. A CLOSELASTACTIVITY event closes this screen, and
     * other event states are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.CLOSELASTACTIVITY) {
            Log.e("MineFragment", "REFRESH_USER ----MineFragment--我的接口");
            finish();
        }
    }

    /**
     * Uploads "1" for a correct pick or "2" for a wrong pick for the current question under
     * isClass. On success the answer sections open even when analysis mode is off.
     */
    private void selectAnswerUp(String res) {
        NetUtils.getInstance().usersCollectionClickOption("", info.getLists().get(currentPostion).getAnswerId(), res,isClass,DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String status, String message) {
                if (!TextUtils.isEmpty(message)){
                    ToastUtil.showToast(getApplicationContext(),message);

                }
                if (TextUtils.equals("2",code)||TextUtils.equals("4",code)|| TextUtils.equals("5",code)) {

                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404",code)){

                }
            }

            @Override
            public void onSuccess(String code, String status, ResultModel model) {
//                显示答案、显示解析、导读、笔记
                showAnswerAndJX();
            }
        },LXAnswerInfo.class);
    }
    //    显示答案、显示解析、导读、笔记
    public void showAnswerAndJX(){
//显示隐藏解析部分
        answerLl.setVisibility(View.VISIBLE);
        // The answer and notes blocks always open here. The analysis and guide open only when the
        // loaded question has that text.
        jxLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getAnswerContent())?View.GONE:View.VISIBLE);
        dbLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getTeacherContent())?View.GONE:View.VISIBLE);
        bjLl.setVisibility(View.VISIBLE);

    }
    /**
     * Stops receiving events, uploads the marked questions, drops the session answer cache and
     * broadcasts REFRESH so other screens can reload.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Runs while info and sureList still hold this session's data, because collection pairs
        // them by index.
        collection();
        SpUtil.delete(getApplicationContext(),"currentLXQestionListNoSure");

        EventBus.getDefault().post(new EventBuss(EventBuss.REFRESH));
    }
    /**
     * Gathers the answerIds whose sureList flag is false and sends them with "1" to the collected
     * endpoint. For example, flags [true, false, true, false] send the ids at indexes 1 and 3.
     */
    private void collection() {
        ArrayList<String> answerId=new ArrayList<>();

        for (int i=0;i<sureList.size();i++){
            if (!sureList.get(i)){
                answerId.add(info.getLists().get(i).getAnswerId());

            }
        }
        // Nothing marked means no request is made.
        if (answerId.size()<=0){
            return;
        }
        // The result is not shown, since the screen is closing. Only failures produce a toast or
        // the login handling.
        NetUtils.getInstance().collected(answerId, "1", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String status, String message) {
                if (!TextUtils.isEmpty(message)){
                    ToastUtil.showToast(getApplicationContext(),message);

                }
                if (TextUtils.equals("2",code)||TextUtils.equals("4",code)|| TextUtils.equals("5",code)) {

                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404",code)){

                }

            }

            @Override
            public void onSuccess(String code, String status, ResultModel model) {

            }
        },LXAnswerInfo.class);
    }
//    全部笔记others点赞
    private void giveOtherZan(NotesBean notesBean) {
        // Likes another user's note on the current question, using the note's own id. On success
        // the notes are reloaded so the new like count shows.
        NetUtils.getInstance().zan(info.getLists().get(currentPostion).getAnswerId(),notesBean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String status, String message) {
                if (!TextUtils.isEmpty(message)){
                    ToastUtil.showToast(getApplicationContext(),message);

                }
                if (TextUtils.equals("2",code)||TextUtils.equals("4",code)|| TextUtils.equals("5",code)) {

                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404",code)){

                }

            }

            @Override
            public void onSuccess(String code, String status, ResultModel model) {
                notifyBj();
            }
        },LXAnswerInfo.class);

    }



}
