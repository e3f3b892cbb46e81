/*
 * Gives typed access to the views of the activity_local_lx_detail_v1 layout, whose root must be a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads, which
 * both end in bind, or pass an existing view tree straight to bind. bind resolves every required
 * id in a fixed order. It then either builds an instance with all seventeen public view fields set
 * or throws naming the first id it could not find. All fields are final and set once in the
 * private constructor, so a binding stays tied to the one view tree it was built from.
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

public final class ActivityLocalLxDetailV1Binding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the same root for both this field and ll,
   * so the two always refer to one object.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView backImage;

  @NonNull public final LinearLayout backImg;

  @NonNull public final RelativeLayout bottomRe;

  @NonNull public final TextView headTitle;

  @NonNull public final TextView index;

  @NonNull public final ImageView jx;

  /**
   * Not resolved by id: bind fills it with the root view itself, so it is never a separate child
   * view.
   */
  @NonNull public final LinearLayout ll;

  @NonNull public final LinearLayout moreLl;

  @NonNull public final ImageView sc;

  @NonNull public final ImageView tImg1;

  @NonNull public final ImageView tImg2;

  @NonNull public final RelativeLayout tipLevelPanel1;

  @NonNull public final RelativeLayout tipLevelPanel2;

  @NonNull public final RelativeLayout titleRe;

  @NonNull public final TextView tp1Text;

  @NonNull public final TextView tp2Text;

  @NonNull public final ViewPager viewpager;

  /**
   * Private so instances come only from bind, which has already rejected every null lookup before
   * calling it.
   */
  private ActivityLocalLxDetailV1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull LinearLayout backImg, @NonNull RelativeLayout bottomRe,
      @NonNull TextView headTitle, @NonNull TextView index, @NonNull ImageView jx,
      @NonNull LinearLayout ll, @NonNull LinearLayout moreLl, @NonNull ImageView sc,
      @NonNull ImageView tImg1, @NonNull ImageView tImg2, @NonNull RelativeLayout tipLevelPanel1,
      @NonNull RelativeLayout tipLevelPanel2, @NonNull RelativeLayout titleRe,
      @NonNull TextView tp1Text, @NonNull TextView tp2Text, @NonNull ViewPager viewpager) {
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
    this.tImg1 = tImg1;
    this.tImg2 = tImg2;
    this.tipLevelPanel1 = tipLevelPanel1;
    this.tipLevelPanel2 = tipLevelPanel2;
    this.titleRe = titleRe;
    this.tp1Text = tp1Text;
    this.tp2Text = tp2Text;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalLxDetailV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalLxDetailV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view. Adding is done separately below, so bind always receives the
    // layout root and not the parent. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_local_lx_detail_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required id is missing the exception is thrown while the
    // root is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLocalLxDetailV1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labelled block: any null result breaks out to the throw below, with id still holding the
    // lookup that failed. Order matters. If both back_img and head_title were absent, the break
    // fires at back_img first, so only that name appears in the message.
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

      // No lookup and no id update here; the root is cast instead. A root that is not a
      // LinearLayout therefore throws ClassCastException rather than the missing-view error.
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

      id = R.id.t_img1;
      ImageView tImg1 = ViewBindings.findChildViewById(rootView, id);
      if (tImg1 == null) {
        break missingId;
      }

      id = R.id.t_img2;
      ImageView tImg2 = ViewBindings.findChildViewById(rootView, id);
      if (tImg2 == null) {
        break missingId;
      }

      id = R.id.tip_level_panel1;
      RelativeLayout tipLevelPanel1 = ViewBindings.findChildViewById(rootView, id);
      if (tipLevelPanel1 == null) {
        break missingId;
      }

      id = R.id.tip_level_panel2;
      RelativeLayout tipLevelPanel2 = ViewBindings.findChildViewById(rootView, id);
      if (tipLevelPanel2 == null) {
        break missingId;
      }

      id = R.id.titleRe;
      RelativeLayout titleRe = ViewBindings.findChildViewById(rootView, id);
      if (titleRe == null) {
        break missingId;
      }

      id = R.id.tp1_text;
      TextView tp1Text = ViewBindings.findChildViewById(rootView, id);
      if (tp1Text == null) {
        break missingId;
      }

      id = R.id.tp2_text;
      TextView tp2Text = ViewBindings.findChildViewById(rootView, id);
      if (tp2Text == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all sixteen id lookups returned non-null; the root is cast again for the
      // private field.
      return new ActivityLocalLxDetailV1Binding((LinearLayout) rootView, backImage, backImg,
          bottomRe, headTitle, index, jx, ll, moreLl, sc, tImg1, tImg2, tipLevelPanel1,
          tipLevelPanel2, titleRe, tp1Text, tp2Text, viewpager);
    }
    // Converts the numeric id into its full resource name of the form package:id/name. For
    // example, if only the pager is absent, the message ends in id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
