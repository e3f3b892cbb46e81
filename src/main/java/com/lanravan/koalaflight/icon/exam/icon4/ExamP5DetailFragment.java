/*
 * Shows one exam question: a "Question N" title, an image loaded by Glide whose height is fitted
 * to the view's width, and a prompt line whose text and size follow EventBus events. The host
 * calls setCurrentProblem to store the problem and its zero-based index before the view exists.
 * onViewCreated then fills the title and image and applies the host ExamP5Activity's current text
 * scale. The fragment registers with the default EventBus when its view is set up and unregisters
 * in onDestroyView. Tapping the image opens a zoomable popup and dims the window until the popup
 * is dismissed.
 */
package com.lanravan.koalaflight.icon.exam.icon4;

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

public class ExamP5DetailFragment extends BaseFragment {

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
     * Zero-based index of the question; the title shows it plus one.
     */
    private int currentPosition;

    /**
     * Stays null until setCurrentProblem is called; while it is null, onViewCreated skips filling
     * the title and image.
     */
    private ExamProblemBean.ListsBean.AllBean currentProblem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any use of the fields marked @BindView must come after this bind call, because it is
        // what sets them and wires the image click.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    /**
     * The handler runs on the main thread so it can touch views. Priority 100 makes EventBus
     * deliver to it before lower-priority subscribers in the same delivery mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,priority = 100)
    public void onDataSynEvent(EventBuss event) {
        // A NOTIFYSIZE message must carry a Double scale factor, which is passed to changeSize; a
        // message of any other type makes the cast throw.
        if (event.getState() == EventBuss.NOTIFYSIZE){
            changeSize((Double) event.getMessage());
        }
        if (event.getState() == EventBuss.NOTIFY_CHANGE_ITEM){
            // getActivity is null once the fragment is detached, so the handler returns before it
            // touches the host activity or the views.
            if (((ExamP5Activity) getActivity() == null))
                return;
            ((ExamP5Activity) getActivity()).state=false;
            tsText.setText("please listen carefully");
            ((ExamP5Activity) getActivity()).next.setTextColor(getResources().getColor(R.color.delect));
        }
        if (event.getState() == EventBuss.NOTIFY_SOUND_FINSH){
            if (((ExamP5Activity) getActivity() == null))
                return;
            // Once the sound has finished, the prompt switches to the recording countdown text.
            tsText.setText("Recording remain 120 seconds");
        }
    }
    @Override
    public void initData() {

    }

    @Override
    public void setViews() {
        // EventBus throws if the same subscriber registers twice, so every registration in this
        // class is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Dark or light colours are chosen from the application-wide theme flag.
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @OnClick({R.id.image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image:
                // The popup loads the same thumbOne URL that initText shows inline.
                showBigImage(currentProblem.getThumbOne());
                break;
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
        // A view that is created again is refilled and rescaled from the host's current dimension,
        // so the new view matches the size already chosen.
        if (currentProblem != null) {
            initText();
            changeSize(((ExamP5Activity) getActivity()).dimension);

        }
    }
    private void changeSize(double m) {
        // The base size is 15sp times the scale; for example, m = 1.2 gives 18sp.
        tsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15*m));
	}
	@Override
	public int getRootViewId() {
        return R.layout.exam_p5_fragment;
    }
	
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops events from reaching views that no longer exist.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    public void setCurrentProblem(ExamProblemBean.ListsBean.AllBean currentProblem, int position) {
        this.currentProblem = currentProblem;
        currentPosition = position;
    }
    /**
     * Sets the title colour, the background of the address box and the background of the outer
     * layout for the chosen theme.
     */
    private void initView(boolean isDarkTheme) {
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
    private void initText() {

        // No space is added; position 0 gives "Question1".
        webview.setText("Question"+(currentPosition+1));
        // Both the placeholder and the error image are icon_p2_back, so a failed load leaves the
        // placeholder in view.
        Glide.with(getActivity())
                .load(currentProblem.getThumbOne())
                .placeholder(R.mipmap.icon_p2_back)
                .error(R.mipmap.icon_p2_back)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide show the error drawable itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // If the view has been unbound before the load finishes, image is null and
                        // no sizing is done.
                        if (image == null)
                            return false;
                        // FIT_XY stretches the drawable to fill the box whose height is computed
                        // below.
                        if (image.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            image.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // When waitForWidth returns true, sizing is put off, and the method
                        // returns; waitForWidth is given a callback that runs this same method
                        // again.
                        if (ImageUtil.waitForWidth(image, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = image.getLayoutParams();
                        // Worked example: a view 600 px wide with no padding and a 300x200
                        // drawable gives scale 2.0, so vh is 400 and the height becomes 400 plus
                        // the vertical padding.
                        int vw = image.getWidth() - image.getPaddingLeft() - image.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale);
                        params.height = vh + image.getPaddingTop() + image.getPaddingBottom();
                        image.setLayoutParams(params);
                        // Returning false lets Glide put the drawable into the ImageView.
                        return false;
                    }
                })
                .into(image);
    }
    /**
     * 显示图片
     */
    private void showBigImage(String url) {
        // A new popup view is inflated on each tap; the local image here hides the image field.
        View view = View.inflate(getContext(), R.layout.big_image, null);
        final PhotoView image = (PhotoView) view.findViewById(R.id.image);

        // Gestures are turned on and zoom is capped at 10x.
        image.enable();

        image.setMaxScale(10.0f);
        Glide.with(getContext()).load(url).error(R.mipmap.logo_sim).into(image);
        // The popup fills the screen width, and its height wraps the image.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);//设置动画
        // Outside touches, focus and a non-null background together let a tap outside the popup or
        // the back key dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // ll supplies only the window to attach to; the popup is centred on screen.
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // The activity window is dimmed while the popup shows, and the dismiss listener sets it
        // back to 1.
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Tapping the enlarged image closes the popup, which also restores the window brightness.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }
    /**
     * Sets the alpha of the whole activity window, where 1f is fully opaque; this needs the
     * fragment to be attached.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }
}
