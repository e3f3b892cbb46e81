/*
 * Holds typed references to the widgets of the activity_exam_p3 layout, which has the same views
 * as the P2 exam binding except the again text. inflate builds the tree detached, attaches it only
 * on request and hands the root to bind. bind can also be called directly on a root inflated
 * elsewhere. The holder is built only after all seven child lookups succeed; otherwise an
 * unchecked exception names the first missing id.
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

public final class ActivityExamP3Binding implements ViewBinding {
  /**
   * Also passed as ll, so both references point to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout titleRe;

  @NonNull
  public final NoScrollViewPager viewpager;

  private ActivityExamP3Binding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout backImg, @NonNull LinearLayout ll, @NonNull LinearLayout moreLl,
      @NonNull TextView next, @NonNull TextView time, @NonNull RelativeLayout titleRe,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backImg = backImg;
    this.ll = ll;
    this.moreLl = moreLl;
    this.next = next;
    this.time = time;
    this.titleRe = titleRe;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamP3Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the caller must add getRoot() to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamP3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.activity_exam_p3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamP3Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id always holds the one being tried. For example, a layout
    // missing only time passes backImage, back_img, more_ll and next, then exits with id set to
    // R.id.time.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.back_img;
      LinearLayout backImg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // Not searched by id: the root is cast directly, so a root of another type throws
      // ClassCastException here rather than the missing-view exception.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.more_ll;
      LinearLayout moreLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.titleRe;
      RelativeLayout titleRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleRe == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityExamP3Binding((LinearLayout) rootView, backImage, backImg, ll, moreLl, next,
          time, titleRe, viewpager);
    }
    // The message names only the first absent view; any later missing ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
