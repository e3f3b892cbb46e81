/*
 * Holds typed references to the views of the exit_test_pop layout: five TextViews and an inner
 * LinearLayout under a LinearLayout root. Instances come only from bind, which inflate calls once
 * the layout exists. bind checks each required id in turn and either returns a binding whose
 * fields are all non-null or throws naming the first id it could not find.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.koalaflight.R;

/**
 * Bindings for {@link LinearLayout} layout resource named {@code R.layout.exit_test_pop}.
 */
public final class ExitTestPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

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

  /**
   * Private, so bind is the only caller, and bind reaches it only after every lookup returned
   * non-null.
   */
  private ExitTestPopBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView continueText, @NonNull LinearLayout ll, @NonNull TextView noSave,
      @NonNull TextView save, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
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
  public static ExitTestPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitTestPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because passing true would make inflate return the parent
    // instead of the layout root that bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.exit_test_pop, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitTestPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      // The lookup searches the root's descendants, not the root itself, and its result type comes
      // from the assignment, so a view with this id but another class throws ClassCastException
      // instead of yielding null.
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.continueText;
      TextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.noSave;
      TextView noSave = ViewBindings.findChildViewById(rootView, id);
      if (noSave == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, or this cast throws even when every
      // child was found.
      return new ExitTestPopBinding((LinearLayout) rootView, content, continueText, ll, noSave,
          save, title);
    }
    // Reached only by a break, so id is the first failed lookup; later checks never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
