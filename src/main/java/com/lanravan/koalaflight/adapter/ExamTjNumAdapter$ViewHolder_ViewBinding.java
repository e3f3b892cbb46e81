/*
 * Sets up the three view fields of an ExamTjNumAdapter row holder from its item view when the
 * binding is built, and empties them on unbind. The binding keeps the holder only until that
 * single unbind call.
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

/**
 * Binds the item_exam_num row to the holder fields; each is required.
 */
public class ExamTjNumAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamTjNumAdapter.ViewHolder target;

  @UiThread
  public ExamTjNumAdapter$ViewHolder_ViewBinding(ExamTjNumAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class; the message names the field.
    target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", RelativeLayout.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamTjNumAdapter.ViewHolder target = this.target;
    // Unbind works once; a second call finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.re = null;
    target.num = null;
    target.image = null;
  }
}
