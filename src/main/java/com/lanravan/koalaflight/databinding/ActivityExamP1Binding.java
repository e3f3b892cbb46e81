/*
 * Binds the activity_exam_p1 layout to typed fields: a LinearLayout root with back controls, next
 * and time text, a title container and a NoScrollViewPager. inflate builds the tree and hands it
 * to bind. bind requires seven children, found by ID in a fixed order, and fails on the first
 * absent one with a NullPointerException naming it. The ll field reuses the root instead of a
 * lookup.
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

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.NoScrollViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * An API for referencing views in the "activity_exam_p1.xml" layout file.
 */
public final class ActivityExamP1Binding implements ViewBinding {
  /**
   * Returned by getRoot(). bind passes the same LinearLayout as ll, so the two fields never
   * differ.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout titleRe;

  /**
   * Read from the viewpager ID as a NoScrollViewPager, so the view with that ID in this layout is
   * expected to be that class.
   */
  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Only bind calls this, after all lookups succeed. rootView1 is passed first as the root and
   * fourth as ll.
   */
  private ActivityExamP1Binding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout backImg, @NonNull LinearLayout ll, @NonNull LinearLayout moreLl,
      @NonNull TextView next, @NonNull TextView time, @NonNull RelativeLayout titleRe,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backImg = backImg;
    this.ll = ll;
    this.moreLl = moreLl;
    this.next = next;
    this.time = time;
    this.titleRe = titleRe;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamP1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamP1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout parameters, while addView does the attaching.
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_exam_p1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamP1Binding bind(@NonNull View rootView) {
    // id keeps the ID of the current lookup so the message after the block can name it. If next
    // and time are both absent, next is reported, since it is looked up first.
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

      // Cast after the backImage and back_img lookups. A root of another type throws
      // ClassCastException here only when both of those were found.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.more_ll;
      LinearLayout moreLl = ViewBindings.findChildViewById(rootView, id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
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

      id = R.id.viewpager;
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityExamP1Binding(rootView1, backImage, backImg, rootView1, moreLl, next, time,
          titleRe, viewpager);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
