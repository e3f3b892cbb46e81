/*
 * Shows one practice question inside LXDetail_V1Activity: the title, the tappable answer options,
 * an optional English translation, answer and teacher explanation blocks with images, and a
 * section of the user's own notes and other users' notes. The host activity owns the shared state.
 * That is the analysis flag jxStart, the translation flag fyStart, the text scale dimension, the
 * question lists and currentPosition, and every method reads it through a cast of getActivity().
 * setCurrentProblem must supply the question before the view is created, and setViews must build
 * the adapters before onViewCreated fills them. After that, EventBus events re-apply text size,
 * translation, analysis mode or a cleared answer, and NetUtils calls record answers, notes, likes
 * and the pass flag, all with the same failure handling.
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
import com.lanravan.koalaflight.local_activity.LXDetail_V1Activity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ImageUtil;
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
 * Every getActivity() cast in this class assumes the host is LXDetail_V1Activity, so it cannot be
 * attached to any other activity.
 */
public class LxDetail_V1Fragment extends BaseFragment {
    /**
     * An ImageView despite its id; it shows the teacher thumbnail, and tapping it opens that image
     * full screen through onViewClicked.
     */
    @BindView(R.id.db_text)
    ImageView dbImage;
    /**
     * Shows the answer-explanation thumbnail; tapping it opens that image full screen through
     * onViewClicked.
     */
    @BindView(R.id.jx_text)
    ImageView jxImage;

    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;

    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    /**
     * A TextView, not a web view; notifyFy writes the English title here while translation is on.
     */
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    /**
     * A TextView that initText fills with the question title after passing it through
     * RSADataUtils.signData.
     */
    @BindView(R.id.webview)
    TextView webview;

    @BindView(R.id.bj_text)
    TextView bjText;


