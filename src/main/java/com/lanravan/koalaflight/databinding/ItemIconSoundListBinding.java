/*
 * Gives typed access to the four required child views of the item_icon_sound_list layout.
 * Inflation goes through inflate, which defers to bind. bind checks each child in turn and builds
 * the holder only when all four exist; otherwise it throws with the missing view's name.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemIconSoundListBinding implements ViewBinding {

  /**
   * The layout's root, reachable only through getRoot; bind casts whatever root it is given to
   * this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView soundImage;

  @NonNull
  public final TextView title;

  private ItemIconSoundListBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout ll, @NonNull ImageView soundImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.ll = ll;
    this.soundImage = soundImage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconSoundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconSoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs; the optional parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_icon_sound_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconSoundListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id left at the missing view's id,
    // skipping the constructor.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.soundImage;
      ImageView soundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (soundImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after image, ll, soundImage and title were all found; a root that is not a
      // LinearLayout throws ClassCastException on the cast.
      return new ItemIconSoundListBinding((LinearLayout) rootView, image, ll, soundImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
