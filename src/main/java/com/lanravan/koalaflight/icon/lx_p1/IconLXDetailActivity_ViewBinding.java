/*
 * Binds IconLXDetailActivity's layout by resource id. It fills the activity's view fields and
 * routes clicks on nine of them to its onViewClicked. Lookups run in a fixed order from a root
 * view, and each uses findRequiredView, castView or findRequiredViewAsType. A missing id or a
 * wrong widget class throws at once and leaves the later fields unset. The binding keeps the
 * activity and the nine clickable views until unbind clears the activity's fields and detaches
 * every listener. A second unbind call throws.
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

public class IconLXDetailActivity_ViewBinding implements Unbinder {
    private IconLXDetailActivity target;

    /**
     * One field for each view that gets a click listener, so unbind can still reach these views
     * after the activity's own fields are nulled.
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
     * Searches from the window's decor view, so this constructor only works once the activity's
     * content view has been set.
     */
    @UiThread
    public IconLXDetailActivity_ViewBinding(IconLXDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Must run on the UI thread; source can be any view that contains all the ids below.
     */
    @UiThread
    public IconLXDetailActivity_ViewBinding(final IconLXDetailActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException, with this description in the message, if source has no
        // descendant with this id.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        // The same found view is cast and also kept in backImgView; a back_img that is not a
        // LinearLayout fails here with field 'backImg' named.
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
        backImgView = view;
        // DebouncingOnClickListener keeps one static enabled flag, so after one click all bound
        // views ignore clicks until the main thread runs its re-enable message.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view calls this same onViewClicked with itself, so that one
                // method receives all nine kinds of click.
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
        // findRequiredViewAsType does the lookup and the cast in one step; it is used for views
        // that need no listener.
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
        // From here on, each view that gets a click listener repeats the same four steps: find,
        // cast, store the reference, attach the listener.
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
        // The RecyclerView is only stored here; setting its adapter and layout manager is left to
        // the activity.
        target.soundRecyclerView = Utils.findRequiredViewAsType(source, R.id.soundRecyclerView, "field 'soundRecyclerView'", RecyclerView.class);
        // The three bottom controls, lastImage, playImage and nextImage, follow the same clickable
        // pattern and go to the same onViewClicked.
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
        // The last four lookups attach no listener, so they need no matching View field for
        // unbind.
        target.btll = Utils.findRequiredViewAsType(source, R.id.btll, "field 'btll'", LinearLayout.class);
        target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
        target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
        target.nextRe = Utils.findRequiredViewAsType(source, R.id.nextRe, "field 'nextRe'", RelativeLayout.class);
    }

    /**
     * Subclasses that override this must call super, or the activity's fields stay bound and the
     * listeners stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        IconLXDetailActivity target = this.target;
        // Because target is set to null right after this check, the first call succeeds and any
        // later call fails here with "Bindings already cleared."
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 22 view fields are cleared, so the activity holds no views after unbind.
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

        // Each listener holds the final target, so a view that is still alive would keep the
        // activity reachable until its listener is set to null here.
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
        // The bottom controls are detached last, in the same order they were bound; after this
        // every View field is null as well.
        lastImageView.setOnClickListener(null);
        lastImageView = null;
        playImageView.setOnClickListener(null);
        playImageView = null;
        nextImageView.setOnClickListener(null);
        nextImageView = null;
    }
}
