/*
 * Shows one reviewed question from a past test inside an IconTestP1HistoryDetailActivity: the
 * question text, its images, the options with the correct and earlier chosen answers, an
 * explanation block and a notes section. The host hands over the question through
 * setCurrentProblem, setViews builds the adapters and registers with EventBus, and onViewCreated
 * then fills the views. Display switches live as boolean flags and a text scale on the host
 * activity; the toggle buttons flip a flag and post an EventBuss event, and onDataSynEvent
 * re-reads the flags to show or hide sections. Notes are fetched the first time the scroll view
 * reports it can pull up while jxStart is set, and again after a like or a saved note.
 */
package com.lanravan.koalaflight.icon.test_history;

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
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.NotesBean;
import com.lanravan.koalaflight.bean.NotesInfo;
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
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
 * Each instance shows one question and casts getActivity() to IconTestP1HistoryDetailActivity in
 * many places, so hosting it in any other activity would throw ClassCastException.
 */
public class IconTestP1HistoryDetialFragment extends BaseFragment {

    /**
     * A TextView despite its name; initText puts the processed title here and notifyYw shows or
     * hides it with ywStart.
     */
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Bound to the jx_text id but is an ImageView showing the getThumbTeacher image; tapping it
     * opens that image enlarged.
     */
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.questionTitle)
    TextView questionTitle;

    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;

    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.dnText)
    TextView dnText;

    @BindView(R.id.ywText)
    TextView ywText;
    @BindView(R.id.yw_button)
    ImageView ywButton;

    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;

    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.myBjText)
    TextView myBjText;

    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    /**
     * Created in initList, so changeSize, initOption and onDataSynEvent all depend on setViews
     * having run first.
     */
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    private TitleImageAdapter titleImageAdapter;
    /**
     * Guards the scroll-triggered notes load so it fires once per fragment instance; later reloads
     * come only from the like and write callbacks.
     */
    private boolean isFirstGetNotes = true;
    private BJAdapter bjAdapter;
    /**
     * Last notes response; showWrite pre-fills from its own note and writeBj takes that note's id,
     * or "0" when none is known.
     */
    private NotesInfo currentNoteInfo;
    @BindView(R.id.play)
    ImageView play;

    @BindView(R.id.rightText)
    TextView rightText;
    /**
     * Set by the host through setCurrentProblem; most methods read it without a null check, and
     * only onViewCreated tests for null.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Zero-based index as a decimal string; initText parses it, so "0" shows as Question 1.
     */
    private String position;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;

    /**
     * Scales each text size from its base sp value, 14 or 15, by percent; for example percent 1.2
     * gives 16.8sp for jxText and 18sp for the title views. Both adapters get the same factor
     * followed by a full rebind so rows already on screen pick it up.
     */
    private void changeSize(double percent) {
        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * percent));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * percent));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * percent));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * percent));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * percent));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * percent));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * percent));
        lxQuesitonAdapter.setTextSize(percent);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(percent);
        bjAdapter.notifyDataSetChanged();
    }

    /**
     * Lays out the explanation area from the host's jxStart flag: when set, the notes and answer
     * blocks show, and the explanation block shows if there is teacher text or a teacher image;
     * when clear, all three hide. The teacher image then loads into jxImage, whose height is
     * fitted to the image's aspect ratio once it arrives.
     */
    private void initJx() {
        if (((IconTestP1HistoryDetailActivity) getActivity()).jxStart) {
            bjLl.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(currentProblem.getTeacherContent()) && TextUtils.isEmpty(currentProblem.getThumbTeacher())) {
                    jxLl.setVisibility(View.GONE);
                } else {
                    jxLl.setVisibility(View.VISIBLE);
                }
                answerLl.setVisibility(View.VISIBLE);

        } else {
            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);
        }
        // The answer content goes into jxText, which is shown whenever there is some.
        jxText.setText(currentProblem.getAnswerContent());
        jxText.setVisibility(TextUtils.isEmpty(currentProblem.getAnswerContent()) ? View.GONE : View.VISIBLE);
        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.GONE : View.VISIBLE);
        // The listener returns false in both callbacks, so Glide still puts the placeholder, error
        // or loaded drawable into the view itself.
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable drawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                        // Stops when the bound view is null by the time the image arrives.
                        if (jxImage == null) {
                            return false;
                        }
                        if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // When waitForWidth returns true, sizing is deferred: it was handed a
                        // callback that reruns this same method, so this pass ends here without
                        // measuring.
                        if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(drawable, s, target, b, b1))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                        // Keeps the image's aspect ratio across the content width: a 600x400
                        // drawable in a view with 300px between its paddings gives scale 0.5 and a
                        // height of 200 plus top and bottom padding.
                        int vw = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                        float scale = (float) vw / (float) drawable.getIntrinsicWidth();
                        int vh = Math.round(drawable.getIntrinsicHeight() * scale);
                        params.height = vh + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                        jxImage.setLayoutParams(params);
                        return false;
                    }
                })
                .into(jxImage);
    }


    /**
     * Builds the notes, title-image and option lists, each adapter starting from null data, and
     * attaches their click and scroll listeners; it runs once from setViews.
     */
    private void initList() {
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        // A single span makes the staggered grid behave as a plain vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                1,
                StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        allRecyclerview.setLayoutManager(layoutManager);

        // Tapping a note sends a like for it, and the success callback reloads the notes.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int i, Object o) {
                NotesBean bean = (NotesBean) o;
                giveOtherZan(bean);
            }

            @Override
            public void onItemClick(int i, Object o, Object o2) {

            }
        });
        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        // Three spans lay the question's images out in a three-column grid.
        StaggeredGridLayoutManager layoutTitleManager = new StaggeredGridLayoutManager(
                3,
                StaggeredGridLayoutManager.VERTICAL);
        layoutTitleManager.setOrientation(OrientationHelper.VERTICAL);
        titleRecyclerView.setLayoutManager(layoutTitleManager);
        // The adapter hands over the whole image list, so the viewer can page through all of them
        // starting at the tapped index.
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int i, Object o) {
                List<String> datas = (List<String>) o;
                showAllImage(i, datas);
            }

            @Override
            public void onItemClick(int i, Object o, Object o2) {

            }
        });

        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        //选项回答结果
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(
                1,
                StaggeredGridLayoutManager.VERTICAL);
        layoutManager1.setOrientation(OrientationHelper.VERTICAL);
        questionList.setLayoutManager(layoutManager1);

        // Loads notes lazily: the first scroll event where isCanPullUp is true while jxStart is
        // set flips isFirstGetNotes and fetches. If jxStart is clear the flag stays true, so a
        // later scroll after the explanation is switched on can still trigger the load.
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {
                //获取滚动到底部的状态
                if (scrollView.isCanPullUp()) {
                    if (isFirstGetNotes) {
                        if (((IconTestP1HistoryDetailActivity) getActivity()).jxStart) {
                            isFirstGetNotes = false;
                            getNoteList();
                        }
                    }
                }
            }
        });
    }

    /**
     * Gives the adapter the correct answer and the options; a non-empty getExt_option counts as
     * the earlier choice and is marked answered, otherwise the adapter is told to show the right
     * answer through showRight.
     */
    private void initOption() {
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
        List<OptionsBean> options = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(options);
        if (!TextUtils.isEmpty(currentProblem.getExt_option())) {
            lxQuesitonAdapter.setAnswered(true, currentProblem.getExt_option());
        } else {
            lxQuesitonAdapter.showRight(true);
        }
    }

    /**
     * Fills the title views from signData of both titles, the answer line and the heading;
     * position "2" gives the heading Question 3. The image grid shows only when getThumb has at
     * least one entry.
     */
    private void initText() {
        webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        rightText.setText(currentProblem.getAnswer());
        questionTitle.setText("Question " + (Integer.parseInt(position) + 1));
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Applies dark or light text colours and rounded backgrounds to the fixed views; in this class
     * only setViews calls it, with the app-wide theme flag.
     */
    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
            questionTitle.setTextColor(getResources().getColor(R.color.searchhead));
            fyText.setTextColor(getResources().getColor(R.color.searchhead));
            ywText.setTextColor(getResources().getColor(R.color.searchhead));
            webview.setTextColor(getResources().getColor((R.color.searchhead)));
            webviewEn.setTextColor(getResources().getColor(R.color.searchhead));
            dnText.setTextColor(getResources().getColor(R.color.searchhead));
            jxText.setTextColor(getResources().getColor((R.color.searchhead)));
            usBj.setTextColor(getResources().getColor((R.color.searchhead)));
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
            webview.setTextColor(getResources().getColor((R.color.dark)));
            webviewEn.setTextColor(getResources().getColor(R.color.dark));
            dnText.setTextColor(getResources().getColor(R.color.dark));
            jxText.setTextColor(getResources().getColor((R.color.dark)));
            usBj.setTextColor(getResources().getColor((R.color.dark)));
            usBj.setTextColor(getResources().getColor((R.color.dark)));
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
     * Layout id handed to BaseFragment for this page.
     */
    @Override
    public int getRootViewId() {
        return R.layout.icon_p1_result_checkwrong_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Nothing to load here; the question arrives through setCurrentProblem.
     */
    @Override
    public void initData() {
    }

    /**
     * The registration check matters because onViewCreated registers too, and EventBus throws when
     * the same subscriber is registered twice.
     */
    @Override
    public void setViews() {
        // Fixed size and disabled nested scrolling let the notes list sit inside the scroll view
        // and scroll along with it.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initList();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Stops event delivery while no views exist, since every handler writes straight to bound
     * views.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Runs on the main thread because each branch touches views; priority 100 puts it ahead of
     * lower-priority subscribers. NOTIFYSIZE carries the scale factor as a Double in getMessage,
     * which the cast unboxes.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss bs) {
        if (bs.getState() == EventBuss.NOTIFYSIZE) {
            changeSize((double) bs.getMessage());
        }
        if (bs.getState() == EventBuss.NOTIFYFY) {
            notifyFy();
        }
        if (bs.getState() == EventBuss.NOTIFYYW) {
            notifyYw();
        }
        // NOTIFYJX re-applies the explanation state: the adapter learns the jxStart flag and the
        // earlier answer, and the explanation, answer and notes blocks follow the flag. Here the
        // explanation block depends on getThumbAnswer and getAnswerContent.
        if (bs.getState() == EventBuss.NOTIFYJX) {
            if (((IconTestP1HistoryDetailActivity) getActivity()).jxStart) {
                lxQuesitonAdapter.setJxButton(true);
                if (TextUtils.isEmpty(currentProblem.getExt_option())) {
                    lxQuesitonAdapter.setAnswered(false, "");
                    Log.e("-----", "解析状态下未答过" + currentProblem.getExt_option());
                } else {
                    Log.e("-----", "解析状态下已答过" + currentProblem + currentProblem.getExt_option());
                    lxQuesitonAdapter.setAnswered(true, currentProblem.getExt_option());
                }

                if (TextUtils.isEmpty(currentProblem.getThumbAnswer()) && TextUtils.isEmpty(currentProblem.getAnswerContent())) {
                    jxLl.setVisibility(View.GONE);
                } else {
                    jxLl.setVisibility(View.VISIBLE);
                }

                bjLl.setVisibility(View.VISIBLE);
                answerLl.setVisibility(View.VISIBLE);
            } else {
                // With jxStart clear the earlier answer is still passed on, but all three blocks
                // hide.
                lxQuesitonAdapter.setJxButton(false);
                if (TextUtils.isEmpty(currentProblem.getExt_option())) {
                    lxQuesitonAdapter.setAnswered(false, "");
                } else {
                    lxQuesitonAdapter.setAnswered(true, currentProblem.getExt_option());
                }
                jxLl.setVisibility(View.GONE);
                answerLl.setVisibility(View.GONE);
                bjLl.setVisibility(View.GONE);
            }
            // One rebind after all flags are set redraws the options with the new state.
            lxQuesitonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the translation controls only when getIsOnEn is "1". With fyStart set, fyRe shows only
     * if ywStart is also set and getTitleEn has text; fyStart true with ywStart false hides it.
     * The button image swaps between fy_off and fy_on, and the adapter gets the same flag.
     */
    private void notifyFy() {
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((IconTestP1HistoryDetailActivity) getActivity()).fyStart) {
                if (((IconTestP1HistoryDetailActivity) getActivity()).ywStart && !TextUtils.isEmpty(currentProblem.getTitleEn())) {
                    fyRe.setVisibility(View.VISIBLE);
                }else {
                    fyRe.setVisibility(View.GONE);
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
            lxQuesitonAdapter.setFYButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Applies ywStart to the title view and, with fyStart, getIsOnEn and getTitleEn, to fyRe; fyRe
     * shows only when all four hold, the same condition notifyFy uses, so either event leaves fyRe
     * consistent.
     */
    private void notifyYw() {
        if (((IconTestP1HistoryDetailActivity) getActivity()).ywStart) {
            webview.setVisibility(((IconTestP1HistoryDetailActivity) getActivity()).ywStart ? View.VISIBLE : View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_off);
            if (TextUtils.equals(currentProblem.getIsOnEn(), "1") && ((IconTestP1HistoryDetailActivity) getActivity()).fyStart && !TextUtils.isEmpty(currentProblem.getTitleEn())) {
                fyRe.setVisibility(View.VISIBLE);
            }else {
                fyRe.setVisibility(View.GONE);
            }
        } else {
            // ywStart is false in this branch, so both ternaries resolve to GONE.
            fyRe.setVisibility(((IconTestP1HistoryDetailActivity) getActivity()).ywStart ? View.VISIBLE : View.GONE);
            webview.setVisibility(((IconTestP1HistoryDetailActivity) getActivity()).ywStart ? View.VISIBLE : View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_on);
        }
    }

    @OnClick({R.id.editBj, R.id.fy_button, R.id.yw_button, R.id.play, R.id.jx_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jx_text:
                showBigImage(currentProblem.getThumbTeacher());
                break;
            case R.id.play:
                // Mp3PlayerUtils.state is static and shared; states 0 and 3 start fresh playback
                // of getMp3Url, 1 calls pause and 2 calls play.
                int state = Mp3PlayerUtils.state;
                if (state == 0) {
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2,
                            play, currentProblem.getMp3Url(), false);
                    play.setBackgroundResource(R.drawable.sound_animal);
                    // Starts the frame animation half a second later by reading play's background
                    // at that moment; the cast expects it to still be an AnimationDrawable.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AnimationDrawable drawable = (AnimationDrawable) play.getBackground();
                            drawable.start();
                        }
                    }, 500);

                } else if (state == 1) {
                    //mediaplayer 正在播放，点击以后
                    Mp3PlayerUtils.pause(R.drawable.sound_animal2, play);

                } else if (state == 2) {
                    Mp3PlayerUtils.play(R.drawable.sound_animal, play);
                } else if (state == 3) {
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2,
                            play, currentProblem.getMp3Url(), false);
                    play.setBackgroundResource(R.drawable.sound_animal);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AnimationDrawable drawable = (AnimationDrawable) play.getBackground();
                            drawable.start();
                        }
                    }, 500);
                }
                break;
            case R.id.editBj:
                showWrite();
                break;
            case R.id.fy_button:
                ((IconTestP1HistoryDetailActivity) getActivity()).fyStart = !((IconTestP1HistoryDetailActivity) getActivity()).fyStart;
                // The flag is flipped on the host before posting, so every subscriber that reads
                // fyStart, this fragment included, sees the new value.
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            case R.id.yw_button:
                ((IconTestP1HistoryDetailActivity) getActivity()).ywStart = !((IconTestP1HistoryDetailActivity) getActivity()).ywStart;
                // Same pattern for ywStart, handled by notifyYw.
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYYW));
                break;
        }
    }

    /**
     * Starts the display from the host's current flags and text scale, so a recreated page matches
     * the shared state; nothing is filled when setCurrentProblem has not run yet.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView unregisters the page, so a view made again registers it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (currentProblem != null) {
            initOption();
            initText();
            notifyFy();
            initJx();
            changeSize(((IconTestP1HistoryDetailActivity) getActivity()).dimension);
        }
    }

    /**
     * Only stores values; the views read them in onViewCreated, so this has to run before the view
     * is created.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, String position) {
        this.currentProblem = currentProblem;
        this.position = position;
    }

    /**
     * position keeps its earlier value, which initText parses with Integer.parseInt.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem) {
        this.currentProblem = currentProblem;
    }

    /**
     * Fetches notes for the question's getAnswerId with the current time. A non-empty own note
     * fills myBjLl and sets the edit icon, otherwise the write icon shows; a non-empty list fills
     * the other notes. Either case sets bjLl visible, and nothing here hides it.
     */
    private void getNoteList() {
        NetUtils.getInstance().getIconNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String msg, ResultModel model) {
                currentNoteInfo = (NotesInfo) model.getModel();
                if (currentNoteInfo != null) {
                    NotesInfo.MyNotesBean myNotes = currentNoteInfo.getMyNotes();
                    List<NotesBean> notes = currentNoteInfo.getNotes();
                    if (myNotes != null && !TextUtils.isEmpty(myNotes.getContent())) {
                        bjLl.setVisibility(View.VISIBLE);
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotes.getContent());
                    } else {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    }

                    if (notes != null && notes.size() > 0) {
                        bjLl.setVisibility(View.VISIBLE);
                        allBjLl.setVisibility(View.VISIBLE);
                        // The returned notes replace what the adapter holds.
                        bjAdapter.appendAll(notes);
                    } else {
                        allBjLl.setVisibility(View.GONE);
                    }
                }
            }

            // A non-empty err is shown as a toast; codes "2", "4" and "5" clear the saved user,
            // post LOGIN_OUT, close the host and open LoginActivity.
            @Override
            public void onFail(String code, String msg, String err) {
                if (!TextUtils.isEmpty(err)) {
                    ToastUtil.showToast(getContext(), err);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    // getActivity() is null once the fragment has detached, which a late callback
                    // can hit.
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", code)) {

                }
            }
        }, NotesInfo.class);
    }

    /**
     * Opens a centred popup pager over all images starting at index i, with a counter; tapping the
     * second of three shows 2/3. The window behind dims to alpha 0.1 and returns to 1.0 on
     * dismiss.
     */
    private void showAllImage(int i, List<String> datas) {
        View bigImageView = View.inflate(getContext(), R.layout.all_image, null);
        PopupWindow popupWindow = new PopupWindow(bigImageView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // PopupWindow needs a background drawable for outside touches to dismiss it on older
        // platform releases.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        ViewPager viewPager = (ViewPager) bigImageView.findViewById(R.id.viewpager);
        viewPager.setAdapter(new MyImageAdapter(datas, getActivity(), popupWindow));
        viewPager.setCurrentItem(i);
        TextView currentPosition = (TextView) bigImageView.findViewById(R.id.currentPosition);
        currentPosition.setText((i + 1) + "/" + datas.size());
        // Keeps the counter in step with swipes; the listener's i shadows the method's start
        // index.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition.setText((i + 1) + "/" + datas.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Shows one image in a zoomable PhotoView up to 10x; a tap on the image dismisses the popup,
     * and the dismiss listener restores window alpha.
     */
    private void showBigImage(String imageUrl) {
        View bigImageView = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView photoView = (PhotoView) bigImageView.findViewById(R.id.image);
        photoView.enable();
        photoView.setMaxScale(10.0f);
        Glide.with(getContext()).load(imageUrl).into(photoView);
        PopupWindow popupWindow = new PopupWindow(bigImageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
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

    /**
     * Dims or restores the whole host window through its alpha attribute; the popups pass 0.1 or
     * 0.25 to dim and 1.0 to restore. It needs an attached activity.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Sends a like for the tapped note's getNoteId under the question's answer id, then refetches
     * the notes so the list reflects the server; failures are handled as in getNoteList.
     */
    private void giveOtherZan(NotesBean bean) {
        NetUtils.getInstance().zanIcon(currentProblem.getAnswerId(), bean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String msg, ResultModel model) {
                getNoteList();
            }

            @Override
            public void onFail(String code, String msg, String err) {
                if (!TextUtils.isEmpty(err)) {
                    ToastUtil.showToast(getContext(), err);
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
        }, LXAnswerInfo.class);
    }

    /**
     * Opens a bottom popup for the user's own note, pre-filled from the last fetched note with the
     * cursor at the end. The counter shows 200 minus the current length and updates after each
     * edit; 35 characters leave 165.
     */
    private void showWrite() {
        View editView = View.inflate(getContext(), R.layout.write_bj, null);
        EditText editText = (EditText) editView.findViewById(R.id.edit);
        TextView num = editView.findViewById(R.id.num);
        TextView yes = (TextView) editView.findViewById(R.id.yes);
        TextView no = (TextView) editView.findViewById(R.id.no);
        RelativeLayout linearLayout = (RelativeLayout) editView.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            linearLayout.setBackgroundResource(R.drawable.corner100);
        } else {
            linearLayout.setBackgroundResource(R.drawable.corner20);
        }
        // Without a fetched own note the field starts empty and the counter keeps the layout's
        // text until the first edit.
        if (currentNoteInfo != null) {
            if (currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
                editText.setText(currentNoteInfo.getMyNotes().getContent());
                editText.setSelection(editText.getText().toString().length());
                num.setText("剩余" + (200 - editText.getText().toString().length()) + "字");
            }
        }

        PopupWindow popupWindow = new PopupWindow(editView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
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
                int length = editable.length();
                num.setText("剩余" + (200 - length) + "字");
            }
        });
        // Whitespace-only input is refused with a toast and the popup stays open; otherwise the
        // popup closes and the trimmed text is sent.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Saves the note with the question's answer id and chapter id, sending note id "0" when no own
     * note is known and the existing note's id otherwise. On success getNoteList runs again, which
     * shows the saved text and switches the icon to editbj.
     */
    private void writeBj(String s) {
        NetUtils.getInstance().writeIcon(currentProblem.getAnswerId(),
                currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(),
                currentProblem.getChapterId(), "", s, DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onSuccess(String code, String msg, ResultModel model) {
                        getNoteList();
                    }

                    @Override
                    public void onFail(String code, String msg, String err) {
                        if (!TextUtils.isEmpty(err)) {
                            ToastUtil.showToast(getContext(), err);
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
                }, LXAnswerInfo.class);
    }

    /**
     * Puts the drawable on tv's left when highLight is set and clears it otherwise; the left bound
     * of -5 widens it by 5px on that side.
     */
    private void setDrawableLeft(TextView tv, int resId, boolean highLight) {
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(highLight ? drawable : null, null, null, null);
    }
}
