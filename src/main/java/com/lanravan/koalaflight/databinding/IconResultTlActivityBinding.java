/*
 * Binds the icon_result_tl_activity layout's six required children and its RelativeLayout root to
 * final fields. Either inflate overload produces the tree and passes its root to bind, which
 * resolves the children in a fixed order and builds an instance only if all exist.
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

public final class IconResultTlActivityBinding implements ViewBinding {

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
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind calls it only after checking each view, so no field can be null.
   */
  private IconResultTlActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull RelativeLayout headViewRe,
      @NonNull LinearLayout lyBack, @NonNull RelativeLayout mMineHeadRv,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.headViewRe = headViewRe;
    this.lyBack = lyBack;
    this.mMineHeadRv = mMineHeadRv;
    this.stretbackscrollview = stretbackscrollview;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconResultTlActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconResultTlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; parent,
    // if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.icon_result_tl_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconResultTlActivityBinding bind(@NonNull View rootView) {
    // Records which ID is being looked up, for the error message after the labelled block.
    int id;
    // Any break leaves the block with id naming the failed lookup; when every lookup succeeds, the
    // return inside means the throw is never reached.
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new IconResultTlActivityBinding((RelativeLayout) rootView, backImg, headViewRe, lyBack,
          mMineHeadRv, stretbackscrollview, titleTv);
    }
    // Example: with head_view_re absent, back_img is found and the block breaks with id set to
    // R.id.head_view_re. The exception message then ends with that name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
