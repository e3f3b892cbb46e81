/*
 * Gives typed access to the views of the pop_version layout, a RelativeLayout root holding three
 * ImageViews and two TextViews. Callers reach bind either directly or through inflate. bind checks
 * close, content, sure, title and version_head in order and builds the instance only when all five
 * are present. If one is missing, it throws with the name of the first absent id.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopVersionBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView versionHead;

  /**
   * Private, so the only way to get an instance is bind, which guarantees no argument is null. The
   * close and sure ImageViews are adjacent parameters of one type, so their order must match the
   * call in bind.
   */
  private PopVersionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TextView content, @NonNull ImageView sure, @NonNull TextView title,
      @NonNull ImageView versionHead) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.sure = sure;
    this.title = title;
    this.versionHead = versionHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.pop_version, parent, false);
    // Attaches before bind validates the children. A missing id then throws with the root already
    // added to the parent, and a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVersionBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block lets each failed lookup jump straight to the shared error code with id
    // still naming the view that was null. A view found with the wrong class throws
    // ClassCastException from its cast instead.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sure;
      ImageView sure = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.version_head;
      ImageView versionHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (versionHead == null) {
        break missingId;
      }

      return new PopVersionBinding((RelativeLayout) rootView, close, content, sure, title,
          versionHead);
    }
    // Builds the message from the id that broke out of the block, so only the first missing view
    // is reported even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
