/*
 * Binds the views of the activity_test_p5 layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads inflate that layout and pass its root to bind.
 * bind looks up each required child by id in a fixed order and builds an instance only when every
 * lookup succeeds; otherwise it throws. The root view is stored twice, as the private root
 * returned by getRoot and as the public ll field.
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

public final class ActivityTestP5Binding implements ViewBinding {
  /**
   * The layout's top-level view, which bind requires to be a LinearLayout; it is the same object
   * as ll.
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

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityTestP5Binding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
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
  public static ActivityTestP5Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestP5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off in the inflater call, so the root is added at most once, by the
    // addView below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test_p5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestP5Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves it naming the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.backImage;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backImage);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.back_img;
      LinearLayout backImg = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.back_img);
      if (backImg == null) {
        break missingId;
      }

      // No lookup here because ll is the root itself; a root of another type fails this cast with
      // a ClassCastException, not with the missing-view error.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.more_ll;
      LinearLayout moreLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.more_ll);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = (TextView) ViewBindings.findChildViewById(rootView, R.id.next);
      if (next == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.titleRe;
      RelativeLayout titleRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.titleRe);
      if (titleRe == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityTestP5Binding((LinearLayout) rootView, backImage, backImg, ll, moreLl,
          next, time, titleRe, viewpager);
    }
    // Example: if more_ll is absent, id still holds R.id.more_ll, and the message is the fixed
    // prefix followed by that id's full resource name. Only the first missing view in lookup order
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
