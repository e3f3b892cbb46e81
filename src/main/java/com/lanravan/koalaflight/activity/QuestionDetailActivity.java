/*
 * Shows one practice question, fetched by the id passed in the launching intent, with its options,
 * correct answer, title images, explanation and teacher sections, and user notes. The user can
 * collect the question, mark it as passed, write a note and like other users' notes. The first
 * request in initData fills currentQuestioninfo, which every display method then reads;
 * initOption, initText, notifyFy and initJx turn it into view state, while fyStart and jxStart
 * decide which translation and explanation parts show. Each server-backed action either flips
 * local state on success (collection) or refetches the question and redraws only the part that
 * changed (pass badge, notes), and every failure callback treats codes "2", "4" and "5" as the end
 * of the session. Image viewers, the note editor and the prompt dialog are PopupWindows anchored
 * on the root layout that dim the window while open.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.BJAdapter;
import com.lanravan.koalaflight.adapter.LXFragmentQuesitonAdapter;
import com.lanravan.koalaflight.adapter.MyImageAdapter;
import com.lanravan.koalaflight.adapter.TitleImageAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.AnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.NotesBean;
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ImageUtil;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

public class QuestionDetailActivity extends BaseActivity {


    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.backImg)
    ImageView backImage;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.myBjRe)
    RelativeLayout myBjRe;
    @BindView(R.id.dbText)
    TextView dbText;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.db_text)
    ImageView dbImage;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.rightText1)
    TextView rightText1;
    @BindView(R.id.rightText2)
    TextView rightText2;
    @BindView(R.id.rightText3)
    TextView rightText3;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;

    /**
     * Whether the question is in the user's collection. initOption sets it from isCollection "1",
     * each successful collection request flips it locally, and it drives the sc icon.
     */
    private boolean collected;
    /**
     * Translation toggle, false at start. notifyFy reads it to show the English title and to set
     * the options adapter's flag; the fy_button click flips it.
     */
    public boolean fyStart;
    /**
     * Explanation toggle, true at start, so the answer, explanation, teacher and note sections
     * show once data arrives. initText reads it for the jx icon, initJx for the sections, and the
     * jx click flips it.
     */
    public boolean jxStart = true;
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;

    /**
     * Latest question model from the server. It is null until the first response and is replaced
     * by each refetch in notifyAnerState and notyfybj.
     */
    private AnswerInfo currentQuestioninfo;
    /**
     * Question id taken from the intent extra AnswerId; every request in this screen sends it.
     */
    private String answerId;


    private BJAdapter bjAdapter;
    private TitleImageAdapter titleImageAdapter;

    @Override
    public void initData() {
        answerId = getIntent().getStringExtra("AnswerId");
        // The wait dialog opened here is closed at the start of both onFail and onSuccess.
        Tools.showDialog(QuestionDetailActivity.this);
        NetUtils.getInstance().getLXCurrentData(answerId, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String requestCode, String errCode, String errMsg) {
                // On failure the loading overlay stays up but switches to the no-data image and
                // text, so the screen shows a message instead of empty views.
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                // Codes 2, 4 and 5 end the session: the saved user is cleared, other screens get a
                // LOGIN_OUT event, and this screen is replaced by the login screen. Because this
                // branch does not return, the errMsg toast below still runs afterwards when errMsg
                // is non-empty.
                if (TextUtils.equals("2", requestCode)
                        || TextUtils.equals("4", requestCode)
                        || TextUtils.equals("5", requestCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", requestCode)) {

                } else if (TextUtils.equals("200001", requestCode)) {
                    // Code 200001 sets the app-wide no_pop_buy flag and shows the purchase dialog
                    // anchored on the root layout; the return skips the errMsg toast.
                    MyApplication.no_pop_buy = true;
                    Tools.showAppDialogOfGlobalBuy(ll, QuestionDetailActivity.this);
                    return;
                } else if (TextUtils.equals("200002", requestCode)) {
                    // Code 200002 keeps the overlay visible and shows errMsg in the start prompt,
                    // whose every way of closing ends this activity; the return skips the toast.
                    locatedRe.setVisibility(View.VISIBLE);
                    showStartPop(errMsg);
                    return;
                }
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtil.showToast(getApplicationContext(), errMsg);
                }
            }

            @Override
            public void onSuccess(String requestCode, String successMailCode, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                // The overlay is hidden before the model is checked, so a null model leaves the
                // views unfilled without the overlay.
                locatedRe.setVisibility(View.GONE);
                currentQuestioninfo = (AnswerInfo) resultModel.getModel();
                if (currentQuestioninfo != null) {
                    // Order matters. initOption fills the options adapter first, so the
                    // notifyDataSetChanged in notifyFy redraws a filled list. initText sets the jx
                    // icon from jxStart, and initJx then applies the same flag to the sections.
                    initOption();
                    initText();
                    notifyFy();
                    initJx();
                    // A missing note, or one with empty content, shows the write icon and hides
                    // the own-note block. Otherwise the edit icon is shown, along with the note
                    // text and its like count from getZan.
                    AnswerInfo.MyNotesBean myNotes = currentQuestioninfo.getMyNotes();
                    if (myNotes == null || TextUtils.isEmpty(myNotes.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    } else {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotes.getContent());
                        num.setText(myNotes.getZan());
                    }
                    // Other users' notes: a null or empty list hides the whole block.
                    List<NotesBean> notes = currentQuestioninfo.getNotes();
                    if (notes != null && notes.size() > 0) {
                        allBjLl.setVisibility(View.VISIBLE);
                        bjAdapter.appendAll(notes);
                    } else {
                        allBjLl.setVisibility(View.GONE);
                    }
                }
            }
        }, AnswerInfo.class);
    }

    @Override
    public void setViews() {
        // setHasFixedSize tells RecyclerView that item changes do not change its own size. Turning
        // nested scrolling off makes the list pass scrolling to its parent instead of handling it
        // itself.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        // Until data arrives, the overlay shows the detail logo and a loading text; the initData
        // callbacks then hide it or switch it to the no-data state.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // initList must have run before any network callback, because those callbacks feed
        // bjAdapter, titleImageAdapter and lxQuesitonAdapter, which are created there.
        initList();
        initView(MyApplication.getInstance().isDarkTheme());
        // Project "2" hides the translation label and button here. notifyFy does not check the
        // project, so it makes them visible again for a question with isOnEn "1".
        if (MyApplication.getInstance().getCurrentProject().equals("2")) {
            fyText.setVisibility(View.GONE);
            fyButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks up each @BindView id in the activity's current content view, so the
        // layout must already be set when this line runs.
        ButterKnife.bind(this);

    }

    /**
     * Builds the three lists, each with a StaggeredGridLayoutManager: one column for other users'
     * notes, three columns for title images, and one column for the question options.
     */
    private void initList() {
        bjAdapter = new BJAdapter(QuestionDetailActivity.this, null);
        allRecyclerview.setAdapter(bjAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        allRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        // Tapping a note sends a like for that note through giveOtherZan; the adapter passes the
        // NotesBean as t.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object t) {
                NotesBean notesBean = (NotesBean) t;
                giveOtherZan(notesBean);
            }

            @Override
            public void onItemClick(int position, Object t, Object v) {

            }
        });


        titleImageAdapter = new TitleImageAdapter(QuestionDetailActivity.this, null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        titleRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        // Tapping a title image passes the whole image list as t, and the viewer opens at the
        // tapped position.
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object t) {
                List<String> optionList = (List<String>) t;
                showAllImage(position, optionList);
            }

            @Override
            public void onItemClick(int position, Object t, Object v) {

            }
        });

        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        // One options adapter serves the whole screen; later data reaches it through appendAll and
        // the flag setters, not through a new adapter.
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(QuestionDetailActivity.this, null);
        questionList.setAdapter(lxQuesitonAdapter);
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        questionList.setLayoutManager(staggeredGridLayoutManager);
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object t) {
            }

            @Override
            public void onItemClick(int position, final Object t, final Object v) {
            }
        });
    }

    /**
     * Sets the alpha of this activity's window to dim it behind a popup. Image viewers use 0.10,
     * and the prompt and the note editor use 0.25; each popup's dismiss listener sets it back to
     * 1.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * A single handler serves eight views; ButterKnife passes in the tapped view, and the switch
     * picks the action by its id.
     */
    @OnClick({R.id.back_img, R.id.sc, R.id.jx_text, R.id.db_text, R.id.editBj, R.id.fy_button, R.id.type, R.id.jx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.jx_text:
                // The explanation and teacher images open full-screen from the image URLs held in
                // the current model.
                showBigImage(currentQuestioninfo.getThumbAnswer());
                break;
            case R.id.db_text:
                showBigImage(currentQuestioninfo.getThumbTeacher());
                break;
            case R.id.editBj:
                showWrite();
                break;
            case R.id.fy_button:
                // The translation toggle only flips local state and redraws; no request is sent.
                fyStart = !fyStart;
                notifyFy();
                break;
            case R.id.type:
                // Marking the question as passed goes to the server, and the badge is redrawn from
                // a refetch rather than changed locally.
                setAnswerState();
                break;
            case R.id.jx:
                // Ignored until the first response has filled the model.
                if (currentQuestioninfo == null) {
                    break;
                }
                // Applies the same section rules as initJx, plus the adapter flags. setJxButton
                // takes the new state, and setAnswered gets whether the saved option is non-empty,
                // together with that option.
                jxStart = !jxStart;
                jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
                if (jxStart) {
                    lxQuesitonAdapter.setJxButton(true);
                    if (TextUtils.isEmpty(currentQuestioninfo.getOption()))
                        lxQuesitonAdapter.setAnswered(false, "");
                    else
                        lxQuesitonAdapter.setAnswered(true, currentQuestioninfo.getOption());
                    bjLl.setVisibility(View.VISIBLE);
                    answerLl.setVisibility(View.VISIBLE);
                    // A section shows when it has either an image or text, and hides only when
                    // both are empty. Example: an empty thumbAnswer with a non-empty answerContent
                    // still shows jxLl, holding just the text.
                    if (TextUtils.isEmpty(currentQuestioninfo.getThumbAnswer()) &&
                            TextUtils.isEmpty(currentQuestioninfo.getAnswerContent())) {
                        jxLl.setVisibility(View.GONE);
                    } else {
                        jxLl.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(currentQuestioninfo.getThumbTeacher()) &&
                            TextUtils.isEmpty(currentQuestioninfo.getTeacherContent())) {
                        dbLl.setVisibility(View.GONE);
                    } else {
                        dbLl.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Turning the explanation off hides all four sections, whatever their content.
                    lxQuesitonAdapter.setJxButton(false);
                    if (TextUtils.isEmpty(currentQuestioninfo.getOption()))
                        lxQuesitonAdapter.setAnswered(false, "");
                    else
                        lxQuesitonAdapter.setAnswered(true, currentQuestioninfo.getOption());
                    jxLl.setVisibility(View.GONE);
                    answerLl.setVisibility(View.GONE);
                    dbLl.setVisibility(View.GONE);
                    bjLl.setVisibility(View.GONE);
                }
                // One full redraw after both adapter setters, so the option rows pick up the new
                // flags.
                lxQuesitonAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Applies the dark palette when state is true and the light one otherwise. This covers the
     * title bar, text colors, section backgrounds, bottom bar, overlay, page background and system
     * bars.
     */
    private void initView(boolean state) {
        if (state) {
            titleRe.setBackgroundResource(R.color.text);
            headTitle.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            fyText.setTextColor(getResources().getColor(R.color.searchhead));
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            webviewEn.setTextColor(getResources().getColor(R.color.searchhead));
            dnText.setTextColor(getResources().getColor(R.color.searchhead));
            wrongText.setTextColor(getResources().getColor(R.color.searchhead));
            jxText.setTextColor(getResources().getColor(R.color.searchhead));
            dbText.setTextColor(getResources().getColor(R.color.searchhead));
            bjText.setTextColor(getResources().getColor(R.color.searchhead));
            usBj.setTextColor(getResources().getColor(R.color.searchhead));
            myBjText.setTextColor(getResources().getColor(R.color.searchhead));
            bjLl.setBackgroundResource(R.drawable.corner97);
            jxLl.setBackgroundResource(R.drawable.corner97);
            dbLl.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            fyRe.setBackgroundResource(R.drawable.corner95);
            myBjRe.setBackgroundResource(R.drawable.corner97);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            // Dark mode gives the status bar the dark color with light icons; light mode uses
            // white with dark icons. This sets up the bars again after initImmersionBar, this time
            // with theme colors.
            ImmersionBar.with(QuestionDetailActivity.this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            titleRe.setBackgroundResource(R.color.white);
            headTitle.setTextColor(getResources().getColor(R.color.dark));
            backImage.setBackgroundResource(R.mipmap.material_back);
            fyText.setTextColor(getResources().getColor(R.color.dark));
            webview.setTextColor(getResources().getColor(R.color.dark));
            webviewEn.setTextColor(getResources().getColor(R.color.dark));
            dnText.setTextColor(getResources().getColor(R.color.dark));
            wrongText.setTextColor(getResources().getColor(R.color.dark));
            jxText.setTextColor(getResources().getColor(R.color.dark));
            dbText.setTextColor(getResources().getColor(R.color.dark));
            bjText.setTextColor(getResources().getColor(R.color.dark));
            usBj.setTextColor(getResources().getColor(R.color.dark));
            usBj.setTextColor(getResources().getColor(R.color.dark));
            myBjText.setTextColor(getResources().getColor(R.color.dark));
            jxLl.setBackgroundResource(R.drawable.corner33);
            bjLl.setBackgroundResource(R.drawable.corner33);
            dbLl.setBackgroundResource(R.drawable.corner33);
            addressLL.setBackgroundResource(R.drawable.corner33);
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            fyRe.setBackgroundResource(R.drawable.corner13);
            myBjRe.setBackgroundResource(R.drawable.corner13);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(QuestionDetailActivity.this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }

    /**
     * Requires currentQuestioninfo and a non-null answer string.
     */
    private void initText() {
        String answer = currentQuestioninfo.getAnswer();
        // A comma-separated answer is spread over up to four labels, and parts past the fourth are
        // not shown. Example: "A,C,D" puts A, C and D in rightText, rightText1 and rightText2 and
        // hides rightText3. "A," splits to one part, because String.split drops trailing empty
        // strings, so only rightText shows.
        if (answer.contains(",")) {
            String[] split = answer.split(",");
            rightText.setText(split[0]);
            if (split.length >= 2) {
                rightText1.setVisibility(View.VISIBLE);
                rightText1.setText(split[1]);
            } else {
                rightText1.setVisibility(View.GONE);
            }
            if (split.length >= 3) {
                rightText2.setVisibility(View.VISIBLE);
                rightText2.setText(split[2]);
            } else {
                rightText2.setVisibility(View.GONE);
            }
            if (split.length >= 4) {
                rightText3.setVisibility(View.VISIBLE);
                rightText3.setText(split[3]);
            } else {
                rightText3.setVisibility(View.GONE);
            }
        } else {
            // A single answer goes whole into the first label and the other three are hidden, so
            // labels from an earlier answer do not stay visible.
            rightText.setText(currentQuestioninfo.getAnswer());
            rightText1.setVisibility(View.GONE);
            rightText2.setVisibility(View.GONE);
            rightText3.setVisibility(View.GONE);
        }
        jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
        // The title passes through RSADataUtils.signData before it is shown; notifyFy does the
        // same for the English title.
        webview.setText(RSADataUtils.signData(currentQuestioninfo.getTitle()));
        wrongLv.setText(currentQuestioninfo.getErrorRate());
        addrPlace.setText(currentQuestioninfo.getTypeTitle());
        // Only the badge style depends on isPass "1": filled with white text when passed, outlined
        // with gray text otherwise. The pass count text is the same in both cases, and
        // notifyAnerState repeats these rules.
        if (TextUtils.equals(currentQuestioninfo.getIsPass(), "1")) {
            type.setText("我考过 " + currentQuestioninfo.getPassNums());
            type.setBackgroundResource(R.drawable.corner40);
            type.setTextColor(getResources().getColor(R.color.white));
        } else {
            type.setText("我考过 " + currentQuestioninfo.getPassNums());
            type.setBackgroundResource(R.drawable.corner44);
            type.setTextColor(getResources().getColor(R.color.colorgrytext));
        }
        // Title images show only when the thumb list is non-null and non-empty.
        if (currentQuestioninfo.getThumb() != null && currentQuestioninfo.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentQuestioninfo.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * These two are bound by the same ButterKnife.bind call as the fields above. initView colors
     * both, and initJx fills jxText.
     */
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.jxText)
    TextView jxText;

    /**
     * Opens a swipeable viewer over the image list at the tapped position, with a one-based
     * counter. Example: position 0 of a three-image list starts on the first image and shows 1/3;
     * swiping to index 2 shows 3/3.
     */
    private void showAllImage(int position, List<String> optionList) {
        View inflate = View.inflate(getApplicationContext(), R.layout.all_image, null);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A non-null background, together with outside touch and focus, lets the popup close on
        // outside taps and the back key. Closing runs the dismiss listener, which restores the
        // window alpha.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.10f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        ViewPager viewPager = (ViewPager) inflate.findViewById(R.id.viewpager);
        MyImageAdapter myImageAdapter = new MyImageAdapter(optionList, QuestionDetailActivity.this, popupWindow);
        viewPager.setAdapter(myImageAdapter);
        viewPager.setCurrentItem(position);
        TextView currentPosition = (TextView) inflate.findViewById(R.id.currentPosition);
        currentPosition.setText((position + 1) + "/" + optionList.size());
        // The counter follows the selected page; the scroll callbacks are not needed for it.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition.setText((i + 1) + "/" + optionList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Shows one image in a zoomable PhotoView, up to ten times scale, with the app logo if loading
     * fails; tapping the image closes the popup.
     */
    private void showBigImage(String s) {
        View inflate = View.inflate(getApplicationContext(), R.layout.big_image, null);
        PhotoView image = (PhotoView) inflate.findViewById(R.id.image);
        image.enable();
        image.setMaxScale(10f);
        Glide.with(getApplicationContext()).load(s).error(R.mipmap.logo_sim).into(image);
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.10f);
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

    /**
     * Feeds the options adapter with the question type title, the correct answer, the option list
     * and showRight(true), then reads the collection state.
     */
    private void initOption() {
        lxQuesitonAdapter.setSelectByMultiple("", currentQuestioninfo.getTypeTitle());
        lxQuesitonAdapter.setAnswer(currentQuestioninfo.getAnswer());
        List<OptionsBean> optionsBeans = currentQuestioninfo.getOptions();
        lxQuesitonAdapter.appendAll(optionsBeans);
        lxQuesitonAdapter.showRight(true);
        // Only isCollection "1" counts as collected; any other value, including null, shows the
        // uncollected icon.
        collected = TextUtils.equals(currentQuestioninfo.getIsCollection(), "1");
        sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
    }

    private void collection() {
        // Sends a one-element id list with the fixed flag "0"; the same call is made whether the
        // question is currently collected or not.
        ArrayList<String> strings = new ArrayList<>();
        strings.add(answerId);
        NetUtils.getInstance().collected(strings, "0", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String requestCode, String errCode, String errMsg) {
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtil.showToast(QuestionDetailActivity.this.getApplicationContext(), errMsg);
                }
                // Session-ending codes are handled as in initData.
                if (TextUtils.equals("2", requestCode)
                        || TextUtils.equals("4", requestCode)
                        || TextUtils.equals("5", requestCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", requestCode)) {

                }
            }

            @Override
            public void onSuccess(String requestCode, String successMailCode, ResultModel resultModel) {
                // The response body is not read; the icon and the toast follow the flipped local
                // flag.
                collected = !collected;
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                if (collected)
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                else
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");
            }
        }, AnswerInfo.class);
    }

    /**
     * Requires currentQuestioninfo. Translation controls appear only for questions with isOnEn
     * "1"; otherwise everything is hidden and the adapter's translation flag is cleared, whatever
     * fyStart holds.
     */
    private void notifyFy() {
        if (TextUtils.equals(currentQuestioninfo.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (fyStart) {
                // With the toggle on, the English title is set, and its block shows only when
                // titleEn is non-empty; the button switches to the fy_off icon.
                webviewEn.setText(RSADataUtils.signData(currentQuestioninfo.getTitleEn()));
                lxQuesitonAdapter.setFYButton(true);
                fyRe.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getTitleEn()) ? View.GONE : View.VISIBLE);
                fyButton.setBackgroundResource(R.mipmap.fy_off);
            } else {
                lxQuesitonAdapter.setFYButton(false);
                fyRe.setVisibility(View.GONE);
                fyButton.setBackgroundResource(R.mipmap.fy_on);
            }
            // Both branches end with a full redraw, so the option rows pick up the translation
            // flag.
            lxQuesitonAdapter.notifyDataSetChanged();
        } else {
            fyRe.setVisibility(View.GONE);
            fyText.setVisibility(View.GONE);
            fyButton.setVisibility(View.GONE);
            lxQuesitonAdapter.setFYButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Lays out the answer sections from jxStart, then fills the explanation and teacher parts.
     * Text and image inside each part are shown or hidden separately, so a part with only an image
     * shows just the image.
     */
    private void initJx() {
        if (jxStart) {
            bjLl.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(currentQuestioninfo.getThumbAnswer()) && TextUtils.isEmpty(currentQuestioninfo.getAnswerContent())) {
                jxLl.setVisibility(View.GONE);
            } else {
                jxLl.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(currentQuestioninfo.getThumbTeacher()) && TextUtils.isEmpty(currentQuestioninfo.getTeacherContent())) {
                dbLl.setVisibility(View.GONE);
            } else {
                dbLl.setVisibility(View.VISIBLE);
            }
            answerLl.setVisibility(View.VISIBLE);
        } else {
            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            dbLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);
        }
        jxText.setText(currentQuestioninfo.getAnswerContent());
        dbText.setText(currentQuestioninfo.getTeacherContent());
        jxText.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getAnswerContent()) ? View.GONE : View.VISIBLE);
        dbText.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getTeacherContent()) ? View.GONE : View.VISIBLE);
        jxImage.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getThumbAnswer()) ? View.GONE : View.VISIBLE);
        dbImage.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getThumbTeacher()) ? View.GONE : View.VISIBLE);
        // Each image loads with the app logo as placeholder and error image. The listener resizes
        // the view to the picture's aspect ratio once the picture arrives.
        Glide.with(QuestionDetailActivity.this).load(currentQuestioninfo.getThumbAnswer()).placeholder(R.mipmap.logo_sim).
                error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                //此处处理宽高
                if (jxImage == null) {
                    return false;
                }

                // FIT_XY stretches the drawable to fill the view, which keeps the picture's
                // proportions because the height set below follows its aspect ratio.
                if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }

                // If ImageUtil.waitForWidth returns true, this pass stops without resizing; the
                // lambda given to it calls this same method again with the same arguments.
                if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                    return false;
                }
                ViewGroup.LayoutParams vp = jxImage.getLayoutParams();

                // The height follows the width available inside the padding. Example: a width of
                // 1080 with 20 padding on each side leaves 1040; a 520 by 300 image then gives
                // scale 2.0 and height 600, plus the top and bottom padding.
                int imageWidth = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                // 原图的宽
                int intrinsicWidth = resource.getIntrinsicWidth();
                // 原图的高
                int intrinsicHeight = resource.getIntrinsicHeight();

                // 计算缩放比例
                float sS = ((float) imageWidth) / ((float) intrinsicWidth);
                // 图片最终高度
                int finalHeight = Math.round(sS * intrinsicHeight) + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                vp.height = finalHeight;
                jxImage.setLayoutParams(vp);

                // Returning false lets Glide put the drawable into the view as usual; the listener
                // only adjusts the size.
                return false;
            }

        }).into(jxImage);
        // The teacher image gets the same placeholder, error image and resizing as the explanation
        // image above.
        Glide.with(QuestionDetailActivity.this).load(currentQuestioninfo.getThumbTeacher()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                //此处处理宽高
                if (dbImage == null) {
                    return false;
                }

                if (dbImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    dbImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }

                if (ImageUtil.waitForWidth(dbImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                    return false;
                }
                ViewGroup.LayoutParams vp = dbImage.getLayoutParams();

                int imageWidth = dbImage.getWidth() - dbImage.getPaddingLeft() - dbImage.getPaddingRight();
                // 原图的宽
                int intrinsicWidth = resource.getIntrinsicWidth();
                // 原图的高
                int intrinsicHeight = resource.getIntrinsicHeight();

                // 计算缩放比例
                float sS = ((float) imageWidth) / ((float) intrinsicWidth);
                // 图片最终高度
                int finalHeight = Math.round(sS * intrinsicHeight) + dbImage.getPaddingTop() + dbImage.getPaddingBottom();
                vp.height = finalHeight;
                dbImage.setLayoutParams(vp);
                return false;
            }
        }).into(dbImage);
    }

    /**
     * Shows the answer and note sections and applies the either-image-or-text rule to the
     * explanation and teacher parts, like initJx with jxStart true. Requires currentQuestioninfo.
     */
    public void showAnswerAndJX() {
        answerLl.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(currentQuestioninfo.getThumbAnswer()) && TextUtils.isEmpty(currentQuestioninfo.getAnswerContent())) {
            jxLl.setVisibility(View.GONE);
        } else {
            jxLl.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(currentQuestioninfo.getThumbTeacher()) && TextUtils.isEmpty(currentQuestioninfo.getTeacherContent())) {
            dbLl.setVisibility(View.GONE);
        } else {
            dbLl.setVisibility(View.VISIBLE);
        }
        bjLl.setVisibility(View.VISIBLE);
    }

    private void showTSPop(String type) {
        View inflate = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure = (TextView) inflate.findViewById(R.id.sure);
        TextView clear = (TextView) inflate.findViewById(R.id.clear);
        TextView content = (TextView) inflate.findViewById(R.id.content);
        content.setText(type);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                finish();
            }
        });
    }

    /**
     * Prompt for failure code 200002, showing the server message. The dismiss listener calls
     * finish, so closing it in any way, including outside taps and back, leaves this screen.
     */
    private void showStartPop(String type) {
        View inflate = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sure = (TextView) inflate.findViewById(R.id.sure);
        TextView clear = (TextView) inflate.findViewById(R.id.clear);
        TextView content = (TextView) inflate.findViewById(R.id.content);
        content.setText(type);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() runs the listener first, so finish is already called before
                // ProjectListActivity is started.
                popupWindow.dismiss();
                startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // This button opens MainActivity with the extra id 2 instead of the project list.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
    }


    /**
     * Bottom popup for writing or editing the user's own note. It is prefilled with the existing
     * note and shows how many of 200 characters are left.
     */
    private void showWrite() {
            View inflate = View.inflate(getApplicationContext(), R.layout.write_bj, null);
            EditText edit = (EditText) inflate.findViewById(R.id.edit);
            TextView num = (TextView) inflate.findViewById(R.id.num);
            TextView yes = (TextView) inflate.findViewById(R.id.yes);
            TextView no = (TextView) inflate.findViewById(R.id.no);
            // This local ll is the popup's own root and hides the field of the same name; the
            // popup is anchored with this.ll further down.
            RelativeLayout ll = (RelativeLayout) inflate.findViewById(R.id.ll);
            if (MyApplication.getInstance().isDarkTheme()) {
                ll.setBackgroundResource(R.drawable.corner100);
            } else
                ll.setBackgroundResource(R.drawable.corner20);
            if (currentQuestioninfo != null && currentQuestioninfo.getMyNotes() != null && !TextUtils.isEmpty(currentQuestioninfo.getMyNotes().getContent())) {
                edit.setText(currentQuestioninfo.getMyNotes().getContent());
                // Puts the cursor at the end of the prefilled text. Example: a 35-character note
                // shows 165 left.
                edit.setSelection(edit.getText().toString().length());
                num.setText("剩余" + (200 - edit.getText().toString().length()) + "字");
            }
            PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
                    // Recomputed after every edit as 200 minus the current length; for example, 12
                    // characters show 188.
                    num.setText("剩余" + (200 - s.length()) + "字");
                }
            });
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Blank or whitespace-only input keeps the popup open with a prompt. Otherwise
                    // the popup closes first, then the trimmed text is sent.
                    if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                        ToastUtil.showToast(getApplicationContext(), "请输入您的笔记");
                        return;
                    }
                    popupWindow.dismiss();
                    writeBj(edit.getText().toString().trim());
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
     * Saves the note under the existing note id, or an empty id for a first note, for this
     * question and chapter, then reloads the note views from the server.
     */
    private void writeBj(String s) {
        NetUtils.getInstance().write("0", answerId, currentQuestioninfo.getMyNotes() == null ? "" : currentQuestioninfo.getMyNotes().getNoteId(), currentQuestioninfo.getChapterId(), "", s, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String requestCode, String errCode, String errMsg) {
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtil.showToast(QuestionDetailActivity.this.getApplicationContext(), errMsg);
                }
                if (TextUtils.equals("2", requestCode)
                        || TextUtils.equals("4", requestCode)
                        || TextUtils.equals("5", requestCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", requestCode)) {

                }
            }

            @Override
            public void onSuccess(String requestCode, String successMailCode, ResultModel resultModel) {
                // The refetch redraws both the own-note block and the other users' notes.
                notyfybj();
            }
        }, AnswerInfo.class);

    }

    /**
     * Runs the base setup first, then sets a white status bar with dark icons, no system-window
     * fitting and keyboard handling on; initView later applies its own theme colors to the bars.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(QuestionDetailActivity.this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    /**
     * Likes another user's note by its noteId under this question. On success the notes are
     * refetched, so the like counts shown come from the server.
     */
    private void giveOtherZan(NotesBean notesBean) {
        NetUtils.getInstance().zan(answerId, notesBean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String requestCode, String errCode, String errMsg) {
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtil.showToast(QuestionDetailActivity.this.getApplicationContext(), errMsg);
                }
                if (TextUtils.equals("2", requestCode)
                        || TextUtils.equals("4", requestCode)
                        || TextUtils.equals("5", requestCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", requestCode)) {

                }
            }

            @Override
            public void onSuccess(String requestCode, String successMailCode, ResultModel resultModel) {
                notyfybj();
            }
        }, AnswerInfo.class);
    }

    /**
     * Refetches the question after a pass change and redraws only the pass badge, using the same
     * style rules as initText.
     */
    private void notifyAnerState() {
        NetUtils.getInstance().getLXCurrentData(answerId, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String requestCode, String errCode, String errMsg) {
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtil.showToast(QuestionDetailActivity.this.getApplicationContext(), errMsg);
                }
                if (TextUtils.equals("2", requestCode)
                        || TextUtils.equals("4", requestCode)
                        || TextUtils.equals("5", requestCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", requestCode)) {

                }
            }

            @Override
            public void onSuccess(String requestCode, String successMailCode, ResultModel resultModel) {
                // The field is assigned before the null check, so a null model also clears
                // currentQuestioninfo for later handlers.
                currentQuestioninfo = (AnswerInfo) resultModel.getModel();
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
        }, AnswerInfo.class);
    }

    /**
     * Refetches the question after a note is written or liked and redraws the own-note block and
     * the other users' notes. Unlike initData, it leaves the own note's like count in num as it
     * was.
     */
    private void notyfybj() {
        NetUtils.getInstance().getLXCurrentData(answerId, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String requestCode, String errCode, String errMsg) {
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtil.showToast(QuestionDetailActivity.this.getApplicationContext(), errMsg);
                }
                if (TextUtils.equals("2", requestCode)
                        || TextUtils.equals("4", requestCode)
                        || TextUtils.equals("5", requestCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", requestCode)) {

                }
            }

            @Override
            public void onSuccess(String requestCode, String successMailCode, ResultModel resultModel) {
                currentQuestioninfo = (AnswerInfo) resultModel.getModel();
                if (currentQuestioninfo != null) {
                    AnswerInfo.MyNotesBean myNotes = currentQuestioninfo.getMyNotes();
                    if (myNotes == null || TextUtils.isEmpty(myNotes.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    } else {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotes.getContent());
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
        }, AnswerInfo.class);
    }

    @Override
    public int getRootViewId() {
        // Layout resource for this screen.
        return R.layout.activity_question;
    }

    /**
     * Asks the server to record the pass for this question and parses the reply as LXinfoBean. The
     * badge is not changed here but by notifyAnerState, so it shows the count the server returns.
     */
    private void setAnswerState() {
        NetUtils.getInstance().actSavePass(answerId, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String requestCode, String errCode, String errMsg) {
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtil.showToast(QuestionDetailActivity.this.getApplicationContext(), errMsg);
                }
                if (TextUtils.equals("2", requestCode)
                        || TextUtils.equals("4", requestCode)
                        || TextUtils.equals("5", requestCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", requestCode)) {

                }
            }

            @Override
            public void onSuccess(String requestCode, String successMailCode, ResultModel resultModel) {
                notifyAnerState();
            }
        }, LXinfoBean.class);
    }

}
