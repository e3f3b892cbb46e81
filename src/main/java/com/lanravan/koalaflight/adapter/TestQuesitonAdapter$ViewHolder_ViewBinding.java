/*
 * Wires a TestQuesitonAdapter.ViewHolder to the six views of its item layout and later detaches
 * it. The constructor finds each view by id under the given root and stores it in the matching
 * holder field. unbind drops those references and may run only once.
 */
package com.lanravan.koalaflight.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class TestQuesitonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TestQuesitonAdapter.ViewHolder target;

  @UiThread
  public TestQuesitonAdapter$ViewHolder_ViewBinding(TestQuesitonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another class, and the
    // message names the field.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.reOption = Utils.findRequiredViewAsType(source, R.id.reOption, "field 'reOption'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", RelativeLayout.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestQuesitonAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
    target.reOption = null;
    target.title = null;
    target.content = null;
    target.re = null;
    target.addressLL = null;
  }
}
