/*
 * Binds one item_people_list_item_v1 card. Its root is a RelativeLayout, unlike the LinearLayout
 * roots of the similar bindings. It has thirteen required children: an LCardView, an inner
 * LinearLayout ll and eleven TextViews, one of them from the orderState_old id. inflate inflates
 * the layout and passes the root to bind, which resolves every child in a fixed order and builds
 * the binding only if all are present. Otherwise it throws with the first missing id's name, so a
 * returned binding never has an unset field.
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

import www.linwg.org.lib.LCardView;

public final class ItemPeopleListItemV1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView check;

  @NonNull
  public final TextView delect;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LCardView lcardview;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView orderState;

  /**
   * Filled from the view whose id is orderState_old, a separate view from orderState.
   */
  @NonNull
  public final TextView orderStateOld;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind calls it, with views already checked non-null, in field declaration order.
   */
  private ItemPeopleListItemV1Binding(@NonNull RelativeLayout rootView, @NonNull TextView check,
      @NonNull TextView delect, @NonNull TextView endTime, @NonNull LCardView lcardview,
      @NonNull LinearLayout ll, @NonNull TextView num, @NonNull TextView orderState,
      @NonNull TextView orderStateOld, @NonNull TextView price, @NonNull TextView startTime,
      @NonNull TextView state, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.check = check;
    this.delect = delect;
    this.endTime = endTime;
    this.lcardview = lcardview;
    this.ll = ll;
    this.num = num;
    this.orderState = orderState;
    this.orderStateOld = orderStateOld;
    this.price = price;
    this.startTime = startTime;
    this.state = state;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleListItemV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleListItemV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches; the addView below does, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_people_list_item_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeopleListItemV1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups stop at the first missing view and leave id pointing at it. Example: if
    // orderState_old is absent, the seven views before it are found but dropped, and the message
    // names orderState_old rather than orderStateOld, because it comes from the resource name, not
    // the field name.
    missingId: {
      id = R.id.check;
      TextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.delect;
      TextView delect = ViewBindings.findChildViewById(rootView, id);
      if (delect == null) {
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

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.orderState;
      TextView orderState = ViewBindings.findChildViewById(rootView, id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.orderState_old;
      TextView orderStateOld = ViewBindings.findChildViewById(rootView, id);
      if (orderStateOld == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; a root of any other type, including LinearLayout, throws
      // ClassCastException at this cast.
      return new ItemPeopleListItemV1Binding((RelativeLayout) rootView, check, delect, endTime,
          lcardview, ll, num, orderState, orderStateOld, price, startTime, state, text, title);
    }
    // Only reached through a break; id still holds the failed lookup, which is resolved to its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
