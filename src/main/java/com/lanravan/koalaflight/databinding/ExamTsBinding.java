/*
 * Wraps the exam_ts layout's root LinearLayout and five child views in one immutable holder.
 * inflate creates the tree and delegates to bind. bind requires every child to be present and
 * throws, naming the first missing id, if any is absent.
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

public final class ExamTsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tsText;

  /**
   * Typed only as View, so whatever widget carries this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ExamTsBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView next, @NonNull TextView title, @NonNull TextView tsText, @NonNull View view) {
    this.rootView = rootView;
    this.content = content;
    this.next = next;
    this.title = title;
    this.tsText = tsText;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamTsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and left detached, so the caller must add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamTsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root. addView attaches it separately
    // and needs a non-null parent when asked to.
    View root = inflater.inflate(R.layout.exam_ts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamTsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // The lookup order, content, next, title, tsText, then view, decides which id is reported. If
    // next and view are both absent, the message names next.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tsText;
      TextView tsText = ViewBindings.findChildViewById(rootView, id);
      if (tsText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ExamTsBinding((LinearLayout) rootView, content, next, title, tsText, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
