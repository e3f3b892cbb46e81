/*
 * Binds one item_people_list_item card: a LinearLayout root with twelve required children,
 * including an LCardView, an inner LinearLayout ll and ten TextViews. Both inflate overloads
 * inflate the layout and pass the root to bind. bind resolves every child by id in alphabetical
 * field order and builds the binding only if none is missing. On the first missing child it throws
 * with that id's name, so all public fields of a returned binding are non-null.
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

public final class ItemPeopleListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Private and reached only from bind, which supplies views it has already found. The parameter
   * order matches the field order, so a new view needs a field, a parameter, an assignment and a
   * lookup.
   */
  private ItemPeopleListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView check,
      @NonNull TextView delect, @NonNull TextView endTime, @NonNull LCardView lcardview,
      @NonNull LinearLayout ll, @NonNull TextView num, @NonNull TextView orderState,
      @NonNull TextView price, @NonNull TextView startTime, @NonNull TextView state,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.check = check;
    this.delect = delect;
    this.endTime = endTime;
    this.lcardview = lcardview;
    this.ll = ll;
    this.num = num;
    this.orderState = orderState;
    this.price = price;
    this.startTime = startTime;
    this.state = state;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a container itself, or leaves that
    // to a list adapter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches. When attachToParent is true the root is added explicitly, which
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_people_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeopleListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The twelve lookups run top to bottom and stop at the first null. Example: if orderState is
    // missing, check through num are found (six views) but discarded, id stays R.id.orderState,
    // and price onward are never searched. Only one missing id is reported even if several are
    // absent.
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

      // The cast requires a LinearLayout root; a different root type throws ClassCastException.
      return new ItemPeopleListItemBinding((LinearLayout) rootView, check, delect, endTime,
          lcardview, ll, num, orderState, price, startTime, state, text, title);
    }
    // Reached only through a break; the numeric id is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
