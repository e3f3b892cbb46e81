/*
 * Wraps the item_icon_teacher layout, binding only its root LinearLayout; bind performs no child
 * lookups.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;

public final class ItemIconTeacherBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  private ItemIconTeacherBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. An attach, when asked for,
    // happens next and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_icon_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconTeacherBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference a null rootView, and a cast of null
    // succeeds, so this check is the only guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemIconTeacherBinding((LinearLayout) rootView);
  }
}
