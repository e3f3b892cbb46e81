/*
 * Turns the activity_icon_first layout, a LinearLayout root, into an object holding final
 * references to its required children. Either inflate overload or a direct bind call leads to
 * bind, which checks the children one by one and throws naming the first absent id. The
 * constructor runs only after all lookups succeed, so a built instance never holds a null field.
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
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * bind is the only way to obtain an instance, because the constructor is private.
 */
public final class ActivityIconFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lin;

  /**
   * This is the root LinearLayout itself rather than a separate child, so it matches getRoot().
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final XRecyclerView xrecyclerview;

  private ActivityIconFirstBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin,
      @NonNull LinearLayout ll, @NonNull RecyclerView recyclerview, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull XRecyclerView xrecyclerview) {
    this.rootView = rootView;
    this.lin = lin;
    this.ll = ll;
    this.recyclerview = recyclerview;
    this.text1 = text1;
    this.text2 = text2;
    this.xrecyclerview = xrecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIconFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params; the explicit addView then attaches it. With a null parent, attachToParent must be
    // false.
    View root = inflater.inflate(R.layout.activity_icon_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIconFirstBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.lin;
      LinearLayout lin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup. It cannot break, but it throws
      // ClassCastException for a root that is not a LinearLayout.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.xrecyclerview;
      XRecyclerView xrecyclerview = (XRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (xrecyclerview == null) {
        break missingId;
      }

      return new ActivityIconFirstBinding((LinearLayout) rootView, lin, ll, recyclerview, text1,
          text2, xrecyclerview);
    }
    // Lookups run in the order lin, recyclerview, text1, text2, xrecyclerview. If recyclerview and
    // xrecyclerview are both absent, the break happens at recyclerview, so only that name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
