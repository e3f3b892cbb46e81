/*
 * Connects the five views of an IconPractiseCollectListAdapter row holder to their ids and
 * releases them on unbind. A lookup fails with an exception naming the field when an id is missing
 * or the view has another class. unbind nulls each field and throws if called a second time.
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

public class IconPractiseCollectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IconPractiseCollectListAdapter.ViewHolder target;

  @UiThread
  public IconPractiseCollectListAdapter$ViewHolder_ViewBinding(
      IconPractiseCollectListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    // The ids p3_ll and other_ll map to the fields p3Ll and otherLl; the quoted text names the
    // field for the error message.
    target.p3Ll = Utils.findRequiredViewAsType(source, R.id.p3_ll, "field 'p3Ll'", LinearLayout.class);
    target.otherLl = Utils.findRequiredViewAsType(source, R.id.other_ll, "field 'otherLl'", LinearLayout.class);
    target.lcardview = Utils.findRequiredViewAsType(source, R.id.lcardview, "field 'lcardview'", LCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconPractiseCollectListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.num = null;
    target.p3Ll = null;
    target.otherLl = null;
    target.lcardview = null;
  }
}
