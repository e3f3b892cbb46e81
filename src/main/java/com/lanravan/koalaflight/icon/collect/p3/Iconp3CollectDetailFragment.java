/*
 * Shows one saved question and lets the user record, replay and submit a spoken answer, and read,
 * write and like notes. The host hands in the question and its index through setCurrentProblem
 * before the view exists; onViewCreated then fills the texts and applies the host's text scale.
 * The show/hide flags, text scale, question count, result info and this session's answered list
 * all live on the host Iconp3CollectDetailActivity, so every page shares them. A take is recorded
 * to a cache file and sent through send; handler message 1 then submits the uploaded audio's
 * address through selectAnswerUp, which updates the shared counts. EventBus events resize text,
 * clear the take, and refresh or stop recording when the selected page changes.
 */
package com.lanravan.koalaflight.icon.collect.p3;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanravan.koalaflight.view.StretBackScrollView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.permission.EasyPermissions;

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
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.io.IOException;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One favourite question of part 3 (陆空通话): the question's audio, its text, translation and
 * explanation on demand, and the user's own recorded answer, which is uploaded and sent as the
 * answer; notes as in the other question pages. The pages of parts 2, 4 and 5 are this one with
 * their own layout, reference answer, take name, upload callback and host screen.
 */
public class Iconp3CollectDetailFragment extends BaseFragment {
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
     * Set by setCurrentProblem; clicks, note requests and submissions dereference it without
     * checking, so it must be set before any of them run.
     */
    protected ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Zero-based page index kept as text; parsed for the counter and for indexing the host's list,
     * and compared as text with the page-change event's message.
     */
    private String position;
    /**
     * Created empty in initList and refilled on every getNoteList response.
     */
    private BJAdapter bjAdapter;
    /**
     * Latest notes response; prefills the write popup and supplies the own-note id that writeBj
     * sends, or "0" when there is none.
     */
    private NotesInfo currentNoteInfo;
    /**
     * Lets notifyJx fetch notes only the first time the explanation is shown; after that only a
     * like or a saved note reloads them.
     */
    private boolean isFirstGetNotes = true;
    /**
     * Non-null only from a successful start until stopRecord or onDestroy releases it.
     */
    private MediaRecorder mRecorder;
    /**
     * True while the microphone is recording; decides whether the record button stops or starts,
     * and lets a page change stop it.
     */
    private boolean recording;
    /**
     * This page's last recording, not yet sent.
     */
    private String recordPath;

    @Override
    public int getRootViewId() {
        return R.layout.icon_lx_p3_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views and click handler to the inflated view; until then the view
        // fields are null, which is why several methods check a view before use.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setViews() {
        // Guarded because registering the same subscriber twice makes EventBus throw, and setViews
        // can run again for the same instance while onDestroy unregisters only once.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initList();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void initData() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A page without a question skips filling; changeSize uses the scale held on the host.
        if (currentProblem != null) {
            initText();
            changeSize(dimension());
        }
    }

