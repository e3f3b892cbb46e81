/*
 * Connects the three views of one upload-image row to the fields of MyUpImageAdapter.ViewHolder by
 * resource id. Each lookup fails with an exception if the layout lacks that id or holds a view of
 * another type. unbind nulls the fields and may be called only once.
 */
package com.lanravan.koalaflight.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;

public class MyUpImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyUpImageAdapter.ViewHolder target;

  @UiThread
  public MyUpImageAdapter$ViewHolder_ViewBinding(MyUpImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fields are filled in this order; a missing id aborts the constructor at that lookup.
    target.mMineHeadImg = Utils.findRequiredViewAsType(source, R.id.mMineHeadImg, "field 'mMineHeadImg'", SimpleDraweeView.class);
    target.delectImage = Utils.findRequiredViewAsType(source, R.id.delect_image, "field 'delectImage'", ImageView.class);
    target.imageRe = Utils.findRequiredViewAsType(source, R.id.image_re, "field 'imageRe'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUpImageAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, which exposes a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMineHeadImg = null;
    target.delectImage = null;
    target.imageRe = null;
  }
}
