/*
 * Binds the test_p2_fragment layout, a LinearLayout root holding a nested LinearLayout addressLL,
 * a StretBackScrollView and two text views. inflate creates the tree and always hands it to bind,
 * which resolves the four searched children in order and builds the object only if all exist. ll
 * is taken from the root itself rather than found by id, so ll and getRoot refer to the same view.
 * The first absent child raises a NullPointerException naming its id.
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
import com.lanravan.koalaflight.view.StretBackScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TestP2FragmentBinding implements ViewBinding {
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

  private TestP2FragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL,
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
  public static TestP2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is left unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestP2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind casts to LinearLayout for both
    // rootView and ll.
    View root = inflater.inflate(R.layout.test_p2_fragment, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestP2FragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.addressLL;
      LinearLayout addressLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      // No id is checked for ll, so it can never be the missing view. A non-LinearLayout root
      // throws ClassCastException here.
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

      // The first and third arguments are the same object, the root view.
      return new TestP2FragmentBinding((LinearLayout) rootView, addressLL, ll, stretbackscrollview,
          tsText, webview);
    }
    // If tsText is absent, addressLL and stretbackscrollview were already found, id is
    // R.id.tsText, and webview was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
