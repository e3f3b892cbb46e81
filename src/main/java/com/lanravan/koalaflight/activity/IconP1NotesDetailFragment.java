/*
 * Shows one practice question inside IconP1NotesDetailActivity's pager: its text, options, audio,
 * explanation, the user's own note and everyone's notes. The host hands over the question with
 * setCurrentProblem. The views are then filled in onViewCreated, and setViews builds three
 * RecyclerView adapters and requests notes through getNoteList. Tapping an option goes through
 * selectAnswerUp to the server; on success the fragment writes the chosen option back into the
 * activity's lXinfoBean and lists and reveals the answer section. The explanation, translation and
 * original-text modes, the current page and the text scale are fields on the host activity, read
 * through casts, so the fragment needs that activity as its host. EventBus events drive size
 * changes, resets and page switches.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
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
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ImageUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * ButterKnife binds the view fields in onCreateView, and they are null before that, which is why
 * some callbacks check editBj, bjLl, jxImage or play before touching views.
 */
public class IconP1NotesDetailFragment extends BaseFragment {


    @BindView(R.id.questionTitle)
    TextView questionTitle;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.yw_button)
    ImageView ywButton;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.ywText)
    TextView ywText;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    /**
     * Zero-based question index kept as a decimal string. initText parses it for the title, and
     * onDataSynEvent compares it as text with the selected page number, so "3" matches page 3.
     */
    private String position;
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    private BJAdapter bjAdapter;
    /**
     * Last NotesInfo returned by getNoteList. showWrite reads it to prefill the user's own note
     * and writeBj reads it for that note's id. It stays null until a fetch succeeds.
     */
    private NotesInfo currentNoteInfo;
    private TitleImageAdapter titleImageAdapter;
    /**
     * One-shot gate for the scroll listener in initList. The first pull-up scroll while the host's
     * jxStart is set fetches notes, and it is then cleared so later scrolls do not fetch.
     */
    private boolean isFirstGetNotes=true;


    /**
     * Reveals the answer block and shows the explanation block when thumbAnswer or answerContent
     * is non-empty, then reloads notes. notifyOPtions decides the same jxLl from teacherContent
     * and thumbTeacher instead, so whichever of the two runs last sets it.
     */
    public void showAnswerAndJX() {
        answerLl.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(currentProblem.getThumbAnswer()) && TextUtils.isEmpty(currentProblem.getAnswerContent())) {

            jxLl.setVisibility(View.GONE);
        } else {
            jxLl.setVisibility(View.VISIBLE);
        }
        getNoteList();
    }

    /**
     * Requests the notes for the current answer id, stamped with DateUtil's current time, and
     * fills both the user's own note and the list of all notes from the returned NotesInfo model.
     */
    private void getNoteList() {
        NetUtils.getInstance().getIconNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String flag, String msg, String response) {
                if(!TextUtils.isEmpty(response)){

                    ToastUtil.showToast(getContext(),response);
                }
                // For flags 2, 4 or 5 the stored user is cleared, a LOGIN_OUT event is posted and,
                // if the fragment is still attached, the host is finished and LoginActivity
                // started. A 404 flag does nothing beyond the toast. The same handling repeats in
                // every request callback in this class.
                if (TextUtils.equals("2", flag) || TextUtils.equals("4", flag) || TextUtils.equals("5", flag)) {

                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", flag)) {
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {
                // The model is stored before the view check, so a reply that arrives without bound
                // views still updates what showWrite and writeBj read.
                currentNoteInfo = (NotesInfo) resultModel.getModel();
                // A null editBj means no views are bound, so nothing is drawn.
                if(editBj==null){
                    return ;
                }
                if (currentNoteInfo != null) {
                    if(bjLl!=null){

                        bjLl.setVisibility(View.VISIBLE);
                    }
                    NotesInfo.MyNotesBean myNotes = currentNoteInfo.getMyNotes();
                    List<NotesBean> notesBeans = currentNoteInfo.getNotes();
                    // An own note counts only when its content is non-empty. Then the edit button
                    // gets the editbj icon and the note text is shown; otherwise it gets the write
                    // icon and the note block is hidden.
                    if (myNotes != null && !TextUtils.isEmpty(myNotes.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotes.getContent());
                    } else {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    }
                    //更新全部笔记
                    if (notesBeans != null && notesBeans.size() > 0) {
                        allBjLl.setVisibility(View.VISIBLE);
                        // Each reload after a like or a write passes the full list, which replaces the rows.
                        bjAdapter.appendAll(notesBeans);
                    } else {

                        allBjLl.setVisibility(View.GONE);
                    }
                }

            }
        }, NotesInfo.class);
    }

    /**
     * Fills the explanation. The text is hidden when answerContent is empty and the image is
     * hidden when thumbTeacher is empty. The image is loaded with Glide, using logo_sim as both
     * placeholder and error image.
     */
    private void initJx() {
        jxText.setText(currentProblem.getAnswerContent());
        jxText.setVisibility(TextUtils.isEmpty(currentProblem.getAnswerContent()) ? View.GONE : View.VISIBLE);
        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.GONE : View.VISIBLE);
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher()).placeholder(R.mipmap.logo_sim).
                error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                // Returning false leaves Glide to show the error drawable as usual.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // The callback can arrive when jxImage is null, and then sizing is skipped.
                if (jxImage == null) {
                    return false;
                }
                // FIT_XY stretches the drawable to fill the view, so the height set below is what
                // keeps the image's aspect ratio.
                if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                // waitForWidth is given a callback that re-runs this same method with the same
                // arguments. When it returns true, this call stops and the sizing is left to that
                // re-run.
                if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                    return false;
                }
                ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                // This uses the laid-out width. A view that is not laid out yet is sized once the
                // first layout gives it a width.
                int vw = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                // The height follows the drawable's aspect ratio at the content width. With a 1080
                // px view, 20 px padding on each side and a 520×300 drawable, vw is 1040, scale is
                // 2.0 and the height is 600 plus the top and bottom padding.
                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                int vh = Math.round(resource.getIntrinsicHeight() * scale) + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                params.height = vh;
                jxImage.setLayoutParams(params);
                // Returning false still lets Glide put the drawable into jxImage.
                return false;
            }
        }).into(jxImage);
    }

    /**
     * Sets up the notes list, the question-image grid and the options list, and wires their
     * clicks. It ends by calling showAnswerAndJX, so currentProblem must already be set here,
     * because that path reads it without a null check.
     */
    private void initList() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);

        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        // A one-column vertical staggered grid acts as a plain list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(layoutManager);
        // Tapping a note row passes that NotesBean to giveOtherZan.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data, Object data2) {
            }

            @Override
            public void onItemClick(int position, Object data) {
                NotesBean notesBean = (NotesBean) data;
                giveOtherZan(notesBean);
            }
        });
        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        // Three columns for the question's images. A tap opens showAllImage at the tapped index
        // with the whole image list.
        StaggeredGridLayoutManager layoutManager2 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        layoutManager2.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(layoutManager2);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data, Object data2) {

            }

            @Override
            public void onItemClick(int position, Object data) {
                List<String> images = (List<String>) data;
                showAllImage(position, images);
            }
        });
        //关闭闪动
        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(layoutManager1);
        // Fetches notes from this listener at most once, on the first scroll where isCanPullUp is
        // true while jxStart is set on the host.
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {
                if(scrollView.isCanPullUp()&&isFirstGetNotes){
                    if(((IconP1NotesDetailActivity)getActivity()).jxStart){
                        isFirstGetNotes=false;
                        getNoteList();
                    }

                }
            }
        });
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data, Object data2) {
            }

            @Override
            public void onItemClick(int position, Object data) {
                // While the host's jxStart is set, option taps only show a toast and submit
                // nothing.
                if (((IconP1NotesDetailActivity) getActivity()).jxStart) {
                    ToastUtil.showToast(getContext(), "背题模式、不能答题");
                    return;
                }
                // Checks the host's record for its current page rather than currentProblem. A
                // non-empty option there means the question was already answered, so the tap is
                // ignored and each question is submitted once.
                LXinfoBean.ListsBean listsBean = ((IconP1NotesDetailActivity) getActivity()).lXinfoBean.getLists().get(((IconP1NotesDetailActivity) getActivity()).currentPosition);
                Log.e("答题前：", ((IconP1NotesDetailActivity) getActivity()).lXinfoBean.toString());
                if (!TextUtils.isEmpty(listsBean.getOption())) {
                    return;
                }
                List<OptionsBean> optionsBeans = (List<OptionsBean>) data;
                OptionsBean optionsBean = optionsBeans.get(position);
                // When the tapped option equals getAnswer, choice "1" is sent, and any other
                // option sends "2". Both paths submit the same option text and the tapped
                // OptionsBean.
                if (TextUtils.equals(currentProblem.getAnswer(), optionsBean.getOption())) {
                    selectAnswerUp("1", optionsBean.getOption(),optionsBeans.get(position),data);
                } else {
                    selectAnswerUp("2", optionsBean.getOption(),optionsBeans.get(position),data);
                }


            }
        });
        showAnswerAndJX();
    }

    /**
     * Sends the note id with the current answer id and time. On success the notes are fetched
     * again, so the list shows the server's new state.
     */
    private void giveOtherZan(NotesBean notesBean) {
        NetUtils.getInstance().zanIcon(currentProblem.getAnswerId(), notesBean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String flag, String msg, String response) {
                if(!TextUtils.isEmpty(response)){

                    ToastUtil.showToast(getContext(),response);
                }
                if (TextUtils.equals("2", flag) || TextUtils.equals("4", flag) || TextUtils.equals("5", flag)) {

                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", flag)) {
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {
                    getNoteList();

            }
        }, LXAnswerInfo.class);

    }

    /**
     * Hands the correct answer and the options to the adapter. notifyOPtions then sets the
     * answered state and which sections show.
     */
    private void initOption() {
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
        List<OptionsBean> options = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(options);
        notifyOPtions();
    }

    private void initText() {
        // position is zero-based, so "0" becomes "Question 1". A non-numeric position makes
        // parseInt throw.
        questionTitle.setText("Question " + (Integer.parseInt(position) + 1));
        // Both the English and the native title pass through RSADataUtils.signData before they are
        // shown.
        webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        rightText.setText(currentProblem.getAnswer());
        // The image grid shows only when thumb is non-null and non-empty.
        if(currentProblem.getThumb()!=null&&currentProblem.getThumb().size()>0){
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        }else {
            titleRecyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * Night mode uses searchhead text and the corner97 and corner95 backgrounds; day mode uses
     * dark text and corner33 and corner13. Both branches style the same set of views, so switching
     * either way restyles all of them.
     */
    private void initView(boolean isNight) {
        if (isNight) {
            questionTitle.setTextColor(getResources().getColor(R.color.searchhead));
            fyText.setTextColor(getResources().getColor(R.color.searchhead));
            ywText.setTextColor(getResources().getColor(R.color.searchhead));
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            webviewEn.setTextColor(getResources().getColor(R.color.searchhead));
            dnText.setTextColor(getResources().getColor(R.color.searchhead));
            jxText.setTextColor(getResources().getColor(R.color.searchhead));
            usBj.setTextColor(getResources().getColor(R.color.searchhead));
            myBjText.setTextColor(getResources().getColor(R.color.searchhead));
            mybjLL.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            bjLl.setBackgroundResource(R.drawable.corner97);
            jxLl.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            fyRe.setBackgroundResource(R.drawable.corner95);
            ll.setBackgroundResource(R.color.text_black);

        } else {
            questionTitle.setTextColor(getResources().getColor(R.color.dark));
            fyText.setTextColor(getResources().getColor(R.color.dark));
            ywText.setTextColor(getResources().getColor(R.color.dark));
            webview.setTextColor(getResources().getColor(R.color.dark));
            webviewEn.setTextColor(getResources().getColor(R.color.dark));
            dnText.setTextColor(getResources().getColor(R.color.dark));
            jxText.setTextColor(getResources().getColor(R.color.dark));
            usBj.setTextColor(getResources().getColor(R.color.dark));
            usBj.setTextColor(getResources().getColor(R.color.dark));
            myBjText.setTextColor(getResources().getColor(R.color.dark));
            addressLL.setBackgroundResource(R.drawable.corner33);
            fyRe.setBackgroundResource(R.drawable.corner33);
            jxLl.setBackgroundResource(R.drawable.corner33);
            bjLl.setBackgroundResource(R.drawable.corner33);
            addressLL.setBackgroundResource(R.drawable.corner33);
            mybjLL.setBackgroundResource(R.drawable.corner13);
            ll.setBackgroundResource(R.color.line_color);
        }

    }

    /**
     * Scales each text from its base size. With dimension 1.2, the 14 sp texts become 16.8 sp and
     * the 15 sp ones 18 sp. Both adapters get the factor and are redrawn, so option and note rows
     * match.
     */
    private void changeSize(double dimension) {
        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * dimension));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * dimension));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        lxQuesitonAdapter.setTextSize(dimension);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(dimension);
        bjAdapter.notifyDataSetChanged();

    }

    /**
     * Syncs the options and sections with whether the question already has a stored option. An
     * empty option hides the answer, explanation and notes. Otherwise the adapter marks the stored
     * option and the answer and notes blocks are shown.
     */
    private void notifyOPtions() {
        lxQuesitonAdapter.setJxButton(false);
        if (TextUtils.isEmpty(currentProblem.getOption())) {
            lxQuesitonAdapter.setAnswered(false, "");
            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);
        } else {
            lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
            answerLl.setVisibility(View.VISIBLE);
            bjLl.setVisibility(View.VISIBLE);
            // The explanation block shows only if teacherContent or thumbTeacher is non-empty.
            if (TextUtils.isEmpty(currentProblem.getTeacherContent()) && TextUtils.isEmpty(currentProblem.getThumbTeacher())) {
                jxLl.setVisibility(View.GONE);
            } else {
                jxLl.setVisibility(View.VISIBLE);
            }
        }
        lxQuesitonAdapter.notifyDataSetChanged();
    }

    /**
     * The translation controls show only when isOnEn is "1". With the host's fyStart on, the
     * translated block fyRe shows only if ywStart is also on and titleEn is non-empty. The button
     * icon switches between fy_off and fy_on.
     */
    private void notifyFy() {
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((IconP1NotesDetailActivity) getActivity()).fyStart) {
                if(((IconP1NotesDetailActivity) getActivity()).ywStart&&!TextUtils.isEmpty(currentProblem.getTitleEn()) ){
                    fyRe.setVisibility(View.VISIBLE);
                    lxQuesitonAdapter.setYWButton(true);
                }else {
                    fyRe.setVisibility(View.GONE);
                    lxQuesitonAdapter.setYWButton(false);
                }
                lxQuesitonAdapter.setFYButton(true);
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
     * Applies the host's ywStart to the native title and to the adapter. fyRe here needs the same
     * three conditions as in notifyFy, so either toggle leaves it in the same state.
     */
    private void notifyYw() {
        if (((IconP1NotesDetailActivity) getActivity()).ywStart) {
            lxQuesitonAdapter.setYWButton(true);
            lxQuesitonAdapter.notifyDataSetChanged();
            webview.setVisibility(((IconP1NotesDetailActivity) getActivity()).ywStart ? View.VISIBLE : View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_off);
            if(TextUtils.equals(currentProblem.getIsOnEn(), "1")&&((IconP1NotesDetailActivity) getActivity()).fyStart&& !TextUtils.isEmpty(currentProblem.getTitleEn())){

                fyRe.setVisibility(View.VISIBLE);
            }else {
                fyRe.setVisibility(View.GONE);
            }
        } else {
            lxQuesitonAdapter.setYWButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();
            // ywStart is false in this branch, so both of these resolve to GONE.
            fyRe.setVisibility(((IconP1NotesDetailActivity) getActivity()).ywStart ? View.VISIBLE : View.GONE);
            webview.setVisibility(((IconP1NotesDetailActivity) getActivity()).ywStart ? View.VISIBLE : View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_on);
        }
    }

    /**
     * May be called before any view is bound. In that case bjLl is null and the call returns
     * without changes.
     */
    public void hideAnswerAndJX() {
        if(bjLl==null){
            return ;
        }
        bjLl.setVisibility(View.GONE);
        answerLl.setVisibility(View.GONE);
        jxLl.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds every @BindView field and the @OnClick handler to the root view.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initData() {

    }

    /**
     * Runs on the main thread. Priority 100 puts this subscriber ahead of lower-priority
     * subscribers for the same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            // NOTIFYSIZE carries a Double as its message. The cast unboxes it and throws on any
            // other type.
            double dimension = (double) event.getMessage();
            changeSize(dimension);
        }
        if (event.getState() == EventBuss.NOTIFYJX) {
            notifyOPtions();
        }
        // Reset: every option is deselected, the adapter is refilled, and the answer, explanation
        // and notes sections are hidden.
        if (event.getState() == EventBuss.NOTIFYCLEAR) {
            lxQuesitonAdapter.setJxButton(false);
            lxQuesitonAdapter.setAnswered(false, "");
            for (int j = 0; j < currentProblem.getOptions().size(); j++) {
                OptionsBean optionsBean1 = currentProblem.getOptions().get(j);
                optionsBean1.setSelect(false);
            }
            lxQuesitonAdapter.appendAll(currentProblem.getOptions());
            hideAnswerAndJX();
        }
        // On a page change, the fragment whose position equals the page number refreshes its
        // toggles and autoplays its audio. Every other fragment with a bound play view switches to
        // sound_animal2 and stops the animation.
        if (event.getState() == EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM) {
            int number = (int) event.getMessage();
            if (TextUtils.equals(position, number + "")) {
                notifyFy();
                notifyYw();
                Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, play, currentProblem.getMp3Url(), false);
                play.setBackgroundResource(R.drawable.sound_animal);
                // Starts the sound_animal frame animation 500 ms after it is set as the
                // background. The background must still be an AnimationDrawable then, for the cast
                // to succeed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AnimationDrawable animation = (AnimationDrawable) play.getBackground();
                        animation.start();
                    }
                }, 500);

            } else {
                // play is checked for null because fragments without bound views also receive this
                // event.
                if (play != null) {
                    play.setBackgroundResource(R.drawable.sound_animal2);
                    AnimationDrawable animation = (AnimationDrawable) play.getBackground();
                    animation.stop();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops Mp3PlayerUtils playback when the fragment is destroyed.
        Mp3PlayerUtils.stop();

    }

    @Override
    public int getRootViewId() {
        return R.layout.icon_lx_fragment;
    }

    /**
     * fy_button and yw_button flip the host's shared fyStart and ywStart flags. Other pages pick
     * up the change when they refresh on a page change.
     */
    @OnClick({R.id.fy_button, R.id.yw_button, R.id.play, R.id.jx_text, R.id.editBj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fy_button:
                ((IconP1NotesDetailActivity) getActivity()).fyStart = !((IconP1NotesDetailActivity) getActivity()).fyStart;
                notifyFy();
                break;
            case R.id.yw_button:
                ((IconP1NotesDetailActivity) getActivity()).ywStart = !((IconP1NotesDetailActivity) getActivity()).ywStart;
                notifyYw();
                break;
            case R.id.play:
                // Mp3PlayerUtils.state selects the action. At 0 and 3 the current problem's mp3Url
                // is loaded and played from the start; at 1 playback pauses with the sound_animal2
                // icon; at 2 it resumes with sound_animal.
                int state = Mp3PlayerUtils.state;
                if (state == 0) {
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, play, currentProblem.getMp3Url(), false);
                    play.setBackgroundResource(R.drawable.sound_animal);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AnimationDrawable animation = (AnimationDrawable) play.getBackground();
                            animation.start();
                        }
                    }, 500);
                } else if (state == 1) {
                    Mp3PlayerUtils.pause(R.drawable.sound_animal2, play);
                } else if (state == 2) {
                    Mp3PlayerUtils.play(R.drawable.sound_animal, play);
                } else if (state == 3) {
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, play, currentProblem.getMp3Url(), false);
                    play.setBackgroundResource(R.drawable.sound_animal);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AnimationDrawable animation = (AnimationDrawable) play.getBackground();
                            animation.start();
                        }
                    }, 500);
                }
                break;
            case R.id.jx_text:
                showBigImage(currentProblem.getThumbTeacher());
                break;
            case R.id.editBj:
                showWrite();
                break;
        }
    }

    /**
     * Puts the drawable at the left of textView, or clears the left drawable when isSetDrawable is
     * false. The drawable's bounds begin at x = -5.
     */
    private void setDrawableLeft(TextView textView, int resId, boolean isSetDrawable) {
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(isSetDrawable ? drawable : null, null, null, null);
    }

    /**
     * Opens a full-width popup with a zoomable PhotoView of the image at icon, up to 10× scale. It
     * dims the window to 0.1 and restores full alpha on dismiss, and tapping the image closes it.
     */
    private void showBigImage(String icon) {
        View inflate = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView image = inflate.findViewById(R.id.image);
        image.enable();
        image.setMaxScale(10);
        Glide.with(getContext()).load(icon).error(R.mipmap.logo_sim).into(image);
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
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
     * Opens a bottom popup for editing the user's own note. It is prefilled from currentNoteInfo
     * when that note has content, and a counter shows how many of 200 characters are left.
     */
    private void showWrite() {
        View inflate = View.inflate(getContext(), R.layout.write_bj, null);
        final EditText edit = inflate.findViewById(R.id.edit);
        final TextView num = inflate.findViewById(R.id.num);
        TextView yes = inflate.findViewById(R.id.yes);
        TextView no = inflate.findViewById(R.id.no);
        RelativeLayout ll = inflate.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
            edit.setText(currentNoteInfo.getMyNotes().getContent());
            edit.setSelection(edit.getText().toString().length());
            // The counter is 200 minus the text length, so a 37-character note shows 163.
            num.setText("剩余" + (200 - edit.getText().toString().length()) + "字");
        }
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // this.ll is the fragment's bound layout; the local ll belongs to the popup and shadows
        // it.
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit.setCursorVisible(true);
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
                num.setText("剩余" + (200 - editable.length()) + "字");
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank or whitespace-only input shows a toast and keeps the popup open. Otherwise
                // the popup closes and the trimmed text is sent.
                if (TextUtils.isEmpty(edit.getText().toString().trim())) {

                    ToastUtil.showToast(getContext(), "请输入您的笔记");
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
     * Saves the note for the current answer and chapter. The note id is the user's existing one,
     * or "0" when currentNoteInfo or its own note is absent. Success fetches the notes again,
     * which refreshes currentNoteInfo.
     */
    private void writeBj(String bj) {
        NetUtils.getInstance().writeIcon(currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId(), "", bj, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String flag, String msg, String response) {
                if(!TextUtils.isEmpty(response)){

                    ToastUtil.showToast(getContext(),response);
                }
                if (TextUtils.equals("2", flag) || TextUtils.equals("4", flag) || TextUtils.equals("5", flag)) {

                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", flag)) {
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Shows the images in a pager popup starting at pos, with a current/total label. At pos 0 of
     * three images it reads "1/3", and each page change updates it.
     */
    private void showAllImage(int pos, List<String> images) {
        View inflate = View.inflate(getContext(), R.layout.all_image, null);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        ViewPager viewPager = inflate.findViewById(R.id.viewpager);
        viewPager.setAdapter(new MyImageAdapter(images, getActivity(), popupWindow));
        viewPager.setCurrentItem(pos);
        final TextView current = inflate.findViewById(R.id.currentPosition);
        current.setText((pos + 1) + "/" + images.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                current.setText((i + 1) + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window. The popups call it with 0.1 or 0.25 and
        // restore 1 on dismiss. getActivity() must be non-null.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void setViews() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initList();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setViews registers only for the first view; onDestroyView unregisters, so a view made
        // again registers here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Log.e("LxDetailFragment","当前页面："+position+"--解析状态"+((IconP1NotesDetailActivity)getActivity()).jxStart+"--翻译状态"+((IconP1NotesDetailActivity)getActivity()).fyStart);
        // Views are filled only when setCurrentProblem has run. notifyFy and notifyYw come after
        // initOption, so their fyRe and adapter flags are the ones that remain.
        if (currentProblem != null) {
            initJx();
            initOption();
            initText();
            notifyFy();
            notifyYw();
            // The text scale comes from the host's dimension, so a newly created page matches the
            // pages already shown.
            changeSize(((IconP1NotesDetailActivity)getActivity()).dimension);
        }
    }

    /**
     * Only stores the question and its index string and touches no views. The data shows once
     * onViewCreated or initList runs.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean data, String position) {
        this.currentProblem = data;
        this.position = position;

    }

    @Override
    public void onDestroyView() {

        // Unregisters so no events are delivered once the view is destroyed.
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Submits the chosen option with choice "1" or "2" for the current answer id and time.
     */
    private void selectAnswerUp(String choice,String option,OptionsBean optionsBean,Object data) {

        NetUtils.getInstance().iconUsersCollectionClickOption("", option, currentProblem.getAnswerId(), choice, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String flag, String msg, String response) {
                if(!TextUtils.isEmpty(response)){
                    ToastUtil.showToast(getContext(),response);
                }
                if (TextUtils.equals("2", flag) || TextUtils.equals("4", flag) || TextUtils.equals("5", flag)) {

                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", flag)) {
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {
                // If the fragment has left its activity, or the activity has no lXinfoBean, the
                // response is dropped and nothing on screen changes.
                if(getActivity()==null||((IconP1NotesDetailActivity) getActivity()).lXinfoBean==null){
                    return ;
                }
                ((IconP1NotesDetailActivity) getActivity()).lXinfoBean.getLists().get(((IconP1NotesDetailActivity) getActivity()).currentPosition).setOption(option);
                ((IconP1NotesDetailActivity) getActivity()).lists.get(((IconP1NotesDetailActivity) getActivity()).currentPosition).setOption(option);
                // Both host lists are updated at currentPosition, then currentProblem is read
                // again from lists so it carries the new option.
                currentProblem = ((IconP1NotesDetailActivity) getActivity()).lists.get(((IconP1NotesDetailActivity) getActivity()).currentPosition);
                // The totals are kept as strings and parsed to add one. A correct answer turns a
                // totalYes of "4" into "5"; any other choice raises totalNo.
                if (TextUtils.equals(choice, "1")) {

                    ((IconP1NotesDetailActivity) getActivity()).lXinfoBean.setTotalYes(Integer.parseInt(((IconP1NotesDetailActivity) getActivity()).lXinfoBean.getTotalYes()) + 1 + "");
                } else {
                    ((IconP1NotesDetailActivity) getActivity()).lXinfoBean.setTotalNo(Integer.parseInt(((IconP1NotesDetailActivity) getActivity()).lXinfoBean.getTotalNo()) + 1 + "");
                }
                // The adapter marks the stored option, the tapped option is flagged as selected,
                // and only the option rows are redrawn before the answer and notes are shown.
                lxQuesitonAdapter.setAnswered(true, ((IconP1NotesDetailActivity) getActivity()).lXinfoBean.getLists().get(((IconP1NotesDetailActivity) getActivity()).currentPosition).getOption());
                optionsBean.setSelect(true);
                lxQuesitonAdapter.notifyItemRangeChanged(0, ((List<OptionsBean>) data).size());
                // Afterwards the question is added to the host's thisTimelists. When selfNext is
                // on, the answer was correct and the pager exists, the pager moves to
                // currentPosition + 1.
                showAnswerAndJX();
                //统计
                ((IconP1NotesDetailActivity) getActivity()).thisTimelists.add(currentProblem);
                //自动下一题
                if(((IconP1NotesDetailActivity) getActivity()).selfNext&&TextUtils.equals(choice, "1")&&((IconP1NotesDetailActivity) getActivity()).viewpager!=null){

                    ((IconP1NotesDetailActivity) getActivity()).viewpager.setCurrentItem(((IconP1NotesDetailActivity) getActivity()).currentPosition+1);
                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * The body is empty and does not call super, so nothing is written to outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}
