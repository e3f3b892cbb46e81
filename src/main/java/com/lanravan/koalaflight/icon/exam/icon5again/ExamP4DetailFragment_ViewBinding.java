/*
 * Connects an ExamP4DetailFragment to its layout by finding five required views by id, checking
 * their types and storing them in the fragment's fields; it adds no click handlers. unbind clears
 * those fields and the target, and throws IllegalStateException if it is called again.
 */
package com.lanravan.koalaflight.icon.exam.icon5again;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

public class ExamP4DetailFragment_ViewBinding implements Unbinder {
  private ExamP4DetailFragment target;

  @UiThread
  public ExamP4DetailFragment_ViewBinding(ExamP4DetailFragment target, View source) {
    this.target = target;

    // Throws with a message naming the field if the id is missing or the view has the wrong type,
    // so a layout mismatch fails during binding instead of later.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    target.tsText = Utils.findRequiredViewAsType(source, R.id.tsText, "field 'tsText'", TextView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamP4DetailFragment target = this.target;
    // A second unbind finds the target already cleared and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.tsText = null;
    target.addressLL = null;
    target.stretbackscrollview = null;
    target.ll = null;
  }
}
