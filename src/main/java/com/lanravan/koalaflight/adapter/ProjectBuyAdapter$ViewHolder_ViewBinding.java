/*
 * Connects each field of a ProjectBuyAdapter.ViewHolder to the matching view inside an inflated
 * item row, and later releases those references. ButterKnife.bind in the holder's constructor
 * finds this class by its name and runs this constructor. unbind may be called at most once, and
 * afterwards the holder's fields are null.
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

public class ProjectBuyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectBuyAdapter.ViewHolder target;

  @UiThread
  public ProjectBuyAdapter$ViewHolder_ViewBinding(ProjectBuyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the named class, so
    // the row layout must contain all seven ids with these view types.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tsText = Utils.findRequiredViewAsType(source, R.id.tsText, "field 'tsText'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.hideLl = Utils.findRequiredViewAsType(source, R.id.hide_ll, "field 'hideLl'", LinearLayout.class);
    target.lcardview = Utils.findRequiredViewAsType(source, R.id.lcardview, "field 'lcardview'", LCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectBuyAdapter.ViewHolder target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.check = null;
    target.title = null;
    target.tsText = null;
    target.recyclerview = null;
    target.hideLl = null;
    target.lcardview = null;
  }
}
