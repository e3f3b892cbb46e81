/*
 * Gives typed, final access to the views of the icon_testp5_result_activity layout, so callers
 * don't repeat lookups. Either inflate method builds the view tree and hands its root to bind.
 * bind looks up each required child under that root and throws at the first one it can't find;
 * otherwise it passes all of them to the private constructor. After construction the object only
 * holds references and never searches the tree again, so every field stays tied to the tree it was
 * bound to.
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
 * The base binding for layout "icon_testp5_result_activity".
 */
public final class IconTestp5ResultActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot. It is the same object as ll, because bind
   * casts the root into both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView complectNum;

  @NonNull
  public final RelativeLayout headViewRe;

  /**
   * Not found by id: bind stores the root view itself here, so this field is identical to what
   * getRoot returns.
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

  private IconTestp5ResultActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView complectNum,
      @NonNull RelativeLayout headViewRe, @NonNull RelativeLayout ll,
      @NonNull LinearLayout lyBack, @NonNull RelativeLayout mMineHeadRv,
      @NonNull TextView missNum, @NonNull TextView pfText, @NonNull RelativeLayout reContinue,
      @NonNull RelativeLayout rePeople, @NonNull StretBackScrollView stretbackscrollview,
      @NonNull TextView titleTv, @NonNull TextView totalNum) {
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

  /**
   * Builds a detached tree, because parent is null and nothing is attached. The caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static IconTestp5ResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it only shapes layout parameters.
   * Attaching happens through addView when attachToParent is true, so a true flag needs a non-null
   * parent or addView throws a NullPointerException.
   */
  @NonNull
  public static IconTestp5ResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icon_testp5_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTestp5ResultActivityBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that wasn't found. For
    // example, if back_img and complectNum resolve but head_view_re comes back null, the message
    // reports head_view_re.
    int id;
    // Every lookup leaves this labeled block on null. Only a complete set reaches the return
    // inside it, and leaving the block always ends in the exception below.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.complectNum;
      TextView complectNum = ViewBindings.findChildViewById(rootView, id);
      if (complectNum == null) {
        break missingId;
      }

      id = R.id.head_view_re;
      RelativeLayout headViewRe = ViewBindings.findChildViewById(rootView, id);
      if (headViewRe == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is left as it was. A root that isn't a
      // RelativeLayout fails here with ClassCastException, before the remaining lookups run.
      RelativeLayout ll = (RelativeLayout) rootView;

      id = R.id.ly_back;
      LinearLayout lyBack = ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.mMineHeadRv;
      RelativeLayout mMineHeadRv = ViewBindings.findChildViewById(rootView, id);
      if (mMineHeadRv == null) {
        break missingId;
      }

      id = R.id.missNum;
      TextView missNum = ViewBindings.findChildViewById(rootView, id);
      if (missNum == null) {
        break missingId;
      }

      id = R.id.pfText;
      TextView pfText = ViewBindings.findChildViewById(rootView, id);
      if (pfText == null) {
        break missingId;
      }

      id = R.id.re_continue;
      RelativeLayout reContinue = ViewBindings.findChildViewById(rootView, id);
      if (reContinue == null) {
        break missingId;
      }

      id = R.id.re_people;
      RelativeLayout rePeople = ViewBindings.findChildViewById(rootView, id);
      if (rePeople == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview = ViewBindings.findChildViewById(rootView, id);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.totalNum;
      TextView totalNum = ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      return new IconTestp5ResultActivityBinding((RelativeLayout) rootView, backImg, complectNum,
          headViewRe, ll, lyBack, mMineHeadRv, missNum, pfText, reContinue, rePeople,
          stretbackscrollview, titleTv, totalNum);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
