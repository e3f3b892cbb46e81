/*
 * Connects the ly_back view of IconTLResultActivity to its onViewClicked method and removes that
 * link in unbind; it sets none of the activity's fields.
 */
package com.lanravan.koalaflight.icon;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class IconTLResultActivity_ViewBinding implements Unbinder {
  private IconTLResultActivity target;

  private View lyBackView;

  @UiThread
  public IconTLResultActivity_ViewBinding(IconTLResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconTLResultActivity_ViewBinding(final IconTLResultActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the window has no view with id ly_back, and the quoted text names the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.ly_back, "method 'onViewClicked'");
    lyBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Because the first unbind clears target, calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the reference to the activity that the listener captured.
    lyBackView.setOnClickListener(null);
    lyBackView = null;
  }
}
