/*
 * Finds five views by id in the given source view and stores them in the fields of an
 * ExamP2DetailFragment, and unbind later sets those same fields back to null. Each lookup goes
 * through Utils.findRequiredViewAsType, so a layout that lacks an id, or holds a view of another
 * type, fails at bind time with the quoted field name in the error. No click listeners are
 * attached, so unbind has only fields to clear.
 */
package com.lanravan.koalaflight.icon.exam.icon5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

public class ExamP2DetailFragment_ViewBinding implements Unbinder {
  private ExamP2DetailFragment target;

  @UiThread
  public ExamP2DetailFragment_ViewBinding(ExamP2DetailFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    target.tsText = Utils.findRequiredViewAsType(source, R.id.tsText, "field 'tsText'", TextView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamP2DetailFragment target = this.target;
    // this.target is nulled before the fields are cleared, so a second unbind reaches this check
    // and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.tsText = null;
    target.addressLL = null;
    target.stretbackscrollview = null;
    target.ll = null;
  }
}
