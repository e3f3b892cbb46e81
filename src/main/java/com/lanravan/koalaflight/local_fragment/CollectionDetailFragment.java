/*
 * Shows one saved question inside a pager hosted by MyCollectionDetailActivity. It lets the user
 * answer it, shows the answer, explanation and notes, and talks to the server through NetUtils.
 * The host activity holds the shared state that each page reads and writes: jxStart (analysis
 * mode), fyStart (translation shown), text size, the paid-content limits, the current pager
 * position and the two answer lists. Pages keep in step through EventBus messages of type
 * EventBuss. setCurrentProblem must be called with the question before the view is created.
 * setViews then builds the adapters, and onViewCreated binds the question's data into them. Every
 * network failure with state "2", "4" or "5" clears the saved user, posts LOGIN_OUT, closes the
 * activity and opens LoginActivity.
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
import android.widget.Button;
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
import com.lanravan.koalaflight.local_activity.MyCollectionDetailActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One fragment per question page. The ButterKnife fields below are only valid between bind in
 * onCreateView and the end of the view. That is why asynchronous callbacks check some of them, or
 * the fragment, before touching views.
 */
public class CollectionDetailFragment extends BaseFragment {
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.rightText1)
    TextView rightText1;
    @BindView(R.id.rightText2)
    TextView rightText2;
    @BindView(R.id.rightText3)
    TextView rightText3;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.dbText)
    TextView dbText;
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.db_text)
    ImageView dbImage;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;

    @BindView(R.id.mul_confirm_button1)
    Button mul_confirm_button1;
    @BindView(R.id.mul_confirm_button2)
    Button mul_confirm_button2;
    /**
     * Option list adapter. It is created in initList, so every method that uses it needs setViews
     * to have run first.
     */
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    @BindView(R.id.my_answer_text)
    TextView myAnswerText;
    @BindView(R.id.my_answer_text_panel)
    LinearLayout myAnswerTextPanel;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    /**
     * The question this page shows. It is supplied from outside through setCurrentProblem. After a
     * successful answer, selectAnswerUp rebinds it to the matching entry in the activity's list.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Adapter for other users' notes. A tap on a row sends a like for that note through
     * giveOtherZan.
     */
    private BJAdapter bjAdapter;
    /**
     * Result of the last successful getNoteList call, or null before one. showWrite reads the
     * user's own note from it to prefill the editor. writeBj reads the note id from it.
     */
    private NotesInfo currentNoteInfo;
    /**
     * Lets the scroll listener in initList load notes only once, on the first pull-up while
     * analysis mode is on. Other paths, such as showAnswerAndJX and a successful write or like,
     * still reload notes whenever they run.
     */
    private boolean isFirstGetNotes = true;
    /**
     * Adapter for the question's picture thumbnails. A tap opens all of them in a swipeable popup
     * at the tapped index.
     */
    private TitleImageAdapter titleImageAdapter;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;

    /**
     * Scales the fixed base sizes by dime, which is read from the activity's dimension on view
     * creation or from a NOTIFYSIZE event. With dime 1.2, the 14sp explanation text becomes 16.8sp
     * and the 11sp labels become 13.2sp. Both adapters receive the factor and redraw all rows, so
     * bjAdapter and lxQuesitonAdapter must already exist.
     */
    private void changeSize(final double dime) {
        dbText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * dime));
        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * dime));
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * dime));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * dime));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dime));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dime));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dime));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dime));
        type.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dime));
        wrongText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * dime));
        wrongLv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * dime));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * dime));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dime));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dime));
        lxQuesitonAdapter.setTextSize(dime);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(dime);
        bjAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getRootViewId() {
        // Layout shared with the practice screen. The class's bound ids all come from it.
        return R.layout.lx_fragment;
    }


    /**
     * Sets the answer area from the activity's jxStart flag. When it is on, the note, answer and
     * analysis blocks show. The explanation block is hidden only when it has neither an image nor
     * text, and the same holds for the teacher block. When it is off, all four blocks are hidden.
     * The text and image views inside each block are then shown or hidden on their own, depending
     * on which parts exist.
     */
    private void initJx() {
        if (((MyCollectionDetailActivity) getActivity()).jxStart) {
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
        jxText.setText(currentProblem.getAnswerContent());
        dbText.setText(currentProblem.getTeacherContent());
        jxText.setVisibility(TextUtils.isEmpty(currentProblem.getAnswerContent()) ? View.GONE : View.VISIBLE);
        dbText.setVisibility(TextUtils.isEmpty(currentProblem.getTeacherContent()) ? View.GONE : View.VISIBLE);
        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbAnswer()) ? View.GONE : View.VISIBLE);
        dbImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.GONE : View.VISIBLE);
        // Loads the explanation image with the logo as placeholder and as error image. Returning
        // false from both listener methods lets Glide still place the result, or the error image,
        // into the view.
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
                        // The view can be unbound by the time the image arrives, so a null field
                        // means the page's view is gone.
                        if (jxImage == null) {
                            return false;
                        }
                        if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // When waitForWidth returns true, the view has no width yet. The same
                        // method is queued to run again, and this call stops here.
                        if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        // Sizes the image height to the view width while keeping the image's
                        // aspect ratio, because FIT_XY would otherwise stretch it. For example, an
                        // inner width of 600 with a 300x200 image gives scale 2 and a height of
                        // 400 plus padding. A view that is not laid out yet is sized once the first
                        // layout gives it a width.
                        ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                        int vw = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale);
                        params.height = vh + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                        jxImage.setLayoutParams(params);
                        return false;
                    }
                }).into(jxImage);
        // Same loading and height sizing as the explanation image above, applied to the teacher
        // image.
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
                        // Height follows the view's inner width times the image's height to width
                        // ratio, plus vertical padding. An inner width of 900 with a 450x300 image
                        // gives a height of 600 plus padding.
                        ViewGroup.LayoutParams params = dbImage.getLayoutParams();
                        int vw = dbImage.getWidth() - dbImage.getPaddingLeft() - dbImage.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale);
                        params.height = vh + dbImage.getPaddingTop() + dbImage.getPaddingBottom();
                        dbImage.setLayoutParams(params);
                        return false;
                    }
                }).into(dbImage);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // BaseFragment inflates the layout from getRootViewId. Binding right after fills every
        // @BindView field before onViewCreated runs.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Receives every EventBuss posted on the default bus, on the main thread. Every page that is
     * registered receives the same event and updates its own question. Several states are checked
     * in turn, though a single event has one state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            // A NOTIFYSIZE event carries the new size factor as its message, and that message must
            // be a double value.
            final double dime = (double) event.getMessage();
            changeSize(dime);
        }
        // NOTIFYFY follows a toggle of the activity's fyStart, and notifyFy reads that flag again.
        // The check skips pages with no question or no valid fragment state.
        if (event.getState() == EventBuss.NOTIFYFY) {
            if (currentProblem != null && Tools.isValidFragment(this)) {
                notifyFy();
            }
        }
        // NOTIFYJX means analysis mode changed. Options and answer blocks are refreshed. For a
        // multi-select question that is already answered, the answer and notes are shown, and both
        // confirm buttons are hidden in either case.
        if (event.getState() == EventBuss.NOTIFYJX) {
            if (currentProblem == null) {
                return;
            }
            if(!Tools.isValidFragment(this)){
                return;
            }
            notifyOPtions();
            if (currentProblem.getTypeTitle().equals("多选题")) {
                if (!TextUtils.isEmpty(currentProblem.getOption())) {
                    showAnswerAndJX();
                }
                mul_confirm_button1.setVisibility(View.GONE);
                mul_confirm_button2.setVisibility(View.GONE);
            }
        }
        // NOTIFYCLEAR wipes this page's answer: both the stored option and the pending selection
        // are set to "", and every option is unselected. For a multi-select question the first
        // confirm button returns, because no choice is made yet. The adapter is refilled and the
        // answer area is hidden.
        if (event.getState() == EventBuss.NOTIFYCLEAR) {//清除作答记录
            if (currentProblem == null){
                return;
            }
            if(!Tools.isValidFragment(this)){
                return;
            }
            if (currentProblem.getTypeTitle().equals("多选题")) {
                mul_confirm_button1.setVisibility(View.VISIBLE);
                mul_confirm_button2.setVisibility(View.GONE);
            } else {
                mul_confirm_button1.setVisibility(View.GONE);
                mul_confirm_button2.setVisibility(View.GONE);
            }
            currentProblem.setOption_temp("");
            currentProblem.setOption("");
            lxQuesitonAdapter.setSelectByMultiple("", currentProblem.getTypeTitle());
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
     * 隐藏感想解答
     */
    public void hideAnswerAndJX() {
        // bjLl stands in for all bound views. If it is null the view is gone, and nothing is
        // changed.
        if (bjLl != null) {
            bjLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            jxLl.setVisibility(View.GONE);
            dbLl.setVisibility(View.GONE);
            allBjLl.setVisibility(View.GONE);
        }
    }

    /**
     * Handles taps on both images, the note edit icon, the translation toggle and the "passed"
     * badge. All of them are behind the same paid-content check as answering.
     */
    @OnClick({R.id.db_text, R.id.jx_text, R.id.editBj, R.id.fy_button, R.id.type})
    public void onViewClicked(View view) {
        // On an unbought course, pages at or after feeIndex are locked and show the purchase
        // dialog instead. With feeIndex 5, position 5 is locked and 4 is not. A negative feeIndex
        // turns the lock off.
        if (Tools.isValidActivity(getActivity())) {
            MyCollectionDetailActivity actity = (MyCollectionDetailActivity) getActivity();
            if (!actity.isHasBought) {
                if (actity.currentPosition >= actity.feeIndex && actity.feeIndex >=0) {
                    Tools.showAppDialogOfCommon(ll, actity, "", "100");
                    return;
                }
            }
        }

        switch (view.getId()) {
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
                ((MyCollectionDetailActivity) getActivity()).fyStart = !((MyCollectionDetailActivity) getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            case R.id.type:
                // Sends a toggle of the user's "passed" mark. The badge changes only after the
                // server accepts it.
                setAnswerState();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Binds the question into the views in order. Options come first so the adapter has rows.
        // Then the title, answer and badge texts, then translation, then the analysis blocks, and
        // last the text size, which needs every view and adapter ready.
        super.onViewCreated(view, savedInstanceState);
        // setViews registers only for the first view; onDestroyView unregisters, so a view made
        // again registers here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // With no question supplied, the page stays registered but shows nothing of its own.
        if (currentProblem == null) {
            return;
        }
        initOption();
        initText();
        notifyFy();
        initJx();
        changeSize(((MyCollectionDetailActivity) getActivity()).dimension);
        // A stored option means the question was answered before, so the answer and notes show
        // without analysis mode.
        if (!TextUtils.isEmpty(currentProblem.getOption())) {
            Log.e("||||||||||||||||||||||||||||||||||| FXWrongDetailFragment", "已答题：" + currentProblem.getOption());
            //已经回答过的
            showAnswerAndJX();
        }
    }

    @Override
    public void setViews() {
        // The notes list sits inside the stretching scroll view. Turning off its own nested
        // scrolling lets the outer view do all the scrolling.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initList();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    private void initList() {
        // All three lists start with no data and receive their rows through appendAll later.
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(mLayoutManager);
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object t) {
                NotesBean bean = (NotesBean) t;
                giveOtherZan(bean);
            }

            @Override
            public void onItemClick(int position, Object t, Object q) {

            }
        });

        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        // Thumbnails are laid out three to a row. The note and option lists use a single column.
        StaggeredGridLayoutManager mLayoutManager1 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        mLayoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(mLayoutManager1);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int pos, Object t) {
                showAllImage(pos, (List<String>) t);
            }

            @Override
            public void onItemClick(int position, Object t, Object q) {

            }
        });
        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager mLayoutManager2 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mLayoutManager2.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(mLayoutManager2);
        // isCanPullUp is taken as reaching the bottom of the scroll view. Notes then load on the
        // first pull in analysis mode, and isFirstGetNotes blocks later pulls.
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (scrollView.isCanPullUp() && isFirstGetNotes && ((MyCollectionDetailActivity) getActivity()).jxStart) {
                    isFirstGetNotes = false;
                    getNoteList();
                }
            }
        });
        // Option taps. They are blocked on locked pages, in analysis mode and on questions already
        // answered. A single-choice tap sends the answer at once. A multi-select tap only updates
        // the pending selection in option_temp.
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(final int position, Object items) {
                //未购买该课程且超出免费题目时弹出提示

                if (Tools.isValidActivity(getActivity())) {
                    MyCollectionDetailActivity actity = (MyCollectionDetailActivity) getActivity();
                    if (!actity.isHasBought) {
                        if (actity.currentPosition >= actity.feeIndex && actity.feeIndex >=0) {
                            Tools.showAppDialogOfCommon(ll, actity, "", "100");
                            return;
                        }
                    }
                }

                if (((MyCollectionDetailActivity) getActivity()).jxStart) {
                    ToastUtil.showToast(getContext(), "解析状态、不能答题");
                    return;
                }
                //此时已经答过的题 return操作
                LXinfoBean.ListsBean bean = ((MyCollectionDetailActivity) getActivity()).lXinfoBean.getLists().get(((MyCollectionDetailActivity) getActivity()).currentPosition);
                Log.e("答题前：", ((MyCollectionDetailActivity) getActivity()).lXinfoBean.toString());
                if (!TextUtils.isEmpty(bean.getOption())) {
                    return;
                }
                List<OptionsBean> datas = ((List<OptionsBean>) items);
                OptionsBean mBean = datas.get(position);
                // curData and curPos remember the last tapped list and row. The second confirm
                // button passes them to selectAnswerUp later, where that row is marked selected on
                // success.
                if (currentProblem.getTypeTitle().equals("多选题")) {
                    String option_temp = "";
                    curData = items;
                    curPos = position;
                    if (currentProblem.getOption_temp() != null) {
                        option_temp = currentProblem.getOption_temp();
                    }
                    // A tap on an option already in the selection removes it by rebuilding the
                    // comma list without it. With "A,C", a tap on C gives "C" removed from
                    // ["A","C"], so the result is "A". A tap on an option not in the selection
                    // appends it: "A" plus B gives "A,B".
                    if (!option_temp.equals("") && option_temp.contains(mBean.getOption())) {//表示已选
                        String tempStr = "";
                        String[] temp = option_temp.split(",");
                        for (int i = 0; i < temp.length; i++) {
                            if (!temp[i].equals(mBean.getOption())) {
                                if (tempStr.equals("")) {
                                    tempStr = tempStr + temp[i];
                                } else {
                                    tempStr = tempStr + "," + temp[i];
                                }
                            }
                        }
                        datas.get(position).setSelect(false);
                        option_temp = tempStr;
                    } else {//未选
                        if (option_temp.equals("")) {
                            option_temp = option_temp + mBean.getOption();
                        } else {
                            option_temp = option_temp + "," + mBean.getOption();
                        }
                        datas.get(position).setSelect(true);
                    }
                    currentProblem.setOption_temp(option_temp);
                    lxQuesitonAdapter.setSelectByMultiple(option_temp, currentProblem.getTypeTitle());
                    lxQuesitonAdapter.notifyDataSetChanged();
                    // A comma means at least two options are chosen. Then the second button, which
                    // submits, replaces the first, which only warns. With one option or none, only
                    // the first button shows.
                    if (option_temp.contains(",")) {
                        mul_confirm_button1.setVisibility(View.GONE);
                        mul_confirm_button2.setVisibility(View.VISIBLE);
                    } else {
                        mul_confirm_button1.setVisibility(View.VISIBLE);
                        mul_confirm_button2.setVisibility(View.GONE);
                    }
                } else {
                    // The answer counts as correct only when the tapped option equals the whole
                    // answer string. Type "1" is sent for correct and "2" for wrong.
                    if (TextUtils.equals(currentProblem.getAnswer(), mBean.getOption())) {
                        selectAnswerUp("1", mBean.getOption(), datas.get(position), items);
                    } else {
                        selectAnswerUp("2", mBean.getOption(), datas.get(position), items);
                    }
                }
            }

            @Override
            public void onItemClick(int position, Object t, Object q) {

            }
        });
    }

    /**
     * Last multi-select tap target, kept for the confirm button. Each multi-select tap overwrites
     * both.
     */
    private Object curData = null;
    private int curPos = 0;

    /**
     * Fills the option list and sets up both confirm buttons. For an answered multi-select
     * question, the stored option is copied into option_temp, so the adapter shows the saved
     * choices as the pending selection too.
     */
    private void initOption() {//结构化选项
        if (currentProblem.getTypeTitle().equals("多选题")) {//多选
            mul_confirm_button1.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(currentProblem.getOption())) {
                mul_confirm_button1.setVisibility(View.GONE);
                mul_confirm_button2.setVisibility(View.GONE);
            }
            mul_confirm_button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (currentProblem.getOption_temp().contains(",")) {
                        // The option is stored only when the server accepts the answer, in
                        // selectAnswerUp.
                        //判断对错操作
                        boolean isContent = true;
                        // Counts the choice as correct when the strings have equal length and
                        // every answer letter is among the chosen ones. Answer "A,C" with choice
                        // "C,A" has equal length 3, and both letters are found, so type "1" is
                        // sent. Choice "A,B,C" has length 5, not 3, so type "2" is sent without
                        // comparing.
                        if (currentProblem.getAnswer().length() == currentProblem.getOption_temp().length()) {
                            String[] answer = currentProblem.getAnswer().split(",");
                            String[] mines = currentProblem.getOption_temp().split(",");
                            for (int i = 0; i < answer.length; i++) {
                                boolean check = false;
                                for (int j = 0; j < mines.length; j++) {
                                    if (answer[i].equals(mines[j])) {
                                        check = true;
                                        break;
                                    }
                                }
                                if (!check) {
                                    isContent = false;
                                    break;
                                }
                            }
                        } else
                            isContent = false;
                        if (isContent) {
                            selectAnswerUp("1", currentProblem.getOption_temp(), ((List<OptionsBean>) curData).get(curPos), curData);
                        } else {
                            selectAnswerUp("2", currentProblem.getOption_temp(), ((List<OptionsBean>) curData).get(curPos), curData);
                        }
                        // Hidden while the request is out. onFail in selectAnswerUp shows it again
                        // for multi-select questions, so the user can retry.
                        mul_confirm_button2.setVisibility(View.GONE);
                    } else {
                        ToastUtil.showToast(mContext, "多选题正确答案至少有两个！");
                    }
                }
            });
            // The first button is shown while fewer than two options are chosen. A tap on it only
            // shows a warning and submits nothing.
            mul_confirm_button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(currentProblem.getOption_temp()) || !currentProblem.getOption_temp().contains(",")) {
                        ToastUtil.showToast(mContext, "多选题正确答案至少有两个！");
                    }
                }
            });

            // Order matters. The correct answer and the saved selection go to the adapter before
            // appendAll gives it the rows, and notifyOPtions then adds the analysis state and
            // redraws.
            lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
            List<OptionsBean> datas = currentProblem.getOptions();
            lxQuesitonAdapter.setSelectByMultiple(currentProblem.getOption(), currentProblem.getTypeTitle());
            if (!TextUtils.isEmpty(currentProblem.getOption())) {
                lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
                currentProblem.setOption_temp(currentProblem.getOption());
            }
            lxQuesitonAdapter.appendAll(datas);
            notifyOPtions();

        } else {
            mul_confirm_button1.setVisibility(View.GONE);
            mul_confirm_button2.setVisibility(View.GONE);

            // Single-choice questions keep no pending selection. Only the stored option marks the
            // question as answered.
            lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
            List<OptionsBean> datas = currentProblem.getOptions();
            lxQuesitonAdapter.appendAll(datas);
            if (!TextUtils.isEmpty(currentProblem.getOption())) {
                lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
            }

            notifyOPtions();
        }
    }

    /**
     * Reveals the correct answer block, plus the explanation and teacher blocks when they have an
     * image or text, then loads notes. For multi-select questions the user's choice is also
     * listed, sorted by Tools.getSortedMyAnswer.
     */
    public void showAnswerAndJX() {
        //显示正确答案
        if (currentProblem.getTypeTitle().equals("多选题")) {
            myAnswerTextPanel.setVisibility(View.VISIBLE);
            myAnswerText.setText("您选择：" + Tools.getSortedMyAnswer(currentProblem.getOption()));
        } else {
            myAnswerTextPanel.setVisibility(View.GONE);
        }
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
     * Splits the correct answer on commas across up to four labels and hides the unused ones.
     * "A,C" puts A in the first label and C in the second, and hides the third and fourth. An
     * answer with no comma uses only the first label.
     */
    private void initText() {
        String answer = currentProblem.getAnswer();
        if (answer.contains(",")) {
            String[] answers = answer.split(",");
            rightText.setText(answers[0]);
            if (answers.length >= 2) {
                rightText1.setVisibility(View.VISIBLE);
                rightText1.setText(answers[1]);
            } else {
                rightText1.setVisibility(View.GONE);
            }
            if (answers.length >= 3) {
                rightText2.setVisibility(View.VISIBLE);
                rightText2.setText(answers[2]);
            } else {
                rightText2.setVisibility(View.GONE);
            }
            if (answers.length >= 4) {
                rightText3.setVisibility(View.VISIBLE);
                rightText3.setText(answers[3]);
            } else {
                rightText3.setVisibility(View.GONE);
            }
        } else {
            rightText.setText(currentProblem.getAnswer());
            rightText1.setVisibility(View.GONE);
            rightText2.setVisibility(View.GONE);
            rightText3.setVisibility(View.GONE);
        }
        // The title is passed through RSADataUtils.signData before it is shown. The English title
        // in notifyFy is handled the same way.
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));

        wrongLv.setText(currentProblem.getErrorRate());
        addrPlace.setText(currentProblem.getTypeTitle());
        // The badge has two looks. An isPass of "1" gives the filled style with white text, and
        // any other value gives the grey style. The count text is the same in both cases.
        if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner40);
            type.setTextColor(getResources().getColor(R.color.white));
        } else {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner44);
            type.setTextColor(getResources().getColor(R.color.colorgrytext));
        }

        // The thumbnail grid is hidden when the question has no picture list, or an empty one.
        if (currentProblem.getThumb() == null || currentProblem.getThumb().size() <= 0) {
            titleRecyclerView.setVisibility(View.GONE);
        } else {
            titleRecyclerView.setVisibility(View.VISIBLE);
            //做图片处理
            titleImageAdapter.appendAll(currentProblem.getThumb());

        }
    }

    /**
     * Applies dark or light colors and backgrounds to the page's texts and blocks, from the app's
     * theme setting at setup time. The watermark is added only when the application enables it,
     * using the current project's watermark text.
     */
    private void initView(boolean isNight) {
        if (isNight) {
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
        if (MyApplication.isShowWaterMark()) {
            String[] strings = {MyApplication.getInstance().getCurrentProject().getWaterMark()};
            WatermarkUtils.addRandomWatermark(addressLL, strings, 16);
        }
    }

    /**
     * Sets the translation controls. Course classify type "2" hides all of them. Otherwise the
     * toggle shows only when isOnEn is "1". With fyStart on, the English title is shown when it is
     * not empty, and the toggle shows the fy_off image. With fyStart off, the English block is
     * hidden and the toggle shows fy_on. Each path also tells the adapter whether to show
     * translated options, and redraws it.
     */
    private void notifyFy() {
        if (MyApplication.getInstance().getCurrentProject().getCourseClassifyType().equals("2")) {
            fyRe.setVisibility(View.GONE);
            fyText.setVisibility(View.GONE);
            fyButton.setVisibility(View.GONE);
            lxQuesitonAdapter.setFYButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();
            return;
        }
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((MyCollectionDetailActivity) getActivity()).fyStart) {//正在展示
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
     * Syncs the option list and answer blocks with the activity's jxStart flag. In analysis mode
     * the adapter gets the analysis flag, plus the stored option if there is one, and the note and
     * answer blocks show. Outside it, the analysis flag is cleared and all four blocks are hidden.
     * The pending selection is passed first, so a multi-select question keeps its marks in both
     * modes.
     */
    private void notifyOPtions() {
        lxQuesitonAdapter.setSelectByMultiple(currentProblem.getOption_temp(), currentProblem.getTypeTitle());
        if (((MyCollectionDetailActivity) getActivity()).jxStart) {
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
        } else {//解析状态关闭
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
        lxQuesitonAdapter.notifyDataSetChanged();
    }

    public ProblemAndAnswerSheet.ListsBean getCurrentProblem() {
        return currentProblem;
    }

    /**
     * Must be called before the view is created, or onViewCreated binds nothing.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem) {
        this.currentProblem = currentProblem;
    }

    /**
     * Opens one image full width in a centered, zoomable popup, up to 10x zoom, and dims the
     * window while it is open. A tap on the image or outside the popup closes it, and the dismiss
     * listener restores full brightness.
     */
    private void showBigImage(String url) {
        View bigImageView = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView photoView = (PhotoView) bigImageView.findViewById(R.id.image);
        photoView.enable();
        photoView.setMaxScale(10.0f);
        Glide.with(getContext()).load(url).error(R.mipmap.logo_sim).into(photoView);
        final PopupWindow popupWindow = new PopupWindow(bigImageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // An empty drawable gives the popup a background, which PopupWindow relies on for outside
        // touches to close it on older platform versions.
        BitmapDrawable dw = new BitmapDrawable(); // 背景透明
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);//设置屏幕透明度0.1暗---1,亮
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
     * 所有图片
     */
    private void showAllImage(int pos, List<String> s) {
        // Pages through all of the question's pictures, starting at the tapped one. The counter is
        // shown 1-based. The adapter also gets the popup, so a page can close it.
        View bigImageView = View.inflate(getContext(), R.layout.all_image, null);
        final PopupWindow popupWindow = new PopupWindow(bigImageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        BitmapDrawable dw = new BitmapDrawable(); // 背景透明
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);//设置屏幕透明度0.1暗---1,亮
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        ViewPager view_pager = (ViewPager) bigImageView.findViewById(R.id.viewpager);
        MyImageAdapter adapter = new MyImageAdapter(s, getActivity(), popupWindow);
        view_pager.setAdapter(adapter);
        view_pager.setCurrentItem(pos);
        final TextView currentPosition = (TextView) bigImageView.findViewById(R.id.currentPosition);
        // Addition runs before string concatenation, so pos 0 with three images shows "1/3", not
        // "01/3".
        currentPosition.setText(pos + 1 + "/" + s.size());
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition.setText(i + 1 + "/" + s.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Sets the alpha of the whole activity window, from 0 for clear to 1 for opaque. Each popup
     * lowers it while open and sets it back to 1 on dismiss.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Opens a bottom note editor, prefilled with the user's own note from the last loaded notes. A
     * counter shows how many of 200 characters remain. An existing 150-character note shows
     * "剩余50字". Saving trims the text, refuses empty input, closes the popup and sends the note.
     */
    private void showWrite() {
        View writeView = View.inflate(getContext(), R.layout.write_bj, null);
        final EditText editText = (EditText) writeView.findViewById(R.id.edit);
        final TextView num = (TextView) writeView.findViewById(R.id.num);
        final TextView yes = (TextView) writeView.findViewById(R.id.yes);
        TextView no = (TextView) writeView.findViewById(R.id.no);
        // The local ll and num shadow the fields of the same names. The popup is therefore
        // anchored with this.ll, the page's root layout.
        RelativeLayout ll = (RelativeLayout) writeView.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
            editText.setText(currentNoteInfo.getMyNotes().getContent());
            editText.setSelection(editText.getText().toString().length());
            num.setText("剩余" + (200 - editText.getText().toString().length()) + "字");
        }
        final PopupWindow popupWindow = new PopupWindow(writeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        BitmapDrawable dw = new BitmapDrawable(); // 背景透明
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);//设置屏幕透明度0.1暗---1,亮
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
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter follows every edit. Text longer than 200 characters gives a negative
                // number, because the editor's own limit is set in its layout.
                num.setText("剩余" + (200 - editable.length()) + "字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(editText.getText().toString().trim())){
                    ToastUtil.showToast(getContext(),"请输入您的笔记");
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
     * Saves the user's note for this question. The note id is "0" when no note of the user's is
     * loaded, otherwise the existing note's id. On success the notes are loaded again, so the own
     * note and the list show the saved text.
     */
    private void writeBj(String content) {
        NetUtils.getInstance().write("0", currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(),
                currentProblem.getChapterId(), "", content, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String state, String requestCode, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                // States "2", "4" and "5" end the session: the saved user is cleared, LOGIN_OUT is
                // posted, and the login screen replaces this activity. The same handling appears
                // in every request here.
                if (TextUtils.equals("2", state) || TextUtils.equals("4", state) || TextUtils.equals("5", state)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }
            }

            @Override
            public void onSuccess(String state, String requestCode, ResultModel model) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }


    /**
     * Loads the notes for this question: the user's own note and everyone's notes. It runs when
     * answers are shown, on the first pull-up in analysis mode, and after a write or a like.
     */
    private void getNoteList() {
        NetUtils.getInstance().getNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String state, String requestCode, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                if (TextUtils.equals("2", state) || TextUtils.equals("4", state) || TextUtils.equals("5", state)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }
            }

            @Override
            public void onSuccess(String state, String requestCode, ResultModel model) {
                // Each successful reload hands all notes to the adapter, replacing the earlier rows.
                currentNoteInfo = (NotesInfo) model.getModel();
                if (currentNoteInfo != null) {
                    // editBj stands in for the bound views. The reply can arrive after the view is
                    // gone, and then nothing is updated.
                    if (editBj == null) {
                        return;
                    }
                    if (bjLl != null) {
                        bjLl.setVisibility(View.VISIBLE);
                    }
                    NotesInfo.MyNotesBean myNotesBean = currentNoteInfo.getMyNotes();
                    List<NotesBean> noteList = currentNoteInfo.getNotes();
                    // With an own note, the edit icon changes, the note text and its like count
                    // are shown, and the note label gets the jiao icon when isStatus is "1".
                    // Without one, the write icon shows and the own-note block is hidden.
                    if (myNotesBean != null && !TextUtils.isEmpty(myNotesBean.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotesBean.getContent());
                        num.setText(myNotesBean.getZan());
                        if (TextUtils.equals(myNotesBean.getIsStatus(), "1")) {
                            setDrawableLeft(bjText, R.mipmap.jiao, true);
                        } else {
                            setDrawableLeft(bjText, R.mipmap.jiao, false);
                        }
                    } else {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    }
                    // The whole notes section is hidden when the list is null or empty.
                    if (noteList != null && noteList.size() > 0) {
                        allBjLl.setVisibility(View.VISIBLE);
                        bjAdapter.appendAll(noteList);
                    } else {
                        allBjLl.setVisibility(View.GONE);
                    }
                }
            }
        }, NotesInfo.class);
    }

    /**
     * Sends a like for another user's note on this question. On success the notes reload so the
     * new count shows.
     */
    private void giveOtherZan(NotesBean bean) {
        NetUtils.getInstance().zan(currentProblem.getAnswerId(), bean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String state, String requestCode, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                if (TextUtils.equals("2", state) || TextUtils.equals("4", state) || TextUtils.equals("5", state)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }
            }

            @Override
            public void onSuccess(String state, String requestCode, ResultModel model) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Sends the user's answer, with type "1" for correct and "2" for wrong. The position is
     * captured before the request, so the reply updates the page that sent it even if the pager
     * moved. Nothing is stored locally until the server accepts.
     */
    private void selectAnswerUp(final String type, final String selectAnswer, final OptionsBean bean, final Object items) {
        final int position = ((MyCollectionDetailActivity) getActivity()).currentPosition;
        NetUtils.getInstance().usersCollectionClickOption(selectAnswer,
                currentProblem.getAnswerId(), type, ((MyCollectionDetailActivity) getActivity()).isClass, DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String state, String requestCode, String message) {
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.showToast(getContext(), message);
                        }
                        // A failed multi-select submit shows the second confirm button again,
                        // because the selection in option_temp is kept.
                        if (mul_confirm_button2 != null && currentProblem.getTypeTitle().equals("多选题")) {
                            mul_confirm_button2.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.equals("2", state) || TextUtils.equals("4", state) || TextUtils.equals("5", state)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String state, String requestCode, ResultModel model) {
                        if (getActivity() == null) {
                            return;
                        }
                        ((MyCollectionDetailActivity) getActivity()).lXinfoBean.getLists().get(position).setOption(selectAnswer);
                        ((MyCollectionDetailActivity) getActivity()).lists.get(position).setOption(selectAnswer);
                        if (getActivity() == null) {
                            return;
                        }
                        // Both answer lists in the activity are written at the position that was
                        // current when the answer was sent. currentProblem is then
                        // rebound to the entry in the activity's list.
                        currentProblem = ((MyCollectionDetailActivity) getActivity()).lists.get(position);
                        // Bumps the activity's correct or wrong total by one, parsed from and
                        // stored back as a string. "7" becomes "8".
                        if (TextUtils.equals(type, "1")) {
                            int total = Integer.parseInt(((MyCollectionDetailActivity) getActivity()).lXinfoBean.getTotalYes()) + 1;
                            ((MyCollectionDetailActivity) getActivity()).lXinfoBean.setTotalYes(total + "");
                        } else {
                            int total = Integer.parseInt(((MyCollectionDetailActivity) getActivity()).lXinfoBean.getTotalNo()) + 1;
                            ((MyCollectionDetailActivity) getActivity()).lXinfoBean.setTotalNo(total + "");
                        }
                        if (getActivity() == null) {
                            return;
                        }
                        // Marks the adapter as answered with the stored option, selects the tapped
                        // row, and redraws every row, so correct and wrong marks appear across the
                        // options.
                        lxQuesitonAdapter.setAnswered(true, ((MyCollectionDetailActivity) getActivity()).lXinfoBean.getLists().get(position).getOption());
                        bean.setSelect(true);
                        lxQuesitonAdapter.notifyItemRangeChanged(0, ((List) items).size());
                        showAnswerAndJX();
                        // With the activity's selfNext on, a correct answer moves the pager to the
                        // next page. A wrong answer stays here so the explanation can be read.
                        if (((MyCollectionDetailActivity) getActivity()).selfNext) {
                            if (TextUtils.equals(type, "1")) {
                                if (((MyCollectionDetailActivity) getActivity()).viewpager != null) {
                                    ((MyCollectionDetailActivity) getActivity()).viewpager.setCurrentItem(position + 1);
                                }
                            }
                        }
                    }
                }, LXAnswerInfo.class);
    }

    /**
     * Toggles the user's "passed" mark on the server. On success, the local flag and count are
     * flipped to match. With isPass "1" and 7 passes, the result is "0" and 6, in the grey style.
     * The other way, it is "1" and 8, in the filled style.
     */
    private void setAnswerState() {
        NetUtils.getInstance().actSavePass(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String state, String requestCode, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                if (TextUtils.equals("2", state) || TextUtils.equals("4", state) || TextUtils.equals("5", state)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }
            }

            @Override
            public void onSuccess(String state, String requestCode, ResultModel model) {
                // type is the bound badge view, not a request type. It is null when the view is
                // gone before the reply.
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

    //设置左边
    private void setDrawableLeft(TextView editText, int id, boolean isLeft) {
        // Skipped when the fragment is no longer valid, because getResources needs it attached.
        if (!Tools.isValidFragment(this)) {
            return;
        }
        Drawable drawable = getResources().getDrawable(id);
        // The left bound of -5 makes the drawn width the drawable's minimum width plus 5. A false
        // isLeft removes the left drawable instead of setting it.
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        editText.setCompoundDrawables((isLeft ? drawable : null), null, null, null);
    }
}
