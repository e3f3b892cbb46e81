/*
 * Binds the result activity's views from its layout into the activity's fields and routes clicks
 * on the four buttons to onViewClicked. Each click target is also kept in a field of its own so
 * that unbind can detach its listener. unbind clears every field and then the target, and a second
 * call throws, so each binding must be unbound once.
 */
package com.lanravan.koalaflight.icon.zxtest.p1;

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

public class IconZxTestP1ResultActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it also serves as the already-unbound flag.
   */
  private IconZxTestP1ResultActivity target;

  /**
   * Click targets are stored only so that unbind can remove their listeners.
   */
  private View view7f0803af;

  private View view7f0800fc;

  private View view7f0803b1;

  private View view7f08029e;

  @UiThread
  public IconZxTestP1ResultActivity_ViewBinding(IconZxTestP1ResultActivity target) {
    // With no root given, the window's decor view is searched, so the content layout must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconZxTestP1ResultActivity_ViewBinding(final IconZxTestP1ResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or has a different view
    // type, and its message names the field.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.gradeNum = Utils.findRequiredViewAsType(source, R.id.gradeNum, "field 'gradeNum'", TextView.class);
    target.mMineHeadRv = Utils.findRequiredViewAsType(source, R.id.mMineHeadRv, "field 'mMineHeadRv'", RelativeLayout.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.totalNum, "field 'totalNum'", TextView.class);
    target.rihtNum = Utils.findRequiredViewAsType(source, R.id.rihtNum, "field 'rihtNum'", TextView.class);
    target.errorNum = Utils.findRequiredViewAsType(source, R.id.errorNum, "field 'errorNum'", TextView.class);
    // A view with a click handler is found as a plain View, stored for unbind, cast to the field
    // type, and given a debounced listener that passes the tapped view to onViewClicked, which
    // switches on its id.
    view = Utils.findRequiredView(source, R.id.re_checkWrong, "field 'reCheckWrong' and method 'onViewClicked'");
    target.reCheckWrong = Utils.castView(view, R.id.re_checkWrong, "field 'reCheckWrong'", RelativeLayout.class);
    view7f0803af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkAgain, "field 'checkAgain' and method 'onViewClicked'");
    target.checkAgain = Utils.castView(view, R.id.checkAgain, "field 'checkAgain'", RelativeLayout.class);
    view7f0800fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_continue, "field 'reContinue' and method 'onViewClicked'");
    target.reContinue = Utils.castView(view, R.id.re_continue, "field 'reContinue'", RelativeLayout.class);
    view7f0803b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_back, "field 'lyBack' and method 'onViewClicked'");
    target.lyBack = Utils.castView(view, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    view7f08029e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.headViewRe = Utils.findRequiredViewAsType(source, R.id.head_view_re, "field 'headViewRe'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconZxTestP1ResultActivity target = this.target;
    // Guards against a second unbind; target is nulled first so any later call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
    target.gradeNum = null;
    target.mMineHeadRv = null;
    target.totalNum = null;
    target.rihtNum = null;
    target.errorNum = null;
    target.reCheckWrong = null;
    target.checkAgain = null;
    target.reContinue = null;
    target.stretbackscrollview = null;
    target.backImg = null;
    target.lyBack = null;
    target.titleTv = null;
    target.headViewRe = null;
    target.ll = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    view7f0803af.setOnClickListener(null);
    view7f0803af = null;
    view7f0800fc.setOnClickListener(null);
    view7f0800fc = null;
    view7f0803b1.setOnClickListener(null);
    view7f0803b1 = null;
    view7f08029e.setOnClickListener(null);
    view7f08029e = null;
  }
}
