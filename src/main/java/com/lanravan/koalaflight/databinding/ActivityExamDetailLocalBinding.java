/*
 * Binds the activity_exam_detail_local layout to typed fields: a LinearLayout root with back
 * controls, title and time text, image views and a ViewPager. inflate builds the tree and passes
 * it to bind. bind looks up eleven children by ID in order and constructs the binding only when
 * all are found. A missing one raises a NullPointerException naming its ID, and ll is the root
 * itself rather than a lookup.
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
 * An API for referencing views in the "activity_exam_detail_local.xml" layout file.
 */
public final class ActivityExamDetailLocalBinding implements ViewBinding {
  /**
   * Returned by getRoot() and also passed as ll, so both name the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * Distinct from backImage: that field comes from the backImage ID and is an ImageView, while
   * this one comes from back_img and is a LinearLayout.
   */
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
  public final ImageView noSureImage;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout titleRe;

  @NonNull
  public final ImageView updata;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Called only from bind once every lookup succeeded. rootView1 arrives first as the root and
   * seventh as ll, so the parameter order must stay in step with that call.
   */
  private ActivityExamDetailLocalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull LinearLayout backImg,
      @NonNull RelativeLayout bottomRe, @NonNull TextView headTitle, @NonNull TextView index,
      @NonNull LinearLayout ll, @NonNull LinearLayout moreLl, @NonNull ImageView noSureImage,
      @NonNull TextView time, @NonNull RelativeLayout titleRe, @NonNull ImageView updata,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backImg = backImg;
    this.bottomRe = bottomRe;
    this.headTitle = headTitle;
    this.index = index;
    this.ll = ll;
    this.moreLl = moreLl;
    this.noSureImage = noSureImage;
    this.time = time;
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
  public static ActivityExamDetailLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamDetailLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters are resolved against the parent, and attachment happens separately through
    // addView. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exam_detail_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamDetailLocalBinding bind(@NonNull View rootView) {
    // The last assigned ID survives the break and names the first missing view. For example, a
    // layout lacking titleRe and viewpager reports titleRe, because it is looked up earlier.
    int id;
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

      // Cast after the index lookup. A non-LinearLayout root throws ClassCastException here only
      // when the first five children are present.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.more_ll;
      LinearLayout moreLl = ViewBindings.findChildViewById(rootView, id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.noSureImage;
      ImageView noSureImage = ViewBindings.findChildViewById(rootView, id);
      if (noSureImage == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.titleRe;
      RelativeLayout titleRe = ViewBindings.findChildViewById(rootView, id);
      if (titleRe == null) {
        break missingId;
      }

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

      return new ActivityExamDetailLocalBinding(rootView1, backImage, backImg, bottomRe, headTitle,
          index, rootView1, moreLl, noSureImage, time, titleRe, updata, viewpager);
    }
    // The resource name replaces the bare number, so the message shows which ID in the layout is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
