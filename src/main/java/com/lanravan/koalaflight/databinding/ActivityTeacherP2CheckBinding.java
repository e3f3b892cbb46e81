/*
 * Binds the views of the activity_teacher_p2_check layout into one immutable holder with typed
 * fields for the header, back controls, title and pager. Callers either use inflate, which always
 * ends in bind, or call bind on a tree that is already inflated. bind looks up each required child
 * by id and throws a NullPointerException that names the first one it cannot find. The root must
 * be a LinearLayout, and it is exposed both through getRoot and through the ll field.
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

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.NoScrollViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTeacherP2CheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backImg;

  /**
   * This field holds the view with id backImg, while backImg above holds the view with id
   * back_img.
   */
  @NonNull
  public final ImageView backImg1;

  @NonNull
  public final RelativeLayout headView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView title;

  @NonNull
  public final NoScrollViewPager viewpager;

  private ActivityTeacherP2CheckBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backImg, @NonNull ImageView backImg1,
      @NonNull RelativeLayout headView, @NonNull LinearLayout ll, @NonNull TextView title,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.backImg1 = backImg1;
    this.headView = headView;
    this.ll = ll;
    this.title = title;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherP2CheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherP2CheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the result is always the layout
    // root; the inflater still uses parent to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_teacher_p2_check, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherP2CheckBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, so only the first absent id
    // in lookup order is reported. If both title and viewpager are missing, id still holds
    // R.id.title at the break.
    missingId: {
      id = R.id.back_img;
      LinearLayout backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg1 = ViewBindings.findChildViewById(rootView, id);
      if (backImg1 == null) {
        break missingId;
      }

      id = R.id.headView;
      RelativeLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // ll is not looked up: the root is cast and reused, so ll and getRoot return the same view,
      // and a root of another type throws ClassCastException.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityTeacherP2CheckBinding((LinearLayout) rootView, backImg, backImg1,
          headView, ll, title, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
