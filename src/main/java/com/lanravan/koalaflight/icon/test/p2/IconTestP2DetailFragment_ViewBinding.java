/*
 * Connects IconTestP2DetailFragment's BindView fields to the views in its inflated layout and
 * clears them again on unbind. ButterKnife.bind in the fragment's onCreateView runs the
 * constructor, and each lookup throws if its id is absent or the view has the wrong type.
 */
package com.lanravan.koalaflight.icon.test.p2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

public class IconTestP2DetailFragment_ViewBinding implements Unbinder {
  private IconTestP2DetailFragment target;

  @UiThread
  public IconTestP2DetailFragment_ViewBinding(IconTestP2DetailFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    target.tsText = Utils.findRequiredViewAsType(source, R.id.tsText, "field 'tsText'", TextView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconTestP2DetailFragment target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references releases the old view tree; the fragment must not touch the fields
    // afterward.
    target.webview = null;
    target.tsText = null;
    target.addressLL = null;
    target.stretbackscrollview = null;
    target.ll = null;
  }
}
