/*
 * Wraps the video_fragment layout, a LinearLayout root with a single XRecyclerView child. inflate
 * creates the view tree and passes it to bind, which checks for the recycler and either builds the
 * binding or throws a NullPointerException naming the missing id.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final XRecyclerView recyclerview;

  /**
   * Private; bind is the only caller, after confirming recyclerview is present.
   */
  private VideoFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull XRecyclerView recyclerview) {
    this.rootView = rootView;
    this.ll = ll;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; the parent only supplies layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentBinding bind(@NonNull View rootView) {
    // Done before any lookup: ll is the root itself, so a root that is not a LinearLayout throws
    // ClassCastException before the recycler is checked.
    LinearLayout ll = (LinearLayout) rootView;

    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerview;
      XRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      // Reached only when recyclerview was found; rootView and ll are the same object.
      return new VideoFragmentBinding((LinearLayout) rootView, ll, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
