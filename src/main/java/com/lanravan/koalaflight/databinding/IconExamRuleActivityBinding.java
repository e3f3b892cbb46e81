/*
 * Binds the exam rule layout, rooted in a LinearLayout, to four views: an ImageView, a
 * RelativeLayout, a nested LinearLayout and a TextView. bind checks each by id in order and
 * returns a binding only when all four are present; otherwise it throws with the first missing
 * id's resource name.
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

public final class IconExamRuleActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout headViewRe;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final TextView titleTv;

  private IconExamRuleActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull RelativeLayout headViewRe, @NonNull LinearLayout lyBack, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.headViewRe = headViewRe;
    this.lyBack = lyBack;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconExamRuleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: a null parent means nothing is attached and no parent supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconExamRuleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView below does it and parent
    // must be non-null.
    View root = inflater.inflate(R.layout.icon_exam_rule_activity, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static IconExamRuleActivityBinding bind(@NonNull View rootView) {


    int id;
    // Breaking out early leaves id at its last assignment, which is the view that was not found.
    missingId: {
      id = R.id.back_img;

      ImageView backImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.head_view_re;

      RelativeLayout headViewRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headViewRe == null) {
        break missingId;
      }

      id = R.id.ly_back;

      LinearLayout lyBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.title_tv;

      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups succeed.
      return new IconExamRuleActivityBinding((LinearLayout) rootView, backImg, headViewRe, lyBack,
          titleTv);
    }

    String missingId = rootView.getResources().getResourceName(id);

    // A missing required view surfaces as a NullPointerException rather than as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
