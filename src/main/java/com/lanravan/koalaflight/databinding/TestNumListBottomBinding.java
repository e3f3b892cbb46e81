/*
 * Binds the test_num_list_bottom layout, a LinearLayout root with the cancle text view and a
 * RecyclerView, to final fields. inflate always passes its result to bind, which checks both
 * children before building. A constructed binding therefore never holds a null view, and a missing
 * child raises a NullPointerException naming the resource.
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

public final class TestNumListBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final RecyclerView recyclerview;

  private TestNumListBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView cancle,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestNumListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestNumListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root instead of the parent, as bind requires.
    View root = inflater.inflate(R.layout.test_num_list_bottom, parent, false);
    // A true flag with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestNumListBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancle;
      TextView cancle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new TestNumListBottomBinding((LinearLayout) rootView, cancle, recyclerview);
    }
    // A missing cancle exits the block at once, leaving id as R.id.cancle and skipping the
    // recyclerview lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
