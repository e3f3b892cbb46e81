/*
 * Connects the five views of a PxAdapter.ViewHolder row to their ids, and releases them again.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's binary name plus
 * "_ViewBinding" and calls this constructor. unbind may be called once.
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

public class PxAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is what the check in unbind relies on.
   */
  private PxAdapter.ViewHolder target;

  @UiThread
  public PxAdapter$ViewHolder_ViewBinding(PxAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if R.id.ll is missing from source or is not a LinearLayout, naming field 'll'. The
    // later lookups follow the same rule.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", TextView.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PxAdapter.ViewHolder target = this.target;
    // A repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.title = null;
    target.total = null;
    target.button1 = null;
    target.button2 = null;
  }
}
