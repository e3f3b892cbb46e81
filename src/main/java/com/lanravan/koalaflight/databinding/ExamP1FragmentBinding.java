/*
 * Holds typed references to the views of the exam_p1_fragment layout, a LinearLayout-rooted tree
 * whose children include a RecyclerView, a StretBackScrollView and two TextViews. inflate builds
 * the tree and passes it to bind, which collects the five children by ID and constructs the
 * binding only if all of them are present.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

public final class ExamP1FragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final TextView tsText;

  @NonNull
  public final TextView webview;

  private ExamP1FragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL,
      @NonNull LinearLayout ll, @NonNull RecyclerView questionList,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull TextView tsText,
      @NonNull TextView webview) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.ll = ll;
    this.questionList = questionList;
    this.stretbackscrollview = stretbackscrollview;
    this.tsText = tsText;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamP1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamP1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters. When attachToParent is true it must
    // be non-null, since the root is added to it directly.
    View root = inflater.inflate(R.layout.exam_p1_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamP1FragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressLL;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      // The root is reused as ll without a lookup, so a root that is not a LinearLayout throws
      // ClassCastException here rather than a missing-ID error.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.questionList;
      RecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview = ViewBindings.findChildViewById(rootView, id);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.tsText;
      TextView tsText = ViewBindings.findChildViewById(rootView, id);
      if (tsText == null) {
        break missingId;
      }

      id = R.id.webview;
      TextView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ExamP1FragmentBinding((LinearLayout) rootView, addressLL, ll, questionList,
          stretbackscrollview, tsText, webview);
    }
    // id keeps the value from the failing lookup. If the first four views are found but webview is
    // not, the message names R.id.webview; only the first absent view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
