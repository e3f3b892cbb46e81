/*
 * Binds the image_fresco layout, whose root is itself a SimpleDraweeView with no child lookups.
 * inflate builds the view and bind wraps it, so image and getRoot() always refer to the same view.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;

/**
 * The base binding for layout "image_fresco".
 */
public final class ImageFrescoBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView image;

  private ImageFrescoBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFrescoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it after unattached
   * inflation.
   */
  @NonNull
  public static ImageFrescoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_fresco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFrescoBinding bind(@NonNull View rootView) {
    // An explicit check, so a null root fails with the message rootView rather than later inside
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One cast object fills both constructor parameters, which makes image and rootView the same
    // reference. A root that isn't a SimpleDraweeView throws ClassCastException.
    SimpleDraweeView view = (SimpleDraweeView) rootView;
    return new ImageFrescoBinding((SimpleDraweeView) rootView, view);
  }
}
