/*
 * Gives typed access to the activity_practise layout: a LinearLayout root containing another
 * LinearLayout, two TextViews and an XRecyclerView. bind looks up the four children in order and
 * throws at the first one that is missing. The inflate overloads always return what bind produces
 * for the freshly inflated root.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Data Binding class for binding layout with views.
 */
public final class ActivityPractiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child LinearLayout found by R.id.lin, distinct from ll, which is the root itself.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final XRecyclerView xrecyclerview;

  private ActivityPractiseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin,
      @NonNull LinearLayout ll, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull XRecyclerView xrecyclerview) {
    this.rootView = rootView;
    this.lin = lin;
    this.ll = ll;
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
  public static ActivityPractiseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run lin, text1, text2, xrecyclerview. With text2 and xrecyclerview both missing,
      // the error names text2.
      id = R.id.lin;
      LinearLayout lin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, so a non-LinearLayout root raises
      // ClassCastException here, after lin has already been found.
      LinearLayout ll = (LinearLayout) rootView;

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

      return new ActivityPractiseBinding((LinearLayout) rootView, lin, ll, text1, text2,
          xrecyclerview);
    }
    // id holds whichever lookup broke out, so the NullPointerException names exactly one view: the
    // first missing in order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityPractiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPractiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_practise, parent, false);
    // Manual attach after inflating with attachToRoot false. parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
