/*
 * Fills BJAdapter.ViewHolder's six view fields from an inflated item_bj row and clears them again
 * in unbind.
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

/**
 * Binds the views of the item_bj row to the holder fields; each is required.
 */
public class BJAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BJAdapter.ViewHolder target;

  @UiThread
  public BJAdapter$ViewHolder_ViewBinding(BJAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or of another type; the quoted string
    // names the field in that error.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.jyrz = Utils.findRequiredViewAsType(source, R.id.jyrz, "field 'jyrz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BJAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so a later call fails at the check
    // above.
    this.target = null;

    target.ll = null;
    target.name = null;
    target.content = null;
    target.time = null;
    target.num = null;
    target.jyrz = null;
  }
}
