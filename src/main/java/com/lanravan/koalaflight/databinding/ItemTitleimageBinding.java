/*
 * Holds the views of the item_titleimage layout under a LinearLayout root: a checkBig TextView,
 * the imageRe RelativeLayout and a Fresco SimpleDraweeView. inflate builds the tree and calls
 * bind. bind checks the three children in that order and only then constructs the holder, whose
 * root getRoot returns.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTitleimageBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkBig;

  @NonNull
  public final RelativeLayout imageRe;

  /**
   * Typed as SimpleDraweeView, so the layout's element must be that class or a subclass for the
   * cast in bind to hold.
   */
  @NonNull
  public final SimpleDraweeView mMineHeadImg;

  private ItemTitleimageBinding(@NonNull LinearLayout rootView, @NonNull TextView checkBig,
      @NonNull RelativeLayout imageRe, @NonNull SimpleDraweeView mMineHeadImg) {
    this.rootView = rootView;
    this.checkBig = checkBig;
    this.imageRe = imageRe;
    this.mMineHeadImg = mMineHeadImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds layout parameters only. With attachToRoot false, the returned view is the item
    // root, which is added by hand below when asked.
    View root = inflater.inflate(R.layout.item_titleimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleimageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBig;
      TextView checkBig = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkBig == null) {
        break missingId;
      }

      id = R.id.imageRe;
      RelativeLayout imageRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageRe == null) {
        break missingId;
      }

      id = R.id.mMineHeadImg;
      SimpleDraweeView mMineHeadImg = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (mMineHeadImg == null) {
        break missingId;
      }

      return new ItemTitleimageBinding((LinearLayout) rootView, checkBig, imageRe, mMineHeadImg);
    }
    // Example: if checkBig and imageRe are found but mMineHeadImg is null, id stays at
    // R.id.mMineHeadImg, which the message then names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
