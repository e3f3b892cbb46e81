/*
 * Binds IconLXDetail_V1Activity's layout by resource id. It fills 22 of the activity's view fields
 * and routes clicks on nine of them to its onViewClicked. The constructor looks up each view in a
 * fixed order, and a missing id or a wrong class throws there and leaves the later fields unset.
 * The binding keeps the activity and the clickable views until unbind nulls the fields and removes
 * each listener. A second unbind call throws.
 */
package com.lanravan.koalaflight.icon.lx_p1;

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

public class IconLXDetail_V1Activity_ViewBinding implements Unbinder {
    private IconLXDetail_V1Activity target;

    /**
     * References to the nine clickable views, kept so unbind can remove their listeners after
     * clearing the activity's fields.
     */
    private View backImgView;
    private View moreLlView;
    private View scView;
    private View jxView;
    private View nojxView;
    private View indexView;
    private View lastImageView;
    private View playImageView;
    private View nextImageView;

    /**
     * Uses the window's decor view as the search root; calling this before the activity's layout
     * is set makes the first required lookup throw.
     */
    @UiThread
    public IconLXDetail_V1Activity_ViewBinding(IconLXDetail_V1Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Must run on the UI thread; source only needs to contain every id looked up below.
     */
    @UiThread
    public IconLXDetail_V1Activity_ViewBinding(final IconLXDetail_V1Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description when source contains
        // no view with the id.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        // castView throws if the view is not a LinearLayout; for example, an ImageView at back_img
        // fails here and names field 'backImg'.
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
        backImgView = view;
        // DebouncingOnClickListener shares one enabled flag among all its instances, so a second
        // click on any bound view is ignored until the main thread re-enables it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view passes itself to the same onViewClicked, so that one method
                // gets every click.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
        target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
        moreLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // findRequiredViewAsType combines lookup and cast for views that need no listener and so
        // no stored reference.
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
        // Each clickable view follows the same four steps: find, cast into the activity's field,
        // keep the reference, attach the listener.
        view = Utils.findRequiredView(source, R.id.jx, "field 'jx' and method 'onViewClicked'");
        target.jx = Utils.castView(view, R.id.jx, "field 'jx'", TextView.class);
        jxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.nojx, "field 'nojx' and method 'onViewClicked'");
        target.nojx = Utils.castView(view, R.id.nojx, "field 'nojx'", TextView.class);
        nojxView = view;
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
        target.bottomRe = Utils.findRequiredViewAsType(source, R.id.bottomRe, "field 'bottomRe'", RelativeLayout.class);
        // The RecyclerView is only bound here; its adapter and layout manager are not set in this
        // class.
        target.soundRecyclerView = Utils.findRequiredViewAsType(source, R.id.soundRecyclerView, "field 'soundRecyclerView'", RecyclerView.class);
        // lastImage, playImage and nextImage follow the same clickable pattern, and each also
        // calls onViewClicked.
        view = Utils.findRequiredView(source, R.id.lastImage, "field 'lastImage' and method 'onViewClicked'");
        target.lastImage = Utils.castView(view, R.id.lastImage, "field 'lastImage'", ImageView.class);
        lastImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.playImage, "field 'playImage' and method 'onViewClicked'");
        target.playImage = Utils.castView(view, R.id.playImage, "field 'playImage'", ImageView.class);
        playImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.nextImage, "field 'nextImage' and method 'onViewClicked'");
        target.nextImage = Utils.castView(view, R.id.nextImage, "field 'nextImage'", ImageView.class);
        nextImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The remaining lookups attach no listener, so unbind only has to null their activity
        // fields.
        target.btll = Utils.findRequiredViewAsType(source, R.id.btll, "field 'btll'", LinearLayout.class);
        target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
        target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
        target.nextRe = Utils.findRequiredViewAsType(source, R.id.nextRe, "field 'nextRe'", RelativeLayout.class);
    }

    /**
     * An override must call super, or the fields and listeners set up by the constructor stay in
     * place.
     */
    @Override
    @CallSuper
    public void unbind() {
        IconLXDetail_V1Activity target = this.target;
        // target is nulled right after this check, so only the first call does the clearing; a
        // later call throws "Bindings already cleared."
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing all 22 fields leaves the activity holding none of the bound views.
        target.backImg = null;
        target.moreLl = null;
        target.viewpager = null;
        target.sc = null;
        target.jx = null;
        target.nojx = null;
        target.index = null;
        target.ll = null;
        target.homeNoSuccessImage = null;
        target.homeTextRefresh = null;
        target.textReshre = null;
        target.homeButtonRefresh = null;
        target.locatedRe = null;
        target.bottomRe = null;
        target.soundRecyclerView = null;
        target.lastImage = null;
        target.playImage = null;
        target.nextImage = null;
        target.btll = null;
        target.backImage = null;
        target.titleRe = null;
        target.nextRe = null;

        // Each listener holds the final target, so a view still alive would keep the activity
        // reachable until its listener is removed here.
        backImgView.setOnClickListener(null);
        backImgView = null;
        moreLlView.setOnClickListener(null);
        moreLlView = null;
        scView.setOnClickListener(null);
        scView = null;
        jxView.setOnClickListener(null);
        jxView = null;
        nojxView.setOnClickListener(null);
        nojxView = null;
        indexView.setOnClickListener(null);
        indexView = null;
        // The bottom controls are detached last; after this step every View field of the binding
        // is null as well.
        lastImageView.setOnClickListener(null);
        lastImageView = null;
        playImageView.setOnClickListener(null);
        playImageView = null;
        nextImageView.setOnClickListener(null);
        nextImageView = null;
    }
}
