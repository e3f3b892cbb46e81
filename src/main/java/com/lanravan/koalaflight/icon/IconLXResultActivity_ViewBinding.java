/*
 * Connects the ly_back view of IconLXResultActivity to its onViewClicked method and removes that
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

public class IconLXResultActivity_ViewBinding implements Unbinder {
  private IconLXResultActivity target;

  private View lyBackView;

  @UiThread
  public IconLXResultActivity_ViewBinding(IconLXResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconLXResultActivity_ViewBinding(final IconLXResultActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the window has no view with id ly_back, and the quoted text names the bound method
    // in that error.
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
    // Because target is cleared on the first call, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the activity reference that the listener captured.
    lyBackView.setOnClickListener(null);
    lyBackView = null;
  }
}
