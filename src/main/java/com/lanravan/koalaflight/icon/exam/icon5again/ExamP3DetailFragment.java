/*
 * Shows one exam question page inside an ExamP3Activity host: a "Question N" label, the chapter
 * text and the chapter image loaded with Glide, coloured for a light or dark theme taken from the
 * application. The host must call setCurrentProblem before the view is created, because
 * onViewCreated fills the views and applies the host's current size factor only when a question is
 * already set. While its view exists, the page listens on the default EventBus for size,
 * item-change and sound-finished events, and updates the prompt text, the host's state flag and
 * the host's next button. Tapping the image opens it in a zoomable, centred popup, and the host
 * window stays dimmed until the popup is dismissed.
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
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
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
import com.lanravan.koalaflight.bean.ExamProblemBean;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.view.StretBackScrollView;
import com.lanravan.koalaflight.utils.ImageUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamP3DetailFragment  extends BaseFragment {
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
    /**
     * Stays null until setCurrentProblem runs; onViewCreated skips filling the views while it is
     * null.
     */
    private ExamProblemBean.ListsBean.AllBean currentProblem;
    /**
     * Zero-based index that is shown plus one, so position 0 is labelled "Question1".
     */
    private int currentPosition;
    @Override
    public void setViews() {
        MyApplication instance = MyApplication.getInstance();
        boolean darkTheme = instance.isDarkTheme();
        initView(darkTheme);
    }
    @Override
    public int getRootViewId() {
        return R.layout.exam_p3_fragment;
    }
    @Override
    public void initData() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields and hooks the image click to onViewClicked on the inflated
        // root; every method that touches those fields needs this to have run.
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Each branch sets both text colours and both backgrounds, so switching theme never leaves a
     * mix: true uses searchhead, corner97 and text_black, false uses dark, corner33 and
     * line_color.
     */
    private void initView(boolean type) {
        if (type){
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            desText.setTextColor(getResources().getColor(R.color.searchhead));
            addressLL.setBackgroundResource(R.drawable.corner97);
            ll.setBackgroundResource(R.color.text_black);
        }else {
            desText.setTextColor(getResources().getColor(R.color.dark));
            webview.setTextColor(getResources().getColor(R.color.dark));
            addressLL.setBackgroundResource(R.drawable.corner33);
            ll.setBackgroundResource(R.color.line_color);
        }
    }

    /**
     * MAIN delivery lets the handler change views directly; priority 100 puts it ahead of
     * lower-priority subscribers on the same thread mode.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss message) {
        if (message.getState() == EventBuss.NOTIFYSIZE){
            // The payload is cast to Double and unboxed, so a payload of any other type, such as
            // Integer, throws ClassCastException.
            double message1 = (double) message.getMessage();
            changeSize(message1);
        }
        if (message.getState()==EventBuss.NOTIFY_CHANGE_ITEM){
           // getActivity() is null once the page is detached, and the event is then ignored; a
           // host of any other class would fail the cast.
           ExamP3Activity stActivity=(ExamP3Activity)getActivity();
           if (stActivity==null){
               return;
           }
            // Clears the host's state flag, resets the prompt to the listening text and recolours
            // the host's next button with the delect colour.
            stActivity.state=false;
            tsText.setText("please listen carefully");
            stActivity.next.setTextColor(getResources().getColor(R.color.delect));
        }
        if (message.getState()==EventBuss.NOTIFY_SOUND_FINSH){
            ExamP3Activity stActivity=(ExamP3Activity)getActivity();
            if (stActivity==null){
                return;
            }
            // The remaining time is always written as 30 seconds; this handler does no counting
            // down.
            tsText.setText("Recording remain "+30+" seconds");
        }
    }
    @Override
    public void onDestroyView() {
        // Unregisters before the view goes away, so no event reaches the views once they are
        // unbound; onViewCreated registers the page again.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
    /**
     * The factor scales a 15sp base size, so 1.2 gives 18sp and 1.0 gives 15sp.
     */
    private void changeSize(double message){
        tsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (message*15));
    }
    /**
     * Only stores the values and touches no view, so it can run before the view exists; a view
     * that is already shown is not refreshed by it.
     */
    public void setCurrentProblem(ExamProblemBean.ListsBean.AllBean currentProblem, int currentPosition) {
        this.currentProblem = currentProblem;
        this.currentPosition = currentPosition;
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
            // Reapplies the host's current size factor, so a recreated page matches the size
            // chosen earlier.
            changeSize(((ExamP3Activity)getActivity()).dimension);
        }
    }

    private void initText() {
        webview.setText("Question"+(currentPosition+1));
        desText.setText(currentProblem.getChapterContent());
        // icon_p2_back is shown while the image loads and also when loading fails.
        Glide.with(getActivity())
                .load(currentProblem.getChapterThumb())
                .placeholder(R.mipmap.icon_p2_back)
                .error(R.mipmap.icon_p2_back)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {
                        if (image == null) {            // view already unbound
                            return false;
                        }
                        if (image.getScaleType() != ScaleType.FIT_XY) {      //需要铺满imageView
                            image.setScaleType(ScaleType.FIT_XY);
                        }
                        // A true result from ImageUtil.waitForWidth ends this pass without
                        // resizing; the lambda handed to it repeats this same call with the same
                        // arguments.
                        if (ImageUtil.waitForWidth(image, () -> onResourceReady(resource, model, target, isFirstResource, isFromMemoryCache))) {
                            return false;
                        }
                        ViewGroup.LayoutParams imageViewLayout = image.getLayoutParams();
                        float width = image.getWidth() - image.getPaddingLeft() - image.getPaddingRight();
                        float sourceWidth = resource.getIntrinsicWidth();                //原图片固定宽
                        // The height keeps the source aspect ratio at the view's content width:
                        // 300 px of content and a 600x400 source give a scale of 0.5, so the
                        // height is 200 plus the vertical padding.
                        float ditherScale = width / sourceWidth;
                        imageViewLayout.height = Math.round(resource.getIntrinsicHeight() * ditherScale) +
                                image.getPaddingTop() + image.getPaddingBottom();
                        image.setLayoutParams(imageViewLayout);
                        // Returning false still lets Glide put the drawable into the image view
                        // itself.
                        return false;
                    }
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on and show the error drawable.
                        return false;
                    }
                })
                .into(image);
    }
    @OnClick({R.id.image})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.image) {
            // Relies on setCurrentProblem having run, because the click reads the stored
            // question's thumbnail.
            showBigImage(currentProblem.getChapterThumb());
        }
    }
    private void showBigImage(String url) {
        // This local ll holds the popup layout; the anchor passed to showAtLocation below is the
        // fragment's own ll field.
        View ll = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView imageView = ll.findViewById(R.id.image);
        imageView.enable();
        imageView.setMaxScale(10f);
        Glide.with(getContext()).load(url).error(R.mipmap.logo_sim).into(imageView);
        final PopupWindow popupWindow = new PopupWindow(ll, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A non-null background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.CENTER, 0, 0);
        // Dims the whole host window to 0.1 alpha; the dismiss listener sets it back to 1.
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
     * Changes the alpha of the host activity's window, so the whole screen behind the popup fades;
     * it needs the fragment to be attached.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }
}
