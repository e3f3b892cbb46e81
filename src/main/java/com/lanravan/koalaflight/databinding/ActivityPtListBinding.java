/*
 * Binds the activity_pt_list layout, whose root is a LinearLayout holding one XRecyclerView.
 * inflate produces the root and bind wraps it, failing with a NullPointerException that names
 * R.id.xrecyclerview if that child is absent.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPtListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final XRecyclerView xrecyclerview;

  private ActivityPtListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull XRecyclerView xrecyclerview) {
    this.rootView = rootView;
    this.ll = ll;
    this.xrecyclerview = xrecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching, when requested, is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pt_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPtListBinding bind(@NonNull View rootView) {
    // The ll field refers to the root itself, so ll and getRoot() return the same object. The cast
    // runs before any lookup, so a root of another type fails with a ClassCastException before the
    // missing-id check.
    LinearLayout ll = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.xrecyclerview;
      XRecyclerView xrecyclerview = ViewBindings.findChildViewById(rootView, R.id.xrecyclerview);
      if (xrecyclerview == null) {
        break missingId;
      }

      return new ActivityPtListBinding((LinearLayout) rootView, ll, xrecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
