/*
 * Shows one question page inside FreeDetailActivity's pager. The activity hands the question over
 * through setCurrentProblem, and onViewCreated then fills the options, question text, fy block and
 * answer blocks from it and applies the activity's text scale. Display modes (jxStart, fyStart,
 * selfNext, dimension) live on the host activity and are read through casts. Changes to them
 * arrive as EventBuss posts handled in onDataSynEvent. Tapping an option records the choice,
 * reveals the answer blocks and loads notes. Notes, zan, the pass toggle and note writing go
 * through NetUtils callbacks that reload the note list or restyle the type badge.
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
import com.lanravan.koalaflight.local_activity.FreeDetailActivity;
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

public class FreeDetailFragment extends BaseFragment {
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    //题目位置
    private String position;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.dbText)
    TextView dbText;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.db_text)
    ImageView dbImage;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    //传递过来每一页的题目
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Created in initList. changeSize, notifyFy, notifyOPtions, initOption and onDataSynEvent all
     * call it, so initList has to run before any of them.
     */
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    /**
     * Holds the question's thumb image urls; its item clicks open showAllImage.
     */
    private TitleImageAdapter titleImageAdapter;
    /**
     * Holds other users' notes; its item clicks go to giveOtherZan.
     */
    private BJAdapter bjAdapter;
    /**
     * 当前的备注列表
     */
    private NotesInfo currentNoteInfo;

    /**
     * Sets each text to a fixed base sp size times the factor, so repeated calls never compound.
     * For example, a factor of 1.2 turns the 15sp texts into 18sp and the 11sp texts into 13.2sp.
     * The two adapters get the same factor and are fully refreshed so that rows already bound
     * redraw at the new size.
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

    //初始化解析
    private void initJx() {
        // With jxStart on, the note, answer, jx and db blocks can show: the jx block when either
        // the thumb or the text exists, and likewise for the db block. With jxStart off, all four
        // are hidden.
        if (((FreeDetailActivity) getActivity()).jxStart) {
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
        // The texts and images are always filled, whatever the mode. Each inner piece is hidden on
        // its own when empty, so a block with only an image shows no blank text line.
        jxText.setText(currentProblem.getAnswerContent());
        dbText.setText(currentProblem.getTeacherContent());
        jxText.setVisibility(TextUtils.isEmpty(currentProblem.getAnswerContent()) ? View.GONE : View.VISIBLE);
        dbText.setVisibility(TextUtils.isEmpty(currentProblem.getTeacherContent()) ? View.GONE : View.VISIBLE);
        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbAnswer()) ? View.GONE : View.VISIBLE);
        dbImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.GONE : View.VISIBLE);
        // The placeholder and error image keep the view from collapsing while the load runs or
        // after it fails. Both listener methods return false, so Glide still puts the result into
        // the view itself.
        Glide.with(getActivity()).load(currentProblem.getThumbAnswer())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Guards against the load finishing after the bound view field is no
                        // longer set.
                        if (jxImage == null) {
                            return false;
                        }
                        // FIT_XY makes the drawable fill exactly the height computed below instead
                        // of being letterboxed.
                        if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // When ImageUtil.waitForWidth returns true, this pass stops; the lambda it
                        // was given re-enters this method with the same arguments.
                        if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                        // The height keeps the image's aspect ratio across the inner width.
                        // Example: a 1000px-wide view with 20px side padding gives vw 960; a
                        // 480x320 image gives scale 2.0 and 640px, plus 10px top and bottom
                        // padding for a height of 660.
                        int vw = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale) + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                        params.height = vh;
                        jxImage.setLayoutParams(params);
                        return false;
                    }
                })
                .into(jxImage);
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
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
                        // Same scaling as for the analysis image. A view that is not laid out yet
                        // is sized once the first layout gives it a width.
                        int vw = dbImage.getWidth() - dbImage.getPaddingLeft() - dbImage.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale) + dbImage.getPaddingTop() + dbImage.getPaddingBottom();
                        params.height = vh;
                        dbImage.setLayoutParams(params);
                        return false;
                    }
                })
                .into(dbImage);
    }

    /**
     * Sets up the three lists (notes in one column, title images in three, options in one), wires
     * their item clicks, and adds the scroll trigger that loads notes. Change animations are
     * turned off on the option list so that the range refresh after a pick redraws the rows
     * without a cross-fade.
     */
    private void initList() {
        // The notes list does not scroll on its own; it lays out at full height and moves with the
        // outer StretBackScrollView.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        // The clicked row's NotesBean is passed to giveOtherZan, whose success reloads the whole
        // note list.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object obj) {
                NotesBean bean = (NotesBean) obj;
                giveOtherZan(bean);
            }

            @Override
            public void onItemClick(int position, Object obj, Object value) {

            }
        });

        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(staggeredGridLayoutManager1);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object obj) {
                // The adapter passes its whole url list, so the popup can page through every image
                // starting at the tapped one.
                List<String> urls = (List<String>) obj;
                showAllImage(position, urls);
            }

            @Override
            public void onItemClick(int position, Object obj, Object value) {

            }
        });

        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);

        StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager2.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(staggeredGridLayoutManager2);
        // Loads notes once, the first time the scroll view reports isCanPullUp while jxStart is
        // on. Clearing isFirstGetNotes stops later scroll events from sending the request again.
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (scrollView.isCanPullUp()) {
                    if (isFirstGetNotes && ((FreeDetailActivity) getActivity()).jxStart) {
                        isFirstGetNotes = false;
                        getNoteList();
                    }
                }
            }
        });

        // Handles a tap on an option row: obj is the full option list and position indexes into
        // it.
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object obj) {
                // In jxStart mode no answer can be picked; the tap only shows a toast.
                if (((FreeDetailActivity) getActivity()).jxStart) {
                    ToastUtil.showToast(getContext(), "解析状态、不能答题");
                    return;
                }
                //非解析状态
                if (canQuestion) {
                    // Closes the gate so that further taps are ignored until canQuestion is set
                    // true again below or by the page listener.
                    canQuestion = false;
                    // Reads the activity's record at its currentPosition. A non-empty option there
                    // means that question already has an answer, and the tap is dropped.
                    LXinfoBean.ListsBean listsBean = ((FreeDetailActivity) getActivity()).lXinfoBean.getLists().get(((FreeDetailActivity) getActivity()).currentPosition);
                    Log.e("答题前：", ((FreeDetailActivity) getActivity()).lXinfoBean.toString());
                    //说明已经做过题了，点不了了
                    if (!TextUtils.isEmpty(listsBean.getOption())) {
                        return;
                    }
                    List<OptionsBean> optionsBeanList = (List<OptionsBean>) obj;
                    OptionsBean bean = optionsBeanList.get(position);
                    // The adapter is told which option was chosen, and the bean is flagged as
                    // selected. All rows are then refreshed, since the marks for right and wrong
                    // can change on any of them.
                    lxQuesitonAdapter.setAnswered(true, bean.getOption());
                    optionsBeanList.get(position).setSelect(true);
                    lxQuesitonAdapter.notifyItemRangeChanged(0, optionsBeanList.size());
                    // Reveals the answer blocks and starts a note load for this question.
                    showAnswerAndJX();
                    // In auto-advance mode the pager moves to the next page. A page listener is
                    // added on each answer; its first scroll re-enables answering and removes it.
                    // With no next page, answering is re-enabled at once.
                    if (((FreeDetailActivity) getActivity()).selfNext) {
                        // Example: answering on page 4 moves the pager to page 5.
                        int next = ((FreeDetailActivity) getActivity()).currentPosition + 1;
                        ((FreeDetailActivity) getActivity()).viewpager.setCurrentItem(next);
                        final ViewPager pager = ((FreeDetailActivity) getActivity()).viewpager;
                        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                canQuestion = true;
                                // Removal is posted so the listener list is not changed while the
                                // pager is still dispatching this callback.
                                pager.post(() -> pager.removeOnPageChangeListener(this));
                            }

                            @Override
                            public void onPageSelected(int position) {

                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });
                        // ViewPager clamps an index past the last page. With 10 pages, answering
                        // on index 9 asks for 10, stays on 9, and this check reopens answering
                        // because no scroll will follow.
                        if (pager.getCurrentItem() != next) {
                            canQuestion = true;
                        }
                    } else {
                        canQuestion = true;
                    }
                }
            }

            @Override
            public void onItemClick(int position, Object obj, Object value) {

            }
        });
    }

    /**
     * One-shot flag for the scroll-triggered note load, kept per fragment instance.
     * showAnswerAndJX, giveOtherZan and writeBj call getNoteList without checking it.
     */
    private boolean isFirstGetNotes = true;

    /**
     * The correct answer is given to the adapter before the options are added, and notifyOPtions
     * then sets the answered state and the block visibility from currentProblem.
     */
    private void initOption() {
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
        List<OptionsBean> optionsBeanList = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(optionsBeanList);
        notifyOPtions();
    }

    /**
     * 初始化文字
     */
    private void initText() {
        // Like the English title in notifyFy, the title text is passed through
        // RSADataUtils.signData before display.
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        rightText.setText(currentProblem.getAnswer());
        wrongLv.setText(currentProblem.getErrorRate());
        addrPlace.setText(currentProblem.getTypeTitle());
        // An isPass of "1" gives the filled corner40 badge with white text; any other value, null
        // included, gives the grey corner44 style. setAnswerState switches between these same two
        // styles after a successful toggle.
        if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner40);
            type.setTextColor(getResources().getColor(R.color.white));
        } else {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner44);
            type.setTextColor(getResources().getColor(R.color.colorgrytext));
        }
        // A null or empty thumb list hides the image grid entirely.
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 主题选择
     */
    private void initView(boolean dayTheme) {
        // Receives MyApplication's isDarkTheme() from setViews. True selects the searchhead text
        // color with corner97/corner95 backgrounds and text_black for ll; false selects the dark
        // color with corner33/corner13 backgrounds and line_color for ll.
        if (dayTheme) {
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

    //通知翻译
    private void notifyFy() {
        // The fy toggle shows only when isOnEn is "1". Within that, fyStart decides whether the
        // English title block is shown (and only if titleEn is non-empty) and which toggle image
        // is drawn. Every branch tells the adapter the fy state and refreshes it.
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((FreeDetailActivity) getActivity()).fyStart) {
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

    //通知解析
    private void notifyOPtions() {
        // Both modes restore the adapter's answered state from currentProblem's stored option,
        // where an empty option means none was chosen. Only in jxStart mode are the answer, note,
        // jx and db blocks shown.
        if (((FreeDetailActivity) getActivity()).jxStart) {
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
        lxQuesitonAdapter.notifyDataSetChanged();
    }

    /**
     * A tap on the type badge sends the pass toggle; the jx_text and db_text views open their
     * image full size, and editBj opens the note editor.
     */
    @OnClick({R.id.type, R.id.fy_button, R.id.jx_text, R.id.db_text, R.id.editBj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.type:
                setAnswerState();
                break;
            case R.id.fy_button:
                ((FreeDetailActivity) getActivity()).fyStart = !((FreeDetailActivity) getActivity()).fyStart;
                // The flag lives on the activity and the event goes to the default bus, so every
                // page still registered re-runs notifyFy, this one included.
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
        }
    }

    /**
     * Sends the answer id, the note's id and the current time. On success the note list is
     * reloaded so the change shows. On failure any message is shown as a toast. A method of "2",
     * "4" or "5" clears the saved user, posts LOGIN_OUT, finishes the activity and opens
     * LoginActivity; "404" and other values do nothing more.
     */
    private void giveOtherZan(NotesBean bean) {
        NetUtils.getInstance().zan(currentProblem.getAnswerId(), bean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String method, String code, String message) {

                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                if (TextUtils.equals("2", method) || TextUtils.equals("4", method) || TextUtils.equals("5", method)) {
                    //重新登录
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", method)) {

                }
            }

            @Override
            public void onSuccess(String method, String tip, ResultModel data) {
                getNoteList();

            }


        }, LXAnswerInfo.class);

    }

    /**
     * 改变答案提交状态 的情况
     */
    private void setAnswerState() {
        // Sends the pass toggle for this answer. The local flag and count only change after the
        // server call succeeds, and failures are handled as in giveOtherZan.
        NetUtils.getInstance().actSavePass(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String method, String code, String message) {

                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                if (TextUtils.equals("2", method) || TextUtils.equals("4", method) || TextUtils.equals("5", method)) {
                    //重新登录
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", method)) {

                }
            }

            @Override
            public void onSuccess(String method, String tip, ResultModel data) {
                // Skips the UI update when the bound views are gone by the time the response
                // arrives.
                if (type == null) return;
                // Example: isPass "1" with passNums 12 becomes "0" with 11 and the grey badge;
                // isPass "0" with 12 becomes "1" with 13 and the filled badge.
                if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
                    //改变当前的通过状态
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

    /**
     * Gate for option taps. It is set false when a tap is handled and back to true either at once
     * or on the pager's first scroll after an auto-advance.
     */
    private boolean canQuestion = true;

    /**
     * Layout id that BaseFragment uses for this page.
     */
    @Override
    public int getRootViewId() {
        return R.layout.lx_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Registers for EventBuss posts only if not already registered, builds the lists and adapters,
     * then applies the theme colors.
     */
    @Override
    public void setViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initList();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void initData() {
    }

    //获取备注列表
    private void getNoteList() {
        // Fetches this answer's notes. On success the note block is shown, and the user's own note
        // and everyone's notes are applied; failures follow the same login handling as
        // giveOtherZan.
        NetUtils.getInstance().getNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String method, String code, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                if (TextUtils.equals("2", method) || TextUtils.equals("4", method) || TextUtils.equals("5", method)) {
                    //重新登录
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", method)) {

                }
            }

            @Override
            public void onSuccess(String method, String tip, ResultModel data) {
                // Stops if the bound views are gone by the time the response arrives.
                if (editBj == null) {
                    return;
                }
                // Kept for showWrite and writeBj. A null model leaves the note UI as it was.
                currentNoteInfo = (NotesInfo) data.getModel();
                if (currentNoteInfo != null) {
                    if (bjLl != null){
                        bjLl.setVisibility(View.VISIBLE);
                    }
                    NotesInfo.MyNotesBean myNotesBean = currentNoteInfo.getMyNotes();
                    List<NotesBean> notesBeans = currentNoteInfo.getNotes();
                    //设置我的笔记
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

                    if (notesBeans != null && notesBeans.size() > 0) {
                        allBjLl.setVisibility(View.VISIBLE);
                        // Each reload after a like or a write passes the full list to appendAll, which
                        // replaces the rows.
                        bjAdapter.appendAll(notesBeans);
                    } else {
                        allBjLl.setVisibility(View.GONE);
                    }
                }
            }

        }, NotesInfo.class);
    }

    /**
     * 通过点击答题按钮 来显示其他的
     */
    public void showAnswerAndJX() {
        // Uses the same visibility rules as initJx for the answer, jx and db blocks. The note
        // block is left alone here and becomes visible when getNoteList returns a model.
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
     * 隐藏答案和解析
     */
    public void hideAnswerAndJX() {
        // Hides all four answer-related blocks; used when an NOTIFYCLEAR event resets the page.
        bjLl.setVisibility(View.GONE);
        answerLl.setVisibility(View.GONE);
        jxLl.setVisibility(View.GONE);
        dbLl.setVisibility(View.GONE);
    }

    /**
     * 设置文字左侧图标
     */
    private void setDrawableLeft(TextView v, int id, boolean dwRight) {
        // setCompoundDrawables draws with the bounds set here. A left bound of -5 widens the
        // drawable by 5px to the left; for example, a 40x40 icon gets bounds from -5 to 40.
        // Passing false clears the left drawable instead.
        Drawable drawableLeft = getResources().getDrawable(id);
        drawableLeft.setBounds(-5, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        v.setCompoundDrawables(dwRight ? drawableLeft : null, null, null, null);//只放左边
    }

    /**
     * 显示全部图片
     */
    private void showAllImage(int position, List<String> urls) {
        // Opens a centered popup with a pager over all urls, starting at the tapped image, and
        // dims the activity window until the popup is dismissed. The counter is 1-based: tapping
        // the first of 3 images shows "1/3", and it updates on each page change.
        View image_view = View.inflate(getContext(), R.layout.all_image, null);
        final PopupWindow popupWindow = new PopupWindow(image_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set so that outside touches and Back can dismiss the popup on
        // platform versions that require one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        ViewPager viewPager = (ViewPager) image_view.findViewById(R.id.viewpager);
        viewPager.setAdapter(new MyImageAdapter(urls, getActivity(), popupWindow));
        viewPager.setCurrentItem(position);
        TextView currentPosition = (TextView) image_view.findViewById(R.id.currentPosition);
        currentPosition.setText((position + 1) + "/" + urls.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition.setText((position + 1) + "/" + urls.size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Changes the alpha of the activity's own window. Popups draw in separate windows, so they
     * stay fully visible; passing 1f restores the window.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Shows one image in a zoomable PhotoView popup, with zoom capped at 10x. A tap on the image
     * closes it, and closing restores the window alpha.
     */
    private void showBigImage(String url) {
        View image_view = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView photoView = (PhotoView) image_view.findViewById(R.id.image);
        photoView.enable();
        photoView.setMaxScale(10);
        Glide.with(getContext()).load(url).error(R.mipmap.logo_sim).into(photoView);
        final PopupWindow popupWindow = new PopupWindow(image_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
     * Opens the note editor at the bottom of the screen, pre-filled with the user's own note if
     * one was loaded. The counter shows 200 minus the current length, so an existing 35-character
     * note shows 165.
     */
    private void showWrite() {
        View write_view = View.inflate(getContext(), R.layout.write_bj, null);
        EditText edit = (EditText) write_view.findViewById(R.id.edit);
        // This local num is the popup's counter, not the bound field of the same name that shows
        // the zan count.
        TextView num = (TextView) write_view.findViewById(R.id.num);
        TextView yes = (TextView) write_view.findViewById(R.id.yes);
        TextView no = (TextView) write_view.findViewById(R.id.no);
        RelativeLayout ll_layout = (RelativeLayout) write_view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            ll_layout.setBackgroundResource(R.drawable.corner100);
        } else {
            ll_layout.setBackgroundResource(R.drawable.corner20);
        }
        if (currentNoteInfo != null) {
            if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null) {
                if (!TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
                    edit.setText(currentNoteInfo.getMyNotes().getContent());
                    // Places the cursor after the pre-filled text.
                    edit.setSelection(edit.getText().toString().length());
                    num.setText("剩余" + (200 - edit.getText().toString().length()) + "字");
                }
            }
        }
        final PopupWindow popupWindow = new PopupWindow(write_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                num.setText("剩余" + (200 - s.length()) + "字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Text that is empty after trimming shows a toast and keeps the popup open.
                // Otherwise the popup closes and the trimmed text is sent.
                if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                } else {
                    popupWindow.dismiss();
                    writeBj(edit.getText().toString().trim());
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
     * Saves the note under the existing note id, or "0" when none has been loaded. On success the
     * note list is reloaded; failures use the same login handling as the other calls.
     */
    private void writeBj(String content) {
        //如果是修改编辑的时候这时NoteId就是备注里面的笔记ID 新写的时候为0
        String NotesId = "0";
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null) {
            NotesId = currentNoteInfo.getMyNotes().getNoteId();
        }
        NetUtils.getInstance().write("0", currentProblem.getAnswerId(), NotesId, currentProblem.getChapterId(), "", content, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String method, String code, String message) {

                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                if (TextUtils.equals("2", method) || TextUtils.equals("4", method) || TextUtils.equals("5", method)) {
                    //重新登录
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", method)) {

                }
            }

            @Override
            public void onSuccess(String method, String tip, ResultModel data) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Runs on the main thread. The size change needs no question, so it is handled before the null
     * check; the fy, jx and clear events all read currentProblem and are skipped while it is
     * unset.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
        if (eventBuss.getState() == EventBuss.NOTIFYSIZE) {
            // The message is taken as the scale factor for changeSize.
            changeSize((double) eventBuss.getMessage());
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
        if (eventBuss.getState() == EventBuss.NOTIFYCLEAR) {
            // Resets the page to unanswered: the adapter forgets the choice, each option's
            // selection flag is cleared, the options are handed back to the adapter, and the
            // answer blocks are hidden.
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
     * Unregistering here stops events from reaching a fragment whose views have been torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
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
        Log.e("LxDetailFragment", "当前页面：" + position + "--解析状态" + ((FreeDetailActivity) getActivity()).jxStart + "--翻译状态" + ((FreeDetailActivity) getActivity()).fyStart);
        // The question is filled only when setCurrentProblem has already run. The options are set
        // up before notifyFy refreshes the adapter, and changeSize runs last so the fresh rows get
        // the activity's scale.
        if (currentProblem != null) {
            initOption();
            initText();
            notifyFy();
            initJx();
            changeSize(((FreeDetailActivity) getActivity()).dimension);
        }
    }


    /**
     * Only stores the values and touches no views; the page shows this question when onViewCreated
     * next runs.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean problemAndAnswerSheet, String position) {
        this.currentProblem = problemAndAnswerSheet;
        this.position = position;
    }
}