    @BindView(R.id.dbText)
    TextView dbText;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.wrongText)
    TextView wrongText;


    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;

    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;


    @BindView(R.id.jx_ll)
    LinearLayout jxLl;

    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.dnText)
    TextView dnText;
    /**
     * Shows the pass count, styled by the isPass flag; tapping it calls setAnswerState to toggle
     * that flag on the server.
     */
    @BindView(R.id.type)
    TextView type;
    /**
     * Set by setCurrentProblem before the view exists and read by almost every method.
     * selectAnswerUp swaps it for the activity's list entry once an answer is accepted; while it
     * is null, onViewCreated only logs and most event branches return early.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Used only in the onDestroy and onDetach log lines.
     */
    private String position;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    /**
     * Created in initList, which setViews runs. changeSize, notifyFy, notifyOPtions and the option
     * click handler all use it without a null check, so they need setViews to have run.
     */
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;


    /**
     * Holds other users' notes for the current question; getNoteList fills it and tapping a row
     * sends a like.
     */
    private BJAdapter bjAdapter;
    private TitleImageAdapter titleImageAdapter;
    /**
     * Keeps the scroll-triggered note fetch to one per fragment instance; it is cleared only when
     * the fetch actually starts in analysis mode.
     */
    private boolean isFirstGetNotes = true;
    /**
     * The last NotesInfo returned by getNoteList, or null before the first reply. showWrite
     * prefills the editor from it and writeBj takes the existing note id from it.
     */
    private NotesInfo currentNoteInfo;

    /**
     * Scales each text view from a fixed base size in sp, so repeated calls do not compound. For
     * example, a dimension of 1.2 gives 14 × 1.2 = 16.8sp for the explanation texts and 11 × 1.2 =
     * 13.2sp for the category and translation labels. Both adapters receive the same factor and
     * are told to rebind so their visible rows pick it up. Because the adapters are used without a
     * check, this must not run before initList.
     */
    private void changeSize(double dimension) {
        dbText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * dimension));
        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * dimension));
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * dimension));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * dimension));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        type.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        wrongText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * dimension));
        wrongLv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * dimension));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * dimension));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        lxQuesitonAdapter.setTextSize(dimension);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(dimension);
        bjAdapter.notifyDataSetChanged();

    }

    /**
     * Fetches the notes for the current question by its answer id and redraws the notes section.
     * It is called from the first qualifying scroll, from showAnswerAndJX, and after a like or a
     * note save succeeds, so the section always reflects the server's latest list.
     */
    private void getNoteList() {
        if (currentProblem == null) return;
        NetUtils.getInstance().getNotesList(currentProblem.getAnswerId(),
                DateUtil.getCurrentTime(), new NetCallBack() {


                    @Override
                    public void onFail(String code, String msg, String method) {
                        // The third callback argument carries the text shown to the user, and the
                        // toast appears only when it is non-empty.
                        if (!TextUtils.isEmpty(method))
                            ToastUtil.showToast(getContext(), method);
                        // Codes "2", "4" and "5" clear the stored user, broadcast LOGIN_OUT, close
                        // the host activity and open the login screen. Every network callback in
                        // this class repeats this branch.
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        } else if (TextUtils.equals("404", code)) {

                        }
                    }

                    @Override
                    public void onSuccess(String code, String msg, ResultModel resultModel) {
                        // Stored before the view checks below, so showWrite and writeBj still see
                        // the latest note data even when the views are no longer available.
                        currentNoteInfo = (NotesInfo) resultModel.getModel();
                        // A reply can arrive after the bound views have gone; returning here keeps
                        // the callback from touching them.
                        if (editBj == null) return;
                        // A null model leaves the notes section exactly as it was.
                        if (currentNoteInfo != null) {
                            if (bjLl != null)
                                bjLl.setVisibility(View.VISIBLE);
                            if (myBjText == null) return;
                            NotesInfo.MyNotesBean myNotes = currentNoteInfo.getMyNotes();
                            List<NotesBean> notes = currentNoteInfo.getNotes();
                            // If the user has a non-empty note of their own, the edit icon
                            // replaces the write icon, and the note text and its like count are
                            // shown. Without one, the own-note block is hidden and the write icon
                            // is used.
                            if (myNotes != null && !TextUtils.isEmpty(myNotes.getContent())) {
                                Log.e("||||||||||||||||||||||||||||||||||||||||||| LxDetail_V1Fragment", "比较");
                                editBj.setBackgroundResource(R.mipmap.editbj);
                                myBjLl.setVisibility(View.VISIBLE);
                                myBjText.setText(myNotes.getContent());
                                myBjText.setText(myNotes.getContent());
                                num.setText(myNotes.getZan());
                                // An isStatus of "1" puts the jiao icon to the left of bjText; any
                                // other value removes the left drawable.
                                if (TextUtils.equals(myNotes.getIsStatus(), "1")) {
                                    setDrawableLeft(bjText, R.mipmap.jiao, true);
                                } else {
                                    setDrawableLeft(bjText, R.mipmap.jiao, false);
                                }
                            } else {
                                editBj.setBackgroundResource(R.mipmap.write);
                                myBjLl.setVisibility(View.GONE);
                            }
                            // The others' notes block is shown only for a non-empty list, so a
                            // null or empty reply hides it.
                            if (notes != null && notes.size() > 0) {
                                allBjLl.setVisibility(View.VISIBLE);
                                bjAdapter.appendAll(notes);
                            } else {
                                allBjLl.setVisibility(View.GONE);
                            }
                        }
                    }
                }, NotesInfo.class);
    }

    @Override
    public int getRootViewId() {
        return R.layout.lx_fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void initData() {

    }


    /**
     * 初始化解析
     */
    private void initJx() {
        // In analysis mode, the notes and answer sections are shown, and each explanation block is
        // shown only when it has an image or text. Outside analysis mode, all four sections are
        // hidden.
        boolean jxStart = ((LXDetail_V1Activity) getActivity()).jxStart;
        if (jxStart) {
            bjLl.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(currentProblem.getThumbAnswer()) && TextUtils.isEmpty(currentProblem.getAnswerContent())) {
                jxLl.setVisibility(View.GONE);
            } else {
                jxLl.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(currentProblem.getThumbTeacher()) && TextUtils.isEmpty(currentProblem.getTeacherContent())) {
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
        // Each text view and image view is shown or hidden on its own field, so a block holding
        // only an image shows no empty text line, and the reverse.
        jxText.setText(currentProblem.getAnswerContent());
        dbText.setText(currentProblem.getTeacherContent());
        jxText.setVisibility(TextUtils.isEmpty(currentProblem.getAnswerContent()) ? View.GONE : View.VISIBLE);
        dbText.setVisibility(TextUtils.isEmpty(currentProblem.getTeacherContent()) ? View.GONE : View.VISIBLE);
        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbAnswer()) ? View.GONE : View.VISIBLE);
        dbImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.GONE : View.VISIBLE);
        // Loads the explanation image with logo_sim as placeholder and error image; the listener
        // then resizes the view to the loaded image's proportions.
        Glide.with(getActivity()).load(currentProblem.getThumbAnswer()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {


            @Override
            public boolean onException(Exception arg0, String arg1, Target<GlideDrawable> arg2, boolean arg3) {
                // Returning false lets Glide handle the failure itself and show the error
                // drawable.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable arg0, String arg1, Target<GlideDrawable> arg2, boolean arg3, boolean arg4) {
                // The load can finish after the view reference is gone, so the resize is skipped
                // then.
                if (jxImage == null) return false;
                ImageView.ScaleType scaleType = jxImage.getScaleType();
                if (scaleType != ImageView.ScaleType.FIT_XY) {
                    jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                // When waitForWidth returns true, the same callback is run again later through the
                // lambda. Returning false still lets Glide set the drawable now; only the height
                // change is postponed.
                if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(arg0, arg1, arg2, arg3, arg4))) {
                    return false;
                }
                ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                // Scales the height to fill the view width while keeping the image's aspect ratio.
                // For example, a 300px-wide inner view and a 600x400 image give a scale of 0.5 and
                // a height of 200 plus vertical padding. FIT_XY is set so that height is filled
                // with no letterboxing. A view that is not laid out yet is sized once the first
                // layout gives it a width.
                int vw = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                float scale = (float) vw / (float) arg0.getIntrinsicWidth();
                int vh = Math.round(arg0.getIntrinsicHeight() * scale);
                params.height = vh + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                jxImage.setLayoutParams(params);
                return false;
            }
        }).into(jxImage);
        // Same loading and resizing as the explanation image, applied to the teacher image.
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {


            @Override
            public boolean onException(Exception arg0, String arg1, Target<GlideDrawable> arg2, boolean arg3) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable arg0, String arg1, Target<GlideDrawable> arg2, boolean arg3, boolean arg4) {
                if (dbImage == null) return false;
                ImageView.ScaleType scaleType = dbImage.getScaleType();
                if (scaleType != ImageView.ScaleType.FIT_XY) {
                    dbImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                if (ImageUtil.waitForWidth(dbImage, () -> onResourceReady(arg0, arg1, arg2, arg3, arg4))) {
                    return false;
                }
                ViewGroup.LayoutParams params = dbImage.getLayoutParams();
                // Worked case: an inner width of 300px and a 900×300 image give a scale of 1/3, so
                // the height becomes 100 plus the top and bottom padding.
                int vw = dbImage.getWidth() - dbImage.getPaddingLeft() - dbImage.getPaddingRight();
                float scale = (float) vw / (float) arg0.getIntrinsicWidth();
                int vh = Math.round(arg0.getIntrinsicHeight() * scale);
                params.height = vh + dbImage.getPaddingTop() + dbImage.getPaddingBottom();
                dbImage.setLayoutParams(params);
                return false;
            }
        }).into(dbImage);
    }

    /**
     * Builds the three lists (others' notes, title thumbnails and answer options) and wires their
     * taps. It also attaches the scroll listener that loads the notes lazily. It must run before
     * any method that touches the adapters.
     */
    private void initList() {
        // With nested scrolling off, the notes list moves with the outer StretBackScrollView
        // instead of scrolling separately.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        // Starts with null data; getNoteList supplies the rows later.
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        // A one-column vertical staggered grid, which behaves as a plain vertical list; the
        // setOrientation call repeats the orientation given to the constructor.
        StaggeredGridLayoutManager sg = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        sg.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(sg);
        // Tapping a note row receives that row's NotesBean and sends a like for it.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int pos, Object data) {
                NotesBean notesBean = (NotesBean) data;
                giveOtherZan(notesBean);
            }

            @Override
            public void onItemClick(int pos, Object data, Object bean) {

            }
        });
        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        // Title thumbnails are laid out three per row.
        StaggeredGridLayoutManager titleStag = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        titleStag.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(titleStag);

        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int pos, Object data) {
                // The adapter passes its whole URL list and the tapped index, so the gallery can
                // open on that image and page through the rest.
                List<String> imageUrl = (List<String>) data;
                showAllImage(pos, imageUrl);
            }

            @Override
            public void onItemClick(int pos, Object data, Object data2) {

            }
        });

        // Turning off change animations keeps option rows from cross-fading when selectAnswerUp
        // refreshes them. The cast works because RecyclerView's default animator,
        // DefaultItemAnimator, is a SimpleItemAnimator.
        RecyclerView.ItemAnimator itemAnimator = questionList.getItemAnimator();
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager stag = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        stag.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(stag);
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int l, int t, int oldl, int oldt) {
                // Notes are fetched only when the scroll view reports isCanPullUp, the flag is
                // still set and the activity is in analysis mode. Outside analysis mode the flag
                // stays true, so a later scroll can still trigger the fetch.
                if (scrollView.isCanPullUp() && isFirstGetNotes) {
                    boolean jxStart = ((LXDetail_V1Activity) getActivity()).jxStart;
                    if (jxStart) {
                        // The flag is cleared before the request so that further scroll events
                        // cannot start more requests.
                        isFirstGetNotes = false;
                        getNoteList();
                    }
                }
            }
        });
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int pos, Object data) {
                boolean jxStart = ((LXDetail_V1Activity) getActivity()).jxStart;
                // In analysis mode, options cannot be answered; the tap only shows a toast.
                if (jxStart) {
                    ToastUtil.showToast(getContext(), "解析状态、不能答题");
                    return;
                }
                // The answered check reads the activity's lXinfoBean entry at currentPosition, not
                // currentProblem. Once that entry has an option, further taps are ignored, so each
                // question is answered at most once.
                LXinfoBean.ListsBean listsBean = ((LXDetail_V1Activity) getActivity()).lXinfoBean.getLists().get(((LXDetail_V1Activity) getActivity()).currentPosition);
                Log.e("答题前：", ((LXDetail_V1Activity) getActivity()).lXinfoBean.toString());
                if (!TextUtils.isEmpty(listsBean.getOption())) {
                    return;
                }
                List<OptionsBean> options = (List<OptionsBean>) data;
                OptionsBean optionsBean = options.get(pos);
                // The result type comes from comparing the question's answer string with the
                // tapped option. For example, answer "B" with option "B" sends "1", and option "C"
                // sends "2".
                if (TextUtils.equals(currentProblem.getAnswer(), optionsBean.getOption())) {
                    selectAnswerUp("1", optionsBean.getOption(), options.get(pos), data);
                } else {
                    selectAnswerUp("2", optionsBean.getOption(), options.get(pos), data);
                }

            }

            @Override
            public void onItemClick(int pos, Object data, Object data2) {

            }
        });
    }

    /**
     * Gives the adapter the correct answer before the options, so rows can be marked against it,
     * and then lets notifyOPtions apply the analysis state and answered state.
     */
    private void initOption() {
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
        List<OptionsBean> data = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(data);
        notifyOPtions();

    }

    private void initText() {
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        rightText.setText(currentProblem.getAnswer());
        wrongLv.setText(currentProblem.getErrorRate());
        addrPlace.setText(currentProblem.getTypeTitle());
        // Both branches show the same count text; only the background and text colour differ. An
        // isPass of "1" uses corner40 with white text, and anything else uses corner44 with grey
        // text.
        if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner40);
            type.setTextColor(getResources().getColor(R.color.white));
        } else {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner44);
            type.setTextColor(getResources().getColor(R.color.colorgrytext));
        }
        // The thumbnail grid appears only when the question has at least one image URL.
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * Fills the views for currentProblem. changeSize and notifyFy use the adapters without a
     * check, so setViews must already have run initList before this method is reached.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The own-note block stays hidden until getNoteList finds a note with content.
        myBjLl.setVisibility(View.GONE);
        if (currentProblem != null) {
            initOption();
            initText();
            notifyFy();
            initJx();
            changeSize(((LXDetail_V1Activity) getActivity()).dimension);
            // A question that already has a chosen option shows its answer panels and fetches
            // notes straight away, without waiting for a scroll.
            if (!TextUtils.isEmpty(currentProblem.getOption())) {
                Log.e("||||||||||||||||||||||||||||||||||| LxDetail_V1Fragment", "已答题：" + currentProblem.getOption());
                showAnswerAndJX();
            }
        } else {
            Log.e("||||||||||||||||||||||||||||||||||| LxDetail_V1Fragment", "数据为空");
        }

    }

    /**
     * Saves nothing, so a recreated fragment starts with currentProblem null until
     * setCurrentProblem is called again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Only stores the values; no view is touched. Calling it after the view is created does not
     * redraw the question.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, String position) {
        this.currentProblem = currentProblem;
        this.position = position;

    }

    /**
     * Leaves position as it was.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem) {
        this.currentProblem = currentProblem;
    }


    /**
     * The registration check stops a second setViews call from registering twice; onDetach
     * unregisters.
     */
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

    /**
     * Receives isDarkTheme(). False applies the dark text colour with corner33 panels and a
     * line_color divider, and true applies searchhead text with corner97 panels, a corner95
     * translation box and a text_black divider.
     */
    private void initView(boolean readModel) {
        if (!readModel) {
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

        } else {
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

        }


    }

    /**
     * Every registered instance of this fragment receives these events on the main thread at
     * priority 100, so one post updates all live question pages. NOTIFYSIZE runs even without a
     * question, while the other branches return when currentProblem is null.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)  //在ui线程执行
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            // The message for NOTIFYSIZE must be a Double; any other type fails the cast.
            changeSize((Double) event.getMessage());
        }
        if (event.getState() == EventBuss.NOTIFYFY) {
            if (currentProblem == null) return;
            notifyFy();
        }
        if (event.getState() == EventBuss.NOTIFYJX) {
            if (currentProblem == null) return;
            notifyOPtions();
        }
        // Resets the adapter's analysis and answered flags and unselects every option bean. It
        // then hands the options back to the adapter and hides the answer panels.
        if (event.getState() == EventBuss.NOTIFYCLEAR) {
            if (currentProblem == null) return;
            lxQuesitonAdapter.setJxButton(false);
            lxQuesitonAdapter.setAnswered(false, "");
            for (int i = 0; i < currentProblem.getOptions().size(); i++) {
                currentProblem.getOptions().get(i).setSelect(false);
            }
            lxQuesitonAdapter.appendAll(currentProblem.getOptions());
            hideAnswerAndJX();
        }
    }


    /**
     * The four sections are bound together, so checking bjLl alone shows whether the views still
     * exist.
     */
    public void hideAnswerAndJX() {
        if (bjLl != null) {
            bjLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            jxLl.setVisibility(View.GONE);
            dbLl.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the answer panel and the explanation blocks that have content, then fetches notes. The
     * notes section itself becomes visible only when getNoteList gets a non-null reply.
     */
    public void showAnswerAndJX() {
        answerLl.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(currentProblem.getThumbAnswer()) && TextUtils.isEmpty(currentProblem.getAnswerContent())) {
            jxLl.setVisibility(View.GONE);
        } else {
            jxLl.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(currentProblem.getThumbTeacher()) && TextUtils.isEmpty(currentProblem.getTeacherContent())) {
            dbLl.setVisibility(View.GONE);
        } else {
            dbLl.setVisibility(View.VISIBLE);
        }
        getNoteList();

    }


    /**
     * Translation controls appear only when isOnEn is "1". With the activity's fyStart on, the
     * English title is filled in and the adapter's translation mode is enabled. The English box
     * still stays hidden when titleEn is empty. The button shows fy_off while translation is on
     * and fy_on while it is off.
     */
    private void notifyFy() {
        boolean en = TextUtils.equals(currentProblem.getIsOnEn(), "1");
        if (en) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            boolean fy = ((LXDetail_V1Activity) getActivity()).fyStart;
            if (fy) {
                webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
                lxQuesitonAdapter.setFYButton(true);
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
     * Applies the activity's analysis flag to the options and panels. In analysis mode, the
     * adapter is told whether and how this question was answered, and the panels are shown by
     * content. Outside analysis mode, an unanswered question has its option selections cleared and
     * a answered one keeps its choice, and all panels are hidden.
     */
    private void notifyOPtions() {
        boolean jx = ((LXDetail_V1Activity) getActivity()).jxStart;
        if (jx) {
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
            if (TextUtils.isEmpty(currentProblem.getThumbAnswer()) && TextUtils.isEmpty(currentProblem.getAnswerContent())) {
                jxLl.setVisibility(View.GONE);
            } else {
                jxLl.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(currentProblem.getThumbTeacher()) && TextUtils.isEmpty(currentProblem.getTeacherContent())) {
                dbLl.setVisibility(View.GONE);
            } else {
                dbLl.setVisibility(View.VISIBLE);
            }

        } else {
            lxQuesitonAdapter.setJxButton(false);
            if (TextUtils.isEmpty(currentProblem.getOption())) {
                Log.e("||||||||||||||||||||||||||||||||||| LxDetail_V1Fragment", currentProblem.getOption() + ":" + ((LXDetail_V1Activity) getActivity()).jxStart);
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
     * The translation button flips the shared fyStart and posts NOTIFYFY instead of calling
     * notifyFy directly. That way every registered page, including this one, redraws with the same
     * setting.
     */
    @OnClick({R.id.fy_button, R.id.db_text, R.id.jx_text, R.id.editBj, R.id.type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fy_button:
                ((LXDetail_V1Activity) getActivity()).fyStart = !((LXDetail_V1Activity) getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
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
            case R.id.type:
                setAnswerState();
                break;
        }
    }


    /**
     * Opens a centred gallery popup on the tapped image and dims the activity window to 0.1 alpha
     * until it is dismissed. The counter is one-based; for example, tapping the third of five
     * images shows "3/5", and swiping updates it.
     */
    private void showAllImage(int currentPos, List<String> data) {
        View view = View.inflate(getContext(), R.layout.all_image, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A non-null background drawable together with outside-touchable lets a tap outside the
        // popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        ViewPager viewPager = view.findViewById(R.id.viewpager);
        MyImageAdapter adapter = new MyImageAdapter(data, getActivity(), popupWindow);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentPos);
        final TextView currentPosition = view.findViewById(R.id.currentPosition);
        currentPosition.setText((currentPos + 1) + "/" + data.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition.setText((i + 1) + "/" + data.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Shows one image in a zoomable PhotoView (up to 10×) in a centred popup; tapping the image
     * closes the popup and the dismiss listener restores the window alpha.
     */
    private void showBigImage(String imageUrl) {
        View view = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView photoView = view.findViewById(R.id.image);
        photoView.enable();
        photoView.setMaxScale(10);
        Glide.with(getContext()).load(imageUrl).error(R.mipmap.logo_sim).into(photoView);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * setCompoundDrawables needs explicit bounds. Starting them at x = −5 makes the drawable 5px
     * wider than its minimum width and shifts it 5px left. Passing false removes the left drawable
     * and clears the other three sides as well.
     */
    private void setDrawableLeft(TextView tv, int resource, boolean b) {
        Drawable dra1 = getResources().getDrawable(resource);
        dra1.setBounds(-5, 0, dra1.getMinimumWidth(), dra1.getMinimumHeight());
        tv.setCompoundDrawables(b ? dra1 : null, null, null, null);

    }

    /**
     * Changes the alpha of the whole activity window, which dims everything behind a popup; 1
     * restores full opacity. Nothing happens when the fragment is detached.
     */
    public void backgroundAlpha(float bgAlpha) {
        if (getActivity() == null) return;
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Sends a like for another user's note under the current question's answer id, then reloads
     * the notes on success so the new count appears.
     */
    private void giveOtherZan(NotesBean notesBean) {
        NetUtils.getInstance().zan(currentProblem.getAnswerId(), notesBean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {


            @Override
            public void onFail(String code, String msg, String method) {
                if (!TextUtils.isEmpty(method))
                    ToastUtil.showToast(getContext(), method);
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Opens the note editor at the bottom with the window dimmed to 0.25. An existing note is
     * prefilled with the cursor at its end. The counter shows 200 minus the current length; for
     * example, 35 characters give 185.
     */
    private void showWrite() {
        final View view = View.inflate(getContext(), R.layout.write_bj, null);
        final EditText editText = view.findViewById(R.id.edit);
        TextView numText = view.findViewById(R.id.num);
        TextView yes = view.findViewById(R.id.yes);
        TextView no = view.findViewById(R.id.no);
        // This local ll shadows the field of the same name; the popup below is anchored through
        // this.ll, the fragment's layout.
        RelativeLayout ll = view.findViewById(R.id.ll);

        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
            editText.setText(currentNoteInfo.getMyNotes().getContent());
            // 将光标追踪到内容的最后
            editText.setSelection(editText.getText().toString().length());
            numText.setText("剩余" + (200 - editText.getText().toString().length()) + "字");
        }
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        // Makes the cursor visible once the field is tapped.
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setCursorVisible(true);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed on every edit, so the counter goes negative when the text passes 200
                // characters.
                numText.setText("剩余" + (200 - s.length()) + "字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only text is refused with a toast and the editor stays open;
                // accepted text is trimmed before it is sent.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                    return;
                }
                popupWindow.dismiss();
                writeBj(editText.getText().toString().trim());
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
     * Sends "0" as the note id when there is no note data or no own note yet, and otherwise the
     * existing note's id. The question's answer and chapter ids are sent with it, and the notes
     * are re-fetched on success.
     */
    private void writeBj(String s) {
        NetUtils.getInstance().write("0", currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId(), "", s, DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onFail(String code, String msg, String method) {
                if (!TextUtils.isEmpty(method))
                    ToastUtil.showToast(getContext(), method);
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses position to show which page was destroyed.
        Log.e("|||||||||||||||||||||||||||||||||||||||||||||||||||||||||", position + ":" + getClass().toString() + ":onDestroy");
    }

    /**
     * Clears rootView and detaches the adapters and listeners of the notes and thumbnail lists,
     * then unregisters from EventBus. After this, allRecyclerview and titleRecyclerView are null.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("|||||||||||||||||||||||||||||||||||||||||||||||||||||||||", position + ":" + getClass().toString() + ":onDetach");
        if (rootView != null) {
            rootView = null;
        }
        if (bjAdapter != null && allRecyclerview != null) {
            allRecyclerview.setAdapter(null);
            allRecyclerview.clearOnChildAttachStateChangeListeners();
            allRecyclerview.clearOnScrollListeners();
            allRecyclerview = null;
        }
        if (titleRecyclerView != null) {
            titleRecyclerView.setAdapter(null);
            titleRecyclerView.clearOnScrollListeners();
            titleRecyclerView.clearOnChildAttachStateChangeListeners();
            titleRecyclerView = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Returns whichever object is current, which after an accepted answer is the activity's list
     * entry rather than the one first passed in.
     */
    public ProblemAndAnswerSheet.ListsBean getCurrentProblem() {
        return currentProblem;
    }

    /**
     * Sends the chosen option along with the activity's isValue and isType, the current project's
     * catId and the time. answerPosition is captured at tap time so the reply updates the right
     * entries even if the page has changed in the meantime.
     */
    private void selectAnswerUp(final String type, String option, final OptionsBean optionsBean, final Object data) {
        final int answerPosition = ((LXDetail_V1Activity) getActivity()).currentPosition;
        NetUtils.getInstance().exercisesClickOption(option, currentProblem.getAnswerId(), type, ((LXDetail_V1Activity) getActivity()).isValue
                , ((LXDetail_V1Activity) getActivity()).isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {

                    @Override
                    public void onFail(String code, String msg, String method) {
                        if (!TextUtils.isEmpty(method))
                            ToastUtil.showToast(getContext(), method);
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        } else if (TextUtils.equals("404", code)) {

                        }
                    }

                    @Override
                    public void onSuccess(String code, String msg, ResultModel resultModel) {
                        // Nothing is updated when the activity is gone or has no lXinfoBean.
                        if (getActivity() == null || ((LXDetail_V1Activity) getActivity()).lXinfoBean == null) return;
                        ((LXDetail_V1Activity) getActivity()).lXinfoBean.getLists().get(answerPosition).setOption(option);
                        ((LXDetail_V1Activity) getActivity()).lists.get(answerPosition).setOption(option);
                        // After setOption, currentProblem is taken again from the activity's list
                        // at the position of the tap. From here on this fragment shares that entry
                        // with the activity, so later edits through currentProblem show up there
                        // too.
                        currentProblem = ((LXDetail_V1Activity) getActivity()).lists.get(answerPosition);
                        // The totals are kept as decimal strings and raised by one; for example,
                        // "7" becomes "8" in totalYes for a correct answer, or in totalNo
                        // otherwise.
                        if (TextUtils.equals(type, "1")) {
                            ((LXDetail_V1Activity) getActivity()).lXinfoBean.setTotalYes("" + (Integer.parseInt(((LXDetail_V1Activity) getActivity()).lXinfoBean.getTotalYes()) + 1));
                        } else {
                            ((LXDetail_V1Activity) getActivity()).lXinfoBean.setTotalNo("" + (Integer.parseInt(((LXDetail_V1Activity) getActivity()).lXinfoBean.getTotalNo()) + 1));
                        }
                        // Marks the option as answered in the adapter and refreshes every option
                        // row. It then reveals the answer panels and fetches notes, and records
                        // the question in thisTimelists.
                        if (getActivity() != null && ((LXDetail_V1Activity) getActivity()).lXinfoBean != null) {
                            lxQuesitonAdapter.setAnswered(true, ((LXDetail_V1Activity) getActivity()).lXinfoBean.getLists().get(answerPosition).getOption());
                            optionsBean.setSelect(true);
                            lxQuesitonAdapter.notifyItemRangeChanged(0, ((List<OptionsBean>) data).size());
                            showAnswerAndJX();
                            ((LXDetail_V1Activity) getActivity()).thisTimelists.add(currentProblem);
                            // Only a correct answer moves on automatically, and only when selfNext
                            // is set. It goes to answerPosition + 1 in both the activity's
                            // position and its ViewPager.
                            if (getActivity() != null && ((LXDetail_V1Activity) getActivity()).lXinfoBean != null && ((LXDetail_V1Activity) getActivity()).selfNext && TextUtils.equals(type, "1")) {
                                if (((LXDetail_V1Activity) getActivity()).viewpager == null) return;
                                ((LXDetail_V1Activity) getActivity()).setCurrentPos(answerPosition + 1);
                                ((LXDetail_V1Activity) getActivity()).viewpager.setCurrentItem(answerPosition + 1);
                            }
                        }

                    }
                }, LXAnswerInfo.class);
    }

    /**
     * Toggles the pass flag on the server. The local flag and count change only after the server
     * call succeeds, so a failed request leaves the label as it was.
     */
    private void setAnswerState() {
        NetUtils.getInstance().actSavePass(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onFail(String code, String msg, String method) {
                if (!TextUtils.isEmpty(method))
                    ToastUtil.showToast(getContext(), method);
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {
                // The reply can arrive after the view has gone; then the model is left unchanged
                // as well.
                if (type == null) return;
                // Flips isPass and moves the count with it; for example, "1" with 5 passes becomes
                // "0" with 4, and "0" with 4 becomes "1" with 5. The label is then restyled to
                // match initText.
                if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
                    currentProblem.setIsPass("0");
                    currentProblem.setPassNums(currentProblem.getPassNums() - 1);
                    type.setText("我考过 " + currentProblem.getPassNums());
                    type.setBackgroundResource(R.drawable.corner44);
                    type.setTextColor(getResources().getColor(R.color.colorgrytext));
                } else {
                    currentProblem.setIsPass("1");
                    currentProblem.setPassNums(currentProblem.getPassNums() + 1);
                    type.setText("我考过 " + currentProblem.getPassNums());
                    type.setBackgroundResource(R.drawable.corner40);
                    type.setTextColor(getResources().getColor(R.color.white));
                }

            }
        }, LXinfoBean.class);
    }

}
