/*
 * Connects an LXNumV1Adapter.ViewHolder to the views of its item layout. The constructor looks up
 * each view by id in the source view and stores it, typed, in the matching holder field. unbind
 * later clears those fields again.
 */
package com.lanravan.koalaflight.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class LXNumV1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private LXNumV1Adapter.ViewHolder target;

  @UiThread
  public LXNumV1Adapter$ViewHolder_ViewBinding(LXNumV1Adapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if its view is not found, so the layout
    // must contain all six ids.
    target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", RelativeLayout.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.item_new_flag = Utils.findRequiredViewAsType(source, R.id.item_new_flag, "field 'item_new_flag'", TextView.class);
    target.item_charge_flag = Utils.findRequiredViewAsType(source, R.id.item_charge_flag, "field 'item_charge_flag'", TextView.class);
    target.item_base_flag = Utils.findRequiredViewAsType(source, R.id.item_base_flag, "field 'item_base_flag'", TextView.class);
    target.answer_collection = Utils.findRequiredViewAsType(source, R.id.answer_collection, "field 'answer_collection'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LXNumV1Adapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call finds null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.re = null;
    target.num = null;
    target.item_new_flag = null;
    target.item_charge_flag = null;
    target.item_base_flag = null;
    target.answer_collection = null;
  }
}
