/*
 * Same as the V2 binder: it takes baseweb_webview, full_screen_rootView and full_screen_ll from
 * the source view into FullScreenCommonWebV3Activity's fields, and unbind nulls them.
 */
package com.lanravan.koalaflight.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class FullScreenCommonWebV3Activity_ViewBinding implements Unbinder {
  private FullScreenCommonWebV3Activity target;

  @UiThread
  public FullScreenCommonWebV3Activity_ViewBinding(FullScreenCommonWebV3Activity target) {
    // Searches the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullScreenCommonWebV3Activity_ViewBinding(FullScreenCommonWebV3Activity target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this throw.
    target.basewebWebview = Utils.findRequiredViewAsType(source, R.id.baseweb_webview, "field 'basewebWebview'", ProgressCommonWebView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.full_screen_rootView, "field 'rootView'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.full_screen_ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenCommonWebV3Activity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basewebWebview = null;
    target.rootView = null;
    target.ll = null;
  }
}
