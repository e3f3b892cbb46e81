/*
 * Assigns the content, re and lcardview fields of a ZXTestHeadAdapter.ViewHolder from the views
 * under source, throwing if any id is absent or mistyped. unbind nulls those fields and the stored
 * target, so calling it twice throws IllegalStateException.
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

import www.linwg.org.lib.LCardView;

public class ZXTestHeadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZXTestHeadAdapter.ViewHolder target;

  @UiThread
  public ZXTestHeadAdapter$ViewHolder_ViewBinding(ZXTestHeadAdapter.ViewHolder target,
      View source) {
    // Kept so unbind can later clear this holder and detect a repeated call.
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", RelativeLayout.class);
    target.lcardview = Utils.findRequiredViewAsType(source, R.id.lcardview, "field 'lcardview'", LCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZXTestHeadAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.re = null;
    target.lcardview = null;
  }
}
