/*
 * Binds the views of the activity_icon_test_first layout to typed final fields, so callers reach
 * them without their own id lookups. Both inflate overloads end in bind, which resolves every
 * required child by id and passes them all to the private constructor at once. The root is a
 * LinearLayout and also fills the ll field, so ll and getRoot() return the same object. If any
 * required id is absent, no binding is created and an exception names the first absent id.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIconTestFirstBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardLL;

  @NonNull
  public final LinearLayout cardLLL;

  @NonNull
  public final LinearLayout historyLL;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView ptTest;

  @NonNull
  public final TextView ptText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView zxTest;

  @NonNull
  public final TextView zxText;

  /**
   * Private, so every instance comes from bind and every field is non-null once construction
   * returns.
   */
  private ActivityIconTestFirstBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardLL, @NonNull LinearLayout cardLLL,
      @NonNull LinearLayout historyLL, @NonNull LinearLayout ll, @NonNull TextView ptTest,
      @NonNull TextView ptText, @NonNull RecyclerView recyclerView, @NonNull TextView text,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView zxTest,
      @NonNull TextView zxText) {
    this.rootView = rootView;
    this.cardLL = cardLL;
    this.cardLLL = cardLLL;
    this.historyLL = historyLL;
    this.ll = ll;
    this.ptTest = ptTest;
    this.ptText = ptText;
    this.recyclerView = recyclerView;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.zxTest = zxTest;
    this.zxText = zxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIconTestFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached anywhere;
    // the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconTestFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies LayoutParams for the root,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_icon_test_first, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIconTestFirstBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The block ends either in the return of a full binding or in a break, and only a break
    // reaches the code after it, with id still holding the id whose lookup just failed.
    missingId: {
      id = R.id.cardLL;
      LinearLayout cardLL = ViewBindings.findChildViewById(rootView, id);
      if (cardLL == null) {
        break missingId;
      }

      id = R.id.cardLLL;
      LinearLayout cardLLL = ViewBindings.findChildViewById(rootView, id);
      if (cardLLL == null) {
        break missingId;
      }

      id = R.id.historyLL;
      LinearLayout historyLL = ViewBindings.findChildViewById(rootView, id);
      if (historyLL == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, before the remaining
      // eight ids are checked.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ptTest;
      TextView ptTest = ViewBindings.findChildViewById(rootView, id);
      if (ptTest == null) {
        break missingId;
      }

      id = R.id.ptText;
      TextView ptText = ViewBindings.findChildViewById(rootView, id);
      if (ptText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.zxTest;
      TextView zxTest = ViewBindings.findChildViewById(rootView, id);
      if (zxTest == null) {
        break missingId;
      }

      id = R.id.zxText;
      TextView zxText = ViewBindings.findChildViewById(rootView, id);
      if (zxText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have succeeded; rootView is cast again for the
      // private root field.
      return new ActivityIconTestFirstBinding((LinearLayout) rootView, cardLL, cardLLL, historyLL,
          ll, ptTest, ptText, recyclerView, text, text1, text2, zxTest, zxText);
    }
    // Example: if text1 is absent but every earlier id was found, id still equals R.id.text1, so
    // the message carries that id's full resource name, and text2 and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
