/*
 * Gives typed access to the two views of the activity_test_v1 layout: the root LinearLayout,
 * exposed both through getRoot and as ll, and a RecyclerView. The inflate overloads inflate the
 * layout and pass the root to bind, which builds the binding only when the RecyclerView is found
 * and throws otherwise.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTestV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView testScrollRecyclerView;

  private ActivityTestV1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull RecyclerView testScrollRecyclerView) {
    this.rootView = rootView;
    this.ll = ll;
    this.testScrollRecyclerView = testScrollRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs inflation; the root is attached by addView alone, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestV1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll needs no lookup because it is the root; this cast throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.test_scroll_recyclerView;
      RecyclerView testScrollRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.test_scroll_recyclerView);
      if (testScrollRecyclerView == null) {
        break missingId;
      }

      return new ActivityTestV1Binding((LinearLayout) rootView, ll, testScrollRecyclerView);
    }
    // Reached only through the break, when the RecyclerView lookup returns null; id then holds
    // R.id.test_scroll_recyclerView, so the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
