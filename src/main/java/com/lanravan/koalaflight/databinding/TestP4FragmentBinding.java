/*
 * Binds the test_p4_fragment layout into five non-null view references, one of which, ll, is the
 * root itself. It uses the same inflate-then-bind path: inflate never attaches during inflation
 * and adds the root to the parent only on request. bind then checks each id in order and throws a
 * NullPointerException naming the first missing one.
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

public final class TestP4FragmentBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only source of instances. addressLL and ll share a type, as do tsText
   * and webview, so the argument order must match the call in bind.
   */
  private TestP4FragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL,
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
  public static TestP4FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestP4FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so root stays the layout root that bind expects. The parent
    // only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.test_p4_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestP4FragmentBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup can name it in the exception.
    int id;
    missingId: {
      id = R.id.addressLL;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, R.id.addressLL);
      if (addressLL == null) {
        break missingId;
      }

      // The root doubles as ll, so a root that is not a LinearLayout throws ClassCastException
      // here, after addressLL has been found.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview = ViewBindings.findChildViewById(rootView, R.id.stretbackscrollview);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.tsText;
      TextView tsText = ViewBindings.findChildViewById(rootView, R.id.tsText);
      if (tsText == null) {
        break missingId;
      }

      id = R.id.webview;
      TextView webview = ViewBindings.findChildViewById(rootView, R.id.webview);
      if (webview == null) {
        break missingId;
      }

      return new TestP4FragmentBinding((LinearLayout) rootView, addressLL, ll, stretbackscrollview,
          tsText, webview);
    }
    // Reached only through a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
