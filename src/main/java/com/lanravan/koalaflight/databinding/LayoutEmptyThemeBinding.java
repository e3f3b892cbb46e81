/*
 * Binds the layout_empty_theme layout with the same field names and lookup order as the
 * layout_empty binding, but inflating a different resource. The inflate overloads produce the root
 * and pass it to bind. bind resolves four views by id and takes the root LinearLayout itself as
 * locatedRe. A missing view ends binding with an exception, so every field of a returned instance
 * is set.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutEmptyThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout homeButtonRefresh;

  @NonNull
  public final ImageView homeNoSuccessImage;

  @NonNull
  public final TextView homeTextRefresh;

  @NonNull
  public final LinearLayout locatedRe;

  @NonNull
  public final TextView textReshre;

  private LayoutEmptyThemeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout homeButtonRefresh, @NonNull ImageView homeNoSuccessImage,
      @NonNull TextView homeTextRefresh, @NonNull LinearLayout locatedRe,
      @NonNull TextView textReshre) {
    this.rootView = rootView;
    this.homeButtonRefresh = homeButtonRefresh;
    this.homeNoSuccessImage = homeNoSuccessImage;
    this.homeTextRefresh = homeTextRefresh;
    this.locatedRe = locatedRe;
    this.textReshre = textReshre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Both this root and the locatedRe field are the same LinearLayout instance.
    return rootView;
  }

  @NonNull
  public static LayoutEmptyThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent informs layout params, so the caller is responsible for
    // adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; the addView below does the attaching
    // and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_empty_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyThemeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written to id before its lookup. After a break, id therefore identifies the first
    // of homeButtonRefresh, homeNoSuccessImage, homeTextRefresh or textReshre that was not found.
    missingId: {
      id = R.id.homeButtonRefresh;
      RelativeLayout homeButtonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeButtonRefresh == null) {
        break missingId;
      }

      id = R.id.homeNoSuccessImage;
      ImageView homeNoSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (homeNoSuccessImage == null) {
        break missingId;
      }

      id = R.id.homeTextRefresh;
      TextView homeTextRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeTextRefresh == null) {
        break missingId;
      }

      // The root view itself is the locatedRe layout.
      LinearLayout locatedRe = (LinearLayout) rootView;

      // Because locatedRe needs no lookup, id jumps straight from homeTextRefresh to textReshre.
      id = R.id.textReshre;
      TextView textReshre = ViewBindings.findChildViewById(rootView, id);
      if (textReshre == null) {
        break missingId;
      }

      // rootView is cast twice to LinearLayout; a root of any other type fails with
      // ClassCastException before the binding is built.
      return new LayoutEmptyThemeBinding((LinearLayout) rootView, homeButtonRefresh,
          homeNoSuccessImage, homeTextRefresh, locatedRe, textReshre);
    }
    // Only the first missing view is named, even when later ones are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
