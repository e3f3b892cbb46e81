/*
 * Binds the exam_p4_fragment layout, which requires the same views as the P2 fragment layout: an
 * addressLL container, a StretBackScrollView and the tsText and webview TextViews under a
 * LinearLayout root. inflate builds the tree and bind gathers the views by ID, refusing to build a
 * binding if any of them is missing.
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
import com.lanravan.koalaflight.view.StretBackScrollView;

public final class ExamP4FragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final TextView tsText;

  @NonNull
  public final TextView webview;

  private ExamP4FragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL,
      @NonNull LinearLayout ll, @NonNull StretBackScrollView stretbackscrollview,
      @NonNull TextView tsText, @NonNull TextView webview) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.ll = ll;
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
  public static ExamP4FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamP4FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind expects. Adding
    // it to the parent afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.exam_p4_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamP4FragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressLL;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      // Aliases the root rather than searching for it, so ll is the same view that getRoot()
      // returns.
      LinearLayout ll = (LinearLayout) rootView;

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

      return new ExamP4FragmentBinding((LinearLayout) rootView, addressLL, ll, stretbackscrollview,
          tsText, webview);
    }
    // For a layout that lacks only tsText, the first two lookups pass, the break leaves id at
    // R.id.tsText, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
