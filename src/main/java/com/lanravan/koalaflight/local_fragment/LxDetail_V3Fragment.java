/*
 * Shows one practice question from the pager of LXDetail_V3Activity, with its options, correct
 * answer, explanation images and notes, and records the user's answer on the server.
 * setCurrentProblem must supply the question before the view is created. initOption, initText and
 * changeSize use the adapters that setViews builds through initList, so setViews must run before
 * onViewCreated draws the question. Option taps go through the question adapter's click handler
 * into selectAnswerUp, whose success callback writes the chosen option into the activity's
 * lXinfoBean and lists and updates their yes/no totals. The activity's jxStart, currentPosition,
 * feeIndex, isHasBought and selfNext steer most decisions, and EventBus events change text size,
 * explanation mode and answer clearing while the fragment is alive.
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
import com.lanravan.koalaflight.adapter.LXFragmentQuesitonV1Adapter;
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
import com.lanravan.koalaflight.local_activity.LXDetail_V3Activity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ImageUtil;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LxDetail_V3Fragment extends BaseFragment {
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.questionList)
    RecyclerView questionList;

    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;

    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.rightText1)
    TextView rightText1;
    @BindView(R.id.rightText2)
    TextView rightText2;
    @BindView(R.id.rightText3)
    TextView rightText3;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.dbText)
    TextView dbText;
    @BindView(R.id.db_text)
    ImageView dbImage;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.my_answer_text)
    TextView myAnswerText;
    @BindView(R.id.my_answer_text_panel)
    LinearLayout myAnswerTextPanel;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    private BJAdapter bjAdapter;
    /**
     * One-shot flag for the scroll listener: notes load from scrolling only the first time the
     * scroll view can be pulled up in explanation mode. Answers, note writes and likes still call
     * getNoteList directly.
     */
    private boolean isFirstGetNotes = true;
    private LXFragmentQuesitonV1Adapter lxQuesitonAdapter;
    @BindView(R.id.mul_confirm_button1)
    Button mul_confirm_button1;
    @BindView(R.id.mul_confirm_button2)
    Button mul_confirm_button2;
    /**
     * Label passed with setCurrentProblem; it is used only in the log lines of onDestroy and
     * onDetach.
     */
    private String position;

    /**
     * After a successful answer this is the entry taken from the activity's lists, not the object
     * first passed in.
     */
    public ProblemAndAnswerSheet.ListsBean getCurrentProblem() {
        return currentProblem;
    }

    /**
     * The question this fragment renders. onViewCreated skips all setup when it is null, but the
     * option handler, the click handler and the event branches other than NOTIFYJX and NOTIFYCLEAR
     * read it without a check.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;

    /**
     * Both values must be set before onViewCreated runs, because that is where the question is
     * drawn.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem,String position) {
        this.currentProblem = currentProblem;
        this.position=position;
    }

    /**
     * Result of the last successful getNotesList call. showWrite pre-fills the editor from its own
     * note, and writeBj takes the note id from it, sending "0" while it is null or holds no own
     * note.
     */
    private NotesInfo currentNoteInfo;
    private TitleImageAdapter titleImageAdapter;

    /**
     * Leaves position unchanged, so the log label keeps whatever value was set last.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem) {
        this.currentProblem = currentProblem;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout. ButterKnife must bind the annotated fields before
        // any method here touches them, otherwise every view field is null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The own-note row stays hidden until getNoteList finds a non-empty note written by this
        // user.
        myBjLl.setVisibility(View.GONE);
        // Without a question nothing is drawn and only a log line is written.
        if (currentProblem != null) {
            initOption();
            initText();
            notifyFy();
            initJx();
            // Applies the activity's current text scale so a newly created page matches the size
            // chosen earlier; later changes arrive through the NOTIFYSIZE event.
            changeSize(((LXDetail_V3Activity) getActivity()).dimension);
            // A stored option means the question was answered before, so the answer, explanation
            // blocks and notes are shown right away.
            if (!TextUtils.isEmpty(currentProblem.getOption())) {
                Log.e("||||||||||||||||||||||||||||||||||| LxDetail_V1Fragment", "已答题：" + currentProblem.getOption());

                showAnswerAndJX();
            }
        } else {
            Log.e("||||||||||||||||||||||||||||||||||| LxDetail_V1Fragment", "数据为空");
        }
    }

    private void initText() {
        // The title passes through RSADataUtils.signData, and the question text view shows the
        // result.
        String content = currentProblem.getTitle();
        webview.setText(RSADataUtils.signData(content));
        String answer = currentProblem.getAnswer();
        // A comma-separated answer is spread over up to four answer views. For "A,C" the split
        // gives two parts: rightText shows A, rightText1 shows C, and rightText2 and rightText3
        // are hidden. Parts beyond the fourth are not shown.
        if (answer.contains(",")) {
            String[] split = answer.split(",");
            rightText.setText(split[0]);
            if (split.length >= 2) {
                rightText1.setVisibility(View.VISIBLE);
                rightText1.setText(split[1]);
            } else {
                rightText1.setVisibility(View.GONE);
            }
            if (split.length >= 3) {
                rightText2.setVisibility(View.VISIBLE);
                rightText2.setText(split[2]);
            } else {
                rightText2.setVisibility(View.GONE);
            }
            if (split.length >= 4) {
                rightText3.setVisibility(View.VISIBLE);
                rightText3.setText(split[3]);
            } else {
                rightText3.setVisibility(View.GONE);
            }

        } else {
            // A single answer such as "B" goes whole into rightText, and the three extra answer
            // views are hidden.
            rightText.setText(currentProblem.getAnswer());
            rightText1.setVisibility(View.GONE);
            rightText2.setVisibility(View.GONE);
            rightText3.setVisibility(View.GONE);
        }
        // The error rate and type title are shown exactly as the question bean gives them.
        wrongLv.setText(currentProblem.getErrorRate());
        addrPlace.setText(currentProblem.getTypeTitle());
        //type设置
        if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
            // Both branches show the same "我考过 N" label. isPass "1" only switches the style to the
            // corner40 background with white text; any other value gives corner44 with grey text.
            // setAnswerState uses the same pairing when it toggles the flag.
            type.setText("我考过" + " " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner40);
            type.setTextColor(getResources().getColor(R.color.white));
        } else {
            type.setText("我考过" + " " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner44);
            type.setTextColor(getResources().getColor(R.color.colorgrytext));

        }
        //题目图片设置
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            // Title images fill the three-column grid built in initList, so titleImageAdapter must
            // already exist. With no images the grid is hidden.
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }
    }

    private void initJx() {
        // In explanation mode (the activity's jxStart) the answer and note blocks are shown, and
        // each explanation block appears only when it has an image or text. Otherwise all four
        // blocks are hidden.
        if (((LXDetail_V3Activity) getActivity()).jxStart) {
            bjLl.setVisibility(View.VISIBLE);
    if (TextUtils.isEmpty(currentProblem.getThumbAnswer())&&TextUtils.isEmpty(currentProblem.getAnswerContent())){
        jxLl.setVisibility(View.GONE);
    }else {
        jxLl.setVisibility(View.VISIBLE);
    }
    if (TextUtils.isEmpty(currentProblem.getThumbTeacher())&&TextUtils.isEmpty(currentProblem.getTeacherContent())){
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
        // Each text or image view is hidden on its own when its field is empty, so a block with
        // only an image shows no empty text line, and the reverse.
        jxText.setText(currentProblem.getAnswerContent());
        dbText.setText(currentProblem.getTeacherContent());
        jxText.setVisibility(TextUtils.isEmpty(currentProblem.getAnswerContent()) ? View.GONE : View.VISIBLE);
        dbText.setVisibility(TextUtils.isEmpty(currentProblem.getTeacherContent()) ? View.GONE : View.VISIBLE);
        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbAnswer()) ? View.GONE : View.VISIBLE);
        dbImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.GONE : View.VISIBLE);
        // Loads the explanation image with the logo as both placeholder and error image. The
        // listener resizes the view to the image's aspect ratio and returns false, so Glide still
        // puts the drawable into the view itself.
        Glide.with(getActivity()).load(currentProblem.getThumbAnswer()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                // The callback can run after the bound views are gone; in that case there is
                // nothing to size.
                if (jxImage == null) {
                    return false;
                }
                // FIT_XY stretches the drawable to exactly the computed height, so the view bounds
                // and the image keep the same ratio.
                if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }

                if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(glideDrawable, s, target, b, b1))) {
                    return false;
                }
                ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                int vw = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                // The height is scaled from the width. For example, with a view 1000px wide and
                // 20px padding on each side, vw = 960; a 480×300 image gives scale 2.0 and vh =
                // 600, so height = 600 + vertical padding. A view that is not laid out yet is
                // sized once the first layout gives it a width.
                float scale = (float) vw / (float) glideDrawable.getIntrinsicWidth();
                int vh = Math.round(glideDrawable.getIntrinsicHeight() * scale);
                params.height = vh + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                jxImage.setLayoutParams(params);
                return false;
            }
        }).into(jxImage);


        // Same loading and resizing as for the explanation image, applied to the teacher image
        // dbImage; the height again comes from the view width and the image ratio as traced above.
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                if (dbImage == null) {
                    return false;
                }
                if (dbImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    dbImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }

                if (ImageUtil.waitForWidth(dbImage, () -> onResourceReady(glideDrawable, s, target, b, b1))) {
                    return false;
                }
                ViewGroup.LayoutParams params = dbImage.getLayoutParams();
                int vw = dbImage.getWidth() - dbImage.getPaddingLeft() - dbImage.getPaddingRight();
                float scale = (float) vw / (float) glideDrawable.getIntrinsicWidth();
                int vh = Math.round(glideDrawable.getIntrinsicHeight() * scale);
                params.height = vh + dbImage.getPaddingTop() + dbImage.getPaddingBottom();
                dbImage.setLayoutParams(params);
                return false;
            }
        }).into(dbImage);
    }

    private void initOption() {
        // The multiple-choice type title selects a two-step flow: taps only collect letters into
        // option_temp, and a confirm button sends them. Other question types are sent on the first
        // tap.
        if (currentProblem.getTypeTitle().equals("多选题")) {
            mul_confirm_button1.setVisibility(View.VISIBLE);
            // A question that is already answered gets neither confirm button. Otherwise button1
            // shows until two options are picked.
            if (!TextUtils.isEmpty(currentProblem.getOption())){
                mul_confirm_button1.setVisibility(View.GONE);
                mul_confirm_button2.setVisibility(View.GONE);
            }
            // This confirm button submits a multiple-choice answer. The option handler makes it
            // visible only once option_temp holds a comma.
            mul_confirm_button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Fewer than two chosen letters means there is no comma, so the toast is shown
                    // and nothing is sent.
                    if (!currentProblem.getOption_temp().contains(",")){
                        ToastUtil.showToast(mContext, "多选题正确答案至少有两个！");
                        return;
                    }
                    // The option is stored only when the server accepts the answer, in
                    // selectAnswerUp.
                    int loop = currentProblem.getAnswer().length();
                    int loop0 = currentProblem.getOption_temp().length();
                    boolean isFine = false;
                    // The selection is correct only if it has the same length as the answer and
                    // every answer letter appears among the selected ones. With answer "A,C":
                    // "C,A" has length 3 and contains A and C, so it sends state "1". "A,B" has
                    // length 3 but lacks C, so it sends "2". "A,B,C" has length 5, so it sends "2"
                    // without any letter check.
                    if (loop ==loop0){
                        isFine = true;
                        String  answerCuttedByComma[]=currentProblem.getAnswer().split(",");
                        String option_tempCuttedByComma[]=currentProblem.getOption_temp().split(",");
                        // For each answer letter, the inner loop looks for an equal selected
                        // letter; the first missing letter ends the check with isFine false.
                        for (int i=0;i<answerCuttedByComma.length;i++){
                            boolean if_similar=false;
                            for (int j=0;j<option_tempCuttedByComma.length;j++){
                                if (answerCuttedByComma[i].equals(option_tempCuttedByComma[j])){
                                    if_similar = true;
                                    break;
                                }

                            }
                            if (!if_similar){
                                isFine = false;
                                break;
                            }


                        }


                    }
                    // State "1" marks a correct answer and "2" a wrong one. The bean passed on is
                    // the one at curPos in the list stored by the last option tap, so a tap must
                    // have happened before this click.
                    if (isFine){
                        selectAnswerUp("1", currentProblem.getOption_temp(),((List<OptionsBean>) curData).get(curPos), curData);
                    }else{
                        selectAnswerUp("2", currentProblem.getOption_temp(),((List<OptionsBean>) curData).get(curPos), curData);
                    }
                    // Hidden at once, so the answer cannot be sent again while the request runs;
                    // onFail shows it again for multiple choice.
                    mul_confirm_button2.setVisibility(View.GONE);
                }
            });
            mul_confirm_button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!Tools.isNull(currentProblem) && !Tools.isNull(currentProblem.getOption_temp())) {
                        if (!currentProblem.getOption_temp().contains(",")) {
                            ToastUtil.showToast(mContext, "多选题正确答案至少有两个！");
                        }
                    }
                }
            });
            // The adapter gets the correct answer and the stored selection. For an answered
            // question, option_temp is seeded from the stored option, so the shown selection and
            // any later grading start from it.
            lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
            List<OptionsBean> options = currentProblem.getOptions();
            lxQuesitonAdapter.setSelectByMultiple(currentProblem.getOption(), currentProblem.getTypeTitle());
            if (!TextUtils.isEmpty(currentProblem.getOption())) {
                lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
                currentProblem.setOption_temp(currentProblem.getOption());
            }

            // Options are handed to the adapter first; notifyOPtions then sets selection and
            // answered state for the current mode and refreshes the list.
            lxQuesitonAdapter.appendAll(options);

            notifyOPtions();
        } else {
            // Single-choice and other types get no confirm buttons; the adapter receives just the
            // answer and the options.
            mul_confirm_button1.setVisibility(View.GONE);
            mul_confirm_button2.setVisibility(View.GONE);
            lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
            List<OptionsBean> options = currentProblem.getOptions();
            lxQuesitonAdapter.appendAll(options);


            notifyOPtions();
        }
    }

    /**
     * Creates the three adapters: notes in a one-column list, title images in a three-column grid
     * and options in a one-column list. initText, initOption and changeSize use these objects, so
     * this must run before a question is drawn.
     */
    private void initList() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        StaggeredGridLayoutManager sg = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        sg.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(sg);
        // Tapping another user's note sends a like for it through giveOtherZan.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                NotesBean bean = (NotesBean) data;
                giveOtherZan(bean);
            }

            @Override
            public void onItemClick(int position, Object data, Object ext) {

            }
        });
        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        StaggeredGridLayoutManager sg2 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        sg2.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(sg2);
        // Tapping a title image opens the full-size gallery at that image; the adapter passes the
        // whole image list as data.
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                showAllImage(position, (List<String>) data);
            }

            @Override
            public void onItemClick(int position, Object data, Object ext) {

            }
        });
        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        lxQuesitonAdapter = new LXFragmentQuesitonV1Adapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager sg1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        sg1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(sg1);

        // Notes are fetched lazily. The first time the scroll view reports it can be pulled up in
        // explanation mode, getNoteList runs, and isFirstGetNotes blocks further calls from
        // scrolling.
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldX, int oldY) {
                if (scrollView.isCanPullUp()) {
                    if (isFirstGetNotes && ((LXDetail_V3Activity) getActivity()).jxStart) {
                        isFirstGetNotes = false;
                        getNoteList();
                    }
                }
            }
        });
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                // Without a purchase, any question at or after feeIndex opens the common pay
                // dialog instead of taking the answer. With feeIndex 20, position 25 shows the
                // dialog and position 19 passes. A negative feeIndex turns the check off.
                // onViewClicked runs the same gate.
                if (Tools.isValidActivity(getActivity())) {
                LXDetail_V3Activity activity = (LXDetail_V3Activity)getActivity();
                if (!activity.isHasBought) {
                if (activity.currentPosition >= activity.feeIndex && activity.feeIndex >= 0) {
                //未购买且已到收费题目，弹出付款对话框

                Tools.showAppDialogOfCommon(ll, activity, "", "100");
                return;
                }
                }
                }
                // In explanation mode a tap only produces a toast and never changes the answer.
                if (((LXDetail_V3Activity) getActivity()).jxStart) {
                    ToastUtil.showToast(getContext(), "解析状态、不能答题");

                } else {
                    // The answered state is read from the activity's lXinfoBean entry at
                    // currentPosition, not from currentProblem. A question whose entry already
                    // holds an option ignores further taps.
                    LXinfoBean.ListsBean listsBean = ((LXDetail_V3Activity) getActivity()).lXinfoBean.getLists().get(((LXDetail_V3Activity) getActivity()).currentPosition);
                    Log.e("答题前：", ((LXDetail_V3Activity) getActivity()).lXinfoBean.toString());
                    if (!TextUtils.isEmpty(listsBean.getOption())){return;}
                    List<OptionsBean> options = (List<OptionsBean>) data;

                    // Multiple choice: the tap toggles the letter in option_temp and remembers
                    // data and position for the confirm button.
                    if (currentProblem.getTypeTitle().equals("多选题")) {
                        curData = data;
                        curPos = position;
                        // option_temp may be null before the first tap, so an empty string is used
                        // in its place.
                        String option_temp = currentProblem.getOption_temp() != null ? currentProblem.getOption_temp() : "";
                        // A letter not yet contained is appended with a comma separator: "" plus A
                        // gives "A", then C gives "A,C". The containment test runs against the
                        // whole string.
                        if (option_temp.equals("") || !option_temp.contains(options.get(position).getOption())) {
                            option_temp += option_temp.equals("") ? options.get(position).getOption() : "," + options.get(position).getOption();
                            options.get(position).setSelect(true);

                        } else {
                            // A letter that is already contained is removed by rebuilding the
                            // string from the other parts: tapping A again on "A,C" gives "C".
                            String[] split = option_temp.split(",");
                            option_temp = "";
                            for (int m = 0; m < split.length; m++) {
                                if (split[m].equals(options.get(position).getOption())) {
                                    continue;
                                }
                                option_temp += option_temp.equals("") ? split[m] : "," + split[m];
                            }
                            ((OptionsBean) ((List) data).get(position)).setSelect(false);
                        }
                        // The new selection is stored on the question and pushed to the adapter,
                        // then the whole list is redrawn to show the selection marks.
                        currentProblem.setOption_temp(option_temp);
                        lxQuesitonAdapter.setSelectByMultiple(option_temp, currentProblem.getTypeTitle());
                        lxQuesitonAdapter.notifyDataSetChanged();
                        // The submit button appears only once at least two letters are chosen;
                        // with one or none, the toast button shows instead.
                        if(option_temp.contains(",")){
                            mul_confirm_button1.setVisibility(View.GONE);
                            mul_confirm_button2.setVisibility(View.VISIBLE);
                        }else{
                            mul_confirm_button1.setVisibility(View.VISIBLE);
                            mul_confirm_button2.setVisibility(View.GONE);
                        }
                    } else {
                        // Other types are graded at once by comparing the tapped letter with the
                        // answer: equal sends state "1", different sends "2".
                        if (TextUtils.equals(currentProblem.getAnswer(), options.get(position).getOption())) {
                            selectAnswerUp("1", options.get(position).getOption(), (options.get(position)), (List<OptionsBean>) data);
                        } else {
                            selectAnswerUp("2", options.get(position).getOption(), (options.get(position)), (List<OptionsBean>) data);
                        }
                    }
                }
            }


            @Override
            public void onItemClick(int position, Object data, Object ext) {

            }
        });
    }
    /**
     * Options list and tapped position from the last multiple-choice tap. The confirm button uses
     * them to pick the bean it marks as selected; curData stays null until the first tap.
     */
    private Object curData=null;
    private int curPos=0;
    /**
     * Sends one answer to the server and records it on success. state is "1" for correct and "2"
     * for wrong, answer is one letter or comma-joined letters, optionBean is the bean to mark
     * selected, and data is the options list whose range is redrawn.
     */
    private void selectAnswerUp(final String state, final String answer, final OptionsBean optionBean, final Object data) {
        // The page index is captured now, so the callback updates the question that was answered
        // even if the pager has moved on in the meantime.
        final int answerPosition = ((LXDetail_V3Activity) getActivity()).currentPosition;
        // Besides answer, answer id and state, the request carries the activity's isValue and
        // isType, the current project's category id and the current time.
        NetUtils.getInstance().exercisesClickOption(answer, currentProblem.getAnswerId(), state, ((LXDetail_V3Activity) getActivity()).isValue, ((LXDetail_V3Activity) getActivity()).isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String state, String extrMsg,String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                // For multiple choice, the confirm button hidden on click is shown again so the
                // user can retry.
                if (mul_confirm_button2 != null && currentProblem.getTypeTitle().equals("多选题")) {
                    mul_confirm_button2.setVisibility(View.VISIBLE);
                }
                // States "2", "4" and "5" log the user out: the saved user is cleared, LOGIN_OUT
                // is posted, and the login screen replaces this activity. "404" does nothing
                // beyond the toast. Every request callback in this class handles failures the same
                // way.
                if (TextUtils.equals("2", state) || TextUtils.equals("4", state) || TextUtils.equals("5", state)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    // The callback can arrive after the fragment has detached, so getActivity is
                    // checked for null first.
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", state)) {
                }
            }

            @Override
            public void onSuccess(String code,String extrMsg, ResultModel result) {
                // On success the option is written into both activity copies, lXinfoBean's list
                // and lists, at the captured index. currentProblem then switches to the lists
                // entry, so later reads see the stored option.
                if (getActivity() != null) {
                    if (((LXDetail_V3Activity) getActivity()).lXinfoBean != null) {
                        ((LXDetail_V3Activity) getActivity()).lXinfoBean.getLists().get(answerPosition).setOption(answer);
                        ((LXDetail_V3Activity) getActivity()).lists.get(answerPosition).setOption(answer);
                        currentProblem = ((LXDetail_V3Activity) getActivity()).lists.get(answerPosition);
                        // Totals are kept as strings: "7" is parsed, increased and stored back as
                        // "8". A correct answer counts in TotalYes and a wrong one in TotalNo.
                        if (TextUtils.equals(state, "1")) {
                            ((LXDetail_V3Activity) getActivity()).lXinfoBean.setTotalYes(Integer.parseInt(((LXDetail_V3Activity) getActivity()).lXinfoBean.getTotalYes()) + 1 + "");
                        } else {
                            ((LXDetail_V3Activity) getActivity()).lXinfoBean.setTotalNo(Integer.parseInt(((LXDetail_V3Activity) getActivity()).lXinfoBean.getTotalNo()) + 1 + "");
                        }

                    if (getActivity() != null) {
                        if (((LXDetail_V3Activity) getActivity()).lXinfoBean != null) {
                            // The adapter is marked answered with the stored option, the chosen
                            // bean is marked selected and the whole options range is redrawn. Then
                            // the answer, explanation and notes are shown, and the question is
                            // added to the activity's thisTimelists.
                            lxQuesitonAdapter.setAnswered(true, ((LXDetail_V3Activity) getActivity()).lXinfoBean.getLists().get(answerPosition).getOption());
                            optionBean.setSelect(true);
                            lxQuesitonAdapter.notifyItemRangeChanged(0, ((List) data).size());
                            showAnswerAndJX();
                            ((LXDetail_V3Activity) getActivity()).thisTimelists.add(currentProblem);
                            if (getActivity() != null) {
                                if (((LXDetail_V3Activity) getActivity()).lXinfoBean != null) {
                                    // With the activity's selfNext set, only a correct answer
                                    // moves on: setCurrentPos and the pager both go to
                                    // answerPosition + 1. After a wrong answer the pager stays on
                                    // this page.
                                    if (((LXDetail_V3Activity) getActivity()).selfNext && TextUtils.equals(state, "1")) {
                                        if (((LXDetail_V3Activity) getActivity()).viewpager != null) {
                                            ((LXDetail_V3Activity) getActivity()).setCurrentPos(answerPosition + 1);
                                            ((LXDetail_V3Activity) getActivity()).viewpager.setCurrentItem(answerPosition + 1);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    }
                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Opens a centred, full-width gallery of the title images starting at the tapped image, and
     * dims the activity window while it is open.
     */
    private void showAllImage(final int position, final List<String> data) {
        View view = View.inflate(getContext(), R.layout.all_image, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // An empty BitmapDrawable background, together with outside-touchable and focusable, lets
        // a touch outside the popup or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // The window is dimmed to alpha 0.1, and the dismiss listener sets it back to 1.
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        MyImageAdapter myImageAdapter = new MyImageAdapter(data, getActivity(), popupWindow);
        viewPager.setAdapter(myImageAdapter);
        viewPager.setCurrentItem(position);
        final TextView currentPosition = (TextView) view.findViewById(R.id.currentPosition);
        // The counter is one-based: the first of three images reads "1/3", and every page change
        // rewrites it.
        currentPosition.setText((position + 1) + "/" + data.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition.setText((position + 1) + "/" + data.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Colours texts and block backgrounds for the dark theme (searchhead text, corner97 blocks,
     * black page) or the light one (dark text, corner33 blocks, corner13 own-note block,
     * line_color page). setViews calls it once with the application's theme flag.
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
     * Scales each text from a base size in sp by the activity's factor: at a factor of 1.2, 15 sp
     * becomes 18 sp and 11 sp becomes 13.2 sp. The option and note adapters get the factor too and
     * are redrawn.
     */
    private void changeSize(double dimension) {
        dbText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * dimension));
        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * dimension));
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * dimension));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * dimension));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        rightText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        rightText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        rightText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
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

    //获取笔记列表，是否笔记等
    private void getNoteList() {
        // Without a question there is no answer id to ask for.
        if (currentProblem == null) {
            return;
        }
        NetUtils.getInstance().getNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String state, String extrMsg,String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                if (TextUtils.equals("2", state) || TextUtils.equals("4", state) || TextUtils.equals("5", state)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", state)) {
                }
            }

            @Override
            public void onSuccess(String state,String extrMsg, ResultModel data) {
                // The note data is stored before any view check, so showWrite and writeBj can use
                // it even when the views are gone.
                currentNoteInfo = (NotesInfo) data.getModel();
                // A null bound view means there is no view to update, so the callback stops once
                // the data is stored.
                if (editBj == null) {
                    return;
                }
                // Any returned note data makes the note block visible; a null model leaves the
                // block as it was.
                if (currentNoteInfo != null) {
                    if (bjLl != null) {
                        bjLl.setVisibility(View.VISIBLE);
                    }
                    if (myBjText == null) {
                        return;
                    }
                    NotesInfo.MyNotesBean myNotes = currentNoteInfo.getMyNotes();
                    List<NotesBean> notes = currentNoteInfo.getNotes();

                    // A non-empty own note shows the edit icon and the own-note row with its text
                    // and like count. Otherwise the write icon shows and the row is hidden.
                    if (myNotes != null && !TextUtils.isEmpty(myNotes.getContent())) {
                        Log.e("||||||||||||||||||||||||||||||||||||||||||| LxDetail_V1Fragment", "比较");
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotes.getContent());
                        myBjText.setText(myNotes.getContent());
                        num.setText(myNotes.getZan());
                        // isStatus "1" puts the jiao icon to the left of the notes title; any
                        // other value removes it.
                        if (TextUtils.equals(myNotes.getIsStatus(), "1")) {
                            setDrawableLeft(bjText, R.mipmap.jiao, true);
                        } else {
                            setDrawableLeft(bjText, R.mipmap.jiao, false);
                        }
                    } else {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    }
                    // Notes of other users fill the list below; an empty or missing list hides
                    // that block.
                    if (notes != null && notes.size() > 0) {
                        allBjLl.setVisibility(View.VISIBLE);
                        // appendAll is called on every reload, after a note is written or liked.
                        // It replaces the rows.
                        bjAdapter.appendAll(notes);
                    } else {
                        allBjLl.setVisibility(View.GONE);
                    }
                }

            }
        }, NotesInfo.class);
    }

    /**
     * Shows or clears the left compound drawable of t. The bounds start at x = -5, so the icon is
     * drawn 5 px wider than its minimum width and begins 5 px left of the usual spot.
     */
    private void setDrawableLeft(TextView t, int drawable, boolean ifShow) {
        Drawable drawable1 = getResources().getDrawable(drawable);
        drawable1.setBounds(-5, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        t.setCompoundDrawables(ifShow ? drawable1 : null, null, null, null);


    }

    /**
     * Sets the alpha of the whole activity window. Popups call it with 0.1 or 0.25 to dim the page
     * and with 1 on dismiss. It does nothing once the fragment is detached.
     */
    public void backgroundAlpha(float bgAlpha) {
        if (getActivity() == null) {
            return;
        }
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Opens the note editor at the bottom of the screen. The theme picks the editor background,
     * and an existing own note is pre-filled with the cursor at its end.
     */
    private void showWrite() {
        View view = View.inflate(getContext(), R.layout.write_bj, null);
        final EditText editText = (EditText) view.findViewById(R.id.edit);
        final TextView num = (TextView) view.findViewById(R.id.num);
        TextView yes = (TextView) view.findViewById(R.id.yes);
        TextView no = (TextView) view.findViewById(R.id.no);
        RelativeLayout ll = (RelativeLayout) view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
            editText.setText(currentNoteInfo.getMyNotes().getContent());
            editText.setSelection(editText.getText().toString().length());
            // The counter counts down from 200: a note of 150 characters shows 剩余50字. The text
            // watcher below keeps it updated after every change.
            num.setText("剩余" + (200 - editText.getText().toString().length()) + "字");
        }
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Anchored at the fragment's ll field; inside this method the local ll from the popup
        // layout shadows that name.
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
                num.setText("剩余" + (200 - s.length()) + "字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text made only of whitespace counts as empty and gives a toast. Otherwise the
                // popup closes and the trimmed text is sent.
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
     * Saves the own note for the current question. The note id is "0" while no own note is known
     * and the existing id otherwise. The chapter id comes from the question, and "0" and an empty
     * string fill the other fixed slots.
     */
    private void writeBj(String s) {
        NetUtils.getInstance().write("0", currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId(), "", s, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String state, String extrMsg,String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                if (TextUtils.equals("2", state) || TextUtils.equals("4", state) || TextUtils.equals("5", state)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", state)) {
                }
            }

            @Override
            public void onSuccess(String state,String extrMsg, ResultModel data) {
                // After saving, the notes are fetched again so the own-note row shows the new
                // text.
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    /**
     * EventBus handler on the main thread with priority 100. Each state is tested on its own, so
     * an event runs only its matching branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            // NOTIFYSIZE carries the new scale factor as a Double in its message.
            changeSize((Double) event.getMessage());
        }
        if (event.getState() == EventBuss.NOTIFYFY) {
            notifyFy();
        }
        if (event.getState() == EventBuss.NOTIFYJX) {
            // NOTIFYJX re-applies the mode from jxStart; it needs a question and a valid fragment
            // first.
            if (currentProblem == null) {
                return;
            }
            if (!Tools.isValidFragment(this)){return;}
            notifyOPtions();
            // For multiple choice in either mode, both confirm buttons are hidden, and an answered
            // question shows its answer and explanation again.
            if (currentProblem.getTypeTitle().equals("多选题")) {
                if (!TextUtils.isEmpty(currentProblem.getOption())) {
                    showAnswerAndJX();
                }
                mul_confirm_button1.setVisibility(View.GONE);
                mul_confirm_button2.setVisibility(View.GONE);
            }
        }
        // NOTIFYCLEAR resets the shown answer through notifyofClear, under the same two checks.
        if (event.getState() == EventBuss.NOTIFYCLEAR) {
            if (currentProblem == null) {
                return;
            }
            if (!Tools.isValidFragment(this)){return;}
            notifyofClear();
        }
    }

    /**
     * Hides the answer, explanation, teacher and note blocks. bjLl stands for all of them: when it
     * is null, the views are not bound and nothing changes.
     */
    public void hideAnswerAndJX() {
        if (bjLl != null) {
            bjLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            jxLl.setVisibility(View.GONE);
            dbLl.setVisibility(View.GONE);
            allBjLl.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the result of an answered question and needs a non-null currentProblem. For multiple
     * choice, the chosen letters appear sorted through Tools.getSortedMyAnswer. Explanation and
     * teacher blocks appear only when they have text or an image. It ends by fetching the notes.
     */
    public void showAnswerAndJX() {
        if (currentProblem.getTypeTitle().equals("多选题")) {
            myAnswerTextPanel.setVisibility(View.VISIBLE);
            myAnswerText.setText("您选择：" + Tools.getSortedMyAnswer(currentProblem.getOption()));
        } else {
            myAnswerTextPanel.setVisibility(View.GONE);
        }
        answerLl.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(currentProblem.getThumbAnswer())&&TextUtils.isEmpty(currentProblem.getAnswerContent())){
            jxLl.setVisibility(View.GONE);
        }else {
            jxLl.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(currentProblem.getThumbTeacher())&&TextUtils.isEmpty(currentProblem.getTeacherContent())){
            dbLl.setVisibility(View.GONE);
        }else {
            dbLl.setVisibility(View.VISIBLE);
        }
        getNoteList();
    }
    /**
     * Returns the question to its unanswered state. Multiple choice gets the toast button back,
     * and the adapter leaves explanation mode and drops selection and answered state. Every option
     * bean is unselected and handed to the adapter again, and the result blocks are hidden.
     */
    private void notifyofClear(){
        if (currentProblem.getTypeTitle().equals("多选题")) {
            mul_confirm_button1.setVisibility(View.VISIBLE);
            mul_confirm_button2.setVisibility(View.GONE);
        }
        lxQuesitonAdapter.setJxButton(false);
        currentProblem.setOption_temp("");
        lxQuesitonAdapter.setSelectByMultiple("", currentProblem.getTypeTitle());
        lxQuesitonAdapter.setAnswered(false, "");
        for (int i = 0; i < currentProblem.getOptions().size(); i++) {
            currentProblem.getOptions().get(i).setSelect(false);
        }
        lxQuesitonAdapter.appendAll(currentProblem.getOptions());
        hideAnswerAndJX();
    }
    /**
     * Each call hides the translation row and switches off the adapter's translation button,
     * whatever the activity's fyStart holds, then redraws the options.
     */
    private void notifyFy() {
        fyRe.setVisibility(View.GONE);
        fyText.setVisibility(View.GONE);
        fyButton.setVisibility(View.GONE);
        lxQuesitonAdapter.setFYButton(false);
        lxQuesitonAdapter.notifyDataSetChanged();
    }

    /**
     * Applies the mode from the activity's jxStart to the option list and result blocks, and ends
     * with a full redraw. Both modes first hand the temporary selection to the adapter.
     */
    private void notifyOPtions() {

        // Explanation mode: the adapter shows its explanation state and is marked answered only
        // when a stored option exists. The note and answer blocks, and any explanation blocks with
        // content, are shown.
        if (((LXDetail_V3Activity) getActivity()).jxStart) {
            lxQuesitonAdapter.setSelectByMultiple(currentProblem.getOption_temp(), currentProblem.getTypeTitle());
            lxQuesitonAdapter.setJxButton(true);
            //解析状态
            //是否有选项,有，说明答过，没有，说明没答过
            if (TextUtils.isEmpty(currentProblem.getOption())) {
                //没有答过,将其设置为没答题状态

                lxQuesitonAdapter.setAnswered( false, "");
                Log.e("-----", "解析状态下未答过" + currentProblem.getOption());
            } else {
                //设置为已答状态
                Log.e("-----", "解析状态下已答过" + currentProblem + currentProblem.getOption());
                lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
            }


            bjLl.setVisibility(View.VISIBLE);
            answerLl.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(currentProblem.getThumbAnswer())&&TextUtils.isEmpty(currentProblem.getAnswerContent())){
                jxLl.setVisibility(View.GONE);
            }else {
                jxLl.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(currentProblem.getThumbTeacher())&&TextUtils.isEmpty(currentProblem.getTeacherContent())){
                dbLl.setVisibility(View.GONE);
            }else {
                dbLl.setVisibility(View.VISIBLE);
            }
        } else {
            //非解析状态
            lxQuesitonAdapter.setSelectByMultiple(currentProblem.getOption_temp(), currentProblem.getTypeTitle());
            lxQuesitonAdapter.setJxButton(false);
            if (TextUtils.isEmpty(currentProblem.getOption())) {
                //未答过，恢复初始状态
                Log.e("||||||||||||||||||||||||||||||||||| LxDetail_V1Fragment", currentProblem.getOption() + ":" + ((LXDetail_V3Activity) getActivity()).jxStart);
                for (int i = 0; i < currentProblem.getOptions().size(); i++) {
                    currentProblem.getOptions().get(i).setSelect(false);
                }
                lxQuesitonAdapter.appendAll(currentProblem.getOptions());
                lxQuesitonAdapter.setAnswered(false, "");
            } else {
                //答过就显示做过的题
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
     * Writes nothing to outState and does not call the superclass.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("|||||||||||||||||||||||||||||||||||||||||||||||||||||||||",position+":"+this.getClass().toString()+":onDestroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("|||||||||||||||||||||||||||||||||||||||||||||||||||||||||",position+":"+this.getClass().toString()+":onDetach");
        // Releases the root view, empties the note and title lists and clears their listeners,
        // then unregisters from EventBus, balancing the registration in setViews.
        if (rootView != null) {
            rootView=null;
        }
        // allRecyclerview is released only when bjAdapter exists, that is, after initList has run.
        if (bjAdapter != null) {
            if (allRecyclerview!=null) {
                allRecyclerview.setAdapter(null);
                allRecyclerview.clearOnChildAttachStateChangeListeners();
                allRecyclerview.clearOnScrollListeners();
                allRecyclerview=null;
            }
        }
        if(titleRecyclerView!=null){
            titleRecyclerView.setAdapter(null);
            titleRecyclerView.clearOnScrollListeners();
            titleRecyclerView.clearOnChildAttachStateChangeListeners();
            titleRecyclerView=null;
        }
        EventBus.getDefault().unregister(this);
    }
    @Override
    public int getRootViewId() {
        return R.layout.lx_fragment_v1;
    }

    /**
     * Registers for EventBus unless already registered, builds the adapters and listeners through
     * initList, and applies the theme colours.
     */
    @Override
    public void setViews() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        // The isRegistered check stops a repeated setViews from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initList();

        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void initData() {

    }

    /**
     * Likes another user's note on the current question and reloads the notes on success.
     */
    private void giveOtherZan(NotesBean data) {
        //点赞别人笔记
        NetUtils.getInstance().zan(currentProblem.getAnswerId(), data.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String state, String extrMsg,String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                if (TextUtils.equals("2", state) || TextUtils.equals("4", state) || TextUtils.equals("5", state)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", state)) {
                }
            }

            @Override
            public void onSuccess(String state,String extrMsg, ResultModel data) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Shared click handler for the explanation and teacher images, the translation button, the
     * pass label and the edit-note icon. The paywall check from the option handler runs first for
     * each of them.
     */
    @OnClick({R.id.jx_text, R.id.db_text, R.id.fy_button, R.id.type, R.id.editBj})
    public void onViewClicked(View view) {
        if (Tools.isValidActivity(getActivity())) {
            LXDetail_V3Activity activity = (LXDetail_V3Activity) getActivity();
            if (!activity.isHasBought) {
                if (activity.currentPosition >= activity.feeIndex && activity.feeIndex >= 0) {
                    Tools.showAppDialogOfCommon(ll, activity, "", "100");
                    return;
                }
            }
        }
        switch (view.getId()) {
            case R.id.editBj:
                showWrite();
                break;
            case R.id.jx_text:
                showBigImage(currentProblem.getThumbAnswer());
                break;
            case R.id.db_text:
                showBigImage(currentProblem.getThumbTeacher());
                break;
            // The translation button flips the activity's fyStart and posts NOTIFYFY, which
            // reaches every registered subscriber.
            case R.id.fy_button:
                ((LXDetail_V3Activity) getActivity()).fyStart = !((LXDetail_V3Activity) getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            case R.id.type:
                setAnswerState();
                break;
        }
    }

    /**
     * Shows the given image in a zoomable PhotoView, up to 10 times, inside a centred popup over a
     * dimmed window. A tap on the image closes it, and a failed load shows the logo.
     */
    private void showBigImage(String thumbAnswer) {
        View view = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.image);
        photoView.enable();
        photoView.setMaxScale(10f);
        Glide.with(getContext()).load(thumbAnswer).error(R.mipmap.logo_sim).into(photoView);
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
     * Toggles the pass mark of the question on the server; on success it flips isPass and the pass
     * count locally.
     */
    private void setAnswerState() {
        //答案通过设置
        NetUtils.getInstance().actSavePass(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String state, String extrMsg,String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                if (TextUtils.equals("2", state) || TextUtils.equals("4", state) || TextUtils.equals("5", state)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", state)) {
                }
            }

            @Override
            public void onSuccess(String state,String extrMsg, ResultModel data) {
                // Without the bound label, the callback leaves the question unchanged.
                if (type == null) {
                    return;
                }
                // Flip example: isPass "1" with 12 passes becomes "0" with 11 and the grey style.
                // Any other value becomes "1" with one more pass and the white-on-corner40 style,
                // the same pairing initText uses.
                if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
                    //如果是pass，则改为0,同时改变textview的内容
                    currentProblem.setIsPass("0");
                    currentProblem.setPassNums(currentProblem.getPassNums() - 1);
                    type.setText("我考过" + " " + currentProblem.getPassNums());
                    type.setBackgroundResource(R.drawable.corner44);
                    type.setTextColor(getResources().getColor(R.color.colorgrytext));
                } else {
                    //否则改为1，同时改变textview的内容
                    currentProblem.setIsPass("1");
                    currentProblem.setPassNums(currentProblem.getPassNums() + 1);
                    type.setText("我考过" + " " + currentProblem.getPassNums());
                    type.setBackgroundResource(R.drawable.corner40);
                    type.setTextColor(getResources().getColor(R.color.white));
                }
            }
        }, LXinfoBean.class);
    }
}
