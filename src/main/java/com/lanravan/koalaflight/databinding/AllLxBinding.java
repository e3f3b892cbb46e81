/*
 * Binds the all_lx layout into typed fields. The layout pairs a RecyclerView with TextViews named
 * checkAll, clear, rightNum and wrongNum, two LinearLayout containers, an ImageView and a plain
 * View. Both inflate overloads delegate to bind, which fetches nine views by ID in a fixed order.
 * bind stops at the first absent view and throws with its resource name; otherwise it returns a
 * new instance through the private constructor.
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

public final class AllLxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkAll;

  @NonNull
  public final TextView clear;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout numberContainer;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView rightNum;

  @NonNull
  public final ImageView ss;

  /**
   * Declared only as View, so any widget with this ID satisfies the binding.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView wrongNum;

  /**
   * Private, so every instance has all nine views already checked non-null by bind.
   */
  private AllLxBinding(@NonNull LinearLayout rootView, @NonNull TextView checkAll,
      @NonNull TextView clear, @NonNull LinearLayout ll, @NonNull LinearLayout numberContainer,
      @NonNull RecyclerView recyclerview, @NonNull TextView rightNum, @NonNull ImageView ss,
      @NonNull View view, @NonNull TextView wrongNum) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.clear = clear;
    this.ll = ll;
    this.numberContainer = numberContainer;
    this.recyclerview = recyclerview;
    this.rightNum = rightNum;
    this.ss = ss;
    this.view = view;
    this.wrongNum = wrongNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllLxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllLxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.all_lx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllLxBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the error path after this block; reaching the return means
    // all nine views were found.
    missingId: {
      id = R.id.checkAll;
      TextView checkAll = ViewBindings.findChildViewById(rootView, R.id.checkAll);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, R.id.clear);
      if (clear == null) {
        break missingId;
      }

      // This ll is a child found by its own ID, not the root as in the activity bindings, so its
      // absence is reported like any other view.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, R.id.ll);
      if (ll == null) {
        break missingId;
      }

      id = R.id.number_container;
      LinearLayout numberContainer = ViewBindings.findChildViewById(rootView, R.id.number_container);
      if (numberContainer == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rightNum;
      TextView rightNum = ViewBindings.findChildViewById(rootView, R.id.rightNum);
      if (rightNum == null) {
        break missingId;
      }

      id = R.id.ss;
      ImageView ss = ViewBindings.findChildViewById(rootView, R.id.ss);
      if (ss == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.wrongNum;
      TextView wrongNum = ViewBindings.findChildViewById(rootView, R.id.wrongNum);
      if (wrongNum == null) {
        break missingId;
      }

      // Argument order must match the constructor. Several neighbours share the TextView type, so
      // a swap would compile yet bind the wrong views. The root cast throws ClassCastException for
      // a non-LinearLayout root.
      return new AllLxBinding((LinearLayout) rootView, checkAll, clear, ll, numberContainer,
          recyclerview, rightNum, ss, view, wrongNum);
    }
    // id still holds the ID set just before the failed lookup. For example, if checkAll and clear
    // are found but ll is not, the message names ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
