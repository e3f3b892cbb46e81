/*
 * Shows one listening-and-recording question inside ExamP4Activity. The host passes the problem
 * and its index through setCurrentProblem, and once the view exists onViewCreated writes the
 * heading and applies the host's text scale. After ButterKnife binds the views, setViews
 * subscribes to EventBus and applies the theme. onDataSynEvent then handles size changes, item
 * changes and end-of-sound events on the main thread, updating the prompt and writing back to the
 * host's state flag and next button. showBigImage and backgroundAlpha open a zoomable image popup
 * and dim the window behind it while it is shown.
 */
package com.lanravan.koalaflight.icon.exam.icon5;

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
import android.widget.RadioGroup;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class ExamP4DetailFragment extends BaseFragment {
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
     * Zero-based index of this question among the exam's items; the heading shows it plus one.
     */
    private int currentPosition;
    /**
     * Stays null until setCurrentProblem runs, and onViewCreated skips filling the page while it
     * is null.
     */
    private ExamProblemBean.ListsBean.AllBean currentProblem;

    public ExamP4DetailFragment() {

    }

    @Override
    public int getRootViewId() {
        return R.layout.exam_p4_fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setViews() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // Runs after binding, so the theme calls below can reach webview, addressLL and ll.
        initView(MyApplication.getInstance().isDarkTheme());

    }

    /**
     * Both branches set the same three views (heading colour, address box background, page
     * background), so switching theme leaves nothing behind from the other one.
     */
    private void initView(boolean darkTheme) {
        if (darkTheme) {
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            addressLL.setBackgroundResource(R.drawable.corner97);
            ll.setBackgroundResource(R.color.text_black);
        } else {
            webview.setTextColor(getResources().getColor(R.color.dark));
            addressLL.setBackgroundResource(R.drawable.corner33);
            ll.setBackgroundResource(R.color.line_color);
        }
    }

    private void initText() {
        // There is no separator between the word and the number, so position 0 shows Question1 and
        // position 4 shows Question5.
        webview.setText("Question" + (currentPosition + 1));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must follow the base inflation because ButterKnife looks the annotated views up
        // in the returned view; until then every bound field is null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * MAIN thread mode lets this handler change views directly, whichever thread posted the event.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {


        // The message must be a non-null Double scale factor; any other type fails the cast.
        if (eventBuss.getState() == EventBuss.NOTIFYSIZE) {
            changeSize((Double) eventBuss.getMessage());
        }

        if (eventBuss.getState() == EventBuss.NOTIFY_CHANGE_ITEM) {
            // A detached fragment has no host, so the event is ignored rather than writing to a
            // missing activity.
            if(((ExamP4Activity)getActivity())==null)
                return;
            ((ExamP4Activity)getActivity()).state =false;
            tsText.setText("please listen carefully");
            ((ExamP4Activity) getActivity()).next.setTextColor(getResources().getColor(R.color.delect));
        }
        // Sent when the audio ends; the prompt switches to the recording countdown text.
        if (eventBuss.getState() == EventBuss.NOTIFY_SOUND_FINSH) {
            if(((ExamP4Activity)getActivity())==null)
                return;
            tsText.setText("Recording remain 300 seconds");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView unregisters the page, so a view made again registers it again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Fills the page only if setCurrentProblem ran before the view was created; the host's
        // dimension field sets the first scale, and later NOTIFYSIZE events rescale the prompt.
        if (currentProblem != null) {
            initText();
            changeSize(((ExamP4Activity) getActivity()).dimension);
        }
    }

    /**
     * Must be called before the fragment's view is created; values stored afterwards are not shown
     * until the view is created again.
     */
    public void setCurrentProblem(ExamProblemBean.ListsBean.AllBean currentProblem, int position) {
        this.currentProblem = currentProblem;
        this.currentPosition = position;
    }

    private void changeSize(double dimension) {
        // Base size 15sp times the factor: 1.0 gives 15sp and 1.2 gives 18sp. Only the prompt is
        // scaled, not the heading.
        tsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * 加载图片的popwindow
     */
    private void showBigImage(String url) {
        //加载弹出菜单的布局文件
        final View contentView = View
                .inflate(getContext(), R.layout.big_image, null);

        PhotoView photoView = (PhotoView) contentView
                .findViewById(R.id.image);
        photoView.enable();
        // Allows zooming in up to ten times.
        photoView.setMaxScale(10f);
        // A failed load shows R.mipmap.logo_sim so the popup is not left blank.
        Glide.with(getContext()).load(url)
                .error(R.mipmap.logo_sim)
                .into(photoView);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        // Outside-touchable and focusable let a tap outside or the back key close the popup; the
        // empty BitmapDrawable gives it the background that outside-touch handling relies on.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // ll only supplies the window to attach to; the popup is centred on the screen.
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dims the whole host window to 10% opacity while the popup is open. The dismiss listener
        // restores full opacity however the popup is closed.
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Tapping the picture itself also closes the popup.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Needs an attached activity, because the window parameters are read and written through
        // getActivity().
        WindowManager.LayoutParams lp = getActivity().getWindow()
                .getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

}
