/*
 * Binds the twelve view fields of ProjectAdapter.ViewHolder to the views with the same ids inside
 * the given item view, and nulls them again on unbind. The lookups go through
 * Utils.findRequiredViewAsType, which fails on a missing id or a view of another type and quotes
 * the field name it was given. The target reference doubles as the cleared flag, so unbind can
 * succeed only once per binding.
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
import com.lanravan.koalaflight.view.RoundProgressBar;

import www.linwg.org.lib.LCardView;

public class ProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectAdapter.ViewHolder target;

  @UiThread
  public ProjectAdapter$ViewHolder_ViewBinding(ProjectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.addrPlace = Utils.findRequiredViewAsType(source, R.id.addrPlace, "field 'addrPlace'", TextView.class);
    target.during = Utils.findRequiredViewAsType(source, R.id.during, "field 'during'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", TextView.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", TextView.class);
    target.button3 = Utils.findRequiredViewAsType(source, R.id.button3, "field 'button3'", TextView.class);
    // This view must be the app's RoundProgressBar class, or the type check in the lookup fails.
    target.tasks_view = Utils.findRequiredViewAsType(source, R.id.tasks_view, "field 'tasks_view'", RoundProgressBar.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.proLL = Utils.findRequiredViewAsType(source, R.id.proLL, "field 'proLL'", LinearLayout.class);
    target.lcardview = Utils.findRequiredViewAsType(source, R.id.lcardview, "field 'lcardview'", LCardView.class);
    target.sort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectAdapter.ViewHolder target = this.target;
    // Reached on a second unbind, after the first call has nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing these references means the holder no longer keeps the item's views reachable.
    target.addrPlace = null;
    target.during = null;
    target.startTime = null;
    target.endTime = null;
    target.button1 = null;
    target.button2 = null;
    target.button3 = null;
    target.tasks_view = null;
    target.addressLL = null;
    target.proLL = null;
    target.lcardview = null;
    target.sort = null;
  }
}
