/*
 * Keeps typed references to the seven child views of the item_text_head layout, among them an
 * LCardView, under a LinearLayout root. inflate creates the tree and calls bind, which checks
 * addressLL, content, lcardview, lv, right, title and wrong in that order. Only when all seven are
 * present does it call the private constructor, so every public field is non-null afterwards.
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

public final class ItemTextHeadBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final TextView content;

  /**
   * Typed as LCardView, so the layout must declare that class or a subclass for the cast in bind
   * to succeed.
   */
  @NonNull
  public final LCardView lcardview;

  @NonNull
  public final TextView lv;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wrong;

  private ItemTextHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL,
      @NonNull TextView content, @NonNull LCardView lcardview, @NonNull TextView lv,
      @NonNull TextView right, @NonNull TextView title, @NonNull TextView wrong) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.content = content;
    this.lcardview = lcardview;
    this.lv = lv;
    this.right = right;
    this.title = title;
    this.wrong = wrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated row rather than parent. When
    // attaching is requested, it follows by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_text_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextHeadBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is the id the error path reports.
    int id;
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

      id = R.id.lv;
      TextView lv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wrong;
      TextView wrong = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wrong == null) {
        break missingId;
      }

      return new ItemTextHeadBinding((LinearLayout) rootView, addressLL, content, lcardview, lv,
          right, title, wrong);
    }
    // Example: if lcardview is found but lv is null, id equals R.id.lv, and right, title and wrong
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
