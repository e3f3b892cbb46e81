/*
 * Holds typed references to the root of the item_ph_list_item layout and its ten required child
 * views, so callers reach them without lookups of their own. A caller either inflates the layout
 * through one of the inflate overloads, both of which end in bind, or passes an already inflated
 * view tree straight to bind. bind finds every child by ID and throws a NullPointerException
 * naming the first one that is absent. Otherwise it builds an instance whose fields are final and
 * never change. getRoot hands back the LinearLayout that all children were found under.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.linwg.org.lib.LCardView;

public final class ItemPhListItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which fulfils ViewBinding; it is the very view
   * passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LCardView lcardview;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final SimpleDraweeView mMineHeadImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView zanNum;

  /**
   * Private so that an instance can only come from bind, after every view has been checked for
   * null.
   */
  private ItemPhListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull LCardView lcardview, @NonNull LinearLayout ll, @NonNull SimpleDraweeView mMineHeadImg,
      @NonNull TextView name, @NonNull TextView num, @NonNull TextView text,
      @NonNull TextView time, @NonNull TextView type, @NonNull TextView zanNum) {
    this.rootView = rootView;
    this.content = content;
    this.lcardview = lcardview;
    this.ll = ll;
    this.mMineHeadImg = mMineHeadImg;
    this.name = name;
    this.num = num;
    this.text = text;
    this.time = time;
    this.type = type;
    this.zanNum = zanNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout parameters
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent serves only to build layout
    // parameters and attaching happens through addView below; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_ph_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhListItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each ID is stored before its lookup, so after a break id still names the view that was not
      // found; if both name and num are absent, only name is reported because it is checked first.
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
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mMineHeadImg;
      SimpleDraweeView mMineHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (mMineHeadImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.zanNum;
      TextView zanNum = ViewBindings.findChildViewById(rootView, id);
      if (zanNum == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new ItemPhListItemBinding((LinearLayout) rootView, content, lcardview, ll,
          mMineHeadImg, name, num, text, time, type, zanNum);
    }
    // Reached only through a break, and getResourceName gives the ID's full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
