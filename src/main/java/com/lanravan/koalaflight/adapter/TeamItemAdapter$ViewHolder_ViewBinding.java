/*
 * Looks up the content text, LCardView and LinearLayout of a TeamItemAdapter.ViewHolder row by id
 * and stores them in the holder. unbind nulls the same three fields and throws if the binding was
 * already cleared.
 */
package com.lanravan.koalaflight.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

import www.linwg.org.lib.LCardView;

public class TeamItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamItemAdapter.ViewHolder target;

  @UiThread
  public TeamItemAdapter$ViewHolder_ViewBinding(TeamItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the row or when its view is of another class.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.lcardview = Utils.findRequiredViewAsType(source, R.id.lcardview, "field 'lcardview'", LCardView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamItemAdapter.ViewHolder target = this.target;
    // A repeat call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.lcardview = null;
    target.ll = null;
  }
}
