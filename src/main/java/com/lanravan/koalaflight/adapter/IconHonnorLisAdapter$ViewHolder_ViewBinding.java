/*
 * Binds the two views of an IconHonnorLisAdapter row holder by id and later releases them. The
 * constructor fills the holder's fields from the inflated row, and unbind nulls them and may run
 * only once.
 */
package com.lanravan.koalaflight.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class IconHonnorLisAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IconHonnorLisAdapter.ViewHolder target;

  @UiThread
  public IconHonnorLisAdapter$ViewHolder_ViewBinding(IconHonnorLisAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing from
    // source or the view has another class.
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconHonnorLisAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.re = null;
  }
}
