/*
 * Provides typed, non-null access to the views of the activity_local_free layout. It collects the
 * root LinearLayout and ten child views into final fields. inflate creates the tree, adds it to a
 * parent only when asked, and passes it to bind. bind looks up each child by id in declaration
 * order, so one missing view stops the process. The result is an exception naming that id rather
 * than a partly filled binding. Because ll is the root cast rather than a found child, ll and
 * getRoot() refer to the same view.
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

public final class ActivityLocalFreeBinding implements ViewBinding {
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
   * This is reachable only from bind, after all lookups are done, so no field can be null.
   */
  private ActivityLocalFreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout backImg, @NonNull RelativeLayout bottomRe, @NonNull TextView headTitle,
      @NonNull TextView index, @NonNull ImageView jx, @NonNull LinearLayout ll,
      @NonNull LinearLayout moreLl, @NonNull ImageView sc, @NonNull RelativeLayout titleRe,
      @NonNull ViewPager viewpager) {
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
  public static ActivityLocalFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached, with no parent for layout parameters, and leaves adding the root to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root; parent still supplies
    // the layout parameters for it.
    View root = inflater.inflate(R.layout.activity_local_free, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run only after any attachment to parent has already happened.
    return bind(root);
  }

  @NonNull
  public static ActivityLocalFreeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // Before each lookup, id records which view is being sought; a break then carries that value
      // to the exception below.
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

      // The root stands in for ll directly. The cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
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

      // This point is reached only if all ten lookups produced views.
      return new ActivityLocalFreeBinding((LinearLayout) rootView, backImage, backImg, bottomRe,
          headTitle, index, jx, ll, moreLl, sc, titleRe, viewpager);
    }
    // getResourceName maps the id to its package:type/name string so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
