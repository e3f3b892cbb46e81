/*
 * Binds the set_lx_size_v1 layout to typed references for its sixteen child views, so callers
 * reach them as fields instead of repeated lookups. Either inflate creates the view tree and hands
 * it to bind, or a caller passes an already inflated tree straight to bind. bind resolves each
 * child in a fixed order and constructs the binding only when all of them are found. Otherwise it
 * throws, naming the first missing id. All fields are final and set once in the private
 * constructor, so a binding always reflects the tree it was built from.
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

public final class SetLxSizeV1Binding implements ViewBinding {
  /**
   * Holds the root given to bind and is exposed only through getRoot; bind casts it to
   * LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because bind throws before
   * construction if any lookup comes back null.
   */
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
  public final ImageView themeOn;

  @NonNull
  public final LinearLayout themePanel;

  @NonNull
  public final TextView themeText;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument.
   */
  private SetLxSizeV1Binding(@NonNull LinearLayout rootView, @NonNull TextView l,
      @NonNull ImageView ldImage, @NonNull LinearLayout ll, @NonNull LinearLayout llNext,
      @NonNull TextView m, @NonNull ImageView nextImage, @NonNull TextView s,
      @NonNull SeekBar seekBar, @NonNull TextView text, @NonNull TextView text1,
      @NonNull ImageView themeOn, @NonNull LinearLayout themePanel, @NonNull TextView themeText,
      @NonNull TextView title, @NonNull View view, @NonNull View viewLine) {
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
    this.themeOn = themeOn;
    this.themePanel = themePanel;
    this.themeText = themeText;
    this.title = title;
    this.view = view;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same root object that was passed to bind, not a fresh lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetLxSizeV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout parameters, then adds
   * the root itself when asked. If attachToParent is true, parent must be non-null, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static SetLxSizeV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.set_lx_size_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetLxSizeV1Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump past the constructor while id still holds the
    // id that failed. For example, if theme_on is absent, the ten earlier lookups succeed, id is
    // R.id.theme_on, and the later lookups are never tried.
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

      id = R.id.theme_on;
      ImageView themeOn = ViewBindings.findChildViewById(rootView, id);
      if (themeOn == null) {
        break missingId;
      }

      id = R.id.theme_panel;
      LinearLayout themePanel = ViewBindings.findChildViewById(rootView, id);
      if (themePanel == null) {
        break missingId;
      }

      id = R.id.theme_text;
      TextView themeText = ViewBindings.findChildViewById(rootView, id);
      if (themeText == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new SetLxSizeV1Binding((LinearLayout) rootView, l, ldImage, ll, llNext, m, nextImage,
          s, seekBar, text, text1, themeOn, themePanel, themeText, title, view, viewLine);
    }
    // getResourceName turns the integer id back into its package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
