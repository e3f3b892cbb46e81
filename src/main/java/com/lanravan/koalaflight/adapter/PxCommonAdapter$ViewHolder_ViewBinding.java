/*
 * Connects the six views of a PxCommonAdapter.ViewHolder row to their layout ids, and later clears
 * them. ButterKnife.bind in the holder's constructor finds this class by the holder's binary name
 * plus "_ViewBinding" and invokes this constructor. unbind tears the wiring down and can succeed
 * only once.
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

public class PxCommonAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Target holder. It is nulled by unbind so a second call can be detected.
   */
  private PxCommonAdapter.ViewHolder target;

  @UiThread
  public PxCommonAdapter$ViewHolder_ViewBinding(PxCommonAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if R.id.ll is not in source or is not a LinearLayout, with field 'll' in the message.
    // The other lookups follow the same rule.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", TextView.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", TextView.class);
    target.timeout_text = Utils.findRequiredViewAsType(source, R.id.timeout_text, "field 'timeout_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PxCommonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind fails at the check above.
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.ll = null;
    target.title = null;
    target.total = null;
    target.button1 = null;
    target.button2 = null;
    target.timeout_text = null;
  }
}
