/*
 * Fills the question fragment's view fields from its inflated layout and sends clicks on the image
 * to the fragment's onViewClicked. Only the image view gets a click listener, so it is also stored
 * here, and unbind detaches that listener after setting each bound field to null. There is no
 * single-argument constructor, so the fragment must pass its own root view.
 */
package com.lanravan.koalaflight.icon.exam.icon4again;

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

public class ExamP5DetailFragment_ViewBinding implements Unbinder {
  private ExamP5DetailFragment target;

  private View viewImage;

  @UiThread
  public ExamP5DetailFragment_ViewBinding(final ExamP5DetailFragment target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    target.tsText = Utils.findRequiredViewAsType(source, R.id.tsText, "field 'tsText'", TextView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    viewImage = view;
    // The debouncing listener drops rapid repeat taps, so a double tap opens only one image popup.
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
    ExamP5DetailFragment target = this.target;
    // Throws on a second unbind, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.tsText = null;
    target.addressLL = null;
    target.stretbackscrollview = null;
    target.ll = null;
    target.image = null;

    // Removing the listener breaks the link from the image view back to the fragment.
    viewImage.setOnClickListener(null);
    viewImage = null;
  }
}
