/*
 * Gives typed access to the views of the activity_local_lx_wrong_detail layout, whose root must be
 * a LinearLayout. Inflation through either inflate overload always finishes in bind, which can
 * also wrap an existing tree. bind checks ten ids in a fixed order and uses the root itself as ll.
 * It then returns a binding with all eleven public fields set, or throws naming the first id that
 * was absent.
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

public final class ActivityLocalLxWrongDetailBinding implements ViewBinding {
  /**
   * Same object as ll; both are taken from the root in bind.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView backImage;

  @NonNull public final LinearLayout backImg;

  @NonNull public final RelativeLayout bottomRe;

  @NonNull public final TextView headTitle;

  @NonNull public final TextView index;

  @NonNull public final ImageView jx;

  /**
   * Assigned from the root view, not looked up by id.
   */
  @NonNull public final LinearLayout ll;

  @NonNull public final LinearLayout moreLl;

  @NonNull public final ImageView sc;

  @NonNull public final RelativeLayout titleRe;

  @NonNull public final ViewPager viewpager;

  private ActivityLocalLxWrongDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull LinearLayout backImg, @NonNull RelativeLayout bottomRe,
      @NonNull TextView headTitle, @NonNull TextView index, @NonNull ImageView jx,
      @NonNull LinearLayout ll, @NonNull LinearLayout moreLl, @NonNull ImageView sc,
      @NonNull RelativeLayout titleRe, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backImg = backImg;
    this.bottomRe = bottomRe;
    this.headTitle = headTitle;
    this.index = index;
    this.jx = jx;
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
  public static ActivityLocalLxWrongDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalLxWrongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root for bind and the parent
    // only supplies layout params. Adding is done just below. attachToParent true requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_local_lx_wrong_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalLxWrongDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw with id naming that lookup. Checks run top to bottom, so
    // if jx and viewpager were both missing, only jx would be reported.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.back_img;
      LinearLayout backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottomRe;
      RelativeLayout bottomRe = ViewBindings.findChildViewById(rootView, id);
      if (bottomRe == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.jx;
      ImageView jx = ViewBindings.findChildViewById(rootView, id);
      if (jx == null) {
        break missingId;
      }

      // Cast, not looked up, and id is untouched. A non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.more_ll;
      LinearLayout moreLl = ViewBindings.findChildViewById(rootView, id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.sc;
      ImageView sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.titleRe;
      RelativeLayout titleRe = ViewBindings.findChildViewById(rootView, id);
      if (titleRe == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityLocalLxWrongDetailBinding((LinearLayout) rootView, backImage, backImg,
          bottomRe, headTitle, index, jx, ll, moreLl, sc, titleRe, viewpager);
    }
    // Yields the full package:id/name form. A missing titleRe, for instance, gives a message
    // ending in id/titleRe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
