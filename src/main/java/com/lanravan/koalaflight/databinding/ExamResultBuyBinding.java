/*
 * Holds the views of the exam_result_buy layout as public final fields so callers can reach them
 * without id lookups. The inflate overloads create the view tree and route it through bind. bind
 * checks that all six required children exist, in a fixed order, before any field is set. No
 * instance exists unless every view was found, so none of the fields is ever null.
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

public final class ExamResultBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buyRe;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView desText;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView priceText;

  private ExamResultBuyBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout buyRe,
      @NonNull ImageView closeImage, @NonNull TextView content, @NonNull TextView desText,
      @NonNull ImageView head, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.buyRe = buyRe;
    this.closeImage = closeImage;
    this.content = content;
    this.desText = desText;
    this.head = head;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamResultBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The result is not attached anywhere until the caller adds
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamResultBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns this layout's root instead of the parent.
    // addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.exam_result_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamResultBuyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // The lookups run from buyRe to priceText, and id always holds the one just attempted. If
    // closeImage and head are both absent, only closeImage is named.
    missingId: {
      id = R.id.buyRe;
      RelativeLayout buyRe = ViewBindings.findChildViewById(rootView, id);
      if (buyRe == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.desText;
      TextView desText = ViewBindings.findChildViewById(rootView, id);
      if (desText == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new ExamResultBuyBinding((LinearLayout) rootView, buyRe, closeImage, content, desText,
          head, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // names the view rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
