/*
 * Shows one read-back question inside Iconp2NotesDetailActivity and lets the user listen to it,
 * record and replay an answer, and read, write and like notes. The host calls setCurrentProblem
 * before the view exists. onViewCreated then fills the question text, tips and toggles, while
 * setViews builds the notes list and registers for EventBus events. The translation and
 * original-text flags and the text scale live on the host activity, so a toggle tap flips the
 * shared flag and posts an event, and each registered page redraws from those values. Notes are
 * fetched on the first scroll to the pull-up point and fetched again after each write or like;
 * audio goes through the static Mp3PlayerUtils player, whose state all sound buttons share.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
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

import com.bumptech.glide.Glide;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.BJAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.NotesBean;
import com.lanravan.koalaflight.bean.NotesInfo;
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
 * One read-back (P2) question of Iconp2NotesDetailActivity: the question audio and text, the teacher's tips, the
 * user's own recording (uploaded through OssTokenCallback, which hands the result to {@link #handler}) and the notes.
 */
public class IconP2NotesDetailFragment extends BaseFragment {

    /**
     * Several methods test one of these views for null and return early, so events and network
     * replies that arrive while the layout is absent leave the other views untouched.
     */
    StretBackScrollView stretbackscrollview;
    TextView fyText;
    ImageView fyButton;
    TextView webview;
    TextView webviewEn;
    LinearLayout jxLl;
    ImageView editBj;
    TextView bjText;
    TextView myBjText;
    LinearLayout myBjLl;
    TextView usBj;
    RecyclerView allRecyclerview;
    LinearLayout allBjLl;
    LinearLayout bjLl;
    LinearLayout ll;
    TextView num;
    ImageView ywButton;
    ImageView play;
    TextView ywText;
    ImageView headImage;
    LinearLayout addressLL;
    ImageView saveSound;
    ImageView replay;
    LinearLayout llPlay;
    ImageView record;
    LinearLayout llRecord;
    TextView fytsText;
    ImageView star1;
    ImageView star2;
    ImageView star3;
    ImageView star4;
    ImageView star5;
    LinearLayout pjLl;
    ImageView star6;
    TextView dtjqText;
    ImageView playWord;
    ImageView dtjqImage;
    TextView questionTitle;
    RelativeLayout mybjLL;

    /**
     * Set through setCurrentProblem; onViewCreated fills nothing while it is still null.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Zero-based page index as a decimal string: initText parses it for the title ("0" shows
     * "Question 1"), and the select event compares it with the event message.
     */
    private String position;
    /**
     * Cleared on the first scroll that reaches the pull-up point, so scrolling requests the notes
     * only once; later reloads come from writeBj and giveOtherZan.
     */
    private boolean isFirstGetNotes = true;
    private BJAdapter bjAdapter;
    /**
     * Latest note-list reply. showWrite prefills the editor from it, and writeBj takes the own
     * note id from it, or "0" while it or its own note is null.
     */
    private NotesInfo currentNoteInfo;
    /**
     * A new recorder is made for each recording; it is set back to null when starting or stopping
     * throws.
     */
    private MP3Recorder recorder;
    /**
     * Path of the latest recording, played by the save_sound button and handed to the upload.
     */
    private File recordFile;

