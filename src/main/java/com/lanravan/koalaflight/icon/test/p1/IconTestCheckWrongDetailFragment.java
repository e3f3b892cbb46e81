/*
 * Shows one answered question for wrong-answer review: its title, optional English title and
 * pictures, the options with the chosen and right answer, an explanation with text and picture,
 * audio, and user notes. The host IconTestCheckWrongDetailActivity holds the shared flags jxStart,
 * fyStart, ywStart and dimension. Buttons here flip a flag and post an EventBuss, and
 * onDataSynEvent then reads the flags again to update every registered subscriber. Data must
 * arrive through setCurrentProblem before onViewCreated fills the views, and the adapters built in
 * setViews must exist by then. Notes load from the network once, when the scroll view can pull up
 * in explanation mode, and load again after a note is written or a like succeeds.
 */
package com.lanravan.koalaflight.icon.test.p1;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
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
import androidx.recyclerview.widget.OrientationHelper;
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

/**
 * Registered with EventBus while its view exists. Everything shown comes from currentProblem plus
 * flags read from the host activity, so getActivity() must be an IconTestCheckWrongDetailActivity
 * or the casts throw ClassCastException.
 */
public class IconTestCheckWrongDetailFragment extends BaseFragment {
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;



    /**
     * Last result from getNoteList, null until the first success. showWrite reads it to prefill
     * the editor, and writeBj reads it to choose which note id to send.
     */
    private NotesInfo currentNoteInfo;
    private TitleImageAdapter titleImageAdapter;
    private BJAdapter bjAdapter;
    /**
     * Zero-based question index held as text. initText parses it, so it must be a decimal integer:
     * for example "4" shows "Question 5".
     */
    private String position;
    /**
     * Lets the scroll-triggered note load run only once. After that, notes reload only when
     * writeBj or giveOtherZan succeeds.
     */
    private boolean isFirstGetNotes = true;
    /**
     * Set by setCurrentProblem. Most methods dereference it without a null check, so it must be
     * set before the view is filled or before an event arrives.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;


    @Override
    public int getRootViewId() {
        return R.layout.icon_p1_result_checkwrong_fragment;
    }


    @Override
    public void initData() {
    }

    /**
     * Runs on the main thread because it touches views. With priority 100, EventBus delivers it
     * before lower-priority subscribers in the same thread mode. Each state is tested on its own,
     * so an event runs only its matching block.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss info) {

        // The message must be a non-null Double, because the cast unboxes it to a double parameter
        // and a null would throw NullPointerException.
        if (info.getState() == EventBuss.NOTIFYSIZE) {
            changeSize((Double) info.getMessage());
        }
        if (info.getState() == EventBuss.NOTIFYFY) {
            notifyFy();
        }
        if (info.getState() == EventBuss.NOTIFYYW) {
            notifyYw();
        }
        // Explanation mode is read from the activity rather than the event, so every instance
        // reaches the same state. These visibility rules mirror initJx and must stay in step with
        // it.
        if (info.getState() == EventBuss.NOTIFYJX) {
            if (((IconTestCheckWrongDetailActivity) getActivity()).jxStart) {
                lxQuesitonAdapter.setJxButton(true);
                // An empty option means no choice was recorded, so the adapter is marked
                // unanswered with an empty choice.
                if (TextUtils.isEmpty(currentProblem.getOption())) {
                    lxQuesitonAdapter.setAnswered(false, "");
                    Log.e("-----", "解析状态下未答过" + currentProblem.getOption());
                } else {
                    Log.e("-----", "解析状态下已答过" + currentProblem + currentProblem.getOption());
                    lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
                }
                // The explanation block hides only when both the picture URL and the text are
                // empty; either one alone is enough to show it.
                if (TextUtils.isEmpty(currentProblem.getThumbAnswer()) && TextUtils.isEmpty(currentProblem.getAnswerContent())) {
                    jxLl.setVisibility(View.GONE);
                } else {
                    jxLl.setVisibility(View.VISIBLE);
                }

                bjLl.setVisibility(View.VISIBLE);
                answerLl.setVisibility(View.VISIBLE);
            } else {
                lxQuesitonAdapter.setJxButton(false);
                if (TextUtils.isEmpty(currentProblem.getOption())) {
                    lxQuesitonAdapter.setAnswered(false, "");
                } else {
                    lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
                }
                jxLl.setVisibility(View.GONE);
                answerLl.setVisibility(View.GONE);
                bjLl.setVisibility(View.GONE);
            }
            // A single full refresh after both setJxButton and setAnswered, so the option rows
            // redraw with both changes at once.
            lxQuesitonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Created in initList. changeSize, notifyFy, initOption and onDataSynEvent all use it without
     * a null check, so initList must have run first.
     */
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;


    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.ywText)
    TextView ywText;
    @BindView(R.id.yw_button)
    ImageView ywButton;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.questionTitle)
    TextView questionTitle;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;

    /**
     * Unregisters before the view is released so events stop reaching views that are going away.
     * setViews and onViewCreated register again when a new view is made.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Sizes are scaled from fixed base values rather than the current size, so repeated calls
     * don't compound. With 1.2, body text becomes 15*1.2 = 18sp, and the explanation and my-note
     * text become 14*1.2 = 16.8sp. Both adapters get the same factor and a full refresh.
     */
    private void changeSize(double dimension) {
        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14*dimension));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15*dimension));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15*dimension));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15*dimension));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15*dimension));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14*dimension));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15*dimension));
        lxQuesitonAdapter.setTextSize(dimension);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(dimension);
        bjAdapter.notifyDataSetChanged();
    }

    /**
     * Sets up the lists and the theme. The isRegistered check prevents a second registration,
     * because EventBus throws when an object registers twice.
     */
    @Override
    public void setViews() {
        // The notes list sits inside the scroll view, so its own nested scrolling is off and the
        // outer view scrolls everything.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initList();
        // The theme is read only here, so a later theme change needs initView to run again.
        boolean isDark = MyApplication.getInstance().isDarkTheme();
        initView(isDark);
    }

    /**
     * One handler covers the note editor, the translation and original-text toggles, the
     * explanation picture and the audio button.
     */
    @OnClick({R.id.editBj, R.id.yw_button, R.id.fy_button, R.id.jx_text, R.id.play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editBj:
                showWrite();
                break;
            // The fy and yw toggles flip a flag kept on the activity and then post an event
            // instead of updating views directly. onDataSynEvent then updates every subscriber,
            // this one included, from the same flag.
            case R.id.fy_button:
                ((IconTestCheckWrongDetailActivity) getActivity()).fyStart = !((IconTestCheckWrongDetailActivity) getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            case R.id.yw_button:
                ((IconTestCheckWrongDetailActivity) getActivity()).ywStart = !((IconTestCheckWrongDetailActivity) getActivity()).ywStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYYW));
                break;
            // jxImage is bound to R.id.jx_text, and a tap opens the explanation picture URL full
            // screen.
            case R.id.jx_text:
                showBigImage(currentProblem.getThumbAnswer());
                break;
            // Mp3PlayerUtils.state is static and shared. State 1 pauses and state 2 resumes;
            // states 0 and 3 both load the MP3 URL of currentProblem and start playback. Each path
            // swaps the background of play.
            case R.id.play:
                if (Mp3PlayerUtils.state == 0) {
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, play, currentProblem.getMp3Url(), false);
                    play.setBackgroundResource(R.drawable.sound_animal);
                    // The animation starts 500 ms later. The delayed task checks play for null,
                    // then casts its background to AnimationDrawable, which holds while the
                    // background is still sound_animal as set just above.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (play != null) {
                                AnimationDrawable animationDrawable = (AnimationDrawable) play.getBackground();
                                animationDrawable.start();
                            }
                        }
                    }, 500);

                } else if (Mp3PlayerUtils.state == 1) {//音频正在播放，点击然后就暂停
                    Mp3PlayerUtils.pause(R.drawable.sound_animal2, play);

                } else if (Mp3PlayerUtils.state == 2) {//音频是暂停的，点击之后就播放
                    Mp3PlayerUtils.play(R.drawable.sound_animal, play);

                } else if (Mp3PlayerUtils.state == 3) {
                    // Same start path as state 0: load the URL, set the animated background, then
                    // start the animation after a delay.
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, play, currentProblem.getMp3Url(), false);
                    play.setBackgroundResource(R.drawable.sound_animal);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (play != null) {
                                AnimationDrawable animationDrawable = (AnimationDrawable) play.getBackground();
                                animationDrawable.start();
                            }
                        }
                    }, 500);
                }
                break;
        }
    }

    /**
     * Translation requires isOnEn to equal "1". Otherwise the label, the button and the English
     * block all hide, and the adapter's translation is turned off whatever fyStart says.
     */
    private void notifyFy() {

        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((IconTestCheckWrongDetailActivity) getActivity()).fyStart) {
                // The English title block needs three things: fyStart, ywStart and a non-empty
                // English title. For example, fyStart on with ywStart off keeps the block hidden
                // while the options still show translation.
                if (((IconTestCheckWrongDetailActivity) getActivity()).ywStart && !TextUtils.isEmpty(currentProblem.getTitleEn())) {
                    fyRe.setVisibility(View.VISIBLE);
                } else {
                    fyRe.setVisibility(View.GONE);
                }
                lxQuesitonAdapter.setFYButton(true);
                // With translation on, the button shows fy_off, the image for turning it off; with
                // it off, the button shows fy_on.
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
     * Toggles the original title text. When it turns on, the English block follows the same
     * fyStart and English-title rule as in notifyFy.
     */
    private void notifyYw() {
        if (((IconTestCheckWrongDetailActivity) getActivity()).ywStart) {
            webview.setVisibility(((IconTestCheckWrongDetailActivity) getActivity()).ywStart ? View.VISIBLE : View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_off);
            if (((IconTestCheckWrongDetailActivity) getActivity()).fyStart && !TextUtils.isEmpty(currentProblem.getTitleEn())) {
                fyRe.setVisibility(View.VISIBLE);
            } else {
                fyRe.setVisibility(View.GONE);
            }
        } else {
            // In this branch ywStart is false, so both views resolve to GONE.
            fyRe.setVisibility(((IconTestCheckWrongDetailActivity) getActivity()).ywStart ? View.VISIBLE : View.GONE);
            webview.setVisibility(((IconTestCheckWrongDetailActivity) getActivity()).ywStart ? View.VISIBLE : View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_on);
        }

    }

    /**
     * Builds the three adapters with no data. Content arrives later through appendAll in
     * initOption, initText and getNoteList.
     */
    private void initList() {
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);

        // A one-span vertical staggered grid behaves as a plain vertical list.
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(1, OrientationHelper.VERTICAL);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        allRecyclerview.setLayoutManager(linearLayoutManager);
        // Tapping another user's note sends a like for that note.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object obj) {
                NotesBean info = (NotesBean) obj;
                giveOtherZan(info);
            }

            @Override
            public void onItemClick(int position, Object obj, Object obj1) {

            }
        });
        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);

        // Three columns for the question's pictures. A tap passes the tapped index and the list
        // object, which is cast to List<String> and opened in showAllImage.
        StaggeredGridLayoutManager linearLayoutManager1 = new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL);
        linearLayoutManager1.setOrientation(OrientationHelper.VERTICAL);
        titleRecyclerView.setLayoutManager(linearLayoutManager1);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object obj) {
                showAllImage(position, (List<String>) obj);
            }

            @Override
            public void onItemClick(int position, Object obj, Object obj1) {

            }
        });
       ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Holds the option rows. The right answer and the options are supplied later in
        // initOption.
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);

        StaggeredGridLayoutManager linearLayoutManager2 = new StaggeredGridLayoutManager(1, OrientationHelper.VERTICAL);
        linearLayoutManager2.setOrientation(OrientationHelper.VERTICAL);
        questionList.setLayoutManager(linearLayoutManager2);

        // Notes are fetched lazily, only on the first scroll event where the view can pull up
        // while explanation mode is on. Scrolling in normal mode does not use up the one-time
        // load.
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (scrollView.isCanPullUp()) {
                    if (isFirstGetNotes && ((IconTestCheckWrongDetailActivity) getActivity()).jxStart) {
                        isFirstGetNotes = false;
                        getNoteList();
                    }
                }
            }
        });
    }

    /**
     * Opens a full-width pager of all the question's pictures at the tapped index, and dims the
     * window to 0.1 until the pager is dismissed.
     */
    private void showAllImage(int position, List<String> title) {
        View view = View.inflate(getContext(), R.layout.all_image, null);

        PopupWindow listDialog = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, (ViewGroup.LayoutParams.WRAP_CONTENT));
        listDialog.setAnimationStyle(R.style.Animation_Center);
        listDialog.setOutsideTouchable(true);
        listDialog.setFocusable(true);
        // Setting a background drawable lets the PopupWindow close on an outside touch on older
        // platform versions.
        listDialog.setBackgroundDrawable(new BitmapDrawable());
        listDialog.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        listDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        ViewPager viewpager = (ViewPager) view.findViewById(R.id.viewpager);
        viewpager.setAdapter(new MyImageAdapter(title, getActivity(), listDialog));
        viewpager.setCurrentItem(position);
        TextView currentPosition = (TextView) view.findViewById(R.id.currentPosition);
        // The counter is one-based: index 0 of 5 pictures shows "1/5", and onPageSelected keeps it
        // current as pages change.
        currentPosition.setText((position + 1) + "/" + title.size());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition.setText((i + 1) + "/" + title.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Only colours and backgrounds change. Both branches set the same views, so switching theme
     * fully overwrites the values from the other branch.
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

    private void setDrawableLeft(TextView textView, int id, boolean isShow) {
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//左、上、右、下边界
        textView.setCompoundDrawables(isShow ? drawable : null, null, null, null);
    }

    /**
     * Only stores the data; the views are filled in onViewCreated, so this must be called before
     * then. position is the zero-based index held as text.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean listsBean, String position) {
        this.currentProblem = listsBean;
        this.position = position;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setViews registers only for the first view; onDestroyView unregisters, so a view made
        // again registers here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // With no problem set, nothing is filled. initOption gives the adapter its rows before
        // notifyFy refreshes them, and changeSize runs last.
        if (currentProblem != null) {

            initOption();
            initText();
            notifyFy();
            initJx();//根据解析调整显示的布局

            // The size factor comes from the activity, so a page created after a size change
            // starts at the current size.
            changeSize(((IconTestCheckWrongDetailActivity) getActivity()).dimension);
        }


    }

    /**
     * These visibility rules match the NOTIFYJX branch of onDataSynEvent. In explanation mode, the
     * notes and answer blocks always show, while the explanation block depends on its content.
     */
    private void initJx() {
        if (((IconTestCheckWrongDetailActivity) getActivity()).jxStart) {//解析状态下需显示答案解析，个人笔记,其他人笔记按钮，我的笔记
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
        // The text and picture are shown independently of each other: a problem with only a
        // picture URL shows jxLl containing only the image.
        jxText.setText(currentProblem.getAnswerContent());
        jxText.setVisibility(!TextUtils.isEmpty(currentProblem.getAnswerContent()) ? View.VISIBLE : View.GONE);
        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbAnswer()) ? View.GONE : View.VISIBLE);
        // Glide loads the explanation picture with logo_sim as both placeholder and error image.
        // The listener then sets the view height to match the image's aspect ratio.
        Glide.with(getActivity()).load(currentProblem.getThumbAnswer()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {

                // Returning false lets Glide handle the failure as usual and show the error image.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // The load can finish after the views are gone, so a null jxImage skips the
                // resize.
                if (jxImage == null) {
                    return false;
                }
                // FIT_XY stretches the image to the box, and the height set below keeps the
                // proportions correct.
                if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                //调整ImageView高度以兼容wrap_content
                if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                    // When ImageUtil.waitForWidth returns true, the resize is left to the lambda
                    // passed to it, which calls onResourceReady again with the same arguments.
                    return false;
                }
                ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                // The width is the laid-out width of jxImage. Before layout it is 0, so the height
                // is set once the first layout gives it a width.
                int vw = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                // For example, a view 640 px wide with 20 px padding on each side gives vw = 600.
                // A 300x200 image then gives scale 2.0 and a height of 400 plus the top and bottom
                // padding.
                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                int vh = Math.round(resource.getIntrinsicHeight() * scale) + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                params.height = vh;
                jxImage.setLayoutParams(params);
                // Every path returns false, so Glide still places the resource into jxImage
                // itself.
                return false;
            }
        }).into(jxImage);
    }

    /**
     * The adapter gets the right answer, then the options. A recorded choice marks the rows
     * answered with that choice; without one, the adapter gets showRight(true) instead.
     */
    private void initOption() {
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
        List<OptionsBean> options = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(options);
        if (!TextUtils.isEmpty(currentProblem.getOption())) {
            lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
        } else {
            lxQuesitonAdapter.showRight(true);
        }
    }

    /**
     * Both titles pass through RSADataUtils.signData before display. The question number is
     * position plus one, and Integer.parseInt throws NumberFormatException if position is null or
     * not a number.
     */
    private void initText() {
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        rightText.setText(currentProblem.getAnswer());
        webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
        questionTitle.setText("Question " + (Integer.parseInt(position) + 1));
        // The picture grid hides when the thumb list is null or empty.
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a zoomable PhotoView that scales up to 10x. Tapping the picture closes the popup, and
     * closing restores the window alpha.
     */
    private void showBigImage(String url) {
        View view = View.inflate(getContext(), R.layout.big_image, null);

        PhotoView photoView = (PhotoView) view.findViewById(R.id.image);
        photoView.enable();
        photoView.setMaxScale(10);
        Glide.with(getContext()).load(url).into(photoView);
        final PopupWindow listDialog = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, (ViewGroup.LayoutParams.WRAP_CONTENT));
        listDialog.setAnimationStyle(R.style.Animation_Center);
        listDialog.setOutsideTouchable(true);
        listDialog.setFocusable(true);
        listDialog.setBackgroundDrawable(new BitmapDrawable());
        listDialog.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        listDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listDialog.dismiss();
            }
        });
    }

    /**
     * Opens a bottom-sheet editor for the user's own note. An existing note prefills the text,
     * places the cursor at its end and sets the remaining count.
     */
    private void showWrite() {
        View view = View.inflate(getContext(), R.layout.write_bj, null);
        final EditText editText = (EditText) view.findViewById(R.id.edit);
        final TextView num = (TextView) view.findViewById(R.id.num);
        TextView yes = (TextView) view.findViewById(R.id.yes);
        TextView no = (TextView) view.findViewById(R.id.no);
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()){
            layout.setBackgroundResource(R.drawable.corner100);
        }else {
            layout.setBackgroundResource(R.drawable.corner20);
        }

        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
            editText.setText(currentNoteInfo.getMyNotes().getContent());
            editText.setSelection(editText.getText().toString().length());
            // The counter shows 200 minus the current length, so a 37-character note shows 163.
            // This code only displays the count and does not cap the input.
            num.setText("剩余" + (200 - editText.getText().toString().length()) + "字");
        }

        // Uses the same dim-and-restore popup pattern as the picture viewers, but anchored at the
        // bottom with alpha 0.25.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, (ViewGroup.LayoutParams.WRAP_CONTENT));
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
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
                // The watcher is added after the prefill, which is why the prefill sets the
                // counter text itself.
                num.setText("剩余" + (200 - editable.length()) + "字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank or whitespace-only text is rejected with a toast and the editor stays
                // open. Accepted text is trimmed before it is sent.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                    return;
                }
                // The editor closes before the request goes out; the notes refresh only when
                // writeBj succeeds.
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


    /**
     * 修改背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets an alpha on the whole activity window: popups pass 0.1 or 0.25 to dim it and 1f on
        // dismiss to restore it. The fragment must be attached, because getActivity() is
        // dereferenced.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view returned by the base class. Those fields stay
        // null until this runs.
        ButterKnife.bind(this, inflate);

        return inflate;
    }

    /**
     * 获取笔记
     */
    private void getNoteList() {
        // Results fill the notes blocks. Each reload after a like or a write passes the full list,
        // which replaces the rows.
        NetUtils.getInstance().getIconNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String s, String s1, ResultModel resultModel) {
                // A null editBj means the views are no longer bound, so the result is dropped and
                // currentNoteInfo is left as it was.
                if (editBj == null) {
                    return;
                }
                NotesInfo info = (NotesInfo) resultModel.getModel();
                // Stored even when null, so an empty model clears the prefill for showWrite and
                // makes writeBj send note id "0".
                currentNoteInfo = info;
                if (info != null) {
                    NotesInfo.MyNotesBean myNotes = info.getMyNotes();
                    List<NotesBean> notes = info.getNotes();

                    // If the user has a note, the edit icon becomes editbj and the note text
                    // shows; otherwise the write icon shows and the block hides. bjLl is shown
                    // here but never hidden, so its earlier visibility is kept.
                    if (myNotes != null && !TextUtils.isEmpty(myNotes.getContent())) {//自己已经写过笔记了
                        bjLl.setVisibility(View.VISIBLE);
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotes.getContent());
                    } else {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    }
                    // The other users' block shows only when the list is non-empty, and bjAdapter
                    // receives the rows.
                    if (notes != null && notes.size() > 0) {
                        bjLl.setVisibility(View.VISIBLE);
                        allBjLl.setVisibility(View.VISIBLE);
                        bjAdapter.appendAll(notes);
                    } else {
                        allBjLl.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onFail(String s, String s1, String s2) {
                // Shows any server message. Codes 2, 4 and 5 clear the saved user, post LOGIN_OUT,
                // close the activity and open LoginActivity; the null check stops before finish if
                // the fragment is detached. writeBj and giveOtherZan handle failures the same way.
                if (!TextUtils.isEmpty(s2)) {
                    ToastUtil.showToast(getContext(), s2);
                }
                if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() == null) return;
                    getActivity().finish();
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", s)) {
                }
            }
        }, NotesInfo.class);
    }

    /**
     * 提交笔记
     *
     * @param content
     */
    private void writeBj(String content) {
        // Sends note id "0" when no own note is known, otherwise the id of the existing note,
        // along with the chapter id, the content and the current time. On success the notes reload
        // so the saved text appears. The result type is LXAnswerInfo, but onSuccess does not read
        // it.
        NetUtils.getInstance().writeIcon(currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId(), "", content, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String s, String s1, ResultModel resultModel) {
                getNoteList();
            }

            @Override
            public void onFail(String s, String s1, String s2) {
                if (!TextUtils.isEmpty(s2)) {
                    ToastUtil.showToast(getContext(), s2);
                }
                if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() == null) return;
                    getActivity().finish();
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", s)) {
                }
            }
        }, LXAnswerInfo.class);
    }


    /**
     * 给别人的笔记点赞
     *
     * @param info
     */
    private void giveOtherZan(NotesBean info) {
        // Likes the given note by its id. On success the whole notes list is fetched again, so the
        // view reflects the server's state.
        NetUtils.getInstance().zanIcon(currentProblem.getAnswerId(), info.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String s, String s1, ResultModel resultModel) {
                getNoteList();
            }

            @Override
            public void onFail(String s, String s1, String s2) {
                if (!TextUtils.isEmpty(s2)) {
                    ToastUtil.showToast(getContext(), s2);
                }
                if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() == null) return;
                    getActivity().finish();
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", s)) {
                }
            }
        }, LXAnswerInfo.class);
    }


}
