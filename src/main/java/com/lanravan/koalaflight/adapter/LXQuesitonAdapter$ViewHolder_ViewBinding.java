/*
 * Connects an LXQuesitonAdapter.ViewHolder to its item view. The constructor finds each of the
 * seven views by id in the source view and stores it in the holder field of the same role. unbind
 * gives those references up again.
 */
package com.lanravan.koalaflight.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class LXQuesitonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LXQuesitonAdapter.ViewHolder target;

  @UiThread
  public LXQuesitonAdapter$ViewHolder_ViewBinding(LXQuesitonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A view missing from the layout makes the lookup throw with the field named, so binding fails
    // when the holder is created rather than later.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.reOption = Utils.findRequiredViewAsType(source, R.id.reOption, "field 'reOption'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", RelativeLayout.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LXQuesitonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind throws "Bindings already cleared." instead of
    // running again.
    this.target = null;

    target.num = null;
    target.image = null;
    target.reOption = null;
    target.title = null;
    target.content = null;
    target.re = null;
    target.addressLL = null;
  }
}
