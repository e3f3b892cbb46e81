/*
 * Binds the item_addr layout to typed, final fields under a LinearLayout root. inflate creates the
 * tree and hands it to bind. bind looks up seven required children in a fixed order and either
 * builds the object or throws, naming the first child it couldn't find. The binding keeps only
 * references into that one tree and never repeats a lookup.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.linwg.org.lib.LCardView;

/**
 * The base binding for layout "item_addr".
 */
public final class ItemAddrBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the tree that every public field was found under.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView addrName;

  @NonNull
  public final TextView addrPlace;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final TextView change;

  @NonNull
  public final LCardView lcardview;

  @NonNull
  public final TextView time;

  private ItemAddrBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull TextView addrName, @NonNull TextView addrPlace, @NonNull LinearLayout addressLL,
      @NonNull TextView change, @NonNull LCardView lcardview, @NonNull TextView time) {
    this.rootView = rootView;
    this.add = add;
    this.addrName = addrName;
    this.addrPlace = addrPlace;
    this.addressLL = addressLL;
    this.change = change;
    this.lcardview = lcardview;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form: the tree isn't attached anywhere, so the caller must add getRoot() to a parent.
   */
  @NonNull
  public static ItemAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater's attach flag is fixed at false, so parent only shapes layout parameters. With
   * attachToParent true, addView then needs a non-null parent or throws a NullPointerException.
   */
  @NonNull
  public static ItemAddrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddrBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so a failed lookup leaves the right id
    // for the error message.
    int id;
    // Each null result leaves this block. Only a full set of seven views reaches the return;
    // otherwise control drops to the exception.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.addrName;
      TextView addrName = ViewBindings.findChildViewById(rootView, id);
      if (addrName == null) {
        break missingId;
      }

      id = R.id.addrPlace;
      TextView addrPlace = ViewBindings.findChildViewById(rootView, id);
      if (addrPlace == null) {
        break missingId;
      }

      id = R.id.addressLL;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.lcardview;
      LCardView lcardview = ViewBindings.findChildViewById(rootView, id);
      if (lcardview == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Argument order must match the constructor. Four of them are TextViews (addrName,
      // addrPlace, change, time), so a swap would compile and wire the wrong views.
      return new ItemAddrBinding((LinearLayout) rootView, add, addrName, addrPlace, addressLL,
          change, lcardview, time);
    }
    // Reports only the first missing id. For example, if both addrName and time are absent, the
    // message names addrName because the lookups run in order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
