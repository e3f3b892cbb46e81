/*
 * Shows one exam question as a page of the pager owned by TestDetailActivity: the question text,
 * optional title images in a three-column grid, and its options in a single-column list. The
 * activity hands over the question with setCurrentProblem, and onViewCreated then fills the
 * options, text, translation block and text size from it. A tap on an option, or the submit button
 * for the multi-select type title, goes through selectAnswerUp. On success that adjusts the
 * activity's right and wrong totals, writes the chosen option into both activity lists and may
 * advance the pager. EventBus events resize text and toggle the English translation in every
 * registered page, while the canQuestion flag blocks taps while an answer is in flight.
 */
package com.lanravan.koalaflight.local_fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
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
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.MyImageAdapter;
import com.lanravan.koalaflight.adapter.TestQuesitonAdapter;
import com.lanravan.koalaflight.adapter.TitleImageAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_activity.TestDetailActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.utils.WatermarkUtils;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * The fields below are bound by ButterKnife in onCreateView, on the view returned by the base
 * class for R.layout.test_fragment.
 */
public class TestDetailFragment extends BaseFragment {

    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.mul_confirm_button1)
    Button mul_confirm_button1;
    @BindView(R.id.mul_confirm_button2)
    Button mul_confirm_button2;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    /**
     * Question shown by this page. It is set by setCurrentProblem, and after a successful
     * single-choice answer it is replaced by the activity's lists entry at the answered position.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    private TitleImageAdapter titleImageAdapter;
    private TestQuesitonAdapter lxQuesitonAdapter;


    /**
     * Scales fixed base sizes by the factor: labels start at 11sp and question text at 15sp, so a
     * factor of 1.2 gives 13.2sp and 18sp. The option adapter gets the same factor and is redrawn
     * in full.
     */
    private void changeSize(double dimension) {
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * dimension));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * dimension));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        lxQuesitonAdapter.setTextSize(dimension);
        lxQuesitonAdapter.notifyDataSetChanged();
    }

    @Override
    public void setViews() {
        // The guard matters because EventBus throws when the same subscriber registers twice;
        // onViewCreated repeats the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initList();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Picks text colours and rounded backgrounds for the dark or light theme. When the application
     * shows watermarks, it overlays the current project's watermark text on the address block,
     * passing 16 to WatermarkUtils.
     */
    private void initView(boolean currentTheme) {
        if (currentTheme) {
            fyText.setTextColor(getResources().getColor(R.color.searchhead));
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            webviewEn.setTextColor(getResources().getColor(R.color.searchhead));
            addressLL.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            fyRe.setBackgroundResource(R.drawable.corner95);
            ll.setBackgroundResource(R.color.text_black);
        } else {
            fyText.setTextColor(getResources().getColor(R.color.dark));
            webview.setTextColor(getResources().getColor(R.color.dark));
            webviewEn.setTextColor(getResources().getColor(R.color.dark));
            addressLL.setBackgroundResource(R.drawable.corner33);
            fyRe.setBackgroundResource(R.drawable.corner33);
            addressLL.setBackgroundResource(R.drawable.corner33);
            ll.setBackgroundResource(R.color.line_color);
        }
        if (MyApplication.isShowWaterMark()) {
            String[] wxKF = {MyApplication.getInstance().getCurrentProject().getWaterMark()};
            WatermarkUtils.addRandomWatermark(addressLL, wxKF, 16);
        }
    }

    private void initList() {
        // Title images start empty; initText appends the question's thumbnails later.
        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        // A thumbnail tap casts data to the list of image URLs and opens the gallery popup at the
        // tapped index.
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                showAllImage(position, (List<String>) data);
            }

            @Override
            public void onItemClick(int position, Object data, Object data1) {

            }
        });
        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Because change animations are turned off just above, the notify calls after each tap
        // redraw rows without RecyclerView's default crossfade.
        lxQuesitonAdapter = new TestQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(staggeredGridLayoutManager1);
        // Option taps follow two paths: multi-select edits a draft only, and single choice sends
        // the answer at once.
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                // On the multi-select path nothing is sent here; the tap only edits option_temp, a
                // comma-joined list of option values. curData and curPos keep the list and the tap
                // for the submit button in initOption.
                if (currentProblem.getTypeTitle().equals("多选题")) {
                    List<OptionsBean> data1 = (List<OptionsBean>) data;
                    OptionsBean optionsBean = data1.get(position);
                    curData = data;
                    curPos = position;

                    String s = "";
                    if (currentProblem.getOption_temp() != null) {
                        s = currentProblem.getOption_temp();
                    }
                    //未选或者选了不包含当前 直接加入
                    if (s.equals("") || !s.contains(optionsBean.getOption())) {
                        // Adds the value with a comma when the draft is not empty: "A" plus C
                        // gives "A,C", and an empty draft plus C gives "C".
                        s = s + (s.equals("") ? optionsBean.getOption() : "," + optionsBean.getOption());
                        (data1.get(position)).setSelect(true);
                    } else {
                        // Removal rebuilds the list without the tapped value, so "A,C,D" minus C
                        // gives "A,D".
                        String[] split = s.split(",");
                        String temp = "";
                        for (int i = 0; i < split.length; i++) {
                            if (!split[i].equals(optionsBean.getOption())) {
                                temp = temp + (temp.equals("") ? split[i] : "," + split[i]);
                            }
                        }
                        s = temp;
                        (data1.get(position)).setSelect(false);
                    }
                    currentProblem.setOption_temp(s);
                    lxQuesitonAdapter.notifyDataSetChanged();
                    // Two or more picks show the second button, which submits. One pick or none
                    // shows the first button, which only shows a toast.
                    if (s.contains(",")) {
                        mul_confirm_button1.setVisibility(View.GONE);
                        mul_confirm_button2.setVisibility(View.VISIBLE);
                    } else {
                        mul_confirm_button1.setVisibility(View.VISIBLE);
                        mul_confirm_button2.setVisibility(View.GONE);
                    }
                    return;
                }


                // On the single-choice path, canQuestion is cleared before the request so repeat
                // taps are ignored. isRight records whether the answer already stored for this
                // question was correct, so that the totals can undo it.
                if (canQuestion) {
                    canQuestion = false;
                    List<OptionsBean> data1 = (List<OptionsBean>) data;
                    OptionsBean optionsBean = data1.get(position);
                    boolean isRight = TextUtils.equals(currentProblem.getAnswer(), currentProblem.getOption());

                    // codeFlag is "1" when the tapped option equals the question's answer and "2"
                    // otherwise.
                    if (TextUtils.equals(currentProblem.getAnswer(), optionsBean.getOption())) {//对
                        selectAnswerUp(false, isRight, data1, "1", optionsBean.getOption(), data1.get(position), data);
                    } else {//错
                        selectAnswerUp(false, isRight, data1, "2", optionsBean.getOption(), data1.get(position), data);
                    }
                }

            }

            @Override
            public void onItemClick(int position, Object data, Object data1) {

            }
        });
    }


    @Override
    public int getRootViewId() {
        return R.layout.test_fragment;
    }

    @Override
    public void initData() {
    }

    /**
     * Gate for option taps. It is cleared when an answer is sent, and set back on failure, on
     * success without automatic advance, or once the pager scrolls.
     */
    private boolean canQuestion = true;

    /**
     * Sends the chosen answer with the question's answerId, the flag ("1" right, "2" wrong), the
     * activity's isValue, the project's catId and the current time. isDuo marks the multi-select
     * path. isRight tells whether the previously stored answer was right. data and o are the
     * option list, and empty is the tapped option to mark as selected.
     */
    private void selectAnswerUp(boolean isDuo, boolean isRight, List<OptionsBean> data, String codeFlag, String selectAnswer, OptionsBean empty, Object o) {
        // The position is captured before the request, so the callback updates the page that was
        // answered even if the activity's currentPosition changes while waiting.
        final int answerPosition = ((TestDetailActivity) getActivity()).currentPosition;
        NetUtils.getInstance().testAnswerClickOption(selectAnswer, this.currentProblem.getAnswerId(), codeFlag, ((TestDetailActivity) getActivity()).isValue, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack<LXAnswerInfo>() {
            @Override
            public void onFail(String httpCode, String code, String msg) {
                // A failure re-enables taps so the answer can be sent again.
                canQuestion = true;
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                // A callback httpCode of "2", "4" or "5" clears the saved user, broadcasts
                // LOGIN_OUT and replaces this screen with LoginActivity.
                if (TextUtils.equals("2", httpCode) || TextUtils.equals("4", httpCode) || TextUtils.equals("5", httpCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", httpCode)) {

                }
            }

            @Override
            public void onSuccess(String s, String s1, ResultModel<LXAnswerInfo> resultModel) {
                // If the fragment is no longer attached to an activity, the result is dropped
                // without touching any state.
                if (getActivity() == null) {
                    return;
                }
                // The totals are kept as strings on the activity's lXinfoBean and are parsed here;
                // a non-numeric value would throw NumberFormatException.
                int Yes = Integer.parseInt(((TestDetailActivity) getActivity()).lXinfoBean.getTotalYes());
                int No = Integer.parseInt(((TestDetailActivity) getActivity()).lXinfoBean.getTotalNo());
                // On a first answer only the matching total grows. Example: with 5 right and 3
                // wrong, a wrong answer gives 5 and 4.
                if (TextUtils.isEmpty(currentProblem.getOption())) {
                    Log.e("kqccAnswerClickOption", "本题未做过:" + Yes + "--" + No);
                    if (TextUtils.equals(codeFlag, "1")) {
                        ((TestDetailActivity) getActivity()).lXinfoBean.setTotalYes("" + (Yes + 1));
                    } else {
                        ((TestDetailActivity) getActivity()).lXinfoBean.setTotalNo("" + (No + 1));
                    }
                } else {
                    // When the answer is changed, the old result is undone first. Example: with 5
                    // right and 3 wrong, a previous right answer and a new wrong one make Yes 4,
                    // then the totals become 4 right and 4 wrong.
                    Log.e("kqccAnswerClickOption", "本题已经做过:" + Yes + "--" + No);
                    if (isRight) {
                        Yes--;
                    } else {
                        No--;
                    }
                    if (TextUtils.equals(codeFlag, "1")) {
                        ((TestDetailActivity) getActivity()).lXinfoBean.setTotalYes("" + (Yes + 1));
                        ((TestDetailActivity) getActivity()).lXinfoBean.setTotalNo("" + No);
                    } else {
                        ((TestDetailActivity) getActivity()).lXinfoBean.setTotalNo("" + (No + 1));
                        ((TestDetailActivity) getActivity()).lXinfoBean.setTotalYes("" + Yes);
                    }
                }
                ((TestDetailActivity) getActivity()).lXinfoBean.getLists().get(answerPosition).setOption(selectAnswer);
                ((TestDetailActivity) getActivity()).lists.get(answerPosition).setOption(selectAnswer);
                //更新option
                if (!isDuo) {
                    // For single choice, the question is fetched again from the activity's list at
                    // answerPosition, the page answered. Then only the tapped option is marked
                    // selected.
                    currentProblem = ((TestDetailActivity) getActivity()).lists.get(answerPosition);
                    // Every option is cleared before the tapped one is marked, so exactly one
                    // stays selected.
                    for (int tp = 0; tp < data.size(); tp++) {
                        data.get(tp).setSelect(false);
                    }
                    empty.setSelect(true);
                }
                // Refreshes every option row; on both paths o is the same list object as data.
                lxQuesitonAdapter.notifyItemRangeChanged(0, ((List<OptionsBean>) o).size());
                ((TestDetailActivity) getActivity()).thisTimelists.add(currentProblem);

                // With automatic advance on, canQuestion is set back to true in onPageScrolled,
                // so taps stay blocked until the pager moves, or here when there is no next page.
                // The listener added for it removes itself at that first scroll.
                if (((TestDetailActivity) getActivity()).selfNext) {
                    // ViewPager clamps an index past the last page, so on the final question
                    // getCurrentItem stays at answerPosition and the check below applies.
                    int next = answerPosition + 1;
                    ((TestDetailActivity) getActivity()).viewpager.setCurrentItem(next);
                    final ViewPager pager = ((TestDetailActivity) getActivity()).viewpager;
                    pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {
                            canQuestion = true;
                            // The removal is posted rather than done inline because the pager is
                            // walking its listener list while this callback runs.
                            pager.post(() -> pager.removeOnPageChangeListener(this));
                        }

                        @Override
                        public void onPageSelected(int i) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {

                        }
                    });
                    if (((TestDetailActivity) getActivity()).viewpager.getCurrentItem() != next) {
                        canQuestion = true;
                    }
                } else {
                    // Without automatic advance the page stays in place and taps open again at
                    // once, so the answer can be changed.
                    canQuestion = true;
                }

            }
        }, LXAnswerInfo.class);
    }

    /**
     * Shows the question title passed through RSADataUtils.signData and the type title. The
     * thumbnail grid is shown only when the question has at least one image.
     */
    private void initText() {
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        addrPlace.setText(currentProblem.getTypeTitle());
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the option list from the stored answer. For the multi-select type title, the first
     * button shows unless an answer is already stored, in which case both buttons hide, and a
     * stored answer is copied into option_temp so later taps edit it. For other types both buttons
     * hide and only the option equal to the stored answer is marked.
     */
    private void initOption() {
        if (currentProblem.getTypeTitle().equals("多选题")) {
            mul_confirm_button1.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(currentProblem.getOption())) {
                mul_confirm_button1.setVisibility(View.GONE);
                mul_confirm_button2.setVisibility(View.GONE);
            }
            // When a draft exists and both buttons are visible, only the second one, the submit
            // button, is kept.
            if (!TextUtils.isEmpty(currentProblem.getOption_temp()) && mul_confirm_button1.getVisibility() == View.VISIBLE && mul_confirm_button2.getVisibility() == View.VISIBLE) {
                mul_confirm_button1.setVisibility(View.GONE);
            }
            mul_confirm_button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Submitting needs at least two picks, so a draft without a comma only gets a
                    // toast.
                    if (!currentProblem.getOption_temp().contains(",")) {
                        ToastUtil.showToast(mContext, "多选题正确答案至少有两个！");
                    } else {
                        // Taps are blocked during the request, and the buttons go back to the
                        // first one, which only shows toasts.
                        canQuestion = false;
                        mul_confirm_button2.setVisibility(View.GONE);
                        mul_confirm_button1.setVisibility(View.VISIBLE);
                        boolean isRight = false;
                        // The draft is right only when it has the same length as the answer and
                        // each answer value appears in it. Example: answer "A,C" and draft "C,A"
                        // match; draft "A,D" fails on C.
                        if (currentProblem.getAnswer().length() == currentProblem.getOption_temp().length()) {
                            String[] split = currentProblem.getAnswer().split(",");
                            String[] split1 = currentProblem.getOption_temp().split(",");
                            isRight = true;
                            for (int tt = 0; tt < split.length; tt++) {
                                boolean isContains = false;
                                for (int r = 0; r < split1.length; r++) {
                                    if (split[tt].equals(split1[r])) {
                                        isContains = true;
                                        break;
                                    }
                                }
                                if (!isContains) {
                                    isRight = false;
                                    break;
                                }
                            }
                        }
                        // wasRight is judged on the previously stored option, so selectAnswerUp
                        // can take the old result out of the totals.
                        boolean wasRight = Tools.validExamCorrect(currentProblem.getAnswer(), currentProblem.getOption());
                        if (isRight) {
                            // curData and curPos come from the last option tap on this page.
                            selectAnswerUp(true, wasRight, (List<OptionsBean>) curData, "1", currentProblem.getOption_temp(), ((List<OptionsBean>) curData).get(curPos), curData);
                        } else {
                            selectAnswerUp(true, wasRight, (List<OptionsBean>) curData, "2", currentProblem.getOption_temp(), ((List<OptionsBean>) curData).get(curPos), curData);
                        }
                    }
                }
            });
            // The first button never submits. It shows one toast when fewer than two options are
            // picked and a different toast otherwise.
            mul_confirm_button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.isEmpty(currentProblem.getOption_temp()) || !currentProblem.getOption_temp().contains(",")) {
                        ToastUtil.showToast(mContext, "多选题正确答案至少有两个！");
                    } else {
                        ToastUtil.showToast(mContext, "请更改选项！");
                    }
                }
            });
            List<OptionsBean> options = currentProblem.getOptions();
            String option = currentProblem.getOption();
            if (!TextUtils.isEmpty(option)) {
                for (int r = 0; r < options.size(); r++) {
                    // Marking uses contains on the stored comma list, so "A,C" marks A and C.
                    if (option.contains((options.get(r)).getOption())) {
                        (options.get(r)).setSelect(true);
                    }
                }
                currentProblem.setOption_temp(option);
            }
            lxQuesitonAdapter.appendAll(options);

        } else {
            mul_confirm_button1.setVisibility(View.GONE);
            mul_confirm_button2.setVisibility(View.GONE);
            List<OptionsBean> options = currentProblem.getOptions();
            String option = currentProblem.getOption();
            if (!TextUtils.isEmpty(option)) {
                for (int r = 0; r < options.size(); r++) {
                    // Single-choice marking needs exact equality with the stored option.
                    if (TextUtils.equals(options.get(r).getOption(), option)) {
                        (options.get(r)).setSelect(true);
                    }
                }
            }
            lxQuesitonAdapter.appendAll(options);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the fy_button click handler to the inflated view.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Opens a centred popup pager over the title images, starting at pos. A counter reads "2/5"
     * for index 1 of five images and is updated on every page change. The window is dimmed to
     * alpha 0.1 until the popup is dismissed.
     */
    private void showAllImage(int pos, List<String> data) {
        View view = View.inflate(getContext(), R.layout.all_image, null);
        // The popup fills the width and wraps its height.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // On older Android releases PopupWindow needs a background drawable for outside taps to
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        ViewPager viewpager = view.findViewById(R.id.viewpager);
        MyImageAdapter myImageAdapter = new MyImageAdapter(data, getActivity(), popupWindow);
        viewpager.setAdapter(myImageAdapter);
        viewpager.setCurrentItem(pos);
        TextView currentPosition = view.findViewById(R.id.currentPosition);
        currentPosition.setText((pos + 1) + "/" + data.size());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition.setText((i + 1) + "/" + data.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Shows a single zoomable image in a centred popup with a maximum scale of 10, falling back to
     * the logo if loading fails. Tapping the image dismisses the popup and restores the window
     * alpha.
     */
    private void showBigImage(String url) {
        View view = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView imageview = view.findViewById(R.id.image);
        imageview.enable();
        imageview.setMaxScale(10);//最大缩放倍数
        Glide.with(getContext()).load(url).error(R.mipmap.logo_sim).into(imageview);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window: 0.1 leaves the page nearly hidden behind a
     * popup, and 1 restores it. It needs an attached activity.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Runs on the main thread with priority 100. A size change is applied even before a question
     * is set, because the message is cast to Double and passed on, but the translation toggle
     * needs currentProblem.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
        if (eventBuss.getState() == EventBuss.NOTIFYSIZE) {
            changeSize((Double) eventBuss.getMessage());
        }
        if (currentProblem == null) {
            return;
        }
        if (eventBuss.getState() == EventBuss.NOTIFYFY) {
            notifyFy();
        }
    }

    /**
     * A course classify type of "2" hides the translation block entirely. Otherwise, a question
     * with isOnEn "1" shows the toggle. While the activity's fyStart is on, the English title is
     * shown if it is non-empty, the adapter's FY flag is set and the button shows fy_off; while it
     * is off, the block hides and the button shows fy_on.
     */
    private void notifyFy() {
        if (MyApplication.getInstance().getCurrentProject().getCourseClassifyType().equals("2")) {
            fyRe.setVisibility(View.GONE);
            fyText.setVisibility(View.GONE);
            fyButton.setVisibility(View.GONE);
            lxQuesitonAdapter.setFYButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();
        } else {
            if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
                fyText.setVisibility(View.VISIBLE);
                fyButton.setVisibility(View.VISIBLE);
                if (((TestDetailActivity) getActivity()).fyStart) {
                    webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
                    lxQuesitonAdapter.setFYButton(true);
                    fyRe.setVisibility(TextUtils.isEmpty(currentProblem.getTitleEn()) ? View.GONE : View.VISIBLE);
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
    }

    private Object curData = null;
    private int curPos = 0;

    @OnClick(R.id.fy_button)
    public void onViewClicked(View view) {
        // Flips fyStart, which is shared on the activity, and broadcasts NOTIFYFY so every
        // registered page, this one included, redraws its translation state.
        switch (view.getId()) {
            case R.id.fy_button:
                ((TestDetailActivity) getActivity()).fyStart = !((TestDetailActivity) getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering with the view means that events never reach destroyed views; onViewCreated
        // registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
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
        // The page is filled only once a question is set. notifyFy runs after initOption so its
        // adapter refresh includes the appended options, and the text size comes from the
        // activity's dimension.
        if (this.currentProblem != null) {
            initOption();
            initText();
            notifyFy();
            changeSize(((TestDetailActivity) getActivity()).dimension);
        }
    }

    /**
     * Stores the question. onViewCreated reads it, so the page is filled from it only if it is set
     * before the view is created.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem) {
        this.currentProblem = currentProblem;
    }

}
