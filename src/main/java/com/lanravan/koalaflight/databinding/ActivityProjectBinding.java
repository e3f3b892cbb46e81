/*
 * Gives typed access to the activity_project layout: a LinearLayout root with two LinearLayouts,
 * bound by R.id.back_img and R.id.more_ll, and an XRecyclerView. bind checks the three children in
 * order and throws on the first missing one; otherwise it returns the populated holder. inflate
 * produces the root and always passes it through bind.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Data Binding class for binding layout with views.
 */
public final class ActivityProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout for R.id.back_img, so the layout must declare a LinearLayout or subclass
   * there or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout backImg;

  /**
   * The root itself, shared with getRoot().
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final XRecyclerView xrecyclerview;

  private ActivityProjectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backImg,
      @NonNull LinearLayout ll, @NonNull LinearLayout moreLl,
      @NonNull XRecyclerView xrecyclerview) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.ll = ll;
    this.moreLl = moreLl;
    this.xrecyclerview = xrecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_img;
      LinearLayout backImg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      LinearLayout ll = (LinearLayout) rootView;

      // Checked after back_img, so if both are absent the message names back_img, not more_ll.
      id = R.id.more_ll;
      LinearLayout moreLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.xrecyclerview;
      XRecyclerView xrecyclerview = (XRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (xrecyclerview == null) {
        break missingId;
      }

      return new ActivityProjectBinding((LinearLayout) rootView, backImg, ll, moreLl,
          xrecyclerview);
    }
    // id here is whichever of back_img, more_ll or xrecyclerview failed, and the message carries
    // its package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Adding to it happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
