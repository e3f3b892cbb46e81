/*
 * Wraps the item_mobile layout, holding the TextView mobile and the RelativeLayout re next to the
 * LinearLayout root. The inflate overloads create the tree and call bind. bind checks mobile and
 * then re with ViewBindings.findChildViewById, building the binding only when both are non-null and otherwise throwing with
 * the missing id's name.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final RelativeLayout re;

  /**
   * Private, so instances come only from bind, after mobile and re have both been checked.
   */
  private ItemMobileBinding(@NonNull LinearLayout rootView, @NonNull TextView mobile,
      @NonNull RelativeLayout re) {
    this.rootView = rootView;
    this.mobile = mobile;
    this.re = re;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. With attachToParent true the root is added by the
    // addView call below, so a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.item_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mobile;
      TextView mobile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.re;
      RelativeLayout re = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      return new ItemMobileBinding((LinearLayout) rootView, mobile, re);
    }
    // Runs only after a break. id then holds R.id.mobile or R.id.re, whichever was null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
