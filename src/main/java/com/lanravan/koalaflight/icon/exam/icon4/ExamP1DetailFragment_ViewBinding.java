/*
 * Fills the question page fragment's six view fields by id from its root view, and clears them
 * again in unbind. No click listeners are bound, so unbind only nulls fields.
 * ButterKnife.bind(this, view) in the fragment creates this binder after the layout is inflated.
 */
package com.lanravan.koalaflight.icon.exam.icon4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

public class ExamP1DetailFragment_ViewBinding implements Unbinder {
  private ExamP1DetailFragment target;

  @UiThread
  public ExamP1DetailFragment_ViewBinding(ExamP1DetailFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is not under source or the view is not of
    // the given type. A layout change therefore fails here, not later with a null field.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    target.tsText = Utils.findRequiredViewAsType(source, R.id.tsText, "field 'tsText'", TextView.class);
    target.questionList = Utils.findRequiredViewAsType(source, R.id.questionList, "field 'questionList'", RecyclerView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamP1DetailFragment target = this.target;
    // target is cleared before the fields, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.tsText = null;
    target.questionList = null;
    target.addressLL = null;
    target.stretbackscrollview = null;
    target.ll = null;
  }
}
