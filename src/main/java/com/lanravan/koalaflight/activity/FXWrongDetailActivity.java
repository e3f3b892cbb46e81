/*
 * Fetches a question list filtered by the intent's isValue, isType and isClass extras, then
 * currentData loads the entry at currentPostion by answer id into currentQuestioninfo and fills
 * the views. Swipes, the answer sheet and auto-advance move currentPostion and call currentData
 * again. Picking an option updates answer records in two SharedPreferences lists and an in-memory
 * list, reports the result to the server, and can remove the question once its consecutive-correct
 * count reaches the stored DelectTimes value. Notes, likes, collecting, marking and removal each
 * make one server call, then refresh the views they affect.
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

import androidx.recyclerview.widget.OrientationHelper;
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

/**
 * Overrides getRootViewId, initData and setViews from BaseActivity. Every network callback below
 * handles failure the same way. A non-empty message is shown as a toast. Error codes "2", "4" and
 * "5" clear the saved user, post EventBuss.LOGIN_OUT, finish this screen and open LoginActivity.
 * "404" and every other code get nothing beyond the toast.
 */
public class FXWrongDetailActivity extends BaseActivity {


    /**
     * ButterKnife fills these view fields in onCreate right after super.onCreate returns, so none
     * of them may be used before that bind.
     */
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Receives the current question's getTitle HTML in currentData; webviewEn gets getTitleEn the
     * same way, drawn on a transparent background.
     */
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.webviewEn)
    WebView webviewEn;
    @BindView(R.id.checkBig)
    TextView checkBig;
    /**
     * Shown only when the question has a non-empty getThumb; the thumbnail goes into mMineHeadImg
     * and checkBig opens it full width in a popup.
     */
    @BindView(R.id.imageRe)
    RelativeLayout imageRe;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.mMineHeadImg)
    SimpleDraweeView mMineHeadImg;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.yc)
    ImageView yc;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.head_title)
    TextView headTitle;
    /**
     * Holds the one-based position as "n/total"; a tap refetches the list and opens the answer
     * sheet through notifyBottom.
     */
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    /**
     * Receives getTeacherContent HTML; its container dbLl stays hidden whenever that content is
     * empty, even in explanation mode.
     */
    @BindView(R.id.db_text)
    WebView dbText;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    /**
     * Receives getAnswerContent HTML; its container jxLl stays hidden whenever that content is
     * empty.
     */
    @BindView(R.id.jx_text)
    WebView jxText;
    /**
     * Made visible in setViews and again when a question fails to load; each successful
     * currentData response hides it.
     */
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    /**
     * Scrolled back to the top on every successful question load, so the next question does not
     * open partway down the page.
     */
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    /**
     * Zero-based index into info.getLists(), displayed as currentPostion + 1 over the total. It is
     * changed by swipes, the answer sheet, auto-advance and the resume logic in initData, and
     * notifyData clamps it when the list shrinks. Nearly every server call reads the answer id at
     * this index, so it must stay inside the list bounds.
     */
    private int currentPostion=0;


    /**
     * Adapter for the other users' notes list; it also receives the font-size factor from
     * changeTextSize.
     */
    private BJAdapter bjAdapter;
    /**
     * Mirrors the loaded question's isCollection flag ("1" means true). collection() flips it only
     * when the server confirms and the user is still on the same question.
     */
    private boolean collected=false;
    /**
     * Last list response, holding the items plus the totals as strings. initData, notifyData and
     * notifyBottom replace it. Most handlers index info.getLists() without a null check, so they
     * assume a list has already loaded.
     */
    private LXinfoBean info;
    /**
     * In-memory copy of this screen's answer records, kept beside the persistent
     * "LXQestionListWrong" list. Entries carry rightNum and myAnswer. clear() and
     * delectCurrentQuestion remove entries from it.
     */
    private List<LXQuestionInfo> QestionAnsweredList= new ArrayList<>();
    /**
     * Toggled by fy_button. It survives question changes: currentData reapplies it to every
     * question whose isOnEn is "1".
     */
    private boolean fyStart=false;
    /**
     * Explanation mode flag. While true, the answer, analysis, teacher and notes sections are
     * shown and option clicks are rejected with a toast.
     */
    private boolean jxStart=false;
    /**
     * Built in setViews and fed every touch from dispatchTouchEvent; it turns horizontal flings
     * into page changes.
     */
    private GestureDetector mGestureDetector;
    /**
     * Full detail of the question on screen. currentData, notifyBj and notifyAnerState replace it,
     * and it is null until the first load succeeds.
     */
    private LXAnswerInfo currentQuestioninfo;
    private LXQuesitonAdapter lxQuesitonAdapter;


    @Override
    protected void initImmersionBar() {
        // 初始化沉浸式
        super.initImmersionBar();
        // Gives a white status bar with dark icons at 0.2 alpha, draws content without
        // fitsSystemWindows padding, colors the navigation bar with colorPrimary and enables
        // ImmersionBar's keyboard handling.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    @OnClick({R.id.back_img, R.id.yc, R.id.sc, R.id.jx,  R.id.fy_button, R.id.type,R.id.index, R.id.editBj,  R.id.more_ll, R.id.checkBig})
    public void onViewClicked(View view) {
        // Single dispatcher for every click bound by the @OnClick list above.
        switch (view.getId()) {
            case R.id.back_img:
                // Removes the answers recorded during this visit before leaving, so the next visit
                // shows every question unanswered; onDestroy removes the same key on other exits.
                SpUtil.delete(getApplicationContext(),"currentLXQestionListWrong");
                finish();
                break;
            case R.id.fy_button:
                // The flag flips first and the views follow it. While it is on, the button uses
                // fy_off and the English panel opens only if the question has a non-empty
                // getTitleEn; while it is off, the panel closes and the button uses fy_on.
                fyStart=!fyStart;
                if (fyStart) {
                    if (!TextUtils.isEmpty(currentQuestioninfo.getTitleEn())) {
                        fyRe.setVisibility(View.VISIBLE);
                    }else {
                        fyRe.setVisibility(View.GONE);
                    }
                    fyButton.setBackgroundResource(R.mipmap.fy_off);
                }else {
                    fyRe.setVisibility(View.GONE);
                    fyButton.setBackgroundResource(R.mipmap.fy_on);
                }
                // The option rows redraw in the chosen language mode, and notifyDataSetChanged
                // rebinds every row.
                lxQuesitonAdapter.setFYButton(fyStart);
                lxQuesitonAdapter.notifyDataSetChanged();
                break;
            case R.id.type:
                // Sends actSavePass for the current question; the label is restyled only after a
                // second request reads the new state back.
                setAnswerState();
                    break;
            case R.id.jx:
                // Flips explanation mode, swaps the jx icon, then lets notifyJX show or hide the
                // sections and restore the option marks.
                jxStart=!jxStart;
                if (jxStart) {
                    jx.setBackgroundResource(R.mipmap.jx_on);
                }else {
                    jx.setBackgroundResource(R.mipmap.jx);
                }
                notifyJX();
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.checkBig:
                showBigImage();
                break;
            case R.id.editBj:
                showWrite();
                break;
            case R.id.yc:
                // Removes the current question from the server list at once, with no confirmation
                // step.
                delectCurrentQuestion();
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.index:
                notifyBottom();
                break;
        }
    }

    /**
     * The adapter always learns the new explanation flag, even before any question has loaded,
     * because the null check comes after that call. The section visibilities then follow jxStart,
     * and the answered marks are rebuilt from the visit's session list.
     */
    private void notifyJX() {
        lxQuesitonAdapter.setJxButton(jxStart);
        if (currentQuestioninfo == null) {
            return;
        }
        if (jxStart) {
            // In explanation mode answerLl and bjLl always show, while jxLl and dbLl show only
            // when their HTML content is non-empty.
            if (!TextUtils.isEmpty(currentQuestioninfo.getAnswerContent())) {
                jxLl.setVisibility(View.VISIBLE);
            }else {
                jxLl.setVisibility(View.GONE);
            }
            answerLl.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(currentQuestioninfo.getTeacherContent())) {
                dbLl.setVisibility(View.VISIBLE);
            }else {
                dbLl.setVisibility(View.GONE);
            }
            bjLl.setVisibility(View.VISIBLE);
        }else {
            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            dbLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);
        }
        // The session list holds one LXQuestionInfo per question answered during this visit,
        // matched by answer id.
        List<LXQuestionInfo> currentQestoinList = SpUtil.getDataList(getApplicationContext(), "currentLXQestionListWrong", LXQuestionInfo.class);
        // isWrong stays true unless a session entry matches the current question. For example, an
        // entry {answerId "a1", myAnswer "B"} with current id "a1" calls setAnswered(true, "B");
        // with no match, the marks are cleared through setAnswered(false, "").
        boolean isWrong=true;
        if (currentQestoinList != null && currentQestoinList.size() > 0) {
            isWrong=true;
            for (int i = 0; i < currentQestoinList.size(); i++) {
                if (TextUtils.equals(currentQestoinList.get(i).getAnswerId(),currentQuestioninfo.getAnswerId())) {

                    lxQuesitonAdapter.setAnswered(true,currentQestoinList.get(i).getMyAnswer());
                    lxQuesitonAdapter.notifyDataSetChanged();
                    isWrong=false;
                }
            }
        }
        if (isWrong) {
            lxQuesitonAdapter.setAnswered(false,"");
            lxQuesitonAdapter.notifyDataSetChanged();
        }
    }

    private void showBigImage() {
        // Shows the thumbnail full width in a popup centered over ll. Glide loads the image here,
        // while the inline thumbnail goes through mMineHeadImg.
        View view = View.inflate(getApplicationContext(), R.layout.big_image, null);
        ImageView imageView = view.findViewById(R.id.image);
        Glide.with(getApplicationContext()).load(currentQuestioninfo.getThumb()).into(imageView);
        // 创建PopupWindow
        PopupWindow popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //   设置弹出及消失动画
        popWindow.setAnimationStyle(R.style.Animation_Center);
        //    设置点击别的地方，可以让popWindow消失
        popWindow.setOutsideTouchable(true);
        // Focusable plus a background drawable lets outside touches and the back key dismiss the
        // popup; the background is required for that on older platform versions.
        popWindow.setFocusable(true);
        //     设置背景色
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(ll, Gravity.CENTER,0,0);
        // Dims the whole window to 0.1 alpha behind the popup; the dismiss listener restores 1
        // however the popup closes.
        backgroundAlpha(0.1f);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {//弹出框消失监听事件
                backgroundAlpha(1f);
            }
        });
        // Tapping the enlarged image closes it, which also triggers the alpha restore.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
    }

    /**
     * Settings popup with the auto-next switch (selfNext), the brightness switch (ldSystem) and
     * three font-size choices. Changes apply at once and are kept only in fields of this activity.
     */
    private void showPop() {
        View view = View.inflate(getApplicationContext(), R.layout.set_lx_size, null);
        ImageView nextImage= view.findViewById(R.id.nextImage);
        ImageView ldImage= view.findViewById(R.id.ld_image);
        TextView s= view.findViewById(R.id.s);
        TextView m= view.findViewById(R.id.m);
        TextView l= view.findViewById(R.id.l);

        // The icons reflect the current flags when the popup opens: nextImage shows off while
        // selfNext is true, and ldImage shows on while ldSystem is true.
        if (selfNext) {
            nextImage.setBackgroundResource(R.mipmap.off);
        }else {
            nextImage.setBackgroundResource(R.mipmap.on);
        }
        if (ldSystem) {
            ldImage.setBackgroundResource(R.mipmap.on);
        }else {
            ldImage.setBackgroundResource(R.mipmap.off);
        }

        // 创建PopupWindow
        PopupWindow popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //   设置弹出及消失动画
        popWindow.setAnimationStyle(R.style.Animation_Bottom);
        //    设置点击别的地方，可以让popWindow消失
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        //     设置背景色
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(ll, Gravity.BOTTOM,0,0);
        // Dims the window to 0.25 alpha behind the popup; the dismiss listener sets it back to 1.
        backgroundAlpha(0.25f);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {//弹出框消失监听事件
                backgroundAlpha(1f);

            }
        });
        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selfNext is read by the option click handler; after a correct answer it decides
                // whether the next question loads automatically.
                selfNext=!selfNext;
                if (selfNext) {
                    nextImage.setBackgroundResource(R.mipmap.off);
                }else {
                    nextImage.setBackgroundResource(R.mipmap.on);
                }

            }
        });
        ldImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ldSystem starts true, so no window brightness override exists until this switch
                // is first turned off.
                ldSystem=!ldSystem;
                if (ldSystem) {
                    ldImage.setBackgroundResource(R.mipmap.on);
                    // Switching the system-brightness option on follows the system brightness.
                    // Switching it off drops brightness to the minimum of 1/255.
                    changeAppBrightness(-1);
                }else {
                    ldImage.setBackgroundResource(R.mipmap.off);
                    changeAppBrightness(1);
                }

            }
        });
        // The three choices pass factors of 0.5, 1 and 1.5 to changeTextSize; 1 restores the base
        // sizes.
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

    private void changeTextSize(double i) {
        // Each view has a fixed base size in sp multiplied by the factor, so repeated taps never
        // compound. For example, 1.5 gives addrPlace and fyText 16.5sp, rightText 22.5sp, and
        // wrongText 18sp. Both adapters get the same factor and rebind all rows.
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(11*i));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(11*i));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(15*i));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(15*i));
        type.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(15*i));
        wrongText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(12*i));
        wrongLv.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(12*i));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(14*i));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(15*i));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(15*i));
        lxQuesitonAdapter.setTextSize(i);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(i);
        bjAdapter.notifyDataSetChanged();
    }

    private void changeAppBrightness(int brightness) {
        // Changes only this window's brightness through its layout parameters; the system
        // brightness setting is left alone.
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 means the window follows the system again; any other value is divided by 255, so 128
        // gives about 0.502 and 255 gives full brightness.
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Zero and negative values clamp to 1, so the window never receives 0 brightness
            // through this path.
            if (brightness<=0) {
                brightness=1;
            }
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;
        }
        window.setAttributes(lp);
    }


    private void showPop1() {
        // Answer-sheet popup: correct and wrong counts, the "n/total" position, a grid of all
        // items, the collect icon ss and the clear button. The popup and ss go into fields so
        // notifyBottom and collection() can reach them later.
        View popView = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView recyclerview = popView.findViewById(R.id.recyclerview);
        // ss is stored so that collection()'s callback can repoint its icon while the sheet is
        // open.
        ss = popView.findViewById(R.id.ss);
        TextView rightNum = popView.findViewById(R.id.rightNum);
        TextView wrongNum = popView.findViewById(R.id.wrongNum);
        TextView checkAll = popView.findViewById(R.id.checkAll);
        TextView clear = popView.findViewById(R.id.clear);
        // The collect icon starts from the collected flag of the question currently shown.
        if (collected) {
            ss.setBackgroundResource(R.mipmap.collected_wrong);
        }else {
            ss.setBackgroundResource(R.mipmap.collect_wrong);
        }

        // 创建PopupWindow
        popWindow = new PopupWindow(popView,  ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
        //   设置弹出及消失动画
        popWindow.setAnimationStyle(R.style.Animation_Bottom);
        //    设置点击别的地方，可以让popWindow消失
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        //     设置背景色
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(ll, Gravity.BOTTOM,0,0);
        backgroundAlpha(0.25f);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {//弹出框消失监听事件
                backgroundAlpha(1f);

            }
        });
        LXNumAdapter lxNumAdapter = new LXNumAdapter(FXWrongDetailActivity.this, null);
        recyclerview.setAdapter(lxNumAdapter);
        // Five columns, so with 23 items the grid has rows of 5, 5, 5, 5 and 3.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(5, OrientationHelper.VERTICAL);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        if (info!= null) {
            // getTotalYes, getTotalNo and getTotal are strings set straight into the text views;
            // the clear dialog later parses them as integers.
            rightNum.setText(info.getTotalYes());
            wrongNum.setText(info.getTotalNo());
            // The integer addition runs before the string joins: currentPostion 2 with total "30"
            // shows "3/30".
            checkAll.setText(currentPostion + 1 + "/" + info.getTotal());
            List<LXinfoBean.ListsBean> lists = info.getLists();
            if (lists != null && lists.size() > 0) {
                lxNumAdapter.appendAll(lists);
                // Highlights the grid cell of the question on screen.
                lxNumAdapter.setCurrentPosition(currentPostion);
            }
        }
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collection();
            }
        });
        lxNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, List list, int position) {
                // The grid position becomes currentPostion directly, so the grid order must match
                // info.getLists().
                currentPostion = position;
                checkAll.setText(currentPostion + 1 + "/" + info.getTotal());
                popWindow.dismiss();
                currentData();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
                // Confirmation dialog built from a custom layout; only the sure button actually
                // clears anything.
                View popView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.high_opinion_dialog_layout, null, false);
                AlertDialog dialog = new AlertDialog.Builder(FXWrongDetailActivity.this).setView(popView).create();
                TextView content = popView.findViewById(R.id.content);
                TextView cancle = popView.findViewById(R.id.cancle);
                TextView sure = popView.findViewById(R.id.sure);
                // The totals must be integer strings, or parseInt throws NumberFormatException.
                // Example: totalYes "12" and totalNo "5" give 17 answered, and with total "40"
                // that leaves 23 unanswered.
                int answered = Integer.parseInt(info.getTotalYes()) + Integer.parseInt(info.getTotalNo());
                int unanswered = Integer.parseInt(info.getTotal()) - answered;
                content.setText("您一共做了" + answered + "道题,未做" + unanswered + "道题，确认要清空学习记录吗？");
                cancle.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        clear();
                    }
                });
                dialog.show();
                // The rounded background and the size are set on the dialog's window after show().
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                // The integer division runs before the multiply: a screen width of 1080 gives 270
                // * 3 = 810 px, and 1079 gives 269 * 3 = 807 px.
                dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getApplicationContext())/4*3, ViewGroup.LayoutParams.WRAP_CONTENT);

            }
        });
    }

    private void clear() {
        // Asks the server to clear the record for the current project's category; the local
        // records are wiped only after it succeeds.
        NetUtils.getInstance().errorAnswerClearLog(MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String reason, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                // These three codes clear the saved user, broadcast LOGIN_OUT so other screens can
                // react, and replace this screen with LoginActivity.
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    MyApplication myApplication = MyApplication.getInstance();
                    myApplication.saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {

                } else {

                }
            }

            @Override
            public void onSuccess(String S, String msg, ResultModel model) {
               // Both local lists and the in-memory copy are emptied, and the current question is
               // reloaded so its answered marks disappear. info is not refetched, so the sheet's
               // counts stay stale until notifyBottom runs again.
               SpUtil.delete(getApplicationContext(),"LXQestionListWrong");
                SpUtil.delete(getApplicationContext(),"currentLXQestionListWrong");
                QestionAnsweredList.clear();
                currentData();
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Set by showPop1 and null until the first answer sheet opens, which is why collection()'s
     * callback checks it.
     */
    private ImageView ss;
    /**
     * Starts as an empty PopupWindow, which is never showing, so notifyBottom's isShowing check
     * works before any sheet has been created.
     */
    private PopupWindow popWindow=new PopupWindow();

    /**
     * Defaults to false, so nothing advances automatically until the user turns the switch on.
     */
    private boolean selfNext;
    private boolean ldSystem=true;

    private void collection() {
        // Nothing is sent when the list is missing or the index is out of range.
        if (info == null || info.getLists() == null || currentPostion >= info.getLists().size()) {
            return;
        }
        // The position and target state are captured before the request, because the user can
        // swipe before the response arrives.
        final int position = currentPostion;
        final boolean newCollected = !collected;
        ArrayList<String> strings = new ArrayList<>();
        // Only the current question's answer id goes into the one-element list the call expects.
        strings.add(info.getLists().get(currentPostion).getAnswerId());
        NetUtils.getInstance().collected(strings, "0", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String reason, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    MyApplication myApplication = MyApplication.getInstance();
                    myApplication.saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {

                } else {

                }
            }

            @Override
            public void onSuccess(String S, String msg, ResultModel model) {
                // The icons change only if the same question is still shown. Example: tap on
                // question 4, swipe to 5 before the reply, and 5's icons stay as currentData set
                // them while the toast still reports 4's result.
                if (position == currentPostion) {
                    collected = !collected;
                    sc.setBackgroundResource(collected?R.mipmap.collected_wrong:R.mipmap.collect_wrong);
                    if (ss!= null) {
                        ss.setBackgroundResource(collected?R.mipmap.collected_wrong:R.mipmap.collect_wrong);
                    }
                }
                // The toast text follows the captured newCollected, so it describes the request
                // that was sent rather than the current flag.
                if (newCollected) {
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                }else {
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");
                }
            }
        }, LXAnswerInfo.class);
    }

    private void notifyBottom() {

        // Refetches the list with the same filters so the answer sheet shows fresh counts and
        // statuses.
        NetUtils.getInstance().getWrongLXData(isValue,isType,isClass, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String reason, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    MyApplication myApplication = MyApplication.getInstance();
                    myApplication.saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {

                } else {

                }
            }

            @Override
            public void onSuccess(String S, String msg, ResultModel model) {
                info= (LXinfoBean) model.getModel();
                if ( popWindow!= null) {
                  popWindow.setFocusable(true);
                }
                // Only one answer sheet is opened at a time; when one is already showing, only
                // info is updated.
                if (!popWindow.isShowing()) {
                    showPop1();
                }
            }
        }, LXinfoBean.class);
    }

    private void initList() {
        // Other users' notes: a single-column vertical list whose item click likes the tapped
        // note.
        bjAdapter = new BJAdapter(FXWrongDetailActivity.this, null);
        allRecyclerview.setAdapter(bjAdapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, OrientationHelper.VERTICAL);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        allRecyclerview.setLayoutManager(layoutManager);
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                NotesBean data1 = (NotesBean) data;
                giveOtherZan(data1);
            }

            @Override
            public void onItemClick(int position, Object data, Object otherData) {

            }
        });

        // Change animations are turned off so that rebinding rows after a selection does not
        // crossfade. The cast relies on the default animator being a SimpleItemAnimator.
        RecyclerView.ItemAnimator itemAnimator = questionList.getItemAnimator();
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        lxQuesitonAdapter = new LXQuesitonAdapter(FXWrongDetailActivity.this, null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager layoutManager2 = new StaggeredGridLayoutManager(1, OrientationHelper.VERTICAL);
        layoutManager2.setOrientation(OrientationHelper.VERTICAL);
        questionList.setLayoutManager(layoutManager2);
        // Handles a tap on an option. It rejects the tap in explanation mode, for a question
        // already answered during this visit, or when an option is already selected. Otherwise it
        // marks the choice, updates three answer records, reports the result, and may remove the
        // question or move on.
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                if (jxStart) {
                    ToastUtil.showToast(getApplication(),"解析状态、不能答题");
                    return;
                }
                // Only one answer per question is allowed per visit; the session list is the
                // record of what was answered.
                List<LXQuestionInfo> currentQestoinList = SpUtil.getDataList(getApplicationContext(), "currentLXQestionListWrong", LXQuestionInfo.class);
                if(currentQestoinList != null && currentQestoinList.size() > 0){
                    for(int i=0; i<currentQestoinList.size(); i++) {
                        if (TextUtils.equals(currentQestoinList.get(i).getAnswerId(), currentQuestioninfo.getAnswerId())) {
                            return;
                        }
                    }
                }
                List<OptionsBean> data1 = (List<OptionsBean>) data;
                // A selected option also blocks further taps; this covers a tap that arrives
                // before the session list has been written.
                for (int i = 0; i < data1.size(); i++) {
                    if (data1.get(i).isSelect()) {
                        return;
                    }
                }
                // data holds the option list, so position indexes into it. showRight makes the
                // rows show correctness, and every row is rebound.
                OptionsBean optionsBean = data1.get(position);
                optionsBean.setSelect(true);
                lxQuesitonAdapter.showRight(true);
                lxQuesitonAdapter.notifyItemRangeChanged(0,data1.size());
                List<LXQuestionInfo> currentQestoinList1 = SpUtil.getDataList(getApplicationContext(), "currentLXQestionListWrong", LXQuestionInfo.class);

                //在做题目的确认有没有重复，没有就直接加到sp里面并且答题库里面，答对次数达到DelectTimes就删除当前题目
                List<LXQuestionInfo> lxQuestionInfos = SpUtil.getDataList(getApplicationContext(), "LXQestionListWrong", LXQuestionInfo.class);
                if(lxQuestionInfos == null || lxQuestionInfos.size() <= 0){
                    lxQuestionInfos = new ArrayList<>();
                }
                boolean history=false;
                boolean ab=false;
                // The persistent list keeps rightNum as a run of correct answers: a correct pick
                // adds 1 and a wrong pick resets it to 0. Example: rightNum 2 becomes 3 when
                // correct, or 0 when wrong. myAnswer always takes the latest choice.
                for(int i=0; i<lxQuestionInfos.size(); i++) {
                    if(TextUtils.equals(lxQuestionInfos.get(i).getAnswerId(), currentQuestioninfo.getAnswerId())){
                        history=true;
                        if (TextUtils.equals( currentQuestioninfo.getAnswer(),optionsBean.getOption())) {
                            lxQuestionInfos.get(i).setRightNum(lxQuestionInfos.get(i).getRightNum()+1);
                        }else {
                            lxQuestionInfos.get(i).setRightNum(0);
                        }
                        lxQuestionInfos.get(i).setMyAnswer(optionsBean.getOption());
                        SpUtil.saveDataList(getApplicationContext(), "LXQestionListWrong", lxQuestionInfos);
                    }

                }
                // The in-memory list gets the same update, so a question is counted even when its
                // persistent entry is missing.
                for (int i = 0; i < QestionAnsweredList.size(); i++) {
                    if(TextUtils.equals(QestionAnsweredList.get(i).getAnswerId(), currentQuestioninfo.getAnswerId())){
                        ab=true;
                        if (TextUtils.equals( currentQuestioninfo.getAnswer(),optionsBean.getOption())) {
                            QestionAnsweredList.get(i).setRightNum(QestionAnsweredList.get(i).getRightNum()+1);
                        }else {
                            QestionAnsweredList.get(i).setRightNum(0);
                        }
                        QestionAnsweredList.get(i).setMyAnswer(optionsBean.getOption());
                    }
                }
                // This fresh record (rightNum 1 if correct, otherwise 0) is added to each list
                // that had no entry for the question, and it is always appended to the session
                // list.
                LXQuestionInfo lxQuestionInfo = new LXQuestionInfo();
                lxQuestionInfo.setAnswer(currentQuestioninfo.getAnswer());
                lxQuestionInfo.setAnswerId(currentQuestioninfo.getAnswerId());
                lxQuestionInfo.setMyAnswer(optionsBean.getOption());
                if (TextUtils.equals(currentQuestioninfo.getAnswer(), optionsBean.getOption())) {
                    lxQuestionInfo.setRightNum(1);
                }else {
                    lxQuestionInfo.setRightNum(0);
                }
                if (!history) {
                    lxQuestionInfos.add(lxQuestionInfo);
                }
                if (!ab) {
                    QestionAnsweredList.add(lxQuestionInfo);
                }
                currentQestoinList1.add(lxQuestionInfo);
                // Written before reporting, so notifyJX and currentData can restore the mark even
                // if the report fails.
                SpUtil.saveDataList(getApplicationContext(), "currentLXQestionListWrong", currentQestoinList1);
                SpUtil.saveDataList(getApplicationContext(), "LXQestionListWrong", lxQuestionInfos);
                Log.e("LXQestionListWrong-----",lxQuestionInfos.toString());
                // The server receives "1" when the chosen option equals the question's answer and
                // "2" otherwise; on success the answer panels open.
                if (TextUtils.equals( currentQuestioninfo.getAnswer(),optionsBean.getOption())) {
                  selectAnswerUp("1");
                }else {
                  selectAnswerUp("2");
                }
                // isNext becomes false once the question is removed, which blocks a second removal
                // and the auto-advance below.
                boolean isNext=true;
                List<LXQuestionInfo> lxQuestionInfos2 = SpUtil.getDataList(getApplicationContext(), "LXQestionListWrong", LXQuestionInfo.class);
                for (int i=0;i<lxQuestionInfos2.size();i++) {
                    if (TextUtils.equals(lxQuestionInfos2.get(i).getAnswerId(),currentQuestioninfo.getAnswerId())) {
                        int rightNum = lxQuestionInfos2.get(i).getRightNum();
                        // DelectTimes is read as a string and parsed; the default "0" turns
                        // auto-removal off. Example: DelectTimes "3" removes the question once
                        // three correct answers in a row reach rightNum 3.
                        int i1 = Integer.parseInt(SpUtil.getStringSP(getApplicationContext(), "DelectTimes", "0"));
                        if (rightNum>=i1&&i1!=0) {
                            delectCurrentQuestion();
                            isNext=false;
                        }
                    }
                }
                // The in-memory count is checked as a second source, but only when the persistent
                // check did not already remove the question.
                for (int i = 0; i < QestionAnsweredList.size(); i++) {
                    if (TextUtils.equals(QestionAnsweredList.get(i).getAnswerId(),currentQuestioninfo.getAnswerId())) {
                        int rightNum = QestionAnsweredList.get(i).getRightNum();
                        int i1 = Integer.parseInt(SpUtil.getStringSP(getApplicationContext(), "DelectTimes", "0"));
                        if (isNext&&rightNum>=i1&&i1!=0) {
                            delectCurrentQuestion();
                            isNext=false;
                        }
                    }
                }
                if (TextUtils.equals(currentQuestioninfo.getAnswer(),optionsBean.getOption())) {
                    // Auto-advance runs only after a correct answer, when the question was not
                    // removed and selfNext is on.
                    if (isNext&&selfNext) {
                        if (currentPostion + 1 < info.getLists().size()) {
                            currentPostion++;
                            currentData();
                            if (currentPostion + 1 == info.getLists().size()) {
                                ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                            }
                        } else {
                            // At the end of the list, the unanswered count is the item count minus
                            // the persistent records. Example: 30 items and 27 records give a
                            // toast saying 3 remain; 0 or fewer says all are done.
                            int j = info.getLists().size() - lxQuestionInfos2.size();
                            if (j>0){
                                ToastUtil.showToast(getApplicationContext(),"还有"+j+"题未做，请检查答题卡");
                            }else {
                                ToastUtil.showToast(getApplicationContext(),"已全部答完");
                            }
                        }
                    }
                }
            }

            @Override
            public void onItemClick(int position, Object data, Object otherData) {

            }
        });

    }

    private void giveOtherZan(NotesBean data1) {
        // Likes another user's note, identified by its noteId under the current question's answer
        // id; notifyBj then reloads the notes.
        NetUtils.getInstance().zan(info.getLists().get(currentPostion).getAnswerId(),data1.getNoteId(),DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String errorCode, String reason, String message) {
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.showToast(getApplicationContext(), message);
                        }
                        if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) ||TextUtils.equals("5", errorCode) ) {
                            MyApplication myApplication = MyApplication.getInstance();
                            myApplication.saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", errorCode)) {

                        } else {

                        }
                    }

                    @Override
                    public void onSuccess(String S, String msg, ResultModel model) {
                        notifyBj();
                    }
                },LXAnswerInfo.class);
    }

    private void writeBj(String editText) {
        // Sends the existing note id from currentQuestioninfo.getMyNotes(), or an empty id when
        // the question has no notes object yet.
        NetUtils.getInstance().write("0",info.getLists().get(currentPostion).getAnswerId(),currentQuestioninfo.getMyNotes() == null ? "" : currentQuestioninfo.getMyNotes().getNoteId(),
                currentQuestioninfo.getChapterId(),"",editText, DateUtil.getCurrentTime(),
        new NetCallBack() {
            @Override
            public void onFail(String errorCode, String reason, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) ||TextUtils.equals("5", errorCode) ) {
                    MyApplication myApplication = MyApplication.getInstance();
                    myApplication.saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {

                } else {

                }
            }

            @Override
            public void onSuccess(String S, String msg, ResultModel model) {
                notifyBj();

            }
        },LXAnswerInfo.class);
    }

    private void showWrite() {
        // Note editor popup. The edit field starts empty even when the user already has a note;
        // the layout background changes with the dark theme.
        View view = View.inflate(getApplicationContext(), R.layout.write_bj, null);
        EditText editText = view.findViewById(R.id.edit);
        TextView num = view.findViewById(R.id.num);
        TextView yes = view.findViewById(R.id.yes);
        TextView no = view.findViewById(R.id.no);
        RelativeLayout layout = view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            layout.setBackgroundResource(R.drawable.corner100);
        }else {
            layout.setBackgroundResource(R.drawable.corner20);
        }
        // 创建PopupWindow
        PopupWindow popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //   设置弹出及消失动画
        popWindow.setAnimationStyle(R.style.Animation_Bottom);
        //    设置点击别的地方，可以让popWindow消失
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        //     设置背景色
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(ll, Gravity.BOTTOM,0,0);
        backgroundAlpha(0.25f);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {//弹出框消失监听事件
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
                // The counter shows 200 minus the current length: 35 characters show 165.
                num.setText("剩余"+(200-editable.length())+"字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank or whitespace-only input is rejected with a toast and the popup stays
                // open; otherwise it closes before the request is sent.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtil.showToast(getApplicationContext(), "请输入您的笔记");
                    return;
                 }

                popWindow.dismiss();
                writeBj(editText.getText().toString().trim());
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
    }

    /**
     * 添加蒙版
     */
    public void backgroundAlpha(float bgAlpha) {
        // Window alpha fades the entire activity window; the popups pass 0.1 or 0.25 to dim it and
        // 1 to restore it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void notifyBj() {
        // Rereads the current question after a note change and replaces currentQuestioninfo, but
        // updates only the own-note block and the notes list; options and HTML views are left
        // alone.
        NetUtils.getInstance().getLXCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String errorCode, String reason, String message) {
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.showToast(getApplicationContext(), message);
                        }
                        if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) ||TextUtils.equals("5", errorCode) ) {
                            MyApplication myApplication = MyApplication.getInstance();
                            myApplication.saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", errorCode)) {

                        } else {

                        }
                    }

                    @Override
                    public void onSuccess(String S, String msg, ResultModel model) {
                        currentQuestioninfo = (LXAnswerInfo) model.getModel();
                        if (currentQuestioninfo!= null) {
                            LXAnswerInfo.MyNotesBean myNotes = currentQuestioninfo.getMyNotes();
                            // The own-note block shows only when the note exists and has content;
                            // the edit icon switches between the editbj and write images to match.
                            if ( myNotes!= null&&!TextUtils.isEmpty(myNotes.getContent())) {
                                editBj.setBackgroundResource(R.mipmap.editbj);
                                myBjLl.setVisibility(View.VISIBLE);
                                myBjText.setText(myNotes.getContent());

                            }else {
                                editBj.setBackgroundResource(R.mipmap.write);
                                myBjLl.setVisibility(View.GONE);
                            }

                            List<NotesBean> notes = currentQuestioninfo.getNotes();
                            if (notes != null && notes.size() > 0) {
                                allBjLl.setVisibility(View.VISIBLE);
                                bjAdapter.appendAll(notes);
                            }else {
                                allBjLl.setVisibility(View.GONE);
                            }
                        }
                    }
                },LXAnswerInfo.class);
    }

    private void notifyData() {
        // Refetches the list after a removal so positions and totals match what the server now
        // holds.
        NetUtils.getInstance().getWrongLXData(isValue, isType, isClass, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String errorCode, String reason, String message) {
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.showToast(getApplicationContext(), message);
                        }
                        if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) ||TextUtils.equals("5", errorCode) ) {
                            MyApplication myApplication = MyApplication.getInstance();
                            myApplication.saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", errorCode)) {

                        } else {

                        }
                    }

                    @Override
                    public void onSuccess(String S, String msg, ResultModel model) {
                        info= (LXinfoBean) model.getModel();
                        if ( info!= null) {
                            if (info.getLists() != null && info.getLists().size() > 0) {

                                // The index is clamped if the list shrank: removing item 9 of 10
                                // (index 9) leaves 9 items, so currentPostion becomes 8.
                                if (currentPostion >= info.getLists().size()) {
                                    currentPostion = info.getLists().size() - 1;
                                }
                                index.setText(currentPostion + 1 + "/" + info.getTotal());
                                currentData();
                            }else {
                               // An empty list closes the screen; a null model changes nothing.
                               finish();
                            }
                        }
                    }
                }, LXinfoBean.class);
    }

    private void delectCurrentQuestion() {
        // Removes the question from the server list. On success the local records for that answer
        // id are dropped, so a later return starts its correct-answer run from zero, and
        // notifyData reloads the list.
        NetUtils.getInstance().actCancelErrorAnswer(  info.getLists().get(currentPostion).getAnswerId(),DateUtil.getCurrentTime(),
        new NetCallBack() {
            @Override
            public void onFail(String errorCode, String reason, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) ||TextUtils.equals("5", errorCode) ) {
                    MyApplication myApplication = MyApplication.getInstance();
                    myApplication.saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {

                } else {

                }
            }

            @Override
            public void onSuccess(String S, String msg, ResultModel model) {
                ToastUtil.showToast(getApplicationContext(),"题目已移除");
                List<LXQuestionInfo> lxQuestionInfos = SpUtil.getDataList(getApplicationContext(), "LXQestionListWrong", LXQuestionInfo.class);
                if (lxQuestionInfos != null && lxQuestionInfos.size()>0) {
                    for (int j=0;j<lxQuestionInfos.size();j++) {
                        if (TextUtils.equals(lxQuestionInfos.get(j).getAnswerId(),info.getLists().get(currentPostion).getAnswerId())) {
                            lxQuestionInfos.remove(j);
                        }
                    }

                }
                // The persistent list is written back only after the matching entries are taken
                // out.
                SpUtil.saveDataList(getApplicationContext(),"LXQestionListWrong",lxQuestionInfos);
                if (QestionAnsweredList != null && QestionAnsweredList.size()>0) {
                   for (int i=0 ;i<QestionAnsweredList.size();i++) {
                       if (TextUtils.equals( QestionAnsweredList.get(i).getAnswerId(),info.getLists().get(currentPostion).getAnswerId())) {
                          QestionAnsweredList.remove(i);
                       }
                   }
                }
                notifyData();
            }
        }, LXAnswerInfo.class);
    }

    private void currentData() {

      // info must be non-null with a non-null list; an empty list loads nothing and leaves the
      // wait dialog closed.
      if (info.getLists().size()>0) {
          // A wait dialog blocks the screen until either callback closes it.
          Tools.showDialog(this);
          NetUtils.getInstance().getLXCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
              @Override
              public void onFail(String errorCode, String reason, String message) {
                  Tools.dismissWaitDialog();
                  // The placeholder reappears on failure, so a question that never loaded does not
                  // show stale content.
                  locatedRe.setVisibility(View.VISIBLE);
                  if (!TextUtils.isEmpty(message)) {
                      ToastUtil.showToast(getApplicationContext(), message);
                  }
                  if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) ||TextUtils.equals("5", errorCode) ) {
                      MyApplication myApplication = MyApplication.getInstance();
                      myApplication.saveUser(null);
                      EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                      finish();
                      startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                  } else if (TextUtils.equals("404", errorCode)) {

                  } else {

                  }
              }

              @Override
              public void onSuccess(String S, String msg, ResultModel model) {
                  stretbackscrollview.scrollTo(0,0);
                  locatedRe.setVisibility(View.GONE);
                  Tools.dismissWaitDialog();
                  currentQuestioninfo = (LXAnswerInfo) model.getModel();
                  if (currentQuestioninfo != null) {
                      index.setText(currentPostion + 1 + "/" + info.getTotal());

                      // The answered state is reset before the new options are appended, so the
                      // previous question's marks do not carry over; the correct answer is set
                      // first so rows can compare against it.
                      lxQuesitonAdapter.setAnswered(false,"");
                      lxQuesitonAdapter.setTrueAnsAnswer(currentQuestioninfo.getAnswer());
                      List<OptionsBean> options = currentQuestioninfo.getOptions();
                      lxQuesitonAdapter.appendAll(options);
                      LXAnswerInfo.MyNotesBean myNotes = currentQuestioninfo.getMyNotes();
                      if ( myNotes!= null&&!TextUtils.isEmpty(myNotes.getContent())) {
                          editBj.setBackgroundResource(R.mipmap.editbj);
                          myBjLl.setVisibility(View.VISIBLE);
                          myBjText.setText(myNotes.getContent());

                      }else {
                          editBj.setBackgroundResource(R.mipmap.write);
                          myBjLl.setVisibility(View.GONE);
                      }

                      List<NotesBean> notes = currentQuestioninfo.getNotes();
                      if (notes != null && notes.size() > 0) {
                          allBjLl.setVisibility(View.VISIBLE);
                          bjAdapter.appendAll(notes);
                      }else {
                          allBjLl.setVisibility(View.GONE);
                      }
                      // Restores the mark for a question already answered during this visit, using
                      // the saved myAnswer.
                      List<LXQuestionInfo> currentQestoinList = SpUtil.getDataList(getApplicationContext(), "currentLXQestionListWrong", LXQuestionInfo.class);
                      if (currentQestoinList != null && currentQestoinList.size() > 0) {
                          for (int i = 0; i < currentQestoinList.size(); i++) {
                              if (TextUtils.equals(currentQestoinList.get(i).getAnswerId(),currentQuestioninfo.getAnswerId())) {
                                  lxQuesitonAdapter.setAnswered(true,currentQestoinList.get(i).getMyAnswer());
                                  lxQuesitonAdapter.notifyItemRangeChanged(0,options.size());
                              }
                          }
                      }
                      if (!TextUtils.isEmpty(currentQuestioninfo.getThumb())) {
                          imageRe.setVisibility(View.VISIBLE);
                          mMineHeadImg.setImageURI(currentQuestioninfo.getThumb());
                      } else {
                          imageRe.setVisibility(View.GONE);
                      }
                      // Every image tag gets an inline style so images shrink to the view width:
                      // "<img src=x>" becomes "<img style='max-width:100%;height:auto;' src=x>". A
                      // null base URL leaves relative links nothing to resolve against.
                      String s = currentQuestioninfo.getTitle().replace("<img", "<img style='max-width:100%;height:auto;'");
                      webview.loadDataWithBaseURL(null, s, "text/html", "UTF-8", null);
                      String sEn = currentQuestioninfo.getTitleEn().replace("<img", "<img style='max-width:100%;height:auto;'");
                      webviewEn.setBackgroundColor(Color.TRANSPARENT);
                      webviewEn.loadDataWithBaseURL(null, sEn, "text/html", "UTF-8", null);
                      rightText.setText(currentQuestioninfo.getAnswer());
                      wrongLv.setText(currentQuestioninfo.getErrorRate());
                      // collected is resynced from the server each time a question loads, so
                      // collection() always flips the state actually shown.
                      if (TextUtils.equals(currentQuestioninfo.getIsCollection(), "1")) {
                          sc.setBackgroundResource(R.mipmap.collected_wrong);
                          collected = true;
                      } else {
                          sc.setBackgroundResource(R.mipmap.collect_wrong);
                          collected = false;
                      }
                      // This first pass is overridden just below; in the end the English panel
                      // shows only when isOnEn is "1", fyStart is on and getTitleEn is non-empty.
                      if (TextUtils.isEmpty(currentQuestioninfo.getTitleEn())) {
                          fyRe.setVisibility(View.GONE);
                      }else {
                          fyRe.setVisibility(View.VISIBLE);
                      }
                      // When isOnEn is not "1", the label, the button and the panel are all hidden
                      // and the adapter leaves English mode regardless of fyStart.
                      if (TextUtils.equals(currentQuestioninfo.getIsOnEn(), "1")) {
                          fyText.setVisibility(View.VISIBLE);
                          fyButton.setVisibility(View.VISIBLE);
                          if (fyStart) {
                              lxQuesitonAdapter.setFYButton(true);
                              fyRe.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getTitleEn()) ? View.GONE : View.VISIBLE);
                              fyButton.setBackgroundResource(R.mipmap.fy_off);
                          }else {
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
                      // Both branches show the same pass count; isPass "1" switches only the
                      // background and the text color.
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

                      String ans = currentQuestioninfo.getAnswerContent().replace("<img", "<img style='max-width:100%;height:auto;'");
                      jxText.loadDataWithBaseURL(null, ans, "text/html", "UTF-8", null);
                      String dbAns = currentQuestioninfo.getTeacherContent().replace("<img", "<img style='max-width:100%;height:auto;'");
                      dbText.loadDataWithBaseURL(null, dbAns, "text/html", "UTF-8", null);
                      // Explanation mode carries across questions, so the sections follow jxStart
                      // rather than resetting to hidden.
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

    private void notifyAnerState() {
        // Rereads the question after actSavePass and replaces currentQuestioninfo, restyling only
        // the label; other views keep their earlier content.
        NetUtils.getInstance().getLXCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String reason, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) ||TextUtils.equals("5", errorCode) ) {
                    MyApplication myApplication = MyApplication.getInstance();
                    myApplication.saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {

                } else {

                }
            }

            @Override
            public void onSuccess(String S, String msg, ResultModel model) {
                currentQuestioninfo = (LXAnswerInfo) model.getModel();
                if (currentQuestioninfo!= null) {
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
        },LXAnswerInfo.class);
    }

    private void setAnswerState() {
        // Sends the current answer id to actSavePass. Because the new state is read back from the
        // server, the label shows whatever the server now reports rather than toggling locally.
        NetUtils.getInstance().actSavePass(info.getLists().get(currentPostion).getAnswerId(),DateUtil.getCurrentTime(),
        new NetCallBack() {
            @Override
            public void onFail(String errorCode, String reason, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) ||TextUtils.equals("5", errorCode) ) {
                    MyApplication myApplication = MyApplication.getInstance();
                    myApplication.saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {

                } else {

                }
            }

            @Override
            public void onSuccess(String S, String msg, ResultModel model) {
                notifyAnerState();
                
            }
        },LXinfoBean.class);

    }

    private void selectAnswerUp(String state) {
        // Reports an answer result ("1" or "2" from the option handler) for the current answer id;
        // on success the answer sections are revealed.
        NetUtils.getInstance().usersErrorClickOption("",info.getLists().get(currentPostion).getAnswerId(),state,DateUtil.getCurrentTime(),
         new NetCallBack() {
                    @Override
                    public void onFail(String errorCode, String reason, String message) {
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.showToast(getApplicationContext(), message);
                        }
                        if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) ||TextUtils.equals("5", errorCode) ) {
                            MyApplication myApplication = MyApplication.getInstance();
                            myApplication.saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", errorCode)) {

                        } else {

                        }
                    }

                    @Override
                    public void onSuccess(String S, String msg, ResultModel model) {
                        showAnswerAndJX();
                        }
                },LXAnswerInfo.class);
    }

    public void showAnswerAndJX(){
        // Opens the answer and notes sections whatever jxStart is; jxLl and dbLl still depend on
        // their content. The next currentData or notifyJX sets them back to follow jxStart.
        answerLl.setVisibility(View.VISIBLE);
        jxLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getAnswerContent()) ? View.GONE : View.VISIBLE);
        dbLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getTeacherContent()) ? View.GONE : View.VISIBLE);
        bjLl.setVisibility(View.VISIBLE);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_my_wrong;
    }

    /**
     * Filter extras taken from the intent in initData and reused by notifyBottom and notifyData,
     * so every refetch requests the same list.
     */
    private String isType;
    private String isClass;
    private String isValue;

    @Override
    public void initData() {
         isValue = getIntent().getStringExtra("isValue");
         isType = getIntent().getStringExtra("isType");
         isClass = getIntent().getStringExtra("isClass");
         NetUtils.getInstance().getWrongLXData(isValue,isType,isClass, MyApplication.getInstance().getCurrentProject().getCatId(),DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String errorCode, String reason, String message) {
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.showToast(getApplicationContext(), message);
                        }
                        if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) ||TextUtils.equals("5", errorCode) ) {
                            MyApplication myApplication = MyApplication.getInstance();
                            myApplication.saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", errorCode)) {

                        } else {

                        }
                    }

                    @Override
                    public void onSuccess(String S, String msg, ResultModel model) {
                        info= (LXinfoBean) model.getModel();
                        if ( info!= null&&info.getLists()!= null&&info.getLists().size()>0) {
                            for (int i = 0; i < info.getLists().size(); i++) {
                                // Resumes after the last item whose isStatus is "1" or "2".
                                // Example: 10 items with statuses on indices 0 to 3 give
                                // currentPostion 4, the fifth question.
                                if (TextUtils.equals(info.getLists().get(i).getIsStatus(), "1") || TextUtils.equals(info.getLists().get(i).getIsStatus(), "2")) {
                                    currentPostion=(i+1);
                                }
                            }
                            // If the last item carries a status, the index runs one past the end
                            // and wraps to 0; with no statuses it stays 0.
                            if (currentPostion>=info.getLists().size()) {
                                currentPostion = 0;
                            }
                            index.setText(currentPostion + 1 + "/" + info.getTotal());
                            currentData();
                        }
                    }
                },LXinfoBean.class);
    }

    @Override
    public void setViews() {
        // The notes list sits inside the scroll view, so nested scrolling is turned off and the
        // scroll view moves everything as one.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        // Shows the placeholder until the first question arrives.
        locatedRe.setVisibility(View.VISIBLE);
        headTitle.setText(getIntent().getStringExtra("title"));
        // 注册方法
        EventBus.getDefault().register(this);
       // Creates both adapters; question loads and option taps rely on them already existing.
       initList();
        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling counts as a page turn only if vertical drift is at most 100 px,
                // horizontal speed is at least 150 and the list has loaded. Left swipes of more
                // than 100 px go forward and right swipes go back.
                if (Math.abs(e1.getRawY() - e2.getRawY()) > 100) {
                    //当Y坐标偏移大于100个像素点时不处理手势
                    return true;
                }
                if (Math.abs(velocityX) < 150 || info == null || info.getLists() == null) {
                    //当X方向速度较小，不算做手势，不处理
                    return true;
                }
                if (e1.getRawX() - e2.getRawX() > 100) {
                    //执行手势左滑右一页的逻辑处理
                    if (currentPostion + 1 < info.getLists().size()) {
                        // Forward swipe: the next question loads, with a toast on reaching the
                        // last one.
                        currentPostion++;
                        currentData();
                        if (currentPostion + 1 == info.getLists().size()) {
                            ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                        }
                    } else {
                        List<LXQuestionInfo> lxQuestionInfos = SpUtil.getDataList(getApplicationContext(), "LXQestionListWrong", LXQuestionInfo.class);
                        // Past the end, the unanswered count is the item count minus the
                        // persistent records, for example 20 minus 18 gives 2.
                        int j = info.getLists().size() - lxQuestionInfos.size();
                        if (j>0){
                            ToastUtil.showToast(getApplicationContext(),"还有"+j+"题未做，请检查答题卡");
                        }else {
                            ToastUtil.showToast(getApplicationContext(),"已全部答完");
                        }
                    }
                    return true;
                } else if (e2.getRawX() - e1.getRawX() > 100) {
                    //执行手势右滑左一页的逻辑处理
                    if (currentPostion - 1 >= 0) {
                        // Back swipe stops at the first question, with a toast on reaching index
                        // 0; there is no wrap-around.
                        currentPostion--;
                        currentData();
                        if (currentPostion  == 0) {
                            ToastUtil.showToast(getApplicationContext(), "当前是第一题");
                        }
                    }
                    return true;
                }
                // Flings under the thresholds fall through to the default, which does nothing.
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });

    }
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        // Main-thread subscriber with priority 100; only CLOSELASTACTIVITY is acted on, by closing
        // this screen.
        if (event.getState() == EventBuss.CLOSELASTACTIVITY) {
            Log.e("MineFragment", "REFRESH_USER ----MineFragment--我的接口");
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate, so the views are null during whatever super.onCreate
        // runs itself.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Only the visit's session answers are discarded; the persistent "LXQestionListWrong"
        // records and their correct-answer runs are kept.
        SpUtil.delete(getApplicationContext(),"currentLXQestionListWrong");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every touch before child views, so flings register even over the lists
        // and web views. The method returns false whatever super reports.
        mGestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the activity itself go to the same detector, and its result is
        // returned.
        return  mGestureDetector.onTouchEvent(event);
    }

    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
}
