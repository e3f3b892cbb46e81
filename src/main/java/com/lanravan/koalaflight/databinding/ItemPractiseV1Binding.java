/*
 * Gives typed access to the item_practise_v1 layout, whose root is a RelativeLayout, and to its
 * nine required children, among them a ProgressBar and three text views looked up by underscored
 * IDs. Both inflate overloads inflate the layout without letting the inflater attach it,
 * optionally add it to the parent themselves, and then call bind. bind resolves the children in a
 * fixed order and throws a NullPointerException that names the first missing ID. If nothing is
 * missing, it constructs an immutable instance whose getRoot returns the RelativeLayout.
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

public final class ItemPractiseV1Binding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind casts the incoming view to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final TextView content;

  @NonNull
  public final LCardView lcardview;

  @NonNull
  public final TextView newFlag;

  @NonNull
  public final TextView noAnswer;

  @NonNull
  public final TextView num;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView yesAnswer;

  /**
   * Private so that every instance goes through bind's null checks first.
   */
  private ItemPractiseV1Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addressLL,
      @NonNull TextView content, @NonNull LCardView lcardview, @NonNull TextView newFlag,
      @NonNull TextView noAnswer, @NonNull TextView num, @NonNull ProgressBar progressBar,
      @NonNull TextView time, @NonNull TextView yesAnswer) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.content = content;
    this.lcardview = lcardview;
    this.newFlag = newFlag;
    this.noAnswer = noAnswer;
    this.num = num;
    this.progressBar = progressBar;
    this.time = time;
    this.yesAnswer = yesAnswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPractiseV1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPractiseV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so attachToParent true requires a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.item_practise_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPractiseV1Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves it naming the view that was not found.
      id = R.id.addressLL;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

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

      // These resource IDs use underscores while the fields use camel case; the error message
      // reports the resource name, not the field name.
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.yes_answer;
      TextView yesAnswer = ViewBindings.findChildViewById(rootView, id);
      if (yesAnswer == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a layout rooted in any other type throws
      // ClassCastException here.
      return new ItemPractiseV1Binding((RelativeLayout) rootView, addressLL, content, lcardview,
          newFlag, noAnswer, num, progressBar, time, yesAnswer);
    }
    // Only a break reaches this point, so id is always the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
