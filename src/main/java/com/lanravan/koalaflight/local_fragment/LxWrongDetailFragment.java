/*
 * Shows one question in detail: its title, options, correct answers, error rate, pass counter,
 * explanation and teacher images and text, an optional English translation, and the user's own
 * note plus other users' notes. setCurrentProblem must hold a question by the time onViewCreated
 * runs, which then fills every section from it. The host activity's jxStart, fyStart and dimension
 * fields decide which sections show and how large the text is. EventBus events with the
 * NOTIFYSIZE, NOTIFYFY and NOTIFYJX states rerun the size, translation and explanation logic on
 * the main thread. Requests through NetUtils load notes, write a note, like a note and toggle the
 * pass mark, and each shares the same failure handling.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.lanravan.koalaflight.local_activity.LXWrongDetailActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ImageUtil;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Holds the views ButterKnife binds in onCreateView, the three list adapters built in initList,
 * and the question and note data that the network callbacks read and update.
 */
public class LxWrongDetailFragment extends BaseFragment {
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.db_text)
    ImageView dbImage;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.my_answer_text)
    TextView myAnswerText;
    @BindView(R.id.my_answer_text_panel)
    LinearLayout myAnswerTextPanel;
    private BJAdapter bjAdapter;
    private TitleImageAdapter titleImageAdapter;
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    /**
     * Set only by setCurrentProblem. While it is null, onViewCreated fills nothing and the event
     * handler acts on NOTIFYSIZE only. The pass toggle changes this object in place.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Last result of getNoteList. showWrite prefills the editor from its own note, and writeBj
     * sends that note's id, or "0" while this field or its own note is null.
     */
    private NotesInfo currentNoteInfo;
    /**
     * Cleared on the first bottom scroll in explanation mode, so the scroll listener starts at
     * most one notes request for each fragment instance.
     */
    private boolean isFirstGetNotes = true;

    @Override
    public int getRootViewId() {
        return R.layout.lx_fragment_v2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to follow super, which produces the view, so every @BindView field stays
        // null until this returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The isRegistered check keeps the later registration in onViewCreated from adding a second
     * subscription. initList has to run first because it creates the adapters that changeSize and
     * the event handler call into.
     */
    @Override
    public void setViews() {

        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initList();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    private void initList() {

        // Each adapter starts with null data, and rows arrive later through appendAll.
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        // A span count of 1 makes this a single-column list. The setOrientation call passes
        // LinearLayoutManager.VERTICAL, which has the same value as the staggered constant, so it
        // changes nothing.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(layoutManager);
        // Tapping a note row sends a like for that note. The item is cast to NotesBean, so the
        // adapter must pass that type.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object item) {
                NotesBean notesBean = (NotesBean) item;

                giveOtherZan(notesBean);
            }

            @Override
            public void onItemClick(int position, Object item, Object item1) {

            }
        });

        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        // Three spans lay the question's images out in a three-column grid.
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(layoutManager1);

        // The adapter hands over the whole image list, and position chooses the page the viewer
        // opens on.
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object item) {
                List<String> images = (List<String>) item;
                showAllImage(position, images);
            }

            @Override
            public void onItemClick(int position, Object item, Object item1) {

            }
        });

        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations were turned off just above, so the event handler's
        // notifyDataSetChanged calls redraw option rows without cross-fade animations.
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager layoutManager2 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        questionList.setLayoutManager(layoutManager2);
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {

            // 滑动到底部时，在解析状态下只加载一次笔记列表
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldX, int oldY) {

                // Both isCanPullUp on the scroll view and the one-shot flag must hold. The flag is
                // cleared only when jxStart is true, so reaching the bottom outside explanation
                // mode still allows a later fetch.
                if (scrollView.isCanPullUp() && isFirstGetNotes) {
                    if (((LXWrongDetailActivity) getActivity()).jxStart) {
                        isFirstGetNotes = false;
                        getNoteList();
                    }
                }


            }

        });
    }

    /**
     * Opens a full-width popup with a pager over all images, starting at the tapped one, and dims
     * the window behind it until the popup is dismissed.
     */
    private void showAllImage(int position, final List<String> images) {
        View view = View.inflate(getContext(), R.layout.all_image, null);
        final PopupWindow popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置动画
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        //设置PopupWindow是否能响应外部点击事件
        popupWindow.setOutsideTouchable(true);
        //设置PopupWindow是否能响应点击事件
        popupWindow.setFocusable(true);
        //设置popupwindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //以ll为锚点居中显示PopupWindow
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // 设置背景颜色变暗
        backgroundAlpha(0.1f);
        // 添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity however the popup closes, including outside taps, because
                // it is focusable and touchable outside.
                backgroundAlpha(1f);
            }
        });
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        MyImageAdapter adapter = new MyImageAdapter(images, getActivity(), popupWindow);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        // 当前页面
        final TextView currentPosition = (TextView) view.findViewById(R.id.currentPosition);
        // The counter is 1-based: tapping position 0 of three images shows "1/3".
        currentPosition.setText((position + 1) + "/" + images.size());
        // Only onPageSelected does anything here, keeping the counter in step with swipes, for
        // example "2/3" after one swipe forward.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                currentPosition.setText((position + 1) + "/" + images.size());
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {


            }

            @Override
            public void onPageScrollStateChanged(int arg0) {


            }


        });
    }


    /**
     * Shows one image in a zoomable PhotoView popup, allowing up to 10 times scale. A tap on the
     * image dismisses the popup.
     */
    private void showBigImage(String image) {
        View view = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView imageView = (PhotoView) view.findViewById(R.id.image);
        imageView.enable();
        imageView.setMaxScale(10);
        // Glide loads asynchronously, so the popup can appear before the image is drawn.
        Glide.with(getContext()).load(image).into(imageView);
        final PopupWindow popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置动画
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        //设置PopupWindow是否能响应外部点击事件
        popupWindow.setOutsideTouchable(true);
        //设置PopupWindow是否能响应点击事件
        popupWindow.setFocusable(true);
        //设置popupwindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //以ll为锚点居中显示PopupWindow
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // 设置背景颜色变暗
        backgroundAlpha(0.1f);
        // 添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


    }

    // 设置屏幕透明度
    public void backgroundAlpha(float f) {
        // Changes the alpha of the whole activity window, not only this fragment. Popups pass 0.1
        // or 0.25 to dim the screen, and their dismiss listeners pass 1 to restore it. getActivity
        // is used unchecked, so the fragment must be attached.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = f;
        getActivity().getWindow().setAttributes(lp);
    }


    /**
     * Called only from setViews with the app's dark-theme flag. Views keep these colors until this
     * runs again, and in both branches the same text views take a single color and the section
     * panels take rounded drawables.
     */
    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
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
     * Does nothing. The question arrives through setCurrentProblem and the notes through network
     * callbacks.
     */
    @Override
    public void initData() {

    }

    /**
     * Runs on the main thread with priority 100. NOTIFYSIZE is handled before the null check, so a
     * size change applies even while no question is set. Its message must be a Double.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBuss) {// 处理字号、翻译和解析状态的变化
        if (eventBuss.getState() == EventBuss.NOTIFYSIZE) {
            changeSize((Double) eventBuss.getMessage());
        }
        if (currentProblem == null) {
            return;
        }

        // Re-reads the activity's fyStart flag through notifyFy, for example after the translation
        // button in any page toggles it.
        if (eventBuss.getState() == EventBuss.NOTIFYFY) {
            notifyFy();
        }
        // Repeats initJx's visibility rules, but also resets the adapter's explanation button and
        // answered state, then redraws the options.
        if (eventBuss.getState() == EventBuss.NOTIFYJX) {
            // 通知解析
            if (((LXWrongDetailActivity) getActivity()).jxStart) {
                lxQuesitonAdapter.setJxButton(true);
                // An empty option string means the question was never answered, so the adapter is
                // told "not answered" with an empty answer.
                if (TextUtils.isEmpty(currentProblem.getOption())) {
                    lxQuesitonAdapter.setAnswered(false, "");
                    Log.e("-----","解析状态下未答过"+currentProblem.getOption());
                } else {
                    Log.e("-----","解析状态下已答过"+currentProblem+currentProblem.getOption());
                    lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());

                }

                // The explanation block hides only when both its image URL and its text are empty;
                // either one alone keeps it shown.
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
                // The notes block and the answer block always show in explanation mode, even
                // before any notes are loaded.
                bjLl.setVisibility(View.VISIBLE);
                answerLl.setVisibility(View.VISIBLE);

            } else {
                // Outside explanation mode the answered state is still passed on, but every
                // explanation-related block is hidden.
                lxQuesitonAdapter.setJxButton( false);
                if (TextUtils.isEmpty(currentProblem.getOption())) {
                    lxQuesitonAdapter.setAnswered( false, "");
                } else {
                    lxQuesitonAdapter.setAnswered( true, currentProblem.getOption());

                }
                jxLl.setVisibility(View.GONE);
                answerLl.setVisibility(View.GONE);
                dbLl.setVisibility(View.GONE);
                bjLl.setVisibility(View.GONE);
            }
            lxQuesitonAdapter.notifyDataSetChanged();

        }


    }


    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the registrations in setViews and onViewCreated, so a
        // fragment without a view receives no events.
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem) {
        // Only stores the reference and redraws nothing. A question set after onViewCreated shows
        // up only when the view is built again.
        this.currentProblem = currentProblem;


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setViews registers only for the first view; onDestroyView unregisters, so a view made
        // again registers here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Every step reads currentProblem, so this one null check guards them all. changeSize runs
        // last with the activity's dimension, so the rows the adapters just received also get the
        // current scale.
        if (currentProblem != null) {
            initOption();
            initText();
            notifyFy();
            initJx();
            changeSize(((LXWrongDetailActivity) getActivity()).dimension);
        }

    }

    /**
     * Sets the explanation sections for the current mode and loads the explanation and teacher
     * images, sizing each image to the full width of its view.
     */
    private void initJx() {

        if (((LXWrongDetailActivity) getActivity()).jxStart) {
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
        // Text is set whatever the mode; the visibility lines below then show each text and image
        // on its own, each hidden when it is empty.
        jxText.setText(currentProblem.getAnswerContent());
        dbText.setText(currentProblem.getTeacherContent());

        jxText.setVisibility(TextUtils.isEmpty(currentProblem.getAnswerContent()) ? View.GONE : View.VISIBLE);
        dbText.setVisibility(TextUtils.isEmpty(currentProblem.getTeacherContent()) ? View.GONE : View.VISIBLE);
        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbAnswer()) ? View.GONE : View.VISIBLE);
        dbImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.GONE : View.VISIBLE);

        // The placeholder and error image are the same logo. The listener returns false in every
        // path, so Glide still puts the drawable into jxImage itself.
        Glide.with(getActivity()).load(currentProblem.getThumbAnswer()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // Skips sizing when the field is null, because this callback can arrive after the
                // load started.
                if (jxImage == null) {
                    return false;
                }
                // FIT_XY stretches the drawable to the box computed below, so the aspect ratio
                // comes only from the height set here.
                if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                // When waitForWidth returns true, sizing is skipped for now. The lambda it
                // receives re-enters this method with the same arguments.
                if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                    return false;
                }
                // The height keeps the image's aspect ratio at the view's content width. Example:
                // view width 600 with 10 padding each side gives 580; a 290×200 image scales by
                // 2.0 to 400, so height is 400 plus the vertical padding.
                ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                int vw = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                int vh = Math.round(resource.getIntrinsicHeight() * scale);
                params.height = vh + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                jxImage.setLayoutParams(params);


                return false;
            }
        }).into(jxImage);
        // Same width-fitting sizing as the explanation image above, applied to the teacher image.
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
                int vh = Math.round(resource.getIntrinsicHeight() * scale);
                params.height = vh + dbImage.getPaddingTop() + dbImage.getPaddingBottom();
                dbImage.setLayoutParams(params);


                return false;
            }
        }).into(dbImage);
    }

    /**
     * Each view has its own base size in sp multiplied by dimension. For example, dimension 1.2
     * turns the 14 sp explanation text into 16.8 sp and the 11 sp type label into 13.2 sp.
     */
    private void changeSize(double dimension) {
        dbText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14d * dimension));
        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14d * dimension));
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11d * dimension));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11d * dimension));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15d * dimension));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15d * dimension));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15d * dimension));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15d * dimension));
        type.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15d * dimension));
        wrongText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12d * dimension));
        wrongLv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12d * dimension));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14d * dimension));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15d * dimension));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15d * dimension));

        // The adapters receive the raw factor and are redrawn so their rows follow the same scale.
        lxQuesitonAdapter.setTextSize(dimension);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(dimension);
        bjAdapter.notifyDataSetChanged();
    }

    /**
     * Feeds the options and the correct answer to the adapter and sets its answered state. The
     * type title must not be null because it is compared with equals.
     */
    private void initOption() {

        // getOption_temp and the type title go to setSelectByMultiple before the rows are
        // appended.
        lxQuesitonAdapter.setSelectByMultiple(currentProblem.getOption_temp(), currentProblem.getTypeTitle());
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());


        List<OptionsBean> lists = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(lists);
        // A non-empty option string is the user's saved answer. For the multiple-choice type the
        // panel shows it sorted by Tools.getSortedMyAnswer after the "您选择：" prefix; other types
        // hide the panel.
        if (!TextUtils.isEmpty(currentProblem.getOption())) {
            lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
            if (currentProblem.getTypeTitle().equals("多选题")) {
                myAnswerTextPanel.setVisibility(View.VISIBLE);
                myAnswerText.setText("您选择：" + Tools.getSortedMyAnswer(currentProblem.getOption()));
            } else {
                myAnswerTextPanel.setVisibility(View.GONE);
            }
        } else {
            // An unanswered question calls showRight(true) instead of setAnswered.
            lxQuesitonAdapter.showRight(true);
        }

    }

    private void initText() {
        // The title is shown as the value returned by RSADataUtils.signData, not as the raw title.
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        String answer = currentProblem.getAnswer();
        // 多选题的正确答案以逗号分隔，最多显示四个
        if (answer.contains(",") && currentProblem.getTypeTitle().equals("多选题")) {
            // For example, the answer "A,C,D" fills rightText with A, rightText1 with C and
            // rightText2 with D, and hides rightText3. A fifth answer would not be shown. An
            // answer without a comma goes whole into rightText.
            String[] answers = answer.split(",");
            rightText.setText(answers[0]);
            if (answers.length >= 2) {
                rightText1.setVisibility(View.VISIBLE);
                rightText1.setText(answers[1]);
            } else {
                rightText1.setVisibility(View.GONE);
            }
            if (answers.length >= 3) {
                rightText2.setVisibility(View.VISIBLE);
                rightText2.setText(answers[2]);
            } else {
                rightText2.setVisibility(View.GONE);
            }
            if (answers.length >= 4) {
                rightText3.setVisibility(View.VISIBLE);
                rightText3.setText(answers[3]);
            } else {
                rightText3.setVisibility(View.GONE);
            }
        } else {
            rightText.setText(currentProblem.getAnswer());
            rightText1.setVisibility(View.GONE);
            rightText2.setVisibility(View.GONE);
            rightText3.setVisibility(View.GONE);
        }
        // Error rate and type title are copied as given. The pass badge text is "我考过 " plus the
        // pass count in both states; only its background and text color differ.
        wrongLv.setText(currentProblem.getErrorRate());
        addrPlace.setText(currentProblem.getTypeTitle());
        if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner40);
            type.setTextColor(getResources().getColor(R.color.white));
        } else {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner44);
            type.setTextColor(getResources().getColor(R.color.colorgrytext));
        }
        // The image grid shows only when the thumb list is non-null and non-empty.
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Root layout of the fragment. Every popup anchors on it, and its background follows the
     * theme.
     */
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.rightText1)
    TextView rightText1;
    @BindView(R.id.rightText2)
    TextView rightText2;
    @BindView(R.id.rightText3)
    TextView rightText3;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.dbText)
    TextView dbText;

    @OnClick({R.id.type, R.id.editBj, R.id.fy_button, R.id.jx_text, R.id.db_text})
    public void onViewClicked(View view) {
        // The ids jx_text and db_text are bound to the image views jxImage and dbImage, so those
        // two cases fire on taps on the explanation and teacher images.
        switch (view.getId()) {

            case R.id.type:
                setAnswerState();
                break;
            // The flag lives on the activity and is flipped before the post. Every registered
            // subscriber, this fragment included, then rereads it in notifyFy.
            case R.id.fy_button:
                ((LXWrongDetailActivity) getActivity()).fyStart = !((LXWrongDetailActivity) getActivity()).fyStart;

                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            case R.id.editBj:

                showWrite();
                break;
            case R.id.jx_text:
                showBigImage(currentProblem.getThumbAnswer());
                break;
            case R.id.db_text:
                showBigImage(currentProblem.getThumbTeacher());
                break;
        }
    }

    /**
     * Opens a bottom popup to write or edit the user's own note and sends the trimmed text through
     * writeBj on confirm.
     */
    private void showWrite() {
        View view = View.inflate(getContext(), R.layout.write_bj, null);
        final EditText editText = (EditText) view.findViewById(R.id.edit);
        // These locals num and ll shadow the fields of the same names; num here is the popup's
        // remaining-characters label.
        final TextView num = (TextView) view.findViewById(R.id.num);
        TextView yesView = (TextView) view.findViewById(R.id.yes);
        TextView noView = (TextView) view.findViewById(R.id.no);
        RelativeLayout ll = (RelativeLayout) view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        // The editor is prefilled only when the loaded note exists and has content. The cursor
        // goes to the end, and a 150-character note shows "剩余50字".
        if (currentNoteInfo != null)
            if (currentNoteInfo.getMyNotes() != null)
                if (!TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
                    editText.setText(currentNoteInfo.getMyNotes().getContent());
                    editText.setSelection(editText.getText().toString().length());
                    num.setText("剩余" + (200 - editText.getText().toString().length()) + "字");

                }


        final PopupWindow popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置动画
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        //设置PopupWindow是否能响应外部点击事件
        popupWindow.setOutsideTouchable(true);
        //设置PopupWindow是否能响应点击事件
        popupWindow.setFocusable(true);
        //设置popupwindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //以ll为锚点在底部显示PopupWindow
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        // 设置背景颜色变暗
        backgroundAlpha(0.25f);
        // 添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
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
                // Recounts on every change as 200 minus the current length, with spaces included.
                int length = 200 - s.length();
                num.setText("剩余" + length + "字");
            }
        });
        yesView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input only shows a toast and keeps the popup open.
                // Otherwise the popup closes first and the trimmed text is sent.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");

                } else {
                    popupWindow.dismiss();
                    String s = editText.getText().toString().trim();
                    writeBj(s);
                }
            }
        });
        noView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }


    /**
     * 写笔记
     */
    private void writeBj(String notes) {
        // Sends the answer id, the chapter id and the current time. The note id is "0" while no
        // own note is loaded, otherwise the loaded note's id.
        NetUtils.getInstance().write("0", currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(),
                currentProblem.getChapterId(), "", notes, DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String errCode, String tag, String err) {
                        // Any non-empty error text is shown first. Codes "2", "4" and "5" then
                        // clear the saved user, post LOGIN_OUT and replace this activity with
                        // LoginActivity. The null check skips that navigation once the fragment is
                        // detached. "404" and every other code end after the toast.
                        if (!TextUtils.isEmpty(err)) {
                            ToastUtil.showToast(getContext(), err);
                        }

                        if (TextUtils.equals("2", errCode) || TextUtils.equals("4", errCode) || TextUtils.equals("5", errCode)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        } else if (TextUtils.equals("404", errCode)) {
                            return;
                        }
                    }

                    // Reloads the notes so the own-note section shows the saved text.
                    @Override
                    public void onSuccess(String sucCode, String tag, ResultModel data) {
                        getNoteList();
                    }
                }, LXAnswerInfo.class);
    }

    private void notifyFy() {
        // Returns while the views are unbound; currentProblem is also needed past this point.
        if (fyText == null) {
            return;
        }

        // A course classify type of "2" hides every translation control, whatever the question
        // says. The current project must be non-null.
        if (MyApplication.getInstance().getCurrentProject().getCourseClassifyType().equals("2")) {
            fyRe.setVisibility(View.GONE);
            fyText.setVisibility(View.GONE);
            fyButton.setVisibility(View.GONE);
            lxQuesitonAdapter.setFYButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();
            return;
        }


        // Only questions whose isOnEn is "1" show the translation button. The activity's fyStart
        // then decides whether the English title box shows.
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);

            // While translation is on, the English title goes through RSADataUtils.signData like
            // the main title. Its box stays hidden when titleEn is empty, and the button takes the
            // fy_off icon.
            if (((LXWrongDetailActivity) getActivity()).fyStart) {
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
     * Asks the server to toggle the pass mark for this question, and flips the local state only
     * after success.
     */
    private void setAnswerState() {
        NetUtils.getInstance().actSavePass(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errCode, String tag, String err) {
                if (!TextUtils.isEmpty(err)) {
                    ToastUtil.showToast(getContext(), err);
                }

                if (TextUtils.equals("2", errCode) || TextUtils.equals("4", errCode) || TextUtils.equals("5", errCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", errCode)) {
                    return;
                }
            }

            @Override
            public void onSuccess(String sucCode, String tag, ResultModel data) {
                // Stops when the badge view is null, because the response can arrive after the
                // view is gone.
                if (type == null) return;
                // Flips isPass and moves the count by one. For example, a passed question with 5
                // passes becomes unpassed with 4; the reverse gives 6.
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
     * 获取 所有笔记
     */
    private void getNoteList() {
        // Loads the own note and other users' notes for this question. It runs on the first bottom
        // scroll in explanation mode and after each successful write or like.
        NetUtils.getInstance().getNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errCode, String tag, String err) {
                if (!TextUtils.isEmpty(err)) {
                    ToastUtil.showToast(getContext(), err);
                }

                if (TextUtils.equals("2", errCode) || TextUtils.equals("4", errCode) || TextUtils.equals("5", errCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", errCode)) {
                    return;
                }
            }

            @Override
            public void onSuccess(String sucCode, String tag, ResultModel data) {
                // A null model leaves every notes section as it was.
                currentNoteInfo = (NotesInfo) data.getModel();
                if (currentNoteInfo != null) {
                    if (bjLl != null) {
                        bjLl.setVisibility(View.VISIBLE);
                    }
                    NotesInfo.MyNotesBean myNotesBean = currentNoteInfo.getMyNotes();
                    List<NotesBean> lists = currentNoteInfo.getNotes();

                    // An own note with content shows in its panel with its like count, and the
                    // edit button takes the editbj icon. Without content the panel hides and the
                    // button takes the write icon.
                    if (myNotesBean != null && !TextUtils.isEmpty(myNotesBean.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotesBean.getContent());
                        num.setText(myNotesBean.getZan());
                        // An isStatus of "1" puts the jiao icon left of the notes label; any other
                        // value clears it.
                        if (TextUtils.equals(myNotesBean.getIsStatus(), "1")) {
                            setDrawableLeft(bjText, R.mipmap.jiao, true);
                        } else {
                            setDrawableLeft(bjText, R.mipmap.jiao, false);
                        }
                    } else {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    }
                    // An empty or null list hides the all-notes section. A non-empty list replaces the
                    // adapter's rows.
                    if (lists != null && lists.size() > 0) {
                        allBjLl.setVisibility(View.VISIBLE);
                        bjAdapter.appendAll(lists);
                    } else {
                        allBjLl.setVisibility(View.GONE);
                    }
                }

            }
        }, NotesInfo.class);
    }

    /**
     * 点赞 其他人的笔记
     */
    private void giveOtherZan(NotesBean notesBean) {
        // Sends a like for another user's note and reloads the list on success so the new count
        // shows.
        NetUtils.getInstance().zan(currentProblem.getAnswerId(), notesBean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errCode, String tag, String err) {
                if (!TextUtils.isEmpty(err)) {
                    ToastUtil.showToast(getContext(), err);
                }

                if (TextUtils.equals("2", errCode) || TextUtils.equals("4", errCode) || TextUtils.equals("5", errCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", errCode)) {
                    return;
                }
            }

            @Override
            public void onSuccess(String sucCode, String tag, ResultModel data) {
              getNoteList();
            }
        }, LXAnswerInfo.class);

    }

    /**
     * Sets or clears the left compound drawable of a text view. When isUp is false leftId is still
     * loaded but the drawable is cleared.
     */
    private void setDrawableLeft(TextView textView, int leftId, boolean isUp) {//给TextView左边设置一个小图片
        Drawable drawable = getResources().getDrawable(leftId);
        // setCompoundDrawables uses these bounds as given, so they must be set first. A left edge
        // of -5 makes the drawable 5 pixels wider than its minimum width.
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(isUp ? drawable : null, null, null, null);
    }
}
