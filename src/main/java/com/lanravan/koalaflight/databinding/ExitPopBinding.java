/*
 * Binds the exit_pop layout. inflate delegates to bind, which fetches the five required children
 * by ID; the first missing one ends the lookup with an exception naming it. Otherwise it returns
 * an immutable holder whose getRoot gives the root LinearLayout.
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

public final class ExitPopBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView content;

  /**
   * A child LinearLayout found under R.id.ll, distinct from the root returned by getRoot().
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind after all five lookups succeed.
   */
  private ExitPopBinding(@NonNull LinearLayout rootView, @NonNull TextView clear,
      @NonNull TextView content, @NonNull LinearLayout ll, @NonNull TextView sure,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.clear = clear;
    this.content = content;
    this.ll = ll;
    this.sure = sure;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it; inflation
   * never attaches, so bind works on the layout's own root.
   */
  @NonNull
  public static ExitPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.exit_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitPopBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the view that could
    // not be found.
    missingId: {
      id = R.id.clear;
      TextView clear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast unchecked; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new ExitPopBinding((LinearLayout) rootView, clear, content, ll, sure, title);
    }
    // Reached only through a break; for example, a missing sure view yields a message ending in
    // ":id/sure".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
