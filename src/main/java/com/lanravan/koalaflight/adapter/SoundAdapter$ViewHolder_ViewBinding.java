/*
 * Binds the two ImageViews of a SoundAdapter row, questionPlay and delect, from the item view by
 * id, throwing with the field name if either is missing or of another type. unbind nulls both and
 * throws if the binding was already cleared.
 */
package com.lanravan.koalaflight.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class SoundAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SoundAdapter.ViewHolder target;

  @UiThread
  public SoundAdapter$ViewHolder_ViewBinding(SoundAdapter.ViewHolder target, View source) {
    this.target = target;

    target.questionPlay = Utils.findRequiredViewAsType(source, R.id.questionPlay, "field 'questionPlay'", ImageView.class);
    target.delect = Utils.findRequiredViewAsType(source, R.id.delect, "field 'delect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionPlay = null;
    target.delect = null;
  }
}
