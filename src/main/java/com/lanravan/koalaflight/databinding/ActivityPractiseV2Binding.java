/*
 * Gives typed access to the activity_practise_v2 layout, which has the same shape as
 * ActivityPractiseV1Binding's but with two plain TextViews and no text3. bind looks up the six
 * children by id in order and throws a NullPointerException naming the first absent one. It builds
 * the holder only when all six are found, and both inflate overloads end in bind.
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
public final class ActivityPractiseV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lin;

  /**
   * Assigned the root in bind, so ll is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout ll;

  /**
   * Plain TextView, so the layout may declare any TextView subclass for text1 and text2 and the
   * casts in bind still succeed.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final XRecyclerView xrecyclerview;

  /**
   * Second XRecyclerView, found separately by R.id.xrecyclerview2; both must exist for bind to
   * succeed.
   */
  @NonNull
  public final XRecyclerView xrecyclerview2;

  @NonNull
  public final LinearLayout xrecyclerviewPanel;

  private ActivityPractiseV2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin,
      @NonNull LinearLayout ll, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull XRecyclerView xrecyclerview, @NonNull XRecyclerView xrecyclerview2,
      @NonNull LinearLayout xrecyclerviewPanel) {
    this.rootView = rootView;
    this.lin = lin;
    this.ll = ll;
    this.text1 = text1;
    this.text2 = text2;
    this.xrecyclerview = xrecyclerview;
    this.xrecyclerview2 = xrecyclerview2;
    this.xrecyclerviewPanel = xrecyclerviewPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPractiseV2Binding bind(@NonNull View rootView) {
    // Carries the id of the current lookup out of the labelled block so the error path can name
    // it.
    int id;
    missingId: {
      id = R.id.lin;
      LinearLayout lin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      // The root is reused as ll without a lookup. A root of another type fails this cast with
      // ClassCastException.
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

      id = R.id.xrecyclerview2;
      XRecyclerView xrecyclerview2 = (XRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (xrecyclerview2 == null) {
        break missingId;
      }

      id = R.id.xrecyclerview_panel;
      LinearLayout xrecyclerviewPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (xrecyclerviewPanel == null) {
        break missingId;
      }

      return new ActivityPractiseV2Binding((LinearLayout) rootView, lin, ll, text1, text2,
          xrecyclerview, xrecyclerview2, xrecyclerviewPanel);
    }
    // Example: if xrecyclerview2 is absent, id equals R.id.xrecyclerview2 here and the message
    // ends with id/xrecyclerview2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityPractiseV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPractiseV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_practise_v2, parent, false);
    // attachToParent true with a null parent throws here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
