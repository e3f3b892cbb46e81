/*
 * Shows one question on a detail screen hosted by LiveCheckCollectionDetailActivity: its title,
 * options, images, an optional second-language title, two extra text-and-image panels and a notes
 * section. If setCurrentProblem has been called before the view exists, onViewCreated fills every
 * view from that problem and reads the host's jxStart, fyStart and dimension fields. Later changes
 * arrive as EventBus events in onDataSynEvent, which resize the text, switch the second-language
 * title or the panels, or clear the chosen options. NetUtils requests load notes, save the user's
 * own note, like another note and toggle the pass mark. Each failure handler shows the error text
 * and, for status "2", "4" or "5", clears the saved user, posts LOGIN_OUT, finishes the host and
 * opens LoginActivity.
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
import com.lanravan.koalaflight.local_activity.LiveCheckCollectionDetailActivity;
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
 * ButterKnife fills the BindView fields in onCreateView, so they are null before that runs. This
 * is why the asynchronous callbacks check isAdded or a view field before they touch the views.
 */
public class LiveCheckCollectionDetailFragment extends BaseFragment {
    /**
     * Despite its name this is a TextView. It holds the question title after it passes through
     * RSADataUtils.signData.
     */
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    /**
     * Holds the second-language title. notifyFy fills it only while the host's fyStart is on and
     * the problem's getIsOnEn is "1".
     */
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.dnText)
    TextView dnText;
    /**
     * This ImageView is bound to the jx_text id. It shows getThumbAnswer, and a click on it opens
     * that image full size.
     */
    @BindView(R.id.jx_text)
    ImageView jxImage;
    /**
     * This ImageView is bound to the db_text id. It shows getThumbTeacher, and a click on it opens
     * that image full size.
     */
    @BindView(R.id.db_text)
    ImageView dbImage;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.dbText)
    TextView dbText;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.fyText)
    TextView fyText;
    /**
     * A click flips the host's fyStart flag. Its background shows fy_off while the second-language
     * title is shown and fy_on otherwise.
     */
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.myBjText)
    TextView myBjText;
    /**
     * Opens the note editor. getNoteList sets its background to editbj when the user has a note
     * with content, and to write otherwise.
     */
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.usBj)
    TextView usBj;
    /**
     * Each popup window in this fragment is shown relative to this layout.
     */
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * A three-column grid of the question's images. Tapping one opens the swipeable viewer at that
     * position.
     */
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    /**
     * Shows the pass count and toggles the pass mark on click. Its background and text colour mark
     * whether isPass is "1".
     */
    @BindView(R.id.type)
    TextView type;
    /**
     * Created in initList, which setViews runs. changeSize, notifyFy and the event handlers
     * dereference it, so setViews must have run before any of them.
     */
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    private BJAdapter bjAdapter;
    /**
     * Holds the last notes response. showWrite prefills the editor from it, and writeBj takes the
     * own note id from it, sending "0" while it or its own note is null.
     */
    private NotesInfo currentNoteInfo;
    private TitleImageAdapter titleImageAdapter;

    @Override
    public int getRootViewId() {
        return R.layout.lx_fragment;
    }

    /**
     * Nothing is loaded here. Content comes from setCurrentProblem and is applied in
     * onViewCreated.
     */
    @Override
    public void initData() {

    }

    /**
     * The base class builds the root view. Binding right after it gives the BindView fields and
     * the OnClick handler their views before the view is used.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Delivered on the main thread, so the handler may touch views directly. Priority 100 puts
     * this subscriber ahead of lower-priority subscribers on the same delivery thread.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        // Handled before the null check, so text sizes follow the setting even when no problem is
        // set. The event message must be a Double, or the cast throws.
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            changeSize((Double) event.getMessage());
        }
        // Each branch below reads currentProblem, so nothing else runs until a problem has been
        // set.
        if (currentProblem == null) {
            return;
        }
        if (event.getState() == EventBuss.NOTIFYFY) {
            notifyFy();
        }
        if (event.getState() == EventBuss.NOTIFYJX) {
            // The host activity must be LiveCheckCollectionDetailActivity.
            if (((LiveCheckCollectionDetailActivity) getActivity()).jxStart) {
                // The adapter is told that the panel mode is on, and is then given the answered
                // state.
                lxQuesitonAdapter.setJxButton(true);
                // An empty or null stored option counts as unanswered, and the adapter gets false
                // with an empty string. Otherwise the stored option is passed in as the chosen
                // answer.
                if (TextUtils.isEmpty(currentProblem.getOption())) {
                    lxQuesitonAdapter.setAnswered(false,"");
                    Log.e("-----","解析状态下未答过"+currentProblem.getOption());
                } else {
                    Log.e("-----","解析状态下已答过"+currentProblem+currentProblem.getOption());
                    lxQuesitonAdapter.setAnswered(true,currentProblem.getOption());
                }
                bjLl.setVisibility(View.VISIBLE);
                answerLl.setVisibility(View.VISIBLE);
                // A panel is hidden only when both its image URL and its text are empty. For
                // example, an empty thumbAnswer with answerContent "x" still shows the panel.
                if (TextUtils.isEmpty(currentProblem.getThumbAnswer())&&TextUtils.isEmpty(currentProblem.getAnswerContent())) {
                    jxLl.setVisibility(View.GONE);
                }else {
                    jxLl.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(currentProblem.getThumbTeacher())&&TextUtils.isEmpty(currentProblem.getTeacherContent())) {
                    dbLl.setVisibility(View.GONE);
                }else {
                    dbLl.setVisibility(View.VISIBLE);
                }
            } else {
                // With panel mode off, the answered state is still restored, but all four sections
                // are hidden.
                lxQuesitonAdapter.setJxButton(false);
                if (TextUtils.isEmpty(currentProblem.getOption())) {
                    lxQuesitonAdapter.setAnswered(false,"");
                } else {
                    lxQuesitonAdapter.setAnswered(true,currentProblem.getOption());
                }
                jxLl.setVisibility(View.GONE);
                answerLl.setVisibility(View.GONE);
                dbLl.setVisibility(View.GONE);
                bjLl.setVisibility(View.GONE);
            }
            // A full refresh so that the option rows redraw with the new panel and answered flags.
            lxQuesitonAdapter.notifyDataSetChanged();
        }
        // Clears the selection in place on each OptionsBean, then hands the same list back to the
        // adapter and hides the panels. getOptions must not be null here.
        if (event.getState() == EventBuss.NOTIFYCLEAR) {
            lxQuesitonAdapter.setJxButton(false);
            lxQuesitonAdapter.setAnswered(false,"");
            for (int i = 0; i < currentProblem.getOptions().size(); i++) {
                currentProblem.getOptions().get(i).setSelect(false);
            }
            lxQuesitonAdapter.appendAll(currentProblem.getOptions());
            hideAnswerAndJX();
        }
    }

    /**
     * Each view keeps its own base size in sp, multiplied by the factor. For example, a factor of
     * 1.2 gives the title 15 × 1.2 = 18 sp and addrPlace 11 × 1.2 = 13.2 sp. The adapters get the
     * raw factor and redraw.
     */
    private void changeSize(double size) {
        dbText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * size));
        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * size));
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * size));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * size));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        type.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        wrongText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * size));
        wrongLv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * size));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * size));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        lxQuesitonAdapter.setTextSize(size);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(size);
        bjAdapter.notifyDataSetChanged();
    }

    @Override
    public void setViews() {
        // Fixed size lets adapter updates skip a relayout of the list itself. With nested
        // scrolling off, the notes list moves with the outer scroll view instead of scrolling on
        // its own.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        // The guard keeps a second register call from throwing, since onViewCreated registers too.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initList();
    }

    /**
     * Creates all three adapters with no data and attaches them. This must happen before any code
     * feeds options, notes or images to them.
     */
    private void initList() {
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        // A one-column staggered grid acts as a plain vertical list. The setOrientation call
        // repeats the orientation already given to the constructor.
        StaggeredGridLayoutManager nlinearLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        nlinearLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(nlinearLayoutManager);
        // Tapping a note likes it. The item object must be a NotesBean for the cast to work.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int i, Object object) {
                NotesBean bean = (NotesBean) object;
                giveOtherZan(bean);
            }

            @Override
            public void onItemClick(int i, Object object, Object object2) {

            }
        });
        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        // Three columns for the question's images.
        StaggeredGridLayoutManager titleLinearLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        titleLinearLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(titleLinearLayoutManager);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int i, Object object) {
                // The adapter must pass the whole List of image URLs as the object, with i as the
                // page the viewer starts on.
                showAllImage(i, (List<String>) object);
            }

            @Override
            public void onItemClick(int i, Object object, Object object2) {

            }
        });

        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations on this list are turned off just above, so a notifyDataSetChanged
        // redraws the options without the change crossfade.
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        linearLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(linearLayoutManager);
        // Notes load from scrolling only once, when the scroll view reports isCanPullUp while the
        // host's jxStart is on. The flag is cleared only in that case, so a scroll while jxStart
        // is off can still trigger the load later.
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollview, int x, int y, int oldx, int oldy) {
                if (scrollview.isCanPullUp()) {
                    if (isFirstGetNotes) {
                        if (((LiveCheckCollectionDetailActivity) getActivity()).jxStart) {
                            isFirstGetNotes = false;
                            getNoteList();
                        }
                    }
                }
            }
        });
    }

    /**
     * Only the scroll listener reads this flag. showAnswerAndJX and the note actions call
     * getNoteList directly.
     */
    private boolean isFirstGetNotes = true;

    /**
     * Shared by almost every method, and most of them dereference it without a check. It is null
     * until setCurrentProblem runs.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;

    /**
     * Only stores the problem. onViewCreated or a later event applies it to the views, so calling
     * this after the view exists does not redraw anything by itself.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean problem) {
        currentProblem = problem;
    }

    @OnClick({R.id.db_text, R.id.jx_text, R.id.type, R.id.fy_button, R.id.editBj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editBj:
                showWrite();
                break;
            case R.id.db_text:
                showBigImage(currentProblem.getThumbTeacher());
                break;
            // The host flag is flipped before the post, so notifyFy in each registered fragment
            // reads the new value when the event arrives.
            case R.id.fy_button:
                ((LiveCheckCollectionDetailActivity) getActivity()).fyStart = !((LiveCheckCollectionDetailActivity) getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            case R.id.jx_text:
                showBigImage(currentProblem.getThumbAnswer());
                break;
            // A click on the pass label sends the toggle request. The label changes only after the
            // request succeeds.
            case R.id.type:
                setAnswerState();
                break;
        }
    }

    /**
     * Sends the answer id and the current time. On success, the mark is flipped locally without
     * reading the response: isPass "0" with 3 passes becomes "1" with 4, and the label becomes
     * "我考过 4" in the filled style.
     */
    private void setAnswerState() {
        NetUtils.getInstance().actSavePassKQCC(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String status, String error, String error_info) {
                if (!TextUtils.isEmpty(error_info)) {
                    ToastUtil.showToast(getContext(), error_info);
                }
                // These three statuses end the session: the saved user is cleared, LOGIN_OUT is
                // posted and, if the fragment is still attached, the host finishes and the login
                // screen opens.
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
            public void onSuccess(String status, String message, ResultModel model) {
                // The response can arrive after the fragment is detached or its views are unbound.
                // Both guards stop the update in that case, and the problem data is then left
                // unchanged too.
                if (!isAdded()) return;
                if (type == null) return;
                if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
                    currentProblem.setIsPass("0");
                    currentProblem.setPassNums(currentProblem.getPassNums()-1);
                    type.setText("我考过 " + currentProblem.getPassNums());
                    type.setBackgroundResource(R.drawable.corner44);
                    type.setTextColor(getResources().getColor(R.color.colorgrytext));
                } else {
                    currentProblem.setIsPass("1");
                    currentProblem.setPassNums(currentProblem.getPassNums()+1);
                    type.setText("我考过 " + currentProblem.getPassNums());
                    type.setBackgroundResource(R.drawable.corner40);
                    type.setTextColor(getResources().getColor(R.color.white));
                }
            }
        }, LXinfoBean.class);
    }

    /**
     * The fill order is options, title texts, second-language title, panels, then text size with
     * the host's dimension. Each step uses an adapter created in setViews.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setViews registers only for the first view; onDestroyView unregisters, so a view made
        // again registers here.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Without a problem the views stay as the layout inflated them until an event arrives.
        if (currentProblem != null) {
            initOption();
            initText();
            notifyFy();
            initJx();
            changeSize(((LiveCheckCollectionDetailActivity) getActivity()).dimension);
        }
    }

    /**
     * Hides the notes section together with the three panels. NOTIFYCLEAR calls this after
     * resetting the options.
     */
    public void hideAnswerAndJX() {
        bjLl.setVisibility(View.GONE);
        answerLl.setVisibility(View.GONE);
        jxLl.setVisibility(View.GONE);
        dbLl.setVisibility(View.GONE);
    }

    /**
     * Uses the same empty-image-and-empty-text rule as the event handler for each panel. It then
     * requests notes on every call, whatever isFirstGetNotes holds. bjLl appears only once the
     * notes response has data.
     */
    public void showAnswerAndJX() {
        answerLl.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(currentProblem.getThumbAnswer())&&TextUtils.isEmpty(currentProblem.getAnswerContent())) {
            jxLl.setVisibility(View.GONE);
        }else {
            jxLl.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(currentProblem.getThumbTeacher())&&TextUtils.isEmpty(currentProblem.getTeacherContent())) {
            dbLl.setVisibility(View.GONE);
        }else {
            dbLl.setVisibility(View.VISIBLE);
        }
        getNoteList();
    }

    /**
     * Section visibility follows the host's jxStart, as in the event handler. Inside the panels,
     * each text or image is also hidden on its own when its value is empty, so a panel with text
     * but no image shows only the text.
     */
    private void initJx() {
        if (((LiveCheckCollectionDetailActivity) getActivity()).jxStart) {
            bjLl.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(currentProblem.getThumbAnswer())&&TextUtils.isEmpty(currentProblem.getAnswerContent())) {
                jxLl.setVisibility(View.GONE);
            }else {
                jxLl.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(currentProblem.getThumbTeacher())&&TextUtils.isEmpty(currentProblem.getTeacherContent())) {
                dbLl.setVisibility(View.GONE);
            }else {
                dbLl.setVisibility(View.VISIBLE);
            }
            answerLl.setVisibility(View.VISIBLE);
        } else {
            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            dbLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);
        }
        jxText.setText(currentProblem.getAnswerContent());
        dbText.setText(currentProblem.getTeacherContent());
        jxText.setVisibility(TextUtils.isEmpty(currentProblem.getAnswerContent())?View.GONE:View.VISIBLE);
        dbText.setVisibility(TextUtils.isEmpty(currentProblem.getTeacherContent())?View.GONE:View.VISIBLE);
        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbAnswer())?View.GONE:View.VISIBLE);
        dbImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher())?View.GONE:View.VISIBLE);
        // The logo_sim image covers both loading and failure. Returning false from onException
        // lets Glide show that error image.
        Glide.with(getActivity()).load(currentProblem.getThumbAnswer()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target,
                                       boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                           boolean isFromMemoryCache, boolean isFirstResource) {
                // The load can finish after the views are unbound, so a null view ends the
                // callback.
                if (jxImage == null) return false;
                // FIT_XY stretches the drawable to the view's bounds, so the height computed below
                // sets the shown aspect ratio.
                if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                // When waitForWidth returns true, the sizing stops here and the lambda it was
                // given runs this same method again. Every branch returns false, so Glide still
                // places the drawable into the view.
                if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                    return false;
                }
                ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                // Content width is the view width minus horizontal padding. For example, a width
                // of 1000 with 20 and 20 padding gives 960.
                int vw = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                // A view that is not laid out yet is sized once the first layout gives it a width.
                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                // Continuing the example, a 480×300 image gets scale 2 and a content height of
                // 600. The view height becomes 600 plus top and bottom padding, which keeps the
                // image's proportions.
                int vh = Math.round(resource.getIntrinsicHeight() * scale);
                params.height = vh + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                jxImage.setLayoutParams(params);

                return false;
            }
        }).into(jxImage);
        // Loads getThumbTeacher into dbImage with the same placeholder, error image and sizing
        // listener.
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target,
                                       boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                           boolean isFromMemoryCache, boolean isFirstResource) {
                if (dbImage == null) return false;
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
                // Same sizing rule as the image above, applied to the other image.
                params.height = vh + dbImage.getPaddingTop() + dbImage.getPaddingBottom();
                dbImage.setLayoutParams(params);

                return false;
            }
        }).into(dbImage);
    }

    /**
     * The adapter gets the correct answer first, then the options, then showRight(true).
     */
    private void initOption() {
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
        List<OptionsBean> options = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(options);
        lxQuesitonAdapter.showRight(true);
    }

    /**
     * Requests the notes for the current answer id. The success handler turns them into the
     * own-note row, the other-notes list and the edit icon.
     */
    private void getNoteList() {
        NetUtils.getInstance().getKQCCNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(),new NetCallBack() {
            @Override
            public void onFail(String status, String error, String error_info) {
                if (!TextUtils.isEmpty(error_info)) {
                    ToastUtil.showToast(getContext(), error_info);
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
            public void onSuccess(String status, String message, ResultModel model) {
                // Checked before anything else because the response can arrive after the views are
                // unbound or the fragment is detached. A null model leaves the note views as they are.
                if (editBj == null) return;
                if (!isAdded()) return;
                // The model is cast to NotesInfo, the class passed as the last argument of the
                // request.
                currentNoteInfo = (NotesInfo) model.getModel();
                if (currentNoteInfo != null) {
                    if (bjLl != null)
                        bjLl.setVisibility(View.VISIBLE);
                    NotesInfo.MyNotesBean mybz = currentNoteInfo.getMyNotes();
                    List<NotesBean> bzs = currentNoteInfo.getNotes();
                    // An own note counts only when its content is non-empty. Otherwise the edit
                    // icon switches to write and the own-note row is hidden.
                    if (mybz != null && !TextUtils.isEmpty(mybz.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(mybz.getContent());
                        // The like count is shown as the string the server returned.
                        num.setText(mybz.getZan());
                        // Only isStatus "1" puts the jiao drawable left of bjText. Any other value
                        // removes it.
                        if (TextUtils.equals(mybz.getIsStatus(), "1")) {
                            setDrawableLeft(bjText, R.mipmap.jiao, true);
                        } else {
                            setDrawableLeft(bjText, R.mipmap.jiao, false);
                        }
                    } else {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    }
                    // A null or empty list only hides the section. The adapter keeps whatever
                    // items it held before.
                    if (bzs != null && bzs.size() > 0) {
                        allBjLl.setVisibility(View.VISIBLE);
                        // The list is replaced on each refresh that returns notes.
                        bjAdapter.appendAll(bzs);
                    } else {
                        allBjLl.setVisibility(View.GONE);
                    }
                }
            }
        }, NotesInfo.class);
    }

    /**
     * Likes the note by its note id. On success the notes are loaded again, so the list shows the
     * server's new counts.
     */
    private void giveOtherZan(NotesBean bean) {
        NetUtils.getInstance().zanKQCC(currentProblem.getAnswerId(), bean.getNoteId(), DateUtil.getCurrentTime(),new NetCallBack() {
            @Override
            public void onFail(String status, String error, String error_info) {
                if (!TextUtils.isEmpty(error_info)) {
                    ToastUtil.showToast(getContext(), error_info);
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
            public void onSuccess(String status, String message, ResultModel model) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Builds the note editor popup. When the user already has a note, the editor is prefilled with
     * it, the cursor goes to the end, and the remaining count is 200 minus its length (35
     * characters shows 165).
     */
    private void showWrite() {
        View popView = View.inflate(getContext(), R.layout.write_bj, null);
        EditText edit = (EditText) popView.findViewById(R.id.edit);
        TextView numText = (TextView) popView.findViewById(R.id.num);
        TextView yes = (TextView) popView.findViewById(R.id.yes);
        TextView no = (TextView) popView.findViewById(R.id.no);
        RelativeLayout r = popView.findViewById(R.id.ll);
        // The popup background follows the app's dark-theme setting.
        if (MyApplication.getInstance().isDarkTheme()) {
            r.setBackgroundResource(R.drawable.corner100);
        } else {
            r.setBackgroundResource(R.drawable.corner20);
        }
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
            edit.setText(currentNoteInfo.getMyNotes().getContent());
            edit.setSelection(edit.getText().toString().length());
            numText.setText("剩余" + (200 - edit.getText().toString().length()) + "字");
        }
        // Focusable so that the EditText can take the keyboard. A non-null background together
        // with outside-touchable lets a touch outside the popup close it.
        final PopupWindow shai = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        shai.setAnimationStyle(R.style.Animation_Bottom);
        shai.setOutsideTouchable(true);
        shai.setFocusable(true);
        shai.setBackgroundDrawable(new BitmapDrawable());
        shai.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        // Dims the screen behind the popup. The dismiss listener restores full opacity however the
        // popup closes.
        backgroundAlpha(0.25f);
        shai.setOnDismissListener(new PopupWindow.OnDismissListener() {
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is recomputed after every edit from the current length.
                numText.setText("剩余" + (200 - s.length()) + "字");
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input keeps the popup open with a toast. Otherwise the
                // trimmed text is saved, so "  hi " is sent as "hi".
                if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                    return;
                }
                shai.dismiss();
                writeBj(edit.getText().toString().trim());
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shai.dismiss();
            }
        });
    }

    /**
     * The note id is "0" when no own note was loaded. The chapter id falls back to "0" when it is
     * null. On success the notes are reloaded to show the saved text.
     */
    private void writeBj(String content) {
        NetUtils.getInstance().write("1", currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(),
                currentProblem.getChapterId() == null ? "0" : currentProblem.getChapterId(), "", content, DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String status, String error, String error_info) {
                        if (!TextUtils.isEmpty(error_info)) {
                            ToastUtil.showToast(getContext(), error_info);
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
                    public void onSuccess(String status, String message, ResultModel model) {
                        getNoteList();
                    }
                }, LXAnswerInfo.class);
    }

    private void setDrawableLeft(TextView textView, int res, boolean isLeft) {
        Drawable drawable = getResources().getDrawable(res);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The bounds start at -5, so the drawable is drawn 5 px wider and shifted left. Passing
        // false clears all four compound drawables.
        textView.setCompoundDrawables(isLeft ? drawable : null, null, null, null);
    }

    /**
     * The title goes through RSADataUtils.signData before it is shown. Both pass-label branches
     * set the same text and differ only in background and text colour.
     */
    private void initText() {
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        rightText.setText(currentProblem.getAnswer());
        wrongLv.setText(currentProblem.getErrorRate());
        addrPlace.setText(currentProblem.getTypeTitle());
        if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner40);
            type.setTextColor(getResources().getColor(R.color.white));
        } else {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner44);
            type.setTextColor(getResources().getColor(R.color.colorgrytext));
        }
        // The image grid appears only for a non-null, non-empty list. An empty list hides it
        // without clearing the adapter.
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Only problems whose getIsOnEn is "1" show the toggle. With the host's fyStart on, the
     * second-language title is shown and its area appears only when that title is non-empty. In
     * every case the adapter gets the flag and redraws.
     */
    private void notifyFy() {
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((LiveCheckCollectionDetailActivity) getActivity()).fyStart) {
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
     * Unregistering stops events from reaching views that are being destroyed. onViewCreated
     * registers again when a new view is made.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Shows one image in a zoomable PhotoView, at up to 10 times its size. Tapping the image
     * closes the popup, and the dismiss listener restores the dim.
     */
    private void showBigImage(String img) {
        View popView = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView mImg = (PhotoView) popView.findViewById(R.id.image);
        mImg.enable();
        mImg.setMaxScale(10);
        Glide.with(getContext()).load(img)
                .error(R.mipmap.logo_sim).into(mImg);
        final PopupWindow shai = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        shai.setAnimationStyle(R.style.Animation_Center);
        shai.setOutsideTouchable(true);
        shai.setFocusable(true);
        shai.setBackgroundDrawable(new BitmapDrawable());
        shai.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        shai.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shai.dismiss();
            }
        });
    }

    /**
     * Opens a pager over all the question's images, starting at the tapped position, with a
     * position label.
     */
    private void showAllImage(int current, List<String> img) {
        View popView = View.inflate(getContext(), R.layout.all_image, null);
        final PopupWindow shai = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        shai.setAnimationStyle(R.style.Animation_Center);
        shai.setOutsideTouchable(true);
        shai.setFocusable(true);
        shai.setBackgroundDrawable(new BitmapDrawable());
        shai.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        shai.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        ViewPager viewPager = (ViewPager) popView.findViewById(R.id.viewpager);
        MyImageAdapter myImageAdapter = new MyImageAdapter(img, getActivity(), shai);
        viewPager.setAdapter(myImageAdapter);
        viewPager.setCurrentItem(current);
        final TextView currentPosition = (TextView) popView.findViewById(R.id.currentPosition);
        // The addition runs before the string join, so position 2 of 5 images shows "3/5". The
        // label is 1-based, while the pager index starts at 0.
        currentPosition.setText(current + 1 + "/" + img.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                currentPosition.setText(position + 1 + "/" + img.size());
            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        });
    }

    /**
     * Changes the whole host window's alpha: 0.25 or 0.1 dims it behind a popup, and 1 restores
     * it. It needs an attached activity, or getActivity returns null.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }
}
