/*
 * Binds each view field of PractiseV3Adapter.ViewHolder to the view with the matching id inside
 * the given item view, and clears those fields again on unbind. The constructor fills the fields
 * through Utils.findRequiredViewAsType, which fails if an id is absent or the view has another
 * type; the description string names the field in that failure message. unbind can succeed only
 * once per binding, because it nulls its own target reference before touching the fields.
 */
package com.lanravan.koalaflight.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

import www.linwg.org.lib.LCardView;

public class PractiseV3Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a later call detects that the binding is
   * already cleared.
   */
  private PractiseV3Adapter.ViewHolder target;

  @UiThread
  public PractiseV3Adapter$ViewHolder_ViewBinding(PractiseV3Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only within source, so every id must exist in the inflated item layout.
    // Both row variants' views are bound here, even though only one card is visible at a time.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.no_answer = Utils.findRequiredViewAsType(source, R.id.no_answer, "field 'no_answer'", TextView.class);
    target.yes_answer = Utils.findRequiredViewAsType(source, R.id.yes_answer, "field 'yes_answer'", TextView.class);
    target.new_flag = Utils.findRequiredViewAsType(source, R.id.new_flag, "field 'new_flag'", TextView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.lcardview = Utils.findRequiredViewAsType(source, R.id.lcardview, "field 'lcardview'", LCardView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.lcardview_panel = Utils.findRequiredViewAsType(source, R.id.lcardview_panel, "field 'lcardview_panel'", RelativeLayout.class);
    target.content1 = Utils.findRequiredViewAsType(source, R.id.content1, "field 'content1'", TextView.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    target.addressLL1 = Utils.findRequiredViewAsType(source, R.id.addressLL1, "field 'addressLL1'", LinearLayout.class);
    target.lcardview1 = Utils.findRequiredViewAsType(source, R.id.lcardview1, "field 'lcardview1'", LCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PractiseV3Adapter.ViewHolder target = this.target;
    // A second unbind lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call throws instead of silently nulling a holder
    // that was already released.
    this.target = null;

    // Dropping these references means the holder no longer keeps the item's views reachable.
    target.content = null;
    target.num = null;
    target.no_answer = null;
    target.yes_answer = null;
    target.new_flag = null;
    target.addressLL = null;
    target.lcardview = null;
    target.progressBar = null;
    target.lcardview_panel = null;
    target.content1 = null;
    target.num1 = null;
    target.addressLL1 = null;
    target.lcardview1 = null;
  }
}
