/*
 * Shows one question page in a review of wrongly answered questions: the title in two languages,
 * the option list, the correct answer, an explanation text and image, an audio clip, and the
 * user's own and other users' notes. The question and its index must be handed in through
 * setCurrentProblem before the view is built, because onViewCreated fills every view from them.
 * Display switches (fy, yw, jx and the text-size factor) live as fields on the host
 * IconLXCheckWrongDetailActivity. A change is published as an EventBus event, so every registered
 * page re-renders from those shared fields. Notes come from NetUtils: they are first fetched on
 * scroll, and fetched again after writing a note or liking someone else's.
 */
package com.lanravan.koalaflight.icon.lx_p1;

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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Must be hosted by IconLXCheckWrongDetailActivity, since many methods cast getActivity() to it to
 * read jxStart, fyStart, ywStart and dimension.
 */
public class IconLxCheckWrongDetailFragment extends BaseFragment{
    @BindView(R.id.questionTitle)
    TextView questionTitle;
    @BindView(R.id.ywText)
    TextView ywText;
    @BindView(R.id.yw_button)
    ImageView ywButton;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;

    /**
     * Adapter for the answer options. initList creates it, so it is null until then, and
     * onViewCreated and every event handler dereference it.
     */
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    private TitleImageAdapter titleImageAdapter;
    /**
     * The question shown on this page. It is set from outside and read by nearly every method, so
     * it must be non-null before any event reaches this page.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Zero-based question index kept as a string. initText parses it with Integer.parseInt, so it
     * must hold a decimal integer once the view is created.
     */
    private String position;
    private BJAdapter bjAdapter;

