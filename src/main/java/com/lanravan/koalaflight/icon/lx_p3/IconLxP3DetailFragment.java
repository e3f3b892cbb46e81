/*
 * Shows one radio-exchange question as a pager page and takes a spoken answer for it. The host
 * activity owns the state every page shares, reached only through the protected hooks near the
 * end: the text-size factor, the original and translation switches, the set summary, this
 * session's answered list, the pager and the values sent with each answer. A tap on record starts
 * MP3Recorder on the question's file, a second tap stops it, save_sound hands the file to send,
 * and the upload's message to handler leads to answerUp, which reports the URL, updates the host's
 * summary and may move the pager. The host drives the page through EventBus events for text size,
 * page changes and a cleared record; registration happens in setViews and lasts until onDestroy.
 * setCurrentProblem has to run before the view exists, because onViewCreated fills every view from
 * it.
 */
package com.lanravan.koalaflight.icon.lx_p3;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.BJAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.NotesBean;
import com.lanravan.koalaflight.bean.NotesInfo;
import com.lanravan.koalaflight.bean.OSStoken;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.bean.TenceTestBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.MP3Recorder;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.io.File;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One 陆空通话 (P3, radio exchange) question in IconLXp3DetailActivity's pager: the question audio and text, the user's recording
 * (record, listen back, hand in), then the reference answer and the notes. A handed-in recording
 * is uploaded through StsTokenCallback (OSS); the upload callbacks post to handler, what 1 with the
 * bean holding the uploaded URL, which is then sent as this question's answer, what 2 with an
 * error text.
 */
public class IconLxP3DetailFragment extends BaseFragment {

    /**
     * The null checks below on play, webview and editBj rely on these fields going back to null
     * when ButterKnife unbinds the view.
     */
    @BindView(R.id.stretbackscrollview)
    public StretBackScrollView stretbackscrollview;
    @BindView(R.id.fyText)
    public TextView fyText;
    @BindView(R.id.fy_button)
    public ImageView fyButton;
    @BindView(R.id.webview)
    public TextView webview;
    @BindView(R.id.webviewEn)
    public TextView webviewEn;
    @BindView(R.id.jx_ll)
    public LinearLayout jxLl;
    @BindView(R.id.editBj)
    public ImageView editBj;
    @BindView(R.id.bj_text)
    public TextView bjText;
    @BindView(R.id.myBjText)
    public TextView myBjText;
    @BindView(R.id.my_bj_ll)
    public LinearLayout myBjLl;
    @BindView(R.id.usBj)
    public TextView usBj;
    @BindView(R.id.all_recyclerview)
    public RecyclerView allRecyclerview;
    @BindView(R.id.all_bj_ll)
    public LinearLayout allBjLl;
    @BindView(R.id.bj_ll)
    public LinearLayout bjLl;
    @BindView(R.id.ll)
    public LinearLayout ll;
    @BindView(R.id.num)
    public TextView num;
    @BindView(R.id.yw_button)
    public ImageView ywButton;
    @BindView(R.id.play)
    public ImageView play;
    @BindView(R.id.ywText)
    public TextView ywText;
    @BindView(R.id.headImage)
    public ImageView headImage;
    @BindView(R.id.addressLL)
    public LinearLayout addressLL;
    @BindView(R.id.save_sound)
    public ImageView saveSound;
    @BindView(R.id.replay)
    public ImageView replay;
    @BindView(R.id.ll_play)
    public LinearLayout llPlay;
    @BindView(R.id.record)
    public ImageView record;
    @BindView(R.id.ll_record)
    public LinearLayout llRecord;
    @BindView(R.id.fytsText)
    public TextView fytsText;
    @BindView(R.id.dtjqText)
    public TextView dtjqText;
    @BindView(R.id.playWord)
    public ImageView playWord;
    @BindView(R.id.dtjq_image)
    public ImageView dtjqImage;
    @BindView(R.id.questionTitle)
    public TextView questionTitle;
    @BindView(R.id.desText)
    public TextView desText;
    @BindView(R.id.ckWebview)
    public TextView ckWebview;
    @BindView(R.id.ckWebviewEn)
    public TextView ckWebviewEn;
    @BindView(R.id.playCkWebviewWord)
    public ImageView playCkWebviewWord;
    @BindView(R.id.ckWebviewLL)
    public LinearLayout ckWebviewLL;
    @BindView(R.id.mybjLL)
    public RelativeLayout mybjLL;

