/*
 * Connects a DelectTimesAdapter.ViewHolder's content, image and re fields to views looked up by id
 * in a row view. unbind nulls them exactly once, and a repeated call throws.
 */
package com.lanravan.koalaflight.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class DelectTimesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DelectTimesAdapter.ViewHolder target;

  @UiThread
  public DelectTimesAdapter$ViewHolder_ViewBinding(DelectTimesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelectTimesAdapter.ViewHolder target = this.target;
    // A null target means the fields were already cleared, so a second unbind call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.image = null;
    target.re = null;
  }
}
