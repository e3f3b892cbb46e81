/*
 * Binds the question fragment's views to its fields and sends clicks on the image to the
 * fragment's click handler. The fragment supplies its own view as the root, since a fragment has
 * no window of its own. Each lookup requires the id to exist with the matching type, and unbind
 * nulls the fields and removes the listener. It may run only once.
 */
package com.lanravan.koalaflight.icon.test.p3;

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

public class IconTestP3DetailFragment_ViewBinding implements Unbinder {
  private IconTestP3DetailFragment target;

  /**
   * Kept so unbind can still remove the listener after the fragment's image field has been nulled.
   */
  private View imageClickView;

  @UiThread
  public IconTestP3DetailFragment_ViewBinding(final IconTestP3DetailFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    target.tsText = Utils.findRequiredViewAsType(source, R.id.tsText, "field 'tsText'", TextView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.desText = Utils.findRequiredViewAsType(source, R.id.desText, "field 'desText'", TextView.class);
    View view;
    // The image is looked up once and then both assigned and given a listener; the description
    // names the field and the method.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    imageClickView = view;
    // Debounced, so a quick double tap opens the enlarged image only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IconTestP3DetailFragment target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.tsText = null;
    target.addressLL = null;
    target.stretbackscrollview = null;
    target.ll = null;
    target.desText = null;
    target.image = null;

    // The listener captures the fragment, so removing it drops the view's reference back to the
    // fragment.
    imageClickView.setOnClickListener(null);
    imageClickView = null;
  }
}
