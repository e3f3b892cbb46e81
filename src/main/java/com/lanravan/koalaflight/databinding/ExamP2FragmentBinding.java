/*
 * Binds the exam_p2_fragment layout, a LinearLayout root whose children include an addressLL
 * container, a StretBackScrollView and the tsText and webview TextViews. bind gathers them by ID,
 * reuses the root as ll, and builds the binding only when every lookup succeeds. inflate is the
 * usual entry point and delegates to bind.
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

public final class ExamP2FragmentBinding implements ViewBinding {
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

  private ExamP2FragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL,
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
  public static ExamP2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent here means no layout parameters are taken from any container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamP2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached even when a parent is supplied, so bind always receives the
    // layout root itself. The manual addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.exam_p2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamP2FragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressLL;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      // ll and getRoot() refer to the same object, the root cast to LinearLayout.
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

      return new ExamP2FragmentBinding((LinearLayout) rootView, addressLL, ll, stretbackscrollview,
          tsText, webview);
    }
    // Trace: with addressLL and stretbackscrollview present but tsText missing, the break happens
    // with id equal to R.id.tsText. webview is never searched, and the exception names
    // R.id.tsText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
