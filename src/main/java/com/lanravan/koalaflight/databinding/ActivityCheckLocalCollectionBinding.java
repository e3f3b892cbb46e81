/*
 * Holds typed references to the eleven views of the activity_check_local_collection layout, with a
 * LinearLayout at its root. inflate inflates the layout and passes the root to bind. bind looks
 * each view up by ID in a fixed order, throws on the first one absent, and otherwise builds the
 * binding through the private constructor.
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

public final class ActivityCheckLocalCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * backImage is an ImageView while backImg is a LinearLayout. They come from separate IDs
   * (backImage and back_img), so pick the right field by type.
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

  @NonNull
  public final ImageView jx;

  /**
   * Same object as getRoot(): bind assigns the root here without a lookup.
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
   * Uses the androidx ViewPager class. The layout must declare that class or a subclass under this
   * ID, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager viewpager;

  private ActivityCheckLocalCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull LinearLayout backImg,
      @NonNull RelativeLayout bottomRe, @NonNull TextView headTitle, @NonNull TextView index,
      @NonNull ImageView jx, @NonNull LinearLayout ll, @NonNull LinearLayout moreLl,
      @NonNull ImageView sc, @NonNull RelativeLayout titleRe, @NonNull ViewPager viewpager) {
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
  public static ActivityCheckLocalCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckLocalCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than the parent, while still
    // using the parent for the root's layout params. Attaching then happens by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_check_local_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckLocalCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would normally write a method that looks up
    // views by ID. You should consider doing the same, only using the appropriate findViewById()
    // methods.
    int id;
    // id is set before each lookup, so a break out of this block leaves the ID of the first
    // missing view for the error below.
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

      // Root reused as ll. id is not changed and no break is possible here, but a root that is not
      // a LinearLayout throws ClassCastException.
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

      return new ActivityCheckLocalCollectionBinding((LinearLayout) rootView, backImage, backImg,
          bottomRe, headTitle, index, jx, ll, moreLl, sc, titleRe, viewpager);
    }
    // For example, a missing bottomRe gives "Missing required view with ID:
    // <package>:id/bottomRe", since getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
