/*
 * Binds the activity_video_base_px layout, whose RelativeLayout root holds three required
 * children: back_img, textView2 and videoplayer. inflate builds the tree and passes it to bind.
 * bind looks each child up in that order and throws naming the first one absent; otherwise it
 * returns an instance with fixed references.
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
import com.lanravan.koalaflight.view.MyVideo;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoBasePxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final MyVideo videoplayer;

  private ActivityVideoBasePxBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backImg, @NonNull TextView textView2, @NonNull MyVideo videoplayer) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.textView2 = textView2;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBasePxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBasePxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_base_px, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException, so that
    // combination works only when a parent is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBasePxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // If back_img and textView2 resolve but videoplayer does not, the block exits with id equal to
    // R.id.videoplayer, and that name goes into the exception.
    missingId: {
      id = R.id.back_img;
      LinearLayout backImg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      MyVideo videoplayer = (MyVideo) ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a root of another type
      // fails with ClassCastException even when every child exists.
      return new ActivityVideoBasePxBinding((RelativeLayout) rootView, backImg, textView2,
          videoplayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
