/*
 * Connects IconZxTestP5ResultActivity's annotated fields to views found by id in a source view.
 * Clicks on the back, continue and manual-scoring views are routed to onViewClicked through
 * debouncing listeners. The one-argument constructor uses the activity window's decor view as the
 * source. unbind clears the fields and listeners and may run only once.
 */
package com.lanravan.koalaflight.icon.zxtest.p5;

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
import com.lanravan.koalaflight.view.StretBackScrollView;

public class IconZxTestP5ResultActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so a later call can detect that bindings are gone.
   */
  private IconZxTestP5ResultActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View lyBackView;

  private View reContinueView;

  private View rePeopleView;

  @UiThread
  public IconZxTestP5ResultActivity_ViewBinding(IconZxTestP5ResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconZxTestP5ResultActivity_ViewBinding(final IconZxTestP5ResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if no view has this id or the view has the wrong type; the
    // quoted text names the field in that error.
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.totalNum, "field 'totalNum'", TextView.class);
    target.complectNum = Utils.findRequiredViewAsType(source, R.id.complectNum, "field 'complectNum'", TextView.class);
    target.missNum = Utils.findRequiredViewAsType(source, R.id.missNum, "field 'missNum'", TextView.class);
    target.mMineHeadRv = Utils.findRequiredViewAsType(source, R.id.mMineHeadRv, "field 'mMineHeadRv'", RelativeLayout.class);
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // Clickable views are found untyped first so the same view can be kept for unbind, and are
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.ly_back, "field 'lyBack' and method 'onViewClicked'");
    target.lyBack = Utils.castView(view, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    lyBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.headViewRe = Utils.findRequiredViewAsType(source, R.id.head_view_re, "field 'headViewRe'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.re_continue, "field 'reContinue' and method 'onViewClicked'");
    target.reContinue = Utils.castView(view, R.id.re_continue, "field 'reContinue'", RelativeLayout.class);
    reContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pfText = Utils.findRequiredViewAsType(source, R.id.pfText, "field 'pfText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_people, "field 'rePeople' and method 'onViewClicked'");
    target.rePeople = Utils.castView(view, R.id.re_people, "field 'rePeople'", RelativeLayout.class);
    rePeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconZxTestP5ResultActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalNum = null;
    target.complectNum = null;
    target.missNum = null;
    target.mMineHeadRv = null;
    target.stretbackscrollview = null;
    target.backImg = null;
    target.lyBack = null;
    target.titleTv = null;
    target.headViewRe = null;
    target.reContinue = null;
    target.pfText = null;
    target.rePeople = null;
    target.ll = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the click handlers.
    lyBackView.setOnClickListener(null);
    lyBackView = null;
    reContinueView.setOnClickListener(null);
    reContinueView = null;
    rePeopleView.setOnClickListener(null);
    rePeopleView = null;
  }
}
