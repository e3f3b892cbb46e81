/*
 * Wraps the last_teacher_pop layout in a binding whose final fields hold its root LinearLayout and
 * three TextViews. The inflate overloads inflate the layout and always pass the root to bind,
 * which resolves each view by id before calling the private constructor. A failed lookup ends bind
 * with an exception naming the view that was not found, so a binding never holds null fields.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LastTeacherPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView againText;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final TextView title;

  private LastTeacherPopBinding(@NonNull LinearLayout rootView, @NonNull TextView againText,
      @NonNull TextView continueText, @NonNull TextView title) {
    this.rootView = rootView;
    this.againText = againText;
    this.continueText = continueText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastTeacherPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastTeacherPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself: attachToParent true needs a non-null parent
    // for the addView below, or a NullPointerException is thrown.
    View root = inflater.inflate(R.layout.last_teacher_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastTeacherPopBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in the fixed order againText, continueText, title. On the first null the
    // block is left with id still set to that view's id.
    missingId: {
      id = R.id.againText;
      TextView againText = ViewBindings.findChildViewById(rootView, id);
      if (againText == null) {
        break missingId;
      }

      id = R.id.continueText;
      TextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LastTeacherPopBinding((LinearLayout) rootView, againText, continueText, title);
    }
    // For example, a tree lacking continueText fails here with the resource name of
    // R.id.continueText, even if title is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
