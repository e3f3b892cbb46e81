/*
 * Renders the single question held in currentProblem inside FXWrongDetailActivity and lets the
 * user answer it, write a note, like other users' notes and toggle the "我考过" mark. A single-choice
 * tap goes straight to selectAnswerUp. A multi-choice tap only edits the comma-separated
 * option_temp until mul_confirm_button2 submits it. On a successful reply, selectAnswerUp writes
 * the option into the activity's two lists and totals, reveals the answer sections, and calls
 * saveAllQuestionHistory. That method keeps a per-question streak in SpUtil and may post
 * NOTIFYDELECT or turn the pager. The fragment reads and writes the activity's public fields
 * (jxStart, fyStart, currentPosition, lists, lXinfoBean), and EventBus events NOTIFYSIZE,
 * NOTIFYFY, NOTIFYJX and NOTIFYCLEAR make it re-apply those shared settings to its own views.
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
import com.lanravan.koalaflight.bean.WrongHistoryInfo;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_activity.FXWrongDetailActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ImageUtil;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.utils.WatermarkUtils;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class FXWrongDetailFragment extends BaseFragment {

    /**
     * Bound to the jx_text id even though it is an ImageView; onViewClicked handles that id by
     * opening the jx thumbnail full size, and initJx sizes it to the loaded image.
     */
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.db_text)
    ImageView dbImage;


    /**
     * Shows the like count of the user's own note, set in getNoteList. Inside showWrite a local
     * variable of the same name hides this field and refers to the popup's character counter
     * instead.
     */
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.my_answer_text)
    TextView myAnswerText;
    @BindView(R.id.my_answer_text_panel)
    LinearLayout myAnswerTextPanel;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;


    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    private TitleImageAdapter titleImageAdapter;
    @BindView(R.id.dbText)
    TextView dbText;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.rightText1)
    TextView rightText1;
    @BindView(R.id.rightText2)
    TextView rightText2;
    @BindView(R.id.rightText3)
    TextView rightText3;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.fy_button)
    ImageView fyButton;

    /**
     * A TextView despite its name; initText puts the question title here, while webviewEn gets
     * titleEn only when notifyFy finds fyStart on.
     */
    @BindView(R.id.webview)
    TextView webview;
    /**
     * Used only for multi-choice questions. Button1 shows while fewer than two options are picked
     * and only warns when tapped. Button2 replaces it once option_temp holds a comma, and it
     * submits.
     */
    @BindView(R.id.mul_confirm_button1)
    Button mul_confirm_button1;
    @BindView(R.id.mul_confirm_button2)
    Button mul_confirm_button2;

    @BindView(R.id.webviewEn)
    TextView webviewEn;
    /**
     * Root layout of the page: showWrite, showBigImage and showAllImage all anchor their popups on
     * it, and the fee gate passes it to Tools.showAppDialogOfCommon.
     */
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;


    /**
     * Last payload from getNoteList, null until the first successful reply; while null, showWrite
     * opens an empty editor and writeBj has no note id of the user's own to send.
     */
    private NotesInfo currentNoteInfo;
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    private BJAdapter bjAdapter;
    /**
     * The question this page shows, set through setCurrentProblem before the view exists. After a
     * successful answer it is replaced by the activity's lists entry at that position. initOption,
     * initText and the click handlers read it without a null check, so only the event handler
     * guards it.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;

    /**
     * Options list and index from the most recent multi-choice tap; mul_confirm_button2 passes the
     * option at curPos to selectAnswerUp, which marks it selected when the server accepts the
     * answer.
     */
    private Object curData = null;
    private int curPos = 0;
    /**
     * Lets the scroll listener fetch notes once per fragment instance; showAnswerAndJX, writeBj
     * and giveOtherZan call getNoteList without consulting it.
     */
    private boolean isFirstGetNotes = true;

    /**
     * With jxStart on, bjLl and answerLl show, and jxLl or dbLl shows only if its question has a
     * thumbnail or text. With jxStart off, all four are hidden. Independently, each text and image
     * view inside is hidden when its own content is empty, so a section with text but no thumbnail
     * shows no placeholder image.
     */
    private void initJx() {
        if (((FXWrongDetailActivity) getActivity()).jxStart) {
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

        // Both listeners return false, so Glide still puts the drawable into the view itself; the
        // listener only changes the view's height so the image keeps its aspect ratio at the
        // view's current width.
        Glide.with(getActivity()).load(currentProblem.getThumbAnswer()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // 逻辑是，图片的比例不变，依控件宽度，适应放大和缩小
                if (jxImage == null) {
                    return false;
                }
                if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                // When ImageUtil.waitForWidth returns true, sizing is skipped here; the lambda
                // handed to it repeats this same onResourceReady call with identical arguments.
                if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                    return false;
                }
                ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                // Example: a 1000 px wide view with 20 px left and right padding gives vw 960. A
                // 480 by 300 image then gives scale 2.0, and with 10 px top and bottom padding the
                // height becomes 600 + 20 = 620. FIT_XY stretches the image into exactly that box,
                // so no distortion results.
                int vw = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                int vh = Math.round(resource.getIntrinsicHeight() * scale) + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                params.height = vh;
                jxImage.setLayoutParams(params);
                return false;
            }
        }).into(jxImage);

        // Same width-driven sizing as for jxImage, applied to dbImage and the db thumbnail.
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // 逻辑是，图片的比例不变，依控件宽度，适应放大和缩小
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
     * Creates the notes, title-image and options adapters and wires their clicks. initOption,
     * notifyOPtions, notifyFy, changeSize and the event handler all call lxQuesitonAdapter or
     * bjAdapter, so this has to run before any of them.
     */
    private void initList() {

        allRecyclerview.setHasFixedSize(true);
        // Nested scrolling is off so the notes list moves with the outer StretBackScrollView
        // instead of scrolling on its own.
        allRecyclerview.setNestedScrollingEnabled(false);
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        // A staggered grid with one span lays the notes out as a single vertical column; the same
        // setup is used for the options list below.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(RecyclerView.VERTICAL);
        allRecyclerview.setLayoutManager(manager);

        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int pos, Object data, Object sign) {

            }

            @Override
            public void onItemClick(int pos, Object data) {
                NotesBean notesBean = (NotesBean) data;
                // Tapping another user's note sends a like through giveOtherZan; a successful
                // reply reloads the note list, so the count shown comes from the server.
                giveOtherZan(notesBean);
            }
        });


        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        // Question images sit three to a row; tapping one opens the whole list in a pager starting
        // at the tapped index.
        StaggeredGridLayoutManager titlemanager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        titlemanager.setOrientation(RecyclerView.VERTICAL);
        titleRecyclerView.setLayoutManager(titlemanager);

        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int pos, Object data, Object sign) {

            }

            @Override
            public void onItemClick(int pos, Object data) {
                showAllImage(pos, (List<String>) data);
            }
        });

        //禁止刷新
        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager questionmanager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        questionmanager.setOrientation(RecyclerView.VERTICAL);
        questionList.setLayoutManager(questionmanager);

        // Notes load lazily: when scrollView.isCanPullUp() returns true while jxStart is on,
        // getNoteList runs. The flag is cleared before the request, so later scroll events do not
        // send it again.
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldX, int oldY) {
                if (scrollView.isCanPullUp()) {
                    if (isFirstGetNotes && ((FXWrongDetailActivity) getActivity()).jxStart) {
                        isFirstGetNotes = false;
                        getNoteList();
                    }
                }
            }
        });
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int pos, Object data, Object extra) {

            }

            @Override
            public void onItemClick(int position, Object data) {
                if (Tools.isValidActivity(getActivity())) {
                    FXWrongDetailActivity context = (FXWrongDetailActivity) getActivity();
                    // Same gate as in onViewClicked: when isHasBought is false and feeIndex is
                    // zero or more, pages at or past feeIndex open the common dialog instead.
                    // Example: feeIndex 5, currentPosition 7, not bought gives the dialog, while
                    // feeIndex -1 never blocks.
                    if (!context.isHasBought && context.currentPosition >= context.feeIndex && context.feeIndex >= 0) {
                        Tools.showAppDialogOfCommon(ll, context, "", "100");
                        return;
                    }
                }
                //非做题状态。例如，解析状态
                if (((FXWrongDetailActivity) getActivity()).jxStart) {
                    ToastUtil.showToast(getContext(), "解析状态、不能答题");
                    return;
                }

                //确保不被延迟 做多次请求
                if (!canQuestion) {
                    ToastUtil.showToast(getContext(), "正在更新数据、请稍后重试");
                    return;
                }
                Log.e("选项点击了---", "1111111");
                // 答题
                int currentPosition = ((FXWrongDetailActivity) getActivity()).currentPosition;
                // Keeps get below from running past the end of the activity's list when
                // currentPosition points beyond it.
                if (currentPosition >= ((FXWrongDetailActivity) getActivity()).lXinfoBean.getLists().size()) {
                    return;
                }

                LXinfoBean.ListsBean item = ((FXWrongDetailActivity) getActivity()).lXinfoBean.getLists().get(currentPosition);
                Log.e("答题前：",((FXWrongDetailActivity) getActivity()).lXinfoBean.toString());
                // An option already stored for this position means the question is answered, so
                // further taps are ignored.
                if (!TextUtils.isEmpty(item.getOption())) {
                    return;
                }

                List<OptionsBean> options = (List<OptionsBean>) data;
                OptionsBean optionBean = options.get(position);

                //多选题特殊处理
                if (currentProblem.getTypeTitle().equals("多选题")) {
                    curData = data;
                    curPos = position;
                    String option_temp = currentProblem.getOption_temp() != null ? currentProblem.getOption_temp() : "";
                    // Example: with option_temp "A,C", a tap on C splits into A and C, rebuilds
                    // the string without C to "A", and unselects C. A following tap on B appends
                    // to give "A,B".
                    if (!option_temp.equals("") && option_temp.contains(optionBean.getOption())) {
                        String[] tempList = option_temp.split(",");
                        String newTemp = "";
                        for (int i = 0; i < tempList.length; i++) {
                            if (!tempList[i].equals(optionBean.getOption())) {
                                newTemp = newTemp + (newTemp.equals("") ? tempList[i] : (","+tempList[i]));
                            }
                        }
                        option_temp = newTemp;
                        options.get(position).setSelect(false);
                    } else {
                        option_temp = option_temp + (option_temp.equals("") ? optionBean.getOption() : (","+optionBean.getOption()));
                        options.get(position).setSelect(true);
                    }
                    currentProblem.setOption_temp(option_temp);
                    lxQuesitonAdapter.setSelectByMultiple(option_temp, currentProblem.getTypeTitle());
                    lxQuesitonAdapter.notifyDataSetChanged();
                    // A comma means at least two picks, so the submitting button2 takes the place
                    // of the warning-only button1.
                    if (option_temp.contains(",")) {
                        mul_confirm_button1.setVisibility(View.GONE);
                        mul_confirm_button2.setVisibility(View.VISIBLE);
                    } else {
                        mul_confirm_button1.setVisibility(View.VISIBLE);
                        mul_confirm_button2.setVisibility(View.GONE);
                    }
                    return;
                } else {
                    // Single choice submits immediately, so answering is locked here until the
                    // server replies.
                    canQuestion = false;
                }

                // A single choice counts as right only when its option value equals the answer
                // string exactly; the flag "1" or "2" is sent to the server with it.
                if (TextUtils.equals(currentProblem.getAnswer(), optionBean.getOption())) {
                    Log.e("选项点击了---", "33333");
                    selectAnswerUp("1", optionBean.getOption(), options.get(position), data);
                } else {
                    Log.e("选项点击了---", "44444");
                    selectAnswerUp("2", optionBean.getOption(), options.get(position), data);
                }
            }
        });
    }

    /**
     * False from the moment an answer is submitted until its reply is handled. onFail sets it
     * back, and on success saveAllQuestionHistory sets it back at its end.
     */
    private boolean canQuestion = true;//解决多次调用

    /**
     * Loads the options into the adapter and, for multi-choice, sets up both confirm buttons. An
     * already saved option is copied into option_temp so the earlier picks show as selected;
     * notifyOPtions then applies the activity's jxStart.
     */
    private void initOption() {
        if (currentProblem.getTypeTitle().equals("多选题")) {
            mul_confirm_button1.setVisibility(View.VISIBLE);
            // A question that already has an option shows neither confirm button.
            if (!TextUtils.isEmpty(currentProblem.getOption())) {
                mul_confirm_button1.setVisibility(View.GONE);
                mul_confirm_button2.setVisibility(View.GONE);
            }
            mul_confirm_button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fewer than two picks only shows a warning. Otherwise answering is locked and
                    // the picks are compared with the answer.
                    if (currentProblem.getOption_temp().contains(",") == false) {
                        ToastUtil.showToast(mContext, "多选题正确答案至少有两个！");
                        return;
                    }
                    canQuestion = false;
                    //校验是否选择正确
                    String answer = currentProblem.getAnswer();
                    String option_temp1 = currentProblem.getOption_temp();
                    boolean isCorrect = true;
                    // Both strings are compared by length first, then every answer item must
                    // appear among the picks. Example: answer "A,C" and picks "C,A" both have
                    // length 3, A and C are found, so "1" is sent. Picks "A,B,C" have length 5, so
                    // "2" is sent without the loop.
                    if (answer.length() != option_temp1.length()) {
                        isCorrect = false;
                    } else {
                        String[] answerList = answer.split(",");
                        String[] optionTempList = option_temp1.split(",");
                        for (int i = 0; i < answerList.length; i++) {
                            boolean isUp = false;
                            for (int j = 0; j < optionTempList.length; j++) {
                                if (answerList[i].equals(optionTempList[j])) {
                                    isUp = true;
                                    break;
                                }
                            }
                            if (!isUp) {
                                isCorrect = false;
                                break;
                            }
                        }
                    }
                    if (isCorrect) {
                        selectAnswerUp("1", currentProblem.getOption_temp(), (OptionsBean) ((List) curData).get(curPos), curData);
                    } else {
                        selectAnswerUp("2", currentProblem.getOption_temp(), (OptionsBean) ((List) curData).get(curPos), curData);
                    }
                    // Hidden right away so a second tap cannot resubmit; onFail shows it again for
                    // multi-choice questions.
                    mul_confirm_button2.setVisibility(View.GONE);
                }
            });
            // Warning only; this button never submits an answer.
            mul_confirm_button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(currentProblem.getOption_temp()) || currentProblem.getOption_temp().contains(",") == false) {
                        ToastUtil.showToast(mContext, "多选题正确答案至少有两个！");
                    }
                }
            });
            lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
            List<OptionsBean> options = currentProblem.getOptions();
            lxQuesitonAdapter.setSelectByMultiple(currentProblem.getOption(), currentProblem.getTypeTitle());
            if (!TextUtils.isEmpty(currentProblem.getOption())) {
                lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
                currentProblem.setOption_temp(currentProblem.getOption());
            }
            lxQuesitonAdapter.appendAll(options);
            notifyOPtions();
            return;
        }

        // Single-choice path: both confirm buttons stay hidden and the options load without a
        // pre-selection step.
        mul_confirm_button1.setVisibility(View.GONE);
        mul_confirm_button2.setVisibility(View.GONE);
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
        List<OptionsBean> options = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(options);
        notifyOPtions();
    }

    /**
     * Fills the correct-answer slots, the title, the error rate, the type label and the "我考过"
     * chip, and shows the question images when there are any.
     */
    private void initText() {

        //答案支持多选题
        String answer = currentProblem.getAnswer();
        // At most four answer parts are shown. Example: "A,B,C" sets rightText to A, rightText1 to
        // B and rightText2 to C, and hides rightText3. Any part past the fourth is not displayed.
        if (answer.contains(",")) {
            String[] rightTextStrings = answer.split(",");
            rightText.setText(rightTextStrings[0]);
            if (rightTextStrings.length >=2) {
                rightText1.setVisibility(View.VISIBLE);
                rightText1.setText(rightTextStrings[1]);
            } else {
                rightText1.setVisibility(View.GONE);
            }
            if (rightTextStrings.length >=3) {
                rightText2.setVisibility(View.VISIBLE);
                rightText2.setText(rightTextStrings[2]);
            } else {
                rightText2.setVisibility(View.GONE);
            }
            if (rightTextStrings.length >=4) {
                rightText3.setVisibility(View.VISIBLE);
                rightText3.setText(rightTextStrings[3]);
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
        // The chip text always carries passNums; isPass "1" only switches to the filled background
        // and white text. setAnswerState restyles it the same way after a toggle.
        if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner40);
            type.setTextColor(getResources().getColor(R.color.white));
        } else {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner44);
            type.setTextColor(getResources().getColor(R.color.colorgrytext));
        }
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * Applies the dark or light palette to the texts and section backgrounds; setViews passes
     * MyApplication's theme flag. When MyApplication.isShowWaterMark() is true, the current
     * project's watermark text is then laid over addressLL.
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

        //添加水印
        if (MyApplication.isShowWaterMark()) {
            String[] watermarkDatas = new String[1];
            watermarkDatas[0] = MyApplication.getInstance().getCurrentProject().getWaterMark();
            WatermarkUtils.addRandomWatermark(addressLL,
                    watermarkDatas,
                    16);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void setViews() {
        // Registers for EventBus before building the lists and styling the views, so the adapters
        // exist by the time an event handler touches them.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initList();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public int getRootViewId() {
        return R.layout.lx_fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife fills the @BindView fields from the view built by BaseFragment; any use of
        // those fields before this point finds null.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Each text gets its base sp size times scale. Example: scale 1.2 turns 14 sp into 16.8 sp and
     * 11 sp into 13.2 sp. Both adapters receive the same factor and redraw all rows.
     */
    private void changeSize(double scale) {
        dbText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * scale));
        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * scale));
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * scale));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * scale));

        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * scale));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * scale));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * scale));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * scale));

        type.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * scale));
        wrongText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * scale));
        wrongLv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * scale));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * scale));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * scale));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * scale));

        lxQuesitonAdapter.setTextSize(scale);
        lxQuesitonAdapter.notifyDataSetChanged();

        bjAdapter.setTextSize(scale);
        bjAdapter.notifyDataSetChanged();
    }

    /**
     * Delivered on the main thread with priority 100. The event states are checked one after
     * another; NOTIFYSIZE alone skips the currentProblem null check because changeSize does not
     * read it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            // The message must be a Double, since the cast throws ClassCastException for any other
            // type.
            changeSize((Double) event.getMessage());
        }
        if (event.getState() == EventBuss.NOTIFYFY) {
            if (currentProblem == null) {
                return;
            }
            notifyFy();
        }
        //解析状态通知
        if (event.getState() == EventBuss.NOTIFYJX) {
            // Re-applies the activity's jxStart to the options and sections. For a question that
            // already has an option, it also reveals the answer and reloads notes; for
            // courseClassifyType "2" both confirm buttons are hidden.
            if (currentProblem == null || Tools.isValidFragment(this) == false) {
                return;
            }
            notifyOPtions();
            if (!TextUtils.isEmpty(currentProblem.getOption())) {
                showAnswerAndJX();
            }
            if (MyApplication.getInstance().getCurrentProject().getCourseClassifyType().equals("2")) {
                mul_confirm_button1.setVisibility(View.GONE);
                mul_confirm_button2.setVisibility(View.GONE);
            }
        }
        //清除做题状态
        if (event.getState() == EventBuss.NOTIFYCLEAR) {
            // Puts this page back into its unanswered look: picks cleared, adapter flags reset,
            // every option unselected and the answer sections hidden. For courseClassifyType "2"
            // the multi-choice warning button shows again.
            if (currentProblem == null || Tools.isValidFragment(this) == false) {
                return;
            }
            if (MyApplication.getInstance().getCurrentProject().getCourseClassifyType().equals("2")) {
                if (currentProblem.getTypeTitle().equals("多选题")) {
                    mul_confirm_button1.setVisibility(View.VISIBLE);
                    mul_confirm_button2.setVisibility(View.GONE);
                } else {
                    mul_confirm_button1.setVisibility(View.GONE);
                    mul_confirm_button2.setVisibility(View.GONE);
                }
            }
            currentProblem.setOption_temp("");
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

    //看解析 看好答案底部的图片
    public void showAnswerAndJX() {
        // Multi-choice questions also show the user's saved picks, ordered by
        // Tools.getSortedMyAnswer. jxLl and dbLl show only when their thumbnail or text exists,
        // and every call fetches the note list again.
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

    //隐藏答案 和 解析
    public void hideAnswerAndJX() {
        // May run when the view has not been bound; a null bjLl ends the call before any other
        // view is touched.
        if (bjLl == null){
            return;
        }
        bjLl.setVisibility(View.GONE);
        answerLl.setVisibility(View.GONE);
        jxLl.setVisibility(View.GONE);
        dbLl.setVisibility(View.GONE);
    }

    /**
     * Brings the adapter and sections in line with the activity's jxStart. With it on, the adapter
     * shows its jx button and the note and answer sections appear. With it off, all four sections
     * are hidden. In both branches the adapter is marked answered only when the question has a
     * saved option.
     */
    private void notifyOPtions() {
        lxQuesitonAdapter.setSelectByMultiple(currentProblem.getOption_temp(), currentProblem.getTypeTitle());
        if (((FXWrongDetailActivity) getActivity()).jxStart) {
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
            bjLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            jxLl.setVisibility(View.GONE);
            dbLl.setVisibility(View.GONE);
        }
        lxQuesitonAdapter.notifyDataSetChanged();
    }

    /**
     * For courseClassifyType "2" every fy control is hidden whatever the question holds.
     * Otherwise, only a question whose isOnEn is "1" shows the toggle, and the activity's fyStart
     * then decides whether titleEn and the adapter's fy text appear.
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
            if (((FXWrongDetailActivity) getActivity()).fyStart) {
                webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
                lxQuesitonAdapter.setFYButton(true);
                // The fyRe box stays hidden when titleEn is empty, even with fyStart on; the
                // button icon still switches to fy_off.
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

    @OnClick({R.id.db_text, R.id.type, R.id.editBj, R.id.jx_text, R.id.fy_button})
    public void onViewClicked(View view) {
        // The fee gate runs before every click handled here, including the fy toggle and the 我考过
        // chip.
        if (Tools.isValidActivity(getActivity())) {
            FXWrongDetailActivity context = (FXWrongDetailActivity) getActivity();
            if (!context.isHasBought && context.currentPosition >= context.feeIndex && context.feeIndex >= 0) {
                Tools.showAppDialogOfCommon(ll, context, "", "100");
                return;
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
            case R.id.type:
                setAnswerState();
                break;
            case R.id.fy_button:
                ((FXWrongDetailActivity) getActivity()).fyStart = !(((FXWrongDetailActivity) getActivity()).fyStart);
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
        }
    }

    //提交笔记
    private void writeBj(String content) {
        // The note id "0" is sent when no note info or no own note has been loaded. A successful
        // save reloads the note list so the new content appears.
        NetUtils.getInstance().write("0", currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId(), "", content, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String Msgcode, String showType, String Msg) {
                if (!TextUtils.isEmpty(Msg)) {
                    ToastUtil.showToast(getContext(), Msg);
                }
                // For Msgcode "2", "4" or "5", the stored user is cleared, LOGIN_OUT is posted,
                // the activity is finished and LoginActivity is started; the other requests in
                // this class handle failures the same way.
                if (TextUtils.equals("2", Msgcode) || TextUtils.equals("4", Msgcode) || TextUtils.equals("5", Msgcode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }

            }

            @Override
            public void onSuccess(String Msgcode, String Msg, ResultModel model) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    private void showWrite() {
        // Opens a bottom popup editor prefilled with the user's own note. The locals num and ll
        // hide the fields of the same names, which is why the popup anchors on this.ll.
        View view = View.inflate(getContext(), R.layout.write_bj, null);
        EditText edit = view.findViewById(R.id.edit);
        TextView num = view.findViewById(R.id.num);
        TextView yes = view.findViewById(R.id.yes);
        TextView no = view.findViewById(R.id.no);
        RelativeLayout ll = view.findViewById(R.id.ll);

        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }

        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
            edit.setText(currentNoteInfo.getMyNotes().getContent());
            edit.setSelection(edit.getText().toString().length());
            // The counter counts down from 200. Example: a 150-character note shows "剩余50字", and
            // afterTextChanged keeps it current while typing.
            num.setText("剩余" + (200 - edit.getText().toString().length()) + "字");
        }
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow进入和退出动画
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        //允许点击外部消失
        popupWindow.setOutsideTouchable(true);
        //设置PopupWindow可获得焦点
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置PopupWindow的显示位置
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        //设置PopupWindow的背景透明度
        backgroundAlpha(0.25f);
        //设置PopupWindow的关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置PopupWindow的背景透明度
                backgroundAlpha(1f);
            }
        });
        //编辑框获得焦点事件
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //光标闪烁
                edit.setCursorVisible(true);
            }
        });
        //编辑框输入事件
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
                // Blank or whitespace-only input is refused with a toast; otherwise the popup
                // closes and the trimmed text is saved.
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

    //查看大图
    private void showBigImage(String url) {
        // Shows one image in a centered popup on a PhotoView with zoom up to 10 times; tapping the
        // picture dismisses it and onDismiss restores the window alpha.
        View view = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView picture = (PhotoView) view.findViewById(R.id.image);
        picture.enable();
        picture.setMaxScale(10f);
        Glide.with(getContext()).load(url).error(R.mipmap.logo_sim).into(picture);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow进入和退出动画
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        //允许点击外部消失
        popupWindow.setOutsideTouchable(true);
        //设置PopupWindow可获得焦点
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置PopupWindow的显示位置
        popupWindow.showAtLocation(this.ll, Gravity.CENTER, 0, 0);
        //设置PopupWindow的背景透明度
        backgroundAlpha(0.1f);
        //设置PopupWindow的关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置PopupWindow的背景透明度
                backgroundAlpha(1f);
            }
        });
        picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    //查看大图
    private void showAllImage(int pos, List<String> data) {
        // Opens every question image in a centered ViewPager popup, starting at pos.
        // MyImageAdapter receives the popup so it can work with it.
        View view = View.inflate(getContext(), R.layout.all_image, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow进入和退出动画
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        //允许点击外部消失
        popupWindow.setOutsideTouchable(true);
        //设置PopupWindow可获得焦点
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置PopupWindow的显示位置
        popupWindow.showAtLocation(this.ll, Gravity.CENTER, 0, 0);
        //设置PopupWindow的背景透明度
        backgroundAlpha(0.1f);
        //设置PopupWindow的关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置PopupWindow的背景透明度
                backgroundAlpha(1f);
            }
        });
        ViewPager viewpager = view.findViewById(R.id.viewpager);
        viewpager.setAdapter(new MyImageAdapter(data, this.getActivity(), popupWindow));
        viewpager.setCurrentItem(pos);

        TextView textView = view.findViewById(R.id.currentPosition);

        // The counter is 1-based. Example: pos 0 of three images shows "1/3", and selecting page 2
        // later shows "3/3".
        textView.setText((pos + 1) + "/" + data.size());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                textView.setText((i + 1) + "/" + data.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    //更新同学的笔记点赞
    private void giveOtherZan(NotesBean item) {
        // Sends a like for another user's note on this question; a successful reply triggers
        // getNoteList, which refills the notes adapter.
        NetUtils.getInstance().zan(currentProblem.getAnswerId(), item.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String Msgcode, String showType, String Msg) {
                if (!TextUtils.isEmpty(Msg)) {
                    ToastUtil.showToast(getContext(), Msg);
                }
                if (TextUtils.equals("2", Msgcode) || TextUtils.equals("4", Msgcode) || TextUtils.equals("5", Msgcode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }

            }

            @Override
            public void onSuccess(String Msgcode, String Msg, ResultModel model) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    //获取笔记
    private void getNoteList() {
        // Fetches own and others' notes for this question. The reply can arrive after the view has
        // gone, so views are checked for null and isAdded is checked before resources are used.
        NetUtils.getInstance().getNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String Msgcode, String showType, String Msg) {
                if (!TextUtils.isEmpty(Msg)) {
                    ToastUtil.showToast(getContext(), Msg);
                }
                if (TextUtils.equals("2", Msgcode) || TextUtils.equals("4", Msgcode) || TextUtils.equals("5", Msgcode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }

            }

            @Override
            public void onSuccess(String Msgcode, String Msg, ResultModel model) {
                currentNoteInfo = (NotesInfo) model.getModel();
                if (currentNoteInfo != null) {
                    if (bjLl != null) {
                        bjLl.setVisibility(View.VISIBLE);
                    }
                    NotesInfo.MyNotesBean myNotes = currentNoteInfo.getMyNotes();
                    List<NotesBean> notes = currentNoteInfo.getNotes();
                    // A non-empty own note switches the edit icon and shows the note with its like
                    // count. An empty or missing one restores the write icon and hides the
                    // own-note row.
                    if (myNotes != null && !TextUtils.isEmpty(myNotes.getContent())) {
                        if (editBj != null && myBjLl != null) {
                            editBj.setBackgroundResource(R.mipmap.editbj);
                            myBjLl.setVisibility(View.VISIBLE);
                            myBjText.setText(myNotes.getContent());
                            num.setText(myNotes.getZan());
                        }
                        // setDrawableLeft calls getResources, which needs the fragment attached,
                        // so a detached fragment stops here; the notes list below is then not
                        // updated.
                        if (!isAdded()) {
                            return;
                        }
                        // isStatus "1" shows the jiao icon left of bjText; any other value removes
                        // it.
                        if (TextUtils.equals(myNotes.getIsStatus(), "1")) {
                            setDrawableLeft(bjText, R.mipmap.jiao, true);
                        } else {
                            setDrawableLeft(bjText, R.mipmap.jiao, false);
                        }
                    } else {
                        if (editBj != null && myBjLl != null) {
                            editBj.setBackgroundResource(R.mipmap.write);
                            myBjLl.setVisibility(View.GONE);
                        }
                    }
                    if (notes != null && notes.size() > 0) {
                        if (allBjLl != null) {
                            allBjLl.setVisibility(View.VISIBLE);
                        }
                        // The notes replace the adapter's earlier entries.
                        bjAdapter.appendAll(notes);
                    } else {
                        if (allBjLl != null) {
                            allBjLl.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }, NotesInfo.class);
    }


    /**
     * Reports the chosen option, with flag "1" for correct and "2" for wrong. On success it stores
     * the option in both activity lists at the position shown when it was sent, updates the yes/no
     * totals, shows the explanation and records the local streak.
     */
    private void selectAnswerUp(final String flag, final String option, final OptionsBean optionsBean, final Object data) {
        //    chosenResult 1:正确 2 ：错误
        final int position = ((FXWrongDetailActivity) getActivity()).currentPosition;
        NetUtils.getInstance().usersErrorClickOption(option, currentProblem.getAnswerId(), flag, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String Msgcode, String showType, String Msg) {
                // Answering reopens after a failed submit so the user can try again.
                canQuestion = true;
                if (!TextUtils.isEmpty(Msg)) {
                    ToastUtil.showToast(getContext(), Msg);
                }
                if (mul_confirm_button2 != null && currentProblem.getTypeTitle().equals("多选题")) {
                    mul_confirm_button2.setVisibility(View.VISIBLE);
                }
                if (TextUtils.equals("2", Msgcode) || TextUtils.equals("4", Msgcode) || TextUtils.equals("5", Msgcode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }
            }

            @Override
            public void onSuccess(String Msgcode, String Msg, final ResultModel model) {
                Log.e("选项点击了---", "555555");
                // Without an activity the shared lists cannot be updated, so the reply is dropped.
                if (getActivity() == null) {
                    return;
                }
                ((FXWrongDetailActivity) getActivity()).lXinfoBean.getLists().get(position).setOption(option);
                ((FXWrongDetailActivity) getActivity()).lists.get(position).setOption(option);
                // currentProblem now points at the activity's lists entry, which already holds the
                // submitted option.
                currentProblem = ((FXWrongDetailActivity) getActivity()).lists.get(position);

                // Totals are kept as numeric strings and bumped by one. Example: a totalYes of "7"
                // becomes "8".
                if (TextUtils.equals(flag, "1")) {
                    ((FXWrongDetailActivity) getActivity()).lXinfoBean.setTotalYes("" + (Integer.parseInt(((FXWrongDetailActivity) getActivity()).lXinfoBean.getTotalYes()) + 1));
                    Log.e("选项点击了---", "66666");
                } else {
                    ((FXWrongDetailActivity) getActivity()).lXinfoBean.setTotalNo("" + (Integer.parseInt(((FXWrongDetailActivity) getActivity()).lXinfoBean.getTotalNo()) + 1));
                    Log.e("选项点击了---", "777777");
                }
                lxQuesitonAdapter.setAnswered(true, ((FXWrongDetailActivity) getActivity()).lXinfoBean.getLists().get(position).getOption());
                optionsBean.setSelect(true);
                // Redraws every option row so the stored answer and the newly selected option both
                // show.
                lxQuesitonAdapter.notifyItemRangeChanged(0, ((List) data).size());
                showAnswerAndJX();

                saveAllQuestionHistory(option, flag, position);
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Keeps a per-question streak of right answers in the list stored under "WrongHistoryInfo". In
     * a matching entry, rightNum goes up by one on a right answer and resets to 0 on a wrong one,
     * and myAnswer is updated. A new entry starting at 1 or 0 is added only when no entry matched.
     */
    private void saveAllQuestionHistory(String option, String flag, int position) {
        Log.e("选项点击了---", "888888");
        List<WrongHistoryInfo> infos = SpUtil.getDataList(getContext(), "WrongHistoryInfo", WrongHistoryInfo.class);
        if (infos == null || infos.size() <= 0) {
            infos = new ArrayList<>();
        }

        boolean isDo = false;
        for (int i = 0; i < infos.size(); i++) {
            if (TextUtils.equals(infos.get(i).getAnswerId(), currentProblem.getAnswerId())) {
                isDo = true;
                // Multi-part answers are judged by Tools.validExamCorrect, single answers by exact
                // string equality; the new item below uses the same rule.
                if (currentProblem.getAnswer().contains(",")) {
                    boolean isCorrect = Tools.validExamCorrect(option, currentProblem.getAnswer());
                    if (isCorrect) {
                        infos.get(i).setRightNum(infos.get(i).getRightNum() + 1);
                    } else {
                        infos.get(i).setRightNum(0);
                    }
                } else {
                    if (TextUtils.equals(currentProblem.getAnswer(), option)) {
                        infos.get(i).setRightNum(infos.get(i).getRightNum() + 1);
                    } else {
                        infos.get(i).setRightNum(0);
                    }
                }
                infos.get(i).setMyAnswer(option);
                SpUtil.saveDataList(getContext(), "WrongHistoryInfo", infos);
            }
        }
        // The item is always built but appended only when the loop found no entry with this
        // answerId.
        WrongHistoryInfo item = new WrongHistoryInfo();
        item.setAnswer(currentProblem.getAnswer());
        item.setAnswerId(currentProblem.getAnswerId());
        item.setMyAnswer(option);

        if (currentProblem.getAnswer().contains(",")) {
            boolean isCorrect = Tools.validExamCorrect(option, currentProblem.getAnswer());
            if (isCorrect) {
                item.setRightNum(1);
            } else {
                item.setRightNum(0);
            }
        } else {
            if (TextUtils.equals(currentProblem.getAnswer(), option)) {
                item.setRightNum(1);
            } else {
                item.setRightNum(0);
            }
        }
        if (!isDo) {
            infos.add(item);
        }
        SpUtil.saveDataList(getContext(), "WrongHistoryInfo", infos);
        List<WrongHistoryInfo> collectInfos = SpUtil.getDataList(getContext(), "WrongHistoryInfo", WrongHistoryInfo.class);
        Log.e("做题记录", collectInfos.toString());
        // Runs only after a right answer. When rightNum reaches the stored DelectTimes,
        // NOTIFYDELECT is posted with the answerId; otherwise, with the activity's selfNext on,
        // the pager moves to the next page. Example: DelectTimes "3" and a streak going from 2 to
        // 3 posts the event. DelectTimes "0" never posts, so with selfNext on each right answer
        // moves the pager.
        if (TextUtils.equals(flag, "1")) {
            List<WrongHistoryInfo> infos1 = SpUtil.getDataList(getContext(), "WrongHistoryInfo", WrongHistoryInfo.class);
            for (int i = 0; i < infos1.size(); i++) {
                if (TextUtils.equals(infos1.get(i).getAnswerId(), currentProblem.getAnswerId())) {
                    int num = infos1.get(i).getRightNum();
                    if (num >= Integer.parseInt(SpUtil.getStringSP(getContext(), "DelectTimes", "0")) && Integer.parseInt(SpUtil.getStringSP(getContext(), "DelectTimes", "0")) != 0) {
                        EventBuss event = new EventBuss(EventBuss.NOTIFYDELECT);
                        event.setMessage(currentProblem.getAnswerId());
                        EventBus.getDefault().post(event);
                    } else {
                        if (((FXWrongDetailActivity) getActivity()).selfNext) {
                            ((FXWrongDetailActivity) getActivity()).viewpager.setCurrentItem(position + 1);
                        }
                    }
                }
            }
        }
        // Answering reopens only here on the success path, after the history has been saved.
        canQuestion = true;
    }


    /**
     * Toggles the 我考过 mark on the server, and on success flips isPass and passNums locally.
     * Example: isPass "1" with passNums 12 becomes "0" with 11 and the grey style; the next toggle
     * gives "1" with 12 again.
     */
    private void setAnswerState() {
        NetUtils.getInstance().actSavePass(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String Msgcode, String showType, String Msg) {
                if (!TextUtils.isEmpty(Msg)) {
                    ToastUtil.showToast(getContext(), Msg);
                }
                if (TextUtils.equals("2", Msgcode) || TextUtils.equals("4", Msgcode) || TextUtils.equals("5", Msgcode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }

            }

            @Override
            public void onSuccess(String Msgcode, String Msg, ResultModel model) {
                // The reply can arrive after the view is gone, so the chip is checked before any
                // change.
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

    //改变背景透明度
    public void backgroundAlpha(float f) {
        // Sets the host window's alpha; the popups pass 0.25 or 0.1 when shown and 1 from
        // onDismiss. A detached fragment leaves the window as it is.
        if (getActivity() == null) {
            return;
        }
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = f;
        getActivity().getWindow().setAttributes(params);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setViews registers only for the first view; onDestroyView unregisters, so a view made
        // again registers here.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Views are filled only when a problem was set. The order is options, text, fy controls,
        // jx/db sections, then the activity's dimension for text size. An already answered
        // question then reveals its answer sections and reloads notes.
        if (currentProblem != null) {
            initOption();
            initText();
            notifyFy();
            initJx();
            changeSize(((FXWrongDetailActivity) getActivity()).dimension);
            if (!TextUtils.isEmpty(currentProblem.getOption())) {
                Log.e("||||||||||||||||||||||||||||||||||| FXWrongDetailFragment", "已答题：" + currentProblem.getOption());
                showAnswerAndJX();
            }
        }
    }

    /**
     * Must be called before the view is created, because onViewCreated reads the problem to fill
     * the views; this setter itself redraws nothing.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem) {
        this.currentProblem = currentProblem;
    }

    public ProblemAndAnswerSheet.ListsBean getCurrentProblem() {
        return currentProblem;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops event delivery to a view that no longer exists; onViewCreated registers again if
        // the view is rebuilt.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    private void setDrawableLeft(TextView textView, int res, boolean isDo) {
        if (!isAdded()) {
            return;
        }
        Drawable img_left = getResources().getDrawable(res);//获取图片
        // setCompoundDrawables draws with the bounds already on the drawable, so they are set
        // here. The left edge at -5 makes the box 5 px wider than the drawable's minimum width;
        // for example, a minimum width of 40 gives a box from -5 to 40.
        img_left.setBounds(-5, 0, img_left.getMinimumWidth(), img_left.getMinimumHeight());
        textView.setCompoundDrawables(isDo ? img_left : null, null, null, null);//将图片放在文字的左方
    }
}
