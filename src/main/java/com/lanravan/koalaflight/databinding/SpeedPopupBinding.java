/*
 * Binds the speed_popup layout, whose LinearLayout root holds five required TextViews. The root is
 * also exposed as layoutSpeedPop. inflate creates the tree and passes it to bind. bind casts the
 * root first, then resolves speed_0_5, speed_0_75, speed_1_0, speed_1_5 and speed_2_0 in order,
 * throwing at the first one missing.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpeedPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes the root itself for this field
   * instead of looking up an id.
   */
  @NonNull
  public final LinearLayout layoutSpeedPop;

  @NonNull
  public final TextView speed05;

  @NonNull
  public final TextView speed075;

  @NonNull
  public final TextView speed10;

  @NonNull
  public final TextView speed15;

  @NonNull
  public final TextView speed20;

  private SpeedPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSpeedPop, @NonNull TextView speed05, @NonNull TextView speed075,
      @NonNull TextView speed10, @NonNull TextView speed15, @NonNull TextView speed20) {
    this.rootView = rootView;
    this.layoutSpeedPop = layoutSpeedPop;
    this.speed05 = speed05;
    this.speed075 = speed075;
    this.speed10 = speed10;
    this.speed15 = speed15;
    this.speed20 = speed20;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params only. The addView call
    // attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.speed_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedPopupBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with a
    // ClassCastException even if every child id exists.
    LinearLayout layoutSpeedPop = (LinearLayout) rootView;

    int id;
    // A break leaves id set to the lookup that failed. For example, if speed_1_5 is absent, the
    // first three pass and the message names speed_1_5.
    missingId: {
      id = R.id.speed_0_5;
      TextView speed05 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speed05 == null) {
        break missingId;
      }

      id = R.id.speed_0_75;
      TextView speed075 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speed075 == null) {
        break missingId;
      }

      id = R.id.speed_1_0;
      TextView speed10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speed10 == null) {
        break missingId;
      }

      id = R.id.speed_1_5;
      TextView speed15 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speed15 == null) {
        break missingId;
      }

      id = R.id.speed_2_0;
      TextView speed20 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speed20 == null) {
        break missingId;
      }

      // The root is cast again for rootView, so both fields share one reference.
      return new SpeedPopupBinding((LinearLayout) rootView, layoutSpeedPop, speed05, speed075,
          speed10, speed15, speed20);
    }
    // Runs only after a break, so id always refers to a missing required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
