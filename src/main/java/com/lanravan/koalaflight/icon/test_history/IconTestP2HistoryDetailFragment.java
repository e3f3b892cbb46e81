/*
 * Shows one sentence question from a test history and the notes on it, inside a page hosted by
 * IconTestP2HistoryDetailctivity. setCurrentProblem must store the problem before the view is
 * created; onViewCreated then fills the texts, visibility and text size from it, and setViews sets
 * up the notes list, the EventBus registration and the theme colours. The fy and yw toggles and
 * the text size live on the host activity and are broadcast with EventBus, so every registered
 * page redraws from the same shared flags. The notes list is fetched once when the scroll view
 * first reports it can pull up, and again after each successful note write or like. Audio goes
 * through the static Mp3PlayerUtils.state.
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IconTestP2HistoryDetailFragment extends BaseFragment {
    @BindView(R.id.webview)
    TextView webview;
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
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.ywText)
    TextView ywText;
    @BindView(R.id.yw_button)
    ImageView ywButton;
    @BindView(R.id.questionTitle)
    TextView questionTitle;
    @BindView(R.id.replay)
    ImageView replay;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.headImage)
    ImageView headImage;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.save_sound)
    ImageView saveSound;
    @BindView(R.id.pj_ll)
    LinearLayout pjLl;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.dtjq_image)
    ImageView dtjqImage;
    @BindView(R.id.dtjqText)
    TextView dtjqText;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.playWord)
    ImageView playWord;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.ll_play)
    LinearLayout llPlay;
    /**
     * Single-column notes list adapter, created in initList with no data; getNoteList feeds it.
     */
    private BJAdapter bjAdapter;
    /**
     * Question shown by this page, set only by setCurrentProblem; almost every method reads it
     * without a null check, so it must be set before any of them runs.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Last notes response, or null before the first load; showWrite prefills from it and writeBj
     * takes the existing note id from it.
     */
    private NotesInfo currentNoteInfo;
    /**
     * Zero-based index of the question, shown one-based in the title.
     */
    private int currentPosition;
    /**
     * Lets the scroll listener trigger the notes fetch only once; later fetches come only from a
     * successful write or like.
     */
    private boolean isFirstGetNotes = true;

    /**
     * Scales the sentence texts from 15sp and the note and tip texts from 14sp. For example, a
     * dimension of 1.2 gives 18sp and 16.8sp.
     */
    private void changeSize(double dimension) {
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * dimension));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        dtjqText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * dimension));
    }

    /**
     * Fills the teacher tip block: jxLl is hidden only when both the tip text and the tip image
     * URL are empty. An empty text is INVISIBLE and keeps its space, while an empty image is GONE.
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
        // The logo placeholder shows while loading and also stands in when the load fails.
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Returns early when the bound view is null, so a late image does not
                        // touch a missing view.
                        if (dtjqImage == null) {
                            return false;
                        }
                        // FIT_XY lets the image stretch to the height computed below instead of
                        // being cropped or letterboxed.
                        if (dtjqImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            dtjqImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // When ImageUtil.waitForWidth takes over, this same method is run again
                        // later with the same arguments. Returning false still lets Glide put the
                        // image into the view.
                        if (ImageUtil.waitForWidth(dtjqImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = dtjqImage.getLayoutParams();
                        // Keeps the aspect ratio at the current view width. For example, a 300px
                        // inner width and an 600x400 image give a scale of 0.5, so the inner
                        // height is 200 plus the padding. A view that is not laid out yet is sized
                        // once the first layout gives it a width.
                        int vw = dtjqImage.getWidth() - dtjqImage.getPaddingLeft() - dtjqImage.getPaddingRight();
                        // A zero intrinsic width would make this scale infinite, so the computed
                        // height depends on Glide giving a real image size.
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale);
                        params.height = vh + dtjqImage.getPaddingTop() + dtjqImage.getPaddingBottom();
                        dtjqImage.setLayoutParams(params);
                        // Returning false leaves Glide to set the resource into the view after the
                        // height change.
                        return false;
                    }

                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide show the error drawable.
                        return false;
                    }
                })
                .into(dtjqImage);
    }

    /**
     * Builds the notes list and the lazy notes loader. The list does not scroll on its own and
     * moves only with the outer StretBackScrollView.
     */
    private void initList() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        // A staggered grid with one span behaves as a plain vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(layoutManager);
        // A tap on another user's note sends a like for it; the three-argument variant is left
        // empty.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object itemData) {
                NotesBean bean = (NotesBean) itemData;
                giveOtherZan(bean);
            }

            @Override
            public void onItemClick(int position, Object itemData, Object viewInfo) {

            }
        });
        // Each scroll event checks the flag, but the flag is cleared before the request starts, so
        // only the first event where isCanPullUp() is true calls getNoteList.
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
     * Fills the title and both sentence texts. For example, position 0 gives the title
     * "Sentence1", with no space.
     */
    private void initText() {
        questionTitle.setText("Sentence" + (currentPosition + 1));
        // Both sentence strings pass through RSADataUtils.signData before they are shown.
        webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        // The replay icon shows the no-replay image when the problem has no ext_option audio URL,
        // and onViewClicked ignores replay taps in that case.
        if (TextUtils.isEmpty(currentProblem.getExt_option())) {
            replay.setBackgroundResource(R.mipmap.icon_lx_no_repaly);
        } else {
            replay.setBackgroundResource(R.mipmap.icon_lx_replay);
        }
    }

    /**
     * Applies one of two colour sets to the texts and the rounded panel backgrounds; setViews
     * passes it the application's dark theme flag.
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
            myBjText.setTextColor(getResources().getColor(R.color.searchhead));
            fyRe.setBackgroundResource(R.drawable.corner97);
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
     * Shows the fy toggle only when isOnEn is "1". fyRe becomes visible only if the activity's
     * fyStart and ywStart are both true and titleEn is not empty. For example, fyStart true with
     * ywStart false hides fyRe but still shows the fy_off icon.
     */
    private void notifyFy() {
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            // The cast requires this page to be hosted by IconTestP2HistoryDetailctivity; any
            // other host throws ClassCastException here.
            if (((IconTestP2HistoryDetailctivity) getActivity()).fyStart) {
                if (((IconTestP2HistoryDetailctivity) getActivity()).ywStart && !TextUtils.isEmpty(currentProblem.getTitleEn())) {
                    fyRe.setVisibility(View.VISIBLE);
                } else {
                    fyRe.setVisibility(View.GONE);
                }
                fyButton.setBackgroundResource(R.mipmap.fy_off);
            } else {
                fyRe.setVisibility(View.GONE);
                fyButton.setBackgroundResource(R.mipmap.fy_on);
            }
        } else {
            fyRe.setVisibility(View.GONE);
            fyText.setVisibility(View.INVISIBLE);
            fyButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Switches between the sentence text and headImage using the activity's ywStart flag. fyRe
     * follows the same rule as in notifyFy, so both methods agree whichever event comes last.
     */
    private void notifyYw() {
        if (((IconTestP2HistoryDetailctivity) getActivity()).ywStart) {
            webview.setVisibility(((IconTestP2HistoryDetailctivity) getActivity()).ywStart ? View.VISIBLE : View.INVISIBLE);
            ywButton.setBackgroundResource(R.mipmap.fy_off);
            // With the sentence shown, headImage is removed from the layout.
            headImage.setVisibility(View.GONE);

            if (TextUtils.equals(currentProblem.getIsOnEn(), "1") && ((IconTestP2HistoryDetailctivity) getActivity()).fyStart && !TextUtils.isEmpty(currentProblem.getTitleEn())) {
                fyRe.setVisibility(View.VISIBLE);
            } else {
                fyRe.setVisibility(View.GONE);
            }
        } else {
            fyRe.setVisibility(((IconTestP2HistoryDetailctivity) getActivity()).ywStart ? View.VISIBLE : View.INVISIBLE);
            webview.setVisibility(((IconTestP2HistoryDetailctivity) getActivity()).ywStart ? View.VISIBLE : View.INVISIBLE);
            ywButton.setBackgroundResource(R.mipmap.fy_on);
            // With the sentence hidden, headImage takes its place and fyRe ends up GONE whatever
            // fyStart holds.
            headImage.setVisibility(View.VISIBLE);
            fyRe.setVisibility(View.GONE);
        }
    }

    /**
     * setCompoundDrawables needs bounds already set. A left bound of -5 makes the drawn box
     * minimum width plus 5 pixels wide and moves it 5 pixels to the left. isShow false clears the
     * left drawable.
     */
    private void setDrawableLeft(TextView textView, int drawableId, boolean isShow) {
        Drawable drawable = getResources().getDrawable(drawableId);
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(isShow ? drawable : null, null, null, null);
    }

    /**
     * Opens the teacher image full width in a centred popup with zoom up to ten times. The window
     * is dimmed to 0.1 alpha, and the shared dismiss listener restores it.
     */
    private void showBigImage(String imageUrl) {
        View shareView = View.inflate(getContext(), R.layout.big_image, null);
        final PhotoView concerImage = (PhotoView) shareView.findViewById(R.id.image);
        concerImage.enable();
        concerImage.setMaxScale(10);
        Glide.with(getContext())
                .load(imageUrl)
                .error(R.mipmap.logo_sim)
                .into(concerImage);

        final PopupWindow popup = new PopupWindow(shareView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        popup.setAnimationStyle(R.style.Animation_Center);

        //点击外部消失
        popup.setOutsideTouchable(true);
        //设置可以点击
        popup.setFocusable(true);
        //设置弹出窗体的背景
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // 设置背景颜色变暗
        backgroundAlpha(0.1f);
        //添加pop窗口关闭事件
        popup.setOnDismissListener(new poponDismissListener());
        // Tapping the zoomed image closes the popup, which also runs the alpha restore.
        concerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
    }

    //弹出写笔记的dialog
    private void showWrite() {
        // Inflates the note editor popup and anchors it at the bottom of the page.
        View shareView = View.inflate(getContext(), R.layout.write_bj, null);
        final EditText editText = (EditText) shareView.findViewById(R.id.edit);
        final TextView numText = (TextView) shareView.findViewById(R.id.num);
        TextView yesView = (TextView) shareView.findViewById(R.id.yes);
        TextView noView = (TextView) shareView.findViewById(R.id.no);
        // This local ll is the popup's own root and hides the bound field; the anchor below uses
        // this.ll.
        RelativeLayout ll = (RelativeLayout) shareView.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        // Prefills the user's existing note with the cursor at its end. The counter shows 200
        // minus the length, so a 150-character note gives 50.
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
            editText.setText(currentNoteInfo.getMyNotes().getContent());
            editText.setSelection(editText.getText().toString().length());
            numText.setText("剩余" + (200 - editText.getText().toString().length()) + "字");
        }

        final PopupWindow popup = new PopupWindow(shareView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        popup.setAnimationStyle(R.style.Animation_Bottom);
        //点击外部消失
        popup.setOutsideTouchable(true);
        //设置可以点击
        popup.setFocusable(true);
        //设置弹出窗体的背景
        popup.setBackgroundDrawable(new BitmapDrawable());

        // Anchored on the fragment's bound ll, not the popup's local layout.
        popup.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        // 设置背景颜色变暗
        backgroundAlpha(0.25f);
        //添加pop窗口关闭事件
        popup.setOnDismissListener(new poponDismissListener());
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
                // Recomputes the remaining count on each edit with the same 200 limit as the
                // prefill.
                numText.setText("剩余" + (200 - s.length()) + "字");
            }
        });
        yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input shows a toast and keeps the popup open. Otherwise the
                // popup closes and the trimmed text is sent.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                    return;
                }
                popup.dismiss();
                writeBj(editText.getText().toString().trim());
            }
        });
        noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
    }

    /**
     * Saves the user's note for the current answer. The note id is "0" when no own note has been
     * loaded, otherwise the loaded note's id. A success reloads the notes so the page shows the
     * saved text.
     */
    private void writeBj(String content) {
        NetUtils.getInstance().writeIcon(currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(),
                currentProblem.getChapterId(), "", content, DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String errCode, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getContext(), msg);
                        }
                        // Codes 2, 4 and 5 run the log-out path: clear the stored user, broadcast
                        // LOGIN_OUT, then finish the host and open LoginActivity. The null check
                        // skips the screen change when the fragment is no longer attached.
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            //token已过期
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
                    public void onSuccess(String code, String msg, ResultModel result) {
                        getNoteList();
                    }
                }, LXAnswerInfo.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated fields to the view returned by the base class; every bound-view use
        // in this class depends on this having run.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Sets the alpha of the whole host window; 1f restores full opacity.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }


    @Override
    public int getRootViewId() {
        return R.layout.test_p2_history_fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        // Pairs with the guarded registrations in onViewCreated and setViews, so a page whose view
        // is gone gets no more events.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Runs on the main thread because each branch changes views. All registered pages receive the
     * same event, so a toggle on one page updates every page.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            // The NOTIFYSIZE message must be a Double, or the cast throws.
            changeSize((Double) event.getMessage());
        }
        if (event.getState() == EventBuss.NOTIFYFY) {
            notifyFy();
        }
        if (event.getState() == EventBuss.NOTIFYYW) {
            notifyYw();
        }
        if (event.getState() == EventBuss.NOTIFY_CHANGE_ITEM) {
            // Resets the play icon to its idle image, unless the bound view is null.
            if (play == null) {
                return;
            }
            play.setBackgroundResource(R.drawable.sound_animal4);
        }
    }

    /**
     * Routes taps on the image, the note editor, the two toggles and the three audio buttons.
     */
    @OnClick({R.id.dtjq_image, R.id.editBj, R.id.fy_button, R.id.yw_button, R.id.replay, R.id.playWord, R.id.play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dtjq_image:
                showBigImage(currentProblem.getThumbTeacher());
                break;
            case R.id.editBj:
                showWrite();
                break;
            // The fy and yw toggles flip the flag on the host activity and then post the event.
            // This page redraws through onDataSynEvent, not directly, so every registered page
            // handles it the same way.
            case R.id.fy_button:
                ((IconTestP2HistoryDetailctivity) getActivity()).fyStart = !((IconTestP2HistoryDetailctivity) getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            case R.id.yw_button:
                ((IconTestP2HistoryDetailctivity) getActivity()).ywStart = !((IconTestP2HistoryDetailctivity) getActivity()).ywStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYYW));
                break;
            // Both empty-URL checks return before any player call. Branches follow the static
            // Mp3PlayerUtils.state: 0 and 3 start the URL online, 1 calls pause and 2 calls play.
            case R.id.replay:
                if (TextUtils.isEmpty(currentProblem.getExt_option())) {
                    return;
                }
                int replayState = Mp3PlayerUtils.state;
                if (replayState == 0) {
                    Mp3PlayerUtils.playOnlineMp3(getActivity(), currentProblem.getExt_option());
                } else if (replayState == 1) {
                    Mp3PlayerUtils.pause(R.drawable.sound_animal6, replay);
                } else if (replayState == 2) {
                    Mp3PlayerUtils.play(R.drawable.sound_animal5, replay);
                } else if (replayState == 3) {
                    Mp3PlayerUtils.playOnlineMp3(getActivity(), currentProblem.getExt_option());
                }
                // The prepare and complete callbacks set the replay icon to sound_animal5 and
                // sound_animal6. They check for a null view because they can fire after the page
                // is gone.
                Mp3PlayerUtils.setMp3Prepare(new Mp3Prepare() {
                    @Override
                    public void Mp3PrepareNotify() {
                        if (replay == null) {
                            return;
                        }
                        replay.setBackgroundResource(R.drawable.sound_animal5);
                    }
                });
                Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
                    @Override
                    public void Mp3ComplectNotify() {
                        if (replay == null) {
                            return;
                        }
                        replay.setBackgroundResource(R.drawable.sound_animal6);
                    }
                });
                break;
            // Same state branching as replay, for the teacher audio, with sound_animal8 on the
            // playWord view.
            case R.id.playWord:
                if (TextUtils.isEmpty(currentProblem.getTeacherMp3())) {
                    return;
                }
                int wordState = Mp3PlayerUtils.state;
                if (wordState == 0) {
                    Mp3PlayerUtils.playOnlineMp3(getActivity(), currentProblem.getTeacherMp3());
                } else if (wordState == 1) {
                    // The playWord view is changed here. The callbacks registered by the
                    // last replay or play tap remain in effect.
                    Mp3PlayerUtils.pause(R.drawable.sound_animal8, playWord);
                } else if (wordState == 2) {
                    Mp3PlayerUtils.play(R.drawable.sound_animal8, playWord);
                } else if (wordState == 3) {
                    Mp3PlayerUtils.playOnlineMp3(getActivity(), currentProblem.getTeacherMp3());
                }
                break;
            // Same state branching for the question audio. Its callbacks set the play icon to
            // sound_animal5 on prepare and to sound_animal4 on completion, the same idle image
            // that NOTIFY_CHANGE_ITEM restores.
            case R.id.play:
                if (TextUtils.isEmpty(currentProblem.getMp3Url())) {
                    return;
                }
                int state = Mp3PlayerUtils.state;
                if (state == 0) {
                    Mp3PlayerUtils.playOnlineMp3(getActivity(), currentProblem.getMp3Url());
                } else if (state == 1) {
                    Mp3PlayerUtils.pause(R.drawable.sound_animal4, play);
                } else if (state == 2) {
                    Mp3PlayerUtils.play(R.drawable.sound_animal5, play);
                } else if (state == 3) {
                    Mp3PlayerUtils.playOnlineMp3(getActivity(), currentProblem.getMp3Url());
                }
                Mp3PlayerUtils.setMp3Prepare(new Mp3Prepare() {
                    @Override
                    public void Mp3PrepareNotify() {
                        if (play == null) {
                            return;
                        }
                        play.setBackgroundResource(R.drawable.sound_animal5);
                    }
                });
                Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
                    @Override
                    public void Mp3ComplectNotify() {
                        if (play == null) {
                            return;
                        }
                        play.setBackgroundResource(R.drawable.sound_animal4);
                    }
                });
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView unregisters the page, so a view made again registers it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Without a stored problem the view stays unfilled. Otherwise the texts, both toggles, the
        // tip block and the activity's current text size are applied in that order.
        if (currentProblem != null) {
            initText();
            notifyFy();
            notifyYw();
            initJx();
            changeSize(((IconTestP2HistoryDetailctivity) getActivity()).dimension);
        }
    }

    /**
     * Only stores the values; they reach the screen when onViewCreated runs.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, int position) {
        this.currentProblem = currentProblem;
        this.currentPosition = position;
    }

    /**
     * Prepares the list and theme colours; the problem-dependent filling happens in onViewCreated
     * instead.
     */
    @Override
    public void setViews() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initList();

        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Shared by both popups to set the window alpha back to 1 on any dismissal, whether by a
     * button, the image tap or an outside touch.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

    //获取笔记列表
    private void getNoteList() {
        // Loads own and others' notes for the current answer. The response is stored before the
        // view check, so showWrite and writeBj still see the latest note data.
        NetUtils.getInstance().getIconNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String code, String errCode, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getContext(), msg);
                        }
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            //token已过期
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
                    public void onSuccess(String code, String msg, ResultModel result) {
                        currentNoteInfo = (NotesInfo) result.getModel();
                        // A null editBj means the bound views are gone, so no UI update is made.
                        if (editBj == null) {
                            return;
                        }
                        // A null response leaves the notes area as it was.
                        if (currentNoteInfo != null) {
                            if (bjLl != null) {
                                bjLl.setVisibility(View.VISIBLE);
                            }
                            NotesInfo.MyNotesBean myNotesBean = currentNoteInfo.getMyNotes();
                            List<NotesBean> allNotes = currentNoteInfo.getNotes();
                            // An own note with text shows the edit icon, its text and its zan
                            // count, plus the jiao marker on bjText when isStatus is "1". With no
                            // own note the write icon shows and the own-note block is removed.
                            if (myNotesBean != null && !TextUtils.isEmpty(myNotesBean.getContent())) {
                                editBj.setBackgroundResource(R.mipmap.editbj);
                                myBjLl.setVisibility(View.VISIBLE);
                                myBjText.setText(myNotesBean.getContent());
                                num.setText(myNotesBean.getZan());
                                if (TextUtils.equals(myNotesBean.getIsStatus(), "1")) {
                                    setDrawableLeft(bjText, R.mipmap.jiao, true);
                                } else {
                                    setDrawableLeft(bjText, R.mipmap.jiao, false);
                                }
                            } else {
                                editBj.setBackgroundResource(R.mipmap.write);
                                myBjLl.setVisibility(View.GONE);
                            }

                            if (allNotes != null && allNotes.size() > 0) {
                                allBjLl.setVisibility(View.VISIBLE);
                                // Every reload after a write or a like replaces the adapter's notes.
                                bjAdapter.appendAll(allNotes);
                            } else {
                                allBjLl.setVisibility(View.GONE);
                            }
                        }
                    }
                }, NotesInfo.class);
    }

    //给别人笔记点赞
    private void giveOtherZan(NotesBean bean) {
        // Sends a like for another user's note on the current answer. A success reloads the whole
        // notes list so the new count shows, and a failure takes the same log-out path as writeBj.
        NetUtils.getInstance().zanIcon(currentProblem.getAnswerId(), bean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String errCode, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    //token已过期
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
            public void onSuccess(String code, String msg, ResultModel result) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }
}
