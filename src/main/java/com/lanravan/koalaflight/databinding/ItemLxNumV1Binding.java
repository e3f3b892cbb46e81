/*
 * Wraps the item_lx_num_v1 layout in one final field per required child view, all set once in the
 * private constructor. Both inflate overloads build the view tree and pass its root to bind. bind
 * checks each child id with ViewBindings.findChildViewById in a fixed order and throws at the first null result, so only a
 * complete set of six views reaches the constructor. getRoot returns the outer LinearLayout that
 * bind received.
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

public final class ItemLxNumV1Binding implements ViewBinding {
  /**
   * Outer LinearLayout of the item; bind casts its argument to this type, so a root of any other
   * class ends in ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView answerCollection;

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

  private ItemLxNumV1Binding(@NonNull LinearLayout rootView, @NonNull ImageView answerCollection,
      @NonNull TextView itemBaseFlag, @NonNull TextView itemChargeFlag,
      @NonNull TextView itemNewFlag, @NonNull TextView num, @NonNull RelativeLayout re) {
    this.rootView = rootView;
    this.answerCollection = answerCollection;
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
  public static ItemLxNumV1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached, and no container supplies
    // layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLxNumV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always inflates with attach false, even when attachToParent is true. The parent
    // only supplies layout params here, and the root is added once, by addView below.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_lx_num_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLxNumV1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if item_charge_flag is absent, answer_collection and item_base_flag pass and id is
    // left as R.id.item_charge_flag. The break then skips item_new_flag, num and re, and the
    // exception names item_charge_flag.
    missingId: {
      id = R.id.answer_collection;
      ImageView answerCollection = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (answerCollection == null) {
        break missingId;
      }

      id = R.id.item_base_flag;
      TextView itemBaseFlag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemBaseFlag == null) {
        break missingId;
      }

      id = R.id.item_charge_flag;
      TextView itemChargeFlag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemChargeFlag == null) {
        break missingId;
      }

      id = R.id.item_new_flag;
      TextView itemNewFlag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNewFlag == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.re;
      RelativeLayout re = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      return new ItemLxNumV1Binding((LinearLayout) rootView, answerCollection, itemBaseFlag,
          itemChargeFlag, itemNewFlag, num, re);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
