/*
 * Displays one question of a paper review: the stem, its options, the correct answer, the answer
 * and teacher sections, an optional English version, and the learner's notes. The host
 * PaperCommonReviewActivity hands over the question through setCurrentProblem before the view
 * exists. setViews builds the adapters and applies the theme, and onViewCreated then fills every
 * section from currentProblem. The host's jxStart, fyStart and dimension fields decide what is
 * visible and how large the text is. EventBus events NOTIFYSIZE, NOTIFYFY, NOTIFYJX and
 * NOTIFYCLEAR re-apply that shared state later. Notes are fetched from the server when the page
 * first scrolls to the bottom or when showAnswerAndJX runs, and they are fetched again after a
 * like or a note save.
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
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.lanravan.koalaflight.local_activity.PaperCommonReviewActivity;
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

public class PaperCommonReviewDetailFragment extends BaseFragment {

    /**
     * Shows the like count of the learner's own note, set in getNoteList.
     */
    @BindView(R.id.num)
    TextView num;
    /**
     * Note section container. It is shown when jxStart is on and again whenever a notes response
     * arrives.
     */
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    /**
     * Other learners' notes through bjAdapter; tapping one sends a like for that note.
     */
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    /**
     * Root layout. It anchors every popup and takes the page background in initView.
     */
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Its scroll listener fetches the notes list the first time the bottom is reached.
     */
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    /**
     * Holds webviewEn. It is visible only when translation is on and the question has a non-empty
     * English title.
     */
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    /**
     * Shown only when the question has answer text or an answer image.
     */
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    /**
     * Shown only when the question has teacher text or a teacher image.
     */
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    /**
     * A TextView, despite its name, that shows the question title after RSADataUtils.signData.
     */
    @BindView(R.id.webview)
    TextView webview;
    /**
     * Clicking it flips the host's fyStart. Its background is fy_off while the English title shows
     * and fy_on while it is hidden.
     */
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.dbText)
    TextView dbText;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.wrongText)
    TextView wrongText;
    /**
     * Shows the question's error rate string.
     */
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    /**
     * Label "我考过 N" showing the pass count. Clicking it toggles the learner's pass state on the
     * server.
     */
    @BindView(R.id.type)
    TextView type;
    /**
     * Opens the note editor. Its background is editbj when the learner already has a note and
     * write otherwise.
     */
    @BindView(R.id.editBj)
    ImageView editBj;
    /**
     * rightText and rightText1 to rightText3 together hold up to four comma-separated parts of the
     * correct answer.
     */
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.usBj)
    TextView usBj;
    /**
     * ImageView for the answer image, although its id reads jx_text. Clicking it opens the
     * zoomable viewer.
     */
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.db_text)
    ImageView dbImage;
    @BindView(R.id.rightText1)
    TextView rightText1;
    @BindView(R.id.rightText2)
    TextView rightText2;
    @BindView(R.id.rightText3)
    TextView rightText3;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.bj_text)
    TextView bjText;
    /**
     * Correct-answer container, shown together with the answer sections in jxStart mode.
     */
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;

    /**
     * Makes the scroll listener fetch notes at most once per fragment instance. Nothing here sets
     * it back to true, so later fetches come only from showAnswerAndJX, a like or a note save.
     */
    private boolean isFirstGetNotes = true;
    private BJAdapter bjAdapter;

    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    /**
     * Null until setCurrentProblem runs. onViewCreated and the event handler skip work while it is
     * null, but click handlers and network callbacks dereference it directly.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;//当前浏览到的题目
    /**
     * Submit buttons for multiple-choice questions. initOption decides whether they show and sets
     * their click handlers.
     */
    @BindView(R.id.mul_confirm_button1)
    Button mul_confirm_button1;
    @BindView(R.id.mul_confirm_button2)
    Button mul_confirm_button2;
    /**
     * Last notes response from the server. showWrite uses it to prefill the editor, and writeBj
     * takes the existing note id from it.
     */
    private NotesInfo currentNoteInfo;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    /**
     * Shows the question's title images in three columns; tapping one opens the pager viewer at
     * that image.
     */
    private TitleImageAdapter titleImageAdapter;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    private Object curData = null;
    private int curPos = 0;

    /**
     * The base class supplies the view. Binding here has to happen before setViews or
     * onViewCreated touch any bound field.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getRootViewId() {
        // Layout resource inflated for this page.
        return R.layout.lx_fragment;
    }

    @Override
    public void initData() {

    }

    /**
     * Scales fixed base sizes in sp by the given factor. With dimension 1.2, the title goes from
     * 15 to 18sp and fyText from 11 to 13.2sp. The factor is also pushed into both adapters, which
     * then redraw. Both adapters come from initList, so this must not run before setViews.
     */
    private void changeSize(double dimension) {
        dbText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * dimension));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * dimension));
        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * dimension));
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * dimension));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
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
     * In jxStart mode it shows the note and answer containers, and shows each of the two
     * explanation blocks only if it has text or an image. Outside that mode it hides all four. The
     * text and image parts are then filled and toggled the same way in both modes, so they are
     * ready when the mode switches.
     */
    private void initJx() {
        if (((PaperCommonReviewActivity) getActivity()).jxStart) {//解析执行
            bjLl.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(currentProblem.getThumbAnswer()) && TextUtils.isEmpty(currentProblem.getAnswerContent())){//图片或者文字都不存在的时候 不显示
                jxLl.setVisibility(View.GONE);
            }else {
                jxLl.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(currentProblem.getThumbTeacher()) && TextUtils.isEmpty(currentProblem.getTeacherContent())){//图片或者文字都不存在的时候 不显示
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


        // Each text and image is hidden on its own, so a block with only an image shows no empty
        // text line.
        jxText.setVisibility(TextUtils.isEmpty(currentProblem.getAnswerContent()) ? View.GONE:View.VISIBLE);
        dbText.setVisibility(TextUtils.isEmpty(currentProblem.getTeacherContent()) ? View.GONE:View.VISIBLE);
        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbAnswer()) ? View.GONE : View.VISIBLE);
        dbImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.GONE : View.VISIBLE);
        // Loads the answer image with logo_sim as placeholder and error image. The listener
        // resizes the view to the image's aspect ratio.
        Glide.with(getActivity()).load(currentProblem.getThumbAnswer()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // The bound view field may be null by the time the load finishes, and then there
                // is nothing to size.
                if (jxImage == null)
                    return false;

                // FIT_XY stretches the image to the box computed below, and that box keeps the
                // image's aspect ratio, so the result is not distorted.
                if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {//设置图片填充方式
                    jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }

                // When ImageUtil.waitForWidth returns true, sizing is skipped here. The lambda it
                // receives calls this same method again with the same arguments.
                if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                    return false;
                }
                ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                // Fits the image to the view's inner width and adds the vertical padding back.
                // With width 1000, horizontal padding 20+20 and an intrinsic size of 480x300,
                // scale is 960/480 = 2.0 and height is 600 + 10 + 10 = 620 for 10px top and bottom
                // padding.
                float scale = (jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight()) / (float) resource.getIntrinsicWidth();
                int height = Math.round(resource.getIntrinsicHeight() * scale) + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                params.height = height;
                jxImage.setLayoutParams(params);
                // Returning false lets Glide still place the drawable into the view itself.
                return false;
            }
        }).into(jxImage);
        // The same load and resize steps as above, for the teacher image.
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                if (dbImage == null)
                    return false;

                if (dbImage.getScaleType() != ImageView.ScaleType.FIT_XY) {//设置图片填充方式
                    dbImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }

                if (ImageUtil.waitForWidth(dbImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                    return false;
                }
                ViewGroup.LayoutParams params = dbImage.getLayoutParams();
                // Same aspect-ratio sizing as the analysis image.
                float scale = (dbImage.getWidth() - dbImage.getPaddingLeft() - dbImage.getPaddingRight()) / (float) resource.getIntrinsicWidth();
                int height = Math.round(resource.getIntrinsicHeight() * scale) + dbImage.getPaddingTop() + dbImage.getPaddingBottom();
                params.height = height;
                dbImage.setLayoutParams(params);
                return false;
            }
        }).into(dbImage);
    }

    /**
     * Builds the three lists and the scroll trigger. A StaggeredGridLayoutManager with one span
     * acts as a plain vertical list, and the title images use three spans.
     */
    private void initList() {
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(layoutManager1);
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int pos, Object item) {
                // The adapter passes a NotesBean as the item; the like request uses its note id.
                NotesBean notesBean = (NotesBean) item;
                giveOtherZan(notesBean);
            }

            @Override
            public void onItemClick(int pos, Object item, Object object) {

            }
        });

        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        StaggeredGridLayoutManager layoutManager2 = new StaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.VERTICAL);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(layoutManager2);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int pos, Object item) {
                // The item is cast to the whole image list, and pos selects the image the pager
                // opens at.
                List<String> list = (List<String>) item;
                showAllImage(pos, list);
            }

            @Override
            public void onItemClick(int pos, Object item, Object object) {

            }
        });

        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Question options list. With change animations turned off on the line above,
        // notifyDataSetChanged redraws the option rows without a cross-fade.
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        questionList.setLayoutManager(layoutManager);


        // Fires on every scroll change, but fetches only when the view can pull up, which the code
        // treats as the bottom being reached, only in jxStart mode, and only once.
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (scrollView.isCanPullUp()) {//滑动到底部
                    if (isFirstGetNotes && ((PaperCommonReviewActivity) getActivity()).jxStart  ) {
                        isFirstGetNotes = false;
                        getNoteList();//获取笔记列表
                    }
                }
            }
        });
    }

    /**
     * Sets up the option list and the submit buttons. The multiple-choice branch is chosen by
     * comparing the type title with the literal "多选题". In that branch both buttons end up hidden
     * whether or not the question was already answered: an answered question hides them at once,
     * and an unanswered one hides them in the else block further down.
     */
    private void initOption() {
        if (currentProblem.getTypeTitle().equals("多选题")) {
            mul_confirm_button1.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(currentProblem.getOption())) {//已经答过题目，隐藏两个提交按钮
                mul_confirm_button1.setVisibility(View.GONE);
                mul_confirm_button2.setVisibility(View.GONE);
            }

            // Submitting needs a selection with a comma, that is, at least two options, otherwise
            // a toast explains the rule. The selection is then stored as the answered option.
            mul_confirm_button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //答题只有此方式，只有点击提交按钮才算是回答该题
                    if (!currentProblem.getOption_temp().contains(",")) {
                        ToastUtil.showToast(mContext, "多选题正确答案至少有两个！");
                        return;
                    }
                    currentProblem.setOption(currentProblem.getOption_temp());
                    // Equal string lengths are the first test, then each correct option is
                    // searched for in the selection. For answer "A,C" and selection "C,A" both
                    // lengths are 3, A is found at index 1 and C at index 0, so the loop
                    // completes. A missing option ends the handler early.
                    if (currentProblem.getAnswer().length() == currentProblem.getOption_temp().length()) {
                        String[] rightOptionArr = currentProblem.getAnswer().split(",");
                        String[] wrongOptionArr = currentProblem.getOption_temp().split(",");

                        for (int i = 0; i < rightOptionArr.length; i++) {
                            boolean isOptionExist = false;             //判断是否存在的标记
                            for (int j = 0; j < wrongOptionArr.length; j++) {
                                if (rightOptionArr[i].equals(wrongOptionArr[j])) {
                                    isOptionExist = true;
                                    break;
                                } else {
                                    isOptionExist = false;
                                }
                            }
                            if (!isOptionExist) {
                                return;
                            }
                        }

                    }
                }
            });

            mul_confirm_button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike button2, this check tolerates a null temporary selection.
                    if (currentProblem.getOption_temp() != null && !currentProblem.getOption_temp().contains(",")) {
                        ToastUtil.showToast(mContext, "多选题正确答案至少有两个！");
                        return;
                    }
                }
            });
            lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
            List<OptionsBean> options = currentProblem.getOptions();
            // When the question was answered, the saved selection is copied into option_temp, so a
            // later submit starts from it. When it was not, showRight(true) is set on the adapter
            // instead.
            if (!TextUtils.isEmpty(currentProblem.getOption())) {//已经答过题目
                lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
                currentProblem.setOption_temp(currentProblem.getOption());
            } else {
                lxQuesitonAdapter.showRight(true);
                mul_confirm_button1.setVisibility(View.GONE);
                mul_confirm_button2.setVisibility(View.GONE);
            }
            // Passes the saved option and type title so the adapter can mark multi-select state
            // before the options are loaded.
            lxQuesitonAdapter.setSelectByMultiple(currentProblem.getOption(), currentProblem.getTypeTitle());
            lxQuesitonAdapter.appendAll(options);
        } else {
            mul_confirm_button1.setVisibility(View.GONE);
            mul_confirm_button2.setVisibility(View.GONE);
            // Single-answer path. The options are loaded first and the answered state is applied
            // afterwards, the reverse of the multiple-choice order above.
            lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
            List<OptionsBean> options = currentProblem.getOptions();
            lxQuesitonAdapter.appendAll(options);
            if (!TextUtils.isEmpty(currentProblem.getOption())) {//已经答过题目
                lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
            } else {
                lxQuesitonAdapter.showRight(true);
            }
        }
    }

    /**
     * Splits the correct answer on commas into up to four labels. "A,B,D" puts A, B and D in the
     * first three labels and hides rightText3. Parts beyond the fourth are not shown. An answer
     * with no comma goes whole into rightText.
     */
    private void initText() {
        String answer = currentProblem.getAnswer();
        if (answer.contains(",")) {
            String[] rights = answer.split(",");
            rightText.setText(rights[0]);
            if (rights.length >= 2) {
                rightText1.setVisibility(View.VISIBLE);
                rightText1.setText(rights[1]);
            } else {
                rightText1.setVisibility(View.GONE);
            }
            if (rights.length >= 3) {
                rightText2.setVisibility(View.VISIBLE);
                rightText2.setText(rights[2]);
            } else {
                rightText2.setVisibility(View.GONE);
            }

            if (rights.length >= 4) {
                rightText3.setVisibility(View.VISIBLE);
                rightText3.setText(rights[3]);
            } else {
                rightText3.setVisibility(View.GONE);
            }
        } else {
            rightText.setText(currentProblem.getAnswer());
            rightText1.setVisibility(View.GONE);
            rightText2.setVisibility(View.GONE);
            rightText3.setVisibility(View.GONE);
        }
        // The title is passed through RSADataUtils.signData before display, and the English title
        // is handled the same way in notifyFy.
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));

        wrongLv.setText(currentProblem.getErrorRate());
        addrPlace.setText(currentProblem.getTypeTitle());

        // isPass "1" gets the highlighted corner40 style with white text, and anything else gets
        // corner44 with grey text. The label is identical in both cases, and setAnswerState
        // switches between these two styles.
        if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner40);
            type.setTextColor(getResources().getColor(R.color.white));
        } else {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner44);
            type.setTextColor(getResources().getColor(R.color.colorgrytext));
        }

        // The title image list is hidden when the thumb list is null or empty.
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread at priority 100. The states are checked with separate ifs, and each
     * event carries a single state. A NOTIFYSIZE message must be a Double, because it is cast
     * before changeSize.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        if (currentProblem == null) {
            return;
        }
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            changeSize((Double) event.getMessage());
        }
        if (event.getState() == EventBuss.NOTIFYFY) {
            notifyFy();
        }
        if (event.getState() == EventBuss.NOTIFYJX) {
            notifyOPtions();
        }
        // Clears only the adapter flags and each option's select flag, then reloads the options
        // and hides the answer sections. The option string stored on currentProblem is left as it
        // is.
        if (event.getState() == EventBuss.NOTIFYCLEAR) {//清空记录
            lxQuesitonAdapter.setJxButton(false);
            lxQuesitonAdapter.setAnswered(false,"");
            //清空数据
            for (int i = 0; i < currentProblem.getOptions().size(); i++) {
                currentProblem.getOptions().get(i).setSelect(false);
            }
            lxQuesitonAdapter.appendAll(currentProblem.getOptions());
            hideAnswerAndJX();
        }
    }

    /**
     * Hides the note, answer and both explanation sections together; used by the clear event.
     */
    public void hideAnswerAndJX() {
        bjLl.setVisibility(View.GONE);
        answerLl.setVisibility(View.GONE);
        jxLl.setVisibility(View.GONE);
        dbLl.setVisibility(View.GONE);
    }

    /**
     * A course classify type of "2" hides every translation control. Otherwise the toggle shows
     * only for questions whose isOnEn is "1", and the host's fyStart decides whether the English
     * title box is open. Every path tells the adapter the translation state and then redraws it.
     */
    private void notifyFy() {//执行翻译
        if (MyApplication.getInstance().getCurrentProject().getCourseClassifyType().equals("2")) {
            fyRe.setVisibility(View.GONE);
            fyText.setVisibility(View.GONE);
            fyButton.setVisibility(View.GONE);
            lxQuesitonAdapter.setFYButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();
            return;
        }
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {//存在翻译题目
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((PaperCommonReviewActivity) getActivity()).fyStart) {//翻译执行
                webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
                lxQuesitonAdapter.setFYButton(true);
                // The box stays hidden even with translation on when the English title is empty.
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
     * Re-applies the host's jxStart flag. In both modes the adapter's answered state is restored
     * from the stored option, so an answered question keeps its marks. The section visibility
     * follows the same text-or-image rule as initJx.
     */
    private void notifyOPtions() {//执行解析
        if (((PaperCommonReviewActivity) getActivity()).jxStart) {//解析执行
            lxQuesitonAdapter.setJxButton(true);
            if (TextUtils.isEmpty(currentProblem.getOption())) {
                lxQuesitonAdapter.setAnswered(false,"");
                Log.e("-----","解析状态下未答过"+currentProblem.getOption());
            }else {
                Log.e("-----","解析状态下已答过"+currentProblem+currentProblem.getOption());
                lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
            }
            bjLl.setVisibility(View.VISIBLE);
            answerLl.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(currentProblem.getThumbAnswer()) && TextUtils.isEmpty(currentProblem.getAnswerContent())){//图片或者文字都不存在的时候 不显示
                jxLl.setVisibility(View.GONE);
            }else {
                jxLl.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(currentProblem.getThumbTeacher()) && TextUtils.isEmpty(currentProblem.getTeacherContent())){//图片或者文字都不存在的时候 不显示
                dbLl.setVisibility(View.GONE);
            }else {
                dbLl.setVisibility(View.VISIBLE);
            }
        } else {
            lxQuesitonAdapter.setJxButton(false);
            if (TextUtils.isEmpty(currentProblem.getOption())) {
                lxQuesitonAdapter.setAnswered(false,"");
            }else {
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
     * Applies dark or light colours to the text views and section backgrounds, as chosen by the
     * theme flag from MyApplication in setViews.
     */
    private void initView(boolean dark) {
        if (dark) {//黑色模式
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
        } else {//白色模式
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
     * One ButterKnife handler for the image viewers, the note editor, the translation toggle and
     * the pass label.
     */
    @OnClick({R.id.jx_text, R.id.db_text, R.id.editBj, R.id.fy_button, R.id.type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jx_text://图片放大
                showBigImage(currentProblem.getThumbAnswer());
                break;
            case R.id.db_text:
                showBigImage(currentProblem.getThumbTeacher());
                break;
            case R.id.editBj://笔记编写
                showWrite();
                break;
            case R.id.fy_button:
                ((PaperCommonReviewActivity) getActivity()).fyStart = !((PaperCommonReviewActivity) getActivity()).fyStart;
                // The flag lives on the host activity. Posting NOTIFYFY makes each registered
                // subscriber, this fragment included, run notifyFy against the new value.
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            case R.id.type:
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
        // The question is given by setCurrentProblem before the view exists. Without it, no
        // content is filled and the event handler returns at once.
        if (currentProblem != null) {
            initOption();
            initText();
            notifyFy();
            initJx();
            // The order sets up the option list first, then the texts, translation and answer
            // sections. The font scale from the host comes last so it covers every view already
            // filled.
            changeSize(((PaperCommonReviewActivity) getActivity()).dimension);
        }
    }

    /**
     * Builds the adapters that onViewCreated and changeSize rely on. Nested scrolling is turned
     * off because the notes list sits inside the stretch scroll view.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here keeps events from reaching views that ButterKnife bound to a
        // destroyed layout.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Public entry for revealing the answer. The explanation blocks follow the text-or-image rule,
     * and the notes are fetched every time, without the once-only check the scroll listener uses.
     */
    public void showAnswerAndJX() {
        answerLl.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(currentProblem.getThumbAnswer()) && TextUtils.isEmpty(currentProblem.getAnswerContent())){//图片或者文字都不存在的时候 不显示
            jxLl.setVisibility(View.GONE);
        }else {
            jxLl.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(currentProblem.getThumbTeacher()) && TextUtils.isEmpty(currentProblem.getTeacherContent())){//图片或者文字都不存在的时候 不显示
            dbLl.setVisibility(View.GONE);
        }else {
            dbLl.setVisibility(View.VISIBLE);
        }
        getNoteList();//获取笔记列表
    }

    /**
     * 查看学生笔记
     */
    private void getNoteList() {
        // Requests the notes for the question's answer id with the current time. Failure codes 2,
        // 4 and 5 clear the saved user, broadcast LOGIN_OUT, close the activity and open the login
        // screen. The same handling appears in every request in this class.
        NetUtils.getInstance().getKQCCNotesList(currentProblem.getAnswerId(),
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String msg, String msg2) {
                        if (!TextUtils.isEmpty(msg2))
                            ToastUtil.showToast(getContext(), msg2);
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        }
                        if (TextUtils.equals("404", code)) {
                        }
                    }

                    @Override
                    public void onSuccess(String code, String msg, ResultModel data) {
                        // The response can arrive after the view or the fragment is gone; both
                        // checks stop UI updates then.
                        if (editBj == null) return;
                        if (!isAdded()) return;
                        currentNoteInfo = (NotesInfo) data.getModel();
                        if (currentNoteInfo != null) {
                            if (bjLl != null) {
                                bjLl.setVisibility(View.VISIBLE);
                            }
                            NotesInfo.MyNotesBean myNotes = currentNoteInfo.getMyNotes();
                            List<NotesBean> notes = currentNoteInfo.getNotes();
                            // An own note with content switches the edit icon, shows the note text
                            // and its like count, and adds the jiao drawable to bjText only when
                            // isStatus is "1".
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

                            // Other learners' notes are shown only when the list is non-empty.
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

    /**
     * 给笔记点赞
     */
    private void giveOtherZan(NotesBean notesBean) {
        // Likes the chosen note for this answer id, then reloads the notes list so the counts
        // refresh.
        NetUtils.getInstance().zanKQCC(currentProblem.getAnswerId(),
                notesBean.getNoteId(),
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String msg, String msg2) {
                        if (!TextUtils.isEmpty(msg2))
                            ToastUtil.showToast(getContext(), msg2);
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        }
                        if (TextUtils.equals("404", code)) {
                        }
                    }

                    @Override
                    public void onSuccess(String code, String msg, ResultModel data) {
                        getNoteList();//获取笔记列表
                    }
                }, LXAnswerInfo.class);
    }

    /**
     * Loads the drawable with its bounds starting 5px left of zero. A 40x40 drawable gets bounds
     * from -5 to 40 wide and 0 to 40 high. When isShow is false the left drawable is removed.
     */
    private void setDrawableLeft(TextView mTextView, int resid, boolean isShow) {
        Drawable drawable = getResources().getDrawable(resid);
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTextView.setCompoundDrawables(isShow ? drawable : null, null, null, null);
    }

    /**
     * Asks the server to toggle the pass state, then flips it locally on success. Starting from
     * isPass "0" with passNums 7, the question becomes "1" with 8 and the label reads "我考过 8". The
     * reverse case goes back to 7. The question object is mutated in place.
     */
    private void setAnswerState() {
        NetUtils.getInstance().actSavePassKQCC(currentProblem.getAnswerId(),
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String msg, String msg2) {
                        if (!TextUtils.isEmpty(msg2))
                            ToastUtil.showToast(getContext(), msg2);
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        }
                        if (TextUtils.equals("404", code)) {
                        }
                    }

                    @Override
                    public void onSuccess(String code, String msg, ResultModel data) {
                        if (!isAdded()) return;
                        if (type == null) return;
                        if (TextUtils.equals(currentProblem.getIsPass(), "1")) {//改变状态为未考过
                            currentProblem.setIsPass("0");//改变题目为未考过
                            currentProblem.setPassNums(currentProblem.getPassNums() - 1);
                            type.setText("我考过 " + currentProblem.getPassNums());
                            type.setBackgroundResource(R.drawable.corner44);
                            type.setTextColor(getResources().getColor(R.color.colorgrytext));
                        } else {//改变状态为考过
                            currentProblem.setIsPass("1");//改变题目为考过
                            currentProblem.setPassNums(currentProblem.getPassNums() + 1);
                            type.setText("我考过 " + currentProblem.getPassNums());
                            type.setBackgroundResource(R.drawable.corner40);
                            type.setTextColor(getResources().getColor(R.color.white));
                        }

                    }
                }, LXinfoBean.class);
    }

    /**
     * Opens a centred popup pager over the title images, starting at the tapped one, and dims the
     * window to 0.1 until it is dismissed. The counter is one-based: position 0 of 3 images reads
     * "1/3" and updates on each page change.
     */
    private void showAllImage(int position, List<String> thumb) {
        View view = View.inflate(getContext(), R.layout.all_image, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // The popup gets a non-null background, which PopupWindow uses together with
        // setOutsideTouchable to handle touches outside it.
        BitmapDrawable bitmapDrawable = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(bitmapDrawable);
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        viewPager.setAdapter(new MyImageAdapter(thumb, getActivity(), popupWindow));
        viewPager.setCurrentItem(position);
        final TextView currentPosition = (TextView) view.findViewById(R.id.currentPosition);
        currentPosition.setText((position + 1) + "/" + thumb.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition.setText((position + 1) + "/" + thumb.size());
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
        // Sets the alpha of the activity's whole window, from 0.0 to 1.0. The popups use 0.1 or
        // 0.25 and restore 1 on dismiss. It needs the fragment to be attached to an activity.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Zoomable single-image popup allowing up to 10x zoom. Tapping the image closes it, and the
     * error image is logo_sim.
     */
    private void showBigImage(String thumb) {
        View view = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView photoView = view.findViewById(R.id.image);
        photoView.enable();
        photoView.setMaxScale(10);
        Glide.with(getContext()).load(thumb).error(R.mipmap.logo_sim).into(photoView);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        BitmapDrawable bitmapDrawable = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(bitmapDrawable);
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
     * Bottom popup for writing or editing the learner's note. It is prefilled with the existing
     * note, if any, and the cursor is placed at its end. The counter shows 200 minus the current
     * length, so a 150-character note reads "剩余50字".
     */
    private void showWrite() {
        View view = View.inflate(getContext(), R.layout.write_bj, null);
        final EditText editText = view.findViewById(R.id.edit);
        final TextView numText = view.findViewById(R.id.num);
        final TextView yesButton = view.findViewById(R.id.yes);
        TextView noButton = view.findViewById(R.id.no);
        // This local ll is the popup's own container; this.ll below is the fragment root used as
        // the anchor.
        RelativeLayout ll = view.findViewById(R.id.ll);

        if (MyApplication.getInstance().isDarkTheme()) {//黑色模式
            ll.setBackgroundResource(R.drawable.corner100);
        } else {//白色模式
            ll.setBackgroundResource(R.drawable.corner20);
        }
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {//编辑过笔记
            String editNote = currentNoteInfo.getMyNotes().getContent();
            editText.setText(editNote);
            editText.setSelection(editText.getText().toString().length());
            numText.setText("剩余" + (200 - editText.getText().toString().length()) + "字");
        }

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        BitmapDrawable bitmapDrawable = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(bitmapDrawable);
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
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

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input that is blank after trimming only shows a toast and keeps the popup open.
                // Otherwise the trimmed text is sent and the popup closes.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                } else {
                    popupWindow.dismiss();
                    writeBj(editText.getText().toString().trim());
                }

            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Saves the note text. The note id is "0" when there is no own note yet, otherwise the
     * existing id is sent. A null chapter id is sent as "0". The notes list is reloaded on
     * success.
     */
    private void writeBj(String content) {
        NetUtils.getInstance().write_v2("1",
                currentProblem.getAnswerId(),
                currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(),
                currentProblem.getChapterId() == null ? "0" : currentProblem.getChapterId(),
                "",
                content,
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String msg, String msg2) {
                        if (!TextUtils.isEmpty(msg2))
                            ToastUtil.showToast(getContext(), msg2);
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        }
                        if (TextUtils.equals("404", code)) {
                        }
                    }

                    @Override
                    public void onSuccess(String code, String msg, ResultModel data) {
                        getNoteList();//获取笔记列表
                    }
                }, LXAnswerInfo.class);
    }

    /**
     * Must be called before the view is created for onViewCreated to fill the page. The reference
     * itself is kept, so later setOption, setIsPass and setPassNums calls change the caller's
     * object too.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem) {
        this.currentProblem = currentProblem;
    }
}
