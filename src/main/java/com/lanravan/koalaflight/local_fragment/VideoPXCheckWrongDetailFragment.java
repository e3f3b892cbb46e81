/*
 * Shows one question with its options, correct answer, error rate, module, optional English title,
 * explanation and teacher sections, and a user-notes area, inside a fragment hosted by
 * VideoPXWrongDetailActivity. The host hands over the question through setCurrentProblem; view
 * creation builds the three lists in initList, and onViewCreated then fills them and applies the
 * activity's shared fyStart, jxStart and dimension values. Later changes arrive as EventBuss
 * events (NOTIFYSIZE, NOTIFYFY, NOTIFYJX, NOTIFYCLEAR) that re-run the matching display logic.
 * Notes, note likes and the "我考过" mark go through NetUtils, and failures with codes 2, 4 or 5
 * clear the saved user and open LoginActivity.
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
import com.lanravan.koalaflight.local_activity.VideoPXWrongDetailActivity;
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
 * Must be attached to VideoPXWrongDetailActivity, because several methods cast getActivity() to it
 * to read dimension, jxStart and fyStart; any other host throws ClassCastException on those paths.
 */
public class VideoPXCheckWrongDetailFragment extends BaseFragment {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView. Go by the declared types:
     * webview and webviewEn are TextViews, and the jx_text and db_text ids are bound to
     * ImageViews.
     */
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.db_text)
    ImageView dbImage;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.dbText)
    TextView dbText;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.num)
    TextView num;

    /**
     * Holds the option rows; initOption feeds it, and onDataSynEvent and notifyFy switch its
     * answered, explanation and translation modes.
     */
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;      //试题列表
    private TitleImageAdapter titleImageAdapter;      //试题题干图片列表
    /**
     * Set by the host through setCurrentProblem; onViewCreated fills the views only when it is
     * non-null, and most event handling returns early while it is null.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;   //当前试题
    private BJAdapter bjAdapter;
    /**
     * Last NotesInfo returned by getNoteList, or null when that response had no model. showWrite
     * reads it to prefill the editor, and writeBj reads it to send the existing note id.
     */
    private NotesInfo currentNoteInfo;
    /**
     * Makes the scroll listener load notes at most once per fragment instance; the other
     * getNoteList callers ignore it.
     */
    private boolean isFirstGetNotes = true;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding has to run on the returned view so that the @BindView fields and the @OnClick
        // handler point at this layout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setViews registers only for the first view; onDestroyView unregisters, so a view made
        // again registers here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initOption and the methods after it use the adapters that initList creates, so setViews
        // must already have run when this point is reached.
        if (currentProblem != null) {
            initOption();
            initText();
            notifyFy();
            initJx();
            // Applies the host's current font factor so that a recreated view matches the size
            // chosen earlier.
            changeSize(((VideoPXWrongDetailActivity) getActivity()).dimension);
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.lx_fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setViews() {
        // Nested scrolling is off so the notes list scrolls with the enclosing StretBackScrollView
        // instead of on its own.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initList();
    }

    /**
     * 设置列表和监听
     */
    private void initList() {
        // Starts with no data; getNoteList supplies the notes later through appendAll.
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        // A staggered grid with one span lays items out as a plain vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        allRecyclerview.setLayoutManager(layoutManager);
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object, Object other) {

            }

            @Override
            public void onItemClick(int position, Object object) {
                // A tap on another user's note sends a like for that note, and a successful like
                // reloads the whole notes block.
                NotesBean notesBean = (NotesBean) object;
                giveOtherZan(notesBean);
            }
        });

        //题干图片
        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        // Three spans put the question's title images in a three-column grid.
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        titleRecyclerView.setLayoutManager(layoutManager1);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object, Object other) {

            }

            @Override
            public void onItemClick(int position, Object object) {
                // The adapter passes the whole image list plus the tapped index, so the viewer can
                // open on that image and page through the others.
                List<String> stringList = (List<String>) object;
                showAllImage(position, stringList);
            }
        });

        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager layoutManager2 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        questionList.setLayoutManager(layoutManager2);
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Notes load on the first scroll event where the scroll view reports isCanPullUp
                // while the host's jxStart is on. The flag drops only when the load is actually
                // issued, so scrolling with jxStart off leaves the load pending for a later
                // scroll.
                if (scrollView.isCanPullUp() && isFirstGetNotes) {
                    if (((VideoPXWrongDetailActivity) getActivity()).jxStart) {
                        isFirstGetNotes = false;
                        //获取笔记列表
                        getNoteList();
                    }
                }
            }
        });
    }

    /**
     * 给选项列表赋值数据
     */
    private void initOption() {
        // The correct answer is handed to the adapter before the options, so the rows can be
        // marked right or wrong once showRight(true) is set.
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
        List<OptionsBean> listsBeans = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(listsBeans);
        lxQuesitonAdapter.showRight(true);
    }

    /**
     * 给标题栏 赋值
     */
    private void initText() {

        // The title text is passed through RSADataUtils.signData before display; webviewEn
        // receives the English title through the same call in notifyFy.
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));//题干
        rightText.setText(currentProblem.getAnswer());//正确答案
        wrongLv.setText(currentProblem.getErrorRate());//错误率
        addrPlace.setText(currentProblem.getTypeTitle());//模块
        // isPass "1" selects the highlighted style (corner40, white text). Any other value, null
        // included, selects the grey style, and both branches show the count from getPassNums.
        if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner40);
            type.setTextColor(getResources().getColor(R.color.white));
        } else {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner44);
            type.setTextColor(getResources().getColor(R.color.colorgrytext));
        }
        // A null or empty thumb list hides the title-image grid entirely instead of showing an
        // empty area.
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.type, R.id.jx_text, R.id.db_text, R.id.editBj, R.id.fy_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.type:
                setAnswerState();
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
            case R.id.fy_button:
                ((VideoPXWrongDetailActivity) getActivity()).fyStart = !((VideoPXWrongDetailActivity) getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
        }
    }

    /**
     * 展示整图
     *
     * @param url
     */
    private void showBigImage(String url) {
        View view = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView image = (PhotoView) view.findViewById(R.id.image);
        // enable() turns on pinch zoom, and setMaxScale(10) allows up to ten-times magnification.
        image.enable();
        image.setMaxScale(10);
        Glide.with(getContext()).load(url).error(R.mipmap.logo_sim).into(image);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // PopupWindow needs a background drawable for outside touches to dismiss it on older
        // platform versions, which makes setOutsideTouchable effective.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dims the whole activity window to 10 % while the popup is open; the dismiss listener
        // restores full opacity.
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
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
     * 查看全部图片
     */
    private void showAllImage(int position, List<String> images) {
        // Opens a paging viewer over all title images, anchored at the centre of ll, with the same
        // window dimming as showBigImage.
        View view = View.inflate(getContext(), R.layout.all_image, null);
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
        ViewPager viewPager = view.findViewById(R.id.viewpager);
        MyImageAdapter myImageAdapter = new MyImageAdapter(images, getActivity(), popupWindow);
        viewPager.setAdapter(myImageAdapter);
        // The page is set before the listener is attached, so the counter text for the first page
        // is written by hand on the next lines.
        viewPager.setCurrentItem(position);
        TextView currentPosition = view.findViewById(R.id.currentPosition);
        // Shows a 1-based position: index 0 of 3 images reads "1/3", and each page change rewrites
        // it the same way.
        currentPosition.setText(position + 1 + "/" + images.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition.setText(position + 1 + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 改变字体大小
     *
     * @param dimension
     */
    private void changeSize(double dimension) {
        // Each text view has a base size in sp that is multiplied by dimension. With dimension
        // 1.2, 14 becomes 16.8 sp, 11 becomes 13.2 sp, 15 becomes 18 sp and 12 becomes 14.4 sp.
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
        // The two adapters get the raw factor and a full refresh, so their rows redraw at the new
        // size.
        lxQuesitonAdapter.setTextSize(dimension);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(dimension);
        bjAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the registration in onViewCreated/setViews, so events stop
        // reaching a fragment whose views are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the host window's layout params. Popups pass 0.1 or 0.25 to dim the
        // screen and restore 1 on dismiss.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);

    }

    /**
     * Sizes jxImage to the loaded image's aspect ratio. initJx passes it to Glide for the
     * explanation image, and an inline copy of the same logic handles dbImage.
     */
    RequestListener requestListener = new RequestListener<String, GlideDrawable>() {
        @Override
        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
            // Skips resizing when the bound view reference is null.
            if (jxImage == null) {
                return false;
            }
            // FIT_XY stretches the drawable to the view bounds. Because the height is computed
            // from the image's aspect ratio below, the picture keeps its proportions.
            if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            // When waitForWidth returns true, the method stops here. The lambda it receives
            // re-enters this same method with the same arguments, so the sizing is done in that
            // later call.
            if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                return false;
            }
            ViewGroup.LayoutParams params = jxImage.getLayoutParams();

            // Example: width 1080 with 20 px left and right padding gives vw 1040. An intrinsic
            // width of 520 gives scale 2.0, and an intrinsic height of 300 then gives 600 + top
            // and bottom padding (for example 10 + 10), so the height is 620.
            int vw = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();

            float scale = (float) vw / (float) resource.getIntrinsicWidth();

            int vh = Math.round(resource.getIntrinsicHeight() * scale) + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
            params.height = vh;

            jxImage.setLayoutParams(params);
            // Returning false lets Glide go on to put the drawable into the ImageView; this
            // listener only adjusts the view's height.
            return false;
        }
    };

    /**
     * 对解析和点睛的布局和图片根据有没有赋值显示或隐藏
     */
    private void initJx() {
        // With jxStart on, each section is shown only if it has an image URL or text; with jxStart
        // off, all four blocks are hidden.
        if (((VideoPXWrongDetailActivity) getActivity()).jxStart) {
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
        // The text and the image inside a section are shown or hidden one by one. For example,
        // explanation text with no explanation image shows jxLl and jxText but hides jxImage.
        jxText.setText(currentProblem.getAnswerContent());
        dbText.setText(currentProblem.getTeacherContent());
        jxText.setVisibility(TextUtils.isEmpty(currentProblem.getAnswerContent()) ? View.GONE : View.VISIBLE);
        dbText.setVisibility(TextUtils.isEmpty(currentProblem.getTeacherContent()) ? View.GONE : View.VISIBLE);
        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbAnswer()) ? View.GONE : View.VISIBLE);
        dbImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.GONE : View.VISIBLE);
        // Both loads show logo_sim while loading and on error.
        Glide.with(getActivity()).load(currentProblem.getThumbAnswer()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(requestListener).into(jxImage);
        // Same sizing steps as requestListener, applied to dbImage.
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
                if (dbImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    dbImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                if (ImageUtil.waitForWidth(dbImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                    return false;
                }
                ViewGroup.LayoutParams params = dbImage.getLayoutParams();

                int vw = dbImage.getWidth() - dbImage.getPaddingLeft() - dbImage.getPaddingRight();

                float scale = (float) vw / (float) resource.getIntrinsicWidth();

                int vh = Math.round(resource.getIntrinsicHeight() * scale) + dbImage.getPaddingTop() + dbImage.getPaddingBottom();
                params.height = vh;

                dbImage.setLayoutParams(params);
                return false;
            }
        }).into(dbImage);
    }

    /**
     * 接收事件：改变字体大小、切换翻译、切换解析、清空作答
     *
     * @param buss
     */
    @Subscribe(
            priority = 100,
            threadMode = ThreadMode.MAIN
    )
    public void onDataSynEvent(EventBuss buss) {
        // Size changes are handled before the currentProblem check, so they apply even before a
        // question is set. The message must be a Double, or the cast throws.
        if (buss.getState() == EventBuss.NOTIFYSIZE) {
            changeSize((double) buss.getMessage());
        }
        // Every other event reads currentProblem, so without a question they are ignored.
        if (currentProblem == null) {
            return;
        }
        if (buss.getState() == EventBuss.NOTIFYFY) {
            notifyFy();
        }
        if (buss.getState() == EventBuss.NOTIFYJX) {
            // Either way the adapter is told whether the question was answered: an empty
            // getOption() means unanswered, and any other value is passed on as the chosen option.
            // Only the explanation, answer, teacher and notes blocks differ by jxStart.
            if (((VideoPXWrongDetailActivity) getActivity()).jxStart) {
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
            // A single full refresh after the adapter flags are set redraws every option row in
            // the new mode.
            lxQuesitonAdapter.notifyDataSetChanged();
        }

        // Clears every option's selection on the shared question object itself, hands the same
        // list back to the adapter and hides the answer-related blocks.
        if (buss.getState() == EventBuss.NOTIFYCLEAR) {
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
     * Must be called before the view is created for onViewCreated to fill the views. Later calls
     * store the object but do not redraw anything by themselves.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem) {
        this.currentProblem = currentProblem;
    }

    /**
     * 根据当前翻译状态展示或隐藏英文题干
     */
    private void notifyFy() {
        // isOnEn "1" marks a question that has an English version. Otherwise every translation
        // control is hidden and the adapter's translation mode is turned off.
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            //有的题目没有翻译是不显示翻译按钮的
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((VideoPXWrongDetailActivity) getActivity()).fyStart) {
                webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
                lxQuesitonAdapter.setFYButton(true);
                // Even with translation on, the English block stays hidden when the English title
                // is empty; the button still switches to fy_off.
                fyRe.setVisibility(!TextUtils.isEmpty(currentProblem.getTitleEn()) ? View.VISIBLE : View.GONE);
                fyButton.setBackgroundResource(R.mipmap.fy_off);
            } else {
                lxQuesitonAdapter.setFYButton(false);
                fyRe.setVisibility(View.GONE);
                fyButton.setBackgroundResource(R.mipmap.fy_on);
            }
            lxQuesitonAdapter.notifyDataSetChanged();
        } else {//无翻译的情况下
            fyRe.setVisibility(View.GONE);
            fyText.setVisibility(View.GONE);
            fyButton.setVisibility(View.GONE);
            lxQuesitonAdapter.setFYButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Hides the notes, answer, explanation and teacher blocks together; NOTIFYCLEAR uses it.
     */
    public void hideAnswerAndJX() {
        bjLl.setVisibility(View.GONE);
        answerLl.setVisibility(View.GONE);
        jxLl.setVisibility(View.GONE);
        dbLl.setVisibility(View.GONE);

    }

    /**
     * Shows the answer block, shows the explanation and teacher blocks only when they have an
     * image or text, then reloads the notes. It does not check jxStart or isFirstGetNotes.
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
     * 写笔记
     */
    private void showWrite() {
        View view = View.inflate(getContext(), R.layout.write_bj, null);
        // The local editBj (an EditText) and num belong to the popup layout and hide the bound
        // fields of the same names inside this method.
        EditText editBj = (EditText) view.findViewById(R.id.edit);
        TextView num = (TextView) view.findViewById(R.id.num);
        TextView yes = (TextView) view.findViewById(R.id.yes);
        TextView no = (TextView) view.findViewById(R.id.no);
        RelativeLayout ll = (RelativeLayout) view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        // Prefills the editor with the user's existing note and moves the cursor to its end. A
        // 50-character note shows "剩余150字", which is 200 minus its length.
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
            editBj.setText(currentNoteInfo.getMyNotes().getContent());
            editBj.setSelection(editBj.getText().toString().length());
            num.setText("剩余" + (200 - editBj.getText().toString().length()) + "字");
        }
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // this.ll is written out because the local RelativeLayout ll hides the bound anchor field.
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        editBj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editBj.setCursorVisible(true);
            }
        });
        editBj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows 200 minus the current length after each edit; no other limit
                // is applied in this method.
                num.setText("剩余" + (200 - s.length()) + "字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input shows a toast and keeps the popup open; otherwise
                // the trimmed text is submitted after the popup closes.
                if (TextUtils.isEmpty(editBj.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                    return;
                }
                popupWindow.dismiss();
                writeBj(editBj.getText().toString().trim());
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
     * 提交笔记
     *
     * @param s
     */
    private void writeBj(String s) {
        // Sends "1", the question's answerId, the own note's id (or "0" when no own note is
        // loaded), the chapter id (or "0" when null), an empty string, the note text and the
        // current time. A success reloads the notes block.
        NetUtils.getInstance().write("1", currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId() == null ? "0" : currentProblem.getChapterId(), "", s, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String message, String time, ResultModel result) {
                getNoteList();

            }

            @Override
            public void onFail(String code, String time, String message) {
                // Any server message is shown as a toast. Codes 2, 4 and 5 also clear the stored
                // user, post LOGIN_OUT and replace the host activity with LoginActivity.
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
        }, LXAnswerInfo.class);
    }

    /**
     * 获取笔记列表
     */
    private void getNoteList() {
        NetUtils.getInstance().getKQCCNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String message, String time, ResultModel result) {
                // The field is overwritten even when the model is null, so after an empty response
                // showWrite no longer prefills and writeBj sends "0" as the note id.
                currentNoteInfo = (NotesInfo) result.getModel();
                if (currentNoteInfo == null) {
                    return;
                }
                if (bjLl != null) {
                    bjLl.setVisibility(View.VISIBLE);
                }
                NotesInfo.MyNotesBean myNotesBean = currentNoteInfo.getMyNotes();
                List<NotesBean> notesBeans = currentNoteInfo.getNotes();
                if (myNotesBean != null && !TextUtils.isEmpty(myNotesBean.getContent())) {
                    // An own non-empty note switches the edit icon to editbj and shows that note
                    // with its like count. Otherwise the icon is write and the own-note block is
                    // hidden.
                    editBj.setBackgroundResource(R.mipmap.editbj);
                    myBjLl.setVisibility(View.VISIBLE);
                    myBjText.setText(myNotesBean.getContent());
                    num.setText(myNotesBean.getZan());
                    if (TextUtils.equals(myNotesBean.getIsStatus(), "1")) {
                        // isStatus "1" puts the jiao drawable left of bjText; any other value
                        // removes it.
                        setDrawableLeft(bjText, R.mipmap.jiao, true);
                    } else {
                        setDrawableLeft(bjText, R.mipmap.jiao, false);
                    }
                } else {
                    editBj.setBackgroundResource(R.mipmap.write);
                    myBjLl.setVisibility(View.GONE);
                }
                // A null or empty list hides the all-notes block. Otherwise the notes are handed
                // to the adapter through appendAll.
                if (notesBeans != null && notesBeans.size() > 0) {
                    allBjLl.setVisibility(View.VISIBLE);
                    bjAdapter.appendAll(notesBeans);
                } else {
                    allBjLl.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String code, String time, String message) {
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
        }, NotesInfo.class);
    }

    private void giveOtherZan(NotesBean bean) {
        NetUtils.getInstance().zanKQCC(currentProblem.getAnswerId(), bean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String message, String time, ResultModel result) {
                getNoteList();
            }

            @Override
            public void onFail(String code, String time, String message) {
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
        }, LXAnswerInfo.class);
    }

    private void setDrawableLeft(TextView view, int res, boolean isLeft) {
        // setCompoundDrawables uses the drawable's own bounds, so they are set here. The left edge
        // at -5 shifts the icon 5 px left, and passing null clears any left drawable.
        Drawable drawable = getResources().getDrawable(res);
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(isLeft ? drawable : null, null, null, null);
    }


    //切换“我考过”状态
    private void setAnswerState() {
        // Asks the server to toggle the pass mark. On success the local isPass and passNums are
        // flipped from their current values rather than read from the response.
        NetUtils.getInstance().actSavePassKQCC(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String message, String time, ResultModel result) {
                if (type == null) return;
                // Example: isPass "1" with 13 passes becomes "0" with 12, shown as "我考过 12" in the
                // grey style. The reverse turns 12 into 13 in the highlighted style. A null type,
                // when the view is already gone, skips all of this, including the local state
                // change.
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
            public void onFail(String code, String time, String message) {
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
        }, LXinfoBean.class);
    }
}
