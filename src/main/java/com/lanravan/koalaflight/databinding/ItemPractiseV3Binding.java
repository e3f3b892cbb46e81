/*
 * Gives typed access to the item_practise_v3 layout: a LinearLayout root with fifteen required
 * children. These are two parallel groups of address, content, card, num and time views (the
 * second suffixed 1), a RelativeLayout panel, a ProgressBar, and text views under the underscored
 * IDs new_flag, no_answer and yes_answer. Both inflate overloads inflate the layout with the
 * inflater's attach flag off, add the root to the parent only on request, and call bind. bind
 * resolves the children in a fixed order and throws a NullPointerException that names the first
 * missing ID. Otherwise it builds an instance whose final fields never change, with getRoot
 * returning the root.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.linwg.org.lib.LCardView;

public final class ItemPractiseV3Binding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; reachable only via getRoot.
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

  /**
   * A RelativeLayout child found by the lcardview_panel ID; it is separate from the root, which is
   * a LinearLayout here.
   */
  @NonNull
  public final RelativeLayout lcardviewPanel;

  @NonNull
  public final TextView newFlag;

  @NonNull
  public final TextView noAnswer;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView num1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView yesAnswer;

  /**
   * Private so that only bind, after checking all fifteen children for null, can create an
   * instance.
   */
  private ItemPractiseV3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL,
      @NonNull LinearLayout addressLL1, @NonNull TextView content, @NonNull TextView content1,
      @NonNull LCardView lcardview, @NonNull LCardView lcardview1,
      @NonNull RelativeLayout lcardviewPanel, @NonNull TextView newFlag, @NonNull TextView noAnswer,
      @NonNull TextView num, @NonNull TextView num1, @NonNull ProgressBar progressBar,
      @NonNull TextView time, @NonNull TextView time1, @NonNull TextView yesAnswer) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.addressLL1 = addressLL1;
    this.content = content;
    this.content1 = content1;
    this.lcardview = lcardview;
    this.lcardview1 = lcardview1;
    this.lcardviewPanel = lcardviewPanel;
    this.newFlag = newFlag;
    this.noAnswer = noAnswer;
    this.num = num;
    this.num1 = num1;
    this.progressBar = progressBar;
    this.time = time;
    this.time1 = time1;
    this.yesAnswer = yesAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPractiseV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout_ attributes are not resolved
    // into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPractiseV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens via addView, and
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_practise_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPractiseV3Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view not found; e.g. if
      // lcardview_panel and new_flag are both absent, only lcardview_panel is reported.
      id = R.id.addressLL;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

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

      // The field name is camel case while the resource ID uses an underscore, and the error
      // message shows the resource name.
      id = R.id.lcardview_panel;
      RelativeLayout lcardviewPanel = ViewBindings.findChildViewById(rootView, id);
      if (lcardviewPanel == null) {
        break missingId;
      }

      id = R.id.new_flag;
      TextView newFlag = ViewBindings.findChildViewById(rootView, id);
      if (newFlag == null) {
        break missingId;
      }

      id = R.id.no_answer;
      TextView noAnswer = ViewBindings.findChildViewById(rootView, id);
      if (noAnswer == null) {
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

      id = R.id.progressBar;
      // The ProgressBar is required like every other child, so a layout without it fails binding
      // as a whole.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.yes_answer;
      TextView yesAnswer = ViewBindings.findChildViewById(rootView, id);
      if (yesAnswer == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new ItemPractiseV3Binding((LinearLayout) rootView, addressLL, addressLL1, content,
          content1, lcardview, lcardview1, lcardviewPanel, newFlag, noAnswer, num, num1, progressBar,
          time, time1, yesAnswer);
    }
    // Only reached via a break, so id holds the first missing view in lookup order, expanded by
    // getResourceName into its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
