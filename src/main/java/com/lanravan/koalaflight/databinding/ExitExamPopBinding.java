/*
 * Binds the exit_exam_pop layout. Both inflate overloads lead to bind, which resolves the six
 * required child views by ID and, only when all exist, builds an immutable holder whose getRoot
 * returns the root LinearLayout. A missing child stops the process with an exception that names
 * its resource ID.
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

public final class ExitExamPopBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final TextView jj;

  /**
   * Unlike in ExamWrongFragmentBinding, this is a child LinearLayout found by R.id.ll, so it is a
   * separate view from getRoot().
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  /**
   * Called only from bind after all lookups succeed; the arguments are stored unchanged and in the
   * same order.
   */
  private ExitExamPopBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView continueText, @NonNull TextView jj, @NonNull LinearLayout ll,
      @NonNull TextView save, @NonNull TextView title, @NonNull TextView title1) {
    this.rootView = rootView;
    this.content = content;
    this.continueText = continueText;
    this.jj = jj;
    this.ll = ll;
    this.save = save;
    this.title = title;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitExamPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   * Inflation itself never attaches, so the layout's own root is the view that gets bound.
   */
  @NonNull
  public static ExitExamPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exit_exam_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitExamPopBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the ID of the view that was
    // not found.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.continueText;
      TextView continueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.jj;
      TextView jj = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jj == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      id = R.id.title1;
      TextView title1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // rootView is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException here even when every child was found.
      return new ExitExamPopBinding((LinearLayout) rootView, content, continueText, jj, ll, save,
          title, title1);
    }
    // Reached only by a break; for example, a missing save view gives a message ending in
    // ":id/save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
