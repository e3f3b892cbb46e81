/*
 * Binds FullScreenCommonWebActivity's web view, root layout and content layout by id with
 * ButterKnife, and unbind sets them back to null. Each lookup throws if the id is absent or the
 * view has another type. unbind works once and throws after that.
 */
package com.lanravan.koalaflight.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class FullScreenCommonWebActivity_ViewBinding implements Unbinder {
  private FullScreenCommonWebActivity target;

  @UiThread
  public FullScreenCommonWebActivity_ViewBinding(FullScreenCommonWebActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullScreenCommonWebActivity_ViewBinding(FullScreenCommonWebActivity target, View source) {
    this.target = target;

    target.basewebWebview = Utils.findRequiredViewAsType(source, R.id.baseweb_webview, "field 'basewebWebview'", ProgressCommonWebView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.full_screen_rootView, "field 'rootView'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.full_screen_ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenCommonWebActivity target = this.target;
    // Prevents a second unbind from running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basewebWebview = null;
    target.rootView = null;
    target.ll = null;
  }
}
