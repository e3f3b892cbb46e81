/*
 * Shows one question from an exam history inside IconHistoryP2Detailctivity: the question text, a
 * translation panel, three audio buttons, the teacher's explanation with an image, the user's own
 * note and a list of other notes. The host activity owns the shared flags fyStart, ywStart and
 * dimension. A toggle button flips a flag on the host and posts an EventBus event, and every
 * registered page, this one included, redraws itself in onDataSynEvent. setCurrentProblem has to
 * run before the view is created, or onViewCreated fills in nothing. Notes load the first time the
 * scroll view can pull up, and they reload after each note is written or liked.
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
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IconHistoryP2DetailFragment extends BaseFragment {

    @BindView(R.id.headImage)
    ImageView headImage;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.yw_button)
    ImageView ywButton;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.pj_ll)
    LinearLayout pjLl;
    @BindView(R.id.dtjqText)
    TextView dtjqText;
    @BindView(R.id.dtjq_image)
    ImageView dtjqImage;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;

    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.ll_play)
    LinearLayout llPlay;
    @BindView(R.id.playWord)
    ImageView playWord;
    @BindView(R.id.ywText)
    TextView ywText;
    @BindView(R.id.questionTitle)
    TextView questionTitle;
    @BindView(R.id.save_sound)
    ImageView saveSound;
    @BindView(R.id.star1)
    ImageView star1;
    @BindView(R.id.star2)
    ImageView star2;
    @BindView(R.id.star3)
    ImageView star3;
    @BindView(R.id.star4)
    ImageView star4;
    @BindView(R.id.star5)
    ImageView star5;
    @BindView(R.id.replay)
    ImageView replay;

    /**
     * Question shown on this page, set by setCurrentProblem. It stays null until then, and most
     * methods below read it without a null check.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;

    /**
     * Makes sure the scroll listener fetches notes only once. Nothing shown resets it, so later
     * reloads come only from writeBj and giveOtherZan.
     */
    private boolean isFirstGetNotes = true;
    /**
     * Adapter for the other users' notes. initList creates it with no data, and getNoteList fills
     * it.
     */
    private BJAdapter bjAdapter;
    /**
     * Result of the latest successful notes request, or null before one arrives. showWrite uses it
     * to fill in the user's existing note, and writeBj uses it to pick the note id it sends.
     */
    private NotesInfo currentNoteInfo;
    /**
     * Zero-based index of the question. initText shows it plus one.
     */
    private int currentPosition;


    @Override
    public int getRootViewId() {
        return R.layout.test_p2_history_fragment;
    }

    /**
     * Binds the ButterKnife fields to the view the base class inflates. Every field access below
     * depends on this binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }

    /**
     * Fills the page only when a question has already been set. The casts assume the host is
     * IconHistoryP2Detailctivity. notifyYw runs after notifyFy, so notifyYw's choice for fyRe is
     * the one that stays.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView unregisters the page, so a view made again registers it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // When currentProblem is still null, the page stays empty, and nothing shown fills it in
        // later.
        if (currentProblem != null) {
            initText();
            notifyFy();
            notifyYw();
            initJx();
            changeSize(((IconHistoryP2Detailctivity) getActivity()).dimension);
        }
    }

    /**
     * Builds the notes list and the scroll listener, then colours the page for the current theme.
     */
    @Override
    public void setViews() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        initList();
        initView(MyApplication.getInstance().isDarkTheme());
    }




    @Override
    public void initData() {

    }

    /**
     * Pairs with the registration in onViewCreated, so a page whose view is destroyed gets no more
     * events.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
    /**
     * Scales the base sizes of 15 sp and 14 sp by the shared factor. For example, a dimension of
     * 1.2 gives 18 sp for the question and note text and 16.8 sp for myBjText and dtjqText. It
     * returns early while the views are unbound.
     */
    private void changeSize(double dimension){
        if(webview==null){return;}
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0 * dimension));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0 * dimension));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14.0 * dimension));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0 * dimension));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0 * dimension));
        dtjqText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14.0 * dimension));

    }
    /**
     * Handles events on the main thread at priority 100. Each state is tested on its own, so one
     * event triggers only its own branch. For NOTIFYSIZE, the poster has to put a Double in the
     * message, or the cast throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        if(event.getState()==EventBuss.NOTIFYSIZE){
            changeSize((Double)event.getMessage());
        }
        if (event.getState() == EventBuss.NOTIFYFY) {
            notifyFy();
        }
        if (event.getState() == EventBuss.NOTIFYYW) {
            notifyYw();

        }
        // Resets the play button to its idle icon.
        if(event.getState()==EventBuss.NOTIFY_CHANGE_ITEM){
            if(play==null){return;}
            play.setBackgroundResource(R.drawable.sound_animal4);
        }
    }

    /**
     * The translation controls show only when isOnEn is "1". In that case the fyRe panel opens
     * only when fyStart and ywStart are both on and the English title has text, and in every other
     * case the panel is GONE.
     */
    private void notifyFy(){
        if(TextUtils.equals(currentProblem.getIsOnEn(),"1")) {
            if(fyText==null||getActivity()==null){return;}
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            // Shows the fy_off icon while the translation is on and fy_on while it is off.
            if (((IconHistoryP2Detailctivity) getActivity()).fyStart) {
                fyButton.setBackgroundResource(R.mipmap.fy_off);
                if(((IconHistoryP2Detailctivity) getActivity()).ywStart&&!TextUtils.isEmpty(currentProblem.getTitleEn())) {
                    fyRe.setVisibility(View.VISIBLE);
                }
                else
                {
                    fyRe.setVisibility(View.GONE);
                }
            } else {
                fyButton.setBackgroundResource(R.mipmap.fy_on);
                fyRe.setVisibility(View.GONE);
            }
        }
        else
        {
            fyText.setVisibility(View.INVISIBLE);
            fyRe.setVisibility(View.GONE);
            fyButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * When ywStart is on, this shows the question text, hides headImage, and shows fyRe only if
     * fyStart is also on and the English title has text. When ywStart is off, it hides the text,
     * shows headImage and makes fyRe INVISIBLE. Inside each branch the ternaries always resolve to
     * that branch's own value.
     */
    private void notifyYw(){
        if(getActivity()==null){return;}
        if (((IconHistoryP2Detailctivity) getActivity()).ywStart) {
            webview.setVisibility(((IconHistoryP2Detailctivity) getActivity()).ywStart ? View.VISIBLE : View.INVISIBLE);
            ywButton.setBackgroundResource(R.mipmap.fy_off);
            headImage.setVisibility(View.INVISIBLE);

            if(((IconHistoryP2Detailctivity) getActivity()).fyStart&&!TextUtils.isEmpty(currentProblem.getTitleEn())) {
                fyRe.setVisibility(View.VISIBLE);
            }
            else
            {
                fyRe.setVisibility(View.INVISIBLE);
            }
        } else {
            fyRe.setVisibility(((IconHistoryP2Detailctivity) getActivity()).ywStart ? View.VISIBLE : View.INVISIBLE);
            webview.setVisibility(((IconHistoryP2Detailctivity) getActivity()).ywStart ? View.VISIBLE : View.INVISIBLE);
            ywButton.setBackgroundResource(R.mipmap.fy_on);
            headImage.setVisibility(View.VISIBLE);
            fyRe.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Sets up a one-column vertical list of notes. Tapping a row casts the item to NotesBean and
     * likes that note.
     */
    private void initList() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        bjAdapter = new BJAdapter(getActivity(),null);
        allRecyclerview.setAdapter(bjAdapter);
        // A span count of 1 makes the staggered grid a single column.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1/*int spanCount:布局中显示的列数*/, LinearLayoutManager.VERTICAL/*递增方向，垂直或者水平*/);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int type, Object item) {
                NotesBean bean = (NotesBean) item;
                giveOtherZan(bean);
            }

            @Override
            public void onItemClick(int type, Object item, Object item2) {

            }
        });

        // Scroll changes arrive often. The flag lets only the first one that finds the view able
        // to pull up start the notes request.
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {

                if (scrollView.isCanPullUp() && isFirstGetNotes) {
                    isFirstGetNotes = false;
                    getNoteList();
                }
            }
        });
    }

    /**
     * The title joins "Question" and the position without a space, so position 0 shows
     * "Question1". The replay icon depends on whether ext_option has text, and ext_option is also
     * the audio URL the replay button plays.
     */
    private void initText() {

        questionTitle.setText("Question" + (currentPosition + 1));
        // Both question fields show the title text after RSADataUtils.signData has processed it.
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
        if(TextUtils.isEmpty(currentProblem.getExt_option()))
        {
            replay.setBackgroundResource(R.mipmap.icon_lx_no_repaly);
        }
        else
        {
            replay.setBackgroundResource(R.mipmap.icon_lx_replay);
        }

    }

    /**
     * Chooses between two sets of text colours and backgrounds for the dark and the light theme.
     * setViews calls it once with the app's current theme.
     */
    private void initView(boolean isDark) {
        if (isDark) {
            questionTitle.setTextColor(getResources().getColor(R.color.searchhead));
            fyText.setTextColor(getResources().getColor(R.color.searchhead));
            ywText.setTextColor(getResources().getColor(R.color.searchhead));
            dtjqText.setTextColor(getResources().getColor(R.color.searchhead));
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            webviewEn.setTextColor(getResources().getColor(R.color.searchhead));
            usBj.setTextColor(getResources().getColor(R.color.searchhead));
            myBjText.setTextColor(getResources().getColor(R.color.searchhead));
            fyRe.setBackgroundResource(R.drawable.corner97);
            mybjLL.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            bjLl.setBackgroundResource(R.drawable.corner97);
            jxLl.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            ll.setBackgroundResource(R.color.text_black);
        }
        else
        {
            dtjqText.setTextColor(getResources().getColor(R.color.dark));
            questionTitle.setTextColor(getResources().getColor(R.color.dark));
            fyText.setTextColor(getResources().getColor(R.color.dark));
            ywText.setTextColor(getResources().getColor(R.color.dark));
            webview.setTextColor(getResources().getColor(R.color.dark));
            webviewEn.setTextColor(getResources().getColor(R.color.dark));
            usBj.setTextColor(getResources().getColor(R.color.dark));
            usBj.setTextColor(getResources().getColor(R.color.dark));
            myBjText.setTextColor(getResources().getColor(R.color.dark));
            fyRe.setBackgroundResource(R.drawable.corner13);
            addressLL.setBackgroundResource(R.drawable.corner33);
            jxLl.setBackgroundResource(R.drawable.corner33);
            bjLl.setBackgroundResource(R.drawable.corner33);
            addressLL.setBackgroundResource(R.drawable.corner33);
            mybjLL.setBackgroundResource(R.drawable.corner13);
            ll.setBackgroundResource(R.color.line_color);
        }
    }

    /**
     * Hides the explanation block only when both the teacher's text and the teacher's image are
     * empty. An empty text leaves a blank gap (INVISIBLE), but an empty image takes no space
     * (GONE).
     */
    private void initJx() {
        bjLl.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(currentProblem.getTeacherContent()) && TextUtils.isEmpty(currentProblem.getThumbTeacher())) {
            jxLl.setVisibility(View.GONE);
        } else {
            jxLl.setVisibility(View.VISIBLE);
        }

        dtjqText.setText(currentProblem.getTeacherContent());
        dtjqText.setVisibility(TextUtils.isEmpty(currentProblem.getTeacherContent()) ? View.INVISIBLE : View.VISIBLE);

        dtjqImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.GONE : View.VISIBLE);
        // The request runs even when the image URL is empty. logo_sim is used as both the
        // placeholder and the error image.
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
                        // Sizes the view to the image's aspect ratio at the view's current width.
                        // For example, a 300px inner width and an 600x400 image give a scale of
                        // 0.5 and a height of 200px plus padding. A view that is not laid out yet
                        // is sized once the first layout gives it a width. Returning false lets
                        // Glide still set the drawable.
                        if(dtjqImage==null){return false;}
                        // FIT_XY stretches the drawable to the view's bounds, so it fills exactly
                        // the height computed below.
                        if (dtjqImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            dtjqImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        if (ImageUtil.waitForWidth(dtjqImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = dtjqImage.getLayoutParams();
                        int vw = dtjqImage.getWidth() - dtjqImage.getPaddingLeft() - dtjqImage.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale);
                        params.height = vh + dtjqImage.getPaddingTop() + dtjqImage.getPaddingBottom();
                        dtjqImage.setLayoutParams(params);
                        return false;
                    }
                }).into(dtjqImage);
    }



    /**
     * Every case reads currentProblem or the host's fields, so a question has to be set before any
     * button is tapped.
     */
    @OnClick({R.id.fy_button, R.id.yw_button, R.id.play,R.id.playWord,R.id.editBj,R.id.dtjq_image,R.id.replay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the shared flag is changed here. This page redraws through its own
            // subscription, in the same way as the other pages.
            case R.id.fy_button:
                ((IconHistoryP2Detailctivity) getActivity()).fyStart = !((IconHistoryP2Detailctivity) getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            case R.id.yw_button:
                ((IconHistoryP2Detailctivity) getActivity()).ywStart = !((IconHistoryP2Detailctivity) getActivity()).ywStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYYW));
                break;
            // Does nothing when there is no audio URL. Otherwise Mp3PlayerUtils.state picks the
            // action: states 0 and 3 load and play the URL, state 1 pauses and state 2 resumes.
            case R.id.play:
                if (TextUtils.isEmpty(currentProblem.getMp3Url())) {
                    return;
                }
                if(Mp3PlayerUtils.state==0) {
                    Mp3PlayerUtils.playOnlineMp3(getActivity(), currentProblem.getMp3Url());
                }
                else if(Mp3PlayerUtils.state==1)
                {
                    Mp3PlayerUtils.pause(R.drawable.sound_animal4,play);
                }
                else if(Mp3PlayerUtils.state==2)
                {
                    Mp3PlayerUtils.play(R.drawable.sound_animal5,play);
                }
                else if(Mp3PlayerUtils.state==3)
                {
                    Mp3PlayerUtils.playOnlineMp3(getActivity(), currentProblem.getMp3Url());
                }
                // The callbacks are set again on every tap, even on a pause tap. They switch the
                // play icon to sound_animal5 when the audio is ready and back to sound_animal4
                // when it finishes.
                Mp3PlayerUtils.setMp3Prepare(new Mp3Prepare() {
                    @Override
                    public void Mp3PrepareNotify() {
                        if(play==null){return;}
                        play.setBackgroundResource(R.drawable.sound_animal5);
                    }
                });
                Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
                    @Override
                    public void Mp3ComplectNotify() {
                        if(play==null){return;}
                        play.setBackgroundResource(R.drawable.sound_animal4);
                    }
                });

                break;
            // Works like play, but uses the teacher's audio and prepareAndplay, which takes both
            // drawables and the button.
            case R.id.playWord:
                if (TextUtils.isEmpty(currentProblem.getTeacherMp3())) {
                    return;
                }
                if(Mp3PlayerUtils.state==0){
                    Mp3PlayerUtils.prepareAndplay(getContext(),R.drawable.sound_animal8,R.drawable.sound_animal9,playWord,currentProblem.getTeacherMp3(),false);
                    // The button is given sound_animal8 at once, and it is started 200 ms later.
                    // The cast needs that background to be an AnimationDrawable.
                    playWord.setBackgroundResource(R.drawable.sound_animal8);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((AnimationDrawable) playWord.getBackground()).start();
                        }
                    },200);
                }
                else if(Mp3PlayerUtils.state==1)
                {
                    Mp3PlayerUtils.pause(R.drawable.sound_animal9,playWord);
                }
                else if(Mp3PlayerUtils.state==2)
                {
                    Mp3PlayerUtils.play(R.drawable.sound_animal8,playWord);
                }
                else if(Mp3PlayerUtils.state==3)
                {
                    Mp3PlayerUtils.prepareAndplay(getContext(),R.drawable.sound_animal8,R.drawable.sound_animal9,playWord,currentProblem.getTeacherMp3(),false);
                    playWord.setBackgroundResource(R.drawable.sound_animal8);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((AnimationDrawable) playWord.getBackground()).start();
                        }
                    },200);
                }
                break;
            case R.id.editBj:
                showWrite();
                break;
            case R.id.dtjq_image:
                // The enlarged view loads thumbTeacher, the same image as the thumbnail.
                showBigImage(currentProblem.getThumbTeacher());
                break;
            // Works like play, but uses the ext_option URL. The icon becomes sound_animal5 while
            // the audio plays and sound_animal6 after a pause or when it ends.
            case R.id.replay:
                if(TextUtils.isEmpty(currentProblem.getExt_option())){return;}
                if(Mp3PlayerUtils.state==0) {
                    Mp3PlayerUtils.playOnlineMp3(getActivity(), currentProblem.getExt_option());
                }
                else if(Mp3PlayerUtils.state==1)
                {
                    Mp3PlayerUtils.pause(R.drawable.sound_animal6,replay);
                }
                else if(Mp3PlayerUtils.state==2)
                {
                    Mp3PlayerUtils.play(R.drawable.sound_animal5,replay);
                }
                else if(Mp3PlayerUtils.state==3)
                {
                    Mp3PlayerUtils.playOnlineMp3(getActivity(), currentProblem.getExt_option());
                }
                Mp3PlayerUtils.setMp3Prepare(new Mp3Prepare() {
                    @Override
                    public void Mp3PrepareNotify() {
                        if(replay==null){return;}
                        replay.setBackgroundResource(R.drawable.sound_animal5);
                    }
                });
                Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
                    @Override
                    public void Mp3ComplectNotify() {
                        if(replay==null){return;}
                        replay.setBackgroundResource(R.drawable.sound_animal6);
                    }
                });
                break;
        }
    }




    /**
     * Requests the notes for the question's answerId, passing the current time.
     */
    private void getNoteList() {
        // Replies 2, 4 or 5 clear the saved user, broadcast a logout and send the user to login.
        NetUtils.getInstance().getIconNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String method, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", errorCode)) {

                }
            }

            @Override
            public void onSuccess(String msg, String method, ResultModel notesInfoResultModel) {
                // The result is stored before the view check, so showWrite and writeBj still see
                // the latest note even when the views are gone.
                currentNoteInfo = (NotesInfo) notesInfoResultModel.getModel();
                if(editBj==null){return;}
                if (currentNoteInfo != null) {
                    if(bjLl!=null) {
                        bjLl.setVisibility(View.VISIBLE);
                    }
                    NotesInfo.MyNotesBean myNotesBean = currentNoteInfo.getMyNotes();
                    List<NotesBean> notesBeans = currentNoteInfo.getNotes();
                    // A saved note with text shows the edit icon, the note and its like count.
                    // Without one, the write icon shows and the note block is hidden.
                    if (myNotesBean != null&&!TextUtils.isEmpty(myNotesBean.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotesBean.getContent());
                        num.setText(myNotesBean.getZan());
                        // An isStatus of "1" adds the jiao drawable to the left of bjText. Any
                        // other value removes it.
                        if (TextUtils.equals(myNotesBean.getIsStatus(), "1")) {
                            setDrawableLeft(bjText,R.mipmap.jiao,true);
                        } else {
                            setDrawableLeft(bjText,R.mipmap.jiao,false);
                        }
                    } else {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    }
                    if (notesBeans != null && notesBeans.size() > 0) {
                        allBjLl.setVisibility(View.VISIBLE);
                        // Each reload after writing a note or liking one replaces the list.
                        bjAdapter.appendAll(notesBeans);
                    } else {
                        allBjLl.setVisibility(View.GONE);
                    }

                }
            }


        }, NotesInfo.class);
    }






    /**
     * Opens a zoomable copy of the image, up to 10x, in a popup centred over the page, and dims
     * the window to alpha 0.1 while it is open. The window returns to full alpha when the popup
     * closes, and tapping the image closes it.
     */
    private void showBigImage(String url) {
        //设置contentView
        View contentView = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView textView = (PhotoView) contentView.findViewById(R.id.image);
        textView.enable();
        textView.setMaxScale(10);
        Glide.with(getContext()).load(url).error(R.mipmap.logo_sim).into(textView);

        final PopupWindow popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置动画
        popWindow.setAnimationStyle(R.style.Animation_Center);
        // 设置可触
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        // 设置一个透明的背景，不然无法实现点击弹框外，弹框消失
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // 设置PopupWindow以外部分的背景颜色  有一种变暗的效果
        backgroundAlpha(0.1f);
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
    }

    /**
     * Opens the note editor from the bottom and dims the window to alpha 0.25. If the user already
     * has a note, its text is filled in with the cursor at the end.
     */
    private void showWrite() {
        //设置contentView
        View contentView = View.inflate(getContext(), R.layout.write_bj, null);
        EditText mEditContent = (EditText) contentView.findViewById(R.id.edit);
        TextView mMsgNumTv = (TextView) contentView.findViewById(R.id.num);
        TextView sure = (TextView) contentView.findViewById(R.id.yes);
        TextView no = (TextView) contentView.findViewById(R.id.no);
        // This local ll shadows the field. The popup is anchored to the field through this.ll.
        RelativeLayout ll = (RelativeLayout) contentView.findViewById(R.id.ll);
        if(MyApplication.getInstance().isDarkTheme()){
            ll.setBackgroundResource(R.drawable.corner100);
        }
        else
        {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        if(currentNoteInfo!=null&&currentNoteInfo.getMyNotes()!=null&&!TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent()))
        {
            mEditContent.setText(currentNoteInfo.getMyNotes().getContent());
            mEditContent.setSelection(mEditContent.getText().toString().length());
            // The counter shows 200 minus the current length. For example, a 35-character note
            // shows 剩余165字.
            mMsgNumTv.setText("剩余"+(200-mEditContent.getText().toString().length())+"字");
        }
        final PopupWindow popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置动画
        popWindow.setAnimationStyle(R.style.Animation_Bottom);
        // 设置可触
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        // 设置一个透明的背景，不然无法实现点击弹框外，弹框消失
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置Popwindow显示位置（从底部弹出）
        popWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        // 设置PopupWindow以外部分的背景颜色  有一种变暗的效果
        backgroundAlpha(0.25f);
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        mEditContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEditContent.setCursorVisible(true);// 再次点击显示光标
            }
        });
        mEditContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the same counter on every edit, using the same 200-based arithmetic.
                mMsgNumTv.setText("剩余"+(200-s.length())+"字");
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input that is empty after trimming shows a toast and keeps the editor open.
                // Otherwise the editor closes and the trimmed text is sent.
                if (TextUtils.isEmpty(mEditContent.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(),"请输入您的笔记");
                } else {
                    popWindow.dismiss();
                    writeBj(mEditContent.getText().toString().trim());
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });

    }

    /**
     * Sends "0" as the note id when no note of the user has been loaded, and the loaded note's id
     * otherwise. Success ignores the response body and reloads the notes.
     */
    private void writeBj(String content) {
        NetUtils.getInstance().writeIcon(currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId(),"", content,DateUtil.getCurrentTime(),
                new NetCallBack() {
                    // Handles failures in the same way as getNoteList: it shows the message, and
                    // replies 2, 4 or 5 log the user out.
                    @Override
                    public void onFail(String errorCode, String method, String message) {
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.showToast(getContext(), message);
                        }
                        if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        } else if (TextUtils.equals("404", errorCode)) {

                        }
                    }

                    @Override
                    public void onSuccess(String msg, String method, ResultModel lxAnswerInfoResultModel) {
                        getNoteList();
                    }


                }, LXAnswerInfo.class);

    }






    private void giveOtherZan(NotesBean bean) {

        // Likes the chosen note, then reloads the list, whose rows appendAll replaces.
        NetUtils.getInstance().zanIcon(currentProblem.getAnswerId(), bean.getNoteId(),DateUtil.getCurrentTime(),
                new NetCallBack() {
                    // Handles failures in the same way as getNoteList.
                    @Override
                    public void onFail(String errorCode, String method, String message) {
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.showToast(getContext(), message);
                        }
                        if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        } else if (TextUtils.equals("404", errorCode)) {

                        }
                    }

                    @Override
                    public void onSuccess(String msg, String method, ResultModel lxAnswerInfoResultModel) {
                        getNoteList();
                    }


                }, LXAnswerInfo.class);

    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so they are set first. A left edge of
     * -5 moves the icon 5 px left: a 40x40 drawable gets bounds (-5,0,40,40). When isTrue is
     * false, the left drawable is removed, and the other three sides are always cleared.
     */
    private void setDrawableLeft(TextView textView, int id, boolean isTrue) {
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(isTrue ? drawable : null, null, null, null);
    }

    /**
     * Has to be called before the view is created so that onViewCreated can fill the page. The
     * position is zero-based.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem,int position) {
        this.currentProblem = currentProblem;
        this.currentPosition = position;
    }

    /**
     * Changes the alpha of the host activity's whole window. The popups pass 0.1 or 0.25 when they
     * open and 1 when they close. The activity has to be attached, because getActivity is used
     * without a check.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }


}
