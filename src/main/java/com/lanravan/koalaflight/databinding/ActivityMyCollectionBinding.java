/*
 * Binds the activity_my_collection layout, whose root LinearLayout holds a ViewPager and a
 * CornerPagerSlidingTabStrip. inflate builds the tree and can attach it, then bind finds both
 * children by id and passes them with the root to the private constructor. A missing child makes
 * bind throw a NullPointerException naming its id.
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

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager homeViewpager;

  /**
   * Same object as the root returned by getRoot; bind fills it from the cast root, not by looking
   * up an id.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final CornerPagerSlidingTabStrip storeIndicator;

  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager homeViewpager, @NonNull LinearLayout ll,
      @NonNull CornerPagerSlidingTabStrip storeIndicator) {
    this.rootView = rootView;
    this.homeViewpager = homeViewpager;
    this.ll = ll;
    this.storeIndicator = storeIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params; the attaching happens
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.home_viewpager;
      ViewPager homeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewpager == null) {
        break missingId;
      }

      // There is no lookup here, so there is no missing-id check; a root of any other type fails
      // this cast with ClassCastException.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.store_indicator;
      CornerPagerSlidingTabStrip storeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (storeIndicator == null) {
        break missingId;
      }

      return new ActivityMyCollectionBinding((LinearLayout) rootView, homeViewpager, ll,
          storeIndicator);
    }
    // id still holds home_viewpager or store_indicator, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
