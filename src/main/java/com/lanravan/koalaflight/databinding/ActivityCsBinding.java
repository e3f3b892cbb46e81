/*
 * Binds the activity_cs layout, a LinearLayout root holding an XRecyclerView, to typed fields.
 * inflate builds the tree and passes it to bind, which requires the XRecyclerView and throws a
 * NullPointerException naming it when it is absent.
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

/**
 * An API for referencing views in the "activity_cs.xml" layout file.
 */
public final class ActivityCsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID. bind passes the root itself here, so ll and getRoot() are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final XRecyclerView xrecyclerview;

  private ActivityCsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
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
  public static ActivityCsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCsBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type throws ClassCastException ahead of the
    // missing-view check.
    LinearLayout rootView1 = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.xrecyclerview;
      XRecyclerView xrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (xrecyclerview == null) {
        break missingId;
      }

      return new ActivityCsBinding(rootView1, rootView1, xrecyclerview);
    }
    // Reached only through the break, when id still holds R.id.xrecyclerview, so the message
    // always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
