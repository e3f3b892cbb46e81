/*
 * Shows one exam question as a page inside ExamDetailActivity's pager: the question text, its type
 * label, an optional image grid and a list of answer options. The host passes the question in
 * through setCurrentProblem, and onViewCreated then fills the options and text from it and applies
 * the activity's current text scale. A single-choice tap commits the answer straight into the
 * activity's examList entry. A multi-select question builds up its picks in a comma-joined
 * option_temp string and commits them only on the confirm button. Each commit saves the whole
 * examList through SpUtil and, when the activity's selfNext flag is set, moves the pager on.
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
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.lanravan.koalaflight.local_activity.ExamDetailActivity;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.WatermarkUtils;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class ExamDetailFragment extends BaseFragment {

    /**
     * Two confirm buttons swap visibility: button1 shows while fewer than two picks are pending
     * and only raises a toast, and button2 shows once a comma appears in the pending picks and
     * commits them.
     */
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
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.ll)
    LinearLayout ll;


    private TitleImageAdapter titleImageAdapter;
    private TestQuesitonAdapter lxQuesitonAdapter;

    /**
     * Option list and row index from the last multi-select tap; button2's handler reads curData's
     * size to refresh the rows.
     */
    private Object curData = null;
    private int curPos = 0;

    /**
     * Gates single-choice taps. It is cleared when an answer is taken and set again once the pager
     * starts scrolling or when no page change follows, so taps made during the page change are
     * ignored.
     */
    private boolean canQuestion=true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Reassigned to the activity's examList entry after each committed answer, so later reads see
     * the stored option.
     */
    private ExamBean currentProblem;


    /**
     * Needs to be called before onViewCreated. That method skips filling the options and text
     * while this is null.
     */
    public void setCurrentProblem(ExamBean currentProblem) {
        this.currentProblem = currentProblem;
    }

    /**
     * Runs on the main thread because the handler changes views. Only NOTIFYSIZE is handled, and
     * its message is cast to Double.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss buss) {
        switch (buss.getState()) {
            case EventBuss.NOTIFYSIZE:
                changeSize((Double) buss.getMessage());
                break;
        }
    }

    /**
     * Scales base sizes of 11sp for the type label and 15sp for the question text. For example, a
     * dimension of 1.2 gives 13.2sp and 18sp. The adapter used here is created in initList, so
     * that method must have run first.
     */
    private void changeSize(double dimension) {
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * dimension));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        //通知adapter更新文字大小
        lxQuesitonAdapter.setTextSize(dimension);
        lxQuesitonAdapter.notifyDataSetChanged();
    }


    /**
     * Builds two lists: a three-column grid of question images, where a tap opens the full-screen
     * viewer at that image, and a one-column option list whose taps either toggle a pending
     * multi-select pick or commit a single answer at once.
     */
    private void initList() {
        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(manager);

        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object) {
                //图片点击事件
                showAllImage(position, (List<String>) object);

            }

            @Override
            public void onItemClick(int position, Object object, Object data) {

            }
        });

        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        //选项相关
        lxQuesitonAdapter = new TestQuesitonAdapter(getActivity(), null);
        // The adapter starts with no data; initOption fills it later through appendAll.
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager manager1=new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        questionList.setLayoutManager(manager1);
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object) {
                if (getActivity()==null) return;
                // On a multi-select question a tap only changes the pending picks; nothing is
                // written to examList until button2 is pressed.
                if (currentProblem.getTypeTitle().equals("多选题")){
                    List<OptionsBean> list= (List<OptionsBean>) object;
                    OptionsBean bean = list.get(position);
                    curData=object;
                    curPos=position;

                    String opt_temp = currentProblem.getOption_temp() != null ? currentProblem.getOption_temp() : "";

                    // Whether the option is already picked is a substring test on the comma-joined
                    // string, and an empty string counts as no picks.
                    boolean contains = opt_temp.equals("") ? false : opt_temp.contains(bean.getOption());
                    String newOpt_temp="";
                    if (contains){   //去掉
                        // Removing a pick rebuilds the string from the remaining parts in their
                        // order. For example, "A,C,D" minus "C" gives "A,D".
                        String[] strings = opt_temp.split(",");
                        for (int i = 0; i < strings.length; i++) {
                            if (!strings[i].equals(bean.getOption())){
                                newOpt_temp+=newOpt_temp.equals("")?strings[i]:","+strings[i];
                            }
                        }
                        ((List<OptionsBean>) object).get(position).setSelect(false);
                    }else{
                        //加上
                        newOpt_temp=opt_temp+(opt_temp.equals("")?bean.getOption():","+bean.getOption());
                        ((List<OptionsBean>) object).get(position).setSelect(true);
                    }
                    currentProblem.setOption_temp(newOpt_temp);
                    lxQuesitonAdapter.notifyDataSetChanged();

                    // A comma means at least two picks, the minimum the commit button accepts.
                    if (newOpt_temp.contains(",")){
                        mul_confirm_button1.setVisibility(View.GONE);
                        mul_confirm_button2.setVisibility(View.VISIBLE);
                    }else{
                        mul_confirm_button1.setVisibility(View.VISIBLE);
                        mul_confirm_button2.setVisibility(View.GONE);
                    }
                    return;
                }

                // Single-choice path: the answer is committed on the first tap.
                if (canQuestion){
                    canQuestion=false;
                    List<OptionsBean> list= (List<OptionsBean>) object;
                    OptionsBean bean = list.get(position);
                    if (getActivity() == null) return;
                    ((ExamDetailActivity)getActivity()).examList.get(((ExamDetailActivity)getActivity()).currentPosition).setOption(bean.getOption());
                    // currentProblem is re-pointed at the list entry so later reads in this
                    // fragment see the option just stored.
                    currentProblem = ((ExamDetailActivity)getActivity()).examList.get(((ExamDetailActivity)getActivity()).currentPosition);

                    // All flags are cleared before the tapped one is set, so only one row ever
                    // shows as selected.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(false);
                    }
                    bean.setSelect(true);
                    lxQuesitonAdapter.notifyItemRangeChanged(0, list.size());
                    if (getActivity() == null) return;
                    // The whole examList is saved after every answer under "LastExamList" plus the
                    // activity's prefix_cache_key, so progress survives a restart of the screen.
                    SpUtil.saveDataList(getContext(), "LastExamList" + ((ExamDetailActivity)getActivity()).prefix_cache_key, ((ExamDetailActivity)getActivity()).examList);

                    //下一题
                    if (getActivity() == null) return;
                    // With selfNext on, moves to the next page. canQuestion is re-enabled by the
                    // first scroll callback, which also removes the listener, or here when there
                    // is no next page.
                    if (((ExamDetailActivity)getActivity()).selfNext) {
                        if (getActivity() == null) return;
                        int next = ((ExamDetailActivity) getActivity()).currentPosition + 1;
                        ((ExamDetailActivity) getActivity()).viewpager.setCurrentItem(next);
                        if (getActivity() == null) return;
                        final ViewPager pager = ((ExamDetailActivity) getActivity()).viewpager;
                        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                canQuestion=true;
                                // The removal is posted rather than done inline, so the pager's
                                // listener list is not changed while it is still dispatching this
                                // callback.
                                pager.post(() -> pager.removeOnPageChangeListener(this));
                            }

                            @Override
                            public void onPageSelected(int position) {

                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                        // ViewPager clamps the index, so on the last of 10 pages a request for
                        // page 10 leaves the pager at 9.
                        if (pager.getCurrentItem() != next) {
                            canQuestion=true;
                        }
                    } else {
                        canQuestion=true;
                    }
                }
            }

            @Override
            public void onItemClick(int position, Object object, Object data) {

            }
        });
    }

    /**
     * Sets the buttons and selection marks from what is already stored. A multi-select question
     * with a saved answer hides both buttons, and its stored string marks each option it contains.
     * A single-choice question hides both buttons and marks the one option equal to the stored
     * answer.
     */
    private void initOption() {
        if (currentProblem.getTypeTitle().equals("多选题")) {//多选题
            mul_confirm_button1.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(currentProblem.getOption())) {
                mul_confirm_button1.setVisibility(View.GONE);
                mul_confirm_button2.setVisibility(View.GONE);
            }
            // When picks are pending and both buttons would be visible, button1 is hidden so only
            // the commit button shows.
            if (!TextUtils.isEmpty(currentProblem.getOption_temp()))if (mul_confirm_button1.getVisibility()==View.VISIBLE&&mul_confirm_button2.getVisibility()==View.VISIBLE)mul_confirm_button1.setVisibility(View.GONE);
            mul_confirm_button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Commits only when at least two picks are pending; otherwise the pending
                    // state is kept and a toast is shown.
                    if (!currentProblem.getOption_temp().contains(",")){
                        ToastUtil.showToast(mContext,"多选题正确答案至少有两个！");
                        return;
                    }
                    canQuestion=false;
                    mul_confirm_button2.setVisibility(View.GONE);
                    mul_confirm_button1.setVisibility(View.VISIBLE);
                    // The pending comma-joined picks become the stored answer.
                    currentProblem.setOption(currentProblem.getOption_temp());

                    if (currentProblem.getAnswer().length() != currentProblem.getOption_temp().length()) {

                    } else {
                        String[] strings = currentProblem.getAnswer().split(",");
                        String[] strings1 = currentProblem.getOption_temp().split(",");
                        boolean isEq = true;
                        forx:
                        for (int i = 0; i < strings.length; i++) {
                            boolean rightElementFlag = false;
                            for (int j = 0; j < strings1.length; j++) {
                                if (strings[i].equals(strings1[j])) {
                                    rightElementFlag = true;
                                    continue forx;
                                }
                            }
                            if (!rightElementFlag) {
                                isEq = false;
                                break forx;
                            }
                        }
                    }

                    ((ExamDetailActivity)getActivity()).examList.get(((ExamDetailActivity)getActivity()).currentPosition).setOption(currentProblem.getOption());
                    currentProblem = ((ExamDetailActivity)getActivity()).examList.get(((ExamDetailActivity)getActivity()).currentPosition);
                    // Reads the list from curData, which the option tap handler sets.
                    lxQuesitonAdapter.notifyItemRangeChanged(0, ((List) curData).size());
                    if (getActivity() == null) return;
                    SpUtil.saveDataList(getContext(), "LastExamList" + ((ExamDetailActivity)getActivity()).prefix_cache_key, ((ExamDetailActivity)getActivity()).examList);
                    //下一题
                    if (getActivity() == null) return;
                    // Advances the same way as the single-choice path, and the first scroll
                    // callback re-enables canQuestion.
                    if (((ExamDetailActivity)getActivity()).selfNext) {
                        if (getActivity() == null) return;
                        ((ExamDetailActivity) getActivity()).viewpager.setCurrentItem(((ExamDetailActivity) getActivity()).currentPosition + 1);
                        if (getActivity() == null) return;
                        final ViewPager pager = ((ExamDetailActivity) getActivity()).viewpager;
                        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                canQuestion=true;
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
                        canQuestion=true;
                    }

                }
            });
            // Button1 never commits. It tells the user either to pick at least two options or to
            // change the options.
            mul_confirm_button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
                for (int i = 0; i < options.size(); i++) {
                    if (option.contains(options.get(i).getOption())) {
                        options.get(i).setSelect(true);
                    }
                }
                // option_temp is seeded from the saved answer, so later taps toggle relative to
                // the committed picks.
                currentProblem.setOption_temp(option);
            }
            lxQuesitonAdapter.appendAll(options);
        } else {//单选题
            mul_confirm_button1.setVisibility(View.GONE);
            mul_confirm_button2.setVisibility(View.GONE);
            List<OptionsBean> options = currentProblem.getOptions();
            String option = currentProblem.getOption();
            if (!TextUtils.isEmpty(option)) {
                for (int i = 0; i < options.size(); i++) {
                    // TextUtils.equals does an exact match that also handles null, unlike the
                    // substring test used for multi-select.
                    if (TextUtils.equals(options.get(i).getOption(), option)) {
                        options.get(i).setSelect(true);
                    }
                }
            }
            lxQuesitonAdapter.appendAll(options);
        }
    }

    /**
     * The title is passed through RSADataUtils.signData before it is shown. The image grid appears
     * only when the thumb list is non-null and non-empty.
     */
    private void initText() {
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        addrPlace.setText(currentProblem.getTypeTitle());

        if (currentProblem.getThumb() != null&&currentProblem.getThumb().size()>0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        }else{
            titleRecyclerView.setVisibility(View.GONE);
        }
    }


    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void initData() {
    }

    /**
     * Registers for size events, then builds the lists and applies the theme. initList has to run
     * before initOption and changeSize, which use the adapters it creates.
     */
    @Override
    public void setViews() {
        //注册eventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initList();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setViews registers only for the first view; onDestroyView unregisters, so a view made
        // again registers here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (currentProblem!=null){
            initOption();
            initText();

            // Applies the activity's current scale, so a page built after a size change matches
            // the others.
            changeSize(((ExamDetailActivity)getActivity()).dimension);
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.exam_fragment;
    }

    /**
     * Chooses text and background colours for the dark or light theme. When enabled, it also adds
     * the current project's watermark text over addressLL.
     */
    private void initView(boolean isDark) {
        if (isDark) {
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

        if (MyApplication.isShowWaterMark()) {
            String[] waterMarks = new String[1];
            waterMarks[0] = MyApplication.getInstance().getCurrentProject().getWaterMark();
            WatermarkUtils.addRandomWatermark(addressLL, waterMarks, 16);
        }

    }

    /**
     * 查看大图
     */
    private void showAllImage(int position, List<String> images) {
        // Opens a popup pager over the question images, starting at the tapped one. The window is
        // dimmed to 0.1 alpha until the popup is dismissed.
        View popupView = View.inflate(getContext(), R.layout.all_image, null);

        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // PopupWindow needs a background drawable for outside touches to dismiss it on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        ViewPager viewpager = popupView.findViewById(R.id.viewpager);
        MyImageAdapter adapter = new MyImageAdapter(images, getActivity(), popupWindow);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(position);

        final TextView currentPosition = popupView.findViewById(R.id.currentPosition);
        // The counter is one-based. For example, position 0 of 3 images shows "1/3", and the page
        // listener below updates it on every swipe.
        currentPosition.setText((position + 1) + "/" + images.size());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition.setText((position + 1) + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void showBigImage(String url) {
        // Opens a popup with a single zoomable image, up to 10x. A load error shows the app logo
        // instead, and tapping the image dismisses the popup.
        View popupView = View.inflate(getContext(), R.layout.big_image, null);

        PhotoView imageView = popupView.findViewById(R.id.image);

        imageView.enable();
        imageView.setMaxScale(10f);

        Glide.with(getContext()).load(url).error(R.mipmap.logo_sim).into(imageView);

        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, so it needs the fragment to still be
        // attached.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering with the view means size events never reach views that have been released.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
