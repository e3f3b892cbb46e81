/*
 * Binds the views of the activity_history_lx_p1_detail layout, whose root is a LinearLayout that
 * also holds a ViewPager, to typed final fields. Both inflate overloads end in bind, which checks
 * nine child ids in order and throws a NullPointerException naming the first one that is absent.
 * Once every id is present, bind calls the private constructor, and the instance stays unchanged
 * from then on. The root is kept twice, as rootView and as ll.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanravan.koalaflight.R;

public final class ActivityHistoryLxP1DetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.backImage, and the goods detail binding fills its backImage field from
   * R.id.back_image, so the same field name stands for different ids in the two layouts.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final RelativeLayout bottomRe;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final TextView index;

  /**
   * The same object as rootView. bind takes it by casting the root, not by looking up an id.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final ImageView sc;

  @NonNull
  public final RelativeLayout titleRe;

  /**
   * An androidx ViewPager; bind only locates it, and no adapter is set anywhere in this class.
   */
  @NonNull
  public final ViewPager viewpager;

  private ActivityHistoryLxP1DetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull LinearLayout backImg,
      @NonNull RelativeLayout bottomRe, @NonNull TextView headTitle, @NonNull TextView index,
      @NonNull LinearLayout ll, @NonNull LinearLayout moreLl, @NonNull ImageView sc,
      @NonNull RelativeLayout titleRe, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backImg = backImg;
    this.bottomRe = bottomRe;
    this.headTitle = headTitle;
    this.index = index;
    this.ll = ll;
    this.moreLl = moreLl;
    this.sc = sc;
    this.titleRe = titleRe;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryLxP1DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryLxP1DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root that bind
    // needs. The parent only contributes LayoutParams.
    View root = inflater.inflate(R.layout.activity_history_lx_p1_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryLxP1DetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it naming the absent view.
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, R.id.backImage);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.back_img;
      LinearLayout backImg = ViewBindings.findChildViewById(rootView, R.id.back_img);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottomRe;
      RelativeLayout bottomRe = ViewBindings.findChildViewById(rootView, R.id.bottomRe);
      if (bottomRe == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, R.id.head_title);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, R.id.index);
      if (index == null) {
        break missingId;
      }

      // This step sets no id and cannot fail on a missing view. A root that is not a LinearLayout
      // throws ClassCastException here, before more_ll and the later ids are checked.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.more_ll;
      LinearLayout moreLl = ViewBindings.findChildViewById(rootView, R.id.more_ll);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.sc;
      ImageView sc = ViewBindings.findChildViewById(rootView, R.id.sc);
      if (sc == null) {
        break missingId;
      }

      id = R.id.titleRe;
      RelativeLayout titleRe = ViewBindings.findChildViewById(rootView, R.id.titleRe);
      if (titleRe == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. rootView and ll end up as the same object.
      return new ActivityHistoryLxP1DetailBinding((LinearLayout) rootView, backImage, backImg,
          bottomRe, headTitle, index, ll, moreLl, sc, titleRe, viewpager);
    }
    // Maps the failing id to a package:id/entry name. For example, a layout lacking viewpager
    // throws with a message that ends in id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
