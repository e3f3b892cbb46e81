/*
 * Wraps the item_message layout: a LinearLayout root plus seven required children, among them an
 * LCardView, a RelativeLayout head, an ImageView type and three TextViews. Both inflate overloads
 * produce the tree and call bind. bind checks the ids in declaration order with ViewBindings.findChildViewById and throws a
 * NullPointerException that names the first id with a null result. Once built, every reference is
 * final and non-null.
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

import www.linwg.org.lib.LCardView;

public final class ItemMessageBinding implements ViewBinding {
  /**
   * Root of the item; bind casts its argument to LinearLayout, so the layout root must be of that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final LCardView lcardview;

  @NonNull
  public final TextView messageHead;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView type;

  private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL,
      @NonNull TextView content, @NonNull RelativeLayout head, @NonNull LCardView lcardview,
      @NonNull TextView messageHead, @NonNull TextView title, @NonNull ImageView type) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.content = content;
    this.head = head;
    this.lcardview = lcardview;
    this.messageHead = messageHead;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; the root is added to it by addView, and
    // only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With seven checks, a layout lacking both head and type reports only head, because the break
    // at head skips the later lookups. A caller therefore sees one missing id per failure.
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

      id = R.id.head;
      RelativeLayout head = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.lcardview;
      LCardView lcardview = (LCardView) ViewBindings.findChildViewById(rootView, id);
      if (lcardview == null) {
        break missingId;
      }

      id = R.id.message_head;
      TextView messageHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageHead == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      ImageView type = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all seven lookups were non-null, so every public field of the result is
      // set.
      return new ItemMessageBinding((LinearLayout) rootView, addressLL, content, head, lcardview,
          messageHead, title, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
