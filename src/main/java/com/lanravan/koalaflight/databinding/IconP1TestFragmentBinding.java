/*
 * Binds the icon_p1_test_fragment layout's views to typed final fields. Both inflate overloads
 * build the view tree and hand its root to bind. bind resolves every required child in a fixed
 * order and builds the binding only when all of them are found. The LinearLayout root is stored
 * twice, as the private root and as ll.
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

public final class IconP1TestFragmentBinding implements ViewBinding {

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

  /**
   * Private, so bind is the only way to get an instance and every field is non-null.
   */
  private IconP1TestFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLL, @NonNull LinearLayout ll,
      @NonNull RecyclerView questionList, @NonNull StretBackScrollView stretbackscrollview,
      @NonNull TextView tsText, @NonNull TextView webview) {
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
  public static IconP1TestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconP1TestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the inflater uses parent only for LayoutParams and bind receives
    // the layout root; attaching happens just below.
    View root = inflater.inflate(R.layout.icon_p1_test_fragment, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconP1TestFragmentBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the code after the block can name the first missing view.
    int id;
    missingId: {
      id = R.id.addressLL;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, R.id.addressLL);
      if (addressLL == null) {
        break missingId;
      }

      // This is the root itself, not a lookup, so id is left unchanged; a root that is not a
      // LinearLayout fails with ClassCastException instead.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.questionList;
      RecyclerView questionList = ViewBindings.findChildViewById(rootView, R.id.questionList);
      if (questionList == null) {
        break missingId;
      }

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

      return new IconP1TestFragmentBinding((LinearLayout) rootView, addressLL, ll, questionList,
          stretbackscrollview, tsText, webview);
    }
    // Example: without tsText the block breaks with id set to R.id.tsText, and the message ends
    // with its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
