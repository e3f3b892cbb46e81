/*
 * Connects IconTestP5ResultActivity to its layout through ButterKnife Utils: each annotated field
 * is looked up by id in a source view and cast to its declared type. The back, continue and
 * scoring rows get a DebouncingOnClickListener that forwards to target.onViewClicked. unbind
 * reverses all of this: it clears the fields and click listeners, and may run only once.
 */
package com.lanravan.koalaflight.icon.test.p5;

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

public class IconTestP5ResultActivity_ViewBinding implements Unbinder {
  private IconTestP5ResultActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the fields
   * on target have been cleared.
   */
  private View lyBackView;

  private View reContinueView;

  private View rePeopleView;

  @UiThread
  public IconTestP5ResultActivity_ViewBinding(IconTestP5ResultActivity target) {
    // Without an explicit source view, the lookup runs from the activity's window decor view, so
    // the whole content layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconTestP5ResultActivity_ViewBinding(final IconTestP5ResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so each of these ids must exist in the layout with exactly that class.
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.totalNum, "field 'totalNum'", TextView.class);
    target.complectNum = Utils.findRequiredViewAsType(source, R.id.complectNum, "field 'complectNum'", TextView.class);
    target.missNum = Utils.findRequiredViewAsType(source, R.id.missNum, "field 'missNum'", TextView.class);
    target.mMineHeadRv = Utils.findRequiredViewAsType(source, R.id.mMineHeadRv, "field 'mMineHeadRv'", RelativeLayout.class);
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_back, "field 'lyBack' and method 'onViewClicked'");
    target.lyBack = Utils.castView(view, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    lyBackView = view;
    // DebouncingOnClickListener ignores a second click that arrives too quickly after the first,
    // so a rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.headViewRe = Utils.findRequiredViewAsType(source, R.id.head_view_re, "field 'headViewRe'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.re_continue, "field 'reContinue' and method 'onViewClicked'");
    target.reContinue = Utils.castView(view, R.id.re_continue, "field 'reContinue'", RelativeLayout.class);
    reContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pfText = Utils.findRequiredViewAsType(source, R.id.pfText, "field 'pfText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_people, "field 'rePeople' and method 'onViewClicked'");
    target.rePeople = Utils.castView(view, R.id.re_people, "field 'rePeople'", RelativeLayout.class);
    rePeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconTestP5ResultActivity target = this.target;
    // Clearing target first turns a second unbind call into an IllegalStateException rather than a
    // silent repeat.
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

    // Removing the listeners stops later clicks from reaching the activity through the anonymous
    // listener classes.
    lyBackView.setOnClickListener(null);
    lyBackView = null;
    reContinueView.setOnClickListener(null);
    reContinueView = null;
    rePeopleView.setOnClickListener(null);
    rePeopleView = null;
  }
}
