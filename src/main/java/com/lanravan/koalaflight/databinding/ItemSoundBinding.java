/*
 * Binds the item_sound layout to two ImageView references, delect and questionPlay, under a
 * LinearLayout root. Both inflate overloads delegate to bind, which checks delect first and then
 * questionPlay, so a layout lacking both reports only delect in its NullPointerException.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delect;

  @NonNull
  public final ImageView questionPlay;

  private ItemSoundBinding(@NonNull LinearLayout rootView, @NonNull ImageView delect,
      @NonNull ImageView questionPlay) {
    this.rootView = rootView;
    this.delect = delect;
    this.questionPlay = questionPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false inside LayoutInflater, so the view is added only by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoundBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.delect;
      ImageView delect = (ImageView) ViewBindings.findChildViewById(rootView, R.id.delect);
      if (delect == null) {
        break missingId;
      }

      id = R.id.questionPlay;
      ImageView questionPlay = (ImageView) ViewBindings.findChildViewById(rootView, R.id.questionPlay);
      if (questionPlay == null) {
        break missingId;
      }

      return new ItemSoundBinding((LinearLayout) rootView, delect, questionPlay);
    }
    // Runs only after a break; id then holds whichever of the two ids was null, and
    // getResourceName converts it to the readable name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
