/*
 * Binds the layout_head layout, giving typed access to a LinearLayout, an LCardView and a
 * RecyclerView inside a root LinearLayout. The inflate overloads inflate the resource and pass the
 * root to bind. bind resolves each view by id and either returns a fully populated binding or
 * throws naming the first view not found.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.linwg.org.lib.LCardView;

public final class LayoutHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final LCardView lcardview;

  @NonNull
  public final RecyclerView recyclerview;

  private LayoutHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL,
      @NonNull LCardView lcardview, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.lcardview = lcardview;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for it while deferring
    // attachment; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go addressLL, lcardview, recyclerview. Each assigns id beforehand, so a missing
    // lcardview leaves id equal to R.id.lcardview when the block is exited.
    missingId: {
      id = R.id.addressLL;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.lcardview;
      LCardView lcardview = ViewBindings.findChildViewById(rootView, id);
      if (lcardview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutHeadBinding((LinearLayout) rootView, addressLL, lcardview, recyclerview);
    }
    // The resource name of the first missing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
