/*
 * Connects VideoKQCCWrongDetailActivity's annotated view fields to the views of its layout and sends
 * clicks on four of them to its onViewClicked method, following ButterKnife's binding contract.
 * The constructor looks up every required view by id under a root view and stores it on the
 * activity. For the four clickable views it also attaches a listener that forwards the clicked
 * view. unbind later reverses all of this, so it must run at most once and only after construction
 * completes.
 */
package com.lanravan.koalaflight.local_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class VideoKQCCWrongDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being filled in; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private VideoKQCCWrongDetailActivity target;

    /**
     * Kept only so unbind can detach the click listener installed on this view; the same holds for
     * the three fields below.
     */
    private View viewBackImg;
    private View viewMoreLl;
    private View viewSc;
    private View viewIndex;

    @UiThread
    public VideoKQCCWrongDetailActivity_ViewBinding(VideoKQCCWrongDetailActivity target) {
        // With no root given, the window's decor view is searched, so every bound id must lie
        // inside the activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoKQCCWrongDetailActivity_ViewBinding(final VideoKQCCWrongDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and castView throws if the view is not a
        // LinearLayout. A layout change to this id or its type therefore fails here at bind time
        // rather than later.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
        viewBackImg = view;
        // All four listeners call the same onViewClicked, which has to tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views bound through findRequiredViewAsType get no listener, but the lookup and the type
        // check still throw on a missing or mismatched view.
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
        target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
        viewMoreLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.sc, "field 'sc' and method 'onViewClicked'");
        target.sc = Utils.castView(view, R.id.sc, "field 'sc'", ImageView.class);
        viewSc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.index, "field 'index' and method 'onViewClicked'");
        target.index = Utils.castView(view, R.id.index, "field 'index'", TextView.class);
        viewIndex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The views from here on are only assigned to fields; no clicks are routed from them.
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
        target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
        target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
        target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
        target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
        target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
        target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
        target.bottomRe = Utils.findRequiredViewAsType(source, R.id.bottomRe, "field 'bottomRe'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoKQCCWrongDetailActivity target = this.target;
        // A second call fails loudly instead of doing nothing, because target was already cleared
        // by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields drops its references to the view tree, so activity code
        // must not touch these fields after unbind.
        target.backImg = null;
        target.headTitle = null;
        target.moreLl = null;
        target.viewpager = null;
        target.sc = null;
        target.index = null;
        target.ll = null;
        target.homeNoSuccessImage = null;
        target.homeTextRefresh = null;
        target.textReshre = null;
        target.homeButtonRefresh = null;
        target.locatedRe = null;
        target.backImage = null;
        target.titleRe = null;
        target.bottomRe = null;

        // Detaching the listeners stops later clicks from reaching the activity through the target
        // captured in each listener.
        viewBackImg.setOnClickListener(null);
        viewBackImg = null;
        viewMoreLl.setOnClickListener(null);
        viewMoreLl = null;
        viewSc.setOnClickListener(null);
        viewSc = null;
        viewIndex.setOnClickListener(null);
        viewIndex = null;
    }
}
