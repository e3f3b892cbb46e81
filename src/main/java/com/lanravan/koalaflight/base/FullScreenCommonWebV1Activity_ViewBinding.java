/*
 * Binds FullScreenCommonWebV1Activity's views with ButterKnife. The ids carry a _v1 suffix, and
 * the root view is a SwipeRefreshLayout, not a LinearLayout. Each lookup throws when its id is
 * missing or of the wrong type. unbind nulls the fields and throws if called again.
 */
package com.lanravan.koalaflight.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class FullScreenCommonWebV1Activity_ViewBinding implements Unbinder {
  private FullScreenCommonWebV1Activity target;

  @UiThread
  public FullScreenCommonWebV1Activity_ViewBinding(FullScreenCommonWebV1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullScreenCommonWebV1Activity_ViewBinding(FullScreenCommonWebV1Activity target, View source) {
    this.target = target;

    target.basewebWebview = Utils.findRequiredViewAsType(source, R.id.baseweb_webview_v1, "field 'basewebWebview'", ProgressCommonWebView.class);
    // The layout's full_screen_rootView_v1 must be a SwipeRefreshLayout, or this cast fails at
    // bind time.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.full_screen_rootView_v1, "field 'rootView'", SwipeRefreshLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.full_screen_ll_v1, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenCommonWebV1Activity target = this.target;
    // Guards against a second unbind; target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basewebWebview = null;
    target.rootView = null;
    target.ll = null;
  }
}
