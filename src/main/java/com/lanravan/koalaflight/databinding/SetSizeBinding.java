/*
 * Binds the set_size layout to typed fields for its five child views. inflate builds the tree and
 * passes it to bind. bind checks each id in order and either constructs the binding or throws on
 * the first missing one.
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

public final class SetSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private SetSizeBinding(@NonNull LinearLayout rootView, @NonNull TextView l, @NonNull TextView m,
      @NonNull TextView s, @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.l = l;
    this.m = m;
    this.s = s;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is passed as false so the parent supplies layout parameters without attaching
    // the root. The explicit addView then attaches it when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.set_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetSizeBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // If only view is missing, the first four lookups pass, id ends as R.id.view, and the break
    // skips to the throw below.
    missingId: {
      id = R.id.l;
      TextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.m;
      TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.s;
      TextView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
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

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SetSizeBinding((LinearLayout) rootView, l, m, s, title, view);
    }
    // Converts the failing id into its resource name for the message. NullPointerException is
    // unchecked, so callers need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
