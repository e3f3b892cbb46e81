/*
 * Binds the activity_icon_jw_lx_detail layout, a LinearLayout root, to sixteen final fields
 * covering image views, text views, relative and linear layouts, a RecyclerView named
 * soundRecyclerView and a ViewPager. Both inflate overloads end in bind, which runs fifteen
 * lookups in field order, stops at the first null and throws naming that id. Only when all fifteen
 * succeed does bind pass the views, plus the root cast as ll, to the private constructor. The
 * instance then keeps these references unchanged for the caller to use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every public field is non-null once a caller holds one.
 */
public final class ActivityIconJwLxDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * backImg is a LinearLayout found by id back_img, while backImage is an ImageView found by id
   * backImage. The two ids must stay distinct in the layout, or the casts in bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final RelativeLayout bottomRe;

  @NonNull
  public final LinearLayout btll;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final TextView index;

  @NonNull
  public final ImageView lastImage;

  /**
   * ll is the root LinearLayout itself, assigned in bind without a lookup, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final RelativeLayout nextRe;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView sc;

  @NonNull
  public final RecyclerView soundRecyclerView;

  @NonNull
  public final RelativeLayout titleRe;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The argument order in bind's new call must match this parameter list. Five parameters are
   * ImageView and three are RelativeLayout, so swapping two of the same type would compile and
   * silently put a view in the wrong field.
   */
  private ActivityIconJwLxDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull LinearLayout backImg,
      @NonNull RelativeLayout bottomRe, @NonNull LinearLayout btll, @NonNull TextView headTitle,
      @NonNull TextView index, @NonNull ImageView lastImage, @NonNull LinearLayout ll,
      @NonNull LinearLayout moreLl, @NonNull ImageView nextImage, @NonNull RelativeLayout nextRe,
      @NonNull ImageView playImage, @NonNull ImageView sc, @NonNull RecyclerView soundRecyclerView,
      @NonNull RelativeLayout titleRe, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backImg = backImg;
    this.bottomRe = bottomRe;
    this.btll = btll;
    this.headTitle = headTitle;
    this.index = index;
    this.lastImage = lastImage;
    this.ll = ll;
    this.moreLl = moreLl;
    this.nextImage = nextImage;
    this.nextRe = nextRe;
    this.playImage = playImage;
    this.sc = sc;
    this.soundRecyclerView = soundRecyclerView;
    this.titleRe = titleRe;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIconJwLxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconJwLxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens through
    // addView below. A null parent therefore requires attachToParent false, or addView fails.
    View root = inflater.inflate(R.layout.activity_icon_jw_lx_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIconJwLxDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one jumps to the error below.
    int id;
    missingId: {
      // Each step first sets id and then looks up the view, so that id always names the view being
      // checked if the break fires.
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

      id = R.id.btll;
      LinearLayout btll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btll == null) {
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

      id = R.id.lastImage;
      ImageView lastImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lastImage == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. It cannot break, but it throws
      // ClassCastException when the root is not a LinearLayout, and id keeps R.id.lastImage from
      // the step before.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.more_ll;
      LinearLayout moreLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.nextImage;
      ImageView nextImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.nextRe;
      RelativeLayout nextRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (nextRe == null) {
        break missingId;
      }

      id = R.id.playImage;
      ImageView playImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.sc;
      ImageView sc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.soundRecyclerView;
      RecyclerView soundRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (soundRecyclerView == null) {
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

      // All fifteen lookups have passed here. The order of these arguments is what places each
      // view in its field.
      return new ActivityIconJwLxDetailBinding((LinearLayout) rootView, backImage, backImg,
          bottomRe, btll, headTitle, index, lastImage, ll, moreLl, nextImage, nextRe, playImage, sc,
          soundRecyclerView, titleRe, viewpager);
    }
    // id holds the value set just before the failing check. If both sc and viewpager are absent,
    // for example, the break at sc reports only sc's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
