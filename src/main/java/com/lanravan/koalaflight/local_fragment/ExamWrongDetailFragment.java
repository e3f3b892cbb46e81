/*
 * Shows one exam question for review inside a WrongExamActivity: its title, options, correct
 * answer, error rate, explanation, teacher note, pass count and notes from users. The host passes
 * the question in with setCurrentProblem. setViews builds the three lists, and onViewCreated then
 * fills every view from that question. Display switches live on the host activity (jxStart,
 * fyStart, dimension) and reach each page as EventBus events, which onDataSynEvent turns into the
 * matching refresh. NetUtils calls save notes, likes and the pass mark; on success they refresh
 * the notes list or the pass label, and codes 2, 4 and 5 end the session.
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
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.BJAdapter;
import com.lanravan.koalaflight.adapter.LXFragmentQuesitonAdapter;
import com.lanravan.koalaflight.adapter.MyImageAdapter;
import com.lanravan.koalaflight.adapter.TitleImageAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.ExamBean;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.NotesBean;
import com.lanravan.koalaflight.bean.NotesInfo;
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_activity.WrongExamActivity;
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
 * The host must be a WrongExamActivity, because several methods cast getActivity() to it to read
 * jxStart, fyStart and dimension.
 */
public class ExamWrongDetailFragment extends BaseFragment {

    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.rightText1)
    TextView rightText1;
    @BindView(R.id.rightText2)
    TextView rightText2;
    @BindView(R.id.rightText3)
    TextView rightText3;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.dbText)
    TextView dbText;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.db_text)
    ImageView dbImage;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.mul_confirm_button1)
    Button mul_confirm_button1;
    @BindView(R.id.mul_confirm_button2)
    Button mul_confirm_button2;
    /**
     * Adapter for the option rows. It stays null until initList runs, and nearly every refresh
     * method uses it.
     */
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    /**
     * The question being shown. It is null until setCurrentProblem runs. This class changes its
     * option field (the saved choice), its option_temp field (the choice in progress) and its pass
     * fields in place.
     */
    private ExamBean currentProblem;//当前题号

    private Object curData = null;
    private int curPos = 0;
    /**
     * Adapter for notes written by other users; it is filled by getNoteList and rescaled by
     * changeSize.
     */
    private BJAdapter bjAdapter;
    /**
     * Guards the lazy notes load in the scroll listener so that it fires only once per fragment
     * instance.
     */
    private boolean isFirstGetNotes = true;

    /**
     * Last successful notes response. writeBj takes the existing note id from it, and showWrite
     * takes the text to pre-fill. Before the first load it is null, and writeBj then sends note id
     * "0".
     */
    private NotesInfo currentNoteInfo;
    /**
     * Adapter for the images in the question title; initText fills it when the question has
     * thumbs.
     */
    private TitleImageAdapter titleImageAdapter;


    /**
     * Runs on the main thread for every EventBuss posted to the default bus. Priority 100 puts it
     * ahead of lower-priority subscribers on the same thread. Each page fragment registered at
     * that moment gets the same event, so one toggle on the host updates all of them. NOTIFYSIZE
     * is handled before the null check because it needs no question. Every other state is ignored
     * until setCurrentProblem has run.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            // The message must hold a boxed Double scale factor, such as 1.2. Any other boxed type
            // makes this cast throw ClassCastException.
            double dimension = (double) event.getMessage();
            changeSize(dimension);

        }
        if (currentProblem == null) {
            return;
        }

        // Redraws the translation block from the host's fyStart flag. The fy_button click flips
        // that flag before it posts this event.
        if (event.getState() == EventBuss.NOTIFYFY) {
            notifyFy();
        }

        if (event.getState() == EventBuss.NOTIFYJX) {
            // The answer and explanation open here only for a question with a saved choice. An
            // unanswered question still gets its option rows refreshed by notifyOPtions below.
            if (!TextUtils.isEmpty(currentProblem.getOption())) {
                showAnswerAndJX();

            }
            ///////////若使用此套接口则不显示多选题确认按钮
            if(MyApplication.getInstance().getCurrentProject().getCourseClassifyType().equals("2")){
                mul_confirm_button1.setVisibility(View.GONE);
                mul_confirm_button2.setVisibility(View.GONE);
            }
            // Re-applies the selection, the analysis mode and the section visibility from jxStart
            // after the buttons above are hidden.
            notifyOPtions();
        }
        // Clearing resets both adapter flags and unselects every option in the bean itself, then
        // sends the list again. This way the rows and currentProblem agree before the panels are
        // hidden. The option and option_temp strings are not touched here.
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
     * Stops bus delivery while no view exists, because every handler writes to bound views. The
     * isRegistered check keeps unregister from running when the fragment was never registered.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the view that the base class
        // builds from getRootViewId.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public int getRootViewId() {
        return R.layout.exam_wrong_fragment;
    }


    /**
     * Hides the notes, answer, explanation and teacher sections together. The clear event in
     * onDataSynEvent uses it.
     */
    public void hideAnswerAndJX() {
        bjLl.setVisibility(View.GONE);
        answerLl.setVisibility(View.GONE);
        jxLl.setVisibility(View.GONE);
        dbLl.setVisibility(View.GONE);
    }




    /**
     * Nothing loads here; content comes from setCurrentProblem and is applied in onViewCreated.
     */
    @Override
    public void initData() {

    }

    /**
     * Only stores the bean. The views are filled from it in onViewCreated, so it must be set
     * before the view is created for anything to show. Setting it later does not refresh the page.
     */
    public void setCurrentProblem(ExamBean currentProblem) {

        this.currentProblem = currentProblem;

    }

    /**
     * Fills the answer chips, title, error rate, type label, pass button and title images from
     * currentProblem. It needs initList to have created titleImageAdapter.
     */
    private void initText() {
        String temp = currentProblem.getAnswer();
        // A comma means several correct letters, shown one per chip in up to four chips. For
        // "A,C", rightText gets A, rightText1 gets C, and chips 2 and 3 are hidden. A fifth letter
        // has no chip and is dropped. String.split drops trailing empty parts, so "A," fills only
        // the first chip.
        if (temp.contains(",")) {
            String[] multiples = temp.split(",");
            rightText.setText(multiples[0]);
            if (multiples.length >= 2) {
                rightText1.setVisibility(View.VISIBLE);
                rightText1.setText(multiples[1]);
            } else {
                rightText1.setVisibility(View.GONE);
            }
            if (multiples.length >= 3) {
                rightText2.setVisibility(View.VISIBLE);
                rightText2.setText(multiples[2]);
            } else {
                rightText2.setVisibility(View.GONE);
            }
            if (multiples.length >= 4) {
                rightText3.setVisibility(View.VISIBLE);
                rightText3.setText(multiples[3]);
            } else {
                rightText3.setVisibility(View.GONE);
            }
        } else {
            rightText.setText(currentProblem.getAnswer());
            rightText1.setVisibility(View.GONE);
            rightText2.setVisibility(View.GONE);
            rightText3.setVisibility(View.GONE);
        }

        // The title passes through RSADataUtils.signData before display. notifyFy treats the
        // English title the same way.
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        wrongLv.setText(currentProblem.getErrorRate());
        addrPlace.setText(currentProblem.getTypeTitle());
        // Pass state "1" draws the filled style with white text; any other value draws the grey
        // style. Both show the pass count. setAnswerState switches between these same two styles.
        if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner40);
            type.setTextColor(getResources().getColor(R.color.white));
        } else {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner44);
            type.setTextColor(getResources().getColor(R.color.colorgrytext));
        }
        // Title images show only when the thumb list is non-null and non-empty; the adapter
        // receives the whole list.
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Sets up the options list. When the type title is the multiple-choice label "多选题", it wires
     * the confirm buttons and restores a saved choice. Other types just show the options with the
     * correct one marked.
     */
    private void initOption() {


        if (currentProblem.getTypeTitle().equals("多选题")) {

            // Both confirm buttons start hidden either way. onDataSynEvent also hides them for
            // course classify type "2".
            if (!TextUtils.isEmpty(currentProblem.getOption())) {
                mul_confirm_button1.setVisibility(View.GONE);
                mul_confirm_button2.setVisibility(View.GONE);


            } else {
                mul_confirm_button1.setVisibility(View.GONE);
                mul_confirm_button2.setVisibility(View.GONE);
            }
            // The confirm click needs at least two letters in the choice in progress. It then
            // copies option_temp into option before comparing that choice with the answer.
            mul_confirm_button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean checked = false;
                    if (!currentProblem.getOption_temp().contains(",")) {/**临时option大于一个*/
                        ToastUtil.showToast(mContext, "多选题正确答案至少有两个！");

                    } else {
                        ///////////先保存学生选择的答案
                        currentProblem.setOption(currentProblem.getOption_temp());
                        String questionAnswer = currentProblem.getAnswer();
                        String opaterAnswer = currentProblem.getOption_temp();

                        // A match needs equal string lengths and every answer letter present in
                        // the choice. For answer "A,C" and choice "C,A", both lengths are 3, A and
                        // C are each found, and checked ends true. For choice "A,B", the inner
                        // loop finds no C, so checked turns false and the outer loop stops. A
                        // choice of different length returns at once.
                        if (questionAnswer.length() == opaterAnswer.length()) {
                            checked = true;
                            String[] result = questionAnswer.split(",");
                            String[] option = opaterAnswer.split(",");
                            for (int i = 0; i < result.length; i++) {
                                checked = false;
                                for (int j = 0; j < option.length; j++) {
                                    if (result[i].equals(option[j])) {
                                        checked = true;
                                        break;
                                    }
                                }
                                if (!checked) {
                                    break;
                                }
                            }
                        } else {
                            return;
                        }
                    }
                }
            });
            // This button only warns. With an empty or single-letter choice it shows the same
            // toast as the other button and does nothing else.
            mul_confirm_button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(currentProblem.getOption_temp()) || !currentProblem.getOption_temp().contains(",")) {/**临时option大于一个*/
                        ToastUtil.showToast(mContext, "多选题正确答案至少有两个！");
                    }
                }
            });

            // The answer and the selection are set on the adapter before appendAll hands it the
            // rows.
            lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());

            List<OptionsBean> options = currentProblem.getOptions();
            lxQuesitonAdapter.setSelectByMultiple(currentProblem.getOption(), currentProblem.getTypeTitle());
            // A saved choice marks the question as answered and seeds option_temp from it, so the
            // next confirm starts from that choice. With no saved choice, the adapter is told to
            // show the right option instead.
            if (!TextUtils.isEmpty(currentProblem.getOption())) {
                lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
                currentProblem.setOption_temp(currentProblem.getOption());
            } else {
                lxQuesitonAdapter.showRight(true);
            }
            lxQuesitonAdapter.appendAll(options);
        } else {

            // Single-answer types never use the confirm buttons and always show the correct
            // option.
            mul_confirm_button1.setVisibility(View.GONE);
            mul_confirm_button2.setVisibility(View.GONE);
            lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
            List<OptionsBean> options = currentProblem.getOptions();
            lxQuesitonAdapter.appendAll(options);

            lxQuesitonAdapter.showRight(true);
        }

    }

    /**
     * Passes the choice in progress and the analysis mode to the option adapter, then sets section
     * visibility. With jxStart on, the answer and notes sections show. The explanation and teacher
     * sections show only when each has text or an image. With jxStart off, all four sections hide.
     * In both modes, the saved option decides whether rows are drawn as answered.
     */
    private void notifyOPtions() {
        lxQuesitonAdapter.setSelectByMultiple(currentProblem.getOption_temp(), currentProblem.getTypeTitle());
        // jxStart is read from the host on each call rather than cached, so it always reflects the
        // latest toggle.
        if (((WrongExamActivity) getActivity()).jxStart) {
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
                lxQuesitonAdapter.setAnswered(false, "");
            } else {
                lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
            }
            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            dbLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);
        }

        // One full rebind applies all of the flags set above at once.
        lxQuesitonAdapter.notifyDataSetChanged();
    }

    /**
     * Builds three lists: notes from other users (one column), title images (three columns) and
     * options (one column). It must run before any method that uses bjAdapter, titleImageAdapter
     * or lxQuesitonAdapter.
     */
    private void initList() {

        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        // Each adapter starts with null data and is filled later through appendAll.
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);
        layoutManager1.setOrientation(OrientationHelper.VERTICAL);
        allRecyclerview.setLayoutManager(layoutManager1);
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int postiion, Object object) {
                // The row object is cast to NotesBean, so BJAdapter has to pass that type as the
                // second argument.
                NotesBean notesBean = (NotesBean) object;
                giveOtherZan(notesBean);
            }

            @Override
            public void onItemClick(int postiion, Object object, Object object1) {

            }
        });
        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        StaggeredGridLayoutManager layoutManager2 = new StaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.VERTICAL);
        layoutManager2.setOrientation(OrientationHelper.VERTICAL);
        titleRecyclerView.setLayoutManager(layoutManager2);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int postiion, Object object) {
                // Image rows pass the full URL list as the object and the tapped index as the
                // position; these open the pager at that image.
                List<String> image = (List<String>) object;
                showAllImage(postiion, image);
            }

            @Override
            public void onItemClick(int postiion, Object object, Object object1) {

            }
        });
        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off just above. The frequent notifyDataSetChanged calls on
        // selection, translation or size changes then redraw rows without the default cross-fade.
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        questionList.setLayoutManager(layoutManager);

        // Notes load lazily. The first time the scroll view reports that it can pull up while
        // analysis mode is on, getNoteList runs once. isFirstGetNotes is cleared only in that
        // case, so scrolling with analysis off leaves the load pending.
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView view, int l, int t, int oldl, int oldt) {
                if (view.isCanPullUp()) {
                    if (isFirstGetNotes) {
                        if (((WrongExamActivity) getActivity()).jxStart) {
                            isFirstGetNotes = false;
                            getNoteList();
                        }

                    }
                }
            }
        });
    }

    @Override
    public void setViews() {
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
        // The order matters. Options come first, then text, explanation and translation.
        // changeSize runs last and rebinds both adapters once all flags are set. The scale comes
        // from the host, so a page created after a size change starts at the current size.
        if (currentProblem != null) {
            initOption();
            initText();
            initJx();
            notifyFy();
            changeSize(((WrongExamActivity) getActivity()).dimension);
        }
    }

    /**
     * Shows or hides the English translation. Course classify type "2" hides the whole block.
     * Otherwise the question needs isOnEn "1" to show the toggle, and the host's fyStart decides
     * whether the English title and the option translations appear.
     */
    private void notifyFy() {
        if(MyApplication.getInstance().getCurrentProject().getCourseClassifyType().equals("2")){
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
            if (((WrongExamActivity) getActivity()).fyStart) {
                webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
                lxQuesitonAdapter.setFYButton(true);
                // With fyStart on but no English title, the box stays hidden while the option rows
                // still get translation mode.
                fyRe.setVisibility(TextUtils.isEmpty(currentProblem.getTitleEn())? View.GONE:View.VISIBLE);
                // The button shows the fy_off image while the translation is open and the fy_on
                // image while it is closed.
                fyButton.setBackgroundResource(R.mipmap.fy_off);
            } else {
                lxQuesitonAdapter.setFYButton(false);
                fyRe.setVisibility(View.GONE);
                fyButton.setBackgroundResource(R.mipmap.fy_on);
            }
            lxQuesitonAdapter.notifyDataSetChanged();
        }else {
            fyRe.setVisibility(View.GONE);
            fyText.setVisibility(View.GONE);
            fyButton.setVisibility(View.GONE);
            lxQuesitonAdapter.setFYButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Sets section visibility from jxStart, fills the explanation and teacher texts, and loads
     * both images with Glide. Each text and each image shows only when its own value is non-empty,
     * apart from whether its section is visible.
     */
    private void initJx() {

        if (((WrongExamActivity) getActivity()).jxStart) {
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
        // The listener resizes the view to match the image's aspect ratio. Returning false leaves
        // Glide to put the drawable into the view itself.
        Glide.with(getActivity())
                .load(currentProblem.getThumbAnswer())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Skips resizing when the field is not bound.
                        if (jxImage == null) {
                            return false;
                        }
                        // FIT_XY stretches the image to the bounds computed below. Those bounds
                        // keep the source aspect ratio, so the image is not distorted.
                        if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // The calculation needs a measured width. When ImageUtil.waitForWidth
                        // returns true, this call ends. The lambda passed to it re-enters this
                        // same method with the same arguments.
                        if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        ViewGroup.LayoutParams vp = jxImage.getLayoutParams();

                        // Height follows the content width. For a 600 px view with 10 px side
                        // padding, w_screen is 580. A 290×145 source gives scale 2.0 and height
                        // 290, and 8 px of top and bottom padding make the final height 306.
                        int w_screen = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                        int h_screen = 0;
                        int w_source = resource.getIntrinsicWidth();
                        int h_source = resource.getIntrinsicHeight();
                        float scale = (float) w_screen / w_source;
                        h_screen = Math.round(h_source * scale);
                        h_screen = h_screen + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                        vp.height = h_screen;
                        jxImage.setLayoutParams(vp);
                        return false;
                    }
                })
                .into(jxImage);
        Glide.with(getActivity())
                .load(currentProblem.getThumbTeacher())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // The teacher image uses the same resize as the explanation image: skip
                        // when unbound, wait for width, then set the height from the aspect ratio.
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

                        int w_screen = dbImage.getWidth() - dbImage.getPaddingLeft() - dbImage.getPaddingRight();
                        int h_screen = 0;
                        int w_source = resource.getIntrinsicWidth();
                        int h_source = resource.getIntrinsicHeight();
                        float scale = (float) w_screen / w_source;
                        h_screen = Math.round(h_source * scale);
                        h_screen = h_screen + dbImage.getPaddingTop() + dbImage.getPaddingBottom();
                        vp.height = h_screen;
                        dbImage.setLayoutParams(vp);
                        return false;
                    }
                })
                .into(dbImage);
    }

    /**
     * Scales every text by dimension from a base size in sp. The base is 14 for the explanation,
     * teacher and own-note text, 11 for the type and translation labels, 12 for the error-rate
     * texts and 15 for the rest. With dimension 1.2, a 14 sp text becomes 16.8 sp and a 15 sp text
     * becomes 18 sp. Both adapters get the factor and a full rebind.
     */
    private void changeSize(double dimension) {
        dbText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14.0 * dimension));
        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14.0 * dimension));
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11.0 * dimension));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11.0 * dimension));

        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0 * dimension));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0 * dimension));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0 * dimension));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0 * dimension));
        type.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0 * dimension));

        wrongText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12.0 * dimension));
        wrongLv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12.0 * dimension));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14.0 * dimension));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0 * dimension));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0 * dimension));
        lxQuesitonAdapter.setTextSize(dimension);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(dimension);
        bjAdapter.notifyDataSetChanged();

    }

    /**
     * Applies dark or light text colors and section backgrounds. It is called only from setViews,
     * so a theme change takes effect only on a newly built view.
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
        /*水印设置*/
        if (MyApplication.isShowWaterMark()) {
            // The watermark text is the current project's single string.
            // WatermarkUtils.addRandomWatermark draws it over the address block, with 16 as its
            // last argument.
            String[] waterMarkStr = new String[1];
            waterMarkStr[0] = MyApplication.getInstance().getCurrentProject().getWaterMark();
            WatermarkUtils.addRandomWatermark(addressLL,waterMarkStr,16);
        }
    }

    @OnClick({R.id.type, R.id.editBj, R.id.jx_text, R.id.fy_button, R.id.db_text})
    public void onViewClicked(View view) {
        // One handler serves all five clickable views bound in the annotation.
        switch (view.getId()) {
            case R.id.type:
                // Tapping the pass label asks the server to toggle the pass mark; the label
                // changes only after the request succeeds.
                setAnswerState();
                break;
            case R.id.editBj:
                showWrite();
                break;
            case R.id.fy_button:
                ((WrongExamActivity) getActivity()).fyStart = !((WrongExamActivity) getActivity()).fyStart;
                // The flag was flipped on the host just above, so every registered page, this one
                // included, rereads it when the event arrives.
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            case R.id.jx_text:
                // The explanation and teacher images open full size in a zoomable popup.
                showBigImage(currentProblem.getThumbAnswer());
                break;
            case R.id.db_text:
                showBigImage(currentProblem.getThumbTeacher());
                break;
        }
    }

    /**
     * Saves the user's note for this question. The note id is that of the loaded note, or "0" when
     * none is loaded; a null chapter id is also sent as "0". On success the note list is fetched
     * again so the new text shows.
     */
    private void writeBj(String conetnt) {
        NetUtils.getInstance().write("0", currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId() == null ? "0" : currentProblem.getChapterId(), "", conetnt, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String message, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                // Codes 2, 4 and 5 end the session. The saved user is cleared and LOGIN_OUT is
                // posted. If the fragment is still attached, the host finishes and the login
                // screen opens. For other codes, only the message toast shows.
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
            public void onSuccess(String code, String message, ResultModel resultModel) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Sends a like for another user's note and, on success, reloads the list so the counts update.
     * Failure handling matches writeBj.
     */
    private void giveOtherZan(NotesBean notesBean) {
        NetUtils.getInstance().zan(currentProblem.getAnswerId(), notesBean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String message, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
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
            public void onSuccess(String code, String message, ResultModel resultModel) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Fetches this question's notes. On success it stores the result in currentNoteInfo, shows the
     * notes section, fills the user's own note and its like count, and fills the list of other
     * users' notes. A null model leaves every view as it was.
     */
    private void getNoteList() {
        NetUtils.getInstance().getNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String message, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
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
            public void onSuccess(String code, String message, ResultModel resultModel) {
                // Returns when the view fields are not bound, since every step below writes to
                // them.
                if (editBj == null) {
                    return;
                }
                currentNoteInfo = (NotesInfo) resultModel.getModel();
                if(currentNoteInfo != null){
                    if (bjLl != null) {
                        bjLl.setVisibility(View.VISIBLE);
                    }
                    NotesInfo.MyNotesBean mynoetes = currentNoteInfo.getMyNotes();
                    List<NotesBean> otherNotes = currentNoteInfo.getNotes();

                    // With no note, or an empty one, the edit icon becomes the write image and the
                    // own-note block hides. A stored note switches the icon to the edit image and
                    // shows its text and likes.
                    if (mynoetes == null || TextUtils.isEmpty(mynoetes.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    } else {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(mynoetes.getContent());
                        num.setText(mynoetes.getZan());
                        // Status "1" puts the jiao icon to the left of the notes label; any other
                        // value removes it.
                        if (TextUtils.equals(mynoetes.getIsStatus(), "1")) {
                            setDrawableLeft(bjText, R.mipmap.jiao, true);
                        } else {
                            setDrawableLeft(bjText, R.mipmap.jiao, false);
                        }
                    }

                    // An empty or missing list hides the section for other users' notes.
                    if (otherNotes == null || otherNotes.size() <= 0) {
                        allBjLl.setVisibility(View.GONE);
                    } else {
                        allBjLl.setVisibility(View.VISIBLE);

                        // Other users' notes replace the adapter's rows; each click on one sends
                        // a like.
                        bjAdapter.appendAll(otherNotes);

                    }
                }

            }
        }, NotesInfo.class);
    }

    /**
     * Toggles the pass mark on the server, then mirrors the change locally. From isPass "1" with 5
     * passes, the bean becomes "0" with 4 and the label turns grey. From "0" with 5, it becomes
     * "1" with 6 and the label turns filled. The local count moves by one regardless of the
     * response body.
     */
    private void setAnswerState() {
        NetUtils.getInstance().actSavePass(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String message, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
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
            public void onSuccess(String code, String message, ResultModel resultModel) {

                // Returns when the view field is not bound.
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
     * 设置图片左边的drawable
     */
    private void setDrawableLeft(TextView textView, int drawable, boolean isShow) {
        // Returns early when Tools.isValidFragment rejects this fragment, before getResources is
        // reached.
        if (!Tools.isValidFragment(this)) {
            return;
        }
        Drawable draw = getResources().getDrawable(drawable);
        /// 这一步必须要做,否则不会显示.
        draw.setBounds(-5, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
        // The bounds set above run from -5 to the minimum width, so the icon is stretched 5 px
        // wider and starts 5 px further left. Passing null removes any left drawable the label
        // had.
        textView.setCompoundDrawables(isShow ? draw : null, null, null, null);// 设置左图标

    }

    /**
     * Opens a bottom popup for writing or editing the user's note, with a remaining-character
     * counter based on 200. An existing note is pre-filled with the cursor at its end, so for a
     * 37-character note the counter reads 163. Saving needs non-blank text and sends it trimmed.
     */
    private void showWrite() {
        View view = View.inflate(getContext(), R.layout.write_bj, null);
        final EditText edit = view.findViewById(R.id.edit);
        final TextView num = view.findViewById(R.id.num);
        final TextView yes = view.findViewById(R.id.yes);
        final TextView no = view.findViewById(R.id.no);
        final RelativeLayout ll = view.findViewById(R.id.ll);
        if(MyApplication.getInstance().isDarkTheme()){
            ll.setBackgroundResource(R.drawable.corner100);
        }else {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        if (currentNoteInfo != null&&currentNoteInfo.getMyNotes() != null&&!TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {

            edit.setText(currentNoteInfo.getMyNotes().getContent());
            edit.setSelection(edit.getText().toString().length());
            num.setText("剩余" + (200 - edit.getText().toString().length()) + "字");
        }

        // Focusable lets the EditText take the keyboard. Outside touch together with a non-null
        // background lets a tap outside dismiss the window.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());


        // The root layout ll serves only as the anchor; the popup sits at the bottom of the
        // window.
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        // Dims the activity window to a quarter while the popup is open. The dismiss listener
        // restores full opacity however the popup closes.
        backgroundAlpha(0.25f);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });


        //设置监听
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
                // Recounts from the full text on every edit, including pasted text.
                num.setText("剩余" + (200 - s.length()) + "字");
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                    return;
                }
                // The popup closes before the request starts; the result is reported through the
                // writeBj callbacks.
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
     * Opens the answer section, and the explanation and teacher sections when they have content,
     * then fetches notes. The notes section appears when that fetch succeeds.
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
     * Shows one image at full width in a centred popup. PhotoView zoom is enabled up to 10×, and a
     * tap on the image closes the popup. The window dims to 0.1 while it is open.
     */
    private void showBigImage(String url) {

        View view = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView image = view.findViewById(R.id.image);
        image.enable();
        image.setMaxScale(10f);
        Glide.with(getContext()).load(url).error(R.mipmap.logo_sim).into(image);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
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
     * Opens a pager over all the title images, starting at the tapped one, with a 1-based counter:
     * position 0 of 3 reads "1/3". MyImageAdapter also receives the popup window.
     */
    private void showAllImage(int positon, List<String> data) {
        View view = View.inflate(getContext(), R.layout.all_image, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        ViewPager viewPager = view.findViewById(R.id.viewpager);
        MyImageAdapter myImageAdapter = new MyImageAdapter(data, getActivity(), popupWindow);
        viewPager.setAdapter(myImageAdapter);
        // The item is selected after setAdapter so that the requested page exists.
        viewPager.setCurrentItem(positon);
        TextView textView = view.findViewById(R.id.currentPosition);
        textView.setText(positon + 1 + "/" + data.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int positon, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Pager pages are numbered from 0, so one is added for display.
                textView.setText(i + 1 + "/" + data.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Changes the alpha of the host activity's whole window, which dims it behind popups; 1f
     * restores it. It needs an attached activity, because getActivity() is used directly.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

}
