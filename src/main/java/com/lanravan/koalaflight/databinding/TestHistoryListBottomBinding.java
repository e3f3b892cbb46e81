/*
 * Binds the test_history_list_bottom layout, a LinearLayout root with the cancle text view and a
 * RecyclerView, to final typed fields. Every inflate path ends in bind, which verifies both
 * children before building the binding. A missing child stops binding with a NullPointerException
 * that carries the resource name of the id that failed.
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

public final class TestHistoryListBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final RecyclerView recyclerview;

  private TestHistoryListBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView cancle,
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
  public static TestHistoryListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and lacks parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestHistoryListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the layout root is returned rather than the parent, and bind
    // casts it to LinearLayout.
    View root = inflater.inflate(R.layout.test_history_list_bottom, parent, false);
    // Only valid with a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestHistoryListBottomBinding bind(@NonNull View rootView) {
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

      return new TestHistoryListBottomBinding((LinearLayout) rootView, cancle, recyclerview);
    }
    // When recyclerview is the missing child, cancle has already been found, and id is
    // R.id.recyclerview at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
