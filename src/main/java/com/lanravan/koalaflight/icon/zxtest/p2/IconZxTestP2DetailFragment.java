/*
 * A page of the detail pager that shows a "Sentence N" label and a hint line, themed dark or
 * light. It reacts to EventBus events from elsewhere: a size event rescales the hint, and two
 * playback events flip the hosting activity's state flag and recolour its next button.
 * setCurrentProblem must be called before the view is created for the label to be filled.
 * Registration happens in both setViews and onViewCreated, and onDestroyView unregisters.
 */
package com.lanravan.koalaflight.icon.zxtest.p2;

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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class IconZxTestP2DetailFragment extends BaseFragment {

    /**
     * Despite its name this is a TextView; initText writes the sentence label into it.
     */
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.tsText)
    TextView tsText;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;

    /**
     * Set only through setCurrentProblem; onViewCreated skips the label and sizing while this is
     * still null.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    private int currentPosition;

    /**
     * dark picks one of two colour and background sets for the label, the address box and the ll
     * container.
     */
    private void initView(boolean dark) {
        if (dark) {
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            addressLL.setBackgroundResource(R.drawable.corner97);
            ll.setBackgroundResource(R.color.text_black);
        } else {
            webview.setTextColor(getResources().getColor(R.color.dark));
            addressLL.setBackgroundResource(R.drawable.corner33);
            ll.setBackgroundResource(R.color.line_color);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the inflated view; the event handler and onViewCreated
        // use them, so binding must happen before either runs.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Delivered on the main thread so the views can be changed directly; priority 100 puts this
     * ahead of lower-priority subscribers to the same event. The three checks are separate ifs,
     * each matching one state.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            // The message must be a Double or this cast throws; for example 1.2 sets the hint to
            // 18sp.
            changeSize((Double) event.getMessage());
        }
        if(event.getState()==EventBuss.NOTIFY_CHANGE_ITEM) {
            // getActivity is null once the fragment is detached, and returning avoids a
            // NullPointerException on the casts below.
            if((IconZxTestP2DetailActivity) getActivity()==null){
                return;
            }
            ((IconZxTestP2DetailActivity) getActivity()).state=false;
            tsText.setText("please listen carefully");
            ((IconZxTestP2DetailActivity) getActivity()).next.setTextColor(getResources().getColor(R.color.delect));
        }
        if (event.getState()==EventBuss.NOTIFY_SOUND_FINSH){
            if((IconZxTestP2DetailActivity) getActivity()==null){
                return;
            }
            ((IconZxTestP2DetailActivity) getActivity()).state=true;
            tsText.setText("Recording remain 20 seconds");
            ((IconZxTestP2DetailActivity) getActivity()).next.setTextColor(getResources().getColor(R.color.app_color));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView unregisters the page, so a view made again registers it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The host must be an IconZxTestP2DetailActivity because its dimension field gives the
        // starting text scale; any other host throws ClassCastException.
        if (currentProblem != null) {
            initText();
            changeSize(((IconZxTestP2DetailActivity) getActivity()).dimension);

        }
    }

    /**
     * position is zero-based; initText shows it plus one, so 0 gives "Sentence1" with no space.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem
            , int position) {
        this.currentProblem = currentProblem;
        this.currentPosition = position;

    }

    @Override
    public void setViews() {
        // EventBus throws if the same subscriber registers twice, so the isRegistered guard lets
        // both setViews and onViewCreated try.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(MyApplication.getInstance().isDarkTheme());

    }

    private void changeSize(double size) {
        // Scales a 15sp base by size: 1.0 gives 15sp, 1.5 gives 22.5sp.
        tsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
    }

    private void initText() {
        webview.setText("Sentence" + (currentPosition + 1));

    }

    @Override
    public int getRootViewId() {
        return R.layout.test_p2_fragment;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroyView() {
        // Unregistering here stops events from reaching a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @OnClick({})
    public void onViewClicked(View v) {
        switch (v.getId()) {
        }
    }
}
