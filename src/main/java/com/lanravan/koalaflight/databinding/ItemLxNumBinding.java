/*
 * Keeps references to the six child views of an inflated item_lx_num layout (an image, four text
 * views and a RelativeLayout), gathered by bind in one pass. The inflate overloads build the
 * layout and hand its root to bind. bind either returns a holder whose fields are all non-null or
 * throws a NullPointerException naming the first missing child.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLxNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView answerCollection1;

  @NonNull
  public final TextView itemBaseFlag;

  @NonNull
  public final TextView itemChargeFlag;

  @NonNull
  public final TextView itemNewFlag;

  @NonNull
  public final TextView num;

  @NonNull
  public final RelativeLayout re;

  /**
   * itemBaseFlag, itemChargeFlag, itemNewFlag and num are all TextViews and sit next to each other
   * in this list, so the compiler won't catch a reordering among them.
   */
  private ItemLxNumBinding(@NonNull LinearLayout rootView, @NonNull ImageView answerCollection1,
      @NonNull TextView itemBaseFlag, @NonNull TextView itemChargeFlag,
      @NonNull TextView itemNewFlag, @NonNull TextView num, @NonNull RelativeLayout re) {
    this.rootView = rootView;
    this.answerCollection1 = answerCollection1;
    this.itemBaseFlag = itemBaseFlag;
    this.itemChargeFlag = itemChargeFlag;
    this.itemNewFlag = itemNewFlag;
    this.num = num;
    this.re = re;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLxNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLxNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for the root from it, while
    // attaching is left to the branch below.
    View root = inflater.inflate(R.layout.item_lx_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLxNumBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The id is answer_collection_1 and the field is answerCollection1; item_base_flag,
      // item_charge_flag and item_new_flag follow the same pattern.
      id = R.id.answer_collection_1;
      ImageView answerCollection1 = ViewBindings.findChildViewById(rootView, id);
      if (answerCollection1 == null) {
        break missingId;
      }

      id = R.id.item_base_flag;
      TextView itemBaseFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemBaseFlag == null) {
        break missingId;
      }

      id = R.id.item_charge_flag;
      TextView itemChargeFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemChargeFlag == null) {
        break missingId;
      }

      id = R.id.item_new_flag;
      TextView itemNewFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemNewFlag == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.re;
      RelativeLayout re = ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemLxNumBinding((LinearLayout) rootView, answerCollection1, itemBaseFlag,
          itemChargeFlag, itemNewFlag, num, re);
    }
    // If answer_collection_1 and item_base_flag exist but item_charge_flag does not, id is
    // R.id.item_charge_flag here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
