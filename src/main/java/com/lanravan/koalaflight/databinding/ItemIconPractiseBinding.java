/*
 * Wraps a view inflated from item_icon_practise with typed references to seven children under a
 * LinearLayout root, among them the addressLL and p3Ll layouts, a LCardView, a RecyclerView named
 * recycler and the xlImage image. Both inflate overloads end in bind, which looks the children up
 * in constructor order and throws at the first absent one, so no field of a returned binding is
 * null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.linwg.org.lib.LCardView;

public final class ItemIconPractiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final LCardView lcardview;

  @NonNull
  public final TextView num;

  @NonNull
  public final LinearLayout p3Ll;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView xlImage;

  private ItemIconPractiseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLL, @NonNull LCardView lcardview, @NonNull TextView num,
      @NonNull LinearLayout p3Ll, @NonNull RecyclerView recycler, @NonNull TextView title,
      @NonNull ImageView xlImage) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.lcardview = lcardview;
    this.num = num;
    this.p3Ll = p3Ll;
    this.recycler = recycler;
    this.title = title;
    this.xlImage = xlImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconPractiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconPractiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root, which bind needs, while parent
    // still supplies the layout params. Attaching is done by hand and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_icon_practise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconPractiseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.addressLL;
      LinearLayout addressLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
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

      // Layout id p3_ll maps to the field p3Ll, so a missing view is reported as p3_ll.
      id = R.id.p3_ll;
      LinearLayout p3Ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (p3Ll == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      // The root cast requires a LinearLayout; another root type throws ClassCastException.
      return new ItemIconPractiseBinding((LinearLayout) rootView, addressLL, lcardview, num, p3Ll,
          recycler, title, xlImage);
    }
    // id names the first view not found. With addressLL, lcardview and num present but p3_ll
    // absent, the message carries R.id.p3_ll's resource name, and recycler, title and xlImage are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