    /**
     * Receives the upload result from the OSS callbacks, which may run on the SDK's threads.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        // The handler is built on the main looper, so this runs on the main thread and may touch
        // views; any what other than 1 or 2 is ignored.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // The wait dialog opened in upload stays up here; answerUp's callbacks close it.
                answerUp(((TenceTestBean) msg.obj).getAudioUrl());
            } else if (msg.what == 2) {
                // Upload failure closes the dialog and shows the text; nothing here deletes the
                // take, so it can be handed in again.
                Tools.dismissWaitDialog();
                ToastUtil.showToast(getContext(), (String) msg.obj);
            }
        }
    };

    /**
     * Protected so the part-specific pages can read it. Its option doubles as the answered flag:
     * empty means nothing handed in yet.
     */
    protected ProblemAndAnswerSheet.ListsBean currentProblem;
    /** This page's index in the host's lists, as a string. */
    private String position;
    /**
     * Last notes reply from the server; writeBj reads the user's note id from it to choose between
     * creating and editing.
     */
    private NotesInfo currentNoteInfo;
    private BJAdapter bjAdapter;
    /** Non-null while recording; stopping it leaves the take in recordFile(). */
    private MP3Recorder mp3Recorder;
    /** Plays the take back before it is handed in. */
    private MediaPlayer recordPlayer;

    /**
     * Pages of other parts return their own layout; it still has to hold every view bound above,
     * since ButterKnife treats these bindings as required.
     */
    @Override
    public int getRootViewId() {
        return R.layout.icon_lx_p3_fragment;
    }

    /**
     * Nothing to load: the data arrives through setCurrentProblem and is shown in onViewCreated.
     */
    @Override
    public void initData() {

    }

