/*
 * Connects the seven views of a ProjectNoAdapter.ViewHolder row to their layout ids, and later
 * releases them. ButterKnife.bind, called in the holder's constructor, finds this class by the
 * holder's binary name plus "_ViewBinding" and runs the constructor. unbind is the matching
 * teardown and may run only once per binding.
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

public class ProjectNoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ProjectNoAdapter.ViewHolder target;

  @UiThread
  public ProjectNoAdapter$ViewHolder_ViewBinding(ProjectNoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the message names the field. A layout change therefore fails at bind time instead of
    // leaving a null field.
    target.addrPlace = Utils.findRequiredViewAsType(source, R.id.addrPlace, "field 'addrPlace'", TextView.class);
    target.during = Utils.findRequiredViewAsType(source, R.id.during, "field 'during'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", TextView.class);
    target.sort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sort'", TextView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.lcardview = Utils.findRequiredViewAsType(source, R.id.lcardview, "field 'lcardview'", LCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectNoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails at the check above.
    this.target = null;

    target.addrPlace = null;
    target.during = null;
    target.startTime = null;
    target.button1 = null;
    target.sort = null;
    target.addressLL = null;
    target.lcardview = null;
  }
}
