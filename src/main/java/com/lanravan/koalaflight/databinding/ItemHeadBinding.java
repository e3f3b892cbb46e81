/*
 * Wraps a view inflated from item_head with typed references to its content text, hotImage and re
 * children, and exposes the LinearLayout root through getRoot. Both inflate overloads end in bind,
 * which looks the children up in the order content, hotImage, re. It throws at the first one
 * absent, so a returned binding never holds a null field.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView hotImage;

  @NonNull
  public final RelativeLayout re;

  private ItemHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView hotImage, @NonNull RelativeLayout re) {
    this.rootView = rootView;
    this.content = content;
    this.hotImage = hotImage;
    this.re = re;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not parent, comes back for bind. Attaching is
    // done afterwards by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hotImage;
      ImageView hotImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hotImage == null) {
        break missingId;
      }

      id = R.id.re;
      RelativeLayout re = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      // Casting the root assumes item_head's top view is a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemHeadBinding((LinearLayout) rootView, content, hotImage, re);
    }
    // If content and hotImage exist but re does not, id is R.id.re here and its full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
