/*
 * Connects the six views of an IconPractiseListAdapter row holder, a nested RecyclerView among
 * them, to their ids and releases them. A lookup fails with an exception naming the field when the
 * id is missing or the view has another class. unbind nulls all six and throws if called twice.
 */
package com.lanravan.koalaflight.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

import www.linwg.org.lib.LCardView;

public class IconPractiseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IconPractiseListAdapter.ViewHolder target;

  @UiThread
  public IconPractiseListAdapter$ViewHolder_ViewBinding(IconPractiseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.xlImage = Utils.findRequiredViewAsType(source, R.id.xlImage, "field 'xlImage'", ImageView.class);
    // The row adapter attaches its own nested adapter and layout manager to this list view.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.lcardview = Utils.findRequiredViewAsType(source, R.id.lcardview, "field 'lcardview'", LCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconPractiseListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the null check above.
    this.target = null;

    target.title = null;
    target.addressLL = null;
    target.xlImage = null;
    target.recycler = null;
    target.num = null;
    target.lcardview = null;
  }
}
