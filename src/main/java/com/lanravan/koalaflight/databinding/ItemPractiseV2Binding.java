/*
 * Gives typed access to the item_practise_v2 layout, which holds two parallel groups of views:
 * addressLL, content, lcardview, num and time, each with a counterpart whose name ends in 1.
 * Either inflate overload inflates the layout without attaching it through the inflater, adds it
 * to the parent only on request, and passes the root to bind. bind looks up all ten children,
 * throws a NullPointerException naming the first one it cannot find, and otherwise wraps them in
 * an instance with final fields. getRoot returns the LinearLayout root.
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

public final class ItemPractiseV2Binding implements ViewBinding {
  /**
   * The same view bind received; exposed only via getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final LinearLayout addressLL1;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content1;

  @NonNull
  public final LCardView lcardview;

  @NonNull
  public final LCardView lcardview1;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time1;

  /**
   * Private, so that instances exist only after bind has found every child.
   */
  private ItemPractiseV2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL,
      @NonNull LinearLayout addressLL1, @NonNull TextView content, @NonNull TextView content1,
      @NonNull LCardView lcardview, @NonNull LCardView lcardview1, @NonNull TextView num,
      @NonNull TextView num1, @NonNull TextView time, @NonNull TextView time1) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.addressLL1 = addressLL1;
    this.content = content;
    this.content1 = content1;
    this.lcardview = lcardview;
    this.lcardview1 = lcardview1;
    this.num = num;
    this.num1 = num1;
    this.time = time;
    this.time1 = time1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPractiseV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPractiseV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than the inflater, so a true flag with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.item_practise_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPractiseV2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is written before each lookup so that a break leaves it naming the absent view.
      id = R.id.addressLL;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      // The pairs are checked interleaved, each base ID just before its 1 counterpart; if
      // addressLL is present but addressLL1 is missing, the error names addressLL1 and no later
      // view is looked up.
      id = R.id.addressLL1;
      LinearLayout addressLL1 = ViewBindings.findChildViewById(rootView, id);
      if (addressLL1 == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.lcardview;
      LCardView lcardview = ViewBindings.findChildViewById(rootView, id);
      if (lcardview == null) {
        break missingId;
      }

      id = R.id.lcardview1;
      LCardView lcardview1 = ViewBindings.findChildViewById(rootView, id);
      if (lcardview1 == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException rather
      // than the missing-view error.
      return new ItemPractiseV2Binding((LinearLayout) rootView, addressLL, addressLL1, content,
          content1, lcardview, lcardview1, num, num1, time, time1);
    }
    // Only a break reaches here; getResourceName turns the stored id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
