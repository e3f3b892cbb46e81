/*
 * Binds the activity_icon_local_lx_detail layout, a LinearLayout root, to seventeen final fields.
 * These cover five image views, three text views (index, jx and nojx), relative and linear
 * layouts, a RecyclerView named soundRecyclerView and a ViewPager. Both inflate overloads end in
 * bind, which makes sixteen lookups in field order, stops at the first null and throws naming that
 * id. When all succeed, bind adds the root as ll and calls the private constructor, and the
 * instance keeps those references from then on.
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
 * bind is the only route to an instance, so all public fields are non-null once constructed.
 */
public final class ActivityIconLocalLxDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final RelativeLayout bottomRe;

  @NonNull
  public final LinearLayout btll;

  @NonNull
  public final TextView index;

  /**
   * jx, nojx and index are all TextViews, so only their ids in bind keep them apart.
   */
  @NonNull
  public final TextView jx;

  @NonNull
  public final ImageView lastImage;

  /**
   * ll is not a child view: bind hands in the root itself, so ll and getRoot() return the same
   * object.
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
  public final TextView nojx;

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
   * Parameters must line up with the argument order in bind. Several share a type (five ImageView,
   * three TextView, three RelativeLayout), so a swap would compile and quietly misassign views.
   */
  private ActivityIconLocalLxDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull LinearLayout backImg,
      @NonNull RelativeLayout bottomRe, @NonNull LinearLayout btll, @NonNull TextView index,
      @NonNull TextView jx, @NonNull ImageView lastImage, @NonNull LinearLayout ll,
      @NonNull LinearLayout moreLl, @NonNull ImageView nextImage, @NonNull RelativeLayout nextRe,
      @NonNull TextView nojx, @NonNull ImageView playImage, @NonNull ImageView sc,
      @NonNull RecyclerView soundRecyclerView, @NonNull RelativeLayout titleRe,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backImg = backImg;
    this.bottomRe = bottomRe;
    this.btll = btll;
    this.index = index;
    this.jx = jx;
    this.lastImage = lastImage;
    this.ll = ll;
    this.moreLl = moreLl;
    this.nextImage = nextImage;
    this.nextRe = nextRe;
    this.nojx = nojx;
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
  public static ActivityIconLocalLxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconLocalLxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it only shapes layout params; the addView below
    // does the attaching. attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_icon_local_lx_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIconLocalLxDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one jumps to the error below.
    int id;
    missingId: {
      // Every step sets id before its lookup, so after a break id names exactly the view that was
      // not found.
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

      id = R.id.index;
      TextView index = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.jx;
      TextView jx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jx == null) {
        break missingId;
      }

      id = R.id.lastImage;
      ImageView lastImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lastImage == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so this step never breaks. A root of another type
      // throws ClassCastException before moreLl is checked.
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

      // The lookup for nojx comes after nextRe. If nojx and playImage are both absent, the error
      // names nojx.
      id = R.id.nojx;
      TextView nojx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nojx == null) {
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

      // Sixteen lookups have succeeded here. The argument order alone decides which view lands in
      // which field.
      return new ActivityIconLocalLxDetailBinding((LinearLayout) rootView, backImage, backImg,
          bottomRe, btll, index, jx, lastImage, ll, moreLl, nextImage, nextRe, nojx, playImage, sc,
          soundRecyclerView, titleRe, viewpager);
    }
    // Only the first absent view is reported. For example, if jx is missing, the break leaves id
    // as R.id.jx, and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
