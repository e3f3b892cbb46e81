/*
 * Shows one question from a ProblemAndAnswerSheet list and, on request, its answer, analysis,
 * teacher content and user notes. The host activity hands over the problem through
 * setCurrentProblem, and once the view exists onViewCreated fills in the options, title text,
 * English block, analysis sections and text size. Three fields on the host activity, jxStart,
 * fyStart and dimension, are shared by every page. EventBus events (NOTIFYSIZE, NOTIFYFY,
 * NOTIFYJX, NOTIFYCLEAR) make each registered page read them again. Notes, zan and the pass badge
 * go through NetUtils callbacks that refresh the note panel or the badge, and failures from
 * sources "2", "4" or "5" log the user out.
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
import com.lanravan.koalaflight.local_activity.VideoWrongKQCChgActivity;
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
 * Every cast of getActivity() assumes the host is VideoWrongKQCChgActivity, so hosting the
 * fragment anywhere else throws ClassCastException the first time jxStart, fyStart or dimension is
 * read.
 */
public class VideoCheckKQCChgDetailFragment extends BaseFragment{


    /**
     * ButterKnife.bind in onCreateView fills the bound fields below, and they are null before
     * that; several network callbacks check one of them for null before touching views.
     */
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.dbText)
    TextView dbText;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.db_text)
    ImageView dbImage;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.mybjLL)
    RelativeLayout mLL;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;

    /**
     * Problem shown on this page. It is set only through setCurrentProblem and changed in place by
     * the pass toggle and by NOTIFYCLEAR, which clears option selections.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * initList builds these adapters once. changeSize, notifyFy, notifyOPtions and the event
     * handler all dereference them, so setViews must have run before any of those.
     */
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    private TitleImageAdapter titleImageAdapter;
    private BJAdapter bjAdapter;
    /**
     * Last notes reply from getNoteList. showWrite prefills the editor from its own note and
     * writeBj sends that note's id, so both work from empty or stale data until a load has
     * succeeded.
     */
    private NotesInfo currentNoteInfo;


    /**
     * Scales each text view from a fixed sp base by the given factor, then hands the same factor
     * to the option and note adapters and redraws them. With dimension 1.2 the title (base 15)
     * becomes 18sp and addrPlace (base 11) becomes 13.2sp. Each call starts again from the base
     * values, so repeated calls do not compound.
     */
    private void changeSize(double dimension) {
        dbText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(14.0*dimension));
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(11.0*dimension));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(15.0*dimension));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(15.0*dimension));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(15.0*dimension));
        wrongText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(12.0*dimension));
        wrongLv.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(12.0*dimension));
        type.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(15.0*dimension));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(15.0*dimension));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(11.0*dimension));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(14.0*dimension));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(15.0*dimension));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(15.0*dimension));
        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(14.0*dimension));

        // The adapters size their own rows, so they need the factor plus a full redraw; bjAdapter
        // exists only after initList has run.
        lxQuesitonAdapter.setTextSize(dimension);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(dimension);
        bjAdapter.notifyDataSetChanged();
    }

    /**
     * Sets up the answer, analysis, teacher and notes containers from the current problem and the
     * activity's jxStart flag. In analysis mode the notes and answer containers show, and the
     * analysis and teacher blocks each show when they have either an image or text. Outside
     * analysis mode all four are hidden.
     */
    private void initJx() {



        if(((VideoWrongKQCChgActivity)getActivity()).jxStart){
            bjLl.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(currentProblem.getThumbAnswer())&&TextUtils.isEmpty(currentProblem.getAnswerContent())){
                jxLl.setVisibility(View.GONE);
            }else{
                jxLl.setVisibility(View.VISIBLE);
            }

            if(TextUtils.isEmpty(currentProblem.getThumbTeacher())&&TextUtils.isEmpty(currentProblem.getTeacherContent())){
                dbLl.setVisibility(View.GONE);
            }else{
                dbLl.setVisibility(View.VISIBLE);
            }

            answerLl.setVisibility(View.VISIBLE);


        }else{
            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            dbLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);

        }

        // Texts, per-item visibility and image loads run in both modes, so a later NOTIFYJX or
        // showAnswerAndJX only has to toggle the outer containers.
        jxText.setText(currentProblem.getAnswerContent());
        dbText.setText(currentProblem.getTeacherContent());


        jxText.setVisibility(TextUtils.isEmpty(currentProblem.getAnswerContent())?View.GONE:View.VISIBLE);
        dbText.setVisibility(TextUtils.isEmpty(currentProblem.getTeacherContent())?View.GONE:View.VISIBLE);
        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbAnswer())?View.GONE:View.VISIBLE);
        dbImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher())?View.GONE:View.VISIBLE);


        // Loads the analysis image with a logo placeholder. The listener then sets the view's
        // height from the image's aspect ratio, so FIT_XY fills the view without distorting the
        // picture.
        Glide.with(getActivity()).load(currentProblem.getThumbAnswer())
                .placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model,
                                                   Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // The reply can land after the views are unbound, and then nothing is
                        // resized; returning false still lets Glide set the drawable itself.
                        if (jxImage == null) {
                            return false;
                        }
                        if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // Sizing needs a measured width. When waitForWidth returns true, this call
                        // stops, and the lambda handed to it calls this same method again with the
                        // same arguments.
                        if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                        // Height follows the content width. A 540px view with 10px side padding
                        // gives vw 520; a 260x130 image scales by 2.0 to vh 260, and 10px top and
                        // bottom padding make the height 280.
                        int vw = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale);
                        params.height = vh + jxImage.getPaddingTop() + jxImage.getPaddingBottom() ;
                        jxImage.setLayoutParams(params);
                        return false;
                    }
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }
                }).into(jxImage);

        // Same load and aspect-ratio sizing as the analysis image, applied to the teacher image.
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher())
                .placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model,
                                                   Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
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
                        params.height = vh + dbImage.getPaddingTop() + dbImage.getPaddingBottom() ;
                        dbImage.setLayoutParams(params);
                        return false;
                    }
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }
                }).into(dbImage);




    }

    /**
     * Builds the three lists and attaches their click handlers and the scroll listener. It must
     * run before anything touches lxQuesitonAdapter, titleImageAdapter or bjAdapter.
     */
    private void initList() {
        bjAdapter = new BJAdapter(getActivity(),null);
        allRecyclerview.setAdapter(bjAdapter);
        final StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(manager);
        // A tap on a row in the notes list sends zan for that note; the adapter passes the
        // NotesBean as obj.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object obj) {
                NotesBean notesBean  = (NotesBean)obj;
                giveOtherZan(notesBean);
            }

            @Override
            public void onItemClick(int position, Object obj, Object obj2) {

            }
        });
        titleImageAdapter = new TitleImageAdapter(getActivity(),null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        // Question images show in a three-column grid. A tap opens the pager at the tapped
        // position, with obj carrying the whole URL list.
        final StaggeredGridLayoutManager titleManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        titleManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(titleManager);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object obj) {
                List<String> images = (List<String>)obj;
                showAllImage(position,images);
            }

            @Override
            public void onItemClick(int position, Object obj, Object obj2) {

            }
        });





        // Turns off change animations so option rows that are redrawn after a selection or
        // English-block change update in place instead of cross-fading.
        SimpleItemAnimator animator = (SimpleItemAnimator) questionList.getItemAnimator();
        animator.setSupportsChangeAnimations(false);

        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(),null);
        questionList.setAdapter(lxQuesitonAdapter);
        final StaggeredGridLayoutManager rightManager = new  StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        rightManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(rightManager);

        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {

            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y,
                                        int oldx, int oldy) {
                // load the notes once when scrolled to the bottom in analysis mode
                if(scrollView.isCanPullUp()){

                    // Scrolling loads notes at most once per fragment instance, because
                    // isFirstGetNotes is never set back to true. Later reloads come from writeBj,
                    // giveOtherZan or showAnswerAndJX.
                    if(isFirstGetNotes&&((VideoWrongKQCChgActivity)getActivity()).jxStart){
                        isFirstGetNotes = false;
                        getNoteList();
                    }
                   
                }


            }
        });
    }

    /**
     * Gives the adapter the correct answer and the options. If the problem already holds a chosen
     * option, the adapter is marked answered with it; otherwise showRight(true) is called.
     */
    private void initOption() {
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
        List<OptionsBean> options = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(options);

        if(!TextUtils.isEmpty(currentProblem.getOption())){
            lxQuesitonAdapter.setAnswered(true,currentProblem.getOption());
        }else{
            lxQuesitonAdapter.showRight(true);
        }
    }

    /**
     * Fills in the title, answer, error rate, type title and pass badge. The image grid shows only
     * when the problem has at least one thumbnail.
     */
    private void initText() {
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        rightText.setText(currentProblem.getAnswer());
        wrongLv.setText(currentProblem.getErrorRate());
        addrPlace.setText(currentProblem.getTypeTitle());

        // Both branches show the same label and count; only the badge's background and text colour
        // tell isPass "1" apart from any other value.
        if(TextUtils.equals(currentProblem.getIsPass(),"1")){
            type.setText("我考过 "+currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner40);
            type.setTextColor(getResources().getColor(R.color.white));

        }else{
            type.setText("我考过 "+currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner44);
            type.setTextColor(getResources().getColor(R.color.colorgrytext));
        }

        if(currentProblem.getThumb()!= null && currentProblem.getThumb().size()>0){
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        }else{
            titleRecyclerView.setVisibility(View.GONE);
        }


    }



    /**
     * Applies dark (true) or light colours and backgrounds to the fixed texts and containers.
     * setViews calls it once with the app's current theme, so a theme change only shows up on a
     * new view.
     */
    private void initView(boolean onTheme) {

        if(onTheme){
            fyText.setTextColor(getResources().getColor(R.color.searchhead));
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            webviewEn.setTextColor(getResources().getColor(R.color.searchhead));
            dnText.setTextColor(getResources().getColor(R.color.searchhead));
            wrongText.setTextColor(getResources().getColor(R.color.searchhead));
            jxText.setTextColor(getResources().getColor(R.color.searchhead));
            dbText.setTextColor(getResources().getColor(R.color.searchhead));
            bjText.setTextColor(getResources().getColor(R.color.searchhead));
            myBjText.setTextColor(getResources().getColor(R.color.searchhead));
            num.setTextColor(getResources().getColor(R.color.searchhead));
            usBj.setTextColor(getResources().getColor(R.color.searchhead));
            num.setTextColor(getResources().getColor(R.color.searchhead));
            num.setTextColor(getResources().getColor(R.color.searchhead));

            jxLl.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            dbLl.setBackgroundResource(R.drawable.corner97);
            bjLl.setBackgroundResource(R.drawable.corner97);
            mLL.setBackgroundResource(R.drawable.corner97);
            ll.setBackgroundResource(R.color.text_black);

        }else{

            fyText.setTextColor(getResources().getColor(R.color.dark));
            webview.setTextColor(getResources().getColor(R.color.dark));
            webviewEn.setTextColor(getResources().getColor(R.color.dark));
            dnText.setTextColor(getResources().getColor(R.color.dark));
            wrongText.setTextColor(getResources().getColor(R.color.dark));
            jxText.setTextColor(getResources().getColor(R.color.dark));
            dbText.setTextColor(getResources().getColor(R.color.dark));
            bjText.setTextColor(getResources().getColor(R.color.dark));
            myBjText.setTextColor(getResources().getColor(R.color.dark));
            num.setTextColor(getResources().getColor(R.color.dark));
            usBj.setTextColor(getResources().getColor(R.color.dark));
            num.setTextColor(getResources().getColor(R.color.dark));

            addressLL.setBackgroundResource(R.drawable.corner33);

            jxLl.setBackgroundResource(R.drawable.corner33);
            dbLl.setBackgroundResource(R.drawable.corner33);
            bjLl.setBackgroundResource(R.drawable.corner33);
            mLL.setBackgroundResource(R.drawable.corner13);
            ll.setBackgroundResource(R.color.line_color);
        }

        }



    /**
     * Handles taps on the pass badge, the fy button, both section images and the note edit icon.
     */
    @OnClick({R.id.fy_button,R.id.jx_text,R.id.db_text,R.id.editBj,R.id.type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.type:
                setAnswerState();
                break;
            case R.id.fy_button:
                ((VideoWrongKQCChgActivity)getActivity()).fyStart = !((VideoWrongKQCChgActivity)getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            case R.id.jx_text:
                // jx_text and db_text are bound to the image views, so a tap opens that section's
                // image at full size.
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

    @Override
    public int getRootViewId() {
        return R.layout.lx_fragment;
    }

    /**
     * Left empty; content arrives through setCurrentProblem and is applied in onViewCreated.
     */
    @Override
    public void initData() {

    }

    /**
     * Runs on the main thread with priority 100. NOTIFYSIZE is handled before the null check, so
     * size changes reach a page even before it has a problem, as long as its adapters exist.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {

        if(event.getState()==EventBuss.NOTIFYSIZE){
            changeSize( (Double)event.getMessage());
        }
        // The remaining events read currentProblem, so a page without one ignores them.
        if (currentProblem == null) {
            return;
        }

        if(event.getState()==EventBuss.NOTIFYFY){
            notifyFy();
        }

        if(event.getState()==EventBuss.NOTIFYJX){
            notifyOPtions();

        }

        // Resets the page to unanswered. It passes false to setJxButton and setAnswered, deselects
        // every option on the problem itself, reloads the options into the adapter and hides the
        // answer containers.
        if(event.getState() == EventBuss.NOTIFYCLEAR){
           lxQuesitonAdapter.setJxButton(false);
           lxQuesitonAdapter.setAnswered(false,"");
           for(int i =0;i<currentProblem.getOptions().size();i++){
               currentProblem.getOptions().get(i).setSelect(false);
           }
           lxQuesitonAdapter.appendAll(currentProblem.getOptions());
           hideAnswerAndJX();
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields to the view returned by the base class; every view access
        // elsewhere depends on this step.
        View view =  super.onCreateView(inflater,container,savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setViews registers only for the first view; onDestroyView unregisters, so a view made
        // again registers here.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Options are loaded before notifyFy, so its notifyDataSetChanged redraws rows that
        // already exist. A problem set after this point is not shown until the view is created
        // again.
        if(currentProblem!=null){
            initOption();
            initText();
            notifyFy();
            initJx();
            changeSize(((VideoWrongKQCChgActivity)getActivity()).dimension);
        }

    }

    @Override
    public void setViews() {
        // With nested scrolling off, the outer StretBackScrollView does the scrolling for the
        // notes list.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        initList();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters so events stop reaching a page whose views are gone; onViewCreated registers
        // again for the next view.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Only stores the problem. The views are filled from it in onViewCreated, so this call has to
     * come before the view is created.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean problem){
        this.currentProblem = problem;
    }



    /**
     * Shows the fy controls only for problems whose isOnEn is "1". With the activity's fyStart on,
     * the English title is set, the adapter gets setFYButton(true), and fyRe shows only if titleEn
     * is non-empty. With fyStart off, fyRe is hidden. The button image switches between fy_off and
     * fy_on to match.
     */
    private void notifyFy() {
        if(TextUtils.equals(currentProblem.getIsOnEn(),"1")){
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if(((VideoWrongKQCChgActivity)getActivity()).fyStart){
                webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));

                lxQuesitonAdapter.setFYButton(true);
                fyRe.setVisibility(TextUtils.isEmpty(currentProblem.getTitleEn())?View.GONE:View.VISIBLE);
                fyButton.setBackgroundResource(R.mipmap.fy_off);
            }else{
                lxQuesitonAdapter.setFYButton(false);
                fyRe.setVisibility(View.GONE);


                fyButton.setBackgroundResource(R.mipmap.fy_on);
            }
            // The adapter draws each row from the fy flag, so it needs a full redraw after every
            // change.
            lxQuesitonAdapter.notifyDataSetChanged();
        }else{
            fyRe.setVisibility(View.GONE);
            fyText.setVisibility(View.GONE);
            fyButton.setVisibility(View.GONE);
            lxQuesitonAdapter.setFYButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();
        }


    }


    /**
     * Follows the activity's jxStart flag. In analysis mode the adapter's jx flag is set, and the
     * containers follow the same content rules as initJx. Otherwise the flag is cleared and all
     * four containers are hidden. In both modes the answered state is restored from getOption,
     * empty meaning unanswered.
     */
    private void notifyOPtions() {
        if(((VideoWrongKQCChgActivity)getActivity()).jxStart){

            lxQuesitonAdapter.setJxButton(true);
            if(TextUtils.isEmpty(currentProblem.getOption())){
                lxQuesitonAdapter.setAnswered(false,"");
                Log.e("-----","解析状态下未答过"+currentProblem.getOption());

            }else{
                Log.e("-----","解析状态下已答过"+currentProblem+currentProblem.getOption());
                lxQuesitonAdapter.setAnswered(true,currentProblem.getOption());

            }
            bjLl.setVisibility(View.VISIBLE);
            answerLl.setVisibility(View.VISIBLE);

            if(TextUtils.isEmpty(currentProblem.getThumbAnswer())&&TextUtils.isEmpty(currentProblem.getAnswerContent()))
            {
                jxLl.setVisibility(View.GONE);
            }else{
                jxLl.setVisibility(View.VISIBLE);
            }

            if(TextUtils.isEmpty(currentProblem.getThumbTeacher())&&TextUtils.isEmpty(currentProblem.getTeacherContent()))
            {
                dbLl.setVisibility(View.GONE);
            }else{
                dbLl.setVisibility(View.VISIBLE);
            }

        }else{
            lxQuesitonAdapter.setJxButton(false);

            if(TextUtils.isEmpty(currentProblem.getOption())){
                lxQuesitonAdapter.setAnswered(false,"");


            }else{
                lxQuesitonAdapter.setAnswered(true,currentProblem.getOption());

            }


            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            dbLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);
        }

            // One redraw covers both the jx flag and the answered state set above.
            lxQuesitonAdapter.notifyDataSetChanged();
    }



    /**
     * Dims or restores the whole activity window while popups are open: 0.1 for the image viewers,
     * 0.25 for the note editor, and 1 again on dismiss.
     */
    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }


    /**
     * Opens a centred popup with a ViewPager over the question images, starting at the tapped
     * position, with a counter that starts at 1. Position 0 of 4 images shows "1/4", and swiping
     * to the third image shows "3/4".
     */
    private void showAllImage(int position, final List<String> images){

        final View view = View.inflate(getContext(), R.layout.all_image, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);;
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true); // 设置点击popupwindow外屏幕其它地方消失
        popupWindow.setFocusable(true);
        // 使其聚集
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        //popupWindow在弹窗的时候背景半透明
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //关闭时恢复背景不透明
                backgroundAlpha(1f);
            }
        });

        ViewPager viewpager = view.findViewById(R.id.viewpager);
        // The pager adapter receives the popup itself along with the URLs.
        viewpager.setAdapter(new MyImageAdapter(images,getActivity(),popupWindow));
        viewpager.setCurrentItem(position);
        final TextView positionText = view.findViewById(R.id.currentPosition);
        positionText.setText((position+1)+"/"+images.size());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                 positionText.setText((position+1)+"/"+images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Opens a centred zoomable viewer (up to 10x) for one image URL. It falls back to the logo if
     * loading fails, and a tap on the image closes it.
     */
    private void showBigImage(String url) {
        final View view = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView imageView = (PhotoView)view.findViewById(R.id.image);
        imageView.enable();
        imageView.setMaxScale(10.0f);
        Glide.with(getContext()).load(url).error(R.mipmap.logo_sim).into(imageView);

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);;
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true); // 设置点击popupwindow外屏幕其它地方消失
        popupWindow.setFocusable(true);
        // 使其聚集
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        //popupWindow在弹窗的时候背景半透明
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //关闭时恢复背景不透明
                backgroundAlpha(1f);
            }
        });

        // 点击图片关闭
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }


    /**
     * Opens the note editor at the bottom, prefilled with the user's own note when one is loaded.
     * The counter shows 200 minus the current length, so a 35-character note reads "剩余165字".
     */
    private void showWrite() {

        final View view = View.inflate(getContext(), R.layout.write_bj, null);
        final EditText editText = view.findViewById(R.id.edit);
        final TextView numText = view.findViewById(R.id.num);
        // This local ll is the editor's own container; the popup further down anchors on the
        // fragment's field through this.ll.
        final RelativeLayout ll = view.findViewById(R.id.ll);
        TextView yes = view.findViewById(R.id.yes);
        TextView no = view.findViewById(R.id.no);

        if(MyApplication.getInstance().isDarkTheme()){
            editText.setTextColor(getResources().getColor(R.color.searchhead));
            numText.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);

        }else{
            editText.setTextColor(getResources().getColor(R.color.dark));
            numText.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }

        if(currentNoteInfo!= null && currentNoteInfo.getMyNotes()!=null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())){
            editText.setText(currentNoteInfo.getMyNotes().getContent());
            // Moves the cursor after the prefilled text so typing continues at the end.
            editText.setSelection(editText.getText().toString().length());
            numText.setText("剩余"+(200-editText.getText().toString().length())+"字");
        }

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);;
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true); // 设置点击popupwindow外屏幕其它地方消失
        popupWindow.setFocusable(true);
        // 使其聚集
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        //popupWindow在弹窗的时候背景半透明
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //关闭时恢复背景不透明
                backgroundAlpha(1f);
            }
        });

        // 点击输入框时显示光标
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
                numText.setText("剩余"+(200-s.length())+"字");
            }
        });


        // Blank or whitespace-only input is refused with a toast. Otherwise the popup closes and
        // the trimmed text goes to writeBj.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(editText.getText().toString().trim())){
                    ToastUtil.showToast(getContext(),"请输入您的笔记");
                }else{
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

    /**
     * Fetches the notes for the current answer id and fills in the user's own note and the list of
     * other notes. The notes container is shown whenever the reply carries a model, even if both
     * parts are empty.
     */
    private void getNoteList() {
        NetUtils.getInstance().getKQCCNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onFail(String from, String code, String errmsg) {
                // Any non-empty message is shown. Sources "2", "4" and "5" also clear the saved
                // user, post LOGIN_OUT and, if the fragment is still attached, finish the activity
                // and open LoginActivity. Every other source, "404" included, gets only the toast.
                if(!TextUtils.isEmpty(errmsg)){
                    ToastUtil.showToast(getContext(),errmsg);
                }

                if(TextUtils.equals("2",from) || TextUtils.equals("4",from)||TextUtils.equals("5",from)){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(),LoginActivity.class));
                    }
                }else if(TextUtils.equals("404",from)){

                }


            }

            @Override
            public void onSuccess(String appkey, String msg, ResultModel t) {
                // The reply may arrive after the view is unbound or the fragment detached; either
                // case drops it.
                if (editBj == null) return;
                if (!isAdded()) return;
                currentNoteInfo = (NotesInfo)t.getModel();
                if(currentNoteInfo==null){
                    return;
                }
                if(bjLl!=null){
                    bjLl.setVisibility(View.VISIBLE);
                }

                NotesInfo.MyNotesBean myNotesBean = currentNoteInfo.getMyNotes();
                List<NotesBean> list = currentNoteInfo.getNotes();
                // A missing or empty own note shows the write icon and hides the own-note row.
                // Otherwise the row shows the note's text and its getZan value next to the edit
                // icon.
                if(myNotesBean==null||TextUtils.isEmpty(myNotesBean.getContent())){
                    editBj.setBackgroundResource(R.mipmap.write);
                    myBjLl.setVisibility(View.GONE);
                }else{

                    editBj.setBackgroundResource(R.mipmap.editbj);
                    myBjLl.setVisibility(View.VISIBLE);
                    myBjText.setText(myNotesBean.getContent());
                    num.setText(myNotesBean.getZan());
                    // The jiao drawable sits left of bjText only when the note's isStatus is "1",
                    // and is cleared otherwise.
                    if(TextUtils.equals(myNotesBean.getIsStatus(),"1")){
                        setDrawableLeft(bjText,R.mipmap.jiao,true);
                    }else{
                        setDrawableLeft(bjText,R.mipmap.jiao,false);
                    }
                }

                if(list==null||list.size()<=0){
                    allBjLl.setVisibility(View.GONE);
                }else{
                    allBjLl.setVisibility(View.VISIBLE);
                    // Notes replace the adapter's rows on each reload.
                    bjAdapter.appendAll(list);
                }
            }
        },NotesInfo.class);
    }

    /**
     * Saves the note text for the current answer. It uses "0" as the note id when no own note is
     * loaded and "0" as the chapter id when the problem has none. A success reloads the notes, so
     * the panel shows the stored text and the next edit carries its note id.
     */
    private void writeBj(String content) {
        NetUtils.getInstance().write("1", currentProblem.getAnswerId(), currentNoteInfo ==null || currentNoteInfo.getMyNotes()==null?"0":currentNoteInfo.getMyNotes().getNoteId(),
                currentProblem.getChapterId()==null?"0":currentProblem.getChapterId(),"",content, DateUtil.getCurrentTime(), new NetCallBack() {

                    @Override
                    public void onFail(String from, String code, String errmsg) {
                        // Same failure handling as getNoteList: a toast, plus logout for sources
                        // "2", "4" and "5".
                        if(!TextUtils.isEmpty(errmsg)){
                            ToastUtil.showToast(getContext(),errmsg);
                        }

                        if(TextUtils.equals("2",from) || TextUtils.equals("4",from)||TextUtils.equals("5",from)){
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(),LoginActivity.class));
                            }
                        }else if(TextUtils.equals("404",from)){

                        }


                    }

                    @Override
                    public void onSuccess(String appkey, String msg, ResultModel t) {
                            // The reply model is not read; the following notes load supplies the
                            // new state.
                            getNoteList();
                    }
                },LXAnswerInfo.class);
    }


    /**
     * Sets or clears the left compound drawable. Bounds start at x = -5, so a 40x40 icon gets
     * bounds (-5, 0, 40, 40), 45px wide and shifted left. The other three sides are always set to
     * null.
     */
    private void setDrawableLeft(TextView textView,int id,boolean left) {
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(left?drawable:null, null, null, null);
    }


    /**
     * Guards the scroll-triggered notes load; it is set false on first use and never reset.
     */
    private boolean isFirstGetNotes = true;
    /**
     * Sends zanKQCC for another user's note and reloads the notes on success so the list reflects
     * it. Failures are handled the same way as in getNoteList.
     */
    private void giveOtherZan(NotesBean notesBean) {
        NetUtils.getInstance().zanKQCC(currentProblem.getAnswerId(), notesBean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onFail(String from, String code, String errmsg) {
                if(!TextUtils.isEmpty(errmsg)){
                    ToastUtil.showToast(getContext(),errmsg);
                }

                if(TextUtils.equals("2",from) || TextUtils.equals("4",from)||TextUtils.equals("5",from)){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(),LoginActivity.class));
                    }
                }else if(TextUtils.equals("404",from)){

                }


            }

            @Override
            public void onSuccess(String appkey, String msg, ResultModel t) {
                getNoteList();
            }
        },LXAnswerInfo.class);
    }


    /**
     * Toggles the pass mark on the server, then flips it locally. Local state changes only on
     * success: isPass "1" with passNums 12 becomes "0" with 11 and the grey corner44 badge. Any
     * other value becomes "1" with one more and the white corner40 badge.
     */
    private void setAnswerState() {
        NetUtils.getInstance().actSavePassKQCC(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {


            @Override
            public void onFail(String from, String code, String errmsg) {
                if(!TextUtils.isEmpty(errmsg)){
                    ToastUtil.showToast(getContext(),errmsg);
                }

                if(TextUtils.equals("2",from) || TextUtils.equals("4",from)||TextUtils.equals("5",from)){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(),LoginActivity.class));
                    }
                }else if(TextUtils.equals("404",from)){

                }


            }

            @Override
            public void onSuccess(String appkey, String msg, ResultModel t) {
                // Skips the update when the view is gone, so in that case currentProblem keeps its
                // old pass state.
                if(type == null){
                    return;
                }
                if(TextUtils.equals(currentProblem.getIsPass(),"1")){
                    currentProblem.setIsPass("0");
                    currentProblem.setPassNums(currentProblem.getPassNums()-1);
                    type.setText("我考过 "+currentProblem.getPassNums());
                    type.setBackgroundResource(R.drawable.corner44);
                    type.setTextColor(getResources().getColor(R.color.colorgrytext));

                }else{
                    currentProblem.setIsPass("1");
                    currentProblem.setPassNums(currentProblem.getPassNums()+1);
                    type.setText("我考过 "+currentProblem.getPassNums());
                    type.setBackgroundResource(R.drawable.corner40);
                    type.setTextColor(getResources().getColor(R.color.white));
                }
            }
        },LXinfoBean.class);
    }


    /**
     * Shows the answer container and, depending on content, the analysis and teacher blocks, then
     * reloads notes regardless of isFirstGetNotes. The notes container itself becomes visible only
     * when that load succeeds.
     */
    public void showAnswerAndJX(){
        answerLl.setVisibility(View.VISIBLE);
        if(TextUtils.isEmpty(currentProblem.getThumbAnswer())&&TextUtils.isEmpty(currentProblem.getAnswerContent()))
        {
            jxLl.setVisibility(View.GONE);
        }else{
            jxLl.setVisibility(View.VISIBLE);
        }

        if(TextUtils.isEmpty(currentProblem.getThumbTeacher())&&TextUtils.isEmpty(currentProblem.getTeacherContent()))
        {
            dbLl.setVisibility(View.GONE);
        }else{
            dbLl.setVisibility(View.VISIBLE);
        }

        getNoteList();
    }

    /**
     * Hides the notes, answer, analysis and teacher containers without touching the adapter's
     * state.
     */
    public void hideAnswerAndJX(){
        bjLl.setVisibility(View.GONE);
        answerLl.setVisibility(View.GONE);
        jxLl.setVisibility(View.GONE);
        dbLl.setVisibility(View.GONE);
    }
}
