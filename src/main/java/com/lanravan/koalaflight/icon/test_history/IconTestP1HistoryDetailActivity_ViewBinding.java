/*
 * Binds the widgets of an IconTestP1HistoryDetailActivity to its fields and sends clicks on four
 * of them to the activity's onViewClicked, then undoes all of it in unbind. Each view is looked up
 * by id under a root view and cast to the field's declared type. The four clickable views are also
 * kept in private fields so that unbind can detach their listeners later. The activity's layout
 * must already be set when the binding is built, because every lookup runs in the constructor.
 * unbind works once only.
 */
package com.lanravan.koalaflight.icon.test_history;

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

public class IconTestP1HistoryDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a null value means the bindings were already
     * cleared.
     */
    private IconTestP1HistoryDetailActivity target;

    /**
     * Kept only so unbind can remove the click listener from backImg's view; the next three fields
     * do the same for moreLl, sc and index.
     */
    private View view7f0800a8;

    private View view7f0802db;

    private View view7f0803e9;

    private View view7f080216;

    @UiThread
    public IconTestP1HistoryDetailActivity_ViewBinding(IconTestP1HistoryDetailActivity target) {
        // Searches from the window's decor view, so ids are resolved across the whole activity
        // layout; it must be inflated before this call or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IconTestP1HistoryDetailActivity_ViewBinding(final IconTestP1HistoryDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this description, when back_img
        // is absent, so a mismatched layout fails here rather than with a later
        // NullPointerException.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        // castView throws if the found view is not a LinearLayout, the field's declared type.
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
        view7f0800a8 = view;
        // The anonymous listener captures the final target; DebouncingOnClickListener drops clicks
        // that arrive before it re-enables itself on the main thread, so a quick double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which does the lookup and the
        // cast in one call with the same failure rules.
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
        target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
        view7f0802db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.sc, "field 'sc' and method 'onViewClicked'");
        target.sc = Utils.castView(view, R.id.sc, "field 'sc'", ImageView.class);
        view7f0803e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.index, "field 'index' and method 'onViewClicked'");
        target.index = Utils.castView(view, R.id.index, "field 'index'", TextView.class);
        view7f080216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on the views are only stored; no listener is attached to them.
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
        IconTestP1HistoryDetailActivity target = this.target;
        // target is nulled before anything else, so a second unbind call throws here instead of
        // touching a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the activity's references to the view tree it no longer
        // shows.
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

        // Each listener holds target, so it is removed as well; otherwise the views would keep the
        // activity reachable through their listeners.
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
