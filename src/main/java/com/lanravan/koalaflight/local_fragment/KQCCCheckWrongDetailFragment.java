/*
 * Displays one exam question inside KQCCWrongDetailActivity: the title with an optional English
 * version, the options, the correct answers, jx and db sections with images, a pass toggle and
 * notes. The host hands the question in through setCurrentProblem before the view is built.
 * onViewCreated fills the page from it, and the activity's jxStart, fyStart and dimension fields
 * decide which sections show and how large the text is. EventBuss posts on the default EventBus
 * later change visibility, options and text size. NetUtils calls load notes, send zan, write notes
 * and toggle the pass state, and send the user to login on codes 2, 4 or 5.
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
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_activity.KQCCWrongDetailActivity;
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
 * Every cast of getActivity() here is to KQCCWrongDetailActivity, so the fragment only works when
 * attached to that activity. A different host throws ClassCastException on the first path that
 * reads jxStart, fyStart or dimension.
 */
public class KQCCCheckWrongDetailFragment extends BaseFragment {

    /**
     * Although bound to the db_text id, this is the image of the db section; tapping it opens
     * getThumbTeacher() full screen through showBigImage.
     */
    @BindView(R.id.db_text)
    ImageView dbImage;
    /**
     * Image of the jx section; tapping it opens getThumbAnswer() full screen through showBigImage.
     */
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.dbText)
    TextView dbText;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.fyText)
    TextView fyText;
    /**
     * Despite its name this is a TextView. initText puts the question title here after passing it
     * through RSADataUtils.signData.
     */
    @BindView(R.id.webview)
    TextView webview;
    /**
     * Holds the English title, which notifyFy sets only while the activity's fyStart is on.
     */
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.dnText)
    TextView dnText;
    /**
     * Shows the pass count, styled by isPass. Tapping it calls setAnswerState, which changes the
     * label only after the server answers.
     */
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.wrongText)
    TextView wrongText;
    /**
     * Shows getErrorRate() exactly as the question gives it.
     */
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * The two confirm buttons belong to multi-choice questions only; initOption hides both for
     * every other type and for a question already answered.
     */
    @BindView(R.id.mul_confirm_button2)
    Button mul_confirm_button2;
    @BindView(R.id.mul_confirm_button1)
    Button mul_confirm_button1;
    /**
     * Tapping it flips the activity's fyStart. notifyFy gives it fy_off while the translation
     * shows and fy_on while it is hidden.
     */
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.rightText1)
    TextView rightText1;
    @BindView(R.id.rightText2)
    TextView rightText2;
    @BindView(R.id.rightText3)
    TextView rightText3;
    /**
     * Opens the note editor. getNoteList swaps its background between editbj when the user has a
     * note and write when not.
     */
    @BindView(R.id.editBj)
    ImageView editBj;
    /**
     * Shows the zan count of the user's own note, taken from getZan() in getNoteList.
     */
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;

    /**
     * Adapter of the option list. It holds the answered state, the jx and fy button flags and the
     * text scale that events and setup change.
     */
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    /**
     * Adapter of everyone's notes; tapping an item sends a zan for that note.
     */
    private BJAdapter bjAdapter;
    /**
     * Adapter of the title images shown in a three-column grid; tapping an item opens the image
     * pager at that position.
     */
    private TitleImageAdapter titleImageAdapter;

    /**
     * The question on show. It is set only from outside through setCurrentProblem and is read by
     * the clicks, the events and every network call.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Last notes response from getNoteList. showWrite prefills from it and writeBj takes the
     * existing note id from it, so a note written before any fetch is sent with note id "0".
     */
    private NotesInfo currentNoteInfo;
    /**
     * Lets the scroll listener load notes once per fragment instance. It turns false only when a
     * load actually starts.
     */
    private boolean isFirstGetNotes = true;

    @Override
    public int getRootViewId() {
        return R.layout.lx_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Binding here, before the view is returned, means every @BindView field is set by the
        // time onViewCreated runs.
        View dogView = super.onCreateView(inflater, parent, savedInstanceState);
        ButterKnife.bind(this, dogView);
        return dogView;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setViews() {
        // Content changes do not resize the notes list, so layout passes can skip measuring it
        // again. Nested scrolling is off so the enclosing StretBackScrollView does all the
        // scrolling.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        // The check is needed because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initList must come first: it creates the adapters that changeSize and the event handler
        // call.
        initList();
        // Applies day or night colours from the app's theme flag as it stands when the views are
        // set up.
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Runs on the main thread, so it can touch views directly. Priority 100 puts it ahead of
     * lower-priority subscribers to the same event.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        // Size changes are handled before the null check below, so they apply even with no
        // question set. The message must be a Double, or the cast throws.
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            double tag = (Double) event.getMessage();
            changeSize(tag);
        }
        // Every remaining event kind reads currentProblem, so a page without one ignores them.
        if (currentProblem == null) {
            return;
        }
        if (event.getState() == EventBuss.NOTIFYFY) {
            notifyFy();
        }
        if (event.getState() == EventBuss.NOTIFYJX) {
            // With jxStart on, the option adapter gets its jx button and the saved option, if any,
            // is marked as answered. The notes and answer rows appear, while the jx and db rows
            // appear only when they have an image or text.
            if (((KQCCWrongDetailActivity) getActivity()).jxStart) {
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
                // With jxStart off, the answered marking still follows the saved option, but every
                // section below the options is hidden.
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
            // A single full refresh covers both the jx flag and the answered state set above.
            lxQuesitonAdapter.notifyDataSetChanged();
        }
        // Clearing resets selection on the question's own option objects, then hands that same
        // list back to the adapter with appendAll and hides the sections below the options.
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

    /**
     * Scales each text view from its base sp size by tag. With tag 1.2 a 14sp view becomes 16.8sp
     * and a 15sp view 18sp. Both adapters get the same factor and a full refresh, so initList must
     * already have run.
     */
    private void changeSize(double tag) {
        dbText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * tag));
        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * tag));
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * tag));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * tag));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * tag));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * tag));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * tag));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * tag));
        type.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * tag));
        wrongText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * tag));
        wrongLv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * tag));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * tag));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * tag));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * tag));
        lxQuesitonAdapter.setTextSize(tag);
        lxQuesitonAdapter.notifyDataSetChanged();

        bjAdapter.setTextSize(tag);
        bjAdapter.notifyDataSetChanged();

    }

    /**
     * Builds the notes, title-image and option lists, each on a vertical
     * StaggeredGridLayoutManager: one span for the two lists and three for the image grid.
     */
    private void initList() {
        // The adapters start with null data; rows are added later through appendAll.
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        StaggeredGridLayoutManager bjLinearLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        bjLinearLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(bjLinearLayoutManager);
        // A tap on a note row sends a zan for that NotesBean. The three-argument callback does
        // nothing here.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object item) {
                NotesBean tag = (NotesBean) item;
                giveOtherZan(tag);
            }

            @Override
            public void onItemClick(int position, Object item, Object data) {

            }
        });
        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        StaggeredGridLayoutManager titleLinearLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        titleLinearLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(titleLinearLayoutManager);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object item) {
                // The item passed in is the whole image list, so the pager can page through all
                // images starting from the tapped one.
                showAllImage(position, (List<String>) item);
            }

            @Override
            public void onItemClick(int position, Object item, Object data) {

            }
        });

        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations were switched off just above, so notifyDataSetChanged on option state
        // redraws rows without a cross-fade.
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager mLinearLayoutManager2 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mLinearLayoutManager2.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(mLinearLayoutManager2);
        // Notes load lazily: only when the scroll view reports it can pull up, only while jxStart
        // is on, and only once. If jxStart is off at that moment the flag stays true, so a later
        // scroll still loads them.
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int l, int t, int oldl, int oldt) {
                if (scrollView.isCanPullUp()) {
                    if (isFirstGetNotes) {
                        if (((KQCCWrongDetailActivity) getActivity()).jxStart) {
                            isFirstGetNotes = false;
                            getNoteList();
                        }
                    }
                }
            }
        });
    }

    /**
     * Hides the four sections below the options; the clear event uses it.
     */
    public void hideAnswerAndJX() {
        bjLl.setVisibility(View.GONE);
        answerLl.setVisibility(View.GONE);
        jxLl.setVisibility(View.GONE);
        dbLl.setVisibility(View.GONE);
    }

    /**
     * Sets text colours and section backgrounds for night (isNight true) or day. Here it is called
     * only from setViews, so a theme switch afterwards does not recolour views already built.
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
    }

    /**
     * One handler for the five clickable views. Every branch except fy_button reads
     * currentProblem.
     */
    @OnClick({R.id.db_text, R.id.fy_button, R.id.editBj, R.id.jx_text, R.id.type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fy_button:
                //控制页面显示的总控制
                ((KQCCWrongDetailActivity) getActivity()).fyStart = !((KQCCWrongDetailActivity) getActivity()).fyStart;
                // The activity's fyStart has just been flipped. Posting NOTIFYFY makes every
                // registered subscriber, this fragment included, run notifyFy against the new
                // value.
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            // Full-screen view of the db image from getThumbTeacher().
            case R.id.db_text:
                showBigImage(currentProblem.getThumbTeacher());
                break;
            case R.id.editBj:
                showWrite();
                break;
            case R.id.jx_text:
                showBigImage(currentProblem.getThumbAnswer());
                break;
            // Asks the server to flip the pass state; the label follows in setAnswerState's
            // success callback.
            case R.id.type:
                setAnswerState();
                break;
        }
    }

    //控制英文翻译部分的显示
    private void notifyFy() {
        // Course type "2" hides every translation control whatever the question holds.
        if(MyApplication.getInstance().getCurrentProject().getCourseClassifyType().equals("2")){
            fyRe.setVisibility(View.GONE);
            fyText.setVisibility(View.GONE);
            fyButton.setVisibility(View.GONE);
            lxQuesitonAdapter.setFYButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();
        }else {
            // A question offers translation only when isOnEn is "1"; fyStart then picks between
            // showing and hiding the English title.
            if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
                fyText.setVisibility(View.VISIBLE);
                fyButton.setVisibility(View.VISIBLE);
                if (((KQCCWrongDetailActivity) getActivity()).fyStart) {
                    webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
                    lxQuesitonAdapter.setFYButton(true);
                    // Even with translation on, the English box stays hidden when the question has
                    // no English title.
                    fyRe.setVisibility(TextUtils.isEmpty(currentProblem.getTitleEn()) ? View.GONE : View.VISIBLE);
                    // fy_off is shown while the translation is visible and fy_on while it is
                    // hidden.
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

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setViews registers only for the first view; onDestroyView unregisters, so a view made
        // again registers here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // With no problem set, the page stays blank, but later clicks will still dereference
        // currentProblem.
        if (currentProblem != null) {
            // notifyFy and changeSize refresh the option adapter after initOption has filled it.
            // changeSize applies the activity's current scale, so a rebuilt view matches the text
            // size already chosen.
            initOption();
            initText();
            notifyFy();
            initJx();
            changeSize(((KQCCWrongDetailActivity) getActivity()).dimension);
        }

    }

    /**
     * Sets up the option list. Multi-choice questions get confirm buttons and keep the pending
     * choice in option_temp; other types show the right answer at once.
     */
    private void initOption() {
        if (currentProblem.getTypeTitle().equals("多选题")) {
            // Confirm button 1 shows for an unanswered multi-choice question; once an option is
            // saved, both buttons are hidden.
            mul_confirm_button1.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(currentProblem.getOption())) {
                mul_confirm_button1.setVisibility(View.GONE);
                mul_confirm_button2.setVisibility(View.GONE);
            }
            mul_confirm_button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A pending choice without a comma holds fewer than two options and is
                    // rejected with a toast. With a comma it becomes the saved option.
                    if (currentProblem.getOption_temp().contains(",")) {
                        currentProblem.setOption(currentProblem.getOption_temp());
                        if (currentProblem.getAnswer().length() == currentProblem.getOption_temp().length()) {

                            String[] s = currentProblem.getAnswer().split(",");
                            String[] s1 = currentProblem.getOption_temp().split(",");

                            boolean isContain = false;
                            for (int i = 0; i < s.length; i++) {
                                isContain = false;
                                for (int p = 0; p < s1.length; p++) {
                                    if (s[i].equals(s1[p])) {
                                        isContain = true;
                                        break;
                                    }
                                }
                                if (!isContain) {
                                    break;
                                }
                            }
                        }

                    } else {
                        ToastUtil.showToast(mContext, "多选题正确答案至少有两个！");
                    }
                }
            });
            mul_confirm_button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Button 1 only checks the pending choice and shows the same toast when it is
                    // empty or has no comma. It saves nothing.
                    if (TextUtils.isEmpty(currentProblem.getOption_temp()) || !currentProblem.getOption_temp().contains(",")) {
                        ToastUtil.showToast(mContext, "多选题正确答案至少有两个！");
                    }
                }
            });
            // The saved option is restored into the adapter's selection before the list is filled.
            // It is also copied into option_temp, so a confirm reads the answer already given.
            lxQuesitonAdapter.setSelectByMultiple(currentProblem.getOption(), currentProblem.getTypeTitle());
            if (!TextUtils.isEmpty(currentProblem.getOption())) {
                lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
                currentProblem.setOption_temp(currentProblem.getOption());
            }
            lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
            lxQuesitonAdapter.appendAll(currentProblem.getOptions());
        } else {
            // Other question types have no confirm step, and showRight(true) is set from the
            // start.
            mul_confirm_button1.setVisibility(View.GONE);
            mul_confirm_button2.setVisibility(View.GONE);
            lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
            lxQuesitonAdapter.appendAll(currentProblem.getOptions());
            lxQuesitonAdapter.showRight(true);
        }
    }

    /**
     * Fills the correct answer, title, error rate, type label, pass label and title images.
     * Answers split on commas: "A,C,D" puts A, C and D in rightText, rightText1 and rightText2 and
     * hides rightText3, and a fifth answer is not shown.
     */
    private void initText() {
        String tagRight = currentProblem.getAnswer();
        if (tagRight.contains(",")) {
            String[] right = tagRight.split(",");
            rightText.setText(right[0]);
            if (right.length >= 2) {
                rightText1.setVisibility(View.VISIBLE);
                rightText1.setText(right[1]);
            } else {
                rightText1.setVisibility(View.GONE);
            }
            if (right.length >= 3) {
                rightText2.setVisibility(View.VISIBLE);
                rightText2.setText(right[2]);
            } else {
                rightText2.setVisibility(View.GONE);
            }
            if (right.length >= 4) {
                rightText3.setVisibility(View.VISIBLE);
                rightText3.setText(right[3]);
            } else {
                rightText3.setVisibility(View.GONE);
            }
        } else {
            rightText.setText(currentProblem.getAnswer());
            rightText1.setVisibility(View.GONE);
            rightText2.setVisibility(View.GONE);
            rightText3.setVisibility(View.GONE);
        }
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        wrongLv.setText(currentProblem.getErrorRate());
        addrPlace.setText(currentProblem.getTypeTitle());
        // Both branches write the same label with the pass count; only the background and text
        // colour tell passed ("1") from not passed.
        if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner40);
            type.setTextColor(getResources().getColor(R.color.white));
        } else {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner44);
            type.setTextColor(getResources().getColor(R.color.colorgrytext));
        }


        // The title image grid shows only for a non-null, non-empty thumb list.
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Applies jxStart the same way the NOTIFYJX event does, then fills the jx and db texts and
     * images. Each text or image view hides when its own content is empty, while a whole section
     * hides only when both its image and text are empty.
     */
    private void initJx() {
        if (((KQCCWrongDetailActivity) getActivity()).jxStart) {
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

        // Both listeners size their image view to the loaded picture's aspect ratio at the view's
        // width. Returning false leaves Glide to put the picture into the view as usual.
        RequestListener listener = new RequestListener<String, GlideDrawable>() {
            @Override

            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // The load can finish after the bound view is gone; with no view there is nothing
                // to size.
                if (jxImage == null) {
                    return false;
                }
                // FIT_XY stretches the picture to the view bounds, which matches the height
                // computed below.
                if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                // When waitForWidth returns true the sizing is put off; the lambda re-enters this
                // same method with the same arguments.
                if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                    return false;
                }
                ViewGroup.LayoutParams params = jxImage.getLayoutParams();

                // A view that is not laid out yet is sized once the first layout gives it a width.
                int vw = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                // Example: width 400 with padding 10 on each side gives vw 380. A 760×500 picture
                // then gives scale 0.5 and vh 250, so the view height becomes 250 plus top and
                // bottom padding.
                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                int vh = Math.round(resource.getIntrinsicHeight() * scale);
                params.height = vh + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                jxImage.setLayoutParams(params);
                return false;
            }

            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }
        };

        // Same sizing as above, for the db image.
        RequestListener listener1 = new RequestListener<String, GlideDrawable>() {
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

            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }
        };

        // logo_sim shows while each image loads and again if the load fails.
        Glide.with(getActivity()).load(currentProblem.getThumbAnswer()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(listener).into(jxImage);
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(listener1).into(dbImage);


    }

    /**
     * Puts the drawable left of the text, or clears all four compound drawables when isLeft is
     * false. A left bound of -5 draws it from 5px left of the usual edge, 5px wider than its
     * minimum width.
     */
    private void setDrawableLeft(TextView mTvname, int tag, boolean isLeft) {
        Drawable drawable = getResources().getDrawable(tag);
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        mTvname.setCompoundDrawables(isLeft ? drawable : null, null, null,
                null);
    }

    /**
     * Shows the images in a paged pop-up centred on the page, opened at position. The counter is
     * 1-based, so position 0 of 3 images reads "1/3".
     */
    private void showAllImage(int position, List<String> images) {
        View view = View.inflate(getContext(), R.layout.all_image, null);
        final PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        //设置可以触摸弹出框以外的区域
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Together with setOutsideTouchable, the background drawable lets a touch outside close
        // the pop-up.
        BitmapDrawable dw = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(ll,
                Gravity.CENTER, 0, 0);
        // Dims the activity window to 0.1 alpha while the pop-up shows; the dismiss listener
        // restores 1.
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        ViewPager viewPager = view.findViewById(R.id.viewpager);
        viewPager.setAdapter(new MyImageAdapter(images, getActivity(), popupWindow));
        viewPager.setCurrentItem(position);
        TextView currentPosition = view.findViewById(R.id.currentPosition);
        currentPosition.setText(position + 1 + "/" + images.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the 1-based counter in step with swiping.
                currentPosition.setText(position + 1 + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Shows one image in a zoomable PhotoView pop-up allowing up to 10× scale; a tap on the image
     * closes it.
     */
    private void showBigImage(String url) {
        View view = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView photoView = view.findViewById(R.id.image);
        // photoView.enable() is called on the view before it is shown.
        photoView.enable();
        photoView.setMaxScale(10f);
        // A failed load shows logo_sim.
        Glide.with(getContext()).load(url).error(R.mipmap.logo_sim).into(photoView);

        final PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        //设置可以触摸弹出框以外的区域
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        BitmapDrawable dw = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(ll,
                Gravity.CENTER, 0, 0);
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
     * Opens the note editor at the bottom of the page, prefilled with the user's existing note.
     * yes saves through writeBj, and no only closes.
     */
    private void showWrite() {
        View view = View.inflate(getContext(), R.layout.write_bj, null);
        EditText edit = view.findViewById(R.id.edit);
        // These locals shadow the num and ll fields, so the pop-up below is anchored with this.ll,
        // the page's layout, not the editor's own.
        TextView num = view.findViewById(R.id.num);
        TextView yes = view.findViewById(R.id.yes);
        TextView no = view.findViewById(R.id.no);
        RelativeLayout ll = view.findViewById(R.id.ll);

        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }


        // Prefill needs a notes fetch that returned a note with content. Otherwise the counter
        // keeps the layout's own text until the first edit.
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null) {
            if (!TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
                edit.setText(currentNoteInfo.getMyNotes().getContent());
                edit.setSelection(edit.getText().toString().length());
                // The counter is 200 minus the length, so an existing 30-character note shows 170
                // left.
                num.setText("剩余" + (200 - edit.getText().toString().length()) + "字");
            }
        }


        final PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        //设置可以触摸弹出框以外的区域
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        BitmapDrawable dw = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(this.ll,
                Gravity.BOTTOM, 0, 0);
        // Dims the window to 0.25 alpha while the editor is open; dismiss restores 1.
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
        // Only afterTextChanged is used, to refresh the remaining count after each edit.
        edit.addTextChangedListener(new TextWatcher() {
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
                // Whitespace-only input counts as empty. Otherwise the pop-up closes and the
                // trimmed text is sent.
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
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


    }


    /**
     * Sets the alpha of the whole activity window, from 0 (transparent) to 1 (opaque). It
     * dereferences getActivity(), so the fragment must still be attached.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity()
                .getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Stops event delivery once the view is destroyed; onViewCreated registers again for a new
     * view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Shows the answer row, plus the jx and db rows when they have content, and fetches notes.
     * Unlike the scroll path it fetches on every call, not just once.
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
     * Loads notes for the question's answer id with the current time. On success it stores the
     * response and shows the notes section, the user's own note and everyone's notes.
     */
    private void getNoteList() {
        NetUtils.getInstance().getKQCCNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String s, String s1, ResultModel resultModel) {
                // Stored even when null, so a later writeBj then sends note id "0".
                currentNoteInfo = (NotesInfo) resultModel.getModel();
                if (currentNoteInfo != null) {
                    // The bound views may be null when the response arrives. Each is checked
                    // before use, and returning at editBj skips the rest of the update.
                    if (bjLl != null) {
                        bjLl.setVisibility(View.VISIBLE);
                    }
                    if (editBj == null) {
                        return;
                    }
                    NotesInfo.MyNotesBean tag = currentNoteInfo.getMyNotes();
                    List<NotesBean> allBJs = currentNoteInfo.getNotes();
                    // A note counts as the user's own only when its content is non-empty. Status
                    // "1" puts the jiao mark left of bjText, and any other status clears it.
                    if (tag != null && !TextUtils.isEmpty(tag.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(tag.getContent());
                        num.setText(tag.getZan());
                        if (TextUtils.equals(tag.getIsStatus(), "1")) {
                            setDrawableLeft(bjText, R.mipmap.jiao, true);
                        } else {
                            setDrawableLeft(bjText, R.mipmap.jiao, false);
                        }
                    } else {
                        if (editBj == null) {
                            return;
                        }
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    }

                    // The all-notes section shows only for a non-empty list; its rows go to
                    // bjAdapter.appendAll.
                    if (allBJs != null && allBJs.size() > 0) {
                        allBjLl.setVisibility(View.VISIBLE);
                        bjAdapter.appendAll(allBJs);
                    } else {
                        allBjLl.setVisibility(View.GONE);

                    }


                }
            }

            @Override
            public void onFail(String s, String s1, String s2) {
                // Any server message is shown as a toast first. Codes 2, 4 and 5 then clear the
                // saved user, post LOGIN_OUT, close the activity and open LoginActivity; the other
                // requests below repeat this handling.
                if (!TextUtils.isEmpty(s2)) {
                    ToastUtil.showToast(getContext(), s2);
                }
                if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)) {

                    //清除用户信息，发出退出登录事件并跳转到登录页
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), com.lanravan.koalaflight.activity.LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", s)) {
                }
            }
        }, NotesInfo.class);
    }

    /**
     * Sends a zan for another user's note, then fetches the notes again so the list shows the
     * server's counts.
     */
    private void giveOtherZan(NotesBean tag) {
        NetUtils.getInstance().zanKQCC(currentProblem.getAnswerId(), tag.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String s, String s1, ResultModel resultModel) {
                getNoteList();
            }

            @Override
            public void onFail(String s, String s1, String s2) {
                if (!TextUtils.isEmpty(s2)) {
                    ToastUtil.showToast(getContext(), s2);
                }
                if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)) {

                    //清除用户信息，发出退出登录事件并跳转到登录页
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), com.lanravan.koalaflight.activity.LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", s)) {
                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Saves a note. The note id is "0" when no own note is known yet, and the chapter id is "0"
     * when the question has none.
     */
    private void writeBj(String content) {
        NetUtils.getInstance().write("1", currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId() == null ? "0" : currentProblem.getChapterId(), "", content, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String s, String s1, ResultModel resultModel) {
                // A successful save fetches the notes again, which shows the new text and switches
                // editBj to the editbj icon.
                getNoteList();
            }

            @Override
            public void onFail(String s, String s1, String s2) {
                if (!TextUtils.isEmpty(s2)) {
                    ToastUtil.showToast(getContext(), s2);
                }
                if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)) {

                    //清除用户信息，发出退出登录事件并跳转到登录页
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", s)) {
                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Asks the server to flip the pass state. On success the local isPass and count flip to match:
     * isPass "1" with 5 passes becomes "0" with 4, and the reverse adds one.
     */
    private void setAnswerState() {
        NetUtils.getInstance().actSavePassKQCC(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String s, String s1, ResultModel resultModel) {
                // With no bound view nothing is updated, and the local question keeps its old pass
                // state.
                if (type == null) {
                    return;
                }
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

            @Override
            public void onFail(String s, String s1, String s2) {
                if (!TextUtils.isEmpty(s2)) {
                    ToastUtil.showToast(getContext(), s2);
                }
                if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)) {

                    //清除用户信息，发出退出登录事件并跳转到登录页
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", s)) {
                }
            }
        }, LXinfoBean.class);
    }

    /**
     * The problem must be set before the view is created; onViewCreated only fills the page when
     * it is non-null, and every click reads it without a null check (the events skip a page
     * without one).
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem) {
        this.currentProblem = currentProblem;
    }
}
