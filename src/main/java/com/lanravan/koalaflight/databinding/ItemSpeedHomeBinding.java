/*
 * Keeps typed references to the four TextViews of the item_speed_home row under its LinearLayout
 * root. inflate builds the view tree and passes it to bind. bind checks each required child in
 * order and only then calls the private constructor, so a built object never holds a null field.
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

public final class ItemSpeedHomeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final TextView view;

  private ItemSpeedHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView num,
      @NonNull TextView title, @NonNull TextView totalNum, @NonNull TextView view) {
    this.rootView = rootView;
    this.num = num;
    this.title = title;
    this.totalNum = totalNum;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeedHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout parameters. attachToRoot stays false, so the call
    // returns the row itself rather than parent, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_speed_home, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.num;
      TextView num = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalNum;
      TextView totalNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemSpeedHomeBinding((LinearLayout) rootView, num, title, totalNum, view);
    }
    // Example: if num and title are found but totalNum is null, id still holds R.id.totalNum, so
    // the message names that resource and view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
