/*
 * Shows one question of a history exam page: its prompt and reference answer in two text versions,
 * teacher tips with text, image and audio, and a notes section where the user can write a note and
 * like other notes. The hosting IconHistoryP5Detailctivity holds the shared state (fyStart,
 * ywStart and dimension). Each toggle flips a flag there and posts an EventBuss event, which each
 * registered instance of this page applies in onDataSynEvent through notifyFy, notifyYw or
 * changeSize. setCurrentProblem must supply the question before the view is created. onViewCreated
 * then registers for events and fills the page, and onDestroyView unregisters it. Notes load the
 * first time the scroll view reports it can pull up, and reload after a note is written or liked.
 */
package com.lanravan.koalaflight.icon.exam.history;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.NotesBean;
import com.lanravan.koalaflight.bean.NotesInfo;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.callback.Mp3Complect;
import com.lanravan.koalaflight.callback.Mp3Prepare;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ImageUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.view.MyScrollView;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * A page fragment that must be hosted by IconHistoryP5Detailctivity, because several methods cast
 * getActivity() to that class to read or flip its fyStart, ywStart and dimension fields.
 */
public class IconHistoryP5DetailFragment extends BaseFragment {
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.yw_button)
    ImageView ywButton;
    @BindView(R.id.ywText)
    TextView ywText;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.dtjqText)
    TextView dtjqText;
    @BindView(R.id.dtjq_image)
    ImageView dtjqImage;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.headImage)
    ImageView headImage;
    @BindView(R.id.save_sound)
    ImageView saveSound;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.questionTitle)
    TextView questionTitle;
    @BindView(R.id.playWord)
    ImageView playWord;
    @BindView(R.id.replay)
    ImageView replay;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.playCkWebviewWord)
    ImageView playCkWebviewWord;
    @BindView(R.id.ckWebview)
    TextView ckWebview;
    @BindView(R.id.ll_play)
    LinearLayout llPlay;
    @BindView(R.id.ckWebviewEn)
    TextView ckWebviewEn;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.ckWebviewLL)
    LinearLayout ckWebviewLL;
    @BindView(R.id.title_image)
    ImageView titleImage;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;


    /**
     * The question shown on this page. It is set through setCurrentProblem. onViewCreated fills
     * the page only when it is non-null, while click handlers and network calls dereference it
     * without a check.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * A zero-based index that initText shows as one-based, so position 0 becomes "Question1".
     */
    private int currentPosition;
    /**
     * Scales every text block from a base size by the given factor: 15 sp for prompts, answers and
     * note text, and 14 sp for the user's own note and the tips text. For example, a factor of 1.2
     * gives 18 sp and 16.8 sp. It is called with the activity's dimension on view creation and
     * with the NOTIFYSIZE message afterwards.
     */
    private void changeSize(double dimension){
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15*dimension));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15*dimension));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14*dimension));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15*dimension));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15*dimension));
        dtjqText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14*dimension));
        ckWebviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15*dimension));
        ckWebview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15*dimension));
    }
    /**
     * Sets up the list of other users' notes as a single-column vertical staggered grid whose
     * adapter starts with no data. It also wires the like action and the one-time lazy note load
     * triggered by scrolling.
     */
    private void initList(){
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        bjAdapter = new BJAdapter(getActivity(),null);
        allRecyclerview.setAdapter(bjAdapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(layoutManager);
        // The two-argument click casts the item object to NotesBean and sends a like for that
        // note. The three-argument overload is left empty, so it has no effect.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int pos, Object object) {
                NotesBean noteInfo = (NotesBean) object;
                giveOtherZan(noteInfo);
            }

            @Override
            public void onItemClick(int pos, Object object, Object o1) {

            }
        });
        // isFirstGetNotes makes scrolling load notes at most once. The flag is cleared before the
        // request is made, so even a failed load is not retried by scrolling. Later reloads come
        // only from the success paths of writeBj and giveOtherZan.
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int i, int i1, int i2, int i3) {
                if(scrollView.isCanPullUp()){
                    if(isFirstGetNotes){
                        isFirstGetNotes = false;
                        getNoteList();
                    }
                }
            }
        });
    }
    /**
     * Fills the title, prompt and reference-answer texts from currentProblem and hides each text
     * view (GONE) whose source string is empty. notifyFy and notifyYw run after this in
     * onViewCreated and may override these visibilities.
     */
    private void initText(){
        questionTitle.setText("Question"+(currentPosition+1));
        // Both prompt strings pass through RSADataUtils.signData before display, while the
        // reference answers are shown as received.
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
        ckWebview.setText(currentProblem.getP3AnswerCn());
        ckWebviewEn.setText(currentProblem.getP3AnswerEn());
        webviewEn.setVisibility(!TextUtils.isEmpty(currentProblem.getTitleEn()) ? View.VISIBLE:View.GONE);
        webview.setVisibility(!TextUtils.isEmpty(currentProblem.getTitle()) ? View.VISIBLE:View.GONE);
        ckWebview.setVisibility(!TextUtils.isEmpty(currentProblem.getP3AnswerCn()) ? View.VISIBLE:View.GONE);
        ckWebviewEn.setVisibility(!TextUtils.isEmpty(currentProblem.getP3AnswerEn()) ? View.VISIBLE:View.GONE);

        // The replay icon reflects whether an Ext_option audio source exists. The replay click
        // uses the same test: it shows a hint toast when the value is empty and plays the source
        // otherwise.
        if(TextUtils.isEmpty(currentProblem.getExt_option())){
            replay.setBackgroundResource(R.drawable.sound_animal11);
        }else {
            replay.setBackgroundResource(R.drawable.sound_animal10);
        }

    }
    /**
     * Shows the notes container and the teacher-tips section, then loads the title image and the
     * tips image with Glide. The logo is used as both the placeholder and the error image.
     */
    private void initJx(){
        bjLl.setVisibility(View.VISIBLE);
        // The tips section is shown when either the tips text or the tips image URL is non-empty.
        // Inside it, the text and image use INVISIBLE rather than GONE, so a missing one still
        // keeps its layout space.
        if(!TextUtils.isEmpty(currentProblem.getTeacherContent()) || !TextUtils.isEmpty(currentProblem.getThumbTeacher()))
            jxLl.setVisibility(View.VISIBLE);
        else jxLl.setVisibility(View.GONE);
        dtjqText.setText(currentProblem.getTeacherContent());
        dtjqText.setVisibility(!TextUtils.isEmpty(currentProblem.getTeacherContent()) ? View.VISIBLE:View.INVISIBLE);
        dtjqImage.setVisibility(!TextUtils.isEmpty(currentProblem.getThumbTeacher())? View.VISIBLE:View.INVISIBLE);
        titleImage.setVisibility(!TextUtils.isEmpty(currentProblem.getThumbOne()) ? View.VISIBLE:View.GONE);
        // The title image is GONE when there is no ThumbOne URL, but the Glide request is still
        // made, so the logo placeholder or error image is loaded into a hidden view.
        Glide.with(getActivity()).load(currentProblem.getThumbOne())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {

                        // 这里的 imageView 就是上面的参数 into() 传递过来的


                        if (titleImage == null) {
                            // The view reference can be null when the load finishes after the view
                            // is gone. Returning false leaves the normal handling of the drawable
                            // to Glide.
                            return false;
                        }
                        if (titleImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            // FIT_XY stretches the drawable to fill the view box exactly, so the
                            // height computed below decides the final aspect ratio on screen.
                            titleImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // When waitForWidth returns true, this call stops here. The lambda later
                        // calls this same method again with the same arguments, so the sizing
                        // below runs only once a width is known.
                        if (ImageUtil.waitForWidth(titleImage, () -> onResourceReady(resource, model, target, isFirstResource, isFromMemoryCache))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = titleImage.getLayoutParams();

                        // Sizes the view to the image's aspect ratio at the current width. For
                        // example, 600px of content width and a 300x200 image give scale 2 and a
                        // height of 400 plus vertical padding. A view that is not laid out yet is
                        // sized once the first layout gives it a width.
                        int vw = titleImage.getWidth() - titleImage.getPaddingLeft() - titleImage
                                .getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale) + titleImage
                                .getPaddingTop() + titleImage.getPaddingBottom();
                        params.height = vh;
                        titleImage.setLayoutParams(params);
                        // Returning false lets Glide set the drawable into the target after the
                        // height has been adjusted.
                        return false;
                    }

                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable>
                            target, boolean isFirstResource) {
                        // Returning false lets Glide fall back to the error drawable set on the
                        // request.
                        return false;
                    }
                }).into(titleImage);
        // The tips image is sized the same way as the title image. For example, 300px of content
        // width and a 600x900 image give a scale of 0.5 and a height of 450 plus vertical padding.
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {

                        // 这里的 imageView 就是上面的参数 into() 传递过来的


                        if (dtjqImage == null) {
                            return false;
                        }
                        if (dtjqImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            dtjqImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        if (ImageUtil.waitForWidth(dtjqImage, () -> onResourceReady(resource, model, target, isFirstResource, isFromMemoryCache))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = dtjqImage.getLayoutParams();

                        int vw = dtjqImage.getWidth() - dtjqImage.getPaddingLeft() - dtjqImage
                                .getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale) + dtjqImage
                                .getPaddingTop() + dtjqImage.getPaddingBottom();
                        params.height = vh;
                        dtjqImage.setLayoutParams(params);
                        return false;
                    }

                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable>
                            target, boolean isFirstResource) {
                        return false;
                    }
                }).into(dtjqImage);
    }
    /**
     * The layout resource that holds all the views bound below.
     */
    @Override
    public int getRootViewId() {
        return R.layout.test_p5_history_fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view comes from the superclass. Binding it here is what sets the @BindView
        // fields, so any code that touches those fields depends on this having run.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Prepares the notes list and applies text colours and backgrounds for the current theme, read
     * from MyApplication.
     */
    @Override
    public void setViews() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        initList();
        initView(MyApplication.getInstance().isDarkTheme());
    }
    /**
     * Night mode uses the searchhead text colour, the corner95 and corner97 backgrounds, and a
     * text_black page background. Day mode uses the dark text colour, the corner13 and corner33
     * backgrounds, and line_color.
     */
    private void initView(boolean isNight){
        if(isNight){
            questionTitle.setTextColor(getResources().getColor(R.color.searchhead));
            fyText.setTextColor(getResources().getColor(R.color.searchhead));
            ywText.setTextColor(getResources().getColor(R.color.searchhead));
            dtjqText.setTextColor(getResources().getColor(R.color.searchhead));
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            webviewEn.setTextColor(getResources().getColor(R.color.searchhead));
            usBj.setTextColor(getResources().getColor(R.color.searchhead));
            myBjText.setTextColor(getResources().getColor(R.color.searchhead));
            ckWebview.setTextColor(getResources().getColor(R.color.searchhead));
            ckWebviewEn.setTextColor(getResources().getColor(R.color.searchhead));
            ckWebviewEn.setBackgroundResource(R.drawable.corner95);
            webviewEn.setBackgroundResource(R.drawable.corner95);
            mybjLL.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            bjLl.setBackgroundResource(R.drawable.corner97);
            jxLl.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            ll.setBackgroundResource(R.color.text_black);
        }else {
            dtjqText.setTextColor(getResources().getColor(R.color.dark));
            questionTitle.setTextColor(getResources().getColor(R.color.dark));
            fyText.setTextColor(getResources().getColor(R.color.dark));
            ywText.setTextColor(getResources().getColor(R.color.dark));
            webview.setTextColor(getResources().getColor(R.color.dark));
            webviewEn.setTextColor(getResources().getColor(R.color.dark));
            usBj.setTextColor(getResources().getColor(R.color.dark));
            usBj.setTextColor(getResources().getColor(R.color.dark));
            ckWebview.setTextColor(getResources().getColor(R.color.dark));
            ckWebviewEn.setTextColor(getResources().getColor(R.color.dark));
            myBjText.setTextColor(getResources().getColor(R.color.dark));
            webviewEn.setBackgroundResource(R.drawable.corner13);
            ckWebviewEn.setBackgroundResource(R.drawable.corner13);
            addressLL.setBackgroundResource(R.drawable.corner33);
            jxLl.setBackgroundResource(R.drawable.corner33);
            bjLl.setBackgroundResource(R.drawable.corner33);
            addressLL.setBackgroundResource(R.drawable.corner33);
            mybjLL.setBackgroundResource(R.drawable.corner13);
            ll.setBackgroundResource(R.color.line_color);
        }
    }
    /**
     * Delivered on the main thread with priority 100, which puts this subscriber ahead of
     * lower-priority main-thread subscribers for the same event. Each state is checked separately,
     * so one event can trigger at most the one branch whose constant matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,priority = 100)
    public void onDataSynEvent(EventBuss bus){
        if(bus.getState()== EventBuss.NOTIFYSIZE){
            // The NOTIFYSIZE message must be a Double, because the cast fails on any other type.
            changeSize((Double)bus.getMessage());
        }
        if(bus.getState()==EventBuss.NOTIFYFY){
            notifyFy();
        }
        if(bus.getState()==EventBuss.NOTIFYYW){
            notifyYw();
        }
        // Resets the play icon to its idle drawable when another item becomes current. The null
        // check covers a page whose views are not bound.
        if(bus.getState()==EventBuss.NOTIFY_CHANGE_ITEM){
            if(play==null){
                return;
            }
            play.setBackgroundResource(R.drawable.sound_animal4);
        }
    }
    /**
     * Applies the activity's fyStart flag. The switch and its label appear only when IsOnEn is
     * "1". Otherwise they are made INVISIBLE, and the English text views keep whatever visibility
     * they already had.
     */
    private void notifyFy(){
        if(TextUtils.equals(currentProblem.getIsOnEn(),"1")){
            if(fyText==null)return;
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            // With fyStart on, an English line shows only when ywStart is also on and the line is
            // non-empty. For example, fyStart true with ywStart false hides both English lines,
            // while both flags true with a non-empty TitleEn shows webviewEn.
            if(((IconHistoryP5Detailctivity)getActivity()).fyStart){
                if(!((IconHistoryP5Detailctivity) getActivity()).ywStart||TextUtils.isEmpty(currentProblem.getTitleEn())){
                    webviewEn.setVisibility(View.GONE);
                }else {
                    webviewEn.setVisibility(View.VISIBLE);
                }
                if(!((IconHistoryP5Detailctivity) getActivity()).ywStart||TextUtils.isEmpty(currentProblem.getP3AnswerEn())){
                    ckWebviewEn.setVisibility(View.GONE);
                }else {
                    ckWebviewEn.setVisibility(View.VISIBLE);
                }
                fyButton.setBackgroundResource(R.mipmap.fy_off);
            }else {
                // With fyStart off, both English lines are hidden whatever ywStart is, and the
                // button shows its on icon.
                webviewEn.setVisibility(View.GONE);
                ckWebviewEn.setVisibility(View.GONE);
                fyButton.setBackgroundResource(R.mipmap.fy_on);
            }
        }else {
            fyText.setVisibility(View.INVISIBLE);
            fyButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Applies the activity's ywStart flag. When it is on, the prompt, the reference answer and its
     * audio button show when their data is present, headImage is hidden, and the English lines
     * follow fyStart. When it is off, all four text lines and the answer section are hidden and
     * headImage is shown.
     */
    private void notifyYw() {
        if(getActivity()==null)return;
        if(((IconHistoryP5Detailctivity)getActivity()).ywStart){
            ckWebviewLL.setVisibility(!TextUtils.isEmpty(currentProblem.getP3AnswerCn()) ? View.VISIBLE:View.GONE);
            playCkWebviewWord.setVisibility(!TextUtils.isEmpty(currentProblem.getP3AnswerMp3()) ? View.VISIBLE:View.GONE);
            webview.setVisibility(!TextUtils.isEmpty(currentProblem.getTitle()) ? View.VISIBLE:View.GONE);
            ckWebview.setVisibility(!TextUtils.isEmpty(currentProblem.getP3AnswerCn()) ? View.VISIBLE:View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_off);
            headImage.setVisibility(View.INVISIBLE);
            if(((IconHistoryP5Detailctivity)getActivity()).fyStart&&!TextUtils.isEmpty(currentProblem.getTitleEn())){
                webviewEn.setVisibility(View.VISIBLE);
            }else {
                webviewEn.setVisibility(View.GONE);
            }
            if(((IconHistoryP5Detailctivity)getActivity()).fyStart&&!TextUtils.isEmpty(currentProblem.getP3AnswerEn())){
                ckWebviewEn.setVisibility(View.VISIBLE);
            }else {
                ckWebviewEn.setVisibility(View.GONE);
            }
        }else {
            ckWebviewLL.setVisibility(View.GONE);
            ckWebviewEn.setVisibility(View.GONE);
            webviewEn.setVisibility(View.GONE);
            webview.setVisibility(View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_on);
            headImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Handles taps on the images, audio buttons, note editor and the two toggles. Audio branches
     * read the static Mp3PlayerUtils.state: 1 leads to pause, 2 to play, and 0 or 3 to a fresh
     * load of the source.
     */
    @OnClick({R.id.title_image,R.id.play, R.id.playWord, R.id.editBj, R.id.replay,R.id.playCkWebviewWord,R.id.fy_button,R.id.yw_button,R.id.dtjq_image,R.id.ckWebview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the answer text plays the answer audio only when an URL is present.
            // Otherwise the tap is ignored.
            case R.id.ckWebview:
                if(TextUtils.isEmpty(currentProblem.getP3AnswerMp3())){
                    return;
                }
                Mp3PlayerUtils.playOnlineMp3(getActivity(),currentProblem.getP3AnswerMp3());
                break;
            case R.id.dtjq_image:
                // The tips image opens the ThumbTeacher URL that is shown in dtjqImage.
                showBigImage(currentProblem.getThumbTeacher());
                break;
            // The toggle flips the flag on the activity and then posts NOTIFYYW. This page and any
            // other registered page update only through onDataSynEvent, not directly here.
            case R.id.yw_button:
                ((IconHistoryP5Detailctivity)getActivity()).ywStart = !((IconHistoryP5Detailctivity)getActivity()).ywStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYYW));
                break;
            // Same pattern as the other toggle: it flips the activity's fyStart flag, and NOTIFYFY
            // makes each page rerun notifyFy.
            case R.id.fy_button:
                ((IconHistoryP5Detailctivity)getActivity()).fyStart = !((IconHistoryP5Detailctivity)getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            case R.id.title_image:
                showBigImage(currentProblem.getThumbOne());
                break;
            // Plays the question audio from getMp3Url. The prepare and complete callbacks are set
            // on every tap, after the state branch, and switch the play icon to sound_animal5 and
            // back to sound_animal4.
            case R.id.play:
                if(Mp3PlayerUtils.state==0){
                    Mp3PlayerUtils.playOnlineMp3(getActivity(),currentProblem.getMp3Url());
                }else if(Mp3PlayerUtils.state==1){
                    Mp3PlayerUtils.pause(R.drawable.sound_animal4, play);
                }else if(Mp3PlayerUtils.state==2){
                    Mp3PlayerUtils.play(R.drawable.sound_animal5, play);
                }else if(Mp3PlayerUtils.state==3){
                    Mp3PlayerUtils.playOnlineMp3(getActivity(),currentProblem.getMp3Url());
                }
                Mp3PlayerUtils.setMp3Prepare(new Mp3Prepare() {
                    @Override
                    public void Mp3PrepareNotify() {
                        if(play==null)return;
                        play.setBackgroundResource(R.drawable.sound_animal5);
                    }
                });
                Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
                    @Override
                    public void Mp3ComplectNotify() {
                        play.setBackgroundResource(R.drawable.sound_animal4);
                    }
                });
                break;
            case R.id.editBj:
                showWrite();
                break;
            // Plays the reference-answer audio with the sound_animal8 and sound_animal9 icons. On
            // a fresh load, the background is set to sound_animal8 and its AnimationDrawable is
            // started 200 ms later. This requires that drawable to be an animation, otherwise the
            // cast throws.
            case R.id.playCkWebviewWord:
                if(TextUtils.isEmpty(currentProblem.getP3AnswerMp3())){
                    return;
                }
                if(Mp3PlayerUtils.state==0){
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal8, R.drawable.sound_animal9,playCkWebviewWord,currentProblem.getP3AnswerMp3(),false);
                    playCkWebviewWord.setBackgroundResource(R.drawable.sound_animal8);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AnimationDrawable drawable = (AnimationDrawable)playCkWebviewWord.getBackground();
                            drawable.start();
                        }
                    },200);
                }else if(Mp3PlayerUtils.state==1){
                    Mp3PlayerUtils.pause(R.drawable.sound_animal9,playCkWebviewWord);
                }else if(Mp3PlayerUtils.state==2){
                    Mp3PlayerUtils.play(R.drawable.sound_animal8,playCkWebviewWord);
                }else if(Mp3PlayerUtils.state==3){
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal8, R.drawable.sound_animal9,playCkWebviewWord,currentProblem.getP3AnswerMp3(),false);
                    playCkWebviewWord.setBackgroundResource(R.drawable.sound_animal8);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AnimationDrawable drawable = (AnimationDrawable)playCkWebviewWord.getBackground();
                            drawable.start();
                        }
                    },200);
                }
                break;
            // Plays the teacher tips audio using the same start, pause and resume pattern and the
            // same icons as the answer audio button.
            case R.id.playWord:
                if(TextUtils.isEmpty(currentProblem.getTeacherMp3())){
                    return;
                }
                if(Mp3PlayerUtils.state==0){
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal8, R.drawable.sound_animal9,playWord,currentProblem.getTeacherMp3(),false);
                    playWord.setBackgroundResource(R.drawable.sound_animal8);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AnimationDrawable drawable = (AnimationDrawable)playWord.getBackground();
                            drawable.start();
                        }
                    },200);
                }else if(Mp3PlayerUtils.state==1){
                    Mp3PlayerUtils.pause(R.drawable.sound_animal9,playWord);
                }else if(Mp3PlayerUtils.state==2){
                    Mp3PlayerUtils.play(R.drawable.sound_animal8,playWord);
                }else if(Mp3PlayerUtils.state==3){
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal8, R.drawable.sound_animal9,playWord,currentProblem.getTeacherMp3(),false);
                    playWord.setBackgroundResource(R.drawable.sound_animal8);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AnimationDrawable drawable = (AnimationDrawable)playWord.getBackground();
                            drawable.start();
                        }
                    },200);
                }
                break;
            // Plays the Ext_option source through prepareAndplayNoSign with the sound_animal5 and
            // sound_animal10 icons. When Ext_option is empty it shows a hint toast instead.
            case R.id.replay:
                if(TextUtils.isEmpty(currentProblem.getExt_option())){
                    ToastUtil.showToast(getContext(),"点击录音按钮，发音测评");
                }else {
                    if(Mp3PlayerUtils.state==0){
                        Mp3PlayerUtils.prepareAndplayNoSign(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal10,replay,currentProblem.getExt_option(),false);
                        replay.setBackgroundResource(R.drawable.sound_animal5);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AnimationDrawable drawable = (AnimationDrawable)replay.getBackground();
                                drawable.start();
                            }
                        },200);
                    }else if(Mp3PlayerUtils.state==1){
                        Mp3PlayerUtils.pause(R.drawable.sound_animal10,replay);
                    }else if(Mp3PlayerUtils.state==2){
                        Mp3PlayerUtils.play(R.drawable.sound_animal5,replay);
                    }else if(Mp3PlayerUtils.state==3){
                        Mp3PlayerUtils.prepareAndplayNoSign(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal10,replay,currentProblem.getExt_option(),false);
                        replay.setBackgroundResource(R.drawable.sound_animal5);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AnimationDrawable drawable = (AnimationDrawable)replay.getBackground();
                                drawable.start();
                            }
                        },200);
                    }
                }

                break;
        }
    }
    /**
     * Unregisters before the superclass tears down the view, so no EventBuss event reaches this
     * page while its bound views are gone.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    // 设置背景的透明度
    public void backgroundAlpha(float bgAlpha) {
        // Dims the whole activity window by setting its alpha. The popups below pass 0.25 or 0.1
        // when they open and 1 when they are dismissed. The fragment must be attached, because
        // getActivity() is used without a check.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Opens a bottom popup for writing the user's own note, prefilled with the existing note if
     * there is one. The local num and ll variables shadow the bound fields of the same names,
     * which is why the anchor below is written this.ll.
     */
    private void showWrite(){
        View view = View.inflate(getContext(),R.layout.write_bj,null);
        EditText edit = view.findViewById(R.id.edit);
        TextView num = view.findViewById(R.id.num);
        TextView yes = view.findViewById(R.id.yes);
        TextView no = view.findViewById(R.id.no);
        RelativeLayout ll = view.findViewById(R.id.ll);
        boolean isNight = MyApplication.getInstance().isDarkTheme();
        if(isNight){
            ll.setBackgroundResource(R.drawable.corner100);
        }else {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        // The counter shows 200 minus the current length. For example, an existing note of 35
        // characters shows 165. When there is no note, the counter keeps the text from the layout
        // until the first edit.
        if(currentNoteInfo!=null&&currentNoteInfo.getMyNotes()!=null&&!TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())){
            edit.setText(currentNoteInfo.getMyNotes().getContent());
            edit.setSelection(edit.getText().toString().length());
            num.setText("剩余"+(200-edit.getText().toString().length())+"字");
        }
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        // 设置popWindow的显示和消失动画
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A non-null background together with outside touchable and focusable lets a tap outside
        // the popup dismiss it, which also runs the alpha-restoring dismiss listener.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 在底部显示
        popupWindow.showAtLocation(this.ll,
                Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit.setCursorVisible(true);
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
                num.setText("剩余"+(200-editable.length())+"字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A note that is empty after trimming keeps the popup open and shows a toast.
                // Otherwise the popup closes and the trimmed text is sent.
                if(TextUtils.isEmpty(edit.getText().toString().trim())){
                    ToastUtil.showToast(getContext(),"请输入您的笔记");
                    return;
                }
                popupWindow.dismiss();
                writeBj(edit.getText().toString().trim());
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
     * Saves the note for the current answer and chapter. It passes "0" as the note id when the
     * user has no note yet, and the existing note id otherwise, together with an empty string, the
     * text and the current time. On success the note list is reloaded, and state 404 is left
     * without action.
     */
    private void writeBj(String bj){
        NetUtils.getInstance().writeIcon(currentProblem.getAnswerId(),currentNoteInfo==null||currentNoteInfo.getMyNotes()==null?"0":currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId(),"",bj, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String state, String model, String msg) {
                if(!TextUtils.isEmpty(msg)){
                    ToastUtil.showToast(getContext(),msg);
                }
                // States 2, 4 and 5 all end the session: the saved user is cleared, logout is
                // broadcast, and the login screen opens.
                if(TextUtils.equals("2",state)||TextUtils.equals("4",state)||TextUtils.equals("5",state)){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(),LoginActivity.class));
                    }
                }else if(TextUtils.equals("404",state)){

                }
            }

            @Override
            public void onSuccess(String state, String msg, ResultModel model) {
                // Reloads notes so the new content and edit icon are shown.
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Must be called before the view is created, because onViewCreated reads currentProblem once
     * to fill the page.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, int currentPosition){
        this.currentProblem = currentProblem;
        this.currentPosition = currentPosition;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView unregisters the page, so a view made again registers it again.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // The order matters: initText sets the base visibilities, then notifyFy and notifyYw
        // override them from the activity's toggles. Calling initText again later would undo the
        // toggles.
        if(currentProblem!=null){
            initText();
            notifyFy();
            notifyYw();
            initJx();
            changeSize(((IconHistoryP5Detailctivity)getActivity()).dimension);
        }
    }
    /**
     * Cleared the first time scrolling triggers a note load, so scrolling loads notes only once
     * per instance.
     */
    private boolean isFirstGetNotes = true;
    /**
     * Fetches the notes for the current answer and stores the result in currentNoteInfo, which
     * showWrite and writeBj read. The UI update stops when editBj is null (views gone) or when the
     * model is null.
     */
    private void getNoteList() {
        NetUtils.getInstance().getIconNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String state, String model, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                if (TextUtils.equals("2", state) || TextUtils.equals("4", state) || TextUtils.equals("5", state)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", state)) {
                }
            }

            @Override
            public void onSuccess(String state, String msg, ResultModel model) {
                currentNoteInfo = (NotesInfo) model.getModel();
                if(editBj==null)return;
                if (currentNoteInfo != null) {
                    if(bjLl!=null){
                        bjLl.setVisibility(View.VISIBLE);
                    }
                    NotesInfo.MyNotesBean myNotes = currentNoteInfo.getMyNotes();
                    List<NotesBean> mList = currentNoteInfo.getNotes();
                    if(myNotes!=null&&!TextUtils.isEmpty(myNotes.getContent())){
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotes.getContent());
                        // Here the bound num field shows the like count of the user's own note,
                        // and IsStatus "1" adds the jiao icon beside bjText.
                        num.setText(myNotes.getZan());
                        if(TextUtils.equals(myNotes.getIsStatus(),"1")){
                            setDrawableLeft(bjText, R.mipmap.jiao, true);
                        }else {
                            setDrawableLeft(bjText, R.mipmap.jiao, false);
                        }
                    }else {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    }
                    if(mList!=null&&mList.size()>0){
                        allBjLl.setVisibility(View.VISIBLE);
                        // Notes are appended to the adapter on each successful load, including
                        // every reload after a write or a like.
                        bjAdapter.appendAll(mList);
                    }else {
                        allBjLl.setVisibility(View.GONE);
                    }
                }
            }
        }, NotesInfo.class);
    }
    private NotesInfo currentNoteInfo;
    private BJAdapter bjAdapter;
    // Shows the icon to the left of the text, or clears it
    private void setDrawableLeft(TextView tv,int topResIcon,boolean left) {
        Drawable topIcon = getResources().getDrawable(topResIcon);
        topIcon.setBounds(-5, 0, topIcon.getMinimumWidth(), topIcon.getMinimumHeight());
        tv.setCompoundDrawables(left ? topIcon : null, null, null, null);

    }
    /**
     * Sends a like for the tapped note on the current answer. A successful call reloads the note
     * list. Failures show the message, and states 2, 4 and 5 end the session as in the other
     * network calls.
     */
    private void giveOtherZan(NotesBean noteInfo) {
        NetUtils.getInstance().zanIcon(currentProblem.getAnswerId(), noteInfo.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String state, String model, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                if (TextUtils.equals("2", state) || TextUtils.equals("4", state) || TextUtils.equals("5", state)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", state)) {

                }
            }

            @Override
            public void onSuccess(String state, String msg, ResultModel model) {
                getNoteList();

            }

        }, LXAnswerInfo.class);
    }
    /**
     * Shows the image at the given URL in a centred popup with a zoomable PhotoView limited to
     * 10x. The window is dimmed to 0.1 while the popup is open, and a tap on the photo dismisses
     * it. A failed load shows the logo.
     */
    private void showBigImage(String url){
        // 一个自定义的布局，作为显示的内容
        View contentView = View.inflate(getContext(),R.layout.big_image,null);
        PhotoView photo_view= (PhotoView) contentView.findViewById(R.id.image);
        photo_view.enable();
        photo_view.setMaxScale(10f);//放大的比例
        Glide.with(getContext()).load(url).error(R.mipmap.logo_sim).into(photo_view);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        // 设置popWindow的显示和消失动画
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll,
                Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        photo_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }
}
