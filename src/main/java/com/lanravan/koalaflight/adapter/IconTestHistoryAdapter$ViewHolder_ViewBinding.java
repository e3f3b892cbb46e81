/*
 * Attaches an IconTestHistoryAdapter.ViewHolder to the twelve views of one inflated row. The
 * constructor looks each one up by id and stores it in the holder, and unbind clears them again.
 * Holder fields are valid only between these calls, and each instance can be unbound once.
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
import com.lanravan.koalaflight.view.RoundProgressBar;

import www.linwg.org.lib.LCardView;

public class IconTestHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IconTestHistoryAdapter.ViewHolder target;

  @UiThread
  public IconTestHistoryAdapter$ViewHolder_ViewBinding(IconTestHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is absent from the
    // row or the view has another class.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.checkResult = Utils.findRequiredViewAsType(source, R.id.checkResult, "field 'checkResult'", TextView.class);
    // The tasksView field is read from the id tasks_view, so a rename on either side must keep
    // this mapping; the view must be a RoundProgressBar.
    target.tasksView = Utils.findRequiredViewAsType(source, R.id.tasks_view, "field 'tasksView'", RoundProgressBar.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.seeHistory = Utils.findRequiredViewAsType(source, R.id.seeHistory, "field 'seeHistory'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.typeRe = Utils.findRequiredViewAsType(source, R.id.typeRe, "field 'typeRe'", RelativeLayout.class);
    target.lcardview = Utils.findRequiredViewAsType(source, R.id.lcardview, "field 'lcardview'", LCardView.class);
    target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", RelativeLayout.class);
    // ll is a RelativeLayout in this row, unlike the LinearLayout of the same name in the other
    // adapters' rows.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconTestHistoryAdapter.ViewHolder target = this.target;
    // A second call finds target already null, since it is cleared before the fields, and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.title = null;
    target.checkResult = null;
    target.tasksView = null;
    target.num = null;
    target.time = null;
    target.seeHistory = null;
    target.type = null;
    target.typeRe = null;
    target.lcardview = null;
    target.re = null;
    target.ll = null;
  }
}
