/*
 * Shows one exam question inside a VideoWrongPXhgActivity page: its options, title, optional
 * translated title, right answer, error rate, pass count, explanation and teacher-review blocks,
 * and a notes section. The host first hands over the question through setCurrentProblem. setViews
 * then builds the three adapters and the scroll listener, and onViewCreated fills the views from
 * the question. After that, EventBus events posted by any page toggle translation, toggle
 * explanations, clear answers or rescale text, all read from flags the activity shares between
 * pages (fyStart, jxStart, dimension). Notes are fetched from the server lazily and fetched again
 * after the user writes a note or likes one.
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
import com.lanravan.koalaflight.local_activity.VideoWrongPXhgActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ImageUtil;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every getActivity() cast in this class assumes the host is VideoWrongPXhgActivity, because the
 * translation, explanation and text-size state live there and are shared by all question pages.
 * Any other host makes those casts throw ClassCastException.
 */
public class VideoCheckPXhgDetailFragment extends BaseFragment {
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.dbText)
    TextView dbText;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.db_text)
    ImageView dbImage;
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.num)
    TextView num;
    /**
     * Despite its name this is a TextView; it holds the question title after the title passes
     * through RSADataUtils.signData.
     */
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    /**
     * Holds the English title, filled only while translation is on and the question reports isOnEn
     * equal to "1".
     */
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    /**
     * Options adapter for the question, created in initList. Every population and event path calls
     * into it, so it must exist before onViewCreated or any event handler runs.
     */
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    /**
     * The question shown by this page, set from outside before the view exists. It is mutated in
     * place by setAnswerState and by the NOTIFYCLEAR handler, so those changes are visible to
     * whoever else holds the same object.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    private TitleImageAdapter titleImageAdapter;
    private BJAdapter bjAdapter;
    /**
     * Server reply from the last successful getNoteList, or null before the first one. showWrite
     * reads it to prefill the editor, and writeBj reads it to choose which note id to send.
     */
    private NotesInfo currentNoteInfo;

    @Override
    public int getRootViewId() {
        return R.layout.lx_fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens on the view returned by the base class, so the bound fields are only
        // usable after this returns. Nothing in this class keeps the unbinder.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setViews registers only for the first view; onDestroyView unregisters, so a view made
        // again registers here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // currentProblem is set through setCurrentProblem before the view exists; when it is null
        // every population step is skipped, the event handler only applies the text size, and
        // clicks that read it will throw.
        if (currentProblem != null) {
            // These steps run in a fixed order. initOption fills the options adapter and notifyFy
            // then refreshes it with the translation flag, while initJx sets section visibility
            // and starts the image loads. If setViews had not created the adapters yet, the first
            // call would throw NullPointerException.
            initOption();
            initText();
            notifyFy();
            initJx();
            // Applies the activity's current scale so a newly created page matches the size last
            // chosen through NOTIFYSIZE, which this page may not have been registered to receive.
            changeSize(((VideoWrongPXhgActivity) getActivity()).dimension);
        }
    }


    @Override
    public void setViews() {
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, and
        // nested scrolling is turned off so the notes list does not scroll by itself.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initList must run before the population steps in onViewCreated, since those steps call
        // into the adapters it creates.
        initList();
    }

    @OnClick({R.id.editBj, R.id.type, R.id.jx_text, R.id.db_text, R.id.fy_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each case acts on currentProblem, so any click arriving while it is null throws.
            case R.id.editBj:
                showWrite();
                break;
            case R.id.type:
                setAnswerState();
                break;
            case R.id.jx_text:
                // Opens the explanation image URL in a zoomable popup; the same helper serves the
                // teacher image below.
                showBigImage(currentProblem.getThumbAnswer());
                break;
            case R.id.db_text:
                showBigImage(currentProblem.getThumbTeacher());
                break;
            case R.id.fy_button:
                ((VideoWrongPXhgActivity) getActivity()).fyStart = !((VideoWrongPXhgActivity) getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
        }

    }


    /**
     * Priority 100 makes EventBus call this before lower-priority subscribers of the same event
     * type, and MAIN delivery keeps every view update on the UI thread.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        // The size change is handled before the null check so a page without a question still
        // rescales; getMessage must carry a Double or the cast throws.
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            changeSize((Double) event.getMessage());
        }
        if (currentProblem == null) {
            return;
        }
        if (event.getState() == EventBuss.NOTIFYFY) {
            notifyFy();
        }
        // NOTIFYJX rebuilds the option and section state from the activity's jxStart flag without
        // reloading images.
        if (event.getState() == EventBuss.NOTIFYJX) {
            notifyOPtions();
        }

        // Clearing unselects every option of this question in place, re-appends the list to the
        // adapter, and hides the answer, explanation, review and notes blocks. The recorded option
        // string in currentProblem is left as it was.
        if (event.getState() == EventBuss.NOTIFYCLEAR) {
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
    public void onDestroyView() {
        super.onDestroyView();
        // The guard makes this safe when registration never happened, and matches the register
        // checks in onViewCreated and setViews.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Translation controls appear only when isOnEn equals "1"; any other value, including null,
     * hides the button, label and English block. When translation is on but titleEn is empty, the
     * English block stays hidden while the button still shows the off icon.
     */
    private void notifyFy() {
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((VideoWrongPXhgActivity) getActivity()).fyStart) {
                webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
                lxQuesitonAdapter.setFYButton(true);
                fyRe.setVisibility(TextUtils.isEmpty(currentProblem.getTitleEn()) ? View.GONE : View.VISIBLE);
                fyButton.setBackgroundResource(R.mipmap.fy_off);
            } else {
                lxQuesitonAdapter.setFYButton(false);
                fyRe.setVisibility(View.GONE);
                fyButton.setBackgroundResource(R.mipmap.fy_on);
            }
            // The adapter is refreshed in both branches so its translation flag change reaches the
            // option rows already on screen.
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
     * Creates the notes, title-image and options adapters, each with no data and a one- or
     * three-column vertical staggered grid. It also turns off change animations on the options
     * list and installs the scroll listener that loads notes on demand.
     */
    private void initList() {

        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        allRecyclerview.setLayoutManager(staggeredGridLayoutManager1);

        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object dates) {
                // A tap on another user's note sends a like for it; on success the whole notes
                // list is fetched again.
                giveOtherZan((NotesBean) dates);
            }

            @Override
            public void onItemClick(int position, Object dates, Object o) {

            }
        });

        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        titleRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object dates) {
                // The adapter passes its full image list as the payload, so the viewer can page
                // through all title images, starting at the one tapped.
                showAllImage(position, (List) dates);
            }

            @Override
            public void onItemClick(int position, Object dates, Object o) {

            }
        });

        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager3 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager3.setOrientation(RecyclerView.VERTICAL);
        questionList.setLayoutManager(staggeredGridLayoutManager3);

        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Notes load lazily. isFirstGetNotes is cleared only when jxStart is also true, so
                // scrolling while explanations are off keeps the trigger armed for a later scroll.
                if (v.isCanPullUp()) {
                    if (isFirstGetNotes) {
                        if (((VideoWrongPXhgActivity) getActivity()).jxStart) {
                            isFirstGetNotes = false;
                            getNoteList();
                        }
                    }
                }
            }
        });

    }


    /**
     * 选项
     */
    private void initOption() {
        // The correct answer is given to the adapter before the options, so rows can be drawn
        // against it from the first append.
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
        List<OptionsBean> options = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(options);

        // When the question already has a recorded choice, the adapter shows it as answered with
        // that choice; otherwise it is told to show the right answer.
        if (!TextUtils.isEmpty(currentProblem.getOption())) {
            lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
        } else {
            lxQuesitonAdapter.showRight(true);
        }
    }

    /**
     * 文本
     */
    private void initText() {
        /* 题目 */
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        // Fills the plain-text fields straight from the question with no formatting; null getters
        // are passed to setText as they are.
        rightText.setText(currentProblem.getAnswer());
        wrongLv.setText(currentProblem.getErrorRate());
        addrPlace.setText(currentProblem.getTypeTitle());
        // Both branches show the same pass count; only the background and text colour change,
        // marking whether the user has flagged the question as passed. setAnswerState applies the
        // same two styles when the flag flips.
        if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner40);
            type.setTextColor(getResources().getColor(R.color.white));
        } else {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner44);
            type.setTextColor(getResources().getColor(R.color.colorgrytext));
        }
        // A null or empty thumb list hides the image grid entirely instead of showing an empty
        // one.
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 解析与点评的数据
     */
    private void initJx() {
        // With explanations on, the notes and answer blocks are shown. The explanation and review
        // blocks each hide only when both their image URL and their text are empty, so an image
        // alone or text alone keeps the block visible.
        if (((VideoWrongPXhgActivity) getActivity()).jxStart) {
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

        // Texts and the inner views are set every time regardless of jxStart, so a later NOTIFYJX
        // only has to toggle the outer containers.
        jxText.setText(currentProblem.getAnswerContent());
        dbText.setText(currentProblem.getTeacherContent());
        jxText.setVisibility(TextUtils.isEmpty(currentProblem.getAnswerContent()) ? View.GONE : View.VISIBLE);
        dbText.setVisibility(TextUtils.isEmpty(currentProblem.getTeacherContent()) ? View.GONE : View.VISIBLE);
        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbAnswer()) ? View.GONE : View.VISIBLE);
        dbImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.GONE : View.VISIBLE);

        // Both images are loaded even when their blocks are hidden. A missing or failing URL shows
        // the logo_sim placeholder in a view that is itself hidden when the URL is empty.
        Glide.with(getActivity()).load(currentProblem.getThumbAnswer())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on and deliver the error drawable to the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // The bound view may be gone by the time the load completes, so the resize
                        // is skipped and Glide is left to handle the target.
                        if (jxImage == null) {
                            return false;
                        }
                        // FIT_XY stretches the drawable to the box. Because the height below is
                        // computed from the width and the image's aspect ratio, the result is not
                        // distorted.
                        if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // When waitForWidth returns true the view has no usable width yet; the
                        // lambda it receives re-runs this same method with the same arguments, and
                        // the current call returns without resizing.
                        if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                        // Sets the height from the content width. For example, a view 1080 wide
                        // with 20 padding on each side gives vw 1040. An image 520 by 300 gives a
                        // scale of 2.0 and vh 600, and adding 20 top and 20 bottom padding gives a
                        // height of 640.
                        int vw = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale);
                        params.height = vh + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                        jxImage.setLayoutParams(params);
                        return false;
                    }
                })
                .into(jxImage);
        // Same load and resize as for the explanation image, applied to the teacher-review image
        // view.
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (dbImage == null) {
                            return false;
                        }
                        if (dbImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            dbImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        if (ImageUtil.waitForWidth(dbImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = dbImage.getLayoutParams();
                        int vw = dbImage.getWidth() - dbImage.getPaddingLeft() - dbImage.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale);
                        params.height = vh + dbImage.getPaddingTop() + dbImage.getPaddingBottom();
                        dbImage.setLayoutParams(params);
                        return false;
                    }
                })
                .into(dbImage);
    }

    /**
     * 改变文字大小
     *
     * @param dimension
     */
    private void changeSize(double dimension) {
        // Every size is a base sp value times the shared factor; with dimension 1.2, the 14sp
        // texts become 16.8sp and the 11sp labels 13.2sp.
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

        // The adapters get the factor too and are refreshed, so rows already drawn pick up the new
        // size.
        lxQuesitonAdapter.setTextSize(dimension);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(dimension);
        bjAdapter.notifyDataSetChanged();
    }

    /**
     * 点击查看大图
     *
     * @param s
     */
    private void showBigImage(String s) {
        // Builds a centred full-width popup around a zoomable image. While it is open the activity
        // window is dimmed to 0.1 alpha, and the dismiss listener restores full opacity.
        View inflate = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView gifImageView = (PhotoView) inflate.findViewById(R.id.image);

        gifImageView.enable();// 启用图片缩放功能
        gifImageView.setMaxScale(10);// 设置图片放大的最大倍数
        Glide.with(getContext()).load(s).error(R.mipmap.logo_sim).into(gifImageView);
        final PopupWindow window = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.Animation_Center);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        // A background drawable is set so the popup responds to outside touches as configured
        // above.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        // Tapping the image itself also closes the popup, which triggers the same alpha restore.
        gifImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
    }

    /**
     * 查看更多图片
     *
     * @param position
     * @param s
     */
    private void showAllImage(int position, final List<String> s) {
        // Pages through all title images in a centred popup. The adapter receives the window,
        // which lets a page dismiss it.
        View inflate = View.inflate(getContext(), R.layout.all_image, null);
        final PopupWindow window = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.Animation_Center);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        ViewPager viewPager = (ViewPager) inflate.findViewById(R.id.viewpager);
        viewPager.setAdapter(new MyImageAdapter(s, getActivity(), window));
        // Starts on the tapped image; the counter is 1-based, so position 0 of four images reads
        // "1/4".
        viewPager.setCurrentItem(position);
        final TextView currentPosition = (TextView) inflate.findViewById(R.id.currentPosition);

        currentPosition.setText((position + 1) + "/" + s.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The listener's position shadows the method parameter, so the counter follows the
                // page currently selected.
                currentPosition.setText((position + 1) + "/" + s.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 填写笔记
     */
    private void showWrite() {
        // Opens a bottom sheet for writing the user's own note. The num local here is the sheet's
        // counter and shadows the fragment's bound num field.
        View inflate = View.inflate(getContext(), R.layout.write_bj, null);
        final EditText editText = (EditText) inflate.findViewById(R.id.edit);
        final TextView num = (TextView) inflate.findViewById(R.id.num);
        TextView qx = (TextView) inflate.findViewById(R.id.yes);
        TextView bc = (TextView) inflate.findViewById(R.id.no);
        RelativeLayout layout = (RelativeLayout) inflate.findViewById(R.id.ll);
        // The sheet background follows the application's dark-theme setting.
        if (MyApplication.getInstance().isDarkTheme()) {
            layout.setBackgroundResource(R.drawable.corner100);
        } else {
            layout.setBackgroundResource(R.drawable.corner20);
        }
        // Prefills only after a notes fetch has returned the user's own non-empty note, putting
        // the cursor at the end and showing how many of 200 characters remain.
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
            editText.setText(currentNoteInfo.getMyNotes().getContent());
            editText.setSelection(editText.getText().toString().length());
            num.setText("剩余" + (200 - editText.getText().toString().length()) + "字");
        }
        final PopupWindow window = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.Animation_Bottom);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        // Bottom-anchored on ll and dims the window to 0.25 alpha until dismissed.
        window.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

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
                // The counter is recomputed on every edit as 200 minus the current length; for
                // example 35 characters shows 165 remaining. Nothing here stops text beyond 200,
                // so the count can go negative.
                num.setText("剩余" + (200 - s.length()) + "字");
            }
        });
        qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view bound from R.id.yes submits. Input that is empty after trimming shows a
                // toast and keeps the sheet open; otherwise the sheet closes and the trimmed text
                // is sent.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                    return;
                } else {
                    window.dismiss();
                    writeBj(editText.getText().toString().trim());

                }

            }
        });
        // The view bound from R.id.no only closes the sheet, and its dismiss listener restores the
        // window alpha.
        bc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
    }


    /**
     * Changes the alpha of the whole activity window, not just this fragment. The popups pass 0.1
     * or 0.25 and restore 1.0 on dismiss, and getActivity() must not be null when this runs.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Must be called before the view is created for the page to fill itself. Calling it later
     * stores the question without refreshing any view.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean listsBean) {
        currentProblem = listsBean;
    }

    private void setDrawableLeft(TextView textview, int drawable, boolean hasDraw) {
        // setCompoundDrawables draws with the bounds already on the drawable, unlike the
        // WithIntrinsicBounds variant. The left edge of -5 pulls the icon five pixels left of its
        // usual start.
        Drawable draw = getResources().getDrawable(drawable);

        /// 这一步必须要做,否则不会显示.
        draw.setBounds(-5, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
        textview.setCompoundDrawables(hasDraw ? draw : null, null, null, null);
    }

    private void getNoteList() {
        // Fetches the notes for this question using its answer id and the current time. It runs on
        // the first qualifying scroll, from showAnswerAndJX, and after each like or save.
        NetUtils.getInstance().getKQCCNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String error_code, String msg, String error) {
                if (!TextUtils.isEmpty(error)) {
                    ToastUtil.showToast(getContext(), error);
                }
                // Codes "2", "4" and "5" clear the stored user, broadcast LOGIN_OUT, close the
                // host activity and open the login screen. "404" and all other codes only show the
                // error text when there is any.
                if (TextUtils.equals("2", error_code) || TextUtils.equals("4", error_code) || TextUtils.equals("5", error_code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", error_code)) {

                }
            }

            @Override
            public void onSuccess(String success, String msg, ResultModel result) {
                // The reply is cached for showWrite and writeBj before any view is touched, so a
                // null model also clears the cached note.
                currentNoteInfo = (NotesInfo) result.getModel();
                if (currentNoteInfo != null) {
                    // bjLl is null-checked, but the other views below are not, so a reply arriving
                    // after the views are gone can still throw.
                    if (bjLl != null) {
                        bjLl.setVisibility(View.VISIBLE);
                    }
                    NotesInfo.MyNotesBean myNotes = currentNoteInfo.getMyNotes();
                    List<NotesBean> notes = currentNoteInfo.getNotes();
                    // With a non-empty own note, the edit icon changes and the note text and its
                    // like count are shown. The left drawable on bjText shows only when the note's
                    // status equals "1".
                    if (myNotes != null && !TextUtils.isEmpty(myNotes.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotes.getContent());
                        num.setText(myNotes.getZan());
                        if (TextUtils.equals(myNotes.getIsStatus(), "1")) {
                            setDrawableLeft(bjText, R.mipmap.jiao, true);
                        } else {
                            setDrawableLeft(bjText, R.mipmap.jiao, false);
                        }
                    } else {
                        editBj.setBackgroundResource(R.mipmap.write);

                        myBjLl.setVisibility(View.GONE);
                    }

                    // The list of all notes and its heading show only when the reply holds at
                    // least one note.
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

    private void giveOtherZan(NotesBean dates) {
        // Sends a like for the tapped note under this question's answer id, then reloads the notes
        // on success so the new count shows.
        NetUtils.getInstance().zanKQCC(currentProblem.getAnswerId(), dates.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String error_code, String msg, String error) {
                if (!TextUtils.isEmpty(error)) {
                    ToastUtil.showToast(getContext(), error);
                }
                if (TextUtils.equals("2", error_code) || TextUtils.equals("4", error_code) || TextUtils.equals("5", error_code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", error_code)) {

                }
            }

            @Override
            public void onSuccess(String success, String msg, ResultModel result) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Toggles the user's "passed" flag on the server. The local flag, count and style change only
     * after the server accepts the request.
     */
    private void setAnswerState() {
        NetUtils.getInstance().actSavePassKQCC(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String error_code, String msg, String error) {
                if (!TextUtils.isEmpty(error)) {
                    ToastUtil.showToast(getContext(), error);
                }
                if (TextUtils.equals("2", error_code) || TextUtils.equals("4", error_code) || TextUtils.equals("5", error_code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", error_code)) {

                }
            }

            @Override
            public void onSuccess(String success, String msg, ResultModel result) {
                // The reply may come after the view is gone; leaving early then keeps the local
                // flag and count unchanged, so they stay as they were before the click.
                if (type == null) return;
                // Flips the flag and moves the count by one in the same direction. For example,
                // isPass "1" with 7 passes becomes "0" with 6, restyled grey.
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

    /**
     * Armed until the first notes fetch triggered by scrolling; later fetches come only from
     * explicit calls.
     */
    private boolean isFirstGetNotes = true;

    /**
     * Runs on NOTIFYJX and follows the activity's jxStart flag. Unlike initJx it also passes the
     * explanation flag to the options adapter and restores the recorded choice, or marks the
     * question unanswered when no choice is stored.
     */
    private void notifyOPtions() {
        if (((VideoWrongPXhgActivity) getActivity()).jxStart) {
            lxQuesitonAdapter.setJxButton(true);
            if (TextUtils.isEmpty(currentProblem.getOption())) {
                lxQuesitonAdapter.setAnswered(false, "");
                Log.e("-----", "解析状态下未答过" + currentProblem.getOption());
            } else {
                Log.e("-----", "解析状态下已答过" + currentProblem + currentProblem.getOption());
                lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
            }
            // The notes block is shown here before any notes are loaded; what fills it still
            // depends on a later getNoteList.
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
                lxQuesitonAdapter.setAnswered(false, "");
            } else {
                lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
            }
            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            dbLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);
        }
        // One refresh covers both branches so the options show the new explanation and answered
        // state together.
        lxQuesitonAdapter.notifyDataSetChanged();
    }

    private void writeBj(String content) {
        // The own note's id is sent when one was loaded, and "0" otherwise; a null chapter id is
        // sent as "0".
        NetUtils.getInstance().write("1", currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId() == null ? "0" : currentProblem.getChapterId(), "", content, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String error_code, String msg, String error) {
                if (!TextUtils.isEmpty(error)) {
                    ToastUtil.showToast(getContext(), error);
                }
                if (TextUtils.equals("2", error_code) || TextUtils.equals("4", error_code) || TextUtils.equals("5", error_code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", error_code)) {

                }
            }

            @Override
            public void onSuccess(String success, String msg, ResultModel result) {
                // Reloads notes so the saved text appears in the user's note block and the cached
                // currentNoteInfo holds the current note id for the next save.
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Public entry for the host. It shows the answer block, applies the same empty-content rule as
     * initJx to the explanation and review blocks, then fetches notes, which shows the notes block
     * when a reply arrives.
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
     * Hides all four answer-related blocks without touching the options adapter, so the options
     * keep whatever answered state they had; NOTIFYCLEAR calls this after resetting the options.
     */
    public void hideAnswerAndJX() {
        bjLl.setVisibility(View.GONE);
        answerLl.setVisibility(View.GONE);
        jxLl.setVisibility(View.GONE);
        dbLl.setVisibility(View.GONE);
    }




}
