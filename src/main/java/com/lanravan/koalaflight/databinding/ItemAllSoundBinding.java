/*
 * Binds the item_all_sound layout, a LinearLayout root that must contain an ImageView with id
 * questionPlay. inflate builds the tree and passes it to bind, which returns the binding or throws
 * a NullPointerException naming the absent view.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The base binding for layout "item_all_sound".
 */
public final class ItemAllSoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView questionPlay;

  private ItemAllSoundBinding(@NonNull LinearLayout rootView, @NonNull ImageView questionPlay) {
    this.rootView = rootView;
    this.questionPlay = questionPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated unattached. attachToParent then adds it with addView, which
   * requires parent to be non-null when the flag is true.
   */
  @NonNull
  public static ItemAllSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllSoundBinding bind(@NonNull View rootView) {
    int id;
    // If questionPlay is absent, the break skips the return, and id still holds its value for the
    // message below.
    missingId: {
      id = R.id.questionPlay;
      ImageView questionPlay = ViewBindings.findChildViewById(rootView, id);
      if (questionPlay == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other root
      // type. It runs only after the child lookup has succeeded.
      return new ItemAllSoundBinding((LinearLayout) rootView, questionPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
