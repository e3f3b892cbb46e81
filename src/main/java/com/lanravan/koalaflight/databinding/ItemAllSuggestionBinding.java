/*
 * Binds the item_all_suggestion layout, exposing a RecyclerView and a TextView found under a
 * LinearLayout root. inflate builds the tree and delegates to bind. bind looks up recyclerview
 * first, then sugesstion, and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first id it couldn't find.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The base binding for layout "item_all_suggestion".
 */
public final class ItemAllSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView sugesstion;

  private ItemAllSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView sugesstion) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.sugesstion = sugesstion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form: parent is null and nothing is attached, so placing getRoot() in a hierarchy is
   * left to the caller.
   */
  @NonNull
  public static ItemAllSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent reaches the inflater only for layout parameters, because attaching there is fixed
   * to false. A true attachToParent with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ItemAllSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order. If recyclerview is missing, sugesstion is never looked up, and the
    // message names recyclerview even when both are absent.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sugesstion;
      TextView sugesstion = ViewBindings.findChildViewById(rootView, id);
      if (sugesstion == null) {
        break missingId;
      }

      // The root cast happens only after both children are found. A root that isn't a LinearLayout
      // throws ClassCastException here rather than the missing-view message.
      return new ItemAllSuggestionBinding((LinearLayout) rootView, recyclerview, sugesstion);
    }
    // id is left at the failing lookup's value, and getResourceName converts it to a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
