/*
 * Wraps the inflated show-setting layout in one object that holds typed references to its views,
 * each found once when the binding is built. Either inflate method builds the view tree and passes
 * its root to bind, or a caller hands an existing tree straight to bind. bind looks up every
 * required view and builds the binding only if all of them are present. A missing view ends with
 * an exception naming that view's resource, so any binding that exists has every field set.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityShowSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final ImageView darkImage;

  @NonNull
  public final RelativeLayout darkRe;

  /**
   * Same LinearLayout object as rootView: bind fills it by casting the root, not by looking up an
   * ID.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView nolmalImage;

  @NonNull
  public final RelativeLayout nomalRe;

  @NonNull
  public final TextView ptText;

  @NonNull
  public final TextView ssText;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRe;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private ActivityShowSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout backImg, @NonNull ImageView darkImage, @NonNull RelativeLayout darkRe,
      @NonNull LinearLayout ll, @NonNull ImageView nolmalImage, @NonNull RelativeLayout nomalRe,
      @NonNull TextView ptText, @NonNull TextView ssText, @NonNull TextView title,
      @NonNull RelativeLayout titleRe, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backImg = backImg;
    this.darkImage = darkImage;
    this.darkRe = darkRe;
    this.ll = ll;
    this.nolmalImage = nolmalImage;
    this.nomalRe = nomalRe;
    this.ptText = ptText;
    this.ssText = ssText;
    this.title = title;
    this.titleRe = titleRe;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so no container supplies layout parameters for
   * the inflated root.
   */
  @NonNull
  public static ActivityShowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always false here, so the parent only supplies layout
    // parameters. The addView below does the attaching, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowSettingBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the ID of the first absent
    // view.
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

      id = R.id.darkImage;
      ImageView darkImage = ViewBindings.findChildViewById(rootView, id);
      if (darkImage == null) {
        break missingId;
      }

      id = R.id.darkRe;
      RelativeLayout darkRe = ViewBindings.findChildViewById(rootView, id);
      if (darkRe == null) {
        break missingId;
      }

      // Needs no lookup and leaves id unchanged because the root itself is this view. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.nolmalImage;
      ImageView nolmalImage = ViewBindings.findChildViewById(rootView, id);
      if (nolmalImage == null) {
        break missingId;
      }

      id = R.id.nomalRe;
      RelativeLayout nomalRe = ViewBindings.findChildViewById(rootView, id);
      if (nomalRe == null) {
        break missingId;
      }

      id = R.id.ptText;
      TextView ptText = ViewBindings.findChildViewById(rootView, id);
      if (ptText == null) {
        break missingId;
      }

      id = R.id.ssText;
      TextView ssText = ViewBindings.findChildViewById(rootView, id);
      if (ssText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleRe;
      RelativeLayout titleRe = ViewBindings.findChildViewById(rootView, id);
      if (titleRe == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ActivityShowSettingBinding((LinearLayout) rootView, backImage, backImg, darkImage,
          darkRe, ll, nolmalImage, nomalRe, ptText, ssText, title, titleRe, view, view1);
    }
    // Turns the failing numeric ID into its full resource name, of the form package:id/entry, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
