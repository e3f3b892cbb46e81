/*
 * Binds the base_common_xlistview layout, whose RelativeLayout root also serves as the ll field.
 * inflate builds the tree from the resource and passes it to bind, which looks up eight children
 * by id and builds the binding through the private constructor; recyclerview is an XRecyclerView.
 * A missing child ends in a NullPointerException that names it, and a root that is not a
 * RelativeLayout fails the casts in bind.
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
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseCommonXlistviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addressAddRe;

  @NonNull
  public final RelativeLayout addressAddRe1;

  @NonNull
  public final TextView bottomText;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout ll;

  /**
   * popWindow and view are typed as plain View, so bind does not check their layout classes.
   */
  @NonNull
  public final View popWindow;

  @NonNull
  public final LinearLayout reCommon;

  @NonNull
  public final RelativeLayout reRecycler;

  @NonNull
  public final XRecyclerView recyclerview;

  @NonNull
  public final View view;

  private BaseCommonXlistviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addressAddRe, @NonNull RelativeLayout addressAddRe1,
      @NonNull TextView bottomText, @NonNull RelativeLayout ll, @NonNull View popWindow,
      @NonNull LinearLayout reCommon, @NonNull RelativeLayout reRecycler,
      @NonNull XRecyclerView recyclerview, @NonNull View view) {
    this.rootView = rootView;
    this.addressAddRe = addressAddRe;
    this.addressAddRe1 = addressAddRe1;
    this.bottomText = bottomText;
    this.ll = ll;
    this.popWindow = popWindow;
    this.reCommon = reCommon;
    this.reRecycler = reRecycler;
    this.recyclerview = recyclerview;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCommonXlistviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds to parent only when attachToParent is true; parent must then be
   * non-null, or addView throws.
   */
  @NonNull
  public static BaseCommonXlistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_common_xlistview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCommonXlistviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Example: with re_common absent, the block breaks after pop_window succeeds and the error
    // names re_common; re_recycler and the later ids are never looked up.
    missingId: {
      id = R.id.address_add_re;
      RelativeLayout addressAddRe = ViewBindings.findChildViewById(rootView, id);
      if (addressAddRe == null) {
        break missingId;
      }

      id = R.id.address_add_re1;
      RelativeLayout addressAddRe1 = ViewBindings.findChildViewById(rootView, id);
      if (addressAddRe1 == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      // The layout's root itself is the "ll" view.
      RelativeLayout ll = (RelativeLayout) rootView;

      // Nothing between the bottom_text check and this assignment can break, so the id left over
      // from bottom_text is never reported for the ll step.
      id = R.id.pop_window;
      View popWindow = ViewBindings.findChildViewById(rootView, id);
      if (popWindow == null) {
        break missingId;
      }

      id = R.id.re_common;
      LinearLayout reCommon = ViewBindings.findChildViewById(rootView, id);
      if (reCommon == null) {
        break missingId;
      }

      id = R.id.re_recycler;
      RelativeLayout reRecycler = ViewBindings.findChildViewById(rootView, id);
      if (reRecycler == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      XRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as ll, so both fields hold one object.
      return new BaseCommonXlistviewBinding((RelativeLayout) rootView, addressAddRe, addressAddRe1,
          bottomText, ll, popWindow, reCommon, reRecycler, recyclerview, view);
    }
    // getResourceName throws Resources.NotFoundException instead if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