    /**
     * Must be called before the view is created, since onViewCreated reads these values.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean lists, String position) {
        currentProblem = lists;
        this.position = position;
    }

    private void initList() {
        allRecyclerview.setHasFixedSize(true);
        // Nested scrolling is off so the note list scrolls with the surrounding
        // StretBackScrollView instead of on its own.
        allRecyclerview.setNestedScrollingEnabled(false);
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        // One span makes the staggered grid a plain vertical list.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(manager);
        // Tapping a note likes it; the three-argument callback is unused here.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object model) {
                giveOtherZan((NotesBean) model);
            }

            @Override
            public void onItemClick(int position, Object module1, Object module2) {
            }
        });
    }

    private void initText() {
        // Example: position "2" on a host with 10 questions reads "3/10"; parseInt throws if
        // position is null or not a number.
        num.setText((Integer.parseInt(position) + 1) + "/" + count());
        questionTitle.setText(currentProblem.getTypeTitle());
        webview.setText(currentProblem.getTitle());
        webviewEn.setText(currentProblem.getTitleEn());
        fyText.setText(currentProblem.getFy());
        dtjqText.setText(currentProblem.getAnswerContent());
        showReference();
        // The replay row shows only when an earlier submitted recording exists; stopRecord shows
        // it again after a new take.
        llPlay.setVisibility(TextUtils.isEmpty(currentProblem.getLogMp3Url()) ? View.GONE : View.VISIBLE);
        notifyYw();
        notifyFy();
        notifyJx();
    }

    private void initView(boolean isDark) {
        if (isDark) {
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            addressLL.setBackgroundResource(R.drawable.corner97);
            ll.setBackgroundResource(R.color.text_black);
        } else {
            webview.setTextColor(getResources().getColor(R.color.dark));
            addressLL.setBackgroundResource(R.drawable.corner33);
            ll.setBackgroundResource(R.color.line_color);
        }
    }

    /**
     * 更改原文
     */
    private void notifyYw() {
        if (getActivity() == null || webview == null) {
            return;
        }
        // The flag lives on the host, so a toggle on one page reaches the others when they refresh
        // on the page-change event.
        boolean show = ywStart();
        webview.setVisibility(show ? View.VISIBLE : View.GONE);
        // The English line is shown only when the original is shown and English text exists.
        webviewEn.setVisibility(show && !TextUtils.isEmpty(currentProblem.getTitleEn()) ? View.VISIBLE : View.GONE);
        ywButton.setBackgroundResource(show ? R.mipmap.fy_off : R.mipmap.fy_on);
    }

    /**
     * 更改翻译
     */
    private void notifyFy() {
        if (getActivity() == null || fyText == null) {
            return;
        }
        // The text needs both the shared flag and a non-empty translation, while the button icon
        // follows the flag alone.
        boolean show = fyStart() && !TextUtils.isEmpty(currentProblem.getFy());
        fyText.setVisibility(show ? View.VISIBLE : View.GONE);
        fyButton.setBackgroundResource(fyStart() ? R.mipmap.fy_off : R.mipmap.fy_on);
    }

