/*
 * Gives typed access to the activity_practise_v1 layout. Its LinearLayout root holds a
 * LinearLayout, three DrawableCenterTextViews, two XRecyclerViews and a LinearLayout bound by
 * R.id.xrecyclerview_panel. bind resolves the seven children in sequence and returns a holder only
 * when all are present; otherwise it reports the first missing id through a NullPointerException.
 * The inflate overloads only inflate and delegate to bind.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.DrawableCenterTextView;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Data Binding class for binding layout with views.
 */
public final class ActivityPractiseV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lin;

  /**
   * The root itself, not a child; ll and getRoot() always return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  /**
   * Typed as DrawableCenterTextView, so the layout must declare that class for these ids or the
   * casts in bind throw ClassCastException.
   */
  @NonNull
  public final DrawableCenterTextView text1;

  @NonNull
  public final DrawableCenterTextView text2;

  @NonNull
  public final DrawableCenterTextView text3;

  @NonNull
  public final XRecyclerView xrecyclerview;

  @NonNull
  public final XRecyclerView xrecyclerview2;

  /**
   * Bound from R.id.xrecyclerview_panel; the field name is that id in camel case.
   */
  @NonNull
  public final LinearLayout xrecyclerviewPanel;

  private ActivityPractiseV1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin,
      @NonNull LinearLayout ll, @NonNull DrawableCenterTextView text1,
      @NonNull DrawableCenterTextView text2, @NonNull DrawableCenterTextView text3,
      @NonNull XRecyclerView xrecyclerview, @NonNull XRecyclerView xrecyclerview2,
      @NonNull LinearLayout xrecyclerviewPanel) {
    this.rootView = rootView;
    this.lin = lin;
    this.ll = ll;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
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
  public static ActivityPractiseV1Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after break it is the one whose view came back null.
    int id;
    missingId: {
      id = R.id.lin;
      LinearLayout lin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      // Taken from the root by cast, so it is never reported as missing.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.text1;
      DrawableCenterTextView text1 =
          (DrawableCenterTextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      DrawableCenterTextView text2 =
          (DrawableCenterTextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      DrawableCenterTextView text3 =
          (DrawableCenterTextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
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

      // Last check. If only the panel is missing, every earlier view has been found but bind still
      // throws, naming xrecyclerview_panel.
      id = R.id.xrecyclerview_panel;
      LinearLayout xrecyclerviewPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (xrecyclerviewPanel == null) {
        break missingId;
      }

      return new ActivityPractiseV1Binding((LinearLayout) rootView, lin, ll, text1, text2, text3,
          xrecyclerview, xrecyclerview2, xrecyclerviewPanel);
    }
    // One error path serves all seven checks through the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityPractiseV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPractiseV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attaching is done below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_practise_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
