/*
 * Binds the activity's widgets from its view tree to the activity's fields and gives four of them
 * click listeners that all call onViewClicked. Either constructor finds every view by resource id
 * at once and fails if one is missing or mistyped. unbind() later nulls those fields and removes
 * the listeners, and may run only once.
 */
package com.lanravan.koalaflight.icon.exam.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.NoScrollViewPager;

public class IconHistoryP3Detailctivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; null after unbind(), which is how a repeated unbind() is detected.
     */
    private IconHistoryP3Detailctivity target;

    /**
     * References to the four clickable views, kept only so unbind() can remove their listeners.
     */
    private View view7f0800a8;
    private View view7f0802db;
    private View view7f0803e9;
    private View view7f080216;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required lookups throw.
     */
    @UiThread
    public IconHistoryP3Detailctivity_ViewBinding(IconHistoryP3Detailctivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Finds each view under source, casts it to the field's type and, for clickable ones, attaches
     * a debounced listener that passes the tapped view to onViewClicked.
     */
    @UiThread
    public IconHistoryP3Detailctivity_ViewBinding(final IconHistoryP3Detailctivity target, View source) {
        this.target = target;

        View view;
        // back_img is cast to LinearLayout, so the layout must declare it as that type or a
        // subclass.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
        view7f0800a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
        target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
        view7f0802db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
        target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
        target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
        target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
        target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
        // Requires the custom NoScrollViewPager type for the viewpager id.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.sc, "field 'sc' and method 'onViewClicked'");
        target.sc = Utils.castView(view, R.id.sc, "field 'sc'", ImageView.class);
        view7f0803e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // index is a clickable TextView; it is handled by the same onViewClicked as the image
        // buttons, told apart by the view passed in.
        view = Utils.findRequiredView(source, R.id.index, "field 'index' and method 'onViewClicked'");
        target.index = Utils.castView(view, R.id.index, "field 'index'", TextView.class);
        view7f080216 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bottomRe = Utils.findRequiredViewAsType(source, R.id.bottomRe, "field 'bottomRe'", RelativeLayout.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
        target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
    }

    /**
     * Subclasses must call super; after it returns, every field this binding set on the activity
     * is null.
     */
    @Override
    @CallSuper
    public void unbind() {
        IconHistoryP3Detailctivity target = this.target;
        // Calling unbind() a second time throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImg = null;
        target.title = null;
        target.moreLl = null;
        target.homeNoSuccessImage = null;
        target.homeTextRefresh = null;
        target.textReshre = null;
        target.homeButtonRefresh = null;
        target.locatedRe = null;
        target.viewpager = null;
        target.sc = null;
        target.index = null;
        target.bottomRe = null;
        target.ll = null;
        target.backImage = null;
        target.titleRe = null;

        // The listeners hold the activity, so detaching them keeps these views from calling into
        // it after unbinding.
        view7f0800a8.setOnClickListener(null);
        view7f0800a8 = null;
        view7f0802db.setOnClickListener(null);
        view7f0802db = null;
        view7f0803e9.setOnClickListener(null);
        view7f0803e9 = null;
        view7f080216.setOnClickListener(null);
        view7f080216 = null;
    }
}
