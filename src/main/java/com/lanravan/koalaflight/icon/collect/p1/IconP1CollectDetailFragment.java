/*
 * Shows one saved question in a pager page: its text, image thumbnails, answer options, an
 * explanation area, audio and notes, and sends answers and notes to the server through NetUtils.
 * setCurrentProblem must run before the view is created, because onViewCreated fills the title,
 * options and explanation from currentProblem. Much of the state lives on the host
 * IconP1CollectDetailActivity, so the host must be that activity: the answer record lXinfoBean,
 * the shared lists, currentPosition, and the jxStart, fyStart, ywStart and selfNext flags.
 * EventBus events from outside change text size, reset answers or mark which page is selected.
 * Every network callback handles server codes "2", "4" and "5" the same way: it clears the saved
 * user, posts LOGIN_OUT, finishes the host and opens LoginActivity.
 */
package com.lanravan.koalaflight.icon.collect.p1;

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
import com.lanravan.koalaflight.bean.LXinfoBean;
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

public class IconP1CollectDetailFragment extends BaseFragment {

    @BindView(R.id.questionTitle)
    TextView questionTitle;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.ywText)
    TextView ywText;
    @BindView(R.id.yw_button)
    ImageView ywButton;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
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
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;

    /**
     * Zero-based page index kept as a string. initText parses it with Integer.parseInt, and the
     * select event compares it as text, so it must hold only digits.
     */
    private String position;
    /**
     * Question shown on this page. After a successful answer it is replaced by the matching entry
     * in the host's lists.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    private TitleImageAdapter titleImageAdapter;
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    private BJAdapter bjAdapter;
    /**
     * Last notes result from getNoteList. It holds the user's own note id and text, which
     * showWrite and writeBj read. It stays null until a fetch succeeds.
     */
    private NotesInfo currentNoteInfo;
    /**
     * Set to false the first time a scroll loads notes, so scrolling loads them at most once.
     * Other paths such as showAnswerAndJX still fetch notes whatever its value.
     */
    private boolean isFirstGetNotes = true;

    /**
     * Only stores the values and touches no view. Call it before the view exists so onViewCreated
     * can fill the page.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean lists, String position) {
        currentProblem = lists;
        this.position = position;
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp;
        // Dims or restores the whole host window. The popups call it with 0.1 or 0.25 when shown
        // and with 1 when dismissed.
        lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public int getRootViewId() {
        return R.layout.icon_lx_fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Registers this fragment for EventBus unless it is already registered, builds the adapters,
     * then applies the theme colours, which need the bound views.
     */
    @Override
    public void setViews() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // initList must run before onViewCreated calls initOption and initText, since those use
        // lxQuesitonAdapter and titleImageAdapter.
        initList();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setViews registers only for the first view; onDestroyView unregisters, so a view made
        // again registers here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // With no question set, the page keeps its empty layout.
        if (currentProblem != null) {
            initJx();
            initOption();
            initText();
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initList() {

        // The notes list uses a single-column staggered grid, and the thumbnails below use three
        // columns.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(manager);

        // Tapping a note in the notes list sends it to giveOtherZan, which reloads the notes on
        // success.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object model) {
                NotesBean notesBean = (NotesBean) model;
                giveOtherZan(notesBean);
            }

            @Override
            public void onItemClick(int position, Object module1, Object module2) {

            }
        });

        // Thumbnail taps pass the whole thumb list as the model, so showAllImage can page through
        // every image and start at the tapped one.
        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(manager);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object model) {
                showAllImage(position, (List<String>) model);
            }

            @Override
            public void onItemClick(int position, Object module1, Object module2) {
            }

        });

        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off on questionList, so the notifyItemRangeChanged after an
        // answer redraws the options without cross-fading.
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(manager);

        //获得笔记列表
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Runs only while isCanPullUp is true on the scroll view, only once per fragment,
                // and only when the host's jxStart flag is on.
                if (!scrollView.isCanPullUp()) {
                    return;
                }
                //只有没取笔记的时候,再获取
                if (!isFirstGetNotes) {
                    return;
                }
                if (((IconP1CollectDetailActivity) getActivity()).jxStart) {
                    isFirstGetNotes = false;
                    getNoteList();
                }
            }
        });

        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object model) {
                // While the host's jxStart flag is on, a tap only shows a toast and records
                // nothing.
                if (((IconP1CollectDetailActivity) getActivity()).jxStart) {
                    ToastUtil.showToast(getContext(), "背题模式、不能答题");
                    return;
                }
                //首先判断是否已经答过 再判断是否已经答对
                LXinfoBean.ListsBean listsBean = ((IconP1CollectDetailActivity) getActivity()).lXinfoBean.getLists().get(((IconP1CollectDetailActivity) getActivity()).currentPosition);
                Log.e("答题前：", ((IconP1CollectDetailActivity) getActivity()).lXinfoBean.toString());
                if (!TextUtils.isEmpty(listsBean.getOption())) {
                    //已经答过
                    return;
                }
                // The model is the adapter's option list. TextUtils.equals is null-safe, so an
                // option matches when its text equals the stored answer, and isRight becomes "1"
                // for a match and "2" otherwise.
                List<OptionsBean> options = (List<OptionsBean>) model;
                //首先判断是不是正确答案
                if (TextUtils.equals(currentProblem.getAnswer(), options.get(position).getOption())) {
                    //回答正确
                    selectAnswerUp("1", options.get(position).getOption(), options.get(position), model);
                } else {
                    selectAnswerUp("2", options.get(position).getOption(), options.get(position), model);
                }
            }

            @Override
            public void onItemClick(int position, Object module1, Object module2) {

            }
        });
    }

    /**
     * Sends the question's answer id, the tapped note's id and the current time. On success the
     * whole notes list is fetched again, so the counts come from the server.
     */
    private void giveOtherZan(NotesBean notesBean) {
        NetUtils.getInstance().zanIcon(currentProblem.getAnswerId(), notesBean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String errorCode, String message) {
                if (!TextUtils.isEmpty(message))
                    ToastUtil.showToast(getContext(), message);
                // Only codes "2", "4" and "5" log the user out. Any other code just shows the
                // message, if there is one.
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
            public void onSuccess(String code, String errorCode, ResultModel resultModel) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }

    /**
     * 选中答案
     */
    private void selectAnswerUp(String isRight, String user_answer, OptionsBean option, Object model) {
        // Sends the chosen option, the question's answer id, the "1" or "2" result and the time.
        // The first argument is always an empty string.
        NetUtils.getInstance().iconUsersCollectionClickOption("", user_answer, currentProblem.getAnswerId(), isRight, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String errorCode, String message) {
                if (!TextUtils.isEmpty(message))
                    ToastUtil.showToast(getContext(), message);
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
            public void onSuccess(String code, String errorCode, ResultModel resultModel) {
                // If the host has no lXinfoBean, nothing is changed locally, even though the
                // server call succeeded.
                if (((IconP1CollectDetailActivity) getActivity()).lXinfoBean == null) {
                    return;
                }
                ((IconP1CollectDetailActivity) getActivity()).lXinfoBean.getLists().get(((IconP1CollectDetailActivity) getActivity()).currentPosition).setOption(user_answer);
                ((IconP1CollectDetailActivity) getActivity()).lists.get(((IconP1CollectDetailActivity) getActivity()).currentPosition).setOption(user_answer);
                // The option is written to both host lists at currentPosition. currentProblem is
                // then pointed at the host's copy, so later reads see the answer.
                currentProblem = ((IconP1CollectDetailActivity) getActivity()).lists.get(((IconP1CollectDetailActivity) getActivity()).currentPosition);
                // The totals are strings: each is parsed, incremented and turned back into text,
                // so "3" becomes "4". They must hold integers or parseInt throws.
                if (TextUtils.equals(isRight, "1")) {
                    //如果回答正确 总对数加1
                    ((IconP1CollectDetailActivity) getActivity()).lXinfoBean.setTotalYes(Integer.parseInt(((IconP1CollectDetailActivity) getActivity()).lXinfoBean.getTotalYes()) + 1 + "");
                } else {
                    //如果回答错误 总错误数字加1
                    ((IconP1CollectDetailActivity) getActivity()).lXinfoBean.setTotalNo(Integer.parseInt(((IconP1CollectDetailActivity) getActivity()).lXinfoBean.getTotalNo()) + 1 + "");
                }
                // The adapter is told which option was chosen, and the tapped option is marked
                // selected. Every option row is then redrawn so the adapter's answer markings can
                // change.
                lxQuesitonAdapter.setAnswered(true, ((IconP1CollectDetailActivity) getActivity())
                        .lXinfoBean.getLists().get(((IconP1CollectDetailActivity) getActivity()).currentPosition).getOption());
                option.setSelect(true);
                lxQuesitonAdapter.notifyItemRangeChanged(0, ((List<OptionsBean>) model).size());

                // Shows the answer area and fetches notes. The question is then added to the
                // host's thisTimelists.
                showAnswerAndJX();
                //记录完成做过的题
                ((IconP1CollectDetailActivity) getActivity()).thisTimelists.add(currentProblem);

                // With the host's selfNext flag on, only a correct answer moves the host pager to
                // the next page, and only if the pager exists.
                if (((IconP1CollectDetailActivity) getActivity()).selfNext) {
                    if (TextUtils.equals(isRight, "1") && ((IconP1CollectDetailActivity) getActivity()).viewpager != null) {
                        ((IconP1CollectDetailActivity) getActivity()).viewpager.setCurrentItem(((IconP1CollectDetailActivity) getActivity()).currentPosition + 1);
                    }
                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * 展示所有图片
     */
    private void showAllImage(int i, List<String> thumb) {
        // The popup is focusable and outside-touchable, with a background drawable set, so a tap
        // outside or the back key dismisses it. Dismissing it restores window alpha to 1.
        View popLayout = View.inflate(getContext(), R.layout.all_image, null);
        // The popup is full width and as tall as its content.
        final PopupWindow popupWindow = new PopupWindow(popLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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


        // The pager starts at the tapped index. The counter is one-based: tapping the first of
        // three images shows "1/3", and moving to the next page shows "2/3".
        ViewPager viewpager = popLayout.findViewById(R.id.viewpager);
        MyImageAdapter myImageAdapter = new MyImageAdapter(thumb, getActivity(), popupWindow);
        viewpager.setAdapter(myImageAdapter);
        viewpager.setCurrentItem(i);
        TextView currentPosition = popLayout.findViewById(R.id.currentPosition);
        currentPosition.setText(i + 1 + "/" + thumb.size());

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition.setText(i + 1 + "/" + thumb.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 初始化
     */
    private void initText() {
        // Question numbers are one-based: position "0" gives "Question 1".
        questionTitle.setText("Question " + (Integer.parseInt(position) + 1));
        // Both title fields are passed through RSADataUtils.signData before display.
        webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        rightText.setText(currentProblem.getAnswer());
        // The thumbnail grid is shown only for a non-empty thumb list. Otherwise it is hidden and
        // nothing is appended.
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else titleRecyclerView.setVisibility(View.GONE);
    }


    private void initOption() {
        //添加选项
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
        // The adapter gets the correct answer before the options, and notifyOPtions then sets the
        // answered state from currentProblem's saved option.
        final List<OptionsBean> optionsBeans = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(optionsBeans);
        notifyOPtions();
    }

    /**
     * The drawable's bounds start at -5 on the left and use its minimum size. When isLeft is
     * false, all four compound drawables are set to null.
     */
    private void setDrawableLeft(TextView button, int icon, boolean isLeft) {
        Drawable shoppingcar;
        shoppingcar = getResources().getDrawable(icon);
        shoppingcar.setBounds(-5, 0, shoppingcar.getMinimumWidth(), shoppingcar.getMinimumHeight());
        button.setCompoundDrawables(isLeft ? shoppingcar : null, null, null, null);
    }


    /**
     * 初始化解析
     */
    private void initJx() {
        jxText.setText(currentProblem.getAnswerContent());
        // The text is set from getAnswerContent, and it shows only when that text is not
        // empty.
        jxText.setVisibility(!TextUtils.isEmpty(currentProblem.getAnswerContent()) ? View.VISIBLE : View.GONE);
        // jxImage is shown only when getThumbTeacher returns a non-empty URL. Glide still loads
        // it, using logo_sim as placeholder and error image.
        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.GONE : View.VISIBLE);
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // The listener can run when the image field is null, so it leaves the work
                        // to Glide without touching the view.
                        if (jxImage == null) {
                            return false;
                        }
                        if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // When ImageUtil.waitForWidth returns true, this pass stops. It is handed
                        // a lambda that reruns this method with the same arguments, because the
                        // sizing below needs the view's measured width.
                        if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(glideDrawable, s, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        // The height is set so the image keeps its aspect ratio at the view's
                        // content width. For a 1080 px wide view with no padding and a 540×300
                        // drawable, the scale is 2.0 and the height becomes 600. Returning false
                        // lets Glide still put the drawable into the view.
                        ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                        float scale = (float) (jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight()) / glideDrawable.getIntrinsicWidth();
                        int height = Math.round(glideDrawable.getIntrinsicHeight() * scale) + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                        params.height = height;
                        jxImage.setLayoutParams(params);
                        return false;
                    }
                }).into(jxImage);
    }

    /**
     * 背题模式
     */
    public void hideAnswerAndJX() {
        // Callers can reach this public method before the views are bound, so a null bjLl ends it
        // early.
        if (bjLl == null) {
            return;
        }
        bjLl.setVisibility(View.GONE);
        answerLl.setVisibility(View.GONE);
        jxLl.setVisibility(View.GONE);
    }

    /**
     * 显示解析
     */
    public void showAnswerAndJX() {
        // jxLl here depends on getThumbAnswer or getAnswerContent being non-empty. notifyOPtions
        // decides it from getTeacherContent and getThumbTeacher instead.
        answerLl.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(currentProblem.getThumbAnswer()) || !TextUtils.isEmpty(currentProblem.getAnswerContent())) {
            jxLl.setVisibility(View.VISIBLE);
        } else {
            jxLl.setVisibility(View.GONE);
        }
        // Notes are fetched each time the answer is shown, whatever isFirstGetNotes holds.
        getNoteList();
    }

    /**
     * Opens a zoomable image in a centred popup, with a maximum scale of 10. Tapping the image
     * dismisses the popup, and dismissing it restores window alpha.
     */
    private void showBigImage(String url) {
        View view = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView imageView = (PhotoView) view.findViewById(R.id.image);
        imageView.enable();
        imageView.setMaxScale(10.0f);
        Glide.with(getContext()).load(url)
                .error(R.mipmap.logo_sim)
                .into(imageView);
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
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Gives text views, panels and the root layout ll either the searchhead colour with
     * corner97/corner95 backgrounds, or the dark colour with corner33/corner13 backgrounds.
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

    /**
     * 更改翻译
     */
    private void notifyFy() {
        // Translation controls appear only when getIsOnEn is exactly "1". Otherwise fyRe, fyText
        // and fyButton are hidden, and the adapter's FY flag is turned off.
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            if (fyText == null) {
                return;
            }
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            // fyStart and ywStart live on the host, so a toggle on one page applies to every page
            // when its controls are next refreshed.
            if (((IconP1CollectDetailActivity) getActivity()).fyStart) {
                // fyRe is shown only when both host flags are on and getTitleEn is not empty. The
                // adapter's YW flag follows the same test.
                if (((IconP1CollectDetailActivity) getActivity()).ywStart && !TextUtils.isEmpty(currentProblem.getTitleEn())) {
                    fyRe.setVisibility(View.VISIBLE);
                    lxQuesitonAdapter.setYWButton(true);
                } else {
                    fyRe.setVisibility(View.GONE);
                    lxQuesitonAdapter.setYWButton(false);
                }
                lxQuesitonAdapter.setFYButton(true);
                fyButton.setBackgroundResource(R.mipmap.fy_off);
            } else {
                lxQuesitonAdapter.setFYButton(false);
                fyRe.setVisibility(View.GONE);
                fyButton.setBackgroundResource(R.mipmap.fy_on);
            }
            // A full adapter refresh is needed because the FY and YW flags change how every option
            // row is drawn.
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
     * 更改选项
     */
    private void notifyOPtions() {
        // The JX flag is cleared first. With no saved option, the answer, explanation and notes
        // panels are all hidden.
        lxQuesitonAdapter.setJxButton(false);
        if (TextUtils.isEmpty(currentProblem.getOption())) {
            lxQuesitonAdapter.setAnswered(false, "");
            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);
        } else {
            // A saved option marks the question answered and shows the answer and notes panels.
            // jxLl is shown only when getTeacherContent or getThumbTeacher is not empty.
            lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
            answerLl.setVisibility(View.VISIBLE);
            bjLl.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(currentProblem.getTeacherContent()) && TextUtils.isEmpty(currentProblem.getThumbTeacher())) {
                jxLl.setVisibility(View.GONE);
            } else {
                jxLl.setVisibility(View.VISIBLE);
            }
        }
        lxQuesitonAdapter.notifyDataSetChanged();
    }

    /**
     * 更改英文
     */
    private void notifyYw() {
        // Can run from an event after the fragment has left its host, so a missing activity ends
        // it early.
        if (getActivity() == null) {
            return;
        }
        // When the host's ywStart flag is on, webview is shown and the button shows fy_off. fyRe
        // also needs fyStart and a non-empty getTitleEn.
        if (((IconP1CollectDetailActivity) getActivity()).ywStart) {
            lxQuesitonAdapter.setYWButton(true);
            lxQuesitonAdapter.notifyDataSetChanged();
            webview.setVisibility(((IconP1CollectDetailActivity) getActivity()).ywStart ? View.VISIBLE : View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_off);
            if (((IconP1CollectDetailActivity) getActivity()).fyStart && !TextUtils.isEmpty(currentProblem.getTitleEn())) {
                fyRe.setVisibility(View.VISIBLE);
            } else {
                fyRe.setVisibility(View.GONE);
            }
        } else {
            // In this branch ywStart is false, so both ternaries hide fyRe and webview.
            lxQuesitonAdapter.setYWButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();
            fyRe.setVisibility(((IconP1CollectDetailActivity) getActivity()).ywStart ? View.VISIBLE : View.GONE);
            webview.setVisibility(((IconP1CollectDetailActivity) getActivity()).ywStart ? View.VISIBLE : View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_on);
        }
    }

    /**
     * Runs on the main thread with priority 100. Every registered page gets each event, and the
     * four state checks are separate ifs, not else-ifs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        // NOTIFYSIZE carries a Double scale factor, which changeSize multiplies into each base
        // text size.
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            changeSize((Double) event.getMessage());
        }
        if (event.getState() == EventBuss.NOTIFYJX) {
            notifyOPtions();
        }
        // NOTIFYCLEAR unselects every option of currentProblem and puts them back in the adapter
        // as unanswered. It then hides the answer, explanation and notes panels; currentProblem's
        // saved option is not changed here.
        if (event.getState() == EventBuss.NOTIFYCLEAR) {
            //显示选项
            lxQuesitonAdapter.setJxButton(false);
            lxQuesitonAdapter.setAnswered(false, "");
            for (int i = 0; i < currentProblem.getOptions().size(); i++) {
                currentProblem.getOptions().get(i).setSelect(false);
            }
            lxQuesitonAdapter.appendAll(currentProblem.getOptions());
            hideAnswerAndJX();
            //隐藏答案等东西
        }
        // NOTIFY_CHANGE_SELECT_TESTNUM carries an int page index. Only the page whose position
        // string matches it, such as "2" for 2, refreshes its toggles and starts its audio. Every
        // other page resets play to sound_animal2 and stops its animation.
        if (event.getState() == EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM) {
            int testpos = (int) event.getMessage();
            if (TextUtils.equals(position, testpos + "")) {
                notifyFy();
                notifyYw();
                // The audio clip starts right away. The sound_animal animation on play starts 500
                // ms later through a Handler on the main thread.
                Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, play, currentProblem.getMp3Url(), false);
                play.setBackgroundResource(R.drawable.sound_animal);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((AnimationDrawable) play.getBackground()).start();
                    }
                }, 500);
            } else {
                // play is checked for null because pages that never created a view or have lost it
                // still get this event.
                if (play != null) {
                    play.setBackgroundResource(R.drawable.sound_animal2);
                    ((AnimationDrawable) play.getBackground()).stop();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mp3PlayerUtils is used through static calls, so leaving this fragment stops any clip it
        // is playing.
        Mp3PlayerUtils.stop();
    }

    private void changeSize(double size) {
        // Base sizes are 14 sp for jxText and myBjText and 15 sp for the others. A factor of 1.2
        // gives 16.8 sp and 18 sp. Both adapters are scaled too and fully redrawn.
        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * size));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * size));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        lxQuesitonAdapter.setTextSize(size);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(size);
        bjAdapter.notifyDataSetChanged();
    }


    /**
     * Handles taps on the explanation image, the note-edit icon, the play button and the two
     * translation toggles.
     */
    @OnClick({R.id.jx_text, R.id.editBj, R.id.play, R.id.fy_button, R.id.yw_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editBj:
                showWrite();
                break;
            case R.id.play:
                // Mp3PlayerUtils.state picks the action. Values 0 and 3 load and play
                // currentProblem's clip and start the animation after 500 ms. Value 1 pauses and
                // value 2 resumes. Any other value does nothing.
                switch (Mp3PlayerUtils.state) {
                    case 0:
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, play, currentProblem.getMp3Url(), false);
                        play.setBackgroundResource(R.drawable.sound_animal);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((AnimationDrawable) play.getBackground()).start();
                            }
                        }, 500);
                        break;
                    case 1:
                        Mp3PlayerUtils.pause(R.drawable.sound_animal2, play);
                        break;
                    case 2:
                        Mp3PlayerUtils.play(R.drawable.sound_animal, play);
                        break;
                    case 3:
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, play, currentProblem.getMp3Url(), false);
                        play.setBackgroundResource(R.drawable.sound_animal);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((AnimationDrawable) play.getBackground()).start();
                            }
                        }, 500);
                        break;
                }
                break;

            case R.id.jx_text:
                // Opens the teacher image URL full screen, the same URL initJx loads into jxImage.
                showBigImage(currentProblem.getThumbTeacher());
                break;
            // The host's fyStart flag is flipped, then notifyFy updates only this page's views.
            // Other pages keep their old views until their own refresh.
            case R.id.fy_button:
                ((IconP1CollectDetailActivity) getActivity()).fyStart = !((IconP1CollectDetailActivity) getActivity()).fyStart;
                notifyFy();
                break;
            // Flips the host's ywStart flag the same way, then redraws this page with notifyYw.
            case R.id.yw_button:
                ((IconP1CollectDetailActivity) getActivity()).ywStart = !((IconP1CollectDetailActivity) getActivity()).ywStart;
                notifyYw();
                break;
                default:break;
        }

    }

    /**
     * Loads notes for currentProblem's answer id. Other methods call it after an answer, a new
     * note, a note tap or the first qualifying scroll.
     */
    private void getNoteList() {
        NetUtils.getInstance().getIconNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String errorCode, String message) {
                if (!TextUtils.isEmpty(message))
                    ToastUtil.showToast(getContext(), message);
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
            public void onSuccess(String code, String errorCode, ResultModel resultModel) {
                // currentNoteInfo is stored before the view check, so showWrite and writeBj can
                // use the newest result even when the views are gone.
                currentNoteInfo = (NotesInfo) resultModel.getModel();
                if (editBj == null) {
                    return;
                }
                // A null result changes no view. When a result arrives, bjLl is shown even if the
                // question was not yet answered.
                if (currentNoteInfo != null) {
                    if (bjLl != null)
                        bjLl.setVisibility(View.VISIBLE);
                    NotesInfo.MyNotesBean myNotesBean = currentNoteInfo.getMyNotes();
                    List<NotesBean> notesBeans = currentNoteInfo.getNotes();
                    // With no own note text, editBj shows the write icon and myBjLl is hidden.
                    // Otherwise the note text is shown and editBj shows the editbj icon.
                    if (myNotesBean == null || TextUtils.isEmpty(myNotesBean.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);

                    } else {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotesBean.getContent());
                    }
                    // allBjLl is hidden when the list is null or empty. In that case the adapter
                    // is not updated and keeps its earlier entries.
                    if (notesBeans == null || notesBeans.size() <= 0) {
                        allBjLl.setVisibility(View.GONE);
                    } else {
                        allBjLl.setVisibility(View.VISIBLE);
                        // Notes replace the list on each fetch.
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
        // Builds a bottom popup for writing or editing the user's own note. The root is themed,
        // any existing note is filled in, and a remaining-characters counter tracks the text.
        View view = View.inflate(getContext(), R.layout.write_bj, null);
        final EditText editText = view.findViewById(R.id.edit);
        final TextView num = view.findViewById(R.id.num);
        TextView yes = view.findViewById(R.id.yes);
        TextView no = view.findViewById(R.id.no);
        // This local ll is the popup's root and hides the field. That is why showAtLocation below
        // uses this.ll, the fragment's own layout.
        RelativeLayout ll = view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        // An existing note is put into the editor with the cursor at its end. The counter is 200
        // minus its length, so a 35-character note shows "剩余165字".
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
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        // The window dims to 0.25 while the popup is open, and dismissing it restores alpha to 1.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.setCursorVisible(true);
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
                // The counter is recalculated on every edit from the current length, and it can go
                // below zero because nothing here caps the length.
                num.setText("剩余" + (200 - editable.length()) + "字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text that is empty after trimming is rejected with a toast and the popup stays
                // open. Otherwise the popup closes and the trimmed text is sent.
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

    /**
     * 添加笔记
     */
    private void writeBj(String trim) {
        // The note id is "0" when no note of the user's own has been loaded, otherwise the loaded
        // note's id. The call also carries the answer id, the chapter id, an empty string and the
        // time.
        NetUtils.getInstance().writeIcon(currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId(), "", trim, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String errorCode, String message) {
                if (!TextUtils.isEmpty(message))
                    ToastUtil.showToast(getContext(), message);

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
            public void onSuccess(String code, String errorCode, ResultModel resultModel) {
                // On success the notes list is reloaded, so the user's note and the edit icon come
                // from the server's result.
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }
}
