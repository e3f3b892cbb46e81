/*
 * Binds the all_lx_v1 layout to typed fields. inflate turns the layout resource into a view tree,
 * and bind looks up fifteen child views by id and hands them, with the root, to the private
 * constructor. Because the constructor is private, every instance comes from a tree in which each
 * required child was found. The fields are final and set once, so the binding holds the same views
 * for as long as the caller keeps it.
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

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AllLxV1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkAll;

  @NonNull
  public final TextView clear;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout numberContainer;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView rightNum;

  @NonNull
  public final ImageView ss;

  @NonNull
  public final ImageView topTImg1;

  @NonNull
  public final ImageView topTImg2;

  @NonNull
  public final RelativeLayout topTipLevelPanel1;

  @NonNull
  public final RelativeLayout topTipLevelPanel2;

  @NonNull
  public final TextView topTp1Text;

  @NonNull
  public final TextView topTp2Text;

  /**
   * Declared as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView wrongNum;

  private AllLxV1Binding(@NonNull LinearLayout rootView, @NonNull TextView checkAll,
      @NonNull TextView clear, @NonNull LinearLayout ll, @NonNull LinearLayout numberContainer,
      @NonNull RecyclerView recyclerview, @NonNull TextView rightNum, @NonNull ImageView ss,
      @NonNull ImageView topTImg1, @NonNull ImageView topTImg2,
      @NonNull RelativeLayout topTipLevelPanel1, @NonNull RelativeLayout topTipLevelPanel2,
      @NonNull TextView topTp1Text, @NonNull TextView topTp2Text, @NonNull View view,
      @NonNull TextView wrongNum) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.clear = clear;
    this.ll = ll;
    this.numberContainer = numberContainer;
    this.recyclerview = recyclerview;
    this.rightNum = rightNum;
    this.ss = ss;
    this.topTImg1 = topTImg1;
    this.topTImg2 = topTImg2;
    this.topTipLevelPanel1 = topTipLevelPanel1;
    this.topTipLevelPanel2 = topTipLevelPanel2;
    this.topTp1Text = topTp1Text;
    this.topTp2Text = topTp2Text;
    this.view = view;
    this.wrongNum = wrongNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller adds it where needed.
   */
  @NonNull
  public static AllLxV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand, so a non-null parent only
   * supplies layout params unless attachToParent is true. When attachToParent is true, parent must
   * be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static AllLxV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_lx_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish in bind, so a layout that lacks a required id fails here with the
    // error below.
    return bind(root);
  }

  @NonNull
  public static AllLxV1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Ids are checked in a fixed order and the first missing one wins. For example, if both clear
    // and ss were absent, id would still hold R.id.clear when the block breaks, and ss would never
    // be searched.
    missingId: {
      id = R.id.checkAll;
      TextView checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.number_container;
      LinearLayout numberContainer = ViewBindings.findChildViewById(rootView, id);
      if (numberContainer == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rightNum;
      TextView rightNum = ViewBindings.findChildViewById(rootView, id);
      if (rightNum == null) {
        break missingId;
      }

      id = R.id.ss;
      ImageView ss = ViewBindings.findChildViewById(rootView, id);
      if (ss == null) {
        break missingId;
      }

      id = R.id.top_t_img1;
      ImageView topTImg1 = ViewBindings.findChildViewById(rootView, id);
      if (topTImg1 == null) {
        break missingId;
      }

      id = R.id.top_t_img2;
      ImageView topTImg2 = ViewBindings.findChildViewById(rootView, id);
      if (topTImg2 == null) {
        break missingId;
      }

      id = R.id.top_tip_level_panel1;
      RelativeLayout topTipLevelPanel1 = ViewBindings.findChildViewById(rootView, id);
      if (topTipLevelPanel1 == null) {
        break missingId;
      }

      id = R.id.top_tip_level_panel2;
      RelativeLayout topTipLevelPanel2 = ViewBindings.findChildViewById(rootView, id);
      if (topTipLevelPanel2 == null) {
        break missingId;
      }

      id = R.id.top_tp1_text;
      TextView topTp1Text = ViewBindings.findChildViewById(rootView, id);
      if (topTp1Text == null) {
        break missingId;
      }

      id = R.id.top_tp2_text;
      TextView topTp2Text = ViewBindings.findChildViewById(rootView, id);
      if (topTp2Text == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wrongNum;
      TextView wrongNum = ViewBindings.findChildViewById(rootView, id);
      if (wrongNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException here
      // even when every child was found.
      return new AllLxV1Binding((LinearLayout) rootView, checkAll, clear, ll, numberContainer,
          recyclerview, rightNum, ss, topTImg1, topTImg2, topTipLevelPanel1, topTipLevelPanel2,
          topTp1Text, topTp2Text, view, wrongNum);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // and it throws Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
