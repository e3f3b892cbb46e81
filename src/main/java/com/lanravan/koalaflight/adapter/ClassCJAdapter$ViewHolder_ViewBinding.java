/*
 * Connects a ClassCJAdapter.ViewHolder's view fields to the child views of one inflated row, and
 * later clears them. The constructor fills every field by id from the given source view. unbind
 * sets the same fields back to null, and it can only do this once.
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

public class ClassCJAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassCJAdapter.ViewHolder target;

  @UiThread
  public ClassCJAdapter$ViewHolder_ViewBinding(ClassCJAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and type to exist under source. The quoted field
    // name is only used in the exception message if the view is missing or has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ksNum = Utils.findRequiredViewAsType(source, R.id.ksNum, "field 'ksNum'", TextView.class);
    target.mtNum = Utils.findRequiredViewAsType(source, R.id.mtNum, "field 'mtNum'", TextView.class);
    target.line_split = Utils.findRequiredViewAsType(source, R.id.line_split, "field 'line_split'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.lcardview = Utils.findRequiredViewAsType(source, R.id.lcardview, "field 'lcardview'", LCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassCJAdapter.ViewHolder target = this.target;
    // A null target means this binding was already cleared, so a second unbind call fails with an
    // exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ksNum = null;
    target.mtNum = null;
    target.line_split = null;
    target.num = null;
    target.addressLL = null;
    target.lcardview = null;
  }
}
