/*
 * Looks up the title, time, container and card views of a video list row by id and stores them in
 * a VideoCJListAdapter.ViewHolder. unbind nulls them again and throws if called twice.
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

public class VideoCJListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoCJListAdapter.ViewHolder target;

  @UiThread
  public VideoCJListAdapter$ViewHolder_ViewBinding(VideoCJListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Any id missing under source, or bound to a view of another class, makes this constructor
    // throw with the field named.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.lcardview = Utils.findRequiredViewAsType(source, R.id.lcardview, "field 'lcardview'", LCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCJListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets the check above catch a second call.
    this.target = null;

    target.title = null;
    target.time = null;
    target.ll = null;
    target.lcardview = null;
  }
}
