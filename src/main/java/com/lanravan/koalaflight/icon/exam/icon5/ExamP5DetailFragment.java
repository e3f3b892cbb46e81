/*
 * Shows one picture-based listening-and-recording question inside ExamP5Activity. The host passes
 * the problem and its index through setCurrentProblem. When the view exists, onViewCreated writes
 * the heading, loads the problem's first thumbnail into image and resizes that view to the
 * picture's proportions, then applies the host's text scale. setViews subscribes to EventBus and
 * applies the theme, after which onDataSynEvent updates the prompt, the host's state flag and its
 * next button on the main thread. Tapping the picture opens a zoomable copy in a popup that dims
 * the host window until it is closed.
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
import android.widget.ImageView;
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
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.ExamProblemBean;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.view.StretBackScrollView;
import com.lanravan.koalaflight.utils.ImageUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class ExamP5DetailFragment extends BaseFragment {

    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.tsText)
    TextView tsText;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Zero-based index of this question; the heading shows it plus one.
     */
    private int currentPosition;
    /**
     * Stays null until setCurrentProblem runs; onViewCreated, and through it the thumbnail load,
     * is skipped while it is null.
     */
    private ExamProblemBean.ListsBean.AllBean currentProblem;


    public ExamP5DetailFragment() {

    }

    @Override
    public int getRootViewId() {
        return R.layout.exam_p5_fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setViews() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Runs after binding, so the theme calls can reach webview, addressLL and ll.
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Both branches set the same three views, so switching theme leaves nothing behind from the
     * other one.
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
        // No separator between the word and the number: position 2 shows Question3.
        webview.setText("Question" + (currentPosition + 1));

        // The placeholder and the error image are the same, so a slow load and a failed load look
        // alike. currentProblem must be non-null here, which onViewCreated checks first.
        Glide.with(getActivity()).load(currentProblem.getThumbOne())
                .placeholder(R.mipmap.icon_p2_back)
                .error(R.mipmap.icon_p2_back)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false leaves Glide to show the error drawable as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // The binding may have been cleared before the load finishes; there is
                        // then no view to size, and Glide is left to finish normally.
                        if (image == null) {
                            return false;
                        }
                        // FIT_XY stretches the picture into the box computed below, which already
                        // matches its aspect ratio, so the picture is not distorted.
                        if (image.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            image.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        if (ImageUtil.waitForWidth(image, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        // scale the view's height to keep the image's aspect ratio at the view's content width
                        ViewGroup.LayoutParams params = image.getLayoutParams();
                        // Example: width 1000 with left and right padding of 20 each leaves 960; a
                        // 480x320 picture gives a ratio of 2.0, a height of 640, and 660 once top
                        // and bottom padding of 10 each are added.
                        float ratio = (float) (image.getWidth() - image.getPaddingLeft() - image.getPaddingRight())
                                / resource.getIntrinsicWidth();
                        params.height = Math.round(resource.getIntrinsicHeight() * ratio)+ image.getPaddingTop()
                                + image.getPaddingBottom();
                        image.setLayoutParams(params);
                        // Returning false lets Glide still put the drawable into image after the
                        // height has been set.
                        return false;
                    }
                }).into(image);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
        // The message must be a non-null Double scale factor; any other type fails the cast.
        if (eventBuss.getState() == EventBuss.NOTIFYSIZE) {
            changeSize((Double) eventBuss.getMessage());
        }
        if (eventBuss.getState() == EventBuss.NOTIFY_CHANGE_ITEM) {
            // A detached fragment has no host, so the event is ignored.
            if(((ExamP5Activity)getActivity())==null)
                return;
            ((ExamP5Activity)getActivity()).state =false;
            tsText.setText("please listen carefully");
            ((ExamP5Activity) getActivity()).next.setTextColor(getResources().getColor(R.color.delect));
        }
        // Sent when the audio ends; the prompt switches to the 120-second recording text.
        if (eventBuss.getState() == EventBuss.NOTIFY_SOUND_FINSH) {
            if(((ExamP5Activity)getActivity())==null)
                return;
            tsText.setText("Recording remain 120 seconds");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView unregisters the page, so a view made again registers it again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Fills the page only if setCurrentProblem ran before the view was created; the host's
        // dimension field sets the first text scale.
        if (currentProblem != null) {
            initText();
            changeSize(((ExamP5Activity) getActivity()).dimension);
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
        // 15sp times the factor: 0.8 gives 12sp and 1.2 gives 18sp. Only the prompt is scaled.
        tsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
    }

    /**
     * The generated binding attaches this to the thumbnail with a debouncing listener, and the
     * thumbnail is the only source.
     */
    @OnClick({R.id.image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image:
                // Opens the same URL that was loaded into the thumbnail, at full size.
                showBigImage(currentProblem.getThumbOne());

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
        // Dims the host window to 10% opacity; the dismiss listener restores full opacity however
        // the popup is closed.
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Tapping the enlarged picture also closes the popup.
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
