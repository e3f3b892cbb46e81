/*
 * Wires ChangeExamActivity's views to its fields with ButterKnife's lookup helpers and sends
 * clicks on five of them to the activity's single onViewClicked handler, which tells them apart by
 * view id. The constructor looks up each view under a root view and assigns it to the target's
 * package-visible fields. It also keeps a private reference to each clickable view, so unbind can
 * later clear the fields and detach those listeners. Every lookup is required, so a layout that
 * lacks one of the ids or holds a view of another type makes construction throw an exception
 * naming the field.
 */
package com.lanravan.koalaflight.activity;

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

import www.linwg.org.lib.LCardView;

public class ChangeExamActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ChangeExamActivity target;

  /**
   * Each ...Click field keeps the view that received a listener, so unbind can still remove the
   * listener after the target's own field is nulled.
   */
  private View sortLlClick;

  private View timeLlClick;

  private View placeLlClick;

  private View reLoginClick;

  private View backImgClick;

  @UiThread
  public ChangeExamActivity_ViewBinding(ChangeExamActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeExamActivity_ViewBinding(final ChangeExamActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and this description string ends up in that
    // exception's message.
    view = Utils.findRequiredView(source, R.id.sort_ll, "field 'sortLl' and method 'onViewClicked'");
    target.sortLl = Utils.castView(view, R.id.sort_ll, "field 'sortLl'", LinearLayout.class);
    sortLlClick = view;
    // The debouncing listener drops a repeat click that arrives right after the first, then
    // forwards to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.addrPlace = Utils.findRequiredViewAsType(source, R.id.addrPlace, "field 'addrPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_ll, "field 'timeLl' and method 'onViewClicked'");
    target.timeLl = Utils.castView(view, R.id.time_ll, "field 'timeLl'", LinearLayout.class);
    timeLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.place_ll, "field 'placeLl' and method 'onViewClicked'");
    target.placeLl = Utils.castView(view, R.id.place_ll, "field 'placeLl'", LinearLayout.class);
    placeLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.lcardview = Utils.findRequiredViewAsType(source, R.id.lcardview, "field 'lcardview'", LCardView.class);
    view = Utils.findRequiredView(source, R.id.re_login, "field 'reLogin' and method 'onViewClicked'");
    target.reLogin = Utils.castView(view, R.id.re_login, "field 'reLogin'", ImageView.class);
    reLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    // back_img is cast to LinearLayout here, so the layout must declare that id on a LinearLayout
    // or subclass, or the cast check throws.
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.kmText = Utils.findRequiredViewAsType(source, R.id.kmText, "field 'kmText'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.backImgage = Utils.findRequiredViewAsType(source, R.id.backImgage, "field 'backImgage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeExamActivity target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortLl = null;
    target.addrPlace = null;
    target.timeLl = null;
    target.placeLl = null;
    target.addressLL = null;
    target.lcardview = null;
    target.reLogin = null;
    target.backImg = null;
    target.kmText = null;
    target.time = null;
    target.address = null;
    target.backImgage = null;
    target.title = null;
    target.ll = null;
    target.text1 = null;
    target.text2 = null;
    target.titleRe = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, each of which
    // references the activity.
    sortLlClick.setOnClickListener(null);
    sortLlClick = null;
    timeLlClick.setOnClickListener(null);
    timeLlClick = null;
    placeLlClick.setOnClickListener(null);
    placeLlClick = null;
    reLoginClick.setOnClickListener(null);
    reLoginClick = null;
    backImgClick.setOnClickListener(null);
    backImgClick = null;
  }
}
