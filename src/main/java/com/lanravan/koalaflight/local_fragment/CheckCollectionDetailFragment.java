/*
 * Shows one collected question, held in currentProblem, with its option list, title images, an
 * optional English panel, two explanation panels (jx and db) with images, and a notes section.
 * Display modes live as fields on the host CheckCollectionDetailActivity: jxStart, fyStart and
 * dimension. This fragment reads them when its view is built, and re-reads them whenever EventBus
 * delivers a NOTIFYFY, NOTIFYJX, NOTIFYCLEAR or NOTIFYSIZE event. setViews must create the
 * adapters in initList before onViewCreated renders the question, and setCurrentProblem must be
 * called before the view is created. The NetUtils calls for writing a note, giving a zan and
 * toggling the pass state all end by reloading the notes through getNoteList, except the pass
 * toggle, which updates its own label.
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
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.lanravan.koalaflight.local_activity.CheckCollectionDetailActivity;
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
 * Every getActivity() cast in this class assumes the host is a CheckCollectionDetailActivity,
 * because the shared jxStart, fyStart and dimension flags are read from it. Any other host fails
 * with a ClassCastException the first time a cast runs.
 */
public class CheckCollectionDetailFragment extends BaseFragment {

    /**
     * ButterKnife fills the view fields in onCreateView. Network callbacks can arrive when those
     * fields are null, which is why getNoteList and setAnswerState check fields such as editBj and
     * type before touching views.
     */
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.dbText)
    TextView dbText;
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.db_text)
    ImageView dbImage;
    /**
     * Null until setCurrentProblem is called. onViewCreated renders nothing while it is null, and
     * onDataSynEvent ignores every event except NOTIFYSIZE. NOTIFYCLEAR mutates this object in
     * place by clearing option selections, and setAnswerState does too by flipping isPass and
     * passNums.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Created in initList. changeSize, notifyFy, initOption and the NOTIFYJX and NOTIFYCLEAR
     * branches all dereference it, so they must run after setViews.
     */
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    /**
     * Adapter for the list of other users' notes. It is filled by getNoteList and its clicks lead
     * to giveOtherZan.
     */
    private BJAdapter bjAdapter;
    private TitleImageAdapter titleImageAdapter;
    /**
     * Makes the scroll listener fetch notes at most once. It is cleared before the request is
     * sent, so later scroll events in the same state do not fire more requests, and no shown code
     * sets it back to true.
     */
    private boolean isFirstGetNotes = true;
    /**
     * The last model returned by getNoteList. showWrite uses it to prefill the editor, and writeBj
     * sends the existing note id from it, or "0" when it or its own note is null.
     */
    private NotesInfo currentNoteInfo;

    /**
     * The base class inflates the view; binding here makes the annotated fields usable from
     * onViewCreated onward.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Runs on the main thread, so view updates are allowed here. Priority 100 places this
     * subscriber ahead of lower-priority subscribers of the same event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBuss) {
        // Handled before the null check so font scaling still applies when no question is set. The
        // message must hold a boxed Double, because the cast to double unboxes it and any other
        // type throws.
        if (eventBuss.getState() == EventBuss.NOTIFYSIZE) {
            changeSize((double) eventBuss.getMessage());
        }
        if (currentProblem == null) {
            return;
        }
        // NOTIFYFY is posted after fyStart is toggled, for example from onViewClicked, so notifyFy
        // reads the new value.
        if (eventBuss.getState() == EventBuss.NOTIFYFY) {
            notifyFy();
        }
        // jxStart on the host decides between showing or hiding the answer and explanation panels.
        // The adapter also gets the question's saved option so it can mark an earlier choice.
        if (eventBuss.getState() == EventBuss.NOTIFYJX) {
            if (((CheckCollectionDetailActivity) getActivity()).jxStart) {
                lxQuesitonAdapter.setJxButton(true);
                // An empty saved option means the question was not answered, so the adapter is
                // told "not answered" with an empty option string.
                if (TextUtils.isEmpty(currentProblem.getOption())) {
                    lxQuesitonAdapter.setAnswered(false, "");
                    Log.e("-----", "解析状态下未答过" + currentProblem.getOption());
                } else {
                    Log.e("-----", "解析状态下已答过" + currentProblem + currentProblem.getOption());
                    lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
                }
                bjLl.setVisibility(View.VISIBLE);
                answerLl.setVisibility(View.VISIBLE);
                // Each explanation panel is shown when it has either an image URL or text, and
                // hidden only when both are empty. The same rule appears in initJx and
                // showAnswerAndJX.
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
            // One full refresh after both adapter flags are set, so the rows redraw with the new
            // jx and answered state together.
            lxQuesitonAdapter.notifyDataSetChanged();

        }

        // NOTIFYCLEAR resets the question: the adapter forgets the answer, every option's select
        // flag is cleared on the shared option objects, and the options are handed to the adapter
        // again. getOptions() must be non-null here or the loop throws.
        if (eventBuss.getState() == EventBuss.NOTIFYCLEAR) {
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
     * Each text view has a base size in sp multiplied by dimension. For example, dimension 1.2
     * gives 14 → 16.8sp, 11 → 13.2sp, 15 → 18sp and 12 → 14.4sp. Both adapters get the same factor
     * and a full refresh, so initList must already have run.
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
     * currentProblem must be non-null for the jx, db and type clicks, since each one reads from
     * it.
     */
    @OnClick({R.id.jx_text, R.id.db_text, R.id.fy_button, R.id.editBj, R.id.type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jx_text:
                showBigImage(currentProblem.getThumbAnswer());
                break;
            case R.id.db_text:
                showBigImage(currentProblem.getThumbTeacher());
                break;
            case R.id.fy_button:
                ((CheckCollectionDetailActivity) getActivity()).fyStart = !((CheckCollectionDetailActivity) getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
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
     * Rendering happens here, not in setViews, so it repeats whenever the view is rebuilt for a
     * question that is already set.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setViews registers only for the first view; onDestroyView unregisters, so a view made
        // again registers here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initOption and initText fill content first. notifyFy and initJx then set visibility from
        // the host flags, and changeSize comes last so the host's current text scale applies to
        // the freshly filled views.
        if (currentProblem != null) {
            initOption();
            initText();
            notifyFy();
            initJx();
            changeSize(((CheckCollectionDetailActivity) getActivity()).dimension);
        }
    }

    /**
     * Sets panel visibility from jxStart and then loads both explanation images. Texts and images
     * are filled whether or not the panels are visible, so a later NOTIFYJX only has to change
     * visibility.
     */
    private void initJx() {

        if (((CheckCollectionDetailActivity) getActivity()).jxStart) {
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

        // Each part of a panel hides on its own when empty. For example, a jx panel with text but
        // no image URL shows jxText and hides jxImage.
        jxText.setText(currentProblem.getAnswerContent());
        dbText.setText(currentProblem.getTeacherContent());
        jxText.setVisibility(TextUtils.isEmpty(currentProblem.getAnswerContent()) ? View.GONE : View.VISIBLE);
        dbText.setVisibility(TextUtils.isEmpty(currentProblem.getTeacherContent()) ? View.GONE : View.VISIBLE);
        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbAnswer()) ? View.GONE : View.VISIBLE);
        dbImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.GONE : View.VISIBLE);
        // The logo_sim drawable is the placeholder and also the error image. The listener resizes
        // the image view so its height follows the loaded picture's aspect ratio.
        Glide.with(getActivity()).load(currentProblem.getThumbAnswer())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // The load can finish after the binding is gone. Returning false still
                        // lets Glide put the drawable into the target.
                        if (jxImage == null) {
                            return false;
                        }
                        // FIT_XY stretches the drawable to the view bounds, so the height computed
                        // below decides the final aspect ratio.
                        if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // When waitForWidth returns true, this call returns without sizing. The
                        // lambda it is given calls this same method again with the same arguments.
                        if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                        // Scale is the content width over the picture's intrinsic width. For
                        // example, a view 1080 wide with 20 px left and right padding gives 1040,
                        // and a picture 520 × 300 gives 2.0. With 10 px top and bottom padding the
                        // height becomes round(300 × 2.0) + 20 = 620.
                        float wEight = (float) (jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight()) / (float) resource.getIntrinsicWidth();
                        // A view that is not laid out yet is sized once the first layout gives it a
                        // width.
                        params.height = Math.round(resource.getIntrinsicHeight() * wEight) + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                        jxImage.setLayoutParams(params);
                        return false;
                    }
                }).into(jxImage);
        // Same loading and aspect-ratio sizing as the jx image above, applied to the db image.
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
                        // Same scale rule as for jxImage: content width divided by intrinsic
                        // width, then padding added back to the height.
                        float wEight = (float) (dbImage.getWidth() - dbImage.getPaddingLeft() - dbImage.getPaddingRight()) / (float) resource.getIntrinsicWidth();
                        params.height = Math.round(resource.getIntrinsicHeight() * wEight) + dbImage.getPaddingTop() + dbImage.getPaddingBottom();
                        dbImage.setLayoutParams(params);
                        return false;
                    }
                }).into(dbImage);
    }

    /**
     * Creates all three adapters and their layout managers. It also attaches the scroll listener
     * that lazily loads notes.
     */
    private void initList() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        // Adapters start with null data and are filled later by getNoteList, initText and
        // initOption.
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        // A staggered grid with one span lays the notes out as a single vertical column.
        StaggeredGridLayoutManager sgm = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        sgm.setOrientation(GridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(sgm);
        // A tap on a note sends its NotesBean to giveOtherZan, so the adapter must pass NotesBean
        // as data.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                NotesBean notesBean = (NotesBean) data;
                giveOtherZan(notesBean);
            }

            @Override
            public void onItemClick(int position, Object data, Object data2) {

            }
        });
        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        // Title images use three columns. A tap passes the position and the full URL list, which
        // is cast to List<String>, to the image pager.
        StaggeredGridLayoutManager sgm1 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        sgm1.setOrientation(GridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(sgm1);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                showAllImage(position, (List<String>) data);
            }

            @Override
            public void onItemClick(int position, Object data, Object data2) {

            }
        });
        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        // The question list's item animator had change animations turned off just above. Its
        // adapter starts empty until initOption appends the options.
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager sgm11 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        sgm11.setOrientation(GridLayoutManager.VERTICAL);
        questionList.setLayoutManager(sgm11);
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Notes load on the first scroll event where the view can be pulled up while
                // jxStart is on. The flag is cleared before the request so later scroll events do
                // not repeat it.
                if (scrollView.isCanPullUp() && isFirstGetNotes && ((CheckCollectionDetailActivity) getActivity()).jxStart) {
                    isFirstGetNotes = false;
                    getNoteList();
                }
            }
        });
    }

    /**
     * Applies one of two fixed color and background sets. It runs only from setViews, so a theme
     * change after that is not picked up by this method.
     */
    private void initView(boolean isDark) {
        if (isDark) {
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
    }

    /**
     * Layout the base class inflates in onCreateView.
     */
    @Override
    public int getRootViewId() {
        return R.layout.lx_fragment;
    }

    @Override
    public void initData() {

    }

    /**
     * Registration is guarded because onViewCreated registers as well. initList must come before
     * any rendering, since every render path uses the adapters it creates.
     */
    @Override
    public void setViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initList();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * The correct answer is passed to the adapter before the options are appended, so the rows can
     * be drawn against it. showRight(true) is passed every time.
     */
    private void initOption() {
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
        List<OptionsBean> optionsBeans = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(optionsBeans);
        lxQuesitonAdapter.showRight(true);
    }

    /**
     * The title is passed through RSADataUtils.signData before display. The label text is the same
     * in both branches; only its background and text color depend on isPass.
     */
    private void initText() {
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        rightText.setText(currentProblem.getAnswer());
        wrongLv.setText(currentProblem.getErrorRate());
        addrPlace.setText(currentProblem.getTypeTitle());
        // An isPass of exactly "1" gets the corner40 background with white text. Any other value,
        // null included, gets corner44 with grey text. setAnswerState uses the same two styles.
        if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner40);
            type.setTextColor(getResources().getColor(R.color.white));
        } else {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner44);
            type.setTextColor(getResources().getColor(R.color.colorgrytext));
        }
        // The title image grid shows only when the thumb list is non-null and has at least one
        // URL.
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * The English controls appear only when isOnEn equals "1". In that case fyStart decides
     * whether the English title panel shows; otherwise everything English is hidden and the
     * adapter's fy flag is forced off.
     */
    private void notifyFy() {
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((CheckCollectionDetailActivity) getActivity()).fyStart) {
                webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
                lxQuesitonAdapter.setFYButton(true);
                // The panel stays hidden when the English title is empty, even while fyStart is
                // on.
                fyRe.setVisibility(TextUtils.isEmpty(currentProblem.getTitleEn()) ? View.GONE : View.VISIBLE);
                // The button shows fy_off while English is displayed and fy_on while it is hidden.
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
     * Pairs with the registration in onViewCreated and setViews, so events stop reaching a
     * fragment whose views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * @param alpha 控制变暗的程度0.0-1.0
     */
    public void backgroundAlpha(float alpha) {
        // Changes the alpha of the whole activity window. Each popup here lowers it when shown
        // (0.25 or 0.1) and its dismiss listener sets it back to 1.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Opens a bottom sheet for writing or editing this user's note. It is prefilled from
     * currentNoteInfo when a note with content exists.
     */
    private void showWrite() {
        View view = View.inflate(getContext(), R.layout.write_bj, null);
        EditText editText = view.findViewById(R.id.edit);
        TextView num = view.findViewById(R.id.num);
        TextView yes = view.findViewById(R.id.yes);
        TextView no = view.findViewById(R.id.no);
        RelativeLayout layout = view.findViewById(R.id.ll);

        if (MyApplication.getInstance().isDarkTheme()) {
            layout.setBackgroundResource(R.drawable.corner100);
        } else {
            layout.setBackgroundResource(R.drawable.corner20);
        }

        // Prefilling needs both a loaded model and own-note content. The cursor goes to the end,
        // and the counter shows 200 minus the length; for example, a 35-character note shows 165.
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {

            editText.setText(currentNoteInfo.getMyNotes().getContent());
            editText.setSelection(editText.getText().toString().length());
            num.setText("剩余" + (200 - editText.getText().toString().length()) + "字");
        }
        // Full width and wrap-content height. Focusable is needed for the EditText inside to get
        // the keyboard.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        //设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        //设置此参数获得焦点，否则无法点击
        popupWindow.setFocusable(true);
        // With a background drawable set, outside touches and the back key dismiss the popup, and
        // its dismiss listener then restores the window alpha.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setCursorVisible(true);
            }
        });

        // The counter is updated after every change using the same 200-minus-length rule as the
        // prefill.
        editText.addTextChangedListener(new TextWatcher() {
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

        // Input that is blank after trimming only shows a toast and keeps the popup open.
        // Otherwise the popup is dismissed first and then the trimmed text is sent.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                } else {
                    popupWindow.dismiss();
                    writeBj(editText.getText().toString().trim());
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
     * The note id is "0" when no own note is known yet, and the chapter id falls back to "0" when
     * null. On success the notes are reloaded, so the own-note view shows what the server stored.
     */
    private void writeBj(String content) {
        NetUtils.getInstance().write("1", currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId() == null ? "0" : currentProblem.getChapterId(), "", content, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String noLoginCode, String errorCode, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                if (TextUtils.equals("2", noLoginCode) || TextUtils.equals("4", noLoginCode) || TextUtils.equals("5", noLoginCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", noLoginCode)) {
                }
            }

            @Override
            public void onSuccess(String result, String message, ResultModel response) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Shows one image in a zoomable PhotoView with a maximum scale of 10. The window dims to 0.1,
     * and a tap on the image closes the popup and restores the alpha.
     */
    private void showBigImage(String thumb) {
        View view = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView photoView = view.findViewById(R.id.image);
        photoView.enable();
        photoView.setMaxScale(10);
        Glide.with(getContext()).load(thumb).error(R.mipmap.logo_sim).into(photoView);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        //设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        //设置此参数获得焦点，否则无法点击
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
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Hides the answer, both explanation panels and the notes block. It does not change the host's
     * jxStart flag.
     */
    public void hideAnswerAndJX() {
        bjLl.setVisibility(View.GONE);
        answerLl.setVisibility(View.GONE);
        jxLl.setVisibility(View.GONE);
        dbLl.setVisibility(View.GONE);
    }

    /**
     * Shows the answer and whichever explanation panels have content. The notes block is not made
     * visible here; getNoteList shows it when its response carries a model.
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
     * Fetches notes for this question's answer id. The same failure handling as writeBj applies,
     * and a successful response rebuilds the own-note view and the list of other notes.
     */
    private void getNoteList() {
        NetUtils.getInstance().getKQCCNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onFail(String noLoginCode, String errorCode, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                if (TextUtils.equals("2", noLoginCode) || TextUtils.equals("4", noLoginCode) || TextUtils.equals("5", noLoginCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", noLoginCode)) {
                }
            }

            @Override
            public void onSuccess(String result, String message, ResultModel response) {
                // Checked before anything else because the response can arrive after the views are
                // unbound or the fragment is detached. A null model leaves the note views unchanged.
                if (editBj == null) return;
                if (!isAdded()) return;
                // The response model is expected to be a NotesInfo. A null model leaves the whole
                // notes section as it was.
                currentNoteInfo = (NotesInfo) response.getModel();
                if (currentNoteInfo != null) {
                    if (bjLl != null) {
                        bjLl.setVisibility(View.VISIBLE);
                    }
                    NotesInfo.MyNotesBean myNotesBean = currentNoteInfo.getMyNotes();
                    List<NotesBean> notesBeans = currentNoteInfo.getNotes();
                    // When the user has a note with content, the edit icon, the note text and its
                    // zan count are shown. Otherwise the write icon appears and the own-note block
                    // is hidden.
                    if (myNotesBean != null && !TextUtils.isEmpty(myNotesBean.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotesBean.getContent());
                        num.setText(myNotesBean.getZan());
                        // An isStatus of "1" puts the jiao drawable to the left of bjText; any
                        // other value removes it.
                        if (TextUtils.equals(myNotesBean.getIsStatus(), "1")) {
                            setDrawableLeft(bjText, R.mipmap.jiao, true);
                        } else {
                            setDrawableLeft(bjText, R.mipmap.jiao, false);
                        }
                    } else {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    }
                    // Other users' notes are shown only when the list is non-null and non-empty.
                    if (notesBeans != null && notesBeans.size() > 0) {
                        allBjLl.setVisibility(View.VISIBLE);
                        bjAdapter.appendAll(notesBeans);
                    } else {
                        allBjLl.setVisibility(View.GONE);
                    }
                }
            }
        }, NotesInfo.class);
    }

    /**
     * Sends a zan for one note, identified by the question's answer id and the note id. On success
     * the notes are reloaded so the new count comes from the server.
     */
    private void giveOtherZan(NotesBean notesBean) {
        NetUtils.getInstance().zanKQCC(currentProblem.getAnswerId(), notesBean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String noLoginCode, String errorCode, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                if (TextUtils.equals("2", noLoginCode) || TextUtils.equals("4", noLoginCode) || TextUtils.equals("5", noLoginCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", noLoginCode)) {
                }
            }

            @Override
            public void onSuccess(String result, String message, ResultModel response) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    /**
     * The drawable's bounds start at -5, which shifts it 5 px left of its usual spot. Passing
     * false sets all four compound drawables to null, clearing any that were set.
     */
    private void setDrawableLeft(TextView textView, int id, boolean leftOrRight) {
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(leftOrRight ? drawable : null, null, null, null);
    }

    /**
     * The request sends only the answer id and a time, not the wanted state. On success the local
     * state is flipped: for example, isPass "1" with 7 passes becomes "0" with 6, and the label
     * shows 6 in the grey style.
     */
    private void setAnswerState() {
        NetUtils.getInstance().actSavePassKQCC(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String noLoginCode, String errorCode, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                if (TextUtils.equals("2", noLoginCode) || TextUtils.equals("4", noLoginCode) || TextUtils.equals("5", noLoginCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", noLoginCode)) {
                }
            }

            @Override
            public void onSuccess(String result, String message, ResultModel response) {
                // The response can arrive after detach or after the views are gone, so both are
                // checked before resources or views are touched.
                if (!isAdded()) return;
                if (type == null) return;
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
     * Opens a pager over every title image, starting at the tapped one. The counter is 1-based;
     * for example, position 0 of 3 images shows "1/3". The popup is passed to MyImageAdapter.
     */
    private void showAllImage(final int position, List<String> data) {
        View view = View.inflate(getContext(), R.layout.all_image, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        //设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        //设置此参数获得焦点，否则无法点击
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

        ViewPager viewpager = view.findViewById(R.id.viewpager);
        viewpager.setAdapter(new MyImageAdapter(data, getActivity(), popupWindow));
        viewpager.setCurrentItem(position);
        final TextView currentPosition = view.findViewById(R.id.currentPosition);
        currentPosition.setText(position + 1 + "/" + data.size());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition.setText(i + 1 + "/" + data.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Only stores the question. Rendering happens in onViewCreated, so a question set after the
     * view exists is not drawn by this method.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean bean) {
        currentProblem = bean;
    }
}
