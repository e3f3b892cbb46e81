/*
 * Shows one listening question inside the host detail activity: it labels the question by its
 * position, applies dark or light colours, and scales its prompt text. After setViews registers
 * the fragment with the default EventBus, events delivered on the main thread resize the prompt.
 * They also toggle the host's state flag, the prompt text and the next button's colour when an
 * item changes or a sound finishes. The host must be an IconZxTestP4DetailActivity, because the
 * fragment casts getActivity() to it and reads its dimension, state and next fields.
 */
package com.lanravan.koalaflight.icon.zxtest.p4;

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

public class IconZxTestP4DetailFragment extends BaseFragment {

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
    //题目信息
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    //题目位置
    private int currentPosition;



    /**
     * Must be called before the view is created; otherwise onViewCreated sees a null problem and
     * skips both the label and the text sizing.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, int currentPosition) {
        this.currentProblem = currentProblem;
        this.currentPosition = currentPosition;
    }

    @Override
    public int getRootViewId() {
        return R.layout.test_p4_fragment;
    }
    private void initView(boolean isDarkTheme) {
        // Each branch sets all three views, so switching themes leaves no colour behind from the
        // other theme.
        if (isDarkTheme){
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            addressLL.setBackgroundResource(R.drawable.corner97);
            ll.setBackgroundResource(R.color.text_black);
        }else {
            webview.setTextColor(getResources().getColor(R.color.dark));
            addressLL.setBackgroundResource(R.drawable.corner33);
            ll.setBackgroundResource(R.color.line_color);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the inflated layout; initView, changeSize and the event
        // handler use those fields and need this to have run.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setViews() {
        // The check stops repeated setViews calls from registering twice, which the default
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        boolean isDarkTheme = MyApplication.getInstance().isDarkTheme();
        initView(isDarkTheme);
    }
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event){
        if (event.getState()==EventBuss.NOTIFYSIZE){
            // The message of a size event must be a Double, or this cast throws.
            changeSize((Double) event.getMessage());
        }

        if (event.getState() == EventBuss.NOTIFY_CHANGE_ITEM){
            IconZxTestP4DetailActivity activity = (IconZxTestP4DetailActivity) getActivity();
            // A fragment detached from its activity gets null here, and the return then also skips
            // the checks that follow for this event.
            if (activity==null){
                return;
            }
            ((IconZxTestP4DetailActivity) getActivity()).state = false;
            tsText.setText("please listen carefully");
            ((IconZxTestP4DetailActivity) getActivity()).next.setTextColor(getResources().getColor(R.color.delect));
        }
        if (event.getState()== EventBuss.NOTIFY_SOUND_FINSH){
            IconZxTestP4DetailActivity activity = (IconZxTestP4DetailActivity) getActivity();
            if (activity==null){
                return;
            }
            ((IconZxTestP4DetailActivity) getActivity()).state = true;
            tsText.setText("Recording remain 300 seconds");
            ((IconZxTestP4DetailActivity) getActivity()).next.setTextColor(getResources().getColor(R.color.app_color));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView unregisters the page, so a view made again registers it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (currentProblem != null){
            initText();
            // Uses the host's dimension as the scale factor when the view is created; later size
            // events replace it.
            changeSize(((IconZxTestP4DetailActivity)getActivity()).dimension);
        }
    }

    private void changeSize(double px) {
        // The base size is 15 sp times the factor; for example, 1.2 gives 18 sp and 1.0 leaves 15
        // sp.
        tsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15*px));
    }

    private void initText() {
        // Positions are zero-based, so position 0 shows "Question1", with no space before the
        // number.
        webview.setText("Question"+(currentPosition+1));
    }

    /**
     * No ids are listed and the fragment's binding attaches no click listeners, so nothing in the
     * shown code calls this method.
     */
    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }
    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

}
