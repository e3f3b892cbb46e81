/*
 * Gives typed access to the three child views of an inflated item_item_team layout: a text view, a
 * card and an inner LinearLayout, collected in bind and exposed as final fields. inflate feeds its
 * root to bind, which fails with a NullPointerException naming the first child it cannot find
 * instead of returning a partly filled holder.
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

public final class ItemItemTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LCardView lcardview;

  @NonNull
  public final LinearLayout ll;

  private ItemItemTeamBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull LCardView lcardview, @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.content = content;
    this.lcardview = lcardview;
    this.ll = ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_item_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemTeamBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.lcardview;
      LCardView lcardview = ViewBindings.findChildViewById(rootView, id);
      if (lcardview == null) {
        break missingId;
      }

      id = R.id.ll;
      // Here ll is a LinearLayout, whereas the item_icon_test_history binding types its ll as a
      // RelativeLayout; each field type follows its own layout.
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The outer root, also a LinearLayout, is a different view from the ll child passed next to
      // it.
      return new ItemItemTeamBinding((LinearLayout) rootView, content, lcardview, ll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
