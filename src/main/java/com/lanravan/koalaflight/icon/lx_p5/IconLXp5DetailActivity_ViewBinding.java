/*
 * Wires the activity's layout to its fields. Each view id is looked up under a root view, cast to
 * the field's type and stored on the activity, and nine of those views get a click listener that
 * forwards to the activity's onViewClicked. Binding happens once, in the constructor. unbind
 * clears every stored field, removes the listeners and may be called only once. The binder keeps
 * its own reference to each clickable view so listeners can still be removed after the activity's
 * fields are nulled.
 */
package com.lanravan.koalaflight.icon.lx_p5;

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

public class IconLXp5DetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which is how a repeated unbind is detected.
   */
  private IconLXp5DetailActivity target;

  /**
   * Binder-side copy of the back_img view, kept only so unbind can remove its listener. The eight
   * View fields that follow do the same for their clickable views.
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
   * Convenience form that searches the whole window's decor view. It must run after the activity's
   * content view has been set; otherwise the required lookups throw IllegalStateException.
   */
  @UiThread
  public IconLXp5DetailActivity_ViewBinding(IconLXp5DetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field if the id is absent or its view has
   * a different class, so renaming or retyping a view in the layout means updating this list. The
   * listeners capture the final target parameter, not this.target, so they reach the activity
   * until unbind removes them.
   */
  @UiThread
  public IconLXp5DetailActivity_ViewBinding(final IconLXp5DetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgView = view;
    // Every clickable view, including the LinearLayout containers and the TextViews, uses this
    // same handler shape. onViewClicked therefore receives the clicked view and must branch on its
    // id. DebouncingOnClickListener drops a second click that lands before its re-enable step runs
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
    target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    moreLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain lookup: the binder attaches nothing to views like this one, so adapters and
    // visibility are left entirely to the activity.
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
    view = Utils.findRequiredView(source, R.id.jx, "field 'jx' and method 'onViewClicked'");
    target.jx = Utils.castView(view, R.id.jx, "field 'jx'", TextView.class);
    jxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nojx, "field 'nojx' and method 'onViewClicked'");
    target.nojx = Utils.castView(view, R.id.nojx, "field 'nojx'", TextView.class);
    nojxView = view;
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
    target.bottomRe = Utils.findRequiredViewAsType(source, R.id.bottomRe, "field 'bottomRe'", RelativeLayout.class);
    target.soundRecyclerView = Utils.findRequiredViewAsType(source, R.id.soundRecyclerView, "field 'soundRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lastImage, "field 'lastImage' and method 'onViewClicked'");
    target.lastImage = Utils.castView(view, R.id.lastImage, "field 'lastImage'", ImageView.class);
    lastImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.playImage, "field 'playImage' and method 'onViewClicked'");
    target.playImage = Utils.castView(view, R.id.playImage, "field 'playImage'", ImageView.class);
    playImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextImage, "field 'nextImage' and method 'onViewClicked'");
    target.nextImage = Utils.castView(view, R.id.nextImage, "field 'nextImage'", ImageView.class);
    nextImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btll = Utils.findRequiredViewAsType(source, R.id.btll, "field 'btll'", LinearLayout.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
    target.nextRe = Utils.findRequiredViewAsType(source, R.id.nextRe, "field 'nextRe'", RelativeLayout.class);
  }

  /**
   * Throws IllegalStateException on a second call. Subclasses that override it must call this
   * version.
   */
  @Override
  @CallSuper
  public void unbind() {
    IconLXp5DetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these fields from the activity reads null. The listeners can only
    // be reached through the binder's own View references below.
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

    // Removing each listener drops the anonymous listener that captures the activity. Nulling the
    // binder field then releases the view itself.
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
    lastImageView.setOnClickListener(null);
    lastImageView = null;
    playImageView.setOnClickListener(null);
    playImageView = null;
    nextImageView.setOnClickListener(null);
    nextImageView = null;
  }
}
