/*
 * Connects an ExamAdapter.ViewHolder's seven view fields to views looked up by id in an inflated
 * item_addr row. unbind releases those references. After unbind the holder's fields are all null,
 * and calling unbind again throws instead of clearing twice.
 */
package com.lanravan.koalaflight.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

import www.linwg.org.lib.LCardView;

public class ExamAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamAdapter.ViewHolder target;

  @UiThread
  public ExamAdapter$ViewHolder_ViewBinding(ExamAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each call throws if the id is missing from source or the view has another type. The quoted
    // text names the field in that error.
    target.addrPlace = Utils.findRequiredViewAsType(source, R.id.addrPlace, "field 'addrPlace'", TextView.class);
    target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.addrName = Utils.findRequiredViewAsType(source, R.id.addrName, "field 'addrName'", TextView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.lcardview = Utils.findRequiredViewAsType(source, R.id.lcardview, "field 'lcardview'", LCardView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamAdapter.ViewHolder target = this.target;
    // A null target means the fields were already cleared, so a second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addrPlace = null;
    target.change = null;
    target.time = null;
    target.addrName = null;
    target.addressLL = null;
    target.lcardview = null;
    target.add = null;
  }
}
