/*
 * Wraps an inflated header layout so callers reach its banner and back container as typed fields
 * instead of repeated id lookups. Both inflate overloads build the view tree from the layout
 * resource and hand it to bind, which resolves every required child and fails fast if one is
 * absent. bind can also be called directly on a view inflated elsewhere. The root must be a
 * LinearLayout, because bind casts it without checking.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stx.xhb.xbanner.XBanner;
import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHeadPhBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XBanner mHomeBanner;

  @NonNull
  public final RelativeLayout reBack;

  private LayoutHeadPhBinding(@NonNull LinearLayout rootView, @NonNull XBanner mHomeBanner,
      @NonNull RelativeLayout reBack) {
    this.rootView = rootView;
    this.mHomeBanner = mHomeBanner;
    this.reBack = reBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadPhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadPhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from it, while attaching stays under the flag below; with a null parent the root's
    // own layout params from the resource are ignored.
    View root = inflater.inflate(R.layout.layout_head_ph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadPhBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      XBanner MHomeBanner = ViewBindings.findChildViewById(rootView, R.id.mHomeBanner);
      if (MHomeBanner == null) {
        id = R.id.mHomeBanner;
        break missingId;
      }

      RelativeLayout reBack = ViewBindings.findChildViewById(rootView, R.id.reBack);
      if (reBack == null) {
        id = R.id.reBack;
        break missingId;
      }

      return new LayoutHeadPhBinding((LinearLayout) rootView, MHomeBanner, reBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
