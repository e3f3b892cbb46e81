/*
 * Binds the welcome activity's single view field to the layout view with id ll, cast to
 * RelativeLayout, and nulls it again on unbind. The one-argument constructor searches the window's
 * decor view, so the content view must already be set, and unbind may run only once.
 */
package com.lanravan.koalaflight.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class WelComeActivity_ViewBinding implements Unbinder {
  private WelComeActivity target;

  @UiThread
  public WelComeActivity_ViewBinding(WelComeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelComeActivity_ViewBinding(WelComeActivity target, View source) {
    this.target = target;

    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelComeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
  }
}
