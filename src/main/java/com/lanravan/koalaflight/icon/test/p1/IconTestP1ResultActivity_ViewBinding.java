/*
 * Connects the result activity's fields to its layout and its click handler, and undoes that on
 * request. The constructor looks up each view by id under the given root, casts it and writes it
 * into the activity. The four clickable views also get a listener that forwards to onViewClicked,
 * and they are kept here so unbind can detach them. unbind clears the activity's fields and those
 * listeners, and it may run only once.
 */
package com.lanravan.koalaflight.icon.test.p1;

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

public class IconTestP1ResultActivity_ViewBinding implements Unbinder {
  private IconTestP1ResultActivity target;

  private View reCheckWrongView;
  private View checkAgainView;
  private View reContinueView;
  private View lyBackView;

  @UiThread
  public IconTestP1ResultActivity_ViewBinding(IconTestP1ResultActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconTestP1ResultActivity_ViewBinding(final IconTestP1ResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.gradeNum = Utils.findRequiredViewAsType(source, R.id.gradeNum, "field 'gradeNum'", TextView.class);
    target.mMineHeadRv = Utils.findRequiredViewAsType(source, R.id.mMineHeadRv, "field 'mMineHeadRv'", RelativeLayout.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.totalNum, "field 'totalNum'", TextView.class);
    target.rihtNum = Utils.findRequiredViewAsType(source, R.id.rihtNum, "field 'rihtNum'", TextView.class);
    target.errorNum = Utils.findRequiredViewAsType(source, R.id.errorNum, "field 'errorNum'", TextView.class);
    // Clickable views are fetched and cast in two steps so the plain View can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.re_checkWrong, "field 'reCheckWrong' and method 'onViewClicked'");
    target.reCheckWrong = Utils.castView(view, R.id.re_checkWrong, "field 'reCheckWrong'", RelativeLayout.class);
    reCheckWrongView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkAgain, "field 'checkAgain' and method 'onViewClicked'");
    target.checkAgain = Utils.castView(view, R.id.checkAgain, "field 'checkAgain'", RelativeLayout.class);
    checkAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_continue, "field 'reContinue' and method 'onViewClicked'");
    target.reContinue = Utils.castView(view, R.id.re_continue, "field 'reContinue'", RelativeLayout.class);
    reContinueView = view;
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
    lyBackView = view;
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
    IconTestP1ResultActivity target = this.target;
    // A second call to unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails at the check above.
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

    // Removing the listeners stops the views from holding a reference back to the activity.
    reCheckWrongView.setOnClickListener(null);
    reCheckWrongView = null;
    checkAgainView.setOnClickListener(null);
    checkAgainView = null;
    reContinueView.setOnClickListener(null);
    reContinueView = null;
    lyBackView.setOnClickListener(null);
    lyBackView = null;
  }
}
