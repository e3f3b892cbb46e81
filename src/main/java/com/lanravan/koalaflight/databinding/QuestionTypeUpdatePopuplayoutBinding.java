/*
 * Inflates the question_type_update_popuplayout layout and binds thirteen of its children to final
 * fields on one object whose root is a LinearLayout. The children are image views, text views,
 * panels, a RelativeLayout and a Button. inflate leads to bind, which checks every child in a
 * fixed order and either builds the object through the private constructor or throws, naming the
 * first absent id. Every field is final and non-null, so code holding an instance never has to
 * recheck a view.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionTypeUpdatePopuplayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView guideImg;

  @NonNull
  public final RelativeLayout loadPanel;

  @NonNull
  public final LinearLayout qtuBasePanel;

  @NonNull
  public final TextView qtuBaseText;

  @NonNull
  public final ImageView qtuBtnClose;

  @NonNull
  public final Button qtuBtnDo;

  @NonNull
  public final LinearLayout qtuChargePanel;

  @NonNull
  public final TextView qtuChargeText;

  @NonNull
  public final ImageView qtuScorllIcon;

  @NonNull
  public final ImageView qtuScrollGif;

  @NonNull
  public final LinearLayout qtuSpecialPanel;

  @NonNull
  public final TextView qtuSpecialText;

  @NonNull
  public final TextView qtuTitle;

  /**
   * Private so that an instance can only come from bind, after all thirteen lookups succeeded; the
   * arguments follow the same order as the lookups.
   */
  private QuestionTypeUpdatePopuplayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView guideImg, @NonNull RelativeLayout loadPanel,
      @NonNull LinearLayout qtuBasePanel, @NonNull TextView qtuBaseText,
      @NonNull ImageView qtuBtnClose, @NonNull Button qtuBtnDo, @NonNull LinearLayout qtuChargePanel,
      @NonNull TextView qtuChargeText, @NonNull ImageView qtuScorllIcon,
      @NonNull ImageView qtuScrollGif, @NonNull LinearLayout qtuSpecialPanel,
      @NonNull TextView qtuSpecialText, @NonNull TextView qtuTitle) {
    this.rootView = rootView;
    this.guideImg = guideImg;
    this.loadPanel = loadPanel;
    this.qtuBasePanel = qtuBasePanel;
    this.qtuBaseText = qtuBaseText;
    this.qtuBtnClose = qtuBtnClose;
    this.qtuBtnDo = qtuBtnDo;
    this.qtuChargePanel = qtuChargePanel;
    this.qtuChargeText = qtuChargeText;
    this.qtuScorllIcon = qtuScorllIcon;
    this.qtuScrollGif = qtuScrollGif;
    this.qtuSpecialPanel = qtuSpecialPanel;
    this.qtuSpecialText = qtuSpecialText;
    this.qtuTitle = qtuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionTypeUpdatePopuplayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_* attributes are dropped because the
    // inflater has no parent to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionTypeUpdatePopuplayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the returned view is the layout root, not parent.
    // Otherwise bind would cast the parent to LinearLayout and look up children from it.
    View root = inflater.inflate(R.layout.question_type_update_popuplayout, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView, after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionTypeUpdatePopuplayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in the order listed. When two views are missing, only the earlier one is
      // reported, and the views after it are never searched. For example, if both guide_img and
      // qtu_title are missing, only guide_img is reported.
      id = R.id.guide_img;
      ImageView guideImg = ViewBindings.findChildViewById(rootView, id);
      if (guideImg == null) {
        break missingId;
      }

      id = R.id.load_panel;
      RelativeLayout loadPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadPanel == null) {
        break missingId;
      }

      id = R.id.qtu_base_panel;
      LinearLayout qtuBasePanel = ViewBindings.findChildViewById(rootView, id);
      if (qtuBasePanel == null) {
        break missingId;
      }

      id = R.id.qtu_base_text;
      TextView qtuBaseText = ViewBindings.findChildViewById(rootView, id);
      if (qtuBaseText == null) {
        break missingId;
      }

      id = R.id.qtu_btn_close;
      ImageView qtuBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (qtuBtnClose == null) {
        break missingId;
      }

      id = R.id.qtu_btn_do;
      Button qtuBtnDo = ViewBindings.findChildViewById(rootView, id);
      if (qtuBtnDo == null) {
        break missingId;
      }

      id = R.id.qtu_charge_panel;
      LinearLayout qtuChargePanel = ViewBindings.findChildViewById(rootView, id);
      if (qtuChargePanel == null) {
        break missingId;
      }

      id = R.id.qtu_charge_text;
      TextView qtuChargeText = ViewBindings.findChildViewById(rootView, id);
      if (qtuChargeText == null) {
        break missingId;
      }

      id = R.id.qtu_scorll_icon;
      ImageView qtuScorllIcon = ViewBindings.findChildViewById(rootView, id);
      if (qtuScorllIcon == null) {
        break missingId;
      }

      id = R.id.qtu_scroll_gif;
      ImageView qtuScrollGif = ViewBindings.findChildViewById(rootView, id);
      if (qtuScrollGif == null) {
        break missingId;
      }

      id = R.id.qtu_special_panel;
      LinearLayout qtuSpecialPanel = ViewBindings.findChildViewById(rootView, id);
      if (qtuSpecialPanel == null) {
        break missingId;
      }

      id = R.id.qtu_special_text;
      TextView qtuSpecialText = ViewBindings.findChildViewById(rootView, id);
      if (qtuSpecialText == null) {
        break missingId;
      }

      id = R.id.qtu_title;
      TextView qtuTitle = ViewBindings.findChildViewById(rootView, id);
      if (qtuTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout,
      // even when every child was found.
      return new QuestionTypeUpdatePopuplayoutBinding((LinearLayout) rootView, guideImg, loadPanel,
          qtuBasePanel, qtuBaseText, qtuBtnClose, qtuBtnDo, qtuChargePanel, qtuChargeText,
          qtuScorllIcon, qtuScrollGif, qtuSpecialPanel, qtuSpecialText, qtuTitle);
    }
    // Reached only through a break, so id names the failed lookup; getResourceName turns it into a
    // full resource name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
