/*
 * Binds the three views of an IconTestListAdapter row to the holder's fields by view id, and
 * clears them again on unbind; the constructor must run first, and unbind may run only once for
 * each binding.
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

public class IconTestListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IconTestListAdapter.ViewHolder target;

  @UiThread
  public IconTestListAdapter$ViewHolder_ViewBinding(IconTestListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is of another type, so the
    // row layout must define content, addressLL and lcardview.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.lcardview = Utils.findRequiredViewAsType(source, R.id.lcardview, "field 'lcardview'", LCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconTestListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails at the check above.
    this.target = null;

    target.content = null;
    target.addressLL = null;
    target.lcardview = null;
  }
}
