/*
 * Shows one problem from a wrong-answer review: its title, options, correct answers, error rate,
 * images, the jx and db sections and user notes. All content comes from a
 * ProblemAndAnswerSheet.ListsBean that is passed in through setCurrentProblem. setViews builds the
 * three list adapters and applies the theme, and onViewCreated then fills the views from the
 * problem using the host activity's fyStart, jxStart and dimension. The host
 * PaperCommonWrongDetailActivity owns those shared values, and this fragment redraws when EventBus
 * delivers size, fy, jx and clear events. Notes load lazily through NetUtils and reload after each
 * zan or save, and the pass badge changes only after the server call succeeds.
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
import com.lanravan.koalaflight.local_activity.PaperCommonWrongDetailActivity;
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

public class PaperCommonCheckWrongDetailFragment extends BaseFragment {
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.db_text)
    ImageView dbImage;
    @BindView(R.id.dbText)
    TextView dbText;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.rightText1)
    TextView rightText1;
    @BindView(R.id.rightText2)
    TextView rightText2;
    @BindView(R.id.rightText3)
    TextView rightText3;
    @BindView(R.id.mul_confirm_button2)
    Button mul_confirm_button2;
    @BindView(R.id.mul_confirm_button1)
    Button mul_confirm_button1;
    /**
     * Holds the last notes response from getNoteList and stays null until a fetch succeeds. While
     * it is null, showWrite opens an empty editor and writeBj sends "0" as the note id.
     */
    private NotesInfo currentNoteInfo;
    /**
     * Option list adapter, created in initList. initOption, notifyFy, changeSize and the event
     * handler all use it, so setViews must have run before any of them.
     */
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    /**
     * Problem on screen, set by the host. While it is null no content is bound and onDataSynEvent
     * handles only size events. Several methods write to this object: its option, option_temp,
     * isPass, passNums and the options' select flags.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    private TitleImageAdapter titleImageAdapter;
    private BJAdapter bjAdapter;
    /**
     * Lets the scroll listener fetch notes at most once per fragment instance. showAnswerAndJX, a
     * zan and a saved note still fetch again regardless of it.
     */
    private boolean isFirstGetNotes = true;
    /**
     * Scales each text view from a fixed base sp size, with dimension as a multiplier. For
     * example, 1.2 turns the 15 sp title into 18 sp and the 11 sp labels into 13.2 sp. The option
     * and note adapters get the same factor and are redrawn so their rows match.
     */
    private void changeSize(double dimension) {
        dbText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14*dimension));
        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14*dimension));
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11*dimension));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11*dimension));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15*dimension));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15*dimension));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15*dimension));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15*dimension));
        type.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15*dimension));
        wrongText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12*dimension));
        wrongLv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12*dimension));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14*dimension));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15*dimension));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15*dimension));
        lxQuesitonAdapter.setTextSize(dimension);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(dimension);
        bjAdapter.notifyDataSetChanged();
    }
    private Object curData = null;
    private int curPos = 0;

    /**
     * Only stores the reference and redraws nothing. It must be called before onViewCreated for
     * the problem to appear.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem) {
        this.currentProblem = currentProblem;
    }

    /**
     * Creates the three adapters empty and wires their clicks. A note row sends giveOtherZan, a
     * thumbnail opens the image pager at the tapped index, and reaching the bottom of the scroll
     * view loads notes once while jx mode is on.
     */
    private void initList() {
        bjAdapter = new BJAdapter(getActivity(),null);
        allRecyclerview.setAdapter(bjAdapter);
        // A one-column vertical staggered grid lays the notes out as a plain list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                // The note adapter passes the tapped NotesBean as data; the cast fails for any
                // other type.
                NotesBean notesBean = (NotesBean) data;
                giveOtherZan(notesBean);
            }

            @Override
            public void onItemClick(int position, Object data, Object data2) {

            }
        });
        titleImageAdapter = new TitleImageAdapter(this.getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        // Three columns for the problem's thumbnails.
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(staggeredGridLayoutManager1);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                // The thumbnail click passes the full list of image paths as data, so the pager
                // can page through every image, starting at the tapped position.
                showAllImage(position, (List<String>) data);
            }

            @Override
            public void onItemClick(int position, Object data, Object data2) {

            }
        });
        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations were turned off just above, so the option rows redraw without the
        // cross-fade when notifyDataSetChanged marks answers.
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager2.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(staggeredGridLayoutManager2);
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {
                // isCanPullUp comes from StretBackScrollView. Notes load only when it reports
                // true, isFirstGetNotes is still set and the host's jxStart is on. The flag is
                // cleared before the request is sent, so scrolling does not retry a failed fetch.
                if (scrollView.isCanPullUp()&&isFirstGetNotes){
                    // The cast assumes the host is PaperCommonWrongDetailActivity; any other host
                    // throws ClassCastException here and in every other such cast in this class.
                    if (((PaperCommonWrongDetailActivity) getActivity()).jxStart){
                        isFirstGetNotes = false;
                        getNoteList();
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields and the @OnClick handler to this view; nothing that touches a bound
        // view works before this line.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Sets up the options and confirm buttons. For the multiple-choice type, the adapter gets the
     * saved selection and the buttons show or hide depending on whether the problem was already
     * answered. For any other type, both buttons hide and the adapter shows the right answer at
     * once.
     */
    private void initOption() {
        // getTypeTitle must be non-null, because equals is called on it.
        if (currentProblem.getTypeTitle().equals("多选题")){
            mul_confirm_button1.setVisibility(View.VISIBLE);
            // A saved option means the problem was already answered, so both confirm buttons hide.
            // Otherwise only button1 is made visible here, and button2 keeps the visibility it
            // already had.
            if (!TextUtils.isEmpty(currentProblem.getOption())){
                mul_confirm_button1.setVisibility(View.GONE);
                mul_confirm_button2.setVisibility(View.GONE);
            }
            mul_confirm_button2.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // option_temp holds the selection in progress as comma-separated
                            // answers. A selection without a comma, meaning a single answer, shows
                            // the toast instead.
                            if (currentProblem.getOption_temp().contains(",")){
                                // The selection is stored as the problem's option before it is
                                // compared, so it is saved even when it does not match.
                                currentProblem.setOption(currentProblem.getOption_temp());
                                // A length mismatch ends the check early: "A,B" against the answer
                                // "A,B,C" differs in length and returns. With equal lengths, every
                                // correct answer must appear among the selected ones, so a
                                // selection "B,A" matches the answer "A,B".
                                if (currentProblem.getAnswer().length() != currentProblem.getOption_temp().length()) {
                                    return;
                                }
                                String answer = currentProblem.getAnswer();
                                String options = currentProblem.getOption_temp();
                                String[] answers = answer.split(",");
                                String[] options_arr = options.split(",");
                                for (String o : answers) {
                                    boolean isEquals = false;
                                    for (String s : options_arr) {
                                        if (o.equals(s)) {
                                            isEquals = true;
                                            break;
                                        }
                                    }
                                    if (!isEquals) {
                                        return;
                                    }
                                }
                            }else {
                                ToastUtil.showToast(mContext,"多选题正确答案至少有两个！");
                            }
                        }
                    }
            );
            mul_confirm_button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // button1 only warns, when the selection is empty or holds a single answer; a
                    // valid selection does nothing here.
                    if (TextUtils.isEmpty(currentProblem.getOption_temp()) || !currentProblem.getOption_temp().contains(",")){
                        ToastUtil.showToast(mContext,"多选题正确答案至少有两个！");
                    }
                }
            });
            // Hands the saved option and the type title to the adapter so it can show the earlier
            // selection.
            lxQuesitonAdapter.setSelectByMultiple(currentProblem.getOption(),currentProblem.getTypeTitle());
            if (!TextUtils.isEmpty(currentProblem.getOption())){
                lxQuesitonAdapter.setAnswered(true,currentProblem.getOption());
                // Copies the saved answer into option_temp, so the in-progress selection that the
                // confirm handler reads starts from it.
                currentProblem.setOption_temp(currentProblem.getOption());
            }
            lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());

            List<OptionsBean> list = currentProblem.getOptions();
            lxQuesitonAdapter.appendAll(list);
        }else {
            mul_confirm_button1.setVisibility(View.GONE);
            mul_confirm_button2.setVisibility(View.GONE);

            lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());

            List<OptionsBean> list = currentProblem.getOptions();
            lxQuesitonAdapter.appendAll(list);
            // For types other than multiple choice, the adapter reveals the correct answer at
            // once.
            lxQuesitonAdapter.showRight(true);
        }

    }

    /**
     * Fills the answer labels, title, error rate, type label, pass badge and thumbnails from the
     * problem. getAnswer must be non-null. The answer string is split on commas across up to four
     * labels: "A,C,D" sets rightText to A, rightText1 to C and rightText2 to D, and hides
     * rightText3. A fifth answer or later is not shown.
     */
    private void initText() {
        String answers = currentProblem.getAnswer();
        // A single answer with no comma fills rightText alone and hides the other three labels.
        if (answers.contains(",")){
            String[] answerss = answers.split(",");
            rightText.setText(answerss[0]);
            if (answerss.length>=2){
                rightText1.setVisibility(View.VISIBLE);
                rightText1.setText(answerss[1]);
            }else {
                rightText1.setVisibility(View.GONE);
            }
            if (answerss.length>=3){
                rightText2.setVisibility(View.VISIBLE);
                rightText2.setText(answerss[2]);
            }else {
                rightText2.setVisibility(View.GONE);
            }
            if (answerss.length>=4){
                rightText3.setVisibility(View.VISIBLE);
                rightText3.setText(answerss[3]);
            }else {
                rightText3.setVisibility(View.GONE);
            }
        }else {
            rightText.setText(currentProblem.getAnswer());
            rightText1.setVisibility(View.GONE);
            rightText2.setVisibility(View.GONE);
            rightText3.setVisibility(View.GONE);
        }

        // The title goes through RSADataUtils.signData before it is displayed, and notifyFy does
        // the same with the English title.
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        wrongLv.setText(currentProblem.getErrorRate());
        addrPlace.setText(currentProblem.getTypeTitle());

        // An isPass of "1" gives the corner40 badge with white text; any other value, null
        // included, gives corner44 with grey text. Both show passNums, the same count that
        // setAnswerState changes.
        if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
            type.setText("我考过 "+currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner40);
            type.setTextColor(getResources().getColor(R.color.white));
        } else {
            type.setText("我考过 "+currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner44);
            type.setTextColor(getResources().getColor(R.color.colorgrytext));
        }
        // A null or empty thumbnail list hides the image grid.
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }
    }
    /**
     * Applies dark or light text colors and section backgrounds. It runs only from setViews, so a
     * theme change takes effect only on a view built later.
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
    @OnClick({ R.id.fy_button, R.id.jx_text, R.id.db_text, R.id.editBj, R.id.type})
    public void onViewClicked(View view) {
        // Handles all five bound clicks.
        switch (view.getId()) {
            // Flips the host's shared fyStart and posts NOTIFYFY. This fragment, and any other
            // subscriber, redraws from that event through notifyFy, not from this click directly.
            case R.id.fy_button:
                ((PaperCommonWrongDetailActivity) getActivity()).fyStart = !((PaperCommonWrongDetailActivity) getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            case R.id.jx_text:
                // jx_text is bound to jxImage; tapping it opens the jx image full screen, and
                // db_text opens the db image the same way.
                showBigImage(currentProblem.getThumbAnswer());
                break;
            case R.id.db_text:
                showBigImage(currentProblem.getThumbTeacher());
                break;
            case R.id.editBj:
                // Opens the note editor, prefilled from currentNoteInfo when a note was loaded.
                showWrite();
                break;
            case R.id.type:
                // Tapping the pass badge sends the toggle to the server; the badge changes only
                // when that call succeeds.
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
        // Without a problem set through setCurrentProblem before the view exists, no content is
        // bound, and the event handler only applies the text size.
        if (currentProblem != null) {
            // initOption fills the adapter before notifyFy and changeSize redraw it.
            initOption();
            initText();
            notifyFy();
            initJx();
            // Applies the host's current dimension, so a fragment created after a size change
            // starts at the same scale as the others.
            changeSize(((PaperCommonWrongDetailActivity)getActivity()).dimension);
        }
    }

    /**
     * Shows or hides the answer area according to the host's jxStart. With jx on, the jx section
     * and the db section each show only when it has an image or text; with jx off, all four
     * containers hide. Inside each section the text and image views hide on their own when empty,
     * and both images load through Glide in either case.
     */
    private void initJx() {
        if(((PaperCommonWrongDetailActivity)getActivity()).jxStart){
            bjLl.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(currentProblem.getThumbAnswer()) && TextUtils.isEmpty(currentProblem.getAnswerContent())) {
                jxLl.setVisibility(View.GONE);
            } else {
                jxLl.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(currentProblem.getThumbTeacher())&&TextUtils.isEmpty(currentProblem.getTeacherContent())) {
                dbLl.setVisibility(View.GONE);
            } else {
                dbLl.setVisibility(View.VISIBLE);
            }
            answerLl.setVisibility(View.VISIBLE);
        }else {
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
        // Uses Glide's RequestListener<String, GlideDrawable> callbacks. Returning false from both
        // lets Glide still put the drawable or the logo_sim error image into the view.
        Glide.with(getActivity()).load(currentProblem.getThumbAnswer()).placeholder(
                R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // Stops, still returning false, when the bound field is null.
                if (jxImage == null) return false;

                if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    // FIT_XY stretches the drawable to the height computed below. Since that
                    // height keeps the image's aspect ratio, the stretch is even in both
                    // directions.
                    jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }

                // waitForWidth receives a lambda that repeats this call with the same arguments.
                // When it returns true, this call ends without sizing, and sizing is left to that
                // repeat.
                if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                    return false;
                }
                ViewGroup.LayoutParams vp = jxImage.getLayoutParams();

                // The image is scaled to the width of the view's content area while keeping its
                // aspect ratio. For example, with a 600 px content width and an 800x400 image, the
                // scale is 0.75 and the height is 300 plus vertical padding. A view that is not
                // laid out yet is sized once the first layout gives it a width.
                int bw = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                float scale = (float) bw / (float) resource.getIntrinsicWidth();

                vp.height = Math.round(resource.getIntrinsicHeight() * scale) + jxImage.getPaddingTop() + jxImage.getPaddingBottom();

                jxImage.setLayoutParams(vp);
                return false;
            }
        }).into(jxImage);
        // The db image is handled exactly like the jx image. For example, a 1000x500 image in a
        // 500 px content width gives a scale of 0.5 and a height of 250 plus vertical padding.
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher()).placeholder(
                R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                if (dbImage == null) return false;

                // FIT_XY is set for the same reason as on jxImage: the computed height already
                // keeps the aspect ratio.
                if (dbImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    dbImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }

                // Same deferral as for jxImage; a true result ends this call before the height is
                // computed.
                if (ImageUtil.waitForWidth(dbImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                    return false;
                }
                ViewGroup.LayoutParams vp = dbImage.getLayoutParams();

                int bw = dbImage.getWidth() - dbImage.getPaddingLeft() - dbImage.getPaddingRight();
                float scale = (float) bw / (float) resource.getIntrinsicWidth();

                vp.height = Math.round(resource.getIntrinsicHeight() * scale) + dbImage.getPaddingTop() + dbImage.getPaddingBottom();

                dbImage.setLayoutParams(vp);
                return false;
            }
        }).into(dbImage);

    }

    @Override
    public void setViews() {
        // With a fixed size and nested scrolling off, the notes list scrolls along with the
        // enclosing StretBackScrollView instead of on its own.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initList();
        // The dark-theme flag is read once here; initView is not called again while this view
        // lives.
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public int getRootViewId() {
        // Names the lx_fragment layout, whose view ids the @BindView fields refer to.
        return R.layout.lx_fragment;
    }

    /**
     * priority 100 makes EventBus deliver to this subscriber ahead of lower-priority ones in the
     * same thread mode, on the main thread. Size events apply even with no problem set; every
     * other state needs currentProblem.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            // The event message must be a boxed Double, since any other type fails this cast.
            changeSize((double) event.getMessage());
        }
        if (currentProblem == null) {
            return;
        }
        if(event.getState()==EventBuss.NOTIFYFY){
            notifyFy();
        }
        if(event.getState()==EventBuss.NOTIFYJX){
            // Reads jxStart from the host, which must have set it before posting NOTIFYJX.
            if(((PaperCommonWrongDetailActivity)getActivity()).jxStart){
                // With jx on, the adapter marks answers and restores the saved option when there
                // is one. The jx and db sections follow the same content rules as initJx.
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
                if (TextUtils.isEmpty(currentProblem.getThumbAnswer()) && TextUtils.isEmpty(currentProblem.getAnswerContent())) {
                    jxLl.setVisibility(View.GONE);
                } else {
                    jxLl.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(currentProblem.getThumbTeacher())&&TextUtils.isEmpty(currentProblem.getTeacherContent())) {
                    dbLl.setVisibility(View.GONE);
                } else {
                    dbLl.setVisibility(View.VISIBLE);
                }
            }else {
                // With jx off, the adapter still keeps a saved option marked, but every answer
                // container hides.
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
            // One redraw covers both branches after the adapter flags change.
            lxQuesitonAdapter.notifyDataSetChanged();
        }
        // Resets the problem. Every option's select flag is cleared on the shared problem object,
        // the options are handed to the adapter again and the answer sections hide. getOption is
        // left unchanged, so a later NOTIFYJX with jx on restores the saved choice.
        if(event.getState()==EventBuss.NOTIFYCLEAR){
            lxQuesitonAdapter.setJxButton(false);
            lxQuesitonAdapter.setAnswered(false,"");
            // getOptions must be non-null here, or the loop throws.
            for (int j = 0; j < currentProblem.getOptions().size(); j++) {

                currentProblem.getOptions().get(j).setSelect(false);
            }
            lxQuesitonAdapter.appendAll(currentProblem.getOptions());
            hideAnswerAndJX();
        }

    }

    /**
     * Decides how the English-title section shows, in three cases. A current project with classify
     * type "2" hides every fy view. A problem with isOnEn "1" shows the fy toggle, and the English
     * title too when the host's fyStart is on. In all other cases every fy view hides. Each path
     * also tells the option adapter whether fy is on and redraws it.
     */
    private void notifyFy() {
        // The project check runs first, so classify type "2" overrides the problem's own isOnEn.
        // getCurrentProject and its classify type must be non-null.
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
            if(((PaperCommonWrongDetailActivity)getActivity()).fyStart){
                // The English title is set only when fy is on; when fy is off the old text stays,
                // hidden inside fyRe.
                webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
                lxQuesitonAdapter.setFYButton(true);
                // With fyStart on but an empty English title, the fy box stays hidden while the
                // adapter still switches fy on.
                fyRe.setVisibility(TextUtils.isEmpty(currentProblem.getTitleEn()) ? View.GONE : View.VISIBLE);
                // The button image shows the action a tap will take: fy_off while fy is shown,
                // fy_on while it is hidden.
                fyButton.setBackgroundResource(R.mipmap.fy_off);
            }else {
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
     * Hides the note, answer, jx and db containers together; NOTIFYCLEAR calls it.
     */
    public void hideAnswerAndJX(){
        bjLl.setVisibility(View.GONE);
        answerLl.setVisibility(View.GONE);
        jxLl.setVisibility(View.GONE);
        dbLl.setVisibility(View.GONE);
    }

    /**
     * Reveals the answer and shows jx and db by the same content rules as initJx, then fetches
     * notes, which shows bjLl on success. Unlike initJx, it does not check jxStart.
     */
    public void showAnswerAndJX(){
        answerLl.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(currentProblem.getThumbAnswer()) && TextUtils.isEmpty(currentProblem.getAnswerContent())) {
            jxLl.setVisibility(View.GONE);
        } else {
            jxLl.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(currentProblem.getThumbTeacher())&&TextUtils.isEmpty(currentProblem.getTeacherContent())) {
            dbLl.setVisibility(View.GONE);
        } else {
            dbLl.setVisibility(View.VISIBLE);
        }
        getNoteList();
    }

    /**
     * Puts the drawable at the left of the text when checked, or removes any left drawable when
     * not. Bounds running from -5 to the minimum width move the icon's left edge 5 px left and
     * widen it by 5 px.
     */
    private void setDrawableLeft(TextView textView, int drawableId, boolean ischecked) {
        Drawable checko = getResources().getDrawable(drawableId);
        checko.setBounds(-5, 0, checko.getMinimumWidth(),
                checko.getMinimumHeight());
        textView.setCompoundDrawables(ischecked ? checko : null, null, null, null);
    }

    /**
     * Fetches notes for the problem's answerId with the current time and parses the reply as
     * NotesInfo. On success it stores the reply, shows bjLl and fills both my note and other
     * users' notes. On failure it shows the reason and, for session codes, logs the user out.
     */
    private void getNoteList() {
        NetUtils.getInstance().getKQCCNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String error, String reason) {
                if (!TextUtils.isEmpty(reason)) {
                    ToastUtil.showToast(getContext(), reason);
                }
                // Codes 2, 4 and 5 clear the saved user, post LOGIN_OUT, finish the host and open
                // LoginActivity. giveOtherZan, writeBj and setAnswerState handle failures the same
                // way.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    // The callback can arrive after the fragment is detached, so the finish and
                    // the login screen only run while an activity is attached.
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                    return;
                } else if (TextUtils.equals("404", code)){
                }
            }

            @Override
            public void onSuccess(String code, String error, ResultModel result) {
                // A null model ends the update before any view changes, and currentNoteInfo is
                // then null as well.
                currentNoteInfo = (NotesInfo) result.getModel();
                if (currentNoteInfo == null) {
                    return;
                }
                if (bjLl != null) {
                    bjLl.setVisibility(View.VISIBLE);
                }
                if (editBj == null) {
                    return;
                }
                NotesInfo.MyNotesBean myNote = currentNoteInfo.getMyNotes();
                List<NotesBean> otherNotes = currentNoteInfo.getNotes();
                // A note with content switches the edit icon to editbj and shows the note text and
                // its zan count. An isStatus of "1" adds the jiao drawable to bjText; any other
                // value removes it.
                if (myNote != null && !TextUtils.isEmpty(myNote.getContent())) {
                    editBj.setBackgroundResource(R.mipmap.editbj);
                    myBjLl.setVisibility(View.VISIBLE);
                    myBjText.setText(myNote.getContent());
                    num.setText(myNote.getZan());
                    if (TextUtils.equals(myNote.getIsStatus(), "1")) {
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
                // A null or empty list of other notes hides that section and leaves bjAdapter
                // untouched.
                if (otherNotes != null && otherNotes.size() > 0){
                    allBjLl.setVisibility(View.VISIBLE);
                    // Other users' notes replace the rows on each reload after a like or a save.
                    bjAdapter.appendAll(otherNotes);
                } else {
                    allBjLl.setVisibility(View.GONE);
                }
            }
        },NotesInfo.class);
    }

    private void giveOtherZan(NotesBean notesBean) {
        // Sends zanKQCC for the tapped note against the problem's answerId. On success the whole
        // note list is fetched again, so counts come from the server rather than being changed
        // locally.
        NetUtils.getInstance().zanKQCC(currentProblem.getAnswerId(), notesBean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String error, String reason) {
                if (!TextUtils.isEmpty(reason)) {
                    ToastUtil.showToast(getContext(), reason);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                    return;
                } else if (TextUtils.equals("404", code)){
                }
            }

            @Override
            public void onSuccess(String code, String error, ResultModel result) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    /**
     * 设置窗口背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole host window, not a separate dim layer: 0.1 under the
        // image pop-ups, 0.25 under the note editor and 1 again on dismiss. getActivity must be
        // non-null.
        WindowManager.LayoutParams lp = getActivity().getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 显示大图
     *
     * @param path
     */
    private void showBigImage(String path) {
        // Opens one image in a zoomable PhotoView pop-up centered over ll, with zoom up to 10x. A
        // tap on the image or outside closes it, and the dismiss listener restores the window's
        // alpha.
        View inflate = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView photoView = (PhotoView) inflate.findViewById(R.id.image);
        photoView.enable();
        photoView.setMaxScale(10);
        Glide.with(getContext()).load(path).error(R.mipmap.logo_sim).into(photoView);
        final PopupWindow bottomPopWindow = new PopupWindow(inflate,
                ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.WRAP_CONTENT);
        bottomPopWindow.setAnimationStyle(R.style.Animation_Center);

        bottomPopWindow.setOutsideTouchable(true);
        bottomPopWindow.setFocusable(true);
        // PopupWindow needs a background drawable for outside touches to dismiss it on older
        // Android versions.
        bottomPopWindow.setBackgroundDrawable(new BitmapDrawable());
        bottomPopWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        bottomPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomPopWindow.dismiss();
            }
        });
    }

    /**
     * 显示所有大图
     *
     * @param path
     */
    private void showAllImage(int position, List<String> path) {
        // Pages through every thumbnail in a centered pop-up, starting at the tapped position.
        // MyImageAdapter is given the pop-up along with the paths.
        View inflate = View.inflate(getContext(), R.layout.all_image, null);
        final PopupWindow bottomPopWindow = new PopupWindow(inflate,
                ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.WRAP_CONTENT);
        bottomPopWindow.setAnimationStyle(R.style.Animation_Center);

        bottomPopWindow.setOutsideTouchable(true);
        bottomPopWindow.setFocusable(true);
        bottomPopWindow.setBackgroundDrawable(new BitmapDrawable());
        bottomPopWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        bottomPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        ViewPager viewPager = (ViewPager) inflate.findViewById(R.id.viewpager);
        viewPager.setAdapter(new MyImageAdapter(path, getActivity(), bottomPopWindow));
        viewPager.setCurrentItem(position);
        //设置当前页面上方显示的页数
        TextView currentPosition = inflate.findViewById(R.id.currentPosition);
        // The counter is one-based: position 0 of five images shows "1/5", and onPageSelected
        // keeps it current as pages change.
        currentPosition.setText(position + 1 + "/" + path.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition.setText(i + 1 + "/" + path.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Opens the note editor pop-up at the bottom, prefilled with my note when one was loaded and
     * with the cursor at its end. The counter shows 200 minus the current length, so a
     * 50-character note shows 150.
     */
    private void showWrite() {
        View inflate = View.inflate(getContext(), R.layout.write_bj, null);
        EditText editText = (EditText) inflate.findViewById(R.id.edit);
        TextView number = (TextView) inflate.findViewById(R.id.num);
        TextView yes = (TextView) inflate.findViewById(R.id.yes);
        TextView no = (TextView) inflate.findViewById(R.id.no);
        // This local ll is the pop-up's own layout and hides the fragment's field of the same name
        // inside this method.
        RelativeLayout ll = inflate.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
            editText.setText(currentNoteInfo.getMyNotes().getContent());
            editText.setSelection(editText.getText().toString().length());
            // The counter is set only when prefilled; for an empty editor it keeps the layout's
            // text until the first edit.
            number.setText("剩余" + (200 - editText.getText().toString().length()) + "字");
        }
        final PopupWindow bottomPopWindow = new PopupWindow(inflate,
                ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.WRAP_CONTENT);
        bottomPopWindow.setAnimationStyle(R.style.Animation_Bottom);

        bottomPopWindow.setOutsideTouchable(true);
        bottomPopWindow.setFocusable(true);
        bottomPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // this.ll is the fragment's container, used as the anchor instead of the pop-up's local
        // ll.
        bottomPopWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);

        backgroundAlpha(0.25f);
        bottomPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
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
                number.setText("剩余" + (200 - s.length()) + "字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty or whitespace-only text is rejected with a toast, and the trimmed text is
                // what gets saved.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                    return;
                }
                // The pop-up closes before the request, so a failed save only shows a toast and
                // the typed text is gone.
                bottomPopWindow.dismiss();
                writeBj(editText.getText().toString().trim());
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomPopWindow.dismiss();
            }
        });
    }


    /**
     * Saves the note through write_v2. The note id is "0" when no note info or no own note was
     * loaded, and the chapter id is "0" when the problem has none. On success the notes reload,
     * which refreshes the edit icon and my note's text.
     */
    private void writeBj(String trim) {
        NetUtils.getInstance().write_v2("1",currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId() == null ? "0" : currentProblem.getChapterId(), "", trim, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String error, String reason) {
                if (!TextUtils.isEmpty(reason)) {
                    ToastUtil.showToast(getContext(), reason);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                    return;
                } else if (TextUtils.equals("404", code)){
                }
            }

            @Override
            public void onSuccess(String code, String error, ResultModel result) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    private void setAnswerState() {
        // Sends the pass toggle for the problem's answerId. Only on success does it flip isPass,
        // change passNums by one and restyle the badge as initText does. For example, isPass "1"
        // with 8 passes becomes "0" with 7, and the badge turns grey.
        NetUtils.getInstance().actSavePassKQCC(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String error, String reason) {
                if (!TextUtils.isEmpty(reason)) {
                    ToastUtil.showToast(getContext(), reason);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                    return;
                } else if (TextUtils.equals("404", code)){
                }
            }

            @Override
            public void onSuccess(String code, String error, ResultModel result) {
                // Stops if the bound badge is null, leaving the problem unchanged even though the
                // server accepted the toggle.
                if (type == null) {
                    return;
                }
                if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
                    currentProblem.setIsPass("0");
                    currentProblem.setPassNums(currentProblem.getPassNums()-1);
                    type.setText("我考过 "+currentProblem.getPassNums());
                    type.setBackgroundResource(R.drawable.corner44);
                    type.setTextColor(getResources().getColor(R.color.colorgrytext));
                } else {
                    currentProblem.setIsPass("1");
                    currentProblem.setPassNums(currentProblem.getPassNums()+1);
                    type.setText("我考过 "+currentProblem.getPassNums());
                    type.setBackgroundResource(R.drawable.corner40);
                    type.setTextColor(getResources().getColor(R.color.white));
                }
            }
        }, LXinfoBean.class);

    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
