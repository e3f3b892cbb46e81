/*
 * Binds the single RelativeLayout of a number cell to NumAdapter.ViewHolder.re and clears it again
 * on unbind. The lookup throws if the id is missing or the view is not a RelativeLayout. A
 * repeated unbind throws.
 */
package com.lanravan.koalaflight.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class NumAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NumAdapter.ViewHolder target;

  @UiThread
  public NumAdapter$ViewHolder_ViewBinding(NumAdapter.ViewHolder target, View source) {
    this.target = target;

    target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes a second unbind call fail fast.
    this.target = null;

    target.re = null;
  }
}
