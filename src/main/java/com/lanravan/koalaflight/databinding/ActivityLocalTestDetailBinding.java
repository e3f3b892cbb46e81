/*
 * Gives typed access to the views of the activity_local_test_detail layout, whose root must be a
 * LinearLayout. Both inflate overloads build the tree and pass it to bind, which can also be used
 * on its own. bind resolves nine ids in order and reuses the root as ll. It then constructs a
 * binding with ten public view fields, or throws naming the first id it could not find. The fields
 * are final, so the binding always refers to the same views.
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

public final class ActivityLocalTestDetailBinding implements ViewBinding {
  /**
   * Shared with ll: bind takes both from the root view.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView backImage;

  @NonNull public final LinearLayout backImg;

  @NonNull public final RelativeLayout bottomRe;

  @NonNull public final TextView headTitle;

  @NonNull public final TextView index;

  /**
   * Comes from the root itself rather than an id, so it never triggers the missing-view exception.
   */
  @NonNull public final LinearLayout ll;

  @NonNull public final LinearLayout moreLl;

  @NonNull public final RelativeLayout titleRe;

  @NonNull public final ImageView updata;

  @NonNull public final ViewPager viewpager;

  private ActivityLocalTestDetailBinding(@NonNull LinearLayout rootView,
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
  public static ActivityLocalTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root, while parent still supplies
    // layout params. Attachment is done manually next and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_local_test_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalTestDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup exits the block with id still set to it. Only the earliest failure is
    // reported: if updata and viewpager were both missing, the message would name updata.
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

      // The root is cast without touching id. A root that is not a LinearLayout throws
      // ClassCastException instead.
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

      // Runs only if all nine lookups were non-null.
      return new ActivityLocalTestDetailBinding((LinearLayout) rootView, backImage, backImg,
          bottomRe, headTitle, index, ll, moreLl, titleRe, updata, viewpager);
    }
    // Gives package:id/name. For example, a missing more_ll yields a message ending in id/more_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
