/*
 * Connects an IconHistoryP1DetailActivity to its layout: the constructor finds fifteen views by
 * id, stores them in the activity's fields, and wires four of them (backImg, moreLl, sc and index)
 * to the activity's single onViewClicked handler. The four clickable views are also kept in fields
 * of this binding, so unbind can detach their listeners after nulling the activity's fields. Every
 * lookup is required and type-checked, so a missing view or a view of the wrong class raises
 * IllegalStateException naming the field. unbind can succeed only once.
 */
package com.lanravan.koalaflight.icon.exam.history;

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

public class IconHistoryP1DetailActivity_ViewBinding implements Unbinder {
  private IconHistoryP1DetailActivity target;

  /**
   * Plain View references to the clickable views, kept only so unbind can remove their listeners;
   * each is the same object stored in the matching activity field.
   */
  private View backImgClickView;
  private View moreLlClickView;
  private View scClickView;
  private View indexClickView;

  @UiThread
  public IconHistoryP1DetailActivity_ViewBinding(IconHistoryP1DetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconHistoryP1DetailActivity_ViewBinding(final IconHistoryP1DetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookup and cast are split because the same View is needed both for the typed field and for
    // attaching the listener; the message names the field and the method, so a failure points at
    // both.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    // backImg is declared as a LinearLayout, so the view with R.id.back_img must be one, or
    // castView throws.
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgClickView = view;
    // The debouncing listener ignores a further click that arrives before it re-enables itself on
    // the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call this same method and pass the clicked view, which is how the
        // handler can tell which one fired.
        target.onViewClicked(p0);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.index, "field 'index' and method 'onViewClicked'");
    target.index = Utils.castView(view, R.id.index, "field 'index'", TextView.class);
    indexClickView = view;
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
    IconHistoryP1DetailActivity target = this.target;
    // A second call fails here, so the listener cleanup below never runs on already-nulled fields.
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

    // Each anonymous listener captures the activity, so leaving it attached would keep the
    // activity reachable from its views even after its fields are nulled.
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
