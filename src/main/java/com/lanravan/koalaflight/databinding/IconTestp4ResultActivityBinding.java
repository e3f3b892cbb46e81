/*
 * Gives a screen typed, final references to the views of the icon_testp4_result_activity layout.
 * The inflate methods produce a root and pass it to bind. bind checks nine views by ID in
 * declaration order and calls the private constructor only when all are present. The ll field is
 * the root itself, so ll and getRoot return one object. Any missing view stops bind with an
 * exception naming its ID.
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

public final class IconTestp4ResultActivityBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so the layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout headViewRe;

  /**
   * Same object as rootView, not a separately found child.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final RelativeLayout mMineHeadRv;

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

  /**
   * Private, so instances only come from bind after its checks.
   */
  private IconTestp4ResultActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull RelativeLayout headViewRe, @NonNull RelativeLayout ll,
      @NonNull LinearLayout lyBack, @NonNull RelativeLayout mMineHeadRv, @NonNull TextView pfText,
      @NonNull RelativeLayout reContinue, @NonNull RelativeLayout rePeople,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.headViewRe = headViewRe;
    this.ll = ll;
    this.lyBack = lyBack;
    this.mMineHeadRv = mMineHeadRv;
    this.pfText = pfText;
    this.reContinue = reContinue;
    this.rePeople = rePeople;
    this.stretbackscrollview = stretbackscrollview;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTestp4ResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent to build layout parameters
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTestp4ResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.icon_testp4_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stores each R.id constant in id before passing it with the root to ViewBindings.findChildViewById, casts the result to
   * the field's type, and breaks out of the labeled block at the first null.
   */
  @NonNull
  public static IconTestp4ResultActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.head_view_re;
      RelativeLayout headViewRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headViewRe == null) {
        break missingId;
      }

      // Skips the lookup and the null check. id still holds R.id.head_view_re, but a failure can
      // only be reported for a later lookup, which overwrites id first.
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

      // For example, with the first seven lookups passing and this one returning null, the message
      // names stretbackscrollview.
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

      // Only reached when all nine lookups returned non-null views.
      return new IconTestp4ResultActivityBinding((RelativeLayout) rootView, backImg, headViewRe, ll,
          lyBack, mMineHeadRv, pfText, reContinue, rePeople, stretbackscrollview, titleTv);
    }
    // The failing integer ID becomes its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
