/*
 * Looks up an answer-sheet row's three views by id into its holder when constructed, and sets them
 * to null on unbind, which may be called only once per instance.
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

public class LXNumTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LXNumTitleAdapter.ViewHolder target;

  @UiThread
  public LXNumTitleAdapter$ViewHolder_ViewBinding(LXNumTitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view is not of
    // the given type.
    target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", LinearLayout.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LXNumTitleAdapter.ViewHolder target = this.target;
    // A second unbind throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.re = null;
    target.num = null;
    target.title = null;
  }
}
