/*
 * Wraps a view inflated from item_exam_num with typed references to its image, num and re
 * children, and exposes the LinearLayout root through getRoot. Both inflate overloads end in bind,
 * which can also be called on a view already inflated from this layout. bind only returns once all
 * three children are found.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemExamNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView num;

  @NonNull
  public final RelativeLayout re;

  private ItemExamNumBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView num, @NonNull RelativeLayout re) {
    this.rootView = rootView;
    this.image = image;
    this.num = num;
    this.re = re;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root for bind, while parent
    // still supplies the layout params. If attachToParent is true and parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.item_exam_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamNumBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.re;
      RelativeLayout re = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      return new ItemExamNumBinding((LinearLayout) rootView, image, num, re);
    }
    // Reached only by a break, so id is the first child not found. With image present but num
    // absent, id is R.id.num and the message carries num's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
