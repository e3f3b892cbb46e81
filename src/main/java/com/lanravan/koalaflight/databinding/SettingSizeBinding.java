/*
 * Binds the setting_size layout to typed fields for eight child views, among them a SeekBar, an
 * ImageView and a nested LinearLayout. inflate builds the tree and passes it to bind, which checks
 * each id in order. The binding is constructed only when all views are present; otherwise bind
 * throws, naming the first missing one.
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

public final class SettingSizeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. Any root that is not a LinearLayout is rejected
   * by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView l;

  @NonNull
  public final ImageView ldImage;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView s;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with non-null views already verified.
   */
  private SettingSizeBinding(@NonNull LinearLayout rootView, @NonNull TextView l,
      @NonNull ImageView ldImage, @NonNull LinearLayout ll, @NonNull TextView m,
      @NonNull TextView s, @NonNull SeekBar seekBar, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.l = l;
    this.ldImage = ldImage;
    this.ll = ll;
    this.m = m;
    this.s = s;
    this.seekBar = seekBar;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToParent false to the inflater so the parent only shapes layout parameters. The
   * optional addView attaches afterwards, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static SettingSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingSizeBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // Lookups run in the order shown, and a null result breaks out with id unchanged. For example,
    // if ll is missing, l and ld_image pass, id is R.id.ll, and m through title are skipped.
    missingId: {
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

      id = R.id.m;
      TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another view type throws
      // ClassCastException instead of the missing-view error.
      return new SettingSizeBinding((LinearLayout) rootView, l, ldImage, ll, m, s, seekBar, text,
          title);
    }
    // getResourceName maps the numeric id to its full resource name, so the message names the view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
