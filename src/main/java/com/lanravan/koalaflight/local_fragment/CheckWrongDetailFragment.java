/*
 * Shows one problem from a ProblemAndAnswerSheet list inside a CheckWrongDetailActivity, whose
 * public fields jxStart, fyStart and dimension this fragment reads as shared state. The host
 * supplies the problem through setCurrentProblem; once the view exists, onViewCreated fills the
 * options, texts, images, fy controls and the jx and db sections, then applies the text scale.
 * Later changes arrive as EventBus events (NOTIFYSIZE, NOTIFYFY, NOTIFYJX, NOTIFYCLEAR) that rerun
 * parts of that setup. Taps open popups or call NetUtils, and every failure callback treats codes
 * "2", "4" and "5" as a logout. Notes are loaded on the first qualifying scroll, and again after a
 * zan, a note write or a showAnswerAndJX call.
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
import com.lanravan.koalaflight.local_activity.CheckWrongDetailActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ImageUtil;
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
 * The host activity must be a CheckWrongDetailActivity: several methods and callbacks cast
 * getActivity() to it and read its fields, so any other host fails with a ClassCastException.
 */
public class CheckWrongDetailFragment extends BaseFragment {

    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.db_text)
    ImageView dbImage;
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.dbText)
    TextView dbText;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;

    /**
     * Adapter for the problem's option rows; it holds the answer, the answered state, the fy and
     * jx button flags and the text scale, all set by this fragment.
     */
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    /**
     * Adapter for everyone's notes; it starts without data and is filled only in getNoteList's
     * success callback.
     */
    private BJAdapter bjAdapter;
    /**
     * The problem on display; null makes onViewCreated skip all filling and makes onDataSynEvent
     * ignore every state except NOTIFYSIZE. NOTIFYCLEAR changes its option select flags in place,
     * and setAnswerState changes its isPass and passNums.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Latest notes reply from getNoteList, null until the first success; showWrite prefills its
     * own note from it, and writeBj sends "0" as the note id while it or its own note is null.
     */
    private NotesInfo currentNoteInfo;
    /**
     * Adapter for the problem's title images, filled by initText from getThumb().
     */
    private TitleImageAdapter titleImageAdapter;
    /**
     * Lets the scroll listener start at most one notes request; the listener sets it to false and
     * nothing in this class sets it back to true.
     */
    private boolean isFirstGetNotes=true;

    /**
     * Only stores the problem and refreshes nothing, so it has to be called before onViewCreated
     * runs for that call to fill the page.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem) {
        this.currentProblem = currentProblem;
    }

    @Override
    public int getRootViewId() {
        return R.layout.lx_fragment;
    }

    /**
     * initList has to run before initOption, notifyFy and changeSize, which all use the adapters
     * it creates; initView then sets the colors once, from the theme setting read at this moment.
     */
    @Override
    public void setViews() {
        if (!(EventBus.getDefault().isRegistered(this))) { // 注册EventBus
            EventBus.getDefault().register(this);
        }

        initList();
        initView(MyApplication.getInstance().isDarkTheme());

    }

    /**
     * Builds three lists, each with a StaggeredGridLayoutManager: everyone's notes in one column,
     * title images in three columns and options in one column. It also attaches the scroll
     * listener that makes the first notes request.
     */
    private void initList() {
        //所有人的笔记内容
        allRecyclerview.setHasFixedSize(true);
        // With nested scrolling off, the outer StretBackScrollView handles the scroll instead of
        // this list.
        allRecyclerview.setNestedScrollingEnabled(false);
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        // One vertical span makes the staggered grid lay items out as a plain vertical list.
        StaggeredGridLayoutManager staggeredGridLayouta = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayouta.setOrientation(RecyclerView.VERTICAL);
        allRecyclerview.setLayoutManager(staggeredGridLayouta);
        // A tap on a note sends a zan for it; the adapter must pass a NotesBean as the item
        // object, or the cast throws.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int postion, Object object) {
                NotesBean bean = (NotesBean) object;
                giveOtherZan(bean);
            }

            @Override
            public void onItemClick(int postion, Object object, Object last) {

            }
        });

        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        // Three spans put the images in rows of three, so five images fill a row of three and a
        // row of two.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        titleRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int postion, Object object) {
                // The adapter passes the whole URL list as the object, and the tapped position
                // becomes the pager's starting page.
                showAllImage(postion, (List<String>) object);
            }

            @Override
            public void onItemClick(int postion, Object object, Object last) {

            }
        });

        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off just above, so the frequent notifyDataSetChanged calls
        // redraw option rows without a cross-fade.
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutb = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutb.setOrientation(RecyclerView.VERTICAL);
        questionList.setLayoutManager(staggeredGridLayoutb);
        // The checks run left to right, so the cast of getActivity() and the read of jxStart
        // happen only after isCanPullUp and isFirstGetNotes both pass. The flag is cleared before
        // the request starts, which keeps later scroll events from sending more requests.
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView stretBackScrollView, int x, int y, int oldx, int oldy) {
                if (stretBackScrollView.isCanPullUp() && isFirstGetNotes && ((CheckWrongDetailActivity) getActivity()).jxStart) {
                    isFirstGetNotes=false;
                    getNoteList();
                }
            }
        });
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setViews registers only for the first view; onDestroyView unregisters, so a view made
        // again registers here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Fill order matters: initOption gives the adapter the answer and options before notifyFy
        // and changeSize set flags on it and refresh it.
        if (currentProblem != null) {
            initOption();
            initText();
            notifyFy();
            initJx();
            changeSize(((CheckWrongDetailActivity) getActivity()).dimension);
        }
    }

    /**
     * Decides the fy controls from isOnEn and the activity's fyStart. TextUtils.equals returns
     * false for null, so only the exact value "1" shows fyText and fyButton. Example: isOnEn "1",
     * fyStart true and an empty titleEn leave the button visible with the fy_off image, while fyRe
     * stays hidden.
     */
    private void notifyFy() {
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((CheckWrongDetailActivity) getActivity()).fyStart) {
                // The English title goes through RSADataUtils.signData before it is shown, the
                // same step initText applies to the main title.
                webviewEn.setText((RSADataUtils.signData(currentProblem.getTitleEn())));
                lxQuesitonAdapter.setFYButton(true);
                fyRe.setVisibility(TextUtils.isEmpty(currentProblem.getTitleEn()) ? View.GONE : View.VISIBLE);
                fyButton.setBackgroundResource(R.mipmap.fy_off);
            } else {
                lxQuesitonAdapter.setFYButton(false);
                fyRe.setVisibility(View.GONE);
                fyButton.setBackgroundResource(R.mipmap.fy_on);
            }
            // The adapter is refreshed in both branches, so option rows redraw with the new
            // setFYButton flag.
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
     * Sets the jx, db, bj and answer sections from jxStart. A section shows when either its image
     * URL or its text is non-empty. The text and image inside each section are set whatever
     * jxStart is, so a later NOTIFYJX only needs to toggle the section containers.
     */
    private void initJx() {
        if (((CheckWrongDetailActivity) getActivity()).jxStart) {
            bjLl.setVisibility(View.VISIBLE);
            // Example: an empty thumbAnswer with answerContent "x" shows jxLl; below, jxText is
            // shown and jxImage is hidden.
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
        jxText.setText((currentProblem.getAnswerContent()));
        dbText.setText((currentProblem.getTeacherContent()));

        jxText.setVisibility(TextUtils.isEmpty(currentProblem.getAnswerContent()) ? View.GONE : View.VISIBLE);
        dbText.setVisibility(TextUtils.isEmpty(currentProblem.getTeacherContent()) ? View.GONE : View.VISIBLE);
        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbAnswer()) ? View.GONE : View.VISIBLE);
        dbImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.GONE : View.VISIBLE);
        // This load runs even when jxImage is hidden. The listener resizes the view so the picture
        // keeps its aspect ratio at the view's full width.
        Glide.with(getActivity())
                .load(currentProblem.getThumbAnswer())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                        // The resource can arrive while jxImage is not bound; in that case the
                        // resize is skipped.
                        if (jxImage == null) {
                            return false;
                        }
                        // FIT_XY stretches the drawable to the view bounds, and that only keeps
                        // proportions because the height is set from the image's ratio below.
                        if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // When waitForWidth returns true, this call stops here; the lambda it
                        // receives reruns this same method with the same arguments, and that later
                        // run computes the height.
                        if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, s, target, b, b1))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                        // Example: width 1080 with 20 px padding on each side gives vw 1040; a
                        // 520x300 image gives scale 2.0 and vh 600, so with 10 px top and bottom
                        // padding the height becomes 620.
                        float vw = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                        float scale = vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale);
                        params.height = vh + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                        jxImage.setLayoutParams(params);
                        // Returning false lets Glide go on and put the drawable into jxImage as
                        // usual.
                        return false;
                    }
                })
                .into(jxImage);
        // Same load and aspect-ratio resize as above, this time for the teacher image in dbImage.
        Glide.with(getActivity())
                .load(currentProblem.getThumbTeacher())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                        if (dbImage == null) {
                            return false;
                        }
                        if (dbImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            dbImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        if (ImageUtil.waitForWidth(dbImage, () -> onResourceReady(resource, s, target, b, b1))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = dbImage.getLayoutParams();
                        float vw = dbImage.getWidth() - dbImage.getPaddingLeft() - dbImage.getPaddingRight();
                        float scale = vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale);
                        params.height = vh + dbImage.getPaddingTop() + dbImage.getPaddingBottom();
                        dbImage.setLayoutParams(params);
                        return false;
                    }
                })
                .into(dbImage);
    }

    /**
     * anInt carries isDarkTheme(): true applies the searchhead text color with the corner97 and
     * corner95 backgrounds, false applies the dark text color with the corner33 and corner13
     * backgrounds. No handler in this class calls it again after setViews.
     */
    private void initView(boolean anInt) {
        if (anInt) {
            //当前为夜间模式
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
            //当前为日间模式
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
     * Multiplies fixed base sizes in sp by dimension. For example, at 1.2 the 14 sp texts become
     * 16.8 sp, the 11 sp ones 13.2 sp and the 15 sp ones 18 sp. Both adapters get the same factor
     * and are refreshed so their rows match.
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
     * The answer is passed to the adapter before the options, and the adapter is then switched
     * into its showRight mode.
     */
    private void initOption() {
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
        List<OptionsBean> options = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(options);
        lxQuesitonAdapter.showRight(true);
    }

    /**
     * Fills the title (through signData), the answer, the error rate and the type title, then the
     * pass label and the title images.
     */
    private void initText() {
        webview.setText((RSADataUtils.signData(currentProblem.getTitle())));
        rightText.setText(currentProblem.getAnswer());
        wrongLv.setText(currentProblem.getErrorRate());
        addrPlace.setText(currentProblem.getTypeTitle());

        // Both branches show the same label text; only the style changes. corner40 with white text
        // marks isPass "1", and corner44 with grey text marks any other value, null included.
        // setAnswerState swaps between the same two styles.
        if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner40);
            type.setTextColor(getResources().getColor(R.color.white));
        } else {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner44);
            type.setTextColor(getResources().getColor(R.color.colorgrytext));
        }

        // A null or empty thumb list hides the title image grid entirely.
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread with priority 100. Every registered instance of this fragment
     * receives each event, so one post updates all open pages.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss message) { //获取全局消息
        // NOTIFYSIZE is handled before the null check, so the text scale changes even on a page
        // with no problem. The message must carry a Double, or the cast throws.
        if (message.getState() == EventBuss.NOTIFYSIZE) {
            changeSize((Double) message.getMessage());
        }
        if (currentProblem == null) {
            return;
        }
        // NOTIFYFY is posted after fyStart has been flipped on the activity, so notifyFy reads the
        // new value.
        if (message.getState() == EventBuss.NOTIFYFY) {
            notifyFy();
        }
        if (message.getState() == EventBuss.NOTIFYJX) { //解析
            // jxStart is read when the event arrives. In both branches the answered state comes
            // from getOption(): empty means not answered, anything else marks that option as
            // chosen.
            if (((CheckWrongDetailActivity) getActivity()).jxStart) {
                //当前为展示答案和解析状态
                lxQuesitonAdapter.setJxButton(true);
                if (TextUtils.isEmpty(currentProblem.getOption())) {
                    lxQuesitonAdapter.setAnswered(false, "");
                    Log.e("-----", "解析状态下未答过" + currentProblem.getOption());
                } else {
                    Log.e("-----", "解析状态下已答过" + currentProblem + currentProblem.getOption());
                    lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
                }
                bjLl.setVisibility(View.VISIBLE);
                //展开答案解析以及笔记，赞与点赞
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
                //当前为做题状态
                lxQuesitonAdapter.setJxButton(false);
                if (!TextUtils.isEmpty(currentProblem.getOption())) {
                    lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
                } else {
                    lxQuesitonAdapter.setAnswered(false, "");
                }
                jxLl.setVisibility(View.GONE);
                answerLl.setVisibility(View.GONE);
                dbLl.setVisibility(View.GONE);
                bjLl.setVisibility(View.GONE);
            }
            // One refresh covers both branches, so the jx flag and the answered state appear
            // together.
            lxQuesitonAdapter.notifyDataSetChanged();
        }
        // Clears the page's answer marks: each option's select flag is reset in place on
        // currentProblem, the options are handed to the adapter again, and all four sections are
        // hidden.
        if (message.getState() == EventBuss.NOTIFYCLEAR) {
            //清除该页所有做题痕迹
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
     * Uses the same visibility rules as initJx but leaves bjLl to getNoteList, which shows it once
     * a notes reply arrives. The request is sent on every call and does not check isFirstGetNotes.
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
     * Also hides the notes section, which the NOTIFYJX handler's answering branch hides as well.
     */
    public void hideAnswerAndJX() {
        bjLl.setVisibility(View.GONE);
        answerLl.setVisibility(View.GONE);
        jxLl.setVisibility(View.GONE);
        dbLl.setVisibility(View.GONE);
    }

    /**
     * 获取考场笔记内容
     */
    private void getNoteList() {
        // Requests the notes for the problem's answerId, stamped with the current time; the reply
        // is parsed as NotesInfo, the class passed as the last argument.
        NetUtils.getInstance().getKQCCNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String description, String info) {
                if (!TextUtils.isEmpty(info)) {
                    ToastUtil.showToast(getContext(), info);
                }
                // Codes "2", "4" and "5" log the user out: the saved user is cleared, LOGIN_OUT is
                // posted, and when the fragment is still attached the activity finishes and
                // LoginActivity starts. The other three network calls repeat this block.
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

            @Override
            public void onSuccess(String code, String description, ResultModel info) {
                // bjLl shows whenever a NotesInfo arrives, even one with no notes in it.
                currentNoteInfo = (NotesInfo) info.getModel();
                if (currentNoteInfo != null) {
                    if (bjLl != null) {
                        bjLl.setVisibility(View.VISIBLE);
                    }
                    NotesInfo.MyNotesBean myNotes = currentNoteInfo.getMyNotes();
                    List<NotesBean> allnotes = currentNoteInfo.getNotes();
                    // With no own note, or an empty one, the edit icon shows write and the
                    // own-note row is hidden. Otherwise the row shows the content and zan count,
                    // and the jiao drawable appears only when isStatus equals "1".
                    if (myNotes == null || TextUtils.isEmpty(myNotes.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    } else {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotes.getContent());
                        num.setText(myNotes.getZan());
                        if (TextUtils.equals(myNotes.getIsStatus(), "1")) {
                            setDrawableLeft(bjText, R.mipmap.jiao, true);
                        } else {
                            setDrawableLeft(bjText, R.mipmap.jiao, false);
                        }
                    }
                    //所有人的笔记内容
                    if (allnotes == null || allnotes.size() <= 0) {
                        allBjLl.setVisibility(View.GONE);
                    } else {
                        allBjLl.setVisibility(View.VISIBLE);
                        bjAdapter.appendAll(allnotes);
                    }
                }
            }

        }, NotesInfo.class);
    }

    /**
     * 点赞
     */
    private void giveOtherZan(NotesBean zanBean) {
        // Sends a zan for the tapped note under this problem's answerId; on success the whole
        // notes list is requested again so the counts redraw.
        NetUtils.getInstance().zanKQCC(currentProblem.getAnswerId(), zanBean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String description, String info) {
                if (!TextUtils.isEmpty(info)) {
                    ToastUtil.showToast(getContext(), info);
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

            @Override
            public void onSuccess(String code, String description, ResultModel info) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    @Override
    public void initData() {

    }

    /**
     * which true puts the drawable on the left of textView, and false removes any left drawable.
     * The bounds are set first because setCompoundDrawables draws a drawable within its own
     * bounds.
     */
    private void setDrawableLeft(TextView textView, int resId, boolean which) {
        Drawable drawable = getResources().getDrawable(resId);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(which ? drawable : null, null, null, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here, after BaseFragment inflates the view, is what fills every @BindView field
        // and wires the @OnClick handler.
        ButterKnife.bind(this, view);
        return view;
    }
    /**
     * 用户答题状态写入
     */
    private void setAnswerState() {
        // Toggles the user's pass mark for this problem on the server. Only the success callback
        // changes local state, so a failed request leaves the label as it was.
        NetUtils.getInstance().actSavePassKQCC(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String description, String info) {
                if (!TextUtils.isEmpty(info)) {
                    ToastUtil.showToast(getContext(), info);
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

            @Override
            public void onSuccess(String code, String description, ResultModel info) {
                //设置本地是否通过数改变
                if (type == null) return;
                // Only "1" counts as passed. Example: "1" with 7 passes becomes "0" with 6 and the
                // grey style; any other value with 3 passes becomes "1" with 4 and the white
                // style.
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

    /**
     * Unregistering here stops events from reaching views that ButterKnife bound to the destroyed
     * view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The db_text and jx_text ids belong to the image views dbImage and jxImage, so tapping either
     * opens that image full size.
     */
    @OnClick({R.id.db_text, R.id.jx_text, R.id.editBj, R.id.fy_button, R.id.type})
    public void onViewClicked(View view) {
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
            case R.id.fy_button:
                ((CheckWrongDetailActivity) getActivity()).fyStart = !((CheckWrongDetailActivity) getActivity()).fyStart;
                // Each registered fragment receives the event, including this one, and reruns
                // notifyFy with the flipped flag.
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            case R.id.type:
                // Tapping the pass label sends the toggle request; the label changes only when the
                // server replies with success.
                setAnswerState();
                break;
        }
    }

    /**
     * 显示大图
     *
     * @param url
     */
    private void showBigImage(String url) {
        // Opens a zoomable PhotoView popup, zoom capped at 10x, that closes when the image is
        // tapped; the window is dimmed while it is open.
        View view = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.image);
        photoView.enable();
        photoView.setMaxScale(10);
        Glide.with(getContext()).load(url).error(R.mipmap.logo_sim).into(photoView);
        // Full width, height of its content.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center); //设置窗口显示动画
        popupWindow.setOutsideTouchable(true); //设置窗口外部是否可以触摸
        popupWindow.setFocusable(true); //设置窗口内部是否获取焦点
        // A background drawable is set because PopupWindow needs one for outside touches and back
        // presses to dismiss it on older platform releases.
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); //设置背景
        // ll is used only as the anchor view whose window token the popup needs; with
        // Gravity.CENTER and 0,0 offsets the popup is centered in the window.
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        // The listener restores full alpha however the popup closes: a tap on the image, an
        // outside touch or back.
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
     * Shows every title image in a ViewPager popup that starts on the tapped image and shows a
     * one-based counter.
     */
    private void showAllImage(int p, final List<String> imageUrl) {
        View view = View.inflate(getContext(), R.layout.all_image, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center); //设置窗口显示动画
        popupWindow.setOutsideTouchable(true); //设置窗口外部是否可以触摸
        popupWindow.setFocusable(true); //设置窗口内部是否获取焦点
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); //设置背景
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        viewPager.setAdapter(new MyImageAdapter(imageUrl, getActivity(), popupWindow));
        viewPager.setCurrentItem(p);
        final TextView textView = (TextView) view.findViewById(R.id.currentPosition);
        // The counter is one-based: position 0 of four images reads "1/4".
        textView.setText((p + 1) + "/" + imageUrl.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The counter follows each page change; for example, the third page of four reads
                // "3/4".
                textView.setText((i + 1) + "/" + imageUrl.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, from 0.0 to 1.0, which is how the popups
        // dim the page behind them. It needs an attached activity.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 写笔记
     */
    private void showWrite() {
        // Opens the note editor at the bottom of the screen, prefilled with the user's own note
        // when currentNoteInfo has one. Confirming sends the trimmed text through writeBj.
        View view = View.inflate(getContext(), R.layout.write_bj, null);
        final EditText editText = (EditText) view.findViewById(R.id.edit);
        final TextView numText = (TextView) view.findViewById(R.id.num);
        TextView yesText = (TextView) view.findViewById(R.id.yes);
        TextView noText = (TextView) view.findViewById(R.id.no);
        RelativeLayout ll = (RelativeLayout) view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }

        // Prefilling needs a notes reply that contains own-note content; before the first
        // getNoteList success the editor opens empty.
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
            editText.setText(currentNoteInfo.getMyNotes().getContent());
            //获取EditText的文字数
            editText.setSelection(editText.getText().toString().length());
            // The cursor moves to the end of the prefilled text. The counter is 200 minus the
            // length, so a 35-character note reads 剩余165字.
            numText.setText("剩余" + (200 - editText.getText().toString().length()) + "字");
        }

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom); //设置窗口显示动画
        popupWindow.setOutsideTouchable(true); //设置窗口外部是否可以触摸
        popupWindow.setFocusable(true); //设置窗口内部是否获取焦点
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); //设置背景
        // this.ll is needed because the local ll from the popup layout hides the field, and the
        // popup has to anchor to the fragment's view.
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
                // The counter updates after every edit and goes negative once the text passes 200
                // characters.
                numText.setText("剩余" + (200 - s.length()) + "字");
            }
        });
        yesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that is blank after trimming is rejected with a toast, and the popup stays
                // open so the user can keep typing.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                    return;
                }
                popupWindow.dismiss();
                writeBj(editText.getText().toString().trim());
            }
        });
        noText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 写笔记
     *
     * @param noteinfo
     */
    private void writeBj(String noteinfo) {
        // Saves the note with the fixed first argument "1". The note id is "0" when there is no
        // own note yet, so a first note sends "0" while an edit sends the existing id. A null
        // chapterId is also sent as "0".
        NetUtils.getInstance().write("1",
                currentProblem.getAnswerId(),
                currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(),
                currentProblem.getChapterId() == null ? "0" : currentProblem.getChapterId(),
                "",
                noteinfo,
                DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String code, String description, String info) {
                        if (!TextUtils.isEmpty(info)) {
                            ToastUtil.showToast(getContext(), info);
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

                    // A successful save requests the notes again, which updates the own-note row,
                    // the edit icon and currentNoteInfo for the next edit.
                    @Override
                    public void onSuccess(String code, String description, ResultModel info) {
                        getNoteList();
                    }
                }, LXAnswerInfo.class);
    }
}
