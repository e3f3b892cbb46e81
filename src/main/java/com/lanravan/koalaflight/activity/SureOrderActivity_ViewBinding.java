/*
 * Binds SureOrderActivity's fields to the views of its layout and routes clicks on payWX, payAL,
 * sure, buyNew and buyLater to the activity's onViewClicked. The constructor finds every view by
 * id and casts it to the field's type, keeping the five clickable views so unbind can detach their
 * listeners after nulling every activity field. One instance binds once and may be unbound once.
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

public class SureOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private SureOrderActivity target;

  /**
   * Kept only for unbind, which removes the click listener from each of these views.
   */
  private View payWXClick;
  private View payALClick;
  private View sureClick;
  private View buyNewClick;
  private View buyLaterClick;

  @UiThread
  public SureOrderActivity_ViewBinding(SureOrderActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SureOrderActivity_ViewBinding(final SureOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the stated type, so a
    // layout that drops or retypes a view fails at bind time instead of leaving a null field.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.lyBack = Utils.findRequiredViewAsType(source, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
    target.nextImg = Utils.findRequiredViewAsType(source, R.id.next_img, "field 'nextImg'", ImageView.class);
    target.imageAndText = Utils.findRequiredViewAsType(source, R.id.imageAndText, "field 'imageAndText'", TextView.class);
    target.searhNextImg = Utils.findRequiredViewAsType(source, R.id.searh_next_img, "field 'searhNextImg'", ImageView.class);
    // Bound as a plain View with no cast, so a view of any type with this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.headViewRe = Utils.findRequiredViewAsType(source, R.id.head_view_re, "field 'headViewRe'", RelativeLayout.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", LinearLayout.class);
    target.wxImage = Utils.findRequiredViewAsType(source, R.id.wxImage, "field 'wxImage'", ImageView.class);
    // Found and cast separately from the listener setup so the same view instance is both stored
    // in the field and kept in payWXClick.
    view = Utils.findRequiredView(source, R.id.payWX, "field 'payWX' and method 'onViewClicked'");
    target.payWX = Utils.castView(view, R.id.payWX, "field 'payWX'", RelativeLayout.class);
    payWXClick = view;
    // Rapid repeat clicks are filtered before reaching onViewClicked, which tells the five
    // clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alImage = Utils.findRequiredViewAsType(source, R.id.alImage, "field 'alImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.payAL, "field 'payAL' and method 'onViewClicked'");
    target.payAL = Utils.castView(view, R.id.payAL, "field 'payAL'", RelativeLayout.class);
    payALClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on sure reach onViewClicked too, where an order is submitted only when goods are
    // present.
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyNew, "field 'buyNew' and method 'onViewClicked'");
    target.buyNew = Utils.castView(view, R.id.buyNew, "field 'buyNew'", TextView.class);
    buyNewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyLater, "field 'buyLater' and method 'onViewClicked'");
    target.buyLater = Utils.castView(view, R.id.buyLater, "field 'buyLater'", TextView.class);
    buyLaterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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

  @Override
  @CallSuper
  public void unbind() {
    SureOrderActivity target = this.target;
    // The first call clears target, so a second call throws here rather than failing on the
    // already cleared click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the activity's view fields read null, so handlers running later must not rely on
    // them.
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

    // Removing the listeners drops the references the views hold to the activity through the
    // anonymous listeners.
    payWXClick.setOnClickListener(null);
    payWXClick = null;
    payALClick.setOnClickListener(null);
    payALClick = null;
    sureClick.setOnClickListener(null);
    sureClick = null;
    buyNewClick.setOnClickListener(null);
    buyNewClick = null;
    buyLaterClick.setOnClickListener(null);
    buyLaterClick = null;
  }
}
