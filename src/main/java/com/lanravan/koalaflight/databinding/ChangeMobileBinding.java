/*
 * Holds typed references to the children of the change_mobile layout: a mobile text view, an
 * androidx RecyclerView, a right image, a title text view and a plain view, all under a
 * LinearLayout root. The inflate overloads create the view tree and hand it to bind. bind finds
 * each child by id in a fixed order and builds the binding only when none is missing, so every
 * public field is non-null. A missing child ends binding with a NullPointerException that names
 * the first absent id.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChangeMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView right;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  /**
   * Reachable only from bind, after each of the five children has been found.
   */
  private ChangeMobileBinding(@NonNull LinearLayout rootView, @NonNull TextView mobile,
      @NonNull RecyclerView recyclerview, @NonNull ImageView right, @NonNull TextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.mobile = mobile;
    this.recyclerview = recyclerview;
    this.right = right;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the inflater create fitting layout params; addView does the
    // attach. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.change_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // Typed as the androidx RecyclerView, unlike the screens that use the app's XRecyclerView.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws a ClassCastException.
      return new ChangeMobileBinding((LinearLayout) rootView, mobile, recyclerview, right, title,
          view);
    }
    // id is whatever the last attempted lookup set, so if both right and title are missing the
    // message names right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
