/*
 * Gives typed access to the views of the payment_buy layout: two ImageViews and three
 * RelativeLayouts under a LinearLayout root. inflate creates the layout and always passes the root
 * to bind. bind checks the five ids in a fixed order, and either builds the instance or throws,
 * naming the first id it could not find. The fields are final and set only by the private
 * constructor.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alImage;

  @NonNull
  public final RelativeLayout buyRe;

  /**
   * payAL and payWX have the same type and sit next to each other in the constructor, so a swap in
   * the call from bind would compile unnoticed.
   */
  @NonNull
  public final RelativeLayout payAL;

  @NonNull
  public final RelativeLayout payWX;

  @NonNull
  public final ImageView wxImage;

  private PaymentBuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView alImage,
      @NonNull RelativeLayout buyRe, @NonNull RelativeLayout payAL, @NonNull RelativeLayout payWX,
      @NonNull ImageView wxImage) {
    this.rootView = rootView;
    this.alImage = alImage;
    this.buyRe = buyRe;
    this.payAL = payAL;
    this.payWX = payWX;
    this.wxImage = wxImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. With the flag true and parent null, the
   * addView call below throws NullPointerException.
   */
  @NonNull
  public static PaymentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it give the root layout parameters without
    // adding it. Adding is done explicitly afterwards.
    View root = inflater.inflate(R.layout.payment_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBuyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a null result leaves id on that view. For example, if
    // alImage and buyRe are found but payAL is missing, the message names payAL and wxImage is
    // never tried.
    missingId: {
      id = R.id.alImage;
      ImageView alImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (alImage == null) {
        break missingId;
      }

      id = R.id.buyRe;
      RelativeLayout buyRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (buyRe == null) {
        break missingId;
      }

      id = R.id.payAL;
      RelativeLayout payAL = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (payAL == null) {
        break missingId;
      }

      id = R.id.payWX;
      RelativeLayout payWX = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (payWX == null) {
        break missingId;
      }

      id = R.id.wxImage;
      ImageView wxImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (wxImage == null) {
        break missingId;
      }

      // Only reached when all five views are non-null. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new PaymentBuyBinding((LinearLayout) rootView, alImage, buyRe, payAL, payWX, wxImage);
    }
    // getResourceName gives the full name of the id, so the thrown message reads as that resource
    // name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
