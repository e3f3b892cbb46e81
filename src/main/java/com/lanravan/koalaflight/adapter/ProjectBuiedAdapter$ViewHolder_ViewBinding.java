/*
 * Binds the four view fields of ProjectBuiedAdapter.ViewHolder to the views with the same ids
 * inside the item view, and nulls them on unbind, which can succeed only once. Each lookup fails
 * if the id is missing or the view has a different type, and the error names the field.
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

public class ProjectBuiedAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This reference is set to null by unbind, and the next call uses that to detect repeated
   * unbinding.
   */
  private ProjectBuiedAdapter.ViewHolder target;

  @UiThread
  public ProjectBuiedAdapter$ViewHolder_ViewBinding(ProjectBuiedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.addrPlace = Utils.findRequiredViewAsType(source, R.id.addrPlace, "field 'addrPlace'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.lcardview = Utils.findRequiredViewAsType(source, R.id.lcardview, "field 'lcardview'", LCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectBuiedAdapter.ViewHolder target = this.target;
    // Reached on a second call, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addrPlace = null;
    target.startTime = null;
    target.addressLL = null;
    target.lcardview = null;
  }
}
