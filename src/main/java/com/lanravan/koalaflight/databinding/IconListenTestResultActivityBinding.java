/*
 * Binds the views of the icon_listen_test_result_activity layout, whose root is a RelativeLayout,
 * to typed final fields. Both inflate overloads end in bind. bind resolves the fifteen required
 * children in a fixed order and throws on the first one that is missing. After construction the
 * object only hands out these references.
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
import com.lanravan.koalaflight.view.StretBackScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Because the constructor is private, bind is the only way to get an instance, and it succeeds
 * only when every field below can be filled.
 */
public final class IconListenTestResultActivityBinding implements ViewBinding {
  /**
   * This is the view getRoot returns; bind casts the given view to RelativeLayout, so a root of
   * any other class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final TextView errorNum;

  @NonNull
  public final TextView gradeNum;

  @NonNull
  public final RelativeLayout headViewRe;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final RelativeLayout mMineHeadRv;

  @NonNull
  public final TextView num;

  @NonNull
  public final RelativeLayout reContinue;

  /**
   * Bound to R.id.rihtNum exactly as spelled; a field renamed here must still be looked up under
   * that id.
   */
  @NonNull
  public final TextView rihtNum;

  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalNum;

  /**
   * The arguments are stored in declaration order. Several neighbouring parameters are TextView,
   * so a swapped argument in bind would compile and bind the wrong view.
   */
  private IconListenTestResultActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView continueText, @NonNull TextView errorNum,
      @NonNull TextView gradeNum, @NonNull RelativeLayout headViewRe, @NonNull ImageView image,
      @NonNull TextView imageText, @NonNull LinearLayout lyBack, @NonNull RelativeLayout mMineHeadRv,
      @NonNull TextView num, @NonNull RelativeLayout reContinue, @NonNull TextView rihtNum,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull TextView titleTv,
      @NonNull TextView totalNum) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.continueText = continueText;
    this.errorNum = errorNum;
    this.gradeNum = gradeNum;
    this.headViewRe = headViewRe;
    this.image = image;
    this.imageText = imageText;
    this.lyBack = lyBack;
    this.mMineHeadRv = mMineHeadRv;
    this.num = num;
    this.reContinue = reContinue;
    this.rihtNum = rihtNum;
    this.stretbackscrollview = stretbackscrollview;
    this.titleTv = titleTv;
    this.totalNum = totalNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconListenTestResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root takes no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconListenTestResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment is done below so the inflated root, not the
    // parent, is what gets bound.
    View root = inflater.inflate(R.layout.icon_listen_test_result_activity, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconListenTestResultActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup it identifies the missing
    // view.
    int id;
    // The first null result breaks to the throw below; falling through to the return means all
    // fifteen lookups succeeded.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.continueText;
      TextView continueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.errorNum;
      TextView errorNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorNum == null) {
        break missingId;
      }

      id = R.id.gradeNum;
      TextView gradeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gradeNum == null) {
        break missingId;
      }

      id = R.id.head_view_re;
      RelativeLayout headViewRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headViewRe == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageText;
      TextView imageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageText == null) {
        break missingId;
      }

      id = R.id.ly_back;
      LinearLayout lyBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.mMineHeadRv;
      RelativeLayout mMineHeadRv = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mMineHeadRv == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.re_continue;
      RelativeLayout reContinue = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reContinue == null) {
        break missingId;
      }

      id = R.id.rihtNum;
      TextView rihtNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rihtNum == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview =
          (StretBackScrollView) ViewBindings.findChildViewById(rootView, id);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.totalNum;
      TextView totalNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      // The casts of the children assume each id names a view of the declared class; a mismatch
      // throws ClassCastException before this point.
      return new IconListenTestResultActivityBinding((RelativeLayout) rootView, backImg,
          continueText, errorNum, gradeNum, headViewRe, image, imageText, lyBack, mMineHeadRv, num,
          reContinue, rihtNum, stretbackscrollview, titleTv, totalNum);
    }
    // Example: if back_img resolves but continueText does not, id still equals R.id.continueText,
    // and the exception message names that resource. A missing view therefore always surfaces as a
    // NullPointerException here, never as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
