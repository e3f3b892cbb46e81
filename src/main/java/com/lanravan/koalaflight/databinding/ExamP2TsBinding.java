/*
 * Binds the exam_p2_ts layout: a LinearLayout root holding six TextViews and one plain View.
 * Callers get it through inflate, or by calling bind on an existing tree. bind searches the root's
 * descendants for each ID in declaration order and throws on the first one that is missing. This
 * binding has no field that aliases the root, so the root is reachable only through getRoot().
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

public final class ExamP2TsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contiue;

  @NonNull
  public final TextView level3;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tsText;

  /**
   * Declared as View, so any view type that carries this ID satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ExamP2TsBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView contiue, @NonNull TextView level3, @NonNull TextView next,
      @NonNull TextView title, @NonNull TextView tsText, @NonNull View view) {
    this.rootView = rootView;
    this.content = content;
    this.contiue = contiue;
    this.level3 = level3;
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
  public static ExamP2TsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamP2TsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding the root by hand keeps the returned value the layout
    // root. If attachToParent is true and the parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.exam_p2_ts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamP2TsBinding bind(@NonNull View rootView) {
    // The ID of each lookup is stored before the search so the error path can name it.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contiue;
      TextView contiue = ViewBindings.findChildViewById(rootView, id);
      if (contiue == null) {
        break missingId;
      }

      id = R.id.level3;
      TextView level3 = ViewBindings.findChildViewById(rootView, id);
      if (level3 == null) {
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

      // The root is cast to LinearLayout only here, after all seven lookups succeed, so a wrong
      // root type shows up as ClassCastException at this point.
      return new ExamP2TsBinding((LinearLayout) rootView, content, contiue, level3, next, title,
          tsText, view);
    }
    // Example: if content and contiue exist but level3 does not, id is R.id.level3 and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
