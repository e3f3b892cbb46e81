/*
 * Binds the views of the activity_headview_with_theme layout to typed final fields. The ids it
 * requires and its field set are the same as those of the plain headview binding, and only the
 * inflated layout resource differs. Each inflate path ends in bind, which checks ten child ids in
 * order and throws a NullPointerException naming the first one that is missing. On success it
 * builds an instance that never changes afterwards. The LinearLayout root is held both as rootView
 * and as headView.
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

public final class ActivityHeadviewWithThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView backTv;

  /**
   * Holds the root itself, not a child found by id, so it is always present once the root cast
   * succeeds.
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
   * Typed as plain View, so the layout may place any view class under R.id.view.
   */
  @NonNull
  public final View view;

  /**
   * Private, so every instance comes from bind with all arguments already checked for null.
   */
  private ActivityHeadviewWithThemeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView backTv, @NonNull LinearLayout headView,
      @NonNull RelativeLayout headViewRe, @NonNull TextView imageAndText,
      @NonNull LinearLayout lyBack, @NonNull ImageView nextImg, @NonNull TextView nextTv,
      @NonNull ImageView searhNextImg, @NonNull TextView titleTv, @NonNull View view) {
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
  public static ActivityHeadviewWithThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadviewWithThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root. Passing true
    // would return the parent, and binding the parent would fail.
    View root = inflater.inflate(R.layout.activity_headview_with_theme, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is missing, bind throws after the root has already joined the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHeadviewWithThemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id first means a break carries the id that failed, which the code after the block
      // turns into a readable name.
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

      // Takes no id and cannot break out. The cast throws ClassCastException if the root is not a
      // LinearLayout, which stops bind before head_view_re is checked.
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

      // Runs only when all ten lookups found a view. rootView and headView receive the same
      // object.
      return new ActivityHeadviewWithThemeBinding((LinearLayout) rootView, backImg, backTv,
          headView, headViewRe, imageAndText, lyBack, nextImg, nextTv, searhNextImg, titleTv, view);
    }
    // Converts the failing id to its package:id/entry name for the message. For example, a missing
    // title_tv gives a message that ends in id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
