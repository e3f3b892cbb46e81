/*
 * Binds a header layout holding a RecyclerView, two text views and several row containers to typed
 * fields, so callers can use them without id lookups. inflate builds the tree from the layout
 * resource, optionally adds it to a parent, then calls bind. bind resolves each required child in
 * field order and throws on the first one missing. The binding holds nothing but final view
 * references, which stay valid as long as the inflated tree does.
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

public final class LayoutTextHeadBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final LinearLayout fxLl;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView qxText;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView text1;

  private LayoutTextHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL,
      @NonNull LinearLayout fxLl, @NonNull LinearLayout ll, @NonNull TextView qxText,
      @NonNull RecyclerView recyclerview, @NonNull TextView text1) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.fxLl = fxLl;
    this.ll = ll;
    this.qxText = qxText;
    this.recyclerview = recyclerview;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_text_head, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation and only when asked; passing true with a null
      // parent makes this call throw NullPointerException, so a parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextHeadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, R.id.addressLL);
      if (addressLL == null) {
        id = R.id.addressLL;
        break missingId;
      }

      LinearLayout fxLl = ViewBindings.findChildViewById(rootView, R.id.fx_ll);
      if (fxLl == null) {
        id = R.id.fx_ll;
        break missingId;
      }

      // ll is the root itself rather than a child lookup, so it can never be reported missing; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout ll = (LinearLayout) rootView;

      TextView qxText = ViewBindings.findChildViewById(rootView, R.id.qxText);
      if (qxText == null) {
        id = R.id.qxText;
        break missingId;
      }

      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview);
      if (recyclerview == null) {
        id = R.id.recyclerview;
        break missingId;
      }

      TextView text1 = ViewBindings.findChildViewById(rootView, R.id.text1);
      if (text1 == null) {
        id = R.id.text1;
        break missingId;
      }

      return new LayoutTextHeadBinding((LinearLayout) rootView, addressLL, fxLl, ll, qxText,
          recyclerview, text1);
    }
    // Lookup order decides the message: if both fx_ll and qxText are absent, only fx_ll is named,
    // because the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
