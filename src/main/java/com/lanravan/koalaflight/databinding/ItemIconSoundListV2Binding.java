/*
 * Resolves the nine required child views of the item_icon_sound_list_v2 layout into final public
 * fields. Besides the image, sound icon and titles, these include an answer panel with its two
 * texts. The inflate overloads produce the view tree and call bind. bind checks each child id in
 * turn, breaks out at the first lookup that returns null, and constructs the holder only when none
 * is missing. The holder keeps no state beyond these references, and getRoot returns the
 * LinearLayout at the top.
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

public final class ItemIconSoundListV2Binding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout answerPanel;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView answerTextCn;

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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemIconSoundListV2Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout answerPanel, @NonNull TextView answerText,
      @NonNull TextView answerTextCn, @NonNull ImageView image, @NonNull LinearLayout ll,
      @NonNull ImageView soundImage, @NonNull TextView title, @NonNull TextView titleCn,
      @NonNull LinearLayout titleCnPanel) {
    this.rootView = rootView;
    this.answerPanel = answerPanel;
    this.answerText = answerText;
    this.answerTextCn = answerTextCn;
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
  public static ItemIconSoundListV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the new root gets no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconSoundListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_icon_sound_list_v2, parent, false);
    // Attaching is done by hand after inflate, so the method still returns a binding for the
    // inflated root, not for parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconSoundListV2Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break jumps past the constructor call to the error path, with id holding
    // the id of the view that was missing.
    missingId: {
      // Checks run answer_panel first and title_cn_panel last; if both are absent, only
      // answer_panel is named.
      id = R.id.answer_panel;
      RelativeLayout answerPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (answerPanel == null) {
        break missingId;
      }

      id = R.id.answer_text;
      TextView answerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.answer_text_cn;
      TextView answerTextCn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerTextCn == null) {
        break missingId;
      }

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
      TextView titleCn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleCn == null) {
        break missingId;
      }

      id = R.id.title_cn_panel;
      LinearLayout titleCnPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleCnPanel == null) {
        break missingId;
      }

      // The root cast needs the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ItemIconSoundListV2Binding((LinearLayout) rootView, answerPanel, answerText,
          answerTextCn, image, ll, soundImage, title, titleCn, titleCnPanel);
    }
    // getResourceName gives the readable name of the id that triggered the break, and the message
    // appends it after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
