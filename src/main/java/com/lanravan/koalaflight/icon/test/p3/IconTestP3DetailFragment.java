/*
 * Shows one question of a test inside a fragment: its number, chapter text and an answer image
 * sized to the view's width, with a prompt line whose size and text follow EventBus events. The
 * host calls setCurrentProblem before the view exists, and onViewCreated then fills the text and
 * applies the host activity's size factor. Registration with EventBus happens in setViews or
 * onViewCreated, whichever runs first, and is removed in onDestroyView, so events reach only a
 * fragment with a live view. Tapping the image opens it in a zoomable popup and dims the window
 * until the popup is dismissed.
 */
package com.lanravan.koalaflight.icon.test.p3;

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

public class IconTestP3DetailFragment extends BaseFragment {
    /**
     * Set by setCurrentProblem; while it is null, onViewCreated leaves the texts and image
     * unfilled.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Zero-based; the label shows it plus one.
     */
    private int currentPosition;


    /**
     * Despite its id, this is a TextView that shows the question label.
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
    @BindView(R.id.desText)
    TextView desText;
    @BindView(R.id.image)
    ImageView image;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the view the base class returns, so they are set before
        // setViews and onViewCreated use them.
        ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Scales a base of 15sp by the factor; for example, 1.2 gives 18sp. The null check covers size
     * events that arrive before the view is bound.
     */
    private void changeSize(double size) {

        if (tsText == null) {
            return;
        }

        tsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));

    }

    /**
     * 初始化文本
     */
    private void initText() {
        // Position 0 shows "Question1", with no space before the number.
        webview.setText("Question" + (currentPosition + 1));
        desText.setText(currentProblem.getChapterContent());
        // The placeholder and the error drawable are the same, so a failed load looks like one
        // still in progress.
        Glide.with(getActivity()).load(currentProblem.getThumbAnswer())
                .placeholder(R.mipmap.icon_p2_back)
                .error(R.mipmap.icon_p2_back)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on to show the error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model,
                                                   Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {

                        // The fragment's view may be gone by the time the load finishes.
                        if (image == null) {
                            return false;
                        }

                        // FIT_XY stretches the drawable to fill the box computed below, which
                        // already keeps its proportions.
                        if (image.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            image.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // When the width is not known yet, the lambda runs this same method again
                        // later with the same arguments, and this call returns without resizing.
                        if (ImageUtil.waitForWidth(image, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        // scale the height so the image keeps its aspect ratio at the view's width
                        ViewGroup.LayoutParams params = image.getLayoutParams();
                        float vw = image.getWidth() - image.getPaddingLeft() - image.getPaddingRight();
                        // For example, a 600px-wide content area and a 300x200 drawable give scale
                        // 2 and a content height of 400, then vertical padding is added. A view
                        // that is not laid out yet is sized once the first layout gives it a width.
                        float scale = vw / (float) resource.getIntrinsicWidth();
                        float vh = Math.round(resource.getIntrinsicHeight() * scale);
                        params.height = (int) vh + image.getPaddingTop() + image.getPaddingBottom();
                        image.setLayoutParams(params);
                        // Returning false lets Glide still place the drawable into the view.
                        return false;
                    }
                })
                .into(image);

    }


    @Override
    public void setViews() {
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        boolean darkTheme = MyApplication.getInstance().isDarkTheme();

        initView(darkTheme);
    }


    @Override
    public int getRootViewId() {
        return R.layout.test_p3_fragment;
    }

    @Override
    public void initData() {
    }

    /**
     * Picks text colours and backgrounds for the dark or the light theme; tsText keeps its layout
     * colour in both.
     */
    private void initView(boolean darkTheme) {
        if (darkTheme) {
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            desText.setTextColor(getResources().getColor(R.color.searchhead));
            addressLL.setBackgroundResource(R.drawable.corner97);
            ll.setBackgroundResource(R.color.text_black);
        } else {

            desText.setTextColor(getResources().getColor(R.color.dark));
            webview.setTextColor(getResources().getColor(R.color.dark));
            addressLL.setBackgroundResource(R.drawable.corner33);
            ll.setBackgroundResource(R.color.line_color);
        }
    }


    /**
     * Delivered on the main thread, so views can be changed directly; priority 100 places this
     * subscriber ahead of lower-priority ones in the same thread mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBuss) {
        // The three checks are separate ifs, not else-ifs, so each state is tested on its own.
        if (eventBuss.getState() == EventBuss.NOTIFYSIZE) {
            // For this state the message carries the text-size factor.
            changeSize((double) eventBuss.getMessage());
        }
        if (eventBuss.getState() == EventBuss.NOTIFY_CHANGE_ITEM) {
            // getActivity is null once the fragment is detached; the cast assumes the host is
            // IconTestP3Detailctivity.
            if (((IconTestP3Detailctivity) getActivity()) == null) {
                return;
            }
            ((IconTestP3Detailctivity) getActivity()).state = false;

            tsText.setText("please listen carefully");

            ((IconTestP3Detailctivity) getActivity()).next.setTextColor(getResources().getColor(R.color.delect));

        }
        if (eventBuss.getState() == EventBuss.NOTIFY_SOUND_FINSH) {
            if (((IconTestP3Detailctivity) getActivity()) == null) {
                return;
            }
            tsText.setText("Recording remain 30 seconds");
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
        // With no problem set, the view keeps its layout defaults.
        if (currentProblem != null) {
            initText();
            // Reapplies the factor stored on the activity, so a view made again gets the same text
            // size.
            double dimension = ((IconTestP3Detailctivity) getActivity()).dimension;
            changeSize(dimension);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in setViews and onViewCreated, so a fragment whose view is
        // destroyed stops handling events that touch that view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Only stores the values; initText runs from onViewCreated, so this must be called before the
     * view is created for them to appear.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, int currentPosition) {
        this.currentProblem = currentProblem;
        this.currentPosition = currentPosition;
    }


    private void showBigImage(String imageUrl) {

        // Builds a separate layout for the popup, so this local image is a zoomable PhotoView and
        // not the fragment's bound image field.
        View inflate = View.inflate(getContext(), R.layout.big_image, null);
        final PhotoView image = (PhotoView) inflate.findViewById(R.id.image);
        image.enable();
        // Allows zooming up to ten times the fitted size.
        image.setMaxScale(10);
        Glide.with(getContext()).load(imageUrl)
                .error(R.mipmap.logo_sim)


                .into(image);

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        final PopupWindow popupWindow = new PopupWindow(inflate,
                -1, -2);
        // 设置弹出窗体的动画效果
        popupWindow.setAnimationStyle(R.style.Animation_Center);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true); // 设置可以获取焦点
        // A background drawable is set so that touches outside the popup and the back key dismiss
        // it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dims the activity window to 0.1 while the popup is showing; the dismiss listener sets it
        // back to 1.
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Tapping the enlarged image closes the popup.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });

    }

    /**
     * Changes the alpha of the host activity's window attributes and applies them again, which
     * fades the whole window behind the popup.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @OnClick(R.id.image)
    public void onViewClicked(View view) {
        // Only the image id is handled; other ids fall through.
        switch (view.getId()) {
            case R.id.image:
                // The popup shows the getThumbAnswer image loaded into the inline view.
                if (currentProblem != null) {
                    showBigImage(currentProblem.getThumbAnswer());
                }
                break;
        }
    }
}
