/*
 * Binds the three views of an image grid cell into a TitleImageAdapter.ViewHolder and releases
 * them on unbind, which may run only once.
 */
package com.lanravan.koalaflight.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;

public class TitleImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TitleImageAdapter.ViewHolder target;

  @UiThread
  public TitleImageAdapter$ViewHolder_ViewBinding(TitleImageAdapter.ViewHolder target, View source)
      { this.target = target;

    // Throws if mMineHeadImg's id is missing under source or is not a SimpleDraweeView; the other
    // two lookups check the same way.
    target.mMineHeadImg = Utils.findRequiredViewAsType(source, R.id.mMineHeadImg, "field 'mMineHeadImg'", SimpleDraweeView.class);
    target.checkBig = Utils.findRequiredViewAsType(source, R.id.checkBig, "field 'checkBig'", TextView.class);
    target.imageRe = Utils.findRequiredViewAsType(source, R.id.imageRe, "field 'imageRe'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleImageAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMineHeadImg = null;
    target.checkBig = null;
    target.imageRe = null;
  }
}
