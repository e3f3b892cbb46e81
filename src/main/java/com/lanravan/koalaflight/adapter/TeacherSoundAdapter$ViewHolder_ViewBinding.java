/*
 * Binds the four view fields of a TeacherSoundAdapter.ViewHolder (comment text, container, nested
 * sound list and delete text) from a row's root view. unbind clears them again; it works once and
 * throws on a second call.
 */
package com.lanravan.koalaflight.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class TeacherSoundAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherSoundAdapter.ViewHolder target;

  @UiThread
  public TeacherSoundAdapter$ViewHolder_ViewBinding(TeacherSoundAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the row lacks the id or its view is of another class than the one
    // requested.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.soundRecyclerview = Utils.findRequiredViewAsType(source, R.id.soundRecyclerview, "field 'soundRecyclerview'", RecyclerView.class);
    target.delect = Utils.findRequiredViewAsType(source, R.id.delect, "field 'delect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherSoundAdapter.ViewHolder target = this.target;
    // A repeat call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.ll = null;
    target.soundRecyclerview = null;
    target.delect = null;
  }
}
