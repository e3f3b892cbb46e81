/*
 * Binds the bottom_sheet_layout layout: bind looks up a close ImageView plus three select_question
 * ImageViews and three panel RelativeLayouts by id, and stores them in final fields with the root.
 * Unlike the other bindings, the root is kept as a plain View, so no cast is made and any root
 * element type is accepted. inflate builds the tree from the resource and finishes in bind, which
 * throws when a required child is missing.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetLayoutBinding implements ViewBinding {
  /**
   * Typed View, matching getRoot's return type; callers that need a specific ViewGroup must cast
   * it themselves.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final ImageView selectQuestion1;

  @NonNull
  public final ImageView selectQuestion2;

  @NonNull
  public final ImageView selectQuestion3;

  @NonNull
  public final RelativeLayout selectQuestionPanel1;

  @NonNull
  public final RelativeLayout selectQuestionPanel2;

  @NonNull
  public final RelativeLayout selectQuestionPanel3;

  private BottomSheetLayoutBinding(@NonNull View rootView, @NonNull ImageView closeDialog,
      @NonNull ImageView selectQuestion1, @NonNull ImageView selectQuestion2,
      @NonNull ImageView selectQuestion3, @NonNull RelativeLayout selectQuestionPanel1,
      @NonNull RelativeLayout selectQuestionPanel2, @NonNull RelativeLayout selectQuestionPanel3) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.selectQuestion1 = selectQuestion1;
    this.selectQuestion2 = selectQuestion2;
    this.selectQuestion3 = selectQuestion3;
    this.selectQuestionPanel1 = selectQuestionPanel1;
    this.selectQuestionPanel2 = selectQuestionPanel2;
    this.selectQuestionPanel3 = selectQuestionPanel3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate; parent only supplies layout params unless attachToParent is true, and then
    // it must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Order is closeDialog, then the three select_question ids, then the three panels. With
    // select_question_2 and select_question_panel_1 both missing, the error names
    // select_question_2.
    missingId: {
      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.select_question_1;
      ImageView selectQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (selectQuestion1 == null) {
        break missingId;
      }

      id = R.id.select_question_2;
      ImageView selectQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (selectQuestion2 == null) {
        break missingId;
      }

      id = R.id.select_question_3;
      ImageView selectQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (selectQuestion3 == null) {
        break missingId;
      }

      id = R.id.select_question_panel_1;
      RelativeLayout selectQuestionPanel1 = ViewBindings.findChildViewById(rootView, id);
      if (selectQuestionPanel1 == null) {
        break missingId;
      }

      id = R.id.select_question_panel_2;
      RelativeLayout selectQuestionPanel2 = ViewBindings.findChildViewById(rootView, id);
      if (selectQuestionPanel2 == null) {
        break missingId;
      }

      id = R.id.select_question_panel_3;
      RelativeLayout selectQuestionPanel3 = ViewBindings.findChildViewById(rootView, id);
      if (selectQuestionPanel3 == null) {
        break missingId;
      }

      // rootView is passed as it is, since the root field is a plain View.
      return new BottomSheetLayoutBinding(rootView, closeDialog, selectQuestion1, selectQuestion2,
          selectQuestion3, selectQuestionPanel1, selectQuestionPanel2, selectQuestionPanel3);
    }
    // Reached only through a break, so id names the missing child; getResourceName throws
    // Resources.NotFoundException if it cannot resolve the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
