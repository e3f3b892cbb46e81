/*
 * Shows one P3 history question inside IconHistoryP3Detailctivity: the question text and its
 * English version, a reference answer, a teacher tip with an image, several audio buttons and a
 * notes section. The activity holds the shared flags fyStart and ywStart and the text-size factor
 * dimension. The buttons here flip those flags and post EventBus events, and every registered
 * subscriber, this fragment included, handles them in onDataSynEvent to refresh visibility or text
 * size. setCurrentProblem must run before the view is created, because onViewCreated fills the
 * content from it. Notes load on the first scroll to the bottom and reload after a like or a
 * write; currentNoteInfo from the latest load feeds the editor and the write request.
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
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment for one question page; its content comes from setCurrentProblem, and every cast of
 * getActivity() assumes the host is IconHistoryP3Detailctivity.
 */
public class IconHistoryP3DetailFragment extends BaseFragment {

    @BindView(R.id.bj_ll)
    LinearLayout bjLl;

    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.ckWebviewLL)
    LinearLayout ckWebviewLL;//参考答案
    @BindView(R.id.playCkWebviewWord)
    ImageView playCkWebviewWord;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.ll)
    LinearLayout ll;

    @BindView(R.id.questionTitle)
    TextView questionTitle;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.ckWebview)
    TextView ckWebview;//参考答案
    @BindView(R.id.ywText)
    TextView ywText;
    @BindView(R.id.yw_button)
    ImageView ywButton;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.headImage)
    ImageView headImage;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.desText)
    TextView desText;
    @BindView(R.id.replay)
    ImageView replay;//学生自己录音
    @BindView(R.id.playWord)
    ImageView playWord;//播放老师发音
    @BindView(R.id.save_sound)
    ImageView saveSound;

    @BindView(R.id.dtjqText)
    TextView dtjqText;
    @BindView(R.id.dtjq_image)
    ImageView dtjqImage;
    @BindView(R.id.ckWebviewEn)
    TextView ckWebviewEn;


    @BindView(R.id.ll_play)
    LinearLayout llPlay;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;


    /**
     * Question shown on this page, handed in by setCurrentProblem and read by almost every method
     * without a null check, except in onViewCreated.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Zero-based index of the question, used only to build the visible title, so 0 shows as
     * "Question1".
     */
    private int currentPosition;

    /**
     * Stays true until the first scroll that reaches the bottom, so the scroll listener fetches
     * the notes only once; later reloads come from the like and write callbacks.
     */
    private boolean isFirstGetNotes = true;
    /**
     * Adapter for the other users' notes, created empty in initList and filled by getNoteList.
     */
    private BJAdapter bjAdapter;
    /**
     * Latest notes result from getNoteList; showWrite uses it to prefill the editor and writeBj
     * uses it to choose the note id it sends.
     */
    private NotesInfo currentNoteInfo;

    /**
     * Must be called before the fragment's view is created, since onViewCreated only fills the
     * page when currentProblem is non-null.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, int positon) {
        this.currentProblem = currentProblem;
        this.currentPosition = positon;
    }

    /**
     * Applies the dark or light palette: dark mode uses searchhead text over the corner95/corner97
     * backgrounds, light mode uses dark text over corner13/corner33, and the root ll gets a plain
     * colour in each case.
     */
    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
            questionTitle.setTextColor(getResources().getColor(R.color.searchhead));
            fyText.setTextColor(getResources().getColor(R.color.searchhead));
            ywText.setTextColor(getResources().getColor(R.color.searchhead));
            dtjqText.setTextColor(getResources().getColor(R.color.searchhead));
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            webviewEn.setTextColor(getResources().getColor(R.color.searchhead));
            usBj.setTextColor(getResources().getColor(R.color.searchhead));
            desText.setTextColor(getResources().getColor(R.color.searchhead));
            myBjText.setTextColor(getResources().getColor(R.color.searchhead));
            ckWebview.setTextColor(getResources().getColor(R.color.searchhead));
            ckWebviewEn.setTextColor(getResources().getColor(R.color.searchhead));

            // The English boxes get one shape and the section containers another, so the
            // translated text stands apart from its section.
            ckWebviewEn.setBackgroundResource(R.drawable.corner95);
            webviewEn.setBackgroundResource(R.drawable.corner95);
            mybjLL.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            bjLl.setBackgroundResource(R.drawable.corner97);
            jxLl.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            ll.setBackgroundResource(R.color.text_black);
        } else {
            desText.setTextColor(getResources().getColor(R.color.dark));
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
     * Fills the static text of the page from currentProblem; visibility is left to notifyFy and
     * notifyYw, which run after this in onViewCreated.
     */
    private void initText() {
        // The title counts from one: position 2 shows "Question3".
        questionTitle.setText("Question" + (currentPosition + 1));

        // Both titles pass through RSADataUtils.signData before display, while the answer texts
        // below are shown as they arrive.
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
        ckWebview.setText(currentProblem.getP3AnswerCn());
        ckWebviewEn.setText(currentProblem.getP3AnswerEn());
        desText.setText(currentProblem.getChapterContent());

        // The replay icon reflects whether the student's own recording exists: sound_animal11 when
        // getExt_option is empty, sound_animal10 when it has a value.
        if (TextUtils.isEmpty(currentProblem.getExt_option())) {
            replay.setBackgroundResource(R.drawable.sound_animal11);
        } else {
            replay.setBackgroundResource(R.drawable.sound_animal10);
        }
    }

    /**
     * Scales the text views by the given factor from a base of 15 sp or 14 sp; for example, a
     * factor of 1.2 gives 18 sp and 16.8 sp.
     */
    private void changeSize(double size) {
        // The size event can arrive before the views are bound, so a null webview means there is
        // nothing to resize yet.
        if (webview == null) return;
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * size));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        dtjqText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * size));
        ckWebviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        ckWebview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
    }

    /**
     * Applies the translation flag fyStart; the toggle is only shown when the question's getIsOnEn
     * is "1", otherwise it is hidden but keeps its space.
     */
    private void notifyFy() {
        // Only the value "1" counts as having an English version; null or any other value takes
        // the else branch.
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            if (fyText == null || getActivity() == null) return;
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);

            // An English line appears only when fyStart and ywStart are both true and its own
            // English text is non-empty, so hiding the original also hides the translation.
            if (((IconHistoryP3Detailctivity) getActivity()).fyStart) {
                if (((IconHistoryP3Detailctivity) getActivity()).ywStart && !TextUtils.isEmpty(currentProblem.getTitleEn())) {
                    webviewEn.setVisibility(View.VISIBLE);
                } else {
                    webviewEn.setVisibility(View.GONE);
                }
                if (((IconHistoryP3Detailctivity) getActivity()).ywStart && !TextUtils.isEmpty(currentProblem.getP3AnswerEn())) {
                    ckWebviewEn.setVisibility(View.VISIBLE);
                } else {
                    ckWebviewEn.setVisibility(View.GONE);
                }
                // The button shows fy_off while the flag is on and fy_on while it is off, and
                // notifyYw uses the same pair for its button.
                fyButton.setBackgroundResource(R.mipmap.fy_off);
            } else {
                ckWebviewEn.setVisibility(View.GONE);
                webviewEn.setVisibility(View.GONE);
                fyButton.setBackgroundResource(R.mipmap.fy_on);
            }
        } else {
            // INVISIBLE rather than GONE keeps the header row the same height as on questions that
            // do have a translation.
            fyText.setVisibility(View.INVISIBLE);
            fyButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Applies the flag ywStart, which switches between the text view of the question and the
     * picture headImage.
     */
    private void notifyYw() {
        if (getActivity() == null) return;
        // When the flag is on, each part is shown only if it has content, so an empty reference
        // answer or an absent answer audio never leaves an empty box or a dead button.
        if (((IconHistoryP3Detailctivity) getActivity()).ywStart) {
            playCkWebviewWord.setVisibility(TextUtils.isEmpty(currentProblem.getP3AnswerMp3()) ? View.GONE : View.VISIBLE);
            ckWebviewLL.setVisibility(TextUtils.isEmpty(currentProblem.getP3AnswerCn()) ? View.GONE : View.VISIBLE);
            // An empty title uses INVISIBLE, not GONE, so the layout below it keeps its position.
            webview.setVisibility(TextUtils.isEmpty(currentProblem.getTitle()) ? View.INVISIBLE : View.VISIBLE);
            ywButton.setBackgroundResource(R.mipmap.fy_off);
            // The text and headImage take turns: headImage is hidden while the text shows and
            // shown again in the else branch.
            headImage.setVisibility(View.INVISIBLE);

            // This repeats the rule from notifyFy, so the English lines end up the same whichever
            // of the two flags changed last.
            if (((IconHistoryP3Detailctivity) getActivity()).fyStart && !TextUtils.isEmpty(currentProblem.getTitleEn()))
                webviewEn.setVisibility(View.VISIBLE);
            else webviewEn.setVisibility(View.GONE);
            if (((IconHistoryP3Detailctivity) getActivity()).fyStart && !TextUtils.isEmpty(currentProblem.getP3AnswerEn()))
                ckWebviewEn.setVisibility(View.VISIBLE);
            else ckWebviewEn.setVisibility(View.GONE);
        } else {
            // With the flag off, every text part is hidden at once, whatever fyStart says.
            ckWebviewLL.setVisibility(View.GONE);
            webviewEn.setVisibility(View.GONE);
            ckWebviewEn.setVisibility(View.GONE);
            webview.setVisibility(View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_on);
            headImage.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // BaseFragment builds the view, and ButterKnife.bind must follow so that the @BindView
        // fields point into that view before anything else uses them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);


        return view;
    }

    /**
     * Runs on the main thread because every branch touches views; priority 100 orders this
     * subscriber ahead of lower-priority subscribers of the same event.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        // The size event carries its factor as a Double in the message, and the cast fails if
        // another type is sent.
        if (event.getState() == EventBuss.NOTIFYSIZE)
            changeSize((Double) event.getMessage());
        if (event.getState() == EventBuss.NOTIFYFY)
            notifyFy();
        if (event.getState() == EventBuss.NOTIFYYW)
            notifyYw();
        // The item-change event puts the play icon back to its idle sound_animal4 frame, and the
        // null check covers events that arrive after the views are gone.
        if (event.getState() == EventBuss.NOTIFY_CHANGE_ITEM) {
            if (play == null) return;
            play.setBackgroundResource(R.drawable.sound_animal4);
            return;
        }
    }

    /**
     * One click handler for all the buttons; the flag toggles post events, and the audio buttons
     * branch on the shared static Mp3PlayerUtils.state.
     */
    @OnClick({R.id.fy_button, R.id.yw_button, R.id.play, R.id.editBj, R.id.replay,R.id.playWord,R.id.playCkWebviewWord,R.id.ckWebview,R.id.dtjq_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Flips the shared flag on the activity and then broadcasts, so each fragment
            // registered on EventBus re-applies it through notifyFy rather than this click
            // updating the views directly.
            case R.id.fy_button:
                ((IconHistoryP3Detailctivity) getActivity()).fyStart = !((IconHistoryP3Detailctivity) getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            // Same pattern for ywStart: flip on the activity, then let notifyYw run in every
            // subscriber.
            case R.id.yw_button:
                ((IconHistoryP3Detailctivity) getActivity()).ywStart = !((IconHistoryP3Detailctivity) getActivity()).ywStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYYW));
                break;

            case R.id.play:
                // States 0 and 3 both start the question audio from getMp3Url, state 1 calls pause
                // and state 2 calls play, each with the icon to show afterwards.
                if(Mp3PlayerUtils.state==0){
                    Mp3PlayerUtils.playOnlineMp3(getActivity(), currentProblem.getMp3Url());
                }else if(Mp3PlayerUtils.state==1){
                    Mp3PlayerUtils.pause(R.drawable.sound_animal4, play);
                }else if(Mp3PlayerUtils.state==2){
                    Mp3PlayerUtils.play(R.drawable.sound_animal5, play);
                }else if(Mp3PlayerUtils.state==3){
                    Mp3PlayerUtils.playOnlineMp3(getActivity(), currentProblem.getMp3Url());
                }
                // The prepare and completion listeners are set again on each click, after the play
                // or pause call, so they point at this fragment's play icon and not another
                // page's.
                Mp3PlayerUtils.setMp3Prepare(new Mp3Prepare() {
                    @Override
                    public void Mp3PrepareNotify() {
                        if (play == null) return;
                        play.setBackgroundResource(R.drawable.sound_animal5);
                    }
                });
                // When playback completes the icon is put back to the idle sound_animal4 frame.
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
            // Tapping the reference-answer text plays its audio straight away, without the state
            // check used by the other audio buttons; an empty URL does nothing.
            case R.id.ckWebview:
                if(TextUtils.isEmpty(currentProblem.getP3AnswerMp3())){
                    return;
                }else {
                    Mp3PlayerUtils.playOnlineMp3(getActivity(), currentProblem.getP3AnswerMp3());
                }
                break;
            // Plays the student's own recording held in getExt_option.
            case R.id.replay:
                // With no recording, a toast is shown and nothing is played, matching the
                // sound_animal11 icon set in initText.
                if(TextUtils.isEmpty(currentProblem.getExt_option())){
                    ToastUtil.showToast(getContext(),"\u70b9\u51fb\u5f55\u97f3\u6309\u94ae\uff0c\u53d1\u97f3\u6d4b\u8bc4");
                    return;
                }

                // States 0 and 3 prepare and play the recording, set the sound_animal5 frames and
                // start that animation 200 ms later; the cast in the Runnable requires the
                // background at that moment to be an AnimationDrawable.
                if(Mp3PlayerUtils.state==0){
                    Mp3PlayerUtils.prepareAndplayNoSign(getContext(), R.drawable.sound_animal5,R.drawable.sound_animal10, replay, currentProblem.getExt_option(),false);
                    replay.setBackgroundResource(R.drawable.sound_animal5);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AnimationDrawable anim = (AnimationDrawable) replay.getBackground();
                            anim.start();
                        }
                    }, 200);
                }else if(Mp3PlayerUtils.state==1){
                    // Pausing shows the idle sound_animal10 icon, and play in state 2 goes back to
                    // the animated sound_animal5.
                    Mp3PlayerUtils.pause(R.drawable.sound_animal10, replay);
                }else if(Mp3PlayerUtils.state==2){
                    Mp3PlayerUtils.play(R.drawable.sound_animal5, replay);
                }else if(Mp3PlayerUtils.state==3){
                    Mp3PlayerUtils.prepareAndplayNoSign(getContext(), R.drawable.sound_animal5,R.drawable.sound_animal10, replay, currentProblem.getExt_option(),false);
                    replay.setBackgroundResource(R.drawable.sound_animal5);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AnimationDrawable anim = (AnimationDrawable) replay.getBackground();
                            anim.start();
                        }
                    }, 200);
                }
                break;
            // Plays the teacher's audio from getTeacherMp3, using the sound_animal8 and
            // sound_animal9 pair for the playing and idle icons.
            case R.id.playWord:
                // An empty teacher audio URL makes the button do nothing, with no message.
                if(TextUtils.isEmpty(currentProblem.getTeacherMp3())){
                    return;
                }
                if(Mp3PlayerUtils.state==0){
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal8,R.drawable.sound_animal9, playWord, currentProblem.getTeacherMp3(),false);
                    playWord.setBackgroundResource(R.drawable.sound_animal8);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AnimationDrawable anim = (AnimationDrawable) playWord.getBackground();
                            anim.start();
                        }
                    }, 200);
                }else if(Mp3PlayerUtils.state==1){
                    Mp3PlayerUtils.pause(R.drawable.sound_animal9, playWord);
                }else if(Mp3PlayerUtils.state==2){
                    Mp3PlayerUtils.play(R.drawable.sound_animal8, playWord);
                }else if(Mp3PlayerUtils.state==3){
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal8,R.drawable.sound_animal9, playWord, currentProblem.getTeacherMp3(),false);
                    playWord.setBackgroundResource(R.drawable.sound_animal8);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AnimationDrawable anim = (AnimationDrawable) playWord.getBackground();
                            anim.start();
                        }
                    }, 200);
                }
                break;
            // Same state handling as playWord, but for the reference-answer audio from
            // getP3AnswerMp3 and the icon next to the answer.
            case R.id.playCkWebviewWord:
                if(TextUtils.isEmpty(currentProblem.getP3AnswerMp3())){
                    return;
                }

                if(Mp3PlayerUtils.state==0){
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal8,R.drawable.sound_animal9, playCkWebviewWord, currentProblem.getP3AnswerMp3(),false);
                    playCkWebviewWord.setBackgroundResource(R.drawable.sound_animal8);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AnimationDrawable anim = (AnimationDrawable) playCkWebviewWord.getBackground();
                            anim.start();
                        }
                    }, 200);
                }else if(Mp3PlayerUtils.state==1){
                    Mp3PlayerUtils.pause(R.drawable.sound_animal9, playCkWebviewWord);
                }else if(Mp3PlayerUtils.state==2){
                    Mp3PlayerUtils.play(R.drawable.sound_animal8, playCkWebviewWord);
                }else if(Mp3PlayerUtils.state==3){
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal8,R.drawable.sound_animal9, playCkWebviewWord, currentProblem.getP3AnswerMp3(),false);
                    playCkWebviewWord.setBackgroundResource(R.drawable.sound_animal8);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AnimationDrawable anim = (AnimationDrawable) playCkWebviewWord.getBackground();
                            anim.start();
                        }
                    }, 200);
                }
                break;
            case R.id.dtjq_image:
                // The image URL comes from getThumbTeacher, the same source as the thumbnail
                // shown in initJx.
                showBigImage(currentProblem.getThumbTeacher());
                break;
        }
    }

    /**
     * 点击图片放大
     **/
    private void showBigImage(String url) {
        // Shows the given image full width in a zoomable PhotoView inside a centred popup, and
        // dims the window behind it until the popup closes.
        View contentView = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView bigimage = (PhotoView) contentView.findViewById(R.id.image);
        // PhotoView zooms only after enable(); setMaxScale(10) allows up to ten times the fitted
        // size.
        bigimage.enable();
        bigimage.setMaxScale(10);
        // A failed or empty URL shows the logo_sim picture instead of leaving the popup blank.
        Glide.with(getContext()).load(url).error(R.mipmap.logo_sim).into(bigimage);
        // The popup is as wide as the screen and as tall as the picture, centred over the root ll.
        final PopupWindow popup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setAnimationStyle(R.style.Animation_Center);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // A non-null background drawable together with setOutsideTouchable lets a touch outside
        // the popup close it.
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dimming to 0.1 darkens the page behind the picture, and the dismiss listener below
        // restores full alpha however the popup closes.
        backgroundAlpha(0.1f);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // A tap on the picture also closes it, so the user has a way out besides touching outside.
        bigimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window between 0.0 and 1.0; it reads getActivity()
     * without a check, so it must run while the fragment is attached.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 动态去设置TextView的左边图片
     */
    private void setDrawableLeft(TextView textView, int id, boolean isShow) {
        // Shows or removes a left-hand icon on a TextView.
        Drawable drawableRight = getResources().getDrawable(id);
        // setCompoundDrawables draws only with bounds set by hand; the left edge of -5 shifts the
        // icon five pixels left of where it would normally sit.
        drawableRight.setBounds(-5, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        // Passing null for the other three sides means any top, right or bottom drawable on the
        // view is cleared too.
        textView.setCompoundDrawables(isShow ? drawableRight : null, null, null, null);
    }

    @Override
    public void setViews() {
        // The list lives inside the scroll view, so nested scrolling is turned off and the outer
        // view does all the scrolling.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        // Registers for EventBus only if not already registered, since registering the same
        // subscriber twice makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        initList();
        // The theme is read from the application at setup, so a theme change shows only once the
        // view is created again.
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setViews registers only for the first view; onDestroyView unregisters, so a view made
        // again registers here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Content is filled only when setCurrentProblem has run; the order matters, since initText
        // sets the text before notifyFy and notifyYw decide visibility.
        if (currentProblem != null) {
            initText();
            notifyFy();
            notifyYw();
            initJx();
            // Takes the current size factor from the activity, so a page created after a size
            // change starts at the same size as the others.
            changeSize(((IconHistoryP3Detailctivity) getActivity()).dimension);
        }
    }

    /**
     * Builds the teacher-tip section: its text from getTeacherContent and an image from
     * getThumbTeacher whose height follows the picture's aspect ratio.
     */
    private void initJx() {
        bjLl.setVisibility(View.VISIBLE);
        // The whole section is hidden only when both the tip text and the image URL are empty;
        // either one is enough to show it.
        if (TextUtils.isEmpty(currentProblem.getTeacherContent()) && TextUtils.isEmpty(currentProblem.getThumbTeacher())) {
            jxLl.setVisibility(View.GONE);
        } else {
            jxLl.setVisibility(View.VISIBLE);
        }
        dtjqText.setText(currentProblem.getTeacherContent());
        // Empty tip text uses INVISIBLE and keeps its space, while a missing image uses GONE and
        // takes no space.
        dtjqText.setVisibility(TextUtils.isEmpty(currentProblem.getTeacherContent()) == true ? View.INVISIBLE : View.VISIBLE);
        dtjqImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.GONE : View.VISIBLE);
        // logo_sim serves as both placeholder and error picture, so the image view is never empty
        // while loading or after a failure.
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                // Returning false lets Glide go on and show the error picture itself.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // The load can finish after the view is gone, so a null field ends the callback
                // without resizing.
                if (dtjqImage == null) return false;
                // FIT_XY stretches the picture to the view's bounds, which is exact once the
                // height below keeps the same aspect ratio.
                if (dtjqImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    dtjqImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                // When waitForWidth returns true, it has taken a callback that repeats this method
                // with the same arguments, so this call stops here.
                if (ImageUtil.waitForWidth(dtjqImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                    return false;
                }
                ViewGroup.LayoutParams params = dtjqImage.getLayoutParams();
                // This reads getWidth() while the image loads. A view that is not laid out yet
                // is sized once the first layout gives it a width.
                int vw = dtjqImage.getWidth() - dtjqImage.getPaddingLeft() - dtjqImage.getPaddingRight();
                // Worked example: a view 720 px wide with 10 px padding on each side gives vw =
                // 700; a picture 350 px wide gives a scale of 2.0.
                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                // Continuing the example, a picture 200 px high becomes 400 px, and 10 px top and
                // bottom padding makes a height of 420 px.
                int vh = Math.round(resource.getIntrinsicHeight() * scale) + dtjqImage.getPaddingTop() + dtjqImage.getPaddingBottom();
                params.height = vh;
                dtjqImage.setLayoutParams(params);
                // Returning false lets Glide put the drawable into the view itself after the
                // layout change.
                return false;
            }
        }).into(dtjqImage);

    }

    @Override
    public int getRootViewId() {
        return R.layout.test_p3_history_fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering with the view means no events reach this fragment while its bound views
        // are gone; onViewCreated registers again for a new view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Sets up the notes list and the scroll listener that loads it for the first time.
     */
    private void initList() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        // The adapter starts with no data and gets its notes from getNoteList.
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);

        // A staggered grid with one span lays the notes out as a single vertical column.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(manager);

        // A tap on an item in the notes list sends a like; only the two-argument callback is used.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object obj) {
                // The adapter must pass a NotesBean as the object, or this cast throws.
                NotesBean notesBean = (NotesBean) obj;
                giveOtherZan(notesBean);
            }

            @Override
            public void onItemClick(int position, Object obj1, Object obj2) {

            }
        });

        // 滚动到底部时首次加载笔记列表
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx,
                                        int oldy) {
                // The load waits until isCanPullUp is true, and the flag is cleared before the
                // request so later scroll events don't send it again.
                if (scrollView.isCanPullUp()) {
                    if (isFirstGetNotes) {
                        isFirstGetNotes = false;
                        getNoteList();
                    }
                }
            }
        });
    }

    /**
     * Sends a like for one note and, on success, reloads the notes so the list and counts show the
     * change.
     */
    private void giveOtherZan(final NotesBean notesBean) {

        // The request carries the answer id of the question, the note id and the current time from
        // DateUtil.
        NetUtils.getInstance().zanIcon(currentProblem.getAnswerId(), notesBean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errCode, String id, String msg) {
                // A non-empty server message is shown as a toast whatever the error code.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                // Codes "2", "4" and "5" clear the saved user, post LOGIN_OUT, close the activity
                // and open LoginActivity; the same handling is repeated in getNoteList and
                // writeBj.
                if (TextUtils.equals("2", errCode) || TextUtils.equals("4", errCode) || TextUtils.equals("5", errCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", errCode)) {

                }
            }

            @Override
            public void onSuccess(String successCode, String type, ResultModel result) {
                // The refreshed list is passed to appendAll, which replaces the adapter's list.
                getNoteList();
            }
        }, LXAnswerInfo.class);


    }

    /**
     * Loads this question's notes, the user's own and everyone else's, and updates both parts of
     * the notes section.
     */
    private void getNoteList() {
        NetUtils.getInstance().getIconNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errCode, String id, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                if (TextUtils.equals("2", errCode) || TextUtils.equals("4", errCode) || TextUtils.equals("5", errCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", errCode)) {

                }
            }

            @Override
            public void onSuccess(String successCode, String type, ResultModel result) {
                // The result is kept even when the views are gone, so showWrite and writeBj still
                // see the latest note.
                currentNoteInfo = (NotesInfo) result.getModel();
                // editBj stands in for all the bound views: if it is null the view has been
                // destroyed and nothing is updated.
                if (editBj == null) return;
                if (currentNoteInfo != null) {
                    if (bjLl != null) {
                        bjLl.setVisibility(View.VISIBLE);
                    }
                    // A null result leaves the section as it was, since both parts below are
                    // inside the non-null branch.
                    NotesInfo.MyNotesBean myNotesBean = currentNoteInfo.getMyNotes();
                    List<NotesBean> notesBeans = currentNoteInfo.getNotes();
                    // The user has no note when the note object is null or its content is empty:
                    // the button shows the write icon and the own-note panel is hidden.
                    if (myNotesBean == null || TextUtils.isEmpty(myNotesBean.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    } else {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotesBean.getContent());
                        num.setText(myNotesBean.getZan());
                        // An isStatus of "1" adds the jiao icon to the left of bjText; any other
                        // value removes it.
                        if (TextUtils.equals(myNotesBean.getIsStatus(), "1")) {
                            setDrawableLeft(bjText, R.mipmap.jiao, true);
                        } else {
                            setDrawableLeft(bjText, R.mipmap.jiao, false);
                        }
                    }
                    // A null or empty list of other notes hides that part and returns; otherwise
                    // the list goes to the adapter through appendAll.
                    if (null == notesBeans || notesBeans.size() <= 0) {
                        allBjLl.setVisibility(View.GONE);
                        return;
                    } else {
                        allBjLl.setVisibility(View.VISIBLE);
                        bjAdapter.appendAll(notesBeans);
                    }
                }
            }
        }, NotesInfo.class);
    }

    /**
     * 写笔记
     */
    private void showWrite() {
        // Opens the note editor as a popup at the bottom of the page, prefilled with the user's
        // own note if there is one.
        View view = View.inflate(getContext(), R.layout.write_bj, null);
        final EditText bjEdit = (EditText) view.findViewById(R.id.edit);
        final TextView numText = (TextView) view.findViewById(R.id.num);
        TextView yes = (TextView) view.findViewById(R.id.yes);
        TextView no = (TextView) view.findViewById(R.id.no);
        // This local ll is the editor's own layout and hides the field of the same name, so the
        // popup below anchors on this.ll.
        RelativeLayout ll = (RelativeLayout) view.findViewById(R.id.ll);

        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        // Only a loaded, non-empty own note fills the editor; the cursor goes to the end and the
        // counter shows 200 minus its length, so a 30-character note shows 170.
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
            bjEdit.setText(currentNoteInfo.getMyNotes().getContent());
            bjEdit.setSelection(bjEdit.getText().toString().length());
            numText.setText("\u5269\u4f59" + (200 - bjEdit.getText().toString().length()) + "\u5b57");
        }
        final PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setAnimationStyle(R.style.Animation_Bottom);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        // The popup uses the fragment's root as its anchor and slides up from the bottom of the
        // screen.
        popup.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        // The page is dimmed to 0.25 while editing, and the dismiss listener puts it back to 1.
        backgroundAlpha(0.25f);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        bjEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bjEdit.setCursorVisible(true);
            }
        });

        // Only afterTextChanged is used: it sets the counter to 200 minus the current length, so
        // 150 characters show 50.
        bjEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                numText.setText("\u5269\u4f59" + (200 - s.length()) + "\u5b57");
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Text that is empty after trimming is refused with a toast, and the popup stays
                // open for the user to keep typing.
                if (TextUtils.isEmpty(bjEdit.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "\u8bf7\u8f93\u5165\u60a8\u7684\u7b14\u8bb0");
                    return;
                }
                popup.dismiss();
                // The popup closes before the request is sent, and the trimmed text is what gets
                // saved.
                writeBj(bjEdit.getText().toString().trim());
            }
        });

        no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
    }

    /**
     * Saves the given text as the user's note for this question and reloads the notes when the
     * save succeeds.
     */
    private void writeBj(String string) {
        // The note id is "0" when no own note was loaded and the loaded note's id otherwise; the
        // answer id and chapter id come from currentProblem.
        NetUtils.getInstance().writeIcon(currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId(), "", string, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errCode, String id, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                if (TextUtils.equals("2", errCode) || TextUtils.equals("4", errCode) || TextUtils.equals("5", errCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", errCode)) {

                }
            }

            @Override
            public void onSuccess(String successCode, String type, ResultModel result) {
                // Reloading after the save puts the new text into the own-note panel and
                // currentNoteInfo, so the next edit starts from it.
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }
}
