/*
 * Gives typed access to the activity_people layout: a LinearLayout root holding a RecyclerView and
 * an XRecyclerView. bind resolves both children by id beneath the root and either returns a fully
 * populated holder or throws. The inflate overloads inflate the layout and hand the result
 * straight to bind.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Data Binding class for binding layout with views.
 */
public final class ActivityPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView headRecyclerView;

  /**
   * Refers to the root view itself, not a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final XRecyclerView xrecyclerview;

  private ActivityPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView headRecyclerView, @NonNull LinearLayout ll,
      @NonNull XRecyclerView xrecyclerview) {
    this.rootView = rootView;
    this.headRecyclerView = headRecyclerView;
    this.ll = ll;
    this.xrecyclerview = xrecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so with both children absent the
      // error names headRecyclerView.
      id = R.id.headRecyclerView;
      RecyclerView headRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (headRecyclerView == null) {
        break missingId;
      }

      // A plain cast of the root. A root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view error.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.xrecyclerview;
      XRecyclerView xrecyclerview = (XRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (xrecyclerview == null) {
        break missingId;
      }

      return new ActivityPeopleBinding((LinearLayout) rootView, headRecyclerView, ll,
          xrecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_people, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
