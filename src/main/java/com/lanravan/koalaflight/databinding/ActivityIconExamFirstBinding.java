/*
 * Binds the activity_icon_exam_first layout, a LinearLayout root holding TextViews icao4 and icao5
 * and a RecyclerView, to final fields. Both inflate overloads end in bind, which finds each child,
 * fails on the first absent id, and only then builds the instance through the private constructor.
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

public final class ActivityIconExamFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView icao4;

  @NonNull
  public final TextView icao5;

  /**
   * bind fills ll with the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityIconExamFirstBinding(@NonNull LinearLayout rootView, @NonNull TextView icao4,
      @NonNull TextView icao5, @NonNull LinearLayout ll, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.icao4 = icao4;
    this.icao5 = icao5;
    this.ll = ll;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIconExamFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconExamFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_icon_exam_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIconExamFirstBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.icao4;
      TextView icao4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (icao4 == null) {
        break missingId;
      }

      id = R.id.icao5;
      TextView icao5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (icao5 == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a LinearLayout throws
      // ClassCastException here, before recyclerView is checked.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityIconExamFirstBinding((LinearLayout) rootView, icao4, icao5, ll,
          recyclerView);
    }
    // Only the id held at the break is reported. A missing recyclerView, for example, yields the
    // full resource name of R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
