/*
 * Holds typed references to the views of the activity_check_local_wrong layout. That layout
 * carries the same IDs and view types as the local collection layout, plus one extra ImageView,
 * yc. inflate produces the root and passes it to bind, which resolves every ID in a fixed order
 * inside a labeled block. bind throws NullPointerException naming the first missing ID and
 * otherwise constructs the binding.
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

/**
 * Shares only the ViewBinding interface with ActivityCheckLocalCollectionBinding despite having
 * nearly the same fields, so code that handles both must treat them as separate types.
 */
public final class ActivityCheckLocalWrongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final ImageView jx;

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
   * The one field with no counterpart in ActivityCheckLocalCollectionBinding. It is checked last,
   * so it is reported only if every other view is present.
   */
  @NonNull
  public final ImageView yc;

  /**
   * Private, and argument order must follow the call at the end of bind. jx, sc and yc share the
   * ImageView type, so a swap among them would compile and bind the wrong view.
   */
  private ActivityCheckLocalWrongBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull LinearLayout backImg,
      @NonNull RelativeLayout bottomRe, @NonNull TextView headTitle, @NonNull TextView index,
      @NonNull ImageView jx, @NonNull LinearLayout ll, @NonNull LinearLayout moreLl,
      @NonNull ImageView sc, @NonNull RelativeLayout titleRe, @NonNull ViewPager viewpager,
      @NonNull ImageView yc) {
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
    this.yc = yc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckLocalWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckLocalWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root. With attachToParent
    // true and a null parent, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_check_local_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckLocalWrongBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would normally write a method that looks up
    // views by ID. You should consider doing the same, only using the appropriate findViewById()
    // methods.
    int id;
    // Every failure leaves through break missingId, with id holding the failing ID. A view of the
    // wrong class throws ClassCastException at its cast instead.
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

      // ll is the root itself, not a child: no ID is recorded, and getRoot() returns this same
      // object.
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

      // yc is looked up after viewpager, so if both are absent only viewpager appears in the
      // message.
      id = R.id.yc;
      ImageView yc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (yc == null) {
        break missingId;
      }

      return new ActivityCheckLocalWrongBinding((LinearLayout) rootView, backImage, backImg,
          bottomRe, headTitle, index, jx, ll, moreLl, sc, titleRe, viewpager, yc);
    }
    // A missing yc yields "Missing required view with ID: <package>:id/yc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
