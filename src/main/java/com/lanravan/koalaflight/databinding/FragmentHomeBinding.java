/*
 * Binds the fragment_home layout's views, among them a search EditText, an XRecyclerView, several
 * RelativeLayout containers and TextViews, to final fields. inflate creates the layout and hands
 * its root to bind. bind resolves each id in a fixed order and either builds the binding or throws
 * naming the first id it did not find. ll is not looked up but taken from the root, so ll and
 * getRoot() return the same object and the root must be a LinearLayout for bind to succeed.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

/**
 * Bindings for {@link LinearLayout} layout resource named {@code R.layout.fragment_home}.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout changeProject;

  @NonNull
  public final LinearLayout headView;

  /**
   * Declared as XRecyclerView, so the view under this id must be that class or a subclass.
   */
  @NonNull
  public final XRecyclerView homeRecyclerviw;

  /**
   * Same object as rootView, as bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout locatedRe;

  @NonNull
  public final TextView locatedText;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView messageNum;

  @NonNull
  public final RelativeLayout messageRe;

  @NonNull
  public final EditText search;

  @NonNull
  public final RelativeLayout searchRe;

  @NonNull
  public final ImageView shareImage;

  /**
   * Parameter order must match the positional call in bind; neighbours of the same type, such as
   * locatedText, location and messageNum, could be swapped without any compile error.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout changeProject,
      @NonNull LinearLayout headView, @NonNull XRecyclerView homeRecyclerviw,
      @NonNull LinearLayout ll, @NonNull RelativeLayout locatedRe, @NonNull TextView locatedText,
      @NonNull TextView location, @NonNull TextView messageNum, @NonNull RelativeLayout messageRe,
      @NonNull EditText search, @NonNull RelativeLayout searchRe, @NonNull ImageView shareImage) {
    this.rootView = rootView;
    this.changeProject = changeProject;
    this.headView = headView;
    this.homeRecyclerviw = homeRecyclerviw;
    this.ll = ll;
    this.locatedRe = locatedRe;
    this.locatedText = locatedText;
    this.location = location;
    this.messageNum = messageNum;
    this.messageRe = messageRe;
    this.search = search;
    this.searchRe = searchRe;
    this.shareImage = shareImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned View is the layout root, not the parent; a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.changeProject;
      LinearLayout changeProject = ViewBindings.findChildViewById(rootView, id);
      if (changeProject == null) {
        break missingId;
      }

      id = R.id.head_view;
      LinearLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.home_recyclerviw;
      // The target type is inferred from the assignment; a view of another class under this id
      // throws ClassCastException rather than returning null.
      XRecyclerView homeRecyclerviw = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerviw == null) {
        break missingId;
      }

      // The root view itself carries the "ll" id.
      LinearLayout ll = (LinearLayout) rootView;

      // ll sets no id and never breaks, so a failure here or later still reports its own id.
      id = R.id.located_re;
      RelativeLayout locatedRe = ViewBindings.findChildViewById(rootView, id);
      if (locatedRe == null) {
        break missingId;
      }

      id = R.id.located_text;
      TextView locatedText = ViewBindings.findChildViewById(rootView, id);
      if (locatedText == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.messageNum;
      TextView messageNum = ViewBindings.findChildViewById(rootView, id);
      if (messageNum == null) {
        break missingId;
      }

      id = R.id.message_re;
      RelativeLayout messageRe = ViewBindings.findChildViewById(rootView, id);
      if (messageRe == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_re;
      RelativeLayout searchRe = ViewBindings.findChildViewById(rootView, id);
      if (searchRe == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView; both casts give the same object.
      return new FragmentHomeBinding((LinearLayout) rootView, changeProject, headView,
          homeRecyclerviw, ll, locatedRe, locatedText, location, messageNum, messageRe, search,
          searchRe, shareImage);
    }
    // Only the first missing id is named, because the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
