/*
 * Binds the few views of the test_p3_fragment layout, a text title, an image and a scroll view, to
 * typed fields. It follows the same inflate-then-bind flow as the other bindings. bind checks each
 * required ID in order and throws, naming the first one missing.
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

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TestP3FragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final TextView desText;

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

  /**
   * Private, so bind is the only caller and every field is set to a found view.
   */
  private TestP3FragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL,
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
  public static TestP3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestP3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other bindings, passing false keeps the layout root as the return value and lets
    // parent supply its layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.test_p3_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestP3FragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves id at that view's ID and jumps past the return to the exception
    // below.
    missingId: {
      id = R.id.addressLL;
      LinearLayout addressLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.desText;
      TextView desText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root itself, taken without lookup; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview =
          (StretBackScrollView) ViewBindings.findChildViewById(rootView, id);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.tsText;
      TextView tsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tsText == null) {
        break missingId;
      }

      id = R.id.webview;
      TextView webview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new TestP3FragmentBinding((LinearLayout) rootView, addressLL, desText, image, ll,
          stretbackscrollview, tsText, webview);
    }
    // Builds the error message from the package:type/entry name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
