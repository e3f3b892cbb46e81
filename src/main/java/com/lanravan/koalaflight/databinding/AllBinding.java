/*
 * Gives typed access to the four ID-bearing views of the all layout: a TextView, an ImageView, a
 * RecyclerView and a plain View. Inflation always goes through bind. bind looks the views up in
 * declaration order and either builds the binding or throws a NullPointerException naming the
 * first missing ID. The root must be a LinearLayout and is reachable only through getRoot.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkAll;

  @NonNull
  public final ImageView jj;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Declared only as View, so callers get no subtype methods through this field without a cast.
   */
  @NonNull
  public final View view;

  private AllBinding(@NonNull LinearLayout rootView, @NonNull TextView checkAll,
      @NonNull ImageView jj, @NonNull RecyclerView recyclerview, @NonNull View view) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.jj = jj;
    this.recyclerview = recyclerview;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkAll;
      TextView checkAll = ViewBindings.findChildViewById(rootView, R.id.checkAll);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.jj;
      ImageView jj = ViewBindings.findChildViewById(rootView, R.id.jj);
      if (jj == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root of another type therefore fails with
      // ClassCastException even when every view is present.
      return new AllBinding((LinearLayout) rootView, checkAll, jj, recyclerview, view);
    }
    // id holds the ID of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
