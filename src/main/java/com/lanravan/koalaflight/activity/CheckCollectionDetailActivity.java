/*
 * Shows a user's collected questions one at a time. initData fetches the collection list for the
 * current project's catId and isType, builds sureList with one true flag per entry and picks a
 * start index. currentData then fetches the item at currentPostion and renders it into WebViews,
 * the option list and the note lists. Horizontal flings, the index popup and the sc button change
 * currentPostion or that item's flag; writing a note, tapping another note and toggling the pass
 * label each call the server and then refetch only the part they affect. When the activity is
 * destroyed, the answer ids whose flags were switched off are sent in one request, and a REFRESH
 * event is posted.
 */
package com.lanravan.koalaflight.activity;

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

import androidx.recyclerview.widget.LinearLayoutManager;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Every request handler that reads info.getLists().get(currentPostion) assumes initData has
 * already succeeded with a non-empty list. Every onFail callback here reacts to the codes "2", "4"
 * and "5" in the same way: it clears the user, posts LOGIN_OUT, finishes and opens LoginActivity.
 */
public class CheckCollectionDetailActivity extends BaseActivity {


    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.imageRe)
    RelativeLayout imageRe;
    @BindView(R.id.mMineHeadImg)
    SimpleDraweeView mMineHeadImg;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.webviewEn)
    WebView webviewEn;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.jx_text)
    WebView jxText;
    @BindView(R.id.db_text)
    WebView dbText;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.checkBig)
    TextView checkBig;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.usBj)
    TextView usBj;
    /**
     * Star icon inside the index popup. The field keeps the last popup's view so the sc click can
     * keep both icons in step; it stays null until showPop1 has run once.
     */
    private ImageView ss;
    /**
     * Only the instance created here is ever assigned, so notifyBottom finds it not showing and
     * opens the index popup on every successful fetch.
     */
    private PopupWindow popWindow = new PopupWindow();
    /**
     * True means the window follows the system brightness. showPop reads it to draw the switch,
     * and the switch flips it.
     */
    private boolean ldSystem = true;
    /**
     * Built in setViews. dispatchTouchEvent feeds it every touch, so flings anywhere on the screen
     * page between items.
     */
    private GestureDetector mGestureDetector;
    /**
     * Index into both info.getLists() and sureList; initData sets it, and flings and the index
     * popup move it.
     */
    private int currentPostion = 0;
    /**
     * Whether the English title and the adapter's translated text are shown. It starts off and
     * persists across items because currentData re-applies it.
     */
    private boolean fyStart = false;
    /**
     * Whether the analysis, answer, teacher and note sections are shown. It starts on and is
     * re-applied by currentData and notifyJX.
     */
    private boolean jxStart = true;
    private LXQuesitonAdapter lxQuesitonAdapter;
    private BJAdapter bjAdapter;

    @Override
    public int getRootViewId() {
        return R.layout.activity_check_collection;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void initData() {
        // isType is passed on unchanged to collectionLists, collectedKQCC and, through the same
        // list call, notifyBottom.
        isType = getIntent().getStringExtra("isType");
        NetUtils.getInstance().collectionLists(MyApplication.getInstance().getCurrentProject().getCatId(), isType, DateUtil.getCurrentTime(), new NetCallBack<LXinfoBean>() {
            @Override
            public void onSuccess(String url, String msg, ResultModel<LXinfoBean> model) {
                info = model.getModel();
                if (info != null && info.getLists() != null && info.getLists().size() > 0) {
                    // Each entry gets a true flag, so sureList has one flag per list item and
                    // position i in sureList matches list item i.
                    for (int i = 0; i < info.getLists().size(); i++) {
                        sureList.add(true);
                        // The loop keeps going, so currentPostion ends one past the last entry
                        // whose isStatus is "1" or "2". Example: with five entries and matches at
                        // 0 and 2, currentPostion becomes 3 and the header reads "4/" plus the
                        // total.
                        if (TextUtils.equals(info.getLists().get(i).getIsStatus(), "1") || TextUtils.equals(info.getLists().get(i).getIsStatus(), "2")) {
                            currentPostion = i + 1;
                        }
                    }
                    // If the last match was the final entry, the index would point past the list,
                    // so it wraps to the first item. Example: five entries with a match at 4 give
                    // 5, which becomes 0.
                    if (currentPostion>=info.getLists().size()){
                        currentPostion=0;
                    }
                    // Shown 1-based, with the server's total rather than the list size.
                    index.setText(currentPostion + 1 + "/" + info.getTotal());
                    currentData();
                }
            }

            @Override
            public void onFail(String url, String msg, String error_msg) {
                if (!TextUtils.isEmpty(error_msg)) {
                    ToastUtil.showToast(getApplicationContext(), error_msg);
                }

                if (TextUtils.equals("2", url) || TextUtils.equals("4", url) || TextUtils.equals("5", url)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", url)) {
                }
            }
        }, LXinfoBean.class);
    }

    private void currentData() {
        // The size check stops an empty list from being indexed; it still needs info to be
        // non-null.
        if (info.getLists().size() > 0) {
            // The wait dialog is dismissed in both onSuccess and onFail, so every request ends
            // with it closed.
            Tools.showDialog(this);
            NetUtils.getInstance().getKqccCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack<LXAnswerInfo>() {
                @Override
                public void onSuccess(String url, String msg, ResultModel<LXAnswerInfo> model) {
                    // Each new item starts at the top of the scroll view. locatedRe is the overlay
                    // that setViews shows first and onFail shows again, so it is hidden only once
                    // a load succeeds.
                    stretbackscrollview.scrollTo(0, 0);
                    locatedRe.setVisibility(View.GONE);
                    Tools.dismissWaitDialog();
                    currentQuestioninfo = model.getModel();
                    if (currentQuestioninfo != null) {
                        index.setText(currentPostion + 1 + "/" + info.getTotal());
                        // The adapter is given the correct answer and told the item is already
                        // answered before the options arrive, so the options are drawn in their
                        // answered state.
                        lxQuesitonAdapter.setTrueAnsAnswer(currentQuestioninfo.getAnswer());
                        lxQuesitonAdapter.setAnswered(true, currentQuestioninfo.getAnswer());
                        List<OptionsBean> options = currentQuestioninfo.getOptions();
                        lxQuesitonAdapter.appendAll(options);
                        LXAnswerInfo.MyNotesBean myNotes = currentQuestioninfo.getMyNotes();
                        // A note with empty content counts as no note: the edit icon switches to
                        // the write icon and the user's note block is hidden.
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
                        // Each img tag gets an inline style with max-width 100% and auto height,
                        // so embedded images shrink to the WebView width instead of scrolling
                        // sideways. The same rewrite is applied to the English title, the analysis
                        // and the teacher content.
                        String title = currentQuestioninfo.getTitle().replace("<img", "<img style='max-width:100%;height:auto;'");
                        // A null base URL with UTF-8 lets the title HTML render as a standalone
                        // document.
                        webview.loadDataWithBaseURL(null, title, "text/html", "UTF-8", null);
                        //设置WebView背景色为透明色
                        String titleEn = currentQuestioninfo.getTitleEn().replace("<img", "<img style='max-width:100%;height:auto;'");
                        webviewEn.setBackgroundColor(Color.TRANSPARENT);
                        webviewEn.loadDataWithBaseURL(null, titleEn, "text/html", "UTF-8", null);
                        rightText.setText(currentQuestioninfo.getAnswer());
                        wrongLv.setText(currentQuestioninfo.getErrorRate());
                        // The star icon reflects the local flag in sureList, not any server field.
                        // It shows collected until the user toggles it.
                        Boolean aBoolean = sureList.get(currentPostion);
                        sc.setBackgroundResource(aBoolean ? R.mipmap.lx_collected : R.mipmap.sc);
                        // The thumbnail block appears only when a thumb URL is present; checkBig
                        // later loads the same URL full size.
                        if (!TextUtils.isEmpty(currentQuestioninfo.getThumb())) {
                            imageRe.setVisibility(View.VISIBLE);
                            mMineHeadImg.setImageURI(currentQuestioninfo.getThumb());
                        } else {
                            imageRe.setVisibility(View.GONE);
                        }
                        // This visibility is provisional. Both branches of the isOnEn check below
                        // set fyRe again.
                        if (TextUtils.isEmpty(currentQuestioninfo.getTitleEn())) {
                            fyRe.setVisibility(View.GONE);
                        } else {
                            fyRe.setVisibility(View.VISIBLE);
                        }

                        // The translation controls exist only when isOnEn is "1". Then fyStart
                        // decides: when on, the English title shows if it is non-empty and the
                        // button shows its off icon; when off, the title is hidden.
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
                        // Both branches show the same label with the pass count. Only the
                        // background and text colour differ: white on corner40 when isPass is "1",
                        // grey on corner44 otherwise.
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
                        // With jxStart on, the analysis and teacher blocks still hide when their
                        // HTML is empty. The answer and note blocks always show.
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

                @Override
                public void onFail(String url, String msg, String error_msg) {
                    Tools.dismissWaitDialog();
                    // A failed load shows the locatedRe overlay again over whatever was displayed
                    // before.
                    locatedRe.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(error_msg)) {
                        ToastUtil.showToast(getApplicationContext(), error_msg);
                    }

                    if (TextUtils.equals("2", url) || TextUtils.equals("4", url) || TextUtils.equals("5", url)) {
                        MyApplication.getInstance().saveUser(null);
                        EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                        finish();
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    } else if (TextUtils.equals("404", url)) {
                    }
                }
            }, LXAnswerInfo.class);
        }
    }

    private void collection() {
        // Collects the answer ids whose flag the user switched to false, keeping list order.
        // Example: flags [true, false, true, false] send the ids of items 1 and 3.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < sureList.size(); i++) {
            if (!sureList.get(i)) {
                list.add(info.getLists().get(i).getAnswerId());
            }
        }
        // With no item switched off, no request is made.
        if (list.size()<=0){
            return;
        }
        // The success result is ignored. This runs from onDestroy, so the screen is already going
        // away.
        NetUtils.getInstance().collectedKQCC(list, isType, DateUtil.getCurrentTime(), new NetCallBack<LXAnswerInfo>() {
            @Override
            public void onSuccess(String url, String msg, ResultModel<LXAnswerInfo> model) {
            }

            @Override
            public void onFail(String url, String msg, String error_msg) {
                if (!TextUtils.isEmpty(error_msg)) {
                    ToastUtil.showToast(getApplicationContext(), error_msg);
                }

                if (TextUtils.equals("2", url) || TextUtils.equals("4", url) || TextUtils.equals("5", url)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", url)) {
                }
            }
        }, LXAnswerInfo.class);
    }

    private void initList() {
        // Note list. Tapping a note passes it to giveOtherZan, which refreshes the note sections
        // on success.
        bjAdapter = new BJAdapter(this, null);
        allRecyclerview.setAdapter(bjAdapter);
        // A staggered grid with one span behaves as a plain vertical list. The setOrientation call
        // repeats the vertical orientation already given to the constructor.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        bjAdapter.setOnItemClick(new OnItemClick<NotesBean>() {
            @Override
            public void onItemClick(int position, NotesBean item) {
                giveOtherZan(item);
            }

            @Override
            public void onItemClick(int position, NotesBean item, Object o) {

            }
        });
        // Option list. currentData fills it and changeTextSize, the fy button and notifyJX restyle
        // it.
        lxQuesitonAdapter = new LXQuesitonAdapter(this, null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        questionList.setLayoutManager(staggeredGridLayoutManager1);
    }

    private String isType;
    private String isValue;
    private LXinfoBean info;
    private LXAnswerInfo currentQuestioninfo;
    /**
     * One flag per entry of info.getLists(), true meaning collected. The sc button and the popup
     * star flip it, and collection() reads it on destroy.
     */
    ArrayList<Boolean> sureList = new ArrayList<>();

    private void showPop1() {
        View inflate = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView recyclerview = inflate.findViewById(R.id.recyclerview);
        ss = inflate.findViewById(R.id.ss);
        TextView rightNum = inflate.findViewById(R.id.rightNum);
        TextView wrongNum = inflate.findViewById(R.id.wrongNum);
        // The right and wrong counters and the clear button are hidden here, though the counters
        // are still filled from info below.
        wrongNum.setVisibility(View.INVISIBLE);
        rightNum.setVisibility(View.INVISIBLE);
        TextView noAnswer = inflate.findViewById(R.id.checkAll);
        TextView clear = inflate.findViewById(R.id.clear);
        clear.setVisibility(View.GONE);
        // The star shows the same flag as the sc icon for the current item.
        Boolean aBoolean = sureList.get(currentPostion);
        ss.setBackgroundResource(aBoolean ? R.mipmap.lx_collected : R.mipmap.sc);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
//设置popup的动画
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
//设置popup外面可以被点击
        popupWindow.setOutsideTouchable(true);
//点击popup外面区域,popup会消失
        popupWindow.setFocusable(true);
        // A background drawable is set together with outside-touchable and focusable so that
        // touches outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        // The activity window is dimmed to 25% while the popup is open, and the dismiss listener
        // restores full opacity.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        LXNumAdapter lxNumAdapter = new LXNumAdapter(this, null);
        recyclerview.setAdapter(lxNumAdapter);
        // Five columns give a grid of question numbers.
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(staggeredGridLayoutManager1);
        if (info != null) {
            rightNum.setText(info.getTotalYes());
            wrongNum.setText(info.getTotalNo());
            noAnswer.setText(currentPostion + 1 + "/" + info.getTotal());
            List<LXinfoBean.ListsBean> lists = info.getLists();
            // Every entry's isStatus is overwritten with "2" before being handed to the number
            // adapter. This changes the shared info object that notifyBottom just reloaded.
            for (int i = 0; i < lists.size(); i++) {
                lists.get(i).setIsStatus("2");
            }
            if (lists.size() > 0) {
                lxNumAdapter.appendAll(lists);
                lxNumAdapter.setCurrentPosition(currentPostion);
            }
        }
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the sc case in onViewClicked, keeping the page icon and the popup
                // star in step.
                Boolean aBoolean = sureList.get(currentPostion);
                sureList.set(currentPostion, !aBoolean);
                sc.setBackgroundResource(aBoolean ? R.mipmap.sc : R.mipmap.lx_collected);
                ss.setBackgroundResource(aBoolean ? R.mipmap.sc : R.mipmap.lx_collected);
                ToastUtil.showToast(getApplicationContext(), aBoolean ? "已取消收藏" : "已收藏");
            }
        });
        lxNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int position) {
                // Picking a number jumps straight to that item: the index moves, the popup closes
                // and currentData loads the new item.
                currentPostion = position;
                noAnswer.setText(currentPostion + 1 + "/" + info.getTotal());
                popupWindow.dismiss();
                currentData();
            }
        });
    }


    private void showPop() {
        View inflate = View.inflate(getApplicationContext(), R.layout.set_wrong_size, null);
        ImageView ldImage = inflate.findViewById(R.id.ld_image);
        TextView s = inflate.findViewById(R.id.s);
        TextView m = inflate.findViewById(R.id.m);
        TextView l = inflate.findViewById(R.id.l);
        // The switch starts from ldSystem, so reopening the sheet shows the last chosen state.
        if (ldSystem) {
            ldImage.setBackgroundResource(R.mipmap.on);
        } else {
            ldImage.setBackgroundResource(R.mipmap.off);
        }
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
//设置popup的动画
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
//设置popup外面可以被点击
        popupWindow.setOutsideTouchable(true);
//点击popup外面区域,popup会消失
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
        ldImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle switches between the system brightness (-1) and the minimum value (1)
                // for this window only.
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
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scales every text view by the factor. Small is 0.5, medium restores the base
                // sizes, and large is 1.5.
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
    }

    private void showWrite() {
        View inflate = View.inflate(getApplicationContext(), R.layout.write_bj, null);
        EditText edit = inflate.findViewById(R.id.edit);
        TextView num = inflate.findViewById(R.id.num);
        TextView yes = inflate.findViewById(R.id.yes);
        TextView no = inflate.findViewById(R.id.no);
        // This local ll is the popup's own container and shadows the bound field, which is why the
        // anchor below uses this.ll.
        RelativeLayout ll = inflate.findViewById(R.id.ll);
        // The popup background follows the app's dark theme flag.
        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
//设置popup的动画
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
//设置popup外面可以被点击
        popupWindow.setOutsideTouchable(true);
//点击popup外面区域,popup会消失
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
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts down from 200 as the user types. Example: 30 characters show a remainder
                // of 170.
                int count = 200 - s.length();
                num.setText("剩余" + count + "字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input that is empty or only whitespace shows a prompt and leaves the popup open.
                // Otherwise the popup closes and the trimmed text is sent.
                if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                    ToastUtil.showToast(getApplicationContext(), "请输入您的笔记");
                } else {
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
     * This saves the user's note for the current item, passing the existing note id from myNotes,
     * or an empty id when there is no note yet. It relies on currentQuestioninfo already being
     * loaded. On success only the note sections are refetched.
     */
    private void writeBj(String content) {
        // currentQuestioninfo must be loaded, since its chapter id and note id are read here. The
        // "1" and empty-string arguments go to write as they are.
        NetUtils.getInstance().write("1", info.getLists().get(currentPostion).getAnswerId(), currentQuestioninfo.getMyNotes() == null ? "" : currentQuestioninfo.getMyNotes().getNoteId(), currentQuestioninfo.getChapterId(), "", content, DateUtil.getCurrentTime(), new NetCallBack<LXAnswerInfo>() {
            @Override
            public void onSuccess(String url, String msg, ResultModel<LXAnswerInfo> model) {
                // After saving, only the note sections are refetched; the rest of the screen stays
                // unchanged.
                notifyBj();
            }

            @Override
            public void onFail(String url, String msg, String error_msg) {
                if (!TextUtils.isEmpty(error_msg)) {
                    ToastUtil.showToast(getApplicationContext(), error_msg);
                }

                if (TextUtils.equals("2", url) || TextUtils.equals("4", url) || TextUtils.equals("5", url)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", url)) {
                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * 设置窗口背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // lp.alpha applies to the whole activity window. Popups use it to dim what lies behind
        // them, and each dismiss listener sets it back to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 改变应用的亮度
     */
    private void changeAppBrightness(int brightness) {
        Window window = CheckCollectionDetailActivity.this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 hands control back to the system brightness, and any other value is an absolute level
        // out of 255.
        if (brightness == -1)
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        else {
            // Zero or negative values are clamped to 1, so this path never blacks out the screen.
            if (brightness <= 0)
                brightness = 1;
            // Converts to the 0..1 range the window expects. Example: 1 gives about 0.0039 and 255
            // gives 1.0.
            lp.screenBrightness = brightness / 255f;
        }
        window.setAttributes(lp);
    }

    /**
     * 改变中英文 字体大小
     */
    private void changeTextSize(double plusSize) {
        // Each view keeps its own base size in sp and is scaled by the factor. Example: at 1.5 an
        // 11sp label becomes 16.5sp and a 15sp label 22.5sp; at 0.5 they become 5.5sp and 7.5sp.
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * plusSize));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * plusSize));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * plusSize));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * plusSize));
        type.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * plusSize));
        wrongText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * plusSize));
        wrongLv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * plusSize));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * plusSize));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * plusSize));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * plusSize));
        // Both adapters also get the factor and a full rebind, so rows already on screen resize
        // too.
        lxQuesitonAdapter.setTextSize(plusSize);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(plusSize);
        bjAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.back_img, R.id.index, R.id.more_ll, R.id.fy_button, R.id.type, R.id.sc, R.id.jx, R.id.checkBig, R.id.editBj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.index:
                // Tapping the index refetches the list before opening the number popup, so the
                // popup shows fresh server data.
                notifyBottom();
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.editBj:
                showWrite();
                break;
            case R.id.sc:
                // Before the list has loaded sureList is empty, so the tap does nothing instead of
                // indexing past the end.
                if (currentPostion >= sureList.size()) {
                    break;
                }
                Boolean aBoolean = sureList.get(currentPostion);
                sureList.set(currentPostion, !aBoolean);
                // aBoolean is the value before the toggle, so a previously collected item now
                // shows the plain star. The toast tells the user whether the item was uncollected
                // or collected.
                sc.setBackgroundResource(aBoolean ? R.mipmap.sc : R.mipmap.lx_collected);
                if (ss != null) {
                    ss.setBackgroundResource(aBoolean ? R.mipmap.sc : R.mipmap.lx_collected);
                }
                ToastUtil.showToast(getApplicationContext(), aBoolean ? "已取消收藏" : "已收藏");
                break;
            case R.id.checkBig:
                showBigImage();
                break;
            case R.id.jx:
                // Flipping the analysis flag updates the button icon and then re-applies section
                // visibility through notifyJX.
                jxStart = !jxStart;
                jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
                notifyJX();
                break;
            case R.id.fy_button:
                fyStart = !fyStart;
                // Turning translation on shows the English title only if the current item has one.
                // This reads currentQuestioninfo, so it needs an item to have loaded.
                if (!fyStart) {
                    fyRe.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(currentQuestioninfo.getTitleEn())) {
                    fyRe.setVisibility(View.VISIBLE);
                } else {
                    fyRe.setVisibility(View.GONE);
                }
                fyButton.setBackgroundResource(fyStart ? R.mipmap.fy_off : R.mipmap.fy_on);
                // The adapter gets the new flag and a full rebind so the option rows switch
                // language display at once.
                lxQuesitonAdapter.setFYButton(fyStart);
                lxQuesitonAdapter.notifyDataSetChanged();
                break;
            case R.id.type:
                // Sends the pass toggle for the current item. The label is redrawn only after the
                // server replies, via notifyAnerState.
                setAnswerState();

                break;
        }
    }

    private void showBigImage() {
        View inflate = View.inflate(getApplicationContext(), R.layout.big_image, null);
        ImageView image = inflate.findViewById(R.id.image);
        // Loads the same thumb URL shown in the small image, into a centred popup.
        Glide.with(getApplicationContext()).load(currentQuestioninfo.getThumb()).into(image);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
//设置popup的动画
        popupWindow.setAnimationStyle(R.style.Animation_Center);
//设置popup外面可以被点击
        popupWindow.setOutsideTouchable(true);
//点击popup外面区域,popup会消失
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dimmed more strongly than the bottom sheets, to 10%. Tapping the image or outside it
        // dismisses the popup and restores opacity.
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


    private void notifyJX() {
        // The adapter is told first, even when no item is loaded, so later rebinds already use the
        // current flag.
        lxQuesitonAdapter.setJxButton(jxStart);
        if (currentQuestioninfo == null) {
            return;
        }
        // Same visibility rules as at the end of currentData's success handler, applied to the
        // loaded item without a new request.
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

    private void notifyBj() {
        // Refetches the current item only to refresh the user's note and the other notes. It
        // replaces currentQuestioninfo but leaves the question, options and WebViews untouched.
        NetUtils.getInstance().getKqccCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack<LXAnswerInfo>() {
            @Override
            public void onSuccess(String url, String msg, ResultModel<LXAnswerInfo> model) {
                currentQuestioninfo = model.getModel();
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

            @Override
            public void onFail(String url, String msg, String error_msg) {
                if (!TextUtils.isEmpty(error_msg)) {
                    ToastUtil.showToast(getApplicationContext(), error_msg);
                }

                if (TextUtils.equals("2", url) || TextUtils.equals("4", url) || TextUtils.equals("5", url)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", url)) {
                }
            }
        }, LXAnswerInfo.class);
    }

    private void notifyAnerState() {
        // Refetches the current item after the pass toggle and restyles only the pass label with
        // the same rules as currentData.
        NetUtils.getInstance().getKqccCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack<LXAnswerInfo>() {
            @Override
            public void onSuccess(String url, String msg, ResultModel<LXAnswerInfo> model) {
                currentQuestioninfo = model.getModel();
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
            public void onFail(String url, String msg, String error_msg) {
                if (!TextUtils.isEmpty(error_msg)) {
                    ToastUtil.showToast(getApplicationContext(), error_msg);
                }

                if (TextUtils.equals("2", url) || TextUtils.equals("4", url) || TextUtils.equals("5", url)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", url)) {
                }
            }
        }, LXAnswerInfo.class);
    }


    private void notifyBottom() {
        // Same list request as initData, but it only replaces info; sureList and currentPostion
        // are kept as they are.
        NetUtils.getInstance().collectionLists(MyApplication.getInstance().getCurrentProject().getCatId(), isType, DateUtil.getCurrentTime(), new NetCallBack<LXinfoBean>() {
            @Override
            public void onSuccess(String url, String msg, ResultModel<LXinfoBean> model) {
                info = model.getModel();
                // The null check cannot fail, since popWindow is assigned at declaration.
                if (popWindow != null) {
                    popWindow.setFocusable(true);
                }
                if (!popWindow.isShowing()) {
                    showPop1();
                }
            }

            @Override
            public void onFail(String url, String msg, String error_msg) {
                if (!TextUtils.isEmpty(error_msg)) {
                    ToastUtil.showToast(getApplicationContext(), error_msg);
                }

                if (TextUtils.equals("2", url) || TextUtils.equals("4", url) || TextUtils.equals("5", url)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", url)) {
                }
            }
        }, LXinfoBean.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handler to views in this activity's layout.
        ButterKnife.bind(this);
    }


    @Override
    public void setViews() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        // The overlay stays visible until currentData's first successful load hides it.
        locatedRe.setVisibility(View.VISIBLE);
        jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
        String title = getIntent().getStringExtra("title");
        headTitle.setText(title);
        // Registration is undone in onDestroy.
        EventBus.getDefault().register(this);
        initList();
        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling that drifts more than 100px vertically is consumed without paging, so
                // vertical scrolling through the item does not change the question.
                if (Math.abs(e1.getRawY() - e2.getRawY()) > 100) {
                    return true;
                }
                // Slow flings under 150px/s are ignored as well.
                if (Math.abs(velocityX) < 150) {
                    return true;
                }
                // A leftward fling of more than 100px moves to the next item. Example: a fling
                // from x=600 to x=400 pages forward.
                if (e1.getRawX() - e2.getRawX() > 100) {
                    // This reads info, so a fling before the list has loaded does nothing.
                    if (info != null && info.getLists() != null && currentPostion + 1 < info.getLists().size()) {
                        currentPostion++;
                        currentData();
                        // The toast fires when the move lands on the last item, not when the user
                        // tries to go past it.
                        if (currentPostion + 1 == info.getLists().size()) {
                            ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                        }
                    }
                    return true;
                }
                // A rightward fling of more than 100px moves back one item and stops at index 0,
                // with a toast on arrival there.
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
                return super.onFling(e1, e2, velocityX, velocityY);
            }


        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss buss) {
        // Other screens can close this one by posting CLOSELASTACTIVITY. Priority 100 puts this
        // subscriber ahead of lower-priority ones for the same event.
        if (buss.getState() == EventBuss.CLOSELASTACTIVITY) {
            Log.e("MineFragment", "REFRESH_USER ----MineFragment--我的接口");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Pending collection changes are sent only here, so toggles made while the screen is open
        // are not sent until it is destroyed.
        collection();
        // REFRESH lets other subscribers reload after leaving this screen.
        EventBus.getDefault().post(new EventBuss(EventBuss.REFRESH));
    }

    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch goes to the gesture detector first, then to normal dispatch, so child views
        // still get their events. The method returns false whatever either of them returns.
        mGestureDetector.onTouchEvent(event);
        super.dispatchTouchEvent(event);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no child consumes also reach the detector.
        return mGestureDetector.onTouchEvent(event);
    }


    private void giveOtherZan(NotesBean item) {
        // Sends the current item's answer id and the tapped note's id, then refreshes the note
        // sections on success.
        NetUtils.getInstance().zanKQCC(info.getLists().get(currentPostion).getAnswerId(), item.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack<LXAnswerInfo>() {
            @Override
            public void onSuccess(String url, String msg, ResultModel<LXAnswerInfo> model) {
                notifyBj();
            }

            @Override
            public void onFail(String url, String msg, String error_msg) {
                if (!TextUtils.isEmpty(error_msg)) {
                    ToastUtil.showToast(getApplicationContext(), error_msg);
                }

                if (TextUtils.equals("2", url) || TextUtils.equals("4", url) || TextUtils.equals("5", url)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", url)) {
                }
            }
        }, LXAnswerInfo.class);

    }

    private void setAnswerState() {
        // The server keeps the pass state. This call only sends the item id, and the label is
        // redrawn from the refetched data.
        NetUtils.getInstance().actSavePassKQCC(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack<LXinfoBean>() {
            @Override
            public void onSuccess(String url, String msg, ResultModel<LXinfoBean> model) {
                notifyAnerState();
            }

            @Override
            public void onFail(String url, String msg, String error_msg) {
                if (!TextUtils.isEmpty(error_msg)) {
                    ToastUtil.showToast(getApplicationContext(), error_msg);
                }

                if (TextUtils.equals("2", url) || TextUtils.equals("4", url) || TextUtils.equals("5", url)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", url)) {
                }
            }
        }, LXinfoBean.class);
    }
}
