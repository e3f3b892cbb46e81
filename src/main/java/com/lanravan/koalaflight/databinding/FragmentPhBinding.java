/*
 * Binds the fragment_ph layout, whose root is a RelativeLayout. inflate builds the tree, and bind
 * fetches the header, the XRecyclerView, the located row and its text, the title and the up image
 * by id. It fails fast with a NullPointerException naming the first id not found. The root is
 * exposed twice, through getRoot and through the public ll field, because bind assigns ll from the
 * root itself rather than from a lookup.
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
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headView;

  @NonNull
  public final XRecyclerView homeRecyclerviw;

  /**
   * ll is the root view itself, not a separate child, so any change made through it also applies
   * to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final RelativeLayout locatedRe;

  @NonNull
  public final TextView locatedText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView upImage;

  private FragmentPhBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout headView,
      @NonNull XRecyclerView homeRecyclerviw, @NonNull RelativeLayout ll,
      @NonNull RelativeLayout locatedRe, @NonNull TextView locatedText, @NonNull TextView title,
      @NonNull ImageView upImage) {
    this.rootView = rootView;
    this.headView = headView;
    this.homeRecyclerviw = homeRecyclerviw;
    this.ll = ll;
    this.locatedRe = locatedRe;
    this.locatedText = locatedText;
    this.title = title;
    this.upImage = upImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is then added with
   * addView. Passing parent with attachment off still lets the inflater fit the root's layout
   * params to that container.
   */
  @NonNull
  public static FragmentPhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried. Example: if located_re is missing, head_view and
    // home_recyclerviw resolve, id becomes R.id.located_re, and the error names it.
    missingId: {
      id = R.id.head_view;
      RelativeLayout headView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.home_recyclerviw;
      XRecyclerView homeRecyclerviw = (XRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerviw == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so there is no null check here. The cast
      // requires the root of fragment_ph to be a RelativeLayout.
      RelativeLayout ll = (RelativeLayout) rootView;

      id = R.id.located_re;
      RelativeLayout locatedRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (locatedRe == null) {
        break missingId;
      }

      id = R.id.located_text;
      TextView locatedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locatedText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upImage;
      ImageView upImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (upImage == null) {
        break missingId;
      }

      // Every lookup has passed by this point, so all arguments are non-null, and ll and the root
      // argument are the same object.
      return new FragmentPhBinding((RelativeLayout) rootView, headView, homeRecyclerviw, ll,
          locatedRe, locatedText, title, upImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
