/*
 * Connects a PaperCommonWrongDetailActivity to the views of its layout. The constructor looks up
 * each required view by ID and stores it in the activity's fields. It attaches a click handler to
 * four of those views that forwards the click to the activity's onViewClicked. unbind reverses
 * this by nulling the activity's fields and detaching the listeners, and it may run only once per
 * binding.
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

/**
 * Holds the target only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class PaperCommonWrongDetailActivity_ViewBinding implements Unbinder {
    private PaperCommonWrongDetailActivity target;

    /**
     * Kept, like the three view fields after it, only so that unbind can remove the click listener
     * attached to that view.
     */
    private View backImgView;

    private View moreLlView;

    private View scView;

    private View indexView;

    /**
     * Binds against the window's decor view, so every ID is searched in the activity's whole view
     * tree; the content view must already be set before this constructor runs.
     */
    @UiThread
    public PaperCommonWrongDetailActivity_ViewBinding(PaperCommonWrongDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaperCommonWrongDetailActivity_ViewBinding(final PaperCommonWrongDetailActivity target, View source) {
        this.target = target;

        View view;
        // A missing view raises an exception whose message includes the quoted field and method
        // description, so a layout without back_img fails here rather than later with a null
        // field.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
        backImgView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so one burst of
        // taps does not run onViewClicked repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
        target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
        moreLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that need no listener are found and cast in one call; a view of the wrong type
        // fails with an exception naming the field.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.sc, "field 'sc' and method 'onViewClicked'");
        target.sc = Utils.castView(view, R.id.sc, "field 'sc'", ImageView.class);
        scView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.index, "field 'index' and method 'onViewClicked'");
        target.index = Utils.castView(view, R.id.index, "field 'index'", TextView.class);
        indexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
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
        PaperCommonWrongDetailActivity target = this.target;
        // A second unbind call throws, because the first one set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

        // The anonymous listeners capture the activity, so clearing them stops these views from
        // keeping a reference to it.
        backImgView.setOnClickListener(null);
        backImgView = null;
        moreLlView.setOnClickListener(null);
        moreLlView = null;
        scView.setOnClickListener(null);
        scView = null;
        indexView.setOnClickListener(null);
        indexView = null;
    }
}
