/*
 * Binds the activity_team layout, whose root must be a LinearLayout holding an XRecyclerView with
 * id xrecyclerview. inflate builds the tree and passes its root to bind. bind checks the one
 * required child and either returns the wrapper or throws a NullPointerException naming the
 * missing id.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

public final class ActivityTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final XRecyclerView xrecyclerview;

  private ActivityTeamBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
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
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // ll is the root itself, cast rather than looked up, so ll and getRoot() are the same
      // object. A root that is not a LinearLayout throws ClassCastException before the recycler
      // view is searched.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.xrecyclerview;
      XRecyclerView xrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (xrecyclerview == null) {
        break missingId;
      }

      return new ActivityTeamBinding((LinearLayout) rootView, ll, xrecyclerview);
    }
    // id can only hold R.id.xrecyclerview here, since that is the sole lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