    /**
     * Must be called before the view is created for onViewCreated to fill the page.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, String position) {
        this.currentProblem = currentProblem;
        this.position = position;
    }

    @Override
    public void setViews() {
        // EventBus throws on a second registration of the same subscriber, and this page
        // unregisters only in onDestroy, so a view built again must not register twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The notes list sits inside the stretch scroll view, so its own nested scrolling is off
        // and the outer view scrolls it; a one-column staggered grid acts as a plain vertical
        // list.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        // The adapter starts empty; getNoteList fills it from the server.
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        allRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object) {
                // A tap on another user's note likes it, after which the notes are fetched again.
                giveOtherZan((NotesBean) object);
            }

            @Override
            public void onItemClick(int position, Object bottom, Object top) {

            }
        });
        // Colours follow the app-wide theme as it is when the views are set.
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * BaseFragment keeps its root view and unbinds in onDestroyView, so the views are bound again
     * each time the pager recreates this page.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no problem set, the bound views keep their layout state and nothing is filled in.
        if (null != currentProblem) {
            initText();
            notifyYw();
            notifyFy();
            notifyAnswer();
            // Applies the host's current factor so a page built after a resize matches the pages
            // already on screen.
            changeSize(dimension());
        }
    }

    private void initText() {
        // Numbering is 1-based and continues from earlier sections: firstNumber 10 and position
        // "2" give Question 13. position has to parse as an integer or this throws.
        questionTitle.setText("Question " + (firstNumber() + Integer.parseInt(position) + 1));
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
        dtjqText.setText(currentProblem.getAnswerContent());
        // The tips image hides when there is no thumbnail URL; Glide still receives the value and
        // falls back to the logo on error.
        dtjqImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbAnswer()) ? View.GONE : View.VISIBLE);
        Glide.with(getActivity()).load(currentProblem.getThumbAnswer()).error(R.mipmap.logo_sim).into(dtjqImage);
        // Pages of parts without a reference answer hide their rating block in their override
        // instead.
        showReference();
        // The record and play-back bars both start hidden; startRecord and stopRecord switch
        // between them.
        llRecord.setVisibility(View.GONE);
        llPlay.setVisibility(View.GONE);
    }

    private void initView(boolean dark) {
        // Dark theme takes the searchhead colour for text and corner97 for every card; light takes
        // dark text and corner33, with corner13 for the user's note card.
        int textColor = getResources().getColor(dark ? R.color.searchhead : R.color.dark);
        questionTitle.setTextColor(textColor);
        webview.setTextColor(textColor);
        webviewEn.setTextColor(textColor);
        ywText.setTextColor(textColor);
        fyText.setTextColor(textColor);
        dtjqText.setTextColor(textColor);
        myBjText.setTextColor(textColor);
        usBj.setTextColor(textColor);
        addressLL.setBackgroundResource(dark ? R.drawable.corner97 : R.drawable.corner33);
        jxLl.setBackgroundResource(dark ? R.drawable.corner97 : R.drawable.corner33);
        bjLl.setBackgroundResource(dark ? R.drawable.corner97 : R.drawable.corner33);
        mybjLL.setBackgroundResource(dark ? R.drawable.corner97 : R.drawable.corner13);
        ll.setBackgroundResource(dark ? R.color.text_black : R.color.line_color);
    }

    /**
     * Scales the texts by the host's factor: body text from 15sp, notes from 14sp.
     */
    private void changeSize(double dimension) {
        // Size events can arrive after the view is unbound; webview stands in for all bound views.
        if (webview == null)
            return;
        // Example: a factor of 1.2 gives 18sp body text and 16.8sp notes.
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        dtjqText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * dimension));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * dimension));
        // The adapter keeps the factor for rows it binds later, and the refresh redraws the rows
        // already shown.
        bjAdapter.setTextSize(dimension);
        bjAdapter.notifyDataSetChanged();
    }

    /**
     * The original text follows the host's ywStart.
     */
    private void notifyYw() {
        if (getActivity() == null || webview == null) return;
        // Passing false reads the host's switch without flipping it.
        boolean show = ywStart(false);
        webview.setVisibility(show ? View.VISIBLE : View.GONE);
        // The button shows fy_off while the text is visible and fy_on while it is hidden; notifyFy
        // follows the same rule.
        ywButton.setBackgroundResource(show ? R.mipmap.fy_off : R.mipmap.fy_on);
    }

    /**
     * The translation follows the host's fyStart and shows only when there is one.
     */
    private void notifyFy() {
        if (getActivity() == null || webviewEn == null) return;
        boolean show = fyStart(false);
        // A missing English title keeps the view hidden even when the switch is on, while the
        // button still reflects the switch.
        webviewEn.setVisibility(show && !TextUtils.isEmpty(currentProblem.getTitleEn()) ? View.VISIBLE : View.GONE);
        fyButton.setBackgroundResource(show ? R.mipmap.fy_off : R.mipmap.fy_on);
    }

    /**
     * An empty option means nothing handed in yet: the answer tips, reference answer and notes stay
     * hidden until a recording is accepted.
     */
    private void notifyAnswer() {
        boolean answered = !TextUtils.isEmpty(currentProblem.getOption());
        jxLl.setVisibility(answered ? View.VISIBLE : View.GONE);
        bjLl.setVisibility(answered ? View.VISIBLE : View.GONE);
        // The play button for the stored recording appears only once a URL is kept; answerUp sets
        // it to the uploaded URL.
        playWord.setVisibility(TextUtils.isEmpty(currentProblem.getLogMp3Url()) ? View.GONE : View.VISIBLE);
        showReference(answered);
        if (answered) {
            // Notes load only for answered questions, and each call asks the server again.
            getNoteList();
        }
    }

    /**
     * Priority 100 runs this before lower-priority subscribers of the same event; all of them run
     * on the main thread.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        // The message of a size event must be a Double, or the cast throws.
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            changeSize((Double) event.getMessage());
        }
        // Every page receives the page-change event; only the page whose position string equals
        // the message refreshes its switches, since another page may have flipped them meanwhile.
        if (event.getState() == EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM) {
            if (play == null) return;
            if (TextUtils.equals(position, "" + event.getMessage())) {
                notifyYw();
                notifyFy();
            } else {
                // Leaving this page ends a running take and its play-back.
                stopRecord();
                stopRecordPlay();
            }
        }
        // After the host clears the record, the play bar hides and notifyAnswer re-reads the
        // option, so the answer sections follow whatever the clear left on the question.
        if (event.getState() == EventBuss.NOTIFYCLEAR) {
            if (play == null) return;
            llPlay.setVisibility(View.GONE);
            notifyAnswer();
        }
    }

    /**
     * ButterKnife.bind wires all nine ids to this one method.
     */
    @OnClick({R.id.fy_button, R.id.editBj, R.id.yw_button, R.id.play, R.id.save_sound, R.id.replay, R.id.record, R.id.playWord, R.id.playCkWebviewWord})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yw_button:
                // The host's switch is shared by every page; the others catch up when they become
                // current through the page-change event.
                ywStart(true);
                notifyYw();
                break;
            case R.id.fy_button:
                fyStart(true);
                notifyFy();
                break;
            case R.id.play:
                // Mp3PlayerUtils.state drives the button: 0 and 3 load and play the question's
                // audio, 1 pauses and 2 resumes.
                switch (Mp3PlayerUtils.state) {
                    case 1:
                        Mp3PlayerUtils.pause(R.drawable.sound_animal2, play);
                        break;
                    case 2:
                        Mp3PlayerUtils.play(R.drawable.sound_animal, play);
                        break;
                    default:
                        playUrl(currentProblem.getMp3Url(), play);
                        break;
                }
                break;
            case R.id.record:
                // The recorder's presence is the recording flag: one tap starts a take, the next
                // stops it.
                if (mp3Recorder == null) {
                    startRecord();
                } else {
                    stopRecord();
                }
                break;
            case R.id.replay:
                playRecord();
                break;
            case R.id.save_sound:
                upload();
                break;
            case R.id.playWord:
                // Plays the recording stored on the server, not the local take.
                playUrl(currentProblem.getLogMp3Url(), playWord);
                break;
            case R.id.editBj:
                showWrite();
                break;
            case R.id.playCkWebviewWord:
                // Plays the audio of the reference answer.
                playUrl(currentProblem.getP3AnswerMp3(), playCkWebviewWord);
                break;
        }
    }

    private void playUrl(String url, ImageView view) {
        // The local play-back is released first so it never overlaps a streamed file.
        stopRecordPlay();
        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, view, url, false);
        // The button shows the animation at once, before the player reports back.
        view.setBackgroundResource(R.drawable.sound_animal);
    }

    /**
     * Starts a take into this question's file; the recorder asks for the microphone permission
     * itself and throws with a message when it is missing.
     */
    private void startRecord() {
        // All audio from this page stops before the microphone opens.
        Mp3PlayerUtils.stop();
        stopRecordPlay();
        try {
            mp3Recorder = new MP3Recorder(recordFile());
            mp3Recorder.start(getActivity());
            llPlay.setVisibility(View.GONE);
            llRecord.setVisibility(View.VISIBLE);
            // The cast below holds only if record_animal is an animation-list drawable.
            record.setBackgroundResource(R.drawable.record_animal);
            ((AnimationDrawable) record.getBackground()).start();
        } catch (Throwable e) {
            Log.e("录音", "start() failed", e);
            // Clearing the recorder makes the next tap on record a fresh start rather than a stop.
            mp3Recorder = null;
            ToastUtil.showToast(getContext(), TextUtils.isEmpty(e.getMessage()) ? "录音失败" : e.getMessage());
        }
    }

    private void stopRecord() {
        // Also called on page change and view destruction, so having no recorder is a no-op.
        if (mp3Recorder == null) return;
        mp3Recorder.stop();
        // The recorder is cleared before the view check, so the take ends even when the views are
        // gone.
        mp3Recorder = null;
        // After the view is unbound only the UI update is skipped; the recording has already
        // stopped.
        if (record == null) return;
        ((AnimationDrawable) record.getBackground()).stop();
        llRecord.setVisibility(View.GONE);
        // Reveals replay and hand-in for the finished take.
        llPlay.setVisibility(View.VISIBLE);
    }

    /**
     * This question's take: one file per question, kept until the next take replaces it.
     */
    private File recordFile() throws Exception {
        // Example: part lx_p3 and answer id 57 give icao_lx_p3_57.mp3; pages of other parts
        // override part() so their takes use their own file names.
        return MP3Recorder.doLocalFilePath(getContext(), "icao_" + part() + "_" + currentProblem.getAnswerId() + ".mp3");
    }

    private void playRecord() {
        Mp3PlayerUtils.stop();
        stopRecordPlay();
        try {
            File take = recordFile();
            // File.length is 0 for a missing file too, so no file and an empty file both count as
            // no take yet.
            if (take.length() == 0) {
                ToastUtil.showToast(getContext(), "请先录音");
                return;
            }
            recordPlayer = new MediaPlayer();
            recordPlayer.setDataSource(take.getAbsolutePath());
            // prepare blocks until the local file is ready, then play-back starts at once.
            recordPlayer.prepare();
            recordPlayer.start();
        } catch (Exception e) {
            // On failure the field may still hold the half-set player; the next stopRecordPlay
            // releases it.
            Log.e("录音", "播放失败", e);
        }
    }

    private void stopRecordPlay() {
        if (recordPlayer != null) {
            // A released player cannot be reused, so the field is cleared for the next play-back.
            recordPlayer.release();
            recordPlayer = null;
        }
    }

    /**
     * Hands the take in: fetches upload credentials, and StsTokenCallback uploads the file; the handler
     * then sends the uploaded URL as the answer.
     */
    private void upload() {
        // A running take is stopped first so the file holds the finished take before its length is
        // checked.
        stopRecord();
        File take;
        try {
            take = recordFile();
        } catch (Exception e) {
            ToastUtil.showToast(getContext(), "录音存储异常");
            return;
        }
        if (take.length() == 0) {
            ToastUtil.showToast(getContext(), "请先录音");
            return;
        }
        // The dialog stays up until the handler's error branch or answerUp's callbacks close it.
        Tools.showDialog(getActivity());
        send(take.getAbsolutePath());
    }

    /** Fetches upload credentials; the callback uploads the take (each part's pages have their own). */
    protected void send(String take) {
        NetUtils.getInstance().getOSSToken(new StsTokenCallback(this, take, new TenceTestBean()), OSStoken.class);
    }

    /** The part's name in the take's file name. */
    protected String part() {
        return "lx_p3";
    }

    /** Number of questions before this set (pages number on from them). */
    protected int firstNumber() {
        // The base page has no earlier sections, so it counts from 0.
        return 0;
    }

    /** The reference answer, in English and Chinese (the parts that reuse this page show their own). */
    protected void showReference() {
        ckWebview.setText(RSADataUtils.signData(currentProblem.getP3AnswerEn()));
        ckWebviewEn.setText(RSADataUtils.signData(currentProblem.getP3AnswerCn()));
    }

    /** The reference answer shows once an answer is handed in. */
    protected void showReference(boolean answered) {
        ckWebviewLL.setVisibility(answered ? View.VISIBLE : View.GONE);
    }

    /**
     * Sends the recording's URL as this question's answer. On success the option is kept on the
     * question and in the host's summary (counted as answered the first time), the question joins
     * this session's list, and the answer tips and notes open.
     */
    private void answerUp(final String audioUrl) {
        // The page may have been detached while the upload ran.
        if (getActivity() == null) return;
        sendAnswer(audioUrl, new NetCallBack<LXAnswerInfo>() {
                    @Override
                    public void onFail(String errorCode, String msg, String toastMsg) {
                        Tools.dismissWaitDialog();
                        if (!TextUtils.isEmpty(toastMsg)) {
                            ToastUtil.showToast(getContext(), toastMsg);
                        }
                        // Error codes 2, 4 and 5 count as a lost session: the stored user is
                        // cleared, LOGIN_OUT is broadcast and the host gives way to the login
                        // screen.
                        if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String serviceTime, String msg, ResultModel<LXAnswerInfo> resultModel) {
                        Tools.dismissWaitDialog();
                        // Without the host's summary the answer is not recorded on the page,
                        // though the server has already taken it.
                        if (getActivity() == null || lXinfoBean() == null) return;
                        int index = Integer.parseInt(position);
                        // Read before setOption, which is what limits the count change to the
                        // first hand-in of a question.
                        boolean first = TextUtils.isEmpty(currentProblem.getOption());
                        currentProblem.setOption(audioUrl);
                        currentProblem.setLogMp3Url(audioUrl);
                        LXinfoBean lXinfoBean = lXinfoBean();
                        // The summary's list is indexed like the pager, so this page's position is
                        // also its index there.
                        lXinfoBean.getLists().get(index).setOption(audioUrl);
                        if (first) {
                            // Counts are kept as strings and must parse as integers. Example:
                            // totals 3 and 7 become 4 and 6; a second hand-in of the same question
                            // leaves them unchanged.
                            lXinfoBean.setTotalYes((Integer.parseInt(lXinfoBean.getTotalYes()) + 1) + "");
                            lXinfoBean.setTotalNo((Integer.parseInt(lXinfoBean.getTotalNo()) - 1) + "");
                        }
                        // The check keeps a question from entering this session's list twice.
                        if (!thisTimelists().contains(currentProblem)) {
                            thisTimelists().add(currentProblem);
                        }
                        ToastUtil.showToast(getContext(), "提交成功");
                        llPlay.setVisibility(View.GONE);
                        notifyAnswer();
                        // Offers the next index; next decides whether the pager moves.
                        next(index + 1);
                    }
                });
    }

    /**
     * Every hook below goes through this cast, so a page placed in any other activity has to
     * override all of them.
     */
    private IconLXp3DetailActivity host() {
        return (IconLXp3DetailActivity) getActivity();
    }

    /** The host screen's text size (each version of the screen is its own class: its pages name it in these hooks). */
    protected double dimension() {
        return host().dimension;
    }

    /** The host's switch of the original text (kept for all its pages), flipped first if asked. */
    protected boolean ywStart(boolean flip) {
        // Example: ywStart true with flip true leaves it false and returns false.
        if (flip) host().ywStart = !host().ywStart;
        return host().ywStart;
    }

    /** The host's switch of the translation, flipped first if asked. */
    protected boolean fyStart(boolean flip) {
        if (flip) host().fyStart = !host().fyStart;
        return host().fyStart;
    }

    /** Sends the recording's URL as this question's answer in the host's part, set and type. */
    protected void sendAnswer(String audioUrl, NetCallBack<LXAnswerInfo> callBack) {
        IconLXp3DetailActivity activity = host();
        // The set goes as currentFirstIsVaule, a dash and isValue, so 2 and 5 give "2-5"; the
        // project's category id and the current time go along too.
        NetUtils.getInstance().iconExercisesClickOption("", activity.pValue, audioUrl, currentProblem.getAnswerId(), "1", activity.currentFirstIsVaule + "-" + activity.isValue, activity.isType,
                MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), callBack, LXAnswerInfo.class);
    }

    /** The host's summary of the set (counts and options), null until loaded. */
    protected LXinfoBean lXinfoBean() {
        return host().lXinfoBean;
    }

    /** The host's list of the questions answered this time. */
    protected List<ProblemAndAnswerSheet.ListsBean> thisTimelists() {
        return host().thisTimelists;
    }

    /** Moves the host's pager to question index, when the user has it go on by itself. */
    protected void next(int index) {
        IconLXp3DetailActivity activity = host();
        // selfNext is the host's auto-advance setting; the size check keeps the pager on the last
        // question when there is no next one.
        if (activity.selfNext && index < activity.lists.size()) {
            activity.viewpager.setCurrentItem(index);
        }
    }

    /**
     * 当前所有笔记
     */
    private void getNoteList() {
        // The reply replaces currentNoteInfo even when the view is already gone.
        NetUtils.getInstance().getIconNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack<NotesInfo>() {
            @Override
            public void onFail(String errorCode, String msg, String toastMsg) {
                if (!TextUtils.isEmpty(toastMsg)) {
                    ToastUtil.showToast(getContext(), toastMsg);
                }
                // Same lost-session handling as when an answer is sent.
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }
            }

            @Override
            public void onSuccess(String serviceTime, String msg, ResultModel<NotesInfo> resultModel) {
                currentNoteInfo = resultModel.getModel();
                // A reply can land after the view is unbound.
                if (editBj == null || currentNoteInfo == null)
                    return;
                NotesInfo.MyNotesBean myNotes = currentNoteInfo.getMyNotes();
                List<NotesBean> noteList = currentNoteInfo.getNotes();
                // A saved note of the user's turns the pencil into the edit icon and shows the
                // note; otherwise the write icon invites a new one.
                if (myNotes != null && !TextUtils.isEmpty(myNotes.getContent())) {
                    editBj.setBackgroundResource(R.mipmap.editbj);
                    myBjLl.setVisibility(View.VISIBLE);
                    myBjText.setText(myNotes.getContent());
                } else {
                    editBj.setBackgroundResource(R.mipmap.write);
                    myBjLl.setVisibility(View.GONE);
                }
                if (noteList != null && noteList.size() > 0) {
                    allBjLl.setVisibility(View.VISIBLE);
                    bjAdapter.appendAll(noteList);
                } else allBjLl.setVisibility(View.GONE);
            }
        }, NotesInfo.class);
    }

    /**
     * 点赞别人
     */
    private void giveOtherZan(NotesBean current) {
        NetUtils.getInstance().zanIcon(currentProblem.getAnswerId(), current.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack<LXAnswerInfo>() {
            @Override
            public void onFail(String errorCode, String msg, String toastMsg) {
                if (!TextUtils.isEmpty(toastMsg)) {
                    ToastUtil.showToast(getContext(), toastMsg);
                }
            }

            @Override
            public void onSuccess(String serviceTime, String msg, ResultModel<LXAnswerInfo> resultModel) {
                // Reloads the notes so the like shows.
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    private void writeBj(String content) {
        // A note id of "0" makes a new note; otherwise the user's note is edited.
        NetUtils.getInstance().writeIcon(currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId(),
                "", content, DateUtil.getCurrentTime(), new NetCallBack<LXAnswerInfo>() {
                    @Override
                    public void onFail(String errorCode, String msg, String toastMsg) {
                        if (!TextUtils.isEmpty(toastMsg)) {
                            ToastUtil.showToast(getContext(), toastMsg);
                        }
                    }

                    @Override
                    public void onSuccess(String serviceTime, String msg, ResultModel<LXAnswerInfo> resultModel) {
                        // Reloads so the saved note appears and the next write edits it.
                        getNoteList();
                    }
                }, LXAnswerInfo.class);
    }

    private void showWrite() {
        View inflate = View.inflate(getContext(), R.layout.write_bj, null);
        final EditText editText = (EditText) inflate.findViewById(R.id.edit);
        final TextView numText = (TextView) inflate.findViewById(R.id.num);
        TextView yes = (TextView) inflate.findViewById(R.id.yes);
        TextView no = (TextView) inflate.findViewById(R.id.no);
        RelativeLayout llView = (RelativeLayout) inflate.findViewById(R.id.ll);
        llView.setBackgroundResource(MyApplication.getInstance().isDarkTheme() ? R.drawable.corner100 : R.drawable.corner20);
        // An existing note opens for editing with the cursor at its end and the counter set from
        // its length.
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
            editText.setText(currentNoteInfo.getMyNotes().getContent());
            editText.setSelection(editText.getText().toString().length());
            // Example: a 150-character note shows 剩余50字.
            numText.setText("剩余" + (200 - editText.getText().toString().length()) + "字");
        }
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        // Focusable lets the EditText take the keyboard; with a background drawable set, a touch
        // outside closes the popup.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // ll serves only as the anchor giving the popup its window.
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        // Dims the window to a quarter while the popup is open; the dismiss listener restores it.
        backgroundAlpha(0.25f);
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
                numText.setText("剩余" + (200 - s.length()) + "字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input of only spaces is rejected, and the trimmed text is what gets saved.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                    return;
                }
                // Dismissing first restores the window's alpha before the request goes out.
                popupWindow.dismiss();
                writeBj(editText.getText().toString().trim());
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
     * Changes the alpha of the whole activity window, so every popup restores 1f when it closes.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        // Ends a take and its play-back when the pager drops this view, before super unbinds the
        // views.
        stopRecord();
        stopRecordPlay();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Unregistering only here means a page whose view is gone still receives events; the null
        // checks on play in the event handler cover that case.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
