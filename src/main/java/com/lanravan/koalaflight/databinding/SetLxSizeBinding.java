/*
 * Inflates the set_lx_size layout and keeps its LinearLayout root and twelve children in final
 * fields. The children include a SeekBar, several TextViews, two ImageViews and two LinearLayouts.
 * Both inflate overloads pass the view to bind, which searches the children in a fixed order and
 * reaches the private constructor only when none is missing. Any instance therefore holds all
 * twelve views, while a layout lacking one fails inside bind with an exception naming the first
 * absent id.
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

public final class SetLxSizeBinding implements ViewBinding {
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
   * Typed as plain View, so any view class under this id is accepted and no narrower type is
   * checked.
   */
  @NonNull
  public final android.view.View view;

  /**
   * bind is the only caller, passing views in the same order it finds them, so adding a view means
   * changing the field list, this signature and bind together.
   */
  private SetLxSizeBinding(@NonNull LinearLayout rootView, @NonNull TextView l,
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
  public static SetLxSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout parameters, so layout_* attributes on
    // the layout root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetLxSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is the layout root rather than parent, as bind
    // requires. parent still shapes the root's layout parameters, and attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.set_lx_size, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetLxSizeBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // The search order decides which id a failure names: if both ld_image and text1 are missing,
      // the message names ld_image and text1 is never searched.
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

      // The root cast throws ClassCastException when the layout's top view is not a LinearLayout,
      // even though all children were found.
      return new SetLxSizeBinding((LinearLayout) rootView, l, ldImage, ll, llNext, m, nextImage, s,
          seekBar, text, text1, title, view);
    }
    // Reached only through a break, so id is the lookup that failed; getResourceName expands it to
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
