/*
 * Displays one question with its title and optional English title, answer options, a pass toggle,
 * jx and db explanation sections with images, and a list of notes. The owning
 * VideoCheckCollectionDetailActivity hands over a ListsBean through setCurrentProblem, and
 * onViewCreated fills every section from it. Later changes arrive as EventBuss events (NOTIFYSIZE,
 * NOTIFYFY, NOTIFYJX, NOTIFYCLEAR), and their handlers read the activity's shared jxStart, fyStart
 * and dimension fields. Notes, likes and the pass state go through NetUtils callbacks; on success
 * these reload the notes or restyle the toggle, and on msg "2", "4" or "5" they clear the saved
 * user and open LoginActivity. Image and note popups dim the activity window and restore it when
 * dismissed.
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
import com.lanravan.koalaflight.local_activity.VideoCheckCollectionDetailActivity;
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
 * Apart from views and adapters, the state this class keeps is the current problem, the latest
 * note info and a flag that makes the scroll-triggered note load happen once.
 */
public class VideoCheckCollectionDetailFragment extends BaseFragment {

    /**
     * ButterKnife.bind in onCreateView fills these fields, so they are null until then. Every
     * method that writes to them (changeSize, notifyFy, initJx, initText) must run after the view
     * exists.
     */
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.db_text)
    ImageView dbImage;
    @BindView(R.id.dbText)
    TextView dbText;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;

    /**
     * Grid of the title's thumbnails; a tap passes the tapped index and the whole URL list to
     * showAllImage.
     */
    private TitleImageAdapter titleImageAdapter;
    /**
     * Set only through setCurrentProblem. Apart from the guards in onDataSynEvent and
     * onViewCreated, every method that reads it dereferences it with no null check, so it must be
     * set before any of them runs.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Adapter for the answer options. Event handlers set its jx button, fy button, answered state
     * and text size, then redraw it with notifyDataSetChanged.
     */
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    /**
     * Adapter for the list of notes; tapping an entry sends a like for that note through
     * giveOtherZan.
     */
    private BJAdapter bjAdapter;
    /**
     * Latest result of getNoteList, or null before the first load or after an empty reply.
     * showWrite prefills the editor from its own note, and writeBj sends that note's id, or "0"
     * when there is none.
     */
    private NotesInfo currentNoteInfo;
    /**
     * Stays true until the scroll listener actually starts a note load. A scroll to the bottom
     * while jxStart is false does not clear it, so a later scroll can still load.
     */
    private boolean isFirstGetNotes = true;

    @Override
    public int getRootViewId() {
        return R.layout.lx_fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Handlers write to bound views, so delivery of events stops when the view goes away;
        // onViewCreated registers again for a new view.
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * NOTIFYSIZE is handled before the currentProblem check, so text scaling also reaches a
     * fragment with no problem set; every other state needs the problem. The message is cast and
     * unboxed as a double, so the sender must post a Double. Priority 100 delivers this handler
     * before lower-priority MAIN subscribers of the same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)//线程模式为MAIN
    public void onDataSynEvent(EventBuss event) {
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

            // jxStart is a field on the activity shared by all pages, so one NOTIFYJX switches
            // every registered fragment at once. In jx mode the answer and note areas show, and
            // the jx or db section shows only when it has an image or text. setAnswered gets the
            // stored option, or "" with false when none was picked.
            if (((VideoCheckCollectionDetailActivity) getActivity()).jxStart) {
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
                // Leaving jx mode keeps the recorded answer in the adapter but hides the answer,
                // jx, db and note sections.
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
            // A single redraw covers both branches, after the adapter flags are set.
            lxQuesitonAdapter.notifyDataSetChanged();
        }
        // Clears the selection on the problem's own option objects, not only in the adapter, so a
        // rebuilt view also starts unselected. The options are then re-appended and the answer
        // sections hidden.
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

    /**
     * Each text gets its base size in sp times the factor. For example, dimension 1.2 makes the
     * title texts 15 * 1.2 = 18sp and wrongText 12 * 1.2 = 14.4sp. The adapters receive the raw
     * factor. This method needs both adapters from initList, so it must run after setViews.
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

    @Override
    public void setViews() {
        // The note list sits inside the stretch scroll view, so its own nested scrolling is turned
        // off and the outer view scrolls.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        // Registration is skipped if it already happened, so calls from here and from
        // onViewCreated register only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册eventbus
        }
        initList();
    }

    /**
     * Sets up three RecyclerViews, each with a vertical StaggeredGridLayoutManager: notes in one
     * column, title images in three columns and options in one column.
     */
    private void initList() {
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        StaggeredGridLayoutManager staggeredgridlayoutmanager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredgridlayoutmanager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(staggeredgridlayoutmanager);
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object) {
                // The adapter passes the tapped NotesBean as the object, and it is liked directly.
                NotesBean notesBean = (NotesBean) object;
                giveOtherZan(notesBean);
            }

            @Override
            public void onItemClick(int position, Object object, Object otherObject) {

            }
        });
        titleImageAdapter = new TitleImageAdapter(this.getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object) {
                // 获取要传递的对象的Urls
                List<String> urls = (List<String>) object;
                showAllImage(position, urls);

            }

            @Override
            public void onItemClick(int position, Object object, Object otherObject) {

            }
        });
        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);

        // Change animations on the options list are turned off just above, so the frequent
        // notifyDataSetChanged calls redraw the rows in place.
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager staggeredgridlayoutmanager2 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredgridlayoutmanager2.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(staggeredgridlayoutmanager2);
        // When the scroll view reports it can pull up (the bottom has been reached), notes load
        // the first time this happens with jxStart true; the flag is cleared before the request
        // starts.
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {
                // 已经拉到底部了
                if (scrollView.isCanPullUp()) {
                    if (isFirstGetNotes) {
                        if (((VideoCheckCollectionDetailActivity) getActivity()).jxStart) {
                            isFirstGetNotes = false;
                            getNoteList();
                        }

                    }
                }

            }
        });
    }

    /**
     * Container visibility follows jxStart, then the content is filled whatever the mode, so later
     * NOTIFYJX events only need to toggle visibility. Text and image are hidden separately inside
     * a section; a section with only an image shows just the image.
     */
    private void initJx() {
        if (((VideoCheckCollectionDetailActivity) getActivity()).jxStart) {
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
        if (TextUtils.isEmpty(currentProblem.getAnswerContent())) {
            jxText.setVisibility(View.GONE);
        } else {
            jxText.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(currentProblem.getTeacherContent())) {
            dbText.setVisibility(View.GONE);
        } else {
            dbText.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(currentProblem.getThumbAnswer())) {
            jxImage.setVisibility(View.GONE);
        } else {
            jxImage.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(currentProblem.getThumbTeacher())) {
            dbImage.setVisibility(View.GONE);
        } else {
            dbImage.setVisibility(View.VISIBLE);
        }

        // Loads the answer thumbnail with Glide 3, showing logo_sim while loading and when the
        // load fails; the listener resizes the view to the image.
        Glide.with(getActivity()).load(currentProblem.getThumbAnswer())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // No sizing is done when the field is null; false still lets Glide set the
                // drawable.
                if (jxImage == null) {
                    return false;
                }
                // 判断ImageView是否使用ImageView.ScaleType.FIT_XY进行显示
                if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                // When the view has no usable width yet, waitForWidth returns true; the lambda it
                // receives re-runs this same method with the same arguments, and that run does the
                // sizing.
                if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                    return false;
                }
                // The height keeps the image's aspect ratio at the view's inner width. Example:
                // width 1040 with 20px padding on each side gives vw 1000; a 500x300 image scales
                // by 2.0 to vh 600, so the height becomes 600 plus the top and bottom padding.
                // Returning false lets Glide still put the drawable into the view.
                ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                int vw = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                float scale = (float) vw / (float) resource.getIntrinsicWidth(); // 计算缩放比例
                int vh = Math.round(resource.getIntrinsicHeight() * scale);
                params.height = vh + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                jxImage.setLayoutParams(params);
                return false;
            }
        }).into(jxImage);

        // Same load, placeholder and aspect-ratio sizing for the teacher thumbnail in dbImage.
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                if (dbImage == null) {
                    return false;
                }
                // 判断ImageView是否使用ImageView.ScaleType.FIT_XY进行显示
                if (dbImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    dbImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                if (ImageUtil.waitForWidth(dbImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                    return false;
                }
                ViewGroup.LayoutParams params = dbImage.getLayoutParams();
                int vw = dbImage.getWidth() - dbImage.getPaddingLeft() - dbImage.getPaddingRight();//改变后的宽度
                float scale = (float) vw / (float) resource.getIntrinsicWidth(); // 计算缩放比例
                int vh = Math.round(resource.getIntrinsicHeight() * scale);//由原始图片高度乘以缩放比例
                params.height = vh + dbImage.getPaddingTop() + dbImage.getPaddingBottom();//高度总值 = vh+imageview上下内边距
                dbImage.setLayoutParams(params);
                return false;
            }
        }).into(dbImage);
    }

    private void initOption() {
        // The correct answer goes to the adapter before the options are appended, so it is in
        // place when the rows are drawn.
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
        List<OptionsBean> optionsBeans = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(optionsBeans);
        lxQuesitonAdapter.showRight(true);  //显示对错
    }

    private void initText() {
        // Both the title here and the English title in notifyFy pass through RSADataUtils.signData
        // before display.
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        rightText.setText(currentProblem.getAnswer());
        wrongLv.setText(currentProblem.getErrorRate());
        addrPlace.setText(currentProblem.getTypeTitle());
        // isPass "1" selects the corner40 style with white text; anything else, null included,
        // selects corner44 with grey text. Both show the passNums count, and setAnswerState
        // applies the same two styles after a toggle.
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

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setViews registers only for the first view; onDestroyView unregisters, so a view made
        // again registers here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Fills the views only if setCurrentProblem ran earlier; setting a problem later does not
        // redraw. Options come first so the adapter refresh in notifyFy sees them. changeSize runs
        // last with the activity's current dimension so a rebuilt view matches the text size set
        // by earlier NOTIFYSIZE events.
        if (currentProblem != null) {
            initOption();
            initText();
            notifyFy();
            initJx();
            changeSize(((VideoCheckCollectionDetailActivity) getActivity()).dimension);
        }
    }

    /**
     * Three outcomes. If isOnEn is not "1", all translation controls are hidden. If it is "1" and
     * fyStart is false, the toggle shows but the English title does not. If fyStart is true, the
     * English panel shows only when titleEn is non-empty. The button shows fy_off while
     * translation is on and fy_on while it is off.
     */
    private void notifyFy() {
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((VideoCheckCollectionDetailActivity) getActivity()).fyStart) {
                webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
                lxQuesitonAdapter.setFYButton(true);
                boolean isHaveEn = !TextUtils.isEmpty(currentProblem.getTitleEn());
                if (isHaveEn) {
                    fyRe.setVisibility(View.VISIBLE);
                } else {
                    fyRe.setVisibility(View.GONE);
                }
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
     * Only stores the reference and redraws nothing. It must be called before the fragment's view
     * is created for onViewCreated to fill it; after that, only events update the views.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem) {
        this.currentProblem = currentProblem;
    }


    @OnClick({R.id.db_text, R.id.jx_text, R.id.type, R.id.fy_button, R.id.editBj})
    public void onViewClicked(View view) {
        // The pass toggle waits for the server. The fy toggle flips the activity's shared fyStart
        // and posts NOTIFYFY, so every registered page, this one included, reruns notifyFy instead
        // of this fragment calling it directly.
        switch (view.getId()) {
            case R.id.db_text:
                //图片
                showBigImage(currentProblem.getThumbTeacher());
                break;
            case R.id.jx_text:
                //图片
                showBigImage(currentProblem.getThumbAnswer());
                break;
            case R.id.type:
                setAnswerState();
                break;
            case R.id.fy_button:
                //切换翻译状态
                ((VideoCheckCollectionDetailActivity) getActivity()).fyStart = !((VideoCheckCollectionDetailActivity) getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            case R.id.editBj:
                //编辑笔记
                showWrite();
                break;
        }
    }

    /**
     * 查看大图片pop
     *
     * @param url
     */
    private void showBigImage(String url) {
        View view = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView imageView = (PhotoView) view.findViewById(R.id.image);
        // PhotoView zooming is switched on with a maximum scale of 10x.
        imageView.enable();
        imageView.setMaxScale(10f);
        Glide.with(getContext()).load(url).error(R.mipmap.logo_sim).into(imageView);
        final PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set because PopupWindow relies on one to dismiss on outside
        // touches on older Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Window alpha 0.1 fades the whole activity behind the popup; the dismiss listener sets it
        // back to 1.0.
        backgroundAlpha(0.1f);//设置屏幕透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //popupWindow隐藏时恢复屏幕正常透明度
                backgroundAlpha(1.0f);
            }
        });
        // Tapping the image itself also closes the popup.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }


    /**
     * 看题图列表pop
     *
     * @param urls
     */
    private void showAllImage(int position, List<String> urls) {
        View view = View.inflate(getContext(), R.layout.all_image, null);
        final PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);//设置屏幕透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //popupWindow隐藏时恢复屏幕正常透明度
                backgroundAlpha(1.0f);
            }
        });

        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        //设置适配器
        viewPager.setAdapter(new MyImageAdapter(urls, getActivity(), popupWindow));
        // The pager opens at the tapped thumbnail, and the counter is 1-based: position 2 of 5
        // URLs shows "3/5".
        viewPager.setCurrentItem(position);
        TextView currentPosition = (TextView) view.findViewById(R.id.currentPosition);
        currentPosition.setText(position + 1 + "/" + urls.size());
        //实现重写的方法
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            //页面滑动的事件
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            //页面被选中的事件
            @Override
            public void onPageSelected(int position) {
                // Uses the listener's own position parameter, which shadows the method's starting
                // position, so the counter follows the selected page.
                currentPosition.setText(position + 1 + "/" + urls.size());
            }
        });
    }

    /**
     * 写笔记
     */
    private void showWrite() {
        // The local num and ll shadow the bound fields of the same names, which is why the popup
        // below is anchored to this.ll.
        View view = View.inflate(getContext(), R.layout.write_bj, null);
        final EditText editText = (EditText) view.findViewById(R.id.edit);
        final TextView num = (TextView) view.findViewById(R.id.num);
        final TextView yes = (TextView) view.findViewById(R.id.yes);
        final TextView no = (TextView) view.findViewById(R.id.no);
        RelativeLayout ll = (RelativeLayout) view.findViewById(R.id.ll);
        // The editor background follows the app's dark or light theme setting.
        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        // Prefills only when the user's own note exists and has content, placing the cursor at the
        // end. The counter is 200 minus its length, so a 35-character note shows 剩余165字.
        if (currentNoteInfo != null) {
            if (currentNoteInfo.getMyNotes() != null) {
                if (!TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
                    editText.setText(currentNoteInfo.getMyNotes().getContent());
                    editText.setSelection(editText.getText().toString().length());
                    num.setText("剩余" + (200 - editText.getText().toString().length()) + "字");
                }
            }
        }
        final PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);//设置屏幕透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //popupWindow隐藏时恢复屏幕正常透明度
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recounted after every edit, e.g. 120 characters shows 剩余80字.
                num.setText("剩余" + (200 - editable.length()) + "字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that is empty or only whitespace is refused with a toast and the popup
                // stays open. Otherwise the popup closes and the trimmed text is sent.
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

    public void backgroundAlpha(float bgAlpha) {
        // The alpha belongs to the whole activity window, so each popup here lowers it when shown
        // and its dismiss listener restores 1.0.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Hides the four sections whatever jxStart is; NOTIFYCLEAR uses it to reset the page.
     */
    public void hideAnswerAndJX() {
        bjLl.setVisibility(View.GONE);
        answerLl.setVisibility(View.GONE);
        jxLl.setVisibility(View.GONE);
        dbLl.setVisibility(View.GONE
        );
    }

    /**
     * Unlike the NOTIFYJX branch, this does not show bjLl directly; getNoteList shows it once a
     * non-null note result arrives. The jx and db sections show only when they have an image or
     * text.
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

    //写笔记
    private void writeBj(String content) {
        // The note id is the user's own note id from the last load, or "0" when no note is known;
        // a null chapterId is sent as "0". On success the notes are reloaded, so the own-note
        // panel and the icon reflect the saved text.
        NetUtils.getInstance().write("1", currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId() == null ? "0" : currentProblem.getChapterId(), "", content, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String msg, String successMsg, ResultModel model) {
                getNoteList();
            }

            @Override
            public void onFail(String msg, String requestCode, String message) {
                // All four requests in this class handle failure the same way. A non-empty message
                // is toasted. On msg "2", "4" or "5", the saved user is cleared, LOGIN_OUT is
                // posted, and the activity finishes and opens LoginActivity if the fragment is
                // still attached.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                if (TextUtils.equals("2", msg) || TextUtils.equals("4", msg) || TextUtils.equals("5", msg)) {
                    //把token置空
                    MyApplication.getInstance().saveUser(null);
                    //退出登录并跳转登录页
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }
                if (TextUtils.equals("404", msg)) {
                    return;
                }
            }
        }, LXAnswerInfo.class);
    }

    private void getNoteList() {
        // Fetches the notes for the current problem's answer id; each write, like and
        // showAnswerAndJX call runs this again.
        NetUtils.getInstance().getKQCCNotesList( currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String msg, String successMsg, ResultModel model) {
                // The reply can arrive after the view has gone or the fragment has been removed,
                // so it returns before touching any view.
                if (editBj == null) return;
                if (!isAdded()) return;
                // Replaces the stored note info entirely. A null model leaves every note view as
                // it was, but the next writeBj then sends note id "0".
                currentNoteInfo = (NotesInfo) model.getModel();
                //初始化笔记列表
                if (currentNoteInfo != null) {
                    if (bjLl != null) {
                        bjLl.setVisibility(View.VISIBLE);
                    }
                    NotesInfo.MyNotesBean myNotesBean = currentNoteInfo.getMyNotes();
                    List<NotesBean> notesBeans = currentNoteInfo.getNotes();
                    // With no own note or an empty one, the write icon shows and the own-note
                    // panel hides. Otherwise the edit icon, the text and the like count show, and
                    // bjText gets the jiao marker only when isStatus is "1".
                    if (myNotesBean == null || TextUtils.isEmpty(myNotesBean.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    } else {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotesBean.getContent());
                        num.setText(myNotesBean.getZan());
                        if (TextUtils.equals(myNotesBean.getIsStatus(), "1")) {
                            //角标
                            setDrawableLeft(bjText, R.mipmap.jiao, true);
                        } else {
                            //角标
                            setDrawableLeft(bjText, R.mipmap.jiao, false);
                        }
                    }

                    // The list of other notes shows only when it is non-null and non-empty;
                    // otherwise its container is hidden and the adapter is left unchanged.
                    if (notesBeans != null && notesBeans.size() > 0) {
                        allBjLl.setVisibility(View.VISIBLE);
                        bjAdapter.appendAll(notesBeans);
                    } else {
                        allBjLl.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(String msg, String requestCode, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                if (TextUtils.equals("2", msg) || TextUtils.equals("4", msg) || TextUtils.equals("5", msg)) {
                    //把token置空
                    MyApplication.getInstance().saveUser(null);
                    //退出登录并跳转登录页
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }
                if (TextUtils.equals("404", msg)) {
                    return;
                }
            }
        }, NotesInfo.class);
    }

    private void setDrawableLeft(TextView textView, int id, boolean isTrue) {
        Drawable drawable = getResources().getDrawable(id);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // When isTrue is false the left drawable is removed; the other three sides are always
        // cleared.
        textView.setCompoundDrawables(isTrue ? drawable : null, null, null, null);
    }

    private void giveOtherZan(NotesBean notesBean) {
        // Likes another user's note by its note id; on success the list reloads so the counts
        // refresh.
        NetUtils.getInstance().zanKQCC( currentProblem.getAnswerId(), notesBean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String msg, String successMsg, ResultModel model) {
                getNoteList();
            }

            @Override
            public void onFail(String msg, String requestCode, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                if (TextUtils.equals("2", msg) || TextUtils.equals("4", msg) || TextUtils.equals("5", msg)) {
                    //把token置空
                    MyApplication.getInstance().saveUser(null);
                    //退出登录并跳转登录页
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }
                if (TextUtils.equals("404", msg)) {
                    return;
                }
            }
        }, LXAnswerInfo.class);
    }

    private void setAnswerState() {
        // Sends the pass toggle to the server, and the local state is flipped only after success.
        // Example: isPass "1" with passNums 8 becomes "0" and 7 with the grey corner44 style;
        // otherwise it becomes "1" and 9 with white text on corner40.
        NetUtils.getInstance().actSavePassKQCC( currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String msg, String successMsg, ResultModel model) {
                // Returns when the fragment is no longer added or the toggle view is gone, so a
                // late reply neither changes the problem nor restyles anything.
                if (!isAdded()) return;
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
            public void onFail(String msg, String requestCode, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                if (TextUtils.equals("2", msg) || TextUtils.equals("4", msg) || TextUtils.equals("5", msg)) {
                    //把token置空
                    MyApplication.getInstance().saveUser(null);
                    //退出登录并跳转登录页
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }
                if (TextUtils.equals("404", msg)) {
                    return;
                }
            }
        }, LXinfoBean.class);
    }

}
