/*
 * Wraps the activity_teacher_p1_detail layout: a header with a back control and a title, and a
 * ViewPager. The inflate overloads build the tree and pass it to bind. bind resolves each child by
 * id and returns a binding whose final fields all point into that one tree.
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

public final class ActivityTeacherP1DetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backImg;

  /**
   * Bound from R.id.backImg, while backImg comes from R.id.back_img; these are two separate ids
   * for two different views.
   */
  @NonNull
  public final ImageView backImg1;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final RelativeLayout headView;

  /**
   * Not found by id: bind stores the root here, so ll and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ViewPager viewpager;

  private ActivityTeacherP1DetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backImg, @NonNull ImageView backImg1, @NonNull TextView headTitle,
      @NonNull RelativeLayout headView, @NonNull LinearLayout ll, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.backImg1 = backImg1;
    this.headTitle = headTitle;
    this.headView = headView;
    this.ll = ll;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherP1DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherP1DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that only addView below attaches the root; a true attachToParent
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_teacher_p1_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the casts for ll and the constructor throw a
   * ClassCastException. Lookups run in the written order, and the first missing view is the one
   * reported.
   */
  @NonNull
  public static ActivityTeacherP1DetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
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

      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.headView;
      RelativeLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // ll is the root itself, so it needs no lookup or null check.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityTeacherP1DetailBinding((LinearLayout) rootView, backImg, backImg1,
          headTitle, headView, ll, viewpager);
    }
    // getResourceName gives the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
