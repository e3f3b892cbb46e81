/*
 * Shows a review of one completed question set: it loads the set's question list, then loads and
 * renders one question's detail at a time. initData fetches the list into info, and currentData
 * fetches the detail for the entry at currentPostion into currentQuestioninfo. That detail fills
 * the option list, the HTML WebViews, the notes, the collect and pass badges, and the translation
 * area. Swipes and the number-grid popup change currentPostion and call currentData again.
 * Collecting, marking as passed, liking a note and writing a note each send a request and then
 * refresh only the part of the page they affect. Every network failure with code "2", "4" or "5"
 * clears the saved user, broadcasts a logout, closes this screen and opens the login screen.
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
 * 回顾本套活动页(模拟回顾模式保存)
 */
public class WrongKQCChgActivity extends BaseActivity {
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.mMineHeadImg)
    SimpleDraweeView mMineHeadImg;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.jx_text)
    WebView jxText;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.checkBig)
    TextView checkBig;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.webviewEn)
    WebView webviewEn;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.imageRe)
    RelativeLayout imageRe;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.db_text)
    WebView dbText;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.myBjText)
    TextView myBjText;
    /**
     * Zero-based index into info.getLists() of the question on screen. Every request that acts on
     * "the current question" reads its answerId through this index, so it must stay within the
     * list's bounds.
     */
    private int currentPostion = 0;
    /**
     * Question list for the whole set, returned by initData. Until it arrives, currentData and
     * collection do nothing, and the other actions index into it directly.
     */
    private LXinfoBean info;
    private LXQuesitonAdapter lxQuesitonAdapter;
    /**
     * Collect state of the current question, taken from the detail's isCollection flag and toggled
     * after a successful collect request. Both the toolbar icon and the grid popup icon follow it.
     */
    private boolean collected = false;
    /**
     * Whether the analysis, answer, teacher-content and notes sections are shown. It starts true
     * and is applied on every detail render, so it persists across questions.
     */
    private boolean showJX = true;
    /**
     * Detail of the question on screen. currentData replaces it, and so do the note and pass
     * refreshes. It stays null until the first detail response, which is why the enlarge-image and
     * translate clicks check it.
     */
    private LXAnswerInfo currentQuestioninfo;
    private BJAdapter bjAdapter;
    /**
     * Collect icon inside the question-grid popup. It is null until that popup has been opened
     * once, and it keeps pointing at the last popup's icon after that popup is dismissed.
     */
    private ImageView ss;
    /**
     * Translation toggle. It persists across questions, and currentData reapplies it only when the
     * question has isOnEn equal to "1".
     */
    private boolean fyStart = false;
    /**
     * True means the window follows the system brightness. False means a fixed manual override,
     * set in changeAppBrightness.
     */
    private boolean ldSystem = true;
    /**
     * Taken from the launching intent and passed unchanged to the list request, together with
     * isType.
     */
    private String isValue;
    /**
     * Also sent with collect requests, so the collect call is scoped the same way as the list that
     * was loaded.
     */
    private String isType;
    float x1 = 0.0F;
    float x2 = 0.0F;
    float y1 = 0.0F;
    float y2 = 0.0F;

    /**
     * Gives the status bar a white background with dark icons. keyboardEnable lets the layout
     * adjust when the note editor's soft keyboard opens.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and the @OnClick handler. Any view field used before this
        // call would still be null.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // The title extra is shown with the fixed suffix, so a missing extra displays as
        // "null-回顾本套测试".
        String title = getIntent().getStringExtra("title");
        titleTv.setText(title + "-回顾本套测试");
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        // Requests the question list for the current project's category, narrowed by isValue and
        // isType. The response is parsed as LXinfoBean.
        NetUtils.getInstance().kqccAnswerGlobal(MyApplication.getInstance().getCurrentProject().getCatId(),
                isValue, isType, DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String error, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getApplicationContext(), msg);
                        }
                        // These three codes are treated as an expired login: the stored user is
                        // cleared, LOGIN_OUT goes out on the event bus, this activity finishes and
                        // the login screen starts. Other codes only show the server message.
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            //重新登录
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", code)) {
                        }
                    }

                    @Override
                    public void onSuccess(String code, String msg, ResultModel resultModel) {
                        // A null model or an empty list leaves the page unrendered. locatedRe,
                        // made visible in setViews, stays on screen in that case.
                        info = (LXinfoBean) resultModel.getModel();
                        if (info != null) {
                            if (info.getLists() != null && info.getLists().size() > 0) {
                                currentPostion = 0;
                                // The counter shows the one-based position over the server's
                                // total. Position 0 with a total of 20 reads "1/20". Note that the
                                // total comes from the response, not from the list size.
                                index.setText(currentPostion + 1 + "/" + info.getTotal());
                                currentData();
                            }
                        }
                    }
                }, LXinfoBean.class);
    }

    /**
     * Handles every clickable control bound through ButterKnife. Each case either changes one flag
     * and re-renders, opens a popup, or sends a request.
     */
    @OnClick({R.id.back_img, R.id.more_ll, R.id.sc, R.id.index, R.id.type, R.id.jx, R.id.checkBig, R.id.fy_button, R.id.editBj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.sc://收藏
                collection();
                break;
            case R.id.index://题目数量
                showPop1();
                break;
            case R.id.type://标记考过
                setAnswerState();
                break;
            case R.id.jx://解析
                // Flipping showJX calls currentData, so the current question's detail is fetched
                // again, not just re-shown. The icon is updated first, so it already reflects the
                // new state during the request.
                showJX = !showJX;
                if (showJX) {
                    jx.setBackgroundResource(R.mipmap.jx_on);
                } else {
                    jx.setBackgroundResource(R.mipmap.jx);
                }
                currentData();
                break;
            case R.id.checkBig://看大图
                // The enlarge popup reads the thumbnail from currentQuestioninfo, so it is skipped
                // until a detail has loaded.
                if (currentQuestioninfo == null) {
                    break;
                }
                showBigImage();
                break;
            case R.id.fy_button://翻译
                if (currentQuestioninfo == null) {
                    break;
                }
                // The English panel opens only when translation is turned on and this question
                // actually has an English title. Turning translation off always hides the panel.
                fyStart = !fyStart;
                if (fyStart && !TextUtils.isEmpty(currentQuestioninfo.getTitleEn())) {
                    fyRe.setVisibility(View.VISIBLE);
                } else {
                    fyRe.setVisibility(View.GONE);
                }
                if (fyStart) {
                    // The icon reads fy_off while translation is active and fy_on while it is
                    // inactive. currentData uses the same mapping.
                    fyButton.setBackgroundResource(R.mipmap.fy_off);
                } else {
                    fyButton.setBackgroundResource(R.mipmap.fy_on);
                }
                // The option rows also show or hide their translations, so the adapter needs the
                // flag and a full redraw.
                lxQuesitonAdapter.setFYButton(fyStart);
                lxQuesitonAdapter.notifyDataSetChanged();
                break;
            case R.id.editBj://写笔记
                showWrite();
                break;
        }
    }

    //  保存模拟状态
    private void setAnswerState() {
        // Sends the pass mark for the current question's answerId. It expects info to be loaded
        // and currentPostion to be in range, because it indexes the list directly.
        NetUtils.getInstance().actSavePassKQCC(info.getLists().get(currentPostion).getAnswerId()
                , DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String error, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getApplicationContext(), msg);
                        }
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            //重新登录
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", code)) {
                        }
                    }

                    @Override
                    public void onSuccess(String code, String msg, ResultModel resultModel) {
                        // Success only re-fetches the detail to redraw the pass badge and count.
                        // The rest of the page is left as it is.
                        notifyAnerState();
                    }
                }, LXinfoBean.class);
    }

    /**
     * Loads the detail for the question at currentPostion and rebuilds the whole page from it. It
     * is called on the first load, on every swipe or jump, and when the analysis toggle changes,
     * so all view state must be derivable from the response plus the fyStart and showJX flags. It
     * does nothing until a non-empty list has been loaded.
     */
    private void currentData() {
        if (info != null && info.getLists() != null && info.getLists().size() > 0) {
            // The wait dialog is dismissed in both callbacks. Success also hides the locatedRe
            // layer and failure shows it, so a failed load leaves that layer visible.
            Tools.showDialog(this);
            NetUtils.getInstance().getKqccCurrentData(info.getLists().get(currentPostion).getAnswerId(),
                    DateUtil.getCurrentTime(), new NetCallBack() {
                        @Override
                        public void onFail(String code, String error, String msg) {
                            Tools.dismissWaitDialog();
                            locatedRe.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtil.showToast(getApplicationContext(), msg);
                            }
                            if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                                //重新登录
                                MyApplication.getInstance().saveUser(null);
                                EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                                finish();
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            } else if (TextUtils.equals("404", code)) {
                            }
                        }

                        @Override
                        public void onSuccess(String code, String msg, ResultModel resultModel) {
                            // Each newly loaded question starts scrolled to the top, instead of
                            // keeping the previous question's scroll offset.
                            stretbackscrollview.scrollTo(0, 0);
                            locatedRe.setVisibility(View.GONE);
                            Tools.dismissWaitDialog();
                            currentQuestioninfo = (LXAnswerInfo) resultModel.getModel();
                            if (currentQuestioninfo != null) {
                                // The counter is written again here because the position may have
                                // changed through a swipe or the grid popup since the last render.
                                index.setText(currentPostion + 1 + "/" + info.getTotal());
                                // The answered state is reset first. If the loop below finds no
                                // list entry whose answerId matches, the options render as
                                // unanswered and show no stale choice from the previous question.
                                lxQuesitonAdapter.setAnswered(false, "");
                                lxQuesitonAdapter.setTrueAnsAnswer(currentQuestioninfo.getAnswer());
                                List<OptionsBean> options = currentQuestioninfo.getOptions();
                                lxQuesitonAdapter.appendAll(options);
                                //判断用户是答题
                                for (int i = 0; i < info.getLists().size(); i++) {
                                    LXinfoBean.ListsBean list = info.getLists().get(i);
                                    if (TextUtils.equals(list.getAnswerId(), currentQuestioninfo.getAnswerId())) {
                                        lxQuesitonAdapter.setAnswered(true, list.getOption());
                                        lxQuesitonAdapter.notifyDataSetChanged();
                                    }
                                }
                                //我的笔记
                                LXAnswerInfo.MyNotesBean myNotes = currentQuestioninfo.getMyNotes();
                                // A saved note with content swaps the write icon for the edit icon
                                // and shows the note text. Without one, the user's-note section is
                                // hidden.
                                if (myNotes != null && !TextUtils.isEmpty(myNotes.getContent())) {
                                    editBj.setBackgroundResource(R.mipmap.editbj);
                                    myBjLl.setVisibility(View.VISIBLE);
                                    myBjText.setText(myNotes.getContent());
                                } else {
                                    editBj.setBackgroundResource(R.mipmap.write);
                                    myBjLl.setVisibility(View.GONE);
                                }
                                //所有笔记
                                List<NotesBean> notes = currentQuestioninfo.getNotes();
                                // The all-notes section is hidden when the list is null or empty,
                                // so bjAdapter is not updated in that case.
                                if (notes != null && notes.size() > 0) {
                                    allBjLl.setVisibility(View.VISIBLE);
                                    // The notes replace the adapter's earlier ones.
                                    bjAdapter.appendAll(notes);
                                } else {
                                    allBjLl.setVisibility(View.GONE);
                                }
                                // The picture row appears only when the detail has a thumbnail
                                // URL, which the Fresco view then loads.
                                if (!TextUtils.isEmpty(currentQuestioninfo.getThumb())) {
                                    imageRe.setVisibility(View.VISIBLE);
                                    mMineHeadImg.setImageURI(currentQuestioninfo.getThumb());
                                } else {
                                    imageRe.setVisibility(View.GONE);
                                }
                                // Injects an inline style on every img tag so images scale down to
                                // the WebView width instead of overflowing. A null title would
                                // throw here; a null English title is taken as "".
                                String href = currentQuestioninfo.getTitle().replace("<img", "<img style='max-width:100%;height:auto;'");
                                // The HTML is loaded with no base URL, so only absolute image and
                                // link URLs in the question text can resolve.
                                webview.loadDataWithBaseURL(null, href, "text/html", "UTF-8", null);
                                String hrefEn = currentQuestioninfo.getTitleEn().replace("<img", "<img style='max-width:100%;height:auto;'");
                                // A transparent background lets the surrounding layout show
                                // through behind the English text.
                                webviewEn.setBackgroundColor(Color.TRANSPARENT);
                                webviewEn.loadDataWithBaseURL(null, hrefEn, "text/html", "UTF-8", null);
                                rightText.setText(currentQuestioninfo.getAnswer());
                                wrongLv.setText(currentQuestioninfo.getErrorRate());

                                // The detail's isCollection flag resets the local collected state
                                // for this question. Only "1" counts as collected.
                                if (TextUtils.equals(currentQuestioninfo.getIsCollection(), "1")) {
                                    sc.setBackgroundResource(R.mipmap.lx_collected);
                                    collected = true;
                                } else {
                                    sc.setBackgroundResource(R.mipmap.sc);
                                    collected = false;
                                }

                                // This first pass sets the English panel from whether an English
                                // title exists. The isOnEn block below then overrides it.
                                if (TextUtils.isEmpty(currentQuestioninfo.getTitleEn())) {
                                    fyRe.setVisibility(View.GONE);
                                } else {
                                    fyRe.setVisibility(View.VISIBLE);
                                }
                                // Translation controls appear only when isOnEn is "1". The English
                                // panel is then visible only if fyStart is on and titleEn is
                                // non-empty; in every other case it ends up hidden. The adapter is
                                // told the same flag, so option translations match the panel.
                                if (TextUtils.equals(currentQuestioninfo.getIsOnEn(), "1")) {
                                    fyText.setVisibility(View.VISIBLE);
                                    fyButton.setVisibility(View.VISIBLE);
                                    if (fyStart) {
                                        lxQuesitonAdapter.setFYButton(true);
                                        if (TextUtils.isEmpty(currentQuestioninfo.getTitleEn())) {
                                            fyRe.setVisibility(View.GONE);
                                        } else {
                                            fyRe.setVisibility(View.VISIBLE);
                                        }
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

                                // Both branches show the pass count. Only when isPass is "1" does
                                // the badge switch to the filled corner40 background with white
                                // text; otherwise it uses corner44 with grey text.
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
                                // The analysis and teacher HTML get the same max-width image rule
                                // as the title, and both are loaded even when the sections are
                                // hidden.
                                String answer = currentQuestioninfo.getAnswerContent().replace("<img", "<img style='max-width:100%;height:auto;'");
                                jxText.loadDataWithBaseURL(null, answer, "text/html", "UTF-8", null);
                                String teacherContent = currentQuestioninfo.getTeacherContent().replace("<img", "<img style='max-width:100%;height:auto;'");
                                dbText.loadDataWithBaseURL(null, teacherContent, "text/html", "UTF-8", null);
                                // With the analysis on, the analysis and teacher blocks still hide
                                // themselves when their content is empty. With it off, all four
                                // sections are hidden together.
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

    /**
     * 看大图
     */
    private void showBigImage() {
        // Shows the current question's thumbnail full width in a centred popup, loaded with Glide.
        // Tapping the image, or touching outside it, closes the popup.
        View contentView = View.inflate(getApplicationContext(), R.layout.big_image, null);
        ImageView image = (ImageView) contentView.findViewById(R.id.image);
        Glide.with(getApplicationContext()).load(currentQuestioninfo.getThumb()).into(image);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // PopupWindow needs a background drawable for outside touches and the back key to dismiss
        // it. Every popup in this activity sets an empty one for that reason.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // The window is dimmed while the popup is open. Each popup's dismiss listener restores
        // alpha 1.0.
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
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
     * 弹出选择字体大小窗口
     */
    private void showPop() {
        View contentView = View.inflate(getApplicationContext(), R.layout.set_wrong_size, null);
        TextView s = (TextView) contentView.findViewById(R.id.s);
        TextView m = (TextView) contentView.findViewById(R.id.m);
        TextView l = (TextView) contentView.findViewById(R.id.l);
        ImageView ld_image = (ImageView) contentView.findViewById(R.id.ld_image);
        // The brightness icon is set from ldSystem when the popup opens, so it reflects the choice
        // made the last time the popup was used.
        if (ldSystem) {
            ld_image.setBackgroundResource(R.mipmap.on);
        } else {
            ld_image.setBackgroundResource(R.mipmap.off);
        }
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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

        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three size buttons pass scale factors 0.5, 1.0 and 1.5 to changeTextSize.
                // They apply immediately and leave the popup open.
                changeTextSize(0.5);
            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeTextSize(1.0);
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
            public void onClick(View v) {
                // Switching back to system brightness passes -1, which removes the override.
                // Switching it off passes 1, the minimum manual level.
                ldSystem = !ldSystem;
                if (ldSystem) {
                    ld_image.setBackgroundResource(R.mipmap.on);
                    changeAppBrightness(-1);
                } else {
                    ld_image.setBackgroundResource(R.mipmap.off);
                    changeAppBrightness(1);
                }
            }
        });
    }

    /**
     * 显示题目
     */
    private void showPop1() {
        View contentView = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview);
        // Stored in a field so that a collect response arriving while this popup is open can
        // update its icon as well as the toolbar icon.
        ss = (ImageView) contentView.findViewById(R.id.ss);
        if (collected) {
            ss.setBackgroundResource(R.mipmap.lx_collected);
        } else {
            ss.setBackgroundResource(R.mipmap.sc);
        }

        TextView rightNum = (TextView) contentView.findViewById(R.id.rightNum);
        TextView wrongNum = (TextView) contentView.findViewById(R.id.wrongNum);
        final TextView checkAll = (TextView) contentView.findViewById(R.id.checkAll);
        TextView clear = (TextView) contentView.findViewById(R.id.clear);
        // The clear control is always hidden in this review screen.
        clear.setVisibility(View.GONE);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        //适配数据
        LXNumAdapter adapter = new LXNumAdapter(this, null);
        recyclerView.setAdapter(adapter);
        // Five columns per row. The first row holds questions 1 to 5, the next row 6 to 10, and so
        // on.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        if (info != null) {
            // The correct and wrong totals come from the list response as returned and are not
            // recomputed here.
            rightNum.setText(info.getTotalYes());
            wrongNum.setText(info.getTotalNo());
            checkAll.setText(currentPostion + 1 + "/" + info.getTotal());
            List<LXinfoBean.ListsBean> lists = info.getLists();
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
            public void onItemClick(View view, List list, int position) {
                // Picking a number moves currentPostion, closes the popup and loads that question.
                // The popup's counter text is changed just before it closes.
                currentPostion = position;
                checkAll.setText(currentPostion + 1 + "/" + info.getTotal());
                popupWindow.dismiss();
                currentData();
            }
        });
    }

    /**
     * Sets the whole activity window's alpha, not the popup's. Values below 1.0 dim everything
     * behind the popup.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    //设置字号
    private void changeTextSize(double num) {
        // Base sizes of 11, 15, 12 and 14 sp are multiplied by the chosen factor. For example, 15
        // × 1.5 gives 22.5 sp and 11 × 0.5 gives 5.5 sp. The factor is not stored, so each choice
        // scales from the base sizes, not from the current ones.
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * num));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * num));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * num));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * num));
        type.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * num));
        wrongText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * num));
        wrongLv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * num));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * num));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * num));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * num));
        // Both adapters keep the factor and apply it while binding rows, so a full redraw makes
        // rows that are already visible pick it up.
        lxQuesitonAdapter.setTextSize(num);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(num);
        bjAdapter.notifyDataSetChanged();
    }

    //手动设置屏幕亮度
    private void changeAppBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The brightness toggle sends -1 or 1.
        if (brightness == -1) {
            // BRIGHTNESS_OVERRIDE_NONE hands brightness back to the system setting.
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Other values are treated as a level out of 255, with zero or less clamped to 1. The
            // toggle's value of 1 gives 1/255, which is about 0.004 of full brightness.
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;
        }
        window.setAttributes(lp);
    }

    @Override
    public void setViews() {
        // The locatedRe layer stays visible until the first detail loads successfully.
        locatedRe.setVisibility(View.VISIBLE);
        if (showJX) {
            jx.setBackgroundResource(R.mipmap.jx_on);
        } else {
            jx.setBackgroundResource(R.mipmap.jx);
        }
        // Both adapters must exist before any detail response arrives, because currentData writes
        // into them without null checks.
        initList();
        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                //限制上下左右滑动
                if (Math.abs(e1.getRawY() - e2.getRawY()) > 100)
                    return true;
                // Slow horizontal flings, below 150 px/s, are ignored as well.
                if (Math.abs(velocityX) < 150)
                    return true;
                // A finger moving left by more than 100 px goes to the next question. For example,
                // a fling from x = 500 to x = 350 moves 150 px, so it advances. At the last
                // question nothing happens, and reaching it shows a toast.
                if (e1.getRawX() - e2.getRawX() > 100) {
                    //向左滑动,下一道题
                    if (info != null && info.getLists() != null && (currentPostion + 1) < info.getLists().size()) {
                        currentPostion++;
                        currentData();
                        if ((currentPostion + 1) == info.getLists().size()) {
                            ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                        }
                    }
                    return true;
                }

                if (e2.getRawX() - e1.getRawX() > 100) {
                    //向右滑动，上一道题
                    if ((currentPostion - 1) >= 0) {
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
        // The notes list sits inside the stretch scroll view, so its own nested scrolling is
        // turned off and the outer view scrolls everything.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        bjAdapter = new BJAdapter(this, null);
        allRecyclerview.setAdapter(bjAdapter);
        // A single-column staggered grid, which works as a vertical list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        // Tapping a note sends a like for it. Only the two-argument callback is used.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                NotesBean bean = (NotesBean) data;
                giveOtherZan(bean);
            }

            @Override
            public void onItemClick(int position, Object data, Object data2) {

            }
        });
        // The option list starts empty and is filled by each detail render.
        lxQuesitonAdapter = new LXQuesitonAdapter(this, null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(staggeredGridLayoutManager1);
    }

    private GestureDetector mGestureDetector;

    //监听左右滑动
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the activity itself are also passed to the detector.
        return mGestureDetector.onTouchEvent(event);
    }

    //下面这方法保证事件交给手势识别器的同时，也能监听到ACTION_UP事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event goes to the detector before normal dispatch, so a horizontal fling is
        // recognised even when a child view such as a WebView or list consumes the event. The
        // method returns false whatever the children did with the event.
        mGestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return false;
    }

    //收藏或者取消
    private void collection() {
        // Does nothing until a non-empty list has loaded.
        if (info == null || info.getLists() == null || info.getLists().isEmpty()) {
            return;
        }
        // The position and intended state are captured before the request. This lets the response
        // tell whether the user has since moved to a different question.
        final int position = currentPostion;
        final boolean newCollected = !collected;
        ArrayList<String> strings = new ArrayList<>();
        strings.add(info.getLists().get(currentPostion).getAnswerId());
        NetUtils.getInstance().collectedKQCC(strings, isType,
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String error, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getApplicationContext(), msg);
                        }
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            //重新登录
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", code)) {
                        }
                    }

                    @Override
                    public void onSuccess(String code, String msg, ResultModel resultModel) {
                        // The icons are flipped only if the user is still on the same question.
                        // Otherwise the next detail render has already set collected from the
                        // server for the new question.
                        if (position == currentPostion) {
                            collected = !collected;
                            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                            if (ss != null) {
                                ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                            }
                        }
                        // The toast follows the state that was requested, even if the icons were
                        // not updated.
                        if (newCollected) {
                            ToastUtil.showToast(getApplicationContext(), "已收藏");
                        } else {
                            ToastUtil.showToast(getApplicationContext(), "取消收藏");
                        }
                    }
                }, LXAnswerInfo.class);
    }

    //点赞
    private void giveOtherZan(NotesBean bean) {
        // The like is sent with both the current question's answerId and the tapped note's noteId.
        NetUtils.getInstance().zanKQCC(info.getLists().get(currentPostion).getAnswerId(), bean.getNoteId(), DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String code, String error, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getApplicationContext(), msg);
                        }
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            //重新登录
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", code)) {
                        }
                    }

                    @Override
                    public void onSuccess(String code, String msg, ResultModel resultModel) {
                        // After a like, only the notes sections are refreshed, so the like counts
                        // update without reloading the page.
                        notyfybj();
                    }
                }, LXAnswerInfo.class);
    }

    /**
     * Re-fetches the current question's detail and redraws only the user's note and the all-notes
     * list. It also replaces currentQuestioninfo, so the next note save uses the fresh note id.
     */
    private void notyfybj() {
        NetUtils.getInstance().getKqccCurrentData(info.getLists().get(currentPostion).getAnswerId(),
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String error, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getApplicationContext(), msg);
                        }
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            //重新登录
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", code)) {
                        }
                    }

                    @Override
                    public void onSuccess(String code, String msg, ResultModel resultModel) {
                        // The notes are rebuilt here exactly as currentData builds them.
                        currentQuestioninfo = (LXAnswerInfo) resultModel.getModel();
                        if (currentQuestioninfo != null) {
                            //我的笔记
                            LXAnswerInfo.MyNotesBean myNotes = currentQuestioninfo.getMyNotes();
                            if (myNotes != null && !TextUtils.isEmpty(myNotes.getContent())) {
                                editBj.setBackgroundResource(R.mipmap.editbj);
                                myBjLl.setVisibility(View.VISIBLE);
                                myBjText.setText(myNotes.getContent());
                            } else {
                                editBj.setBackgroundResource(R.mipmap.write);
                                myBjLl.setVisibility(View.GONE);
                            }
                            //所有笔记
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

    //更新考过状态
    private void notifyAnerState() {
        // Re-fetches the current detail after a pass mark, so the badge shows the server's updated
        // isPass and pass count.
        NetUtils.getInstance().getKqccCurrentData(info.getLists().get(currentPostion).getAnswerId(),
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String error, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getApplicationContext(), msg);
                        }
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            //重新登录
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", code)) {
                        }
                    }

                    @Override
                    public void onSuccess(String code, String msg, ResultModel resultModel) {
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
     * Opens the note editor popup. Its background follows the dark-theme setting, and a live
     * counter shows how many of the 200 characters are left.
     */
    private void showWrite() {
        View contentView = View.inflate(getApplicationContext(), R.layout.write_bj, null);
        final EditText edit = (EditText) contentView.findViewById(R.id.edit);
        final TextView num = (TextView) contentView.findViewById(R.id.num);
        TextView yes = (TextView) contentView.findViewById(R.id.yes);
        TextView no = (TextView) contentView.findViewById(R.id.no);
        RelativeLayout ll = (RelativeLayout) contentView.findViewById(R.id.ll);
        // Picks the background drawable that matches the app's dark or light theme.
        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // this.ll is the activity's root layout, used as the anchor. The local variable ll is the
        // popup's own container.
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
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
                // The counter is 200 minus the current length. After typing 30 characters it reads
                // "剩余170字".
                num.setText("剩余" + (200 - s.length()) + "字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input that is empty or only whitespace is rejected with a toast and the popup
                // stays open. Otherwise the trimmed text is saved and the popup closes.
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
     * The note is saved against the current answerId and the existing note id from myNotes, so
     * editing updates the user's note. When the detail carries no myNotes, an empty note id is sent
     * so a first note is written.
     */
    private void writeBj(String content) {
        // The first argument is always "1", and one argument is always an empty string. The
        // answerId comes from the list entry, while the chapter id and any existing note id come
        // from the loaded detail, so a detail must have loaded first.
        NetUtils.getInstance().write("1",
                info.getLists().get(currentPostion).getAnswerId(),
                currentQuestioninfo.getMyNotes() != null ? currentQuestioninfo.getMyNotes().getNoteId() : "",
                currentQuestioninfo.getChapterId(), "",
                content, DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String error, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getApplicationContext(), msg);
                        }
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            //重新登录
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", code)) {
                        }
                    }

                    @Override
                    public void onSuccess(String code, String msg, ResultModel resultModel) {
                        // A successful save re-fetches the detail, so the new note text and the
                        // edit icon appear.
                        notyfybj();
                    }
                }, LXAnswerInfo.class);
    }

    @Override
    public int getRootViewId() {
        // Layout that BaseActivity inflates for this screen, which contains every view bound
        // above.
        return R.layout.activity_kqcc_hg_wrong;
    }
}
