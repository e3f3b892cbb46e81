/*
 * Binds the question fragment's six views by id under the fragment's root view and routes clicks
 * on the image through a debouncing listener to the fragment's onViewClicked. unbind can run only
 * once: it clears the fragment's fields, then removes the image listener and drops the kept
 * reference.
 */
package com.lanravan.koalaflight.icon.zxtest.p5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

public class IconZxTestP5DetailFragment_ViewBinding implements Unbinder {
  private IconZxTestP5DetailFragment target;

  private View imageView;

  @UiThread
  public IconZxTestP5DetailFragment_ViewBinding(final IconZxTestP5DetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    target.tsText = Utils.findRequiredViewAsType(source, R.id.tsText, "field 'tsText'", TextView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The image is both a field and a click source, so it is found uncast first and kept.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    // Held only so unbind can detach the listener.
    imageView = view;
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
    IconZxTestP5DetailFragment target = this.target;
    // Throws if this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.tsText = null;
    target.addressLL = null;
    target.stretbackscrollview = null;
    target.ll = null;
    target.image = null;

    // Removing the listener stops the view holding a callback into the fragment after unbinding.
    imageView.setOnClickListener(null);
    imageView = null;
  }
}
