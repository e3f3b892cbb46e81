/*
 * Binds guide_popuplayout, a LinearLayout root with two ImageViews, guide_img and guide_img_btn.
 * inflate creates the tree and bind resolves both children by id. Callers get typed non-null
 * references, or a NullPointerException naming the id that was absent.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuidePopuplayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView guideImg;

  @NonNull
  public final ImageView guideImgBtn;

  private GuidePopuplayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView guideImg,
      @NonNull ImageView guideImgBtn) {
    this.rootView = rootView;
    this.guideImg = guideImg;
    this.guideImgBtn = guideImgBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent layout params and is attached nowhere. The
   * caller adds getRoot() to a container itself.
   */
  @NonNull
  public static GuidePopuplayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePopuplayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_popuplayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePopuplayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before each lookup. So when guide_img is found but guide_img_btn is missing,
    // the message after the block names guide_img_btn, not the earlier id.
    missingId: {
      id = R.id.guide_img;
      ImageView guideImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (guideImg == null) {
        break missingId;
      }

      id = R.id.guide_img_btn;
      ImageView guideImgBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (guideImgBtn == null) {
        break missingId;
      }

      // The cast to LinearLayout means bind also fails, with ClassCastException, if the layout
      // root becomes another view group.
      return new GuidePopuplayoutBinding((LinearLayout) rootView, guideImg, guideImgBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
