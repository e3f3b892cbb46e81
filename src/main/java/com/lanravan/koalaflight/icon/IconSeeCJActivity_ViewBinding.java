/*
 * Connects the ly_back view of IconSeeCJActivity to its onViewClicked method and removes that link
 * in unbind; it sets none of the activity's fields.
 */
package com.lanravan.koalaflight.icon;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class IconSeeCJActivity_ViewBinding implements Unbinder {
  private IconSeeCJActivity target;

  private View lyBackView;

  @UiThread
  public IconSeeCJActivity_ViewBinding(IconSeeCJActivity target) {
    // The decor view is used as the root, so ly_back is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconSeeCJActivity_ViewBinding(final IconSeeCJActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the window has no view with id ly_back.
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
    // The first unbind clears target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener frees the activity it captured.
    lyBackView.setOnClickListener(null);
    lyBackView = null;
  }
}
