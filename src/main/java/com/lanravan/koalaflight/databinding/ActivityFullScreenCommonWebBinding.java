/*
 * Wraps the activity_full_screen_common_web layout, exposing its ProgressCommonWebView and two
 * LinearLayouts, one of which is the root itself. inflate builds the tree detached, optionally
 * attaches it to parent and then calls bind. bind searches by id for only two children and reuses
 * the root for the third.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.base.ProgressCommonWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFullScreenCommonWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressCommonWebView basewebWebview;

  @NonNull
  public final LinearLayout fullScreenLl;

  /**
   * Same object as rootView and getRoot(). It is obtained by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout fullScreenRootView;

  private ActivityFullScreenCommonWebBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressCommonWebView basewebWebview, @NonNull LinearLayout fullScreenLl,
      @NonNull LinearLayout fullScreenRootView) {
    this.rootView = rootView;
    this.basewebWebview = basewebWebview;
    this.fullScreenLl = fullScreenLl;
    this.fullScreenRootView = fullScreenRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only provides layout params; attaching happens on the next
    // line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_full_screen_common_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenCommonWebBinding bind(@NonNull View rootView) {
    int id;
    // Only baseweb_webview and full_screen_ll are searched, in that order, so one of those two
    // names is the only id the exception can report.
    missingId: {
      id = R.id.baseweb_webview;
      ProgressCommonWebView basewebWebview = (ProgressCommonWebView) ViewBindings.findChildViewById(rootView, id);
      if (basewebWebview == null) {
        break missingId;
      }

      id = R.id.full_screen_ll;
      LinearLayout fullScreenLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLl == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, since no id check
      // guards this cast.
      LinearLayout fullScreenRootView = (LinearLayout) rootView;

      return new ActivityFullScreenCommonWebBinding((LinearLayout) rootView, basewebWebview,
          fullScreenLl, fullScreenRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
