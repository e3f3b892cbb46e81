/*
 * Fills the four view fields of a PractiseAdapter.ViewHolder from one item view, and clears them
 * again in unbind.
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

public class PractiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PractiseAdapter.ViewHolder target;

  @UiThread
  public PractiseAdapter$ViewHolder_ViewBinding(PractiseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent from the view tree or the
    // view is not of the given class.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.lcardview = Utils.findRequiredViewAsType(source, R.id.lcardview, "field 'lcardview'", LCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PractiseAdapter.ViewHolder target = this.target;
    // The target is nulled on the first unbind, so any second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.num = null;
    target.addressLL = null;
    target.lcardview = null;
  }
}
