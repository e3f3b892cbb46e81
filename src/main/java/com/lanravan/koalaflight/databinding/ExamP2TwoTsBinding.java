/*
 * Binds the small exam_p2_two_ts layout, a LinearLayout root with a RelativeLayout, a TextView and
 * a plain View. bind looks up all three by ID and fails on the first one that is absent.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.koalaflight.R;

public final class ExamP2TwoTsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so the view with this ID must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout okRe;

  @NonNull
  public final TextView text;

  @NonNull
  public final View view;

  private ExamP2TwoTsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout okRe,
      @NonNull TextView text, @NonNull View view) {
    this.rootView = rootView;
    this.okRe = okRe;
    this.text = text;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamP2TwoTsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamP2TwoTsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so that bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.exam_p2_two_ts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamP2TwoTsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.okRe;
      RelativeLayout okRe = ViewBindings.findChildViewById(rootView, id);
      if (okRe == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new ExamP2TwoTsBinding((LinearLayout) rootView, okRe, text, view);
    }
    // If okRe is found and text is not, id still equals R.id.text, and the resulting message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
