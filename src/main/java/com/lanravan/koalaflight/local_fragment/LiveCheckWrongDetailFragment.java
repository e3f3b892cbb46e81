/*
 * Shows one question as a page in a pager: the stem, its options, the correct answer, the error
 * rate, an optional English translation, explanation and teacher sections with images, and the
 * notes of the user and others. setCurrentProblem supplies the question, setViews builds the
 * adapters, and onViewCreated fills the views from that question and from flags held by
 * LiveCheckWrongDetailActivity (jxStart, fyStart, dimension). Changes to those flags arrive as
 * EventBus events that every page applies to its own question. NetUtils requests fetch notes, save
 * a note, like a note and toggle the passed mark, and each one refreshes the views on success.
 * Popups show images and the note editor while the window behind them is dimmed.
 */
package com.lanravan.koalaflight.local_fragment;

import android.content.Intent;
import android.content.res.Resources;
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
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
import com.lanravan.koalaflight.local_activity.LiveCheckWrongDetailActivity;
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
 * The page reads its mode flags and text scale from the hosting LiveCheckWrongDetailActivity by
 * casting getActivity(), so it has to be hosted by that activity. The shared fields are filled in
 * two stages: setViews creates the adapters, and onViewCreated feeds them from currentProblem.
 */
public class LiveCheckWrongDetailFragment extends BaseFragment {
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.db_text)
    ImageView dbImage;
    @BindView(R.id.dbText)
    TextView dbText;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;

    /**
     * Holds the question this page shows. It is null until setCurrentProblem is called. While it
     * is null, onViewCreated fills nothing and the event handler stops after NOTIFYSIZE.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Lets the scroll listener load notes only once per fragment instance. It is cleared only when
     * a load actually starts in analysis mode.
     */
    private boolean isFirstGetNotes=true;
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    private TitleImageAdapter titleImageAdapter;
    /**
     * Holds the last successful notes response. It is null until the first fetch succeeds.
     * showWrite uses it to prefill the editor, and writeBj uses it to pick the note id it sends.
     */
    private NotesInfo currentNoteInfo;
    private BJAdapter bjAdapter;

    /**
     * Must be called before the view is created for the page to show anything, because
     * onViewCreated reads the field only once. A later call changes only what later events and
     * clicks use.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean listsBean) {
        currentProblem = listsBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife fills the @BindView fields from the view inflated by the base class, so
        // every field access depends on this bind having run.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The events are broadcast to every page, so every fragment in the pager re-applies the shared
     * activity state to its own question. Each block runs independently of the others. NOTIFYJX
     * and NOTIFYCLEAR use lxQuesitonAdapter directly, so they assume setViews has already run; a
     * page without a question ignores all but NOTIFYSIZE.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss type) {
        // The message must be a boxed Double because it is cast to double. Any other type would
        // throw a ClassCastException here. The handler runs even on pages without a question,
        // because it touches only text sizes and adapters.
        if (type.getState() == EventBuss.NOTIFYSIZE) {
            double dimension = (double) type.getMessage();
            changeSize(dimension);
        }
        if (currentProblem == null) {
            return;
        }
        // notifyFy reads fyStart from the activity, which the translate button toggled before
        // posting this event. Every page therefore ends in the same translation state.
        if (type.getState()== EventBuss.NOTIFYFY){
            notifyFy();
        }
        if(type.getState()==EventBuss.NOTIFYJX){
            // In analysis mode the option rows get their explanation flag and the user's recorded
            // choice. An empty option string counts as not yet answered.
            if(((LiveCheckWrongDetailActivity)getActivity()).jxStart){
                lxQuesitonAdapter.setJxButton(true);
                if(TextUtils.isEmpty(currentProblem.getOption())){
                    lxQuesitonAdapter.setAnswered(false,"");
                    Log.e("-----","解析状态下未答过"+currentProblem.getOption());
                }else{
                    Log.e("-----","解析状态下已答过"+currentProblem+currentProblem.getOption());
                    lxQuesitonAdapter.setAnswered(true,currentProblem.getOption());
                }
                // A section is shown only when it has an image URL or text. Example: no answer
                // thumbnail and empty answer content hide jxLl, while a teacher image alone still
                // shows dbLl.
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
            }else{
                // Leaving analysis mode keeps the recorded choice in the adapter but hides all
                // four answer sections, the notes block included.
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
            // The adapter flags set above only take effect on screen once the rows are rebound.
            lxQuesitonAdapter.notifyDataSetChanged();

        }
        if(type.getState()== EventBuss.NOTIFYCLEAR){
            lxQuesitonAdapter.setJxButton(false);
            lxQuesitonAdapter.setAnswered(false,"");
            int i;
            // Clears the selection flag on each option of the question object itself, so the
            // cleared state remains if the page is rebuilt from currentProblem later.
            for( i=0;i<currentProblem.getOptions().size();i++){
                currentProblem.getOptions().get(i).setSelect(false);
            }
            // Hands the cleared option list back to the adapter so the rows redraw without
            // selections. hideAnswerAndJX then hides the sections, the notes block included.
            lxQuesitonAdapter.appendAll(currentProblem.getOptions());
            hideAnswerAndJX();
        }
    }

    /**
     * Each view keeps its own base size in sp, multiplied by the shared factor. Example: a factor
     * of 1.2 turns the 14sp explanation text into 16.8sp and the 11sp labels into 13.2sp. Both
     * adapters get the same factor and are rebound so their rows match.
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
        // Needs the adapters that initList creates, so setViews must have run before any resize.
        lxQuesitonAdapter.setTextSize(dimension);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(dimension);
        bjAdapter.notifyDataSetChanged();

    }

    @OnClick({R.id.fy_button, R.id.db_text, R.id.jx_text, R.id.type,R.id.editBj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fy_button:
                ((LiveCheckWrongDetailActivity)getActivity()).fyStart = !((LiveCheckWrongDetailActivity) getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));

                break;
            case R.id.db_text:
                // Opens the teacher image URL in a zoomable popup. The image view is hidden by
                // initJx when that URL is empty, so normally only a present URL reaches here.
                showBigImage(currentProblem.getThumbTeacher());
                break;
            case R.id.jx_text:
                showBigImage(currentProblem.getThumbAnswer());
                break;
            case R.id.editBj:
                showWrite();
                break;
            case R.id.type:
                // Sends the toggle to the server first. The label and the local counts change only
                // in the success callback.
                setAnswerState();
                break;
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
        // The steps depend on their order: options go into the adapter before notifyFy and initJx
        // set adapter flags and rebind, and changeSize runs last so the newly set texts get the
        // activity's current scale.
        if(currentProblem!=null){
            initOption();
            initText();
            notifyFy();
            initJx();
            changeSize(((LiveCheckWrongDetailActivity)getActivity()).dimension);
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
        // The notes list sits inside the custom scroll view, so its own nested scrolling is turned
        // off and the outer view does all the scrolling.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // All three adapters are created here with no data, so nothing may feed them before
        // setViews runs.
        initList();
    }

    private void initList() {
        bjAdapter = new BJAdapter(getActivity(),null);
        allRecyclerview.setAdapter(bjAdapter);
        // A single-column staggered grid works as a plain vertical list for the notes of others.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);//几列,方向
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);//竖直排列
        allRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        // A tap on a row is treated as a like for that note. Only the two-argument callback is
        // used.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                NotesBean notesBean = (NotesBean) data;
                giveOtherZan(notesBean);
            }

            @Override
            public void onItemClick(int position, Object data, Object data1) {

            }
        });

        titleImageAdapter = new TitleImageAdapter(getActivity(),null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        // Three columns lay out the images attached to the question stem.
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);//几列,方向
        staggeredGridLayoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);//竖直排列
        titleRecyclerView.setLayoutManager(staggeredGridLayoutManager1);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                // The adapter passes the full image list as data, so the gallery can open at the
                // tapped position and page through every image.
                showAllImage(position,(List<String>) data);
            }

            @Override
            public void onItemClick(int position, Object data, Object data1) {

            }
        });

        ((SimpleItemAnimator)questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(),null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);//几列,方向
        staggeredGridLayoutManager2.setOrientation(StaggeredGridLayoutManager.VERTICAL);//竖直排列
        questionList.setLayoutManager(staggeredGridLayoutManager2);
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Notes load lazily the first time the scroll view reports it can pull up while
                // analysis mode is on. Outside analysis mode the flag stays set, so a later scroll
                // in analysis mode still triggers the one load.
                if(scrollView.isCanPullUp()){
                    if(isFirstGetNotes){
                        if(((LiveCheckWrongDetailActivity)getActivity()).jxStart){
                            isFirstGetNotes=false;
                            getNoteList();

                        }

                    }

                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in setViews and onViewCreated, so a destroyed view no longer
        // receives broadcasts aimed at views it no longer has.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initOption() {
        //获取正确答案
        String answer = currentProblem.getAnswer();
        // The correct answer is given to the adapter before the options and before showRight, so
        // the rows can mark the right option when they bind.
        lxQuesitonAdapter.setAnswer(answer);
        List<OptionsBean> options = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(options);
        lxQuesitonAdapter.showRight(true);

    }

    private void initText() {
        //题干
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        //正确答案
        rightText.setText(currentProblem.getAnswer());
        // The error rate and type title are shown exactly as the server returned them.
        wrongLv.setText(currentProblem.getErrorRate());
        addrPlace.setText(currentProblem.getTypeTitle());
        // Only the value "1" counts as passed: it gets the filled background and white text. Any
        // other value, null included, gets the grey style. Both states show the pass count.
        if (TextUtils.equals(currentProblem.getIsPass(),"1")) {
            type.setText("我考过 "+currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner40);
            type.setTextColor(getResources().getColor(R.color.white));
        } else {
            type.setText("我考过 "+currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner44);
            type.setTextColor(getResources().getColor(R.color.colorgrytext));
        }

        // Both a null and an empty thumbnail list hide the image grid, so the adapter is fed only
        // when there is at least one image.
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }
    }

    private void notifyFy() {
        //翻译
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((LiveCheckWrongDetailActivity) getActivity()).fyStart) {
                // With translation on, the English stem is set and the panel is shown only if an
                // English title exists. The button then shows the icon for switching it off.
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
            //刷新答案适配器翻译、解析状态
            lxQuesitonAdapter.setFYButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Mirrors the analysis branch of the event handler for the first draw, and also fills the
     * explanation and teacher texts and images, which the event handler does not touch.
     */
    private void initJx() {
        if(((LiveCheckWrongDetailActivity)getActivity()).jxStart){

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

        }else{
            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            dbLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);
        }
        jxText.setText(currentProblem.getAnswerContent());
        dbText.setText(currentProblem.getTeacherContent());
        // Each text view and image view is hidden separately, so a section can show only its text,
        // only its image, or both.
        jxText.setVisibility(TextUtils.isEmpty(currentProblem.getAnswerContent())?View.GONE:View.VISIBLE);
        dbText.setVisibility(TextUtils.isEmpty(currentProblem.getTeacherContent())?View.GONE:View.VISIBLE);

        //答案提示
        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbAnswer())?View.GONE:View.VISIBLE);
        dbImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher())?View.GONE:View.VISIBLE);
        // The image is requested even when the URL is empty. The placeholder and error drawable
        // then stand in while the view itself stays hidden.
        Glide.with(getActivity())
                .load(currentProblem
                        .getThumbAnswer())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false from either callback leaves Glide to place the error or
                        // loaded drawable into the target as usual. The listener only adjusts the
                        // view's height.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (null == jxImage) {
                            return false;
                        }
                        // FIT_XY stretches the drawable to fill the height computed below, which
                        // already keeps the image's aspect ratio, so the picture is not distorted.
                        if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                        // The height is fitted to the image's aspect ratio at the view's current
                        // width. For example, a 300px-wide content area and a 600x400 image give a
                        // scale of 0.5 and a height of 200 plus vertical padding. A view that is
                        // not laid out yet is sized once the first layout gives it a width.
                        int vw = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                        //这里重要的是拿到 resource.getIntrinsicWidth() 和 resource.getIntrinsicHeight() 图片的宽高，
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale) + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                        params.height = vh;
                        jxImage.setLayoutParams(params);
                        return false;
                    }
                }).into(jxImage);

        Glide.with(getActivity()).load(currentProblem
                .getThumbTeacher())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Same steps as the explanation image: skip when the view is null, stretch
                        // with FIT_XY, wait for a width, then set the height from the aspect
                        // ratio.
                        if (null == dbImage) {
                            return false;
                        }
                        if (dbImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            dbImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        if (ImageUtil.waitForWidth(dbImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = dbImage.getLayoutParams();

                        // Uses the width of the content area inside the padding, and adds the top
                        // and bottom padding back into the final height.
                        int vw = dbImage.getWidth() - dbImage.getPaddingLeft() - dbImage.getPaddingRight();
                        //这里重要的是拿到 resource.getIntrinsicWidth() 和 resource.getIntrinsicHeight() 图片的宽高，
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale) + dbImage.getPaddingTop() + dbImage.getPaddingBottom();
                        params.height = vh;

                        dbImage.setLayoutParams(params);
                        return false;
                    }
                }).into(dbImage);
    }

    /**
     * Callable from outside. It reveals the answer sections by the same image-or-text rule, then
     * fetches notes. The notes block itself becomes visible only when that fetch succeeds.
     */
    public void showAnswerAndJX(){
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
     * Hides the notes block along with the answer sections, so a later show has to fetch notes
     * again to reveal it.
     */
    public void hideAnswerAndJX(){
        bjLl.setVisibility(View.GONE);
        answerLl.setVisibility(View.GONE);
        jxLl.setVisibility(View.GONE);
        dbLl.setVisibility(View.GONE);
    }

    /**
     * Fetches the current user's note and everyone's notes for this question. Codes "2", "4" and
     * "5" clear the stored user, broadcast LOGIN_OUT and restart at login. The same handling is
     * repeated in every request below. On success, the other notes replace the adapter's rows.
     */
    private void getNoteList(){
        // Every request in this page sends the current time from DateUtil together with the
        // question's answer id.
        NetUtils.getInstance().getKQCCNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String data, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5",code)) {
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
            public void onSuccess(String code, String data, ResultModel model) {
                // The model holds a NotesInfo because that class is passed as the parse type
                // below. A null model leaves every view unchanged.
                currentNoteInfo = (NotesInfo) model.getModel();
                if(currentNoteInfo==null){
                    return;
                }
                if(bjLl!=null){
                    bjLl.setVisibility(View.VISIBLE);
                }
                NotesInfo.MyNotesBean myNotes = currentNoteInfo.getMyNotes();
                List<NotesBean> notes = currentNoteInfo.getNotes();
                // With no note text of the user's own, the edit icon switches to the write icon
                // and the user's note block is hidden. Otherwise the note, its like count and the
                // marker drawable are shown.
                if (myNotes == null || TextUtils.isEmpty(myNotes.getContent())) {
                    editBj.setBackgroundResource(R.mipmap.write);
                    myBjLl.setVisibility(View.GONE);

                } else {
                    editBj.setBackgroundResource(R.mipmap.editbj);
                    myBjLl.setVisibility(View.VISIBLE);
                    myBjText.setText(myNotes.getContent());

                    num.setText(myNotes.getZan());
                    // An isStatus of "1" puts the jiao drawable left of the label. Any other value
                    // removes it.
                    if (TextUtils.equals(myNotes.getIsStatus(), "1")) {
                        setDrawableLeft(bjText, R.mipmap.jiao, true);
                    } else {
                        setDrawableLeft(bjText, R.mipmap.jiao, false);
                    }
                }

                // A null or empty list hides the block of other notes and leaves the adapter
                // untouched, so rows from an earlier fetch stay in it.
                if (notes == null || notes.size() <= 0) {
                    allBjLl.setVisibility(View.GONE);

                } else {
                    allBjLl.setVisibility(View.VISIBLE);
                    bjAdapter.appendAll(notes);
                }

            }
        }, NotesInfo.class);
    }

    private void giveOtherZan(NotesBean notesBean){
        // Sends the like for the tapped note under this question's answer id.
        NetUtils.getInstance().zanKQCC(currentProblem.getAnswerId(), notesBean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String data, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5",code)) {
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
            public void onSuccess(String code, String data, ResultModel model) {
                // On success the notes are fetched again, so the like count and status come from
                // the server and are not changed locally.
                getNoteList();

            }
        }, LXAnswerInfo.class);
    }

    /**
     * Drawables passed to setCompoundDrawables need explicit bounds. Starting at -5 moves the icon
     * five pixels left and widens it by five: a 20px-wide icon gets bounds from -5 to 20. A false
     * isstart clears the left drawable.
     */
    private void setDrawableLeft(TextView textView, int resid, boolean isstart) {
        Resources resources = getResources();
        Drawable drawable = resources.getDrawable(resid);
        //这一步必须要做,否则不会显示.
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()
        );
        textView.setCompoundDrawables(isstart ? drawable : null, null, null, null);
    }

    /**
     * Toggles the passed mark on the server. The local state flips only after the server accepts
     * it.
     */
    private void setAnswerState(){
        NetUtils.getInstance().actSavePassKQCC(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String data, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5",code)) {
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
            public void onSuccess(String code, String data, ResultModel model) {
                // The response can arrive after the view is gone, so the label is checked before
                // use.
                if (type == null) return;
                // Flips the flag and moves the count one step with it. Example: isPass "0" with
                // passNums 3 becomes "1" with 4, and tapping again returns it to "0" with 3.
                if (!TextUtils.equals(currentProblem.getIsPass(), "1")) {
                    currentProblem.setIsPass("1");
                    currentProblem.setPassNums(currentProblem.getPassNums()+1);
                    type.setText("我考过 "+currentProblem.getPassNums());
                    type.setBackgroundResource(R.drawable.corner40);
                    type.setTextColor(getResources().getColor(R.color.white));
                } else {
                    currentProblem.setIsPass("0");
                    currentProblem.setPassNums(currentProblem.getPassNums()-1);
                    type.setText("我考过 "+currentProblem.getPassNums());
                    type.setBackgroundResource(R.drawable.corner44);
                    type.setTextColor(getResources().getColor(R.color.colorgrytext));
                }
            }
        }, LXinfoBean.class);
    }

    /**
     * Shows a full-width gallery popup centred over the page, opened at the tapped image. The
     * counter is one-based: position 0 of three images reads "1/3".
     */
    private void showAllImage(int currentItem, List<String> data) {
        View views = View.inflate(getContext(), R.layout.all_image, null);
        final PopupWindow window = new PopupWindow(views, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.Animation_Center);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        // A background drawable is set so the popup can be dismissed by outside touches and back,
        // which some platform versions need.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dims the whole activity window. The dismiss listener restores full opacity, so each
        // popup here pairs this call with that listener.
        backgroundAlpha(0.1f);
        //添加pop窗口关闭事件
        window.setOnDismissListener(new popupDismissListener());

        ViewPager bigViewpager = views.findViewById(R.id.viewpager);
        MyImageAdapter myImageAdapter = new MyImageAdapter(data,getActivity(),window);
        bigViewpager.setAdapter(myImageAdapter);
        bigViewpager.setCurrentItem(currentItem);
        TextView currentPosition = views.findViewById(R.id.currentPosition);
        currentPosition.setText((currentItem+1)+"/"+data.size());
        bigViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the one-based counter in step with swipes through the gallery.
                currentPosition.setText((position+1)+"/"+data.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Loads one image into a PhotoView with zoom enabled up to ten times, shown in a centred
     * popup. Tapping the image closes it.
     */
    private void showBigImage(String data) {
        View views = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView image = views.findViewById(R.id.image);
        image.enable();
        image.setMaxScale(10);
        Glide.with(getContext()).load(data).error(R.mipmap.logo_sim).into(image);
        final PopupWindow window = new PopupWindow(views, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.Animation_Center);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        //添加pop窗口关闭事件
        window.setOnDismissListener(new popupDismissListener());
        image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
    }

    private void showWrite() {
        // Builds the note editor as a popup that slides in from the bottom, with a light or dark
        // background matching the app theme.
        View views = View.inflate(getContext(), R.layout.write_bj, null);
        EditText edit = views.findViewById(R.id.edit);
        TextView num = views.findViewById(R.id.num);
        TextView yes = views.findViewById(R.id.yes);
        TextView no = views.findViewById(R.id.no);
        RelativeLayout linearLayout = views.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            linearLayout.setBackgroundResource(R.drawable.corner100);
        } else {
            linearLayout.setBackgroundResource(R.drawable.corner20);
        }

        // Prefills the user's existing note, if any, and puts the cursor at the end. The counter
        // shows 200 minus the current length, so a 150-character note shows 50 left.
        if(currentNoteInfo!=null&&currentNoteInfo.getMyNotes()!=null&&!TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())){
            edit.setText(currentNoteInfo.getMyNotes().getContent());
            edit.setSelection(edit.getText().toString().length());
            num.setText("剩余" + (200 - edit.getText().toString().length()) + "字");
        }

        final PopupWindow window = new PopupWindow(views, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.Animation_Bottom);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        //添加pop窗口关闭事件
        window.setOnDismissListener(new popupDismissListener());
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // Recomputes the counter from the full text after every edit. It reflects length
                // only and does not stop input itself.
                num.setText("剩余" + (200 - s.length()) + "字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Text that is empty after trimming is refused with a toast and the editor stays
                // open. Otherwise the popup closes and the trimmed text is sent.
                if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                } else {
                    window.dismiss();
                    writeBj(edit.getText().toString().trim());
                }

            }
        });
        no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
    }

    private void writeBj(String content) {

        // Sends "0" as the note id when no note of the user's is known, and the existing note id
        // otherwise. A null chapter id is sent as "0".
        NetUtils.getInstance().write("1", currentProblem.getAnswerId(), currentNoteInfo==null||currentNoteInfo.getMyNotes()==null? "0" :currentNoteInfo.getMyNotes().getNoteId(),
                currentProblem.getChapterId() == null ? "0" : currentProblem.getChapterId(), "", content, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String data, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5",code)) {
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
            public void onSuccess(String code, String data, ResultModel model) {
                // Fetching notes again shows the saved note and switches the edit icon, because
                // getNoteList redraws the user's own note block.
                getNoteList();
            }
        }, LXAnswerInfo.class);

    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity()
                .getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 添加pop窗口关闭事件
     */
    private class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

}
