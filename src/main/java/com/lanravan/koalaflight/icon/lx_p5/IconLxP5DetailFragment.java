/*
 * Shows one interview question page on the parent's recording page and adds the question's
 * picture, which opens enlarged in a zoomable popup when tapped. Its state hooks (text scale, the
 * two start flags, the answer summary and the question list) read or write fields of the hosting
 * IconLXp5DetailActivity, so every page in the pager shares them. A handed-in answer goes to the
 * server with the host's test values, and the page moves to another question only when the host
 * allows it.
 */
package com.lanravan.koalaflight.icon.lx_p5;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.OSStoken;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.bean.TenceTestBean;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.icon.lx_p3.IconLxP3DetailFragment;
import com.lanravan.koalaflight.view.MyScrollView;

import java.util.List;

import butterknife.BindView;
import net.solroto.okhttp.NetCallBack;

/**
 * One 口语能力面试 (P5, OPI interview) question in IconLXp5DetailActivity's pager: the 陆空通话 page
 * (IconLxP3DetailFragment) on this part's layout, with the question's picture (tap to enlarge); a
 * handed-in recording is uploaded through UploadTokenCallback (OSS).
 */
public class IconLxP5DetailFragment extends IconLxP3DetailFragment {

    /**
     * Picture of the current question; hidden when the question has no picture address.
     */
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;

    @Override
    public int getRootViewId() {
        return R.layout.icon_lx_p5_fragment;
    }

    @Override
    protected void showReference() {
        super.showReference();
        // Visibility follows getThumbOne(); Glide is still asked to load an empty address, and it
        // shows the error image if the load fails.
        image.setVisibility(TextUtils.isEmpty(currentProblem.getThumbOne()) ? View.GONE : View.VISIBLE);
        Glide.with(getActivity()).load(currentProblem.getThumbOne()).error(R.mipmap.logo_sim).into(image);
    }

    @Override
    public void onViewClicked(View view) {
        // Only the picture is handled here; every other click keeps the parent's behaviour.
        if (view.getId() == R.id.image) {
            showBigImage(currentProblem.getThumbOne());
        } else {
            super.onViewClicked(view);
        }
    }

    private void showBigImage(String url) {
        View inflate = View.inflate(getContext(), R.layout.big_image, null);
        // This local PhotoView shadows the image field: it is the enlarged copy inside the popup,
        // zoomable up to ten times.
        PhotoView image = (PhotoView) inflate.findViewById(R.id.image);
        image.enable();
        image.setMaxScale(10);
        Glide.with(getContext()).load(url).error(R.mipmap.logo_sim).into(image);
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // The window is dimmed to 0.1 while the popup is open, and the dismiss listener restores
        // it.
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
                popupWindow.dismiss();
            }
        });
    }

    @Override
    protected String part() {
        return "lx_p5";
    }

    @Override
    protected void send(String take) {
        // A fresh TenceTestBean carries this take's upload; the token request's result goes to
        // UploadTokenCallback together with this page and the take.
        NetUtils.getInstance().getOSSToken(new UploadTokenCallback(this, take, new TenceTestBean()), OSStoken.class);
    }

    /**
     * The cast is unchecked, so this page works only inside IconLXp5DetailActivity.
     */
    private IconLXp5DetailActivity host() {
        return (IconLXp5DetailActivity) getActivity();
    }

    @Override
    protected double dimension() {
        return host().dimension;
    }

    @Override
    protected boolean ywStart(boolean flip) {
        // With flip true the shared flag is toggled first: if the flag is false, ywStart(true)
        // returns true, and a later ywStart(false) also returns true.
        if (flip) host().ywStart = !host().ywStart;
        return host().ywStart;
    }

    @Override
    protected boolean fyStart(boolean flip) {
        if (flip) host().fyStart = !host().fyStart;
        return host().fyStart;
    }

    @Override
    protected void sendAnswer(String audioUrl, NetCallBack<LXAnswerInfo> callBack) {
        IconLXp5DetailActivity activity = host();
        // The sixth value joins two host fields with a dash, so "2" and "7" give "2-7"; the
        // project category and the time are read at the moment of sending.
        NetUtils.getInstance().iconExercisesClickOption("", activity.pValue, audioUrl, currentProblem.getAnswerId(), "1", activity.currentFirstIsVaule + "-" + activity.isValue, activity.isType,
                MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), callBack, LXAnswerInfo.class);
    }

    @Override
    protected LXinfoBean lXinfoBean() {
        return host().lXinfoBean;
    }

    @Override
    protected List<ProblemAndAnswerSheet.ListsBean> thisTimelists() {
        return host().thisTimelists;
    }

    @Override
    protected void next(int index) {
        IconLXp5DetailActivity activity = host();
        // A move past the last question is ignored, and so is any move while the host's selfNext
        // is false.
        if (activity.selfNext && index < activity.lists.size()) {
            activity.viewpager.setCurrentItem(index);
        }
    }
}
