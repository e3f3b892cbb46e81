/*
 * Binds the basetools_popup_bottom layout: a LinearLayout root holding cancel, ll and four item
 * TextViews, which bind finds by id and stores in final public fields. inflate builds the tree and
 * always ends in bind, so a binding exists only when all six children are present.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BasetoolsPopupBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView qqItem;

  @NonNull
  public final TextView vxItem;

  @NonNull
  public final TextView vxqItem;

  @NonNull
  public final TextView xlItem;

  private BasetoolsPopupBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout ll, @NonNull TextView qqItem, @NonNull TextView vxItem,
      @NonNull TextView vxqItem, @NonNull TextView xlItem) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ll = ll;
    this.qqItem = qqItem;
    this.vxItem = vxItem;
    this.vxqItem = vxqItem;
    this.xlItem = xlItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasetoolsPopupBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasetoolsPopupBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it shape the layout params without attaching;
    // the add below happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.basetools_popup_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasetoolsPopupBottomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Search order is cancel, ll, qq_item, vx_item, vxq_item, xl_item. If vx_item and xl_item were
    // both missing, the error would name only vx_item.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.qq_item;
      TextView qqItem = ViewBindings.findChildViewById(rootView, id);
      if (qqItem == null) {
        break missingId;
      }

      id = R.id.vx_item;
      TextView vxItem = ViewBindings.findChildViewById(rootView, id);
      if (vxItem == null) {
        break missingId;
      }

      id = R.id.vxq_item;
      TextView vxqItem = ViewBindings.findChildViewById(rootView, id);
      if (vxqItem == null) {
        break missingId;
      }

      id = R.id.xl_item;
      TextView xlItem = ViewBindings.findChildViewById(rootView, id);
      if (xlItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new BasetoolsPopupBottomBinding((LinearLayout) rootView, cancel, ll, qqItem, vxItem,
          vxqItem, xlItem);
    }
    // The message carries the full resource name, from getResourceName, of the id that stopped the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
