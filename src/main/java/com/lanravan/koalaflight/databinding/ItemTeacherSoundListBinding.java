/*
 * Holds the views of the item_teacher_sound_list layout under a LinearLayout root: a content
 * TextView, a TextView named delect, a LinearLayout ll and a RecyclerView. inflate produces the
 * tree and hands it to bind. bind fetches the four children in declaration order and builds the
 * holder only when all of them are present.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTeacherSoundListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView delect;

  @NonNull
  public final LinearLayout ll;

  /**
   * Only the reference is stored; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView soundRecyclerview;

  private ItemTeacherSoundListBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView delect, @NonNull LinearLayout ll,
      @NonNull RecyclerView soundRecyclerview) {
    this.rootView = rootView;
    this.content = content;
    this.delect = delect;
    this.ll = ll;
    this.soundRecyclerview = soundRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherSoundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherSoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. With attachToRoot false, the inflater returns this
    // item's root rather than parent.
    View root = inflater.inflate(R.layout.item_teacher_sound_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherSoundListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before its null test, so a break from any check carries the id of the
    // view that was missing.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delect;
      TextView delect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (delect == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.soundRecyclerview;
      RecyclerView soundRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (soundRecyclerview == null) {
        break missingId;
      }

      return new ItemTeacherSoundListBinding((LinearLayout) rootView, content, delect, ll,
          soundRecyclerview);
    }
    // Example: if content is found but delect is missing, id is R.id.delect and the exception text
    // names it. ll and soundRecyclerview are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
