/*
 * Shows one part 5 favourite question by reusing the part 3 page, adding the question's picture,
 * the reference answer texts, their size and the tag "p5". A tap on the picture opens it full
 * width in a zoomable popup and dims the page until the popup closes, while other taps go to the
 * part 3 handler. Shared state such as the flags, size factor and lists is read and written on the
 * hosting Iconp5CollectDetailActivity, which must be the attached activity when these methods run.
 */
package com.lanravan.koalaflight.icon.collect.p5;

import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.OSStoken;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.bean.TenceTestBean;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.collect.p3.Iconp3CollectDetailFragment;
import com.lanravan.koalaflight.view.MyScrollView;

import java.util.List;

/**
 * One favourite question of part 5 (口语能力面试), as part 3's page Iconp3CollectDetailFragment: its own layout and
 * host screen, the reference answer and the question's picture (tapped, shown large) instead of the scene; the take
 * is uploaded through TokenCallback.
 */
public class Iconp5CollectDetailFragment extends Iconp3CollectDetailFragment {
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;

    @Override
    public int getRootViewId() {
        return R.layout.icon_lx_p5_fragment;
    }

    @Override
    protected void send(String take) {
        NetUtils.getInstance().getOSSToken(new TokenCallback(this, take, new TenceTestBean()), OSStoken.class);
    }

    @Override
    protected String part() {
        return "p5";
    }

    @Override
    protected void showReference() {
        ckWebview.setText(currentProblem.getP3AnswerEn());
        ckWebviewEn.setText(currentProblem.getP3AnswerCn());
        // Placeholder and error use the same drawable, so a slow load and a failed load both show
        // it in the picture's place.
        Glide.with(getActivity()).load(currentProblem.getThumbOne()).placeholder(R.mipmap.icon_p2_back).error(R.mipmap.icon_p2_back).into(image);
    }

    @Override
    protected void sizeReference(double size) {
        ckWebview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        ckWebviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
    }

    @Override
    public void onViewClicked(View view) {
        // Only the picture's id is handled here, and every other id falls through to the part 3
        // page's handling.
        if (view.getId() == R.id.image) {
            showBigImage(currentProblem.getThumbOne());
        } else {
            super.onViewClicked(view);
        }
    }

    private void showBigImage(String url) {
        // Inflated with no parent, since the popup supplies the window it lives in.
        View view = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView image = (PhotoView) view.findViewById(R.id.image);
        image.enable();
        // enable() turns on the zoom gestures, and the cap allows up to tenfold zoom.
        image.setMaxScale(10);
        Glide.with(getContext()).load(url).error(R.mipmap.logo_sim).into(image);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        // Being focusable with a background drawable set lets a touch outside or the back key
        // close the popup, which runs the dismiss listener.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dims the page to 10% while the popup shows, and the dismiss listener sets it back to
        // full whichever way the popup closes.
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the picture itself also closes the popup.
                popupWindow.dismiss();
            }
        });
    }

    /** This part's screen, whose state its pages share. */
    private Iconp5CollectDetailActivity host() {
        // If the page is detached, the null result fails at the caller's field read, and a
        // different host fails the cast.
        return (Iconp5CollectDetailActivity) getActivity();
    }

    @Override
    protected double dimension() {
        return host().dimension;
    }

    @Override
    protected int count() {
        return host().lists.size();
    }

    @Override
    protected boolean ywStart() {
        return host().ywStart;
    }

    @Override
    protected boolean fyStart() {
        return host().fyStart;
    }

    @Override
    protected boolean jxStart() {
        return host().jxStart;
    }

    @Override
    protected void toggleYw() {
        // The flip is stored on the host, so the other pages see it too.
        host().ywStart = !host().ywStart;
    }

    @Override
    protected void toggleFy() {
        host().fyStart = !host().fyStart;
    }

    @Override
    protected LXinfoBean info() {
        return host().lXinfoBean;
    }

    @Override
    protected List<ProblemAndAnswerSheet.ListsBean> thisTime() {
        return host().thisTimelists;
    }
}
