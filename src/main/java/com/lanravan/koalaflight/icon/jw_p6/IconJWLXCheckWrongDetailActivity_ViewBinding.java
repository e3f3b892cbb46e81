/*
 * Looks up the views of this activity's layout by resource id and stores each one in a field of
 * the activity. It also wires four of them (back_img, more_ll, sc, index) to the activity's single
 * onViewClicked handler. Every lookup is required: a missing id, or a view of another type, throws
 * an exception whose message names the field. unbind() reverses the work exactly once. It detaches
 * the activity, nulls all fifteen view fields and removes the four click listeners.
 */
package com.lanravan.koalaflight.icon.jw_p6;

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

public class IconJWLXCheckWrongDetailActivity_ViewBinding implements Unbinder {
    private IconJWLXCheckWrongDetailActivity target;

    /**
     * The clickable views are kept here as well as in the activity, so unbind() can still reach
     * them to remove their listeners after the activity's fields are nulled.
     */
    private View viewBackImg;
    private View viewMoreLl;
    private View viewSc;
    private View viewIndex;

    @UiThread
    public IconJWLXCheckWrongDetailActivity_ViewBinding(IconJWLXCheckWrongDetailActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set, or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IconJWLXCheckWrongDetailActivity_ViewBinding(final IconJWLXCheckWrongDetailActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click binding; the description string is used
        // only in the exception message when the id is absent.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
        viewBackImg = view;
        // The anonymous listener captures the final target, so the view holds the activity until
        // unbind() clears it. The debouncing base class filters rapid repeat clicks before doClick
        // runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through, so the activity's one handler can tell the
                // four views apart.
                target.onViewClicked(v);
            }
        });
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
        target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
        viewMoreLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.sc, "field 'sc' and method 'onViewClicked'");
        target.sc = Utils.castView(view, R.id.sc, "field 'sc'", ImageView.class);
        viewSc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.index, "field 'index' and method 'onViewClicked'");
        target.index = Utils.castView(view, R.id.index, "field 'index'", TextView.class);
        viewIndex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
        IconJWLXCheckWrongDetailActivity target = this.target;
        // A second call fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before any field work, so unbind() stays single-use even if a later
        // step throws.
        this.target = null;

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

        // Dropping each listener removes the view's reference to an anonymous class that still
        // holds the activity.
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
