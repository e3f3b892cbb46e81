/*
 * Fills PXTeamActivity's backImg, mRecyclerview and ll fields from a root view and sends clicks on
 * the back view to onViewClicked. One unbind call later nulls those fields and removes the
 * listener; a second call throws IllegalStateException.
 */
package com.lanravan.koalaflight.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class PXTeamActivity_ViewBinding implements Unbinder {
  private PXTeamActivity target;

  /**
   * Keeps the back view only so unbind can remove its click listener.
   */
  private View view7f0800a8;

  @UiThread
  public PXTeamActivity_ViewBinding(PXTeamActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set before
    // this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PXTeamActivity_ViewBinding(final PXTeamActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    view7f0800a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PXTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.mRecyclerview = null;
    target.ll = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    view7f0800a8.setOnClickListener(null);
    view7f0800a8 = null;
  }
}
