/*
 * Maps the activity_video_base layout onto typed final fields. inflate builds the tree and hands
 * its root to bind. bind resolves six required children by id and constructs the instance only if
 * all of them exist. The root must be a RelativeLayout. Unlike the LinearLayout-rooted bindings,
 * no field aliases the root other than the one getRoot() returns. videoplayer uses the app's
 * MyVideo view type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.MyVideo;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoBaseBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final MyVideo videoplayer;

  @NonNull
  public final TextView zjText;

  /**
   * Reachable only through bind, so every field is guaranteed non-null once an instance exists.
   */
  private ActivityVideoBaseBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout backImg,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView2, @NonNull TextView titleTV,
      @NonNull MyVideo videoplayer, @NonNull TextView zjText) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.recyclerView = recyclerView;
    this.textView2 = textView2;
    this.titleTV = titleTV;
    this.videoplayer = videoplayer;
    this.zjText = zjText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView instead of the inflater, so the root, not the parent,
    // is returned to bind. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBaseBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so it names the absent view when the block is left
    // early.
    int id;
    // Each failed lookup breaks here. Views are checked in field order and the first missing one
    // stops the search.
    missingId: {
      id = R.id.back_img;
      LinearLayout backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      MyVideo videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      id = R.id.zjText;
      TextView zjText = ViewBindings.findChildViewById(rootView, id);
      if (zjText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, and the cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new ActivityVideoBaseBinding((RelativeLayout) rootView, backImg, recyclerView,
          textView2, titleTV, videoplayer, zjText);
    }
    // The numeric id becomes a "package:type/entry" resource name. For example, a missing zjText
    // yields a message ending in "id/zjText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
