/*
 * Shows the user's wrong-answer questions one at a time for review, with translation, analysis,
 * notes, favorites and removal. initData fetches the list into info and picks a start index, then
 * currentData fetches the full question at currentPostion and fills the views and both adapters.
 * Swipes, the navigator panel and removal all change currentPostion or info and call currentData
 * again. Smaller actions (favorite, pass mark, note, like) each send one request and on success
 * redraw only their own part, usually by refetching the question into currentQuestioninfo. Every
 * request failure shows the server text, and failure tags "2", "4" or "5" clear the saved user,
 * broadcast a logout and open the login screen.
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

import androidx.recyclerview.widget.OrientationHelper;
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
 * Screen state lives in a few fields: the list (info), the index into it (currentPostion), the
 * loaded question (currentQuestioninfo) and the switches fyStart, jxStart, collected and ldSystem.
 * The switches survive question changes because currentData reads them on every redraw. Popups dim
 * the window through backgroundAlpha and restore it when dismissed.
 */
public class CheckWrongDetailActivity extends BaseActivity {
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.head_title)
    TextView headTitle;
    /**
     * Shows "position/total" with a one-based position; tapping it refetches the list and opens
     * the question navigator.
     */
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.dnText)
    TextView dnText;
    /**
     * Shows the "我考过" count; its background and text color mark whether the question is marked
     * passed, and tapping it sends the pass-mark change through setAnswerState.
     */
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    /**
     * Holds the English title; it is visible only when translation is switched on, the question
     * allows it and the English title is non-empty.
     */
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.webviewEn)
    WebView webviewEn;
    @BindView(R.id.checkBig)
    TextView checkBig;
    @BindView(R.id.mMineHeadImg)
    SimpleDraweeView mMineHeadImg;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.imageRe)
    RelativeLayout imageRe;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.yc)
    ImageView yc;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.jx_text)
    WebView jxText;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.db_text)
    WebView dbText;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.bj_text)
    TextView bjText;
    private BJAdapter bjAdapter;
    /**
     * Category read from the "isType" intent extra and sent with the list, favorite and remove
     * requests, so initData must have set it before any of them run.
     */
    private String isType;
    /**
     * Zero-based index into info.getLists(); displays add one, so index 0 shows as "1/total".
     * Every per-question request reads the answer id at this index.
     */
    private int currentPostion = 0;
    /**
     * Wrong-question list from ccWrongLists; null until the first response, and replaced whole by
     * notifyBottom and notifyData.
     */
    private LXinfoBean info = null;
    private GestureDetector mGestureDetector;
    private LXQuesitonAdapter lxQuesitonAdapter;
    /**
     * Mirrors the loaded question's isCollection flag and drives both favorite icons, sc on the
     * page and ss in the navigator panel.
     */
    private boolean collected = false;
    /**
     * Translation switch; kept across questions because currentData reads it on every load.
     */
    private boolean fyStart = false;
    /**
     * Analysis switch, on by default; when false the answer, analysis, teacher and notes sections
     * are hidden for every question.
     */
    private boolean jxStart = true;
    /**
     * Full detail of the question at currentPostion as last fetched; currentData, notifyBj and
     * notifyAnerState each replace it with a fresh copy.
     */
    private LXAnswerInfo currentQuestioninfo;
    /**
     * Favorite icon inside the navigator panel; null until showPop1 first runs, then kept so
     * collection() can update it alongside sc.
     */
    private ImageView ss;
    private String isClass, isValue;
    /**
     * Cover shown before the first successful load and again whenever currentData fails; each
     * successful load hides it.
     */
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    /**
     * True means screen brightness follows the system; false forces the lowest app brightness.
     */
    private boolean ldSystem = true;

    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;


    /**
     * Overrides brightness for this window only. -1 clears the override so the system level
     * applies; any other value is clamped to at least 1 and divided by 255, so 1 gives about
     * 0.0039 and 255 gives 1.0. Zero or negative input becomes 1, so this method never sets a
     * brightness of exactly zero.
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
     * 字体设置
     */
    private void changeTextSize(double d) {
        // Each label keeps its own base size times d: with d = 0.5 the 15sp labels become 7.5sp,
        // and with d = 1.5 they become 22.5sp while the 11sp labels become 16.5sp. The factor is
        // not kept in a field here, so labels hold their new size until this is called again.
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * d));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * d));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * d));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * d));
        type.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * d));
        wrongText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * d));
        wrongLv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * d));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * d));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * d));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * d));
        // Both adapters get the factor and are fully rebound so visible rows pick it up; the
        // adapters must already exist, so initList has to have run first.
        lxQuesitonAdapter.setTextSize(d);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(d);
        bjAdapter.notifyDataSetChanged();

    }

    /**
     * 收藏和取消收藏
     */
    private void collection() {
        // Needs a loaded list and an index inside it; otherwise no request is sent and nothing
        // changes.
        if (info == null || info.getLists() == null || currentPostion >= info.getLists().size()) {
            return;
        }
        // Snapshot the index and the intended state, because the user may swipe to another
        // question before the response arrives.
        final int position = currentPostion;
        final boolean newCollected = !collected;
        ArrayList<String> lists = new ArrayList<>();
        // The request carries a one-element list holding the current answer id.
        lists.add(info.getLists().get(currentPostion).getAnswerId());
        NetUtils.getInstance().collectedKQCC(lists, isType,
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onSuccess(String tag, String message, ResultModel model) {
                        // Icons flip only if the same question is still showing; after a swipe,
                        // the newly loaded question's flag from currentData already applies. The
                        // toast below uses the snapshot, so it reports what was requested even
                        // after a swipe.
                        if (position == currentPostion) {
                            collected = !collected;
                            sc.setBackgroundResource(collected ? R.mipmap.collected_wrong : R.mipmap.collect_wrong);
                            if (ss != null) {
                                ss.setBackgroundResource(!collected ? R.mipmap.collect_wrong : R.mipmap.collected_wrong);
                            }
                        }
                        if (newCollected) {
                            ToastUtil.showToast(getApplicationContext(), "已收藏");
                        } else {
                            ToastUtil.showToast(getApplicationContext(), "取消收藏");
                        }
                    }

                    @Override
                    public void onFail(String tag, String message, String code) {
                        if (!TextUtils.isEmpty(code)) {
                            ToastUtil.showToast(getApplicationContext(), code);
                        }
                        // Tags 2, 4 and 5 end the session: the saved user is cleared, a LOGIN_OUT
                        // event is broadcast, this screen closes and the login screen opens. The
                        // same handling repeats in every request callback below.
                        if (TextUtils.equals("2", tag) || TextUtils.equals("4", tag) || TextUtils.equals("5", tag)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", tag)) {
                        }
                    }
                }, LXAnswerInfo.class);
    }

    /**
     * 主页面刷新
     */
    private void currentData() {
        // Requires info to be set; with an empty list no request is made and the screen stays as
        // it was.
        if (info.getLists().size() > 0) {
            // A wait dialog covers the load; both callbacks dismiss it.
            Tools.showDialog(this);
            NetUtils.getInstance().getKqccCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
                @Override
                public void onSuccess(String tag, String message, ResultModel model) {
                    // Scroll back to the top so a new question does not open at the previous one's
                    // scroll offset, then hide the error cover.
                    stretbackscrollview.scrollTo(0, 0);
                    locatedRe.setVisibility(View.GONE);
                    Tools.dismissWaitDialog();
                    currentQuestioninfo = (LXAnswerInfo) model.getModel();
                    if (currentQuestioninfo != null) {
                        // The total shown comes from the server's total field, not from the size
                        // of the loaded list.
                        index.setText(currentPostion + 1 + "/" + info.getTotal());
                        // Options are drawn as already answered, with the correct answer marked,
                        // since this screen reviews past mistakes.
                        lxQuesitonAdapter.setTrueAnsAnswer(currentQuestioninfo.getAnswer());
                        lxQuesitonAdapter.setAnswered(true, currentQuestioninfo.getAnswer());
                        List<OptionsBean> options = currentQuestioninfo.getOptions();
                        lxQuesitonAdapter.appendAll(options);
                        LXAnswerInfo.MyNotesBean myNotes = currentQuestioninfo.getMyNotes();
                        // With a non-empty personal note the edit icon is used and the note row
                        // shows its text; otherwise the write icon appears and the note row hides.
                        if (myNotes != null && !TextUtils.isEmpty(myNotes.getContent())) {
                            editBj.setBackgroundResource(R.mipmap.editbj);
                            myBjLl.setVisibility(View.VISIBLE);
                            myBjText.setText(myNotes.getContent());
                        } else {
                            editBj.setBackgroundResource(R.mipmap.write);
                            myBjLl.setVisibility(View.GONE);
                        }
                        List<NotesBean> notes = currentQuestioninfo.getNotes();
                        // With no notes the block is hidden and the adapter is left as it was.
                        if (notes != null && notes.size() > 0) {
                            allBjLl.setVisibility(View.VISIBLE);
                            bjAdapter.appendAll(notes);
                        } else {
                            allBjLl.setVisibility(View.GONE);
                        }
                        // Each <img tag gets an inline style limiting it to the WebView width with
                        // proportional height, so wide images do not force sideways scrolling. The
                        // HTML is loaded with no base URL, so relative image paths have nothing to
                        // resolve against.
                        String htmlData = currentQuestioninfo.getTitle().replace("<img", "<img style='max-width:100%;height:auto;'");
                        webview.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
                        String htmlDataEn = currentQuestioninfo.getTitleEn().replace("<img", "<img style='max-width:100%;height:auto;'");
                        webviewEn.setBackgroundColor(Color.TRANSPARENT);
                        webviewEn.loadDataWithBaseURL(null, htmlDataEn, "text/html", "UTF-8", null);
                        if (!TextUtils.isEmpty(currentQuestioninfo.getThumb())) {
                            imageRe.setVisibility(View.VISIBLE);
                            mMineHeadImg.setImageURI(currentQuestioninfo.getThumb());
                        } else {
                            imageRe.setVisibility(View.GONE);
                        }
                        rightText.setText(currentQuestioninfo.getAnswer());
                        wrongLv.setText(currentQuestioninfo.getErrorRate());
                        // isCollection "1" means favorited; the local collected flag is reset from
                        // it on every load.
                        if (TextUtils.equals(currentQuestioninfo.getIsCollection(), "1")) {
                            sc.setBackgroundResource(R.mipmap.collected_wrong);
                            collected = true;
                        } else {
                            sc.setBackgroundResource(R.mipmap.collect_wrong);
                            collected = false;
                        }
                        // First pass: the translation block follows only whether an English title
                        // exists; the isOnEn branch below then overrides it.
                        if (!TextUtils.isEmpty(currentQuestioninfo.getTitleEn())) {
                            fyRe.setVisibility(View.VISIBLE);
                        } else {
                            fyRe.setVisibility(View.GONE);
                        }
                        // Translation shows only when the question allows it (isOnEn "1"), the
                        // user has switched it on and the English title is non-empty. Example:
                        // isOnEn "1" with fyStart false shows the fy_on icon and hides the block;
                        // tapping the button then shows it. With any other isOnEn the button and
                        // its label are hidden too.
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
                        // Both branches set the same text; only the background and text color tell
                        // a passed question from an unpassed one.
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
                        // Analysis and teacher explanation get the same image width rule as the
                        // titles before loading into their WebViews.
                        String answerContent = currentQuestioninfo.getAnswerContent().replace("<img", "<img style='max-width:100%;height:auto;'");
                        jxText.loadDataWithBaseURL(null, answerContent, "text/html", "UTF-8", null);

                        String teacherContent = currentQuestioninfo.getTeacherContent().replace("<img", "<img style='max-width:100%;height:auto;'");
                        dbText.loadDataWithBaseURL(null, teacherContent, "text/html", "UTF-8", null);
                        // Same visibility rule as notifyJX: the analysis and teacher blocks also
                        // need non-empty content, while the answer and notes blocks only need the
                        // switch on.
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
                public void onFail(String tag, String message, String code) {
                    // On failure the cover comes back over whatever the page last showed, and the
                    // wait dialog is closed.
                    locatedRe.setVisibility(View.VISIBLE);
                    Tools.dismissWaitDialog();
                    if (!TextUtils.isEmpty(code)) {
                        ToastUtil.showToast(getApplicationContext(), code);
                    }
                    if (TextUtils.equals("2", tag) || TextUtils.equals("4", tag) || TextUtils.equals("5", tag)) {
                        MyApplication.getInstance().saveUser(null);
                        EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                        finish();
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    } else if (TextUtils.equals("404", tag)) {
                    }
                }
            }, LXAnswerInfo.class);
        }
    }

    /**
     * 列表初始化
     */
    private void initList() {
        // Both adapters start with no data; currentData and notifyBj fill them through appendAll.
        bjAdapter = new BJAdapter(this, null);
        allRecyclerview.setAdapter(bjAdapter);
        // A one-column vertical staggered grid, which lays the rows out as a plain vertical list.
        StaggeredGridLayoutManager layoutManagertag1 = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);
        layoutManagertag1.setOrientation(OrientationHelper.VERTICAL);
        allRecyclerview.setLayoutManager(layoutManagertag1);
        bjAdapter.setOnItemClick(new OnItemClick() {


            @Override
            public void onItemClick(int positon, Object object, Object object2) {

            }

            @Override
            public void onItemClick(int positon, Object object) {
                // A tap on a note sends a like for it; the object is cast to NotesBean, so the
                // adapter must pass that type.
                NotesBean notesBean = (NotesBean) object;
                giveOtherZan(notesBean);
            }
        });
        lxQuesitonAdapter = new LXQuesitonAdapter(this, null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager layoutManagertag = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);
        layoutManagertag.setOrientation(OrientationHelper.VERTICAL);
        questionList.setLayoutManager(layoutManagertag);
    }

    /**
     * 解析。点击刷新
     */
    private void notifyJX() {
        // The adapter flag is set even before any question has loaded, so the first load already
        // uses the current switch state.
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
    }

    /**
     * 大图展示
     */
    private void showBigImage() {
        // Needs currentQuestioninfo to be loaded, since its thumbnail URL is read directly for
        // Glide.
        View mView = View.inflate(getApplicationContext(), R.layout.big_image, null);
        ImageView image = mView.findViewById(R.id.image);
        Glide.with(getApplicationContext()).load(currentQuestioninfo.getThumb()).into(image);
        final PopupWindow popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set so taps outside the popup can dismiss it on older platform
        // versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // The window is dimmed to 0.1 opacity while the image shows; the dismiss listener restores
        // full opacity however the popup closes, including the tap on the image.
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 设置pop
     */
    private void showPop() {
        // Settings sheet with a brightness switch and three text-size choices.
        View mView = View.inflate(getApplicationContext(), R.layout.set_wrong_size, null);
        ImageView ldImage = mView.findViewById(R.id.ld_image);
        TextView s = mView.findViewById(R.id.s);
        TextView m = mView.findViewById(R.id.m);
        TextView l = mView.findViewById(R.id.l);
        // The switch icon reflects ldSystem as it is when the sheet opens.
        if (ldSystem) {
            ldImage.setBackgroundResource(R.mipmap.on);
        } else {
            ldImage.setBackgroundResource(R.mipmap.off);
        }
        final PopupWindow popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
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
        ldImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ldSystem = !ldSystem;
                if (ldSystem) {
                    ldImage.setBackgroundResource(R.mipmap.on);
                    // "On" returns control to the system level (-1); "off" means the lowest value
                    // (1).
                    changeAppBrightness(-1);
                } else {
                    ldImage.setBackgroundResource(R.mipmap.off);
                    changeAppBrightness(1);
                }
            }
        });
        // Small, medium and large scale every sized label by 0.5, 1 and 1.5; medium restores the
        // base sizes.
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

    /**
     * Opens the question navigator: a grid of every question in info, the current position and a
     * favorite button. Picking a cell jumps to that question and closes the panel.
     */
    private void showPop1() {
        View mView = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView recyclerview = mView.findViewById(R.id.recyclerview);

        // Stored in the field so collection() can keep it in step with sc while the panel is open.
        ss = mView.findViewById(R.id.ss);
        ss.setBackgroundResource(collected ? R.mipmap.collected_wrong : R.mipmap.collect_wrong);

        TextView rightNum = mView.findViewById(R.id.rightNum);
        TextView wrongNum = mView.findViewById(R.id.wrongNum);
        // The right and wrong counts and the clear button are hidden on this screen; the counts
        // are still filled in below.
        wrongNum.setVisibility(View.INVISIBLE);
        rightNum.setVisibility(View.INVISIBLE);
        final TextView checkAll = mView.findViewById(R.id.checkAll);
        TextView clear = mView.findViewById(R.id.clear);
        clear.setVisibility(View.GONE);
        final PopupWindow popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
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

        final LXNumAdapter mAdapter = new LXNumAdapter(this, null);
        recyclerview.setAdapter(mAdapter);
        // Five cells per row, one cell per question.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(5,
                StaggeredGridLayoutManager.VERTICAL);
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(mLayoutManager);
        // Without a list the panel still opens, with an empty grid.
        if (info != null) {
            rightNum.setText(info.getTotalYes());
            wrongNum.setText(info.getTotalNo());
            checkAll.setText(currentPostion + 1 + "/" + info.getTotal());
            List<LXinfoBean.ListsBean> lists = info.getLists();
            // Every item's status is set to "2" before display; these are the same objects held in
            // info's list, so info sees the change too.
            for (int i = 0; i < lists.size(); i++) {
                lists.get(i).setIsStatus("2");
            }
            if (lists.size() > 0) {
                mAdapter.appendAll(lists);
                mAdapter.setCurrentPosition(currentPostion);
            }
        }
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collection();
            }
        });
        mAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List mData, int position) {
                // The tapped grid position is used directly as the list index, which works because
                // the grid holds info's list in the same order.
                currentPostion = position;
                checkAll.setText(currentPostion + 1 + "/" + info.getTotal());
                popupWindow.dismiss();
                currentData();
            }
        });
    }

    /**
     * 弹起笔记
     */
    private void showWrite() {
        // Note editor sheet. Its root is a local named ll that hides the field of the same name,
        // which is why the popup is anchored on this.ll.
        View mView = View.inflate(getApplicationContext(), R.layout.write_bj, null);
        final EditText edit = mView.findViewById(R.id.edit);
        final TextView num = mView.findViewById(R.id.num);
        final TextView yes = mView.findViewById(R.id.yes);
        final TextView no = mView.findViewById(R.id.no);
        RelativeLayout ll = (RelativeLayout) mView.findViewById(R.id.ll);
        // The dark theme uses a different rounded background for the sheet.
        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        final PopupWindow popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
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
                // The remaining count is 200 minus the current length; for example, 12 characters
                // shows 剩余188字.
                num.setText("剩余" + (200 - s.length()) + "字");


            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace-only input counts as empty: a toast appears and the sheet stays open.
                // Otherwise the sheet closes first and the trimmed text is saved.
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
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Saves the user's note for the current question, then reloads only the notes area. It sends
     * getMyNotes().getNoteId(), or an empty id when the question has no personal note yet.
     */
    private void writeBj(String content) {
        // The answer id comes from the list at currentPostion and the chapter and note ids from
        // currentQuestioninfo; both describe the same question only once currentData has finished
        // for that index.
        NetUtils.getInstance().write("1", info.getLists().get(currentPostion).getAnswerId(),
                currentQuestioninfo.getMyNotes() == null ? "" : currentQuestioninfo.getMyNotes().getNoteId(), currentQuestioninfo.getChapterId(),
                "", content, DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onSuccess(String tag, String message, ResultModel model) {
                        notifyBj();
                    }

                    @Override
                    public void onFail(String tag, String message, String code) {
                        if (!TextUtils.isEmpty(code)) {
                            ToastUtil.showToast(getApplicationContext(), code);
                        }
                        if (TextUtils.equals("2", tag) || TextUtils.equals("4", tag) || TextUtils.equals("5", tag)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", tag)) {
                        }
                    }
                }, LXAnswerInfo.class);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture detector sees every event before normal dispatch, so horizontal swipes
        // change questions even over WebViews and lists that would otherwise consume the touch.
        // The result of normal dispatch is discarded and false is returned.
        mGestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return false;
    }

    @Override
    public void initData() {
        // Reads the category, then fetches the wrong-question list for the current project; the
        // question itself loads only after the list arrives.
        isType = getIntent().getStringExtra("isType");
        NetUtils.getInstance().ccWrongLists(MyApplication.getInstance().getCurrentProject().getCatId(), isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String tag, String message, ResultModel model) {
                info = (LXinfoBean) model.getModel();
                // With a missing or empty list nothing is loaded, and the error cover raised in
                // setViews stays up.
                if (info != null && info.getLists() != null && info.getLists().size() > 0) {
                    // Start after the last item whose status is "1" or "2". Example: statuses [1,
                    // 2, 0, 0] make index 1 the last match, so currentPostion becomes 2 and the
                    // third question opens.
                    for (int i = 0; i < info.getLists().size(); i++) {
                        if (TextUtils.equals(info.getLists().get(i).getIsStatus(), "1") || TextUtils.equals(info.getLists().get(i).getIsStatus(), "2")) {
                            currentPostion = i + 1;
                        }
                    }
                    // When the last match is the final item the index equals the size and wraps to
                    // 0; for example, [1, 1, 2] gives 3, which becomes 0.
                    if (currentPostion >= info.getLists().size()) {
                        currentPostion = 0;
                    }
                    index.setText(currentPostion + 1 + "/" + info.getTotal());
                    currentData();
                }

            }

            @Override
            public void onFail(String tag, String message, String code) {
                if (!TextUtils.isEmpty(code)) {
                    ToastUtil.showToast(getApplicationContext(), code);
                }
                if (TextUtils.equals("2", tag) || TextUtils.equals("4", tag) || TextUtils.equals("5", tag)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", tag)) {
                }
            }
        }, LXinfoBean.class);

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons, content not fitted to system windows, and
        // keyboardEnable so the layout can adjust for the soft keyboard while a note is typed.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_check_wrong;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binding runs after super.onCreate; the bound view fields are null until this
        // line.
        ButterKnife.bind(this);
    }

    /**
     * Another screen can post CLOSELASTACTIVITY to close this one; priority 100 delivers it ahead
     * of lower-priority subscribers on the main thread.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        int mainType = event.getState();
        if (mainType == EventBuss.CLOSELASTACTIVITY) {
            Log.e("MineFragment", "REFRESH_USER ----MineFragment--我的接口");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setViews. REFRESH is posted after unregistering, so this
        // screen does not receive its own event, while other subscribers can reload.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new EventBuss(EventBuss.REFRESH));
    }

    @OnClick({R.id.back_img, R.id.type, R.id.sc, R.id.more_ll, R.id.jx, R.id.yc, R.id.index, R.id.fy_button, R.id.checkBig, R.id.editBj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.type:
                setAnswerState();
                break;
            case R.id.sc:
                collection();//收藏和取消收藏
                break;
            case R.id.more_ll://设置
                showPop();
                break;
            case R.id.jx://解析的显示和隐藏
                // Flipping the analysis switch swaps the icon and reapplies visibility to the
                // loaded question without refetching it.
                jxStart = !jxStart;
                jx.setBackgroundResource(jxStart ? R.mipmap.sq_wrong : R.mipmap.jx_wrong);
                notifyJX();
                break;

            case R.id.yc://移除
                // Removes the question from the wrong list; notifyData then reloads the list and
                // clamps the index.
                delectCurrentQuestion();
                break;

            case R.id.index:
                notifyBottom();
                break;

            case R.id.fy_button://翻译
                // The translation switch reads currentQuestioninfo's English title, so it needs a
                // loaded question; the adapter is rebound so the options show or hide their
                // translation.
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
            case R.id.checkBig://展示大图片
                showBigImage();
                break;

            case R.id.editBj:
                showWrite();
                break;
            default:
                break;
        }
    }

    @Override
    public void setViews() {
        // The notes list sits inside the stretch scroll view, so its own nested scrolling is off
        // and item changes do not resize the RecyclerView.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        // The error cover stays up until the first successful load.
        locatedRe.setVisibility(View.VISIBLE);
        jx.setBackgroundResource(jxStart ? R.mipmap.sq_wrong : R.mipmap.jx_wrong);
        headTitle.setText(getIntent().getStringExtra("title"));
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initList();
        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            // 左右滑动切换题目
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2,
                                   float velocityX, float velocityY) {
                // A fling counts only when vertical drift is at most 100px and horizontal speed is
                // at least 150 px/s; anything else is consumed with no effect.
                if (Math.abs(e1.getRawY() - e2.getRawY()) > 100) {
                    return true;
                }
                if (Math.abs(velocityX) < 150)
                    return true;
                // left
                if (e1.getRawX() - e2.getRawX() > 100) {
                    // Finger moved left by more than 100px: go to the next question if there is
                    // one. Example: from x=600 to x=420 with 30px vertical drift and vx=-900, the
                    // index advances; at the last index nothing changes.
                    if (info != null && (currentPostion + 1) < info.getLists().size()) {
                        currentPostion++;
                        currentData();
                        // This toast fires on arriving at the last question, not on trying to go
                        // past it.
                        if ((currentPostion + 1) == info.getLists().size()) {
                            ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                        }
                    }
                    return true;
                }
                // right
                if (e2.getRawX() - e1.getRawX() > 100) {
                    // Finger moved right by more than 100px: go back unless already at index 0,
                    // with a toast on arriving at the first question.
                    if (!(currentPostion - 1 < 0)) {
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

    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    /**
     * 删除当前题
     */
    private void delectCurrentQuestion() {
        // Removes the current question from this category's wrong list; on success notifyData
        // reloads the list instead of editing it locally.
        NetUtils.getInstance().actCancelErrorAnswerKQCC(info.getLists().get(currentPostion).getAnswerId(), isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String tag, String message, ResultModel model) {
                ToastUtil.showToast(getApplicationContext(), "题目已移除");
                notifyData();
            }

            @Override
            public void onFail(String tag, String message, String code) {
                if (!TextUtils.isEmpty(code)) {
                    ToastUtil.showToast(getApplicationContext(), code);
                }
                if (TextUtils.equals("2", tag) || TextUtils.equals("4", tag) || TextUtils.equals("5", tag)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", tag)) {
                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * 点赞
     */
    private void giveOtherZan(NotesBean notesBean) {
        // Likes the given note on the current question, then notifyBj refetches so the note list
        // shows the new state.
        NetUtils.getInstance().zanKQCC(info.getLists().get(currentPostion).getAnswerId(),
                notesBean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {

                    @Override
                    public void onSuccess(String tag, String message, ResultModel model) {
                        notifyBj();
                    }

                    @Override
                    public void onFail(String tag, String message, String code) {
                        if (!TextUtils.isEmpty(code)) {
                            ToastUtil.showToast(getApplicationContext(), code);
                        }
                        if (TextUtils.equals("2", tag) || TextUtils.equals("4", tag) || TextUtils.equals("5", tag)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", tag)) {
                        }
                    }
                }, LXAnswerInfo.class);
    }

    /**
     * 刷新状态
     */
    private void notifyAnerState() {
        // Refetches the current question only to redraw the pass label after setAnswerState;
        // currentQuestioninfo is replaced with the fresh copy, but no other view is redrawn.
        NetUtils.getInstance().getKqccCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String tag, String message, ResultModel model) {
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

            @Override
            public void onFail(String tag, String message, String code) {
                if (!TextUtils.isEmpty(code)) {
                    ToastUtil.showToast(getApplicationContext(), code);
                }
                if (TextUtils.equals("2", tag) || TextUtils.equals("4", tag) || TextUtils.equals("5", tag)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", tag)) {
                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Refetches the current question and redraws only the personal note and the notes list; used
     * after saving a note or liking one. currentQuestioninfo is replaced while other views keep
     * their old content.
     */
    private void notifyBj() {
        NetUtils.getInstance().getKqccCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String tag, String message, ResultModel model) {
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
                        // With no notes the block is hidden and the adapter is not updated.
                        bjAdapter.appendAll(notes);
                    } else {
                        allBjLl.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(String tag, String message, String code) {
                if (!TextUtils.isEmpty(code)) {
                    ToastUtil.showToast(getApplicationContext(), code);
                }
                if (TextUtils.equals("2", tag) || TextUtils.equals("4", tag) || TextUtils.equals("5", tag)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", tag)) {
                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * 切换答题状态
     */

    private void setAnswerState() {
        // Sends the pass-mark change for the current answer id and, on success, asks
        // notifyAnerState for the updated label.
        NetUtils.getInstance().actSavePassKQCC(info.getLists().get(currentPostion).getAnswerId(),
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onSuccess(String tag, String message, ResultModel model) {
                        notifyAnerState();
                    }

                    @Override
                    public void onFail(String tag, String message, String code) {
                        if (!TextUtils.isEmpty(code)) {
                            ToastUtil.showToast(getApplicationContext(), code);
                        }
                        if (TextUtils.equals("2", tag) || TextUtils.equals("4", tag) || TextUtils.equals("5", tag)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", tag)) {
                        }
                    }
                }, LXinfoBean.class);
    }

    /**
     * Refetches the list before opening the navigator so its cells and position text are current.
     * popWindow is never shown by this class, so isShowing() stays false and showPop1 runs on each
     * success.
     */
    private void notifyBottom() {
        NetUtils.getInstance().ccWrongLists(MyApplication.getInstance().getCurrentProject().getCatId(), isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String tag, String message, ResultModel model) {
                info = (LXinfoBean) model.getModel();
                if (popWindow != null) {
                    popWindow.setFocusable(true);
                }
                if (!popWindow.isShowing()) {
                    showPop1();
                }
            }

            @Override
            public void onFail(String tag, String message, String code) {
                if (!TextUtils.isEmpty(code)) {
                    ToastUtil.showToast(getApplicationContext(), code);
                }
                if (TextUtils.equals("2", tag) || TextUtils.equals("4", tag) || TextUtils.equals("5", tag)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", tag)) {
                }
            }
        }, LXinfoBean.class);
    }

    /**
     * Reloads the list after a removal. The index stays where it was so the next question moves
     * into place, and is clamped when it points past the end: with 5 items at index 4, removing
     * that one leaves 4 items and index 3. An empty list closes the screen.
     */
    private void notifyData() {
        NetUtils.getInstance().ccWrongLists(MyApplication.getInstance().getCurrentProject().getCatId(), isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String tag, String message, ResultModel model) {
                info = (LXinfoBean) model.getModel();
                if (info != null) {
                    if (info.getLists() != null && info.getLists().size() > 0) {
                        if (currentPostion >= info.getLists().size()) {
                            currentPostion = info.getLists().size() - 1;
                        }
                        index.setText(currentPostion + 1 + "/" + info.getTotal());
                        currentData();
                    } else {
                        finish();
                    }
                }
            }

            @Override
            public void onFail(String tag, String message, String code) {
                if (!TextUtils.isEmpty(code)) {
                    ToastUtil.showToast(getApplicationContext(), code);
                }
                if (TextUtils.equals("2", tag) || TextUtils.equals("4", tag) || TextUtils.equals("5", tag)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", tag)) {
                }
            }
        }, LXinfoBean.class);
    }

    /**
     * Sets the opacity of the whole activity window, where 1 is fully opaque; each popup lowers it
     * when shown and sets 1 on dismiss.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Read only by notifyBottom.
     */
    private PopupWindow popWindow = new PopupWindow();
}
