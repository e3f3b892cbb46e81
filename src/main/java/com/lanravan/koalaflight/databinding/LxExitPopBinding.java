/*
 * Wraps the lx_exit_pop layout. inflate builds the view tree and passes its root to bind, which
 * finds the clear, ll, sure and title children and stores them, with the root LinearLayout, in
 * final fields, so callers reach each view without looking it up again.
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

public final class LxExitPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  private LxExitPopBinding(@NonNull LinearLayout rootView, @NonNull TextView clear,
      @NonNull LinearLayout ll, @NonNull TextView sure, @NonNull TextView title) {
    this.rootView = rootView;
    this.clear = clear;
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
  public static LxExitPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxExitPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater but not attached here, so it can shape the root's
    // LayoutParams; adding to the parent happens below only when asked. Passing attachToParent
    // true requires a non-null parent, because addView is then called on it.
    View view = inflater.inflate(R.layout.lx_exit_pop, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LxExitPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, R.id.clear);
      if (clear == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, R.id.ll);
      if (ll == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, R.id.sure);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // This line is reached only when all four lookups returned non-null. The root must itself be
      // a LinearLayout, or this cast throws.
      return new LxExitPopBinding((LinearLayout) rootView, clear, ll, sure, title);
    }
    // The first missing view ends the lookups, so the exception names only that one id, even if
    // later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
