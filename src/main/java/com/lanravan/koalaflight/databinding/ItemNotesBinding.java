/*
 * Wraps the item_notes layout, the largest binding in this group: a LinearLayout root and nine
 * required children, including a RelativeLayout re, an LCardView, a LinearLayout addressLL and six
 * TextViews. The inflate overloads create the tree and call bind. bind checks each id with ViewBindings.findChildViewById
 * in order and throws with the resource name of the first one that is null. All fields are final
 * and set together in the private constructor.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.linwg.org.lib.LCardView;

public final class ItemNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final TextView content;

  @NonNull
  public final LCardView lcardview;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  /**
   * Here re is a RelativeLayout, while ItemLxP2NumBinding binds the same id as a LinearLayout, so
   * each layout must use the class its binding casts to.
   */
  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final TextView sort;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView title;

  private ItemNotesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL,
      @NonNull TextView content, @NonNull LCardView lcardview, @NonNull TextView name,
      @NonNull TextView num, @NonNull RelativeLayout re, @NonNull TextView sort,
      @NonNull TextView startTime, @NonNull TextView title) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.content = content;
    this.lcardview = lcardview;
    this.name = name;
    this.num = num;
    this.re = re;
    this.sort = sort;
    this.startTime = startTime;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation. Attaching is done
    // separately by addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With nine checks, a layout missing only title passes eight lookups before id is left as
    // R.id.title and the block is exited, so the error names title.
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

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.re;
      RelativeLayout re = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.sort;
      TextView sort = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemNotesBinding((LinearLayout) rootView, addressLL, content, lcardview, name, num,
          re, sort, startTime, title);
    }
    // Runs only after a break; getResourceName converts the stored id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
