/*
 * Connects SureOrderNewActivity's annotated fields to the views in its layout and forwards clicks
 * on five of them to onViewClicked. The constructor looks up every view, checks its type and
 * assigns it to the activity, and for clickable views it also keeps its own reference and attaches
 * a debouncing listener. unbind reverses this: it clears the activity's fields, removes the
 * listeners through the kept references and may run only once.
 */
package com.lanravan.koalaflight.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class SureOrderNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound, kept until unbind. Null means the bindings have already been cleared.
   */
  private SureOrderNewActivity target;

  /**
   * This and the next four fields hold the clickable views so that unbind can remove their
   * listeners after the activity's fields are nulled.
   */
  private View view7f080363;

  private View view7f080360;

  private View view7f08045f;

  private View view7f0800d5;

  private View view7f0800d4;

  @UiThread
  public SureOrderNewActivity_ViewBinding(SureOrderNewActivity target) {
    // Uses the window's decor view as the root from which all ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SureOrderNewActivity_ViewBinding(final SureOrderNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has a different type. A layout change therefore breaks here rather than later with a
    // null field.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.lyBack = Utils.findRequiredViewAsType(source, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
    target.nextImg = Utils.findRequiredViewAsType(source, R.id.next_img, "field 'nextImg'", ImageView.class);
    target.imageAndText = Utils.findRequiredViewAsType(source, R.id.imageAndText, "field 'imageAndText'", TextView.class);
    target.searhNextImg = Utils.findRequiredViewAsType(source, R.id.searh_next_img, "field 'searhNextImg'", ImageView.class);
    // This field is declared as plain View, so no type cast or check is done.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.headViewRe = Utils.findRequiredViewAsType(source, R.id.head_view_re, "field 'headViewRe'", RelativeLayout.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", LinearLayout.class);
    target.wxImage = Utils.findRequiredViewAsType(source, R.id.wxImage, "field 'wxImage'", ImageView.class);
    // Clickable views are looked up untyped first, then cast for the field, stored for unbind and
    // given a listener. The description string names both the field and the method in any error.
    view = Utils.findRequiredView(source, R.id.payWX, "field 'payWX' and method 'onViewClicked'");
    target.payWX = Utils.castView(view, R.id.payWX, "field 'payWX'", RelativeLayout.class);
    view7f080363 = view;
    // Forwards the clicked view to onViewClicked, which switches on its id. The debouncing base
    // class drops a repeat click that arrives before it re-enables clicks, which limits double
    // taps on sure.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alImage = Utils.findRequiredViewAsType(source, R.id.alImage, "field 'alImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.payAL, "field 'payAL' and method 'onViewClicked'");
    target.payAL = Utils.castView(view, R.id.payAL, "field 'payAL'", RelativeLayout.class);
    view7f080360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    view7f08045f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyNew, "field 'buyNew' and method 'onViewClicked'");
    target.buyNew = Utils.castView(view, R.id.buyNew, "field 'buyNew'", TextView.class);
    view7f0800d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyLater, "field 'buyLater' and method 'onViewClicked'");
    target.buyLater = Utils.castView(view, R.id.buyLater, "field 'buyLater'", TextView.class);
    view7f0800d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no click handler and are only assigned.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.payType, "field 'payType'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.priceText, "field 'priceText'", TextView.class);
    target.tsText = Utils.findRequiredViewAsType(source, R.id.tsText, "field 'tsText'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.cardLL, "field 'cardLL'", LinearLayout.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.cardLLL = Utils.findRequiredViewAsType(source, R.id.cardLLL, "field 'cardLLL'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.bottomLL = Utils.findRequiredViewAsType(source, R.id.bottomLL, "field 'bottomLL'", LinearLayout.class);
  }

  /**
   * Subclass bindings must call this through super. A second call throws, because target has
   * already been set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SureOrderNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the guard above.
    this.target = null;

    // Nulling the activity's view fields means any later use of them fails with a
    // NullPointerException instead of working on detached views.
    target.backImg = null;
    target.backTv = null;
    target.lyBack = null;
    target.titleTv = null;
    target.nextTv = null;
    target.nextImg = null;
    target.imageAndText = null;
    target.searhNextImg = null;
    target.view = null;
    target.headViewRe = null;
    target.headView = null;
    target.wxImage = null;
    target.payWX = null;
    target.alImage = null;
    target.payAL = null;
    target.sure = null;
    target.buyNew = null;
    target.buyLater = null;
    target.mRecyclerview = null;
    target.payType = null;
    target.priceText = null;
    target.tsText = null;
    target.text = null;
    target.text1 = null;
    target.cardLL = null;
    target.text2 = null;
    target.cardLLL = null;
    target.ll = null;
    target.bottomLL = null;

    // Removing each listener stops the views from keeping a reference to the activity. The stored
    // reference is then dropped as well.
    view7f080363.setOnClickListener(null);
    view7f080363 = null;
    view7f080360.setOnClickListener(null);
    view7f080360 = null;
    view7f08045f.setOnClickListener(null);
    view7f08045f = null;
    view7f0800d5.setOnClickListener(null);
    view7f0800d5 = null;
    view7f0800d4.setOnClickListener(null);
    view7f0800d4 = null;
  }
}
