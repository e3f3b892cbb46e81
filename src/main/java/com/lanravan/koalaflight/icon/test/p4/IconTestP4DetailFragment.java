/*
 * Shows one question of a test: a heading with the question number and a hint line whose text and
 * size follow events posted on the default EventBus. The host IconTestP4Detailctivity calls
 * setCurrentProblem, and onViewCreated then builds the heading from the stored position and scales
 * the hint to the activity's dimension. While subscribed, NOTIFYSIZE rescales the hint.
 * NOTIFY_CHANGE_ITEM clears the activity's state flag and recolours its next button, and
 * NOTIFY_SOUND_FINSH swaps the hint for the recording countdown text. setViews applies day or
 * night colours from the application's dark-theme flag.
 */
package com.lanravan.koalaflight.icon.test.p4;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class IconTestP4DetailFragment extends BaseFragment {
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
     * Stays null until setCurrentProblem runs; while null, onViewCreated leaves the heading and
     * hint size as the layout set them.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Zero-based index of this question; the heading shows it plus one.
     */
    private int currentPosition;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the returned view, so nothing may touch those fields
        // before this line.
        ButterKnife.bind(this, view);
        return view;
    }


    /**
     * MAIN delivery lets the handler change views directly; priority 100 puts it ahead of
     * lower-priority subscribers on the same thread mode.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss buss) {
        if (buss.getState() == EventBuss.NOTIFYSIZE) {
            // The message must be a Double scale factor, or the cast throws ClassCastException.
            changeSize((Double) buss.getMessage());
        }
        if (buss.getState() == EventBuss.NOTIFY_CHANGE_ITEM){
            // getActivity is null once the fragment is detached; state and next live on the
            // activity, so the event is dropped then.
            if (((IconTestP4Detailctivity) getActivity())==null){
                return;
            }
            ((IconTestP4Detailctivity) getActivity()).state=false;
            tsText.setText("please listen carefully");
            ((IconTestP4Detailctivity) getActivity()).next.setTextColor(getResources().getColor(R.color.delect));
        }
        if (buss.getState() == EventBuss.NOTIFY_SOUND_FINSH){
            if (((IconTestP4Detailctivity) getActivity())==null){
                return;
            }
            tsText.setText("Recording remain 300 seconds");
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setViews registers only for the first view; onDestroyView unregisters, so a view made
        // again registers here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (currentProblem != null) {
            initText();
            // dimension is the activity's current scale factor, so a view made again keeps the
            // size chosen before.
            changeSize(((IconTestP4Detailctivity) getActivity()).dimension);
        }
    }

    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean problem, int currentPosition) {
        currentProblem = problem;
        this.currentPosition = currentPosition;
    }

    @Override
    public int getRootViewId() {
        return R.layout.test_p4_fragment;
    }

    @Override
    public void setViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(MyApplication.getInstance().isDarkTheme());
    }


    @Override
    public void initData() {

    }
    private void changeSize(double size) {
        // Base hint size in sp: a factor of 1.2 gives 15 × 1.2 = 18sp.
        int textSize = 15;
        tsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (textSize * size));
    }


    private void initText() {
            // Position 0 yields "Question1", with no space between word and number.
            webview.setText("Question" + (currentPosition + 1));
    }

    /**
     * 切换日夜间模式
     */
    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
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
        // Pairs with the registration in onViewCreated or setViews, so events stop reaching a
        // fragment whose views are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }
}
