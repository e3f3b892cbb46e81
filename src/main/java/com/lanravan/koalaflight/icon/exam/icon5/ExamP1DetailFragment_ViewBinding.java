/*
 * Fills ExamP1DetailFragment's six view fields from the fragment's inflated root. Each id must
 * exist under source and match the field's type, or construction throws. No click listeners are
 * attached, so unbind only has to null the fields and mark the binding cleared, and calling it a
 * second time throws IllegalStateException.
 */
package com.lanravan.koalaflight.icon.exam.icon5;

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

    // Each lookup is independent, so the order of these assignments does not matter.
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
    // target is the only bound-or-not flag; clearing it before the fields makes any later unbind
    // fail here.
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
