/*
 * Binds an inflated item_item_project layout to its five child views, held in final fields.
 * inflate creates the row, adds it to the parent only on request, and hands the root to bind. bind
 * looks up each child by id in declaration order and constructs the holder only if all five are
 * present; otherwise it throws and no instance exists.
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

public final class ItemItemProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayNum;

  @NonNull
  public final TextView fu;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout re;

  private ItemItemProjectBinding(@NonNull LinearLayout rootView, @NonNull TextView dayNum,
      @NonNull TextView fu, @NonNull TextView oldPrice, @NonNull TextView price,
      @NonNull RelativeLayout re) {
    this.rootView = rootView;
    this.dayNum = dayNum;
    this.fu = fu;
    this.oldPrice = oldPrice;
    this.price = price;
    this.re = re;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view the layout root,
    // which bind needs to cast and search.
    View root = inflater.inflate(R.layout.item_item_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemProjectBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in the order dayNum, fu, oldPrice, price, re. With dayNum and fu present but
    // oldPrice absent, the block is left with id equal to R.id.oldPrice, and price and re are
    // never searched.
    missingId: {
      id = R.id.dayNum;
      TextView dayNum = ViewBindings.findChildViewById(rootView, id);
      if (dayNum == null) {
        break missingId;
      }

      id = R.id.fu;
      TextView fu = ViewBindings.findChildViewById(rootView, id);
      if (fu == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.re;
      RelativeLayout re = ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's top element to be one.
      return new ItemItemProjectBinding((LinearLayout) rootView, dayNum, fu, oldPrice, price, re);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