    /**
     * Makes the scroll-triggered note fetch run at most once. It is cleared only when the fetch
     * actually starts, which needs the jx mode to be on.
     */
    private boolean isFirstGetNotes=true;
    /**
     * Runs on the main thread because every branch touches views. The state code picks what to
     * refresh, and the new values are read from the host activity's shared fields rather than from
     * the event.
     */
    @Subscribe(priority = 100,threadMode = ThreadMode.MAIN)
    public  void onDataSynEvent(EventBuss event){
        if(event.getState() ==  EventBuss.NOTIFYSIZE){
            // For NOTIFYSIZE the event message must be a Double holding the scale factor; any
            // other type fails on this cast.
            changeSize((Double) event.getMessage());
        }
        if(event.getState() ==  EventBuss.NOTIFYFY){
            notifyFy();
        }
        if(event.getState() ==  EventBuss.NOTIFYYW){
            notifyYw();
        }

        if(event.getState() ==  EventBuss.NOTIFYJX){
            // The jx mode on means the page shows the options with the user's pick plus the
            // answer, explanation and notes sections. With it off, those sections are hidden and
            // only the options stay.
            if(((IconLXCheckWrongDetailActivity)getActivity()).jxStart) {
                lxQuesitonAdapter.setJxButton(true);
                if(TextUtils.isEmpty(currentProblem.getOption())){
                    lxQuesitonAdapter.setAnswered(false,"");
                    Log.e("-----","解析状态下未答过"+currentProblem.getOption());
                }else{
                    Log.e("-----","解析状态下已答过"+currentProblem+currentProblem.getOption());
                    lxQuesitonAdapter.setAnswered(true,currentProblem.getOption());
                }

                // The explanation block is hidden only when both the teacher image URL and the
                // explanation text are empty. Either one alone keeps it visible.
                if(TextUtils.isEmpty(currentProblem.getThumbTeacher())&&TextUtils.isEmpty(currentProblem.getAnswerContent())){
                    jxLl.setVisibility(View.GONE);
                }else{
                    jxLl.setVisibility(View.VISIBLE);
                }
                bjLl.setVisibility(View.VISIBLE);
                answerLl.setVisibility(View.VISIBLE);
            }else {
                lxQuesitonAdapter.setJxButton(false);
                if(TextUtils.isEmpty(currentProblem.getOption())){
                    lxQuesitonAdapter.setAnswered(false,"");
                }else {
                    lxQuesitonAdapter.setAnswered(true,currentProblem.getOption());
                }

                jxLl.setVisibility(View.GONE);
                answerLl.setVisibility(View.GONE);
                bjLl.setVisibility(View.GONE);
            }
            // A full refresh is needed because setJxButton and setAnswered change how every option
            // row draws.
            lxQuesitonAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Scales each text view from a fixed base size. Explanation and note texts use 14sp and the
     * rest use 15sp. With size 1.2, for example, they become 16.8sp and 18sp. The two adapters get
     * the raw factor and redraw all rows.
     */
    private void changeSize(double size){
        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (14*size));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (15*size));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (15*size));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (15*size));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (15*size));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (14*size));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (15*size));
        lxQuesitonAdapter.setTextSize(size);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(size);
        bjAdapter.notifyDataSetChanged();

    }

    @Override
    public int getRootViewId() {
        return R.layout.icon_p1_result_checkwrong_fragment;
    }

    /**
     * The isRegistered check matters because onViewCreated registers too, and EventBus throws if
     * the same subscriber is registered twice. initList must run before onViewCreated uses the
     * adapters it creates.
     */
    @Override
    public void setViews() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initList();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super builds the root view. Binding right after it fills every @BindView field, which
        // all later methods rely on.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }

    /**
     * Sets up three lists: others' notes, the question's own images, and the answer options. It
     * also sets up the scroll hook that starts the first note fetch.
     */
    private void initList() {
        bjAdapter = new BJAdapter(getActivity(),null);
        allRecyclerview.setAdapter(bjAdapter);
        // A staggered grid with one span lays the notes out as a single vertical column.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(manager);
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int positon, Object bean) {
                NotesBean notesBean = (NotesBean) bean;
                // Tapping a note sends a like for that note. On success the note list is fetched
                // again.
                giveOtherZan(notesBean);
            }

            @Override
            public void onItemClick(int currentPosition, Object clickView, Object bean) {

            }
        });

        titleImageAdapter = new TitleImageAdapter(getActivity(),null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        // Question images are laid out three to a row.
        StaggeredGridLayoutManager manager2 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        manager2.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(manager2);

        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int positon, Object bean) {
                // The adapter hands over the full URL list as the bean, so the gallery can open at
                // the tapped index and page through the rest.
                showAllImage(positon,(List<String>) bean);
            }

            @Override
            public void onItemClick(int currentPosition, Object clickView, Object bean) {

            }
        });

        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(),null);
        questionList.setAdapter(lxQuesitonAdapter);
        // Change animations were switched off above, so notifyDataSetChanged on the options does
        // not flash rows when a mode toggles.
        StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(manager1);
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Notes load lazily. The request is made only once the scroll view reports it can
                // pull up, and only while the jx mode is on. If the mode is off at that moment,
                // the flag stays true and a later scroll can still trigger it.
                if (scrollView.isCanPullUp()) {
                    if (isFirstGetNotes) {
                        if(((IconLXCheckWrongDetailActivity)getActivity()).jxStart) {
                            isFirstGetNotes=false;
                            getNoteList();
                        }
                    }
                }
            }
        });
    }

    /**
     * aswitch is the dark-theme flag from setViews. True gives light text on dark backgrounds, and
     * false gives dark text on light backgrounds.
     */
    private void initView(boolean aswitch) {
        if(aswitch){
            questionTitle.setTextColor(getResources().getColor(R.color.searchhead));
            fyText.setTextColor(getResources().getColor(R.color.searchhead));
            ywText.setTextColor(getResources().getColor(R.color.searchhead));
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            webviewEn.setTextColor(getResources().getColor(R.color.searchhead));
            dnText.setTextColor(getResources().getColor(R.color.searchhead));
            jxText.setTextColor(getResources().getColor(R.color.searchhead));
            usBj.setTextColor(getResources().getColor(R.color.searchhead));
            myBjText.setTextColor(getResources().getColor(R.color.searchhead));
            mybjLL.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            bjLl.setBackgroundResource(R.drawable.corner97);
            jxLl.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            fyRe.setBackgroundResource(R.drawable.corner95);
            ll.setBackgroundResource(R.color.text_black);
        }else{
            questionTitle.setTextColor(getResources().getColor(R.color.dark));
            fyText.setTextColor(getResources().getColor(R.color.dark));
            ywText.setTextColor(getResources().getColor(R.color.dark));
            webview.setTextColor(getResources().getColor(R.color.dark));
            webviewEn.setTextColor(getResources().getColor(R.color.dark));
            dnText.setTextColor(getResources().getColor(R.color.dark));
            jxText.setTextColor(getResources().getColor(R.color.dark));
            usBj.setTextColor(getResources().getColor(R.color.dark));
            usBj.setTextColor(getResources().getColor(R.color.dark));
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
     * Call this before the view is created. onViewCreated reads both values, and position is
     * parsed as the zero-based question index.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem,String position) {
        this.currentProblem = currentProblem;
        this.position =position;
    }

    /**
     * Leaves position as it was, so a page first set up through this overload has no index for
     * initText to parse.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem) {
        this.currentProblem = currentProblem;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView unregisters the page, so a view made again registers it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Without a question the views stay as inflated. The order matters: the option adapter
        // gets its data before notifyFy refreshes it, and changeSize runs last so the sizes apply
        // to filled views.
        if(currentProblem!=null){
            initOption();
            initText();
            notifyFy();
            initJx();
            changeSize(((IconLXCheckWrongDetailActivity)getActivity()).dimension);
        }
    }

    /**
     * Sets section visibility from the shared jx flag with the same rules as the NOTIFYJX event,
     * then loads the explanation text and image.
     */
    private void initJx() {
        if(((IconLXCheckWrongDetailActivity)getActivity()).jxStart) {
            bjLl.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(currentProblem.getAnswerContent())&&TextUtils.isEmpty(currentProblem.getThumbTeacher())){
                jxLl.setVisibility(View.GONE);
            }else{
                jxLl.setVisibility(View.VISIBLE);
            }
            answerLl.setVisibility(View.VISIBLE);
        }else {
            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);
        }

        // The text comes from getAnswerContent and is shown whenever there is some.
        jxText.setText(currentProblem.getAnswerContent());
        jxText.setVisibility(TextUtils.isEmpty(currentProblem.getAnswerContent())?View.GONE:View.VISIBLE);
        // The image view is shown only when a teacher image URL exists. Glide still runs below
        // either way, showing the logo placeholder on an empty or failed load.
        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher())?View.GONE:View.VISIBLE);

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
                        // Once the image is ready, jxImage is resized so its height matches the
                        // picture's aspect ratio across the view's full width.
                        if (null!=jxImage){
                            if(jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                            }
                            // When waitForWidth returns true, sizing is skipped here. The lambda
                            // it receives calls this same callback again with identical arguments.
                            if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                                return false;
                            }
                            ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                            //指定图像的宽度按比例延伸填充父布局
                            //注意，根据尺寸比例求出的高度加上了控件本身的padding值
                            float scale = (float) (jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight()) / (float) resource
                                    .getIntrinsicWidth();
                            int height = Math.round(resource.getIntrinsicHeight() * scale) + jxImage.getPaddingTop() + jxImage
                                    .getPaddingBottom();
                            params.height = height;
                            jxImage.setLayoutParams(params);
                        }
                        // Returning false tells Glide the listener did not consume the result, so
                        // Glide still puts the drawable into jxImage.
                        return false;
                    }
                })
                .into(jxImage);

    }

    private void initText() {
        webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        rightText.setText(currentProblem.getAnswer());
        // The header shows the one-based number, so a position of "4" becomes "Question 5".
        // NumberFormatException is thrown if position is null or not numeric.
        questionTitle.setText("Question "+(Integer.parseInt(position)+1));

        // The image grid is shown only when the thumb list is non-null and non-empty. Its URLs are
        // appended to the adapter.
        if(currentProblem.getThumb()!=null&&currentProblem.getThumb().size()>0){
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        }else{
            titleRecyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * Gives the adapter the correct answer and the options. If the user has picked an option, that
     * pick is marked; if nothing was picked, showRight(true) is called.
     */
    private void initOption() {
        /**
         * 设置标准答案
         * */
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
        List<OptionsBean> options = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(options);

        if(!TextUtils.isEmpty(currentProblem.getOption())){
            lxQuesitonAdapter.setAnswered(true,currentProblem.getOption());
        }else {
            lxQuesitonAdapter.showRight(true);
        }

    }

    /**
     * The fy controls exist only for questions whose isOnEn is "1"; otherwise they are all hidden.
     * The fy block is shown only when fyStart and ywStart are both on and an English title exists.
     * The button image is fy_off while fyStart is on and fy_on while it is off.
     */
    private void notifyFy() {
        if (TextUtils.equals(currentProblem.getIsOnEn(),"1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if(((IconLXCheckWrongDetailActivity)getActivity()).fyStart) {
                if(((IconLXCheckWrongDetailActivity)getActivity()).ywStart&&!TextUtils.isEmpty(currentProblem.getTitleEn())){
                    fyRe.setVisibility(View.VISIBLE);
                }else {
                    fyRe.setVisibility(View.GONE);
                }
                lxQuesitonAdapter.setFYButton(true);
                fyButton.setBackgroundResource(R.mipmap.fy_off);
            }else {
                lxQuesitonAdapter.setFYButton(false);
                fyRe.setVisibility(View.GONE);
                fyButton.setBackgroundResource(R.mipmap.fy_on);
            }
            // The option rows also depend on the fy flag, so they are redrawn in both branches.
            lxQuesitonAdapter.notifyDataSetChanged();
        }else {
            fyRe.setVisibility(View.GONE);
            fyText.setVisibility(View.GONE);
            fyButton.setVisibility(View.GONE);
            lxQuesitonAdapter.setFYButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Mirrors notifyFy for the yw flag. With yw on, the title text shows and the fy block follows
     * fyStart plus a non-empty English title. With it off, both the title and the fy block are
     * hidden.
     */
    private void notifyYw() {
        if(((IconLXCheckWrongDetailActivity)getActivity()).ywStart) {
            webview.setVisibility(((IconLXCheckWrongDetailActivity)getActivity()).ywStart?View.VISIBLE:View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_off);
            if(((IconLXCheckWrongDetailActivity)getActivity()).fyStart&&!TextUtils.isEmpty(currentProblem.getTitleEn())){
                fyRe.setVisibility(View.VISIBLE);
            }else {
                fyRe.setVisibility(View.GONE);
            }
        }else {
            // In this branch ywStart is false, so both ternaries yield GONE.
            fyRe.setVisibility(((IconLXCheckWrongDetailActivity)getActivity()).ywStart?View.VISIBLE:View.GONE);
            webview.setVisibility(((IconLXCheckWrongDetailActivity)getActivity()).ywStart?View.VISIBLE:View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_on);
        }
    }

    /**
     * The fy and yw buttons only flip the shared activity flag and post an event. The views then
     * update through onDataSynEvent on this page and on every other registered page.
     */
    @OnClick({R.id.play,R.id.yw_button,R.id.fy_button,R.id.jx_text,R.id.editBj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editBj:
                showWrite();
                break;
            case R.id.fy_button:
                ((IconLXCheckWrongDetailActivity)getActivity()).fyStart=!((IconLXCheckWrongDetailActivity)getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            case R.id.jx_text:
                showBigImage(currentProblem.getThumbTeacher());
                break;
            case R.id.yw_button:
                ((IconLXCheckWrongDetailActivity)getActivity()).ywStart=!((IconLXCheckWrongDetailActivity)getActivity()).ywStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYYW));
                break;
            case R.id.play:
                // player state: 0 idle, 1 playing, 2 paused, 3 completed
                switch (Mp3PlayerUtils.state) {
                    case 0:
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, play, currentProblem.getMp3Url(),false);
                        break;
                    case 1:
                        Mp3PlayerUtils.pause(R.drawable.sound_animal2, play);
                        break;
                    case 2:
                        Mp3PlayerUtils.play(R.drawable.sound_animal, play);
                        break;
                    case 3:
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, play, currentProblem.getMp3Url(),false);
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Balances the registration done in setViews and onViewCreated, so a destroyed view no
        // longer receives events.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Puts the drawable at the start of the text, or removes it when visible is false. Bounds must
     * be set, because setCompoundDrawables draws nothing without them.
     */
    private void setDrawableLeft(TextView bj,int resource,boolean visible){
        Drawable drawable= getResources().getDrawable(resource);
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
        bj.setCompoundDrawables(visible?drawable:null, null,null, null);
    }

    /**
     * Shows the image full width in a centred popup with pinch zoom up to 10x. The window is
     * dimmed to 0.1 alpha while it is open. Tapping the image or touching outside closes it, and
     * the dismiss listener restores full alpha.
     */
    private void showBigImage(String url){
        View view = View.inflate(getContext(),R.layout.big_image,null);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.image);
        photoView.enable();
        photoView.setMaxScale(10);
        Glide.with(getContext()).load(url).into(photoView);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A non-null background lets outside touches and the back key dismiss the popup on older
        // platform versions.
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
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });


    }

    /**
     * Opens a bottom popup for writing or editing the user's own note. If a note is already
     * loaded, it is prefilled and the cursor goes to the end. The counter shows 200 minus the text
     * length; 35 characters, for example, leave 165.
     */
    private void showWrite(){
        View view = View.inflate(getContext(),R.layout.write_bj,null);
        EditText edit = (EditText) view.findViewById(R.id.edit);
        TextView numText = (TextView) view.findViewById(R.id.num);
        TextView yes = (TextView) view.findViewById(R.id.yes);
        TextView no = (TextView) view.findViewById(R.id.no);

        RelativeLayout llayout = view.findViewById(R.id.ll);
        if(MyApplication.getInstance().isDarkTheme()){
            llayout.setBackgroundResource(R.drawable.corner100);
        }else {
            llayout.setBackgroundResource(R.drawable.corner20);
        }

        // currentNoteInfo is null until getNoteList succeeds, so before that the editor opens
        // empty.
        if(currentNoteInfo!=null&&currentNoteInfo.getMyNotes()!=null&&!TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())){
            edit.setText(currentNoteInfo.getMyNotes().getContent());
            edit.setSelection(edit.getText().toString().length());
            numText.setText("剩余"+(200-edit.getText().toString().length())+"字");
        }

        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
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

        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The count is recomputed after every change. Nothing here stops typing past 200,
                // which would give a negative count.
                numText.setText("剩余"+(200-editable.length())+"字");
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text that is empty or whitespace only is rejected with a toast and the popup
                // stays open. Otherwise the trimmed text is sent and the popup closes.
                if(TextUtils.isEmpty(edit.getText().toString().trim())){
                    ToastUtil.showToast(getContext(),"请输入您的笔记");
                }else {
                    popupWindow.dismiss();
                    writeBj(edit.getText().toString().trim());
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
     * Saves the note for the current answer. The note id is "0" when no own note has been loaded,
     * and the existing note's id otherwise. A successful save fetches the note list again to show
     * the result.
     */
    private void writeBj(final String msg){
        NetUtils.getInstance().writeIcon(currentProblem.getAnswerId(), currentNoteInfo==null||currentNoteInfo.getMyNotes()==null?"0":currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId(),"",msg,
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String error_code, String url, String error_reason) {
                        if (!TextUtils.isEmpty(error_reason)) {
                            ToastUtil.showToast(getContext(), error_reason);
                        }
                        // Error codes "2", "4" and "5" end the session: the saved user is cleared,
                        // LOGIN_OUT is broadcast, the host activity finishes and the login screen
                        // opens.
                        if (TextUtils.equals("2", error_code) || TextUtils.equals("4",  error_code) || TextUtils.equals("5",  error_code)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        }

                        if (TextUtils.equals("404", error_code)) {  //服务错误

                        }
                    }

                    @Override
                    public void onSuccess(String msg, String tip_msg, ResultModel model) {
                        getNoteList();
                    }
                }, LXAnswerInfo.class);
    }

    private NotesInfo currentNoteInfo;
    /**
     * Fetches the user's own note and others' notes for the current answer. It runs on the first
     * qualifying scroll and after each successful write or like.
     */
    private void getNoteList() {
        NetUtils.getInstance().getIconNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String error_code, String url, String error_reason) {
                if (!TextUtils.isEmpty(error_reason)) {
                    ToastUtil.showToast(getContext(), error_reason);
                }
                if (TextUtils.equals("2", error_code) || TextUtils.equals("4",  error_code) || TextUtils.equals("5",  error_code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }

                if (TextUtils.equals("404", error_code)) {  //服务错误

                }
            }

            @Override
            public void onSuccess(String msg, String tip_msg, ResultModel model) {
                // The model is cast to NotesInfo, matching the class passed as the last argument
                // of the request.
                currentNoteInfo = (NotesInfo) model.getModel();
                if(currentNoteInfo!=null){
                    NotesInfo.MyNotesBean myNotes = currentNoteInfo.getMyNotes();
                    List<NotesBean> notes = currentNoteInfo.getNotes();
                    // An own note with content shows the own-note block and the edit icon. Without
                    // one, the block is hidden and the write icon is shown.
                    if(myNotes!=null&&!TextUtils.isEmpty(myNotes.getContent())) {
                        bjLl.setVisibility(View.VISIBLE);
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotes.getContent());
                    }else {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    }

                    if(notes!=null&&notes.size()>0){
                        bjLl.setVisibility(View.VISIBLE);
                        allBjLl.setVisibility(View.VISIBLE);
                        // New notes are added to the adapter's existing items. An empty or missing
                        // list hides the others' notes block but does not clear the adapter.
                        bjAdapter.appendAll(notes);
                    }else {
                        allBjLl.setVisibility(View.GONE);
                    }
                }
            }
        }, NotesInfo.class);
    }
    /**
     * 对他人笔记赞一下
     *
     * */
    private void giveOtherZan(final NotesBean notesBean){
        // Sends a like for another user's note on the current answer. Failures follow the same
        // session-ending rule as the other requests, and success fetches the notes again.
        NetUtils.getInstance().zanIcon(currentProblem.getAnswerId(), notesBean.getNoteId(),DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String error_code, String url, String error_reason) {
                if (!TextUtils.isEmpty(error_reason)) {
                    ToastUtil.showToast(getContext(), error_reason);
                }
                if (TextUtils.equals("2", error_code) || TextUtils.equals("4",  error_code) || TextUtils.equals("5",  error_code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }

                if (TextUtils.equals("404", error_code)) {  //服务错误

                }
            }

            @Override
            public void onSuccess(String msg, String tip_msg, ResultModel model) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Sets the alpha of the whole activity window. The popups pass 0.1 or 0.25 to dim it, and 1 on
     * dismiss to restore it. It needs an attached activity.
     */
    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Opens a centred pager over the question's images, starting at the tapped index. The adapter
     * gets the popup so it can close it.
     */
    private void showAllImage(int position, final List<String> list) {
        View view = View.inflate(getContext(),R.layout.all_image,null);
        // 创建弹窗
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
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        viewPager.setAdapter(new MyImageAdapter(list,getActivity(),popupWindow));
        viewPager.setCurrentItem(position);
        final TextView currentPosition= (TextView) view.findViewById(R.id.currentPosition);
        // The counter is one-based, so opening the first of three images shows "1/3". It is
        // rewritten on every page change.
        currentPosition.setText((position+1)+"/"+list.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition.setText((position+1)+"/"+list.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
