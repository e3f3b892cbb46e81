/*
 * Binds the activity_my_project layout, a LinearLayout root holding a ViewPager under
 * home_viewpager and a CornerPagerSlidingTabStrip under tabStrip. inflate builds the tree and
 * passes it to bind, which checks home_viewpager first and then tabStrip, and throws with the name
 * of the first missing ID; otherwise it wraps all three views in one instance.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.CornerPagerSlidingTabStrip;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager homeViewpager;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final CornerPagerSlidingTabStrip tabStrip;

  private ActivityMyProjectBinding(@NonNull LinearLayout rootView, @NonNull ViewPager homeViewpager,
      @NonNull LinearLayout ll, @NonNull CornerPagerSlidingTabStrip tabStrip) {
    this.rootView = rootView;
    this.homeViewpager = homeViewpager;
    this.ll = ll;
    this.tabStrip = tabStrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; attaching happens separately below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_viewpager;
      ViewPager homeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewpager == null) {
        break missingId;
      }

      // The root doubles as ll, so this cast also requires the layout's root to be a LinearLayout
      // and fails with ClassCastException otherwise.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tabStrip;
      CornerPagerSlidingTabStrip tabStrip = ViewBindings.findChildViewById(rootView, id);
      if (tabStrip == null) {
        break missingId;
      }

      return new ActivityMyProjectBinding((LinearLayout) rootView, homeViewpager, ll, tabStrip);
    }
    // Reached only through a break, with id holding the first ID that the lookup could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
