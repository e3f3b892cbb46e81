/*
 * Displays one question inside a page of LXDetailActivity and handles the answer flow for it.
 * setCurrentProblem supplies the question, and onViewCreated then fills the title, options, images
 * and the jx, db and bj sections. Tapping an option posts the answer to the server; on success the
 * activity's lists and counters are updated, the answer sections are shown and the note list is
 * fetched. Display state comes from flags on the host activity (jxStart, fyStart, dimension,
 * selfNext) and from EventBuss events on the default EventBus. Every request callback handles
 * failure codes the same way, logging the user out on codes 2, 4 or 5.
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
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.lanravan.koalaflight.local_activity.LXDetailActivity;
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
 * Many methods cast getActivity() to LXDetailActivity without checking it, so this fragment only
 * works inside that activity; any other host fails with a ClassCastException on the first such
 * cast.
 */
public class LxDetailFragment extends BaseFragment {


    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.db_text)
    ImageView dbImage;
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.dbText)
    TextView dbText;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;


    /**
     * The question shown on this page. After a successful answer it is replaced by the activity's
     * lists entry at the answered position. While it is null, onViewCreated builds nothing and
     * onDataSynEvent handles only size changes.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * A page label passed in with the question; in this class it is only written to the log in
     * onViewCreated.
     */
    private String position;
    private TitleImageAdapter titleImageAdapter;
    private BJAdapter bjAdapter;
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    /**
     * Latest NotesInfo returned by getNoteList. showWrite uses it to prefill the editor, and
     * writeBj uses it to pick the note id, sending "0" while it or its own-note part is null.
     */
    private NotesInfo currentNoteInfo;
    /**
     * Lets the scroll listener fetch notes at most once per fragment instance; it is cleared the
     * first time the listener fires while jxStart is set.
     */
    private boolean isFirstGetNotes = true;


    /**
     * Call this before the view is created, because onViewCreated builds the page only when
     * currentProblem is non-null. A later call stores the new values but does not redraw the views
     * by itself.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, String position) {
        this.currentProblem = currentProblem;
        this.position = position;
    }


    @Override
    public int getRootViewId() {
        return R.layout.lx_fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super builds the root view; the bind call that follows must come before any @BindView
        // field or the @OnClick handler is used, because every other method here reads those
        // fields.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setViews() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        // The fragment registers with the default EventBus only if it is not already registered.
        // It unregisters in onDestroyView; setViews runs only for the first view, so onViewCreated
        // registers again for a view made again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initList creates the three adapters that initOption, notifyFy, changeSize and
        // onDataSynEvent call into, so it has to run before any of them.
        initList();
        // Colours follow the app-wide dark theme flag as it stands when the views are set; nothing
        // in this class reapplies them if the theme changes later.
        initView(MyApplication.getInstance().isDarkTheme());
    }


    /**
     * Wires the three RecyclerViews (bj notes, question images, options) to new, empty adapters,
     * sets their click callbacks, and adds the scroll listener that loads notes lazily.
     */
    private void initList() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        // Each adapter starts with null data; it is filled later through appendAll, from initText,
        // initOption or getNoteList.
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        // A span count of 1 gives a single-column vertical list. Both VERTICAL constants name the
        // same orientation, so the setOrientation call only repeats it.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(1, GridLayoutManager.VERTICAL);
        gridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(gridLayoutManager);
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                // The adapter hands back the tapped NotesBean. giveOtherZan sends that note's id
                // and, on success, reloads the whole note list.
                NotesBean item = (NotesBean) data;
                giveOtherZan(item);
            }

            @Override
            public void onItemClick(int position, Object data, Object deta) {

            }
        });
        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        // Three spans place the question images in three columns.
        StaggeredGridLayoutManager gridLayoutManager1 = new StaggeredGridLayoutManager(3, GridLayoutManager.VERTICAL);
        gridLayoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(gridLayoutManager1);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                // The adapter passes the whole image list rather than a single URL, so the popup
                // can page through all images, starting at the tapped one.
                List<String> list = (List<String>) data;
                showAllImage(position, list);
            }

            @Override
            public void onItemClick(int position, Object data, Object deta) {

            }
        });
        // Change animations are switched off so that option rows redrawn after an answer update in
        // place without a cross-fade. The cast assumes the RecyclerView still uses its default
        // item animator, which is a SimpleItemAnimator.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) questionList.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(1, GridLayoutManager.VERTICAL);
        staggeredGridLayoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(staggeredGridLayoutManager1);
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView who, int x, int y, int oldX, int oldY) {
                // Notes load here only when the scroll view reports isCanPullUp, this is the first
                // time, and the activity is in jxStart state. Outside jxStart the flag stays set,
                // so a later scroll can still trigger the load.
                if (who.isCanPullUp() && isFirstGetNotes) {
                    if (((LXDetailActivity) getActivity()).jxStart) {
                        isFirstGetNotes = false;
                        getNoteList();
                    }

                }
            }
        });
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                // In jxStart state, answering is blocked with a toast. Otherwise the tap is
                // submitted only if the question has not been answered yet.
                if (((LXDetailActivity) getActivity()).jxStart) {
                    ToastUtil.showToast(getContext(), "解析状态、不能答题");
                } else {
                    // The answered check reads the activity's lXinfoBean entry at currentPosition
                    // rather than currentProblem, so it assumes the tapped page is the activity's
                    // current page.
                    LXinfoBean.ListsBean mlxInfoBean = ((LXDetailActivity) getActivity()).lXinfoBean.getLists().get(((LXDetailActivity) getActivity()).currentPosition);
                    Log.e("答题前：",((LXDetailActivity) getActivity()).lXinfoBean.toString());
                    // An entry whose option is already set is skipped, so tapping again on an
                    // answered question does nothing.
                    if(TextUtils.isEmpty(mlxInfoBean.getOption())){
                        List<OptionsBean> oPtions = (List<OptionsBean>) data;
                        // The result is decided on the device: with answer "B", tapping the option
                        // "B" sends "1" and tapping "C" sends "2". The tapped OptionsBean and the
                        // full option list go along so the success callback can mark and redraw
                        // them.
                        if (TextUtils.equals(currentProblem.getAnswer(), oPtions.get(position).getOption())) {
                            selectAnswerUp("1", oPtions.get(position).getOption(), oPtions.get(position), data);
                        } else {
                            selectAnswerUp("2", oPtions.get(position).getOption(), oPtions.get(position), data);
                        }
                    }

                }
            }

            @Override
            public void onItemClick(int position, Object data, Object deta) {

            }
        });
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Log.e("LxDetailFragment", "当前页面：" + this.position + "--解析状态" + ((LXDetailActivity) getActivity()).jxStart + "--翻译状态" + ((LXDetailActivity) getActivity()).fyStart);
        // Steps run in this order. initOption fills the options and sets the answered and jx
        // state, initText fills the text and images, notifyFy applies fyStart, initJx sets section
        // visibility and loads images, and changeSize applies the activity's current text scale
        // last, after the adapters have data.
        if (currentProblem != null) {
            initOption();
            initText();
            notifyFy();
            initJx();
            changeSize(((LXDetailActivity) getActivity()).dimension);
        }
    }


    // 根据是否夜间模式设置文字颜色和背景
    private void initView(boolean isNight) {
        // Both branches style the same set of views, so a view added to one branch needs a
        // matching line in the other, or it keeps its old look after a theme switch.
        if (isNight) {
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

    private void initText() {
        // webview is a TextView here. The title is passed through RSADataUtils.signData before
        // display, and notifyFy does the same for the English title.
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        rightText.setText(currentProblem.getAnswer());
        wrongLv.setText(currentProblem.getErrorRate());
        addrPlace.setText(currentProblem.getTypeTitle());
        // Only isPass "1" gets the filled style (corner40, white text). Any other value, null
        // included, gets corner44 with grey text. The label carries passNums in both cases.
        if (TextUtils.equals(currentProblem.getIsPass(), "1")){
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner40);
            type.setTextColor(getResources().getColor(R.color.white));
        }else {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner44);
            type.setTextColor(getResources().getColor(R.color.colorgrytext));
        }

        // The image grid is shown only for a non-null, non-empty thumb list; otherwise it is
        // removed from the layout with GONE.
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }
    }

    private void initOption() {
        // The correct answer is given to the adapter before the options are appended.
        // notifyOPtions then sets the jx and answered state from currentProblem and refreshes the
        // list.
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
        List<OptionsBean> options = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(options);
        notifyOPtions();
    }

    private void initJx() {
        // In jxStart state, bjLl and answerLl are shown. jxLl is shown if either thumbAnswer or
        // answerContent is non-empty, and dbLl if either thumbTeacher or teacherContent is;
        // outside jxStart all four are hidden.
        if (((LXDetailActivity) getActivity()).jxStart) {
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
        // The text and image views inside each section get their own visibility whatever jxStart
        // is, so an opened section shows only the parts that have content.
        jxText.setText(currentProblem.getAnswerContent());
        dbText.setText(currentProblem.getTeacherContent());
        jxText.setVisibility(TextUtils.isEmpty(currentProblem.getAnswerContent()) ? View.GONE : View.VISIBLE);
        dbText.setVisibility(TextUtils.isEmpty(currentProblem.getTeacherContent()) ? View.GONE : View.VISIBLE);
        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbAnswer()) ? View.GONE : View.VISIBLE);
        dbImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.GONE : View.VISIBLE);
        // The listener returns false on every path, so Glide still puts the drawable into jxImage
        // itself. The listener only adjusts the view height so the image keeps its aspect ratio at
        // full width.
        Glide.with(getActivity()).load(currentProblem.getThumbAnswer()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                if (null != jxImage) {
                    if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                        jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    // The height is derived from the view's width, so sizing waits until a width
                    // is known. When waitForWidth returns true, sizing is skipped for now, and the
                    // lambda handed to it repeats this callback with the same arguments.
                    if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(glideDrawable, s, target, b, b1))) {
                        return false;
                    }
                    ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                    // Example: a view 1080 wide with no padding and an image of 540 by 300 gives a
                    // scale of 2.0, so vh is 600 and the layout height becomes 600 plus top and
                    // bottom padding.
                    int vw = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                    float scale = (float) vw / (float) glideDrawable.getIntrinsicWidth();
                    int vh = Math.round(glideDrawable.getIntrinsicHeight() * scale);
                    params.height = vh + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                    jxImage.setLayoutParams(params);
                    return false;
                } else {
                    return false;
                }
            }
        }).into(jxImage);
        // Same loading and aspect-ratio sizing as for jxImage, applied to dbImage and the
        // thumbTeacher URL.
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                if (null != dbImage) {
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
                } else {
                    return false;
                }
            }
        }).into(dbImage);
    }

    private void changeSize(double netPosition) {
        // Each view has a base size in sp that is multiplied by the factor. With a factor of 1.2,
        // the 14 sp texts become 16.8 sp and the 15 sp texts become 18 sp; a factor of 1.0
        // restores the base sizes.
        dbText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * netPosition));
        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * netPosition));
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * netPosition));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * netPosition));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * netPosition));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * netPosition));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * netPosition));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * netPosition));
        type.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * netPosition));
        wrongText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * netPosition));
        wrongLv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * netPosition));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * netPosition));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * netPosition));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * netPosition));
        // The adapters keep the factor for the rows they bind and are fully redrawn so existing
        // rows pick it up. This is why both adapters must already exist before changeSize is
        // called.
        lxQuesitonAdapter.setTextSize(netPosition);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(netPosition);
        bjAdapter.notifyDataSetChanged();

        // 改变标题和内容的字体大小
    }


    /**
     * Runs on the main thread. Priority 100 places it ahead of lower-priority MAIN subscribers to
     * the same event; each registered instance of this fragment receives every post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        // Size changes are applied before the null check, so a page without a question still
        // follows the text scale. getMessage must carry the numeric factor for this cast to work.
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            changeSize((double) event.getMessage());
        }
        if (currentProblem == null) {
            return;
        }
        if (event.getState() == EventBuss.NOTIFYFY) {
            notifyFy();
        }
        if (event.getState() == EventBuss.NOTIFYJX) {
            notifyOPtions();
        }
        // NOTIFYCLEAR resets the adapter to unanswered, outside jxStart, and deselects every
        // option of currentProblem before appending them again, then hides the answer sections.
        // The option stored on currentProblem itself is left as it is.
        if (event.getState() == EventBuss.NOTIFYCLEAR) {
            lxQuesitonAdapter.setJxButton(false);
            lxQuesitonAdapter.setAnswered(false,"");
            for (int i = 0; i < currentProblem.getOptions().size(); i++) {
                currentProblem.getOptions().get(i).setSelect(false);
            }
            lxQuesitonAdapter.appendAll(currentProblem.getOptions());
            hideAnswerAndJX();
        }
    }

    private void notifyFy() {
        // For a question with isOnEn "1", the fy text and button are always visible. The English
        // block fyRe appears only when fyStart is set and titleEn is non-empty, and the button
        // image switches between fy_off and fy_on. Any other isOnEn value hides all three.
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) { //当前题目是否需要翻译
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((LXDetailActivity) getActivity()).fyStart) {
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

    private void notifyOPtions() {
        // Like initJx, but it also tells the adapter whether it is in jx mode and which option was
        // chosen. A non-empty getOption marks the question answered with that option, and an empty
        // one clears it, in either mode.
        if (((LXDetailActivity) getActivity()).jxStart) {
            lxQuesitonAdapter.setJxButton(true);
            if (TextUtils.isEmpty(currentProblem.getOption())) {
                lxQuesitonAdapter.setAnswered(false, "");
                Log.e("-----","解析状态下未答过" + currentProblem.getOption());
            } else {
                Log.e("-----","解析状态下已答过" + currentProblem + currentProblem.getOption());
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
        // One full refresh covers both branches, so rows redraw with the new jx and answered
        // state.
        lxQuesitonAdapter.notifyDataSetChanged();
    }

    /**
     * Opens a centred popup with a ViewPager over the image list, starting at the tapped index. It
     * dims the window to 0.1 while open and restores 1.0 when the popup is dismissed.
     */
    private void showAllImage(int position, List<String> list) {
        //加载弹出框的布局
        View popView = View.inflate(getContext(), R.layout.all_image, null);
        //设置弹出框的宽度和高度
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        //外部是否可以触摸
        popupWindow.setOutsideTouchable(true);
        //设置是否获取焦点
        popupWindow.setFocusable(true);
        //设置背景透明
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        //设置显示的位置
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        //设置背景颜色变暗
        backgroundAlpha(0.1f);
        //对popupWindows进行监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        ViewPager viewPager = (ViewPager) popView.findViewById(R.id.viewpager);
        //创建适配器，可以让图片轮播
        MyImageAdapter myImageAdapter = new MyImageAdapter(list, getActivity(), popupWindow);
        viewPager.setAdapter(myImageAdapter);
        viewPager.setCurrentItem(position);
        TextView textView = (TextView) popView.findViewById(R.id.currentPosition);
        // The counter is 1-based: tapping index 0 of three images shows "1/3", and onPageSelected
        // keeps it in step as the user swipes.
        textView.setText(position + 1 + "/" + list.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                textView.setText(i + 1 + "/" + list.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * 设置背景颜色变暗
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window, from 0 (transparent) to 1 (opaque). Each
        // popup here lowers it on show and sets it back to 1 in its dismiss listener. It needs an
        // attached activity, because getActivity() is used without a check.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * R.id.db_text and R.id.jx_text are the dbImage and jxImage ImageViews, so tapping either
     * image opens it enlarged.
     */
    @OnClick({R.id.db_text, R.id.editBj, R.id.jx_text, R.id.type, R.id.fy_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.db_text:
                showBigImage(currentProblem.getThumbTeacher());
                break;
            case R.id.editBj:
                showWrite();
                break;
            case R.id.fy_button:
                ((LXDetailActivity) getActivity()).fyStart = !((LXDetailActivity) getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            case R.id.jx_text:
                showBigImage(currentProblem.getThumbAnswer());
                break;
            case R.id.type:
                // A tap on the type label toggles isPass on the server and updates the label only
                // once the server has accepted it.
                setAnswerState();
                break;
        }
    }

    /**
     * Shows one image in a centred, zoomable popup. A tap on the image closes it, and closing
     * restores the window alpha.
     */
    private void showBigImage(String imageUrl) {
        View bigView = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView imageView = (PhotoView) bigView.findViewById(R.id.image);
        // PhotoView zoom stays off until enable() is called; the scale is then capped at 10 times.
        imageView.enable();
        imageView.setMaxScale(10);
        Glide.with(getContext()).load(imageUrl).error(R.mipmap.logo_sim).into(imageView);
        final PopupWindow popupWindow = new PopupWindow(bigView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        //外部是否可以触摸
        popupWindow.setOutsideTouchable(true);
        //设置是否获取焦点
        popupWindow.setFocusable(true);
        //设置背景透明
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        //设置显示的位置
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        //设置背景颜色变暗
        backgroundAlpha(0.1f);
        //对popupWindows进行监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Reveals the answer, plus jxLl and dbLl when they have content, then fetches notes. bjLl
     * itself is made visible by getNoteList when a NotesInfo arrives.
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

    public void hideAnswerAndJX() {
        // bjLl is null until the views have been bound, so a call made before that does nothing;
        // the other three views are bound at the same time.
        if (bjLl != null) {
            bjLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            jxLl.setVisibility(View.GONE);
            dbLl.setVisibility(View.GONE);
        }
    }

    private void getNoteList() {
        // Requests the notes for currentProblem's answer id, sending the current time. The result
        // drives own-note display, the other users' list and the editor prefill.
        NetUtils.getInstance().getNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String Key, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                // Codes "2", "4" and "5" clear the saved user, post LOGIN_OUT and, if still
                // attached, finish the activity and open LoginActivity. Other codes only show the
                // message, if any. The request callbacks below repeat this handling.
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
            public void onSuccess(String code, String Key, ResultModel model) {
                // The response is stored before the view check, so showWrite and writeBj see the
                // latest notes even if the views are gone.
                currentNoteInfo = (NotesInfo) model.getModel();
                if (editBj == null) return;
                if (currentNoteInfo != null) {
                    if (null != bjLl){
                        bjLl.setVisibility(View.VISIBLE);
                    }
                    NotesInfo.MyNotesBean myNotes = currentNoteInfo.getMyNotes();
                    List<NotesBean> otherNotes = currentNoteInfo.getNotes();
                    // An own note counts only if its content is non-empty. It then switches the
                    // edit icon, shows the text and its num count, and shows the jiao drawable on
                    // bjText only when isStatus is "1".
                    if (myNotes != null && !TextUtils.isEmpty(myNotes.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotes.getContent());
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
                    // With no other notes, the section is hidden but the adapter keeps whatever
                    // list it held before.
                    if (otherNotes != null && otherNotes.size() > 0) {
                        allBjLl.setVisibility(View.VISIBLE);
                        // Other users' notes replace the adapter's list.
                        bjAdapter.appendAll(otherNotes);
                    } else {
                        allBjLl.setVisibility(View.GONE);
                    }
                }
            }
        }, NotesInfo.class);
    }

    /**
     * setCompoundDrawables draws nothing unless bounds are set, so they are set here by hand. A
     * false flag clears the left drawable instead.
     */
    private void setDrawableLeft(TextView view, int rid, boolean isDrawableLeft) {
        Drawable leftDrawable = getResources().getDrawable(rid);
        // The left edge of -5 shifts the drawable 5 pixels left. A drawable with a minimum width
        // of 40 gets bounds from -5 to 40, so it is 45 pixels wide.
        leftDrawable.setBounds(-5, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        view.setCompoundDrawables(isDrawableLeft ? leftDrawable : null, null, null, null);
    }

    /**
     * Shows a bottom popup for writing the user's own note, prefilled with the current note if one
     * is loaded. The window is dimmed to 0.25 while it is open.
     */
    private void showWrite() {
        View popView = View.inflate(getContext(), R.layout.write_bj, null);
        final EditText editText = (EditText) popView.findViewById(R.id.edit);
        final TextView num = (TextView) popView.findViewById(R.id.num);
        TextView yes = (TextView) popView.findViewById(R.id.yes);
        TextView no = (TextView) popView.findViewById(R.id.no);
        RelativeLayout linearLayout = (RelativeLayout) popView.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) linearLayout.setBackgroundResource(R.drawable.corner100);
        else linearLayout.setBackgroundResource(R.drawable.corner20);
        if (currentNoteInfo != null) {
            if (currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
                editText.setText(currentNoteInfo.getMyNotes().getContent());
                editText.setSelection(editText.getText().toString().length());
                // The counter shows 200 minus the text length. A prefilled note of 150 characters
                // shows 50, and afterTextChanged recomputes it on every edit.
                num.setText("剩余" + (200 - editText.getText().toString().length()) + "字");
            }
        }
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        //外部是否可以触摸
        popupWindow.setOutsideTouchable(true);
        //设置是否获取焦点
        popupWindow.setFocusable(true);
        //设置背景透明
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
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
                editText.setCursorVisible(true);//再次点击显示光标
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
                // Text that is empty after trimming only shows a toast and keeps the popup open.
                // Otherwise the popup closes first and the trimmed text is sent.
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

    private void writeBj(String trim) {
        // The note id is the loaded own note's id, or "0" when no own note is loaded. On success
        // the note list is fetched again, so the UI shows the server's version.
        NetUtils.getInstance().write("0", currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId(), "", trim, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String Key, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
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
            public void onSuccess(String code, String Key, ResultModel model) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering when the view is destroyed stops events from reaching views that are gone;
        // onViewCreated registers again when a new view is made.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void selectAnswerUp(String trueOrFalse, String answer, OptionsBean optionsBean, Object data) {
        // The position is captured at tap time, so the success callback updates the entry that was
        // tapped even if the pager has moved on since.
        final int answerPosition = ((LXDetailActivity) getActivity()).currentPosition;
        // Sends the chosen option, the answer id, the "1" or "2" result, the activity's isValue
        // and isType, and the current project's catId. A null current project would fail here,
        // before any request is made.
        NetUtils.getInstance().exercisesClickOption(answer, currentProblem.getAnswerId(), trueOrFalse, ((LXDetailActivity) getActivity()).isValue, ((LXDetailActivity) getActivity()).isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String Key, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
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
            public void onSuccess(String code, String Key, ResultModel model) {
                //成功后再修改数据
                if(null != getActivity()){
                    // The answer is written into both the activity's lXinfoBean list and its lists
                    // entry at the position of the tap, and currentProblem is then taken again
                    // from lists. The activity data, the adapter and this page must all agree that
                    // the question is answered.
                    if(null != ((LXDetailActivity) getActivity()).lXinfoBean){
                        ((LXDetailActivity) getActivity()).lXinfoBean.getLists().get(answerPosition).setOption(answer);
                        ((LXDetailActivity) getActivity()).lists.get(answerPosition).setOption(answer);
                        currentProblem = ((LXDetailActivity) getActivity()).lists.get(answerPosition);
                        // The counters are kept as numeric strings: a TotalYes of "7" becomes "8"
                        // after a correct answer. A value that cannot be parsed throws
                        // NumberFormatException here.
                        if (TextUtils.equals(trueOrFalse, "1")) {
                            ((LXDetailActivity) getActivity()).lXinfoBean.setTotalYes(Integer.parseInt(((LXDetailActivity) getActivity()).lXinfoBean.getTotalYes() ) + 1 + "");
                        } else {
                            ((LXDetailActivity) getActivity()).lXinfoBean.setTotalNo(Integer.parseInt(((LXDetailActivity) getActivity()).lXinfoBean.getTotalNo()) + 1 + "");
                        }
                        // The adapter is marked answered with the stored option, the tapped option
                        // is flagged selected, and every option row is redrawn so the right and
                        // wrong marks update together.
                        lxQuesitonAdapter.setAnswered(true, ((LXDetailActivity) getActivity()).lXinfoBean.getLists().get(answerPosition).getOption());
                        optionsBean.setSelect(true);
                        lxQuesitonAdapter.notifyItemRangeChanged(0,((List<OptionsBean>) data).size());
                        // Shows the answer sections and loads notes. The updated question is then
                        // recorded in the activity's thisTimelists.
                        showAnswerAndJX();
                        ((LXDetailActivity) getActivity()).thisTimelists.add(currentProblem);
                        // Only a correct answer moves on, and only when selfNext is set. Answering
                        // page 4 correctly goes to page 5; a wrong answer stays on the page so the
                        // answer can be seen.
                        if (((LXDetailActivity) getActivity()).selfNext && TextUtils.equals(trueOrFalse, "1")) {
                            if (((LXDetailActivity) getActivity()).viewpager != null) {
                                ((LXDetailActivity) getActivity()).viewpager.setCurrentItem(answerPosition + 1);
                            }

                        }
                    }

                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Toggles isPass for the question on the server. The local flag and count change only in
     * onSuccess, so a failed request leaves the label as it was.
     */
    private void setAnswerState() {
        NetUtils.getInstance().actSavePass(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String Key, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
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
            public void onSuccess(String code, String Key, ResultModel model) {
                if (type == null) return;
                // Example: with isPass "0" and passNums 3, success sets isPass to "1" and passNums
                // to 4, and the label shows 4 in the corner40 style with white text; the next
                // success reverses this.
                if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
                    currentProblem.setIsPass("0");
                    currentProblem.setPassNums(currentProblem.getPassNums() - 1);
                    type.setText("我考过 " + currentProblem.getPassNums());
                    type.setBackgroundResource(R.drawable.corner44);
                    type.setTextColor(getResources().getColor(R.color.colorgrytext));
                } else {
                    currentProblem.setIsPass("1");
                    currentProblem.setPassNums(currentProblem.getPassNums() +1);
                    type.setText("我考过 " + currentProblem.getPassNums());
                    type.setBackgroundResource(R.drawable.corner40);
                    type.setTextColor(getResources().getColor(R.color.white));
                }
            }
        },LXinfoBean.class);
    }

    /**
     * Sends the tapped note's id together with currentProblem's answer id. On success the full
     * note list is reloaded, so the counts on screen come from the server.
     */
    private void giveOtherZan(NotesBean item) {
        NetUtils.getInstance().zan(currentProblem.getAnswerId(), item.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String Key, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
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
            public void onSuccess(String code, String Key, ResultModel model) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

}
