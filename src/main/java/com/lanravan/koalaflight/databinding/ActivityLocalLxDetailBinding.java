/*
 * Holds typed references to the root and children of the activity_local_lx_detail layout so
 * callers use fields instead of repeated lookups. inflate builds the tree without letting the
 * inflater attach it, optionally adds it to the given parent, and always finishes in bind. bind
 * searches for ten children by id in a fixed sequence and constructs the object only when every
 * search succeeds. The first absent id is reported by name in a NullPointerException. The root is
 * cast to LinearLayout and stored twice, as rootView and as ll.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLocalLxDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final RelativeLayout bottomRe;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final TextView index;

  @NonNull
  public final ImageView jx;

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

  /**
   * This is private so that every instance passes through bind's checks first.
   */
  private ActivityLocalLxDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull LinearLayout backImg, @NonNull RelativeLayout bottomRe,
      @NonNull TextView headTitle, @NonNull TextView index, @NonNull ImageView jx,
      @NonNull LinearLayout ll, @NonNull LinearLayout moreLl, @NonNull ImageView sc,
      @NonNull RelativeLayout titleRe, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backImg = backImg;
    this.bottomRe = bottomRe;
    this.headTitle = headTitle;
    this.index = index;
    this.jx = jx;
    this.ll = ll;
    this.moreLl = moreLl;
    this.sc = sc;
    this.titleRe = titleRe;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalLxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is not attached anywhere, and the caller adds
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalLxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root; letting the inflater attach would make it
    // return parent.
    View root = inflater.inflate(R.layout.activity_local_lx_detail, parent, false);
    // Calling addView requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalLxDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // id always names the view about to be searched for, so any break exits with the first
      // missing id. For example, a missing jx is reported even if sc is also absent.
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

      // ll is not searched for because it is the root. The cast fails with ClassCastException if
      // the root has another type.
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

      // This runs only when all ten views were found.
      return new ActivityLocalLxDetailBinding((LinearLayout) rootView, backImage, backImg, bottomRe,
          headTitle, index, jx, ll, moreLl, sc, titleRe, viewpager);
    }
    // The id is turned into its package:type/name resource string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
