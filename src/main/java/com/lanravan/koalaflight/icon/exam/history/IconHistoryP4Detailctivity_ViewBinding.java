/*
 * Binds an activity's content views to its fields and wires four clickable views to its
 * onViewClicked method, in the generated ButterKnife pattern. Either constructor looks up each
 * view by id under a root and stores it on the activity, keeping the clickable ones so their
 * listeners can be removed later. unbind clears the activity's fields, detaches those listeners
 * and drops its own references, after which the binding cannot be reused.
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

public class IconHistoryP4Detailctivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind nulls it, and that null is the sign that the bindings are already
   * cleared.
   */
  private IconHistoryP4Detailctivity target;

  /**
   * Raw references to the four clickable views, kept only so unbind can detach their listeners.
   */
  private View backImgView;
  private View moreLlView;
  private View scView;
  private View indexView;

  /**
   * Uses the window's decor view as the search root, so it has to be called after the activity's
   * content view is set; called earlier, the required lookups fail with IllegalStateException.
   */
  @UiThread
  public IconHistoryP4Detailctivity_ViewBinding(IconHistoryP4Detailctivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconHistoryP4Detailctivity_ViewBinding(final IconHistoryP4Detailctivity target,
      View source) {
    this.target = target;

    View view;
    // back_img is cast to LinearLayout rather than an image view, so the layout has to declare a
    // LinearLayout, or a subclass, at that id.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four click handlers call the same onViewClicked, so the activity tells them apart by
        // the view passed in; the debouncing listener drops a second click that comes before its
        // posted reset runs.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
    target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    moreLlView = view;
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
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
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
    target.bottomRe = Utils.findRequiredViewAsType(source, R.id.bottomRe, "field 'bottomRe'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
  }

  /**
   * A second call finds target already null and throws, so each binding can be unbound once.
   */
  @Override
  @CallSuper
  public void unbind() {
    IconHistoryP4Detailctivity target = this.target;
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

    // Listeners are removed because they capture target; otherwise a view still referenced
    // elsewhere would keep the activity reachable.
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
