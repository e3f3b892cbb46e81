/*
 * Attaches an IconSoundV2Adapter.ViewHolder to the views of one inflated row. The constructor
 * finds each required view in source by id and stores it in the holder field of the same name, and
 * unbind later sets all of them back to null. The holder's fields are usable only between these
 * two calls, and each instance can be unbound once.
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

public class IconSoundV2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private IconSoundV2Adapter.ViewHolder target;

  @UiThread
  public IconSoundV2Adapter$ViewHolder_ViewBinding(IconSoundV2Adapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the row has no view with
    // that id or the view there is not of the given class, so all nine ids must exist in the
    // layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title_cn = Utils.findRequiredViewAsType(source, R.id.title_cn, "field 'title_cn'", TextView.class);
    target.title_cn_panel = Utils.findRequiredViewAsType(source, R.id.title_cn_panel, "field 'title_cn_panel'", LinearLayout.class);
    target.answer_panel = Utils.findRequiredViewAsType(source, R.id.answer_panel, "field 'answer_panel'", RelativeLayout.class);
    target.answer_text = Utils.findRequiredViewAsType(source, R.id.answer_text, "field 'answer_text'", TextView.class);
    target.answer_text_cn = Utils.findRequiredViewAsType(source, R.id.answer_text_cn, "field 'answer_text_cn'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.soundImage = Utils.findRequiredViewAsType(source, R.id.soundImage, "field 'soundImage'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconSoundV2Adapter.ViewHolder target = this.target;
    // target is nulled before the fields, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.title_cn = null;
    target.title_cn_panel = null;
    target.answer_panel = null;
    target.answer_text = null;
    target.answer_text_cn = null;
    target.ll = null;
    target.soundImage = null;
    target.image = null;
  }
}
