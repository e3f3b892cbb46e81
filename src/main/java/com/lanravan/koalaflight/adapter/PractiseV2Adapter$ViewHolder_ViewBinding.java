/*
 * Connects the two sets of views in a PractiseV2Adapter.ViewHolder, the plain card and the card
 * suffixed 1, to views looked up by id in one item view. unbind releases them.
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

public class PractiseV2Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards, which makes a second unbind throw.
   */
  private PractiseV2Adapter.ViewHolder target;

  @UiThread
  public PractiseV2Adapter$ViewHolder_ViewBinding(PractiseV2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Views for both cards are required. If any id from either set is missing, the constructor
    // throws and names the first missing field, even though each row shows only one card.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.lcardview = Utils.findRequiredViewAsType(source, R.id.lcardview, "field 'lcardview'", LCardView.class);
    target.content1 = Utils.findRequiredViewAsType(source, R.id.content1, "field 'content1'", TextView.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    target.addressLL1 = Utils.findRequiredViewAsType(source, R.id.addressLL1, "field 'addressLL1'", LinearLayout.class);
    target.lcardview1 = Utils.findRequiredViewAsType(source, R.id.lcardview1, "field 'lcardview1'", LCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PractiseV2Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks this binding as released before its views are dropped.
    this.target = null;

    target.content = null;
    target.num = null;
    target.addressLL = null;
    target.lcardview = null;
    target.content1 = null;
    target.num1 = null;
    target.addressLL1 = null;
    target.lcardview1 = null;
  }
}
