/*
 * Wires a question-option row's nine view fields to their views by id when it is constructed, and
 * sets them all back to null on unbind. The constructor must run before any holder field is read,
 * and unbind may run only once per instance.
 */
package com.lanravan.koalaflight.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class LXFragmentQuesitonV1Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private LXFragmentQuesitonV1Adapter.ViewHolder target;

  @UiThread
  public LXFragmentQuesitonV1Adapter$ViewHolder_ViewBinding(
      LXFragmentQuesitonV1Adapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view has
    // another type, so the item layout must contain all nine ids.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.reOption = Utils.findRequiredViewAsType(source, R.id.reOption, "field 'reOption'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LXFragmentQuesitonV1Adapter.ViewHolder target = this.target;
    // A repeated unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
    target.num1 = null;
    target.image = null;
    target.reOption = null;
    target.title = null;
    target.content = null;
    target.re = null;
    target.ll = null;
    target.addressLL = null;
  }
}
