/*
 * Holds final references to the views of the activity_sure_local_detail layout, whose top is a
 * LinearLayout containing, among others, a ViewPager and the app's VerticalDragImageView. inflate
 * creates the tree and passes its root to bind. bind looks up twelve children by id in a fixed
 * order and constructs the object only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id. The root is kept both as rootView and as ll.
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
import com.lanravan.koalaflight.view.VerticalDragImageView;

public final class ActivitySureLocalDetailBinding implements ViewBinding {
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
   * Typed as the app's VerticalDragImageView. bind's lookup casts to that type, so another view
   * class at float_trans_btn fails with ClassCastException.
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
   * Same object as rootView; bind assigns the root here without an id lookup.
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
   * Private; reached only from bind, after every argument has passed its null check.
   */
  private ActivitySureLocalDetailBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySureLocalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySureLocalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the call returns the layout root rather than parent;
    // attaching is done separately below. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_sure_local_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySureLocalDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id holding that lookup's id. For example, if backImage and
    // back_img resolve but bottomRe does not, id is R.id.bottomRe at the error path.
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

      id = R.id.content_panel;
      RelativeLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.float_trans_btn;
      VerticalDragImageView floatTransBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatTransBtn == null) {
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

      // No null check is needed because the root is always present. A root that is not a
      // LinearLayout throws ClassCastException here, after eight lookups have already succeeded.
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

      return new ActivitySureLocalDetailBinding((LinearLayout) rootView, backImage, backImg,
          bottomRe, contentPanel, floatTransBtn, headTitle, index, jx, ll, moreLl, sc, titleRe,
          viewpager);
    }
    // Resolves the failing id to its resource name so the exception message identifies the absent
    // view; bind never returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
