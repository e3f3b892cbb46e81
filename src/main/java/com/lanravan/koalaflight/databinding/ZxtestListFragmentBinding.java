/*
 * Maps the zxtest_list_fragment layout, a LinearLayout root around a single XRecyclerView named
 * recyclerviw, onto a binding object. inflate inflates unattached, optionally adds the root to the
 * given parent, and then calls bind, which throws if recyclerviw is absent.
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

public final class ZxtestListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerView recyclerviw;

  /**
   * Private; bind is the only caller and passes only a verified non-null recyclerviw.
   */
  private ZxtestListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull XRecyclerView recyclerviw) {
    this.rootView = rootView;
    this.recyclerviw = recyclerviw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxtestListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxtestListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zxtest_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxtestListFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // With a single lookup, id can only be R.id.recyclerviw when the block is left.
    missingId: {
      id = R.id.recyclerviw;
      XRecyclerView recyclerviw = ViewBindings.findChildViewById(rootView, R.id.recyclerviw);
      if (recyclerviw == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ZxtestListFragmentBinding((LinearLayout) rootView, recyclerviw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
