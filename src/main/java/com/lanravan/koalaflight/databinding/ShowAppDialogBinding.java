/*
 * Binds the show_app_dialog layout, whose only required child is a ProgressCommonWebView under a
 * LinearLayout root. inflate builds the tree and optionally attaches it to a parent, then bind
 * finds the web view or throws a NullPointerException naming the missing id.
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

public final class ShowAppDialogBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the root without checking.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressCommonWebView basewebWebview;

  private ShowAppDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressCommonWebView basewebWebview) {
    this.rootView = rootView;
    this.basewebWebview = basewebWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and addView runs separately, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.show_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAppDialogBinding bind(@NonNull View rootView) {
    int id;
    // There is one lookup, so a break here always reports baseweb_webview.
    missingId: {
      id = R.id.baseweb_webview;
      ProgressCommonWebView basewebWebview =
          (ProgressCommonWebView) ViewBindings.findChildViewById(rootView, id);
      if (basewebWebview == null) {
        break missingId;
      }

      return new ShowAppDialogBinding((LinearLayout) rootView, basewebWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
