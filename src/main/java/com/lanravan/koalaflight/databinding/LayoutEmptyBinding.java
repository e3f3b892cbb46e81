/*
 * Binds the layout_empty layout, whose root LinearLayout holds a refresh button container, an
 * image and two TextViews. inflate inflates the layout and passes the root to bind. bind resolves
 * the child views by id in a fixed order and reuses the root itself as locatedRe instead of
 * searching for it. The resulting final fields all point into one view tree.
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

public final class LayoutEmptyBinding implements ViewBinding {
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

  private LayoutEmptyBinding(@NonNull LinearLayout rootView,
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
    // Returns the same object that locatedRe holds, since bind passes rootView for both.
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here; it is attached below when attachToParent
    // is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as homeButtonRefresh, homeNoSuccessImage, homeTextRefresh, textReshre. Each
    // assigns id first, so a break leaves id set to the first view that came back null.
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

      // No lookup is made for locatedRe, so id still holds homeTextRefresh's value until this
      // line, and a missing textReshre is reported under its own id.
      id = R.id.textReshre;
      TextView textReshre = ViewBindings.findChildViewById(rootView, id);
      if (textReshre == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, so both
      // rootView and locatedRe rely on that root type.
      return new LayoutEmptyBinding((LinearLayout) rootView, homeButtonRefresh, homeNoSuccessImage,
          homeTextRefresh, locatedRe, textReshre);
    }
    // getResourceName turns the stored id into its full name, for example the name of
    // R.id.textReshre when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
