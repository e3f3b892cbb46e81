/*
 * Wraps the item_lx_p2_num layout, keeping the TextViews num and title and the LinearLayout re
 * beside the LinearLayout root. The inflate overloads build the tree and defer to bind. bind
 * checks num, re and title with ViewBindings.findChildViewById in that order and builds the binding only if none of them
 * returns null.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLxP2NumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView num;

  @NonNull
  public final LinearLayout re;

  @NonNull
  public final TextView title;

  private ItemLxP2NumBinding(@NonNull LinearLayout rootView, @NonNull TextView num,
      @NonNull LinearLayout re, @NonNull TextView title) {
    this.rootView = rootView;
    this.num = num;
    this.re = re;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLxP2NumBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLxP2NumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lx_p2_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLxP2NumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If title is the only one missing, num and re pass and id ends as R.id.title, which
    // getResourceName then turns into the name shown in the message.
    missingId: {
      id = R.id.num;
      TextView num = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.re;
      LinearLayout re = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemLxP2NumBinding((LinearLayout) rootView, num, re, title);
    }
    // getResourceName yields the full resource name, with package, type and entry, for the id that
    // stopped the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
