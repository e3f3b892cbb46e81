/*
 * Binds the icon_result_activity layout's eight required children to typed final fields. Both
 * inflate overloads build the tree and pass its root to bind. bind looks the children up in a
 * fixed order and calls the private constructor only when none is missing, so an instance always
 * holds non-null views.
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
import com.lanravan.koalaflight.view.StretBackScrollView;

public final class IconResultActivityBinding implements ViewBinding {

  /**
   * Exposed through getRoot, whose return type is narrowed to RelativeLayout so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout headViewRe;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final RelativeLayout mMineHeadRv;

  @NonNull
  public final TextView num;

  @NonNull
  public final RelativeLayout reWrong;

  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final TextView titleTv;

  private IconResultActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull RelativeLayout headViewRe, @NonNull LinearLayout lyBack,
      @NonNull RelativeLayout mMineHeadRv, @NonNull TextView num, @NonNull RelativeLayout reWrong,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.headViewRe = headViewRe;
    this.lyBack = lyBack;
    this.mMineHeadRv = mMineHeadRv;
    this.num = num;
    this.reWrong = reWrong;
    this.stretbackscrollview = stretbackscrollview;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply LayoutParams while root stays the inflated layout
    // itself, which bind requires.
    View root = inflater.inflate(R.layout.icon_result_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent here with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconResultActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, R.id.back_img);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.head_view_re;
      RelativeLayout headViewRe = ViewBindings.findChildViewById(rootView, R.id.head_view_re);
      if (headViewRe == null) {
        break missingId;
      }

      id = R.id.ly_back;
      LinearLayout lyBack = ViewBindings.findChildViewById(rootView, R.id.ly_back);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.mMineHeadRv;
      RelativeLayout mMineHeadRv = ViewBindings.findChildViewById(rootView, R.id.mMineHeadRv);
      if (mMineHeadRv == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, R.id.num);
      if (num == null) {
        break missingId;
      }

      id = R.id.re_wrong;
      RelativeLayout reWrong = ViewBindings.findChildViewById(rootView, R.id.re_wrong);
      if (reWrong == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview = ViewBindings.findChildViewById(rootView, R.id.stretbackscrollview);
      if (stretbackscrollview == null) {
        break missingId;
      }

      // Last required view; lookups stop at the first failure, so only one missing ID is ever
      // reported even if several are absent.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // The cast succeeds only for a RelativeLayout root; anything else throws ClassCastException
      // even after every child was found.
      return new IconResultActivityBinding((RelativeLayout) rootView, backImg, headViewRe, lyBack,
          mMineHeadRv, num, reWrong, stretbackscrollview, titleTv);
    }
    // Example: in a layout without re_wrong, the block breaks after num is found and id holds
    // R.id.re_wrong. The message then ends with that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
