/*
 * Binds the four views of an IconZxTestListAdapter row (title, check, ll and lcardview) to the
 * holder's fields by id and clears them on unbind; a second unbind throws.
 */
package com.lanravan.koalaflight.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

import www.linwg.org.lib.LCardView;

public class IconZxTestListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IconZxTestListAdapter.ViewHolder target;

  @UiThread
  public IconZxTestListAdapter$ViewHolder_ViewBinding(IconZxTestListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is of another type, so the
    // row layout must define all four ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.lcardview = Utils.findRequiredViewAsType(source, R.id.lcardview, "field 'lcardview'", LCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconZxTestListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated call is caught by the check above.
    this.target = null;

    target.title = null;
    target.check = null;
    target.ll = null;
    target.lcardview = null;
  }
}
