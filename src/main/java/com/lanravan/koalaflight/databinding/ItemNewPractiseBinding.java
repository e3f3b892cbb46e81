/*
 * Wraps the item_new_practise layout: a LinearLayout root with a LinearLayout addressLL, the
 * TextViews content and num, and an LCardView. Each inflate overload builds the tree and passes
 * its root to bind. bind checks the four ids with ViewBindings.findChildViewById in order and either returns a binding with
 * all four set or throws, naming the first id that came back null.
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

public final class ItemNewPractiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final TextView content;

  /**
   * Declared as the library class LCardView; bind's cast requires the layout to use that class
   * under R.id.lcardview.
   */
  @NonNull
  public final LCardView lcardview;

  @NonNull
  public final TextView num;

  private ItemNewPractiseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL,
      @NonNull TextView content, @NonNull LCardView lcardview, @NonNull TextView num) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.content = content;
    this.lcardview = lcardview;
    this.num = num;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewPractiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewPractiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; any attaching happens through parent.addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_practise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewPractiseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with addressLL and content present but lcardview absent, id stays R.id.lcardview,
    // num is never queried, and the message reports lcardview.
    missingId: {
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

      id = R.id.num;
      TextView num = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      return new ItemNewPractiseBinding((LinearLayout) rootView, addressLL, content, lcardview,
          num);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
