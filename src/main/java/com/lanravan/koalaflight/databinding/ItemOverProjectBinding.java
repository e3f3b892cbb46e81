/*
 * Holds the views of one inflated item_over_project row, a LinearLayout root with eight required
 * children: text fields, a nested addressLL LinearLayout and an LCardView. The inflate overloads
 * inflate the layout and hand the root to bind. bind resolves each child by id in a fixed order
 * and constructs the binding only after every lookup succeeds. Otherwise it throws with the name
 * of the first id it could not find, so a returned binding never holds an unset view.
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

public final class ItemOverProjectBinding implements ViewBinding {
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
  public final TextView endTime;

  @NonNull
  public final LCardView lcardview;

  @NonNull
  public final TextView sort;

  @NonNull
  public final TextView startTime;

  /**
   * Private; bind is the only caller, and it passes views it has already found, in the order of
   * the field declarations.
   */
  private ItemOverProjectBinding(@NonNull LinearLayout rootView, @NonNull TextView addrPlace,
      @NonNull LinearLayout addressLL, @NonNull TextView button1, @NonNull TextView during,
      @NonNull TextView endTime, @NonNull LCardView lcardview, @NonNull TextView sort,
      @NonNull TextView startTime) {
    this.rootView = rootView;
    this.addrPlace = addrPlace;
    this.addressLL = addressLL;
    this.button1 = button1;
    this.during = during;
    this.endTime = endTime;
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
  public static ItemOverProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately from inflate, whose third argument stays false. parent
    // may be null only when attachToParent is false, otherwise addView below throws.
    View root = inflater.inflate(R.layout.item_over_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverProjectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in this order and stop at the first null. Example: if lcardview is missing, the
    // four views before it are found but discarded, id holds R.id.lcardview, and the throw below
    // reports that name. Views after it are never searched.
    missingId: {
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

      id = R.id.button1;
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.during;
      TextView during = ViewBindings.findChildViewById(rootView, id);
      if (during == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.lcardview;
      LCardView lcardview = ViewBindings.findChildViewById(rootView, id);
      if (lcardview == null) {
        break missingId;
      }

      id = R.id.sort;
      TextView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // The cast makes bind accept only a LinearLayout root; a different root type throws
      // ClassCastException.
      return new ItemOverProjectBinding((LinearLayout) rootView, addrPlace, addressLL, button1,
          during, endTime, lcardview, sort, startTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
