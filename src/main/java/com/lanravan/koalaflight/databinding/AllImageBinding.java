/*
 * Wraps the all_image layout: a LinearLayout root holding a currentPosition TextView and a
 * ViewPager. Both inflate overloads build the layout and defer to bind. bind requires both views
 * by ID, in that order, and throws naming the first absent one before any instance is created.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AllImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentPosition;

  @NonNull
  public final ViewPager viewpager;

  private AllImageBinding(@NonNull LinearLayout rootView, @NonNull TextView currentPosition,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.currentPosition = currentPosition;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is only used for layout params; attaching happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.all_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.currentPosition;
      TextView currentPosition = ViewBindings.findChildViewById(rootView, R.id.currentPosition);
      if (currentPosition == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast still throws ClassCastException if the
      // root is not a LinearLayout.
      return new AllImageBinding((LinearLayout) rootView, currentPosition, viewpager);
    }
    // If both views are missing, this names currentPosition, because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
