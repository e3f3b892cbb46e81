/*
 * Looks up the four views of one practice-chapter row by resource id and assigns them to the
 * fields of NewPractiseAdapter.ViewHolder. A required lookup throws if the id is absent or the
 * view is of a different class. unbind releases the holder once and rejects any later call.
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

public class NewPractiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewPractiseAdapter.ViewHolder target;

  @UiThread
  public NewPractiseAdapter$ViewHolder_ViewBinding(NewPractiseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup also casts to the declared type, so a layout that changes content to a
    // non-TextView fails here rather than later.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.lcardview = Utils.findRequiredViewAsType(source, R.id.lcardview, "field 'lcardview'", LCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPractiseAdapter.ViewHolder target = this.target;
    // unbind is one-shot: the stored target is cleared before the fields, so a repeated call
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.num = null;
    target.addressLL = null;
    target.lcardview = null;
  }
}
