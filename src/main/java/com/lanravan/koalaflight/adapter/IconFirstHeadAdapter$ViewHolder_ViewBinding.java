/*
 * Looks up the ll and title views of a row by id and assigns them to an
 * IconFirstHeadAdapter.ViewHolder. unbind clears them again.
 */
package com.lanravan.koalaflight.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

/**
 * Binds the views of the item_icon_head row to the holder fields; each is required.
 */
public class IconFirstHeadAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null.
   */
  private IconFirstHeadAdapter.ViewHolder target;

  @UiThread
  public IconFirstHeadAdapter$ViewHolder_ViewBinding(IconFirstHeadAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconFirstHeadAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the views.
    target.ll = null;
    target.title = null;
  }
}
