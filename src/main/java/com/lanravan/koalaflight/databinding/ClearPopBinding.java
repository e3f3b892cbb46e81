/*
 * Holds typed references to the views of the clear_pop layout: clear, content, sure and title text
 * views and a plain view under a LinearLayout root. inflate creates the tree and passes it to
 * bind. bind resolves every child by id before it builds the binding, so each public field is
 * final and non-null. If a child is absent, bind throws a NullPointerException with the name of
 * the first missing id.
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

public final class ClearPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  /**
   * Only bind creates instances, and only after every lookup has found its view.
   */
  private ClearPopBinding(@NonNull LinearLayout rootView, @NonNull TextView clear,
      @NonNull TextView content, @NonNull TextView sure, @NonNull TextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.clear = clear;
    this.content = content;
    this.sure = sure;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params apply and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to build layout params, and addView does the
    // attaching. If attachToParent is true, parent must be non-null, or a NullPointerException
    // follows.
    View root = inflater.inflate(R.layout.clear_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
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

      // The layout's root must be a LinearLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown.
      return new ClearPopBinding((LinearLayout) rootView, clear, content, sure, title, view);
    }
    // Reached only when a lookup broke out of the block; id holds that lookup's value. If content
    // and view are both missing, the message names content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
