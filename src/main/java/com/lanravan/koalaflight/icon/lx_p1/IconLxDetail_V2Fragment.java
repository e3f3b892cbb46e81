/*
 * Shows one exercise question as a page inside IconLXDetail_V2Activity. It renders the question
 * text, images and options, lets the user pick an option, posts that choice to the server, and
 * then writes the result into the activity's shared lists and counters. The host calls
 * setCurrentProblem before the view exists; setViews builds the adapters, and onViewCreated fills
 * them from currentProblem. Toggles and settings live on the activity (ywStart, fyStart, jxStart,
 * dimension, selfNext, currentPosition), so every page reads the same values. EventBus events
 * change text size, refresh the option state, start or stop audio when a page is selected, and
 * clear answers. Notes are fetched from the server, and each successful like or write fetches them
 * again.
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
 * Every cast of getActivity() to IconLXDetail_V2Activity assumes that activity hosts this
 * fragment; any other host would throw ClassCastException at the first cast.
 */
public class IconLxDetail_V2Fragment extends BaseFragment {


    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.ywText)
    TextView ywText;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    /**
     * The ImageView is bound to the jx_text id, which onViewClicked also handles, so tapping this
     * image opens it full size through showBigImage.
     */
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.ll)
    LinearLayout ll;

    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.yw_button)
    ImageView ywButton;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.questionTitle)
    TextView questionTitle;
    @BindView(R.id.usBj)
    TextView usBj;

    /**
     * Created in initList. changeSize, initOption, notifyFy, notifyYw, notifyOPtions and the event
     * handler all use it, so setViews must have run before any of them.
     */
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;

    /**
     * Holds the other users' notes from getNoteList. Tapping a row sends giveOtherZan for that
     * note.
     */
    private BJAdapter bjAdapter;

    /**
     * The last NotesInfo returned by getNoteList, or null until the first success. writeBj takes
     * its MyNotes noteId from here, and showWrite pre-fills the editor from it.
     */
    private NotesInfo currentNoteInfo;
    private TitleImageAdapter titleImageAdapter;
    /**
     * The page index as text, from setCurrentProblem. initText and selectAnswerUp call
     * Integer.parseInt on it, so it must be a decimal integer. The event handler compares it as
     * text with the selected page number.
     */
    private String position;
    // Set while an answer of this page is being sent, so a second tap sends no second answer.
    private boolean answering;
    /**
     * Only set to false and never back, so a scroll starts at most one getNoteList per fragment
     * instance.
     */
    private boolean isFirstGetNotes = true;
    /**
     * Starts as the object passed to setCurrentProblem. After a successful answer, selectAnswerUp
     * replaces it with the activity's lists entry at this page's index.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;

    /**
     * Returns the layout id that BaseFragment works with for this page.
     */
    @Override
    public int getRootViewId() {
        return R.layout.icon_lx_fragment;
    }

    /**
     * Nothing is loaded here; the page's content comes only from setCurrentProblem.
     */
    @Override
    public void initData() {

    }

    /**
     * Scales each text by the factor, from a base of 14 sp for the two note or answer texts and 15
     * sp for the others. For example, a dimension of 1.2 gives 16.8 sp and 18 sp. It returns early
     * while the views are unbound, for instance when a NOTIFYSIZE event arrives before
     * onCreateView.
     */
    private void changeSize(double dimension) {
        if (jxText == null)
            return;
        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * dimension));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * dimension));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));

        // The option rows get the same factor, and notifyDataSetChanged rebinds the rows already
        // shown so they pick it up.
        lxQuesitonAdapter.setTextSize(dimension);
        lxQuesitonAdapter.notifyDataSetChanged();

        bjAdapter.setTextSize(dimension);
        bjAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the answer text and the teacher image. The Glide listener resizes the image so its
     * height follows the view's width while keeping the picture's aspect ratio.
     */
    private void initJx() {
        jxText.setText(currentProblem.getAnswerContent());
        // The text is shown whenever getAnswerContent has some.
        jxText.setVisibility(TextUtils.isEmpty(currentProblem.getAnswerContent()) ? View.GONE : View.VISIBLE);
        // The image is hidden when getThumbTeacher is empty, yet the load below still runs with
        // that value and falls back to the logo drawable.
        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.GONE : View.VISIBLE);
        Glide.with(getActivity())
                .load(currentProblem.getThumbTeacher())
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
                        // The load can finish after the view is unbound, so a null view just
                        // returns.
                        if (jxImage==null)return false;
                        // FIT_XY stretches the drawable to the exact bounds worked out below, so
                        // only the height has to be set.
                        if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // If waitForWidth returns true, this call stops without sizing; the lambda
                        // passed in, if run, repeats this whole method with the same arguments.
                        if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        ViewGroup.LayoutParams vp = jxImage.getLayoutParams();
                        // Worked example: a 600 px wide view with 10 px left and right padding
                        // gives w = 580. A 290 x 200 picture then gives scale 2.0 and h = 400.
                        // Adding 10 px top and bottom padding gives a final height of 420.
                        int w = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                        float scale = (float) w / (float) resource.getIntrinsicWidth();
                        int h = Math.round(resource.getIntrinsicHeight() * scale);
                        h += jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                        vp.height = h;
                        jxImage.setLayoutParams(vp);
                        // Returning false still lets Glide put the drawable into jxImage after the
                        // height is set.
                        return false;
                    }
                })
                .into(jxImage);
    }

    /**
     * Builds the three RecyclerViews with their adapters and tap handlers, and attaches the scroll
     * listener. It also turns off change animations on questionList, so notifyItemRangeChanged
     * after an answer redraws the option rows without a cross-fade.
     */
    private void initList() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        // The adapter starts with no data. getNoteList fills it later through appendAll.
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        // A StaggeredGridLayoutManager with a single span acts as a plain vertical list. The
        // setOrientation call repeats the orientation already given to the constructor.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(manager);

        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object) {
                // The cast relies on BJAdapter passing the tapped NotesBean as the object.
                NotesBean notesBean = (NotesBean) object;
                giveOtherZan(notesBean);
            }

            @Override
            public void onItemClick(int position, Object bottom, Object top) {

            }
        });


        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        // Three spans lay the question images out in three columns.
        StaggeredGridLayoutManager titleManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        titleManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(titleManager);

        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object) {
                // The adapter passes the whole image list together with the tapped index, so the
                // gallery opens on the image that was tapped.
                List<String> images = (List<String>) object;
                showAllImage(position, images);
            }

            @Override
            public void onItemClick(int position, Object bottom, Object top) {

            }
        });

        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);

        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager questionManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        questionManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(questionManager);



        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Notes are fetched on scroll only while the view reports isCanPullUp and the
                // activity's jxStart is on, and only the first time, through isFirstGetNotes.
                if (scrollView.isCanPullUp()) {
                    if (isFirstGetNotes && ((IconLXDetail_V2Activity) getActivity()).jxStart) {
                        isFirstGetNotes = false;
                        getNoteList();
                    }
                }
            }
        });

        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object) {
                // While the activity's jxStart is on, taps on options only show a toast and
                // nothing is sent.
                if (((IconLXDetail_V2Activity) getActivity()).jxStart) {
                    ToastUtil.showToast(getContext(), "背题模式、不能答题");
                    return;
                }
                // The answered check reads the activity's lXinfoBean entry at its currentPosition,
                // which is the page currently shown, rather than this page's position.
                LXinfoBean.ListsBean listsBean = ((IconLXDetail_V2Activity) getActivity()).lXinfoBean.getLists().get(((IconLXDetail_V2Activity) getActivity()).currentPosition);
                Log.e("答题前：", ((IconLXDetail_V2Activity) getActivity()).lXinfoBean.toString());
                // A problem that already holds an option in the activity's list counts as
                // answered, as does one whose answer is still being sent, so a second tap sends
                // nothing.
                if (!TextUtils.isEmpty(listsBean.getOption()) || answering) return;
                // answering is set before the request and cleared in both callbacks of
                // selectAnswerUp, so taps made during the request are ignored.
                answering = true;
                List<OptionsBean> options = (List<OptionsBean>) object;
                OptionsBean optionsBean = options.get(position);
                // The type is "1" when the tapped option equals currentProblem.getAnswer() and "2"
                // otherwise. For example, if the answer is "B", tapping "B" sends "1" and tapping
                // "C" sends "2".
                if (TextUtils.equals(currentProblem.getAnswer(), optionsBean.getOption())){
                    selectAnswerUp("1", optionsBean.getOption(), options.get(position), object);
                }else {
                    selectAnswerUp("2", optionsBean.getOption(), options.get(position), object);
                }
            }

            @Override
            public void onItemClick(int position, Object bottom, Object top) {

            }
        });
    }

    /**
     * Gives the adapter the correct answer first, then the options, then lets notifyOPtions set
     * the answered state from currentProblem.getOption().
     */
    private void initOption() {
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
        List<OptionsBean> options = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(options);
        notifyOPtions();
    }

    private void initText() {
        // The title is one-based: a position of "4" shows "Question 5".
        questionTitle.setText("Question " + (Integer.parseInt(position) + 1));
        // Both titles are shown after passing through RSADataUtils.signData.
        webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        rightText.setText(currentProblem.getAnswer());
        // The image grid appears only when getThumb returns a non-empty list; a null or empty list
        // hides it.
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else titleRecyclerView.setVisibility(View.GONE);


    }

    /**
     * Applies either the dark or the light colours and backgrounds to the fixed views. setViews
     * calls it once with the application's theme flag.
     */
    private void initView(boolean darkState) {
        if (darkState) {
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
     * The fy controls exist only when getIsOnEn equals "1"; otherwise the button, label and fyRe
     * block are all hidden. Trace: with isOnEn "1", fyStart true and ywStart false, fyRe is GONE,
     * the adapter gets setYWButton(false) and setFYButton(true), and the button shows fy_off.
     */
    private void notifyFy() {

        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            // This check runs after currentProblem is read. It returns while the views are unbound
            // or the fragment is detached, since the activity is needed for its flags.
            if (fyText == null || getActivity() == null) {
                return;
            }
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((IconLXDetail_V2Activity) getActivity()).fyStart) {
                // fyRe needs both toggles on and a non-empty getTitleEn.
                if (((IconLXDetail_V2Activity) getActivity()).ywStart && !TextUtils.isEmpty(currentProblem.getTitleEn())) {
                    fyRe.setVisibility(View.VISIBLE);
                    lxQuesitonAdapter.setYWButton(true);
                } else {
                    fyRe.setVisibility(View.GONE);
                    lxQuesitonAdapter.setYWButton(false);
                }
                lxQuesitonAdapter.setFYButton(true);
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
     * Derives the answered state from currentProblem.getOption(). When it is empty, the jx, answer
     * and bj blocks are hidden. When it is set, the adapter marks that option, the answer and bj
     * blocks show, and the jx block follows the rule below.
     */
    private void notifyOPtions() {
        // setJxButton(false) is reset on every refresh, whichever branch follows.
        lxQuesitonAdapter.setJxButton(false);
        if (TextUtils.isEmpty(currentProblem.getOption())) {
            lxQuesitonAdapter.setAnswered(false, "");
            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);
        } else {
            lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
            answerLl.setVisibility(View.VISIBLE);
            bjLl.setVisibility(View.VISIBLE);
            // The analysis block is shown only when there is answer text or a teacher image.
            if (TextUtils.isEmpty(currentProblem.getAnswerContent()) && TextUtils.isEmpty(currentProblem.getThumbTeacher()))
                jxLl.setVisibility(View.GONE);
            else jxLl.setVisibility(View.VISIBLE);
        }
        lxQuesitonAdapter.notifyDataSetChanged();
    }

    /**
     * When ywStart is on, the Chinese title and the adapter's yw state show, and fyRe also needs
     * fyStart plus a non-empty getTitleEn. When it is off, ywStart is false inside that branch, so
     * both ternaries give GONE.
     */
    private void notifyYw() {
        if (getActivity() == null) return;
        if (((IconLXDetail_V2Activity) getActivity()).ywStart) {
            lxQuesitonAdapter.setYWButton(true);
            lxQuesitonAdapter.notifyDataSetChanged();
            webview.setVisibility(((IconLXDetail_V2Activity) getActivity()).ywStart ? View.VISIBLE : View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_off);
            if (((IconLXDetail_V2Activity) getActivity()).fyStart && !TextUtils.isEmpty(currentProblem.getTitleEn())) {
                fyRe.setVisibility(View.VISIBLE);
            } else fyRe.setVisibility(View.GONE);
        } else {
            lxQuesitonAdapter.setYWButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();
            fyRe.setVisibility(((IconLXDetail_V2Activity) getActivity()).ywStart ? View.VISIBLE : View.GONE);
            webview.setVisibility(((IconLXDetail_V2Activity) getActivity()).ywStart ? View.VISIBLE : View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_on);
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Public so other code can collapse the blocks. It returns while the views are unbound.
     */
    public void hideAnswerAndJX() {
        if (bjLl == null) return;
        bjLl.setVisibility(View.GONE);
        answerLl.setVisibility(View.GONE);
        jxLl.setVisibility(View.GONE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }


    /**
     * Delivered on the main thread with priority 100. Each state is checked with its own if, so
     * one event runs only the branch that matches its state.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            // A NOTIFYSIZE event must carry a Double, or the cast throws.
            changeSize((Double) event.getMessage());
        }

        // Re-reads getOption and redraws the answer state, for example after the activity changes
        // the answers.
        if (event.getState() == EventBuss.NOTIFYJX) {
            notifyOPtions();
        }

        // The message is the selected page number as an Integer. A page whose position is "3"
        // reacts to message 3 because "3" equals "" + 3. That page reapplies the shared toggles
        // and starts its own audio, and every other page stops its sound animation.
        if (event.getState() == EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM) {
            if (play == null) return;
            int currentPosition = (Integer) event.getMessage();
            if (TextUtils.equals(position, "" + currentPosition)) {
                notifyYw();
                notifyFy();
                // The callbacks are registered before prepareAndplay, so player notifications go
                // to this page's play button.
                registerMp3Callbacks();
                Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, play, currentProblem.getMp3Url(), false);
                play.setBackgroundResource(R.drawable.sound_animal);
                // The frame animation starts 500 ms later. The runnable checks play again because
                // the view may be gone by then. The cast assumes sound_animal is an
                // AnimationDrawable.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (play == null) return;
                        ((AnimationDrawable) play.getBackground()).start();
                    }
                }, 500);
            } else {
                if (play != null) {
                    // Unselected pages switch to the sound_animal2 background and stop its
                    // animation.
                    play.setBackgroundResource(R.drawable.sound_animal2);
                    ((AnimationDrawable) play.getBackground()).stop();
                }
            }

        }

        // Clears the selection in the adapter and on every OptionsBean of currentProblem, reloads
        // the options, and hides the answer, jx and bj blocks.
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

    @OnClick({R.id.editBj, R.id.jx_text, R.id.yw_button, R.id.fy_button, R.id.play})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.editBj:
                showWrite();
                break;
            case R.id.jx_text:
                showBigImage(currentProblem.getThumbTeacher());
                break;
            // ywStart lives on the activity, so the change applies to all pages. Other pages take
            // it up when NOTIFY_CHANGE_SELECT_TESTNUM selects them.
            case R.id.yw_button:
                ((IconLXDetail_V2Activity) getActivity()).ywStart = !((IconLXDetail_V2Activity) getActivity()).ywStart;
                notifyYw();
                break;
            // fyStart is toggled on the activity in the same shared way.
            case R.id.fy_button:
                ((IconLXDetail_V2Activity) getActivity()).fyStart = !((IconLXDetail_V2Activity) getActivity()).fyStart;
                notifyFy();
                break;


            case R.id.play:
                // Mp3PlayerUtils.state is static and shared by all pages. States 0 and 3 both load
                // this page's mp3 from scratch with a delayed animation start, 1 pauses, and 2
                // resumes.
                switch (Mp3PlayerUtils.state) {
                    case 0:
                        registerMp3Callbacks();
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, play, currentProblem.getMp3Url(), false);
                        play.setBackgroundResource(R.drawable.sound_animal);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (play == null) return;
                                ((AnimationDrawable) play.getBackground()).start();
                            }
                        }, 500);
                        break;
                    case 1://正在播放状态下
                        Mp3PlayerUtils.pause(R.drawable.sound_animal2, play);
                        break;
                    case 2://暂停状态下
                        Mp3PlayerUtils.play(R.drawable.sound_animal, play);
                        break;
                    case 3:
                        registerMp3Callbacks();
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, play, currentProblem.getMp3Url(), false);
                        play.setBackgroundResource(R.drawable.sound_animal);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (play == null) return;
                                ((AnimationDrawable) play.getBackground()).start();
                            }
                        }, 500);
                        break;
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView unregisters the page, so a view made again registers it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            // initOption and the notify methods use the adapters built in initList, so setViews
            // must already have run when this executes.
            EventBus.getDefault().register(this);
        }
        // Without a problem from setCurrentProblem, the views stay empty. With one, the text size
        // comes from the activity's dimension, as set by the last NOTIFYSIZE.
        if (null != currentProblem) {
            initJx();
            initOption();
            initText();
            notifyFy();
            notifyYw();
            changeSize(((IconLXDetail_V2Activity) getActivity()).dimension);
        }
    }

    /**
     * Builds the lists and player callbacks once per view and applies the application's theme.
     * EventBus registration is guarded, so calling it again with onViewCreated never registers
     * twice.
     */
    @Override
    public void setViews() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initList();

        registerMp3Callbacks();

        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * The player callbacks are set on a static utility, so the fragment that set them most
     * recently receives them; the page that starts the audio sets them first.
     */
    private void registerMp3Callbacks() {
        // The player outlives the views, so both callbacks check play for null. Prepared shows
        // sound_animal, and completed shows sound_animal2.
        Mp3PlayerUtils.setMp3Prepare(new Mp3Prepare() {
            @Override
            public void Mp3PrepareNotify() {
                if (play != null)
                    play.setBackgroundResource(R.drawable.sound_animal);
            }
        });

        Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
            @Override
            public void Mp3ComplectNotify() {
                if (play != null)
                    play.setBackgroundResource(R.drawable.sound_animal2);
            }
        });
    }

    /**
     * Called after a successful answer. It shows the answer block, shows the jx block only when
     * there is text or a teacher image, and fetches the notes. The bj block appears once that
     * fetch succeeds.
     */
    public void showAnswerAndJX() {
        answerLl.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(currentProblem.getThumbTeacher()) && TextUtils.isEmpty(currentProblem.getAnswerContent()))
            jxLl.setVisibility(View.GONE);
        else jxLl.setVisibility(View.VISIBLE);
        getNoteList();
    }

    /**
     * 当前所有笔记
     */
    private void getNoteList() {
        // Fetches the notes by answerId and the current time. Error codes "2", "4" and "5" clear
        // the saved user, post LOGIN_OUT, finish the activity and open LoginActivity; "404" does
        // nothing. The other requests below handle failures the same way.
        NetUtils.getInstance().getIconNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack<NotesInfo>() {
            @Override
            public void onFail(String errorCode, String msg, String toastMsg) {
                if (!TextUtils.isEmpty(toastMsg)) {
                    ToastUtil.showToast(getContext(), toastMsg);
                }
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", errorCode)) {

                }
            }

            @Override
            public void onSuccess(String serviceTime, String msg, ResultModel<NotesInfo> resultModel) {
                // The model is stored before the view check, so showWrite and writeBj see the
                // latest notes even if this page's views are gone.
                currentNoteInfo = resultModel.getModel();
                // With editBj unbound, nothing is drawn.
                if (editBj == null)
                    return;
                if (currentNoteInfo != null) {
                    if (bjLl != null) {
                        bjLl.setVisibility(View.VISIBLE);
                    }
                    NotesInfo.MyNotesBean myNotes = currentNoteInfo.getMyNotes();
                    final List<NotesBean> noteList = currentNoteInfo.getNotes();
                    // With a non-empty own note, the note row shows and the button uses the editbj
                    // icon. Otherwise the row is hidden and the button uses the write icon.
                    if (myNotes != null && !TextUtils.isEmpty(myNotes.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotes.getContent());
                    } else {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    }

                    // A null or empty list hides the block and leaves the adapter's previous rows
                    // as they were.
                    if (noteList != null && noteList.size() > 0) {
                        allBjLl.setVisibility(View.VISIBLE);
                        // Each fetch, including the one after a like or a write, replaces the notes shown.
                        bjAdapter.appendAll(noteList);
                    } else allBjLl.setVisibility(View.GONE);
                }
            }
        }, NotesInfo.class);
    }

    /**
     * 点赞别人
     */
    private void giveOtherZan(NotesBean current) {
        // Sends zanIcon with the problem's answerId and the tapped note's id. On success the whole
        // note list is fetched again, so the shown rows come from the server's reply.
        NetUtils.getInstance().zanIcon(currentProblem.getAnswerId(), current.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack<LXAnswerInfo>() {
            @Override
            public void onFail(String errorCode, String msg, String toastMsg) {
                if (!TextUtils.isEmpty(toastMsg)) {
                    ToastUtil.showToast(getContext(), toastMsg);
                }
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", errorCode)) {

                }
            }

            @Override
            public void onSuccess(String serviceTime, String msg, ResultModel<LXAnswerInfo> resultModel) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Must be called before the view is created, because onViewCreated reads these values. The
     * position must be the page index as decimal text.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, String position) {
        this.currentProblem = currentProblem;
        this.position = position;
    }

    private void writeBj(String content) {
        // Sends the id of the user's existing note, or "0" when currentNoteInfo or its MyNotes is
        // null, together with the chapter id and the text. A success fetches the notes again.
        NetUtils.getInstance().writeIcon(currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId(),
                "", content, DateUtil.getCurrentTime(), new NetCallBack<LXAnswerInfo>() {
                    @Override
                    public void onFail(String errorCode, String msg, String toastMsg) {
                        if (!TextUtils.isEmpty(toastMsg)) {
                            ToastUtil.showToast(getContext(), toastMsg);
                        }
                        if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        } else if (TextUtils.equals("404", errorCode)) {

                        }
                    }

                    @Override
                    public void onSuccess(String serviceTime, String msg, ResultModel<LXAnswerInfo> resultModel) {
                        getNoteList();
                    }
                }, LXAnswerInfo.class);

    }

    /**
     * Opens a zoomable PhotoView, allowing up to 10x, in a centred popup anchored on ll. The
     * window is dimmed to alpha 0.1 and restored to 1 on dismiss. Tapping the image closes the
     * popup.
     */
    private void showBigImage(String url) {
        View inflate = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView image = (PhotoView) inflate.findViewById(R.id.image);
        image.enable();
        image.setMaxScale(10);
        Glide.with(getContext())
                .load(url)
                .error(R.mipmap.logo_sim)
                .into(image);
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() { //添加pop窗口关闭事件，这里我们实现关闭事件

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
     * Opens a ViewPager gallery at the tapped index with a counter. Opening index 1 of 4 images
     * shows "2/4", and each page change rewrites the counter the same way.
     */
    private void showAllImage(int currentPosition, final List<String> imageList) {
        View inflate = View.inflate(getContext(), R.layout.all_image, null);
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() { //添加pop窗口关闭事件，这里我们实现关闭事件

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        ViewPager viewPager = (ViewPager) inflate.findViewById(R.id.viewpager);
        MyImageAdapter myImageAdapter = new MyImageAdapter(imageList, getActivity(), popupWindow);
        viewPager.setAdapter(myImageAdapter);
        viewPager.setCurrentItem(currentPosition);
        final TextView currentPositionTV = (TextView) inflate.findViewById(R.id.currentPosition);
        currentPositionTV.setText((currentPosition + 1) + "/" + imageList.size());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPositionTV.setText((position + 1) + "/" + imageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    /**
     * Opens a bottom popup with a text editor and dims the window to 0.25. When an own note
     * exists, the editor is filled with it, the cursor goes to the end, and the counter shows 200
     * minus its length: a 35-character note shows 165.
     */
    private void showWrite() {
        View inflate = View.inflate(getContext(), R.layout.write_bj, null);
        final EditText editText = (EditText) inflate.findViewById(R.id.edit);
        final TextView numText = (TextView) inflate.findViewById(R.id.num);
        final TextView yes = (TextView) inflate.findViewById(R.id.yes);
        final TextView no = (TextView) inflate.findViewById(R.id.no);
        final RelativeLayout llView = (RelativeLayout) inflate.findViewById(R.id.ll);

        if (MyApplication.getInstance().isDarkTheme()) {
            llView.setBackgroundResource(R.drawable.corner100);
        } else {
            llView.setBackgroundResource(R.drawable.corner20);
        }
        if (MyApplication.getInstance().isDarkTheme()) {
            llView.setBackgroundResource(R.drawable.corner100);
        } else {
            llView.setBackgroundResource(R.drawable.corner20);
        }
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
            editText.setText(currentNoteInfo.getMyNotes().getContent());
            editText.setSelection(editText.getText().toString().length());
            numText.setText("剩余" + (200 - editText.getText().toString().length()) + "字");
        }

        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() { //添加pop窗口关闭事件，这里我们实现关闭事件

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
                // The counter is recomputed from the full text after each edit: 200 minus the
                // current length.
                numText.setText("剩余" + (200 - s.length()) + "字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A note that is empty after trimming only shows a toast and keeps the popup open.
                // Otherwise the popup closes and the trimmed text is sent through writeBj.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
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
     * Sets the alpha of the whole activity window. The popups use it to dim and then restore the
     * screen. It needs an attached activity, because getActivity() is dereferenced directly.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * The bounds start at -5, which shifts the drawable 5 px left. Passing false clears the left
     * drawable instead of setting it.
     */
    private void setDrawableLeft(TextView textView, int drawAbleId, boolean bianxing) {
        Drawable drawable = getResources().getDrawable(drawAbleId);
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(bianxing ? drawable : null, null, null, null);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in setViews and onViewCreated, so events stop reaching a
        // page while it has no views.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Posts the chosen option with the activity's pValue, its currentFirstIsVaule and isValue
     * joined by "-", its isType, the current project's catId and the time. type is "1" for a
     * correct choice and "2" for a wrong one.
     */
    private void selectAnswerUp(final String type, final String answer, final OptionsBean optionBean, final Object object) {
        NetUtils.getInstance().iconExercisesClickOption("", ((IconLXDetail_V2Activity) getActivity()).pValue, answer, currentProblem.getAnswerId(), type, ((IconLXDetail_V2Activity) getActivity()).currentFirstIsVaule + "-" + ((IconLXDetail_V2Activity) getActivity()).isValue, ((IconLXDetail_V2Activity) getActivity()).isType,
                MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack<LXAnswerInfo>() {
            @Override
            public void onFail(String errorCode, String msg, String toastMsg) {
                // Clearing the flag on failure allows another tap to retry.
                answering = false;
                if (!TextUtils.isEmpty(toastMsg)) {
                    ToastUtil.showToast(getContext(), toastMsg);
                }
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", errorCode)) {

                }
            }

            @Override
            public void onSuccess(String serviceTime, String msg, ResultModel<LXAnswerInfo> resultModel) {
                answering = false;
                if (getActivity() == null) return;
                if (((IconLXDetail_V2Activity) getActivity()).lXinfoBean == null) return;
                // The answer belongs to this page's question, even if another one is shown now.
                int index = Integer.parseInt(position);
                ((IconLXDetail_V2Activity) getActivity()).lXinfoBean.getLists().get(index).setOption(answer);
                ((IconLXDetail_V2Activity) getActivity()).lists.get(index).setOption(answer);
                // The option is written into both activity lists at this page's index, and
                // currentProblem is then replaced by the lists entry, so a later notifyOPtions
                // sees the page as answered.
                currentProblem = ((IconLXDetail_V2Activity) getActivity()).lists.get(index);
                // The totals are stored as text and parsed before adding one: a totalYes of "7"
                // becomes "8".
                if (TextUtils.equals(type, "1")) {
                    ((IconLXDetail_V2Activity) getActivity()).lXinfoBean.setTotalYes(((Integer.parseInt(((IconLXDetail_V2Activity) getActivity()).lXinfoBean.getTotalYes()) + 1)) + "");
                } else {
                    ((IconLXDetail_V2Activity) getActivity()).lXinfoBean.setTotalNo(((Integer.parseInt(((IconLXDetail_V2Activity) getActivity()).lXinfoBean.getTotalNo()) + 1)) + "");
                }
                // The activity is checked again before the views are updated.
                if (getActivity() == null) return;
                // Marks the adapter as answered with the option just stored and flags the tapped
                // OptionsBean as selected.
                lxQuesitonAdapter.setAnswered(true, ((IconLXDetail_V2Activity) getActivity()).lXinfoBean.getLists().get(index).getOption());
                optionBean.setSelect(true);
                // Redraws every option row, from 0 up to the size of the list passed in.
                lxQuesitonAdapter.notifyItemRangeChanged(0, ((List<OptionsBean>) object).size());
                showAnswerAndJX();
                ((IconLXDetail_V2Activity) getActivity()).thisTimelists.add(currentProblem);
                // With the activity's selfNext on, only a correct answer ("1") moves on. The
                // activity is advanced using its currentPosition plus one, first through
                // setCurrentPos and then on its viewpager when that is non-null. A wrong answer
                // stays on the page with the answer block shown.
                if (((IconLXDetail_V2Activity) getActivity()).selfNext) {
                    if (TextUtils.equals(type, "1")) {
                        if (((IconLXDetail_V2Activity) getActivity()).viewpager != null) {

                            ((IconLXDetail_V2Activity) getActivity()).setCurrentPos(((IconLXDetail_V2Activity) getActivity()).currentPosition + 1);
                            ((IconLXDetail_V2Activity) getActivity()).viewpager.setCurrentItem(((IconLXDetail_V2Activity) getActivity()).currentPosition + 1);

                        }
                    }
                }
            }
        }, LXAnswerInfo.class);
    }
}
