/*
 * Wraps a view inflated from item_icon_head with typed references to its content and title text
 * views, the lcardview LCardView and the ll LinearLayout, and exposes the LinearLayout root
 * through getRoot. Both inflate overloads end in bind, which looks the four children up in a fixed
 * order and throws at the first absent one.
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

public final class ItemIconHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LCardView lcardview;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView title;

  private ItemIconHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull LCardView lcardview, @NonNull LinearLayout ll, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.lcardview = lcardview;
    this.ll = ll;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root for bind, with parent used
    // only for the layout params. Attaching afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_icon_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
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

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires item_icon_head's top view to be a LinearLayout; a different type
      // throws ClassCastException.
      return new ItemIconHeadBinding((LinearLayout) rootView, content, lcardview, ll, title);
    }
    // id is the first child not found, e.g. R.id.ll when content and lcardview exist but ll does
    // not; title is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
