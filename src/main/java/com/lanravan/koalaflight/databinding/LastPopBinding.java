/*
 * Binds the last_pop layout to typed fields, so callers reach its root LinearLayout and four
 * TextViews without doing their own id lookups. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up each view by id and builds the instance through the
 * private constructor, and it can also wrap a root inflated elsewhere. All fields are final and
 * set once, so one binding always refers to the views of a single tree.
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

public final class LastPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView againText;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final TextView title;

  private LastPopBinding(@NonNull LinearLayout rootView, @NonNull TextView againText,
      @NonNull TextView content, @NonNull TextView continueText, @NonNull TextView title) {
    this.rootView = rootView;
    this.againText = againText;
    this.content = content;
    this.continueText = continueText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent-derived layout params, and the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still size the root for
    // it, while attaching is left to addView. If attachToParent is true, parent must not be null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.last_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastPopBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the null check. A break therefore leaves id naming the first
    // missing view, checked in the order againText, content, continueText, title.
    missingId: {
      id = R.id.againText;
      TextView againText = ViewBindings.findChildViewById(rootView, id);
      if (againText == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      return new LastPopBinding((LinearLayout) rootView, againText, content, continueText, title);
    }
    // Only that first missing view is reported: if content is absent, id is R.id.content and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
