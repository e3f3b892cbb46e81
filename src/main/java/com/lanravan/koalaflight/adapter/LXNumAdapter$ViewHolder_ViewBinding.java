/*
 * Connects an LXNumAdapter.ViewHolder to its row. The constructor looks up six views by id and
 * stores them in the holder's fields, and unbind sets those fields back to null. Each binding
 * object can be unbound once: the first unbind drops its own reference, so a second call can
 * detect this.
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

/**
 * Binds the views of the item_lx_num row to the holder fields; each is required.
 */
public class LXNumAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LXNumAdapter.ViewHolder target;

  @UiThread
  public LXNumAdapter$ViewHolder_ViewBinding(LXNumAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", RelativeLayout.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.itemNewFlag = Utils.findRequiredViewAsType(source, R.id.item_new_flag, "field 'itemNewFlag'", TextView.class);
    target.itemChargeFlag = Utils.findRequiredViewAsType(source, R.id.item_charge_flag, "field 'itemChargeFlag'", TextView.class);
    target.itemBaseFlag = Utils.findRequiredViewAsType(source, R.id.item_base_flag, "field 'itemBaseFlag'", TextView.class);
    target.answerCollection1 = Utils.findRequiredViewAsType(source, R.id.answer_collection1, "field 'answerCollection1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LXNumAdapter.ViewHolder target = this.target;
    // A second call throws IllegalStateException, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from referencing the row's views.
    target.re = null;
    target.num = null;
    target.itemNewFlag = null;
    target.itemChargeFlag = null;
    target.itemBaseFlag = null;
    target.answerCollection1 = null;
  }
}
