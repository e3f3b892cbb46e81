/*
 * Shows one exam question inside the exam activity's pager: a numbered title, a prompt line and a
 * question image sized to the image's aspect ratio. The host calls setCurrentProblem before the
 * view exists, and onViewCreated then fills the title and image and applies the text size. While
 * its view is alive the fragment subscribes to the default EventBus, and events update the prompt,
 * the text size and the activity's next button. Tapping the image opens a zoomable popup and dims
 * the window until the popup closes.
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
import android.widget.RelativeLayout;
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
    ImageView image;//图片



    /**
     * Stays null until setCurrentProblem is called; onViewCreated skips filling the content while
     * it is null.
     */
    private ExamProblemBean.ListsBean.AllBean currentProblem;//当前试题
    /**
     * Zero-based position in the question list; the title shows it plus one.
     */
    private int currentPosition;//当前位置

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the inflated view; the fragment's views are usable only
        // after this call.
        ButterKnife.bind(this,view);
        return view;
    }

    /**
     * Runs on the main thread because it touches views, and priority 100 puts it ahead of
     * lower-priority subscribers on the same thread mode.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {

        if (event.getState() == EventBuss.NOTIFYSIZE) {
            // A NOTIFYSIZE event must carry a Double scale factor, or this cast throws.
            Double size = (Double) event.getMessage();
            changeSize(size);
        }

        if(event.getState()==EventBuss.NOTIFY_CHANGE_ITEM)
        {
            // Events can arrive while the fragment is detached; without an activity, the cast
            // calls below would fail.
            if (((ExamP5Activity)getActivity())==null)
                return;
            ((ExamP5Activity)getActivity()).state=false;
            tsText.setText("please listen carefully");
            ((ExamP5Activity)getActivity()).next.setTextColor(getResources().getColor(R.color.delect));
        }

        if(event.getState()==EventBuss.NOTIFY_SOUND_FINSH)
        {
            if (((ExamP5Activity)getActivity())==null)
                return;
            // Sent when the audio finishes; from here the prompt moves on to the recording
            // countdown text.
            tsText.setText("Recording remain 120 seconds");
        }
    }

    /**
     * 按暗黑/普通模式设置颜色和背景
     * @param dark 是否暗黑模式
     */
    private void initView(boolean dark) {
        if (dark) {
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            addressLL.setBackgroundResource(R.drawable.corner97);
            ll.setBackgroundResource(R.color.text_black);
        } else {
            webview.setTextColor(getResources().getColor(R.color.dark));
            addressLL.setBackgroundResource(R.drawable.corner33);
            ll.setBackgroundResource(R.color.line_color);
        }

    }

    /**
     * 初始化题目标题和题目图片
     */
    private void initText()
    {
        // For example, position 0 gives the title "Question1".
        webview.setText("Question"+(currentPosition+1));
        // The placeholder and the error drawable are the same image, so a slow load and a failed
        // load look the same.
        Glide.with(getActivity()).load(currentProblem.getThumbOne()).placeholder(R.mipmap.icon_p2_back).error(R.mipmap.icon_p2_back).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                // Returning false leaves the error drawable to Glide.
                return false;
            }
            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // The load can finish after the view is gone, and then there is nothing to size.
                if (image == null) {
                    return false;
                }

                // FIT_XY stretches the drawable to fill the view, so the height set below decides
                // the displayed aspect ratio.
                if (image.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    image.setScaleType(ImageView.ScaleType.FIT_XY);
                }

                // If waitForWidth returns true, this pass stops without sizing, and the lambda it
                // was given calls this same method again with the same arguments.
                if (ImageUtil.waitForWidth(image, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                    return false;
                }
                // 按图片宽高比调整控件高度
                ViewGroup.LayoutParams params = image.getLayoutParams();
                // A view that is not laid out yet is sized once the first layout gives it a width.
                int vw = image.getWidth() - image.getPaddingLeft() - image.getPaddingRight();
                // Example: an inner width of 1000 px and a 500 by 300 drawable give a scale of 2.0
                // and a height of 600 plus vertical padding.
                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                int vh = Math.round(resource.getIntrinsicHeight() * scale) + image.getPaddingTop() + image.getPaddingBottom();
                params.height = vh;
                image.setLayoutParams(params);
                // Returning false lets Glide put the drawable into the view itself.
                return false;
            }
        }).into(image);


    }

    private void changeSize(double size) {
        // The size is a multiplier on a base of 15sp, so a factor of 1.2 gives 18sp.
        tsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0*size));
    }


    @Override
    public int getRootViewId() {
        return R.layout.exam_p5_fragment;
    }



    @Override
    public void setViews() {
        //注册eventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(MyApplication.getInstance().isDarkTheme());
    }




    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setViews registers only for the first view; onDestroyView unregisters, so a view made
        // again registers here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The title, image and size are filled only after setCurrentProblem has run; otherwise the
        // view stays empty.
        if (currentProblem!=null)
        {
            initText();
            // Casts the host to ExamP5Activity and reads its current size factor, so a new view
            // starts at the size already chosen.
            changeSize(((ExamP5Activity)getActivity()).dimension);
        }
    }


    /**
     * Opens the image in a full-width popup where it can be zoomed up to 10 times. A tap on the
     * image closes the popup, as does a touch outside it. The dismiss listener puts the window's
     * alpha back to 1.
     */
    private void showBigImage(String pic) {
        PopupWindow pop;
        View v2 = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView image = (PhotoView) v2.findViewById(R.id.image);
        image.enable();
        image.setMaxScale(10);
        Glide.with(getContext()).load(pic).error(R.mipmap.logo_sim).into(image);
        pop = new PopupWindow(v2, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        pop.setAnimationStyle(R.style.Animation_Center);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // A background drawable is set so that the outside-touch and focus settings can close the
        // popup.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dims the host window behind the popup; the dismiss listener puts it back.
        backgroundAlpha(0.1f);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
    }

    @OnClick({ R.id.image })

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image:
                // Opens the same thumbnail that initText loaded into the inline image.
                showBigImage(currentProblem.getThumbOne());
                break;
            default:
                break;
        }
    }





    /**
     * Changes the alpha of the host activity's whole window, so the fragment must be attached when
     * this is called.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = this.getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        this.getActivity().getWindow().setAttributes(lp);
    }





    @Override
    public void initData() {

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering with the view means events are not handled while no views exist;
        // onViewCreated registers again for the next view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }



    /**
     * Stores the question and its position only. The view reads them on its next onViewCreated, so
     * a call made after the view exists does not refresh the title or the image.
     */
    public void setCurrentProblem(ExamProblemBean.ListsBean.AllBean currentProblem, int currentPosition) {
        this.currentProblem = currentProblem;
        this.currentPosition = currentPosition;
    }
}
