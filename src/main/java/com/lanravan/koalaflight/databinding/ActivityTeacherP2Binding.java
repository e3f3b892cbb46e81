/*
 * Wraps the activity_teacher_p2 layout: a header with a back control, a title and a next control,
 * and a NoScrollViewPager. The inflate overloads build the tree and hand it to bind. bind resolves
 * each child by id in the written order and passes them all to the private constructor. A missing
 * view makes bind throw instead of returning a binding.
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

public final class ActivityTeacherP2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backImg;

  /**
   * Bound from R.id.backImg, while backImg comes from R.id.back_img; these two similar ids refer
   * to different views.
   */
  @NonNull
  public final ImageView backImg1;

  @NonNull
  public final RelativeLayout headView;

  /**
   * Not looked up by id: bind stores the root here, so ll and getRoot always return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView title;

  @NonNull
  public final NoScrollViewPager viewpager;

  private ActivityTeacherP2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout backImg,
      @NonNull ImageView backImg1, @NonNull RelativeLayout headView, @NonNull LinearLayout ll,
      @NonNull TextView next, @NonNull TextView title, @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.backImg1 = backImg1;
    this.headView = headView;
    this.ll = ll;
    this.next = next;
    this.title = title;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherP2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherP2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is attached only by addView below; if attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_teacher_p2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the casts for ll and the constructor throw a
   * ClassCastException. If several views are missing, only the first in the written order is
   * named.
   */
  @NonNull
  public static ActivityTeacherP2Binding bind(@NonNull View rootView) {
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

      id = R.id.headView;
      RelativeLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // ll is the root itself, so it needs neither a lookup nor a null check.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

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

      // Reached only after every lookup returned non-null.
      return new ActivityTeacherP2Binding((LinearLayout) rootView, backImg, backImg1, headView, ll,
          next, title, viewpager);
    }
    // getResourceName expands the failing id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
