/*
 * Shows one question from a history list: bilingual title text, answer options, the right answer,
 * an explanation with text and image, the user's notes and other users' notes, the question's
 * images and audio. setCurrentProblem must hand in the problem and its index before onViewCreated,
 * and setViews must build the adapters before that content is filled in. Display switches are read
 * from flags on the host IconHistoryP1DetailActivity: jxStart, ywStart, fyStart and the dimension
 * size factor. A click flips a flag and posts an EventBuss event, so every registered instance
 * re-reads the shared flag in onDataSynEvent. Notes are loaded from the server lazily, and loaded
 * again after a write or a like succeeds.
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
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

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
import com.lanravan.koalaflight.adapter.LXFragmentQuesitonAdapter;
import com.lanravan.koalaflight.adapter.MyImageAdapter;
import com.lanravan.koalaflight.adapter.TitleImageAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.NotesBean;
import com.lanravan.koalaflight.bean.NotesInfo;
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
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

public class IconHistoryP1DetailFragment extends BaseFragment {
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.questionTitle)
    TextView questionTitle;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.yw_button)
    ImageView ywButton;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ywText)
    TextView ywText;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    /**
     * Adapter for the option rows. It takes the correct answer, the options, the answered state,
     * the text size factor and the translation and explanation switches, and each change is
     * followed by notifyDataSetChanged.
     */
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    /**
     * Set only through setCurrentProblem. onViewCreated fills nothing while it is null, and the
     * handlers and network calls read it without a null check.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    private TitleImageAdapter titleImageAdapter;
    /**
     * Zero-based question index kept as a string; initText parses it with Integer.parseInt, so a
     * non-numeric value throws NumberFormatException.
     */
    private String position;
    /**
     * Last notes response from getNoteList, null until the first success. showWrite prefills the
     * editor from it, and writeBj picks the note id from it.
     */
    private NotesInfo currentNoteInfo;
    /**
     * Adapter for other users' notes in allRecyclerview; tapping an item sends a like for that
     * note.
     */
    private BJAdapter bjAdapter;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    /**
     * Lets the scroll listener load notes only once per fragment instance. Later reloads come from
     * writeBj or giveOtherZan succeeding.
     */
    private boolean isFirstGetNotes = true;


    // 字体配置

    private void changeSize(double size) {


        // Each size is a base sp value times the factor: with size 1.2 the explanation text 14
        // becomes 16.8sp and the question texts 15 become 18sp.
        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * size));

        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * size));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        // Both adapters get the raw factor and are refreshed so rows already on screen redraw with
        // it; this needs initList to have run first.
        lxQuesitonAdapter.setTextSize(size);
        lxQuesitonAdapter.notifyDataSetChanged();

        bjAdapter.setTextSize(size);
        bjAdapter.notifyDataSetChanged();


    }


    // 初始化解析
    private void initJx() {

        // 第一次进入 判断显示
        if (((IconHistoryP1DetailActivity) getActivity()).jxStart) {
            // With jxStart on, the notes and answer sections show. The explanation box shows only
            // if the problem has an answer image or answer text; having neither hides it.
            bjLl.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(currentProblem.getThumbAnswer()) && TextUtils.isEmpty(currentProblem.getAnswerContent())) {
                jxLl.setVisibility(View.GONE);
            } else {
                jxLl.setVisibility(View.VISIBLE);
            }
            answerLl.setVisibility(View.VISIBLE);
        } else {
            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);
        }
        // Text is set even while the section is hidden, so a later NOTIFYJX only has to flip
        // visibility.
        jxText.setText(currentProblem.getAnswerContent());


        // Text part and image part are hidden on their own when empty, so a problem with only an
        // image shows just the image.
        jxText.setVisibility(TextUtils.isEmpty(currentProblem.getAnswerContent()) ? View.GONE : View.VISIBLE);
        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbAnswer()) ? View.GONE : View.VISIBLE);
        // The logo drawable shows while loading and on failure; the listener below resizes the
        // view once the image arrives.
        Glide.with(getActivity()).load(currentProblem.getThumbAnswer())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {

                    @Override
                    public boolean onException(Exception arg0, String arg1,
                                               Target<GlideDrawable> arg2, boolean arg3) {
                        // Returning false leaves failure handling to Glide, which then shows the
                        // error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable arg0,
                                                   String arg1, Target<GlideDrawable> trg,
                                                   boolean arg3, boolean arg4) {

                        // The image can arrive when the bound view is no longer there, so the
                        // resize is skipped.
                        if (jxImage == null) {
                            return false;
                        }

                        // FIT_XY fills the box exactly; the aspect ratio still holds because the
                        // height below is derived from the width.
                        if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // The lambda re-enters this method with the same arguments. When
                        // waitForWidth returns true this pass stops, since the sizing below needs
                        // a measured width.
                        if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(arg0, arg1, trg, arg3, arg4))) {
                            return false;
                        }
                        // 按比例计算图片高度并填充view
                        ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                        // Example: view width 720 with 20 padding on each side gives vw 680; an
                        // image of 340x200 gives scale 2.0, vh 400, and a layout height of 440
                        // after 20 top and bottom padding.
                        int vw = jxImage.getWidth() - jxImage.getPaddingLeft()
                                - jxImage.getPaddingRight();
                        float scale = (float) vw / (float) arg0.getIntrinsicWidth();
                        int vh = Math.round(arg0.getIntrinsicHeight() * scale);
                        params.height = vh + jxImage.getPaddingTop()
                                + jxImage.getPaddingBottom();
                        jxImage.setLayoutParams(params);
                        // False lets Glide go on to put the drawable into jxImage.
                        return false;
                    }
                }).into(jxImage);


    }

    /**
     * Dims the whole host window behind a popup: 0.1 for the image popups, 0.25 for the note
     * editor, and back to 1 on dismiss. The fragment must be attached, because getActivity() is
     * used directly.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }


    private void initList() {


        // Adapters start without data; rows arrive later through appendAll.
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        // A span count of 1 gives a single vertical column.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(mLayoutManager);

        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object) {
                // The adapter must pass a NotesBean as the object; a tap sends a like for that
                // note.
                NotesBean notesInfo = (NotesBean) object;
                giveOtherZan(notesInfo);


            }

            @Override
            public void onItemClick(int position, Object object, Object height) {

            }
        });

        // Question images appear in a three-column grid. A tap passes the full URL list and the
        // tapped index to the gallery popup.
        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        StaggeredGridLayoutManager mLayoutManager2 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        mLayoutManager2.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(mLayoutManager2);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object) {

                // Unchecked cast: the adapter must pass the List<String> of image URLs.
                List<String> url = (List<String>) object;
                showAllImage(position, url);

            }

            @Override
            public void onItemClick(int position, Object object, Object height) {

            }
        });


        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off above, so notifyDataSetChanged on this adapter redraws
        // rows without the default change fade.
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);

        StaggeredGridLayoutManager mLayoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mLayoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(mLayoutManager1);
        // Notes load the first time isCanPullUp reports true, and only while jxStart is on. With
        // jxStart off the flag stays true, so a later scroll can still trigger the load.
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (scrollView.isCanPullUp()) {
                    if (isFirstGetNotes && ((IconHistoryP1DetailActivity) getActivity()).jxStart) {
                        isFirstGetNotes = false;
                        getNoteList();
                    }

                }
            }
        });

    }


    private void initOption() {

        // The answer is set before the options are appended so the rows can be drawn against it.
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
        List<OptionsBean> optionsBeanList = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(optionsBeanList);
        // A non-empty Ext_option puts the adapter in answered mode with that choice; otherwise
        // showRight(true) marks the right answer. NOTIFYJX later handles the empty case with
        // setAnswered(false, "") instead.
        if (!TextUtils.isEmpty(currentProblem.getExt_option())) {
            lxQuesitonAdapter.setAnswered(true, currentProblem.getExt_option());
        } else {
            lxQuesitonAdapter.showRight(true);
        }


    }


    private void initText() {


        // Both title strings pass through RSADataUtils.signData before display: the English title
        // in webviewEn, the other in webview.
        webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        rightText.setText(currentProblem.getAnswer());

        // Example: position "4" shows "Question 5".
        questionTitle.setText("Question " + (Integer.parseInt(position) + 1));
        // A null or empty thumb list hides the image grid.
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {

            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());

        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Picks text colours and section backgrounds for the dark or light theme. Only setViews calls
     * it, with the app-wide theme flag, so the theme is read once per view.
     */
    private void initView(boolean isDark) {
        if (isDark) {
            questionTitle.setTextColor(getResources().getColor(R.color.searchhead));
            fyText.setTextColor(getResources().getColor(R.color.searchhead));
            ywText.setTextColor(getResources().getColor(R.color.searchhead));
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            webviewEn.setTextColor(getResources().getColor(R.color.searchhead));

            dnText.setTextColor(getResources().getColor(R.color.searchhead));
            jxText.setTextColor(getResources().getColor(R.color.searchhead));
            usBj.setTextColor(getResources().getColor(R.color.searchhead));

            myBjText.setTextColor(getResources().getColor(R.color.searchhead));

            mybjLL.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            bjLl.setBackgroundResource(R.drawable.corner97);
            jxLl.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            fyRe.setBackgroundResource(R.drawable.corner95);
            ll.setBackgroundResource(R.color.text_black);


        } else {
            questionTitle.setTextColor(getResources().getColor(R.color.dark));
            fyText.setTextColor(getResources().getColor(R.color.dark));
            ywText.setTextColor(getResources().getColor(R.color.dark));
            webview.setTextColor(getResources().getColor(R.color.dark));
            webviewEn.setTextColor(getResources().getColor(R.color.dark));
            dnText.setTextColor(getResources().getColor(R.color.dark));
            jxText.setTextColor(getResources().getColor(R.color.dark));
            usBj.setTextColor(getResources().getColor(R.color.dark));
            usBj.setTextColor(getResources().getColor(R.color.dark));
            myBjText.setTextColor(getResources().getColor(R.color.dark));


            addressLL.setBackgroundResource(R.drawable.corner33);

            fyRe.setBackgroundResource(R.drawable.corner33);
            jxLl.setBackgroundResource(R.drawable.corner33);
            bjLl.setBackgroundResource(R.drawable.corner33);
            addressLL.setBackgroundResource(R.drawable.corner33);
            mybjLL.setBackgroundResource(R.drawable.corner13);
            ll.setBackgroundResource(R.color.line_color);


        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView supplies the view, and binding here fills the @BindView fields every
        // later method relies on.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops events from reaching views that are gone; onViewCreated registers
        // again when a new view is made.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }


    /**
     * Runs on the main thread. Priority 100 orders this subscriber among main-thread subscribers
     * of EventBuss. Each state is checked separately and acts on this instance's own problem.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.NOTIFYSIZE) {

            // The message must be a boxed Double, or the cast throws ClassCastException.
            changeSize((Double) event.getMessage());
        }
        if (event.getState() == EventBuss.NOTIFYFY) {
            notifyFy();
        }
        if (event.getState() == EventBuss.NOTIFYYW) {
            notifyYw();
        }

        // Repeats initJx's visibility rules for the shared jxStart flag, and also sets the
        // adapter's explanation switch and answered state. Everything is refreshed once at the
        // end.
        if (event.getState() == EventBuss.NOTIFYJX) {
            if (((IconHistoryP1DetailActivity) getActivity()).jxStart) {
                lxQuesitonAdapter.setJxButton(true);
                if (TextUtils.isEmpty(currentProblem.getExt_option())) {
                    lxQuesitonAdapter.setAnswered(false, "");
                } else {
                    lxQuesitonAdapter.setAnswered(true, currentProblem.getExt_option());
                }


                if (TextUtils.isEmpty(currentProblem.getThumbAnswer()) && TextUtils.isEmpty(currentProblem.getAnswerContent())) {
                    jxLl.setVisibility(View.GONE);
                } else {
                    jxLl.setVisibility(View.VISIBLE);
                }

                bjLl.setVisibility(View.VISIBLE);
                answerLl.setVisibility(View.VISIBLE);

            } else {


                lxQuesitonAdapter.setJxButton(false);
                if (TextUtils.isEmpty(currentProblem.getExt_option())) {
                    lxQuesitonAdapter.setAnswered(false, "");
                } else {
                    lxQuesitonAdapter.setAnswered(true, currentProblem.getExt_option());
                }
                jxLl.setVisibility(View.GONE);
                answerLl.setVisibility(View.GONE);
                bjLl.setVisibility(View.GONE);
            }
            lxQuesitonAdapter.notifyDataSetChanged();
        }
    }


    private void notifyYw() {

        // Events can arrive while the fragment is detached, and the flags live on the activity.
        if (getActivity() == null) {

            return;
        }

        // With ywStart on, webview shows and the English block fyRe shows only when fyStart is
        // also on and an English title exists; with ywStart off, both are hidden. Example: ywStart
        // on and fyStart off gives webview visible and fyRe gone.
        if (((IconHistoryP1DetailActivity) getActivity()).ywStart) {
            webview.setVisibility(((IconHistoryP1DetailActivity) getActivity()).ywStart ? View.VISIBLE : View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_off);
            if (((IconHistoryP1DetailActivity) getActivity()).fyStart && !TextUtils.isEmpty(currentProblem.getTitleEn())) {
                fyRe.setVisibility(View.VISIBLE);
            } else {
                fyRe.setVisibility(View.GONE);
            }

        } else {
            fyRe.setVisibility(((IconHistoryP1DetailActivity) getActivity()).ywStart ? View.VISIBLE : View.GONE);

            webview.setVisibility(((IconHistoryP1DetailActivity) getActivity()).ywStart ? View.VISIBLE : View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_on);
        }
    }


    private void notifyFy() {


        // Translation controls exist only for problems whose isOnEn is "1". Any other value hides
        // them and turns the adapter's translation mode off.
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {

            if (fyText == null) {
                return;
            }


            if (getActivity() == null) {
                return;
            }
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            // Mirrors notifyYw: fyRe needs both fyStart and ywStart, plus a non-empty English
            // title. The adapter's translation switch follows fyStart alone.
            if (((IconHistoryP1DetailActivity) getActivity()).fyStart) {


                if (((IconHistoryP1DetailActivity) getActivity()).ywStart && !TextUtils.isEmpty(currentProblem.getTitleEn())) {
                    fyRe.setVisibility(View.VISIBLE);
                } else {
                    fyRe.setVisibility(View.GONE);

                }
                lxQuesitonAdapter.setFYButton(true);
                fyButton.setBackgroundResource(R.mipmap.fy_off);
            } else {
                lxQuesitonAdapter.setFYButton(false);
                fyRe.setVisibility(View.GONE);
                fyButton.setBackgroundResource(R.mipmap.fy_on);

            }
            lxQuesitonAdapter.notifyDataSetChanged();
        } else {
            fyRe.setVisibility(View.GONE);
            fyText.setVisibility(View.GONE);
            fyButton.setVisibility(View.GONE);
            lxQuesitonAdapter.setFYButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Puts the drawable in the left slot only when isRight is true; false clears all four compound
     * drawables. The -5 left bound widens the drawn area 5 pixels past the origin.
     */
    private void setDrawableLeft(TextView tv, int drawableId, boolean isRight) {
        Drawable drawable = getResources().getDrawable(drawableId);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // 设置drawable的位置
        tv.setCompoundDrawables(isRight ? drawable : null, null, null, null);

    }


    /**
     * Layout resource id for this fragment's view.
     */
    @Override
    public int getRootViewId() {
        return R.layout.icon_p1_mn_history_fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setViews() {
        // Nested scrolling is off, so the notes list moves with the outer stretbackscrollview
        // instead of scrolling on its own.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        // Registers for events, then builds the adapters before anything else uses them, then
        // applies theme colours.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        initList();
        initView(MyApplication.getInstance().isDarkTheme());


    }


    @OnClick({R.id.editBj, R.id.fy_button, R.id.yw_button, R.id.play, R.id.jx_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editBj:

                // 笔记
                showWrite();

                break;
            case R.id.jx_text:

                showBigImage(currentProblem.getThumbAnswer());
                break;

            // The flag lives on the activity, so the posted event makes every registered instance
            // of this fragment, this one included, re-read it.
            case R.id.fy_button:

                ((IconHistoryP1DetailActivity) getActivity()).fyStart = !((IconHistoryP1DetailActivity) getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));


                break;
            // Same pattern for ywStart; each instance re-reads it through notifyYw.
            case R.id.yw_button:
                ((IconHistoryP1DetailActivity) getActivity()).ywStart = !((IconHistoryP1DetailActivity) getActivity()).ywStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYYW));


                break;
            case R.id.play:
                // Mp3PlayerUtils.state is a static shared by every caller: 0 nothing loaded, 1
                // playing, 2 paused, 3 finished. Any other value does nothing.
                switch (Mp3PlayerUtils.state) {
                    case 0://正常状态 未加载音频

                        // Starts this problem's mp3 with the two animation drawables. The frame
                        // animation is started 500 ms later, and the cast there expects the
                        // background to still be an AnimationDrawable.
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, play, currentProblem.getMp3Url(), false);
                        play.setBackgroundResource(R.drawable.sound_animal);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AnimationDrawable sharpAnim = (AnimationDrawable) play.getBackground();
                                sharpAnim.start();
                            }
                        }, 500);
                        break;
                    case 1://正在播放
                        Mp3PlayerUtils.pause(R.drawable.sound_animal2, play);


                        break;
                    case 2://暂停状态
                        Mp3PlayerUtils.play(R.drawable.sound_animal, play);
                        break;
                    case 3://播放完毕状态
                        // A finished track is reloaded and played from the start, the same way as
                        // state 0.
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, play, currentProblem.getMp3Url(), false);
                        play.setBackgroundResource(R.drawable.sound_animal);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AnimationDrawable sharpAnim = (AnimationDrawable) play.getBackground();
                                sharpAnim.start();
                            }
                        }, 500);
                        break;
                }
                break;

        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setViews registers only for the first view; onDestroyView unregisters, so a view made
        // again registers here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Content is filled only when setCurrentProblem ran first. changeSize comes last so the
        // activity's dimension factor applies to the filled adapters.
        if (currentProblem != null) {
            initOption();
            initText();
            notifyFy();
            initJx();
            changeSize(((IconHistoryP1DetailActivity) getActivity()).dimension);
        }
    }


    /**
     * Full-width gallery popup over the question images, opened at the tapped index. Example:
     * position 1 of three URLs opens the second image and shows "2/3".
     */
    private void showAllImage(int position, final List<String> url) {

        View view = View.inflate(getContext(), R.layout.all_image, null);

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable, together with outside touch and focus, lets a tap outside the
        // popup or Back dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                backgroundAlpha(1);
            }
        });
        ViewPager viewpager = (ViewPager) view.findViewById(R.id.viewpager);

        MyImageAdapter myImageAdapter = new MyImageAdapter(url, getActivity(), popupWindow);
        viewpager.setAdapter(myImageAdapter);
        viewpager.setCurrentItem(position);


        final TextView te = (TextView) view.findViewById(R.id.currentPosition);

        te.setText((position + 1) + "/" + url.size());

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter follows the selected page with a one-based index.
                te.setText((position + 1) + "/" + url.size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    /**
     * Popup with a zoomable image up to 10x; tapping the image dismisses it and the dismiss
     * listener restores the window alpha.
     */
    private void showBigImage(String url) {

        View view = View.inflate(getContext(), R.layout.big_image, null);

        PhotoView photoView = (PhotoView) view.findViewById(R.id.image);
        photoView.enable();
        photoView.setMaxScale(10.0F);
        Glide.with(getContext()).load(url).into(photoView);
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

                backgroundAlpha(1);
            }
        });

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }


    /**
     * Bottom popup for writing or editing the user's own note, with a live counter that counts
     * down from 200.
     */
    private void showWrite() {
        View view = View.inflate(getContext(), R.layout.write_bj, null);
        final EditText editText = (EditText) view.findViewById(R.id.edit);
        final TextView num = (TextView) view.findViewById(R.id.num);
        final TextView yes = (TextView) view.findViewById(R.id.yes);
        final TextView no = (TextView) view.findViewById(R.id.no);
        final RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            layout.setBackgroundResource(R.drawable.corner100);
        } else {
            layout.setBackgroundResource(R.drawable.corner20);
        }
        // An existing own note is prefilled with the cursor at its end. Example: 35 characters
        // show "剩余165字".
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
            editText.setText(currentNoteInfo.getMyNotes().getContent());
            editText.setSelection(editText.getText().toString().length());
            num.setText("剩余" + (200 - editText.getText().toString().length()) + "字");
        }
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                backgroundAlpha(1);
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

                // Recomputed from 200 on every edit, including text that was prefilled.
                num.setText("剩余" + (200 - s.length()) + "字");
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Blank or whitespace-only text is refused with a toast and the popup stays open.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                    return;
                }
                popupWindow.dismiss();

                // The popup is dismissed first, then the trimmed text is sent.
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

    private void writeBj(String content) {
        // Sends note id "0" when no own note is known, and the existing note id otherwise. The
        // response is parsed as LXAnswerInfo.
        NetUtils.getInstance().writeIcon(currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId(), "", content, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String data, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                // Codes "2", "4" and "5" clear the saved user, broadcast LOGIN_OUT, close the host
                // activity and open LoginActivity. "404" only gets the toast above.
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
            public void onSuccess(String code, String data, ResultModel resultModel) {

                // Reloads the notes so the new note and the editor prefill come from the server.
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Must be called before onViewCreated for the content to appear. position must parse as an
     * int.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean problem, String position) {
        currentProblem = problem;
        this.position = position;
    }


    // 获取笔记列表
    private void getNoteList() {
        // Fetches the user's note and other users' notes for the current answer id. Failures are
        // handled with the same login-expiry rule as writeBj.
        NetUtils.getInstance().getIconNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String data, String message) {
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
            public void onSuccess(String code, String data, ResultModel resultModel) {

                // The model is cast to NotesInfo; a null model leaves the notes views as they
                // were.
                currentNoteInfo = (NotesInfo) resultModel.getModel();

                if (currentNoteInfo != null) {

                    NotesInfo.MyNotesBean myNotesBean = currentNoteInfo.getMyNotes();
                    List<NotesBean> notesBeans = currentNoteInfo.getNotes();

                    // An own note shows the notes section, the edit icon and the text; without
                    // one, the write icon shows and that block hides. Either kind of note makes
                    // bjLl visible whatever jxStart is.
                    if (myNotesBean != null && !TextUtils.isEmpty(myNotesBean.getContent())) {

                        bjLl.setVisibility(View.VISIBLE);
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);

                        myBjText.setText(myNotesBean.getContent());
                    } else {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    }

                    // Other users' notes are passed to bjAdapter through appendAll; an empty or
                    // null list hides that block.
                    if (notesBeans != null && notesBeans.size() > 0) {
                        bjLl.setVisibility(View.VISIBLE);
                        allBjLl.setVisibility(View.VISIBLE);
                        bjAdapter.appendAll(notesBeans);
                    } else {
                        allBjLl.setVisibility(View.GONE);
                    }


                }


            }
        }, NotesInfo.class);
    }


    private void giveOtherZan(NotesBean notesInfo) {

        // Sends a like for the tapped note under the current answer id; failures follow the same
        // login-expiry rule as writeBj.
        NetUtils.getInstance().zanIcon(currentProblem.getAnswerId(), notesInfo.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String data, String message) {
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
            public void onSuccess(String code, String data, ResultModel resultModel) {
                // 更新笔记列表
                getNoteList();

            }
        }, LXAnswerInfo.class);
    }

}
