/*
 * Connects the three fields of a ProjectChangeAdapter.ViewHolder to views in a row and clears them
 * on unbind. ButterKnife.bind in the holder finds this class by name. A missing id or a wrong view
 * type makes the constructor throw, and a second unbind throws because target is already null.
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

public class ProjectChangeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectChangeAdapter.ViewHolder target;

  @UiThread
  public ProjectChangeAdapter$ViewHolder_ViewBinding(ProjectChangeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.hotImage = Utils.findRequiredViewAsType(source, R.id.hotImage, "field 'hotImage'", ImageView.class);
    target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectChangeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.hotImage = null;
    target.re = null;
  }
}
