/*
 * Wraps the activity_full_screen_common_web_v1 layout, whose root is a SwipeRefreshLayout holding
 * a ProgressCommonWebView and a LinearLayout. Control follows the same path as the other bindings:
 * inflate builds the tree detached, attaches it if requested and passes it to bind. bind finds the
 * two children by id, reuses the root as the third field, and throws an unchecked exception naming
 * the first id it could not find.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.base.ProgressCommonWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFullScreenCommonWebV1Binding implements ViewBinding {
  /**
   * Typed as SwipeRefreshLayout, so getRoot() returns the refresh container directly.
   * fullScreenRootViewV1 references the same object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ProgressCommonWebView basewebWebviewV1;

  @NonNull
  public final LinearLayout fullScreenLlV1;

  @NonNull
  public final SwipeRefreshLayout fullScreenRootViewV1;

  private ActivityFullScreenCommonWebV1Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ProgressCommonWebView basewebWebviewV1, @NonNull LinearLayout fullScreenLlV1,
      @NonNull SwipeRefreshLayout fullScreenRootViewV1) {
    this.rootView = rootView;
    this.basewebWebviewV1 = basewebWebviewV1;
    this.fullScreenLlV1 = fullScreenLlV1;
    this.fullScreenRootViewV1 = fullScreenRootViewV1;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenCommonWebV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenCommonWebV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root becomes the returned view because attachToRoot is false. A null parent is
    // fine unless attachToParent is true, in which case addView throws.
    View root = inflater.inflate(R.layout.activity_full_screen_common_web_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenCommonWebV1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The web view is checked first, so a layout missing both children reports
      // baseweb_webview_v1.
      id = R.id.baseweb_webview_v1;
      ProgressCommonWebView basewebWebviewV1 = (ProgressCommonWebView) ViewBindings.findChildViewById(rootView, id);
      if (basewebWebviewV1 == null) {
        break missingId;
      }

      id = R.id.full_screen_ll_v1;
      LinearLayout fullScreenLlV1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLlV1 == null) {
        break missingId;
      }

      // No lookup guards this cast: any root other than a SwipeRefreshLayout throws
      // ClassCastException here, before the holder is built.
      SwipeRefreshLayout fullScreenRootViewV1 = (SwipeRefreshLayout) rootView;

      return new ActivityFullScreenCommonWebV1Binding((SwipeRefreshLayout) rootView, basewebWebviewV1,
          fullScreenLlV1, fullScreenRootViewV1);
    }
    // Runs only after a break, and id identifies the absent child. getResourceName resolves it
    // into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
