/*
 * Shows one practice question as a page inside IconLXDetail_V1Activity: the title, option list,
 * answer, analysis text and image, the user's own note and other users' notes, and the question
 * audio. The host hands in the question with setCurrentProblem, and onViewCreated fills the views
 * only if a question was set by then. Tapping an option sends it through NetUtils; on success the
 * fragment writes the option into the host's lXinfoBean and lists, updates the totals, shows the
 * answer block and loads notes. The fragment reads and writes shared host fields (currentPosition,
 * fyStart, ywStart, jxStart, selfNext, dimension, thisTimelists) through casts of getActivity(),
 * and EventBus events change text size, refresh or clear the answered state, or start audio when
 * this page is selected. Every network failure with error number 2, 4 or 5 clears the saved user,
 * posts LOGIN_OUT and opens LoginActivity.
 */
package com.lanravan.koalaflight.icon.lx_p1;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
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
import com.lanravan.koalaflight.callback.Mp3Complect;
import com.lanravan.koalaflight.callback.Mp3Prepare;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ImageUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Many methods cast getActivity() to IconLXDetail_V1Activity, so this fragment only works when
 * hosted by that activity; any other host makes those casts throw ClassCastException.
 */
public class IconLxDetail_V1Fragment extends BaseFragment {


    /**
     * ButterKnife.bind in onCreateView assigns all of these fields from the inflated layout.
     * Several methods test one of them (jxText, fyText, bjLl, play, editBj) for null before
     * updating views, as a guard for callbacks that arrive when no view is bound.
     */
    @BindView(R.id.questionTitle)
    TextView questionTitle;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.yw_button)
    ImageView ywButton;
    @BindView(R.id.ywText)
    TextView ywText;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.jxText)
    TextView jxText;
    /**
     * initText sets webview and webviewEn to the question's title and English title.
     */
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    /**
     * This image shows the teacher picture; initJx sizes it, and a click on it opens the picture
     * full size through showBigImage.
     */
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    /**
     * The question shown on this page. setCurrentProblem sets it, and a successful answer replaces
     * it with the host's lists entry at this page's index. Most methods use it without a null
     * check, so it must be set before the view is built.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * The page index as a decimal string. initText and the answer callback parse it with
     * Integer.parseInt, so "2" becomes index 2 and the title "Question 3"; a non-numeric value
     * would throw. The select event compares it as text with the event's number.
     */
    private String position;
    // Set while an answer of this page is being sent, so a second tap sends no second answer.
    private boolean answering;
    /**
     * Adapter for the option rows. It also holds the answered flag, the correct answer and the
     * display switches that notifyFy, notifyYw and notifyOPtions push into it before each refresh.
     */
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    /**
     * Lets the scroll listener load notes at most once per fragment instance. Later loads come
     * from showAnswerAndJX, writeBj and giveOtherZan.
     */
    private boolean isFirstGetNotes = true;
    private BJAdapter bjAdapter;
    private TitleImageAdapter titleImageAdapter;
    /**
     * The last result of getNoteList. showWrite pre-fills the editor from it, and writeBj takes
     * the note id from it or sends "0" when there is no own note.
     */
    private NotesInfo currentNoteInfo;

    /**
     * Only stores the two values; nothing on screen changes here. onViewCreated reads them when
     * the view is built.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, String position) {
        this.currentProblem = currentProblem;
        this.position = position;
    }

    @Override
    public int getRootViewId() {
        return R.layout.icon_lx_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super builds the root view. Binding must happen here, before setViews or onViewCreated
        // touch any @BindView field.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void setViews() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        // The isRegistered check is needed because onViewCreated registers too, and EventBus
        // throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initList();
        registerMp3Callbacks();
        // A true dark-theme flag selects the searchhead colours and the corner97/corner95
        // backgrounds; false selects the dark colour and the corner33/corner13 backgrounds.
        initView(MyApplication.getInstance().isDarkTheme());

    }

    /**
     * The player callbacks are set on a static utility, so the fragment that set them most
     * recently receives them; the page that starts the audio sets them first.
     */
    private void registerMp3Callbacks() {
        Mp3PlayerUtils.setMp3Prepare(new Mp3Prepare() {
            @Override
            public void Mp3PrepareNotify() {
                // play is tested because the player may report after the view is gone.
                if (play != null) {
                    // sound_animal is the background that the play handling later casts to
                    // AnimationDrawable and starts.
                    play.setBackgroundResource(R.drawable.sound_animal);
                }
            }
        });
        Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
            @Override
            public void Mp3ComplectNotify() {
                if (play != null) {
                    play.setBackgroundResource(R.drawable.sound_animal2);
                }
            }
        });
    }

    /**
     * Sets up three lists: notes (one column), question images (three columns) and options (one
     * column). It also attaches the scroll listener that loads notes, and the click handlers. Each
     * adapter starts with null data and is filled later through appendAll.
     */
    private void initList() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);

        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        // A staggered grid with one span works as a plain vertical list.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(manager);

        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                // BJAdapter hands the tapped note as the data object; giveOtherZan sends its note
                // id and then reloads the notes.
                NotesBean model = (NotesBean) data;
                giveOtherZan(model);
            }

            @Override
            public void onItemClick(int position, Object data, Object data2) {

            }
        });

        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        StaggeredGridLayoutManager manager2 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        manager2.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(manager2);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                // TitleImageAdapter passes the whole image list plus the tapped index, so the
                // viewer opens on the tapped image.
                List<String> titleThumbList = (List<String>) data;
                showAllImage(position, titleThumbList);
            }

            @Override
            public void onItemClick(int position, Object data, Object data2) {

            }
        });


        // Turning off change animations means the notifyItemRangeChanged after an answer redraws
        // the rows without a cross-fade. The cast relies on the default animator being a
        // SimpleItemAnimator.
        SimpleItemAnimator animator = (SimpleItemAnimator) questionList.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager manager3 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager3.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(manager3);
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Notes load only the first time the scroll view reports it can be pulled up while
                // the host's jxStart is on. When jxStart is off, the flag stays true, so a later
                // qualifying scroll can still load them.
                if (scrollView.isCanPullUp()) {
                    if (isFirstGetNotes == true && ((IconLXDetail_V1Activity) getActivity()).jxStart == true) {
                        isFirstGetNotes = false;
                        getNoteList();
                    }

                }
            }
        });

        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                // While the host's jxStart is on, a tap only shows a toast and nothing is sent.
                if (((IconLXDetail_V1Activity) getActivity()).jxStart == true) {
                    ToastUtil.showToast(getContext(), "背题模式、不能答题");
                    return;
                }
                // The already-answered test reads the host's lXinfoBean entry at the host's
                // currentPosition, not at this page's position field.
                LXinfoBean.ListsBean listsBean = ((IconLXDetail_V1Activity) getActivity()).lXinfoBean.getLists().get(((IconLXDetail_V1Activity) getActivity()).currentPosition);
                //外部进来的做过的题不更新
                Log.e("答题前：", ((IconLXDetail_V1Activity) getActivity()).lXinfoBean.toString());
                // A question that already has an option recorded, including one answered before
                // this screen opened, is never submitted again; nor is one whose answer is still
                // being sent.
                if (!TextUtils.isEmpty(listsBean.getOption()) || answering) {
                    return;
                }
                // answering is reset in both callbacks of selectAnswerUp, so a failed send lets
                // the user tap again.
                answering = true;
                // The adapter passes the full option list as data and the tapped row as position.
                List<OptionsBean> list = (List<OptionsBean>) data;
                OptionsBean optionsBean = list.get(position);
                // TextUtils.equals is null-safe. With answer "B", tapping option "B" sends flag
                // "1"; any other option, or a null answer, sends "2".
                if (TextUtils.equals(currentProblem.getAnswer(), optionsBean.getOption())) {
                    // 对
                    selectAnswerUp("1", optionsBean.getOption(), list.get(position), data);
                } else {
                    // 错
                    selectAnswerUp("2", optionsBean.getOption(), list.get(position), data);
                }
            }

            @Override
            public void onItemClick(int position, Object data, Object data2) {

            }
        });
    }

    /**
     * Sends the chosen option with the question's answerId and host parameters. The combined field
     * joins currentFirstIsVaule and isValue with a dash, so 3 and 7 give "3-7". The response is
     * parsed as LXAnswerInfo. All local bookkeeping waits for onSuccess, so nothing is recorded if
     * the send fails.
     */
    private void selectAnswerUp(String answerFlag, String option, OptionsBean optionsBean, Object data) {
        NetUtils.getInstance().iconExercisesClickOption("", ((IconLXDetail_V1Activity) getActivity()).pValue, option, currentProblem.getAnswerId(), answerFlag, ((IconLXDetail_V1Activity) getActivity()).currentFirstIsVaule + "-" + ((IconLXDetail_V1Activity) getActivity()).isValue, ((IconLXDetail_V1Activity) getActivity()).isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errno, String data, String errmsg) {
                answering = false;
                if (!TextUtils.isEmpty(errmsg)) {
                    ToastUtil.showToast(getContext(), errmsg);
                }
                // Error numbers 2, 4 and 5 log the user out: the saved user is cleared, LOGIN_OUT
                // is posted, this activity closes and LoginActivity opens. The same block appears
                // in every network callback of this fragment.
                if (TextUtils.equals("2", errno) || TextUtils.equals("4", errno) || TextUtils.equals("5", errno)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }
                if (TextUtils.equals("404", errno)) {

                }
            }

            @Override
            public void onSuccess(String errno, String errmsg, ResultModel model) {
                answering = false;
                // A detached fragment has no host, so nothing is recorded. answering has already
                // been reset above.
                if (getActivity() == null) {
                    return;
                }
                if (((IconLXDetail_V1Activity) getActivity()).lXinfoBean == null) {
                    return;
                }
                // The answer belongs to this page's question, even if another one is shown now.
                int index = Integer.parseInt(position);
                ((IconLXDetail_V1Activity) getActivity()).lXinfoBean.getLists().get(index).setOption(option);
                ((IconLXDetail_V1Activity) getActivity()).lists.get(index).setOption(option);
                // currentProblem now points at the host's entry, which carries the recorded option
                // that notifyOPtions and later events read.
                currentProblem = ((IconLXDetail_V1Activity) getActivity()).lists.get(index);
                // Totals are stored as strings: "4" becomes "5". A non-numeric total would make
                // parseInt throw.
                if (TextUtils.equals(answerFlag, "1")) {
                    // 对
                    ((IconLXDetail_V1Activity) getActivity()).lXinfoBean.setTotalYes("" + (Integer.parseInt(((IconLXDetail_V1Activity) getActivity()).lXinfoBean.getTotalYes()) + 1));
                } else {
                    ((IconLXDetail_V1Activity) getActivity()).lXinfoBean.setTotalNo("" + (Integer.parseInt(((IconLXDetail_V1Activity) getActivity()).lXinfoBean.getTotalNo()) + 1));
                    // 错
                }
                // Marks the adapter as answered with the recorded option, flags the tapped row as
                // selected, and redraws every row from 0 to the option count.
                lxQuesitonAdapter.setAnswered(true, ((IconLXDetail_V1Activity) getActivity()).lXinfoBean.getLists().get(index).getOption());
                optionsBean.setSelect(true);
                lxQuesitonAdapter.notifyItemRangeChanged(0, ((List<OptionsBean>) data).size());
                // showAnswerAndJX also requests the notes list for this question.
                showAnswerAndJX();

                // Checked again before the host lists are touched. Every successful answer, right
                // or wrong, is then added to the host's thisTimelists.
                if (getActivity() == null) {
                    return;
                }
                ((IconLXDetail_V1Activity) getActivity()).thisTimelists.add(currentProblem);

                // Only a correct answer moves the pager on, and only when the host's selfNext is
                // on and its viewpager exists.
                if (((IconLXDetail_V1Activity) getActivity()).selfNext == true && TextUtils.equals(answerFlag, "1")) {
                    if (((IconLXDetail_V1Activity) getActivity()).viewpager != null) {
                        ((IconLXDetail_V1Activity) getActivity()).setCurrentPos((((IconLXDetail_V1Activity) getActivity()).currentPosition + 1));
                        ((IconLXDetail_V1Activity) getActivity()).viewpager.setCurrentItem(((IconLXDetail_V1Activity) getActivity()).currentPosition + 1);
                    }
                }
            }
        }, LXAnswerInfo.class);
    }


    /**
     * The correct answer must reach the adapter before the options are appended. notifyOPtions
     * then decides the answered state and which blocks are visible.
     */
    private void initOption() {
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
        List<OptionsBean> options = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(options);
        notifyOPtions();
    }

    @Override
    public void initData() {

    }

    /**
     * Only colours and backgrounds change here; no data is touched. isChange is the dark-theme
     * flag passed from setViews.
     */
    private void initView(boolean isChange) {
        if (isChange) {
            questionTitle.setTextColor(getResources().getColor(R.color.searchhead));
            fyText.setTextColor(getResources().getColor(R.color.searchhead));
            ywText.setTextColor(getResources().getColor(R.color.searchhead));
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            webviewEn.setTextColor(getResources().getColor(R.color.searchhead));
            dnText.setTextColor(getResources().getColor(R.color.searchhead));
            jxText.setTextColor(getResources().getColor(R.color.searchhead));
            usBj.setTextColor(getResources().getColor(R.color.searchhead));
            myBjText.setTextColor(getResources().getColor(R.color.searchhead));
            mybjLL.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            bjLl.setBackgroundResource(R.drawable.corner97);
            jxLl.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            fyRe.setBackgroundResource(R.drawable.corner95);
            ll.setBackgroundResource(R.color.text_black);
        } else {
            questionTitle.setTextColor(getResources().getColor(R.color.dark));
            fyText.setTextColor(getResources().getColor(R.color.dark));
            ywText.setTextColor(getResources().getColor(R.color.dark));
            webview.setTextColor(getResources().getColor(R.color.dark));
            webviewEn.setTextColor(getResources().getColor(R.color.dark));
            dnText.setTextColor(getResources().getColor(R.color.dark));
            jxText.setTextColor(getResources().getColor(R.color.dark));
            usBj.setTextColor(getResources().getColor(R.color.dark));
            usBj.setTextColor(getResources().getColor(R.color.dark));
            myBjText.setTextColor(getResources().getColor(R.color.dark));
            addressLL.setBackgroundResource(R.drawable.corner33);
            fyRe.setBackgroundResource(R.drawable.corner33);
            jxLl.setBackgroundResource(R.drawable.corner33);
            bjLl.setBackgroundResource(R.drawable.corner33);
            addressLL.setBackgroundResource(R.drawable.corner33);
            mybjLL.setBackgroundResource(R.drawable.corner13);
            ll.setBackgroundResource(R.color.line_color);
        }
    }


    /**
     * size is a multiplier on base sizes of 14 or 15 sp. For example, 1.2 gives 16.8 sp and 18 sp.
     * Both adapters get the same factor and redraw fully. A null jxText means no bound view, so
     * nothing is changed.
     */
    private void changeSize(double size) {
        if (jxText == null) {
            return;
        }
        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * size));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * size));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        lxQuesitonAdapter.setTextSize(size);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(size);
        bjAdapter.notifyDataSetChanged();

    }

    private void notifyOPtions() {
        // The jx button state is reset to off on every call, including refreshes from the NOTIFYJX
        // event.
        lxQuesitonAdapter.setJxButton(false);
        // A recorded option means the question was answered before: the answer and notes blocks
        // show and the analysis block shows only if answer text or a teacher image exists.
        if (!TextUtils.isEmpty(currentProblem.getOption())) {
            lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
            answerLl.setVisibility(View.VISIBLE);
            bjLl.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(currentProblem.getAnswerContent()) && TextUtils.isEmpty(currentProblem.getThumbTeacher())) {
                jxLl.setVisibility(View.GONE);
            } else {
                jxLl.setVisibility(View.VISIBLE);
            }

        } else {
            // An unanswered question hides the answer, analysis and notes blocks and clears the
            // adapter's answered option.
            lxQuesitonAdapter.setAnswered(false, "");
            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);
        }
        lxQuesitonAdapter.notifyDataSetChanged();
    }


    private void initText() {
        // Numbering is one-based: position "0" shows "Question 1".
        questionTitle.setText("Question " + (Integer.parseInt(position) + 1));
        // Both title texts pass through RSADataUtils.signData before they are displayed.
        webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        rightText.setText(currentProblem.getAnswer());
        // A null or empty thumb list hides the image grid; otherwise the images go to the
        // three-column adapter.
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the shared fyStart flag for this question. The block exists only when getIsOnEn is
     * "1". fyRe shows only when fyStart and ywStart are both on and the English title is
     * non-empty. For example, with fyStart on and ywStart off, fyRe is hidden, the adapter's YW
     * switch is off and its FY switch is on.
     */
    private void notifyFy() {
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            if (fyText == null) {
                return;
            }
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((IconLXDetail_V1Activity) getActivity()).fyStart == true) {
                if (((IconLXDetail_V1Activity) getActivity()).ywStart == true && !TextUtils.isEmpty(currentProblem.getTitleEn())) {
                    fyRe.setVisibility(View.VISIBLE);
                    lxQuesitonAdapter.setYWButton(true);
                } else {
                    fyRe.setVisibility(View.GONE);
                    lxQuesitonAdapter.setYWButton(false);
                }
                lxQuesitonAdapter.setFYButton(true);
                // The button shows fy_off while fyStart is on and fy_on while it is off.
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
            lxQuesitonAdapter.notifyDataSetChanged();
        }
    }


    /**
     * fyStart and ywStart live on the host, so a toggle here is shared by every page. Other pages
     * reapply the flags when the select event names them.
     */
    @OnClick({R.id.editBj, R.id.fy_button, R.id.yw_button, R.id.jx_text, R.id.play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editBj:
                showWrite();
                break;
            case R.id.fy_button:
                ((IconLXDetail_V1Activity) getActivity()).fyStart = !((IconLXDetail_V1Activity) getActivity()).fyStart;
                notifyFy();
                break;
            case R.id.yw_button:
                ((IconLXDetail_V1Activity) getActivity()).ywStart = !((IconLXDetail_V1Activity) getActivity()).ywStart;
                notifyYw();
                break;
            case R.id.play:
                // Branches on the player's static state: 0 and 3 prepare and play this question's
                // mp3, 1 pauses, 2 resumes. Any other value does nothing.
                if (Mp3PlayerUtils.state == 0) {
                    // Callbacks are registered again so this page, not the last page that
                    // registered, receives the prepare and complete notices.
                    registerMp3Callbacks();
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, play, currentProblem.getMp3Url(), false);
                    play.setBackgroundResource(R.drawable.sound_animal);
                    // The frame animation of the background set just above starts half a second
                    // later. The cast assumes play's background is still an AnimationDrawable at
                    // that moment.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((AnimationDrawable) play.getBackground()).start();
                        }
                    }, 500);
                } else if (Mp3PlayerUtils.state == 1) {
                    Mp3PlayerUtils.pause(R.drawable.sound_animal2, play);
                } else if (Mp3PlayerUtils.state == 2) {
                    Mp3PlayerUtils.play(R.drawable.sound_animal, play);
                } else if (Mp3PlayerUtils.state == 3) {
                    registerMp3Callbacks();
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, play, currentProblem.getMp3Url(), false);
                    play.setBackgroundResource(R.drawable.sound_animal);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((AnimationDrawable) play.getBackground()).start();
                        }
                    }, 500);
                }
                break;
            case R.id.jx_text:
                showBigImage(currentProblem.getThumbTeacher());
                break;
        }
    }

    /**
     * 设置窗口背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Opens a bottom popup for writing or editing the user's own note. The counter shows 200 minus
     * the current length, so 35 characters read 165. Confirming with non-blank text dismisses the
     * popup and calls writeBj.
     */
    private void showWrite() {

        View inflate = View.inflate(getContext(), R.layout.write_bj, null);
        EditText editText = inflate.findViewById(R.id.edit);
        TextView num = inflate.findViewById(R.id.num);
        TextView yes = inflate.findViewById(R.id.yes);
        TextView no = inflate.findViewById(R.id.no);
        RelativeLayout ll = inflate.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }

        // The editor is pre-filled only when the last notes result holds own note text, with the
        // cursor placed at the end.
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
            editText.setText(currentNoteInfo.getMyNotes().getContent());
            editText.setSelection(editText.getText().toString().length());
            num.setText("剩余" + (200 - editText.getText().toString().length()) + "字");
        }

        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A non-null background lets the outside-touch setting close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // this.ll is the page's root LinearLayout, used as the anchor; the local ll above belongs
        // to the popup layout.
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        // 0.25 dims the page behind the editor; the dismiss listener restores full alpha.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                num.setText("剩余" + (200 - editable.length()) + "字");

            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed, so input made only of whitespace counts as empty and only
                // shows a toast.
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
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Opens a centred pager over all question images, starting at the tapped one. The counter is
     * one-based: index 1 of three images shows "2/3", and it is updated on every page change.
     */
    private void showAllImage(int position, List<String> thumb) {
        View inflate = View.inflate(getContext(), R.layout.all_image, null);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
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
        ViewPager viewpager = inflate.findViewById(R.id.viewpager);
        MyImageAdapter adapter = new MyImageAdapter(thumb, getActivity(), popupWindow);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(position);
        TextView currentPosition = inflate.findViewById(R.id.currentPosition);
        currentPosition.setText((position + 1) + "/" + thumb.size());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition.setText((i + 1) + "/" + thumb.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Shows one image in a zoomable PhotoView that allows up to 10x zoom. If Glide fails to load
     * the URL, the logo appears instead. A tap on the image closes the popup.
     */
    private void showBigImage(String imageUrl) {
        View inflate = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView image = inflate.findViewById(R.id.image);
        image.enable();
        image.setMaxScale(10f);
        Glide.with(getContext())
                .load(imageUrl)
                .error(R.mipmap.logo_sim)
                .into(image);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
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
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    private void writeBj(String content) {
        // The note id is "0" when no own note was loaded; otherwise it is the existing note's id,
        // so saving again targets that note.
        NetUtils.getInstance().writeIcon(currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId(), "", content, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errno, String data, String errmsg) {
                if (!TextUtils.isEmpty(errmsg)) {
                    ToastUtil.showToast(getContext(), errmsg);
                }
                if (TextUtils.equals("2", errno) || TextUtils.equals("4", errno) || TextUtils.equals("5", errno)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }
                if (TextUtils.equals("404", errno)) {

                }
            }

            @Override
            public void onSuccess(String errno, String errmsg, ResultModel model) {
                // Reloading the notes refreshes myBjText, the edit icon and currentNoteInfo, so
                // the next edit sends the new id.
                getNoteList();

            }
        }, LXAnswerInfo.class);
    }


    /**
     * Public, so the host can hide the three blocks. A null bjLl means no bound view.
     */
    public void hideAnswerAndJX() {
        if (bjLl == null) {
            return;
        }
        bjLl.setVisibility(View.GONE);
        answerLl.setVisibility(View.GONE);
        jxLl.setVisibility(View.GONE);
    }

    /**
     * Runs on the main thread at priority 100. Each of the four states is tested separately, so
     * one event can only match its own branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            //改变字体大小
            double size = (double) event.getMessage();
            changeSize(size);
        }
        // Re-reads the option stored on currentProblem and reapplies the answered state and block
        // visibility.
        if (event.getState() == EventBuss.NOTIFYJX) {
            notifyOPtions();
        }
        if (event.getState() == EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM) {
            // A page with no bound view ignores the select event.
            if (play == null) {
                return;
            }
            int testNum = (int) event.getMessage();
            // Only the page whose position text equals the number reacts. For example, 3 matches
            // position "3": that page reapplies the shared flags, re-registers the callbacks and
            // plays its mp3. Every other page resets its play icon.
            if (TextUtils.equals(position, "" + testNum)) {
                notifyYw();
                notifyFy();
                registerMp3Callbacks();
                Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, play, currentProblem.getMp3Url(), false);
                play.setBackgroundResource(R.drawable.sound_animal);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((AnimationDrawable) play.getBackground()).start();
                    }
                }, 500);
            } else {
                if (play != null) {
                    // The idle drawable is set and then its animation is stopped, so the icon does
                    // not keep animating on unselected pages.
                    play.setBackgroundResource(R.drawable.sound_animal2);
                    ((AnimationDrawable) play.getBackground()).stop();
                }
            }
        }
        if (event.getState() == EventBuss.NOTIFYCLEAR) {
            // Only the select flags and adapter state are reset. The option recorded on
            // currentProblem and in the host lists stays as it is.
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
     * Fills the analysis text and the teacher image. The image's height is set from the loaded
     * picture so its aspect ratio is kept at the view's width.
     */
    private void initJx() {
        jxText.setText(currentProblem.getAnswerContent());
        // The text view shows answerContent whenever there is some.
        jxText.setVisibility(!TextUtils.isEmpty(currentProblem.getAnswerContent()) ? View.VISIBLE : View.GONE);
        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.GONE : View.VISIBLE);
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide show the error drawable itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (jxImage == null) {
                            return false;
                        }
                        // FIT_XY stretches the picture to exactly the box computed below.
                        if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // When ImageUtil.waitForWidth returns true, sizing is skipped for now. The
                        // lambda handed to it runs this method again with the same arguments.
                        if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                        // Example: a 600 px view with 20 px side padding gives vw 560. A 280×420
                        // picture gives scale 2.0, a height of 840, and params.height of 840 plus
                        // the top and bottom padding.
                        int vw = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                        float scale = 0;
                        // 保持宽度一致，计算高度所需缩放
                        scale = (float) vw / (float) resource.getIntrinsicWidth();

                        int height = Math.round(resource.getIntrinsicHeight() * scale);
                        params.height = height + jxImage.getPaddingTop()
                                + jxImage.getPaddingBottom();
                        jxImage.setLayoutParams(params);
                        return false;
                    }
                }).into(jxImage);
    }

    /**
     * Applies the shared ywStart flag. When it is on, the title text and the adapter's YW rows
     * show, and fyRe also needs fyStart and an English title. When it is off, both ternaries give
     * GONE, hiding fyRe and the title text.
     */
    private void notifyYw() {
        if (getActivity() == null) {
            return;
        }
        if (((IconLXDetail_V1Activity) getActivity()).ywStart == true) {
            lxQuesitonAdapter.setYWButton(true);
            lxQuesitonAdapter.notifyDataSetChanged();
            webview.setVisibility(((IconLXDetail_V1Activity) getActivity()).ywStart == true ? View.VISIBLE : View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_off);
            if (((IconLXDetail_V1Activity) getActivity()).fyStart == true && !TextUtils.isEmpty(currentProblem.getTitleEn())) {
                fyRe.setVisibility(View.VISIBLE);
            } else {
                fyRe.setVisibility(View.GONE);
            }
        } else {
            lxQuesitonAdapter.setYWButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();
            fyRe.setVisibility(((IconLXDetail_V1Activity) getActivity()).ywStart == true ? View.VISIBLE : View.GONE);
            webview.setVisibility(((IconLXDetail_V1Activity) getActivity()).ywStart == true ? View.VISIBLE : View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_on);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView unregisters the page, so a view made again registers it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The order matters: notifyYw runs after notifyFy and both set fyRe, so notifyYw's result
        // is what stays visible. Text size comes last from the host's dimension.
        if (currentProblem != null) {
            initJx();
            initOption();
            initText();
            notifyFy();
            notifyYw();
            changeSize(((IconLXDetail_V1Activity) getActivity()).dimension);

        }
    }

    /**
     * The answer block always shows here. getNoteList then fills the notes block, which becomes
     * visible only when a notes result arrives.
     */
    public void showAnswerAndJX() {
        answerLl.setVisibility(View.VISIBLE);
        // The analysis block shows when its text or its image exists, as in notifyOPtions.
        if (TextUtils.isEmpty(currentProblem.getThumbTeacher()) && TextUtils.isEmpty(currentProblem.getAnswerContent())) {
            jxLl.setVisibility(View.GONE);
        } else {
            jxLl.setVisibility(View.VISIBLE);
        }
        getNoteList();
    }

    /**
     * The left bound of -5 shifts the drawable five pixels left. When isHas is false, the left
     * drawable is cleared.
     */
    private void setDrawableLeft(TextView textView, int drawableId, boolean isHas) {
        Drawable drawable1 = getResources().getDrawable(drawableId);
        drawable1.setBounds(-5, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        textView.setCompoundDrawables(isHas ? drawable1 : null, null, null, null);
    }

    /**
     * Loads notes for the question's answerId. The result updates the edit icon, the own-note text
     * and the other notes list. Failures use the shared logout handling.
     */
    private void getNoteList() {
        NetUtils.getInstance().getIconNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errno, String data, String errmsg) {
                if (!TextUtils.isEmpty(errmsg)) {
                    ToastUtil.showToast(getContext(), errmsg);
                }
                if (TextUtils.equals("2", errno) || TextUtils.equals("4", errno) || TextUtils.equals("5", errno)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }
                if (TextUtils.equals("404", errno)) {

                }
            }

            @Override
            public void onSuccess(String errno, String errmsg, ResultModel model) {
                // The result is kept even when the view is gone, so showWrite and writeBj still
                // see the latest note.
                currentNoteInfo = (NotesInfo) model.getModel();
                //视图已销毁则不再更新
                if (editBj == null) {
                    return;
                }
                // A null model leaves the blocks exactly as they were.
                if (currentNoteInfo != null) {
                    if (bjLl != null) {
                        bjLl.setVisibility(View.VISIBLE);
                    }
                    NotesInfo.MyNotesBean myNotes = currentNoteInfo.getMyNotes();
                    List<NotesBean> notes = currentNoteInfo.getNotes();
                    // Own note text switches the icon to editbj and shows the own-note row;
                    // otherwise the write icon shows and the row is hidden.
                    if (myNotes != null && !TextUtils.isEmpty(myNotes.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotes.getContent());
                    } else {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    }
                    if (notes != null && notes.size() > 0) {
                        allBjLl.setVisibility(View.VISIBLE);
                        // Notes from every refresh are passed to appendAll, which replaces the list.
                        bjAdapter.appendAll(notes);
                    } else {
                        allBjLl.setVisibility(View.GONE);
                    }
                }
            }
        }, NotesInfo.class);
    }

    private void giveOtherZan(NotesBean model) {
        // Sends the tapped note's id with this question's answerId. Success reloads the notes
        // list, so the adapter shows the server's new state.
        NetUtils.getInstance().zanIcon(currentProblem.getAnswerId(), model.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errno, String data, String errmsg) {
                if (!TextUtils.isEmpty(errmsg)) {
                    ToastUtil.showToast(getContext(), errmsg);
                }
                if (TextUtils.equals("2", errno) || TextUtils.equals("4", errno) || TextUtils.equals("5", errno)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }
                if (TextUtils.equals("404", errno)) {

                }
            }

            @Override
            public void onSuccess(String errno, String errmsg, ResultModel model) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the registrations in setViews and onViewCreated, so a
        // destroyed view receives no events.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


}
