/*
 * Gives typed access to the views of the mycollection_single layout, using the same four ids and
 * view types as MycollectionFragmentBinding. inflate builds the layout and forwards its root to
 * bind. bind checks ll, recyclerviw, text1 and text2 in that order and returns an instance only if
 * none is null. Otherwise it throws, naming the id that failed.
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

public final class MycollectionSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final XRecyclerView recyclerviw;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private MycollectionSingleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull XRecyclerView recyclerviw, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.ll = ll;
    this.recyclerviw = recyclerviw;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MycollectionSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MycollectionSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater adds nothing. The parent, when given,
    // only shapes the root's layout parameters, and adding the view is left to the next step.
    View root = inflater.inflate(R.layout.mycollection_single, parent, false);
    if (attachToParent) {
      // Runs before bind validates the children. A missing id therefore throws after the root is
      // already in the parent, and a null parent with the flag set throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MycollectionSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recyclerviw;
      XRecyclerView recyclerviw = (XRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviw == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new MycollectionSingleBinding((LinearLayout) rootView, ll, recyclerviw, text1, text2);
    }
    // Turns the saved numeric id into its full resource name, so the message identifies the
    // missing view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
