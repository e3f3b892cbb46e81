/*
 * Inflates the project_head layout and keeps its LinearLayout root, plus three LinearLayout
 * containers and two RecyclerView lists from inside it, in final fields so callers skip repeated
 * lookups. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so an instance exists only when every listed child was found.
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

public final class ProjectHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout doingLL;

  @NonNull
  public final RecyclerView doingRecyclerview;

  @NonNull
  public final LinearLayout noLL;

  @NonNull
  public final RecyclerView noRecyclerview;

  @NonNull
  public final LinearLayout overLL;

  private ProjectHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout doingLL,
      @NonNull RecyclerView doingRecyclerview, @NonNull LinearLayout noLL,
      @NonNull RecyclerView noRecyclerview, @NonNull LinearLayout overLL) {
    this.rootView = rootView;
    this.doingLL = doingLL;
    this.doingRecyclerview = doingRecyclerview;
    this.noLL = noLL;
    this.noRecyclerview = noRecyclerview;
    this.overLL = overLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself instead of the parent,
    // which bind needs for its cast. The parent is still passed so the root gets matching layout
    // parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.project_head, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectHeadBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.doingLL;
      LinearLayout doingLL = ViewBindings.findChildViewById(rootView, id);
      if (doingLL == null) {
        break missingId;
      }

      id = R.id.doingRecyclerview;
      RecyclerView doingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (doingRecyclerview == null) {
        break missingId;
      }

      id = R.id.noLL;
      LinearLayout noLL = ViewBindings.findChildViewById(rootView, id);
      if (noLL == null) {
        break missingId;
      }

      id = R.id.noRecyclerview;
      RecyclerView noRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (noRecyclerview == null) {
        break missingId;
      }

      id = R.id.overLL;
      LinearLayout overLL = ViewBindings.findChildViewById(rootView, id);
      if (overLL == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ProjectHeadBinding((LinearLayout) rootView, doingLL, doingRecyclerview, noLL,
          noRecyclerview, overLL);
    }
    // id holds the last value set before the break: if noLL were missing, id equals R.id.noLL and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
