/*
 * Connects the thirteen views of an IconMNHistoryAdapter row holder to their ids in the inflated
 * row, and releases them again. The constructor runs on the UI thread against the row view.
 * Because unbind clears target first, it nulls every field it set and may be called only once.
 */
package com.lanravan.koalaflight.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.RoundProgressBar;

import www.linwg.org.lib.LCardView;

public class IconMNHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null so that a second call is detected.
   */
  private IconMNHistoryAdapter.ViewHolder target;

  @UiThread
  public IconMNHistoryAdapter$ViewHolder_ViewBinding(IconMNHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field, such as "field 'testType'", when the
    // id is missing from source or the view is not of the given class. The row layout must
    // therefore contain all thirteen ids.
    target.testType = Utils.findRequiredViewAsType(source, R.id.testType, "field 'testType'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.checkResult = Utils.findRequiredViewAsType(source, R.id.checkResult, "field 'checkResult'", TextView.class);
    // The id tasks_view maps to the field tasksView; the quoted string names the field, not the
    // id.
    target.tasksView = Utils.findRequiredViewAsType(source, R.id.tasks_view, "field 'tasksView'", RoundProgressBar.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.seeHistory = Utils.findRequiredViewAsType(source, R.id.seeHistory, "field 'seeHistory'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.typeRe = Utils.findRequiredViewAsType(source, R.id.typeRe, "field 'typeRe'", RelativeLayout.class);
    target.lcardview = Utils.findRequiredViewAsType(source, R.id.lcardview, "field 'lcardview'", LCardView.class);
    target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconMNHistoryAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testType = null;
    target.title = null;
    target.text = null;
    target.ll = null;
    target.checkResult = null;
    target.tasksView = null;
    target.num = null;
    target.time = null;
    target.seeHistory = null;
    target.type = null;
    target.typeRe = null;
    target.lcardview = null;
    target.re = null;
  }
}
