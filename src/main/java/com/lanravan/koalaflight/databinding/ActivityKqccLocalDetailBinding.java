/*
 * Binds the activity_kqcc__local_detail layout to an object exposing its root and nine looked-up
 * child views as final, typed fields. inflate builds the tree without attaching it through the
 * inflater, optionally adds it to a parent, and then hands it to bind. bind checks each required
 * id in a fixed order and only constructs the object once all are present. Otherwise it throws,
 * naming the first absent id. The root LinearLayout is exposed both through getRoot and as ll.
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

public final class ActivityKqccLocalDetailBinding implements ViewBinding {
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
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final RelativeLayout titleRe;

  @NonNull
  public final ImageView updata;

  @NonNull
  public final ViewPager viewpager;

  /**
   * This is private, so bind is the only path to an instance, and every value it receives has
   * passed a null check.
   */
  private ActivityKqccLocalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull LinearLayout backImg, @NonNull RelativeLayout bottomRe,
      @NonNull TextView headTitle, @NonNull TextView index, @NonNull LinearLayout ll,
      @NonNull LinearLayout moreLl, @NonNull RelativeLayout titleRe, @NonNull ImageView updata,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backImg = backImg;
    this.bottomRe = bottomRe;
    this.headTitle = headTitle;
    this.index = index;
    this.ll = ll;
    this.moreLl = moreLl;
    this.titleRe = titleRe;
    this.updata = updata;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKqccLocalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This takes the two-argument path with a null parent and attachToParent false. The result is
    // detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKqccLocalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, which would otherwise return
    // parent rather than the layout's own root.
    View root = inflater.inflate(R.layout.activity_kqcc__local_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKqccLocalDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // Each id assignment precedes its lookup, so the first null found breaks out with that id
      // still in place.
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

      // The root itself fills ll without a search. A non-LinearLayout root fails this cast with
      // ClassCastException.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.more_ll;
      LinearLayout moreLl = ViewBindings.findChildViewById(rootView, id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.titleRe;
      RelativeLayout titleRe = ViewBindings.findChildViewById(rootView, id);
      if (titleRe == null) {
        break missingId;
      }

      // This layout has an updata ImageView where the other screens in this package have jx and
      // sc.
      id = R.id.updata;
      ImageView updata = ViewBindings.findChildViewById(rootView, id);
      if (updata == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // This runs only when every lookup above has returned a view.
      return new ActivityKqccLocalDetailBinding((LinearLayout) rootView, backImage, backImg,
          bottomRe, headTitle, index, ll, moreLl, titleRe, updata, viewpager);
    }
    // The numeric id is converted to its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
