/*
 * Binds an IconLXp4DetailActivity to its layout views with ButterKnife. Construction finds each id
 * under a root view, casts it to the activity field's type and assigns it. Nine of those views
 * also get a click listener that forwards to the activity's onViewClicked. unbind clears every
 * bound field on the activity and detaches those listeners. Either constructor leaves the binding
 * holding the activity and the nine clickable views until unbind, which may run only once.
 */
package com.lanravan.koalaflight.icon.lx_p4;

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

public class IconLXp4DetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the binding as already cleared.
   */
  private IconLXp4DetailActivity target;

  /**
   * Same view as target.backImg, held here so unbind can detach its listener after the activity
   * field is nulled; the other *ClickView fields mirror this for their own views.
   */
  private View backImgClickView;

  private View moreLlClickView;

  private View scClickView;

  private View jxClickView;

  private View nojxClickView;

  private View indexClickView;

  private View lastImageClickView;

  private View playImageClickView;

  private View nextImageClickView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups in the two-argument constructor throw IllegalStateException.
   */
  @UiThread
  public IconLXp4DetailActivity_ViewBinding(IconLXp4DetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main-thread only. Each required lookup throws IllegalStateException naming the field if the id
   * is missing under source or the view has another class; back_img and more_ll are cast to
   * LinearLayout, so a tap anywhere on those layouts reaches onViewClicked.
   */
  @UiThread
  public IconLXp4DetailActivity_ViewBinding(final IconLXp4DetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released on the main thread; every listener here calls the same onViewClicked with the
    // clicked view, which has to distinguish them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
    target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    moreLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.sc, "field 'sc' and method 'onViewClicked'");
    target.sc = Utils.castView(view, R.id.sc, "field 'sc'", ImageView.class);
    scClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jx, "field 'jx' and method 'onViewClicked'");
    target.jx = Utils.castView(view, R.id.jx, "field 'jx'", TextView.class);
    jxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nojx, "field 'nojx' and method 'onViewClicked'");
    target.nojx = Utils.castView(view, R.id.nojx, "field 'nojx'", TextView.class);
    nojxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index, "field 'index' and method 'onViewClicked'");
    target.index = Utils.castView(view, R.id.index, "field 'index'", TextView.class);
    indexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain bindings from here to bottomRe get no listener; they only need to exist with the
    // stated class.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.bottomRe = Utils.findRequiredViewAsType(source, R.id.bottomRe, "field 'bottomRe'", RelativeLayout.class);
    target.soundRecyclerView = Utils.findRequiredViewAsType(source, R.id.soundRecyclerView, "field 'soundRecyclerView'", RecyclerView.class);
    // lastImage, playImage and nextImage each repeat the find, cast, remember and listen sequence
    // used for backImg.
    view = Utils.findRequiredView(source, R.id.lastImage, "field 'lastImage' and method 'onViewClicked'");
    target.lastImage = Utils.castView(view, R.id.lastImage, "field 'lastImage'", ImageView.class);
    lastImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.playImage, "field 'playImage' and method 'onViewClicked'");
    target.playImage = Utils.castView(view, R.id.playImage, "field 'playImage'", ImageView.class);
    playImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextImage, "field 'nextImage' and method 'onViewClicked'");
    target.nextImage = Utils.castView(view, R.id.nextImage, "field 'nextImage'", ImageView.class);
    nextImageClickView = view;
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

  @Override
  @CallSuper
  public void unbind() {
    IconLXp4DetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so re-entry fails the check above; the local variable keeps the
    // activity for the remaining assignments.
    this.target = null;

    // After these assignments the activity's view fields are null, so activity code running after
    // unbind must not dereference them.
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

    // Each listener captures the activity; clearing it removes the link from view to activity, and
    // nulling the field drops the binding's own reference to the view.
    backImgClickView.setOnClickListener(null);
    backImgClickView = null;
    moreLlClickView.setOnClickListener(null);
    moreLlClickView = null;
    scClickView.setOnClickListener(null);
    scClickView = null;
    jxClickView.setOnClickListener(null);
    jxClickView = null;
    nojxClickView.setOnClickListener(null);
    nojxClickView = null;
    indexClickView.setOnClickListener(null);
    indexClickView = null;
    lastImageClickView.setOnClickListener(null);
    lastImageClickView = null;
    playImageClickView.setOnClickListener(null);
    playImageClickView = null;
    nextImageClickView.setOnClickListener(null);
    nextImageClickView = null;
  }
}
