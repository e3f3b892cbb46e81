/*
 * Shows one practice question inside LXDetail_V2Activity, which supplies the question through
 * setCurrentProblem and shares state through public fields: jxStart (analysis mode), fyStart
 * (translation), currentPosition, feeIndex, isHasBought, the answer lists, dimension and the
 * pager. onViewCreated fills the options, title text, translation block, analysis panels and text
 * size from currentProblem. Tapping an option posts the answer to the server; on success the
 * fragment writes the option into the activity's lists, shows the answer panels, loads notes and
 * may move the pager on. EventBus events of type NOTIFYSIZE, NOTIFYFY, NOTIFYJX and NOTIFYCLEAR
 * re-run parts of this setup. Note writes and likes each end by reloading the notes list through
 * getNoteList.
 */
package com.lanravan.koalaflight.local_fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.BJAdapter;
import com.lanravan.koalaflight.adapter.LXFragmentQuesitonAdapter;
import com.lanravan.koalaflight.adapter.MyImageAdapter;
import com.lanravan.koalaflight.adapter.TitleImageAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.NotesBean;
import com.lanravan.koalaflight.bean.NotesInfo;
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_activity.LXDetail_V2Activity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ImageUtil;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.utils.WatermarkUtils;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * @description 描述  多条笔记的fragment
 */
public class LxDetail_V2Fragment extends BaseFragment {

