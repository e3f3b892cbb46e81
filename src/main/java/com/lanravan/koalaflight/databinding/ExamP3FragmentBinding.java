/*
 * Binds the exam_p3_fragment layout, a LinearLayout root with an ImageView, a StretBackScrollView,
 * an addressLL container and three TextViews among its descendants. bind resolves them in
 * declaration order, aliases the root as ll, and returns a binding whose fields are never null.
 * inflate creates the tree first and then delegates to bind.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

public final class ExamP3FragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final TextView desText;

  /**
   * Must be an ImageView in the layout, or bind fails with ClassCastException when it assigns this
   * view.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final TextView tsText;

  @NonNull
  public final TextView webview;

  private ExamP3FragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL,
      @NonNull TextView desText, @NonNull ImageView image, @NonNull LinearLayout ll,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull TextView tsText,
      @NonNull TextView webview) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.desText = desText;
    this.image = image;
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
  public static ExamP3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the full form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamP3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, supplies layout parameters only. Attaching happens afterwards and
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.exam_p3_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamP3FragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressLL;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.desText;
      TextView desText = ViewBindings.findChildViewById(rootView, id);
      if (desText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Taken straight from the root, between the image and stretbackscrollview lookups. It never
      // fails by ID, only by cast if the root is not a LinearLayout.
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

      return new ExamP3FragmentBinding((LinearLayout) rootView, addressLL, desText, image, ll,
          stretbackscrollview, tsText, webview);
    }
    // Example: with addressLL, desText and image found but stretbackscrollview absent, id holds
    // R.id.stretbackscrollview and tsText and webview are skipped. That resource name goes into
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
