/*
 * Inflates pub_zoom_popwindow_layout and exposes its RelativeLayout root and the ZoomImageView
 * inside it through final fields. Only one child is looked up, and the root fills two fields, so
 * bind fails only when image_scale_image is absent or the root is not a RelativeLayout.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.html.ZoomImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PubZoomPopwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZoomImageView imageScaleImage;

  @NonNull
  public final RelativeLayout imageScaleRll;

  private PubZoomPopwindowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZoomImageView imageScaleImage, @NonNull RelativeLayout imageScaleRll) {
    this.rootView = rootView;
    this.imageScaleImage = imageScaleImage;
    this.imageScaleRll = imageScaleRll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubZoomPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout parameters for the root, so the root's
    // layout_* attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubZoomPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pub_zoom_popwindow_layout, parent, false);
    // As with any caller of this overload, attachToParent true with a null parent makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubZoomPopwindowLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.image_scale_image;
      ZoomImageView imageScaleImage = ViewBindings.findChildViewById(rootView, id);
      if (imageScaleImage == null) {
        break missingId;
      }

      // imageScaleRll is the root itself rather than a child lookup, so it and getRoot() refer to
      // the same RelativeLayout and need no null check.
      RelativeLayout imageScaleRll = (RelativeLayout) rootView;

      return new PubZoomPopwindowLayoutBinding((RelativeLayout) rootView, imageScaleImage,
          imageScaleRll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
