/*
 * Shows one question of a paged test: its number, its chapter text and an answer image, plus a
 * hint line whose text size follows a shared scale. The activity passes in the question and its
 * position through setCurrentProblem before the view is created. onViewCreated then fills the
 * text, loads the image with Glide and applies the activity's current size factor. While its view
 * exists, the page listens on EventBus for size changes and for audio-related events that set the
 * activity's state flag, the hint text and the next label's color. Tapping the answer image opens
 * it, zoomable, in a popup over a dimmed window.
 */
package com.lanravan.koalaflight.icon.zxtest.p3;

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

public class IconZxTestP3DetailFragment extends BaseFragment {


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
    ImageView image;//答案图片
    /**
     * Zero-based; shown to the user as position plus one.
     */
    private int currentPosition;//应传入进来
    private ProblemAndAnswerSheet.ListsBean currentProblem;//应传入进来

    /**
     * Must be called before the view is created, because onViewCreated fills the page only when
     * currentProblem is non-null; a later call does not refresh an existing view.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, int currentPosition) {
        this.currentProblem = currentProblem;
        this.currentPosition = currentPosition;
    }

    @Override
    public int getRootViewId() {
        return R.layout.test_p3_fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setViews() {
        // The guard is needed because onViewCreated registers too, and EventBus throws when a
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Picks the theme once, from the application-wide dark flag.
        initView(MyApplication.getInstance().isDarkTheme());
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the inflated view and hooks the image click to
        // onViewClicked.
        ButterKnife.bind(this, view);//绑定
        return view;
    }

    /**
     * Delivered on the main thread, with priority 100, ahead of lower-priority subscribers of the
     * same event.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            // The event message is the size factor applied to the hint line.
            changeSize((double) event.getMessage());
        }
        if (event.getState() == EventBuss.NOTIFY_CHANGE_ITEM) {
            // A detached fragment has no activity, so the event is ignored.
            if (((IconZxTestP3DetailActivity) getActivity()) == null){
                return;
            } else {
                ((IconZxTestP3DetailActivity) getActivity()).state = false;
                // The activity's state is cleared and next is switched to the delect color.
                tsText.setText("please listen carefully");
                ((IconZxTestP3DetailActivity) getActivity()).next.setTextColor(getResources().getColor(R.color.delect));
            }

        }
        if (event.getState() == EventBuss.NOTIFY_SOUND_FINSH) {
            if (((IconZxTestP3DetailActivity) getActivity()) == null){
                return;
            } else {
                ((IconZxTestP3DetailActivity) getActivity()).state = true;
                // The reverse of the branch above: state becomes true and next takes the app
                // color.
                tsText.setText("Recording remain 30 seconds");
                ((IconZxTestP3DetailActivity) getActivity()).next.setTextColor(getResources().getColor(R.color.app_color));
            }
        }
    }

    /**
     * The flag only chooses between two fixed sets of text colors and backgrounds.
     */
    private void initView(boolean useExternalDark) {
        if (useExternalDark) {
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

    private void initText() {
        // For example, position 0 shows "Question1", with no space.
        webview.setText("Question"+(currentPosition+1));
          desText.setText(currentProblem.getChapterContent());

        // The same icon serves as placeholder and error image; the listener resizes the view to
        // the loaded image's aspect ratio.
        Glide.with(getActivity()).load(currentProblem.getThumbAnswer())
                .placeholder(R.mipmap.icon_p2_back).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // The view may already be unbound when the load finishes; returning false lets
                // Glide continue.
                if(image == null){
                    return false;
                }
                if(image.getScaleType() != ImageView.ScaleType.FIT_XY){
                    // FIT_XY stretches the image to the view bounds, and the height set below
                    // keeps those bounds proportional.
                    image.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                // When waitForWidth returns true, sizing is left to the callback, which reruns
                // this method with the same arguments.
                if (ImageUtil.waitForWidth(image, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                    return false;
                }
                ViewGroup.LayoutParams params = image.getLayoutParams();
                int vw = image.getWidth() - image.getPaddingLeft() - image.getPaddingRight();
                // A view that is not laid out yet is sized once the first layout gives it a width.
                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                // Example: width 720 with no padding and a 360x240 image gives scale 2 and height
                // 480.
                int vh = Math.round(resource.getIntrinsicHeight() * scale) + image
                        .getPaddingTop() +  image.getPaddingBottom();
                params.height = vh;
                image.setLayoutParams(params);
                // Returning false lets Glide put the drawable into the view itself.
                return false;
            }
        }).error(R.mipmap.icon_p2_back).into(image);

    }

    private void showBigImage(String fileName) { // 相应进行放大处理
        View moreView = View.inflate(getContext(), R.layout.big_image, null);


        final PhotoView image = (PhotoView) moreView.findViewById(R.id.image);
        image.enable();

        // Allows zooming up to ten times.
        image.setMaxScale(10);
        Glide.with(getContext())
                .load(fileName).error(R.mipmap.logo_sim).into(image);

        final PopupWindow popupWindow = new PopupWindow(moreView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set so that touches outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dims the host window to 0.1 alpha while the popup shows; the dismiss listener restores
        // it to 1.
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


    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not only this page, so an attached
        // activity is required.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }



    private void changeSize(double similarly) {

        // The base size is 15sp, so a factor of 1.2 gives 18sp.
        tsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * similarly));
    }

    @OnClick({R.id.image})
    public void onViewClicked(View view) {
        // The image is the only view bound to this handler.
        switch (view.getId()) {

            case R.id.image:
// Enlarges the answer image that the clicked view shows.
showBigImage(currentProblem.getThumbAnswer());
                break;

        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView unregisters the page, so a view made again registers it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if(currentProblem!=null){
            initText();
            // Applies the activity's current dimension, so a newly created page matches pages
            // already resized by NOTIFYSIZE events.
            changeSize(((IconZxTestP3DetailActivity)getActivity()).dimension);
        }

    }
    @Override
    public void onDestroyView() {
        // Unregisters so that a destroyed view receives no events.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
