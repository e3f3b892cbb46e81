/*
 * Holds typed references to the views of the activity_my_fx_wrong layout, so callers can reach
 * them without repeated ID lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hands the new tree to bind, or passes an existing tree straight to bind. bind
 * looks up every required child by ID in a fixed order and stops at the first one that is absent,
 * throwing with that ID's resource name. If all are found, it builds one instance whose public
 * final fields keep those references for its lifetime.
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
import androidx.viewpager.widget.ViewPager;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.VerticalDragImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyFxWrongBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final RelativeLayout bottomRe;

  @NonNull
  public final RelativeLayout contentPanel;

  /**
   * Typed as the app's own VerticalDragImageView, so the view under float_trans_btn in the layout
   * must be of that class for the lookup result to fit.
   */
  @NonNull
  public final VerticalDragImageView floatTransBtn;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final TextView index;

  @NonNull
  public final ImageView jx;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so ll and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final ImageView sc;

  @NonNull
  public final RelativeLayout titleRe;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ImageView yc;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private ActivityMyFxWrongBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout backImg, @NonNull RelativeLayout bottomRe,
      @NonNull RelativeLayout contentPanel, @NonNull VerticalDragImageView floatTransBtn,
      @NonNull TextView headTitle, @NonNull TextView index, @NonNull ImageView jx,
      @NonNull LinearLayout ll, @NonNull LinearLayout moreLl, @NonNull ImageView sc,
      @NonNull RelativeLayout titleRe, @NonNull ViewPager viewpager, @NonNull ImageView yc) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backImg = backImg;
    this.bottomRe = bottomRe;
    this.contentPanel = contentPanel;
    this.floatTransBtn = floatTransBtn;
    this.headTitle = headTitle;
    this.index = index;
    this.jx = jx;
    this.ll = ll;
    this.moreLl = moreLl;
    this.sc = sc;
    this.titleRe = titleRe;
    this.viewpager = viewpager;
    this.yc = yc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFxWrongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFxWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below; a non-null parent is still used by the
    // inflater to build layout params for the root.
    View root = inflater.inflate(R.layout.activity_my_fx_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFxWrongBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the first view that was missing.
    int id;
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.back_img;
      LinearLayout backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottomRe;
      RelativeLayout bottomRe = ViewBindings.findChildViewById(rootView, id);
      if (bottomRe == null) {
        break missingId;
      }

      id = R.id.content_panel;
      RelativeLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.float_trans_btn;
      VerticalDragImageView floatTransBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatTransBtn == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.jx;
      ImageView jx = ViewBindings.findChildViewById(rootView, id);
      if (jx == null) {
        break missingId;
      }

      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.more_ll;
      LinearLayout moreLl = ViewBindings.findChildViewById(rootView, id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.sc;
      ImageView sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.titleRe;
      RelativeLayout titleRe = ViewBindings.findChildViewById(rootView, id);
      if (titleRe == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.yc;
      ImageView yc = ViewBindings.findChildViewById(rootView, id);
      if (yc == null) {
        break missingId;
      }

      return new ActivityMyFxWrongBinding((LinearLayout) rootView, backImage, backImg, bottomRe,
          contentPanel, floatTransBtn, headTitle, index, jx, ll, moreLl, sc, titleRe, viewpager,
          yc);
    }
    // For example, if backImage is found but back_img is absent, id still holds R.id.back_img and
    // the message ends with the full resource name, package:id/back_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
