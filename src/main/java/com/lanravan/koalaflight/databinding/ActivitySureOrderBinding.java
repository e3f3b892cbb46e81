/*
 * Wraps the inflated activity_sure_order layout and keeps typed references to its views, so
 * callers reach them without repeated lookups. Both inflate overloads inflate the layout and hand
 * its root to bind; bind can also be called directly on a tree inflated elsewhere. bind resolves
 * every child in a fixed order and stops at the first one absent, reporting it by resource name,
 * so an instance that is returned has every field filled. The root must be a LinearLayout, and the
 * ll field holds that same root object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.koalaflight.R;

public final class ActivitySureOrderBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the same object is also stored in ll.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alImage;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final TextView buyLater;

  @NonNull
  public final TextView buyNew;

  @NonNull
  public final LinearLayout cardLL;

  @NonNull
  public final LinearLayout cardLLL;

  /**
   * Not found by a child lookup: bind stores the root itself here, so ll and getRoot() are one
   * object.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout payAL;

  @NonNull
  public final TextView payType;

  @NonNull
  public final RelativeLayout payWX;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tsText;

  @NonNull
  public final ImageView wxImage;

  /**
   * Private so that instances come only from bind, after every argument has been looked up and
   * checked.
   */
  private ActivitySureOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView alImage,
      @NonNull LinearLayout bottomLL, @NonNull TextView buyLater, @NonNull TextView buyNew,
      @NonNull LinearLayout cardLL, @NonNull LinearLayout cardLLL, @NonNull LinearLayout ll,
      @NonNull RelativeLayout payAL, @NonNull TextView payType, @NonNull RelativeLayout payWX,
      @NonNull TextView priceText, @NonNull RecyclerView recyclerview, @NonNull TextView sure,
      @NonNull TextView text, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView tsText, @NonNull ImageView wxImage) {
    this.rootView = rootView;
    this.alImage = alImage;
    this.bottomLL = bottomLL;
    this.buyLater = buyLater;
    this.buyNew = buyNew;
    this.cardLL = cardLL;
    this.cardLLL = cardLLL;
    this.ll = ll;
    this.payAL = payAL;
    this.payType = payType;
    this.payWX = payWX;
    this.priceText = priceText;
    this.recyclerview = recyclerview;
    this.sure = sure;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.tsText = tsText;
    this.wxImage = wxImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySureOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySureOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout's own root rather than the
    // parent; attaching is done by hand below, so parent must be non-null whenever attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_sure_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySureOrderBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // On each failed lookup the code breaks out of this labeled block with id still set to the
    // resource just tried, and the code after the block reports that id. Because lookups run in
    // this order, if both payType and sure were missing only payType would be named.
    missingId: {
      id = R.id.alImage;
      ImageView alImage = ViewBindings.findChildViewById(rootView, id);
      if (alImage == null) {
        break missingId;
      }

      id = R.id.bottomLL;
      LinearLayout bottomLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.buyLater;
      TextView buyLater = ViewBindings.findChildViewById(rootView, id);
      if (buyLater == null) {
        break missingId;
      }

      id = R.id.buyNew;
      TextView buyNew = ViewBindings.findChildViewById(rootView, id);
      if (buyNew == null) {
        break missingId;
      }

      id = R.id.cardLL;
      LinearLayout cardLL = ViewBindings.findChildViewById(rootView, id);
      if (cardLL == null) {
        break missingId;
      }

      id = R.id.cardLLL;
      LinearLayout cardLLL = ViewBindings.findChildViewById(rootView, id);
      if (cardLLL == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a LinearLayout throws
      // ClassCastException here. No id is set and no break follows this step.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.payAL;
      RelativeLayout payAL = ViewBindings.findChildViewById(rootView, id);
      if (payAL == null) {
        break missingId;
      }

      id = R.id.payType;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.payWX;
      RelativeLayout payWX = ViewBindings.findChildViewById(rootView, id);
      if (payWX == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tsText;
      TextView tsText = ViewBindings.findChildViewById(rootView, id);
      if (tsText == null) {
        break missingId;
      }

      id = R.id.wxImage;
      ImageView wxImage = ViewBindings.findChildViewById(rootView, id);
      if (wxImage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field.
      return new ActivitySureOrderBinding((LinearLayout) rootView, alImage, bottomLL, buyLater,
          buyNew, cardLL, cardLLL, ll, payAL, payType, payWX, priceText, recyclerview, sure, text,
          text1, text2, tsText, wxImage);
    }
    // Turns the numeric id into its full package:type/name form, so the message names the missing
    // view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
