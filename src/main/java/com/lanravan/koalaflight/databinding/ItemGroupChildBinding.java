/*
 * Wraps a view inflated from item_group_child, whose root is itself the RecyclerView exposed as
 * classificationRecycreyView. No children are looked up: bind only checks for null and casts, so
 * both fields refer to the same object.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;

public final class ItemGroupChildBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView classificationRecycreyView;

  private ItemGroupChildBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView classificationRecycreyView) {
    this.rootView = rootView;
    this.classificationRecycreyView = classificationRecycreyView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the RecyclerView itself. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_group_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupChildBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the layout's root is not a RecyclerView.
    RecyclerView classificationRecycreyView = (RecyclerView) rootView;

    return new ItemGroupChildBinding((RecyclerView) rootView, classificationRecycreyView);
  }
}
