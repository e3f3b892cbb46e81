/*
 * Shows one question of a history list as a fragment page: question and answer texts with English
 * versions, MP3 buttons, a teacher text-and-image block, and a notes list where the user can send
 * zan for others' notes and write their own. The host calls setCurrentProblem before the view
 * exists, because onViewCreated fills the page only when a problem is set, and the click handlers
 * read it without a null check. The fy and yw flags and the text scale live on the host
 * IconHistoryP4Detailctivity, so every page shares them. A toggle posts an EventBus event, and
 * each registered page handles it in onDataSynEvent to redraw. Notes load on the first scroll that
 * reaches the pull-up state and reload after each successful zan or write; each request goes
 * through the NetUtils singleton with a callback that updates the views.
 */
package com.lanravan.koalaflight.icon.exam.history;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IconHistoryP4DetailFragment extends BaseFragment {
    /**
     * Every BindView field is filled by ButterKnife.bind in onCreateView, so none of them may be
     * touched before that call.
     */
    @BindView(R.id.questionTitle)
    TextView questionTitle;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.ywText)
    TextView ywText;
    @BindView(R.id.yw_button)
    ImageView ywButton;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.headImage)
    ImageView headImage;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.replay)
    ImageView replay;
    @BindView(R.id.save_sound)
    ImageView saveSound;
    @BindView(R.id.ll_play)
    LinearLayout llPlay;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.playWord)
    ImageView playWord;
    @BindView(R.id.dtjqText)
    TextView dtjqText;
    @BindView(R.id.dtjq_image)
    ImageView dtjqImage;
    @BindView(R.id.ckWebview)
    TextView ckWebview;
    @BindView(R.id.ckWebviewEn)
    TextView ckWebviewEn;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;


    /**
     * Guards the lazy notes fetch so scrolling triggers it once. It belongs to the fragment rather
     * than its view, so it stays false if the view is rebuilt; later reloads come only from a
     * successful zan or write.
     */
    private boolean isFirstGetNotes = true;
    /**
     * Last NotesInfo from the server, or null before the first successful fetch. showWrite
     * prefills from its own note, and writeBj sends that note's id, so a write before any fetch
     * sends "0".
     */
    private NotesInfo currentNoteInfo;
    private BJAdapter bjAdapter;
    /**
     * The question shown on the page. It is set only through setCurrentProblem and read by every
     * click handler and fill method.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Zero-based index in the list; initText shows it plus one.
     */
    private int currentPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the view, and ButterKnife binds the annotated fields to it
        // before onCreateView returns, so onViewCreated finds them set.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Receives app-wide EventBuss events on the main thread with priority 100, checking each known
     * state in turn.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            // Casting the Object message to double unboxes it, so a NOTIFYSIZE event must carry a
            // Double.
            double size = (double) event.getMessage();
            changeSize(size);
        }
        if (event.getState() == EventBuss.NOTIFYFY) {
            notifyFy();
        }
        if (event.getState() == EventBuss.NOTIFYYW) {
            notifyYw();
        }
        if (event.getState() == EventBuss.NOTIFY_CHANGE_ITEM) {
            // On an item change the play button goes back to its sound_animal4 icon.
            play.setBackgroundResource(R.drawable.sound_animal4);
        }
    }

    /**
     * Scales from fixed bases: 15sp for the title, answer and shared-note texts, and 14sp for the
     * own-note and dtjq texts. With a factor of 1.2 these become 18sp and 16.8sp.
     */
    private void changeSize(double size) {
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * size));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        dtjqText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * size));
        ckWebviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        ckWebview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
    }

    @Override
    public void setViews() {
        // Keeps the notes list out of nested scrolling, then builds the list and applies the
        // current theme once.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        initList();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void initData() {

    }

    /**
     * Handles every clickable view of the page. All the audio and image cases read currentProblem,
     * so a problem must be set before the user can tap.
     */
    @OnClick({R.id.fy_button, R.id.yw_button, R.id.play, R.id.replay, R.id.editBj, R.id.dtjq_image, R.id.playWord, R.id.ckWebview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The flag is flipped on the host activity so every page sees it. The event then makes
            // each registered page, this one included, redraw through notifyFy.
            case R.id.fy_button:
                ((IconHistoryP4Detailctivity) getActivity()).fyStart = !((IconHistoryP4Detailctivity) getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            // Same pattern as fy: the shared ywStart flag flips and each registered page redraws
            // through notifyYw.
            case R.id.yw_button:
                ((IconHistoryP4Detailctivity) getActivity()).ywStart = !((IconHistoryP4Detailctivity) getActivity()).ywStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYYW));
                break;
            case R.id.play:
                // With no MP3 URL the tap is ignored.
                if (TextUtils.isEmpty(currentProblem.getMp3Url())) {
                    return;
                }
                // The shared player's state picks the call: states 0 and 3 call playOnlineMp3 with
                // the URL, state 1 calls pause with sound_animal4, and state 2 calls play with
                // sound_animal5.
                if (Mp3PlayerUtils.state == 0) {
                    Mp3PlayerUtils.playOnlineMp3(getActivity(), currentProblem.getMp3Url());
                } else if (Mp3PlayerUtils.state == 1) {
                    Mp3PlayerUtils.pause(R.drawable.sound_animal4, play);
                } else if (Mp3PlayerUtils.state == 2) {
                    Mp3PlayerUtils.play(R.drawable.sound_animal5, play);
                } else if (Mp3PlayerUtils.state == 3) {
                    Mp3PlayerUtils.playOnlineMp3(getActivity(), currentProblem.getMp3Url());
                }
                // These listeners on the shared player swap the play button's icon to
                // sound_animal5 when the audio is prepared and back to sound_animal4 when it
                // completes.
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
                // The replay button uses the problem's ext_option field as its MP3 URL. It is
                // ignored when that field is empty, which matches the no-replay icon initText
                // sets.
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
                // Same listeners as for play, but they swap the replay button between
                // sound_animal5 and sound_animal6.
                Mp3PlayerUtils.setMp3Prepare(new Mp3Prepare() {
                    @Override
                    public void Mp3PrepareNotify() {
                        replay.setBackgroundResource(R.drawable.sound_animal5);
                    }
                });
                Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
                    @Override
                    public void Mp3ComplectNotify() {
                        replay.setBackgroundResource(R.drawable.sound_animal6);
                    }
                });
                break;
            case R.id.editBj:
                showWrite();
                break;
            case R.id.dtjq_image:
                showBigImage(currentProblem.getThumbTeacher());
                break;
            case R.id.playWord:
                // Teacher audio follows the same state switch, using sound_animal8 for both pause
                // and play, and registers no prepare or complete listeners of its own.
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
                // The answer audio always calls playOnlineMp3, without checking the player's
                // state.
                if (TextUtils.isEmpty(currentProblem.getP3AnswerMp3())) {
                    return;
                }
                Mp3PlayerUtils.playOnlineMp3(getActivity(), currentProblem.getP3AnswerMp3());

                break;
        }
    }


    /**
     * Sets the alpha of the whole host window. The popups here dim it when shown and set it back
     * to 1 on dismiss; the fragment must be attached, since getActivity is used directly.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }


    private void initText() {
        // Position 0 gives the title Question1.
        questionTitle.setText("Question" + (currentPosition + 1));
        // Both question titles pass through RSADataUtils.signData before display, while the answer
        // texts are shown as stored.
        webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        ckWebview.setText(currentProblem.getP3AnswerCn());
        ckWebviewEn.setText(currentProblem.getP3AnswerEn());
        // Visibility here depends only on whether each text is empty. notifyFy and notifyYw,
        // called next in onViewCreated, then apply the toggles on top.
        webviewEn.setVisibility(TextUtils.isEmpty(currentProblem.getTitleEn()) ? View.GONE : View.VISIBLE);
        webview.setVisibility(TextUtils.isEmpty(currentProblem.getTitle()) ? View.GONE : View.VISIBLE);
        ckWebview.setVisibility(TextUtils.isEmpty(currentProblem.getP3AnswerCn()) ? View.GONE : View.VISIBLE);
        ckWebviewEn.setVisibility(TextUtils.isEmpty(currentProblem.getP3AnswerEn()) ? View.GONE : View.VISIBLE);

        // An empty ext_option shows the no-replay icon, and the replay click returns early in that
        // case too.
        if (TextUtils.isEmpty(currentProblem.getExt_option())) {
            replay.setBackgroundResource(R.mipmap.icon_lx_no_repaly);
        } else {
            replay.setBackgroundResource(R.mipmap.icon_lx_replay);
        }
    }

    /**
     * Redraws the fy button and the English texts. The button shows only when isOnEn is "1";
     * otherwise it turns INVISIBLE, keeping its space, and the English views are left as they
     * were. With fy on, each English text shows only if ywStart is also true and the text is
     * non-empty. For example, both flags true with an empty English answer shows the English title
     * but hides the English answer.
     */
    private void notifyFy() {
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((IconHistoryP4Detailctivity) getActivity()).fyStart) {
                if (((IconHistoryP4Detailctivity) getActivity()).ywStart && !TextUtils.isEmpty(currentProblem.getTitleEn())) {
                    webviewEn.setVisibility(View.VISIBLE);
                } else {
                    webviewEn.setVisibility(View.GONE);
                }
                if (((IconHistoryP4Detailctivity) getActivity()).ywStart && !TextUtils.isEmpty(currentProblem.getP3AnswerEn())) {
                    ckWebviewEn.setVisibility(View.VISIBLE);
                } else {
                    ckWebviewEn.setVisibility(View.GONE);
                }

                // The button shows fy_off while fyStart is true and fy_on while it is false.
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
     * Redraws the yw button. When ywStart is on, webview and ckWebview follow their emptiness, and
     * the English texts also need fyStart, the same rule notifyFy uses, so calling the two in
     * either order gives the same result. When it is off, all four texts hide and headImage takes
     * their place.
     */
    private void notifyYw() {
        if (((IconHistoryP4Detailctivity) getActivity()).ywStart) {
            webview.setVisibility(TextUtils.isEmpty(currentProblem.getTitle()) ? View.GONE : View.VISIBLE);
            ckWebview.setVisibility(TextUtils.isEmpty(currentProblem.getP3AnswerCn()) ? View.GONE : View.VISIBLE);
            ywButton.setBackgroundResource(R.mipmap.fy_off);
            headImage.setVisibility(View.INVISIBLE);
            if (((IconHistoryP4Detailctivity) getActivity()).fyStart && !TextUtils.isEmpty(currentProblem.getTitleEn())) {
                webviewEn.setVisibility(View.VISIBLE);
            } else {
                webviewEn.setVisibility(View.GONE);
            }
            if (((IconHistoryP4Detailctivity) getActivity()).fyStart && !TextUtils.isEmpty(currentProblem.getP3AnswerEn())) {
                ckWebviewEn.setVisibility(View.VISIBLE);
            } else {
                ckWebviewEn.setVisibility(View.GONE);
            }
        } else {
            ckWebview.setVisibility(View.GONE);
            ckWebviewEn.setVisibility(View.GONE);
            webviewEn.setVisibility(View.GONE);
            webview.setVisibility(View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_on);
            headImage.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getRootViewId() {
        // Layout id handed to BaseFragment for this page.
        return R.layout.test_p4_history_fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView unregisters the page, so a view made again registers it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Views are filled only when a problem was set beforehand. Order matters: initText sets
        // plain visibilities, and notifyFy and notifyYw then override them. The scale comes from
        // the host's dimension, so a page created later matches the others.
        if (currentProblem != null) {
            initText();
            notifyFy();
            notifyYw();
            initJx();
            changeSize(((IconHistoryP4Detailctivity) getActivity()).dimension);
        }
    }

    /**
     * Stores the question and its position. Call it before the view is created, since nothing here
     * redraws when the values change afterwards.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblems, int currentPosition) {
        this.currentProblem = currentProblems;
        this.currentPosition = currentPosition;
    }

    /**
     * Builds the notes list with an empty adapter, sends a tapped note to giveOtherZan, and hooks
     * the scroll view to load notes lazily.
     */
    private void initList() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        // One column in a vertical staggered grid lays the notes out as a plain list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object, Object object2) {

            }

            @Override
            public void onItemClick(int position, Object object) {
                // The adapter hands over the tapped item as a NotesBean.
                NotesBean note = (NotesBean) object;
                giveOtherZan(note);
            }

        });
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {

                // Notes load the first time the scroll view reports it can pull up; the flag stops
                // later scroll events from requesting again.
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
     * Fills the teacher block. jxLl hides only when both the teacher content and the thumb URL are
     * empty. The text turns INVISIBLE when empty, keeping its space, while the image goes GONE.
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
        // logo_sim shows while loading and on failure. Both listener methods return false, so
        // Glide still puts the result into the view itself.
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // The bound field may be null by the time the load finishes, so the callback stops
                // there.
                if (dtjqImage == null) {
                    return false;
                }
                // FIT_XY stretches the drawable into the box computed below, so the height set
                // here alone fixes the aspect.
                if (dtjqImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    dtjqImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                // When waitForWidth returns true, it has been handed a lambda that runs this
                // callback again with the same arguments, and this call ends without sizing.
                if (ImageUtil.waitForWidth(dtjqImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                    return false;
                }
                ViewGroup.LayoutParams params = dtjqImage.getLayoutParams();
                // This sizes the image height to keep the aspect ratio at the view's current
                // width. For example, a 600px content width and an 800x400 image gives a scale of
                // 0.75, so the height is 300 plus vertical padding. A view that is not laid out
                // yet is sized once the first layout gives it a width.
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
     * Fetches notes for the answer with the current time. Success stores the result before any
     * view check, so showWrite and writeBj see it even when the page's views are gone.
     */
    private void getNoteList() {
        NetUtils.getInstance().getIconNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack<NotesInfo>() {
            @Override
            public void onSuccess(String resultCode, String msg, ResultModel<NotesInfo> model) {
                currentNoteInfo = model.getModel();
                // A null editBj means the bound views are not available, so drawing stops.
                if (editBj == null) {
                    return;
                }
                if (currentNoteInfo != null) {
                    if (bjLl != null) {
                        bjLl.setVisibility(View.VISIBLE);
                    }
                    NotesInfo.MyNotesBean myNotes = currentNoteInfo.getMyNotes();
                    List<NotesBean> notes = currentNoteInfo.getNotes();
                    //现在展示我的笔记，我的笔记为空展示添加笔记，不为空展示笔记内容
                    if (myNotes == null || TextUtils.isEmpty(myNotes.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    } else {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotes.getContent());
                        num.setText(myNotes.getZan());
                        // isStatus "1" puts the jiao drawable on the left of bjText; any other
                        // value clears it.
                        if (TextUtils.equals(myNotes.getIsStatus(), "1")) {
                            setDrawableLeft(bjText,R.mipmap.jiao,true);
                        } else {
                            setDrawableLeft(bjText,R.mipmap.jiao,false);
                        }
                    }
                    // A null or empty list hides the shared-notes block and leaves the adapter
                    // untouched.
                    if (notes != null && notes.size() > 0) {
                        allBjLl.setVisibility(View.VISIBLE);
                        // The note list is replaced on every reload after a like or a write.
                        bjAdapter.appendAll(notes);
                    } else {
                        allBjLl.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(String resultCode, String errorCode, String msg) {
                // The server message, when present, is shown first.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                // Result codes 2, 4 and 5 clear the saved user, broadcast LOGIN_OUT, then close
                // the host and open LoginActivity. Other codes only show the message.
                if (TextUtils.equals("2", resultCode) || TextUtils.equals("4", resultCode) || TextUtils.equals("5", resultCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", resultCode)) {

                }
            }
        }, NotesInfo.class);
    }

    /**
     * Sends zan for the given note on the current answer and, on success, reloads the notes so the
     * list redraws. Failures get the same result-code handling as getNoteList.
     */
    private void giveOtherZan(NotesBean note) {
        NetUtils.getInstance().zanIcon(currentProblem.getAnswerId(), note.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack<LXAnswerInfo>() {
            @Override
            public void onSuccess(String resultCode, String msg, ResultModel<LXAnswerInfo> model) {
                getNoteList();
            }

            @Override
            public void onFail(String resultCode, String errorCode, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                if (TextUtils.equals("2", resultCode) || TextUtils.equals("4", resultCode) || TextUtils.equals("5", resultCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", resultCode)) {

                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Opens a bottom popup for writing or editing the user's own note. It is prefilled from
     * currentNoteInfo when a note with content exists.
     */
    private void showWrite() {
        View view = View.inflate(getContext(), R.layout.write_bj, null);
        EditText editText = (EditText) view.findViewById(R.id.edit);
        TextView num = (TextView) view.findViewById(R.id.num);
        TextView yes = (TextView) view.findViewById(R.id.yes);
        TextView no = (TextView) view.findViewById(R.id.no);
        RelativeLayout rl = (RelativeLayout) view.findViewById(R.id.ll);
        // The popup's rounded background follows the app's dark-theme setting.
        if (MyApplication.getInstance().isDarkTheme()) {
            rl.setBackgroundResource(R.drawable.corner100);
        } else {
            rl.setBackgroundResource(R.drawable.corner20);
        }
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
            editText.setText(currentNoteInfo.getMyNotes().getContent());
            // The cursor goes to the end, and the counter shows 200 minus the length, for example
            // 165 for a 35-character note.
            editText.setSelection(editText.getText().toString().length());
            num.setText("剩余" + (200 - editText.getText().toString().length()) + "字");
        }
        // Focusable lets the EditText take keyboard input. With outside touch on and a background
        // drawable set, a tap outside dismisses the popup.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        // The window dims to 0.25 while the popup is open, and the dismiss listener restores full
        // opacity however the popup closes.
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
                // The counter is refreshed after every edit as 200 minus the current length.
                num.setText("剩余" + (200 - s.length()) + "字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input shows a toast and keeps the popup open. Otherwise the
                // popup closes and the trimmed text is sent.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                } else {
                    popupWindow.dismiss();
                    writeBj(editText.getText().toString().trim());
                }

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
     * Saves the note text for the current answer and chapter, passing the user's existing note id,
     * or "0" when no own note is loaded. Success reloads the notes; failures use the same
     * result-code handling.
     */
    private void writeBj(String toString) {
        NetUtils.getInstance().writeIcon(currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId(), "", toString, DateUtil.getCurrentTime(), new NetCallBack<LXAnswerInfo>() {
            @Override
            public void onSuccess(String resultCode, String msg, ResultModel<LXAnswerInfo> model) {
                getNoteList();
            }

            @Override
            public void onFail(String resultCode, String errorCode, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                if (TextUtils.equals("2", resultCode) || TextUtils.equals("4", resultCode) || TextUtils.equals("5", resultCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", resultCode)) {

                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Shows the URL in a zoomable PhotoView popup centred on the page, up to 10x scale, with the
     * window dimmed to 0.1. A tap on the image closes it and restores opacity.
     */
    private void showBigImage(String url) {
        View view = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView image = (PhotoView) view.findViewById(R.id.image);
        image.enable();
        image.setMaxScale(10f);
        Glide.with(getContext()).load(url).error(R.mipmap.logo_sim).into(image);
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
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }


    @Override
    public void onDestroyView() {
        // Pairs with the registration in onViewCreated, so events stop reaching this page once its
        // bound views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so they are set first from its minimum
     * size with the left edge at -5. Passing false removes every compound drawable of the view.
     */
    private void setDrawableLeft(TextView view, int resource, boolean isLeft) {
        Drawable drawable= getResources().getDrawable(resource);
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(isLeft?drawable:null, null, null, null);
    }


    /**
     * Applies dark or light text colours and rounded backgrounds to the page's fixed views. It is
     * called only from setViews, so no method here reapplies it after a theme change.
     */
    private void initView(boolean dark) {
        //夜间
        if (dark) {
            //设置字体颜色
            questionTitle.setTextColor(getResources().getColor(R.color.searchhead));
            fyText.setTextColor(getResources().getColor(R.color.searchhead));
            ywText.setTextColor(getResources().getColor(R.color.searchhead));

            dtjqText.setTextColor(getResources().getColor(R.color.searchhead));
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            webviewEn.setTextColor(getResources().getColor(R.color.searchhead));
            usBj.setTextColor(getResources().getColor(R.color.searchhead));
            myBjText.setTextColor(getResources().getColor(R.color.searchhead));
            //背景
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
            myBjText.setTextColor(getResources().getColor(R.color.dark));
            //背景
            webviewEn.setBackgroundResource(R.drawable.corner13);
            addressLL.setBackgroundResource(R.drawable.corner33);
            jxLl.setBackgroundResource(R.drawable.corner33);
            bjLl.setBackgroundResource(R.drawable.corner33);
            addressLL.setBackgroundResource(R.drawable.corner33);
            mybjLL.setBackgroundResource(R.drawable.corner13);
            ll.setBackgroundResource(R.color.line_color);
        }
    }
}
