/*
 * Shows one multiple-choice question of the ExamP1Activity exam, with a "QuestionN" heading and a
 * one-column list of options, and records the option the user taps. The host calls
 * setCurrentProblem before the view is built; onViewCreated then marks any saved option and fills
 * the list. Flags on the activity gate answering: NOTIFY_CHANGE_ITEM events lock it while audio
 * plays, NOTIFY_SOUND_FINSH unlocks it, and NOTIFYSIZE events rescale the text. Each accepted tap
 * writes the chosen option into the activity's exam bean and stores that bean back into the
 * application's exam list.
 */
package com.lanravan.koalaflight.icon.exam.icon5;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamP1DetailFragment extends BaseFragment {

    @Override
    public void setViews() {
        // Checked first because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
        // initOption later appends to the adapter created here, so this has to have run before the
        // list is filled.
        initList();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void initData() {

    }

    private void initList() {
        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);//解决闪动
        // The adapter starts with no options; initOption adds them once a problem is known.
        lxQuesitonAdapter = new TestQuesitonAdapter(getActivity(),null);
        questionList.setAdapter(lxQuesitonAdapter);
        // A single-span vertical staggered grid lays the options out as a plain vertical list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(staggeredGridLayoutManager);
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(final int position, Object o) {
                // Checked before state, so once time is over a tap only shows the toast and no
                // answer is recorded.
                if(((ExamP1Activity) getActivity()).isTimeOver){
                    ToastUtil.showToast(getContext(),"please choose the best answer remain 15 seconds");
                    return;
                }
                if(((ExamP1Activity) getActivity()).state){
                    // The adapter passes its own option list as the payload, and position indexes
                    // into it.
                    List<OptionsBean> optionsBeans=(List<OptionsBean>)o;
                    OptionsBean optionsBean = optionsBeans.get(position);
                    ((ExamP1Activity) getActivity()).examProblemBeanP1.getLists().getAll().get(((ExamP1Activity) getActivity()).currentPosition).setOption(optionsBean.getOption());
                    // Every option is cleared first so exactly one stays selected. For example,
                    // with four options, tapping position 2 leaves only index 2 selected.
                    for (int i = 0; i < optionsBeans.size(); i++) {
                        optionsBeans.get(i).setSelect(false);
                    }
                    optionsBean.setSelect(true);//只保留当前选中的答案
                    // All rows are redrawn because the index of the previous selection is not
                    // tracked, so only a full range is sure to repaint it.
                    lxQuesitonAdapter.notifyItemRangeChanged(0,optionsBeans.size());
                    //更新答案数据
                    List<ExamProblemBean> list = MyApplication.getInstance().getCurrentExamProblemBeanIcao4();
                    // curAnswerIndex chooses which entry of the application's exam list this bean
                    // replaces; it must be a valid index, or List.set throws.
                    list.set(((ExamP1Activity) getActivity()).curAnswerIndex, ((ExamP1Activity) getActivity()).examProblemBeanP1);
                    MyApplication.getInstance().setCurrentExamProblemBeanIcao4(list);
                }else {
                    ToastUtil.showToast(getContext(),"please listen carefully");
                }
            }

            @Override
            public void onItemClick(int position, Object o, Object v) {

            }
        });
    }

    private TestQuesitonAdapter lxQuesitonAdapter;

    /**
     * Question shown by this page, supplied by setCurrentProblem; when it is null, onViewCreated
     * leaves the heading and list empty.
     */
    private ExamProblemBean.ListsBean.AllBean currentProblem;
    /**
     * Zero-based index of the question, used only for the heading text.
     */
    private int currentPosition;

    @BindView(R.id.tsText)
    TextView tsText;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.ll)
    LinearLayout ll;

    @Override
    public int getRootViewId() {
        return R.layout.exam_p1_fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the inflated root so setViews and the event handlers can
        // use them.
        ButterKnife.bind(this, view);
        return view;
    }

    private void initView(final boolean b) {
        // true applies the dark-theme text colour and backgrounds, false the light-theme ones.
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
    //改变背景透明度
    public void backgroundAlpha(float f)
    {
        // Changes the alpha of the whole host window, not just this fragment; 1.0 is fully opaque.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = f;
        getActivity().getWindow().setAttributes(lp);

    }

    /**
     * Must be called before the view is created, because onViewCreated reads both values once.
     */
    public void setCurrentProblem(ExamProblemBean.ListsBean.AllBean example, int currentPosition) {
        this.currentProblem = example;
        this.currentPosition = currentPosition;

    }

    /**
     * Priority 100 delivers this before lower-priority main-thread subscribers of the same event.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {

        // The message carries the text scale factor as a boxed double.
        if (eventBuss.getState() == EventBuss.NOTIFYSIZE) {
            double demension = (double) eventBuss.getMessage();
            changeSize(demension);
        }
        //禁止作答，直到音频播放结束
        if (eventBuss.getState() == EventBuss.NOTIFY_CHANGE_ITEM) {
            // Events can arrive after the fragment is detached, when getActivity is null, so the
            // handler stops here.
            if (((ExamP1Activity) getActivity()) == null) return;
            ((ExamP1Activity) getActivity()).state=false;
            // Answering stays locked until NOTIFY_SOUND_FINSH, and the next button is recoloured
            // while it is locked.
            tsText.setText("please listen carefully");
            ((ExamP1Activity) getActivity()).next.setTextColor(getResources().getColor(R.color.delect));
        }
        // Clears isTimeOver and sets state, so the next tap in the option list is recorded.
        if (eventBuss.getState() == EventBuss.NOTIFY_SOUND_FINSH) {
            Log.e("1111111","开始播放---"+(currentProblem == null ? null : currentProblem.getMp3Url()));
            if (((ExamP1Activity) getActivity()) == null) return;
            ((ExamP1Activity) getActivity()).isTimeOver=false;
            ((ExamP1Activity) getActivity()).state=true;
            tsText.setText("please choose the best answer remain 20 seconds");
            ((ExamP1Activity) getActivity()).next.setTextColor(getResources().getColor(R.color.app_color));
        }


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (currentProblem != null) {
            initOption();
            initText();
            // Applies the activity's current scale so a newly created page matches pages that
            // already received NOTIFYSIZE.
            changeSize(((ExamP1Activity) getActivity()).dimension);
        }
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    private void initOption() {
        List<OptionsBean> listsBeans = currentProblem.getOptions();
        String option = currentProblem.getOption();
        // Restores a saved answer by marking each option whose text equals the stored option; an
        // empty stored option leaves every option unmarked.
        if (!TextUtils.isEmpty(option)) {
            for (int i = 0; i < listsBeans.size(); i++) {
                if (TextUtils.equals(listsBeans.get(i).getOption(), option)) {
                    listsBeans.get(i).setSelect(true);
                }
            }
        }
        // Hands the options to the adapter created in initList.
        lxQuesitonAdapter.appendAll(listsBeans);
    }

    private void initText() {
        // The heading is one-based: position 0 shows Question1 and position 4 shows Question5.
        webview.setText( "Question" + (currentPosition+1));
    }


    /**
     * 字体大小调整
     *
     * @param scale
     */
    private void changeSize(double scale) {
        // A NOTIFYSIZE event can arrive before the views are bound, while webview is still null.
        if (webview == null) return;
        // The base size is 15sp times the scale, so a scale of 1.2 gives 18sp. The adapter gets
        // the same scale for the option rows and is then redrawn in full.
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * scale));
        lxQuesitonAdapter.setTextSize(scale);
        lxQuesitonAdapter.notifyDataSetChanged();
    }
}
