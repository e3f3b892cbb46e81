/*
 * Inflates the activity_collect_my_detail layout and holds typed references to its views. Both
 * inflate overloads end in bind, which looks up each required view by ID in a fixed order and
 * throws a NullPointerException naming the first one missing. Otherwise bind hands all the views
 * to the private constructor. The root must be a LinearLayout, and ll and getRoot both refer to
 * it.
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
import com.lanravan.koalaflight.view.VerticalDragImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCollectMyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final RelativeLayout bottomRe;

  @NonNull
  public final RelativeLayout contentPanel;

  /**
   * Typed as the app's VerticalDragImageView, so the float_trans_btn element in the layout must be
   * that class or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final VerticalDragImageView floatTransBtn;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final TextView index;

  @NonNull
  public final ImageView jx;

  /**
   * Not looked up by ID; bind sets it to the root view, so it is the same object as the private
   * rootView.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final ImageView sc;

  @NonNull
  public final RelativeLayout titleRe;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so only bind creates instances, and only after every view was found. It stores each
   * reference without checks.
   */
  private ActivityCollectMyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull LinearLayout backImg,
      @NonNull RelativeLayout bottomRe, @NonNull RelativeLayout contentPanel,
      @NonNull VerticalDragImageView floatTransBtn, @NonNull TextView headTitle,
      @NonNull TextView index, @NonNull ImageView jx, @NonNull LinearLayout ll,
      @NonNull LinearLayout moreLl, @NonNull ImageView sc, @NonNull RelativeLayout titleRe,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backImg = backImg;
    this.bottomRe = bottomRe;
    this.contentPanel = contentPanel;
    this.floatTransBtn = floatTransBtn;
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
  public static ActivityCollectMyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectMyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for it. Attaching happens separately
    // so that bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_collect_my_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectMyDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was missing.
    int id;
    // Any null lookup breaks out of this block to the throw below, so the return inside the block
    // runs only when all views are present.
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

      id = R.id.bottomRe;
      RelativeLayout bottomRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomRe == null) {
        break missingId;
      }

      id = R.id.content_panel;
      RelativeLayout contentPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.float_trans_btn;
      VerticalDragImageView floatTransBtn = (VerticalDragImageView) ViewBindings.findChildViewById(rootView, id);
      if (floatTransBtn == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.jx;
      ImageView jx = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (jx == null) {
        break missingId;
      }

      // Taken from the root itself, with no lookup or null check. The cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.more_ll;
      LinearLayout moreLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.sc;
      ImageView sc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.titleRe;
      RelativeLayout titleRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleRe == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters, because several share a type
      // and a swap would compile silently.
      return new ActivityCollectMyDetailBinding((LinearLayout) rootView, backImage, backImg,
          bottomRe, contentPanel, floatTransBtn, headTitle, index, jx, ll, moreLl, sc, titleRe,
          viewpager);
    }
    // getResourceName converts the ID into a name such as com.lanravan.koalaflight:id/viewpager,
    // so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
