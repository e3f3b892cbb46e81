/*
 * Wraps a view inflated from item_icon_practise_collect with typed references to six children
 * under a LinearLayout root: the lcardview LCardView, the num and title text views, the otherLl
 * and p3Ll layouts and the xlImage image. Both inflate overloads end in bind, which looks them up
 * in constructor order and throws, naming the first one absent.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.linwg.org.lib.LCardView;

public final class ItemIconPractiseCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LCardView lcardview;

  @NonNull
  public final TextView num;

  @NonNull
  public final LinearLayout otherLl;

  @NonNull
  public final LinearLayout p3Ll;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView xlImage;

  private ItemIconPractiseCollectBinding(@NonNull LinearLayout rootView,
      @NonNull LCardView lcardview, @NonNull TextView num, @NonNull LinearLayout otherLl,
      @NonNull LinearLayout p3Ll, @NonNull TextView title, @NonNull ImageView xlImage) {
    this.rootView = rootView;
    this.lcardview = lcardview;
    this.num = num;
    this.otherLl = otherLl;
    this.p3Ll = p3Ll;
    this.title = title;
    this.xlImage = xlImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconPractiseCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconPractiseCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root for bind, and parent only sets the layout
    // params here. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_icon_practise_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconPractiseCollectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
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

      // Layout ids other_ll and p3_ll map to the fields otherLl and p3Ll, and an absent one is
      // reported under its layout id.
      id = R.id.other_ll;
      LinearLayout otherLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (otherLl == null) {
        break missingId;
      }

      id = R.id.p3_ll;
      LinearLayout p3Ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (p3Ll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.xlImage;
      ImageView xlImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (xlImage == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, else ClassCastException.
      return new ItemIconPractiseCollectBinding((LinearLayout) rootView, lcardview, num, otherLl,
          p3Ll, title, xlImage);
    }
    // id holds the first missing view. If only xlImage is absent, the five lookups before it
    // succeed and the message names R.id.xlImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
