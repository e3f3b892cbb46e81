/*
 * Holds typed references to the children of the classlist_activity layout under a LinearLayout
 * root: total and price text views, a checkbox, a goShop text view, an image, three RelativeLayout
 * containers and an XRecyclerView. The inflate overloads build the tree and pass it to bind. bind
 * checks each of the nine children by id in declaration order and calls the private constructor
 * only when all are present, so every field is final and non-null. The first missing id stops
 * binding with a NullPointerException that names it.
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

public final class ClasslistActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allNum;

  @NonNull
  public final TextView allPrice;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView goShop;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout nocontentRe;

  @NonNull
  public final RelativeLayout payRe;

  @NonNull
  public final RelativeLayout re;

  /**
   * The app's own XRecyclerView type, so the recyclerview id in classlist_activity must belong to
   * that class.
   */
  @NonNull
  public final XRecyclerView recyclerview;

  /**
   * Private; bind supplies every argument after its lookup has returned a view.
   */
  private ClasslistActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView allNum,
      @NonNull TextView allPrice, @NonNull CheckBox checkbox, @NonNull TextView goShop,
      @NonNull ImageView image, @NonNull RelativeLayout nocontentRe, @NonNull RelativeLayout payRe,
      @NonNull RelativeLayout re, @NonNull XRecyclerView recyclerview) {
    this.rootView = rootView;
    this.allNum = allNum;
    this.allPrice = allPrice;
    this.checkbox = checkbox;
    this.goShop = goShop;
    this.image = image;
    this.nocontentRe = nocontentRe;
    this.payRe = payRe;
    this.re = re;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params, and attaching happens by addView below. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.classlist_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslistActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step first stores the id and then looks it up, so after a break id names the failing
      // child. For example, if image is missing, the first four lookups pass and the message names
      // image.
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

      id = R.id.nocontent_re;
      RelativeLayout nocontentRe = ViewBindings.findChildViewById(rootView, id);
      if (nocontentRe == null) {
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

      // The cast fixes the root type: a classlist_activity root that is not a LinearLayout throws
      // a ClassCastException here.
      return new ClasslistActivityBinding((LinearLayout) rootView, allNum, allPrice, checkbox,
          goShop, image, nocontentRe, payRe, re, recyclerview);
    }
    // Converts the stored numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
