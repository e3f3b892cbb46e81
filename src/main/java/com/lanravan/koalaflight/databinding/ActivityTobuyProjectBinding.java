/*
 * Binds the views of the activity_tobuy_project layout into typed final fields. inflate creates
 * the tree and always passes its root to bind. bind checks each required id in turn and either
 * builds the instance or throws, naming the first missing view. The root is a LinearLayout and is
 * also exposed as ll. The xrecyclerview field uses the app's own XRecyclerView type.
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
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTobuyProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLL;

  /**
   * The layout root itself, not a looked-up child, so it is identical to getRoot().
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView text;

  @NonNull
  public final XRecyclerView xrecyclerview;

  /**
   * Only bind calls this, after confirming that every view argument is non-null.
   */
  private ActivityTobuyProjectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLL, @NonNull LinearLayout ll, @NonNull TextView num,
      @NonNull TextView priceText, @NonNull TextView sure, @NonNull TextView text,
      @NonNull XRecyclerView xrecyclerview) {
    this.rootView = rootView;
    this.bottomLL = bottomLL;
    this.ll = ll;
    this.num = num;
    this.priceText = priceText;
    this.sure = sure;
    this.text = text;
    this.xrecyclerview = xrecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTobuyProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTobuyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here lets the parent provide layout params while keeping the layout root as
    // the view to bind. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_tobuy_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTobuyProjectBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error path below can name the missing view.
    int id;
    // A null from any lookup jumps past the constructor call to the exception code.
    missingId: {
      id = R.id.bottomLL;
      LinearLayout bottomLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomLL == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view error if the root is not a
      // LinearLayout.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.xrecyclerview;
      XRecyclerView xrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (xrecyclerview == null) {
        break missingId;
      }

      return new ActivityTobuyProjectBinding((LinearLayout) rootView, bottomLL, ll, num, priceText,
          sure, text, xrecyclerview);
    }
    // Example: if num and priceText are found but sure is not, id still equals R.id.sure here, and
    // the message ends in "id/sure".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
