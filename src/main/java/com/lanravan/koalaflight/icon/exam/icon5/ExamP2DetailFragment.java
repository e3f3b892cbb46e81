/*
 * Shows the heading of one ExamP2Activity item and a status line that tells the user to listen or
 * to record. setCurrentProblem must be called before the view is created; onViewCreated then
 * writes the heading and applies the activity's text scale. EventBus events drive the page:
 * NOTIFY_CHANGE_ITEM sets the activity's state to false and greys its next button,
 * NOTIFY_SOUND_FINSH switches the prompt to recording, and NOTIFYSIZE rescales the status line.
 * There is no option list, and nothing is written to the application's exam data.
 */
package com.lanravan.koalaflight.icon.exam.icon5;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.ExamProblemBean;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.view.StretBackScrollView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamP2DetailFragment extends BaseFragment {

    @Override
    public void setViews() {
        // EventBus throws on double registration, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void initData() {

    }


    /**
     * Only tested for null here; a non-null value lets onViewCreated draw the heading.
     */
    private ExamProblemBean.ListsBean.AllBean currentProblem;
    /**
     * Zero-based item index; initText maps it to a warm-up or question label.
     */
    private int currentPosition;

    @BindView(R.id.tsText)
    TextView tsText;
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
        return R.layout.exam_p2_fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    private void initView(final boolean b) {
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
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
    //改变背景透明度
    public void backgroundAlpha(float f)
    {
        // Sets the alpha of the entire host window; 1.0 is fully opaque.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = f;
        getActivity().getWindow().setAttributes(lp);

    }

    /**
     * Must be called before onViewCreated, which reads both values once.
     */
    public void setCurrentProblem(ExamProblemBean.ListsBean.AllBean example, int currentPosition) {
        this.currentProblem = example;
        this.currentPosition = currentPosition;

    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {

        if (eventBuss.getState() == EventBuss.NOTIFYSIZE) {
            // The message holds the text scale as a boxed double.
            double demension = (double) eventBuss.getMessage();
            changeSize(demension);
        }

        if (eventBuss.getState() == EventBuss.NOTIFY_CHANGE_ITEM) {
            // Stops when the fragment is detached and getActivity returns null.
            if (((ExamP2Activity) getActivity()) == null) return;
            ((ExamP2Activity) getActivity()).state=false;
            tsText.setText("please listen carefully");
            ((ExamP2Activity) getActivity()).next.setTextColor(getResources().getColor(R.color.delect));
        }
        // Only the prompt changes here; state is left as NOTIFY_CHANGE_ITEM set it.
        if (eventBuss.getState() == EventBuss.NOTIFY_SOUND_FINSH) {
            if (((ExamP2Activity) getActivity()) == null) return;
            tsText.setText("Recording remain 20 seconds");
        }


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView unregisters the page, so a view made again registers it again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // With no problem set, the heading stays blank and no scale is applied.
        if (currentProblem != null) {
            initText();
            // Uses the activity's current scale so a new page matches pages already resized.
            changeSize(((ExamP2Activity) getActivity()).dimension);
        }
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }


    private void initText() {
        // The first two positions are warm-up items, and numbering restarts after them. Positions
        // 0 and 1 show "warm up 1" and "warm up 2", position 2 shows Question1, and position 5
        // shows Question4.
        if(currentPosition==0){
            webview.setText( "warm up " + (currentPosition+1));
        }else if(currentPosition==1){
            webview.setText( "warm up " + (currentPosition+1));
        }else {
            webview.setText( "Question" + (currentPosition-1));
        }

    }


    /**
     * 字体大小调整
     *
     * @param scale
     */
    private void changeSize(double scale) {
        // Scales the status line, not the heading: a scale of 1.5 gives 22.5sp. tsText is read
        // without a null check, so the views must already be bound.
        tsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * scale));
    }
}
