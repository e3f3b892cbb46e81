/*
 * Binds the test_list_bottom layout, a LinearLayout root with the cancle text view, a nested
 * LinearLayout ll, a RecyclerView and a text view. inflate always ends in bind, which looks the
 * four children up in order and constructs the binding only when all are present. Here ll is a
 * child found by its own id, not the root, so it is a separate object from getRoot. A missing
 * child stops binding with a NullPointerException naming its id.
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

public final class TestListBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView text;

  private TestListBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView cancle,
      @NonNull LinearLayout ll, @NonNull RecyclerView recyclerview, @NonNull TextView text) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.ll = ll;
    this.recyclerview = recyclerview;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself, which is what bind expects to cast to LinearLayout.
    View root = inflater.inflate(R.layout.test_list_bottom, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestListBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancle;
      TextView cancle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.ll;
      // The lookup must yield a LinearLayout; a different view type under this id throws
      // ClassCastException before the null check.
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new TestListBottomBinding((LinearLayout) rootView, cancle, ll, recyclerview, text);
    }
    // For example, if text is absent, cancle, ll and recyclerview were found, and id is R.id.text
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
