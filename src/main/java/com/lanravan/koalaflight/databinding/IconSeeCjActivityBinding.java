/*
 * Binds the icon_see_cj_activity layout's seven required children, including the suggestEt
 * EditText, to typed final fields under a LinearLayout root. The inflate overloads create the tree
 * and pass its root to bind. bind checks the children in a fixed order and creates the binding
 * only when every one is found.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class IconSeeCjActivityBinding implements ViewBinding {

  /**
   * Returned by getRoot typed as LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout headViewRe;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final RelativeLayout mMineHeadRv;

  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final EditText suggestEt;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; every argument comes from bind after a null check.
   */
  private IconSeeCjActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull RelativeLayout headViewRe, @NonNull LinearLayout lyBack,
      @NonNull RelativeLayout mMineHeadRv, @NonNull StretBackScrollView stretbackscrollview,
      @NonNull EditText suggestEt, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.headViewRe = headViewRe;
    this.lyBack = lyBack;
    this.mMineHeadRv = mMineHeadRv;
    this.stretbackscrollview = stretbackscrollview;
    this.suggestEt = suggestEt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconSeeCjActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so no container LayoutParams are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconSeeCjActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view, the one bind
    // casts; attaching is done next by hand.
    View root = inflater.inflate(R.layout.icon_see_cj_activity, parent, false);
    if (attachToParent) {
      // NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconSeeCjActivityBinding bind(@NonNull View rootView) {
    // Updated before every lookup so a break leaves the failing ID behind for the message.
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

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview = ViewBindings.findChildViewById(rootView, R.id.stretbackscrollview);
      if (stretbackscrollview == null) {
        break missingId;
      }

      // The only text input in this binding; like the rest, its absence aborts binding.
      id = R.id.suggestEt;
      EditText suggestEt = ViewBindings.findChildViewById(rootView, R.id.suggestEt);
      if (suggestEt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, not the missing-view
      // exception.
      return new IconSeeCjActivityBinding((LinearLayout) rootView, backImg, headViewRe, lyBack,
          mMineHeadRv, stretbackscrollview, suggestEt, titleTv);
    }
    // Example: if suggestEt is missing, the five earlier lookups succeed and id holds
    // R.id.suggestEt. The message then ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
