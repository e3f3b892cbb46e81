/*
 * Finds the single title view of a row by id, stores it in an
 * IconPractiseListP3ItemAdapter.ViewHolder, and nulls it on unbind.
 */
package com.lanravan.koalaflight.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class IconPractiseListP3ItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IconPractiseListP3ItemAdapter.ViewHolder target;

  @UiThread
  public IconPractiseListP3ItemAdapter$ViewHolder_ViewBinding(IconPractiseListP3ItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing view, or one that is not a TextView, makes binding throw with the field named in
    // the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconPractiseListP3ItemAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
