/*
 * Binds the item_icon_practise_p3_item layout to typed view references. Both inflate overloads
 * build the layout and pass its root to bind, which can also be called on a root inflated
 * elsewhere. bind looks up each required child by id, then either throws on the first missing one
 * or returns a holder whose fields never change. getRoot exposes the root LinearLayout.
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

public final class ItemIconPractiseP3ItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LCardView lcardview;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView numText;

  @NonNull
  public final LinearLayout p3Ll;

  @NonNull
  public final TextView title;

  private ItemIconPractiseP3ItemBinding(@NonNull LinearLayout rootView,
      @NonNull LCardView lcardview, @NonNull TextView num, @NonNull TextView numText,
      @NonNull LinearLayout p3Ll, @NonNull TextView title) {
    this.rootView = rootView;
    this.lcardview = lcardview;
    this.num = num;
    this.numText = numText;
    this.p3Ll = p3Ll;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconPractiseP3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconPractiseP3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself rather than the
    // parent. The parent, if any, only supplies layout params, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.item_icon_practise_p3_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconPractiseP3ItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup so that a break leaves it naming the view not found. Lookups
      // follow this order, so only the first absent view is reported.
      id = R.id.lcardview;
      LCardView lcardview = (LCardView) ViewBindings.findChildViewById(rootView, id);
      if (lcardview == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.numText;
      TextView numText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.p3_ll;
      LinearLayout p3Ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (p3Ll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemIconPractiseP3ItemBinding((LinearLayout) rootView, lcardview, num, numText,
          p3Ll, title);
    }
    // Example: if lcardview and num are found but numText is not, id still holds R.id.numText and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
