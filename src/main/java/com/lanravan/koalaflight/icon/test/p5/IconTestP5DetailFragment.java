/*
 * Shows one question page inside IconTestP5Detailctivity: a "Question N" label, the problem's
 * thumbnail resized to fill the width, and a hint line whose wording and size follow EventBus
 * events. The host must call setCurrentProblem before the view is created, because onViewCreated
 * loads content only when a problem is already set. ButterKnife fills the view fields in
 * onCreateView, and setViews registers for events and applies the light or dark colors. Tapping
 * the thumbnail opens a zoomable popup and dims the activity window until the popup is dismissed.
 */
package com.lanravan.koalaflight.icon.test.p5;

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
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.view.StretBackScrollView;
import com.lanravan.koalaflight.utils.ImageUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class IconTestP5DetailFragment extends BaseFragment {

    @BindView(R.id.webview)
    TextView webview;


    @BindView(R.id.tsText)
    TextView tsText;


    /**
     * Problem shown on this page; it is read when the view is created and again when the image is
     * tapped.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Zero-based index shown plus one, so position 0 displays "Question1".
     */
    private int currentPosition;


    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.image)
    ImageView image;


    @Override
    public void initData() {

    }


    @Override
    public void setViews() {
        // 订阅事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(MyApplication.getInstance().isDarkTheme());
    }

    private void initText() {
        webview.setText("Question" + (currentPosition + 1));

        // Placeholder and error use the same mipmap, so a failed load looks the same as one still
        // in progress.
        Glide.with(getActivity()).load(currentProblem.getThumbOne())
                .placeholder(R.mipmap.icon_p2_back)
                .error(R.mipmap.icon_p2_back)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false leaves the failure to Glide, which then shows the error
                        // drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // The load can finish after the view is destroyed and unbound, leaving
                        // image null; resizing is then skipped.
                        if (image == null)
                            return false;
                        if (image.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            image.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        if (ImageUtil.waitForWidth(image, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = image.getLayoutParams();
                        // Height is derived from the available width to keep the aspect ratio: a
                        // 1080-wide view with no padding and a 540x300 drawable gives scale 2.0
                        // and height 600, so FIT_XY stretches without distortion.
                        int vW = image.getWidth() - image.getPaddingLeft() - image
                                .getPaddingRight();
                        float scale = (float) vW / (float) resource.getIntrinsicWidth();
                        int vH = Math.round(resource.getIntrinsicHeight() * scale) + image.getPaddingTop()
                                + image
                                .getPaddingBottom();
                        params.height = vH;
                        image.setLayoutParams(params);
                        // Returning false lets Glide still put the drawable into the view after
                        // the resize.
                        return false;
                    }
                })
                .into(image);
    }

    private void initView(boolean isDarkTheme) {
        // The theme flag swaps the label color and the backgrounds of addressLL and ll together.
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
    public int getRootViewId() {
        return R.layout.test_p5_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bind must come after the superclass inflates the root; until then every bound field
        // is null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * MAIN delivery lets the handler touch views directly, and priority 100 places it ahead of
     * lower-priority subscribers on the same thread.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        // The three states are tested separately; for NOTIFYSIZE the message must be a Double, or
        // the cast throws.
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            changeSize((Double) event.getMessage());
        }

        if (event.getState() == EventBuss.NOTIFY_CHANGE_ITEM) {
            // getActivity() is null once the fragment is detached, so the handler stops before
            // touching the host.
            if (((IconTestP5Detailctivity) getActivity()) == null)
                return;
            ((IconTestP5Detailctivity) getActivity()).state = false;
            tsText.setText("please listen carefully");
            ((IconTestP5Detailctivity) getActivity()).next.setTextColor(getResources().getColor(R.color.delect));
        }

        if (event.getState() == EventBuss.NOTIFY_SOUND_FINSH) {
            if (((IconTestP5Detailctivity) getActivity()) == null)
                return;
            tsText.setText("Recording remain 120 seconds");
        }

    }

    private void changeSize(double dimension) {
        // The event value scales a 15sp base, so 1.2 gives 18sp.
        tsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0 * dimension));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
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
        // With no problem set the page stays empty; the initial text size comes from the host's
        // dimension field, which requires the host to be IconTestP5Detailctivity.
        if (currentProblem != null) {
            initText();
            changeSize(((IconTestP5Detailctivity) getActivity()).dimension);
        }
    }

    /**
     * Only stores the values; the view reads them in onViewCreated, so a later call does not
     * refresh a page already shown.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, int currentPosition) {
        this.currentProblem = currentProblem;
        this.currentPosition = currentPosition;
    }

    @OnClick({R.id.image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image:
                // The popup shows the same URL as the inline thumbnail.
                if (currentProblem != null) {
                    showBigImage(currentProblem.getThumbOne());
                }
                break;
        }
    }

    private void showBigImage(String thumbOne) {
        View popupView = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView photoImage = (PhotoView) popupView.findViewById(R.id.image);
        photoImage.enable();
        // Allows zooming up to ten times the fitted size.
        photoImage.setMaxScale(10);
        Glide.with(getContext()).load(thumbOne)
                .error(R.mipmap.logo_sim).into(photoImage);
        // Full width with height wrapped to the image; it is centered over ll below.
        final PopupWindow popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);//设置进入动画样式
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A non-null background is what lets outside touches dismiss the popup on older Android
        // versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(
                ll,
                Gravity.CENTER, 0, 0);
        // The window is dimmed to 0.1 here and restored to 1 in onDismiss, which runs for both
        // outside touches and taps on the image.
        backgroundAlpha(0.1f);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        //监听popwindows 触屏事件
        photoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window, so every view in the activity dims, not only
     * this fragment.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);

    }
}
