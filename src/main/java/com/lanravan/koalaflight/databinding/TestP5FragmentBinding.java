/*
 * Holds typed references to the six views of the test_p5_fragment layout. inflate produces the
 * root, and bind resolves each required child id, throwing if any is absent, before the private
 * constructor stores them. The root must be a LinearLayout and doubles as the ll field.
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

public final class TestP5FragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final TextView tsText;

  @NonNull
  public final TextView webview;

  private TestP5FragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL,
      @NonNull ImageView image, @NonNull LinearLayout ll,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull TextView tsText,
      @NonNull TextView webview) {
    this.rootView = rootView;
    this.addressLL = addressLL;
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
  public static TestP5FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestP5FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root. The manual
    // addView then attaches it, and it throws NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.test_p5_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestP5FragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and the first null one breaks out to the throw below. For
    // example, if image is missing, id still holds R.id.image and the message names it.
    missingId: {
      id = R.id.addressLL;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Cannot fail by lookup, only by ClassCastException when the root is not a LinearLayout.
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

      return new TestP5FragmentBinding((LinearLayout) rootView, addressLL, image, ll,
          stretbackscrollview, tsText, webview);
    }
    // The name comes from the last id tried, which is the one that resolved to null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
