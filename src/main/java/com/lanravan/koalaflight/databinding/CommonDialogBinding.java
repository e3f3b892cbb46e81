/*
 * Wraps the common_dialog layout. inflate builds the view tree and hands its root to bind, which
 * looks up each required child by id and keeps it in a public final field next to the LinearLayout
 * root. The lookups run one after another, and the first one that finds nothing stops binding with
 * a NullPointerException naming that id, so a returned instance always holds every view.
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

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  private CommonDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView no, @NonNull TextView sure, @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.close = close;
    this.no = no;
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
  public static CommonDialogBinding bind(@NonNull View view) {
    int id;
    // The labeled block sends every failed lookup to one error path; id always holds the id being
    // searched, so if close is found but no is not, the message names R.id.no.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(view, R.id.close);
      if (close != null) {
        id = R.id.no;
        TextView no = ViewBindings.findChildViewById(view, R.id.no);
        if (no != null) {
          id = R.id.sure;
          TextView sure = ViewBindings.findChildViewById(view, R.id.sure);
          if (sure != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, R.id.title);
            if (title != null) {
              id = R.id.view;
              View view_ = ViewBindings.findChildViewById(view, R.id.view);
              if (view_ != null) {
                // The root is cast, not looked up, so a layout whose root is not a LinearLayout
                // fails here with ClassCastException, after all five children were found.
                return new CommonDialogBinding((LinearLayout) view, close, no, sure, title, view_);
              }
            }
          }
        }
      }
      break missingId;
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root by hand still lets the parent supply
    // layout params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
