/*
 * Finds the views of PXDetailActivity inside a root view, stores them in the activity's fields,
 * and sends clicks on four of them to the activity's onViewClicked. The constructor does all
 * lookups at once and fails right away if a required view is missing or has the wrong type. unbind
 * must then be called once to null those fields and detach the listeners. The four clickable views
 * are kept here only so their listeners can be cleared.
 */
package com.lanravan.koalaflight.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.ReaderViewPager;

public class PXDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private PXDetailActivity target;

  /**
   * Keeps this clickable view only so unbind can remove its listener; the other three view fields
   * below serve the same purpose.
   */
  private View view7f0800a8;

  private View view7f0802db;

  private View view7f08023b;

  private View view7f0800fd;

  @UiThread
  public PXDetailActivity_ViewBinding(PXDetailActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PXDetailActivity_ViewBinding(final PXDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    view7f0800a8 = view;
    // The debouncing listener ignores a repeat click that lands before the main thread has
    // finished with the first one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frameLL = Utils.findRequiredViewAsType(source, R.id.frameLL, "field 'frameLL'", FrameLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
    target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    view7f0802db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.readerViewPager = Utils.findRequiredViewAsType(source, R.id.readerViewPager, "field 'readerViewPager'", ReaderViewPager.class);
    view = Utils.findRequiredView(source, R.id.jj, "field 'jj' and method 'onViewClicked'");
    target.jj = Utils.castView(view, R.id.jj, "field 'jj'", ImageView.class);
    view7f08023b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yc = Utils.findRequiredViewAsType(source, R.id.yc, "field 'yc'", ImageView.class);
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", ImageView.class);
    target.jx = Utils.findRequiredViewAsType(source, R.id.jx, "field 'jx'", ImageView.class);
    // This view is bound only for its click; no field of the activity receives it.
    view = Utils.findRequiredView(source, R.id.checkAll, "method 'onViewClicked'");
    view7f0800fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PXDetailActivity target = this.target;
    // A second unbind throws instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.frameLL = null;
    target.ll = null;
    target.moreLl = null;
    target.readerViewPager = null;
    target.jj = null;
    target.yc = null;
    target.sc = null;
    target.jx = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable.
    view7f0800a8.setOnClickListener(null);
    view7f0800a8 = null;
    view7f0802db.setOnClickListener(null);
    view7f0802db = null;
    view7f08023b.setOnClickListener(null);
    view7f08023b = null;
    view7f0800fd.setOnClickListener(null);
    view7f0800fd = null;
  }
}
