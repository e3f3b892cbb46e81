/*
 * Shows one question inside VideoKQCCWrongDetailActivity: its title and title images, the option
 * list with the right answer marked, an English title block, the jx and db sections, and a bj area
 * with the user's own note and other users' notes. The host stores the question with
 * setCurrentProblem before the view is built. onViewCreated then fills every section from it,
 * reading the activity's fyStart, jxStart and dimension fields to decide what is visible and how
 * large the text is. Later changes arrive as EventBus events, and onDataSynEvent re-applies them
 * to the same views. NetUtils calls load notes, save a note, like a note or flip the pass mark,
 * and a failure code of 2, 4 or 5 logs the user out.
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
import com.lanravan.koalaflight.local_activity.VideoKQCCWrongDetailActivity;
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
 * Several methods cast getActivity() to VideoKQCCWrongDetailActivity to read its fyStart, jxStart
 * and dimension fields, so this fragment must be hosted by that activity or those casts throw
 * ClassCastException.
 */
public class VideoKQCCCheckWrongDetailFragment extends BaseFragment {
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.db_text)
    ImageView dbImage;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.dbText)
    TextView dbText;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    /**
     * Lists other users' notes; tapping an item sends a like for that note and then reloads the
     * notes.
     */
    private BJAdapter bjAdapter;
    /**
     * Renders the options. The flags set through setAnswer, showRight, setJxButton, setFYButton,
     * setAnswered and setTextSize only change how items draw, so each change here is followed by
     * notifyDataSetChanged or appendAll.
     */
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    /**
     * Null until setCurrentProblem is called. onDataSynEvent checks it before use, but the click
     * handlers, popups and network calls read it without a check.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    @BindView(R.id.ll)
    LinearLayout ll;
    private TitleImageAdapter titleImageAdapter;
    /**
     * Last result of getNoteList. showWrite uses it to prefill the editor, and writeBj takes the
     * existing note id from it, so a note saved before the first load is sent with id "0".
     */
    private NotesInfo currentNoteInfo;
    /**
     * Lets the scroll listener load notes only once, the first time the scroll view reaches the
     * pull-up state while jxStart is set. Later reloads come from showAnswerAndJX, writeBj and
     * giveOtherZan.
     */
    private boolean isFirstGetNotes = true;

    @Override
    public void setViews() {
        // The notes list sits inside the StretBackScrollView, so nested scrolling is turned off
        // and the outer view does the scrolling.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        // Registration here and in onViewCreated both go through isRegistered, because EventBus
        // throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initList();
    }

    @Override
    public void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds every @BindView field against the root view; these fields are null before this
        // line runs.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Multiplies fixed base sp sizes by the factor. For example, dimension 1.2 gives dbText 14 ×
     * 1.2 = 16.8sp and type 15 × 1.2 = 18sp, while 1.0 restores the base sizes. It dereferences
     * both adapters, so initList must have run first.
     */
    private void changeSize(double dimension) {
        dbText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * dimension));
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * dimension));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * dimension));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        type.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        wrongText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * dimension));
        wrongLv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * dimension));
        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * dimension));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * dimension));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        // The option and note rows are not bound fields here, so each adapter gets the factor and
        // rebinds all its rows.
        lxQuesitonAdapter.setTextSize(dimension);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(dimension);
        bjAdapter.notifyDataSetChanged();
    }

    private void initList() {
        // Starts with no data; rows arrive later through appendAll from getNoteList.
        this.bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(this.bjAdapter);
        // A staggered grid with one span lays the notes out as a plain vertical list.
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        allRecyclerview.setLayoutManager(staggeredGridLayoutManager1);
        this.bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int i, Object o) {
                // The adapter passes the tapped NotesBean as o, and the cast depends on that.
                NotesBean notesBean = (NotesBean) o;
                giveOtherZan(notesBean);
            }

            @Override
            public void onItemClick(int i, Object o, Object o1) {

            }
        });

        //题图
        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        // Title images are laid out three per row. Tapping one opens the full-screen pager at that
        // index.
        titleRecyclerView.setAdapter(titleImageAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        titleRecyclerView.setLayoutManager(staggeredGridLayoutManager2);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int i, Object o) {
                // The adapter passes the whole URL list as o and the tapped index as i.
                // showAllImage uses both to pick the start page and fill the counter.
                List<String> imgs = (List<String>) o;
                showAllImage(i, imgs);
            }

            @Override
            public void onItemClick(int i, Object o, Object o1) {

            }
        });

        //选项
        ((SimpleItemAnimator) this.questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Options use a one-span vertical list. Change animations were switched off just above so
        // that the frequent full rebinds do not cross-fade each row.
        this.lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(this.lxQuesitonAdapter);
        StaggeredGridLayoutManager s = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        s.setOrientation(RecyclerView.VERTICAL);
        questionList.setLayoutManager(s);
        // Loads notes lazily. Nothing is fetched until the user scrolls to the point where
        // isCanPullUp is true, and only when the activity's jxStart flag is on.
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (scrollView.isCanPullUp()) {
                    if (isFirstGetNotes) {
                        if (((VideoKQCCWrongDetailActivity) getActivity()).jxStart) {
                            // The flag is cleared before the request starts, so further scroll
                            // events during the same pull do not send duplicate requests.
                            isFirstGetNotes = false;
                            getNoteList();
                        }

                    }
                }
            }
        });
    }

    /**
     * Gives the adapter the correct answer, the options of currentProblem, and showRight(true), so
     * the right answer is marked from the first bind.
     */
    private void initOption() {
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
        List<OptionsBean> options = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(options);
        lxQuesitonAdapter.showRight(true);
    }

    private void initText() {
        // The title is passed through RSADataUtils.signData before it is shown; notifyFy treats
        // the English title the same way.
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        rightText.setText(currentProblem.getAnswer());
        wrongLv.setText(currentProblem.getErrorRate());
        addrPlace.setText(currentProblem.getTypeTitle());
        // Both branches show the same label text with passNums. isPass "1" gives the corner40
        // background with white text, and any other value gives corner44 with grey text.
        // setAnswerState switches between these two looks.
        if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner40);
            type.setTextColor(getResources().getColor(R.color.white));
        } else {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner44);
            type.setTextColor(getResources().getColor(R.color.colorgrytext));
        }

        // The title image grid is shown only when the thumb list is non-null and non-empty;
        // otherwise it takes no space.
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setViews registers only for the first view; onDestroyView unregisters, so a view made
        // again registers here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // With no question set, the view stays empty. setCurrentProblem must therefore come before
        // the view is created, because calling it later does not refresh anything. changeSize runs
        // last and reads the activity's current dimension, so a recreated view matches the size
        // chosen meanwhile.
        if (currentProblem != null) {
            initOption();
            initText();
            notifyFy();
            initJx();
            changeSize(((VideoKQCCWrongDetailActivity) getActivity()).dimension);
        }
    }

    /**
     * When isOnEn is "1", the fy button and its label are shown. If fyStart is also on, the
     * English title is set, and its block fyRe shows only when titleEn is non-empty; otherwise the
     * block is hidden. Any other isOnEn value hides all three views. In every case the adapter's
     * fy flag is updated and the options rebind.
     */
    private void notifyFy() {
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((VideoKQCCWrongDetailActivity) getActivity()).fyStart) {
                webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
                lxQuesitonAdapter.setFYButton(true);
                fyRe.setVisibility(TextUtils.isEmpty(currentProblem.getTitleEn()) ? View.GONE : View.VISIBLE);
                // The button image shows fy_off while the English block is on and fy_on while it
                // is off.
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

    @Override
    public int getRootViewId() {
        // Layout that BaseFragment inflates for this fragment.
        return R.layout.lx_fragment;
    }

    @Override
    public void onDestroyView() {
        // Unregistering here stops events from reaching views that no longer exist. onViewCreated
        // registers again if the view is rebuilt.
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Only stores the question. The views are filled from it in onViewCreated.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem) {
        this.currentProblem = currentProblem;
    }


    /**
     * Events are delivered on the main thread because every branch touches views. Priority 100
     * puts this subscriber ahead of lower-priority subscribers for the same event on that thread.
     */
    @Subscribe(priority = 100,
            threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
        // Handled before the null check, so a size change still reaches the text views and
        // adapters when no question is set.
        if (eventBuss.getState() == EventBuss.NOTIFYSIZE) {
            changeSize((Double) eventBuss.getMessage());
        }
        if (currentProblem == null) {
            return;
        }
        // Re-reads the activity's fyStart, which the fy button toggles before it posts this event.
        if (eventBuss.getState() == EventBuss.NOTIFYFY) {
            notifyFy();
        }
        // With jxStart on, the adapter shows the stored answer: an empty getOption() means not
        // answered. bj and answer become visible, jx shows only if the answer image or text is
        // non-empty, and db only if the teacher image or text is. With jxStart off, the answered
        // state is still passed on, but all four sections are hidden.
        if (eventBuss.getState() == EventBuss.NOTIFYJX) {
            if (((VideoKQCCWrongDetailActivity) getActivity()).jxStart) {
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
                if (!TextUtils.isEmpty(currentProblem.getThumbAnswer()) || !TextUtils.isEmpty(currentProblem.getAnswerContent())) {
                    jxLl.setVisibility(View.VISIBLE);
                } else {
                    jxLl.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(currentProblem.getThumbTeacher()) || !TextUtils.isEmpty(currentProblem.getTeacherContent())) {
                    dbLl.setVisibility(View.VISIBLE);
                } else {
                    dbLl.setVisibility(View.GONE);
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
            lxQuesitonAdapter.notifyDataSetChanged();
        }
        // Clears the selection on every OptionsBean held by currentProblem, changing those objects
        // in place. It then re-appends them and hides all four sections, returning the question to
        // an unanswered state.
        if (eventBuss.getState() == EventBuss.NOTIFYCLEAR) {//答题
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
     * Hides all four result sections. It does not read currentProblem, so it works before a
     * question is set.
     */
    public void hideAnswerAndJX() {
        bjLl.setVisibility(View.GONE);
        answerLl.setVisibility(View.GONE);
        jxLl.setVisibility(View.GONE);
        dbLl.setVisibility(View.GONE);
    }

    /**
     * Uses the same visibility rules as initJx for answer, jx and db. bjLl is left to getNoteList,
     * whose success shows it once note info arrives. Requires currentProblem to be set.
     */
    public void showAnswerAndJX() {
        answerLl.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(currentProblem.getThumbAnswer()) || !TextUtils.isEmpty(currentProblem.getAnswerContent())) {
            jxLl.setVisibility(View.VISIBLE);
        } else {
            jxLl.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(currentProblem.getThumbTeacher()) || !TextUtils.isEmpty(currentProblem.getTeacherContent())) {
            dbLl.setVisibility(View.VISIBLE);
        } else {
            dbLl.setVisibility(View.GONE);
        }
        getNoteList();
    }


    @OnClick({R.id.fy_button, R.id.editBj, R.id.type, R.id.jx_text, R.id.db_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fy_button:
                ((VideoKQCCWrongDetailActivity) getActivity()).fyStart = !((VideoKQCCWrongDetailActivity) getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;

            case R.id.editBj:
                showWrite();
                break;


            case R.id.type:
                // The label is changed only in setAnswerState's success callback, so a failed
                // request leaves it unchanged.
                setAnswerState();
                break;


            case R.id.jx_text:
                // Opens the jx image URL in a zoomable popup; Glide shows logo_sim if the load
                // fails.
                showBigImage(currentProblem.getThumbAnswer());
                break;

            case R.id.db_text:
                showBigImage(currentProblem.getThumbTeacher());
                break;

        }
    }

    /**
     * Sends the question's answer id with the current time. On failure, a non-empty message is
     * toasted. Codes 2, 4 and 5 clear the saved user, post LOGIN_OUT, finish the host activity and
     * open LoginActivity. The same failure handling is repeated in the other three request
     * callbacks.
     */
    private void getNoteList() {
        NetUtils.getInstance().getKQCCNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String s, String s1, String s2) {
                if (!TextUtils.isEmpty(s2)) {
                    ToastUtil.showToast(getContext(), s2);
                }
                if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    // getActivity() is null once the fragment is detached. The finish and the
                    // login launch both stay inside this check, so a late reply cannot crash.
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", s)) {

                }


            }

            @Override
            public void onSuccess(String s, String s1, ResultModel resultModel) {
                // A null model leaves the notes area as it was.
                currentNoteInfo = (NotesInfo) resultModel.getModel();
                if (currentNoteInfo != null) {
                    // The bound views may be null when the reply arrives, so each one is checked
                    // before use. A null editBj stops the update after bjLl.
                    if (bjLl != null) {
                        bjLl.setVisibility(View.VISIBLE);
                    }
                    if (editBj == null) {
                        return;
                    }
                    NotesInfo.MyNotesBean myNotes = currentNoteInfo.getMyNotes();
                    List<NotesBean> notes = currentNoteInfo.getNotes();

                    //写笔记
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

                    // Other users' notes go to bjAdapter through appendAll; with none, their block
                    // is hidden.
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

    private void setAnswerState() {
        // The pass mark is flipped only after the server succeeds. For example, isPass "1" with
        // passNums 5 becomes "0" and 4, and the label turns grey on corner44. From "0" and 5 it
        // becomes "1" and 6, white on corner40.
        NetUtils.getInstance().actSavePassKQCC(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String s, String s1, String s2) {
                if (!TextUtils.isEmpty(s2)) {
                    ToastUtil.showToast(getContext(), s2);
                }
                if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", s)) {

                }


            }

            @Override
            public void onSuccess(String s, String s1, ResultModel resultModel) {
                // The label may already be unbound when the reply comes; in that case the local
                // state is not flipped either.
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

    private void showWrite() {
        // Builds the note editor popup from write_bj; its background drawable depends on the app's
        // dark-theme setting.
        View v = View.inflate(getContext(), R.layout.write_bj, null);
        RelativeLayout ll = v.findViewById(R.id.ll);
        EditText edit = v.findViewById(R.id.edit);
        TextView num = v.findViewById(R.id.num);
        TextView yes = v.findViewById(R.id.yes);
        TextView no = v.findViewById(R.id.no);
        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        // An existing own note is put into the editor with the cursor at the end.
        if (currentNoteInfo != null) {
            if (currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
                edit.setText(currentNoteInfo.getMyNotes().getContent());
                edit.setSelection(edit.getText().toString().length());
                // The counter shows 200 minus the text length; for example, 30 characters show
                // 170. The watcher below updates it after each edit.
                num.setText("剩余" + (200 - edit.getText().toString().length()) + "字");
            }
        }
        TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                num.setText("剩余" + (200 - editable.length()) + "字");

            }
        };
        // Full width and wrap-content height. Being focusable lets the EditText take input, and
        // the non-null background lets touches outside the popup dismiss it.
        PopupWindow popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow的弹出和消失效果
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        //设置点击其他地方取消PopupWindow
        popupWindow.setOutsideTouchable(true);
        //设置获取焦点
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // this.ll is the fragment's bound layout, not the local ll from the popup view, so the
        // popup is anchored to the bottom of the fragment's layout.
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        // Dims the whole activity window to 25% while the editor is open; the dismiss listener
        // restores full opacity.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
                backgroundAlpha(1f);
            }
        });
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the cursor once the field is tapped.
                edit.setCursorVisible(true);
            }
        });
        edit.addTextChangedListener(mTextWatcher);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input shows a toast and keeps the popup open. Otherwise
                // the popup closes and the trimmed text is saved.
                if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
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
     * Sends "0" for the note id when no own note is loaded, and "0" for the chapter when
     * getChapterId() is null. A successful save reloads the notes so the own-note block and icons
     * refresh.
     */
    private void writeBj(String content) {
        NetUtils.getInstance().write("1",
                currentProblem.getAnswerId(),
                currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(),
                currentProblem.getChapterId() == null ? "0" : currentProblem.getChapterId(),
                "", content,
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String s, String s1, String s2) {
                        if (!TextUtils.isEmpty(s2)) {
                            ToastUtil.showToast(getContext(), s2);
                        }
                        if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        } else if (TextUtils.equals("404", s)) {

                        }


                    }

                    @Override
                    public void onSuccess(String s, String s1, ResultModel resultModel) {
                        // Reloading brings back the saved note and resets the edit icon.
                        getNoteList();

                    }
                }, LXAnswerInfo.class);
    }

    /**
     * Likes another user's note by its note id under the current question's answer id. Success
     * reloads the notes so the new count appears.
     */
    private void giveOtherZan(NotesBean notesBean) {
        NetUtils.getInstance().zanKQCC(currentProblem.getAnswerId(),
                notesBean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String s, String s1, String s2) {
                        if (!TextUtils.isEmpty(s2)) {
                            ToastUtil.showToast(getContext(), s2);
                        }
                        if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        } else if (TextUtils.equals("404", s)) {

                        }


                    }

                    @Override
                    public void onSuccess(String s, String s1, ResultModel resultModel) {
                        getNoteList();

                    }
                }, LXAnswerInfo.class);
    }


    private void showBigImage(String thumbAnswer) {
        // Builds a centered popup holding a PhotoView.
        View v = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView photoView = v.findViewById(R.id.image);
        // PhotoView is enabled for zooming up to ten times.
        photoView.enable();
        photoView.setMaxScale(10);
        Glide.with(getContext()).load(thumbAnswer).error(com.lanravan.koalaflight.R.mipmap.logo_sim).into(photoView);
        PopupWindow popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow的弹出和消失效果
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        //设置点击其他地方取消PopupWindow
        popupWindow.setOutsideTouchable(true);
        //设置获取焦点
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The window is dimmed to 10% while the image shows.
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
                backgroundAlpha(1f);
            }
        });
        // Tapping the image closes the popup, and onDismiss restores the window alpha.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Shows every title image in a ViewPager, starting at pos. The counter is 1-based; tapping the
     * second of three images shows "2/3", and onPageSelected keeps it in step while swiping. The
     * popup is also handed to MyImageAdapter.
     */
    private void showAllImage(int pos, List<String> urls) {
        View v = View.inflate(getContext(), R.layout.all_image, null);
        PopupWindow popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow的弹出和消失效果
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        //设置点击其他地方取消PopupWindow
        popupWindow.setOutsideTouchable(true);
        //设置获取焦点
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
                backgroundAlpha(1f);
            }
        });

        ViewPager viewPager = (ViewPager) v.findViewById(R.id.viewpager);
        MyImageAdapter myImageAdapter = new MyImageAdapter(urls, getActivity(), popupWindow);
        viewPager.setAdapter(myImageAdapter);
        // Setting the page after the adapter is attached puts the pager on the tapped image rather
        // than the first one.
        viewPager.setCurrentItem(pos);
        TextView currentPosition = v.findViewById(R.id.currentPosition);
        currentPosition.setText((pos + 1) + "/" + urls.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition.setText((position + 1) + "/" + urls.size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole host activity window. Each popup here lowers it when
        // shown and sets it back to 1 in onDismiss, and getActivity() must be non-null when this
        // runs.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Uses the same visibility rules as the NOTIFYJX branch, and also shows or hides bjLl.
     * Afterwards, each text and image inside jx and db is hidden when its own source is empty, so
     * a section with only an image shows no empty text line.
     */
    private void initJx() {
        if (((VideoKQCCWrongDetailActivity) getActivity()).jxStart) {
            bjLl.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(currentProblem.getThumbAnswer()) || !TextUtils.isEmpty(currentProblem.getAnswerContent())) {
                jxLl.setVisibility(View.VISIBLE);
            } else {
                jxLl.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(currentProblem.getThumbTeacher()) || !TextUtils.isEmpty(currentProblem.getTeacherContent())) {
                dbLl.setVisibility(View.VISIBLE);
            } else {
                dbLl.setVisibility(View.GONE);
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


        // Loads the jx image with logo_sim as placeholder and on error. The listener sizes the
        // view to the image's aspect ratio, and returning false lets Glide still put the drawable
        // into the view.
        Glide.with(getActivity()).load(currentProblem.getThumbAnswer())
                .placeholder(com.lanravan.koalaflight.R.mipmap.logo_sim)
                .error(com.lanravan.koalaflight.R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // The view may be unbound by the time the image arrives.
                        if (jxImage == null) {
                            return false;
                        }
                        // FIT_XY stretches the image to the view, and the height computed below
                        // matches the image's aspect ratio, so the result is not distorted.
                        if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY)
                            jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        // The lambda repeats this whole callback with the same arguments. A true
                        // result returns here without touching the layout params.
                        if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        android.view.ViewGroup.LayoutParams para = jxImage.getLayoutParams();
                        // This is the width left for content once left and right padding are
                        // removed. A view that is not laid out yet is sized once the first layout
                        // gives it a width.
                        int vw = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                        // Example: a 400px-wide view with 10px left and right padding gives vw
                        // 380. A 190×100 image gives scale 2.0, so the height is 200 plus, say, 8
                        // top and 8 bottom padding: 216.
                        float scale = (float) vw / resource.getIntrinsicWidth();
                        para.height = Math.round(resource.getIntrinsicHeight() * scale) + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                        jxImage.setLayoutParams(para);
                        return false;
                    }
                })
                .into(jxImage);

        // Same loading and sizing as the jx image, applied to the teacher image in dbImage.
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher())
                .placeholder(com.lanravan.koalaflight.R.mipmap.logo_sim)
                .error(com.lanravan.koalaflight.R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // The view may be unbound by the time the image arrives.
                        if (dbImage == null) {
                            return false;
                        }
                        if (dbImage.getScaleType() != ImageView.ScaleType.FIT_XY)
                            dbImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        if (ImageUtil.waitForWidth(dbImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        android.view.ViewGroup.LayoutParams para = dbImage.getLayoutParams();
                        // Same arithmetic as for jxImage: the content width divided by the image
                        // width sets the scale, and the padding is added back to the height.
                        int vw = dbImage.getWidth() - dbImage.getPaddingLeft() - dbImage.getPaddingRight();
                        float scale = (float) vw / resource.getIntrinsicWidth();
                        para.height = Math.round(resource.getIntrinsicHeight() * scale) + dbImage.getPaddingTop() + dbImage.getPaddingBottom();
                        dbImage.setLayoutParams(para);
                        return false;
                    }
                })
                .into(dbImage);


    }


    /**
     * 设置或清除TextView左侧的图标
     *
     * @param isFront true显示左侧图标，false不显示
     */
    private void setDrawableLeft(TextView textView, int resId, boolean isFront) {
        // Loads the drawable on every call; the left bound of -5 makes it five pixels wider than
        // its minimum width.
        Drawable drawable = getResources().getDrawable(resId);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Passing null for the other three slots also clears any top, right or bottom drawable on
        // the view.
        textView.setCompoundDrawables(isFront ? drawable : null, null, null, null);
    }
}
