/*
 * Connects the four TextViews of a PxVideoProjectAdapter row to its ViewHolder fields by looking
 * each one up by id in the row view, and clears them again in unbind. The constructor must run
 * before unbind, and a second unbind throws because the target reference is already gone.
 */
package com.lanravan.koalaflight.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class PxVideoProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PxVideoProjectAdapter.ViewHolder target;

  @UiThread
  public PxVideoProjectAdapter$ViewHolder_ViewBinding(PxVideoProjectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the layout or the
    // view is not a TextView, so the layout and the holder must stay in sync.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", TextView.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PxVideoProjectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.total = null;
    target.button1 = null;
    target.button2 = null;
  }
}
