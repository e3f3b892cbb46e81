/*
 * Wraps the item_no_project layout: a LinearLayout root, the LinearLayout addressLL, an LCardView
 * and five TextViews (addrPlace, button1, during, sort, startTime). Both inflate overloads build
 * the view tree and hand it to bind. bind checks the seven ids with ViewBindings.findChildViewById in a fixed order and
 * throws at the first null result, so no binding is built with a partial set of views.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.linwg.org.lib.LCardView;

public final class ItemNoProjectBinding implements ViewBinding {
  /**
   * Outer view of the item; bind casts its argument to LinearLayout before building the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addrPlace;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView during;

  @NonNull
  public final LCardView lcardview;

  @NonNull
  public final TextView sort;

  @NonNull
  public final TextView startTime;

  private ItemNoProjectBinding(@NonNull LinearLayout rootView, @NonNull TextView addrPlace,
      @NonNull LinearLayout addressLL, @NonNull TextView button1, @NonNull TextView during,
      @NonNull LCardView lcardview, @NonNull TextView sort, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.addrPlace = addrPlace;
    this.addressLL = addressLL;
    this.button1 = button1;
    this.during = during;
    this.lcardview = lcardview;
    this.sort = sort;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true the root is added once by addView
    // below, and a null parent at that point throws NullPointerException.
    View root = inflater.inflate(R.layout.item_no_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoProjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if during and sort are both missing, addrPlace, addressLL and button1 pass and id
    // becomes R.id.during. The break skips lcardview, sort and startTime, so only during is named.
    missingId: {
      id = R.id.addrPlace;
      TextView addrPlace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addrPlace == null) {
        break missingId;
      }

      id = R.id.addressLL;
      LinearLayout addressLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.button1;
      TextView button1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.during;
      TextView during = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (during == null) {
        break missingId;
      }

      id = R.id.lcardview;
      LCardView lcardview = (LCardView) ViewBindings.findChildViewById(rootView, id);
      if (lcardview == null) {
        break missingId;
      }

      id = R.id.sort;
      TextView sort = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // All seven lookups returned non-null here, so every public field of the new binding is set.
      return new ItemNoProjectBinding((LinearLayout) rootView, addrPlace, addressLL, button1,
          during, lcardview, sort, startTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
