/*
 * Gives a screen typed, final references to the views of the icon_testp3_result_activity layout.
 * Callers inflate it with one of the inflate methods or pass an existing root to bind. Either way,
 * bind checks twelve views by ID, in the order the fields are declared, before the private
 * constructor runs. The ll field is the root itself rather than a found child, so it and getRoot
 * always return the same RelativeLayout. A layout missing any checked view produces an exception
 * naming it instead of a binding.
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

public final class IconTestp3ResultActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView complectNum;

  @NonNull
  public final RelativeLayout headViewRe;

  /**
   * Refers to the root view, not to a child found by ID.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final RelativeLayout mMineHeadRv;

  @NonNull
  public final TextView missNum;

  @NonNull
  public final TextView pfText;

  @NonNull
  public final RelativeLayout reContinue;

  @NonNull
  public final RelativeLayout rePeople;

  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalNum;

  /**
   * Reached only from bind, so each argument has already been checked or is the root itself.
   */
  private IconTestp3ResultActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView complectNum,
      @NonNull RelativeLayout headViewRe, @NonNull RelativeLayout ll, @NonNull LinearLayout lyBack,
      @NonNull RelativeLayout mMineHeadRv, @NonNull TextView missNum, @NonNull TextView pfText,
      @NonNull RelativeLayout reContinue, @NonNull RelativeLayout rePeople,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull TextView titleTv,
      @NonNull TextView totalNum) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.complectNum = complectNum;
    this.headViewRe = headViewRe;
    this.ll = ll;
    this.lyBack = lyBack;
    this.mMineHeadRv = mMineHeadRv;
    this.missNum = missNum;
    this.pfText = pfText;
    this.reContinue = reContinue;
    this.rePeople = rePeople;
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
  public static IconTestp3ResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTestp3ResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Building the view with parent but without attaching lets the inflater apply the parent's
    // layout parameters. addView below performs the attach, so passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.icon_testp3_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores an R.id constant in id, passes it with the root to ViewBindings.findChildViewById, casts the result,
   * and breaks on null; the last id stored is the one reported.
   */
  @NonNull
  public static IconTestp3ResultActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.complectNum;
      TextView complectNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (complectNum == null) {
        break missingId;
      }

      id = R.id.head_view_re;
      RelativeLayout headViewRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headViewRe == null) {
        break missingId;
      }

      // The root is reused as ll without updating id, so a later failure still names a looked-up
      // view, never ll. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout ll = (RelativeLayout) rootView;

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

      // For example, with back_img through mMineHeadRv present and missNum absent, the break
      // happens with id equal to R.id.missNum and the message names missNum.
      id = R.id.missNum;
      TextView missNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (missNum == null) {
        break missingId;
      }

      id = R.id.pfText;
      TextView pfText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pfText == null) {
        break missingId;
      }

      id = R.id.re_continue;
      RelativeLayout reContinue = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reContinue == null) {
        break missingId;
      }

      id = R.id.re_people;
      RelativeLayout rePeople = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rePeople == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview = (StretBackScrollView) ViewBindings.findChildViewById(rootView, id);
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

      // The same root object is passed twice, once as rootView and once as ll.
      return new IconTestp3ResultActivityBinding((RelativeLayout) rootView, backImg, complectNum,
          headViewRe, ll, lyBack, mMineHeadRv, missNum, pfText, reContinue, rePeople,
          stretbackscrollview, titleTv, totalNum);
    }
    // getResourceName gives the readable package:type/entry form of the failing ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
