/*
 * Holds typed references to the views of the activity_search layout, which must have a
 * LinearLayout root. Both inflate overloads end in bind, which looks up each required child by ID
 * in a fixed order. It fails fast with the resource name of the first child that is absent, so a
 * returned binding never holds a null field. The root is stored twice, as the private root and as
 * the public ll field, so the two always refer to the same object. All fields are final, so a
 * binding never changes after construction.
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

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView clear;

  @NonNull
  public final LinearLayout headView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final EditText search;

  @NonNull
  public final RelativeLayout searchRe;

  @NonNull
  public final XRecyclerView xrecyclerview;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView backTv, @NonNull TextView clear, @NonNull LinearLayout headView,
      @NonNull LinearLayout ll, @NonNull LinearLayout lyBack, @NonNull EditText search,
      @NonNull RelativeLayout searchRe, @NonNull XRecyclerView xrecyclerview) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.backTv = backTv;
    this.clear = clear;
    this.headView = headView;
    this.ll = ll;
    this.lyBack = lyBack;
    this.search = search;
    this.searchRe = searchRe;
    this.xrecyclerview = xrecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no parent-derived layout parameters and
    // the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout
    // parameters. Attaching is done by addView below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. A failed check breaks with it unchanged, so the exception
    // names the first missing view in this order. For example, with back_img present and back_tv
    // absent, the message names back_tv.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.head_view;
      LinearLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // Not looked up, because the root itself fills this entry. It can never be missing, but a
      // root that is not a LinearLayout fails this cast.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ly_back;
      LinearLayout lyBack = ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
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

      id = R.id.xrecyclerview;
      XRecyclerView xrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (xrecyclerview == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, backImg, backTv, clear, headView,
          ll, lyBack, search, searchRe, xrecyclerview);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
