/*
 * Binds the eight view fields of a PractiseV1Adapter.ViewHolder to views found by id in one item
 * view, and clears them again in unbind.
 */
package com.lanravan.koalaflight.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

import www.linwg.org.lib.LCardView;

public class PractiseV1Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds a value from construction until the first unbind; null after that marks the binding as
   * released and makes another unbind throw.
   */
  private PractiseV1Adapter.ViewHolder target;

  @UiThread
  public PractiseV1Adapter$ViewHolder_ViewBinding(PractiseV1Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in this order and stop at the first missing or mistyped view with an exception
    // naming that field. The item view must therefore supply every id here, and progressBar must
    // be a ProgressBar.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.no_answer = Utils.findRequiredViewAsType(source, R.id.no_answer, "field 'no_answer'", TextView.class);
    target.yes_answer = Utils.findRequiredViewAsType(source, R.id.yes_answer, "field 'yes_answer'", TextView.class);
    target.new_flag = Utils.findRequiredViewAsType(source, R.id.new_flag, "field 'new_flag'", TextView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.lcardview = Utils.findRequiredViewAsType(source, R.id.lcardview, "field 'lcardview'", LCardView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PractiseV1Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding counts as released before the
    // holder's view references are dropped.
    this.target = null;

    target.content = null;
    target.num = null;
    target.no_answer = null;
    target.yes_answer = null;
    target.new_flag = null;
    target.addressLL = null;
    target.lcardview = null;
    target.progressBar = null;
  }
}
