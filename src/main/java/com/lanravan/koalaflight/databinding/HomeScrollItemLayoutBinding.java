/*
 * Binds a home scroll item layout, rooted in a LinearLayout, to its SimpleDraweeView and its
 * TextView. Inflating always goes through bind, which requires both children by id and otherwise
 * throws.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeScrollItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView homeScrollItmeImageView;

  @NonNull
  public final TextView homeScrollItmeTextView;

  private HomeScrollItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView homeScrollItmeImageView, @NonNull TextView homeScrollItmeTextView) {
    this.rootView = rootView;
    this.homeScrollItmeImageView = homeScrollItmeImageView;
    this.homeScrollItmeTextView = homeScrollItmeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScrollItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScrollItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added below instead, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.home_scroll_item_layout, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static HomeScrollItemLayoutBinding bind(@NonNull View rootView) {


    int id;
    // A missing image view is reported before the text view is looked up, since the block breaks
    // at the first null.
    missingId: {
      id = R.id.home_scroll_itme_imageView;

      SimpleDraweeView homeScrollItmeImageView = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (homeScrollItmeImageView == null) {
        break missingId;
      }

      id = R.id.home_scroll_itme_textView;

      TextView homeScrollItmeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeScrollItmeTextView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is another
      // type.
      return new HomeScrollItemLayoutBinding((LinearLayout) rootView, homeScrollItmeImageView,
          homeScrollItmeTextView);
    }

    // The message uses the resource name of whichever id was last assigned, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
