/*
 * Attaches an IconTeacherTestResultAdapter.ViewHolder to the seven views of one inflated row by id
 * in the constructor, and nulls them all again in unbind; the holder's fields are valid only
 * between these calls.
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

import www.linwg.org.lib.LCardView;

public class IconTeacherTestResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IconTeacherTestResultAdapter.ViewHolder target;

  @UiThread
  public IconTeacherTestResultAdapter$ViewHolder_ViewBinding(IconTeacherTestResultAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw an IllegalStateException that
    // names the field, so the row layout must contain all seven views, the LCardView included.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.testNum = Utils.findRequiredViewAsType(source, R.id.testNum, "field 'testNum'", TextView.class);
    target.pjNum = Utils.findRequiredViewAsType(source, R.id.pjNum, "field 'pjNum'", TextView.class);
    target.checkResult = Utils.findRequiredViewAsType(source, R.id.checkResult, "field 'checkResult'", TextView.class);
    target.lcardview = Utils.findRequiredViewAsType(source, R.id.lcardview, "field 'lcardview'", LCardView.class);
    target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconTeacherTestResultAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ll = null;
    target.testNum = null;
    target.pjNum = null;
    target.checkResult = null;
    target.lcardview = null;
    target.re = null;
  }
}
