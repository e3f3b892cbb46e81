/*
 * Gives typed access to the activity_testzd layout: a back control, a title bar with a title
 * TextView, and an XRecyclerView. The inflate overloads inflate that layout and pass the root to
 * bind. bind resolves each required child by id in order and throws a NullPointerException naming
 * the first child it cannot find. The root LinearLayout is returned by getRoot and also exposed as
 * ll.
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
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTestzdBinding implements ViewBinding {
  /**
   * The layout's root; the same object as ll, because bind casts the root rather than looking ll
   * up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRe;

  @NonNull
  public final XRecyclerView xrecyclerview;

  /**
   * Only bind calls this, after confirming that every view it receives is non-null.
   */
  private ActivityTestzdBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout backImg, @NonNull LinearLayout ll, @NonNull LinearLayout moreLl,
      @NonNull TextView title, @NonNull RelativeLayout titleRe,
      @NonNull XRecyclerView xrecyclerview) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backImg = backImg;
    this.ll = ll;
    this.moreLl = moreLl;
    this.title = title;
    this.titleRe = titleRe;
    this.xrecyclerview = xrecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestzdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestzdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater without attaching; the addView below does any
    // attaching, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_testzd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestzdBinding bind(@NonNull View rootView) {
    // Records which id is being looked up, so the error after a break can name it.
    int id;
    missingId: {
      id = R.id.backImage;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backImage);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.back_img;
      LinearLayout backImg = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.back_img);
      if (backImg == null) {
        break missingId;
      }

      // ll is the root itself; a non-LinearLayout root fails here with a ClassCastException, which
      // the missing-view handling does not catch.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.more_ll;
      LinearLayout moreLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.more_ll);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleRe;
      RelativeLayout titleRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.titleRe);
      if (titleRe == null) {
        break missingId;
      }

      id = R.id.xrecyclerview;
      XRecyclerView xrecyclerview = (XRecyclerView) ViewBindings.findChildViewById(rootView, R.id.xrecyclerview);
      if (xrecyclerview == null) {
        break missingId;
      }

      return new ActivityTestzdBinding((LinearLayout) rootView, backImage, backImg, ll, moreLl,
          title, titleRe, xrecyclerview);
    }
    // Example: if title is absent, id holds R.id.title and the message is the prefix plus its
    // resource name; lookups after title do not run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
