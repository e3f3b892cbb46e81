/*
 * Fills ExamTitleAdapter.ViewHolder's content field from an item_title row and clears it in
 * unbind.
 */
package com.lanravan.koalaflight.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

/**
 * Binds the views of the item_title row to the holder fields; each is required.
 */
public class ExamTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamTitleAdapter.ViewHolder target;

  @UiThread
  public ExamTitleAdapter$ViewHolder_ViewBinding(ExamTitleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamTitleAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
