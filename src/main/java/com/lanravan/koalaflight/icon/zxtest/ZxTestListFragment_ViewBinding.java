/*
 * Assigns each of the fragment's six view fields from the root view by ID, and sets them back to
 * null on unbind. Every lookup is required and checked against the field's type, so a missing or
 * mismatched view fails at bind time with the field name in the message.
 */
package com.lanravan.koalaflight.icon.zxtest;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

public class ZxTestListFragment_ViewBinding implements Unbinder {
  private ZxTestListFragment target;

  @UiThread
  public ZxTestListFragment_ViewBinding(ZxTestListFragment target, View source) {
    this.target = target;

    // The field name string is used only in the error message when the view is missing or has
    // another type.
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.homeRecyclerviw = Utils.findRequiredViewAsType(source, R.id.recyclerviw, "field 'homeRecyclerviw'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxTestListFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so this binding keeps no reference to the fragment.
    this.target = null;

    // After this the fragment's fields are null, which is the case its network callbacks test for
    // before touching views.
    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.textReshre = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.homeRecyclerviw = null;
  }
}
