/*
 * Binds the activity_px layout: a LinearLayout root with a back_img container and a RecyclerView.
 * bind looks these up in order, back_img first, and builds the instance only if both exist.
 * Otherwise the NullPointerException names the first id that was not found.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityPxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backImg,
      @NonNull LinearLayout ll, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.ll = ll;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. A non-null parent still supplies layout params, and
    // attaching happens below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_px, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_img;
      LinearLayout backImg = ViewBindings.findChildViewById(rootView, R.id.back_img);
      if (backImg == null) {
        break missingId;
      }

      // ll is not looked up: it is the root cast to LinearLayout, so it always equals getRoot()
      // and id is not updated for it. Because the cast comes after the back_img check, a missing
      // back_img is reported before a wrong root type would be.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      return new ActivityPxBinding((LinearLayout) rootView, backImg, ll, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
