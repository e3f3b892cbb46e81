/*
 * Binds the views of the activity_headview layout, whose root is a LinearLayout, to typed final
 * fields. Both inflate overloads end in bind, which checks ten child ids in a fixed order and
 * throws a NullPointerException naming the first one that is absent. Only when all ten are present
 * does bind build the instance through the private constructor. The root object is kept twice, as
 * rootView and as headView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.koalaflight.R;

public final class ActivityHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView backTv;

  /**
   * The same object as rootView. bind fills it by casting the root instead of looking up an id, so
   * no missing-id check covers it.
   */
  @NonNull
  public final LinearLayout headView;

  @NonNull
  public final RelativeLayout headViewRe;

  @NonNull
  public final TextView imageAndText;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final ImageView nextImg;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final ImageView searhNextImg;

  @NonNull
  public final TextView titleTv;

  /**
   * Declared as plain View, so any view class under R.id.view is accepted without a cast failure.
   */
  @NonNull
  public final View view;

  private ActivityHeadviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView backTv, @NonNull LinearLayout headView, @NonNull RelativeLayout headViewRe,
      @NonNull TextView imageAndText, @NonNull LinearLayout lyBack, @NonNull ImageView nextImg,
      @NonNull TextView nextTv, @NonNull ImageView searhNextImg, @NonNull TextView titleTv,
      @NonNull View view) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.backTv = backTv;
    this.headView = headView;
    this.headViewRe = headViewRe;
    this.imageAndText = imageAndText;
    this.lyBack = lyBack;
    this.nextImg = nextImg;
    this.nextTv = nextTv;
    this.searhNextImg = searhNextImg;
    this.titleTv = titleTv;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root that bind expects. The
    // parent only supplies LayoutParams, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_headview, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is recorded before each lookup, so the throw after the block reports the exact view
      // that failed.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, R.id.back_img);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = ViewBindings.findChildViewById(rootView, R.id.back_tv);
      if (backTv == null) {
        break missingId;
      }

      // No id is assigned for this step, and id still holds R.id.back_tv, which does no harm
      // because this step cannot break out. A root that is not a LinearLayout throws
      // ClassCastException here, before any later lookup runs.
      LinearLayout headView = (LinearLayout) rootView;

      id = R.id.head_view_re;
      RelativeLayout headViewRe = ViewBindings.findChildViewById(rootView, R.id.head_view_re);
      if (headViewRe == null) {
        break missingId;
      }

      id = R.id.imageAndText;
      TextView imageAndText = ViewBindings.findChildViewById(rootView, R.id.imageAndText);
      if (imageAndText == null) {
        break missingId;
      }

      id = R.id.ly_back;
      LinearLayout lyBack = ViewBindings.findChildViewById(rootView, R.id.ly_back);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.next_img;
      ImageView nextImg = ViewBindings.findChildViewById(rootView, R.id.next_img);
      if (nextImg == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, R.id.next_tv);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.searh_next_img;
      ImageView searhNextImg = ViewBindings.findChildViewById(rootView, R.id.searh_next_img);
      if (searhNextImg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. Casting the root again for rootView gives the
      // same object already held in headView.
      return new ActivityHeadviewBinding((LinearLayout) rootView, backImg, backTv, headView,
          headViewRe, imageAndText, lyBack, nextImg, nextTv, searhNextImg, titleTv, view);
    }
    // The name takes the form package:id/entry, so a layout that lacks next_tv produces a message
    // ending in id/next_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
