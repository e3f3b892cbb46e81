/*
 * Shows one exam question page inside ExamP3Activity: a numbered title, the chapter text, and a
 * picture loaded with Glide whose height is rescaled to the view's width. The host must call
 * setCurrentProblem before the view is created, because onViewCreated fills the text only when a
 * problem is set. onViewCreated also reads the activity's dimension to size the prompt. While its
 * view exists, the fragment is registered on the default EventBus. Events then resize the prompt
 * text, or change the prompt and the activity's next button. Tapping the picture opens it in a
 * zoomable popup over a dimmed window.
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

public class ExamP3DetailFragment extends BaseFragment {


    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.tsText)
    TextView tsText;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.desText)
    TextView desText;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;

    /**
     * Zero-based index of this question in the activity's list, shown one-based in the title.
     */
    private int currentPosition;
    /**
     * Stays null until setCurrentProblem is called; onViewCreated and the picture click both check
     * it before use.
     */
    private ExamProblemBean.ListsBean.AllBean currentProblem;

    @Override
    public int getRootViewId() {
        return R.layout.exam_p3_fragment;
    }

    @Override
    public void initData() {

    }

    private void initText() {
        // Position 0 gives "Question1", position 4 gives "Question5"; there is no space between
        // the word and the number.
        webview.setText("Question" + (currentPosition + 1));
        desText.setText(currentProblem.getChapterContent());
        // The same mipmap serves as placeholder and error image, so a failed load leaves the
        // placeholder look in place.
        Glide.with(getActivity()).load(currentProblem.getChapterThumb()).placeholder(R.mipmap.icon_p2_back)
                .error(R.mipmap.icon_p2_back).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                // Returning false lets Glide go on and show the error drawable.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                // The load can finish after the view has been unbound and image set to null, so
                // the listener gives up in that case.
                if (image==null){
                    return false;
                }
                // FIT_XY stretches the drawable to fill the bounds, which matches the height
                // computed below from the width ratio.
                if (image.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    image.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                // If ImageUtil.waitForWidth returns true, sizing is left to the callback passed to
                // it, which repeats this method with the same arguments.
                if (ImageUtil.waitForWidth(image, () -> onResourceReady(glideDrawable, s, target, b, b1))) {
                    return false;
                }
                ViewGroup.LayoutParams params = image.getLayoutParams();
                // For a view 1080 wide with 20 padding on each side, vw is 1040. A 520x300
                // drawable then gives scale 2.0 and vh 600, and the height set is 600 plus the top
                // and bottom padding.
                int vw = image.getWidth() - image.getPaddingLeft() - image.getPaddingRight();
                float scale = (float) vw / (float) glideDrawable.getIntrinsicWidth();
                int vh = Math.round(glideDrawable.getIntrinsicHeight() * scale);
                params.height = vh + image.getPaddingTop() + image.getPaddingBottom();
                image.setLayoutParams(params);
                // Returning false in both branches means Glide still puts the drawable into the
                // view itself; this method only adjusts the layout height.
                return false;
            }
        })
                .into(image);
    }

    private void changeSize(double dimension) {
        // The prompt's base size is 15sp times the factor, so a factor of 1.2 gives 18sp and 1.0
        // keeps 15sp.
        tsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
    }

    /**
     * theme is true for the dark theme, as passed from setViews. Only the title and the
     * description change colour; tsText keeps its layout colour.
     */
    private void initView(boolean theme) {
        if (theme) {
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setViews() {
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView unregisters the page, so a view made again registers it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Without a problem the page stays as inflated, with no title, text or picture and the
        // default prompt size.
        if (currentProblem != null) {
            initText();
            // The cast requires the host to be an ExamP3Activity; any other activity makes it
            // throw.
            changeSize(((ExamP3Activity) getActivity()).dimension);
        }

    }

    /**
     * Delivery happens on the main thread, so the handlers can touch views directly. Priority 100
     * places this subscriber ahead of lower-priority subscribers of the same event in the same
     * posting thread.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(com.lanravan.koalaflight.event.EventBuss buss) {
        if (buss.getState() == EventBuss.NOTIFYSIZE) {
            // The message is cast to Double and unboxed, so a NOTIFYSIZE event must carry a Double
            // or this line throws.
            double newDimension = (double) buss.getMessage();
            changeSize(newDimension);
        }
        if (buss.getState() == EventBuss.NOTIFY_CHANGE_ITEM) {
            // The activity is null once the fragment is detached, so the change is skipped rather
            // than cast and dereferenced.
            if (((ExamP3Activity) getActivity()) == null) {
                return;
            }
            ((ExamP3Activity) getActivity()).state = false;
            tsText.setText("please listen carefully");
            ((ExamP3Activity) getActivity()).next.setTextColor(getResources().getColor(R.color.delect));
        }
        if (buss.getState() == EventBuss.NOTIFY_SOUND_FINSH) {
            if (((ExamP3Activity) getActivity()) == null) {
                return;
            }
            tsText.setText("Recording remain 30 seconds");
        }
    }

    /**
     * Only stores the problem and position; the view is filled from them later in onViewCreated,
     * so calling this afterwards does not redraw an existing page.
     */
    public void setCurrentProblem(ExamProblemBean.ListsBean.AllBean currentProblem, int position) {
        this.currentProblem = currentProblem;
        this.currentPosition = position;
    }

    @OnClick(R.id.image)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image:
                // Tapping the picture opens the same URL full screen; nothing without a problem.
                if (currentProblem != null) {
                    showBigImage(currentProblem.getChapterThumb());
                }
                break;
        }
    }

    /**
     * Builds a full-width popup around a PhotoView with zoom enabled up to ten times, shows it
     * centred over ll, and dims the window until the popup is dismissed.
     */
    private void showBigImage(String imgUrl) {
        View popView = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView photoView=popView.findViewById(R.id.image);
        photoView.enable();
        photoView.setMaxScale(10.0f);
        Glide.with(getContext()).load(imgUrl).error(R.mipmap.logo_sim).into( photoView);
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set so that outside touches can dismiss the popup; without one,
        // older platforms ignore setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.showAtLocation(
                ll,
                Gravity.CENTER, 0, 0);
        // Dimming to 0.1 makes the whole activity window nearly transparent behind the popup; the
        // dismiss listener restores 1.
        backgroundAlpha(0.1f); // 0.0-1.0

        // 取消弹窗
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                backgroundAlpha(1f);
            }
        });
        // A tap on the picture closes the popup, which in turn triggers the dismiss listener that
        // restores the window alpha.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }
    /**
     * Writes the alpha into the activity window's attributes and applies them, so it affects the
     * whole window, not just this fragment. It needs an attached activity.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the registration in onViewCreated, so no event reaches
        // views that are about to be unbound.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
