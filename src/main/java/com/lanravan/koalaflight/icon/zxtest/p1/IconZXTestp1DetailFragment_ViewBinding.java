/*
 * Fills the fragment's six bound view fields from its inflated layout and clears them again.
 * ButterKnife.bind in the fragment's onCreateView uses this class by its name. The constructor
 * fails if an id is missing or has the wrong view type, and unbind sets the same fields to null.
 */
package com.lanravan.koalaflight.icon.zxtest.p1;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

public class IconZXTestp1DetailFragment_ViewBinding implements Unbinder {
  private IconZXTestp1DetailFragment target;

  @UiThread
  public IconZXTestp1DetailFragment_ViewBinding(IconZXTestp1DetailFragment target, View source) {
    this.target = target;

    // If the id is absent or has another type, the lookup throws with the quoted field name in its
    // message.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    target.tsText = Utils.findRequiredViewAsType(source, R.id.tsText, "field 'tsText'", TextView.class);
    target.questionList = Utils.findRequiredViewAsType(source, R.id.questionList, "field 'questionList'", RecyclerView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconZXTestp1DetailFragment target = this.target;
    // A second unbind throws, because the target is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.tsText = null;
    target.questionList = null;
    target.addressLL = null;
    target.stretbackscrollview = null;
    target.ll = null;
  }
}
