/*
 * Binds TestActiviity's scroll_recyclerView to the test_scroll_recyclerView view under a root,
 * which defaults to the window's decor view, and nulls it again on unbind, which throws if called
 * twice.
 */
package com.lanravan.koalaflight.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class TestActiviity_ViewBinding implements Unbinder {
  private TestActiviity target;

  @UiThread
  public TestActiviity_ViewBinding(TestActiviity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActiviity_ViewBinding(TestActiviity target, View source) {
    this.target = target;

    // Throws if test_scroll_recyclerView is absent or is not a RecyclerView.
    target.scroll_recyclerView = Utils.findRequiredViewAsType(source, R.id.test_scroll_recyclerView, "field 'scroll_recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActiviity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scroll_recyclerView = null;
  }
}
