/*
 * Binds the views of the activity_image_draft layout, including the app's own ImageDrawView and
 * several button views, to typed final fields under a ConstraintLayout root. The inflate overloads
 * inflate that layout and hand the root to bind, which resolves seven required ids in order before
 * calling the private constructor. Unlike a LinearLayout root, this root fills no child field; it
 * is reachable only through getRoot(). A missing id ends bind with an exception that names it.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.ImageDrawView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityImageDraftBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final Button btnExitDraft;

  @NonNull
  public final TextView btnLineDo;

  @NonNull
  public final ImageView btnRedo;

  @NonNull
  public final ImageView btnUndo;

  /**
   * Declared with the app's ImageDrawView type, so the view inflated for image_draw_view must be
   * of that class.
   */
  @NonNull
  public final ImageDrawView imageDrawView;

  @NonNull
  public final LinearLayout titleBar;

  private ActivityImageDraftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClear, @NonNull Button btnExitDraft, @NonNull TextView btnLineDo,
      @NonNull ImageView btnRedo, @NonNull ImageView btnUndo,
      @NonNull ImageDrawView imageDrawView, @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnExitDraft = btnExitDraft;
    this.btnLineDo = btnLineDo;
    this.btnRedo = btnRedo;
    this.btnUndo = btnUndo;
    this.imageDrawView = imageDrawView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent only shapes LayoutParams, and
    // attachment happens in the addView below.
    View root = inflater.inflate(R.layout.activity_image_draft, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDraftBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // A break leaves the block with id set to the failed lookup; completing every lookup returns
    // from inside it instead.
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_exit_draft;
      Button btnExitDraft = ViewBindings.findChildViewById(rootView, id);
      if (btnExitDraft == null) {
        break missingId;
      }

      id = R.id.btn_line_do;
      TextView btnLineDo = ViewBindings.findChildViewById(rootView, id);
      if (btnLineDo == null) {
        break missingId;
      }

      id = R.id.btn_redo;
      ImageView btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      ImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.image_draw_view;
      ImageDrawView imageDrawView = ViewBindings.findChildViewById(rootView, id);
      if (imageDrawView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all seven lookups succeed, so a root of
      // another type fails here rather than part way through.
      return new ActivityImageDraftBinding((ConstraintLayout) rootView, btnClear, btnExitDraft,
          btnLineDo, btnRedo, btnUndo, imageDrawView, titleBar);
    }
    // Example: if btn_redo is absent while btn_clear, btn_exit_draft and btn_line_do were found,
    // id is R.id.btn_redo, and btn_undo and the later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
