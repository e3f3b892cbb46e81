/*
 * Binds the views of an activity's window into the activity's fields and routes clicks on four of
 * them to its onViewClicked method. The constructor finds each view by id, casts it to the field's
 * type and attaches a debouncing listener to the clickable ones, which are also kept here. unbind
 * nulls all 15 target fields, detaches those four listeners and marks the binding as cleared, so
 * it may run only once.
 */
package com.lanravan.koalaflight.icon.test_history;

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

public class IconTestP4HistoryDetailctivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private IconTestP4HistoryDetailctivity target;

    /**
     * Kept so unbind can detach the listeners without reading the target's fields, which it has
     * already nulled by then.
     */
    private View backImgClickView;
    private View moreLlClickView;
    private View scClickView;
    private View indexClickView;

    /**
     * Searches the whole window through its decor view, so the activity's content view must
     * already be set. Otherwise the required lookups fail with IllegalStateException.
     */
    @UiThread
    public IconTestP4HistoryDetailctivity_ViewBinding(IconTestP4HistoryDetailctivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IconTestP4HistoryDetailctivity_ViewBinding(final IconTestP4HistoryDetailctivity target,
            View source) {
        this.target = target;

        View view;
        // back_img is cast to LinearLayout, so the layout element with this id must be a
        // LinearLayout and not an image view.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
        backImgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All four listeners call the same method, so onViewClicked must branch on the
                // clicked view it receives.
                target.onViewClicked(clickedView);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
        target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
        moreLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
        target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
        target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
        target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
        target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
        // The layout must declare the app's NoScrollViewPager class for this id, or the cast fails
        // when binding.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.sc, "field 'sc' and method 'onViewClicked'");
        target.sc = Utils.castView(view, R.id.sc, "field 'sc'", ImageView.class);
        scClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.index, "field 'index' and method 'onViewClicked'");
        target.index = Utils.castView(view, R.id.index, "field 'index'", TextView.class);
        indexClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.bottomRe = Utils.findRequiredViewAsType(source, R.id.bottomRe, "field 'bottomRe'", RelativeLayout.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
        target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IconTestP4HistoryDetailctivity target = this.target;
        // A second unbind throws rather than clearing the fields twice.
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

        // Listener removal comes after the field clearing because it uses only the views stored in
        // this object.
        backImgClickView.setOnClickListener(null);
        backImgClickView = null;
        moreLlClickView.setOnClickListener(null);
        moreLlClickView = null;
        scClickView.setOnClickListener(null);
        scClickView = null;
        indexClickView.setOnClickListener(null);
        indexClickView = null;
    }
}
