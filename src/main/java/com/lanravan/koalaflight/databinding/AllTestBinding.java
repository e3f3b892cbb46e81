/*
 * Binds the all_test layout. inflate builds the view tree from the resource, bind finds eight
 * required children by id, and the private constructor stores them with the LinearLayout root in
 * final fields. Only a tree with every child present yields an instance; otherwise bind throws
 * with the missing view's resource name.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AllTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkAll;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView noNum;

  @NonNull
  public final LinearLayout numberContainer;

  @NonNull
  public final TextView overNum;

  @NonNull
  public final ImageView popUpdata;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Declared as View, so any view class under this id is accepted.
   */
  @NonNull
  public final View view;

  private AllTestBinding(@NonNull LinearLayout rootView, @NonNull TextView checkAll,
      @NonNull LinearLayout ll, @NonNull TextView noNum, @NonNull LinearLayout numberContainer,
      @NonNull TextView overNum, @NonNull ImageView popUpdata, @NonNull RecyclerView recyclerview,
      @NonNull View view) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.ll = ll;
    this.noNum = noNum;
    this.numberContainer = numberContainer;
    this.overNum = overNum;
    this.popUpdata = popUpdata;
    this.recyclerview = recyclerview;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attachment; the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, and attachment happens below only when asked; parent must
    // then not be null.
    View root = inflater.inflate(R.layout.all_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllTestBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run checkAll, ll, noNum, number_container, overNum, pop_updata, recyclerview, view.
    // If pop_updata is missing, id holds R.id.pop_updata when the block breaks, and the later ids
    // are never searched.
    missingId: {
      id = R.id.checkAll;
      TextView checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.noNum;
      TextView noNum = ViewBindings.findChildViewById(rootView, id);
      if (noNum == null) {
        break missingId;
      }

      id = R.id.number_container;
      LinearLayout numberContainer = ViewBindings.findChildViewById(rootView, id);
      if (numberContainer == null) {
        break missingId;
      }

      id = R.id.overNum;
      TextView overNum = ViewBindings.findChildViewById(rootView, id);
      if (overNum == null) {
        break missingId;
      }

      id = R.id.pop_updata;
      ImageView popUpdata = ViewBindings.findChildViewById(rootView, id);
      if (popUpdata == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root element is
      // of another type.
      return new AllTestBinding((LinearLayout) rootView, checkAll, ll, noNum, numberContainer,
          overNum, popUpdata, recyclerview, view);
    }
    // Reached only through a break, so id names the first missing child; getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
