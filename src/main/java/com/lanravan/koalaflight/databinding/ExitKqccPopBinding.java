/*
 * Binds the exit_kqcc_pop layout. inflate delegates to bind, which looks up the five required
 * children by ID, throws on the first one that is absent, and otherwise wraps them, together with
 * the root LinearLayout, in an immutable holder.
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

public final class ExitKqccPopBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView continueText;

  /**
   * A child found under R.id.ll, not the root itself; getRoot() returns a different view.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView noSave;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind once every lookup has returned a non-null view.
   */
  private ExitKqccPopBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView continueText, @NonNull LinearLayout ll, @NonNull TextView noSave,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.continueText = continueText;
    this.ll = ll;
    this.noSave = noSave;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitKqccPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it; the
   * inflater never attaches on its own, so bind always receives the layout's root.
   */
  @NonNull
  public static ExitKqccPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exit_kqcc_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitKqccPopBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id tracks the ID being looked up; a break exits with it still set to the view that failed.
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

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The unchecked cast of rootView throws ClassCastException if the layout's root is not a
      // LinearLayout.
      return new ExitKqccPopBinding((LinearLayout) rootView, content, continueText, ll, noSave,
          title);
    }
    // Reached only through a break; getResourceName turns the ID into its "package:id/name" form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
