/*
 * Shows one item of a timed listening-and-recording test. It labels the item by its position,
 * restyles itself for the dark or light theme, and reacts to bus events from its host. Those
 * events scale the prompt text, switch the prompt between listening and recording, flip the
 * activity's state flag and recolour its next button. The host must be IconTestP2Detailctivity,
 * because its fields are reached by casting getActivity().
 */
package com.lanravan.koalaflight.icon.test.p2;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.view.StretBackScrollView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IconTestP2DetailFragment extends BaseFragment {
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.tsText)
    TextView tsText;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Set by setCurrentProblem; while it is null, onViewCreated skips both the label and the size
     * setup.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    private int currentPosition;

    /**
     * true picks the dark palette for the label, the address box and the outer layout; false
     * restores the light one.
     */
    private void initView(boolean flag) {
        if (flag) {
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
    public int getRootViewId() {
        return R.layout.test_p2_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the BindView fields from the inflated root, so any field read before this line is
        // still null.
        ButterKnife.bind(this, view);
        return view;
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
     * MAIN delivery keeps these view updates on the UI thread whichever thread posted the event;
     * the three checks are separate ifs, each tested on its own.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            // The message must be a boxed Double: another type fails the cast, and null fails the
            // unboxing.
            changeSize((double) event.getMessage());
        }
        if (event.getState() == EventBuss.NOTIFY_CHANGE_ITEM) {
            // A detached fragment has no activity, and returning here stops the casts below from
            // dereferencing null.
            if (((IconTestP2Detailctivity) getActivity()) == null) {
                return;
            }
            ((IconTestP2Detailctivity) getActivity()).state = false;
            tsText.setText("please listen carefully");
            ((IconTestP2Detailctivity) getActivity()).next.setTextColor(getResources().getColor(R.color.delect));
        }
        if (event.getState() == EventBuss.NOTIFY_SOUND_FINSH) {
            if (((IconTestP2Detailctivity) getActivity()) == null) {
                return;
            }
            ((IconTestP2Detailctivity) getActivity()).state = true;
            tsText.setText("Recording remain 20 seconds");
            ((IconTestP2Detailctivity) getActivity()).next.setTextColor(getResources().getColor(R.color.app_color));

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
        // The starting size comes from the activity's dimension, the same scale that NOTIFYSIZE
        // events carry.
        if (currentProblem != null) {
            initText();
            changeSize(((IconTestP2Detailctivity) getActivity()).dimension);
        }
    }

    /**
     * Must be called before the view is created, since only onViewCreated reads these values.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean model, int position) {
        currentProblem = model;
        currentPosition = position;
    }

    @Override
    public void setViews() {
        // EventBus rejects a second registration of the same subscriber, so this check lets
        // setViews run more than once.
        if (!EventBus.getDefault().isRegistered(this))//判断是否已经注册,除了错误，一般应该不会有
        {
            EventBus.getDefault().register(this);//绑定..
    }
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    private void changeSize(double size) {
        // The base is 15sp times the scale, so 1.2 gives 18sp and 1.0 keeps 15sp.
        tsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
    }

    private void initText() {
        // Positions are zero-based, so position 0 shows Sentence1.
        webview.setText("Sentence" + (currentPosition + 1));
    }
}
