/*
 * Shows one answered question from a test history inside the host activity
 * IconTestP5HistoryDetailctivity. It displays the question text, optional translation and
 * source-language lines, pictures, the teacher's analysis, audio buttons and a notes section. The
 * host must call setCurrentProblem before the view is created; onViewCreated then fills the page,
 * reading the host's shared fyStart, ywStart and dimension fields. Toggles and font-size changes
 * travel over EventBus: a click flips a host flag and posts an event, and onDataSynEvent in each
 * subscribed page, this one included, re-applies visibility. Notes load once the scroll view can
 * pull up, and reload after a like or a saved note succeeds.
 */
package com.lanravan.koalaflight.icon.test_history;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IconTestP5HistoryDetailFragment extends BaseFragment {


    @BindView(R.id.questionTitle)
    TextView questionTitle;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.replay)
    ImageView replay;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.yw_button)
    ImageView ywButton;
    @BindView(R.id.ywText)
    TextView ywText;
    @BindView(R.id.title_image)
    ImageView titleImage;
    @BindView(R.id.dtjqText)
    TextView dtjqText;
    @BindView(R.id.dtjq_image)
    ImageView dtjqImage;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.headImage)
    ImageView headImage;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;

    @BindView(R.id.bj_text)
    TextView bjText;

    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;

    @BindView(R.id.ckWebview)
    TextView ckWebview;

    @BindView(R.id.ckWebviewEn)
    TextView ckWebviewEn;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.save_sound)
    ImageView saveSound;
    @BindView(R.id.ll_play)
    LinearLayout llPlay;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.playWord)
    ImageView playWord;
    @BindView(R.id.ckWebviewLL)
    LinearLayout ckWebviewLL;
    @BindView(R.id.playCkWebviewWord)
    ImageView playCkWebviewWord;
    /**
     * Question shown by this page, set only through setCurrentProblem. onViewCreated skips filling
     * when it is null, but the click handlers, notifyFy, notifyYw and the network calls read it
     * directly, so it must be set before the view exists.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Zero-based index of the question, shown one-based in the title: position 0 is displayed as
     * "Question1".
     */
    private int currentPosition;
    /**
     * Adapter for other users' notes; it starts with no data and is filled by getNoteList.
     */
    private BJAdapter bjAdapter;
    /**
     * Last notes response, null until the first successful getNoteList. showWrite pre-fills the
     * editor from it, and writeBj takes the existing note id from it, sending "0" when it has
     * none.
     */
    private NotesInfo currentNoteInfo;
    /**
     * Lets the scroll listener trigger only one notes fetch; later fetches come from the success
     * callbacks of giveOtherZan and writeBj.
     */
    private boolean isFirstGetNotes = true;


    @Override
    public int getRootViewId() {
        return R.layout.test_p5_history_fragment;
    }

    /**
     * Sets up the notes list and applies the current theme. Turning off nested scrolling lets the
     * outer scroll view move the list together with the rest of the page.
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
     * A staggered grid with one vertical span behaves as a plain vertical list. A tap on a note
     * sends a like, and the scroll listener starts the first notes fetch.
     */
    private void initList() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(layoutManager1);
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object) {
                // The two-argument callback hands over the tapped item, which this list expects to
                // be a NotesBean.
                NotesBean notesBean = (NotesBean) object;
                giveOtherZan(notesBean);
            }

            @Override
            public void onItemClick(int position, Object object1, Object object2) {

            }
        });
        // Notes are not requested in onViewCreated. The first request waits until the scroll view
        // reports isCanPullUp, and the flag keeps later scroll events from repeating it.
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
     * Changes only colours and backgrounds, never content. Dark mode uses searchhead text with
     * corner95/corner97 shapes and a text_black page; light mode uses dark text with
     * corner13/corner33 shapes and a line_color page.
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
        } else {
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
     * Runs on the main thread at priority 100. NOTIFYSIZE carries the new scale factor, NOTIFYFY
     * and NOTIFYYW re-run the matching visibility pass, and NOTIFY_CHANGE_ITEM resets the play
     * icon to its idle drawable.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            // The event message must be a Double, because this cast throws a ClassCastException on
            // any other type.
            changeSize((Double) event.getMessage());
        }
        if (event.getState() == EventBuss.NOTIFYFY) {
            notifyFy();
        }
        if (event.getState() == EventBuss.NOTIFYYW) {
            notifyYw();
        }
        if (event.getState() == EventBuss.NOTIFY_CHANGE_ITEM) {
            // The check on play avoids touching the button when the event arrives while the view
            // is not bound.
            if (play == null)
                return;
            else
                play.setBackgroundResource(R.drawable.sound_animal4);
        }

    }

    /**
     * Draws the drawable at its minimum size with its left edge at -5, so it sits 5 px further
     * left. Passing isLeft false clears all four compound drawables of the TextView.
     */
    private void setDrawableLeft(TextView textView, int redId, boolean isLeft) {
        Drawable drawable = getResources().getDrawable(redId);
        drawable.setBounds(-5, 0,
                drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(isLeft ? drawable : null, null, null, null);
    }

    @OnClick({R.id.fy_button, R.id.yw_button, R.id.play, R.id.editBj, R.id.replay, R.id.title_image, R.id.dtjq_image, R.id.ckWebview,
            R.id.playWord, R.id.playCkWebviewWord})
    public void onViewClicked(View view) {
        // Player state: 0 and 3 start playback, 1 pauses, 2 resumes
        switch (view.getId()) {
            // Only the host flag is flipped here. The page updates when its own subscriber
            // receives NOTIFYFY, so every subscribed page reacts to the same toggle.
            case R.id.fy_button:
                ((IconTestP5HistoryDetailctivity) getActivity()).fyStart = !((IconTestP5HistoryDetailctivity) getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            // Same pattern as the translation toggle, using the host's ywStart flag and the
            // NOTIFYYW event.
            case R.id.yw_button:
                ((IconTestP5HistoryDetailctivity) getActivity()).ywStart = !((IconTestP5HistoryDetailctivity) getActivity()).ywStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYYW));
                break;
            case R.id.editBj:
                showWrite();
                break;
            case R.id.title_image:
                // Opens the question picture URL at full size in a zoomable popup.
                showBigImage(currentProblem.getThumbOne());
                break;
            case R.id.dtjq_image:
                showBigImage(currentProblem.getThumbTeacher());
                break;
            // Does nothing when the question has no audio URL. The prepare and complete callbacks
            // are set after every click, so the icon turns to sound_animal5 while playing and back
            // to sound_animal4 when playback finishes.
            case R.id.play:
                if (TextUtils.isEmpty(currentProblem.getMp3Url()))
                    return;
                if (Mp3PlayerUtils.state == 0) {
                    Mp3PlayerUtils.playOnlineMp3(getActivity(), currentProblem.getMp3Url());
                } else if (Mp3PlayerUtils.state == 1) {
                    Mp3PlayerUtils.pause(R.drawable.sound_animal4, play);
                } else if (Mp3PlayerUtils.state == 2) {
                    Mp3PlayerUtils.play(R.drawable.sound_animal5, play);
                } else if (Mp3PlayerUtils.state == 3) {
                    Mp3PlayerUtils.playOnlineMp3(getActivity(), currentProblem.getMp3Url());
                }
                Mp3PlayerUtils.setMp3Prepare(new Mp3Prepare() {
                    @Override
                    public void Mp3PrepareNotify() {
                        if (play == null)
                            return;
                        else
                            play.setBackgroundResource(R.drawable.sound_animal5);
                    }
                });
                Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
                    @Override
                    public void Mp3ComplectNotify() {
                        if (play == null)
                            return;
                        else
                            play.setBackgroundResource(R.drawable.sound_animal4);
                    }
                });
                break;
            // Plays the audio held in ext_option, following the same state branching as the play
            // button. The idle icon here is sound_animal6, which matches the icon initText chooses
            // when the field is present.
            case R.id.replay:
                if (TextUtils.isEmpty(currentProblem.getExt_option()))
                    return;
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
                        if (replay == null)
                            return;
                        else
                            replay.setBackgroundResource(R.drawable.sound_animal5);
                    }
                });
                Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
                    @Override
                    public void Mp3ComplectNotify() {
                        if (replay == null)
                            return;
                        else
                            replay.setBackgroundResource(R.drawable.sound_animal6);
                    }
                });
                break;
            // Always starts the answer audio from the beginning, whatever the player state. No
            // icon callbacks are attached.
            case R.id.ckWebview:
                if (TextUtils.isEmpty(currentProblem.getP3AnswerMp3()))
                    return;
                Mp3PlayerUtils.playOnlineMp3(getActivity(), currentProblem.getP3AnswerMp3());
                break;
            // Branches on the player state like the play button, but sets no prepare or complete
            // callbacks. The playWord icon is therefore changed only by the pause and play calls.
            case R.id.playWord:
                if (TextUtils.isEmpty(currentProblem.getTeacherMp3()))
                    return;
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
            // Starts the answer audio through prepareAndplay, giving it the playing and idle
            // drawables for this button. It then sets the animated background and starts it 200 ms
            // later.
            case R.id.playCkWebviewWord:
                if (TextUtils.isEmpty(currentProblem.getP3AnswerMp3()))
                    return;
                if (Mp3PlayerUtils.state == 0) {
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal8, R.drawable.sound_animal9, playCkWebviewWord, currentProblem.getP3AnswerMp3(), false);
                    playCkWebviewWord.setBackgroundResource(R.drawable.sound_animal8);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The cast assumes the background is still an AnimationDrawable when
                            // the delayed task runs; any other drawable type makes it throw.
                            AnimationDrawable animationDrawable = (AnimationDrawable) playCkWebviewWord.getBackground();
                            animationDrawable.start();
                        }
                    }, 200);
                } else if (Mp3PlayerUtils.state == 1) {
                    Mp3PlayerUtils.pause(R.drawable.sound_animal9, playCkWebviewWord);
                } else if (Mp3PlayerUtils.state == 2) {
                    Mp3PlayerUtils.play(R.drawable.sound_animal8, playCkWebviewWord);
                } else if (Mp3PlayerUtils.state == 3) {
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal8, R.drawable.sound_animal9, playCkWebviewWord, currentProblem.getP3AnswerMp3(), false);
                    playCkWebviewWord.setBackgroundResource(R.drawable.sound_animal8);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AnimationDrawable animationDrawable = (AnimationDrawable) playCkWebviewWord.getBackground();
                            animationDrawable.start();
                        }
                    }, 200);
                }
                break;
            default:
                break;


        }
    }

    /**
     * The parameter is an image URL or path handed to Glide; logo_sim is shown if loading fails.
     * The popup dims the window to 0.1 alpha, the dismiss listener restores full alpha, and
     * tapping the picture closes it.
     */
    private void showBigImage(String bitmap) {
        View view = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.image);
        photoView.enable();
        photoView.setMaxScale(10);//最大放大倍数
        Glide.with(getContext())
                .load(bitmap)
                .error(R.mipmap.logo_sim)//失败的图片
                .into(photoView);

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A non-null background lets the popup close on outside touches and the back key together
        // with setOutsideTouchable.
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
     * Opens the note editor as a bottom popup. If the user already has a note, the editor is
     * pre-filled with it, the cursor is placed at the end, and the remaining-count label is set.
     * Confirming with only blank text shows a toast and leaves the popup open; otherwise the popup
     * closes and the trimmed text is sent.
     */
    private void showWrite() {
        View view = View.inflate(getContext(), R.layout.write_bj, null);
        final EditText editText = (EditText) view.findViewById(R.id.edit);
        // These locals shadow the fields num and ll, so inside this method they refer to views in
        // the popup layout.
        final TextView num = (TextView) view.findViewById(R.id.num);
        TextView yes = (TextView) view.findViewById(R.id.yes);
        TextView no = (TextView) view.findViewById(R.id.no);
        RelativeLayout ll = (RelativeLayout) view.findViewById(R.id.ll);
        boolean isDark = MyApplication.getInstance().isDarkTheme();
        if (isDark) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
            editText.setText(currentNoteInfo.getMyNotes().getContent());
            editText.setSelection(editText.getText().toString().length());
            // The label is 200 minus the current length: a 30-character note shows 剩余170字.
            num.setText("剩余" + (200 - editText.getText().toString().length()) + "字");
        }
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // this.ll is needed because the local ll shadows the field; the popup is anchored to the
        // page's own layout.
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setCursorVisible(true);// 再次点击显示光标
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
                // Recomputes the remaining count after each edit with the same 200-character base
                // used when pre-filling.
                num.setText("剩余" + (200 - editable.length()) + "字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                    return;
                }
                popupWindow.dismiss();
                // Dismissing first restores the window alpha through the dismiss listener before
                // the request is sent.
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
     * Sets the alpha of the host activity's whole window. Every popup that lowers it restores 1f
     * in its dismiss listener; without that, the activity would stay dim.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife fills every @BindView field from the inflated view, and all view access in
        // this class depends on it.
        ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView unregisters the page, so a view made again registers it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The order matters. initText sets the text and the default visibility, then notifyFy and
        // notifyYw override it from the host flags, initJx fills the analysis section, and
        // changeSize applies the host's current scale. If no question was set, the page stays as
        // inflated.
        if (currentProblem != null){
            initText();
            notifyFy();
            notifyYw();
            initJx();
            changeSize(((IconTestP5HistoryDetailctivity) getActivity()).dimension);
        }

    }

    /**
     * Multiplies fixed base sizes by the scale: with a dimension of 1.2, the 15 sp views become 18
     * sp and the 14 sp views become 16.8 sp. The title and the toggle labels are not scaled.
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
    public void onDestroyView() {
        // Unregisters before the views are torn down, so no EventBus event reaches a page whose
        // views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * With ywStart on, each text line and the answer audio button appear only when their field is
     * non-empty. Translation lines also need fyStart. With ywStart off, all text lines are hidden
     * and headImage is shown only when the question has no picture.
     */
    private void notifyYw() {
        if (((IconTestP5HistoryDetailctivity) getActivity()).ywStart) {
            playCkWebviewWord.setVisibility(TextUtils.isEmpty(currentProblem.getP3AnswerMp3())?View.GONE:View.VISIBLE);
            webview.setVisibility(TextUtils.isEmpty(currentProblem.getTitle())?View.GONE:View.VISIBLE);
            ckWebviewLL.setVisibility(TextUtils.isEmpty(currentProblem.getP3AnswerCn())?View.GONE:View.VISIBLE);
            ywButton.setBackgroundResource(R.mipmap.fy_off);
            headImage.setVisibility(View.INVISIBLE);
            // Checks both flags, so webviewEn ends the same whether notifyFy or notifyYw ran last.
            if (((IconTestP5HistoryDetailctivity) getActivity()).fyStart && !TextUtils.isEmpty(currentProblem.getTitleEn())) {


                webviewEn.setVisibility(View.VISIBLE);
            } else {
                webviewEn.setVisibility(View.GONE);
            }
            if (((IconTestP5HistoryDetailctivity) getActivity()).fyStart && !TextUtils.isEmpty(currentProblem.getP3AnswerEn())) {
                ckWebviewEn.setVisibility(View.VISIBLE);
            } else {
                // This branch uses INVISIBLE, keeping the row's space, while notifyFy uses GONE,
                // so ckWebviewEn's final state depends on which of the two ran last.
                ckWebviewEn.setVisibility(View.INVISIBLE);
            }
        } else {
            ckWebviewLL.setVisibility(View.GONE);
            ckWebviewEn.setVisibility(View.GONE);
            webviewEn.setVisibility(View.GONE);
            webview.setVisibility(View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_on);
            headImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbOne()) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Translation controls appear only when isOnEn equals "1". Otherwise they are made INVISIBLE,
     * and the translation lines are left as they were.
     */
    private void notifyFy() {
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((IconTestP5HistoryDetailctivity) getActivity()).fyStart) {

                // A translation line needs the source text to be shown (ywStart) and non-empty
                // content, mirroring the check in notifyYw.
                if (((IconTestP5HistoryDetailctivity) getActivity()).ywStart && !TextUtils.isEmpty(currentProblem.getTitleEn())) {
                    webviewEn.setVisibility(View.VISIBLE);
                } else {
                    webviewEn.setVisibility(View.GONE);
                }
                if (((IconTestP5HistoryDetailctivity) getActivity()).ywStart && !TextUtils.isEmpty(currentProblem.getP3AnswerEn())) {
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
     * Fills the title and the four text lines. Title strings pass through RSADataUtils.signData
     * before display, while the answer strings are set as they are. The visibility set here is
     * only a default that notifyFy and notifyYw override. The replay icon shows whether ext_option
     * audio exists.
     */
    private void initText() {

        questionTitle.setText("Question" + (currentPosition + 1));
        webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        ckWebview.setText(currentProblem.getP3AnswerCn());
        ckWebviewEn.setText(currentProblem.getP3AnswerEn());
        webviewEn.setVisibility(TextUtils.isEmpty(currentProblem.getTitleEn())?View.GONE:View.VISIBLE);
        webview.setVisibility(TextUtils.isEmpty(currentProblem.getTitle())?View.GONE:View.VISIBLE);
        ckWebview.setVisibility(TextUtils.isEmpty(currentProblem.getP3AnswerCn())?View.GONE:View.VISIBLE);
        ckWebviewEn.setVisibility(TextUtils.isEmpty(currentProblem.getP3AnswerEn())?View.GONE:View.VISIBLE);
       if (TextUtils.isEmpty(currentProblem.getExt_option())){
           replay.setBackgroundResource(R.mipmap.icon_lx_no_repaly);
       }else {
           replay.setBackgroundResource(R.mipmap.icon_lx_replay);
       }


    }

    /**
     * The notes block is always shown. The analysis block is hidden only when both the teacher
     * text and the teacher image are empty. Inside it, INVISIBLE keeps space for whichever of the
     * two is missing.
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
        dtjqImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.INVISIBLE : View.VISIBLE);
        titleImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbOne()) ? View.GONE : View.VISIBLE);

        // On load, the listener sizes the view's height so the picture keeps its aspect ratio at
        // the view's width. For example, a 1080 px wide view without padding and a 540×300 image
        // give a scale of 2.0 and a height of 600.
        Glide.with(getActivity())
                .load(currentProblem.getThumbOne())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Returns early when the view has been unbound before the image arrived.
                        if (titleImage == null) return false;
                        if (titleImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            titleImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // When waitForWidth returns true, sizing is skipped here; the lambda
                        // passed to it repeats this same call with the same arguments.
                        if (ImageUtil.waitForWidth(titleImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = titleImage.getLayoutParams();
                        int vw = titleImage.getWidth() - titleImage.getPaddingLeft() - titleImage.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale);
                        params.height = vh + titleImage.getPaddingTop() + titleImage.getPaddingBottom();
                        titleImage.setLayoutParams(params);
                        // Returning false lets Glide put the drawable into the view as usual; the
                        // listener only adjusts the layout height.
                        return false;
                    }

                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }


                })
                .into(titleImage);
        // Same aspect-ratio sizing as the question picture, applied to the teacher's analysis
        // image.
        Glide.with(getActivity())
                .load(currentProblem.getThumbTeacher())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (dtjqImage == null) return false;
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

                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(dtjqImage);


    }

    /**
     * Only stores the values and does not refresh any views, so the question is shown only if this
     * is called before onViewCreated.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, int currentPosition) {
        this.currentProblem = currentProblem;
        this.currentPosition = currentPosition;
    }

    /**
     * Requests the notes for this answer, stamped with the current time. On failure with code 2, 4
     * or 5, it clears the saved user, posts LOGIN_OUT, and, if still attached, finishes the host
     * and opens LoginActivity.
     */
    private void getNoteList() {
        NetUtils.getInstance().getIconNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String result, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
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
            public void onSuccess(String code, String result, ResultModel resultModel) {
                // The response is stored before the view check, so showWrite and writeBj can use
                // it even when the views are gone.
                currentNoteInfo = (NotesInfo) resultModel.getModel();
                if (editBj == null) return;
                if (currentNoteInfo != null) {
                    if (bjLl != null)
                        bjLl.setVisibility(View.VISIBLE);
                    NotesInfo.MyNotesBean myNotesBean = currentNoteInfo.getMyNotes();
                    List<NotesBean> notesBeanList = currentNoteInfo.getNotes();
                    // The edit icon and the own-note block reflect whether the user has a
                    // non-empty note. The marker drawable appears on bjText only when isStatus
                    // equals "1".
                    if (myNotesBean == null || TextUtils.isEmpty(myNotesBean.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    } else {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotesBean.getContent());
                        num.setText(myNotesBean.getZan());
                        if (TextUtils.equals(myNotesBean.getIsStatus(), "1")) {
                            setDrawableLeft(bjText, R.mipmap.jiao, true);
                        } else {
                            setDrawableLeft(bjText, R.mipmap.jiao, false);
                        }
                    }
                    // Hides the others' notes block when the list is null or empty, leaving the
                    // adapter's previous contents in place.
                    if (notesBeanList == null || notesBeanList.size() <= 0) {
                        allBjLl.setVisibility(View.GONE);
                    } else {
                        allBjLl.setVisibility(View.VISIBLE);
                        // Each refresh after a like or write replaces the notes shown.
                        bjAdapter.appendAll(notesBeanList);
                    }

                }
            }
        }, NotesInfo.class);
    }

    /**
     * Despite its name, the parameter is the whole tapped note; only its note id is sent with the
     * answer id. A successful like reloads the notes to show the new count, and failures use the
     * same code handling as getNoteList.
     */
    private void giveOtherZan(NotesBean noteId) {
        NetUtils.getInstance().zanIcon(currentProblem.getAnswerId(), noteId.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String result, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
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
            public void onSuccess(String code, String result, ResultModel resultModel) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    private void writeBj(String s) {
        // Sends the answer id, the user's existing note id (or "0" when none is known), the
        // chapter id, an empty string, the note text and the current time. Success reloads the
        // notes so the own-note block shows the saved text.
        NetUtils.getInstance().writeIcon(currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId(), "", s, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String result, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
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
            public void onSuccess(String code, String result, ResultModel resultModel) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

}
