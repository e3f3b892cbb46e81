/*
 * Shows one question from a test history: its English and Chinese text, the answer text, three
 * audio buttons, a teacher explanation image and a section of user notes that can be edited and
 * liked. The host IconTestP4HistoryDetailctivity holds shared state: fyStart, ywStart and
 * dimension. Clicks flip those flags and then post an EventBus event, and onDataSynEvent (in this
 * fragment and in any other subscriber) applies the new values again. setCurrentProblem has to run
 * before onViewCreated, because only then are the views filled. Notes load on the first scroll
 * that reaches the bottom, and each write or like reloads them through getNoteList.
 */
package com.lanravan.koalaflight.icon.test_history;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * The fields below are bound by ButterKnife in onCreateView. Every cast of getActivity() in this
 * class assumes the host is IconTestP4HistoryDetailctivity, and any other host throws
 * ClassCastException at the first such cast.
 */
public class IconTestP4HistoryDetailFragment extends BaseFragment {

    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.questionTitle)
    TextView questionTitle;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.save_sound)
    ImageView saveSound;
    @BindView(R.id.replay)
    ImageView replay;
    @BindView(R.id.ll_play)
    LinearLayout llPlay;
    @BindView(R.id.ckWebview)
    TextView ckWebview;
    @BindView(R.id.ckWebviewEn)
    TextView ckWebviewEn;
    @BindView(R.id.headImage)
    ImageView headImage;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.playWord)
    ImageView playWord;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.ywText)
    TextView ywText;
    @BindView(R.id.yw_button)
    ImageView ywButton;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.dtjqText)
    TextView dtjqText;
    @BindView(R.id.dtjq_image)
    ImageView dtjqImage;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    /**
     * Set only through setCurrentProblem. The click handlers, notifyFy, notifyYw, initJx and the
     * network calls read it without a null check, so they all expect it to be set already.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Zero-based. initText shows it plus one, so position 0 is labelled "Question1".
     */
    private int currentPosition;
    /**
     * Created empty in initList and filled with each list that getNoteList fetches.
     */
    private BJAdapter bjAdapter;
    /**
     * Null until the first successful getNoteList. While it, or its own note, is null, writeBj
     * sends "0" as the note id. Otherwise writeBj sends the id of the existing note.
     */
    private NotesInfo currentNoteInfo;

    @Override
    public int getRootViewId() {
        return R.layout.test_p4_history_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view the base class inflated from getRootViewId. Every
        // later view access depends on this binding.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {

    }

    /**
     * Runs on the main thread, so the view updates inside are safe. Priority 100 delivers it
     * before lower-priority subscribers of the same event. It also receives the NOTIFYFY and
     * NOTIFYYW events that this fragment's own clicks post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBus) {

        if (eventBus.getState() == EventBuss.NOTIFYSIZE) {
            // The NOTIFYSIZE message is cast to Double and unboxed. A message of another type
            // throws ClassCastException, and a null message throws NullPointerException.
            double dimension = (Double) eventBus.getMessage();
            changeSize(dimension);
        }
        if (eventBus.getState() == EventBuss.NOTIFYFY) {
            notifyFy();
        }
        if (eventBus.getState() == EventBuss.NOTIFYYW) {
            notifyYw();
        }
        if (eventBus.getState() == EventBuss.NOTIFY_CHANGE_ITEM) {
            // NOTIFY_CHANGE_ITEM resets only the play button's background. The replay and playWord
            // buttons keep theirs.
            play.setBackgroundResource(R.drawable.sound_animal4);
        }
    }

    /**
     * Scales each text size from a fixed base: 15 sp for most views, 14 sp for myBjText and
     * dtjqText. For example, a factor of 1.2 gives 18 sp and 16.8 sp. A factor of 1 restores the
     * base sizes.
     */
    private void changeSize(double dimension) {
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * dimension));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        dtjqText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * dimension));
        ckWebviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        ckWebview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
    }

    @Override
    public void setViews() {
        // initList, called next, repeats these two calls on the same RecyclerView.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        initList();
        // 设置主题
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down so that events stop reaching views that are
        // gone. onViewCreated registers again if the view is built again.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @OnClick({R.id.fy_button, R.id.play, R.id.replay, R.id.yw_button, R.id.editBj, R.id.playWord, R.id.ckWebview, R.id.dtjq_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fy_button:
                // 翻译
                ((IconTestP4HistoryDetailctivity) getActivity()).fyStart = !((IconTestP4HistoryDetailctivity) getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            case R.id.play:
                // 播放音频状态
                if (TextUtils.isEmpty(currentProblem.getMp3Url())) {
                    return;
                }
                // Branches on the static Mp3PlayerUtils.state. States 0 and 3 start the question
                // audio from its URL. State 1 calls pause and state 2 calls play, each with its
                // own drawable for the play button. Any other value skips the player, but the
                // listeners below are still set.
                if (Mp3PlayerUtils.state == 0) {
                    Mp3PlayerUtils.playOnlineMp3(getActivity(), currentProblem.getMp3Url());
                } else if (Mp3PlayerUtils.state == 1) {
                    Mp3PlayerUtils.pause(R.drawable.sound_animal4, play);
                } else if (Mp3PlayerUtils.state == 2) {
                    Mp3PlayerUtils.play(R.drawable.sound_animal5, play);
                } else if (Mp3PlayerUtils.state == 3) {
                    Mp3PlayerUtils.playOnlineMp3(getActivity(), currentProblem.getMp3Url());
                }

                // Set after the player call. They swap play's background to sound_animal5 when
                // preparation finishes and back to sound_animal4 when playback completes.
                Mp3PlayerUtils.setMp3Prepare(new Mp3Prepare() {
                    @Override
                    public void Mp3PrepareNotify() {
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
            case R.id.replay:
                //播放答案状态
                if (TextUtils.isEmpty(currentProblem.getExt_option())) {
                    return;
                }
                if (Mp3PlayerUtils.state == 0) {
                    Mp3PlayerUtils.playOnlineMp3(getActivity(), currentProblem.getExt_option());
                } else if (Mp3PlayerUtils.state == 1) {
                    Mp3PlayerUtils.pause(R.drawable.sound_animal6, replay);
                } else if (Mp3PlayerUtils.state == 2) {
                    Mp3PlayerUtils.play(R.drawable.sound_animal5, replay);
                } else if (Mp3PlayerUtils.state == 3) {
                    Mp3PlayerUtils.playOnlineMp3(getActivity(), currentProblem.getExt_option());
                }
                Mp3PlayerUtils.setMp3Prepare(new Mp3Prepare() {
                    @Override
                    public void Mp3PrepareNotify() {
                        // Both callbacks check replay for null before using it, because they can
                        // fire later, after playback finishes.
                        if (replay != null) {
                            replay.setBackgroundResource(R.drawable.sound_animal5);
                        }
                    }
                });
                Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
                    @Override
                    public void Mp3ComplectNotify() {
                        if (replay != null) {
                            replay.setBackgroundResource(R.drawable.sound_animal6);
                        }
                    }
                });
                break;
            case R.id.yw_button:
                //中文翻译状态
                ((IconTestP4HistoryDetailctivity) getActivity()).ywStart = !((IconTestP4HistoryDetailctivity) getActivity()).ywStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYYW));
                break;
            case R.id.editBj:
                // 编辑笔记
                showWrite();
                break;
            case R.id.playWord:
                // 老师播放
                if (TextUtils.isEmpty(currentProblem.getTeacherMp3())) {
                    return;
                }
                if (Mp3PlayerUtils.state == 0) {
                    Mp3PlayerUtils.playOnlineMp3(getActivity(), currentProblem.getTeacherMp3());
                } else if (Mp3PlayerUtils.state == 1) {
                    Mp3PlayerUtils.pause(R.drawable.sound_animal8, playWord);
                } else if (Mp3PlayerUtils.state == 2) {
                    Mp3PlayerUtils.play(R.drawable.sound_animal8, playWord);
                } else if (Mp3PlayerUtils.state == 3) {
                    Mp3PlayerUtils.playOnlineMp3(getActivity(), currentProblem.getTeacherMp3());
                }
                break;
            case R.id.ckWebview:
                // 播放老师翻译
                if (TextUtils.isEmpty(currentProblem.getP3AnswerMp3())) {
                    return;
                }
                // playOnlineMp3 is called whatever Mp3PlayerUtils.state holds, so this button
                // never pauses or resumes.
                Mp3PlayerUtils.playOnlineMp3(getActivity(), currentProblem.getP3AnswerMp3());
                break;
            case R.id.dtjq_image:
                // 点击查看大图
                showBigImage(currentProblem.getThumbTeacher());
                break;
        }
    }

    /**
     * Shows the image in a full-width popup centred on the page, with zoom turned on. The window
     * behind dims to 0.1, and tapping the photo closes the popup. If loading fails, Glide shows
     * logo_sim.
     */
    private void showBigImage(String thumbAnswer) {
        View view = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.image);
        photoView.enable();
        // Zoom is limited to ten times the fitted size.
        photoView.setMaxScale(10);
        Glide.with(getContext()).load(thumbAnswer).error(R.mipmap.logo_sim).into(photoView);

        final PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setAnimationStyle(R.style.Animation_Center);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // A background drawable, together with setOutsideTouchable(true) and setFocusable(true),
        // lets a touch outside the popup or the back key close it.
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // The dim is applied after showing. The dismiss listener restores alpha 1 whichever way
        // the popup closes.
        backgroundAlpha(0.1f);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
    }

    /**
     * Opens a bottom popup for writing or editing the user's own note. It fills in the existing
     * text, shows how many of 200 characters remain, and on confirm sends the trimmed text through
     * writeBj.
     */
    private void showWrite() {
        View myView = View.inflate(getContext(), R.layout.write_bj, null);
        final EditText editText = (EditText) myView.findViewById(R.id.edit);
        final TextView numText = (TextView) myView.findViewById(R.id.num);
        TextView yes = (TextView) myView.findViewById(R.id.yes);
        TextView no = (TextView) myView.findViewById(R.id.no);
        RelativeLayout ll = (RelativeLayout) myView.findViewById(R.id.ll);
        // The popup's background follows the same dark-theme flag that initView uses.
        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        // The fields are filled only when the user's own note has content. Otherwise the count
        // label keeps its layout text until the first edit.
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
            editText.setText(currentNoteInfo.getMyNotes().getContent());
            //设置光标
            editText.setSelection(editText.getText().toString().length());
            // For example, an existing note of 30 characters shows 剩余170字.
            int size = 200 - editText.getText().toString().length();
            numText.setText("剩余" + size + "字");
        }
        final PopupWindow popup = new PopupWindow(myView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setAnimationStyle(R.style.Animation_Bottom);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        // this.ll is the fragment's bound view, because the local ll declared above hides the
        // field.
        popup.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        // This popup dims the window less than the image viewer does: 0.25 against 0.1.
        backgroundAlpha(0.25f);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes the cursor visible when the field is tapped.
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
                // Recounted after every change. For example, 195 characters shows 剩余5字.
                int size = 200 - s.length();
                numText.setText("剩余" + size + "字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty or whitespace-only input shows a toast and leaves the popup open.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    //输入为空
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                    return;
                }
                // The popup closes before the request is sent. The text is trimmed again, so the
                // content sent matches the content checked.
                popup.dismiss();
                writeBj(editText.getText().toString().trim());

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
     * 写笔记
     */
    private void writeBj(String trim) {
        // Sends the answer id, the note id ("0" when there is no own note yet), the chapter id, an
        // empty string, the note text and the current time. On success the response is not read.
        // The list is fetched again instead.
        NetUtils.getInstance().writeIcon(currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId(), "", trim, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String err, String msg, String json) {

                // Any non-empty json from the failure is shown to the user as a toast.
                if (!TextUtils.isEmpty(json)) {
                    ToastUtil.showToast(getContext(), json);
                }

                // Error codes "2", "4" and "5" clear the stored user, broadcast LOGIN_OUT, finish
                // the host and open LoginActivity. The getActivity null check skips the navigation
                // when the fragment is detached.
                if (TextUtils.equals("2", err) || TextUtils.equals("4", err) || TextUtils.equals("5", err)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", err)) {
                }

            }

            @Override
            public void onSuccess(String err, String msg, ResultModel data) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }


    /**
     * 获取笔记列表
     */
    private void getNoteList() {
        // Fetches the notes for the current answer id. On success the NotesInfo model is stored
        // and the own-note block, the like count and the all-notes list are updated.
        NetUtils.getInstance().getIconNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String err, String msg, String json) {
                // Failure handling matches writeBj: a toast for non-empty json, and logout with a
                // move to LoginActivity for codes "2", "4" and "5".
                if (!TextUtils.isEmpty(json)) {
                    ToastUtil.showToast(getContext(), json);
                }

                if (TextUtils.equals("2", err) || TextUtils.equals("4", err) || TextUtils.equals("5", err)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", err)) {
                }
            }

            @Override
            public void onSuccess(String err, String msg, ResultModel data) {
                // Stored before the view check, so showWrite and writeBj get the latest note even
                // when no view is updated.
                currentNoteInfo = (NotesInfo) data.getModel();
                // Returns without touching any view when editBj is null.
                if (editBj == null) {
                    return;
                }
                // A null model leaves every note view as it was.
                if (currentNoteInfo != null) {
                    if (bjLl != null) {
                        bjLl.setVisibility(View.VISIBLE);
                    }
                    NotesInfo.MyNotesBean myNotes = currentNoteInfo.getMyNotes();
                    final List<NotesBean> notes = currentNoteInfo.getNotes();
                    if (myNotes != null && !TextUtils.isEmpty(myNotes.getContent())) {
                        // When the user has a note with content, the edit icon becomes editbj and
                        // the own-note block shows the text and the like count. bjText gets the
                        // jiao icon on its left only when getIsStatus is "1".
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotes.getContent());
                        num.setText(myNotes.getZan());
                        if (TextUtils.equals(myNotes.getIsStatus(), "1")) {
                            setDrawableLeft(bjText, R.mipmap.jiao, true);
                        } else {
                            setDrawableLeft(bjText, R.mipmap.jiao, false);
                        }
                    } else {
                        // With no own note, the icon becomes write and the own-note block is
                        // removed from the layout.
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    }

                    // The all-notes section is shown only when the list has at least one note, and
                    // gone when the list is null or empty.
                    if (notes != null && notes.size() > 0) {
                        allBjLl.setVisibility(View.VISIBLE);
                        // Each refresh after a write or a like replaces the notes with the returned list.
                        bjAdapter.appendAll(notes);
                    } else {
                        allBjLl.setVisibility(View.GONE);
                    }

                }

            }
        }, NotesInfo.class);
    }

    /**
     * 点赞
     */
    private void giveOtherZan(NotesBean bean) {
        // Likes another user's note by sending the answer id, that note's id and the current time.
        // Success reloads the notes through getNoteList so that the new count appears.
        NetUtils.getInstance().zanIcon(currentProblem.getAnswerId(), bean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String err, String msg, String json) {

                if (!TextUtils.isEmpty(json)) {
                    ToastUtil.showToast(getContext(), json);
                }

                // Same logout handling as the other requests for codes "2", "4" and "5".
                if (TextUtils.equals("2", err) || TextUtils.equals("4", err) || TextUtils.equals("5", err)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", err)) {
                }

            }

            @Override
            public void onSuccess(String err, String msg, ResultModel data) {
                getNoteList();
            }
        }, LXAnswerInfo.class);

    }


    /**
     * 初始化笔记列表
     */
    private void initList() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        // The adapter starts with null data. getNoteList fills it later.
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        // A staggered grid with one vertical column lays items out as a plain vertical list.
        // setOrientation repeats the constructor's value.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        // Tapping a note passes the item, cast to NotesBean, to giveOtherZan. The three-argument
        // overload does nothing.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object o) {
                NotesBean notesBean = (NotesBean) o;
                // 点赞别人的笔记
                giveOtherZan(notesBean);
            }

            @Override
            public void onItemClick(int position, Object presentPoint, Object o4Thread) {

            }
        });
        // Notes load lazily. The first scroll event that finds isCanPullUp true clears
        // isFirstGetNotes before requesting, so further scrolls send no request. Later reloads
        // come only from a write or a like.
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {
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
     * Starts true and is never set back to true in this class.
     */
    private boolean isFirstGetNotes = true;

    /**
     * 初始化布局
     */
    private void initView(boolean isDark) {
        // Sets day or night text colours and backgrounds on the fixed set of bound views. Only
        // setViews calls it, with the theme flag from MyApplication.
        if (!isDark) {// 日间模式
            dtjqText.setTextColor(getResources().getColor(R.color.dark));
            questionTitle.setTextColor(getResources().getColor(R.color.dark));
            fyText.setTextColor(getResources().getColor(R.color.dark));
            ywText.setTextColor(getResources().getColor(R.color.dark));
            webview.setTextColor(getResources().getColor(R.color.dark));
            webviewEn.setTextColor(getResources().getColor(R.color.dark));
            usBj.setTextColor(getResources().getColor(R.color.dark));
            usBj.setTextColor(getResources().getColor(R.color.dark));
            myBjText.setTextColor(getResources().getColor(R.color.dark));
            webviewEn.setBackgroundResource(R.drawable.corner13);
            addressLL.setBackgroundResource(R.drawable.corner33);
            jxLl.setBackgroundResource(R.drawable.corner33);
            bjLl.setBackgroundResource(R.drawable.corner33);
            addressLL.setBackgroundResource(R.drawable.corner33);
            mybjLL.setBackgroundResource(R.drawable.corner13);
            ll.setBackgroundResource(R.color.line_color);
        } else {//夜间模式
            questionTitle.setTextColor(getResources().getColor(R.color.searchhead));
            fyText.setTextColor(getResources().getColor(R.color.searchhead));
            ywText.setTextColor(getResources().getColor(R.color.searchhead));
            dtjqText.setTextColor(getResources().getColor(R.color.searchhead));
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            webviewEn.setTextColor(getResources().getColor(R.color.searchhead));
            usBj.setTextColor(getResources().getColor(R.color.searchhead));
            myBjText.setTextColor(getResources().getColor(R.color.searchhead));
            webviewEn.setBackgroundResource(R.drawable.corner95);
            mybjLL.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            bjLl.setBackgroundResource(R.drawable.corner97);
            jxLl.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            ll.setBackgroundResource(R.color.text_black);
        }
    }

    /**
     * 设置或清除文字左侧图标
     */
    private void setDrawableLeft(TextView textView, int resid, boolean isleft) {
        // The drawable is loaded each time, and its bounds come from its minimum width and height.
        // setCompoundDrawables draws nothing without bounds.
        Drawable drawable = getResources().getDrawable(resid);
        /**
         * 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
         */
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        // With isleft false, the left slot gets null, which removes any icon there. The other
        // three sides are always cleared.
        textView.setCompoundDrawables(!isleft ? null : drawable, null, null,
                null);
    }


    /**
     * Shows the teacher explanation. The jxLl block is hidden only when both the teacher text and
     * the teacher image URL are empty. The image then loads and its height is resized to keep its
     * aspect ratio.
     */
    private void initJx() {
        bjLl.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(currentProblem.getTeacherContent()) && TextUtils.isEmpty(currentProblem.getThumbTeacher())) {
            jxLl.setVisibility(View.GONE);
        } else {
            jxLl.setVisibility(View.VISIBLE);
        }

        //老师讲解文字
        dtjqText.setText(currentProblem.getTeacherContent());
        // Empty text makes dtjqText INVISIBLE, which keeps its space, while an empty image URL
        // makes dtjqImage GONE.
        dtjqText.setVisibility(!TextUtils.isEmpty(currentProblem.getTeacherContent()) ? View.VISIBLE : View.INVISIBLE);
        dtjqImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.GONE : View.VISIBLE);
        String thumbTeacher = currentProblem.getThumbTeacher();
        // logo_sim is shown while loading and on error. Both callbacks return false, so Glide
        // still applies the result to dtjqImage itself.
        Glide.with(getActivity()).load(thumbTeacher).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                // Returning false lets Glide show the error drawable.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                if (dtjqImage == null) {
                    return false;
                }

                // FIT_XY stretches the bitmap to the height computed below. The scale type is
                // changed only when it differs.
                ImageView.ScaleType currentScalType = dtjqImage.getScaleType();
                if (currentScalType != ImageView.ScaleType.FIT_XY) {
                    dtjqImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }

                // When waitForWidth returns true, sizing is left to the lambda, which calls this
                // method again with the same arguments. Returning false still lets Glide display
                // the image.
                if (ImageUtil.waitForWidth(dtjqImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                    return false;
                }
                // 按图片宽高比调整高度
                ViewGroup.LayoutParams params = dtjqImage.getLayoutParams();
                // The image height is scaled to the view's inner width while keeping the image's
                // aspect ratio. For example, an inner width of 600 px and a 300 x 200 image give a
                // scale of 2.0, a content height of 400 px, and a final height of 400 plus the top
                // and bottom padding. A view that is not laid out yet is sized once the first
                // layout gives it a width.
                int vw = dtjqImage.getWidth() - dtjqImage.getPaddingLeft() - dtjqImage.getPaddingRight();
                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                int vh = Math.round(resource.getIntrinsicHeight() * scale);
                params.height = vh + dtjqImage.getPaddingTop() + dtjqImage.getPaddingBottom();
                dtjqImage.setLayoutParams(params);

                return false;
            }

        }).into(dtjqImage);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so the isRegistered check covers
        // a fragment whose view is built again.
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView unregisters the page, so a view made again registers it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Views are filled only if setCurrentProblem ran before this point. initText sets the
        // first visibility, notifyFy and notifyYw then apply the shared flags over it, and the
        // text size comes from the host's dimension.
        if (currentProblem != null) {

            initText();
            notifyFy();
            notifyYw();
            initJx();
            changeSize(((IconTestP4HistoryDetailctivity) getActivity()).dimension);
        }
    }


    /**
     * 初始化文本
     */
    private void initText() {
        questionTitle.setText("Question" + (currentPosition + 1));
        // Both titles are passed through RSADataUtils.signData before display. The emptiness
        // checks below test the raw values.
        webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        ckWebview.setText(currentProblem.getP3AnswerCn());
        ckWebviewEn.setText(currentProblem.getP3AnswerEn());

        // These checks give a starting visibility from the text alone. In onViewCreated, notifyFy
        // and notifyYw run right after and adjust it by the flags.
        webviewEn.setVisibility(!TextUtils.isEmpty(currentProblem.getTitleEn()) ? View.VISIBLE : View.GONE);
        webview.setVisibility(!TextUtils.isEmpty(currentProblem.getTitle()) ? View.VISIBLE : View.GONE);
        ckWebview.setVisibility(!TextUtils.isEmpty(currentProblem.getP3AnswerCn()) ? View.VISIBLE : View.GONE);
        ckWebviewEn.setVisibility(TextUtils.isEmpty(currentProblem.getP3AnswerEn()) ? View.GONE : View.VISIBLE);
        //原音 如果没有原音就不播放

        if (TextUtils.isEmpty(currentProblem.getExt_option())) {
            replay.setBackgroundResource(R.mipmap.icon_lx_no_repaly);
        } else {
            replay.setBackgroundResource(R.mipmap.icon_lx_replay);
        }
    }

    /**
     * Only stores the problem and its position. No view is touched, so the values appear when
     * onViewCreated next runs.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, int currentPosition) {
        this.currentProblem = currentProblem;
        this.currentPosition = currentPosition;
    }

    /**
     * 切换英文的显示状态
     */
    private void notifyFy() {
        // The fy controls appear only when getIsOnEn is "1". Otherwise they become INVISIBLE, and
        // the English lines keep the visibility set elsewhere.
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            // The English lines need fyStart, ywStart and non-empty text all at once. For example,
            // with fyStart true and ywStart false, both stay hidden. The button shows fy_off while
            // fyStart is true and fy_on otherwise.
            if (((IconTestP4HistoryDetailctivity) getActivity()).fyStart) {
                if (((IconTestP4HistoryDetailctivity) getActivity()).ywStart && !TextUtils.isEmpty(currentProblem.getTitleEn())) {
                    webviewEn.setVisibility(View.VISIBLE);
                } else {
                    webviewEn.setVisibility(View.GONE);
                }
                if (((IconTestP4HistoryDetailctivity) getActivity()).ywStart && !TextUtils.isEmpty(currentProblem.getP3AnswerEn())) {
                    ckWebviewEn.setVisibility(View.VISIBLE);
                } else {
                    ckWebviewEn.setVisibility(View.GONE);
                }

                fyButton.setBackgroundResource(R.mipmap.fy_off);
            } else {
                ckWebviewEn.setVisibility(View.GONE);
                webviewEn.setVisibility(View.GONE);
                fyButton.setBackgroundResource(R.mipmap.fy_on);
            }
        } else {
            fyText.setVisibility(View.INVISIBLE);
            fyButton.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * 切换中文显示（在切换的时候顺势切换英文）
     */
    private void notifyYw() {
        // With ywStart set, each Chinese line shows when its text is non-empty, the English lines
        // follow fyStart, and headImage becomes INVISIBLE. With ywStart cleared, all four text
        // lines are gone and headImage is visible.
        if (((IconTestP4HistoryDetailctivity) getActivity()).ywStart) {
            //显示中文翻译
            webview.setVisibility(!TextUtils.isEmpty(currentProblem.getTitle()) ? View.VISIBLE : View.GONE);
            ckWebview.setVisibility(!TextUtils.isEmpty(currentProblem.getP3AnswerCn()) ? View.VISIBLE : View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_off);
            headImage.setVisibility(View.INVISIBLE);
            //如果中文翻译显示了，判断英文翻译状态
            if (((IconTestP4HistoryDetailctivity) getActivity()).fyStart && !TextUtils.isEmpty(currentProblem.getTitleEn())) {
                webviewEn.setVisibility(View.VISIBLE);
            } else {
                webviewEn.setVisibility(View.GONE);
            }
            if (((IconTestP4HistoryDetailctivity) getActivity()).fyStart && !TextUtils.isEmpty(currentProblem.getP3AnswerEn())) {
                ckWebviewEn.setVisibility(View.VISIBLE);
            } else {
                //英文解析
                ckWebviewEn.setVisibility(View.GONE);
            }

        } else {
            //隐藏中文翻译
            ckWebview.setVisibility(View.GONE);
            //所有英文解析全部隐藏
            ckWebviewEn.setVisibility(View.GONE);
            webviewEn.setVisibility(View.GONE);
            webview.setVisibility(View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_on);
            headImage.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 背景变暗
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the host window's attributes. 1f restores full opacity. getActivity
        // must be non-null when this is called.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }
}
