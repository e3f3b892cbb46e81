/*
 * Wraps the teacher_exit_pop layout. inflate builds the view tree and always passes it to bind,
 * which resolves the five required children and stores them, with the LinearLayout root, in final
 * fields. Callers read views such as continueText, noSave, save and title from these fields
 * instead of searching the tree, and show the view returned by getRoot. If any child is absent,
 * bind throws before an object is built, so every binding that exists holds every view.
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

/**
 * The only way to get an instance is through bind, because the constructor is private, so each
 * public field is non-null once a caller has one.
 */
public final class TeacherExitPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView noSave;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  private TeacherExitPopBinding(@NonNull LinearLayout rootView, @NonNull TextView continueText,
      @NonNull LinearLayout ll, @NonNull TextView noSave, @NonNull TextView save,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.continueText = continueText;
    this.ll = ll;
    this.noSave = noSave;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherExitPopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherExitPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root. With true the inflater would
    // return the parent, which bind could not use as this layout's root. The parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.teacher_exit_pop, parent, false);
    // A true flag requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherExitPopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.continueText;
      TextView continueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.noSave;
      TextView noSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noSave == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new TeacherExitPopBinding((LinearLayout) rootView, continueText, ll, noSave, save,
          title);
    }
    // id still holds the lookup that failed. For example, if noSave is absent, id is R.id.noSave
    // here, and save and title were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
