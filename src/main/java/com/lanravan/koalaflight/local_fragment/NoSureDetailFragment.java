/*
 * Shows one question page inside NoSureDetailActivity: the title, the options, the correct answer,
 * the analysis and teacher-answer panels, an English translation and user notes. It sends answers,
 * notes, likes and the passed flag to the server through NetUtils. Shared state comes from the
 * activity by casting getActivity(): jxStart, fyStart, dimension, currentPosition, the fee-gate
 * fields, lists and lXinfoBean. The question must be set with setCurrentProblem before
 * onViewCreated, which fills the views using adapters that setViews builds in initList. Page-wide
 * changes such as text size, translation, analysis mode and clearing arrive as EventBus events in
 * onDataSynEvent. A successful answer upload writes the option back into the activity's lists and
 * counters, then reveals the answer and loads notes.
 */
package com.lanravan.koalaflight.local_fragment;

import android.content.Intent;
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
import com.lanravan.koalaflight.local_activity.NoSureDetailActivity;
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

public class NoSureDetailFragment extends BaseFragment {

    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.rightText1)
    TextView rightText1;
    @BindView(R.id.rightText2)
    TextView rightText2;
    @BindView(R.id.rightText3)
    TextView rightText3;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.jx_text)
    ImageView jxImage;

    @BindView(R.id.dbText)
    TextView dbText;
    @BindView(R.id.db_text)
    ImageView dbImage;

    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;

    @BindView(R.id.usBj)
    TextView usBj;

    @BindView(R.id.editBj)
    ImageView editBj;

    @BindView(R.id.bj_text)
    TextView bjText;

    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;

    @BindView(R.id.rightText)
    TextView rightText; //正确答案
    @BindView(R.id.webview)
    TextView webview;  //题目
    @BindView(R.id.dnText)
    TextView dnText;  //题干
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.addrPlace)
    TextView addrPlace;

    @BindView(R.id.ll)
    LinearLayout ll;

    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;

    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;

    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;

    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;

    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.mul_confirm_button1)
    Button mul_confirm_button1;
    @BindView(R.id.mul_confirm_button2)
    Button mul_confirm_button2;

    @BindView(R.id.my_answer_text)
    TextView myAnswerText;
    @BindView(R.id.my_answer_text_panel)
    LinearLayout myAnswerTextPanel;

    //笔记回复列表Adapter
    private BJAdapter bjAdapter;
    //题目图片列表Adapter
    private TitleImageAdapter titleImageAdapter;

    //题目选项列表Adapter
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;


    /**
     * The question this page shows. It is given through setCurrentProblem and read by almost every
     * method. After a successful upload, selectAnswerUp swaps it for the activity's entry.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Result of the last successful getNoteList call, and null before one succeeds. showWrite
     * prefills the editor from its own note, and writeBj sends that note's id ("0" when there is
     * none).
     */
    private NotesInfo currentNoteInfo;

    /**
     * Option list and index of the multiple-choice option tapped last. The second confirm button
     * passes them to selectAnswerUp so that option can be marked selected after upload. They stay
     * null and 0 until an option is tapped.
     */
    private Object curData = null;
    private int curPos = 0;
    /**
     * Lets the scroll listener in initList load notes only once per fragment instance. After the
     * first pull-up load, notes are refreshed only by showAnswerAndJX, writeBj and giveOtherZan.
     */
    private boolean isFirstGetNotes = true;
    /**
     * Guards against a second upload while one is running. It is cleared before an upload and set
     * back by selectAnswerUp's callbacks.
     */
    private boolean canQuestion = true;

    /**
     * setTextSize
     *
     * @param dimension
     */
    private void changeSize(double dimension) {
        // Each size is a fixed base in sp times the activity's scale factor, so 1.2 turns the 14sp
        // analysis text into 16.8sp. The adapters get the same factor and are redrawn so the
        // option and note rows match. Both adapters must already exist, which means initList has
        // run.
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
     * Sets up the analysis (jx) and teacher-answer (db) panels for the current question. It also
     * loads their images with Glide and sizes each image view to the picture's aspect ratio.
     */
    private void initJx() {

        // In analysis mode the notes and answer panels always show. The analysis and teacher
        // panels show only when they have an image or text; otherwise all four are hidden.
        if (((NoSureDetailActivity) getActivity()).jxStart) {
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
        // Inside a visible panel, the text view and the image view are shown only when their own
        // field is non-empty.
        jxText.setVisibility(TextUtils.isEmpty(currentProblem.getAnswerContent()) ? View.GONE : View.VISIBLE);
        dbText.setVisibility(TextUtils.isEmpty(currentProblem.getTeacherContent()) ? View.GONE : View.VISIBLE);

        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbAnswer()) ? View.GONE : View.VISIBLE);
        dbImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.GONE : View.VISIBLE);
        // Glide loads the analysis image with logo_sim as placeholder and error image. The
        // listener only resizes the view and returns false, so Glide still puts the picture into
        // jxImage itself.
        Glide.with(getActivity()).load(currentProblem.getThumbAnswer()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // The view is null when the fragment's views have been unbound before the
                        // image arrived. Then there is nothing to resize.
                        if (jxImage == null) {
                            return false;
                        }
                        // FIT_XY stretches the picture to the view's bounds, so the height set
                        // below decides the shown aspect ratio.
                        if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // If waitForWidth returns true, the view has no usable width yet. The
                        // sizing is then left to the passed lambda, which calls this same method
                        // again with the same arguments.
                        if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                        // The view's height is set so the picture fills its inner width at its own
                        // aspect ratio. For example, width 1080 with 20px side paddings gives vw
                        // 1040; a 520x300 picture gives scale 2.0 and a height of 600 plus the top
                        // and bottom padding.
                        int vw = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale) + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                        params.height = vh;
                        jxImage.setLayoutParams(params);
                        return false;
                    }
                }).into(jxImage);

        // Same loading and height fitting as the analysis image, applied to the teacher-answer
        // image in dbImage.
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim)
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
                        int vh = Math.round(resource.getIntrinsicHeight() * scale) + dbImage.getPaddingTop() + dbImage.getPaddingBottom();
                        params.height = vh;
                        dbImage.setLayoutParams(params);
                        return false;
                    }
                }).into(dbImage);
    }

    /**
     * Creates the three adapters and layout managers and wires their click handlers and the scroll
     * listener. changeSize, initOption, notifyFy and onDataSynEvent use these adapters, so this
     * must run before them.
     */
    private void initList() {
        //笔记回复列表
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        // Single-column vertical list of other users' notes. Tapping a note sends a like for it
        // through giveOtherZan.
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(staggeredGridLayoutManager1);
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                NotesBean bean = (NotesBean) data;
                giveOtherZan(bean);
            }
            @Override
            public void onItemClick(int position, Object data, Object extradata) {
            }
        });


        //题目图片列表
        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        // Three-column grid of question images. A tap passes the whole URL list and the tapped
        // index to showAllImage.
        StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager2.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(staggeredGridLayoutManager2);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                List<String> list = (List<String>) data;
                showAllImage(position, list);
            }

            @Override
            public void onItemClick(int position, Object data, Object extradata) {

            }
        });


        //题目选项列表
        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false); //关闭条目刷新时的动画，避免屏幕闪烁
        // Single-column option list. Its click handler below holds all the answer logic for both
        // single-answer and multiple-choice questions.
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(staggeredGridLayoutManager);

        // Notes load lazily. The first time the scroll view reports it can pull up while analysis
        // mode is on, getNoteList runs, and isFirstGetNotes stops it from running again.
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {

            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (scrollView.isCanPullUp() && isFirstGetNotes && ((NoSureDetailActivity) getActivity()).jxStart) {
                    isFirstGetNotes = false;
                    getNoteList();
                }
            }
        });


        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {        //选项点击
            @Override
            public void onItemClick(int position, Object data) {
                // Fee gate: when the content is not bought and feeIndex is non-negative, pages at
                // or beyond feeIndex show the purchase dialog instead of taking the tap. With
                // feeIndex 10, page 12 is blocked and page 9 is not; feeIndex -1 blocks nothing.
                if (Tools.isValidActivity(getActivity())) {
                    NoSureDetailActivity mActivity = ((NoSureDetailActivity) getActivity());
                    if (!mActivity.isHasBought && mActivity.currentPosition >= mActivity.feeIndex && mActivity.feeIndex >= 0) {
                        Tools.showAppDialogOfCommon(ll, mActivity, "", "100");
                        return;
                    }
                }

                // In analysis mode answers are already shown, so taps only produce a toast.
                if (((NoSureDetailActivity) getActivity()).jxStart) {
                    ToastUtil.showToast(getContext(), "解析状态、不能答题");
                } else {
                    //下面这部分是多选题选择
                    if (currentProblem.getTypeTitle().equals("多选题")) {
                        // Multiple-choice selections build up in the question's option_temp as a
                        // comma-joined string and nothing is uploaded yet. Tapping a selected
                        // option removes it, and tapping an unselected one appends it.
                        List<OptionsBean> optionslist = (List<OptionsBean>) data;
                        OptionsBean optionsBean = optionslist.get(position);

                        curData = data;
                        curPos = position;

                        // A null option_temp is treated as no selection.
                        String answer = currentProblem.getOption_temp() != null ? currentProblem.getOption_temp() : "";
                        boolean isRepeat = false;    //是否重复选择
                        // The repeat test is a substring match on the joined string, so option "C"
                        // counts as chosen when option_temp is "A,C".
                        if (!answer.equals("") && answer.contains(optionsBean.getOption())) {
                            isRepeat = true;
                        }

                        String answerTotal = "";
                        if (isRepeat) {      //当前选项之前有选择过，说明这次是取消选择，所以重新组装答案字符串
                            String[] answers = answer.split(",");
                            for (int i = 0; i < answers.length; i++) {
                                if (!answers[i].equals(optionsBean.getOption())) {
                                    // The string is rebuilt without the tapped option, with commas
                                    // only between items. For example, "A,C,D" with C tapped
                                    // becomes "A,D".
                                    answerTotal += answerTotal.equals("") ? answers[i] : "," + answers[i];
                                }
                            }
                            optionslist.get(position).setSelect(false);    //取消选中
                        } else {
                            // Appends with a leading comma unless the string is empty. For
                            // example, "" plus B gives "B", and "A,C" plus B gives "A,C,B" (tap
                            // order, not sorted).
                            answerTotal = answer + (answer.equals("") ? optionsBean.getOption() : "," + optionsBean.getOption());
                            optionslist.get(position).setSelect(true);    //选中
                        }
                        // Stored on the question so the confirm button, notifyOPtions and a later
                        // NOTIFYCLEAR all see the same selection.
                        currentProblem.setOption_temp(answerTotal);
                        lxQuesitonAdapter.setSelectByMultiple(answerTotal, currentProblem.getTypeTitle());

                        lxQuesitonAdapter.notifyDataSetChanged();     //刷新选项列表

                        if (answerTotal.contains(",")) {   //答案有两个以上时，隐藏“确认答案按钮1”，显示“确认答案按钮2”
                            mul_confirm_button1.setVisibility(View.GONE);
                            mul_confirm_button2.setVisibility(View.VISIBLE);
                        } else {
                            mul_confirm_button1.setVisibility(View.VISIBLE);
                            mul_confirm_button2.setVisibility(View.GONE);
                        }
                    } else {          //下面这部分是非多选题选择答案
                        // Single-answer questions upload at once on tap. canQuestion is cleared
                        // first so a second tap is ignored while the request runs.
                        if (!canQuestion) return;
                        canQuestion = false;
                        // The already-answered check reads the activity's own list entry for the
                        // visible page, not currentProblem. An option recorded there stops the tap
                        // before any upload.
                        LXinfoBean.ListsBean mcurrent = ((NoSureDetailActivity) getActivity()).lXinfoBean.getLists().get(((NoSureDetailActivity) getActivity()).currentPosition);
                        Log.e("答题前：", ((NoSureDetailActivity) getActivity()).lXinfoBean.toString());

                        //已答过的题不再提交
                        if (!TextUtils.isEmpty(mcurrent.getOption())) {
                            return;
                        }

                        List<OptionsBean> optionslist = (List<OptionsBean>) data;
                        OptionsBean optionsBean = optionslist.get(position);

                        // Correctness is an exact string match between the tapped option and the
                        // stored answer. "1" is sent for right and "2" for wrong.
                        if (TextUtils.equals(currentProblem.getAnswer(), optionsBean.getOption())) {    //对的
                            selectAnswerUp("1", optionsBean.getOption(), optionslist.get(position), data);
                        } else {                                                                      //错的
                            selectAnswerUp("2", optionsBean.getOption(), optionslist.get(position), data);
                        }
                    }
                }
            }

            @Override
            public void onItemClick(int position, Object data, Object extradata) {
            }
        });
    }

    /**
     * Sets up the confirm buttons for multiple choice, then fills the option adapter and applies
     * the selection and answered state through notifyOPtions. Button1 stands for "fewer than two
     * chosen" and only shows a toast; button2 appears once two or more are chosen and uploads.
     */
    private void initOption() {
        if (currentProblem.getTypeTitle().equals("多选题")) {
            mul_confirm_button1.setVisibility(View.VISIBLE);
            // A question that already has a stored option hides both confirm buttons, because
            // nothing more can be submitted.
            if (!TextUtils.isEmpty(currentProblem.getOption())) {
                mul_confirm_button1.setVisibility(View.GONE);
                mul_confirm_button2.setVisibility(View.GONE);
            }
            mul_confirm_button2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The selection must hold a comma, i.e. two or more options, before it is
                    // uploaded. It is stored only when the server accepts it, in selectAnswerUp.
                    if (currentProblem.getOption_temp().contains(",")) {
                        // Correctness is decided locally before upload. With the same string
                        // length, every item of the answer must appear among the chosen items.
                        canQuestion = false;
                        boolean correct = false;
                        // The length test assumes single-character options joined by commas. For
                        // example, answer "A,C" against chosen "C,A" (both length 3) goes on to
                        // the item check and is right; chosen "A,B,C" (length 5) is wrong at once.
                        if (currentProblem.getAnswer().length() == currentProblem.getOption_temp().length()) {//答案与所选长度一致
                            String[] answer = currentProblem.getAnswer().split(",");
                            String[] current = currentProblem.getOption_temp().split(",");
                            correct = true;
                            // For each answer item, a linear search over the chosen items. Answer
                            // "A,C" against chosen "A,B" fails on "C" and marks the result wrong.
                            for (int i = 0; i < answer.length; i++) {
                                boolean sb = false;
                                for (int j = 0; j < current.length; j++) {
                                    if (answer[i].equals(current[j])) {
                                        sb = true;
                                        break;
                                    }
                                }
                                if (!sb) {         //如果没找到
                                    correct = false;
                                    break;
                                }
                            }
                        } else {           //长度不一致，答案不对
                            correct = false;
                        }
                        if (correct) {    //对的
                            // The whole joined selection is uploaded as the option. The last
                            // tapped option from curData and curPos is the one marked selected on
                            // success.
                            selectAnswerUp("1", currentProblem.getOption_temp(), (OptionsBean) ((List) curData).get(curPos), curData);
                        } else {
                            selectAnswerUp("2", currentProblem.getOption_temp(), (OptionsBean) ((List) curData).get(curPos), curData);
                        }
                        // Hidden on tap so it cannot be pressed twice. selectAnswerUp's onFail
                        // shows it again for multiple choice so the user can retry.
                        mul_confirm_button2.setVisibility(View.GONE);
                    } else {
                        ToastUtil.showToast(mContext, "多选题正确答案至少有两个！");
                    }
                }
            });
            mul_confirm_button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shows the at-least-two toast only when fewer than two options are chosen.
                    // With two or more, button2 is the one shown.
                    if (currentProblem.getOption_temp() == null || !currentProblem.getOption_temp().contains(",")) {
                        ToastUtil.showToast(mContext, "多选题正确答案至少有两个！");
                    }
                }
            });
        } else {
            mul_confirm_button1.setVisibility(View.GONE);
            mul_confirm_button2.setVisibility(View.GONE);
        }
        // The adapter gets the correct answer before the options are appended and notifyOPtions
        // sets the answered state.
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
        List<OptionsBean> optionslist = currentProblem.getOptions();

        lxQuesitonAdapter.appendAll(optionslist);
        notifyOPtions();
    }

    /**
     * Fills the correct-answer labels, the title, the error rate, the type label, the passed
     * button and the question images.
     */
    private void initText() {
        //处理多选题的答案字符串
        String answerall = currentProblem.getAnswer();
        // A comma-joined answer is spread over up to four labels, and unused labels are hidden.
        // For example, "A,B,C" shows A, B and C and hides rightText3. Items after the fourth are
        // not shown.
        if (answerall.contains(",")) {
            String[] answers = answerall.split(",");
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

        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        wrongLv.setText(currentProblem.getErrorRate());
        addrPlace.setText(currentProblem.getTypeTitle());
        // The passed button shows the pass count in both states. Only its background and text
        // colour change, with isPass "1" drawn as active.
        if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner40);
            type.setTextColor(getResources().getColor(R.color.white));
        } else {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner44);
            type.setTextColor(getResources().getColor(R.color.colorgrytext));
        }
        // The image grid shows only when the question has at least one image URL; a null or empty
        // list hides it.
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Applies dark or light colours and backgrounds to the static views, then optionally overlays
     * a watermark.
     */
    private void initView(boolean isDarkTheme) {

        if (isDarkTheme) {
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

        // When the application enables watermarks, the current project's watermark text is drawn
        // at random places over addressLL.
        if (MyApplication.isShowWaterMark()) {
            String[] waterMark = {MyApplication.getInstance().getCurrentProject().getWaterMark()};
            WatermarkUtils.addRandomWatermark(addressLL, waterMark, 16);
        }
    }

    /**
     * Shows or hides the translation controls and English title for the current question,
     * following the activity's fyStart flag. The option adapter is told through setFYButton so its
     * rows follow the same state.
     */
    private void notifyFy() {

        // Projects whose course classify type is "2" never show translation, whatever the
        // question's flags.
        if (MyApplication.getInstance().getCurrentProject().getCourseClassifyType().equals("2")) {
            fyRe.setVisibility(View.GONE);
            fyText.setVisibility(View.GONE);
            fyButton.setVisibility(View.GONE);
            lxQuesitonAdapter.setFYButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();
            return;
        }

        // Only questions whose isOnEn is "1" show the translate button. While fyStart is on, the
        // English title area shows only if titleEn is non-empty.
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((NoSureDetailActivity) getActivity()).fyStart) {
                webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
                lxQuesitonAdapter.setFYButton(true);
                fyRe.setVisibility(TextUtils.isEmpty(currentProblem.getTitleEn()) ? View.GONE : View.VISIBLE);
                // The button image shows the action a tap will take: fy_off while translation is
                // showing, fy_on while it is hidden.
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
     * Pushes the current selection and answered state into the option adapter and shows or hides
     * the answer panels by analysis mode. It runs on first setup from initOption and again on each
     * NOTIFYJX event.
     */
    private void notifyOPtions() {

        lxQuesitonAdapter.setSelectByMultiple(currentProblem.getOption_temp(), currentProblem.getTypeTitle());

        // In analysis mode the adapter is told to mark answers. A stored option makes it show that
        // answer as the user's choice; an empty one shows the question as unanswered.
        if (((NoSureDetailActivity) getActivity()).jxStart) {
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
            // Outside analysis mode the answered state still follows the stored option, but all
            // four answer and note panels are hidden.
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

    /**
     * 给文本左侧添加和移除图片（精华）
     *
     * @param left
     */
    private void setDrawableLeft(TextView textView, int id, boolean left) {
        // The bounds start at x -5, which shifts the icon 5px further left than its natural
        // position. setCompoundDrawables needs bounds set first, and passing null removes any left
        // icon.
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(left ? drawable : null, null, null, null);
    }


    //弹出显示所有图片的弹窗
    private void showAllImage(final int position, final List<String> imagelist) {
        // Full-width popup pager over the question images, opened at the tapped index. The window
        // is dimmed to 0.1 while it is open and restored on dismiss.
        View view = View.inflate(getContext(), R.layout.all_image, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // ll is only the anchor whose window the popup attaches to. Gravity.CENTER places it in
        // the middle of the screen.
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //  背景透明度还原
                backgroundAlpha(1.0f);
            }
        });
        final ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        // The popup is handed to MyImageAdapter along with the URLs.
        viewPager.setAdapter(new MyImageAdapter(imagelist, getActivity(), popupWindow));
        viewPager.setCurrentItem(position);

        final TextView currentPosition = (TextView) view.findViewById(R.id.currentPosition);
        // The counter is 1-based. Tapping the first of five images shows "1/5", and each page
        // change updates it from the new index.
        currentPosition.setText((position + 1) + "/" + imagelist.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition.setText((position + 1) + "/" + imagelist.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //弹出显示可以缩放的大图的popwindow
    private void showBigImage(String url) {
        // Zoomable single-image popup used for the analysis and teacher images. A tap on the
        // picture closes it.
        View view = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.image);
        photoView.enable();
        // Zoom is enabled and capped at ten times the fitted size.
        photoView.setMaxScale(10);
        Glide.with(getContext()).load(url).error(R.mipmap.logo_sim).into(photoView);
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
                //  背景透明度还原
                backgroundAlpha(1.0f);
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    //弹出写笔记的popwindow
    private void showWrite() {
        // Bottom popup for writing or editing the user's own note. A non-empty trimmed text is
        // sent through writeBj.
        View view = View.inflate(getContext(), R.layout.write_bj, null);
        final EditText editText = (EditText) view.findViewById(R.id.edit);
        final TextView numText = (TextView) view.findViewById(R.id.num);
        TextView yes = (TextView) view.findViewById(R.id.yes);
        TextView no = (TextView) view.findViewById(R.id.no);
        RelativeLayout ll1 = (RelativeLayout) view.findViewById(R.id.ll);

        if (MyApplication.getInstance().isDarkTheme()) {
            ll1.setBackgroundResource(R.drawable.corner100);
        } else {
            ll1.setBackgroundResource(R.drawable.corner20);
        }
        // If the user already has a note, it is prefilled, the cursor moves to its end, and the
        // counter starts from its length.
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
            editText.setText(currentNoteInfo.getMyNotes().getContent());
            editText.setSelection(editText.getText().toString().length());
            // The counter shows 200 minus the current length. A 35-character note reads 165, and
            // it updates after every edit.
            numText.setText("剩余" + (200 - editText.getText().toString().length()) + "字");
        }
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        // Dims the window behind the editor to 0.25 while it is open; the dismiss listener
        // restores full opacity.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //  背景透明度还原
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
                numText.setText("剩余" + (200 - s.length()) + "字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty and keeps the popup open with a prompt.
                // Otherwise the popup closes before the request is sent.
                if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                    popupWindow.dismiss();
                    writeBj(editText.getText().toString().trim());
                } else {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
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

    private void writeBj(String content) {
        // Sends the note for this question and chapter with the existing note id, or "0" when the
        // user has none yet. Success reloads the note list so the new text and icon show.
        NetUtils.getInstance().write("0",
                currentProblem.getAnswerId(),
                currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(),
                currentProblem.getChapterId(),
                "",
                content,
                DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String code, String message, String type) {

                        if (!TextUtils.isEmpty(type)) {
                            ToastUtil.showToast(getContext(), type);
                        }
                        // Codes "2", "4" and "5" log the user out: the saved user is cleared,
                        // LOGIN_OUT is broadcast, and the activity is replaced by LoginActivity.
                        // Any other failure only shows the type text as a toast when it is
                        // non-empty.
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)
                                ) {
                            MyApplication.getInstance().saveUser(null);

                            EventBus.getDefault()
                                    .post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        } else if (TextUtils.equals("404", code)) {
                        }
                    }

                    @Override
                    public void onSuccess(String code, String message, ResultModel result) {
                        // Reloads notes so the saved note and its state replace what is shown.
                        getNoteList();
                    }
                }, LXAnswerInfo.class);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the whole activity window's alpha, where 1.0 is fully opaque. The popups call it on
        // open and reset it to 1.0 in their dismiss listeners.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Hides the notes, answer, analysis and teacher panels. If the views are not bound, it does
     * nothing and leaves the view state untouched.
     */
    public void hideAnswerAndJX() {
        if (bjLl == null) {
            return;
        }
        bjLl.setVisibility(View.GONE);
        answerLl.setVisibility(View.GONE);
        jxLl.setVisibility(View.GONE);
        dbLl.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the inflated view. Every later method that touches those
        // fields needs this to have run.
        ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Handles page-wide broadcasts on the main thread. Each fragment in the pager receives them,
     * so each page updates its own question.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        // The message for NOTIFYSIZE must be a Double holding the new text scale; it goes straight
        // into changeSize.
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            changeSize((Double) event.getMessage());
        }


        // Translation refresh needs a question, because notifyFy reads its flags.
        if (event.getState() == EventBuss.NOTIFYFY && currentProblem != null) {
            notifyFy();
        }
        if (event.getState() == EventBuss.NOTIFYJX) {

            if (currentProblem != null) {
                // Stops if the fragment is no longer valid, so views are not touched after it is
                // gone.
                if (!Tools.isValidFragment(this)) {
                    return;
                }

                // Entering or leaving analysis mode redraws the options. An answered question also
                // reveals its answer and loads notes.
                notifyOPtions();
                if (!TextUtils.isEmpty(currentProblem.getOption())) {
                    showAnswerAndJX();
                }
                // For course classify type "2", both multiple-choice confirm buttons are hidden
                // after the analysis toggle.
                if (MyApplication.getInstance().getCurrentProject().getCourseClassifyType().equals("2")) {
                    mul_confirm_button1.setVisibility(View.GONE);
                    mul_confirm_button2.setVisibility(View.GONE);
                }
            }
        }

        if (event.getState() == EventBuss.NOTIFYCLEAR && currentProblem != null) {
            if (!Tools.isValidFragment(this)) {
                return;
            }

            // For course classify type "2", clearing shows the first confirm button again for
            // multiple choice and neither button for other types.
            if (MyApplication.getInstance().getCurrentProject().getCourseClassifyType().equals("2")) {
                if (currentProblem.getTypeTitle().equals("多选题")) {
                    mul_confirm_button1.setVisibility(View.VISIBLE);
                    mul_confirm_button2.setVisibility(View.GONE);
                } else {
                    mul_confirm_button1.setVisibility(View.GONE);
                    mul_confirm_button2.setVisibility(View.GONE);
                }
            }
            lxQuesitonAdapter.setJxButton(false);
            // Clearing drops the pending multiple-choice selection, the adapter's analysis and
            // answered state, and every option's selected flag. The stored option is left as it
            // is.
            currentProblem.setOption_temp("");
            lxQuesitonAdapter.setSelectByMultiple("", currentProblem.getTypeTitle());
            lxQuesitonAdapter.setJxButton(false);
            lxQuesitonAdapter.setAnswered(false, "");

            for (int i = 0; i < currentProblem.getOptions().size(); i++) {
                currentProblem.getOptions().get(i).setSelect(false);
            }
            // The options are given to the adapter again so the rows redraw without selection
            // marks.
            lxQuesitonAdapter.appendAll(currentProblem.getOptions());
            hideAnswerAndJX();
        }
    }

    @OnClick({R.id.type, R.id.db_text, R.id.jx_text, R.id.fy_button, R.id.editBj})
    public void onViewClicked(View view) {
        if (Tools.isValidActivity(getActivity())) {
            NoSureDetailActivity mActivity = ((NoSureDetailActivity) getActivity());
            // The same fee gate as option taps applies to every button here, including images,
            // translation, notes and the passed toggle.
            if (!mActivity.isHasBought && mActivity.currentPosition >= mActivity.feeIndex && mActivity.feeIndex >= 0) {
                Tools.showAppDialogOfCommon(ll, mActivity, "", "100");
                return;
            }
        }

        switch (view.getId()) {
            case R.id.jx_text:          //解析图片
                showBigImage(currentProblem.getThumbAnswer());
                break;
            case R.id.db_text:          //答疑图片
                showBigImage(currentProblem.getThumbTeacher());
                break;
            case R.id.editBj:            //写笔记
                showWrite();
                break;
            case R.id.fy_button: //翻译
                ((NoSureDetailActivity) getActivity()).fyStart = !((NoSureDetailActivity) getActivity()).fyStart;
                // Broadcast rather than a local call, so every page in the pager re-runs notifyFy
                // with the new fyStart value.
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            case R.id.type:
                // Toggles this question's passed flag on the server, and the label updates on
                // success.
                setAnswerState();
                break;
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
        // Nothing is filled when no question has been set. The order matters: initOption fills the
        // adapter before notifyFy and changeSize redraw it, and all of them need the adapters from
        // initList.
        if (currentProblem != null) {
            initOption();
            initText();
            notifyFy();
            initJx();
            // The page starts at the text scale the activity currently holds, so a newly created
            // page matches pages already adjusted by NOTIFYSIZE.
            changeSize(((NoSureDetailActivity) getActivity()).dimension);
            // A question already answered shows its answer panels and loads notes as soon as the
            // page is built.
            if (!TextUtils.isEmpty(currentProblem.getOption())) {
                Log.e("||||||||||||||||||||||||||||||||||| FXWrongDetailFragment", "已答题：" + currentProblem.getOption());
                showAnswerAndJX();
            }
        }
    }

    @Override
    public void setViews() {
        allRecyclerview.setHasFixedSize(true);
        // Nested scrolling is turned off so the notes list scrolls with the outer
        // StretBackScrollView instead of on its own.
        allRecyclerview.setNestedScrollingEnabled(false);
        if (!EventBus.getDefault().isRegistered(this)) {
            //如果没有注册，则进行注册
            EventBus.getDefault().register(this);
        }
        initList();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Reveals the answer area for an answered question and starts loading notes. Multiple-choice
     * questions also show the user's stored choice.
     */
    public void showAnswerAndJX() {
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

        // Notes are fetched each time the answer is revealed, so they are current after every
        // answer or analysis toggle.
        getNoteList();
    }

    //获取笔记列表
    private void getNoteList() {

        // Fetches the user's own note and other users' notes for this question. The result is kept
        // in currentNoteInfo and shown in the note panels.
        NetUtils.getInstance().getNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String code, String message, String type) {
                        if (!TextUtils.isEmpty(type)) {
                            ToastUtil.showToast(getContext(), type);
                        }
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)
                                ) {
                            MyApplication.getInstance().saveUser(null);

                            EventBus.getDefault()
                                    .post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        } else if (TextUtils.equals("404", code)) {
                        }
                    }

                    @Override
                    public void onSuccess(String code, String message, ResultModel result) {
                        // The result is stored before the view checks, so showWrite and writeBj
                        // see the latest note even when the views are gone.
                        currentNoteInfo = (NotesInfo) result.getModel();

                        // editBj being null means the views are unbound, so only the stored result
                        // is updated.
                        if (currentNoteInfo != null && editBj != null) {
                            if (bjLl != null) {
                                bjLl.setVisibility(View.VISIBLE);
                            }
                            NotesInfo.MyNotesBean mybj = currentNoteInfo.getMyNotes();
                            List<NotesBean> notes = currentNoteInfo.getNotes();

                            // A non-empty own note switches the button icon to edit, and shows the
                            // note text and its like count. Otherwise the button shows the write
                            // icon and the own-note panel is hidden.
                            if (mybj != null && !TextUtils.isEmpty(mybj.getContent())) {
                                editBj.setBackgroundResource(R.mipmap.editbj);
                                myBjLl.setVisibility(View.VISIBLE);
                                myBjText.setText(mybj.getContent());
                                num.setText(mybj.getZan());
                                // A note whose isStatus is "1" gets the jiao icon on the left of
                                // bjText; any other value removes it.
                                if (TextUtils.equals(mybj.getIsStatus(), "1")) {
                                    setDrawableLeft(bjText, R.mipmap.jiao, true);
                                } else {
                                    setDrawableLeft(bjText, R.mipmap.jiao, false);
                                }
                            } else {
                                editBj.setBackgroundResource(R.mipmap.write);
                                myBjLl.setVisibility(View.GONE);
                            }

                            if (notes != null && notes.size() > 0) {
                                allBjLl.setVisibility(View.VISIBLE);
                                // Other users' notes replace the adapter's list.
                                bjAdapter.appendAll(notes);
                            } else {
                                allBjLl.setVisibility(View.GONE);
                            }
                        }
                    }
                }, NotesInfo.class);
    }

    //赞笔记
    private void giveOtherZan(NotesBean bean) {
        // Sends a like for another user's note on this question. Success reloads the note list so
        // counts refresh, and failures follow the same logout rules as writeBj.
        NetUtils.getInstance().zan(currentProblem.getAnswerId(),
                bean.getNoteId(),
                DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String code, String message, String type) {

                        if (!TextUtils.isEmpty(type)) {
                            ToastUtil.showToast(getContext(), type);
                        }
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)
                                ) {
                            MyApplication.getInstance().saveUser(null);

                            EventBus.getDefault()
                                    .post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        } else if (TextUtils.equals("404", code)) {
                        }
                    }

                    @Override
                    public void onSuccess(String code, String message, ResultModel result) {
                        getNoteList();
                    }
                }, LXAnswerInfo.class);
    }


    /**
     * 答题结果上传
     */
    private void selectAnswerUp(final String isCorrectResult, final String option, final OptionsBean o, final Object data) {
        // The page position is taken before the request, so the reply updates the page that was
        // answered even if the user swipes away first.
        final int answerPosition = ((NoSureDetailActivity) getActivity()).currentPosition;
        // Uploads the chosen option or joined options and the right/wrong flag. The activity's
        // isClass is passed through with them.
        NetUtils.getInstance().usersCollectionClickOption(option, currentProblem.getAnswerId(), isCorrectResult,
                ((NoSureDetailActivity) getActivity()).isClass, DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String message, String type) {
                        // Failure allows another attempt. For multiple choice the upload button
                        // comes back, because its click handler hid it.
                        canQuestion = true;
                        if (mul_confirm_button2 != null && currentProblem.getTypeTitle().equals("多选题")) {
                            mul_confirm_button2.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(type)) {
                            ToastUtil.showToast(getContext(), type);
                        }
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)
                                ) {
                            MyApplication.getInstance().saveUser(null);

                            EventBus.getDefault()
                                    .post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        } else if (TextUtils.equals("404", code)) {
                        }
                    }

                    @Override
                    public void onSuccess(String code, String message, ResultModel result) {
                        // The fragment may have been detached while the request ran. Then the
                        // activity's lists cannot be reached and the reply is dropped.
                        if (getActivity() == null) {
                            return;
                        }

                        ((NoSureDetailActivity) getActivity()).lXinfoBean.getLists().get(answerPosition).setOption(option);
                        ((NoSureDetailActivity) getActivity()).lists.get(answerPosition).setOption(option);
                        // After a successful upload the question shown here is swapped for the
                        // activity's entry at answerPosition (the page answered, even if another
                        // is shown now), so both lists and this fragment end up on the same
                        // object with the new option set.
                        currentProblem = ((NoSureDetailActivity) getActivity()).lists.get(answerPosition);
                        // The totals are kept as strings, so the current one is parsed, raised by
                        // one and stored back, e.g. "12" becomes "13". parseInt throws
                        // NumberFormatException if the stored total is not a decimal integer.
                        if (TextUtils.equals(isCorrectResult, "1")) {
                            ((NoSureDetailActivity) getActivity()).lXinfoBean.setTotalYes(Integer.parseInt(((NoSureDetailActivity) getActivity()).lXinfoBean.getTotalYes()) + 1 + "");
                        } else {
                            ((NoSureDetailActivity) getActivity()).lXinfoBean.setTotalNo(Integer.parseInt(((NoSureDetailActivity) getActivity()).lXinfoBean.getTotalNo()) + 1 + "");
                        }
                        // The adapter marks the question answered with the option just stored. The
                        // last line below redraws every row so each one shows its right, wrong or
                        // chosen state.
                        lxQuesitonAdapter.setAnswered(true, ((NoSureDetailActivity) getActivity()).lXinfoBean.getLists().get(answerPosition).getOption());
                        o.setSelect(true);

                        lxQuesitonAdapter.notifyItemRangeChanged(0, ((List) data).size());   // 每次选择答案后刷新全部选项

                        showAnswerAndJX();

                        // With selfNext on, a correct answer moves the pager to the next page
                        // after 300 ms, and taps are allowed again only then. Without selfNext,
                        // taps are allowed again at once.
                        if (((NoSureDetailActivity) getActivity()).selfNext) {
                            if (TextUtils.equals(isCorrectResult, "1")) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The delay can outlive the fragment, so the jump is
                                        // skipped when it is detached.
                                        if (getActivity() == null) {
                                            return;
                                        }
                                        ((NoSureDetailActivity) getActivity()).viewpager.setCurrentItem(answerPosition + 1);
                                        canQuestion = true;
                                    }
                                }, 300);
                            }
                        } else {
                            canQuestion = true;
                        }
                        Log.e("答题卡", ((NoSureDetailActivity) getActivity()).lXinfoBean.toString());
                    }
                }, LXAnswerInfo.class);
    }

    private void setAnswerState() {
        // Toggles this question's passed mark on the server. On success the local flag, count and
        // button appearance follow.
        NetUtils.getInstance().actSavePass(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String message, String type) {
                if (!TextUtils.isEmpty(type)) {
                    ToastUtil.showToast(getContext(), type);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)
                        ) {
                    MyApplication.getInstance().saveUser(null);

                    EventBus.getDefault()
                            .post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", code)) {
                }
            }

            @Override
            public void onSuccess(String code, String message, ResultModel result) {
                // Here type is the bound TextView. It is null once the views are unbound, and then
                // the reply is ignored.
                if (type == null) return;
                // The flag and count flip locally rather than being read back from the server. For
                // example, isPass "1" with count 5 becomes "0" with 4, and a second tap gives "1"
                // with 5.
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

    @Override
    public int getRootViewId() {
        return R.layout.lx_fragment;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters with the view, so a page whose view is destroyed gets no events.
        // onViewCreated registers again if the view is rebuilt.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public ProblemAndAnswerSheet.ListsBean getCurrentProblem() {
        return currentProblem;
    }

    /**
     * Only stores the question. Views are filled from it in onViewCreated, so setting it after the
     * view exists does not redraw the page.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem) {
        this.currentProblem = currentProblem;
    }
}
