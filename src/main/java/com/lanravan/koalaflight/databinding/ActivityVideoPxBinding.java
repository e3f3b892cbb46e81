/*
 * Binds the activity_video_px layout, whose LinearLayout root contains a tab strip, a ViewPager
 * and several containers. Callers obtain an instance from inflate or bind. bind resolves each
 * child id in field order and throws naming the first missing one; otherwise it passes every
 * reference to the private constructor. After that, getRoot returns the same root that was bound.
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
import androidx.viewpager.widget.ViewPager;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.CornerPagerSlidingTabStrip;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.linwg.org.lib.LCardView;

public final class ActivityVideoPxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final RelativeLayout bottomRe;

  @NonNull
  public final RelativeLayout collectRe;

  @NonNull
  public final ViewPager homeViewpager;

  @NonNull
  public final LCardView lcardview;

  /**
   * ll is the root view itself, not a separate child, so ll and getRoot() refer to one object.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView name;

  @NonNull
  public final CornerPagerSlidingTabStrip tabStrip;

  @NonNull
  public final RelativeLayout wrongRe;

  private ActivityVideoPxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLL, @NonNull RelativeLayout bottomRe,
      @NonNull RelativeLayout collectRe, @NonNull ViewPager homeViewpager,
      @NonNull LCardView lcardview, @NonNull LinearLayout ll, @NonNull TextView name,
      @NonNull CornerPagerSlidingTabStrip tabStrip, @NonNull RelativeLayout wrongRe) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.bottomRe = bottomRe;
    this.collectRe = collectRe;
    this.homeViewpager = homeViewpager;
    this.lcardview = lcardview;
    this.ll = ll;
    this.name = name;
    this.tabStrip = tabStrip;
    this.wrongRe = wrongRe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root; a parent, when given, only
    // supplies layout parameters, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_video_px, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in the order addressLL, bottomRe, collectRe, home_viewpager, lcardview, name,
    // tabStrip, wrongRe. If both name and wrongRe are absent, only name is reported, because the
    // block exits at the first failure.
    missingId: {
      id = R.id.addressLL;
      LinearLayout addressLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.bottomRe;
      RelativeLayout bottomRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomRe == null) {
        break missingId;
      }

      id = R.id.collectRe;
      RelativeLayout collectRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (collectRe == null) {
        break missingId;
      }

      id = R.id.home_viewpager;
      ViewPager homeViewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (homeViewpager == null) {
        break missingId;
      }

      id = R.id.lcardview;
      LCardView lcardview = (LCardView) ViewBindings.findChildViewById(rootView, id);
      if (lcardview == null) {
        break missingId;
      }

      // No lookup is made for ll, so id still holds R.id.lcardview at this point; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tabStrip;
      // A view with id tabStrip that is not a CornerPagerSlidingTabStrip fails this cast with
      // ClassCastException instead of being reported as missing.
      CornerPagerSlidingTabStrip tabStrip =
          (CornerPagerSlidingTabStrip) ViewBindings.findChildViewById(rootView, id);
      if (tabStrip == null) {
        break missingId;
      }

      id = R.id.wrongRe;
      RelativeLayout wrongRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (wrongRe == null) {
        break missingId;
      }

      return new ActivityVideoPxBinding((LinearLayout) rootView, addressLL, bottomRe, collectRe,
          homeViewpager, lcardview, ll, name, tabStrip, wrongRe);
    }
    // getResourceName throws Resources.NotFoundException if these resources do not hold the id,
    // and that exception replaces the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
