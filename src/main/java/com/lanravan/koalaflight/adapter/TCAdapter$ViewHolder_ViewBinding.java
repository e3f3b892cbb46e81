/*
 * Wires a TCAdapter.ViewHolder to its row: the constructor finds content and re by id and type and
 * throws if either is missing. unbind clears both fields and works once per binding object.
 */
package com.lanravan.koalaflight.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

/**
 * Binds the views of the item_tc row to the holder fields; each is required.
 */
public class TCAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TCAdapter.ViewHolder target;

  @UiThread
  public TCAdapter$ViewHolder_ViewBinding(TCAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name goes into the exception message if the view is missing or of another
    // class.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TCAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.re = null;
  }
}
