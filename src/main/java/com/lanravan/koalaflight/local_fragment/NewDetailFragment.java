/*
 * Shows a single question inside NewDetailActivity's pager, with its options, answer, explanation,
 * teacher remarks, pass toggle, optional English title and user notes. The host activity holds the
 * state this fragment reads and writes: the mode flags jxStart, fyStart and selfNext, the text
 * scale dimension, currentPosition, and the answer sheet kept in lXinfoBean and lists. A page is
 * filled once its view exists, from the question handed in through setCurrentProblem. After that
 * it is kept in step by the EventBus events NOTIFYSIZE, NOTIFYFY, NOTIFYJX and NOTIFYCLEAR. Option
 * taps, likes, note saves and the pass toggle go through NetUtils; every failure handler treats
 * codes "2", "4" and "5" as a logout.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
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
import com.lanravan.koalaflight.local_activity.NewDetailActivity;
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
 * Every path that touches the host casts getActivity() to NewDetailActivity, so this fragment
 * works only inside that activity; any other host fails with a ClassCastException on the first
 * such call.
 */
public class NewDetailFragment extends BaseFragment {
    /**
     * Plain TextView that receives the question title after it passes through
     * RSADataUtils.signData in initText.
     */
    @BindView(R.id.webview)
    TextView webview;
    /**
     * English title, filled only by notifyFy while the question has isOnEn "1" and the activity's
     * fyStart is on.
     */
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    /**
     * Shows the correct option as returned by getAnswer.
     */
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.wrongText)
    TextView wrongText;
    /**
     * Shows the error rate string exactly as the question supplies it.
     */
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.dbText)
    TextView dbText;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Pass toggle; its text is "我考过 " plus the pass count, and a click runs setAnswerState.
     */
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.myBjText)
    TextView myBjText;
    /**
     * Edit icon for the user's own note: getNoteList sets the editbj image when a note exists and
     * the write image otherwise, and a click opens showWrite.
     */
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    /**
     * Answer image bound to id jx_text; a click on that id opens it full size through
     * showBigImage.
     */
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    /**
     * Teacher image bound to id db_text; a click opens it full size in the same way.
     */
    @BindView(R.id.db_text)
    ImageView dbImage;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.fyText)
    TextView fyText;
    /**
     * Toggles the activity-wide fyStart flag; its image is fy_off while the translation shows and
     * fy_on while it is hidden.
     */
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    /**
     * Question images, laid out three per row by initList.
     */
    private TitleImageAdapter titleImageAdapter;
    /**
     * Option rows for currentProblem; it also holds the answer, the answered state, the
     * translation and analysis button flags and the text scale.
     */
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    /**
     * Lets the scroll listener load the notes only once per fragment instance, on the first scroll
     * that finds isCanPullUp true while jxStart is on.
     */
    private boolean isFirstGetNotes = true;
    private boolean canQuestion = true;
    /**
     * Last notes response. showWrite uses it to prefill the editor, and writeBj takes the note id
     * from it, sending "0" while it or its own-note part is null.
     */
    private NotesInfo currentNoteInfo;
    /**
     * Notes written by other users; a row click sends a like for that note.
     */
    private BJAdapter bjAdapter;
    /**
     * The question on this page. It is set through setCurrentProblem before the view is created,
     * and after a successful answer it is replaced by the activity's lists entry at the answered
     * position.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;

    @Override
    public int getRootViewId() {
        // Layout the base class inflates for this fragment; ButterKnife then binds the fields
        // above to it in onCreateView.
        return R.layout.lx_fragment;
    }

    /**
     * Empty: this fragment fills its content in onViewCreated, not here.
     */
    @Override
    public void initData() {
    }

    /**
     * Wires the three lists: notes, question images and options. Each adapter starts with null
     * data, and the scroll listener is attached to the scroll view. It must run before
     * onViewCreated fills content, because initOption, notifyFy and changeSize all use the
     * adapters created here.
     */
    private void initList() {
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        // A tap on another user's note casts the item to NotesBean and sends a like for it; on
        // success the notes list is reloaded.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object item) {
                NotesBean notesBean = (NotesBean) item;
                giveOtherZan(notesBean);
            }

            @Override
            public void onItemClick(int position, Object item, Object msg) {

            }
        });

        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager2.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(staggeredGridLayoutManager2);
        // For an image tap the adapter passes the whole URL list as the item and the tapped index
        // as position, which become the gallery's pages and its starting page.
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object item) {
                showAllImage(position, (List<String>) item);
            }

            @Override
            public void onItemClick(int position, Object item, Object msg) {

            }
        });
        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Option list. Change animations were turned off on the preceding line, so the
        // notifyItemRangeChanged call in selectAnswerUp redraws rows in place without a
        // cross-fade.
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(staggeredGridLayoutManager1);
        // Loads the notes lazily: in analysis mode the notes area is first fetched when the scroll
        // view reports isCanPullUp. isFirstGetNotes stops later scrolls from sending more
        // requests.
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (scrollView.isCanPullUp()) {
                    if (isFirstGetNotes && ((NewDetailActivity) getActivity()).jxStart) {
                        isFirstGetNotes = false;
                        getNoteList();
                    }
                }
            }
        });
        // Handles an option tap. The order of checks matters: analysis mode blocks first, then the
        // latch, then an existing saved option, and only then the request goes out.
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object item) {
                // In analysis mode options are only displayed, so the tap is rejected with a toast
                // before the latch is touched.
                if (((NewDetailActivity) getActivity()).jxStart) {
                    ToastUtil.showToast(getContext(), "解析状态、不能答题");
                    return;
                }

                // canQuestion is a one-shot latch that blocks a second tap while an answer request
                // is in flight. It is reset either right after a successful answer, or, with
                // auto-advance on, once the pager starts scrolling. A failed request also
                // resets it.
                if (canQuestion) {
                    canQuestion = false;
                } else {
                    return;
                }
                // Looks up the question by the activity's currentPosition, not by currentProblem.
                // A non-empty saved option means this position was already answered, and the tap
                // ends here.
                LXinfoBean.ListsBean listsBean = ((NewDetailActivity) getActivity()).lXinfoBean.getLists().get(((NewDetailActivity) getActivity()).currentPosition);
                Log.e("答题前：", ((NewDetailActivity) getActivity()).lXinfoBean.toString());
                if (!TextUtils.isEmpty(listsBean.getOption())) {
                    return;
                }
                List<OptionsBean> datas = (List<OptionsBean>) item;
                OptionsBean optionsBean = datas.get(position);
                // The state sent to the server is "1" when the tapped option equals the correct
                // answer and "2" otherwise. For example, with answer "B", tapping "B" sends "1"
                // and tapping "C" sends "2".
                if (TextUtils.equals(currentProblem.getAnswer(), optionsBean.getOption())) {
                    selectAnswerUp("1", optionsBean.getOption(), datas.get(position), item);
                } else {
                    selectAnswerUp("2", optionsBean.getOption(), datas.get(position), item);
                }
            }

            @Override
            public void onItemClick(int position, Object item, Object msg) {

            }
        });
    }

    @Override
    public void setViews() {
        // The notes list sits inside the scroll view, so its own nested scrolling is turned off
        // and the outer view scrolls it.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        // Guarded registration, because onViewCreated may also register; EventBus rejects a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initList();
        // Applies light or dark colours once, from the application-wide theme flag.
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Gives the adapter the correct answer before the options, then notifyOPtions sets the
     * answered state and the section visibility for the current mode.
     */
    private void initOption() {
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
        List<OptionsBean> list = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(list);
        notifyOPtions();

    }


    /**
     * Fills the title, answer, error rate, type title, pass toggle and image row from
     * currentProblem. The image row is hidden when getThumb is null or empty.
     */
    private void initText() {
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        rightText.setText(currentProblem.getAnswer());
        wrongLv.setText(currentProblem.getErrorRate());
        addrPlace.setText(currentProblem.getTypeTitle());
        // Both branches show the same text. Only the look differs: pass "1" gives corner40 with
        // white text, anything else gives corner44 with grey text. For example, 3 passes shows
        // "我考过 3".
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
     * Translation controls appear only when isOnEn is "1". The activity's fyStart then decides
     * whether the English block shows, and even when it is on the block stays hidden if getTitleEn
     * is empty. Both branches refresh the option rows, because the adapter's FY flag changed.
     */
    private void notifyFy() {
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((NewDetailActivity) getActivity()).fyStart) {
                webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
                lxQuesitonAdapter.setFYButton(true);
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
     * Hides notes, answer, analysis and teacher sections together. It runs after NOTIFYCLEAR, when
     * the question returns to an unanswered state.
     */
    public void hideAnswerAndJX() {
        bjLl.setVisibility(View.GONE);
        answerLl.setVisibility(View.GONE);
        jxLl.setVisibility(View.GONE);
        dbLl.setVisibility(View.GONE);
    }

    /**
     * Shown right after a successful answer. The analysis and teacher blocks each appear only when
     * they have an image or text. The notes area appears later, when getNoteList succeeds.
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
     * Runs on entry and on NOTIFYJX. In both modes the adapter learns the saved option, if any, so
     * a prior answer stays marked. Only analysis mode shows the notes, answer, analysis and
     * teacher sections; practice mode hides all four.
     */
    private void notifyOPtions() {
        if (((NewDetailActivity) getActivity()).jxStart) {
            lxQuesitonAdapter.setJxButton(true);
            if (TextUtils.isEmpty(currentProblem.getOption())) {
                lxQuesitonAdapter.setAnswered(false, "");
                Log.e("-----", "解析状态下未答过"+currentProblem.getOption());
            } else {
                Log.e("-----", "解析状态下已答过"+currentProblem+currentProblem.getOption());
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
        lxQuesitonAdapter.notifyDataSetChanged();
    }


    /**
     * Unregisters with the view so events stop reaching a page whose bound views are gone;
     * onViewCreated registers again for a new view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setViews registers only for the first view; onDestroyView unregisters, so a view made
        // again registers here.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // currentProblem must be set through setCurrentProblem before the view is created.
        // Otherwise no question content is filled in, and the event handler only applies the
        // text size.
        if (currentProblem != null) {
            // A page without a view missed NOTIFYCLEAR, so the picks of a cleared question are
            // dropped here.
            if (TextUtils.isEmpty(currentProblem.getOption()) && currentProblem.getOptions() != null) {
                for (int i = 0; i < currentProblem.getOptions().size(); i++) {
                    currentProblem.getOptions().get(i).setSelect(false);
                }
            }
            // Options go first so the adapter has rows before notifyFy refreshes it. changeSize
            // runs last and applies the activity's current scale to everything just filled.
            initOption();
            initText();
            notifyFy();
            initJx();
            changeSize(((NewDetailActivity) getActivity()).dimension);
        }


    }

    /**
     * Sets section visibility for the current mode, fills the analysis and teacher texts, and
     * loads their images. Inside each section, the text and image views are hidden one by one when
     * their own content is empty.
     */
    private void initJx() {
        if (((NewDetailActivity) getActivity()).jxStart) {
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
       
            // Loads the answer image with logo_sim as placeholder and error image. onException
            // returns false, so Glide shows the error image itself. onResourceReady also returns
            // false after resizing, so Glide still sets the drawable into the view.
            Glide.with(getActivity()).load(currentProblem.getThumbAnswer()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    return false;
                }
                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    // The bound field can be null by the time the load finishes, and then sizing
                    // is skipped.
                    if (jxImage == null) {
                        return false;
                    }
                    // FIT_XY stretches the drawable to the exact box computed below, so the view
                    // height alone sets the aspect ratio.
                    if (jxImage.getScaleType() != ScaleType.FIT_XY) {
                        jxImage.setScaleType(ScaleType.FIT_XY);
                    }
                    // When ImageUtil.waitForWidth returns true, sizing is skipped for now. The
                    // lambda it receives calls this same method again with the same arguments.
                    if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                        return false;
                    }
                    ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                    float mWidth = resource.getIntrinsicWidth();
                    float mHeight = resource.getIntrinsicHeight();
                    // Height keeps the image's aspect ratio within the view's inner width. For
                    // example, a view 1000 wide with 20 padding on each side has 960 free; a
                    // 480x320 image gives scale 2, so the height is 640 plus top and bottom
                    // padding 10+10, or 660.
                    float scale = (((float) jxImage.getWidth() - (float) jxImage.getPaddingLeft() - (float) jxImage.getPaddingRight()) / mWidth);
                    int vPadding = jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                    params.height = Math.round(mHeight * scale) + vPadding;
                    jxImage.setLayoutParams(params);
                    return false;
                }
            }).into(jxImage);
            // Teacher image, loaded and sized the same way as the answer image, using dbImage's
            // width and padding.
            Glide.with(getActivity()).load(currentProblem.getThumbTeacher()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    return false;
                }
                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    if (dbImage == null) {
                        return false;
                    }
                    if (dbImage.getScaleType() != ScaleType.FIT_XY) {
                        dbImage.setScaleType(ScaleType.FIT_XY);
                    }
                    if (ImageUtil.waitForWidth(dbImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                        return false;
                    }
                    ViewGroup.LayoutParams params = dbImage.getLayoutParams();
                    float mWidth = resource.getIntrinsicWidth();
                    float mHeight = resource.getIntrinsicHeight();
                    float scale = (((float) dbImage.getWidth() - (float) dbImage.getPaddingLeft() - (float) dbImage.getPaddingRight()) / mWidth);
                    int vPadding = dbImage.getPaddingTop() + dbImage.getPaddingBottom();
                    params.height = Math.round(mHeight * scale) + vPadding;
                    dbImage.setLayoutParams(params);
                    return false;
                }
            }).into(dbImage);

    }


    /**
     * Each text size is a base size in sp times the activity's dimension factor. For example, 1.2
     * turns the 15sp title into 18sp and the 12sp error rate into 14.4sp. Both adapters get the
     * same factor and are redrawn.
     */
    private void changeSize(double dimension) {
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
     * Sends a like for another user's note on this question, stamped with the current time. A
     * success reloads the notes so the new count shows.
     */
    private void giveOtherZan(NotesBean notesBean) {
        NetUtils.getInstance().zan(currentProblem.getAnswerId(), notesBean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {
                getNoteList();
            }

            // A message from the server is shown as a toast. Codes "2", "4" and "5" clear the
            // saved user, broadcast LOGIN_OUT, close the activity and open LoginActivity. Code
            // "404" and all other codes do nothing more.
            @Override
            public void onFail(String code, String msg, String throwable) {
                if (!TextUtils.isEmpty(throwable)) {
                    ToastUtil.showToast(getContext(), throwable);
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
     * Fetches the user's own note and other users' notes for currentProblem. A successful response
     * is kept in currentNoteInfo and fills the notes section; a null model leaves the views
     * unchanged.
     */
    private void getNoteList() {
        NetUtils.getInstance().getNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {
                currentNoteInfo = (NotesInfo) resultModel.getModel();
                if (currentNoteInfo != null) {
                    if (bjLl != null)
                        bjLl.setVisibility(View.VISIBLE);
                    NotesInfo.MyNotesBean myNotesBean = currentNoteInfo.getMyNotes();
                    List<NotesBean> notesBeans = currentNoteInfo.getNotes();
                    // Own note block: shown only when the note has content. num shows its like
                    // count, and bjText gets the jiao icon on the left only when isStatus is "1".
                    if (myNotesBean != null && !TextUtils.isEmpty(myNotesBean.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotesBean.getContent());
                        num.setText(myNotesBean.getZan());
                        if (TextUtils.equals(myNotesBean.getIsStatus(), "1")) {
                            setDrawableLeft(bjText, R.mipmap.jiao, true);
                        } else {
                            setDrawableLeft(bjText, R.mipmap.jiao, false);
                        }
                    } else {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    }
                    // Other users' notes: the block is hidden for a null or empty list.
                    if (notesBeans == null || notesBeans.size() <= 0) {
                        allBjLl.setVisibility(View.GONE);
                    } else {
                        allBjLl.setVisibility(View.VISIBLE);
                        // Each successful load replaces the adapter's rows through appendAll.
                        bjAdapter.appendAll(notesBeans);
                    }
                }

            }

            @Override
            public void onFail(String code, String msg, String throwable) {
                // Same failure handling as for likes: toast the message, and log out on codes "2",
                // "4" and "5".
                if (!TextUtils.isEmpty(throwable)) {
                    ToastUtil.showToast(getContext(), throwable);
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
        }, NotesInfo.class);
    }

    /**
     * Opens a centered popup gallery over ll, starting at the tapped image. The window is dimmed
     * to alpha 0.1 while it shows and restored to 1.0 on dismiss.
     */
    private void showAllImage(int position, List<String> list) {
        View rootView = View.inflate(getContext(), R.layout.all_image, null);
        PopupWindow popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set so that outside touches can dismiss the popup on platform
        // versions that require one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        viewPager.setAdapter(new MyImageAdapter(list, getActivity(), popupWindow));
        viewPager.setCurrentItem(position);
        TextView currentPosition = (TextView) rootView.findViewById(R.id.currentPosition);
        // Counter is one-based. For example, starting at index 0 of three images shows "1/3", and
        // each page change rewrites it the same way.
        currentPosition.setText(position + 1 + "/" + list.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition.setText(i + 1 + "/" + list.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Sends the chosen option with the correct/wrong state, the activity's isValue and isType, and
     * the current project's category id. The position is captured before the request, so the
     * response updates the question that was tapped even if the pager has moved since.
     */
    private void selectAnswerUp(String state, String option, OptionsBean optionsBean, Object item) {
        final int answerPosition = ((NewDetailActivity) getActivity()).currentPosition;
        NetUtils.getInstance().versionClickOption(option, currentProblem.getAnswerId(), state, ((NewDetailActivity) getActivity()).isValue, ((NewDetailActivity) getActivity()).isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {
                ((NewDetailActivity) getActivity()).lXinfoBean.getLists().get(answerPosition).setOption(option);
                ((NewDetailActivity) getActivity()).lists.get(answerPosition).setOption(option);
                currentProblem=((NewDetailActivity) getActivity()).lists.get(answerPosition);
                // The totals are stored as strings, so each one is parsed, incremented and turned
                // back into a string; for example "7" becomes "8". A non-numeric total makes
                // Integer.parseInt throw.
                if (TextUtils.equals(state, "1")) {
                    ((NewDetailActivity) getActivity()).lXinfoBean.setTotalYes(Integer.parseInt(((NewDetailActivity) getActivity()).lXinfoBean.getTotalYes()) + 1 + "");
                } else {
                    ((NewDetailActivity) getActivity()).lXinfoBean.setTotalNo(Integer.parseInt(((NewDetailActivity) getActivity()).lXinfoBean.getTotalNo()) + 1 + "");
                }
                // Marks the answered option in the adapter and flags the tapped row as selected,
                // then redraws every option row so right and wrong marks appear.
                lxQuesitonAdapter.setAnswered(true, ((NewDetailActivity) getActivity()).lXinfoBean.getLists().get(answerPosition).getOption());
                optionsBean.setSelect(true);
                lxQuesitonAdapter.notifyItemRangeChanged(0, ((List<OptionsBean>) item).size());
                showAnswerAndJX();
                // Auto-advance applies only to correct answers. With selfNext on, a wrong answer
                // keeps the page and leaves the latch closed; the saved option already ends any
                // further tap at the option check.
                if (((NewDetailActivity) getActivity()).selfNext) {
                    if (TextUtils.equals(state, "1")) {
                        ((NewDetailActivity) getActivity()).viewpager.setCurrentItem(answerPosition + 1);
                        final ViewPager pager = ((NewDetailActivity) getActivity()).viewpager;
                        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            // Added on each correct auto-advanced answer. The first scroll of the
                            // pager reopens answering on this fragment and removes the listener.
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                canQuestion = true;
                                // Removal is posted rather than done inside the callback, so the
                                // pager's listener list is not changed while the pager is calling
                                // its listeners.
                                pager.post(() -> pager.removeOnPageChangeListener(this));
                            }

                            @Override
                            public void onPageSelected(int position) {

                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                    }
                } else {
                    // Without auto-advance, answering reopens at once; the saved option still
                    // blocks a second answer for this question.
                    canQuestion = true;
                }
                Log.e("答题卡", ((NewDetailActivity) getActivity()).lXinfoBean.toString());
            }

            @Override
            public void onFail(String code, String msg, String throwable) {
                // Reopens the latch first so the user can retry after any failure, including the
                // logout codes.
                canQuestion = true;
                if (!TextUtils.isEmpty(throwable)) {
                    ToastUtil.showToast(getContext(), throwable);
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
     * setCompoundDrawables uses the drawable's own bounds, so they are set first. The left edge of
     * -5 draws the icon 5 pixels further left. Passing false removes any left icon.
     */
    private void setDrawableLeft(TextView textView, int mipmap, boolean isaccept) {
        Drawable drawable = getResources().getDrawable(mipmap);
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(isaccept ? drawable : null, null, null, null);
    }


    /**
     * true selects the dark palette (searchhead text, corner97 and corner95 panels, text_black
     * root). false selects the light palette (dark text, corner33 panels, corner13 own-note panel,
     * line_color root).
     */
    private void initView(boolean state) {
        if (state) {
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
     * Asks the server to flip the pass mark for this question, then flips it locally to match. For
     * example, isPass "1" with 5 passes becomes "0" with 4 and shows "我考过 4"; the reverse adds
     * one.
     */
    private void setAnswerState() {
        NetUtils.getInstance().actSavePass(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {
                // Skips the update when the bound view is already null.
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

            @Override
            public void onFail(String code, String msg, String throwable) {
                if (!TextUtils.isEmpty(throwable)) {
                    ToastUtil.showToast(getContext(), throwable);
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
        }, LXinfoBean.class);
    }

    /**
     * Shows one image in a zoomable PhotoView (up to 10x) in a centered popup, dimming the window
     * to 0.1 until dismiss. A tap on the image closes it.
     */
    private void showBigImage(String url) {
        View rootview = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView photoView = (PhotoView) rootview.findViewById(R.id.image);
        photoView.enable();
        photoView.setMaxScale(10.0f);
        Glide.with(getContext()).load(url).error(R.mipmap.logo_sim).into(photoView);
        PopupWindow popupWindow = new PopupWindow(rootview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * The jx_text and db_text ids are the analysis and teacher images, so those cases open the
     * matching image full size.
     */
    @OnClick({R.id.fy_button, R.id.jx_text, R.id.db_text, R.id.editBj, R.id.type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fy_button:
                ((NewDetailActivity) getActivity()).fyStart = !((NewDetailActivity) getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            case R.id.jx_text:
                showBigImage(currentProblem.getThumbAnswer());
                break;
            case R.id.db_text:
                showBigImage(currentProblem.getThumbTeacher());
                break;
            case R.id.editBj:
                showWrite();
                break;
            case R.id.type:
                setAnswerState();
                break;
        }
    }

    /**
     * Opens a bottom popup for writing or editing the user's note, prefilled from currentNoteInfo
     * when a note exists. The counter shows 200 minus the length; for example, 35 characters shows
     * "剩余165字".
     */
    private void showWrite() {
        View rootView = View.inflate(getContext(), R.layout.write_bj, null);
        EditText editText = (EditText) rootView.findViewById(R.id.edit);
        TextView tv_num = (TextView) rootView.findViewById(R.id.num);
        TextView tv_yes = (TextView) rootView.findViewById(R.id.yes);
        TextView tv_no = (TextView) rootView.findViewById(R.id.no);
        RelativeLayout ll = (RelativeLayout) rootView.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
            editText.setText(currentNoteInfo.getMyNotes().getContent());
            editText.setSelection(editText.getText().toString().length());
            tv_num.setText("剩余" + (200 - editText.getText().toString().length()) + "字");
        }
        PopupWindow popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // this.ll is the fragment's bound root and anchors the popup; the local ll is the popup's
        // own layout, which only gets the theme background.
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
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
                tv_num.setText("剩余" + (200 - s.length()) + "字");
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that is empty after trimming is refused with a toast and the popup stays
                // open. Otherwise the popup closes and the trimmed text is sent.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                    return;
                }
                popupWindow.dismiss();
                writeBj(editText.getText().toString().trim());
            }
        });
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Saves the note for currentProblem and its chapter. The note id is "0" when no own note is
     * known, otherwise the existing note's id. A success reloads the notes so the new text and the
     * edit icon update.
     */
    private void writeBj(String trim) {
        NetUtils.getInstance().write("0", currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId(), "", trim, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {
                getNoteList();

            }

            @Override
            public void onFail(String code, String msg, String throwable) {
                if (!TextUtils.isEmpty(throwable)) {
                    ToastUtil.showToast(getContext(), throwable);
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
     * Changes the alpha of the whole activity window, which dims everything behind the popups.
     * Each popup resets it to 1.0 on dismiss.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Handles the shared display events. NOTIFYSIZE is applied before the currentProblem check, so
     * even a page without a question follows the text scale. The other events need a question and
     * are ignored without one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBuss) {
        if (eventBuss.getState() == EventBuss.NOTIFYSIZE) {
            changeSize((Double) eventBuss.getMessage());
        }
        if (currentProblem == null) {
            return;
        }
        if (eventBuss.getState() == EventBuss.NOTIFYFY) {
            notifyFy();
        }
        if (eventBuss.getState() == EventBuss.NOTIFYJX) {
            notifyOPtions();
        }
        // Clears this page's answer state: the analysis flag and answered option are reset, every
        // option is unselected, the rows are re-appended, and all answer sections are hidden.
        if (eventBuss.getState() == EventBuss.NOTIFYCLEAR) {
            lxQuesitonAdapter.setJxButton(false);
            lxQuesitonAdapter.setAnswered(false, "");
            Log.e("清空后选项：", currentProblem.getOptions().toString());
            for (int i = 0; i < currentProblem.getOptions().size(); i++) {
                currentProblem.getOptions().get(i).setSelect(false);
            }
            lxQuesitonAdapter.appendAll(currentProblem.getOptions());
            hideAnswerAndJX();
        }
    }

    /**
     * Binds the annotated fields to the view built by the base class. Every later view access
     * depends on this binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Must be called before the view is created, because onViewCreated reads the question once.
     * Setting it later does not redraw the page.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean listsBean1) {
        this.currentProblem = listsBean1;
    }
}
