/*
 * Fills the content, num, addressLL and lcardview fields of a ZJitemAdapter.ViewHolder from the
 * views under source. Each lookup fails if its id is missing or its view has another type. unbind
 * nulls the four fields and the stored target. Because target doubles as the bound flag, a second
 * unbind throws IllegalStateException.
 */
package com.lanravan.koalaflight.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

import www.linwg.org.lib.LCardView;

public class ZJitemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZJitemAdapter.ViewHolder target;

  @UiThread
  public ZJitemAdapter$ViewHolder_ViewBinding(ZJitemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.lcardview = Utils.findRequiredViewAsType(source, R.id.lcardview, "field 'lcardview'", LCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZJitemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the null check above stops any later call.
    this.target = null;

    target.content = null;
    target.num = null;
    target.addressLL = null;
    target.lcardview = null;
  }
}
