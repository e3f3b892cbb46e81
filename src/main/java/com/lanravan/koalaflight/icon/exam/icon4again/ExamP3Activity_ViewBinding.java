/*
 * Binds ExamP3Activity's views, including its NoScrollViewPager, to the activity's fields and
 * routes clicks on three of them to one onViewClicked handler. The constructor runs each lookup,
 * and each one throws if its id is missing. The three clickable views are also kept here so that
 * unbind, which may run once, can strip their listeners after nulling the activity's fields.
 */
package com.lanravan.koalaflight.icon.exam.icon4again;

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

public class ExamP3Activity_ViewBinding implements Unbinder {
  private ExamP3Activity target;

  /**
   * These three references outlive the nulled activity fields inside unbind, which needs them to
   * remove the listeners.
   */
  private View viewBackImg;

  private View viewMoreLl;

  private View viewNext;

  @UiThread
  public ExamP3Activity_ViewBinding(ExamP3Activity target) {
    // Looks up ids across the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamP3Activity_ViewBinding(final ExamP3Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    // The view under back_img must be a LinearLayout or the cast throws. backImage, bound further
    // down, is a separate ImageView.
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    viewBackImg = view;
    // All three listeners call the same onViewClicked, which must tell the views apart by the one
    // passed in. Debouncing drops a repeat tap that arrives before the main thread runs the step
    // posted after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
    target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    viewMoreLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    // ExamP3DetailFragment sets this view's text color on an item-change event, so it must stay
    // bound while those fragments receive events.
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamP3Activity target = this.target;
    // A second unbind finds target null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.time = null;
    target.moreLl = null;
    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.textReshre = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.viewpager = null;
    target.next = null;
    target.ll = null;
    target.backImage = null;
    target.titleRe = null;

    // The listeners capture the activity, so clearing them stops these views from keeping it
    // reachable.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewMoreLl.setOnClickListener(null);
    viewMoreLl = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
