/*
 * Holds typed references to the views of the activity_change_exam layout so callers avoid repeated
 * lookups. Either inflate method creates the view tree and hands it to bind, which finds each
 * required child by id through ViewBindings and passes them all to the private constructor. bind can
 * also be called directly on a tree that already exists. Every field is final and set only in the
 * constructor, so a binding never changes after it is built. The root view also serves as the ll
 * field, so getRoot and ll return the same RelativeLayout.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.linwg.org.lib.LCardView;

public final class ActivityChangeExamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addrPlace;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final ImageView backImgage;

  @NonNull
  public final TextView kmText;

  @NonNull
  public final LCardView lcardview;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout placeLl;

  @NonNull
  public final ImageView reLogin;

  @NonNull
  public final LinearLayout sortLl;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeLl;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRe;

  /**
   * Private so every instance comes from bind, which has already checked that no child view is
   * null.
   */
  private ActivityChangeExamBinding(@NonNull RelativeLayout rootView, @NonNull TextView addrPlace,
      @NonNull TextView address, @NonNull LinearLayout addressLL, @NonNull LinearLayout backImg,
      @NonNull ImageView backImgage, @NonNull TextView kmText, @NonNull LCardView lcardview,
      @NonNull RelativeLayout ll, @NonNull LinearLayout placeLl, @NonNull ImageView reLogin,
      @NonNull LinearLayout sortLl, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView time, @NonNull LinearLayout timeLl, @NonNull TextView title,
      @NonNull RelativeLayout titleRe) {
    this.rootView = rootView;
    this.addrPlace = addrPlace;
    this.address = address;
    this.addressLL = addressLL;
    this.backImg = backImg;
    this.backImgage = backImgage;
    this.kmText = kmText;
    this.lcardview = lcardview;
    this.ll = ll;
    this.placeLl = placeLl;
    this.reLogin = reLogin;
    this.sortLl = sortLl;
    this.text1 = text1;
    this.text2 = text2;
    this.time = time;
    this.timeLl = timeLl;
    this.title = title;
    this.titleRe = titleRe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root gets no layout params from a container, and
    // the caller must add it to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view. Attaching is done separately below so that bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_change_exam, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeExamBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // Lookups run in a fixed order and the first null ends the block, so only the earliest missing
    // id is reported. For example, if both text1 and time are absent, the error names text1.
    missingId: {
      id = R.id.addrPlace;
      TextView addrPlace = ViewBindings.findChildViewById(rootView, id);
      if (addrPlace == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLL;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.back_img;
      LinearLayout backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.backImgage;
      ImageView backImgage = ViewBindings.findChildViewById(rootView, id);
      if (backImgage == null) {
        break missingId;
      }

      id = R.id.kmText;
      TextView kmText = ViewBindings.findChildViewById(rootView, id);
      if (kmText == null) {
        break missingId;
      }

      id = R.id.lcardview;
      LCardView lcardview = ViewBindings.findChildViewById(rootView, id);
      if (lcardview == null) {
        break missingId;
      }

      // ll is not looked up because it is the root itself; the cast throws ClassCastException if
      // the tree's root is not a RelativeLayout.
      RelativeLayout ll = (RelativeLayout) rootView;

      id = R.id.place_ll;
      LinearLayout placeLl = ViewBindings.findChildViewById(rootView, id);
      if (placeLl == null) {
        break missingId;
      }

      id = R.id.re_login;
      ImageView reLogin = ViewBindings.findChildViewById(rootView, id);
      if (reLogin == null) {
        break missingId;
      }

      id = R.id.sort_ll;
      LinearLayout sortLl = ViewBindings.findChildViewById(rootView, id);
      if (sortLl == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_ll;
      LinearLayout timeLl = ViewBindings.findChildViewById(rootView, id);
      if (timeLl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleRe;
      RelativeLayout titleRe = ViewBindings.findChildViewById(rootView, id);
      if (titleRe == null) {
        break missingId;
      }

      return new ActivityChangeExamBinding((RelativeLayout) rootView, addrPlace, address, addressLL,
          backImg, backImgage, kmText, lcardview, ll, placeLl, reLogin, sortLl, text1, text2, time,
          timeLl, title, titleRe);
    }
    // Reached only through a break; the numeric id is turned into its full resource name so the
    // message reads package:id/name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
