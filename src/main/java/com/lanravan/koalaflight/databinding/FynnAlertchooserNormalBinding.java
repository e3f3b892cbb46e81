/*
 * Binds the fynn_alertchooser_normal layout: a LinearLayout root with a cancel TextView, a content
 * LinearLayout and a title TextView. The inflate overloads build the tree, and bind looks up the
 * three children in order. It returns a holder whose fields cannot change, or throws a
 * NullPointerException naming the first missing id.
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

public final class FynnAlertchooserNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Typed LinearLayout, so bind's cast fails with ClassCastException if the layout turns this view
   * into another container class.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView title;

  private FynnAlertchooserNormalBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout content, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FynnAlertchooserNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FynnAlertchooserNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attachment, when asked for, is done with addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fynn_alertchooser_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FynnAlertchooserNormalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, then content, then title. If both content and title are missing, only
    // content is reported, because the first break ends the block.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FynnAlertchooserNormalBinding((LinearLayout) rootView, cancel, content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
