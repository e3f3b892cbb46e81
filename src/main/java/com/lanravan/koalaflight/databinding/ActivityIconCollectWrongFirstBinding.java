/*
 * Wraps an inflated view tree whose root is a LinearLayout and exposes its required children as
 * final fields. Callers either inflate the layout activity_icon_collect_wrong_first with one of
 * the inflate overloads or pass an existing tree to bind. Both paths end in bind, which looks up
 * every child and throws on the first absent one; only if all are present does it call the private
 * constructor. After that the object holds fixed references and does no further lookups.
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
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and bind is the only caller, so every public field a caller sees has
 * passed the null checks there.
 */
public final class ActivityIconCollectWrongFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lin;

  /**
   * ll is not looked up as a child: bind assigns it the root itself, so ll and getRoot() are the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout scLL;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final XRecyclerView wrongXrecyclerview;

  @NonNull
  public final XRecyclerView xrecyclerview;

  private ActivityIconCollectWrongFirstBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lin, @NonNull LinearLayout ll, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout scLL, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull XRecyclerView wrongXrecyclerview, @NonNull XRecyclerView xrecyclerview) {
    this.rootView = rootView;
    this.lin = lin;
    this.ll = ll;
    this.recyclerview = recyclerview;
    this.scLL = scLL;
    this.text1 = text1;
    this.text2 = text2;
    this.wrongXrecyclerview = wrongXrecyclerview;
    this.xrecyclerview = xrecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIconCollectWrongFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconCollectWrongFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it is used only to build layout
    // params and the attaching happens just below; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_icon_collect_wrong_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIconCollectWrongFirstBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.lin;
      LinearLayout lin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      // No lookup happens here, only a cast, so a root of any other type throws ClassCastException
      // rather than the missing-view error. id keeps its previous value, which is harmless because
      // this step cannot break.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scLL;
      LinearLayout scLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scLL == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.wrongXrecyclerview;
      XRecyclerView wrongXrecyclerview = (XRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (wrongXrecyclerview == null) {
        break missingId;
      }

      id = R.id.xrecyclerview;
      XRecyclerView xrecyclerview = (XRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (xrecyclerview == null) {
        break missingId;
      }

      // Seven lookups have passed by this point: lin, recyclerview, scLL, text1, text2,
      // wrongXrecyclerview and xrecyclerview.
      return new ActivityIconCollectWrongFirstBinding((LinearLayout) rootView, lin, ll, recyclerview,
          scLL, text1, text2, wrongXrecyclerview, xrecyclerview);
    }
    // id still holds the last value assigned before the break. For example, if text1 and text2 are
    // both absent, the break at text1 leaves id as R.id.text1, and only that name, in
    // package:type/entry form, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
