/*
 * Binds seven views of an ExamP3DetailFragment's layout to its fields and routes clicks on the
 * picture to the fragment's onViewClicked. unbind nulls those fields, removes the picture's
 * listener, and can run only once per binding.
 */
package com.lanravan.koalaflight.icon.exam.icon5;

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

public class ExamP3DetailFragment_ViewBinding implements Unbinder {
  private ExamP3DetailFragment target;

  /**
   * Holds the picture view separately so that unbind can remove its listener after target.image
   * has been nulled.
   */
  private View imageClickView;

  @UiThread
  public ExamP3DetailFragment_ViewBinding(final ExamP3DetailFragment target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    target.tsText = Utils.findRequiredViewAsType(source, R.id.tsText, "field 'tsText'", TextView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.desText = Utils.findRequiredViewAsType(source, R.id.desText, "field 'desText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    imageClickView = view;
    // The click goes through ButterKnife's debouncing listener, so quick repeat taps are dropped
    // before they reach onViewClicked and open a second popup.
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
    ExamP3DetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.tsText = null;
    target.addressLL = null;
    target.stretbackscrollview = null;
    target.ll = null;
    target.desText = null;
    target.image = null;

    // Clearing the listener lets the view drop the anonymous class that holds the fragment.
    imageClickView.setOnClickListener(null);
    imageClickView = null;
  }
}
