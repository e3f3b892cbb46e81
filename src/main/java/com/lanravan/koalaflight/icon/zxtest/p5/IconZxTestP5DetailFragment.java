/*
 * Shows one question of a test set: a "QuestionN" label, a thumbnail resized to fill the width,
 * and a prompt whose text size follows a scale factor. setCurrentProblem must be called before the
 * view is created; otherwise onViewCreated leaves the label and image unset. setViews applies the
 * theme and subscribes the fragment to EventBus. Its events rescale the prompt, or flip the host
 * activity's state flag and recolor its next button. Tapping the image opens a zoomable popup and
 * dims the window until the popup closes.
 */
package com.lanravan.koalaflight.icon.zxtest.p5;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IconZxTestP5DetailFragment extends BaseFragment {



    /**
     * Despite its name this is a TextView; it holds the question label.
     */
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
    @BindView(R.id.image)
    ImageView image;
    /**
     * Null until setCurrentProblem is called, and no image is loaded while null.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Zero-based; the label adds one.
     */
    private int currentPosition;

    @Override
    public int getRootViewId() {
        return R.layout.test_p5_fragment;
    }

    private void initText() {
        // Position 0 gives "Question1", with no space before the number.
        webview.setText("Question"+(currentPosition+1));
        // The same icon serves as placeholder while loading and as fallback when loading fails.
        Glide.with(getActivity()).load(currentProblem.getThumbOne())
                .placeholder(R.mipmap.icon_p2_back)
                .error(R.mipmap.icon_p2_back)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false leaves error handling to Glide, which then shows the
                        // error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // The load can finish after unbinding has nulled image, so resizing is
                        // skipped then.
                        if (image == null) {
                            return false;
                        }
                        // FIT_XY stretches the drawable to the view, so the height set below
                        // decides the aspect ratio.
                        if (image.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            image.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        if (ImageUtil.waitForWidth(image, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = image.getLayoutParams();
                        // Example: width 1080 with 20px side padding gives vw 1040; a 520x300
                        // drawable gives scale 2.0, vh 600, and a view height of 600 plus top and
                        // bottom padding.
                        int vw = image.getWidth() - image.getPaddingLeft() - image.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale);
                        params.height = vh + image.getPaddingTop() + image.getPaddingBottom();
                        image.setLayoutParams(params);
                        // False lets Glide go on to set the drawable into image itself.
                        return false;
                    }
                }).into(image);
    }


    /**
     * setViews passes the app's dark-theme flag, so true selects the dark colors and backgrounds.
     */
    private void initView(boolean delect) {
        if (delect) {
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView unregisters the page, so a view made again registers it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (currentProblem != null) {
            initText();
            // Applies the activity's current scale factor; the cast requires the host to be
            // IconZxTestP5DetailActivity.
            changeSize(((IconZxTestP5DetailActivity) getActivity()).dimension);
        }
    }

    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, int currentPosition) {
        this.currentProblem = currentProblem;
        this.currentPosition = currentPosition;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The base class inflates the layout from getRootViewId; binding must follow so the fields
        // exist before onViewCreated uses them.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void setViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The theme is applied on every setViews call, not only when the theme changes.
        initView(MyApplication.getInstance().isDarkTheme());

    }

    @Override
    public void initData() {

    }


    /**
     * MAIN delivers the event on the UI thread, needed because the handler changes views; priority
     * 100 puts it before lower-priority subscribers of the same event.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
        if (eventBuss.getState() == EventBuss.NOTIFYSIZE) {
            // For NOTIFYSIZE the message must be a Double, or this cast throws.
            changeSize((Double) eventBuss.getMessage());
        }
        // On an item change the activity's state becomes false and next is colored with delect;
        // NOTIFY_SOUND_FINSH sets it back to true with app_color.
        if (eventBuss.getState() == EventBuss.NOTIFY_CHANGE_ITEM) {
            IconZxTestP5DetailActivity act = (IconZxTestP5DetailActivity) getActivity();
            // getActivity returns null once the fragment is detached, so the event is ignored
            // then.
            if (act == null) {
                return;
            }
            ((IconZxTestP5DetailActivity) getActivity()).state = false;
            tsText.setText("please listen carefully");
            ((IconZxTestP5DetailActivity) getActivity()).next.setTextColor(getResources().getColor(R.color.delect));
        }
        if (eventBuss.getState() == EventBuss.NOTIFY_SOUND_FINSH) {
            IconZxTestP5DetailActivity act = (IconZxTestP5DetailActivity) getActivity();
            if (act == null) {
                return;
            }
            ((IconZxTestP5DetailActivity) getActivity()).state = true;
            // The prompt text is fixed; nothing in this class changes it afterward.
            tsText.setText("Recording remain 120 seconds");
            ((IconZxTestP5DetailActivity) getActivity()).next.setTextColor(getResources().getColor(R.color.app_color));
        }
    }

    private void changeSize(double mbeiSize) {
        // Base size 15sp times the factor, for example 1.2 gives 18sp.
        tsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * mbeiSize));
    }

    private void showBigImage(String url) {
        View view = View.inflate(getContext(), R.layout.big_image, null);
        // Looks up R.id.image inside the inflated popup layout, not the fragment's own image view.
        final PhotoView photoView = (PhotoView) view.findViewById(R.id.image);
        photoView.enable();
        // Allows zooming up to ten times.
        photoView.setMaxScale(10);
        Glide.with(getContext()).load(url).error(R.mipmap.logo_sim).into(photoView);
        // Full screen width, height wrapping the image.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A non-null background lets outside touches and the back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dims the whole activity window; the dismiss listener restores full opacity.
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the enlarged photo closes it, which also triggers the restore of the
                // window alpha.
                popupWindow.dismiss();
            }
        });
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Window alpha ranges from 0.0, fully transparent, to 1.0, opaque.
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @OnClick({R.id.image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image:
                // Opens the same thumbOne URL that the thumbnail loaded.
                showBigImage(currentProblem.getThumbOne());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
