/*
 * Binds the item_search layout to typed fields for content, kemu, ll and a plain View named view.
 * Creating it through inflate always passes through bind, which checks the four ids in declaration
 * order. bind either builds the object or throws a NullPointerException naming the first missing
 * one, and the root must be a LinearLayout for the final cast.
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

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView kemu;

  @NonNull
  public final LinearLayout ll;

  /**
   * Typed as plain View, so any view class under R.id.view is accepted and callers get only View
   * methods on it.
   */
  @NonNull
  public final View view;

  private ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView kemu, @NonNull LinearLayout ll, @NonNull View view) {
    this.rootView = rootView;
    this.content = content;
    this.kemu = kemu;
    this.ll = ll;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and addView runs by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.kemu;
      TextView kemu = (TextView) ViewBindings.findChildViewById(rootView, R.id.kemu);
      if (kemu == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll);
      if (ll == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      return new ItemSearchBinding((LinearLayout) rootView, content, kemu, ll, view);
    }
    // Example: if content and kemu resolve but ll does not, id holds R.id.ll here and
    // getResourceName yields its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
