/*
 * Binds the nine views of one option row of LXFragmentQuesitonAdapter to the holder by id: the two
 * label texts num and num1, the result image, the title and content texts, and their containers.
 * unbind clears all nine, and a second call throws.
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

public class LXFragmentQuesitonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LXFragmentQuesitonAdapter.ViewHolder target;

  @UiThread
  public LXFragmentQuesitonAdapter$ViewHolder_ViewBinding(LXFragmentQuesitonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so
    // item_question must define all nine ids.
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.reOption = Utils.findRequiredViewAsType(source, R.id.reOption, "field 'reOption'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LXFragmentQuesitonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind stops at the check above instead of
    // clearing again.
    this.target = null;

    target.num1 = null;
    target.num = null;
    target.image = null;
    target.reOption = null;
    target.title = null;
    target.content = null;
    target.re = null;
    target.ll = null;
    target.addressLL = null;
  }
}
