/*
 * Binds the layout_exam_text_head layout, exposing two LinearLayouts, two RecyclerViews and three
 * TextViews under a LinearLayout root. inflate inflates the layout resource and hands the root to
 * bind. bind looks up all seven views by id in declaration order and builds the instance only if
 * every one is found. The fields are final, so the binding stays tied to the tree it was made
 * from.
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

public final class LayoutExamTextHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerview1;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  private LayoutExamTextHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin1,
      @NonNull LinearLayout lin2, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView recyclerview1, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3) {
    this.rootView = rootView;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.recyclerview = recyclerview;
    this.recyclerview1 = recyclerview1;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExamTextHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given parent-based layout params; the
    // caller places getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExamTextHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView handles it when attachToParent is true, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_exam_text_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExamTextHeadBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in the order lin1, lin2, recyclerview, recyclerview1, text1, text2, text3.
    // Each sets id first, so the first null exits the block with id naming that view. For example,
    // if lin1 through text1 are found but text2 is not, id is R.id.text2 and text3 is never looked
    // up.
    missingId: {
      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview1;
      RecyclerView recyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview1 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new LayoutExamTextHeadBinding((LinearLayout) rootView, lin1, lin2, recyclerview,
          recyclerview1, text1, text2, text3);
    }
    // The exception message appends the full resource name of the missing id, so a mismatch
    // between this binding and the layout points to one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
