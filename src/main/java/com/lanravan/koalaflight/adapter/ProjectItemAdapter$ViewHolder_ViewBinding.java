/*
 * Connects the five fields of a ProjectItemAdapter.ViewHolder to the views of a price-package cell
 * and clears them on unbind. ButterKnife.bind in the holder locates this class by name. Each
 * lookup throws when an id is missing or the view has another type, and calling unbind twice
 * throws because target is already null.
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

public class ProjectItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectItemAdapter.ViewHolder target;

  @UiThread
  public ProjectItemAdapter$ViewHolder_ViewBinding(ProjectItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.dayNum = Utils.findRequiredViewAsType(source, R.id.dayNum, "field 'dayNum'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.oldPrice, "field 'oldPrice'", TextView.class);
    target.fu = Utils.findRequiredViewAsType(source, R.id.fu, "field 'fu'", TextView.class);
    target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayNum = null;
    target.price = null;
    target.oldPrice = null;
    target.fu = null;
    target.re = null;
  }
}
