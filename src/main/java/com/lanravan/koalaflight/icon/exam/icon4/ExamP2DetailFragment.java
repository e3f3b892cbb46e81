/*
 * Shows one page of the second exam part inside its activity's pager: a heading numbered as a
 * warm-up or a question, and a prompt line, with no answer list. setCurrentProblem supplies the
 * page index before the view is made. Afterwards, EventBus events rescale the prompt, lock the
 * activity on a page change and switch the prompt when playback ends. The page-change event sets
 * the activity's state flag and next-button colour; the sound-finished event changes only the
 * prompt. Registration happens in setViews or onViewCreated and is undone in onDestroyView.
 */
package com.lanravan.koalaflight.icon.exam.icon4;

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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class ExamP2DetailFragment extends BaseFragment {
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
     * Only its presence is used: while it is null, onViewCreated skips the heading and text size.
     * Its contents are never read here.
     */
    private ExamProblemBean.ListsBean.AllBean currentProblem;

    /**
     * Page index; the first two pages are warm-ups, as initText shows.
     */
    private int currentPosition;

    //字体大小变化逻辑
    private void changeSize(double dimension) {
        // Only the prompt line is scaled, from a 15sp base: a dimension of 1.2 gives 18sp. A call
        // while tsText is null returns without effect.
        if (tsText == null) {
            return;
        }
        tsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
    }

    public void backgroundAlpha(float bgAlpha) {
        // Sets the host window's alpha, from 0 (fully transparent) to 1 (opaque); getActivity()
        // must be non-null.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBuss) {
        if (eventBuss.getState() == EventBuss.NOTIFYSIZE) {//字体大小变化
            // The message is unboxed as a double, so a size event must carry a Double or the cast
            // throws.
            changeSize((double) eventBuss.getMessage());
        }

        if (eventBuss.getState() == EventBuss.NOTIFY_CHANGE_ITEM) {//翻页处理逻辑
            // A detached fragment has no activity; returning early leaves the activity untouched.
            if (((ExamP2Activity) getActivity()) == null) {
                return;
            }
            ((ExamP2Activity) getActivity()).state = false;
            // This branch sets state to false and colours next with the delect colour. The
            // sound-finished branch below leaves both as they are.
            tsText.setText("please listen carefully");
            (((ExamP2Activity) getActivity())).next.setTextColor(getResources().getColor(R.color.delect));
        }

        if (eventBuss.getState() == EventBuss.NOTIFY_SOUND_FINSH) {//播放结束逻辑
            if (((ExamP2Activity) getActivity()) == null) {
                return;
            }

            // When playback ends only the prompt changes, to the recording countdown text.
            tsText.setText("Recording remain 20 seconds");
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
        // The heading and text size are applied only if setCurrentProblem ran first; the size
        // comes from the activity's current dimension.
        if (currentProblem != null) {
            initText();
            changeSize(((ExamP2Activity) getActivity()).dimension);
        }
    }

    /**
     * Must be called before the view is created. A later call does not change the heading already
     * shown.
     */
    public void setCurrentProblem(ExamProblemBean.ListsBean.AllBean currentProblem, int position) {
        this.currentProblem = currentProblem;
        this.currentPosition = position;
    }

    @Override
    public void setViews() {
        // Guarded because onViewCreated may also register, and EventBus rejects a second register
        // of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(MyApplication.getInstance().isDarkTheme());
    }

    private void initText() {
        // Positions 0 and 1 are warm-ups numbered from one; later positions are questions, also
        // numbered from one. So 0 gives "warm up 1", 1 gives "warm up 2", 2 gives "Question1" and
        // 5 gives "Question4".
        if (currentPosition == 0) {
            webview.setText("warm up " + (currentPosition+1));
        } else if (currentPosition == 1) {
            webview.setText("warm up " + (currentPosition+1));
        } else {
            webview.setText("Question" + (currentPosition-1));
        }
    }


    @Override
    public int getRootViewId() {
        return R.layout.exam_p2_fragment;
    }

    @Override
    public void initData() {
    }

    private void initView(boolean b) {
        // true picks the dark-theme text colour and backgrounds, false the light set. setViews
        // calls this with the application's theme flag.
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
        // Checked first, so unregistering is skipped when this instance was never registered.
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
