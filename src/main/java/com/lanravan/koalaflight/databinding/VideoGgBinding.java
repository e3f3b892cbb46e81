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

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoGgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final SimpleDraweeView image1;

  /**
   * Unlike rootView, this is a child found by id, so it is a different view from the root.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView text;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances only come from bind once all nine lookups have succeeded.
   */
  private VideoGgBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull TextView content, @NonNull SimpleDraweeView image1,
      @NonNull LinearLayout ll, @NonNull TextView price, @NonNull RecyclerView recyclerview,@NonNull TextView sure, @NonNull TextView text,
      @NonNull View view) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.image1 = image1;
    this.ll = ll;
    this.price = price;
    this.recyclerview = recyclerview;
    this.sure = sure;
    this.text = text;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoGgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoGgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so root is the layout's own root; parent only determines its layout
    // params.
    View root = inflater.inflate(R.layout.video_gg, parent, false);
    // parent must be non-null when attachToParent is true, and the root remains attached if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoGgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break leaves id naming the failed lookup. Order decides which is reported: with both
    // sure and view absent, the message names sure.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.image1;
      SimpleDraweeView image1 = ViewBindings.findChildViewById(rootView, R.id.image1);
      if (image1 == null) {
        break missingId;
      }

      // ll is looked up like the other children, so a missing ll stops binding with the
      // missing-view error.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, R.id.ll);
      if (ll == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, R.id.sure);
      if(sure == null){
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all lookups succeed, so a wrong
      // root type surfaces here as ClassCastException.
      return new VideoGgBinding((LinearLayout) rootView, close, content, image1, ll, price,
          recyclerview, sure, text, view);
    }
    // getResourceName gives the package:type/entry name, for example ending in id/close, so the
    // message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
