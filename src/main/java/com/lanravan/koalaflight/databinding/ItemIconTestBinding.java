/*
 * Gives typed access to the three required children of the item_icon_test layout: addressLL,
 * content and lcardview. inflate creates the view tree and defers to bind. bind looks the children
 * up in that order and throws for the first one absent; otherwise it returns the holder around the
 * root LinearLayout.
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

import www.linwg.org.lib.LCardView;

public final class ItemIconTestBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final TextView content;

  @NonNull
  public final LCardView lcardview;

  private ItemIconTestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL,
      @NonNull TextView content, @NonNull LCardView lcardview) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.content = content;
    this.lcardview = lcardview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root; a requested attach is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_icon_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup lets the error path name this view if the lookup returns
      // null.
      id = R.id.addressLL;
      LinearLayout addressLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.lcardview;
      LCardView lcardview = (LCardView) ViewBindings.findChildViewById(rootView, id);
      if (lcardview == null) {
        break missingId;
      }

      return new ItemIconTestBinding((LinearLayout) rootView, addressLL, content, lcardview);
    }
    // For example, with addressLL and content present but lcardview absent, id is R.id.lcardview
    // when the block breaks, and its resource name goes into the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
