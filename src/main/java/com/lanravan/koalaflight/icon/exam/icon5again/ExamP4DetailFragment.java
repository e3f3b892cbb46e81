/*
 * Shows one question page inside an ExamP4Activity host: only a "Question N" label and a prompt
 * line, coloured for the application's light or dark theme. The host must call setCurrentProblem
 * before the view is created, because onViewCreated sets the label and the host's size factor only
 * when a question is present. Registration on the default EventBus is guarded in both setViews and
 * onViewCreated, so whichever runs first registers the page and the other does nothing;
 * onDestroyView unregisters it. Events then resize the prompt, reset it to the listening text, or
 * show a fixed 300-second recording notice, and they also update the host's state flag and next
 * button.
 */
package com.lanravan.koalaflight.icon.exam.icon5again;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.ExamProblemBean;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.view.StretBackScrollView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamP4DetailFragment  extends BaseFragment {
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
     * Used here only to decide whether onViewCreated fills the page; none of its content is
     * displayed.
     */
    private ExamProblemBean.ListsBean.AllBean currentProblem;
    /**
     * Zero-based; position 4 is shown as "Question5".
     */
    private int currentPosition;
    @Override
    public void setViews() {
        // The guard matters because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        MyApplication instance = MyApplication.getInstance();
        boolean darkTheme = instance.isDarkTheme();
        initView(darkTheme);
    }
    @Override
    public int getRootViewId() {
        return R.layout.exam_p4_fragment;
    }
    @Override
    public void initData() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * true selects searchhead text on corner97 and text_black backgrounds, and false selects dark
     * text on corner33 and line_color.
     */
    private void initView(boolean type) {
        if (type){
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            addressLL.setBackgroundResource(R.drawable.corner97);
            ll.setBackgroundResource(R.color.text_black);
        }else {
            webview.setTextColor(getResources().getColor(R.color.dark));
            addressLL.setBackgroundResource(R.drawable.corner33);
            ll.setBackgroundResource(R.color.line_color);
        }
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss message) {
        if (message.getState() == EventBuss.NOTIFYSIZE){
            // The payload must be a Double; any other type fails the cast with ClassCastException.
            double message1 = (double) message.getMessage();
            changeSize(message1);
        }
        if (message.getState()==EventBuss.NOTIFY_CHANGE_ITEM){
           // The event is ignored when the page is detached and getActivity() is null; the host
           // must be an ExamP4Activity.
           ExamP4Activity stActivity=(ExamP4Activity)getActivity();
           if (stActivity==null){
               return;
           }
            // Clears the host's state flag, resets the prompt and recolours the host's next button
            // with the delect colour.
            stActivity.state=false;
            tsText.setText("please listen carefully");
            stActivity.next.setTextColor(getResources().getColor(R.color.delect));
        }
        if (message.getState()==EventBuss.NOTIFY_SOUND_FINSH){
            ExamP4Activity stActivity=(ExamP4Activity)getActivity();
            if (stActivity==null){
                return;
            }
            // The remaining time is always 300 seconds here, compared with 30 seconds on the
            // ExamP3 page.
            tsText.setText("Recording remain "+300+" seconds");
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check means the page is only unregistered when it is actually registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    private void changeSize(double message){
        // The factor multiplies a 15sp base, so a factor of 2 gives 30sp.
        tsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (message*15));
    }
    /**
     * Only stores the values, so a view that is already showing keeps its old label until it is
     * recreated.
     */
    public void setCurrentProblem(ExamProblemBean.ListsBean.AllBean currentProblem, int currentPosition) {
        this.currentProblem = currentProblem;
        this.currentPosition = currentPosition;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setViews registers only for the first view; onDestroyView unregisters, so a view made
        // again registers here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (currentProblem != null) {
            initText();
            // Casts the host to ExamP4Activity to read its current size factor, so a recreated
            // page keeps the chosen text size.
            changeSize(((ExamP4Activity)getActivity()).dimension);
        }
    }

    private void initText() {
        webview.setText("Question"+(currentPosition+1));
    }
    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }
    private void showBigImage(String url) {
        View ll = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView imageView = ll.findViewById(R.id.image);
        imageView.enable();
        imageView.setMaxScale(10f);
        Glide.with(getContext()).load(url).error(R.mipmap.logo_sim).into(imageView);
        final PopupWindow popupWindow = new PopupWindow(ll, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }
    /**
     * Sets the alpha of the host activity's window; the fragment must be attached, since
     * getActivity() is used twice.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }
}