    @BindView(R.id.db_text)
    ImageView dbImage;
    @BindView(R.id.dbText)
    TextView dbText;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.usBj)
    TextView usBj;
    /**
     * Adapter for the option rows; its answer, answered, analysis and translation flags are set by
     * initOption, notifyOPtions, notifyFy and the answer callback before each redraw.
     */
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    /**
     * Adapter for other users' notes; tapping a row likes that note through giveOtherZan.
     */
    private BJAdapter bjAdapter;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    /**
     * Adapter for the images attached to the question title, shown three per row; tapping one
     * opens every image in a pager.
     */
    private TitleImageAdapter titleImageAdapter;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    /**
     * Question being shown, set by setCurrentProblem; onViewCreated and the event handler skip
     * their work when it is null, and after a successful answer it is replaced by the activity's
     * entry for the answered position.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Last notes response; showWrite prefills the editor from it and writeBj takes the user's note
     * id from it, falling back to "0" when it is absent.
     */
    private NotesInfo currentNoteInfo;
    /**
     * Label handed in with the question; here it only appears in the onDestroy and onDetach log
     * lines.
     */
    private String position;

    /**
     * Cleared on the first pull-up in analysis mode, so scrolling fetches notes only once per
     * fragment; other callers of getNoteList ignore it.
     */
    private boolean isFirstGetNotes =true;

    /**
     * 改变字体大小
     *
     * @param screenSize
     */
    private void changeSize(double screenSize) {
        // Each view gets a fixed base size in sp times the factor; for example a factor of 1.2
        // turns the 14 sp analysis text into 16.8 sp and the 11 sp labels into 13.2 sp.
        dbText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * screenSize));

        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * screenSize));

        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * screenSize));

        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * screenSize));

        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * screenSize));

        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * screenSize));

        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * screenSize));

        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * screenSize));

        type.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * screenSize));

        wrongText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * screenSize));

        wrongLv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * screenSize));

        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * screenSize));

        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * screenSize));

        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * screenSize));

        // Option and note rows are sized by their own adapters, so they receive the same factor
        // and are fully redrawn.
        lxQuesitonAdapter.setTextSize(screenSize);
        lxQuesitonAdapter.notifyDataSetChanged();

        bjAdapter.setTextSize(screenSize);
        bjAdapter.notifyDataSetChanged();
    }

    /**
     * 多条笔记列表
     */
    private void getNoteList() {
        // No request is made until a question is set, because the notes are fetched by its answer
        // id.
        if(currentProblem==null){
            return;
        }
        // The reply arrives asynchronously, so the success path checks the bound views for null
        // before touching them.
        NetUtils.getInstance().getNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String status, String message, String resultMessage) {
                // Any server message is shown as a toast before the status is checked.
                if (!TextUtils.isEmpty(resultMessage)) {
                    ToastUtil.showToast(getContext(), resultMessage);
                }
                // Status "2", "4" or "5" clears the saved user, broadcasts LOGIN_OUT, closes the
                // activity and opens the login screen; the other request callbacks in this class
                // repeat this handling.
                if (TextUtils.equals("2", status) || TextUtils.equals("4", status) || TextUtils.equals("5", status)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    // startActivity on a fragment needs it to be attached, so both steps are
                    // skipped once getActivity returns null.
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", status)) {
                }
            }

            @Override
            public void onSuccess(String status, String message, ResultModel result) {
                // Stored before the view checks so that showWrite and writeBj see the latest notes
                // even when the views are gone.
                currentNoteInfo = (NotesInfo) result.getModel();
                if(editBj==null){
                    return;
                }
                if (currentNoteInfo != null) {
                    if (bjLl != null) {
                        bjLl.setVisibility(View.VISIBLE);
                    }
                    if (myBjText == null) {
                        return;
                    }
                    NotesInfo.MyNotesBean myNotes = currentNoteInfo.getMyNotes();
                    List<NotesBean> notes = currentNoteInfo.getNotes();
                    // When the user has a note with content, the edit icon is used, the note text
                    // and its like count are shown, and the R.mipmap.jiao drawable is put left of
                    // bjText only when getIsStatus equals "1".
                    if (myNotes != null && !TextUtils.isEmpty(myNotes.getContent())) {
                        Log.e("||||||||||||||||||||||||||||||||||||||||||| LxDetail_V1Fragment", "比较");
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotes.getContent());
                        myBjText.setText(myNotes.getContent());
                        num.setText(myNotes.getZan());
                        if (TextUtils.equals(myNotes.getIsStatus(), "1")) {
                            setDrawableLeft(bjText, R.mipmap.jiao, true);
                        } else {
                            setDrawableLeft(bjText, R.mipmap.jiao, false);
                        }
                    } else {
                        // Without an own note, the write icon is shown and the own-note block
                        // stays hidden.
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    }
                    // The block for other users' notes is shown only when the list is non-empty; a
                    // null or empty list hides it.
                    if (notes != null && notes.size() > 0) {
                        allBjLl.setVisibility(View.VISIBLE);
                        // A reload after writing or liking a note passes the whole list, which replaces the rows.
                        bjAdapter.appendAll(notes);
                    } else {
                        allBjLl.setVisibility(View.GONE);
                    }
                }
            }
        }, NotesInfo.class);
    }

    /**
     * 解析
     */
    private void initJx() {
        // The activity's jxStart flag picks analysis mode; there each panel appears when either
        // its image URL or its text is present, so an empty thumbAnswer with a non-empty
        // answerContent still shows jxLl with just the text.
        if (((LXDetail_V2Activity) getActivity()).jxStart) {
            bjLl.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(currentProblem.getThumbAnswer()) &&
                    TextUtils.isEmpty(currentProblem.getAnswerContent())) {
                jxLl.setVisibility(View.GONE);
            } else {
                jxLl.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(currentProblem.getThumbTeacher()) &&
                    TextUtils.isEmpty(currentProblem.getTeacherContent())) {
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

        // Texts are filled in both modes so the panels are ready when notifyOPtions or
        // showAnswerAndJX later make them visible.
        jxText.setText(currentProblem.getAnswerContent());
        dbText.setText(currentProblem.getTeacherContent());

        // Inside a visible panel, the text and the image are each hidden on their own when empty.
        jxText.setVisibility(TextUtils.isEmpty(currentProblem.getAnswerContent()) ? View.GONE : View.VISIBLE);
        dbText.setVisibility(TextUtils.isEmpty(currentProblem.getTeacherContent()) ? View.GONE : View.VISIBLE);

        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbAnswer()) ? View.GONE : View.VISIBLE);
        dbImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.GONE : View.VISIBLE);
        // Loads the analysis image with the logo as placeholder and error image; the listener then
        // sets the view's height so the picture keeps its aspect ratio.
        Glide.with(getActivity()).load(currentProblem.getThumbAnswer())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                        // The load can finish after the view field is cleared, so the resize is
                        // skipped then.
                        if(jxImage==null){
                            return false;
                        }
                        // FIT_XY stretches the drawable to the view bounds, which is why the
                        // height is computed below to match the image's proportions.
                        if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // When ImageUtil.waitForWidth returns true this call returns early; the
                        // lambda it receives repeats this same method with the same arguments.
                        if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(glideDrawable, s, target, b, b1))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                        // Height follows the image's ratio at the view's inner width: a 1080 px
                        // wide view without padding and a 540 x 300 image give a scale of 2.0 and
                        // a height of 600 px; returning false lets Glide still put the drawable
                        // into the view.
                        int vw = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                        float scale = (float) vw / (float) glideDrawable.getIntrinsicWidth();
                        int vh = Math.round(glideDrawable.getIntrinsicHeight() * scale) + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                        params.height = vh;
                        jxImage.setLayoutParams(params);
                        return false;
                    }
                }).into(jxImage);
        // Same loading and resizing for the teacher's image in dbImage.
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                        if(dbImage==null){
                            return false;
                        }
                        if (dbImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            dbImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        if (ImageUtil.waitForWidth(dbImage, () -> onResourceReady(glideDrawable, s, target, b, b1))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = dbImage.getLayoutParams();
                        int vw = dbImage.getWidth() - dbImage.getPaddingLeft() - dbImage.getPaddingRight();
                        float scale = (float) vw / (float) glideDrawable.getIntrinsicWidth();
                        int vh = Math.round(glideDrawable.getIntrinsicHeight() * scale) + dbImage.getPaddingTop() + dbImage.getPaddingBottom();
                        params.height = vh;
                        dbImage.setLayoutParams(params);
                        return false;
                    }
                }).into(dbImage);
    }

    /**
     * 初始化列表
     */
    private void initList() {
        // The notes list scrolls with the page rather than on its own, and a one-span vertical
        // staggered grid makes it a plain vertical list.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(manager);
        // The click data is the tapped NotesBean, which is liked on the server.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int i, Object date) {
                NotesBean notes = (NotesBean) date;
                giveOtherZan(notes);
            }

            @Override
            public void onItemClick(int i, Object date, Object date2) {

            }
        });

        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        // Title images use three columns; the click passes the tapped index and the whole URL
        // list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int i, Object date) {
                List<String> list = (List<String>) date;
                showAllImage(i, list);
            }

            @Override
            public void onItemClick(int i, Object date, Object date2) {

            }
        });

        // With change animations off, notifyItemRangeChanged after an answer redraws the option
        // rows without a cross-fade; the cast relies on the list's default animator being a
        // SimpleItemAnimator.
        RecyclerView.ItemAnimator itemAnimator = questionList.getItemAnimator();
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);

        //问题选项及其适配器设置
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager2.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(staggeredGridLayoutManager2);

        //上拉监听
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Notes load the first time the scroll view reports it can pull up while in
                // analysis mode; isFirstGetNotes then blocks later scroll events.
                if (scrollView.isCanPullUp() && isFirstGetNotes && ((LXDetail_V2Activity) getActivity()).jxStart) {
                    isFirstGetNotes = false;
                    getNoteList();
                }
            }
        });

        // An option tap passes four checks in order: the paid-trial gate, analysis mode, whether
        // it is already answered, and then the comparison with the correct answer.
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int i, Object date) {
                ///是否是收费试用,如果是，显示收费提示，不能选择
                if (Tools.isValidActivity(getActivity())) {
                    LXDetail_V2Activity activity = (LXDetail_V2Activity) getActivity();
                    // The gate applies only when the user has not bought, feeIndex is not
                    // negative, and the current position is at or past it: with feeIndex 5 and
                    // position 5 a fee dialog appears, and a feeIndex of -1 never gates.
                    if (!activity.isHasBought && activity.currentPosition >= activity.feeIndex && activity.feeIndex >= 0) {
                        Tools.showAppDialogOfCommon(ll, activity, "", "100");
                        return;
                    }
                }

                // In analysis mode answering is refused with a toast.
                if (((LXDetail_V2Activity) getActivity()).jxStart) {
                    ToastUtil.showToast(getContext(), "解析状态、不能答题");
                    return;
                } else {
                    // The activity's record for the current position decides whether the question
                    // was answered; a non-empty option there makes the tap do nothing, so each
                    // question is sent at most once.
                    LXinfoBean.ListsBean info = ((LXDetail_V2Activity) getActivity()).lXinfoBean.getLists().get(((LXDetail_V2Activity) getActivity()).currentPosition);
                    Log.e("答题前：", ((LXDetail_V2Activity) getActivity()).lXinfoBean.toString());
                    if (!TextUtils.isEmpty(info.getOption())) {
                        return;
                    }
                    // The click data is the adapter's option list; the tapped option is sent as
                    // "1" when it equals the question's answer and "2" otherwise.
                    List<OptionsBean> optionsBeans = (List<OptionsBean>) date;
                    OptionsBean optionsBean = optionsBeans.get(i);
                    if (TextUtils.equals(currentProblem.getAnswer(), optionsBean.getOption())) {
                        //正确答案
                        selectAnswerUp("1", optionsBean.getOption(), optionsBeans.get(i),date);
                    } else {
                        //错误答案
                        selectAnswerUp("2", optionsBean.getOption(), optionsBeans.get(i),date);
                    }
                }
            }

            @Override
            public void onItemClick(int i, Object date, Object date2) {

            }
        });
    }

    /**
     * 初始化选项
     */
    private void initOption() {
        // The adapter gets the correct answer and the options before notifyOPtions sets the
        // answered and analysis state and redraws.
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
        List<OptionsBean> optionsBeanList = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(optionsBeanList);
        notifyOPtions();
    }

    /**
     * 初始化题目文字
     */
    private void initText() {
        // The title is shown after passing through RSADataUtils.signData, alongside the answer,
        // error rate and type title.
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        rightText.setText(currentProblem.getAnswer());
        wrongLv.setText(currentProblem.getErrorRate());
        addrPlace.setText(currentProblem.getTypeTitle());

        // A pass flag of "1" gives the filled corner40 style with white text; any other value
        // gives corner44 with grey text, and both show the pass count.
        if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner40);
            type.setTextColor(getResources().getColor(R.color.white));
        } else {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner44);
            type.setTextColor(getResources().getColor(R.color.colorgrytext));
        }

        // Title images are shown only when the list is non-null and non-empty.
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * 初始化view的状态
     */
    private void initView(boolean isDark) {
        // isDark picks the searchhead text color with corner97 and corner95 backgrounds; otherwise
        // the dark color with corner33 and corner13 backgrounds.
        if (isDark) {
            //黑色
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

            mybjLL.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            bjLl.setBackgroundResource(R.drawable.corner97);
            jxLl.setBackgroundResource(R.drawable.corner97);
            dbLl.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            fyRe.setBackgroundResource(R.drawable.corner95);
            ll.setBackgroundResource(R.color.text_black);
        } else {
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
            addressLL.setBackgroundResource(R.drawable.corner33);
            fyRe.setBackgroundResource(R.drawable.corner33);
            jxLl.setBackgroundResource(R.drawable.corner33);
            bjLl.setBackgroundResource(R.drawable.corner33);
            dbLl.setBackgroundResource(R.drawable.corner33);
            addressLL.setBackgroundResource(R.drawable.corner33);
            mybjLL.setBackgroundResource(R.drawable.corner13);
            ll.setBackgroundResource(R.color.line_color);
        }

        // When watermarking is on, the current project's watermark text is added over addressLL.
        if (MyApplication.isShowWaterMark()) {
            String[] strings = new String[]{MyApplication.getInstance().getCurrentProject().getWaterMark()};
            WatermarkUtils.addRandomWatermark(addressLL, strings, 16);
        }
    }

    /**
     * 是否显示翻译的按钮
     */
    private void notifyFy() {
        // The translation button and label appear only when getIsOnEn equals "1"; otherwise the
        // English block stays hidden and the adapter is told there is no translation.
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            // The activity's fyStart flag, flipped by the translate button, decides whether the
            // English title is shown; the icon is fy_off while it shows and fy_on while it is
            // hidden.
            if (((LXDetail_V2Activity) getActivity()).fyStart) {
                webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
                lxQuesitonAdapter.setFYButton(true);
                // Even with translation on, the English block stays hidden when the question has
                // no English title.
                fyRe.setVisibility(TextUtils.isEmpty(currentProblem.getTitleEn()) ? View.GONE : View.VISIBLE);
                fyButton.setBackgroundResource(R.mipmap.fy_off);
            } else {
                lxQuesitonAdapter.setFYButton(false);
                fyRe.setVisibility(View.GONE);
                fyButton.setBackgroundResource(R.mipmap.fy_on);
            }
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
     * 刷新选项
     */
    private void notifyOPtions() {
        // In analysis mode the adapter shows the answer state, marked answered with the stored
        // option when there is one, and the note and answer panels are shown, with analysis and
        // teacher panels depending on content.
        if (((LXDetail_V2Activity) getActivity()).jxStart) {
            lxQuesitonAdapter.setJxButton(true);
            if (TextUtils.isEmpty(currentProblem.getOption())) {
                lxQuesitonAdapter.setAnswered(false, "");
                Log.e("-----", "解析状态下未答过" + currentProblem.getOption());
            } else {
                Log.e("-----", "解析状态下已答过" + currentProblem + currentProblem.getOption());
                lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
            }
            bjLl.setVisibility(View.VISIBLE);
            answerLl.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(currentProblem.getThumbAnswer()) &&
                    TextUtils.isEmpty(currentProblem.getAnswerContent())) {
                jxLl.setVisibility(View.GONE);
            } else {
                jxLl.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(currentProblem.getThumbTeacher()) &&
                    TextUtils.isEmpty(currentProblem.getTeacherContent())) {
                dbLl.setVisibility(View.GONE);
            } else {
                dbLl.setVisibility(View.VISIBLE);
            }
        } else {
            // In answer mode an unanswered question has each option's select flag cleared and the
            // options reloaded so no stale choice shows; an answered one keeps its stored option,
            // and all panels are hidden.
            lxQuesitonAdapter.setJxButton(false);
            if (TextUtils.isEmpty(currentProblem.getOption())) {
                Log.e("||||||||||||||||||||||||||||||||||| LxDetail_V1Fragment", currentProblem.getOption() + ":" + ((LXDetail_V2Activity) getActivity()).jxStart);
                for (int i = 0; i < currentProblem.getOptions().size(); i++) {
                    currentProblem.getOptions().get(i).setSelect(false);
                }
                lxQuesitonAdapter.appendAll(currentProblem.getOptions());
                lxQuesitonAdapter.setAnswered(false, "");
            } else {
                lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
            }
            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            dbLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);
        }
        lxQuesitonAdapter.notifyDataSetChanged();
    }

    /**
     * Every tap here first passes the same paid-trial gate as option taps, then goes by view id.
     */
    @OnClick({R.id.type, R.id.db_text, R.id.jx_text, R.id.editBj, R.id.fy_button})
    public void onViewClicked(View view) {
        //是否是收费试用,如果是，显示收费提示，不能操作
        if (Tools.isValidActivity(getActivity())) {
            LXDetail_V2Activity activity = (LXDetail_V2Activity) getActivity();
            if (!activity.isHasBought && activity.currentPosition >= activity.feeIndex && activity.feeIndex >= 0) {
                Tools.showAppDialogOfCommon(ll, activity, "", "100");
                return;
            }
        }

        // type toggles the passed mark, the two image views open their pictures full size, editBj
        // opens the note editor, and fy_button flips the activity's translation flag.
        switch (view.getId()) {
            case R.id.type:
                setAnswerState();
                break;
            case R.id.db_text:
                showBigImage(currentProblem.getThumbTeacher());
                break;
            case R.id.jx_text:
                showBigImage(currentProblem.getThumbAnswer());
                break;
            case R.id.editBj:
                showWrite();
                break;
            case R.id.fy_button:
                ((LXDetail_V2Activity) getActivity()).fyStart = !((LXDetail_V2Activity) getActivity()).fyStart;
                // NOTIFYFY reaches each registered subscriber, this fragment included, which then
                // runs notifyFy.
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
        }
    }

    /**
     * 展示大图
     *
     * @param s
     */
    private void showBigImage(String s) {
        // The full-size image uses a PhotoView with zoom enabled up to a scale of 10, shown in a
        // centered popup.
        final View show = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView image = show.findViewById(R.id.image);
        image.enable();
        image.setMaxScale(10);
        Glide.with(getContext()).load(s).error(R.mipmap.logo_sim).into(image);
        final PopupWindow popupWindow = new PopupWindow(show, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // An empty BitmapDrawable background is set, which PopupWindow needs on older platform
        // versions for outside taps and the back key to dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // The window is dimmed to alpha 0.1 while the popup is open; the dismiss listener restores
        // 1.0, and tapping the image dismisses it.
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
     * 显示所有图片
     *
     * @param i
     */
    private void showAllImage(int i, List<String> list) {
        // Opens every title image in a ViewPager inside a centered popup, starting at the tapped
        // index.
        final View show = View.inflate(getContext(), R.layout.all_image, null);
        final PopupWindow popupWindow = new PopupWindow(show, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        ViewPager viewPager = show.findViewById(R.id.viewpager);
        MyImageAdapter myImageAdapter = new MyImageAdapter(list, getActivity(), popupWindow);
        viewPager.setAdapter(myImageAdapter);
        viewPager.setCurrentItem(i);
        TextView cp = show.findViewById(R.id.currentPosition);
        // The counter is one-based: tapping the third of five images shows "3/5", and the page
        // listener updates it on each page change.
        cp.setText((i + 1) + "/" + list.size());
        final List<String> finalList = list;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                cp.setText((i + 1) + "/" + finalList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 写笔记
     */
    private void showWrite() {
        // Builds the note editor popup, styled by theme and shown at the bottom with the window
        // dimmed to alpha 0.25.
        final View xf = View.inflate(getContext(), R.layout.write_bj, null);
        final EditText view = xf.findViewById(R.id.edit);
        final TextView num = xf.findViewById(R.id.num);
        TextView yes = xf.findViewById(R.id.yes);
        TextView no = xf.findViewById(R.id.no);
        RelativeLayout main = xf.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            main.setBackgroundResource(R.drawable.corner100);
        } else {
            main.setBackgroundResource(R.drawable.corner20);
        }
        // An existing note is prefilled with the cursor at its end, and the counter shows 200
        // minus its length, so a 35-character note shows 165 remaining.
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null &&
                !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
            view.setText(currentNoteInfo.getMyNotes().getContent());
            view.setSelection(view.getText().toString().length());
            num.setText("剩余" + (200 - view.getText().toString().length()) + "字");
        }

        final PopupWindow popupWindow = new PopupWindow(xf, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.setCursorVisible(true);
            }
        });
        // The remaining count is recomputed after every edit.
        view.addTextChangedListener(new TextWatcher() {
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
                // Confirming with blank or whitespace-only text shows a toast and keeps the editor
                // open; otherwise the trimmed text is sent and the popup closes.
                if (TextUtils.isEmpty(view.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                    return;
                }
                popupWindow.dismiss();
                writeBj(view.getText().toString().trim());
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
     * 写笔记的接口
     *
     * @param s
     */
    private void writeBj(String s) {
        // noteId stays "0" unless the last notes response held the user's own note, whose id is
        // then sent.
        String noteId = "0";
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null) {
            noteId = currentNoteInfo.getMyNotes().getNoteId();
        }

        // The request carries the answer id, chapter id, note id and text, and on success the
        // notes are reloaded so the new content and icon appear.
        NetUtils.getInstance().write("0", currentProblem.getAnswerId(), noteId, currentProblem.getChapterId(), "", s,
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String status, String message, String resultMessage) {
                        if (!TextUtils.isEmpty(resultMessage)) {
                            ToastUtil.showToast(getContext(), resultMessage);
                        }
                        if (TextUtils.equals("2", status) || TextUtils.equals("4", status) || TextUtils.equals("5", status)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        } else if (TextUtils.equals("404", status)) {
                        }
                    }

                    @Override
                    public void onSuccess(String status, String message, ResultModel result) {
                        getNoteList();
                    }
                }, LXAnswerInfo.class);
    }

    @Override
    public int getRootViewId() {
        // Layout used for this fragment's root view.
        return R.layout.lx_fragment;
    }

    @Override
    public void setViews() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initList creates the adapters that later init calls and event handling use.
        initList();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void initData() {

    }

    /**
     * Runs on the main thread with priority 100; each state is checked separately, and the
     * NOTIFYSIZE message is the size factor as a Double.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            changeSize((Double) event.getMessage());
        }

        if (event.getState() == EventBuss.NOTIFYFY) {
            if (currentProblem == null) {
                return;
            }
            notifyFy();
        }

        // NOTIFYJX re-applies the analysis or answer mode to the options and panels.
        if (event.getState() == EventBuss.NOTIFYJX) {
            if (currentProblem == null) {
                return;
            }

            notifyOPtions();
        }

        // NOTIFYCLEAR puts the options back to unanswered, clears each select flag, reloads them
        // and hides the answer and notes panels.
        if (event.getState() == EventBuss.NOTIFYCLEAR) {
            if (currentProblem == null) {
                return;
            }

            lxQuesitonAdapter.setJxButton(false);
            lxQuesitonAdapter.setAnswered(false, "");
            for (int i = 0; i < currentProblem.getOptions().size(); i++) {
                currentProblem.getOptions().get(i).setSelect(false);
            }
            lxQuesitonAdapter.appendAll(currentProblem.getOptions());
            hideAnswerAndJX();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("|||||||||||||||||||||||||||||||||||||||||||||||||||||||||", position +":"+ getClass().toString()+":onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("|||||||||||||||||||||||||||||||||||||||||||||||||||||||||",position +":"+ getClass().toString()+":onDetach");
        // After detaching, the root view and both recycler views are dropped along with their
        // adapters and listeners, and the fragment stops receiving events.
        if(rootView!= null){
            rootView = null ;
        }
        if(bjAdapter!=null && allRecyclerview!=null){
            allRecyclerview.setAdapter(null);
            allRecyclerview.clearOnChildAttachStateChangeListeners();
            allRecyclerview.clearOnScrollListeners();
            allRecyclerview = null ;
        }
        if(titleRecyclerView!=null){
            titleRecyclerView.setAdapter(null);
            titleRecyclerView.clearOnScrollListeners();
            titleRecyclerView.clearOnChildAttachStateChangeListeners();
            titleRecyclerView = null ;
        }
        EventBus.getDefault().unregister(this);

    }

    /**
     * 切换我考过状态
     */
    private void setAnswerState() {
        // Toggles the passed mark on the server; on success the local flag and count are flipped
        // to match.
        NetUtils.getInstance().actSavePass(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String status, String message, String resultMessage) {
                if (!TextUtils.isEmpty(resultMessage)) {
                    ToastUtil.showToast(getContext(), resultMessage);
                }
                if (TextUtils.equals("2", status) || TextUtils.equals("4", status) || TextUtils.equals("5", status)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", status)) {
                }
            }

            @Override
            public void onSuccess(String status, String message, ResultModel result) {
                if(type==null){
                    return;
                }
                // Flipping from "1" lowers the count by one, from anything else raises it: "1"
                // with a count of 8 becomes "0" with 7, shown as "我考过 7".
                if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
                    currentProblem.setIsPass("0");
                    currentProblem.setPassNums(currentProblem.getPassNums()-1);
                    type.setText("我考过 " +currentProblem.getPassNums());
                    type.setBackgroundResource(R.drawable.corner44);
                    type.setTextColor(getResources().getColor(R.color.colorgrytext));
                } else {
                    currentProblem.setIsPass("1");
                    currentProblem.setPassNums(currentProblem.getPassNums()+1);
                    type.setText("我考过 " +currentProblem.getPassNums());
                    type.setBackgroundResource(R.drawable.corner40);
                    type.setTextColor(getResources().getColor(R.color.white));
                }
            }
        }, LXinfoBean.class);
    }

    /**
     * 选题状态
     *
     * @param isYes
     * @param option
     * @param optionBean
     * @param date
     */
    private void selectAnswerUp(String isYes, String option, OptionsBean optionBean,Object date) {
        // The position is captured at tap time, so the reply updates the question that was
        // answered even if the pager has moved on.
        final int answerPosition = ((LXDetail_V2Activity) getActivity()).currentPosition;
        // Sends the chosen option, answer id, result flag, the activity's isValue and isType, and
        // the project's catId.
        NetUtils.getInstance().exercisesClickOption(option, currentProblem.getAnswerId(), isYes,
                ((LXDetail_V2Activity) getActivity()).isValue,  ((LXDetail_V2Activity) getActivity()).isType,
                MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String status, String message, String resultMessage) {
                        if (!TextUtils.isEmpty(resultMessage)) {
                            ToastUtil.showToast(getContext(), resultMessage);
                        }
                        if (TextUtils.equals("2", status) || TextUtils.equals("4", status) || TextUtils.equals("5", status)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        } else if (TextUtils.equals("404", status)) {
                        }
                    }

                    @Override
                    public void onSuccess(String status, String message, ResultModel result) {
                        // If the fragment is detached or the activity's data is missing, nothing
                        // is updated; otherwise the option is written into both of the activity's
                        // lists at the captured position.
                        if(getActivity()==null||((LXDetail_V2Activity) getActivity()).lXinfoBean ==null){
                            return;
                        }

                        ((LXDetail_V2Activity) getActivity()).lXinfoBean.getLists().get(answerPosition).setOption(option);
                        ((LXDetail_V2Activity) getActivity()).lists.get(answerPosition).setOption(option);
                        // currentProblem becomes the activity's entry, which now carries the
                        // chosen option.
                        currentProblem = ((LXDetail_V2Activity) getActivity()).lists.get(answerPosition);
                        // Totals are kept as strings, so they are parsed, incremented and stored
                        // back: "12" becomes "13".
                        if (TextUtils.equals(isYes, "1")) {
                            ((LXDetail_V2Activity) getActivity()).lXinfoBean.setTotalYes((Integer.parseInt(((LXDetail_V2Activity) getActivity()).lXinfoBean.getTotalYes()) + 1) + "");
                        } else {
                            ((LXDetail_V2Activity) getActivity()).lXinfoBean.setTotalNo((Integer.parseInt(((LXDetail_V2Activity) getActivity()).lXinfoBean.getTotalNo()) + 1) + "");
                        }

                        //添加已考题目
                        if(getActivity()==null||((LXDetail_V2Activity) getActivity()).lXinfoBean ==null){
                            return;
                        }
                        // The adapter is marked answered with the stored option, the tapped option
                        // is flagged selected, and every option row is redrawn.
                        lxQuesitonAdapter.setAnswered(true, ((LXDetail_V2Activity) getActivity()).lXinfoBean.getLists().get(answerPosition).getOption());
                        optionBean.setSelect(true);
                        lxQuesitonAdapter.notifyItemRangeChanged(0, ((List<OptionsBean>) date).size());
                        // Shows the answer panels and loads notes, then records the question among
                        // those answered in this session.
                        showAnswerAndJX();
                        ((LXDetail_V2Activity) getActivity()).thisTimelists.add(currentProblem);

                        //自动翻页
                        if(getActivity()==null||((LXDetail_V2Activity) getActivity()).lXinfoBean ==null){
                            return;
                        }
                        // Auto-advance happens only when the activity's selfNext flag is set, the
                        // answer is correct and the pager exists: a correct answer at position 4
                        // moves to 5, a wrong one stays.
                        if (((LXDetail_V2Activity) getActivity()).selfNext && TextUtils.equals(isYes, "1") && ((LXDetail_V2Activity) getActivity()).viewpager != null) {
                            ((LXDetail_V2Activity) getActivity()).setCurrentPos(answerPosition + 1);
                            ((LXDetail_V2Activity) getActivity()).viewpager.setCurrentItem(answerPosition + 1);
                        }
                    }
                }, LXAnswerInfo.class);
    }

    /**
     * 显示答案界面
     */
    public void showAnswerAndJX() {
        // Shows the answer panel, plus the analysis and teacher panels when they have content,
        // then loads notes, whose success path also shows the notes panel.
        answerLl.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(currentProblem.getThumbAnswer()) &&
                TextUtils.isEmpty(currentProblem.getAnswerContent())) {
            jxLl.setVisibility(View.GONE);
        } else {
            jxLl.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(currentProblem.getThumbTeacher()) &&
                TextUtils.isEmpty(currentProblem.getTeacherContent())) {
            dbLl.setVisibility(View.GONE);
        } else {
            dbLl.setVisibility(View.VISIBLE);
        }
        getNoteList();
    }



    /**
     * 点赞他人的笔记
     *
     * @param notes
     */
    private void giveOtherZan(NotesBean notes) {
        // Likes another user's note by answer id and note id; on success the notes are reloaded so
        // the like count refreshes.
        NetUtils.getInstance().zan(currentProblem.getAnswerId(), notes.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String status, String message, String resultMessage) {
                if (!TextUtils.isEmpty(resultMessage)) {
                    ToastUtil.showToast(getContext(), resultMessage);
                }
                if (TextUtils.equals("2", status) || TextUtils.equals("4", status) || TextUtils.equals("5", status)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", status)) {
                }
            }

            @Override
            public void onSuccess(String status, String message, ResultModel result) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Only stores the question and label; the views are filled from them later in onViewCreated,
     * and the one-argument overload leaves the label unchanged.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, String position) {
        this.currentProblem = currentProblem;
        this.position = position;
    }

    private void setDrawableLeft(TextView view, int res, boolean boo) {
        //判断数据开始是真还是假
        if (!boo) {
            view.setCompoundDrawables(null, null, null, null);
        } else {
            // setCompoundDrawables draws nothing without explicit bounds; starting at -5 adds 5
            // px, so a 30 px wide drawable spans -5 to 30.
            Drawable drawable = LxDetail_V2Fragment.this.getResources().getDrawable(res);
            drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            view.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * Dims or restores the whole activity window behind a popup by setting its alpha; nothing
     * happens once the fragment is detached.
     */
    public void backgroundAlpha(float bgAlpha) {
        if (getActivity() == null) {
            return;
        }
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //1.0f-完全不透明
        getActivity().getWindow().setAttributes(lp);
    }

    public void hideAnswerAndJX() {
        // A null bjLl means the views are not bound, and then no view is touched.
        if (bjLl != null) {
            bjLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            jxLl.setVisibility(View.GONE);
            dbLl.setVisibility(View.GONE);
            allBjLl.setVisibility(View.GONE);
        }
    }

    /**
     * Lets the activity read which question this page currently holds.
     */
    public ProblemAndAnswerSheet.ListsBean getCurrentProblem() {
        return currentProblem;
    }

    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem) {
        this.currentProblem = currentProblem;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds the annotated view fields to the root view built by the base class.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The own-note block stays hidden until a notes response says there is one.
        myBjLl.setVisibility(View.GONE);
        // Fills options first, then text, translation and analysis panels, then applies the
        // activity's size factor.
        if (currentProblem != null) {
            initOption();
            initText();
            notifyFy();
            initJx();
            changeSize(((LXDetail_V2Activity) getActivity()).dimension);

            // A question answered earlier shows its answer panels and notes straight away.
            if (!TextUtils.isEmpty(currentProblem.getOption())) {
                Log.e("||||||||||||||||||||||||||||||||||| LxDetail_V1Fragment", "已答题：" + currentProblem.getOption());
                showAnswerAndJX();
            }
        } else {
            Log.e("||||||||||||||||||||||||||||||||||| LxDetail_V1Fragment", "数据为空");
        }
    }
}
