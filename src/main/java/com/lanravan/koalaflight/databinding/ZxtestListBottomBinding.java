/*
 * Maps the zxtest_list_bottom layout onto typed fields: a LinearLayout root holding cancle and
 * text labels, an inner LinearLayout ll and a RecyclerView. The inflate overloads inflate the
 * layout unattached and then call bind, which is also the entry point for a root inflated
 * elsewhere. bind checks the four children in order and throws on the first one it cannot find.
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

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZxtestListBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView text;

  /**
   * Private, so only bind, after all four lookups succeed, can create an instance.
   */
  private ZxtestListBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView cancle,
      @NonNull LinearLayout ll, @NonNull RecyclerView recyclerview, @NonNull TextView text) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.ll = ll;
    this.recyclerview = recyclerview;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxtestListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxtestListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView, not through the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zxtest_list_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxtestListBottomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Unlike the activity binding, ll here is a real child lookup, not the root itself. If ll is
    // missing, cancle has already been found and id holds R.id.ll when the block is left.
    missingId: {
      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, R.id.cancle);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, R.id.ll);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        break missingId;
      }

      return new ZxtestListBottomBinding((LinearLayout) rootView, cancle, ll, recyclerview, text);
    }
    // Reached only by a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
