/*
 * Shows one listening-exam question inside the exam activity's pager: a numbered heading, a prompt
 * line and a single-column list of answer options. The activity drives it through
 * setCurrentProblem before the view is made and through EventBus events afterwards. A font-size
 * event rescales the heading and options, a page-change event locks answering and a sound-finished
 * event unlocks it; the last two also flip the activity's state flag and next-button colour. A tap
 * is recorded only while state is true and isTimeOver is false. It writes the chosen option into
 * the activity's problem set and copies that set into the application-wide list.
 */
package com.lanravan.koalaflight.icon.exam.icon4;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.TestQuesitonAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.ExamProblemBean;
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class ExamP1DetailFragment extends BaseFragment {
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.tsText)
    TextView tsText;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Set by setCurrentProblem. While it is null, onViewCreated leaves the options and heading
     * empty.
     */
    private ExamProblemBean.ListsBean.AllBean currentProblem;
    private TestQuesitonAdapter lxQuesitonAdapter;

    /**
     * Zero-based page index; the heading shows it one-based, so position 0 gives Question1.
     */
    private int currentPosition;

    //字体大小变化逻辑
    private void changeSize(double dimension) {
        // Scales from a 15sp base: a dimension of 1.2 gives 18sp. The adapter gets the raw factor
        // and redraws every row, so this needs both the bound view and the adapter that initList
        // creates.
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        lxQuesitonAdapter.setTextSize(dimension);
        lxQuesitonAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the host window's alpha, from 0 (fully transparent) to 1 (opaque). getActivity() must
     * be non-null.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the base class returns the inflated view; until then the @BindView
        // fields are null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBuss) {
        // The message is unboxed as a double, so a size event must carry a Double or the cast
        // throws.
        if (eventBuss.getState() == EventBuss.NOTIFYSIZE) {//字体大小变化
            changeSize((double) eventBuss.getMessage());
        }

        if (eventBuss.getState() == EventBuss.NOTIFY_CHANGE_ITEM) {//翻页处理逻辑
            // A detached fragment has no activity; returning early leaves the activity's flags and
            // button untouched.
            if (((ExamP1Activity) getActivity()) == null) {
                return;
            }
            ((ExamP1Activity) getActivity()).state = false;
            // Answering stays locked until the sound-finished event. Until then the option click
            // handler sees state false and shows the listen prompt instead of recording.
            tsText.setText("please listen carefully");
            (((ExamP1Activity) getActivity())).next.setTextColor(getResources().getColor(R.color.delect));
        }

        if (eventBuss.getState() == EventBuss.NOTIFY_SOUND_FINSH) {//播放结束逻辑
            if (((ExamP1Activity) getActivity()) == null) {
                return;
            }
            ((ExamP1Activity) getActivity()).isTimeOver = false;
            ((ExamP1Activity) getActivity()).state = true;
            // isTimeOver has just been cleared and state set, so option taps are now recorded; the
            // next button takes the app colour.
            tsText.setText("please choose the best answer remain 20 seconds");
            (((ExamP1Activity) getActivity())).next.setTextColor(getResources().getColor(R.color.app_color));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guarded because setViews may already have registered this instance, and EventBus rejects
        // a second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initOption and changeSize use lxQuesitonAdapter, which only initList creates, so
        // setViews must have run before this point. changeSize reads the activity's current
        // dimension, so a page built later matches the size already chosen.
        if (currentProblem != null) {

            initOption();
            initText();
            changeSize(((ExamP1Activity) getActivity()).dimension);
        }
    }

    /**
     * Must be called before the fragment's view is created. A later call changes neither the
     * heading nor the options already shown.
     */
    public void setCurrentProblem(ExamProblemBean.ListsBean.AllBean currentProblem, int position) {
        this.currentProblem = currentProblem;
        this.currentPosition = position;
    }

    @Override
    public void setViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initList();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    private void initText() {
        webview.setText("Question" + (currentPosition+1));
    }

    private void initList() {
        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations were switched off just above, so the notifyItemRangeChanged after each
        // tap redraws rows in place without a cross-fade. The adapter starts with no data until
        // initOption appends the options.
        lxQuesitonAdapter = new TestQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        // One span, vertical: the options form a single column.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        questionList.setLayoutManager(staggeredGridLayoutManager);
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object o, Object o2) {

            }

            @Override
            public void onItemClick(int position, Object o) {
                // isTimeOver is checked first, so an expired answer window rejects taps even while
                // state is true.
                if (((ExamP1Activity) getActivity()).isTimeOver) {
                    ToastUtil.showToast(getContext(), "please choose the best answer remain 15 seconds");
                    return;
                }

                if (((ExamP1Activity) getActivity()).state) {
                    // o is the adapter's whole option list, and position indexes into it.
                    List<OptionsBean> optionsBeans= (List<OptionsBean>) o;
                    OptionsBean optionsBean = optionsBeans.get(position);
                    ((ExamP1Activity) getActivity()).examProblemBeanP1.getLists().getAll().get(((ExamP1Activity) getActivity()).currentPosition).setOption(optionsBean.getOption());
                    // The answer is saved by its option code into the activity's problem set, at
                    // the activity's current page index. Every flag is then cleared and only the
                    // tapped row is set, so exactly one row shows as selected.
                    for (int i = 0; i < optionsBeans.size(); i++) {
                        optionsBeans.get(i).setSelect(false);
                    }
                    optionsBean.setSelect(true);
                    // Redraws rows 0 to size-1; with 4 options, rows 0 through 3 are refreshed.
                    lxQuesitonAdapter.notifyItemRangeChanged(0, optionsBeans.size());
                    // The updated problem set replaces the entry at curAnswerIndex in the
                    // application-wide list, and that list is then stored back.
                    List<ExamProblemBean> examProblemBeans = MyApplication.getInstance().getCurrentExamProblemBeanIcao4();
                    examProblemBeans.set(((ExamP1Activity) getActivity()).curAnswerIndex,((ExamP1Activity) getActivity()).examProblemBeanP1);
                    MyApplication.getInstance().setCurrentExamProblemBeanIcao4(examProblemBeans);
                } else {
                    ToastUtil.showToast(getContext(), "please listen carefully");
                }
            }
        });

    }

    private void initOption() {
        List<OptionsBean> optionsBeans = currentProblem.getOptions();
        String userOption = currentProblem.getOption();
        // A null or empty saved answer skips matching. Otherwise every option whose code equals it
        // is marked, so a page built again shows the earlier choice.
        if (!TextUtils.isEmpty(userOption)) {
            for (int i = 0; i < optionsBeans.size(); i++) {
                if (TextUtils.equals(optionsBeans.get(i).getOption(), userOption)) {
                    optionsBeans.get(i).setSelect(true);
                }
            }
        }
        // Relies on lxQuesitonAdapter from initList. The beans are handed over with their select
        // flags, which the click handler later changes.
        lxQuesitonAdapter.appendAll(optionsBeans);
    }


    @Override
    public int getRootViewId() {
        return R.layout.exam_p1_fragment;
    }

    @Override
    public void initData() {
    }

    private void initView(boolean b) {
        // true picks the dark-theme text colour and backgrounds, false the light set. setViews
        // calls this once with the application's theme flag.
        if (b) {
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            addressLL.setBackgroundResource(R.drawable.corner97);
            ll.setBackgroundResource(R.color.text_black);
        } else {
            webview.setTextColor(getResources().getColor(R.color.dark));
            addressLL.setBackgroundResource(R.drawable.corner33);
            ll.setBackgroundResource(R.color.line_color);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // without its view the page takes no events (they set its views); onViewCreated registers it again
        EventBus.getDefault().unregister(this);
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }
}
