/*
 * Gives typed access to the views of the mycollection_fragment layout, so callers can use them
 * without looking each one up. Both inflate overloads create the layout and pass its root to bind.
 * bind checks the four required child ids in a fixed order and builds the instance only when all
 * of them are found. bind can also be called directly on a root that is already inflated, and
 * every field is set once in the private constructor.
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

public final class MycollectionFragmentBinding implements ViewBinding {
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

  private MycollectionFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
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
  public static MycollectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MycollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets layout parameters from it, and
    // attaching happens separately. With attachToParent true the root is added before bind checks
    // its children, and a null parent fails at addView.
    View root = inflater.inflate(R.layout.mycollection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MycollectionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. When a result is null, the break leaves id at the first
    // missing view. For example, if ll is found but recyclerviw is not, the error below names
    // recyclerviw.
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

      return new MycollectionFragmentBinding((LinearLayout) rootView, ll, recyclerviw, text1,
          text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
