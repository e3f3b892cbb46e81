/*
 * Inflates the set_lx_p2_size layout and keeps its LinearLayout root and twelve children in final
 * fields. The children include a SeekBar, several TextViews, two ImageViews and two LinearLayouts.
 * inflate hands the view to bind, which looks each child up in a fixed order and calls the private
 * constructor only after every lookup succeeded. An instance therefore always has all twelve
 * views, and a layout lacking any of them fails at bind with an exception naming the first absent
 * id.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SetLxP2SizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView l;

  @NonNull
  public final ImageView ldImage;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final TextView m;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final TextView s;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so whatever view class carries this id in the layout is accepted without
   * a narrower cast.
   */
  @NonNull
  public final android.view.View view;

  /**
   * Only bind calls this constructor, and its argument order matches the lookup order there, so a
   * new view has to be added in both places.
   */
  private SetLxP2SizeBinding(@NonNull LinearLayout rootView, @NonNull TextView l,
      @NonNull ImageView ldImage, @NonNull LinearLayout ll, @NonNull LinearLayout llNext,
      @NonNull TextView m, @NonNull ImageView nextImage, @NonNull TextView s,
      @NonNull SeekBar seekBar, @NonNull TextView text, @NonNull TextView text1,
      @NonNull TextView title, @NonNull android.view.View view) {
    this.rootView = rootView;
    this.l = l;
    this.ldImage = ldImage;
    this.ll = ll;
    this.llNext = llNext;
    this.m = m;
    this.nextImage = nextImage;
    this.s = s;
    this.seekBar = seekBar;
    this.text = text;
    this.text1 = text1;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetLxP2SizeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has nothing to build layout parameters from, so the root's
    // layout_* attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetLxP2SizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root even when parent is given, which bind needs.
    // parent still supplies layout parameters, and the root is added by hand below.
    View root = inflater.inflate(R.layout.set_lx_p2_size, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetLxP2SizeBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Views are searched in this order and searching stops at the first gap, so if both ll and
      // title are absent only ll is reported.
      id = R.id.l;
      TextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.ld_image;
      ImageView ldImage = ViewBindings.findChildViewById(rootView, id);
      if (ldImage == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.m;
      TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.nextImage;
      ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.s;
      TextView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top view is not a LinearLayout, even
      // if every child exists.
      return new SetLxP2SizeBinding((LinearLayout) rootView, l, ldImage, ll, llNext, m, nextImage,
          s, seekBar, text, text1, title, view);
    }
    // id still holds the value set before the failed lookup; getResourceName renders it in
    // package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
