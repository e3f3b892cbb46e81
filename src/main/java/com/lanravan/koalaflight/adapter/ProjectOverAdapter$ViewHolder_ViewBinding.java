/*
 * Connects the eight views of a ProjectOverAdapter.ViewHolder row to their layout ids, and later
 * releases them. ButterKnife.bind, called in the holder's constructor, locates this class by the
 * holder's binary name plus "_ViewBinding" and invokes this constructor. unbind undoes the wiring
 * and may run only once.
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

public class ProjectOverAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null by unbind so that a repeated call can be detected.
   */
  private ProjectOverAdapter.ViewHolder target;

  @UiThread
  public ProjectOverAdapter$ViewHolder_ViewBinding(ProjectOverAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view has another class, naming
    // the field in the message. Layout mismatches therefore surface as soon as a row is created.
    target.addrPlace = Utils.findRequiredViewAsType(source, R.id.addrPlace, "field 'addrPlace'", TextView.class);
    target.during = Utils.findRequiredViewAsType(source, R.id.during, "field 'during'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", TextView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.lcardview = Utils.findRequiredViewAsType(source, R.id.lcardview, "field 'lcardview'", LCardView.class);
    target.sort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectOverAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.addrPlace = null;
    target.during = null;
    target.startTime = null;
    target.endTime = null;
    target.button1 = null;
    target.addressLL = null;
    target.lcardview = null;
    target.sort = null;
  }
}
