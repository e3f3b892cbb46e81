/*
 * Shows one exam question as a page: a numbered title, the question text, and a picture. The
 * picture is sized to its aspect ratio and opens in a zoomable popup when tapped. The host passes
 * in the question and its index through setCurrentProblem before the view is made. onCreateView
 * binds the views, and onViewCreated fills them, registers for EventBus events, and applies the
 * text size held by ExamP3Activity. Events then resize or reset the prompt text until
 * onDestroyView unregisters, and the fragment casts its host to ExamP3Activity to read and write
 * its fields.
 */
package com.lanravan.koalaflight.icon.exam.icon4again;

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
import com.lanravan.koalaflight.bean.ExamProblemBean;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.view.StretBackScrollView;
import com.lanravan.koalaflight.utils.ImageUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class ExamP3DetailFragment extends BaseFragment {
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
     * Zero-based; the title shows this value plus one.
     */
    private int currentPosition;
    /**
     * Null until setCurrentProblem is called. While null, onViewCreated leaves the bound views as
     * laid out and image taps do nothing.
     */
    private ExamProblemBean.ListsBean.AllBean currentProblem;

    @Override
    public int getRootViewId() {
        return R.layout.exam_p3_fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setViews() {
        initView(MyApplication.getInstance().isDarkTheme());
    }

    private void initText() {
        // No space is added, so position 0 shows "Question1".
        webview.setText("Question"+(currentPosition+1));
        desText.setText(currentProblem.getChapterContent());
        // The same drawable is shown while loading and on failure, so a missing or broken
        // thumbnail looks like one not yet loaded.
        Glide.with(getActivity()).load(currentProblem.getChapterThumb()).placeholder(R.mipmap.icon_p2_back).error(R.mipmap.icon_p2_back).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                // Returning false lets Glide go on to show the error drawable.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // Every return here is false, so Glide itself always sets the drawable. This
                // listener only adjusts the scale type and height, and does nothing when image is
                // null.
                if (image == null) {
                    return false;
                }
                if (image.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    // FIT_XY stretches the drawable to the view's bounds. Because the height below
                    // keeps the aspect ratio, the picture is not distorted.
                    image.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                // When waitForWidth returns true, no sizing happens now; the lambda it receives
                // repeats this same call with the same arguments.
                if (ImageUtil.waitForWidth(image, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                    return false;
                }
                ViewGroup.LayoutParams params = image.getLayoutParams();
                // Height is scaled to keep the image's aspect ratio at the view's content width;
                // e.g. 300 px content width with a 600x400 image gives scale 0.5 and height 200
                // plus vertical padding. A view that is not laid out yet is sized once the first
                // layout gives it a width.
                int vw = image.getWidth() - image.getPaddingLeft() - image.getPaddingRight();
                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                int vh = Math.round(resource.getIntrinsicHeight() * scale) + image.getPaddingTop() + image.getPaddingBottom();
                // Only the height is changed; the width stays as the layout set it.
                params.height = vh;
                image.setLayoutParams(params);
                return false;
            }
        }).into(image);
    }

    private void initView(boolean isDarkTheme) {
        // Both branches set the same four views, so either theme fully overwrites the other's
        // colors and backgrounds.
        if (isDarkTheme){
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            desText.setTextColor(getResources().getColor(R.color.searchhead));
            addressLL.setBackgroundResource(R.drawable.corner97);
            ll.setBackgroundResource(R.color.text_black);
        }else{
            desText.setTextColor(getResources().getColor(R.color.dark));
            webview.setTextColor(getResources().getColor(R.color.dark));
            addressLL.setBackgroundResource(R.drawable.corner33);
            ll.setBackgroundResource(R.color.line_color);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView unregisters the page, so a view made again registers it again.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        if (currentProblem != null) {
            initText();
            // The host must be an ExamP3Activity or this cast throws. Reading its current
            // dimension lets a page made after a size change start at that size.
            changeSize(((ExamP3Activity)getActivity()).dimension);
        }
    }

    private void changeSize(double dimension) {
        // The size is a multiple of 15 sp, so a dimension of 1.2 gives 18 sp. Only tsText is
        // resized.
        tsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (dimension *15));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding right after super makes the fields usable before onViewCreated runs.
        ButterKnife.bind(this,view);
        return view;
    }

    /**
     * MAIN delivery lets this touch views whatever thread posted the event. Priority 100 puts it
     * ahead of lower-priority subscribers in the same thread mode. Every registered page reacts,
     * not only the one on screen.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss mEventBus) {
        if (mEventBus.getState() == EventBuss.NOTIFYSIZE) {
            // For this event the message must be a Double, or the cast throws.
            changeSize((Double) mEventBus.getMessage());
        }

        // The three state checks are separate ifs, so each event is matched on its state alone.
        if (mEventBus.getState()== EventBuss.NOTIFY_CHANGE_ITEM){
            // Returns early when the fragment is no longer attached to an activity.
            if (((ExamP3Activity)getActivity())==null){
                return;
            }
            ((ExamP3Activity)getActivity()).state=false;
            tsText.setText("please listen carefully");
            ((ExamP3Activity)getActivity()).next.setTextColor(getResources().getColor(R.color.delect));
        }
        if (mEventBus.getState()==EventBuss.NOTIFY_SOUND_FINSH){
            if (((ExamP3Activity)getActivity())==null){
                return;
            }
            tsText.setText("Recording remain 30 seconds");
        }

    }

    @OnClick({R.id.image})
    public void onViewClicked(View v) {
        // One method takes the clicks, so it switches on the id; image is its only case.
        switch (v.getId()) {
            case R.id.image:
                // Does nothing when no problem was supplied; the image only shows content when it was.
                if (currentProblem != null) {
                    showBigImage(currentProblem.getChapterThumb());
                }
                break;
        }
    }

    private void showBigImage(String chapterThumb) {
        View inflate = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView view = (PhotoView) inflate.findViewById(R.id.image);
        // enable() turns on PhotoView's gesture zoom, which is capped here at ten times.
        view.enable();

        view.setMaxScale(10);
        Glide.with(getContext()).load(chapterThumb).error(R.mipmap.logo_sim).into(view);
        // Full width, and only as tall as the picture needs.
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        // Outside touch, focus, and a non-null background together let a tap outside or the back
        // key dismiss the popup.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dims the whole activity window while the popup shows. The dismiss listener restores full
        // opacity however the popup closes.
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        //点击关闭图片
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }


    //透明度
    public void backgroundAlpha(float alpha) {
        // Changes the host window's alpha, so the fragment must be attached; getActivity would be
        // null otherwise.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Only stores the values and refreshes no views already created, so it has to be called before
     * the view is made.
     */
    public void setCurrentProblem(ExamProblemBean.ListsBean.AllBean problem,int position) {
        this.currentProblem = problem;
        this.currentPosition = position;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register in onViewCreated, so events stop reaching this page once its
        // views go away.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
