/*
 * Holds typed references to the six required children of the item_icon_sound_list_v1 layout,
 * including title_cn and its panel. inflate creates the view tree and hands its root to bind. bind
 * resolves every child id in a fixed order, then either returns the holder or throws, naming the
 * first id it could not find.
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

public final class ItemIconSoundListV1Binding implements ViewBinding {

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

  @NonNull
  public final TextView titleCn;

  @NonNull
  public final LinearLayout titleCnPanel;

  private ItemIconSoundListV1Binding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout ll, @NonNull ImageView soundImage, @NonNull TextView title,
      @NonNull TextView titleCn, @NonNull LinearLayout titleCnPanel) {
    this.rootView = rootView;
    this.image = image;
    this.ll = ll;
    this.soundImage = soundImage;
    this.title = title;
    this.titleCn = titleCn;
    this.titleCnPanel = titleCnPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconSoundListV1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, with no parent-derived layout
    // params, for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconSoundListV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root instead of parent, so bind always sees
    // the LinearLayout this class expects.
    View root = inflater.inflate(R.layout.item_icon_sound_list_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconSoundListV1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing; image is
      // checked first here.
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

      id = R.id.title_cn;
      // A view with this id whose class is not a TextView would make the cast throw
      // ClassCastException rather than break.
      TextView titleCn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleCn == null) {
        break missingId;
      }

      id = R.id.title_cn_panel;
      LinearLayout titleCnPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleCnPanel == null) {
        break missingId;
      }

      return new ItemIconSoundListV1Binding((LinearLayout) rootView, image, ll, soundImage, title,
          titleCn, titleCnPanel);
    }
    // For example, when only title_cn_panel is absent, all earlier checks pass, id holds
    // R.id.title_cn_panel, and its resource name ends the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
