/*
 * Holds typed references to the sixteen named children of the car_activity layout under a
 * LinearLayout root. Among them are text views for totals and counts, a checkbox, an image, three
 * RelativeLayout containers, two nested LinearLayouts and an XRecyclerView from the app's own
 * package. The inflate overloads create the tree from the layout and delegate to bind. bind
 * resolves every child by id before it calls the private constructor, so a binding either has all
 * sixteen non-null references or is never created. The first missing id is reported as a
 * NullPointerException, and getRoot returns the LinearLayout that was passed in.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CarActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allNum;

  @NonNull
  public final TextView allPrice;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView goShop;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RelativeLayout nocontentRe;

  @NonNull
  public final TextView num;

  @NonNull
  public final RelativeLayout payRe;

  @NonNull
  public final RelativeLayout re;

  /**
   * Declared as the app's XRecyclerView type, so the view with the recyclerview id in car_activity
   * must be that class, not a plain RecyclerView.
   */
  @NonNull
  public final XRecyclerView recyclerview;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Private: every argument comes from a successful lookup in bind, which is why all fields can be
   * final and marked non-null.
   */
  private CarActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView allNum,
      @NonNull TextView allPrice, @NonNull CheckBox checkbox, @NonNull TextView clear,
      @NonNull TextView goShop, @NonNull ImageView image, @NonNull LinearLayout ll,
      @NonNull LinearLayout llAll, @NonNull RelativeLayout nocontentRe, @NonNull TextView num,
      @NonNull RelativeLayout payRe, @NonNull RelativeLayout re, @NonNull XRecyclerView recyclerview,
      @NonNull TextView text, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.allNum = allNum;
    this.allPrice = allPrice;
    this.checkbox = checkbox;
    this.clear = clear;
    this.goShop = goShop;
    this.image = image;
    this.ll = ll;
    this.llAll = llAll;
    this.nocontentRe = nocontentRe;
    this.num = num;
    this.payRe = payRe;
    this.re = re;
    this.recyclerview = recyclerview;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent's layout params and unattached; use the three-argument form
    // to inflate against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. The manual addView below
    // performs the attach, so attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.car_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, and each one overwrites id before it is tried. A failure
      // therefore leaves id pointing at exactly the child that was not found.
      id = R.id.allNum;
      TextView allNum = ViewBindings.findChildViewById(rootView, id);
      if (allNum == null) {
        break missingId;
      }

      id = R.id.allPrice;
      TextView allPrice = ViewBindings.findChildViewById(rootView, id);
      if (allPrice == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.goShop;
      TextView goShop = ViewBindings.findChildViewById(rootView, id);
      if (goShop == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // Layout ids with underscores, such as ll_all and nocontent_re, map to camel-case fields,
      // llAll and nocontentRe.
      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.nocontent_re;
      RelativeLayout nocontentRe = ViewBindings.findChildViewById(rootView, id);
      if (nocontentRe == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.payRe;
      RelativeLayout payRe = ViewBindings.findChildViewById(rootView, id);
      if (payRe == null) {
        break missingId;
      }

      id = R.id.re;
      RelativeLayout re = ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      XRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      // The root itself is not looked up by id. It is cast to LinearLayout, so a layout with a
      // different root type throws a ClassCastException here, after all sixteen lookups have
      // passed.
      return new CarActivityBinding((LinearLayout) rootView, allNum, allPrice, checkbox, clear,
          goShop, image, ll, llAll, nocontentRe, num, payRe, re, recyclerview, text, text1, text2);
    }
    // The numeric id is turned into its resource name so the exception tells which view is
    // missing. For example, if payRe is absent, the earlier ten lookups succeed and the message
    // names payRe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
