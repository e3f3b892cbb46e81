/*
 * Binds the custom_guide_popup layout, whose RelativeLayout root holds guideImg, guideSkip and
 * guideText. inflate creates the tree, and bind collects the three children by id, checking each
 * for null in turn. It throws a NullPointerException for the first one that is absent, so a
 * returned binding never has a null field.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomGuidePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guideImg;

  @NonNull
  public final Button guideSkip;

  @NonNull
  public final TextView guideText;

  private CustomGuidePopupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView guideImg,
      @NonNull Button guideSkip, @NonNull TextView guideText) {
    this.rootView = rootView;
    this.guideImg = guideImg;
    this.guideSkip = guideSkip;
    this.guideText = guideText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGuidePopupBinding bind(@NonNull View view) {
    int id;
    // With guide_img and guide_skip present but guide_text missing, id is left at R.id.guide_text
    // when the break runs, and that name goes into the message.
    missingId: {
      id = R.id.guide_img;
      ImageView guideImg = ViewBindings.findChildViewById(view, R.id.guide_img);
      if (guideImg != null) {
        id = R.id.guide_skip;
        Button guideSkip = ViewBindings.findChildViewById(view, R.id.guide_skip);
        if (guideSkip != null) {
          id = R.id.guide_text;
          TextView guideText = ViewBindings.findChildViewById(view, R.id.guide_text);
          if (guideText != null) {
            // The root is taken by cast rather than by id, so a root that is not a RelativeLayout
            // ends in ClassCastException here.
            return new CustomGuidePopupBinding((RelativeLayout) view, guideImg, guideSkip,
                guideText);
          }
        }
      }
      break missingId;
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CustomGuidePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGuidePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does it when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.custom_guide_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
