/*
 * Finds the activity's views by id under one root view and stores each one in a field of the
 * activity. Clicks on five of those views go to the activity's single onViewClicked method. The
 * constructor must run on the UI thread after the activity's layout is in place. unbind must then
 * run once, when the views are no longer needed; it nulls the activity's fields and detaches the
 * five click listeners.
 */
package com.lanravan.koalaflight.icon.wrong;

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
 * Holds the activity and the five clickable views so that unbind can reach them later; the
 * constructor sets all six and unbind clears them.
 */
public class IconP1WrongDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null as the sign that the bindings were
   * already cleared.
   */
  private IconP1WrongDetailActivity target;

  /**
   * Kept separately from the activity's backImg field because unbind nulls that field before it
   * removes this view's listener.
   */
  private View backImgView;

  private View moreLlView;

  private View scView;

  private View indexView;

  private View ycView;

  /**
   * Searches from the window's decor view, so each id below must be somewhere in the activity's
   * current content; binding before the layout is set makes the first lookup throw.
   */
  @UiThread
  public IconP1WrongDetailActivity_ViewBinding(IconP1WrongDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconP1WrongDetailActivity_ViewBinding(final IconP1WrongDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, with this description in its message, when back_img is absent,
    // so a missing id fails here rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    // Throws if the found view is not a LinearLayout, for example if the layout turns back_img
    // into an ImageView.
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgView = view;
    // The listener captures the final target parameter, not this.target, and keeps that reference
    // until unbind removes it; the debouncing base drops extra clicks that arrive in the same
    // frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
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
    // Views without a click handler are found and cast in one call; a missing or wrongly typed
    // view aborts the constructor just as it does for the clickable ones.
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // sc, like back_img, more_ll, index and yc, feeds the shared onViewClicked, which gets the
    // clicked view itself and so can tell the five apart.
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
    target.bottomRe = Utils.findRequiredViewAsType(source, R.id.bottomRe, "field 'bottomRe'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.yc, "field 'yc' and method 'onViewClicked'");
    target.yc = Utils.castView(view, R.id.yc, "field 'yc'", ImageView.class);
    ycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconP1WrongDetailActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clearing below, so that a repeated call is caught by the check
    // above.
    this.target = null;

    target.backImg = null;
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
    target.yc = null;
    target.backImage = null;
    target.title = null;
    target.titleRe = null;

    // Removing each listener releases the anonymous object that captured the activity, so the view
    // no longer reaches the activity through it.
    backImgView.setOnClickListener(null);
    backImgView = null;
    moreLlView.setOnClickListener(null);
    moreLlView = null;
    scView.setOnClickListener(null);
    scView = null;
    indexView.setOnClickListener(null);
    indexView = null;
    ycView.setOnClickListener(null);
    ycView = null;
  }
}
