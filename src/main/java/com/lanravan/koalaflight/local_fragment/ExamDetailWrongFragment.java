/*
 * Shows one question from the wrong-answer review list held by ExamWrongDetailActivity and lets
 * the user answer it again. The question is stored through setCurrentProblem and drawn in
 * onViewCreated: option rows, title text, type label and thumbnail grid, with text scaled to the
 * activity's dimension; that step uses the adapters made by initList in setViews, so setViews must
 * have run first. Single-answer taps commit at once, while multiple-select taps build a
 * comma-joined pending answer that a confirm button commits. Each commit writes into the
 * activity's examList, saves the whole list through SpUtil and may advance the activity's pager.
 * Font-size changes arrive over EventBus while the view exists.
 */
package com.lanravan.koalaflight.local_fragment;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.lanravan.koalaflight.adapter.MyImageAdapter;
import com.lanravan.koalaflight.adapter.TestQuesitonAdapter;
import com.lanravan.koalaflight.adapter.TitleImageAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.ExamBean;
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.local_activity.ExamWrongDetailActivity;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamDetailWrongFragment extends BaseFragment {
    @BindView(R.id.mul_confirm_button1)
    Button mul_confirm_button1;
    @BindView(R.id.mul_confirm_button2)
    Button mul_confirm_button2;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Question on this page; after each commit it is reassigned to the activity's examList entry
     * at currentPosition.
     */
    private ExamBean currentProblem;
    private TitleImageAdapter titleImageAdapter;
    private TestQuesitonAdapter lxQuesitonAdapter;
    /**
     * Option list from the last multiple-select tap; the confirm handler uses its size as the row
     * range to refresh.
     */
    private Object curData = null;
    /**
     * Index of the last multiple-select tap, stored together with curData.
     */
    private int curPos = 0;
    /**
     * Gate for single-answer taps: false from a commit until the pager reports a scroll, or until
     * the commit ends without auto-advance.
     */
    private boolean canQuestion = true;

    @Override
    public int getRootViewId() {
        return R.layout.exam_fragment;
    }

    @Override
    public void initData() {

    }

    /**
     * The ButterKnife fields stay null until this bind, so nothing may touch them before
     * onCreateView returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 通知字体大小变化
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss buss) {
        // Only NOTIFYSIZE events are handled, and their message is cast to Double, so senders must
        // post a Double there.
        if (buss.getState() == EventBuss.NOTIFYSIZE) {
            changeSize((Double) buss.getMessage());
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
        // Nothing is drawn if no question was set; the cast requires the host to be
        // ExamWrongDetailActivity, whose dimension keeps a re-created page at the current font
        // scale.
        if (currentProblem != null) {
            initOption();
            initText();
            changeSize(((ExamWrongDetailActivity) getActivity()).dimension);
        }
    }

    /**
     * 改变大小
     *
     * @param dimension 改变大小
     */
    private void changeSize(double dimension) {
        // Base sizes of 11sp for the type label and 15sp for the title are multiplied: a dimension
        // of 1.2 gives 13.2sp and 18sp.
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * dimension));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        // The whole option list is refreshed so every row picks up the new size.
        lxQuesitonAdapter.setTextSize(dimension);
        lxQuesitonAdapter.notifyDataSetChanged();
    }

    @Override
    public void setViews() {
        if (!EventBus.getDefault().isRegistered(this)) {// 不允许重复注册
            EventBus.getDefault().register(this);
        }
        initList();
        // The theme is read once at setup, not on each question.
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * 初始化列表
     */
    private void initList() {
        //顶部图片列表
        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        // Both adapters start with a null list and are filled later by initText and initOption.
        titleRecyclerView.setAdapter(titleImageAdapter);
        // Thumbnails are laid out in a staggered grid three columns wide.
        StaggeredGridLayoutManager titleLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        titleLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(titleLayoutManager);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                // The adapter passes its whole thumbnail list as data, so the viewer can page
                // through every image starting at the tapped one.
                showAllImage(position, (List<String>) data);
            }

            @Override
            public void onItemClick(int position, Object data, Object data2) {

            }
        });
        //选项列表
        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations were switched off just above, so the frequent notify calls redraw rows
        // without a crossfade.
        lxQuesitonAdapter = new TestQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        // Options are shown in one column.
        StaggeredGridLayoutManager sg = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        sg.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(sg);
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                // Taps after the fragment leaves its activity are ignored, since every branch
                // reaches into the activity.
                if (getActivity() == null) return;
                // Multiple-select questions toggle the tapped label in the comma-joined
                // option_temp instead of committing.
                if (currentProblem.getTypeTitle().equals("多选题")) {
                    List<OptionsBean> data1 = (List<OptionsBean>) data;
                    OptionsBean optionsBean = data1.get(position);
                    curData = data;
                    curPos = position;
                    String option = currentProblem.getOption_temp() != null ? currentProblem.getOption_temp() : "";
                    // The label is removed when option_temp already contains it, otherwise
                    // appended: with "A,C", tapping C rebuilds "A" and deselects C, and tapping B
                    // gives "A,C,B".
                    if (!(option.equals("") || !option.contains(optionsBean.getOption()))) {
                        String[] split = option.split(",");
                        String s = "";
                        for (int i = 0; i < split.length; i++) {
                            if (!split[i].equals(optionsBean.getOption())) {
                                // The first kept entry gets no leading comma, so the rebuilt
                                // string never starts with one.
                                s = s + (s.equals("") ? split[i] : "," + split[i]);
                            }
                        }
                        option = s;
                        ((List<OptionsBean>) data).get(position).setSelect(false);
                    } else {
                        option = option + (option.equals("") ? optionsBean.getOption() : "," + optionsBean.getOption());
                        ((List<OptionsBean>) data).get(position).setSelect(true);
                    }
                    currentProblem.setOption_temp(option);

                    lxQuesitonAdapter.notifyDataSetChanged();
                    // A comma means at least two picks, which shows the confirm button that
                    // commits; with fewer, the other button only shows a toast.
                    if (option.contains(",")) {
                        mul_confirm_button1.setVisibility(View.GONE);
                        mul_confirm_button2.setVisibility(View.VISIBLE);
                    } else {
                        mul_confirm_button1.setVisibility(View.VISIBLE);
                        mul_confirm_button2.setVisibility(View.GONE);
                    }

                } else {
                    // Closing the gate here stops a second tap from overwriting the answer while
                    // the pager may still be moving.
                    if (canQuestion) {
                        canQuestion = false;
                        List<OptionsBean> data1 = (List<OptionsBean>) data;
                        OptionsBean optionsBean = data1.get(position);
                        ((ExamWrongDetailActivity) getActivity()).examList.get(((ExamWrongDetailActivity) getActivity()).currentPosition).setOption(optionsBean.getOption());
                        currentProblem = ((ExamWrongDetailActivity) getActivity()).examList.get(((ExamWrongDetailActivity) getActivity()).currentPosition);
                        // Clearing every row before selecting the tapped one leaves exactly one
                        // option selected.
                        for (int i = 0; i < data1.size(); i++) {
                            data1.get(i).setSelect(false);
                        }
                        optionsBean.setSelect(true);
                        lxQuesitonAdapter.notifyItemRangeChanged(0, data1.size());
                        // The whole list is saved under "LastWrongExamList" plus the activity
                        // prefix. The multiple-choice confirm below uses the same key.
                        SpUtil.saveDataList(getContext(), "LastWrongExamList" + ((ExamWrongDetailActivity) getActivity()).prefix_cache_key, ((ExamWrongDetailActivity) getActivity()).examList);
                        // With selfNext on, the pager moves to the next question after the answer
                        // is saved.
                        if (((ExamWrongDetailActivity) getActivity()).selfNext) {
                            int next = ((ExamWrongDetailActivity) getActivity()).currentPosition + 1;
                            ((ExamWrongDetailActivity) getActivity()).viewpager.setCurrentItem(next);
                            final ViewPager pager = ((ExamWrongDetailActivity) getActivity()).viewpager;
                            // The first scroll callback reopens the gate; the listener removes
                            // itself in a posted task, after the current dispatch rather than
                            // during it.
                            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                    canQuestion = true;
                                    pager.post(() -> pager.removeOnPageChangeListener(this));
                                }

                                @Override
                                public void onPageSelected(int position) {

                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });
                            // If the pager did not land on next, no scroll callback may come, so
                            // the gate reopens here: with ten questions and currentPosition 9,
                            // next is 10 and the pager stays put.
                            if (pager.getCurrentItem() != next) {
                                canQuestion = true;
                            }
                        } else {
                            // Without auto-advance there is nothing to wait for, so the gate
                            // reopens at once.
                            canQuestion = true;
                        }
                    }
                }
            }

            @Override
            public void onItemClick(int position, Object data, Object data2) {

            }
        });
    }

    /**
     * 初始化选项
     */
    private void initOption() {
        // For multiple-select, the toast-only button shows by default, and both buttons start
        // hidden when an answer is already committed.
        if (currentProblem.getTypeTitle().equals("多选题")) {
            mul_confirm_button1.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(currentProblem.getOption())) {
                mul_confirm_button1.setVisibility(View.GONE);
                mul_confirm_button2.setVisibility(View.GONE);
            }
            mul_confirm_button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fewer than two picks, meaning no comma, shows the toast saying a
                    // multiple-choice answer needs at least two options, and nothing is saved.
                    if (!currentProblem.getOption_temp().contains(",")) {
                        ToastUtil.showToast(mContext, "多选题正确答案至少有两个！");
                        return;
                    }
                    canQuestion = false;
                    mul_confirm_button2.setVisibility(View.GONE);
                    mul_confirm_button1.setVisibility(View.VISIBLE);
                    // The pending selection becomes the committed answer.
                    currentProblem.setOption(currentProblem.getOption_temp());
                    if (currentProblem.getAnswer().length() == currentProblem.getOption_temp().length()) {
                        String[] split = currentProblem.getAnswer().split(",");
                        String[] option = currentProblem.getOption_temp().split(",");
                        boolean flag = false;
                        for (int i = 0; i < split.length; i++) {
                            flag = false;
                            for (int j = 0; j < option.length; j++) {
                                if (split[i].equals(option[j])) {
                                    flag = true;
                                    break;
                                }
                            }
                            if (!flag) {
                                break;
                            }
                        }
                    }
                    ((ExamWrongDetailActivity) getActivity()).examList.get(((ExamWrongDetailActivity) getActivity()).currentPosition).setOption(currentProblem.getOption());
                    currentProblem = ((ExamWrongDetailActivity) getActivity()).examList.get(((ExamWrongDetailActivity) getActivity()).currentPosition);
                    // Refreshes every row of the list from the last tap so the committed selection
                    // is redrawn.
                    lxQuesitonAdapter.notifyItemRangeChanged(0, ((List<OptionsBean>) curData).size());
                    if (getActivity() == null) return;
                    // Saved under the same key as single answers, so both paths overwrite one
                    // stored list.
                    SpUtil.saveDataList(getContext(), "LastWrongExamList" + ((ExamWrongDetailActivity) getActivity()).prefix_cache_key, ((ExamWrongDetailActivity) getActivity()).examList);
                    if (getActivity() == null) return;
                    // Auto-advance follows the single-answer pattern: the first scroll reopens the
                    // gate and the listener removes itself in a posted task.
                    if (((ExamWrongDetailActivity) getActivity()).selfNext) {
                        if (getActivity() == null) return;
                        ((ExamWrongDetailActivity) getActivity()).viewpager.setCurrentItem(((ExamWrongDetailActivity) getActivity()).currentPosition + 1);
                        if (getActivity() == null) return;
                        final ViewPager pager = ((ExamWrongDetailActivity) getActivity()).viewpager;
                        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                canQuestion = true;
                                pager.post(() -> pager.removeOnPageChangeListener(this));
                            }

                            @Override
                            public void onPageSelected(int position) {

                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                    } else {
                        canQuestion = true;
                    }
                }
            });
            // This button only explains itself: fewer than two picks gives the at-least-two toast,
            // otherwise a toast asking to change the options.
            mul_confirm_button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(currentProblem.getOption_temp()) || !currentProblem.getOption_temp().contains(",")) {
                        ToastUtil.showToast(mContext, "多选题正确答案至少有两个！");
                        return;
                    }
                    ToastUtil.showToast(mContext, "请更改选项！");
                }
            });
            // A committed answer is restored by marking each option whose label occurs in it, so
            // "A,C" marks A and C; seeding option_temp lets later taps toggle from that state.
            List<OptionsBean> options = currentProblem.getOptions();
            String option = currentProblem.getOption();
            if (!TextUtils.isEmpty(option)) {
                for (int i = 0; i < options.size(); i++) {
                    if (option.contains(options.get(i).getOption())) {
                        options.get(i).setSelect(true);
                    }
                }
                currentProblem.setOption_temp(option);
            }
            lxQuesitonAdapter.appendAll(options);
        } else {
            // Single-answer questions never show the confirm buttons, and a saved answer marks
            // only the option whose label equals it exactly.
            mul_confirm_button1.setVisibility(View.GONE);
            mul_confirm_button2.setVisibility(View.GONE);
            List<OptionsBean> options = currentProblem.getOptions();
            String option = currentProblem.getOption();
            if (!TextUtils.isEmpty(option)) {
                for (int i = 0; i < options.size(); i++) {
                    if (TextUtils.equals(options.get(i).getOption(), option)) {
                        options.get(i).setSelect(true);
                    }
                }
            }
            lxQuesitonAdapter.appendAll(options);
        }
    }

    /**
     * 初始化显示
     */
    private void initText() {
        // The title is passed through RSADataUtils.signData before display; the type title fills
        // the small label.
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        addrPlace.setText(currentProblem.getTypeTitle());
        // The thumbnail grid is hidden when the question has no thumbnails, null or empty.
        if (currentProblem.getThumb() == null || currentProblem.getThumb().size() <= 0) {
            titleRecyclerView.setVisibility(View.GONE);
        } else {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        }
    }

    /**
     * 初始化界面
     *
     * @param nightTheme 是否是暗黑模式
     */
    private void initView(boolean nightTheme) {
        // Night theme uses the searchhead text color with darker backgrounds; day theme uses the
        // dark text color with lighter ones.
        if (nightTheme) {
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            addressLL.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            ll.setBackgroundResource(R.color.text_black);
        } else {
            webview.setTextColor(getResources().getColor(R.color.dark));
            addressLL.setBackgroundResource(R.drawable.corner33);
            addressLL.setBackgroundResource(R.drawable.corner33);
            ll.setBackgroundResource(R.color.line_color);

        }
    }

    /**
     * 展示所有的图片
     *
     * @param position 点击图片的位置
     * @param startSrc 图片列表
     */
    private void showAllImage(int position, List<String> startSrc) {
        // The popup spans the full width, fits its content height and is centred over ll; it is
        // focusable and outside-touchable with a background drawable, so a touch outside can
        // dismiss it.
        final View inflate = View.inflate(getContext(), R.layout.all_image, null);
        final PopupWindow pop = new PopupWindow(inflate, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.WRAP_CONTENT);
        pop.setAnimationStyle(R.style.Animation_Center);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // The host window is dimmed to alpha 0.1 while the popup shows, and the dismiss listener
        // restores 1.
        backgroundAlpha((float) 0.1);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        ViewPager viewPager = inflate.findViewById(R.id.viewpager);
        // The adapter also receives the popup itself.
        viewPager.setAdapter(new MyImageAdapter(startSrc, getActivity(), pop));
        viewPager.setCurrentItem(position);
        TextView tvPositon = inflate.findViewById(R.id.currentPosition);
        // The counter is one-based: position 0 of four images shows "1/4", and it follows each
        // page change.
        tvPositon.setText(position + 1 + "/" + startSrc.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvPositon.setText(position + 1 + "/" + startSrc.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 动画显示图片
     */
    private void showBigImage(String url) {
        // Shows a single image in a zoomable PhotoView up to 10x; Glide shows the logo if loading
        // fails, and tapping the image closes the popup.
        final View inflate = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView imageView = inflate.findViewById(R.id.image);
        imageView.enable();
        imageView.setMaxScale(10f);
        Glide.with(getContext()).load(url)
                .error(R.mipmap.logo_sim)
                .into(imageView);
        final PopupWindow pop = new PopupWindow(inflate, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.WRAP_CONTENT);
        pop.setAnimationStyle(R.style.Animation_Center);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha((float) 0.1);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
    }

    /**
     * 设置背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changing alpha through the window attributes dims the whole activity, so the fragment
        // must be attached when this runs.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        // Unregistering pairs with the registration in onViewCreated, so a destroyed view gets no
        // size events.
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The annotation lists no ids, so ButterKnife routes no clicks here and the switch has no
     * cases.
     */
    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * The bean is only stored here; it is drawn in onViewCreated, so it must be set before the
     * view is created to appear.
     */
    public void setCurrentProblem(ExamBean bean) {
        this.currentProblem = bean;
    }
}
