/*
 * Finds the views of IconLXCheckWrongDetailActivity's layout by resource id, stores them in that
 * activity's fields, and sends clicks on four of them to its onViewClicked. The constructor fills
 * the fields in order. A missing id or a view of the wrong class throws before the remaining
 * fields are set. The binding keeps the activity and the four clickable views so that unbind can
 * clear the fields and remove the listeners, and it can do this only once.
 */
package com.lanravan.koalaflight.icon.lx_p1;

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

public class IconLXCheckWrongDetailActivity_ViewBinding implements Unbinder {
    private IconLXCheckWrongDetailActivity target;

    /**
     * The clickable views are kept here as well, because unbind nulls the activity's fields before
     * it removes the listeners.
     */
    private View backImgView;
    private View moreLlView;
    private View scView;
    private View indexView;

    /**
     * Searches from the window's decor view, so lookups cover the whole window; call this only
     * after the layout is set, or the first required lookup throws.
     */
    @UiThread
    public IconLXCheckWrongDetailActivity_ViewBinding(IconLXCheckWrongDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IconLXCheckWrongDetailActivity_ViewBinding(final IconLXCheckWrongDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description when no view under
        // source has this id.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        // castView checks the found view's class; if back_img were a TextView, this throws and
        // names field 'backImg'.
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
        backImgView = view;
        // DebouncingOnClickListener uses a single enabled flag shared by every instance, so a
        // second click on any bound view is dropped until the main thread runs the message that
        // re-enables it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All four clickable views pass themselves to the same onViewClicked, so that one
                // method receives every click.
                target.onViewClicked(clickedView);
            }
        });
        // This and the later lookup-and-cast calls are plain fields with no listener, so no
        // separate View reference is kept for them.
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
        target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
        moreLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.sc, "field 'sc' and method 'onViewClicked'");
        target.sc = Utils.castView(view, R.id.sc, "field 'sc'", ImageView.class);
        scView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.index, "field 'index' and method 'onViewClicked'");
        target.index = Utils.castView(view, R.id.index, "field 'index'", TextView.class);
        indexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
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
        IconLXCheckWrongDetailActivity target = this.target;
        // A second call finds target already null and throws "Bindings already cleared." instead
        // of running the clearing again.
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

        // Each listener holds the final target, so a view that outlives the activity would keep it
        // reachable until its listener is removed here.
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