    /**
     * 解析: the explanation and the notes show in study mode.
     */
    private void notifyJx() {
        if (getActivity() == null || dtjqText == null) {
            return;
        }
        // Explanation and notes follow the host's flag; this page never toggles it.
        boolean show = jxStart();
        dtjqText.setVisibility(show ? View.VISIBLE : View.GONE);
        bjLl.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show && isFirstGetNotes) {
            isFirstGetNotes = false;
            getNoteList();
        }
    }

    private void startRecord() {
        // Only checks the permission; without it the user gets a toast and nothing records.
        if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.RECORD_AUDIO)) {
            ToastUtil.showToast(getContext(), "请开启麦克风权限");
            return;
        }
        // Stops any playing audio before the microphone starts.
        Mp3PlayerUtils.stop();
        // Falls back to internal cache when external storage is unavailable and
        // getExternalCacheDir returns null.
        String dir = getActivity().getExternalCacheDir() == null ? getActivity().getCacheDir().getAbsolutePath() : getActivity().getExternalCacheDir().getAbsolutePath();
        // Example: part "p3" and answer id "57" give "<cache>/collect_p3_57.mp3"; the name is
        // fixed per question, so each new take overwrites the last.
        String path = dir + "/collect_" + part() + "_" + currentProblem.getAnswerId() + ".mp3";
        try {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(path);
            mRecorder.prepare();
            mRecorder.start();
            recording = true;
            // Clears the finished take so an older file cannot be submitted while a new one is
            // recording.
            recordPath = null;
            record.setBackgroundResource(R.mipmap.wait);
            fytsText.setText("正在录音，再次点击结束");
        } catch (IOException | RuntimeException e) {
            Log.e("Audio Tag", "start() failed " + e);
            if (mRecorder != null) {
                mRecorder.release();
            }
            mRecorder = null;
            return;
        }
        // Set only after start succeeded, for stopRecord to promote.
        pendingPath = path;
    }

    /**
     * Path of the running recording; it becomes recordPath only when stop succeeds.
     */
    private String pendingPath;

    private void stopRecord() {
        // The state and icon reset first, so the button returns to idle even when no recorder
        // exists.
        recording = false;
        record.setBackgroundResource(R.mipmap.pause);
        if (mRecorder == null) {
            return;
        }
        try {
            // MediaRecorder.stop throws when nothing valid was recorded, for example after an
            // immediate stop; recordPath then stays null and there is nothing to submit.
            mRecorder.stop();
            recordPath = pendingPath;
            llPlay.setVisibility(View.VISIBLE);
            fytsText.setText("录音完成，可回放或提交");
        } catch (RuntimeException e) {
            Log.e("Audio Tag", "stop() failed");
        }
        // Released on both outcomes so the microphone is freed.
        mRecorder.release();
        mRecorder = null;
    }

    /**
     * what 1: the recording is uploaded; its address is sent as the answer. what 2: the upload
     * failed; the text is shown.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Tools.dismissWaitDialog();
            if (msg.what == 1) {
                // Message 1 must carry a TenceTestBean in obj; its audio URL is what gets
                // submitted.
                selectAnswerUp(((TenceTestBean) msg.obj).getAudioUrl());
            } else if (msg.what == 2) {
                ToastUtil.showToast(getContext(), (String) msg.obj);
            }
        }
    };

    private void selectAnswerUp(final String url) {
        NetUtils.getInstance().iconUsersCollectionClickOption("", url, currentProblem.getAnswerId(), "1", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String errorCode, String message) {
                if (!TextUtils.isEmpty(message))
                    ToastUtil.showToast(getContext(), message);
                // Codes 2, 4 and 5 end the session: the saved user is cleared, LOGIN_OUT is
                // posted, and the screen is replaced by the login screen.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }
            }

            @Override
            public void onSuccess(String code, String errorCode, ResultModel resultModel) {
                // Results that arrive after the screen has closed, or without host info, are
                // dropped.
                if (getActivity() == null || info() == null) {
                    return;
                }
                // Counts change only for a question with no earlier answer; resubmitting just
                // replaces the URL.
                boolean first = TextUtils.isEmpty(currentProblem.getOption());
                currentProblem.setOption(url);
                currentProblem.setLogMp3Url(url);
                // The take is now submitted, so replay falls back to the saved URL.
                recordPath = null;
                int index = Integer.parseInt(position);
                // Keeps the host's copy of the list in step, indexed by this page's position.
                info().getLists().get(index).setOption(url);
                if (first) {
                    // Example: totalYes "3" and totalNo "5" become "4" and "4"; totalNo never goes
                    // below 0.
                    info().setTotalYes(Integer.parseInt(info().getTotalYes()) + 1 + "");
                    info().setTotalNo(Math.max(0, Integer.parseInt(info().getTotalNo()) - 1) + "");
                    // Added to the host's this-session list once per question.
                    thisTime().add(currentProblem);
                }
                ToastUtil.showToast(getContext(), "提交成功");
            }
        }, LXAnswerInfo.class);
    }

    private void giveOtherZan(NotesBean notesBean) {
        NetUtils.getInstance().zanIcon(currentProblem.getAnswerId(), notesBean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String errorCode, String message) {
                if (!TextUtils.isEmpty(message))
                    ToastUtil.showToast(getContext(), message);
            }

            @Override
            public void onSuccess(String code, String errorCode, ResultModel resultModel) {
                // Reloads the notes so the list matches the server after the like.
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    private void getNoteList() {
        NetUtils.getInstance().getIconNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String errorCode, String message) {
                if (!TextUtils.isEmpty(message))
                    ToastUtil.showToast(getContext(), message);
            }

            @Override
            public void onSuccess(String code, String errorCode, ResultModel resultModel) {
                // Stored even when the views are gone, then drawing stops if the views are not
                // bound.
                currentNoteInfo = (NotesInfo) resultModel.getModel();
                if (editBj == null || currentNoteInfo == null) {
                    return;
                }
                NotesInfo.MyNotesBean myNotesBean = currentNoteInfo.getMyNotes();
                List<NotesBean> notesBeans = currentNoteInfo.getNotes();
                // Without an own note the icon invites writing and the own-note block is hidden.
                if (myNotesBean == null || TextUtils.isEmpty(myNotesBean.getContent())) {
                    editBj.setBackgroundResource(R.mipmap.write);
                    myBjLl.setVisibility(View.GONE);
                } else {
                    editBj.setBackgroundResource(R.mipmap.editbj);
                    myBjLl.setVisibility(View.VISIBLE);
                    myBjText.setText(myNotesBean.getContent());
                }
                // Cleared before appending so a reload does not duplicate notes.
                bjAdapter.clear();
                if (notesBeans == null || notesBeans.size() <= 0) {
                    allBjLl.setVisibility(View.GONE);
                } else {
                    allBjLl.setVisibility(View.VISIBLE);
                    bjAdapter.appendAll(notesBeans);
                }
            }
        }, NotesInfo.class);
    }

    /**
     * 写笔记
     */
    private void showWrite() {
        View view = View.inflate(getContext(), R.layout.write_bj, null);
        final EditText editText = view.findViewById(R.id.edit);
        final TextView num = view.findViewById(R.id.num);
        TextView yes = view.findViewById(R.id.yes);
        TextView no = view.findViewById(R.id.no);
        RelativeLayout popLl = view.findViewById(R.id.ll);
        popLl.setBackgroundResource(MyApplication.getInstance().isDarkTheme() ? R.drawable.corner100 : R.drawable.corner20);
        // Prefills an existing own note with the cursor at its end; example: 150 characters show
        // "剩余50字". An empty popup keeps the layout's counter text until the first change.
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
            editText.setText(currentNoteInfo.getMyNotes().getContent());
            editText.setSelection(editText.getText().toString().length());
            num.setText("剩余" + (200 - editText.getText().toString().length()) + "字");
        }
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable lets outside touches dismiss the popup on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        // Dims the activity window while the popup is open; the dismiss listener restores it for
        // every way the popup closes.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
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
                num.setText("剩余" + (200 - editable.length()) + "字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank or space-only text is refused and the popup stays open; the saved note is
                // trimmed.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                    return;
                }
                popupWindow.dismiss();
                writeBj(editText.getText().toString().trim());
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    private void writeBj(String trim) {
        // Sends the own note's id when one exists, otherwise "0", and reloads the notes on
        // success.
        NetUtils.getInstance().writeIcon(currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId(), "", trim, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String errorCode, String message) {
                if (!TextUtils.isEmpty(message))
                    ToastUtil.showToast(getContext(), message);
            }

            @Override
            public void onSuccess(String code, String errorCode, ResultModel resultModel) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Needs an attached activity; getActivity returning null would throw here.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            // A NOTIFYSIZE message must be a Double, or the cast throws.
            changeSize((Double) event.getMessage());
        }
        if (event.getState() == EventBuss.NOTIFYCLEAR) {
            // Discards an unsent take and hides the replay row, even if a submitted recording
            // exists.
            recordPath = null;
            if (llPlay != null) {
                llPlay.setVisibility(View.GONE);
            }
        }
        if (event.getState() == EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM) {
            // The message is compared as text with position. The matching page refreshes its
            // toggles and plays the question audio; other pages stop a running recording and keep
            // it as their take.
            if (TextUtils.equals(position, event.getMessage() + "")) {
                notifyYw();
                notifyFy();
                notifyJx();
                if (play != null && currentProblem != null) {
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, play, currentProblem.getMp3Url(), false);
                }
            } else if (recording) {
                stopRecord();
            }
        }
    }

    private void changeSize(double size) {
        if (webview == null) {
            return;
        }
        // Base size 15sp times the shared scale; example: scale 1.2 gives 18sp.
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        dtjqText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        sizeReference(size);
        // The adapter is redrawn so existing notes take the new size.
        bjAdapter.setTextSize(size);
        bjAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The recorder is released without stop, so an unfinished recording yields no take.
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    @OnClick({R.id.editBj, R.id.fy_button, R.id.play, R.id.playCkWebviewWord, R.id.playWord, R.id.record, R.id.replay, R.id.save_sound, R.id.yw_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editBj:
                showWrite();
                break;
            case R.id.play:
                Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, play, currentProblem.getMp3Url(), false);
                break;
            case R.id.playWord:
            case R.id.playCkWebviewWord:
                // Both buttons play the reference answer audio and animate whichever button was
                // tapped.
                Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, (ImageView) view, currentProblem.getP3AnswerMp3(), false);
                break;
            case R.id.record:
                if (recording) {
                    stopRecord();
                } else {
                    startRecord();
                }
                break;
            case R.id.replay:
                // Replay prefers the unsent local take, then the last submitted URL, and does
                // nothing when neither exists.
                if (!TextUtils.isEmpty(recordPath)) {
                    Mp3PlayerUtils.playOnlineMp3NoSign(getContext(), recordPath);
                } else if (!TextUtils.isEmpty(currentProblem.getLogMp3Url())) {
                    Mp3PlayerUtils.playOnlineMp3NoSign(getContext(), currentProblem.getLogMp3Url());
                }
                break;
            case R.id.save_sound:
                // Needs a finished take; the wait dialog shown here is dismissed by handler.
                if (TextUtils.isEmpty(recordPath)) {
                    ToastUtil.showToast(getContext(), "请先录音");
                    return;
                }
                Tools.showDialog(getActivity());
                send(recordPath);
                break;
            case R.id.fy_button:
                // Flips the host's shared flag but redraws only this page; other pages catch up on
                // their next page-change event.
                toggleFy();
                notifyFy();
                break;
            case R.id.yw_button:
                toggleYw();
                notifyYw();
                break;
            default:
                break;
        }
    }

    /** Fetches upload credentials; the callback uploads the take (each part has its own). */
    protected void send(String take) {
        NetUtils.getInstance().getOSSToken(new OssTokenCallback(this, take, new TenceTestBean()), OSStoken.class);
    }

    /** The part's name in the take's file name. */
    protected String part() {
        return "p3";
    }

    /** The reference answer and the scene (each part shows its own). */
    protected void showReference() {
        ckWebview.setText(currentProblem.getP3AnswerEn());
        ckWebviewEn.setText(currentProblem.getP3AnswerCn());
        desText.setText(currentProblem.getChapterContent());
    }

    /** The reference answer's text size. */
    protected void sizeReference(double size) {
        ckWebview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        ckWebviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        desText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
    }

    /** The host screen's state, which its pages share (the parts with a screen of their own read theirs). */
    private Iconp3CollectDetailActivity host() {
        // Casts the activity, so the getters below throw if the page is detached or hosted by
        // another activity type.
        return (Iconp3CollectDetailActivity) getActivity();
    }

    protected double dimension() {
        return host().dimension;
    }

    protected int count() {
        return host().lists.size();
    }

    protected boolean ywStart() {
        return host().ywStart;
    }

    protected boolean fyStart() {
        return host().fyStart;
    }

    protected boolean jxStart() {
        return host().jxStart;
    }

    protected void toggleYw() {
        host().ywStart = !host().ywStart;
    }

    protected void toggleFy() {
        host().fyStart = !host().fyStart;
    }

    protected LXinfoBean info() {
        // Can be null; selectAnswerUp checks it before updating counts.
        return host().lXinfoBean;
    }

    protected List<ProblemAndAnswerSheet.ListsBean> thisTime() {
        return host().thisTimelists;
    }
}
