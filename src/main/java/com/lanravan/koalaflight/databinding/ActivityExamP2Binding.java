/*
 * Binds the widgets of the activity_exam_p2 layout into one holder whose public final fields give
 * typed access to each view. Callers either use an inflate overload, which builds the tree and
 * then delegates to bind, or pass an already inflated root straight to bind. bind looks up every
 * required child in a fixed order and builds the holder only after all lookups succeed, so a
 * returned holder never has a null field.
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

public final class ActivityExamP2Binding implements ViewBinding {
  /**
   * Root of the tree returned by getRoot(); bind also stores this same object in ll, so ll and
   * getRoot() always return one instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView again;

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

  @NonNull
  public final NoScrollViewPager viewpager;

  private ActivityExamP2Binding(@NonNull LinearLayout rootView, @NonNull TextView again,
      @NonNull ImageView backImage, @NonNull LinearLayout backImg, @NonNull LinearLayout ll,
      @NonNull LinearLayout moreLl, @NonNull TextView next, @NonNull TextView time,
      @NonNull RelativeLayout titleRe, @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.again = again;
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
  public static ActivityExamP2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent, and it stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamP2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root instead of
    // parent, while parent still supplies layout params. Attaching is done by hand afterwards, so
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_exam_p2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamP2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit. Each step stores its id before searching, so
    // after any break id names the first absent view. For example, if again and backImage are
    // found but back_img is not, id is left at R.id.back_img.
    missingId: {
      id = R.id.again;
      TextView again = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (again == null) {
        break missingId;
      }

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

      // ll is the root itself, not a looked-up child, so this cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.more_ll;
      LinearLayout moreLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.titleRe;
      RelativeLayout titleRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleRe == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityExamP2Binding((LinearLayout) rootView, again, backImage, backImg, ll,
          moreLl, next, time, titleRe, viewpager);
    }
    // Only reached after a break. getResourceName turns the stored id into a readable
    // package:type/entry name for the message, and NullPointerException is unchecked, so callers
    // need not declare it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
