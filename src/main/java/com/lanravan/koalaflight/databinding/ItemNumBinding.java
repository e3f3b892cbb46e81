/*
 * Binds the item_num layout, whose only required child is the RelativeLayout re. bind checks it
 * with ViewBindings.findChildViewById and either wraps the LinearLayout root together with re or throws, naming the missing
 * id.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout re;

  /**
   * Private constructor, so instances come only from bind once re is confirmed non-null.
   */
  private ItemNumBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout re) {
    this.rootView = rootView;
    this.re = re;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // No attaching during inflation; addView below attaches the root when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.re;
      RelativeLayout re = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      return new ItemNumBinding((LinearLayout) rootView, re);
    }
    // Reached only when the re lookup returned null, so id here is always R.id.re.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
