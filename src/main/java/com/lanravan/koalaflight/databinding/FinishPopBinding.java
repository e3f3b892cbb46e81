/*
 * Binds the finish_pop layout: three TextViews and one child held as a plain View, under a
 * LinearLayout root. inflate builds the layout and passes its root to bind, which resolves the
 * four ids in order and throws naming the first missing one, so a returned binding never holds
 * null. The fields are final and fixed for the binding's lifetime.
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
 * Bindings for {@link LinearLayout} layout resource named {@code R.layout.finish_pop}.
 */
public final class FinishPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  private FinishPopBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView sure, @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.content = content;
    this.sure = sure;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinishPopBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached to anything; the caller must add it or show it elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinishPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned View the layout root; attachment, if asked
    // for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.finish_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinishPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View, so any widget with this id is accepted; only its absence fails.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root given to bind is not a LinearLayout.
      return new FinishPopBinding((LinearLayout) rootView, content, sure, title, view);
    }
    // The name has package:id/entry form, for example ending in id/content when that lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