    /**
     * what 1: the recording is uploaded (obj is the TenceTestBean with its address); it can now be played back.
     * what 2: the upload failed; the text is shown.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The handler runs on the main looper, so the upload callback can post here from any
            // thread. The play row may already be gone when the reply arrives; when it exists,
            // showing saveSound lets the user play recordFile back.
            if (msg.what == 1 && llPlay != null) {
                llPlay.setVisibility(View.VISIBLE);
                saveSound.setVisibility(View.VISIBLE);
            } else if (msg.what == 2) {
                ToastUtil.showToast(getContext(), (String) msg.obj);
            }
        }
    };

    @Override
    public int getRootViewId() {
        return R.layout.icon_lx_p2_fragment;
    }

    @Override
    public void setViews() {
        // With nested scrolling off, the list does not scroll by itself and moves with the outer
        // StretBackScrollView, whose scroll listener triggers the notes request.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        // EventBus rejects registering the same subscriber twice, so the check covers setViews
        // running again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initList creates bjAdapter, which changeSize needs; initView colours the views from the
        // app's dark-theme flag.
        initList();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void initData() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fields are filled only when the host has called setCurrentProblem first; the cast below
        // requires the host to be Iconp2NotesDetailActivity.
        if (currentProblem != null) {
            initText();
            notifyFy();
            notifyYw();
            initJx();
            // Applies the scale already chosen on the host, so a page created later starts at the
            // current size rather than waiting for a NOTIFYSIZE event.
            changeSize(((Iconp2NotesDetailActivity) getActivity()).dimension);
        }
    }

    /**
     * Must run before the view is created; position is the page index as a string, for example "2"
     * for the third question.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, String position) {
        this.currentProblem = currentProblem;
        this.position = position;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A recording still running is stopped, and the static player is stopped, before this page
        // stops listening for events.
        if (recorder != null && recorder.isRecording()) {
            recorder.stop();
        }
        Mp3PlayerUtils.stop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Scales the base sizes by the factor: with dimension 1.2 the question texts become 18sp and
     * the own-note and tips texts 16.8sp, and the adapter gets the factor and redraws. It returns
     * at once while webview is null.
     */
    private void changeSize(double dimension) {
        if (webview == null) {
            return;
        }
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0 * dimension));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0 * dimension));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14.0 * dimension));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0 * dimension));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0 * dimension));
        dtjqText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14.0 * dimension));
        bjAdapter.setTextSize(dimension);
        bjAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        // Each event kind is tested on its own. A NOTIFYSIZE event must carry the scale as a
        // Double for the cast to succeed.
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            changeSize((Double) event.getMessage());
        }
        if (event.getState() == EventBuss.NOTIFYFY) {
            notifyFy();
        }
        if (event.getState() == EventBuss.NOTIFYYW) {
            notifyYw();
        }
        // NOTIFYCLEAR hides the own-recording play row; the null check ends the method when the
        // views are absent.
        if (event.getState() == EventBuss.NOTIFYCLEAR) {
            if (llPlay == null) {
                return;
            }
            llPlay.setVisibility(View.GONE);
        }
        if (event.getState() == EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM) {
            // Only the page now shown refreshes its toggles; the others put their sound icon back.
            if (TextUtils.equals(position, event.getMessage() + "")) {
                // For a page whose position is "3", an event message of 3 becomes "3" and matches.
                notifyFy();
                notifyYw();
            } else if (play != null) {
                play.setBackgroundResource(R.drawable.sound_animal4);
            }
        }
    }

    /**
     * The translation controls show only for problems whose isOnEn is "1", and INVISIBLE keeps
     * their space in the row. The English title needs both shared flags on and a non-empty
     * titleEn; notifyYw applies the same test, so either toggle order ends with the same result.
     */
    private void notifyFy() {
        if (fyText == null || getActivity() == null) {
            return;
        }
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((Iconp2NotesDetailActivity) getActivity()).fyStart) {
                fyButton.setBackgroundResource(R.mipmap.fy_off);
                webviewEn.setVisibility(((Iconp2NotesDetailActivity) getActivity()).ywStart && !TextUtils.isEmpty(currentProblem.getTitleEn()) ? View.VISIBLE : View.GONE);
            } else {
                fyButton.setBackgroundResource(R.mipmap.fy_on);
                webviewEn.setVisibility(View.GONE);
            }
        } else {
            fyText.setVisibility(View.INVISIBLE);
            webviewEn.setVisibility(View.GONE);
            fyButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * With ywStart on, the question text shows and headImage is hidden. With it off, the text goes
     * INVISIBLE, keeping its space, and headImage shows in its place.
     */
    private void notifyYw() {
        if (webview == null || getActivity() == null) {
            return;
        }
        if (((Iconp2NotesDetailActivity) getActivity()).ywStart) {
            webview.setVisibility(View.VISIBLE);
            ywButton.setBackgroundResource(R.mipmap.fy_off);
            headImage.setVisibility(View.INVISIBLE);
            webviewEn.setVisibility(((Iconp2NotesDetailActivity) getActivity()).fyStart && !TextUtils.isEmpty(currentProblem.getTitleEn()) ? View.VISIBLE : View.GONE);
        } else {
            webview.setVisibility(View.INVISIBLE);
            webviewEn.setVisibility(View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_on);
            headImage.setVisibility(View.VISIBLE);
        }
    }

    private void initList() {
        // The adapter starts with no data; getNoteList fills it with appendAll.
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(layoutManager);
        // Tapping another user's note likes it through giveOtherZan.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                giveOtherZan((NotesBean) data);
            }

            @Override
            public void onItemClick(int position, Object data, Object data2) {

            }
        });
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {
                // isCanPullUp is checked on every scroll change. The flag is cleared before the
                // request is sent, so scrolling does not repeat a request that failed.
                if (scrollView.isCanPullUp() && isFirstGetNotes) {
                    isFirstGetNotes = false;
                    getNoteList();
                }
            }
        });
    }

    private void initText() {
        // position must parse as an int; a non-numeric value throws NumberFormatException.
        questionTitle.setText("Question " + (Integer.parseInt(position) + 1));
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
        // With no ext_option the replay button shows the no-replay icon, and a tap on it does
        // nothing because playSound returns on an empty url.
        replay.setBackgroundResource(TextUtils.isEmpty(currentProblem.getExt_option()) ? R.mipmap.icon_lx_no_repaly : R.mipmap.icon_lx_replay);
        // The notes screen has no pronunciation score; the own recording can be played once it is uploaded.
        pjLl.setVisibility(View.GONE);
        llPlay.setVisibility(View.GONE);
    }

    private void initView(boolean isDark) {
        // One text colour for the current theme goes to all the text views, and the boxes get the
        // dark or light rounded backgrounds.
        int text = getResources().getColor(isDark ? R.color.searchhead : R.color.dark);
        questionTitle.setTextColor(text);
        fyText.setTextColor(text);
        ywText.setTextColor(text);
        fytsText.setTextColor(text);
        dtjqText.setTextColor(text);
        webview.setTextColor(text);
        webviewEn.setTextColor(text);
        usBj.setTextColor(text);
        myBjText.setTextColor(text);
        mybjLL.setBackgroundResource(isDark ? R.drawable.corner97 : R.drawable.corner13);
        addressLL.setBackgroundResource(isDark ? R.drawable.corner97 : R.drawable.corner33);
        bjLl.setBackgroundResource(isDark ? R.drawable.corner97 : R.drawable.corner33);
        jxLl.setBackgroundResource(isDark ? R.drawable.corner97 : R.drawable.corner33);
        ll.setBackgroundResource(isDark ? R.color.text_black : R.color.line_color);
    }

    private void initJx() {
        // The tips box hides only when both the teacher text and the teacher image are empty. An
        // empty text goes INVISIBLE, while an empty image goes GONE.
        bjLl.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(currentProblem.getTeacherContent()) && TextUtils.isEmpty(currentProblem.getThumbTeacher())) {
            jxLl.setVisibility(View.GONE);
        } else {
            jxLl.setVisibility(View.VISIBLE);
        }
        dtjqText.setText(currentProblem.getTeacherContent());
        dtjqText.setVisibility(TextUtils.isEmpty(currentProblem.getTeacherContent()) ? View.INVISIBLE : View.VISIBLE);
        dtjqImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.GONE : View.VISIBLE);
        // The logo shows while the image loads and when loading fails.
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher()).placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim).into(dtjqImage);
    }

    /**
     * The two toggles flip a flag on the host activity and post an event, so each registered page,
     * this one included, redraws from the new value. The sound buttons pass their own url and
     * animation frames.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fy_button:
                ((Iconp2NotesDetailActivity) getActivity()).fyStart = !((Iconp2NotesDetailActivity) getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            case R.id.yw_button:
                ((Iconp2NotesDetailActivity) getActivity()).ywStart = !((Iconp2NotesDetailActivity) getActivity()).ywStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYYW));
                break;
            case R.id.play:
                playSound(currentProblem.getMp3Url(), play, R.drawable.sound_animal5, R.drawable.sound_animal4);
                break;
            case R.id.playWord:
                playSound(currentProblem.getTeacherMp3(), playWord, R.drawable.sound_animal8, R.drawable.sound_animal9);
                break;
            case R.id.replay:
                playSound(currentProblem.getExt_option(), replay, R.drawable.sound_animal5, R.drawable.sound_animal6);
                break;
            case R.id.save_sound:
                // Nothing plays before the first recording has set recordFile.
                if (recordFile != null) {
                    playSound(recordFile.getAbsolutePath(), saveSound, R.drawable.sound_animal5, R.drawable.sound_animal6);
                }
                break;
            case R.id.record:
                record();
                break;
            case R.id.editBj:
                showWrite();
                break;
        }
    }

    /** Plays, pauses or resumes the audio behind one of the sound buttons (Mp3PlayerUtils.state 0/3 load, 1 pause, 2 resume). */
    private void playSound(String url, final ImageView sound, int startAnimal, int stopAnimal) {
        // A missing url ends the call before the shared player state is touched.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The state belongs to the static player, so a tap on any sound button pauses or resumes
        // whatever the player holds, using this button's frames.
        if (Mp3PlayerUtils.state == 1) {
            Mp3PlayerUtils.pause(stopAnimal, sound);
        } else if (Mp3PlayerUtils.state == 2) {
            Mp3PlayerUtils.play(startAnimal, sound);
        } else {
            // Any other state loads the url fresh. The button gets its start animation, and 200 ms
            // later the frame animation starts if the background is still an AnimationDrawable.
            Mp3PlayerUtils.prepareAndplay(getContext(), startAnimal, stopAnimal, sound, url, false);
            sound.setBackgroundResource(startAnimal);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (sound.getBackground() instanceof AnimationDrawable) {
                        ((AnimationDrawable) sound.getBackground()).start();
                    }
                }
            }, 200);
        }
    }

    /** First tap starts recording the read-back, the second stops it and uploads it (OssTokenCallback → handler). */
    private void record() {
        try {
            // The second tap stops the recorder, restores the recording icon, opens the wait
            // dialog and requests an OSS token for uploading recordFile.
            if (recorder != null && recorder.isRecording()) {
                recorder.stop();
                record.setBackgroundResource(R.drawable.record_animal);
                Tools.showDialog(getActivity());
                NetUtils.getInstance().getOSSToken(new OssTokenCallback(this, recordFile.getAbsolutePath(), new TenceTestBean()), com.lanravan.koalaflight.bean.OSStoken.class);
            } else {
                // The name depends only on the answer id, so every recording of one question uses
                // the same name, for example icao_p2_15.mp3 for answer 15.
                recordFile = MP3Recorder.doLocalFilePath(getContext(), "icao_p2_" + currentProblem.getAnswerId() + ".mp3");
                recorder = new MP3Recorder(recordFile);
                recorder.start(getContext());
                // The recording indicator shows while the recorder runs.
                llRecord.setVisibility(View.VISIBLE);
            }
        } catch (Exception | LinkageError e) {
            recorder = null;
            ToastUtil.showToast(getContext(), "录音失败");
        }
    }

    private void getNoteList() {
        // The request is stamped with the current time; on success the reply replaces
        // currentNoteInfo.
        NetUtils.getInstance().getIconNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String flag, String msg, String response) {
                if (!TextUtils.isEmpty(response)) {
                    ToastUtil.showToast(getContext(), response);
                }
                // Flags "2", "4" and "5" end the session: the saved user is cleared, LOGIN_OUT is
                // posted, and the host closes and opens LoginActivity.
                if (TextUtils.equals("2", flag) || TextUtils.equals("4", flag) || TextUtils.equals("5", flag)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {
                currentNoteInfo = (NotesInfo) resultModel.getModel();
                // The reply is stored before this check, so it is kept even when the view is gone,
                // and a later editor still sees the latest note.
                if (editBj == null || currentNoteInfo == null) {
                    return;
                }
                bjLl.setVisibility(View.VISIBLE);
                NotesInfo.MyNotesBean myNotes = currentNoteInfo.getMyNotes();
                List<NotesBean> notesBeans = currentNoteInfo.getNotes();
                // An own note with text switches editBj to the edit icon and shows the text and
                // its like count; otherwise the write icon shows and the own-note box hides.
                if (myNotes != null && !TextUtils.isEmpty(myNotes.getContent())) {
                    editBj.setBackgroundResource(R.mipmap.editbj);
                    myBjLl.setVisibility(View.VISIBLE);
                    myBjText.setText(myNotes.getContent());
                    num.setText(myNotes.getZan());
                } else {
                    editBj.setBackgroundResource(R.mipmap.write);
                    myBjLl.setVisibility(View.GONE);
                }
                // Other users' notes are appended to the adapter; an empty or null list hides
                // their box.
                if (notesBeans != null && notesBeans.size() > 0) {
                    allBjLl.setVisibility(View.VISIBLE);
                    bjAdapter.appendAll(notesBeans);
                } else {
                    allBjLl.setVisibility(View.GONE);
                }
            }
        }, NotesInfo.class);
    }

    private void showWrite() {
        // The editor is a bottom PopupWindow over a layout inflated on each call.
        View contentView = View.inflate(getContext(), R.layout.write_bj, null);
        final EditText edit = contentView.findViewById(R.id.edit);
        final TextView count = contentView.findViewById(R.id.num);
        TextView yes = contentView.findViewById(R.id.yes);
        TextView no = contentView.findViewById(R.id.no);
        RelativeLayout layout = contentView.findViewById(R.id.ll);
        layout.setBackgroundResource(MyApplication.getInstance().isDarkTheme() ? R.drawable.corner100 : R.drawable.corner20);
        // An own note, when present, prefills the editor with the cursor at its end, and the
        // counter shows 200 minus its length.
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
            edit.setText(currentNoteInfo.getMyNotes().getContent());
            edit.setSelection(edit.getText().toString().length());
            count.setText("剩余" + (200 - edit.getText().toString().length()) + "字");
        }
        final PopupWindow popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setAnimationStyle(R.style.Animation_Bottom);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        // A background drawable together with outside touch lets a tap outside the popup close it.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        // The activity window is dimmed to a quarter opacity while the popup shows, and onDismiss
        // restores it, also when an outside tap closes the popup.
        backgroundAlpha(0.25f);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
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
                // Example: 37 characters show 剩余163字.
                count.setText("剩余" + (200 - s.length()) + "字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank or whitespace-only text is refused and the popup stays open; otherwise the
                // popup closes and the trimmed text is sent.
                if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                } else {
                    popWindow.dismiss();
                    writeBj(edit.getText().toString().trim());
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

    private void writeBj(String content) {
        // Sends "0" as the note id while no own note is known, otherwise the existing note's id,
        // together with the answer and chapter ids. Success reloads the list.
        NetUtils.getInstance().writeIcon(currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId(), "", content, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String flag, String msg, String response) {
                if (!TextUtils.isEmpty(response)) {
                    ToastUtil.showToast(getContext(), response);
                }
                if (TextUtils.equals("2", flag) || TextUtils.equals("4", flag) || TextUtils.equals("5", flag)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    private void giveOtherZan(NotesBean bean) {
        // Likes the tapped note by its id. The session-ending flags are handled as in getNoteList,
        // and success reloads the list so the new count shows.
        NetUtils.getInstance().zanIcon(currentProblem.getAnswerId(), bean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String flag, String msg, String response) {
                if (!TextUtils.isEmpty(response)) {
                    ToastUtil.showToast(getContext(), response);
                }
                if (TextUtils.equals("2", flag) || TextUtils.equals("4", flag) || TextUtils.equals("5", flag)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window. It needs the fragment to be attached,
        // since getActivity is used without a check.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }
}
