/*
 * Gives typed, non-null references to the views of the item_question_v2 layout. It has the same
 * field set and lookup order as ItemQuestionV1Binding, but inflates and binds item_question_v2
 * instead. inflate creates the view tree and passes the root to bind. bind resolves nine child
 * views by ID and throws at the first one it cannot find.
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

public final class ItemQuestionV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView num1;

  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final RelativeLayout reOption;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller, so each field has passed a null check before it is stored.
   */
  private ItemQuestionV2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL,
      @NonNull TextView content, @NonNull ImageView image, @NonNull LinearLayout ll,
      @NonNull TextView num, @NonNull TextView num1, @NonNull RelativeLayout re,
      @NonNull RelativeLayout reOption, @NonNull TextView title) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.content = content;
    this.image = image;
    this.ll = ll;
    this.num = num;
    this.num1 = num1;
    this.re = re;
    this.reOption = reOption;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always the inflated root. Attaching happens
    // below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_question_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionV2Binding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves the failing ID in id for the error
    // message. Checks run top to bottom and stop at the first missing view: with re and title both
    // absent, re is the one reported.
    missingId: {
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

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      id = R.id.re;
      RelativeLayout re = ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.reOption;
      RelativeLayout reOption = ViewBindings.findChildViewById(rootView, id);
      if (reOption == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every lookup succeeded. The root must be a LinearLayout, or this cast throws a
      // ClassCastException.
      return new ItemQuestionV2Binding((LinearLayout) rootView, addressLL, content, image, ll, num,
          num1, re, reOption, title);
    }
    // Only reached after a break; the resource name of the missing id makes the message identify
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
