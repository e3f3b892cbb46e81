/*
 * Binds the icon_all_lx layout, rooted in a LinearLayout, to six children: two TextViews, an inner
 * LinearLayout, a RecyclerView, an ImageView and a plain View. bind checks them by id in
 * declaration order and either returns a fully populated binding or throws naming the first
 * missing id; the inflate overloads only inflate, optionally attach, and then delegate to bind.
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

public final class IconAllLxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkAll;

  @NonNull
  public final TextView clear;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView ss;

  /**
   * Kept as a plain View, so no cast is applied when it is found.
   */
  @NonNull
  public final View view;

  private IconAllLxBinding(@NonNull LinearLayout rootView, @NonNull TextView checkAll,
      @NonNull TextView clear, @NonNull LinearLayout ll, @NonNull RecyclerView recyclerview,
      @NonNull ImageView ss, @NonNull View view) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.clear = clear;
    this.ll = ll;
    this.recyclerview = recyclerview;
    this.ss = ss;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconAllLxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconAllLxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching forced off; a requested attach happens through parent.addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.icon_all_lx, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static IconAllLxBinding bind(@NonNull View rootView) {


    int id;
    // Each id is assigned before its lookup so that a break leaves the failing id for the error
    // message.
    missingId: {
      id = R.id.checkAll;

      TextView checkAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.clear;

      TextView clear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.ll;

      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recyclerview;

      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.ss;

      ImageView ss = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ss == null) {
        break missingId;
      }

      id = R.id.view;

      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new IconAllLxBinding((LinearLayout) rootView, checkAll, clear, ll, recyclerview, ss,
          view);
    }

    String missingId = rootView.getResources().getResourceName(id);

    // A missing view is reported as a NullPointerException carrying its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
