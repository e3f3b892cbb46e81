/*
 * Binds the set_wrong_size layout to typed fields for eight child views, including a SeekBar and
 * an ImageView. inflate produces the view tree and delegates to bind. bind looks up each id in a
 * fixed order and only builds the binding when every view exists; otherwise it throws, naming the
 * first missing id.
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

public final class SetWrongSizeBinding implements ViewBinding {
  /**
   * The root view, reachable only through getRoot and always a LinearLayout because bind casts it
   * before construction.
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
   * Private, so the only path to an instance is bind, which has already checked every argument.
   */
  private SetWrongSizeBinding(@NonNull LinearLayout rootView, @NonNull TextView l,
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
  public static SetWrongSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false lets the inflater use the parent for layout parameters
   * only. The root is then attached by addView when requested, so a null parent with
   * attachToParent true throws NullPointerException.
   */
  @NonNull
  public static SetWrongSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.set_wrong_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetWrongSizeBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // A missing view breaks out of this block with id naming it. For example, if seekBar is
    // missing, the lookups for l through s pass, id is R.id.seekBar, and text and title are never
    // looked up.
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

      // Reached only when all eight lookups are non-null; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new SetWrongSizeBinding((LinearLayout) rootView, l, ldImage, ll, m, s, seekBar, text,
          title);
    }
    // Resolves the failing id to its resource name so the exception message identifies the view,
    // not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
