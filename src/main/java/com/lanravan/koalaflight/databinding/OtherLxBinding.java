/*
 * Gives typed access to the views of the other_lx layout, a LinearLayout root with five required
 * children. inflate builds the layout and hands the root to bind. bind checks checkAll, ll,
 * recyclerview, ss and view in order, and either returns a fully populated instance or throws,
 * naming the first absent id.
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

public final class OtherLxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkAll;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView ss;

  /**
   * Kept as a plain View, so any widget type under the id view is accepted. Unlike the other
   * fields, bind applies no cast to it.
   */
  @NonNull
  public final View view;

  private OtherLxBinding(@NonNull LinearLayout rootView, @NonNull TextView checkAll,
      @NonNull LinearLayout ll, @NonNull RecyclerView recyclerview, @NonNull ImageView ss,
      @NonNull View view) {
    this.rootView = rootView;
    this.checkAll = checkAll;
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
  public static OtherLxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherLxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters. The branch
    // below decides whether to add the root, and it requires a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.other_lx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherLxBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first lookup that returns null, leaving id set to that view so the message
    // below is specific. The typed casts throw ClassCastException if a view exists but has a
    // different class.
    missingId: {
      id = R.id.checkAll;
      TextView checkAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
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
      // No cast is needed because the field type is View, so this step can fail only by returning
      // null.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout here. A root of any other type throws even when
      // all five children were found.
      return new OtherLxBinding((LinearLayout) rootView, checkAll, ll, recyclerview, ss, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
