/*
 * Binds the views of this activity's layout to fields of the activity, in layout-lookup order.
 * Twenty-one views are stored; the ones named lastImage, playImage and nextImage are only stored,
 * not clicked through here. Four views (back_img, more_ll, sc, index) forward clicks to
 * target.onViewClicked. Each find is required, so one absent or mistyped id aborts construction
 * with an exception naming the field. unbind() may run once; it nulls every stored field in the
 * same order and strips the four listeners.
 */
package com.lanravan.koalaflight.icon.jw_p6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class IconJWLXDetailActivity_ViewBinding implements Unbinder {
    private IconJWLXDetailActivity target;

    /**
     * These hold the four clickable views independently of the activity's fields, because unbind()
     * nulls those fields before it detaches the listeners.
     */
    private View viewBackImg;
    private View viewMoreLl;
    private View viewSc;
    private View viewIndex;

    @UiThread
    public IconJWLXDetailActivity_ViewBinding(IconJWLXDetailActivity target) {
        // This convenience form roots the search at the window's decor view, which covers the
        // whole window, including the content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IconJWLXDetailActivity_ViewBinding(final IconJWLXDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType combines lookup and cast. If R.id.viewpager is missing, or the
        // view there is not a ViewPager, this throws before any later field is assigned.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
        // A separate find-then-cast is used here because the same view object is also needed for
        // the listener and for viewBackImg.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
        viewBackImg = view;
        // Target is final so the anonymous listener can capture it. That capture is what ties the
        // view to the activity until unbind().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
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
        target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
        target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
        target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
        target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
        target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
        target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
        // The recycler view is only stored; setting its adapter and layout manager is left to the
        // activity.
        target.soundRecyclerView = Utils.findRequiredViewAsType(source, R.id.soundRecyclerView, "field 'soundRecyclerView'", RecyclerView.class);
        target.lastImage = Utils.findRequiredViewAsType(source, R.id.lastImage, "field 'lastImage'", ImageView.class);
        target.playImage = Utils.findRequiredViewAsType(source, R.id.playImage, "field 'playImage'", ImageView.class);
        target.nextImage = Utils.findRequiredViewAsType(source, R.id.nextImage, "field 'nextImage'", ImageView.class);
        target.nextRe = Utils.findRequiredViewAsType(source, R.id.nextRe, "field 'nextRe'", RelativeLayout.class);
        target.btll = Utils.findRequiredViewAsType(source, R.id.btll, "field 'btll'", LinearLayout.class);
        // Unlike the plain finds around it, sc gets a listener and is remembered in viewSc for
        // cleanup.
        view = Utils.findRequiredView(source, R.id.sc, "field 'sc' and method 'onViewClicked'");
        target.sc = Utils.castView(view, R.id.sc, "field 'sc'", ImageView.class);
        viewSc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The index view is a TextView that also acts as a click target routed to the same handler
        // as the other three.
        view = Utils.findRequiredView(source, R.id.index, "field 'index' and method 'onViewClicked'");
        target.index = Utils.castView(view, R.id.index, "field 'index'", TextView.class);
        viewIndex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.bottomRe = Utils.findRequiredViewAsType(source, R.id.bottomRe, "field 'bottomRe'", RelativeLayout.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IconJWLXDetailActivity target = this.target;
        // A repeated unbind() reaches this check with target already null and fails instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to views of the bound hierarchy.
        target.viewpager = null;
        target.backImage = null;
        target.backImg = null;
        target.headTitle = null;
        target.moreLl = null;
        target.titleRe = null;
        target.homeNoSuccessImage = null;
        target.homeTextRefresh = null;
        target.textReshre = null;
        target.homeButtonRefresh = null;
        target.locatedRe = null;
        target.soundRecyclerView = null;
        target.lastImage = null;
        target.playImage = null;
        target.nextImage = null;
        target.nextRe = null;
        target.btll = null;
        target.sc = null;
        target.index = null;
        target.bottomRe = null;
        target.ll = null;

        // The listeners are removed after the fields, using the locally kept views, since
        // target.backImg and the others are already null by now.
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
