/*
 * Gives a screen typed, final references to the views of the icon_testp2_result_activity layout,
 * including a RecyclerView and a bottom LinearLayout. The inflate methods build the root and pass
 * it to bind, which checks fifteen views by ID in a fixed order. The binding is constructed only
 * if all of them are present. The ll field is not looked up at all: it is the root itself, so ll
 * and getRoot return the same object. A missing view ends in an exception naming its ID, never in
 * a binding with null fields.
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
import com.lanravan.koalaflight.view.StretBackScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconTestp2ResultActivityBinding implements ViewBinding {
  /**
   * Set from the view passed to bind and shared with ll; both casts require the layout's top
   * element to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final TextView complectNum;

  @NonNull
  public final RelativeLayout headViewRe;

  /**
   * Same object as rootView, typed as RelativeLayout, so changes made through either reference
   * affect the one root view.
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
  public final RecyclerView recyclerView;

  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalNum;

  /**
   * Only bind calls this, after every looked-up argument has passed its null check.
   */
  private IconTestp2ResultActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull LinearLayout bottomLL, @NonNull TextView complectNum,
      @NonNull RelativeLayout headViewRe, @NonNull RelativeLayout ll, @NonNull LinearLayout lyBack,
      @NonNull RelativeLayout mMineHeadRv, @NonNull TextView missNum, @NonNull TextView pfText,
      @NonNull RelativeLayout reContinue, @NonNull RelativeLayout rePeople,
      @NonNull RecyclerView recyclerView, @NonNull StretBackScrollView stretbackscrollview,
      @NonNull TextView text, @NonNull TextView titleTv, @NonNull TextView totalNum) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bottomLL = bottomLL;
    this.complectNum = complectNum;
    this.headViewRe = headViewRe;
    this.ll = ll;
    this.lyBack = lyBack;
    this.mMineHeadRv = mMineHeadRv;
    this.missNum = missNum;
    this.pfText = pfText;
    this.reContinue = reContinue;
    this.rePeople = rePeople;
    this.recyclerView = recyclerView;
    this.stretbackscrollview = stretbackscrollview;
    this.text = text;
    this.titleTv = titleTv;
    this.totalNum = totalNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTestp2ResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the caller to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTestp2ResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added below with addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.icon_testp2_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each view by handing the root and an R.id constant to ViewBindings.findChildViewById, casting the result to
   * the field's declared type and breaking out on the first null.
   */
  @NonNull
  public static IconTestp2ResultActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Breaking out skips the return and falls through to the throw, with id naming the lookup that
    // failed.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottomLL;
      LinearLayout bottomLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLL == null) {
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

      // No lookup and no null check happen for ll, and id is left unchanged, so ll can never be
      // the view a failure message names. A root of another type fails this cast right away.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // If every lookup up to recyclerView succeeds but this one returns null, id stays
      // R.id.stretbackscrollview and the thrown message names that entry.
      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview = (StretBackScrollView) ViewBindings.findChildViewById(rootView, id);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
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

      // Reached only when all fifteen lookups returned non-null views.
      return new IconTestp2ResultActivityBinding((RelativeLayout) rootView, backImg, bottomLL,
          complectNum, headViewRe, ll, lyBack, mMineHeadRv, missNum, pfText, reContinue, rePeople,
          recyclerView, stretbackscrollview, text, titleTv, totalNum);
    }
    // The integer ID is resolved to its package:type/entry resource name so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
